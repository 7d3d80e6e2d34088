/*
 * Represents one RAID array on a controller. Setters store the array's reported properties, mostly
 * as strings, and query methods derive answers by scanning the physical and logical drives reached
 * through SmartArray's chunks via getPhysicalDeviceCollection and getLogicalDeviceCollection.
 * Sizes are block counts kept as decimal strings and multiplied by the parsed block size, so
 * setBlockSize, setUnUsedSpace and setTotalUsableSize must run before the size methods.
 * getRaidObjectPropertySet turns this state into a display property set.
 * hasNoReadyDriveAndhasAllFailedSpareDrives combines spare state with the adapter's drives,
 * screened by hasSameInterfaceTypeAsDrive and SED rules, and a single static lock is shared by
 * every instance.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CcodeArray extends SmartArray {

	private volatile String arrayName;

	private volatile String faultTolerantDrive;
	/**
	 * Unused space as a decimal count of blocks. canCreateLogicalDrive, getRaidObjectPropertySet,
	 * getUsedSize and getUsedSizeinDouble parse it with Long.parseLong, so null or non-digit text
	 * makes them throw NumberFormatException.
	 */
	private volatile String unUsedSpace;
	private volatile String arrayHasGaps;
	private volatile String unalignedLogicals;
	private volatile String failedDrivesFromPredictiveSpareBuild;
	private volatile String alignmentSize;

	private volatile String concatenate;
	/**
	 * Total usable space as a decimal block count, parsed and multiplied by the block size in the
	 * same methods that read unUsedSpace.
	 */
	private volatile String totalUsableSize;
	private volatile String arrayInterfaceType;
	private volatile String status;
	private volatile String multiDomainStatus;
	private volatile String arrayType;
	/**
	 * Block size text. Most methods parse the whole string as a long, while getBlockSizeAsString
	 * parses only the part before the first space, so only plain digits such as "512" suit both.
	 */
	private volatile String blockSize;
	private volatile String transformationStatus;
	private volatile String spareRebuildMode;
	private volatile String driveTypeMixing;
	private volatile String hpSSDSmartPath;
	/**
	 * Array interface label, matched by substring for "SSD" and "NVMe". The value "Unknown" makes
	 * the interface-matching methods derive a label from a member drive instead.
	 */
	private volatile  String interfaceTypeStr;
	private volatile String associatedSplitMirrorArray;
	private boolean accelarationMode;
	/**
	 * Per-level counts; supports maps a RAID code to one of these and answers true only when that
	 * count is above zero.
	 */
	private int raid0 = 0;
	private int raid1 = 0;
	private int raid10 = 0;
	private int raid5 = 0;
	private int raid50 = 0;
	private int raid6 = 0;
	private int raid60 = 0;
	private int raid1ADM = 0;
	private int raid10ADM = 0;
	/**
	 * Size set through setTotalSize and returned by getTotalSize. getRaidObjectPropertySet and
	 * getUsedSize compute their own local totalSize from block counts instead of reading this
	 * field.
	 */
	private volatile long totalSize = 0;
	private boolean shrinkOperationAvailable;
	private boolean shrinkNumberOfParityGroups;
	private int minShrinkableParityGroups;
	private int maxShrinkableParityGroups;
	private int incrementOfShrinkableParityGroups;
	private boolean shrinkDrivesPerParityGroup;
	private int minShrinkableDrivesPerParityGroup;
	private int maxShrinkableDrivesPerParityGroup;
	private int incrementOfShrinkableDrivesPerParityGroup;
	private boolean expandOperationAvailable;
	private boolean expandNumberOfParityGroups;
	private int minExpandableParityGroups;
	private int maxExpandableParityGroups;
	private int incrementOfExpandableParityGroups;
	private boolean expandDrivesPerParityGroup;
	private int minExpandableDrivesPerParityGroup;
	private int maxExpandableDrivesPerParityGroup;
	private int incrementOfExpandableDrivesPerParityGroup;
	private boolean ssdIOBypass;
	private boolean arrayAndItsMemberDevicesOptimal;
	private boolean arrayContainsActivatedSplitMirroredLogical;
	private boolean arrayOnBootConnector;
	private int deviceAlertCount;
	private boolean logicalDeviceInNotYetAvailableState;
	private boolean sedBasedEncryptedArray;
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	/** Lock to aid concurrency control */
	private static final Lock LOCK = new ReentrantLock();

	/**
	 * Fields declared in this class start as null, zero or false; the size and status methods need
	 * their setters called first.
	 */
	public CcodeArray(Adapter adapterIN, int arrayIDIN, int sizeIN,
			int freeSpaceIN) {
		super(adapterIN, arrayIDIN, sizeIN, freeSpaceIN);
	}

	/**
	 * Indicates if this array can be used to create at least 1 logical drive.
	 *
	 * @param None
	 * @return <code>true</code> if array can be used to create at least 1 logical drive, and <code>false</code> otherwise.
	 */
	public boolean canCreateLogicalDrive(){
		// Parsed before the try block, so a null or non-numeric unused-space string throws
		// NumberFormatException to the caller instead of returning false.
		Long unusedSpaceInLong = Long.parseLong(unUsedSpace);
		Long blockSize;
		boolean status = true;
		try
		{
			// The block size must be plain digits; text such as "512 Bytes" throws
			// NumberFormatException, which the catch below does not handle.
			blockSize = Long.parseLong(getBlockSize());
			// A zero block size would make the threshold divide by zero, so this case returns
			// false before the division.
			if(blockSize != 0)
			{
				// The threshold is 16 MiB expressed in blocks: 16,777,216 / 512 = 32,768 blocks,
				// or 16,777,216 / 4096 = 4,096 blocks. At or below it, or with a failed or
				// undersized spare status or any split-mirror array type, the answer is false.
				if(unusedSpaceInLong > (16*1024*1024)/blockSize){
					String state = getStatus();
					// Above the threshold the answer still turns false for the two status strings
					// (case ignored) and the three split-mirror array types (exact match). A null
					// status or array type throws NullPointerException here.
					if(state.equalsIgnoreCase("Spare Drive Size Too Small") || state.equalsIgnoreCase("Has Failed Physical Drive")||
							getArrayType().equals("Split Mirror Set Primary") || getArrayType().equals("Split Mirror Set Backup")||
							getArrayType().equals("Split Mirror Set Backup Orphan"))
						status = false;
				}else{
					status = false;
				}
			}else{
				status = false;
			}
		}
		catch(ArithmeticException ex)
		{
			status = false;
		}
		return status;
	}

	/**
	 * Compares this array with another object.
	 *
	 * @param Object to be compared.
	 * @return always 0.
	 */
	public int compareTo(Object o) throws java.lang.ClassCastException {
		return 0;
	}

	/**
	 * Empty clones are not provided for this array.
	 * @param None
	 * @return <code>null</code>
	 */
	public RaidObject emptyClone() {
		return null;
	}

	public boolean getAccelarationMode() {
		return accelarationMode;
	}

	public String getAlignmentSize() {
		return alignmentSize;
	}

	public Vector getArrayCollection(ArrayFilterIntf filter) {
		return null;
	}

	public String getArrayHasGaps() {
		return arrayHasGaps;
	}

	public String getArrayInterfaceType() {
		return arrayInterfaceType;
	}

	public String getArrayName() {
		return arrayName;
	}

	public String getArrayType() {
		return arrayType;
	}

	public String getAssociatedSplitMirrorArray() {
		return associatedSplitMirrorArray;
	}

	public int getAvailableFreeSpace() {
		return 0;
	}

	public String getBlockSize() {
		return blockSize;
	}

	//Get Block size as "512" or "4K"
	public String getBlockSizeAsString()
	{
		// Only the first space-separated token is parsed, so "4096" or "4096 Bytes" give "4K",
		// "512" gives "512", and any other number stays "Unknown". A non-numeric token throws
		// NumberFormatException.
		String blockSizeInString = "Unknown";
		int driveBlockSize = Integer.parseInt(getBlockSize().split(" ")[0]);

		if (driveBlockSize == 4096)
		{
			blockSizeInString = "4K";
		}

		if (driveBlockSize == 512)
		{
			blockSizeInString = "512";
		}

		return blockSizeInString;
	}
	public String getConcatenate() {
		return concatenate;
	}

	/**
	 * Returns a SED Type ordinal value.
	 *
	 * @return A possible value array supports
	 */
	public int getConfiguredWithSEDType() {
		// The SED type is reported only when every member shares one SED type, per
		// isConfiguredMixedSEDTypeOrNonSED; the loop then returns the first member's type on its
		// first pass. Otherwise, or when the collection is empty, 0xff is returned.
		if (!isConfiguredMixedSEDTypeOrNonSED()) {
			Vector<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollection(null);
			for (Iterator iterator = ccodeHardDrives.iterator(); iterator.hasNext();) {
				CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) iterator.next();
				return ccodeHardDrive.getSedType();
			}
		}
		return 0xff;
	}

	public int getDeviceAlertCount() {
		return deviceAlertCount;
	}

	public String getDisplayIconFilename() {
		return null;
	}

	public String getDisplayName() {
		return null;
	}

	public String getDriveTypeMixing() {
		return driveTypeMixing;
	}

	public int getFailedDriveDueToPSACount() {
		// Counts members whose status text equals "Failed Due To Psa" ignoring case; addExact
		// throws ArithmeticException instead of wrapping on overflow.
		int failedDueToPSACount = 0;
		Vector<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollection(null);
		for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
			if(ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To Psa")){
				failedDueToPSACount =  Math.addExact(failedDueToPSACount, 1);
			}
		}
		return failedDueToPSACount;
	}
	public String getFailedDrivesFromPredictiveSpareBuild() {
		return failedDrivesFromPredictiveSpareBuild;
	}

	public String getFaultTolerantDrive() {
		return faultTolerantDrive;
	}

	public String getHpSSDSmartPath() {
		return hpSSDSmartPath;
	}

	public int getIncrementOfExpandableDrivesPerParityGroup() {
		return incrementOfExpandableDrivesPerParityGroup;
	}

	public int getIncrementOfExpandableParityGroups() {
		return incrementOfExpandableParityGroups;
	}

	public int getIncrementOfShrinkableDrivesPerParityGroup() {
		return incrementOfShrinkableDrivesPerParityGroup;
	}

	public int getIncrementOfShrinkableParityGroups() {
		return incrementOfShrinkableParityGroups;
	}


	public String getInterfaceTypeStr() {
		return interfaceTypeStr;
	}
	/**
	 * Takes the last logical drive in chunk enumeration order, not the highest ID. With no logical
	 * drives, get(-1) throws ArrayIndexOutOfBoundsException.
	 */
	public int getLastLogicalID(){
		Vector logicalDevices = getLogicalDeviceCollection(null);
		return ((CcodeLogicalDrive)logicalDevices.get(logicalDevices.size() -1)).getID();
	}

	/**
	 * Builds a new Vector with one entry per logical-device chunk, so a logical drive with more
	 * than one chunk in this array appears once per chunk. A null filter accepts every drive and
	 * is only traced.
	 */
	public Vector getLogicalDeviceCollection(LogicalDriveFilterIntf filter) {
		if (filter == null) {
			LOGGER.trace("Filter is null");
		}
		Vector v = new Vector(getLogicalDeviceChunkCount());
		Enumeration e = enumerateLogicalDeviceChunks();
		LogicalDrive logicalDevice;
		while (e.hasMoreElements()) {
			Chunk chunk = (Chunk) e.nextElement();
			logicalDevice = chunk.getTargetLogicalDrive();
			if (filter == null || (filter.accept(logicalDevice))) {
				v.addElement(logicalDevice);
			}
		}
		return v;
	}


	/**
	 * Same chunk walk and filtering as getLogicalDeviceCollection; the two give equal results for
	 * the same filter.
	 */
	public Vector getLogicalDriveCollection(LogicalDriveFilterIntf filter) {
		if (filter == null) {
			LOGGER.trace("Filter is null");
		}
		Vector v = new Vector(getLogicalDeviceChunkCount());
		Enumeration e = enumerateLogicalDeviceChunks();
		LogicalDrive logicalDevice;

		while (e.hasMoreElements()) {
			Chunk chunk = (Chunk) e.nextElement();
			logicalDevice = chunk.getTargetLogicalDrive();
			if (filter == null || (filter.accept(logicalDevice))) {
				v.addElement(logicalDevice);
			}
		}
		return v;
	}

	public int getMaxExpandableDrivesPerParityGroup() {
		return maxExpandableDrivesPerParityGroup;
	}

	public int getMaxExpandableParityGroups() {
		return maxExpandableParityGroups;
	}

	public int getMaxShrinkableDrivesPerParityGroup() {
		return maxShrinkableDrivesPerParityGroup;
	}

	public int getMaxShrinkableParityGroups() {
		return maxShrinkableParityGroups;
	}
	/**
	 * Builds a label from a numeric interface code: 2, 5 and 8 give SATA, SAS and NVMe SSD.
	 * Non-spinning members add " SSD" to SATA and SAS, and a 4096-byte block adds " 4K". For
	 * example code 5, non-spinning, block 4096 gives "SAS SSD 4K"; any other code gives "Unknown".
	 */
	private String getMemberInterfaceTypeInString(int interfaceType, boolean isNonSpinning, long blockSize){

		if(!isNonSpinning){

			switch(interfaceType){

			case 2 : return (blockSize == 4096L)?"SATA 4K" : "SATA";
			case 5 :  return (blockSize == 4096L)?"SAS 4K" : "SAS"  ;
			case 8 : return (blockSize == 4096L)?"NVMe SSD 4K" : "NVMe SSD";
			default : return "Unknown";

			}

		}else{

			switch(interfaceType){

			case 2 : return (blockSize == 4096L)?"SATA SSD 4K" : "SATA SSD";
			case 5 :  return (blockSize == 4096L)?"SAS SSD 4K" : "SAS SSD"  ;
			case 8 : return (blockSize == 4096L)?"NVMe SSD 4K" : "NVMe SSD";
			default : return "Unknown";

			}
		}

	}

	public int getMinExpandableDrivesPerParityGroup() {
		return minExpandableDrivesPerParityGroup;
	}

	public int getMinExpandableParityGroups() {
		return minExpandableParityGroups;
	}

	public int getMinimumFaultTolerantDriveCountOfAllLogicalDevice() {
		CcodeLogicalDrive ccodeLogicalDrive = null;
		// Collections.min scans all logical drives with the comparator below, comparing their
		// fault tolerance counts. With no logical drives it throws NoSuchElementException, and
		// every element must be a CcodeLogicalDrive for the comparator; the null checks inside
		// only log.
		ccodeLogicalDrive = Collections.min(getLogicalDeviceCollection(null), new Comparator<CcodeLogicalDrive>() {
			@Override
			public int compare(CcodeLogicalDrive logicalDrive,CcodeLogicalDrive comparinglogicalDrive) {
				if (logicalDrive == null) {
					LOGGER.trace("logicalDrive is null");
				}
				if (comparinglogicalDrive == null) {
					LOGGER.trace("comparinglogicalDrive is null");
				}
				Integer currentlongSectorCount = logicalDrive.getDrivesFaultToleranceCount();
				Integer comparingArraylongSectorCount = comparinglogicalDrive.getDrivesFaultToleranceCount();
				return currentlongSectorCount.compareTo(comparingArraylongSectorCount);
			}
		});
		if(ccodeLogicalDrive != null ){
			return ccodeLogicalDrive.getDrivesFaultToleranceCount();
		}
		return 0;
	}

	public int getMinShrinkableDrivesPerParityGroup() {
		return minShrinkableDrivesPerParityGroup;
	}

	public int getMinShrinkableParityGroups() {
		return minShrinkableParityGroups;
	}

	public String getMultiDomainStatus() {
		return multiDomainStatus;
	}
	/**
	 * Chunks whose target is null are skipped, so the result can be shorter than the chunk count
	 * used as initial capacity. A null filter keeps every drive.
	 */
	public Vector getPhysicalDeviceCollection(PhysicalDeviceFilterIntf filter) {
		if (filter == null) {
			LOGGER.trace("Filter is null");
		}
		HardDrive drive;
		Vector v = new Vector(getPhysicalDriveChunkCount());
		Enumeration e = enumeratePhysicalDriveChunks();

		while (e.hasMoreElements()) {
			Chunk chunk = (Chunk) e.nextElement();
			drive = chunk.getTarget();
			if (drive != null) {
				if (filter == null || (filter.accept(drive)))
					v.addElement(drive);
			}
		}
		return v;
	}

	public Vector getPhysicalDeviceIDCollection(PhysicalDeviceFilterIntf filter) {
		return null;
	}

	public int getPhysicalDeviceMinSize() {
		Vector<HardDrive> hardDrives = this.getPhysicalDeviceCollection(null);
		// The first member seeds the minimum, so an array with no physical drives throws
		// ArrayIndexOutOfBoundsException here. Sizes are compared as the ints returned by getSize.
		int minSize = hardDrives.get(0).getSize();
		for (HardDrive hardDrive : hardDrives) {
			if (hardDrive != null) {
				if (hardDrive.getSize() < minSize) {
					minSize = hardDrive.getSize();
				}
			}
		}
		return minSize;
	}
	public String getPhysicalDeviceType(CcodeHardDrive drive){
		if (drive == null) {
			LOGGER.trace("drive is null");
		}
		// The base label comes from isNonSpinning. A null drive is only traced above and then
		// throws NullPointerException on this call.
		String deviceType = drive.isNonSpinning()?"SSD" : "HDD";
		int smrDriveZonedType = drive.getSMRDriveType();

		// Only SMR codes 1 to 3 replace the base label; for example a drive reporting 2 becomes
		// "SMR HDD (Host Aware)". Codes of 0, or 4 and above, keep "SSD" or "HDD".
		if(smrDriveZonedType > 0 && smrDriveZonedType < 4 ){
			switch (smrDriveZonedType) {
			case 0x01:
				deviceType = "SMR HDD (Drive Managed)";
				break;
			case 0x02:
				deviceType = "SMR HDD (Host Aware)";
				break;
			case 0x03:
				deviceType = "SMR HDD (Host Managed)";
				break;

			default:
				break;
			}
		}

		return (deviceType);
	}

	/**
	* Gets the Plain Text Logical count exists in this array
	*
	* @param None
	* @return Plain Text logical count
	*/
	public int getPlainTextLogicalCountInArray(){
		// Counts over the chunk-based collection, so a plaintext drive with several chunks in this
		// array is counted once per chunk.
		Vector<CcodeLogicalDrive> logicalDrives = getLogicalDriveCollection(null);
		int plainTextLogicalCount = 0;
		for(int logicalDriveIndex = 0; logicalDriveIndex < logicalDrives.size(); logicalDriveIndex++)
		{
			if(logicalDrives.get(logicalDriveIndex).isPlainTextVolume())
			{
				plainTextLogicalCount =  Math.addExact(plainTextLogicalCount, 1);
			}
		}
		return plainTextLogicalCount;
	}
	public int getPredictiveSpareDriveCount(){
		int predictiveSpareDriveCount = 0;
		// Walks the assigned spares kept by SmartArray. Items that are not CcodeHardDrive are
		// ignored, and only those in state 255 are counted.
		Iterator assignedSpares = getAssignedSpares();
		while (assignedSpares.hasNext()) {
			Object spareHardDrive = assignedSpares.next();
			if (spareHardDrive instanceof CcodeHardDrive) {
				CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) spareHardDrive;
				if(ccodeHardDrive.getState() == 255){
					predictiveSpareDriveCount  =  Math.addExact(predictiveSpareDriveCount, 1);
				}
			}
		}
		return predictiveSpareDriveCount;
	}
	public int getRaid0() {
		return raid0;
	}

	public int getRaid1() {
		return raid1;
	}

	public int getRaid10() {
		return raid10;
	}

	public int getRaid10ADM() {
		return raid10ADM;
	}

	public int getRaid1ADM() {
		return raid1ADM;
	}

	public int getRaid5() {
		return raid5;
	}

	public int getRaid50() {
		return raid50;
	}

	public int getRaid6() {
		return raid6;
	}
	public int getRaid60() {
		return raid60;
	}
	public RaidObjectPropertySet getRaidObjectPropertySet() {
		RaidObjectPropertySet set = null;
		// Converts block counts to MB as block count times block size divided by 1,048,576,
		// truncated; for example 2,097,152 blocks of 512 bytes give 1024. This local shadows the
		// totalSize field.
		long totalSize = (Long.parseLong(getTotalUsableSize())) * (Long.parseLong(getBlockSize())) / (1024 * 1024) ;
		long unUsedSize = (Long.parseLong(getUnUsedSpace())) * (Long.parseLong(getBlockSize())) / (1024 * 1024);
		// Percentages use the raw block counts as doubles, since the ratio is the same in blocks
		// or bytes.
		double totalSpace = Double.valueOf((getTotalUsableSize()));
		double freeSpace = Double.valueOf((getUnUsedSpace()));
		Float usedSpacePercentage = null;
		Float unUsedSpacePercentage = null;
		//Percentages are only computed for finite sizes
		if(!(Double.isInfinite(freeSpace)) && !(Double.isNaN(freeSpace)) && !(Double.isInfinite(totalSpace)) && !(Double.isNaN(totalSpace)) )
		{
			double usedSpace = totalSpace - freeSpace;

			// With 1000 total and 250 free blocks this gives 75% used and 25% unused. When both
			// are 0, 0/0 yields NaN, which is reset to 0 below.
			usedSpacePercentage = (float)(usedSpace/totalSpace * 100);
			unUsedSpacePercentage = (float)((freeSpace/totalSpace) * 100);

			if(usedSpacePercentage.isNaN())
			{
				usedSpacePercentage = (float)0.0;
			}
			if(unUsedSpacePercentage.isNaN())
			{
				unUsedSpacePercentage = (float)0.0;
			}
		}
		// SSD I/O bypass shows Enabled or Disabled only when the adapter supports capability 256,
		// the interface label contains "SSD" (case sensitive) and the array type is Data or Split
		// Mirror Set Primary. Every other case is Not Applicable.
		String ssdIOPass = null;
		String blockSize = null;
		// Exactly "512" gives "512 Bytes". Otherwise the last character of getBlockSizeAsString is
		// dropped and " KB" appended, so "4K" becomes "4 KB".
		if(getBlockSize().equals("512"))
		{
			blockSize = getBlockSize() + " " + "Bytes";
		}else{
			blockSize = getBlockSizeAsString().substring(0, getBlockSizeAsString().length() - 1) + " " + "KB";
		}
		if(getAdapter().supports(256)){
			if(getInterfaceTypeStr().contains("SSD")){
				if(getArrayType().equalsIgnoreCase("Data") || getArrayType().equalsIgnoreCase("Split Mirror Set Primary")){
					if(isSSDIOBypass()){
						ssdIOPass = "Enabled";
					}else{
						ssdIOPass = "Disabled";
					}
				}else{
					ssdIOPass = "Not Applicable";
				}

			}else{
				ssdIOPass = "Not Applicable";
			}
		}else{
			ssdIOPass = "Not Applicable";
		}
		// The set is titled with the array name and the large icon file name from SmartArray.
		set = new RaidObjectPropertySet(getArrayName(), getLargeDisplayIconFilename());

		/* Device Group Contains the Information of the Array Devices */
		RaidObjectPropertyGroup deviceGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("device"));
		set.addGroup(deviceGroup);
		// Every row of the device group is added only under capability 203; without it the set
		// holds one empty group.
		if (getAdapter().supports(203)) {
			Object args1[] = new Object[1];
			args1[0] = getArrayIndex();
			deviceGroup.addElement(new Object[] { new ToolTipString("infoArray", args1), "##0" });
			deviceGroup.addElement(new Object[] { "", "##1" });
			if (getArrayName() != null) {
				deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayName"), getArrayName() });
			}
			if (getStatus() != null) {
				deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayStatus"), getStatus() });
			}
			String interfaceType = null;

			// Interface code 8 keeps the reported text as is, and every other code is shown
			// upper-cased. A null arrayInterfaceType throws NullPointerException here.
			if(getInterfaceType() == 8){
				interfaceType = getArrayInterfaceType();
			}else{
				interfaceType = getArrayInterfaceType().toUpperCase();
			}



			deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayInterface"), interfaceType });
			// The MB values computed above are formatted by RaidObjectSize, and any commas are
			// then removed from the text.
			String totalSizeInMB = new RaidObjectSize(totalSize).getDisplayStringWithUnit(0);
			String unUsedSizeInMB = new RaidObjectSize(unUsedSize).getDisplayStringWithUnit(0);
			deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayTotalSize"), totalSizeInMB.replace(",","")});
			deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayUnusedSize"), unUsedSizeInMB.replace(",","") });
			deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayBlockSize"), blockSize });
			// A zero MB total shows only the used percentage. Otherwise used and unused are both
			// shown to two decimals.
			if(totalSize == 0){
				deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayUtilization"), String.format("%.2f", usedSpacePercentage) + "% Used" });
			}else{
				deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayUtilization"), String.format("%.2f", usedSpacePercentage) + "% Used" + ", " + String.format("%.2f", unUsedSpacePercentage) + "% Unused" });
			}


			deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayType"), getArrayType() });
			deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayTransformationStatus"), getTransformationStatus() });
			deviceGroup.addElement(new Object[] { new ToolTipString("infoArraySpareRebuildMode"), getSpareRebuildMode() });
			// A Cache array always gets Not Applicable above, since only Data or Split Mirror Set
			// Primary types get Enabled or Disabled, so here it is shown as Disabled.
			if(getAdapter().supports(256)){
				if(getArrayType().equalsIgnoreCase("Cache")){
					if(ssdIOPass.equalsIgnoreCase("Not Applicable")){
						deviceGroup.addElement(new Object[] { new ToolTipString("infoArraySSDIOByPass"), "Disabled"});
					}else{
						deviceGroup.addElement(new Object[] { new ToolTipString("infoArraySSDIOByPass"), ssdIOPass });
					}
				}else{
					deviceGroup.addElement(new Object[] { new ToolTipString("infoArraySSDIOByPass"), ssdIOPass });
				}
			}
			// SED encryption is listed only under capability 267, taken from the stored
			// sedBasedEncryptedArray flag.
			if (getAdapter().supports(267)) {
				if(isSedBasedEncryptedArray()){
					deviceGroup.addElement(new Object[] { "SED Encryption", JCRMUtil.nls("enabled") });
				}else{
					deviceGroup.addElement(new Object[] { "SED Encryption", JCRMUtil.nls("disabled") });
				}
			}
			deviceGroup.addElement(new Object[] { new ToolTipString("--------------------------------------------------------"), "##1" });
			deviceGroup.addElement(new Object[] { new ToolTipString("Array Logical Device Information"), "##1" });
			deviceGroup.addElement(new Object[] { new ToolTipString("--------------------------------------------------------"), "##1" });
			deviceGroup.addElement(new Object[] { new ToolTipString("Logical ID                                              : Status (RAID, Interface, SizeMB) Name"), "##1" });
			deviceGroup.addElement(new Object[] { new ToolTipString("--------------------------------------------------------"), "##1" });
			// Each logical drive row shows ID, status, RAID level name, drive type, total space in
			// MB and name.
			Vector<CcodeLogicalDrive> logicalDevices = getLogicalDeviceCollection(null);
			String logicalDeviceStatus;
			int raidLevel;
			for (CcodeLogicalDrive logicalDrive: logicalDevices) {
				// Status text is chosen in order. The localized in-progress, encryption migration,
				// rebuilding or rekey statuses, or state 5, use the controller status text, and
				// state 255 uses it when it is non-empty. An Optimal drive with parity
				// initialization type 2 and status 2 gets a Background Parity Initialization
				// suffix; any other drive shows its display state.
				if (logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRpiInProgress")) ||
						logicalDrive.getState() == 5 || (logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveEncryptionMigration"))) ||
						(logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRebuilding"))) ||
						(logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRekey")))) {
					logicalDeviceStatus = logicalDrive.getSmartArrayLDStatus();
				}else if(logicalDrive.getState() == 255 && (!logicalDrive.getSmartArrayLDStatus().isEmpty())){
					logicalDeviceStatus = logicalDrive.getSmartArrayLDStatus();
				} else if (logicalDrive.getDisplayState().equalsIgnoreCase("Optimal") &&
						logicalDrive.getParityInitializationType() == 2 &&
						logicalDrive.getParityInitializationStatus() == 2){
					logicalDeviceStatus = logicalDrive.getDisplayState() + "(" + "Background Parity Initialization" + ")";
				} else {
					logicalDeviceStatus = logicalDrive.getDisplayState();
				}
				// The row is added only when the adapter returns an array for the drive's consumer
				// array ID; that array must be a CcodeArray or the cast throws.
				CcodeArray ccodeArray = (CcodeArray) logicalDrive.getAdapter().getArray(logicalDrive.getConsumerArrayID());

				if (ccodeArray != null) {
					raidLevel = logicalDrive.getRaidLevel();
					if(raidLevel < 0){
						LOGGER.trace("raidLevel is negative");
					}
					deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayLogicalString") + " " + logicalDrive.getID(),
							logicalDeviceStatus + " (" + RaidLevel.getString(raidLevel) + ", "
									+ logicalDrive.getDriveType() + ", "
									+ logicalDrive.getTotalSpace() + " MB) "
									+ logicalDrive.getLogicalDriveName() });
				}
			}
			deviceGroup.addElement(new Object[] { new ToolTipString("--------------------------------------------------------"), "##1" });
			deviceGroup.addElement(new Object[] { new ToolTipString("Array Physical Device Information"), "##1" });
			deviceGroup.addElement(new Object[] { new ToolTipString("--------------------------------------------------------"), "##1" });
			// Capability 259 selects the header without a connector column, matching the channel
			// and device rows written for such adapters below.
			if(getAdapter().supports(259)){
				deviceGroup.addElement(new Object[] { new ToolTipString("Device ID                                               : Availability (SizeMB, Protocol, Type, Location) Serial Number"), "##1" });

			}else{
				deviceGroup.addElement(new Object[] { new ToolTipString("Device ID                                               : Availability (SizeMB, Protocol, Type, Connector ID, Location) Serial Number"), "##1" });

			}

			deviceGroup.addElement(new Object[] { new ToolTipString("--------------------------------------------------------"), "##1" });
			Vector<CcodeHardDrive> physicalDevices = getPhysicalDeviceCollection(null);
			String physicalDeviceInterfaceType;
			for (CcodeHardDrive physicalDrive: physicalDevices) {
				physicalDeviceInterfaceType = "0";
				// Codes 5, 2 and 8 get fixed labels, and 4, 3, 1 and 6 get localized ones. Other
				// codes of 1 or more use ChannelBase.getDisplayType, and codes below 1 are logged
				// as an error and shown as "0".
				switch (physicalDrive.getInterfaceType()) {
				case 4:
					physicalDeviceInterfaceType = JCRMUtil.nls("infoFcInterface");
					break;
				case 3:
					physicalDeviceInterfaceType = JCRMUtil.nls("infoIDEInterface");
					break;
				case 1:
					physicalDeviceInterfaceType = JCRMUtil.nls("infoScsiInterface");
					break;
				case 5:
					physicalDeviceInterfaceType = "SAS";
					break;
				case 2:
					physicalDeviceInterfaceType = "SATA";
					break;
				case 6:
					physicalDeviceInterfaceType = JCRMUtil.nls("infoSasSataInterface");
					break;
				case 8:
					physicalDeviceInterfaceType = "NVMe SSD";
					break;
				default:
					int phyInterfaceType = physicalDrive.getInterfaceType();
					if(phyInterfaceType >= 1){
						physicalDeviceInterfaceType = ChannelBase.getDisplayType(phyInterfaceType);
					}else{
						LOGGER.error("The Interface Type of Physical device Not Available. Current value of Physical device Interface type is "+phyInterfaceType);
					}
					break;
				}

				// Rows take one of three layouts: channel and device IDs under capability 259,
				// otherwise connector plus channel and device when no enclosure is reported, or
				// connector plus enclosure and slot. Each row shows Failed when the status text
				// equals "Failed" ignoring case, and Present otherwise.
				if(getAdapter().supports(259)){
					if(physicalDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed")){
						deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayDeviceString") + " " + physicalDrive.getDeviceID(), "Failed (" + physicalDrive.getSizeInMB() + " MB, " +  physicalDeviceInterfaceType + ", " + getPhysicalDeviceType(physicalDrive) + ", Channel:" + physicalDrive.getChannelID() + ", Device:" + physicalDrive.getDeviceID() +  ") " + physicalDrive.getSerialNumber() });
					}else{
						deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayDeviceString") + " " + physicalDrive.getDeviceID(), "Present (" + physicalDrive.getSizeInMB() + " MB, " +  physicalDeviceInterfaceType + ", " + getPhysicalDeviceType(physicalDrive) + ", Channel:" + physicalDrive.getChannelID() + ", Device:" + physicalDrive.getDeviceID() +  ") " + physicalDrive.getSerialNumber() });
					}
				}else{
					if(physicalDrive.getEnclosureID() == Integer.MAX_VALUE ){//No enclosure reported for the drive
						if(physicalDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed")){
							deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayDeviceString") + " " + physicalDrive.getDeviceID(), "Failed (" + physicalDrive.getSizeInMB() + " MB, " +  physicalDeviceInterfaceType + ", " + getPhysicalDeviceType(physicalDrive) + ", Connector:"+physicalDrive.getConnectorName() + ", Channel:" + physicalDrive.getChannelID() + ", Device:" + physicalDrive.getDeviceID()  + ") " + physicalDrive.getSerialNumber()});
						}else{
							deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayDeviceString") + " " + physicalDrive.getDeviceID(), "Present (" + physicalDrive.getSizeInMB() + " MB, " +  physicalDeviceInterfaceType + ", " + getPhysicalDeviceType(physicalDrive) + ", Connector:"+physicalDrive.getConnectorName() + ", Channel:" + physicalDrive.getChannelID() + ", Device:" + physicalDrive.getDeviceID()  + ") " + physicalDrive.getSerialNumber()});

						}
					}
					else
					{
						if(physicalDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed")){
							deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayDeviceString") + " " + physicalDrive.getDeviceID(), "Failed (" + physicalDrive.getSizeInMB() + " MB, " +  physicalDeviceInterfaceType + ", " + getPhysicalDeviceType(physicalDrive) + ", Connector:"+physicalDrive.getConnectorName() + ", Enclosure:" + physicalDrive.getEnclosureID() + ",Slot:" + physicalDrive.getSlotID()
							+ ") " + physicalDrive.getSerialNumber()});
						}else{
							deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayDeviceString") + " " + physicalDrive.getDeviceID(), "Present (" + physicalDrive.getSizeInMB() + " MB, " +  physicalDeviceInterfaceType + ", " + getPhysicalDeviceType(physicalDrive) + ", Connector:"+physicalDrive.getConnectorName() + ", Enclosure:" + physicalDrive.getEnclosureID() + ",Slot:" + physicalDrive.getSlotID()
							+ ") " + physicalDrive.getSerialNumber()});
						}
					}
				}
			}

			//List of dedicated spares associated with this array
			Iterator<?> spareHardDrives = null;

			// The hotspare heading is added only when the spare count is positive, while the
			// iterator below is walked whenever it is non-null.
			spareHardDrives = getAssignedSpares();
			if(spareHardDrives != null){
				if(getAssignedSpareCount() > 0){
					deviceGroup.addElement(new Object[] { new ToolTipString("--------------------------------------------------------"), "##1" });
					deviceGroup.addElement(new Object[] { new ToolTipString(" Array Hotspare Information") , "##1"});
					deviceGroup.addElement(new Object[] { new ToolTipString("--------------------------------------------------------"), "##1" });
				}
				while (spareHardDrives.hasNext()) {
					// Each assigned spare must be a CcodeHardDrive or the cast throws
					// ClassCastException. Its interface label follows the same mapping as member
					// drives.
					CcodeHardDrive spareHardDrive = (CcodeHardDrive) spareHardDrives.next();
					physicalDeviceInterfaceType = "0";
					switch (spareHardDrive.getInterfaceType()) {
					case 4:
						physicalDeviceInterfaceType = JCRMUtil.nls("infoFcInterface");
						break;
					case 3:
						physicalDeviceInterfaceType = JCRMUtil.nls("infoIDEInterface");
						break;
					case 1:
						physicalDeviceInterfaceType = JCRMUtil.nls("infoScsiInterface");
						break;
					case 5:
						physicalDeviceInterfaceType = "SAS";
						break;
					case 2:
						physicalDeviceInterfaceType = "SATA";
						break;
					case 6:
						physicalDeviceInterfaceType = JCRMUtil.nls("infoSasSataInterface");
						break;
					case 8:
						physicalDeviceInterfaceType = "NVMe SSD";
						break;
					default:
						int phyInterfaceType = spareHardDrive.getInterfaceType();
						if(phyInterfaceType >= 1){
							physicalDeviceInterfaceType = ChannelBase.getDisplayType(phyInterfaceType);
						}else{
							LOGGER.error("The Interface Type of Physical device Not Available. Current value of Physical device Interface type is "+phyInterfaceType);
						}
						break;
					}
					// A spare in state 255 shows its own display state; any other spare shows the
					// array's spare rebuild mode followed by " Hot-Spare". An enclosure of
					// Integer.MAX_VALUE selects the channel and device layout, otherwise
					// connector, enclosure and slot.
					if(spareHardDrive.getEnclosureID() == Integer.MAX_VALUE ){
						if(spareHardDrive.getState() == 255 ){
							deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayDeviceString") + " " + spareHardDrive.getDeviceID(),spareHardDrive.getDisplayState() + " (" + spareHardDrive.getSizeInMB() + " MB, " +  physicalDeviceInterfaceType + ", " + getPhysicalDeviceType(spareHardDrive) + ", Channel:" + spareHardDrive.getChannelID() + ", Device:" + spareHardDrive.getDeviceID() + ") " + spareHardDrive.getSerialNumber()});
						}else{
							deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayDeviceString") + " " + spareHardDrive.getDeviceID(), getSpareRebuildMode() + " Hot-Spare (" + spareHardDrive.getSizeInMB() + " MB, " +  physicalDeviceInterfaceType + ", " + getPhysicalDeviceType(spareHardDrive) + ", Channel:" + spareHardDrive.getChannelID() + ", Device:" + spareHardDrive.getDeviceID() + ") " + spareHardDrive.getSerialNumber() });
						}
					}
					else
					{
						if(spareHardDrive.getState() == 255){
							deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayDeviceString") + " " + spareHardDrive.getDeviceID(),spareHardDrive.getDisplayState() + " (" + spareHardDrive.getSizeInMB() + " MB, " +  physicalDeviceInterfaceType + ", " + getPhysicalDeviceType(spareHardDrive) + ", Connector:" + spareHardDrive.getConnectorName() + ", Enclosure:" + spareHardDrive.getEnclosureID() +",Slot:" + spareHardDrive.getSlotID() + ") " + spareHardDrive.getSerialNumber()});
						}else{
							deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayDeviceString") + " " + spareHardDrive.getDeviceID(), getSpareRebuildMode() + " Hot-Spare (" + spareHardDrive.getSizeInMB() + " MB, " +  physicalDeviceInterfaceType + ", " + getPhysicalDeviceType(spareHardDrive) + ", Connector:" + spareHardDrive.getConnectorName() + ", Enclosure:" + spareHardDrive.getEnclosureID() +",Slot:" + spareHardDrive.getSlotID() + ") " + spareHardDrive.getSerialNumber() });
						}
					}
				}
			}
		}
		return set;
	}


	public int getSmrDriveZonedType() {
		int smrDriveZonedType = 0;
		Vector<CcodeHardDrive> hardDrives = getPhysicalDeviceCollection(null);
		// Only the first member drive is examined. Codes 1 to 3 pass through unchanged, and
		// anything else, or an empty array, gives 0.
		if(!(hardDrives == null) && !hardDrives.isEmpty()){
			int smrType = hardDrives.get(0).getSMRDriveType();
			if(smrType > 0 && smrType < 4 ){
				switch (smrType) {
				case 0x01:
					smrDriveZonedType = 1; //Drive Managed
					break;
				case 0x02:
					smrDriveZonedType = 2; //Host Aware
					break;
				case 0x03:
					smrDriveZonedType = 3; //Host Managed
					break;

				default:
					break;
				}
			}
		}
		return smrDriveZonedType;
	}


	public String getSpareRebuildMode() {
		return spareRebuildMode;
	}

	public String getStatus() {
		return status;
	}

	public long getTotalSize() {
		return totalSize;
	}

	public String getTotalUsableSize() {
		return totalUsableSize;
	}

	public String getTransformationStatus() {
		return transformationStatus;
	}

	public int getType() {
		return 0;
	}

	public String getUnalignedLogicals() {
		return unalignedLogicals;
	}

	public String getUnUsedSpace() {
		return unUsedSpace;
	}
	public long getUsedSize() {
		// MB figures are block count times block size divided by
		// MaxViewConstants.BYTES_PER_MEGABYTE, truncated. Used size is total minus unused, and
		// subtractExact throws ArithmeticException on overflow.
		long totalSize = (Long.parseLong(getTotalUsableSize())) * (Long.parseLong(getBlockSize())) / MaxViewConstants.BYTES_PER_MEGABYTE ;
		if(totalSize <= Long.MIN_VALUE || totalSize >= Long.MAX_VALUE){
			LOGGER.trace("long value overflow");
		}
		long unUsedSize = (Long.parseLong(getUnUsedSpace())) * (Long.parseLong(getBlockSize())) / MaxViewConstants.BYTES_PER_MEGABYTE;
		if(unUsedSize <= Long.MIN_VALUE || unUsedSize >= Long.MAX_VALUE){
			LOGGER.trace("long value overflow");
		}
		return Math.subtractExact(totalSize, unUsedSize);
	}

	public double getUsedSizeinDouble(){
		double result = 0.0;
		// multiplyExact throws ArithmeticException if total bytes overflow a long. Division to MB
		// is done on longs before converting to double, so the result holds whole megabytes only.
		long total = Math.multiplyExact((Long.parseLong(getTotalUsableSize())) , (Long.parseLong(getBlockSize())));
		double totalSize = Double.valueOf(String.valueOf(total / MaxViewConstants.BYTES_PER_MEGABYTE)) ;
		long unUsed = (Long.parseLong(getUnUsedSpace())) * (Long.parseLong(getBlockSize()));
		if(unUsed <= Long.MIN_VALUE || unUsed >= Long.MAX_VALUE){
			LOGGER.trace("long value overflow");
		}
		double unUsedSize = Double.valueOf(String.valueOf(unUsed / MaxViewConstants.BYTES_PER_MEGABYTE)) ;
		if(!(Double.isInfinite(totalSize)) && !(Double.isNaN(totalSize)) && !(Double.isInfinite(unUsedSize)) && !(Double.isNaN(unUsedSize)) ){
			// Used MB is total minus unused MB; for example 2048.0 minus 512.0 gives 1536.0.
			result = totalSize-unUsedSize;
		}
		return result;
	}
	/**
	 * Delegates entirely to SmartArray; a null map is only traced before being passed on.
	 */
	protected void getXMLElements(HashMap map) {
		if (map == null) {
			LOGGER.trace("map is null");
		}
		super.getXMLElements(map);
	}

	public boolean hasDataLockedLogicalDevice() {
		boolean hasDataLockedLogicalDevice = false;
		// Stops at the first logical drive whose status text equals "Data Locked" ignoring case.
		Vector<CcodeLogicalDrive> ccodeLogicalDrives = (Vector<CcodeLogicalDrive>) getLogicalDeviceCollection(null);
		for (CcodeLogicalDrive ccodeLogicalDrive : ccodeLogicalDrives) {
			if(ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("Data Locked")){
				 hasDataLockedLogicalDevice = true;
				 break;
			}
		}
		return hasDataLockedLogicalDevice;
	}

	public boolean hasLogicalDeviceInNotYetAvailableState() {
		return logicalDeviceInNotYetAvailableState;
	}

	public boolean hasLogicalDeviceStatusWithSEDLocked() {
		// Each of these three checks casts every logical drive to CcodeLogicalDrive and returns
		// true at the first case-insensitive status match.
		for(Object eachLogical: getLogicalDriveCollection(null)){
			if(((CcodeLogicalDrive)eachLogical).getSmartArrayLDStatus().equalsIgnoreCase("SED Locked")){
				return true;
			}
		}
		return false;
	}


	public boolean hasLogicalDeviceStatusWithSEDQualificationFailed() {
		for(Object eachLogical: getLogicalDriveCollection(null)){
			if(((CcodeLogicalDrive)eachLogical).getSmartArrayLDStatus().equalsIgnoreCase("SED Qual Failed")){
				return true;
			}
		}
		return false;
	}



	public boolean hasLogicalDeviceStatusWithSEDQualificationInProgress() {
		for(Object eachLogical: getLogicalDriveCollection(null)){
			if(((CcodeLogicalDrive)eachLogical).getSmartArrayLDStatus().equalsIgnoreCase("SED Qual In Progress")){
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks whether the logical drives of this array have an associated maxCache device
	 * that is not optimal.
	 *
	 * @param None
	 * @return <code>true</code> if all encrypted logical drives, or all plaintext logical drives,
	 * are affected by a non optimal maxCache device, and <code>false</code> otherwise.
	 */
	public boolean hasLogicalWithNonOptimalMaxCache(){

		// Logical drives are split into encrypted (not plaintext) and plaintext groups. For each
		// drive, the associated maxCache device, when present, counts as non-optimal if its status
		// is not "ok" ignoring case; only plaintext drives keep a count of such cases.
		Vector<CcodeLogicalDrive> logicalDrives = getLogicalDriveCollection(null);
		boolean associatedMaxCacheNonOptimal = false;
		int encryptedLogicalDeviceCount = 0;
		int plaintextLogicalDeviceCount = 0;
		int plaintextLogicalDeviceWithAssociatedMaxCacheNotOkCount = 0;
		for (CcodeLogicalDrive ccodeLogicalDrive : logicalDrives){
			if(ccodeLogicalDrive != null){
				if(!ccodeLogicalDrive.isPlainTextVolume()){
					encryptedLogicalDeviceCount =  Math.addExact(encryptedLogicalDeviceCount, 1);
					CcodeLogicalDrive associatedMaxCacheDevice = ccodeLogicalDrive.getAssociatedMaxCacheDevice(ccodeLogicalDrive);
							if(associatedMaxCacheDevice != null){
								if(!(associatedMaxCacheDevice.getSmartArrayLDStatus().equalsIgnoreCase("ok"))){
									associatedMaxCacheNonOptimal = true;
								}
							}
				}else{
					plaintextLogicalDeviceCount =  Math.addExact(plaintextLogicalDeviceCount, 1);
					CcodeLogicalDrive associatedMaxCacheDevice = ccodeLogicalDrive.getAssociatedMaxCacheDevice(ccodeLogicalDrive);
					if(associatedMaxCacheDevice != null){
						if(!(associatedMaxCacheDevice.getSmartArrayLDStatus().equalsIgnoreCase("ok"))){
							++plaintextLogicalDeviceWithAssociatedMaxCacheNotOkCount;
							associatedMaxCacheNonOptimal = true;
						}
					}

				}
			}
		}
		if(associatedMaxCacheNonOptimal == true){
			// The first clause needs only that the encrypted count equals getLogicalDriveCount;
			// the second needs every plaintext drive to have a non-ok cache. With no plaintext
			// drives 0 equals 0, so any non-ok cache gives true. Example: two plaintext drives,
			// one with a bad cache, plus one encrypted drive compare 2 with 1 and 1 with 3, so the
			// result is false.
			if((encryptedLogicalDeviceCount == getLogicalDriveCount()) || (plaintextLogicalDeviceCount == plaintextLogicalDeviceWithAssociatedMaxCacheNotOkCount)){
				return true;
			}
		}

		return false;
	}

	/**
	 * Check if Max Cache is associated with this array.
	 *
	 *
	 * @param None
	 * @return <code>true</code> if Max Cache is associated with this array,
	 * and <code>false</code> otherwise.
	 */
	public boolean hasMaxCache()
	{
		try
		{
			// Collections.list copies the Vector's elements, and the first CcodeLogicalDrive whose
			// acceleration method is "maxCache" ignoring case gives true. NoSuchElementException
			// from the walk is mapped to false.
			for(Object object : Collections.list(getLogicalDriveCollection(null).elements()))
			{
				if(object instanceof CcodeLogicalDrive)
				{
					CcodeLogicalDrive logicalDevice = (CcodeLogicalDrive)object;
					if((logicalDevice.getLogicalDeviceAccelerationMethod()).equalsIgnoreCase("maxCache"))
						return true;
				}
			}
			return false;
		}
		catch(NoSuchElementException e)
		{
			return false;
		}
	}

	/**
	 * Examines the argument's logical drives, not this array's, and returns true at the first with
	 * RAID level value 5. A null argument is only traced and then throws NullPointerException
	 * below.
	 */
	public boolean hasRaid5Logical(CcodeArray ccodeArray) {
		if (ccodeArray == null) {
			LOGGER.trace("ccodeArray is null");
		}
		boolean arrayHasRaid5Logical = false;

		Vector drives = ccodeArray.getLogicalDriveCollection(null);
		if (!drives.isEmpty()) {
			CcodeLogicalDrive ccodeLogicalDrive;
			for (int ldCount= 0; ldCount < drives.size(); ldCount++) {
				ccodeLogicalDrive = (CcodeLogicalDrive) drives.elementAt(ldCount);
				if (ccodeLogicalDrive.getRaidLevel() == 5) {
					arrayHasRaid5Logical = true;
					return arrayHasRaid5Logical;
				}else{
					arrayHasRaid5Logical = false;
				}
			}
			return arrayHasRaid5Logical;
		}
		return arrayHasRaid5Logical;
	}
	/**
	 * Indicates if any of the logical drives in this array are reconfiguring.
	 *
	 * @param None
	 * @return <code>true</code> if any logical drive in the array is reconfiguring,
	 * and <code>false</code> otherwise.
	 */
	public boolean hasReconfiguringLogical()
	{
		CcodeLogicalDrive logicalDevice;
		Vector logicalDevices = getLogicalDeviceCollection(null);
		for (int logicalCount = 0; logicalCount < logicalDevices.size(); logicalCount++)
		{
			logicalDevice = (CcodeLogicalDrive) logicalDevices.get(logicalCount);
			//A rebuilding logical drive is also treated as reconfiguring.
			if(logicalDevice.getState()==5
					|| logicalDevice.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRebuilding")))
				return true;
		}
		return false;
	}

	/**
	 * Indicates if drive interface is the same as the array
	 *
	 * @param ccodeHardDrive drive to compare, cannot be null
	 * @return <code>true</code> if the interface is the same, <code>false</code>
	 * otherwise
	 * @throws NullPointerException if ccodeHardDrive is null
	 */
	public boolean hasSameInterfaceTypeAsDrive(final CcodeHardDrive ccodeHardDrive) {
		// tryLock returns at once. The body runs either way, and the finally block unlocks only
		// when this call acquired the lock.
		final boolean isLocked = LOCK.tryLock();
		if (isLocked) {
			LOGGER.trace("Acquired lock");
		}
		try {
			if (ccodeHardDrive == null) {
				LOGGER.trace("ccodeHardDrive is null");
			}
			String arrayInterfaceTypeStr = getInterfaceTypeStr();
			String hardDriveInterfaceTypeStr = "";
			// The first member drive is the default reference for the array's interface; an array
			// with no physical drives makes get(0) throw.
			CcodeHardDrive arrayMember = (CcodeHardDrive) getPhysicalDeviceCollection(null).get(0);
			// With a failed member, the reference becomes the first member whose spinning kind
			// matches the array label: non-spinning if the label contains "SSD", spinning
			// otherwise. If none matches, the first member stays.
			if (getStatus().equals("Has Failed Physical Drive")){
			final Vector<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollection(null);
			for (CcodeHardDrive hardDrive : ccodeHardDrives) {
				if (hardDrive.isNonSpinning() && JCRMUtil.containsIgnoreCase("SSD", arrayInterfaceTypeStr)) {
					arrayMember = hardDrive;
					break;
				}else if(!hardDrive.isNonSpinning() && !JCRMUtil.containsIgnoreCase("SSD", arrayInterfaceTypeStr)){
					arrayMember = hardDrive;
					break;
				}
			}
		}
			// A null drive was only traced above, so this call throws NullPointerException. The
			// drive's adapter is cast to CcodeAdapter for the NVMe capability checks.
			final CcodeAdapter ccodeAdapter = (CcodeAdapter)ccodeHardDrive.getAdapter();
			// An "Unknown" array label is rebuilt from the reference member's interface code,
			// spinning kind and block size. A code below 1 is logged and the label stays
			// "Unknown".
			if(arrayInterfaceTypeStr.equalsIgnoreCase("Unknown")){
				int interfaceType = arrayMember.getInterfaceType();
				if(interfaceType >= 1){
					arrayInterfaceTypeStr = this.getMemberInterfaceTypeInString(interfaceType, arrayMember.isNonSpinning(), arrayMember.getBlockSize());
				}
				else{
					LOGGER.error("The value of Interface Type is Not Available. Current Interface Type value is "+interfaceType);
				}
			}
			// The candidate's label comes from its interface code and block size; for example code
			// 2 with "4K" gives "SATA 4K". NVMe labels need both capabilities 253 and 254, and any
			// other combination leaves the label empty.
			if (ccodeHardDrive.getInterfaceType() == 5 && ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("512"))
				hardDriveInterfaceTypeStr = "SAS";
			else if (ccodeHardDrive.getInterfaceType() == 5 && ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("4K"))
				hardDriveInterfaceTypeStr = "SAS 4K";
			else if (ccodeHardDrive.getInterfaceType() == 2 && ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("512"))
				hardDriveInterfaceTypeStr = "SATA";
			else if (ccodeHardDrive.getInterfaceType() == 2 && ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("4K"))
				hardDriveInterfaceTypeStr = "SATA 4K";
			else if (ccodeHardDrive.getInterfaceType() == 8 && ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("512")){
				if(ccodeAdapter.supports(253) && ccodeAdapter.supports(254))
					hardDriveInterfaceTypeStr = "NVMe SSD 512" ;
			}
			else if (ccodeHardDrive.getInterfaceType() == 8 && ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("4K")){
				if(ccodeAdapter.supports(253) && ccodeAdapter.supports(254))
					hardDriveInterfaceTypeStr = "NVMe SSD 4K";
			}

			//Solid state drives are matched by interface type only
			if(arrayMember.isNonSpinning() || ccodeHardDrive.isNonSpinning()){
				// If either drive is non-spinning, the match is true only when the candidate is
				// non-spinning, has the same interface code as the reference member, and the array
				// label contains SSD or NVMe. A spinning SAS candidate against a SAS SSD array is
				// therefore false.
				if(((arrayInterfaceTypeStr.toUpperCase()).contains("SSD") || (JCRMUtil.containsIgnoreCase("NVMe",arrayInterfaceTypeStr))) && ccodeHardDrive.getInterfaceType() == arrayMember.getInterfaceType() && ccodeHardDrive.isNonSpinning()){
					return true;
				}
				return false;
			}
			// For spinning drives the labels must be equal ignoring case: array "SAS 4K" matches a
			// 4K SAS candidate but not a 512-byte one labelled "SAS".
			if (!arrayInterfaceTypeStr.equalsIgnoreCase(hardDriveInterfaceTypeStr))
				return false;

			return true;
		}
		finally{
			if (isLocked) {
				LOCK.unlock();
			}
		}
	}


	//Checks whether any member drive is SED locked
	public boolean hasSEDLockedPhysicalDevice() {
		// Returns at the first member whose SED security status equals 1; objects that are not
		// CcodeHardDrive are skipped.
		for(Object object : Collections.list(getPhysicalDeviceCollection(null).elements())){
			if(object instanceof CcodeHardDrive)
			{
				CcodeHardDrive drive = (CcodeHardDrive) object;
				if(drive.getSedSecurityStatus()==1)
					return true;
			}
		}
		return false;
	}

	public boolean hasSEDPlaintextLogicalAssociatedWithMaxCache() {
		boolean hasSEDPlaintextLogicalAssociatedWithMaxCache = false;
		// Returns true at the first logical drive whose acceleration method is "maxCache" ignoring
		// case; the drives' encryption state is not examined.
		Vector<CcodeLogicalDrive> ccodeLogicalDrives = (Vector<CcodeLogicalDrive>)getLogicalDeviceCollection(null);
		for (CcodeLogicalDrive ccodeLogicalDrive : ccodeLogicalDrives) {
			if((ccodeLogicalDrive.getLogicalDeviceAccelerationMethod()).equalsIgnoreCase("maxCache")){
				hasSEDPlaintextLogicalAssociatedWithMaxCache = true;
				break;
			}
		}
		return hasSEDPlaintextLogicalAssociatedWithMaxCache;
	}

	public boolean hasSimilarInterfaceTypeAsDrive(CcodeHardDrive ccodeHardDrive)
	{
		final boolean isLocked = LOCK.tryLock();
		if (isLocked) {
			LOGGER.trace("Acquired lock");
		}
		try {
			if (ccodeHardDrive == null) {
				LOGGER.trace("ccodeHardDrive is null");
			}
			// Unlike hasSameInterfaceTypeAsDrive, the reference member is the first physical drive
			// whatever the array status.
			String arrayInterfaceTypeStr = getInterfaceTypeStr();
			final CcodeHardDrive arrayMember = (CcodeHardDrive) getPhysicalDeviceCollection(null).get(0);
			final CcodeAdapter ccodeAdapter = (CcodeAdapter)ccodeHardDrive.getAdapter();
			if(arrayInterfaceTypeStr.equalsIgnoreCase("Unknown")){
				int interfaceType = arrayMember.getInterfaceType();
				if(interfaceType >= 1){
					arrayInterfaceTypeStr = this.getMemberInterfaceTypeInString(interfaceType, arrayMember.isNonSpinning(), arrayMember.getBlockSize());
				}
				else{
					LOGGER.error("The value of Interface Type is Not Available. Current Interface Type value is "+interfaceType);
				}
			}
			// Labels follow the other method except that a 512-byte NVMe drive is "NVMe SSD"
			// rather than "NVMe SSD 512".
			String hardDriveInterfaceTypeStr = "";
			if (ccodeHardDrive.getInterfaceType() == 5 && ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("512"))
				hardDriveInterfaceTypeStr = "SAS";
			else if (ccodeHardDrive.getInterfaceType() == 5 && ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("4K"))
				hardDriveInterfaceTypeStr = "SAS 4K";
			else if (ccodeHardDrive.getInterfaceType() == 2 && ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("512"))
				hardDriveInterfaceTypeStr = "SATA";
			else if (ccodeHardDrive.getInterfaceType() == 2 && ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("4K"))
				hardDriveInterfaceTypeStr = "SATA 4K";
			else if (ccodeHardDrive.getInterfaceType() == 8 && ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("512")){
				if(ccodeAdapter.supports(253) && ccodeAdapter.supports(254))
					hardDriveInterfaceTypeStr = "NVMe SSD" ;
			}
			else if (ccodeHardDrive.getInterfaceType() == 8 && ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("4K")){
				if(ccodeAdapter.supports(253) && ccodeAdapter.supports(254))
					hardDriveInterfaceTypeStr = "NVMe SSD 4K" ;
			}
			// Similarity is a substring test: the array label must contain the candidate label
			// ignoring case. A 512-byte SAS candidate ("SAS") fits an array labelled "SAS SSD",
			// while "SAS 4K" does not fit "SAS".
			if (!JCRMUtil.containsIgnoreCase(hardDriveInterfaceTypeStr, arrayInterfaceTypeStr))
				return false;
			return true;
		}
		finally{
			if (isLocked) {
				LOCK.unlock();
			}
		}

	}
	public boolean isArrayAndItsMemberDevicesOptimal() {
		return arrayAndItsMemberDevicesOptimal;
	}

	public boolean isArrayConfiguredWithSED() {
		// Starts true, so an array with no physical drives reports true; any non-self-encrypting
		// member makes it false.
		boolean arrayConfiguredWithSED = true;
		Vector<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollection(null);
		for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
			if(!(ccodeHardDrive.isSelfEncryptingDrive())){
				arrayConfiguredWithSED = false;
				break;
			}
		}
		return arrayConfiguredWithSED;
	}

	public boolean isArrayContainsActivatedSplitMirroredLogical() {

		Vector<CcodeLogicalDrive> logicalDrives = getLogicalDriveCollection(null);
		for (CcodeLogicalDrive ccodeLogicalDrive : logicalDrives) {
			// Returns true at the first logical drive whose other-signature value differs from
			// 0xFFFF. If none does, the stored arrayContainsActivatedSplitMirroredLogical flag is
			// returned.
			if((ccodeLogicalDrive != null) && (ccodeLogicalDrive.getSignatureTypeOther() != 0xFFFF)){
				return true;
			}
		}
		return arrayContainsActivatedSplitMirroredLogical;
	}

	public boolean isArrayContainsAtleastOneLogicalDeviceWithoutSplitMirrorSignature() {

		Vector<CcodeLogicalDrive> logicalDrives = getLogicalDriveCollection(null);
		for (CcodeLogicalDrive ccodeLogicalDrive : logicalDrives) {
			// The complement check: true at the first logical drive whose other-signature value
			// equals 0xFFFF.
			if((ccodeLogicalDrive != null) && (ccodeLogicalDrive.getSignatureTypeOther() == 0xFFFF)){
				return true;
			}
		}
		return false;
	}
	public boolean isArrayContainsEncryptedLogicalDeviceWithoutKey() {

		Vector<CcodeLogicalDrive> logicalDrives = getLogicalDriveCollection(null);
		for (CcodeLogicalDrive ccodeLogicalDrive : logicalDrives) {
			if( (ccodeLogicalDrive != null) ){

				// The two status strings are localized through JCRMUtil.nls and compared ignoring
				// case; any one of the three conditions gives true.
				if( ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("encryptedLogicalDeviceWithoutReKey")) ){
					return true;
				}
				else if( ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("encryptedLogicalDeviceWithMaxCryptoOff")) ){
					return true;
				}
				//Logical drive waiting for its encryption key
				else if(ccodeLogicalDrive.isEncryptionKeyWait()){
					return true;
				}
			}
		}
		return false;
	}
	public boolean isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive() {
		// Only SED state is counted; interface type is not examined. SED drives of a type other
		// than 0 or 1 fall into no count.
		int nonSEDDriveCount = 0;
		int SEDOpalDriveCount = 0;
		int SEDEnterpriseDriveCount = 0;

		Vector<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollection(null);
		for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
			if (!ccodeHardDrive.isSelfEncryptingDrive()) {
				nonSEDDriveCount=  Math.addExact(nonSEDDriveCount, 1);
			}else if (ccodeHardDrive.getSedType() == 0) {
				SEDOpalDriveCount =  Math.addExact(SEDOpalDriveCount, 1);
			}else if (ccodeHardDrive.getSedType() == 1) {
				SEDEnterpriseDriveCount =  Math.addExact(SEDEnterpriseDriveCount, 1);
			}
		}
		// True when all members are non-SED, all are SED type 0 or all are SED type 1, measured
		// against getHardDriveCount. For three drives with two type 0 SEDs and one non-SED, the
		// counts 1, 2 and 0 all differ from 3, so the result is false.
		if ((getHardDriveCount() != nonSEDDriveCount) && getHardDriveCount() != (SEDOpalDriveCount) && getHardDriveCount() != (SEDEnterpriseDriveCount)) {
			return false;
		} else {
			return true;
		}
	}
	public boolean isArrayMember(HardDrive hardDrive)
	{
		if (hardDrive == null) {
			LOGGER.trace("harddrive is null");
		}
		// Membership uses the Vector's contains, and so the drive's equals method.
		return getPhysicalDeviceCollection(null).contains(hardDrive);
	}

	public boolean isArrayMember(LogicalDrive logicalDevice)
	{
		if (logicalDevice == null) {
			LOGGER.trace("logicalDevice is null");
		}
		return getLogicalDeviceCollection(null).contains(logicalDevice);
	}
	public boolean isArrayOnBootConnector() {
		return arrayOnBootConnector;
	}

	/**
	 * Returns a boolean indicate, whether the array configured with mixed sed type or non sed drive
	 *
	 * @return Returns a <code>true</code> if the member drive is a mix SED type of non SED drive, <code>false</code> if the member drive is a same SED type
	 */
	public boolean isConfiguredMixedSEDTypeOrNonSED() {
		int opalSEDDriveCount = 0;
		int enterpriseSEDDriveCount = 0;
		int nonSEDDriveCount = 0;
		int sedDriveCount = 0;
		Vector<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollection(null);
		for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
			if (!ccodeHardDrive.isSelfEncryptingDrive()) {
				nonSEDDriveCount=  Math.addExact(nonSEDDriveCount, 1);
			}else if (ccodeHardDrive.isSelfEncryptingDrive() && ccodeHardDrive.getSedType() == 0) {
				opalSEDDriveCount =  Math.addExact(opalSEDDriveCount, 1);
				sedDriveCount =  Math.addExact(sedDriveCount, 1);
			}else if (ccodeHardDrive.isSelfEncryptingDrive() && ccodeHardDrive.getSedType() == 1) {
				enterpriseSEDDriveCount =  Math.addExact(enterpriseSEDDriveCount, 1);
				sedDriveCount =  Math.addExact(sedDriveCount, 1);
			}
		}

		// All non-SED members give true. When all are SED, one shared type gives false and mixed
		// types give true, e.g. two type 0 and two type 1 out of four. Mixing SED and non-SED
		// gives true, and the counts fall short only when an SED drive has a type other than 0 or
		// 1, which yields false.
		if (nonSEDDriveCount == getHardDriveCount()) {
			return true;
		}
		else if(sedDriveCount == getHardDriveCount()){
			if ((opalSEDDriveCount == getHardDriveCount()) || (enterpriseSEDDriveCount == getHardDriveCount())) {
				return false;
			}
			return true;
		}else if (nonSEDDriveCount + sedDriveCount == getHardDriveCount()) {
			return true;
		}
		return false;
	}
	/**
	 * Checks if any of the drives for this Array is blinking
	 *
	 * @return <code>true</code> if any of the drives is blinking,
	 * and <code>false</code> otherwise.
	 */
	public boolean isDriveForArrayBlinking()
	{
		Vector<CcodeHardDrive> hardDrives = getPhysicalDeviceCollection(null);
		for (CcodeHardDrive ccodeHardDrive : hardDrives) {
			if(ccodeHardDrive != null){
				if(ccodeHardDrive.isBlinking()){
					return true;
					}
				}
		}
		return false;
	}

	public boolean isExpandDrivesPerParityGroup() {
		return expandDrivesPerParityGroup;
	}

	public boolean isExpandNumberOfParityGroups() {
		return expandNumberOfParityGroups;
	}

	public boolean isExpandOperationAvailable() {
		return expandOperationAvailable;
	}

	public boolean isMixedDrivesDetected() {
		Vector<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollection(null);
		for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
			// Each member is tested in turn, and the first mismatch returns true. A mismatch is a
			// different interface code from the array's, a non-spinning member when the array
			// label lacks "SSD", a spinning one when it has it, or differing block-size labels.
			// The block test is skipped when either side is "Unknown"; array "512" against member
			// "4K" counts as mixed.
			if(ccodeHardDrive.getInterfaceType() != getInterfaceType()){
				return true;
			}else if(ccodeHardDrive.isNonSpinning() && !JCRMUtil.containsIgnoreCase("SSD", getInterfaceTypeStr())){
				return true;
			}else if(!ccodeHardDrive.isNonSpinning() && JCRMUtil.containsIgnoreCase("SSD", getInterfaceTypeStr())){
				return true;
			}else if(!getBlockSizeAsString().equalsIgnoreCase("Unknown") && !ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("Unknown") && !ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase(getBlockSizeAsString())){
				return true;
			}
		}
		return false;
	}


	public boolean isSedBasedEncryptedArray() {
		return sedBasedEncryptedArray;
	}
	public boolean isSEDForeignResetKeyApplicable() {
		Vector<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollection(null);
		for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
			// True at the first member whose foreign reset key identifier is non-null and not "Not
			// Applicable" ignoring case.
			if((ccodeHardDrive.getForeignResetKeyIdentifier() != null) && !(ccodeHardDrive.getForeignResetKeyIdentifier().equalsIgnoreCase("Not Applicable"))) {
				return true;
			}
		}
		return false;
	}

	public boolean isShrinkDrivesPerParityGroup() {
		return shrinkDrivesPerParityGroup;
	}

	public boolean isShrinkNumberOfParityGroups() {
		return shrinkNumberOfParityGroups;
	}

	public boolean isShrinkOperationAvailable() {
		return shrinkOperationAvailable;
	}

	/**
	 * Indicate if the SSD I/O bypass is enabled or not.
	 *
	 * @param None
	 * @return <code>true</code>  If the SSD bypass is enabled on this arry,
	 * 		   <code>false</code> otherwise.
	 */
	public boolean isSSDIOBypass()
	{
		return ssdIOBypass;
	}
	/**
	 *  Is the Array contains nested raid level with certain adapter supports.

	 * @return   <code> true</code> if the logical drive has nested raid level,
	 *				<code>false</code> Otherwise.
	 */
	public boolean nestedRaidLevelArray(){
		Vector<CcodeLogicalDrive> logicalDrive = getLogicalDeviceCollection(null);
		for(CcodeLogicalDrive ccodeLogicalDrive : logicalDrive){
			// Checks the numeric RAID level values 150, 160 and 19 as given, and the first match
			// returns true.
			if(ccodeLogicalDrive.getRaidLevel() == 150
					|| ccodeLogicalDrive.getRaidLevel() == 160
					|| ccodeLogicalDrive.getRaidLevel() == 19){
				return true;
			}
		}
		return false;
	}
	/**
	 * Is the Array Contains only RAID 0 Logical Device.
	 * @return  <code>true</code> if the Logical Device is Raid 0
	 * <code>false</code> otherwise.
	 */
	public boolean containsOnlyRaid0()
	{
		Vector<CcodeLogicalDrive> logicalDrive = getLogicalDeviceCollection(null);
		for (CcodeLogicalDrive ccodeLogicalDrive : logicalDrive) {
			// An array with no logical drives returns true, since no level differs from 0.
			if(ccodeLogicalDrive.getRaidLevel() != 0)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns a boolean value if the array contains RAID1 or RAID10 Logical Device.
	 *
	 * @return <code>true</code>
	 */
	public boolean containsRaid1OrRaid10()
	{
		Vector<CcodeLogicalDrive> logicalDrive = getLogicalDeviceCollection(null);
		for (CcodeLogicalDrive ccodeLogicalDrive : logicalDrive) {
			// RAID level values 1 and 110 count here; the method below uses 14 and 15.
			if(ccodeLogicalDrive.getRaidLevel() == 1 || ccodeLogicalDrive.getRaidLevel() == 110 )
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns a boolean value if the array contains RAID10ADM or RAID1ADM Logical Device.
	 *
	 * @return <code>true</code>
	 */
	public boolean containsRaid10ADMOrRaid1ADM()
	{
		Vector<CcodeLogicalDrive> logicalDrive = getLogicalDeviceCollection(null);
		for (CcodeLogicalDrive ccodeLogicalDrive : logicalDrive) {
			if(ccodeLogicalDrive.getRaidLevel() == 14 || ccodeLogicalDrive.getRaidLevel() == 15 )
			{
				return true;
			}
		}
		return false;
	}
	public void removeLogicalDeviceChunk(CcodeLogicalDrive ccodeLogicalDrive) {
		final boolean isLocked = LOCK.tryLock();
		if (isLocked) {
			LOGGER.trace("Acquired lock");
		}
		try {
			if (ccodeLogicalDrive == null) {
				LOGGER.trace("ccodeLogicalDrive is null");
			}
			// Each chunk whose target logical drive equals the argument is removed by index
			// through removeLogicalDeviceChunks, under the shared tryLock. Every target is cast to
			// CcodeLogicalDrive before the comparison.
			Vector<Chunk> ccodeLogicalDriveChunks = getLogicalDeviceChunks();
			for(int count=0 ; count < ccodeLogicalDriveChunks.size() ; count++){
				if(((CcodeLogicalDrive)ccodeLogicalDriveChunks.get(count).getTargetLogicalDrive()).equals(ccodeLogicalDrive)){
					removeLogicalDeviceChunks(count);
				}
			}
		}
		finally{
			if (isLocked) {
				LOCK.unlock();
			}
		}
	}

	public void setAccelarationMode(boolean accelarationMode) {
		if (accelarationMode) {
			LOGGER.trace("accelarationMode is true");
		}
		this.accelarationMode = accelarationMode;
	}
	public void setAlignmentSize(String alignmentSize) {
		if(alignmentSize == null) {
			LOGGER.trace("alignmentSize is null");
		}
		this.alignmentSize = alignmentSize;
	}

	public void setArrayAndItsMemberDevicesOptimal(boolean arrayAndItsMemberDevicesOptimal) {
		if (arrayAndItsMemberDevicesOptimal) {
			LOGGER.trace("alignmentSize is true");
		}
		this.arrayAndItsMemberDevicesOptimal = arrayAndItsMemberDevicesOptimal;
	}

	public void setArrayContainsActivatedSplitMirroredLogical(boolean arrayContainsActivatedSplitMirroredLogical) {
		if (arrayContainsActivatedSplitMirroredLogical) {
			LOGGER.trace("arrayContainsActivatedSplitMirroredLogical is true");
		}
		this.arrayContainsActivatedSplitMirroredLogical = arrayContainsActivatedSplitMirroredLogical;
	}
	public void setArrayHasGaps(String arrayHasGaps) {
		if(arrayHasGaps == null) {
			LOGGER.trace("arrayHasGaps is null");
		}
		this.arrayHasGaps = arrayHasGaps;
	}
	public void setArrayInterfaceType(String arrayInterfaceType) {
		if (arrayInterfaceType == null) {
			LOGGER.trace("arrayInterfaceType is null");
		}
		this.arrayInterfaceType = arrayInterfaceType;
	}

	public void setArrayName(String arrayName) {
		if (arrayName == null) {
			LOGGER.trace("arrayName is null");
		}
		this.arrayName = arrayName;
	}

	public void setArrayOnBootConnector(boolean arrayOnBootConnector) {
		if (arrayOnBootConnector) {
			LOGGER.trace("arrayOnBootConnector is true");
		}
		this.arrayOnBootConnector = arrayOnBootConnector;
	}

	public void setArrayType(String arrayType) {
		if (arrayType == null) {
			LOGGER.trace("arrayType is null");
		}
		this.arrayType=arrayType;
	}
	public void setAssociatedSplitMirrorArray(String associatedSplitMirrorArray) {
		if (associatedSplitMirrorArray == null) {
			LOGGER.trace("associatedSplitMirrorArray is null");
		}
		this.associatedSplitMirrorArray = associatedSplitMirrorArray;
	}

	/**
	 * No validation besides the null trace; the value must be plain digits for
	 * canCreateLogicalDrive and the size methods to parse it.
	 */
	public void setBlockSize(String blockSize) {
		if(blockSize == null) {
			LOGGER.trace("blockSize is null");
		}
		this.blockSize=blockSize;
	}
	public void setConcatenate(String concatenate){
		if(concatenate == null) {
			LOGGER.trace("concatenate is null");
		}
		this.concatenate = concatenate;
	}
	public void setDeviceAlertCount(int deviceAlertCount) {
		if(deviceAlertCount < 0) {
			LOGGER.trace("deviceAlertCount is in negative");
		}
		this.deviceAlertCount = deviceAlertCount;
	}

	public void setDriveTypeMixing(String driveTypeMixing) {
		if(driveTypeMixing == null) {
			LOGGER.trace("driveTypeMixing is null");
		}
		this.driveTypeMixing = driveTypeMixing;
	}
	public void setExpandDrivesPerParityGroup(boolean expandDrivesPerParityGroup) {
		if(expandDrivesPerParityGroup) {
			LOGGER.trace("expandDrivesPerParityGroup is true");
		}
		this.expandDrivesPerParityGroup = expandDrivesPerParityGroup;
	}
	public void setExpandNumberOfParityGroups(boolean expandNumberOfParityGroups) {
		if(expandNumberOfParityGroups) {
			LOGGER.trace("expandNumberOfParityGroups is true");
		}
		this.expandNumberOfParityGroups = expandNumberOfParityGroups;
	}
	public void setExpandOperationAvailable(boolean expandOperationAvailable) {
		if(expandOperationAvailable) {
			LOGGER.trace("expandOperationAvailable is true");
		}
		this.expandOperationAvailable = expandOperationAvailable;
	}
	public void setFailedDrivesFromPredictiveSpareBuild(String failedDrivesFromPredictiveSpareBuild){
		if(failedDrivesFromPredictiveSpareBuild == null) {
			LOGGER.trace("failedDrivesFromPredictiveSpareBuild is null");
		}
		this.failedDrivesFromPredictiveSpareBuild = failedDrivesFromPredictiveSpareBuild;
	}

	public void setFaultTolerantDrive(String faultTolerantDrive) {
		if(faultTolerantDrive == null) {
			LOGGER.trace("faultTolerantDrive is null");
		}
		this.faultTolerantDrive = faultTolerantDrive;
	}
	public void setHpSSDSmartPath(String hpSSDSmartPath) {
		if(hpSSDSmartPath == null) {
			LOGGER.trace("hpSSDSmartPath is null");
		}
		this.hpSSDSmartPath = hpSSDSmartPath;
	}
	public void setIncrementOfExpandableDrivesPerParityGroup(int incrementOfExpandableDrivesPerParityGroup) {
		if(incrementOfExpandableDrivesPerParityGroup < 0) {
			LOGGER.trace("incrementOfExpandableDrivesPerParityGroup is in negative");
		}
		this.incrementOfExpandableDrivesPerParityGroup = incrementOfExpandableDrivesPerParityGroup;
	}
	public void setIncrementOfExpandableParityGroups(int incrementOfExpandableParityGroups) {
		if(incrementOfExpandableParityGroups < 0) {
			LOGGER.trace("incrementOfExpandableParityGroups is in negative");
		}
		this.incrementOfExpandableParityGroups = incrementOfExpandableParityGroups;
	}
	public void setIncrementOfShrinkableDrivesPerParityGroup(int incrementOfShrinkableDrivesPerParityGroup) {
		if(incrementOfShrinkableDrivesPerParityGroup < 0) {
			LOGGER.trace("incrementOfShrinkableDrivesPerParityGroup is in negative");
		}
		this.incrementOfShrinkableDrivesPerParityGroup = incrementOfShrinkableDrivesPerParityGroup;
	}
	public void setIncrementOfShrinkableParityGroups(int incrementOfShrinkableParityGroups) {
		if(incrementOfShrinkableParityGroups < 0) {
			LOGGER.trace("incrementOfShrinkableParityGroups is in negative");
		}
		this.incrementOfShrinkableParityGroups = incrementOfShrinkableParityGroups;
	}
	/**
	 * Read by the interface-matching and mixed-drive checks, where "Unknown" makes them derive a
	 * label from a member drive.
	 */
	public void setInterfaceTypeStr(String interfaceTypeStr){
		if(interfaceTypeStr == null) {
			LOGGER.trace("interfaceTypeStr is null");
		}
		this.interfaceTypeStr = interfaceTypeStr;
	}


	public void setLogicalDeviceInNotYetAvailableState(boolean logicalDeviceInNotYetAvailableState) {
		if (logicalDeviceInNotYetAvailableState) {
			LOGGER.trace("logicalDeviceInNotYetAvailableState is true");
		}
		this.logicalDeviceInNotYetAvailableState = logicalDeviceInNotYetAvailableState;
	}
	public void setMaxExpandableDrivesPerParityGroup(int maxExpandableDrivesPerParityGroup) {
		if(maxExpandableDrivesPerParityGroup < 0) {
			LOGGER.trace("maxExpandableDrivesPerParityGroup is in negative");
		}
		this.maxExpandableDrivesPerParityGroup = maxExpandableDrivesPerParityGroup;
	}
	public void setMaxExpandableParityGroups(int maxExpandableParityGroups) {
		if(maxExpandableParityGroups < 0) {
			LOGGER.trace("maxExpandableParityGroups is in negative");
		}
		this.maxExpandableParityGroups = maxExpandableParityGroups;
	}
	public void setMaxShrinkableDrivesPerParityGroup(int maxShrinkableDrivesPerParityGroup) {
		if(maxShrinkableDrivesPerParityGroup < 0) {
			LOGGER.trace("maxShrinkableDrivesPerParityGroup is in negative");
		}
		this.maxShrinkableDrivesPerParityGroup = maxShrinkableDrivesPerParityGroup;
	}
	public void setMaxShrinkableParityGroups(int maxShrinkableParityGroups) {
		if(maxShrinkableParityGroups < 0) {
			LOGGER.trace("maxShrinkableParityGroups is in negative");
		}
		this.maxShrinkableParityGroups = maxShrinkableParityGroups;
	}
	public void setMinExpandableDrivesPerParityGroup(int minExpandableDrivesPerParityGroup) {
		if(minExpandableDrivesPerParityGroup < 0) {
			LOGGER.trace("minExpandableDrivesPerParityGroup is in negative");
		}
		this.minExpandableDrivesPerParityGroup = minExpandableDrivesPerParityGroup;
	}
	public void setMinExpandableParityGroups(int minExpandableParityGroups) {
		if(minExpandableParityGroups < 0) {
			LOGGER.trace("minExpandableParityGroups is in negative");
		}
		this.minExpandableParityGroups = minExpandableParityGroups;
	}
	public void setMinShrinkableDrivesPerParityGroup(int minShrinkableDrivesPerParityGroup) {
		if(minShrinkableDrivesPerParityGroup < 0) {
			LOGGER.trace("minShrinkableDrivesPerParityGroup is in negative");
		}
		this.minShrinkableDrivesPerParityGroup = minShrinkableDrivesPerParityGroup;
	}
	public void setMinShrinkableParityGroups(int minShrinkableParityGroups) {
		if(minShrinkableParityGroups < 0) {
			LOGGER.trace("minShrinkableParityGroups is in negative");
		}
		this.minShrinkableParityGroups = minShrinkableParityGroups;
	}
	public void setMultiDomainStatus(String multiDomainStatus) {
		if(multiDomainStatus == null) {
			LOGGER.trace("multiDomainStatus is null");
		}
		this.multiDomainStatus = multiDomainStatus;
	}
	public void setRaid0(int raid0) {
		if(raid0 < 0) {
			LOGGER.trace("raid0 is in negative");
		}
		this.raid0 = raid0;
	}
	public void setRaid1(int raid1) {
		if(raid1 < 0) {
			LOGGER.trace("raid1 is in negative");
		}
		this.raid1 = raid1;
	}
	public void setRaid10(int raid10) {
		if(raid10 < 0) {
			LOGGER.trace("raid10 is in negative");
		}
		this.raid10 = raid10;
	}
	public void setRaid10ADM(int raid10adm) {
		if(raid10adm < 0) {
			LOGGER.trace("raid10adm is in negative");
		}
		this.raid10ADM = raid10adm;
	}
	public void setRaid1ADM(int raid1adm) {
		if(raid1adm < 0) {
			LOGGER.trace("raid1adm is in negative");
		}
		this.raid1ADM = raid1adm;
	}
	public void setRaid5(int raid5) {
		if(raid5 < 0) {
			LOGGER.trace("raid5 is in negative");
		}
		this.raid5 = raid5;
	}
	public void setRaid50(int raid50) {
		if(raid50 < 0) {
			LOGGER.trace("raid50 is in negative");
		}
		this.raid50 = raid50;
	}
	public void setRaid6(int raid6) {
		if(raid6 < 0) {
			LOGGER.trace("raid6 is in negative");
		}
		this.raid6 = raid6;
	}
	public void setRaid60(int raid60) {
		if(raid60 < 0) {
			LOGGER.trace("raid60 is in negative");
		}
		this.raid60 = raid60;
	}

	public void setSedBasedEncryptedArray(boolean sedBasedEncryptedArray) {
		if (sedBasedEncryptedArray) {
			LOGGER.trace("sedBasedEncryptedArray is true");
		}
		this.sedBasedEncryptedArray = sedBasedEncryptedArray;
	}
	public void setShrinkDrivesPerParityGroup(boolean shrinkDrivesPerParityGroup) {
		if(shrinkDrivesPerParityGroup) {
			LOGGER.trace("shrinkDrivesPerParityGroup is true");
		}
		this.shrinkDrivesPerParityGroup = shrinkDrivesPerParityGroup;
	}
	public void setShrinkNumberOfParityGroups(boolean shrinkNumberOfParityGroups) {
		if(shrinkNumberOfParityGroups) {
			LOGGER.trace("shrinkNumberOfParityGroups is true");
		}
		this.shrinkNumberOfParityGroups = shrinkNumberOfParityGroups;
	}
	public void setShrinkOperationAvailable(boolean shrinkOperationAvailable) {
		if(shrinkOperationAvailable) {
			LOGGER.trace("shrinkOperationAvailable is true");
		}
		this.shrinkOperationAvailable = shrinkOperationAvailable;
	}
	public void setSpareRebuildMode(String spareRebuildMode) {
		if(spareRebuildMode == null) {
			LOGGER.trace("spareRebuildMode is null");
		}
		this.spareRebuildMode=spareRebuildMode;
	}

	/**
	 * Set the SSD I/O bypass is enabled or not.
	 *
	 * @param boolean This indicates SSD I/O bypass is enabled or not
	 *		<code>true</code> to indicate SSD is enabled on this Array.
	 * 		<code>false</code> to indicate SSD is disabled on this array.
	 * @return None
	 */
	public void setSSDIOBypass(boolean ssdIOBypass)
	{
		if (ssdIOBypass) {
			LOGGER.trace("ssdIOBypass is true");
		}
		this.ssdIOBypass = ssdIOBypass;
	}
	public void setStatus(String status) {
		if (status == null) {
			LOGGER.trace("status is null");
		}
		this.status=status;
	}
	/**
	 * Only stored; the size methods compute from the block-count strings rather than this value.
	 */
	public void setTotalSize(long totalSize){
		if (totalSize < 0) {
			LOGGER.trace("totalSize is in negative");
		}
		this.totalSize = totalSize;
	}

	public void setTotalUsableSize(String totalUsableSize) {
		if(totalUsableSize == null) {
			LOGGER.trace("totalUsableSize is null");
		}
		this.totalUsableSize=totalUsableSize;
	}
	public void setTransformationStatus(String transformationStatus) {
		if (transformationStatus == null) {
			LOGGER.trace("transformationStatus is null");
		}
		this.transformationStatus=transformationStatus;
	}
	public void setUnalignedLogicals(String unalignedLogicals) {
		if (unalignedLogicals == null) {
			LOGGER.trace("unalignedLogicals is null");
		}
		this.unalignedLogicals=unalignedLogicals;
	}

	/**
	 * Stored as a block-count string; canCreateLogicalDrive and the size methods parse it.
	 */
	public void setUnUsedSpace(String unUsedSpace) {
		if (unUsedSpace == null) {
			LOGGER.trace("unUsedSpace is null");
		}
		this.unUsedSpace=unUsedSpace;

	}

	/**
	 * Maps a RAID code to its stored count: 0x08 raid0, 0x09 raid1, 0x0B raid5, 0x14 raid10, 0x16
	 * raid50, 0x97 raid6, 0x98 raid60, 0xDB raid1ADM, 0xDC raid10ADM. For example supports(0x0B)
	 * is true once setRaid5 has stored 1 or more; other codes give false.
	 */
	public boolean supports(int raidLevel) {
		switch (raidLevel)
		{
		case 0x08:
			return (raid0 > 0);
		case 0x09:
			return (raid1 > 0);
		case 0x0B:
			return (raid5 > 0);
		case 0x14:
			return (raid10 > 0);
		case 0x16:
			return (raid50 > 0);
		case 0x97:
			return (raid6 > 0);
		case 0x98:
			return (raid60 > 0);
			//RAID 1ADM
		case 0xDB:
			return (raid1ADM > 0);
		case 0xDC:
			return (raid10ADM > 0);
		default:
			return false;
		}
	}
	/**
	 * Is this controller capable of supporting RAID Configuration.
	 *
	 * @param none
	 * @return  <code>true</code> if contoller can support RAID Configuration
	 * <code>false</code> otherwise.
	 */
	public boolean supportsRAIDConfiguration() {
		// True when supports answers true for any listed code, so the answer depends only on the
		// stored per-level counts.
		if (supports(0x08) || supports(0x09)
				|| supports(0xDB) || supports(0x0B)
				|| supports(0x0A) || supports(0x1D)
				|| supports(0x97) || supports(0x14)
				|| supports(0xDC)    || supports(0x16)
				|| supports(0x98))
			return true;
		return false;
	}

	public void updateOverallStatus(boolean recurse)
	{
		// Starts from the controller-level status returned by getSmartControllerOverAllStatus(1)
		// and raises it to the highest logical drive overall status, a larger number counting as
		// more severe. For example a start of 2 with drives at 1 and 3 ends at 3; the status is
		// set first to the starting value, then to the final one.
		Vector<CcodeLogicalDrive> logicalDevices = getLogicalDeviceCollection(null);
		int highestSeverityFound = getSmartControllerOverAllStatus(1);
		setOverallStatus(highestSeverityFound);

		for (LogicalDrive logicalDrive : logicalDevices) {
			if(logicalDrive.getOverallStatus() > highestSeverityFound){
				highestSeverityFound = logicalDrive.getOverallStatus();
			}
		}
		setOverallStatus(highestSeverityFound);
	}

	/** Is this Array contains atleast one logical drive with the volatile key type in "Backup Requested"
	 * or "Backup Set Requested" state
	 * */
	public boolean isAtleastOneVolatileKeyBackupOrSetInProgress()
	{
		// True at the first logical drive whose volatile key status is backup in progress or
		// backup-and-set in progress.
		Vector<CcodeLogicalDrive> logicalDrive = getLogicalDeviceCollection(null);
		for (CcodeLogicalDrive ccodeLogicalDrive : logicalDrive) {
			if(ccodeLogicalDrive.isVolatileKeyStatusBackupInProgress() || ccodeLogicalDrive.isVolatileKeyStatusBackupAndSetInProgress())
			{
				return true;
			}
		}
		return false;
	}
	/**
	 * Get the minimum sized spare drive present in the array
	 *
	 * @param None
	 * @return minimum sized spare drive
	 */
	public CcodeHardDrive getMinimumSizeSpareDrive() {
		// Returns null when there are no assigned spares. On equal sizes the spare met first is
		// kept, and every spare must be a CcodeHardDrive.
		Iterator spareDrivesItr = getAssignedSpares();
		CcodeHardDrive smallestDrive = null;
		while(spareDrivesItr.hasNext()){
			CcodeHardDrive spareDrive = (CcodeHardDrive)spareDrivesItr.next();
			if(smallestDrive == null){
				smallestDrive = spareDrive;
			}
			else{
				if(spareDrive.getSize() < smallestDrive.getSize()){
					smallestDrive = spareDrive;
				}
			}
		}
		return smallestDrive;
	}

	/**
	 * Checks whether all assigned spares of this array have failed while no usable
	 * ready or spare drive is available to replace them.
	 *
	 * @param None
	 * @return boolean  <code>true</code> if all spares failed and no valid drive exists,
	 * 					<code>false</code> otherwise.
	 */
	public boolean hasNoReadyDriveAndhasAllFailedSpareDrives() {
		Iterator spareDrivesItr = getAssignedSpares();
		boolean isAllSpareDriveFailed = false;
		int failedSpareDriveCount = 0;
		while(spareDrivesItr.hasNext())
		{
			CcodeHardDrive spareDrive = (CcodeHardDrive)spareDrivesItr.next();
			// A spare counts as failed at state 8 or when its status text is "Failed" ignoring
			// case.
			if(spareDrive.getState()==8 || spareDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed")) {
				failedSpareDriveCount = Math.incrementExact(failedSpareDriveCount);
			}
		}
		// At least one spare is required, so an array with no spares always gets false from this
		// method. Two spares that have both failed set the flag.
		if(getAssignedSpareCount() != 0 && getAssignedSpareCount() == failedSpareDriveCount){
			isAllSpareDriveFailed = true;
		}

		boolean hasValidDrive = false;
		// Candidates are the adapter's physical devices accepted by PhysicalDeviceTypeFilter(0),
		// each cast to CcodeHardDrive.
		Vector drives = this.getAdapter().getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
		for (int driveCount=0; driveCount < drives.size(); driveCount++)
		{
			// A candidate must be in state 129 or 133 and at least as large as the smallest
			// member; getPhysicalDeviceMinSize throws if the array has no members. It must also
			// match this array's interface through hasSameInterfaceTypeAsDrive and not be marked
			// unsupported for RAID configuration.
			CcodeHardDrive drive = (CcodeHardDrive)drives.get(driveCount);
			// Look for Ready or Related spare drives.
			if((drive.getState() == 129 || drive.getState() == 133) &&
					drive.getSize() >= this.getPhysicalDeviceMinSize() && hasSameInterfaceTypeAsDrive(drive) && !drive.getDriveConfigurationType().contains("Unsupported for RAID Configuration")){
				/*
				 * Drives that are SED locked, failed SED qualification, have another SED type,
				 * are owned by a foreign controller or are data locked can not be used.
				 */
				if((!(drive.isSelfEncryptingDrive()) || (drive.getSedSecurityStatus() != 1))
						&& !drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
						&& !drive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")
						&& (!((CcodeAdapter)this.getAdapter()).isControllerSEDEncryption() || drive.getSedType() == getConfiguredWithSEDType())
						&& (!drive.isSelfEncryptingDrive() || !MaxviewUtil.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())
								|| !MaxviewUtil.containsIgnoreCase("Foreign", drive.getSedOwnershipStatus()))
						&& !drive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked")){
					// Candidates reaching here passed the SED screen. In that screen a
					// self-encrypting drive is excluded only when its ownership status contains
					// both markers tested, and under controller SED encryption the SED type must
					// equal getConfiguredWithSEDType. The flag below adds further per-drive
					// exclusions.
					boolean hasInvalidSEDDrive = false;

					// A spare candidate under controller SED encryption is rejected when, with
					// capability 203, any array it spares differs from this one in SED-based
					// encryption or is another array in Auto Replace rebuild mode. Each spared
					// object is cast to CcodeArray.
					if(((CcodeAdapter)this.getAdapter()).isControllerSEDEncryption() && drive.getState() == 133 &&  drive.getDriveConfigurationType().equalsIgnoreCase("Spare")){
						Iterator logicalDrive = drive.getSparedObjects();
						while (logicalDrive.hasNext()) {
							Object sparedObject = logicalDrive.next();
							if (drive.getAdapter().supports(203)) {
								CcodeArray sparedArray = (CcodeArray) sparedObject;
								if(!sparedArray.isSedBasedEncryptedArray() && this.isSedBasedEncryptedArray()){
									hasInvalidSEDDrive =  true;
								}
								else if(sparedArray.isSedBasedEncryptedArray() && !this.isSedBasedEncryptedArray()){
									hasInvalidSEDDrive =  true;
								}
								else if((sparedArray.getSpareRebuildMode().equalsIgnoreCase("Auto Replace") && !sparedArray.equals(this))){
									hasInvalidSEDDrive =  true;
								}
							}
						}
					}
					else if(((CcodeAdapter)this.getAdapter()).isControllerSEDEncryption() && drive.getState() == 129 && drive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")){
						// An unassigned ready drive under controller SED encryption is rejected
						// when this array is SED-encrypted and the drive is neither in original
						// factory state nor carrying the ownership marker tested. It is also
						// rejected when this array is mixed or non-SED and the drive is
						// self-encrypting.
						if(this.isSedBasedEncryptedArray() && !drive.isOriginalFactoryState() && !MaxviewUtil.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())){
							hasInvalidSEDDrive =  true;
						}
						else if(this.isConfiguredMixedSEDTypeOrNonSED() && drive.isSelfEncryptingDrive()){
							hasInvalidSEDDrive =  true;
						}
					}

					// One candidate passing every check is enough to count as a valid replacement.
					if(!hasInvalidSEDDrive){
						hasValidDrive = true;
					}
				}
			}
		}
		// True only when every assigned spare failed and no candidate passed the checks.
		if(isAllSpareDriveFailed && !hasValidDrive){
			return true;
		}
		else{
			return false;
		}
	}
}
