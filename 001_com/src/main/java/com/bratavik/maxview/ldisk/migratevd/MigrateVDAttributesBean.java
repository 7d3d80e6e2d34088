/*
 * Backs the attribute page of a wizard that either migrates a logical drive to another RAID level
 * or expands its size. customNext prepares the page on entry. It reads the logical drive from the
 * wizard's selected tree node and, for adapters where supports(203) is true, fills stripe-size and
 * sub-array choices for Migrate or the maximum size for Expand. The event handlers
 * onChangeMaxSizeCheck, onSizeChange, onStripeSizeChange and setValChange then react to user
 * edits: they check the entered size, convert it between MB, GB and TB, and set the wizard's help
 * text and Next button. They also clear the visited flags of later pages. Size strings may carry
 * locale grouping separators, which the getters strip before any comparison.
 */
package com.bratavik.maxview.ldisk.migratevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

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
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * This class serves as the backing bean for the wizard, Migrate Logical Device. 
 * All the attributes are entered on this page. This bean contains the binding variables for the components of this page.
 */
public class MigrateVDAttributesBean extends WizBackingBean {
	/**
	 * Codes compared with the agent's display-units setting in getFormatter to decide how many
	 * fraction digits displayed sizes may carry.
	 */
	public static final int TERABYTES = 0x00000002;
    public static final int AUTOBYTES = 0x00000003;
    /**
     * Fraction-digit caps applied by getFormatter: 3 places when the display units equal AUTOBYTES
     * and 5 when they equal TERABYTES; any other setting keeps the formatter's default.
     */
    private static final int MAX_FRACTION_DIGITS = 3;
    private static final int MAX_TERA_FRACTION_DIGITS = 5;
    private static final MaxViewLogger LOGGER = JCRMLogger
            .getMaxViewLogger();
    /**
     * Text of the size field. It may contain locale grouping separators, so comparisons go through
     * getNewSize, which strips them. customNext, onChangeMaxSizeCheck, setValChange and the page's
     * setter all write it.
     */
    private volatile String newSize;
    /**
     * Selected stripe size as text; customNext seeds it with the drive's current stripe size, and
     * onStripeSizeChange parses it with Integer.valueOf, so it must hold a plain integer.
     */
    private volatile String stripeSize;
    /**
     * Stripe sizes offered to the user; customNext replaces it with an empty list on every entry
     * and supportedStripeSizeList then appends the supported values.
     */
    private List<String> stripeSizeList;
    private boolean disabledStripe;
    /**
     * Starts true so the size field stays locked until customNext or onChangeMaxSizeCheck decides
     * otherwise.
     */
    private boolean disabledSize = true;
    private boolean disableNewRaidLevel;
    /**
     * State of the use-maximum-size checkbox; starts true, and customNext sets it back to true
     * whenever the operation-type page reports a change.
     */
    private boolean maxSize = true;
    private boolean disableMaxSize;
    /**
     * Unit the user picked (MB, GB or TB); sizeValStatus below holds the unit newSize is currently
     * written in, and setValChange converts from the latter to the former and then makes them
     * equal.
     */
    private volatile String sizeValue;
    private volatile String sizeValStatus;
    /**
     * True when the stripped newSize differs from the stripped originalSize; while it is false,
     * setValChange converts originalSize along with newSize so an untouched value keeps matching
     * its baseline.
     */
    private boolean isSizeChanged = false;
    /**
     * Baseline size text captured by the Expand setup in customNext from the drive's maximum
     * extend size, used to detect whether the user changed the size.
     */
    private volatile String originalSize;
    /**
     * Stored through setFinalChunks and handed out only as a clone by getFinalChunks.
     */
    private Vector finalChunks;
    private volatile long sizeInMB;
    /**
     * Recreated empty on each customNext; getStripeMap hands out a copy rather than this map.
     */
    private HashMap<String, String> stripeMap;
    /**
     * Comma-separated stripe sizes the drive reports for the target RAID level; customNext picks
     * it by level code and supportedStripeSizeList splits it into stripeSizeList.
     */
    private volatile String stripeSizeForRaid;
    /**
     * True for Migrate, where the size is fixed, and false for Expand, where the size is the value
     * being edited.
     */
    private boolean disableNewSize;
    /**
     * customNext sets this to true, and only to true, when the adapter passes supports(203); this
     * class never sets it back to false.
     */
    private boolean smartArrayController;
    /**
     * Defaults to 1; for level codes 150, 160 and 19 customNext replaces it with the drive's own
     * sub-array count, or with 2 when no count qualified.
     */
    private int selectedSubArrayCount = 1;
    private List<Integer> selectedSubArrayCountList;
    private boolean renderSubArrayCount;
    /**
     * Compared with newSize on the non-smart-controller path of onSizeChange; it must be set
     * through its setter first, since the getter calls replaceAll on it.
     */
    private volatile String maximumLogicalDeviceSizeForARCInGB;
    private volatile long originalSizeForCalculation;
    /**
     * Set by onSizeChange on the non-smart-controller path: true when the entered size differs
     * from the stored maximum, false when it equals it.
     */
    private boolean customSizeEntered;
    /**
     * Static, so one lock is shared by every instance of this bean in the JVM; onSizeChange only
     * tries it and does not wait for it.
     */
    private static final Lock LOCK = new ReentrantLock();

