/*
 * Handles an organization's messages: preparing the post and edit screens, saving new or changed
 * text, listing messages, and deleting, approving or rejecting one. Every entry point except
 * viewmsg calls the inherited roleCheck first and returns its login forward when that is non-null.
 * A message's status code is "A" when an admin saves or approves it, "P" when a non-admin saves it
 * and "R" when it is rejected. MessageForm carries state between requests: editmsg fills it with
 * the message id, text and organization, and sendMsg treats a positive msgId as an update of that
 * message instead of an insert.
 */
package com.action;

import com.bean.Message;
import com.bean.Organization;
import com.bean.User;
import com.common.CommunityConstant;
import com.dao.OrganizationDAO;
import com.galvotec.MessageForm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * MessageAction :
 * This class consists of all messages related functionality
 * Logged in Organization user can see the messages created by user interface. 
 * The organization user is allowed to create a new message, view the list of all the messages created by him. User can edit, delete and view details of a message
 * 
 */
public class MessageAction extends CommonAction{

	protected static final Logger logger = Logger
	.getLogger(MessageAction.class);
	
	/* pmsgscr method is to forward the organization to create their messages
	 */
	public ActionForward pmsgscr(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("pmsgscr method");
		ActionForward frd = super.roleCheck(mapping, form, request, response);
		if(frd != null)
		{
			return frd;
		}
		MessageForm msgForm = ((MessageForm)form);
		// The orgId is stored on the form so the post page submits it back to sendMsg, which looks
		// the organization up again.
		String orgId = request.getParameter("orgId");
		logger.info("pmsgscr method orgId" + orgId);
		Organization org = OrganizationDAO.getOrganization(orgId);
		msgForm.setOrgId(orgId);
		msgForm.setOrgName(org.getOrganizationName());
		return mapping.findForward("postMsgPage");
	}
	
