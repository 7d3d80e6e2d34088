/*
 * Builds the read-only summary shown on the last step of the maxCache wizard from choices made on
 * earlier wizard steps and from the controller the wizard was opened on. customNext resolves the
 * controller from the wizard's tree node, then fills display strings (cache array name, size, RAID
 * level, cache line size, write policy, drive to cache) and a member-drive table, each only when
 * the controller reports the matching capability. The other wizard beans are looked up by name on
 * each call, so their state must be set before this step runs. Getters expose the results to the
 * page, and private helpers look up hot spares, the smallest chosen chunk and the logical-drive
 * helper of the selected tree node.
 */
package com.bratavik.maxview.maxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.NewLDiskList;
import com.bratavik.maxview.helper.RaidLevelList;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.ldisk.LDiskHelper;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Summary bean for max cache wizard
 */
public class MaxCacheSummaryBean extends WizBackingBean {
    /**
     * Shared logger; most setters only trace null or true values through it.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private List<NewLDiskList> ldisks;
    private boolean smartArraySupported;
    /**
     * Holds a message-bundle string chosen in customNext, or the raw policy text from the
     * attributes step when it matches neither known policy.
     */
    private volatile String writeCachePolicy;
    /**
     * Either the drive the wizard was opened on or the one picked in the selection step; stays
     * null if neither is available.
     */
    private CcodeLogicalDrive logicalDriveToCache;
    /**
     * Starts as an empty list but may later be replaced by the members bean's own list, so both
     * beans can then share one list.
     */
    private List<RaidMemberList> selectedPDiskList = new ArrayList<>();
    /**
     * Recreated empty on every customNext and not filled in this class.
     */
    private List<Property> maxCachePropertiesLeft;
    private List<Property> maxCachePropertiesRight;
    /**
     * These display strings are reset to a single space by customNext, so the page shows blanks
     * when the controller lacks a capability.
     */
    private volatile String cacheArrayName;
    private volatile String maxcacheSize;
    private volatile String maxCacheRaidLevel;
    private volatile String logicalToBeCached;
    private volatile String cacheLineSize;
    /**
     * Set true only when the controller reports the capability checked just before the cache line
     * size is copied.
     */
    private boolean cacheLineSizeSupported;

