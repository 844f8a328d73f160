/*
 * Creates a login account for an existing organization and emails the chosen credentials to the
 * given address. Each entry point first calls the inherited roleCheck and returns its forward, the
 * login page, whenever that is non-null. assignPage reads orgId from the request and keeps it on
 * the form for the assign page. assign then loads that organization, builds a user with the
 * organization role, mails the credentials and saves the user only after the mail call returns
 * without an exception.
 */
package com.action;

import com.bean.Organization;
import com.bean.User;
import com.common.CommunityConstant;
import com.dao.OrganizationDAO;
import com.dao.UserDAO;
import com.galvotec.AssignUserForm;
import com.util.EmailUtilty;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * 
 * This class contains all related functions for associating user with already created organization
 * 
 */
public class AssignUserAction extends CommonAction{
	
	protected static final Logger logger = Logger.getLogger(AssignUserAction.class);
	
	/* assign method creates a user for the organization and sends the credentials to the user's email address
	 */
	public ActionForward assign(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("AssignUserAction assign method");
		// roleCheck returns null only when a session user exists and, if that user is not an
		// admin, the requested method is not one of the admin functions.
		ActionForward forward = super.roleCheck(mapping, form, request, response);
		if(forward != null)
		{
			return forward;
		}
		ActionErrors errors = new ActionErrors();	
		
		// Any exception in this block is logged and turns into the global
		// USER_ASSIGN_ERROR_MESSAGE with a return to the assign page, including a non-numeric
		// orgId or a failure from the mail or the save.
		try 
		{
			AssignUserForm assignUserForm = ((AssignUserForm)form);
			String orgId = request.getParameter("orgId");
			logger.info("orgId" + orgId);

			User user = new User();
			Organization org = OrganizationDAO.getOrganization(orgId);
			
			// The new account's nick name is the organization's name rather than a value from the
			// form.
			user.setNickName(org.getOrganizationName());
			user.setEmail(assignUserForm.getEmail());
			user.setPassword(assignUserForm.getPassword());
			user.setRole(CommunityConstant.ROLE_ORGANIZATION);
			// new Long(orgId) throws NumberFormatException for a null or non-numeric parameter,
			// which the catch below handles.
			user.setOrgId(new Long(orgId));
			
			
			String from = "sender@mail.example";
            String to = assignUserForm.getEmail();
            String subject = "Credentials for " + org.getOrganizationName();
			String body =  " Your Email : " + assignUserForm.getEmail() + "\n"+
                           "password :" + assignUserForm.getPassword();
			logger.info("assignUserForm.getEmail()" + assignUserForm.getEmail());	
			assignUserForm.setOrganizationName(org.getOrganizationName());
			logger.info("org.getOrganizationName()" + org.getOrganizationName());	
			assignUserForm.setOrgId(new Long(orgId));
			// Mail goes out before the save: if sendMail throws, the catch runs and the user is
			// never saved, but if the save throws afterwards the credentials have already been
			// sent.
			sendMail(from, to, subject, body);
			logger.info("sent mail to user" + assignUserForm.getEmail());
			UserDAO.saveAssignedUser(user);
			logger.info("saved user" + user.getEmail());
			forward = mapping.findForward("assignSuccess");
					
		} 
		catch (Exception e)
		{
			logger.error("Exception on assign method",e);
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(CommunityConstant.USER_ASSIGN_ERROR_MESSAGE));
			saveErrors( request, errors );
			forward = mapping.findForward("assignPage");
		}
		
		return forward;
	}
	
	/* sendMail method is used to send the mail to the assigned user based on his mail address
	 */
	public void sendMail(String from, String to, String subject, String body) throws Exception 
	{
		logger.error("sendMail method");
		
		 try {
			 EmailUtilty.sendMsg(from , to, subject, body);
		 } catch (Exception e) {
			 logger.error("Exception on sendMail method" + e);
			 e.printStackTrace();
			 // Rethrowing after logging lets assign skip the save and show its error message.
			 throw e;
		 }
	 }
	
	/* assignPage method is used to assign the organization to assigned user
	 */
	public ActionForward assignPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("AssignUserAction assignPage method");
		ActionForward forward = super.roleCheck(mapping, form, request, response);
		if(forward != null)
		{
			return forward;
		}
		
		AssignUserForm assignUserForm = ((AssignUserForm)form);
		// Unlike assign, this method has no catch, so a null or non-numeric orgId makes new Long
		// below throw out of the action.
		String orgId = request.getParameter("orgId");
		logger.info("assignPage method orgId" + orgId);
		// The id is kept on the form so the assign page can carry it into the following assign
		// request.
		assignUserForm.setOrgId(new Long(orgId));
		return mapping.findForward("assignPage");
	}
}
