package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.BasicArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A helper class with static methods that handle RAID levels.
 */

@SuppressWarnings({"unused"})
public class RaidLevel implements MaxViewConstants {
  // Failure count passed to calculate5EData. Any value above 1 selects its recursive branch.
  private static final int NUM_FAILURES = 2;
  private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

  // Estimates data space when numHotSpares drives are held as spare. With driveSize 100 and
  // numDrives 4, the first term is 100*(4-2)/(4-1)=66, times 3 gives 198. The recursive term is
  // 100*(3-1)=200. 198 is kept. numDrives must exceed numHotSpares, or the division throws
  // ArithmeticException.
  private static final int calculate5EData(int driveSize, int numDrives, int numFailures, int numHotSpares) {
    int dataSize = 0;

    if (numFailures > 1) {
      dataSize = driveSize * (numDrives - numFailures) / (numDrives - numHotSpares);
      dataSize *= (numDrives - 1);
      // Recurse with the hot spares taken out of the drive and failure counts; keep the smaller result.
      int recursiveDataSize = calculate5EData(driveSize, (numDrives - numHotSpares), (numFailures - numHotSpares), numHotSpares);
      // A smaller recursive result is rounded down to a multiple of the non-spare drive count.
      if (recursiveDataSize < dataSize) {
        dataSize = recursiveDataSize;
        dataSize /= (numDrives - numHotSpares);
        dataSize *= (numDrives - numHotSpares);
      }
    } else {
      dataSize = driveSize * (numDrives - numHotSpares);
    }
    // For int, >= MAX_VALUE holds only at exactly MAX_VALUE.
    if (dataSize <= Integer.MIN_VALUE || dataSize >= Integer.MAX_VALUE) {
      LOGGER.trace("int value overflow");
    }
    return dataSize;
  }

  /**
   * calculate Max Data Size
   *
   * @param numDrives           int
   * @param smallestSizeDrive   int
   */
  private static final int calculate5EMaxDataSize(final int numDrives, final int smallestSizeDrive) {
    return calculate5EData(smallestSizeDrive, numDrives, NUM_FAILURES, 1);
  }

  /**
   * @param totalSize        int 
   * @param numDrives        int 
   * @param level            int 
   * @param smallestSizeDrive int 
   */
  public static int calculateMaxDataSize(int totalSize, int numDrives, int level, int smallestSizeDrive) {
		int data = 0;
		
		if (numDrives < 0) {
			LOGGER.trace("numDrives is in negative");
		}
		if (smallestSizeDrive < 0) {
			LOGGER.trace("smallestSizeDrive is in negative");
		}
		if (totalSize < 0) {
			LOGGER.trace("totalSize is in negative");
		}
		if (level < 0) {
			LOGGER.trace("level is in negative");
		}
		switch (level) {
		case 0:
		case 13:
		case 100:
			data = Math.min(totalSize, numDrives * smallestSizeDrive);
			break;
		case 1:
		case 11:
		case 110:
		case 111:
			data = Math.min(totalSize / 2, numDrives * smallestSizeDrive / 2);
			break;
		case 3:
		case 4:
		case 5:
		case 150:
			// The per-drive share is capped by the smallest drive. For totalSize 1000, 4 drives
			// and a smallest drive of 300, the share is 250 and data is 750. numDrives 0 throws
			// ArithmeticException.
			int parity = Math.min(smallestSizeDrive, totalSize / numDrives);
			data = parity * (numDrives - 1);
			break;
		case 52:
			data = smallestSizeDrive * (numDrives - 2);
			break;
		case 94:
			data = calculate5EMaxDataSize(numDrives, smallestSizeDrive);
			break;
		case 6:
		case 18:
		case 19:
		case 160:
			// These levels need the adapter-aware overload.
			throw new IllegalArgumentException("Wrong method for RAID level");
		default:
			break;
		}

		if (data <= Integer.MIN_VALUE || data >= Integer.MAX_VALUE) {
			LOGGER.trace("int value overflow");
		}
		return data;
	}

