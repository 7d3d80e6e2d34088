package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.HashMap;
import java.util.Map;
import org.primefaces.PrimeFaces;
import org.primefaces.event.TabChangeEvent;
import org.primefaces.model.TreeNode;

/**
 * This bean backs the controller Set Properties dialog. On each tab change it validates the
 * entered values, then picks the help text, alert and error state, and the context help key.
 */
public class SetPropertiesControllerDialogBean {
    private TreeNode node;
    private CcodeAdapter adapter;
    /**
     * This is written only for non-connector nodes. While connector sub-tabs are browsed, it keeps
     * the last controller-level tab.
     */
    private volatile String tabName = "";

    
    /**
     * Only the size of this map is read here. A non-empty map means a discovery protocol change is
     * pending, and that selects the reboot messages.
     */
    Map<String, String> discoveryProtocolArguments = new HashMap<>();
    private boolean renderMNPDelay;
    /**
     * A non-empty map means a PCIe data rate change is pending. The PCIe and connector general
     * tabs then show the reboot message.
     */
    Map<String, String> pcieDataRateArguments = new HashMap<>();


    /**
     * Handles tab switching in the controller dialog: picks the help text, warning state
     * and context help key for the tab that was selected.
     */
    public void onTabChange(TabChangeEvent event) {
        TabChangeEvent[] events = new TabChangeEvent[]{event};
        // Tabs are identified by their localized titles, so every comparison below depends on the
        // titles matching the same message-bundle strings.
        String currentTab = events[0].getTab().getTitle();
        // This is refreshed from the agent parameters on every tab change, so the MNP delay field
        // follows the current setting.
        renderMNPDelay=JCRMAgentParameters.isEnableMNPDelay();

		// This runs before the node-type split, so the connector style sheet script fires for both
		// controller and connector nodes.
		if (currentTab.equals(MaxviewUtil.getMsgNls().getString("connector"))) {
			PrimeFaces.current().executeScript("invokeConnectorStyleSheet()");

		}
        // The node type is matched without regard to case. Connector nodes show their own
        // sub-tabs, handled in the final else.
        if (!(node.getType().equalsIgnoreCase("Connectors"))) {


            tabName = currentTab;
            String contextHelpKey = "";
            // This cast is done for every non-connector tab, even tabs that never use the helper.
            // Node data that is not a MaxViewNode with a ControllerHelper throws
            // ClassCastException here.
            ControllerHelper ctlrHelper = (ControllerHelper) (((MaxViewNode) node.getData()).getHelper());
            if (currentTab.equals(MaxviewUtil.getMsgNls().getString("outOfBandInterfaceTabName"))) {
               
            }

            // The two branches run mostly the same checks. This one runs when no error is showing,
            // so valid input mostly leaves the error flag alone. The else branch runs when an
            // error is already showing, and there valid input calls setErrorMessage(false) to
            // clear the old warning.
            if (!isErrorMessage()) {
                if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {
                    if (adapter.supports(203)) {
                        // The range check runs only when the entered scan duration differs from
                        // the adapter's current value. An unchanged value, or no support for
                        // feature 261, falls through to the read-request-size check.
                        if (adapter.supports(261) &&
                                Integer.valueOf(getExpanderMinimumScanDuration()).intValue() != adapter.getExpanderMinimumScanDuration()) {

                            // The accepted range is 0 to the adapter scan timeout, inclusive. With
                            // a timeout of 30, values 0 to 30 pass and 31 or -1 fail.
                            if (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() <= adapter.getExpanderScanTimeout() &&
                                    Integer.valueOf(getExpanderMinimumScanDuration()).intValue() >= 0) {

                                if (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() != adapter.getExpanderMinimumScanDuration()) {
                                    setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanDurationWarningMessage"));
                                    setAlertInHelpText(false);
                                    setErrorMessage(true);
                                }
                            } else {
                                // The upper bound is added after the message. A timeout of 30
                                // gives "<message> 30 seconds".
                                setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                            }
                        } else {
                            if (adapter.supports(271)) {
                                // "Not Applicable" means no pending value exists. The entered size
                                // is compared with the pending value when there is one, and
                                // otherwise with the active value. A difference keeps OK enabled
                                // and shows a reboot warning rather than blocking the change.
                                if ((!ctlrHelper.getPendingMaximumReadRequestSize().equalsIgnoreCase("Not Applicable") &&
                                        !ctlrHelper.getPendingMaximumReadRequestSize().equals(getMaximumReadRequestSize())) || (ctlrHelper.getPendingMaximumReadRequestSize().equalsIgnoreCase("Not Applicable") &&
                                        !(ctlrHelper.getActiveMaximumReadRequestSize().equals(getMaximumReadRequestSize())))) {
                                    setDisableOKButton(false);
                                    setHelpText(MaxviewUtil.getMsgNls().getString("maximumReadRequestSizeRebootWarningMessage"));
                                    setAlertInHelpText(false);
                                    setErrorMessage(true);
                                } else {
                                    setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
                                }
                            } else {
                                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
                            }
                        }
                    }

                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("dataProtect"))) {
                    // The delay and parallel-count checks run only when the controller has at
                    // least one logical drive. Without any, control goes straight to the
                    // sanitize-lock check in the else branch.
                    if (adapter.supports(203) && adapter.getLogicalDriveCollection(null).size() > 0) {
                        // The delay must be a whole string from 0 to 30, or a leading-zero form 01
                        // to 09. For example, "05" and "30" pass, while "00", "31" and "3a" fail.
                        // The check applies only when the mode is "Idle". Any other mode accepts
                        // any text.
                        if (!((getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")) &&
                                !(getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*")))
                                && getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
                            setAlertInHelpText(false);
                            setErrorMessage(true);
                        } else {
                            // The parallel count must be 1 to 16, or 01 to 09. "0", "00" and "17"
                            // all fail. Unlike the connector-tab form of this check, it runs
                            // without a null guard.
                            if ((getParallelConsistencyCheckCountStr().equals("0") || !getParallelConsistencyCheckCountStr().matches("[1-9]|1[0-6]|0[1-9]"))) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                            } else {
                                // A scan duration outside 0 to the scan timeout is reported on
                                // every tab, not only on the general tab.
                                if (adapter.supports(261) &&
                                        ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                                (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                                    setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                                    setAlertInHelpText(false);
                                    setErrorMessage(true);
                                } else {

                                    if (adapter.supports(226)) {
                                        // The entered sanitize lock is compared with the pending
                                        // value if one exists, and otherwise with the current
                                        // value. Any difference needs a reboot, so OK stays
                                        // enabled and the warning is shown.
                                        if (ctlrHelper.getSanitizeLockPendingValue().equalsIgnoreCase("Not Applicable")) {
                                            if (!ctlrHelper.getSanitizeLockValue().equals(getSanitizeLockValue())) {
                                                setDisableOKButton(false);
                                                setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));

                                                setAlertInHelpText(false);
                                                setErrorMessage(true);
                                                // This return skips the context-help lookup at the
                                                // end of the method, so the help key from the
                                                // previous tab stays in place while the
                                                // sanitize-lock reboot warning is shown. The same
                                                // applies to every early return in this method.
                                                return;
                                            } else {
                                                setErrorMessage(false);
                                                setAlertInHelpText(false);
                                                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
                                            }
                                        } else {
                                            if (!ctlrHelper.getSanitizeLockPendingValue().equals(getSanitizeLockValue())) {
                                                setDisableOKButton(false);
                                                setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));

                                                setAlertInHelpText(false);
                                                setErrorMessage(true);
                                                return;
                                            } else {
                                                setErrorMessage(false);
                                                setAlertInHelpText(false);
                                                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
                                            }
                                        }

                                    } else {
                                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
                                        setAlertInHelpText(false);
                                    }

                                }
                            }
                        }
                    } else {
                        // This runs when feature 203 is unsupported or there are no logical
                        // drives. Only the sanitize-lock state is checked.
                        if (adapter.supports(226)) {
                            if (ctlrHelper.getSanitizeLockPendingValue().equalsIgnoreCase("Not Applicable")) {
                                if (!ctlrHelper.getSanitizeLockValue().equals(getSanitizeLockValue())) {
                                    setDisableOKButton(false);
                                    setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));

                                    setAlertInHelpText(false);
                                    setErrorMessage(true);
                                    return;
                                } else {
                                    setErrorMessage(false);
                                    setAlertInHelpText(false);
                                    setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
                                }
                            } else {
                                if (!ctlrHelper.getSanitizeLockPendingValue().equals(getSanitizeLockValue())) {
                                    setDisableOKButton(false);
                                    setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));

                                    setAlertInHelpText(false);
                                    setErrorMessage(true);
                                    return;
                                } else {
                                    setErrorMessage(false);
                                    setAlertInHelpText(false);
                                    setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
                                }
                            }
                        } else {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
                            setAlertInHelpText(false);
                        }

                    }
                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("performance"))) {
                    // PerfMonitor Delay
                    if (getMonitorAndPerformanceDelay().isEmpty()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()) {
                        // This is reached for an empty value or one outside the min..max delay
                        // range. Non-numeric text makes Integer.parseInt throw
                        // NumberFormatException out of this handler. Unlike the connector tab,
                        // this path has no null guard before isEmpty().
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                    } else {
                        if (adapter.supports(261) &&
                                ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                        (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                            setAlertInHelpText(false);
                            setErrorMessage(true);
                        } else {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPerformanceTabHelperTxt"));
                            setAlertInHelpText(false);
                        }
                    }
                } else if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("connector"))) {
                    // The connector tab re-checks the fields of the other tabs in a fixed order,
                    // and the first failure wins. The null guards let it run when a field was
                    // never filled.
                    if (getMonitorAndPerformanceDelay() != null && (getMonitorAndPerformanceDelay().isEmpty()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue())) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                    } else {
                        if (getConsistencyCheckDelayStr() != null && ((!(getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")
                                )) || (getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*")))
                                && getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
                            setAlertInHelpText(false);
                            setErrorMessage(true);
                        } else {
                            // The parallel count is checked only when the controller reports
                            // logical drives.
                            if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0 && (getParallelConsistencyCheckCountStr().equals("0") ||
                                    !getParallelConsistencyCheckCountStr().matches("[1-9]|1[0-6]|0[1-9]"))) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                            } else {
                                // Cache checks need both feature 208 and feature 50. With either
                                // one missing, they are skipped.
                                if (adapter.supports(208) &&
                                        adapter.supports(50) &&
                                        (getWriteCacheBypassThreshold() < getWriteCacheBypassThresholdMinValue()
                                                || getWriteCacheBypassThreshold() > getWriteCacheBypassThresholdMaxValue())) {

                                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
                                    setAlertInHelpText(false);
                                    setErrorMessage(true);
                                } else {
                                    // This warns when the controller cache is not fully battery
                                    // backed and the entered write ratio is above the adapter
                                    // maximum, unless that ratio equals the adapter's current
                                    // write percentage. It also warns when the read ratio is
                                    // outside 0 to 100. If neither inner branch matches, the help
                                    // text and error flag stay as they were.
                                    if (adapter.supports(208) &&
                                            adapter.supports(50) &&
                                            (((adapter.isCacheMemoryNotFullyBatteryBacked()) && getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage() && getWriteCacheRatio() != adapter.getWriteCachePercentage()) ||
                                                    (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {

                                        // The write share is derived from the read ratio. With a
                                        // read ratio of 30 and a maximum write percentage of 50,
                                        // the write share is 100 - 30 = 70, which is above 50. The
                                        // split-cache warning then shows the maximum, 50.
                                        if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled") &&
                                                adapter.isCacheMemoryNotFullyBatteryBacked() &&
                                                (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()) {
                                            setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage")
                                                    + " " + adapter.getCacheRatioMaxWritePercentage());
                                            setAlertInHelpText(false);
                                            setErrorMessage(true);
                                        } else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
                                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
                                            setAlertInHelpText(false);
                                            setErrorMessage(true);
                                        }
                                    } else if (isInvalidI2CAddress()) {
                                        setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
                                        setAlertInHelpText(false);
                                        setErrorMessage(true);
                                    } else if (adapter.supports(261) &&
                                            ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                                    (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                                        setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                                        setAlertInHelpText(false);
                                        setErrorMessage(true);
                                    } else {
                                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));
                                        setAlertInHelpText(false);
                                    }
                                }
                            }
                        }
                    }
                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("cache"))) {
                    if (adapter.supports(208) &&
                            adapter.supports(50) &&
                            (getWriteCacheBypassThreshold() < getWriteCacheBypassThresholdMinValue()
                                    || getWriteCacheBypassThreshold() > getWriteCacheBypassThresholdMaxValue())) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                    } else {
                        if (adapter.supports(208) &&
                                adapter.supports(50) &&
                                (((adapter.isCacheMemoryNotFullyBatteryBacked()) && getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage() && getWriteCacheRatio() != adapter.getWriteCachePercentage()) ||
                                        (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {

                            if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled") &&
                                    adapter.isCacheMemoryNotFullyBatteryBacked() &&
                                    (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()) {
                                // On the cache tab these two errors disable OK and return. On the
                                // connector and Smart HBA paths the same conditions only set the
                                // warning and leave OK as it was.
                                setDisableOKButton(true);
                                setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage") + " " + adapter.getCacheRatioMaxWritePercentage());
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                                return;
                            } else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
                                setDisableOKButton(true);
                                setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                                return;
                            } else {
                                setErrorMessage(false);
                                setAlertInHelpText(false);
                                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
                            }
                        } else if (adapter.supports(261) &&
                                ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                        (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                            setAlertInHelpText(false);
                            setErrorMessage(true);
                        } else {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
                            setAlertInHelpText(false);
                        }

                    }
                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("powerManag"))) {
                    // Power management has no fields of its own to check here, so only the
                    // expander scan duration is validated.
                    if (adapter.supports(261) &&
                            ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                    (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                    } else {
                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt"));
                        setAlertInHelpText(false);
                    }

                }

                // This replaces the connector help text when Smart HBA is supported. Unless
                // feature 235 is supported, it adds the reboot-after-mode-change note. It does not
                // touch the error or alert flags, so an error set above still stands.
                if (isSmartHBASupported() && currentTab.equals(MaxviewUtil.getMsgNls().getString("connector"))) {
                    if (adapter.supports(235)) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));
                    } else {
                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt")
                                + ". " + MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));

                    }
                }

            } else {


                // An error is already showing on this path. Each valid outcome below clears the
                // error flag so the old warning does not stay up.
                if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {
                    if (adapter.supports(203)) {
                        if (adapter.supports(261) &&
                                Integer.valueOf(getExpanderMinimumScanDuration()).intValue() != adapter.getExpanderMinimumScanDuration()) {

                            if (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() <= adapter.getExpanderScanTimeout() &&
                                    Integer.valueOf(getExpanderMinimumScanDuration()).intValue() >= 0) {

                                if (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() != adapter.getExpanderMinimumScanDuration()) {
                                    setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanDurationWarningMessage"));
                                    setAlertInHelpText(false);
                                    setErrorMessage(true);
                                }
                            } else {
                                setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                            }
                        } else {
                            if (adapter.supports(271)) {
                                // When the entered size equals the compared value, nothing is set
                                // here, and the current help text and error flag stay unchanged.
                                if (!ctlrHelper.getPendingMaximumReadRequestSize().equalsIgnoreCase("Not Applicable")) {
                                    if (!(ctlrHelper.getPendingMaximumReadRequestSize().equals(getMaximumReadRequestSize()))) {
                                        setDisableOKButton(false);
                                        setHelpText(MaxviewUtil.getMsgNls().getString("maximumReadRequestSizeRebootWarningMessage"));
                                        setAlertInHelpText(false);
                                        setErrorMessage(true);
                                    }
                                } else {
                                    if (!(ctlrHelper.getActiveMaximumReadRequestSize().equals(getMaximumReadRequestSize()))) {
                                        setDisableOKButton(false);
                                        setHelpText(MaxviewUtil.getMsgNls().getString("maximumReadRequestSizeRebootWarningMessage"));
                                        setAlertInHelpText(false);
                                        setErrorMessage(true);
                                    }
                                }


                            } else {
                                // Without feature 271, the general tab has nothing left to warn
                                // about, so the error is cleared.
                                setErrorMessage(false);
                                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
                            }
                        }
                    }

                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("dataProtect"))) {
                    // On this path the delay check runs whatever the logical drive count is, and
                    // the sanitize lock is not checked.
                    if (adapter.supports(203)) {
                        if (!((getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")) &&
                                !(getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*")))
                                && getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0 && (getParallelConsistencyCheckCountStr().equals("0") ||
                                !getParallelConsistencyCheckCountStr().matches("[1-9]|1[0-6]|0[1-9]"))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else if (adapter.supports(261) &&
                                ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                        (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else {
                            setErrorMessage(false);
                            setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));

                            setAlertInHelpText(false);
                        }
                    }

                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("performance"))) {
                    if (getMonitorAndPerformanceDelay().isEmpty()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
                        // The error flag stays set here. Valid input in the else below clears it.
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else {
                        if (adapter.supports(261) &&
                                ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                        (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else {
                            setErrorMessage(false);
                            setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPerformanceTabHelperTxt"));
                            setAlertInHelpText(false);
                        }
                    }
                } else if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("connector"))) {
                    if (getMonitorAndPerformanceDelay() != null && (getMonitorAndPerformanceDelay().isEmpty()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue())) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else if (getConsistencyCheckDelayStr() != null && ((!(getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")
                    )) || (getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*")))
                            && getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0 && (getParallelConsistencyCheckCountStr().equals("0") ||
                            !getParallelConsistencyCheckCountStr().matches("[1-9]|1[0-6]|0[1-9]"))) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else if (adapter.supports(208) &&
                            adapter.supports(50) &&
                            (getWriteCacheBypassThreshold() < getWriteCacheBypassThresholdMinValue()
                                    || getWriteCacheBypassThreshold() > getWriteCacheBypassThresholdMaxValue())) {

                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                    } else {
                        if (adapter.supports(208) &&
                                adapter.supports(50) &&
                                (((adapter.isCacheMemoryNotFullyBatteryBacked()) && getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage() && getWriteCacheRatio() != adapter.getWriteCachePercentage()) ||
                                        (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {

                            if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")
                                    && adapter.isCacheMemoryNotFullyBatteryBacked() && (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage") + " " + adapter.getCacheRatioMaxWritePercentage());
                                setAlertInHelpText(false);
                                setErrorMessage(true);

                            } else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                            }

                        } else if (isInvalidI2CAddress()) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else if (adapter.supports(261) &&
                                ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                        (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));
                            setAlertInHelpText(false);
                            // Clearing the error flag here ends the warning that sent control down
                            // this branch.
                            setErrorMessage(false);
                        }
                    }
                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("cache"))) {
                    if (adapter.supports(208) &&
                            adapter.supports(50) &&
                            (getWriteCacheBypassThreshold() < getWriteCacheBypassThresholdMinValue()
                                    || getWriteCacheBypassThreshold() > getWriteCacheBypassThresholdMaxValue())) {

                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else if (adapter.supports(208) &&
                            adapter.supports(50) &&
                            (((adapter.isCacheMemoryNotFullyBatteryBacked()) && getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage() && getWriteCacheRatio() != adapter.getWriteCachePercentage()) ||
                                    (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {

                        if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled") &&
                                adapter.isCacheMemoryNotFullyBatteryBacked() && (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()) {
                            setDisableOKButton(true);
                            setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage") + " " + adapter.getCacheRatioMaxWritePercentage());
                            setAlertInHelpText(false);
                            setErrorMessage(true);
                            return;

                        } else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
                            setDisableOKButton(true);
                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
                            setAlertInHelpText(false);
                            setErrorMessage(true);
                            return;

                        } else {
                            setErrorMessage(false);
                            setAlertInHelpText(false);
                            setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
                        }
                    } else if (adapter.supports(261) &&
                            ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                    (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else {
                        setErrorMessage(false);
                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
                        setAlertInHelpText(false);
                    }
                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("powerManag"))) {
                    if (adapter.supports(261) &&
                            ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                    (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else {
                        setErrorMessage(false);
                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt"));
                        setAlertInHelpText(false);
                    }
                }


                // This block runs on every tab when Smart HBA is supported, not only on the
                // connector tab. It runs after the per-tab checks above, so any message it sets
                // replaces theirs.
                if (isSmartHBASupported()) {
                    if (getMonitorAndPerformanceDelay() != null && (getMonitorAndPerformanceDelay().isEmpty()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue())) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else if (getConsistencyCheckDelayStr() != null && ((!(getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")
                    )) || (getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*")))
                            && getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0 && (getParallelConsistencyCheckCountStr().equals("0") ||
                            !getParallelConsistencyCheckCountStr().matches("[1-9]|1[0-6]|0[1-9]"))) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else if (adapter.supports(208) &&
                            adapter.supports(50) &&
                            (getWriteCacheBypassThreshold() < getWriteCacheBypassThresholdMinValue()
                                    || getWriteCacheBypassThreshold() > getWriteCacheBypassThresholdMaxValue())) {

                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                    } else {
                        if (adapter.supports(208) &&
                                adapter.supports(50) &&
                                (((adapter.isCacheMemoryNotFullyBatteryBacked()) && getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage() && getWriteCacheRatio() != adapter.getWriteCachePercentage()) ||
                                        (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {

                            if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled") &&
                                    adapter.isCacheMemoryNotFullyBatteryBacked() && (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage") + " " + adapter.getCacheRatioMaxWritePercentage());
                                setAlertInHelpText(false);
                                setErrorMessage(true);

                            } else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                            }
                        } else if (isInvalidI2CAddress()) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else if (adapter.supports(261) &&
                                ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                        (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("connectorModeTab"))) {
                            if (adapter.supports(235)) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));
                                setAlertInHelpText(false);
                                setErrorMessage(false);
                            } else {
                                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt")
                                        + ". " + MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));
                                // Without feature 235, a mode change needs a reboot, so the note
                                // is raised as an alert and the error flag is set.
                                setAlertInHelpText(true);
                                setErrorMessage(true);
                            }
                        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("phyLinkRateTabHelpText"));
                            setAlertInHelpText(false);
                            setErrorMessage(false);
                        } 
                        else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate"))) {
                        	// The PCIe reboot message needs a pending PCIe change and an enabled
                        	// OK button. If an earlier check disabled OK, the plain PCIe help text
                        	// is shown instead.
                        	if(pcieDataRateArguments.size()>0 && !isDisableOKButton()) {
                        		setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateRebootMessage"));
                                setAlertInHelpText(true);
                                setErrorMessage(true);
                        	}else {
                        		setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateTabHelpText"));
                                setAlertInHelpText(false);
                                setErrorMessage(false);
                        	}
                        }
                        else if (discoveryProtocolArguments.size() > 0 && isConnectorTargetCountChanged()) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolAndTragetCountRebootMessage"));
                            setAlertInHelpText(true);
                            setErrorMessage(true);
                        } else if (discoveryProtocolArguments.size() > 0 && !isConnectorTargetCountChanged()) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolRebootMessage"));
                            setAlertInHelpText(true);
                            setErrorMessage(true);
                        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("connectorBackplaneTab"))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("backplaneTabHelpText"));
                            setAlertInHelpText(false);
                            setErrorMessage(false);
                        }
                    }

                }
            }

            // The help key stays an empty string for any tab not matched below. It also stays
            // empty for general, dataProtect and powerManag when feature 203 is unsupported.
            if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {
                if (adapter.supports(203)) {
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogSmartGeneralTab");
                }
            } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("dataProtect"))) {
                if (adapter.supports(203)) {
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogSmartDataProtectTab");
                }
            } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("powerManag"))) {
                if (adapter.supports(203)) {
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogSmartPowerMngtTab");
                }
            } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("performance"))) {
                contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogPerformanceTab");
            } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("cache"))) {
                contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogCacheTab");
            }

            // For Smart HBA connector tabs, the key follows the current sub-tab rather than this
            // tab's title. The phy link rate and PCIe tabs use their own title strings as the key,
            // and any other sub-tab uses the connector key.
            if (isSmartHBASupported() && currentTab.equals(MaxviewUtil.getMsgNls().getString("connector"))) {
                if (getCurrentSubTab().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("connectorModeTab"))) {
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogConnectorTab");
                } else if (getCurrentSubTab().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("connectorBackplaneTab"))) {
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogBackplaneTab");
                } else if (getCurrentSubTab().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"))){
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate");
                } else if (getCurrentSubTab().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate"))){
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate");
                } else {
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogConnectorTab");
                }
            }
            // This is not reached after any early return above.
            setContextHelpURLName(contextHelpKey);

        } else {  //this else for connector sub-tabs...

            // Connector nodes do not update tabName. Each sub-tab sets its own help key before its
            // help text.
            if (currentTab.equals(MaxviewUtil.getMsgNls().getString("connectorModeTab"))) {
            	setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogConnectorTab"));
                if (adapter.supports(235)) {
                    setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));
                    setAlertInHelpText(false);
                    setErrorMessage(false);
                } else {
                    setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt")
                            + ". " + MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));
                    setAlertInHelpText(true);
                    setErrorMessage(true);
                }
            } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {
            	// The general sub-tab uses the localized "general" string itself as its help key.
            	setContextHelpURLName(MaxviewUtil.getMsgNls().getString("general"));
            	
            	if(pcieDataRateArguments.size()>0 && !isDisableOKButton()) {
            		setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateRebootMessage"));
                    setAlertInHelpText(true);
                    setErrorMessage(true);
            	}else {
            		setHelpText(MaxviewUtil.getMsgNls().getString("connectorPropertyDialogGeneralTabHelperTxt"));
                    setAlertInHelpText(false);
                    setErrorMessage(false);
            	}
            	
            	
            } else {
            	// Every remaining connector sub-tab uses the backplane help key. Pending discovery
            	// changes take precedence. If none is pending and this is not the backplane tab,
            	// the help text stays as it was.
            	setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogBackplaneTab"));
                if (discoveryProtocolArguments.size() > 0 && isConnectorTargetCountChanged()) {
                    setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolAndTragetCountRebootMessage"));
                    setAlertInHelpText(true);
                    setErrorMessage(true);
                } else if (discoveryProtocolArguments.size() > 0 && !isConnectorTargetCountChanged()) {
                    setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolRebootMessage"));
                    setAlertInHelpText(true);
                    setErrorMessage(true);
                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("connectorBackplaneTab"))) {
                    setHelpText(MaxviewUtil.getMsgNls().getString("backplaneTabHelpText"));
                    setAlertInHelpText(false);
                    setErrorMessage(false);
                }
            }
        }
    }  // end of onTabChange method
}
