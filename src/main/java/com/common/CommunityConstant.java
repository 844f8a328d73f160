/*
 * Holds shared string keys, role names, a mail server host name and a list of action names as
 * public static fields read across the program; the list is filled once by the static block when
 * the class first loads.
 */
package com.common;

import java.util.ArrayList;

public class CommunityConstant {
	public static String USER_BEAN = "user_bean";
	public static String LOGIN_SUCCESS = "loginsuccess";
	public static String LOGIN_FAILURE = "loginfailure";
	public static String LOGIN_ERROR_MESSAGE = "error.login"; 
	public static String ORG_CREATE_ERROR_MESSAGE = "error.org.create";
	public static String MESSAGE_POST_ERROR_MESSAGE = "error.msg.post";
	public static String USER_ASSIGN_ERROR_MESSAGE = "error.user.assign";
	public static String ROLE_ADMIN = "admin";
	public static String ROLE_ORGANIZATION = "organization";
	public static String SMTP_SERVER = "smtp.mailhost.example";
	/**
	 * Untyped list of raw Strings, filled by the static block below with nine action names.
	 */
	public static ArrayList adminFunctions = new ArrayList();
	
	
	static{
		adminFunctions.add("pmsgscr");
		adminFunctions.add("delete");
		adminFunctions.add("editmsg");
		adminFunctions.add("edit");
		adminFunctions.add("assignPage");
		adminFunctions.add("createPage");
		adminFunctions.add("sendMsg");
		adminFunctions.add("approve");
		adminFunctions.add("reject");
	}
}
