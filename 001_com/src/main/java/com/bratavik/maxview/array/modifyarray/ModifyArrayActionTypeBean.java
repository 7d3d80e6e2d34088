/*
 * Builds the list of modify-array actions a wizard step offers for the array picked in the wizard
 * tree, and answers drive-availability questions about that array for later steps. customNext,
 * getLargestLogicalDriveSize and getValidDriveCount look up the shared "wizardBean" backing bean
 * and read the RAID object behind its current node, so they expect that node to hold a CcodeArray.
 * customNext must run before getActionTypeList or getSelectedAction return anything useful,
 * because it rebuilds the list and makes its first entry the selection. The selected action's
 * index then steers the interface filtering in getValidDriveCount, and onSelect resets the later
 * wizard pages when the user changes the choice.
 */
package com.bratavik.maxview.array.modifyarray;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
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
import java.util.Vector;

import org.primefaces.model.TreeNode;

/**
 * Wizard step bean holding the action list and the chosen action; the wizardBean field is set only
 * inside customNext, while the other methods fetch the bean again locally.
 */
public class ModifyArrayActionTypeBean extends WizBackingBean {
	/**
	 * The logger instance
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	
	/**
	 * The WizardBean instance
	 */
	private WizardBean wizardBean;
	
	/**
	 * The selected action
	 */
	private CreationModeList selectedAction;
	
	/**
	 * The list of action types
	 */
	private List<CreationModeList> actionTypeList;
	
