package com.bratavik.maxview.maxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

public class MaxCacheRibbonBean {
    /** The logger reference to log the messages. */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Starts disabled. The finally block of the delete evaluation sets it back to false whenever
     * no disabled reason was assigned.
     */
    private boolean disableDeleteMaxCacheLink = true;

    private boolean disableForceOnLineMaxCacheLink = true;

    /**
     * The reason strings are volatile, so a value written by one thread is seen by others without
     * holding LOCK. The boolean link flags are not volatile.
     */
    private volatile String setPropertiesMaxCacheDisabledReason = "";

    private volatile String createMaxCacheDisabledReason = "";

    private volatile String disableMaxCacheDisabledReason = "";

    private volatile String locateMaxCacheDisabledReason = "";

    private volatile String deleteMaxCacheDisabledReason = "";

    private volatile String forceOnlineMaxCacheDisabledReason = "";

    /*
     * Create a lock Object
     */
    private static final Object LOCK = new Object();

    /**
     * Description: Function is used to assign the disabled reason for maxCache's delete maxCache ribbon icon.
     * @param raidObject the specific raid object.
     */
    private void deleteMaxCacheRibbonIconDisabledReason(final Object raidObject) {
        // Compared against getMaxCacheWriteCachePolicySetting() on cache devices and on the
        // logical devices of a cache array.
        int writeCache = 1;
        // A null object is only logged. Neither instanceof test below matches null, so only the
        // reason reset and the finally block take effect.
        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }

