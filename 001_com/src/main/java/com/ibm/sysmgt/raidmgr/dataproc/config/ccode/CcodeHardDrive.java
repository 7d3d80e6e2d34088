/*
 * Represents one physical drive reported by a controller adapter. It holds the drive's identity,
 * health, temperature, SSD wear, self-encryption, sanitize and error-counter values, and turns
 * them into display rows, XML elements and an overall status. Data enters through the constructor
 * and a large set of setters, most of which trace-log an odd value and then store it unchanged.
 * getRaidObjectPropertySet, getXMLElements and updateOverallStatus read those fields back,
 * consulting the adapter's feature flags, connectors, arrays and drive lists as they go. One
 * static ReentrantLock is shared by every instance, and the nested locking between
 * setSanitizEraseMethods and its helpers relies on it being reentrant.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectStatisticsGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.util.MaxviewUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class CcodeHardDrive extends HardDrive {
  /**
   * Public constants numbered 1 to 3; within this class the boot-type rows compare getBootType()
   * with the literals 1 to 4 rather than with these names.
   */
  public static final int PRIMARY = 1;
  public static final int SECONDARY = 2;
  public static final int STRIPED = 3;

  /**
   * Shared raid logger; the argument checks in the constructor and setters only write trace
   * messages here and never reject a value.
   */
  private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

  /**
   * Static Unique Lock
   */
  private static final Lock LOCK = new ReentrantLock();

  /**
   * Object level unique lock.
   */
  private final Object objLock = new Object();

  /**
   * Captured at construction; afterwards only setOSPartition, which requires a simulated adapter,
   * changes it. hasChangesRelativeTo compares it between snapshots to request a refresh, and
   * getXMLElements exports it.
   */
  private boolean hasOSPartition;
  /**
   * Transient fields like this one are skipped by Java serialization, so a deserialized drive has
   * them null until they are set again.
   */
  private transient String sparedLogicalDrives;
  private transient volatile String sparedArrays;
  private int diskSetID;
  private boolean supportsPfa;
  private boolean hasEnabledPfa;
  /**
   * Copied from the constructor and exported as the clusterState XML element; no setter changes
   * it.
   */
  private int clusterState;
  /**
   * Derived once in the constructor from the initial state: false only when that state was 2.
   * Later setState calls do not recompute it.
   */
  private boolean supportsInitialize;
  private int spareType; // 0 = not spare, 1 = global, 2 = dedicated

  /**
   * Count stored by setSmartWarnings and shown as the SMART warnings row in the view built when
   * the adapter lacks supports(203).
   */
  private int smartWarnings;

  private boolean sataNCQStatus;

  private boolean ataSecuritySupport;
  /**
   * Adapter reference, reassigned from getAdapter() during each non-203 property-set build before
   * the SMART statistics and statistics-group checks.
   */
  private CcodeAdapter ccodeadapter;
 
  /**
   * Maps the SED security code for display: 0 and 1 get their own localized strings, and 255 or
   * any other value falls through to the not-applicable string. getRaidObjectPropertySet only
   * calls it for codes other than 255.
   */
  public static String getSEDSecurityStatusInString(int sedState) {
    switch (sedState) {
      case 0:
        return JCRMUtil.nls("sedSecurityStatusUnlocked");
      case 1:
        return JCRMUtil.nls("sedSecurityStatusLocked");
      case 255:
        return JCRMUtil.nls("notApplicable");
      default:
        return JCRMUtil.nls("notApplicable");
    }
  }

  /**
   * -1 marks a value that is not set; the SSD longevity rows in the non-203 property view are
   * added only when a value other than -1 has been stored.
   */
  private volatile double longevityPowerOnHours = -1;
  private volatile double longevityFutureWrites = -1;

  private int previousWearOut;
  /**
   * Starts at -1, which the non-203 view treats as no wear-out value; previousWearOut has no such
   * sentinel and defaults to 0.
   */
  private int wearOutIndicator = -1;

  /**
   * Wear-out critical flag. When it is true, updateOverallStatus forces overall status 3 before
   * any other check, and the wear-out row is shown with status 3 instead of 1.
   */
  private boolean isCritical = false;

  /**
   * These two strings are not display names. They are the map keys used to read the ID and name
   * columns from each SMART statistics row map, alongside literal keys such as normalizedCurrent
   * and rawValue.
   */
  private String name = "name";
  private String id = "id";
  /**
   * Raw Vector of HashMap rows, one per SMART attribute. Null means none received; the SMART table
   * is then skipped and getSmartStatsInfo returns an empty Vector.
   */
  private Vector smartStatsInfo;

  private boolean isDescriptionAvailable;
  /**
   * Logical block size in bytes; the volatile long gives atomic reads and writes across threads.
   * It is multiplied by the sector count for every size shown, so 0 makes all sizes 0.
   */
  private volatile long blockSize;
  private volatile String rotationalSpeed;
  /**
   * Kept as text and parsed as a float both for display and for the threshold test in
   * updateOverallStatus; Not Applicable and NA are special cases only in the display.
   */
  private volatile String currentTemperature;
  private volatile String maximumTemperature;

  private volatile String phyCount;
  private volatile String driveAuthenticationStatus;
  private volatile String usageRemaining;
  private volatile String powerOnHours;
  private volatile String estimatedLifeRemainingBasedOnWorkloadToDate;
  /**
   * Text read two ways: capitalised for display, and through Boolean.valueOf in
   * updateOverallStatus. The display step needs at least one character.
   */
  private volatile String ssdSmartTripWearout;
  private boolean hasRISConfig;
  private boolean isBlinking;
  private int temperatureStatus;
  private int recentTemperature;

  /**
   * Logical drives built on this drive. addParentLogicalDeviceList appends to it, and
   * setParentLogicalDeviceList swaps in a whole new Vector, null included.
   */
  private Vector<CcodeLogicalDrive> parentLogicalDeviceList = new Vector<>();
  private int bootType;
  private volatile String mountPoints;
  private boolean containsOSPartition;

  private int smrDriveType;

  private volatile String operatingSystemDiskName;
  private volatile String lastFailureReason;
  /**
   * Kept as text. The 56-day row and updateOverallStatus treat it as true only when
   * Boolean.valueOf reads it as true, which is any casing of the word true.
   */
  private volatile String fiftySixDaysWarning;

  private volatile String driveConfigurationType;
  private boolean driveExposedToOs;
  private boolean sanitizeEraseSupport;
  private volatile String thresholdTemperature;

  private volatile String driveUniqueID;

  private boolean ncqSupported;
  private volatile long physicalBlockSize;

  private int abortedCommandCount;
  private int badTargetErrorCount;
  private int ECCRecoveredReadErrorCount;
  private int failedReadRecoverCount;
  private int failedWriteRecoverCount;
  private int formatErrorCount;
  private int hardwareErrorCount;
  private int hardReadErrorCount;
  private int hardWriteErrorCount;
  private int hotPlugCount;
  private int mediaFailureCount;
  private int notReadyErrorCount;
  private int timeOutErrorCount;
  private int predictiveFailureCount;

  private int retryRecoveredReadErrorCount;
  private int retryRecoveredWriteErrorCount;
  private int scsiBusFaultCount;

  private boolean encryptedDrive;
  /**
   * Null until setSanitizEraseMethods builds a fresh ArrayList. The two helper fill methods return
   * without change while it is null, and removeSanitizeMethodList needs it to exist.
   */
  private List<SanitizeMethod> sanitizeMethodList;

  private boolean sanitizeLockFreezeSupport;
  private boolean sanitizeLockAntiFreezeSupport;
  private boolean sanitizeLockFreezeError;
  private boolean sanitizeLockAntiFreezeError;
  private boolean requiresFirmwareUpdate;
  /**
   * Rendered as none, freeze and antiFreeze for 0, 1 and 2, and as not applicable otherwise. It is
   * shown only when the drive supports sanitize erase and the adapter lacks supports(259).
   */
  private int sanitizeLockSetting;
  private int erasePattern;
  private boolean sanitizeUnrestrictedSupport;
  private volatile String connectorName;
  private int serviceHours;
  private volatile String sectorsWritten;

  private volatile String sectorsRead;
  private boolean driveOnBootConnector;
  private int deviceAlertCount;
  private int mediumErrorCount;
  private int parityErrorCount;
  private int linkFailureCount;
  private int abortedCmdCount;
  private boolean selfEncryptingDrive;
  private int sedSecurityStatus;
  private volatile String unsupportedReason;
  private volatile long numOfUsableSize;
  private volatile String skuNumber;
  private volatile String partNumber;
  private volatile String sedQualStatus;
  private int sedType;

  private volatile String sedOwnershipStatus;

  private volatile String markedBadBlocks;

  private boolean containsOnlyReservedPartition;

  private volatile String foreignKeyIdentifier;

  private volatile String foreignResetKeyIdentifier;

  private boolean originalFactoryState;

  private volatile String sedTypeInString;

  private int multiActuatorDriveLUNCount;

  private boolean sedOperationsInProgress;

  private boolean sedDeviceManagedByRemoteKMS;

  private boolean sedDeviceDataLocked;

  /**
   * Hex text in domain:bus:device.function or bus:device.function form. The property view picks
   * its label by counting separators, and getPciAddressInDecimal needs the four-field form.
   */
  private volatile String pciAddress;
  private volatile String pciSlot;
  private boolean oemExtendedDriveDataSupport;
  private volatile String xlrConfigurationState;
  private volatile String xlrLabel;
  private volatile String defaultXLRLabel;
  private volatile String pciAddressInDecimal;

  /**
   * When true, the 203 view shows write cache as Unknown without looking at the drive's
   * write-cache status.
   */
  private boolean driveResponseOnWriteCacheIsUnknown;

  /**
   * Passes the generic drive identity to HardDrive and keeps the controller-specific flags here.
   * None of the checks stop construction: a null spared-drive string or a negative ID, state or
   * spare type is only trace-logged and then stored.
   */
  public CcodeHardDrive(Adapter adapterIN, ChannelBase channelIN, int deviceIDIN, long sizeIN, int stateIN, String vendorIN,
      String modelIN, String serialnumIN, String fwlevelIN, boolean pfaErrorIN, int writeCacheEnableIN,
      boolean writeCacheEnableSupportedIN, boolean selfTestSupportedIN, String fruNumberIN, boolean hasOSPartitionIN,
      String sparedLogicalDrivesIN, int diskSetIDIN, boolean supportsPfaIN, boolean hasEnabledPfaIN, int clusterStateIN,
      int spareTypeIN) {
    super(adapterIN, channelIN, deviceIDIN, sizeIN, stateIN, vendorIN, modelIN, serialnumIN, fwlevelIN, pfaErrorIN,
        writeCacheEnableIN, writeCacheEnableSupportedIN, selfTestSupportedIN, fruNumberIN);
    if (hasOSPartitionIN) {
      LOGGER.trace("hasOSPartitionIN is true");
    }
    if (sparedLogicalDrivesIN == null) {
      LOGGER.trace("hasOSPartitionIN is null");
    }
    if (diskSetIDIN < 0) {
      LOGGER.trace("diskSetIDIN is in negative");
    }
    if (supportsPfaIN) {
      LOGGER.trace("hasOSPartitionIN is true");
    }
    if (hasEnabledPfaIN) {
      LOGGER.trace("hasOSPartitionIN is true");
    }
    if (clusterStateIN < 0) {
      LOGGER.trace("hasOSPartitionIN is in negative");
    }
    if (stateIN < 0) {
      LOGGER.trace("hasOSPartitionIN is in negative");
    }
    if (spareTypeIN < 0) {
      LOGGER.trace("hasOSPartitionIN is in negative");
    }

    hasOSPartition = hasOSPartitionIN;
    sparedLogicalDrives = sparedLogicalDrivesIN;
    diskSetID = diskSetIDIN;
    supportsPfa = supportsPfaIN;
    hasEnabledPfa = hasEnabledPfaIN;
    clusterState = clusterStateIN;
    // Example: stateIN 2 gives supportsInitialize false; any other state, negative ones included,
    // gives true.
    supportsInitialize = !(stateIN == 2);
    spareType = spareTypeIN;
  }

  /**
   * A null drive is ignored. The Vector accepts duplicates, so adding the same logical drive twice
   * lists it twice.
   */
  public void addParentLogicalDeviceList(CcodeLogicalDrive logicalDrive) {
    if (logicalDrive == null) {
      LOGGER.trace("logicalDrive is null");
      return;
    }
    if (parentLogicalDeviceList.add(logicalDrive)) {
      LOGGER.trace("Added the element");
    }
  }

  /**
   * Equality is delegated to HardDrive.equals after the null and identity shortcuts, so two
   * instances compare equal exactly when the superclass says so. hashCode mirrors this by
   * returning the superclass hash.
   */
  @Override
  // CHECKSTYLE:OFF
  public boolean equals(Object obj) {
    synchronized (objLock) {
      if (obj == null) {
        LOGGER.trace("object is null");
        return false;
      }
      if (this == obj) {
        return true;
      }
      if (!super.equals(obj)) {
        return false;
      }
    }
    return true;
  }

  // CHECKSTYLE:ON

  public int getAbortedCmdCount() {
    return abortedCmdCount;
  }

  public int getAbortedCommandCount() {
    return abortedCommandCount;
  }

  public int getBadTargetErrorCount() {
    return badTargetErrorCount;
  }

  public long getBlockSize() {
    return blockSize;
  }

  /**
   * Only 4096 and 512 are recognised, giving "4K" and "512". Any other size, 0 included, yields
   * "UNKNOWN", which the 203 view shows as Not Available.
   */
  public String getBlockSizeAsString() {
    String blockSizeInString = "UNKNOWN";
    if (getBlockSize() == 4096) {
      blockSizeInString = "4K";
    }
    if (getBlockSize() == 512) {
      blockSizeInString = "512";
    }
    return blockSizeInString;
  }

  public int getBootType() {
    return bootType;
  }

  public int getClusterState() {
    return clusterState;
  }

  /**
   * Scans every connector of the adapter and keeps the last one whose name matches this drive's
   * connector name, ignoring case; returns null when none matches. A null connector name makes
   * equalsIgnoreCase false for every connector, so the result is null.
   */
  public SASConnector getConnectorByConnectorName() {
    SASConnector currentSASConnector = null;
    SortedSet<SASConnector> sasConnectors = getAdapter().getSASConnectors();
    for (SASConnector connector : sasConnectors) {
      if (connector.getConnectorName().equalsIgnoreCase(this.getConnectorName())) {
        currentSASConnector = connector;
      }
    }
    return currentSASConnector;
  }

  @Override
  public String getConnectorName() {
    return connectorName;
  }

  public String getCurrentTemperature() {
    return currentTemperature;
  }

  public int getDeviceAlertCount() {
    return deviceAlertCount;
  }

  @Override
  public int getDiskSetID() {
    return diskSetID;
  }

  public String getDriveAuthenticationStatus() {
    return driveAuthenticationStatus;
  }

  public String getDriveConfigurationType() {
    return driveConfigurationType;
  }

  public String getDriveUniqueID() {
    return driveUniqueID;
  }

  public int getECCRecoveredReadErrorCount() {
    return ECCRecoveredReadErrorCount;
  }

  public int getErasePattern() {
    return erasePattern;
  }

  public String getEstimatedLifeRemainingBasedOnWorkloadToDate() {
    return estimatedLifeRemainingBasedOnWorkloadToDate;
  }

  public int getFailedReadRecoverCount() {
    return failedReadRecoverCount;
  }

  public int getFailedWriteRecoverCount() {
    return failedWriteRecoverCount;
  }

  public String getForeignKeyIdentifier() {
    return foreignKeyIdentifier;
  }

  public String getForeignResetKeyIdentifier() {
    return foreignResetKeyIdentifier;
  }

  public int getFormatErrorCount() {
    return formatErrorCount;
  }

  public int getHardReadErrorCount() {
    return hardReadErrorCount;
  }

  public int getHardwareErrorCount() {
    return hardwareErrorCount;
  }

  public int getHardWriteErrorCount() {
    return hardWriteErrorCount;
  }

  public int getHotPlugCount() {
    return hotPlugCount;
  }

  public String getLastFailureReason() {
    return lastFailureReason;
  }

  /**
   * Appends the three legacy overwrite patterns ZERO, RANDOM_ZERO and RANDOM_RANDOM_ZERO to the
   * current list. It does not clear the list, so it relies on setSanitizEraseMethods creating a
   * fresh list just before; called twice, it would list each pattern twice.
   */
  private void getLegacyEraseMethodList() {
    LOCK.lock();
    LOGGER.trace("Acquired lock");
    try {
      if (sanitizeMethodList == null) {
        LOGGER.trace("sanitizeMethodList is null");
        return;
      }
      if (sanitizeMethodList.add(SanitizeMethod.ZERO)) {
        LOGGER.trace("Added the element");
      }
      if (sanitizeMethodList.add(SanitizeMethod.RANDOM_ZERO)) {
        LOGGER.trace("Added the element");
      }
      if (sanitizeMethodList.add(SanitizeMethod.RANDOM_RANDOM_ZERO)) {
        LOGGER.trace("Added the element");
      }
    } finally {
      LOCK.unlock();
    }
  }

  public int getLinkFailureCount() {
    return linkFailureCount;
  }

  public double getLongevityFutureWrites() {
    return longevityFutureWrites;
  }

  public double getLongevityPowerOnHours() {
    return longevityPowerOnHours;
  }

  public String getMaximumTemperature() {
    return maximumTemperature;
  }

  public int getMediaFailureCount() {
    return mediaFailureCount;
  }

  public int getMediumErrorCount() {
    return mediumErrorCount;
  }

  public String getMountPoints() {
    return mountPoints;
  }

  public int getMultiActuatorDriveLUNCount() {
    return multiActuatorDriveLUNCount;
  }

  public int getNotReadyErrorCount() {
    return notReadyErrorCount;
  }

  public long getNumOfUsableSize() {
    return numOfUsableSize;
  }

  public String getOperatingSystemDiskName() {
    return operatingSystemDiskName;
  }

  public int getParityErrorCount() {
    return parityErrorCount;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public String getPhyCount() {
    return phyCount;
  }

  public long getPhysicalBlockSize() {
    return physicalBlockSize;
  }

  /**
   * Works like getBlockSizeAsString but also recognises 16384 as "16K". For example, 16384 gives
   * "16K", while 8192 gives "UNKNOWN".
   */
  public String getPhysicalBlockSizeAsString() {
    String physicalBlockSizeInString = "UNKNOWN";
    if (getPhysicalBlockSize() == 4096) {
      physicalBlockSizeInString = "4K";
    }
    if (getPhysicalBlockSize() == 16384) {
      physicalBlockSizeInString = "16K";
    }
    if (getPhysicalBlockSize() == 512) {
      physicalBlockSizeInString = "512";
    }
    return physicalBlockSizeInString;
  }

  public String getPowerOnHours() {
    return powerOnHours;
  }

  public int getPredictiveFailureCount() {
    return predictiveFailureCount;
  }

  public int getPreviousWearOut() {
    return previousWearOut;
  }

  /**
   * Builds the property sheet for this drive under the static lock. Adapters reporting
   * supports(203) get a brand-new set with a single device group filled row by row; other adapters
   * get the inherited physical-device set extended with status, capacity, SMART, power-management
   * and statistics rows. Each row is an Object array of a ToolTipString label and a value. Rows
   * appear in the order added, so reordering addElement calls changes the display.
   */
  @Override
  // CHECKSTYLE:OFF
  public RaidObjectPropertySet getRaidObjectPropertySet() {
    LOCK.lock();
    LOGGER.trace("Acquired lock");
    try {
      RaidObjectPropertyGroup driveGeneralGroup = null;
      RaidObjectPropertyGroup smartGroup = null;
      // The inherited set and its capacity and status groups are fetched first because the non-203
      // branch adds rows into them; the 203 branch replaces pset and never touches these groups.
      RaidObjectPropertySet pset = getPhysicalDevicePropertySet();
      pset.setDisplayIconFilename(getLargeDisplayIconFilename());

      RaidObjectPropertyGroup capacityGroup = pset.getGroup(JCRMUtil.nls("capacity"));
      RaidObjectPropertyGroup statusGroup = pset.getGroup(JCRMUtil.nls("status"));
      // Created in both branches but added to the set only in the non-203 branch, and only when
      // the adapter reports supports(173).
      RaidObjectPropertyGroup powerMgtGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("powerMgt"));
      if (getAdapter().supports(203)) {
        pset = new RaidObjectPropertySet(getDisplayName(), getLargeDisplayIconFilename());
        driveGeneralGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("device"));
        pset.addGroup(driveGeneralGroup);
        // A heading row: the value cell carries a marker string instead of data, the same
        // convention the section separators use further down.
        Object availabilityGroup[] = {new ToolTipString("Device is a Hard drive"), "##3"};
        driveGeneralGroup.addElement(availabilityGroup);

        // State 137 is shown as the literal Online, 255 defers to the controller's own PD status
        // text, and every other state uses the localized display state.
        if (getState() == 137) {
          availabilityGroup = new Object[] {new ToolTipString("State"), "Online"};
          driveGeneralGroup.addElement(availabilityGroup);
        } else if (getState() == 255) {
          availabilityGroup = new Object[] {new ToolTipString("State"), getSmartArrayPDStatus()};
          driveGeneralGroup.addElement(availabilityGroup);
        } else {
          availabilityGroup = new Object[] {new ToolTipString("State"), getDisplayState()};
          driveGeneralGroup.addElement(availabilityGroup);

        }
        // The reason row is skipped both when no reason is set and when it equals the localized
        // not-applicable string.
        if (getUnSupportedReason() != null
            && !getUnSupportedReason().equalsIgnoreCase(JCRMUtil.nls("notApplicable"))) {
          Object[] unsupportedReason = {new ToolTipString(JCRMUtil.nls("unsupportedReason")), getUnSupportedReason()};
          driveGeneralGroup.addElement(unsupportedReason);
        }


        Object[] staleRisData = {new ToolTipString("Drive has stale RIS data"), hasRISConfig() ? "True" : "False"};

        driveGeneralGroup.addElement(staleRisData);

        String diskName = getOperatingSystemDiskName();

        // The OS disk name is shown only when a matching connector exists and its functional mode
        // is not 2. Each getConnectorByConnectorName call rescans the adapter's connectors.
        if (this.getConnectorByConnectorName() != null
            && this.getConnectorByConnectorName().getFunctionalMode() != 2) {
          Object[] diskname = {new ToolTipString("Disk Name"), diskName};

          driveGeneralGroup.addElement(diskname);
        }

        // Now Add Block Size Information to General Group
        if (getBlockSizeAsString().equals("512")) {
          Object[] blockSizeVector = {new ToolTipString("Block Size"), getBlockSizeAsString() + " Bytes"};
          driveGeneralGroup.addElement(blockSizeVector);
        } else {
          if (getBlockSizeAsString().equals("4K")) {
            // Builds the label by dropping the trailing K and appending "K Bytes": "4K" becomes
            // "4" plus "K Bytes", giving "4K Bytes". Sizes other than 512 and 4096 show Not
            // Available.
            Object[] blockSizeVector = {new ToolTipString("Block Size"),
                getBlockSizeAsString().substring(0, getBlockSizeAsString().length() - 1) + "K Bytes"};
            driveGeneralGroup.addElement(blockSizeVector);
          } else {
            Object[] blockSizeVector = {new ToolTipString("Block Size"), "Not Available"};
            driveGeneralGroup.addElement(blockSizeVector);
          }
        }

        // Now Add Physical Block Size Information to General Group
        if (getPhysicalBlockSizeAsString().equals("512")) {
          Object[] physicalBlockSizeVector =
              {new ToolTipString("Physical Block Size"), getPhysicalBlockSizeAsString() + " Bytes"};
          driveGeneralGroup.addElement(physicalBlockSizeVector);
        } else {
          // Same trimming as for the logical block size, extended to 16K: "16K" becomes "16K
          // Bytes".
          if ((getPhysicalBlockSizeAsString().equals("4K")) || (getPhysicalBlockSizeAsString().equals("16K"))) {
            Object[] physicalBlockSizeVector = {new ToolTipString("Physical Block Size"),
                getPhysicalBlockSizeAsString().substring(0, getPhysicalBlockSizeAsString().length() - 1) + "K Bytes"};
            driveGeneralGroup.addElement(physicalBlockSizeVector);
          } else {
            Object[] physicalBlockSizeVector = {new ToolTipString("Physical Block Size"), "Not Available"};
            driveGeneralGroup.addElement(physicalBlockSizeVector);
          }
        }

        // Now Add Negotiated Transfer Speed to General Group
        String physicalDeviceInterfaceType = "";
        // Chooses the interface prefix for the speed row; codes without a case here are named by
        // ChannelBase.getDisplayType. The prefix is used only when the negotiated speed is
        // positive.
        switch (getInterfaceType()) {
          case 1:
            physicalDeviceInterfaceType = JCRMUtil.nls("infoScsiInterface");
            break;
          case 2:
            physicalDeviceInterfaceType = "SATA";
            break;
          case 3:
            physicalDeviceInterfaceType = JCRMUtil.nls("infoIDEInterface");
            break;
          case 4:
            physicalDeviceInterfaceType = JCRMUtil.nls("infoFcInterface");
            break;
          case 5:
            physicalDeviceInterfaceType = "SAS";
            break;
          case 6:
            physicalDeviceInterfaceType = JCRMUtil.nls("infoSasSataInterface");
            break;
          case 8:
            physicalDeviceInterfaceType = "NVMe SSD";
            break;
          default:
            physicalDeviceInterfaceType = ChannelBase.getDisplayType(getInterfaceType());
        }

        // Three cases. -1 shows Not Available. A positive speed shows the prefix plus the mapped
        // speed. 0 or another negative value falls back to the fastest negotiated rate among the
        // SAS phys; if that rate is the no-device or unknown text, the mapped raw speed is shown
        // without a prefix. When there are no phys, no speed row is added at all.
        if (getNegotiatedDeviceSpeed() == -1) {
          Object[] speed = {new ToolTipString("Negotiated Transfer Speed"), "Not Available"};
          driveGeneralGroup.addElement(speed);
        } else {

          if (getNegotiatedDeviceSpeed() > 0) {

            Object[] speed = {new ToolTipString("Negotiated Transfer Speed"),
                physicalDeviceInterfaceType + " " + ChannelBase.mapTransferSpeedForConfigTxt(getNegotiatedDeviceSpeed())};
            driveGeneralGroup.addElement(speed);
          } else {
            if (getSasPhys() != null && getSasPhys().size() > 0) {
              String rateFromPhys = SASPhy.getDisplayFastestNegotiatedLinkRate(getSasPhys());
              if (!(rateFromPhys.equalsIgnoreCase(JCRMUtil.nls("phyNoDeviceAttached"))
                  || rateFromPhys.equalsIgnoreCase(JCRMUtil.nls("unknown")))) {
                Object[] speed = {new ToolTipString("Negotiated Transfer Speed"), rateFromPhys};
                driveGeneralGroup.addElement(speed);
              } else {

                Object[] speed = {new ToolTipString("Negotiated Transfer Speed"),
                    ChannelBase.mapTransferSpeedForConfigTxt(getNegotiatedDeviceSpeed())};
                driveGeneralGroup.addElement(speed);
              }
            }

          }
        }
        // Now Add Reported Channel Information to General Group

        int connectorID = Integer.MAX_VALUE;
        // Looks up the numeric ID of this drive's connector for the location text; unlike
        // getConnectorByConnectorName, this loop stops at the first name match. If nothing
        // matches, connectorID stays Integer.MAX_VALUE and that number appears in the text.
        SortedSet<SASConnector> connectors = getAdapter().getSASConnectors();
        Iterator connectorsItr = connectors.iterator();

        while (connectorsItr != null && connectorsItr.hasNext()) {
          SASConnector connector = (SASConnector) connectorsItr.next();

          if (connector.getConnectorName().equalsIgnoreCase(this.getConnectorName())) {
            connectorID = connector.getConnectorID();
            break;
          }
        }

        // The suffix is the LUN: 1 only for the second LUN of a multi-actuator drive on an adapter
        // with supports(275), otherwise 0. Example: channel display ID 0 and device 5 give
        // "0,5(5:0 )".
        if (getAdapter().supports(275)
            && isMultiActuatorDrive() && getLunID() == 1) {
          Object[] reportedChannel = {new ToolTipString("infoReportedChannel"),
              getChannel().getDisplayID() + "," + getDeviceID() + "(" + getDeviceID() + ":" + 1 + " )"};
          driveGeneralGroup.addElement(reportedChannel);
        } else {
          Object[] reportedChannel = {new ToolTipString("infoReportedChannel"),
              getChannel().getDisplayID() + "," + getDeviceID() + "(" + getDeviceID() + ":" + 0 + " )"};
          driveGeneralGroup.addElement(reportedChannel);
        }

        // Location is omitted when the adapter reports supports(259). An enclosure ID of
        // Integer.MAX_VALUE is treated as no enclosure and printed as Direct Attached.
        if (!getAdapter().supports(259)) {
          if (getEnclosureID() != Integer.MAX_VALUE) {
            Object[] reportedLocation = {new ToolTipString("Reported Location"),
                "Enclosure " + getEnclosureID() + ", "
                    + getDisplayNameForSmartArrayControllerForSaveSupportArchive() + "(Connector " + connectorID + ":"
                    + this.getConnectorName() + ")"};
            driveGeneralGroup.addElement(reportedLocation);
          } else {
            Object[] reportedLocation = {new ToolTipString("Reported Location"),
                "Direct Attached , " + getDisplayNameForSmartArrayControllerForSaveSupportArchive() + "(Connector "
                    + connectorID + ":" + this.getConnectorName() + ")"};
            driveGeneralGroup.addElement(reportedLocation);
          }
        }

        if (getAdapter().supports(Adapter.CONTROLLER_NVME_PCI_INFO_SUPPORT)) {
          long membersCount = 0;
          // Counts colons and dots to tell the address forms apart. "0000:3b:00.0" has two colons
          // and one dot, giving 3 and the Domain label; "3b:00.0" gives 2 and the shorter label.
          // Math.addExact throws instead of wrapping on overflow. The address must be set, since
          // toCharArray is called on it.
          for (char ch : getPciAddress().toCharArray()) {

            if (ch == ':')
              membersCount = Math.addExact(membersCount, 1);
            if (ch == '.')
              membersCount = Math.addExact(membersCount, 1);
          }
          if (membersCount == 3) {
          Object[] reportedPhyChannel = {new ToolTipString("PCI Address (Domain:Bus:Device.Function)"), getPciAddress()};
          driveGeneralGroup.addElement(reportedPhyChannel);
          } else {
            Object[] reportedPhyChannel = {new ToolTipString("PCI Address (Bus:Device.Function)"), getPciAddress()};
            driveGeneralGroup.addElement(reportedPhyChannel);
          }
        } else {
          // Adapters without the NVMe PCI info feature still get the row, with Not Applicable as
          // its value.
          Object[] reportedPhyChannel = {new ToolTipString("PCI Address (Domain:Bus:Device.Function)"), "Not Applicable"};
          driveGeneralGroup.addElement(reportedPhyChannel);
        }

        // Now Start Adding the Other Rows
        if (getAdapter().supports(259)) {
          // XLR state and label are shown only for supports(259) adapters; several other rows in
          // this method are suppressed for the same flag.
          Object[] xLRConfigurationState = {new ToolTipString("XLR Configuration state"), getXlrConfigurationState()};
          driveGeneralGroup.addElement(xLRConfigurationState);
          Object[] label = {new ToolTipString("Label"), getXlrLabel()};
          driveGeneralGroup.addElement(label);
        }
        // Walks every array of the adapter with two scans. The spare-list scan collects array
        // indexes for a later combined row. The membership scan immediately adds one Array row per
        // array holding this drive. Drives are matched by device ID only.
        Vector<CcodeArray> ccodeArrays = getAdapter().getArrayCollection(null);
        ArrayList arrays = new ArrayList<String>();

        for (CcodeArray ccodeArray : ccodeArrays) {
          Iterator spareDrivesItr = ccodeArray.getAssignedSpares();
          while (spareDrivesItr.hasNext()) {
            CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr.next();
            if (spareDrive.getDeviceID() == this.getDeviceID()) {
              // Indexes are stored as strings so String.join can combine them; an array listing
              // this drive as a spare more than once adds its index more than once.
              if (arrays.add(ccodeArray.getArrayIndex() + "")) {
                LOGGER.trace("Added the element");
              }
            }
          }
          List<CcodeHardDrive> ccodeHardDrives = ccodeArray.getPhysicalDeviceCollection(null);
          for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
            if (ccodeHardDrive.getDeviceID() == this.getDeviceID()) {
              // An array index of -1 is skipped, so a member of such an array gets no Array row.
              if (ccodeArray.getArrayIndex() != -1) {
                Object[] array = {new ToolTipString("Array"), ccodeArray.getArrayIndex()};
                driveGeneralGroup.addElement(array);
              }
            }
          }


        }
        // Example: a spare of arrays 0 and 2 gives one row "0,2". The row is added only if
        // isSpare() is also true, so indexes found while spareType is 0 and no new hot spare is
        // set are dropped.
        if (!arrays.isEmpty() && this.isSpare()) {
          Object[] array = {new ToolTipString("Array"), String.join(",", arrays)};
          driveGeneralGroup.addElement(array);
        }


        // An empty vendor shows Not Available; otherwise the display vendor string is shown.
        if (this.getVendor().isEmpty()) {
          Object[] physDriveVendorName;
          physDriveVendorName = new Object[] {new ToolTipString("infoPhysDriveVendor"), "Not Available"};
          driveGeneralGroup.addElement(physDriveVendorName);
        } else {
          Object[] physDriveVendorName;
          physDriveVendorName = new Object[] {new ToolTipString("infoPhysDriveVendor"), getDisplayVendorString()};
          driveGeneralGroup.addElement(physDriveVendorName);
        }

        Object[] physDriveModelName =
            {new ToolTipString("infoPhysDriveModel"), (getModel().equals("") ? "Not Available" : getModel())};
        driveGeneralGroup.addElement(physDriveModelName);

        // No firmware row at all when the level is null; the text NA, in any case, is shown as Not
        // Available.
        if (getFirmwareLevel() != null) {
          if (getFirmwareLevel().equalsIgnoreCase("NA")) {
            Object[] firmwareLevel = {new ToolTipString("Firmware"), "Not Available"};
            driveGeneralGroup.addElement(firmwareLevel);
          } else {
            Object[] firmwareLevel = {new ToolTipString("Firmware"), getFirmwareLevel()};
            driveGeneralGroup.addElement(firmwareLevel);
          }
        }
        // The row is skipped when the display serial is null. An empty raw serial shows Not
        // Available; otherwise the trimmed display serial is shown.
        if (getDisplaySerialNumber() != null) {
          if (getSerialNumber().isEmpty()) {
            Object[] serialNumber = {new ToolTipString("Serial number"), "Not Available"};
            driveGeneralGroup.addElement(serialNumber);
          } else {
            Object[] serialNumber = {new ToolTipString("Serial number"), getDisplaySerialNumber().trim()};
            driveGeneralGroup.addElement(serialNumber);
          }
        }

        if (!getAdapter().supports(259)) {
          if (getWorldWideName() != null) {
            Object[] wwn = {new ToolTipString("World-wide name"), getWorldWideName()};
            driveGeneralGroup.addElement(wwn);
          }
        }

        // Total size in MB is computed in long arithmetic. For example, 1,953,525,168 sectors of
        // 512 bytes give 1,000,204,886,016 bytes, and dividing by 1,048,576 truncates to 953,869
        // MB.
        long size = this.getLongSectorCount() * this.getBlockSize() / 1048576;

        // A fixed 32 is subtracted from getSizeInMB(). The same 953,869 MB drive in state 137 or
        // 133 shows 953,837 used and 0 unused; in any other state the 953,837 moves to unused.
        long reservedSize = 32;
        long usedSize = 0;
        long unUsedSize = 0;

        // Calculating If the Physical disk is Unassigned/Hot Spare/Failed.
        if (getState() == 137 || getState() == 133) {

          usedSize = getSizeInMB() - reservedSize;
          unUsedSize = 0;
        } else {

          unUsedSize = getSizeInMB() - reservedSize;
          usedSize = 0;
        }

        // State 8 gets neither reserved nor used/unused rows; state 130 gets the reserved row
        // only.
        if (getState() == 8) {
          // Not Required to Do Anything for Failed PD's
        } else {
          // The unit argument -1 is used for the reserved amount and 0 for used and unused; commas
          // from the formatted strings are removed before display.
          String reservedSizeInKB = (new RaidObjectSize(reservedSize)).getDisplayStringWithUnit(-1);
          String usedSizeInMB = (new RaidObjectSize(usedSize)).getDisplayStringWithUnit(0);
          String unUsedSizeInMB = (new RaidObjectSize(unUsedSize)).getDisplayStringWithUnit(0);

          Object[] reservedSizeOfPD =
              {new ToolTipString("Reserved Size"), reservedSizeInKB.replace(",", "")};

          driveGeneralGroup.addElement(reservedSizeOfPD);


          // Not adding used and unused as details
          if ((getState() == 130)) {
            // Do Nothing
          } else {
            Object[] usedSizeOFPD =
                {new ToolTipString("Used Size"), usedSizeInMB.replace(",", "")};
            driveGeneralGroup.addElement(usedSizeOFPD);

            Object[] unUsedSizeOFPD =
                {new ToolTipString("Unused Size"), unUsedSizeInMB.replace(",", "")};
            driveGeneralGroup.addElement(unUsedSizeOFPD);

          }

        }

        // The total is shown for every state, including 8, and uses the size computed above rather
        // than the reserved-adjusted values.
        String totalSizeInMB = (new RaidObjectSize(size)).getDisplayStringWithUnit(0);
        Object[] totalSizeOFPD = {new ToolTipString("Total Size"), totalSizeInMB.replace(",", "")};

        driveGeneralGroup.addElement(totalSizeOFPD);

        if (getAdapter().supports(203)) {
          // An unknown drive response overrides everything else. Otherwise the drive must support
          // write-cache enable for the status code to be read: 0 is write-through, 4 is
          // write-back, 2 is Not Supported, and 1 or any other code is Not Available.
          if (this.isDriveResponseOnWriteCacheIsUnknown()) {
            Object[] wcObject = {new ToolTipString(JCRMUtil.nls("writeCache")), "Unknown"};
            driveGeneralGroup.addElement(wcObject);
          } else {
            if (supportsWriteCacheEnable()) {
              switch (this.getWriteCacheEnableStatus()) {
                case 0:
                  Object[] wcObject = {new ToolTipString(JCRMUtil.nls("writeCache")), "Disabled (write-through)"};
                  driveGeneralGroup.addElement(wcObject);
                  break;
                case 1:
                  wcObject = new Object[] {new ToolTipString(JCRMUtil.nls("writeCache")), "Not Available"};
                  driveGeneralGroup.addElement(wcObject);
                  break;
                case 4:
                  wcObject = new Object[] {new ToolTipString(JCRMUtil.nls("writeCache")), "Enabled (write-back)"};
                  driveGeneralGroup.addElement(wcObject);
                  break;
                case 2: // Not Supported
                  wcObject = new Object[] {new ToolTipString(JCRMUtil.nls("writeCache")), "Not Supported"};
                  driveGeneralGroup.addElement(wcObject);
                  break;
                default:
                  wcObject = new Object[] {new ToolTipString(JCRMUtil.nls("writeCache")), "Not Available"};
                  driveGeneralGroup.addElement(wcObject);
                  break;
              }

            }
            else {
              Object[] wcObject = {new ToolTipString(JCRMUtil.nls("writeCache")), "Unknown"};
              driveGeneralGroup.addElement(wcObject);
            }
          }
        }

        // Both strings are prepared up front and used unless the SMART poll setting makes the rows
        // not applicable.
        String pfaSupportString =
            (supportsPfa() == true) ? (JCRMUtil.nls("supported")) : (JCRMUtil.nls("notSupported"));
        String pfaString = (hasPFAError() == true) ? (JCRMUtil.nls("yes")) : (JCRMUtil.nls("no"));

        // On supports(257) adapters, poll setting 3 hides SMART values for every drive, and
        // setting 2 hides them only for drives in state 130; both rows then read not applicable.
        if (((CcodeAdapter) getAdapter()).supports(257)) {
          if ((((CcodeAdapter) getAdapter()).getSmartPollSetting() == 3)
              || (((CcodeAdapter) getAdapter()).getSmartPollSetting() == 2
                  && getState() == 130)) {

            Object[] smartSupportObject =
                {new ToolTipString(JCRMUtil.nls("infoSmartString")), JCRMUtil.nls("notApplicable")};
            driveGeneralGroup.addElement(smartSupportObject);

            Object[] smartWarnObject =
                {new ToolTipString(JCRMUtil.nls("infoSmartWarningString")), JCRMUtil.nls("notApplicable")};
            driveGeneralGroup.addElement(smartWarnObject);

          } else {

            Object[] smartSupportObject = {new ToolTipString(JCRMUtil.nls("infoSmartString")), pfaSupportString};
            driveGeneralGroup.addElement(smartSupportObject);

            Object[] smartWarnObject = {new ToolTipString(JCRMUtil.nls("infoSmartWarningString")), pfaString};
            driveGeneralGroup.addElement(smartWarnObject);
          }

        } else {
          Object[] smartSupportObject = {new ToolTipString(JCRMUtil.nls("infoSmartString")), pfaSupportString};
          driveGeneralGroup.addElement(smartSupportObject);

          Object[] smartWarnObject = {new ToolTipString(JCRMUtil.nls("infoSmartWarningString")), pfaString};
          driveGeneralGroup.addElement(smartWarnObject);
        }

        Object[] ssd = {new ToolTipString("SSD"), (isNonSpinning() ? "Yes" : "No")};
        driveGeneralGroup.addElement(ssd);

        // NCQ rows appear only for interface type 2, the code this method labels SATA.
        if (this.getInterfaceType() == 2) {

          Object[] ncq = {new ToolTipString("NCQ supported"), (this.isNCQSupported() ? "Supported" : "Not Supported")};
          driveGeneralGroup.addElement(ncq);
          Object[] ncqstatus = {new ToolTipString("NCQ status"), (this.isSataNCQStatusEnabled() ? "Enabled" : "Disabled")};
          driveGeneralGroup.addElement(ncqstatus);
        }
        // Add the row to the Dialog Box.
        if (getAdapter().supports(275)
            && this.isMultiActuatorDrive()) {
          // The LUN count row follows the same supports(275) and multi-actuator condition used for
          // the reported channel suffix.
          Object[] multiActuatorSupport = {new ToolTipString(JCRMUtil.nls("multiActuatorSupport")), "Yes"};
          driveGeneralGroup.addElement(multiActuatorSupport);

          int multiActuatorDriveLUNCount = getMultiActuatorDriveLUNCount();
          Object[] multiActuatorDriveLUNCountAsRow =
              {new ToolTipString(JCRMUtil.nls("multiActuatorDriveLUNCount")), multiActuatorDriveLUNCount};
          driveGeneralGroup.addElement(multiActuatorDriveLUNCountAsRow);
        }

        // Boot types 1 to 4 map to Primary, Secondary, None and Primary and Secondary; any other
        // value shows Unknown. The row is hidden for supports(259) adapters.
        if (!getAdapter().supports(259)) {
          String bootDeviceStr = "Unknown";
          if (this.getBootType() == 1) {
            bootDeviceStr = "Primary";
          } else {
            if (this.getBootType() == 2) {
              bootDeviceStr = "Secondary";
            } else {
              if (this.getBootType() == 3) {
                bootDeviceStr = "None";
              } else {
                if (this.getBootType() == 4) {
                  bootDeviceStr = "Primary and Secondary";
                }
              }
            }
          }
          Object[] bootTypeObject = {new ToolTipString("Boot Type"), bootDeviceStr};
          driveGeneralGroup.addElement(bootTypeObject);
        }

        // Rotational speed is shown for spinning drives only. The exact text Not Applicable, in
        // any case, is shown bare; anything else gets " RPM" appended, so "7200" becomes "7200
        // RPM".
        if (!this.isNonSpinning()) {
          if (getRotationalSpeed().equalsIgnoreCase("Not Applicable")) {
            Object[] rotationalSpeed =
                {new ToolTipString("Rotational Speed "), getRotationalSpeed()};
            driveGeneralGroup.addElement(rotationalSpeed);
          } else {
            Object[] rotationalSpeed =
                {new ToolTipString("Rotational Speed "), getRotationalSpeed() + " RPM"};
            driveGeneralGroup.addElement(rotationalSpeed);
          }
        }
        // Not Applicable or NA shows Not Supported. Otherwise the text is parsed as a float and
        // truncated, so "38.7" shows "38 deg C"; unparsable text shows Not Available.
        if (this.getCurrentTemperature().equals("Not Applicable")
            || this.getCurrentTemperature().equals("NA")) {
          Object[] currentTemperatureObject =
              {new ToolTipString("Current Temperature"), "Not Supported"};
          driveGeneralGroup.addElement(currentTemperatureObject);
        } else {

          try {
            float temp = Float.parseFloat(getCurrentTemperature());
            Object[] currentTemperatureObject =
                {new ToolTipString("Current Temperature"), (int) temp + " deg C"};
            driveGeneralGroup.addElement(currentTemperatureObject);
          } catch (NumberFormatException ex) {
            Object[] currentTemperatureObject =
                {new ToolTipString("Current Temperature"), "Not Available"};
            driveGeneralGroup.addElement(currentTemperatureObject);
          }
        }
        // Maximum temperature has no special words: anything that does not parse, including Not
        // Applicable, shows Not Available.
        try {
          float temp = Float.parseFloat(getMaximumTemperature());
          Object[] MaxTemperatureObject =
              {new ToolTipString("Maximum Temperature"), (int) temp + " deg C"};
          driveGeneralGroup.addElement(MaxTemperatureObject);
        } catch (NumberFormatException ex) {
          Object[] MaxTemperatureObject =
              {new ToolTipString("Maximum Temperature"), "Not Available"};
          driveGeneralGroup.addElement(MaxTemperatureObject);
        }
        // The threshold row is skipped only when both current and maximum temperatures are the
        // text Not Available. If either has any other value, the threshold is parsed and shown in
        // the same truncated form.
        if (!(this.getCurrentTemperature().equalsIgnoreCase("Not Available")
            && this.getMaximumTemperature().equalsIgnoreCase("Not Available"))) {
          try {
            float temp = Float.parseFloat(getThresholdTemperature());
            Object[] thresholdTempObject =
                {new ToolTipString("Threshold Temperature"), (int) temp + " deg C"};
            driveGeneralGroup.addElement(thresholdTempObject);
          } catch (NumberFormatException ex) {
            Object[] thresholdTempObject =
                {new ToolTipString("Threshold Temperature"), "Not Available"};
            driveGeneralGroup.addElement(thresholdTempObject);
          }
        }
        // PHY count is shown as stored text. The phy section below parses it with
        // Integer.parseInt, so the count must be numeric by then.
        Object[] phyCount = {new ToolTipString("PHY Count"), this.getPhyCount()};

        driveGeneralGroup.addElement(phyCount);

        if (this.getDriveConfigurationType() != null) {
          Object[] driveConfigurationType =
              {new ToolTipString("Drive Configuration Type"), this.getDriveConfigurationType()};

          driveGeneralGroup.addElement(driveConfigurationType);
        }

        // The SED block appears only for self-encrypting drives. Code 255 shows not applicable
        // directly; other codes go through getSEDSecurityStatusInString.
        if (isSelfEncryptingDrive()) {
          Object[] selfEncryptionCap =
              {new ToolTipString("infoSelfEncryptionDriveCapability"), JCRMUtil.nls("selfEncryptionDrive")};
          driveGeneralGroup.addElement(selfEncryptionCap);

          int sedSecurityStatus = this.getSedSecurityStatus();
          if (sedSecurityStatus != 255) {
            Object[] sedsecurity =
                {new ToolTipString("infoSelfEncryptionDriveStatus"), getSEDSecurityStatusInString(sedSecurityStatus)};
            driveGeneralGroup.addElement(sedsecurity);
          } else {
            Object[] sedsecurity = {new ToolTipString("infoSelfEncryptionDriveStatus"), JCRMUtil.nls("notApplicable")};
            driveGeneralGroup.addElement(sedsecurity);
          }

          Object[] qualStatus = {new ToolTipString("infoSEDQualificationStatus"), this.getSedQualStatus()};
          driveGeneralGroup.addElement(qualStatus);
          Object[] ownershipStatus = {"SED Ownership status", this.getSedOwnershipStatus()};
          driveGeneralGroup.addElement(ownershipStatus);
          String sedTypeInString = null;
          // SED types 0, 1 and 2 map to Opal, Enterprise and InCompatible; 255 and every other
          // value show Not Applicable.
          switch (getSedType()) {
            case 0:
              sedTypeInString = "Opal";
              break;
            case 1:
              sedTypeInString = "Enterprise";
              break;
            case 2:
              sedTypeInString = "InCompatible";
              break;
            case 255:
              sedTypeInString = "Not Applicable";
              break;
            default:
              sedTypeInString = "Not Applicable";
              break;
          }
          Object[] sedType = {"SED Type", sedTypeInString};
          driveGeneralGroup.addElement(sedType);
          Object[] foreignKeyIdentifier = {"Foreign Key Identifier", this.getForeignKeyIdentifier()};
          driveGeneralGroup.addElement(foreignKeyIdentifier);
          Object[] foreignResetKeyIdentifier = {"Foreign Reset Key Identifier", this.getForeignResetKeyIdentifier()};
          driveGeneralGroup.addElement(foreignResetKeyIdentifier);
          if (this.isOriginalFactoryState()) {
            Object[] originalFactoryState = {"Original Factory State(OFS)", "True"};
            driveGeneralGroup.addElement(originalFactoryState);
          } else {
            Object[] originalFactoryState = {"Original Factory State(OFS)", "False"};
            driveGeneralGroup.addElement(originalFactoryState);
          }
        }

        // Mount points are shown only when a matching connector exists, its functional mode is not
        // 2, and the state is neither 137 nor 133. A drive without an OS partition, or whose mount
        // points equal the localized not-applicable text, shows Not Mounted.
        if (this.getConnectorByConnectorName() != null
            && this.getConnectorByConnectorName().getFunctionalMode() != 2
            && this.getState() != 137 && this.getState() != 133) {
          if (this.isContainsOSPartition()) {
            if (this.getMountPoints().equalsIgnoreCase(JCRMUtil.nls("notApplicable"))) {
              Object[] notApplicableMountPoint =
                  {new ToolTipString("hardDriveMountPoint"), "Not Mounted"};
              driveGeneralGroup.addElement(notApplicableMountPoint);
            } else {
              Object[] mountPointObject =
                  {new ToolTipString("hardDriveMountPoint"), this.getMountPoints()};
              driveGeneralGroup.addElement(mountPointObject);
            }
          } else {
            Object[] notApplicableMountPoint =
                {new ToolTipString("hardDriveMountPoint"), "Not Mounted"};
            driveGeneralGroup.addElement(notApplicableMountPoint);
          }
        }

        // Now Start Adding the Other Rows

        if (!getAdapter().supports(259)) {
          // Both branches add the sanitize support row; the exposed-to-OS row is extra for
          // adapters without supports(259).
          Object[] driveExposedToOS =
              {new ToolTipString("Drive Exposed to OS"), (this.isDriveExposedToOs() ? "True" : "False")};
          driveGeneralGroup.addElement(driveExposedToOS);

          Object[] driveSanitizeEraseSupport =
              {new ToolTipString("Sanitize Erase Support"), (this.isSanitizeEraseSupport() ? "True" : "False")};
          driveGeneralGroup.addElement(driveSanitizeEraseSupport);
        } else {
          Object[] driveSanitizeEraseSupport =
              {new ToolTipString("Sanitize Erase Support"), (this.isSanitizeEraseSupport() ? "True" : "False")};
          driveGeneralGroup.addElement(driveSanitizeEraseSupport);
        }

        // Lock capabilities and the lock setting are detailed only when sanitize erase is
        // supported and the adapter lacks supports(259).
        if (!getAdapter().supports(259)) {
          if (this.isSanitizeEraseSupport()) {
            if (isSanitizeLockFreezeSupport()) {
              Object[] lockFreezeSupport =
                  {new ToolTipString("sanitizeLockFreezeSupport"), JCRMUtil.nls("true")};
              driveGeneralGroup.addElement(lockFreezeSupport);
            } else {
              Object[] lockFreezeSupport =
                  {new ToolTipString("sanitizeLockFreezeSupport"), JCRMUtil.nls("false")};
              driveGeneralGroup.addElement(lockFreezeSupport);
            }

            if (isSanitizeLockAntiFreezeSupport()) {
              Object[] lockAntiFreezeSupport =
                  {new ToolTipString("sanitizeLockAntiFreezeSupport"), JCRMUtil.nls("true")};
              driveGeneralGroup.addElement(lockAntiFreezeSupport);
            } else {
              Object[] lockAntiFreezeSupport =
                  {new ToolTipString("sanitizeLockAntiFreezeSupport"), JCRMUtil.nls("false")};
              driveGeneralGroup.addElement(lockAntiFreezeSupport);
            }

            if (this.getSanitizeLockSetting() == 0) {
              Object[] lockSetting = {new ToolTipString("sanitizeLockSetting"), JCRMUtil.nls("none")};
              driveGeneralGroup.addElement(lockSetting);
            } else {
              if (this.getSanitizeLockSetting() == 1) {
                Object[] lockSetting = {new ToolTipString("sanitizeLockSetting"), JCRMUtil.nls("freeze")};
                driveGeneralGroup.addElement(lockSetting);
              } else {
                if (this.getSanitizeLockSetting() == 2) {
                  Object[] lockSetting = {new ToolTipString("sanitizeLockSetting"), JCRMUtil.nls("antiFreeze")};
                  driveGeneralGroup.addElement(lockSetting);
                } else {
                  Object[] lockSetting = {new ToolTipString("sanitizeLockSetting"), JCRMUtil.nls("notApplicable")};
                  driveGeneralGroup.addElement(lockSetting);
                }
              }
            }
          }
        }

        // SSD-only section: power-on hours, usage remaining, life estimate, trip wear-out and
        // 56-day warning rows.
        if (this.isNonSpinning()) {
          Object[] powerOnHours = {new ToolTipString("infoPowerOnHours"), this.getPowerOnHours()};
          driveGeneralGroup.addElement(powerOnHours);

          // On supports(259) adapters, a power-on time of exactly "0" makes the usage and life
          // rows Not Available instead of reading the stored values.
          if ("0".equals(this.getPowerOnHours()) && (getAdapter().supports(259))) {
            
              Object[]  UsageRemaining = {new ToolTipString("infoUsageRemaining"), "Not Available"};
              driveGeneralGroup.addElement(UsageRemaining);
              Object[] estimatedLifeRemaining =
                {new ToolTipString("infoEstimatedLifeRemaining"), "Not Available"};
            driveGeneralGroup.addElement(estimatedLifeRemaining);
        } else {
            
            try {
              // Usage is parsed as a float and truncated, so "97.6" gives "97 percent";
              // non-numeric text is shown unchanged.
              int ssdUsageRemaining = (int) Float.parseFloat(getUsageRemaining());
           
            Object[] usageRemainingObject =
                  {new ToolTipString("infoUsageRemaining"), ssdUsageRemaining + " percent"};
              driveGeneralGroup.addElement(usageRemainingObject);
            } catch (NumberFormatException nfex) {
              Object[] usageRemainingObject =
                  {new ToolTipString("infoUsageRemaining"), getUsageRemaining()};
              driveGeneralGroup.addElement(usageRemainingObject);
            }

            // A numeric estimate gets " day(s)" appended, so "365" becomes "365 day(s)"; anything
            // else is shown as stored.
            if (!MaxviewUtil.isNumeric(getEstimatedLifeRemainingBasedOnWorkloadToDate())) {
              Object[] estimatedLifeRemaining = {new ToolTipString("infoEstimatedLifeRemaining"),
                  getEstimatedLifeRemainingBasedOnWorkloadToDate()};
              driveGeneralGroup.addElement(estimatedLifeRemaining);

            } else {
              Object[] estimatedLifeRemaining =
                  {new ToolTipString("infoEstimatedLifeRemaining"), getEstimatedLifeRemainingBasedOnWorkloadToDate() + " day(s)"};
              driveGeneralGroup.addElement(estimatedLifeRemaining);
            }
          }
          // Capitalises the first letter of the stored text, so "false" becomes "False".
          Object[] tripWearOut = {new ToolTipString("infoSSDSmartTripWearout"),
              getSsdSmartTripWearout().substring(0, 1).toUpperCase() + getSsdSmartTripWearout().substring(1)};
          driveGeneralGroup.addElement(tripWearOut);
          // Boolean.valueOf reads the stored text case-insensitively, so only true in any case
          // yields true; the value cell holds a Boolean, not a String.
          Object[] fiftySixDaysWarning =
              {new ToolTipString("info56DayWarningPresent"), this.isNonSpinning() && Boolean.valueOf(this.isFiftySixDaysWarning())};
          driveGeneralGroup.addElement(fiftySixDaysWarning);

        }

        // A null or empty unique ID shows Not Applicable.
        if (getDriveUniqueID() != null && getDriveUniqueID().length() > 0) {
          Object[] wwnObject = {new ToolTipString("infoDriveUniqueID"), getDriveUniqueID()};
          driveGeneralGroup.addElement(wwnObject);
        }
        else {
          Object[] wwnObject = {new ToolTipString("infoDriveUniqueID"), "Not Applicable"};
          driveGeneralGroup.addElement(wwnObject);
        }
        // SKU and part numbers are shown only when OEM extended drive data is supported.
        if (this.isOemExtendedDriveDataSupport()) {
          Object[] skuNumberObject = {new ToolTipString("infoDriveSKUNumber"), getSKUNumber()};
          driveGeneralGroup.addElement(skuNumberObject);
          Object[] partNumberObject = {new ToolTipString("infoDrivePartNumber"), getPartNumber()};
          driveGeneralGroup.addElement(partNumberObject);
        }
        // No row when the reason is null; Unknown, in any case, is shown as Not Available.
        if (getLastFailureReason() != null) {
          if ((getLastFailureReason().equalsIgnoreCase("Unknown"))) {
            Object[] lastFailureReason = {new ToolTipString("Last Failure Reason"), "Not Available"};
            driveGeneralGroup.addElement(lastFailureReason);
          } else {
            Object[] lastFailureReason = {new ToolTipString("Last Failure Reason"), getLastFailureReason()};
            driveGeneralGroup.addElement(lastFailureReason);
          }
        }

        // The encryption row appears only when the adapter reports supports(222) and the drive is
        // marked encrypted, and then it always reads True.
        if (getAdapter().supports(222) && this.isEncryptedDrive()) {
          Object[] encryptObject =
              {new ToolTipString("infoEncrypted"), ("True")};
          driveGeneralGroup.addElement(encryptObject);
        }

        // Now Add Device Phy Information

        if (getSasPhys() != null) {
          // Section heading made of separator, title and separator rows. The same three rows are
          // repeated in the else branch, so the section appears whether or not phys exist.
          Object[] deviceInfo = {
              new ToolTipString(
                  "----------------------------------------------------------------"),
              "##2"};

          driveGeneralGroup.addElement(deviceInfo);

          deviceInfo = new Object[] {new ToolTipString("Device Phy Information"), "##2"};

          driveGeneralGroup.addElement(deviceInfo);

          deviceInfo = new Object[] {
              new ToolTipString(
                  "----------------------------------------------------------------"),
              "##2"};

          driveGeneralGroup.addElement(deviceInfo);

          // With a zero PHY count, a single no-information row replaces the per-phy details.
          // Otherwise each phy from getPhys() gets a heading with its ID and three rate rows:
          // physical, logical and maximum.
          if (Integer.parseInt(this.getPhyCount()) == 0) {
            deviceInfo = new Object[] {new ToolTipString("No Phy information available"), "##3"};

            driveGeneralGroup.addElement(deviceInfo);
          } else {
            Iterator iter = getPhys();

            while (iter.hasNext()) {
              SASPhy phy = (SASPhy) iter.next();

              // The localized phy heading receives the ID with a leading #, so phy 2 passes "#2".
              String phyString =
                  JCRMUtil.nls("phyID", new String[] {"#" + Integer.toString(phy.getPhyID())});

              deviceInfo = new Object[] {new ToolTipString(phyString), ""};

              driveGeneralGroup.addElement(deviceInfo);

              if (phy.getDisplayNegotiatedPhyForConfigTxt(phy.getNegPhyLinkRate()) == JCRMUtil.nls("unknown")) {
                deviceInfo = new Object[] {new ToolTipString("   Physical Link Rate"), "unknown"};

                driveGeneralGroup.addElement(deviceInfo);
              } else {
                deviceInfo =
                    new Object[] {new ToolTipString("   Physical Link Rate"), phy.getDisplayNegotiatedPhyForConfigTxt(phy.getNegPhyLinkRate())};

                driveGeneralGroup.addElement(deviceInfo);
              }
              if (phy.getDisplayNegotiatedPhyForConfigTxt(phy.getNegotiatedLogicalLinkRate()) == JCRMUtil.nls("unknown")) {
                deviceInfo = new Object[] {new ToolTipString("   Logical Link Rate"), "unknown"};

                driveGeneralGroup.addElement(deviceInfo);
              } else {
                deviceInfo = new Object[] {new ToolTipString("   Logical Link Rate"),
                    phy.getDisplayNegotiatedPhyForConfigTxt(phy.getNegotiatedLogicalLinkRate())};

                driveGeneralGroup.addElement(deviceInfo);
              }

              if (phy.getDisplayNegotiatedPhyForConfigTxt(phy.getProgMaxPhyLinkRate()) == JCRMUtil.nls("unknown")) {
                deviceInfo = new Object[] {new ToolTipString("   Maximum Link Rate"), "unknown"};

                driveGeneralGroup.addElement(deviceInfo);
              } else {
                deviceInfo = new Object[] {new ToolTipString("   Maximum Link Rate"),
                    phy.getDisplayNegotiatedPhyForConfigTxt(phy.getProgMaxPhyLinkRate())};

                driveGeneralGroup.addElement(deviceInfo);
              }
            }
          }
        } else {
          // Without SAS phys, only the heading and, for a zero count, the no-information row are
          // added.
          Object[] deviceInfo = {
              new ToolTipString(
                  "----------------------------------------------------------------"),
              "##2"};

          driveGeneralGroup.addElement(deviceInfo);

          deviceInfo = new Object[] {new ToolTipString("Device Phy Information"), "##2"};

          driveGeneralGroup.addElement(deviceInfo);

          deviceInfo = new Object[] {
              new ToolTipString(
                  "----------------------------------------------------------------"),
              "##2"};

          driveGeneralGroup.addElement(deviceInfo);

          if (Integer.parseInt(this.getPhyCount()) == 0) {
            deviceInfo = new Object[] {new ToolTipString("No Phy information available"), "##3"};

            driveGeneralGroup.addElement(deviceInfo);
          }
        }

        // The error counter section is added for every drive in this view; each integer counter is
        // converted to text by concatenating an empty string.
        Object[] deviceInfo = {
            new ToolTipString(
                "----------------------------------------------------------------"),
            "##2"};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("Device Error Counters"), "##2"};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {
            new ToolTipString(
                "----------------------------------------------------------------"),
            "##2"};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Aborted Commands"), this.getAbortedCommandCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Bad Target Errors"), this.getBadTargetErrorCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Ecc Recovered Read Errors"), this.getECCRecoveredReadErrorCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Failed Read Recovers"), this.getFailedReadRecoverCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Failed Write Recovers"), this.getFailedWriteRecoverCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Format Errors"), this.getFormatErrorCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Hardware Errors"), this.getHardwareErrorCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Hard Read Errors"), this.getHardReadErrorCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Hard Write Errors"), this.getHardWriteErrorCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Hot Plug Count"), this.getHotPlugCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Media Failures"), this.getMediaFailureCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Not Ready Errors"), this.getNotReadyErrorCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Other Time Out Errors"), this.getTimeOutErrorCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Predictive Failures"), this.getPredictiveFailureCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Retry Recovered Read Errors"), this.getRetryRecoveredReadErrorCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Retry Recovered Write Errors"), this.getRetryRecoveredWriteErrorCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Scsi Bus Faults"), this.getScsiBusFaultCount() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Sectors Reads"), this.getSectorsRead() + ""};

        driveGeneralGroup.addElement(deviceInfo);
        deviceInfo = new Object[] {new ToolTipString("   Sectors Written"), this.getSectorsWritten() + ""};

        driveGeneralGroup.addElement(deviceInfo);
        deviceInfo = new Object[] {new ToolTipString("   Service Hours"), this.getServiceHours() + ""};

        driveGeneralGroup.addElement(deviceInfo);

        deviceInfo = new Object[] {new ToolTipString("   Marked Bad Blocks"), getMarkedBadBlocks()};

        driveGeneralGroup.addElement(deviceInfo);
      } else {

        // Non-203 path: adds rows to the inherited groups rather than building a new set.
        if (getAdapter().supports(173)) {
          pset.addGroup(powerMgtGroup);
        }

        smartGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("smart"));

        pset.addGroup(smartGroup);
        // Same MB computation as in the 203 view; here the display string keeps its own default
        // unit.
        long size = this.getLongSectorCount() * this.getBlockSize() / 1048576;

        capacityGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveSize"),
            new RaidObjectSize(size).getDisplayStringWithUnit()});

        capacityGroup.addElement(new Object[] {new ToolTipString("infoPhysDrivesSectorSize"), this.getBlockSizeAsString()});

        statusGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveState"),
            new StatusString(getDisplayState(), getOverallStatus())});
        // The unsupported reason is a bit mask. Bit value 1 adds the data-corruption row and 2 the
        // sector-size row, both with status 3, so a reason of 3 adds both.
        if (getUnsupportedDeviceReason() != 0) {
          int reason = getUnsupportedDeviceReason();
          if ((reason & 1) != 0) {
            statusGroup.addElement(
                new Object[] {new ToolTipString("infoPhysDriveUnsupported"),
                    new StatusString(JCRMUtil.nls("infoPhysDriveUnsupportedDataCorruption"), 3)});
          }
          if ((reason & 2) != 0) {
            statusGroup.addElement(
                new Object[] {new ToolTipString("infoPhysDriveUnsupported"),
                    new StatusString(JCRMUtil.nls("infoPhysDriveUnsupportedSectorSize"), 3)});
          }
        }
        // Each object this dedicated spare protects gets its own row, labelled by its short
        // display name.
        if (this.isAssignedSpare()) {
          Iterator i = getSparedObjects();
          while (i.hasNext()) {
            RaidObject sparedObject = (RaidObject) i.next();
            statusGroup
                .addElement(new Object[] {new ToolTipString("infoPhysDriveSparedObject"), sparedObject.getShortDisplayName()});
          }
        }
        // PFA row only when PFA is supported; a PFA error is shown with status 3.
        if (supportsPfa) {
          StatusString pfaString = (hasPFAError() == true) ? (new StatusString(JCRMUtil.nls("yes"), 3))
              : (new StatusString(JCRMUtil.nls("no")));
          statusGroup.addElement(new Object[] {new ToolTipString("infoPhysDrivePFA"), pfaString});
        }
        // The OS partition row is shown only for state 253.
        if (getState() == 253) {
          StatusString partitionString =
              (hasOSPartition() == true) ? (new StatusString(JCRMUtil.nls("yes"))) : (new StatusString(JCRMUtil.nls("no")));
          statusGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveOSPartition"), partitionString});
        }

        // Write cache codes 0, 1 and 4 each get a row; any other code adds none in this view,
        // whereas the 203 view falls back to Not Available.
        switch (this.getWriteCacheEnableStatus()) {
          case 0:
            statusGroup.addElement(
                new Object[] {new ToolTipString("infoPhysDriveWCE"), JCRMUtil.nls("infoPhysDriveWriteThru")});
            break;
          case 1:
            statusGroup.addElement(
                new Object[] {new ToolTipString("infoPhysDriveWCE"), JCRMUtil.nls("notAvailable")});
            break;
          case 4:
            statusGroup.addElement(
                new Object[] {new ToolTipString("infoPhysDriveWCE"), JCRMUtil.nls("infoPhysDriveWriteBack")});
        }

        // [ dead chunks
        if (this.hasDeadChunks()) {
          StatusString deadChunkString = new StatusString(JCRMUtil.nls("yes"), 3);
          statusGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveDeadChunks"), deadChunkString});
        }
        // ] dead chunks

        ArrayList driveErrors = ((CcodeAdapter) getAdapter()).getDriveErrorLog()
            .getRaidObjectProperties(this.getSerialNumber());

        // Rows from the adapter's drive error log for this serial number are copied as they are;
        // each element must already be an Object array row.
        Iterator iter = driveErrors.iterator();

        while (iter.hasNext()) {
          Object elements[] = (Object[]) iter.next();

          statusGroup.addElement(elements);
        }

        statusGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveSMARTWarn"), new Integer(smartWarnings)});
        statusGroup.addElement(new Object[] {new ToolTipString("itpNonSpinning"), new Boolean(isNonSpinning()).toString()});

        // ITP cache rows appear only for supports(176) adapters.
        if (getAdapter().supports(176)) {
          statusGroup.addElement(new Object[] {new ToolTipString("itpCacheCapable"), new Boolean(isITPCacheCapable()).toString()});
          // [ ITP cache assigned
          statusGroup
              .addElement(new Object[] {new ToolTipString("itpCacheAssigned"), new Boolean(isITPCacheAssigned()).toString()});
          // ] ITP cache assigned
        }
        if (this.getInterfaceType() == 2) {
          if (sataNCQStatus) {
            statusGroup.addElement(new Object[] {new ToolTipString("sataNCQStatus"), JCRMUtil.nls("enabled")});
          } else {
            statusGroup.addElement(new Object[] {new ToolTipString("sataNCQStatus"), JCRMUtil.nls("disabled")});
          }
        }

        if (getAdapter().supports(173)) {
          if (!this.isNonSpinning()) {

            powerMgtGroup.addElement(
                new Object[] {new ToolTipString("infoPowerMgtHdDrvState"), this.getPowerMgtStateString()});

            powerMgtGroup.addElement(new Object[] {new ToolTipString("infoPowerMgtSupportList"),
                this.getPowerMgtSupportedStatesString()});
          }
        }

        // populate data in Smart Statistics tab
        ccodeadapter = (CcodeAdapter) getAdapter();
        // The SMART table requires interface type 2 or 5, adapter SMART statistics support and
        // received statistics. When descriptions are available, an extra name column is added, and
        // the data rows below follow the same column choice.
        if ((this.getInterfaceType() == 2 || this.getInterfaceType() == 5)
            && ccodeadapter.isSmartStatsSupported() && smartStatsInfo != null) {


          if (isDescriptionAvailable()) {
            smartGroup.setDisplayDataSetNames(new String[] {
                JCRMUtil.nls("smartTableHeaderID"), JCRMUtil.nls("smartTableHeaderName"),
                JCRMUtil.nls("smartTableHeaderNormalizedCurrent"), JCRMUtil.nls("smartTableHeaderNormalizedWorst"),
                JCRMUtil.nls("smartTableHeaderThreshold"), JCRMUtil.nls("status"), JCRMUtil.nls("smartTableHeaderRawValue")});
          } else {

            smartGroup.setDisplayDataSetNames(new String[] {
                JCRMUtil.nls("smartTableHeaderID"), JCRMUtil.nls("smartTableHeaderNormalizedCurrent"),
                JCRMUtil.nls("smartTableHeaderNormalizedWorst"), JCRMUtil.nls("smartTableHeaderThreshold"),
                JCRMUtil.nls("status"), JCRMUtil.nls("smartTableHeaderRawValue")});
          }
          // Each element is a map keyed by the id and name fields and the literal keys
          // normalizedCurrent, normalizedWorst, thresholdValue, Status and rawValue; missing keys
          // yield null cells.
          Enumeration e = smartStatsInfo.elements();
          while (e.hasMoreElements()) {
            HashMap smartStatshash = (HashMap) e.nextElement();
            if (isDescriptionAvailable()) {
              smartGroup.addElement(
                  new Object[] {smartStatshash.get(id), smartStatshash.get(name),
                      smartStatshash.get("normalizedCurrent"), smartStatshash.get("normalizedWorst"),
                      smartStatshash.get("thresholdValue"), smartStatshash.get("Status"),
                      smartStatshash.get("rawValue")});
            } else {
              smartGroup
                  .addElement(
                      new Object[] {smartStatshash.get(id), smartStatshash.get("normalizedCurrent"),
                          smartStatshash.get("normalizedWorst"),
                          smartStatshash.get("thresholdValue"),
                          smartStatshash.get("Status"), smartStatshash.get("rawValue")});
            }
          }
          // The SSD longevity rows are nested inside the SMART table condition, so they appear
          // only when that table does; -1 values are skipped.
          if ((isNonSpinning()) == true) {
            if (getWearOutIndicator() != -1) {
              statusGroup.addElement(new Object[] {new ToolTipString("infoMediaWearoutindicator"),
                  new StatusString(new Integer(getWearOutIndicator()).toString(), isWearOutCritical() ? 3
                      : 1)});
            }

            if (getLongevityPowerOnHours() != -1) {
              statusGroup.addElement(
                  new Object[] {new ToolTipString("infoLongevityPowerOnHours"), new Double(getLongevityPowerOnHours())});
            }

            if (getLongevityFutureWrites() != -1) {
              statusGroup.addElement(new Object[] {new ToolTipString("infoLongevityBasedonFutureWrites"),
                  new Double(getLongevityFutureWrites())});
            }
          }
        }

        ccodeadapter = (CcodeAdapter) getAdapter();


        // Advanced IO counters go into the General statistics group only for supports(181); the
        // header text is a comma-separated localized string split into column names.
        if (ccodeadapter.supports(181)) {
          RaidObjectStatisticsGroup generalGroup = pset.getStatGroup(JCRMUtil.nls("General"));
          // general information

          generalGroup.setDisplayDataSetNames(JCRMUtil.nls("PhysicaldiskGeneralTableHeader").split(","));
          generalGroup
              .addElement(new Object[] {new ToolTipString("infoAdvancedIOCmdErr"), String.valueOf(this.getAbortedCmdCnt())});
          generalGroup
              .addElement(new Object[] {new ToolTipString("infoAdvancedIOLinkErr"), String.valueOf(this.getLinkFailCnt())});
          generalGroup
              .addElement(new Object[] {new ToolTipString("infoAdvancedIOMedErr"), String.valueOf(this.getMediumErrCnt())});
          generalGroup
              .addElement(new Object[] {new ToolTipString("infoAdvancedIOParErr"), String.valueOf(this.getParityErrCnt())});
          generalGroup
              .addElement(new Object[] {new ToolTipString("infoAdvancedIOHWErr"), String.valueOf(this.getSenseKeyForCnt())});
          generalGroup
              .addElement(new Object[] {new ToolTipString("infoAdvancedIOSMARTErr"), String.valueOf(this.getSmartWarnCnt())});

        }
      }
      // The lock is released in finally, so an exception from any row, such as an unparsable PHY
      // count, still frees it.
      return pset;
    } finally {
      LOCK.unlock();
    }
  }
  // CHECKSTYLE:ON


  public int getRecentTemperature() {
    return recentTemperature;
  }

  public int getRetryRecoveredReadErrorCount() {
    return retryRecoveredReadErrorCount;
  }

  public int getRetryRecoveredWriteErrorCount() {
    return retryRecoveredWriteErrorCount;
  }

  public String getRotationalSpeed() {
    return rotationalSpeed;
  }

  /**
   * Parses a comma-separated list of method codes and appends the matching sanitize methods: "6"
   * OVERWRITE, "5" BLOCK_ERASE and "4" CRYPTO_SCRAMBLE, with spaces around each code trimmed.
   * Example: "6, 4" appends OVERWRITE then CRYPTO_SCRAMBLE. Unknown codes are ignored, and
   * repeated codes are appended again. A null or blank string, or a null list, changes nothing.
   */
  private void getSanitizeEraseMethodList(String eraseMethod) {
    LOCK.lock();
    LOGGER.trace("Acquired lock");
    try {
      if (eraseMethod == null) {
        LOGGER.trace("eraseMethod is null");
        return;
      }
      if (sanitizeMethodList == null) {
        LOGGER.trace("sanitizeMethodList is null");
        return;
      }
      if ((eraseMethod != null) && !(eraseMethod.trim().equals(""))) {
        String[] methodList = eraseMethod.split(",");
        if ((methodList != null) && (methodList.length > 0)) {
          for (String id : methodList) {
            switch (id.trim()) {
              case "6":
                if (sanitizeMethodList.add(SanitizeMethod.OVERWRITE)) {
                  LOGGER.trace("Added the element");
                }
                break;
              case "5":
                if (sanitizeMethodList.add(SanitizeMethod.BLOCK_ERASE)) {
                  LOGGER.trace("Added the element");
                }

                break;
              case "4":
                if (sanitizeMethodList.add(SanitizeMethod.CRYPTO_SCRAMBLE)) {
                  LOGGER.trace("Added the element");
                }
                break;
            }
          }
        }
      }
    } finally {
      LOCK.unlock();
    }
  }

  public int getSanitizeLockSetting() {
    return sanitizeLockSetting;
  }

  /**
   * Returns the stored list itself, not a copy, so callers see and can change the same list; the
   * lock covers only the read of the reference. The result is null before setSanitizEraseMethods
   * has run.
   */
  public List<SanitizeMethod> getSanitizeMethodList() {
    LOCK.lock();
    LOGGER.trace("Acquired lock");
    try {
      return sanitizeMethodList;
    } finally {
      LOCK.unlock();
    }
  }

  public int getScsiBusFaultCount() {
    return scsiBusFaultCount;
  }

  public String getSectorsRead() {
    return sectorsRead;
  }

  public String getSectorsWritten() {
    return sectorsWritten;
  }

  public String getSedOwnershipStatus() {
    return sedOwnershipStatus;
  }

  public String getSedQualStatus() {
    return sedQualStatus;
  }

  public int getSedSecurityStatus() {
    return sedSecurityStatus;
  }

  public int getSedType() {
    return sedType;
  }

  public String getSedTypeInString() {
    return sedTypeInString;
  }

  public int getServiceHours() {
    return serviceHours;
  }

  /**
   * Converts the sector count to double before multiplying, so the product is formed in floating
   * point. For example, 1,953,525,168 sectors of 512 bytes divided by 1,073,741,824 give about
   * 931.51.
   */
  public double getSizeInGBInDouble() {
    double longSectorCount = (new BigInteger(String.valueOf(getLongSectorCount()))).doubleValue();
    return ((longSectorCount * getBlockSize() / 1073741824));// Returning the value in decimal format
  }

  public long getSizeInMB() {
    // Long arithmetic with the product formed before the division; the value is returned even when
    // the trace check fires.
    long result = getLongSectorCount() * getBlockSize() / 1048576;
    if ((result <= Long.MIN_VALUE) || (result >= Long.MAX_VALUE)) {
      LOGGER.trace("int value overflow");
    }
    return result;
  }

  /**
   * Same double conversion as getSizeInGBInDouble but in MB: the 512-byte example above gives
   * about 953,869.7.
   */
  public double getSizeInMBInDouble() {
    double longSectorCount = (new BigInteger(String.valueOf(getLongSectorCount()))).doubleValue();
    return (longSectorCount * getBlockSize() / 1048576);// Returning the value in decimal format
  }

  public String getSKUNumber() {
    return skuNumber;
  }

  /**
   * Returns a shallow clone of the Vector, or a new empty Vector when nothing was set, so callers
   * can add or remove rows without affecting the stored list; the row maps themselves are shared.
   */
  @SuppressWarnings("unchecked")
  public Vector getSmartStatsInfo() {
    if (smartStatsInfo == null) {
      return new Vector();
    }
    return (Vector) smartStatsInfo.clone();
  }

  public int getSmartWarnings() {
    return smartWarnings;
  }

  public int getSMRDriveType() {
    return this.smrDriveType;
  }

  public String getSparedArrays() {
    return sparedArrays;
  }

  public String getSparedLogicalDrives() {
    return sparedLogicalDrives;
  }

  /**
   * Package-private raw spare type; isSpare, isGlobalSpare and isAssignedSpare interpret it
   * together with the new hot spare flag.
   */
  int getSpareType() {
    return spareType;
  }

  public String getSsdSmartTripWearout() {
    return ssdSmartTripWearout;
  }

  /**
   * Builds the tree status of the given drive, not of this one. A null drive yields the localized
   * unknown state. On supports(203) adapters, a drive in state 255 shows its controller PD status.
   * Otherwise a non-empty progress string is appended with the channel and device IDs: display
   * state Online, progress 50%, channel 0 and device 3 give "Online,50%,0_3".
   */
  public String getStatusString(CcodeHardDrive ccodeHardDrive) {
    if (ccodeHardDrive == null) {
      LOGGER.trace("ccodeHardDrive is null");
      return JCRMUtil.nls("treeStateUnknown");
    }
    LOCK.lock();
    LOGGER.trace("Acquired lock");
    try {
      // The progress string is read before the branch, so the drive's progress object must exist
      // even when the 255 path ignores it.
      String progressString = ccodeHardDrive.getProgress().getProgressString();
      String state;
      if (ccodeHardDrive.getAdapter().supports(203)
          && ccodeHardDrive.getState() == 255) {
        state = ccodeHardDrive.getSmartArrayPDStatus();
      } else {
        if (!progressString.isEmpty()) {
          state = ccodeHardDrive.getDisplayState() + "," + progressString + ","
              + ccodeHardDrive.getChannelID() + "_" + ccodeHardDrive.getDeviceID();
        } else {
          state = ccodeHardDrive.getDisplayState();
        }
      }
      return state;
    } finally {
      LOCK.unlock();
    }
  }

  public int getTemperatureStatus() {
    return temperatureStatus;
  }

  public String getThresholdTemperature() {
    return thresholdTemperature;
  }

  public int getTimeOutErrorCount() {
    return timeOutErrorCount;
  }

  public String getUnSupportedReason() {
    return unsupportedReason;
  }

  public String getUsageRemaining() {
    return usageRemaining;
  }

  public int getWearOutIndicator() {
    return wearOutIndicator;
  }

  /**
   * Adds this drive's XML arguments on top of those from HardDrive, under the static lock.
   * smartError is chosen in precedence order: notSupported when PFA is unsupported, notEnabled
   * when it is not enabled, then true or false from the PFA error flag. For example, supported but
   * disabled PFA gives notEnabled even when an error is present.
   */
  @Override
  // CHECKSTYLE:OFF
  protected void getXMLElements(HashMap map) {
    LOCK.lock();
    LOGGER.trace("Acquired lock");
    try {
      String pfa = null;

      // Set the smart error attribute.
      if (supportsPfa == false) {
        pfa = "notSupported";
      } else if (hasEnabledPfa == false) {
        pfa = "notEnabled";
      } else if (hasPFAError()) {
        pfa = "true";
      } else {
        pfa = "false";
      }
      // The superclass fills the map first, so any key it sets with the same name is overwritten
      // by the puts that follow.
      super.getXMLElements(map);

      map.put("smartError", XMLUtilities.makeStringArg("smartError", pfa));
      map.put("sataNCQEnabled",
          XMLUtilities.makeBooleanArg("sataNCQEnabled", this.isSataNCQStatusEnabled()));
      map.put("hasOSPartition",
          XMLUtilities.makeBooleanArg("hasOSPartition", hasOSPartition));
      map.put("pfaError",
          XMLUtilities.makeBooleanArg("pfaError", hasPFAError()));
      // A negative disk set ID is exported as Integer.MAX_VALUE instead of the negative number.
      int diskSetId = this.getDiskSetID();
      if (diskSetId >= 0) {
        map.put("diskSetID", XMLUtilities.makeIntArg("diskSetID", diskSetId));
      } else {
        map.put("diskSetID",
            XMLUtilities.makeIntArg("diskSetID", Integer.MAX_VALUE));
      }
      map.put("pfaSupported",
          XMLUtilities.makeBooleanArg("pfaSupported", supportsPfa()));
      map.put("clusterState",
          XMLUtilities.makeIntArg("clusterState", getClusterState()));
      // Both branches export the power-management state under pmState; a zero state is written as
      // the literal 0.
      int powerMgtState = this.getPowerMgtState();

      if (powerMgtState != 0) {


        map.put("pmState",
            XMLUtilities.makeIntArg("pmState", powerMgtState));

      } else {

        map.put("pmState",
            XMLUtilities.makeIntArg("pmState", 0));
      }

      map.put("pmSupportedState",
          XMLUtilities.makeStringArg("pmSupportedState", this.getPowerMgtSupportedStatesString()));

      // PD status and current temperature text are exported only for supports(203) adapters. The
      // temperature goes out as the recentTemperature string, not from the recentTemperature int
      // field.
      if (getAdapter().supports(203)) {

        map.put("smartArrayPDStatus",
            XMLUtilities.makeStringArg("smartArrayPDStatus", this.getSmartArrayPDStatus()));

        map.put("recentTemperature",
            XMLUtilities.makeStringArg("recentTemperature", this.getCurrentTemperature()));

      }

    } finally {
      LOCK.unlock();
    }
  }
  // CHECKSTYLE:ON

  @Override
  protected String getXMLQType() {
    // Qualified XML type name for this object.
    return "o:CcodeHardDrive";
  }

  /**
   * Reports whether a refresh is needed relative to an earlier snapshot of the same drive. A null
   * or unequal object yields false, so unrelated objects are never reported as changed. For the
   * same drive, only a different OS partition flag or JBOD status yields true.
   */
  @Override
  public boolean hasChangesRelativeTo(RaidObject raidObject) {
    if (raidObject == null) {
      LOGGER.trace("raidObject is null");
      return false;
    }
    LOCK.lock();
    LOGGER.trace("Acquired lock");
    try {
      if (!this.equals(raidObject)) {
        return false;
      }

      CcodeHardDrive drive = (CcodeHardDrive) raidObject;
      // Trigger refresh whenever following results get changed.
      if (hasOSPartition != drive.hasOSPartition || isJBODDisk() != drive.isJBODDisk()) {
        return true;
      }

      return false;
    } finally {
      LOCK.unlock();
    }
  }

  /**
   * Both hooks return false, so this drive type declares no deferred or dynamic data loading.
   */
  @Override
  public boolean hasDeferredData() {
    return false;
  }

  @Override
  public boolean hasDynamicData() {
    return false;
  }

  public boolean hasEnabledPfa() {
    return hasEnabledPfa;
  }

  /**
   * XOR with 0 leaves the superclass hash unchanged, which keeps hashCode consistent with equals
   * delegating to HardDrive.
   */
  @Override
  public int hashCode() {
    int result = 0;
    result ^= super.hashCode();
    return result;
  }

  @Override
  public boolean hasOSPartition() {
    return hasOSPartition;
  }

  @Override
  public boolean hasProgress() {
    return super.hasProgress();
  }

  @Override
  public boolean hasRISConfig() {
    return hasRISConfig;
  }

  /**
   * Recomputes the overall status without notification; the resulting status comes from whatever
   * conditions updateOverallStatus finds.
   */
  public void indicateWarning() {
    this.updateOverallStatus(false);
  }

  /**
   * Dedicated spare: spare type 2 or a new hot spare, and at least one spared object. A new hot
   * spare with zero spared objects counts as global instead, per isGlobalSpare.
   */
  @Override
  public boolean isAssignedSpare() {
    return (this.spareType == 2 || this.getNewHotspare()) && (this.getSparedObjectsCount() != 0);
  }

  public boolean isAtaSecuritySupport() {
    return ataSecuritySupport;
  }

  public boolean isBlinking() {
    return isBlinking;
  }

  public boolean isContainsOnlyReservedPartition() {
    return containsOnlyReservedPartition;
  }

  public boolean isContainsOSPartition() {
    return containsOSPartition;
  }

  public boolean isDescriptionAvailable() {
    return isDescriptionAvailable;
  }

  public boolean isDriveExposedToOs() {
    return driveExposedToOs;
  }

  public boolean isDriveOnBootConnector() {
    return driveOnBootConnector;
  }

  public boolean isEncryptedDrive() {
    return encryptedDrive;
  }

  public String isFiftySixDaysWarning() {
    return fiftySixDaysWarning;
  }

  /**
   * Global spare: spare type 1 or a new hot spare, with no spared objects. Type 1 with objects
   * assigned is therefore neither global nor assigned by these tests, though isSpare is still
   * true.
   */
  @Override
  public boolean isGlobalSpare() {
    return (this.spareType == 1 || this.getNewHotspare()) && (this.getSparedObjectsCount() == 0);
  }

  @Override
  public boolean isITPCacheAssigned() {
    return super.isITPCacheAssigned();
  }

  @Override
  public boolean isITPCacheCapable() {
    return super.isITPCacheCapable();
  }

  public boolean isNCQSupported() {
    return ncqSupported;
  }

  @Override
  public boolean isNonSpinning() {
    return super.isNonSpinning();
  }

  public boolean isOriginalFactoryState() {
    return originalFactoryState;
  }

  public boolean isRequiresFirmwareUpdate() {
    return requiresFirmwareUpdate;
  }

  public boolean isSanitizeEraseSupport() {
    return sanitizeEraseSupport;
  }

  public boolean isSanitizeLockAntiFreezeError() {
    return sanitizeLockAntiFreezeError;
  }

  public boolean isSanitizeLockAntiFreezeSupport() {
    return sanitizeLockAntiFreezeSupport;
  }

  public boolean isSanitizeLockFreezeError() {
    return sanitizeLockFreezeError;
  }

  public boolean isSanitizeLockFreezeSupport() {
    return sanitizeLockFreezeSupport;
  }

  public boolean isSanitizeUnrestrictedSupport() {
    return sanitizeUnrestrictedSupport;
  }

  public boolean isSataNCQStatusEnabled() {
    return sataNCQStatus;
  }

  public boolean isSelfEncryptingDrive() {
    return selfEncryptingDrive;
  }

  /**
   * Shared when more than one object is spared; the value is derived from the count, so
   * setSharedDedicatedSpare has nothing to store.
   */
  public boolean isSharedDedicatedSpare() {
    return this.getSparedObjectsCount() > 1;
  }

  /**
   * Any non-zero spare type, or the new hot spare flag, counts as a spare.
   */
  @Override
  public boolean isSpare() {
    return this.spareType != 0 || this.getNewHotspare();
  }

  public boolean isWearOutCritical() {
    return isCritical;
  }

  /**
   * Removes by position from the list built by setSanitizEraseMethods. A negative or too-large
   * index is only logged here and then raises the list's IndexOutOfBoundsException.
   */
  public void removeSanitizeMethodList(int index) {
    if (index < 0) {
      LOGGER.trace("index is in negative");
    }
    LOCK.lock();
    LOGGER.trace("Acquired lock");
    try {
      sanitizeMethodList.remove(index);
    } finally {
      LOCK.unlock();
    }
  }

  public void setAbortedCmdCount(int abortedCmdCount) {
    if (abortedCmdCount < 0) {
      LOGGER.trace("abortedCmdCount is in negative");
    }
    this.abortedCmdCount = abortedCmdCount;
  }

  public void setAbortedCommandCount(int abortedCommandCount) {
    if (abortedCommandCount < 0) {
      LOGGER.trace("abortedCommandCount is in negative");
    }
    this.abortedCommandCount = abortedCommandCount;
  }

  /**
   * After the superclass records the association, a highlight type of 1 is refined from the
   * power-management state: off switches it to 8 and reduced RPM to 7. This happens only when the
   * GUI launch object exists, the adapter supports power management, and the launch object has
   * power-management highlighting turned on. A null association returns before locking.
   */
  @Override
  public void setAssociation(RaidObject association) {
    if (association == null) {
      LOGGER.trace("object is null");
      return;
    }
    LOCK.lock();
    LOGGER.trace("Acquired lock");
    try {
      super.setAssociation(association);
      final int type = this.getHighlightedType();
      if (type == 1) {
        // The launch object is fetched from the raid system's GUI fields; when it is null, only an
        // error is logged and the highlight stays unchanged.
        Launch launch = (Launch) getAdapter().getRaidSystem().getGUIfield("launch");
        // CHECKSTYLE:OFF
        if (launch != null) {
          if (this.getAdapter().isPowerManagementSupported() && launch.isShowPowerManagementHighlighting()) {

            if (this.getPowerMgtState() == POWER_MGT_OFF) {
              setHighlightedType(false, 8);
            }

            if (this.getPowerMgtState() == POWER_MGT_REDUCED_RPM) {
              setHighlightedType(false, 7);
            }
          }
        } else {
          LOGGER.error("lunch object is null");
        }
        // CHECKSTYLE:ON


      }
    } finally {
      LOCK.unlock();
    }
  }

  public void setAtaSecuritySupport(boolean ataSecuritySupport) {
    if (ataSecuritySupport) {
      LOGGER.trace("ataSecuritySupport is true");
    }
    this.ataSecuritySupport = ataSecuritySupport;
  }

  public void setBadTargetErrorCount(int badTargetErrorCount) {
    if (badTargetErrorCount < 0) {
      LOGGER.trace("badTargetErrorCount is in negative");
    }
    this.badTargetErrorCount = badTargetErrorCount;
  }

  public void setBlockSize(long size) {
    if (size < 0) {
      LOGGER.trace("blockSize is in negative");
    }
    blockSize = size;
  }

  public void setBootType(int bootType) {
    if (bootType < 0) {
      LOGGER.trace("bootType is in negative");
    }
    this.bootType = bootType;
  }

  @Override
  public void setConnectorName(String connectorNameIN) {
    if (connectorNameIN == null) {
      LOGGER.trace("connectorName is null");
    }
    this.connectorName = connectorNameIN;
  }

  public void setContainsOnlyReservedPartition(boolean containsOnlyReservedPartition) {
    if (containsOnlyReservedPartition) {
      LOGGER.trace("containsOnlyReservedPartition is true");
    }
    this.containsOnlyReservedPartition = containsOnlyReservedPartition;
  }

  public void setContainsOSPartition(boolean containsOSPartition) {
    if (containsOSPartition) {
      LOGGER.trace("containsOSPartition is true");
    }
    this.containsOSPartition = containsOSPartition;
  }

  public void setCurrentTemperature(String currentTemperature) {
    if (currentTemperature == null) {
      LOGGER.trace("currentTemperature is null");
    }
    this.currentTemperature = currentTemperature;
  }

  public void setDescriptionAvailable(boolean isDescriptionAvailable) {
    if (isDescriptionAvailable) {
      LOGGER.trace("isDescriptionAvailable is true");
    }
    this.isDescriptionAvailable = isDescriptionAvailable;
  }

  public void setDeviceAlertCount(int deviceAlertCount) {
    if (deviceAlertCount < 0) {
      LOGGER.trace("deviceAlertCount is in negative");
    }
    this.deviceAlertCount = deviceAlertCount;
  }

  /**
   * Allowed only on a simulated adapter; otherwise IllegalStateException is thrown and the ID is
   * not changed. A negative ID is logged before the check but is still stored on a simulated
   * adapter.
   */
  public void setDiskSetID(int ID) {
    if (ID < 0) {
      LOGGER.trace("ID is in negative");
    }
    // Simulator mode only.
    if (!getAdapter().isSimulated()) {
      throw new IllegalStateException("Not simulated");
    }

    diskSetID = ID;
  }

  public void setDriveAuthenticationStatus(String driveAuthenticationStatus) {
    if (driveAuthenticationStatus == null) {
      LOGGER.trace("driveAuthenticationStatus is null");
    }
    this.driveAuthenticationStatus = driveAuthenticationStatus;
  }

  public void setDriveConfigurationType(String driveConfigurationType) {
    if (driveConfigurationType == null) {
      LOGGER.trace("driveConfigurationType is null");
    }
    this.driveConfigurationType = driveConfigurationType;
  }

  public void setDriveExposedToOs(boolean driveExposedToOs) {
    if (driveExposedToOs) {
      LOGGER.trace("driveExposedToOs is true");
    }
    this.driveExposedToOs = driveExposedToOs;
  }

  public void setDriveOnBootConnector(boolean driveOnBootConnector) {
    if (driveOnBootConnector) {
      LOGGER.trace("driveOnBootConnector is true");
    }
    this.driveOnBootConnector = driveOnBootConnector;
  }

  public void setDriveUniqueID(String driveUniqueID) {
    if (driveUniqueID == null) {
      LOGGER.trace("driveUniqueID is null");
    }
    this.driveUniqueID = driveUniqueID;
  }

  public void setECCRecoveredReadErrorCount(int eCCRecoveredReadErrorCount) {
    if (eCCRecoveredReadErrorCount < 0) {
      LOGGER.trace("eCCRecoveredReadErrorCount is in negative");
    }
    ECCRecoveredReadErrorCount = eCCRecoveredReadErrorCount;
  }

  public void setEncryptedDrive(boolean encryptedDrive) {
    if (encryptedDrive) {
      LOGGER.trace("encryptedDrive is true");
    }
    this.encryptedDrive = encryptedDrive;
  }

  public void setErasePattern(int erasePattern) {
    if (erasePattern < 0) {
      LOGGER.trace("erasePattern is in negative");
    }
    this.erasePattern = erasePattern;
  }

  public void setEstimatedLifeRemainingBasedOnWorkloadToDate(String estimatedLifeRemainingBasedOnWorkloadToDate) {
    if (estimatedLifeRemainingBasedOnWorkloadToDate == null) {
      LOGGER.trace("estimatedLifeRemainingBasedOnWorkloadToDate is null");
    }
    this.estimatedLifeRemainingBasedOnWorkloadToDate = estimatedLifeRemainingBasedOnWorkloadToDate;
  }

  public void setFailedReadRecoverCount(int failedReadRecoverCount) {
    if (failedReadRecoverCount < 0) {
      LOGGER.trace("failedReadRecoverCount is in negative");
    }
    this.failedReadRecoverCount = failedReadRecoverCount;
  }

  public void setFailedWriteRecoverCount(int failedWriteRecoverCount) {
    if (failedWriteRecoverCount < 0) {
      LOGGER.trace("failedWriteRecoverCount is in negative");
    }
    this.failedWriteRecoverCount = failedWriteRecoverCount;
  }

  public void setFiftySixDaysWarning(String fiftySixDayWarning) {
    if (fiftySixDayWarning == null) {
      LOGGER.trace("fiftySixDayWarning is null");
    }
    this.fiftySixDaysWarning = fiftySixDayWarning;
  }

  public void setForeignKeyIdentifier(String foreignKeyIdentifier) {
    if (foreignKeyIdentifier == null) {
      LOGGER.trace("foreignKeyIdentifier is null");
    }
    this.foreignKeyIdentifier = foreignKeyIdentifier;
  }

  public void setForeignResetKeyIdentifier(String foreignResetKeyIdentifier) {
    if (foreignResetKeyIdentifier == null) {
      LOGGER.trace("foreignResetKeyIdentifier is null");
    }
    this.foreignResetKeyIdentifier = foreignResetKeyIdentifier;
  }

  public void setFormatErrorCount(int formatErrorCount) {
    if (formatErrorCount < 0) {
      LOGGER.trace("formatErrorCount is in negative");
    }
    this.formatErrorCount = formatErrorCount;
  }

  public void setHardReadErrorCount(int hardReadErrorCount) {
    if (hardReadErrorCount < 0) {
      LOGGER.trace("hardReadErrorCount is in negative");
    }
    this.hardReadErrorCount = hardReadErrorCount;
  }

  public void setHardwareErrorCount(int hardwareErrorCount) {
    if (hardwareErrorCount < 0) {
      LOGGER.trace("hardwareErrorCount is in negative");
    }
    this.hardwareErrorCount = hardwareErrorCount;
  }

  public void setHardWriteErrorCount(int hardWriteErrorCount) {
    if (hardWriteErrorCount < 0) {
      LOGGER.trace("hardWriteErrorCount is in negative");
    }
    this.hardWriteErrorCount = hardWriteErrorCount;
  }

  @Override
  public void setHasRISConfig(boolean risConfig) {
    if (risConfig) {
      LOGGER.trace("hasRISConfig is true");
    }
    hasRISConfig = risConfig;
  }

  public void setHotPlugCount(int hotPlugCount) {
    if (hotPlugCount < 0) {
      LOGGER.trace("hotPlugCount is in negative");
    }
    this.hotPlugCount = hotPlugCount;
  }

  public void setIsBlinking(boolean isBlinking) {
    if (isBlinking) {
      LOGGER.trace("isBlinking is true");
    }
    this.isBlinking = isBlinking;
  }

  @Override
  public void setITPCacheAssigned(boolean driveITPCacheAssigned) {
    if (driveITPCacheAssigned) {
      LOGGER.trace("driveITPCacheAssigned is true");
    }
    super.setITPCacheAssigned(driveITPCacheAssigned);
  }

  @Override
  public void setITPCacheCapable(boolean driveITPCacheCapable) {
    if (driveITPCacheCapable) {
      LOGGER.trace("driveITPCacheCapable is true");
    }
    super.setITPCacheCapable(driveITPCacheCapable);
  }

  public void setLastFailureReason(String lastFailureReason) {
    if (lastFailureReason == null) {
      LOGGER.trace("lastFailureReason is null");
    }
    this.lastFailureReason = lastFailureReason;
  }

  public void setLinkFailureCount(int linkFailureCount) {
    if (linkFailureCount < 0) {
      LOGGER.trace("linkFailureCount is in negative");
    }
    this.linkFailureCount = linkFailureCount;
  }

  /**
   * Takes a boxed Double so null can be rejected; a null keeps the previous value. Unlike
   * setLongevityPowerOnHours, this setter does not log negative values.
   */
  public void setLongevityFutureWrites(Double d) {
    if (d == null) {
      LOGGER.trace("d is in negative");
      return;
    }
    longevityFutureWrites = d;
  }

  /**
   * Any double is stored, negatives included; storing -1 restores the not-set sentinel that hides
   * the longevity row.
   */
  public void setLongevityPowerOnHours(double d) {
    if (d < 0) {
      LOGGER.trace("d is in negative");
    }
    longevityPowerOnHours = d;
  }

  public void setMaximumTemperature(String maximumTemperature) {
    if (maximumTemperature == null) {
      LOGGER.trace("maximumTemperature is null");
    }
    this.maximumTemperature = maximumTemperature;
  }

  public void setMediaFailureCount(int mediaFailureCount) {
    if (mediaFailureCount < 0) {
      LOGGER.trace("mediaFailureCount is in negative");
    }
    this.mediaFailureCount = mediaFailureCount;
  }

  public void setMediumErrorCount(int mediumErrorCount) {
    if (mediumErrorCount < 0) {
      LOGGER.trace("mediumErrorCount is in negative");
    }
    this.mediumErrorCount = mediumErrorCount;
  }

  public void setMountPoints(String mountPoints) {
    if (mountPoints == null) {
      LOGGER.trace("mountPoints is null");
    }
    this.mountPoints = mountPoints;
  }

  public void setMultiActuatorDriveLUNCount(int multiActuatorDriveLUNCount) {
    if (multiActuatorDriveLUNCount < 0) {
      LOGGER.trace("multiActuatorDriveLUNCount is in negative");
    }
    this.multiActuatorDriveLUNCount = multiActuatorDriveLUNCount;
  }

  public void setNCQSupported(boolean ncqSupported) {
    if (ncqSupported) {
      LOGGER.trace("ncqSupported is true");
    }
    this.ncqSupported = ncqSupported;
  }

  @Override
  public void setNonSpinning(boolean driveNonSpinning) {
    if (driveNonSpinning) {
      LOGGER.trace("driveNonSpinning is true");
    }
    super.setNonSpinning(driveNonSpinning);
  }

  public void setNotReadyErrorCount(int notReadyErrorCount) {
    if (notReadyErrorCount < 0) {
      LOGGER.trace("notReadyErrorCount is in negative");
    }
    this.notReadyErrorCount = notReadyErrorCount;
  }

  public void setNumOfUsableSize(long numOfUsableSize) {
    if (numOfUsableSize < 0) {
      LOGGER.trace("numOfUsableSize is in negative");
    }
    this.numOfUsableSize = numOfUsableSize;
  }

  public void setOperatingSystemDiskName(String osDiskName) {
    if (osDiskName == null) {
      LOGGER.trace("operatingSystemDiskName is null");
    }
    operatingSystemDiskName = osDiskName;
  }

  public void setOriginalFactoryState(boolean originalFactoryState) {
    if (originalFactoryState) {
      LOGGER.trace("originalFactoryState is true");
    }
    this.originalFactoryState = originalFactoryState;
  }

  /**
   * Simulator-only, like setDiskSetID. The simulation check runs first, so a real adapter throws
   * before anything is logged or stored. hasChangesRelativeTo compares this flag, so changing it
   * marks the drive for refresh.
   */
  public void setOSPartition(boolean b) {
    // Simulator mode only.
    if (!getAdapter().isSimulated()) {
      throw new IllegalStateException("Not simulated");
    }
    if (b) {
      LOGGER.trace("b is true");
    }
    hasOSPartition = b;
  }

  /**
   * Replaces the whole list, and a null is accepted; addParentLogicalDeviceList needs a non-null
   * list to append to.
   */
  public void setParentLogicalDeviceList(Vector<CcodeLogicalDrive> parentLogicalDeviceList) {
    if (parentLogicalDeviceList == null) {
      LOGGER.trace("parentLogicalDeviceList is null");
    }
    this.parentLogicalDeviceList = parentLogicalDeviceList;
  }

  public void setParityErrorCount(int parityErrorCount) {
    if (parityErrorCount < 0) {
      LOGGER.trace("parityErrorCount is in negative");
    }
    this.parityErrorCount = parityErrorCount;
  }

  public void setPartNumber(String partNumber) {
    if (partNumber == null) {
      LOGGER.trace("partNumber is null");
    }
    this.partNumber = partNumber;
  }

  public void setPhyCount(String phyCount) {
    if (phyCount == null) {
      LOGGER.trace("phyCount is null");
    }
    this.phyCount = phyCount;
  }

  public void setPhysicalBlockSize(long physicalBlockSize) {
    if (physicalBlockSize < 0) {
      LOGGER.trace("physicalBlockSize is in negative");
    }
    this.physicalBlockSize = physicalBlockSize;
  }

  public void setPowerOnHours(String powerOnHours) {
    if (powerOnHours == null) {
      LOGGER.trace("powerOnHours is null");
    }
    this.powerOnHours = powerOnHours;
  }

  public void setPredictiveFailureCount(int predictiveFailureCount) {
    if (predictiveFailureCount < 0) {
      LOGGER.trace("predictiveFailureCount is in negative");
    }
    this.predictiveFailureCount = predictiveFailureCount;
  }

  public void setPreviousWearOut(int previousWearOut) {
    if (previousWearOut < 0) {
      LOGGER.trace("previousWearOut is in negative");
    }
    this.previousWearOut = previousWearOut;
  }

  public void setRecentTemperature(int recentTemperature) {
    if (recentTemperature < 0) {
      LOGGER.trace("recentTemperature is in negative");
    }
    this.recentTemperature = recentTemperature;
  }

  public void setRequiresFirmwareUpdate(boolean requiresFirmwareUpdate) {
    if (requiresFirmwareUpdate) {
      LOGGER.trace("requiresFirmwareUpdate is true");
    }
    this.requiresFirmwareUpdate = requiresFirmwareUpdate;
  }

  public void setRetryRecoveredReadErrorCount(int retryRecoveredReadErrorCount) {
    if (retryRecoveredReadErrorCount < 0) {
      LOGGER.trace("retryRecoveredReadErrorCount is in negative");
    }
    this.retryRecoveredReadErrorCount = retryRecoveredReadErrorCount;
  }

  public void setRetryRecoveredWriteErrorCount(int retryRecoveredWriteErrorCount) {
    if (retryRecoveredWriteErrorCount < 0) {
      LOGGER.trace("retryRecoveredWriteErrorCount is in negative");
    }
    this.retryRecoveredWriteErrorCount = retryRecoveredWriteErrorCount;
  }

  public void setRotationalSpeed(String rotationalSpeed) {
    if (rotationalSpeed == null) {
      LOGGER.trace("rotationalSpeed is null");
    }
    this.rotationalSpeed = rotationalSpeed;
  }

  public void setSanitizeEraseSupport(boolean sanitizeEraseSupport) {
    if (sanitizeEraseSupport) {
      LOGGER.trace("sanitizeEraseSupport is true");
    }
    this.sanitizeEraseSupport = sanitizeEraseSupport;
  }

  public void setSanitizeLockAntiFreezeError(boolean sanitizeLockAntiFreezeError) {
    if (sanitizeLockAntiFreezeError) {
      LOGGER.trace("sanitizeLockAntiFreezeError is true");
    }
    this.sanitizeLockAntiFreezeError = sanitizeLockAntiFreezeError;
  }

  public void setSanitizeLockAntiFreezeSupport(boolean sanitizeLockAntiFreezeSupport) {
    if (sanitizeLockAntiFreezeSupport) {
      LOGGER.trace("sanitizeLockAntiFreezeSupport is true");
    }
    this.sanitizeLockAntiFreezeSupport = sanitizeLockAntiFreezeSupport;
  }

  public void setSanitizeLockFreezeError(boolean sanitizeLockFreezeError) {
    if (sanitizeLockFreezeError) {
      LOGGER.trace("sanitizeLockFreezeError is true");
    }
    this.sanitizeLockFreezeError = sanitizeLockFreezeError;
  }

  public void setSanitizeLockFreezeSupport(boolean sanitizeLockFreezeSupport) {
    if (sanitizeLockFreezeSupport) {
      LOGGER.trace("sanitizeLockFreezeSupport is true");
    }
    this.sanitizeLockFreezeSupport = sanitizeLockFreezeSupport;
  }

  public void setSanitizeLockSetting(int sanitizeLockSetting) {
    if (sanitizeLockSetting < 0) {
      LOGGER.trace("sanitizeLockSetting is in negative");
    }
    this.sanitizeLockSetting = sanitizeLockSetting;
  }

  /**
   * Rebuilds the sanitize method list from scratch whenever the argument is non-null; a null
   * argument leaves the previous list, or null, unchanged. The mode of this drive's connectors
   * picks which method families apply. The adapter's per-mode feature and erase flags then choose
   * legacy patterns, sanitize methods parsed from the string, or both.
   */
  public void setSanitizEraseMethods(String sanitizeMethods) {
    LOCK.lock();
    LOGGER.trace("Acquired lock");
    try {
      if (sanitizeMethods != null) {
        sanitizeMethodList = new ArrayList<SanitizeMethod>();
        // Every pass overwrites controllerMode, so earlier connectors have no effect. With no
        // connector IDs it stays 0, and the final else branch applies.
        ArrayList<Integer> hardDriveConnectorIDs = this.getConnectorIDVec();
        int controllerMode = 0;
        // Mode of the last connector: 1 = HBA, 2 = RAID, 3 = mixed, 6 = other
        for (int idIndex = 0; idIndex < hardDriveConnectorIDs.size(); idIndex++) {
          if (((CcodeAdapter) getAdapter())
              .getConnectorMode(hardDriveConnectorIDs.get(idIndex)) == 2) {
            controllerMode = 2;

          }

          else if (((CcodeAdapter) getAdapter())
              .getConnectorMode(hardDriveConnectorIDs.get(idIndex)) == 1) {
            controllerMode = 1;
          }

          else if (((CcodeAdapter) getAdapter())
              .getConnectorMode(hardDriveConnectorIDs.get(idIndex)) == 3) {
            controllerMode = 3;
          }

          else {
            controllerMode = 6;
          }
        }

        if (controllerMode == 1) {
          // For mode 1, the adapter flags supports(227) and isDriveEraseOnHBAMode decide. Sanitize
          // support with both gives legacy plus parsed methods; sanitize support with only 227
          // gives parsed methods alone; every other combination gives the three legacy patterns.
          if (this.isSanitizeEraseSupport() && ((CcodeAdapter) getAdapter())
              .supports(227)
              && ((CcodeAdapter) getAdapter()).isDriveEraseOnHBAMode()) {
            this.getLegacyEraseMethodList();
            this.getSanitizeEraseMethodList(sanitizeMethods);
          } else if (this.isSanitizeEraseSupport() && ((CcodeAdapter) getAdapter())
              .supports(227)
              && !(((CcodeAdapter) getAdapter())).isDriveEraseOnHBAMode()) {
            this.getSanitizeEraseMethodList(sanitizeMethods);
          } else if (!((CcodeAdapter) getAdapter())
              .supports(227)
              && ((CcodeAdapter) getAdapter()).isDriveEraseOnHBAMode()) {
            this.getLegacyEraseMethodList();
          } else {
            this.getLegacyEraseMethodList();
          }
        } else if (controllerMode == 3) {
          // Mode 3 follows the same pattern with supports(228) and isDriveEraseOnMixedMode.
          if (this.isSanitizeEraseSupport() && ((CcodeAdapter) getAdapter())
              .supports(228)
              && ((CcodeAdapter) getAdapter()).isDriveEraseOnMixedMode()) {
            this.getLegacyEraseMethodList();
            this.getSanitizeEraseMethodList(sanitizeMethods);
          } else if (this.isSanitizeEraseSupport() && ((CcodeAdapter) getAdapter())
              .supports(228)
              && !((CcodeAdapter) getAdapter()).isDriveEraseOnMixedMode()) {
            this.getSanitizeEraseMethodList(sanitizeMethods);
          } else if (!((CcodeAdapter) getAdapter())
              .supports(228)
              && ((CcodeAdapter) getAdapter()).isDriveEraseOnMixedMode()) {
            this.getLegacyEraseMethodList();
          } else {
            this.getLegacyEraseMethodList();
          }

        } else if (controllerMode == 2) {
          // Mode 2 follows the same pattern with supports(229) and isDriveEraseOnRAIDMode.
          if (this.isSanitizeEraseSupport() && ((CcodeAdapter) getAdapter())
              .supports(229)
              && ((CcodeAdapter) getAdapter()).isDriveEraseOnRAIDMode()) {
            this.getLegacyEraseMethodList();
            this.getSanitizeEraseMethodList(sanitizeMethods);
          } else if (this.isSanitizeEraseSupport() && ((CcodeAdapter) getAdapter())
              .supports(229)
              && !((CcodeAdapter) getAdapter()).isDriveEraseOnRAIDMode()) {
            this.getSanitizeEraseMethodList(sanitizeMethods);
          } else if (!((CcodeAdapter) getAdapter())
              .supports(229)
              && ((CcodeAdapter) getAdapter()).isDriveEraseOnRAIDMode()) {
            this.getLegacyEraseMethodList();
          } else {
            this.getLegacyEraseMethodList();
          }

        } else {
          // Mode 6 or 0 gives the legacy patterns followed by the parsed methods, with no feature
          // checks. Example: "5" gives ZERO, RANDOM_ZERO, RANDOM_RANDOM_ZERO, BLOCK_ERASE.
          this.getLegacyEraseMethodList();
          this.getSanitizeEraseMethodList(sanitizeMethods);
        }

      }
    } finally {
      LOCK.unlock();
    }
  }

  public void setSanitizeUnrestrictedSupport(boolean sanitizeUnrestrictedSupport) {
    if (sanitizeUnrestrictedSupport) {
      LOGGER.trace("sanitizeUnrestrictedSupport is true");
    }
    this.sanitizeUnrestrictedSupport = sanitizeUnrestrictedSupport;
  }

  public void setSataNCQStatus(boolean updateNCQStatus) {
    if (updateNCQStatus) {
      LOGGER.trace("updateNCQStatus is true");
    }
    sataNCQStatus = updateNCQStatus;
  }

  public void setScsiBusFaultCount(int scsiBusFaultCount) {
    if (scsiBusFaultCount < 0) {
      LOGGER.trace("scsiBusFaultCount is in negative");
    }
    this.scsiBusFaultCount = scsiBusFaultCount;
  }

  public void setSectorsRead(String sectorsRead) {
    if (sectorsRead == null) {
      LOGGER.trace("sectorsRead is null");
    }
    this.sectorsRead = sectorsRead;
  }

  public void setSectorsWritten(String sectorsWritten) {
    if (sectorsWritten == null) {
      LOGGER.trace("sectorsWritten is null");
    }
    this.sectorsWritten = sectorsWritten;
  }

  public void setSedOwnershipStatus(String sedOwnershipStatus) {
    if (sedOwnershipStatus == null) {
      LOGGER.trace("sedOwnershipStatus is null");
    }
    this.sedOwnershipStatus = sedOwnershipStatus;
  }

  public void setSedQualStatus(String sedQualStatus) {
    if (sedQualStatus == null) {
      LOGGER.trace("sedQualStatus is null");
    }
    this.sedQualStatus = sedQualStatus;
  }

  public void setSedSecurityStatus(int sedSecurityStatus) {
    if (sedSecurityStatus < 0) {
      LOGGER.trace("sedSecurityStatus is in negative");
    }
    this.sedSecurityStatus = sedSecurityStatus;
  }

  public void setSedType(int sedType) {
    if (sedType < 0) {
      LOGGER.trace("sedType is in negative");
    }
    this.sedType = sedType;
  }

  public void setSedTypeInString(String sedTypeInString) {
    if (sedTypeInString == null) {
      LOGGER.trace("sedTypeInString is null");
    }
    this.sedTypeInString = sedTypeInString;
  }

  public void setSelfEncryptingDrive(boolean selfEncryptingDrive) {
    if (selfEncryptingDrive) {
      LOGGER.trace("selfEncryptingDrive is true");
    }
    this.selfEncryptingDrive = selfEncryptingDrive;
  }

  public void setServiceHours(int serviceHours) {
    if (serviceHours < 0) {
      LOGGER.trace("serviceHours is in negative");
    }
    this.serviceHours = serviceHours;
  }

  /**
   * Stores nothing; isSharedDedicatedSpare derives the value from the spared object count instead.
   */
  public void setSharedDedicatedSpare(boolean t) {
    // Do nothing
  }

  public void setSKUNumber(String skuNumber) {
    if (skuNumber == null) {
      LOGGER.trace("skuNumber is null");
    }
    this.skuNumber = skuNumber;
  }

  /**
   * Stores the caller's Vector itself. Null clears the statistics, so the SMART table is skipped
   * and getSmartStatsInfo returns an empty Vector.
   */
  public void setSmartStatsInfo(Vector smartsStatsInfo) {
    if (smartsStatsInfo == null) {
      LOGGER.trace("smartsStatsInfo is null");
    }
    smartStatsInfo = smartsStatsInfo;
  }


  public void setSmartWarnings(int noOfSmartWarnings) {
    if (noOfSmartWarnings < 0) {
      LOGGER.trace("noOfSmartWarnings is in negative");
    }
    smartWarnings = noOfSmartWarnings;
  }

  public void setSMRDriveType(int smrDriveType) {
    if (smrDriveType < 0) {
      LOGGER.trace("smrDriveType is in negative");
    }
    this.smrDriveType = smrDriveType;
  }

  public void setSparedArrays(String sparedArrays) {
    if (sparedArrays == null) {
      LOGGER.trace("sparedArrays is null");
    }
    this.sparedArrays = sparedArrays;
  }

  public void setSpareType(int type) {
    if (type < 0) {
      LOGGER.trace("type is in negative");
    }
    this.spareType = type;
  }

  public void setSsdSmartTripWearout(String ssdSmartTripWearout) {
    if (ssdSmartTripWearout == null) {
      LOGGER.trace("ssdSmartTripWearout is null");
    }
    this.ssdSmartTripWearout = ssdSmartTripWearout;
  }

  /**
   * Negative states are logged and still passed to HardDrive; supportsInitialize keeps its
   * constructor value.
   */
  @Override
  public final void setState(int newState) {
    if (newState < 0) {
      LOGGER.trace("newState is in negative");
    }
    super.setState(newState);
  }

  public void setTemperatureStatus(int temperatureStatus) {
    if (temperatureStatus < 0) {
      LOGGER.trace("temperatureStatus is in negative");
    }
    this.temperatureStatus = temperatureStatus;
  }

  public void setThresholdTemperature(String thresholdTemperature) {
    if (thresholdTemperature == null) {
      LOGGER.trace("thresholdTemperature is null");
    }
    this.thresholdTemperature = thresholdTemperature;
  }

  public void setTimeOutErrorCount(int timeOutErrorCount) {
    if (timeOutErrorCount < 0) {
      LOGGER.trace("timeOutErrorCount is in negative");
    }
    this.timeOutErrorCount = timeOutErrorCount;
  }

  public void setUnSupportedReason(String unSupportedReason) {
    if (unSupportedReason == null) {
      LOGGER.trace("unSupportedReason is null");
    }
    unsupportedReason = unSupportedReason;
  }

  public void setUsageRemaining(String usageRemaining) {
    if (usageRemaining == null) {
      LOGGER.trace("usageRemaining is null");
    }
    this.usageRemaining = usageRemaining;
  }

  public void setWearOutCritical(boolean isCritical) {
    if (isCritical) {
      LOGGER.trace("isCritical is true");
    }
    this.isCritical = isCritical;
  }

  public void setWearOutIndicator(int wearOutIndicator) {
    if (wearOutIndicator < 0) {
      LOGGER.trace("wearOutIndicator is in negative");
    }
    this.wearOutIndicator = wearOutIndicator;
  }

  public boolean supportsInitialize() {
    return supportsInitialize;
  }

  public boolean supportsPfa() {
    return supportsPfa;
  }

  /**
   * Starts from the status HardDrive computes, then raises it to 3 on the first matching
   * condition, in this order: critical wear-out; current temperature at or above threshold; state
   * 2, 139, 3, 255, 131 or 132; SSD trip wear-out text true; SSD 56-day warning text true.
   * Supports(203) adapters then pass the result through getSmartControllerOverAllStatus.
   */
  @Override
  public void updateOverallStatus(boolean notify) {
    if (notify) {
      LOGGER.trace("recurse is true");
    }
    LOCK.lock();
    LOGGER.trace("Acquired lock");
    try {
      super.updateOverallStatus(notify);

      // Both temperatures must parse as floats. For example, current "45" and threshold "70" fail
      // the test, so evaluation moves on to the state codes. If either text does not parse, the
      // NumberFormatException lands in the catch block, which repeats the same checks without the
      // temperature test.
      try {
        if (this.isWearOutCritical()) {
          this.setOverallStatus(3);
        } // if

        else if (Float.parseFloat(this.getCurrentTemperature()) >= Float
            .parseFloat(this.getThresholdTemperature())) {
          this.setOverallStatus(3);
        } else if (this.getState() == 2 || this.getState() == 139
            || this.getState() == 3 || this.getState() == 255) {
          this.setOverallStatus(3);
        } else if (this.getState() == 131 || this.getState() == 132) {
          this.setOverallStatus(3);
        } // else
        else if (this.isNonSpinning() && (this.getOverallStatus() < 3)
            && (Boolean.valueOf(this.getSsdSmartTripWearout()).booleanValue())) {
          // The getOverallStatus() < 3 guard skips the SSD text checks when the status is already
          // 3; Boolean.valueOf is true only for the text true, in any case.
          this.setOverallStatus(3);
        } // else if
        else if (this.isNonSpinning() && (this.getOverallStatus() < 3)
            && (Boolean.valueOf(this.isFiftySixDaysWarning()).booleanValue())) {
          this.setOverallStatus(3);
        } // else if
        //
        // smart drive overall status update
        //
        if (getAdapter().supports(203)) {
          // Runs after the escalation chain, so it can still change a status of 3 set above.
          this.setOverallStatus(this.getSmartControllerOverAllStatus(this.getOverallStatus()));
        }
      } catch (NumberFormatException ex) {
        // Fallback for unparsable temperatures: same order and outcome as the try block minus the
        // temperature comparison, followed by the same 203 mapping.
        if (this.isWearOutCritical()) {
          this.setOverallStatus(3);
        } // if
        else if (this.getState() == 2 || this.getState() == 139
            || this.getState() == 3 || this.getState() == 255
            || this.getState() == 131 || this.getState() == 132) {
          this.setOverallStatus(3);
        } // if
        else if (this.isNonSpinning() && (this.getOverallStatus() < 3)
            && (Boolean.valueOf(this.getSsdSmartTripWearout()).booleanValue())) {
          this.setOverallStatus(3);
        } // else if
        else if (this.isNonSpinning() && (this.getOverallStatus() < 3)
            && (Boolean.valueOf(this.isFiftySixDaysWarning()).booleanValue())) {
          this.setOverallStatus(3);
        } // else if
        //
        // smart drive overall status update
        //
        if (getAdapter().supports(203)) {
          this.setOverallStatus(this.getSmartControllerOverAllStatus(this.getOverallStatus()));
        }

      }

    } finally {
      LOCK.unlock();
    }
  }

  public boolean isSedOperationsInProgress() {
    return sedOperationsInProgress;
  }

  public void setSedOperationsInProgress(boolean sedOperationsInProgress) {
    if (sedOperationsInProgress) {
      LOGGER.trace("sedOperationsInProgress is true");
    }
    this.sedOperationsInProgress = sedOperationsInProgress;
  }

  public boolean isSedDeviceManagedByRemoteKMS() {
    return sedDeviceManagedByRemoteKMS;
  }

  public void setSedDeviceManagedByRemoteKMS(boolean sedDeviceManagedByRemoteKMS) {
    if (sedDeviceManagedByRemoteKMS) {
      LOGGER.trace("sedDeviceManagedByRemoteKMS is true");
    }
    this.sedDeviceManagedByRemoteKMS = sedDeviceManagedByRemoteKMS;
  }

  public boolean isSedDeviceDataLocked() {
    return sedDeviceDataLocked;
  }

  public void setSedDeviceDataLocked(boolean sedDeviceDataLocked) {
    if (sedDeviceDataLocked) {
      LOGGER.trace("sedDeviceDataLocked is true");
    }
    this.sedDeviceDataLocked = sedDeviceDataLocked;
  }

  public String getMarkedBadBlocks() {
    return markedBadBlocks;
  }

  public void setMarkedBadBlocks(String markedBadBlocks) {
    if (markedBadBlocks == null) {
      LOGGER.trace("markedBadBlocks is null");
    }
    this.markedBadBlocks = markedBadBlocks;
  }

  public String getPciAddress() {
    return pciAddress;
  }

  public void setPciAddress(String pciAddress) {
    if (pciAddress == null) {
      LOGGER.trace("pciAddress is null");
    }
    this.pciAddress = pciAddress;
  }

  public String getPciSlot() {
    return pciSlot;
  }

  public void setPciSlot(String pciSlot) {
    if (pciSlot == null) {
      LOGGER.trace("pciSlot is null");
    }
    this.pciSlot = pciSlot;
  }

  public boolean isOemExtendedDriveDataSupport() {
    return oemExtendedDriveDataSupport;
  }

  public void setOemExtendedDriveDataSupport(boolean oemExtendedDriveDataSupport) {
    if (oemExtendedDriveDataSupport) {
      LOGGER.trace("oemExtendedDriveDataSupport is true");
    }
    this.oemExtendedDriveDataSupport = oemExtendedDriveDataSupport;
  }

  public String getXlrConfigurationState() {
    return xlrConfigurationState;
  }

  public void setXlrConfigurationState(String xlrConfigurationState) {
    if (xlrConfigurationState == null) {
      LOGGER.trace("xlrConfigurationState is null");
    }
    this.xlrConfigurationState = xlrConfigurationState;
  }

  public String getXlrLabel() {
    return xlrLabel;
  }

  public void setXlrLabel(String xlrLabel) {
    if (xlrLabel == null) {
      LOGGER.trace("xlrLabel is null");
    }
    this.xlrLabel = xlrLabel;
  }

  public String getDefaultXLRLabel() {
    return defaultXLRLabel;
  }

  public void setDefaultXLRLabel(String defaultXLRLabel) {
    if (defaultXLRLabel == null) {
      LOGGER.trace("defaultXLRLabel is null");
    }
    this.defaultXLRLabel = defaultXLRLabel;
  }

  /**
   * Finds this drive's NVMe management entry by PCI address, ignoring case, first in the adapter's
   * configured list and then in the unconfigured list. Each loop stops at its first match, but the
   * second loop runs regardless, so a match in the unconfigured list replaces one found in the
   * configured list. Returns null when neither list matches; the address must be set, since
   * equalsIgnoreCase is called on it.
   */
  public PCIeNVMeDriveManagement getPCINVMeDriveManagementByPCIAddress() {
    PCIeNVMeDriveManagement pcieNVMeDriveManagement = null;

    List<PCIeNVMeDriveManagement> configuredDrives =
        ((CcodeAdapter) getAdapter()).getConfiguredPCIeNVMeDriveList();

    for (int count = 0; count < configuredDrives.size(); count++) {

      PCIeNVMeDriveManagement pcIeNVMeDriveManagement = configuredDrives.get(count);
      if (getPciAddress().equalsIgnoreCase(pcIeNVMeDriveManagement.getPciAddress())) {
        pcieNVMeDriveManagement = pcIeNVMeDriveManagement;
        break;
      }
    }
    List<PCIeNVMeDriveManagement> unconfiguredDrives =
        ((CcodeAdapter) getAdapter()).getUnconfiguredPCIeNVMeDriveList();

    for (int count = 0; count < unconfiguredDrives.size(); count++) {

      PCIeNVMeDriveManagement pcIeNVMeDriveManagement = unconfiguredDrives.get(count);
      if (getPciAddress().equalsIgnoreCase(pcIeNVMeDriveManagement.getPciAddress())) {
        pcieNVMeDriveManagement = pcIeNVMeDriveManagement;
        break;
      }
    }

    return pcieNVMeDriveManagement;
  }

  /**
   * Converts a hexadecimal domain:bus:device.function address to decimal text and stores it in
   * pciAddressInDecimal. Example: "0000:3b:00.0" splits on colons and dots into 0000, 3b, 00 and
   * 0, and yields "0:59:0.0". The address needs all four fields; the bus:device.function form has
   * only three, so reading the fourth throws ArrayIndexOutOfBoundsException.
   */
  public String getPciAddressInDecimal() {
    String[] pciAddressParts = pciAddress.split("[:.]");

    int domain = Integer.parseInt(pciAddressParts[0], 16);
    int bus = Integer.parseInt(pciAddressParts[1], 16);
    int device = Integer.parseInt(pciAddressParts[2], 16);
    int function = Integer.parseInt(pciAddressParts[3], 16);
    pciAddressInDecimal = String.format("%d:%d:%d.%d", domain, bus, device, function);
    return pciAddressInDecimal;
  }

  /**
   * Overwrites the stored text, but getPciAddressInDecimal recomputes it from pciAddress on every
   * call, replacing the value set here.
   */
  public void setPciAddressInDecimal(String pciAddressInDecimal) {
    if (pciAddressInDecimal == null) {
      LOGGER.trace("pciAddressInDecimal is null");
    }
    this.pciAddressInDecimal = pciAddressInDecimal;
  }

  public boolean isDriveResponseOnWriteCacheIsUnknown() {
    return driveResponseOnWriteCacheIsUnknown;
  }

  public void setDriveResponseOnWriteCacheIsUnknown(boolean driveResponseOnWriteCacheIsUnknown) {
    if (driveResponseOnWriteCacheIsUnknown) {
      LOGGER.trace("driveResponseOnWriteCacheIsUnknown is true");
    }
    this.driveResponseOnWriteCacheIsUnknown = driveResponseOnWriteCacheIsUnknown;
  }
}
