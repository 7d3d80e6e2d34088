package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Builds the controller's power-setting and backup-unit property lists from the adapter. Each list
 * keeps entries in the order they are appended.
 */
public final class ControllerHelper extends BasicHelper implements IHelper {

	/**
	 * Alert codes passed to getDeviceAlertDetails for the backup power status entry.
	 */
	public static final List<Integer> backupPowerStatusAlertCode = Collections
			.unmodifiableList(Arrays.asList(1004, 1005, 1082));
	/**
	 * Alert codes passed to getDeviceAlertDetails for the supercap current temperature entry.
	 */
	public static final List<Integer> greenBackupCurrentTemperatureAlertCode = Collections
			.unmodifiableList(Arrays.asList(1060));
	/**
	 * Alert codes passed to getDeviceAlertDetails for the current power mode entry.
	 */
	public static final List<Integer> currentPowerModeAlertCode = Collections
			.unmodifiableList(Arrays.asList(1062, 1063, 1064, 1065, 1028, 1029, 1066, 1067, 1068, 1041));

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private CcodeAdapter adapter = null;
	private List<Property> powerSettings = new ArrayList<Property>();
	private List<Property> superCapa = new ArrayList<Property>();
	private Property prop;
	private volatile String powerMode;
	private volatile String powerModeOperational;
	private volatile String survivalMode;
	private String spindownSpares;
	/**
	 * Static, so one call at a time runs across every ControllerHelper instance, not just this
	 * one.
	 */
	private static final Object LOCK = new Object();

