package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.ControllerConnector;
import com.bratavik.maxview.util.MaxviewUtil;
import jakarta.faces.event.ValueChangeEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicInteger;
import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Dialog bean that checks controller property settings before they are applied. Each failed check
 * does three things: it sets the help text, sets the error flag, and sends validSetPropCtrl=false
 * to the client. Checks stop at the first failure, so their order decides which message the user
 * sees.
 */
public class SetPropertiesControllerDialogBean {
    private static final MaxViewLogger LOGGER =
            JCRMLogger.getMaxViewLogger();

    private TreeNode node;

    private volatile String consistencyCheckStr;
    private AtomicInteger consistencyCheckPeriod = new AtomicInteger();

    private volatile String enableStayAwakePeriodStr;

    /**
    * Internal Drive spin up limit
    */
    private AtomicInteger internalDriveSpinUpLimit = new AtomicInteger();

    /**
    * External Drive spin up limit
    */
    private AtomicInteger externalDriveSpinUpLimit = new AtomicInteger();

    /**
    * Min limit for parallel ConsistencyChek
    */
    private AtomicInteger parallelConsistencyCheckCountMinValue = new AtomicInteger();

    /**
    * Max limit for parallel ConsistencyChek
    */
    private AtomicInteger parallelConsistencyCheckCountMaxValue = new AtomicInteger();

    /**
     * To check consistency check mode, whether it is Idle or not.
     */
    private volatile String consistencyCheckModeStr;

    /**
     * Parsed only during validation. When null, the parallel consistency check count is not
     * validated at all.
     */
    private volatile String parallelConsistencyCheckCountStr;
    private CcodeAdapter adapter;
    /**
     * Matched by position to the adapter's SAS connectors in the sorted set's iteration order.
     * Entry i holds the mode chosen for connector i, so the list needs at least as many entries as
     * there are connectors.
     */
    private List<ControllerConnector> connectorList = new ArrayList<>();
    
    /**
     * Guards validateInputs as a whole. The fields are read several times during one run, and only
     * code that also takes this lock is kept from interleaving with those reads.
     */
    private final Object LOCK = new Object();

