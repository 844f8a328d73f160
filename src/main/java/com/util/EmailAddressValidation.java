/*
 * Loose email syntax check on the lowercased, trimmed address: it rejects spaces, commas, a
 * missing or leading '@', or no dot after the first '@'; null counts as valid.
 */
package com.util;

public class EmailAddressValidation {

	public static boolean validateEmail(String emailAddress) {
	    boolean success = true;
	    if(emailAddress != null){
		    emailAddress = emailAddress.toLowerCase().trim();
		    if(emailAddress.indexOf(' ') != -1){
		        success = false;
			    return success;
			}
		    if(emailAddress.indexOf(',') != -1){
		        success = false;
			    return success;
			}
			if(emailAddress.indexOf('@') == -1){
			    success = false;
			    return success;
				}
		    if(emailAddress.indexOf('@') == 0){
				success = false;
				return success;
			}
		    String end = emailAddress.substring(emailAddress.indexOf('@'));
		    if(end.indexOf('.') == -1){
		        success = false;
		        return success;
		    }
	    }
	    
		return success;
		
	}
}
