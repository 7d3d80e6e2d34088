package com.bratavik.maxview.banner;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.NavigationNode;

import jakarta.faces.event.ActionEvent;

import org.primefaces.model.TreeNode;

public class NavigationRibbonBean
{
	/** MaxView logger. **/
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	
	/** Disable previous navigation. **/
	private boolean disablePreviousNavigation;
	
	/** Disable next navigation. **/
	private boolean disableNextNavigation;
	
	/** Tree Bean. **/
	private EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
	
	/**
	 * Initializes both navigation buttons as disabled.
	 */
	public NavigationRibbonBean()
	{
		// Both buttons start disabled until enableDisableNavigationButtons computes their state.
		disablePreviousNavigation = true;
		disableNextNavigation = true;
	}
	
	
	/**
	 * Enables/Disables previous and next navigation buttons on top right banner.
	 */
	public void enableDisableNavigationButtons()
	{
		// A position of -1 means there is no entry to move to.
		if(treeBean.getPreviousNodePosition() != -1 && treeBean.getPrevNavigationNodeList().size() != 0)
		{
			disablePreviousNavigation = false;
		}
		else
		{
			disablePreviousNavigation = true;
		}
		
		if(treeBean.getNextNodePosition() != -1 && treeBean.getPrevNavigationNodeList().size() != 0)
		{
			disableNextNavigation = false;
		}
		else
		{
			disableNextNavigation = true;
		}
	}
	
	/**
	 * Returns the disableNextNavigation flag.
	 * @return the disableNextNavigation flag
	 */
	public boolean isDisableNextNavigation()
	{
		return disableNextNavigation;
	}

	
	/**
	 * Recomputes the button states and returns the disablePreviousNavigation flag.
	 * @return the disablePreviousNavigation flag
	 */
	public boolean isDisablePreviousNavigation()
	{
		// Only this getter recomputes; isDisableNextNavigation returns whatever the last recompute
		// left.
		enableDisableNavigationButtons();
		
		return disablePreviousNavigation;
	}
	
	/**
	 * Navigates to the next node in the traversal order of first click on tree,  additional clicks on tree and then click on previous navigation button.
	 * @param evt event
	 */
	public void navigateToNext(ActionEvent evt)
	{
		// Get the current position in the next navigation list
		int nodePosition = treeBean.getNextNodePosition();

		treeBean.getSelectedNode().setSelected(false);
		
		// nodePosition equals the stored next position at this point, so both checks test the same
		// index.
		if(treeBean.getNextNodePosition() >= 0 && nodePosition < treeBean.getNextNavigationNodeList().size())
		{
			NavigationNode node = null;
			TreeNode navigateToNode = null;
			
			// Get the node entry for the last node
			node = treeBean.getNextNavigationNodeList().get(nodePosition);
			
			// Get the tree node from the node entry
			navigateToNode = node.getNode();
			
			// Entries whose id no longer resolves to a tree node are skipped. Each skipped step
			// moves the index down, removes an entry and lowers the stored next position by one.
			MaxViewNode nodeData = (MaxViewNode) navigateToNode.getData();
			
			// Remove all the stale objects
			while(nodePosition > 0 && treeBean.getTreeNode(nodeData.getId()) == null)
			{
				// Get the node entry for the last node
				nodePosition = (nodePosition - 1);
				node = treeBean.getNextNavigationNodeList().get(nodePosition);
				
				// Get a handle on the node data from the NavigationNode
				nodeData = (MaxViewNode) node.getNode().getData();
				
				// Update the next node position
				treeBean.setNextNodePosition(treeBean.getNextNodePosition() - 1);
				
				treeBean.removeNextNavigation(nodePosition);
				
				// Get the tree node from the node entry
				navigateToNode = node.getNode();
			}
			
			
			// Get the tree node from the treetable node
			navigateToNode = treeBean.getTreeNode(((MaxViewNode) navigateToNode.getData()).getId());
			
			// Exceptional check: a stale entry with no older entry left is dropped.
			if(navigateToNode == null)
			{
				LOGGER.error("navigateToNode object is null");
				treeBean.removeNextNavigation(nodePosition);
				treeBean.setNextNodePosition(treeBean.getNextNodePosition() - 1);
				return;
			}
			
			// Navigate to the required node
			treeBean.setSelectedNode(navigateToNode, "");
			treeBean.getSelectedNode().setSelected(true);
			
			// Navigate to the required tab
			treeBean.setTabIndexSelected(node.getTabPosition());
			
			// Get the parent of the tree node
			TreeNode parentNode = navigateToNode.getParent();
			
			// Expands every ancestor below the node whose data equals "Root", so the selected node
			// is visible; the root itself is not expanded.
			while(parentNode != null && !parentNode.getData().equals("Root"))
			{
				// Expand the parent node
				parentNode.setExpanded(true);
				
				// Get the parent of the tree node
				parentNode = parentNode.getParent();
			}
			
			// Update the previous and next position variables so that navigation works properly in both directions.
			treeBean.setPreviousNodePosition(treeBean.getPreviousNodePosition() + 1);
			// The visited entry leaves the next list, and the previous position grows by one to
			// match.
			treeBean.removeNextNavigation(nodePosition);
			treeBean.setNextNodePosition(treeBean.getNextNodePosition() - 1);
			
			treeBean.renderFromNavigationButton();
		}
	}
	
