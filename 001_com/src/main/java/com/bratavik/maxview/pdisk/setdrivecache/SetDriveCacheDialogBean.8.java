package com.bratavik.maxview.pdisk.setdrivecache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Backing bean for the drive cache dialog. Applies the selected settings and
 * self-encrypting drive operations to a controller or a single drive, handles
 * NVMe XLR slot configuration, and holds the dialog's state.
 */
public class SetDriveCacheDialogBean {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private volatile String deviceIcon;
	private volatile String deviceType;
	

	private TreeNode node;

	
	
	private boolean disableWriteBackCache = false;
	private boolean disableOKButton;
	private DialogTemplateBean dlgTemplateBean;
	private volatile String encodeData;
	private boolean disableEncodeData = false;
	private volatile String disablePreserveData;
	private boolean encodeDataChanged = false;

	// SED operations start...
	private boolean disableSEDOperationsTab = false;
	private boolean disableSEDTakeOwnershipCheckbox = false;
	private boolean disableSEDRevertDriveToOriginalFactoryStateCheckbox = false;
	private volatile String selectedSEDOperationType;

	// SED operations: Import Foreign SED
	private CcodeHardDrive ccodeHardDrive;
	private boolean disableSEDImportForeignSEDCheckbox = false;
	private volatile String foreignSEDMasterKey = "";
	private volatile String foreignSEDCheckboxDisabledReasonTooltip;
	private boolean disableSEDImportForeignResetKeySEDPasswordText = false;
	private volatile String foreignSEDResetKey = "";
	private CcodeAdapter ccodeAdapter;
	private volatile AtomicLong failedDriveCount = new AtomicLong();
	private List<PhysicalDevicesResourceNode> configuredNVMeDrivesList = new ArrayList<PhysicalDevicesResourceNode>();
	private List<PhysicalDevicesResourceNode> unconfiguredNVMeDrivesList = new ArrayList<PhysicalDevicesResourceNode>();
	private List<PhysicalDevicesResourceNode> originalConfiguredNVMeDrivesList = new ArrayList<PhysicalDevicesResourceNode>();
	private List<PhysicalDevicesResourceNode> originalUnconfiguredNVMeDrivesList = new ArrayList<PhysicalDevicesResourceNode>();
	private volatile boolean driveLevelNVMeDriveConfigurationChanged;

	
	public void setDisableEncodeData(boolean disableEncodeData) {
		if(disableEncodeData == true) {
			LOGGER.trace("disableEncodeData value is false");
		}
		this.disableEncodeData = disableEncodeData;
	}

	/**
	 * The flag is mirrored onto the dialog template's operation button, so dlgTemplateBean must be
	 * set before this setter is called.
	 */
	public void setDisableOKButton(boolean disableOKButton) {
		if(disableOKButton == true) {
			LOGGER.trace("disableOKButton value is false");
		}
		this.disableOKButton = disableOKButton;
		dlgTemplateBean.setDisableOperationBtn(disableOKButton);
	}

	public void setDisablePreserveData(String disablePreserveData) {
		if(disablePreserveData == null) {
			LOGGER.trace("disablePreserveData is null");
		}
		this.disablePreserveData = disablePreserveData;
	}

	public void setDisableSEDImportForeignResetKeySEDPasswordText(
			boolean disableSEDImportForeignResetKeySEDPasswordText) {
			if(disableSEDImportForeignResetKeySEDPasswordText == true) {
				LOGGER.trace("disableSEDImportForeignResetKeySEDPasswordText value is false");
			}
		this.disableSEDImportForeignResetKeySEDPasswordText = disableSEDImportForeignResetKeySEDPasswordText;
	}

	public void setDisableSEDImportForeignSEDCheckbox(
			boolean disableSEDImportForeignSEDCheckbox) {
			if(disableSEDImportForeignSEDCheckbox == true) {
				LOGGER.trace("disableSEDImportForeignSEDCheckbox value is false");
			}
			
		this.disableSEDImportForeignSEDCheckbox = disableSEDImportForeignSEDCheckbox;
	}