	/* sendMsg method is to send the organization messages to particular organization
	 */
	public ActionForward sendMsg(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		logger.info("sendMsg method");
		ActionForward frd = super.roleCheck(mapping, form, request, response);
		if(frd != null)
		{
			return frd;
		}
		MessageForm msgForm = ((MessageForm)form);
		ActionErrors errors = new ActionErrors();
		logger.info("msgForm.getOrgId()" + msgForm.getOrgId());
		boolean success = true;
		// A msgId above zero means the form was filled by editmsg; zero or below creates a new
		// message. Example: a fresh post form with msgId 0 takes the save branch, while one opened
		// through editmsg for message 15 takes this update branch.
		if(msgForm.getMsgId()>0){
			logger.info("Update Message Msg Id" + msgForm.getMsgId());
			// The stored message is loaded and only its text, organization and status are
			// replaced, so its creator and creation date stay as they were.
			Message msg = OrganizationDAO.getMessage(String.valueOf(msgForm.getMsgId()));
			msg.setShortMsg(msgForm.getShortMessage());
			msg.setLongMsg(msgForm.getLongMessage());
			Organization org = OrganizationDAO.getOrganization(msgForm.getOrgId());
			msg.setOrganization(org);
			User user = (User)request.getSession().getAttribute(CommunityConstant.USER_BEAN);
			// Status follows the role of whoever saves: an admin makes it "A" and is recorded as
			// approver with the current date, anyone else makes it "P", so an approved message
			// returns to pending after a non-admin edits it.
			if(user!=null){
				if(user.getRole().equals(CommunityConstant.ROLE_ADMIN)){
					logger.info("User Is Aadmin");
					logger.info("message is in Approved Status");
					msg.setStatusCode("A");
					msg.setApprovedBy(user.getNickName());
					msg.setApprovedDate(new Date());
				}else{
					logger.info("message is in Pending Status");
					msg.setStatusCode("P");
				}
			}
			// The form's orgId and name are refreshed from the loaded organization so whichever
			// page follows shows them.
			msgForm.setOrgId(String.valueOf(org.getOrgId()));
			msgForm.setOrgName(org.getOrganizationName());
			
			// The boolean from the DAO decides below between the success forward and the error
			// path.
			success = OrganizationDAO.updateMessage(msg);
		}else{
			logger.info("Save Message");
			// A new message gets its text and organization from the form and its status from the
			// role check below.
			Message msg = new Message();
			msg.setShortMsg(msgForm.getShortMessage());
			msg.setLongMsg(msgForm.getLongMessage());
			Organization org = OrganizationDAO.getOrganization(msgForm.getOrgId());
			msg.setOrganization(org);
			User user = (User)request.getSession().getAttribute(CommunityConstant.USER_BEAN);
			if(user!=null){
				if(user.getRole().equals(CommunityConstant.ROLE_ADMIN)){
					logger.info("User Is Aadmin");
					logger.info("message is in Approved Status");
					msg.setStatusCode("A");
					msg.setApprovedBy(user.getNickName());
					msg.setApprovedDate(new Date());
				}else{
					logger.info("message is in Pending Status");
					msg.setStatusCode("P");
				}
				// Creator name and date are set only inside this branch, that is, only when a
				// session user exists.
				msg.setCreatedBy(user.getNickName());
				msg.setCreatedDate(new Date());
			}
			msgForm.setOrgId(String.valueOf(org.getOrgId()));
			msgForm.setOrgName(org.getOrganizationName());
			success = OrganizationDAO.saveMessage(msg);
		}
		// On failure the global MESSAGE_POST_ERROR_MESSAGE is saved and the post page is shown
		// again with the form still filled.
		if(success)
		{
			return mapping.findForward("msgSentSuccess");
		}
		
		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(CommunityConstant.MESSAGE_POST_ERROR_MESSAGE));
		saveErrors( request, errors );
		return mapping.findForward("postMsgPage");
	}
	
	/* viewmsg method returns the messages of the given organization for the logged in user
	 */
	public ActionForward viewmsg(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("viewmsg method");
		// No roleCheck call here, so this list can be reached without a session user.
		MessageForm msgForm = ((MessageForm)form);
		String orgId = request.getParameter("orgId");
		logger.info("orgId" + orgId);
		// The list starts empty, so with no session user the page gets no messages and the size
		// logged below is 0.
		List messageList = new ArrayList();
		Organization org = OrganizationDAO.getOrganization(orgId);
		List catList = OrganizationDAO.getCategories();
		User user = (User)request.getSession().getAttribute(CommunityConstant.USER_BEAN);
		
		if(user!= null){
			// Admins get the list from getMessageListForAdmin, every other user from
			// getMessageList, both filtered by this organization's id.
			if(user.getRole().equals(CommunityConstant.ROLE_ADMIN)){
				
				messageList = OrganizationDAO.getMessageListForAdmin(org.getOrgId());
			}else{
				
				 messageList = OrganizationDAO.getMessageList(org.getOrgId());
			}	
		}
		logger.info("messageList.size()" + messageList.size());
		msgForm.setOrganization(org);
		msgForm.setMessageList(messageList);
		msgForm.setCategoryList(catList);
		return mapping.findForward("viewMsg");
	}
	
	/* delete method is to delete the selected message
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("Delete Message method");
		ActionForward frd = super.roleCheck(mapping, form, request, response);
		if(frd != null)
		{
			return frd;
		}
		MessageForm msgForm = ((MessageForm)form);
		String msgId = request.getParameter("msgId");
		logger.info("msgId" + msgId);
	    // deleteMessage returns the removed message, and its organization id is used to reload the
	    // organization and redraw its list on the same view as viewmsg.
	    Message msg = OrganizationDAO.deleteMessage(msgId);	
	    Organization org = OrganizationDAO.getOrganization(String.valueOf(msg.getOrganization().getOrgId()));
	    List catList = OrganizationDAO.getCategories();
	    // After a delete the list always comes from the admin query, whatever the user's role.
	    List messageList = OrganizationDAO.getMessageListForAdmin(org.getOrgId());
		logger.info("messageList.size()" + messageList.size());
		msgForm.setOrganization(org);
		msgForm.setMessageList(messageList);
		msgForm.setCategoryList(catList);
		return mapping.findForward("viewMsg");
	}
	
	/* approve method is to approve the organization messages posted by the user.
	 */
	public ActionForward approve(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception { 
		ActionForward frd = super.roleCheck(mapping, form, request, response);
		if(frd != null)
		{
			return frd;
		}
		logger.info("approve Message method");
		MessageForm msgForm = ((MessageForm)form);
		String msgId = request.getParameter("msgId");
		logger.info("msgId" + msgId);
	    // updateMessage with "A" sets the status and returns the message; its organization id
	    // selects the admin list shown on the msgList page.
	    Message msg = OrganizationDAO.updateMessage(msgId,"A");	
	    List messageList = OrganizationDAO.getMessageListForAdmin(msg.getOrganization().getOrgId());
		logger.info("messageList.size()" + messageList.size());
		msgForm.setMessageList(messageList);
		return mapping.findForward("msgList");
	}
	
	/* reject method is to reject the message posted by user.
	 */
	public ActionForward reject(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception { 
		logger.info("reject Message method");
		ActionForward frd = super.roleCheck(mapping, form, request, response);
		if(frd != null)
		{
			return frd;
		}
		MessageForm msgForm = ((MessageForm)form);
		String msgId = request.getParameter("msgId");
		logger.info("msgId" + msgId);
	    // Same flow as approve, with status "R".
	    Message msg = OrganizationDAO.updateMessage(msgId,"R");	
	    List messageList = OrganizationDAO.getMessageListForAdmin(msg.getOrganization().getOrgId());
		logger.info("messageList.size()" + messageList.size());
		msgForm.setMessageList(messageList);
		return mapping.findForward("msgList");
	}
	
	/* editmsg method is to edit the message posted by user.
	 */
	public ActionForward editmsg(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("editmsg method");
		ActionForward frd = super.roleCheck(mapping, form, request, response);
		if(frd != null)
		{
			System.out.println("return tttt");
			return frd;
		}
		System.out.println("editmsg method msgId");
		
		MessageForm msgForm = ((MessageForm)form);
		String msgId = request.getParameter("msgId");
		logger.info("editmsg method msgId" + msgId);
		// Copying the message into the form, msgId included, means the edit page's submit reaches
		// sendMsg with a positive msgId and so updates this message instead of creating a new one.
		Message msg = OrganizationDAO.getMessage(msgId);
		msgForm.setOrgId(String.valueOf(msg.getOrganization().getOrgId()));
		msgForm.setOrgName(msg.getOrganization().getOrganizationName());
		msgForm.setShortMessage(msg.getShortMsg());
		msgForm.setLongMessage(msg.getLongMsg());
		msgForm.setMsgId(msg.getMessageId());
		return mapping.findForward("editMsgPage");
	}
}
