package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;
import java.util.Collection;
import java.util.Iterator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.util.MaxviewUtil;

/**
 * Adapter variant that fills property groups for display. Each private method adds rows to one
 * group. A null group is logged and left unchanged.
 */
public final class CcodeAdapter extends Adapter implements
        FlashableAdapterIntf {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private String serialNumber;

    /**
     * Controller temperature in Celsius. It is compared against cpuTempThresholdHi to choose the
     * normal or abnormal label.
     */
    private int cpuTemperature;
    private int cpuTempThresholdHi;

    private void bootControllerAndBootVolumeRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        // A null group only logs at info level and returns, so the caller gets no rows for this
        // section.
        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;
        } else {

            // The one-element array only refers to deviceGroup, so every row below is added to
            // that same group.
            RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] {
                    deviceGroup };

            // The boot controller row appears only with support for 251 and reads "True" or
            // "False".
            if (this.supports(251)) {

                if (getBootController()) {
                    raidObjectPropertyGroups[0].addElement(new Object[] {
                            new ToolTipString("bootControllerStatus"), "True" });
                } else {
                    raidObjectPropertyGroups[0]
                            .addElement(new Object[] {
                                    new ToolTipString("bootControllerStatus"),
                                    "False" });
                }
            }

            // The boot volume rows are added only when 259 is not supported. The driver name row
            // below is always added.
            if (!this.supports(259)) {
                raidObjectPropertyGroups[0]
                        .addElement(new Object[] {
                                new ToolTipString("PrimaryBootVolumeStatus"),
                                getPrimaryBootVolume() });

                raidObjectPropertyGroups[0]
                        .addElement(new Object[] {
                                new ToolTipString(
                                        "secondaryBootVolumeStatus"),
                                getSecondaryBootVolume() });
            }

            raidObjectPropertyGroups[0].addElement(new Object[] {
                    new ToolTipString("Driver Name"), this.getDriverName() });

        }
    }

    private void performanceTabRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;
        } else {

            RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] {
                    deviceGroup };

            // With no logical drives, the performance rows read "notApplicable". In HBA mode only
            // the queue depth row is added.
            if (this.getLogicalDriveCount() == 0) {
                raidObjectPropertyGroups[0].addElement(new Object[] {
                        new ToolTipString("queueDepthStatus"),
                        JCRMUtil.nls("notApplicable") });

                // functional mode 2 is HBA
                if ((this.getFuncMode() != 2)) {
                    raidObjectPropertyGroups[0].addElement(new Object[] {
                            new ToolTipString("monitorandPerformanceDelayStatus"),
                            JCRMUtil.nls("notApplicable") });

                    raidObjectPropertyGroups[0]
                            .addElement(new Object[] {
                                    new ToolTipString("elevatorSortStatus"),
                                    JCRMUtil.nls("notApplicable") });

                    // The degraded performance row is added only when 294 is supported, both here
                    // and in the logical drive branch.
                    if (this.supports(294)) {
                        raidObjectPropertyGroups[0]
                                .addElement(new Object[] {
                                        new ToolTipString("degradedPerformanceOptimazationStatus"),
                                        JCRMUtil.nls("notApplicable") });
                    }
                }

            } else {
                // Without support for 295, no queue depth row is added when logical drives exist.
                if (this.supports(295)) {
                    // A queue depth of 0 is shown as "Automatic" and -1 as "Unknown". Any other
                    // value is shown as the raw number.
                    if (getQueueDepth() == 0) {
                        raidObjectPropertyGroups[0]
                                .addElement(new Object[] {
                                        new ToolTipString("queueDepthStatus"),
                                        "Automatic" });
                    } else if (getQueueDepth() == -1) {
                        raidObjectPropertyGroups[0]
                                .addElement(new Object[] {
                                        new ToolTipString("queueDepthStatus"),
                                        "Unknown" });
                    } else {
                        raidObjectPropertyGroups[0]
                                .addElement(new Object[] {
                                        new ToolTipString("queueDepthStatus"),
                                        getQueueDepth() });
                    }
                }

                // The number and "minutes" are joined with no space, e.g. 5 becomes "5minutes".
                raidObjectPropertyGroups[0].addElement(new Object[] {
                        new ToolTipString("monitorandPerformanceDelayStatus"),
                        getMonitorAndPerformanceDelay() + "minutes" });

                if (getElevatorSort()) {
                    raidObjectPropertyGroups[0].addElement(new Object[] {
                            new ToolTipString("elevatorSortStatus"),
                            JCRMUtil.nls("enabled") });
                } else {
                    raidObjectPropertyGroups[0].addElement(new Object[] {
                            new ToolTipString("elevatorSortStatus"),
                            JCRMUtil.nls("disabled") });
                }

                if (this.supports(294)) {
                    if (getDegradedPerformanceOptimization()) {
                        raidObjectPropertyGroups[0]
                                .addElement(new Object[] {
                                        new ToolTipString("degradedPerformanceOptimazationStatus"),
                                        JCRMUtil.nls("enabled") });
                    } else {
                        raidObjectPropertyGroups[0]
                                .addElement(new Object[] {
                                        new ToolTipString("degradedPerformanceOptimazationStatus"),
                                        JCRMUtil.nls("disabled") });
                    }
                }
            }

            // The latency and post prompt rows depend on support for 292. The post prompt row is
            // also left out when 259 is supported.
            if (this.supports(292)) {
                // Latency values outside 0 to 5 match no case and keep this "Unknown" text.
                String rebuildLatencyStatus = "Unknown";

                switch (getLatency()) {
                    case 0:
                        rebuildLatencyStatus = JCRMUtil.nls("disabled");
                        break;
                    case 1:
                        rebuildLatencyStatus = JCRMUtil
                                .nls("infoControllerLow");
                        break;
                    case 2:
                        rebuildLatencyStatus = JCRMUtil
                                .nls("infoControllerMedium");
                        break;
                    case 3:
                        rebuildLatencyStatus = JCRMUtil
                                .nls("infoControllerHigh");
                        break;
                    case 4:
                        rebuildLatencyStatus = "Aggressive level-1 (30)";
                        break;
                    case 5:
                        rebuildLatencyStatus = "Aggressive level-2 (10)";
                        break;
                }

                // This runs after the switch, so with no logical drives it overrides whatever
                // latency level was read.
                if (this.getLogicalDriveCount() == 0) {
                    rebuildLatencyStatus = "Not Applicable";
                }

                // In HBA mode the latency row is left out, but the post prompt timeout below is
                // still added.
                if (this.getFuncMode() != 2) {
                    raidObjectPropertyGroups[0].addElement(new Object[] {
                            new ToolTipString("latencyStatus"),
                            rebuildLatencyStatus });
                }

                if (!this.supports(259)) {
                    raidObjectPropertyGroups[0]
                            .addElement(new Object[] {
                                    new ToolTipString("Post Prompt Timeout"),
                                    getPostPromptTimeout() + " seconds" });
                }
            }
        }
    }

    private void controllerFailedDriveRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;

        } else {

            RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] {
                    deviceGroup };

            Collection hardDrives = this
                    .getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(
                            0));

            int defunctDriveCount = 0;

            Iterator hardDrivesIterator = hardDrives.iterator();
            while (hardDrivesIterator.hasNext()) {
                Object object = hardDrivesIterator.next();

                // Only CcodeHardDrive entries are counted. Any other object returned by the
                // collection is skipped.
                if (object instanceof CcodeHardDrive) {
                    CcodeHardDrive eachHardDrive = (CcodeHardDrive) object;

                    // state 8 marks a defunct drive
                    if (eachHardDrive.getState() == 8) {
                        // addExact throws ArithmeticException instead of wrapping past
                        // Integer.MAX_VALUE.
                        defunctDriveCount = Math.addExact(defunctDriveCount, 1);
                    }
                }
            }

            // This row is always added, showing 0 when no drive is defunct.
            raidObjectPropertyGroups[0].addElement(new Object[] {
                    new ToolTipString("infoDefunctDiskDriveCount"),
                    defunctDriveCount });
        }

    }

    private void controllerHostBusAndPortRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;
        } else {

            RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] {
                    deviceGroup };

            if (this
                    .supports(307)) {
                // A port count of 0 hides this rate row. The getAdapter() result is cast to
                // CcodeAdapter and throws ClassCastException if it is any other type.
                if (Integer.valueOf(getNumberOfInternalPorts()) > 0) {
                    raidObjectPropertyGroups[0]
                            .addElement(new Object[] {
                                    new ToolTipString("Maximum Internal Port PCIe Date Rate"),
                                    MaxviewUtil
                                            .getPCIeDataRateInString(
                                                    getDefaultInternalPortPCIeRateLimit(),
                                                    (CcodeAdapter) this
                                                            .getAdapter()) });
                }
            }

            if (this
                    .supports(307)) {
                if (Integer.valueOf(getNumberOfExternalPorts()) > 0) {
                    raidObjectPropertyGroups[0]
                            .addElement(new Object[] {
                                    new ToolTipString("Maximum External Port PCIe Date Rate"),
                                    MaxviewUtil
                                            .getPCIeDataRateInString(
                                                    getDefaultExternalPortPCIeRateLimit(),
                                                    (CcodeAdapter) this
                                                            .getAdapter()) });
                }
            }

            if (this
                    .supports(203)) {
                // Double.valueOf makes a whole version number render with ".0". For example,
                // version 3, width 8 and speed 7880 give "<bus type> 3.0 x8 (7880 MB/s)".
                String negotiatedPCIeDataRate = this.getDisplayPCIBusType()
                        + " " + Double.valueOf(this.getHostBusTypeVersion())
                        + " x" + this.getPCIBusWidth()
                        + " (" + Integer.toString(this.getPCIBusSpeed()) + " MB/s)";

                raidObjectPropertyGroups[0]
                        .addElement(new Object[] {
                                new ToolTipString("Negotiated PCIe Data Rate"),
                                negotiatedPCIeDataRate });
            } else {
                // Without support for 203, the combined negotiated string is replaced by three
                // separate rows for type, speed and width.
                raidObjectPropertyGroups[0].addElement(new Object[] {
                        new ToolTipString("Host bus type"),
                        this.getDisplayPCIBusType() });

                raidObjectPropertyGroups[0].addElement(new Object[] {
                        new ToolTipString("Host bus speed"),
                        this.getPCIBusSpeed() + " MBps" });

                raidObjectPropertyGroups[0].addElement(new Object[] {
                        new ToolTipString("Host bus link width"),
                        this.getPCIBusWidth() + " bit(s)/link(s)" });
            }

            // The maximum phy link rate row is added only when 303 is supported.
            if (this
                    .supports(303)) {
                String maximumPhyLinkRate = MaxviewUtil
                        .getPhyLinkRateInString(getDefaultMaximumPhylinkRate());

                raidObjectPropertyGroups[0]
                        .addElement(new Object[] {
                                new ToolTipString("Maximum Phy Link Rate"),
                                maximumPhyLinkRate });
            }

            raidObjectPropertyGroups[0].addElement(new Object[] {
                    new ToolTipString("infoControllerHostBusAddress"),
                    this.getPciAddress() });

            // The total is the sum of both counts, e.g. 8 internal plus 4 external shows 12. The
            // two rows that follow give each count separately.
            raidObjectPropertyGroups[0]
                    .addElement(new Object[] {
                            new ToolTipString("infoControllerNumberofPorts"),
                            (this.getNumberOfExternalPorts() + this
                                    .getNumberOfInternalPorts()) });

            raidObjectPropertyGroups[0].addElement(new Object[] {
                    new ToolTipString("Internal Port Count"),
                    getNumberOfInternalPorts() });

            raidObjectPropertyGroups[0].addElement(new Object[] {
                    new ToolTipString("External Port Count"),
                    getNumberOfExternalPorts() });

        }
    }

    private void controllerTemperatureRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;
        } else {

            RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] {
                    deviceGroup };

            if (this
                    .supports(136)) {

                // 1 = normal, 3 = abnormal
                int phyTempStatus = 1;
                // The threshold is inclusive: a temperature equal to cpuTempThresholdHi is already
                // reported as abnormal.
                if (cpuTemperature >= cpuTempThresholdHi) {
                    phyTempStatus = 3;
                }

                StringBuilder phyTempStringBuilder = new StringBuilder();
                phyTempStringBuilder.append(cpuTemperature);
                phyTempStringBuilder.append(" ");
                phyTempStringBuilder.append("C");
                phyTempStringBuilder.append('/');

                // Integer division truncates toward zero before 32 is added, so 41 C gives 369 / 5
                // = 73, plus 32 = 105 F rather than 105.8. addExact throws ArithmeticException if
                // that sum overflows int.
                phyTempStringBuilder.append((Math.addExact(
                        9 * cpuTemperature / 5, 32)));

                phyTempStringBuilder.append(" ");
                phyTempStringBuilder.append("F");

                phyTempStringBuilder.append(" ");

                phyTempStringBuilder.append("(");
                phyTempStringBuilder
                        .append((phyTempStatus == 1) ? JCRMUtil
                                .nls("infoTempNormal") : JCRMUtil
                                .nls("infoTempAbnormal"));

                phyTempStringBuilder.append(")");

                raidObjectPropertyGroups[0]
                        .addElement(new Object[] {
                                new ToolTipString("infoEnclosureTemperature"),
                                phyTempStringBuilder.toString() });
            }
        }
    }

    private void controllerInformationRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;
        } else {

            RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] {
                    deviceGroup };

            int channelInterfaceType = getInterfaceType();

            // An interface type below 1 adds no channel row at all and only logs an error.
            if (channelInterfaceType >= 1) {
                raidObjectPropertyGroups[0].addElement(new Object[] {
                        new ToolTipString("Channel description"),
                        ChannelBase.getDisplayType(channelInterfaceType) });
            } else {
                LOGGER.error("The Interface Type values in "
                        + "Channel description"
                        + " are Not Available. "
                        + "Current value of Interface Type is "
                        + channelInterfaceType);
            }

            raidObjectPropertyGroups[0].addElement(new Object[] {
                    new ToolTipString("Controller Model"),
                    this.getAdapterTypeName() });

            // When 259 is supported, only the channel and model rows are added by this method.
            if (!this.supports(259)) {
                if (supports(203)) {
                    // %04X pads to at least four uppercase hex digits, e.g. 255 becomes "0x00FF".
                    // Longer values are not cut.
                    raidObjectPropertyGroups[0].addElement(new Object[]{
                            new ToolTipString("Vendor ID"),
                            String.format("0x%04X", getSystemVendorID())});

                    raidObjectPropertyGroups[0].addElement(new Object[]{
                            new ToolTipString("Device ID"),
                            String.format("0x%04X", getSystemDeviceID())});

                    raidObjectPropertyGroups[0].addElement(new Object[]{
                            new ToolTipString("Subsystem Vendor ID"),
                            String.format("0x%04X", getSubSystemVendorID())});

                    raidObjectPropertyGroups[0].addElement(new Object[]{
                            new ToolTipString("Subsystem Device ID"),
                            String.format("0x%04X", getSubSystemDeviceID())});
                }

                String sn = null;
                if (this.getSerialNumber() != null
                        && !this.getSerialNumber().isEmpty()
                        && !(this.getSerialNumber().equals("NA"))
                        && !(this.getSerialNumber().equals("UNKNOWN"))) {
                    sn = this.getSerialNumber();
                } else {
                    sn = "Unknown";
                }
                // Only an empty serial number leaves the row out. A null, "NA" or "UNKNOWN" value
                // still adds the row, showing "Unknown".
                if (!"".equals(this.getSerialNumber())) {
                    raidObjectPropertyGroups[0].addElement(new Object[] {
                            new ToolTipString("infoSerialNumber"), sn });
                }

                String wwn = null;
                if (this.getControllerWWN() != null
                        && !this.getControllerWWN().isEmpty()) {
                    wwn = this.getControllerWWN();
                } else {
                    wwn = "Unknown";
                }
                // As with the serial number, an empty WWN hides the row, while a null WWN still
                // shows it as "Unknown".
                if (!"".equals(this.getControllerWWN())) {
                    raidObjectPropertyGroups[0]
                            .addElement(new Object[] {
                                    new ToolTipString("Controller World Wide Name"),
                                    wwn });
                }

                // 4095 and above means no valid slot
                if (this.getPhysicalSlot() < 4095) {
                    raidObjectPropertyGroups[0].addElement(new Object[] {
                            new ToolTipString("infoControllerSlot"),
                            this.getPhysicalSlot() });
                }
            }
        }
    }

    private void controllerModeRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;
        } else {

            RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] {
                    deviceGroup };

            String functionalMode = "";

            // A mode value outside 0 to 5 matches no case, so the row is still added with an empty
            // string.
            switch (getFuncMode()) {
                case 1:
                    functionalMode = "Auto volume";
                    break;

                case 2:
                    functionalMode = "HBA";
                    break;

                case 5:
                    functionalMode = "Mixed";
                    break;

                case 0:
                    functionalMode = "RAID (Expose RAW)";
                    break;

                case 3:
                    functionalMode = "RAID (Hide RAW)";
                    break;

                case 4:
                    functionalMode = "Simple Volume";
                    break;
            }

            raidObjectPropertyGroups[0].addElement(new Object[] {
                    new ToolTipString("Controller Mode"), functionalMode });
        }
    }

    private void versionInfoRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;
        } else {

            RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] {
                    deviceGroup };

            // The heading row sits between two separator rows. All three carry "##1" as their
            // value, so keep them together and in this order.
            raidObjectPropertyGroups[0]
                    .addElement(new Object[] {
                            new ToolTipString(
                                    "-------------------------------------------------------------------"),
                            "##1" });

            raidObjectPropertyGroups[0].addElement(new Object[] {
                    new ToolTipString("Controller Version Information"),
                    "##1" });

            raidObjectPropertyGroups[0]
                    .addElement(new Object[] {
                            new ToolTipString(
                                    "-------------------------------------------------------------------"),
                            "##1" });

            // a version matching value of 1 means mismatch, shown with status 3
            int versionStatus = 1;
            if (this.getVersionMatching() == 1) {
                versionStatus = 3;
            }

            if (!this.supports(259)) {
                raidObjectPropertyGroups[0]
                        .addElement(new Object[] {
                                new ToolTipString("infoControllerFirmware"),
                                new StatusString(
                                        getDisplayFirmwareVersion(),
                                        versionStatus) });
            }

            // The driver row uses the same status as the firmware row and is added even when 259
            // is supported.
            raidObjectPropertyGroups[0].addElement(new Object[] {
                    new ToolTipString("Driver"),
                    new StatusString(getDisplayDriverVersion(), versionStatus)});

            // Hardware, SEEPROM and CPLD rows are left out when 259 is supported.
            if (!this.supports(259)) {
                raidObjectPropertyGroups[0].addElement(new Object[] {
                        new ToolTipString("Hardware Revision"),
                        this.getHardwareRevision() });

                raidObjectPropertyGroups[0].addElement(new Object[] {
                        new ToolTipString(JCRMUtil
                                .nls("hardwareMinorRevision")),
                        this.getHardwareMinorRevision() });

                raidObjectPropertyGroups[0].addElement(new Object[] {
                        new ToolTipString("seepromVersionLoaded"),
                        this.getSeepromVersionLoaded() });

                raidObjectPropertyGroups[0].addElement(new Object[] {
                        new ToolTipString("cpldVersionLoaded"),
                        this.getCpldVersionLoaded() });
            }
        }
    }

}