  /**
   * calculate Max Data Size
   *
   * @param totalSize  long
   * @param numDrives   int
   * @param level      int
   */
  public static long calculateMaxDataSize(long totalSize, int numDrives, int level) {
		if (totalSize < 0) {
			LOGGER.trace("totalSize is in negative");
		}
		if (numDrives < 0) {
			LOGGER.trace("numDrives is in negative");
		}
		if (level < 0) {
			LOGGER.trace("level is in negative");
		}
		switch (level) {
		case 0:
		case 13:
		case 100:
			return totalSize;
		case 1:
		case 11:
		case 110:
		case 111:
			return totalSize / 2;
		case 3:
		case 4:
		case 5:
		case 150:
			// Multiplying before dividing keeps precision: 1000*3/4 gives 750.
			return totalSize * (numDrives - 1) / numDrives;
		case 52:
			return totalSize * (numDrives - 2) / numDrives;
		case 6:
		case 18:
		case 19:
		case 160:
			throw new IllegalArgumentException("Wrong method for RAID level");
		default:
			return 0;
		}
	}

	@Deprecated
	public static long calculateMaxDataSize(long totalSize, int numDrives, int level,
			int numSubArrays) {
		if (numDrives < 0) {
			LOGGER.trace("numDrives is in negative");
		}
		if (totalSize < 0) {
			LOGGER.trace("totalSize is in negative");
		}
		if (level < 0) {
			LOGGER.trace("level is in negative");
		}
		if (numSubArrays < 0) {
			LOGGER.trace("subArrayCount is in negative");
		}
		if (isHierarchical(level) && (numSubArrays < 2)) {
			throw new IllegalArgumentException("Not enough subarrays for RAID level");
		}
		switch (level) {
		case 150:
			// With 1200 over 6 drives in 2 subarrays, each leg of 3 drives holds 600 and keeps 400
			// as level 5 data, giving 800. Other hierarchical levels ignore numSubArrays.
			long chunkSizePerLeg = totalSize / numDrives;
			int numDrivesPerLeg = numDrives / numSubArrays;
			long totalSizePerLeg = chunkSizePerLeg * numDrivesPerLeg;
			long dataSizePerLeg = calculateMaxDataSize(totalSizePerLeg, numDrivesPerLeg, 5);
			return dataSizePerLeg * numSubArrays;
		default:
			return calculateMaxDataSize(totalSize, numDrives, level);
		}
	}

  /**
   *
   * @param totalSize       long
   * @param numDrives        int
   * @param level            int
   * @param subarrayCount    int
   * @param controller    Adapter
   */
  public static long calculateMaxDataSize(long totalSize, 
		  int numDrives, int level, int subarrayCount, Adapter controller) {
		if (numDrives < 0) {
			LOGGER.trace("numDrives is in negative");
		}
		if (totalSize < 0) {
			LOGGER.trace("totalSize is in negative");
		}
		if (level < 0) {
			LOGGER.trace("level is in negative");
		}
		if (subarrayCount < 0) {
			LOGGER.trace("subArrayCount is in negative");
		}
		// A null adapter returns 0 before any argument check, so bad subarray counts do not throw
		// in that case.
		if (controller == null) {
			LOGGER.trace("adapter is null, hence returning 0");
			return 0;
		}
		if (isHierarchical(level) && (subarrayCount < 2)) {
			throw new IllegalArgumentException("Not enough subarrays for RAID level");
		}
		// An uneven or too small split for a hierarchical level returns 0 here instead of
		// throwing.
		if (isHierarchical(level)
				&& ((numDrives % subarrayCount != 0) || (numDrives < (subarrayCount * getMinimumSubArrayDriveCount(level))))) {
			return 0;
		}
		switch (level) {
		case 0:
		case 13:
		case 16:
		case 100:
			return totalSize;
		case 1:
		case 11:
		case 110:
		// Level 111 is hierarchical but is sized like a mirror, as half of totalSize.
		case 111:
			return totalSize / 2;
		case 3:
		case 4:
		case 5:
		case 6:
		case 18:
		case 52:
			int dataStripes = controller.getMinorDataStripesPerMajorCycle(numDrives, level);
			int paritySize = controller.getMinorParityStripesPerMajorCycle(numDrives, level);
			int spareSize = controller.getMinorSpareStripesPerMajorCycle(numDrives, level);
			double total = dataStripes + paritySize + spareSize;
			// Fraction of each major cycle that holds data. With 3 data, 1 parity and 0 spare
			// stripes it is 0.75, so 1000 gives 750. If all counts are zero, the result is NaN and
			// the cast yields 0.
			double dataPercentage = dataStripes / total;
			if (!(total > Double.MIN_VALUE) || !(total < Double.MAX_VALUE)) {
				LOGGER.trace("double value overflow");
			}
			return (long) (totalSize * dataPercentage);
		case 19:
		case 150:
		case 160:
			// Per-leg size, e.g. 1200 over 6 drives in 2 subarrays: chunk 200, 3 drives per leg,
			// 600 per leg. The recursion passes one subarray and the SLD level, so the
			// hierarchical checks do not apply to it.
			long chunkSizePerLeg = totalSize / numDrives;
			int numDrivesPerLeg = numDrives / subarrayCount;
			long totalSizePerLeg = chunkSizePerLeg * numDrivesPerLeg;
			long dataSizePerLeg = calculateMaxDataSize(totalSizePerLeg, numDrivesPerLeg,
					getSLDLevel(level), 1, controller);
			return dataSizePerLeg * subarrayCount;
		case 14:
		case 15:
			// Levels 14 and 15 keep one third of totalSize.
			return totalSize / 3;
		default:
			return 0;
		}
	}

