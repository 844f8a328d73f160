package com.action;

import com.dao.OrganizationDAO;
import com.galvotec.OrgListForm;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

/**
 * OrganizationListAction :
 * This class consists of method for listing all the organizations
 * 
 */
public class OrganizationListAction extends DispatchAction {
 protected static final Logger logger = Logger
 .getLogger(OrganizationListAction.class);
 
	/* getAllOrg method is to fetch the list of organization present in the database. The organization data is stored in List object.
	 */
	 public ActionForward getAllOrg(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception{
		 logger.info("Inside getAllOrg method ");
		 
		 OrgListForm orglistform = (OrgListForm) form;
		 
		 List catList = OrganizationDAO.getCategories();
		 List orgList = OrganizationDAO.getAllOrg();
		 orglistform.setOrgList(orgList);
		 orglistform.setCategoryList(catList);
		return mapping.findForward("allorg");
	 }
	 
	 
		/* getOrgType method is to fetch the category based list of organization from database. The organization data is stored in List object.
		 */
	 public ActionForward getOrgType(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception{
		 logger.info("Inside getOrgType method ");
		 OrgListForm orglistform = (OrgListForm) form;
		 String catId = request.getParameter("catId");
		 logger.info("Inside getOrgType method catId" + catId);
		 List catList = OrganizationDAO.getCategories();
		 List orgList = OrganizationDAO.getAllOrgByCategorie(catId);
		 orglistform.setOrgList(orgList);
		 orglistform.setCategoryList(catList);
		 return mapping.findForward("allorg");
	 }
	 
	
}
