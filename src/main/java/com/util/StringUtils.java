package com.util;

public class StringUtils {

	/**
	 * True for null and for a string of blanks only.
	 */
	public static boolean isNullOrEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}
}
