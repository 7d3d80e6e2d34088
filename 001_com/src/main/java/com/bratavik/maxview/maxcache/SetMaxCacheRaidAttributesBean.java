/*
 * Backs a wizard page that sets the size, name, write policy, cache line size and initialization
 * of a cache logical device. customNext fills the page when it is entered: it reads the wizard
 * node's RAID object and the choices stored by the RAID level, member drive and cached-logical
 * beans, then derives the largest allowed size from the adapter's Cache array or the chosen
 * drives, the RAID level, the logical device to be cached and, where supported, the cache line
 * size. The change handlers then recompute that limit, convert the size between GB, MB and TB, set
 * help text and Back/Next state on the wizard bean, and clear the visited state of later pages.
 * The tooltip getter stores the minimum and maximum that the two validators later compare the
 * typed size against, so it has to run before them. A static lock shared by all instances is taken
 * with tryLock, and the guarded code runs whether or not the lock was obtained.
 */
package com.bratavik.maxview.maxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterFeatures;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.ibm.sysmgt.raidmgr.wizard.raidcfg.container.NewChunk;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidLevelList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Backing bean of the wizard page that sets the maxCache RAID attributes.
 * @see com.bratavik.maxview.helper.BackingBean
 *
 */
public class SetMaxCacheRaidAttributesBean extends WizBackingBean {

   /**
    * Display-unit code that getFormatter compares with the agent's display-units parameter; when
    * they match, formatted sizes get up to MAX_TERA_FRACTION_DIGITS fraction digits.
    */
   public final static int TERABYTES = 2;

   /**
    * Display-unit code for automatic units; when the agent parameter equals it, getFormatter
    * allows MAX_FRACTION_DIGITS fraction digits. Any other code keeps the locale formatter's
    * default.
    */
   public final static int AUTOBYTES = 3;

   /**
    * Fraction digit limit used only for AUTOBYTES; it affects how the tooltip bounds and the
    * validation check render numbers.
    */
   private static final int MAX_FRACTION_DIGITS = 3;

   /**
    * Fraction digit limit used only for TERABYTES, so small TB values such as a fraction of a
    * gigabyte still show significant digits.
    */
   private static final int MAX_TERA_FRACTION_DIGITS = 5;

   private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

   /**
    * Volume name shown on the page; customNext sets it to "Cache for LD " followed by the ID of
    * the logical device to be cached, and leaves it unchanged when no device is selected.
    */
   private volatile String name;

   /**
    * Size as a display string in the unit held by sizeValStatus; it may contain grouping
    * separators, which getSize strips. customNext and onChangeCacheLine overwrite it with the
    * computed limit, and setValChange rewrites it as a plain Double.toString value after a unit
    * change.
    */
   private volatile String size;

   /**
    * Initialization method chosen on the page; onSkipInitSelect sets it to "None" or to the first
    * entry of initMethods.
    */
   private volatile String initMethodStr;

   /**
    * Candidate initialization methods; customNext replaces this with an empty list every time the
    * page is entered, so onSkipInitSelect falls back to "None" unless setInitMethods fills it
    * again.
    */
   private List<String> initMethods = new ArrayList<String>();

   /**
    * When true, onSkipInitSelect disables the initialization choice and forces "None".
    */
   private boolean skipInit = false;

   private volatile String initPriorityStr;

   /**
    * Capacity computed by customNext from the Cache array's unused space or from the chosen member
    * drives, after level adjustments; onChangeCacheLine reuses the value left here, so customNext
    * must run before it.
    */
   private int sizeInMB;

   private boolean disableInit;

   /**
    * NewChunk wrappers of the chosen drives' largest holes, each given the smallest sector count;
    * written by coerceChunkSizes on every recalculateSize call.
    */
   private Vector finalChunks;

   /**
    * Unit the user picked for the size field: "GB", "MB", or any other value, which the code
    * treats as TB. It is null until customNext sets it to "GB", and the tooltip getter and
    * setValChange call methods on it.
    */
   private volatile String sizeVal;

   /**
    * Unit that the current size and the stored bounds are expressed in; setValChange compares it
    * with sizeVal to pick a conversion and then sets it to sizeVal's unit.
    */
   private volatile String sizeValStatus = null;

   /**
    * Whether the size input is disabled; customNext and onChangeMaxSizeCheck disable it whenever
    * maxSize is ticked.
    */
   private boolean disableSize;

   /**
    * Whether the maximum-size box is ticked; it starts true, and customNext sets it back to true
    * whenever the member, level or cached-logical page reports a change.
    */
   private boolean maxSize = true;

   private boolean disableMaxSize;

   /**
    * Set to true by customNext on the branch for adapters that pass supports(203); it selects the
    * tooltip path that takes the maximum from maxSizeRaidObject and formats bounds with the locale
    * formatter.
    */
   private boolean smartArraySupported;

   /**
    * Write policy string; customNext stores "write-back" in lower case, and the help-text logic
    * compares it with "Write-Back" ignoring case, so the two match.
    */
   private volatile String cachingWritePolicy;

   /**
    * Largest allowed size of the cache volume; onSizeChange and onChangeMaxSizeCheck compare the
    * size string with its display string to set isSizeChanged, and the smart-array tooltip reads
    * its maximum from it.
    */
   private RaidObjectSize maxSizeRaidObject;

   /**
    * True when the entered size differs from the display string of maxSizeRaidObject, as last
    * checked by onSizeChange or onChangeMaxSizeCheck.
    */
   private boolean isSizeChanged = false;

   /**
    * Cache line size in use; getSupportedCacheLineList sets it to the first supported entry or to
    * 0, and maxCacheMaximumSizeBlocks multiplies the cache line count by it, so 0 makes the
    * cache-line limit 0.
    */
   private int cacheLineSize;

   /**
    * Rebuilt from scratch on every getSupportedCacheLineList call; it holds 64, 128 and 256, in
    * that order, for each size the adapter and drive count permit.
    */
   private List<Integer> supportedCacheLineList = new ArrayList<Integer>();

   /**
    * Size limit derived from the cache line count and cacheLineSize, converted with the block
    * size; it is one of the values whose minimum becomes the maximum volume size.
    */
   private int sizeBasedOnCacheLineInMB;

   /**
    * Recomputed from supports(237) on each isCacheLineSupported call, so a value stored through
    * the setter lasts only until the next read.
    */
   private boolean cacheLineSupported;

   /**
    * First array of type "Cache" found by customNext or getSupportedCacheLineList;
    * onChangeCacheLine reads its block size on smart-cache adapters, so one of those scans must
    * have run first.
    */
   private CcodeArray maxacheArray;

   /**
    * Recomputed on every isRenderWarningMessageForRAID5 call; the setter's value lasts only until
    * the next read.
    */
   private boolean renderWarningMessageForRAID5;

   /**
    * Last tooltip built by getMaxCacheLogicalDeviceSizeToolTip; it is returned unchanged when a
    * later build fails or yields a non-finite bound.
    */
   private volatile String maxCacheLogicalDeviceSizeToolTip;

   /**
    * Upper bound in the unit of sizeValStatus, stored by the tooltip getter; validateSizeForSmart
    * and validateSizeTextbox compare the parsed size with it.
    */
   private volatile double maximumSize;

   /**
    * Lower bound in the unit of sizeValStatus, stored together with maximumSize by the tooltip
    * getter and read by both validators.
    */
   private volatile double minimumSize;

   /**
    * One lock shared by every instance of this class. Callers use tryLock, which never waits: if
    * another thread holds it, the guarded code still runs, and finally releases the lock only when
    * it was actually obtained, so unlock is never called by a thread that does not own it.
    */
   private static final Lock LOCK = new ReentrantLock();

   /**
    * Calculate raid object max size.
    */
   private void calculateRaidObjectMaxSize() {
      // Reads the drives chosen on the member page; when that bean is missing, sizeInMB and size
      // keep their previous values.
      final SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean
            .getBackingBean("selectMaxCacheRaidMembersBean");
      if (selectMaxCacheRaidMembersBean != null) {
         final ArrayList<CcodeHardDrive> maxCacheRaidMembers = selectMaxCacheRaidMembersBean.getSelectedDrives();
         // The block size of the first chosen drive stands for all members; get(0) needs at least
         // one chosen drive.
         final long selectedRaidMemberBlockSize = maxCacheRaidMembers.get(0).getBlockSize();
         // Sector total times block size, divided by 1024*1024 in long arithmetic. Example:
         // 2,000,000 sectors of 512 bytes give 1,024,000,000 / 1,048,576 = 976 after integer
         // division. Math.toIntExact throws ArithmeticException when the result does not fit in an
         // int.
         this.sizeInMB = Math.toIntExact((recalculateSize() * selectedRaidMemberBlockSize) / 1048576);
         final RaidObjectSize raidObjectSize = new RaidObjectSize(this.sizeInMB);
         // Display argument 1 is the same one customNext uses for size, so this string is in the
         // unit the page starts with.
         this.size = raidObjectSize.getDisplayString(1);
      } else {
         LOGGER.error("selectMaxCacheRaidMembersBean is null");
      }
   }

   /**
    * Coerce chunk sizes.
    *
    * @param chunks the chunks
    * @return the vector
    */
   private Vector coerceChunkSizes(final Vector chunks) {
      if (chunks == null) {
         LOGGER.trace("chunks is null");
      }
      // Starts at Long.MAX_VALUE so the first chunk always becomes the minimum; with an empty
      // vector it stays there, but no chunk receives it and an empty vector is returned.
      long minSectorCount = Long.MAX_VALUE;
      final Vector newChunks = new Vector();
      for (Enumeration e = chunks.elements(); e.hasMoreElements();) {
         final Chunk chunk = (Chunk) e.nextElement();
         if (chunk.getLongSectorCount() < minSectorCount) {
            minSectorCount = chunk.getLongSectorCount();
         }
         // The smaller sector count is later set on these NewChunk wrappers, not on the Chunk
         // objects from the input vector.
         final NewChunk newChunk = new NewChunk(chunk);
         if (newChunks.add(newChunk)) {
            LOGGER.trace("Added the element");
         }
      }
      // A second pass is needed because the minimum is only known after every chunk has been seen.
      // Example: holes of 1000, 800 and 900 sectors each get a temporary count of 800.
      for (Enumeration e = newChunks.elements(); e.hasMoreElements();) {
         final NewChunk chunk = (NewChunk) e.nextElement();
         chunk.setTemporarySectorCount(minSectorCount);
      }
      // Stores the same vector that is returned, so finalChunks always reflects the most recent
      // recalculateSize call.
      setFinalChunks(newChunks);
      return newChunks;
   }

