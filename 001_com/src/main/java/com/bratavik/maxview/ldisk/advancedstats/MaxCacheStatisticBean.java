/*
 * Shows a dialog of maxCache read and write statistics for a logical drive selected in the
 * enterprise tree. An operations-panel link calls currentOpt, which records the link id and runs
 * init. init points the shared dialog bean at the statistics page, captures the selected node,
 * sets the device type and icon, and asks the server communicator to refresh the node's system
 * configuration. The page then reads getMaxCacheStatisticPropList, which rebuilds the list from
 * the tree's current selection on each call rather than from the stored node.
 */
package com.bratavik.maxview.ldisk.advancedstats;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

/**
 * The Class MaxCacheStatisticBean.
 */
public class MaxCacheStatisticBean {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private volatile String deviceIcon;
	private volatile String optId;
	private TreeNode node;
	private volatile String helpText;
	private volatile String deviceType;
	private volatile String generalTab;
	private Property prop;

	/**
	 * @return the logger
	 */

	public static MaxViewLogger getLogger() {
		// Returns the same kind of logger as LOGGER, fetched again on each call.
		return JCRMLogger.getMaxViewLogger();
	}

	private List<Property> maxCacheStatisticPropList = new ArrayList<Property>();

	/**
	 * Assigns device type and icon name from selected node
	 * 
	 * @param optId
	 */
	private void assignDeviceLogo(final String optId) {
		// Only the null check uses optId; the type and icon are taken from the node alone.
		if ((this.node == null) || (optId == null)) {
			return;
		}
		this.setDeviceType(((MaxViewNode) this.node.getData()).getDisplayName());
		// For any other node type, deviceIcon keeps the value it already had.
		if (this.node.getType().equalsIgnoreCase("vdisks")) {
			this.deviceIcon = "../resource/images/maxcache.png";
		}
	}

