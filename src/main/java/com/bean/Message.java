/*
 * Holds one posted message: a short and a long text, the owning Organization, a one-letter status,
 * and who created and approved it and when.
 */
package com.bean;

import java.util.Date;

/**
 * A message posted for an organization. Status "A" approved, "P" pending, "R" rejected, "D" deleted.
 */
public class Message {

	/**
	 * As a primitive long it reads 0 until set, never null.
	 */
	private long messageId;
	private String shortMsg;
	private String longMsg;
	/**
	 * Holds the whole Organization rather than its id, so the organization's name and fields are
	 * reached through this reference.
	 */
	private Organization organization;
	/**
	 * The status is a String, so checks against the codes need equals rather than ==.
	 */
	private String statusCode;
	private String createdBy;
	/**
	 * java.util.Date is mutable and is stored and returned as the same object, so a caller that
	 * changes the returned date changes this bean too.
	 */
	private Date createdDate;
	private String approvedBy;
	private Date approvedDate;

	public long getMessageId() {
		return messageId;
	}

	public void setMessageId(long messageId) {
		this.messageId = messageId;
	}

	public String getShortMsg() {
		return shortMsg;
	}

	public void setShortMsg(String shortMsg) {
		this.shortMsg = shortMsg;
	}

	public String getLongMsg() {
		return longMsg;
	}

	public void setLongMsg(String longMsg) {
		this.longMsg = longMsg;
	}

	public Organization getOrganization() {
		return organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getApprovedBy() {
		return approvedBy;
	}

	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}

	public Date getApprovedDate() {
		return approvedDate;
	}

	public void setApprovedDate(Date approvedDate) {
		this.approvedDate = approvedDate;
	}
}
