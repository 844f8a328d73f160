package com.util;

public class EmailAddressValidation {

	/**
	 * Null input returns true.
	 */
	public static boolean validateEmail(String emaliAdd) {
	    boolean success = true;
	    if(emaliAdd != null){
		    // The checks run on a lowercased, trimmed copy, so surrounding spaces pass.
		    emaliAdd = emaliAdd.toLowerCase().trim();
		    if(emaliAdd.indexOf(' ') != -1){
		        success = false;
			    return success;
			}
		    if(emaliAdd.indexOf(',') != -1){
		        success = false;
			    return success;
			}
			if(emaliAdd.indexOf('@') == -1){
			    success = false;
			    return success;
				}
		    if(emaliAdd.indexOf('@') == 0){
				success = false;
				return success;
			}
		    String end = emaliAdd.substring(emaliAdd.indexOf('@'));
		    if(end.indexOf('.') == -1){
		        success = false;
		        return success;
		    }
	    }
	    
		return success;
		
	}
}
