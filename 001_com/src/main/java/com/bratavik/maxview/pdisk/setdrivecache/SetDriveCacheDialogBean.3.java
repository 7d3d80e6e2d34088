package com.bratavik.maxview.pdisk.setdrivecache;

import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds the values shown by the drive cache and SED dialog. The scalar fields are volatile, so a
 * value written on one thread is seen by readers on another.
 */
public class SetDriveCacheDialogBean {

    private CcodeHardDrive ccodeHardDrive;    
    private volatile String deviceIcon;
    private volatile String deviceType;    
    private volatile String optId;    
    private volatile String writebackCache; 
    private volatile String helpText;  
    private volatile String warningIcon;
    private volatile String encodeData;
    private volatile String preserveData;
    private volatile String disablePreserveData;
    private volatile String clearDeviceErrorCounterToolTip;
    private volatile String controllerSEDRefreshSecurityStatusValue;
    private volatile String clearDeviceErrorCounterDisabledReasonTooltip;
    /**
     * The drive lists start empty and are returned to callers as live references, not copies.
     */
    private List<PhysicalDevicesResourceNode> validSEDDrivesForTakingOwnershipList = new ArrayList<PhysicalDevicesResourceNode>();
    private List<PhysicalDevicesResourceNode> selectedSEDDrivesList = new ArrayList<PhysicalDevicesResourceNode>();
    private volatile String takingSEDOwnershipCheckboxDisabledReasonTooltip;
    /**
     * Defaults to 0 until the selected tab is set.
     */
    private int tabIndexSelected;
    private volatile long sedLockedDriveCount;
    /**
     * Starts as an empty string rather than null, as do the foreign key fields below.
     */
    private volatile String sedPhysicalSecurityID = "";
    private List<PhysicalDevicesResourceNode> validSEDDrivesForRevertingToOFSList = new ArrayList<PhysicalDevicesResourceNode>();
    private volatile String selectedSEDOperationType;   
    private volatile String revertToOFSCheckboxDisabledReasonTooltip;
    private volatile String sedOperationTabDisabledReason;
    private volatile String foreignSEDMasterKey = ""; 
    private volatile String foreignSEDCheckboxDisabledReasonTooltip;
    private volatile String foreignSEDResetKey = ""; 
    private volatile String foreignSEDResetKeyCheckboxDisabledReasonTooltip;
    private volatile  String controllerLevelSEDImportForeignKey = "";    
    private volatile  String controllerLevelSEDImportForeignResetKey = "";
    private volatile String controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip;
    private volatile String controllerLevelSEDRevertToOFSCheckboxDisabledTooltip;
    private volatile String controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip;
    private List<PhysicalDevicesResourceNode> validForeignSEDDrivesToImportForeignKeyList = new ArrayList<PhysicalDevicesResourceNode>();
    private List<PhysicalDevicesResourceNode> validDrivesForSelectedOperationList = new ArrayList<PhysicalDevicesResourceNode>();
    /**
     * Uses an atomic counter so that threads counting failed drives at the same time do not lose
     * increments.
     */
    private volatile AtomicLong failedDriveCount = new AtomicLong();

    
	/**
	 * Returns the stored drive as it is. The field has no initial value, so this is null until one
	 * is assigned.
	 */
	public CcodeHardDrive getCcodeHardDrive() {
		final CcodeHardDrive[] drive = new CcodeHardDrive[1];		
		drive[0] = ccodeHardDrive;
		return drive[0];
	}
    
    public String getClearDeviceErrorCounterDisabledReasonTooltip() {
		return clearDeviceErrorCounterDisabledReasonTooltip;
	}
	
	public String getClearDeviceErrorCounterToolTip() {
		return clearDeviceErrorCounterToolTip;
	}

	public String getControllerLevelSEDImportForeignKey() {
        return controllerLevelSEDImportForeignKey;
    }


    public String getControllerLevelSEDImportForeignResetKey() {
		return controllerLevelSEDImportForeignResetKey;
	}

     
	public String getControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip() {
		return controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip;
	}

	public String getControllerLevelSEDRevertToOFSCheckboxDisabledTooltip() {
		return controllerLevelSEDRevertToOFSCheckboxDisabledTooltip;
	}

	public String getControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip() {
		return controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip;
	}


	/**
     * @return the controllerSEDRefreshSecurityStatusValue
     */
    public String getControllerSEDRefreshSecurityStatusValue() {
        return controllerSEDRefreshSecurityStatusValue;
    }

        
    public String getDeviceIcon() {
		return deviceIcon;
	}


	public String getDeviceType() {
		return deviceType;
	}

	public String getDisablePreserveData() {
		return disablePreserveData;
	}


	public String getEncodeData() {
		return encodeData;
	}


	/**
	 * Reads a single snapshot of the counter. Other threads may change it right after this call
	 * returns.
	 */
	public long getFailedDriveCount() {
        return failedDriveCount.get();
    }
	
	public String getForeignSEDCheckboxDisabledReasonTooltip() {
		return foreignSEDCheckboxDisabledReasonTooltip;
	}
	

	public String getForeignSEDMasterKey() {
		return foreignSEDMasterKey;
	}
	
	public String getForeignSEDResetKey() {
		return foreignSEDResetKey;
	}

	public String getForeignSEDResetKeyCheckboxDisabledReasonTooltip() {
		return foreignSEDResetKeyCheckboxDisabledReasonTooltip;
	}

	public String getHelpText() {
		return helpText;
	}


	public String getOptId() {
		return optId;
	}

	
	public String getPreserveData() {
		return preserveData;
	}


