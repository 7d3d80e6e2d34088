/*
 * Holds one row of RAID member data: a wrapped RAID object plus display strings for name, state,
 * space, RAID level, block size, location and owning controller and system, with selection and
 * rendering flags. Constructors and setters store whatever they receive and only trace-log nulls,
 * `true` flags or negative numbers, never rejecting them. Three getters rebuild their values on
 * each call instead of returning what was set: `getProtocol` from a hard drive's interface type,
 * `getSlotId` from the display name, and `getUniqueRowKey` from logical-drive identifiers or from
 * connector, enclosure and slot.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.MaxviewUtil;

import java.io.Serializable;

/**
 * As a Serializable class, every instance field is part of the serialized form, so serializing
 * succeeds only if the object held in `raidObject` is serializable too.
 */
public class RaidMemberList implements Serializable
{
	private static final long 		serialVersionUID			= 1L;
	/**
	 * Fetched once when the class loads and used by every check in this class; the static
	 * `getLogger` below fetches the logger again on each call instead.
	 */
	private static final MaxViewLogger 	LOGGER						= JCRMLogger.getMaxViewLogger();
	
	/**
	 * Typed as Object; `getProtocol` and `getUniqueRowKey` choose their branch by testing it
	 * against `CcodeHardDrive` and `CcodeLogicalDrive`.
	 */
	private Object 	raidObject;
	private volatile String	imgURL;
	private volatile String	displayName;
	private volatile String	state;
	private volatile String	totalSpace;
	private volatile String	freeSpace;
	/**
	 * `getProtocol` overwrites this on every call, so a value given to `setProtocol` is not what
	 * `getProtocol` returns for any wrapped object.
	 */
	private volatile String protocol;
	private volatile String raidLevel;
	private boolean selected;
	private boolean rendered;
	private volatile String physicalDeviceBlockSize;
	private boolean disableSelection;
	
	private  volatile String connectorName;
	private  volatile String enclosureID;
	private  volatile double uiTotalSize;
	
	/**
	 * A cache that `getSlotId` refills from `displayName` on every read, so a value given to
	 * `setSlotId` lasts only until the next `getSlotId` call.
	 */
	private int slotId;
	/**
	 * Filled only by the wrapping constructor and `setRaidMemberList`; the field constructors
	 * leave it null.
	 */
	private RaidMemberList raidMemberList;
	/**
	 * Replaced by each `getUniqueRowKey` call, so a value from `setUniqueRowKey` does not survive
	 * the next read.
	 */
	private volatile String uniqueRowKey;
	