    @Override
    public void customNext() {
        try {
            this.setVisited(true);
            this.setChanged(true);
            ldisks = new ArrayList<>();
            SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean.getBackingBean("selectMaxCacheRaidMembersBean");
            WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            // The wizard node's RAID object decides how the controller is found: directly, or
            // through the adapter of a logical drive or array; for any other type the controller
            // stays null and the summary is not filled.
            Object raidobj = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
            CcodeAdapter cadapter = null;
            CcodeLogicalDrive cldrive = null;
            CcodeArray carray = null;
            if (raidobj instanceof CcodeLogicalDrive) {
                cldrive = (CcodeLogicalDrive) raidobj;
                cadapter = (CcodeAdapter) cldrive.getAdapter();
            } else if (raidobj instanceof CcodeAdapter) {
                cadapter = (CcodeAdapter) raidobj;
            } else if (raidobj instanceof CcodeArray) {
                carray = (CcodeArray) raidobj;
                cadapter = (CcodeAdapter) carray.getAdapter();
            }
            SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
            SelectMaxCachedLogicalBean selectMaxCachedLogicalBean = (SelectMaxCachedLogicalBean) BackingBean.getBackingBean("selectMaxCachedLogicalBean");
            SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
            RaidLevelList list_rl = selectMaxCacheRaidLevelBean.getSelectedLevel();
            // With no RAID level chosen it returns before the reset below, so the summary fields
            // keep their values from any earlier pass.
            if (list_rl == null) {
                LOGGER.info("raidLevelList is null");
                return;
            }
            String raidType = list_rl.getType();
            // This local shadows the field and carries a trailing space; it is copied into the
            // field only when the controller supports it.
            String cacheLineSize = setMaxCacheRaidAttributesBean.getCacheLineSize() + " ";
            setMaxCacheRaidAttributesBean.getFormatter();
            maxCachePropertiesLeft = new ArrayList<>();
            maxCachePropertiesRight = new ArrayList<>();
            // Resetting to placeholders here means a controller without the capabilities below
            // shows blanks instead of values left from a previous pass.
            setCacheArrayName(" ");
            setMaxcacheSize(" ");
            setMaxCacheRaidLevel(" ");
            setLogicalToBeCached(" ");
            setCacheLineSize(" ");
            setCacheLineSizeSupported(false);
            if (cadapter != null) {
                if (cadapter.supports(203)) {
                    // The default name follows the array count, so a controller with 2 arrays
                    // proposes "C"; an existing array whose type is "Cache" overrides it, the
                    // first one found winning.
                    String nextArrayName = getArrayName(cadapter.getArrayCount());
                    for (Enumeration e1 = cadapter.getArraysContainer().enumerateChildren(); e1.hasMoreElements();) {
                        SmartArray array = (SmartArray) e1.nextElement();
                        if (array instanceof CcodeArray) {
                            CcodeArray ccodearray = (CcodeArray) array;
                            if (ccodearray.getArrayType().equalsIgnoreCase("Cache")) {
                                nextArrayName = ccodearray.getArrayName();
                                break;
                            }
                        }
                    }
                    setCacheArrayName(nextArrayName);
                    // Size and unit come from the attributes step and are joined with one space,
                    // for example "100 GB".
                    setMaxcacheSize(setMaxCacheRaidAttributesBean.getSize() + " " + setMaxCacheRaidAttributesBean.getSizeVal());
                    setMaxCacheRaidLevel(raidType);

                    if (cadapter.supports(237)) {
                        setCacheLineSizeSupported(true);
                        setCacheLineSize(cacheLineSize);
                    }

                }
                // The same capability gate as above; smartArraySupported is only ever set true
                // here, so it keeps a true value from an earlier pass.
                if (cadapter.supports(203)) {
                    smartArraySupported = true;
                    if (raidobj instanceof CcodeLogicalDrive) {
                        logicalDriveToCache = cldrive;
                    } else {
                        logicalDriveToCache = selectMaxCachedLogicalBean.getSelectedLogicalDevice();
                    }
                    // The chosen policy is compared case-insensitively with the bundle's display
                    // words and mapped to a second bundle key; a missing key throws
                    // MissingResourceException, which the catch below logs.
                    if (setMaxCacheRaidAttributesBean.getCachingWritePolicy().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("writeBack"))) {
                        writeCachePolicy = MaxviewUtil.getMsgNls().getString("writeback");
                    } else if (setMaxCacheRaidAttributesBean.getCachingWritePolicy().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("writeThrough"))) {
                        writeCachePolicy = MaxviewUtil.getMsgNls().getString("writethrough");
                    } else {
                        writeCachePolicy = setMaxCacheRaidAttributesBean.getCachingWritePolicy();
                    }
                    if (logicalDriveToCache != null) {
                        setLogicalToBeCached(logicalDriveToCache.getLogicalDriveName());
                    } else {
                        LOGGER.error("logicalDriveToCache is null unable to set logicalToBeCached");
                    }
                }
                // When the controller already has a cache, the table lists the drives of its first
                // "Cache" array; if no such array exists the previous list is kept unchanged.
                if (cadapter.hasSmartCache()) {
                    Vector<CcodeArray> vect = cadapter.getArrayCollection(null);
                    CcodeArray mcarray = null;
                    for (CcodeArray ccodeArray : vect) {
                        if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
                            mcarray = ccodeArray;
                            break;
                        }
                    }
                    if (mcarray != null) {
                        // Clearing first keeps rows from an earlier pass from being listed twice.
                        selectedPDiskList.clear();
                        Vector<CcodeHardDrive> vdrive = mcarray.getPhysicalDeviceCollection(null);
                        for (Iterator<CcodeHardDrive> iterator = vdrive.iterator(); iterator.hasNext();) {
                            CcodeHardDrive dhd = iterator.next();
                            int zoneType = dhd.getSMRDriveType();
                            PDiskHelper helper = new PDiskHelper(dhd);
                            // The flag handed to the icon lookup is the negation of the drive's
                            // encrypted state; it is replaced below when the controller uses
                            // self-encrypting drive encryption.
                            boolean ISSedEncrypted = !dhd.isEncryptedDrive();
                            String totalSize =  helper.getTotalSize_With_String();
                            String unusedSize =  helper.getUnusedSize_With_String();
                            double uitotal = helper.getTotalSize();
                            String bpssize =  dhd.getBlockSizeAsString();
                            // Block size text is mapped to a label: "512" gives "512 Bytes", "4K"
                            // gives "4 KB" by dropping the K, and any other value gives "Unknown".
                            if(bpssize.equals("512")) {
                                bpssize=bpssize + " " + "Bytes";
                            } else if(bpssize.equals("4K")){
                                bpssize=bpssize.substring(0,bpssize.length()-1) + " " + "KB";
                            } else {
                                bpssize="Unknown";
                            }
                            String enclosureId = null;
                            // Integer.MAX_VALUE marks an absent id here, so the location falls
                            // back from enclosure id to a localized backplane label such as
                            // "Backplane: 3", then to a localized direct-attached label.
                            if(dhd.getEnclosureID() != Integer.MAX_VALUE) {
                                enclosureId = String.valueOf(dhd.getEnclosureID());
                            }else if ((dhd.getBackplaneID() != Integer.MAX_VALUE)) {
                                enclosureId =	 MaxviewUtil.getMsgNls().getString("backplane") + ":" + " " + String.valueOf(dhd.getBackplaneID());
                            } else {
                                enclosureId =	MaxviewUtil.getMsgNls().getString("directAttached");
                            }
                            if (cadapter.supports(267) && cadapter.isControllerSEDEncryption()) {
                                ISSedEncrypted = !dhd.isSelfEncryptingDrive();
                            }
                            // Icon category: 1 by default, 2 for non-spinning drives, 3 when the
                            // zone type is 1, 2 or 3; the non-spinning check wins when both apply.
                            int deviceType=1;
                            if(dhd.isNonSpinning()){
                                deviceType=2;
                            }
                            else if(zoneType>0 && zoneType<4){
                                deviceType=3;
                            }
                            String connectorName =MaxviewUtil.getTreeNodeName(dhd.getDisplayNameForSmartArrayController());
                            RaidMemberList listpdisk = new RaidMemberList(dhd, selectMaxCacheRaidMembersBean.getDeviceStatusIcon(deviceType,dhd.getOverallStatus(), ISSedEncrypted), connectorName,dhd.getDisplayState(),totalSize,unusedSize,false,true,bpssize);
                            // The connector name passed to the constructor is then overwritten
                            // with the drive's raw connector name.
                            listpdisk.setConnectorName(dhd.getConnectorName());
                            listpdisk.setEnclosureID(enclosureId);
                            listpdisk.setUiTotalSize(uitotal);
                            listpdisk.setDisableSelection(false);
                            if (selectedPDiskList.add(listpdisk)) {
                                LOGGER.trace("Element added to the list");
                            }
                        }
                    }
                } else {
                    // Without an existing cache, the list of members chosen in the earlier step is
                    // reused by reference rather than copied.
                    selectedPDiskList = selectMaxCacheRaidMembersBean.getSelectedPDiskList();
                }
            }

        } catch (MissingResourceException | UnsupportedOperationException | NoSuchElementException exc) {
            LOGGER.error(exc);
        }
    }

    // Builds a letter name (A..Z, AA, AB, ...) from a zero-based index.
    private String getArrayName(int inId) {
        // A negative index ends the recursion; each level emits one letter and recurses on the
        // quotient minus one, so 0 gives "A", 25 gives "Z", and 26 gives getArrayName(0) + 'A' =
        // "AA".
        if (inId < 0) {
            return "";
        }
        return getArrayName(inId / 26 - 1) + (char) (65 + inId % 26);
    }

    public String getCacheArrayName() {
        return cacheArrayName;
    }

    public String getCacheLineSize() {
        return cacheLineSize;
    }

    private LDiskHelper getHelper() {

        // Reads the helper of the node selected in the enterprise tree, not the wizard node used
        // by customNext.
        MaxViewNode maxViewNode = (MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode().getData();
        Object helper = maxViewNode.getHelper();
        if (helper instanceof LDiskHelper) {
            return (LDiskHelper) helper;
        }
        // When the node has no logical-drive helper, a helper built on a null drive is returned
        // instead of null, so callers can always call it.
        CcodeLogicalDrive ld = null;
        return new LDiskHelper(ld);
    }

    /**
     * Get the list of hot spare physical drives available to the selection
     * list.
     *
     * @return The Vector containing the HardDrive objects to be added to the
     * raid members.
     */
    @SuppressWarnings("unchecked")
    private Vector getHotSpares() {

        Vector hotSpares = new Vector<>();

        // The controller is resolved from the wizard node the same way customNext does.
        SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");

        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        Object raidobj = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
        CcodeAdapter adapter = null;
        CcodeLogicalDrive ldrive = null;
        CcodeArray array = null;
        if (raidobj instanceof CcodeLogicalDrive) {
            ldrive = (CcodeLogicalDrive) raidobj;
            adapter = (CcodeAdapter) ldrive.getAdapter();
        } else if (raidobj instanceof CcodeAdapter) {
            adapter = (CcodeAdapter) raidobj;
        } else if (raidobj instanceof CcodeArray) {
            array = (CcodeArray) raidobj;
            adapter = (CcodeAdapter) array.getAdapter();
        }

        // With no RAID level chosen there can be no spares, so an empty vector is returned.
        if (selectMaxCacheRaidLevelBean.getSelectedLevel() == null) {
            return new Vector<>();
        }
        int selectedRaidLevel = selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel();

        // Spares are gathered only for fault-tolerant RAID levels; other levels get an empty
        // vector.
        if (RaidLevel.hasFaultTolerance(selectedRaidLevel)) {

            Enumeration enumeration = adapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).elements();
            while (enumeration.hasMoreElements()) {
                HardDrive drive = (HardDrive) enumeration.nextElement();
                // A drive qualifies only when it is a global spare, accepts the current
                // operation's interface type, and its largest spare chunk is at least as large as
                // the smallest chunk chosen for the cache; the smallest chunk is looked up again
                // for each such drive.
                if (drive.isGlobalSpare() && drive.validHSPInterfaceType(((MaxCacheOperation) wizardBean.getCurrentOperation()).getInterfaceType())) {
                    Chunk smallestChunk = getSmallestChunk();
                    Chunk spare = drive.getLargestSpare();
                    // A null smallest chunk, which happens when no final chunks were chosen,
                    // excludes every drive.
                    if ((smallestChunk != null) && (spare != null) && (spare.compareTo(smallestChunk) >= 0)) {
                        hotSpares.addElement(drive);
                    }
                }
            }
        }

        return hotSpares;
    }

    public List<NewLDiskList> getLdisks() {
        // This returns the field itself, so callers share and can change the bean's list.
        return ldisks;
    }

    public CcodeLogicalDrive getLogicalDriveToCache() {
        return logicalDriveToCache;
    }

    public String getLogicalToBeCached() {
        return logicalToBeCached;
    }

    public List<Property> getMaxCachePropertiesLeft() {
        return maxCachePropertiesLeft;
    }

    public List<Property> getMaxCachePropertiesRight() {
        return maxCachePropertiesRight;
    }

    public String getMaxCacheRaidLevel() {
        return maxCacheRaidLevel;
    }

    public String getMaxcacheSize() {
        return maxcacheSize;
    }

    public List<RaidMemberList> getSelectedPDiskList() {
        return selectedPDiskList;
    }

    /**
     * Get the smallest of the final chunks chosen in the raid attributes step.
     *
     * @return The smallest chunk.
     */
    private Chunk getSmallestChunk() {

        // Starting at Long.MAX_VALUE lets the first chunk always become the minimum; the strict
        // comparison keeps the earliest of equal-sized chunks, and an empty list returns null.
        long minSize = Long.MAX_VALUE;
        Chunk minChunk = null;
        SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
        for (Enumeration enumeration = setMaxCacheRaidAttributesBean.getFinalChunks().elements(); enumeration.hasMoreElements();) {

            Chunk newChunk = (Chunk) enumeration.nextElement();
            if (newChunk.getLongSectorCount() < minSize) {
                minSize = newChunk.getLongSectorCount();
                minChunk = newChunk;
            }
        }
        return minChunk;
    }

    public String getWriteCachePolicy() {
        return writeCachePolicy;
    }

    public boolean isCacheLineSizeSupported() {
        return cacheLineSizeSupported;
    }

    public boolean isRenderAdvancedStats() {
        // The page shows advanced stats when the helper's flag is false; with the fallback helper
        // this depends on what a helper over a null drive reports.
        return !getHelper().isIsmaxCacheRenderAdvancedStats();
    }

    public boolean isSmartArraySupported() {
        return smartArraySupported;
    }

    /**
     * Like the other setters, a null value is logged at trace level and then stored anyway.
     */
    public void setCacheArrayName(String cacheArrayName) {
        if (cacheArrayName == null) {
            LOGGER.trace("cacheArrayName is null");
        }
        this.cacheArrayName = cacheArrayName;
    }

    public void setCacheLineSize(String cacheLineSize) {
        if (cacheLineSize == null) {
            LOGGER.trace("cacheLineSize is null");
        }
        this.cacheLineSize = cacheLineSize;
    }

    public void setCacheLineSizeSupported(boolean cacheLineSizeSupported) {

        if (cacheLineSizeSupported) {
            LOGGER.trace("cacheLineSizeSupported is true");
        }
        this.cacheLineSizeSupported = cacheLineSizeSupported;
    }

    public void setLdisks(List<NewLDiskList> ldisks) {
        if (ldisks == null) {
            LOGGER.trace("ldisks is null");
        }
        this.ldisks = ldisks;
    }

    public void setLogicalDriveToCache(CcodeLogicalDrive logicalDriveToCache) {
        if (logicalDriveToCache == null) {
            LOGGER.trace("logicalDriveToCache is null");
        }
        this.logicalDriveToCache = logicalDriveToCache;
    }

    public void setLogicalToBeCached(String logicalToBeCached) {
        if (logicalToBeCached == null) {
            LOGGER.trace("logicalToBeCached is null");
        }
        this.logicalToBeCached = logicalToBeCached;
    }

    public void setMaxCachePropertiesLeft(List<Property> maxCachePropertiesLeft) {
        if (maxCachePropertiesLeft == null) {
            LOGGER.trace("maxCachePropertiesLeft is null");
        }
        this.maxCachePropertiesLeft = maxCachePropertiesLeft;
    }

    public void setMaxCachePropertiesRight(List<Property> maxCachePropertiesRight) {
        if (maxCachePropertiesRight == null) {
            LOGGER.trace("maxCachePropertiesRight is null");
        }
        this.maxCachePropertiesRight = maxCachePropertiesRight;
    }

    public void setMaxCacheRaidLevel(String maxCacheRaidLevel) {
        if (maxCacheRaidLevel == null) {
            LOGGER.trace("maxCacheRaidLevel is null");
        }
        this.maxCacheRaidLevel = maxCacheRaidLevel;
    }

    public void setMaxcacheSize(String maxcacheSize) {
        if (maxcacheSize == null) {
            LOGGER.trace("maxcacheSize is null");
        }
        this.maxcacheSize = maxcacheSize;
    }

    /**
     * The value is ignored because isRenderAdvancedStats always derives its result from the
     * helper.
     */
    public void setRenderAdvancedStats(boolean renderAdvancedStats) {

    }

    /**
     * Replaces the list reference that customNext clears and refills, so later passes modify the
     * list given here.
     */
    public void setSelectedPDiskList(List<RaidMemberList> selectedPDiskList) {
        if (selectedPDiskList == null) {
            LOGGER.trace("selectedPDiskList is null");
        }
        this.selectedPDiskList = selectedPDiskList;
    }

    /**
     * Logs only when the flag is true; false is stored without a trace message.
     */
    public void setSmartArraySupported(boolean smartArraySupported) {
        if (smartArraySupported) {
            LOGGER.trace("smartArraySupported is true");
        }
        this.smartArraySupported = smartArraySupported;
    }

    public void setWriteCachePolicy(String writeCachePolicy) {
        if (writeCachePolicy == null) {
            LOGGER.trace("writeCachePolicy is null");
        }
        this.writeCachePolicy = writeCachePolicy;
    }

}
