/*
 * Tests assigning a user to an organization end to end against the running application. In the
 * first test the admin creates an organization, opens its assign page and posts an assignment
 * while a GreenMail SMTP server listens. The mail must reach the new address and carry the
 * credentials, and the new user must then be able to sign in. The second test posts with no mail
 * server running and expects an error with the form kept.
 */
package com.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import javax.mail.internet.MimeMessage;

import org.junit.Test;

public class AssignUserIT {

	@Test
	public void assignsAUserWhoGetsTheMailAndSignsIn() throws Exception {
		Browser admin = Browser.admin();
		String orgId = admin.createOrg("Assigned Org", "1");
		assertTrue(admin.get("assign.do?method=assignPage&orgId=" + orgId)
				.contains("name=\"orgId\" value=\"" + orgId + "\""));
		// The server is started only around the assign post, because assigning sends mail, and it
		// is stopped in finally so the port is freed even if an assertion fails.
		GreenMail smtp = new GreenMail(ServerSetupTest.SMTP);
		smtp.start();
		try {
			String page = admin.post("assign.do", "method", "assign", "orgId", orgId,
					"email", "boss@assigned.example", "password", "pw123");
			assertTrue(page.contains("User boss@assigned.example is assigned to Assigned Org"));
			// Waits up to 5000 ms for exactly one incoming message.
			assertTrue(smtp.waitForIncomingEmail(5000, 1));
			MimeMessage mail = smtp.getReceivedMessages()[0];
			assertEquals("boss@assigned.example", mail.getAllRecipients()[0].toString());
			String body = GreenMailUtil.getBody(mail);
			assertTrue(body.contains("boss@assigned.example") && body.contains("pw123"));
		} finally {
			smtp.stop();
		}
		Browser user = Browser.signedIn("boss@assigned.example", "pw123");
		// The assigned user sees a banner naming their organization but cannot edit it: the edit
		// URL answers with the sign-in page.
		assertTrue(user.get("orglist.do?method=getAllOrg").contains("Signed in as Assigned Org"));
		assertTrue(user.get("org.do?method=edit&orgId=" + orgId).contains("<h2>Sign in</h2>"));
	}

	@Test
	public void assignShowsTheErrorWhenTheMailServerIsDown() throws Exception {
		// No GreenMail is started here, so sending fails and the assignment must report an error.
		Browser admin = Browser.admin();
		String orgId = admin.createOrg("Unmailed Org", "1");
		String page = admin.post("assign.do", "method", "assign", "orgId", orgId,
				"email", "x@unmailed.example", "password", "pw");
		assertTrue(page.contains("The user could not be assigned."));
		// The assign form is shown again with its organization id, so the admin can retry.
		assertTrue(page.contains("name=\"orgId\" value=\"" + orgId + "\""));
	}
}
