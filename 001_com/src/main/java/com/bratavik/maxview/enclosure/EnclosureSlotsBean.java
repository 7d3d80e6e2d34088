/*
 * Lists the physical drives held in the enclosure selected in the "treeBean" enterprise tree bean
 * as table rows, and lets a row move the tree selection to that drive's node. getInitRequest fills
 * physicalDeviceList once from the enclosure's "pdisks" children. It derives state, protocol and
 * block size text from each drive and takes sizes from the drive's PDiskHelper. The list is kept
 * until clearPhysicalDeviceList empties it, so it must be cleared for rows of a newly selected
 * enclosure to appear. isSmartArrayController finds the owning controller through the tree's
 * parents.
 */
package com.bratavik.maxview.enclosure;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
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

import org.primefaces.model.TreeNode;

public class EnclosureSlotsBean
{
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();



	private volatile String initRequest;

	/**
	 * Cached result of isSmartArrayController; it is left unchanged when the selection is not an
	 * enclosure or the controller node holds no Adapter.
	 */
	private boolean isSmartArrayController;
	
	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * Rows for the view; a non-empty list counts as already built and makes getInitRequest skip
	 * the rebuild.
	 */
	private List<PhysicalDevicesResourceNode> physicalDeviceList = new ArrayList<PhysicalDevicesResourceNode>();

	public void clearPhysicalDeviceList()
	{
		this.physicalDeviceList.clear();
	}

