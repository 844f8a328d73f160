package com.action;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A browser for the tests: keeps its cookies, follows redirects and talks to the application that
 * the build started with jetty:start. Tests create organizations in categories 1 and 2 only, so
 * category 3 stays empty.
 */
class Browser {

	static final String BASE = "http://localhost:8080/";
	private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
			.followRedirects(HttpClient.Redirect.NORMAL).build();

	static Browser signedIn(String email, String password) throws Exception {
		Browser browser = new Browser();
		browser.post("user.do", "method", "login", "email", email, "password", password);
		return browser;
	}

	static Browser admin() throws Exception {
		return signedIn("admin@community.example", "admin");
	}

	String get(String path) throws Exception {
		return send(HttpRequest.newBuilder(URI.create(BASE + path)));
	}

	String post(String path, String... pairs) throws Exception {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2) {
			body.append(i == 0 ? "" : "&").append(pairs[i]).append('=')
					.append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		}
		return send(HttpRequest.newBuilder(URI.create(BASE + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())));
	}

	private String send(HttpRequest.Builder request) throws Exception {
		HttpResponse<String> response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
		if (response.statusCode() != 200) {
			throw new AssertionError(response.statusCode() + "\n" + response.body());
		}
		return response.body();
	}

	/** Saves a new organization through its form and returns its id, read from the list. */
	String createOrg(String name, String categoryId) throws Exception {
		String list = post("org.do", "method", "save", "orgId", "", "orgName", name, "address", "1 Main St",
				"telephone", "555-0100", "fax", "555-0101", "email", "info@org.example",
				"description", "About " + name, "categoryId", categoryId);
		return find("orgId=(\\d+)\">" + name + "<", list);
	}

	/** Posts a message for the organization and returns its id, read from its message page. */
	String postMsg(String orgId, String shortMessage) throws Exception {
		post("message.do", "method", "sendMsg", "orgId", orgId, "msgId", "0", "shortMessage", shortMessage,
				"longMessage", "Long text of " + shortMessage);
		String page = get("message.do?method=viewmsg&orgId=" + orgId);
		return find(shortMessage + "</b>[^#]*?editmsg&msgId=(\\d+)", page);
	}

	static String find(String regex, String text) {
		Matcher m = Pattern.compile(regex).matcher(text);
		if (!m.find()) {
			throw new AssertionError("no " + regex + " in\n" + text);
		}
		return m.group(1);
	}
}
