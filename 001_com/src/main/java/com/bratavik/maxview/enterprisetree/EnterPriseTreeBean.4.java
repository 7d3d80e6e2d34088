package com.bratavik.maxview.enterprisetree;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enclosure.EnclosureHelper;
import com.bratavik.maxview.enclosure.EnclosureSummaryBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.NavigationNode;
import com.bratavik.maxview.ldisk.LDiskHelper;
import com.bratavik.maxview.ldisk.LdiskSummaryBean;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.pdisk.PdiskSummaryBean;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.ArrayList;
import java.util.List;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Holds the state setters and the tab and summary icon logic for the
 * enterprise tree view.
 */
public class EnterPriseTreeBean {


    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Static, so the two list setters that synchronize on it are serialized across every instance
     * of this class, not only within one bean.
     */
    private static final Object OBJECTLOCK = new Object();


    /**
     * The flags marked volatile are written by the setters below without a lock, so a write is
     * visible to any thread that reads the field afterwards.
     */
    private volatile boolean disableAdvancedStaticTab;
        
    private volatile boolean disableErrorCounterTab;
    
    /**
     * Starts true, so the link stays disabled until setDisableLink(false) is called.
     */
    private boolean disableLink = true;
    
    private volatile boolean disablePropTab = false;
           
    private boolean renderDisabledReason;
    

    private TreeNode selectedNode;
    


    /**
     * Both navigation lists start empty, so a read before any setter yields an empty list rather
     * than null; the setters may later store null.
     */
    private List<NavigationNode> prevNavigationNodeList = new ArrayList<>();
    private List<NavigationNode> nextNavigationNodeList = new ArrayList<>();

    private volatile boolean encryptionTab;

    private volatile boolean errorCounterTab;

    private volatile boolean eventTab;
    
    private boolean failedIconNode;
    
    private volatile boolean logicalDevicesTab;
    
    private volatile boolean propertyTab;
    
    private boolean nodeChanged;
    

    private volatile boolean renderADUReportTab;

    private boolean renderCriticalAlertMessage;
    
    private boolean renderDeviceAlert;
   
    private boolean renderInformationalAlertMessage;    
    

    private boolean interactiveToolTipsEnabled;
   
    private int       deviceAlertCount;

    /**
     * Starts empty; setInformationalMessageList can replace it with null, which it only traces.
     */
    private List<String> informationalMessageList             = new ArrayList<>();
    private int          deviceAlertInformationCount;
    private int          deviceAlertWarningCount;
    private int          deviceAlertCriticalCount;

    private List<DeviceAlerts> deviceAlertList                   = new ArrayList<>();

    /**
     * Sets the device alert count
     *
     * @param deviceAlertCount int the deviceAlertCount to set
     */
    public void setDeviceAlertCount(int deviceAlertCount) {

        // A negative count is traced but still stored unchanged; nothing here clamps it to zero.
        if (deviceAlertCount < 0) {
            LOGGER.trace("deviceAlertCount value is in negative");

        }

        this.deviceAlertCount = deviceAlertCount;
    }

    /**
     * Sets the critical alert count
     *
     * @param deviceAlertCriticalCount int the deviceAlertCriticalCount to set
     */
    public void setDeviceAlertCriticalCount(int deviceAlertCriticalCount) {

        if (deviceAlertCriticalCount < 0) {
            LOGGER.trace("deviceAlertCriticalCount value is in negative");

        }

        this.deviceAlertCriticalCount = deviceAlertCriticalCount;
    }

    /**
     * Sets the informational alert count
     *
     * @param deviceAlertInformationCount int the deviceAlertInformationCount to
     *            set
     */
    public void setDeviceAlertInformationCount(int deviceAlertInformationCount) {

        if (deviceAlertInformationCount < 0) {
            LOGGER.trace("deviceAlertInformationCount value is in negative");

        }

        this.deviceAlertInformationCount = deviceAlertInformationCount;
    }

    /**
     * Sets the device alert list
     *
     * @param deviceAlertList the List<DeviceAlerts> to set
     */
    public void setDeviceAlertList(List<DeviceAlerts> deviceAlertList) {

        // The class-wide lock covers only the reference assignment. The caller's list itself is
        // stored, so later changes the caller makes to it show through this field.
        synchronized (OBJECTLOCK) {

            if (deviceAlertList == null) {
                LOGGER.trace("deviceAlertList is null");

            }

            this.deviceAlertList = deviceAlertList;
        }
    }