  /**
   * Calculate the parity size for the given raidlevel and size and number of drives
   *
   * @param dataSize  int 
   * @param numDrives int 
   * @param level     int 
   */
  public static final int calculateParitySize(int dataSize, int numDrives, int level) {
		if (numDrives < 0) {
			LOGGER.trace("numDrives is in negative");
		}
		if (dataSize < 0) {
			LOGGER.trace("totalSize is in negative");
		}
		if (level < 0) {
			LOGGER.trace("level is in negative");
		}
		switch (level) {
		case 1:
		case 11:
		case 110:
		case 111:
			return dataSize / 2;
		case 3:
		case 4:
		case 5:
		case 52:
		case 94:
			// Per-drive parity share. numDrives 0 throws ArithmeticException. Levels not listed
			// give 0.
			return dataSize / numDrives;
		case 6:
		case 18:
		case 19:
		case 160:
			LOGGER.error("RaidLevel.calculateParitySize - Wrong method for RAID level.");
			return 0;
		case 150:
			return dataSize / numDrives;
		case 0:
		case 100:
		case 13:
			return 0;
		default:
			return 0;
		}
	}

 @Deprecated
 public static final int calculateParitySizeFromData(int dataSize, int numDrives, int level) {
		if (dataSize < 0) {
			LOGGER.trace("dataSize is in negative");
		}
		if (numDrives < 0) {
			LOGGER.trace("numDrives is in negative");
		}
		if (level < 0) {
			LOGGER.trace("level is in negative");
		}
		switch (level) {
		case 1:
		case 11:
			// Mirrored levels carry as much redundancy as data.
			return dataSize;
		case 3:
			// Single-parity levels: 750 data on 4 drives gives 250. numDrives 1 throws
			// ArithmeticException.
			return dataSize / (numDrives - 1);
		case 4:
			return dataSize / (numDrives - 1);
		case 5:
			return dataSize / (numDrives - 1);
		case 94:
			return dataSize / (numDrives - 1);
		case 52:
			// Two drives' worth of overhead, so this divides by numDrives-2.
			return dataSize / (numDrives - 2);
		case 6:
		case 18:
		case 19:
		case 160:
			throw new IllegalArgumentException("Wrong method for RAID level");
		case 110:
		case 111:
			return dataSize;
		case 150:
			return dataSize / (numDrives - 1);
		case 0:
		case 13:
		case 100:
			return 0;
		default:
			return 0;
		}
	}
	
	/**
	 * Calculate the parity size for the given raidlevel and size and number of drives.
	 * It is same as the method with -int- parameter, but the return type is -long-.
	 *
	 * @param dataSize  long 
	 * @param numDrives int 
	 * @param level     int 
	 * @return long
	 */
  public static final long calculateParitySizeFromData(long dataSize, int numDrives, int level) {
		if (dataSize < 0) {
			LOGGER.trace("dataSize is in negative");
		}
		if (numDrives < 0) {
			LOGGER.trace("numDrives is in negative");
		}
		if (level < 0) {
			LOGGER.trace("level is in negative");
		}
		switch (level) {
		case 1:
		case 11:
			return dataSize;
		case 3:
			return dataSize / (numDrives - 1);
		case 4:
			return dataSize / (numDrives - 1);
		case 5:
			return dataSize / (numDrives - 1);
		case 94:
			return dataSize / (numDrives - 1);
		case 52:
			return dataSize / (numDrives - 2);
		case 6:
		case 18:
		case 19:
		case 160:
			LOGGER.error("RaidLevel.calculateParitySizeFromData - Wrong method for RAID level.");
			throw new IllegalArgumentException("Wrong method for RAID level");
		case 110:
		case 111:
			return dataSize;
		case 150:
			return dataSize / (numDrives - 1);
		case 0:
		case 13:
		case 100:
			return 0;
		default:
			return 0;
		}
	}

