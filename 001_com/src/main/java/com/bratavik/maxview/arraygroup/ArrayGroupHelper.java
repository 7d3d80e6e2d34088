package com.bratavik.maxview.arraygroup;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.ResourceNode;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.model.TreeNode;

public class ArrayGroupHelper extends BasicHelper implements IHelper
{
	/** MaxView logger. **/
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	
	/** Array Group Summary table. **/
	private List<ResourceNode> arrayTable = new ArrayList<ResourceNode>();
	
	/** Logical devices table. **/
	private List<ResourceNode> logicalDevicesTable =  new ArrayList<ResourceNode>();
	
	
	/**
	 * Creates an empty helper.
	 */
	public ArrayGroupHelper()
	{
		
	}
	/**
	 * Initializes the rendering data.
	 * @param groupNode TreeNode entry. This is the selected node
	 * in the maxview tree
	 */
	public ArrayGroupHelper(TreeNode groupNode)
	{
		// A null node leaves both tables empty. Otherwise the node itself is not used, because the
		// tables are built from the tree bean's current selection.
		if(groupNode == null)
		{
			return;
		}
		
		init();
	}

	/**
	 * Returns the arrayTable List object.
	 * @return the arrayTable List object
	 */
	public List<ResourceNode> getArrayTable()
	{
		// Returns the field itself, not a copy, so changes made by a caller show up here.
		return arrayTable;
	}
	
	/**
	 * Returns the logicalDevicesTable List object.
	 * @return the logicalDevicesTable List object
	 */
	public List<ResourceNode> getLogicalDevicesTable()
	{
		return logicalDevicesTable;
	}
	
	/**
	 * Inits all the defined methods.
	 */
	@Override
	public final void init()
	{
		initArrayGroupSummaryTable();
	}
	
	/**
	 * Initializes the array and logical device tables.
	 */
	public void initArrayGroupSummaryTable()
	{
		TreeNode groupNode; // Group Node selected
				
		try
		{
			// Fresh lists on every run, so calling init again replaces the rows instead of
			// appending duplicates.
			arrayTable = new ArrayList<ResourceNode>();
			logicalDevicesTable = new ArrayList<ResourceNode>();
			
			
			// Only a selected node of type "Arrays" (any case) fills the tables; any other type
			// leaves both empty. Its children are arrays and their children are logical devices.
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			
			// Get the selected group node
			groupNode = treeBean.getSelectedNode();
			
			// Iterate only if the group node is selected.
			if(groupNode.getType().equalsIgnoreCase("Arrays"))
			{
				// Iterate through each array and collect its properties.
				for(int arrayCount = 0; arrayCount < groupNode.getChildCount(); arrayCount++)
				{
					// Get the array node
					TreeNode arrayNode = (TreeNode) groupNode.getChildren().get(arrayCount);
					
					// Each array node's data must be a MaxViewNode whose raid object is a
					// CcodeArray. Otherwise the ClassCastException is caught below and the tables
					// keep only the rows added before it.
					CcodeArray ccodeArray = (CcodeArray) ((MaxViewNode) arrayNode.getData()).getRaidObject();
					
					
					// Create a new resource node for each array entry and add it to the table.
					ResourceNode arrayResourceNode = new ResourceNode((MaxViewNode) arrayNode.getData(), null);
					
					arrayResourceNode.setNavigationLink(true);
					
					arrayResourceNode.setType(((CcodeArray) ((MaxViewNode) arrayNode.getData()).getRaidObject()).getArrayType());
					
					// Counts are stored as text, so 3 logical drives becomes "3".
					arrayResourceNode.setLogicalDriveCount(Integer.toString(ccodeArray.getLogicalDriveCount()));
					arrayResourceNode.setPhysicalDriveCount(Integer.toString(ccodeArray.getHardDriveCount()));
					
					// Update the spare drive count from 0. Then query if the spare drive count is > 0
					arrayResourceNode.setSpareDriveCount(Integer.toString(0));
					// Zero or negative counts keep the "0" set above, so -1 shows "0" and 2 shows
					// "2".
					int assignedSpareCount = ccodeArray.getAssignedSpareCount();
					
					if(assignedSpareCount > 0)
					{
						arrayResourceNode.setSpareDriveCount(Integer.toString(assignedSpareCount));
					}
					
					arrayResourceNode.setId(((MaxViewNode) arrayNode.getData()).getId());
					
					// ArrayList.add always returns true here, so every added row is traced.
					if(arrayTable.add(arrayResourceNode))
					{
						LOGGER.trace("Added the element");
					}
					// Iterate through every child to list all the logical devices associated with the array.
					for(int logicalCount = 0; logicalCount < arrayNode.getChildCount(); logicalCount++)
					{
						// Get the logical device node
						TreeNode logicalDeviceNode = (TreeNode) arrayNode.getChildren().get(logicalCount);
						
						
						// Create new resource node to add a row in the list.
						ResourceNode logicalDevice = new ResourceNode((MaxViewNode) logicalDeviceNode.getData(), null);
						
						// Get a handle on the logical drive object.
						logicalDevice.setType(((CcodeLogicalDrive) ((MaxViewNode) logicalDeviceNode.getData()).getRaidObject()).getDriveType());
						logicalDevice.setDisplayName(((MaxViewNode) logicalDeviceNode.getData()).getDisplayName());
						
						logicalDevice.setNavigationLink(true);
												
						
						// Each logical device row carries its parent array's name and image so the
						// flat table can show which array it belongs to.
						logicalDevice.setArrayName(((MaxViewNode) arrayNode.getData()).getDisplayName());
						logicalDevice.setArrayImageURL(((MaxViewNode) arrayNode.getData()).getImgURL());
						logicalDevice.setId(((MaxViewNode) logicalDeviceNode.getData()).getId());
						
						if(logicalDevicesTable.add(logicalDevice))
						{
							LOGGER.trace("Added the element");
						}
					}
				}
			}
			
			
		} 
		catch(UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex)
		{
			// Only the message is logged; rows collected before the failure stay in the tables.
			LOGGER.error("Exception Occurred", ex.getMessage());
		}	
	}
	
	/**
	 * Sets the arrayTable object.
	 * @param arrayTable the arrayTable to set
	 */
	public void setArrayTable(List<ResourceNode> arrayTable)
	{
		// Null is only logged and is still stored, so the getter then returns null.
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
}
