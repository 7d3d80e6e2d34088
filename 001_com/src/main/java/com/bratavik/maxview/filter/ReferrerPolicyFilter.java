package com.bratavik.maxview.filter;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

/**
 * Filter to ensure that server provides "no-referrer" value for the Referrer-Policy HTTP header.
 */
public class ReferrerPolicyFilter implements Filter {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Default constructor.
     */
    public ReferrerPolicyFilter() {
        /* empty */
    }

    /**
     * @see Filter#destroy()
     */
    @Override
    public void destroy() {
        /* empty */
    }

    /**
     * @see Filter#doFilter(ServletRequest, ServletResponse, FilterChain)
     */
    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        // Null arguments are only traced, and processing continues.
        if (request == null) LOGGER.trace("request is null");
        if (response == null) LOGGER.trace("response is null");
        if (chain == null) LOGGER.trace("chain is null");

        try {
            // A non-HTTP response fails this cast. The chain still runs from finally before the
            // exception propagates.
            HttpServletResponse resp = (HttpServletResponse) response;

            // addHeader appends, so a filter that sets the same header makes it appear more than
            // once on the response.
            resp.addHeader("Referrer-Policy", "no-referrer");
        } finally {
            // The chain runs even if adding the header throws. Chain exceptions are logged and
            // rethrown.
            if (chain != null) {
                try {
                    chain.doFilter(request, response);
                } catch (IOException | ServletException ioORServletException) {
                    LOGGER.error("Exception occured while filtering the request", ioORServletException);
                    throw ioORServletException;
                }
            }
        }
    }

    /**
     * @see Filter#init(FilterConfig)
     */
    @Override
    public void init(FilterConfig config) throws ServletException {
        /* empty */
    }

}
