package com.ibm.sysmgt.raidmgr.customlogger.layout.event;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * A Redfish Task Log event that provides a {@link #toSerializableString()} that specifies request and response to Redfish execution of a client Task.
 *
 */
public class RedfishTaskLogEvent implements LogEvent, Serializable {

    private static final long serialVersionUID = 5244036933236613849L;
    
    private static final MaxViewLogger logger = JCRMLogger.getRedfishClientLogger();

    private volatile String name;
    
    private volatile String url;
    
    private volatile String expandedURL;
    
    private volatile String input;
    
    private volatile String response;
    
    private volatile String startTime;
    
    private volatile String endTime;

    /**
     * AtomicBoolean starts false, but the constructor sets it true.
     */
    private AtomicBoolean request = new AtomicBoolean();

    private Throwable exception;

    /**
     * 100 is set at construction and is treated as unset: rendering omits the HTTP Status line
     * while it is 100.
     */
    private AtomicInteger HTTPStatus = new AtomicInteger();
    
    private volatile String expandURLResponse;

    /**
     * Construct a {@link RedfishTaskLogEvent} with {@code name} that specifies the request and response of the Task log entry.
     *
     * @param name  the {@code String} name of the Task.
     */
    public RedfishTaskLogEvent(String name) {
        
        // The formatter is built on each call, with the same pattern and default-locale names as
        // the method event.
        DateTimeFormatter LOG_TIME_FORMAT = DateTimeFormatter.ofPattern("EEE MMM d HH:mm:ss:SSS z yyyy");
        
        if(name == null) {
            logger.trace("name is null");
        }

        this.name = name;
        this.input = "{}";
        // The start time is the construction time, and no setter exists, so create the event when
        // the task starts.
        this.startTime = LOG_TIME_FORMAT.format(ZonedDateTime.now());  
        this.url = "";
        this.response = "";
        // New events render as a request until setRequest(false) is called.
        this.request.set(true);
        this.HTTPStatus.set(100);
        this.expandedURL = "";
        this.expandURLResponse = "";
    }

    /**
     * Get the {@code String} of the Redfish Task end time.
     *
     * @return the Redfish Task end time, set to the current time if it was not set before.
     */
    public String getEndTime() {
        
        DateTimeFormatter LOG_TIME_FORMAT = DateTimeFormatter.ofPattern("EEE MMM d HH:mm:ss:SSS z yyyy");

        // The end time is stamped lazily: if setResponse was never called, the first read fixes
        // the end time to that moment. Later reads return the same value until setResponse
        // overwrites it.
        if(this.endTime == null) {
            this.endTime = LOG_TIME_FORMAT.format(ZonedDateTime.now());
        }
        return this.endTime;
    }

    /**
     * Get a new {@code Exception} wrapping the {@code Throwable} of this Task log event.
     *
     * @return a new {@code Exception} whose cause is the {@code Throwable} of this Task log event, which may be {@code null}.
     */
    public Throwable getException() {
        // Exception(Throwable) uses cause.toString() as its message, which is what the Exception
        // line shows.
        return new Exception(this.exception);
    }

    /**
     * Get the {@code int} HTTP status of this Task log event.
     *
     * @return the HTTP status of the Task response.
     */
    public int getHTTPStatus() {

        return this.HTTPStatus.get();
    }

    /**
     * Get the {@code String} of the Redfish Task input.
     *
     * @return a {@code String} representing the Redfish Task input of key/value pairs for the task executing parameters.
     */
    public String getInput() {

        return this.input;
    }

    /**
     * Get the {@code String} of the Redfish Task Name.
     *
     * @return a {@code String} representing the name of the Redfish Task.
     */
    public String getName() {

        return this.name;
    }

    /**
     * Get the {@code String} of the Redfish Task response, if set, {@code null} otherwise.
     *
     * @return a {@code String} representing JSON response of the Redfish task.
     */
    public String getResponse() {

        return this.response;
    }

    /**
     * Get the {@code String} of the Redfish Task start time.
     *
     * @return a {@code String} representing the time this Task log event was created.
     */
    public String getStartTime() {

        return this.startTime;
    }

    /**
     * Get the {@code String} of the Redfish Client url of the Task.
     *
     * @return a {@code String} representing the url.
     */
    public String getUrl() {

        return this.url;
    }

    /**
     * Get the {@code boolean} for log event true or false.
     * 
     * @return a {@code boolean} representing the type of Redfish Client log event, {@code true} for request and {@code false} for response.
     */
    public boolean isRequest() {
        
        return this.request.get();
    }

    /**
     * Set the throwable exception during the execution of the log event.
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
     * Set the HTTP response of the Redfish Task
     *
     * @param hTTPStatus the response
     */
    public void setHTTPStatus(int hTTPStatus) {
        
        if (hTTPStatus < 0) {
            logger.trace("hTTPStatus value is negative");
        }

        this.HTTPStatus.set(hTTPStatus);
    }

    /**
     * Set the input of the Redfish Task as JSON object and mask any sensitive information from being logged
     * @param jsonObject The input to the Redfish Task
     * @param sensitiveFields The list of sensitive fields to be masked from the logs in the jsonObject
     */
    public void setInput(JSONObject jsonObject, String ... sensitiveFields) {
        
        if ((jsonObject == null) || (sensitiveFields == null))
            return;
                
        // Masking writes go to the clone, not to jsonObject. A null object or null varargs keeps
        // the previous input, "{}" by default.
        JSONObject classCopy = (JSONObject)jsonObject.clone();
            
        for (String field : sensitiveFields) {
            
            try {
                if (classCopy.containsKey(field)) {
                    // Only top-level keys are masked. Absent keys are not added.
                    classCopy.put(field, "*****");
                }
            } catch (JSONException e) {
                
                logger.error(e);
            }
        }
        
        // Stored as text, so later changes to jsonObject do not affect the log.
        this.input = classCopy.toString();
    }

    /**
     * Set the input of the Redfish Task 
     * @param input
     */
    public void setInput(String input) {
        
        if(input == null) {
            logger.trace("input is null");
        }

        this.input = input;
    }

    /**
     * Set the type of the log event to request or response
     * 
     * @param request true for request. false for response.
     */
    public void setRequest(boolean request) {
        
        if(request) {
            logger.trace("request is false");
        }

        this.request.set(request);
    }

    /**
     * Set the Redfish Task response as JSON String
     * @param response
     */
    public void setResponse(String response) {
        
        DateTimeFormatter LOG_TIME_FORMAT = DateTimeFormatter.ofPattern("EEE MMM d HH:mm:ss:SSS z yyyy");

        if(this.response == null) {
            this.response = "";
        }
        
        if(response == null) {
            logger.trace("response is null");
        }

        // Setting the response also stamps the end time, replacing any lazily stamped one. A null
        // response is kept, and the response view then skips the parsed section.
        this.response = response;
        this.endTime = LOG_TIME_FORMAT.format(ZonedDateTime.now());
    }

     /**
     * Set the URL of the Redfish task
     * @param url
     */
    public void setUrl(String url) {
        
        if(url == null) {
            logger.trace("url is null");
        }

        this.url = url;
    }

    @Override
    public String toSerializableString() {
               
       StringBuffer sb = new StringBuffer();

       if(isRequest()) {
           
          sb.append("Method"); 
          // As in the method event, label plus padding is 24 columns: "Method" is 6 characters and
          // "%18s" adds 18.
          sb.append(String.format("%18s", ": ")); 
          sb.append(getName());
          sb.append("\n");
          
          sb.append("Input"); 
          sb.append(String.format("%19s", ": ")); 
          sb.append(getInput());
          sb.append("\n");
          
          sb.append("Expanded URI"); 
          sb.append(String.format("%12s", ": ")); 
          sb.append(getExpandedURL());
          sb.append("\n");
          
          sb.append("URI"); 
          sb.append(String.format("%21s", ": ")); 
          sb.append(getUrl());
          sb.append("\n");
          
          sb.append("Request Time");
          sb.append(String.format("%12s", ": ")); 
          sb.append(getStartTime());
          sb.append("\n");
          
          sb.append("----------------------->");
       }else {
           
           sb.append("<-----------------------\n"); 
           
           // When the response is null, only the status and exception lines follow.
           String jsonResponse = getResponse();
           
           if(jsonResponse != null) {
               
               try {
                   
                   // Parsing happens before any append, so a response that is not JSON adds no
                   // time lines and only logs an error. The default "" from the constructor fails
                   // the same way.
                   JSONObject jsonObject = new JSONObject(jsonResponse);
                   
                   sb.append("Response Time");
                   sb.append(String.format("%11s", ": ")); 
                   sb.append(getEndTime());
                   sb.append("\n");
                   
                   sb.append("Expanded URI Response"); 
                   sb.append(String.format("%3s", ": ")); 
                   sb.append(getExpandURLResponse());
                   sb.append("\n");
                   
                   // The task lines come only from a "Messages" object. If that object is absent,
                   // all four lines are skipped.
                   jsonObject =  jsonObject.optJSONObject("Messages");
                   if(jsonObject != null) {
                       
                       sb.append("Task ID"); 
                       sb.append(String.format("%17s", ": ")); 
                       // getString throws when a key is missing. Lines already appended stay, and
                       // the remaining task lines are skipped.
                       sb.append(jsonObject.getString("TaskID"));
                       sb.append("\n");
                       
                       sb.append("Task Name");
                       sb.append(String.format("%15s", ": ")); 
                       sb.append(jsonObject.getString("TaskName"));
                       sb.append("\n");
                       
                       sb.append("Completed(%)");
                       sb.append(String.format("%12s", ": ")); 
                       sb.append(jsonObject.getString("TaskPercentageCompleted"));
                       sb.append("\n");

                       sb.append("Priority");
                       sb.append(String.format("%16s", ": ")); 
                       sb.append(jsonObject.getString("TaskPriority"));
                       sb.append("\n");
                   }
                   
               }catch(JSONException ex) {
                   
                   logger.error("An exception has occured..." + ex.getMessage());
               }
           }

           // Treats 100 as "no status set", matching the constructor default.
           if(getHTTPStatus() != 100) {
               
               sb.append("HTTP Status"); 
               sb.append(String.format("%13s", ": ")); 
               sb.append(getHTTPStatus());
               sb.append("\n");
           }
           
           sb.append("Exception"); 
           sb.append(String.format("%15s", ": ")); 
           sb.append(this.exception != null ? getException().getMessage() :"Not Applicable");
           sb.append("\n");
           
           // The closing rule has no trailing newline.
           sb.append("================================================");
       }
       
       return sb.toString();
    }

    @Override
    public String toSerializableString(String date) {
        
        return toSerializableString();
    }

    public String getExpandedURL() {
        return expandedURL;
    }

    public void setExpandedURL(String expandedURL) {

        if(expandedURL == null) {
            logger.trace("expandedURL is null");
        }
        this.expandedURL = expandedURL;
    }

    public String getExpandURLResponse() {
        return expandURLResponse;
    }

    public void setExpandURLResponse(String expandURLResponse) {

        if(expandURLResponse == null) {
            logger.trace("expandURLResponse is null");
        }
        this.expandURLResponse = expandURLResponse;
    }
}