   /**
    * {@inheritDoc}.
    */
   @Override
   public void customNext() {
      // tryLock returns at once; the page setup below runs even when the lock is held elsewhere,
      // and only an acquired lock is released in finally.
      final boolean isLocked = LOCK.tryLock();
      if (isLocked) {
         LOGGER.trace("Lock acquired");
      }
      try {
         // Marks this page visited and changed before any computation, so both flags are set even
         // when a later step returns early or throws.
         setVisited(true);
         setChanged(true);
         this.initMethods = new ArrayList<>();
         final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
         if (wizardBean != null) {
            CcodeLogicalDrive ccodeLogicalDrive = null;
            // The node's RAID object decides where the adapter comes from: a logical drive or
            // array gives its adapter, an adapter node is used directly, and any other type leaves
            // adapter null so no size is computed.
            final Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
            CcodeAdapter adapter = null;
            CcodeArray ccodeArray = null;
            DecimalFormat format = (DecimalFormat) getFormatter();
            DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
            format.setDecimalFormatSymbols(symbols);
            // Passes the locale's decimal separator to the page's decimalSeperator script
            // function, so the browser side knows which separator the server's parser expects.
            char decimalSeperator = symbols.getDecimalSeparator();
            PrimeFaces.current().executeScript("decimalSeperator('" + decimalSeperator + "')");
            if (raidObject instanceof CcodeLogicalDrive) {
               ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
               adapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
            } else if (raidObject instanceof CcodeAdapter) {
               adapter = (CcodeAdapter) raidObject;
            } else if (raidObject instanceof CcodeArray) {
               ccodeArray = (CcodeArray) raidObject;
               adapter = (CcodeAdapter) ccodeArray.getAdapter();
            }
            final SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean
                  .getBackingBean("selectMaxCacheRaidLevelBean");
            // The level picked on the earlier page drives the capacity formulas and the supported
            // cache lines; without it the method returns before size, sizeVal and sizeValStatus
            // are set.
            final RaidLevelList raidLevelList = selectMaxCacheRaidLevelBean.getSelectedLevel();
            if (raidLevelList == null) {
               LOGGER.info("raidLevelList is null");
               return;
            }
            final int raidLevel = raidLevelList.getRaidLevel();
            // Only adapters passing supports(203) get a computed size; for others size keeps its
            // previous value and only the unit and max-size handling below run.
            if ((adapter != null) && adapter.supports(203)) {
               // Called for its side effect: it sets cacheLineSize to the smallest supported size,
               // or 0 when no size is supported, before the limits below use it.
               getSupportedCacheLineList();
               // The device to be cached is the node itself when the node is a logical drive,
               // otherwise the one picked on the cached-logical page; it bounds the cache size and
               // names the volume.
               LogicalDrive selectedLogicalDevice = null;
               // Stays 0.0 when no logical device is selected, which makes selectedLogicalSize
               // zero.
               Double megaBytes = 0.0;
               if (raidObject instanceof CcodeLogicalDrive) {
                  selectedLogicalDevice = ccodeLogicalDrive;
               } else {
                  final SelectMaxCachedLogicalBean selectMaxCachedLogicalBean = (SelectMaxCachedLogicalBean) BackingBean
                        .getBackingBean("selectMaxCachedLogicalBean");
                  selectedLogicalDevice = selectMaxCachedLogicalBean.getSelectedLogicalDevice();
               }
               // Switches the tooltip to the smart-array path, which takes its maximum from
               // maxSizeRaidObject and builds its minimum from 16384.
               setSmartArraySupported(true);
               if (selectedLogicalDevice != null) {
                  this.name = "Cache for LD " + selectedLogicalDevice.getID();
               }
               setDisableSize(false);
               setDisableMaxSize(false);
               setCachingWritePolicy("Write-Back".toLowerCase());
               CcodeArray cacheArray = null;
               // The adapter's unused cache space divided by 1024*1024; the branches below compare
               // it with gigabyte values and multiply it by 1024 before building a RaidObjectSize
               // from it.
               final double maxCacheUnusedSizeInGB = adapter.getMaxCacheUnusedSize() / 1048576.0;
               // Adapters with a smart cache size the volume from the existing Cache array's
               // unused space; otherwise the size comes from the member drives picked on the
               // earlier page.
               if (adapter.hasSmartCache()) {
                  for (Enumeration e1 = adapter.getArraysContainer().enumerateChildren(); e1
                        .hasMoreElements();) {
                     final SmartArray array = (SmartArray) e1.nextElement();
                     if (array instanceof CcodeArray) {
                        final CcodeArray ccodearray = (CcodeArray) array;
                        // Takes the first array whose type is "Cache", ignoring case; when none
                        // exists cacheArray stays null and this branch computes no size.
                        if (ccodearray.getArrayType().equalsIgnoreCase("Cache")) {
                           cacheArray = ccodearray;
                           setMaxacheArray(ccodearray);
                           break;
                        }
                     }
                  }
                  int blockSize = 0;
                  if (cacheArray != null) {
                     // The unused space arrives as text; a non-numeric value throws
                     // NumberFormatException, which the catch at the end logs, leaving later
                     // fields as they were.
                     double unUsedSpace = Double.parseDouble(cacheArray.getUnUsedSpace());
                     final int numberOfDrives = cacheArray.getPhysicalDeviceCollection(null)
                           .size();
                     // Adjusts the raw unused space for redundancy by RAID level value. Example
                     // with 4 drives and 400 unused: level 1 gives 200, level 5 gives 400/4*3 =
                     // 300, level 110 gives 400/4*2 = 200, other levels keep 400. A non-finite
                     // value leaves sizeInMB at its previous value.
                     if (!(Double.isInfinite(unUsedSpace) || Double.isNaN(unUsedSpace))) {
                        switch (raidLevel) {
                        case 1:
                           unUsedSpace = unUsedSpace / 2;
                           break;
                        case 5:
                           unUsedSpace = (unUsedSpace / numberOfDrives) * (numberOfDrives - 1);
                           break;
                        case 110:
                           unUsedSpace = (unUsedSpace / numberOfDrives) * (numberOfDrives - 2);
                           break;
                        default:
                           break;
                        }
                        blockSize = Integer.parseInt(cacheArray.getBlockSize());
                        // Divides by 1024 twice and multiplies by the array's block size,
                        // truncating to int. Example: 4,194,304 with block size 512 gives 4 * 512
                        // = 2048.
                        this.sizeInMB = (int) ((unUsedSpace / 1024.0) / 1024.0 * blockSize);
                        if ((this.sizeInMB <= Integer.MIN_VALUE) || (this.sizeInMB >= Integer.MAX_VALUE)) {
                           throw new ArithmeticException("Integer value overflow");
                        }
                     }
                     // Built from sizeInMB after the level adjustment; the fallback branch
                     // compares it in gigabytes with the logical device and the unused cache
                     // space.
                     final RaidObjectSize cacheArraySize = new RaidObjectSize(this.sizeInMB);
                     RaidObjectSize selectedLogicalSize = null;
                     if (selectedLogicalDevice != null) {
                        megaBytes = selectedLogicalDevice.getDataSpaceSizeObject().getMegaBytes();
                     }
                     selectedLogicalSize = new RaidObjectSize(megaBytes.doubleValue());
                     // With supports(237) the cache line size also limits the volume. The SSD
                     // caching version picks the helper's algorithm argument: 0 for version 1, 1
                     // otherwise. A version string that is not a decimal integer throws
                     // NumberFormatException and ends the method.
                     if (adapter.supports(237)) {
                        if (Integer.parseInt(adapter.getSsdCachingVersion()) == 1) {
                           final long sizeBasedOnCacheLineInBlocks = maxCacheMaximumSizeBlocks(0,
                                 getCacheLineSize());
                           // Block count divided by 1024 twice, times the block size, in long
                           // arithmetic; converting through a string makes Integer.parseInt throw
                           // NumberFormatException when the value exceeds the int range.
                           this.sizeBasedOnCacheLineInMB = Integer
                                 .parseInt(String.valueOf((sizeBasedOnCacheLineInBlocks / 1024) / 1024 * blockSize));
                        } else {
                           final long sizeBasedOnCacheLine = maxCacheMaximumSizeBlocks(1, getCacheLineSize());
                           this.sizeBasedOnCacheLineInMB = Integer
                                 .parseInt(String.valueOf((sizeBasedOnCacheLine / 1024) / 1024 * blockSize));
                        }
                        // Without a selected logical device the comparison falls back to the array
                        // capacity alone, so the device's size does not constrain the limit.
                        double minimumOfCacheArrayAndLogicalDataSpace;
                        if (selectedLogicalDevice != null) {
                           minimumOfCacheArrayAndLogicalDataSpace = Math.min(this.sizeInMB,
                                 selectedLogicalDevice.getDataSpaceSizeObject().getMegaBytes());
                        } else {
                           LOGGER.error("assigning sizeInMB for minimumOfCacheArrayAndLogicalDataSpace due to selectedLogicalDevice is null");
                           minimumOfCacheArrayAndLogicalDataSpace = this.sizeInMB;
                        }
                        // The limit is the smallest of the array capacity, the device's data space
                        // and the cache-line limit. Example: 2048, 5000 and 1500 give 1500, which
                        // becomes both the shown size and maxSizeRaidObject.
                        final double maxVolumeSizeInMB = Math.min(minimumOfCacheArrayAndLogicalDataSpace,
                              this.sizeBasedOnCacheLineInMB);
                        this.size = new RaidObjectSize(maxVolumeSizeInMB)
                              .getDisplayString(1);
                        this.maxSizeRaidObject = new RaidObjectSize(maxVolumeSizeInMB);
                     } else {
                        // Without cache line support, size is set only when sizeInMB exceeds
                        // 16384; otherwise size and maxSizeRaidObject keep the values from an
                        // earlier pass.
                        if (this.sizeInMB > 16384) {
                           if (selectedLogicalDevice != null) {
                              megaBytes = selectedLogicalDevice.getDataSpaceSizeObject().getMegaBytes();
                           }
                           selectedLogicalSize = new RaidObjectSize(megaBytes.doubleValue());
                           // Takes the smaller of logical device and array by gigabytes, then caps
                           // it. Above 1024 GB the cap is MaxViewConstants.BYTES_PER_MEGABYTE if
                           // the unused space also exceeds 1024 GB, else the unused space times
                           // 1024; at or below 1024 GB the smaller of that size and the unused
                           // space wins. Example: device 500 GB, array 800 GB, unused 300 GB gives
                           // 300 * 1024 = 307200 passed to RaidObjectSize.
                           if (selectedLogicalSize.getGigaBytes() < cacheArraySize.getGigaBytes()) {
                              if (selectedLogicalSize.getGigaBytes() > 1024) {
                                 if (maxCacheUnusedSizeInGB > 1024) {
                                    this.size = new RaidObjectSize(MaxViewConstants.BYTES_PER_MEGABYTE)
                                          .getDisplayString(1);
                                    this.maxSizeRaidObject = new RaidObjectSize(MaxViewConstants.BYTES_PER_MEGABYTE);
                                 } else {
                                    this.size = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024)
                                          .getDisplayString(1);
                                    this.maxSizeRaidObject = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024);
                                 }
                              } else {
                                 if (maxCacheUnusedSizeInGB > selectedLogicalSize.getGigaBytes()) {
                                    this.size = selectedLogicalSize.getDisplayString(1);
                                    this.maxSizeRaidObject = selectedLogicalSize;
                                 } else {
                                    this.size = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024)
                                          .getDisplayString(1);
                                    this.maxSizeRaidObject = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024);
                                 }
                              }
                           } else {
                              // Same capping, applied to the array when the logical device is at
                              // least as large as it.
                              if (cacheArraySize.getGigaBytes() > 1024) {
                                 if (maxCacheUnusedSizeInGB > 1024) {
                                    this.size = new RaidObjectSize(MaxViewConstants.BYTES_PER_MEGABYTE)
                                          .getDisplayString(1);
                                    this.maxSizeRaidObject = new RaidObjectSize(MaxViewConstants.BYTES_PER_MEGABYTE);
                                 } else {
                                    this.size = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024)
                                          .getDisplayString(1);
                                    this.maxSizeRaidObject = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024);
                                 }
                              } else {
                                 if (maxCacheUnusedSizeInGB > cacheArraySize.getGigaBytes()) {
                                    this.size = cacheArraySize.getDisplayString(1);
                                    this.maxSizeRaidObject = cacheArraySize;
                                 } else {
                                    this.size = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024)
                                          .getDisplayString(1);
                                    this.maxSizeRaidObject = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024);
                                 }
                              }
                           }
                        }
                     }
                  }
               } else {
                  // Without a smart cache the volume is sized from the drives picked on the member
                  // page; get(0) needs at least one, otherwise IndexOutOfBoundsException is caught
                  // and logged at the end.
                  final SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean
                        .getBackingBean("selectMaxCacheRaidMembersBean");
                  final ArrayList<CcodeHardDrive> maxCacheRaidMembers = selectMaxCacheRaidMembersBean
                        .getSelectedDrives();
                  final long selectedRaidMemberBlockSize = maxCacheRaidMembers.get(0)
                        .getBlockSize();
                  // Sector total times the first drive's block size, divided by 1024*1024 in long
                  // arithmetic; converting through a string makes parseInt throw
                  // NumberFormatException above the int range.
                  this.sizeInMB = Integer
                        .parseInt(
                              String.valueOf((recalculateSize() * selectedRaidMemberBlockSize) / 1048576));

                  // Added for smart cache we reserve few LBAs for header. so subtract the
                  // reserved space
                  switch (raidLevel) {
                  case 0:
                     // Example: level 0 with 3 members subtracts 3*32 = 96; levels 1 and 5 with 3
                     // members subtract (3-1)*32 = 64; level 110 with 4 members subtracts (4-2)*32
                     // = 64; other levels subtract nothing.
                     this.sizeInMB = this.sizeInMB - (maxCacheRaidMembers.size() * 32);
                     break;
                  case 1:
                     this.sizeInMB = this.sizeInMB - ((maxCacheRaidMembers.size() - 1) * 32);
                     break;
                  case 5:
                     this.sizeInMB = this.sizeInMB - ((maxCacheRaidMembers.size() - 1) * 32);
                     break;
                  case 110:
                     this.sizeInMB = this.sizeInMB - ((maxCacheRaidMembers.size() - 2) * 32);
                     break;
                  default:
                     break;
                  }

                  // Capacity after the reservation; compared with the logical device below when
                  // cache lines are not supported.
                  final RaidObjectSize cacheArraySize = new RaidObjectSize(this.sizeInMB);

                  if (selectedLogicalDevice != null) {
                     megaBytes = selectedLogicalDevice.getDataSpaceSizeObject().getMegaBytes();
                  }
                  // Zero when no logical device is selected, which sends the comparison below into
                  // the branch for the array.
                  final RaidObjectSize selectedLogicalSize = new RaidObjectSize(megaBytes.doubleValue());
                  if (adapter.supports(237)) {
                     if (Integer.parseInt(adapter.getSsdCachingVersion()) == 1) {
                        final long sizeBasedOnCacheLineInBlocks = maxCacheMaximumSizeBlocks(0, getCacheLineSize());
                        this.sizeBasedOnCacheLineInMB = Integer
                              .parseInt(String.valueOf((sizeBasedOnCacheLineInBlocks / 1024) / 1024
                                    * selectedRaidMemberBlockSize));
                     } else {
                        final long sizeBasedOnCacheLine = maxCacheMaximumSizeBlocks(1, getCacheLineSize());
                        this.sizeBasedOnCacheLineInMB = Integer
                              .parseInt(String.valueOf((sizeBasedOnCacheLine / 1024) / 1024
                                    * selectedRaidMemberBlockSize));
                     }
                     // Smallest of the cache-line limit, the member capacity and the device's data
                     // space; with no selected logical device megaBytes is 0.0, so the limit
                     // becomes 0.
                     final double minimumOfCacheArrayAndLogicalDataSpace = Math.min(this.sizeBasedOnCacheLineInMB,
                           this.sizeInMB);
                     final double maxVolumeSizeInMB = Math.min(minimumOfCacheArrayAndLogicalDataSpace,
                           megaBytes.doubleValue());
                     this.size = new RaidObjectSize(maxVolumeSizeInMB)
                           .getDisplayString(1);
                     this.maxSizeRaidObject = new RaidObjectSize(maxVolumeSizeInMB);
                  } else if (selectedLogicalSize.getGigaBytes() < cacheArraySize.getGigaBytes()) {
                     if (selectedLogicalSize.getGigaBytes() > 1024) {

                        if (maxCacheUnusedSizeInGB > 1024) {
                           this.size = new RaidObjectSize(MaxViewConstants.BYTES_PER_MEGABYTE)
                                 .getDisplayString(1);
                           this.maxSizeRaidObject = new RaidObjectSize(MaxViewConstants.BYTES_PER_MEGABYTE);
                        } else {
                           this.size = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024)
                                 .getDisplayString(1);
                           this.maxSizeRaidObject = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024);
                        }
                     } else {
                        if (maxCacheUnusedSizeInGB > selectedLogicalSize.getGigaBytes()) {
                           this.size = selectedLogicalSize.getDisplayString(1);
                           this.maxSizeRaidObject = selectedLogicalSize;
                        } else {
                           this.size = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024)
                                 .getDisplayString(1);
                           this.maxSizeRaidObject = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024);
                        }
                     }
                  } else {
                     if (cacheArraySize.getGigaBytes() > 1024) {
                        if (maxCacheUnusedSizeInGB > 1024) {
                           this.size = new RaidObjectSize(MaxViewConstants.BYTES_PER_MEGABYTE)
                                 .getDisplayString(1);
                           this.maxSizeRaidObject = new RaidObjectSize(MaxViewConstants.BYTES_PER_MEGABYTE);
                        } else {
                           this.size = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024)
                                 .getDisplayString(1);
                           this.maxSizeRaidObject = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024);
                        }
                     } else {
                        if (maxCacheUnusedSizeInGB > cacheArraySize.getGigaBytes()) {
                           this.size = cacheArraySize.getDisplayString(1);
                           this.maxSizeRaidObject = cacheArraySize;
                        } else {
                           this.size = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024)
                                 .getDisplayString(1);
                           this.maxSizeRaidObject = new RaidObjectSize(maxCacheUnusedSizeInGB * 1024);
                        }
                     }
                  }
                  // Both size controls are enabled here; the maxSize check below can disable the
                  // size field again.
                  setDisableSize(false);
                  setDisableMaxSize(false);
               }
            }

            // Each entry to the page resets both the chosen unit and the unit of the stored values
            // to GB, matching display argument 1 used for size above.
            this.sizeVal = "GB";
            this.sizeValStatus = "GB";

            final SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean
                  .getBackingBean("selectMaxCacheRaidMembersBean");
            final SelectMaxCachedLogicalBean selectMaxCachedLogicalBean = (SelectMaxCachedLogicalBean) BackingBean
                  .getBackingBean("selectMaxCachedLogicalBean");
            // When any of the three earlier pages reports a change, the max-size box is ticked
            // again so the newly computed limit is what the page shows.
            if (selectMaxCacheRaidMembersBean.isChanged() || selectMaxCacheRaidLevelBean.isChanged()
                  || selectMaxCachedLogicalBean.isChanged()) {
               setMaxSize(true);
            }

            // Whenever the limit is in use the size field is locked, so the shown size stays equal
            // to the limit.
            if (isMaxSize()) {
               setDisableSize(true);
            }
            // Passes the size string to the page's getSizeForMaxCache script, embedded in single
            // quotes.
            PrimeFaces.current().executeScript("getSizeForMaxCache('" + this.size + "')");
         } else {
            LOGGER.error("wizardBean is null");
         }
      } catch (NumberFormatException | NoSuchElementException | IndexOutOfBoundsException e) {
         LOGGER.error(e);
      } finally {
         if (isLocked) {
            LOCK.unlock();
         }
      }
   }

   /**
    * Getadapter.
    *
    * @return the ccode adapter
    */
   private CcodeAdapter getadapter() {
      // Resolves the adapter the same way customNext does; returns null for a missing wizard bean
      // or a node type other than adapter, logical drive or array.
      CcodeAdapter adapter = null;
      final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
      if (wizardBean != null) {
         final Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
         if (raidObject instanceof CcodeAdapter) {
            adapter = (CcodeAdapter) raidObject;
         } else if (raidObject instanceof CcodeLogicalDrive) {
            final CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) raidObject;
            adapter = (CcodeAdapter) logicalDrive.getAdapter();
         } else if (raidObject instanceof CcodeArray) {
            final CcodeArray ccodeArray = (CcodeArray) raidObject;
            adapter = (CcodeAdapter) ccodeArray.getAdapter();
         }
      } else {
         LOGGER.error("wizardBean is null");
      }
      return adapter;
   }

   /**
    * Getter method for the cacheLineSize variable.
    *
    * @return the cache line size
    */
   public int getCacheLineSize() {
      return this.cacheLineSize;
   }

   /**
    * Getter method for the cachingWritePolicy variable.
    *
    * @return the caching write policy
    */
   public String getCachingWritePolicy() {
      return this.cachingWritePolicy;
   }

   /**
    * Getter method for the finalChunks variable.
    *
    * @return the final chunks
    */
   public Vector getFinalChunks() {
      // Vector.clone makes a shallow copy: adding or removing entries does not touch finalChunks,
      // but the chunk objects are shared. A null field yields a new empty vector.
      return this.finalChunks == null ? new Vector() : (Vector) this.finalChunks.clone();
   }

   /**
    * Returns the formatter.
    *
    * @return the number formatter
    */
   public NumberFormat getFormatter() {
      // Same non-blocking lock pattern as customNext; the formatter is built whether or not the
      // lock was obtained.
      final boolean isLocked = LOCK.tryLock();
      if (isLocked) {
         LOGGER.trace("Lock acquired");
      }
      try {
         // A fresh default-locale formatter on each call; callers cast it to DecimalFormat to read
         // separators, and the tooltip getter and onSizeChange catch a ClassCastException from
         // that cast.
         final NumberFormat formatter = NumberFormat.getNumberInstance();
         // AUTOBYTES allows 3 fraction digits and TERABYTES 5; any other setting keeps the locale
         // default. Example: with AUTOBYTES, 1.23456 formats as 1.235.
         if (JCRMUtil.getAgentParameters().getDisplayUnits() == AUTOBYTES) {
            formatter.setMaximumFractionDigits(MAX_FRACTION_DIGITS);
         } else if (JCRMUtil.getAgentParameters().getDisplayUnits() == TERABYTES) {
            formatter.setMaximumFractionDigits(MAX_TERA_FRACTION_DIGITS);
         }
         return formatter;
      } finally {
         if (isLocked) {
            LOCK.unlock();
         }
      }
   }

   /**
    * Returns the list of initMethods.
    *
    * @return the init methods
    */
   public List<String> getInitMethods() {
      return this.initMethods;
   }

   /**
    * Returns the string representation of the InitMethod which should be performed for the logical drive.
    *
    * @return the str
    */
   public String getInitMethodStr() {
      return this.initMethodStr;
   }

   /**
    * Returns the string representation of the priority of initialization.
    *
    * @return the str
    */
   public String getInitPriorityStr() {
      return this.initPriorityStr;
   }

   /**
    * Getter method for logicalDeviceToBeCached.
    *
    * @return the logicalDeviceToBeCached
    */
   private CcodeLogicalDrive getLogicalDeviceToBeCached() {
      // An adapter or array node takes the device picked on the cached-logical page; a
      // logical-drive node is itself the device. Returns null when the wizard bean, the picking
      // bean or a pick is missing, or for other node types.
      CcodeLogicalDrive ccodeLogicalDrive = null;
      final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
      if (wizardBean != null) {
         final Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
         if (raidObject instanceof CcodeAdapter) {
            final SelectMaxCachedLogicalBean selectMaxCachedLogicalBean = (SelectMaxCachedLogicalBean) BackingBean
                  .getBackingBean("selectMaxCachedLogicalBean");
            if (selectMaxCachedLogicalBean != null) {
               ccodeLogicalDrive = selectMaxCachedLogicalBean.getSelectedLogicalDevice();
            } else {
               LOGGER.error("selectMaxCachedLogicalBean is null");
            }
         } else if (raidObject instanceof CcodeLogicalDrive) {
            ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
         } else if (raidObject instanceof CcodeArray) {
            final SelectMaxCachedLogicalBean selectMaxCachedLogicalBean = (SelectMaxCachedLogicalBean) BackingBean
                  .getBackingBean("selectMaxCachedLogicalBean");
            if (selectMaxCachedLogicalBean != null) {
               ccodeLogicalDrive = selectMaxCachedLogicalBean.getSelectedLogicalDevice();
            }
         }
      } else {
         LOGGER.error("wizardBean is null");
      }
      return ccodeLogicalDrive;
   }

   /**
    * Getter method for the maxacheArray Variable.
    *
    * @return the maxache array
    */
   public CcodeArray getMaxacheArray() {
      return this.maxacheArray;
   }

   /**
    * Getter method for the maxCacheLogicalDeviceSizeToolTip Variable.
    *
    * @return the max cache logical device size tool tip
    */
   public String getMaxCacheLogicalDeviceSizeToolTip() {
      try {
         // Reads the localized leading text; a missing key throws MissingResourceException, which
         // is logged, and the previous tooltip is returned.
         final String sizeToolTip = MaxviewUtil.getMsgNls().getString("CreateLogicalSizeToolTip");
         String maxLogicalSize;
         String minLogicalSize;
         // Smart-array path: maximum from maxSizeRaidObject, minimum from 16384 passed to
         // RaidObjectSize. Otherwise the maximum is recomputed from the member drives as in
         // calculateRaidObjectMaxSize, which also overwrites sizeInMB, and the minimum is built
         // from 20.
         if (isSmartArraySupported()) {
            maxLogicalSize = getMaxSizeRaidObject().getDisplayString(1);
            final int minLogicalSizeInMB = 16384;
            final RaidObjectSize minRaidObjectSize = new RaidObjectSize(minLogicalSizeInMB);
            minLogicalSize = minRaidObjectSize.getDisplayString(1);
         } else {
            final SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean
                  .getBackingBean("selectMaxCacheRaidMembersBean");
            if (selectMaxCacheRaidMembersBean == null) {
               LOGGER.error("selectMaxCacheRaidMembersBean is null");
               return this.maxCacheLogicalDeviceSizeToolTip;
            }
            final ArrayList<CcodeHardDrive> maxCacheRaidMembers = selectMaxCacheRaidMembersBean.getSelectedDrives();
            // get(0) needs at least one chosen drive; an empty selection throws
            // IndexOutOfBoundsException, caught below.
            final long selectedRaidMemberBlockSize = maxCacheRaidMembers.get(0).getBlockSize();
            this.sizeInMB = Math.toIntExact((recalculateSize() * selectedRaidMemberBlockSize) / 1048576);
            final RaidObjectSize raidObjectSize = new RaidObjectSize(this.sizeInMB);
            maxLogicalSize = raidObjectSize.getDisplayString(1);
            final RaidObjectSize minRaidObjectSize = new RaidObjectSize(20);
            minLogicalSize = minRaidObjectSize.getDisplayString(1);
         }
         double newMaxSize = 0;
         double newMinSize = 0;
         final DecimalFormat df = (DecimalFormat) getFormatter();
         final DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
         final char seperator = symbols.getGroupingSeparator();
         final String groupDelimiter = Character.toString(seperator);
         // DecimalFormat.parse reads the leading number of each display string and ignores
         // trailing text. Strings with grouping separators are parsed straight to doubles; others
         // go through Number.toString and Double.parseDouble, which yields the same value.
         // Example: "1,500" with a comma grouping separator parses to 1500.0.
         if (maxLogicalSize.contains(groupDelimiter) || minLogicalSize.contains(groupDelimiter)) {
            newMaxSize = df.parse(maxLogicalSize).doubleValue();
            newMinSize = df.parse(minLogicalSize).doubleValue();
         } else {
            maxLogicalSize = df.parse(maxLogicalSize).toString();
            minLogicalSize = df.parse(minLogicalSize).toString();
            newMaxSize = Double.parseDouble(maxLogicalSize);
            newMinSize = Double.parseDouble(minLogicalSize);
         }

         // A non-finite bound keeps the previous tooltip and leaves maximumSize and minimumSize
         // unchanged.
         if ((Double.isInfinite(newMaxSize) || Double.isNaN(newMaxSize))
               || (Double.isInfinite(newMinSize) || Double.isNaN(newMinSize))) {
            return this.maxCacheLogicalDeviceSizeToolTip;
         }

         // The parsed bounds are treated as gigabytes and converted to sizeVal's unit: "GB" keeps
         // them, "MB" multiplies by 1024, anything else divides by 1024 for TB. Example: a 2 GB
         // maximum becomes 2048 MB or 0.001953125 TB. The results become the validators' bounds,
         // and sizeValStatus records the unit.
         if (this.sizeVal.equalsIgnoreCase("GB")) {
            maxLogicalSize = Double.toString(newMaxSize);
            minLogicalSize = Double.toString(newMinSize);
            this.sizeValStatus = "GB";
            this.maximumSize = newMaxSize;
            this.minimumSize = newMinSize;
         } else if (this.sizeVal.equalsIgnoreCase("MB")) {
            newMaxSize = newMaxSize * 1024;
            newMinSize = newMinSize * 1024;
            maxLogicalSize = Double.toString(newMaxSize);
            minLogicalSize = Double.toString(newMinSize);
            this.sizeValStatus = "MB";
            this.maximumSize = newMaxSize;
            this.minimumSize = newMinSize;
         } else {
            newMaxSize = newMaxSize / 1024;
            newMinSize = newMinSize / 1024;
            minLogicalSize = Double.toString(newMinSize);
            maxLogicalSize = Double.toString(newMaxSize);
            this.sizeValStatus = "TB";
            this.maximumSize = newMaxSize;
            this.minimumSize = newMinSize;
         }

         // Locale-formatted bounds honouring the formatter's fraction digits; only the smart-array
         // tooltip uses them, while the other path shows Double.toString values such as 2048.0.
         final String maxStringToolTip = df.format(newMaxSize);
         final String minStringToolTip = df.format(newMinSize);

         // The tooltip reads: text, minimum, unit, "to", maximum, unit, separated by spaces, for
         // example "<text> 16 GB to 1,500 GB". The setter runs under the shared lock whether or
         // not it was obtained.
         if (isSmartArraySupported()) {
            final boolean isLocked = LOCK.tryLock();
            if (isLocked) {
               LOGGER.trace("Lock acquired");
            }
            try {
               setMaxCacheLogicalDeviceSizeToolTip(sizeToolTip + " " + minStringToolTip + " "
                     + this.sizeValStatus + " to " + maxStringToolTip + " " + this.sizeValStatus);
            } finally {
               if (isLocked) {
                  LOCK.unlock();
               }
            }
         } else {
            final boolean isLocked = LOCK.tryLock();
            if (isLocked) {
               LOGGER.trace("Lock acquired");
            }
            try {
               setMaxCacheLogicalDeviceSizeToolTip(sizeToolTip + " " + minLogicalSize + " "
                     + this.sizeValStatus + " to " + maxLogicalSize + " " + this.sizeValStatus);
            } finally {
               if (isLocked) {
                  LOCK.unlock();
               }
            }
         }
      } catch (MissingResourceException | ParseException | ArithmeticException | IndexOutOfBoundsException
            | ClassCastException e) {
         LOGGER.error(e);
      }
      return this.maxCacheLogicalDeviceSizeToolTip;
   }

   /**
    * Getter method for the maximumSize variable.
    *
    * @return the maximum size
    */
   public double getMaximumSize() {
      return this.maximumSize;
   }

   /**
    * Getter method for the maxSizeRaidObject variable.
    *
    * @return the max size raid object
    */
   public RaidObjectSize getMaxSizeRaidObject() {
      // Returns a new RaidObjectSize built from the stored one, not the field itself.
      return new RaidObjectSize(this.maxSizeRaidObject);
   }

   /**
    * Getter method for the minimumSize variable.
    *
    * @return the minimum size
    */
   public double getMinimumSize() {
      return this.minimumSize;
   }

   /**
    * Getter method for the name variable.
    *
    * @return the name
    */
   public String getName() {
      return this.name;
   }

   /**
    * Returns the size field.
    *
    * @return the size field
    */
   public String getSize() {
      // Strips the locale grouping separator so the value can be parsed and compared. A comma
      // serves as the regex directly; any other separator is escaped with a backslash because
      // characters such as '.' are regex metacharacters. Example: "1,024.5" gives "1024.5"; with
      // '.' grouping, "1.024,5" gives "1024,5".
      final DecimalFormat format = (DecimalFormat) getFormatter();
      final DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
      final char seperator = symbols.getGroupingSeparator();
      final String groupDelimiter = Character.toString(seperator);
      if (groupDelimiter.equalsIgnoreCase(",")) {
         return this.size.replaceAll(groupDelimiter, "");
      } else {
         return this.size.replaceAll("\\" + groupDelimiter, "");
      }
   }

   /**
    * Getter method for the sizeInMB variable.
    *
    * @return the size in megabytes
    */
   public int getSizeInMB() {
      return this.sizeInMB;
   }

   /**
    * Getter method for the sizeVal variable.
    *
    * @return the size val
    */
   public String getSizeVal() {
      return this.sizeVal;
   }

   /**
    * Getter method for the SubArrayCount variable.
    *
    * @return the sub array count
    */
   public int getSubArrayCount() {

      int subArrayCount = 1;
      final SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean
            .getBackingBean("selectMaxCacheRaidLevelBean");
      if ((selectMaxCacheRaidLevelBean != null) && (selectMaxCacheRaidLevelBean.getSelectedLevel() != null)) {
         // Levels 19, 110, 150 and 160 count as two sub-arrays and every other level as one; a
         // missing bean or level also yields 1. recalculateSize passes this count to
         // RaidLevel.calculateMaxDataSize.
         switch (selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel()) {
         case 19:
         case 110:
         case 150:
         case 160:
            subArrayCount = 2;
            break;
         default:
            subArrayCount = 1;
            break;
         }
      } else {
         LOGGER.error("selectMaxCacheRaidLevelBean is null");
      }

      return subArrayCount;
   }

   /**
    * Getter method for the supportedCacheLineList variable.
    *
    * @return the supported cache line list
    */
   public List<Integer> getSupportedCacheLineList() {

      // Rebuilt on every call, including reads from the page, and each call ends by setting
      // cacheLineSize to the smallest supported size.
      this.supportedCacheLineList = new ArrayList<Integer>();
      int raidLevel;
      int selectedNoOfDrives = 0;
      final SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean
            .getBackingBean("selectMaxCacheRaidLevelBean");
      if ((selectMaxCacheRaidLevelBean != null) && (selectMaxCacheRaidLevelBean.getSelectedLevel() != null)) {
         raidLevel = selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel();
      } else {
         // Without a selected level the empty list is returned before cacheLineSize is touched.
         LOGGER.error("selectMaxCacheRaidLevelBean is null");
         return this.supportedCacheLineList;
      }
      final CcodeAdapter adapter = getadapter();
      CcodeArray cacheArray = null;
      RaidObjectSize logicalSizeObject = null;
      // The device's data space decides whether 64 is allowed: a size displayed in TB must be at
      // most 256 TB, and with no device at all 64 is left out.
      final CcodeLogicalDrive logicalDriveToBeCached = getLogicalDeviceToBeCached();
      if (logicalDriveToBeCached != null) {
         logicalSizeObject = logicalDriveToBeCached.getDataSpaceSizeObject();
      }

      if (adapter != null) {
         // The drive count comes from the existing Cache array on smart-cache adapters and from
         // the member page otherwise; the rules for adding sizes are the same in both branches.
         if (adapter.hasSmartCache()) {
            for (Enumeration e1 = adapter.getArraysContainer().enumerateChildren(); e1.hasMoreElements();) {
               final SmartArray array = (SmartArray) e1.nextElement();
               if (array instanceof CcodeArray) {
                  final CcodeArray ccodearray = (CcodeArray) array;
                  if (ccodearray.getArrayType().equalsIgnoreCase("Cache")) {
                     cacheArray = ccodearray;
                     setMaxacheArray(ccodearray);
                     break;
                  }
               }
            }
            if (cacheArray != null) {
               selectedNoOfDrives = cacheArray.getPhysicalDeviceCollection(null).size();
               // For RAID level 5 a size qualifies only when size / (drives - 1), in integer
               // division, is a multiple of 8. Example: 3 drives give 64/2 = 32, 128/2 = 64 and
               // 256/2 = 128, so all three qualify; 4 drives give 21, 42 and 85, so none do and
               // the list stays empty.
               if (raidLevel == 5) {
                  if (adapter.supports(238)) {
                     if (((64 / (selectedNoOfDrives - 1)) % 8 == 0) && (logicalSizeObject != null)) {
                        if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
                           if ((logicalSizeObject.getTeraBytes() <= 256)
                                 && this.supportedCacheLineList.add(Integer.valueOf(64))) {
                              LOGGER.trace("Added the element");
                           }
                        } else if (this.supportedCacheLineList.add(Integer.valueOf(64))) {
                           LOGGER.trace("Added the element");
                        }
                     }
                  }
                  if (adapter.supports(239)) {
                     if (((128 / (selectedNoOfDrives - 1)) % 8 == 0)
                           && this.supportedCacheLineList.add(Integer.valueOf(128))) {
                        LOGGER.trace("Added the element");
                     }
                  }
                  if (adapter.supports(240)) {
                     if (((256 / (selectedNoOfDrives - 1)) % 8 == 0)
                           && this.supportedCacheLineList.add(Integer.valueOf(256))) {
                        LOGGER.trace("Added the element");
                     }
                  }
               } else {
                  // Other levels add each size the adapter supports; only the 64 entry depends on
                  // the logical device's size.
                  if (adapter.supports(238)) {
                     if (logicalSizeObject != null) {
                        if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
                           if ((logicalSizeObject.getTeraBytes() <= 256)
                                 && this.supportedCacheLineList.add(Integer.valueOf(64))) {
                              LOGGER.trace("Added the element");
                           }
                        } else if (this.supportedCacheLineList.add(Integer.valueOf(64))) {
                           LOGGER.trace("Added the element");
                        }
                     }
                  }
                  if (adapter.supports(239)) {
                     if (this.supportedCacheLineList.add(Integer.valueOf(128))) {
                        LOGGER.trace("Added the element");
                     }
                  }
                  if (adapter.supports(240)) {
                     if (this.supportedCacheLineList.add(Integer.valueOf(256))) {
                        LOGGER.trace("Added the element");
                     }
                  }
               }
            }
         } else {
            final SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean
                  .getBackingBean("selectMaxCacheRaidMembersBean");
            if (selectMaxCacheRaidMembersBean != null) {
               selectedNoOfDrives = selectMaxCacheRaidMembersBean.getSelectedDrives().size();
               // Same level 5 divisibility rule, with the drive count taken from the member page.
               // Example: 5 drives give 64/4 = 16, 128/4 = 32 and 256/4 = 64, all multiples of 8.
               if (raidLevel == 5) {
                  if (adapter.supports(238)) {
                     if (((64 / (selectedNoOfDrives - 1)) % 8 == 0) && (logicalSizeObject != null)) {
                        if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
                           if ((logicalSizeObject.getTeraBytes() <= 256)
                                 && this.supportedCacheLineList.add(Integer.valueOf(64))) {
                              LOGGER.trace("Added the element");
                           }
                        } else if (this.supportedCacheLineList.add(Integer.valueOf(64))) {
                           LOGGER.trace("Added the element");
                        }
                     }
                  }
                  if (adapter.supports(239)) {
                     if (((128 / (selectedNoOfDrives - 1)) % 8 == 0)
                           && this.supportedCacheLineList.add(Integer.valueOf(128))) {
                        LOGGER.trace("Added the element");
                     }
                  }
                  if (adapter.supports(240)) {
                     if (((256 / (selectedNoOfDrives - 1)) % 8 == 0)
                           && this.supportedCacheLineList.add(Integer.valueOf(256))) {
                        LOGGER.trace("Added the element");
                     }
                  }
               } else {
                  if (adapter.supports(238)) {
                     if (logicalSizeObject != null) {
                        if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
                           if ((logicalSizeObject.getTeraBytes() <= 256)
                                 && this.supportedCacheLineList.add(Integer.valueOf(64))) {
                              LOGGER.trace("Added the element");
                           }
                        } else if (this.supportedCacheLineList.add(Integer.valueOf(64))) {
                           LOGGER.trace("Added the element");
                        }
                     }
                  }
                  if (adapter.supports(239)) {
                     if (this.supportedCacheLineList.add(Integer.valueOf(128))) {
                        LOGGER.trace("Added the element");
                     }
                  }
                  if (adapter.supports(240)) {
                     if (this.supportedCacheLineList.add(Integer.valueOf(256))) {
                        LOGGER.trace("Added the element");
                     }
                  }
               }
            } else {
               LOGGER.error("selectMaxCacheRaidMembersBean is null");
            }
         }
      }
      // Entries are added in ascending order 64, 128, 256, so the first entry, which becomes the
      // default, is the smallest supported size. An empty list sets 0, no supported size.
      setCacheLineSize(this.supportedCacheLineList.isEmpty() ? 0 : this.supportedCacheLineList.get(0));
      return this.supportedCacheLineList;
   }

   /**
    * Gets the valid init methods.
    *
    * @param raidLevel the raid level
    * @return the valid init methods
    */
   @SuppressWarnings("boxing")
   public int[] getValidInitMethods(int raidLevel) {
      // Casts the node's object straight to CcodeAdapter, so the node must hold an adapter; any
      // other type throws ClassCastException.
      final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
      if (wizardBean != null) {
         final TreeNode adapterNode = wizardBean.getNode();
         final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject();
         switch (raidLevel) {
         // Level 0 also disables the size and max-size controls as a side effect and offers the
         // single method code 2.
         case 0:
            setDisableSize(true);
            setDisableMaxSize(true);
            return new int[] { 2 };
         case 1:
         case 11:
         case 110:
            // For levels 1, 11 and 110 the order depends on the adapter's mirror fast init
            // feature: a positive value puts 2 first, otherwise the order is 0, 1, 2 as for the
            // levels below.
            final CcodeAdapterFeatures features = adapter.getFeatures();
            if (features.getMirrorFastInit() > 0) {
               return new int[] { 2, 0, 1 };
            }
            return new int[] { 0, 1, 2 };
         case 5:
         case 6:
         case 18:
         case 19:
         case 52:
         case 150:
         case 160:
            return new int[] { 0, 1, 2 };
         // Unlisted levels, and a missing wizard bean, return an empty array.
         default:
            break;
         }
      } else {
         LOGGER.error("wizardBean is null");
      }
      return new int[] {};
   }

   /**
    * Getter for the cacheLineSupported variable.
    *
    * @return the cache line supported
    */
   public boolean isCacheLineSupported() {
      // Recomputed from the adapter on every call, overwriting any value stored through
      // setCacheLineSupported.
      final CcodeAdapter adapter = getadapter();
      if ((adapter != null) && adapter.supports(237)) {
         this.cacheLineSupported = true;
      } else {
         this.cacheLineSupported = false;
      }
      return this.cacheLineSupported;
   }

   /**
    * Getter for the disableInit variable.
    *
    * @return the disableInit
    */
   public boolean isDisableInit() {
      return this.disableInit;
   }

   /**
    * Getter for the disableMaxSize variable.
    *
    * @return the disable max size
    */
   public boolean isDisableMaxSize() {
      return this.disableMaxSize;
   }

   /**
    * Getter for the disableSize variable.
    *
    * @return the disableSize
    */
   public boolean isDisableSize() {
      return this.disableSize;
   }

   /**
    * Getter for the maxSize variable.
    *
    * @return the max size
    */
   public boolean isMaxSize() {
      return this.maxSize;
   }

   /**
    * Getter for the renderWarningMessageForRAID5 variable.
    *
    * @return the render warning message for RAID5
    */
   public boolean isRenderWarningMessageForRAID5() {

      // Defaults to showing the warning; it is hidden only when a cache line size passes the
      // divisibility test used for level 5 in getSupportedCacheLineList. A missing member bean
      // leaves it true.
      this.renderWarningMessageForRAID5 = true;
      final SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean
            .getBackingBean("selectMaxCacheRaidMembersBean");
      if (selectMaxCacheRaidMembersBean != null) {
         int selectedNoOfDrives = 0;
         selectedNoOfDrives = selectMaxCacheRaidMembersBean.getSelectedDrives().size();
         final CcodeAdapter adapter = getadapter();
         // Adapters with supports(237) test each supported size in turn, 64 then 128 then 256;
         // others test only 64. Example: 5 drives give 64/4 = 16, a multiple of 8, so the warning
         // is hidden; 4 drives give 21, 42 and 85, so it stays shown.
         if ((adapter != null) && adapter.supports(237)) {
            if (adapter.supports(238) && ((64 / (selectedNoOfDrives - 1)) % 8 == 0)) {
               this.renderWarningMessageForRAID5 = false;
            } else if (adapter.supports(239) && ((128 / (selectedNoOfDrives - 1)) % 8 == 0)) {
               this.renderWarningMessageForRAID5 = false;
            } else if (adapter.supports(240) && ((256 / (selectedNoOfDrives - 1)) % 8 == 0)) {
               this.renderWarningMessageForRAID5 = false;
            }
         } else if ((64 / (selectedNoOfDrives - 1)) % 8 == 0) {
            this.renderWarningMessageForRAID5 = false;
         }
      } else {
         LOGGER.error("selectMaxCacheRaidMembersBean is null");

      }

      return this.renderWarningMessageForRAID5;
   }

   /**
    * Getter method for the isSizeChanged Variable.
    *
    * @return true, if is size changed from default
    */
   public boolean isSizeChangedFromDefault() {
      return this.isSizeChanged;
   }

   /**
    * Getter for the skipInit variable.
    *
    * @return the skip init
    */
   public boolean isSkipInit() {
      return this.skipInit;
   }

   /**
    * Getter for the smartArraySupported variable.
    *
    * @return the smart array supported
    */
   public boolean isSmartArraySupported() {
      return this.smartArraySupported;
   }

   /**
    * Max cache lines by algorithm.
    *
    * @param algorithm the algorithm
    * @return the long
    */
   private long maxCacheLinesByAlgorithm(int algorithm) {

      int algo = algorithm;

      long cacheLineSizeBytes = 0;
      long headerSize = 0;
      long maxCacheLines = 0L;
      final CcodeAdapter adapter = getadapter();
      String algoInfoValues = null;
      if (adapter != null) {

         // The algorithm info is a string of two ';' separated groups of ',' separated values.
         algoInfoValues = adapter.getMaxCacheAlgoInfoValues();

         if (algoInfoValues != null) {
            // The info string has two groups split by ';'; a string without ';' makes index 1
            // throw ArrayIndexOutOfBoundsException.
            final String[] colonSeperatedValues = algoInfoValues.split(";");
            final String[] algoInfoValuesType1 = colonSeperatedValues[0].split(",");
            final String[] algoInfoValuesType2 = colonSeperatedValues[1].split(",");

            // Which group is read depends on whether the first group equals "0", not on the
            // algorithm argument; field 4 supplies the cache line size in bytes and field 3 the
            // header size.
            if (colonSeperatedValues[0].equalsIgnoreCase("0")) {
               cacheLineSizeBytes = Long.parseLong(algoInfoValuesType1[4]);
               headerSize = Long.parseLong(algoInfoValuesType1[3]);

            } else {
               cacheLineSizeBytes = Long.parseLong(algoInfoValuesType2[4]);
               headerSize = Long.parseLong(algoInfoValuesType2[3]);
            }

         }

         // Only algorithm 0 raises the cache line size to at least 50; for other algorithms a zero
         // value, or a null info string, leaves maxCacheLines at 0.
         if ((cacheLineSizeBytes < 50) && (algo == 0)) {
            cacheLineSizeBytes = 50;
         }
         // Lines are counted only when there is space beyond the header. Example: unused space
         // 1,000,000, header 1,000 and line size 100 give (1,000,000 - 1,000) / 100 = 9,990 lines,
         // rounded down. A null adapter also returns 0.
         if ((cacheLineSizeBytes > 0) && (adapter.getMaxCacheUnusedSize() > headerSize)
               && (cacheLineSizeBytes > 0)) {
            maxCacheLines = (adapter.getMaxCacheUnusedSize() - headerSize) / cacheLineSizeBytes;
         }

      }

      return maxCacheLines;
   }

   /**
    * Determines the maximum size in blocks of a cache volume, limited by the number of addressable cache
    * lines and by the number of bits the algorithm uses for addressing.
    *
    * @param algorithm the algorithm
    * @param cacheLineSize cache line size
    * @return the long
    */
   private long maxCacheMaximumSizeBlocks(int algorithm, long cacheLineSize) {
      long maxCacheVolSizeInBlocksAsCalcByBits = 0;
      long maxCacheLines = 0;

      // Algorithm 1 reads both limits with helper argument 0, and any other value with argument 1.
      if (algorithm == 1) {
         maxCacheVolSizeInBlocksAsCalcByBits = maxCacheVolumeSizeBlocksPerBitReport(0);
         maxCacheLines = maxCacheLinesByAlgorithm(0);
      } else {
         maxCacheVolSizeInBlocksAsCalcByBits = maxCacheVolumeSizeBlocksPerBitReport(1);
         maxCacheLines = maxCacheLinesByAlgorithm(1);
      }

      // Cache-line limit: line count times cacheLineSize times 2. Example: 9,990 lines with
      // cacheLineSize 64 give 9,990 * 64 * 2 = 1,278,720; a cacheLineSize of 0 makes it 0.
      final long maxCacheVolSizeInBlocksAsCalcByCacheLines = (maxCacheLines * cacheLineSize) * 2;

      if ((maxCacheVolSizeInBlocksAsCalcByCacheLines <= Long.MIN_VALUE)
            || (maxCacheVolSizeInBlocksAsCalcByCacheLines >= Long.MAX_VALUE)) {
         LOGGER.trace("long value overflow");
      }

      // The result is the smaller of the bit-based and cache-line limits, so a zero from either
      // makes it 0.
      final long maxSize = Math.min(maxCacheVolSizeInBlocksAsCalcByBits, maxCacheVolSizeInBlocksAsCalcByCacheLines);
      return maxSize;
   }

   /**
    * Returns the maximum size achivable for a smart cache volume based on the number of bits used by the
    * algorithm to address cache lines.
    *
    * @param algorithm the algorithm
    * @return the long
    */
   private long maxCacheVolumeSizeBlocksPerBitReport(int algorithm) {

      final CcodeAdapter adapter = getadapter();
      // Stays 0 when the adapter or its info string is missing, which makes the limit 0 below.
      int cacheBits = 0;
      String algoInfoValues = null;
      if (adapter != null) {
         algoInfoValues = adapter.getMaxCacheAlgoInfoValues();
      }
      if (algoInfoValues != null) {
         final String[] colonSeperatedValues = algoInfoValues.split(";");
         final String[] algoInfoValuesType1 = colonSeperatedValues[0].split(",");
         final String[] algoInfoValuesType2 = colonSeperatedValues[1].split(",");

         // Field 2 of the group holds the addressing bit count; the group is picked the same way
         // as in maxCacheLinesByAlgorithm.
         if (colonSeperatedValues[0].equalsIgnoreCase("0")) {
            cacheBits = Integer.parseInt(algoInfoValuesType1[2]);
         } else {
            cacheBits = Integer.parseInt(algoInfoValuesType2[2]);
         }
      }

      long maxCacheVolSize = 0L;
      // A count of 64 uses a fixed hexadecimal constant because Java masks a long shift distance
      // to six bits, so 1L << 64 would yield 1. Zero or negative counts leave 0.
      if (cacheBits == 64) {
         maxCacheVolSize = (new BigInteger("FFFFFFFFFFFFFF", 16)).longValue();
      } else if (cacheBits > 0) {
         maxCacheVolSize = 1L << cacheBits;
      }
      // Scaled by 128 with multiplyExact, which throws ArithmeticException on long overflow.
      // Example: 20 bits give 1,048,576 * 128 = 134,217,728.
      maxCacheVolSize = Math.multiplyExact(maxCacheVolSize, 128);
      return maxCacheVolSize;
   }

   /**
    * On change cache line.
    */
   public void onChangeCacheLine() {
      // Recomputes the size limit for a newly chosen cacheLineSize, reusing sizeInMB from
      // customNext and, on smart-cache adapters, the block size of maxacheArray.
      final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
      if (wizardBean != null) {
         final CcodeAdapter adapter = getadapter();
         final Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
         LogicalDrive selectedLogicalDevice = null;
         double maxVolumeSizeBasedOnCacheLineSize = 0.0;

         if (raidObject instanceof CcodeLogicalDrive) {
            final CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
            selectedLogicalDevice = ccodeLogicalDrive;
         } else {
            final SelectMaxCachedLogicalBean selectMaxCachedLogicalBean = (SelectMaxCachedLogicalBean) BackingBean
                  .getBackingBean("selectMaxCachedLogicalBean");
            if (selectMaxCachedLogicalBean != null) {
               selectedLogicalDevice = selectMaxCachedLogicalBean.getSelectedLogicalDevice();
            } else {
               LOGGER.error("selectMaxCachedLogicalBean is null");
            }
         }

         if (adapter != null) {
            if (adapter.hasSmartCache()) {

               // Version 1 applies Math.toIntExact to blocks/1024/1024, which throws
               // ArithmeticException above the int range, then multiplies by the block size in int
               // arithmetic; other versions multiply in long and convert through parseInt, which
               // throws NumberFormatException above the int range.
               if (Integer.parseInt(adapter.getSsdCachingVersion()) == 1) {
                  final long sizeBasedOnCacheLineInBlocks = maxCacheMaximumSizeBlocks(0, getCacheLineSize());
                  this.sizeBasedOnCacheLineInMB = Math.toIntExact(sizeBasedOnCacheLineInBlocks / 1024 / 1024)
                        * Integer.parseInt(
                              getMaxacheArray().getBlockSize());
               } else {
                  final long sizeBasedOnCacheLine = maxCacheMaximumSizeBlocks(1, getCacheLineSize());
                  this.sizeBasedOnCacheLineInMB = Integer.parseInt(String.valueOf((sizeBasedOnCacheLine / 1024) / 1024
                        * Integer.parseInt(getMaxacheArray().getBlockSize())));
               }

               // With no selected logical device this minimum stays 0.0, so the limit computed
               // next is at most 0.
               double minimumOfCacheArrayAndLogicalDataSpace = 0.0;
               if (selectedLogicalDevice != null) {
                  minimumOfCacheArrayAndLogicalDataSpace = Math.min(this.sizeInMB,
                        selectedLogicalDevice.getDataSpaceSizeObject().getMegaBytes());
               }
               final double maxVolumeSizeInMB = Math.min(minimumOfCacheArrayAndLogicalDataSpace,
                     this.sizeBasedOnCacheLineInMB);
               maxVolumeSizeBasedOnCacheLineSize = maxVolumeSizeInMB;
               // With max size ticked the limit replaces the size in sizeVal's unit: display
               // argument 0 for "MB", 1 for "GB", 2 otherwise. Unticked, only maxSizeRaidObject
               // changes and the typed size stays.
               if (isMaxSize()) {
                  this.size = new RaidObjectSize(maxVolumeSizeInMB).getDisplayString(1);
                  this.maxSizeRaidObject = new RaidObjectSize(maxVolumeSizeInMB);
                  if (getSizeVal().equalsIgnoreCase("MB")) {
                     this.size = new RaidObjectSize(maxVolumeSizeInMB).getDisplayString(0);
                  } else if (getSizeVal().equalsIgnoreCase("GB")) {
                     this.size = new RaidObjectSize(maxVolumeSizeInMB).getDisplayString(1);
                  } else {
                     this.size = new RaidObjectSize(maxVolumeSizeInMB).getDisplayString(2);
                  }
               } else {
                  this.maxSizeRaidObject = new RaidObjectSize(maxVolumeSizeBasedOnCacheLineSize);
               }

            } else {
               // Member-drive path: the limit is the smallest of the cache-line limit, sizeInMB
               // and the device's data space; a missing member bean leaves the first minimum at
               // 0.0.
               double minimumOfCacheArrayAndLogicalDataSpace = 0.0;
               final SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean
                     .getBackingBean("selectMaxCacheRaidMembersBean");
               if (selectMaxCacheRaidMembersBean != null) {

                  final ArrayList<CcodeHardDrive> maxCacheRaidMembers = selectMaxCacheRaidMembersBean
                        .getSelectedDrives();
                  final long selectedRaidMemberBlockSize = maxCacheRaidMembers.get(0)
                        .getBlockSize();

                  if (Integer.parseInt(adapter.getSsdCachingVersion()) == 1) {
                     final long sizeBasedOnCacheLineInBlocks = maxCacheMaximumSizeBlocks(0, getCacheLineSize());
                     this.sizeBasedOnCacheLineInMB = Math.toIntExact(sizeBasedOnCacheLineInBlocks / 1024 / 1024)
                           * Math.toIntExact(selectedRaidMemberBlockSize);
                  } else {
                     final long sizeBasedOnCacheLine = maxCacheMaximumSizeBlocks(1, getCacheLineSize());
                     this.sizeBasedOnCacheLineInMB = Integer
                           .parseInt(String.valueOf((sizeBasedOnCacheLine / 1024) / 1024
                                 * Math.toIntExact(selectedRaidMemberBlockSize)));
                  }

                  minimumOfCacheArrayAndLogicalDataSpace = Math.min(this.sizeBasedOnCacheLineInMB,
                        this.sizeInMB);

               }
               double selectedLogicalDataSpace = 0.0;
               if (selectedLogicalDevice != null) {
                  selectedLogicalDataSpace = selectedLogicalDevice.getDataSpaceSizeObject().getMegaBytes();
               }
               final double maxVolumeSizeInMB = Math.min(minimumOfCacheArrayAndLogicalDataSpace,
                     selectedLogicalDataSpace);
               maxVolumeSizeBasedOnCacheLineSize = maxVolumeSizeInMB;
               if (isMaxSize()) {
                  this.size = new RaidObjectSize(maxVolumeSizeInMB).getDisplayString(1);
                  this.maxSizeRaidObject = new RaidObjectSize(maxVolumeSizeInMB);
                  if (getSizeVal().equals("MB")) {
                     this.size = new RaidObjectSize(maxVolumeSizeInMB).getDisplayString(0);
                  } else if (getSizeVal().equals("GB")) {
                     this.size = new RaidObjectSize(maxVolumeSizeInMB).getDisplayString(1);
                  } else {
                     this.size = new RaidObjectSize(maxVolumeSizeInMB).getDisplayString(2);
                  }
               } else {
                  this.maxSizeRaidObject = new RaidObjectSize(maxVolumeSizeBasedOnCacheLineSize);
               }
            }
         }

         // Later pages lose their visited mark and navigation image, so they show as not visited
         // after the limit changed; the loop has no exception handler here.
         for (int wizardPageCount = wizardBean.getCurrentPageIndex()
               + 1; wizardPageCount < wizardBean.getCurrentBackingBeans()
                     .size(); wizardPageCount++) {
            if (wizardBean.getCurrentBackingBeans().get(wizardPageCount).isVisited()) {
               wizardBean.getCurrentBackingBeans().get(wizardPageCount).setVisited(false);
            }
            ((WizNavigation) wizardBean.getNavList().get(wizardPageCount)).setShowImage(false);
         }
         setChanged(true);
      } else {
         LOGGER.error("wizardBean is null");
      }

   }

   /**
    * On change of maximum size check box.
    */
   public void onChangeMaxSizeCheck() {
      final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
      if (wizardBean != null) {
         final SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean
               .getBackingBean("selectMaxCacheRaidLevelBean");
         CcodeLogicalDrive ccodeLogicalDrive = null;
         final Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
         CcodeAdapter adapter = null;
         CcodeArray ccodeArray = null;
         if (raidObject instanceof CcodeLogicalDrive) {
            ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
            adapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
         } else if (raidObject instanceof CcodeArray) {
            ccodeArray = (CcodeArray) raidObject;
            adapter = (CcodeAdapter) ccodeArray.getAdapter();
         } else if (raidObject instanceof CcodeAdapter) {
            adapter = (CcodeAdapter) raidObject;
         }

         if (adapter != null) {
            // Records whether the shown size, with grouping removed by getSize, differs from the
            // limit's no-argument display string, before the size may be reset below.
            if (adapter.supports(203)) {
               if (!getSize().equals(this.maxSizeRaidObject.getDisplayString())) {
                  this.isSizeChanged = true;
               } else {
                  this.isSizeChanged = false;
               }
            }
            // Unticking enables the size field. Ticking resets the unit to GB and restores the
            // limit as the size, recomputing it through onChangeCacheLine when supports(237), and
            // then locks the size field.
            if (!isMaxSize()) {
               setDisableSize(false);
            } else {
               setSizeVal("GB");
               this.sizeValStatus = "GB";
               if (adapter.supports(203)) {
                  if (adapter.supports(237)) {
                     onChangeCacheLine();
                  } else {
                     this.size = this.maxSizeRaidObject.getDisplayString(1);
                  }
                  if (isMaxSize()) {
                     wizardBean.setDisableBack(false);
                  }

                  // Write-back on level 0 shows the non-redundant warning with the warning image;
                  // any other combination shows the normal help text. Next and Back are enabled in
                  // every case.
                  if (getCachingWritePolicy().equalsIgnoreCase("Write-Back")) {
                     if ((selectMaxCacheRaidLevelBean != null)
                           && (selectMaxCacheRaidLevelBean.getSelectedLevel() != null)
                           && (selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 0)) {
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls()
                              .getString("maxCacheWriteBackTooltipForNonRendudantRaidLevel"));
                        wizardBean.setWarningIcon(true);
                        wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                        wizardBean.setDisableNext(false);
                        wizardBean.setDisableBack(false);
                     } else {
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
                        wizardBean.setWarningIcon(false);
                        wizardBean.setHelpImageURL("");
                        wizardBean.setDisableNext(false);
                        wizardBean.setDisableBack(false);
                     }
                  } else {
                     wizardBean.setWarningIcon(false);
                     wizardBean.setHelpImageURL(" ");
                     wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
                     wizardBean.setDisableNext(false);
                     wizardBean.setDisableBack(false);
                  }
               }
               setDisableSize(true);
            }
         }
         setChanged(true);
      } else {
         LOGGER.error("wizardBean is null");
      }

   }

   /**
    * On initMethod value change.
    *
    * Removes the check marks from the subsequent beans of the driveSetup Wizard
    */
   public void onInitMethodChange() {
      try {
         final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
         if (wizardBean != null) {
            // The loop starts after the current page and expects the navigation list to have an
            // entry for every backing-bean index; a shorter list throws IndexOutOfBoundsException,
            // which the catch logs.
            for (int i = wizardBean.getCurrentPageIndex()
                  + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
               if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
                  wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
               }
               ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
            }
            setChanged(true);
         } else {
            LOGGER.error("wizardBean is null");
         }
      } catch (IndexOutOfBoundsException e) {
         LOGGER.error(e);
      }
   }

   /**
    * On initPriority value change.
    *
    * Removes the check marks from the subsequent beans of the driveSetup Wizard
    */
   public void onInitPriorityChange() {
      try {
         final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
         if (wizardBean != null) {
            for (int i = wizardBean.getCurrentPageIndex()
                  + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
               if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
                  wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
               }
               ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
            }
            setChanged(true);
         } else {
            LOGGER.error("wizardBean is null");
         }
      } catch (IndexOutOfBoundsException e) {
         LOGGER.error(e);
      }
   }

   /**
    * Called whenever the name is changed on the page.
    *
    * Removes the check marks from the subsequent beans of the driveSetup Wizard
    */
   public void onNameChange() {
      try {
         final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
         if (wizardBean != null) {
            for (int i = wizardBean.getCurrentPageIndex()
                  + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
               if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
                  wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
               }
               ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
            }
            setChanged(true);
         } else {
            LOGGER.error("wizardBean is null");
         }
      } catch (IndexOutOfBoundsException e) {
         LOGGER.error(e);
      }
   }

   /**
    * On change of the size field.
    *
    * Removes the check marks from the subsequent beans of the driver Setup Wizard
    */
   public void onSizeChange() {
      try {
         final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
         if (wizardBean != null) {
            final SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean
                  .getBackingBean("selectMaxCacheRaidLevelBean");
            if (selectMaxCacheRaidLevelBean != null) {
               for (int i = wizardBean.getCurrentPageIndex()
                     + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
                  if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
                     wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
                  }
                  ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
               }
               setChanged(true);

               // A size equal to the limit's display string counts as unchanged; any other value
               // sets isSizeChanged and, on smart array controllers, is validated.
               if ((this.maxSizeRaidObject != null) && !getSize().equals(this.maxSizeRaidObject.getDisplayString())) {
                  if (wizardBean.isSmartArrayController()) {
                     // Built before validation because it stores maximumSize and minimumSize in
                     // the current unit, which validateSizeForSmart compares against; it also
                     // supplies the range appended to the warning.
                     final String invalidSizeWarningMessage = getMaxCacheLogicalDeviceSizeToolTip();
                     // An invalid size disables both Next and Back with a warning; a valid one
                     // re-enables them and shows help text chosen by write policy and RAID level.
                     if (!validateSizeForSmart(getSize())) {
                        wizardBean.setWarningIcon(true);
                        wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1")
                              + invalidSizeWarningMessage);
                        wizardBean.setDisableNext(true);
                        wizardBean.setDisableBack(true);
                     } else if (getCachingWritePolicy().equalsIgnoreCase("Write-Back")) {
                        if ((selectMaxCacheRaidLevelBean.getSelectedLevel() != null)
                              && (selectMaxCacheRaidLevelBean.getSelectedLevel()
                                    .getRaidLevel() == 0)) {
                           wizardBean.setHelpText(MaxviewUtil.getMsgNls()
                                 .getString("maxCacheWriteBackTooltipForNonRendudantRaidLevel"));
                           wizardBean.setWarningIcon(true);
                           wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                           wizardBean.setDisableNext(false);
                           wizardBean.setDisableBack(false);
                        } else {
                           wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
                           wizardBean.setWarningIcon(false);
                           wizardBean.setHelpImageURL("");
                           wizardBean.setDisableNext(false);
                           wizardBean.setDisableBack(false);
                        }
                     } else {
                        wizardBean.setWarningIcon(false);
                        wizardBean.setHelpImageURL(" ");
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
                        wizardBean.setDisableNext(false);
                        wizardBean.setDisableBack(false);
                     }
                  }
                  this.isSizeChanged = true;
               } else {
                  // An unchanged size gets the same help-text choice as a valid changed one,
                  // without validation.
                  if (wizardBean.isSmartArrayController()) {
                     if (getCachingWritePolicy().equalsIgnoreCase("Write-Back")) {
                        if ((selectMaxCacheRaidLevelBean.getSelectedLevel() != null)
                              && (selectMaxCacheRaidLevelBean.getSelectedLevel()
                                    .getRaidLevel() == 0)) {
                           wizardBean.setHelpText(MaxviewUtil.getMsgNls()
                                 .getString("maxCacheWriteBackTooltipForNonRendudantRaidLevel"));
                           wizardBean.setWarningIcon(true);
                           wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                           wizardBean.setDisableNext(false);
                           wizardBean.setDisableBack(false);
                        } else {
                           wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
                           wizardBean.setWarningIcon(false);
                           wizardBean.setHelpImageURL("");
                           wizardBean.setDisableNext(false);
                           wizardBean.setDisableBack(false);
                        }
                     } else {
                        wizardBean.setWarningIcon(false);
                        wizardBean.setHelpImageURL(" ");
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
                        wizardBean.setDisableNext(false);
                        wizardBean.setDisableBack(false);
                     }
                  }
                  this.isSizeChanged = false;
               }
            } else {
               LOGGER.error("selectMaxCacheRaidLevelBean is null");
            }
         } else {
            LOGGER.error("wizardBean is null");
         }
      } catch (IndexOutOfBoundsException | MissingResourceException | ClassCastException e) {
         LOGGER.error(e);
      }
   }

   /**
    * On skipInit selection.
    */
   public void onSkipInitSelect() {
      try {
         // Skipping forces "None"; otherwise the first candidate method is used, or "None" when
         // customNext left the list empty.
         if (this.skipInit) {
            setDisableInit(true);
            this.initMethodStr = "None";
         } else {
            setDisableInit(false);
            if (!this.initMethods.isEmpty()) {
               this.initMethodStr = this.initMethods.get(0);
            } else {
               this.initMethodStr = "None";
            }
         }
         final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
         if (wizardBean != null) {
            for (int i = wizardBean.getCurrentPageIndex()
                  + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
               if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
                  wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
               }
               ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
            }
            setChanged(true);
         } else {
            LOGGER.error("wizardBean is null");
         }
      } catch (IndexOutOfBoundsException e) {
         LOGGER.error(e);
      }
   }

   /**
    * Recalculates the maximum data size for the selected drives and RAID level.
    *
    * @return the long
    */
   public long recalculateSize() {
      final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
      if (wizardBean != null) {
         CcodeLogicalDrive ccodeLogicalDrive = null;
         final Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
         CcodeAdapter adapter = null;
         CcodeArray ccodeArray = null;
         if (raidObject instanceof CcodeLogicalDrive) {
            ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
            adapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
         } else if (raidObject instanceof CcodeArray) {
            ccodeArray = (CcodeArray) raidObject;
            adapter = (CcodeAdapter) ccodeArray.getAdapter();
         } else if (raidObject instanceof CcodeAdapter) {
            adapter = (CcodeAdapter) raidObject;
         }

         // Need to determine the smallest chunk size supported by
         // all the drives
         long size = 0;
         final SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean
               .getBackingBean("selectMaxCacheRaidLevelBean");
         if (selectMaxCacheRaidLevelBean != null) {

            final SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean
                  .getBackingBean("selectMaxCacheRaidMembersBean");
            if (selectMaxCacheRaidMembersBean != null) {
               final ArrayList<CcodeHardDrive> selectedDrives = selectMaxCacheRaidMembersBean.getSelectedDrives();
               final Vector chunks = new Vector();
               // One chunk per chosen drive, its largest hole; coerceChunkSizes then gives each
               // wrapper the smallest sector count and stores them in finalChunks.
               for (final CcodeHardDrive element : selectedDrives) {
                  final Chunk chunk = element.getLargestHole();
                  if (chunks.add(chunk)) {
                     LOGGER.trace("Added the element");
                  }
               }
               final Vector newChunks = coerceChunkSizes(chunks);
               if (newChunks.isEmpty()) {
                  return 0;
               }
               // Level 0 on adapters with supports(203) needs one chunk, which the isEmpty check
               // already guarantees; other levels need RaidLevel.getMinimumDriveCount chunks, and
               // fewer returns 0.
               if (adapter.supports(203) && (selectMaxCacheRaidLevelBean.getSelectedLevel() != null)
                     && (selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 0)) {
                  if (newChunks.size() < 1) {
                     return 0;
                  }
               } else {
                  if ((selectMaxCacheRaidLevelBean.getSelectedLevel() != null) && (newChunks
                        .size() < RaidLevel.getMinimumDriveCount(selectMaxCacheRaidLevelBean.getSelectedLevel()
                              .getRaidLevel()))) {
                     return 0; // not enough drives
                  }
               }
               for (Enumeration e = newChunks.elements(); e.hasMoreElements();) {
                  final Chunk chunk = (Chunk) e.nextElement();
                  // Sums sector counts with addExact, which throws ArithmeticException on long
                  // overflow. The total, chunk count, level, sub-array count and adapter go to
                  // RaidLevel.calculateMaxDataSize, whose result callers multiply by a block size.
                  size = Math.addExact(size, chunk.getLongSectorCount());
               }
               final int chunkCount = newChunks.size();
               return RaidLevel.calculateMaxDataSize(size, chunkCount,
                     selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel(), getSubArrayCount(),
                     adapter);
            } else {
               LOGGER.error("selectMaxCacheRaidMembersBean is null");
               return 0;
            }
         } else {
            LOGGER.error("selectMaxCacheRaidLevelBean is null");
            return 0;
         }
      } else {
         LOGGER.error("wizardBean is null");
         return 0;
      }
   }

   /**
    * Setter for the cacheLineSize variable.
    *
    * @param cacheLineSize cache Line Size
    */
   public void setCacheLineSize(final int cacheLineSize) {
      // Negative values are only logged at trace level and are still stored.
      if (cacheLineSize < 0) {
         LOGGER.trace("cacheLineSize is in negative");
      }
      this.cacheLineSize = cacheLineSize;
   }

   /**
    * Setter for the cacheLineSupported variable.
    *
    * @param cacheLineSupported cache Line Supported
    */
   public void setCacheLineSupported(boolean cacheLineSupported) {
      if (cacheLineSupported) {
         LOGGER.trace("cacheLineSupported is true");
      }
      this.cacheLineSupported = cacheLineSupported;
   }

   /**
    * Setter for the cachingWritePolicy variable.
    *
    * @param cachingWritePolicy caching Write Policy
    */
   public void setCachingWritePolicy(final String cachingWritePolicy) {
      if (cachingWritePolicy == null) {
         LOGGER.trace("cachingWritePolicy is null");
      }
      this.cachingWritePolicy = cachingWritePolicy;
   }

   /**
    * Setter for the disableInit variable.
    *
    * @param disableInit disable Init
    */
   public void setDisableInit(final boolean disableInit) {
      if (disableInit) {
         LOGGER.trace("disableInit is true");
      }
      this.disableInit = disableInit;
   }

   /**
    * Setter for the disableMaxSize variable.
    *
    * @param disableMaxSize disable Max Size
    */
   public void setDisableMaxSize(final boolean disableMaxSize) {
      if (disableMaxSize) {
         LOGGER.trace("disableMaxSize is true");
      }
      this.disableMaxSize = disableMaxSize;
   }

   /**
    * Setter for the disableSize variable.
    *
    * @param disableSize disable Size
    */
   public void setDisableSize(final boolean disableSize) {
      if (disableSize) {
         LOGGER.trace("disableSize is true");
      }
      this.disableSize = disableSize;
   }

   /**
    * Setter for the finalChunks variable.
    *
    * @param finalChunks final Chunks
    */
   public void setFinalChunks(final Vector finalChunks) {
      if (finalChunks == null) {
         LOGGER.trace("finalChunks is null");
      }
      this.finalChunks = finalChunks;
   }

   /**
    * Sets the help text for write cache.
    */
   public void setHelpTextForWriteCache() {
      final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
      if (wizardBean != null) {
         final SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean
               .getBackingBean("selectMaxCacheRaidLevelBean");
         if (selectMaxCacheRaidLevelBean != null) {
            // Only smart array controllers get a policy-specific text: write-back on level 0 warns
            // about non-redundancy, any other policy on level 5 shows the performance warning, and
            // everything else the normal help.
            if (wizardBean.isSmartArrayController()) {
               if (getCachingWritePolicy().equalsIgnoreCase("Write-Back")) {
                  if ((selectMaxCacheRaidLevelBean.getSelectedLevel() != null)
                        && (selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 0)) {
                     wizardBean.setHelpText(MaxviewUtil.getMsgNls()
                           .getString("maxCacheWriteBackTooltipForNonRendudantRaidLevel"));
                     wizardBean.setWarningIcon(true);
                     wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                  } else {
                     wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
                     wizardBean.setWarningIcon(false);
                     wizardBean.setHelpImageURL("");
                  }
               } else if ((selectMaxCacheRaidLevelBean.getSelectedLevel() != null)
                     && (selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 5)) {
                  wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("maxCachePerformanceWarningMessage"));
                  wizardBean.setWarningIcon(true);
                  wizardBean.setHelpImageURL("../resource/images/warning-icon.png");

               } else {
                  wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
                  wizardBean.setWarningIcon(false);
                  wizardBean.setHelpImageURL("");
               }
            }

            // Later pages are reset only when the level bean exists; the size check below runs
            // either way.
            for (int wizardPageCount = wizardBean.getCurrentPageIndex()
                  + 1; wizardPageCount < wizardBean.getCurrentBackingBeans()
                        .size(); wizardPageCount++) {
               if (wizardBean.getCurrentBackingBeans().get(wizardPageCount).isVisited()) {
                  wizardBean.getCurrentBackingBeans().get(wizardPageCount).setVisited(false);
               }
               ((WizNavigation) wizardBean.getNavList().get(wizardPageCount)).setShowImage(false);
            }
            setChanged(true);
         } else {
            LOGGER.error("selectMaxCacheRaidLevelBean is null");
         }

         // The chosen text is replaced when the size is out of range. validateSizeTextbox reads
         // the bounds stored by the previous tooltip build; the tooltip call that follows
         // refreshes them and supplies the range text.
         String helpText = wizardBean.getHelpText();
         if (!validateSizeTextbox()) {
            helpText = MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1")
                  + getMaxCacheLogicalDeviceSizeToolTip();
         }

         // The icon is decided by the final text: anything other than the normal help, including
         // the out-of-range message, shows the warning image.
         if (MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp").equalsIgnoreCase(helpText)) {
            wizardBean.setHelpText(helpText);
            wizardBean.setWarningIcon(false);
            wizardBean.setHelpImageURL("");
         } else {
            wizardBean.setHelpText(helpText);
            wizardBean.setWarningIcon(true);
            wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
         }

      } else {
         LOGGER.error("wizardBean is null");
      }
   }

   /**
    * Sets the list of initMethods.
    *
    * @param initMethods list of initMethods to set
    */
   public void setInitMethods(final List<String> initMethods) {
      if (initMethods == null) {
         LOGGER.trace("initMethods is null");
      }
      this.initMethods = initMethods;
   }

   /**
    * Sets the string representation of the InitMethod which should be performed for the logical drive.
    *
    * @param initMethodStr the InitMethod to set
    */
   public void setInitMethodStr(final String initMethodStr) {
      if (initMethodStr == null) {
         LOGGER.trace("initMethodStr is null");
      }
      this.initMethodStr = initMethodStr;
   }

   /**
    * Sets the string representation of the priority of initialization.
    *
    * @param initPriorityStr the initPriorityStr to set
    */
   public void setInitPriorityStr(final String initPriorityStr) {
      this.initPriorityStr = initPriorityStr;
      if (initPriorityStr == null) {
         LOGGER.trace("initPriorityStr is null");
      }
   }

   /**
    * Setter method for the maxacheArray Variable.
    *
    * @param maxacheArray maxache Array
    */
   public void setMaxacheArray(CcodeArray maxacheArray) {

      if (maxacheArray == null) {
         LOGGER.trace("maxacheArray is null");
      }
      this.maxacheArray = maxacheArray;
   }

   /**
    * Setter method for the maxCacheLogicalDeviceSizeToolTip Variable.
    *
    * @param maxCacheLogicalDeviceSizeToolTip max cache logical device size tool tip
    */
   public void setMaxCacheLogicalDeviceSizeToolTip(String maxCacheLogicalDeviceSizeToolTip) {
      if (maxCacheLogicalDeviceSizeToolTip == null) {
         LOGGER.trace("maxCacheLogicalDeviceSizeToolTip is null");
      }
      this.maxCacheLogicalDeviceSizeToolTip = maxCacheLogicalDeviceSizeToolTip;
   }

   /**
    * Setter for the maximumSize variable.
    *
    * @param maximumSize maximum Size
    */
   public void setMaximumSize(double maximumSize) {
      if (maximumSize < 0) {
         LOGGER.trace("maximumSize is negative");
      }
      this.maximumSize = maximumSize;
   }

   /**
    * Setter for the maxSize variable.
    *
    * @param maxSize max Size
    */
   public void setMaxSize(final boolean maxSize) {
      if (maxSize) {
         LOGGER.trace("maxSize is true");
      }
      this.maxSize = maxSize;
   }

   /**
    * Setter for the maxSizeRaidObject variable.
    *
    * @param maxSizeRaidObject max Size Raid Object
    */
   public void setMaxSizeRaidObject(RaidObjectSize maxSizeRaidObject) {
      if (maxSizeRaidObject == null) {
         LOGGER.trace("maxSizeRaidObject is null");
      }
      this.maxSizeRaidObject = maxSizeRaidObject;
   }

   /**
    * Setter for the minimumSize variable.
    *
    * @param minimumSize minimum Size
    */
   public void setMinimumSize(double minimumSize) {
      if (minimumSize < 0) {
         LOGGER.trace("minimumSize is negative");
      }
      this.minimumSize = minimumSize;
   }

   /**
    * Setter method for the name variable.
    *
    * @param name name
    */
   public void setName(final String name) {
      if (name == null) {
         LOGGER.trace("name is null");
      }
      this.name = name;
   }

   /**
    * Setter for the renderWarningMessageForRAID5 variable.
    *
    * @param renderWarningMessageForRAID5 render Warning Message For RAID5
    */
   public void setRenderWarningMessageForRAID5(boolean renderWarningMessageForRAID5) {
      if (renderWarningMessageForRAID5) {
         LOGGER.trace("renderWarningMessageForRAID5 is true");
      }
      this.renderWarningMessageForRAID5 = renderWarningMessageForRAID5;
   }

   /**
    * Setter method for the size variable.
    *
    * @param size size
    */
   public void setSize(final String size) {
      if (size == null) {
         LOGGER.trace("size is null");
      }
      this.size = size;
   }

   /**
    * Setter method for the sizeVal Variable.
    *
    * @param sizeVal size Val
    */
   public void setSizeVal(String sizeVal) {
      if (sizeVal == null) {
         LOGGER.trace("sizeVal is null");
      }
      this.sizeVal = sizeVal;
   }

   /**
    * Setter for the skipInit variable.
    *
    * @param skipInit skip Init
    */
   public void setSkipInit(final boolean skipInit) {
      if (skipInit) {
         LOGGER.trace("skipInit is true");
      }
      this.skipInit = skipInit;
   }

   /**
    * Setter for the smartArraySupported variable.
    *
    * @param smartArraySupported smart Array Supported
    */
   public void setSmartArraySupported(final boolean smartArraySupported) {
      if (smartArraySupported) {
         LOGGER.trace("smartArraySupported is true");
      }
      this.smartArraySupported = smartArraySupported;
   }

   /**
    * Setter for the supportedCacheLineList variable.
    *
    * @param supportedCacheLineList supported Cache Line List
    */
   public void setSupportedCacheLineList(List<Integer> supportedCacheLineList) {
      if (supportedCacheLineList == null) {
         LOGGER.trace("supportedCacheLineList is null");
      }
      this.supportedCacheLineList = supportedCacheLineList;
   }

   /**
    * Changes the selected GB, MB, TB unit for size field.
    */
   public void setValChange() {
      // Size is read and written through the bean registered as "setMaxCacheRaidAttributesBean",
      // while sizeVal and sizeValStatus are read from this instance.
      final SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean
            .getBackingBean("setMaxCacheRaidAttributesBean");
      double newSize = 0.0;
      try {
         final DecimalFormat decimalFormatter = (DecimalFormat) getFormatter();
         final DecimalFormatSymbols symbols = decimalFormatter.getDecimalFormatSymbols();
         final char seperator = symbols.getGroupingSeparator();
         final String groupDelimiter = Character.toString(seperator);
         // With a grouping separator present it is removed by regex and the rest parsed by
         // Double.parseDouble; otherwise the locale formatter parses the string.
         if (setMaxCacheRaidAttributesBean.getSize().contains(groupDelimiter)) {
            newSize = Double
                  .parseDouble(setMaxCacheRaidAttributesBean.getSize().replaceAll(groupDelimiter, ""));
         } else {
            newSize = Double
                  .parseDouble(decimalFormatter.parse(setMaxCacheRaidAttributesBean.getSize()).toString());
         }
         // Converts from sizeValStatus to sizeVal. Into GB: MB divides by 1024, TB multiplies by
         // 1024; example 2048 MB becomes 2.0 GB. Once sizeValStatus is "GB" the second check
         // cannot fire, and matching units leave size untouched.
         if (this.sizeVal.equalsIgnoreCase("GB")) {
            if (!(Double.isInfinite(newSize) || Double.isNaN(newSize))) {
               if (this.sizeValStatus.equalsIgnoreCase("MB")) {
                  newSize = newSize / 1024;
                  setMaxCacheRaidAttributesBean.setSize(Double.toString(newSize));
                  this.sizeValStatus = "GB";
               }
               if (this.sizeValStatus.equalsIgnoreCase("TB")) {
                  newSize = newSize * 1024;
                  setMaxCacheRaidAttributesBean.setSize(Double.toString(newSize));
                  this.sizeValStatus = "GB";
               }
            }
         } else if (this.sizeVal.equalsIgnoreCase("MB")) {
            // Into MB: GB multiplies by 1024, TB multiplies by
            // MaxViewConstants.BYTES_PER_MEGABYTE.
            if (!(Double.isInfinite(newSize) || Double.isNaN(newSize))) {
               if (this.sizeValStatus.equalsIgnoreCase("GB")) {
                  newSize = newSize * 1024;
                  setMaxCacheRaidAttributesBean.setSize(Double.toString(newSize));
                  this.sizeValStatus = "MB";
               } else if (this.sizeValStatus.equalsIgnoreCase("TB")) {
                  newSize = MaxViewConstants.BYTES_PER_MEGABYTE * newSize;
                  setMaxCacheRaidAttributesBean.setSize(Double.toString(newSize));
                  this.sizeValStatus = "MB";
               }
            }
         } else {
            // Any other sizeVal is treated as TB: GB divides by 1024, MB divides by
            // MaxViewConstants.BYTES_PER_MEGABYTE.
            if (!(Double.isInfinite(newSize) || Double.isNaN(newSize))) {
               if (this.sizeValStatus.equalsIgnoreCase("GB")) {
                  newSize = newSize / 1024;
                  setMaxCacheRaidAttributesBean.setSize(Double.toString(newSize));
                  this.sizeValStatus = "TB";
               }
               if (this.sizeValStatus.equalsIgnoreCase("MB")) {
                  newSize = newSize / MaxViewConstants.BYTES_PER_MEGABYTE;
                  setMaxCacheRaidAttributesBean.setSize(Double.toString(newSize));
                  this.sizeValStatus = "TB";
               }
            }
         }
         // After a unit change later pages are reset as in the other handlers; an
         // IndexOutOfBoundsException from the navigation list is caught and logged.
         final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
         for (int i = wizardBean.getCurrentPageIndex()
               + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
            if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
               wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
            }
            ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
         }
         setChanged(true);
      } catch (ParseException | NumberFormatException | IndexOutOfBoundsException e) {
         LOGGER.error(e);
      }
   }

   /**
    * Verifies the entered size is valid or not.
    *
    * @param size size
    * @return true, if successful
    */
   private boolean validateSizeForSmart(String size) {

      // Only digits, ',' and '.' pass, so letters, spaces and signs fail here; the empty string
      // passes this check and is rejected at the end.
      if (!(Pattern.matches("^[0-9,.]*$", size))) {
         return false;
      }

      boolean validSizeFormat = true;
      try {
         final DecimalFormat format = (DecimalFormat) getFormatter();
         final DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
         format.setDecimalFormatSymbols(symbols);
         final char seperator = symbols.getGroupingSeparator();
         final String groupDelimiter = Character.toString(seperator);

         final double maxSize = getMaximumSize();
         final double minSize = getMinimumSize();

         double newSize = 0.0;
         final char decimalSeperator = symbols.getDecimalSeparator();
         final String decimalSeperatorInString = Character.toString(decimalSeperator);
         // Sends the current size to the page script before the checks, whatever their outcome.
         PrimeFaces.current().executeScript("getSizeForMaxCache('" + getSize() + "')");

         String[] splitValueBasedOnDecimalSeparator = new String[2];
         int decimalSeperatorCount = 0;
         // Counts decimal separators so that input like "1.2.3" is rejected below. When the
         // locale's decimal separator is not '.', the count is taken over that separator.
         if (decimalSeperatorInString.equals(".") && size.contains(".")) {
            decimalSeperatorCount = size.split("\\" + decimalSeperatorInString, -1).length - 1;
            splitValueBasedOnDecimalSeparator = size.split("\\" + decimalSeperatorInString);
         } else if (size.contains(decimalSeperatorInString)) {
            decimalSeperatorCount = size.split(decimalSeperatorInString, -1).length - 1;
            splitValueBasedOnDecimalSeparator = size.split(decimalSeperatorInString);
         }

         // A fraction made only of zeros is dropped before parsing and the later checks. Example:
         // "12.000" becomes "12", and "0.00" becomes "0", which the final check rejects.
         if (((splitValueBasedOnDecimalSeparator.length > 1) && (splitValueBasedOnDecimalSeparator[1] != null))
               && splitValueBasedOnDecimalSeparator[1].matches("^[0]+$")) {
            size = splitValueBasedOnDecimalSeparator[0];
         }

         final String formatSize = format.parse(size).toString();
         newSize = Double.parseDouble(formatSize);

         // With a grouping separator, strings shorter than four characters are invalid; example:
         // "1,2" fails.
         if ((size.length() < 4) && size.contains(groupDelimiter)) {
            validSizeFormat = false;
         }

         // Range and format checks apply only to finite numbers.
         if (!(Double.isInfinite(newSize) || Double.isNaN(newSize))) {
            // Bounds come from the last tooltip build, in sizeValStatus's unit; more than one
            // decimal separator, as in "1.2.3", also fails.
            if ((newSize < minSize) || (newSize > maxSize)) {
               validSizeFormat = false;
            } else if (decimalSeperatorCount > 1) {
               validSizeFormat = false;
            } else if ((size.matches(".*[a-zA-Z].*"))
                  || (size.matches(".*[/\"<>?\\\\!@#$|%^&*()_\\-\\+\\={};:'\\]\\[\\~\\`].*"))
                  || size.matches(".*([ \t]).*")) {
               validSizeFormat = false;
            } else {
               // From four characters on, a string with grouping must equal the formatter's own
               // rendering of its value. Example: "1,024" formats back to "1,024" and passes,
               // while "10,24" parses to 1024, formats as "1,024" and fails.
               if ((size.length() >= 4) && size.contains(groupDelimiter)) {
                  final String numberFormat = format.format(newSize);
                  if (!numberFormat.equals(size)) {
                     validSizeFormat = false;
                  }
               } else {
                  for (int index = 0; index < size.length(); index++) {
                     final ParsePosition position = new ParsePosition(index);
                     NumberFormat.getInstance().parse(size, position);
                  }
               }
            }
         }
      } catch (PatternSyntaxException | ParseException | ArithmeticException | NumberFormatException e) {
         // Any parse or pattern failure makes the size invalid.
         return false;
      }

      // Empty and "0" are rejected even when every check above passed.
      return (!(size.equals("")) && !(size.equals("0"))) && validSizeFormat;

   }

   /**
    * Validates size text box.
    *
    * @return true, if successful
    */
   public boolean validateSizeTextbox() {

      boolean valid = true;
      double size = 0.0;
      final DecimalFormat format = (DecimalFormat) getFormatter();

      try {
         // Parses the grouping-free size with the locale formatter and compares it with the bounds
         // the tooltip getter stored last.
         size = Double.parseDouble(format.parse(getSize()).toString());
         if (Double.isInfinite(size) || Double.isNaN(size)) {
            // A non-finite value, like a parse failure caught below, counts as valid.
            return valid;
         }
         if (size < getMinimumSize()) {
            valid = false;
         } else if (size > getMaximumSize()) {
            valid = false;
         }
      } catch (NumberFormatException e) {
         LOGGER.error("Exception occurred: ", e);
      } catch (ParseException e) {
         LOGGER.error("Exception occurred: ", e);
      }

      return valid;

   }

}
