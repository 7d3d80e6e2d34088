package com.bratavik.maxview.filter;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.SessionListener;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.http.HttpSessionEvent;

/** With browser session blocking on, one logged-in browser at a time; a second one is sent to the login page. */
class BrowserSessionBlockingTest {

	private String saved;

	@BeforeEach
	void blockingOn() {
		JCRMLogger.setup();
		saved = Boolean.toString(JCRMAgentParameters.isEnableMultipleBrowserSessionBlocking());
		blocking("true");
		Launch.getLaunch().removeMaxViewSessionFromList();
	}

	@AfterEach
	void blockingBack() {
		Launch.getLaunch().removeMaxViewSessionFromList();
		blocking(saved);
	}

	/** A second browser that opened the login page and logs in is sent back; the first user stays in. */
	@Test
	void aSecondBrowserOnTheLoginPageKeepsTheUserIn() throws Exception {
		final HttpSession user = session("A", "admin"), other = session("B", null);
		assertTrue(passes(new SessionFilter(), user, "/manager/main.xhtml"));
		assertTrue(passes(new SessionFilter(), other, "/manager/login.xhtml"));
		other.setAttribute("user", "admin");
		assertFalse(passes(new SessionFilter(), other, "/manager/main.xhtml"));
		assertTrue(passes(new SessionFilter(), user, "/manager/main.xhtml"));
	}

	/** The same after a request of the second browser's session without the login bean. */
	@Test
	void aSessionWithoutLoginBeanKeepsTheUserIn() throws Exception {
		final HttpSession user = session("A", "admin"), other = session("B", null);
		assertTrue(passes(new SessionFilter(), user, "/manager/main.xhtml"));
		passes(new LoginFilter(), other, "/manager/main.xhtml");
		other.setAttribute("user", "admin");
		assertFalse(passes(new SessionFilter(), other, "/manager/main.xhtml"));
		assertTrue(passes(new SessionFilter(), user, "/manager/main.xhtml"));
	}

	/** When the logged-in user's session ends, another browser can log in. */
	@Test
	void anEndedSessionLetsTheNextBrowserIn() throws Exception {
		final HttpSession user = session("A", "admin"), other = session("B", "admin");
		assertTrue(passes(new SessionFilter(), user, "/manager/main.xhtml"));
		new SessionListener().sessionDestroyed(new HttpSessionEvent(user));
		assertTrue(passes(new SessionFilter(), other, "/manager/main.xhtml"));
	}

	private static void blocking(String on) {
		final Properties properties = new Properties();
		properties.setProperty(JCRMAgentParameters.enableMultipleBrowserSessionBlockingName, on);
		JCRMUtil.getAgentParameters().replaceProperties(properties);
	}

	/** True when the request of that session for that page reached the page, not a redirect. */
	private static boolean passes(jakarta.servlet.Filter filter, HttpSession session, String page) throws Exception {
		final boolean[] reached = { false };
		final ServletContext context = proxy(ServletContext.class, (m, a) -> null);
		final HttpServletRequest request = proxy(HttpServletRequest.class, (m, a) -> switch (m) {
		case "getSession" -> session;
		case "getRequestedSessionId" -> session.getId();
		case "getServletPath" -> page;
		case "getContextPath" -> "/maxview";
		case "getServletContext" -> context;
		default -> null;
		});
		final HttpServletResponse response = proxy(HttpServletResponse.class, (m, a) -> null);
		filter.doFilter(request, response, (req, res) -> reached[0] = true);
		return reached[0];
	}

	/** A session with that ID, its user (null: nobody logged in) and no login bean. */
	private static HttpSession session(String id, String user) {
		final Map<String, Object> attributes = new HashMap<>();
		if (user != null) {
			attributes.put("user", user);
		}
		return proxy(HttpSession.class, (m, a) -> switch (m) {
		case "getId" -> id;
		case "getAttribute" -> attributes.get(a[0]);
		case "getAttributeNames" -> Collections.enumeration(attributes.keySet());
		case "setAttribute" -> attributes.put((String) a[0], a[1]);
		case "isNew" -> false;
		default -> null;
		});
	}

	private interface Answer {
		Object answer(String method, Object[] args);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> answer.answer(m.getName(), a));
	}
}
