package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.LDisksList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.List;
import org.primefaces.model.TreeNode;

/**
 * Holds one controller's display values: property tables, settings and their pending values, read
 * through getters. The property tables are handed out as the live lists, not copies.
 */
public final class ControllerHelper extends BasicHelper implements IHelper
{
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private CcodeAdapter adapter = null;

    /**
     * The volatile String fields make a newly assigned value visible to other threads. The int and
     * boolean fields have no such guarantee.
     */
    private volatile String id = null;

    private List<Property> ctlrstatusProps = new ArrayList<>();

    private List<Property> additionalCtlrStatusProps = new ArrayList<>();

    private List<Property> maxCache = new ArrayList<>();

    private List<Property> controllerCache = new ArrayList<>();

    private List<Property> preserveCache = new ArrayList<>();

    private List<Property> ctlrdeviceProps = new ArrayList<>();

    private List<Property> ctlrversions = new ArrayList<>();

    private List<Property> powerSettings = new ArrayList<>();

    private List<Property> phys = new ArrayList<>();

    private List<Property> connectors = new ArrayList<>();

    private List<Property> encryptionInformationProps = new ArrayList<>();

    private List<Property> encryptionProps = new ArrayList<>();

    private List<Property> encryptionAccountProps = new ArrayList<>();

    private List<Property> ctlrhighProp = new ArrayList<>();

    private List<Property> ldstatesumm = new ArrayList<>();

    /* Key Features */
    private List<Property> keyFeaturesMaxCache = new ArrayList<>();

    private List<Property> hddCount = new ArrayList<>();

    /* Table of Phyical Device states */
    private List<Property> pdstateinfo = new ArrayList<>();

    /*  Table of Phyical Device Counts */
    private List<Property> pdCountsInfo = new ArrayList<>();

    /* Initialize Table of Phyical Device Counts by state */
    private List<Property> pdCountsInfoByState = new ArrayList<>();

    /*
     * WriteCachePolicy Properties List
     */
    private List<Property> driveWriteCachePolicyPropertyList = new ArrayList<>();

    /*
     * Online Firmware Activation List
     */
    private List<Property> onlineFirmwareActivationProperties = new ArrayList<>();

    /*
     * OOB Interface List
     */
    private List<Property> outOfBandInterfaceProperties = new ArrayList<>();

    private volatile String performanceModeStr;

    private ArrayList<String> performanceModes = new ArrayList<>();

    private volatile String ncqStr;

    private List<LDisksList> ldisks = new ArrayList<>();

    private volatile String copyBackStr;

    private volatile String preserveCacheStr;

    private volatile String consistencyCheckStr;

    private int consistencyCheckPeriod;

    private volatile String powerManagementStr, enableStayAwakePeriodStr, globalPhysicalDevicesWriteCachePolicyStr,
            globalMaxSASPhyLinkRateStr;

    private List<String> connectorModes = new ArrayList<>();

    /**
     * Only connectors 1 to 3 start as empty strings. The getters for connectors 4 to 7 return null
     * until those fields are assigned.
     */
    private volatile String connector1Str = "", connector2Str = "", connector3Str = "", connector4Str, connector5Str, connector6Str,
            connector7Str;

    private volatile String controllerModeStr, queueDepthStr;

    private int monitorAndPerformanceDelay;

    private volatile String elevatorSortStr, degradedPerformanceOptimizationStr;

    private int postPromptTimeout;

    private volatile String noBatteryWriteCacheStr, expandPriorityStr, consistencyCheckModeStr, consistencyCheckDelayStr,
            parallelConsistencyCheckCountStr, powerMode, powerModeOperational;

    private int readCachePercentage;

    private volatile String controllerPendingMode;

    private volatile String latencyStr;

    private volatile String loginStatus, controllerConfigured, enableEncryption, enableEncryptionString, keyManagementMode,
            lockFirmware, passwordOperations, cryptoOfficerPasswordConfigured, passwordRecoveryParametersConfigured;

    private int cryptoPasswordUnlockAttemptsRemaining;

    private int controllerNVRAMChecksumStatus;

    private boolean abnormalStatus;

    private volatile String inConsistencyRepairPolicy, consistencyCheckInconsistencyNotification;

    private int faliedLogicalDeviceCount;

