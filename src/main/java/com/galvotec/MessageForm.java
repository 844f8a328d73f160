package com.galvotec;

import com.bean.Organization;

import java.util.List;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for one message and its organization. Fields start null and msgId at 0 until a
 * setter runs.
 */
public class MessageForm extends ActionForm {
	
	private String shortMessage;
	private String longMessage;
	private String orgId;
	private String orgName;
	/**
	 * Raw list. The setter and getter pass the same reference through, so changes made by a caller
	 * show up in the form.
	 */
	private List messageList;
	private Organization organization;
	private List categoryList;
	/**
	 * Primitive, so it can never be null. An unset id reads as 0.
	 */
	private long msgId;
	/**
	 * @return Returns the longMessage.
	 */
	public String getLongMessage() {
		return longMessage;
	}
	/**
	 * @param longMessage The longMessage to set.
	 */
	public void setLongMessage(String longMessage) {
		this.longMessage = longMessage;
	}
	/**
	 * @return Returns the orgId.
	 */
	public String getOrgId() {
		return orgId;
	}
	/**
	 * @param orgId The orgId to set.
	 */
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	/**
	 * @return Returns the orgName.
	 */
	public String getOrgName() {
		return orgName;
	}
	/**
	 * @param orgName The orgName to set.
	 */
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	/**
	 * @return Returns the shortMessage.
	 */
	public String getShortMessage() {
		return shortMessage;
	}
	/**
	 * @param shortMessage The shortMessage to set.
	 */
	public void setShortMessage(String shortMessage) {
		this.shortMessage = shortMessage;
	}
	/**
	 * @return Returns the messageList.
	 */
	public List getMessageList() {
		return messageList;
	}
	/**
	 * @param messageList The messageList to set.
	 */
	public void setMessageList(List messageList) {
		this.messageList = messageList;
	}
	/**
	 * @return Returns the organization.
	 */
	public Organization getOrganization() {
		return organization;
	}
	/**
	 * @param organization The organization to set.
	 */
	public void setOrganization(Organization organization) {
		this.organization = organization;
	}
	/**
	 * @return Returns the categoryList.
	 */
	public List getCategoryList() {
		return categoryList;
	}
	/**
	 * @param categoryList The categoryList to set.
	 */
	public void setCategoryList(List categoryList) {
		this.categoryList = categoryList;
	}
	/**
	 * @return Returns the msgId.
	 */
	public long getMsgId() {
		return msgId;
	}
	/**
	 * @param msgId The msgId to set.
	 */
	public void setMsgId(long msgId) {
		this.msgId = msgId;
	}
	
	
}
