/*
 * Handles sign-in as a Struts dispatch action. The request's method value picks loginpage or
 * login. login looks up a User by the posted e-mail and password through UserDAO. A match is
 * stored in the HTTP session and sent to the success view. A miss records a global error and
 * returns to the sign-in view.
 */
package com.action;

import com.bean.User;
import com.common.CommunityConstant;
import com.dao.UserDAO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

/**
 * UserAction :
 * Sign-in. The signed-in User is kept in the session under CommunityConstant.USER_BEAN.
 */
public class UserAction extends DispatchAction {

	protected static final Logger logger = Logger.getLogger(UserAction.class);

	/* loginpage method shows the sign-in page
	 */
	public ActionForward loginpage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("loginpage method");
		// The failure forward doubles as the plain sign-in page, so a first visit and a rejected
		// attempt render the same view.
		return mapping.findForward(CommunityConstant.LOGIN_FAILURE);
	}

	/* login method checks the e-mail and password against the users table
	 */
	public ActionForward login(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("login method");
		// UserDAO.getUser also returns null when its query throws, because it logs and rolls back
		// instead of rethrowing. A database failure therefore takes the same branch as a wrong
		// password.
		User user = UserDAO.getUser(request.getParameter("email"), request.getParameter("password"));
		if(user == null){
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(CommunityConstant.LOGIN_ERROR_MESSAGE));
			// saveErrors stores the errors on the request so the sign-in view reached by the
			// forward can show the message.
			saveErrors( request, errors );
			return mapping.findForward(CommunityConstant.LOGIN_FAILURE);
		}
		// Later requests in the same HTTP session find the signed-in user under this key.
		request.getSession().setAttribute(CommunityConstant.USER_BEAN, user);
		return mapping.findForward(CommunityConstant.LOGIN_SUCCESS);
	}
}