	public String getInitRequest()
	{
		if (this.physicalDeviceList.isEmpty())
		{
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			TreeNode selectedNode = treeBean.getSelectedNode();
			if (selectedNode.getType().equalsIgnoreCase("Enclosure"))
			{
				for (int deviceIndex = 0; deviceIndex < selectedNode.getChildCount(); deviceIndex++)
				{
					// Only children typed "pdisks" become rows; other children of the enclosure
					// are skipped.
					TreeNode pd = (TreeNode) selectedNode.getChildren().get(deviceIndex);
					if (pd.getType().equalsIgnoreCase("pdisks"))
					{
						// Each drive node's data must carry a CcodeHardDrive and a PDiskHelper;
						// other types throw ClassCastException, which is not caught here.
						CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) pd.getData()).getRaidObject();
						PDiskHelper helper = (PDiskHelper) ((MaxViewNode) pd.getData()).getHelper();
						double uiTotalSize = helper.getTotalSize();
						double uiFreeSize = helper.getUnusedSize();
						String totalSize = helper.getTotalSize_With_String();
						String unusedSize = helper.getUnusedSize_With_String();
						String state;
						String progressString = drive.getProgress().getProgressString();
						// State text has three cases. If the adapter supports(203) and the drive
						// state is 0xFF, the smart array status is used. Otherwise a non-empty
						// progress string gives "display,progress,channel_device", so channel 1
						// and device 4 end in "1_4". Otherwise the plain display state is used.
						if (drive.getAdapter().supports(203) && drive.getState()==0xFF)
						{
							state = drive.getSmartArrayPDStatus();
						}
						else if (!progressString.isEmpty())
						{
							state = drive.getDisplayState() + "," + progressString + "," + drive.getChannelID() + "_"
									+ drive.getDeviceID();
						}
						else
						{
							state = drive.getDisplayState();
						}
						int interfaceType = drive.getInterfaceType();
						String protocol = null;
						if (interfaceType != Integer.MAX_VALUE)
							protocol = ChannelBase.getDisplayType(interfaceType);
						else
							protocol = ChannelBase.getDisplayType(Integer.MAX_VALUE);
						// The display type is matched against localized message text, with the
						// smallComputerSystemInterface message checked first. A match there
						// becomes "SAS", a match on adavancedTechnologyAttachment becomes "SATA",
						// and anything else is empty.
						if (protocol.contains(MaxviewUtil.getMsgNls().getString("smallComputerSystemInterface")))
							protocol = "SAS";
						else if (protocol.contains(MaxviewUtil.getMsgNls().getString("adavancedTechnologyAttachment")))
							protocol = "SATA";
						else
							protocol = "";

						String blockSize = drive.getBlockSizeAsString();
						// Only two sizes are recognized: "512" becomes "512 Bytes" and "4K" drops
						// its K to give "4 KB"; any other string shows "Unknown".
						if (blockSize.equals("512"))
							blockSize = blockSize + " " + "Bytes";
						else if (blockSize.equals("4K"))
							blockSize = blockSize.substring(0, blockSize.length() - 1) + " " + "KB";
						else
						{
							blockSize = "Unknown";
						}

						PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();

						physicalDevicesResourceNode.setImageURL(((MaxViewNode) pd.getData()).getImgURL());
						physicalDevicesResourceNode
								.setPhysicalDeviceName(((MaxViewNode) pd.getData()).getDisplayName());
						physicalDevicesResourceNode.setState(state);
						physicalDevicesResourceNode.setInterfaceType(protocol);
						physicalDevicesResourceNode.setBlockSize(blockSize);
						physicalDevicesResourceNode.setTotalSize(totalSize);
						physicalDevicesResourceNode.setFreeSize(unusedSize);
						physicalDevicesResourceNode.setModel(drive.getModel());
						physicalDevicesResourceNode.setId(((MaxViewNode) pd.getData()).getId());
						// Marks the row as clickable; navigateToNodeOnTree finds the tree node by
						// the ID set just above.
						physicalDevicesResourceNode.setNavigationLink(true);
						// The raw numeric sizes are kept alongside the formatted strings.
						physicalDevicesResourceNode.setUiFreeSize(uiFreeSize);
						physicalDevicesResourceNode.setUiTotalSize(uiTotalSize);
						if (this.physicalDeviceList.add(physicalDevicesResourceNode))
						{
							LOGGER.trace("Added the element");
						}
					}
				}
			}
		}
		return this.initRequest;
	}

	public List<PhysicalDevicesResourceNode> getPhysicalDeviceList()
	{
		return this.physicalDeviceList;
	}

	public boolean isSmartArrayController()
	{
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		TreeNode selectedNode = treeBean.getSelectedNode();
		if (selectedNode.getType().equalsIgnoreCase("Enclosure"))
		{
			Adapter adapter = null;
			// Controller lookup: when the parent is "PhysicalDevices", the controller is the
			// grandparent; otherwise it is one level higher.
			TreeNode groupNode = selectedNode.getParent();
			TreeNode controllerNode = null;
			if (groupNode.getType().equalsIgnoreCase("PhysicalDevices"))
			{
				controllerNode = groupNode.getParent();
			}
			else
			{
				controllerNode = groupNode.getParent().getParent();
			}
			Object object = ((MaxViewNode) controllerNode.getData()).getRaidObject();
			if (object instanceof Adapter)
			{
				adapter = (Adapter) object;
				if (adapter.supports(203))
				{
					setSmartArrayController(true);
				}
				else
				{
					setSmartArrayController(false);
				}
			}
		}
		return this.isSmartArrayController;
	}

	public void navigateToNodeOnTree(PhysicalDevicesResourceNode physicalDevice)
	{
		if (physicalDevice == null)
		{
			LOGGER.trace("physicalDevice is null");
		}
		else
		{
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			TreeNode selectedTreeNode = treeBean.getSelectedNode();
			TreeNode devicesNode = null;
			if (selectedTreeNode.getType().equalsIgnoreCase("Enclosure"))
			{
				for (int pdCount = 0; pdCount < selectedTreeNode.getChildCount(); pdCount++)
				{
					TreeNode pdNode = (TreeNode) selectedTreeNode.getChildren().get(pdCount);
					if (pdNode.getType().equalsIgnoreCase("pdisks"))
					{
						devicesNode = (TreeNode) selectedTreeNode.getChildren().get(pdCount);

						MaxViewNode deviceNode = (MaxViewNode) devicesNode.getData();
						// IDs match case-insensitively. The first matching drive wins and the
						// method returns, so with no match the selection stays unchanged.
						if ((deviceNode.getId() != null) && (deviceNode.getId().equalsIgnoreCase(physicalDevice.getId())))
						{
							// Clears the old node's selected flag before switching, so only the
							// drive shows as selected, then expands the path to the drive and
							// re-renders the tree.
							treeBean.getSelectedNode().setSelected(false);
							treeBean.setSelectedNode(devicesNode, "");
							treeBean.getSelectedNode().setSelected(true);
							devicesNode.getParent().setExpanded(true);
							devicesNode.getParent().getParent().setExpanded(true);
							treeBean.renderFromTabToTree();
							selectedTreeNode.setExpanded(true);
							return;
						}
					}
				}
			}
		}
	}

	public void setInitRequest(String initRequest)
	{
		if (initRequest == null)
		{
			LOGGER.trace("initRequest is null");
		}
		this.initRequest = initRequest;
	}

	public void setPhysicalDeviceList(List<PhysicalDevicesResourceNode> physicalDeviceList)
	{
		if (physicalDeviceList == null)
		{
			LOGGER.trace("physicalDeviceList is null");
		}
		// Accepts null after logging; a later getInitRequest or clearPhysicalDeviceList call would
		// then fail on the null list.
		this.physicalDeviceList = physicalDeviceList;
	}

	public void setSmartArrayController(boolean isSmartArrayController)
	{
		if (isSmartArrayController)
		{
			// The trace text is logged when the flag being set is true.
			LOGGER.trace("isSmartArrayController is false");
		}
		this.isSmartArrayController = isSmartArrayController;
	}
}
