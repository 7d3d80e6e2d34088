/*
 * Adds a Referrer-Policy header and a no-cache Cache-Control header to each HTTP response, then
 * passes the request down the filter chain. The headers are added in try and the chain runs from
 * finally, so the request proceeds even if that step throws. A null chain is only logged and
 * skipped.
 */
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
 * Servlet Filter implementation class HttpHeaderSecurityFilter. It prevents web page caching by
 * adding headers.
 */
public class HttpHeaderSecurityFilter implements Filter {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Default constructor.
     */
    public HttpHeaderSecurityFilter() {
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
        // Null arguments are only traced, not rejected; a null response fails at the first header
        // call, and finally still runs the chain.
        if (request == null) LOGGER.trace("request is null");
        if (response == null) LOGGER.trace("response is null");
        if (chain == null) LOGGER.trace("chain is null");

        try {
            // A non-HTTP response throws ClassCastException here; the chain still runs, and the
            // exception propagates after it returns.
            HttpServletResponse resp = (HttpServletResponse) response;

            resp.addHeader("Referrer-Policy", "no-referrer");
            // Headers are added, not set, so any earlier Cache-Control value stays alongside this
            // one.
            resp.addHeader("Cache-Control", "no-cache, no-store, must-revalidate");
        } finally {
            // IOException and ServletException from the chain are logged and rethrown.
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
