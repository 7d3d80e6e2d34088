package com.bratavik.maxview.maxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.MissingResourceException;

/**
 * Keeps enabled state and the disabled-reason text for the maxCache ribbon actions.
 */
public class MaxCacheRibbonBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Both links start disabled until a reason check runs.
	 */
	private boolean disableSetMaxCacheLink = true;
	private boolean disableLocateMaxCacheLink = true;

	/**
	 * Volatile so a reason written on one thread is seen by readers on another; empty means no
	 * reason.
	 */
	private volatile String setPropertiesMaxCacheDisabledReason = "";
	private volatile String createMaxCacheDisabledReason = "";
	private volatile String disableMaxCacheDisabledReason = "";
	private volatile String locateMaxCacheDisabledReason = "";
	private volatile String deleteMaxCacheDisabledReason = "";
	private volatile String forceOnlineMaxCacheDisabledReason = "";

	/**
	 * @param disableLocateMC
	 *            the disableLocateMC to set
	 */
	public void setDisableLocateMaxCacheLink(boolean disableLocateMC) {
		if (disableLocateMC == true)
			LOGGER.trace("disableLocateMC value is false");
		this.disableLocateMaxCacheLink = disableLocateMC;
	}

	public void setDisableMaxCacheDisabledReason(String disableMaxCacheDisabledReason) {
		if (disableMaxCacheDisabledReason == null)
			LOGGER.trace("disableMaxCacheDisabledReason is null");
		this.disableMaxCacheDisabledReason = disableMaxCacheDisabledReason;
	}

	public void setDisableSetMaxCacheLink(boolean disableMaxCacheLink) {
		if (disableMaxCacheLink == true)
			LOGGER.trace("disableMaxCacheLink value is false");
		this.disableSetMaxCacheLink = disableMaxCacheLink;
	}

	public void setForceOnlineMaxCacheDisabledReason(String forceOnlineMaxCacheDisabledReason) {
		if (forceOnlineMaxCacheDisabledReason == null)
			LOGGER.trace("forceOnlineMaxCacheDisabledReason is null");
		this.forceOnlineMaxCacheDisabledReason = forceOnlineMaxCacheDisabledReason;
	}

	public void setLocateMaxCacheDisabledReason(String locateMaxCacheDisabledReason) {
		if (locateMaxCacheDisabledReason == null)
			LOGGER.trace("locateMaxCacheDisabledReason is null");
		this.locateMaxCacheDisabledReason = locateMaxCacheDisabledReason;
	}

	private void setPropertiesRibbonIconDisabledReason(Object raidObject) {

		if (raidObject == null)
			LOGGER.trace("raidObject is null");
		final Object[] raidObjects = { raidObject };

		// Cleared first so the finally check below sees only a reason set by this call; a reason
		// left from an earlier object would keep the link disabled.
		setPropertiesMaxCacheDisabledReason = "";
		try {
			// A null object matches neither type, so no reason is set and a disabled link is
			// enabled again.
			if (raidObjects[0] instanceof CcodeLogicalDrive) {
				final CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObjects[0];
				final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
				// With no support for 203, no reason is set, so the finally block leaves the
				// set-properties link enabled.
				if (!ccodeAdapter.supports(203)) {
				} else if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
					setDisableSetMaxCacheLink(true);
					if (ccodeAdapter.isDirtyCacheFlushFailures()) {
						setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
								.getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
					} else {
						setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
								.getString("ribbonIconAbnormalLogicalDisabledReason");
					}
				} else if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
					// A state other than Good is reported before Data Locked, so only one reason
					// is shown; a Good, unlocked cache drive sets none.
					if (!ccodeLogicalDrive.getMaxCacheState().equalsIgnoreCase("Good")) {
						setDisableSetMaxCacheLink(true);
						setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
								.getString("maxCacheRibbonIconCommonDisabledReason5");
					} else if (ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("Data Locked")) {
						setDisableSetMaxCacheLink(true);
						setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
								.getString("maxCacheRibbonIconCommonDisabledReason18");
					}
				} else {
					setDisableSetMaxCacheLink(true);
					setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
							.getString("maxCacheRibbonIconCommonDisabledReason0");
				}
			} else if (raidObjects[0] instanceof CcodeArray) {
				final CcodeArray ccodeArray = (CcodeArray) raidObjects[0];
				final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();
				if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
					setDisableSetMaxCacheLink(true);
					if (ccodeAdapter.isDirtyCacheFlushFailures()) {
						setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
								.getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
					} else {
						setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
								.getString("ribbonIconAbnormalLogicalDisabledReason");
					}
				} else if (ccodeAdapter.isControllerSEDEncryption()
						&& !ccodeArray.getStatus().equalsIgnoreCase("Has Logical Drive with Foreign SED")) {
					setDisableSetMaxCacheLink(true);
					setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
							.getString("maxCacheArraySEDMaxCacheSetPropertiesNotForeignDisabledReason");
				}
			}
		} catch (final MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for maxCache's set properties ribbon icon: ", e);
		} finally {
			// a disabled link without a reason to show is enabled again
			if (disableSetMaxCacheLink && setPropertiesMaxCacheDisabledReason.isEmpty()) {
				setDisableSetMaxCacheLink(false);
				LOGGER.debug("Message for developers: Add set properties maxCache ribbon icon disabled reason");
			}
		}
	}

	/**
	 * @param setPropertiesMaxCacheDisabledReason
	 *            the setPropertiesMaxCacheDisabledReason to set
	 */
	public void setSetPropertiesMaxCacheDisabledReason(String setPropertiesMaxCacheDisabledReason) {
		if (setPropertiesMaxCacheDisabledReason == null)
			LOGGER.trace("setPropertiesMaxCacheDisabledReason is null");
		this.setPropertiesMaxCacheDisabledReason = setPropertiesMaxCacheDisabledReason;
	}

	/**
	 * An adapter gets only the create reason; any other object, including null, disables every
	 * action with the same message.
	 */
	private void waitingOnControllerPasswordReason(RaidObject raidObject) {
		if (raidObject == null)
			LOGGER.trace("raidObject is null");
		final RaidObject[] raidObjects = { raidObject };
		try {
			if (raidObjects[0] instanceof CcodeAdapter) {
				setDisableCreateMaxCacheLink(true);
				createMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
			} else {
				setDisableCreateMaxCacheLink(true);
				setDisableSetMaxCacheLink(true);
				setDisableLocateMaxCacheLink(true);
				setDisableDeleteMaxCacheLink(true);
				setDisableForceOnLineMaxCacheLink(true);
				setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				createMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				disableMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				forceOnlineMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
			}
		} catch (final MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for maxCache ribbon icon when user is non admin: ",
					e);
		}
	}

}
