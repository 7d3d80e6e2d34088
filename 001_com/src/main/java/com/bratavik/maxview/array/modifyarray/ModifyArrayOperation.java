/*
 * Runs a four-step wizard that changes an existing RAID array: pick an action, optionally set
 * parity-group attributes, pick physical drives, then review a summary. init fills the shared
 * WizardBean with parallel per-page lists and sets the wizardBean field, which back, next,
 * handleListSelection and validate all read, so init must run first. next and back choose the
 * landing page from the selected action's index and the array's parity-group capabilities.
 * validate checks the drive selection against the array's expand and shrink limits. finish turns
 * the selection into ChunkSpec entries and a ContainerParms for ServerCommunicator.migrateVD,
 * while cancel clears the four page beans.
 */
package com.bratavik.maxview.array.modifyarray;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.parms.ContainerParms;
import com.ibm.sysmgt.raidmgr.dataproc.util.ChunkSpec;
import com.ibm.sysmgt.raidmgr.dataproc.util.DeviceID;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.CreationModeList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.IWizard;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.context.FacesContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Vector;

import org.primefaces.PrimeFaces;

/**
 * Wizard controller for the modify-array flow. The action index chosen on page 0
 * (ModifyArrayActionTypeBean.getSelectedAction) decides both the page path taken by next and back
 * and the agent operation code that finish sends.
 */
