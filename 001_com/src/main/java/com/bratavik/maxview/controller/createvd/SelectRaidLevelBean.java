/*
 * Builds the list of RAID levels offered on one step of a logical-device creation wizard, and
 * keeps track of the one the user picks. When the wizard advances, customNext reads the controller
 * behind the wizard's selected tree node. It also reads the chosen creation type and the selected
 * arrays from other wizard beans, then fills raidLevels in a fixed order and preselects the first
 * entry. onSelect clears the visited state and navigation image of every later wizard page, so
 * those pages are redone after the choice changes. The page binds to raidLevels and selectedLevel
 * through the getters and setters.
 */
package com.bratavik.maxview.controller.createvd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidLevelList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.event.SelectEvent;
import org.primefaces.model.TreeNode;

/**
 * 
 * <h1>SelectRaidLevelBean</h1>
 * <p>This backing bean class is used to maintain the backend data for select
 * raid level page</p>
 * 
 *
 */
public class SelectRaidLevelBean extends WizBackingBean
{

	/**
	 * Shared logger for trace output; getLogger below fetches a logger from the same source on
	 * each call instead of returning this field.
	 */
	private static final MaxViewLogger LOGGER=JCRMLogger.getMaxViewLogger();
	
	/**
	 * <p>This method is used to return object of logger</p>
	 */
	public static MaxViewLogger getLogger()
	{
		return JCRMLogger.getMaxViewLogger();
		
	}
	