    /**
     * Sets the warning alert count
     *
     * @param deviceAlertWarningCount int the deviceAlertWarningCount to set
     */
    public void setDeviceAlertWarningCount(int deviceAlertWarningCount) {

        if (deviceAlertWarningCount < 0) {
            LOGGER.trace("deviceAlertWarningCount value is in negative");

        }

        this.deviceAlertWarningCount = deviceAlertWarningCount;
    }

    /**
     * @param disableAdvancedStaticTab the disableAdvancedStaticTab to set
     */
    public void setDisableAdvancedStaticTab(boolean disableAdvancedStaticTab) {

        if (disableAdvancedStaticTab) {

            LOGGER.trace("disableAdvancedStaticTab value is false");

        }

        this.disableAdvancedStaticTab = disableAdvancedStaticTab;
    }

    /**
     * @param disableErrorCounterTab the disableErrorCounterTab to set
     */
    public void setDisableErrorCounterTab(boolean disableErrorCounterTab) {

        if (disableErrorCounterTab) {

            LOGGER.trace("disableErrorCounterTab value is false");

        }

        this.disableErrorCounterTab = disableErrorCounterTab;
    }

    /**
     * @param disableLink the disableLink to set
     */
    public void setDisableLink(boolean disableLink) {

        if (disableLink) {

            LOGGER.trace("disableLink value is false");

        }

        this.disableLink = disableLink;
    }

    /**
     * @param disablePropTab the disablePropTab to set
     */
    public void setDisablePropTab(boolean disablePropTab) {

        if (disablePropTab) {

            LOGGER.trace("disablePropTab value is false");

        }

        this.disablePropTab = disablePropTab;
    }

       /**
     * Logic to set the enclosure tab icon
     *
     */
    private void setEnclosureTabIcon() {
        // Precondition: a node is selected and its data is a MaxViewNode wrapping an
        // SESEnclosureDevice; any other raid object type fails this cast with ClassCastException.
        SESEnclosureDevice sesEnclosureDevice = (SESEnclosureDevice) ((MaxViewNode) selectedNode.getData()).getRaidObject();
        // getTabLevelIcon must return non-null here, since equalsIgnoreCase is called on its
        // result.
        String summaryTabIcon = MaxviewUtil.getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(),
                                                            EnclosureHelper.statusAlertCode);
        // May be null; the third branch below then never raises the warning.
        EnclosureSummaryBean enclosureSummaryBean = (EnclosureSummaryBean) BackingBean.getBackingBean("enclosureSummaryBean");
        
