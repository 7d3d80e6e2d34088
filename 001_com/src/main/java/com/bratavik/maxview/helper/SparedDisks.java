package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class SparedDisks extends LDisksList
{
	private static final long serialVersionUID = 1L;

	private volatile String state;
	private volatile String size;
	private volatile String raidLevel;
	private volatile String deviceType;

	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}
	
	public SparedDisks(String sno, String name,RaidObject raidObject)
	{
		super(sno, name, raidObject);
	}

	/**
	 * @return the deviceType
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * @return the raidLevel
	 */
	public String getRaidLevel() {
		return raidLevel;
	}

	/**
	 * @return the size
	 */
	public String getSize() {
		return size;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param deviceType the deviceType to set
	 */
	public void setDeviceType(String deviceType) {
		if (deviceType == null && getLogger() != null) {
			getLogger().trace("deviceType is null");
		}
		this.deviceType = deviceType;
	}

	/**
	 * @param raidLevel the raidLevel to set
	 */
	public void setRaidLevel(String raidLevel) {
		if (raidLevel == null && getLogger() != null) {
			getLogger().trace("raidLevel is null");
		}
		this.raidLevel = raidLevel;
	}

	/**
	 * @param size the size to set
	 */
	public void setSize(String size) {
		if (size == null && getLogger() != null) {
			getLogger().trace("size is null");
		}
		this.size = size;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		if (state == null && getLogger() != null) {
			getLogger().trace("state is null");
		}
		this.state = state;
	}

}