  /**
   * @param dataSize      long
   * @param numDrives      int
   * @param level          int
   * @param subArrayCount int           
   * @param control    Adapter
   */
  public static final long calculateParitySizeFromData(long dataSize, int numDrives,
      int level, int subArrayCount, Adapter control) {
		if (dataSize < 0) {
			LOGGER.trace("dataSize is in negative");
		}
		if (numDrives < 0) {
			LOGGER.trace("numDrives is in negative");
		}
		if (level < 0) {
			LOGGER.trace("level is in negative");
		}
		if (subArrayCount < 0) {
			LOGGER.trace("subArrayCount is in negative");
		}
		if (control == null) {
			LOGGER.trace("adapter is null, hence returning 0");
			return 0;
		}
		if (isHierarchical(level) && (subArrayCount < 2)) {
			throw new IllegalArgumentException("Not enough subarrays for RAID level");
		}
		// An uneven split throws here, while calculateMaxDataSize returns 0 for the same input.
		if (isHierarchical(level) && (numDrives % subArrayCount != 0)) {
			throw new IllegalArgumentException("Invalid drive count");
		}

		switch (level) {
		case 6:
		case 18:
			int dataStripes = control.getMinorDataStripesPerMajorCycle(numDrives, level);
			int paritySize = control.getMinorParityStripesPerMajorCycle(numDrives, level);
			int spareSize = control.getMinorSpareStripesPerMajorCycle(numDrives, level);
			double total = dataStripes + paritySize + spareSize;
			double dataPercentage = dataStripes / total;
			// (100-100p)/(100p) reduces to (1-p)/p. With 3 data and 1 parity stripe per cycle, p
			// is 0.75, so 750 units of data give 250 of parity.
			return (long) (dataSize * ((100.0 - 100.0 * dataPercentage) / (100.0 * dataPercentage)));
		case 19:
		case 160:
			int drivesPerLeg = numDrives / subArrayCount;
			int legDataStripes = control.getMinorDataStripesPerMajorCycle(drivesPerLeg, level);
			int legParityStripes = control.getMinorParityStripesPerMajorCycle(drivesPerLeg, level);
			int legSpareStripes = control.getMinorSpareStripesPerMajorCycle(drivesPerLeg, level);
			double legTotal = legDataStripes + legParityStripes + legSpareStripes;
			double legDataPercentage = legDataStripes / legTotal;
			// Data is split evenly across legs. The leg ratio comes from the adapter's stripe
			// counts for drivesPerLeg, not for the whole drive set.
			long legDataSize = dataSize / subArrayCount;
			long legParitySize = (long) (legDataSize * ((100.0 - 100.0 * legDataPercentage) / (100.0 * legDataPercentage)));
			return legParitySize * subArrayCount;
		case 150:
			// One parity drive per subarray. For 6 drives in 2 subarrays there are 4 data drives,
			// so 800 units of data give 200 per chunk and 400 of parity.
			int knownParityDriveCount = subArrayCount;
			int dataDriveCount = numDrives - knownParityDriveCount;
			long chunkSize = dataSize / dataDriveCount;
			return chunkSize * knownParityDriveCount;
		default:
			return calculateParitySizeFromData(dataSize, numDrives, level);
		}
	}

  /**
   * @param dataSize      long
   * @param numDrives      int
   * @param level          int
   */
  private static final long calculateSpareSizeFromData(long dataSize, int numDrives, int level) {
		// Only level 52 reserves spare space, one chunk's worth: dataSize/(numDrives-2).
		switch (level) {
		case 52:
			long rval = dataSize / (numDrives - 2);
			if (rval <= Long.MIN_VALUE || rval >= Long.MAX_VALUE) {
				LOGGER.trace("long value overflow");
			}
			return rval;
		default:
			return 0;
		}
	}