	/**
	 * This function is called when the user press any link on the operations panel
	 */
	public void currentOpt(final ActionEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
			return;
		}
		if (event.getSource() == null) {
			if (getLogger() != null)
				getLogger().info("Event source is null");
			return;
		}
		maxCacheStatisticPropList = new ArrayList<Property>();
		// Assumes the event source is a CommandLink; any other component throws ClassCastException
		// here, outside init's catch.
		final String id = ((CommandLink) event.getSource()).getId();
		String operationIDModified = id;
		if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
			// Example: an id of "Simplified-stats" becomes "stats"; ids without the prefix are
			// stored unchanged.
			operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
			this.optId = operationIDModified;
		} else {
			this.optId = id;
		}
		this.init();
	}

	/**
	 * @return the deviceIcon
	 */
	public String getDeviceIcon() {
		return deviceIcon;
	}

	/**
	 * @return the deviceType
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * @return the generalTab
	 */
	public String getGeneralTab() {
		return generalTab;
	}

	/**
	 * @return the helpText
	 */
	public String getHelpText() {
		return helpText;
	}

	/**
	 * @return the maxCacheStatisticPropList
	 */
	public List<Property> getMaxCacheStatisticPropList() {
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		// Uses the tree's live selection, not the node captured in init, so the list follows a
		// selection change made while the dialog is open.
		TreeNode node = treeBean.getSelectedNode();

		final Object raidObject = ((MaxViewNode) node.getData()).getRaidObject();

		// A fresh list on each call replaces anything set through setMaxCacheStatisticPropList.
		maxCacheStatisticPropList = new ArrayList<Property>();

		if (raidObject instanceof CcodeLogicalDrive) {
			CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
			// Statistics appear only when the drive type is "Cache" in any case; for other drives
			// or non-CcodeLogicalDrive objects the list is empty.
			if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
				// Read Cache
				// Hits
				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("maxCacheReadCacheHits"));
				prop.setValue(ccodeLogicalDrive.getMaxCacheReadCacheHits());
				prop.setToolTip("");
				if (maxCacheStatisticPropList.add(prop)) {
					LOGGER.trace("Added the element");
				}
				// Misses
				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("maxCacheReadCacheMissesTotal"));
				prop.setValue(ccodeLogicalDrive.getMaxCacheReadCacheMissesTotal());
				prop.setToolTip("");
				if (maxCacheStatisticPropList.add(prop)) {
					LOGGER.trace("Added the element");
				}
				// Hit Rate
				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("maxCacheReadCacheHitRate"));
				// Example: a hit rate of 12.5 formats as "12.500000 %"; the decimal separator
				// follows the default locale.
				prop.setValue(String.format("%.6f", ccodeLogicalDrive.getMaxCacheReadCacheHitRate()) + " %");
				prop.setToolTip("");
				if (maxCacheStatisticPropList.add(prop)) {
					LOGGER.trace("Added the element");
				}
				// Write Cache
				// Hits
				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("maxCacheWriteCacheHits"));
				prop.setValue(ccodeLogicalDrive.getMaxCacheWriteCacheHits());
				prop.setToolTip("");
				if (maxCacheStatisticPropList.add(prop)) {
					LOGGER.trace("Added the element");
				}
				// Misses
				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("maxCacheWriteCacheMissesTotal"));
				prop.setValue(ccodeLogicalDrive.getMaxCacheWriteCacheMissesTotal());
				prop.setToolTip("");
				if (maxCacheStatisticPropList.add(prop)) {
					LOGGER.trace("Added the element");
				}
				// Hit Rate
				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("maxCacheWriteCacheHitRate"));
				prop.setValue(String.format("%.6f", ccodeLogicalDrive.getMaxCacheWriteCacheHitRate()) + " %");
				prop.setToolTip("");
				if (maxCacheStatisticPropList.add(prop)) {
					LOGGER.trace("Added the element");
				}
			}
		}
		return maxCacheStatisticPropList;
	}

	/**
	 * @return the optId
	 */
	public String getOptId() {
		return optId;
	}

	/**
	 * initializes the maxCache statistics dialog.
	 */
	private void init() {
		try {
			final DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
			String resource = "com/bratavik/maxview/ldisk/advancedstats/MaxCacheStatistic.xhtml";

			dialogBean.setSource(resource);
			// The dialog is sized at 650 wide and 450 high.
			dialogBean.setHeight("450");
			dialogBean.setWidth("650");
			dialogBean.setClosable(true);

			final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			this.node = treeBean.getSelectedNode();
			this.assignDeviceLogo(this.optId);
			this.setHelpText("");

			final ServerCommunicator communicator = ServerCommunicator.getInstance();

			// Background refresh is switched off before the explicit configuration refresh of this
			// system below.
			communicator.setRefresh(false);
			RaidSystem system;
			// A node whose data is not a RaidObject fails this cast and falls into the catch,
			// which logs the error; the dialog settings made above stay in place.
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) this.node.getData()).getRaidObject();
			system = raidObject.getSystem();
			if (system != null) {
				if (!communicator.systemRefreshConfiguration(MaxviewUtil.getManagedSystem(system))) {
					LOGGER.trace("return value is false");
				}
			} else {
				LOGGER.error("raidObject.getSystem() returns null value");
			}

		} catch (SecurityException | UnsupportedOperationException | IllegalArgumentException | MissingResourceException |  ClassCastException e) {
			// The listed exceptions are only logged, so the dialog can still open with whatever
			// state was set before the failure.
			LOGGER.error(e);
		}
	}

	/**
	 * @param deviceIcon the deviceIcon to set
	 */
	public void setDeviceIcon(String deviceIcon) {
		if (deviceIcon == null) {
			LOGGER.trace("deviceIcon is null");
		}
		this.deviceIcon = deviceIcon;
	}

	/**
	 * @param deviceType the deviceType to set
	 */
	public void setDeviceType(String deviceType) {
		if (deviceType == null) {
			LOGGER.trace("deviceType is null");
		}
		this.deviceType = deviceType;
	}

	/**
	 * @param generalTab the generalTab to set
	 */
	public void setGeneralTab(String generalTab) {
		if (generalTab == null) {
			LOGGER.trace("generalTab is null");
		}
		this.generalTab = generalTab;
	}

	/**
	 * @param helpText the helpText to set
	 */
	public void setHelpText(String helpText) {
		if (helpText == null) {
			LOGGER.trace("helpText is null");
		}
		this.helpText = helpText;
	}

	/**
	 * @param maxCacheStatisticPropList the maxCacheStatisticPropList to set
	 */
	public void setMaxCacheStatisticPropList(List<Property> maxCacheStatisticPropList) {
		// A null list is stored as given, but the next call to the getter replaces it anyway.
		if (maxCacheStatisticPropList == null) {
			LOGGER.trace("maxCacheStatisticPropList is null");
		}
		this.maxCacheStatisticPropList = maxCacheStatisticPropList;
	}

	/**
	 * @param optId the optId to set
	 */
	public void setOptId(String optId) {
		if (optId == null) {
			LOGGER.trace("optId is null");
		}
		this.optId = optId;
	}
}
