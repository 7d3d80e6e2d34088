/*
 * Decides whether the home ribbon's Add System and Delete System links are enabled, and keeps a
 * localized reason for each link that is disabled. The constructor runs setDisableLinks, which
 * works out an effective access level from the local managed system and an agent property. For an
 * administrator outside local-IP mode, it then picks the delete state from the type of node
 * selected in the tree bean. It ends by calling logDisabledReasons, which emits one event for each
 * non-empty reason, and isAllLinkDisabled derives the combined state from the two link flags.
 */
package com.bratavik.maxview.home;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.MaxViewDisabledReasonLogEvent;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterModel;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.MissingResourceException;
import java.util.Properties;

import org.primefaces.model.TreeNode;

/**
 * The Class HomeRibbonBean.
 */
public class HomeRibbonBean {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private static final MaxViewLogger DISABLED_REASON_LOGGER = JCRMLogger.getMaxViewDisabledReasonLogger();
	private boolean disableDeleteRibbonLink;
	private boolean disableAddRibbonLink;
	/**
	 * Read once when the bean is built; setDisableLinks does not read the facade again, so a later
	 * mode change is seen only by a new bean.
	 */
	private boolean localIPMode = ServerFacade.getInstance().isLocalIPMode();
	private String addSystemDisabledReason = "";
	private String deleteSystemDisabledReason = "";
	private boolean allLinkDisabled;

	/**
	 * Instantiates a new home ribbon bean.
	 */
	public HomeRibbonBean() {
		// Link states and reasons are fixed at construction; callers must call setDisableLinks
		// again to follow a new tree selection.
		setDisableLinks();
	}

	/**
	 * Disable all links.
	 */
	public void disableAllLinks() {
		setDisableDeleteRibbonLink(true);
		setDisableAddRibbonLink(true);
	}

	/**
	 * @return the addSystemDisabledReason
	 */
	public String getAddSystemDisabledReason() {
		return addSystemDisabledReason;
	}

	/**
	 * Gets the delete system disabled reason.
	 *
	 * @return the delete system disabled reason
	 */
	public String getDeleteSystemDisabledReason() {
		return deleteSystemDisabledReason;
	}

	/**
	 * Checks if is all link disabled.
	 *
	 * @return true, if is all link disabled
	 */
	public boolean isAllLinkDisabled() {
		// Recomputed on every call from the two link flags, so whatever setAllLinkDisabled stored
		// is overwritten here.
		allLinkDisabled = false;
		if (isDisableDeleteRibbonLink() && isDisableAddRibbonLink()) {
			allLinkDisabled = true;
		}
		return allLinkDisabled;
	}

	/**
	 * @return whether auto discovery is enabled
	 */
	public boolean isAutoDiscovery() {
		return RedfishAdapterModel.getInstance().isRunDiscovery();
	}

	/**
	 * @return the disableAddRibbonLink
	 */
	public boolean isDisableAddRibbonLink() {
		return disableAddRibbonLink;
	}

	/**
	 * Checks if is disable delete ribbon link.
	 *
	 * @return true, if is disable delete ribbon link
	 */
	public boolean isDisableDeleteRibbonLink() {
		return disableDeleteRibbonLink;
	}

