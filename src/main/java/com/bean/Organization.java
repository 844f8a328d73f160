/*
 * Holds one directory entry: name, contact details, description, the owning Category, a status
 * code, and created and updated audit pairs. OrganizationForm.fromValue copies these fields into
 * the edit form. It reads category.getCategoryId(), so category must be set before an organization
 * is shown for editing.
 */
package com.bean;

import java.util.Date;

/**
 * An organization of the directory. Status "A" is active, "D" deleted.
 */
public class Organization {

	/**
	 * As a primitive long it reads 0 until set; OrganizationForm keeps the id as a String and
	 * leaves it empty for a new organization.
	 */
	private long orgId;
	private String organizationName;
	private String address;
	/**
	 * The form calls this field telephone, faxNumber is its fax, and emailId is its email, as
	 * OrganizationForm.fromValue maps them.
	 */
	private String phoneNumber;
	private String faxNumber;
	private String emailId;
	private String description;
	/**
	 * Must not be null when passed to OrganizationForm.fromValue, which dereferences it to fill
	 * categoryId.
	 */
	private Category category;
	private String statusCode;
	private String createdBy;
	private Date createdDate;
	/**
	 * The updated pair sits beside the created pair, so an edit can record who changed the entry
	 * without touching who created it.
	 */
	private String updatedBy;
	private Date updatedDate;

	public long getOrgId() {
		return orgId;
	}

	public void setOrgId(long orgId) {
		this.orgId = orgId;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Category getCategory() {
		return category;
	}

	public void setCategory(Category category) {
		this.category = category;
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

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}
}
