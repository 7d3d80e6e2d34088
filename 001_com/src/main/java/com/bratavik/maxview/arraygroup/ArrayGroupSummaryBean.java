package com.bratavik.maxview.arraygroup;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.ResourceNode;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.event.SelectEvent;
import org.primefaces.model.TreeNode;

public class ArrayGroupSummaryBean
{
	/** MaxView logger. **/
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	
	/** Selected Array node. **/
	private ResourceNode selectedArray;
	
	/** Logical devices table. **/
	private List<ResourceNode> logicalDevicesTable = new ArrayList<ResourceNode>();
	
	/** Array table. **/
	private List<ResourceNode> arrayTable = new ArrayList<ResourceNode>();
	
	
	/**
	 * @return the array table.
	 */
	public List<ResourceNode> getArrayTable()
	{
		// Each call builds a new helper that rescans the tree, so the table follows the current
		// selection; the field is overwritten every time.
		arrayTable = getHelper().getArrayTable();

		return arrayTable;
	}
	
	/**
	 * Returns the rendering data.
	 * @return ArrayGroupHelper object
	 */
	private ArrayGroupHelper getHelper()
	{
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		
		// The node passed in only decides whether the helper builds its tables; the helper reads
		// the selection from the tree bean again.
		return new ArrayGroupHelper(treeBean.getSelectedNode());
	}
	
	/**
	 * @return the logical devices table.
	 */
	public List<ResourceNode> getLogicalDevicesTable()
	{
		logicalDevicesTable = getHelper().getLogicalDevicesTable();

		return logicalDevicesTable;
	}
	
	/**
	 * Returns the selectedArray object.
	 * @return the selectedArray
	 */
	public ResourceNode getSelectedArray()
	{
		return selectedArray;
	}
	
	/**
	 * navigateToNodeOnTree - When clicked on the Logical Devices table,
	 * this function is called with two parameters.
	 * @param selectedNode ResourceNode of the clicked row
	 * @param groupNodeType Device label
	 */
	public void navigateToNodeOnTree(ResourceNode selectedNode, String groupNodeType)
	{
		// Null arguments are only logged. groupNodeType is not used beyond this check.
		if(selectedNode == null)
		{
			LOGGER.trace("selectedNodeArray is null");
		}
		
		if(groupNodeType == null)
		{
			LOGGER.trace("groupNodeType is null");
		}
		
		try
		{
			
			// Rows are matched by id, ignoring case, and only under a selected "Arrays" group.
			// Each array is checked before its own logical devices.
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			
			
			// Get the selected group node
			TreeNode selectedNodeTree = treeBean.getSelectedNode();
			// Holds the array node currently scanned, which is expanded when one of its logical
			// devices matches.
			TreeNode selectedNodeObject = null;
			
			// Iterate only if the group node is selected.
			if(selectedNodeTree.getType().equalsIgnoreCase("Arrays"))
			{
				// Iterate through each array node.
				for(int devicesCount = 0; devicesCount < selectedNodeTree.getChildCount(); devicesCount++)
				{
					// Get the array node
					selectedNodeObject = (TreeNode) selectedNodeTree.getChildren().get(devicesCount);
					
					// Get a handle on the device node object
					MaxViewNode arrayDeviceNode = ((MaxViewNode) selectedNodeObject.getData());
					
					
					// Check for array entries
					if(arrayDeviceNode.getId() != null && arrayDeviceNode.getId().equalsIgnoreCase(selectedNode.getId()))
					{
						// De-select the group node
						treeBean.getSelectedNode().setSelected(false);
						
						// Expand the group node.
						selectedNodeTree.setExpanded(true);
						
						// Set the selected node for array
						treeBean.setSelectedNode(selectedNodeObject, "");
						
						// Select the array node
						selectedNodeObject.setSelected(true);
						
						// Unlike a logical device match, an array match keeps the current tab
						// index.
						treeBean.renderFromTabToTree();
						
						// Leaves the array loop, so no logical devices are checked after an array
						// match.
						break;
					}
					
					// Check for array's Logical Devices
					for(int logicalCount = 0; logicalCount < selectedNodeObject.getChildCount(); logicalCount++)
					{
						// Get the logical device node
						TreeNode logicalDevicesNode = (TreeNode) selectedNodeObject.getChildren().get(logicalCount);
						
						// Get a handle on the logical devices node object
						MaxViewNode logicalDeviceNode = (MaxViewNode) logicalDevicesNode.getData();
						
						// Check for logical device entries
						if(logicalDeviceNode.getId() != null && logicalDeviceNode.getId().equalsIgnoreCase(selectedNode.getId()))
						{
							// De-select the group node
							treeBean.getSelectedNode().setSelected(false);
							
							// Expand the group node.
							selectedNodeTree.setExpanded(true);

							
							// Set the selected node for logical device
							treeBean.setSelectedNode(logicalDevicesNode, "");
							
							// Select the logical device node
							logicalDevicesNode.setSelected(true);
							
							// Expand the array node.
							selectedNodeObject.setExpanded(true);
							
							// Expand the logical devices node.
							logicalDevicesNode.setExpanded(true);
							
							// Render the selected Tree node
							treeBean.renderFromTabToTree();
							
							// A logical device match always switches to the first tab.
							treeBean.setTabIndexSelected(0);
							
							// Leaves only the logical device loop; the outer loop keeps scanning
							// the remaining arrays.
							break;
						}
					}
				}
			}
			
		} 
		catch(IndexOutOfBoundsException e)
		{
			// Only index errors are caught here; the message names onSelectArray although it comes
			// from this method.
			LOGGER.info("EXCEPTION - ArrayGroupSummaryBean - onSelectArray - " + e.getMessage());
		}
	}
	