        //Initially setting flag values as false if no icons are rendered
        //Ordering is important because multiple conditions can be true
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
        // Error wins over warning: an "error" icon leaves the warning flag false, and the
        // enclosure-bean checks run only when the icon is neither "error" nor "warning". The first
        // asset property is read as the status text and compared with the localized degraded
        // string, so when the bean is present and both path checks are false, that property list
        // must hold at least one entry.
        if (summaryTabIcon.equalsIgnoreCase("error")) {
            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", true);
        } else if (summaryTabIcon.equalsIgnoreCase("warning")) {
            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
        }
        //* For warnings on Summary tab of Enclosure nodes
        //* 1. If any Active Path Status for Single status is Warning/Degraded
        //* 2. If any Redundant Path Status for Single status is Warning/Degraded
        //* 3. If the enclosure status is Degraded and the active/redundant path status is 3
        else if ((enclosureSummaryBean != null) && (enclosureSummaryBean.isActivePathIconRenderForSingleStatus() ||
                                                    enclosureSummaryBean.isRedundantPathIconRenderForSingleStatus() ||
                                                    (((Property) enclosureSummaryBean.getAssetProps().get(0)).getValue().
                                                     toString().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("enclosureStatusDegraded")) &&
                                                     (sesEnclosureDevice.getEnclosureActiveRedundantPathStatus() == 3))) &&
                   (PrimeFaces.current() != null))
            PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
    }
    

    /**
     * @param encryptionTab the encryptionTab to set
     */
    public void setEncryptionTab(boolean encryptionTab) {

        if (encryptionTab) {

            LOGGER.trace("encryptionTab value is false");

        }

        this.encryptionTab = encryptionTab;
    }

    /**
     * @param errorCounterTab the errorCounterTab to set
     */
    public void setErrorCounterTab(boolean errorCounterTab) {

        if (errorCounterTab) {

            LOGGER.trace("errorCounterTab value is false");

        }

        this.errorCounterTab = errorCounterTab;
    }

    /**
     * @param eventTab the eventTab to set
     */
    public void setEventTab(boolean eventTab) {

        if (eventTab) {

            LOGGER.trace("eventTab value is false");

        }

        this.eventTab = eventTab;
    }

    /**
     * @param failedIconNode the failedIconNode to set
     */
    public void setFailedIconNode(boolean failedIconNode) {

        if (failedIconNode) {

            LOGGER.trace("failedIconNode value is false");

        }

        this.failedIconNode = failedIconNode;
    }

    /**
     * Sets the informational message list
     *
     * @param informationalMessageList List<String> the informationalMessageList
     *            to set
     */
    public void setInformationalMessageList(List<String> informationalMessageList) {

        synchronized (OBJECTLOCK) {

            if (informationalMessageList == null) {
                LOGGER.trace("informationalMessageList is null");

            }

            this.informationalMessageList = informationalMessageList;
        }
    }

    /**
     * @param interactiveToolTipsEnabled the interactiveToolTipsEnabled to set
     */
    public void setInteractiveToolTipsEnabled(boolean interactiveToolTipsEnabled) {

        if (interactiveToolTipsEnabled) {

            LOGGER.trace("interactiveToolTipsEnabled value is false");

        }

        this.interactiveToolTipsEnabled = interactiveToolTipsEnabled;
    }


    /**
     * @param logicalDevicesTab the logicalDevicesTab to set
     */
    public void setLogicalDevicesTab(boolean logicalDevicesTab) {

        if (logicalDevicesTab) {

            LOGGER.trace("logicalDevicesTab value is false");

        }

        this.logicalDevicesTab = logicalDevicesTab;
    }

  
    

    /**
     * Logic to set the logical device tab icon
     *
     */
    private void setLogicalDeviceTabIcon() {

        // Joins every logical-device summary alert code list into one, in this order; duplicates
        // are kept. ArrayList.addAll returns true only when the source list is non-empty, so each
        // trace marks a non-empty source.
        List<Integer> summaryList = new ArrayList<Integer>();

        // Summary tab alert codes
 
        if (summaryList.addAll(LDiskHelper.statusAlertCode)) {

            LOGGER.trace("Added the element");
        }

        if (summaryList.addAll(LDiskHelper.statusMaxCacheAlertCode)) {

            LOGGER.trace("Added the element");
        }

        if (summaryList.addAll(LDiskHelper.accelerationMethodAlertCode)) {

            LOGGER.trace("Added the element");
        }

        if (summaryList.addAll(LDiskHelper.deviceTypeAlertCode)) {

            LOGGER.trace("Added the element");
        }
        if (summaryList.addAll(LDiskHelper.diskNameAlertCode)) {

            LOGGER.trace("Added the element");
        }

        if (summaryList.addAll(LDiskHelper.encryptedAlertCode)) {

            LOGGER.trace("Added the element");
        }

        if (summaryList.addAll(LDiskHelper.maxCacheStateAlertCode)) {

            LOGGER.trace("Added the element");
        }
        
        if(summaryList.addAll(LDiskHelper.maxCacheStatusAlertCode)){
            
            LOGGER.trace("Added the element");
        }
        

        if (summaryList.addAll(LDiskHelper.stripeSizeAlertCode)) {

            LOGGER.trace("Added the element");
        }
       
        if(summaryList.addAll(LDiskHelper.writeCachePolicyAlertCode)){
            
            LOGGER.trace("Added the element");
        }
        if(summaryList.addAll(LDiskHelper.parityInitializationQueuedAlertCode)) {
            
            LOGGER.trace("Added the element");
        }
        // Any icon text other than "error" or "warning", compared case-insensitively, leaves both
        // summary flags false.
        String summaryTabIcon = MaxviewUtil.getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(),
                                                            summaryList);

        //Initially setting flag values as false if no icons are rendered
        //Ordering is important because multiple conditions can be true
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);

        // At most one flag becomes true: an error icon keeps the warning flag false.
        if (summaryTabIcon.equalsIgnoreCase("error")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", true);

        } else if (summaryTabIcon.equalsIgnoreCase("warning")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);

        }
    }

    /**
     * Logic to set the PCI address device tab icon
     *
     */
    private void setPCIAddressDeviceTabIcon() {

        // 101 is the only alert code consulted for this tab. ArrayList.add always returns true, so
        // this trace always runs.
        List<Integer> summaryList = new ArrayList<Integer>();

        // Summary tab alert codes
 
        if (summaryList.add(Integer.valueOf(101))) {
            LOGGER.trace("Added the element");
        }

      
        String summaryTabIcon = MaxviewUtil.getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(),
                                                            summaryList);
      
        
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", false);
            PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
           
        if (summaryTabIcon.equalsIgnoreCase("error")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", true);

            

        } else if (summaryTabIcon.equalsIgnoreCase("warning")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);

        } 
     }

    /**
     * Logic to check if there are any warnings to display on Logical Summary Tab
     * 
     */
    public void setLogicalSummaryTabWarningIcon() {

        // Null when that backing bean is not available; the warning flag is then sent as false.
        LdiskSummaryBean logicalSummaryBean = (LdiskSummaryBean)BackingBean.getBackingBean("ldiskSummaryBean");

        //Ordering is important because multiple conditions can be true
        if ((logicalSummaryBean != null) && (logicalSummaryBean.isDisplaySasSataWarningIcon() ||
                                             logicalSummaryBean.isDisplayTaskInProgressWarningIcon() ||
                                             isFailedIconNode() || isWarningIconNode())) {
            // Any one of the four conditions raises the warning. The error flag is not touched
            // here, so whatever another method sent for showSummaryTabError stands.
            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
        } else {
            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
        }

     }


    /**
     * @param nextNavigationNodeList the nextNavigationNodeList to set
     */
    public void setNextNavigationNodeList(List<NavigationNode> nextNavigationNodeList) {

        if (nextNavigationNodeList == null) {
            LOGGER.trace("nextNavigationNodeList is null");

        }

        this.nextNavigationNodeList = nextNavigationNodeList;
    }
  

    /**
     * @param nodeChanged the nodeChanged to set
     */
    public void setNodeChanged(boolean nodeChanged) {

        if (nodeChanged) {

            LOGGER.trace("nodeChanged value is false");

        }

        this.nodeChanged = nodeChanged;
    }

    /**
     * Logic to set the physical device tab icon
     *
     */
    private void setPhysicalDeviceTabIcon() {

        // Summary and property codes are kept in separate lists so each tab gets its own icon; a
        // code in one list does not affect the other tab.
        List<Integer> summaryList  = new ArrayList<Integer>();
        List<Integer> propertyList = new ArrayList<Integer>();
        {

            // Summary tab alert codes
 
            if (summaryList.addAll(PDiskHelper.statusAlertCode)) {
                LOGGER.trace("Added the element");

            }

            if (summaryList.addAll(PDiskHelper.erasePatternAlertCode)) {
                LOGGER.trace("Added the element");

            }

            if (summaryList.addAll(PDiskHelper.configurationTypeAlertCode)) {
                LOGGER.trace("Added the element");

            }

            if (summaryList.addAll(PDiskHelper.firmwareLevelAlertCode)) {
                LOGGER.trace("Added the element");

            }

            if (summaryList.addAll(PDiskHelper.xlrConfigurationAlertCode)) {
                LOGGER.trace("Added the element");

            }

            // Property tab alert codes

            if (propertyList.addAll(PDiskHelper.fiftySixDaysWarningAlertCode)) {
                LOGGER.trace("Added the element");

            }

            if (propertyList.addAll(PDiskHelper.risDataAlertCode)) {
                LOGGER.trace("Added the element");

            }        
            

            if (propertyList.addAll(PDiskHelper.smartTripWearOutAlertCode)) {
                LOGGER.trace("Added the element");

            }
            

            if (propertyList.addAll(PDiskHelper.usageRemainingAlertCode)) {
                LOGGER.trace("Added the element");

            }
        }

        String summaryTabIcon  = MaxviewUtil.getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData())
                                                                             .getRaidObject(),
                                                            summaryList);
        // Computed independently of the summary icon, so both tabs can show an icon at once, for
        // example an error on the summary tab and a warning on the properties tab.
        String propertyTabIcon = MaxviewUtil.getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData())
                                                                             .getRaidObject(),
                                                            propertyList);

        //Initially setting flag values as false if no icons are rendered
        //Ordering is important because multiple conditions can be true
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
        // All four flags are sent as false first, so each has a value in the response even when no
        // icon applies.
        PrimeFaces.current().ajax().addCallbackParam("showPropertyTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", false);
        
        if (summaryTabIcon.equalsIgnoreCase("error")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", true);

        } else if (summaryTabIcon.equalsIgnoreCase("warning")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);

        }

        if (propertyTabIcon.equalsIgnoreCase("error")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showPropertyTabError", true);

        } else if (propertyTabIcon.equalsIgnoreCase("warning")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", true);

        }
    }

    /**
     * Logic to check if there are any warnings on Physical Properties Tab
     * 
     */
    private void setPhysicalPropertiesTabWarningIcon() {

        PdiskSummaryBean physicalSummaryBean = (PdiskSummaryBean)BackingBean.getBackingBean("pdiskSummaryBean");           
         
        // Resets the summary warning, not the property warning; in this method the property
        // warning is only ever raised, never sent as false.
        if (PrimeFaces.current() != null)
            PrimeFaces.current().ajax()
                     .addCallbackParam("showSummaryTabWarning", false);   
        
        // When the bean is null nothing is raised and an error is logged.
        if (physicalSummaryBean != null) {
            
                // The SSD wear-out and 56-day checks come first; the RIS check runs only if both
                // are false, and either path sets the same flag.
                if ((PrimeFaces.current() != null) && 
                    (physicalSummaryBean.hasSmartTripWearOutWarningForSSD() ||
                     physicalSummaryBean.hasFiftySixDaysWarningForSSD())) {
                    
                PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", true);
            } else if ((PrimeFaces.current() != null) && (physicalSummaryBean.isDisplayRISConfigWarningIcon())) {                    
                    
                    PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", true);
                }
            } else
            LOGGER.error("physicalSummaryBean is null");
        }
    



    /**
     * Logic to check if there are any warnings to be shown on Physical
     * Summary Tab
     * 
     */
    public void setPhysicalSummaryTabWarningIcon() {

        PdiskSummaryBean physicalSummaryBean = (PdiskSummaryBean)BackingBean.getBackingBean("pdiskSummaryBean");

        // Precondition: a node is selected and its data is a MaxViewNode.
        final Object raidObject = ((MaxViewNode) selectedNode.getData()).getRaidObject();
        float currentTemperature = 0.0f;
        float thresholdTemperature= 0.0f;
        
        // Sent as false first so every exit path, including the early return below, leaves the
        // flag defined.
        if( PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
            
        if (raidObject instanceof CcodeHardDrive) {
            CcodeHardDrive hardDrive = (CcodeHardDrive)raidObject;
            // Null temperatures are mapped to "Not Available" so they are skipped below instead of
            // reaching parseFloat.
            final String currentTemperatureInString = (hardDrive.getCurrentTemperature()== null ? "Not Available" : hardDrive.getCurrentTemperature());
            final String thresholdTemperatureInString = (hardDrive.getThresholdTemperature()== null ? "Not Available" : hardDrive.getThresholdTemperature());
            // Skips the comparison when either value is "Not Available" or "Not Applicable". Any
            // other text must parse as a float, otherwise parseFloat throws NumberFormatException
            // out of this method.
            if(!((currentTemperatureInString.equalsIgnoreCase("Not Available") || 
                                     thresholdTemperatureInString.equalsIgnoreCase("Not Available")) || 
                     (currentTemperatureInString.equalsIgnoreCase("Not Applicable") || 
                      thresholdTemperatureInString.equalsIgnoreCase("Not Applicable")))) {
            // Parses the getter values again rather than the mapped strings; both are non-null
            // here, because a null would have been mapped to "Not Available" and skipped.
            currentTemperature = Float.parseFloat(hardDrive.getCurrentTemperature());
            thresholdTemperature = Float.parseFloat(hardDrive.getThresholdTemperature());
                 // parseFloat accepts "NaN" and "Infinity", so those results are excluded before
                 // comparing. The comparison is inclusive: current "55" against threshold "50"
                 // raises the warning, and so does "50" against "50", while "49.5" against "50"
                 // does not.
                 if( (PrimeFaces.current() != null)  && (!Float.isInfinite(currentTemperature) && 
                                                         !Float.isNaN(currentTemperature)) && 
                         (!Float.isInfinite(thresholdTemperature) && 
                          !Float.isNaN(thresholdTemperature)) && 
                     (currentTemperature >= thresholdTemperature)) {
                     PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                     // A temperature warning ends the method, so the backing-bean checks below,
                     // and the null-bean error log, are skipped.
                     return;
                 }
            }
        }
        
        // The branches below only ever set the flag to true; if none matches, the false sent above
        // stands.
        if (physicalSummaryBean != null) {
            
            // The first matching branch wins, so later getters are not called once an earlier
            // condition holds; every branch sets the same flag.
            if ((physicalSummaryBean.isDisplayTaskInProgressWarningIcon()) && 
                (PrimeFaces.current() != null)) {
             
                    PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                 
            } else if ((PrimeFaces.current() != null) && (physicalSummaryBean.isDisplayDeadChunksWarningIcon() || 
                                                          physicalSummaryBean.isDisplayPredictiveFailureWarningIcon() || 
                                                          physicalSummaryBean.isFailedDisk() ||
                                                          physicalSummaryBean.hasSmartTripWearOutWarningForSSD() ||
                                                          physicalSummaryBean.hasFiftySixDaysWarningForSSD())) {
                
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                
            } else if ((PrimeFaces.current() != null)  && 
                       (physicalSummaryBean.isDisplayRISConfigWarningIcon() || 
                        physicalSummaryBean.eraseCompletedDrive())) {
                 
                    PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                 
            } else if (PrimeFaces.current() != null  && (physicalSummaryBean.isDisplayDeadMetaDataDriveWarningIcon())) {
                
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }
        } else
            LOGGER.error("physicalSummaryBean is null");
        
    }



    /**
     * @param navigationNodeList the prevNavigationNodeList to set
     */
    public void setPrevNavigationNodeList(List<NavigationNode> navigationNodeList) {
        // Null is stored as is; only a trace marks it.
        if (navigationNodeList == null) {
            LOGGER.trace("navigationNodeList is null");

        }

        prevNavigationNodeList = navigationNodeList;
    }

    /**
     * @param value the propertyTab value to set
     */
    public void setpropertyTab(boolean value) {

        if (value) {

            LOGGER.trace("value value is false");

        }

        propertyTab = value;
    }

    /**
     * @param renderADUReportTab the renderADUReportTab to set
     */
    public void setRenderADUReportTab(boolean renderADUReportTab) {

        if (renderADUReportTab) {

            LOGGER.trace("renderADUReportTab value is false");

        }

        this.renderADUReportTab = renderADUReportTab;
    }

    /**
     * @param renderCriticalAlertMessage the renderCriticalAlertMessage to set
     */
    public void setRenderCriticalAlertMessage(boolean renderCriticalAlertMessage) {

        if (renderCriticalAlertMessage) {

            LOGGER.trace("renderCriticalAlertMessage value is false");

        }

        this.renderCriticalAlertMessage = renderCriticalAlertMessage;
    }

    /**
     * @param renderDeviceAlert the renderDeviceAlert to set
     */
    public void setRenderDeviceAlert(boolean renderDeviceAlert) {

        if (renderDeviceAlert) {

            LOGGER.trace("renderDeviceAlert value is false");

        }

        this.renderDeviceAlert = renderDeviceAlert;
    }


    /**
     * @param renderDisabledReason the renderDisabledReason to set
     */
    public void setRenderDisabledReason(boolean renderDisabledReason) {
        
        if (renderDisabledReason) {

            LOGGER.trace("renderDisabledReason value is false");

        }
        
        this.renderDisabledReason = renderDisabledReason;
    }

    /**
     * @param renderInformationalAlertMessage the renderInformationalAlertMessage
     *            to set
     */
    public void setRenderInformationalAlertMessage(boolean renderInformationalAlertMessage) {

        if (renderInformationalAlertMessage) {

            LOGGER.trace("renderInformationalAlertMessage value is false");

        }

        this.renderInformationalAlertMessage = renderInformationalAlertMessage;
    }

    
}
