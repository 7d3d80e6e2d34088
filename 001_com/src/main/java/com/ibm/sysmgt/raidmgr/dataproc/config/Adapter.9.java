package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.DisplayableNodeIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Abstract adapter node that holds cache, queue and drive-count statistics plus drive collections,
 * all filled in through setters. None of the setters reject input: negative numbers and null
 * collections are logged at trace level and then stored as given.
 */
public abstract class Adapter
  extends RaidObject
  implements PhysicalDeviceCollectionIntf, LogicalDriveCollectionIntf, ArrayCollectionIntf, MaxViewConstants, DisplayableNodeIntf
{    
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
  /**
   * Read in setPhysicalDrivesContainer, where 0 decides whether the drives container is added to
   * this adapter when feature 203 is unsupported. Starts at 0.
   */
  private AtomicInteger adapterStatus = new AtomicInteger();
  private RaidSystem system;
  
  private PhysicalDrives physicalDrives;
  private int pagesOnFetchList;
  private int pagesOnDirtyList;
  private int pagesOnFailedList;
  private int maxCacheDirtyPageThreshold;
  /**
   * These three collections start empty rather than null. They hold null only after a setter is
   * passed null.
   */
  private Vector<HardDrive> readyDriveCollection= new Vector<HardDrive> ();
  private Vector<HardDrive> rawDriveCollection = new Vector<HardDrive> ();
  private Vector<HardDrive> optimalDriveCollection= new Vector<HardDrive> ();
  private int maxDmaXferQueueDepth;
  private int maxOutstandingCmdLists;
  /**
   * Volatile, so a value written by one thread is seen by other readers without locking. The int
   * counters in this class have no such guarantee.
   */
  private volatile long percentActive;
  private volatile long percentBusy;
  private int percentTimeWaitingForDma;

  /**
   * These raw and optimal counts start at 0 through Java defaults. They change only through their
   * setters and are never derived from the drive collections here.
   */
  private int rawSATA512DriveCount;
  private int optimalSATA512DriveCount;
  private int rawSAS512DriveCount;
  private int optimalSAS512DriveCount;
  private int rawSATASSD512DriveCount;
  private int optimalSATASSD512DriveCount;
  private int rawSASSSD512DriveCount;
  private int optimalSASSSD512DriveCount;
  private int rawSATA4kDriveCount;
  private int optimalSATA4kDriveCount;
  private int rawSAS4kDriveCount;
  private int optimalSAS4kDriveCount;
  private int rawSATASSD4kDriveCount;
  private int optimalSATASSD4kDriveCount;
  private int rawSASSSD4kDriveCount;
  private int optimalSASSSD4kDriveCount;
  private int readyDriveWithOSPartitionCount;
  
  /**
   * Explicit 0 initial values. Java gives int fields 0 anyway, so these match the counters above.
   */
  private int maxCachedLogicalDeviceCount = 0;
  private int predictiveFailureSSDDriveCount = 0;
  private int otherPhysicalDeviceCount = 0;
  private int readyNVMe512DriveCount = 0;
  private int readyNVMe4kDriveCount = 0;		
  private int predictiveFailureNVMESSDDriveCount = 0;
  private int readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
  private int readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
  private int readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
  private int readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
  private int readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
  private int readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
  private int readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
  private int readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
  private int readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
  

  
  /**
   * A negative threshold is traced and still stored.
   */
  public void setMaxCacheDirtyPageThreshold(int maxCacheDirtyPageThresholdIN)
  {
    if (maxCacheDirtyPageThresholdIN < 0)
      LOGGER.trace("maxCacheDirtyPageThresholdIN is negative");
    this.maxCacheDirtyPageThreshold = maxCacheDirtyPageThresholdIN;
  }
  
  public void setMaxCachedLogicalDeviceCount(int maxCachedLogicalDeviceCount)
  {
    if (maxCachedLogicalDeviceCount < 0)
      LOGGER.trace("maxCachedLogicalDeviceCount is negative");
    this.maxCachedLogicalDeviceCount = maxCachedLogicalDeviceCount;
  }
  
  public void setMaxDmaXferQueueDepth(int maxDmaXferQueueDepth)
  {
    if (maxDmaXferQueueDepth < 0)
      LOGGER.trace("maxDmaXferQueueDepth is negative");
    this.maxDmaXferQueueDepth = maxDmaXferQueueDepth;
  }
  
  public void setMaxOutstandingCmdLists(int maxOutstandingCmdLists)
  {
    if (maxOutstandingCmdLists < 0)
      LOGGER.trace("maxOutstandingCmdLists is negative");
    this.maxOutstandingCmdLists = maxOutstandingCmdLists;
  }
  
  /**
   * The caller's Vector is kept by reference, so later changes the caller makes to it show up in
   * this adapter. A null argument replaces the initial empty collection.
   */
  public void setOptimalDriveCollection(Vector<HardDrive> optimalDriveCollection)
  {
    if (optimalDriveCollection == null)
      LOGGER.trace("optimalDriveCollection is null");
    // The raw Vector array passes the reference through unchanged. The assignment back to
    // Vector<HardDrive> is an unchecked conversion, so element types are not checked here.
    final Vector[] optimalDriveCollectionArray = { optimalDriveCollection };
    this.optimalDriveCollection = optimalDriveCollectionArray[0];
  }
  
  public void setOptimalSAS4kDriveCount(int optimalSAS4kDriveCount)
  {
    if (optimalSAS4kDriveCount < 0)
      LOGGER.trace("optimalSAS4kDriveCount is negative");
    this.optimalSAS4kDriveCount = optimalSAS4kDriveCount;
  }
  
  public void setOptimalSAS512DriveCount(int optimalSAS512DriveCount)
  {
    if (optimalSAS512DriveCount < 0)
      LOGGER.trace("optimalSAS512DriveCount is negative");
    this.optimalSAS512DriveCount = optimalSAS512DriveCount;
  }
  
  public void setOptimalSASSSD4kDriveCount(int optimalSASSSD4kDriveCount)
  {
    if (optimalSASSSD4kDriveCount < 0)
      LOGGER.trace("optimalSASSSD4kDriveCount is negative");
    this.optimalSASSSD4kDriveCount = optimalSASSSD4kDriveCount;
  }
  
  public void setOptimalSASSSD512DriveCount(int optimalSASSSD512DriveCount)
  {
    if (optimalSASSSD512DriveCount < 0)
      LOGGER.trace("optimalSASSSD512DriveCount is negative");
    this.optimalSASSSD512DriveCount = optimalSASSSD512DriveCount;
  }
  
  public void setOptimalSATA4kDriveCount(int optimalSATA4kDriveCount)
  {
    if (optimalSATA4kDriveCount < 0)
      LOGGER.trace("optimalSATA4kDriveCount is negative");
    this.optimalSATA4kDriveCount = optimalSATA4kDriveCount;
  }
  
  public void setOptimalSATA512DriveCount(int optimalSATA512DriveCount)
  {
    if (optimalSATA512DriveCount < 0)
      LOGGER.trace("optimalSATA512DriveCount is negative");
    this.optimalSATA512DriveCount = optimalSATA512DriveCount;
  }
  
  public void setOptimalSATASSD4kDriveCount(int optimalSATASSD4kDriveCount)
  {
    if (optimalSATASSD4kDriveCount < 0)
      LOGGER.trace("optimalSATASSD4kDriveCount is negative");
    this.optimalSATASSD4kDriveCount = optimalSATASSD4kDriveCount;
  }
  
  public void setOptimalSATASSD512DriveCount(int optimalSATASSD512DriveCount)
  {
    if (optimalSATASSD512DriveCount < 0)
      LOGGER.trace("optimalSATASSD512DriveCount is negative");
    this.optimalSATASSD512DriveCount = optimalSATASSD512DriveCount;
  }
  
  public void setOtherPhysicalDeviceCount(int otherPhysicalDeviceCount)
  {
    if (otherPhysicalDeviceCount < 0)
      LOGGER.trace("otherPhysicalDeviceCount is negative");
    this.otherPhysicalDeviceCount = otherPhysicalDeviceCount;
  }
  
  /**
   * Page counters accept any int. A negative count is traced and stored, so callers summing the
   * fetch, dirty and failed lists must handle values below 0.
   */
  public void setPagesOnDirtyList(int pagesOnDirtyListIN)
  {
    if (pagesOnDirtyListIN < 0)
      LOGGER.trace("pagesOnDirtyListIN is negative");
    this.pagesOnDirtyList = pagesOnDirtyListIN;
  }
  
  public void setPagesOnFailedList(int pagesOnFailedListIN)
  {
    if (pagesOnFailedListIN < 0)
      LOGGER.trace("pagesOnFailedListIN is negative");
    this.pagesOnFailedList = pagesOnFailedListIN;
  }
  
  public void setPagesOnFetchList(int pagesOnFetchListIN)
  {
    if (pagesOnFetchListIN < 0)
      LOGGER.trace("pagesOnFetchListIN is negative");
    this.pagesOnFetchList = pagesOnFetchListIN;
  }
  
  /**
   * Links this adapter to its system. The inherited parent link is set first and the system field
   * second, and add runs last, so the adapter already points at its system when the system
   * receives it. A null parent or a true addToParent is only traced, never rejected.
   */
  public void setParent(RaidSystem parent, boolean addToParent)
  {
    if (parent == null)
      LOGGER.trace("parent is null");
    if (addToParent)
      LOGGER.trace("addToParent is true");
    final RaidSystem[] raidSystems = { parent };
    setParent(raidSystems[0]);
    this.system = raidSystems[0];
    // With addToParent true and a null parent, this call throws NullPointerException after both
    // parent fields have already been set to null.
    if (addToParent) {
      raidSystems[0].add(this);
    }
  }
  
  /**
   * Plain long with no range check. A value above 100 is stored as given, and only values below 0
   * are traced.
   */
  public void setPercentActive(long percentActive)
  {
    if (percentActive < 0L)
      LOGGER.trace("percentActive is negative");
    this.percentActive = percentActive;
  }
  
  public void setPercentBusy(long percentBusy)
  {
    if (percentBusy < 0L)
      LOGGER.trace("percentBusy is negative");
    this.percentBusy = percentBusy;
  }
  
  /**
   * Plain int with no range check. Values over 100 are kept, and only negatives are traced.
   */
  public void setPercentTimeWaitingForDma(int percentTimeWaitingForDma)
  {
    if (percentTimeWaitingForDma < 0)
      LOGGER.trace("percentTimeWaitingForDma is negative");
    this.percentTimeWaitingForDma = percentTimeWaitingForDma;
  }
  
  /**
   * The physical drives container is linked back to this adapter here. A null container is only
   * logged at info level, and any container stored earlier stays in place. The one-element array
   * holds the same reference, so the caller's container object itself is stored, not a copy.
   */
  protected void setPhysicalDrivesContainer(PhysicalDrives obj)
  {
    if (obj == null) {
      LOGGER.info("obj is null");
    } else {
      final PhysicalDrives[] physicalDrivesArray = { obj };
      this.physicalDrives = physicalDrivesArray[0];
      // When feature 203 is supported, the container is always added to this adapter. Otherwise it
      // is added only while adapterStatus reads 0; any other status sets the container's parent
      // without adding it.
      if (supports(203)) {
        this.physicalDrives.setParent(this, true);
      } else {
        this.physicalDrives.setParent(this, this.adapterStatus.get() == 0);
      }
    }
  }
  
  public void setPredictiveFailureNVMESSDDriveCount(int predictiveFailureNVMESSDDriveCount)
  {
    if (predictiveFailureNVMESSDDriveCount < 0)
      LOGGER.trace("predictiveFailureNVMESSDDriveCount is negative");
    this.predictiveFailureNVMESSDDriveCount = predictiveFailureNVMESSDDriveCount;
  }
  
  public void setPredictiveFailureSSDDriveCount(int predictiveFailureSSDDriveCount)
  {
    if (predictiveFailureSSDDriveCount < 0)
      LOGGER.trace("predictiveFailureSSDDriveCount is negative");
    this.predictiveFailureSSDDriveCount = predictiveFailureSSDDriveCount;
  }
  
  /**
   * Same reference rules as setOptimalDriveCollection: the caller's Vector is shared, and null
   * replaces the initial empty collection.
   */
  public void setRawDriveCollection(Vector<HardDrive> rawDriveCollection)
  {
    if (rawDriveCollection == null)
      LOGGER.trace("rawDriveCollection is null");
    final Vector[] rawDriveCollectionArray = { rawDriveCollection };
    this.rawDriveCollection = rawDriveCollectionArray[0];
  }
  
  public void setRawSAS4kDriveCount(int rawSAS4kDriveCount)
  {
    if (rawSAS4kDriveCount < 0)
      LOGGER.trace("rawSAS4kDriveCount is negative");
    this.rawSAS4kDriveCount = rawSAS4kDriveCount;
  }
  
  public void setRawSAS512DriveCount(int rawSAS512DriveCount)
  {
    if (rawSAS512DriveCount < 0)
      LOGGER.trace("rawSAS512DriveCount is negative");
    this.rawSAS512DriveCount = rawSAS512DriveCount;
  }
  
  public void setRawSASSSD4kDriveCount(int rawSASSSD4kDriveCount)
  {
    if (rawSASSSD4kDriveCount < 0)
      LOGGER.trace("rawSASSSD4kDriveCount is negative");
    this.rawSASSSD4kDriveCount = rawSASSSD4kDriveCount;
  }
  
  public void setRawSASSSD512DriveCount(int rawSASSSD512DriveCount)
  {
    if (rawSASSSD512DriveCount < 0)
      LOGGER.trace("rawSASSSD512DriveCount is negative");
    this.rawSASSSD512DriveCount = rawSASSSD512DriveCount;
  }
  
  public void setRawSATA4kDriveCount(int rawSATA4kDriveCount)
  {
    if (rawSATA4kDriveCount < 0)
      LOGGER.trace("rawSATA4kDriveCount is negative");
    this.rawSATA4kDriveCount = rawSATA4kDriveCount;
  }
  
  public void setRawSATA512DriveCount(int rawSATA512DriveCount)
  {
    if (rawSATA512DriveCount < 0)
      LOGGER.trace("rawSATA512DriveCount is negative");
    this.rawSATA512DriveCount = rawSATA512DriveCount;
  }
  
  public void setRawSATASSD4kDriveCount(int rawSATASSD4kDriveCount)
  {
    if (rawSATASSD4kDriveCount < 0)
      LOGGER.trace("rawSATASSD4kDriveCount is negative");
    this.rawSATASSD4kDriveCount = rawSATASSD4kDriveCount;
  }
  
  public void setRawSATASSD512DriveCount(int rawSATASSD512DriveCount)
  {
    if (rawSATASSD512DriveCount < 0)
      LOGGER.trace("rawSATASSD512DriveCount is negative");
    this.rawSATASSD512DriveCount = rawSATASSD512DriveCount;
  }
  
  /**
   * Same reference rules as setOptimalDriveCollection: the caller's Vector is shared, and null
   * replaces the initial empty collection.
   */
  public void setReadyDriveCollection(Vector<HardDrive> readyDriveCollection)
  {
    if (readyDriveCollection == null)
      LOGGER.trace("readyDriveCollection is null");
    final Vector[] readyDriveCollectionArray = { readyDriveCollection };
    this.readyDriveCollection = readyDriveCollectionArray[0];
  }
  
  public void setReadyDriveWithOSPartitionCount(int readyDriveWithOSPartitionCount)
  {
    if (readyDriveWithOSPartitionCount < 0)
      LOGGER.trace("readyDriveWithOSPartitionCount is negative");
    this.readyDriveWithOSPartitionCount = readyDriveWithOSPartitionCount;
  }
  
  public void setReadyNVMe4kDriveCount(int readyNVMe4kDriveCount)
  {
    if (readyNVMe4kDriveCount < 0)
      LOGGER.trace("readyNVMe4kDriveCount is negative");
    this.readyNVMe4kDriveCount = readyNVMe4kDriveCount;
  }
  
  /**
   * Each SED qualification-failure counter is set on its own. Nothing here keeps the 4K and 512
   * Opal and Enterprise counts consistent with readyNVMe4kDriveCount or readyNVMe512DriveCount.
   */
  public void setReadyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount(int readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount)
  {
    if (readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0)
      LOGGER.trace("readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative");
    this.readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
  }
  
  public void setReadyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(int readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount)
  {
    if (readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0)
      LOGGER.trace("readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative");
    this.readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
  }
  
  public void setReadyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount(int readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount)
  {
    if (readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0)
      LOGGER.trace("readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative");
    this.readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
  }
  
  public void setReadyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(int readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount)
  {
    if (readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0)
      LOGGER.trace("readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative");
    this.readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
  }
  
  public void setReadyNVMe512DriveCount(int readyNVMe512DriveCount)
  {
    if (readyNVMe512DriveCount < 0)
      LOGGER.trace("readyNVMe512DriveCount is negative");
    this.readyNVMe512DriveCount = readyNVMe512DriveCount;
  }
  
  public void setReadyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount(int readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount)
  {
    if (readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0)
      LOGGER.trace("readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative");
    this.readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
  }
  
  public void setReadyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(int readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount)
  {
    if (readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0)
      LOGGER.trace("readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative");
    this.readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
  }
  
  public void setReadyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount(int readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount)
  {
    if (readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0)
      LOGGER.trace("readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative");
    this.readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
  }
  
  public void setReadyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(int readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount)
  {
    if (readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0)
      LOGGER.trace("readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative");
    this.readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
  }
  
  public void setReadyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount(int readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount)
  {
    if (readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0)
      LOGGER.trace("readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative");
    this.readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
  }
}