	/**
	 * Selects the tree node of the array chosen in the table.
	 * @param event - Passed by the data table to specify the selected row.
	 */
	public void onSelectArray(SelectEvent event)
	{
		List<TreeNode> arrayNodes;
		
		
		// Nothing happens until the table has set selectedArray.
		if(selectedArray != null)
		{
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			
			// Get the selected group node
			TreeNode thisNode = treeBean.getSelectedNode();
			
			// Get the array nodes associated with the group node
			arrayNodes = thisNode.getChildren();
			
			// Iterate through each array node
			for(TreeNode arrayNode : arrayNodes)
			{
				// Get the array ResourceNode
				ResourceNode arrayResourceNode = new ResourceNode((MaxViewNode) arrayNode.getData(), null);

				// Check if the array row matches the selected array
				if(arrayResourceNode.getId() != null && arrayResourceNode.getId().equalsIgnoreCase(selectedArray.getId()))
				{
					// De-select the group node
					treeBean.getSelectedNode().setSelected(false);
					
					// Set the selected array node
					treeBean.setSelectedNode(arrayNode, "");
					
					// Select the array node
					treeBean.getSelectedNode().setSelected(true);
					
					// Expand the parent node
					thisNode.setExpanded(true);
					
					// The tree is rendered only after the new node is selected and its parent
					// expanded.
					treeBean.renderFromTabToTree();
					
					// Cleared so that the next row selection is handled fresh rather than matched
					// against this one.
					setSelectedArray(null);
					
					break;
				}
			}
		}
	}
	
	/**
	 * Sets the arrayTable object.
	 * @param arrayTable the arrayTable to set
	 */
	public void setArrayTable(List<ResourceNode> arrayTable)
	{		
		if(arrayTable == null)
		{
			LOGGER.trace("arrayTable is null");
		}
		
		this.arrayTable = arrayTable;
	}
	
	
	/**
	 * Sets the logicalDevicesTable object.
	 * @param logicalDevicesTable the logicalDevicesTable to set
	 */
	public void setLogicalDevicesTable(List<ResourceNode> logicalDevicesTable)
	{
		if(logicalDevicesTable == null)
		{
			LOGGER.trace("logicalDevicesTable is null");
		}
		
		this.logicalDevicesTable = logicalDevicesTable;
	}
	
	/**
	 * Sets the selectedArray object.
	 * @param selectedArray the selectedArray to set
	 */
	public void setSelectedArray(ResourceNode selectedArray)
	{
		if(selectedArray == null)
		{
			LOGGER.trace("selectedArray is null");
		}
		
		this.selectedArray = selectedArray;
	}
	
}
