/*
 * Builds the per-host summary rows and the enterprise-wide free and used capacity figures for an
 * overview of managed storage hosts. init stores the ManagedSystems and, when one is given, fills
 * details with one EnterpriseSummaryTable per host that has a RAID tree and is not in
 * GUIDataModel's disconnected hosts. createPieModel later walks the same hosts with the same two
 * skips, so its row counter indexes the matching row, and writes capacity strings into it. It also
 * overwrites the shared free/used fields with running enterprise sums. Capacities come from
 * GUIDataModel's size map, keyed by a prefix, the server name and the adapter's adjusted ID.
 */
package com.bratavik.maxview.enterprise;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.EnterpriseSummaryTable;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * EnterpriseHelper
 *
 */
public class EnterpriseHelper extends BasicHelper implements IHelper {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private static final boolean IS_DESKTOP_APPLICATION = ServerFacade.getInstance().isDesktopApplication();
    /**
     * Summary rows in the order of the hosts that were not skipped; createPieModel relies on this
     * order to find each host's row by index.
     */
    private List details = new ArrayList();
    /**
     * Only set through its setter; initEnterPriseSummaryTable divides it by 1024^3 and puts the
     * same string in every row, so it is "0" until set.
     */
    private volatile long totalEnterPriseSize;
    private ManagedSystems managedSystems;
    private volatile String systemStatus;
    private volatile String imageName;
    private boolean displayPieChartDataLabel;
    private boolean fillPieChartColor;
    /**
     * Null until createPieModel reaches a non-null adapter; from then on it holds the running
     * enterprise sums, as do the three fields below.
     */
    private volatile Double freeSpaceInDouble;
    private volatile Double usedSpaceInDouble;
    private volatile String freeSpace;
    private volatile String usedSpace;

    /**
     * EnterpriseHelper Constructor
     */
    public EnterpriseHelper() {

    }

    /**
     * EnterpriseHelper Constructor
     *
     * @param systems
     */
    public EnterpriseHelper(final ManagedSystems systems) {
        // A null argument leaves managedSystems null, so createPieModel would throw until init or
        // setManagedSystems supplies one.
        if (systems == null) {
            LOGGER.trace("systems is null");
        } else {
            init(systems);
        }
    }

