package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.MissingResourceException;

/**
 * Builds the controller property rows for display and keeps the values as fields. The volatile
 * strings are written here so that readers on other threads see the latest value.
 */
public final class ControllerHelper extends BasicHelper implements IHelper {
	/**
	 * Alert code list passed to getDeviceAlertDetails for the pending maximum read request size.
	 * It is unmodifiable so the shared static cannot be changed by callers.
	 */
	public static final List<Integer> maximumReadRequestSizeAlertCode = Collections.unmodifiableList(Arrays.asList(new Integer[]{1039}));
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private CcodeAdapter adapter = null;
	private List<Property> ctlrstatusProps = new ArrayList<>();
	private List<Property> additionalCtlrStatusProps = new ArrayList<>();
	private List<Property> maxCache = new ArrayList<>();
	private List<Property> controllerCache = new ArrayList<>();
	/**
	 * Shared across all blocks. Each block calls getPropertyObject before setting values, because
	 * the previous prop is already held in a list, and setting values on it would change that
	 * stored entry.
	 */
	private Property prop;
	private volatile String queueDepthStr;
	private int monitorAndPerformanceDelay;
	private volatile String elevatorSortStr;
	private volatile String degradedPerformanceOptimizationStr;
	private int postPromptTimeout;
	private volatile String waitForCacheRoomStr;
	private volatile String noBatteryWriteCacheStr;
	private volatile String spareActivationModeStr;
	private volatile String consistencyCheckDelayStr;
	private int readCachePercentage;
	private int writeCachePercentage;
	private volatile String latencyStr;
	private volatile String activeMaximumReadRequestSize;
	private volatile String pendingMaximumReadRequestSize;