	public void setDisableSEDOperationsTab(boolean disableSEDOperationsTab) {
		if(disableSEDOperationsTab == true) {
			LOGGER.trace("disableSEDOperationsTab value is false");
		}
		this.disableSEDOperationsTab = disableSEDOperationsTab;
	}

	public void setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(
			boolean disableSEDRevertDriveToOriginalFactoryStateCheckbox) {
			if(disableSEDRevertDriveToOriginalFactoryStateCheckbox == true) {
				LOGGER.trace("disableSEDRevertDriveToOriginalFactoryStateCheckbox value is false");
			}
			
		this.disableSEDRevertDriveToOriginalFactoryStateCheckbox = disableSEDRevertDriveToOriginalFactoryStateCheckbox;
	}

	public void setDisableSEDTakeOwnershipCheckbox(
			boolean disableSEDTakeOwnershipCheckbox) {
			if(disableSEDTakeOwnershipCheckbox == true) {
				LOGGER.trace("disableSEDTakeOwnershipCheckbox value is false");
			}
			
		this.disableSEDTakeOwnershipCheckbox = disableSEDTakeOwnershipCheckbox;
	}

	public void setDisableWriteBackCache(boolean disableWriteBackCache) {
		if(disableWriteBackCache == true) {
			LOGGER.trace("disableWriteBackCache value is false");
		}
		
		this.disableWriteBackCache = disableWriteBackCache;
	}