	/**
	 * Requires adapter to be set first, because nothing here checks it for null. The method only
	 * appends to powerSettings and superCapa and never clears them, so a second call adds every
	 * entry again.
	 */
	private void initControllerPowerProps() {
		synchronized (LOCK) {
			PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
			// Every entry is fetched fresh from the factory before it is filled in. The lists hold
			// references, so refilling the same prop would overwrite an entry already added.
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("currentPowerMode"));
			// 233: power mode capability
			if (adapter.supports(233)) {
				// Maps 1, 2 and 3 to mode names and any other code to "Unknown". powerMode is only
				// assigned when capability 233 is present.
				switch (adapter.getPowerMode()) {
				case 1:
					powerMode = "Minimum Power";
					break;
				case 2:
					powerMode = "Balanced";
					break;
				case 3:
					powerMode = "Maximum Performance";
					break;
				default:
					powerMode = "Unknown";
				}
				prop.setValue(powerMode);
			} else {
				prop.setValue("Not Supported");
			}
			// The Minimum Power line is added to the tooltip only when the adapter reports
			// low-power-mode support.
			if (!adapter.isLowPowerModeSupport()) {
				prop.setToolTip(
						MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsPowerModeOperationalToolTip")
								+ "\n" + MaxviewUtil.getMsgNls()
										.getString("controllerPropertiesSettingsPowerModeMaximumPerformanceToolTip"));
			} else {
				prop.setToolTip(
						MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsPowerModeOperationalToolTip")
								+ "\n"
								+ MaxviewUtil.getMsgNls()
										.getString("controllerPropertiesSettingsPowerModeMinimumPowerToolTip")
								+ "\n" + MaxviewUtil.getMsgNls()
										.getString("controllerPropertiesSettingsPowerModeMaximumPerformanceToolTip"));
			}
			// With capability 233 the entry is wrapped with alert details for
			// currentPowerModeAlertCode. Otherwise the plain "Not Supported" entry is added.
			if (adapter.supports(233)) {
				// ArrayList.add always returns true, so the trace runs whenever a logger is
				// present.
				if (powerSettings
						.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop, currentPowerModeAlertCode))) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			} else {
				if (powerSettings.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("pendingPowerMode"));
			if (adapter.supports(233)) {
				// Uses the same 1/2/3 mapping as the current mode, read from
				// getPowerModeOperational.
				switch (adapter.getPowerModeOperational()) {
				case 1:
					powerModeOperational = "Minimum Power";
					break;
				case 2:
					powerModeOperational = "Balanced";
					break;
				case 3:
					powerModeOperational = "Maximum Performance";
					break;
				default:
					powerModeOperational = "Unknown";
				}
				// A pending mode equal to the current one is shown as not applicable
				if (this.getPowerMode().equalsIgnoreCase(powerModeOperational)) {
					prop.setValue("Not Applicable");
				} else {
					prop.setValue(powerModeOperational);
				}
			} else {
				// Without capability 233 the pending mode is always "Not Applicable", never "Not
				// Supported".
				prop.setValue("Not Applicable");
			}
			if (!adapter.isLowPowerModeSupport()) {
				prop.setToolTip(
						MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsPowerModeOperationalToolTip")
								+ "\n" + MaxviewUtil.getMsgNls()
										.getString("controllerPropertiesSettingsPowerModeMaximumPerformanceToolTip"));
			} else {
				prop.setToolTip(
						MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsPowerModeOperationalToolTip")
								+ "\n"
								+ MaxviewUtil.getMsgNls()
										.getString("controllerPropertiesSettingsPowerModeMinimumPowerToolTip")
								+ "\n" + MaxviewUtil.getMsgNls()
										.getString("controllerPropertiesSettingsPowerModeMaximumPerformanceToolTip"));
			}
			if (powerSettings.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("survivalMode"));
			// 236: survival mode capability
			if (adapter.supports(236)) {
				// 1 means enabled and 0 means disabled. Any other value, including negatives,
				// shows as "Unknown".
				if (adapter.getSurvivalMode() == 1) {
					survivalMode = "Enabled";
				} else if (adapter.getSurvivalMode() == 0) {
					survivalMode = "Disabled";
				} else {
					survivalMode = "Unknown";
				}
				prop.setValue(survivalMode);
			} else {
				prop.setValue("Not Supported");
			}

			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsSurvivalToolTip").toString());
			if (powerSettings.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			// 288: spindown spares capability
			if (adapter.supports(288)) {

				// spindownSpares is recorded whenever capability 288 is present, even when the
				// entry itself is not shown.
				if (adapter.isSpindownSpares()) {
					setSpindownSpares("Enabled");
				} else {
					setSpindownSpares("Disabled");
				}
				// The spindown spares entry is left out of powerSettings when the functional mode
				// is 2.
				if (adapter.getFuncMode() != 2) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("spindownSparesPolicy"));
					prop.setValue(spindownSpares);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("spindownSparesPolicyToolTip").toString());

					if (powerSettings.add(prop)) {
						// Logs through the static LOGGER without the null check used elsewhere.
						LOGGER.trace("Added the element");
					}
				}
			}
			// 208: green backup capability
			if (adapter.supports(208)) {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupPowerStatus"));
				// Status matching ignores case. A "Hot Removed" status is shown as disconnected
				// with that reason appended.
				if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
					prop.setValue("Disconnected");

				} else if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Hot Removed")) {
					prop.setValue("Disconnected(Hot Removed)");

				} else if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
					prop.setValue("Battery Not Connected");

				} else {
					// For any other power status, the battery status string is shown instead.
					prop.setValue(adapter.getGreenBackupBatteryStatus());
				}

				prop.setToolTip(
						MaxviewUtil.getMsgNls().getString("controllerPropBackUpUnitStatusToolTip").toString());
				// Only the power status entry carries alert details. The rest of the backup
				// entries are added as plain properties.
				if (superCapa.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop, backupPowerStatusAlertCode))) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}

				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupBatteryPackCount"));
				// The pack count is shown as a bare integer, for example 2 becomes "2".
				prop.setValue(Integer.toString(adapter.getGreenBackupBatteryPackCount()));
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropBackUpUnitBatteryPackCountTimeToolTip")
						.toString());
				if (superCapa.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}

				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupHardwareError"));
				prop.setValue(adapter.getGreenBackupHardWareError());
				prop.setToolTip(
						MaxviewUtil.getMsgNls().getString("controllerPropBackUpUnitHardwareErrorToolTip").toString());
				if (superCapa.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
				// 281: supercap detail capability
				if (adapter.supports(281)) {

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupPowerType"));
					prop.setValue(adapter.getGreenBackupPowerType());
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("greenBackupPowerTypeTooltip"));
					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("currentTemperature"));
					// Every supercap reading below shows "Not Applicable" when the status is
					// "Disconnected". A "Hot Removed" unit still shows its numbers.
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						prop.setValue(
								Integer.toString(adapter.getGreenBackupSupercapCurrentTemperature()) + "\u2103");
					}
					prop.setToolTip(
							MaxviewUtil.getMsgNls().getString("greenBackupSupercapCurrentTemperatureTooltip"));
					// The current temperature is the only supercap reading wrapped with alert
					// details.
					if (superCapa.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop,
							greenBackupCurrentTemperatureAlertCode))) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("maximumTemperature"));
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						prop.setValue(
								Integer.toString(adapter.getGreenBackupSupercapMaxTemperature()) + "\u2103");
					}
					prop.setToolTip(
							MaxviewUtil.getMsgNls().getString("greenBackupSupercapMaximumTemperatureTooltip"));

					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("thresholdTemperature"));
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						prop.setValue(Integer.toString(adapter.getGreenBackupSupercapThresholdTemperature())
								+ "\u2103");
					}
					prop.setToolTip(
							MaxviewUtil.getMsgNls().getString("greenBackupSupercapThresholdTemperatureTooltip"));

					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupSupercapVoltage"));
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						// The value is joined to the localized millivolt unit with a space, for
						// example 5000 becomes "5000 " followed by that unit.
						prop.setValue(Integer.toString(adapter.getGreenBackupSupercapVoltage()) + " "
								+ MaxviewUtil.getMsgNls().getString("milliVolts"));
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("greenBackupSupercapVoltageTooltip"));

					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupSupercapMaxVoltage"));
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						prop.setValue(Integer.toString(adapter.getGreenBackupSupercapMaxVoltage()) + " "
								+ MaxviewUtil.getMsgNls().getString("milliVolts"));
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("greenBackupSupercapMaxVoltageTooltip"));
					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupSupercapActiveCurrent"));
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						// Formatted the same way, using the localized milliamp unit.
						prop.setValue(Integer.toString(adapter.getGreenBackupSupercapActiveCurrent()) + " "
								+ MaxviewUtil.getMsgNls().getString("milliAmps"));
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("greenBackupSupercapActiveCurrentTooltip"));
					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupSupercapHealthStatus"));
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						// Shown with a space before the percent sign, so 90 becomes "90 %".
						// Relative charge below uses the same format.
						prop.setValue(
								Integer.toString((adapter.getGreenBackupSupercapHealthStatus())) + " " + "%");
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("greenBackupSupercapHealthStatusTooltip"));
					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupSupercapRelativeCharge"));
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						prop.setValue(Integer.toString((adapter.getGreenBackupSupercapRelativeCharge())) + " "
								+ "%");
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("greenBackupSupercapRelativeChargeTooltip"));
					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}
			} else if (adapter.supports(203)
					&& !adapter.supports(208)) {
				// Uses the greenBackupPowerStatus name but the general backup-unit tooltip. The
				// last branch uses cacheBackupStatus instead.
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupPowerStatus"));
				prop.setValue("Not Supported");
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropBackUpUnitToolTip").toString());
				if (superCapa.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			} else {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("cacheBackupStatus"));
				prop.setValue("Not Supported");
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropBackUpUnitToolTip").toString());
				if (superCapa.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}
		} // End of the synchronized block
	}

}
