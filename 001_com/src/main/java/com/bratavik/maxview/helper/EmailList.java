/*
 * Stores one email notification entry: an id, an event type, a notification type and whether a
 * support zip is attached. The constructor and setters trace a message through the shared logger
 * when a String argument is null, then store it regardless, so callers never get an exception for
 * a missing value. No equals or hashCode is defined, so instances compare by identity.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

public class EmailList implements Serializable 
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only the three String fields are volatile; attachSupportZip is a plain field.
	 */
	private volatile String id;
    private volatile String eventType;
    private volatile String notificationType;
    private boolean attachSupportZip;

    /**
     * Fetched fresh on every call; for each null argument the constructor and setters call it
     * twice, once to test it and once to trace.
     */
    public static MaxViewLogger getLogger()
    {
    	return JCRMLogger.getMaxViewLogger();
    }
    
	/**
	 * @param id
	 * @param eventType
	 * @param notificationType
	 * @param attachSupportZip
	 */
	public EmailList(String id, String eventType, String notificationType, boolean attachSupportZip) {
         // A null id is accepted. Its only effect is a trace message, and that is written only
         // when a logger is available.
         if(id == null)
         {
        	 if(getLogger() != null)
        	 {
        		 getLogger().trace("id is null");
        	 }
         }
         if(eventType == null)
         {
        	 if(getLogger() != null)
        	 {
        		 getLogger().trace("eventType is null");
        	 }
         }
         if(notificationType == null)
         {
        	 if(getLogger() != null)
        	 {
        		 getLogger().trace("notificationType is null");
        	 }
         }
         if(Boolean.valueOf(attachSupportZip) == null)
         {
        	 if(getLogger() != null)
        	 {
        		 getLogger().trace("attachSupportZip is null");
        	 }
         }
         // Every argument is stored exactly as passed, nulls included; no defaults are
         // substituted.
         this.id = id;
         this.eventType = eventType;
         this.notificationType = notificationType;
         this.attachSupportZip = attachSupportZip;
    }

	/**
	 * @return the eventType
	 */
	public String getEventType() {
		return eventType;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the notificationType
	 */
	public String getNotificationType() {
		return notificationType;
	}

	/**
	 * @return the attachSupportZip
	 */
	public boolean isAttachSupportZip() {
		return attachSupportZip;
	}

	/**
	 * @param attachSupportZip the attachSupportZip to set
	 */
	public void setAttachSupportZip(boolean attachSupportZip) {
		if(Boolean.valueOf(attachSupportZip) == null)
        {
       	 if(getLogger() != null)
       	 {
       		 getLogger().trace("attachSupportZip is null");
       	 }
        }
		this.attachSupportZip = attachSupportZip;
	}

	/**
	 * @param eventType the eventType to set
	 */
	public void setEventType(String eventType) {
		if(eventType == null)
        {
       	 if(getLogger() != null)
       	 {
       		 getLogger().trace("eventType is null");
       	 }
        }
		this.eventType = eventType;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		// As in the constructor, null is traced and then stored, replacing any previous id.
		if(id == null)
        {
       	 if(getLogger() != null)
       	 {
       		 getLogger().trace("id is null");
       	 }
        }
		this.id = id;
	}

	/**
	 * @param notificationType the notificationType to set
	 */
	public void setNotificationType(String notificationType) {
		if(notificationType == null)
        {
       	 if(getLogger() != null)
       	 {
       		 getLogger().trace("notificationType is null");
       	 }
        }
		this.notificationType = notificationType;
	}
}