	/**
	 * Runs when the wizard advances onto this step. For an array whose status is "Has Failed
	 * Physical Drive", heal (index 4) is the only action that can be added; otherwise add (0),
	 * remove (2), move (1) and change drive type (3) are tested in that order, so the first that
	 * qualifies becomes the default selection.
	 */
	@Override
	public void customNext() {
		try {
			// Setting the flags before the build keeps the step marked visited and changed even if
			// the build throws before the second pair of calls.
			setVisited(true);
			setChanged(true);
			// A fresh list on every call, so actions computed for an earlier array never remain.
			this.actionTypeList = new ArrayList<CreationModeList>();
			wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			TreeNode adapterNode = wizardBean.getNode();
			// Only a CcodeArray yields actions; any other object leaves the list empty and
			// selectedAction unchanged.
			Object object = ((MaxViewNode) adapterNode.getData()).getRaidObject();
			if (object instanceof CcodeArray) {
				CcodeArray array = (CcodeArray) object;
				// Exact, case-sensitive comparison with the status text.
				if (array.getStatus().equals("Has Failed Physical Drive")) {
					if(((CcodeAdapter)array.getAdapter()).isControllerSEDEncryption()) {
						// Heal is held back only when the controller's encryption mode is 2, the
						// array is SED-encrypted and the controller's encryption status contains
						// any of the four waiting phrases, compared case-insensitively; every
						// other encrypting case offers it.
						if (((CcodeAdapter)array.getAdapter()).getControllerSEDEncryptionMode() == 2 && array.isSedBasedEncryptedArray()) {
							if (!MaxviewUtil.containsIgnoreCase("Waiting On Create Key", ((CcodeAdapter)array.getAdapter()).getControllerSEDEncryptionStatus()) && !MaxviewUtil.containsIgnoreCase("Waiting On ReKey", ((CcodeAdapter)array.getAdapter()).getControllerSEDEncryptionStatus()) && !MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ((CcodeAdapter)array.getAdapter()).getControllerSEDEncryptionStatus()) && !MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ((CcodeAdapter)array.getAdapter()).getControllerSEDEncryptionStatus())) {
								if (this.actionTypeList.add(new CreationModeList(4, MaxviewUtil.getMsgNls().getString("healArray"), MaxviewUtil.getMsgNls().getString("healArrayDetail"), false))) {
									LOGGER.trace("Added the element");
								}
							}
							
						}else{
							if (this.actionTypeList.add(new CreationModeList(4, MaxviewUtil.getMsgNls().getString("healArray"), MaxviewUtil.getMsgNls().getString("healArrayDetail"), false))) {
								LOGGER.trace("Added the element");
							}
						}
						
						
					} else if(!((CcodeAdapter)array.getAdapter()).isControllerSEDEncryption()) {
						// A controller without SED encryption always gets the heal action.
						if (this.actionTypeList.add(new CreationModeList(4, MaxviewUtil.getMsgNls().getString("healArray"), MaxviewUtil.getMsgNls().getString("healArrayDetail"), false))) {
							LOGGER.trace("Added the element");
						}
					}
				} else {
					// Add and remove are never offered when the lowercased extended controller
					// name contains "thor"; move and change drive type below are tested regardless
					// of the name.
					if(!((CcodeAdapter) array.getAdapter()).getExtendedControllerName().toLowerCase().contains("thor")) {
						if (array.isExpandOperationAvailable()) {
							// On an encrypting controller, add drive also requires
							// isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive; when that is
							// false neither inner branch runs and add is not offered.
							if(((CcodeAdapter)array.getAdapter()).isControllerSEDEncryption() && array.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive()) {
								if (((CcodeAdapter)array.getAdapter()).getControllerSEDEncryptionMode() == 2 && array.isSedBasedEncryptedArray()) {
										// Same waiting-status gate as the heal case above.
										if (!MaxviewUtil.containsIgnoreCase("Waiting On Create Key", ((CcodeAdapter)array.getAdapter()).getControllerSEDEncryptionStatus()) && !MaxviewUtil.containsIgnoreCase("Waiting On ReKey", ((CcodeAdapter)array.getAdapter()).getControllerSEDEncryptionStatus()) && !MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ((CcodeAdapter)array.getAdapter()).getControllerSEDEncryptionStatus()) && !MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ((CcodeAdapter)array.getAdapter()).getControllerSEDEncryptionStatus())) {
											if (this.actionTypeList.add(new CreationModeList(0, MaxviewUtil.getMsgNls().getString("addDrive"), MaxviewUtil.getMsgNls().getString("addDriveDetail"), false))) {
												LOGGER.trace("Added the element");
											}
										}
								}else{
										if (this.actionTypeList.add(new CreationModeList(0, MaxviewUtil.getMsgNls().getString("addDrive"), MaxviewUtil.getMsgNls().getString("addDriveDetail"), false))) {
											LOGGER.trace("Added the element");
										}
								}
							}else if (!((CcodeAdapter)array.getAdapter()).isControllerSEDEncryption()) {
								if (this.actionTypeList.add(new CreationModeList(0, MaxviewUtil.getMsgNls().getString("addDrive"), MaxviewUtil.getMsgNls().getString("addDriveDetail"), false))) {
									LOGGER.trace("Added the element");
								}
							}
						}
						// Remove is added at most once even when both kinds of shrink qualify,
						// because the parity-group test is an else-if.
						if (array.isShrinkOperationAvailable()) {
							/* offer the remove drive operation when either the drives per parity group or the number of parity groups can be shrunk */
							if (array.isShrinkDrivesPerParityGroup() && array.getMaxShrinkableDrivesPerParityGroup() > 0) {
								if (this.actionTypeList.add(new CreationModeList(2, MaxviewUtil.getMsgNls().getString("removeDrive"), MaxviewUtil.getMsgNls().getString("removeDriveDetail"), false))) {
									LOGGER.trace("Added the element");
								}
							} else if (array.isShrinkNumberOfParityGroups() && array.getMaxShrinkableParityGroups() > 0) {
								if (this.actionTypeList.add(new CreationModeList(2, MaxviewUtil.getMsgNls().getString("removeDrive"), MaxviewUtil.getMsgNls().getString("removeDriveDetail"), false))) {
									LOGGER.trace("Added the element");
								}
							}
						}
					}
					/* don't show the move drive operation when the controller has a cache array count more than 0 */
					if (((CcodeAdapter) array.getAdapter()).getCacheArrayCount() == 0) {
						/* don't show the move drive operation when the array doesn't have any candidate drive available for moving */
						if (MaxviewUtil.hasValidDriveForMoveDriveTypeOperation(array)) {
							// Move drive is entry index 1; it depends only on the cache array
							// count and a movable candidate drive.
							if (this.actionTypeList.add(new CreationModeList(1, MaxviewUtil.getMsgNls().getString("moveDrive"), MaxviewUtil.getMsgNls().getString("moveDriveDetail"), false))) {
								LOGGER.trace("Added the element");
							}
						}
					}
					/* don't show the change drive type operation if the array doesn't have any candidate drive available for type change */
					if (MaxviewUtil.hasValidDriveForChangeDriveTypeOperation(array)) {
						// Index 3 is the value getValidDriveCount tests to decide whether
						// interface and SSD matching are enforced.
						if (this.actionTypeList.add(new CreationModeList(3, MaxviewUtil.getMsgNls().getString("changeDriveType"), MaxviewUtil.getMsgNls().getString("changeDriveTypeDetail"), false))) {
							LOGGER.trace("Added the element");
						}
					}
				}
				// The first qualifying action becomes the default. On an empty list get(0) throws
				// IndexOutOfBoundsException, which the catch logs, leaving selectedAction as it
				// was before.
				this.selectedAction = this.actionTypeList.get(0);
			}
			setChanged(true);
			setVisited(true);
		} catch (UnsupportedOperationException | IllegalArgumentException | ClassCastException | SecurityException | MissingResourceException | IndexOutOfBoundsException e) {
			// Errors are logged rather than rethrown, so the wizard continues with whatever list
			// was built up to that point.
			LOGGER.error(e);
		}
	}

	/**
	 * Returns the action types
	 */
	public List<CreationModeList> getActionTypeList() {
		// Null until customNext or setActionTypeList has run; the field itself is returned, so
		// callers share the same list.
		return this.actionTypeList;
	}
	
	/**
	 * Returns the largest data space among the selected array's logical drives.
	 */
	public int getLargestLogicalDriveSize(){
		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		CcodeArray array=(CcodeArray)((MaxViewNode) wizardBean.getNode().getData()).getRaidObject(); 
		Vector<CcodeLogicalDrive> logicalDrives=array.getLogicalDriveCollection(null);
		// Seeding from element 0 needs at least one logical drive; get(0) throws on an empty
		// Vector.
		CcodeLogicalDrive ccodelogicalDrive=logicalDrives.get(0);
		int maxSize=ccodelogicalDrive.getDataSpace();
		for(CcodeLogicalDrive logicalDevice: logicalDrives){
			// Null entries are skipped, but the seed itself comes from element 0.
			if(logicalDevice!=null){
				// With >= a tie just keeps the same value; for example sizes 100, 300, 300 and 200
				// give 300.
				if( logicalDevice.getDataSpace()>=maxSize)
					maxSize=logicalDevice.getDataSpace();
			}
		}
		return maxSize;
	}
	
	/**
	 * Returns true when the adapter has enough ready drives of some other interface, with the
	 * array's block size, to match the array's physical device count.
	 */
	public boolean getReadyDifferentInterfaceDrives(CcodeArray ccodeArray) {
		if(ccodeArray==null) {
			LOGGER.trace("ccodeArray is null");
		}
		// Any block size string other than "512" is handled by the 4k counts in the else branch.
		if(ccodeArray.getBlockSizeAsString().equalsIgnoreCase("512")) {
			// The tests run in sequence with contains, so any interface string containing "SATA"
			// takes this branch and one containing "SAS" takes the next, before the SSD tests are
			// reached.
			if(ccodeArray.getInterfaceTypeStr().contains("SATA")) {
				// Example: a 4-drive array with 2 ready SAS 512 drives and 5 ready SAS SSD 512
				// drives fails here and returns true at the next test.
				if(ccodeArray.getAdapter().getReadySAS512DriveCount()  >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}else {
					if(ccodeArray.getAdapter().getReadySASSSD512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
						return true;
					}else {
						// Ready NVMe drives count only when the adapter reports both supports(253)
						// and supports(254).
						if(ccodeArray.getAdapter().supports(253) && ccodeArray.getAdapter().supports(254)) {
							if(ccodeArray.getAdapter().getReadyNVMe512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
								return true;
							}else {
								return false;
							}
						} else {
							return false;
						}
					}
				}
			} else if(ccodeArray.getInterfaceTypeStr().contains("SAS")) {
				if(ccodeArray.getAdapter().getReadySATA512DriveCount()  >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}else {
					if(ccodeArray.getAdapter().getReadySATASSD512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
						return true;
					}else {
						if(ccodeArray.getAdapter().supports(253) && ccodeArray.getAdapter().supports(254)) {
							if(ccodeArray.getAdapter().getReadyNVMe512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
								return true;
							}else {
								return false;
							}
						} else {
							return false;
						}
					}
				}
			} else if("SATA SSD".contains(ccodeArray.getInterfaceTypeStr())) {
				if(ccodeArray.getAdapter().getReadySAS512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}else {
					if(ccodeArray.getAdapter().getReadySASSSD512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
						return true;
					}else {
						if(ccodeArray.getAdapter().supports(253) && ccodeArray.getAdapter().supports(254)) {
							if(ccodeArray.getAdapter().getReadyNVMe512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
								return true;
							}else {
								return false;
							}
						} else {
							return false;
						}
					}
				}
			} else if("SAS SSD".contains(ccodeArray.getInterfaceTypeStr())) {
				if(ccodeArray.getAdapter().getReadySATA512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}else {
					if(ccodeArray.getAdapter().getReadySATASSD512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
						return true;
					}else {
						if(ccodeArray.getAdapter().supports(253) && ccodeArray.getAdapter().supports(254)) {
							if(ccodeArray.getAdapter().getReadyNVMe512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
								return true;
							}else {
								return false;
							}
						} else {
							return false;
						}
					}
				}
			} else if(MaxviewUtil.getMsgNls().getString("deviceInterfaceNVMeSSD").contains(ccodeArray.getInterfaceTypeStr())) {
				if(ccodeArray.getAdapter().getReadySAS512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}else {
					if(ccodeArray.getAdapter().getReadySASSSD512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
						return true;
					}else {
						if(ccodeArray.getAdapter().getReadySATA512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
							return true;
						} else {
							if(ccodeArray.getAdapter().getReadySATASSD512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
								return true;
							} else {
								return false;
							}
						}
					}
				}
			}else {
				// An interface matching none of the tests yields false.
				return false;
			}
		} else {
			// The non-512 side repeats the 512 logic using the 4k ready-drive counts.
			if(ccodeArray.getInterfaceTypeStr().contains("SATA")) {
				if(ccodeArray.getAdapter().getReadySAS4kDriveCount()  >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}else {
					if(ccodeArray.getAdapter().getReadySASSSD4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
						return true;
					}else {
						if(ccodeArray.getAdapter().supports(253) && ccodeArray.getAdapter().supports(254)) {
							if(ccodeArray.getAdapter().getReadyNVMe4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
								return true;
							}else {
								return false;
							}
						} else {
							return false;
						}
					}
				}
			} else if(ccodeArray.getInterfaceTypeStr().contains("SAS")) {
				if(ccodeArray.getAdapter().getReadySATA4kDriveCount()  >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}else {
					if(ccodeArray.getAdapter().getReadySATASSD4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
						return true;
					}else {
						if(ccodeArray.getAdapter().supports(253) && ccodeArray.getAdapter().supports(254)) {
							if(ccodeArray.getAdapter().getReadyNVMe4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
								return true;
							}else {
								return false;
							}
						} else {
							return false;
						}
					}
				}
			} else if("SATA SSD".contains(ccodeArray.getInterfaceTypeStr())) {
				if(ccodeArray.getAdapter().getReadySAS4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}else {
					if(ccodeArray.getAdapter().getReadySASSSD4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
						return true;
					}else {
						if(ccodeArray.getAdapter().supports(253) && ccodeArray.getAdapter().supports(254)) {
							if(ccodeArray.getAdapter().getReadyNVMe4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
								return true;
							}else {
								return false;
							}
						} else {
							return false;
						}
					}
				}
			} else if("SAS SSD".contains(ccodeArray.getInterfaceTypeStr())) {
				if(ccodeArray.getAdapter().getReadySATA4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}else {
					if(ccodeArray.getAdapter().getReadySATASSD4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
						return true;
					}else {
						if(ccodeArray.getAdapter().supports(253) && ccodeArray.getAdapter().supports(254)) {
							if(ccodeArray.getAdapter().getReadyNVMe4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
								return true;
							}else {
								return false;
							}
						} else {
							return false;
						}
					}
				}
			} else if(MaxviewUtil.getMsgNls().getString("deviceInterfaceNVMeSSD").contains(ccodeArray.getInterfaceTypeStr())) {
				if(ccodeArray.getAdapter().getReadySAS4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}else {
					if(ccodeArray.getAdapter().getReadySASSSD4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
						return true;
					}else {
						if(ccodeArray.getAdapter().getReadySATA4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
							return true;
						} else {
							if(ccodeArray.getAdapter().getReadySATASSD4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
								return true;
							} else {
								return false;
							}
						}
					}
				}
			}else {
				return false;
			}
		}
				
	}
	
	/**
	 * Returns true when the adapter's ready drives of the array's own interface and block size
	 * number at least the array's physical device count; e.g. a 3-drive 512 SAS array with 3 ready
	 * SAS 512 drives gives true, with 2 gives false.
	 */
	public boolean getReadySameInterfaceDrives(CcodeArray ccodeArray) {
		if(ccodeArray==null) {
			LOGGER.trace("ccodeArray is null");
		}
		if(ccodeArray.getBlockSizeAsString().equalsIgnoreCase("512")) {
			if(ccodeArray.getInterfaceTypeStr().contains("SATA")) {
				// A matched branch whose count falls short drops through to the final false
				// instead of trying another interface.
				if(ccodeArray.getAdapter().getReadySATA512DriveCount()  >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}
			} else if(ccodeArray.getInterfaceTypeStr().contains("SAS")) {
				if(ccodeArray.getAdapter().getReadySAS512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}
			} else if("SATA SSD".contains(ccodeArray.getInterfaceTypeStr())) {
				if(ccodeArray.getAdapter().getReadySATASSD512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}
			} else if("SAS SSD".contains(ccodeArray.getInterfaceTypeStr())) {
				if(ccodeArray.getAdapter().getReadySASSSD512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}
			} else if(MaxviewUtil.getMsgNls().getString("deviceInterfaceNVMeSSD").contains(ccodeArray.getInterfaceTypeStr())) {
				if(ccodeArray.getAdapter().getReadyNVMe512DriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}
			}else {
				return false;
			}
		} else {
			if(ccodeArray.getInterfaceTypeStr().contains("SATA")) {
				if(ccodeArray.getAdapter().getReadySATA4kDriveCount()  >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}
			} else if(ccodeArray.getInterfaceTypeStr().contains("SAS")) {
				if(ccodeArray.getAdapter().getReadySAS4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}
			} else if("SATA SSD".contains(ccodeArray.getInterfaceTypeStr())) {
				if(ccodeArray.getAdapter().getReadySATASSD4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}
			} else if("SAS SSD".contains(ccodeArray.getInterfaceTypeStr())) {
				if(ccodeArray.getAdapter().getReadySASSSD4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}
			} else if(MaxviewUtil.getMsgNls().getString("deviceInterfaceNVMeSSD").contains(ccodeArray.getInterfaceTypeStr())) {
				if(ccodeArray.getAdapter().getReadyNVMe4kDriveCount() >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
					return true;
				}
			}else {
				return false;
			}
		}
		
		return false;
	}


	/**
	 * Returns the selected action
	 */
	public CreationModeList getSelectedAction() {
		// Returns null when nothing is selected, otherwise a new CreationModeList built from the
		// stored one rather than the field itself.
		return this.selectedAction == null ? this.selectedAction : new CreationModeList(this.selectedAction);
	}
	

	/**
	 * Counts the adapter's drives that qualify as candidates for the selected action; the result
	 * is read after customNext has set the selection.
	 */
	public int getValidDriveCount() {
		int validDriveCount = 0;
		try {
			WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			TreeNode logicalDeviceNode = wizardBean.getNode();
			CcodeArray ccodeArray=(CcodeArray)((MaxViewNode) logicalDeviceNode.getData()).getRaidObject();
			CcodeAdapter ccodeAdapter = (CcodeAdapter)ccodeArray.getAdapter();
			// All drives on the adapter are examined, not only the array's members.
			Vector<HardDrive> drivesCollection = ccodeAdapter.getPhysicalDeviceCollection(null);
			for (Object device : drivesCollection) {
				PhysicalDevice physicalDevice = (PhysicalDevice) device;
				// Devices that are not CcodeHardDrive instances are ignored.
				if (physicalDevice instanceof CcodeHardDrive) {
					CcodeHardDrive drive = (CcodeHardDrive) physicalDevice;
					// Drives with PD status "Failed Due To PSA" or an SED security status of 1 are
					// never counted.
					if (drive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA") || drive.getSedSecurityStatus() == 1) {
						continue;
					} else if(ccodeAdapter.supports(197) && ccodeAdapter.getFuncMode() == 5) {
							boolean addPDToTree = true;
							ArrayList<Integer> hardDriveConnectorIDs = drive.getConnectorIDVec();
							// A single connector in mode 1 is enough to exclude the drive.
							for (int idIndex = 0; idIndex < hardDriveConnectorIDs.size(); idIndex++) {
								if(ccodeAdapter.getConnectorMode(hardDriveConnectorIDs.get(idIndex)) == 1) {
									addPDToTree = false;
									break;
								}
							}
							// For any selected action other than change drive type (index 3), the
							// drive must share the array's interface type and its SSD-or-spinning
							// class; e.g. a spinning drive for an array whose interface text
							// contains "SSD" is rejected. With no selection these three tests are
							// skipped.
							if(addPDToTree && 
									!(
										(getSelectedAction() != null && getSelectedAction().getIndex() != 3 && ccodeArray.getInterfaceType() != drive.getInterfaceType()) || 
										(getSelectedAction() != null && getSelectedAction().getIndex() != 3 && ccodeArray.getArrayInterfaceType().contains("SSD") && !drive.isNonSpinning()) || 
										(getSelectedAction() != null && getSelectedAction().getIndex() != 3 && !ccodeArray.getArrayInterfaceType().contains("SSD") && drive.isNonSpinning()) || 
										((!ccodeAdapter.getReadyDrives().contains(drive) && 
												(
													((CcodeAdapter) drive.getAdapter()).isSpareActivationMode() || 
													drive.getState() != 255 || 
													!drive.getDriveConfigurationType().equals("Unassigned")
												)
										) || (!drive.validDrive(drive) || drive.hasProgress()) ||
												(!ccodeArray.hasSimilarInterfaceTypeAsDrive(drive) || 
														(drive.isContainsOSPartition() && 
																(!drive.isContainsOSPartition() || 
																		!drive.isContainsOnlyReservedPartition()))
												)	)
									)
								) {
								validDriveCount += 1;
							}
						} else {
							// Common exclusions, also applied above: a drive outside
							// getReadyDrives is rejected when spare activation mode is on, its
							// state is not 255 or its configuration type is not "Unassigned";
							// invalid drives, drives with progress and drives with a dissimilar
							// interface are rejected; a drive with an OS partition is rejected
							// unless it holds only reserved partitions.
							if(
									!(
										(!ccodeAdapter.getReadyDrives().contains(drive) && 
												(
													((CcodeAdapter) drive.getAdapter()).isSpareActivationMode() || 
													drive.getState() != 255 || 
													!drive.getDriveConfigurationType().equals("Unassigned")
												)
										) || (!drive.validDrive(drive) || drive.hasProgress()) ||
												(!ccodeArray.hasSimilarInterfaceTypeAsDrive(drive) || 
														(drive.isContainsOSPartition() && 
																(!drive.isContainsOSPartition() || 
																		!drive.isContainsOnlyReservedPartition()))
												)	)
									)
								{
									validDriveCount += 1;
								}
						}
					}
				}
		} catch (IndexOutOfBoundsException | ClassCastException e) {
			// A failure stops the loop and the drives counted so far are returned.
			LOGGER.error(e);
		}
		return validDriveCount;
	}

	/**
	 * Clears the visited state and navigation image of all pages after the current one
	 */
	public void onSelect() {
		try {
			WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			// Every page after the current one is reset, so picking a different action makes the
			// user pass through each later page again; the nav list is indexed in step with the
			// backing beans.
			for (int i = wizardBean.getCurrentPageIndex() + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
				if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
					wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
				}
				((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
			}
			setChanged(true);
		} catch (IndexOutOfBoundsException e) {
			// If the nav list is shorter than the bean list, the exception ends the loop and
			// setChanged is skipped.
			LOGGER.error(e);
		}
	}

	/**
	 * Sets the action types
	 * 
	 * @param actionTypeList
	 *            The action types
	 */
	public void setActionTypeList(List<CreationModeList> actionTypeList) {
		// Null is only logged at trace level and is still stored.
		if(actionTypeList==null) {
			LOGGER.trace("actionTypeList is null");
		}
		this.actionTypeList = actionTypeList;
	}

	/**
	 * Sets the selected action
	 * 
	 * @param selectedAction
	 *            The selected action
	 */
	public void setSelectedAction(CreationModeList selectedAction) {
		// Null is only logged and still stored; getSelectedAction then returns null.
		if(selectedAction==null) {
			LOGGER.trace("selectedAction is null");
		}
		this.selectedAction = selectedAction;
	}
}
