/*
 * Holds a sign-in account. UserDAO.getUser loads it by exact e-mail and password, and UserAction
 * keeps it in the session.
 */
package com.bean;

/**
 * A sign-in user: the admin, or a user assigned to the organization orgId.
 */
public class User {

	private long userId;
	private String email;
	/**
	 * UserDAO.getUser compares this field for equality with the submitted password.
	 */
	private String password;
	private String nickName;
	private String role;
	/**
	 * Boxed Long, unlike userId, so it can hold null.
	 */
	private Long orgId;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
}
