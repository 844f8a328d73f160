package com.galvotec;

import com.bean.Organization;

import java.util.List;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for creating and editing one organization. orgId is empty for a new one.
 */
public class OrganizationForm extends ActionForm {
	
	private String orgId;
	private String orgName;
	private String address;
	private String telephone;
	private String fax;
	private String email;
	private String description;
	private String categoryId;
	private List categoryList;
	private String buttonValue;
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
	 * @return Returns the address.
	 */
	public String getAddress() {
		return address;
	}
	/**
	 * @param address The address to set.
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * @return Returns the telephone.
	 */
	public String getTelephone() {
		return telephone;
	}
	/**
	 * @param telephone The telephone to set.
	 */
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	/**
	 * @return Returns the fax.
	 */
	public String getFax() {
		return fax;
	}
	/**
	 * @param fax The fax to set.
	 */
	public void setFax(String fax) {
		this.fax = fax;
	}
	/**
	 * @return Returns the email.
	 */
	public String getEmail() {
		return email;
	}
	/**
	 * @param email The email to set.
	 */
	public void setEmail(String email) {
		this.email = email;
	}
	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @return Returns the categoryId.
	 */
	public String getCategoryId() {
		return categoryId;
	}
	/**
	 * @param categoryId The categoryId to set.
	 */
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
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
	 * @return Returns the buttonValue.
	 */
	public String getButtonValue() {
		return buttonValue;
	}
	/**
	 * @param buttonValue The buttonValue to set.
	 */
	public void setButtonValue(String buttonValue) {
		this.buttonValue = buttonValue;
	}
	/**
	 * Copies the organization's fields into the form; the caller sets orgId.
	 */
	public void fromValue(Organization org) {
		orgName = org.getOrganizationName();
		address = org.getAddress();
		telephone = org.getPhoneNumber();
		fax = org.getFaxNumber();
		email = org.getEmailId();
		description = org.getDescription();
		categoryId = String.valueOf(org.getCategory().getCategoryId());
	}
}
