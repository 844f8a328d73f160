/*
 * Reads and writes Organization, Category and Message rows through Hibernate, each as one static
 * method with its own unit of work. Every method gets a session from HibernateUtil, begins a
 * transaction, runs a criteria query or a save or update, and commits. On any exception it logs,
 * rolls back and returns a fallback: an empty list, null or false. The session is closed in
 * finally, so returned entities are detached. Status code "A" marks rows shown to users, "D" marks
 * soft-deleted rows, and "P" is included only in the admin message query.
 */
package com.dao;

import com.bean.Category;
import com.bean.Message;
import com.bean.Organization;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class OrganizationDAO 
{
	/**
	 * Shared by every method to log entry, size of results, failures and the finally step.
	 */
	protected static final Logger logger = Logger.getLogger(OrganizationDAO.class);

	/**
	 * Returns only organizations whose statusCode is "A"; if the query fails before returning, the
	 * caller gets the empty list created here.
	 */
	public static List getAllOrg() 
	{
		logger.info("Inside getAllOrg method");			
		List organizationList = new ArrayList();
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();
			organizationList = session.createCriteria(Organization.class)
					.add(Restrictions.eq("statusCode", "A")).list();
			logger.info("organizationList size :" + organizationList.size());
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on getAllOrg()", e);
			// Rollback comes before the finally block so the transaction is ended before
			// HibernateUtil closes the session.
			HibernateUtil.rollbackTransaction();			
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return organizationList;

	}
	
	/**
	 * The category id arrives as text and is parsed with new Long, so a null or non-numeric value
	 * throws inside the try and yields the empty list. The alias "cat" joins the category so the
	 * filter can reach its categoryId; for catId "3" the result is the active organizations of
	 * category 3.
	 */
	public static List getAllOrgByCategorie(String catId) 
	{
		logger.info("Inside getAllOrgByCategorie method");			
		List organizationList = new ArrayList();
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();
			logger.info("Inside getAllOrgByCategorie method catId" + catId);	
			organizationList = session.createCriteria(Organization.class)
					.add(Restrictions.eq("statusCode", "A"))
					.createAlias("category", "cat")
					.add(Restrictions.eq("cat.categoryId", new Long(catId))).list();			
			logger.info("organizationList size :" + organizationList.size());
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on getAllOrgByCategorie()", e);
			HibernateUtil.rollbackTransaction();			
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return organizationList;

	}
	
	/**
	 * Loads every category, then runs one extra query per category for its active organizations
	 * and attaches that list with setOrganizations. With four categories this makes five queries,
	 * all inside one transaction. If a later query fails, the catch still returns the already
	 * loaded list, with only some categories filled.
	 */
	public static List getCategories(){
		logger.info("Inside getCategories method");			
		List catList = new ArrayList();
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();
			catList = session.createCriteria(Category.class).list();
			logger.info("Categiries List size :" + catList.size());
			for(int i=0;i<catList.size();i++){
				Category cat = (Category)catList.get(i);
				List organizationList = session.createCriteria(Organization.class)
						.add(Restrictions.eq("statusCode", "A"))
						.createAlias("category", "cat")
						.add(Restrictions.eq("cat.categoryId", new Long(cat.getCategoryId()))).list();
				cat.setOrganizations(organizationList);
			}
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on getCategories()", e);
			HibernateUtil.rollbackTransaction();
		}
		finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return catList;
	}
	
	/**
	 * Same category query as getCategories but without filling organization lists, so only one
	 * query runs.
	 */
	public static List getCategoriesList(){
		logger.info("Inside getCategoriesList method");			
		List catList = new ArrayList();
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();
			catList = session.createCriteria(Category.class).list();
			logger.info("Categiries List size :" + catList.size());			
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on getCategoriesList()", e);
			HibernateUtil.rollbackTransaction();
		}
		finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return catList;
	}
	
	/**
	 * Mutates the caller's object before saving: status is forced to "A" and the created date set
	 * to now. Returns false if any step throws.
	 */
	public static boolean saveOrganization(Organization org){
		logger.info("Inside saveOrganization method");
		boolean success = true;
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();
			org.setStatusCode("A");
			org.setCreatedDate(new Date());
			session.save(org);
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on saveOrganization()", e);
			HibernateUtil.rollbackTransaction();			
			success = false;
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return success;

		
	}
	
	/**
	 * Saves the message exactly as given; no status or date is set here, so the caller must fill
	 * them.
	 */
	public static boolean saveMessage(Message msg){
		logger.info("Inside saveMessage method");
		boolean success = true;
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();
			session.save(msg);
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on saveMessage()", e);
			HibernateUtil.rollbackTransaction();			
			success = false;
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return success;
	}
	
	/**
	 * Always resets status to "A" and stamps the updated date, so updating an organization that
	 * was soft-deleted with "D" makes it active again.
	 */
	public static boolean updateOrganization(Organization org){
		logger.info("Inside updateOrganization method");
		boolean success = true;
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();
			org.setStatusCode("A");
			org.setUpdatedDate(new Date());
			session.update(org);
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on updateOrganization()", e);
			HibernateUtil.rollbackTransaction();			
			success = false;
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return success;
	}
	
	/**
	 * uniqueResult gives null when no category matches; more than one match or a bad id throws, is
	 * caught, and also yields null.
	 */
	public static Category getCategory(String catId){
		logger.info("Inside getCategory method");
		Category category = null;
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();			
			category = (Category)session.createCriteria(Category.class)
			.add(Restrictions.eq("categoryId", new Long(catId))).uniqueResult();			
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on getCategory()", e);
			HibernateUtil.rollbackTransaction();			
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return category;
	}
	
	/**
	 * Not filtered by status, so soft-deleted organizations are returned too; null on no match or
	 * error.
	 */
	public static Organization getOrganization(String orgId){
		logger.info("Inside getOrganization method");
		Organization organization = null;
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();			
			organization = (Organization)session.createCriteria(Organization.class)
			.add(Restrictions.eq("orgId", new Long(orgId))).uniqueResult();
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on getOrganization()", e);
			HibernateUtil.rollbackTransaction();			
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return organization;		
	}
	
	// soft delete: the row is kept and marked with status "D"
	public static Organization deleteOrganization(String orgId){
		logger.info("Inside deleteOrganization method");
		Organization organization = null;
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();			
			organization = (Organization)session.load(Organization.class, 
					new Long(orgId));			
			organization.setStatusCode("D");
			session.update(organization);
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on deleteOrganization()", e);
			HibernateUtil.rollbackTransaction();			
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return organization;		
	}
	
	/**
	 * Same soft delete as deleteOrganization, applied to a message; getMessageList and
	 * getMessageListForAdmin both exclude "D".
	 */
	public static Message deleteMessage(String msgId){
		logger.info("Inside deleteMessage method");
		Message message = null;
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();			
			message = (Message)session.load(Message.class, 
					new Long(msgId));			
			message.setStatusCode("D");
			session.update(message);
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on deleteMessage()", e);
			HibernateUtil.rollbackTransaction();			
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return message;		
	}
	
	/**
	 * Writes whatever status code is passed. For example, "A" makes the message appear in
	 * getMessageList, while "P" keeps it visible only to getMessageListForAdmin. Has the same
	 * non-null-on-failure behaviour as deleteMessage.
	 */
	public static Message updateMessage(String msgId,String status){
		logger.info("Inside updateMessage method");
		Message message = null;
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();			
			message = (Message)session.load(Message.class, 
					new Long(msgId));			
			message.setStatusCode(status);
			session.update(message);
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on updateMessage()", e);
			HibernateUtil.rollbackTransaction();			
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return message;		
	}
	
	/**
	 * Joins through the alias "org" to filter on the owning organization's id and keeps only
	 * status "A".
	 */
	public static List getMessageList(long orgId){
		logger.info("Inside getMessageList method");			
		List messageList = new ArrayList();
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();
			 
			messageList = session.createCriteria(Message.class)
	 		.createAlias("organization", "org")
	 		.add(Restrictions.eq("org.orgId", new Long(orgId)))
	 		.add(Restrictions.eq("statusCode", "A"))			
			.list();
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on getMessageList()", e);
			HibernateUtil.rollbackTransaction();			
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return messageList;
	}
	
	/**
	 * Admin variant of getMessageList: returns messages in status "A" or "P" for the organization,
	 * leaving out only other codes such as "D".
	 */
	public static List getMessageListForAdmin(long orgId){
		logger.info("Inside getMessageList method");			
		List messageList = new ArrayList();
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();
			// Restrictions.in matches statusCode against every value in this array.
			String[] status = {"A","P"};  
			messageList = session.createCriteria(Message.class)
	 		.createAlias("organization", "org")
	 		.add(Restrictions.eq("org.orgId", new Long(orgId)))
	 		.add(Restrictions.in("statusCode", status))
			.list();
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on getMessageList()", e);
			HibernateUtil.rollbackTransaction();			
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return messageList;
	}
	
	/**
	 * Looks up one message by id regardless of status; null when absent, on a bad id, or on error.
	 */
	public static Message getMessage(String msgId){
		logger.info("Inside getMessage method");
		Message message = null;
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();
			message = (Message)session.createCriteria(Message.class)
			.add(Restrictions.eq("messageId", new Long(msgId))).uniqueResult();
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on getMessage()", e);
			HibernateUtil.rollbackTransaction();			
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return message;
	}
	
	/**
	 * Overload that writes the whole detached message as given without touching its status;
	 * returns false if the update or commit throws.
	 */
	public static boolean updateMessage(Message msg){
		logger.info("Inside updateMessage method");
		boolean success = true;
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();
			session.update(msg);
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on updateMessage()", e);
			HibernateUtil.rollbackTransaction();			
			success = false;
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return success;
	}
}
