/*
 * Builds the list of RAID levels a logical drive may move to and tracks the user's pick for the
 * migrate/expand wizard. customNext rebuilds that list from the drive's per-level stripe-size
 * getters, preselects the first entry and sets the page help text. onSelect clears the visited
 * state of later wizard pages and shows a warning when RAID 0 is picked for a drive with assigned
 * spares. The summary bean reads getCurrentRaidLevel, getCurrentSize and getSelectedLevel from
 * this bean by name, so on a non-Expand 203 path its getCurrentRaidLevel needs a non-null selected
 * level here.
 */
package com.bratavik.maxview.ldisk.migratevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidLevelList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.primefaces.event.SelectEvent;

public class SelectNewRaidLevelBean extends WizBackingBean {
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }

    /**
     * Overwritten on every getCurrentRaidLevel call, so the setter's value lasts only until the
     * next read.
     */
    private volatile String currentRaidLevel;
    /**
     * Options for the selection list; starts empty and is replaced on each customNext.
     */
    private List<RaidLevelList> raidLevels = new ArrayList<RaidLevelList>();
    /**
     * Set to the first option by customNext. When the rebuilt list is empty, the previous
     * selection (initially null) is kept.
     */
    private RaidLevelList selectedLevel;
    /**
     * Overwritten on every getCurrentSize call from the drive's data-space size.
     */
    private volatile String currentSize;

    @Override
    public void customNext() {
        // Any of the three caught exceptions is logged and ends the method, leaving the list
        // holding whatever was added before the failure. Other exceptions propagate.
        try {
            setChanged(true);
            setVisited(true);

            // A new list on each call keeps revisits from adding the same levels twice.
            raidLevels = new ArrayList<RaidLevelList>();
            WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) (wizardBean.getNode().getData()))
                    .getRaidObject();

            CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();

            // Without 203 support no levels are offered, and selectedLevel is not changed.
            if (ccodeAdapter.supports(203)) {
                // Each level is offered only when the drive's stripe-size getter for it returns
                // non-null. The order of these checks is the order shown, and the first one added
                // becomes the default selection.
                if (ccodeLogicalDrive.getRaid0WithStripeSize() != null) {
                    CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();

                    // Outside spare-activation mode, RAID 0 is offered when the drive is already
                    // RAID 0, or when its array exists and its spare rebuild mode is not "Auto
                    // Replace" (case-insensitive). With no array on a non-RAID-0 drive, RAID 0 is
                    // withheld. In spare-activation mode it is always offered.
                    if (!ccodeAdapter.isSpareActivationMode()) {
                        // Check if currentRaidLevel is RAID0 allow
                        // migration
                        if (ccodeLogicalDrive.getRaidLevel() == 0) {
                            // This is the only entry built with 0 in either numeric argument,
                            // which is what onSelect's getRaidLevel() == 0 test picks out.
                            if (raidLevels.add(new RaidLevelList(0, JCRMUtil.nls("raid0"),
                                    JCRMUtil.nls("smartRaid0Description"), 0)) && (getLogger() != null)) {
                                getLogger().trace("Added raidlevel to list");
                            }

                        } else if ((ccodeArray != null)
                                && !(ccodeArray.getSpareRebuildMode().equalsIgnoreCase("Auto Replace"))) {
                            // Allow migration to RAID 0 only if the spare
                            // rebuild mode is not Auto Replace
                            if (raidLevels.add(new RaidLevelList(0, JCRMUtil.nls("raid0"),
                                    JCRMUtil.nls("smartRaid0Description"), 0)) && (getLogger() != null)) {
                                getLogger().trace("Added raidlevel to list");
                            }

                        } else {

                            if (getLogger() != null) {
                                getLogger()
                                        .info("Migration to RAID 0 is not available due to the existing array has spare rebuild mode as auto replace and spare activation mode is failure");
                            }

                        }

                    } else {
                        if (raidLevels.add(new RaidLevelList(0, JCRMUtil.nls("raid0"),
                                JCRMUtil.nls("smartRaid0Description"), 0)) && (getLogger() != null)) {
                            getLogger().trace("Added raidlevel to list");
                        }
                    }
                }
                if (ccodeLogicalDrive.getRaid1WithStripeSize() != null) {
                    if (raidLevels.add(new RaidLevelList(1, JCRMUtil.nls("raid1"),
                            JCRMUtil.nls("raid1Description"), 1)) && (getLogger() != null)) {
                        getLogger().trace("Added raidlevel to list");
                    }
                }
                if (ccodeLogicalDrive.getRaid1ADMWithStripeSize() != null) {
                    // The triple-mirror entries use literal English name and description text, not
                    // nls lookups, so they are not localized.
                    if (raidLevels.add(new RaidLevelList(14, "RAID 1 Triple",
                            "Advanced data mirroring; 3 drives required; redundant", 14))
                            && (getLogger() != null)) {
                        getLogger().trace("Added the raidlevel to list");
                    }

                }
                if (ccodeLogicalDrive.getRaid5WithStripeSize() != null) {

                    if (raidLevels.add(new RaidLevelList(3, JCRMUtil.nls("raid5"),
                            JCRMUtil.nls("raid5Description"), 5)) && (getLogger() != null)) {
                        getLogger().trace("Added raidlevel to list");
                    }
                }
                if (ccodeLogicalDrive.getRaid6WithStripeSize() != null) {

                    if (raidLevels.add(new RaidLevelList(6, JCRMUtil.nls("raid6"),
                            JCRMUtil.nls("raid6RSDescription"), 6)) && (getLogger() != null)) {
                        getLogger().trace("Added raidlevel to list");
                    }
                }
                if (ccodeLogicalDrive.getRaid6RSWithStripeSize() != null) {

                    // RAID 6 RS shares the first numeric argument and description key with RAID 6
                    // and differs only in the last argument, 18 against 6. RAID 60 RS and RAID 60
                    // pair up the same way, with 19 against 160.
                    if (raidLevels.add(new RaidLevelList(6, JCRMUtil.nls("raid6RS"),
                            JCRMUtil.nls("raid6RSDescription"), 18)) && (getLogger() != null)) {
                        getLogger().trace("Added raidlevel to list");
                    }
                }
                if (ccodeLogicalDrive.getRaid10WithStripeSize() != null) {

                    if (raidLevels.add(new RaidLevelList(7, JCRMUtil.nls("raid10"),
                            JCRMUtil.nls("raid10Description"), 110)) && (getLogger() != null)) {
                        getLogger().trace("Added raidlevel to list");
                    }
                }
                if (ccodeLogicalDrive.getRaid10ADMWithStripeSize() != null) {

                    if (raidLevels.add(new RaidLevelList(15, "RAID 10 Triple",
                            "Stripped mirrors in trios; Multiples of three drives required; redundant",
                            15)) && (getLogger() != null)) {
                        getLogger().trace("Added the raidlevel to list");
                    }
                }
                if (ccodeLogicalDrive.getRaid50WithStripeSize() != null) {

                    if (raidLevels.add(new RaidLevelList(8, JCRMUtil.nls("raid50"),
                            JCRMUtil.nls("raid50Description"), 150)) && (getLogger() != null)) {
                        getLogger().trace("Added raidlevel to list");
                    }
                }
                if (ccodeLogicalDrive.getRaid60RSWithStripeSize() != null) {

                    if (raidLevels.add(new RaidLevelList(9, JCRMUtil.nls("raid60RS"),
                            JCRMUtil.nls("raid60RSDescription"), 19)) && (getLogger() != null)) {
                        getLogger().trace("Added raidlevel to list");
                    }
                }
                if (ccodeLogicalDrive.getRaid60WithStripeSize() != null) {

                    if (raidLevels.add(new RaidLevelList(9, JCRMUtil.nls("raid60"),
                            JCRMUtil.nls("raid60RSDescription"), 160)) && (getLogger() != null)) {
                        getLogger().trace("Added raidlevel to list");
                    }
                }

            }

            // Defaults the selection to the first offered level so the page opens with a choice
            // made.
            if (!raidLevels.isEmpty()) {
                selectedLevel = raidLevels.get(0);
            }

            // A missing message key throws MissingResourceException, which the catch below logs.
            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("lDExpandMigrateRaidLevelSelectTabHelperTxt"));

        } catch (MissingResourceException | ClassCastException | IndexOutOfBoundsException e) {
            if (getLogger() != null) {
                getLogger().error(e);
            }
        }
    }

    /**
     * Gets the current RAID type.
     * 
     * @return the RAID level.
     * 
     */
    public String getCurrentRaidLevel() {

        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) (wizardBean.getNode().getData()))
                .getRaidObject();

        // Prefixes the drive's display level, so a display level of "5" yields " RAID 5",
        // including the leading space.
        currentRaidLevel = " RAID " + ccodeLogicalDrive.getDisplayRaidLevel();

        return currentRaidLevel;

    }

    /**
     * Gets the RAID size.
     * 
     * @return the Size as String.
     * 
     */
    public String getCurrentSize() {
        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) (wizardBean.getNode().getData()))
                .getRaidObject();

        // Uses the RaidObjectSize display string, which carries its own unit text.
        currentSize = ccodeLogicalDrive.getDataSpaceSizeObject().getDisplayStringWithUnit();

        return currentSize;
    }

    /**
     * Gets the raidLevels list.
     * 
     * @return the raidLevels.
     * 
     */
    public List<RaidLevelList> getRaidLevels() {
        return raidLevels;
    }

    /**
     * Gets the selectedLevel.
     * 
     * @return the selectedLevel.
     * 
     */
    public RaidLevelList getSelectedLevel() {
        return selectedLevel;
    }

    /**
     * Linear search over the allowed levels. A negative search value or a null array returns false
     * immediately, and an empty array also ends with false.
     */
    private boolean isValidRaidLevel(int validRaidLevels[], int searchRaidLevel) {
        boolean flag = false;
        if ((searchRaidLevel < 0) || (validRaidLevels == null)) {
            if (getLogger() != null) {
                getLogger().trace("searchRaidLevel or validRaidLevels is null");
            }
            return false;
        } else {
            for (int validRaidLevel : validRaidLevels) {
                if (validRaidLevel == searchRaidLevel) {
                    return true;
                }
            }
        }
        return flag;
    }

    /**
     * Resets the later wizard pages and shows a warning when RAID 0 is
     * selected for a logical device with assigned spares.
     */

    public void onSelect(SelectEvent evt) {
        try {

            WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            // Every page after the current one is marked unvisited and its navigation image
            // hidden, so those pages are rebuilt after a level change. The navigation list is
            // indexed in step with the backing beans; an out-of-range index is caught and logged
            // below.
            for (int i = wizardBean.getCurrentPageIndex() + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
                if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
                    wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
                }
                ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
            }
            setChanged(true);

            CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) (wizardBean.getNode().getData()))
                    .getRaidObject();

            CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();

            // The warning state is cleared before the check, so switching away from RAID 0 removes
            // an earlier warning.
            wizardBean.setWarningIcon(false);
            wizardBean.setHelpImageURL("");
            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectRaidLevelHelp"));

            // The warning appears only when the adapter supports 203, is not in spare-activation
            // mode, the drive has at least one assigned spare, and the chosen level reports 0.
            if (ccodeAdapter.supports(203)
                    && !ccodeAdapter.isSpareActivationMode() && (ccodeLogicalDrive.getAssignedSpareCount() > 0)
                    && (selectedLevel.getRaidLevel() == 0)) {

                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("migrateLogicalDeviceRaid0WarningMessage"));
                wizardBean.setWarningIcon(true);
                wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
            }

        } catch (IndexOutOfBoundsException | MissingResourceException | ClassCastException e) {
            if (getLogger() != null) {
                getLogger().error(e);
            }
        }
    }

    /**
     * set the value
     */
    public void setCurrentRaidLevel(String currentRaidLevel) {
        if ((currentRaidLevel == null) && (getLogger() != null)) {
            getLogger().trace("currentRaidLevel is null");
        }
        this.currentRaidLevel = currentRaidLevel;

    }

    public void setCurrentSize(String size) {
        if ((size == null) && (getLogger() != null)) {
            getLogger().trace("size is null");
        }
        this.currentSize = size;
    }

    /**
     * Sets the raidLevels list.
     * 
     * @param raidLevels- the raidLevels.
     * 
     */
    public void setRaidLevels(List<RaidLevelList> raidLevels) {
        if ((raidLevels == null) && (getLogger() != null)) {
            getLogger().trace("raidLevels is null");
        }
        this.raidLevels = raidLevels;
    }

    /**
     * Sets the selectedLevel.
     * 
     * @param selectedLevel- the selectedLevel.
     * 
     */
    public void setSelectedLevel(RaidLevelList selectedLevel) {
        // Null is accepted and only traced; the summary page then fails when it reads the level's
        // type on a non-Expand operation.
        if ((selectedLevel == null) && (getLogger() != null)) {
            getLogger().trace("selectedLevel is null");
        }
        this.selectedLevel = selectedLevel;
    }

}