	public void setDriveCache() {
		ServerCommunicator communicator = ServerCommunicator.getInstance();

		// This initial value is only seen in the failure message when no operation replaced it.
		StorRet ret = new StorRet(-9);
		boolean isSuccessful = false;
		boolean validationSuccessful = true;

		// Any node type other than "controller" is treated as a single drive, and its raid object
		// must be a CcodeHardDrive.
		if (node.getType().equalsIgnoreCase("controller")) {
			ArrayList<StorRet> retValues = new ArrayList<StorRet>();
			int returnValueCount = 0;

			if (isDeviceErrorCounters()) {
				ret = communicator.clearDeviceErrorCounters(((RaidObject) ((MaxViewNode) node
						.getData()).getRaidObject()));
				if(retValues.add(ret)) {
					LOGGER.trace("Added the element");
				}
			}

			if (getSelectedSEDDrivesList().size() > 0) {
				List<Integer> deviceIds = new ArrayList<Integer>();
				for (PhysicalDevicesResourceNode physicalDevicesResourceNode : getSelectedSEDDrivesList()) {
					if(deviceIds.add(Integer.valueOf(physicalDevicesResourceNode.getDeviceID()))) {
						LOGGER.trace("Added the element");
					}
				}

				// The operation type is matched against fixed labels, ignoring case, and must be
				// non-null whenever SED drives are selected.
				if (selectedSEDOperationType
						.equalsIgnoreCase("Take Ownership")) {
					ret = communicator.takeSEDOwnershipAll(
							((RaidObject) ((MaxViewNode) node.getData())
									.getRaidObject()), deviceIds);

					// This local ccodeAdapter comes from the node and hides the field of the same
					// name. The NVMe code below uses the field.
					CcodeAdapter ccodeAdapter = null;
					Object object = node.getData();
					if (object instanceof MaxViewNode) {
						MaxViewNode selectedNode = (MaxViewNode) object;
						if (null != selectedNode) {
							RaidObject raidObject = (RaidObject) selectedNode
									.getRaidObject();
							if (raidObject instanceof CcodeAdapter) {
								ccodeAdapter = (CcodeAdapter) raidObject;
							}
						}
					}

					// The factory-state flag is cleared on the local drive objects only after the
					// ownership call succeeds. Drives not found by device ID are skipped.
					if (null != ret) {
						if (ret.isSuccessful()) {
							if (ccodeAdapter != null) {
								for (int deviceID : deviceIds) {
									CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ccodeAdapter
											.getPhysicalDeviceByDeviceID(0,
													deviceID);
									if (null != ccodeHardDrive) {
										ccodeHardDrive.setOriginalFactoryState(false);
									}
								}
							}
						}
					}

				} else if (selectedSEDOperationType
						.equalsIgnoreCase("Revert to OFS")) {
					ret = communicator.revertALLSEDDrivesToOriginalFactoryState(
							((RaidObject) ((MaxViewNode) node.getData())
									.getRaidObject()), deviceIds);
				} else if (selectedSEDOperationType
						.equalsIgnoreCase("Import Foreign Self Encrypting Drive (SED)")) {
						
					// If validation fails, no import is sent and the status dialog is skipped at
					// the end. Operations already run above, such as clearing error counters, are
					// not undone.
					validationSuccessful = validateSEDOperationTextboxes();
					if (validationSuccessful == true) {
						ret = communicator
								.importALLForeignSEDDrives(
										((RaidObject) ((MaxViewNode) node.getData())
												.getRaidObject()),
										deviceIds,
										getControllerLevelSEDImportForeignKey(),
										getControllerLevelSEDImportForeignResetKey());
					}

				}

				if(retValues.add(ret)) {
					LOGGER.trace("Added the element");
				}
			}

			if (isSedRefreshSecurityStatus()) {
				boolean lockedOnly = getControllerSEDRefreshSecurityStatusValue()
						.equalsIgnoreCase("Locked SEDs Only");
				ret = communicator.refreshSEDSecurityStatus(
						((RaidObject) ((MaxViewNode) node.getData())
								.getRaidObject()), lockedOnly);
				if(retValues.add(ret)) {
					LOGGER.trace("Added the element");
				}
			}

				// Every label in the configured list is checked before any XLR request goes out.
				// On failure the method returns with validSetDriveCache false and shows no status
				// dialog, but the error counter, SED and refresh requests above have already been
				// sent.
				if (isSoftwareRaidSupported()
						&& (isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) && getCcodeAdapter() != null) {

					for (int count = 0; count < configuredNVMeDrivesList.size(); count++) {
						PhysicalDevicesResourceNode physicalDevicesResourceNode = configuredNVMeDrivesList.get(count);
						if (!validateConfigureNVMeDriveLabelTextboxes(physicalDevicesResourceNode.getPciSlotLabel())) {
							PrimeFaces.current().ajax().addCallbackParam(
									"validSetDriveCache", false);
							return;
						}
					}

					JSONArray configureNVMeDrives = new JSONArray();
					JSONArray unconfigureNVMeDrives = new JSONArray();

					// only drives whose state changed since the dialog opened are sent
					processNVMeDrivesForXLRManagement(originalConfiguredNVMeDrivesList,
							configuredNVMeDrivesList, configureNVMeDrives, "Configured");
					processNVMeDrivesForXLRManagement(originalUnconfiguredNVMeDrivesList,
							unconfiguredNVMeDrivesList, unconfigureNVMeDrives, "Unconfigured");

					if (configureNVMeDrives.size() > 0) {
						// Code 1 is paired with the configure list and 2 with the unconfigure
						// list, matching the drive-level calls below.
						StorRet configureNVMeDriveStorRet = communicator.configureXLRNVMESlot(this.ccodeAdapter, 1,
								configureNVMeDrives);
						if(retValues.add(configureNVMeDriveStorRet)) {
							LOGGER.trace("Added the element");
						}
					}

					if (unconfigureNVMeDrives.size() > 0) {
						StorRet unconfigureNVMeDriveStorRet = communicator.configureXLRNVMESlot(this.ccodeAdapter, 2,
								unconfigureNVMeDrives);
						if(retValues.add(unconfigureNVMeDriveStorRet)) {
							LOGGER.trace("Added the element");
						}

					}
				}


			// Success requires every collected result to succeed. An empty list counts as success,
			// so a controller with nothing selected reports "operation successful".
			for (StorRet retValue : retValues) {
				if(retValue.isSuccessful()) {
					returnValueCount = Math.addExact(returnValueCount, 1);
				}
			}
			if (returnValueCount == retValues.size())
				isSuccessful = true;
				
		} else {
			CcodeHardDrive drive = ((CcodeHardDrive) ((MaxViewNode) node
					.getData()).getRaidObject());
			ArrayList<StorRet> retValues = new ArrayList<StorRet>();
			int returnValueCount = 0;
			ret = new StorRet(0);
			
			boolean sedOperationSelected = false;
			
			// Drive-level changes run only when the adapter supports 203. Otherwise nothing is
			// sent, retValues stays empty and isSuccessful stays false, so the dialog reports
			// "operation failed" with the code string of StorRet(0).
			if (drive.getAdapter().supports(203)) {

				validationSuccessful = validateSEDOperationTextboxes();
				if (validationSuccessful == true) {
					int bootType = getBootTypeInInteger();

					// The boot device is sent only when the chosen boot type differs from the
					// drive's current one.
					if (bootType != drive.getBootType()) {
						ret = communicator.setBootDevice(drive);
						if(retValues.add(ret)) {
							LOGGER.trace("Added the element");
						}
					}

					if (isDeviceErrorCounters()) {
						ret = communicator.clearDeviceErrorCounters(
								((RaidObject) ((MaxViewNode) node.getData()).getRaidObject()));
						if(retValues.add(ret)) {
							LOGGER.trace("Added the element");
						}

					}

					if (isSedTakeOwnershipCheckboxChecked()) {
						// Ownership is taken only when the checkbox is both checked and enabled.
						if (isDisableSEDTakeOwnershipCheckbox() == false) {
							sedOperationSelected = true;
							ret = communicator
									.takeSEDOwnership(((RaidObject) ((MaxViewNode) node.getData()).getRaidObject()));
							if (null != ret) {
								if (ret.isSuccessful()) {

									drive.setOriginalFactoryState(false);
								}
							}
							if(retValues.add(ret)) {
								LOGGER.trace("Added the element");
							}

						}
					}

					if (isSedRevertDriveToOriginalFactoryStateCheckboxChecked()) {
						sedOperationSelected = true;
						ret = communicator.revertSEDDrivesToOriginalFactoryState(((RaidObject) ((MaxViewNode) node
										.getData()).getRaidObject()));						
						if(retValues.add(ret)) {
							LOGGER.trace("Added the element");
						}

					}

					if (isSedImportForeignSEDCheckboxChecked()) {
						sedOperationSelected = true;
						ret = communicator
								.importForeignSEDDrive(((RaidObject) ((MaxViewNode) node.getData()).getRaidObject()));
						if(retValues.add(ret)) {
							LOGGER.trace("Added the element");
						}
					}

					// configuring XLR slot for NVMe drive.
					if (this.ccodeAdapter.supports(259)) {
						JSONArray jsonArray = new JSONArray();
						String joinPCiAddressAndSlot = ccodeHardDrive.getPciAddress() + " " + ccodeHardDrive.getPciSlot();
						String[] parts = joinPCiAddressAndSlot.split("[:.\\s]");
						JSONObject json = new JSONObject();
						try {
							json.put("Segment", Integer.parseInt(parts[0], 16));
							json.put("Bus", Integer.parseInt(parts[1], 16));
							json.put("Device", Integer.parseInt(parts[2], 16));
							json.put("Function", Integer.parseInt(parts[3], 16));
							if (getXlrConfigurationState().equalsIgnoreCase("Configured"))
								json.put("Label", getAddNVMeDriveLabel().trim());

							if(jsonArray.add(json)) {
								LOGGER.trace("Element added to the json array");
							}

						} catch (org.apache.wink.json4j.JSONException e) {
							LOGGER.error(
									"JSONException occurred which forming json" + e.getMessage());
						}

						// A slot request is sent only when the drive-level state was changed in
						// the dialog and the adapter supports the matching capability.
						if (this.ccodeAdapter
								.supports(301)
								&& getXlrConfigurationState().equalsIgnoreCase("Configured")
								&& driveLevelNVMeDriveConfigurationChanged) {
														
							// Returning here skips the status dialog and the callback parameter,
							// even though the boot, error counter and SED requests above were
							// already sent.
							if (!validateConfigureNVMeDriveLabelTextboxes()) {
								return;
							}
							ret = communicator.configureXLRNVMESlot(this.ccodeAdapter, 1, jsonArray);
							if(retValues.add(ret)) {
								LOGGER.trace("Added the element");
							}

						} else if (this.ccodeAdapter
								.supports(302)
								&& getXlrConfigurationState().equalsIgnoreCase("Unconfigured")
								&& driveLevelNVMeDriveConfigurationChanged) {

							ret = communicator.configureXLRNVMESlot(this.ccodeAdapter, 2, jsonArray);
							if(retValues.add(ret)) {
								LOGGER.trace("Added the element");
							}

						}
					}

					if (isSedRefreshSecurityStatus()) {
						// The 5-second wait happens only after an SED operation in this same
						// request, so the refresh runs after it. It blocks the request thread. An
						// interrupt is only logged, and the refresh still runs.
						if(sedOperationSelected) {
							try {
								TimeUnit.SECONDS.sleep(5);
							} catch (InterruptedException e) {
								if (getLogger() != null)
									getLogger().info("InterruptedException occurred: " + e.getMessage());
							}
						}
						
						// At drive level the refresh always passes false for the locked-only flag,
						// unlike the controller path.
						ret = communicator.refreshSEDSecurityStatus(
								((RaidObject) ((MaxViewNode) node.getData()).getRaidObject()), false);
						if(retValues.add(ret)) {
							LOGGER.trace("Added the element");
						}

					}

					for (StorRet retValue : retValues) {
							if(retValue.isSuccessful()) {
								returnValueCount = Math.addExact(returnValueCount, 1);
							}
					}
					if (returnValueCount == retValues.size())
						isSuccessful = true;
				}
			}

		}
		// The status dialog and callback parameter are produced only when the SED text boxes
		// passed validation. On failure, the message shows the code of the last operation run.
		if (validationSuccessful == true) {
			String setProperties = MaxviewUtil.getMsgNls().getString("setProperties");
			String setPropertiesStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(setProperties);

			StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
			if (isSuccessful) {
				statusDialogBean.setStatusDialog("../resource/images/pd_set.png", setProperties, deviceIcon, deviceType,
						setPropertiesStatusDlgTxt + " " + "operation successful");

				// A configuration change is flagged only when a security status refresh was part
				// of a successful run.
				if (isSedRefreshSecurityStatus()) {
					statusDialogBean.setConfigChange(true);
				}
			} else {
				statusDialogBean.setStatusDialog("../resource/images/pd_set.png", setProperties, deviceIcon, deviceType,
						setPropertiesStatusDlgTxt + " " + "operation failed");
				statusDialogBean.setStatusMessageOptionalPart(ret != null ? ret.getCcodeReturnCodeString() : "");
			}
			PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache",true);
			
		}
	}


