package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.ControllerConnector;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.PhysicalLinkRate;
import jakarta.faces.event.AjaxBehaviorEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * Backing bean for the controller Set Properties dialog; the AJAX handlers below copy a mode or
 * link rate chosen once onto every listed connector, then decide whether the OK button is enabled.
 */
public class SetPropertiesControllerDialogBean
{   
    
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    
    
    private volatile String deviceIcon;
    
    private volatile String deviceType;

    private volatile String copyBackStr;
    private boolean copyBackSupported;

    private boolean disableAllConnectorMode;
    private boolean controllerRebootRequired;
    private boolean disableAutomaticFailover;
    private boolean disableBootController;
    
    private volatile String degradedPerformanceOptimizationStr;
    
    private boolean disableCacheTab;
    private boolean disableCacheRatio;
    
    /**
     * Starts empty rather than null, but setControllerMode stores null as given.
     */
    private volatile String controllerMode = "";

    private CcodeAdapter adapter;

    
    /**
     * Filled from the adapter's SAS connectors; the mode handlers write the selected mode into
     * each entry.
     */
    private List<ControllerConnector> connectorList = new ArrayList<ControllerConnector>();

    private boolean controllerEncryptionSupported;
    private boolean controllerModechangeOperationSupported;
    private boolean controllerConfiguredWithBootDevice;
    private boolean controllerConfiguredWithPartitionedDevice;
    
    
    //Physical Link Rate
    private List<PhysicalLinkRate> physicalLinkRateList= new ArrayList<PhysicalLinkRate>();

    private boolean disableAdvancedStatisticsResetCounter;
    
    /**
     * The default is the localized tab title from the message bundle, not a key.
     */
    private volatile String currentSubTab = MaxviewUtil.getMsgNls().getString("connectorModeTab");

    private List<String> ctrlProtocolOptions = new ArrayList<String>();
    
    //For submit the physical link rate connector status
    Map<String, String> physicalLinkRateArguments = new HashMap<String, String>();
   

    public void setControllerConfiguredWithBootDevice(boolean controllerConfiguredWithBootDevice)
    {
        if (controllerConfiguredWithBootDevice)
        {
            LOGGER.trace("controllerConfiguredWithBootDevice is true");
        }
        this.controllerConfiguredWithBootDevice = controllerConfiguredWithBootDevice;
    }

    public void setControllerConfiguredWithPartitionedDevice(boolean controllerConfiguredWithPartitionedDevice)
    {
        if (controllerConfiguredWithPartitionedDevice)
        {
            LOGGER.trace("controllerConfiguredWithPartitionedDevice is true");
        }
        this.controllerConfiguredWithPartitionedDevice = controllerConfiguredWithPartitionedDevice;
    }

    public void setControllerEncryptionSupported(boolean controllerEncryptionSupported)
    {
        if (controllerEncryptionSupported)
        {
            LOGGER.trace("controllerEncryptionSupported is true");
        }
        this.controllerEncryptionSupported = controllerEncryptionSupported;
    }

    public void setControllerMode(String controllerMode)
    {
        if (controllerMode == null)
        {
            LOGGER.trace("controllerMode is null");
        }
        // Null is stored as given; the check above only writes a trace entry.
        this.controllerMode = controllerMode;
    }
    
    public void setControllerModechangeOperationSupported(boolean controllerModechangeOperationSupported)
    {
        if (controllerModechangeOperationSupported)
        {
            LOGGER.trace("controllerModechangeOperationSupported is true");
        }
        this.controllerModechangeOperationSupported = controllerModechangeOperationSupported;
    }

    public void setControllerRebootRequired(boolean controllerRebootRequired)
    {
        if (controllerRebootRequired)
        {
            LOGGER.trace("controllerRebootRequired is true");
        }
        this.controllerRebootRequired = controllerRebootRequired;
    }


