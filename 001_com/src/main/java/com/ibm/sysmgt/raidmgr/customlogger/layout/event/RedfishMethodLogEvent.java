package com.ibm.sysmgt.raidmgr.customlogger.layout.event;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * A Redfish Method Log event that provides a {@link #toSerializableString()} that specifies request and response to Redfish execution of a client method.
 *
 */
public class RedfishMethodLogEvent implements LogEvent, Serializable {

    private static final long serialVersionUID = 5244036933236613849L;
    
    /**
     * The logger is static, so it is shared by all events and is not part of the serialized state.
     */
    private static final MaxViewLogger logger = JCRMLogger.getRedfishClientLogger();

    //Used for tracking calls to a redfish client method
    private volatile String requestEndpoint;

    private volatile String requestMethod;

    private volatile String requestURL;

    private volatile String requestTime;

    private volatile String requestArguments;

    private volatile String responseEndpoint;

    private volatile String responseForMethod;

    private volatile String response;

    private volatile String responseTime;

    private Throwable exception;

    private volatile String requestThreadName;

    private volatile String responseThreadName;

    /**
     * AtomicInteger starts at 0. Both constructors then set 100, so 100 means no status has been
     * set yet.
     */
    private AtomicInteger responseHTTPStatus = new AtomicInteger();

    /**
     * Starts false, so an event renders the response view unless setMethodRequested(true) is
     * called.
     */
    private AtomicBoolean methodRequested = new AtomicBoolean(false);

    private volatile String httpMethod;
    
    /**
     * DateTimeFormatter is immutable and thread-safe, so one static instance is shared. ofPattern
     * uses the default locale for the EEE and MMM names. Milliseconds follow a colon, not a dot.
     */
    private static final DateTimeFormatter LOG_TIME_FORMAT = DateTimeFormatter.ofPattern("EEE MMM d HH:mm:ss:SSS z yyyy");

    /**
     * Construct a {@link RedfishMethodLogEvent} with empty arguments, URL and response and an HTTP status of 100.
     *
     */
    public RedfishMethodLogEvent() {

        // These defaults make the request view print "{}" and empty text instead of "null".
        // Endpoint, thread and time get no default, so they print "null" until set.
        this.requestArguments = "{}";
        this.requestURL = "";
        this.response = "";
        this.responseHTTPStatus.set(100);
    }

    /**
     * Construct a {@link RedfishMethodLogEvent} for the given request method.
     *
     * @param requestMethod  the {@code String} name of the method being requested.
     */
    public RedfishMethodLogEvent(String requestMethod) {
        
        // A null name is accepted and only traced. The request view then shows "null".
        if(requestMethod == null) {
            logger.trace("requestMethod is null");
        }

        this.requestMethod = requestMethod;
        this.requestArguments = "{}";
        this.requestURL = "";
        this.response = "";
        this.responseHTTPStatus.set(100);
    }

    /**
     * Get a new {@code Exception} wrapping the {@code Throwable} of this log event.
     *
     * @return a new {@code Exception} whose cause is the {@code Throwable} of this log event, which may be {@code null}.
     */
    public Throwable getException() {
        // A new wrapper is built on every call. Exception(Throwable) takes cause.toString() as its
        // message, so the rendered text is the throwable's class name followed by its message.
        // With a null cause the message is null, which is why rendering checks the field first.
        return new Exception(this.exception);
    }

    /**
     * Get the {@code String} of the arguments to the method being requested if set, {@code null} otherwise.
     *
     * @return a {@code String} of key-pairs of the methods argument.
     */
    public String getRequestArguments() {

        return this.requestArguments;
    }

    /**
     * Get the {@code String} of the end-point of the code calling to redfish client if set, {@code null} otherwise.
     *
     * @return a {@code String} of the IP address of the end-point.
     */
    public String getRequestEndpoint() {

        return this.requestEndpoint;
    }

    /**
     * Get the {@code String} of Request Method, if set, {@code null} otherwise.
     *
     * @return a {@code String} representing the method requesting.
     */
    public String getRequestMethod() {

        return this.requestMethod;
    }

    /**
     * Get the {@code String} of the Thread Name that requested the Redfish Client of it's method, if set, {@code null} otherwise.
     *
     * @return a {@code String} representing the thread name.
     */
    public String getRequestThreadName() {

        return this.requestThreadName;
    }

    /**
     * Get the {@code String} of the current time the Redfish Client is called, if set, {@code null} otherwise.
     *
     * @return a {@code String} representing the current time the Redfish Client is called.
     */
    public String getRequestTime() {

        return this.requestTime;
    }

    /**
     * Get the {@code String} of the URL request for calling to the Redfish Client, if set, {@code null} otherwise.
     *
     * @return a {@code String} representing the URL of the Redfish Client calling URL.
     */
    public String getRequestURL() {

        return this.requestURL;
    }

    /**
     * Get the {@code String} of the response of the Redfish Client call, if set, {@code null} otherwise.
     *
     * @return a {@code String} representing the response of the Redfish Client call.
     */
    public String getResponse() {

        return this.response;
    }

    /**
     * Get the {@code String} of the end-point of the code calling to redfish client, if set, {@code null} otherwise.
     *
     * @return a {@code String} representing the end-point of the code calling to redfish client.
     */
    public String getResponseEndpoint() {

        return this.responseEndpoint;
    }

    /**
     * Get the {@code String} of the method that was executed for it's response, if set, {@code null} otherwise.
     *
     * @return a {@code String} representing the method that of the redfish client for it's response.
     */
    public String getResponseForMethod() {

        return this.responseForMethod;
    }

    /**
     * Get the {@code int} of the HTTP status code of the response.
     *
     * @return a {@code int} representing the HTTP status code of the Redfish Client response.
     */
    public int getResponseHTTPStatus() {

        return this.responseHTTPStatus.get();
    }

    /**
     * Get the {@code String} of the Thread Name that was executing during the response of the Redfish Client call, if set, {@code null} otherwise.
     *
     * @return a {@code String} representing the threadname of the response of the Redfish Client.
     */
    public String getResponseThreadName() {

        return this.responseThreadName;
    }

    /**
     * Get the {@code String} of the time the Redfish Client response for the call, if set, {@code null} otherwise.
     *
     * @return a {@code String} representing the time of the response of the Redfish Client call.
     */
    public String getResponseTime() {

        return this.responseTime;
    }

    /**
     * Get the {@code boolean} for log event true or false.
     * 
     * @return a {@code boolean} representing the type of Redfish Client log event, {@code true} for request and {@code false} for response.
     */
    public boolean isMethodRequested() {
        
        return this.methodRequested.get();
    }

    /**
     * Set the throwable exception during the execution of the request log event.
     * 
     * @param exception  thrown.
     */
    public void setException(Throwable exception) {
        
        if(exception == null) {
            logger.trace("exception is null");
        }

        this.exception = exception;
    }

    /**
     * Set the boolean for method requested to true or false.
     * 
     * @param methodRequested for logging request and response of the Redfish client.
     */
    public void setMethodRequested(boolean methodRequested) {
        
        if(methodRequested){
            logger.trace("methodRequested is true");
        }

        this.methodRequested.set(methodRequested);
    }
    
    /**
     * Stores the map as text with the listed top-level keys masked. A null map or null varargs
     * returns early and keeps the previous value, "{}" after construction. No fields given means
     * the copy is stored unmasked.
     */
    public void setRedfishRequestArguments(Map<String, Object> propertiesMap, String ... sensitiveFields) {
        
        if ((propertiesMap == null) || (sensitiveFields == null))
            return;
        
        // Masking is done on a copy, so the caller's map keeps its values. Entry order in the
        // output follows HashMap, not the order of the input map.
        Map<String, Object> propertiesMapCopy = new HashMap<>(propertiesMap);
        
        for (String field : sensitiveFields) {
            if (propertiesMapCopy.containsKey(field)) {
                // Only keys already present are masked, and no absent key is added. A key mapped
                // to null is still replaced.
                propertiesMapCopy.replace(field, "*****");
            }
        }
        
        this.requestArguments = propertiesMapCopy.toString();
    }

    /**
     * Set the request arguments for log event request, masking sensitive fields.
     * 
     * @param jsonObject the arguments of the Redfish client request.
     * @param sensitiveFields the fields to be masked in the logged arguments.
     */
    public void setRequestArguments(JSONObject jsonObject, String ... sensitiveFields) {
        
        if ((jsonObject == null) || (sensitiveFields == null))
            return;
                
        // Masking writes go to the clone, not to jsonObject. Only top-level keys are checked, so
        // nested objects keep their values.
        JSONObject classCopy = (JSONObject)jsonObject.clone();
            
        for (String field : sensitiveFields) {
            
            // The try is inside the loop, so a failing put is logged and the remaining fields are
            // still processed.
            try {
                
                if (classCopy.containsKey(field)) {
                    classCopy.put(field, "*****");
                }
            } catch (JSONException e) {
                
                logger.error(e);
            }
        }
        
        this.requestArguments = classCopy.toString();
    }

    /**
     * Set the request arguments for log event request.
     * 
     * @param arguments for logging request and response of the Redfish client.
     */
    public void setRequestArguments(String arguments) {
        
        // This overload does no masking: the string is stored exactly as given.
        if(arguments == null) {
            logger.trace("requestArguments is null");
        }
        
        this.requestArguments = arguments;
    }

    /**
     * Set the end-point of the code that called to Redfish Client for logging and record the request time.
     * 
     * @param requestEndpoint the end-point of the code that called to Redfish Client.
     * @param hideIPAddress whether to mask the middle parts of the IP address.
     */
    public void setRequestEndpoint(String requestEndpoint, boolean hideIPAddress) {
        
        // The request time is stamped here even when the endpoint is null. Call this when the
        // request starts; a later setRequestTime overrides the stamp.
        this.requestTime = LOG_TIME_FORMAT.format(ZonedDateTime.now()); 
        
        if (hideIPAddress && (requestEndpoint != null)) {
           // The dot is escaped because split takes a regex. Only exactly four parts are masked:
           // "a.b.c.d" becomes "a.XXX.XXX.d". Host names, IPv6 text and any other part count are
           // stored unmasked.
           String[] ipAddressSplited = requestEndpoint.split("\\.");
           if (ipAddressSplited.length == 4) {
              this.requestEndpoint = ipAddressSplited[0] + ".XXX.XXX." + ipAddressSplited[ipAddressSplited.length - 1];
           } else {
              this.requestEndpoint = requestEndpoint;
           }
        }
        else {
            
            if(requestEndpoint == null) {
                logger.trace("requestEndpoint is null");
            }

            this.requestEndpoint = requestEndpoint;
        }
    }

    /**
     * Set the request method to the log.
     * 
     * @param the request method to the log.
     */
    public void setRequestMethod(String requestMethod) {
        
        if(requestMethod == null) {
            logger.trace("requestMethod is null");
        }

        this.requestMethod = requestMethod;
    }

    /**
     * Set the request thread name.
     * 
     * @param the request thread name for the Redfish Client method request.
     */
    public void setRequestThreadName(String requestThreadName) {
        
        if (requestThreadName == null) {
            logger.trace("requestThreadName is null");
        }

        this.requestThreadName = requestThreadName;
    }

    /**
     * Set the request time to log the execution time of the Redfish client usage.
     * 
     * @param the current time of the method request.
     */
    public void setRequestTime(String requestTime) {
        
        if (requestTime == null) {
            logger.trace("requestTime is null");
        }
        
        this.requestTime = requestTime;
    }

    /**
     * Set the request URL of the Redfish method call.
     * 
     * @param the URL call of the Redfish method.
     */
    public void setRequestURL(String requestURL) {
        
        if (requestURL == null) {
            logger.trace("requestURL is null");
        }

        this.requestURL = requestURL;
    }

    /**
     * Set the response JSON of the Redfish Call Method
     * 
     * @param the JSON string of the response of the method.
     */
    public void setResponse(String response) {
        
        if(response == null) {
            logger.trace("response is null");
        }

        this.response = response;
    }

    /**
     * Set the response end-point of the code calling to Redfish Client.
     * 
     * @param the end-point of the code calling the Redfish Client API.
     */
    public void setResponseEndpoint(String responseEndpoint) {
        
        if (responseEndpoint == null) {
            logger.trace("responseEndpoint is null");
        }

        this.responseEndpoint = responseEndpoint;
    }

    /**
     * Set the name of the method whose response is logged and record the response time.
     * 
     * @param the name of the method calling to Redfish Client.
     */
    public void setResponseForMethod(String responseForMethod) {
        
        // The response time is stamped when the method name is set. A later setResponseTime
        // overrides it.
        this.responseTime = LOG_TIME_FORMAT.format(ZonedDateTime.now()); 

        if(responseForMethod == null) {
            logger.trace("responseForMethod is null");
        }

        this.responseForMethod = responseForMethod;
    }

    /**
     * Set the response HTTP status of the Redfish Client response.
     * 
     * @param the status of the Redfish Client response.
     */
    public void setResponseHTTPStatus(int responseHTTPStatus) {
        
        // A negative status is accepted and only traced.
        if (responseHTTPStatus < 0) {
            logger.trace("responseHTTPStatus value is negative");
        }

        this.responseHTTPStatus.set(responseHTTPStatus);
    }

    /**
     * Set the thread name for when in response of the Redfish Client call.
     * 
     * @param the thread name of the response of the Redfish Client call.
     */
    public void setResponseThreadName(String responseThreadName) {
        
        if (responseThreadName == null) {
            logger.trace("responseThreadName is null");
        }
        
        this.responseThreadName = responseThreadName;
    }

    /**
     * Set time of when in response of the Redfish Client call for tracking the usage execution time of the call.
     * 
     * @param the time of the response of the Redfish Client call.
     */
    public void setResponseTime(String responseTime) {
        
        if (responseTime == null) {
            logger.trace("responseTime is null");
        }

        this.responseTime = responseTime;
    }

    @Override
    public String toSerializableString() {
      
        StringBuilder builder = new StringBuilder();
   
        // The flag picks one half, so an event renders either the request or the response, never
        // both.
        if(isMethodRequested()) {
            
             builder.append("HTTP Method");
             // Each pad width is 24 minus the label length, so values start at column 24. Here
             // "HTTP Method" is 11 characters and "%13s" of ": " adds 13. A renamed label needs
             // its width recomputed.
             builder.append(String.format("%13s", ": ")); 
             builder.append(getHttpMethod());
             builder.append("\n");
             
             builder.append("Request Method");
             builder.append(String.format("%10s", ": ")); 
             builder.append(getRequestMethod());
             builder.append("\n");
             
             builder.append("Request URL");
             builder.append(String.format("%13s", ": ")); 
             builder.append(getRequestURL());
             builder.append("\n");
             
             builder.append("Request Arguments");
             builder.append(String.format("%7s", ": ")); 
             builder.append(getRequestArguments());
             builder.append("\n");
          
             builder.append("Request End-Point");
             builder.append(String.format("%7s", ": ")); 
             builder.append(getRequestEndpoint());
             builder.append("\n");
      
             builder.append("Request Thread");
             builder.append(String.format("%10s", ": ")); 
             builder.append(getRequestThreadName());
             builder.append("\n");
             
             builder.append("Request Time");
             builder.append(String.format("%12s", ": ")); 
             builder.append(getRequestTime());
             builder.append("\n");
             
             // The closing arrow has no trailing newline, so the surrounding layout decides what
             // follows.
             builder.append("----------------------->");
        } 
        else {
            
            builder.append("<-----------------------\n");
         
            builder.append("Response Time");
            builder.append(String.format("%11s", ": ")); 
            builder.append(getResponseTime());
            builder.append("\n");
      
            builder.append("Response Thread");
            builder.append(String.format("%9s", ": ")); 
            builder.append(getResponseThreadName());
            builder.append("\n");
    
            builder.append("Response HTTP Status");
            builder.append(String.format("%4s", ": ")); 
            // Shows 100 when no status was ever set.
            builder.append(getResponseHTTPStatus());
            builder.append("\n");
            
            builder.append("Response End-Point");
            builder.append(String.format("%6s", ": ")); 
            builder.append(getResponseEndpoint());
            builder.append("\n");
            
            builder.append("Response For Method");
            builder.append(String.format("%5s", ": ")); 
            builder.append(getResponseForMethod());
            builder.append("\n");
            
            builder.append("Exception");
            builder.append(String.format("%15s", ": "));
            // Prints the throwable's toString(), through the wrapper's message, and never a stack
            // trace.
            builder.append((this.exception != null ? getException().getMessage():"Not Applicable"));
            builder.append("\n");
            
            builder.append("Response Data");
            builder.append(String.format("%11s", ": ")); 
            builder.append(getResponse());
            builder.append("\n");
            
            builder.append("================================================================================");
        }
                
        return builder.toString();
    }

    @Override
    public String toSerializableString(String date) {

        // The date is ignored: the output matches toSerializableString().
        return toSerializableString();
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        
        if(httpMethod == null) {
            logger.trace("httpMethod is null");
        }
        this.httpMethod = httpMethod;
    }
}