    /**
     * Checks, for each selected drive from index 1 onward that belongs to the logical drive and
     * has a chunk there, that the drive's largest free hole starts on the sector right after that
     * chunk ends. Null arguments count as true. Drives outside the logical drive, without a chunk
     * or without a hole are skipped. Example: a chunk ending at sector 999 with a hole starting at
     * 1000 passes, but a hole starting at 1200 makes the method return false at once.
     */
    private boolean considerLogicalDeviceChunkSize(
    	ArrayList<CcodeHardDrive> selectedDrives,
        CcodeLogicalDrive ccodeLogicalDrive) {
    	

        //validate ccodeLogicalDrive
        if (ccodeLogicalDrive == null) {
            LOGGER.trace("ccodeLogicalDrive or selectedDrives is null");
            return true;
        }

        //validate selectedDrives
        if (selectedDrives == null) {
            LOGGER.trace("ccodeLogicalDrive or selectedDrives is null");
            return true;
        }

        // The loop reads from a shallow copy of the caller's list, so the drive references are the
        // same objects as the caller's.
        final ArrayList<CcodeHardDrive> selectedDrivesCopy = 
        	new ArrayList<CcodeHardDrive>(selectedDrives);

        for (int driveCount = 1; driveCount < selectedDrivesCopy.size(); driveCount++) {
            long drive1EndSector;
            
            // Only member drives have a chunk of this logical drive whose end sector can be
            // compared; non-members are skipped.
            if (ccodeLogicalDrive.getPhysicalDeviceCollection(null)
            		.contains(selectedDrivesCopy.get(driveCount))) {
                final Chunk chunk =
                    ccodeLogicalDrive
                    .getChunk(selectedDrivesCopy.get(driveCount));
                if (chunk == null) {
                    continue;
                }
                drive1EndSector = chunk.getLongEndSector();
            } else {
                continue;
            }
            
            final Chunk largestHole = selectedDrivesCopy.get(driveCount)
                    .getLargestHole();
            if (largestHole == null) {
                continue;
            }
            
            final long driveStartSector = largestHole.getLongStartSector();
            // Adjacency rule: free space must begin exactly one sector after the chunk's last
            // sector, so the chunk could grow into it without a gap.
            if (drive1EndSector + 1 != driveStartSector) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks the page changed and visited and unlocks the size and stripe fields. It also replaces
     * the stripe map and stripe list with empty ones so choices from an earlier visit do not pile
     * up. The Migrate or Expand setup that follows runs only for adapters that pass supports(203).
     * For other adapters only the two script calls run, and newSize keeps whatever value it had.
     */
    @Override
    public void customNext() {
        setChanged(true);
        setVisited(true);
        disabledSize = false;
        disabledStripe = false;
        stripeMap = new HashMap<String, String>();
        stripeSizeList = new ArrayList<String>();
        // The wizard's current node carries a MaxViewNode whose raid object is cast to the logical
        // drive being changed; the adapter is taken from that drive.
        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

        TreeNode ldNode = wizardBean.getNode();
        CcodeLogicalDrive lDrive =
                (CcodeLogicalDrive) ((MaxViewNode) ldNode.getData())
                        .getRaidObject();
        CcodeAdapter adapter = (CcodeAdapter) lDrive.getAdapter();

        SelectNewRaidLevelBean selectNewRaidLevelBean =
                (SelectNewRaidLevelBean) BackingBean.getBackingBean("selectNewRaidLevelBean");
        
        // Sends the decimal separator of the locale formatter to the page's decimalSeperator
        // script function, so the browser side sees the same separator the server parses with.
        final DecimalFormat format = (DecimalFormat) getFormatter();
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        final char delimiter = symbols.getDecimalSeparator();
        PrimeFaces.current().executeScript("decimalSeperator('"+delimiter+"')");

        if (adapter.supports(203)) {
            setSmartArrayController(true);
            SelectOperationTypeBean selectOperationTypeBean =
                    (SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");
            String operationType =
                    selectOperationTypeBean.getSelectedType().getType();
            // Changing the operation type on the earlier page resets the maximum-size checkbox, so
            // the Expand setup below starts with the field locked to the maximum.
            if (selectOperationTypeBean.isChanged()) {
                setMaxSize(true);
            }
            if (operationType.equalsIgnoreCase("Migrate")) {
                // Maps the target level code to the drive's list of supported stripe sizes; for
                // example code 150 takes getRaid50WithStripeSize and code 110 takes
                // getRaid10WithStripeSize. A code not listed here leaves stripeSizeForRaid at
                // whatever value it already held.
                int raidLevel =
                        selectNewRaidLevelBean.getSelectedLevel()
                                .getRaidLevel();
                if (raidLevel == 0)
                    setStripeSizeForRaid(lDrive.getRaid0WithStripeSize());
                else if (raidLevel == 1)
                    setStripeSizeForRaid(lDrive.getRaid1WithStripeSize());
                else if (raidLevel == 5)
                    setStripeSizeForRaid(lDrive.getRaid5WithStripeSize());
                else if (raidLevel == 110)
                    setStripeSizeForRaid(lDrive.getRaid10WithStripeSize());
                else if (raidLevel == 150)
                    setStripeSizeForRaid(lDrive.getRaid50WithStripeSize());
                else if (raidLevel == 6)
                    setStripeSizeForRaid(lDrive.getRaid6WithStripeSize());
                else if (raidLevel == 160)
                    setStripeSizeForRaid(lDrive.getRaid60WithStripeSize());
                else if (raidLevel == 18)
                    setStripeSizeForRaid(lDrive.getRaid6RSWithStripeSize());
                else if (raidLevel == 19) {
                    // Level code 19 prefers the RS-specific list and falls back to the level-60
                    // list when the drive returns null for it.
                    if (lDrive.getRaid60RSWithStripeSize() != null) {
                        setStripeSizeForRaid(lDrive.getRaid60RSWithStripeSize());
                    }
                    else {
                        setStripeSizeForRaid(lDrive.getRaid60WithStripeSize());
                    }
                }
                else if (raidLevel == 14)
                    setStripeSizeForRaid(lDrive.getRaid1ADMWithStripeSize());
                else if (raidLevel == 15)
                    setStripeSizeForRaid(lDrive.getRaid10ADMWithStripeSize());
                
                // The drive's current stripe size becomes the default selection before the list is
                // filled; in Migrate the size field is locked while stripe and level stay
                // editable.
                stripeSize = Integer.toString(lDrive.getStripeSize());
                supportedStripeSizeList(getStripeSizeForRaid());
                setDisableNewSize(true);
                setDisabledStripe(false);
                setDisableNewRaidLevel(false);
                // Only these three level codes get a sub-array selector; for every other level it
                // is hidden.
                if (raidLevel == 150
                        || raidLevel == 160
                        || raidLevel == 19) {
                    selectedSubArrayCountList = new ArrayList<Integer>();
                    // Candidates run from 2 up to the bound from
                    // getSubArrayCountForSmartControllers. A count is offered when the array's
                    // drive count divides evenly by it and isSubArrayCountValidForLogicalDevice
                    // accepts it. The add call sits last in the condition, so it only runs once
                    // the other tests pass; its true result just triggers the trace. Example: 12
                    // drives at code 150 give a bound of 4, and 2, 3 and 4 all divide 12.
                    int maxSubarrays = getSubArrayCountForSmartControllers();
                    for (int subArrayCount = 2; 
                		subArrayCount <= maxSubarrays; subArrayCount++) {
                        if ((lDrive.getArray() != null) 
                        	&& (lDrive.getArray().getPhysicalDeviceCollection(null).size()
                            % subArrayCount == 0)
                            && isSubArrayCountValidForLogicalDevice(lDrive,
                                subArrayCount) && 
                                	selectedSubArrayCountList.add(subArrayCount)) {
                            LOGGER.trace("Added the element");
                        }
                    }
                    // When no count qualified, 2 is both offered and selected so the selector is
                    // never empty; otherwise the drive's current sub-array count becomes the
                    // selection.
                    if (selectedSubArrayCountList == null || 
                		selectedSubArrayCountList.isEmpty()) {
                        this.selectedSubArrayCount = 2;
                        if (selectedSubArrayCountList
                            .add(this.selectedSubArrayCount) == true) {
                            LOGGER.trace("Added an element");
                        }
                    }
                    else {
                        this.selectedSubArrayCount =
                                lDrive.getSubArrayCount();
                    }
                    setRenderSubArrayCount(true);
                }
                else {
                    setRenderSubArrayCount(false);
                }
                
                // A negative maximum extend size is only logged; it is still wrapped and shown.
                // Display index 1 is the form onSizeChange pairs with the GB unit.
                int maxExtendLogicalSize = lDrive.getMaxExtendLogicalSize();
                if (maxExtendLogicalSize < 0) {
                    LOGGER.error("Max Extend Logical Size value is"
                    		+ " not proper :"
                    		+ String.valueOf(maxExtendLogicalSize));
                }
                RaidObjectSize raidObjectSize = new RaidObjectSize(maxExtendLogicalSize);
                newSize = raidObjectSize.getDisplayString(1);
            } else if (operationType.equalsIgnoreCase("Expand")) {
                // In Expand the size field's lock follows the maximum-size checkbox, both the
                // chosen and current units reset to GB, and stripe, level and sub-array controls
                // are locked or hidden.
                if (isMaxSize()) {
                    setDisabledSize(true);
                } else {
                    setDisabledSize(false);
                }
                setSizeValue("GB");
                this.sizeValStatus = "GB";
                setDisableNewSize(false);
                setDisabledStripe(true);
                setDisableNewRaidLevel(true);
                setRenderSubArrayCount(false);
                
                int maxExtendLogicalSize = lDrive.getMaxExtendLogicalSize();
                if (maxExtendLogicalSize < 0) {
                    LOGGER.error("Max Extend Logical Size value is not proper :"
                    		+ String.valueOf(maxExtendLogicalSize));
                }
                RaidObjectSize raidObjectSize = new RaidObjectSize(maxExtendLogicalSize);
                newSize = raidObjectSize.getDisplayString(1);        
                // The freshly shown maximum becomes the baseline that getOriginalSizeWithFormatted
                // returns for change detection.
                originalSize = newSize;
            }
        }

		// Runs for every adapter, after either branch; toScriptString encodes newSize so it cannot
		// break the single-quoted argument, and a null newSize reaches the script as the text
		// null.
		PrimeFaces.current().executeScript("getSizeForExpand('"+toScriptString(newSize)+"')");
    }

    /**
     * Encodes a value for use inside a single-quoted JavaScript string literal.
     */
    private static String toScriptString(String value) {
        final String text = String.valueOf(value);
        final StringBuilder encoded = new StringBuilder(text.length());
        for (int index = 0; index < text.length(); index++) {
            final char c = text.charAt(index);
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z')
                    || (c >= 'A' && c <= 'Z') || c == '.' || c == ',' || c == ' ') {
                encoded.append(c);
            } else {
                encoded.append(String.format("\\u%04x", (int) c));
            }
        }
        return encoded.toString();
    }

    /**
     * Get function for finalChunks
     * 
     * @return Vector
     */
    public Vector getFinalChunks() {
        // Returns a shallow clone, so callers can reorder or resize their copy without touching
        // the stored Vector; a null field stays null.
        return finalChunks == null ? finalChunks : (Vector) finalChunks.clone();
    }

    public NumberFormat getFormatter() {
        // Builds a new default-locale formatter on each call, so a change of the agent's display
        // units takes effect on the next call; other methods cast the result to DecimalFormat to
        // read its separators.
        NumberFormat formatter = NumberFormat.getNumberInstance();
        if (JCRMUtil.getAgentParameters().getDisplayUnits()
                == AUTOBYTES) {
            formatter.setMaximumFractionDigits(MAX_FRACTION_DIGITS);
        } else if (JCRMUtil.getAgentParameters().getDisplayUnits()
                == TERABYTES) {
            formatter.setMaximumFractionDigits(MAX_TERA_FRACTION_DIGITS);
        }
        return formatter;
    }

    /**
     * Get function for maximumLogicalDeviceSizeForARCInGB
     * 
     * @return String
     */
    public String getMaximumLogicalDeviceSizeForARCInGB() {
    	
    	// Strips the locale grouping separator. replaceAll takes a regular expression, and a comma
    	// is literal there, while other separators such as '.' need a backslash escape. Example:
    	// with '.' as grouping separator, 1.234,5 becomes 1234,5.
    	DecimalFormat format = (DecimalFormat) getFormatter();
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        final char seperator = symbols.getGroupingSeparator();
        final String groupDelimiter = Character.toString(seperator);
       
        if (groupDelimiter.equalsIgnoreCase(",")) {
        	return maximumLogicalDeviceSizeForARCInGB.replaceAll(groupDelimiter, "");
        } else {
        	return maximumLogicalDeviceSizeForARCInGB.replaceAll("\\" + groupDelimiter, "");
        }
    }

    /**
     * Returns the minimum required data space
     * 
     * @param source CcodeLogicalDrive
     * @return long
     */
    public long getMinDataSpace(CcodeLogicalDrive source) {
    	
    	
        // Sums the sector counts of all chunks, tracks the highest group number and the block size
        // of the last chunk, and passes these to RaidLevel.calculateMaxDataSize. The returned data
        // sectors are converted to MB as sectors times block size divided by 1024*1024. Example:
        // 2,000,000 sectors of 512 bytes give 1,024,000,000 bytes, and integer division yields 976
        // MB.
        if (source == null) {
            LOGGER.trace("source is null");
        }
        long totalSpace = 0;
        int maxGroup = 0;
        long blockSize = 0;
        int sourceChunkCount;
        final Enumeration e = source.enumerateChunks();
        
        while (e.hasMoreElements()) {
            Chunk chunk = (Chunk) e.nextElement();
            // addExact throws ArithmeticException if the running total leaves the long range,
            // instead of wrapping to a negative count.
            totalSpace = Math.addExact(totalSpace, chunk.getLongSectorCount());
            if (chunk.getGroup() > maxGroup) {
                maxGroup = chunk.getGroup();
            }          
            // Block size comes from the last chunk enumerated and stays 0 when there are no
            // chunks, which makes the result 0.
            blockSize = chunk.getHardDriveBlockSize();
        }
        
        // Hierarchical levels count sub-arrays as highest group plus one, so groups 0, 1 and 2
        // mean three sub-arrays; other levels use one.
        final int sourceSubArrayCount =
                RaidLevel.isHierarchical(source.getRaidLevel())
                ? maxGroup + 1 : 1;
        sourceChunkCount = source.getChunkCount();
        final int sourceRaidLevel = source.getRaidLevel();

        final long sectors = RaidLevel.calculateMaxDataSize(totalSpace, sourceChunkCount,
                sourceRaidLevel, sourceSubArrayCount,
                source.getAdapter());
        // Multiplying before dividing keeps sub-megabyte precision until the single integer
        // division at the end.
        final long result = sectors * blockSize / (1024 * 1024);
        
        if (result > Long.MIN_VALUE && result < Long.MAX_VALUE) {
            return result;
        } else {
            LOGGER.trace("long value overflow");
        }
        return result;
    }

    public String getNewSize() {
    	
    	// Returns newSize without grouping separators, the form compared in onChangeMaxSizeCheck
    	// and onSizeChange and pushed to the page script; newSize must not be null here.
    	DecimalFormat format = (DecimalFormat) getFormatter();
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        final char seperator = symbols.getGroupingSeparator();
        final String groupDelimiter = Character.toString(seperator);
        
        if (groupDelimiter.equalsIgnoreCase(",")) {
        	return newSize.replaceAll(groupDelimiter, "");
        } else {
        	return newSize.replaceAll("\\" + groupDelimiter, "");
        }
    }
    public String getOriginalSize() {
        return originalSize;
    }

    /**
     * Get function for originalSizeForCalculation
     * 
     * @return long
     */
    public long getOriginalSizeForCalculation() {
        return originalSizeForCalculation;
    }
    
    public String getOriginalSizeWithFormatted() {
    	
    	// Returns originalSize with grouping separators removed, the counterpart compared with
    	// getNewSize to set isSizeChanged; originalSize must not be null here.
    	DecimalFormat format = (DecimalFormat) getFormatter();
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        final char seperator = symbols.getGroupingSeparator();
        final String groupDelimiter = Character.toString(seperator);
        
        if (groupDelimiter.equalsIgnoreCase(",")) {
        	return originalSize.replaceAll(groupDelimiter, "");
        } else {
        	return originalSize.replaceAll("\\" + groupDelimiter, "");
        }
    }

    /**
     * Get function for selectedSubArrayCount
     * 
     * @return int
     */
    public int getSelectedSubArrayCount() {
        return selectedSubArrayCount;
    }

    /**
     * Get function for selectedSubArrayCountList
     * 
     * @return List
     */
   
    public List<Integer> getSelectedSubArrayCountList() {
        return selectedSubArrayCountList;
    }

    
    public long getSizeInMB() {
        return sizeInMB; 
    }

    
    public String getSizeValue() {
        return sizeValue;
    }

    /**
     * Returns the smallest largest-hole sector count among the selected drives, or -1 when either
     * argument is null. The start value is drive 0's hole, or 0 if drive 0 has none, and later
     * holes replace it only when smaller. Example: holes of 500, 300 and 800 sectors give 300. An
     * empty list makes get(0) throw IndexOutOfBoundsException.
     */
    private long getSmallestSectorCount(
    	ArrayList<CcodeHardDrive> selectedDrives,
    	CcodeLogicalDrive ccodeLogicalDrive) {
    	
        if (selectedDrives == null || ccodeLogicalDrive == null) {
            LOGGER.info("selectedDrives and ccodeLogicalDrive is null , returning");
            return -1;
        }

        final ArrayList[] selectedDrivesArray = {selectedDrives};
        
        long minimumLongSectorCount = 0;

        if (ccodeLogicalDrive == null || selectedDrivesArray[0] == null) {
            LOGGER.trace("ccodeLogicalDrive or selectedDrivesArray[0] is nul");
        } else {
            Chunk largestHole =
                ((HardDrive) selectedDrivesArray[0].get(0)).getLargestHole();
            
            if (largestHole != null) {
                minimumLongSectorCount = largestHole.getLongSectorCount();
            }
            
            for (int driveCount = 1; driveCount < selectedDrivesArray[0].size();
            	driveCount++) {
            	
                largestHole =
                    ((HardDrive) selectedDrivesArray[0].get(driveCount))
                        .getLargestHole();
                if (largestHole != null) {
                    if (largestHole.getLongSectorCount()
                        < minimumLongSectorCount) {
                        minimumLongSectorCount =
                            largestHole.getLongSectorCount();
                    }
                }
            }
        }
        return minimumLongSectorCount;
    }

    
    public HashMap<String, String> getStripeMap() {
        // Hands out a copy, or a new empty map when none is stored, so the result is never null.
        return stripeMap == null ? new HashMap<String, String>() 
        	: (HashMap<String, String>) stripeMap.clone();
    }

    public String getStripeSize() {
        return stripeSize;
    }

    /**
     * Get function for stripeSizeForRaid
     * 
     * @return String
     */
    public String getStripeSizeForRaid() {
        return stripeSizeForRaid;
    }

    public List<String> getStripeSizeList() {
        return stripeSizeList;
    }

    /**
     * Get function for subArrayCount
     * 
     * @return int
     */
    public int getSubArrayCount() {
        // Derives a sub-array count from the selected level and selected drives. Codes 150, 160
        // and 19 give 2. Code 110 gives half the selected drives, but at least 2: 6 drives give 3,
        // 7 give 3 and 2 give 2. Any other code gives 1.
        SelectNewRaidLevelBean selectNewRaidLevelBean =
                (SelectNewRaidLevelBean) BackingBean.getBackingBean("selectNewRaidLevelBean");
        SelectPDisksBean selectPDisksBean =
                (SelectPDisksBean) BackingBean.getBackingBean("selectPDisksBean");

        int subArrayCount = 1;
        switch (selectNewRaidLevelBean.getSelectedLevel().getRaidLevel()) {
            case 150:
            case 160:
            case 19:
                subArrayCount = 2;
                break;
            case 110:
                subArrayCount = Math.max((selectPDisksBean.getSelectedDrives())
                        .size() / 2, 2);
                break;
            default:
                subArrayCount = 1;
        }
        return subArrayCount;
    }

    /**
     * Get function for subArrayCountForSmartControllers
     * 
     * @return int
     */
    
    public int getSubArrayCountForSmartControllers() {
        // Gives the upper bound of the sub-array loop in customNext from the number of drives in
        // the logical drive's array. Code 150 allows drives/3 and codes 160 and 19 allow drives/4,
        // each at least 2; every other code gives 1. Example: 9 drives at 150 give 3, and 10
        // drives at 160 give 2. A null array is logged and yields 1.
        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        TreeNode logicalDeviceNode = wizardBean.getNode();
        CcodeLogicalDrive ccodeLogicalDrive =
                (CcodeLogicalDrive) ((MaxViewNode) logicalDeviceNode.getData())
                        .getRaidObject();
        SelectNewRaidLevelBean selectNewRaidLevelBean =
                (SelectNewRaidLevelBean) BackingBean.getBackingBean("selectNewRaidLevelBean");
        int raidLevel = selectNewRaidLevelBean.getSelectedLevel().getRaidLevel();
        int subArrayCount = 1;
        int chunkCount = 0;
        
        if (ccodeLogicalDrive.getArray() == null) {
            LOGGER.error("array value is null");
            return subArrayCount;
        }
        
        chunkCount = ccodeLogicalDrive.getArray().getPhysicalDeviceCollection(null).size();
        
        switch (raidLevel) {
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
     * Get function for customSizeEntered
     * 
     * @return boolean
     */
    public boolean isCustomSizeEntered() {
        return customSizeEntered;
    }

    /**
     * Get function for disabledSize
     * 
     * @return boolean
     */
    public boolean isDisabledSize() {
        return disabledSize;
    }

    /**
     * Get function for disabledStripe
     * 
     * @return boolean
     */
    public boolean isDisabledStripe() {
        return disabledStripe;
    }

    /**
     * Get function for disableMaxSize
     * 
     * @return boolean
     */
    public boolean isDisableMaxSize() {
        return disableMaxSize;
    }

    /**
     * Get function for disableNewRaidLevel
     * 
     * @return boolean
     */
    public boolean isDisableNewRaidLevel() {
        return disableNewRaidLevel;
    }

    /**
     * Get function for disableNewSize
     * 
     * @return boolean
     */
    public boolean isDisableNewSize() {
        return disableNewSize;
    }

    /**
     * Get function for maxSize
     * 
     * @return boolean
     */
    public boolean isMaxSize() {
        return maxSize;
    }

    /**
     * Get function for renderSubArrayCount
     * 
     * @return boolean
     */
    public boolean isRenderSubArrayCount() {
        return renderSubArrayCount;
    }

    /**
     * Get function for sizeChanged
     * 
     * @return boolean
     */
    public boolean isSizeChanged() {
        return isSizeChanged;
    }

    /**
     * Get function for smartArrayController
     * 
     * @return boolean
     */
    
    public boolean isSmartArrayController() {
        return smartArrayController;
    }

    /**
     * Return true if SubArrayCount is valid for Logical Device depending upon logical device size
     * 
     * @param ccodeLogicalDrive
     *            CcodeLogicalDrive
     * @param subArrayCount
     *            int
     * @return boolean
     */
    private boolean isSubArrayCountValidForLogicalDevice(
        CcodeLogicalDrive ccodeLogicalDrive, int subArrayCount) {
    	
    	// Accepts at once when the drive has no stripe-ordered chunk map or the count does not
    	// exceed its entry count. Otherwise the array's unused-space figure from getMegaBytes must
    	// be strictly greater than the truncated absolute difference between the current parity
    	// figure and the new one, smallest device size times count, both from getGigaBytes.
    	// Example: old 100 and new 150 give 50, so the free figure must exceed 50. A null array
    	// returns false.
    	int validParitySpace = 0;
        final TreeMap chunksInStripeOrder =
                ccodeLogicalDrive.getChunksInStripeOrder();
        
        if (chunksInStripeOrder == null
            || subArrayCount <= chunksInStripeOrder.size()) {
            return true;
        }
        
        final CcodeArray array = (CcodeArray) ccodeLogicalDrive.getArray();
        if (array == null) {
            LOGGER.error("array value is null");
            return false;
        }
        
        // Long.parseLong throws NumberFormatException unless the array's unused-space and
        // block-size strings are plain integers; dividing before multiplying drops the remainder
        // below 1024*1024.
        double arrayUnusedSpacedInDouble =
            new RaidObjectSize((Long.parseLong(array.getUnUsedSpace())
            / (1024 * 1024))
            * Long.parseLong(array.getBlockSize())).getMegaBytes();
        final double newParitySpace =
            new RaidObjectSize(array.getPhysicalDeviceMinSize()
                * subArrayCount).getGigaBytes();
        
        final double oldParitySpace =
            new RaidObjectSize(ccodeLogicalDrive.getParitySpace()).getGigaBytes();
        validParitySpace = (int) Math.abs(oldParitySpace - newParitySpace);
        
        if (arrayUnusedSpacedInDouble > validParitySpace) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Records whether the size was changed and, when maxSize is set, resets the size to the maximum
     */
    
    public void onChangeMaxSizeCheck() {

        // isSizeChanged is computed before newSize is reset below, so it reflects the value
        // present when the checkbox was clicked.
        if (!getNewSize().equals(getOriginalSizeWithFormatted()))
        {
            isSizeChanged = true;
        } else {
            isSizeChanged = false;
        }
        // Unchecking only unlocks the field. Checking resets both unit fields to GB, reloads the
        // drive's maximum extend size into newSize, locks the field and reruns onSizeChange so
        // help text and Next match the new value.
        if (!isMaxSize()) { 
            setDisabledSize(false);
        } else {
            
            
            setSizeValue("GB");
            this.sizeValStatus = "GB";
           
            WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            TreeNode ldNode = wizardBean.getNode();
            CcodeLogicalDrive ccodeLogicalDrive =
                    (CcodeLogicalDrive) ((MaxViewNode) ldNode.getData())
                            .getRaidObject();
            int maxExtendLogicalSize = ccodeLogicalDrive.getMaxExtendLogicalSize();
            if (maxExtendLogicalSize < 0) {
                LOGGER.error("Max extend Logical Drive size is Not proper. "
                		+ String.valueOf(maxExtendLogicalSize));
            }
            RaidObjectSize raidObjectSize = new RaidObjectSize(maxExtendLogicalSize);
            newSize = raidObjectSize.getDisplayString(1);
            setDisabledSize(true);
            onSizeChange();

        }
    }

    /**
     * Calculating the warning message for size
     */
    public void onSizeChange() {
    	
    	// tryLock returns immediately, and the method does its work whether or not the lock was
    	// obtained.
    	final boolean isLocked = LOCK.tryLock();
    	
        if (isLocked) {
            LOGGER.trace("Lock acquired");
        }
        
        try {
            WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

            // Path for wizards not flagged as smart-array. It resets help text and warning,
            // enables Next, drops the visited flag and nav image of every later page, and marks
            // this page changed. customSizeEntered is then set from a comparison of the stripped
            // newSize with the stored maximum. Both branches return, so the size checks below are
            // skipped.
            if (!wizardBean.isSmartArrayController())     
            {
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("setLDAttributesHelp"));
                wizardBean.setHelpImageURL("");
                wizardBean.setWarningIcon(false);
                wizardBean.setDisableNext(false);
                for (int pageIndex = wizardBean.getCurrentPageIndex() + 1; pageIndex < wizardBean
                        .getCurrentBackingBeans().size(); pageIndex++) {
                    if ((wizardBean.getCurrentBackingBeans()
                            .get(pageIndex).isVisited())) {
                        wizardBean.getCurrentBackingBeans().get(
                                pageIndex).setVisited(false);
                    }
                    ((WizNavigation) wizardBean.getNavList().get(pageIndex))
                            .setShowImage(false);
                }
                setChanged(true);
            
                if (!getNewSize().equalsIgnoreCase(getMaximumLogicalDeviceSizeForARCInGB())) {
                    setCustomSizeEntered(true);
                } else {
                    setCustomSizeEntered(false);
                    return;
                }
                return;
            } 
            
            CcodeLogicalDrive ldrive =
                    (CcodeLogicalDrive) ((MaxViewNode) wizardBean.getNode()
                            .getData()).getRaidObject();
            // Smart-array path: the current size string must name MB, GB or TB, since the unit
            // conversion below looks for those substrings.
            String logicalDeviceSize = ldrive.getDataSpaceSizeObject().getDisplayStringWithUnit();
            
            int maxExtendLogicalSize = ldrive.getMaxExtendLogicalSize();

            if (maxExtendLogicalSize < 0) {
                LOGGER.error("Max Extend Logical Size value is not proper :"
                		+ String.valueOf(maxExtendLogicalSize));
            }
            
            // Maximum comes from the drive's maximum extend size and minimum from its current data
            // space. Display indexes 0, 1 and 2 are paired with MB, GB and TB to build the warning
            // text in the chosen unit, and any unit other than MB or TB falls to GB.
            RaidObjectSize raidObjectSize = new RaidObjectSize(maxExtendLogicalSize);
            RaidObjectSize minimumRaidObjectSize = new RaidObjectSize(ldrive.getDataSpace());
            double newSizeEnteredByUserInDouble = 0;
            String maxSizeInGB = raidObjectSize.getDisplayString(1);
            String maxSizeInMB = raidObjectSize.getDisplayString(0);
            String maxSizeInTB = raidObjectSize.getDisplayString(2);
            String minSizeInGB = minimumRaidObjectSize.getDisplayString(1);
            String minSizeInMB = minimumRaidObjectSize.getDisplayString(0);
            String minSizeInTB = minimumRaidObjectSize.getDisplayString(2);
            String maximumSizeWithUnit;
            String minimumSizeWithUnit;
            
            if (sizeValue.equalsIgnoreCase("MB")) {
                maximumSizeWithUnit = (maxSizeInMB + " " + "MB");
                minimumSizeWithUnit = (minSizeInMB + " " + "MB");
            } else if (sizeValue.equalsIgnoreCase("TB")) {
                maximumSizeWithUnit = (maxSizeInTB + " " + "TB");
                minimumSizeWithUnit = (minSizeInTB + " " + "TB");
            } else {
                maximumSizeWithUnit = (maxSizeInGB + " " + "GB");
                minimumSizeWithUnit = (minSizeInGB + " " + "GB");
            }
            
            Number numberFormattedSize;
            double currentSize;
            Number numberFormattedMaxSize;
            double maxSize;
            
            try {

                // NumberFormat.parse reads the leading number and ignores the rest, so a unit
                // suffix is dropped; in an English locale 1,024.5 GB gives 1024.5. Text with no
                // leading number throws ParseException, which ends in the warning below.
                numberFormattedSize = NumberFormat.getInstance().parse(
                		logicalDeviceSize);
                currentSize = numberFormattedSize.doubleValue();
                numberFormattedMaxSize = NumberFormat.getInstance().parse(maxSizeInGB);
                maxSize = numberFormattedMaxSize.doubleValue();
                
                // Only a non-empty value with no spaces is checked further; anything else falls to
                // the final else and shows the range warning.
                if (!newSize.isEmpty() && newSize != "" && !newSize.contains(" ")) {
                	
                	String newSizeEnteredByUserInString = newSize;  
                    
                    	DecimalFormat format = (DecimalFormat) getFormatter();
                        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
                        final char groupSeperator = symbols.getGroupingSeparator();
                        final String groupSeperatorInString = Character.toString(groupSeperator);
                        final char decimalSeperator = symbols.getDecimalSeparator();
                        final String decimalSeperatorInString = Character.toString(decimalSeperator);
                        // Pushes the stripped value to the page script and refreshes isSizeChanged
                        // before the value is checked.
                        PrimeFaces.current().executeScript("getSizeForExpand('"+toScriptString(getNewSize())+"')");
                        if (!getNewSize().equals(getOriginalSizeWithFormatted())) {
                            isSizeChanged = true;
                        } else {
                            isSizeChanged = false;
                        }
                        // Brings currentSize, in the unit of the drive's size string, and maxSize,
                        // parsed from the GB display string, into the chosen unit with a factor of
                        // 1024. Example: current 512 MB shown in GB becomes 0.5. Current 2 TB
                        // shown in MB becomes 2,097,152, with a maximum of 3000 GB becoming
                        // 3,072,000.
                        if (logicalDeviceSize.contains("MB")) {
                            if (sizeValue.equalsIgnoreCase("GB")) {
                                currentSize = currentSize / 1024.0;
                            }
                            else if (sizeValue.equalsIgnoreCase("TB")) {
                                currentSize = currentSize / 1024.0 / 1024.0;
                                maxSize = maxSize / 1024.0;
                            }
                            else if (sizeValue.equalsIgnoreCase("MB")) {
                                maxSize = maxSize * 1024.0;
                            }
                        }
                        else if (logicalDeviceSize.contains("GB")) {
                            if (sizeValue.equalsIgnoreCase("TB")) {
                                currentSize = currentSize / 1024.0;
                                maxSize = maxSize / 1024.0;
                            }
                            else if (sizeValue.equalsIgnoreCase("MB")) {
                                maxSize = maxSize * 1024.0;
                                currentSize = currentSize * 1024.0;
                            }
                            
                        }
                        else if (logicalDeviceSize.contains("TB")) {
                            if (sizeValue.equalsIgnoreCase("GB")) {
                                currentSize = currentSize * 1024.0;
                            }
                            else if (sizeValue.equalsIgnoreCase("TB")) {
                                maxSize = maxSize / 1024.0;
                            }
                            else if (sizeValue.equalsIgnoreCase("MB")) {
                                currentSize = currentSize * 1024.0 * 1024.0;
                                maxSize = maxSize * 1024.0;
                            }
                        }
						// These counts feed the malformed-input test below, where more than one of
						// either separator rejects the value.
						int decimalSeperatorCount = 0;
                        int groupSeperatorCount = 0;
                        // Counts separators as pieces minus one. The -1 limit keeps trailing empty
                        // pieces, so "1.5." yields 3 pieces and a count of 2. A decimal separator
                        // other than '.' is split on itself; a grouping separator other than '.'
                        // is split on ','.
                        if ((decimalSeperatorInString.equals(".")) && (newSize.contains(".")) ) {
                        	decimalSeperatorCount = newSize.split("\\" + decimalSeperatorInString, -1).length - 1;
                        } else if (newSize.contains(decimalSeperatorInString)) {
                        	decimalSeperatorCount = newSize.split(decimalSeperatorInString, -1).length - 1;
                        }
                        if ((groupSeperatorInString.equals(".")) && (newSize.contains(".")) ) {
                        	groupSeperatorCount = newSize.split("\\" + groupSeperatorInString, -1).length - 1;
                        } else if (newSize.contains(groupSeperatorInString)) {
                        	groupSeperatorCount = newSize.split(",", -1).length - 1;
                        }
                        // With '.' as grouping separator the dots are stripped and format.parse
                        // reads the remaining local decimal, so 1.234,5 becomes 1234.5. With
                        // another grouping separator it is stripped and Double.parseDouble reads
                        // the rest, so 1,234.5 gives 1234.5. Without a grouping separator
                        // format.parse reads a leading number, so 12abc yields 12 and the letter
                        // test below still rejects it.
                        if (newSizeEnteredByUserInString.contains(groupSeperatorInString)) {
					    	String formatSize;
                        	if (groupSeperatorInString.equalsIgnoreCase(".")) {
                        		formatSize = newSizeEnteredByUserInString.replaceAll("\\" + groupSeperatorInString, "");
                        		formatSize = format.parse(formatSize).toString();
                            } else {
                            	formatSize = newSizeEnteredByUserInString.replaceAll(groupSeperatorInString, "");
                            }
                        	newSizeEnteredByUserInDouble = Double.parseDouble(formatSize);
                        } else {
					    	String formatSize = format.parse(newSizeEnteredByUserInString).toString();
                        	newSizeEnteredByUserInDouble = Double.parseDouble(formatSize);
                        }
                         
                        // Returns without touching help text or the Next button, which keep their
                        // previous state.
                        if (Double.isInfinite(newSizeEnteredByUserInDouble)
                            || Double.isNaN(newSizeEnteredByUserInDouble)) {
                            return;
                        }
                    
                    // The new size must be strictly above the current size and at most the
                    // maximum. Example in GB with current 500 and maximum 1000: 500 and 1000.5 are
                    // rejected, while 500.001 and 1000 pass.
                    if (newSizeEnteredByUserInDouble <= currentSize || newSizeEnteredByUserInDouble > maxSize) {
                    	
                    	wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1") + " " +
                                MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage2") + " " + minimumSizeWithUnit + " " + 
                                MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage3") + " " + maximumSizeWithUnit);
                        wizardBean.setWarningIcon(true);
                        wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                        wizardBean.setDisableNext(true);
                        return;
                    } else if (newSizeEnteredByUserInString.matches(".*[a-zA-Z].*") || 
                    		   newSizeEnteredByUserInString.matches(".*[/\"<>?\\\\!@#$|%^&*()_\\-\\+\\={};:'\\]\\[\\~\\`].*")
                    		   || decimalSeperatorCount > 1 || groupSeperatorCount > 1)                     
                    {
                        // Reached when the value is in range but contains a letter, one of the
                        // listed punctuation marks, or more than one decimal or grouping
                        // separator; it gets the same range warning and Next is disabled.
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1") + " " +
                                MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage2") + " " + minimumSizeWithUnit + " " + 
                                MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage3") + " " + maximumSizeWithUnit);
                        wizardBean.setWarningIcon(true);
                        wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                        wizardBean.setDisableNext(true);
                        return;
                    }
                    
                    else if (newSize.endsWith(decimalSeperatorInString) || newSize.endsWith(groupSeperatorInString))
                    {
                        // A trailing separator such as 100. is rejected here, because format.parse
                        // would have read it as 100 without complaint.
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1") + " " +
                                MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage2") + " " + minimumSizeWithUnit + " " + 
                                MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage3") + " " + maximumSizeWithUnit);
                        wizardBean.setWarningIcon(true);
                        wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                        wizardBean.setDisableNext(true);
                        return;
                    }

                    else {
                    	// Accepted value: the size-optimization note is shown with the warning
                    	// icon but Next stays enabled, and later pages lose their visited state
                    	// because they depend on the size.
                    	wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("createLogicalDeviceSizeOptimizationWarning"));
                        wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                        wizardBean.setWarningIcon(true);
                        wizardBean.setDisableNext(false);
                        for (int i = (wizardBean).getCurrentPageIndex() + 1; i < (wizardBean)
                                .getCurrentBackingBeans().size(); i++) {
                            if (((wizardBean).getCurrentBackingBeans()
                                    .get(i).isVisited())) {
                                (wizardBean).getCurrentBackingBeans().get(
                                        i).setVisited(false);
                            }
                            ((WizNavigation) (wizardBean).getNavList().get(i))
                                    .setShowImage(false);
                        }
                            setChanged(true);
                        return;
                    }
                    
                } else {
                    	// Empty or space-containing input shows the range warning and disables
                    	// Next.
                    	wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1") + " " +
                            MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage2") + " " + minimumSizeWithUnit + " " + 
                            MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage3") + " " + maximumSizeWithUnit);
                        wizardBean.setWarningIcon(true);
                        wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                        wizardBean.setDisableNext(true);
                        return;
                }
            }
            catch (ParseException e) {
                // A parse failure on the drive's current size, the maximum or the entered value
                // gives the same warning as an out-of-range value.
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1") + " " +
                        MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage2") + " " + minimumSizeWithUnit + " " + 
                        MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage3") + " " + maximumSizeWithUnit);
                    wizardBean.setWarningIcon(true);
                    wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                    wizardBean.setDisableNext(true);
                    return;
            }
        } finally {
            // Unlocks only when tryLock succeeded; calling unlock on a ReentrantLock the thread
            // does not hold throws IllegalMonitorStateException.
            if (isLocked) {
                LOCK.unlock();
            }
        }
    }

    
    public void onStripeSizeChange() {
        // Any stripe change drops the visited flag and nav image of later pages and marks this
        // page changed. Next is then enabled only if something differs from the drive: stripe
        // size, level code, or the sub-array count when its selector is shown. Example: same
        // stripe and level but selected sub-arrays 2 against the drive's 3 enables Next.
        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

        CcodeLogicalDrive lDrive =
                (CcodeLogicalDrive) ((MaxViewNode) wizardBean.getNode().getData())
                        .getRaidObject();
        SelectNewRaidLevelBean selectNewRaidLevelBean =
                (SelectNewRaidLevelBean) BackingBean.getBackingBean("selectNewRaidLevelBean");
        for (int i = (wizardBean).getCurrentPageIndex() + 1; i < (wizardBean)
                .getCurrentBackingBeans().size(); i++) {
            if (((wizardBean).getCurrentBackingBeans()
                    .get(i).isVisited())) {
                (wizardBean).getCurrentBackingBeans().get(
                        i).setVisited(false);
            }
            ((WizNavigation) (wizardBean).getNavList().get(i)).setShowImage(false);
        }
        setChanged(true);
        // Integer.valueOf throws NumberFormatException on non-numeric stripe text; comparing the
        // Integer with an int unboxes it, so the test compares values, not references.
        if (Integer.valueOf(getStripeSize()) == lDrive.getStripeSize()
                && selectNewRaidLevelBean.getSelectedLevel().getRaidLevel() == 
            lDrive.getRaidLevel())         
        {
            if (isRenderSubArrayCount()) {
                if (getSelectedSubArrayCount() != lDrive.getSubArrayCount()) {
                    wizardBean.setDisableNext(false);
                } else {
                    wizardBean.setDisableNext(true);
                }               
            } else {
                wizardBean.setDisableNext(true);
            }

        } else {
            wizardBean.setDisableNext(false);
        }
    }

    /**
     * Set function for customSizeEntered
     * 
     * @param customSizeEntered
     *            boolean
     */
    public void setCustomSizeEntered(boolean customSizeEntered) {
    	
    	// Each setter in this class logs a trace when a logger is available and then stores the
    	// argument as given; the logging never prevents the assignment.
    	if (customSizeEntered && getLogger() != null) {
            getLogger().trace("customSizeEntered value is false");
        }
        this.customSizeEntered = customSizeEntered;
    }

    /**
     * Set function for disabledSize
     * 
     * @param disabledSize
     *            boolean
     */
    public void setDisabledSize(boolean disabledSize) {
 
    	if (disabledSize && getLogger() != null) {
            getLogger().trace("disabledSize value is true");
        }
        this.disabledSize = disabledSize;
    }

    /**
     * Set function for disabledStripe
     * 
     * @param disabledStripe
     *            boolean
     */
    public void setDisabledStripe(boolean disabledStripe) {
    	
    	if (disabledStripe && getLogger() != null) {
            getLogger().trace("disabledStripe value is false");
        }
        this.disabledStripe = disabledStripe;
    }

    /**
     * Set function for disableMaxSize
     * 
     * @param disableMaxSize
     *            boolean
     */
    public void setDisableMaxSize(boolean disableMaxSize) {
    	
    	if (disableMaxSize && getLogger() != null) {
            getLogger().trace("disableMaxSize value is false");
        }
        this.disableMaxSize = disableMaxSize;
    }

    /**
     * Set function for disableNewRaidLevel
     * 
     * @param disableNewRaidLevel
     *            boolean
     */
    public void setDisableNewRaidLevel(boolean disableNewRaidLevel) {
    	
    	if (disableNewRaidLevel && getLogger() != null) {
            getLogger().trace("disableNewRaidLevel value is false");
        }
        this.disableNewRaidLevel = disableNewRaidLevel;
    }

    /**
     * Set function for disableNewSize
     * 
     * @param disableNewSize
     *            boolean
     */
    public void setDisableNewSize(boolean disableNewSize) {
    	
    	if (disableNewSize && getLogger() != null) {
            getLogger().trace("disableNewSize value is false");
        }
        this.disableNewSize = disableNewSize;
    }

    /**
     * Set function for finalChunks
     * 
     * @param finalChunks
     *            Vector
     */
    public void setFinalChunks(Vector finalChunks) {
    	
    	if (finalChunks == null && getLogger() != null) {
            getLogger().trace("finalChunks is null");
        }
        this.finalChunks = finalChunks;
    }

    /**
     * Set function for maximumLogicalDeviceSizeForARCInGB
     * 
     * @param maximumLogicalDeviceSizeForARCInGB
     *            String
     */
    public void setMaximumLogicalDeviceSizeForARCInGB(
    	String maximumLogicalDeviceSizeForARCInGB) {
    	
    	if (maximumLogicalDeviceSizeForARCInGB == null && getLogger() != null) {
            getLogger().trace("maximumLogicalDeviceSizeForARCInGB is null");
        }
        this.maximumLogicalDeviceSizeForARCInGB =
                maximumLogicalDeviceSizeForARCInGB;
    }

    /**
     * Set function for maxSize
     * 
     * @param maxSize
     *            boolean
     */
    public void setMaxSize(boolean maxSize) {
    	
    	if (maxSize && getLogger() != null) {
            getLogger().trace("maxSize value is true");
        }
        this.maxSize = maxSize;
    }

    /**
     * Set function for newSize
     * 
     * @param newSize
     *            String
     */
    public void setNewSize(String newSize) {
    	
    	if (newSize == null && getLogger() != null) {
            getLogger().trace("newSize is null");
        }
        this.newSize = newSize;
    }

    /**
     * Set function for originalSize
     * 
     * @param originalSize
     *            String
     */
    public void setOriginalSize(String originalSize) {
    	
    	if (originalSize == null && getLogger() != null) {
            getLogger().trace("originalSize is null");
        }
        this.originalSize = originalSize;
    }

    /**
     * Set function for originalSizeForCalculation
     * 
     * @param originalSizeForCalculation
     *            long
     */
    public void setOriginalSizeForCalculation(long originalSizeForCalculation) {
    	
    	if (originalSizeForCalculation < 0 && getLogger() != null) {
            getLogger().trace("originalSizeForCalculation is negative");
        }
        this.originalSizeForCalculation = originalSizeForCalculation;
    }

    /**
     * Set function for renderSubArrayCount
     * 
     * @param renderSubArrayCount
     *            boolean
     */
    public void setRenderSubArrayCount(boolean renderSubArrayCount) {
    	
    	if (renderSubArrayCount && getLogger() != null) {
            getLogger().trace("renderSubArrayCount value is false");
        }
        this.renderSubArrayCount = renderSubArrayCount;
    }

    /**
     * Set function for selectedSubArrayCount
     * 
     * @param selectedSubArrayCount
     *            int
     */
    public void setSelectedSubArrayCount(int selectedSubArrayCount) {
    	
    	if(selectedSubArrayCount < 0 && getLogger() != null) {
    		getLogger().trace("selectedSubArrayCount value is in negative");
    	}
        this.selectedSubArrayCount = selectedSubArrayCount;
    }

    /**
     * Set function for selectedSubArrayCountList
     * 
     * @param selectedSubArrayCountList
     *            List
     */
    public void setSelectedSubArrayCountList(
            List<Integer> selectedSubArrayCountList) {
    	
    	if (selectedSubArrayCountList == null && getLogger() != null) {
            getLogger().trace("selectedSubArrayCountList is null");
        }
        this.selectedSubArrayCountList = selectedSubArrayCountList;
    }

    /**
     * Set function for sizeChanged
     * 
     * @param isSizeChanged
     *            boolean
     */
    public void setSizeChanged(boolean isSizeChanged) {
    	
    	if (isSizeChanged && getLogger() != null) {
            getLogger().trace("isSizeChanged value is false");
        }
        this.isSizeChanged = isSizeChanged;
    }

    /**
     * Set function for sizeInMB
     * 
     * @param sizeInMB
     *            long
     */
    public void setSizeInMB(long sizeInMB) {
    	
    	if (sizeInMB < 0 && getLogger() != null) {
            getLogger().trace("sizeInMB is negative");
        }
        this.sizeInMB = sizeInMB;
    }

    /**
     * Set function for sizeValue
     * 
     * @param sizeValue
     *            String
     */
    public void setSizeValue(String sizeValue) {
    	
    	if (sizeValue == null && getLogger() != null) {
            getLogger().trace("sizeValue is null");
        }
        this.sizeValue = sizeValue;
    }

    /**
     * Set function for smartArrayController
     * 
     * @param smartArrayController
     *            boolean
     */
    public void setSmartArrayController(boolean smartArrayController) {
    	
    	if (smartArrayController && getLogger() != null) {
            getLogger().trace("smartArrayController value is false");
        }
        this.smartArrayController = smartArrayController;
    }

    /**
     * Set function for stripeMap
     * 
     * @param stripeMap
     *            HashMap
     */
    public void setStripeMap(HashMap<String, String> stripeMap) {
    	
    	if (stripeMap == null && getLogger() != null) {
            getLogger().trace("stripeMap is null");
        }
        this.stripeMap = stripeMap;
    }

    /**
     * Set function for stripeSize
     * 
     * @param stripeSize
     *            String
     */
    public void setStripeSize(String stripeSize) {
    	
    	if (stripeSize == null && getLogger() != null) {
            getLogger().trace("stripeSize is null");
        }
        this.stripeSize = stripeSize;
    }

    /**
     * Set function for stripeSizeForRaid
     * 
     * @param stripeSizeForRaid
     *            String
     */
    public void setStripeSizeForRaid(String stripeSizeForRaid) {
    	
    	if (stripeSizeForRaid == null && getLogger() != null) {
            getLogger().trace("stripeSizeForRaid is null");
        }
        this.stripeSizeForRaid = stripeSizeForRaid;
    }

    /**
     * Set function for stripeSizeList
     * 
     * @param stripeSizeList
     *            List
     */
    public void setStripeSizeList(List<String> stripeSizeList) {
    	
    	if (stripeSizeList == null && getLogger() != null) {
            getLogger().trace("stripeSizeList is null");
        }
        this.stripeSizeList = stripeSizeList;
    }
    
    public void setValChange()
    {
    	// Reads and writes the size through the bean registered as migrateVDAttributesBean rather
    	// than through this, while the units come from this instance's fields. Only commas are
    	// removed before Double.parseDouble, so the text must otherwise be a plain Java number.
    	// Infinite or NaN values skip conversion but still clear later pages.
    	MigrateVDAttributesBean migrateVDAttributesBean =
            (MigrateVDAttributesBean) BackingBean.getBackingBean("migrateVDAttributesBean");
    	double newSize = 0;
    	String comma = ",";
    	boolean result = migrateVDAttributesBean.getNewSize().contains(comma);
    	if (result){
    		newSize = Double.parseDouble(migrateVDAttributesBean.getNewSize().replaceAll(",", ""));
    	} else {
    	newSize = Double.parseDouble(migrateVDAttributesBean.getNewSize());
    	}
        // Converting to GB divides MB values by 1024 and multiplies TB values by 1024; example:
        // 2048 MB becomes 2.0, written back through Double.toString.
        if (sizeValue.equalsIgnoreCase("GB")) {
            if (!Double.isInfinite(newSize) && !Double.isNaN(newSize)) {
                if (sizeValStatus.equalsIgnoreCase("MB")) {
                    newSize /= 1024;
                    migrateVDAttributesBean.setNewSize(Double.toString(newSize));
                    // While the user has not edited the size, the baseline is converted too so
                    // that getNewSize and getOriginalSizeWithFormatted still compare equal.
                    if(!isSizeChanged) {
                        originalSize = getNewSize();
                    }
                    sizeValStatus = "GB";
                } 
                // This is a separate if, but the MB block above has already set the status to GB,
                // so both conversions cannot run in one call.
                if (sizeValStatus.equalsIgnoreCase("TB")) {
                    newSize *= 1024;
                    migrateVDAttributesBean.setNewSize(Double.toString(newSize));                 
                    if(!isSizeChanged) {
                        originalSize = getNewSize();
                    }
                    sizeValStatus = "GB";
                }   
            }
        } else if (sizeValue.equalsIgnoreCase("MB")) {
        	// Converting to MB multiplies GB values by 1024 and TB values by BYTES_PER_MEGABYTE.
        	// Double.toString switches to exponent form at ten million or more, so 10,000 GB
        	// becomes 1.024E7.
        	if(!Double.isInfinite(newSize) && !Double.isNaN(newSize)) {
                if (sizeValStatus.equalsIgnoreCase("GB")) {
                    newSize *= 1024;
                    migrateVDAttributesBean.setNewSize(Double.toString(newSize));
                    if(!isSizeChanged) {
                        originalSize = getNewSize();
                    }
                    sizeValStatus = "MB";
                } else if (sizeValStatus.equalsIgnoreCase("TB")) {
                    newSize *= MaxViewConstants.BYTES_PER_MEGABYTE;
                    migrateVDAttributesBean.setNewSize(Double.toString(newSize));
                    if(!isSizeChanged) {
                        originalSize = getNewSize();
                    }
                    sizeValStatus = "MB";
                }
            }
        } else {
            // Converting to TB divides GB values by 1024 and MB values by BYTES_PER_MEGABYTE; the
            // GB block sets the status to TB first, so the MB block cannot also run in the same
            // call.
            if(!Double.isInfinite(newSize) && !Double.isNaN(newSize)) {
                if (sizeValStatus.equalsIgnoreCase("GB")) {
                    newSize /= 1024;
                    migrateVDAttributesBean.setNewSize(Double.toString(newSize));
                    if(!isSizeChanged){
                        originalSize = getNewSize();
                    }
                    sizeValStatus = "TB";
                }
                if (sizeValStatus.equalsIgnoreCase("MB")) {
                	newSize /= MaxViewConstants.BYTES_PER_MEGABYTE;
                    migrateVDAttributesBean.setNewSize(Double.toString(newSize));
                    if(!isSizeChanged){
                        originalSize = getNewSize();
                    }
                    sizeValStatus = "TB";
                }
            }
        }
        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

        // A unit change counts as a page change, so every later page loses its visited flag and
        // nav image.
        for (int beanIndex = wizardBean.getCurrentPageIndex() + 1; beanIndex < wizardBean
            .getCurrentBackingBeans().size(); beanIndex++) {
            if ((wizardBean.getCurrentBackingBeans()
                    .get(beanIndex).isVisited())) {
                wizardBean.getCurrentBackingBeans().get(
                        beanIndex).setVisited(false);
            }
            ((WizNavigation) wizardBean.getNavList().get(beanIndex))
                    .setShowImage(false);
        }
        setChanged(true);   	
    }

    /**
     * Populate the stripeSizeList with the supported values
     * 
     * @param stripeSize
     *            String
     */
    public void supportedStripeSizeList(String stripeSize) {
    	
    	// Splits the comma-separated list and appends each piece unchanged, so 16,32,64 adds three
    	// entries and spaces around commas stay in the entries. It does not clear the list first,
    	// relying on customNext having created a fresh one. A null argument adds nothing.
    	if (stripeSize == null) {
            if (getLogger() != null) {
                getLogger().trace("stripesize is null");
            }
        } else {
            if (Collections.addAll(stripeSizeList, stripeSize.split(","))) {
                if (getLogger() != null) {
                    getLogger().trace("Added the element");
                }
            }
        }
    }

    /**
     * Removes the stripe sizes that exceed the limit derived from the major cycle and the number of selected drives
     * 
     * @param stripeSizeList
     *            ArrayList<String>
     * @param majorCycle
     *            long
     * @param noOfSelectedDrives
     *            int
     */
    private void validateStripesLimit(
        ArrayList<String> stripeSizeList, long majorCycle,
        int noOfSelectedDrives) {
        // Removes every stripe size above majorCycle / (1024 × drive count). Example: majorCycle
        // 1,048,576 with 4 drives gives 256, so 512 is removed and 256 is kept. A drive count of 0
        // passes the guard and divides by zero, throwing ArithmeticException. Each entry must be a
        // plain integer for Long.parseLong.
        if (stripeSizeList == null || majorCycle < 0 || noOfSelectedDrives < 0) {
            LOGGER.trace("stripeSizeList is null and stripeSizeList "
            		+ "and noOfSelectedDrives is negative ");
            return;
        }


        final long desiredStripes =
                majorCycle / (1024 * noOfSelectedDrives);
        
        final Iterator it = stripeSizeList.iterator();
        
        while (it.hasNext()) {
        	final String stripe = (String) it.next();
        	final Long newStripe = Long.parseLong(stripe);
        	if (newStripe > desiredStripes) {
        		// Removing through the iterator keeps the traversal valid; removing through the
        		// list inside the loop would throw ConcurrentModificationException.
        		it.remove();
        	}
        }       
    }
}