    /**
     * Returns true only if no check fails. The "Connectors" node type validates the one connector
     * bound to the tree node. Every other node type validates power management, background
     * activity, cache, spin-up and, when supported, all connectors.
     */
    private boolean validateInputs() {
        synchronized(LOCK) {
            if (this.node.getType().equalsIgnoreCase("Connectors")) {

                // Connector mode checks run only when the adapter reports both feature codes.
                // Otherwise a connector node always passes.
                if ((adapter.supports(203)) &&
                    (adapter.supports(197))) {
                    SortedSet<SASConnector> connectors = adapter.getSASConnectors();
                    Object[] args;
                    int connectorCount = 0;
                    boolean isLogicalDeviceExist = false ;
                    boolean isTransientDriveExist = false;

                    Iterator connectorsItr = connectors.iterator();
                    // The connector under validation comes from the tree node's data, not from the
                    // adapter's connector set.
                    SASConnector connector = (SASConnector) ((MaxViewNode) this.node.getData()).getRaidObject();

                    // HBA mode
                    String invalidConnectorModeChangeRaidToHBA = null;
                    String connectorID = null;
                    isLogicalDeviceExist = isLogicalDrivesExistOnConnector(adapter, connector);
                    isTransientDriveExist = isTransientDrivesExistOnConnector(adapter, connector);

                    // RAID mode
                    if ((connector.getFunctionalMode() == 1)
                            && (connectorList.get(connectorCount).getValue().equalsIgnoreCase("RAID"))) {
                        if (isHardDriveConnectedHasOSPartition(adapter, connector)) {
                            String invalidConnectorModeChangeHBAToRaid = MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeHBAToRaid");
                            setHelpText(invalidConnectorModeChangeHBAToRaid);
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                            setErrorMessage(true);
                            return false;
                        }
                    }

                    // Rejects HBA as the requested value when the adapter has logical drives, this
                    // connector is in mode 2 or 3, and it holds logical or transient drives. The
                    // block at 129 repeats this test against getSelectedMode(), so HBA requested
                    // through either source is refused.
                    if (adapter.getLogicalDriveCount() != 0 &&
                            (connector.getFunctionalMode() == 2
                            || connector.getFunctionalMode() == 3)
                            && (connectorList.get(connectorCount).getValue().equalsIgnoreCase("HBA"))
                            && (isLogicalDeviceExist || isTransientDriveExist)) {
                        args = new Object[]{connector.getConnectorID()};
                        connectorID = JCRMUtil.nls("treeConnector", args);

                        // The message depends on which drives are present: both, transient only,
                        // or logical only. The logical-only text uses a different key pair with no
                        // separating spaces around the connector label.
                        if (isLogicalDeviceExist && isTransientDriveExist) {
                            invalidConnectorModeChangeRaidToHBA =MaxviewUtil.getMsgNls().getString("connectorModeToHBALogicalAndTransientDriveExistWarningMessage")
                                    + " " + connectorID + ". " 
                                    + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                    + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                    + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                        } else if (isTransientDriveExist) {
                            invalidConnectorModeChangeRaidToHBA = MaxviewUtil.getMsgNls().getString("connectorModeToHBATransientDriveExistWarningMessage")
                                    + " " + connectorID + ". " 
                                    + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                    + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                    + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                        } else {
                            invalidConnectorModeChangeRaidToHBA =MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA1")
                                    + connectorID + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA2") 
                                    + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                    + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                        }
                        setHelpText(invalidConnectorModeChangeRaidToHBA);
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setErrorMessage(true);
                        return false;
                    }

                    if (adapter.getLogicalDriveCount() != 0 && 
                           (connector.getFunctionalMode() == 2
                           || connector.getFunctionalMode() == 3)
                           && this.getSelectedMode().equalsIgnoreCase("HBA")
                           && (isLogicalDeviceExist || isTransientDriveExist)) {
                        args = new Object[]{connector.getConnectorID()};
                        connectorID = JCRMUtil.nls("treeConnector", args);
                        if (isLogicalDeviceExist && isTransientDriveExist) {
                            invalidConnectorModeChangeRaidToHBA =  MaxviewUtil.getMsgNls().getString("connectorModeToHBALogicalAndTransientDriveExistWarningMessage")
                                    + " " + connectorID + ". " 
                                    + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                    + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                    + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                        } else if (isTransientDriveExist) {
                            invalidConnectorModeChangeRaidToHBA =  MaxviewUtil.getMsgNls().getString("connectorModeToHBATransientDriveExistWarningMessage")
                                    + " " + connectorID + ". " 
                                    + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                    + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                    + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                        } else {
                            invalidConnectorModeChangeRaidToHBA =  MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA1")
                                    + connectorID + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA2") 
                                    + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                    + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                        }
                        setHelpText(invalidConnectorModeChangeRaidToHBA);
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setErrorMessage(true);
                        return false;
                    }
                }
            } else {

                // Power Management 
                setErrorMessage(false);
                if (enableStayAwakePeriodStr.equalsIgnoreCase("Enabled")) {
                    // Start must be strictly before stop. For example, start 480 and stop 480 is
                    // rejected, while start 480 and stop 481 passes.
                    if (this.getStayAwakePeriodStartInMinutes() >= this.getStayAwakePeriodStopInMinutes()) {
                        String StayAwakeStopGreaterThanStayAwakeStart = MaxviewUtil.getMsgNls().getString("errStayAwakeStopGreaterThanStayAwakeStart");
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setHelpText(StayAwakeStopGreaterThanStayAwakeStart);
                        setErrorMessage(true);
                        return false;
                    }
                    
                    // A null and an empty weekday selection both give the same message. At least
                    // one day is required when stay-awake is enabled.
                    if (this.getWeekDaysSelected() == null) {
                        String selAnyWeekDay = MaxviewUtil.getMsgNls().getString("selAnyWeekDay");
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setHelpText(selAnyWeekDay);
                        setErrorMessage(true);
                        return false;
                    } 
                    else if(this.getWeekDaysSelected().isEmpty()) {
                        String selAnyWeekDay = MaxviewUtil.getMsgNls().getString("selAnyWeekDay");
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setHelpText(selAnyWeekDay);
                        setErrorMessage(true);
                        return false;
                    }
                }

                // Background Activities 
                if (consistencyCheckStr.equalsIgnoreCase("Enabled")) {
                    // The valid period is 10 to 365 inclusive. For example, 9 and 366 are
                    // rejected, while 10 and 365 pass. The period is checked only when consistency
                    // check is enabled.
                    if (consistencyCheckPeriod.get() > 365 || consistencyCheckPeriod.get() < 10) {
                        String invalidConChkPeriod = MaxviewUtil.getMsgNls().getString("consistencycheckperiod");
                        setHelpText(invalidConChkPeriod);
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setErrorMessage(true);
                        return false;
                    }
                }
                
                // Parallel count, read-cache ratio and write-cache bypass are validated only on
                // adapters that report feature code 203.
                if (adapter.supports(203)) {
                    if (parallelConsistencyCheckCountStr != null) {
                        try {
                            // Parsing happens in every mode, so non-numeric text is rejected even
                            // when the mode is not Idle. The min/max range is applied only in Idle
                            // mode.
                            int parallelConsistencyCheckCount = Integer.parseInt(parallelConsistencyCheckCountStr);
                            if (consistencyCheckModeStr.equalsIgnoreCase("Idle"))
                            {
                                if (parallelConsistencyCheckCount > parallelConsistencyCheckCountMaxValue.get()
                                     || parallelConsistencyCheckCount < parallelConsistencyCheckCountMinValue.get()) {
                                     setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                                     PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                                     setErrorMessage(true);
                                     return false;                                           
                                }
                            }
                        } catch (NumberFormatException |ClassCastException |MissingResourceException ex) {    
                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                            setErrorMessage(true);
                            return false;
                        }
                    }
                    
                    // The range check comes before the step check, so an out-of-range value such
                    // as 105 reports the range message and not the multiple-of-5 message.
                    if (this.getReadCacheRatio() < 0 || this.getReadCacheRatio() > 100) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("readCacheRatioRangeWarningMessage"));
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setErrorMessage(true);
                        return false;
                    }
                    
                    // Only multiples of 5 are accepted. For example, 35 passes and 37 fails.
                    if (this.getReadCacheRatio() % 5 != 0) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("readCacheRatioWarningMessage"));
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setErrorMessage(true);
                        return false;
                    }
                    
