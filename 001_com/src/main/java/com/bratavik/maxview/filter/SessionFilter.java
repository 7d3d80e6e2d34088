package com.bratavik.maxview.filter;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import jakarta.faces.application.ProtectedViewException;
import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;

/**
 * 
 * This filter handles the requests from MaxView applications and redirects
 * to the timeout page if the session is invalid.
 * 
 */
public class SessionFilter implements Filter {

	/**
	 * Static, so every filter instance and every request logs through the same logger.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private volatile String timeOutPage = "login.xhtml";

	private volatile String queryString;

	/**
	 * Static lock shared by all instances. doFilter holds it for the whole request, including the
	 * downstream chain, so requests pass through one at a time.
	 */
	private static final Object LOCK = new Object();

	/**
	 * Set by init and cleared after the first plain redirect to the login page. The first
	 * protected-view failure after start-up therefore gets no "reason=expired" marker.
	 */
	private static boolean isWebServerStarted = false;

	/*
	 * (non-Javadoc)
	 * 
	 * @see jakarta.servlet.Filter#destroy()
	 */
	@Override
	public void destroy() {
	} // end of destroy()

	/*
	 * (non-Javadoc)
	 * 
	 * @see jakarta.servlet.Filter#doFilter(jakarta.servlet.ServletRequest,
	 * jakarta.servlet.ServletResponse, jakarta.servlet.FilterChain)
	 */
	@Override
	public void doFilter(final ServletRequest request,
			final ServletResponse response, final FilterChain filterChain)
			throws IOException, ServletException {

		// Holding one lock makes the check-then-update of the Launch session list atomic across
		// concurrent requests.
		synchronized (LOCK) {
			if (request == null) {
				LOGGER.trace("request is null");
			}
			if (response == null) {
				LOGGER.trace("response is null");
			}
			if (filterChain == null) {
				LOGGER.trace("filterChain is null");
			}

			HttpServletRequest httpRequest = null;
			HttpServletResponse httpResponse = null;
			try {

				if (request instanceof HttpServletRequest
						&& response instanceof HttpServletResponse) {
					httpRequest = (HttpServletRequest) request;
					httpResponse = (HttpServletResponse) response;

					final String currentQueryString = ((HttpServletRequest) request)
							.getQueryString();

					if (currentQueryString != null) {
						// Keeps the last non-null query string seen on any request. The catch
						// block uses it to decide whether protected-view handling applies.
						queryString = currentQueryString;
					}
					String mode = null;

					mode = httpRequest.getParameter("mode");
					// The dvd flag is copied into the session only. A session is created here if
					// none exists.
					if ((mode != null) && (mode.equals("dvd"))) {
						final HttpSession session = httpRequest.getSession(true);

						if (session != null) {
							session.setAttribute("mode", "dvd");
						}
					}

					// isSessionInValid creates a session when there is none, so getSession(false)
					// in the ajax branch below returns a session. Keep that call ahead of the
					// branch.
					if (isSessionInValid(httpRequest)) {
						// These no-cache headers stop the browser from showing cached pages for a
						// session with no user. Expires 0 is the epoch, so the response is already
						// stale.
						httpResponse.setHeader("Cache-Control",
								"no-cache, no-store, must-revalidate");
						httpResponse.setHeader("Pragma", "no-cache");
						httpResponse.setDateHeader("Expires", 0);

						httpResponse.addHeader("Referrer-Policy", "no-referrer");

						httpResponse.addHeader("X-Content-Type-Options",
								"nosniff");

						// max-age=31536000 seconds is 365 days (365 x 86400).
						httpResponse
								.addHeader("Strict-Transport-Security",
										"max-age=31536000; includeSubDomains");

						// The dvd suffix here depends on the servlet context attribute, not on the
						// session attribute set above.
						String timeUrl = httpRequest.getContextPath()
								+ "/manager/" + getTimeOutPage();

						/*
						 * here We check dvd mode with incoming request and set
						 * the parameter for time out page.
						 */
						if ((mode = (String) request
								.getServletContext().getAttribute("mode")) != null
								&& (mode.equals("dvd"))) {
							timeUrl += "?mode=" + mode;
						}

						// JSF ajax requests cannot follow an HTTP redirect. A partial-response
						// body with a redirect element is written instead, and the chain is not
						// run afterwards.
						if ("partial/ajax".equals(httpRequest
								.getHeader("Faces-Request"))) {

							httpResponse.setContentType("text/xml");
							// "reason=expired" is added only when the session existed before this
							// request (not new) and holds no user.
							if ((httpRequest.getSession(false).getAttribute(
									"user") == null)
									&& (!httpRequest.getSession(false).isNew())) {
								httpResponse
										.getWriter()
										.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
										.printf("<partial-response><redirect url=\"%s\"></redirect></partial-response>",
												timeUrl + (timeUrl.indexOf('?') >= 0 ? "&amp;" : "?") + "reason=expired");

							} else {
								httpResponse
										.getWriter()
										.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
										.printf("<partial-response><redirect url=\"%s\"></redirect></partial-response>",
												timeUrl);

							}
							return;
						} else {
							// Reentrant: the same lock is already held, so this does not block. No
							// redirect is sent on this path; the request continues and the single
							// session slot is freed when this browser's session held it.
							synchronized (LOCK) {
								JCRMUtil.getAgentParameters();
								if (JCRMAgentParameters
										.isEnableMultipleBrowserSessionBlocking()) {

									if (Launch.getLaunch().getMaxViewSessionList()
											.contains(httpRequest.getRequestedSessionId())) {
										LOGGER.info("Removing session ID from the list");
										Launch.getLaunch()
												.removeMaxViewSessionFromList();
										LOGGER.info("Removed session ID from the list and size is "
												+ Launch.getLaunch()
														.getMaxViewSessionList()
														.size());
									}
								}
							}
						}

					}

					// //////////////////// for checking multiple clients
					LOGGER.debug("Current active session is from remote address: "
							+ request.getRemoteAddr());
					LOGGER.debug("Current active session is from remote host: "
							+ request.getRemoteHost());

					// With multiple-browser blocking on, the first logged-in session claims the
					// only slot. Any other session ID is sent to the login page with
					// reason=alreadyLoggedIn, which it is then shown. IDs are compared ignoring case.
					JCRMUtil.getAgentParameters();
					if (JCRMAgentParameters
							.isEnableMultipleBrowserSessionBlocking()) {
						if (Launch.getLaunch().getMaxViewSessionList()
								.isEmpty()) {

							LOGGER.debug("Current active session is from remote address: "
									+ request.getRemoteAddr());
							LOGGER.debug("Current active session is from remote host: "
									+ request.getRemoteHost());
							// Only a logged-in session can claim the slot. A request without a
							// user is passed on without registering.
							if (!isSessionInValid(httpRequest)) {
								Launch.getLaunch()
										.addMaxViewSessionToList(
												httpRequest.getSession(false)
														.getId());
							}
						} else if ((httpRequest.getSession(false) != null)
								&& (!Launch.getLaunch()
										.getMaxViewSessionList().get(0)
										.equalsIgnoreCase(
												httpRequest.getSession(false)
														.getId()))
								&& !"/manager/login.xhtml".equals(httpRequest.getServletPath())) {
							httpResponse.setHeader("Cache-Control",
									"no-cache, no-store, must-revalidate");
							httpResponse.setHeader("Pragma", "no-cache");
							httpResponse.setDateHeader("Expires", 0);

							httpResponse.addHeader("Referrer-Policy",
									"no-referrer");

							httpResponse.addHeader("X-Content-Type-Options",
									"nosniff");

							httpResponse
									.addHeader("Strict-Transport-Security",
											"max-age=31536000; includeSubDomains");

							httpResponse
									.sendRedirect("/maxview/manager/login.xhtml?reason=alreadyLoggedIn");
							// Return so the chain is not run after the redirect has been sent.
							return;
						}
					}

					// Added on every request that reaches the chain, whether or not the session
					// check fired.
					httpResponse.addHeader("Referrer-Policy", "no-referrer");

					httpResponse.addHeader("X-Content-Type-Options", "nosniff");

					filterChain.doFilter(httpRequest, httpResponse);
				}
			} catch (IOException | ServletException t) {

				boolean isProtectedViewException = false;
				// Protected-view handling applies only once some request has carried a query
				// string.
				if (queryString != null
						&& t.getCause() instanceof ProtectedViewException) {
					isProtectedViewException = true;
				}

				if (isProtectedViewException && queryString != null) {

					// With no user in the session: right after start-up, redirect to the plain
					// login page and clear the flag. Later failures get reason=expired. With a
					// user present, always use the plain page.
					if (httpRequest.getSession(false).getAttribute("user") == null) {
						if (isWebServerStarted) {
							httpResponse.sendRedirect("/maxview/manager/login.xhtml");
							isWebServerStarted = false;
						} else {
							httpResponse.sendRedirect("/maxview/manager/login.xhtml?reason=expired&faces-redirect=true");
						}
					} else {
						httpResponse.sendRedirect("/maxview/manager/login.xhtml");
						isWebServerStarted = false;
					}

				} else {
					// Any other exception is logged and rethrown. The session slot is freed, when
					// this browser's session held it, so another browser can log in.
					LOGGER.error(
							"Exception occured, redirecting to login.xhtml due to : ",
							t);
					JCRMUtil.getAgentParameters();
					if (JCRMAgentParameters
							.isEnableMultipleBrowserSessionBlocking()) {

						if (Launch.getLaunch().getMaxViewSessionList()
								.contains(httpRequest.getRequestedSessionId())) {
							LOGGER.info("Removing session ID from the list");
							Launch.getLaunch().removeMaxViewSessionFromList();
							LOGGER.info("Removed session ID from the list and size is "
									+ Launch.getLaunch().getMaxViewSessionList()
											.size());
						}
					}
					throw t;
				}
			} // end of catch block

		} // end of synchronized block
	} // end of doFilter()