    /**
     * Requires managedSystems to be set, and details to have been filled by
     * initEnterPriseSummaryTable for the rows to be updated.
     */
    public void createPieModel() {

        final Vector<ManagedSystem> systems = this.managedSystems.getManagedSystems();
        ManagedSystem system = null;
        // Counts only hosts that pass both skips below, matching the rows added in
        // initEnterPriseSummaryTable.
        int rowCnt = 0;
        // The sums of the systems already walked, for the enterprise-wide figures.
        double usedBefore = 0.0;
        double unusedBefore = 0.0;

        for (int systemCnt = 0; systemCnt < systems.size(); systemCnt++) {

            // Per-host sums over all adapters, in size-map units; each is multiplied by 1024
            // before being given to RaidObjectSize.
            Double used = new Double(0.0);
            Double unused = new Double(0.0);
            Double total = new Double(0.0);

            system = systems.get(systemCnt);
            if (system.getRaidSystemForTree() == null) {
                continue;
            }
            final String serverName = system.getRaidSystemForTree().getServerName();

            if (GUIDataModel.getDisconnectedHosts().contains(serverName)) {
                continue;
            }
            final int row = rowCnt++;

            final RaidSystem raidSystem = system.getRaidSystemForTree();
            Double unusedLocal;
            Double totalLocal;
            for (int i = 0; i < raidSystem.getAdapterCount(); i++) {

                final Adapter adapter = raidSystem.getAdapter(i);

                if (adapter != null) {
                    // For server "hostA" and adjusted ID 0 these are "unused_hostA_0" and
                    // "total_hostA_0".
                    final String unusedKey = "unused_" + serverName + "_" + adapter.getAdjustedID();
                    final String totalKey = "total_" + serverName + "_" + adapter.getAdjustedID();
                    // Only adapters for which supports(203) is true add to used; unused and total
                    // below are added for every non-null adapter.
                    if (adapter.supports(203)) {
                        final String totalKeyLocal = "total_" + serverName + "_"
                                + adapter.getAdjustedID();

                        // A missing total counts as 0, and unusedLocal stays 0 when there is no
                        // unused entry, so used then grows by the whole total.
                        totalLocal = GUIDataModel.getSizeData().get(totalKeyLocal);
                        unusedLocal = 0.0;
                        if (totalLocal == null) {
                            totalLocal = 0.0;
                        }
                        String totalStr = Double.toString(totalLocal);

                        // Truncate to at most three decimal places
                        if ((totalStr.contains(".")) && ((totalStr.length() - totalStr.indexOf(".")) > 4)) {
                            // For 12.34567 the dot is at index 2 and the length is 8; 8 - 2 = 6 >
                            // 4, so the result is "12.345".
                            totalStr = totalStr.substring(0, totalStr.indexOf(".") + 4);
                        }
                        totalLocal = Double.valueOf(totalStr);

                        if (GUIDataModel.getSizeData().containsKey(unusedKey)) {
                            unusedLocal = GUIDataModel.getSizeData().get(unusedKey);
                            String unusedStr = Double.toString(unusedLocal);

                            if ((unusedStr.contains(".")) && ((unusedStr.length() - unusedStr.indexOf(".")) > 4)) {
                                unusedStr = unusedStr.substring(0, unusedStr.indexOf(".") + 4);
                            }
                            unusedLocal = Double.valueOf(unusedStr);
                        }

                        // Skipping non-finite values keeps a NaN or infinity in the map from
                        // spoiling the host's used sum.
                        if ((!Double.isInfinite(totalLocal)) && (!Double.isNaN(totalLocal))
                                && (!Double.isInfinite(unusedLocal))
                                && (!Double.isNaN(unusedLocal))) {
                            // Used is built from the truncated figures, while unused and total
                            // below add the untruncated map values.
                            used = used + (totalLocal - unusedLocal);
                        }
                    }
                    if (GUIDataModel.getSizeData().containsKey(unusedKey)) {
                        unused = unused + GUIDataModel.getSizeData().get(unusedKey);
                    }

                    if (GUIDataModel.getSizeData().containsKey(totalKey)) {
                        total = total + GUIDataModel.getSizeData().get(totalKey);
                    }

                    // These fields are overwritten on each adapter with the sums of every host
                    // walked so far that was not skipped, so afterwards they hold the enterprise's.
                    setFreeSpaceInDouble(new RaidObjectSize((unusedBefore + unused) * 1024).getGigaBytes());
                    setUsedSpaceInDouble(new RaidObjectSize((usedBefore + used) * 1024).getGigaBytes());

                    setFreeSpace(
                            new RaidObjectSize((unusedBefore + unused) * 1024).getDisplayStringWithUnit());
                    setUsedSpace(
                            new RaidObjectSize((usedBefore + used) * 1024).getDisplayStringWithUnit());

                }
            }
            // Added only after all adapters, so the next host's running totals include this
            // host's; a host with no non-null adapters leaves the enterprise fields untouched.
            usedBefore += used;
            unusedBefore += unused;

            // Truncates the per-host sums to three decimals for the row, as in the adapter loop;
            // on an exception the values reached so far are kept and the row is still written.
            try {
                String usedStr = Double.toString(used);
                if ((usedStr.contains(".")) && ((usedStr.length() - usedStr.indexOf(".")) > 4)) {
                    usedStr = usedStr.substring(0, usedStr.indexOf(".") + 4);
                }
                used = Double.valueOf(usedStr);

                String unusedStr = Double.toString(unused);
                if ((unusedStr.contains(".")) && ((unusedStr.length() - unusedStr.indexOf(".")) > 4)) {
                    unusedStr = unusedStr.substring(0, unusedStr.indexOf(".") + 4);
                }
                unused = Double.valueOf(unusedStr);

                String totalStr = Double.toString(total);
                if ((totalStr.contains(".")) && ((totalStr.length() - totalStr.indexOf(".")) > 4)) {
                    totalStr = totalStr.substring(0, totalStr.indexOf(".") + 4);
                }
                total = Double.valueOf(totalStr);
            } catch (NumberFormatException | IndexOutOfBoundsException ex) {
                LOGGER.error("Exception Occurred", ex.getMessage());
            }

            // The row is written only when details holds that index and every figure is finite;
            // each entry must be an EnterpriseSummaryTable or the cast throws.
            if ((details != null) && (details.size() > row) && (!Double.isInfinite(total))
                    && (!Double.isNaN(total)) && (!Double.isInfinite(unused))
                    && (!Double.isNaN(unused)) && (!Double.isInfinite(used))
                    && (!Double.isNaN(used))) {
                final EnterpriseSummaryTable tab = (EnterpriseSummaryTable) details.get(row);

                tab.setFreeSpace(
                        new RaidObjectSize(unused * 1024).getDisplayStringWithUnit());
                tab.setTotalSpace(
                        new RaidObjectSize(total * 1024).getDisplayStringWithUnit());
                tab.setUsedSpace(
                        new RaidObjectSize(used * 1024).getDisplayStringWithUnit());

                // For used 30 and total 120 this gives 25.0; a zero total gives 0.0 rather than
                // dividing by zero.
                final double percentage = (total > 0) ? ((used / total) * 100) : 0.0;

                tab.setUsedSpacePercentage(percentage);
            }
        }
    }

