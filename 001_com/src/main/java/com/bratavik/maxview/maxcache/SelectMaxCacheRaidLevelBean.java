/*
 * Builds the list of RAID levels offered on one wizard step and keeps the level the user picks.
 * customNext reads the tree node selected in the shared wizard bean and resolves a CcodeAdapter
 * from it. If the adapter has a smart cache, it lists the levels that the first cache-type array
 * supports. Otherwise it passes each level the adapter supports through addRaidLevel, which keeps
 * a level only when enough usable drives of one type remain. The first listed level becomes the
 * default choice, and onSelect resets the visited state of every later wizard page.
 */
package com.bratavik.maxview.maxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidLevelList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

import org.primefaces.event.SelectEvent;
import org.primefaces.model.TreeNode;

/**
 * Wizard page bean whose raidLevels and selectedLevel are filled by customNext and then read and
 * written through the getters and setters. Each call to customNext rebuilds both fields.
 */
public class SelectMaxCacheRaidLevelBean extends WizBackingBean{
            private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

            /**
             * Levels offered to the user, in the order they were added. customNext replaces this
             * with a new list, so levels from an earlier visit never carry over. addRaidLevel only
             * appends to it, so the list must exist before addRaidLevel runs.
             */
            private List<RaidLevelList> raidLevels;

            /**
             * Level currently chosen. customNext sets it to the first entry of raidLevels, and the
             * setter replaces it when the user picks another.
             */
            private RaidLevelList selectedLevel;