    public void setCopyBackStr(String copyBackStr)
    {
        if (copyBackStr == null)
        {
            LOGGER.trace("copyBackStr is null");
        }
        this.copyBackStr = copyBackStr;
    }

    public void setCopyBackSupported(boolean copyBackSupported)
    {
        if (copyBackSupported)
        {
            LOGGER.trace("copyBackSupported is true");
        }
        this.copyBackSupported = copyBackSupported;
    }

  
    public void setCtrlProtocolOptions(List<String> ctrlProtocolOptions)
    {
        if (ctrlProtocolOptions == null)
        {
            LOGGER.trace("ctrlProtocolOptions is null");
        }
        // A null argument replaces the initial empty list, and the null is only traced.
        this.ctrlProtocolOptions = ctrlProtocolOptions;
    }

 
    public void setCurrentSubTab(String currentSubTab)
    {
        if (currentSubTab == null)
        {
            LOGGER.trace("currentSubTab is null");
        }
        this.currentSubTab = currentSubTab;
    }
   


    public void setDegradedPerformanceOptimizationStr(String degradedPerformanceOptimizationStr)
    {
        if (degradedPerformanceOptimizationStr == null)
        {
            LOGGER.trace("degradedPerformanceOptimizationStr is null");
        }
        this.degradedPerformanceOptimizationStr = degradedPerformanceOptimizationStr;
    }

 
    public void setDeviceIcon(String deviceIcon)
    {
        if (deviceIcon == null)
        {
            LOGGER.trace("deviceIcon is null");
        }
        this.deviceIcon = deviceIcon;
    }
    