    /**
     * Method to fetch the enterPriseList
     *
     * @return {@code List<EnterPriseSummaryTable>}
     */
    public List getDetails() {
        return details;
    }

    /**
     * Maps a severity code to an icon path and also stores it in imageName; codes 2 and 3 share
     * the warning icon, 4 and 6 share the fail icon, and 5 or any other code gives null.
     */
    public String getImageName(final int statusCode) {
        imageName = "";
        switch (statusCode) {
            case 1:
                imageName = "../resource/images/ok_icon.png";
                break;
            case 2:
                imageName = "../resource/images/warning-icon.png";
                break;
            case 3:
                imageName = "../resource/images/warning-icon.png";
                break;
            case 4:
                imageName = "../resource/images/fail_icon.png";
                break;
            case 6:
                imageName = "../resource/images/fail_icon.png";
                break;
            default:
                imageName = null;
                break;
        }
        return imageName;
    }

    /**
     * This method will return ManagedSystems.
     *
     * @return ManagedSystems
     */
    public ManagedSystems getManagedSystems() {
        return this.managedSystems;
    }

    /**
     * Get System Status
     *
     * @return systemStatus
     */
    public String getSystemStatus() {
        return this.systemStatus;
    }

    /**
     * Turns a severity code into a localized status text; 5 maps to the "system" key and 6 or any
     * unlisted code to "unknown".
     */
    private String getSystemStatusFromStatusCode(final int statusCode) {
        String status = null;
        switch (statusCode) {
            case 1:
                status = MaxviewUtil.getMsgNls().getString("optimal");
                break;
            case 2:
                status = MaxviewUtil.getMsgNls().getString("warning");
                break;
            case 3:
                status = MaxviewUtil.getMsgNls().getString("warning");
                break;
            case 4:
                status = MaxviewUtil.getMsgNls().getString("critical");
                break;
            case 5:
                status = MaxviewUtil.getMsgNls().getString("system");
                break;
            case 6:
                status = MaxviewUtil.getMsgNls().getString("unknown");
                break;
            default:
                status = MaxviewUtil.getMsgNls().getString("unknown");
                break;
        }

        // On the desktop application, while the local managed system is connecting to Redfish,
        // this fixed text replaces the status for whichever host is being labelled.
        if (IS_DESKTOP_APPLICATION) {
            final ManagedSystem managedSystem = this.managedSystems.findLocalManagedSystem();
            if (managedSystem != null) {
                if (managedSystem.isConnectingToRedfish()) {
                    status = "Connection In Progress";
                }
            }
        }

        return status;
    }

    /**
     * Get EnterPrise Size
     *
     * @return long
     */
    public long getTotalEnterPriseSize() {
        return this.totalEnterPriseSize;
    }

    /**
     * init
     *
     * @param managedSystems Specify the ManagedSystems
     */
    public final void init(final ManagedSystems managedSystems) {
        // A null argument falls back to the systems held by GUIDataModel without building the
        // table; only a given ManagedSystems triggers the rebuild.
        if (managedSystems == null) {
            this.managedSystems = GUIDataModel.getInstance().getManagedSystems();
        } else {
            this.managedSystems = managedSystems;
            initEnterPriseSummaryTable();
        }
    }

    /**
     * Initializes enterpriseSummary table from the managed systems
     */
    public void initEnterPriseSummaryTable() {
        try {
            if (this.managedSystems != null) {
                final Vector<ManagedSystem> systems = this.managedSystems.getManagedSystems();
                // Clearing first keeps repeated calls from appending duplicate rows.
                details.clear();
                for (final ManagedSystem managedSystem : systems) {
                    final RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                    if (null == raidSystem) {
                        continue;
                    }

                    if (GUIDataModel.getDisconnectedHosts().contains(raidSystem.getServerName())) {
                        continue;
                    }
                    // Integer division by 1073741824, so 5368709120 becomes "5" and anything below
                    // that value becomes "0".
                    final String enterPriseSizeStr
                            = Long.toString(this.totalEnterPriseSize / (1024 * 1024 * 1024));
                    String ipAddress = "";
                    String serverName = "";

                    // An absent or empty host IP falls back to the local machine's address.
                    if ((raidSystem.getHostIP() != null) && (!raidSystem.getHostIP().equals("")) && (raidSystem.getHostIP().length() > 0)) {
                        ipAddress = raidSystem.getHostIP();
                    } else {
                        ipAddress = JCRMUtil.getLocalIpAddress();
                    }

                    if ((raidSystem.getServerName() != null) && (!raidSystem.getServerName().equals("")) && (raidSystem.getServerName().length() > 0)) {
                        // Names containing "localhost" get the IP appended in parentheses so local
                        // entries can be told apart.
                        if (raidSystem.getServerName().contains("localhost")) {
                            serverName = raidSystem.getServerName() + " (" + ipAddress + ")";
                        } else {
                            serverName = raidSystem.getServerName();
                        }
                    } else {
                        // A missing or empty server name is shown as the localized "localHostName"
                        // text.
                        serverName
                                = MaxviewUtil.getMsgNls().getString("localHostName");
                    }

                    // Icon and status both come from the host's highest severity; the final empty
                    // string is a placeholder that the table receives as is.
                    final EnterpriseSummaryTable enter = new EnterpriseSummaryTable(
                            getImageName(managedSystem.getHighestSeverity()),
                            getSystemStatusFromStatusCode(managedSystem.getHighestSeverity()),
                            serverName,
                            ipAddress,
                            raidSystem.getOperatingSystem(),
                            enterPriseSizeStr, "");
                    // The trace runs only when the list reports a change.
                    if (details.add(enter)) {
                        LOGGER.trace("Added the element");
                    }
                }
            }
        } catch (MissingResourceException | ClassCastException | UnsupportedOperationException ex) {
            LOGGER.error("Exception Occurred", ex.getMessage());
        }
    }