            /**
             * Appends raidLevelList to raidLevels when at least one drive type (SAS SSD, SATA SSD
             * or NVMe) has enough usable ready drives for that level. The three drive-type blocks
             * run one after another and each may qualify the level, but the contains check lets
             * the level be added only once. The level's place in the list therefore depends only
             * on the order in which customNext calls this method.
             */
            private void addRaidLevel(final CcodeAdapter adapter, final RaidLevelList raidLevelList, boolean isSEDEncryptedLogicalDevice) {
                            if (adapter == null) {
                                 LOGGER.trace("adapter is null");
                            }
                            if (raidLevelList == null) {
                                 LOGGER.trace("raidLevelList is null");
                            }
                            if (isSEDEncryptedLogicalDevice) {
                                 LOGGER.trace("isSEDEncryptedLogicalDevice is True");
                            }
                            // The level's minimum drive count is the threshold that all three
                            // drive-type blocks below compare against.
                            final int minimumDriveCount = RaidLevel.getSmartArrayMinimumDriveCount(raidLevelList.getRaidLevel());

                            // First gate on the raw count of ready SAS SSDs; the adjusted count is
                            // only worked out when this total already reaches the minimum.
                            if(adapter.getReadySASSSDDriveCount() >= minimumDriveCount) {
                                // With controller SED encryption on, a level can pass the count
                                // test and still be held back by the extra adapter check further
                                // down. Without encryption, the count test alone decides.
                                if(adapter.isControllerSEDEncryption()){
                                                int readySASSSDDriveCount = adapter.getReadySASSSDDriveCount(); // total

                                                // Ready drives whose SED qualification failed,
                                                // through either of the two reported failure kinds,
                                                // are counted here so they can be taken out of the
                                                // usable total.
                                                int assignedSASSSDDriveCount = adapter
                                                     .getReadySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount() +
                                                     adapter.getReadySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();

                                                // For example, 6 ready SAS SSDs with 1 failed on
                                                // locking enabled and 1 failed on range length set
                                                // leave 4 usable drives here.
                                                int actualReadySASSSDDriveCount = readySASSSDDriveCount - assignedSASSSDDriveCount;

                                                // In spare activation mode, drives showing
                                                // predictive failure are also removed. Continuing
                                                // the example, 1 such drive leaves 3.
                                                // Math.subtractExact throws ArithmeticException
                                                // instead of wrapping if the int result overflows.
                                                if(adapter.isSpareActivationMode()){
                                                                 actualReadySASSSDDriveCount =
                                                                 Math.subtractExact(actualReadySASSSDDriveCount,
                                                                                                       adapter.getPredictiveFailureSASSSDDriveCount());
                                                }

                                                // Against a minimum of 3, the 3 usable drives in the
                                                // example qualify; a minimum of 4 would skip the SAS
                                                // SSD path for this level.
                                                if (actualReadySASSSDDriveCount >= minimumDriveCount) {
                                                                // isControllerSEDEncryption is already true inside
                                                                // this branch, so only supports(267) chooses between
                                                                // the extra drive check and adding the level
                                                                // directly.
                                                                if(adapter.supports(267)
                                                                                && adapter.isControllerSEDEncryption()) {
                                                                                // The adapter is asked again, with the minimum and
                                                                                // the logical device's SED flag, whether suitable
                                                                                // SAS drives exist. The level is added only when
                                                                                // this returns true.
                                                                                if (adapter.getReadySASDriveForMaxCache(adapter,minimumDriveCount,isSEDEncryptedLogicalDevice)) {
                                                                                                // The contains test keeps a level that already
                                                                                                // qualified on another path from being listed twice.
                                                                                                // An ArrayList add always returns true, so the trace
                                                                                                // runs whenever the level is new.
                                                                                                if (!raidLevels.contains(raidLevelList) && raidLevels.add(raidLevelList)) {
                                                                                                                LOGGER.trace("Added the element");
                                                                                                }
                                                                                }

                                                                }
                                                                else {
                                                                                if (!raidLevels.contains(raidLevelList) && raidLevels.add(raidLevelList)) {
                                                                                                LOGGER.trace("Added the element");
                                                                                }
                                                                }

                                                }

                                }
                                else{
                                                // Without controller encryption, the same
                                                // usable-count arithmetic runs, but no per-drive
                                                // adapter check follows it.
                                                int readySASSSDDriveCount = adapter.getReadySASSSDDriveCount();

                                                int assignedSASSSDDriveCount = adapter
                                     .getReadySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount() +
                                     adapter.getReadySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();

                                                int actualReadySASSSDDriveCount = readySASSSDDriveCount - assignedSASSSDDriveCount;

                                                if(adapter.isSpareActivationMode()){
                                                                   actualReadySASSSDDriveCount =
                                                                                   Math.subtractExact(actualReadySASSSDDriveCount,
                                                                                   adapter.getPredictiveFailureSASSSDDriveCount());
                                                }

                                                  if(actualReadySASSSDDriveCount >= minimumDriveCount){
                                                    if (!raidLevels.contains(raidLevelList) && raidLevels.add(raidLevelList)) {
                                                                    LOGGER.trace("Added the element");
                                                    }
                                                }
                                }

                            }

                            // The SATA SSD block repeats the SAS SSD logic with the SATA counts,
                            // the SATA predictive-failure count and getReadySATADriveForMaxCache.
                            if(adapter.getReadySATASSDDriveCount() >= minimumDriveCount) {
                                              if(adapter.isControllerSEDEncryption()){

                                                              int readySATASSDDriveCount = adapter.getReadySATASSDDriveCount();

                                                              int assignedSATASSDDriveCount = adapter
                                                     .getReadySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount() +
                                                     adapter.getReadySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount();

                                                              int actualReadySATASSDDriveCount = readySATASSDDriveCount - assignedSATASSDDriveCount;

                                                              if(adapter.isSpareActivationMode()){
                                                                               actualReadySATASSDDriveCount =
                                                                               Math.subtractExact(actualReadySATASSDDriveCount,
                                                                               adapter.getPredictiveFailureSATASSDDriveCount());

                                                               }

                                                              // As on the SAS path, the adjusted SATA count must
                                                              // reach the level's minimum before anything is
                                                              // added.
                                                              if(actualReadySATASSDDriveCount >= minimumDriveCount){
                                                                              if(adapter.supports(267)
                                                                                      && adapter.isControllerSEDEncryption()) {
                                                                              if (adapter.getReadySATADriveForMaxCache(adapter,minimumDriveCount,isSEDEncryptedLogicalDevice)) {
                                                                              if (!raidLevels.contains(raidLevelList) && raidLevels.add(raidLevelList)) {
                                                                                              LOGGER.trace("Added the element");
                                                                              }
                                                                              }
                                                                              }
                                                                              else {
                                                                                              if (!raidLevels.contains(raidLevelList) && raidLevels.add(raidLevelList)) {
                                                                                              LOGGER.trace("Added the element");
                                                                                              }
                                                                              }
                                                              }
                                              }

                                              else{
                                                              // Non-encrypted SATA path: ready SATA SSDs minus
                                                              // those with failed SED qualification, minus
                                                              // predictive failures in spare activation mode,
                                                              // compared with the minimum.
                                                              int readySATASSDDriveCount = adapter.getReadySATASSDDriveCount();

                                                              int assignedSATASSDDriveCount = adapter
                                     .getReadySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount() +
                                     adapter.getReadySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount();

                                                              int actualReadySATASSDDriveCount = readySATASSDDriveCount - assignedSATASSDDriveCount;

                                                              if(adapter.isSpareActivationMode()){
                                                                               actualReadySATASSDDriveCount =
                                                                               Math.subtractExact(actualReadySATASSDDriveCount,
                                                                           adapter.getPredictiveFailureSATASSDDriveCount());
                                                              }

                                                              if(actualReadySATASSDDriveCount >= minimumDriveCount){
                                                                              if (!raidLevels.contains(raidLevelList) && raidLevels.add(raidLevelList)) {
                                                                              LOGGER.trace("Added the element");
                                                                              }
                                                              }
                                              }

                                }

                                                // The NVMe block repeats the same steps a third time
                                                // with the NVMe counts. It can still add a level
                                                // that neither SSD block admitted, because each
                                                // block tests its own drive type alone.
                                                if(adapter.getReadyNVMeDriveCount() >= minimumDriveCount){
                                                                if(adapter.isControllerSEDEncryption()){
                                                                                int readyNVMeDriveCount = adapter.getReadyNVMeDriveCount();

                                                                                              int assignedNVMeDriveCount = adapter
                                                         .getReadyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount() +
                                                         adapter.getReadyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();

                                                                                              int actualReadyNVMeDriveCount = readyNVMeDriveCount - assignedNVMeDriveCount;

                                                                                              if(adapter.isSpareActivationMode()){
                                                                                                              actualReadyNVMeDriveCount =
                                                                                                              Math.subtractExact(actualReadyNVMeDriveCount,
                                                                                          adapter.getPredictiveFailureNVMESSDDriveCount());
                                                                                              }

                                                                                              if(actualReadyNVMeDriveCount >= minimumDriveCount) {
                                                                                                              if(adapter.supports(267)
                                                                                                              && adapter.isControllerSEDEncryption()) {
                                                                                                              // The NVMe-specific adapter check plays the same
                                                                                                              // part as the SAS and SATA ones: when supports(267)
                                                                                                              // holds, a count that is large enough still needs
                                                                                                              // this call to return true.
                                                                                                              if (adapter.getReadyNVMeDriveForMaxCache(adapter,minimumDriveCount,isSEDEncryptedLogicalDevice)) {
                                                                                                                              if (!raidLevels.contains(raidLevelList) && raidLevels.add(raidLevelList)) {
                                                                                                                              LOGGER.trace("Added the element");
                                                                                                                              }
                                                                                                              }
                                                                                                              } else {
                                                                                                                              if (!raidLevels.contains(raidLevelList) && raidLevels.add(raidLevelList)) {
                                                                                                                              LOGGER.trace("Added the element");
                                                                                                                              }
                                                                                                              }
                                                                                      }
                                                                }

                                                                else{
                                                                                int readyNVMeDriveCount = adapter.getReadyNVMeDriveCount();

                                                                                              int assignedNVMeDriveCount = adapter
                                                    .getReadyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount() +
                                                    adapter.getReadyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();

                                                                                              int actualReadyNVMeDriveCount = readyNVMeDriveCount - assignedNVMeDriveCount;

                                                                                              if(adapter.isSpareActivationMode()){
                                                                                                              actualReadyNVMeDriveCount =
                                                                                                              Math.subtractExact(actualReadyNVMeDriveCount,
                                                                                          adapter.getPredictiveFailureNVMESSDDriveCount());
                                                                                              }

                                                                                              // Without encryption, the adjusted NVMe count alone
                                                                                              // decides whether the level is listed.
                                                                                              if(actualReadyNVMeDriveCount >= minimumDriveCount) {
                                                                                                              if (!raidLevels.contains(raidLevelList) && raidLevels.add(raidLevelList)) {
                                                                                                              LOGGER.trace("Added the element"); }
                                                                                              }
                                                                }

                                                }

                            }