    private ManagedSystem managedSystem;

    private volatile String onlineFirmwareActivationStatus, onlineFirmwareActivationPercentage,
            onlineFirmwareActivationDelayTimeRemaining;

    private volatile String oobInterface, pendingOOBInterface, i2cAddress, pendingI2CAddress, i2cClockSpeed, pendingI2CClockSpeed,
            i2cClockStretching, pendingI2CClockStretching, pendingSMBusDeviceType, pendingSMBusChannel, pendingVDMDiscovery,
            pendingStaticEID;

    private volatile long expanderMinimumScanDuration;

    private volatile String encryptionLegendName;

    private volatile String pendingMaximumReadRequestSize;

    /**
     * Static, so one lock is shared by every ControllerHelper instance, not held per controller.
     */
    private static final Object LOCK = new Object();
    
    public String getConnector1Str() {
    	return connector1Str;
    }
    
    public String getConnector2Str() {
    	return connector2Str;
    }
    
    public String getConnector3Str() {
    	return connector3Str;
    }
    
    public String getConnector4Str() {
    	return connector4Str;
    }
    
    public String getConnector5Str() {
    	return connector5Str;
    }
    
    public String getConnector6Str() {
    	return connector6Str;
    }
    
    public String getConnector7Str() {
    	return connector7Str;
    }
    
    public List<String> getConnectorModes() {
		return connectorModes;
	}
    
    public List<Property> getConnectors() {
		return connectors;
	}
    
    public String getConsistencyCheckDelayStr() {
    	return consistencyCheckDelayStr;
    }
    
    public String getConsistencyCheckInconsistencyNotification() {
    	return consistencyCheckInconsistencyNotification;
    }
    
    public String getConsistencyCheckModeStr() {
    	return consistencyCheckModeStr;
    }
    
    public int getConsistencyCheckPeriod() {
    	return consistencyCheckPeriod;
    }
    
    public String getConsistencyCheckStr() {
    	return consistencyCheckStr;
    }
    
    public List<Property> getControllerCache() {
		return controllerCache;
	}
    
    public String getControllerConfigured() {
    	return controllerConfigured;
    }
    
    public String getControllerModeStr() {
    	return controllerModeStr;
    }
    
    public int getControllerNVRAMChecksumStatus() {
    	// Reads the value from the adapter on every call instead of returning a cached one, so
    	// adapter must be set before this getter is used.
    	controllerNVRAMChecksumStatus = adapter.getControllerNVRAMChecksumStatus();
    	return controllerNVRAMChecksumStatus;
    }
    
    public String getControllerPendingMode() {
    	return controllerPendingMode;
    }
    
    public String getCopyBackStr() {
    	return copyBackStr;
    }
    
    public String getCryptoOfficerPasswordConfigured() {
    	return cryptoOfficerPasswordConfigured;
    }
    
    public int getCryptoPasswordUnlockAttemptsRemaining() {
    	return cryptoPasswordUnlockAttemptsRemaining;
    }
    
    public List<Property> getCtlrdeviceProps() {
		return ctlrdeviceProps;
	}
    
    /**
     * Outside the abnormal state this returns the live ctlrhighProp list, not a copy. In the
     * abnormal state it returns a new list holding only the status, slot, mode, model, serial
     * number and WWN entries, in their original order.
     */
    public List<Property> getCtlrhighProp() {
		if(!abnormalStatus){
    		return ctlrhighProp;
    	}
    	// In abnormal state only the status and identifying properties are shown
    	List<Property> abnormalList = new ArrayList<Property>();
		// The shared LOCK is held while ctlrhighProp is walked and its entries are changed, so
		// other holders of LOCK never see the status value half replaced.
		synchronized (LOCK) {
			for (Property property : ctlrhighProp) {

				// Names are matched against localized resource strings, so a property only matches
				// when its name was built from the same message bundle.
				if (property.getName().equals(MaxviewUtil.getMsgNls().getString("status"))) {
					// A "Failed to Flush Dirty Cache" status keeps its own text, written back as a
					// string. Any other status is overwritten with the abnormal status text.
					if (MaxviewUtil.containsIgnoreCase(property.getValue().toString(), "Failed to Flush Dirty Cache")) {
						// setValue changes the Property object that ctlrhighProp itself holds, so
						// the new value stays in that list after this call returns.
						property.setValue(property.getValue().toString());
					} else {
						property.setValue(getAbnormalStatus());
					}
					if (abnormalList.add(property) && getLogger() != null)
						getLogger().trace("Added the element");

				} else if (property.getName().equals(MaxviewUtil.getMsgNls().getString("slot"))
						|| property.getName().equals(MaxviewUtil.getMsgNls().getString("mode"))
						|| property.getName().equals(MaxviewUtil.getMsgNls().getString("model"))
						|| property.getName().equals(MaxviewUtil.getMsgNls().getString("serialnumber"))
						|| property.getName().equals(MaxviewUtil.getMsgNls().getString("wwn"))) {
					if (abnormalList.add(property) && getLogger() != null)
						getLogger().trace("Added the element");
				}
			}
		}
		return abnormalList;
	}
    
