package com.bratavik.maxview.controller.createvd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterFeatures;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterLimits;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMOS;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.ibm.sysmgt.raidmgr.wizard.raidcfg.container.NewChunk;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.LogicalDeviceNameMapping;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * This class contains all properties and logic required for
 * Set RAID attributes create wizard page.
 */
public class SetRaidAttributesBean extends WizBackingBean
{

    private static final int MAX_FRACTION_DIGITS = 3;
    private static final int MAX_TERA_FRACTION_DIGITS = 5;
    /**
     * Display units value for terabytes.
     */
    public static final int TERABYTES = 2;
    
    /**
     * Display units value for automatic units.
     */
    public static final int AUTOBYTES = 3;

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private volatile String name;
    private volatile String size;
    private volatile String stripeSize;
    private volatile String writeCacheStr = "Enabled";
    private volatile String readCacheStr;
    private volatile String maxCacheStr;
    private volatile String initMethodStr;
    private volatile String initPriorityStr;
    private AtomicBoolean skipInit = new AtomicBoolean(false);
    private boolean powerManagement = true;
    private boolean verifyWithOS = false;
    private List<String> stripeSizeList = new ArrayList();
    private AtomicInteger sizeInMB = new AtomicInteger();
    private Vector finalChunks;
    private boolean disabledStripe;
    private boolean disabledWriteCache;
    private boolean disabledReadCache;
    private boolean disabledMaxCache;
    private Map<String,String> stripeMap = new HashMap<String,String>();
    private boolean disableInit;
    private boolean disableSize;
    private volatile String sizeVal;
    private int task;
    private List<String> initMethods;
    private volatile String sizeValStatus = null;
    private AtomicBoolean isSizeChanged = new AtomicBoolean(false);
    private volatile String origSize;
    private ResourceBundle messageResource = MaxviewUtil.getMsgNls();
    private boolean maxSize = true;
    private boolean disableMaxSize;
    private boolean smartHBASupported;
    private boolean windowsOS;
    private boolean enablePowerManagement;
    private int selectedSubArrayCount;
    private List<Integer> selectedSubArrayCountList;
    private boolean disableSubArrayCount;
    private boolean disableWriteCache;
    private boolean disableReadCache;
    private boolean disableCaching;
    private boolean disableWriteCachePolicy;// disable Write Cache Policy
    // Drop Down
    private boolean disableSkipInit;
    private boolean disableInitMethod;
    private boolean disableInitPriority;
    private boolean disableNumberOfParityGroups;
    private boolean disableVerifyWithOS;
    private boolean disableSSDSmartPath;
    private boolean disableSSDOPO;
    private int sizeInMBForExistingArray; // sizeInMB For Existing Array
    private boolean allowPlainTextVolumes;
    private boolean enableAllowPlainTextVolumes;
    private boolean disableEncryptionVolumeCheck; // encryption Logical device
    private boolean isEncryptionLoggedIn;
    private boolean disableControllerCaching;
    private volatile String cacheString;
    private boolean renderControllerCachingInfoIcon;
    private boolean smartArrayController;
    private volatile String logicalDeviceSizeToolTip;
    private volatile String controllerCachingToolTip;
    private boolean renderAccelerationMethodOption;
    private volatile String accelerationMethod;
    private boolean disableAccelerationMethodNone;
    private boolean renderSSDIOBypassOption;
    private boolean renderEncryptSEDBasedEncryptionTooltip;
    private volatile String encryptDataLabelTooltip;
    private volatile String sedEncryptDataOptionDisabledReasonTooltip;
    private List<String> accelerationMethodOptions = new ArrayList();
    private boolean sedBasedEncryptionConfigured;
    private boolean disableAccelerationMethodSSDIOByPass;
    private volatile String ssdOPOStr;
    private static final Object LOCK = new Object();
    /**
     * Calculate the SubArray Count initially.
     */
    private void calculateSubArrayCountInitially(final CcodeAdapter adapter, SelectCreationTypeBean  selectCreationTypeBean, SelectArraysBean  selectArraysBean, int selectedRaidLevel, SelectRaidMembersBean  selectRaidMembersBean )
    {
        if(adapter==null)
        {LOGGER.trace("adapter is null");}
        if(selectCreationTypeBean==null)
        {LOGGER.trace("selectCreationTypeBean is null");}
        if(selectArraysBean==null)
        {LOGGER.trace("selectArraysBean is null");}
        if(selectedRaidLevel< 0)
        {LOGGER.trace("selectedRaidLevel is negative");}
        if(selectRaidMembersBean==null)
        {LOGGER.trace("selectRaidMembersBean is null");}
        
        
        if (selectedRaidLevel == 150 || selectedRaidLevel == 160 || selectedRaidLevel == 110 
                || selectedRaidLevel == 19 || selectedRaidLevel == 15)
        {
            setDisableSubArrayCount(false);
            
            if (selectedRaidLevel == 15)
            {
                setDisableSubArrayCount(true);
                selectedSubArrayCount = 3;
                if(selectedSubArrayCountList.add(getSubArrayCount()))
                {
                    LOGGER.trace("Added the element");
                }
            }
            
            if (selectedRaidLevel == 110)
            {
                if(adapter.supports(203))
                {
                    // Logical device SubArray count is always 2.
                    setDisableSubArrayCount(true);
                    selectedSubArrayCount = 2;
                }
            }
            else
            {
                if (adapter.supports(203) && 
                        (selectCreationTypeBean.getCreationType().equals(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray"))))
                {
                    for (int arrayCount = 2; arrayCount <= getSubArrayCount(); arrayCount++)
                    {
                        if (selectArraysBean.getSelectedLDrives().get(0).getHardDriveCount() % arrayCount == 0)
                        {
                            if(selectedSubArrayCountList.add(arrayCount))
                            {
                                LOGGER.trace("Added the element");
                            }
                        }
                    }                
                }
                else
                {
                    for (int arrayCount = 2; arrayCount <= getSubArrayCount(); arrayCount++)
                    {
                        if (selectedRaidLevel == 150)
                        {
                            if (selectRaidMembersBean.getSelectedDrives().size() % arrayCount == 0
                                    && selectRaidMembersBean.getSelectedDrives().size() / arrayCount <= ((CcodeAdapterLimits) adapter.getLimits())
                                            .getiMaxRaid5Members())
                            {
                                if(selectedSubArrayCountList.add(arrayCount))
                                {
                                    LOGGER.trace("Added the element");
                                }
                            }
                        }
                        else if (selectedRaidLevel == 160 || selectedRaidLevel == 19)
                        {
                            if (selectRaidMembersBean.getSelectedDrives().size() % arrayCount == 0
                                    && selectRaidMembersBean.getSelectedDrives().size() / arrayCount <= 16)
                            {
                                if(selectedSubArrayCountList.add(arrayCount))
                                {
                                    LOGGER.trace("Added the element");
                                }
                            }
                        }
                    }
                }
                if (selectedSubArrayCountList.isEmpty())
                {
                    if(selectedSubArrayCountList.add(2))
                    {
                        LOGGER.trace("Added the element");
                    }
                    selectedSubArrayCount = selectedSubArrayCountList.get(0);
                }
                else
                {
                    selectedSubArrayCount = selectedSubArrayCountList.get(0);
                }
            }
        }
        else
        {
            selectedSubArrayCount = 1;
            if(selectedSubArrayCountList.add(1))
            {
                LOGGER.trace("Added the element");
            }
            setDisableSubArrayCount(true);
        }
        
    }    
    
    /**
     * This method coerces the size of the chunks given to match the smallest
     * chunk in the list.
     * 
     * @param chunks
     *            Vector of Chunks.
     * 
     * @return Vector, Chunks with coerced sizes.
     */
    private Vector coerceChunkSizes(Vector chunks)
    {
      if(chunks==null)
      {LOGGER.trace("chunksArray[0] is null");}
      Vector newChunks = new Vector();
      long minSectorCount =Long.MAX_VALUE;
      Chunk chunk;
      NewChunk newChunk;
      Enumeration chunkEnum = chunks.elements();
      
      while(chunkEnum.hasMoreElements())
      {
          chunk = (Chunk) chunkEnum.nextElement();
          if(chunk.getLongSectorCount() < minSectorCount)
          {
              minSectorCount = chunk.getLongSectorCount();
          }  
          newChunk = new NewChunk(chunk);
          if(newChunks.add(newChunk))
          {
              LOGGER.trace("Added the element");
          }
      }
      
      Enumeration newChunkEnum = newChunks.elements();
      while(newChunkEnum.hasMoreElements())
      {
          newChunk = (NewChunk) newChunkEnum.nextElement();
          newChunk.setTemporarySectorCount(minSectorCount);
      }
      
      setFinalChunks(newChunks);
      return newChunks;
    }

    @Override
    public void customNext()
    {
        try
        {
            setRenderEncryptSEDBasedEncryptionTooltip(false);
        setVisited(true);
        setChanged(true);
        writeCacheStr = getWriteCacheStr();
        readCacheStr = "Enabled";
        maxCacheStr = "Enabled";
        cacheString ="Disabled";
        ssdOPOStr ="Disabled";
        setAccelerationMethod(" ");
        setRenderAccelerationMethodOption(false);
        setDisableAccelerationMethodNone(false);
        final DecimalFormat format = (DecimalFormat) getFormatter();
        final DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        format.setDecimalFormatSymbols(symbols);
        final char decimalSeperator = symbols.getDecimalSeparator();
        PrimeFaces.current().executeScript("decimalSeperator('" + decimalSeperator + "')");
        initMethods = new ArrayList();
        final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        final TreeNode adapterNode = wizardBean.getNode();
        // get the RaidObject stored in treeBean 
        final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
                .getSelectedNode().getData()).getRaidObject();
        final CcodeAdapter adapter;
        if (raidObject instanceof CcodeArray)
        {
           final CcodeArray array = (CcodeArray) raidObject;
            adapter = (CcodeAdapter) array.getAdapter();
        }
        else
        {
            adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData())
                .getRaidObject();
        }
        final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
                .getBackingBean("selectRaidLevelBean");
        final SelectRaidMembersBean raidMembersBean = (SelectRaidMembersBean) BackingBean
                .getBackingBean("selectRaidMembersBean");
        final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
                .getBackingBean("selectCreationTypeBean");
       
        final SelectArraysBean selectArraysBean = (SelectArraysBean) BackingBean
                .getBackingBean("selectArraysBean");

        if (adapter.supports(197) 
                && adapter.getFuncMode() == 5)
        {
            setSmartHBASupported(true);
        }
        else
        {
            setSmartHBASupported(false);
        }
      
        final int raidLevel = selectRaidLevelBean.getSelectedLevel().getRaidLevel();
        int numberOfArrayMembers = 1;
        if (adapter.supports(203)) {
            if (!selectCreationTypeBean.getCreationType()
                    .equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray")))  {
                final int noOfSelectedDrives = selectArraysBean.getSelectedLDrives().get(0)
                        .getHardDriveCount();
                numberOfArrayMembers =  noOfSelectedDrives;
            } else {
                final int noOfSelectedDrives = raidMembersBean.getSelectedDrives().size();
                numberOfArrayMembers =  noOfSelectedDrives;
            }
        }
        sedBasedEncryptionConfigured = false;
        if (adapter.supports(203) && adapter.supports(222) 
            && adapter.isEncryptionCryptoOfficerPasswordConfigured() && adapter.getEnryptionToggleSettingValue() == 1)
        {
            setEnableAllowPlainTextVolumes(true);
            setEncryptDataLabelTooltip(MaxviewUtil.getMsgNls().getString("logicalDeviceEncryptDataTooltip"));
        }
        else if (adapter.supports(203) && adapter.supports(267) 
            && adapter.isControllerSEDEncryption())
        {
            sedBasedEncryptionConfigured = true;
            setEncryptDataLabelTooltip(MaxviewUtil.getMsgNls().getString("sedBasedEncryptDataLabelTooltipMessage"));
            setRenderEncryptSEDBasedEncryptionTooltip(true);
            setEnableAllowPlainTextVolumes(false);
            if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", adapter.getControllerSEDEncryptionStatus())) 
            {
                setDisableEncryptionVolumeCheck(true);
                setSedEncryptDataOptionDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedEncryptOptionDisabledReasonTooltipMessage"));
                
            }
            if (MaxviewUtil.containsIgnoreCase("Waiting On Master Key", adapter.getControllerSEDEncryptionStatus())) 
            {
                setDisableEncryptionVolumeCheck(true);
                setSedEncryptDataOptionDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedEncryptOptionDisabledWaitingOnMasterKeyReasonTooltipMessage"));
                
            }
            if(MaxviewUtil.containsIgnoreCase("Waiting On Create Key", adapter.getControllerSEDEncryptionStatus())) 
            {
                setDisableEncryptionVolumeCheck(true);
                setSedEncryptDataOptionDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("controllerSEDStatuswaitingOnCreateKey"));
                
            }
            if (MaxviewUtil.containsIgnoreCase("Waiting On ReKey", adapter.getControllerSEDEncryptionStatus())) 
            {
                setDisableEncryptionVolumeCheck(true);
                setSedEncryptDataOptionDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("controllerSEDStatuswaitingOnReKey"));
            }
            
            /* Check whether every member drive of the array is in original factory
             * state or owned by this controller before offering the encryption option. */
            if (raidObject instanceof CcodeArray) 
            {
                final CcodeArray ccodeArray = (CcodeArray) raidObject;

                final Vector hardDrives = ccodeArray.getPhysicalDeviceCollection(null);

                int mchpOwnedCount = 0;
                int ofsDriveCount = 0;
                CcodeHardDrive ccodeHardDrive;
                // Iterate over all drives in selected array
                for (int driveCount = 0; driveCount < hardDrives.size(); driveCount++) 
                {
                    ccodeHardDrive = (CcodeHardDrive) hardDrives.get(driveCount);

                    if (ccodeHardDrive.isOriginalFactoryState()) 
                    {
                        ofsDriveCount++;
                    }
                    else if (MaxviewUtil.containsIgnoreCase("MCHP",
                            ccodeHardDrive.getSedOwnershipStatus())
                            && !MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) 
                    {
                        mchpOwnedCount++;
                    }
                }
                if (mchpOwnedCount + ofsDriveCount == hardDrives.size()) 
                {
                    setEnableAllowPlainTextVolumes(true);

                    if(ccodeArray.isSedBasedEncryptedArray()) 
                    {
                        setDisableEncryptionVolumeCheck(true);
                        setAllowPlainTextVolumes(true);
                        setSedEncryptDataOptionDisabledReasonTooltip(MaxviewUtil.getMsgNls()
                                .getString("allLogicalDeviceWillBeEncryptedTooltipMessage")); 
                    }
                    else if(!ccodeArray.isSedBasedEncryptedArray() && ccodeArray.isArrayConfiguredWithSED() 
                            && ccodeArray.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive()) 
                    {
                        setDisableEncryptionVolumeCheck(true);
                        setSedEncryptDataOptionDisabledReasonTooltip(MaxviewUtil.getMsgNls()
                                .getString("allLogicalDeviceWillBePlaintextTooltipMessage")); 
                    }
                } 
            } 
            else if (selectCreationTypeBean.getSelectedType().getType().equalsIgnoreCase("On Existing Array")) 
            {
                if (selectArraysBean != null) 
                {
                    final CcodeArray ccodeArray = selectArraysBean.getSelectedLDrives().get(0);
                    if (ccodeArray != null) 
                    {
                        final Vector hardDrives = ccodeArray.getPhysicalDeviceCollection(null);
                        int mchpOwnedCount = 0;
                        int ofsDriveCount = 0;
                        CcodeHardDrive ccodeHardDrive;
                        // Iterate over all drives in selected array
                        for (int driveCount = 0; driveCount < hardDrives.size(); driveCount++) 
                        {
                            ccodeHardDrive = (CcodeHardDrive) hardDrives.get(driveCount);

                            if (ccodeHardDrive.isOriginalFactoryState()) 
                            {
                                ofsDriveCount++;
                            }
                            else if (MaxviewUtil.containsIgnoreCase("MCHP",
                                    ccodeHardDrive.getSedOwnershipStatus())
                                    && !MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) 
                            {
                                mchpOwnedCount++;
                            }
                        }
                        
                        if (mchpOwnedCount + ofsDriveCount == hardDrives.size()) 
                        {
                            setEnableAllowPlainTextVolumes(true);
    
                            if(ccodeArray.isSedBasedEncryptedArray()) 
                            {
                                setDisableEncryptionVolumeCheck(true);
                                setAllowPlainTextVolumes(true);
                                setSedEncryptDataOptionDisabledReasonTooltip(MaxviewUtil.getMsgNls()
                                        .getString("allLogicalDeviceWillBeEncryptedTooltipMessage")); 
                            }
                            else if(!ccodeArray.isSedBasedEncryptedArray() && ccodeArray.isArrayConfiguredWithSED() 
                                    && ccodeArray.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive()) 
                            {
                                setDisableEncryptionVolumeCheck(true);
                                setSedEncryptDataOptionDisabledReasonTooltip(MaxviewUtil.getMsgNls()
                                        .getString("allLogicalDeviceWillBePlaintextTooltipMessage")); 
                            }
                        } 
                    }
                }
            } 
            else if (MaxviewUtil.containsIgnoreCase("SED",
                    raidMembersBean.getSelectedInterfaceType())) 
            {
                setEnableAllowPlainTextVolumes(true);
            }
        }
        else 
        {
            setEnableAllowPlainTextVolumes(false);
        }
      /*
       * get the valid Init methods according to the raid level
       */
        final int[] validInitMethods = getValidInitMethods();
        for (int validInitMethod : validInitMethods)
        {
          switch (validInitMethod) 
          {
          case 0:
              if(initMethods.add("Build"))
                {
                    LOGGER.trace("Added the element");
                }
              break;
          case 5:
              if(initMethods.add("Build (RPI)"))
                {
                    LOGGER.trace("Added the element");
                }
              break;
          case 1:
              if(initMethods.add("Clear"))
                {
                    LOGGER.trace("Added the element");
                }
              break;
          case 2:
              if(initMethods.add("Quick"))
                {
                    LOGGER.trace("Added the element");
                }
              break;
          case 3:
              if(initMethods.add("None"))
                {
                    LOGGER.trace("Added the element");
                }
              break;
          case 6:
              if (raidLevel == 0 || raidLevel == 1
                      || raidLevel == 14 || raidLevel == 110 || raidLevel == 15) {
                  if(initMethods.add("Default"))
                  {
                      LOGGER.trace("Added the element");
                  }
              } else {
                  if(initMethods.add("Default (BPI)"))
                  {
                      LOGGER.trace("Added the element");
                  }
              }
              break;
          default:
              break;
          }
        }
        task = adapter.getDefaultLDTaskPriority();
        switch (task) 
        {
        case 0:
          initPriorityStr = "High";
          break;
        case 1:
          initPriorityStr = "Medium";
          break;
        case 2:
          initPriorityStr = "Low";
          break;
        default:
          break;
        
        }
        sizeVal = "GB";
        sizeValStatus = "GB";
        stripeMap = new HashMap<String,String>();
        stripeSizeList = new ArrayList();
       
        if (!initMethods.isEmpty())
        {
            initMethodStr = initMethods.get(0);
        }
        else
        {
            initMethodStr = "None";
        }
        final int selectedRaidLevel=selectRaidLevelBean.getSelectedLevel().getRaidLevel();
        boolean checkForMinimumStripeSize = false;
        long minimumStripeSizeForSmart = 0;
      // get the maximum stripe size
        long maximumStripeSizeForSmart = adapter.getMaximumSafeFullStripeSizeInKB();
     // get the maximum stripe size for raid levels
        long raidLevelSpecificMaxStripeSize = adapter.getMaximumSafeFullStripeSizeInKB();

        if (adapter.supports(203)) 
        {
            checkForMinimumStripeSize = adapter.isMinimumStripeSizeEnabled();
            switch(raidLevel) 
            {
            case 0:
            case 1:
            case 14:
            case 15:
            case 110:
                if (adapter.getMaxRaid01StripeSize() > 0) 
                {
                    raidLevelSpecificMaxStripeSize = adapter.getMaxRaid01StripeSize()/2;
                }
                minimumStripeSizeForSmart = adapter.getMinimumRaid01StripeSize()/2;
                break;
            case 5:
            case 150:
                if (adapter.getMaxRaid5ParityStripeSize() > 0) 
                {
                    raidLevelSpecificMaxStripeSize = adapter.getMaxRaid5ParityStripeSize()/2;
                }
                minimumStripeSizeForSmart = adapter.getMinimumRaidParityStripeSize()/2;
                break;
            case 18:
            case 19:
            case 160:
                if (adapter.getMaxRaid6ParityStripeSize() > 0) 
                {
                    raidLevelSpecificMaxStripeSize = adapter.getMaxRaid6ParityStripeSize()/2;
                }
                minimumStripeSizeForSmart = adapter.getMinimumRaidParityStripeSize()/2;
                break;
            default:
                break;
            }
        }

        selectedSubArrayCountList = new ArrayList();
        calculateSubArrayCountInitially(adapter, selectCreationTypeBean, selectArraysBean, selectedRaidLevel, raidMembersBean );
        if (adapter.supports(35) && adapter.supports(203)) 
        {
           long stripeSizeForComparison = 0;
           stripeSizeForComparison = getFullStripeSize(numberOfArrayMembers,selectedRaidLevel,16);
           if ( stripeSizeForComparison <= maximumStripeSizeForSmart)
           {
              if (checkForMinimumStripeSize)
              {
                 if (stripeSizeForComparison >= minimumStripeSizeForSmart)
                 {
                    stripeMap.put ("16","16");
                    if (stripeSizeList.add("16"))
                    {
                      LOGGER.trace("Added the element");
                    }
                 }
              }
              else if (raidLevelSpecificMaxStripeSize > 16L)
              {
                 stripeMap.put("16","16");
                 if (stripeSizeList.add("16"))
                 {
                    LOGGER.trace("Added the element");
                 }
              }
           } 
        } 
       if(adapter.supports(36) && adapter.supports(203)) 
       {
          long stripeSizeForComparison = 0;
          stripeSizeForComparison = getFullStripeSize(numberOfArrayMembers,selectedRaidLevel,32);
          if ( stripeSizeForComparison <= maximumStripeSizeForSmart)
          {
             if(checkForMinimumStripeSize)
             {
                if ( stripeSizeForComparison >= minimumStripeSizeForSmart)
                {
                   stripeMap.put("32","32");
                   if (stripeSizeList.add("32"))
                    {
                       LOGGER.trace("Added the element");
                    }
                }
             }
             else if ( raidLevelSpecificMaxStripeSize > 32L)
             {
                stripeMap.put("32","32");
                if (stripeSizeList.add("32"))
                {
                    LOGGER.trace("Added the element");
                }
             }
          }
       }    
       if (adapter.supports(37)) 
       {
           if (adapter.supports(203)) 
           {
              long stripeSizeForComparison = 0;
              stripeSizeForComparison = getFullStripeSize(numberOfArrayMembers,
                      selectedRaidLevel, 64);
              if ( stripeSizeForComparison <= maximumStripeSizeForSmart)
              {
                  if(checkForMinimumStripeSize)
                  {
                     if ( stripeSizeForComparison >= minimumStripeSizeForSmart)
                     {
                        stripeMap.put("64","64");
                        if (stripeSizeList.add("64"))
                        {
                          LOGGER.trace("Added the element");
                        }
                     }
                  }
                  else if ( raidLevelSpecificMaxStripeSize > 64L)
                  {
                     stripeMap.put("64","64");
                     if (stripeSizeList.add("64"))
                     {
                       LOGGER.trace("Added the element");
                     }
                  }
              }
           }
           if (!adapter.supports(39)) 
           {
               stripeSize = "64";
           }
       }
       if(adapter.supports(38) 
               && adapter.supports(203))
       {
           long stripeSizeForComparison = 0;
           stripeSizeForComparison = getFullStripeSize(numberOfArrayMembers,selectedRaidLevel,128);
           if (stripeSizeForComparison <= maximumStripeSizeForSmart)
           {
                if ( checkForMinimumStripeSize)
                {
                    if ( stripeSizeForComparison >= minimumStripeSizeForSmart)
                    {
                      stripeMap.put("128","128");
                      if (stripeSizeList.add("128"))
                      {
                        LOGGER.trace("Added the element");
                      }
                    }
                }
                else if ( raidLevelSpecificMaxStripeSize > 128L)
                {
                   stripeMap.put("128","128");
                   if (stripeSizeList.add("128"))
                   {
                     LOGGER.trace("Added the element");
                   }
                }
           }
       }
      
       if (adapter.supports(39)) 
       {
         if (adapter.supports(203))
         {
            long stripeSizeForComparison = 0;
            stripeSizeForComparison = getFullStripeSize(numberOfArrayMembers,selectedRaidLevel,256);
            if (stripeSizeForComparison <= maximumStripeSizeForSmart)
            {
               if ( checkForMinimumStripeSize)
               {
                  if ( stripeSizeForComparison >= minimumStripeSizeForSmart)
                  {
                      stripeMap.put("256","256");
                      if (stripeSizeList.add("256"))
                      {
                         LOGGER.trace("Added the element");
                      }
                  }
               }
               else if ( raidLevelSpecificMaxStripeSize > 256L)
               {
                   stripeMap.put("256","256");
                   if (stripeSizeList.add("256"))
                   {
                      LOGGER.trace("Added the element");
                   }
               }
            }
         }
         stripeSize = "256";
        }

        if (adapter.supports(97) && adapter.supports(203))
        {
            long stripeSizeForComparison = 0;
            stripeSizeForComparison = getFullStripeSize(numberOfArrayMembers,selectedRaidLevel,512);
            if ( stripeSizeForComparison <= maximumStripeSizeForSmart)
            {
                if (checkForMinimumStripeSize)
                {
                    if (stripeSizeForComparison >= minimumStripeSizeForSmart)
                    {
                       stripeMap.put("512","512");
                       if (stripeSizeList.add("512"))
                       {
                          LOGGER.trace("Added the element");
                       }
                    }
                }
                else if (raidLevelSpecificMaxStripeSize > 512L)
                {
                   stripeMap.put("512","512");
                   if (stripeSizeList.add("512"))
                   {
                     LOGGER.trace("Added the element");
                   }
                }
            }
        }
            
        if (adapter.supports(98) && adapter.supports(203))
        {
            long stripeSizeForComparison = 0;
            stripeSizeForComparison = getFullStripeSize(numberOfArrayMembers,selectedRaidLevel,1024);
            if (stripeSizeForComparison <= maximumStripeSizeForSmart)
            {
               if (checkForMinimumStripeSize)
               {
                  if (stripeSizeForComparison >= minimumStripeSizeForSmart)
                  {
                      stripeMap.put("1024","1024");
                      if (stripeSizeList.add("1024"))
                      {
                         LOGGER.trace("Added the element");
                      }
                  }
               }
               else if (raidLevelSpecificMaxStripeSize > 1024L)
               {
                   stripeMap.put("1024","1024");
                   if (stripeSizeList.add("1024"))
                   {
                      LOGGER.trace("Added the element");
                   }
               }
            }
        }
                
       if (stripeSizeList.contains("256"))
       {
            stripeSize = "256";
       }
       else if (!stripeSizeList.isEmpty())
       {
           stripeSize = stripeSizeList.get(stripeSizeList.size()-1);
       }
        
       if (adapter.supports(203)) 
       {
           final int numArrayMembers = numberOfArrayMembers;
           if (selectCreationTypeBean.getCreationType().equals("On New Array")) 
           {
               final List<CcodeHardDrive> list = raidMembersBean.getSelectedDrives();
               list.stream().findFirst().ifPresent(new Consumer<CcodeHardDrive>()
               {
                   @Override
                   public void accept(CcodeHardDrive hardDrive)
                   {
                       if(hardDrive==null)
                       {LOGGER.trace("harddrive object is null");}
                       if (hardDrive.getInterfaceType() == 8)
                       {
                           setNVMeStripeSize(adapter, numArrayMembers);
                       }
                   }
               });
           }
           if (selectCreationTypeBean.getCreationType().equals("On Existing Array")) 
           {
               final List<CcodeArray> list = selectArraysBean.getSelectedLDrives();
               list.stream().findFirst().ifPresent(new Consumer<CcodeArray>()
               {
                   @Override
                   public void accept(CcodeArray array)
                   {
                       if(array==null)
                       {LOGGER.trace("array object is null");}
                       if (array.getInterfaceType() == 8)
                       {
                           setNVMeStripeSize(adapter, numArrayMembers);
                       }
                   }
               });
           }
       }
      //Set the Cache
       if (!adapter.supports(50)) 
       {
           writeCacheStr = "Disabled";
           disabledWriteCache = true;
       }
       if (!adapter.supports(80)) 
       {
           readCacheStr = "Disabled";
           disabledReadCache = true;
       }
       if (adapter.supports(176) || adapter.supports(184)) 
       {
           disabledMaxCache = true;
       } 
       else 
       {
           disabledMaxCache = false;
       }
       if (adapter.supports(203) 
               && raidLevel == 1) 
       {
           disabledStripe = false;
       } 
       else if (!RaidLevel.isStriped(raidLevel)) 
       {
           disabledStripe = true;
       } 
       else 
       {
           disabledStripe = false;
       }
       int id = adapter.getLowestFreeLogicalDriveID();
       final String logicalDriveString = MaxviewUtil.getMsgNls().getString("logicalDrv");
       name = logicalDriveString + " " + id;
       id = Math.incrementExact(id);
       while (adapter.getLogicalDriveByName(name) != null) {
           name = logicalDriveString + " " + id;
           id = Math.incrementExact(id);
       }
      // check for logical device corresponding to other adapter 
       if (GUIDataModel.getInstance().getLogicalDeviceNameMap() != null && !GUIDataModel.getInstance().getLogicalDeviceNameMap().isEmpty()) {           
                  final LogicalDeviceNameMapping deviceNameMapping = GUIDataModel.getInstance().getLogicalDeviceNameMap().get(adapter.getRaidSystem());
                  if (deviceNameMapping != null) {
                      final String ldName = deviceNameMapping.getLogicalDeviceName();
                      if (ldName != null && ldName.equalsIgnoreCase(name)
                              && adapter.equals(deviceNameMapping.getCcodeAdapter())) {
                          name = logicalDriveString + " " + id;
                          id = Math.incrementExact(id);
                      }
                  }           
       }

       final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
               .getBackingBean("selectRaidMembersBean");
       if (adapter.supports(203)) 
       {
           if(
                   selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray"))) 
           {
               final ArrayList<CcodeHardDrive> selectedDrivesList = selectRaidMembersBean.getSelectedDrives();
                              
               final long selectedHardDriveBlockSize = selectedDrivesList.get(0).getBlockSize();
               sizeInMB.set((int) (recalculateSize() * selectedHardDriveBlockSize / MaxViewConstants.BYTES_PER_MEGABYTE));
              /* Subtract 32 MB reserved space per data drive for the new logical device */
               switch (selectRaidLevelBean.getSelectedLevel().getRaidLevel()) 
               {
                   case 0:
                        sizeInMB.set(sizeInMB.get() - selectedDrivesList.size() * 32);
                        break;
                   case 1:
                       sizeInMB.set(sizeInMB.get() - (selectedDrivesList.size() - 1) * 32);
                        break;
                   case 5:
                       sizeInMB.set(sizeInMB.get() - (selectedDrivesList.size() - 1) * 32);
                        break;
                   case 6:
                        sizeInMB.set(sizeInMB.get() - (selectedDrivesList.size() - 2) * 32);
                        break;
                   case 14:
                       sizeInMB.set(sizeInMB.get() - (selectedDrivesList.size() - 2) * 32);
                        break;
                   case 15:
                       sizeInMB.set(sizeInMB.get() - (selectedDrivesList.size() - 4) * 32);
                        break;
                   case 19:
                       sizeInMB.set(sizeInMB.get() - (selectedDrivesList.size() - 4) * 32);
                        break;
                   case 110:
                       sizeInMB.set(sizeInMB.get() - (selectedDrivesList.size() - 2) * 32);
                        break;
                   case 150:
                       sizeInMB.set(sizeInMB.get() - (selectedDrivesList.size() - 2) * 32);
                        break;
                   case 160:
                       sizeInMB.set(sizeInMB.get() - (selectedDrivesList.size() - 4) * 32);
                        break;
                   default:
                       break;
                } // switch
               final RaidObjectSize raidObjectSize = new RaidObjectSize(sizeInMB.get());
               size = raidObjectSize.getDisplayString(1);
               origSize =  size;
               setDisableSize(false);
               if (selectedDrivesList.get(0).getDisplayState().equals("JBOD"))
               {
                   setDisableMaxSize(true);
               }
               else
               {
                   setDisableMaxSize(false);
               }
           } 
           else 
           {
               final ArrayList<CcodeArray> selectedDrivesList = selectArraysBean.getSelectedLDrives();
               final CcodeArray array = selectedDrivesList.get(0);
               double unUsedSpace = Double.parseDouble(array.getUnUsedSpace());
               final int numberOfDrives = array.getPhysicalDeviceCollection(null).size(); 
               switch (selectRaidLevelBean.getSelectedLevel().getRaidLevel()) 
               {
                  case 1:
                      unUsedSpace /=2;
                      break;
                  case 5:
                      unUsedSpace =unUsedSpace/numberOfDrives*(numberOfDrives -1);
                      break;
                  case 14:
                      unUsedSpace =unUsedSpace/numberOfDrives*(numberOfDrives -2);
                      break;
                  case 15:
                      unUsedSpace =unUsedSpace/numberOfDrives*(numberOfDrives/3);
                      break;
                  case 18:
                      unUsedSpace =unUsedSpace/numberOfDrives*(numberOfDrives -2);
                      break;
                  case 19:
                      unUsedSpace =unUsedSpace/numberOfDrives*(numberOfDrives -selectedSubArrayCountList.get(0)*2);
                      break;
                  case 110:
                      unUsedSpace =unUsedSpace/numberOfDrives*(numberOfDrives/2);
                      break;
                  case 150:
                      unUsedSpace =unUsedSpace/numberOfDrives*(numberOfDrives -selectedSubArrayCountList.get(0));
                      break;
                  case 160:
                      unUsedSpace =unUsedSpace/numberOfDrives*(numberOfDrives -selectedSubArrayCountList.get(0)*2);
                      break;
                  default:
                      break;
               }
               final int blockSize = Integer.parseInt(array.getBlockSize());
               this.sizeInMB.set((int)(unUsedSpace/1024.0/1024.0 * blockSize));
               setSizeInMBForExisingArray(sizeInMB.get());
               final RaidObjectSize raidObjectSize = new RaidObjectSize(this.sizeInMB.get());
               size = raidObjectSize.getDisplayString(1);
               origSize = size;
               setDisableSize(false);
           }
        } // if support HDD
        PrimeFaces.current().executeScript("getSize('"+escapeJavaScript(size)+"')");
        if(!raidMembersBean.isCheckForSsdDrive()) {
            setCacheTrueFalse(raidMembersBean);
        }
        if (selectRaidMembersBean.isChanged() || selectRaidLevelBean.isChanged()) 
        {
            setMaxSize(true);
        }
        if (isMaxSize()) 
        {
            setDisableSize(true);
        }
        if (!adapter.supports(173)) 
        {
            setEnablePowerManagement(false);
        } 
        else 
        {
            setEnablePowerManagement(true);
        }
        if (JCRMOS.getOS() == '\u0001') 
        {
            setDisableVerifyWithOS(false);
        } 
        else 
        {
            setDisableVerifyWithOS(true);
        }
        if (adapter.supports(203)) 
        {
            setDisabledReadCache(true);
            setDisabledWriteCache(true);
            if (adapter.supports(80)) 
            {
                setDisableCaching(false);
            } 
            else
            {
                setDisableCaching(true);
            }
            if (adapter.supports(208))
            {
                // Green backup power status check.
                if (adapter.isOverallBatteryBackupOk() || adapter.getNoBatteryWriteCache())
                {
                    setRenderControllerCachingInfoIcon(renderControllerCachingInfoIcon);
                    setDisableControllerCaching(false);
                    setCacheString("Enabled");    
                }
                else if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected") 
                        || adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Hot Removed") 
                        || adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Battery Not Connected") 
                        || adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Charging"))
                {
                    setRenderControllerCachingInfoIcon(renderControllerCachingInfoIcon);
                    setDisableControllerCaching(false);
                    setCacheString("Enabled");    
                }
              
                else
                { 
                    setDisableControllerCaching(true);
                    setRenderControllerCachingInfoIcon(true);
                    if (!isLogicalCreatedOnSSD())
                    {
                        setCacheString("Disabled");
                    }
                    setControllerCachingToolTip(MaxviewUtil.getMsgNls().getString("controllerCachinInfoMessage"));
                }
            }
            else
            {
                setRenderControllerCachingInfoIcon(renderControllerCachingInfoIcon);
                setDisableControllerCaching(false);  
                if (!isLogicalCreatedOnSSD())
                {
                    setCacheString("Disabled");
                }
            }
            setDisableWriteCachePolicy(true);
            setDisableSkipInit(true);
            setDisableInitMethod(false);
            setDisableInitPriority(true);
            setDisableNumberOfParityGroups(false);
            setDisableVerifyWithOS(true);
            setDisableSSDSmartPath(true);
            if (selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray")) && 
                    selectRaidMembersBean.getSelectedDrives().get(0).isNonSpinning())
            {
                if(adapter.supports(256))
                {
                    setRenderAccelerationMethodOption(true);
                    setRenderSSDIOBypassOption(true);
                    setAccelerationMethod("SSD IO Bypass");
                }
               
                if(adapter.supports(Adapter.OVER_PROVISIONING_OPTIMIZATION_SUPPORT) && 
                         !MaxviewUtil.containsIgnoreCase("NVMe", raidMembersBean.getSelectedInterfaceType()))
                {
                    ssdOPOStr = "Enable";
                    setDisableSSDOPO(false);
                }
                else
                {
                   setDisableSSDOPO(true); 
                }
            }
            else
            {
                setDisableSSDOPO(true); 
            }
            if (selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray")) && (
                selectArraysBean.getSelectedLDrives().get(0).getInterfaceTypeStr().equalsIgnoreCase("SATA SSD")
                            || selectArraysBean.getSelectedLDrives().get(0).getInterfaceTypeStr().equalsIgnoreCase("SAS SSD")
                            || selectArraysBean.getSelectedLDrives().get(0).getInterfaceTypeStr().equalsIgnoreCase("NVMe SSD")))
            {     
                if(adapter.supports(256))
                {
                   setRenderAccelerationMethodOption(true);
                   setAccelerationMethod("SSD IO Bypass");
                }
                if(raidObject instanceof CcodeAdapter)
                {
                    final ArrayList<CcodeArray> selectedDrivesList = selectArraysBean.getSelectedLDrives();
                    final CcodeArray array = selectedDrivesList.get(0);
                    if(array.isSSDIOBypass())
                    {
                        setDisableControllerCaching(true);
                        setDisableAccelerationMethodNone(true);
                        setRenderControllerCachingInfoIcon(true);
                        setControllerCachingToolTip(MaxviewUtil.getMsgNls().getString("SSDIOBypassToolTip"));
                    }
                    else
                    {
                        if (isContainsLogicalDeviceWithControllerCachingEnabled(array))
                        {
                            setAccelerationMethod("Controller Cache");
                        }
                        setRenderControllerCachingInfoIcon(false);
                        setDisableControllerCaching(false);
                    }
                    if (array.hasMaxCache())
                    {
                        setRenderSSDIOBypassOption(false);
                    }
                    else
                    {
                        setRenderSSDIOBypassOption(true);
                        if (MaxviewUtil.containsIgnoreCase("True", array.getTransformationStatus())
                                && !array.isSSDIOBypass() && array.getPhysicalDeviceCollection(null) != null
                                && !array.getPhysicalDeviceCollection(null).isEmpty()
                                && ((CcodeHardDrive) array.getPhysicalDeviceCollection(null).get(0)).isNonSpinning())
                        {
                            setDisableAccelerationMethodSSDIOByPass(true);
                        } 
                    } 
                } 
               else if(raidObject instanceof CcodeArray)
               {
                   final CcodeArray array = (CcodeArray) raidObject;
                   if(array.isSSDIOBypass())
                   {
                       setDisableControllerCaching(true);
                       setDisableAccelerationMethodNone(true);
                       setRenderControllerCachingInfoIcon(true);
                       setControllerCachingToolTip(MaxviewUtil.getMsgNls().getString("SSDIOBypassToolTip"));
                   }
                   else
                   {
                       if (isContainsLogicalDeviceWithControllerCachingEnabled(array))
                       {
                           setAccelerationMethod("Controller Cache");
                       }
                       setRenderControllerCachingInfoIcon(false);
                       setDisableControllerCaching(false);
                   }
                   if (array.hasMaxCache())
                   {
                       setRenderSSDIOBypassOption(false);
                   }
                   else
                   {
                       setRenderSSDIOBypassOption(true);
                       if (MaxviewUtil.containsIgnoreCase("True", array.getTransformationStatus())
                               && !array.isSSDIOBypass() && array.getPhysicalDeviceCollection(null) != null
                               && !array.getPhysicalDeviceCollection(null).isEmpty()
                               && ((CcodeHardDrive) array.getPhysicalDeviceCollection(null).get(0)).isNonSpinning())
                       {
                           setDisableAccelerationMethodSSDIOByPass(true);
                       }
                   }
                }
            }
           
        } 
        }catch(IndexOutOfBoundsException | NumberFormatException e)
        {
          LOGGER.error(e);
        }
    } 

    /**
     * @return the accelerationMethod
     */
    public String getAccelerationMethod()
    {
        return accelerationMethod;
    }

    /**
     * To add AccelerationMethod Option in Drop down.
     * 
     */
    public List<String> getAccelerationMethodOptions()
    {
        accelerationMethodOptions.clear();
        if (renderSSDIOBypassOption && accelerationMethodOptions.add("SSD IO Bypass"))
        {
            LOGGER.trace("Added the element");
        }
        if (!disableCaching && accelerationMethodOptions.add("Controller Cache"))
        {
            LOGGER.trace("Added the element");
        }
        if (accelerationMethodOptions.add("None"))
        {
            LOGGER.trace("Added the element");
        }
        final List[] accelerationMethodOptionsArray = {accelerationMethodOptions};
        if (accelerationMethodOptionsArray[0].toString().equalsIgnoreCase("SSD IO Bypass") && isDisableAccelerationMethodSSDIOByPass() && accelerationMethodOptionsArray.length > 1)
        {
           return accelerationMethodOptionsArray[1];
        }
        else
        {
            return accelerationMethodOptionsArray[0];
        }
    }
           

    private CcodeAdapter getAdapter(final Object raidObject)
    {
        CcodeAdapter adapter = null;
        if (raidObject instanceof CcodeAdapter)
        {
            adapter = (CcodeAdapter) raidObject;
        }
        else if (raidObject instanceof CcodeArray)
        {
            final CcodeArray array = (CcodeArray) raidObject;
            adapter = (CcodeAdapter) array.getAdapter();
        }
         return adapter;

    }

    public String getCacheString()
    {
        return cacheString;
    }

    public String getControllerCachingToolTip()
    {
        return controllerCachingToolTip;
    }

    /**
     * @return encryptDataLabelTooltip 
     */
    public String getEncryptDataLabelTooltip()
    {
        return encryptDataLabelTooltip;
    }

    /**
     * Get final chunks.
     * 
     * @return Vector
     */
    public Vector getFinalChunks()
    {
        return (finalChunks == null) ? new Vector() : (Vector) finalChunks.clone();
    }

    /**
     * Gets a NumberFormat based on default locale.
     * 
     * @return NumberFormat
     */
    public NumberFormat getFormatter()
    {
        synchronized (LOCK)
        {
            final NumberFormat formatter = NumberFormat.getNumberInstance();     
            if (JCRMUtil.getAgentParameters().getDisplayUnits() == AUTOBYTES) 
            {
                formatter.setMaximumFractionDigits(MAX_FRACTION_DIGITS);
            }
            else if (JCRMUtil.getAgentParameters().getDisplayUnits() == TERABYTES) 
            {
                formatter.setMaximumFractionDigits(MAX_TERA_FRACTION_DIGITS);
            }
            return formatter;
        }

    }

    private long getFullStripeSize(int driveCount, int raidLevel, int stripeSize)
    {
        long fullStripeSizeinKB = 0 ;
        switch (raidLevel) 
        {
        case 5:
        case 6:
        case 18:
              fullStripeSizeinKB = (long) driveCount * stripeSize;
              break;
        case 0:
        case 1:
        case 14:
        case 15:
        case 110:
              fullStripeSizeinKB = (long) stripeSize;
              break;
        case 19:
        case 150:
        case 160:
              fullStripeSizeinKB = (long)(driveCount/ getSelectedSubArrayCount()) * stripeSize;
              break;
        default :
              fullStripeSizeinKB = (long) driveCount * stripeSize;

        }
        return fullStripeSizeinKB;
    }

    /**
     * @return the initMethods
     */
    public List<String> getInitMethods()
    {
        return initMethods;
    }

    /**
     * @return the initMethodStr
     */
    public String getInitMethodStr()
    {
        return initMethodStr;
    }

    /**
     * @return the initPriorityStr
     */
    public String getInitPriorityStr()
    {
        return initPriorityStr;
    }

    /**
     * get getLogicalDeviceSizeToolTip method.
     * @return logicalDeviceSizeToolTip 
     */
    public String getLogicalDeviceSizeToolTip()
    {
        synchronized (LOCK)
        {
          try
          {
           final RaidObjectSize raidObjectSize = new RaidObjectSize(sizeInMB.get());
           String maxLogicalSize = raidObjectSize.getDisplayString(1);
           final String sizeToolTip = MaxviewUtil.getMsgNls().getString("CreateLogicalSizeToolTip");
           double newMaxSize = 0;
           final DecimalFormat format = (DecimalFormat) getFormatter();
           final DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
           format.setDecimalFormatSymbols(symbols);
           final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
                  .getBackingBean("selectRaidMembersBean");
           final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
               .getBackingBean("selectCreationTypeBean");
           final SelectArraysBean selectArraysBean = (SelectArraysBean) BackingBean
               .getBackingBean("selectArraysBean");
           newMaxSize = format.parse(maxLogicalSize).doubleValue();
           if (sizeVal.equalsIgnoreCase("GB"))
           {
               maxLogicalSize = Double.toString(newMaxSize);
               sizeValStatus = "GB";
           }
           else if (sizeVal.equalsIgnoreCase("MB"))
           {
               newMaxSize = newMaxSize * 1024.0;
               maxLogicalSize = Double.toString(newMaxSize);
               sizeValStatus = "MB";
           }
           else
           {
               newMaxSize = newMaxSize / 1024.0;
               maxLogicalSize = Double.toString(newMaxSize);
               sizeValStatus = "TB";
           }
           // smart array controllers use a minimum size that depends on the block size
           if(isSmartArrayController() )
           {
               if(selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("createLogicalOnNewArray")))
               {
                   if(selectRaidMembersBean.getSelectedDrives().get(0).getBlockSizeAsString().equalsIgnoreCase("512") )
                   {
                       setLogicalDeviceSizeToolTip(sizeToolTip + "16 MB" + " to " + maxLogicalSize +" "+sizeValStatus);     
                   }
                   else
                   {
                     setLogicalDeviceSizeToolTip(sizeToolTip + "128 MB" + " to " + maxLogicalSize +" "+sizeValStatus);
                    }
                   
                }else if (selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray")))
                {
                    if(selectArraysBean.getSelectedLDrives().get(0).getBlockSizeAsString().equalsIgnoreCase("512") )
                    {
                        setLogicalDeviceSizeToolTip(sizeToolTip + "16 MB" + " to " + maxLogicalSize +" "+sizeValStatus);     
                    }
                    else
                    {
                        setLogicalDeviceSizeToolTip(sizeToolTip + "128 MB" + " to " + maxLogicalSize +" "+sizeValStatus);
                    }    
                }
                    
               
           }
           else
           {  
               
               setLogicalDeviceSizeToolTip(sizeToolTip + " " + "20 MB" + " to " + maxLogicalSize +" "+sizeValStatus);
                    
           }
              return logicalDeviceSizeToolTip; 
           }
           catch(final ParseException  e)
           {
              setLogicalDeviceSizeToolTip(" "); 
              return logicalDeviceSizeToolTip;
           }
       }
      
    }

    /**
     * @return the maxCacheStr
     */
    public String getMaxCacheStr()
    {
        return maxCacheStr;
    }

    /**
     * function to return the size of the extent in MB, based on the SubArrayCount.
     * @return The calculated value in MB
     */
    public double getMaxSizeUsingSubArrayCount()
    {
        // calculate size based on sub array count
        final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
                .getBackingBean("selectCreationTypeBean");
        final SelectArraysBean selectArraysBean = (SelectArraysBean) BackingBean.getBackingBean("selectArraysBean");
        
        final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
                .getBackingBean("selectRaidLevelBean");
        if (selectCreationTypeBean.getCreationType().equals(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray")))
        {
            final CcodeArray array = selectArraysBean.getSelectedLDrives().get(0);
            double unUsedSpace = Double.parseDouble(array.getUnUsedSpace());
            if(!Double.isInfinite(unUsedSpace) && !Double.isNaN(unUsedSpace))
            {
            final int numberOfDrives = array.getPhysicalDeviceCollection(null).size();
            switch (selectRaidLevelBean.getSelectedLevel().getRaidLevel())
            {
            case 19:
                unUsedSpace = unUsedSpace / numberOfDrives * (numberOfDrives - (getSelectedSubArrayCount() * 2));
                break;
            case 150:
                unUsedSpace = unUsedSpace / numberOfDrives * (numberOfDrives - getSelectedSubArrayCount());
                break;
            case 160:
                unUsedSpace = unUsedSpace / numberOfDrives * (numberOfDrives - (getSelectedSubArrayCount() * 2));
                break;
            default:
                break;
            }
            final int blockSize = Integer.parseInt(array.getBlockSize());
            final double sizeInMB = (unUsedSpace / 1024.0 / 1024.0) * blockSize;
            return sizeInMB;
          }
        }
        return 0;        
    }

    /**
     * @return the name
     */

    public String getName()
    {
        return name.trim();
    }

    /**
     * @return the origSize
     */
    public String getOrigSize()
    {
      // for locale support, remove grouping separator
        final DecimalFormat format = (DecimalFormat) getFormatter();
        final DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        final char seperator = symbols.getGroupingSeparator();
        final String groupDelimiter = Character.toString(seperator);
        if (groupDelimiter.equalsIgnoreCase(",")) {
            return origSize.replaceAll(groupDelimiter, "");
        } else {
            return origSize.replaceAll("\\" + groupDelimiter, "");
        }
    }

    public int getOrigSizeInMB()
    {
        return sizeInMB.get();
    }

    /**
     * @return the readCacheStr
     */
    public String getReadCacheStr()
    {
        return readCacheStr;
    }

    /**
     * @return sedEncryptDataOptionDisabledReasonTooltip
     */
    public String getSedEncryptDataOptionDisabledReasonTooltip()
    {
        return sedEncryptDataOptionDisabledReasonTooltip;
    }
    /**
     * @return the selectedSubArrayCount
     */
    public int getSelectedSubArrayCount()
    {
        return selectedSubArrayCount;
    }

    /**
     * @return the selectedSubArrayCountList
     */
    public List<Integer> getSelectedSubArrayCountList()
    {
        return selectedSubArrayCountList;
    }
    /**
     * @return the size
     */

    public String getSize()
    {
      // for locale support, remove grouping separator
        final DecimalFormat format = (DecimalFormat) getFormatter();
        final DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        final char seperator = symbols.getGroupingSeparator();
        final String groupDelimiter = Character.toString(seperator);
        if (groupDelimiter.equalsIgnoreCase(",")) {
            return size.replaceAll(groupDelimiter, "");
        } else {
            return size.replaceAll("\\" + groupDelimiter, "");
        }
    }

    /**
     * @return sizeInMB
     */
    public int getSizeInMB()
    {
        return sizeInMB.get();
    }

    /**
     * Get the size for create logical on existing array.
     * 
     * @return sizeInMBForExistingArray
     */

    public int getSizeInMBForExisingArray()
    {
        final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
                .getBackingBean("selectCreationTypeBean");
        final SelectArraysBean selectArraysBean = (SelectArraysBean) BackingBean.getBackingBean("selectArraysBean");
        // calculate size based on sub array count
        final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
                .getBackingBean("selectRaidLevelBean");
        if ((selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 19 ||  selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 160 || selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 150))
        {
            if (selectCreationTypeBean.getCreationType().equals(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray")))
            {
                final CcodeArray array = selectArraysBean.getSelectedLDrives().get(0);
                double unUsedSpace = Double.parseDouble(array.getUnUsedSpace());
                if(!Double.isInfinite(unUsedSpace) && !Double.isNaN(unUsedSpace))
                {
                final int numberOfDrives = array.getPhysicalDeviceCollection(null).size();
                switch (selectRaidLevelBean.getSelectedLevel().getRaidLevel())
                {
                case 19:
                    unUsedSpace = unUsedSpace / numberOfDrives * (numberOfDrives - (getSelectedSubArrayCount() * 2));
                    break;
                case 150:
                    unUsedSpace = unUsedSpace / numberOfDrives * (numberOfDrives - getSelectedSubArrayCount());
                    break;
                case 160:
                    unUsedSpace = unUsedSpace / numberOfDrives * (numberOfDrives - (getSelectedSubArrayCount() * 2));
                    break;
                default:
                    break;
                }
                final int blockSize = Integer.parseInt(array.getBlockSize());
                this.sizeInMBForExistingArray = (int) (unUsedSpace / 1024.0 / 1024.0 * blockSize);
                
            }
        }
        
        }
        return sizeInMBForExistingArray;
    }

    /**
     * @return the sizeVal
     */
    public String getSizeVal()
    {
        return sizeVal;
    }

    /**
     * @return the stripeMap
     */
    public Map<String,String> getStripeMap()
    {
        return Collections.unmodifiableMap(stripeMap);
    }

    /**
     * @return the stripeSize
     */

    public String getStripeSize()
    {
        return stripeSize;
    }

    /**
     * Get the stripSizeList.
     * 
     * @return stripSizeList
     */
    public List<String> getStripeSizeList()
    {
        return stripeSizeList;
    }

    public int getSubArrayCount()
    {
        final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
                .getBackingBean("selectRaidLevelBean");
        final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
                .getBackingBean("selectRaidMembersBean");
        final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
                .getBackingBean("selectCreationTypeBean");

        final SelectArraysBean selectArraysBean = (SelectArraysBean) BackingBean
                .getBackingBean("selectArraysBean");
        
        int chunkCount;
        int subArrayCount = 1;

        final WizardBean wizardBean = (WizardBean) BackingBean
                .getBackingBean("wizardBean");
        final TreeNode adapterNode = wizardBean.getNode();
      // get the RaidObject stored in treeBean 
        final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
                .getSelectedNode().getData()).getRaidObject();
        final CcodeAdapter adapter;
        if (raidObject instanceof CcodeArray)
        {
           final CcodeArray array = (CcodeArray) raidObject;
            adapter = (CcodeAdapter) array.getAdapter();
        }
        else
        {
            adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData())
                .getRaidObject();
        }
        if(adapter.supports(203) && !selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray"))) 
        {
            chunkCount = selectArraysBean.getSelectedLDrives().get(0).getHardDriveCount();
        }
        else
        {
            chunkCount = selectRaidMembersBean.getSelectedDrives().size();
        }
        switch (selectRaidLevelBean.getSelectedLevel().getRaidLevel())
        {
        case 110:
            subArrayCount = Math.max(chunkCount / 2, 2);
            break;
        case 15:
            subArrayCount = Math.max(chunkCount / 3, 2);
            break;
        case 150:
            subArrayCount = Math.max(chunkCount / 3, 2);
            break;
        case 160:
        case 19:
            subArrayCount = Math.max(chunkCount / 4, 2);
            break;
        default:
            subArrayCount = 1;

        }
        return subArrayCount;
    }
        /**
     * Return valid init methods.
     * 
     * 
     * @return valid init methods array
     */
    public int[] getValidInitMethods()
    {
        final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        final TreeNode adapterNode = wizardBean.getNode();
        // get the RaidObject stored in treeBean 
        final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
                .getSelectedNode().getData()).getRaidObject();
        final CcodeAdapter adapter;
        if (raidObject instanceof CcodeArray)
        {
           final CcodeArray array = (CcodeArray) raidObject;
            adapter = (CcodeAdapter) array.getAdapter();
        }
        else
        {
            adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData())
                .getRaidObject();
        }
        final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
                .getBackingBean("selectRaidLevelBean");
        final int raidLevel = selectRaidLevelBean.getSelectedLevel().getRaidLevel();
        if (adapter.supports(203)) 
        {
            switch (raidLevel) 
            {
                case 0:
                case 1:
                case 14:
                case 15:
                case 16:
                case 110:
                    return new int[]{6};
                case 5:
                case 18:
                case 19:
                case 150:
                    final CcodeAdapterFeatures features = adapter.getFeatures();
                    int valueOfSmartArrayRapidParityInitSupport = 0;
                    valueOfSmartArrayRapidParityInitSupport = features.getFeatSmartArrayRapidParityInitSupport();
                    if (valueOfSmartArrayRapidParityInitSupport > 0) {
                        return new int[]{6, 5};
                    } 
                return new int[]{6};
                default: 
                    return new int[]{};
              }
        } else {
              return new int[]{};
        }
    }

    /**
     * @return the writeCacheStr
     */
    public String getWriteCacheStr()
    {
        return writeCacheStr;
    }

    /**
     * @return allowPlainTextVolumes 
     */
    public boolean isAllowPlainTextVolumes()
    {
        return allowPlainTextVolumes;
    }

    private boolean isContainsLogicalDeviceWithControllerCachingEnabled(CcodeArray ccodeArray)
    {
        final Vector<CcodeLogicalDrive> logicalDevices = ccodeArray.getLogicalDriveCollection(null);
        
        for (final CcodeLogicalDrive ccodeLogicalDrive : logicalDevices)
        {
            if (ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("Controller Cache"))
            {
                return true;
            }
        }
      return false;
    }

    /**
     * @return the disableAccelerationMethodNone
     */
    public boolean isDisableAccelerationMethodNone()
    {
        return disableAccelerationMethodNone;
    }

    /**
     * @return the disableAccelerationMethodSSDIOByPass
     */
    public boolean isDisableAccelerationMethodSSDIOByPass()
    {
        return disableAccelerationMethodSSDIOByPass;
    }

    /**
     * @return the disableCaching
     */
    public boolean isDisableCaching()
    {
        return disableCaching;
    }

    /**
     * @return the disableControllerCaching
     */
    public boolean isDisableControllerCaching()
    {
        return disableControllerCaching;
    }

    /**
     * @return the disabledMaxCache
     */
    public boolean isDisabledMaxCache()
    {
        return disabledMaxCache;
    }

    /**
     * @return the disabledReadCache
     */
    public boolean isDisabledReadCache()
    {
        return disabledReadCache;
    }
    /**
     * @return the disabledStripe
     */
    public boolean isDisabledStripe()
    {
        return disabledStripe;
    }

    /**
     * @return the disabledWriteCache
     */
    public boolean isDisabledWriteCache()
    {
        return disabledWriteCache;
    }

    /**
     * @return disableEncryptionVolumeCheck
     */
    public boolean isDisableEncryptionVolumeCheck()
    {
        return disableEncryptionVolumeCheck;
    }

    /**
     * @return the disableInit
     */
    public boolean isDisableInit()
    {
        return disableInit;
    }

    /**
     * @return the disableInitMethod
     */
    public boolean isDisableInitMethod()
    {
        return disableInitMethod;
    }

    /**
     * @return the disableInitPriority
     */
    public boolean isDisableInitPriority()
    {
        return disableInitPriority;
    }

    /**
     * @return the disableMaxSize
     */
    public boolean isDisableMaxSize()
    {
        return disableMaxSize;
    }

    public boolean isDisableNumberOfParityGroups()
    {
        return disableNumberOfParityGroups;
    }

    /**
     * @return the disableReadCache
     */
    public boolean isDisableReadCache()
    {
        return disableReadCache;
    }

    /**
     * @return the disableSize
     */
    public boolean isDisableSize()
    {
        return disableSize;
    }

    /**
     * @return the disableSkipInit
     */
    public boolean isDisableSkipInit()
    {
        return disableSkipInit;
    }

    /**
     * @return the disableSSDOPO
     */
    public boolean isDisableSSDOPO()
    {
        return disableSSDOPO;
    }

    /**
     * @return the disableSSDSmartPath
     */
    public boolean isDisableSSDSmartPath()
    {
        return disableSSDSmartPath;
    }

    /**
     * @return the disableSubArrayCount
     */
    public boolean isDisableSubArrayCount()
    {
        return disableSubArrayCount;
    }

    /**
     * @return the disableVerifyWithOS
     */
    public boolean isDisableVerifyWithOS()
    {
        return disableVerifyWithOS;
    }

    /**
     * @return the disableWriteCache
     */
    public boolean isDisableWriteCache()
    {
        return disableWriteCache;
    }
    
    /**
     * @return the disableWriteCachePolicy
     */

    public boolean isDisableWriteCachePolicy()
    {
        return disableWriteCachePolicy;
    }

    /**
     * @return enableAllowPlainTextVolumes 
     */   
    public boolean isEnableAllowPlainTextVolumes()
    {
        return enableAllowPlainTextVolumes;
    }

    /**
     * @return the enablePowerManagement
     */
    public boolean isEnablePowerManagement()
    {
        return enablePowerManagement;
    }
    
    /**
     * @return isEncryptionLoggedIn 
     */   
    public boolean isEncryptionLoggedIn()
    {
        return isEncryptionLoggedIn;
    }

    /**
     * Checks whether the logical device is created on SSD drives.
     */
    public boolean isLogicalCreatedOnSSD()
    {

        final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
                .getBackingBean("selectCreationTypeBean");

        final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
                .getBackingBean("selectRaidMembersBean");
        final SelectArraysBean selectArraysBean = (SelectArraysBean) BackingBean
                .getBackingBean("selectArraysBean");

        if (selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray")))
        {
            if(selectRaidMembersBean.getSelectedDrives().get(0).isNonSpinning())
            {
                return true;
            }
        }
        else if (selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray")))
        {
            if(selectArraysBean.getSelectedLDrives().get(0).getInterfaceTypeStr().equalsIgnoreCase("SATA SSD")
                    || selectArraysBean.getSelectedLDrives().get(0).getInterfaceTypeStr().equalsIgnoreCase("SAS SSD"))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the isMaxSize
     */
    public boolean isMaxSize()
    {
        return maxSize;
    }

    /**
     * @return the powerManagement
     */
    public boolean isPowerManagement()
    {
        return powerManagement;
    }

    /**
     * @return the renderAccelerationMethodOption
     */
    public boolean isRenderAccelerationMethodOption()
    {
        return renderAccelerationMethodOption;
    }

    /**
     * @return the renderControllerCachingInfoIcon
     */
    public boolean isRenderControllerCachingInfoIcon()
    {
        return renderControllerCachingInfoIcon;
    }

    /**
     * @return renderEncryptSEDBasedEncryptionTooltip
     */
    public boolean isRenderEncryptSEDBasedEncryptionTooltip()
    {
        return renderEncryptSEDBasedEncryptionTooltip;
    }

    /**
     * return the value of renderSSDIOBypassOption.
     * 
     * @return renderSSDIOBypassOption
     */
    public boolean isRenderSSDIOBypassOption()
    {
        return renderSSDIOBypassOption;
    }

    /**
     * @return sedBasedEncryptionConfigured 
     */
    public boolean isSedBasedEncryptionConfigured()
    {
        return sedBasedEncryptionConfigured;
    }

    /**
     * state that tells whether the size has been changed.
     * 
     * @return isSizeChanged
     */
    public boolean isSizeChangedFromDefault()
    {
        return isSizeChanged.get();
    }

    /**
     * @return the skipInit
     */
    public boolean isSkipInit()
    {
        return skipInit.get();
    }

    public boolean isSmartArrayController()
    {
        final WizardBean wizardBean = (WizardBean) BackingBean
                .getBackingBean("wizardBean");
        if (wizardBean.isSmartArrayController())
        {
          smartArrayController =  true;
        } else {
          smartArrayController =  false;
        }
        return smartArrayController;
         
    }

    /**
     * @return the smartHBASupported
     */
    public boolean isSmartHBASupported()
    {
        return smartHBASupported;
    }

    /**
     * Is Verify With OS.
     * 
     * @return true if verify
     */
    public boolean isVerifyWithOS()
    {
        return verifyWithOS;
    }

    /**
     * @return the windowsOS
     */
    public boolean isWindowsOS()
    {
        return windowsOS;
    }


    public void onAccelerationModeChange()
    {
        try
        {
           final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
           final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
                   .getBackingBean("selectCreationTypeBean");
           final SelectArraysBean selectArraysBean = (SelectArraysBean) BackingBean
                   .getBackingBean("selectArraysBean");
           // get the RaidObject stored in treeBean 
           final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
                   .getSelectedNode().getData()).getRaidObject();
           final CcodeAdapter adapter = getAdapter(raidObject);
          // set the navigation icon's hyperlinks and images
          for(int i =wizardBean.getCurrentPageIndex()+ 1; i< wizardBean.
                  getCurrentBackingBeans().size(); i++) 
          {
            if (wizardBean.getCurrentBackingBeans().
                    get(i).isVisited()) 
            {
              wizardBean.getCurrentBackingBeans().
                      get(i).setVisited(false);
            }
              ((WizNavigation) wizardBean.getNavList().
                      get(i)).setShowImage(false);
          } //for
          setChanged(true);
        if (adapter != null && adapter.supports(208))  
        {
          if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected") ||
                  adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Hot Removed") ||
                  adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Battery Not Connected") ||
                  adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Charging"))
          {
            wizardBean.setHelpText(MaxviewUtil.getMsgNls()
                .getString("createLogicalDeviceSizeOptimizationWarning") + "<br />" + 
            MaxviewUtil.getMsgNls().getString("controllerCachePowerFailureWarning"));
          }
          else
          {
            wizardBean.setHelpText(MaxviewUtil.getMsgNls()
                    .getString("createLogicalDeviceSizeOptimizationWarning"));
          }
        } 
        else 
        {
          wizardBean.setHelpText(MaxviewUtil.getMsgNls()
                  .getString("createLogicalDeviceSizeOptimizationWarning"));
        }
        if (selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray")) && 
            (selectArraysBean.getSelectedLDrives().get(0).getInterfaceTypeStr().equalsIgnoreCase("SATA SSD")
                || selectArraysBean.getSelectedLDrives().get(0).getInterfaceTypeStr().equalsIgnoreCase("SAS SSD")))
        {    
            if(raidObject instanceof CcodeAdapter)
            {
                final ArrayList<CcodeArray> selectedDrivesList = selectArraysBean.getSelectedLDrives();
                final CcodeArray array = selectedDrivesList.get(0);
                if (!array.isSSDIOBypass() && isContainsLogicalDeviceWithControllerCachingEnabled(array) && getAccelerationMethod().equalsIgnoreCase("SSD IO Bypass"))
                {
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("accelerationMethodWarningMessage"));
                }
            }
            else if(raidObject instanceof CcodeArray)
            {
                final CcodeArray array = (CcodeArray) raidObject;
                if (!array.isSSDIOBypass() && isContainsLogicalDeviceWithControllerCachingEnabled(array) && getAccelerationMethod().equalsIgnoreCase("SSD IO Bypass"))
                {
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("accelerationMethodWarningMessage"));
                }
            }
        }
        if ( (adapter != null ) && (!adapter.supports(208))
                && getAccelerationMethod().equalsIgnoreCase("Controller Cache"))
        {
            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("controllerCachePowerFailureWarning"));
        }
        
    }
    catch(final IndexOutOfBoundsException e)
    {
        if (getLogger() != null)
        {
           getLogger().error("IndexOutOfBoundsException Occurred", e.getMessage());
        }
        
    }
        
    }
    public void onCacheChange() {
        try
        {
            final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            // get the RaidObject stored in treeBean 
            final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
                    .getSelectedNode().getData()).getRaidObject();
            final CcodeAdapter adapter = getAdapter(raidObject);
          // set the navigation icon's hyperlinks and images
          for(int i =wizardBean.getCurrentPageIndex()+ 1; i< wizardBean.
                  getCurrentBackingBeans().size(); i++) 
          {
            if (wizardBean.getCurrentBackingBeans().
                    get(i).isVisited()) 
            {
              wizardBean.getCurrentBackingBeans().
                      get(i).setVisited(false);
            }
              ((WizNavigation) wizardBean.getNavList().
                      get(i)).setShowImage(false);
          } 
          setChanged(true);
          if (cacheString.equalsIgnoreCase("Disabled"))
          {
              setDisableWriteCachePolicy(false);
          }
          if (wizardBean.isSmartArrayController()) 
          {
              if ( (adapter != null ) && (!adapter.supports(208)))
              {
                if (cacheString.equalsIgnoreCase("Enabled"))
                {
                    wizardBean.setHelpText(messageResource
                            .getString("controllerCachePowerFailureWarning"));
                }
                else
                {
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls()
                            .getString("createLogicalDeviceSizeOptimizationWarning"));
                }
              } 
              else if(( adapter != null) && (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected") 
                        || adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Hot Removed") 
                        || adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Battery Not Connected") 
                        || adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Charging")))
              {
                wizardBean.setHelpText(MaxviewUtil.getMsgNls()
                          .getString("createLogicalDeviceSizeOptimizationWarning") + "<br />" + 
                      MaxviewUtil.getMsgNls().getString("controllerCachePowerFailureWarning"));
              }
          }
         
        }
        catch(final IndexOutOfBoundsException e)
        {
          LOGGER.error(e);
        }
    }
    
    /**
     * On change in byte offset check, change the boolean.
     */
    public void onChangeMaxSizeCheck()
    {
        synchronized (LOCK)
        {
            if (getSize() == null || getSize().equals(getOrigSize()))
            {
                isSizeChanged.set(false);
            }
            else
            {
                isSizeChanged.set(true);
            }

            if (isMaxSize() == false)
            {
                setDisableSize(false);
            }
            else
            {
                setSizeVal("GB");
                sizeValStatus = "GB";
                final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
                        .getBackingBean("selectCreationTypeBean");
                final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
                CcodeAdapter adapter = null;
                if (wizardBean.getNode().getType().equalsIgnoreCase("Array"))
                {
                    final TreeNode arrayNode = wizardBean.getNode();
                    final CcodeArray ccodeArray = (CcodeArray) ((MaxViewNode) arrayNode.getData()).getRaidObject();
                    adapter = (CcodeAdapter) ccodeArray.getAdapter();
                }
                else
                {
                    final TreeNode adapterNode = wizardBean.getNode();
                    adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject();
                }
                if ((adapter != null) && adapter.supports(203) 
                        && selectCreationTypeBean.getCreationType().equals(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray")))
                {
                    try
                    {
                        sizeInMB.set(Integer.parseInt(String.valueOf(recalculateSize())));
                    }
                    catch(final NumberFormatException exception)
                    {
                      LOGGER.info("NumberFormatException Occured", exception);
                    }
                }
                final RaidObjectSize raidObjectSize = new RaidObjectSize(sizeInMB.get());
                size = raidObjectSize.getDisplayString(1);
                origSize = size;
                setDisableSize(true);
                wizardBean.setDisableNext(false);
                if (wizardBean.isSmartArrayController()) 
                {
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls()
                            .getString("createLogicalDeviceSizeOptimizationWarning"));
                    if ((adapter != null ) && adapter.supports(208) && (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected") 
                               || adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Hot Removed") 
                               || adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Battery Not Connected") 
                               || adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Charging")))
                    {
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls()
                                .getString("createLogicalDeviceSizeOptimizationWarning") + "<br />" + 
                            MaxviewUtil.getMsgNls().getString("controllerCachePowerFailureWarning"));
                    }
                    if (isMaxSize())
                    {
                       wizardBean.setDisableBack(false);  
                    }
                }
                else 
                {
                    wizardBean.setWarningIcon(false);
                    wizardBean.setHelpImageURL(" ");
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().
                            getString("setRaidAttributesHelp"));
                }
            }
            setChanged(true);
        }
    
    }

    /**
     * Internal event handler when user changes initialization method.
     * Truncate all next pages in Wizard upon back navigation.
     */
    public void onInitMethodChange()
    {
        try
        {
            final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
          // set the navigation icon's hyperlinks and images
            for (int i = wizardBean.getCurrentPageIndex() + 1; i < wizardBean.getCurrentBackingBeans().size(); i++)
            {
                  if (wizardBean.getCurrentBackingBeans().get(i).isVisited())
                  {
                      wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
                  }
                  ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
            }
            setChanged(true);
        } catch (final IndexOutOfBoundsException e) {
            LOGGER.error(e);
        }
    }

    /**
     * Internal event handler when user changes task priority. Truncate all
     * next pages in Wizard upon back navigation.
     */
    public void onInitPriorityChange() {
        try {
          final WizardBean wizardBean = (WizardBean) BackingBean
                  .getBackingBean("wizardBean");
          // set the navigation icon's hyperlinks and images
          for(int i =wizardBean.getCurrentPageIndex()+ 1; i< wizardBean.
                  getCurrentBackingBeans().size(); i++) 
          {
            if (wizardBean.getCurrentBackingBeans().
                    get(i).isVisited()) 
            {
              wizardBean.getCurrentBackingBeans().
                      get(i).setVisited(false);
            }
            ((WizNavigation) wizardBean.getNavList().
                    get(i)).setShowImage(false);
          } // for  
          setChanged(true);
        } catch (final IndexOutOfBoundsException e) {
          LOGGER.error(e);
        }
    }
    public void onMaxCacheChange() {
        try {
          final WizardBean wizardBean = (WizardBean) BackingBean
                  .getBackingBean("wizardBean");
          // set the navigation icon's hyperlinks and images
          for(int i =wizardBean.getCurrentPageIndex()+ 1; i< wizardBean.
                  getCurrentBackingBeans().size(); i++) 
          {
            if (wizardBean.getCurrentBackingBeans().
                    get(i).isVisited()) 
            {
              wizardBean.getCurrentBackingBeans().
                      get(i).setVisited(false);
            }
             ((WizNavigation) wizardBean.getNavList().
                    get(i)).setShowImage(false);
          }   // for
          setChanged(true);
        } catch (final IndexOutOfBoundsException e) {
          LOGGER.error(e);
        }
    }

    /**
     * Internal event handler when user changes name. Truncate all
     * next pages in Wizard upon back navigation.
     */
    public void onNameChange() {
        try {
          final WizardBean wizardBean = (WizardBean) BackingBean
                  .getBackingBean("wizardBean");
          // set the navigation icon's hyperlinks and images
          for(int i =wizardBean.getCurrentPageIndex()+ 1; i< wizardBean.
                 getCurrentBackingBeans().size(); i++) 
          {
            if (wizardBean.getCurrentBackingBeans().
                    get(i).isVisited()) {
              wizardBean.getCurrentBackingBeans().
                      get(i).setVisited(false);
            }
            ((WizNavigation) wizardBean.getNavList().
                    get(i)).setShowImage(false);
          } // for
          setChanged(true);
        } catch (final IndexOutOfBoundsException e) {
          LOGGER.error(e);
        }
    }
    public void onPowerChange() {
        try {
          final WizardBean wizardBean = (WizardBean) BackingBean
                  .getBackingBean("wizardBean");
          // set the navigation icon's hyperlinks and images
          for(int i =wizardBean.getCurrentPageIndex()+ 1; i< wizardBean.
                  getCurrentBackingBeans().size(); i++) 
          {
            if (wizardBean.getCurrentBackingBeans().
                    get(i).isVisited()) 
            {
              wizardBean.getCurrentBackingBeans().
                      get(i).setVisited(false);
            }
            ((WizNavigation) wizardBean.getNavList().
                    get(i)).setShowImage(false);
          } // for   
          setChanged(true);
        } catch (final IndexOutOfBoundsException e) {
          LOGGER.error(e);
        }
    }

    /**
     * Internal event handler when user changes read cache. Truncate
     * all next pages in Wizard upon back navigation.
     */

    public void onReadCacheChange() {
        try {
          final WizardBean wizardBean = (WizardBean) BackingBean
                  .getBackingBean("wizardBean");
          // set the navigation icon's hyperlinks and images
          for(int i =wizardBean.getCurrentPageIndex()+ 1; i< wizardBean.
                  getCurrentBackingBeans().size(); i++) 
          {
            if (wizardBean.getCurrentBackingBeans().get(i).
                    isVisited()) {
              wizardBean.getCurrentBackingBeans().get(i).
                      setVisited(false);
            }
            ((WizNavigation) wizardBean.getNavList().
            get(i)).setShowImage(false);
          } // for  
          setChanged(true);
        } catch (final IndexOutOfBoundsException e) {
          LOGGER.error(e);
        }
    }
    /**
     * Event handler when the user changes the size. Truncate all next pages in
     * Wizard upon back navigation.
     */
    public void onSizeChange() {
        try {
            final WizardBean wizardBean = (WizardBean) BackingBean
                    .getBackingBean("wizardBean");
            CcodeAdapter ccodeAdapter = null;
            final TreeNode treeNode = wizardBean.getNode();
            if (null != treeNode) {
                final MaxViewNode node = (MaxViewNode) treeNode.getData();
                if (null != node) {
                    final RaidObject raidObject = (RaidObject) node
                            .getRaidObject();
                    if (raidObject instanceof CcodeAdapter) {
                        ccodeAdapter = (CcodeAdapter) raidObject;
                    } else if (raidObject instanceof CcodeArray) {
                        ccodeAdapter = (CcodeAdapter) raidObject.getAdapter();
                    }
                }
            }
            // set the navigation icon's hyperlinks and images
            for (int i = wizardBean.getCurrentPageIndex() + 1; i < wizardBean
                    .getCurrentBackingBeans().size(); i++) {
                if (wizardBean.getCurrentBackingBeans()
                        .get(i).isVisited()) {
                    wizardBean.getCurrentBackingBeans().get(i)
                            .setVisited(false);
                }
                ((WizNavigation) wizardBean.getNavList().get(i))
                        .setShowImage(false);
            }
            setChanged(true);
            final DecimalFormat format = (DecimalFormat) getFormatter();
            final DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
            format.setDecimalFormatSymbols(symbols);
            if (getSize().equals(getOrigSize())) {
                isSizeChanged.set(false);
            } else {
                isSizeChanged.set(true);
            }
            PrimeFaces.current().executeScript("getSize('"+escapeJavaScript(getSize())+"')");
            if (validSize(getSize())) {
                if (wizardBean.isSmartArrayController()) {
                    wizardBean.setWarningIcon(true);
                    wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                    wizardBean.setHelpText(MaxviewUtil
                            .getMsgNls().getString(
                                    "createLogicalDeviceSizeOptimizationWarning"));
                    if (ccodeAdapter !=null && ccodeAdapter.supports(208))
                    {
                        if (ccodeAdapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")
                                || ccodeAdapter.getGreenBackupPowerStatus().equalsIgnoreCase("Hot Removed")
                                || ccodeAdapter.getGreenBackupPowerStatus().equalsIgnoreCase("Battery Not Connected")
                                || ccodeAdapter.getGreenBackupPowerStatus().equalsIgnoreCase("Charging"))
                        {
                            wizardBean.setHelpText(MaxviewUtil
                                    .getMsgNls().getString(
                                        "createLogicalDeviceSizeOptimizationWarning") + "<br />" + 
                                    MaxviewUtil.getMsgNls().getString("controllerCachePowerFailureWarning"));
                        }
                        
                    }
                    wizardBean.setDisableNext(false);
                    wizardBean.setDisableBack(false);
                } else {
                    wizardBean.setWarningIcon(false);
                    wizardBean.setHelpImageURL(" ");
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString(
                            "setRaidAttributesHelp"));
                    wizardBean.setDisableNext(false);
                }
            } else {
                wizardBean.setWarningIcon(true);
                wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                wizardBean
                        .setHelpText(MaxviewUtil.getMsgNls().getString(
                                "invalidSize")
                                + ". " + getLogicalDeviceSizeToolTip());
                wizardBean.setDisableNext(true);
                if (wizardBean.isSmartArrayController()) {
                    wizardBean.setDisableBack(true);
                }
            }
        } catch (final MissingResourceException | IndexOutOfBoundsException e) {
            LOGGER.error(e);
        }
    }
    /**
     * Internal event handler when user changes skip initialization setting.
     * Truncate all next pages in Wizard upon back navigation.
     */
    public void onSkipInitSelect() {
        try {
            if (skipInit.get()) {
                this.setDisableInit(true);
                this.initMethodStr = "None";
            } else {
                this.setDisableInit(false);
                if (!this.initMethods.isEmpty())
                 {
                	this.initMethodStr = initMethods.get(0);
                }
                 else
                 {
                    this.initMethodStr = "None";
                }
             }
           final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
          // set the navigation icon's hyperlinks and images
          for(int i =wizardBean.getCurrentPageIndex()+ 1; i< wizardBean.
                  getCurrentBackingBeans().size(); i++) 
          {
            if (wizardBean.getCurrentBackingBeans().
                    get(i).isVisited()) 
            {
              wizardBean.getCurrentBackingBeans().
                      get(i).setVisited(false);
            }
              ((WizNavigation) wizardBean.getNavList().
                      get(i)).setShowImage(false);
          } // for
          setChanged(true);
        } catch (final IndexOutOfBoundsException e) {
          LOGGER.error(e);
        }

    }
    /**
     * Internal event handler when user changes the stripe size. Truncate all
     * next pages in Wizard upon back navigation.
     */
    public void onStripeSizeChange() {
        try {
          final WizardBean wizardBean = (WizardBean) BackingBean
                  .getBackingBean("wizardBean");
          for(int i =wizardBean.getCurrentPageIndex()+ 1; i< wizardBean.
                  getCurrentBackingBeans().size(); i++) 
          {
            if (wizardBean.getCurrentBackingBeans().
                    get(i).isVisited()) 
            {
              wizardBean.getCurrentBackingBeans().
                      get(i).setVisited(false);
            }
              ((WizNavigation) wizardBean.getNavList().
                      get(i)).setShowImage(false);
          } //for
          setChanged(true);
        } catch (final IndexOutOfBoundsException e) {
          LOGGER.error(e);
        }
    }

    /**
     * Recalculates the size and the valid stripe sizes when the sub array count changes.
     *
     */
    public void onSubArrayCountChange()
    {
        // calculate size based on sub array count
        final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
                .getBackingBean("selectCreationTypeBean");
        final SelectArraysBean selectArraysBean = (SelectArraysBean) BackingBean.getBackingBean("selectArraysBean");
        final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
                .getBackingBean("selectRaidLevelBean");
        final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
                .getBackingBean("selectRaidMembersBean");
        
        CcodeAdapter adapter;
        int driveCount;
        if (selectCreationTypeBean.getCreationType().equals(MaxviewUtil.getMsgNls().getString(
                "createLogicalOnExistingArray")))
        {
            final CcodeArray array = selectArraysBean.getSelectedLDrives().get(0);
            adapter = (CcodeAdapter) array.getAdapter();
            double unUsedSpace = Double.parseDouble(array.getUnUsedSpace());
            final int numberOfDrives = array.getPhysicalDeviceCollection(null).size();
            driveCount = numberOfDrives;
            if(!Double.isInfinite(unUsedSpace) && !Double.isNaN(unUsedSpace))
            {
                switch (selectRaidLevelBean.getSelectedLevel().getRaidLevel())
                {
                case 19:
                    unUsedSpace = unUsedSpace / numberOfDrives * (numberOfDrives - (getSelectedSubArrayCount() * 2));
                    break;
                case 150:
                    unUsedSpace = unUsedSpace / numberOfDrives * (numberOfDrives - getSelectedSubArrayCount());
                    break;
                case 160:
                    unUsedSpace = unUsedSpace / numberOfDrives * (numberOfDrives - (getSelectedSubArrayCount() * 2));
                    break;
                default:
                    break;
                }
                final int blockSize = Integer.parseInt(array.getBlockSize());
                sizeInMB.set((int) (unUsedSpace / 1024.0 / 1024.0 * blockSize));
                final RaidObjectSize raidObjectSize = new RaidObjectSize(sizeInMB.get());
                if (getSize() != null && getSize().equalsIgnoreCase(getOrigSize()))
                {
                    if (getSizeVal().equalsIgnoreCase("MB"))
                    {
                        size = raidObjectSize.getDisplayString(0);
                    }
                    else if (getSizeVal().equalsIgnoreCase("GB"))
                    {
                        size = raidObjectSize.getDisplayString(1);
                    }
                    else
                    {
                        size = raidObjectSize.getDisplayString(2);
                    }
                    origSize = size;
                }
            }

        }
        else
        {
            final WizardBean wizardBean = (WizardBean) BackingBean
                    .getBackingBean("wizardBean");
            final TreeNode adapterNode = wizardBean.getNode();
            adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData())
                    .getRaidObject();
            final ArrayList<CcodeHardDrive> selectedDrivesList = selectRaidMembersBean.getSelectedDrives();
            driveCount = selectedDrivesList.size();
            final long selectedHardDriveBlockSize = selectedDrivesList.get(0).getBlockSize();
            try
            {
                sizeInMB.set(Integer.parseInt(String.valueOf(recalculateSize() * selectedHardDriveBlockSize / MaxViewConstants.BYTES_PER_MEGABYTE)));
            }
            catch(final NumberFormatException exception)
            {   
                LOGGER.info("NumberFormatException Occured",exception);
            }
            final RaidObjectSize raidObjectSize = new RaidObjectSize(sizeInMB.get());
            if (getSize().equalsIgnoreCase(getOrigSize()))
            {
                if (getSizeVal().equalsIgnoreCase("MB"))
                {
                    size = raidObjectSize.getDisplayString(0);
                }
                else if (getSizeVal().equalsIgnoreCase("GB"))
                {
                    size = raidObjectSize.getDisplayString(1);
                }
                else
                {
                    size = raidObjectSize.getDisplayString(2);
                }
                origSize = size;
            }
        }
        if ((adapter != null) && (adapter.supports(203)))
        {
            final List<String> stripeSizeList = getStripeSizeList();
            if (selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 150
                    || selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 160
                    || selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 19)
            {
                // iterate over a copy, entries are removed from the list
                for (final String stripeSize : new ArrayList<>(stripeSizeList))
                {
                    if (selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 150
                            && (driveCount - getSelectedSubArrayCount()) * Integer.parseInt(stripeSize) > adapter
                            .getMaximumSafeFullStripeSizeInKB())
                    {
                        if(!removeStripeSizeList(stripeSize))
                        {LOGGER.trace("Unable to remove element");}
                    }
                    else if (((selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 160) || (selectRaidLevelBean
                            .getSelectedLevel().getRaidLevel() == 19))
                            && (driveCount - 2 * getSelectedSubArrayCount()) * Integer.parseInt(stripeSize) > adapter
                                    .getMaximumSafeFullStripeSizeInKB())
                    {
                        if(!removeStripeSizeList(stripeSize))
                        {LOGGER.trace("Unable to remove element");}
                    }
                }     
            }
        }
        setChanged(true);
    }
    
    /**
     * On write cache change, reset the visited flag for subsequent pages in Wizard.
     * Truncate all next pages in Wizard upon back navigation. 
     */
    public void onWriteCacheChange() 
    {
        try
        {
          final WizardBean wizardBean = (WizardBean) BackingBean
                  .getBackingBean("wizardBean");
          // set the navigation icon's hyperlinks and images
          for(int i =wizardBean.getCurrentPageIndex()+ 1; i< wizardBean.
                  getCurrentBackingBeans().size(); i++) 
          {
            if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) 
            {
              wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
            }
              ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
          }
          setChanged(true);       
        } catch (final IndexOutOfBoundsException e) {
          LOGGER.error(e);
        }
    }
    
    /**
     * On change in write cache policy, reset the visited flag for subsequent pages in Wizard.
     * Truncate all next pages in Wizard upon back navigation. 
     */
    
    public void onWriteCachePolicyChange()
    {
        try
        {
          final WizardBean wizardBean = (WizardBean) BackingBean
                  .getBackingBean("wizardBean");
          // set the navigation icon's hyperlinks and images
          for(int i =wizardBean.getCurrentPageIndex()+ 1; i< wizardBean.
                  getCurrentBackingBeans().size(); i++) 
          {
            if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) 
            {
              wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
            }
            ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
          }
          setChanged(true);
        } catch(final IndexOutOfBoundsException  e) {
            LOGGER.error(e);
        }
        
    }


    /**
     * Calculate the size.
     *
     * @return Long, the size calculated.
     */
    public long recalculateSize()
    {
        final WizardBean wizardBean = (WizardBean) BackingBean
                .getBackingBean("wizardBean");
        CcodeAdapter adapter = null;
        if (wizardBean.getNode().getType().equalsIgnoreCase("Array"))
        {
          final TreeNode arrayNode = wizardBean.getNode();
          final CcodeArray ccodeArray = (CcodeArray) ((MaxViewNode) arrayNode.getData()).getRaidObject();
          adapter = (CcodeAdapter) ccodeArray.getAdapter();
        } 
        else
        {
            final TreeNode adapterNode = wizardBean.getNode();
            adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject();
        }
        long size = 0;
        final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
                .getBackingBean("selectRaidLevelBean");
        final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
                .getBackingBean("selectRaidMembersBean");
        final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
                .getBackingBean("selectCreationTypeBean");
        Long returnValue = 0L;
        if ((adapter != null) && adapter.supports(203) && selectCreationTypeBean.getCreationType().equals(MaxviewUtil.getMsgNls()
                .getString("createLogicalOnExistingArray"))) 
        {
            returnValue = (long) getSizeInMBForExisingArray();
        }
    else 
    {            
            final ArrayList<CcodeHardDrive> selectedDrives = selectRaidMembersBean.getSelectedDrives();
            Vector chunks = new Vector();
            Chunk chunk;
            for (final CcodeHardDrive ccodeHardDrive : selectedDrives) 
            {
              chunk = ccodeHardDrive.getLargestHole();
              if(chunks.add(chunk))
              {
                  LOGGER.trace("Added the element");
              }
           }
         
           final Vector newChunks = coerceChunkSizes(chunks);
           if (newChunks.isEmpty()) {
               return 0;
           }
           if ((adapter != null) && adapter.supports(203)
                  && ((selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 0 || 
                              selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 16))) 
           {
                if (newChunks.size() < 1) {
                    return 0;
                }
           } else {
                if (newChunks.size() < RaidLevel
                        .getMinimumDriveCount(selectRaidLevelBean
                                .getSelectedLevel().getRaidLevel())) {
                    return 0;
                }
           }

           Chunk newChunk;
           final Enumeration chunkEnum = newChunks.elements();
           while (chunkEnum.hasMoreElements()) {
               newChunk = (Chunk) chunkEnum.nextElement();
               size = Math.addExact(size, newChunk.getLongSectorCount());
           }
           final int chunkCount = newChunks.size();           
           returnValue = RaidLevel.calculateMaxDataSize(size, chunkCount,
              selectRaidLevelBean.getSelectedLevel().getRaidLevel(),getSelectedSubArrayCount(), adapter);
       }
       return returnValue;
        
    }

    /**
     * Remove strip from strip list.
     * 
     * @param stripeSize
     *            the stripSize
     * @return isRemoved
     */
    public boolean removeStripeSizeList(String stripeSize)
    {
        if(stripeSize==null)
        {LOGGER.trace("stripeSize is null");}
        return stripeSizeList.remove(stripeSize);
    }

    /**
     * set the accelerationMethod Instance.
     * 
     * @param accelerationMethod acceleration method
     */
    
    public void setAccelerationMethod(String accelerationMethod)
    {
      if(accelerationMethod==null)
      {LOGGER.trace("accelerationMethod is null");}
      this.accelerationMethod =  accelerationMethod;
    }

    /**
    * setAllowPlainTextVolumes method with flag as boolean.
    * @param allowPlainTextVolumes
    */
    public void setAllowPlainTextVolumes(boolean allowPlainTextVolumes)
    {
       if(allowPlainTextVolumes)
       {LOGGER.trace("allowPlainTextVolumes is false");}
       this.allowPlainTextVolumes = allowPlainTextVolumes;
    }

  
    /**
     * 
     * @param flag
     */
    public void setCacheEnableDisabled(final boolean flag)
    {
        if(flag)
        {LOGGER.trace("flag is false");}
      SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
                 .getBackingBean("selectRaidMembersBean");
         selectRaidMembersBean.setCheckForSsdDrive(flag);
        setCacheTrueFalse(selectRaidMembersBean);
     
    }   
    /**
     * set value to caching String.
     * 
     * @param cacheString value.
     */
    
    public void setCacheString(String cacheString)
    {
        if(cacheString==null)
        {LOGGER.trace("cacheString is null");}
        this.cacheString =  cacheString;
    }

    /**
     * Set cache values True/False.
     * @param selectRaidMembersBean
     */
     public void setCacheTrueFalse(final SelectRaidMembersBean selectRaidMembersBean) 
     {
       if(selectRaidMembersBean==null)
       {LOGGER.trace("selectRaidMembersBean is null");}
        if (selectRaidMembersBean.isCheckForSsdDrive()) 
        {
            writeCacheStr = "Disabled";
            readCacheStr = "Disabled";
            maxCacheStr = "Disabled";
            disabledWriteCache = true;
            disabledReadCache = true;
        } else {
            writeCacheStr = getWriteCacheStr();
            readCacheStr = "Enabled";
            maxCacheStr = "Enabled";
            disabledWriteCache = false;
            disabledReadCache = false;
            }
     }
    
    /**
     * set the controller Caching tool tip.
     * 
     * @param controllerCachingToolTip controller caching tool tip
     */
   
     public void setControllerCachingToolTip(String controllerCachingToolTip)
     {
       if(controllerCachingToolTip==null)
       {LOGGER.trace("controllerCachingToolTip is null");}
       this.controllerCachingToolTip =  controllerCachingToolTip;
     }
    
     public void setDisableAccelerationMethodNone(boolean disableAccelerationMethodNone)
     {
       if(disableAccelerationMethodNone)
       {LOGGER.trace("disableAccelerationMethodNone is false");}
       this.disableAccelerationMethodNone =  disableAccelerationMethodNone;
     }

    /**
     * disable Acceleration Method SSD IO ByPass.
     * 
     * @param disableAccelerationMethodSSDIOByPass
     */
     public void setDisableAccelerationMethodSSDIOByPass(boolean disableAccelerationMethodSSDIOByPass)
     {
       if(disableAccelerationMethodSSDIOByPass)
       {LOGGER.trace("disableAccelerationMethodSSDIOByPass is false");}
       this.disableAccelerationMethodSSDIOByPass =  disableAccelerationMethodSSDIOByPass;
     }
    
    /**
     * Disable Caching.
     * 
     * @param disableCaching disable caching.
     */
    
    public void setDisableCaching(final boolean disableCaching)
    {
        if(disableCaching)
        {LOGGER.trace("disableCaching is false");}
        this.disableCaching = disableCaching;
    }
    
    /**
     * Disable Controller Caching.
     * 
     * @param disableControllerCaching disable controller caching.
     */
    
    public void setDisableControllerCaching(boolean disableControllerCaching)
    {
        if(disableControllerCaching)
        {LOGGER.trace("disableControllerCaching is false");}
        this.disableControllerCaching =  disableControllerCaching;
    }
     
    
     /**
     * set the disabledMaxCache.
     * 
     * @param disabledMaxCache
     *  
     */
     public void setDisabledMaxCache(final boolean disabledMaxCache)
     {
        if(disabledMaxCache)
        {LOGGER.trace("disabledMaxCache is false");}
         this.disabledMaxCache = disabledMaxCache;
     }
    
     /**
     * set the disabledReadCache.
     * 
     * @param disabledReadCache.
     *
     */
     public void setDisabledReadCache(final boolean disabledReadCache)
     {
        if(disabledReadCache)
        {LOGGER.trace("disabledReadCache is false");}
         this.disabledReadCache = disabledReadCache;
     }

    /**
     * set the disabledStripe.
     * 
     * @param disabledStripe.
     */
    
    public void setDisabledStripe(final boolean disabledStripe)
    {
      if(disabledStripe)
      {LOGGER.trace("disabledStripe is false");}
      this.disabledStripe = disabledStripe;
    }

    /**
     * set the disabledWriteCache.
     * 
     * @param disabledWriteCache
     */
    public void setDisabledWriteCache(final boolean disabledWriteCache)
    {
        if(disabledWriteCache)
        {LOGGER.trace("disabledWriteCache is false");}
        this.disabledWriteCache = disabledWriteCache;
    }

    /**
    * setDisableEncryptionVolumeCheck method with flag as boolean.
    * @param disableEncryptionVolumeCheck
    */
    public void setDisableEncryptionVolumeCheck(boolean disableEncryptionVolumeCheck)
    {
       if(disableEncryptionVolumeCheck)
       {LOGGER.trace("disableEncryptionVolumeCheck is false");}
       this.disableEncryptionVolumeCheck = disableEncryptionVolumeCheck;
    }

    /**
     * Set the disabled initialization.
     * 
     * @param disableInit
     *            Boolean
     */
    public void setDisableInit(final boolean disableInit)
    {
        if(disableInit)
        {LOGGER.trace("disableInit is false");}
        this.disableInit = disableInit;
    }

    /**
     * Set the Initialization Method Disabled.
     * 
     * @param disableInitMethod
     *            Boolean.
     */
    public void setDisableInitMethod(final boolean disableInitMethod)
    {
        if(disableInitMethod)
        {LOGGER.trace("disableInitMethod is false");}
        this.disableInitMethod = disableInitMethod;
    }

    /**
     * Set the flag to disable initialization priority.
     * 
     * @param disableInitPriority
     *            Boolean.
     */
    public void setDisableInitPriority(final boolean disableInitPriority)
    {
        if(disableInitPriority)
        {LOGGER.trace("disableInitPriority is false");}
        this.disableInitPriority = disableInitPriority;
    }

    /**
     * Set disable MaxSize Instance with flag as boolean value.
     * 
     * @param disableMaxSize
     *            boolean
     */

    public void setDisableMaxSize(final boolean disableMaxSize)
    {
        if(disableMaxSize)
        {LOGGER.trace("disableMaxSize is false");}
        this.disableMaxSize = disableMaxSize;
    }

    /**
     * Set the NumberOfParityGroups to disable.
     * 
     * @param disableNumberOfParityGroups
     *            boolean.
     */

    public void setDisableNumberOfParityGroups(boolean disableNumberOfParityGroups)
    {
        if(disableNumberOfParityGroups)
        {LOGGER.trace("disableNumberOfParityGroups is false");}
        this.disableNumberOfParityGroups = disableNumberOfParityGroups;
    }

    /**
     * set the disableReadCache.
     * 
     * @param disableReadCache
     */

    public void setDisableReadCache(final boolean disableReadCache)
    {
        if(disableReadCache)
        {LOGGER.trace("disableReadCache is false");}
        this.disableReadCache = disableReadCache;
    }
     
    /**
     * Set disable the size of the new Logical Drive.
     * 
     * @param disableSize
     *            the size.
     */

    public void setDisableSize(final boolean disableSize)
    {
        if(disableSize)
        {LOGGER.trace("disableSize is false");}
        this.disableSize = disableSize;
    }

   /**
     * Set the Disable to SkipInit.
     * 
     * @param disableSkipInit
     *            Boolean.
     */
    public void setDisableSkipInit(final boolean disableSkipInit)
    {
        if(disableSkipInit)
        {LOGGER.trace("disableSkipInit is false");}
        this.disableSkipInit = disableSkipInit;
    }
    
    /**
     * disabled SSDOPO.
     * 
     * @param disableSSDOPO
     */
    public void setDisableSSDOPO(boolean disableSSDOPO)
    {
        if(disableSSDOPO)
        {LOGGER.trace("disableSSDOPO is false");}
        this.disableSSDOPO =  disableSSDOPO;
    }
    
    public void setDisableSSDSmartPath(boolean disableSSDSmartPath)
    {
        if(disableSSDSmartPath)
        {LOGGER.trace("disableSSDSmartPath is false");}
        this.disableSSDSmartPath =  disableSSDSmartPath;
    }

    
    /**
     * Disable the subArrayCount Instance with flag as boolean value.
     * 
     * @param disableSubArrayCount
     *            boolean.
     */
    public void setDisableSubArrayCount(final boolean disableSubArrayCount)
    {
        if(disableSubArrayCount)
        {LOGGER.trace("disableSubArrayCount is false");}
        this.disableSubArrayCount = disableSubArrayCount;
    }

    public void setDisableVerifyWithOS(final boolean disableVerifyWithOS)
    {
        if(disableVerifyWithOS)
        {LOGGER.trace("disableVerifyWithOS is false");}
        this.disableVerifyWithOS = disableVerifyWithOS;
    }

    public void setDisableWriteCache(final boolean disableWriteCache)
    {
        if(disableWriteCache)
        {LOGGER.trace("disableWriteCache is false");}
        this.disableWriteCache = disableWriteCache;
    }
    
    /**
     * @param disableWriteCachePolicy
     *           the Disable Write Cache Policy Instance with flag as boolean value
     */
    public void setDisableWriteCachePolicy(final boolean disableWriteCachePolicy)
    {
        if(disableWriteCachePolicy)
        {LOGGER.trace("disableWriteCachePolicy is false");}
        this.disableWriteCachePolicy = disableWriteCachePolicy;
    }
    
    /**
    * enableAllowPlainTextVolumes method with flag as boolean.
    * @param enableAllowPlainTextVolumes
    */
    public void setEnableAllowPlainTextVolumes(boolean enableAllowPlainTextVolumes)
    {
       if(enableAllowPlainTextVolumes)
       {LOGGER.trace("enableAllowPlainTextVolumes is false");}
       this.enableAllowPlainTextVolumes = enableAllowPlainTextVolumes;
    }

    /**
     * Set the Power Management Enable with the power management as flag, a
     * boolean.
     * 
     * @param enablePowerManagement
     *            flag.
     */
    public void setEnablePowerManagement(final boolean enablePowerManagement)
    {
        if(enablePowerManagement)
        {LOGGER.trace("enablePowerManagement is false");}
        this.enablePowerManagement = enablePowerManagement;
    }

    
    /**
     * setter method for -encryptDataLabelTooltip.
     * @param encryptDataLabelTooltip
     */
    public void setEncryptDataLabelTooltip(final String encryptDataLabelTooltip)
    {
        if(encryptDataLabelTooltip==null)
        {LOGGER.trace("encryptDataLabelTooltip is null");}
        this.encryptDataLabelTooltip =  encryptDataLabelTooltip;
    }
    
    /**
     * setEncryptionLoggedIn method with flag as boolean.
     * @param isEncryptionLoggedIn
     */
    public void setEncryptionLoggedIn(boolean isEncryptionLoggedIn)
    {
       if(isEncryptionLoggedIn)
       {LOGGER.trace("isEncryptionLoggedIn is false");}
       this.isEncryptionLoggedIn = isEncryptionLoggedIn;
    }
    /**
     * Set the final chunks.
     * 
     * @param finalChunks Vector
     */
    public void setFinalChunks(final Vector finalChunks)
    {
        if(finalChunks==null)
        {LOGGER.trace("isEncryptionLoggedIn is null");}
        this.finalChunks = finalChunks;
    }

    /**
     * @param initMethods
     *            the initMethods to set
     */
    public void setInitMethods(final List<String> initMethods)
    {
        if(initMethods==null)
        {LOGGER.trace("initMethods is null");}
        this.initMethods = initMethods;
    }

    /**
     * @param initMethodStr
     *            the initMethodStr to set
     */
    public void setInitMethodStr(String initMethodStr)
    {
        if(initMethodStr==null)
        {LOGGER.trace("initMethodStr is null");}
        this.initMethodStr = initMethodStr;
    }

    /**
     * @param initPriorityStr
     *            the initPriorityStr to set
     */
    public void setInitPriorityStr(String initPriorityStr)
    {
        if(initPriorityStr==null)
        {LOGGER.trace("initPriorityStr is null");}
        this.initPriorityStr = initPriorityStr;
    }
    

    /**
     * set method for logicalDeviceSizeToolTip.
     * @param logicalDeviceSizeToolTip
     */
    public void setLogicalDeviceSizeToolTip(final String logicalDeviceSizeToolTip)
    {
        if(logicalDeviceSizeToolTip==null)
        {LOGGER.trace("logicalDeviceSizeToolTip is null");}
        this.logicalDeviceSizeToolTip =  logicalDeviceSizeToolTip;
    }
    
    /**
     * set the maxCacheStr.
     * 
     * @param maxCacheStr
     *            the maxCacheStr to set
     */
    public void setMaxCacheStr(final String maxCacheStr)
    {
        if(maxCacheStr==null)
        {LOGGER.trace("maxCacheStr is null");}
        this.maxCacheStr = maxCacheStr;
    }

    /**
     * set method for MaxSize.
     * 
     * @param maxSize
     */
    public void setMaxSize(final boolean maxSize)
    {
       if(maxSize)
       {LOGGER.trace("maxSize is false");}
       this.maxSize = maxSize;
    }
    
    /**
     * @param name
     *            the name to set
     */
    public void setName(final String name)
    {
        if(name==null)
        {LOGGER.trace("name is null");}
        this.name = name;
    }
 /**
     * Populates the list of available stripe sizes with the sizes that are
     * supported for NVMe drives.
     *
     * @param adapter
     *            CcodeAdapater.
     * @param numArrayMembers
     *            NumberOfMembers.
     */
    private void setNVMeStripeSize(final CcodeAdapter adapter, final int numArrayMembers)
    {
        final Map<String,Object> nvmeStripeSizeMap = MaxviewUtil.getNVMeStripeSizeList(numArrayMembers,
                adapter);
        stripeSizeList = (ArrayList<String>) nvmeStripeSizeMap.get("nvmeStripeSizeList");
        stripeMap =  (HashMap<String, String>) nvmeStripeSizeMap.get("nvmeStripeMap");
        stripeSize = String.valueOf(adapter.getMaxNVMeStripeSizeKB());
     // Default stripe size is capped at 128K.
        if (adapter.getMaxNVMeStripeSizeKB() > 128) 
        {
            stripeSize = String.valueOf(128);
        }
    }
    /**
     * Set the initial size.
     * 
     * @param origSize
     *            the origSize to set
     */

    public void setOrigSize(final String origSize)
    {
        if(origSize==null)
        {LOGGER.trace("origSize is null");}
        this.origSize = origSize;
    }

    public void setPowerManagement(final boolean powerManagement)
    {
        if(powerManagement)
        {LOGGER.trace("powerManagement is false");}
        this.powerManagement = powerManagement;
    }

    /**
     * @param readCacheStr
     *            the readCacheStr to set
     */
    public void setReadCacheStr(final String readCacheStr)
    {
        if(readCacheStr==null)
        {LOGGER.trace("readCacheStr is null");}
        this.readCacheStr = readCacheStr;
    }
    
    public void setRenderAccelerationMethodOption(boolean renderAccelerationMethodOption)
    {
       if(renderAccelerationMethodOption)
       {LOGGER.trace("renderAccelerationMethodOption is false");}
       this.renderAccelerationMethodOption =  renderAccelerationMethodOption;
    }

    /**
     *  render the controller Caching info Icon.
     * 
     * @param renderControllerCachingInfoIcon controller caching info Icon
     */
    
    public void setRenderControllerCachingInfoIcon(boolean renderControllerCachingInfoIcon)
    {
      if(renderControllerCachingInfoIcon)
      {LOGGER.trace("renderControllerCachingInfoIcon is false");}
      this.renderControllerCachingInfoIcon =  renderControllerCachingInfoIcon;
    }

    /**
    * setRenderEncryptSEDBasedEncryptionTooltip method with flag as boolean.
    * @param renderEncryptSEDBasedEncryptionTooltip
    */
    public void setRenderEncryptSEDBasedEncryptionTooltip(boolean renderEncryptSEDBasedEncryptionTooltip)
    {
       if(renderEncryptSEDBasedEncryptionTooltip)
       {LOGGER.trace("renderEncryptSEDBasedEncryptionTooltip is false");}
       this.renderEncryptSEDBasedEncryptionTooltip = renderEncryptSEDBasedEncryptionTooltip;
    }

    public void setRenderSSDIOBypassOption(boolean renderSSDIOBypassOption)
    {
       if(renderSSDIOBypassOption)
       {LOGGER.trace("renderSSDIOBypassOption is false");}
       this.renderSSDIOBypassOption =  renderSSDIOBypassOption;
    }
    
    /**
     * setter method for -sedBasedEncryptionConfigured.
     * @param sedBasedEncryptionConfigured
     */
    public void setSedBasedEncryptionConfigured(boolean sedBasedEncryptionConfigured)
    {
       if(sedBasedEncryptionConfigured)
       {LOGGER.trace("sedBasedEncryptionConfigured is false");}
       this.sedBasedEncryptionConfigured =  sedBasedEncryptionConfigured;
    }

    /**
     * setter method for -sedEncryptDataOptionDisabledReasonTooltip.
     * @param sedEncryptDataOptionDisabledReasonTooltip
     */
    public void setSedEncryptDataOptionDisabledReasonTooltip(
            final String sedEncryptDataOptionDisabledReasonTooltip)
    {
        if(sedEncryptDataOptionDisabledReasonTooltip==null)
        {LOGGER.trace("sedEncryptDataOptionDisabledReasonTooltip is null");}
        this.sedEncryptDataOptionDisabledReasonTooltip =  sedEncryptDataOptionDisabledReasonTooltip;
    }
    /**
     * @param selectedSubArrayCount
     *            the selectedSubArrayCount to set
     */
    public void setSelectedSubArrayCount(final int selectedSubArrayCount)
    {
        if(selectedSubArrayCount<0)
        {LOGGER.trace("selectedSubArrayCount is in negative");}
        this.selectedSubArrayCount = selectedSubArrayCount;
    }

    /**
     * @param selectedSubArrayCountList
     *            the selectedSubArrayCountList to set.
     */
    public void setSelectedSubArrayCountList(final List<Integer> selectedSubArrayCountList)
    {
        if(selectedSubArrayCountList==null)
        {LOGGER.trace("selectedSubArrayCountList is null");}
        this.selectedSubArrayCountList = selectedSubArrayCountList;
    }

    /**
     * Set the size.
     * 
     * @param size
     *            string.
     */
    public void setSize(final String size)
    {
        if(size==null)
        {LOGGER.trace("size is null");}
        this.size = size;
    }

    public void setSizeInMBForExisingArray(final int sizeInMBForExistingArray)
    {
        if(sizeInMBForExistingArray<0)
        {LOGGER.trace("sizeInMBForExistingArray is in negative");}
        this.sizeInMBForExistingArray = sizeInMBForExistingArray;
    }

    /**
     * Set the size value.
     * 
     * @param sizeVal
     *            the value of the size.
     */
    public void setSizeVal(final String sizeVal)
    {
        if(sizeVal==null)
        {LOGGER.trace("sizeVal is null");}
        this.sizeVal = sizeVal;
    }

    /**
     * Set skip init instance and pass it with a skipInit flag, a boolean.
     * 
     * @param skipInit
     *            flag.
     */
    public void setSkipInit(final boolean skipInit)
    {
        if(skipInit)
        {LOGGER.trace("skipInit is false");}
        this.skipInit.set(skipInit);
    }

    /**
     * boolean set smartArrayController.
     * @param smartArrayController 
     *  
     */
    public void setSmartArrayController(boolean smartArrayController)
    {
        if(smartArrayController)
        {LOGGER.trace("smartArrayController is false");}
       this.smartArrayController =  smartArrayController;
    }

    /**
     * @param smartHBASupported
     *            the smartHBASupported to set
     */
    public void setSmartHBASupported(final boolean smartHBASupported)
    {
        if(smartHBASupported)
        {LOGGER.trace("smartHBASupported is false");}
        this.smartHBASupported = smartHBASupported;
    }

    /**
     * @param stripeMap
     *            the stripeMap to set
     */
    public void setStripeMap(final Map<String,String> stripeMap)
    {
        if(stripeMap==null)
        {LOGGER.trace("stripeMap is null");}
        this.stripeMap = stripeMap;
    }

    /**
     * @param stripeSize
     *            the stripeSize to set
     */
    public void setStripeSize(String stripeSize)
    {
        if(stripeSize==null)
        {LOGGER.trace("stripeSize is null");}
        this.stripeSize = stripeSize;
    }

    /**
     * Set stripSize List.
     *  @param stripeSizeList
     *            added with new elements
     */
    public void setStripeSizeList(final List<String> stripeSizeList)
    {
        if(stripeSizeList==null)
        {LOGGER.trace("stripeSizeList is null");}
        this.stripeSizeList = stripeSizeList;
    }
    
    /**
     * This will set the value of size to display based on 'GB/MB/TB' as
     * selected.
     */
    public void setValChange()
    {
        final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
                .getBackingBean("setRaidAttributesBean");
        double newSize = 0;
        final String comma = ",";
        boolean result = false;
        if (setRaidAttributesBean.getSize() != null)
        {
            result = setRaidAttributesBean.getSize().contains(comma);
        }
        if (getSize() == null || getSize().isEmpty())
        {
            if (result)
            {
                newSize = Double.parseDouble(getOrigSize().replaceAll(",", ""));
            }
            else
            {
                newSize = Double.parseDouble(getOrigSize());
            }
            if (sizeVal.equalsIgnoreCase("GB"))
            {
            	if(!Double.isInfinite(newSize) && !Double.isNaN(newSize))
	                {
	                if (sizeValStatus.equalsIgnoreCase("MB"))
	                {
	                    newSize = newSize / 1024.0;
	                    origSize = Double.toString(newSize);
	                    sizeValStatus = "GB";
	                }
	                if (sizeValStatus.equalsIgnoreCase("TB"))
	                {
	                    newSize = newSize * 1024.0;
	                    origSize = Double.toString(newSize);
	                    sizeValStatus = "GB";
	                }
            }
            }
            else if (sizeVal.equalsIgnoreCase("MB"))
            {
                if(!Double.isInfinite(newSize) && !Double.isNaN(newSize))
                {
                if (sizeValStatus.equalsIgnoreCase("GB"))	
                {
                    newSize = newSize * 1024.0;
                    origSize = Double.toString(newSize);
                    sizeValStatus = "MB";
                }
                else if (sizeValStatus.equalsIgnoreCase("TB"))
                {
                    newSize = MaxViewConstants.BYTES_PER_MEGABYTE.longValue() * newSize;
                    origSize = Double.toString(newSize);
                    sizeValStatus = "MB";
                }
              }
            }
            else
            {
                if(!Double.isInfinite(newSize) && !Double.isNaN(newSize))
                {
                if (sizeValStatus.equalsIgnoreCase("GB"))
                {
                    newSize = newSize / 1024.0;
                    origSize = Double.toString(newSize);
                    sizeValStatus = "TB";
                }
                if (sizeValStatus.equalsIgnoreCase("MB"))
                {
                    newSize = newSize / (double) MaxViewConstants.BYTES_PER_MEGABYTE;
                    origSize = Double.toString(newSize);
                    sizeValStatus = "TB";
                }
                }
            }
        }
        else
        {
        	if (result)
            {
                // The size is written by getFormatter, so its comma is a grouping or a decimal
                // separator as the default locale says.
                try
                {
                    newSize = getFormatter().parse(setRaidAttributesBean.getSize()).doubleValue();
                }
                catch (final ParseException e)
                {
                    LOGGER.info("ParseException Occured", e);
                }
            }
            else
            {
                newSize = Double.parseDouble((setRaidAttributesBean.getSize()));
            }
	        if (sizeVal.equalsIgnoreCase("GB"))
	        {
	            if(!Double.isInfinite(newSize) && !Double.isNaN(newSize))
	            {
	            if (sizeValStatus.equalsIgnoreCase("MB"))
	            {
	                newSize = newSize / 1024.0;
	                setRaidAttributesBean.setSize(Double.toString(newSize));
	                if(!isSizeChanged.get())
	                    {
	                        origSize = getSize();
	                    }
	                sizeValStatus = "GB";
	            }
	            if (sizeValStatus.equalsIgnoreCase("TB"))
	            {
	                newSize = newSize * 1024.0;
	                setRaidAttributesBean.setSize(Double.toString(newSize));
	                if(!isSizeChanged.get())
	                    {
	                        origSize = getSize();
	                    }
	                sizeValStatus = "GB";
	            }
	        }
	        }
	        else if (sizeVal.equalsIgnoreCase("MB"))
	        {
	            if(!Double.isInfinite(newSize) && !Double.isNaN(newSize))
	            {
	            if (sizeValStatus.equalsIgnoreCase("GB"))	
	            {
	                newSize = newSize * 1024.0;
	                setRaidAttributesBean.setSize(Double.toString(newSize));
	                if(!isSizeChanged.get())
	                    {
	                        origSize = getSize();
	                    }
	                sizeValStatus = "MB";
	            }
	            else if (sizeValStatus.equalsIgnoreCase("TB"))
	            {
	                newSize = MaxViewConstants.BYTES_PER_MEGABYTE.longValue() * newSize;
	                setRaidAttributesBean.setSize(Double.toString(newSize));
	                if(!isSizeChanged.get())
	                {
	                    origSize = getSize();
	                }
	                sizeValStatus = "MB";
	            }
	          }
	        }
	        else
	        {
	            if(!Double.isInfinite(newSize) && !Double.isNaN(newSize))
	            {
	            if (sizeValStatus.equalsIgnoreCase("GB"))
	            {
	                newSize = newSize / 1024.0;
	                setRaidAttributesBean.setSize(Double.toString(newSize));
	                if(!isSizeChanged.get())
	                    {
	                        origSize = getSize();
	                    }
	                sizeValStatus = "TB";
	            }
	            if (sizeValStatus.equalsIgnoreCase("MB"))
	            {
	                newSize = newSize / (double) MaxViewConstants.BYTES_PER_MEGABYTE;
	                setRaidAttributesBean.setSize(Double.toString(newSize));
	                if(!isSizeChanged.get())
	                    {
	                        origSize = getSize();
	                    }
	                sizeValStatus = "TB";
	            }
	            }
	        }
        }
        try {
          final WizardBean wizardBean = (WizardBean) BackingBean
                  .getBackingBean("wizardBean");
          // set the navigation icon's hyperlinks and images
          for(int i =wizardBean.getCurrentPageIndex()+ 1; i< wizardBean.
                  getCurrentBackingBeans().size(); i++) 
          {
            if (wizardBean.getCurrentBackingBeans().
                    get(i).isVisited()) 
            {
              wizardBean.getCurrentBackingBeans().
                      get(i).setVisited(false);
            }
            ((WizNavigation) wizardBean.getNavList().
                    get(i)).setShowImage(false);
          }
          setChanged(true);
        } catch (final IndexOutOfBoundsException e) {
          LOGGER.error(e);
        }
    }

    /**
     * Set Is VerifyWithOS.
     * 
     * @param verifyWithOS
     */
    public void setVerifyWithOS(final boolean verifyWithOS)
    {
        if(verifyWithOS)
        {LOGGER.trace("verifyWithOS is false");}
        this.verifyWithOS = verifyWithOS;
    }

    /**
     * set method for windowsOS.
     * 
     * @param windowsOS
     */
    public void setWindowsOS(boolean windowsOS)
    {
        if(windowsOS)
        {LOGGER.trace("windowsOS is false");}
        this.windowsOS = windowsOS;
    }

    /**
     * 
     * @param flag
     */
    public void setWriteCacheEnabledDisabled(final boolean flag)
    {
        if(flag)
        {LOGGER.trace("flag is false");}
        if (!flag) 
        {
            this.setWriteCacheStr("Disabled");
        }

    }

    /**
     * set the writeCacheString.
     * 
     * @param writeCacheStr
     * 
     */
    public void setWriteCacheStr(final String writeCacheStr)
    {
        if(writeCacheStr==null)
        {LOGGER.trace("writeCacheStr is null");}
        this.writeCacheStr = writeCacheStr;
    }

    /**
     * Validate Stripes Limit.
     * 
     * @param stripeSizeList
     *            the Stripes list
     * @param majorCycle
     *            as number
     * @param noOfSelectedDrives
     *            as an int
     */
    private void validateStripesLimit(final ArrayList<String> stripeSizeList, final long majorCycle,
            final int noOfSelectedDrives) {
        final long desiredStripes = majorCycle
                / (1024 * noOfSelectedDrives);
        if(desiredStripes <= Long.MIN_VALUE || desiredStripes >= Long.MAX_VALUE)
        {
            LOGGER.trace("long value overflow");
        }
        for (final Iterator<String> it = stripeSizeList.iterator(); it.hasNext();) {
            final String stripe = it.next();
            final Long newStripe = Long.parseLong(stripe);
            if (newStripe > desiredStripes)
            {
                it.remove();
            }
        }
    }

    /**
     * validate the valid Size.
     * 
     * @param size
     *            input
     * @return boolean true if size is valid
     */
    public boolean validSize(String size)
    {
        synchronized (LOCK)
        {
            if (size == null) 
            {
                return false;
            }
            String bigDecimalInString = null;
            try
            {
                bigDecimalInString = new BigDecimal(size).toString();
            }
            catch(final NumberFormatException e)
            {
                bigDecimalInString = size;
            }
            if (!Pattern.matches("^[0-9,.]*$", bigDecimalInString))
            {
                return false;
            }
            final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
                    .getBackingBean("selectCreationTypeBean");
            final String sizeVal = getSizeVal();
            final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
                    .getBackingBean("selectRaidMembersBean");
            final SelectArraysBean selectArraysBean = (SelectArraysBean) BackingBean
                    .getBackingBean("selectArraysBean");            
            String groupDelimiter;
            char seperator;
            boolean validSizeFormat = true;
            try
            {
                final DecimalFormat format = (DecimalFormat) getFormatter();
                final DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
                format.setDecimalFormatSymbols(symbols);
                final char decimalSeperator = symbols.getDecimalSeparator();
                final String decimalSeperatorInString = Character.toString(decimalSeperator);
                seperator = symbols.getGroupingSeparator();
                groupDelimiter = Character.toString(seperator);
                int decimalSeperatorCount = 0;
                String[] splitValueBasedOnDecimalSeparator = new String[2];
                if (decimalSeperatorInString.equals(".") && size.contains("."))
                {
                    decimalSeperatorCount = size.split("\\" + decimalSeperatorInString, -1).length - 1;
                    splitValueBasedOnDecimalSeparator = size.split("\\" + decimalSeperatorInString);
                }
                else if (size.contains(decimalSeperatorInString))
                {
                    decimalSeperatorCount = size.split(decimalSeperatorInString, -1).length - 1;
                    splitValueBasedOnDecimalSeparator = size.split(decimalSeperatorInString);
                }
                if ((splitValueBasedOnDecimalSeparator.length > 1) && (splitValueBasedOnDecimalSeparator[1] != null)
                        && (splitValueBasedOnDecimalSeparator[1].matches("^[0]+$")))
                {
                    size = splitValueBasedOnDecimalSeparator[0];
                }
                if ((decimalSeperatorCount > 1)
                        || (size != null && size.contains(groupDelimiter)))
                {
                    validSizeFormat = false;
                }

            }
            catch(final PatternSyntaxException e)
            {
                validSizeFormat = false;
            }
            if ((size == null) || size.equals("") || size.equals("0") ||  !validSizeFormat)
            {
                return false;
            }
            final String newSizeStringIN = getSize();         
            try
            {
               double maxSizeinMB = 0 ;
               double newSizeMBInDouble = 0; 
               final RaidObjectSize raidObjectSize = new RaidObjectSize(sizeInMB.get());
               String maxLogicalSize = raidObjectSize.getDisplayString(1);
               double newMaxSize = 0;
               final DecimalFormat format = (DecimalFormat) getFormatter();
               final DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
               format.setDecimalFormatSymbols(symbols);
               newMaxSize = format.parse(maxLogicalSize).doubleValue();
               if (sizeVal.equalsIgnoreCase("GB"))
               {
                   maxLogicalSize = Double.toString(newMaxSize);
                   newSizeMBInDouble = RaidObjectSize.parse(newSizeStringIN,
                           1, 0).doubleValue();
                   maxSizeinMB = RaidObjectSize.parse(maxLogicalSize,
                           1, 0).doubleValue();
               }
               else if (sizeVal.equalsIgnoreCase("MB"))
               {
                   newMaxSize = newMaxSize * 1024.0;
                   maxLogicalSize = Double.toString(newMaxSize);
                   newSizeMBInDouble = RaidObjectSize.parse(newSizeStringIN
                           , 0, 0).doubleValue();
                   maxSizeinMB = RaidObjectSize.parse(maxLogicalSize,
                           0, 0).doubleValue();
               }
               else
               {
                   newMaxSize = newMaxSize / 1024.0;
                   maxLogicalSize = Double.toString(newMaxSize);
                   newSizeMBInDouble = RaidObjectSize.parse(newSizeStringIN, 2,
                           0).doubleValue();
                   maxSizeinMB = RaidObjectSize.parse(maxLogicalSize,
                           2, 0).doubleValue();
               }
                    if(!isSizeChangedFromDefault())
                    {
                        return true;
                    }
                    if(wizardBean.isSmartArrayController() && selectCreationTypeBean.getCreationType()
                            .equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("createLogicalOnNewArray")) && 
                            selectRaidMembersBean.getSelectedDrives().get(0).getBlockSizeAsString().equalsIgnoreCase("4K") &&
                            newSizeMBInDouble < 128.0)
                    {
                        return false;
                    }
                    if (wizardBean.isSmartArrayController()
                            && selectCreationTypeBean.getCreationType().equalsIgnoreCase(
                                        MaxviewUtil.getMsgNls().getString("createLogicalOnNewArray"))
                            && selectRaidMembersBean.getSelectedDrives().get(0).getBlockSizeAsString()
                                    .equalsIgnoreCase("512")
                            && newSizeMBInDouble < 16.0)
                    {
                        return false;
                    }
                    if (wizardBean.isSmartArrayController()
                            && selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls()
                                    .getString("createLogicalOnExistingArray"))
                            && selectArraysBean.getSelectedLDrives().get(0).getBlockSizeAsString()
                                    .equalsIgnoreCase("4K")
                            && newSizeMBInDouble < 128.0)
                    {
                        return false;
                    }
                    if (wizardBean.isSmartArrayController()
                            && selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls()
                                    .getString("createLogicalOnExistingArray"))
                            && selectArraysBean.getSelectedLDrives().get(0).getBlockSizeAsString()
                                    .equalsIgnoreCase("512")
                            && newSizeMBInDouble < 16.0)
                    {
                        return false;
                    }
                    if (!wizardBean.isSmartArrayController()
                            && newSizeMBInDouble < 20.0)
                    {
                        return false;
                    }
                    if (newSizeMBInDouble > maxSizeinMB)
                    {
                        return false;
                    }
            } 
            catch (final ParseException e)
            {
                return false;
            }
            return true; // valid string: non-null, non empty, and non zero
        }
    }

    /**
     * Encodes a value for use inside a single-quoted JavaScript string literal.
     *
     * @param value the text to encode
     * @return the encoded text
     */
    private static String escapeJavaScript(final String value)
    {
        final String text = String.valueOf(value);
        final StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            final char c = text.charAt(i);
            if ((c < 128 && Character.isLetterOrDigit(c)) || c == '.' || c == ',' || c == ' ' || c == '-')
            {
                escaped.append(c);
            }
            else
            {
                escaped.append(String.format("\\u%04x", (int) c));
            }
        }
        return escaped.toString();
    }

    /**
     * @return the ssdOPOStr
     */
    public String getSsdOPOStr()
    {
        return ssdOPOStr;
    }

    /**
     *  @param ssdOPOStr
     *            the ssdOPOStr to set
     */
    public void setSsdOPOStr(String ssdOPOStr)
    {
        if(ssdOPOStr==null)
        {LOGGER.trace("ssdOPOStr is null");}
        this.ssdOPOStr = ssdOPOStr;
    }
}