  /**
   * @param ba      BasicArray
   */
  public static final int getAdditionalDriveCount(BasicArray ba) {
		if (ba == null) {
			LOGGER.trace("array is null, hence returning -1");
			return -1;
		}
		int count = 0;

		Vector arrayDrives = ba.getPhysicalDeviceCollection(null);
		LogicalDrive pLd = ba.getFirstLogicalDrive();

		if (pLd == null) {
			return -1;
		} else if (arrayDrives.size() == 3) {
			count++;
		}
		// A three-drive array starts one drive ahead, so the first estimate is made for four
		// drives.
		int data = calculate5EData(smallestSizeDrive(arrayDrives), arrayDrives.size() + count,
				NUM_FAILURES, 1);

		// Adds drives one at a time until the estimate covers the first logical drive's data
		// space. A zero estimate can never grow, so the loop stops with -1.
		while (data < pLd.getDataSpace()) {
			if (data == 0) {
				count = -1;
				break;
			} else {
				count = Math.addExact(count, 1);
			}
			data = calculate5EData(smallestSizeDrive(arrayDrives), arrayDrives.size() + count,
					NUM_FAILURES, 1);
		}
		return count;
	}

  /**
   * Obtain the chunk size for a logical drive with the specified drive configuration.
   * This takes into account the parity/spare overhead of the logical drive.
   *
   * @param level          Raid level
   * @param dataSize       Size of data space on the logical drive
   * @param driveCount     Number of drives in logical drive or subarray; number of drives specified to adapter
   * @param subArrayCount  Number of subarrays in logical drive
   * @param controller     Adapter with which to query controller specific values to obtain exact size.
   */
  public static final long getChunkSize(int level, long dataSize,
      int driveCount, int subArrayCount, Adapter controller) {
		if (level < 0) {
			LOGGER.trace("level is negative");
		}
		if (dataSize < 0) {
			LOGGER.trace("dataSize is in negative");
		}
		if (driveCount < 0) {
			LOGGER.trace("chunkCount is negative");
		}
		if (subArrayCount < 0) {
			LOGGER.trace("subArrayCount is negative");
		}
		if (controller == null) {
			LOGGER.trace("adapter is null");
		}
		if (isHierarchical(level) && (subArrayCount < 2)) {
			throw new IllegalArgumentException("Not enough subarrays for RAID level");
		}
		if (!isHierarchical(level) && (subArrayCount != 1)) {
			throw new IllegalArgumentException("Non-hierarchical RAID level must specify one subarray");
		}
		if (isHierarchical(level) && (driveCount % subArrayCount != 0)) {
			throw new IllegalArgumentException("Invalid drive count");
		}
		// The checks run in this order, so a subarray error is reported before a drive-count
		// error, and level 13 always throws.
		if (driveCount < getMinimumDriveCount(level)) {
			throw new IllegalArgumentException("Not enough drives for RAID level");
		}
		if (!requiresUniformChunkSize(level)) {
			throw new IllegalArgumentException("Non-uniform chunk sizes for RAID level");
		}
		switch (level) {
		case 19:
		case 150:
		case 160:
			// Each leg is sized as its own array at the SLD level with one subarray.
			int dataDriveCountPerLeg = driveCount / subArrayCount;
			long dataSizePerLeg = dataSize / subArrayCount;
			return getChunkSize(getSLDLevel(level), dataSizePerLeg, dataDriveCountPerLeg, 1,
					controller);
		default:
			// With a null controller only a log entry is made above; the five-argument parity call
			// then returns 0.
			long paritySize = calculateParitySizeFromData(dataSize, driveCount, level,
					subArrayCount, controller);
			long spareSize = calculateSpareSizeFromData(dataSize, driveCount, level);
			long totalArraySize = dataSize + paritySize + spareSize;
			if (totalArraySize <= Long.MIN_VALUE || totalArraySize >= Long.MAX_VALUE) {
				LOGGER.trace("int value overflow");
			}
			// For level 5 with 750 data on 4 drives: parity 250, spare 0, total 1000, chunk 250.
			// For level 52 with 600 on 5 drives: parity 200, spare 200, chunk 200.
			return totalArraySize / driveCount;
		}
	}

  /**
   * Obtain the string representation of the minimum number of drives needed to make a logical drive of the specified raid level.
   *
   * @param level  Raid level
   */
  public static String getDisplayDriveCount(int level) {
		// Levels 1, 14 and 13 show a bare count. Others use the "cWizardOrMore" message filled
		// with the minimum count.
		if (level == 1) {
			return "2";
		} else if (level == 14) {
			return "3";
		}
		if (level == 13) {
			return "1";
		} else {
			int count = getMinimumDriveCount(level);
			final Object[] arg = { Integer.toString(count) };
			return JCRMUtil.nls("cWizardOrMore", arg);
		}
	}

