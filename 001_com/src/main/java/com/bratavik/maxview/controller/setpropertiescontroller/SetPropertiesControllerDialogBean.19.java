package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.primefaces.model.TreeNode;

/**
 * Dialog state for the controller properties dialog. Each setter stores its argument exactly as
 * given: a null, negative or true value is only traced, never rejected or replaced. Code reading
 * these fields must handle null and negative values itself.
 */
public class SetPropertiesControllerDialogBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private TreeNode node;
	private volatile String verifyWriteStr;
	private volatile String waitForCacheRoomStr;
	private ZonedDateTime stayAwakePeriodStart;
	private ZonedDateTime stayAwakePeriodStop;
	private List<String> weekDaysSelected = new ArrayList<String>();
	private volatile String writeCachePolicyForConfiguredDrives;
	private volatile String writeCachePolicyForHBADrives;
	private volatile String writeCachePolicyForUnconfiguredDrives;
	private List<String> writeCachePolicyForConfiguredDrivesOptions = new ArrayList<String>();
	private volatile String taskPriority;
	private volatile String  statsStr;
	private volatile String  validationMessage ;
	private int selectedIndex;
	private boolean smartHBASupported;
	private int  writeCacheBypassThresholdMinValue;
	private int writeCacheBypassThresholdMaxValue;
	private  volatile String spareActivationModeStr ;
	private  volatile String survivalMode;
	private int writeCacheRatio;
	private int writeCacheBypassThreshold;
	private boolean smartArrayController;
	private volatile String selectedMode;
	private volatile String tabName = "";
	private List<String> sanitizeLockOption = new ArrayList<String>() ;
	private volatile String sanitizeLockValue;
	/**
	 * Created once and never reassigned; the setter changes only its value, so any holder of this
	 * instance sees the updates.
	 */
	private AtomicInteger totalDriveCountInAdapter = new AtomicInteger();
	private volatile String spareActivationModeToolTip;
	private boolean sanitizeSupport;
	private volatile String selectedProtocol ;
	private boolean renderUBMOptionForAllConnectors;
	private boolean renderSGPIOOptionForAllConnectors;
	private boolean renderUBMPCIeOptionForAllConnectors;
	private boolean renderVPPOptionForAllConnectors;

	public void setRenderSGPIOOptionForAllConnectors(boolean renderSGPIOOptionForAllConnectors) {
			if ( renderSGPIOOptionForAllConnectors ) {
				LOGGER.trace("renderPowerModeSingleOptionInfoIcon is true");
			}

		this.renderSGPIOOptionForAllConnectors = renderSGPIOOptionForAllConnectors;
	}


	public void setRenderUBMOptionForAllConnectors(boolean renderUBMOptionForAllConnectors) {
		if ( renderUBMOptionForAllConnectors ) {
			LOGGER.trace("renderUBMOptionForAllConnectors is true");
		}
		this.renderUBMOptionForAllConnectors = renderUBMOptionForAllConnectors;
	}
	

	public void setRenderUBMPCIeOptionForAllConnectors(boolean renderUBMPCIeOptionForAllConnectors) {
		if ( renderUBMPCIeOptionForAllConnectors ) {
			LOGGER.trace("renderUBMPCIeOptionForAllConnectors is true");
		}

		this.renderUBMPCIeOptionForAllConnectors = renderUBMPCIeOptionForAllConnectors;
	}
	

	public void setRenderVPPOptionForAllConnectors(boolean renderVPPOptionForAllConnectors) {
		if ( renderVPPOptionForAllConnectors ) {
			LOGGER.trace("renderVPPOptionForAllConnectors is true");
		}

		this.renderVPPOptionForAllConnectors = renderVPPOptionForAllConnectors;
	}


	/**
	 * The caller's list replaces the initial empty list by reference, so a null argument leaves
	 * this field null rather than empty.
	 */
	public void setSanitizeLockOption(List<String> sanitizeLockOption) {
		if (sanitizeLockOption == null) {
			LOGGER.trace("sanitizeLockOption is null");
		}
		this.sanitizeLockOption = sanitizeLockOption;
	}

	public void setSanitizeLockValue(String sanitizeLockValue) {
		if (sanitizeLockValue == null) {
			LOGGER.trace("sanitizeLockValue is null");
		}
		this.sanitizeLockValue = sanitizeLockValue;
	}

	public void setSanitizeSupport(boolean sanitizeSupport) {
		if ( sanitizeSupport ) {
			LOGGER.trace("sanitizeSupport is true");
		}
		this.sanitizeSupport = sanitizeSupport;
	}

	public void setSelectedIndex(int selectedIndex) {
		if ( selectedIndex < 0  ) {
			LOGGER.trace("sanitizeSselectedIndex is in Negative");
		}
		this.selectedIndex = selectedIndex;
	}

	public void setSelectedMode(String selectedMode) {
		if ( selectedMode == null ) {
			LOGGER.trace("selectedMode is null");
		}

		this.selectedMode = selectedMode;
	}

	public void setSelectedProtocol(String selectedProtocol) {
		if ( selectedProtocol == null ) {
			LOGGER.trace("selectedProtocol is null");
		}
		this.selectedProtocol = selectedProtocol;
	}

	public void setSmartArrayController(boolean smartArrayController) {
		if ( smartArrayController ) {
			LOGGER.trace("smartArrayController is true");
		}
		this.smartArrayController = smartArrayController;
	}

	public void setSmartHBASupported(boolean smartHBASupported) {
		if ( smartHBASupported ) {
			LOGGER.trace("smartHBASupported is true");
		}
		this.smartHBASupported = smartHBASupported;
	}

	public void setSpareActivationModeStr(String spareActivationModeStr) {
		if ( spareActivationModeStr == null ) {
			LOGGER.trace("spareActivationModeStr is null");
		}
		this.spareActivationModeStr = spareActivationModeStr;
	}

	public void setSpareActivationModeToolTip(String spareActivationModeToolTip) {
		if ( spareActivationModeToolTip == null ) {
			LOGGER.trace("spareActivationModeToolTip is null");
		}
		this.spareActivationModeToolTip = spareActivationModeToolTip;
	}

	public void setStatsStr(String stats) {
		if (stats == null) {
			LOGGER.trace("stats is null");
		}
		this.statsStr = stats;
	}

	/**
	 * Two independent steps. First, the input is enabled or disabled from the current selection.
	 * Second, the OK button is enabled only when that selection differs from the controller's
	 * stored value.
	 */
	public void setStayAwakeEnablement() {
		// Case-insensitive match, and a null selection throws here. Choosing "Disabled" also
		// clears the help text.
		if(getEnableStayAwakePeriodStr().equalsIgnoreCase("Disabled")){
			setHelpText("");
			setDisableStayAwakeInput(true);
		} else {
			setDisableStayAwakeInput(false);
		}
		
		// Requires node to be set and to hold a MaxViewNode whose helper is a ControllerHelper;
		// otherwise this throws.
		ControllerHelper ctlrHelper = (ControllerHelper)((MaxViewNode)node.getData()).getHelper();
		// Case-sensitive, unlike the check above. A selection that differs from the stored value
		// only in letter case still enables OK.
		if(getEnableStayAwakePeriodStr().equals(ctlrHelper.getEnableStayAwakePeriodStr())) {
			setDisableOKButton(true);
		} else {
			setDisableOKButton(false);
		}
	}

	public void setStayAwakePeriodStart(ZonedDateTime stayAwakePeriodStart) {
		if (stayAwakePeriodStart == null) {
			LOGGER.trace("stayAwakePeriodStart is null");
		}
		this.stayAwakePeriodStart = stayAwakePeriodStart;
	}

	public void setStayAwakePeriodStop(ZonedDateTime stayAwakePeriodStop) {
		if (stayAwakePeriodStop == null) {
			LOGGER.trace("stayAwakePeriodStop is null");
		}

		this.stayAwakePeriodStop = stayAwakePeriodStop;
	}

	public void setSurvivalMode(String survivalMode) {
		if ( survivalMode == null) {
			LOGGER.trace("survivalMode is null");
		}
		this.survivalMode = survivalMode;
	}

	public void setTabName(String tabName) {
		if (tabName == null ) {
			LOGGER.trace("tabName is null");
		}
		this.tabName = tabName;
	}

	public void setTaskPriority(String taskPriority) {
		if (taskPriority == null) {
			LOGGER.trace("taskPriority is null");
		}
		this.taskPriority = taskPriority;
	}

	// time is given in minutes since midnight
	private void setTime(Calendar calendar, int time) {
		// Writing through the one-element array changes the Calendar the caller passed in, in
		// place.
		Calendar[] calendars = { calendar };

		// For example, 545 gives hours 9 and minutes 5. Seconds and milliseconds are left as they
		// were. Values of 1440 or more give hours above 23, which a lenient Calendar rolls into
		// the next day. A negative time gives negative minutes, because % keeps the sign of the
		// dividend.
		int hours = time/60;
		int minutes = time % 60;
		calendars[0].set(Calendar.HOUR_OF_DAY, hours);
		calendars[0].set(Calendar.MINUTE, minutes);
	}

	public void setTotalDriveCountInAdapter(int totalDriveCountInAdapter) {
		if ( totalDriveCountInAdapter < 0 ) {
			LOGGER.trace("totalDriveCountInAdapter is in Negative");
		}

		// Updates the shared AtomicInteger rather than replacing it.
		this.totalDriveCountInAdapter.set(totalDriveCountInAdapter);
	}

	public void setValidationMessage(String validationMessage) {
		if ( validationMessage == null ) {
			LOGGER.trace("validationMessage is null");
		}
		this.validationMessage = validationMessage;
	}

	public void setVerifyWriteStr(String verifyWriteStr) {
		if ( verifyWriteStr == null ) {
			LOGGER.trace("verifyWriteStr is null");
		}
		this.verifyWriteStr = verifyWriteStr;
	}

	public void setWaitForCacheRoomStr(String waitForCacheRoomStr) {
		if ( waitForCacheRoomStr == null ) {
			LOGGER.trace("waitForCacheRoomStr is null");
		}
		this.waitForCacheRoomStr = waitForCacheRoomStr;
	}

	/**
	 * Chooses the help text for the global physical device write cache policy. "Enable All" warns
	 * of data loss on power outage, "Disable All" warns of a performance impact, and both set the
	 * alert flags. Any other value restores the default help text and clears the flags. Matching
	 * ignores case; a null policy throws.
	 */
	public void setWarningTextForWriteCache(){
		if(getGlobalPhysicalDevicesWriteCachePolicyStr().equalsIgnoreCase("Enable All")) {
			setErrorMessage(true);
			setHelpText(MaxviewUtil.getMsgNls().getString("dataLossOnPowerOutage"));
			setAlertInHelpText(true);

		} else if(getGlobalPhysicalDevicesWriteCachePolicyStr().equalsIgnoreCase("Disable All")){
			setErrorMessage(true);
			setHelpText(MaxviewUtil.getMsgNls().getString("performanceImpact"));
			setAlertInHelpText(true);
		} else {
			setErrorMessage(false);
			setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
			setAlertInHelpText(false);
		}
	}

	/**
	 * Stored by reference like the sanitize lock options, so a null argument replaces the initial
	 * empty list with null.
	 */
	public void setWeekDaysSelected(List<String> weekDaysSelected) {
		if ( weekDaysSelected == null ) {
			LOGGER.trace("weekDaysSelected is null");
		}
		this.weekDaysSelected = weekDaysSelected;
	}

	public void setWriteCacheBypassThreshold(int writeCacheBypassThreshold) {
		if (writeCacheBypassThreshold  < 0) {
			LOGGER.trace("writeCacheBypassThreshold is in Neagtive");
		}
		this.writeCacheBypassThreshold = writeCacheBypassThreshold;
	}

	public void setWriteCacheBypassThresholdMaxValue(int writeCacheBypassThresholdMaxValue) {
		if (writeCacheBypassThresholdMaxValue  < 0) {
			LOGGER.trace("writeCacheBypassThresholdMaxValue is in Neagtive");
		}
		this.writeCacheBypassThresholdMaxValue = writeCacheBypassThresholdMaxValue;
	}

	public void setWriteCacheBypassThresholdMinValue(int writeCacheBypassThresholdMinValue) {
		if (writeCacheBypassThresholdMinValue  < 0) {
			LOGGER.trace("writeCacheBypassThresholdMinValue is in Neagtive");
		}
		this.writeCacheBypassThresholdMinValue = writeCacheBypassThresholdMinValue;
	}

	public void setWriteCachePolicyForConfiguredDrives(String writeCachePolicyForConfiguredDrives) {
		if (writeCachePolicyForConfiguredDrives == null) {
			LOGGER.trace("writeCachePolicyForConfiguredDrives is null");
		}
		this.writeCachePolicyForConfiguredDrives = writeCachePolicyForConfiguredDrives;
	}

	public void setWriteCachePolicyForConfiguredDrivesOptions(List<String> writeCachePolicyForConfiguredDrivesOptions) {
		if (writeCachePolicyForConfiguredDrivesOptions == null) {
			LOGGER.trace("writeCachePolicyForConfiguredDrivesOptions is null");
		}
		this.writeCachePolicyForConfiguredDrivesOptions = writeCachePolicyForConfiguredDrivesOptions;
	}

	public void setWriteCachePolicyForHBADrives(String writeCachePolicyForHBADrives) {
		if (writeCachePolicyForHBADrives == null) {
			LOGGER.trace("writeCachePolicyForHBADrives is null");
		}
		this.writeCachePolicyForHBADrives = writeCachePolicyForHBADrives;
	}

	public void setWriteCachePolicyForUnconfiguredDrives(String writeCachePolicyForUnconfiguredDrives) {
		if (writeCachePolicyForUnconfiguredDrives == null) {
			LOGGER.trace("writeCachePolicyForUnconfiguredDrives is null");
		}
		this.writeCachePolicyForUnconfiguredDrives = writeCachePolicyForUnconfiguredDrives;
	}

	public void setWriteCacheRatio(int writeCacheRatio) {
		if (writeCacheRatio  < 0) {
			LOGGER.trace("writeCacheRatio is in Negative");
		}

		this.writeCacheRatio = writeCacheRatio;
	}

}