    public boolean isDisplayPieChartDataLabel() {
        return this.displayPieChartDataLabel;
    }

    public boolean isFillPieChartColor() {
        return this.fillPieChartColor;
    }

    /**
     * Set Details
     *
     * @param enterDetails
     */
    public void setDetails(final List enterDetails) {
        // A null list is still stored; createPieModel then skips all row updates, while
        // initEnterPriseSummaryTable would fail on clear with an exception it does not catch.
        if (enterDetails == null) {
            LOGGER.trace("status is null");
        }
        details = enterDetails;
    }

    public void setDisplayPieChartDataLabel(final boolean displayPieChartDataLabel) {
        if (displayPieChartDataLabel) {
            LOGGER.trace("displayPieChartDataLabel is true");
        }
        this.displayPieChartDataLabel = displayPieChartDataLabel;
    }

    public void setFillPieChartColor(final boolean fillPieChartColor) {
        if (fillPieChartColor) {
            LOGGER.trace("fillPieChartColor is true");
        }
        this.fillPieChartColor = fillPieChartColor;
    }

    public void setImageName(final String imgName) {
        if (imgName == null) {
            LOGGER.trace("status is null");
        }
        this.imageName = imgName;
    }

    /**
     * Sets the ManagedSystems
     *
     * @param managedSystems
     */
    public void setManagedSystems(final ManagedSystems managedSystems) {
        if (managedSystems == null) {
            LOGGER.trace("managedSystems is null");
        }
        this.managedSystems = managedSystems;
    }

    /**
     * Set Status
     *
     * @param status
     */
    public void setSystemStatus(final String status) {
        if (status == null) {
            LOGGER.trace("status is null");
        }
        this.systemStatus = status;
    }

    /**
     * Set the TotalEnterPriseSize
     *
     * @param totalEnterPriseSize
     */
    public void setTotalEnterPriseSize(final long totalEnterPriseSize) {
        // A negative size is only logged and still stored.
        if (totalEnterPriseSize < 0) {
            LOGGER.trace("totalEnterPriseSize is in negative value");
        }
        this.totalEnterPriseSize = totalEnterPriseSize;
    }

    public Double getFreeSpaceInDouble() {
        return freeSpaceInDouble;
    }

    public void setFreeSpaceInDouble(final Double freeSpaceInDouble) {
        // Unboxing a null argument here throws NullPointerException, so callers must pass a value.
        if (freeSpaceInDouble < 0) {
            LOGGER.trace("freeSpaceInDouble value is negative");
        }
        this.freeSpaceInDouble = freeSpaceInDouble;
    }

    public Double getUsedSpaceInDouble() {
        return usedSpaceInDouble;
    }

    public void setUsedSpaceInDouble(final Double usedSpaceInDouble) {
        // As with the free-space setter, a negative value is only logged and still stored, and a
        // null argument throws on unboxing.
        if (usedSpaceInDouble < 0) {
            LOGGER.trace("usedSpaceInDouble value is negative");
        }
        this.usedSpaceInDouble = usedSpaceInDouble;
    }

    public String getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(final String freeSpace) {
        // A null display string is stored after the trace, so readers of getFreeSpace must allow
        // for null.
        if (freeSpace == null) {
            LOGGER.trace("freeSpace is null");
        }
        this.freeSpace = freeSpace;
    }

    public String getUsedSpace() {
        return usedSpace;
    }

    public void setUsedSpace(final String usedSpace) {
        if (usedSpace == null) {
            LOGGER.trace("usedSpace is null");
        }
        this.usedSpace = usedSpace;
    }
}