  /**
	 * Convert the SLD level to the corresponding HLD level.
	 *
	 * @param SLDLevel
	 *            SLD level; levels without an HLD counterpart give 0.
	 */
	public static final int getHLDLevel(int SLDLevel) {
		// Levels without an HLD counterpart, including 3, 4 and 52, give 0.
		switch (SLDLevel) {
		case 0:
			return 100;
		case 1:
			return 110;
		case 5:
			return 150;
		case 6:
			return 160;
		case 11:
			return 111;
		case 18:
			return 19;
		default:
			return 0;
		}
	}

  /**
	 * Obtain a string representation of the specified HLD level.
	 */
	public static final String getHLDString(int HLDLevel) {
		switch (HLDLevel) {
		// 19 and 160 share the same display text.
		case 19:
			return JCRMUtil.nls("RAID60");
		case 100:
			return JCRMUtil.nls("RAID00");
		case 110:
			return JCRMUtil.nls("RAID10");
		case 111:
			return JCRMUtil.nls("RAID1E0");
		case 150:
			return JCRMUtil.nls("RAID50");
		case 160:
			return JCRMUtil.nls("RAID60");
		default:
			return "";
		}
	}

  /**
	 * Obtain the minimum number of physical devices needed to make a logical drive of the specified raid level.
	 *
	 * @param level
	 *            Raid level
	 */
	public static int getMinimumDriveCount(int level) {
		int count = 1;
		switch (level) {
		case 1:
			count = 2;
			break;
		case 3:
			count = 3;
			break;
		case 4:
			count = 3;
			break;
		case 5:
			count = 3;
			break;
		case 6:
			count = 4;
			break;
		case 11:
			count = 3;
			break;
		case 13:
			count = 1;
			break;
		case 14:
			count = 3;
			break;
		case 15:
			count = 6;
			break;
		case 18:
			count = 4;
			break;
		case 19:
			count = 8;
			break;
		case 52:
			count = 4;
			break;
		case 94:
			count = 4;
			break;
		case 100:
			count = 2;
			break;
		case 110:
			count = 4;
			break;
		case 111:
			count = 6;
			break;
		case 150:
			count = 6;
			break;
		case 160:
			count = 8;
			break;
		// Level 0 and unknown levels need 2 drives.
		default:
			count = 2;
			break;
		}
		return count;
	}

  /**
	 * Obtain the minimum number of physical devices needed to make one subarray of the specified raid level.
	 * Used in conjunction with getMinimumDriveCount to validate a proposed hierarchical raid level
	 *
	 * @param level
	 *            Raid level
	 */
	public static int getMinimumSubArrayDriveCount(int level) {
		// Hierarchical levels are replaced by their member level. 100 becomes 0, which falls to
		// the default of 2. Other levels pass through unchanged.
		switch (level) {
		case 15:
			level = 14;
			break;
		case 19:
			level = 18;
			break;
		case 100:
			level = 0;
			break;
		case 110:
			level = 1;
			break;
		case 111:
			level = 11;
			break;
		case 150:
			level = 5;
			break;
		case 160:
			level = 6;
			break;
		}
		return getMinimumDriveCount(level);
	}

  /**
   * Convert a string representation of a raid level into its integer value.
   *
   * @param raidString  A string representation of the raid level.
   */
  public static final int getRaidLevel(String raidString) {
		// Non-numeric names are compared to localized text, so parsing follows the current locale.
		// Levels 14, 15, 18 and 19 have no match here, and "6" gives 6. Null or unmatched input
		// gives -1.
		if (raidString != null) {
			if (raidString.equals("0")) {
				return 0;
			}
			if (raidString.equals("1")) {
				return 1;
			}
			if (raidString.equals(JCRMUtil.nls("infoLogDriveRAID1E"))) {
				return 11;
			}
			if (raidString.equals("3")) {
				return 3;
			}
			if (raidString.equals("4")) {
				return 4;
			}
			if (raidString.equals("5")) {
				return 5;
			}
			if (raidString.equals(JCRMUtil.nls("infoLogDriveRAID5E"))) {
				return 94;
			}
			if (raidString.equals(JCRMUtil.nls("infoLogDriveRAID5EE"))) {
				return 52;
			}
			if (raidString.equals("6")) {
				return 6;
			}
			if (raidString.equals(JCRMUtil.nls("RAID00"))) {
				return 100;
			}
			if (raidString.equals(JCRMUtil.nls("RAID10"))) {
				return 110;
			}
			if (raidString.equals(JCRMUtil.nls("RAID1E0"))) {
				return 111;
			}
			if (raidString.equals(JCRMUtil.nls("RAID50"))) {
				return 150;
			}
			if (raidString.equals(JCRMUtil.nls("RAID60"))) {
				return 160;
			}
			if (raidString.equals(JCRMUtil.nls("infoLogDriveJBODDisk"))) {
				return 13;
			}
		}

		return -1;
	}

