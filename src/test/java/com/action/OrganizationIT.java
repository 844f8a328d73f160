/*
 * Drives organization create, update, delete and field checks through org.do as the admin. The
 * form's button reads Save for a new organization and Update for an existing one. The tests use
 * that to tell which mode a returned page is in after a failed save.
 */
package com.action;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OrganizationIT {

	private final Browser admin;

	/**
	 * JUnit 4 makes a new instance per test method, so each test signs in its own admin browser.
	 */
	public OrganizationIT() throws Exception {
		admin = Browser.admin();
	}

	@Test
	public void createsAnOrganization() throws Exception {
		String form = admin.get("org.do?method=createPage");
		// The category select must offer seeded category 2, named Health.
		assertTrue(form.contains("<option value=\"2\">Health</option>"));
		assertTrue(form.contains("value=\"Save\""));
		String orgId = admin.createOrg("New Clinic", "2");
		String list = admin.get("orglist.do?method=getOrgType&catId=2");
		// A list row has the name link and then the category name cell, separated by a newline.
		assertTrue(list.contains("orgId=" + orgId + "\">New Clinic</a></td>\n<td>Health</td>"));
	}

	@Test
	public void updatesAnOrganization() throws Exception {
		String orgId = admin.createOrg("Old Name", "1");
		String form = admin.get("org.do?method=edit&orgId=" + orgId);
		assertTrue(form.contains("name=\"orgId\" value=\"" + orgId + "\""));
		assertTrue(form.contains("name=\"orgName\" value=\"Old Name\""));
		// The edit form preselects the organization's current category.
		assertTrue(form.contains("<option value=\"1\" selected=\"selected\">"));
		assertTrue(form.contains("value=\"Update\""));
		// A non-empty orgId turns save into an update; here the organization also moves from
		// category 1 to category 2.
		String list = admin.post("org.do", "method", "save", "orgId", orgId, "orgName", "New Name",
				"address", "2 Side St", "telephone", "1", "fax", "2", "email", "new@org.example",
				"description", "Changed", "categoryId", "2");
		assertTrue(list.contains("orgId=" + orgId + "\">New Name</a></td>\n<td>Health</td>"));
		assertFalse(list.contains("Old Name"));

		// A 300-character address must fail to save. The page stays in Update mode and the list
		// still shows New Name, so a failed update leaves the stored organization unchanged.
		String page = admin.post("org.do", "method", "save", "orgId", orgId, "orgName", "Too Long",
				"address", "x".repeat(300), "telephone", "1", "fax", "2", "email", "new@org.example",
				"description", "Changed", "categoryId", "2");
		assertTrue(page.contains("The organization could not be saved."));
		assertTrue(page.contains("value=\"Update\""));
		assertTrue(admin.get("orglist.do?method=getAllOrg").contains("New Name"));
	}

	@Test
	public void deletesAnOrganization() throws Exception {
		String orgId = admin.createOrg("Closing Club", "1");
		// Delete answers with a list page that no longer contains the organization, and its
		// category list drops it too.
		String list = admin.get("org.do?method=delete&orgId=" + orgId);
		assertFalse(list.contains("Closing Club"));
		assertFalse(admin.get("orglist.do?method=getOrgType&catId=1").contains("Closing Club"));
	}

	@Test
	public void saveChecksTheFields() throws Exception {
		// Empty name and telephone each give their own message, while the filled fax gives none.
		// The entered address and chosen category are echoed back into the form.
		String page = admin.post("org.do", "method", "save", "orgId", "", "orgName", "", "address", "3 Road",
				"telephone", "", "fax", "4", "email", "a@b.example", "description", "d", "categoryId", "2");
		assertTrue(page.contains("The organization name is required."));
		assertTrue(page.contains("The telephone is required."));
		assertFalse(page.contains("The fax is required."));
		assertTrue(page.contains("name=\"address\" value=\"3 Road\""));
		assertTrue(page.contains("<option value=\"2\" selected=\"selected\">Health</option>"));

		// An e-mail without an at sign is refused, and with an empty orgId the form stays in Save
		// mode.
		page = admin.post("org.do", "method", "save", "orgId", "", "orgName", "Bad Mail", "address", "3 Road",
				"telephone", "1", "fax", "4", "email", "no-at-sign", "description", "d", "categoryId", "2");
		assertTrue(page.contains("The e-mail is not valid."));
		assertTrue(page.contains("value=\"Save\""));

		String orgId = admin.createOrg("Checked Org", "1");
		// A failing check on an existing organization keeps the form in Update mode.
		page = admin.post("org.do", "method", "save", "orgId", orgId, "orgName", "Checked Org", "address", "",
				"telephone", "1", "fax", "4", "email", "a@b.example", "description", "d", "categoryId", "1");
		assertTrue(page.contains("The address is required."));
		assertTrue(page.contains("value=\"Update\""));
		// Confirms the organization refused for its e-mail was never stored.
		assertFalse(admin.get("orglist.do?method=getAllOrg").contains("Bad Mail"));
	}
}