            /**
             * Rebuilds the level list each time the wizard moves onto this step. It marks the page
             * visited and changed, finds the adapter behind the selected tree node, fills
             * raidLevels and preselects the first entry. NoSuchElementException and
             * IndexOutOfBoundsException, such as an empty list at the final get(0), are logged and
             * not rethrown.
             */
            @Override
            public void customNext(){
                            try{
                                             setVisited(true);
                                             setChanged(true);
                                             // A new list is created before any level is added, so
                                             // earlier results are discarded and addRaidLevel's
                                             // contains checks only see entries from this run.
                                             raidLevels = new ArrayList<>();
                                             // The wizard bean is looked up by name. Its selected
                                             // tree node carries a MaxViewNode whose raid object
                                             // is the adapter, array or logical drive the wizard
                                             // started from.
                                             final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
                                             final TreeNode adapterNode = wizardBean.getNode();
                                             final MaxViewNode customNode= (MaxViewNode)adapterNode.getData();
                                             Object object = customNode.getRaidObject();
                                             CcodeLogicalDrive logicalDrive = null;
                                             CcodeArray ccodeArray = null;
                                             final CcodeAdapter adapter;
                                             boolean isSEDEncryptedLogicalDevice = false;

                                             // The adapter is found from whichever kind of object
                                             // the node holds. Only a logical drive reports its
                                             // own SED flag; an array leaves the flag false.
                                             if (object instanceof CcodeLogicalDrive){
                                                             logicalDrive = (CcodeLogicalDrive)object;
                                                             adapter=(CcodeAdapter)logicalDrive.getAdapter();
                                                             isSEDEncryptedLogicalDevice = logicalDrive.isSedBasedEncryptedLogicalDevice();
                                             }
                                             else if(object instanceof CcodeArray){
                                                             ccodeArray = (CcodeArray)object;
                                                             adapter = (CcodeAdapter)ccodeArray.getAdapter();
                                             }
                                             else{
                                                             // Any other object is treated as the adapter itself.
                                                             adapter=(CcodeAdapter) object;
                                                             // The flag is set when every array is SED encrypted,
                                                             // for example 2 arrays with 2 encrypted. With 0
                                                             // arrays the counts are also equal (0 == 0), so the
                                                             // flag is true as well.
                                                             if(adapter.getArrayCount() == adapter.getSEDEncryptedArrayCount()){
                                                                             isSEDEncryptedLogicalDevice = true;
                                                             }
                                             }

                                             // Only adapter, logical drive or array nodes offer RAID levels
                                             if ((object instanceof CcodeAdapter) || (object instanceof CcodeLogicalDrive) || (object instanceof CcodeArray)) {
                                                 // When supports(203) is false, no level is added and
                                                 // the get(0) below throws, which the catch logs.
                                                 if(adapter.supports(203)){
                                                             // On an adapter with a smart cache, the choice comes
                                                             // from what the existing cache array supports, and
                                                             // no drive counts are checked.
                                                             if(adapter.hasSmartCache()){

                                                                             // The adapter's arrays are scanned in enumeration
                                                                             // order. Entries that are not CcodeArray are
                                                                             // skipped.
                                                                             final Enumeration enumeration = adapter.getArraysContainer().enumerateChildren();
                                                                             CcodeArray cacheArray = null;

                                                                             while(enumeration.hasMoreElements()){
                                                                                             final SmartArray smartArray = (SmartArray)enumeration.nextElement();

                                                                                             if(smartArray instanceof CcodeArray){
                                                                                                             final CcodeArray ccodearray = (CcodeArray)smartArray;

                                                                                             // The array type is matched case-insensitively, and
                                                                                             // the loop stops at the first match, so later
                                                                                             // cache-type arrays are never considered.
                                                                                             if(ccodearray.getArrayType().equalsIgnoreCase("Cache")){
                                                                                                             cacheArray = ccodearray;
                                                                                                             break;
                                                                                                             }
                                                                                             }
                                                                             }

                                                                             // If no cache-type array was found, nothing is added
                                                                             // and the list stays empty.
                                                                             if(cacheArray != null){
                                                                                             if(cacheArray.supports(8)){
                                                                                                             // These entries skip the contains check because the
                                                                                                             // list is new and each of the four blocks adds a
                                                                                                             // different level. This RAID 0 entry uses a literal
                                                                                                             // description string, while the others are read
                                                                                                             // through JCRMUtil.nls.
                                                                                                             if (raidLevels.add(new RaidLevelList(0,JCRMUtil.nls("raid0"),
                                                                                                             "Striping; 1 or more drives required; non-redundant",0))){ LOGGER.trace("Added the element"); }
                                                                                             }

                                                                                             if(cacheArray.supports(9)){
                                                                                                             if (raidLevels.add(new RaidLevelList(1,JCRMUtil.nls("raid1"),
                                                                                                             JCRMUtil.nls("raid1Description"),1))){ LOGGER.trace("Added the element"); }
                                                                                             }

                                                                                             if(cacheArray.supports(11)){
                                                                                                             if (raidLevels.add(new RaidLevelList(3,JCRMUtil.nls("raid5"),
                                                                                                             JCRMUtil.nls("raid5Description"),5))){ LOGGER.trace("Added the element"); }
                                                                                             }

                                                                                             if(cacheArray.supports(20)){
                                                                                                             if (raidLevels.add(new RaidLevelList(7,JCRMUtil.nls("raid10"),
                                                                                                             JCRMUtil.nls("raid10Description"),110))){ LOGGER.trace("Added the element"); }
                                                                                             }

                                                                                             }
                                                                             }
                                                             else{
                                                                             // Each capability the adapter reports adds one
                                                                             // candidate level, which then still has to pass
                                                                             // addRaidLevel's drive counts. The calls run in this
                                                                             // order: RAID 0, 1, 5, 6, 10, 50, then 60. The first
                                                                             // one that qualifies becomes the default selection.
                                                                             if(adapter.supports(209))
                                                                             addRaidLevel(adapter,new RaidLevelList(0,JCRMUtil.nls("raid0"),
                                                                                                             JCRMUtil.nls("smartRaid0Description"),0),isSEDEncryptedLogicalDevice);
                                                                                    if(adapter.supports(210)) {
                                                                                                   addRaidLevel(adapter,new RaidLevelList(1,JCRMUtil.nls("raid1"),
                                                                                                    JCRMUtil.nls("raid1Description"),1),isSEDEncryptedLogicalDevice);
                                                                                    }
                                                                                    if(adapter.supports(212)) {
                                                                       addRaidLevel(adapter,new RaidLevelList(3,JCRMUtil.nls("raid5"),
                                                                                                             JCRMUtil.nls("raid5Description"),5),isSEDEncryptedLogicalDevice);
                                                                             }

                                                                             if (adapter.supports(214)) {
                                                                             addRaidLevel(adapter,new RaidLevelList(6,JCRMUtil.nls("raid6RS"),
                                                                             JCRMUtil.nls("raid6RSDescription"),18),isSEDEncryptedLogicalDevice);
                                                                             }

                                                                                    if (adapter.supports(211))
                                                                             addRaidLevel(adapter,new RaidLevelList(7,JCRMUtil.nls("raid10"),
                                                                                                             JCRMUtil.nls("raid10Description"),110),isSEDEncryptedLogicalDevice);

                                                                             if (adapter.supports(213))
                                                                             addRaidLevel(adapter,new RaidLevelList(8,JCRMUtil.nls("raid50"),
                                                                                                             JCRMUtil.nls("raid50Description"),150),isSEDEncryptedLogicalDevice);

                                                                             if (adapter.supports(215))
                                                                             addRaidLevel(adapter,new RaidLevelList(9,JCRMUtil.nls("raid60RS"),
                                                                             JCRMUtil.nls("raid60RSDescription"),19),isSEDEncryptedLogicalDevice);

                                                            }
                                            }

                                            // The first listed level is preselected. When the list
                                            // is empty, get(0) throws IndexOutOfBoundsException
                                            // and selectedLevel keeps whatever value it had
                                            // before.
                                            selectedLevel = raidLevels.get(0);
                            }
                            }

                            catch(NoSuchElementException | IndexOutOfBoundsException e) { LOGGER.error(e); }

            }

