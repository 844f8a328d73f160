/*
 * Runs each lookup or save as one unit of work on the thread's Hibernate session: open, begin,
 * act, commit. Any exception triggers a rollback, and the session is closed in every case. Callers
 * get a null user or false instead of an exception.
 */
package com.dao;

import com.bean.User;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Static data-access helpers for sign-in users, in the manner of OrganizationDAO: errors are
 * logged and rolled back, never rethrown.
 */
public class UserDAO 
{
	protected static final Logger logger = Logger.getLogger(UserDAO.class);

	/**
	 * Returns the user with this e-mail and password, or null.
	 */
	public static User getUser(String email, String password){
		logger.info("Inside getUser method");
		User user = null;
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();
			// uniqueResult throws when more than one row matches. That exception lands in the
			// catch, so duplicate accounts sign in as no one.
			user = (User)session.createCriteria(User.class)
			.add(Restrictions.eq("email", email))
			.add(Restrictions.eq("password", password)).uniqueResult();
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on getUser()", e);
			HibernateUtil.rollbackTransaction();			
		} finally {
			logger.info("Inside finally method");			
			// Closing here also empties the thread's session slot. The returned User is detached,
			// so lazy associations cannot be loaded from it afterwards.
			HibernateUtil.closeSession();
		}
		return user;
	}

	public static boolean saveAssignedUser(User user){
		logger.info("Inside saveAssignedUser method");
		// Starts true and becomes false only in the catch, so false means save or commit threw.
		boolean success = true;
		Session session = null;
		try {
			session = HibernateUtil.getSession();
			HibernateUtil.beginTransaction();
			session.save(user);
			HibernateUtil.commitTransaction();
		} catch (Exception e) {
			logger.error("Exception on saveAssignedUser()", e);
			HibernateUtil.rollbackTransaction();			
			success = false;
		} finally {
			logger.info("Inside finally method");			
			HibernateUtil.closeSession();
		}
		return success;
	}
}
