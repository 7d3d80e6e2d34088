/*
 * Drives a four-page wizard that moves the logical drive selected in the tree either into another
 * existing array or onto a newly built array of chosen physical drives. init fills the shared
 * wizardBean with the page list, help texts, per-page backing beans and navigation entries, and
 * stores the drive's adapter in a field. next, back, validate and handleListSelection read that
 * state, so init must run first. next and back route from the operation-type page to either the
 * existing-array page or the member-selection page, then to the summary. finish turns the chosen
 * target into ChunkSpec and ContainerParms objects, calls ServerCommunicator.migrateVD, fills the
 * status dialog and clears the session beans, as cancel also does.
 */
package com.bratavik.maxview.ldisk.migratevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.parms.ContainerParms;
import com.ibm.sysmgt.raidmgr.dataproc.util.ChunkSpec;
import com.ibm.sysmgt.raidmgr.dataproc.util.DeviceID;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.IWizard;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.context.FacesContext;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Vector;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

public class MoveLogicalDeviceOperations implements IWizard
{
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Set in init and read by back, next, validate and handleListSelection; finish looks up its
	 * own local copy instead.
	 */
	private WizardBean wizardBean;
	/**
	 * Set from the logical drive in init and set again in finish; back, next, cancel and validate
	 * call supports(203) on it, so they depend on init having run.
	 */
	private CcodeAdapter adapter;
	
