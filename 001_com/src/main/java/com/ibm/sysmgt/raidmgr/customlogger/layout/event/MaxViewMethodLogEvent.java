package com.ibm.sysmgt.raidmgr.customlogger.layout.event;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** 
 * The {@link MaxViewMethodLogEvent}. MaxView log event
 * containing all the data which needs to be logged.
 * 
 *
 */
public class MaxViewMethodLogEvent implements LogEvent, Serializable {

    /* serial version id */
    private static final long serialVersionUID = 1L;

    /* GET, POST, DELETE etc */
    private volatile String requestMethod;

    /* URL on which data is to be requested. */
    private volatile String requestEndpoint;

    /* URL's method like storage and expansion */
    private volatile String responseForMethod;

    /* Method Arguments */
    private volatile String requestArguments;

    /* Response Code */
    private volatile String responseCode;

    /* Response Time */
    private volatile String responseTime;

    private volatile String responseEndpoint;

    /* boolean value if the method is requested or response have arrived */
    private AtomicBoolean methodRequested = new AtomicBoolean(false);

    /* response status */
    private volatile String responseStatus;

    /* exception if occurred while processing the request */
    private volatile String exception;

    /* name of the thread */
    private volatile String requestThreadName;

    /* name of the response thread */
    private volatile String responseThreadName;
    
    /**
     * Filled automatically by setRequestMethod. A later setRequestTime overrides it.
     */
    private volatile String requestTime;
    
    /* log date format */
    private static final DateTimeFormatter LOG_TIME_FORMAT = DateTimeFormatter.ofPattern("EEE MMM d HH:mm:ss:SSS z yyyy");

    /* maxview logger object */
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * 
	 * Initialize this log event object with 
	 * <ul>
	 * <li>Default request arguments "{}".</li>
	 * <li>Default exception as "Not Applicable".</li>
	 * </ul>
	 * 
	 */
	public MaxViewMethodLogEvent() {

		// Defaults make an event with no arguments or exception print "{}" and "Not Applicable"
		// rather than null.
		requestArguments = "{}";
		exception = "Not Applicable";
	}

	/**
	 * 
	 * Initialize this log event object with 
	 * <ul>
	 * <li>Default request arguments "{}".</li>
	 * <li>Default exception as "Not Applicable".</li>
	 * <li>Request method which is executed</li>
	 * </ul>
	 * @param requestMethod request method which needs to be executed
	 * 
	 */
	public MaxViewMethodLogEvent(String requestMethod) {


		/* null check */
		if(requestMethod == null) {

			LOGGER.trace("request method is null");
		}
		
		this.requestMethod = requestMethod;
		requestArguments = "{}";
		exception = "Not Applicable";
	}


    
	/**
	 * @return the exception
	 */
	public String getException() {
		return exception;
	}

	/**
	 * @return the requestArguments
	 */
	public String getRequestArguments() {
		return requestArguments;
	}

	/**
	 * @return the requestEndpoint
	 */
	public String getRequestEndpoint() {
		return requestEndpoint;
	}

	/**
	 * @return the requestMethod
	 */
	public String getRequestMethod() {
		return requestMethod;
	}

	/**
	 * @return the requestThreadName
	 */
	public String getRequestThreadName() {
		return requestThreadName;
	}

	/**
	 * @return the requestTime
	 */
	public String getRequestTime() {
		return requestTime;
	}

	/**
	 * @return the responseCode
	 */
	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * @return the responseEndpoint
	 */
	public String getResponseEndpoint() {
		return responseEndpoint;
	}

	/**
	 * @return the responseForMethod
	 */
	public String getResponseForMethod() {
		return responseForMethod;
	}

	/**
	 * @return the responseStatus
	 */
	public String getResponseStatus() {
		return responseStatus;
	}

	/**
	 * @return the responseThreadName
	 */
	public String getResponseThreadName() {
		return responseThreadName;
	}

	/**
	 * @return the responseTime
	 */
	public String getResponseTime() {
		return responseTime;
	}

	/**
	 * @return the methodRequested
	 */
	public boolean isMethodRequested() {
		return methodRequested.get();
	}

	/**
	 * @param exception the exception to set
	 */
	public void setException(String exception) {

		/* null check */
		if(exception == null) {

			LOGGER.trace("exception is null");
		}
		
		this.exception = exception;
	}