    public List<Property> getCtlrstatusProps() {
    	return ctlrstatusProps;
    }
    
    public List<Property> getAdditionalCtlrstatusProps(){
		return additionalCtlrStatusProps;
    }
    
    public List<Property> getCtlrversions() {
		return ctlrversions;
	}
    
    public String getDegradedPerformanceOptimizationStr() {
    	return degradedPerformanceOptimizationStr;
    }
    
    /**
     * A year counts as 365 days and a month as 30, and leftover days are dropped. For example, 800
     * days gives 2 years with 70 days left, which is "2 Years, 2 Months". 400 days gives "1 Year,
     * 1 Month". 20 days gives "0 Year, 0 Month", because only counts above 1 take the plural.
     */
    private String getDisplayStrForEstimatedLifeTime(int days) {
        int year = 0;
        int month = 0;
        if (days >= 365) {
            year = days / 365;
            month = ((days % 365) / 30);
        } else {
            month = days / 30;
        }
        String y_str;
        if (year > 1)
            y_str = "Years";
        else
            y_str = "Year";
        String m_str;
        if (month > 1)
            m_str = "Months";
        else
            m_str = "Month";
        return year + " " + y_str + ", " + month + " " + m_str;
    }
    
    /**
     * A null adapter is only traced; the calls below still need a non-null adapter.
     */
    private String getDisplayStrForTemperature(CcodeAdapter adapter) {
        if (adapter == null)
            LOGGER.trace("adapter is null");
        CcodeAdapter[] adapters = { adapter };
        String temperatureUnitInCelcius = "\u00B0";
        StringBuffer tempStr = new StringBuffer();
        // Builds "current°C" and adds "(max°C)" when a maximum is recorded. For example, 35 and 60
        // give "35°C (60°C)".
        tempStr.append(adapters[0].getSuperCapBUFuelCurrentTemp() + temperatureUnitInCelcius + "C");

        // 65535 means no maximum temperature has been recorded
        int maxRecordedTemp = adapters[0].getBsuperCapBUFuelLifeTimeMaxTemperature();
        if (maxRecordedTemp != 65535)
            tempStr.append(" (" + maxRecordedTemp + temperatureUnitInCelcius + "C)");
        return tempStr.toString();
    }
    
    /**
     * Maps supercap state codes 0 to 9 to display text. Any other code returns an empty string.
     */
    private String getDisplayStringForSuperCap(int data) {
        String displayStr = "";
        switch (data) {
        case 0:
            displayStr = "Not Present";
            break;
        case 1:
            displayStr = "Not Ready";
            break;
        case 2:
            displayStr = "Ready";
            break;
        case 3:
            displayStr = "Failed";
            break;
        case 4:
            displayStr = "Fatal";
            break;
        case 5:
            displayStr = "Preparing";
            break;
        case 6:
            displayStr = "Health Normal";
            break;
        case 7:
            displayStr = "Health Low";
            break;
        case 8:
            displayStr = "Health Dead";
            break;
        case 9:
            displayStr = "Not Supported";
            break;
        }
        return displayStr;
    }
    
    public List<Property> getDriveWriteCachePolicyPropertyList() {
		return driveWriteCachePolicyPropertyList;
	}
    
    public String getElevatorSortStr() {
    	return elevatorSortStr;
    }
    
    public String getEnableEncryption() {
    	return enableEncryption;
    }
    
