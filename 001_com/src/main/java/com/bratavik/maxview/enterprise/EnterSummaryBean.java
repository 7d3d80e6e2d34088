/*
 * Supplies the enterprise summary view with device details, pie-chart flags and free/used space by
 * delegating to the EnterpriseHelper of the node selected in the treeBean backing bean. It also
 * moves the tree selection to the host child whose name matches a clicked summary row.
 * navigateToNodeOnTree first finds that host under the selected enterprise node, and
 * setSelectionOnEnterpriseTree then selects it, expands the path and resets the tab. The space
 * getters copy the helper's current value into local fields on each read.
 */
package com.bratavik.maxview.enterprise;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.EnterpriseSummaryTable;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.MaxViewNode;

import java.util.List;

import org.primefaces.model.TreeNode;

public class EnterSummaryBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Caches of the last values read from the helper; each getter overwrites them, so a value
	 * given to a setter lasts only until the next get.
	 */
	private volatile String freeSpace;
	private volatile Double freeSpaceInDouble;
	private volatile String usedSpace;
	private volatile Double usedSpaceInDouble;

	public EnterSummaryBean() {
	}

	/** Get Details of all connected Devices */
	public List getDetails() {
		return getHelper().getDetails();
	}

	public boolean getDisplayPieChartDataLabel() {
		return getHelper().isDisplayPieChartDataLabel();
	}

	public boolean getFillPieChartColor() {
		return getHelper().isFillPieChartColor();
	}

	/**
	 * Walks treeBean, its selected node and the node data, stopping at the first null or type
	 * mismatch. An EnterpriseHelper on a MaxViewNode is returned; otherwise a new helper is built
	 * from null on each call, so anything stored on it is not kept.
	 */
	private EnterpriseHelper getHelper() {
		EnterPriseTreeBean prTree = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (prTree != null) {
			TreeNode<?> selNode = prTree.getSelectedNode();
			if (selNode != null) {
				Object object = selNode.getData();
				if (object != null && object instanceof MaxViewNode) {
					MaxViewNode node = (MaxViewNode) object;
					if (node != null) {
						final IHelper helper = node.getHelper();
						if (helper instanceof EnterpriseHelper) {
							return ((EnterpriseHelper) helper);
						}
					}
				}
			}
		}

		return new EnterpriseHelper(null);
	}

	/** Navigates the tree to the selected server */
	public void navigateToNodeOnTree(EnterpriseSummaryTable enterpriseSummaryTable) {
		if (enterpriseSummaryTable != null) {
			try {
				TreeNode devicesNode = null;
				boolean flag = false;

				final EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
				TreeNode selectedTreeNode = enterPriseTreeBean.getSelectedNode();
				// Only an enterprise-level node (type "enter") is searched; from any other
				// selection the method changes nothing.
				if (selectedTreeNode.getType().equalsIgnoreCase("enter")) {

					for (int devicesCount = 0; devicesCount < selectedTreeNode.getChildCount(); devicesCount++) {
						// A child matches when its type is host and its display name equals the
						// row's system name, ignoring case; the first match ends the scan.
						if (enterpriseSummaryTable.getSystemName().equalsIgnoreCase(((MaxViewNode) ((TreeNode) selectedTreeNode.getChildren().get(devicesCount)).getData()).getDisplayName())
								&& ((TreeNode) selectedTreeNode.getChildren().get(devicesCount)).getType().equalsIgnoreCase("host")) {
							devicesNode = (TreeNode) selectedTreeNode.getChildren().get(devicesCount);
							flag = true;
							break;
						}
					}
					if (flag) {
						boolean result = false;
						if (devicesNode != null) {
							result = setSelectionOnEnterpriseTree(enterpriseSummaryTable.getSystemName(), enterPriseTreeBean, devicesNode, selectedTreeNode);
						}
						if (result) {
							return;
						}
					}
				}
			} catch (final IndexOutOfBoundsException ioOb) {
				// An index error while reading the child list is logged at info level and the
				// method returns without further action.
				LOGGER.info("EXCEPTION in ControllerResourceBean - navigateToNodeOnTree - " + ioOb.getMessage());
			}
		} else {
			LOGGER.trace("enterpriseSummaryTable is null");
		}
	}

	/**
	 * @param details the details to set
	 */
	public void setDetails(List details) {
		if (details == null) {
			LOGGER.trace("deatils is null");
		}
		// The list goes to whichever helper getHelper returns at this moment; a null list is
		// passed on after the trace.
		getHelper().setDetails(details);
	}

	private boolean setSelectionOnEnterpriseTree(String serverName, EnterPriseTreeBean enterPriseTreeBean, TreeNode devicesNode, TreeNode selectedTreeNode) {
		try {
			// Any null argument makes the method return false without touching the tree.
			if (selectedTreeNode != null && devicesNode != null && enterPriseTreeBean != null) {
				TreeNode nodeCollection = selectedTreeNode;
				for (int deviceCount = 0; deviceCount < nodeCollection.getChildCount(); deviceCount++) {
					TreeNode deviceTreeNode = (TreeNode) nodeCollection.getChildren().get(deviceCount);
					if (deviceTreeNode.getType().equalsIgnoreCase("host") && serverName.equalsIgnoreCase(((MaxViewNode) deviceTreeNode.getData()).getDisplayName())) {
						// The old node is deselected before setSelectedNode replaces it, because
						// after that call getSelectedNode returns the new node.
						enterPriseTreeBean.getSelectedNode().setSelected(false);
						enterPriseTreeBean.setSelectedNode(deviceTreeNode, "");
						enterPriseTreeBean.getSelectedNode().setSelected(true);
						// When called from navigateToNodeOnTree, devicesNode is the same host node
						// and selectedTreeNode is its enterprise parent, so both the host and its
						// parent end up expanded.
						deviceTreeNode.setExpanded(true);
						devicesNode.setExpanded(true);
						selectedTreeNode.setExpanded(true);
						// Syncs the tree with the tab view and switches to the first tab (index 0)
						// before reporting success.
						enterPriseTreeBean.renderFromTabToTree();
						enterPriseTreeBean.setTabIndexSelected(0);
						return true;
					}
				}
				return false;
			}
		} catch (final IndexOutOfBoundsException ioOb) {
			return false;
		}
		return false;
	}

	public java.lang.Double getFreeSpaceInDouble() {
		// Refreshes the cached value from the current helper on every read.
		freeSpaceInDouble = getHelper().getFreeSpaceInDouble();
		return freeSpaceInDouble;
	}

	public void setFreeSpaceInDouble(java.lang.Double freeSpaceInDouble) {
		// A negative value is only traced; it is stored all the same.
		if (freeSpaceInDouble != null && freeSpaceInDouble < 0) {
			LOGGER.trace("freeSpaceInDouble value is negative");
		}
		this.freeSpaceInDouble = freeSpaceInDouble;
	}

	public java.lang.Double getUsedSpaceInDouble() {
		usedSpaceInDouble = getHelper().getUsedSpaceInDouble();
		return usedSpaceInDouble;
	}

	public void setUsedSpaceInDouble(java.lang.Double usedSpaceInDouble) {
		if (usedSpaceInDouble != null && usedSpaceInDouble < 0) {
			LOGGER.trace("usedSpaceInDouble value is negative");
		}
		this.usedSpaceInDouble = usedSpaceInDouble;
	}

	public String getFreeSpace() {
		freeSpace = getHelper().getFreeSpace();
		return freeSpace;
	}

	public void setFreeSpace(String strFreeSpace) {
		if (strFreeSpace == null) {
			LOGGER.trace("freeSpace is null");
		}
		freeSpace = strFreeSpace;
	}

	public String getUsedSpace() {
		usedSpace = getHelper().getUsedSpace();
		return usedSpace;
	}

	public void setUsedSpace(java.lang.String strUsedSpace) {
		if (strUsedSpace == null) {
			LOGGER.trace("usedSpace is null");
		}
		usedSpace = strUsedSpace;
	}

}
