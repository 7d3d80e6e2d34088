/*
 * Builds the rows of a physical-device summary table for the controller whose PhysicalDevices node
 * is selected in the shared tree bean, and moves the tree selection to a device when one of those
 * rows is chosen. getInitRequest walks the selected node's children once while physicalDeviceList
 * is empty. It hands each drive node to one of two row builders, or builds the row inline for
 * drives directly under an Enclosure node, and every path appends to that same list. The
 * softwareRaidSupported flag written during that walk later decides which tree layout
 * navigateToNodeOnTree searches. clearPhysicalDeviceList must run before the list can be rebuilt
 * for another selection.
 */
package com.bratavik.maxview.pdgroup;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.TapeDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.primefaces.model.TreeNode;

public class PhysicalDeviceGroupSummaryBean {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Returned unchanged by getInitRequest, whose real work is filling the list as a side effect;
	 * only setInitRequest changes it.
	 */
	private String initRequest;

	/**
	 * Last capability answer; it keeps its previous value whenever isSmartArrayController finds no
	 * Adapter to inspect.
	 */
	private boolean isSmartArrayController;
	/**
	 * Chooses the tree layout navigateToNodeOnTree searches; written by isSmartArrayController,
	 * getInitRequest and its setter.
	 */
	private boolean softwareRaidSupported;

	/**
	 * Reads the adapter from the parent of the node selected at call time, not the node the list
	 * was built for. If the selection is not a PhysicalDevices node, or its parent holds something
	 * other than an Adapter, neither flag is touched and the previous answer is returned.
	 */
	public boolean isSmartArrayController() {
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		TreeNode selectedNode = treeBean.getSelectedNode();
		if (selectedNode.getType().equalsIgnoreCase("PhysicalDevices")) {
			TreeNode controllerNode = null;
			Adapter adapter = null;
			controllerNode = selectedNode.getParent();
			Object object = ((MaxViewNode) controllerNode.getData()).getRaidObject();
			if (object instanceof Adapter) {
				adapter = (Adapter) object;
				// Both flags start as false for each adapter and are set to true only when it has
				// these capabilities.
				softwareRaidSupported = false;
				isSmartArrayController = false;
				// Capability 203 alone makes the controller flag true. Here 259 sets
				// softwareRaidSupported only inside this branch, so an adapter with 259 but
				// without 203 leaves it false on this path.
				if (adapter.supports(203))
				{
					if (adapter.supports(259)) {
						softwareRaidSupported = true;
					}
					setSmartArrayController(true);
				}
			}
		}
		return isSmartArrayController;
	}

	/**
	 * Rows for the table, filled once by getInitRequest and kept until cleared or replaced, so
	 * repeated getter calls do not append duplicates.
	 */
	private List<PhysicalDevicesResourceNode> physicalDeviceList = new ArrayList<PhysicalDevicesResourceNode>();

	/**
	 * Emptying the list is the only way to make the next getInitRequest rebuild the rows, for
	 * example after the selection moves to another controller.
	 */
	public void clearPhysicalDeviceList() {
		this.physicalDeviceList.clear();
	}