	/**
	 * Navigates to the previous node in the traversal order of first click on tree,  additional clicks on tree and then click on previous navigation button.
	 * @param actionEvent event
	 */
	public void navigateToPrevious(ActionEvent actionEvent)
	{
		// Get the current position in the previous navigation list
		int nodePosition = treeBean.getPreviousNodePosition();
		
		if(nodePosition >= 0 && nodePosition < treeBean.getPrevNavigationNodeList().size())
		{	
			NavigationNode node = null;
			TreeNode navigateToNode = null;
					
			// Remember the current selection for forward navigation and remove it.
			treeBean.addToNextNavigationNodeList(new NavigationNode(treeBean.getSelectedNode(), treeBean.getTabIndexSelected()));
			treeBean.getSelectedNode().setSelected(false);
			
			// Position 0 goes to the root's first child instead of a list entry, and the tab index
			// is left unchanged.
			if(nodePosition == 0)
			{
				// Get the root node
				TreeNode rootNode = GUIDataModel.getInstance().getRoot();
				
				// Get the first child of the root node
				navigateToNode = (TreeNode) rootNode.getChildren().get(0);
			}
			else
			{
				// Get the node entry for the last node
				node = treeBean.getPrevNavigationNodeList().get(nodePosition);
				
				// Get the tree node from the node entry
				navigateToNode = node.getNode();
				
				// Stale entries are skipped downward. Each step removes an entry and lowers the
				// stored previous position by one.
				MaxViewNode nodeData = (MaxViewNode) navigateToNode.getData();
				
				// Remove all the stale objects
				while(treeBean.getTreeNode(nodeData.getId()) == null)
				{
					// Get the node entry for the last node
					nodePosition = (nodePosition - 1);
					node = treeBean.getPrevNavigationNodeList().get(nodePosition);
					
					// Get a handle on the node data from the NavigationNode
					nodeData = (MaxViewNode) node.getNode().getData();
					
					// Update the previous node position
					treeBean.setPreviousNodePosition(treeBean.getPreviousNodePosition() - 1);
					
					treeBean.removePrevNavigationNodeList(nodePosition);
					
					// Get the tree node from the node entry
					navigateToNode = node.getNode();
				}
				
				treeBean.setTabIndexSelected(node.getTabPosition());
			}
			
			// Get the tree node from the treetable node
			navigateToNode = treeBean.getTreeNode(((MaxViewNode) navigateToNode.getData()).getId());
			
			// Exceptional check
			if(navigateToNode == null)
			{
				LOGGER.error("navigateToNode object is null");
				return;
			}
			
			// Navigate to the required node
			treeBean.setSelectedNode(navigateToNode, "");
			treeBean.getSelectedNode().setSelected(true);
			
			// Get the parent of the tree node
			TreeNode parentNode = navigateToNode.getParent();
			
			while(parentNode != null && !parentNode.getData().equals("Root"))
			{
				// Expand the parent node
				parentNode.setExpanded(true);
				
				// Get the parent of the tree node
				parentNode = parentNode.getParent();
			}
			
			// Update the previous and next position variables so that navigation works properly in both directions.
			treeBean.setPreviousNodePosition(treeBean.getPreviousNodePosition() - 1);
			// The next position points at the entry just added; for example, a next list of size 3
			// gives position 2.
			treeBean.setNextNodePosition(treeBean.getNextNavigationNodeList().size() - 1);
			
			treeBean.renderFromNavigationButton();
		}
	}

	/**
	 * Sets the disableNextNavigation flag; only a false value is stored.
	 * @param disableNextNavigation the disableNextNavigation to set
	 */
	public void setDisableNextNavigation(boolean disableNextNavigation)
	{
		// A true value is only logged and dropped, so through this setter the flag can only be
		// cleared; enableDisableNavigationButtons sets it back.
		if(disableNextNavigation == true)
		{
			LOGGER.trace("disableNextNavigation is true");
		}
		else
		{
			this.disableNextNavigation = disableNextNavigation;
		}
	}
	
	/**
	 * Sets the disablePreviousNavigation flag; only a false value is stored.
	 * @param disablePreviousNavigation the disablePreviousNavigation to set
	 */
	public void setDisablePreviousNavigation(boolean disablePreviousNavigation)
	{
		// Same rule as the next flag: true is ignored and only false is stored.
		if(disablePreviousNavigation == true)
		{
			LOGGER.trace("disablePreviousNavigation is true");
		}
		else
		{
			this.disablePreviousNavigation = disablePreviousNavigation;
		}
	}
}