	private volatile String controllerName;
	private volatile String systemName;
	private volatile String displayNameForPD;
	private volatile String pciSlotLabel;
	
	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}
	
	/**
	 * Takes `raidLevel` before `totalSpace`, while the other two field constructors take
	 * `totalSpace` then `freeSpace`, so same-typed string arguments are easy to swap; this form
	 * leaves `freeSpace`, block size, controller and system names null.
	 */
	public RaidMemberList(Object raidObject,String imgURL, String displayName, String state,
			String raidLevel, String totalSpace, boolean selected, boolean rendered)
	{
		super();
		if (raidObject == null){
			LOGGER.trace("raidObject is null");
		}
		if (imgURL == null){
			LOGGER.trace("imgURL is null");
		}
		if (displayName == null){
			LOGGER.trace("displayName is null");
		}
		if (state == null){
			LOGGER.trace("state is null");
		}
		if (raidLevel == null){
			LOGGER.trace("raidLevel is null");
		}
		if (totalSpace == null){
			LOGGER.trace("totalSpace is null");
		}
		if (selected == true){
			LOGGER.trace("selected is true");
		}
		if (rendered == true){
			LOGGER.trace("rendered is true");
		}
		this.raidObject = raidObject;
		this.imgURL = imgURL;
		this.displayName = displayName;
		this.state = state;
		this.totalSpace = totalSpace;
		this.raidLevel = raidLevel;
		this.selected = selected;
		this.rendered = rendered;
		this.disableSelection = false;
	}
	
	/**
	 * Unlike the first constructor, this one leaves `raidLevel` null and records `freeSpace` and
	 * the block size instead.
	 */
	public RaidMemberList(Object raidObject,String imgURL, String displayName, String state,
			String totalSpace, String freeSpace, boolean selected, boolean rendered, String deviceBlockSizeIN)
	{
		super();
		if (raidObject == null){
			LOGGER.trace("raidObject is null");
		}
		if (imgURL == null){
			LOGGER.trace("imgURL is null");
		}
		if (displayName == null){
			LOGGER.trace("displayName is null");
		}
		if (state == null){
			LOGGER.trace("state is null");
		}
		if (totalSpace == null){
			LOGGER.trace("totalSpace is null");
		}
		if (freeSpace == null){
			LOGGER.trace("freeSpace is null");
		}
		if (selected == true){
			LOGGER.trace("selected is true");
		}
		if (rendered == true){
			LOGGER.trace("rendered is true");
		}
		if (deviceBlockSizeIN == null){
			LOGGER.trace("deviceBlockSizeIN is null");
		}
				
		this.raidObject = raidObject;
		this.imgURL = imgURL;
		this.displayName = displayName;
		this.state = state;
		this.totalSpace = totalSpace;
		this.freeSpace = freeSpace;
		this.selected = selected;
		this.rendered = rendered;
		this.physicalDeviceBlockSize = deviceBlockSizeIN;
		this.disableSelection = false;
	}
	
	/**
	 * Same field handling as the constructor above, plus the controller and system names.
	 */
	public RaidMemberList(Object raidObject,String imgURL, String displayName, String state,
			String totalSpace, String freeSpace, boolean selected, boolean rendered, String deviceBlockSizeIN, 
			String controllerName, String systemName)
	{
		super();
		if (raidObject == null){
			LOGGER.trace("raidObject is null");
		}
		if (imgURL == null){
			LOGGER.trace("imgURL is null");
		}
		if (displayName == null){
			LOGGER.trace("displayName is null");
		}
		if (state == null){
			LOGGER.trace("state is null");
		}
		if (totalSpace == null){
			LOGGER.trace("totalSpace is null");
		}
		if (freeSpace == null){
			LOGGER.trace("freeSpace is null");
		}
		if (selected == true){
			LOGGER.trace("selected is true");
		}
		if (rendered == true){
			LOGGER.trace("rendered is true");
		}
		if (deviceBlockSizeIN == null){
			LOGGER.trace("deviceBlockSizeIN is null");
		}
		if (controllerName == null){
			LOGGER.trace("controllerName is null");
		}
		if (systemName == null){
			LOGGER.trace("systemName is null");
		}
				
		this.raidObject = raidObject;
		this.imgURL = imgURL;
		this.displayName = displayName;
		this.state = state;
		this.totalSpace = totalSpace;
		this.freeSpace = freeSpace;
		this.selected = selected;
		this.rendered = rendered;
		this.physicalDeviceBlockSize = deviceBlockSizeIN;
		this.disableSelection = false;
		this.controllerName = controllerName;
		this.systemName = systemName;
	}

	/**
	 * Stores the given instance as a reference instead of copying its fields, so every other field
	 * keeps its default (null, false, 0). `getSlotId` and `getUniqueRowKey` then fail on the null
	 * `displayName` until it is set.
	 */
	public RaidMemberList(RaidMemberList raidMemberList)
	{
		super();
		if (raidMemberList == null){
			LOGGER.trace("raidMemberList is null");
		}
		this.raidMemberList = raidMemberList;
	}

	/*
	 * @return the connectorName
	 */
	public String getConnectorName() {
		return connectorName;
	}

	/*
	 * @return the controllerName
	 */
	public String getControllerName() {
		return controllerName;
	}

	/*
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	/*
	 * @return the displayNameForPD
	 */
	public String getDisplayNameForPD() {
		return displayNameForPD;
	}

	/*
	 * @return the enclosureID
	 */
	public String getEnclosureID() {
		return enclosureID;
	}

	/*
	 * @return the freeSpace
	 */
	public String getFreeSpace() {
		return freeSpace;
	}

	/*
	 * @return the imgURL
	 */
	public String getImgURL() {
		return imgURL;
	}
	
	/*
	 * @return the pciSlotLabel
	 */
	public String getPciSlotLabel() {
		return pciSlotLabel;
	}
	/*
	 * @return the physicalDeviceBlockSize
	 */
	public String getPhysicalDeviceBlockSize() {
		return physicalDeviceBlockSize;
	}

	/**
	 * Like each setter in this class, a null argument is only traced and is stored anyway.
	 */
	public void setPhysicalDeviceBlockSize(String deviceBlockSize ) {
		if (deviceBlockSize == null){
			LOGGER.trace("deviceBlockSize is null");
		}
		this.physicalDeviceBlockSize = deviceBlockSize;
	}

	/**
	 * @return the protocol
	 */
	public String getProtocol() {
		//Hard drives get a localized protocol name from their interface type; anything else gets an empty string
		if (raidObject instanceof CcodeHardDrive)
		{
			int interfaceType = ((CcodeHardDrive)raidObject).getInterfaceType();
			
			// An interface type below 1 counts as invalid: it is logged as an error and the
			// protocol becomes an empty string.
			if (interfaceType >= 1)
			{
				this.protocol=ChannelBase.getDisplayType(interfaceType);
				
				// The SCSI test runs first, so a display type containing both substrings becomes
				// the localized "sas" text; a type matching neither is returned as the display
				// string unchanged.
				if (this.protocol.contains("SCSI"))
				{
				    this.protocol=MaxviewUtil.getMsgNls().getString("sas");
				}
				else  if (this.protocol.contains("ATA"))
				{
					this.protocol = MaxviewUtil.getMsgNls().getString("sata");
				}
			}
			else
			{
				LOGGER.error("Invalid Interface type. Interface type is " + interfaceType);
				this.protocol = "";
			}
		}
		else
		{
			// A null `raidObject` also lands here, because `instanceof` is false for null.
			this.protocol = "";
		}
		
		return this.protocol;
	}

	/**
	 * @return the raidLevel
	 */
	public String getRaidLevel() {
		return raidLevel;
	}

	/**
	 * @return the raidMemberList
	 */
	public RaidMemberList getRaidMemberList() {
		return this.raidMemberList;
	}

	/*
	 * @return the raidObject
	 */
	public Object getRaidObject() {
		return this.raidObject;
	}

	/**
	 * @return the slotId
	 */
	public int getSlotId() {
		// Requires `displayName` to hold at least two space-separated tokens with an integer
		// second: "Slot 7" splits into ["Slot","7"] and yields 7. With a single token, indexing
		// `[1]` throws ArrayIndexOutOfBoundsException; with a double space, "Slot  7" yields an
		// empty second token and `parseInt` throws NumberFormatException.
		String slotName = this.getDisplayName();
		String [] slot = slotName.split(" ");
		this.slotId = Integer.parseInt(slot [1]);
		return this.slotId;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/*
	 * @return the systemName
	 */
	public String getSystemName() {
		return systemName;
	}

	/**
	 * @return the totalSpace
	 */
	public String getTotalSpace() {
		return totalSpace;
	}

	/**
	 * @return the uiTotalSize
	 */
	public double getUiTotalSize() {
		return this.uiTotalSize;
	}

	/**
	 * @return the uniqueRowKey
	 */
	public String getUniqueRowKey() {
		// Anything that is not a `CcodeLogicalDrive`, null included, takes the physical branch.
		// For example, connector "C0", enclosure "2" and `displayName` "Slot 5" give "C0_2_5",
		// where a null connector or enclosure appears as the text "null" and the `getSlotId`
		// preconditions apply.
		if(raidObject instanceof CcodeLogicalDrive)
		{
			// Here `displayName` must be non-null, since `trim` is called on it; for example "
			// Array A " with ID 0 and consumer array ID 1 becomes "Array A_0_1".
			CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive)raidObject;
			//Logical drives are keyed by name, drive ID and consumer array ID
			this.uniqueRowKey = displayName.trim() + "_" + ccodeLogicalDrive.getID() + "_" + ccodeLogicalDrive.getConsumerArrayID();
		}
		else
		{
			//Physical devices are keyed by connector, enclosure and slot
			this.uniqueRowKey = getConnectorName()+"_"+getEnclosureID()+"_"+getSlotId();
		}
		
		// Either branch caches its freshly built key in the field before returning it.
		return uniqueRowKey;
	}

	/**
	 * @return the disableSelection
	 */
	public boolean isDisableSelection() {
		return disableSelection;
	}

	/**
	 * @return the rendered
	 */
	public boolean isRendered() {
		return rendered;
	}

	/**
	 * @return the selected
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * @param connectorName the connectorName to set
	 */
	public void setConnectorName(String connectorName) {
		if (connectorName == null){
			LOGGER.trace("connectorName is null");
		}
		this.connectorName = connectorName;
	}

	/**
	 * @param controllerName the controllerName to set
	 */
	public void setControllerName(String controllerName) {
		if (controllerName == null){
			LOGGER.trace("controllerName is null");
		}
		this.controllerName = controllerName;
	}

	/**
	 * @param disableSelection the disableSelection to set
	 */
	public void setDisableSelection(boolean disableSelection) {
		if (disableSelection == true){
			LOGGER.trace("disableSelection is true");
		}
		this.disableSelection = disableSelection;
	}

	/**
	 * @param displayName the displayName to set
	 */
	public void setDisplayName(String displayName) {
		if (displayName == null){
			LOGGER.trace("displayName is null");
		}
		this.displayName = displayName;
	}

	/**
	 * @param displayNameForPD the displayNameForPD to set
	 */
	public void setDisplayNameForPD(String displayNameForPD) {
		if (displayNameForPD == null){
			LOGGER.trace("displayNameForPD is null");
		}
		this.displayNameForPD = displayNameForPD;
	}

	/**
	 * @param enclosureID the enclosureID to set
	 */
	public void setEnclosureID(String enclosureID) {
		if (enclosureID == null){
			LOGGER.trace("enclosureID is null");
		}
		this.enclosureID = enclosureID;
	}

	/**
	 * @param freeSpace the freeSpace to set
	 */
	public void setFreeSpace(String freeSpace) {
		if (freeSpace == null){
			LOGGER.trace("freeSpace is null");
		}
		this.freeSpace = freeSpace;
	}

	/**
	 * @param imgURL the imgURL to set
	 */
	public void setImgURL(String imgURL) {
		if (imgURL == null) {
			LOGGER.trace("imgURL is null");
		}
		this.imgURL = imgURL;
	}

	/**
	 * @param pciSlotLabel the pciSlotLabel to set
	 */
	public void setPciSlotLabel(String pciSlotLabel) {
		if (pciSlotLabel == null){
			LOGGER.trace("displayNameForPD is null");
		}
		this.pciSlotLabel = pciSlotLabel;
	}
	/**
	 * @param proto the protocol to set
	 */
	public void setProtocol(String proto) {
		if (proto == null){
			LOGGER.trace("proto is null");
		}
		// Stored, but the next `getProtocol` call replaces it.
		this.protocol = proto;
	}

	/**
	 * @param raidLevel the raidLevel to set
	 */
	public void setRaidLevel(String raidLevel) {
		if (raidLevel == null){
			LOGGER.trace("raidLevel is null");
		}
		this.raidLevel = raidLevel;
	}

	/**
	 * @param raidMemberList the raidMemberList to set
	 */
	public void setRaidMemberList(RaidMemberList raidMemberList) {
		if (raidMemberList == null){
			LOGGER.trace("raidMemberList is null");
		}
		this.raidMemberList = raidMemberList;
	}

	/**
	 * @param raidObject the raidObject to set
	 */
	public void setRaidObject(Object raidObject) {
		if (raidObject == null){
			LOGGER.trace("raidObject is null");
		}
		this.raidObject = raidObject;
	}

	/**
	 * @param rendered the rendered to set
	 */
	public void setRendered(boolean rendered) {
		if (rendered == true){
			LOGGER.trace("rendered is true");
		}
		this.rendered = rendered;
	}

	/**
	 * @param selected the selected to set
	 */
	public void setSelected(boolean selected) {
		if (selected == true){
			LOGGER.trace("selected is true");
		}
		this.selected = selected;
	}

	/**
	 * @param slotId the slotId to set
	 */
	public void setSlotId(int slotId) {
		if (slotId < 0){
			LOGGER.trace("slotId is negative");
		}
		// A negative value is stored as given, though `getSlotId` replaces it on its next call.
		this.slotId = slotId;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		if (state == null){
			LOGGER.trace("state is null");
		}
		this.state = state;
	}

	/*
	 * @param systemName the systemName to set
	 */
	public void setSystemName(String systemName) {
		if (systemName == null){
			LOGGER.trace("systemName is null");
		}
		this.systemName = systemName;
	}
	/**
	 * @param totalSpace the totalSpace to set
	 */
	public void setTotalSpace(String totalSpace) {
		if (totalSpace == null){
			LOGGER.trace("totalSpace is null");
		}
		this.totalSpace = totalSpace;
	}

	/**
	 * @param uiTotalSize the uiTotalSize to set
	 */
	public void setUiTotalSize(double uiTotalSize) {
		// `uiTotalSize` is never derived inside this class, so a negative value set here is
		// returned unchanged by `getUiTotalSize`.
		if (uiTotalSize < 0.0){
			LOGGER.trace("uiTotalSize is negative");
		}
		this.uiTotalSize = uiTotalSize;
	}

	/**
	 * @param uniqueRowKey the uniqueRowKey to set
	 */
	public void setUniqueRowKey(String uniqueRowKey) {
		if (uniqueRowKey == null){
			LOGGER.trace("uniqueRowKey is null");
		}
		// Stored, but the next `getUniqueRowKey` call rebuilds and replaces it.
		this.uniqueRowKey = uniqueRowKey;
	}
	
}