	/**
	 * 
	 * Gets query string for {@link SessionFilter}.
	 * 
	 * @return the last non-null query string seen by this filter
	 */
	public String getQueryString() {
		return queryString;
	} // end of getQueryString()

	/**
	 * 
	 * This method returns timeout page name where session has to be relieved on
	 * session timeout.
	 * 
	 * @return the timeout page name
	 */
	private String getTimeOutPage() {
		return timeOutPage;
	} // end of getTimeOutPage()

	/*
	 * (non-Javadoc)
	 * 
	 * @see jakarta.servlet.Filter#init(jakarta.servlet.FilterConfig)
	 */
	@Override
	public void init(final FilterConfig filterConfig) throws ServletException {
		// Written under the same lock that doFilter holds when reading and clearing the flag.
		synchronized (LOCK) {
			isWebServerStarted = true;
		}

	} // end of init()

	/**
	 * 
	 * This method checks to see if session is valid or not.
	 * 
	 * @param httpRequest
	 * @return true if the session has no logged in user
	 */
	private boolean isSessionInValid(final HttpServletRequest httpRequest) {
		if (httpRequest == null) {
			LOGGER.trace("httpRequest is null");
		}

		// getSession(true) always yields a session. A request that had none is treated as invalid
		// and now owns a fresh, userless session.
		final HttpSession session = httpRequest.getSession(true);
		if (session != null) {
			return session.getAttribute("user") == null;
		}

		return false;
	} // end of isSessionInValid()

	/**
	 * 
	 * Sets the query string for {@link SessionFilter}. A null value is
	 * ignored.
	 * 
	 * @param queryString
	 */
	public void setQueryString(final String queryString) {
		if (queryString == null) {
			LOGGER.trace("queryString is null");
		} else {
			this.queryString = queryString;
		}
	} // end of setQueryString

}