  /**
	 * Obtain a string representation of the specified raid level.
	 */
	public static final String getRaidString(int level) {
		// Level 13 uses its text directly; the others are wrapped in the "raidLevel" message.
		final Object[] arg = { getString(level) };
		switch (level) {
		case 13:
			return JCRMUtil.nls("infoLogDriveJBODDisk");
		default:
			return JCRMUtil.nls("raidLevel", arg);
		}
	}

  /**
	 * Convert the HLD level to the corresponding SLD level.
	 *
	 * @param HLDLevel
	 *            HLD level; other levels give 0.
	 */
	public static final int getSLDLevel(int HLDLevel) {
		// Not the inverse of getHLDLevel: 111 maps to 1, while getHLDLevel(1) gives 110. The
		// default 0 cannot be told apart from the result for 100.
		switch (HLDLevel) {
		case 19:
			return 18;
		case 100:
			return 0;
		case 110:
			return 1;
		case 111:
			return 1;
		case 150:
			return 5;
		case 160:
			return 6;
		default:
			return 0;
		}
	}

  /**
	 * Obtain the minimum number of physical devices needed to make a logical drive of the specified raid level from smart array controller
	 *
	 * @param level
	 *            Raid level
	 */
	public static int getSmartArrayMinimumDriveCount(int level) {
		// Unlisted levels give 1 here, unlike getMinimumDriveCount, which gives 2.
		int count = 1;
		switch (level) {
		case 1:
			count = 2;
			break;
		case 5:
			count = 3;
			break;
		case 6:
			count = 4;
			break;
		case 14:
			count = 3;
			break;
		case 15:
			count = 6;
			break;
		case 18:
			count = 4;
			break;
		case 19:
			count = 8;
			break;
		case 110:
			count = 4;
			break;
		case 150:
			count = 6;
			break;
		case 160:
			count = 8;
			break;
		default:
			count = 1;
			break;
		}
		return count;
	}

  /**
	 * Obtain a string representation of the specified raid level.
	 */
	public static final String getString(int level) {
		switch (level) {
		case 0:
			return "0";
		case 1:
			return "1";
		case 3:
			return "3";
		case 4:
			return "4";
		case 5:
			return "5";
		case 6:
			return "6";
		case 11:
			return JCRMUtil.nls("infoLogDriveRAID1E");
		case 13:
			return JCRMUtil.nls("infoLogDriveJBODDisk");
		case 14:
			return JCRMUtil.nls("RAID1ADM");
		case 15:
			return JCRMUtil.nls("RAID10ADM");
		case 18:
			return "6";
		case 19:
			return JCRMUtil.nls("RAID60");
		case 52:
			return JCRMUtil.nls("infoLogDriveRAID5EE");
		case 94:
			return JCRMUtil.nls("infoLogDriveRAID5E");
		case 100:
			return JCRMUtil.nls("RAID00");
		case 110:
			return JCRMUtil.nls("RAID10");
		case 111:
			return JCRMUtil.nls("RAID1E0");
		case 150:
			return JCRMUtil.nls("RAID50");
		case 160:
			return JCRMUtil.nls("RAID60");
		}
		return JCRMUtil.nls("unknown");
	}