            /**
             * Returns the list built by the last customNext run, or whatever was last set. It is
             * null before either has happened.
             */
            public List<RaidLevelList> getRaidLevels() {
                            return raidLevels;
            }

            /**
             * Replaces the offered levels. A null value is only traced and is still stored.
             */
            public void setRaidLevels(final List<RaidLevelList> raidLevels) {
                            if (raidLevels == null) {
                                 LOGGER.trace("raidLevels is null");
                            }
                            this.raidLevels = raidLevels;
            }

            /**
             * Returns the current choice. It can still hold an earlier value if the last rebuild
             * found no levels.
             */
            public RaidLevelList getSelectedLevel() {
                            return selectedLevel;
            }

            /**
             * Stores the user's choice. A null value is traced and still stored.
             */
            public void setSelectedLevel(final RaidLevelList selectedLevel) {
                            if (selectedLevel == null) {
                                             LOGGER.trace("selectedLevel is null");
                            }
                            this.selectedLevel = selectedLevel;
            }

            /**
             * Runs when the user picks a level in the list. Pages after this one may depend on the
             * choice, so they are marked not visited and their navigation images are hidden. The
             * user must then pass through them again.
             */
            public void onSelect(final SelectEvent evt){
                            try {
                                                final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
                                                // The loop starts at the page after the current one
                                                // and runs to the end of the backing-bean list. It
                                                // indexes the navigation list at the same positions,
                                                // so a navigation list shorter than the bean list
                                                // throws partway through.
                                                for (int i = wizardBean.getCurrentPageIndex()+1; i < wizardBean.getCurrentBackingBeans().size(); i++ ){
                                                                 if (wizardBean.getCurrentBackingBeans().get(i).isVisited()){
                                                                                  wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
                                                                 }
                                                                 ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
                                                }
                                                // This page is marked changed only when the loop
                                                // finishes; an exception in the loop skips this
                                                // step.
                                                setChanged(true);
                            } catch (IndexOutOfBoundsException e) {
                                            // An index that is out of range in either list is
                                            // logged. Pages already handled keep their reset
                                            // state, and the remaining pages are left untouched.
                                            LOGGER.error(e);
                            }

            }
}