	/**
     *<p>This method is called before going to next wizard page</p>
     * 
     **/
	@Override
	public void customNext()
	{
		try
		{
			// Marks this page visited and changed before the list is rebuilt.
			setVisited(true);
			setChanged(true);
			
			// A fresh list on every call drops entries from any earlier pass. If the controller
			// lacks feature 203, the list stays empty and selectedLevel keeps its old value.
			raidLevels=new ArrayList<RaidLevelList>();
			
			// The wizard's selected tree node carries the controller object. A node whose data is
			// not a MaxViewNode, or whose raid object is not a CcodeAdapter, raises
			// ClassCastException, which the catch at the end logs.
			WizardBean wizardBean=(WizardBean)BackingBean.getBackingBean("wizardBean");
			TreeNode node=wizardBean.getNode();
			MaxViewNode maxViewObj=(MaxViewNode) node.getData();
			Object raidObject=maxViewObj.getRaidObject();
			CcodeAdapter cadapter=(CcodeAdapter)raidObject;
			SelectCreationTypeBean selectCreationTypeBean=(SelectCreationTypeBean)BackingBean.getBackingBean("selectCreationTypeBean");

			// Every option in both branches is gated by feature 203; without it nothing is added.
			if(((CcodeAdapter)raidObject).supports(203))
			{
			
			// Compares against the localized "onNewArray" text, ignoring case, so the creation
			// type must hold that message for the current locale. Any other value takes the
			// existing-array branch.
			if(selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray")))
			{
				
				// On a new array, each level is offered only if the controller supports its
				// feature code and has enough ready drives. The key passed to the minimum-drive
				// lookup equals the last RaidLevelList argument.
				if(cadapter.supports(8))
				{
					int driveCount=RaidLevel.getSmartArrayMinimumDriveCount(0);
					
					// Both tests must pass: the total ready drive count must reach the minimum,
					// and the adapter must report that many ready drives sharing interface and
					// block size. For example, with a minimum of 3 and only two ready drives, the
					// entry is skipped.
					if(cadapter.getTotalReadyDriveCount() >= driveCount && cadapter.getReadyDriveWithInterfaceAndBlockSizeCount(cadapter, driveCount))
					{
						if(raidLevels.add(new RaidLevelList(0,JCRMUtil.nls("raid0"),"Striping; 1 or more drives required; non-redundant",0)))
						{
							LOGGER.trace("Added the element");
						}
						// This entry sits inside the RAID 0 check, so it appears only when RAID 0
						// does.
						if(raidLevels.add(new RaidLevelList(16,JCRMUtil.nls("arraysWithRaid0"),MaxviewUtil.getMsgNls().getString("arraysWithRaid0ValueString"),16)))
						{
							LOGGER.trace("Added the element");
						}
					}
				}
				
				if(cadapter.supports(9))
				{	
					int driveCount=RaidLevel.getSmartArrayMinimumDriveCount(1);
					if(cadapter.getTotalReadyDriveCount() >= driveCount && cadapter.getReadyDriveWithInterfaceAndBlockSizeCount(cadapter, driveCount))
					{
						if(raidLevels.add(new RaidLevelList(1,JCRMUtil.nls("raid1"),JCRMUtil.nls("raid1Description"),1)))					
						{
							LOGGER.trace("Added the element");
						}
					}	
				}
					
				if(cadapter.supports(219))
				{	
					int driveCount=RaidLevel.getSmartArrayMinimumDriveCount(14);
					if(cadapter.getTotalReadyDriveCount() >= driveCount && cadapter.getReadyDriveWithInterfaceAndBlockSizeCount(cadapter, driveCount))
					{
						// Name and description are fixed English text here, as for RAID 0 and RAID
						// 10 Triple, while the other entries take theirs from message bundles.
						if(raidLevels.add(new RaidLevelList(14,"RAID 1 Triple","Advanced data mirroring; 3 drives required; redundant",14)))
						{
							LOGGER.trace("Added the element");
						}
					}
				}
				if(cadapter.supports(11))
				{	
						int driveCount=RaidLevel.getSmartArrayMinimumDriveCount(5);
					    if(cadapter.getTotalReadyDriveCount() >= driveCount && cadapter.getReadyDriveWithInterfaceAndBlockSizeCount(cadapter, driveCount))
					    {	
							if(raidLevels.add(new RaidLevelList(3,JCRMUtil.nls("raid5"),JCRMUtil.nls("raid5Description"),5)))
							{
								LOGGER.trace("Added the element");
							}	    	  
						}    	  
				}
	
				if(cadapter.supports(10))
				{	
					// RAID 1E here, and RAID 5EE and JBOD below, use getMinimumDriveCount; the
					// other levels use the Smart Array variant.
					int driveCount=RaidLevel.getMinimumDriveCount(11);
				    if(cadapter.getTotalReadyDriveCount() >= driveCount && cadapter.getReadyDriveWithInterfaceAndBlockSizeCount(cadapter, driveCount))
				    {	
						if(raidLevels.add(new RaidLevelList(4,JCRMUtil.nls("raid1E"),JCRMUtil.nls("raid1EDescription"),11)))
						{
							LOGGER.trace("Added the element");
						}	    	        	  
					}    	  
			    }
			    
				if(cadapter.supports(29))
				{	
					 int driveCount=RaidLevel.getMinimumDriveCount(52);
					 if(cadapter.getTotalReadyDriveCount() >= driveCount && cadapter.getReadyDriveWithInterfaceAndBlockSizeCount(cadapter,driveCount))				
					 {    	  
						 if(raidLevels.add(new RaidLevelList(5,JCRMUtil.nls("raid5EE"),JCRMUtil.nls("raid5EEDescription"),52))) 
						 {
							 LOGGER.trace("Added the element");
						 }    	        	  
					 }    	  
				 }
				 
				if(cadapter.supports(151))
				{	
					 int driveCount=RaidLevel.getSmartArrayMinimumDriveCount(18);
					 if(cadapter.getTotalReadyDriveCount() >= driveCount && cadapter.getReadyDriveWithInterfaceAndBlockSizeCount(cadapter, driveCount))
					 {  
						 if(raidLevels.add(new RaidLevelList(6,JCRMUtil.nls("raid6RS"),JCRMUtil.nls("raid6RSDescription"),18)))
						 {
							 LOGGER.trace("Added the element");					 
						 }  
					 }    	  
				 }
				 
				if(cadapter.supports(20))
				{	
					int driveCount=RaidLevel.getSmartArrayMinimumDriveCount(110);
				    if(cadapter.getTotalReadyDriveCount() >= driveCount && cadapter.getReadyDriveWithInterfaceAndBlockSizeCount(cadapter, driveCount))
				    {   	  
				    	if(raidLevels.add(new RaidLevelList(7,JCRMUtil.nls("raid10"),JCRMUtil.nls("raid10Description"),110)))
						{
							LOGGER.trace("Added the element");
						}  	  
					}    	  
				 }
				 
				if(cadapter.supports(220))
				{	
					 int driveCount=RaidLevel.getSmartArrayMinimumDriveCount(15);
					 if(cadapter.getTotalReadyDriveCount() >= driveCount && cadapter.getReadyDriveWithInterfaceAndBlockSizeCount(cadapter, driveCount))
					 {	 
						 if(raidLevels.add(new RaidLevelList(15,"RAID 10 Triple","Stripped mirrors in trios; Multiples of three drives required; redundant",15)))
						 {
							 LOGGER.trace("Added the element");
						 }		  
					 }    	  
				 }
				
				if(cadapter.supports(22))
				{	
					 int driveCount=RaidLevel.getSmartArrayMinimumDriveCount(150);
					 if(cadapter.getTotalReadyDriveCount() >= driveCount && cadapter.getReadyDriveWithInterfaceAndBlockSizeCount(cadapter, driveCount))
					 {   	  
						 if(raidLevels.add(new RaidLevelList(8,JCRMUtil.nls("raid50"),JCRMUtil.nls("raid50Description"),150))) 
						 {
							 LOGGER.trace("Added the element");
						 }    	        	  
					 }    	  
				 }
				 
				if(cadapter.supports(152))
				{	
					 int driveCount=RaidLevel.getSmartArrayMinimumDriveCount(19);
					 if(cadapter.getTotalReadyDriveCount() >= driveCount && cadapter.getReadyDriveWithInterfaceAndBlockSizeCount(cadapter, driveCount))
					 {   	  
						 if(raidLevels.add(new RaidLevelList(9,JCRMUtil.nls("raid60RS"),JCRMUtil.nls("raid60RSDescription"),19))) 
						 {
							 LOGGER.trace("Added the element");
						 }    	        	  
					 }    	  
				 }
				 
				// JBOD needs features 170 and 171, a free JBOD slot, and the absence of feature
				// 190, on top of the drive test.
				if(cadapter.supports(170) && cadapter.hasJBODSlotAvailable() && cadapter.supports(171) && !cadapter.supports(190))
				{	
					int driveCount=RaidLevel.getMinimumDriveCount(13);
				
				 // JBOD needs enough ready drives with matching interface and block size
				 if(cadapter.getTotalReadyDriveCount() >= driveCount && cadapter.getReadyDriveWithInterfaceAndBlockSizeCount(cadapter, driveCount))
				 {
					 if(raidLevels.add(new RaidLevelList(10,JCRMUtil.nls("jbod"),JCRMUtil.nls("jbodDescription"),13)))
					 {
						 LOGGER.trace("Added the element");
					 }	    	        	  
					}    	  
			    }
					
				// The order of the checks above sets the list order, so the first supported level
				// becomes the default. An empty list makes get(0) throw IndexOutOfBoundsException,
				// which is logged, leaving selectedLevel unchanged.
				selectedLevel=raidLevels.get(0);
				
			}
			else
			{
				
				// For existing arrays, features are read from the first selected array and no
				// drive counts are checked. An empty selection throws IndexOutOfBoundsException
				// here, which ends the method through the catch.
				SelectArraysBean selectArraysBean=(SelectArraysBean)BackingBean.getBackingBean("selectArraysBean");
				ArrayList<CcodeArray> ldrvList=selectArraysBean.getSelectedLDrives();
				CcodeArray adapter=ldrvList.get(0);
				
				if(adapter.supports(8))
				{
					// RAID 0 is withheld only when the controller is not in spare activation mode
					// and the array's spare rebuild mode is "Auto Replace", matched ignoring case.
					// In every other case it is added.
					if(!cadapter.isSpareActivationMode())
					{
						if(!adapter.getSpareRebuildMode().equalsIgnoreCase("Auto Replace"))
						{
						if(raidLevels.add(new RaidLevelList(0,JCRMUtil.nls("raid0"),"Striping; 1 or more drives required; non-redundant",0)))
						{
							LOGGER.trace("Added the element");
						}
						}
						else
						{
							if(getLogger() !=null)
							{
								// Records at info level why RAID 0 is missing from the list.
								getLogger().info("Creation of RAID 0 logical device is not available due to the existing array has spare rebuild mode as auto replace and spare activation mode is failure");
							}
						}
					}
					else
					{
						if(raidLevels.add(new RaidLevelList(0,JCRMUtil.nls("raid0"),"Striping; 1 or more drives required; non-redundant",0)))
						{
							LOGGER.trace("Added the element");
						}
					}
					
				}
				// Unlike RAID 0, the remaining levels depend only on the array's feature flags.
				if(adapter.supports(9))
				{	
					if(raidLevels.add(new RaidLevelList(1,JCRMUtil.nls("raid1"),JCRMUtil.nls("raid1Description"),1)))					
					{
						LOGGER.trace("Added the element");
					}	
				}
					
				
				if(adapter.supports(219))
				{	
					if(raidLevels.add(new RaidLevelList(14,"RAID 1 Triple","Advanced data mirroring; 3 drives required; redundant",14)))
					{
						LOGGER.trace("Added the element");
					}
				}

					
				if(adapter.supports(11))
				{
					if(raidLevels.add(new RaidLevelList(3,JCRMUtil.nls("raid5"),JCRMUtil.nls("raid5Description"),5)))
					{
							LOGGER.trace("Added the element");
					}	    	  
				}    


				if(adapter.supports(10))
				{	
					if(raidLevels.add(new RaidLevelList(4,JCRMUtil.nls("raid1E"),JCRMUtil.nls("raid1EDescription"),11)))
					{
						LOGGER.trace("Added the element");
					}	    	        	  
				}    	  
				
				if(adapter.supports(29))
				{	
					if(raidLevels.add(new RaidLevelList(5,JCRMUtil.nls("raid5EE"),JCRMUtil.nls("raid5EEDescription"),52))) 
					 {
						 LOGGER.trace("Added the element");
					 }    	        	  
				}    	  
				 
				if(adapter.supports(151))
				{	
					 if(raidLevels.add(new RaidLevelList(6,JCRMUtil.nls("raid6RS"),JCRMUtil.nls("raid6RSDescription"),18)))
					 {
						 LOGGER.trace("Added the element");					 
					 }  
				}    	  
				
				if(adapter.supports(20))
				{	
				  if(raidLevels.add(new RaidLevelList(7,JCRMUtil.nls("raid10"),JCRMUtil.nls("raid10Description"),110)))
				  {
					LOGGER.trace("Added the element");
				  }  	  
				}    	  
										 
				if(adapter.supports(220))
				{	
					 if(raidLevels.add(new RaidLevelList(15,"RAID 10 Triple","Stripped mirrors in trios; Multiples of three drives required; redundant",15)))
					 {
						 LOGGER.trace("Added the element");
					 }		  
				}    	  
							 
				if(adapter.supports(22))
				{	
					 if(raidLevels.add(new RaidLevelList(8,JCRMUtil.nls("raid50"),JCRMUtil.nls("raid50Description"),150))) 
					 {
						 LOGGER.trace("Added the element");
					 }    	        	  
				}    	  
								
				if(adapter.supports(152))
				{	
					 if(raidLevels.add(new RaidLevelList(9,JCRMUtil.nls("raid60RS"),JCRMUtil.nls("raid60RSDescription"),19))) 
					 {
						 LOGGER.trace("Added the element");
					 }    	        	  
				}    	  
								
				// Feature 170 is tested on the array, while the JBOD slot and features 171 and 190
				// are tested on the controller.
				if(adapter.supports(170) && cadapter.hasJBODSlotAvailable() && cadapter.supports(171) && !cadapter.supports(190))
				{	
					 if(raidLevels.add(new RaidLevelList(10,JCRMUtil.nls("jbod"),JCRMUtil.nls("jbodDescription"),13)))
					 {
						 LOGGER.trace("Added the element");
					 }	    	        	  
				 }    	  
								
				selectedLevel=raidLevels.get(0);
				
				}
			  selectedLevel=raidLevels.get(0);
			}
		}
		catch(UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
		{
			// Only these four exception types are caught. Each is logged, and the method returns
			// with whatever raidLevels and selectedLevel hold at that point, so a failure partway
			// can leave a partly filled list.
			if(getLogger() !=null)
			{
				getLogger().error(e);
			}
		}
		
	}
	/**
	 * Replaced by each customNext call and shown on the page as the available choices.
	 */
	private List<RaidLevelList> raidLevels;
	/**
	 * The level chosen on the page; customNext presets it to the first list entry.
	 */
	private RaidLevelList selectedLevel;

	public List<RaidLevelList> getRaidLevels()
	{
		return raidLevels; 
	}

	public RaidLevelList getSelectedLevel()
	{
		return selectedLevel;
	}
		
	public void onSelect(SelectEvent evt) 
	{
		try
		{
			// Resets every wizard page after the current one: visited pages are marked unvisited,
			// and each later navigation entry hides its image. For example, at page index 1 of
			// five pages, indices 2 to 4 are reset.
			WizardBean wizardBean=(WizardBean)BackingBean.getBackingBean("wizardBean");
			int pageIndex=wizardBean.getCurrentPageIndex();
			for(int i=pageIndex+1;i<wizardBean.getCurrentBackingBeans().size();i++)
			{
				if(wizardBean.getCurrentBackingBeans().get(i).isVisited())
				{
					wizardBean.getCurrentBackingBeans().get(i).setVisited(false);					
				}
				
				((WizNavigation)wizardBean.getNavList().get(i)).setShowImage(false);
				
				
			}
			// Flags this page as changed once the later pages have been reset.
			this.setChanged(true);
		}
		catch (IndexOutOfBoundsException e) {
			// The navigation list is indexed with the same i as the backing-bean list. If it is
			// shorter, the exception stops the loop partway and is only logged, so the change flag
			// is not set.
			if (getLogger() != null) {
				getLogger().error(e);
			}

		}
	}
	
	public void setRaidLevels(List<RaidLevelList> raidLevels)
	{
			// A null list is accepted and stored; it is only traced.
			if(raidLevels==null)
			{
				LOGGER.trace("raidLevels is null");
				
			}
		
		
			this.raidLevels=raidLevels;
	}
	public void setSelectedLevel(RaidLevelList selectedLevel)
	{
			
		
			// A null selection is likewise stored after a trace message.
			if(selectedLevel==null)
			{
				LOGGER.trace("selectedLevel is null");
				
			}
			this.selectedLevel = selectedLevel;
	}
	
}
