/*
 * Backs the wizard page that chooses whether a logical device goes on a new array or an existing
 * one. customNext builds two entries whose disabled flags come from isDisableOnNewArrayButton and
 * isDisableOnExistingArrayButton, then preselects the first enabled entry. Both checks inspect the
 * adapter selected in the "treeBean" tree and store their results in fields, which later calls
 * return unchanged when that node is not an adapter. setSelectedType and autoSelect map a list
 * position to localized type text, and onSelect resets every later page's visited flag and
 * navigation image.
 */
package com.bratavik.maxview.controller.createvd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.CreationModeList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.primefaces.model.TreeNode;

public class SelectCreationTypeBean extends WizBackingBean 
{

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	public static MaxViewLogger getLogger()
	{
		return JCRMLogger.getMaxViewLogger();
	}
	/**
	 * Holds localized type text; customNext defaults it to the new-array text.
	 */
	private volatile String creationType;
	
	private CreationModeList selectedType;
	/**
	 * Stays null until customNext builds it, so autoSelect and setSelectedType must run after
	 * customNext.
	 */
	private List<CreationModeList> creationTypeList;
	private boolean disableOnExistingArrayButton;
	private boolean disableOnNewArrayButton;
	private WizardBean wizardBean;
	
	/**
	 * Always selects index 1, the existing-array entry, and stores the passed text as given
	 * without mapping it.
	 */
	public void autoSelect(String creationType)
	{
		if(creationType==null)
		{
			LOGGER.trace("creationType is null");
		}
		this.creationType = creationType;
		selectedType = this.creationTypeList.get(1);
		setChanged(true);
		setVisited(true);
	}
	