  /**
	 * Obtain a verbose string representation of the specified raid level for log.
	 */
	public static final String getVerboseString(int level) {
		switch (level) {
		case 0:
			return JCRMUtil.nls("logPanelRAID0");
		case 1:
			return JCRMUtil.nls("logPanelRAID1");
		case 3:
			return JCRMUtil.nls("logPanelRAID3");
		case 4:
			return JCRMUtil.nls("logPanelRAID4");
		case 5:
			return JCRMUtil.nls("logPanelRAID5");
		case 6:
			return JCRMUtil.nls("logPanelRAID6");
		case 11:
			return JCRMUtil.nls("logPanelRAID1E");
		case 18:
			return JCRMUtil.nls("logPanelRAID6");
		case 19:
			return JCRMUtil.nls("logPanelRAID60");
		case 52:
			return JCRMUtil.nls("logPanelRAID5EE");
		case 94:
			return JCRMUtil.nls("logPanelRAID5E");
		case 100:
			return JCRMUtil.nls("logPanelRAID00");
		case 110:
			return JCRMUtil.nls("logPanelRAID10");
		case 111:
			return JCRMUtil.nls("logPanelRAID1E0");
		case 150:
			return JCRMUtil.nls("logPanelRAID50");
		case 160:
			return JCRMUtil.nls("logPanelRAID60");
		}
		return JCRMUtil.nls("unknown");
	}

  /**
   * @param raidLevel int 
   */
  public static boolean hasFaultTolerance(int raidLevel) {
		boolean result = false;
		switch (raidLevel) {
		case 1:
		case 3:
		case 4:
		case 5:
		case 6:
		case 11:
		case 18:
		case 19:
		case 52:
		case 94:
		case 110:
		case 111:
		case 150:
		case 160:
			result = true;
			break;
		default:
			result = false;
			break;
		}
		return result;
	}

  /**
	 * Method used to determine if parameter is a raid level that can be a candidate for spare allocation.
	 * @param level
	 * @return true if the level is a candidate for spare allocation
	 */
	public static boolean isCandidateForSpare(int level) {
		// Levels 14 and 15 qualify here though hasFaultTolerance returns false for them.
		boolean result = true;
		switch (level) {
		case 1:
		case 3:
		case 4:
		case 5:
		case 6:
		case 11:
		case 14:
		case 15:
		case 18:
		case 19:
		case 52:
		case 94:
		case 110:
		case 111:
		case 150:
		case 160:
			result = true;
			break;
		default:
			result = false;
			break;
		}
		return result;
	}
	
  /**
   * @param level         int
   */
  public static boolean isHierarchical(int level) {
		return ((level == 110) || (level == 150) || (level == 160)
				|| (level == 15) || (level == 19) || (level == 100) || (level == 111));
	}

  /**
   * Indicate whether or not the specified raid level has striping within the logical drive.
   *
   * @param level  Raid level.
   *
   * @return True if the logical drive of the specified raid level contains striping and thus has the possibility of having a fractional stripe.
   */
  public static boolean isStriped(int level) {
		boolean result = true;

		switch (level) {
		// -1 is the value getRaidLevel returns for an unknown string.
		case -1:
		case 1:
		case 13:
			result = false;
		}
		return result;
	}

  /**
   * Indicates whether or not the specified raid level requires uniform chunk sizes on all physical drives within a subarray
   *
   * @param level  Raid level. Must be one of the HLD or SLD raid values.
   */
  public static boolean requiresUniformChunkSize(int level) {
		boolean result = true;

		switch (level) {
		case 13:
			result = false;
			break;
		default:
		}
		return result;
	}

  /**
   * @param vPhyDrv       Vector
   */
  public static final int smallestSizeDrive(Vector vPhyDrv) {
		if (vPhyDrv == null) {
			LOGGER.trace("vPhyDrv is null");
		}
		int smallestSize = 0;
		if (vPhyDrv != null) {
			Enumeration e = vPhyDrv.elements();
			while (e.hasMoreElements()) {
				HardDrive pd = (HardDrive) e.nextElement();
				// Zero marks "no size yet", so a zero-size drive is replaced by the next one seen.
				// An empty or null vector gives 0. Every element must be a HardDrive.
				if ((pd.getSize() < smallestSize) || (smallestSize == 0)) {
					smallestSize = pd.getSize();
				}
			}
		}
		return smallestSize;
	}

  /**
	 * Use this method to determine the total size available for a new LD.
	 *
	 * @param vPhyDrv
	 *            Vector
	 */
	public static final int totalAvailableSpace(Vector vPhyDrv) {
		if (vPhyDrv == null) {
			LOGGER.trace("vPhyDrv is null");
		}
		int smallestDriveSize = smallestSizeDrive(vPhyDrv);
		// multiplyExact throws ArithmeticException instead of wrapping on overflow.
		return Math.multiplyExact(smallestDriveSize, vPhyDrv.size());
	}
}
