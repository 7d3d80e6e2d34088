/*
 * Builds the table of accelerator controllers shown for an accelerator-group tree node. A group
 * node is handed in through the constructor or `init`, stored, and then each child node is turned
 * into one `ControllerSummaryList` row. Each rebuild reuses the same list object, so callers
 * holding the list from `getAcceleratorsTable` see the refreshed rows.
 */
package com.bratavik.maxview.acceleratorgroup;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.ControllerSummaryList;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.MaxViewNode;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.model.TreeNode;

/**
 * Holds the selected group node and the rows derived from it; the rows are rebuilt only when
 * `init` or `initAcceleratorGroupSummaryTable` runs.
 */
public class AcceleratorGroupHelper extends BasicHelper implements IHelper  {
	
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/*
	 * Data members for AcceleratorGroup properties dialog
	 */
	private TreeNode acceleratorGroupNode;
	
	/**
	 * Starts empty, so the getter returns an empty list rather than null before any group node is
	 * given.
	 */
	private List<ControllerSummaryList> acceleratorsTable = new ArrayList<ControllerSummaryList>();
	
	/**
	 * public default constructor
	 */
	public AcceleratorGroupHelper() {
		
	}
	
	/**
	 * 
	 * @param groupNode
	 */
	public AcceleratorGroupHelper(TreeNode groupNode) {
		/*
		 * Add NUll check and trace
		 */
		if(groupNode == null) {
			// With a null node nothing is initialised: `acceleratorGroupNode` stays null and the
			// table stays empty.
			LOGGER.trace("groupNode is null");
		} else {
			// The constructor relies on `init` to store the node and fill the table in one step.
			this.init(groupNode);
		}
	}

	
	/**
	 * 
	 * @return acceleratorsTable
	 */
	public List<ControllerSummaryList> getAcceleratorsTable() {
		return this.acceleratorsTable;
	}
	
	
	/**
	 * Method init
	 */
	public final void init(TreeNode groupNode) {
		// A null node is ignored, so any previous node and table stay as they were.
		if(groupNode == null) {
			/*
			 * Do nothing
			 */
		} else {
			// The node must be stored before the table is built, because the builder reads its
			// children from this field.
			this.acceleratorGroupNode = groupNode;
			this.initAcceleratorGroupSummaryTable();
		}
	}


	/**
	 * Initialize AcceleratorGroup summary table.
	 * 
	 * @return void
	 */
	public void initAcceleratorGroupSummaryTable() {
		// Needs `acceleratorGroupNode` to have been set through `init`; it is not null-checked
		// here.
		try {
			List<TreeNode> acceleratorNodeList = null;
			/*
			 * Clear the list before adding new items to it
			 */
			this.acceleratorsTable.clear();
			/*
			 * Fetch the list of all the children's
			 */
			acceleratorNodeList = this.acceleratorGroupNode.getChildren();
			// Each child node's data must be a `MaxViewNode` whose raid object is a
			// `CcodeAdapter`; otherwise the cast fails and the catch below ends the loop.
			for (TreeNode acceleratorNode : acceleratorNodeList) {
				MaxViewNode node = (MaxViewNode) acceleratorNode.getData();
				CcodeAdapter adapter = (CcodeAdapter) node.getRaidObject();
				/*
				 * Add the controller only if capability 259 is supported.
				 */
				if (adapter.supports(259)) {
					// Status codes 1 and 8 to 14 each map to a fixed label; any other code, for
					// example 0, shows as "Optimal".
					String controllerStatus;
					if(adapter.getStatus() == 1) {
						controllerStatus = "Failed";
					} else if(adapter.getStatus() == 8) {
						controllerStatus = "Driver update required";
					} else if(adapter.getStatus() == 9) {
						controllerStatus = "Lockup Error";
					} else if(adapter.getStatus() == 10) {
						controllerStatus = "PQI Driver Conflict";
					} else if(adapter.getStatus() == 11) {
						controllerStatus = "Missing Node";
					} else if (adapter.getStatus() == 12) {
						controllerStatus = "Powered Off";
					} else if (adapter.getStatus() == 13) {
						controllerStatus = "Communication Failed";
					} else if (adapter.getStatus() == 14) {
						controllerStatus = "Not Ok";
					} else {
						controllerStatus = "Optimal";
					}
					// Firmware and driver versions come from the adapter, the name and image from
					// the tree node, and the slot between them is filled with "Not Available".
					ControllerSummaryList acceletorSummaryList = new ControllerSummaryList(adapter, node.getImgURL(),
							node.getDisplayName(), adapter.getAdapterTypeName(), controllerStatus,
							adapter.getDisplayFirmwareVersion(), "Not Available", adapter.getDisplayDriverVersion(),
							false, true);
					acceletorSummaryList.setWwn(adapter.getControllerWWN());
					// A failure while building a later child leaves the rows added so far in the
					// table.
					if (this.acceleratorsTable.add(acceletorSummaryList)) {
						LOGGER.trace("item is added to the list");
					}
				}
			}
		} catch (IndexOutOfBoundsException | UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
			// Only the exception message is logged; the exception itself is not rethrown, so the
			// caller gets a partly or fully built table.
			LOGGER.error("Exception Occurred", ex.getMessage());
		}
	}
	
	/**
	 * Method setAcceleratorsTable
	 * @param acceleratorsTable
	 */
	public void setAcceleratorsTable(List<ControllerSummaryList> acceleratorsTable) {
		/*
		 * Add Null check and trace
		 */
		if(acceleratorsTable == null) {
			// A null list is still stored after the trace, replacing the current table.
			LOGGER.trace("acceleratorsTable is null");
		}
		this.acceleratorsTable = acceleratorsTable;
	}
}
