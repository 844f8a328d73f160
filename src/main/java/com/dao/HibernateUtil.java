/*
 * Gives each thread one Hibernate Session and at most one Transaction, both opened from a single
 * SessionFactory. Set appHome, then call initMonitor once. Each unit of work then runs getSession,
 * beginTransaction, commitTransaction or rollbackTransaction, and finally closeSession.
 */
package com.dao;

import java.io.File;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;

/**
 * Holds the SessionFactory built from appHome's hibernate.cfg.xml, and one session and one
 * transaction for the current thread.
 */
public class HibernateUtil {

	/**
	 * Must be set before initMonitor. A null value makes File resolve hibernate.cfg.xml against
	 * the working directory.
	 */
	public static String appHome;
	private static SessionFactory sessionFactory;
	private static final ThreadLocal threadSession = new ThreadLocal();
	private static final ThreadLocal threadTransaction = new ThreadLocal();

	public static void initMonitor() {
		sessionFactory = new Configuration().configure(new File(appHome, "hibernate.cfg.xml"))
				.buildSessionFactory();
	}

	public static Session getSession() {
		Session session = (Session) threadSession.get();
		if (session == null) {
			// Calling this before initMonitor leaves sessionFactory null and throws
			// NullPointerException.
			session = sessionFactory.openSession();
			threadSession.set(session);
		}
		return session;
	}

	public static void beginTransaction() {
		// Does nothing when this thread already has a transaction, so nested calls share the outer
		// one.
		if (threadTransaction.get() == null) {
			threadTransaction.set(getSession().beginTransaction());
		}
	}

	public static void commitTransaction() {
		Transaction tx = (Transaction) threadTransaction.get();
		if (tx != null && tx.isActive()) {
			tx.commit();
		}
		// Cleared even when the transaction was inactive, so the next beginTransaction opens a
		// fresh one.
		threadTransaction.set(null);
	}

	public static void rollbackTransaction() {
		Transaction tx = (Transaction) threadTransaction.get();
		// Cleared before rolling back, so a rollback that throws still leaves the thread without a
		// stale transaction.
		threadTransaction.set(null);
		if (tx != null && tx.isActive()) {
			tx.rollback();
		}
	}

	public static void closeSession() {
		Session session = (Session) threadSession.get();
		// Cleared first for the same reason; the next getSession on this thread opens a new
		// session.
		threadSession.set(null);
		if (session != null && session.isOpen()) {
			session.close();
		}
	}
}