	/**
	 * The first list holds the drives captured when the dialog opened and the second the current
	 * ones. Drives whose PCI address, compared ignoring case, is absent from the first list are
	 * appended to jsonArray. For example, an original [A] and a current [A, B] add only B. Null
	 * arguments are only logged, and a null list throws when iterated.
	 */
	private void processNVMeDrivesForXLRManagement(
			List<PhysicalDevicesResourceNode> driveList,
			List<PhysicalDevicesResourceNode> resourceNodeList,
			List<JSONObject> jsonArray,
			String operation) {
		
		if(driveList==null) {
			LOGGER.trace("driveList is null");
		}
		
		if(resourceNodeList==null) {
			LOGGER.trace("resourceNodeList is null");
		}
		
		if(jsonArray==null) {
			LOGGER.trace("jsonArray1 is null");
		}
		
		if(operation==null) {
			LOGGER.trace("operation is null");
		}
		
		List<PhysicalDevicesResourceNode> [] driveLists = new List[]{driveList};
		List<PhysicalDevicesResourceNode> [] resourceNodeLists = new List[]{resourceNodeList};
		List<JSONObject> [] jsonArrays = new List[]{jsonArray};

		Set<String> existingPciAddresses = new HashSet<>();
		List<PhysicalDevicesResourceNode> driveListA = driveLists[0];
		List<PhysicalDevicesResourceNode> resourceNodeListA = resourceNodeLists[0];

		for (PhysicalDevicesResourceNode physicalDevicesResourceNode : driveListA) {
				if(existingPciAddresses.add(physicalDevicesResourceNode.getPciAddress().toLowerCase())) {
					LOGGER.trace("Element added to the list");
				}
		   }

		for (PhysicalDevicesResourceNode physicalDevicesResourceNode : resourceNodeListA) {
			if (!existingPciAddresses.contains(physicalDevicesResourceNode.getPciAddress().toLowerCase())) {
				addDriveToJsonArray(physicalDevicesResourceNode.getPciAddress(), (List<JSONObject>) jsonArrays[0], physicalDevicesResourceNode.getPciSlotLabel(),operation);	
			}
		}
	}