	@Override
	public boolean back()
	{
		// Page routing only applies when the adapter reports support for 203; otherwise back
		// returns false and changes nothing.
		if (adapter.supports(203))
		{
			SelectOperationTypeBean selectOperationTypeBean = (SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");
			String operationType =  selectOperationTypeBean.getSelectedType().getType();
			
			// From the summary page (index 3), back returns to the branch page the user came
			// through: index 1 for an existing array, index 2 for any other operation type.
			if (wizardBean.getCurrentPageIndex() == 3){
				if (operationType.equalsIgnoreCase("To an existing array"))
				{
					wizardBean.setCurrentPageIndex(1);
					wizardBean.setDisableBack(true);
					wizardBean.setDisableNext(false);
					wizardBean.setDisableFinish(true);
					return true;
				}else{
					wizardBean.setCurrentPageIndex(2);
					wizardBean.setDisableBack(false);
					wizardBean.setDisableNext(false);
					wizardBean.setDisableFinish(true);
					return true;
				}
			}else if (wizardBean.getCurrentPageIndex() == 1 || wizardBean.getCurrentPageIndex() == 2){
				wizardBean.setCurrentPageIndex(0);
				wizardBean.setDisableBack(true);
				wizardBean.setDisableNext(false);
				wizardBean.setDisableFinish(true);
				return true;
			}
			else{
				// On any other index, including 0, only the button flags are reset and the method
				// still returns false.
				wizardBean.setDisableBack(false);
				wizardBean.setDisableNext(false);
				wizardBean.setDisableFinish(true);
			}
		}
		return false;
	}

	@Override
	public boolean cancel()
	{
		// Without a current FacesContext nothing can be cleared, so cancel logs and returns early.
		FacesContext context = FacesContext.getCurrentInstance();

		if (context == null)
		{
			LOGGER.error("current instance object is null.");
			return false;
		}
		
		// Setting a binding to null removes the wizard's state from its scope; the page beans
		// below are cleared only when the adapter supports 203.
		context.getApplication().createValueBinding("#{wizardBean}").setValue(
				context, null);
		
		if (adapter.supports(203))
		{
			context.getApplication().createValueBinding("#{selectOperationTypeBean}").setValue(
					context, null);
			context.getApplication().createValueBinding("#{existingArrayBean}").setValue(
					context, null);
			context.getApplication().createValueBinding("#{selectSmartArrayBean}").setValue(
					context, null);
			context.getApplication().createValueBinding("#{smartArrayVDSummaryBean}").setValue(
					context, null);			
		}		
		// cancel returns false on every path.
		return false;
	}

	@Override
	public boolean finish()
	{    
		// Starts at return code 0 and is replaced only when migrateVD runs, so without support for
		// 203 the status reflects this initial value and opStr stays empty.
		StorRet ret = new StorRet(0);
		
        try{
	        // The callback flag is added before any other work, so the client receives it even
	        // when finish later returns false.
	        PrimeFaces.current().ajax().addCallbackParam("showStatusDialog", true);
	        
	        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
	        StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
	        // The drive to move comes from the wizard's node, while the name shown in the status
	        // dialog comes from the enterprise tree's selected node.
	        CcodeLogicalDrive logicalDrive=(CcodeLogicalDrive) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();

	        adapter = (CcodeAdapter) logicalDrive.getAdapter();    
	        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
	        TreeNode node = treeBean.getSelectedNode();
			String deviceType = ((MaxViewNode) node.getData()).getDisplayName();
			String deviceIcon = "../resource/images/vd.png";
	        String opStr = "";
	        ServerCommunicator communicator = ServerCommunicator.getInstance();
			SelectSmartArrayMembersBean selectSmartArrayMembersBean = (SelectSmartArrayMembersBean) BackingBean.getBackingBean("selectSmartArrayMembersBean");
			String operationType=null;
	        Vector chunkSpecs = new Vector();
			long  sizeInLong = 0;
	        int raidLevel = 0;
    	    if (adapter.supports(203))
    	    {
    	    	SelectOperationTypeBean selectOperationTypeBean = (SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");
                // raidLevel keeps 0 unless the drive reports a positive level.
                int selectedRaidLevel = logicalDrive.getRaidLevel();
                if (selectedRaidLevel > 0)
                {
                    raidLevel = selectedRaidLevel;
                }
                
                // The operation type string chosen on page 0 selects which target is built; the
                // existing-array branch matches it case-insensitively.
                operationType =  selectOperationTypeBean.getSelectedType().getType();
    	    	/* migrate vd to a new array */
    			if (operationType != null && operationType.equalsIgnoreCase("To a new array"))
    			{
    				/* get selected raid members */
    				
    				ArrayList<CcodeHardDrive> raidMembersList = selectSmartArrayMembersBean.getSelectedPhysicalDrives();
    				
    				// One ChunkSpec per selected drive, each with the fixed value 2147483647L in
    				// two positions and the current sub-array count; getSubArrayCount is
    				// recomputed for each drive.
    				for (int i = 0; i < raidMembersList.size(); i++) {
    				    CcodeHardDrive hd = raidMembersList.get(i);
    				    chunkSpecs.addElement(new ChunkSpec(hd.toDeviceID(), 2147483647L, 2147483647L, 0, getSubArrayCount()));
    				}
    				// Converts the selected size to blocks of the first selected drive; 1024L
    				// makes the product a long. For example, 1000 MB with a block size of 512
    				// gives 1000 * 1048576 / 512 = 2048000.
    				sizeInLong = selectSmartArrayMembersBean.getSizeInMB() * 1024L * 1024 / raidMembersList.get(0).getBlockSize();
    				opStr = MaxviewUtil.getMsgNls().getString("move") + " " + MaxviewUtil.getMsgNls().getString("moveToNewArray");
    			}
    			else if (operationType != null && 
    					operationType.equalsIgnoreCase("To an existing array"))
    			{
    				/* migrate vd to an existing array */
    				ExistingArrayBean existingArrayBean = (ExistingArrayBean) BackingBean.getBackingBean("existingArrayBean");
    				CcodeArray moveToArray = existingArrayBean.getMoveToArray();
    				// The existing-array target is a single ChunkSpec naming the destination
    				// array's ID rather than individual drives.
    				chunkSpecs.addElement(new ChunkSpec(adapter.getID(), new DeviceID(adapter.getID(), Integer.MAX_VALUE, Integer.MAX_VALUE), moveToArray.getID()));
    				// Unused space divided by 1048576.0, times the array's block size parsed from
    				// a string. For example, 2097152 with block size "512" gives 2 * 512 = 1024. A
    				// non-numeric block size throws NumberFormatException, which the outer catch
    				// turns into a false return.
    				sizeInLong = (long)Double.parseDouble(String.valueOf((new Double(moveToArray.getUnUsedSpace()).doubleValue() / 1048576.0) * Double.parseDouble(moveToArray.getBlockSize())));
    				opStr = MaxviewUtil.getMsgNls().getString("move") + " " + MaxviewUtil.getMsgNls().getString("moveToExistingArray");
    			}    			
    			
    			// Init method is 0 by default, 2 when the drive uses quick init, and 4 when it
    			// skips init; quick init is checked first.
    			int initMethod = 0; 
    			if (logicalDrive.isQuickInitMethod())
    			{
    				initMethod = 2;
    			}
    			else if (logicalDrive.isSkipInitMethod())
    			{
    				initMethod = 4;
    			}
    			
                int itpCacahePreferredSetting = logicalDrive.getITPCachePreferredSetting();
                int maxCacheWriteCachePolicySetting = logicalDrive.getMaxCacheWriteCachePolicySetting();
                int maxCacheWriteCachePreferredSetting = logicalDrive.getMaxCacheWriteCachePreferredSetting();

                // Any negative cache value stops finish before migrateVD runs, returning false
                // without setting the status dialog or clearing the session beans.
                if(((maxCacheWriteCachePolicySetting <0) ||
                		(maxCacheWriteCachePreferredSetting <0)) ||
                		(itpCacahePreferredSetting <0))
                {
                	LOGGER.error("Cache setting not correct or not available. The values are itpCacahePreferredSetting"
                			+ itpCacahePreferredSetting + "maxCacheWriteCachePolicySetting" + maxCacheWriteCachePolicySetting + "maxCacheWriteCachePreferredSetting" +
                			maxCacheWriteCachePreferredSetting);
                	return false;
                }
                /* construct container params */
    			ContainerParms parms=new ContainerParms(adapter.getID(), chunkSpecs, logicalDrive.getID(),
                   					raidLevel, logicalDrive.getStripeSize(), getSubArrayCount(), 
                   					logicalDrive.getLogicalDriveName(), logicalDrive.getWriteCacheMode(), logicalDrive.getReadCacheMode(), 
                   					itpCacahePreferredSetting, maxCacheWriteCachePreferredSetting,
                   					maxCacheWriteCachePolicySetting, adapter.getDefaultLDTaskPriority(), initMethod);
                   	
    			// Sectors per track and size are set after construction; the size is the block
    			// count computed in the chosen branch, or 0 if neither branch matched.
    			parms.setSectorsPerTrack(32);
    			parms.setSize(sizeInLong);
				
    			// The migration request passes the fixed values 4 and false along with the
    			// parameters.
    			ret = communicator.migrateVD(logicalDrive, parms, 4, false);

    	    }
    	    
		    
	        // The sentence-cased operation string prefixes both the success and failure messages.
	        String expMigrateStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(opStr);			
	        /* check return code and update status of operation */
		    if (ret.isSuccessful())
		    {
		        /* operation successful  */
		        statusDialogBean.setStatusDialog(
		    	            "../resource/images/vd_expand.png", opStr, deviceIcon, deviceType, expMigrateStatusDlgTxt + " "
		    	                + "operation successful");	        
		        // Flags the configuration as changed only on success.
		        statusDialogBean.setConfigChange(true);

		    }
		    else
		    {
		    	// Resource lookups for the failure text can throw MissingResourceException; the
		    	// catch below falls back to the plain return-code message.
		    	try
		    	{
		    		
		    		if(operationType != null && operationType.equalsIgnoreCase("To a new array")){
		    			// Only a new-array move that fails with code -5 checks the selected drives
		    			// for self-encrypting ones.
		    			if(ret.getiReturnCode() == -5)
		    	    	{
		    	    		long sedCount = 0;
		    	    		
		    	    		// Counts the self-encrypting drives among the selected members;
		    	    		// Math.addExact throws instead of wrapping on overflow.
		    	    		for(CcodeHardDrive eachSelectedHardDrive :selectSmartArrayMembersBean.getSelectedPhysicalDrives())
		    	    		{
		    	    			if(eachSelectedHardDrive.isSelfEncryptingDrive())
		    	    			 sedCount = Math.addExact(sedCount, 1L);
		    	    		}
		    	    		
		    	    		// With at least one self-encrypting drive, the extra SED reason is
		    	    		// appended after the return-code text; otherwise only the return-code
		    	    		// text is shown.
		    	    		if(sedCount > 0)
		    	    		{
		    	    			// Ex: Move Logical Disk to a new array operation failed.
		    	    			statusDialogBean.setStatusDialog("../resource/images/vd_expand.png", opStr, deviceIcon, deviceType,
		        		    	            expMigrateStatusDlgTxt + " " + "operation failed");
		    					
		    	    			// The reason line comes from the message bundle, so a missing key
		    	    			// lands in the MissingResourceException handler.
		    	    			String errorMessage = ret.getCcodeReturnCodeString() + "\n"+ MaxviewUtil.getMsgNls().getString("operationFailedSEDReason");
		    	    			statusDialogBean.setStatusMessageOptionalPart(errorMessage);
		    	    		}
		    	    		else
		    	    		{
		    	    			// Ex: Move Logical Disk to a new array operation failed.
		    	    			statusDialogBean.setStatusDialog("../resource/images/vd_expand.png", opStr, deviceIcon, deviceType,
		        		    	            expMigrateStatusDlgTxt + " " + "operation failed");
		        					statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
		    	    		}
		    	    	}
			            else
			            {
		    	    		// Ex: Move Logical Disk to a new array operation failed.
	    	    			statusDialogBean.setStatusDialog("../resource/images/vd_expand.png", opStr, deviceIcon, deviceType,
	        		    	            expMigrateStatusDlgTxt + " " + "operation failed");
	        				statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
			            }
		    		}
		    		else 
		    		{
		    			// Ex: Move Logical Disk to a new array operation failed.
		    			statusDialogBean.setStatusDialog("../resource/images/vd_expand.png", opStr, deviceIcon, deviceType,
	    	    	            expMigrateStatusDlgTxt + " " + "operation failed");
	    				statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
		    		}	    		
		    	}	    	
		    	catch(MissingResourceException ex)
		    	{
		    		// Shows the same generic failure status as the other failure paths, so the
		    		// user still sees a result.
		    		LOGGER.error("Exception occured while trying to show the proper failure reason for SED due to ", ex);
		    		// Ex: Move Logical Disk to a new array operation failed.
	    			statusDialogBean.setStatusDialog("../resource/images/vd_expand.png", opStr, deviceIcon, deviceType,
	    		    	            expMigrateStatusDlgTxt + " " + "operation failed");
					statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
		    	}
		    } 
	        
        }catch(NumberFormatException ex)
	    {
	    	// A number format failure returns false before the session beans are cleared and
	    	// without a status message.
	    	LOGGER.trace("NumberFormatException Occurred", ex.getMessage());
	    	return false;
	    }
		
		// Clearing needs the FacesContext; if it is missing, finish returns false even when the
		// migration succeeded.
		FacesContext context = FacesContext.getCurrentInstance();

		if (context == null)
		{
			LOGGER.error("current instance object is null.");
			return false;
		}
		
		// Unlike cancel, finish clears every page bean regardless of adapter support.
		context.getApplication().createValueBinding("#{wizardBean}").setValue(
				context, null);
		context.getApplication().createValueBinding("#{selectOperationTypeBean}").setValue(
				context, null);
		context.getApplication().createValueBinding("#{existingArrayBean}").setValue(
				context, null);
		context.getApplication().createValueBinding("#{selectSmartArrayMembersBean}").setValue(
				context, null);
		context.getApplication().createValueBinding("#{smartArrayVDSummaryBean}").setValue(
				context, null);
		
		// The result mirrors the migration return code.
		return ret.isSuccessful();
	}
	/**
	 * Derives the sub-array count from the moved drive's RAID level and the number of target
	 * drives: the selected physical drives for a new array, or the destination array's drives
	 * otherwise.
	 */
	private int getSubArrayCount()
    {
    	WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        TreeNode logicalDeviceNode = wizardBean.getNode();
        int raidLevel = ((CcodeLogicalDrive)((MaxViewNode)logicalDeviceNode.getData()).getRaidObject()).getRaidLevel();

        /* determine subarray count */
        int subArrayCount = 1;
        SelectOperationTypeBean selectOperationTypeBean = (SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");
		String operationType =  selectOperationTypeBean.getSelectedType().getType();
		int chunkCount = 0;
		// Any type other than "To a new array" is treated as an existing-array move and requires a
		// selected destination array.
		if(operationType.equalsIgnoreCase("To a new array")){
			
	    	SelectSmartArrayMembersBean selectSmartArrayMembersBean = (SelectSmartArrayMembersBean) BackingBean.getBackingBean("selectSmartArrayMembersBean");
	    	chunkCount = selectSmartArrayMembersBean.getSelectedPhysicalDrives().size();
		}
		else
		{
	    	ExistingArrayBean existingArrayBean = (ExistingArrayBean) BackingBean.getBackingBean("existingArrayBean");
	    	CcodeArray moveToArray = existingArrayBean.getMoveToArray();
	        Vector physicalDrives = moveToArray.getPhysicalDeviceCollection(null);
	    	chunkCount = physicalDrives.size();
		}

    	// Levels not listed below get a count of 1.
    	switch (raidLevel)
        {
        	case 150 : 
        	{
        		// Six drives give 6 / 3 = 2; seven drives are not divisible by 3, so the count
        		// falls back to 2.
        		subArrayCount = (
                        chunkCount % 3 == 0 ? chunkCount / 3 : 2);
        		break;
        	}
        	case 19 : 
        	case 160 : 
        	{
        		// Eight drives give 8 / 4 = 2; nine drives fall back to 2.
        		subArrayCount = (
                        chunkCount % 4 == 0 ? chunkCount / 4 : 2);
        		break;
        	}
        	case 110 : 
        	{
        		// Six drives give max(3, 2) = 3; three drives give max(1, 2) = 2.
        		subArrayCount = Math.max(chunkCount / 2, 2);
        		break;
        	}
        	
        	default : 
        	{
        		subArrayCount = 1;
        	}
        }
        return subArrayCount;
    }
	@Override
	public boolean handleListSelection()
	{
		// Handles a jump chosen from the wizard's page list; the ID indexes the page list
		// directly.
		int selectedListId = wizardBean.getSelectedListIndex().getId();
		List<String> currentOptPages = wizardBean.getCurrentOptPages();
		
		// An ID outside the page list is logged and rejected with false, leaving the current page
		// unchanged.
		if(!(selectedListId >= 0 && selectedListId < currentOptPages.size()))
		{
			LOGGER.error("Array Index out of bounds for SelectedListID");
			return false;
		}
		
		// The first page disables Back, the last page (totalPages - 1, which is 3 after init)
		// enables only Finish, and middle pages enable Back and Next.
		if(selectedListId == 0)
		{
			wizardBean.setDisplayPage(currentOptPages.get(selectedListId));
			wizardBean.setCurrentPageIndex(selectedListId);
			wizardBean.setDisableBack(true);
			wizardBean.setDisableFinish(true);
			wizardBean.setDisableNext(false);
		}
		else if(selectedListId == wizardBean.getTotalPages() -1)
		{
			wizardBean.setDisplayPage(currentOptPages.get(selectedListId));
			wizardBean.setCurrentPageIndex(selectedListId);
			wizardBean.setDisableBack(false);
			wizardBean.setDisableFinish(false);
			wizardBean.setDisableNext(true);
		}
		else
		{
			wizardBean.setDisplayPage(currentOptPages.get(selectedListId));
			wizardBean.setCurrentPageIndex(selectedListId);
			wizardBean.setDisableBack(false);
			wizardBean.setDisableFinish(true);
			wizardBean.setDisableNext(false);
		}
		return true;
	}	

	@Override
	public void init()
	{

		// Stores the wizard bean and adapter for the other methods; the final call to the first
		// backing bean's customNext runs in every case except the early return for a drive with no
		// array.
		wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		wizardBean.setHeaderImg("../resource/images/vd_expand.png");
        CcodeLogicalDrive lDrive = (CcodeLogicalDrive)((MaxViewNode)wizardBean.getNode().getData()).getRaidObject();
      
        adapter = (CcodeAdapter) lDrive.getAdapter();
        
        // All page, help and navigation setup happens only when the adapter supports 203.
        if (adapter.supports(203))
		{
        	// A drive with no array returns before the first page is initialised.
        	if(lDrive.getArray() == null)
        	{
        		LOGGER.info("lDrive.getArray() is null");
        		return;
        	}
        
        // The current array's drive count appears in the member-selection help text, and validate
        // requires the same count on page 2.
        int previousArrayDriveCount = lDrive.getArray().getPhysicalDeviceCollection(null).size();
        wizardBean.setHeaderText(MaxviewUtil.getMsgNls().getString("moveLogicalDevice"));
        wizardBean.setSmartArrayController(true);
        ArrayList<String> currentOptPages = new ArrayList<String>();
        // This order sets the page indices used by next, back and validate: 0 operation type, 1
        // existing array, 2 new-array members, 3 summary.
        if(currentOptPages.add( "ldisk/migratevd/SelectOperationType.xhtml"))
           	LOGGER.trace("Added an element");
        if(currentOptPages.add( "ldisk/migratevd/ExistingArray.xhtml"))
           	LOGGER.trace("Added an element");
        if(currentOptPages.add( "ldisk/migratevd/SelectSmartArrayMembers.xhtml"))
           	LOGGER.trace("Added an element");
        if(currentOptPages.add( "ldisk/migratevd/SmartArrayVDSummary.xhtml"))
           	LOGGER.trace("Added an element");
        wizardBean.setCurrentOptPages(currentOptPages);
        
        ArrayList<String> currentPageHelpText = new ArrayList<String>();
        // If the drive is the only logical drive in its array, the first help text warns about
        // that using the array name and turns on the warning icon.
        if (lDrive.getArray().getLogicalDriveCollection(null).size() == 1)
		{
	       if(currentPageHelpText.add(JCRMUtil.nls("lastLogicalInArrayHelpText",new Object[]
   			    {lDrive.getArray().getArrayName()})))
	           	LOGGER.trace("Added an element");

		   wizardBean.setWarningIcon(true);
   		   
		}
		else
		{
	       if(currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("manageLDOperationTypeHelp")))
	           	LOGGER.trace("Added an element");
   		   wizardBean.setWarningIcon(false);            
		}
       if(currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("selectArraysHelp")))
           	LOGGER.trace("Added an element");       
       
       if(currentPageHelpText.add(JCRMUtil.nls("migrateVDSelectRaidMemebersHelpText",new Object[]
    	    {previousArrayDriveCount})))
           	LOGGER.trace("Added an element");

       if(currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("manageLDSummaryHelp")))
           	LOGGER.trace("Added an element");
        wizardBean.setCurrentPageHelpText(currentPageHelpText);
        
        // Backing beans are kept in the same order as the pages, so next can call customNext on
        // entries 1, 2 and 3 by page index.
        ArrayList<WizBackingBean> currentBackingBeans = new ArrayList<WizBackingBean>();
        SelectOperationTypeBean selectOperationTypeBean = (SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");
        if(currentBackingBeans.add(selectOperationTypeBean))
           	LOGGER.trace("Added an element");
    	
    	ExistingArrayBean existingArrayBean = (ExistingArrayBean) BackingBean.getBackingBean("existingArrayBean");
    	if(currentBackingBeans.add(existingArrayBean))
           	LOGGER.trace("Added an element");
    	
    	SelectSmartArrayMembersBean selectSmartArrayMembersBean = (SelectSmartArrayMembersBean) BackingBean.getBackingBean("selectSmartArrayMembersBean");
    	if(currentBackingBeans.add(selectSmartArrayMembersBean))
           	LOGGER.trace("Added an element");
    	
    	SmartArrayVDSummaryBean smartArrayVDSummaryBean = (SmartArrayVDSummaryBean) BackingBean.getBackingBean("smartArrayVDSummaryBean");
    	if(currentBackingBeans.add(smartArrayVDSummaryBean))
           	LOGGER.trace("Added an element");
    	
    	wizardBean.setCurrentBackingBeans(currentBackingBeans);
    	
        ArrayList<WizNavigation> navList = new ArrayList<WizNavigation>();

        // Each navigation entry pairs a label with the fixed step numbers 0, 3, 4 and 5, which
        // differ from the page indices above.
        if(navList.add(new WizNavigation(false, MaxviewUtil.getMsgNls().getString("operationType"), 0)))
           	LOGGER.trace("Added an element");
        if(navList.add(new WizNavigation(false, MaxviewUtil.getMsgNls().getString("existingArray"), 3)))
           	LOGGER.trace("Added an element");
        if(navList.add(new WizNavigation(false, MaxviewUtil.getMsgNls().getString("raidMembers"), 4)))
           	LOGGER.trace("Added an element");
        if(navList.add(new WizNavigation(false, MaxviewUtil.getMsgNls().getString("summary"), 5)))
           	LOGGER.trace("Added an element");
        wizardBean.setNavList(navList);


		// The wizard starts on page 0 with only Next enabled; the total page count is then set to
		// 4, which handleListSelection uses to find the last page.
		wizardBean.setCurrentPageIndex(0);
		wizardBean.setDisplayPage(currentOptPages.get(wizardBean.getCurrentPageIndex()));
		wizardBean.setDisableBack(true);
		wizardBean.setDisableFinish(true);
		wizardBean.setDisableNext(false);
		
		/* set the total number of pages */
    	wizardBean.setTotalPages(4);		
		
		
		}
		
		// initialize the first page
		wizardBean.getCurrentBackingBeans().get(0).customNext();
	
	}
	
	@Override
	public boolean next()
	{

		// Without support for 203, next returns false and leaves the page unchanged.
		if (adapter.supports(203))
		{
			
			SelectOperationTypeBean selectOperationTypeBean = (SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");
			String operationType =  selectOperationTypeBean.getSelectedType().getType();
			// Captured before the index changes, so the setChanged call below always targets the
			// bean of the page being left.
			int currentPageIndex = wizardBean.getCurrentPageIndex();
			
			/* we are in SelectOperationType page */
			if (wizardBean.getCurrentPageIndex() == 0){
				// customNext prepares the target page's bean before the index moves to it; any
				// other operation type leaves the index at 0.
				if (operationType.equalsIgnoreCase("To an existing array"))
				{
					wizardBean.getCurrentBackingBeans().get(1).customNext();
					wizardBean.setCurrentPageIndex(1);
				}
				else if (operationType.equalsIgnoreCase("To a new array"))
				{
					wizardBean.getCurrentBackingBeans().get(2).customNext();
					wizardBean.setCurrentPageIndex(2);					
				}
				wizardBean.getCurrentBackingBeans().get(currentPageIndex).setChanged(false);
				
				wizardBean.setDisableNext(false);
				wizardBean.setDisableBack(false);
				wizardBean.setDisableFinish(true);
			}
			else if (wizardBean.getCurrentPageIndex() == 1 ||
							wizardBean.getCurrentPageIndex() == 2
							)
			{
					// Both branch pages lead to the summary page, whose bean is prepared first.
					wizardBean.getCurrentBackingBeans().get(3).customNext();
					wizardBean.setCurrentPageIndex(3);
					wizardBean.setDisableNext(true);
					wizardBean.setDisableBack(false);
					wizardBean.setDisableFinish(false);


			}
			
			// These run after either branch, so the flags left are Back and Next enabled and
			// Finish disabled, whatever the branch set.
			wizardBean.setDisableBack(false);
			wizardBean.setDisableNext(false);
			wizardBean.setDisableFinish(true);
			

			return true;
		}
		return false;
	}

	@Override
	public boolean validate(int pageIndex)
	{
		boolean valid = true;
		// Without support for 203, every page is reported valid.
		if (adapter.supports(203))
		{
			

			if(pageIndex == 0)
			{
				SelectOperationTypeBean selectOperationTypeBean = (SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");
				CcodeLogicalDrive lDrive = (CcodeLogicalDrive)((MaxViewNode)wizardBean.getNode().getData()).getRaidObject();
	    		
				// Checks run in order: an existing-array move needs more than one array on the
				// adapter; a new-array move needs at least as many suitable drives as the current
				// array has; an existing-array move also needs at least one valid array.
				if(selectOperationTypeBean.getSelectedType().getType().equalsIgnoreCase("To an existing array") && adapter.getArrayCount() == 1)
	    		{
			        wizardBean.setWarningIcon(true);
					valid = false;
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noAnoterArrayHelp"));
	    		}
	    		else if(lDrive.getArray() != null && selectOperationTypeBean.getSelectedType().getType().equalsIgnoreCase("To a new array") && (
	    				selectOperationTypeBean.getValidDriveCount() < lDrive.getArray().getPhysicalDeviceCollection(null).size()))
				{
	    			// not enough suitable drives for a new array
	    			valid = false;
					// For example, if the current array has 4 drives and only 3 suitable drives
					// exist, the new-array choice is rejected with this text.
					String noSuffDrvSel = MaxviewUtil.getMsgNls().getString("noSuffDrv");
		        	wizardBean.setHelpText(noSuffDrvSel);

		        	wizardBean.setWarningIcon(true);
					return valid;
				}
	    		else if(selectOperationTypeBean.getSelectedType().getType().equalsIgnoreCase("To an existing array") && selectOperationTypeBean.getValidArrayCount() < 1)
				{
					valid = false;
		        	wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noSuffArrays"));
		        	wizardBean.setWarningIcon(true);
					return valid;
				}
				else
	    		{
			        // Passing all checks clears any earlier help text and warning icon.
			        wizardBean.setHelpText("");
			        wizardBean.setWarningIcon(false);
	    		}
			}
			else if(pageIndex == 1)
			{
				//existing array validation
				ExistingArrayBean existingArrayBean = (ExistingArrayBean) BackingBean.getBackingBean("existingArrayBean");
				// no array is selected
				if(existingArrayBean.getSelectedNodes().isEmpty())
				{
			        // Exactly one destination array must be selected; zero and several selections
			        // get different messages.
			        wizardBean.setWarningIcon(true);
					valid = false;
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noArraySelected"));
				}
				else if(existingArrayBean.getSelectedNodes().size() > 1)
				{
			        wizardBean.setWarningIcon(true);
					valid = false;
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSingleArray"));
				}
				else
				{
			        wizardBean.setHelpText("");
			        wizardBean.setWarningIcon(false);
					valid = true;
				}
			}
			else if(pageIndex == 2)
			{
				//SelectSmartArrayMembers validation
				SelectSmartArrayMembersBean selectSmartArrayMembersBean = (SelectSmartArrayMembersBean) BackingBean.getBackingBean("selectSmartArrayMembersBean");
				CcodeLogicalDrive lDrive = (CcodeLogicalDrive)((MaxViewNode)wizardBean.getNode().getData()).getRaidObject();
				// With no current array there is no drive count to match, so the page is rejected.
				if(lDrive.getArray() == null)
	        	{
	        		LOGGER.info("lDrive.getArray() is null");
	        		return false;
	        	}
		        
		        int previousArrayDriveCount = lDrive.getArray().getPhysicalDeviceCollection(null).size();
				// no physical drives are selected
				if(selectSmartArrayMembersBean.getSelectedPhysicalDrives().isEmpty())
				{
			        // An empty selection is reported before the count check.
			        wizardBean.setWarningIcon(true);
					valid = false;
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noPhysicalDrivesSelected"));
				}
				// selected drive count must match the drive count of the current array
				else if (selectSmartArrayMembersBean.getSelectedDrives().size() != lDrive.getArray().getPhysicalDeviceCollection(null).size())
				{
			        // For example, moving from a 4-drive array while selecting 3 or 5 drives is
			        // rejected, and the help text repeats the required count of 4.
			        wizardBean.setWarningIcon(true);
					valid = false;
					wizardBean.setHelpText(JCRMUtil.nls("migrateVDSelectRaidMemebersHelpText",new Object[]
		    	    {previousArrayDriveCount}));
				}
				else
				{
			        wizardBean.setHelpText("");
			        wizardBean.setWarningIcon(false);
					valid = true;
				}			
			}
		}
		
		// Pages other than 0, 1 and 2, such as the summary, keep the initial true.
		return valid;
	}

}
