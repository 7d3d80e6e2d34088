/*
 * Backs the wizard page where the user picks how a logical device is configured, express or
 * custom. When the wizard advances, customNext looks up the shared "wizardBean" and rebuilds a
 * two-entry mode list if the wizard's tree node holds a CcodeAdapter, preselecting the first
 * entry. setSelectedMode turns the chosen entry's position in that list into localized mode text.
 * onSelect clears visited flags and hides navigation images on every page after the current one,
 * so a changed choice forces those pages to be revisited.
 */
package com.bratavik.maxview.controller.createvd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.CreationModeList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.primefaces.model.TreeNode;

public class SelectCreationModeBean extends WizBackingBean 
{

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	public static MaxViewLogger getLogger()
	{
		return JCRMLogger.getMaxViewLogger();
	}
	
	/**
	 * Holds localized mode text rather than an entry index; customNext resets it to the express
	 * text.
	 */
	private volatile String creationMode;
	private WizardBean wizardBean;
		
	private CreationModeList selectedMode;
	private List<CreationModeList> creationModeList=new ArrayList<CreationModeList>();

	
	@Override
	public void customNext() {
		
		try
		{
			// The bean is looked up on every call; when it is absent the method returns before any
			// page state changes.
			wizardBean=((WizardBean)BackingBean.getBackingBean("wizardBean"));
			if(wizardBean==null)
			{
				if (getLogger() != null) 
				{
	    			getLogger().error("BackingBean.getBackingBean('wizardBean') returns null value");
				}
	        	
				return;
			}
			setVisited(true);
			setChanged(true);
			// A fresh list on each call keeps repeated visits from stacking duplicate entries; the
			// mode text is reset even when the node is not an adapter.
			creationModeList=new ArrayList<CreationModeList>();
			creationMode=MaxviewUtil.getMsgNls().getString("expressConfiguration");
			final TreeNode adapterNode=wizardBean.getNode();		
			final Object object=((MaxViewNode)adapterNode.getData()).getRaidObject();
			// Only adapter nodes get entries; otherwise the list stays empty and selectedMode
			// keeps whatever it held before.
			if(object instanceof CcodeAdapter)
			{
				if(creationModeList.add(new CreationModeList(0,"Express Mode","Configure logical device(s) automatically")))
				{
					LOGGER.trace("Added the element");
				}
				if(creationModeList.add(new CreationModeList(1,"Custom Mode","Configure logical device manually")))
				{
					LOGGER.trace("Added the element");
				}
				
				// Index 0 is the express entry, which matches the index-0 mapping in
				// setSelectedMode and the default mode text set above.
				selectedMode=creationModeList.get(0);
			}
			setChanged(true);
			setVisited(true);
		}
		catch (MissingResourceException|ClassCastException|IndexOutOfBoundsException e)
        {
            if (getLogger() != null) {
                getLogger().error(e);
            }
        }
	}

	public String getCreationMode() {
		return this.creationMode;
	}

	public List<CreationModeList> getCreationModeList() {
	    return this.creationModeList;
	    }

	public CreationModeList getSelectedMode() {
	    return this.selectedMode;
	    }

	public void onSelect()
	{
		try
		{
			final WizardBean wizardBean=((WizardBean)BackingBean.getBackingBean("wizardBean"));
			if(wizardBean==null)
			{
				if (getLogger() != null) 
				{
	    			getLogger().error("BackingBean.getBackingBean('wizardBean') returns null value");
				}
		        	
				return;
			}
			// Starts at the page after the current one; for example, current index 1 with four
			// pages resets pages 2 and 3.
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
            getLogger().error(e);
        }
	}
	
	public void setCreationMode(String creationMode) 
	{
		if(creationMode==null)
		{
			LOGGER.trace("creationMode is null");
		}
		this.creationMode = creationMode;
	}

	public void setCreationModeList(ArrayList<CreationModeList> creationModeList) {
		if(creationModeList==null)
		{
			LOGGER.trace("creationModeList is null");
		}
	    this.creationModeList = creationModeList;
	    }

	public void setSelectedMode(CreationModeList selectedMode) {
		if(selectedMode==null)
		{
			LOGGER.trace("selectedMode value is null");
		}
	    this.selectedMode = selectedMode;
	    // indexOf matches by equals against the current list; an entry not found there updates
	    // selectedMode but leaves creationMode unchanged.
	    if (this.creationModeList.indexOf(selectedMode) == 0) 
	    {
	        creationMode=MaxviewUtil.getMsgNls().getString("expressConfiguration");
	    }
	    else if (this.creationModeList.indexOf(selectedMode) == 1) 
	    {
	        creationMode=MaxviewUtil.getMsgNls().getString("customConfiguration");
	    }
	}



}