	/**
	 * A null PCI address adds nothing. A label is written only for the "Configured" operation and
	 * only when it is non-null.
	 */
	private void addDriveToJsonArray(String pciAddress, List<JSONObject> jsonArray, String label,
			String operation) {
		
		if(jsonArray==null) {
			LOGGER.trace("jsonArray is null");
		}
		
		if(label==null) {
			LOGGER.trace("label is null");
		}
		
		if(operation==null) {
			LOGGER.trace("operation is null");
		}
		
		List<JSONObject> [] jsonArrays = new List[]{jsonArray};

		if(pciAddress !=null) {
			String[] parts = pciAddress.split("[:.\\s]");
			JSONObject json = new JSONObject();
			            try {
			                json.put("Segment", Integer.parseInt(parts[0], 16));
			                json.put("Bus", Integer.parseInt(parts[1], 16));
			                json.put("Device", Integer.parseInt(parts[2], 16));
			                json.put("Function", Integer.parseInt(parts[3], 16));
			                if (label!=null && "Configured".equals(operation))
							 json.put("Label", label.trim());	
			           
			               if(jsonArrays[0].add(json)) {
			   				LOGGER.trace("Element added to the json array");
			   			}
			           	} catch (org.apache.wink.json4j.JSONException e) {
			           		LOGGER.error("JSONException occurred while forming json: " + e.getMessage());
			           	}
		}
	}
	
	
	public void setEncodeData(String encodeData) {
		if(encodeData == null) {
			LOGGER.trace("encodeData is null");
		}
		this.encodeData = encodeData;
	}

