package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCreatedFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveRaidLevelFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.DisplayableNodeIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.storage.api.AdapterLimits;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class for adapters. It holds the arrays, logical drive and hot spare containers, plus
 * counters filled through setters. The removal methods keep the links between drives, logical
 * drives and arrays in step.
 */
public abstract class Adapter extends RaidObject implements PhysicalDeviceCollectionIntf, LogicalDriveCollectionIntf,
		ArrayCollectionIntf, MaxViewConstants, DisplayableNodeIntf {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	// attributes
	private AtomicInteger adapterID = new AtomicInteger();
	private AtomicInteger adapterStatus = new AtomicInteger();
	private boolean simulated; // indicates if the adapter is simulated or not
	private boolean displayReadyDriveCount;
	private AdapterLimits limits;
	private boolean alarmEnabled;
	private boolean alarmSounding;
	private boolean hasAlarm;
	private SmartArrays arrays;
	private LogicalDrives logicalDrives;
	private HotSpareDrives hotSpareDrives;
	private int fetchcandidates;
	private int candidateReplacements;
	private Hashtable cmdCnt = new Hashtable();
	private int averageDirtyCacheLines;
	private int averageFreeLargestXbufSectors;
	private int averageFreeLogicalRequests;
	private int averageFreePhysicalRequests;
	private int averageFreeProcessorRam;
	private int averageFreeTotalXbufSectors;
	private int averageLockedStripes;
	private int averageLockedStripesWaiting;
	private int averageWriteCacheSectorsAvailable;
	private int commandListCount;
	private int commandListLatency;
	private int logicalRequestCount;
	private boolean hasSMRLogical = false;
	private boolean hasSMRWithPMRLogical = false;
	private boolean readySSDAvailable;
	private boolean logicalWithControllerCachingEnabledAvailable;
	private int enableEraseDriveCount = 0;
	private int failedSATA512DriveCount;
	private int failedSAS512DriveCount;
	private int failedSATASSD512DriveCount; // SSD Count
	private int failedSASSSD512DriveCount;
	private int failedSATA4kDriveCount;
	private int failedSAS4kDriveCount;
	private int failedSATASSD4kDriveCount; // SSD Count
	private int failedSASSSD4kDriveCount;
	private boolean driveEraseOnHBAMode;
	private boolean driveEraseOnMixedMode;
	private boolean driveEraseOnRAIDMode;
	private int adapterState;
	private boolean connectorHasOneMode;
	private int bootConnectorSSDDriveCount = 0;
	private int otherPhysicalDeviceCount = 0;
	private int bootConnectorNVMESSDDriveCount = 0;

	// operations

	public boolean hasJBODSlotAvailable() {
		// This is the base-class default. These feature checks are not final, so a subclass can
		// override them.
		return false;
	}

	public boolean hasLogicalDriveSlotAvailable() {
		// This is true while the logical drive count is strictly below getLimit(1). A count equal
		// to the limit means no slot is left.
		return getLogicalDriveCount() < getLimit(1);
	}

	public boolean hasRaid5e() {
		// Any single logical drive passing LogicalDriveRaidLevelFilter(94) makes this true.
		Vector raid5e = getLogicalDriveCollection(new LogicalDriveRaidLevelFilter(94));
		if (raid5e.size() != 0)
			return true;
		return false;
	}

	public boolean hasReadyDrives() {
		return getReadyDriveCount() > 0;
	}

	public boolean hasSMRLogical() {
		return hasSMRLogical;
	}

	public boolean hasSMRWithPMRLogical() {
		return hasSMRWithPMRLogical;
	}

	public void incrementOtherDriveCount(PhysicalDevice physicalDevice) {
		if (physicalDevice == null) {
			LOGGER.trace("physicalDevice is null");
		}
		PhysicalDevice[] physicalDevice_array = new PhysicalDevice[] { physicalDevice };
		// A null device fails instanceof, so nothing is counted. Only TapeDrive instances raise
		// the count.
		if (physicalDevice_array[0] instanceof TapeDrive) {
			// The count is read from the adapter the drive reports, and the incremented value is
			// stored on this adapter.
			int otherPhysicalDeviceCount = physicalDevice_array[0].getAdapter().getOtherPhysicalDeviceCount();
			// Math.addExact throws ArithmeticException at Integer.MAX_VALUE instead of wrapping to
			// a negative count.
			otherPhysicalDeviceCount = Math.addExact(otherPhysicalDeviceCount, 1);
			setOtherPhysicalDeviceCount(otherPhysicalDeviceCount);
		}
	}

	public boolean isAlarmEnabled() {
		return alarmEnabled;
	}

	public boolean isAlarmSounding() {
		return alarmSounding;
	}

	public boolean isAlarmSupported() {
		return hasAlarm;
	}

	public boolean isArrayInSpannedArray(SmartArray array) {
		if (array == null) {
			LOGGER.trace("array is null");
		}
		SmartArray[] array_array = new SmartArray[] { array };
		// The method returns on the first spanned array that is an ancestor of the given array.
		// With no spanned arrays, the answer is false.
		Enumeration<SpannedArray> e = enumerateSpannedArrays();
		while (e.hasMoreElements()) {
			SpannedArray sArray = e.nextElement();
			if (sArray.isAncestorOf(array_array[0]))
				return true;
		}
		return false;
	}

	public boolean isBatteryCacheInstalled() {
		return false;
	}

	public boolean isBatteryOverTemperature() {
		return false;
	}

	public boolean isBatteryReadyForRecalibreate() {
		return false;
	}

	public boolean isBLBUPresent() {
		return false;
	}

	public boolean isConfigured() {
		return getLogicalDriveCount() > 0;
	}

	public boolean isConnectorHasOneMode() {
		return connectorHasOneMode;
	}

	public boolean isDriveEraseOnHBAMode() {
		return driveEraseOnHBAMode;
	}

	public boolean isDriveEraseOnMixedMode() {
		return driveEraseOnMixedMode;
	}

	public boolean isDriveEraseOnRAIDMode() {
		return driveEraseOnRAIDMode;
	}

	public boolean isLogicalWithControllerCachingEnabledAvailable() {
		return logicalWithControllerCachingEnabledAvailable;
	}

	public boolean isOverTemperature() {
		return false;
	}

	public boolean isPowerManagementSupported() {
		return false;
	}

	public boolean isReadySSDAvailable() {
		return readySSDAvailable;
	}

	/**
	 * This is true as soon as any one of the listed supports codes is true, and false only when
	 * none is.
	 */
	public boolean isRedundantRaidLevelSupported() {
		if (supports(9) || supports(10) || supports(11)
				|| supports(29) || supports(100) || supports(151)
				|| supports(20) || supports(22) || supports(119)
				|| supports(152)) {
			return true;
		}
		return false;
	}

	public final boolean isSimulated() {
		return simulated;
	}

	/**
	 * This is the same test as hasReadyDrives.
	 */
	public boolean readyDrivesAvailable() {
		return getReadyDriveCount() > 0;
	}

	/**
	 * Remove all arrays from this adapter.
	 */
	protected void removeAllArrays() {
		// Basic arrays are removed first, together with their logical drives. Spanned arrays are
		// removed second, which only releases drives.
		removeBasicArrays();
		removeSpannedArrays();
	}

	/**
	 * Removes a specified array from the adapter, releasing its drives and logical drives.
	 *
	 * @param array
	 *            The array object to be removed from the collection.
	 * @return boolean true if array is found and object was removed
	 */
	protected boolean removeArray(BasicArray array) {
		// A null array is only traced. The method still runs and compares every drive and logical
		// drive against null.
		if (array == null) {
			LOGGER.trace("array is null");
		}
		BasicArray[] array_array = new BasicArray[] { array };
		// First release every hard drive that belongs to the array
		Enumeration<HardDrive> e = getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).elements();
		while (e.hasMoreElements()) {
			HardDrive drive = e.nextElement();
			// Drives are matched by identity with ==, not equals. Each matched drive loses its
			// array and is put in state 129.
			if (drive.getArray() == array_array[0]) {
				drive.setArray(null); // release the array.
				drive.setState(129);
			}
		}
		// Then remove the logical drives that used this array
		Enumeration<BasicLogicalDrive> e1 = enumerateBasicLogicalDrives();
		while (e1.hasMoreElements()) {
			BasicLogicalDrive ld = e1.nextElement();
			// The && keeps logicalDrives.remove from running on logical drives of other arrays. A
			// false result from remove is ignored and the loop carries on.
			if (ld.getArray() == array_array[0] && logicalDrives.remove(ld)) {
				// the logical drive has been released.
				LOGGER.trace("Removed the element");
			}

		}
		// finally, remove the array from the smartArray list.
		return arrays.remove(array_array[0]);
	}

	/**
	 * Removes a specified spanned array from the adapter, releasing the drives of its subordinate arrays.
	 *
	 * @param array
	 *            The array object to be removed from the collection.
	 * @return boolean true if array is found and object was removed
	 */
	protected boolean removeArray(SpannedArray array) {
		// Unlike the BasicArray overload, a null array returns false here without touching
		// anything.
		if (array == null) {
			LOGGER.info("array is null");
			return false;
		}
		SpannedArray[] array_array = new SpannedArray[] { array };
		// Release every hard drive that belongs to one of the subordinate arrays
		Enumeration<SmartArray> e = array_array[0].getArrayCollection(null).elements();
		while (e.hasMoreElements()) {
			SmartArray subArray = e.nextElement();
			Enumeration<HardDrive> e2 = enumerateHardDrives();
			while (e2.hasMoreElements()) {
				HardDrive drive = e2.nextElement();
				if (drive.getArray() == subArray) {
					drive.setArray(null); // release the array.
					drive.setState(129);
				}
			}
		}
		// finally, remove the array from the smartArray list.

		return arrays.remove(array_array[0]);
	}

	/**
	 * Removes the basic array at the given index.
	 *
	 * @param index
	 *            The index of the basic array.
	 */
	protected void removeBasicArray(int index) {
		try {
			if (index < 0) {
				LOGGER.info("index is negative");
				return;
			}
			// The index counts only arrays passing ArrayTypeFilter(1), not every array on the
			// adapter. An index past the end makes Vector.elementAt throw
			// ArrayIndexOutOfBoundsException, which is caught and logged. Negative indexes are
			// turned away before that.
			if (!removeArray((BasicArray) getArrayCollection(new ArrayTypeFilter(1)).elementAt(index))) {
				LOGGER.trace("Unable to remove the elements");
			}
		} catch (ArrayIndexOutOfBoundsException ex) {
			LOGGER.error("Array does not exist", ex);
		}
	}

	/**
	 * Removes all basic arrays in the adapter.
	 */
	protected void removeBasicArrays() {
		Vector basicArrays = getArrayCollection(new ArrayTypeFilter(1));
		// A failed removal is only traced, and the loop goes on with the next array.
		for (Enumeration e = basicArrays.elements(); e.hasMoreElements();) {

			if (!removeArray((BasicArray) e.nextElement())) {
				LOGGER.trace("Unable to remove the element");
			}
		}
	}

	protected void removeLogicalDrive(BasicLogicalDrive ld) {
		if (ld == null) {
			LOGGER.info("ld is null");
			return;
		}
		BasicLogicalDrive[] ld_array = new BasicLogicalDrive[] { ld };
		// First remove the logical drive from the adapter object
		if (logicalDrives.remove(ld_array[0]))
			LOGGER.trace("Removed the element");
		// Second, get the array that it was a member of
		BasicArray array = (BasicArray) ld_array[0].getArray();
		// Third, if the array is not null, only remove the array from the
		// adapters array collection if there are no more LD's remaining in the array
		if (array != null) {
			array.remove(ld_array[0]);
			// The array is dropped only after its last logical drive has been removed. removeArray
			// then also releases its drives to state 129.
			if (array.getLogicalDriveCollection(null).isEmpty()) {
				if (!removeArray(array))
					LOGGER.trace("Unable to remove the element");
			}
		}
	}

	// Remove all spanned arrays that are new(just created)
	public void removeNewSpannedArrays() {
		// Only spanned arrays passing ArrayCreatedFilter(false) are removed; all other spanned
		// arrays stay.
		Vector spannedArrays = getArrayCollection(new ArrayTypeFilter(2, new ArrayCreatedFilter(
				false)));
		for (Enumeration e = spannedArrays.elements(); e.hasMoreElements();) {

			if (!removeArray((SpannedArray) e.nextElement())) {
				LOGGER.trace("Unable to remove the element");
			}
		}
	}

	protected void removeSpannedArray(int index) {
		try {
			if (index < 0) {
				LOGGER.info("index is negative");
				return;
			}
			// The index counts only arrays passing ArrayTypeFilter(2). An index past the end is
			// caught below and logged.
			if (!removeArray((SpannedArray) getArrayCollection(new ArrayTypeFilter(2)).elementAt(index))) {
				LOGGER.trace("Unable to remove the element");
			}
		} catch (ArrayIndexOutOfBoundsException ex) {
			LOGGER.error("Array does not exist", ex);
		}
	}

	/**
	 * Removes all spanned arrays in the adapter.
	 */
	protected void removeSpannedArrays() {
		Vector spannedArrays = getArrayCollection(new ArrayTypeFilter(2));
		for (Enumeration e = spannedArrays.elements(); e.hasMoreElements();) {

			if (!removeArray((SpannedArray) e.nextElement())) {
				LOGGER.trace("Unable to remove the element");
			}
		}
	}

	/**
	 * A negative value is only traced and is still stored. The same holds for every numeric setter
	 * below; none of them rejects input.
	 */
	public void setAdapterState(int adapterState) {
		if (adapterState < 0) {
			LOGGER.trace("adapterState is negative");
		}
		this.adapterState = adapterState;
	}

	/**
	 * The boolean setters trace only when given true, and they store either value.
	 */
	public void setAlarmEnabled(boolean state) {
		if (state) {
			LOGGER.trace("state is true");
		}
		alarmEnabled = state;
	}

	public void setAlarmSounding(boolean sounding) {
		if (sounding) {
			LOGGER.trace("sounding is true");
		}
		alarmSounding = sounding;
	}

	public void setAlarmSupported(boolean state) {
		if (state) {
			LOGGER.trace("state is true");
		}
		hasAlarm = state;
	}

	protected void setArraysContainer(SmartArrays obj) {
		// A null container is ignored. Unlike the other two containers, the arrays container is
		// always attached with true, whatever supports(203) or adapterStatus say.
		if (obj == null) {
			LOGGER.info("obj is null");
			return;
		}
		SmartArrays[] obj_array = new SmartArrays[] { obj };
		arrays = obj_array[0];
		arrays.setParent(this, true);
	}

	public void setAverageDirtyCacheLines(int averageDirtyCacheLines) {
		if (averageDirtyCacheLines < 0) {
			LOGGER.trace("averageDirtyCacheLines is negative");
		}
		this.averageDirtyCacheLines = averageDirtyCacheLines;
	}

	public void setAverageFreeLargestXbufSectors(int averageFreeLargestXbufSectors) {
		if (averageFreeLargestXbufSectors < 0) {
			LOGGER.trace("averageFreeLargestXbufSectors is negative");
		}
		this.averageFreeLargestXbufSectors = averageFreeLargestXbufSectors;
	}

	public void setAverageFreeLogicalRequests(int averageFreeLogicalRequests) {
		if (averageFreeLogicalRequests < 0) {
			LOGGER.trace("averageFreeLogicalRequests is negative");
		}
		this.averageFreeLogicalRequests = averageFreeLogicalRequests;
	}

	public void setAverageFreePhysicalRequests(int averageFreePhysicalRequests) {
		if (averageFreePhysicalRequests < 0) {
			LOGGER.trace("averageFreePhysicalRequests is negative");
		}
		this.averageFreePhysicalRequests = averageFreePhysicalRequests;
	}

	public void setAverageFreeProcessorRam(int averageFreeProcessorRam) {
		if (averageFreeProcessorRam < 0) {
			LOGGER.trace("averageFreeProcessorRam is negative");
		}
		this.averageFreeProcessorRam = averageFreeProcessorRam;
	}

	public void setAverageFreeTotalXbufSectors(int averageFreeTotalXbufSectors) {
		if (averageFreeTotalXbufSectors < 0) {
			LOGGER.trace("averageFreeTotalXbufSectors is negative");
		}
		this.averageFreeTotalXbufSectors = averageFreeTotalXbufSectors;
	}

	public void setAverageLockedStripes(int averageLockedStripes) {
		if (averageLockedStripes < 0) {
			LOGGER.trace("averageLockedStripes is negative");
		}
		this.averageLockedStripes = averageLockedStripes;
	}

	public void setAverageLockedStripesWaiting(int averageLockedStripesWaiting) {
		if (averageLockedStripesWaiting < 0) {
			LOGGER.trace("averageLockedStripesWaiting is negative");
		}
		this.averageLockedStripesWaiting = averageLockedStripesWaiting;
	}

	public void setAverageWriteCacheSectorsAvailable(int averageWriteCacheSectorsAvailable) {
		if (averageWriteCacheSectorsAvailable < 0) {
			LOGGER.trace("averageWriteCacheSectorsAvailable is negative");
		}
		this.averageWriteCacheSectorsAvailable = averageWriteCacheSectorsAvailable;
	}

	public void setBootConnectorNVMESSDDriveCount(int bootConnectorNVMESSDDriveCount) {
		if (bootConnectorNVMESSDDriveCount < 0) {
			LOGGER.trace("bootConnectorNVMESSDDriveCount is negative");
		}
		this.bootConnectorNVMESSDDriveCount = bootConnectorNVMESSDDriveCount;
	}

	public void setBootConnectorSSDDriveCount(int bootConnectorSSDDriveCount) {
		if (bootConnectorSSDDriveCount < 0) {
			LOGGER.trace("bootConnectorSSDDriveCount is negative");
		}
		this.bootConnectorSSDDriveCount = bootConnectorSSDDriveCount;
	}

	public void setCandidateReplacements(int candidateReplacementsIN) {
		if (candidateReplacementsIN < 0) {
			LOGGER.trace("candidateReplacementsIN is negative");
		}
		candidateReplacements = candidateReplacementsIN;
	}

	public void setCmdCnt(Hashtable cmdCntIN) {
		// A null table is stored as is, replacing the current one.
		if (cmdCntIN == null) {
			LOGGER.trace("cmdCntIN is null");
		}
		Hashtable[] cmdCnt_array = new Hashtable[] { cmdCntIN };
		cmdCnt = cmdCnt_array[0];
	}

	public void setCommandListCount(int commandListCount) {
		if (commandListCount < 0) {
			LOGGER.trace("commandListCount is negative");
		}
		this.commandListCount = commandListCount;
	}

	public void setCommandListLatency(int commandListLatency) {
		if (commandListLatency < 0) {
			LOGGER.trace("commandListLatency is negative");
		}
		this.commandListLatency = commandListLatency;
	}

	public void setConnectorHasOneMode(boolean connectorHasOneMode) {
		if (connectorHasOneMode) {
			LOGGER.trace("connectorHasOneMode is true");
		}
		this.connectorHasOneMode = connectorHasOneMode;
	}

	protected abstract void setDisplayName(String displayName);

	public void setDisplayReadyDriveCount(boolean value) {
		if (value) {
			LOGGER.trace("value is true");
		}
		displayReadyDriveCount = value;
	}

	public void setDriveEraseOnHBAMode(boolean driveEraseOnHBAMode) {
		if (driveEraseOnHBAMode) {
			LOGGER.trace("driveEraseOnHBAMode is true");
		}
		this.driveEraseOnHBAMode = driveEraseOnHBAMode;
	}

	public void setDriveEraseOnMixedMode(boolean driveEraseOnMixedMode) {
		if (driveEraseOnMixedMode) {
			LOGGER.trace("driveEraseOnMixedMode is true");
		}
		this.driveEraseOnMixedMode = driveEraseOnMixedMode;
	}

	public void setDriveEraseOnRAIDMode(boolean driveEraseOnRAIDMode) {
		if (driveEraseOnRAIDMode) {
			LOGGER.trace("driveEraseOnRAIDMode is true");
		}
		this.driveEraseOnRAIDMode = driveEraseOnRAIDMode;
	}

	public void setEnableEraseDriveCount(int enableEraseDriveCount) {
		if (enableEraseDriveCount < 0) {
			LOGGER.trace("enableEraseDriveCount is negative");
		}
		this.enableEraseDriveCount = enableEraseDriveCount;
	}

	public void setFailedSAS4kDriveCount(int failedSAS4kDriveCount) {
		if (failedSAS4kDriveCount < 0) {
			LOGGER.trace("failedSAS4kDriveCount is negative");
		}
		this.failedSAS4kDriveCount = failedSAS4kDriveCount;
	}

	public void setFailedSAS512DriveCount(int failedSAS512DriveCount) {
		if (failedSAS512DriveCount < 0) {
			LOGGER.trace("failedSAS512DriveCount is negative");
		}
		this.failedSAS512DriveCount = failedSAS512DriveCount;
	}

	public void setFailedSASSSD4kDriveCount(int failedSASSSD4kDriveCount) {
		if (failedSASSSD4kDriveCount < 0) {
			LOGGER.trace("failedSASSSD4kDriveCount is negative");
		}
		this.failedSASSSD4kDriveCount = failedSASSSD4kDriveCount;
	}

	public void setFailedSASSSD512DriveCount(int failedSASSSD512DriveCount) {
		if (failedSASSSD512DriveCount < 0) {
			LOGGER.trace("failedSASSSD512DriveCount is negative");
		}
		this.failedSASSSD512DriveCount = failedSASSSD512DriveCount;
	}

	public void setFailedSATA4kDriveCount(int failedSATA4kDriveCount) {
		if (failedSATA4kDriveCount < 0) {
			LOGGER.trace("failedSATA4kDriveCount is negative");
		}
		this.failedSATA4kDriveCount = failedSATA4kDriveCount;
	}

	public void setFailedSATA512DriveCount(int failedSATA512DriveCount) {
		if (failedSATA512DriveCount < 0) {
			LOGGER.trace("failedSATA512DriveCount is negative");
		}
		this.failedSATA512DriveCount = failedSATA512DriveCount;
	}

	public void setFailedSATASSD4kDriveCount(int failedSATASSD4kDriveCount) {
		if (failedSATASSD4kDriveCount < 0) {
			LOGGER.trace("failedSATASSD4kDriveCount is negative");
		}
		this.failedSATASSD4kDriveCount = failedSATASSD4kDriveCount;
	}

	public void setFailedSATASSD512DriveCount(int failedSATASSD512DriveCount) {
		if (failedSATASSD512DriveCount < 0) {
			LOGGER.trace("failedSATASSD512DriveCount is negative");
		}
		this.failedSATASSD512DriveCount = failedSATASSD512DriveCount;
	}

	public void setFetchcandidates(int fetchcandidatesIN) {
		if (fetchcandidatesIN < 0) {
			LOGGER.trace("fetchcandidatesIN is negative");
		}
		fetchcandidates = fetchcandidatesIN;
	}

	protected void setHotSpareDrivesContainer(HotSpareDrives obj) {
		// A null container is ignored, and the previous one is kept.
		if (obj == null) {
			LOGGER.trace("obj is null");
			return;
		}
		HotSpareDrives[] obj_array = new HotSpareDrives[] { obj };
		hotSpareDrives = obj_array[0];
		// When supports(203) is true, the container is always attached with true. Otherwise the
		// flag is true only while adapterStatus holds 0. setLogicalDrivesContainer follows the
		// same rule.
		if (supports(203)) {
			hotSpareDrives.setParent(this, true);
		} else {
			hotSpareDrives.setParent(this, adapterStatus.get() == 0);
		}
	}

	/**
	 * This setter is final, so subclasses cannot change how the ID is stored. A negative ID is
	 * traced and still stored.
	 */
	public final void setID(int ID) {
		if (ID < 0) {
			LOGGER.trace("ID is negative");
		}
		adapterID.set(ID);
	}

	protected void setLimits(AdapterLimits limitsIN) {
		// Unlike the container setters, this one stores null, replacing any earlier limits.
		if (limitsIN == null) {
			LOGGER.trace("limitsIN is null");
		}
		AdapterLimits[] limits_array = new AdapterLimits[] { limitsIN };
		limits = limits_array[0];
	}

	protected void setLogicalDrivesContainer(LogicalDrives obj) {
		if (obj == null) {
			LOGGER.trace("obj is null");
			return;
		}
		LogicalDrives[] obj_array = new LogicalDrives[] { obj };
		logicalDrives = obj_array[0];
		if (supports(203)) {
			logicalDrives.setParent(this, true);
		} else {
			logicalDrives.setParent(this, adapterStatus.get() == 0);
		}
	}

	public void setLogicalRequestCount(int logicalRequestCount) {
		if (logicalRequestCount < 0) {
			LOGGER.trace("logicalRequestCount is negative");
		}
		this.logicalRequestCount = logicalRequestCount;
	}

	public void setLogicalWithControllerCachingEnabledAvailable(boolean logicalWithControllerCachingEnabledAvailable) {
		if (logicalWithControllerCachingEnabledAvailable) {
			LOGGER.trace("logicalWithControllerCachingEnabledAvailable is true");
		}
		this.logicalWithControllerCachingEnabledAvailable = logicalWithControllerCachingEnabledAvailable;
	}

}
