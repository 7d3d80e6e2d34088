package com.bratavik.maxview.controller.setpropertiescontroller;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;
import jakarta.faces.component.UIComponent;
import jakarta.faces.event.AjaxBehaviorEvent;
import org.primefaces.model.TreeNode;

/**
 * Backing bean of the controller properties dialog. The OK-button handler
 * checks the values on each tab and decides whether the OK button stays
 * enabled and which help or warning text is shown.
 */
public class SetPropertiesControllerDialogBean {
	private TreeNode node;
	private boolean isReset;
	/**
	 * Read only by the power-management tab check. It decides whether a power-mode change sets
	 * powerModeChanged and returns early.
	 */
	private boolean powerModeRebootRequired;
	private CcodeAdapter adapter;
	/**
	 * Name of the selected tab, compared case-insensitively with localized tab names. An empty
	 * value is treated as the General tab.
	 */
	private volatile String tabName = "";
	private boolean powerModeChanged;
	private boolean disableReadAndWriteCacheRatio;
	/**
	 * Starts as null and holds the tooltip set while the cache ratios are locked.
	 */
	private volatile String cacheRatioInformation;
	private boolean isRecoveryModule ;
	
	
	/**
	 * Handles the Ajax events of the controller properties dialog: validates
	 * the values of the tab the event came from, sets the help text and
	 * enables or disables the OK button.
	 */
	public void setDisableControllerDlgOkBtnGenaralTab(AjaxBehaviorEvent evt) {
		// All later component lookups go through evts[0], which is the event passed in.
		AjaxBehaviorEvent[] evts = { evt };
		String currentTabId = "";
		UIComponent component = evts[0].getComponent();
		// The tab id is read from the grandparent of the component that fired the event. If the
		// component or either ancestor is missing, currentTabId stays empty and none of the tab-id
		// checks below match.
		if (component != null && component.getParent() != null && component.getParent().getParent() != null) {
			currentTabId = component.getParent().getParent().getId();
		}
		// The node's data must be a MaxViewNode whose helper is a ControllerHelper. ctlrHelper
		// supplies the controller's current values, and the dialog's edited values are compared
		// against them throughout.
		ControllerHelper ctlrHelper = (ControllerHelper) (((MaxViewNode) node.getData()).getHelper());
		boolean propertiesValueNotChanged = false;
		boolean writeCachePolicyNotChanged = true;
		boolean sanitizePropertiesValueNotChanged = true;
		boolean maximumReadRequestSizeChanged = false;
		boolean persistentEventLogPolicyChanged = false;
		boolean uefiHealthModeChanged = false;
		boolean spinDownSparesValueChanged = false;
		boolean expanderMinimumScanDurationAndMRRSValueChanged = false;
		// This local shadows the field of the same name. Only the power-management tab writes the
		// field, through this.powerModeChanged.
		boolean powerModeChanged = false;
		boolean survivalModeChanged = false;
		// Pure HBA controllers are handled entirely in this block. It always returns and never
		// reaches the RAID checks below.
		if (this.isPureHBAController()) {
			boolean driveWriteCachePolicyChanged = false;
			boolean expanderMinimumScanDurationChanged = false;
			if (currentTabId != null && (tabName.isEmpty() || currentTabId.contains("general"))) {
				setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
				if (adapter.supports(271)) {
					// A pending value other than "Not Applicable" is what takes effect next, so
					// the edit is compared against it. Otherwise the edit is compared with the
					// active value.
					if (!ctlrHelper.getPendingMaximumReadRequestSize()
							.equalsIgnoreCase("Not Applicable")) {
						if (!ctlrHelper.getPendingMaximumReadRequestSize().equals(getMaximumReadRequestSize())) {
							maximumReadRequestSizeChanged = true;
						}
					} else if (!ctlrHelper.getActiveMaximumReadRequestSize().equals(getMaximumReadRequestSize())) {
						maximumReadRequestSizeChanged = true;
					}
					// A changed read request size enables OK, but the reboot warning is shown in
					// place of the tab help.
					if (maximumReadRequestSizeChanged) {
						setDisableOKButton(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("maximumReadRequestSizeRebootWarningMessage"));
						setAlertInHelpText(false);
						setErrorMessage(true);
					} else {
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
					}
				}
				if (adapter.supports(274)
						&& getPersistentEventLogPolicyStr() != null
						&& !(getPersistentEventLogPolicyStr()).equals(ctlrHelper.getPersistentEventLogPolicyStr())) {
					persistentEventLogPolicyChanged = true;
				}
				if (adapter.supports(279)
						&& getUefiHealthReportingModeValue() != null && !getUefiHealthReportingModeValue()
								.equalsIgnoreCase(ctlrHelper.getUefiHealthReportingModeValue())) {
					uefiHealthModeChanged = true;
				}
				if (adapter.supports(261)) {
					// An empty field disables OK and returns before Integer.valueOf could parse
					// it. The range message appends the scan timeout, so a timeout of 60 gives
					// text ending in " 60 seconds".
					if (getExpanderMinimumScanDuration().isEmpty()) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage")
								+ " " + adapter.getExpanderScanTimeout() + " seconds");
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if (Integer.valueOf(getExpanderMinimumScanDuration()) != adapter
							.getExpanderMinimumScanDuration()) {
						expanderMinimumScanDurationChanged = true;
						setErrorMessage(false);
					}
				}
			}
			if (currentTabId != null && (currentTabId).contains("power")) {
				setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt"));
				if (adapter.supports(233)
						&& !getPowerMode().equals(ctlrHelper.getPowerMode())) {
					powerModeChanged = true;
				}
				if (adapter.supports(236)
						&& !getSurvivalMode().equals(ctlrHelper.getSurvivalMode())) {
					survivalModeChanged = true;
				}
			}
			// String.contains is case-sensitive, so the tab id must contain "Cache" with a capital
			// C.
			if (currentTabId != null && (currentTabId).contains("Cache")) {
				setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
				if (adapter.supports(244)
						&& adapter.supports(247)
						&& !getWriteCachePolicyForHBADrives()
								.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForHBADrives())) {
					driveWriteCachePolicyChanged = true;
					if (getWriteCachePolicyForHBADrives().equalsIgnoreCase("Enabled")) {
						setHelpText(MaxviewUtil.getMsgNls().getString("driveWriteCachePolicyEnabledHelpText"));
						setAlertInHelpText(false);
						setErrorMessage(true);
					} else {
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
						setAlertInHelpText(false);
						setErrorMessage(false);
					}

				}
			}
			// A sanitize-lock change enables OK and returns at once. It is therefore not part of
			// the change list at the end of this block.
			if (currentTabId != null && (currentTabId).contains("data")) {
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
					setErrorMessage(false);
					setAlertInHelpText(false);
					setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
				}
			}
			// In the HBA path, OK is enabled only if one of these tracked values changed.
			if (powerModeChanged || survivalModeChanged || driveWriteCachePolicyChanged || maximumReadRequestSizeChanged
					|| persistentEventLogPolicyChanged || uefiHealthModeChanged || expanderMinimumScanDurationChanged) {
				setDisableOKButton(false);
			} else {
				setDisableOKButton(true);
			}
			return;
		}
		// Without support for 203, a controller that is not pure HBA gets no validation, and the
		// OK state is left as it was.
		if (adapter.supports(203)) {
			if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("outOfBandInterfaceTabName"))) {

			}
			// The combined flag below keeps an expander or MRRS warning from being replaced by the
			// plain General help text later in this path.
			boolean expanderMinimumScanDurationChanged = false;
			if (adapter.supports(261)) {
				if (getExpanderMinimumScanDuration().isEmpty()) {
					setDisableOKButton(true);
					setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage")
							+ " " + adapter.getExpanderScanTimeout() + " seconds");
					setAlertInHelpText(false);
					setErrorMessage(true);
					return;
				} else {
					if (Integer.valueOf(getExpanderMinimumScanDuration()) != adapter
							.getExpanderMinimumScanDuration()) {
						expanderMinimumScanDurationAndMRRSValueChanged = true;
						expanderMinimumScanDurationChanged = true;
					}
				}
			}
			if (adapter.supports(271)) {
				if (!ctlrHelper.getPendingMaximumReadRequestSize().equalsIgnoreCase("Not Applicable")) {
					if (!ctlrHelper.getPendingMaximumReadRequestSize().equals(getMaximumReadRequestSize())) {
						maximumReadRequestSizeChanged = true;
					}
				} else if (!ctlrHelper.getActiveMaximumReadRequestSize().equals(getMaximumReadRequestSize())) {
					maximumReadRequestSizeChanged = true;
				}
				if (maximumReadRequestSizeChanged) {
					expanderMinimumScanDurationAndMRRSValueChanged = true;
					setDisableOKButton(false);
					setHelpText(MaxviewUtil.getMsgNls().getString("maximumReadRequestSizeRebootWarningMessage"));
					setAlertInHelpText(false);
					setErrorMessage(true);
				} else {
					setErrorMessage(false);
					setAlertInHelpText(false);
					setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
				}
			}
			if (adapter.supports(274)
					&& getPersistentEventLogPolicyStr() != null
					&& !(getPersistentEventLogPolicyStr()).equals(ctlrHelper.getPersistentEventLogPolicyStr())) {
				persistentEventLogPolicyChanged = true;
			}
			if (adapter.supports(279)
					&& getUefiHealthReportingModeValue() != null && !getUefiHealthReportingModeValue()
							.equalsIgnoreCase(ctlrHelper.getUefiHealthReportingModeValue())) {
				uefiHealthModeChanged = true;
			}
			if (adapter.getLogicalDriveCollection(null).size() > 0) {
				if (adapter.supports(50)) {
					// Only the next statement is conditional. When either ratio differs from the
					// controller, the write ratio is rebuilt as the complement of the read ratio,
					// so read 70 gives write 30.
					if (getReadCacheRatio() != ctlrHelper.getReadCachePercentage()
							|| getWriteCacheRatio() != ctlrHelper.getWriteCachePercentage())
						setWriteCacheRatio(100 - getReadCacheRatio());

					// The cache-ratio lock is skipped for controllers whose extended name contains
					// "thor" in any letter case.
					if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")) {
						if (adapter.supports(208)
								&& !adapter.hasSmartCache()) {
							if (!adapter.getOptimalDriveCollection().isEmpty()) {
								// With battery backup not OK, switching no-battery write cache to
								// Disabled locks the ratios at read 100, write 0 and shows the
								// battery tooltip. Leaving the setting unchanged while the adapter
								// already has no-battery write cache on unlocks them.
								if (!adapter.isOverallBatteryBackupOk()) {
									if (!this.getNoBatteryWriteCacheStr()
											.equalsIgnoreCase(ctlrHelper.getNoBatteryWriteCacheStr())) {
										if (this.getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")) {
											disableReadAndWriteCacheRatio = true;
											cacheRatioInformation = MaxviewUtil.getMsgNls()
													.getString("cacheRatioInformationToolTipWhenBatteryNotOk");
											this.setReadCacheRatio(100);
											this.setWriteCacheRatio(0);
										}
									} else {
										if (adapter.getNoBatteryWriteCache()) {
											disableReadAndWriteCacheRatio = false;
										}
									}
								}
							}
						}
					}
				}
				// An empty tabName counts as the General tab.
				if (tabName.isEmpty()
						|| tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("general").toLowerCase())) {
					if (adapter.supports(181)
							&& ctlrHelper.getStatsStr().equalsIgnoreCase("Enabled")) {
						if (getStatsStr().equalsIgnoreCase("Disabled")) {
							// Turning statistics off clears any pending reset and disables the
							// reset-counter control.
							if (isReset) {
								isReset = false;
							}
							setDisableAdvancedStatisticsResetCounter(true);
						} else {
							setDisableAdvancedStatisticsResetCounter(false);
						}
					}
					if (adapter.supports(261)) {
						// The valid range is 0 up to the adapter's scan timeout, inclusive. With a
						// timeout of 120, 120 passes and 121 or -1 fail. An empty value already
						// returned earlier in this path when 261 is supported, so the text parsed
						// here is non-empty.
						if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter.getExpanderScanTimeout()
								|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage")
									+ " " + adapter.getExpanderScanTimeout() + " seconds");
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
					}
					// The empty check comes first, so parseInt never sees an empty string. Any
					// value outside the min..max range blocks OK.
					if ((getMonitorAndPerformanceDelay().isEmpty())
							|| ((Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
									|| Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((!getConsistencyCheckDelayStr()
							.matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")
							|| getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*"))
									&& getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0
							&& (getParallelConsistencyCheckCountStr().equals("0")
									|| !getParallelConsistencyCheckCountStr()
											.matches("[1-9]|1[0-6]|0[1-9]"))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((adapter.supports(208)
							&& adapter.supports(50)
							&& ((getWriteCacheBypassThreshold()) < getWriteCacheBypassThresholdMinValue()
									|| (getWriteCacheBypassThreshold()) > getWriteCacheBypassThresholdMaxValue()))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((adapter.supports(208)
							&& adapter.supports(50))
							&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
									&& getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage()
									&& getWriteCacheRatio() != adapter.getWriteCachePercentage()
									|| (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {
						// The write share is taken as 100 minus the read ratio. Example: allowed
						// maximum 50 and read ratio 40 give a write share of 60, which is over 50.
						// OK is then blocked and the text ends with " 50".
						if ((getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")
								&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
										&& (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()))) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage")
									+ " " + adapter.getCacheRatioMaxWritePercentage());
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
					} else if (this.isInvalidI2CAddress()) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else {
						// A changed scan duration only shows a warning here. Whether OK is enabled
						// is left to the final decision.
						if (adapter.supports(261) && Integer.valueOf(getExpanderMinimumScanDuration()) != adapter
								.getExpanderMinimumScanDuration()) {
							expanderMinimumScanDurationChanged = true;
							setHelpText(MaxviewUtil.getMsgNls()
									.getString("expanderMinimumScanDurationWarningMessage"));
							setAlertInHelpText(false);
							setErrorMessage(true);
						} else if (!expanderMinimumScanDurationAndMRRSValueChanged) {
							setErrorMessage(false);
							setAlertInHelpText(false);
							setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
						}
					}
					// A changed persistent event log policy enables OK here, whatever the
					// adapter's current policy value is.
					if (adapter.supports(274)) {
						if (Integer.valueOf(adapter.getPersistentEventLogPolicy()) == 255) {
							if (!getPersistentEventLogPolicyStr().equals(ctlrHelper.getPersistentEventLogPolicyStr())) {
								setDisableOKButton(false);
								setAlertInHelpText(false);
							}
						} else if (Integer.valueOf(
								adapter.getPersistentEventLogPolicy()) != 255) {
							if (!getPersistentEventLogPolicyStr().equals(ctlrHelper.getPersistentEventLogPolicyStr())) {
								setDisableOKButton(false);
								setAlertInHelpText(false);
							}
						}
					}
				}
				// The tab name is compared case-insensitively with the localized "dataProtect"
				// name.
				if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("dataProtect").toLowerCase())) {
					if ((getConsistencyCheckModeStr().equalsIgnoreCase("Idle"))) {
						setDisableConsistencyCheckDelay(true);
						UIComponent componentConsistencyCheck = evts[0].getComponent();
						// The delay is reset to "3" only when the event did not come from the
						// delay field itself. This keeps the value the user is typing from being
						// overwritten.
						if (componentConsistencyCheck != null
								&& !componentConsistencyCheck.getClientId().equalsIgnoreCase(
										"setPropertiesCtlrForm_setPropertiesCtrlTab_consistencyCheckDelay")) {
							this.setConsistencyCheckDelayStr("3");
						}
					} else {
						setDisableConsistencyCheckDelay(false);
						// With the adapter in consistency-check mode 2, the delay reads "Not
						// Applicable". For any other mode it is "0".
						if (adapter.getConsistencyCheckMode() == 2) {
							this.setConsistencyCheckDelayStr("Not Applicable");
						} else {
							this.setConsistencyCheckDelayStr("0");
						}
					}
					if ((!getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")
							|| getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*"))
							&& getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					}
					if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0
							&& (getParallelConsistencyCheckCountStr().equals("0")
									|| !getParallelConsistencyCheckCountStr()
											.matches("[1-9]|1[0-6]|0[1-9]"))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					}
					if ((getMonitorAndPerformanceDelay().isEmpty())
							|| ((Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
									|| Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((adapter.supports(208)
							&& adapter.supports(50)
							&& ((getWriteCacheBypassThreshold()) < getWriteCacheBypassThresholdMinValue()
									|| (getWriteCacheBypassThreshold()) > getWriteCacheBypassThresholdMaxValue()))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((adapter.supports(208)
							&& adapter.supports(50))
							&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
									&& getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage()
									&& getWriteCacheRatio() != adapter.getWriteCachePercentage()
									|| (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {
						if ((getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")
								&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
										&& (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()))) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage")
									+ " " + adapter.getCacheRatioMaxWritePercentage());
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
					} else if (this.isInvalidI2CAddress()) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else {
						if (adapter.supports(261)) {
							if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter
									.getExpanderScanTimeout()
									|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
								setDisableOKButton(true);
								setHelpText(MaxviewUtil.getMsgNls()
										.getString("expanderMinimumScanInvalidRangeWarningMessage")
										+ " " + adapter.getExpanderScanTimeout() + " seconds");
								setAlertInHelpText(false);
								setErrorMessage(true);
								return;
							}
						}
						// A RAID 0 array with a spare combined with activation mode "Failure" only
						// warns. It does not return, so later checks still run.
						if (adapter.hasRaid0ArrayWithSpare()
								&& getSpareActivationModeStr().equalsIgnoreCase("Failure")) {
							setHelpText(MaxviewUtil.getMsgNls().getString("spareActivationModeFailureWarningMessage"));
							setAlertInHelpText(false);
							setErrorMessage(true);
						} else if (adapter.supports(226)) {
							if (ctlrHelper.getSanitizeLockPendingValue()
									.equalsIgnoreCase("Not Applicable")) {
								if (!ctlrHelper.getSanitizeLockValue().equals(getSanitizeLockValue())) {
									setDisableOKButton(false);
									setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));
									setAlertInHelpText(false);
									setErrorMessage(true);
									return;
								} else {
									// When the event comes from the delay field and the delay is
									// "0", the delay help is shown. If the adapter's mode is 0,
									// the already-disabled note is added as well.
									UIComponent componentConsistencyCheck = evts[0].getComponent();
									if (componentConsistencyCheck != null
											&& componentConsistencyCheck.getClientId().equalsIgnoreCase(
													"setPropertiesCtlrForm_setPropertiesCtrlTab_consistencyCheckDelay")
											&& this.getConsistencyCheckDelayStr().equals("0")) {
										this.setHelpTextForConsistencyCheckDelay();
										if (adapter.getConsistencyCheckMode() == 0) {
											setHelpText(MaxviewUtil.getMsgNls()
													.getString("consistencyCheckDelayWarningMessage")
													+ " "
													+ MaxviewUtil
															.getMsgNls().getString(
																	"consistencyCheckDelayWarningMessageForAlreadyDisabledState"));
											// Setting this to true makes the final decision
											// disable OK whenever the out-of-band properties are
											// unchanged, even if other fields differ from the
											// controller.
											propertiesValueNotChanged = true;
										}
									} else {
										setErrorMessage(false);
										setAlertInHelpText(false);
										setHelpText(MaxviewUtil.getMsgNls()
												.getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
									}
								}
							} else {
								if (!ctlrHelper.getSanitizeLockPendingValue().equals(getSanitizeLockValue())) {
									setDisableOKButton(false);
									setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));
									setAlertInHelpText(false);
									setErrorMessage(true);
									return;
								} else {
									UIComponent componentConsistencyCheck = evts[0].getComponent();
									if (componentConsistencyCheck != null
											&& componentConsistencyCheck.getClientId().equalsIgnoreCase(
													"setPropertiesCtlrForm_setPropertiesCtrlTab_consistencyCheckDelay")
											&& this.getConsistencyCheckDelayStr().equals("0")) {
										this.setHelpTextForConsistencyCheckDelay();
										if (adapter.getConsistencyCheckMode() == 0) {
											setHelpText(MaxviewUtil.getMsgNls()
													.getString("consistencyCheckDelayWarningMessage")
													+ " "
													+ MaxviewUtil
															.getMsgNls().getString(
																	"consistencyCheckDelayWarningMessageForAlreadyDisabledState"));
											propertiesValueNotChanged = true;

										}
									} else {
										setErrorMessage(false);
										setAlertInHelpText(false);
										setHelpText(MaxviewUtil.getMsgNls()
												.getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
									}
								}
							}
						} else {
							UIComponent componentConsistencyCheck = evts[0].getComponent();
							if (componentConsistencyCheck != null
									&& componentConsistencyCheck.getClientId().equalsIgnoreCase(
											"setPropertiesCtlrForm_setPropertiesCtrlTab_consistencyCheckDelay")
									&& this.getConsistencyCheckDelayStr().equals("0")) {
								this.setHelpTextForConsistencyCheckDelay();
								if (adapter.getConsistencyCheckMode() == 0) {
									setHelpText(MaxviewUtil.getMsgNls().getString("consistencyCheckDelayWarningMessage")
											+ " "
											+ MaxviewUtil
													.getMsgNls().getString(
															"consistencyCheckDelayWarningMessageForAlreadyDisabledState"));
									propertiesValueNotChanged = true;
								}
							} else {
								setErrorMessage(false);
								setAlertInHelpText(false);
								setHelpText(MaxviewUtil.getMsgNls()
										.getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
							}
						}
					}
				}
				// The localized "performance" name is not lower-cased, unlike "general" and
				// "dataProtect"; equalsIgnoreCase still makes the match case-insensitive.
				if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("performance"))) {
					if ((getMonitorAndPerformanceDelay().isEmpty())
							|| ((Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
									|| Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((!getConsistencyCheckDelayStr()
							.matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")
							|| getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*"))
									&& getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0
							&& (getParallelConsistencyCheckCountStr().equals("0")
									|| !getParallelConsistencyCheckCountStr()
											.matches("[1-9]|1[0-6]|0[1-9]"))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((adapter.supports(208)
							&& adapter.supports(50)
							&& ((getWriteCacheBypassThreshold()) < getWriteCacheBypassThresholdMinValue()
									|| (getWriteCacheBypassThreshold()) > getWriteCacheBypassThresholdMaxValue()))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((adapter.supports(208)
							&& adapter.supports(50))
							&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
									&& getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage()
									&& getWriteCacheRatio() != adapter.getWriteCachePercentage()
									|| (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {
						if ((getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")
								&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
										&& (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()))) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage")
									+ " " + adapter.getCacheRatioMaxWritePercentage());
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
					} else if (this.isInvalidI2CAddress()) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else {
						if (adapter.supports(261)) {
							if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter
									.getExpanderScanTimeout()
									|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
								setDisableOKButton(true);
								setHelpText(MaxviewUtil.getMsgNls()
										.getString("expanderMinimumScanInvalidRangeWarningMessage")
										+ " " + adapter.getExpanderScanTimeout() + " seconds");
								setAlertInHelpText(false);
								setErrorMessage(true);
								return;
							}
						}
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPerformanceTabHelperTxt"));
					}
				}

				if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("cache"))) {
					if ((adapter.supports(208)
							&& adapter.supports(50)
							&& ((getWriteCacheBypassThreshold()) < getWriteCacheBypassThresholdMinValue()
									|| (getWriteCacheBypassThreshold()) > getWriteCacheBypassThresholdMaxValue()))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((adapter.supports(208)
							&& adapter.supports(50))
							&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
									&& getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage()
									&& getWriteCacheRatio() != adapter.getWriteCachePercentage()
									|| (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {
						if ((getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")
								&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
										&& (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()))) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage")
									+ " " + adapter.getCacheRatioMaxWritePercentage());
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
					} else {
						if ((!getConsistencyCheckDelayStr()
								.matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")
								|| getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*"))
										&& getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0
								&& (getParallelConsistencyCheckCountStr().equals("0")
										|| !getParallelConsistencyCheckCountStr()
												.matches("[1-9]|1[0-6]|0[1-9]"))) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if ((getMonitorAndPerformanceDelay().isEmpty())
								|| ((Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
										|| Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()))) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (this.isInvalidI2CAddress()) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else {
							if (adapter.supports(261)) {
								if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter
										.getExpanderScanTimeout()
										|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
									setDisableOKButton(true);
									setHelpText(MaxviewUtil.getMsgNls()
											.getString("expanderMinimumScanInvalidRangeWarningMessage")
											+ " " + adapter.getExpanderScanTimeout() + " seconds");
									setAlertInHelpText(false);
									setErrorMessage(true);
									return;
								}
							}
							// Without working battery backup, enabling no-battery write cache
							// enables OK and returns with a warning. Disabling it falls through to
							// the final decision.
							if (adapter.supports(208)
									&& adapter.supports(50)
									&& !adapter.isOverallBatteryBackupOk()) {
								if (!ctlrHelper.getNoBatteryWriteCacheStr()
										.equalsIgnoreCase(getNoBatteryWriteCacheStr())) {
									if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Enabled")) {
										setDisableOKButton(false);
										setHelpText(MaxviewUtil.getMsgNls().getString("noBatteryWriteCacheWarning"));
										setAlertInHelpText(false);
										setErrorMessage(true);
										return;
									}
								}
							} else {
								// Enabling the write cache for configured, unconfigured or HBA
								// drives enables OK and returns with a warning. Turning a policy
								// off does not trigger this.
								if (adapter.supports(244)
										&& ((!getWriteCachePolicyForConfiguredDrives().equalsIgnoreCase(
												ctlrHelper.getWriteCachePolicyForConfiguredDrives())
												&& getWriteCachePolicyForConfiguredDrives().equalsIgnoreCase("Enabled"))
												|| (getWriteCachePolicyForUnconfiguredDrives() != null && !getWriteCachePolicyForUnconfiguredDrives()
														.equalsIgnoreCase(ctlrHelper
																.getWriteCachePolicyForUnconfiguredDrives())
														&& getWriteCachePolicyForUnconfiguredDrives().equalsIgnoreCase("Enabled"))
												|| (getWriteCachePolicyForHBADrives() != null && !getWriteCachePolicyForHBADrives()
														.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForHBADrives())
														&& getWriteCachePolicyForHBADrives().equalsIgnoreCase("Enabled")))) {
									setDisableOKButton(false);
									setHelpText(MaxviewUtil.getMsgNls().getString("driveWriteCachePolicyEnabledHelpText"));
									setAlertInHelpText(false);
									setErrorMessage(true);
									return;
								} else {
									// A changed global physical-device write-cache policy gets its
									// own warning text.
									if (!getGlobalPhysicalDevicesWriteCachePolicyStr().equals(
											ctlrHelper.getGlobalPhysicalDevicesWriteCachePolicyStr())) {
										setWarningTextForWriteCache();
									} else {
										setErrorMessage(false);
										setAlertInHelpText(false);
										setHelpText(
												MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
									}
								}
							}
						}
					}
					// This lock applies only when 208 is unsupported and battery backup is not OK.
					// Re-enabling no-battery write cache unlocks the ratios only while the current
					// tooltip is the nonfunctional-battery message.
					if (!adapter.supports(208)
							&& !adapter.isOverallBatteryBackupOk()) {
						if (!getNoBatteryWriteCacheStr().equalsIgnoreCase(ctlrHelper.getNoBatteryWriteCacheStr())) {
							if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Enabled")) {
								if (getCacheRatioInformation().equalsIgnoreCase(MaxviewUtil.getMsgNls()
										.getString("cacheRationWarningWithNonfunctionalBattery"))) {
									disableReadAndWriteCacheRatio = false;
								}
							} else {
								disableReadAndWriteCacheRatio = true;
								cacheRatioInformation = MaxviewUtil.getMsgNls()
										.getString("cacheRationWarningWithNonfunctionalBattery");
							}
						} else {
							// The setting is unchanged and the adapter has no-battery write cache
							// off, so the ratios are locked at the adapter's current percentages.
							if (!adapter.getNoBatteryWriteCache()) {
								disableReadAndWriteCacheRatio = true;
								cacheRatioInformation = MaxviewUtil.getMsgNls()
										.getString("cacheRationWarningWithNonfunctionalBattery");
								this.setReadCacheRatio(
										adapter.getReadCachePercentage());
								this.setWriteCacheRatio(
										adapter.getWriteCachePercentage());
							} else {
								disableReadAndWriteCacheRatio = false;
							}
						}
					}
				}

				// The power tab is validated only when 233 is supported and the extended name does
				// not contain "thor".
				if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("powerManag"))
						&& !adapter.getExtendedControllerName().toLowerCase().contains("thor") && adapter
								.supports(233)) {
					if (this.isInvalidI2CAddress()) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if (adapter.supports(261)) {
						if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter
								.getExpanderScanTimeout()
								|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls()
									.getString("expanderMinimumScanInvalidRangeWarningMessage") + " "
									+ adapter.getExpanderScanTimeout() + " seconds");
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
					}
					if (adapter.supports(208) && adapter.supports(50)
							&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
							&& getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage()
							&& getWriteCacheRatio() != adapter.getWriteCachePercentage()
							|| (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {
						if ((getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")
								&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
										&& (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()))) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage")
									+ " " + adapter.getCacheRatioMaxWritePercentage());
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
					} else if (adapter.supports(288)
							&& !getSpindownSpares().equals(ctlrHelper.getSpindownSpares())) {
						spinDownSparesValueChanged = true;
						setDisableOKButton(false);
					}
					// A changed power mode that needs a reboot sets the field, enables OK and
					// returns. This skips the final decision.
					if (!getPowerMode().equals(ctlrHelper.getPowerModeOperational()) && powerModeRebootRequired) {
						this.powerModeChanged = true;
						setDisableOKButton(false);
						return;
					} else {
						this.powerModeChanged = false;
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt"));
					}
				}
			} else {
				// With no logical drives, the properties start as unchanged. Only the General,
				// data and cache checks below run before the final decision.
				propertiesValueNotChanged = true;
				if (tabName.isEmpty()
						|| tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("general").toLowerCase())) {
					if (adapter.supports(261)) {
						if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter.getExpanderScanTimeout()
								|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage")
									+ " " + adapter.getExpanderScanTimeout() + " seconds");
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (adapter.supports(261)
								&& Integer.valueOf(getExpanderMinimumScanDuration()) != adapter
										.getExpanderMinimumScanDuration()) {
							// Both flags are set so that the General help text below does not
							// overwrite this warning.
							expanderMinimumScanDurationAndMRRSValueChanged = true;
							expanderMinimumScanDurationChanged = true;
							setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanDurationWarningMessage"));
							setAlertInHelpText(false);
							setErrorMessage(true);
						}
					}
					if (adapter.supports(274)) {
						if (Integer.valueOf(adapter.getPersistentEventLogPolicy()) == 255) {
							if (!getPersistentEventLogPolicyStr().equals(ctlrHelper.getPersistentEventLogPolicyStr())) {
								setDisableOKButton(false);
								setAlertInHelpText(false);
								setErrorMessage(true);
							}
						} else if (Integer.valueOf(
								adapter.getPersistentEventLogPolicy()) != 255) {
							if (!getPersistentEventLogPolicyStr().equals(ctlrHelper.getPersistentEventLogPolicyStr())) {
								setDisableOKButton(false);
								setAlertInHelpText(false);
								setErrorMessage(true);
							}
						}
					}
					// The General help text is restored only when neither the expander nor the
					// MRRS flag was raised.
					if (!expanderMinimumScanDurationAndMRRSValueChanged) {
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
					}
				}
				if (currentTabId != null && (currentTabId).contains("data")) {
					if (this.isInvalidI2CAddress()) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if (adapter.supports(261)) {
						if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter.getExpanderScanTimeout()
								|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage")
									+ " " + adapter.getExpanderScanTimeout() + " seconds");
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
					}

					if (adapter.supports(226)) {
						if (ctlrHelper.getSanitizeLockPendingValue().equalsIgnoreCase("Not Applicable")) {
							if (!ctlrHelper.getSanitizeLockValue().equals(getSanitizeLockValue())) {
								setDisableOKButton(false);
								setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));
								setAlertInHelpText(false);
								setErrorMessage(true);
								return;
							}
							setErrorMessage(false);
							setAlertInHelpText(false);
							setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
						} else {
							if (!ctlrHelper.getSanitizeLockPendingValue().equals(getSanitizeLockValue())) {
								setDisableOKButton(false);
								setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));
								setAlertInHelpText(false);
								setErrorMessage(true);
								return;
							}
							setErrorMessage(false);
							setAlertInHelpText(false);
							setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
						}
					} else {
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
					}
				}
				if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("cache"))) {
					if (this.isInvalidI2CAddress()) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					}
					if (adapter.supports(261)) {
						if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter.getExpanderScanTimeout()
								|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage")
									+ " " + adapter.getExpanderScanTimeout() + " seconds");
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
					}
					// Unlike the path with logical drives, each drive class here also needs its
					// own support flag: 245, 246 or 247.
					if (adapter.supports(244)
							&& ((adapter.supports(245)
									&& !getWriteCachePolicyForConfiguredDrives()
											.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForConfiguredDrives())
									&& getWriteCachePolicyForConfiguredDrives().equalsIgnoreCase("Enabled"))
									|| (adapter.supports(246)
											&& getWriteCachePolicyForUnconfiguredDrives() != null && !getWriteCachePolicyForUnconfiguredDrives()
													.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForUnconfiguredDrives())
											&& getWriteCachePolicyForUnconfiguredDrives().equalsIgnoreCase("Enabled"))
									|| (adapter.supports(247)
											&& getWriteCachePolicyForHBADrives() != null
											&& !getWriteCachePolicyForHBADrives()
													.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForHBADrives())
											&& getWriteCachePolicyForHBADrives().equalsIgnoreCase("Enabled")))) {
						setDisableOKButton(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("driveWriteCachePolicyEnabledHelpText"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else {
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
					}
				}
			}
			// Final OK decision for the RAID path. It is reached only when no check above
			// returned. Any field that differs from ctlrHelper, or a set isRecoveryModule, or a
			// discovery-protocol change, leads into this branch. OK then stays disabled only when
			// propertiesValueNotChanged was set true earlier and no out-of-band property changed.
			// Parsing the monitor delay here relies on the tab checks above having already
			// returned for an empty value.
			if (adapter.getFuncMode() != 2 && (!getGlobalPhysicalDevicesWriteCachePolicyStr().equals(
					ctlrHelper.getGlobalPhysicalDevicesWriteCachePolicyStr())
					|| !getQueueDepthStr().equals(ctlrHelper.getQueueDepthStr())
					|| (Integer.parseInt(getMonitorAndPerformanceDelay()) != ctlrHelper
							.getMonitorAndPerformanceDelay())
					|| !getElevatorSortStr().equals(ctlrHelper.getElevatorSortStr())
					|| !getDegradedPerformanceOptimizationStr()
							.equals(ctlrHelper.getDegradedPerformanceOptimizationStr())
					|| (getPostPromptTimeout() != ctlrHelper.getPostPromptTimeout())
					|| !getRebuildPriorityStr().equals(ctlrHelper.getRebuildPriorityStr())
					|| !getExpandPriorityStr().equals(ctlrHelper.getExpandPriorityStr())
					|| (isBootController() != ctlrHelper.isBootController())
					|| !this.getConsistencyCheckDelayStr().equals(ctlrHelper.getConsistencyCheckDelayStr())
					|| (adapter.getLogicalDriveCount() != 0
							&& !getParallelConsistencyCheckCountStr()
									.equals(ctlrHelper.getParallelConsistencyCheckCountStr()))
					|| !getSpareActivationModeStr().equals(ctlrHelper.getSpareActivationModeStr())
					|| !getConsistencyCheckModeStr().equals(ctlrHelper.getConsistencyCheckModeStr())
					|| !getLatencyStr().equals(ctlrHelper.getLatencyStr())
					|| !getStatsStr().equals(ctlrHelper.getStatsStr()) || isRecoveryModule
			        || isDiscoveryProtocolChanged())) {
				if (adapter.getFuncMode() != 2) {
					if (propertiesValueNotChanged && !isOOBPropertiesChanged()) {
						setDisableOKButton(true);
					} else {
						setDisableOKButton(false);
					}
				} else {
					setDisableOKButton(true);
				}
			} else {
				// Reached when funcMode is 2 or nothing in the list above differs. Starting from
				// unchanged, each check below can mark a change that enables OK.
				propertiesValueNotChanged = true;
				// This branch compares against the operational power mode. The HBA path uses
				// ctlrHelper.getPowerMode instead.
				if (adapter.supports(233)
						&& !getPowerMode().equals(ctlrHelper.getPowerModeOperational())) {
					powerModeChanged = true;
				}
				if ((propertiesValueNotChanged
						&& adapter.supports(236))
						&& !getSurvivalMode().equals(ctlrHelper.getSurvivalMode())) {
					survivalModeChanged = true;
				}
				if (adapter.supports(226)) {
					if (ctlrHelper.getSanitizeLockPendingValue().equalsIgnoreCase("Not Applicable")) {
						if (!ctlrHelper.getSanitizeLockValue().equals(getSanitizeLockValue())) {
							sanitizePropertiesValueNotChanged = false;
						}
					} else {
						if (!ctlrHelper.getSanitizeLockPendingValue().equals(getSanitizeLockValue())) {
							sanitizePropertiesValueNotChanged = false;
						}
					}
				}
				if (adapter.supports(288)
						&& !getSpindownSpares().equals(ctlrHelper.getSpindownSpares())) {
					spinDownSparesValueChanged = true;
				}
				if (adapter.supports(244)) {
					if (adapter.supports(245)
							&& !getWriteCachePolicyForConfiguredDrives()
									.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForConfiguredDrives())) {
						writeCachePolicyNotChanged = false;
					}
					if (adapter.supports(246)
							&& getWriteCachePolicyForUnconfiguredDrives() != null
							&& !getWriteCachePolicyForUnconfiguredDrives()
									.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForUnconfiguredDrives())) {
						writeCachePolicyNotChanged = false;
					}
					if (adapter.supports(247)
							&& getWriteCachePolicyForHBADrives() != null
							&& !getWriteCachePolicyForHBADrives()
									.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForHBADrives())) {
						writeCachePolicyNotChanged = false;
					}
				}
				if (adapter.getLogicalDriveCollection(null).size() > 0) {
					if (propertiesValueNotChanged
							&& adapter.supports(241)
							&& !getInconsistencyRepairPolicy()
									.equalsIgnoreCase(ctlrHelper.getInConsistencyRepairPolicy())) {
						propertiesValueNotChanged = false;
					}
					// Java binds && tighter than ||: either (unchanged and 296), or (no 259 but
					// 241). Then the notification must also differ.
					if ((propertiesValueNotChanged
							&& adapter.supports(296)
							|| (!adapter.supports(259)
									&& adapter.supports(241)))
							&& !getConsistencyCheckInconsistencyNotification().equalsIgnoreCase(
									ctlrHelper.getConsistencyCheckInconsistencyNotification())) {
						propertiesValueNotChanged = false;
					}
					if ((propertiesValueNotChanged
							&& adapter.supports(50))
							&& (!this.getWaitForCacheRoomStr()
									.equalsIgnoreCase(ctlrHelper.getWaitForCacheRoomStr())
									|| !this.getNoBatteryWriteCacheStr()
											.equalsIgnoreCase(ctlrHelper.getNoBatteryWriteCacheStr())
									|| this.getWriteCacheBypassThreshold() != ctlrHelper
											.getWriteCacheBypassThreshold()
									|| this.getReadCacheRatio() != ctlrHelper.getReadCachePercentage())) {
						// Without 208, a cache change also shows the cache warning.
						if (!adapter.supports(208)) {
							this.renderCacheWarningMessage(ctlrHelper);
						}
						propertiesValueNotChanged = false;
					}
				}
				// OK stays disabled only when every tracked flag reports no change.
				if (propertiesValueNotChanged && writeCachePolicyNotChanged && sanitizePropertiesValueNotChanged
						&& !isOOBPropertiesChanged() && !expanderMinimumScanDurationChanged
						&& !maximumReadRequestSizeChanged && !persistentEventLogPolicyChanged && !uefiHealthModeChanged
						&& !spinDownSparesValueChanged && !powerModeChanged && !survivalModeChanged) {
					setDisableOKButton(true);
				} else
					setDisableOKButton(false);
			}
			// This runs after the OK decision, so the statistics text replaces any help text set
			// above. Enabling shows the statistics tooltip, in its OFA variant when OFA is
			// supported. Disabling sets the alert and shows the General help.
			if (!getStatsStr().equals(ctlrHelper.getStatsStr())) {
				if (getStatsStr().equalsIgnoreCase("Enabled")) {
					if (isOFASupported()) {
						setHelpText(MaxviewUtil.getMsgNls().getString("advancedStatisticInformationTooltipWithOFA"));
					} else {
						setHelpText(MaxviewUtil.getMsgNls().getString("advancedStatisticInformationTooltip"));
					}
					setErrorMessage(true);
					setAlertInHelpText(false);
				} else {
					setAlertInHelpText(true);
					setErrorMessage(false);
					setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
				}
			}
		}
	}
}
