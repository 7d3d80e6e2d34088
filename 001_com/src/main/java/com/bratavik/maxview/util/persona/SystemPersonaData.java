/*
 * Holds one managed system's summary for display: its tree status and icon, its name, its
 * controller and device counts, a WWN flag and a list of per-controller data. The constructor and
 * setters only log at trace level when given a null or negative value and store it anyway. The
 * counts are kept apart from the controller list, so callers must keep numberOfController in line
 * with the list themselves.
 */
package com.bratavik.maxview.util.persona;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to hold SystemPersonaData.
 */
public class SystemPersonaData {

    /**
     * One logger shared by all instances; it receives only trace messages.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	private int treeStatus;
    /**
     * Only systemName and treeIcon are volatile, so only writes to these two are guaranteed
     * visible to other threads without locking.
     */
    private volatile String systemName;
	private int numberOfController;
    private int totalLogicalDeviceCount;
    private int totalPhysicalDeviceCount;
    private int totalEnclosureCount;

    /**
     * Starts as an empty list, not null, so addControllerPersonaData works on a new object; after
     * setControllerDetails(null) that call throws NullPointerException.
     */
    private List<ControllerPersonaData> controllerDetails = new ArrayList<ControllerPersonaData>();
    private volatile String treeIcon;
    private int totalBackplaneCount;
    private boolean physicalDriveHavingValidWWN;



    /**
     * Fields not set here keep Java defaults: counts 0, treeIcon null, physicalDriveHavingValidWWN
     * false.
     */
    public SystemPersonaData(int treeStatus, String systemName, int numberOfController) {
        if(treeStatus < 0){
            LOGGER.trace("treeStatus is null");
        }
        if(systemName == null){
            LOGGER.trace("systemName is null");
        }
        if(numberOfController < 0){
            LOGGER.trace("numberOfController is in negative");
        }
        this.treeStatus = treeStatus;
        this.systemName = systemName;
        this.numberOfController = numberOfController;
    }

    /**
     * A null argument is still appended; with the default ArrayList, add returns true, so the
     * second trace line logs on every call.
     */
    public void addControllerPersonaData(ControllerPersonaData controllerPersonaData){
        if(controllerPersonaData == null){
            LOGGER.trace("controllerPersonaData value is null");
        }
        if(this.controllerDetails.add(controllerPersonaData)){
            LOGGER.trace("Added the element to the list");
        }
    }

	/**
	 * Returns the live list rather than a copy, so a caller's changes alter this object's state.
	 */
	public List<ControllerPersonaData> getControllerDetails() {
		return controllerDetails;
	}

	public int getNumberOfController() {
		return this.numberOfController;
	}
	public String getSystemName() {
		return this.systemName;
	}
	public int getTotalBackplaneCount() {
		return totalBackplaneCount;
	}
	public int getTotalEnclosureCount() {
		return totalEnclosureCount;
	}
	public int getTotalLogicalDeviceCount() {
		return totalLogicalDeviceCount;
	}
	public int getTotalPhysicalDeviceCount() {
		return totalPhysicalDeviceCount;
	}
	public String getTreeIcon() {
		return treeIcon;
	}
	public int getTreeStatus() {
		return treeStatus;
	}


	public boolean isPhysicalDriveHavingValidWWN() {
		return physicalDriveHavingValidWWN;
	}

	/**
	 * Keeps the caller's list reference, so the caller's later changes show up here.
	 */
	public void setControllerDetails(List<ControllerPersonaData> controllerDetails) {
        if(controllerDetails == null){
            LOGGER.trace("controllerDetails value is null");
        }
		this.controllerDetails = controllerDetails;
	}

	public void setNumberOfController(int numberOfController) {
        if(numberOfController < 0){
            LOGGER.trace("numberOfController is in negative");
        }
		this.numberOfController = numberOfController;
	}

	public void setPhysicalDriveHavingValidWWN(
			boolean physicalDriveHavingValidWWN) {
        // Unlike the other setters, this trace fires on a normal value (true), not on bad input.
        if(physicalDriveHavingValidWWN){
            LOGGER.trace("physicalDriveHavingValidWWN is true");
        }
		this.physicalDriveHavingValidWWN = physicalDriveHavingValidWWN;
	}

	public void setSystemName(String systemName) {
        if(systemName == null){
            LOGGER.trace("systemName is null");
        }
		this.systemName = systemName;
	}

	public void setTotalBackplaneCount(int totalBackplaneCount) {
        if(totalBackplaneCount < 0){
            LOGGER.trace("totalBackplaneCount is null");
        }
		this.totalBackplaneCount = totalBackplaneCount;
	}

	public void setTotalEnclosureCount(int totalEnclosureCount) {
        if(totalEnclosureCount < 0){
            LOGGER.trace("totalEnclosureCount is in negative");
        }
		this.totalEnclosureCount = totalEnclosureCount;
	}

	/**
	 * A negative value is still stored, so -1 passed here is what getTotalLogicalDeviceCount later
	 * returns.
	 */
	public void setTotalLogicalDeviceCount(int totalLogicalDeviceCount) {
        if(totalLogicalDeviceCount < 0){
            LOGGER.trace("totalLogicalDeviceCount is in negative");
        }
		this.totalLogicalDeviceCount = totalLogicalDeviceCount;
	}

	public void setTotalPhysicalDeviceCount(int totalPhysicalDeviceCount) {
        if(totalPhysicalDeviceCount < 0){
            LOGGER.trace("totalPhysicalDeviceCount is in negative");
        }
		this.totalPhysicalDeviceCount = totalPhysicalDeviceCount;
	}

	public void setTreeIcon(String treeIcon) {
        if(treeIcon == null){
            LOGGER.trace("treeIcon value is null");
        }
		this.treeIcon = treeIcon;
	}

	public void setTreeStatus(int treeStatus) {
        if(treeStatus < 0){
            LOGGER.trace("treeStatus is null");
        }
		this.treeStatus = treeStatus;
	}
}