	/**
	 * Acts as a lazy loader: the returned string is just the stored initRequest, and the call's
	 * effect is filling physicalDeviceList when it is empty. Nothing is added unless the selected
	 * node is a PhysicalDevices node. The listed runtime exceptions are logged and swallowed, so a
	 * failure mid-walk leaves a partly filled list that, being non-empty, is not rebuilt on the
	 * next call.
	 */
	public String getInitRequest() {

		try {
		if (this.physicalDeviceList.isEmpty()) {

			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			TreeNode selectedNode = treeBean.getSelectedNode();
			TreeNode controllerNode = null;
			TreeNode pdNodes = null;
			CcodeAdapter ccodeAdapter = null;
	
			if (selectedNode.getType().equalsIgnoreCase("PhysicalDevices")) {
				controllerNode = selectedNode.getParent();
				Object object = ((MaxViewNode) controllerNode.getData()).getRaidObject();
				// Only a CcodeAdapter parent is used; any other object leaves ccodeAdapter null,
				// which sends every child down the connector and enclosure path below.
				if (object instanceof CcodeAdapter) {
					ccodeAdapter = (CcodeAdapter) object;
				}
				// This and isSmartArrayController are the places the flag can become false again. navigateToNodeOnTree
				// reads it to choose how to search the tree, so it matches this list only after
				// this method has run for the same selected node.
				softwareRaidSupported = ccodeAdapter != null && ccodeAdapter.supports(259);
				pdNodes = selectedNode;
				PhysicalDevicesResourceNode physicalDevicesResourceNode=null;
				for (int i = 0; i < pdNodes.getChildCount(); i++) {
					// With capability 259, each direct child is passed to the direct-attached
					// builder, which itself skips UnconfiguredDevices and adds rows only for the
					// node types it knows.
					if (ccodeAdapter != null && ccodeAdapter.supports(259)) {
						TreeNode pdNode = (TreeNode) pdNodes.getChildren().get(i);
						formDirectAttachededPhysicalDevices(pdNode);
					} else {
						TreeNode pdNode = (TreeNode) pdNodes.getChildren().get(i);
						// Connectors is matched ignoring case, while Enclosure and Backplane are
						// matched exactly; children of any other type under PhysicalDevices
						// produce no rows.
						if (pdNode.getType().equalsIgnoreCase("Connectors")) {
							for (int j = 0; j < pdNode.getChildCount(); j++) {
								TreeNode connectorChild = (TreeNode) pdNode.getChildren().get(j);
								// Drives behind an enclosure or backplane sit one level deeper, so
								// their parent is passed along to pick the enclosure column text.
								if (connectorChild.getType().equals("Enclosure") || connectorChild.getType().equals("Backplane")) {
									for (int k = 0; k < connectorChild.getChildCount(); k++) {
										TreeNode pd = (TreeNode) connectorChild.getChildren().get(k);
										formEnclosureOrBackplaneAttachedDrives(connectorChild, pd);
									}
								} else {
									// Any other connector child is treated as the drive node
									// itself; it is the same node as connectorChild, fetched again
									// by index.
									TreeNode directAttachedNode = (TreeNode) pdNode.getChildren().get(j);
									formDirectAttachededPhysicalDevices(directAttachedNode);
								}
							}
							continue;
						}
						else if (pdNode.getType().equals("Enclosure")) {
							for (int j = 0; j < pdNode.getChildCount(); j++) {
								TreeNode pd = (TreeNode) pdNode.getChildren().get(j);
								if (pd.getType().equalsIgnoreCase("pdisks")) {
									CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) pd.getData()).getRaidObject();
									PDiskHelper helper = (PDiskHelper) ((MaxViewNode) pd.getData()).getHelper();
									double uiTotalSize = helper.getTotalSize();
									double uiFreeSize = helper.getUnusedSize();
									String totalSize = helper.getTotalSize_With_String();
									String unusedSize = helper.getUnusedSize_With_String();
									String progressString = drive.getProgress().getProgressString();
									String state;
	
									// State value 255 on an adapter with capability 203 takes the
									// status text from getSmartArrayPDStatus instead of the
									// display state.
									if (drive.getAdapter().supports(203) && drive.getState() == 255) {
	
										state = drive.getSmartArrayPDStatus();
	
									} else if (!progressString.isEmpty()) {
	
										// Joins display state, progress and a channel_device pair
										// with commas; for example state Ready, progress
										// Rebuilding 40%, channel 0 and device 3 give
										// Ready,Rebuilding 40%,0_3.
										state = drive.getDisplayState() + "," + progressString + "," + drive.getChannelID() + "_" + drive.getDeviceID();
										
	
									} else {
	
										state = drive.getDisplayState();
	
									}
									int interfaceType = drive.getInterfaceType();
									String protocol = "0";
									// Interface types below 1 are only logged; protocol then keeps
									// the placeholder 0 and is matched against the localized names
									// like any other value.
									if (interfaceType >= 1) {
										protocol = ChannelBase.getDisplayType(interfaceType);
									} else {
										LOGGER.error("The Interface type value is Not Available. Current value of interfaceType is " + interfaceType);
									}
	
									// The display type is searched for localized substrings in the
									// key order smallComputerSystemInterface,
									// adavancedTechnologyAttachment, nvme. The first match wins,
									// so the mapping depends on the message bundle, and no match
									// leaves the column empty.
									if (protocol.contains(MaxviewUtil.getMsgNls().getString("smallComputerSystemInterface"))) {
										protocol = "SAS";
									} else if (protocol.contains(MaxviewUtil.getMsgNls().getString("adavancedTechnologyAttachment"))) {
										protocol = "SATA";
									} else if (protocol.contains(MaxviewUtil.getMsgNls().getString("nvme"))) {
										protocol = MaxviewUtil.getMsgNls().getString("deviceInterfaceNVMeSSD");
									} else
										protocol = "";
	
									String blockSize = drive.getBlockSizeAsString();
								 // Only the exact strings 512 and 4K are recognised: 512 becomes
								 // 512 Bytes, and 4K drops its last character to become 4 KB; any
								 // other value shows Unknown.
								 if(blockSize.equals("512")) {
									 blockSize = blockSize+" "+"Bytes";
								 }
								 else if(blockSize.equals("4K")) {
									 blockSize = blockSize.substring(0, blockSize.length() - 1)+" "+"KB";
								 }
								 else {
									 blockSize="Unknown";
								 }
								
									physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
	
									physicalDevicesResourceNode.setImageURL(((MaxViewNode) pd.getData()).getImgURL());
	
									// The connector column is filled only for adapters with
									// capability 203 and otherwise keeps the row object's default.
									if (drive.getAdapter().supports(203)) {
										physicalDevicesResourceNode.setConnectorName(drive.getConnectorName());
									}
	
									physicalDevicesResourceNode.setEnclosureID(String.valueOf(drive.getEnclosureID()));
									physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) pd.getData()).getDisplayName());
									physicalDevicesResourceNode.setState(state);
	
									physicalDevicesResourceNode.setInterfaceType(protocol);
									physicalDevicesResourceNode.setBlockSize(blockSize);
									physicalDevicesResourceNode.setTotalSize(totalSize);
									physicalDevicesResourceNode.setFreeSize(unusedSize);
									physicalDevicesResourceNode.setModel(drive.getModel());
									physicalDevicesResourceNode.setId(((MaxViewNode) pd.getData()).getId());
									physicalDevicesResourceNode.setNavigationLink(true);
	
									physicalDevicesResourceNode.setUiFreeSize(uiFreeSize);
									physicalDevicesResourceNode.setUiTotalSize(uiTotalSize);
									
									if(this.physicalDeviceList.add(physicalDevicesResourceNode))		
										 LOGGER.trace("Added the element");
								
							
								}
							}
						}
					}
				}
	
			}
		}
	}catch(IndexOutOfBoundsException | MissingResourceException | ClassCastException| UnsupportedOperationException | IllegalArgumentException e)  {
		LOGGER.error(e);
	}
		return initRequest;
	}

	/**
	 * Builds one row for a drive behind an enclosure or backplane; pdNode is that parent, not the
	 * drive. Children of any type other than pdisks produce nothing. Unlike the inline Enclosure
	 * path, the state never includes progress, and the connector name is set without a capability
	 * check.
	 */
	private void formEnclosureOrBackplaneAttachedDrives(TreeNode pdNode, TreeNode pd) {

		if (pdNode == null) {
			LOGGER.trace("pdNode is null");
		}
		if (pd == null) {
			LOGGER.trace("pdNode is null");
		}

		if (pd.getType().equalsIgnoreCase("pdisks")) {
			CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) pd.getData()).getRaidObject();
			PDiskHelper helper = (PDiskHelper) ((MaxViewNode) pd.getData()).getHelper();
			double uiTotalSize = helper.getTotalSize();
			double uiFreeSize = helper.getUnusedSize();
			String totalSize = helper.getTotalSize_With_String();
			String unusedSize = helper.getUnusedSize_With_String();
			int interfaceType = drive.getInterfaceType();
			String protocol = "0";
			if (interfaceType >= 1) {
				protocol = ChannelBase.getDisplayType(interfaceType);
			} else {
				LOGGER.error("The Interface type value is Not Available. Current value of interfaceType is " + interfaceType);
			}

			if (protocol.contains(MaxviewUtil.getMsgNls().getString("smallComputerSystemInterface"))) {
				protocol = "SAS";
			} else if (protocol.contains(MaxviewUtil.getMsgNls().getString("adavancedTechnologyAttachment"))) {
				protocol = "SATA";
			} else if (protocol.contains(MaxviewUtil.getMsgNls().getString("nvme"))) {
				protocol = MaxviewUtil.getMsgNls().getString("deviceInterfaceNVMeSSD");
			} else
				protocol = "";

			String blockSize = drive.getBlockSizeAsString();
		 if(blockSize.equals("512")) {
			 blockSize = blockSize+" "+"Bytes";
		 }
		 else if(blockSize.equals("4K")) {
			 blockSize = blockSize.substring(0, blockSize.length() - 1)+" "+"KB";
		 }
		 else {
			 blockSize="Unknown";
		 }
			PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();

			physicalDevicesResourceNode.setImageURL(((MaxViewNode) pd.getData()).getImgURL());
			physicalDevicesResourceNode.setConnectorName(drive.getConnectorName());

			// Enclosure parents show the numeric enclosure ID. Any other parent, which the caller
			// limits to Backplane, shows the localized backplane label, a colon, a space and the
			// backplane ID; label Backplane and ID 2 give Backplane: 2.
			if (pdNode.getType().equals("Enclosure")) {
				physicalDevicesResourceNode.setEnclosureID(String.valueOf(drive.getEnclosureID()));
			} else {
				physicalDevicesResourceNode
						.setEnclosureID(MaxviewUtil.getMsgNls().getString("backplane") + ":" + " " + String.valueOf(drive.getBackplaneID()));
			}
			physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) pd.getData()).getDisplayName());
			if (drive.getAdapter().supports(203) && drive.getState() == 255) {
				physicalDevicesResourceNode.setState(drive.getSmartArrayPDStatus());

			} else {
				physicalDevicesResourceNode.setState(drive.getDisplayState());
			}
			physicalDevicesResourceNode.setInterfaceType(protocol);
			physicalDevicesResourceNode.setBlockSize(blockSize);
			physicalDevicesResourceNode.setTotalSize(totalSize);
			physicalDevicesResourceNode.setFreeSize(unusedSize);
			physicalDevicesResourceNode.setModel(drive.getModel());
			physicalDevicesResourceNode.setId(((MaxViewNode) pd.getData()).getId());
			physicalDevicesResourceNode.setNavigationLink(true);

			physicalDevicesResourceNode.setUiFreeSize(uiFreeSize);
			physicalDevicesResourceNode.setUiTotalSize(uiTotalSize);
			if(this.physicalDeviceList.add(physicalDevicesResourceNode))		 
				  LOGGER.trace("Added the element");

		}

	}

	/**
	 * Builds a row for a node found directly under PhysicalDevices or a connector, choosing the
	 * row shape by node type. pdisks nodes give a full drive row and NVMePCIAddress nodes a
	 * placeholder row. Any other node gives a row only when its object is a TapeDrive.
	 * UnconfiguredDevices and null nodes add nothing.
	 */
	private void formDirectAttachededPhysicalDevices(TreeNode pdNode) {
		if (pdNode == null) {
			LOGGER.trace("pdNode is null");
			return;
		}
		if (pdNode.getType().equals("UnconfiguredDevices")) {
			return;

		}

		else if (pdNode.getType().equals("pdisks")) {
			CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject();
			PDiskHelper helper = (PDiskHelper) ((MaxViewNode) pdNode.getData()).getHelper();
			double uiTotalSize = helper.getTotalSize();
			double uiFreeSize = helper.getUnusedSize();
			String totalSize = helper.getTotalSize_With_String();
			String unusedSize = helper.getUnusedSize_With_String();
			int interfaceType = drive.getInterfaceType();
			String protocol = "0";
			if (interfaceType >= 1) {
				protocol = ChannelBase.getDisplayType(interfaceType);
			} else {
				LOGGER.error("The Interface type value is Not Available. Current value of interfaceType is " + interfaceType);
			}

			if (protocol.contains(MaxviewUtil.getMsgNls().getString("smallComputerSystemInterface"))) {
				protocol = "SAS";
			} else if (protocol.contains(MaxviewUtil.getMsgNls().getString("adavancedTechnologyAttachment"))) {
				protocol = "SATA";
			} else if (protocol.contains(MaxviewUtil.getMsgNls().getString("nvme"))) {
				protocol = MaxviewUtil.getMsgNls().getString("deviceInterfaceNVMeSSD");
			} else
				protocol = "";

			String blockSize = drive.getBlockSizeAsString();
			 if(blockSize.equals("512")) {
				 blockSize = blockSize+" "+"Bytes";
			 }
			 else if(blockSize.equals("4K")) {
				 blockSize = blockSize.substring(0, blockSize.length() - 1)+" "+"KB";
			 }
			 else {
				 blockSize="Unknown";
			 }
			PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();

			physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode.getData()).getImgURL());
			if (drive.getAdapter().supports(203)) {
				physicalDevicesResourceNode.setConnectorName(drive.getConnectorName());
			}

			// No enclosure lies on this path, so the column shows the localized directAttached
			// text instead of an ID.
			physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("directAttached"));
			physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) pdNode.getData()).getDisplayName());
			if (drive.getAdapter().supports(203) && drive.getState() == 255) {
				physicalDevicesResourceNode.setState(drive.getSmartArrayPDStatus());

			} else {
				physicalDevicesResourceNode.setState(drive.getDisplayState());
			}

			// The PCI address is copied only for adapters with capability 259, the same capability
			// that routes getInitRequest into this builder for every child.
			if (drive.getAdapter().supports(259)) {
				physicalDevicesResourceNode.setPciAddress(drive.getPciAddress());
			}
			physicalDevicesResourceNode.setInterfaceType(protocol);
			physicalDevicesResourceNode.setBlockSize(blockSize);
			physicalDevicesResourceNode.setTotalSize(totalSize);
			physicalDevicesResourceNode.setFreeSize(unusedSize);
			physicalDevicesResourceNode.setModel(drive.getModel());
			physicalDevicesResourceNode.setId(((MaxViewNode) pdNode.getData()).getId());
			physicalDevicesResourceNode.setNavigationLink(true);

			physicalDevicesResourceNode.setUiFreeSize(uiFreeSize);
			physicalDevicesResourceNode.setUiTotalSize(uiTotalSize);
			if(this.physicalDeviceList.add(physicalDevicesResourceNode))		 
				  LOGGER.trace("Added the element");

		} else if (pdNode.getType().equals("NVMePCIAddress")) {
			PCIeNVMeDriveManagement pcIeNVMeDriveManagement = (PCIeNVMeDriveManagement) ((MaxViewNode) pdNode.getData()).getRaidObject();

			String totalSize = "Not Available";
			String unusedSize = "Not Available";
			String protocol = "Not Available";
			String blockSize = "Not Available";
			String model = "Not Available";

			PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();

			physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode.getData()).getImgURL());
			physicalDevicesResourceNode.setPhysicalDeviceName(pcIeNVMeDriveManagement.getPciAddress());
			physicalDevicesResourceNode.setState("Missing");
			physicalDevicesResourceNode.setInterfaceType(protocol);
			physicalDevicesResourceNode.setBlockSize(blockSize);
			physicalDevicesResourceNode.setTotalSize(totalSize);
			physicalDevicesResourceNode.setFreeSize(unusedSize);
			physicalDevicesResourceNode.setModel(model);
			physicalDevicesResourceNode.setPciAddress(pcIeNVMeDriveManagement.getPciAddress());
			physicalDevicesResourceNode.setId(((MaxViewNode) pdNode.getData()).getId());
			physicalDevicesResourceNode.setNavigationLink(true);
			if(this.physicalDeviceList.add(physicalDevicesResourceNode))		 
				  LOGGER.trace("Added the element");

		} else {

			// The cast throws ClassCastException for objects that are not a PhysicalDevice;
			// getInitRequest catches and logs it, which ends its walk.
			PhysicalDevice physicalDrive = (PhysicalDevice) ((MaxViewNode) pdNode.getData()).getRaidObject();
			// Physical devices that are not tape drives fall through without adding a row.
			if (physicalDrive instanceof TapeDrive) {
				TapeDrive drive = (TapeDrive) physicalDrive;
				String totalSize = "Not Available";
				String unusedSize = "Not Available";
				String protocol = "Not Applicable";
				String blockSize = "Not Available";
				PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
				physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode.getData()).getImgURL());
				if (drive.getAdapter().supports(203)) {
					physicalDevicesResourceNode.setConnectorName(drive.getConnectorName());
				}
				physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("directAttached"));
				physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) pdNode.getData()).getDisplayName());
				// Tape rows take their state from getSmartArrayTDStatus whatever the adapter's
				// capabilities.
				physicalDevicesResourceNode.setState(drive.getSmartArrayTDStatus());
				physicalDevicesResourceNode.setInterfaceType(protocol);
				physicalDevicesResourceNode.setBlockSize(blockSize);
				physicalDevicesResourceNode.setTotalSize(totalSize);
				physicalDevicesResourceNode.setFreeSize(unusedSize);
				physicalDevicesResourceNode.setModel(drive.getModel());
				physicalDevicesResourceNode.setId(((MaxViewNode) pdNode.getData()).getId());
				physicalDevicesResourceNode.setNavigationLink(true);
				if(this.physicalDeviceList.add(physicalDevicesResourceNode))		 
					  LOGGER.trace("Added the element");

			}
		}
	}

	/**
	 * Returns the live list, not a copy, so callers see later appends and clears, and their own
	 * changes reach the bean.
	 */
	public List<PhysicalDevicesResourceNode> getPhysicalDeviceList() {
		return this.physicalDeviceList;
	} 
	
	/**
	 * Finds the tree node whose MaxViewNode id equals the row's id, ignoring case. It selects that
	 * node in place of the current selection, expands its ancestors and asks the tree bean to
	 * render from the tab. The search starts from the currently selected PhysicalDevices node, so
	 * it expects the same selection getInitRequest used to build the row. The listed runtime
	 * exceptions are logged and swallowed.
	 */
	public void navigateToNodeOnTree(PhysicalDevicesResourceNode physicalDevice) {
  if(physicalDevice==null)
  {
	  LOGGER.trace("physicalDevice is null");
  }
 
		try {
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			TreeNode selectedTreeNode = treeBean.getSelectedNode();	
			TreeNode devicesNode = null;
			MaxViewNode deviceNode = null;
			if (selectedTreeNode.getType().equals("PhysicalDevices")) {
				for (int i = 0; i < selectedTreeNode.getChildCount(); i++) {
					// With the flag set, only direct children of type pdisks or NVMePCIAddress are
					// compared; connector and enclosure levels are not searched.
					if(this.isSoftwareRaidSupported()){
						TreeNode pdNode = (TreeNode) selectedTreeNode.getChildren().get(i);
						if(pdNode.getType().equalsIgnoreCase("pdisks") || pdNode.getType().equalsIgnoreCase("NVMePCIAddress")) {
							devicesNode = (TreeNode) selectedTreeNode.getChildren().get(i);
							if (devicesNode != null) {
								deviceNode = (MaxViewNode) devicesNode.getData();
							}

							if (deviceNode != null) {
								if (deviceNode.getId() != null && deviceNode.getId().equalsIgnoreCase(physicalDevice.getId())) {
									// The old node is unmarked before the new one is set, so only
									// one node carries the selected mark.
									treeBean.getSelectedNode().setSelected(false);
									treeBean.setSelectedNode(devicesNode, "");
									treeBean.getSelectedNode().setSelected(true);
									devicesNode.getParent().setExpanded(true);
									// Here the parent is the PhysicalDevices node and the
									// grandparent its controller node, so both are expanded.
									devicesNode.getParent().getParent().setExpanded(true);
									treeBean.renderFromTabToTree();
									selectedTreeNode.setExpanded(true);
									break;
								}
							}
						}
					
					}
					else {
					TreeNode pdNode = (TreeNode) selectedTreeNode.getChildren().get(i);
					// Without the flag, the search follows getInitRequest's layout: drives behind
					// Enclosure or Backplane nodes under a connector, pdisks or non-dasd nodes
					// directly under a connector, and pdisks under any other child.
					if (pdNode.getType().equalsIgnoreCase("Connectors")) {
						for (int j = 0; j < pdNode.getChildCount(); j++) {
							TreeNode connectorChild = (TreeNode) pdNode.getChildren().get(j);
							if (connectorChild.getType().equalsIgnoreCase("Enclosure") || connectorChild.getType().equalsIgnoreCase("Backplane")) {
								for (int k = 0; k < connectorChild.getChildCount(); k++) {
									TreeNode pd = (TreeNode) connectorChild.getChildren().get(k);
									if (pd.getType().equalsIgnoreCase("pdisks")) {
										devicesNode = (TreeNode) connectorChild.getChildren().get(k);
										if (devicesNode != null) {
											deviceNode = (MaxViewNode) devicesNode.getData();
										}

										if (deviceNode != null) {
											if (deviceNode.getId() != null && deviceNode.getId().equalsIgnoreCase(physicalDevice.getId())) {
												treeBean.getSelectedNode().setSelected(false);
												treeBean.setSelectedNode(devicesNode, "");
												treeBean.getSelectedNode().setSelected(true);
												// For drives behind an enclosure or backplane, the
												// enclosure and the connector above it are expanded.
												devicesNode.getParent().setExpanded(true);
												devicesNode.getParent().getParent().setExpanded(true);
												treeBean.renderFromTabToTree();
												selectedTreeNode.setExpanded(true);
												// This break ends only the loop over the enclosure's
												// drives; the loops over connector children and
												// PhysicalDevices children keep running.
												break;
											}
										}
									}
								} 
							}
						
							else if (((TreeNode) pdNode.getChildren().get(j)).getType().equalsIgnoreCase("pdisks")) {
								devicesNode = (TreeNode) pdNode.getChildren().get(j);
								if (devicesNode != null) {
									deviceNode = (MaxViewNode) devicesNode.getData();
								}

								if (deviceNode != null) {
									if (deviceNode.getId() != null && deviceNode.getId().equalsIgnoreCase(physicalDevice.getId())) {
										treeBean.getSelectedNode().setSelected(false);
										treeBean.setSelectedNode(devicesNode, "");
										treeBean.getSelectedNode().setSelected(true);
										devicesNode.getParent().setExpanded(true);
										treeBean.renderFromTabToTree();
										selectedTreeNode.setExpanded(true);
										break;
									}
								}

							} else if (((TreeNode) pdNode.getChildren().get(j)).getType().equalsIgnoreCase("non-dasd")) {
								devicesNode = (TreeNode) pdNode.getChildren().get(j);
								if (devicesNode != null) {
									deviceNode = (MaxViewNode) devicesNode.getData();
								}
								
								if (deviceNode != null) {
									if (deviceNode.getId() != null && deviceNode.getId().equalsIgnoreCase(physicalDevice.getId())) {
										treeBean.getSelectedNode().setSelected(false);
										treeBean.setSelectedNode(devicesNode, "");
										treeBean.getSelectedNode().setSelected(true);
										devicesNode.getParent().setExpanded(true);
										treeBean.renderFromTabToTree();
										selectedTreeNode.setExpanded(true);
										break;
									}
								}

							}

						}

					}
					else {
						// Any other child, such as an Enclosure directly under PhysicalDevices, is
						// searched one level down for pdisks; on a match the enclosure and the
						// PhysicalDevices node are expanded.
						for (int j = 0; j < pdNode.getChildCount(); j++) {
						if (((TreeNode) pdNode.getChildren().get(j)).getType().equalsIgnoreCase("pdisks")) {
							devicesNode = (TreeNode) pdNode.getChildren().get(j);
							if (devicesNode != null) {
								deviceNode = (MaxViewNode) devicesNode.getData();
							}

							if (deviceNode != null) {
								if (deviceNode.getId() != null && deviceNode.getId().equalsIgnoreCase(physicalDevice.getId())) {
									treeBean.getSelectedNode().setSelected(false);
									treeBean.setSelectedNode(devicesNode, "");
									treeBean.getSelectedNode().setSelected(true);
									devicesNode.getParent().setExpanded(true);
									devicesNode.getParent().getParent().setExpanded(true);
									treeBean.renderFromTabToTree();
									selectedTreeNode.setExpanded(true);
									break;
								}
								}

							}
					
					}
					}
				}

			}  
		}
		
		}
	 catch (IndexOutOfBoundsException| ClassCastException| SecurityException e) {
		 LOGGER.error(e);
		} 
	}

	/**
	 * Only stores the value; a null is logged at trace level and still kept.
	 */
	public void setInitRequest(String initRequest) {
		if(initRequest==null)
		 {
			  LOGGER.trace("initRequest is null");
		 }
		
		this.initRequest = initRequest;
		
	}

	/**
	 * Replaces the list instance that getInitRequest fills and getPhysicalDeviceList returns; a
	 * null is logged but still stored.
	 */
	public void setPhysicalDeviceList(List<PhysicalDevicesResourceNode> physicalDeviceList) {
		if(physicalDeviceList==null)
		{
			 LOGGER.trace("physicalDeviceList is null");
		}
		this.physicalDeviceList = physicalDeviceList;
	}

	/**
	 * Logs only true values at trace level before storing.
	 */
	public void setSmartArrayController(boolean isSmartArrayController) {
		if(isSmartArrayController)
		{
			 LOGGER.trace("isSmartArrayController is true");
		}
		this.isSmartArrayController = isSmartArrayController;
	}

	/**
	 * Reports the last written value, not a fresh check of the adapter.
	 */
	public boolean isSoftwareRaidSupported() {
		return softwareRaidSupported;
	}

   /**
    * Overrides the flag until getInitRequest or isSmartArrayController next writes it.
    */
   public void setSoftwareRaidSupported(boolean softwareRaidSupported) {
	   if(softwareRaidSupported)
		{
			 LOGGER.trace("softwareRaidSupported is true");
		}
	   this.softwareRaidSupported = softwareRaidSupported;
    }
  

}
