package com.action;

import com.bean.User;
import com.common.CommunityConstant;
import com.util.StringUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

/**
 * 
 * CommonAction
 * This class calls when ever user tries to perform actions it will check the authorized person and unauthorized person. 
 * Based on this credentials it will direct to respective page. 
 */
public class CommonAction extends DispatchAction{
	
	/* roleCheck method checks the roles for the user tries to perform action. It eidther admin or organization user
	 */
	public ActionForward roleCheck(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
			 
		ActionForward f =null;
		String method = request.getParameter("method");
		User user = (User)request.getSession().getAttribute(CommunityConstant.USER_BEAN);
		
		if(user ==null){
			f= new ActionForward("/user.do?method=loginpage", false);  
			return f;
		}
		if(user !=null && (user.getRole().equals(CommunityConstant.ROLE_ADMIN)==false) &&(StringUtils.isNullOrEmpty(method)== false) && CommunityConstant.adminFunctions.contains(method)){
			f= new ActionForward("/user.do?method=loginpage", false);  
			return f;
		}
		
		return f;
	}

}