        Object[] raidObjects = {raidObject};
        // Cleared before evaluation so a reason from an earlier selection does not survive. The
        // finally block treats an empty reason as "nothing blocks delete".
        deleteMaxCacheDisabledReason = "";
        try {
            if (raidObjects[0] instanceof CcodeLogicalDrive) {
                CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObjects[0];
                // A non-Ccode adapter throws ClassCastException, which is caught below and ends in
                // the finally block.
                CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
                /* Check if controller supports the maxCache feature */
                if ((ccodeAdapter != null) && ccodeAdapter.supports(203)) {
                    // Only "Cache" and "Data" drive types are evaluated. Any other type is
                    // disabled with a message that embeds the type name.
                    if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
                        ccodeLogicalDrive.getAssociatedMaxCacheDevice(ccodeLogicalDrive);
                        // The adapter-wide abnormal state takes priority over the last-in-array
                        // and write-cache checks. The dirty-cache flush failure selects the more
                        // specific message.
                        if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
                            this.setDisableDeleteMaxCacheLink(true);
                            if (ccodeAdapter.isDirtyCacheFlushFailures()) {
                                this.deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                                        .getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
                            } else {
                                this.deleteMaxCacheDisabledReason =
                                        MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
                            }
                        } else if (!ccodeLogicalDrive.isLastLogicalInArray()) {
                            this.setDisableDeleteMaxCacheLink(true);
                            this.deleteMaxCacheDisabledReason =
                                    MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconDeleteVDDisabledReason3");
                        } else if (ccodeLogicalDrive.getMaxCacheWriteCachePolicySetting() == writeCache) {
                            this.setDisableDeleteMaxCacheLink(true);
                            this.deleteMaxCacheDisabledReason =
                                    MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconDeleteVDDisabledReason1");
                            // A Failed cache device re-enables delete even under this write-cache
                            // setting, and the reason is cleared.
                            if ((ccodeLogicalDrive.getMaxCacheWriteCachePolicySetting() == writeCache)
                                    && (ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("Failed"))) {
                                this.setDisableDeleteMaxCacheLink(false);
                                this.deleteMaxCacheDisabledReason = "";
                            }
                        }
                    } else if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data")) {
                        /* To disable the delete maxCache ribbon icon, if the selected logical device supports maxCache
                         * feature and doesn't associated with any of the maxCache capable candidate device. */
                        boolean[] hasMaxCacheAssociated = {false};
                        CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
                        if (ccodeArray != null) {
                            // Sets the flag when any logical device in the array has an associated
                            // maxCache device and the selected drive's acceleration method is
                            // "maxCache".
                            for (Object eachdataLogical : ccodeArray.getLogicalDriveCollection(null)) {
                                CcodeLogicalDrive dataLogicalDrive = (CcodeLogicalDrive) eachdataLogical;
                                CcodeLogicalDrive maxCacheLogicalDevice =
                                        dataLogicalDrive.getAssociatedMaxCacheDevice(dataLogicalDrive);
                                if ((maxCacheLogicalDevice != null) && (ccodeLogicalDrive
                                        .getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache"))) {
                                    hasMaxCacheAssociated[0] = true;
                                }
                            }
                        }
                        // The associated cache device is fetched again here; the checks below run
                        // against it rather than against the selected data device.
                        if (ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) {
                            CcodeLogicalDrive associatedMaxCacheLogicalDevice =
                                    ccodeLogicalDrive.getAssociatedMaxCacheDevice(ccodeLogicalDrive);
                            if (associatedMaxCacheLogicalDevice != null) {
                                // Same priority as in the cache-drive branch: abnormal state
                                // first, then last-in-array, then the write-cache setting, where a
                                // Failed status clears the block.
                                if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
                                    this.setDisableDeleteMaxCacheLink(true);
                                    if (ccodeAdapter.isDirtyCacheFlushFailures()) {
                                        this.deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                                                .getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
                                    } else {
                                        this.deleteMaxCacheDisabledReason =
                                                MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
                                    }
                                } else if (!associatedMaxCacheLogicalDevice.isLastLogicalInArray()) {
                                    this.setDisableDeleteMaxCacheLink(true);
                                    this.deleteMaxCacheDisabledReason =
                                            MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconDeleteVDDisabledReason4");
                                } else if (associatedMaxCacheLogicalDevice
                                        .getMaxCacheWriteCachePolicySetting() == writeCache) {
                                    this.setDisableDeleteMaxCacheLink(true);
                                    this.deleteMaxCacheDisabledReason =
                                            MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconDeleteVDDisabledReason5");
                                    if ((associatedMaxCacheLogicalDevice
                                            .getMaxCacheWriteCachePolicySetting() == writeCache) && (
                                            associatedMaxCacheLogicalDevice.getSmartArrayLDStatus()
                                                    .equalsIgnoreCase("Failed"))) {
                                        this.setDisableDeleteMaxCacheLink(false);
                                        this.deleteMaxCacheDisabledReason = "";
                                    }
                                }
                            }
                        } else if (!hasMaxCacheAssociated[0]) {
                            this.setDisableDeleteMaxCacheLink(true);
                            this.deleteMaxCacheDisabledReason =
                                    MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconDeleteVDDisabledReason9");
                        }
                    } else {
                        this.setDisableDeleteMaxCacheLink(true);
                        // The drive type is passed as the message argument, so the text names the
                        // unsupported type.
                        String[] args = {ccodeLogicalDrive.getDriveType()};
                        this.deleteMaxCacheDisabledReason =
                                MaxviewUtil.getMsgNls("maxCacheRibbonIconCommonDisabledReason7", args);
                    }
                } else {
                    this.setDisableDeleteMaxCacheLink(true);
                    this.deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                            .getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
                }
                // These encryption checks run after the branches above and overwrite any result
                // they produced. Waiting on a controller password wins over waiting on a master
                // key.
                if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
                        ((CcodeAdapter) ccodeLogicalDrive.getAdapter()).getControllerSEDEncryptionStatus())) {
                    this.setDisableDeleteMaxCacheLink(true);
                    this.deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                            .getString("ribbonIconHasDataLockedLogicalDeviceAndWaitingOnControllerPasswordDisabledReason");
                } else if (ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice() && MaxviewUtil
                        .containsIgnoreCase("Waiting On Master Key",
                                ((CcodeAdapter) ccodeLogicalDrive.getAdapter()).getControllerSEDEncryptionStatus())) {
                    this.setDisableDeleteMaxCacheLink(true);
                    this.deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                            .getString("ribbonIconLogicalSEDEncryptedAndWaitingOnMasterKeyDisabledReason");
                }
            } else if (raidObjects[0] instanceof CcodeArray) {
                CcodeArray ccodeArray = (CcodeArray) raidObjects[0];
                // Arrays of any other type skip straight to the encryption checks and keep the
                // link state they had on entry.
                if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
                    boolean hasWriteBackLogical = false;
                    boolean hasFailedMaxCacheLogical = false;
                    /* Vector containing Logical object*/
                    Vector<LogicalDrive> logicalDevices =
                            ccodeArray.getLogicalDeviceCollection(null);
                    // The cast to CcodeLogicalDrive throws ClassCastException for other
                    // LogicalDrive types, which is caught below.
                    for (LogicalDrive logicalDrive : logicalDevices) {
                        if (logicalDrive.getMaxCacheWriteCachePolicySetting() == writeCache) {
                            hasWriteBackLogical = true;
                        }
                        if (((CcodeLogicalDrive) logicalDrive).getSmartArrayLDStatus()
                                .equalsIgnoreCase("Failed")) {
                            hasFailedMaxCacheLogical = true;
                        }
                    }
                    // Abnormal state on the adapter is checked before the write-cache result. One
                    // Failed logical device in the array is enough to re-enable delete.
                    if (((CcodeAdapter) ccodeArray.getAdapter()).isContainsLogicalDeviceInAbnormalState()) {
                        this.setDisableDeleteMaxCacheLink(true);
                        /*
                         * If the selected device is in abnormal state, then ribbon icon will be disabled.
                         */
                        if (((CcodeAdapter) ccodeArray.getAdapter()).isDirtyCacheFlushFailures()) {
                            deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                                    .getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
                        } else {
                            deleteMaxCacheDisabledReason =
                                    MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
                        }
                    } else if (hasWriteBackLogical) {
                        this.setDisableDeleteMaxCacheLink(true);
                        this.deleteMaxCacheDisabledReason =
                                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconDeleteVDDisabledReason6");
                        if (hasFailedMaxCacheLogical) {
                            this.setDisableDeleteMaxCacheLink(false);
                            this.deleteMaxCacheDisabledReason = "";
                        }
                    }
                }
                // Same override order as for a logical drive: the controller password state wins,
                // then the master key state, which applies only to SED-encrypted arrays.
                if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
                        ((CcodeAdapter) ccodeArray.getAdapter()).getControllerSEDEncryptionStatus())) {
                    this.setDisableDeleteMaxCacheLink(true);
                    this.deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                            .getString("ribbonIconHasDataLockedLogicalDeviceAndWaitingOnControllerPasswordDisabledReason");
                } else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase("Waiting On Master Key",
                        ((CcodeAdapter) ccodeArray.getAdapter()).getControllerSEDEncryptionStatus())) {
                    this.setDisableDeleteMaxCacheLink(true);
                    this.deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                            .getString("ribbonIconLogicalSEDEncryptedAndWaitingOnMasterKeyDisabledReason");
                }
            }
        } catch (ClassCastException | MissingResourceException e) {
            LOGGER.error("Exception occurred while assigning the disabled reason for "
                    + "maxCache's delete maxCache ribbon icon: ", e);
        } finally {
            // Runs after a caught exception as well. A disabled link must always carry a reason;
            // if none was assigned, the link is re-enabled rather than shown disabled without
            // explanation.
            if (disableDeleteMaxCacheLink && deleteMaxCacheDisabledReason.isEmpty()) {
                this.setDisableDeleteMaxCacheLink(false);
                LOGGER.debug("Message for developers: Add delete maxCache ribbon icon disabled reason");
            }
        }
    }

    /**
     * Description: Function is used to disable all maxCache ribbon icons in ribbon class.
     */
    public void disableAllLinks() {

        // Unlike featureNotSupportedDisabledReason, this method catches nothing, so a
        // MissingResourceException from a lookup propagates after the flags are set.
        this.setDisableCreateMaxCacheLink(true);
        this.setDisableSetMaxCacheLink(true);
        this.setDisableLocateMaxCacheLink(true);
        this.setDisableDeleteMaxCacheLink(true);
        this.setDisableForceOnLineMaxCacheLink(true);

        this.setPropertiesMaxCacheDisabledReason =
                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
        this.createMaxCacheDisabledReason =
                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason12");
        this.disableMaxCacheDisabledReason =
                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
        this.locateMaxCacheDisabledReason =
                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason10");
        this.deleteMaxCacheDisabledReason =
                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason11");
        this.forceOnlineMaxCacheDisabledReason =
                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
    }

    /**
     * Description: Function is used to assign the disabled reason to all maxCache ribbon icon if
     * selected raid devices are not supported.
     */
    private void featureNotSupportedDisabledReason() {
        // The flags are set before any message lookup. If a lookup fails, every link is still
        // disabled, though later reasons keep their previous values.
        try {
            this.setDisableSetMaxCacheLink(true);
            this.setDisableCreateMaxCacheLink(true);
            this.setDisableLocateMaxCacheLink(true);
            this.setDisableDeleteMaxCacheLink(true);
            this.setDisableForceOnLineMaxCacheLink(true);

            this.setPropertiesMaxCacheDisabledReason =
                    MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
            this.createMaxCacheDisabledReason =
                    MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
            this.disableMaxCacheDisabledReason =
                    MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
            this.locateMaxCacheDisabledReason =
                    MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
            this.deleteMaxCacheDisabledReason =
                    MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
            this.forceOnlineMaxCacheDisabledReason =
                    MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");

        } catch (MissingResourceException | ClassCastException e) {
            LOGGER.error("Exception occurred while assigning the disabled reason for array"
                    + " ribbon icon when feature is not supported: ", e);
        }
    }

    /**
     * Description: Function is used to assign the disabled reason for maxCache's force online
     * maxCache ribbon icon.
     * @param raidObject the specific raid component.
     */
    private void forceOnlineMaxCacheRibbonIconDisabledReason(final Object raidObject) {
        // LOCK is static, so this evaluation is serialised across every instance of the bean, not
        // only this one. The delete evaluation does not take the lock.
        synchronized (LOCK) {
            if (raidObject == null) {
                // Null is only logged. No instanceof branch matches, so the reason stays empty and
                // the finally block applies.
                LOGGER.trace("raidObject is nul");
            }
            Object[] raidObjects = {raidObject};
            forceOnlineMaxCacheDisabledReason = "";
            try {
                if (raidObjects[0] instanceof CcodeLogicalDrive) {
                    CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObjects[0];

                    // The result is used without a null check. A NullPointerException from it is
                    // not in the catch list and propagates, but the finally block still runs.
                    CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();

                    /* Check if controller supports the maxCache feature */
                    if (ccodeAdapter.supports(203)) {
                        // When the adapter does not support the feature, nothing here assigns a
                        // reason. The finally block then re-enables a disabled link.
                        if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
                            /* To get the object of the associated array for the selected logical device */
                            CcodeArray array =
                                    (CcodeArray) ccodeAdapter.getArray(ccodeLogicalDrive.getConsumerArrayID());
                            // Only a cache device in this state is evaluated further. Any other
                            // state disables the link with CommonDisabledReason6.
                            if (ccodeLogicalDrive.getState() == 2) {
                                if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
                                    this.setDisableForceOnLineMaxCacheLink(true);
                                    if (ccodeAdapter.isDirtyCacheFlushFailures()) {
                                        forceOnlineMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                                                .getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
                                    } else {
                                        forceOnlineMaxCacheDisabledReason =
                                                MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
                                    }
                                } else if (ccodeLogicalDrive.getRaidLevel() == 0
                                        || ccodeLogicalDrive.getRaidLevel() == 1
                                        || ccodeLogicalDrive.getRaidLevel() == 14
                                        || ccodeLogicalDrive.getRaidLevel() == 5
                                        || ccodeLogicalDrive.getRaidLevel() == 6) {
                                    int faultToleranceCountPerLogicalLevel =
                                            ccodeLogicalDrive.getDrivesFaultToleranceCount();

                                    /*
                                     * Vector to store the list of member devices which is returned by the array object.
                                     */
                                    Vector hardDrives = null;

                                    /* Get the member devices of the array */
                                    if (array != null) {
                                        // With no consumer array the member list stays null, the
                                        // failed count stays 0, and this check never disables the
                                        // link.
                                        hardDrives = array.getPhysicalDeviceCollection(null);
                                    }

                                    int failedMemberDeviceCount = 0;
                                    if (hardDrives != null) {
                                        for (int memberDeviceCount = 0; memberDeviceCount
                                                < hardDrives.size(); memberDeviceCount++) {
                                            // Entries that are not CcodeHardDrive are skipped and
                                            // never counted.
                                            if (hardDrives.get(memberDeviceCount) instanceof CcodeHardDrive) {
                                                CcodeHardDrive ccodeHardDrive =
                                                        (CcodeHardDrive) hardDrives.get(memberDeviceCount);
                                                if (ccodeHardDrive.getState() == 8) {
                                                    // addExact throws ArithmeticException on overflow
                                                    // instead of wrapping.
                                                    failedMemberDeviceCount =
                                                            Math.addExact(failedMemberDeviceCount, 1);
                                                }
                                            }
                                        }
                                    }
                                    // Strictly greater: with a tolerance of 1, one member in state
                                    // 8 leaves the link as it is and two disable it.
                                    if (failedMemberDeviceCount > faultToleranceCountPerLogicalLevel) {
                                        this.setDisableForceOnLineMaxCacheLink(true);
                                        forceOnlineMaxCacheDisabledReason =
                                                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconForceOnlineVDDisabledReason1");
                                    }
                                } else {
                                    /*
                                     * The below logic is to disable the force online maxCache ribbon icon when the
                                     * failed drives in a group exceed the fault tolerance count of that group.
                                     */
                                    /*
                                     * Map to store the group information and the number of failed drives in the
                                     * corresponding group.
                                     */
                                    HashMap<Integer, Integer> failedDriveInEachGroup = new LinkedHashMap<>();

                                    // groupSize must be non-zero and chunkCount at least
                                    // groupSize. Otherwise the integer division below throws
                                    // ArithmeticException, which is not in the catch list.
                                    int groupSize = ccodeLogicalDrive.getGroupSize();
                                    /*
                                     * Number of failure devices which a group can handle without impacting the
                                     * data accessibility of that logical device.
                                     */
                                    int faultToleranceCountPerGroup = ccodeLogicalDrive.getDrivesFaultToleranceCount()
                                            / (ccodeLogicalDrive.getChunkCount() / groupSize);

                                    if (faultToleranceCountPerGroup <= Integer.MIN_VALUE
                                            || faultToleranceCountPerGroup >= Integer.MAX_VALUE) {
                                        LOGGER.trace("int value overflow");
                                    }
                                    /* Get the component chunks of selected logical device */
                                    TreeMap<?, ?> logicalChunk = ccodeLogicalDrive.getChunksInStripeOrder();

                                    if (logicalChunk != null) {
                                        for (Map.Entry<?, ?> logicalChunkMapEntry : logicalChunk.entrySet()) {
                                            // The counter starts at zero for each stripe entry.
                                            // Each put stores that entry's running count under the
                                            // chunk's group and replaces any earlier value for
                                            // that group.
                                            AtomicInteger failedDriveCount = new AtomicInteger();
                                            Chunk[] chunks = (Chunk[]) logicalChunkMapEntry.getValue();
                                            for (Chunk memberChunk : chunks) {
                                                // The same state value 8 that counts a failed member
                                                // drive in the branch above.
                                                if (memberChunk.getTarget().getState() == 8) {
                                                    /*
                                                     * If the component chunk is in failed state then increase the
                                                     * failure count by 1.
                                                     */
                                                    failedDriveInEachGroup.put(memberChunk.getGroup(),
                                                            failedDriveCount.incrementAndGet());
                                                }
                                            }
                                        }
                                    }

                                    /* to disable the force online ribbon icon if exceeds the fault tolerance count. */
                                    boolean hasFailedDrive = false;
                                    // An empty map means no counted chunks, so the link keeps its
                                    // state on entry.
                                    if (!failedDriveInEachGroup.isEmpty()) {
                                        for (Map.Entry failedDrivePerGroup : failedDriveInEachGroup
                                                .entrySet()) {
                                            // Values are parsed from their string form. A
                                            // NumberFormatException is caught below, and the link
                                            // then falls to the finally block.
                                            if (Integer.parseInt(
                                                    failedDrivePerGroup.getValue().toString()) > faultToleranceCountPerGroup) {
                                                hasFailedDrive = true;
                                                // Any single group above its per-group tolerance is
                                                // enough. LinkedHashMap iterates groups in the order
                                                // they were first counted.
                                                break;
                                            }
                                        }
                                        if (hasFailedDrive) {
                                            this.setDisableForceOnLineMaxCacheLink(true);
                                            forceOnlineMaxCacheDisabledReason =
                                                    MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconForceOnlineVDDisabledReason2");
                                        }
                                    }
                                }
                            } else {
                                this.setDisableForceOnLineMaxCacheLink(true);
                                forceOnlineMaxCacheDisabledReason =
                                        MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason6");
                            }
                        } else {
                            // Only "Cache" drives can be forced online. Every other drive type is
                            // disabled with CommonDisabledReason0.
                            this.setDisableForceOnLineMaxCacheLink(true);
                            forceOnlineMaxCacheDisabledReason =
                                    MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason0");
                        }
                    }
                }
            } catch (MissingResourceException | IllegalStateException | ClassCastException | IndexOutOfBoundsException
                    | NumberFormatException e) {
                LOGGER.error("Exception occurred while assigning the disabled reason for maxCache's force online "
                        + "maxCache ribbon icon: ", e);
            } finally {
                // As in the delete evaluation, a disabled link must carry a reason. This also runs
                // after any caught exception and re-enables the link when no reason was set.
                if (disableForceOnLineMaxCacheLink && forceOnlineMaxCacheDisabledReason.isEmpty()) {
                    this.setDisableForceOnLineMaxCacheLink(false);
                    LOGGER.debug("Message for developers: Add force online maxCache ribbon icon disabled reason");
                }
            }
        }
    }
}