    public String getEnableEncryptionString() {
    	return enableEncryptionString;
    }
    
    public String getEnableStayAwakePeriodStr() {
    	return enableStayAwakePeriodStr;
    }
    
    public List<Property> getEncryptionAccountProps() {
		return encryptionAccountProps;
	}
    
    public List<Property> getEncryptionInformationProps() {
		return encryptionInformationProps;
	}
    
    public String getEncryptionLegendName() {
    	return encryptionLegendName;
    }
    
    public List<Property> getEncryptionProps() {
    	return encryptionProps;
	}
    
    public long getExpanderMinimumScanDuration() {
    	return expanderMinimumScanDuration;
    }
    
    public String getExpandPriorityStr() {
    	return expandPriorityStr;
    }
    
    public int getFaliedLogicalDeviceCount() {
    	return faliedLogicalDeviceCount;
    }
    
    public String getGlobalMaxSASPhyLinkRateStr() {
    	return globalMaxSASPhyLinkRateStr;
    }
    
    public String getGlobalPhysicalDevicesWriteCachePolicyStr() {
    	return globalPhysicalDevicesWriteCachePolicyStr;
    }
    
    public List<Property> getHddCount() {
    	// The lock covers only reading the field. The caller gets the live list and uses it after
    	// the lock is released.
    	synchronized (LOCK) {
    		return hddCount;
    	}
	}
    
    public String getI2CAddress() {
    	return i2cAddress;
    }
    
    public String getI2CClockSpeed() {
    	return i2cClockSpeed;
    }
    
    public String getI2CClockStretching() {
    	return i2cClockStretching;
    }
    
    public String getId() {
    	return id;
    }
    
    public String getInConsistencyRepairPolicy() {
    	return inConsistencyRepairPolicy;
    }
    
    public List<Property> getKeyFeaturesMaxCache() {
    	return keyFeaturesMaxCache;
    }
    
    public String getKeyManagementMode() {
    	return keyManagementMode;
    }
    
    public String getLatencyStr() {
    	return latencyStr;
    }
    
    /**
     * Returns the event with the latest date, or null for an empty list. A null list is only
     * traced; the isEmpty call below still needs a non-null list.
     */
    private RaidEvent getLatestEvent(List<RaidEvent> eventListIn) {
        if (eventListIn == null)
            LOGGER.trace("eventListIn is null");
        List<RaidEvent>[] eventListInArray = new List[] { eventListIn };

        RaidEvent latestEvent = null;
        if (!eventListInArray[0].isEmpty()) {
            latestEvent = (RaidEvent) eventListInArray[0].get(0);
            for (int eventCount = 1; eventCount < eventListInArray[0].size(); eventCount++) {
                RaidEvent nextEvent = (RaidEvent) eventListInArray[0].get(eventCount);
                // isAfter is strict, so when several events share the latest date the one nearest
                // the start of the list wins.
                if (nextEvent.getEventDate().isAfter(latestEvent.getEventDate())) {
                    latestEvent = (RaidEvent) eventListInArray[0].get(eventCount);
                }
            }
        }

        return latestEvent;
    }

    public List<LDisksList> getLdisks() {
    	return ldisks;
	}
    
    public List<Property> getLdstatesumm() {
    	return ldstatesumm;
	}
    
    public String getLockFirmware() {
    	return lockFirmware;
    }
    
    public String getLoginStatus() {
    	return loginStatus;
    }
    
    /**
     * The fallback result is not stored in managedSystem, so every call without a set system walks
     * the tree again.
     */
    public ManagedSystem getManagedSystem() {
        if (managedSystem != null)
        {
            ManagedSystem[] managedSystems = { managedSystem };
            return managedSystems[0];
        }

        // Fall back to the first system node of the enterprise tree
        EnterPriseTreeBean treeBean  = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        // Needs a "treeBean" backing bean whose root has at least one child, and that child at
        // least one child, whose data is a MaxViewNode wrapping a ManagedSystem. Otherwise the get
        // or cast below throws.
        TreeNode systemNode = treeBean.getRoot();
        return (ManagedSystem) ((MaxViewNode) (((TreeNode) (((TreeNode) systemNode.getChildren().get(0)).getChildren().get(0)))
                .getData())).getRaidObject();
    }
    
