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
 * Filter to control the caching by setting the caching headers on the response.
 */
public class CacheControlFilter implements Filter {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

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
     * This method will write the header value as
     * <p>
     * 1. max-age set to '0'.
     *
     * <p>
     * 2. Last modified date set as per the response time.
     *
     * <p>
     * 3. Cache-Control set to private.
     *
     * <p>
     * 4. Pragma set to private.
     * </p>
     *
     * @see jakarta.servlet.Filter#doFilter(jakarta.servlet.ServletRequest,
     * jakarta.servlet.ServletResponse, jakarta.servlet.FilterChain)
     */
    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        // Null arguments are only traced, and processing continues.
        if (request == null) LOGGER.trace("request is null");
        if (response == null) LOGGER.trace("response is null");
        if (chain == null) LOGGER.trace("chain is null");

        try {
            // A non-HTTP response fails this cast. The finally block still runs the chain, and
            // then the ClassCastException propagates.
            HttpServletResponse resp = (HttpServletResponse) response;

            // addHeader appends rather than replaces. A Cache-Control added by another filter
            // therefore ends up beside this one as a second value.
            resp.addHeader("Cache-Control", "max-age=0");
            // The time is taken when this filter runs and written as an HTTP date, so
            // it differs on every response.
            resp.addDateHeader("Last-Modified", System.currentTimeMillis());
            resp.addHeader("Cache-Control", "private");
            resp.addHeader("Pragma", "private");
        } finally {
            // The chain runs from finally, so the request proceeds even if adding headers throws.
            // IOException and ServletException from later filters are logged and rethrown.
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
     * {@inheritDoc}
     *
     * <p>
     * This method does nothing.
     * </p>
     *
     * @see jakarta.servlet.Filter#init(jakarta.servlet.FilterConfig)
     */
    @Override
    public void init(FilterConfig config) throws ServletException {/* Does nothing */}

}
