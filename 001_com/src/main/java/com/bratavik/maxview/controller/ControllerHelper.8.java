package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public final class ControllerHelper extends BasicHelper implements IHelper {

    /**
     * Alert codes passed with the total-devices row. The list cannot be modified.
     */
    public static final List<Integer> physicalDeviceCountAlertCode = Collections.unmodifiableList(Arrays.asList(1000));
    private CcodeAdapter adapter = null;
    private List<Property> phys =  new ArrayList<Property>();
    private List<Property> hddCount =  new ArrayList<Property>();
    private List<Property> ssdCount =  new ArrayList<Property>();
    private List<Property> pdstateinfo =  new ArrayList<Property>();
    private List<Property> pdCountsInfo =  new ArrayList<Property>();
    private List<Property> pdCountsInfoByState =  new ArrayList<Property>();
    /**
     * Volatile so other threads can read the latest totals without taking LOCK. Each total is a
     * decimal string, starting at "0" until the first count.
     */
    private volatile String totHdd = "0";
    private volatile String totalSMRDevices = "0";
    private volatile String totalPDs = "0";
    private volatile String totSsd = "0";
    /**
     * Reused for every row built, so after a call it holds the last property created.
     */
    private Property prop;
    private int state;
    private static final Object LOCK = new Object();

    /**
     * Counts the adapter's physical drives by type and state and fills the
     * physical device property lists.
     */
    public void initControllerPDProps() {
        // The lock is static, so calls on every ControllerHelper instance run one at a time. Each
        // call appends to the property lists and never clears them, so calling twice duplicates
        // every row.
        synchronized (LOCK) {
            PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
            int hddSasCnt = 0,hddSataCnt = 0,
                    ssdSasCnt = 0,ssdSataCnt = 0,hddSASSMRCount = 0,
                    hddSATASMRCount = 0,
                    failedCnt = 0,optimalCnt = 0,readyCnt = 0,
                    spareCnt = 0,rawCnt = 0,otherDeviceCount = 0,
                    nvmeDrivesCount = 0,transientDataDriveCount = 0,
                    readyPredictiveFailureDriveCount = 0, eraseInProgressCount = 0;
            int enableEraseDriveCount = adapter.getEnableEraseDriveCount();
            Enumeration<?> en = adapter.enumerateHardDrives();
            while (en.hasMoreElements()) {
                HardDrive drive = (HardDrive) en.nextElement();
                if (drive.isNonSpinning()) {
                    if (drive.getInterfaceType() == 2) {
                        // addExact throws ArithmeticException on int overflow instead of wrapping
                        // to a negative count.
                        ssdSataCnt = Math.addExact(ssdSataCnt, 1);
                    } else if (drive.getInterfaceType() == 5) {
                        ssdSasCnt = Math.addExact(ssdSasCnt, 1);
                    } else if (drive.getInterfaceType() == 8) {
                        nvmeDrivesCount = Math.addExact(nvmeDrivesCount, 1);
                    }
                } else {
                    if (drive.getInterfaceType() == 2) {
                        // Every drive from this adapter is cast to CcodeHardDrive. Any other
                        // HardDrive type would throw ClassCastException here and in the state
                        // checks below.
                        if (((CcodeHardDrive) drive).getSMRDriveType() > 0) {
                            hddSATASMRCount = Math.addExact(hddSATASMRCount, 1);
                        } else {
                            hddSataCnt = Math.addExact(hddSataCnt, 1);
                        }
                    } else if (drive.getInterfaceType() == 5) {
                        if (((CcodeHardDrive) drive).getSMRDriveType() > 0) {
                            hddSASSMRCount = Math.addExact(hddSASSMRCount, 1);
                        } else {
                            hddSasCnt = Math.addExact(hddSasCnt, 1);
                        }
                    }
                }
                // This local shadows the field of the same name; the field is not set here.
                int state = drive.getState();

                if (drive.getAdapter().supports(203)) {
                    // A transient drive is recognised by the localized text inside its display
                    // state. A change to that message therefore changes this count.
                    if (drive.getDisplayState().contains(JCRMUtil.nls("treeStateTransientDrive"))) {
                        transientDataDriveCount = Math.addExact(transientDataDriveCount, 1);
                    } else if (drive.getDisplayState().contains("Predictive Failure")) {
                    }
                }
                // Branch order matters. A drive whose state is 137 counts as optimal even if its
                // configuration type is "Spare". Each drive lands in at most one state bucket, and
                // unmatched states are counted in none.
                if (state == 137 || (drive.getAdapter().supports(203) && drive.getState() == 255
                        && ((CcodeHardDrive) drive).getDriveConfigurationType().equals("Data"))) {
                    optimalCnt = Math.addExact(optimalCnt, 1);
                } else if (state == 129) {
                    readyCnt = Math.addExact(readyCnt, 1);
                } else if (state == 4 || state == 133 || (drive.getAdapter().supports(203)
                        && ((CcodeHardDrive) drive).getDriveConfigurationType().equals("Spare"))) {
                    spareCnt = Math.addExact(spareCnt, 1);
                } else if (state == 8) {
                    failedCnt = Math.addExact(failedCnt, 1);
                } else if (state == 130) {
                    rawCnt = Math.addExact(rawCnt, 1);
                } else if (state == 132) {
                    eraseInProgressCount = Math.addExact(eraseInProgressCount, 1);
                } else if (drive.getAdapter().supports(203)
                        && state == 255
                        && ((CcodeHardDrive) drive).getDriveConfigurationType().equalsIgnoreCase("Unassigned")) {
                    readyPredictiveFailureDriveCount = Math.addExact(readyPredictiveFailureDriveCount,
                            1);
                }
            }
            // Nothing in the loop adds to this counter, so it equals the adapter's other-device
            // count.
            otherDeviceCount += adapter.getOtherPhysicalDeviceCount();

            // SMR drives go only into totalSMRDevices, so the HDD total excludes them. They are
            // still part of totalPDs.
            totHdd = Integer.toString(hddSataCnt + hddSasCnt);
            totSsd = Integer.toString(ssdSataCnt + ssdSasCnt);
            totalSMRDevices = Integer.toString(hddSATASMRCount + hddSASSMRCount);
            // This total feeds the total-devices row and the data-drive subtraction below, so both
            // must come after this line. Drives of an interface type other than 2, 5 or 8 fall in
            // no bucket and are left out. NVMe drives appear only on the non-spinning path.
            totalPDs = Integer
                    .toString(hddSataCnt + hddSasCnt + ssdSataCnt + ssdSasCnt + hddSATASMRCount + hddSASSMRCount
                            + nvmeDrivesCount + otherDeviceCount);
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("SAS");
            prop.setValue(Integer.toString(hddSasCnt));
            // ArrayList.add always returns true, so the trace is written whenever a logger is
            // present.
            if (hddCount.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("SATA");
            prop.setValue(Integer.toString(hddSataCnt));
            if (hddCount.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("SAS");
            prop.setValue(Integer.toString(ssdSasCnt));
            if (ssdCount.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("SATA");
            prop.setValue(Integer.toString(ssdSataCnt));
            if (ssdCount.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName(MaxviewUtil.getMsgNls().getString("byState"));
            // Header row: the empty value marks a section title, not a count.
            prop.setValue("");
            if (pdstateinfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("Optimal");
            prop.setValue(Integer.toString(optimalCnt));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceOptimalToolTip").toString());
            if (pdstateinfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("Ready");
            prop.setValue(Integer.toString(readyCnt));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceReadyToolTip").toString());
            if (pdstateinfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("Spare");
            prop.setValue(Integer.toString(spareCnt));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceSpareToolTip").toString());
            if (pdstateinfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("Failed");
            prop.setValue(Integer.toString(failedCnt));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceFailedToolTip").toString());
            if (pdstateinfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("Raw");
            prop.setValue(Integer.toString(rawCnt));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceRawToolTip").toString());
            if (pdstateinfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }


            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName(MaxviewUtil.getMsgNls().getString("physicalDeviceOrS"));
            prop.setValue(getTotalPDs());
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceTotalToolTip").toString());
            // The total-devices row is added only on adapters supporting 203. It is passed through
            // getDeviceAlertDetails with the alert code list.
            if (adapter.supports(203)) {
                if (pdCountsInfo.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop,
                        physicalDeviceCountAlertCode)) && getLogger() != null) {
                    getLogger().trace("Added the element");
                }
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName(MaxviewUtil.getMsgNls().getString("byType"));
            prop.setValue("");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceByTypeToolTip").toString());
            if (pdCountsInfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            // The HDD and SSD total rows are skipped on adapters that support 259. The by-type
            // header and the others row are added either way.
            if (!adapter.supports(259)) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                prop.setName(MaxviewUtil.getMsgNls().getString("hardDiskDriveOrS"));
                prop.setValue(totHdd);
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceHDDToolTip").toString());
                if (pdCountsInfo.add(prop) && getLogger() != null) {
                    getLogger().trace("Added the element");
                }

                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                prop.setName(MaxviewUtil.getMsgNls().getString("solidStateDriveOrS"));
                prop.setValue(totSsd);
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceSSDToolTip").toString());
                if (pdCountsInfo.add(prop) && getLogger() != null) {
                    getLogger().trace("Added the element");
                }
            }

            if (adapter.supports(203)) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                prop.setName(JCRMUtil.nls("infoNVMeSSDsInterface"));
                prop.setValue(Integer.toString(nvmeDrivesCount));
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceNVMEToolTip"));
                if (pdCountsInfo.add(prop) && getLogger() != null) {
                    getLogger().trace("Added the element");
                }
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName(MaxviewUtil.getMsgNls().getString("others"));
            prop.setValue(otherDeviceCount + "");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceOthersToolTip").toString());
            if (pdCountsInfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName(MaxviewUtil.getMsgNls().getString("byState"));
            prop.setValue("");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceByStateToolTip").toString());
            if (pdCountsInfoByState.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            // Data and spare drive counts are left out when the functional mode is 2
            if (adapter.supports(203)) {
                if (adapter.getFuncMode() != 2) {
                    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                    prop.setName(MaxviewUtil.getMsgNls().getString("dataDriveOrS"));
                    // Worked example: total 10 minus spare 2, ready 1, raw 0, other 1,
                    // readyPredictiveFailure 0, transient 1, enableErase 0 and eraseInProgress 0
                    // gives 5. totalPDs must already hold the decimal string set above in this
                    // same call, or parseInt reads a stale or default value.
                    prop.setValue(Integer.toString(Integer
                            .parseInt(totalPDs)
                            - (spareCnt + readyCnt + rawCnt + otherDeviceCount + readyPredictiveFailureDriveCount
                                    + transientDataDriveCount + enableEraseDriveCount + eraseInProgressCount)));
                    prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceOptimalToolTip")
                            .toString());
                    if (pdCountsInfoByState.add(prop) && getLogger() != null) {
                        getLogger().trace("Added the element");
                    }

                    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                    prop.setName(MaxviewUtil.getMsgNls().getString("spareDriveOrS"));
                    prop.setValue(Integer.toString(spareCnt));
                    prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceSpareToolTip")
                            .toString());
                    if (pdCountsInfoByState.add(prop) && getLogger() != null) {
                        getLogger().trace("Added the element");
                    }
                }

                // The unassigned and transient rows are added whatever the functional mode.
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                prop.setName(MaxviewUtil.getMsgNls().getString("unAssignedDriveOrS"));
                // These are the same terms subtracted for the data row, so data + spare +
                // unassigned + transient + enableErase always adds up to totalPDs. With the
                // numbers above, 5 + 2 + 2 + 1 + 0 = 10.
                prop.setValue(Integer.toString(readyCnt + rawCnt + otherDeviceCount + readyPredictiveFailureDriveCount
                        + eraseInProgressCount));
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceReadyToolTip")
                        .toString());
                if (pdCountsInfoByState.add(prop) && getLogger() != null) {
                    getLogger().trace("Added the element");
                }

                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                prop.setName(MaxviewUtil.getMsgNls().getString("transientDataDrives"));
                prop.setValue(Integer.toString(transientDataDriveCount));
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceTransientDataDrivesToolTip"));
                if (pdCountsInfoByState.add(prop) && getLogger() != null) {
                    getLogger().trace("Added the element");
                }
                // The erase-completed row is shown for zero as well, and is left out only for a
                // negative count.
                if (enableEraseDriveCount >= 0) {
                    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                    prop.setName(MaxviewUtil.getMsgNls().getString("eraseCompletedDrives"));
                    prop.setValue(Integer.toString(enableEraseDriveCount));
                    prop.setToolTip(MaxviewUtil.getMsgNls().getString("eraseCompletedDrivesToolTip"));
                    if (pdCountsInfoByState.add(prop) && getLogger() != null) {
                        getLogger().trace("Added the element");
                    }
                }
            }
        }
    }

    /**
     * This method is used to initialize the Controller phys properties.
     */
    private void initControllerPhyProps() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        // With no SAS phys, no phy rows are added. Like the device lists, phys is only appended
        // to.
        if (adapter.getSasPhys() != null) {
            Iterator<?> iter = adapter.getSasPhys().iterator();
            while (iter.hasNext()) {
                SASPhy phy = (SASPhy) iter.next();
                // The phy number is substituted into the localized "phyID" message, which becomes
                // the row name; the row value is the negotiated link rate text.
                String phyString = JCRMUtil.nls("phyID", new String[]{Integer.toString(phy.getPhyID())});
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                prop.setName(phyString);
                prop.setValue(phy.getDisplayNegotiatedLinkRate());
                if (phys.add(prop) && getLogger() != null) {
                    getLogger().trace("Added the element");
                }
            }
        }
    }

}