    public void setDeviceType(String deviceType)
    {
        if (deviceType == null)
        {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }
    
    /**
     * Sets whether the Advanced Statistics reset counter is disabled.
     * @param disableAdvancedStatisticsResetCounter true to disable the reset counter
     */
    public void setDisableAdvancedStatisticsResetCounter(boolean disableAdvancedStatisticsResetCounter)
    {
        if (disableAdvancedStatisticsResetCounter)
        {
            LOGGER.trace("disableAdvancedStatisticsResetCounter is true");
        }
        this.disableAdvancedStatisticsResetCounter = disableAdvancedStatisticsResetCounter;
    }

    public void setDisableAllConnectorMode(boolean disableAllConnectorMode)
    {
        if (disableAllConnectorMode)
        {
            LOGGER.trace("disableAllConnectorMode is true");
        }
        this.disableAllConnectorMode = disableAllConnectorMode;
    }

 
    public void setDisableAutomaticFailover(boolean disableAutomaticFailover)
    {
        if (disableAutomaticFailover)
        {
            LOGGER.trace("disableAutomaticFailover is true");
        }
        this.disableAutomaticFailover = disableAutomaticFailover;
    }

 
    public void setDisableBootController(boolean disableBootController)
    {
        if (disableBootController)
        {
            LOGGER.trace("disableBootController is true");
        }
        this.disableBootController = disableBootController;
    }

 
    public void setDisableCacheRatio(boolean disableCacheRatio)
    {
        if (disableCacheRatio)
        {
            LOGGER.trace("disableCacheRatio is true");
        }
        this.disableCacheRatio = disableCacheRatio;
    }


    public void setDisableCacheTab(boolean disableCacheTab)
    {
        if (disableCacheTab)
        {
            LOGGER.trace("disableCacheTab is true");
        }
        this.disableCacheTab = disableCacheTab;
    }

   
    //Validates the general tab values and the connector mode selection, and enables or disables the OK button
    public void setDisableConnectorDlgOkBtnGeneralTab(AjaxBehaviorEvent evt)
    {
        // Both branches apply the same validations. Only this one also sets the error flag and
        // help text for the connector mode and for Independent.
        if (adapter.supports(234))
        {

            if (!getSelectedMode().equalsIgnoreCase("Independent"))
            {
                for (int connectorCount = 0; connectorCount < connectorList.size(); connectorCount++)
                {
                    // Choosing RAID sets the error flag and the RAID warning text, once per
                    // connector. With an empty connector list nothing is set here, and the flag
                    // stays set even if a later branch enables OK.
                    if (getSelectedMode().equalsIgnoreCase("RAID")
                        )
                    {
                        setErrorMessage(true);
                        setHelpText(MaxviewUtil.getMsgNls().getString("connectorRAIDModeWarningMessage"));
                        connectorList.get(connectorCount).setValue("RAID");

                    } else
                    {
                        setErrorMessage(false);
                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));
                        if (getSelectedMode().equalsIgnoreCase("HBA"))
                        { 
                            connectorList.get(connectorCount).setValue("HBA");
                        } else if (getSelectedMode().equalsIgnoreCase("Mixed"))
                        { 
                            connectorList.get(connectorCount).setValue("Mixed");
                        }

                    }
                }
                //Monitor and performance delay
                if (getMonitorAndPerformanceDelay() != null && (getMonitorAndPerformanceDelay().isEmpty() || Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue() || Integer
                            .parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);

                } //Consistency check delay
                else if (getConsistencyCheckDelayStr() != null && ((!getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]") || getConsistencyCheckDelayStr()
                        .matches(".*[a-zA-Z].*")) && getConsistencyCheckModeStr().equalsIgnoreCase("Idle")))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                }
                //Parallel consistency check count
                else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0 && (getParallelConsistencyCheckCountStr().equals("0") || !getParallelConsistencyCheckCountStr()
                        .matches( "[1-9]|1[0-6]|0[1-9]")))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                }
                
                else if ((adapter.supports(208)) && (adapter.supports(50)) && (getWriteCacheBypassThreshold() <getWriteCacheBypassThresholdMinValue() || getWriteCacheBypassThreshold() >getWriteCacheBypassThresholdMaxValue()))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                    
                }//split cache = cache setting/ cache tab(Setting), modes runs in the split cache when the battery/super cap in not present
                else if ((adapter.supports(208)) && (adapter.supports(50)) && ((adapter.isCacheMemoryNotFullyBatteryBacked() && getWriteCacheRatio() >adapter.getCacheRatioMaxWritePercentage() && getWriteCacheRatio() !=adapter.getWriteCachePercentage()) || (getReadCacheRatio() < 0 || getReadCacheRatio() > 100)))
                {
                    
                    // The write share is 100 minus the read ratio. For example, read 30 gives
                    // write 70, and if the maximum write percentage is 50 the split-cache warning
                    // is shown, with the limit appended to the message.
                    if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled") && adapter.isCacheMemoryNotFullyBatteryBacked() && ((100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()))
                    {
                        setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage") + " " + adapter.getCacheRatioMaxWritePercentage());
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                        setDisableOKButton(true);
                        
                        
                    } //Read cache ratio 
                    else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100)
                    {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                        setDisableOKButton(true);
                        
                    }
                    
                } 
                //I2C address
                else if (isInvalidI2CAddress())
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                    
                }
             
               // Expander minimum scan duration
				else if (adapter.supports(261) == true && (Integer
						.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()
						|| Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0)) {

					setHelpText(
							MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " "
									+ adapter.getExpanderScanTimeout() + " seconds");
					setAlertInHelpText(false);
					setErrorMessage(true);
					setDisableOKButton(true);

				}
               
                else if (isIndividualConnectorModeChanged())
                {
                    
                    setDisableOKButton(false);

                } else
                {
                     setDisableOKButton(true);
                }

            } else
            {

                // Independent mode reloads the per-connector list from the adapter's SAS
                // connectors and leaves OK disabled until a connector is changed individually.
                SortedSet<SASConnector> connectors = adapter.getSASConnectors();
                populateConnectorListForSmart(connectors);
                setDisableOKButton(true);
                setErrorMessage(false);
                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));

            }

        } else
        {
            // Checking for independent mode selection
            if (!getSelectedMode().equalsIgnoreCase("Independent"))
            {
                // Apply the selected mode to every connector
                for (int connectorCount = 0; connectorCount < connectorList.size(); connectorCount++)
                {
                    if (getSelectedMode().equalsIgnoreCase("RAID")
                        )
                    {

                        connectorList.get(connectorCount).setValue("RAID");

                    } else if (getSelectedMode().equalsIgnoreCase("HBA"))
                    {
                        connectorList.get(connectorCount).setValue("HBA");
                    } else if (getSelectedMode().equalsIgnoreCase("Mixed"))
                    {
                        connectorList.get(connectorCount).setValue("Mixed");
                    }

                }
                //Monitor and performance delay
                if (getMonitorAndPerformanceDelay() != null && (getMonitorAndPerformanceDelay().isEmpty() || Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue() || Integer
                            .parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);

                } //Consistency check delay
                else if (getConsistencyCheckDelayStr() != null && ((!getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]") || getConsistencyCheckDelayStr()
                        .matches(".*[a-zA-Z].*")) && getConsistencyCheckModeStr().equalsIgnoreCase("Idle")))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                }
                //Parallel consistency check count
                else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0 && (getParallelConsistencyCheckCountStr().equals("0") || !getParallelConsistencyCheckCountStr()
                        .matches("[1-9]|1[0-6]|0[1-9]")))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                }
                
                else if ((adapter.supports(208)) && (adapter.supports(50)) && (getWriteCacheBypassThreshold() <getWriteCacheBypassThresholdMinValue() || getWriteCacheBypassThreshold() >getWriteCacheBypassThresholdMaxValue()))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                }//split cache = cache setting/ cache tab(Setting), modes runs in the split cache when the battery/super cap in not present
                else if ((adapter.supports(208)) && (adapter.supports(50)) && ((adapter.isCacheMemoryNotFullyBatteryBacked() && getWriteCacheRatio() >adapter.getCacheRatioMaxWritePercentage() && getWriteCacheRatio() !=adapter.getWriteCachePercentage()) || (getReadCacheRatio() < 0 || getReadCacheRatio() > 100)))
                {
                    if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled") && adapter.isCacheMemoryNotFullyBatteryBacked() && ((100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()))
                    {
                        setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage") + " " + adapter.getCacheRatioMaxWritePercentage());
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                        setDisableOKButton(true);
                        
                        
                    }
                    else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100)
                    {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                        setDisableOKButton(true);
                        
                    }
                    
                } 
              //I2C address
                else if (isInvalidI2CAddress())
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                }
               
             // Expander minimum scan duration
				else if (adapter.supports(261) == true && (Integer
						.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()
						|| Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0)) {

					setHelpText(
							MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " "
									+ adapter.getExpanderScanTimeout() + " seconds");
					setAlertInHelpText(false);
					setErrorMessage(true);
					setDisableOKButton(true);

				}
                
                
                else if (isIndividualConnectorModeChanged())
                {
                     setDisableOKButton(false);

                } else
                {
                     setDisableOKButton(true);
                }

            } else
            {

                // Unlike the other branch, the error flag and help text are left as they were.
                SortedSet<SASConnector> connectors = adapter.getSASConnectors();
                populateConnectorListForSmart(connectors);
                setDisableOKButton(true);
            }

        }
         // The chosen mode is stored whatever the validation result, including "Independent".
         setControllerMode(getSelectedMode());
    }
   

 
    /**
     * Applies the selected link rate to each connector that supports it, builds the arguments to
     * submit, and enables OK only when some connector's rate would change.
     */
    public void setDisableConnectorDlgOkBtnPhyLinkRateTab(AjaxBehaviorEvent evt)
    {
        boolean canChangeProtocol = true;

        //Nothing to change when every connector already has the selected rate
        if (isAllConnectorsSetToSamePhyLinkRate() && getAllConnectorPhyLinkRateValue().equalsIgnoreCase(getSelectedPhyLinkRate()))
        {
            canChangeProtocol = false;
        }
        
        // Checking for independent mode selection
        if (!getSelectedPhyLinkRate().equalsIgnoreCase("Independent"))
        {
            // Selected value is applied to all the connector
            physicalLinkRateArguments.clear();
            int connectorCount = 0;
            for (int phyLinkRateCount = 0; phyLinkRateCount < physicalLinkRateList.size(); phyLinkRateCount++)
            {
                // A connector takes the selected rate only if its own maximum-rate list contains
                // it; other connectors keep their value and get no entry in
                // physicalLinkRateArguments.
                if (physicalLinkRateList.get(phyLinkRateCount).getMaximumPhyLinkRateList().contains("6 Gb/s") && getSelectedPhyLinkRate().equalsIgnoreCase("6 Gb/s"))
                {
                    physicalLinkRateList.get(phyLinkRateCount).setValue("6 Gb/s");
                    connectorCount = Math.addExact(connectorCount, 1);
                    physicalLinkRateArguments.put(String.valueOf(physicalLinkRateList.get(phyLinkRateCount).getConnectorID()), getSelectedPhyLinkRate());
                    
                } else if (physicalLinkRateList.get(phyLinkRateCount).getMaximumPhyLinkRateList().contains("12 Gb/s") && getSelectedPhyLinkRate().equalsIgnoreCase("12 Gb/s"))
                {
                    physicalLinkRateList.get(phyLinkRateCount).setValue("12 Gb/s");
                    connectorCount = Math.addExact(connectorCount, 1);
                    physicalLinkRateArguments.put(String.valueOf(physicalLinkRateList.get(phyLinkRateCount).getConnectorID()), getSelectedPhyLinkRate());
                    
                }else if (physicalLinkRateList.get(phyLinkRateCount).getMaximumPhyLinkRateList().contains("24 Gb/s") && getSelectedPhyLinkRate().equalsIgnoreCase("24 Gb/s"))
                {
                    physicalLinkRateList.get(phyLinkRateCount).setValue("24 Gb/s");
                    connectorCount = Math.addExact(connectorCount, 1);
                    physicalLinkRateArguments.put(String.valueOf(physicalLinkRateList.get(phyLinkRateCount).getConnectorID()), getSelectedPhyLinkRate());
                    
                }

            }
            // Collapses the per-connector map to a single "All" entry only when every listed
            // connector took the rate and the list covers every SAS connector on the adapter. For
            // example, 2 of 2 gives {"All": "12 Gb/s"}, while 1 of 2 leaves one entry keyed by
            // that connector's ID.
            if ((connectorCount == physicalLinkRateList.size())&& (connectorCount ==adapter.getSASConnectors().size()))
            {
                physicalLinkRateArguments.clear();
                physicalLinkRateArguments.put("All", getSelectedPhyLinkRate());
                
            }
            if (canChangeProtocol)
            {
                setPhysicalLinkRateChanged(true);
                setDisableOKButton(false);
            } 
            else
            {
                setPhysicalLinkRateChanged(false);
                setDisableOKButton(true);
                setErrorMessage(false);
                setAlertInHelpText(false);
                setHelpText(MaxviewUtil.getMsgNls().getString("phyLinkRateTabHelpText"));
            }

        } else 
         { 
            // Independent rate mode drops any collected arguments and reloads the per-connector
            // rates from the adapter, so the dialog starts with no pending link-rate change.
            physicalLinkRateArguments.clear();
            SortedSet<SASConnector> connectors = adapter.getSASConnectors();
            populatePhysicalLinkRate(connectors, "");
            setPhysicalLinkRateChanged(false);
            setDisableOKButton(true);
            setErrorMessage(false);
            setAlertInHelpText(false);
            setHelpText(MaxviewUtil.getMsgNls().getString("phyLinkRateTabHelpText"));
          }
    }

}