	public void setEncodeDataChanged(boolean encodeDataChanged) {
		if(encodeDataChanged == true) {
			LOGGER.trace("encodeDataChanged value is false");
		}
		this.encodeDataChanged = encodeDataChanged;
	}

	/**
	 * Negative counts are only logged and are stored as given.
	 */
	public void setFailedDriveCount(long failedDriveCount) {
		if(failedDriveCount < 0) {
			LOGGER.trace("failedDriveCount is null");
		}
		this.failedDriveCount.set(failedDriveCount);
	}

	public void setForeignSEDCheckboxDisabledReasonTooltip(
			String foreignSEDCheckboxDisabledReasonTooltip) {
			if(foreignSEDCheckboxDisabledReasonTooltip == null) {
				LOGGER.trace("foreignSEDCheckboxDisabledReasonTooltip is null");
			}
		this.foreignSEDCheckboxDisabledReasonTooltip = foreignSEDCheckboxDisabledReasonTooltip;
	}

	public void setForeignSEDMasterKey(String foreignSEDMasterKey) {
		if(foreignSEDMasterKey == null) {
			LOGGER.trace("foreignSEDMasterKey is null");
		}
		this.foreignSEDMasterKey = foreignSEDMasterKey;
	}

	public void setForeignSEDResetKey(String foreignSEDResetKey) {
		if(foreignSEDResetKey == null) {
			LOGGER.trace("foreignSEDResetKey is null");
		}
		this.foreignSEDResetKey = foreignSEDResetKey;
	}

	
}