	/**
	 * @param methodRequested the methodRequested to set
	 */
	public void setMethodRequested(boolean methodRequested) {

		if(!methodRequested) {

			LOGGER.trace("methodRequested is false");
		}

		// Selects the block written by toSerializableString: true gives the request block, false
		// the response block.
		this.methodRequested.set(methodRequested);
	}

	/**
	 * @param propertiesMap the request properties
	 * @param sensitiveFields keys whose values are masked
	 */
	public void setRedfishRequestArguments(Map<String, Object> propertiesMap, String... sensitiveFields) {

		// Nothing changes unless both the map and the field list are non-null. Otherwise
		// requestArguments keeps its earlier value, "{}" by default.
		if(propertiesMap != null && sensitiveFields != null) {

			// Masking works on a new HashMap, so the caller's map keeps its real values. Printed
			// key order follows the HashMap and may differ from the input.
			Map<String, Object> propertiesMapArray = new HashMap<String, Object>(propertiesMap);
			
			for(String field: sensitiveFields) {

				// Only keys already present are masked. Absent sensitive keys are not added.
				if(propertiesMapArray.containsKey(field)) {

					propertiesMapArray.replace(field, "*****");
				}
			}

			// Example: {user=a, password=p} with field "password" prints as {user=a,
			// password=*****}, in any order.
			requestArguments = propertiesMapArray.toString();
		}
	}
	
	/**
	 * @param propertiesMap the request properties
	 * @param sensitiveFields keys whose values are masked
	 */
	public void setRequestArguments(Map<String, Object> propertiesMap, String... sensitiveFields) {

		/* null check */
		if(sensitiveFields == null) {

			LOGGER.trace("sensitiveFields is null");
		}

		// Same rule as the Redfish variant: both arguments must be non-null, or the previous
		// arguments stay.
		if(propertiesMap != null && sensitiveFields != null) {

			Map<String, Object> propertiesMapCopy = new HashMap<String, Object>(propertiesMap);
			
			for(String field: sensitiveFields) {

				if(propertiesMapCopy.containsKey(field)) {

					propertiesMapCopy.replace(field, "*****");
				}
			}

			/* null check */
			if(requestArguments == null) {

				LOGGER.trace("request arguments is null");
			}

			requestArguments = propertiesMapCopy.toString();
		}
	}

	/**
	 * @param requestArguments the requestArguments to set
	 */
	public void setRequestArguments(String requestArguments) {

		/* null check */
		if(requestArguments == null) {

			LOGGER.trace("requestArguments is null");
		}

		this.requestArguments = requestArguments;
	}

	/**
	 * @param requestEndpoint the requestEndpoint to set
	 * @param hideIPAddress whether the middle parts of the address are masked
	 */
	public void setRequestEndpoint(String requestEndpoint, boolean hideIPAddress) {

		if(hideIPAddress && requestEndpoint != null) {

			// The dot is escaped because split takes a regular expression and a bare "." matches
			// any character.
			String[] ipAddressSplited = requestEndpoint.split("\\.");

			// Only exactly four dot-separated parts are masked: "a.b.c.d" becomes "a.XXX.XXX.d".
			// Any other count is stored unchanged. Trailing empty parts are dropped by split, so
			// "a.b.c.d." also has four parts.
			if(ipAddressSplited.length == 4) {

				this.requestEndpoint = (ipAddressSplited[0] + "."  + "XXX" + "." + "XXX" + "." + ipAddressSplited[ipAddressSplited.length - 1]);

			} else {

				this.requestEndpoint = requestEndpoint;
			}

		} else {

			/* null check */
			if(requestEndpoint == null) {

				LOGGER.trace("requestEndpoint is null");
			}

			this.requestEndpoint = requestEndpoint;
		}
	}

	/**
	 * @param requestMethod the requestMethod to set
	 */
	public void setRequestMethod(String requestMethod) {

		/* null check */
		if(requestMethod == null) {

			LOGGER.trace("requestMethod is null");
		}

		// Setting the method stamps the request time with the current time in the default zone.
		// Call it when the request is issued.
		this.requestTime = LOG_TIME_FORMAT.format(ZonedDateTime.now());
		this.requestMethod = requestMethod;
	}

	/**
	 * @param requestThreadName the requestThreadName to set
	 */
	public void setRequestThreadName(String requestThreadName) {

		/* null check */
		if(requestThreadName == null) {

			LOGGER.trace("requestThreadName is null");
		}

		this.requestThreadName = requestThreadName;
	}