	/**
	 * logs the disabled reasons for the links displayed under each ribbon icon.
	 */
	public void logDisabledReasons() {
		// One event object is reused for both links; the ribbon name and reason are overwritten
		// before the second info call.
		MaxViewDisabledReasonLogEvent disabledReasonLogEvent = new MaxViewDisabledReasonLogEvent();
		disabledReasonLogEvent.setRibbonGroup("Home Ribbon");
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		// Needs a selected node with MaxViewNode data, because its display name goes on every
		// event.
		TreeNode selectedNode = treeBean.getSelectedNode();
		disabledReasonLogEvent.setSelectedNode(((MaxViewNode) selectedNode.getData()).getDisplayName());
		// Add System
		if (!addSystemDisabledReason.isEmpty()) {
			disabledReasonLogEvent.setRibbonName("Add System");
			disabledReasonLogEvent.setReason(addSystemDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		// Delete System
		if (!deleteSystemDisabledReason.isEmpty()) {
			disabledReasonLogEvent.setRibbonName("Delete System");
			disabledReasonLogEvent.setReason(deleteSystemDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}

	}

	/**
	 * @param addSystemDisabledReason the addSystemDisabledReason to set
	 */
	public void setAddSystemDisabledReason(String addSystemDisabledReason) {
		if (addSystemDisabledReason == null) {
			LOGGER.trace("addSystemDisabledReason is null");
		}
		this.addSystemDisabledReason = addSystemDisabledReason;
	}

	/**
	 * @param allLinkDisabled the allLinkDisabled to set
	 */
	public void setAllLinkDisabled(boolean allLinkDisabled) {
		if (allLinkDisabled) {
			LOGGER.trace("allLinkDisabled is true");
		}
		this.allLinkDisabled = allLinkDisabled;
	}

	/**
	 * Sets the delete system disabled reason.
	 *
	 * @param deleteSystemDisabledReason the new delete system disabled reason
	 */
	public void setDeleteSystemDisabledReason(String deleteSystemDisabledReason) {
		if (deleteSystemDisabledReason == null) {
			LOGGER.trace("deleteSystemDisabledReason is null");
		}
		this.deleteSystemDisabledReason = deleteSystemDisabledReason;
	}

	/**
	 * @param disableAddRibbonLink the disableAddRibbonLink to set
	 */
	public void setDisableAddRibbonLink(boolean disableAddRibbonLink) {
		if (disableAddRibbonLink) {
			LOGGER.trace("disableAddRibbonLink is true");
		}
		this.disableAddRibbonLink = disableAddRibbonLink;
	}

	/**
	 * Sets the disable delete ribbon link.
	 *
	 * @param disableDeleteRibbonLink the new disable delete ribbon link
	 */
	public void setDisableDeleteRibbonLink(boolean disableDeleteRibbonLink) {
		if (disableDeleteRibbonLink) {
			LOGGER.trace("disableDeleteRibbonLink is true");
		}
		this.disableDeleteRibbonLink = disableDeleteRibbonLink;
	}

	/**
	 * Sets the link states and their disabled reasons from the access level and the selected node.
	 */
	public final void setDisableLinks() {
		try {

			// Reasons are cleared first so that only the conditions found in this pass are logged;
			// the link flags themselves are not reset.
			addSystemDisabledReason = "";
			deleteSystemDisabledReason = "";
			Properties agentProperties = null;
			boolean allowStandardUserAsAdmin = false;

			ManagedSystems managedSystems = GUIDataModel.getInstance().getManagedSystems();

			// On these early returns the reasons stay empty, the flags keep their previous values,
			// and nothing is logged.
			if (managedSystems == null) {
				LOGGER.error("Managed system value is null.");
				return;
			}
			ManagedSystem localManagedSystem = GUIDataModel.getInstance().getManagedSystems().findLocalManagedSystem();
			if (localManagedSystem == null) {
				LOGGER.error("Local managed system value is null.");
				return;
			}
			agentProperties = JCRMUtil.getAgentParameters().getProperties();
			if (agentProperties != null) {
				// Boolean.valueOf yields true only for "true" ignoring case; a missing property
				// gives false.
				allowStandardUserAsAdmin = Boolean.valueOf(agentProperties.getProperty("agent.allow.standardUserAsAdmin"));
			}

			int accessLevel = 0;

			// access level 1 is administrator, 2 is standard user
			if (JCRMAgentParameters.isSimulator()) {
				accessLevel = 1;
			} else {
				// Example: a standard user (2) with agent.allow.standardUserAsAdmin=true is
				// promoted to level 1 and reaches the administrator branch.
				if ((localManagedSystem.getAccessLevel() == 2) && allowStandardUserAsAdmin) {
					accessLevel = 1;
				} else {
					accessLevel = localManagedSystem.getAccessLevel();
				}
			}

			if (accessLevel != 1) {
				setDisableDeleteRibbonLink(true);
				setDisableAddRibbonLink(true);
				addSystemDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
				deleteSystemDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
			} else {
				// In local-IP mode both links are disabled even for administrators.
				if (localIPMode) {
					setDisableDeleteRibbonLink(true);
					setDisableAddRibbonLink(true);
					addSystemDisabledReason = MaxviewUtil.getMsgNls().getString("homeRibbonIconCommonDisabledReason");
					deleteSystemDisabledReason = MaxviewUtil.getMsgNls().getString("homeRibbonIconCommonDisabledReason");
				} else {
					EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
					TreeNode node = treeBean.getSelectedNode();

					if ("host".equals(node.getType())) {
						ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) node.getData()).getRaidObject();

						// The host entry matching the local system's hostname, compared
						// case-insensitively, can never be deleted.
						if ((localManagedSystem != null) && localManagedSystem.getHostname().equalsIgnoreCase(managedSystem.getHostname())) {
							deleteSystemDisabledReason = MaxviewUtil.getMsgNls().getString("homeRibbonIconCommonDisabledReason1");
							setDisableDeleteRibbonLink(true);
						} else {
							setDisableDeleteRibbonLink(false);
						}

					} else if ("enter".equals(node.getType())) {
						// Example: with exactly one managed system the count is 1, so delete is
						// disabled with the second home reason.
						if (GUIDataModel.getInstance().getManagedSystems().size() > 1) {
							setDisableDeleteRibbonLink(false);
						} else {
							setDisableDeleteRibbonLink(true);
							deleteSystemDisabledReason = MaxviewUtil.getMsgNls().getString("homeRibbonIconCommonDisabledReason2");
						}
					} else {
						// Any other node type, such as a controller or drive, disables delete.
						setDisableDeleteRibbonLink(true);
						deleteSystemDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason3");
					}
				}
			}
			logDisabledReasons();

		} catch (MissingResourceException  | ClassCastException ex) {
			setDisableDeleteRibbonLink(true);
			LOGGER.error("DeleteRibbonLink is disabled : Exception caught ");
			setDisableAddRibbonLink(isDisableAddRibbonLink());
		}

	}

}
