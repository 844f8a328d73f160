/*
 * Lets users create, edit and delete organizations through a single form. createPage and edit fill
 * the form's category list and set its button label to "Save" or "Update"; save then tells an
 * insert from an update by whether the form carries an orgId. Submitted data goes through two
 * checks in order, first the required fields in validate and then the email format, and each
 * failure redisplays the same page with the category list reloaded for it. toValue copies the form
 * into an Organization bean before it is stored, and every entry point first calls roleCheck and
 * returns its login forward when non-null.
 */
package com.action;

import com.bean.Category;
import com.bean.Organization;
import com.bean.User;
import com.common.CommunityConstant;
import com.dao.OrganizationDAO;
import com.galvotec.OrganizationForm;
import com.util.EmailAddressValidation;
import com.util.StringUtils;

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
 * OrganizationAction
 * This class consists of all organization related functions
 * Admin can create, delete and edit,view organization. This class have all these methods for organization operations
 * 
 */
public class OrganizationAction extends CommonAction {

	protected static final Logger logger = Logger
	.getLogger(OrganizationAction.class);
	
	/* createPage is to forward the organization user to create organization page
	 */
	public ActionForward createPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("createPage method");
		ActionForward forward = super.roleCheck(mapping, form, request, response);
		if(forward != null)
		{
			return forward;
		}
		
