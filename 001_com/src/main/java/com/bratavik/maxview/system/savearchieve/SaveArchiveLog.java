/*
 * Holds one log entry for the save-archive dialog: its name, its descriptor and a flag for
 * disabling it. Null values are traced but still stored. The fields are volatile, so a write from
 * one thread is visible to reads from other threads.
 */
package com.bratavik.maxview.system.savearchieve;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class SaveArchiveLog
{
	/*
	 * Get the MaxView Logger
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	
	/**
	 * Leaves disableModule at its default of false.
	 */
	public SaveArchiveLog(String logName, String logDescriptor)
	{
		if(logName == null)
		{
			LOGGER.trace("logName is null");
		}
		if(logDescriptor == null)
		{
			LOGGER.trace("logDescriptor is null");
		}
		// The assignments come after the checks, so null is accepted rather than rejected.
		this.logName = logName;
		this.logDescriptor = logDescriptor;

	}

	public SaveArchiveLog(String logName, String logDescriptor, boolean disableModule)
	{
		if(logName == null)
		{
			LOGGER.trace("logName is null");
		}
		if(logDescriptor == null)
		{
			LOGGER.trace("logDescriptor is null");
		}
		// Only a true flag is traced; the value is stored either way.
		if(disableModule)
		{
			LOGGER.trace("disableModule is in False");
		}
		this.logName = logName;
		this.logDescriptor = logDescriptor;
		this.disableModule = disableModule;

	}

	/*
	 * Get Log Descriptor
	 */
	public String getLogDescriptor()
	{
		return logDescriptor;
	}

	/*
	 * Get Log Name
	 */
	public String getLogName()
	{
		return logName;
	}

	/*
	 * Get Disable Module
	 */
	public boolean isDisableModule()
	{
		return disableModule;
	}

	/*
	 * Set Disable Module
	 */
	public void setDisableModule(boolean disableModule)
	{
		// Only true is traced, and the new value is stored in both cases.
		if(disableModule)
		{
			LOGGER.trace("disableModule is in False");
		}
		this.disableModule = disableModule;
	}

	/*
	 * Set Log Descriptor
	 */
	public void setLogDescriptor(String logDescriptor)
	{
		if(logDescriptor == null)
		{
			LOGGER.trace("logDescriptor is null");
		}
		this.logDescriptor = logDescriptor;
	}

	/*
	 * Set Log Name
	 */
	public void setLogName(String logName)
	{
		if(logName == null)
		{
			LOGGER.trace("logName is null");
		}
		this.logName = logName;
	}

	/*
	 * Disable Module
	 */
	private volatile boolean disableModule;

	/*
	 * Log Descriptor
	 */
	private volatile String logDescriptor;
	
	/*
	 * Log Name
	 */
	private volatile String logName;


}