    public List<Property> getMaxCache() {
		return maxCache;
	}
    
    public int getMonitorAndPerformanceDelay() {
    	return monitorAndPerformanceDelay;
    }
    
    public String getNcqStr() {
    	return ncqStr;
    }
    
    public String getNoBatteryWriteCacheStr() {
    	return noBatteryWriteCacheStr;
    }
    
    public String getOnlineFirmwareActivationDelayTimeRemaining() {
    	return onlineFirmwareActivationDelayTimeRemaining;
    }
    
    public String getOnlineFirmwareActivationPercentage() {
    	return onlineFirmwareActivationPercentage;
    }
    
    public List<Property> getOnlineFirmwareActivationProperties() {
    	return onlineFirmwareActivationProperties;
    }
    
    public String getOnlineFirmwareActivationStatus() {
    	return onlineFirmwareActivationStatus;
    }
    
    public String getOOBInterface() {
    	return oobInterface;
    }
    
    /**
     * 255 means the setting does not apply, 1 means enabled and 0 means disabled. Every other
     * value is shown as "Unknown".
     */
    private String getOOBPropertyValueInString(int propertyValue) {
        String propValueString;
        switch (propertyValue) {
        case 255:
            propValueString = "Not Applicable";
            break;
        case 1:
            propValueString = "Enabled";
            break;
        case 0:
            propValueString = "Disabled";
            break;
        default:
            propValueString = "Unknown";
            break;
        }

        return propValueString;
    }
    
    public List<Property> getOutOfBandInterfaceProperties() {
    	return outOfBandInterfaceProperties;
    }
    
    public String getParallelConsistencyCheckCountStr() {
    	return parallelConsistencyCheckCountStr;
    }
    
    public String getPasswordOperations() {
    	return passwordOperations;
    }
    
    public String getPasswordRecoveryParametersConfigured() {
    	return passwordRecoveryParametersConfigured;
    }
    
    public List<Property> getPDCountsInfo() {
    	// Same as getHddCount: the live list is returned and is used outside the lock.
    	synchronized (LOCK) {
    		return pdCountsInfo;
    	}
	}
    
    public List<Property> getPdCountsInfoByState() {
    	synchronized (LOCK) {
    		return pdCountsInfoByState;
    	}
	}
    
    public List<Property> getPdstateinfo() {
    	synchronized (LOCK) {
    		return pdstateinfo;
    	}
	}
    
    public String getPendingI2CAddress() {
    	return pendingI2CAddress;
    }
    
    public String getPendingI2CClockSpeed() {
    	return pendingI2CClockSpeed;
    }
    
    public String getPendingI2CClockStretching() {
    	return pendingI2CClockStretching;
    }
    
    public String getPendingMaximumReadRequestSize() {
    	return pendingMaximumReadRequestSize;
    }
    
    public String getPendingOOBInterface() {
    	return pendingOOBInterface;
    }
    
    public String getPendingSMBusChannel() {
    	return pendingSMBusChannel;
    }
    
    public String getPendingSMBusDeviceType() {
    	return pendingSMBusDeviceType;
    }
    
    public String getPendingStaticEID() {
    	return pendingStaticEID;
    }
    
    public String getPendingVDMDiscovery() {
    	return pendingVDMDiscovery;
    }
    
    public List<String> getPerformanceModes() {
		return performanceModes;
	}
    
    public String getPerformanceModeStr() {
    	return performanceModeStr;
    }
    
    public List<Property> getPhys() {
    	return phys;
	}
    
    public int getPostPromptTimeout() {
    	return postPromptTimeout;
    }
    
    public String getPowerManagementStr() {
    	return powerManagementStr;
    }
    
    public String getPowerMode() {
    	return powerMode;
    }
    
    public String getPowerModeOperational() {
    	return powerModeOperational;
    }
    
    public List<Property> getPowerSettings() {
    	synchronized (LOCK) {
			return powerSettings;
    	}
	}
    
    public List<Property> getPreserveCache() {
		return preserveCache;
	}
    
    public String getPreserveCacheStr() {
    	return preserveCacheStr;
    }
    
    public String getQueueDepthStr() {
    	return queueDepthStr;
    }
    
    public int getReadCachePercentage() {
    	return readCachePercentage;
    }

}
