/*
 * Servlet filter that marks some responses uncacheable, then passes the request down the chain. It
 * reads the status and content type before calling the chain, so it sees the response as earlier
 * code left it, not what later servlets set.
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

public class NoCacheFilter implements Filter {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	@Override
	public void destroy() {

	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {

		// Null arguments are only logged at trace level, and processing continues.
		if (request == null)
			LOGGER.trace("request is null");
		if (response == null)
			LOGGER.trace("response is null");
		if (chain == null)
			LOGGER.trace("chain is null");

		try {
			HttpServletResponse httpResponse = (HttpServletResponse) response;

			int status = httpResponse.getStatus();
			// Disable caching for responses without a content type, icons and non-2xx statuses.
			if (httpResponse.getContentType() == null || httpResponse.getContentType().isEmpty()
					|| httpResponse.getContentType().contains("image/x-icon") ||
					status < 200 || status >= 300) {
				httpResponse.setHeader("Cache-Control", "private, no-cache, no-store, must-revalidate");
				httpResponse.setHeader("Pragma", "no-cache");
				httpResponse.setDateHeader("Expires", 0);
			}
		}finally {
			// The chain is called in the finally block, so the request is still forwarded if the
			// header step throws.
			if (chain != null) {
				try {
					chain.doFilter(request, response);
				} catch (IOException | ServletException ioORServletException) {
					// The exception is logged and rethrown unchanged, so the container still
					// handles it.
					LOGGER.error("Exception occured while filtering the request",ioORServletException);
					throw ioORServletException;
				}
			}
		}
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {

	}
}
