package com.bean;

import java.util.List;

/**
 * A category of organizations. The organizations list is not mapped: OrganizationDAO.getCategories fills it
 * with the category's active organizations.
 */
public class Category {

	private long categoryId;
	private String categoryName;
	private List organizations;

	public long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public List getOrganizations() {
		return organizations;
	}

	public void setOrganizations(List organizations) {
		this.organizations = organizations;
	}
}
