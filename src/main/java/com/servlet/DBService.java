/*
 * Servlet whose work is all at start-up: it reads the APP_HOME and SMTP_SERVER init parameters,
 * publishes the SMTP server through CommunityConstant, loads log4j settings from APP_HOME, and
 * then runs an empty Hibernate transaction through HibernateUtil.
 */
package com.servlet;

import com.common.CommunityConstant;
import com.dao.HibernateUtil;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class DBService extends HttpServlet {
    
    protected static final Logger logger = Logger.getLogger(DBService.class);

    @Override
    public void init(ServletConfig config) throws ServletException {
        
        System.out.println("\n**** Initializing Community DB Service Init Servlet ********** \n");
        logger.info("\n**** Initializing Community DB Service Init Servlet ********** \n");
        super.init(config);
        String cfgDir = config.getInitParameter("APP_HOME");
        String smtpServer = config.getInitParameter("SMTP_SERVER");
        CommunityConstant.SMTP_SERVER = smtpServer;
        logger.info("config dir:" + cfgDir);
        // The two info messages above are logged before log4j has been configured from APP_HOME
        // here.
        initLogPro(cfgDir);
        // Any failure in the Hibernate start-up is only printed, so init still completes, and the
        // finally block closes the session either way.
        try {
            HibernateUtil.appHome = cfgDir;
            HibernateUtil.initMonitor();
            HibernateUtil.getSession();
            HibernateUtil.beginTransaction();
            HibernateUtil.commitTransaction();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            HibernateUtil.closeSession();
        }
        
    }

    /**
     * Overridden with an empty body, so requests to this servlet produce no content.
     */
    protected void service(HttpServletRequest request,HttpServletResponse response) throws ServletException, IOException {
    
    }

    private void initLogPro(String path) {

        try {
            // On Unix, with APP_HOME set to /opt/app, the file read is /opt/app/log4j.properties;
            // a missing parameter gives the path null/log4j.properties.
            PropertyConfigurator.configure(path + File.separatorChar
                + "log4j.properties");
        }
        catch (Exception ex) {
            System.out.println("Log4J can not be initialized");
            logger.info("Log4J can not be initialized");

        }

    }
}