	@Override
	public void customNext() 
	{

		try
		{
			setVisited(true);
			setChanged(true);
			creationTypeList=new ArrayList<CreationModeList>();
			wizardBean= ((WizardBean)BackingBean.getBackingBean("wizardBean"));
			// Set before the adapter check, so non-adapter nodes still get the new-array text with
			// an empty list.
			creationType=MaxviewUtil.getMsgNls().getString("onNewArray");
			final TreeNode adapterNode=wizardBean.getNode();		
			final Object object=((MaxViewNode)adapterNode.getData()).getRaidObject();
			if(object instanceof CcodeAdapter)
			{
				// The fourth argument is the entry's disabled flag; each check reads the tree
				// bean's selection, not the wizard's node.
				if(creationTypeList.add(new CreationModeList(0,MaxviewUtil.getMsgNls().getString("onNewArray"),"Creates a logical device on a new array",isDisableOnNewArrayButton())))
				{
					LOGGER.trace("Added the element");
				}
				if(creationTypeList.add(new CreationModeList(1,MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray"),"Creates a logical device on the existing array",isDisableOnExistingArrayButton())))
				{
					LOGGER.trace("Added the element");
				}
				// Each check runs again here rather than reusing the values passed to the entries.
				// If both entries are disabled, selectedType keeps its previous value and the type
				// text stays the new-array text.
				if(!isDisableOnNewArrayButton())
				{
					selectedType=creationTypeList.get(0);
				}
				else if(!isDisableOnExistingArrayButton())
				{
					selectedType=creationTypeList.get(1);
					creationType=MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray");
				}
				
			}
			setChanged(true);
			setVisited(true);
		}
		catch (IndexOutOfBoundsException e)
        {
            if (getLogger() != null) {
                getLogger().error(e);
            }
        }
	
	}

	public String getCreationType() {
		return this.creationType;
	}

	public List<CreationModeList> getCreationTypeList() {
	    return this.creationTypeList;
	    }

	public CreationModeList getSelectedType() {
	    return this.selectedType;
	    }

	/**
	 * 	Enables the "Create on Existing Array" button when the selected adapter has a data array
			that supports RAID configuration, has more unused space than 16777216 / block size,
			and either the adapter lacks feature 222 or the array holds no encrypted logical
			device without a key. The result of the last array checked is kept otherwise.
	 * @return true if the button is disabled
	 */
	public boolean isDisableOnExistingArrayButton() 
	{
	 	// Reads the tree's selected node; this node and the wizard's node can differ.
	 	final TreeNode selectedNode = ((EnterPriseTreeBean)BackingBean.getBackingBean("treeBean")).getSelectedNode();
	 	final Object object=((MaxViewNode)selectedNode.getData()).getRaidObject();
	 	if(object instanceof CcodeAdapter)
	 	{
	 		final CcodeAdapter adapter=(CcodeAdapter)object;
			if(adapter.getArrayCount()!=0)
			{
				Vector arrayCollection=adapter.getArrayCollection(null);
				// The first array that qualifies clears the flag and ends the loop. Arrays that
				// fail set it, so the result is false only when some array qualifies.
				for(Iterator iterator=arrayCollection.iterator();iterator.hasNext();)
				{
					final CcodeArray ccodeArray=(CcodeArray)iterator.next();	
					// A block size of "0" leaves the value at 0, and the else branch below then
					// disables that array.
					Long blockSize=0L;
					if(!"0".equalsIgnoreCase(ccodeArray.getBlockSize()))
					{
						blockSize=Long.parseLong(ccodeArray.getBlockSize());
					}
					try
					{
						if(blockSize!=0)
						{
							// The space threshold shrinks as block size grows: with block size 512
							// the limit is 16777216 / 512 = 32768, so unused space must be 32769
							// or more.
							if(Long.parseLong(ccodeArray.getUnUsedSpace())>(16777216L/blockSize)&& ccodeArray.getArrayType().equalsIgnoreCase("Data") && ccodeArray.supportsRAIDConfiguration())
							{
								
								// Feature 222 is checked on the array's own adapter; without it,
								// free space alone qualifies the array.
								if (!(((CcodeAdapter)ccodeArray.getAdapter()).supports(222)))
							 	{
									this.disableOnExistingArrayButton=false;
									break;
								}
								/** arrays holding an encrypted logical device without a key stay disabled */
								else if(!ccodeArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()) 
								{
									this.disableOnExistingArrayButton=false;
									break;
								}
							
								// The array has enough space but holds an encrypted device without
								// a key, so the flag is set and the loop moves on to the next
								// array.
								this.disableOnExistingArrayButton=true;
							}
							else
							{
								this.disableOnExistingArrayButton=true;
							}
						}
						else
						{
							this.disableOnExistingArrayButton=true;
						}
					}
					catch (ArithmeticException arithmeticException)
					{
						this.disableOnExistingArrayButton=true;
						LOGGER.error("Error occurred due to " + arithmeticException.getMessage());
					}
				}
			}
			else
			{
				// An adapter with no arrays always disables the button.
				this.disableOnExistingArrayButton=true;
			}
	 	}
	 	// For a non-adapter node, the value left by an earlier call is returned.
	 	return this.disableOnExistingArrayButton;
	 }
	
	/**
	 * 	Enables the "Create on New Array" button when the selected adapter has ready drives
			and ready drives are attached; without feature 259 the attached ready drives
			must be on a connector in RAID or mixed mode. Non-adapter nodes keep the
			previous state.
	 * @return true if the button is disabled
	 */
	public boolean isDisableOnNewArrayButton() 
	{
		final TreeNode selectedNode = ((EnterPriseTreeBean)BackingBean.getBackingBean("treeBean")).getSelectedNode();
	 	final Object object=((MaxViewNode)selectedNode.getData()).getRaidObject();
	 	// True here means usable ready drives were found, which is the opposite sense of the
	 	// returned flag.
	 	boolean result = false;
	 	
	 	if(object instanceof CcodeAdapter)
	 	{
	 		final CcodeAdapter adapter=(CcodeAdapter)object;
	 		if(adapter.supports(259))
	 		{
		 		
				if(adapter.getAttachedReadyDriveCount(null)>0)
				{
					result = true;
				}
			}
	 		else
	 		{
	 			final List<SASConnector> connectors = adapter.getConnectorsInRaidOrMixedMode();
	 			// Connectors are checked in list order, and the first one with an attached ready
	 			// drive is enough.
	 			if(connectors.size()>0)
	 			{
	 				for(int connectorCount=0;connectorCount<connectors.size();++connectorCount)
	 				{
	 					final SASConnector sasConnector = connectors.get(connectorCount);
	 					if(adapter.getAttachedReadyDriveCount(sasConnector)>0)
	 					{
	 						result = true;
	 						break;
	 					}
	 				}
	 			}
	 		}
			// Both conditions must hold; for example, three ready drives with none attached on a
			// RAID or mixed-mode connector still disables the button.
			if(adapter.getTotalReadyDriveCount()!=0 && result)
			{
				setDisableOnNewArrayButton(false);
			}
			else
			{
				setDisableOnNewArrayButton(true);
			}
	 	}
		return this.disableOnNewArrayButton;
	}

	/**
	 * Any change of choice invalidates later pages; an index past the navigation list ends the
	 * loop through the logged exception.
	 */
	public void onSelect()
	{
		try
		{
			final WizardBean wizardBean=((WizardBean)BackingBean.getBackingBean("wizardBean"));
			for(int i=wizardBean.getCurrentPageIndex()+1;i<wizardBean.getCurrentBackingBeans().size();++i)
			{
				if(wizardBean.getCurrentBackingBeans().get(i).isVisited())
				{
					wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
				}
				((WizNavigation)wizardBean.getNavList().get(i)).setShowImage(false);
			}
			setChanged(true);
		}
		catch (IndexOutOfBoundsException e)
	    {
	        if (getLogger() != null) 
	        {
	            getLogger().error(e);
	        }
	    }
	}


	public void setCreationType(String creationType) 
	{
		if(creationType==null)
		{
			LOGGER.trace("creationType is null");
		}
		this.creationType = creationType;
	}

	public void setCreationTypeList(List<CreationModeList> creationTypeList)
	{
		if(creationTypeList==null)
		{
			LOGGER.trace("creationTypeList is null");
		}
	    this.creationTypeList = creationTypeList;
	}

	public void setDisableOnExistingArrayButton(boolean disableOnExistingArrayButton) 
	{
		if(disableOnExistingArrayButton)
		{
			LOGGER.trace("disableOnExistingArrayButton is false");
		}
		this.disableOnExistingArrayButton = disableOnExistingArrayButton;
	}

	public void setDisableOnNewArrayButton(boolean disableOnNewArrayButton) 
	{
		if(disableOnNewArrayButton)
		{
			LOGGER.trace("disableOnNewArrayButton is false");
		}
		this.disableOnNewArrayButton = disableOnNewArrayButton;
	}
	
	public void setSelectedType(CreationModeList selectedType) 
	{
		if(selectedType==null)
		{
			LOGGER.trace("selectedType is null");
		}
	    // An entry not found in the list still becomes selectedType but leaves the type text
	    // unchanged.
	    if (this.creationTypeList.indexOf(selectedType) == 0) 
	    {
	        creationType=MaxviewUtil.getMsgNls().getString("onNewArray");
	    }
	    else if (this.creationTypeList.indexOf(selectedType) == 1) 
	    {
	        creationType=MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray");
	    }
	    this.selectedType = selectedType;
	    }

}
