package com.bratavik.maxview.filter;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Filter to handle Unicode characters (UTF-8) enabling in backend and front-end of java web
 * application.
 */
public class CharacterEncodingFilter implements Filter {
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
     * Enables the Unicode characters (UTF-8) characters handling .
     * </p>
     *
     * @see jakarta.servlet.Filter#doFilter(jakarta.servlet.ServletRequest,
     * jakarta.servlet.ServletResponse, jakarta.servlet.FilterChain)
     */
    @Override
    public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
        // Null arguments are only traced, and processing continues.
        if (req == null) LOGGER.trace("req is null");
        if (resp == null) LOGGER.trace("resp is null");
        if (chain == null) LOGGER.trace("chain is null");

        try {
            // A request encoding has no effect once parameters or the body have been read. This
            // filter must therefore run before anything reads them.
            req.setCharacterEncoding("UTF-8");
            // The response encoding only applies if it is set before the writer is obtained or the
            // response is committed.
            resp.setCharacterEncoding("UTF-8");
        } catch (UnsupportedEncodingException ex) {
            // On failure the request continues with the container's default encoding.
            LOGGER.error(ex);
        } finally {
            // The chain runs from finally, so the request proceeds even if setting the encodings
            // fails. Exceptions from the chain are logged and rethrown.
            if (chain != null) {
                try {
                    chain.doFilter(req, resp);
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
    public void init(FilterConfig filterConfig) throws ServletException {/* Does nothing */}

}
