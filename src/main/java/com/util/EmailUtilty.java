package com.util;

import com.common.CommunityConstant;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends plain text mail through the SMTP host in CommunityConstant.SMTP_SERVER. The port is
 * JavaMail's mail.smtp.port system property where set, else 25.
 */
public class EmailUtilty {

	public static void sendMsg(String from, String to, String subject, String body) throws Exception {
		Properties props = new Properties(System.getProperties());
		props.put("mail.smtp.host", CommunityConstant.SMTP_SERVER);
		MimeMessage msg = new MimeMessage(Session.getInstance(props));
		msg.setFrom(new InternetAddress(from));
		msg.setRecipient(Message.RecipientType.TO, new InternetAddress(to));
		msg.setSubject(subject);
		msg.setText(body);
		Transport.send(msg);
	}
}
