package com.bratavik.maxview.maxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.MaxViewDisabledReasonLogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.Job;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Vector;

import org.primefaces.model.TreeNode;

/**
 * Holds the enabled state and the user-facing disabled reason of each maxCache ribbon icon for the
 * selected tree node.
 */
public class MaxCacheRibbonBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Disabled-reason events go to this separate logger, while LOGGER carries diagnostics.
	 */
	private static final MaxViewLogger DISABLED_REASON_LOGGER = JCRMLogger.getMaxViewDisabledReasonLogger();
	/** Variables for disabling the MaxCache RibbonIcons;False:ENABLED;True:DISABLED */
	private boolean disableCreateMaxCacheLink = true;
	private boolean disableSetMaxCacheLink = true;
	private boolean disableLocateMaxCacheLink = true;
	private boolean disableDeleteMaxCacheLink = true;
	private boolean disableForceOnLineMaxCacheLink = true;
	
	/** 
	 * variable for disabling "Set Properties maxCache"
	 */
	private volatile String setPropertiesMaxCacheDisabledReason = "";
	/** 
	 * variable for disabling "Create maxCache"
	 */
	private volatile String createMaxCacheDisabledReason = "";
	/** 
	 * variable for disabling "Disable maxCache"
	 */
	private volatile String disableMaxCacheDisabledReason = "";
	/** 
	 * variable for disabling "Locate maxCache"
	 */
	private volatile String locateMaxCacheDisabledReason = "";
	/** 
	 * variable for disabling "Delete maxCache"
	 */
	private volatile String deleteMaxCacheDisabledReason = "";
	/** 
	 * variable for disabling "Force Online maxCache"
	 */
	private volatile String forceOnlineMaxCacheDisabledReason = "";

	/** 
	 * Boolean to hold value if all links are disabled
	 */
	private boolean allLinkDisabled;

	/**
	 * @return the createMaxCacheDisabledReason
	 */
	public String getCreateMaxCacheDisabledReason() {
		return createMaxCacheDisabledReason;
	}

	/**
	 * @return the deleteMaxCacheDisabledReason
	 */
	public String getDeleteMaxCacheDisabledReason() {
		return deleteMaxCacheDisabledReason;
	}

	/**
	 * @return the disableMaxCacheDisabledReason
	 */
	public String getDisableMaxCacheDisabledReason() {
		return disableMaxCacheDisabledReason;
	}

	/**
	 * @return the forceOnlineMaxCacheDisabledReason
	 */
	public String getForceOnlineMaxCacheDisabledReason() {
		return forceOnlineMaxCacheDisabledReason;
	}

	/**
	 * @return the locateMaxCacheDisabledReason
	 */
	public String getLocateMaxCacheDisabledReason() {
		return locateMaxCacheDisabledReason;
	}

	/**
	 * @return the setPropertiesMaxCacheDisabledReason
	 */
	public String getSetPropertiesMaxCacheDisabledReason() {
		return setPropertiesMaxCacheDisabledReason;
	}
	/**
	 * 
	 * @param adapter
	 * @return - returns true if the controller have the maxCache. otherwise
	 *         false.
	 */
	public boolean hasMaxCacheContainer(CcodeAdapter adapter) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		final CcodeAdapter ccodeAdapter = adapter;
		LogicalDrives lDrives = ccodeAdapter.getLogicalDrivesContainer();
		Enumeration<?> e1 = lDrives.enumerateChildren();
		// Returns true on the first CcodeLogicalDrive flagged as maxCache. Drives of other types
		// are skipped, and an empty container gives false.
		while (e1.hasMoreElements()) {
			LogicalDrive lDrive = (LogicalDrive) e1.nextElement();
			if (lDrive instanceof CcodeLogicalDrive) {
				if (((CcodeLogicalDrive) lDrive).isMaxCache()) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * @param isLogicalDevice
	 * assigning the disabled reason for the ribbon icons if invalid node selected
	 */
	private void invalidSelectedNodeDisabledReason(boolean isLogicalDevice)
	{
		try
		{
			// The flags are set before the message lookups, so a missing bundle key still leaves
			// every link disabled, with only the reasons assigned before the failure filled in.
			setDisableCreateMaxCacheLink(true);
			setDisableSetMaxCacheLink(true);
			setDisableLocateMaxCacheLink(true);
			setDisableDeleteMaxCacheLink(true);
			setDisableForceOnLineMaxCacheLink(true);
			
			// Keys 9 cover set properties, disable and force online; 10 covers locate, 11 delete
			// and 12 create. There are six reasons but only five link flags, because the disable
			// reason has no flag of its own.
			setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
			createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason12");
			disableMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
			locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason10");
			deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason11");
			forceOnlineMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
		}
		catch(MissingResourceException | ClassCastException e)
		{
			LOGGER.error("Exception occurred while assigning the disabled reason for physical device ribbon icon when invalid node selected: " , e);
		}	
	}

	/**
	 * This method is used to check the value of allLinkDisabled,
	 * to determine whether all maxCache ribbon links are disabled
	 * @return Boolean value of allLinkDisabled
	 */
	public boolean isAllLinkDisabled() {
		// Recomputed from the five link flags on every call, so any value passed to
		// setAllLinkDisabled is overwritten on the next read.
		allLinkDisabled = false;
		if (isDisableCreateMaxCacheLink() && isDisableSetMaxCacheLink() && isDisableLocateMaxCacheLink() && isDisableDeleteMaxCacheLink() && isDisableForceOnLineMaxCacheLink()) {
			allLinkDisabled = true;
		}
		return allLinkDisabled;
	}

	 /**
     * This method is used to disable maxcache ribbon icons if a task like rebuild is running on the controller.
     * @param controllerDisplayName
     * @return true : A task(other than background other than rebuild) is running on this controller
     *  false : No task is running on this controller
     */
    public boolean isArrayOrLogicalHasTaskRunning(String controllerDisplayName) {
        boolean taskRunning = false;
        for(int jobCount = 0; jobCount < GUIDataModel.getInstance().getJobs().size(); jobCount++)
        {
            // && binds tighter than ||, so this reads (logical && rebuild) || (logical &&
            // Background). Such jobs never count as running. Only "rebuild" is looked up in the
            // message bundle; the other words are matched literally and case-sensitively.
            if(((Job)(GUIDataModel.getInstance().getJobs().get(jobCount))).getTaskName().contains("logical") &&
                    ((Job)(GUIDataModel.getInstance().getJobs().get(jobCount))).getTaskName().contains(MaxviewUtil.getMsgNls().getString("rebuild")) ||
                ((Job)(GUIDataModel.getInstance().getJobs().get(jobCount))).getTaskName().contains("logical") &&
                    ((Job)(GUIDataModel.getInstance().getJobs().get(jobCount))).getTaskName().contains("Background"))
            {
                taskRunning = false;
            }
            else if((((Job)(GUIDataModel.getInstance().getJobs().get(jobCount))).getTaskName().contains("logical")||
                    ((Job)(GUIDataModel.getInstance().getJobs().get(jobCount))).getTaskName().contains("array")) &&
                    (controllerDisplayName!=null) &&
                    ((Job)(GUIDataModel.getInstance().getJobs().get(jobCount))).getTaskName().contains(controllerDisplayName.toLowerCase()))
            {
                // Returns on the first matching job. The false assignments in the other branches
                // only matter when no job matches.
                taskRunning = true;
                return taskRunning;
            }else{
                taskRunning = false;
            }
        }
        return taskRunning;
    }

	/**
	 * @return the disableCreateMaxCacheLink
	 */
	public boolean isDisableCreateMaxCacheLink() {
		return disableCreateMaxCacheLink;
	}
	/**
	 * @return the disableDeleteMaxCacheLink
	 */
	public boolean isDisableDeleteMaxCacheLink() {
		return disableDeleteMaxCacheLink;
	}

	/**
	 * @return the disableForceOnLineMaxCacheLink
	 */
	public boolean isDisableForceOnLineMaxCacheLink() {
		return disableForceOnLineMaxCacheLink;
	}

	/**
	 * @return the disableLocateMaxCacheLink
	 */
	public boolean isDisableLocateMaxCacheLink() {
		return disableLocateMaxCacheLink;
	}

	/**
	 * @return the disableSetMaxCacheLink
	 */
	public boolean isDisableSetMaxCacheLink() {
		return disableSetMaxCacheLink;
	}
	/**
	 * Checks and Updates the disabled status for the 'Locate maxCache' ribbon icon 
	 * when a logical device/Array of physical devices is selected
	 * @param raidObject
	 */
	private void locateMaxCacheRibbonIconDisabledReason(Object raidObject)
	{
		if (raidObject == null) {
			LOGGER.trace("raidObject is nul");
		}
		final Object rObject = raidObject;
		// Cleared first so the finally check sees only the reason written during this call.
		locateMaxCacheDisabledReason = "";
		try {
			if(rObject instanceof CcodeLogicalDrive)
			{
				CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive)rObject;
				CcodeAdapter ccodeAdapter = (CcodeAdapter)ccodeLogicalDrive.getAdapter();
				
				if(ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache"))
				{
					// The adapter has to report support for feature 203 before the member drives
					// are inspected at all.
					if(!ccodeAdapter.supports(203))
					{
						setDisableLocateMaxCacheLink(true);
						locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
					}
					else
					{
						SmartArray array =  ccodeLogicalDrive.getArray();
						if(array != null)
						{
							long memberDriveCount = 0;
							// The collection is fetched again for the size comparison below, so
							// the count is checked against that second call's size.
							Vector<CcodeHardDrive> memberDriveIterator = array.getPhysicalDeviceCollection(null);
							for (CcodeHardDrive memberCcodeHardDrive : memberDriveIterator) {
								if(memberCcodeHardDrive!=null){
									SASConnector sASConnector = memberCcodeHardDrive.getConnectorByConnectorName();
									if(sASConnector != null){
										if(sASConnector.getCurrentDiscoveryProtocol() == 5)
										{
											memberDriveCount = memberDriveCount+1;
										}
									}
								}
							}
							// The link is disabled only when every member counted, so one member
							// with a null connector or another protocol keeps it as it was. With 3
							// members all at protocol 5, the count is 3 == 3 and the link is
							// disabled. With an empty collection the count is 0 == 0, which also
							// disables it.
							if(memberDriveCount == array.getPhysicalDeviceCollection(null).size())
							{
								locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheLocateRibbonIconDirectAttachedDisabledReason");
								setDisableLocateMaxCacheLink(true);
							}
						}
						else
						{
							LOGGER.error("ccodeLogicalDrive.getArray() returns null");
						}
					}
				}
				else
				{
					// A non-Cache logical drive gets the same reason key (10) as an invalid node
					// selection.
					setDisableLocateMaxCacheLink(true);
					locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason10");
				}
			}
			else if(rObject instanceof CcodeArray)
			{
				CcodeArray ccodeArray = (CcodeArray)rObject;
				// Only Cache arrays are checked; for any other array type the reason stays empty.
				if(ccodeArray.getArrayType().equalsIgnoreCase("Cache"))
				{
					long memberDriveCount = 0;
					Vector<CcodeHardDrive> memberDriveIterator = ccodeArray.getPhysicalDeviceCollection(null);
					for (CcodeHardDrive memberCcodeHardDrive : memberDriveIterator) {
						if(memberCcodeHardDrive!=null){
							SASConnector sASConnector = memberCcodeHardDrive.getConnectorByConnectorName();
							if(sASConnector != null){
								if(sASConnector.getCurrentDiscoveryProtocol() == 5)
								{
									memberDriveCount = memberDriveCount+1;
								}
							}
						}
					}
					if(memberDriveCount == ccodeArray.getPhysicalDeviceCollection(null).size())
					{
						locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheLocateRibbonIconDirectAttachedDisabledReason");
						setDisableLocateMaxCacheLink(true);
					}
				}
			}
		} catch (MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for maxCache's locate maxCache ribbon icon: " ,e);
		}
		finally
		{
			// The locate link starts disabled and is only meant to stay disabled when a reason was
			// written, so a disabled link with an empty reason is re-enabled here. This runs after
			// a caught exception too, and it re-enables the link for non-Cache arrays, any other
			// object type, or a null array.
			if(disableLocateMaxCacheLink && locateMaxCacheDisabledReason.isEmpty())
			{
				setDisableLocateMaxCacheLink(false);
				LOGGER.debug("Message for developers: Add locate maxCache ribbon icon disabled reason");
			}
		}
	}

	/**
	 * Logs every non-empty disabled reason of the maxCache ribbon for the selected tree node.
	 */
	public void logDisabledReasons() {
		//Creating an object of MaxViewDisabledReasonLogEvent class to log all the disabled reason owned by maxCache Ribbon.
		MaxViewDisabledReasonLogEvent disabledReasonLogEvent =  new MaxViewDisabledReasonLogEvent();
		disabledReasonLogEvent.setRibbonGroup("maxCache Ribbon");
		// Needs a tree bean with a selected node whose data is a MaxViewNode; otherwise the cast
		// or dereference throws before anything is logged.
		TreeNode selectedNode = ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode();
		MaxViewNode maxViewNode = (MaxViewNode) selectedNode.getData();
		disabledReasonLogEvent.setSelectedNode(maxViewNode.getDisplayName());
		// Only non-empty reasons are logged. One event object is reused, so each info call carries
		// the ribbon name and reason set just before it.
		if(!setPropertiesMaxCacheDisabledReason.isEmpty())
		{
			disabledReasonLogEvent.setRibbonName("Set Properties maxCache");
			disabledReasonLogEvent.setReason(setPropertiesMaxCacheDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!createMaxCacheDisabledReason.isEmpty())
		{
			disabledReasonLogEvent.setRibbonName("Create maxCache");
			disabledReasonLogEvent.setReason(createMaxCacheDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!disableMaxCacheDisabledReason.isEmpty())
		{
			disabledReasonLogEvent.setRibbonName("Disable maxCache");
			disabledReasonLogEvent.setReason(disableMaxCacheDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!locateMaxCacheDisabledReason.isEmpty())
		{
			disabledReasonLogEvent.setRibbonName("Locate maxCache");
			disabledReasonLogEvent.setReason(locateMaxCacheDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!deleteMaxCacheDisabledReason.isEmpty())
		{
			disabledReasonLogEvent.setRibbonName("Delete maxCache");
			disabledReasonLogEvent.setReason(deleteMaxCacheDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!forceOnlineMaxCacheDisabledReason.isEmpty())
		{
			disabledReasonLogEvent.setRibbonName("Force Online maxCache");
			disabledReasonLogEvent.setReason(forceOnlineMaxCacheDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
	}
	
	/**
	 * This method assigns disabled reason for disabled maxCache ribbon icons
	 * when user is non admin
	 */
	private void nonAdminDisabledReason()
	{
		// Unlike the invalid-node case, a non-admin user gets the same common reason on all six
		// icons.
		try
		{
			//Disable maxCache
			setDisableCreateMaxCacheLink(true);
			setDisableSetMaxCacheLink(true);
			setDisableLocateMaxCacheLink(true);
			setDisableDeleteMaxCacheLink(true);
			setDisableForceOnLineMaxCacheLink(true);
			
			//assigning the disabled reason
			setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
			createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
			disableMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
			locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
			deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
			forceOnlineMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
		}
		catch(MissingResourceException | ClassCastException e)
		{
			LOGGER.error("Exception occurred while assigning the disabled reason for maxCache ribbon icon when user is non admin: " , e);
		}
	}

	/**
	 * Clears all the disabled reasons of the maxCache ribbon icons.
	 */
	public void setAllDisabledReasonAsEmpty() {
		setPropertiesMaxCacheDisabledReason = "";
		createMaxCacheDisabledReason = "";
		disableMaxCacheDisabledReason = "";
		locateMaxCacheDisabledReason = "";
		deleteMaxCacheDisabledReason = "";
		forceOnlineMaxCacheDisabledReason = "";
	}

	/**
	 * @param allLinkDisabled the allLinkDisabled to set
	 */
	public void setAllLinkDisabled(boolean allLinkDisabled) {
		if (allLinkDisabled) {
			LOGGER.trace("allLinkDisabled value is false");
		}
		final boolean aLinkDisabled = allLinkDisabled;
		this.allLinkDisabled = aLinkDisabled;
	}

	/**
	 * @param createMaxCacheDisabledReason the createMaxCacheDisabledReason to set
	 */
	public void setCreateMaxCacheDisabledReason(String createMaxCacheDisabledReason) {
		if (createMaxCacheDisabledReason == null) {
			LOGGER.trace("createMaxCacheDisabledReason is null");
		}
		final String cMaxCacheDisabledReason = createMaxCacheDisabledReason;
		this.createMaxCacheDisabledReason = cMaxCacheDisabledReason;
	}

	/**
	 * @param deleteMaxCacheDisabledReason the deleteMaxCacheDisabledReason to set
	 */
	public void setDeleteMaxCacheDisabledReason(String deleteMaxCacheDisabledReason) {
		if (deleteMaxCacheDisabledReason == null) {
			LOGGER.trace("deleteMaxCacheDisabledReason is null");
		}
		final String dMaxCacheDisabledReason = deleteMaxCacheDisabledReason;
		this.deleteMaxCacheDisabledReason = dMaxCacheDisabledReason;
	}

	/**
	 * @param disableMaxCacheLink the disableCreateMaxCacheLink to set
	 */
	public void setDisableCreateMaxCacheLink(boolean disableMaxCacheLink) {
		if (disableMaxCacheLink) {
			LOGGER.trace("disableMaxCacheLink value is false");
		}
		final boolean diBoolean = disableMaxCacheLink;
		this.disableCreateMaxCacheLink = diBoolean;
	}

	/**
	 * @param disableLocateMC the disableDeleteMaxCacheLink to set
	 */
	public void setDisableDeleteMaxCacheLink(boolean disableLocateMC) {
		if (disableLocateMC) {
			LOGGER.trace("disableLocateMC value is false");
		}
		final boolean dMCacheLink = disableLocateMC;
		this.disableDeleteMaxCacheLink = dMCacheLink;
	}

	/**
	 * @param disableForceOnLineMaxCacheLink the disableForceOnLineMaxCacheLink to set
	 */
	public void setDisableForceOnLineMaxCacheLink(boolean disableForceOnLineMaxCacheLink) {
		if (disableForceOnLineMaxCacheLink) {
			LOGGER.trace("disableForceOnLineMaxCacheLink value is false");
		}
		final boolean forceOnlineMaxCacheLink = disableForceOnLineMaxCacheLink;
		this.disableForceOnLineMaxCacheLink = forceOnlineMaxCacheLink;
	}

}
