package com.galvotec;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for the user assigned to an organization.
 */
public class AssignUserForm extends ActionForm {
	
	private String email;
	private String password;
	private String organizationName;
	private Long orgId;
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
	 * @return Returns the password.
	 */
	public String getPassword() {
		return password;
	}
	/**
	 * @param password The password to set.
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	/**
	 * @return Returns the organizationName.
	 */
	public String getOrganizationName() {
		return organizationName;
	}
	/**
	 * @param organizationName The organizationName to set.
	 */
	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
	/**
	 * @return Returns the orgId.
	 */
	public Long getOrgId() {
		return orgId;
	}
	/**
	 * @param orgId The orgId to set.
	 */
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
}
