/*
 * Exercises messages through message.do: posting, viewing as admin, assigned user and visitor,
 * editing, deleting, rejecting and approving. Each test creates its own organization in category
 * 2, so messages from different tests never share a page. postMsg in Browser posts a message and
 * reads its id back from the organization's message page.
 */
package com.action;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import org.junit.Test;

public class MessageIT {

	private final Browser admin;

	/**
	 * JUnit 4 builds a new instance for each test method, so every test gets a freshly signed-in
	 * admin browser.
	 */
	public MessageIT() throws Exception {
		admin = Browser.admin();
	}

	@Test
	public void postsAMessage() throws Exception {
		// Using category 2 keeps category 3 empty, which SignInAndListIT checks.
		String orgId = admin.createOrg("Posting Org", "2");
		String form = admin.get("message.do?method=pmsgscr&orgId=" + orgId);
		assertTrue(form.contains("Message for Posting Org"));
		assertTrue(form.contains("name=\"orgId\" value=\"" + orgId + "\""));
		// A msgId of 0 asks for a new message rather than an update.
		String page = admin.post("message.do", "method", "sendMsg", "orgId", orgId, "msgId", "0",
				"shortMessage", "Open day", "longMessage", "Come and see us");
		assertTrue(page.contains("The message for Posting Org is saved."));
		assertTrue(page.contains("viewmsg&orgId=" + orgId + "\""));
		page = admin.get("message.do?method=viewmsg&orgId=" + orgId);
		assertTrue(page.contains("<h2>Posting Org</h2>"));
		// (?s) lets .* span newlines. The expected order is the bold short text with status A in
		// parentheses, the long text, then "by Admin on" a date with a three-letter month, day and
		// four-digit year. An admin's message is therefore approved as soon as it is posted.
		assertTrue(page.matches("(?s).*<b>Open day</b> \\(A\\)<br>\nCome and see us<br>\n"
				+ "by Admin on [A-Z][a-z]{2} \\d{1,2} \\d{4}.*"));
	}

	@Test
	public void eachViewerSeesTheirMessages() throws Exception {
		String orgId = admin.createOrg("Viewed Org", "2");
		admin.postMsg(orgId, "Seen news");
		// Assigning sends mail, so GreenMail must be listening or the assignment fails, as
		// AssignUserIT's second test shows.
		GreenMail smtp = new GreenMail(ServerSetupTest.SMTP);
		smtp.start();
		try {
			admin.post("assign.do", "method", "assign", "orgId", orgId, "email", "u@viewed.example", "password", "pw");
		} finally {
			smtp.stop();
		}
		String asAdmin = admin.get("message.do?method=viewmsg&orgId=" + orgId);
		// Only the admin's view carries approve links. The assigned user sees the message without
		// them, and an anonymous visitor sees the organization heading but no messages.
		assertTrue(asAdmin.contains("<b>Seen news</b>") && asAdmin.contains("method=approve"));
		String asUser = Browser.signedIn("u@viewed.example", "pw").get("message.do?method=viewmsg&orgId=" + orgId);
		assertTrue(asUser.contains("<b>Seen news</b>"));
		assertFalse(asUser.contains("method=approve"));
		String asVisitor = new Browser().get("message.do?method=viewmsg&orgId=" + orgId);
		assertTrue(asVisitor.contains("<h2>Viewed Org</h2>"));
		assertFalse(asVisitor.contains("Seen news"));
	}

	@Test
	public void editsAMessage() throws Exception {
		String orgId = admin.createOrg("Editing Org", "2");
		String msgId = admin.postMsg(orgId, "First words");
		String form = admin.get("message.do?method=editmsg&msgId=" + msgId);
		assertTrue(form.contains("name=\"msgId\" value=\"" + msgId + "\""));
		assertTrue(form.contains("name=\"shortMessage\" value=\"First words\""));
		// Posting with an existing msgId updates that message in place, so the old short text must
		// be gone afterwards.
		admin.post("message.do", "method", "sendMsg", "orgId", orgId, "msgId", msgId,
				"shortMessage", "Second words", "longMessage", "Changed");
		String page = admin.get("message.do?method=viewmsg&orgId=" + orgId);
		assertTrue(page.contains("<b>Second words</b>") && page.contains("Changed"));
		assertFalse(page.contains("First words"));
	}

	@Test
	public void deletesAMessage() throws Exception {
		String orgId = admin.createOrg("Deleting Org", "2");
		String msgId = admin.postMsg(orgId, "Short lived");
		admin.postMsg(orgId, "Staying");
		// Delete answers with the organization's message page directly, which must still show the
		// other message.
		String page = admin.get("message.do?method=delete&msgId=" + msgId);
		assertTrue(page.contains("<h2>Deleting Org</h2>") && page.contains("<b>Staying</b>"));
		assertFalse(page.contains("Short lived"));
	}

	@Test
	public void rejectsThenApprovesAMessage() throws Exception {
		String orgId = admin.createOrg("Judged Org", "2");
		String msgId = admin.postMsg(orgId, "Judged news");
		// A rejected message vanishes from both the reject response and the later view. Approving
		// it brings it back marked (A).
		assertFalse(admin.get("message.do?method=reject&msgId=" + msgId).contains("Judged news"));
		assertFalse(admin.get("message.do?method=viewmsg&orgId=" + orgId).contains("Judged news"));
		assertTrue(admin.get("message.do?method=approve&msgId=" + msgId).contains("<b>Judged news</b> (A)"));
	}
}