	/**
	 * @param requestTime the requestTime to set
	 */
	public void setRequestTime(String requestTime) {

		/* null check */
		if(requestTime == null) {

			LOGGER.trace("request time is null");
		}

		this.requestTime = requestTime;
	}

	/**
	 * @param responseCode the responseCode to set
	 */
	public void setResponseCode(String responseCode) {

		/* null check */
		if(responseCode == null) {

			LOGGER.trace("responseCode is null");
		}

		// Setting the response code stamps the response time now. It overwrites an earlier
		// setResponseTime, and a later one overrides it.
		this.responseTime =  LOG_TIME_FORMAT.format(ZonedDateTime.now());
		this.responseCode = responseCode;
	}

	/**
	 * @param responseEndpoint the responseEndpoint to set
	 */
	public void setResponseEndpoint(String responseEndpoint) {

		/* null check */
		if(responseEndpoint == null) {

			LOGGER.trace("responseEndpoint is null");
		}

		this.responseEndpoint = responseEndpoint;
	}

	/**
	 * @param responseForMethod the responseForMethod to set
	 */
	public void setResponseForMethod(String responseForMethod) {

		/* null check */
		if(responseForMethod == null) {

			LOGGER.trace("responseForMethod is null");
		}

		this.responseForMethod = responseForMethod;
	}

	/**
	 * @param responseStatus the responseStatus to set
	 */
	public void setResponseStatus(String responseStatus) {

		/* null check */
		if(responseStatus == null) {

			LOGGER.trace("responseStatus is null");
		}

		this.responseStatus = responseStatus;
	}

	/**
	 * @param responseThreadName the responseThreadName to set
	 */
	public void setResponseThreadName(String responseThreadName) {

		/* null check */
		if(responseThreadName == null) {

			LOGGER.trace("responseThreadName is null");
		}

		this.responseThreadName = responseThreadName;
	}

	/**
	 * @param responseTime the responseTime to set
	 */
	public void setResponseTime(String responseTime) {

		/* null check */
		if(responseTime == null) {

			LOGGER.trace("responseTime is null");
		}

		this.responseTime = responseTime;
	}

	@Override
	public String toSerializableString() {
		
		StringBuilder builder = new StringBuilder();

		// Only one of the two blocks is written per call, chosen by methodRequested.
		if(isMethodRequested()) {

			builder.append("Request End-Point");
			// Every label's length plus its pad width is 24, so all values start in the same
			// column: 17 + 7 here. Keep that sum when renaming a label.
			builder.append(String.format("%7s", ": "));
			builder.append(getRequestEndpoint());
			builder.append("\n");

			builder.append("Request Method");
			builder.append(String.format("%10s", ": "));
			builder.append(getRequestMethod());
			builder.append("\n");

			builder.append("Request Thread");
			builder.append(String.format("%10s", ": "));
			builder.append(getRequestThreadName());
			builder.append("\n");

			builder.append("Request Time");
			builder.append(String.format("%12s", ": "));
			builder.append(getRequestTime());
			builder.append("\n");

			builder.append("Request Arguments");
			builder.append(String.format("%7s", ": "));
			builder.append(getRequestArguments());
			builder.append("\n");

			// The request block ends with this arrow and no newline. The response block starts
			// with the reverse arrow and a newline.
			builder.append("----------------------->");
			

		} else {

			builder.append("<-----------------------");
			builder.append("\n");

			builder.append("Response End-Point");
			builder.append(String.format("%6s", ": "));
			builder.append(getResponseEndpoint());
			builder.append("\n");

			builder.append("Response For Method");
			builder.append(String.format("%5s", ": "));
			builder.append(getResponseForMethod());
			builder.append("\n");

			builder.append("Response Thread");
			builder.append(String.format("%9s", ": "));
			builder.append(getResponseThreadName());
			builder.append("\n");

			builder.append("Response Code");
			builder.append(String.format("%11s", ": "));
			builder.append(getResponseCode());
			builder.append("\n");

			builder.append("Response Status");
			builder.append(String.format("%9s", ": "));
			builder.append(getResponseStatus());
			builder.append("\n");

			builder.append("Response Time");
			builder.append(String.format("%11s", ": "));
			builder.append(getResponseTime());
			builder.append("\n");

			builder.append("Exception");
			builder.append(String.format("%15s", ": "));
			builder.append(getException());
			builder.append("\n");

			builder.append("================================================================================");
		}

		return builder.toString();
	}

	@Override
	public String toSerializableString(String date) {
		
		// The date text is ignored. This event carries its own request and response times.
		return toSerializableString();
	}
}
