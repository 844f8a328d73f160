package com.galvotec;

import java.util.List;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean carrying two raw lists for the organization listing. Both are null until set.
 */
public class OrgListForm extends ActionForm {
	private List categoryList;
	private List orgList;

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
	 * @return Returns the orgList.
	 */
	public List getOrgList() {
		return orgList;
	}
	/**
	 * @param orgList The orgList to set.
	 */
	public void setOrgList(List orgList) {
		this.orgList = orgList;
	}
	
}