public class ModifyArrayOperation implements IWizard
{
	/**
	 * Set only by init. back, next, handleListSelection and validate read it without a null check,
	 * so calling them before init throws NullPointerException. finish looks the bean up again into
	 * a local variable instead.
	 */
	private WizardBean wizardBean;
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /***
     * Navigate wizard to previous page. Returns true/false. 
     */
    @Override
    public boolean back()
    {
        // Beans are looked up on every call rather than cached. The selection bean may be null and
        // is checked before use in the SED branch below.
        ModifyArrayActionTypeBean modifyArrayActionTypeBean = (ModifyArrayActionTypeBean) BackingBean.getBackingBean("modifyArrayActionTypeBean");
        CreationModeList creationModeList = null;
        SelectArrayMembersBean selectArrayMembersBean = (SelectArrayMembersBean) BackingBean.getBackingBean("selectArrayMembersBean");

        // The index is decremented first, so the checks below test the page being returned to: 1
        // means coming back from the physical-devices page, and 2 means coming back from the
        // summary.
        wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
        CcodeArray array = (CcodeArray) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
        creationModeList = modifyArrayActionTypeBean.getSelectedAction();
        // Block count times block size, divided by 1048576 (2^20) with integer division. For
        // example, 2,000,000 blocks of 512 bytes give 1,024,000,000 / 1,048,576 = 976.
        // Long.parseLong throws NumberFormatException for a non-numeric string, and this runs
        // before the null check on the action.
        long totalSize = Long.parseLong(array.getTotalUsableSize()) * Long.parseLong(array.getBlockSize()) / 1048576L;
        long unUsedSize = Long.parseLong(array.getUnUsedSpace()) * Long.parseLong(array.getBlockSize()) / 1048576L;
        // Used space is what the drive-page help text reports. For example, total 976 and unused
        // 200 give 776.
        long usedSize = totalSize - unUsedSize;
        // Without a selected action no branch can be chosen. By this point the page index has
        // already been decremented.
        if (creationModeList == null)
        {
            LOGGER.info("creationModeList is null");
            return false;
        }

        if (wizardBean.getCurrentPageIndex() == 1)
        {
        	// Actions 1, 3 and 4 never show the attributes page when moving forward. Going back
        	// from the drive page therefore skips page 1 and lands on page 0 with the action-type
        	// help.
        	if ( creationModeList.getIndex() == 3 
        			|| creationModeList.getIndex() == 1 || creationModeList.getIndex() == 4 )
        	{
        		wizardBean.setCurrentPageIndex(0);
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("modifyArrayActionTypeHelp"));
        	}
        	else if ( creationModeList.getIndex() == 0 || creationModeList.getIndex() == 2 )
        	{
        		// Actions 0 and 2 visit the attributes page only when the array can expand or
        		// shrink its number of parity groups, the same rule next uses going forward.
        		// Otherwise page 1 is skipped here too.
        		if ( array.isExpandNumberOfParityGroups() || array.isShrinkNumberOfParityGroups()  )
        		{
        			wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + MaxviewUtil.getMsgNls().getString("modifyArrayAttributesHelp") );
        		}
        		else
        		{
        			wizardBean.setCurrentPageIndex(0);
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("modifyArrayActionTypeHelp"));
        		}
        	}
        	else
        	{
        		// Any other action index stays on page 1, with the drive-selection help prefixed
        		// by the action name in bold.
        		wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + MaxviewUtil.getMsgNls().getString("selectArrayMembersHelp"));
            } 
            
            // Sets the same modify-array flag that next sets on every forward step. The final else
            // clears it when the decremented index is neither 1 nor 2.
            wizardBean.setModifyArrayWizard(true);
        }
        else if (wizardBean.getCurrentPageIndex() == 2)
        {
            // Coming back from the summary to the drive page, the help text is rebuilt for the
            // action, because next may have replaced it with summary help.
            if (creationModeList.getIndex() == 0 || creationModeList.getIndex() == 2)
            {
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + MaxviewUtil.getMsgNls().getString("selectArrayMembersHelp"));
            } 
            else if (creationModeList.getIndex() == 3 || creationModeList.getIndex() == 1)
            {
                // Formats the member count and usedSize into the drive-selection message, prefixed
                // by the action name in bold tags. The warnings below are appended to this string.
                String helpText = MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + JCRMUtil.nls("modifyArraySelectMemberHelpText",
                        new Object[]{Integer.valueOf(array.getHardDriveCount()), new RaidObjectSize(usedSize).getDisplayStringWithUnit()});
                // For action 1 on a controller with SED encryption, a warning is appended when the
                // array mixes SED and non-SED drive types and its members do not share one
                // interface and SED type. The warning icon and delete image are then shown.
                if (creationModeList.getIndex() == 1 && ((CcodeAdapter)array.getAdapter()).isControllerSEDEncryption() &&
    			array.isConfiguredMixedSEDTypeOrNonSED() && !array.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive())
    			{
    				helpText = helpText + "<br />" + MaxviewUtil.getMsgNls().getString("moveArrayWithMixedTypeDriveWarning");
    				wizardBean.setHelpText(helpText);
    				wizardBean.setWarningIcon(true);
    				wizardBean.setHelpImageURL("../resource/images/delete.png");
    			}
    			else if (creationModeList.getIndex() == 3 && 
    	    			((CcodeAdapter)array.getAdapter()).isControllerSEDEncryption() && array.isSedBasedEncryptedArray())
    			{
    				// For action 3 on an SED-encrypted array, the plaintext warning is added only
    				// when the chosen interface type does not contain "SED" in any case. If the
    				// selection bean is missing or the type does contain it, this branch sets no
    				// help text.
    				if (selectArrayMembersBean != null)
    				{
    					if(!MaxviewUtil.containsIgnoreCase("SED", selectArrayMembersBean.getSelectedInterfaceType()))
        				{
    						helpText = helpText + "<br />" + MaxviewUtil.getMsgNls().getString("changeArrayDriveTypeFromEncryptedArrayToPlaintext");
        					wizardBean.setHelpText(helpText);
        					wizardBean.setWarningIcon(true);
            				wizardBean.setHelpImageURL("../resource/images/delete.png");
        				}
    				}
    			}
    			else
    			{
                    // When no warning condition holds, the plain member-count and used-size
                    // message is shown.
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + JCRMUtil.nls("modifyArraySelectMemberHelpText",
                            new Object[]{Integer.valueOf(array.getHardDriveCount()), new RaidObjectSize(usedSize).getDisplayStringWithUnit()}));
    			}
            }
            else if (creationModeList.getIndex() == 4)
            {
                // The count for action 4 includes drives failed for PSA. For example, 1 failed
                // plus 1 PSA-failed drive asks the user for 2 drives.
                int failedDriveCount = array.getFailedHardDriveCount() + array.getFailedDriveDueToPSACount();
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + JCRMUtil.nls("modifyArraySelectSpecificMemberHelpText",
                        new Object[]{Integer.valueOf(failedDriveCount)}));
                // Resets the warning icon and image that validate may have set on an earlier
                // failure.
                wizardBean.setWarningIcon(false);
    			wizardBean.setHelpImageURL("");
            }
        }
        else
        {
            // Reached when the decremented index is 0 or any value other than 1 and 2; the
            // modify-array flag is cleared.
            wizardBean.setModifyArrayWizard(false);
        }
        
        // true is returned whenever an action was selected, whatever page was reached.
        return true;
    }

    /***
     * Cancel task. Performing cancelling. Returns true/false.
     */
    @Override
    public boolean cancel()
    {
        // Without a FacesContext no bean can be cleared, so the method logs and returns false.
        FacesContext cxt = FacesContext.getCurrentInstance();

        if (cxt == null)
        {
            LOGGER.error("faces context is null");
            return false;
        }

        // Writes null through each page bean's value expression, dropping this run's action, drive
        // selection, summary and attribute choices from the scope those names resolve to.
        cxt.getApplication().createValueBinding("#{modifyArrayActionTypeBean}").setValue(cxt, null);
        cxt.getApplication().createValueBinding("#{selectArrayMembersBean}").setValue(cxt, null);
        cxt.getApplication().createValueBinding("#{modifyArraySummaryBean}").setValue(cxt, null);
        cxt.getApplication().createValueBinding("#{modifyArrayAttributesBean}").setValue(cxt, null);

        // Returns false on both paths; the shown code has no other result.
        return false;
    }

    /***
     * Finish task. Invoking modifying array configuration using MigrateVirtualDrive. 
     */
    @Override
    public boolean finish()
    {
    	ServerCommunicator serverCommunicatorObj = ServerCommunicator.getInstance();
        StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
        PrimeFaces requestContext = PrimeFaces.current();
        // The callback parameter is added before any check. The client therefore receives
        // showStatusDialog=true on every return path, including the early return for a missing
        // action.
        requestContext.ajax().addCallbackParam("showStatusDialog", true);
        CcodeArray array = null;
        // Looked up again into a local that shadows the field, so finish reads the node from the
        // current wizardBean without depending on init.
        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        array = (CcodeArray) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
        ModifyArrayActionTypeBean modifyArrayActionTypeBean = (ModifyArrayActionTypeBean) BackingBean.getBackingBean("modifyArrayActionTypeBean");
        SelectArrayMembersBean selectArrayMembersBean = (SelectArrayMembersBean) BackingBean.getBackingBean("selectArrayMembersBean");
        ModifyArrayAttributesBean modifyArrayAttributesBean = (ModifyArrayAttributesBean) BackingBean.getBackingBean("modifyArrayAttributesBean");
        CreationModeList creationModeList = modifyArrayActionTypeBean.getSelectedAction();
        
        if (creationModeList == null)
        {
            LOGGER.info("creationModeList is null");
            return false;
        }
        
        // The action's type string is shown as the dialog title and, in sentence case, as the
        // start of the success or failure message.
        String operationName = creationModeList.getType();
        // Translates the wizard's action index into the agent's operation code. For example, index
        // 2 becomes 0, and indexes 1 and 3 both become 2.
        int operationType = getAgentModifyActionType(creationModeList.getIndex()); 
        // Sum of drive sizes passed to ContainerParms.setSize. Which drives are summed depends on
        // the operation code below.
        long newArraySize = 0L; 
        
        String operationNameAsSentenceText = MaxviewUtil.convertStringToSentenceCase(operationName);
        
        try
        {
            Vector<ChunkSpec> chunkSpecVect = new Vector<ChunkSpec>();
            DeviceID deviceID = null;
            // For every operation code, the drive page's selection decides which ChunkSpec entries
            // are built.
            ArrayList<CcodeHardDrive> selHardDriveVect = selectArrayMembersBean.getSelectedDrives();
            
            if(0 == operationType)
            {
                //For shrink operation, send ChunkSpec only for the array members that were not selected
                Vector arrayHDCollection = array.getPhysicalDeviceCollection(null);
                // Code 0: each current member missing from the selection gets a ChunkSpec, while
                // newArraySize adds the size of every member, selected or not. For example,
                // members A, B and C of size 100 each, with A and B selected, give one ChunkSpec
                // for C and a size of 300.
                Iterator hdIterator = arrayHDCollection.iterator();
                CcodeHardDrive hardDrive = null;
                
                while (hdIterator.hasNext())
                {
                    hardDrive = (CcodeHardDrive) hdIterator.next();
                    // contains depends on CcodeHardDrive equality between the member collection
                    // and the selected list.
                    if (!selHardDriveVect.contains(hardDrive))
                    {
                        deviceID = new DeviceID( hardDrive.getAdapterID(), hardDrive.getChannelID(), hardDrive.getDeviceID());
                        chunkSpecVect.addElement(new ChunkSpec(array.getAdapter().getID(), deviceID, Integer.MAX_VALUE));
                    }
                    // Math.addExact throws ArithmeticException on long overflow. The catch at the
                    // end of this try does not list that exception, so it propagates out of
                    // finish.
                    newArraySize = Math.addExact(newArraySize, hardDrive.getSize());
                }   
            }    
            else if(2 == operationType)
            {
                //Send ChunkSpec for all the items present in the selected drive collection
                for (int i = 0; i < selHardDriveVect.size(); i++)
                {
                    // Code 2: every selected drive gets a ChunkSpec and adds its size, whether or
                    // not it is already a member.
                    CcodeHardDrive hardDrive = selHardDriveVect.get(i);
                    deviceID = new DeviceID(hardDrive.getAdapterID(), hardDrive.getChannelID(), hardDrive.getDeviceID());
                    chunkSpecVect.addElement(new ChunkSpec(array.getAdapter().getID(), deviceID, Integer.MAX_VALUE));
                    newArraySize = Math.addExact(newArraySize, hardDrive.getSize());
                }    
            }
            else
            {
                //For the other operations like Expand, send ChunkSpec only for the selected drives that are not array members yet
                for (int i = 0; i < selHardDriveVect.size(); i++)
                {
                    // Codes 1, 3 and 6 give ChunkSpecs only to selected drives that are not yet
                    // members, but newArraySize still sums every selected drive. For example,
                    // members A and B plus new drive C, all selected and each 100, give one
                    // ChunkSpec for C and a size of 300.
                    CcodeHardDrive hardDrive = selHardDriveVect.get(i);
                    // The member collection is fetched again for each selected drive.
                    if (!(array.getPhysicalDeviceCollection(null).contains(hardDrive)))
                    {
                        deviceID = new DeviceID(hardDrive.getAdapterID(), hardDrive.getChannelID(), hardDrive.getDeviceID());
                        chunkSpecVect.addElement(new ChunkSpec(array.getAdapter().getID(), deviceID, Integer.MAX_VALUE));
                    }
                    newArraySize = Math.addExact(newArraySize, hardDrive.getSize());
                }    
            }    
            
            // ContainerParms carries the adapter ID, the ChunkSpec list and the array ID. The size
            // computed above is set right after.
            ContainerParms containerParms = new ContainerParms(array.getAdapterID(), chunkSpecVect, array.getID());
            containerParms.setSize(newArraySize);
            
            // SSD I/O bypass keeps the array's current setting only when the first selected drive
            // is non-spinning and the array interface type contains SSD in any case. Only element
            // 0 is examined. A null or empty selection forces false.
            if (selHardDriveVect != null  && !selHardDriveVect.isEmpty() && selHardDriveVect.get(0).isNonSpinning() &&
    				 MaxviewUtil.containsIgnoreCase("SSD", array.getArrayInterfaceType()))
    		{
    			containerParms.setSSDIOBypass(array.isSSDIOBypass());
    		}
    		else
    		{
    			containerParms.setSSDIOBypass(false);		
    		}
            
            StorRet status = null;
			// Stays true for operation codes other than 0 and 1. Code 1 takes the attributes
			// page's expand-parity-groups choice, and code 0 takes the shrink-parity-groups
			// choice.
			boolean performshrinking = true;
			
			if(1 == operationType)
			{
				performshrinking = modifyArrayAttributesBean.isModifyExpandParityGroups();	
			}    
			else if(0 == operationType)
			{
				performshrinking = modifyArrayAttributesBean.isModifyShrinkParityGroups();	
			}    
							
            // migrateVD receives the array, the parameters, the operation code and the
            // parity-group flag. The StorRet it returns decides which status dialog is shown.
            status = serverCommunicatorObj.migrateVD(array, containerParms, operationType, performshrinking);
            
            if(status.isSuccessful())
            {
                // On success the dialog reports the action, and the status bean is told the
                // configuration changed.
                statusDialogBean.setStatusDialog("../resource/images/array-modify.png", operationName, wizardBean.getDeviceIcon(),
                        wizardBean.getDeviceType(), operationNameAsSentenceText + " " + "operation successful");
                statusDialogBean.setConfigChange(true);
            }
            else
            {
                try
        		{
                	// Return code -5 gets extra text only if at least one selected drive is
                	// self-encrypting. For example, two selected drives, one of them SED, append
                	// operationFailedSEDReason after a newline to the controller's return-code
                	// string.
                	if (status.getiReturnCode() == -5)
                	{
                		long numOfSelfEncryptingDrive = 0;
            			for(CcodeHardDrive eachSelectedHardDrive :selHardDriveVect)
            			{
            				if(eachSelectedHardDrive.isSelfEncryptingDrive())
            				{
            					numOfSelfEncryptingDrive = Math.addExact(numOfSelfEncryptingDrive, 1L);
            				}
            			}
            			if(numOfSelfEncryptingDrive > 0)
            			{
            				statusDialogBean.setStatusDialog("../resource/images/array-modify.png", operationName, wizardBean.getDeviceIcon(),
        							wizardBean.getDeviceType(), operationNameAsSentenceText + " " + "operation failed");
            				String newFailureString = status.getCcodeReturnCodeString() + "\n" + MaxviewUtil.getMsgNls().getString("operationFailedSEDReason");
            				statusDialogBean.setStatusMessageOptionalPart(newFailureString);
            			}
            			else
            			{
            				// With no self-encrypting drive selected, the dialog shows only the
            				// controller's return-code string, as for any other failure code.
            				statusDialogBean.setStatusDialog("../resource/images/array-modify.png", operationName, wizardBean.getDeviceIcon(),
        							wizardBean.getDeviceType(), operationNameAsSentenceText + " " + "operation failed");
        					statusDialogBean.setStatusMessageOptionalPart(status.getCcodeReturnCodeString());
                		}
                	}
                	else
                	{
                		statusDialogBean.setStatusDialog("../resource/images/array-modify.png", operationName, wizardBean.getDeviceIcon(),
    							wizardBean.getDeviceType(), operationNameAsSentenceText + " " + "operation failed");
    					statusDialogBean.setStatusMessageOptionalPart(status.getCcodeReturnCodeString());
                	}
     			}
        		catch (MissingResourceException | ClassCastException e)
        		{
        			// A missing message key or failed cast while building the SED text falls back
        			// to the plain failure dialog with the controller's return-code string.
        			LOGGER.error("Exception occured while trying to show the proper failure reason for SED due to ", e);
        			statusDialogBean.setStatusDialog("../resource/images/array-modify.png", operationName, wizardBean.getDeviceIcon(),
							wizardBean.getDeviceType(), operationNameAsSentenceText + " " + "operation failed");
					statusDialogBean.setStatusMessageOptionalPart(status.getCcodeReturnCodeString());
        		}    
            }    
        }
        catch (NoSuchElementException | IndexOutOfBoundsException  e)
        {
            // Iterator or list-index errors are only logged. No dialog is updated, and the method
            // still returns true.
            LOGGER.error(e);
        }

        // true follows both success and failure. Only a missing action yields false.
        return true;
    }

    /**
     * Returns the type of action to be passed to agent.
     * @param modifyArrayActionType ModifyArrayActionType
     * @return int
     */
    private int getAgentModifyActionType(int modifyArrayActionType)
    {
        // Maps the wizard action index to the agent code: 0→1, 1→2, 3→2, 2→0, 4→3 and 5→6, and any
        // other index also yields 6. finish special-cases codes 0 and 2 and handles all others
        // alike.
        switch (modifyArrayActionType)
        {
        case 0:
            return 1;

        // Case 1 has no body and falls through to case 3.
        case 1:

        case 3:
            return 2;

        case 2:
            return 0;

        case 4:
        	return 3;
   
        case 5:
            return 6;

        default:
            return 6;
        }
    }

    /***
     * Method for handling the list selection
     */
    @Override
    public boolean handleListSelection()
    {
        try
        {
            // The selected navigation entry's id is used directly as the page index; init gives
            // the entries ids 0 to 3 in page order.
            int listIndex = wizardBean.getSelectedListIndex().getId();

            // First page: Back and Finish are disabled and Next is enabled. This branch is tested
            // before the last-page one, so it wins if both match.
            if (listIndex == 0)
            {
                // This jump shows the chosen page directly, calling no customNext on its bean and
                // no validate, unlike next.
                wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(listIndex));
                wizardBean.setCurrentPageIndex(listIndex);
                wizardBean.setDisableBack(true);
                wizardBean.setDisableFinish(true);
                wizardBean.setDisableNext(false);
            }
            else if (listIndex == (wizardBean.getTotalPages() - 1))
            {
                // Last page is index totalPages - 1, which is 3 after init. Only here is Finish
                // enabled and Next disabled.
                wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(listIndex));
                wizardBean.setCurrentPageIndex(listIndex);
                wizardBean.setDisableBack(false);
                wizardBean.setDisableFinish(false);
                wizardBean.setDisableNext(true);
            }
            else
            {
                // Middle pages allow Back and Next but not Finish.
                wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(listIndex));
                wizardBean.setCurrentPageIndex(listIndex);
                wizardBean.setDisableBack(false);
                wizardBean.setDisableFinish(true);
                wizardBean.setDisableNext(false);
            }
        }
        catch (IndexOutOfBoundsException e)
        {
            // An id outside the page list makes get throw before any setter runs. The error is
            // logged and false returned with the page unchanged.
            LOGGER.error(e);

            return false;
        }

        return true;
    }

    /***
     * Initialization of Modify Array Wizard.
     */
    @Override
    public void init()
    {
        try
        {
            ModifyArrayActionTypeBean modifyArrayActionTypeBean = null;
            SelectArrayMembersBean selectArrayMembersBean = null;
            ModifyArrayAttributesBean modifyArrayAttributesBean = null;
            ModifyArraySummaryBean modifyArraySummaryBean = null;
            
            // Sets the field that back, next, handleListSelection and validate read.
            wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            wizardBean.setSmartArrayController(true);
            wizardBean.setHeaderText(MaxviewUtil.getMsgNls().getString("modifyArray"));
            wizardBean.setHeaderImg("../resource/images/array-modify.png");

            // The four lists built below are parallel: entry i of pages, help texts, backing beans
            // and navigation items all describe one step (0 action, 1 attributes, 2 physical
            // devices, 3 summary). next and back index them by these positions.
            ArrayList<String> currentOptPages = new ArrayList<String>();
            // ArrayList.add always returns true, so each trace line is always written.
            if (currentOptPages.add("array/modifyarray/ModifyArrayActionType.xhtml"))
            {
                LOGGER.trace("Added the element");
            }

            if (currentOptPages.add("array/modifyarray/ModifyArrayAttributes.xhtml"))
            {
                LOGGER.trace("Added the element");
            }
            if (currentOptPages.add("array/modifyarray/SelectArrayMembers.xhtml"))
            {
                LOGGER.trace("Added the element");
            }
            if (currentOptPages.add("array/modifyarray/ModifyArraySummary.xhtml"))
            {
                LOGGER.trace("Added the element");
            }
            wizardBean.setCurrentOptPages(currentOptPages);

            ArrayList<String> currentPageHelpText = new ArrayList<String>();
            // getString throws MissingResourceException for an absent key. The catch below logs
            // it, leaving the wizard only partly configured.
            if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("modifyArrayActionTypeHelp")))
            {
                LOGGER.trace("Added the element");
            }
            if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("modifyArrayAttributesHelp")))
            {
                LOGGER.trace("Added the element");
            }
            if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("selectArrayMembersHelp")))
            {
                LOGGER.trace("Added the element");
            }
            if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp")))
            {
                LOGGER.trace("Added the element");
            }
            wizardBean.setCurrentPageHelpText(currentPageHelpText);

            ArrayList<WizBackingBean> currentBackingBeans = new ArrayList<WizBackingBean>();
            modifyArrayActionTypeBean = (ModifyArrayActionTypeBean) BackingBean.getBackingBean("modifyArrayActionTypeBean");
            modifyArrayAttributesBean = (ModifyArrayAttributesBean) BackingBean.getBackingBean("modifyArrayAttributesBean");
            selectArrayMembersBean = (SelectArrayMembersBean) BackingBean.getBackingBean("selectArrayMembersBean");
            modifyArraySummaryBean = (ModifyArraySummaryBean) BackingBean.getBackingBean("modifyArraySummaryBean");
            // Bean positions must match page positions, because next calls customNext on
            // getCurrentBackingBeans().get(i) for the target page i.
            if (currentBackingBeans.add(modifyArrayActionTypeBean))
            {
                LOGGER.trace("Added the element");
            }
            if (currentBackingBeans.add(modifyArrayAttributesBean))
            {
                LOGGER.trace("Added the element");
            }
            if (currentBackingBeans.add(selectArrayMembersBean))
            {
                LOGGER.trace("Added the element");
            }
            if (currentBackingBeans.add(modifyArraySummaryBean))
            {
                LOGGER.trace("Added the element");
            }
            wizardBean.setCurrentBackingBeans(currentBackingBeans);

            ArrayList<WizNavigation> navList = new ArrayList<WizNavigation>();
            // Navigation ids match the list positions, and handleListSelection uses the id as the
            // page index.
            if (navList.add(new WizNavigation(false, "Action", 0)))
            {
                LOGGER.trace("Added the element");
            }
            if (navList.add(new WizNavigation(false, "Modify Attributes", 1)))
            {
                LOGGER.trace("Added the element");
            }
            if (navList.add(new WizNavigation(false, "Physical Devices", 2)))
            {
                LOGGER.trace("Added the element");
            }
            if (navList.add(new WizNavigation(false, "Summary", 3)))
            {
                LOGGER.trace("Added the element");
            }
            wizardBean.setNavList(navList);

            wizardBean.setCurrentPageIndex(0);

            // The first page's bean is prepared with customNext before its page is displayed.
            wizardBean.getCurrentBackingBeans().get(0).customNext();
            wizardBean.setDisplayPage(currentOptPages.get(wizardBean.getCurrentPageIndex()));
            wizardBean.setDisableBack(true);
            wizardBean.setDisableFinish(true);
            wizardBean.setDisableNext(false);
            // Four pages, matching the four lists. handleListSelection treats index 3 as the last
            // page.
            wizardBean.setTotalPages(4);
        }
        catch (MissingResourceException | ClassCastException | IndexOutOfBoundsException e)
        {
            LOGGER.error(e);
        }
    }

    /***
     * Navigate wizard to next page. Returns true/false.
     */
    @Override
    public boolean next()
    {
        int currentPageIndex = wizardBean.getCurrentPageIndex();
        // The current page's bean is marked unchanged before the move.
        wizardBean.getCurrentBackingBeans().get(currentPageIndex).setChanged(false);
        ModifyArrayActionTypeBean modifyArrayActionTypeBean = (ModifyArrayActionTypeBean) BackingBean.getBackingBean("modifyArrayActionTypeBean");
        SelectArrayMembersBean selectArrayMembersBean = (SelectArrayMembersBean) BackingBean.getBackingBean("selectArrayMembersBean");
        CreationModeList creationModeList = null;
        CcodeArray array = (CcodeArray) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
        // Same block-to-size conversion as in back. It also runs before the null check on the
        // action.
        long totalSize = Long.parseLong(array.getTotalUsableSize()) * Long.parseLong(array.getBlockSize()) / 1048576L;
        long unUsedSize = Long.parseLong(array.getUnUsedSpace()) * Long.parseLong(array.getBlockSize()) / 1048576L;
        long usedSize = totalSize - unUsedSize;

        creationModeList = modifyArrayActionTypeBean.getSelectedAction();
        if (creationModeList == null)
        {
            LOGGER.info("creationModeList is null");
            return false;
        }

        if (currentPageIndex == 0)
        {
            // Actions 0 and 2 go to the attributes page only if the array can expand or shrink its
            // number of parity groups; otherwise they skip to the drive page. In both cases the
            // target bean's customNext runs before the index moves, and Next is then disabled.
            if ((creationModeList.getIndex() == 0) || (creationModeList.getIndex() == 2))
            {
                if  (array.isExpandNumberOfParityGroups() || array.isShrinkNumberOfParityGroups())
                { 
                    wizardBean.getCurrentBackingBeans().get(1).customNext();//Jump from page 0 to page 1: ModifyArrayAttributes page
                    wizardBean.setCurrentPageIndex(1);//moving to ModifyArrayAttributes page
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + MaxviewUtil.getMsgNls().getString("modifyArrayAttributesHelp") );
                }
                else
                {
                    wizardBean.getCurrentBackingBeans().get(2).customNext();//Jump from page 0 to page 2: SelectArrayMembersBean page
                    wizardBean.setCurrentPageIndex(2);//moving to this page
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + MaxviewUtil.getMsgNls().getString("selectArrayMembersHelp"));
                }
                wizardBean.setDisableNext(true);
            }    
            else if (creationModeList.getIndex() == 4)
            {
                // Action 4 goes straight to the drive page, with help asking for as many drives as
                // failed plus PSA-failed drives. Any warning icon is cleared.
                wizardBean.getCurrentBackingBeans().get(2).customNext();
                wizardBean.setCurrentPageIndex(2);
                int failedDriveCount = array.getFailedHardDriveCount() + array.getFailedDriveDueToPSACount();
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + JCRMUtil.nls("modifyArraySelectSpecificMemberHelpText",
                        new Object[]{Integer.valueOf(failedDriveCount)}));
                wizardBean.setWarningIcon(false);
                wizardBean.setHelpImageURL("");
            }    
            else if (creationModeList.getIndex() == 1 || creationModeList.getIndex() == 3)
            {
                // Actions 1 and 3 skip the attributes page. The help text states the member count
                // and used size, with SED warnings added under the same conditions as in back.
                wizardBean.getCurrentBackingBeans().get(2).customNext();//Jump from page 0 to page 2: SelectArrayMembersBean page
                wizardBean.setCurrentPageIndex(2);//moving to this page
                String helpText = MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + JCRMUtil.nls("modifyArraySelectMemberHelpText",
                        new Object[]{Integer.valueOf(array.getHardDriveCount()), new RaidObjectSize(usedSize).getDisplayStringWithUnit()});
                if (creationModeList.getIndex() == 1 && ((CcodeAdapter)array.getAdapter()).isControllerSEDEncryption() &&
        			array.isConfiguredMixedSEDTypeOrNonSED() && !array.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive())
    			{
    				helpText = helpText + "<br />" + MaxviewUtil.getMsgNls().getString("moveArrayWithMixedTypeDriveWarning");
    				wizardBean.setHelpText(helpText);
    				wizardBean.setWarningIcon(true);
    				wizardBean.setHelpImageURL("../resource/images/delete.png");
    			}
    			else if (creationModeList.getIndex() == 3 && 
    	    			((CcodeAdapter)array.getAdapter()).isControllerSEDEncryption() && array.isSedBasedEncryptedArray())
    			{
    				if (selectArrayMembersBean != null)
    				{
    					if(!MaxviewUtil.containsIgnoreCase("SED", selectArrayMembersBean.getSelectedInterfaceType()))
    					{
    						helpText = helpText + "<br />" + MaxviewUtil.getMsgNls().getString("changeArrayDriveTypeFromEncryptedArrayToPlaintext");
        					wizardBean.setHelpText(helpText);
        					wizardBean.setWarningIcon(true);
            				wizardBean.setHelpImageURL("../resource/images/delete.png");
        				}
    				}
    			}
    			else
    			{
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + JCRMUtil.nls("modifyArraySelectMemberHelpText",
                            new Object[]{Integer.valueOf(array.getHardDriveCount()), new RaidObjectSize(usedSize).getDisplayStringWithUnit()}));
    			}
            }    
            else
            {
                // Any other action index, such as 5, uses selectArrayMembersHelp formatted with
                // the member count and the total usable size rather than the used size.
                wizardBean.getCurrentBackingBeans().get(2).customNext();//Jump from page 0 to page 2: SelectArrayMembersBean page
                wizardBean.setCurrentPageIndex(2);//moving to this page
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + JCRMUtil.nls("selectArrayMembersHelp",
                        new Object[]{Integer.valueOf(array.getHardDriveCount()), new RaidObjectSize(Long.parseLong(array.getTotalUsableSize()) * Long.parseLong(array.getBlockSize()) / 1048576L).getDisplayStringWithUnit()}));
            }
            // Every page-0 path sets the flag and returns true.
            wizardBean.setModifyArrayWizard(true);
            return true;
        }
        else if ((currentPageIndex == 1) || (currentPageIndex == 2))
        {
            if (creationModeList.getIndex() == 3)
            { // Move straight to the summary page
                // Action 3 goes from page 1 or 2 straight to the summary. When the array has
                // assigned spares, a drive-change warning comes before the summary help.
                if (array.getAssignedSpareCount() > 0)
                {
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + MaxviewUtil.getMsgNls().getString("modifyArrayChangeDrivesWarningHelp")
                            + MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp"));
                }    
                else
                {
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp"));
                }    
                wizardBean.getCurrentBackingBeans().get(3).customNext();
                wizardBean.setCurrentPageIndex(3);
                wizardBean.setModifyArrayWizard(true);
                return true;
            }    
            else if (creationModeList.getIndex() == 1)
            {
                // Action 1 also goes straight to the summary, keeping the current help text.
                wizardBean.getCurrentBackingBeans().get(3).customNext();
                wizardBean.setCurrentPageIndex(3);
                wizardBean.setModifyArrayWizard(true);
                return true;
            }
            else if ((creationModeList.getIndex() == 0) || (creationModeList.getIndex() == 2) ||
            		(creationModeList.getIndex() == 4))
            { 
                if (currentPageIndex == 1)
                {
                    if ( !array.isExpandNumberOfParityGroups() && !array.isShrinkNumberOfParityGroups() )
                    {
                        wizardBean.getCurrentBackingBeans().get(3).customNext();
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + MaxviewUtil.getMsgNls().getString("selectArrayMembersHelp"));
                    }       
                    else
                    {
                        // From the attributes page, actions 0, 2 and 4 continue to the drive page
                        // when the array can change its number of parity groups.
                        wizardBean.getCurrentBackingBeans().get(2).customNext();
                        wizardBean.setCurrentPageIndex(2);
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + MaxviewUtil.getMsgNls().getString("selectArrayMembersHelp"));
                    }
                }
                else if (currentPageIndex == 2)
                {
                    // From the drive page these actions go to the summary, leaving the help text
                    // as it is.
                    wizardBean.getCurrentBackingBeans().get(3).customNext();
                    wizardBean.setCurrentPageIndex(3);
                }
            }
            // Any other action on page 1 or 2 leaves the page index unchanged but still returns
            // true.
            wizardBean.setModifyArrayWizard(true);
            return true;
        }    
        else
        {
            // Page 3, the summary, or any higher index has no next page, so the flag is cleared
            // and false is returned.
            wizardBean.setModifyArrayWizard(false);
            return false;

        }
    }

    /***
     * Validation of current option page. Returns true/false.
     */
    @Override
    public boolean validate(int currentPageIndex)
    {
        ArrayList<CcodeHardDrive> selectedDriveVect = null;
        boolean validate = true;
        SelectArrayMembersBean selectArrayMembersBean = (SelectArrayMembersBean) BackingBean.getBackingBean("selectArrayMembersBean");
        ModifyArrayActionTypeBean modifyArrayActionTypeBean = (ModifyArrayActionTypeBean) BackingBean.getBackingBean("modifyArrayActionTypeBean");
        ModifyArrayAttributesBean modifyArrayAttributesBean = (ModifyArrayAttributesBean) BackingBean.getBackingBean("modifyArrayAttributesBean");
        CreationModeList creationModeList = null;

        // Without a selected action, validation fails at once.
        creationModeList = modifyArrayActionTypeBean.getSelectedAction();
        if (creationModeList == null)
        {
            LOGGER.info("creationModeList is null");
            return false;
        }

        int modifyDriveType = creationModeList.getIndex();
        CcodeArray array = (CcodeArray) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
        // Only pages 1 and 2 are checked. Any other index returns true with no checks.
        if ((currentPageIndex == 2) || (currentPageIndex == 1) )
        {
           
            // For actions 0 and 2, page 1 passes without checks, and the drive-count rules apply
            // only on page 2.
            if ((modifyDriveType == 0) || (modifyDriveType == 2))
            {
                if (currentPageIndex == 2)
                {
                    if ((modifyDriveType == 0) || (modifyDriveType == 2))
                    {
                        selectedDriveVect = selectArrayMembersBean.getSelectedDrives();
                        
                        if(modifyDriveType == 0)
                        {
                        	// Selecting as many drives as the array has members means nothing was
                        	// added. validate becomes false, but the range checks below still run
                        	// and may overwrite the help text.
                        	if(selectedDriveVect.size() == array.getHardDriveCount())
                        	{
                        		wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("addAtleastOneDriveError"));
                        		wizardBean.setWarningIcon(true);
                    			wizardBean.setHelpImageURL("../resource/images/delete.png");
                        		validate = false;
                        	}
                        	if(array.isExpandOperationAvailable())
                        	{
                        		// Added drives are the selected count minus current members. For
                        		// example, 4 members and 6 selected give 2.
                        		int addedHardDrive = selectedDriveVect.size() - ((array.getPhysicalDeviceCollection(null)).size());
                        		
                        		if(array.nestedRaidLevelArray())
                        		{
                        			// Nested RAID with both expansion kinds is checked only when
                        			// the minimum or the increment of drives per parity group
                        			// exceeds 1. The user's parity-group choice on the attributes
                        			// page then decides which limits apply.
                        			if (array.isExpandDrivesPerParityGroup() && array.isExpandNumberOfParityGroups())
                        			{
                        				if (array.getMinExpandableDrivesPerParityGroup() > 1  || array.getIncrementOfExpandableDrivesPerParityGroup() > 1)
                                    	{
                        					if (!modifyArrayAttributesBean.isModifyExpandParityGroups())
                        					{
                        						// Rejects a count below the minimum, above the
                        						// maximum, or not a multiple of the increment. For
                        						// example, with min 2, max 6 and increment 2, adding
                        						// 3 fails since 3 % 2 = 1, while adding 4 passes.
                        						if(addedHardDrive < array.getMinExpandableDrivesPerParityGroup() || addedHardDrive > array.getMaxExpandableDrivesPerParityGroup() || (addedHardDrive % array.getIncrementOfExpandableDrivesPerParityGroup()) != 0)	
                        						{
                        							// A range message is used when min and max differ;
                        							// otherwise the single required count is shown.
                        							if (array.getMinExpandableDrivesPerParityGroup() != array.getMaxExpandableDrivesPerParityGroup())
                        							{
                        								wizardBean.setHelpText(JCRMUtil.nls("modifyArrayExpansionOperationWarningWithMaxAndMinRange", new Object[] {Integer.valueOf(array.getMinExpandableDrivesPerParityGroup()), Integer.valueOf(array.getMaxExpandableDrivesPerParityGroup()), Integer.valueOf(array.getIncrementOfExpandableDrivesPerParityGroup())}));
                        							}	
                        							else
                        							{
                        								wizardBean.setHelpText(JCRMUtil.nls("modifyArrayExpandDrivesPerParityGroupOperationWarning", new Object[] {Integer.valueOf(array.getMinExpandableDrivesPerParityGroup())}));
                        							}	
                        							wizardBean.setWarningIcon(true);
                        							wizardBean.setHelpImageURL("../resource/images/delete.png");
                        							return false;
                            					}
                        					}
                        					else
                        					{
                        						// With the parity-group option chosen, the same
                        						// three tests use the parity-group limits against
                        						// the added drive count.
                        						if(addedHardDrive < array.getMinExpandableParityGroups() || addedHardDrive > array.getMaxExpandableParityGroups() || (addedHardDrive % array.getIncrementOfExpandableParityGroups()) != 0)
                        						{
                        							if (array.getMinExpandableParityGroups() != array.getMaxExpandableParityGroups())
                        							{
                        								wizardBean.setHelpText(JCRMUtil.nls("modifyArrayExpansionOperationWarningWithMaxAndMinRange", new Object[] {Integer.valueOf(array.getMinExpandableParityGroups()), Integer.valueOf(array.getMaxExpandableParityGroups()), Integer.valueOf(array.getIncrementOfExpandableParityGroups())}));
                        							}	
                        							else
                        							{
                        								wizardBean.setHelpText(JCRMUtil.nls("modifyArrayExpandParityGroupOperationWarning", new Object[] {Integer.valueOf(array.getMinExpandableParityGroups())}));
                        							}	
                        							wizardBean.setWarningIcon(true);
                        							wizardBean.setHelpImageURL("../resource/images/delete.png");
                        							return false;
                        						}
                        					}	
                                    	}	
                        			}
                        			else if (array.isExpandDrivesPerParityGroup())
                        			{
                        				// When only drives per parity group can expand, the limits
                        				// are always enforced, with no minimum or increment
                        				// precondition.
                        				if(addedHardDrive < array.getMinExpandableDrivesPerParityGroup() || addedHardDrive > array.getMaxExpandableDrivesPerParityGroup() || (addedHardDrive % array.getIncrementOfExpandableDrivesPerParityGroup()) != 0)	
                    					{
                    						if (array.getMinExpandableDrivesPerParityGroup() != array.getMaxExpandableDrivesPerParityGroup())
                    							wizardBean.setHelpText(JCRMUtil.nls("modifyArrayExpansionOperationWarningWithMaxAndMinRange", new Object[] {Integer.valueOf(array.getMinExpandableDrivesPerParityGroup()), Integer.valueOf(array.getMaxExpandableDrivesPerParityGroup()), Integer.valueOf(array.getIncrementOfExpandableDrivesPerParityGroup())}));
                    						else
                    							wizardBean.setHelpText(JCRMUtil.nls("modifyArrayExpandDrivesPerParityGroupOperationWarning", new Object[] {Integer.valueOf(array.getMinExpandableDrivesPerParityGroup())}));
                    						wizardBean.setWarningIcon(true);
                							wizardBean.setHelpImageURL("../resource/images/delete.png");
                						 	return false;
                    					}
            						}
                        			else if (array.isExpandNumberOfParityGroups() && modifyArrayAttributesBean.isModifyExpandParityGroups())
                        			{
                        				// When only the parity-group count can expand, the limits
                        				// apply only if the user chose that option; otherwise the
                        				// count is not checked.
                        				if(addedHardDrive < array.getMinExpandableParityGroups() || addedHardDrive > array.getMaxExpandableParityGroups() || (addedHardDrive % array.getIncrementOfExpandableParityGroups()) != 0)
                        				{
                        					if (array.getMinExpandableParityGroups() != array.getMaxExpandableParityGroups())
                        						wizardBean.setHelpText(JCRMUtil.nls("modifyArrayExpansionOperationWarningWithMaxAndMinRange", new Object[] {Integer.valueOf(array.getMinExpandableParityGroups()), Integer.valueOf(array.getMaxExpandableParityGroups()), Integer.valueOf(array.getIncrementOfExpandableParityGroups())}));
                        					else
                        						wizardBean.setHelpText(JCRMUtil.nls("modifyArrayExpandParityGroupOperationWarning", new Object[] {Integer.valueOf(array.getMinExpandableParityGroups())}));
                        					wizardBean.setWarningIcon(true);
                        					wizardBean.setHelpImageURL("../resource/images/delete.png");
                        					return false;
                        				}
                        			}		
                        		}
                        		else
                        		{
                        			// Non-nested arrays are checked only when drives per parity
                        			// group can expand, the minimum or increment differs from 1,
                        			// and the parity-group option is not chosen.
                        			if (array.isExpandDrivesPerParityGroup() && (array.getMinExpandableDrivesPerParityGroup() != 1 || array.getIncrementOfExpandableDrivesPerParityGroup() != 1))
                        			{
                        				if (!modifyArrayAttributesBean.isModifyExpandParityGroups())
                        				{
                        					if(addedHardDrive < array.getMinExpandableDrivesPerParityGroup() || addedHardDrive > array.getMaxExpandableDrivesPerParityGroup() || (addedHardDrive % array.getIncrementOfExpandableDrivesPerParityGroup()) != 0)	
                        					{
                        						if (array.getMinExpandableDrivesPerParityGroup() != array.getMaxExpandableDrivesPerParityGroup())
                        							wizardBean.setHelpText(JCRMUtil.nls("modifyArrayExpansionOperationWarningWithMaxAndMinRange", new Object[] {Integer.valueOf(array.getMinExpandableDrivesPerParityGroup()), Integer.valueOf(array.getMaxExpandableDrivesPerParityGroup()), Integer.valueOf(array.getIncrementOfExpandableDrivesPerParityGroup())}));
                        						else
                        							wizardBean.setHelpText(JCRMUtil.nls("modifyArrayExpandDrivesPerParityGroupOperationWarning", new Object[] {Integer.valueOf(array.getMinExpandableDrivesPerParityGroup())}));
                        						wizardBean.setWarningIcon(true);
                        						wizardBean.setHelpImageURL("../resource/images/delete.png");
                        						return false;
                        					}
                        				}	
                        			}
                        		}
                        	}
                        }
                        if(modifyDriveType == 2)
                        {
                        	int selectedDriveCount = selectedDriveVect.size();
                        	int totalArrayHardDriveCount = array.getPhysicalDeviceCollection(null).size();
                        	// validate counts unselected members as removed. For example, 8
                        	// members and 6 selected give 2. subtractExact throws
                        	// ArithmeticException on int overflow.
                        	int driveToBeRemovedFromArray = Math.subtractExact(totalArrayHardDriveCount, selectedDriveCount);
                        	int minShrinkableParityGroups = array.getMinShrinkableParityGroups();
                        	int maxShrinkableParityGroups = array.getMaxShrinkableParityGroups();
                        	int minShrinkableDrivesPerParityGroup = array.getMinShrinkableDrivesPerParityGroup();
                        	int maxShrinkableDrivesPerParityGroup = array.getMaxShrinkableDrivesPerParityGroup();
                        	
                        	// When nothing is removed, the error is set but the later checks still
                        	// run, as in the expand case.
                        	if(driveToBeRemovedFromArray == 0)
                        	{
                        		wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("removeAtleastOneDriveError"));
                        		wizardBean.setWarningIcon(true);
            					wizardBean.setHelpImageURL("../resource/images/delete.png");
            					validate = false;
                        	}
                        	if(array.nestedRaidLevelArray())
                        	{
                        		// Nested RAID with both shrink kinds: the attributes-page choice
                        		// picks either the parity-group limits or the per-group limits.
                        		if(array.isShrinkNumberOfParityGroups() && array.isShrinkDrivesPerParityGroup())
                        		{
                        			if(modifyArrayAttributesBean.isModifyShrinkParityGroups())
                        			{
                        				// Fails if the removed count is not a multiple of the
                        				// increment or lies outside min..max. For example, with
                        				// increment 2, min 2 and max 4, removing 3 fails.
                        				if((driveToBeRemovedFromArray % array.getIncrementOfShrinkableParityGroups()) != 0 || driveToBeRemovedFromArray < minShrinkableParityGroups || driveToBeRemovedFromArray > maxShrinkableParityGroups)
                            			{
                        					if(minShrinkableParityGroups != maxShrinkableParityGroups)
                        					{	
                        						// Limits are shown as drive counts to keep, from
                        						// total minus max to total minus min. For example, 8
                        						// members with min 2 and max 4 show 4 to 6.
                        						wizardBean.setHelpText(JCRMUtil.nls("modifyArrayShrinkOperationWarningWithMaxAndMinRange", new Object[] {Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, maxShrinkableParityGroups)), Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, minShrinkableParityGroups)), Integer.valueOf(array.getIncrementOfShrinkableParityGroups())}));
                        					}	
                        					else
                        					{
                        						wizardBean.setHelpText(JCRMUtil.nls("modifyArrayShrinkParityGroupOperationWarning", new Object[] {Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, minShrinkableParityGroups))}));
                        					}	
                        					wizardBean.setWarningIcon(true);
                        					wizardBean.setHelpImageURL("../resource/images/delete.png");
                        			 		return false;
                            			}
                        			}
                        			else
                        			{
                        				if((driveToBeRemovedFromArray % array.getIncrementOfShrinkableDrivesPerParityGroup()) != 0 || driveToBeRemovedFromArray < minShrinkableDrivesPerParityGroup || driveToBeRemovedFromArray > maxShrinkableDrivesPerParityGroup)
                            			{
                        					if(minShrinkableDrivesPerParityGroup != maxShrinkableDrivesPerParityGroup)
                        					{	
                        						wizardBean.setHelpText(JCRMUtil.nls("modifyArrayShrinkOperationWarningWithMaxAndMinRange", new Object[] {Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, maxShrinkableDrivesPerParityGroup)), Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, minShrinkableDrivesPerParityGroup)), Integer.valueOf(array.getIncrementOfShrinkableDrivesPerParityGroup())}));
                        					}	
                        					else
                        					{
                        						wizardBean.setHelpText(JCRMUtil.nls("modifyArrayShrinkDrivesPerParityGroupOperationWarning", new Object[] {Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, minShrinkableDrivesPerParityGroup))}));
                        					}	
                        					wizardBean.setWarningIcon(true);
                        					wizardBean.setHelpImageURL("../resource/images/delete.png");
                        			 		return false;
                            			}
                        			}
                        		}
                        		else if(array.isShrinkNumberOfParityGroups())
                        		{
                        			// When only the parity-group count can shrink, the limits are
                        			// checked only if that option is chosen.
                        			if(modifyArrayAttributesBean.isModifyShrinkParityGroups())
                        			{
                        				if((driveToBeRemovedFromArray % array.getIncrementOfShrinkableParityGroups()) != 0 || driveToBeRemovedFromArray < minShrinkableParityGroups || driveToBeRemovedFromArray > maxShrinkableParityGroups)
                            			{
                            				if(minShrinkableParityGroups != maxShrinkableParityGroups)
                            				{	
                            					wizardBean.setHelpText(JCRMUtil.nls("modifyArrayShrinkOperationWarningWithMaxAndMinRange", new Object[] {Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, maxShrinkableParityGroups)), Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, minShrinkableParityGroups)), Integer.valueOf(array.getIncrementOfShrinkableParityGroups())}));
                            				}	
                            				else
                            				{
                            					wizardBean.setHelpText(JCRMUtil.nls("modifyArrayShrinkParityGroupOperationWarning", new Object[] {Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, minShrinkableParityGroups))}));
                            				}	
                            				wizardBean.setWarningIcon(true);
                            				wizardBean.setHelpImageURL("../resource/images/delete.png");
                            		 		return false;
                            			}
                        			}
                        		}
                        		else if(array.isShrinkDrivesPerParityGroup())
                        		{
                        			// When only drives per parity group can shrink, the limits are
                        			// checked if the parity-group option is not chosen. Choosing
                        			// that option instead sets a literal English error text and
                        			// validate false.
                        			if(!modifyArrayAttributesBean.isModifyShrinkParityGroups())
                        			{
                        				if((driveToBeRemovedFromArray % array.getIncrementOfShrinkableDrivesPerParityGroup()) != 0 || driveToBeRemovedFromArray < minShrinkableDrivesPerParityGroup || driveToBeRemovedFromArray > maxShrinkableDrivesPerParityGroup)
                            			{
                            				if(minShrinkableDrivesPerParityGroup != maxShrinkableDrivesPerParityGroup)
                            				{	
                            					wizardBean.setHelpText(JCRMUtil.nls("modifyArrayShrinkOperationWarningWithMaxAndMinRange", new Object[] {Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, maxShrinkableDrivesPerParityGroup)), Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, minShrinkableDrivesPerParityGroup)), Integer.valueOf(array.getIncrementOfShrinkableDrivesPerParityGroup())}));
                            				}	
                            				else
                            				{
                            					wizardBean.setHelpText(JCRMUtil.nls("modifyArrayShrinkDrivesPerParityGroupOperationWarning", new Object[] {Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, minShrinkableDrivesPerParityGroup))}));
                            				}	
                            				wizardBean.setWarningIcon(true);
                            				wizardBean.setHelpImageURL("../resource/images/delete.png");
                            		 		return false;
                            			}
                        			}
                        			else
                        			{
                        				wizardBean.setHelpText("Cannot shrink parity groups");
                    					wizardBean.setWarningIcon(true);
                    					wizardBean.setHelpImageURL("../resource/images/delete.png");
                    					validate = false;
                        			}	
                        		}
                        	}
                        	else//Non-nested RAID Levels
                        	{
                        		// Non-nested arrays are checked only when drives per parity group
                        		// can shrink and the parity-group option is not chosen. The range
                        		// is tested first, and the multiple rule only after it passes.
                        		if(!array.nestedRaidLevelArray() && array.isShrinkDrivesPerParityGroup() && !modifyArrayAttributesBean.isModifyShrinkParityGroups())
                        		{
                        			if(driveToBeRemovedFromArray < minShrinkableDrivesPerParityGroup || driveToBeRemovedFromArray > maxShrinkableDrivesPerParityGroup)
                        			{
                    					if(minShrinkableDrivesPerParityGroup != maxShrinkableDrivesPerParityGroup)
                    					{	
                    						wizardBean.setHelpText(JCRMUtil.nls("modifyArrayShrinkNonNestedRaidLevelOperationWarningWithMaxAndMinRange", new Object[] {Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, maxShrinkableDrivesPerParityGroup)), Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, minShrinkableDrivesPerParityGroup))}));
                    					}	
                    					else
                    					{
                    						wizardBean.setHelpText(JCRMUtil.nls("modifyArrayShrinkNonNestedRaidLevelOperationWarning", new Object[] {Integer.valueOf(Math.subtractExact(totalArrayHardDriveCount, minShrinkableDrivesPerParityGroup))}));
                    					}	
                    					wizardBean.setWarningIcon(true);
                    					wizardBean.setHelpImageURL("../resource/images/delete.png");
                    					return false;
                        			}
                        			else
                        			{
                        				// With an increment of 1 every count is a multiple, so the
                        				// test is skipped. For example, increment 2 with 3 removed
                        				// fails.
                        				if(array.getIncrementOfShrinkableDrivesPerParityGroup() != 1)
                        				{
                        					if((driveToBeRemovedFromArray % array.getIncrementOfShrinkableDrivesPerParityGroup()) != 0)
                        					{
                        						wizardBean.setHelpText(JCRMUtil.nls("modifyArraySelectSelectMultipeOfDrives", new Object[] {Integer.valueOf(array.getIncrementOfShrinkableDrivesPerParityGroup())}));
                        						wizardBean.setWarningIcon(true);
                        						wizardBean.setHelpImageURL("../resource/images/delete.png");
                        						return false;	
                        					}	
                        				}
                        			}
                        		}
                        	}
                        }		
                    }    
                }    
            }
            else
            {
                // All actions other than 0 and 2 are checked on both page 1 and page 2, and an
                // empty selection always fails.
                if (selectArrayMembersBean.getSelectedDrives().size() == 0)
                {
                    // Actions 1 and 3 repeat the member-count message, here using
                    // array.getUsedSize() rather than the size computed in next and back.
                    if( (modifyDriveType == 3) || (modifyDriveType == 1))
                        wizardBean.setHelpText(JCRMUtil.nls("modifyArraySelectMemberHelpText", new Object[] {Integer.valueOf(array.getHardDriveCount()), new RaidObjectSize(array.getUsedSize()).getDisplayStringWithUnit()}));
                    else
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noSuffDrvSel"));
                    wizardBean.setWarningIcon(true);
        			wizardBean.setHelpImageURL("../resource/images/delete.png");
        			validate = false;
                }
                else
                {
                    selectedDriveVect = selectArrayMembersBean.getSelectedDrives();
                    array.getPhysicalDeviceCollection(null);
                    if (array.getHardDriveCount() < 0)
                    {
                        LOGGER.trace("return value is in negative");
                    }
                    
        			if(modifyDriveType == 5)
        			{
        				// For action 5, exactly two selected drives are rejected; other non-empty
        				// counts pass this check.
        				if(selectedDriveVect.size() == 2)
        				{
        					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectedDriveSetWrongError"));
        					wizardBean.setWarningIcon(true);
                			wizardBean.setHelpImageURL("../resource/images/delete.png");
        					validate = false;
        				}	
        			}
        			else if(modifyDriveType == 4)
        			{        				
        				// Action 4 needs exactly as many drives as failed plus PSA-failed drives.
        				// For example, 2 failed drives require 2 selected.
        				int failedDriveCount = array.getFailedHardDriveCount() + array.getFailedDriveDueToPSACount();
                		
        				if(selectedDriveVect.size() != failedDriveCount)
                		{
                			wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("tagBeginBold") + creationModeList.getType() + " : " + MaxviewUtil.getMsgNls().getString("tagEndBold") + JCRMUtil.nls("modifyArraySelectSpecificMemberHelpText", new Object[] {Integer.valueOf(failedDriveCount)}));
                			wizardBean.setWarningIcon(true);
        					wizardBean.setHelpImageURL("../resource/images/delete.png");
        					validate = false;
                		}
        			}	
        			
                	// Actions 1 and 3 need the selection size to equal the member count. For
                	// example, 4 members with 3 selected fail.
                	if (modifyDriveType == 1 && (selectArrayMembersBean.getSelectedDrives().size() != array.getHardDriveCount()))
        			{
        	    		wizardBean.setHelpText(JCRMUtil.nls("modifyArraySelectMemberHelpText", new Object[] { Integer.valueOf(array.getHardDriveCount()), new RaidObjectSize(array.getUsedSize()).getDisplayStringWithUnit()}));  
        	    		wizardBean.setWarningIcon(true);
        	    		wizardBean.setHelpImageURL("../resource/images/delete.png");
        				validate = false;
        			}
                    //All member drives have to be selected
        			else if (modifyDriveType == 3 && selectedDriveVect.size() != array.getHardDriveCount())
        			{
        				wizardBean.setHelpText(JCRMUtil.nls("modifyArraySelectMemberHelpText", new Object[] { Integer.valueOf(array.getHardDriveCount()), new RaidObjectSize(array.getUsedSize()).getDisplayStringWithUnit()}));
        				wizardBean.setWarningIcon(true);
        				wizardBean.setHelpImageURL("../resource/images/delete.png");
                        validate = false;
        			}		
                }
            }
        }

        // Checks that only set validate to false still end here, after any later checks, so they
        // report false with the last help text written.
        return validate;
    }
}