		OrganizationForm orgForm = ((OrganizationForm)form);
		// The categories fill the page's category choice, and the "Save" label marks the create
		// form.
		List catList = OrganizationDAO.getCategoriesList();
		orgForm.setCategoryList(catList);
		orgForm.setButtonValue("Save");
		return mapping.findForward("createPage");
	}
	
	/* save method is to save a new organization or update an existing one in the database
	 */
	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("save method");
		ActionForward forward = super.roleCheck(mapping, form, request, response);
		if(forward != null)
		{
			return forward;
		}
		
		OrganizationForm orgForm = ((OrganizationForm)form);
		ActionErrors errors = new ActionErrors();	
		// roleCheck has already returned null, which needs a session user, so user is non-null
		// where its nick name is read below.
		User user = (User)request.getSession().getAttribute(CommunityConstant.USER_BEAN);
		// A non-empty orgId, as set by edit, selects the update branch; null or empty selects a
		// new organization.
		if(StringUtils.isNullOrEmpty(orgForm.getOrgId() )==false){
			logger.info("Inside Update Organization id" + orgForm.getOrgId());
			// The organization is fetched before validation, but a null result is handled only
			// after both checks pass.
			Organization org = OrganizationDAO.getOrganization(orgForm.getOrgId());
			// validate returns true when a field is missing, so true is the failure path; its
			// errors are already saved on the request.
			if(validate(orgForm,errors,request)){
				
				List catList = OrganizationDAO.getCategoriesList();
				orgForm.setCategoryList(catList);
				orgForm.setButtonValue("Update");
				return mapping.findForward("editPage");
			}
			// The email format is checked only once every required field is present.
			boolean isValid = EmailAddressValidation.validateEmail(orgForm.getEmail());
			  if(isValid==false)
			  {
				  errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.org.email.notvalid"));
				  saveErrors( request, errors );
				  List catList = OrganizationDAO.getCategoriesList();
				  orgForm.setCategoryList(catList);
				  orgForm.setButtonValue("Update");
				  forward = mapping.findForward("editPage");
				  return forward;
			    }
			// When no organization matches the id, nothing is copied and the condition below
			// treats it like a failed update. Example: orgId "42" with no stored row ends on the
			// edit page with ORG_CREATE_ERROR_MESSAGE.
			if(org != null){
				toValue(orgForm,org);
				// updatedBy comes from the session user's nick name.
				org.setUpdatedBy(user.getNickName());
			}
			if(org == null || OrganizationDAO.updateOrganization(org) == false){
				List catList = OrganizationDAO.getCategoriesList();
				orgForm.setCategoryList(catList);
				orgForm.setButtonValue("Update");
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(CommunityConstant.ORG_CREATE_ERROR_MESSAGE));
				saveErrors( request, errors );
				return mapping.findForward("editPage");
			}
			logger.info("Update Organization successfully");
			forward = mapping.findForward("savesuccess");
		}else{
			logger.info("Inside Save Organization");
			Organization org = new Organization();
			// On a missing field, createPage reloads the categories and sets "Save" on the form;
			// its returned forward is ignored and the mapping's input forward is used instead.
			if(validate(orgForm,errors,request)){
				createPage( mapping, orgForm, request, response);
				return mapping.getInputForward();
			}
			boolean isValid = EmailAddressValidation.validateEmail(orgForm.getEmail());
			  if(isValid==false)
			  {
				  errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.org.email.notvalid"));
				  saveErrors( request, errors );
				  // Unlike the missing-field case, an invalid email goes explicitly to the
				  // createPage forward.
				  createPage( mapping, orgForm, request, response);
				  forward = mapping.findForward("createPage");
					return forward;
			    }
			toValue(orgForm,org);
			orgForm.setButtonValue("Save");
			org.setCreatedBy(user.getNickName());
			// The DAO's boolean decides the result: true forwards to savesuccess, false falls
			// through to the error handling below.
			boolean success = OrganizationDAO.saveOrganization(org);
			logger.info("Save Organization successfully");
			if(success )
			{
				forward = mapping.findForward("savesuccess");
				return forward;
			}
			// The category list is reloaded for the redisplayed page; the button label is still
			// the "Save" set above.
			List catList = OrganizationDAO.getCategoriesList();
			orgForm.setCategoryList(catList);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(CommunityConstant.ORG_CREATE_ERROR_MESSAGE));
			saveErrors( request, errors );
			forward = mapping.findForward("createPage");
		}
		return forward;
	}
	
	/* edit method is to forward the admin to the edit page. It calls for the organization details from database by passing organization id and sends to 
	 * form object and forwarding page
	 */
	public ActionForward edit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("Inside edit Organization");
		ActionForward forward = super.roleCheck(mapping, form, request, response);
		if(forward != null)
		{
			return forward;
		}
		OrganizationForm orgForm = ((OrganizationForm)form);
		// edit copies the stored organization into the form and keeps its id as a string, so the
		// following save takes the update branch.
		String orgId = request.getParameter("orgId");
		logger.info("Inside edit Organization orgId" + orgId);
		Organization org = OrganizationDAO.getOrganization(orgId);
		List catList = OrganizationDAO.getCategoriesList();
		logger.info("org.getOrganizationName()" + org.getOrganizationName());
		orgForm.fromValue(org);
		orgForm.setOrgId(String.valueOf(org.getOrgId()));
		orgForm.setButtonValue("Update");
		orgForm.setCategoryList(catList);
		forward = mapping.findForward("editPage");
		return forward;
	}
	
	/* delete method is to delete the selected organization if that user jas admin privilege
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("Inside delete Organization");
		ActionForward forward = super.roleCheck(mapping, form, request, response);
		if(forward != null)
		{
			return forward;
		}
		
		String orgId = request.getParameter("orgId");
		logger.info("Inside delete Organization orgId" + orgId);
		User user = (User)request.getSession().getAttribute(CommunityConstant.USER_BEAN);
		// Beyond roleCheck, only an admin session user deletes; for anyone else nothing is removed
		// but the deleteSuccess forward is still returned.
		if(user!=null && user.getRole().equals(CommunityConstant.ROLE_ADMIN)){
			OrganizationDAO.deleteOrganization(orgId);
		
			logger.info("Organization Deleted Successfully orgId" + orgId);
		}
		forward = mapping.findForward("deleteSuccess");
		return forward;
	}
	
	/* toValue method is used to copy the data present in form bean to the Organization object
	 */
	public void toValue(OrganizationForm orgForm,Organization org){
		// Fields map one to one from form to bean, and the category is attached as a new Category
		// that carries only the submitted id.
		org.setOrganizationName(orgForm.getOrgName());
		org.setAddress(orgForm.getAddress());
		org.setPhoneNumber(orgForm.getTelephone());
		org.setFaxNumber(orgForm.getFax());
		org.setEmailId(orgForm.getEmail());
		org.setDescription(orgForm.getDescription());
		Category cat = new Category();
		cat.setCategoryId(new Long(orgForm.getCategoryId()));
		org.setCategory(cat);
	}
	
	/* validate method is to validate the submitted data. Returns true when a required field is missing.
	 */
	public boolean validate(OrganizationForm orgForm, ActionErrors errors, HttpServletRequest request ){
		 // Every field is checked instead of stopping at the first gap, so all missing-field
		 // messages are collected; saveErrors after each add stores the same growing errors
		 // object. Example: empty name and fax give two errors and a return of true.
		 boolean missing = false;
		if(StringUtils.isNullOrEmpty(orgForm.getOrgName() ))
		  {
			  errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.org.name.required"));
			  saveErrors( request, errors );
			  missing =  true;
		    }
		if(StringUtils.isNullOrEmpty(orgForm.getAddress() ))
		  {
			  errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.org.address.required"));
			  saveErrors( request, errors );
			  missing =  true;
		    }
		if(StringUtils.isNullOrEmpty(orgForm.getTelephone() ))
		  {
			  errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.org.telephone.required"));
			  saveErrors( request, errors );
			  missing =  true;
		    }
		if(StringUtils.isNullOrEmpty(orgForm.getFax() ))
		  {
			  errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.org.fax.required"));
			  saveErrors( request, errors );
			  missing =  true;
		    }
		if(StringUtils.isNullOrEmpty(orgForm.getEmail() ))
		  {
			  errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.org.email.required"));
			  saveErrors( request, errors );
			  missing =  true;
		    }
		if(StringUtils.isNullOrEmpty(orgForm.getDescription() ))
		  {
			  errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.org.desc.required"));
			  saveErrors( request, errors );
			  missing =  true;
		    }
		return missing;
	}
}
