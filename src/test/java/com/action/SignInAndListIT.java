/*
 * Checks the start page, admin sign-in success and failure, and the organization lists for all
 * categories and for one category. It also checks that an anonymous visitor to an admin page gets
 * the sign-in page.
 */
package com.action;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;

import org.junit.Test;

public class SignInAndListIT {

	@Test
	public void startPageListsTheSeededCategories() throws Exception {
		// The empty path is the start page, which must list seeded category 1 as Education and
		// offer a sign-in link.
		String page = new Browser().get("");
		assertTrue(page.contains("catId=1\">Education</a>"));
		assertTrue(page.contains("Sign in</a>"));
	}

	@Test
	public void adminSignsIn() throws Exception {
		String page = new Browser().post("user.do", "method", "login", "email", "admin@community.example",
				"password", "admin");
		assertTrue(page.contains("Signed in as Admin"));
		// Only a signed-in admin is shown the link for creating an organization.
		assertTrue(page.contains("method=createPage"));
	}

	@Test
	public void wrongPasswordShowsTheErrorOnTheSignInPage() throws Exception {
		String page = new Browser().post("user.do", "method", "login", "email", "admin@community.example",
				"password", "wrong");
		assertTrue(page.contains("Wrong e-mail or password."));
		assertTrue(page.contains("<h2>Sign in</h2>"));
	}

	@Test
	public void listsAllOrganizationsAndOneCategorysOrganizations() throws Exception {
		Browser admin = Browser.admin();
		String orgId = admin.createOrg("Listed School", "1");
		String row = "viewmsg&orgId=" + orgId + "\">Listed School</a>";
		String all = new Browser().get("orglist.do?method=getAllOrg");
		assertTrue(all.contains(row));
		// The all-organizations page lists each category link followed by a colon and its
		// organizations' names, each ending with "; ".
		assertTrue(Pattern.compile("Education</a>:\\s[^<]*Listed School; ").matcher(all).find());
		assertTrue(new Browser().get("orglist.do?method=getOrgType&catId=1").contains(row));
		assertFalse(new Browser().get("orglist.do?method=getOrgType&catId=2").contains(row));
		// No test creates organizations in category 3, so its list has no message links at all.
		assertFalse(new Browser().get("orglist.do?method=getOrgType&catId=3").contains("viewmsg"));
	}

	@Test
	public void anonymousVisitorToAnAdminPageGetsTheSignInPage() throws Exception {
		// Browser throws on any status other than 200, so the sign-in page must come back as a
		// normal 200 page, not an error.
		String page = new Browser().get("org.do?method=createPage");
		assertTrue(page.contains("<h2>Sign in</h2>"));
		assertFalse(page.contains("orgName"));
	}
}
