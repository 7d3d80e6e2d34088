package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASLaneInfo;
import com.ibm.sysmgt.raidmgr.dataproc.sensor.TemperatureSensor;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Adapter state for this controller, exposed through getters. Scalar getters return the stored
 * value as is. Most collection getters return the instance the adapter holds, so a caller's
 * changes to it become adapter state. The exception is getSasPhys, which returns a copy.
 */
public
    final class CcodeAdapter
    extends Adapter
    implements FlashableAdapterIntf
{

    //--------------------------------------------------------------------------
    // Private members.
    //--------------------------------------------------------------------------

    /**
     * Vendor.
     */
    private String vendor;

    /**
     * Serial number.
     */
    private String serialNumber;

    /**
     * SEEPROM version loaded.
     */
    private volatile String seepromVersionLoaded;
 
    /**
     * SEEPROM version in the ROM. 
     */
    private int seepromVersionInFlash;

    /**
     * This variable indicates if the FW and SEEPROM versions match or not.
     */
    private int versionMatching;

    /**
     * HBA SAS phys. 
     */
    private TreeSet sasPhys = null;

    /**
     * Verify and scrub period.
     */
    private int scrubPeriod;
    
    /**
     * HBA SAS connectors. 
     */
    private TreeSet<SASConnector> sasConnectors = null;

    /**
     * HBA SAS lanes. 
     */
    private TreeSet<SASLaneInfo> sasLanes = null;

    /**
     * Cache mode for SATA connected drives.
     */
    private int sataHDCacheMode = 2;
    
    /**
     * Cache mode for SAS connected drives.
     */
    private int sasHDCacheMode = 2;

    /**
     * List of supported performance modes.
     */
    private BitSet supportedPerformanceModes;

    /**
     * Battery Backup status.
     */
    private int superCapBUStatus;

    /**
     * Battery Backup Storage status.
     */
    private int superCapBUStorageStatus;
    
    /**
     * Battery Backup Fuel Gauge status.
     */
    private int superCapBUFuelStatus;
	
	/**
	 * Fuel gauge current temp.
	 */
    private int superCapBUFuelCurrentTemp;
	
	/**
	 * Fuel gauge temp threshold.
	 */
    private int superCapBUFuelTempThreshold;
	
	/**
     * Task priority.
     */
    private int taskPriority;

    /**
     * vpdECVersion  of adapter
     */
    private volatile String vpdECVersion;

    /**
     * Super capacitor serial number of adapter
     */
    private volatile String superCapSerialNumber;
    
    /**
     * Rebuild priority.
     */
    private int rebuildPriority;
    /**
     * True if cache line fill is turned on, else false.
     */
    private boolean waitForCacheRoom;

    /**
     * Write back cache percentage IR.
     */
    private int writeCachePercentage;

    /**
     * SSD caching version.
     */
    private volatile String ssdCachingVersion;

    /**
     * Secondary boot volume.
     */
    private volatile String secondaryBootVolume;

    /**
     * Verify while write setting
     */
    private int verifyWriteSetting;

    /**
     * Total number of green backups.
     */
    private int totalNumberOfGreenBackups;

    /**
     * Green Backup restore backup time.
     */
    private int restoreGreenBackupTime;

    /**
     * Present Survival mode setting.
     */
    private int survivalMode;

    /**
     * Write cache by pass threshold.
     */
    private int writeCacheBypassThreshold;

    /**
     * Unassigned physical drives
     */
    private int unassignedPhysicalDriveCount;

    /**
     * Spare physical drives
     */
    private int sparePhysicalDriveCount;

    /**
     * Sanitize lock setting
     */
    private int sanitizeLockSetting;

    /**
     * SMART poll setting
     */
    private int smartPollSetting;

    /**
     * Write Cache Policy for configured drives
     */
    private int writeCachePolicyForConfiguredDrives;

    /**
     * Write Cache Policy for unconfigured drives
     */
    private int writeCachePolicyForUnconfiguredDrives;

    /**
     * Write Cache Policy for HBA Drives
     */
    private int writeCachePolicyForHBADrives;

    /**
     * World Wide Name
     */
    private volatile String wwn;

    /**
     * Temperature sensor list
     */
    private List<TemperatureSensor> temperatureSensorList = new ArrayList<>();

    /**
     * Secondary boot device
     */
    private Object secondaryBootDevice = null;

    /**
     * Warning and error event map.
     */
    Map<Integer, RaidEvent> warningAndErrorEventMap = new HashMap<>();

    /**
     * Transformation cache size.
     */
    private int transformationCacheSize;

    /**
     * Write cache size.
     */
    private int writeCacheSize;

    /**
     * Status of reboot.
     */
    private volatile String rebootStatus;

    /**
     * System vendor ID of the PCIe slot.
     */
    private int systemVendorID;
    
    /**
     * System device ID of the PCIe slot.
     */
    private int systemDeviceID;
    
    /**
     * System subvendor ID of the PCIe slot.
     */
    private int subSystemVendorID;
    
    /**
     * System subdevice ID of the PCIe slot.
     */
    private int subSystemDeviceID;
    
    /**
     * UEFI health reporting mode.
     */
    private int uefiHealthReportingMode;

	/**
	 * SPDM version.
	 */
	private volatile String spdmVersion;
	
	/**
	 * SPDM endpoint ID.
	 */
	private volatile String spdmEndpointID;
	
	/**
	 * SPDM cryptographic timeout exponent.
	 */
	private int spdmCryptoTimeoutExponent;
	
	/**
	 * Current slot status.
	 */
	private volatile String spdmSlotStatus;
	
	/**
	 * SPDM slot status map.
	 */
	private Map<String, String> spdmSlotStatusMap = new HashMap<String, String>();
	
	/**
	 * SPDM available slot list.
	 */
	private List<String> spdmAvailableSlotStatusList = new ArrayList<String>();

	/**
	 * SPDM valid and sealed slot list.
	 */
	private List<String> spdmValidAndSealedSlotStatusList = new ArrayList<String>();
	
    //--------------------------------------------------------------------------
    // Public getters.
    //--------------------------------------------------------------------------

    /**
     * Returns the count of ready SED SSDs (NVMe, SAS and SATA) usable for maxCache.
     *
     * @return ready SED SSD count
     */
    public int getReadySEDSSDDriveCountForMaxCache() {
        // All arithmetic below uses Math.addExact and Math.subtractExact. An int overflow throws
        // ArithmeticException instead of wrapping to a wrong count.
        int count = 0;
        int readyNVMeSEDDriveCount = 0;
        int readySASSEDSSDDriveCount = 0;
        int readySATASEDSSDDriveCount = 0;
        int predictiveFailureDriveCount = 0;
        int driveOnBootConnector = 0;

        //	- The Enterprise and Opal SED Drive in SED Qual Status failed state shouldn't be included in ready for SSD transformation.
        // total ready enterprise PCIe NVMe SED 4K
        readyNVMeSEDDriveCount = Math.addExact(getTotalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount(), getTotalReadyEnterprise4KSEDNVMeOFSDriveCount());

        // total ready enterprise PCIe NVMe SED 512
        readyNVMeSEDDriveCount = Math.addExact(readyNVMeSEDDriveCount, getTotalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount());
        // Each size and class is the sum of its MCHP-owned and OFS counts. Those two getters must
        // not report the same drive, or it is counted twice.
        readyNVMeSEDDriveCount = Math.addExact(readyNVMeSEDDriveCount, getTotalReadyEnterprise512SEDNVMeOFSDriveCount());

        // total ready Opal PCIe NVMe SED 4K
        readyNVMeSEDDriveCount = Math.addExact(readyNVMeSEDDriveCount, getTotalReadyOpal4KSEDNVMeMCHPOwnedDriveCount());
        readyNVMeSEDDriveCount = Math.addExact(readyNVMeSEDDriveCount, getTotalReadyOpal4KSEDNVMeOFSDriveCount());

        // total ready Opal PCIe NVMe SED 512
        readyNVMeSEDDriveCount = Math.addExact(readyNVMeSEDDriveCount, getTotalReadyOpal512SEDNVMeMCHPOwnedDriveCount());
        readyNVMeSEDDriveCount = Math.addExact(readyNVMeSEDDriveCount, getTotalReadyOpal512SEDNVMeOFSDriveCount());

        // remove Enterprise NVMe SED 4K Drive with SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Enterprise NVMe SED 4K Drive with SED Qual Status = Failed and LCK Status = Range Length Set.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());
        
        // remove Enterprise NVMe SED 512 Drive with SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Enterprise NVMe SED 512 Drive with SED Qual Status = Failed and LCK Status = Range Length Set.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());
        
        // remove Opal NVMe SED 4K Drive with SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Opal NVMe SED 4K Drive with SED Qual Status = Failed and LCK Status = Range Length Set.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());
        
        // remove Opal NVMe SED 512 Drive with SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Opal NVMe SED 512 Drive with SED Qual Status = Failed and LCK Status = Range Length Set.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // total ready enterprise SAS SED 4K SSD
        readySASSEDSSDDriveCount = Math.addExact(getTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount(), getTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount());

        // total ready enterprise SAS SED 512 SSD
        readySASSEDSSDDriveCount = Math.addExact(readySASSEDSSDDriveCount, getTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount());
        readySASSEDSSDDriveCount = Math.addExact(readySASSEDSSDDriveCount, getTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount());

        // total ready Opal SAS SED 4K SSD
        readySASSEDSSDDriveCount = Math.addExact(readySASSEDSSDDriveCount, getTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount());
        readySASSEDSSDDriveCount = Math.addExact(readySASSEDSSDDriveCount, getTotalReadyOpalSAS4KSEDSSDOFSDriveCount());

        // total ready Opal SAS SED 512 SSD
        readySASSEDSSDDriveCount = Math.addExact(readySASSEDSSDDriveCount, getTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount());
        readySASSEDSSDDriveCount = Math.addExact(readySASSEDSSDDriveCount, getTotalReadyOpalSAS512SEDSSDOFSDriveCount());

        // remove Enterprise SAS SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        
        // remove Enterprise SAS SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // remove Enterprise SAS SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Enterprise SAS SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // remove Opal SAS SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Opal SAS SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // remove Opal SAS SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Opal SAS SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // total ready enterprise SATA SED 4K SSD
        readySATASEDSSDDriveCount = Math.addExact(getTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount(), getTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount());

        // total ready enterprise SATA SED 512 SSD
        readySATASEDSSDDriveCount = Math.addExact(readySATASEDSSDDriveCount, getTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount());
        readySATASEDSSDDriveCount = Math.addExact(readySATASEDSSDDriveCount, getTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount());

        // total ready Opal SATA SED 4K SSD
        readySATASEDSSDDriveCount = Math.addExact(readySATASEDSSDDriveCount, getTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount());
        readySATASEDSSDDriveCount = Math.addExact(readySATASEDSSDDriveCount, getTotalReadyOpalSATA4KSEDSSDOFSDriveCount());

        // total ready Opal SATA SED 512 SSD
        readySATASEDSSDDriveCount = Math.addExact(readySATASEDSSDDriveCount, getTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount());
        readySATASEDSSDDriveCount = Math.addExact(readySATASEDSSDDriveCount, getTotalReadyOpalSATA512SEDSSDOFSDriveCount());

        // remove Enterprise SATA SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        
        // remove Enterprise SATA SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // remove Enterprise SATA SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Enterprise SATA SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // remove Opal SATA SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Opal SATA SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // remove Opal SATA SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Opal SATA SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        //remove what ever is in ready state but have  predictive failure (SMART ALERT)
        //remove drives on Boot connector
        List<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollectionByDriveConfigurationType("Unassigned");
        // Only drives from the "Unassigned" collection are checked here, and only self-encrypting
        // ones affect the result. Non-SED drives in that list are skipped entirely.
        for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
            // The two checks below are independent. A SED drive with state 255 that also sits on
            // the boot connector adds one to each counter, so it is subtracted twice from the
            // total.
            if (ccodeHardDrive.isSelfEncryptingDrive()) {
                //subtract SED count from ready count if it has SMART Alert.
                if (ccodeHardDrive.getState() == 255) {
                    // The state is compared exactly against 255. Any other state value leaves the
                    // drive in the ready count.
                    predictiveFailureDriveCount = Math.addExact(predictiveFailureDriveCount, 1);
                }
                //subtract SED count from ready count if Boot connector.
                if (ccodeHardDrive.isDriveOnBootConnector()) {
                    driveOnBootConnector = Math.addExact(driveOnBootConnector, 1);
                }
            }
        }

        // Example: NVMe totals 3 + 1 = 4, minus 1 qualification-failed drive = 3; SAS = 2; SATA =
        // 0. With 1 predictive-failure drive and 1 boot-connector drive, the result is 3 + 2 + 0 -
        // 1 - 1 = 3.
        count = Math.addExact(readyNVMeSEDDriveCount, readySASSEDSSDDriveCount);
        count = Math.addExact(count, readySATASEDSSDDriveCount);
        // The predictive-failure and boot-connector subtractions come after all three interface
        // totals are summed. Each interface subtotal therefore excludes only the
        // qualification-failed drives.
        count = Math.subtractExact(count, predictiveFailureDriveCount);
        count = Math.subtractExact(count, driveOnBootConnector);

        return count;
    }

    
    /**
     * Returns the status of last reboot.
     *
     * @return the status
     */
    public String getRebootStatus() {
        // Held in a volatile field. A reader sees the latest assigned reference, and it may be
        // null before assignment.
        return rebootStatus;
    }

    /**
     * Returns rebuild priority.
     *
     * @return rebuild priority.
     */
    public int getRebuildPriority() {
        return rebuildPriority;
    }

    /**
     * Returns the time to restore green backup.
     *
     * @return time to restore green backup.
     */
    public int getRestoreGreenBackupTime() {
        return restoreGreenBackupTime;
    }

    /**
     * Return sanitize lock settings
     *
     * @return SanitizeLock settings.
     */
    public int getSanitizeLockSetting() {
        return sanitizeLockSetting;
    }

    /**
     * Returns the HBA SAS connectors.
     *
     * @return HBA SAS connectors.
     */
    @Override
    public SortedSet<SASConnector> getSASConnectors() {
        // A null field yields a new empty set that is not stored. Adding to that result does not
        // populate the adapter.
        if (sasConnectors == null) {
            return new TreeSet<SASConnector>();
        }
        // Reading index 0 of a one-element array returns the same reference. The caller receives
        // the adapter's own TreeSet, not a copy.
        final SortedSet<SASConnector>[] sasConnectorsArray = new SortedSet[] { sasConnectors };
        return sasConnectorsArray[0];
    }

    /**
     * Returns the sasHDCacheMode.
     *
     * @return sasHDCacheMode
     */
    public int getSasHDCacheMode() {
        // The field starts at 2 and keeps that value until it is assigned elsewhere.
        return sasHDCacheMode;
    }

    /**
     * Returns the HBA SAS lanes.
     *
     * @return HBA SAS lanes.
     */
    @Override
    public SortedSet<SASLaneInfo> getSASLanes() {
        // A null field yields a new empty set that is not stored. Changes to it are lost.
        if (sasLanes == null) {
            return new TreeSet<SASLaneInfo>();
        }
        // This returns the stored TreeSet itself. Mutating it changes the adapter's lane data.
        final SortedSet<SASLaneInfo>[] sasLanesArray = new SortedSet[] { sasLanes };
        return sasLanesArray[0];
    }

    /**
     * Get SAS phys.
     *
     * @return SAS phys.
     */
    public TreeSet getSasPhys() {
        // When no phys are set, a fresh empty TreeSet is returned each time.
        if (sasPhys == null) {
            return new TreeSet();
        }
        // TreeSet.clone is a shallow copy. Adding or removing entries leaves the field untouched,
        // but the contained phy objects are shared with the adapter.
        return (TreeSet) sasPhys.clone();
    }

    /**
     * Get sata connected drives Cache Mode.
     *
     * @return sata connected drives Cache Modes.
     */
    public int getSataHDCacheMode() {
        // The field starts at 2 and keeps that value until it is assigned elsewhere.
        return sataHDCacheMode;
    }

    /**
     * Gets the scrubPeriod.
     *
     * @return Scrub period value.
     */
    public final int getScrubPeriod() {
        // Final in an already final class. The returned value is the stored int.
        return scrubPeriod;
    }

    /**
     * Returns a secondary boot device.
     *
     * @return secondary boot device
     */
    public Object getSecondaryBootDevice() {
        // Cloning the array copies only the array. The element returned is the same object
        // reference held in the field, and it may be null.
        final Object[] objects = new Object[] { secondaryBootDevice };
        return ((Object[]) objects.clone())[0];
    }

    /**
     * Returns a secondary boot volume.
     *
     * @return secondary boot volume.
     */
    public String getSecondaryBootVolume() {
        // Held in a volatile field. This may be null if no secondary boot volume was ever
        // assigned.
        return secondaryBootVolume;
    }

    /**
     * Returns count of SED encrypted arrays available on the controller.
     *
     * @return SED encrypted array count
     */
    public int getSEDEncryptedArrayCount() {
        int arrayCount = 0;
        // Counts only arrays whose isSedBasedEncryptedArray() is true. An empty collection gives
        // 0.
        final Vector<CcodeArray> ccodeArrayVector = getArrayCollection(null);
        for (CcodeArray ccodeArray : ccodeArrayVector) {
            if (ccodeArray.isSedBasedEncryptedArray()) {
                // addExact throws ArithmeticException rather than wrapping past Integer.MAX_VALUE.
                arrayCount = Math.addExact(arrayCount, 1);
            }
        }
        return arrayCount;
    }

    /**
     * Returns seeprom version in the the ROM of the adapter.
     *
     * @return seeprom version in the ROM.
     */
    public int getSeepromVersionInFlash() {
        // This is an int, while the loaded SEEPROM version is a String. Comparing the two needs a
        // conversion done by the caller.
        return seepromVersionInFlash;
    }

    /**
     * Returns seeprom version running in the adapter.
     *
     * @return seeprom version.
     */
    public String getSeepromVersionLoaded() {
        // Held in a volatile field, so a value written by another thread is visible here without
        // locking.
        return seepromVersionLoaded;
    }

    /**
     * Returns serial number.
     *
     * @return serial number.
     */
    @Override
    public String getSerialNumber() {
        // Unlike the volatile string fields, this field has no visibility guarantee across
        // threads.
        return serialNumber;
    }

    /**
     * Returns the short display name built from the display ID.
     *
     * @return short display name of the controller/adapter
     */
    @Override
    public String getShortDisplayName() {
        // The display ID is the single substitution argument passed with the "treeController" key.
        // The result is whatever JCRMUtil.nls builds from them.
        Object[] args = new Object[1];
        args[0] = getDisplayID();
        return (JCRMUtil.nls("treeController", args));
    }

    /**
     * Returns SMART poll setting.
     *
     * @return SMART poll setting.
     */
    public int getSmartPollSetting() {
        return smartPollSetting;
    }

    /**
     * Returns spare physical drive count.
     *
     * @return spare physical drive count.
     */
    public int getSparePhysicalDriveCount() {
        return sparePhysicalDriveCount;
    }

    /**
     * @return the spdmAvailableSlotStatusList
     */
    public List<String> getSpdmAvailableSlotStatusList() {
    		// This returns the list the adapter holds, not a copy. The field is initialized at
    		// declaration, so the result is non-null unless the field is reassigned.
    		List<String>[] spdmAvailableSlotStatusListArray = new List[] { spdmAvailableSlotStatusList };
        return spdmAvailableSlotStatusListArray[0];
    }

    /**
     * @return the spdmCryptoTimeoutExponent
     */
    public int getSpdmCryptoTimeoutExponent() {
        return spdmCryptoTimeoutExponent;
    }

    /**
     * @return the spdmEndpointID
     */
    public String getSpdmEndpointID() {
        // Held in a volatile field. This may be null before assignment.
        return spdmEndpointID;
    }

    /**
     * @return the spdmSlotStatus
     */
    public String getSpdmSlotStatus() {
        // Held in a volatile field. It is kept separately from the slot status map and list
        // getters, which are not volatile.
        return spdmSlotStatus;
    }

    /**
     * @return the spdmSlotStatusMap
     */
    public Map<String, String> getSpdmSlotStatusMap() {
    		// This returns the stored map itself. Entries a caller puts or removes change the
    		// adapter's SPDM slot status.
    		Map<String, String>[] spdmSlotStatusMapList = new Map[] { spdmSlotStatusMap };
        return spdmSlotStatusMapList[0];
    }

    /**
     * @return the spdmValidAndSealedSlotStatusList
     */
    public List<String> getSpdmValidAndSealedSlotStatusList() {
    		// This returns the stored list itself, not a copy.
    		List<String>[] spdmValidAndSealedSlotStatusListArray = new List[] { spdmValidAndSealedSlotStatusList };
        return spdmValidAndSealedSlotStatusListArray[0];
    }

    
    /**
     * @return the spdmVersion
     */
    public String getSpdmVersion() {
        // Held in a volatile field. This may be null before assignment.
        return spdmVersion;
    }

    /**
     * Returns SSD caching version.
     *
     * @return SSD caching version.
     */
    public String getSsdCachingVersion() {
        // Held in a volatile field. This may be null before assignment.
        return ssdCachingVersion;
    }

    /**
     * Get the system subdevice ID of the PCIe slot.
     *
     * @return the system subdevice ID of the PCIe slot
     */
    public int getSubSystemDeviceID() {
        return subSystemDeviceID;
    }

    /**
     * Get the system subvendor ID of the PCIe slot.
     *
     * @return the system subvendor ID of the PCIe slot
     */
    public int getSubSystemVendorID() {
        return subSystemVendorID;
    }

    /**
     * Returns SuperCapacitor/Battery current Temp.
     *
     * @return SuperCapacitor/Battery current Temp
     */
    public int getSuperCapBUFuelCurrentTemp() {
        return superCapBUFuelCurrentTemp;
    }

    /**
     * Returns SuperCapacitor/Battery Fuel Gauge status.
     *
     * @return SuperCapacitor/Battery Fuel Gauge status
     */
    public int getSuperCapBUFuelStatus() {
        return superCapBUFuelStatus;
    }

    /**
     * Returns SuperCapacitor/Battery temp threshold status.
     *
     * @return SuperCapacitor/Battery threshold status
     */
    public int getSuperCapBUFuelTempThreshold() {
        return superCapBUFuelTempThreshold;
    }

    /**
     * Returns SuperCapacitor/Battery Backup status.
     *
     * @return super capacitor status
     */
    public int getSuperCapBUStatus() {
        return superCapBUStatus;
    }

    /**
     * Returns SuperCapacitor/Battery Backup storage status.
     *
     * @return super capacitor storage status.
     */
    public int getSuperCapBUStorageStatus() {
        return superCapBUStorageStatus;
    }

    /**
     * Returns superCapacitor serial number of adapter.
     *
     * @return superCapacitor serial number
     */
    public String getSuperCapSerialNumber() {
        // Held in a volatile field. This may be null before assignment.
        return superCapSerialNumber;
    }

    /**
     * Returns supported performance modes, or an empty set if none are known.
     *
     * @return supported performance modes
     */
    public BitSet getSupportedPerformanceModes() {
        // A null field yields a new empty BitSet that is not stored. Setting bits on it has no
        // effect on the adapter. A non-null field is returned directly, so bit changes there
        // persist.
        return ((supportedPerformanceModes == null) ?
                new BitSet() : supportedPerformanceModes);
    }

    /**
     * Returns survival mode.
     *
     * @return survival mode.
     */
    public int getSurvivalMode() {
        return survivalMode;
    }

    /**
     * Get the system device ID of the PCIe slot.
     *
     * @return the system device ID of the PCIe slot
     */
    public int getSystemDeviceID() {
        return systemDeviceID;
    }

    /**
     * Get the system vendor ID of the PCIe slot.
     *
     * @return the system vendor ID of the PCIe slot
     */
    public int getSystemVendorID() {
        return systemVendorID;
    }

    /**
     * Get task priority.
     *
     * @return Task priority.
     */
    public int getTaskPriority() {
        return taskPriority;
    }

    /**
     * Get Temperature sensor list.
     *
     * @return Temperature sensor list.
     */
    public List<TemperatureSensor> getTemperatureSensorList() {
    		// This returns the adapter's own sensor list. Adding sensors to the result adds them
    		// to the adapter.
    		List<TemperatureSensor>[] temperatureSensorListArray = new List[] { temperatureSensorList };
        return temperatureSensorListArray[0];
    }

    /**
     * Return total green backups
     *
     * @return Total Green Backups.
     */
    public int getTotalNumberOfGreenBackups() {
        return totalNumberOfGreenBackups;
    }
    
    /**
     * Returns transformation cache size
     */
    public int getTransformationCacheSize() {
        return transformationCacheSize;
    }

    /**
     * Get the UEFI health reporting mode.
     *
     * @return the UEFI health reporting mode
     */
    public int getUefiHealthReportingMode() {
        return uefiHealthReportingMode;
    }

    /**
     * Returns unassigned physical drive count.
     *
     * @return unassigned physical drive count.
     */
    public int getUnassignedPhysicalDriveCount() {
        return unassignedPhysicalDriveCount;
    }

    /**
     * Returns vendor.
     *
     * @return vendor.
     */
    public String getVendor() {
        return vendor;
    }

    /**
     * Returns verify while write setting
     *
     * @return verify while write setting
     */
    public int getVerifyWriteSetting() {
        return verifyWriteSetting;
    }

    /**
     * This method is used to get the version matching of the Firmware version and SEEPROM version
     *
     * @return version matching state
     */
    @Override
    public int getVersionMatching() {
        return versionMatching;
    }

    /**
     * Get vpdECVersion
     *
     * @return vpdECVersion.
     */
    public String getVpdECVersion() {
        // Held in a volatile field. This may be null before assignment.
        return vpdECVersion;
    }

    /**
     * True if cache line fill is turned on, else false.
     *
     * @return true if cache line fill is turned on, else false.
     */
    public boolean getWaitForCacheRoom() {
        return waitForCacheRoom;
    }

    /**
     * Return a Map of warning and error events.
     * @return returns map of warning and error events.
     */
    public Map<Integer, RaidEvent> getWarningAndErrorEventMap() {
        // The field is package-visible and can be set to null from within the package. In that
        // case an empty, unstored map is returned so callers never get null.
        if (warningAndErrorEventMap == null) {
            return new HashMap<Integer, RaidEvent>();
        }
        // This returns the stored map itself. Events a caller adds or removes change the adapter's
        // map.
        final Map<Integer, RaidEvent>[] warningAndErrorEventMapArray = new Map[]
            { warningAndErrorEventMap };
        return warningAndErrorEventMapArray[0];
    }

    /**
     * Return write cache by pass threshold.
     *
     * @return write cache by pass threshold.
     */
    public int getWriteCacheBypassThreshold() {
        return writeCacheBypassThreshold;
    }

    /**
     * Returns write back cache percentage.
     *
     * @return write back cache percentage.
     */
    public int getWriteCachePercentage() {
        return writeCachePercentage;
    }

    /**
     * Get write cache policy for configured drives
     *
     * @return Write Cache Policy for configured drives
     */
    public int getWriteCachePolicyForConfiguredDrives() {
        return writeCachePolicyForConfiguredDrives;
    }

    /**
     * Get write cache policy for HBA drives
     *
     * @return Write Cache Policy for HBA Drives
     */
    public int getWriteCachePolicyForHBADrives() {
        return writeCachePolicyForHBADrives;
    }

    /**
     * Get write cache policy for Unconfigured drives
     *
     * @return Write Cache Policy for Unconfigured Drives
     */
    public int getWriteCachePolicyForUnconfiguredDrives() {
        return writeCachePolicyForUnconfiguredDrives;
    }
    
    /**
     * Returns write cache size
     */
    public int getWriteCacheSize() {
        return writeCacheSize;
    }
    /**
     * Get world wide name.
     *
     * @return World wide name.
     */
    public String getWwn() {
        // Held in a volatile field. This may be null before assignment.
        return wwn;
    }


}
