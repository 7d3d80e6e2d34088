package com.bratavik.maxview.filter;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

/**
 * Filter that clears improper sessions, adds security headers to the response and redirects to the
 * login page when processing the request fails.
 */
public class LoginFilter implements Filter {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * LOCK is static, so every instance shares it. isWebServerStarted is read and written only
     * while holding it.
     */
    private static final Object LOCK = new Object();
    private static boolean isWebServerStarted = false;

    /**
     * {@inheritDoc}
     *
     * <p>
     * This method does nothing.
     * </p>
     *
     * @see jakarta.servlet.Filter#destroy()
     */
    @Override
    public void destroy() {/* Does nothing */}

    /**
     * {@inheritDoc}
     *
     * <p>
     * Removes a stored session ID when the session has no login bean, passes the request on and, if
     * that fails, invalidates the session and redirects to the login page.
     * </p>
     *
     * @see jakarta.servlet.Filter#doFilter(jakarta.servlet.ServletRequest,
     * jakarta.servlet.ServletResponse, jakarta.servlet.FilterChain)
     */
    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain filterChain) throws IOException, ServletException {
        // The whole method, including the downstream chain, runs under one static lock. Requests
        // through this filter are therefore processed one at a time across all threads.
        synchronized (LOCK) {
            if (request == null) LOGGER.trace("requestArray[0] is null");
            if (response == null) LOGGER.trace("responseArray[0] is null");
            if (filterChain == null) LOGGER.trace("filterChainArray[0] is null");

            HttpServletRequest httpRequest = (HttpServletRequest) request;
            HttpServletResponse httpResponse = (HttpServletResponse) response;
            String mode = null;

            // Clear the stored session ID of a session without login bean
            try {
                // getSession(false) never creates a session, so requests without one skip this
                // check.
                if (httpRequest.getSession(false) != null) {
                    Enumeration<?> attributeNames = httpRequest.getSession(false).getAttributeNames();
                    boolean containsLoginBean = false;

                    while (attributeNames.hasMoreElements()) {
                        Object object = attributeNames.nextElement();

                        // Names are compared ignoring case, so "LoginBean" also counts as the
                        // login bean.
                        if (object.toString().equalsIgnoreCase("loginBean")) {
                            containsLoginBean = true;
                            break;
                        }
                    }

                    if (containsLoginBean == false) {// this means that if login bean is not present and
                                                     // attribute is present a sort of corrupt / wrong
                                                     // session is created and we have to clear
                                                     // that.
                        if (JCRMUtil.getAgentParameters().isEnableMultipleBrowserSessionBlocking() && Launch.getLaunch().getMaxViewSessionList().contains(httpRequest.getRequestedSessionId())) {
                            // An entry is removed only when browser session blocking is enabled
                            // and the slot is this session's own; another browser's stays.
                            LOGGER.info("Removing session ID from the list");
                            Launch.getLaunch().removeMaxViewSessionFromList();
                            LOGGER.info("Removed session ID from the list and size is " + Launch.getLaunch().getMaxViewSessionList().size());
                        }
                    }
                }
            } catch (NoSuchElementException e) {
                // The exception is logged and the request is still passed on.
                LOGGER.error("Exception occured while invalidating previous improper session due to ", e);
            }

            // Before processing check for the mode if it is dvd mode, then add request and context attributes.
            if ((mode = httpRequest.getParameter("mode")) != null && mode.equals("dvd")) {
                httpRequest.setAttribute("mode", mode);
                httpRequest.getServletContext().setAttribute("mode", mode);
            }

            try {
                // The headers are added before the chain so they are present before the response
                // is committed.
                httpResponse.addHeader("Referrer-Policy", "no-referrer");

                httpResponse.addHeader("X-Content-Type-Options", "nosniff");

                filterChain.doFilter(httpRequest, httpResponse);
            } catch (IOException | ServletException e) {
                // A failure anywhere downstream drops this session's entry, invalidates the session
                // and redirects to the login page.
                LOGGER.error("Exception occured while invalidating previous improper session due to ", e);

                if (JCRMUtil.getAgentParameters().isEnableMultipleBrowserSessionBlocking() && Launch.getLaunch().getMaxViewSessionList().contains(httpRequest.getRequestedSessionId())) {
                    LOGGER.info("Removing session ID from the list");
                    Launch.getLaunch().removeMaxViewSessionFromList();
                    LOGGER.info("Removed session ID from the list and size is " + Launch.getLaunch().getMaxViewSessionList().size());
                }

                if (httpRequest.getSession(false) != null) {
                    httpRequest.getSession(false).invalidate();

                    // Only the first failure after init gets the plain login page, because init
                    // alone sets the flag and it is cleared here. Every later failure adds
                    // reason=expired.
                    if (isWebServerStarted) {
                        // If the failing chain already committed the response, sendRedirect throws
                        // IllegalStateException.
                        httpResponse.sendRedirect("/maxview/manager/login.xhtml");

                        isWebServerStarted = false;
                    } else
                        httpResponse.sendRedirect("/maxview/manager/login.xhtml?reason=expired&faces-redirect=true");
                } else {
                    // Without a session the same redirect choice is made, only no invalidation
                    // happens.
                    if (isWebServerStarted) {
                        httpResponse.sendRedirect("/maxview/manager/login.xhtml");

                        isWebServerStarted = false;
                    } else
                        httpResponse.sendRedirect("/maxview/manager/login.xhtml?reason=expired&faces-redirect=true");
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     * Marks the web server as started and waits until the launch is initialized.
     * </p>
     *
     * @see jakarta.servlet.Filter#init(jakarta.servlet.FilterConfig)
     */
    @Override
    public void init(FilterConfig config) throws ServletException {
        synchronized (LOCK) {
            // The flag is set before waiting, so it is already true when requests first reach
            // doFilter.
            isWebServerStarted = true;

            try {
                // Init blocks the container thread with no time limit, polling every 2 seconds. It
                // holds LOCK meanwhile, so doFilter calls wait too.
                while (Launch.getLaunch().isInitialized() == false) {
                    LOGGER.info("Waiting for launch to get initialized");

                    TimeUnit.SECONDS.sleep(2);
                }

                LOGGER.info("Launch is initialized, login page will be displayed");
            } catch (InterruptedException ex) {
                // An interrupt ends the wait, and init returns normally even if the launch is not
                // initialized.
                LOGGER.error(ex);
            }
        }
    }

}
