/*
 * Holds one device alert record as a mutable set of identifiers, plus an alert code, level and
 * message. The constructor sets the controller, array and logical-device IDs and gives the other
 * fields fixed starting values. Each setter logs a negative or null input at trace level but
 * stores it anyway. equals and hashCode both cover the same nine fields, so they stay consistent
 * with each other.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.Objects;

public class DeviceAlerts implements Comparable<Object>
{
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private int controllerID;
	private int channelID;
	private int physicalDeviceID;
	private int logicalDeviceID;
	private int arrayID;
	private int deviceAlertCode;
	private int deviceAlertLevel;
	private volatile String deviceAlertMessage;
	/**
	 * The constructor does not set this field, so it stays 0 until setItemID is called.
	 */
	private int itemID;

	public DeviceAlerts(int _controllerID, int _arrayID, int _logicalDeviceID)
	{
		if (_controllerID < 0)
		{
			LOGGER.trace("controllerID value is in negative");
		}
		if (_arrayID < 0)
		{
			LOGGER.trace("arrayID value is in negative");
		}
		if (_logicalDeviceID < 0)
		{
			LOGGER.trace("logicalDeviceID value is in negative");
		}
		controllerID = _controllerID;
		arrayID = _arrayID;
		logicalDeviceID = _logicalDeviceID;
		// These four fields hold Integer.MAX_VALUE until their setters run. The message starts as
		// an empty string, not null.
		channelID = Integer.MAX_VALUE;
		physicalDeviceID = Integer.MAX_VALUE;
		deviceAlertCode = Integer.MAX_VALUE;
		deviceAlertLevel = Integer.MAX_VALUE;
		deviceAlertMessage = "";
	}

	@Override
	public int compareTo(Object o)
	{
		// Returns 0 for any argument, including null, so every pair ranks as equal. A stable sort
		// such as Collections.sort therefore leaves the list order unchanged.
		return 0;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			LOGGER.trace("obj is null");
		}
		if (this == obj)
		{
			return true;
		}
		// The exact class comparison means an instance of a subclass never equals a DeviceAlerts.
		if (obj == null || getClass() != obj.getClass())
		{
			return false;
		}
		DeviceAlerts alerts = (DeviceAlerts) obj;
		// The message is compared with Objects.equals, so two alerts whose message was set to null
		// still match.
		return getArrayID() == alerts.getArrayID()
			&& getChannelID() == alerts.getChannelID()
			&& getControllerID() == alerts.getControllerID()
			&& getDeviceAlertCode() == alerts.getDeviceAlertCode()
			&& getDeviceAlertLevel() == alerts.getDeviceAlertLevel()
			&& Objects.equals(
				getDeviceAlertMessage(),
				alerts.getDeviceAlertMessage())
			&& getItemID() == alerts.getItemID()
			&& getLogicalDeviceID() == alerts.getLogicalDeviceID()
			&& getPhysicalDeviceID() == alerts.getPhysicalDeviceID();
	}

	public int getArrayID()
	{
		return arrayID;
	}

	public int getChannelID()
	{
		return channelID;
	}

	public int getControllerID()
	{
		return controllerID;
	}

	public int getDeviceAlertCode()
	{
		return deviceAlertCode;
	}

	public int getDeviceAlertLevel()
	{
		return deviceAlertLevel;
	}

	public String getDeviceAlertMessage()
	{
		return deviceAlertMessage;
	}

	public int getItemID()
	{
		return itemID;
	}

	public int getLogicalDeviceID()
	{
		return logicalDeviceID;
	}

	public int getPhysicalDeviceID()
	{
		return physicalDeviceID;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same nine fields that equals compares. Because every field has a setter,
		// changing one while the object sits in a HashSet or HashMap changes its hash.
		return Objects.hash(
			getArrayID(),
			getChannelID(),
			getControllerID(),
			getDeviceAlertCode(),
			getDeviceAlertLevel(),
			getDeviceAlertMessage(),
			getItemID(),
			getLogicalDeviceID(),
			getPhysicalDeviceID());
	}

	public void setArrayID(int _arrayID)
	{
		// A negative value is only logged and then stored unchanged. Every setter below follows
		// this pattern.
		if (_arrayID < 0)
		{
			LOGGER.trace("arrayID value is in negative");
		}
		arrayID = _arrayID;
	}

	public void setChannelID(int _channelID)
	{
		if (_channelID < 0)
		{
			LOGGER.trace("channelID value is in negative");
		}
		channelID = _channelID;
	}

	public void setControllerID(int _controllerID)
	{
		if (_controllerID < 0)
		{
			LOGGER.trace("controllerID value is in negative");
		}
		controllerID = _controllerID;
	}

	public void setDeviceAlertCode(int _deviceAlertCode)
	{
		if (_deviceAlertCode < 0)
		{
			LOGGER.trace("deviceAlertCode value is in negative");
		}
		deviceAlertCode = _deviceAlertCode;
	}

	public void setDeviceAlertLevel(int _deviceAlertLevel)
	{
		if (_deviceAlertLevel < 0)
		{
			LOGGER.trace("deviceAlertLevel value is in negative");
		}
		deviceAlertLevel = _deviceAlertLevel;
	}

	public void setDeviceAlertMessage(String _deviceAlertMessage)
	{
		if (_deviceAlertMessage == null)
		{
			LOGGER.trace("deviceAlertMessage is null");
		}
		// A null message is stored as given and replaces the constructor's empty string.
		deviceAlertMessage = _deviceAlertMessage;
	}

	public void setItemID(int _itemID)
	{
		if (_itemID < 0)
		{
			LOGGER.trace("itemID value is in negative");
		}
		itemID = _itemID;
	}

	public void setLogicalDeviceID(int _logicalDeviceID)
	{
		if (_logicalDeviceID < 0)
		{
			LOGGER.trace("logicalDeviceID value is in negative");
		}
		logicalDeviceID = _logicalDeviceID;
	}

	public void setPhysicalDeviceID(int _physicalDeviceID)
	{
		if (_physicalDeviceID < 0)
		{
			LOGGER.trace("physicalDeviceID value is in negative");
		}
		physicalDeviceID = _physicalDeviceID;
	}
}