	/**
	 * Fills ctlrstatusProps, additionalCtlrStatusProps, controllerCache and maxCache from adapter
	 * and stores the matching values in fields. adapter must be set first. Every list is appended
	 * to, never cleared, so calling this twice adds duplicate rows. Apart from the max cache rows
	 * and the version row, everything depends on 203.
	 */
	private void initControllerStatusProps() {
		try {
			PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;

			if (adapter.supports(203)) {
				// The post prompt timeout row and the boot volume rows further down appear only
				// when 259 is unsupported.
				if (!adapter.supports(259)) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("postPromptTimeout"));
					postPromptTimeout = adapter.getPostPromptTimeout();
					String postPromptTimeoutStr = Integer.toString(adapter.getPostPromptTimeout());
					prop.setValue((postPromptTimeoutStr) + " sec");
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsPostPromptTimeoutToolTip").toString());
					// ArrayList.add always returns true, so this trace is written whenever a
					// logger is present; the same holds for every later add.
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}

				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("rebuildPriority"));
				addRebuildPriorityProperty(adapter, prop);
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsRebuildPriorityToolTip").toString());
				if (ctlrstatusProps.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}

				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("expandPriority"));
				addExpandPriorityProperty(adapter, prop);
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsExpandPriorityToolTip").toString());
				if (ctlrstatusProps.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}

				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("consistencyCheckPriority"));
				addConsistencyCheckModeProperty(adapter, prop);
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsConsistencyCheckModeToolTip").toString());
				if (ctlrstatusProps.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}

				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("consistencyCheckDelay"));
				// The delay is "Not Applicable" when the consistency check mode is 2 or there are
				// no logical drives. In the other case consistencyCheckDelayStr holds the bare
				// number and only the display gets " sec".
				if ((adapter.getConsistencyCheckMode() == 2) || (adapter.getLogicalDriveCount() == 0)) {
					consistencyCheckDelayStr = "Not Applicable";
					prop.setValue(consistencyCheckDelayStr);
				} else {
					consistencyCheckDelayStr = Integer.toString(adapter.getConsistencyCheckDelay());
					prop.setValue(consistencyCheckDelayStr + " sec");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsConsistencyCheckDelayToolTip").toString());
				if (ctlrstatusProps.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("parallelConsistencyCheckCount"));
				if (adapter.getLogicalDriveCount() == 0) {
					prop.setValue("Not Applicable");
				} else {
					prop.setValue(Integer.toString(adapter.getParallelConsistencyCheckCount()));
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsParallelConsistencyCheckCountToolTip").toString());
				if (ctlrstatusProps.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
					if (adapter.supports(241)) {
						prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
						prop.setName(MaxviewUtil.getMsgNls().getString("raid6Or60AlternateInconsistencyRepairPolicy"));
						if (adapter.isInconsistencyRepairPolicy()) {
							prop.setValue("Enabled");
							setInConsistencyRepairPolicy("Enabled");
						} else {
							prop.setValue("Disabled");
							setInConsistencyRepairPolicy("Disabled");
						}
						// With no logical drives only the display changes to "Not Applicable".
						// setInConsistencyRepairPolicy still receives the adapter's Enabled or
						// Disabled value.
						if (adapter.getLogicalDriveCount() == 0) {
							prop.setValue("Not Applicable");
						}
						prop.setToolTip(MaxviewUtil.getMsgNls().getString("raid6Or60AlternateInconsistencyRepairPolicyTooltip").toString());
						if (ctlrstatusProps.add(prop)) {
							if (getLogger() != null) {
								getLogger().trace("Added the element");
							}
						}
					}
                // Adds "Not Supported" placeholder rows for both the repair policy and the
                // notification when 296 is unsupported and either 259 is supported or 241 is not.
                // Otherwise only the real notification row is added.
                if (!adapter.supports(296) && (adapter.supports(259) || !adapter.supports(241))) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("raid6Or60AlternateInconsistencyRepairPolicy"));
					prop.setValue("Not Supported");
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsParallelConsistencyCheckCountToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("consistencyCheckInconsistencyNotify"));
					prop.setValue("Not Supported");
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsParallelConsistencyCheckCountToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				} else {
						prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
						prop.setName(MaxviewUtil.getMsgNls().getString("consistencyCheckInconsistencyNotify"));
						if (adapter.isConsistencyCheckInconsistencyNotification()) {
							prop.setValue("Enabled");
							setConsistencyCheckInconsistencyNotification("Enabled");
						} else {
							prop.setValue("Disabled");
							setConsistencyCheckInconsistencyNotification("Disabled");
						}
						// As with the repair policy, the stored notification setting keeps the
						// adapter's value even when the row shows "Not Applicable".
						if (adapter.getLogicalDriveCount() == 0) {
							prop.setValue("Not Applicable");
						}
						prop.setToolTip(MaxviewUtil.getMsgNls().getString("consistencyCheckInconsistencyNotifyTooltip").toString());
						if (ctlrstatusProps.add(prop)) {
							if (getLogger() != null) {
								getLogger().trace("Added the element");
							}
						}
				}
				// Function mode 2 skips this row and leaves spareActivationModeStr unchanged; the
				// elevator sort block below follows the same rule.
				if (adapter.getFuncMode() != 2) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("spareActivationMode"));
					if (adapter.isSpareActivationMode()) {
						spareActivationModeStr = "Predictive";
					} else {
						spareActivationModeStr = "Failure";
					}
					prop.setValue(spareActivationModeStr);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsSpareActivationModeToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}

				if (adapter.supports(295)) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("maximumDriveRequestQueueDepth"));
					addQueueDepthProperty(adapter, prop);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsQueueDepthToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				} else {
					// Unsupported features still get "Not Applicable" in the field, so the stored
					// string has a value when no row is added.
					queueDepthStr = "Not Applicable";
				}
				// The delay is stored whether or not the agent parameter enables the row.
				monitorAndPerformanceDelay = adapter.getMonitorAndPerformanceDelay();
				if (JCRMAgentParameters.isEnableMNPDelay()) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("monitorAndPerformanceMode"));
					if (adapter.getLogicalDriveCount() == 0) {
						prop.setValue("Not Applicable");
					} else {
						String monitorAndPerformanceDelayStr = Integer.toString(adapter.getMonitorAndPerformanceDelay());
						prop.setValue(monitorAndPerformanceDelayStr + " min");
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsMonitorAndPerformanceDelayToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}

				if (adapter.getFuncMode() != 2) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("physicalDriveRequestElevatorSort"));
					if (adapter.getElevatorSort()) {
						elevatorSortStr = "Enabled";
					} else {
						elevatorSortStr = "Disabled";
					}
					// Unlike the repair policy and notification rows, here the field itself is
					// overwritten with "Not Applicable" when there are no logical drives.
					if (adapter.getLogicalDriveCount() == 0) {
						elevatorSortStr = "Not Applicable";
					}
					prop.setValue(elevatorSortStr);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsElevatorSortToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					if (adapter.supports(294)) {
						prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
						prop.setName(MaxviewUtil.getMsgNls().getString("degradedModePerformanceOptimization"));
						if (adapter.getDegradedPerformanceOptimization()) {
							degradedPerformanceOptimizationStr = "Enabled";
						} else {
							degradedPerformanceOptimizationStr = "Disabled";
						}
						if (adapter.getLogicalDriveCount() == 0) {
							degradedPerformanceOptimizationStr = "Not Applicable";
						}
						prop.setValue(degradedPerformanceOptimizationStr);
						prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsDegradedPerformanceOptimizationToolTip").toString());
						if (ctlrstatusProps.add(prop)) {
							if (getLogger() != null) {
								getLogger().trace("Added the element");
							}
						}
					} else {
						// The same fallback applies when 294 is unsupported; in mode 2 this field
						// is not touched.
						degradedPerformanceOptimizationStr = "Not Applicable";
					}
				}
				if (adapter.supports(292)) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("HDDFlexibleLatencyOptimization"));
					addLatencyProperty(adapter, prop);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsLatencyToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				} else {
					// The same fallback applies when 292 is unsupported.
					latencyStr = "Not Applicable";
				}
				if (!adapter.supports(244)) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("globalPhysicalDevicesWriteCachePolicy"));
					addGlobalPhysicalDevicesWriteCachePolicyProperty(adapter, prop);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerGlobalWriteCachetoolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}
				if (adapter.supports(80)) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("cacheStatus"));
					addCacheStatusProperty(adapter, prop);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsCacheStatusToolTip").toString());
					// The cache status row goes through getDeviceAlertDetails with the inherited
					// cacheStatusAlertCode before it is stored.
					if (controllerCache.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop, cacheStatusAlertCode))) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("cacheRatio"));
					// A cache status of 0 hides the ratio. Otherwise, for example, 25 and 75
					// display as "25% Read / 75% Write".
					if (adapter.getCacheStatus() == 0) {
						prop.setValue("Not Applicable");
					} else {
						String cacheRatio = Integer.toString(adapter.getReadCachePercentage()) + "% Read / " + Integer.toString(adapter.getWriteCachePercentage()) + "% Write";
						prop.setValue(cacheRatio);
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsCacheRatioToolTip").toString());
					if (controllerCache.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("writeCacheBypassThreshold") + " (KB)");
					// The adapter value is multiplied by 16 to give the KB figure in the row name,
					// so 8 becomes 128. It is stored even when 218 is unsupported and the row
					// reads "Not Supported".
					setWriteCacheBypassThreshold(adapter.getWriteCacheBypassThreshold() * 16);
					if (adapter.supports(218)) {
						prop.setValue(Integer.toString(getWriteCacheBypassThreshold()));
					} else {
						prop.setValue("Not Supported");
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsWriteCacheBypassThresholdToolTip"));
					if (controllerCache.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("noBatteryWriteCache"));
					if (adapter.getNoBatteryWriteCache()) {
						noBatteryWriteCacheStr = "Enabled";
					} else {
						noBatteryWriteCacheStr = "Disabled";
					}
					prop.setValue(noBatteryWriteCacheStr);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsNoBatteryWriteCacheToolTip"));
					if (controllerCache.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("waitForCacheRoom"));
					if (adapter.getWaitForCacheRoom()) {
						waitForCacheRoomStr = "Enabled";
					} else {
						waitForCacheRoomStr = "Disabled";
					}
					prop.setValue(waitForCacheRoomStr);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsWaitForCacheRoomToolTip").toString());
					if (controllerCache.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}
				
				// These values are stored even when 80 is unsupported and no cache rows are built.
				setParallelConsistencyCheckCountStr(Integer.toString(adapter.getParallelConsistencyCheckCount()));
				readCachePercentage = adapter.getReadCachePercentage();
				writeCachePercentage = adapter.getWriteCachePercentage();
				
                if (!adapter.supports(259)) {
                	prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                    prop.setName(MaxviewUtil.getMsgNls().getString("primaryBootVolume"));
                    prop.setValue(adapter.getPrimaryBootVolume());
                    prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsPrimaryBootVolumeToolTip").toString());
                    if (ctlrstatusProps.add(prop)) {
                    	if (getLogger() != null) {
                    		getLogger().trace("Added the element");
                    	}
                    }
                    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                    prop.setName(MaxviewUtil.getMsgNls().getString("secondaryBootVolume"));
                    prop.setValue(adapter.getSecondaryBootVolume());
                    prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsSecondaryBootVolumeToolTip").toString());
                    if (ctlrstatusProps.add(prop)) {
                    	if (getLogger() != null) {
                    		getLogger().trace("Added the element");
                    	}
                    }
                }
                // Handling sanitize
                if(adapter.supports(226)) {
                    // The sanitize lock is set only when the function mode matches its capability:
                    // mode 2 needs 227, mode 3 needs 229 and mode 5 needs 228. Any other mode sets
                    // nothing.
                    if(adapter.getFuncMode() == 2) {
                		if(adapter.supports(227)) {
							setSanitizeLockValueInProperties();
                        }
                    } else if(adapter.getFuncMode() == 3) {
                		if(adapter.supports(229)) {
							setSanitizeLockValueInProperties();
                        }
                    } else if(adapter.getFuncMode() == 5) {
                		if(adapter.supports(228)) {
							setSanitizeLockValueInProperties();
                        }	
                    }
                }
                
                if(adapter.supports(261)) {
                	prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                    prop.setName(MaxviewUtil.getMsgNls().getString("expanderMinimumScanDuration"));
                    prop.setValue(adapter.getExpanderMinimumScanDuration() + " sec");
                    setExpanderMinimumScanDuration(adapter.getExpanderMinimumScanDuration());
                    prop.setToolTip(MaxviewUtil.getMsgNls().getString("expanderMinimumScanDurationTooltip").toString());
                    if (ctlrstatusProps.add(prop)) {
                    	if (getLogger() != null) {
                    		getLogger().trace("Added the element");
                    	}
                    }
                }
				
				// No name, tooltip or list add happens here; all of that is left to
				// addPersistentEventLogPolicyProperty.
				if (adapter.supports(274)) {
                	prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					addPersistentEventLogPolicyProperty(adapter, prop);
                }
				
				if(adapter.supports(271)){
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					int activeMaximumReadRequestSize = adapter.getActiveMaximumReadRequestSize();
					prop.setName(MaxviewUtil.getMsgNls().getString("activeMaximumReadRequestSize"));
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("maximumReadRequestSizeTooltip"));
					// A negative value or 65535 is shown as "Not Available", yet the field still
					// stores the raw number. For example, 65535 displays "Not Available" while the
					// stored string is "65535".
					if ( (activeMaximumReadRequestSize < 0) || (activeMaximumReadRequestSize== 65535)){
						prop.setValue("Not Available");
					}else{
						prop.setValue(activeMaximumReadRequestSize + " " + "Bytes");
					}
					setActiveMaximumReadRequestSize(Integer.toString(activeMaximumReadRequestSize));
					if (additionalCtlrStatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					int pendingMaximumReadRequestSize = adapter.getPendingMaximumReadRequestSize();
					prop.setName(MaxviewUtil.getMsgNls().getString("pendingMaximumReadRequestSize"));
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("maximumReadRequestSizeTooltip"));
					// The same rule as the active size, but here both the display and the stored
					// string become "Not Applicable". In that case the plain prop is added without
					// alert details and no reboot tooltip message is set.
					if ( (pendingMaximumReadRequestSize < 0) || (pendingMaximumReadRequestSize == 65535) ){
						prop.setValue("Not Applicable");
						setPendingMaximumReadRequestSize("Not Applicable");
						if (additionalCtlrStatusProps.add(prop)) {
							if (getLogger() != null) {
								getLogger().trace("Added the element");
							}
						}
					}else{
						// Zero displays as "Default" but is stored as "0". Any other value
						// displays with its unit, so 4096 shows as "4096 Bytes".
						if ( pendingMaximumReadRequestSize == 0){
							prop.setValue("Default");
						}else {
							prop.setValue(pendingMaximumReadRequestSize + " " + "Bytes");
						}
					setPendingMaximumReadRequestSize(Integer.toString(pendingMaximumReadRequestSize));
					Object [] args = {Integer.toString(pendingMaximumReadRequestSize)};
					setMaximumReadRequestSizeRebootToolTipMessage( MaxviewUtil.getMsgNls("maximumReadRequestSizeRebootToolTipMessage", args));
					
						// Only a real pending value is wrapped with alert details, using
						// maximumReadRequestSizeAlertCode.
						if (additionalCtlrStatusProps.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop,maximumReadRequestSizeAlertCode))) {
							if (getLogger() != null) {
								getLogger().trace("Added the element");
							}
						}
					}
				}
				// Maximum Payload Size
				if (adapter.supports(272)) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("maximumPayloadSize"));
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("maximumPayloadSizeTooltip"));
					int maximumPayloadSize = adapter.getMaximumPayloadSize();
					if ((maximumPayloadSize < 0) || (maximumPayloadSize == 65535)) {
						prop.setValue("Not Available");
						} else {
						prop.setValue(Integer.toString(maximumPayloadSize) + " " + "Bytes");
					}
					if (additionalCtlrStatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}				
				// UEFI Health reporting mode
				if (adapter.supports(279)) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("uefiHealthReportingMode"));
					// Only 0 and 1 are mapped. Any other value displays "Not Available" and leaves
					// the stored mode value unchanged.
					switch (adapter.getUefiHealthReportingMode()) {
					case 0: prop.setValue("Enabled");
															setUefiHealthReportingModeValue("Enabled");
								break;
					case 1: prop.setValue("Disabled");
													setUefiHealthReportingModeValue("Disabled");
							 break;
					default: prop.setValue("Not Available");
							 break;	 
					}					
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("uefiHealthReportingModeTooltip"));
					// Whether 259 is supported decides which list receives the UEFI row.
					if (adapter.supports(259)) {
						if (ctlrstatusProps.add(prop)) {
							if (getLogger() != null) {
								getLogger().trace("Added the element");
							}
						}
					} else {
						if (additionalCtlrStatusProps.add(prop)) {
							if (getLogger() != null) {
								getLogger().trace("Added the element");
							}
						}						
					}
				}
			}
			// Runs even when 203 is unsupported, so maxCache is filled for every adapter.
			addMaxCacheProperties(adapter, propertyObjectFactory);
			 // add Version data
            prop=propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName(MaxviewUtil.getMsgNls().getString("version"));
            // "Not Applicable" and "NA" from the adapter both display as "Not Applicable"; any
            // other string is shown as returned.
            if(adapter.getSsdCachingVersion().equals("Not Applicable") || adapter.getSsdCachingVersion().equals("NA")) {
                prop.setValue("Not Applicable");
            }
            else {
                prop.setValue(adapter.getSsdCachingVersion());
            }
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoSSDCachingVersionToolTip").toString());
            if(maxCache.add(prop)) {
                if (getLogger() != null) {
                    getLogger().trace("Added the element");
                }
            }
		} catch (UnsupportedOperationException | IllegalArgumentException | MissingResourceException ex) {
			LOGGER.error(ex);
		}
	}
}