	public String getRevertToOFSCheckboxDisabledReasonTooltip() {
		return revertToOFSCheckboxDisabledReasonTooltip;
	}


	public long getSedLockedDriveCount() {
		return sedLockedDriveCount;
	}


	public String getSedOperationTabDisabledReason() {
		return sedOperationTabDisabledReason;
	}


	public String getSedPhysicalSecurityID() {		
		return sedPhysicalSecurityID;
	}


	/**
	 * Returns the bean's own list, not a copy. The list starts empty but never null unless it is
	 * replaced.
	 */
	public List<PhysicalDevicesResourceNode> getSelectedSEDDrivesList() {
		final List<PhysicalDevicesResourceNode>[] selectedDrivesList = new List[1];
		selectedDrivesList[0] = selectedSEDDrivesList;
		return selectedDrivesList[0];
	}


	public String getSelectedSEDOperationType() {
		return selectedSEDOperationType;
	}

	public int getTabIndexSelected() {
		return tabIndexSelected;
	}


	public String getTakingSEDOwnershipCheckboxDisabledReasonTooltip() {
		return takingSEDOwnershipCheckboxDisabledReasonTooltip;
	}

	/**
	 * Picks the drive list matching the selected SED operation. The operation names are compared
	 * ignoring case, so "take ownership" selects the same list as "Take Ownership". This method
	 * never returns null: a missing list is replaced by a fresh empty one.
	 */
	public List<PhysicalDevicesResourceNode> getValidDrivesForSelectedOperationList() {
		List<PhysicalDevicesResourceNode> validDrivesForSelectedOperationListRet =
			new ArrayList<PhysicalDevicesResourceNode>();		
		// With no operation selected, or with a name matching none of the three below, control
		// falls through to the general list at the end.
		if(getSelectedSEDOperationType()!= null){
			if(getSelectedSEDOperationType().equalsIgnoreCase("Take Ownership")){
				List<PhysicalDevicesResourceNode>[] validSEDDrivesForTakingOwnershipListArray = new List[1];
				validSEDDrivesForTakingOwnershipListArray[0] = validSEDDrivesForTakingOwnershipList;
				// A null list gives the caller a new empty list, so anything added to that result
				// is not kept in this bean.
				if(validSEDDrivesForTakingOwnershipListArray[0] == null){
					return validDrivesForSelectedOperationListRet;					
				}
				// This returns the field's own list rather than a copy, so changes the caller
				// makes show up in later calls.
				return validSEDDrivesForTakingOwnershipListArray[0];
			}
			else if(getSelectedSEDOperationType().equalsIgnoreCase("Revert to OFS")){
				List<PhysicalDevicesResourceNode>[] validSEDDrivesForRevertingToOFSListArray = new List[1];
				validSEDDrivesForRevertingToOFSListArray[0] = validSEDDrivesForRevertingToOFSList;
				if(validSEDDrivesForRevertingToOFSListArray[0] == null){
					return validDrivesForSelectedOperationListRet;					
				}
				return validSEDDrivesForRevertingToOFSListArray[0];
			}
			else if (getSelectedSEDOperationType().equalsIgnoreCase("Import Foreign Self Encrypting Drive (SED)")){
				List<PhysicalDevicesResourceNode>[] validForeignSEDDrivesToImportForeignKeyListArray = new List[1];
				validForeignSEDDrivesToImportForeignKeyListArray[0] = validForeignSEDDrivesToImportForeignKeyList;
				if(validForeignSEDDrivesToImportForeignKeyListArray[0] == null){
					return validDrivesForSelectedOperationListRet;					
				}
				return validForeignSEDDrivesToImportForeignKeyListArray[0];
			}	
		}  
		// The fallback for an unknown or missing operation type. It follows the same null rule as
		// the three branches above.
		List<PhysicalDevicesResourceNode>[] validDrivesForSelectedOperationListArray = new List[1];
		validDrivesForSelectedOperationListArray[0] = validDrivesForSelectedOperationList;
		if(validDrivesForSelectedOperationListArray[0] == null){
			return validDrivesForSelectedOperationListRet;					
		} 
		return validDrivesForSelectedOperationListArray[0];    		
    }

	
	public List<PhysicalDevicesResourceNode> getValidForeignSEDDrivesToImportForeignKeyList() {
		final List<PhysicalDevicesResourceNode>[] validForeignSEDDrivesToImportForeignKeyListArray = new List[1];		
		validForeignSEDDrivesToImportForeignKeyListArray[0] = validForeignSEDDrivesToImportForeignKeyList;
		return validForeignSEDDrivesToImportForeignKeyListArray[0];		
	}


	public List<PhysicalDevicesResourceNode> getValidSEDDrivesForRevertingToOFSList() {
		final List<PhysicalDevicesResourceNode>[] validSEDDrivesForRevertingToOFSListArray = new List[1];
		validSEDDrivesForRevertingToOFSListArray[0] = validSEDDrivesForRevertingToOFSList;
		return validSEDDrivesForRevertingToOFSListArray[0];		
	}


	public List<PhysicalDevicesResourceNode> getValidSEDDrivesForTakingOwnershipList() {
		final List<PhysicalDevicesResourceNode>[] validSEDDrivesForTakingOwnershipListArray = new List[1];
		validSEDDrivesForTakingOwnershipListArray[0] = validSEDDrivesForTakingOwnershipList;
		return validSEDDrivesForTakingOwnershipListArray[0];		
	}


	public String getWarningIcon() {
		return warningIcon;
	}


	public String getWritebackCache() {
		return writebackCache;
	}

	/**
	 * Closes the dialog.
	 */
	public void handleClose(){
    	closeDialog();
    }

}