                    // A value of 0 skips both threshold checks. Any other value must be a multiple
                    // of 16 between 16 and 1040. For example, 1040 (65 × 16) passes, while 24 and
                    // 1056 fail.
                    if (this.getWriteCacheBypassThreshold() != 0) {
                        if (this.getWriteCacheBypassThreshold() < 16 || this.getWriteCacheBypassThreshold() > 1040) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("writeCacheBypassThresholdRangeWarningMessage"));
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                            setErrorMessage(true);
                            return false;
                        } 
                        
                        if (this.getWriteCacheBypassThreshold() % 16 != 0) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("writeCacheBypassThresholdWarningMessage"));
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                            setErrorMessage(true);
                            return false;
                        }
                    }
                }

                // This combined test must come before the two single-limit checks. If both limits
                // are above 20, it shows one joint message; otherwise the internal limit would be
                // reported alone.
                if ((internalDriveSpinUpLimit.get() > 20 && externalDriveSpinUpLimit.get() > 20)) {
                    String invalidDriveSpinUpLimits = MaxviewUtil.getMsgNls().getString("invalidDriveSpinUpLimits");
                    setHelpText(invalidDriveSpinUpLimits);
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                    setErrorMessage(true);
                    return false;
                }

                if (internalDriveSpinUpLimit.get() > 20) {
                    String invalidInternalDriveSpinUpLimit = MaxviewUtil.getMsgNls().getString("invalidInternalDriveSpinUpLimit");
                    setHelpText(invalidInternalDriveSpinUpLimit);
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                    setErrorMessage(true);
                    return false;
                }

                if (externalDriveSpinUpLimit.get() > 20) {
                    String invalidExternalDriveSpinUpLimit = MaxviewUtil.getMsgNls().getString("invalidExternalDriveSpinUpLimit");
                    setHelpText(invalidExternalDriveSpinUpLimit);
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                    setErrorMessage(true);
                    return false;
                }
                
                // Every adapter connector is checked against its positional entry in
                // connectorList, and the HBA requests are counted for the encryption check that
                // follows.
                if (isSmartHBASupported()) {
                   
                   SortedSet<SASConnector> connectors = adapter.getSASConnectors();
                   Iterator connectorsItr = connectors.iterator();
                   Object[] args;
                   int connectorCount = 0;
                   boolean isLogicalDeviceExist = false ;
                   boolean isTransientDriveExist = false;
                   
                   int HBAConnectorsCount = 0;
                   
                   // HBA mode
                   String invalidConnectorModeChangeRaidToHBA = null;
                   String connectorID = null; 
                   
                   // The null test on the iterator guards only the loop entry. The body assumes
                   // each element is a SASConnector.
                   while (connectorsItr != null && connectorsItr.hasNext()) {
                        SASConnector connector = (SASConnector) connectorsItr.next();
                        
                        isLogicalDeviceExist = isLogicalDrivesExistOnConnector(adapter, connector);
                        isTransientDriveExist = isTransientDrivesExistOnConnector(adapter, connector);
                        
                        // Math.addExact throws ArithmeticException on int overflow rather than
                        // wrapping the count.
                        if (connectorList.get(connectorCount).getValue().equalsIgnoreCase("HBA")) {
                            HBAConnectorsCount=Math.addExact(HBAConnectorsCount,1);
                        }
                        
                        // RAID mode
                        if ((connector.getFunctionalMode() == 1) 
                                && (connectorList.get(connectorCount).getValue().equalsIgnoreCase("RAID"))) {
                            
                            if (isHardDriveConnectedHasOSPartition(adapter, connector)) {
                                String invalidConnectorModeChangeHBAToRaid = MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeHBAToRaid");
                                setHelpText(invalidConnectorModeChangeHBAToRaid);
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                                setErrorMessage(true);
                                return false;
                            }
                        }
                        
                        // Same logical/transient drive rule as on the single-connector path. Here
                        // it uses this connector's positional entry in connectorList.
                        if (adapter.getLogicalDriveCount() != 0 && 
                            (connector.getFunctionalMode() == 2
                            || connector.getFunctionalMode() == 3)
                            && (connectorList.get(connectorCount).getValue().equalsIgnoreCase("HBA"))
                            && (isLogicalDeviceExist || isTransientDriveExist)) {
                            args = new Object[] {connector.getConnectorID()};
                            connectorID = JCRMUtil.nls("treeConnector", args);
                        
                            if (isLogicalDeviceExist && isTransientDriveExist) {
                                invalidConnectorModeChangeRaidToHBA = MaxviewUtil.getMsgNls().getString("connectorModeToHBALogicalAndTransientDriveExistWarningMessage")
                                        + " " + connectorID + ". " + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                        + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                        + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                            } else if (isTransientDriveExist) {
                                invalidConnectorModeChangeRaidToHBA = MaxviewUtil.getMsgNls().getString("connectorModeToHBATransientDriveExistWarningMessage")
                                        + " " + connectorID + ". " + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                        + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                        + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                            } else {
                                invalidConnectorModeChangeRaidToHBA = MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA1") 
                                        + connectorID + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA2") 
                                        + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                        + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                            }
                            setHelpText(invalidConnectorModeChangeRaidToHBA);
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                            setErrorMessage(true);
                            return false;
                        }
                        
                        // This test uses getSelectedMode(), which is the same for every connector.
                        // So with HBA selected, the first connector in mode 2 or 3 with drives
                        // fails validation.
                        if (adapter.getLogicalDriveCount() != 0 &&
                           (connector.getFunctionalMode() == 2
                           || connector.getFunctionalMode() == 3)
                           && this.getSelectedMode().equalsIgnoreCase("HBA")
                           && (isLogicalDeviceExist || isTransientDriveExist)) {
                            args = new Object[] {connector.getConnectorID()};
                            connectorID = JCRMUtil.nls("treeConnector", args);
                            if (isLogicalDeviceExist && isTransientDriveExist) {
                                invalidConnectorModeChangeRaidToHBA = MaxviewUtil.getMsgNls().getString("connectorModeToHBALogicalAndTransientDriveExistWarningMessage")
                                        + " " + connectorID + ". " + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                        + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                        + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                            } else if (isTransientDriveExist) {
                                invalidConnectorModeChangeRaidToHBA =  MaxviewUtil.getMsgNls().getString("connectorModeToHBATransientDriveExistWarningMessage")
                                        + " " + connectorID + ". " + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                        + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                        + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                            } else {
                                invalidConnectorModeChangeRaidToHBA =  MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA1")
                                        + connectorID + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA2") 
                                        + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                        + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                            }
                            setHelpText(invalidConnectorModeChangeRaidToHBA);
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                            setErrorMessage(true);
                            return false;
                        }
                        // The counter advances only after every check on the current connector
                        // passes. An early return leaves it at that connector's index.
                        connectorCount=Math.addExact(connectorCount,1);
                    }
                    
                    // When feature 222 is supported and a crypto officer password is configured,
                    // setting every connector to HBA is refused. An empty connector set also meets
                    // this test, because 0 equals size 0.
                    if (adapter.supports(222) 
                                    && adapter.isEncryptionCryptoOfficerPasswordConfigured() 
                                    && HBAConnectorsCount == connectors.size()) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("HBAConnectorModeWarningWhenEncryptionEnabled"));
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setErrorMessage(true);
                        return false;
                    }
                    
                }
            }

            return true;
        }
    }

    /**
     * Re-evaluates the stay-awake window as soon as the enable toggle changes. In every branch it
     * sends validSetPropCtrl=false, and only the error flag and help text differ between branches.
     */
    public void valueChange(ValueChangeEvent event) {
        if (event == null) {
            LOGGER.trace("event is null");
        }

        ValueChangeEvent[] events = new ValueChangeEvent[]{event};

        // The new value must be a String. Any value other than "Enabled" (compared
        // case-insensitively) restores the default power-management help text and clears the error
        // flag.
        if ((((String) events[0].getNewValue()).equalsIgnoreCase("Enabled"))) {
            // Uses the same strict start-before-stop rule as validateInputs, so the error shows
            // before submit.
            if (this.getStayAwakePeriodStartInMinutes() >= this.getStayAwakePeriodStopInMinutes()) {
                String StayAwakeStopGreaterThanStayAwakeStart = MaxviewUtil.getMsgNls().getString("errStayAwakeStopGreaterThanStayAwakeStart");
                PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                setHelpText(StayAwakeStopGreaterThanStayAwakeStart);
                setErrorMessage(true);
            } else {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt"));
                setErrorMessage(false);
            }
        } else {
            String StayAwakeStopGreaterThanStayAwakeStart = MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt");
            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
            setHelpText(StayAwakeStopGreaterThanStayAwakeStart);
            setErrorMessage(false);
        }
    }

}
