package com.bratavik.maxview.pdisk.setdrivecache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.List;
import org.primefaces.model.TreeNode;

/**
 * Backing bean for the drive cache dialog. It holds the boot device choice and the self-encrypting
 * drive (SED) lists shown for taking ownership, reverting to original factory state, and importing
 * a foreign key.
 */
public class SetDriveCacheDialogBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private volatile String bootDeviceStr;

	private volatile String bootTypeDisabledTooltip = "";
	private List<PhysicalDevicesResourceNode> validSEDDrivesForTakingOwnershipList = new ArrayList<PhysicalDevicesResourceNode>();
	private List<PhysicalDevicesResourceNode> selectedSEDDrivesList = new ArrayList<PhysicalDevicesResourceNode>();
	private List<PhysicalDevicesResourceNode> validSEDDrivesForRevertingToOFSList = new ArrayList<PhysicalDevicesResourceNode>();
	private CcodeHardDrive ccodeHardDrive;

	/**
	 * Holds the drives whose ownership status tests as "Foreign". No drive here is also in
	 * validSEDDrivesForRevertingToOFSList, because that list requires the "Foreign" test to fail.
	 */
	private List<PhysicalDevicesResourceNode> validForeignSEDDrivesToImportForeignKeyList = new ArrayList<>();

	private List<PhysicalDevicesResourceNode> allSEDDriveList = new ArrayList<>();
	private CcodeAdapter ccodeAdapter;
	/**
	 * Collects the eligible self-encrypting drives below the selected controller node into the SED drive lists.
	 */
	private void generateSEDPhysicalDevice(final TreeNode selectedNode,final CcodeAdapter ccodeAdapter) {
		if (selectedNode == null) {
			LOGGER.trace("selectedNode is null");
		}
		if (ccodeAdapter == null) {
			LOGGER.trace("ccodeAdapter is null");
		}
		final TreeNode[] treeNodes = {selectedNode};
		final CcodeAdapter[] ccodeAdapters = {ccodeAdapter};
		
		// These four lists are emptied so each call rebuilds them from the current tree.
		// allSEDDriveList is not emptied here.
		validSEDDrivesForTakingOwnershipList.clear();
		validSEDDrivesForRevertingToOFSList.clear();
		validForeignSEDDrivesToImportForeignKeyList.clear();
		selectedSEDDrivesList.clear();

		TreeNode physicalDeviceGroupNode = null;
		// Which child of the controller node holds the physical devices depends on the adapter's
		// feature support and function mode. If no branch matches, the group node stays null and
		// every list stays empty.
		if (ccodeAdapters[0].supports(190) && ccodeAdapters[0].getFuncMode() == 2) {
			//For HBA,no enclosure,only array of physical devices is listed.
			if(treeNodes[0].getChildCount() >0 ) {
				physicalDeviceGroupNode = (TreeNode)treeNodes[0].getChildren().get(0);	
			}
		}
		//4b for Enclosure | Backplane | PhysicalDevice
		else if (ccodeAdapters[0].supports(203)) {
			// Controllers whose extended name does not contain "thor" and that support 209 expect
			// the group at child index 2, with index 3 as the fallback. All others expect index 1,
			// with index 2 as the fallback. The fallback is taken only when the first candidate's
			// type is not "PhysicalDevices" and that extra child exists.
			if (!ccodeAdapters[0].getExtendedControllerName().toLowerCase().contains("thor")
					&& ccodeAdapters[0].supports(209)) {
				if(treeNodes[0].getChildCount() > 2) {
					physicalDeviceGroupNode = (TreeNode) treeNodes[0].getChildren().get(2);
					//If this child is not the physical devices group, use the next one.
					if (physicalDeviceGroupNode != null) {
						if (!(physicalDeviceGroupNode.getType().equalsIgnoreCase("PhysicalDevices"))) {
							if (treeNodes[0].getChildCount() > 3) {
								physicalDeviceGroupNode = (TreeNode) treeNodes[0].getChildren().get(3);
							}
						}
					}
				}
			} else { 
				if(treeNodes[0].getChildCount() > 1) {
					physicalDeviceGroupNode = (TreeNode) treeNodes[0].getChildren().get(1);
					if (physicalDeviceGroupNode != null) { 
						if (!(physicalDeviceGroupNode.getType().equalsIgnoreCase("PhysicalDevices"))) {
							if (treeNodes[0].getChildCount() > 2) {
								physicalDeviceGroupNode = (TreeNode) treeNodes[0].getChildren().get(2);
							}
						}
					}
				}
			}
		}
		// Tree shape depends on supports(259). When it is true, the group's children are the
		// drives themselves. Otherwise they are connectors, whose children are either enclosures
		// or backplanes holding drives, or directly attached drives.
		if (physicalDeviceGroupNode != null) {
			for (int groupCount = 0; groupCount < physicalDeviceGroupNode.getChildCount(); groupCount++) {
				if (ccodeAdapters[0].supports(259)) {
					final TreeNode physicalDeviceNode = (TreeNode) physicalDeviceGroupNode.getChildren().get(groupCount);
					if(physicalDeviceNode!=null) {
						// Only nodes whose RAID object is a CcodeHardDrive are considered. Other
						// children are skipped silently.
						if (((MaxViewNode) physicalDeviceNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
							final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) physicalDeviceNode.getData()).getRaidObject();
							
							//Skip drives that are not eligible SED drives.
							if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA") || !ccodeHardDrive.isSelfEncryptingDrive() || (ccodeHardDrive.isContainsOSPartition() && !ccodeHardDrive.isContainsOnlyReservedPartition())
									|| ccodeHardDrive.getState() == 8 || ccodeHardDrive.getState() == 132 || ccodeHardDrive.getState() == 131 || ccodeHardDrive.getUnSupportedReason().equalsIgnoreCase("Drive security state is not supported") || (!((ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) || (ccodeHardDrive.getState() == 129) || ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA"))))
								continue;

							// A single node instance is shared by allSEDDriveList and any of the
							// action lists it joins, so a change to it shows in every list.
							final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
							physicalDevicesResourceNode.setImageURL(((MaxViewNode) physicalDeviceNode.getData()).getImgURL());
							physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
							// The label prefix comes from the group node's type, for example
							// "Backplane 2" or "Enclosure 1". The prefix text is localized.
							if (physicalDeviceGroupNode.getType().equalsIgnoreCase("Backplane")) {
								physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("backplane") + " " + String.valueOf(ccodeHardDrive.getBackplaneID()));
							} else {
								physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("enclosure") + " " + String.valueOf(ccodeHardDrive.getEnclosureID()));
							}

							physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) physicalDeviceNode.getData()).getDisplayName());
							physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
							// The id joins channel and device with a dash, so channel 0, device 5
							// gives "0-5".
							physicalDevicesResourceNode.setId(ccodeHardDrive.getChannelID() + "-" + ccodeHardDrive.getDeviceID());
							physicalDevicesResourceNode.setDeviceID(ccodeHardDrive.getDeviceID());

							// Block size display: "512" becomes "512 Bytes", and "4K" has its last
							// character dropped to give "4 KB". Null or any other value shows as
							// "Unknown". The comparison is case-sensitive, so "4k" gives
							// "Unknown".
							String blockSize = ccodeHardDrive.getBlockSizeAsString();
							if (blockSize != null) {
								if (blockSize.equals("512")) {
									blockSize = blockSize + " " + "Bytes";
								} else if (blockSize.equals("4K")) {
									blockSize = blockSize.substring(0, blockSize.length() - 1) + " " + "KB";
								} else {
									blockSize = "Unknown";
								}
							} else {
								blockSize = "Unknown";
							}
							physicalDevicesResourceNode.setBlockSize(blockSize);

							String protocol = "";
							final int interfaceType = ccodeHardDrive.getInterfaceType();

							// Integer.MAX_VALUE means no interface type is available. The protocol
							// then stays empty and is shown blank.
							if (interfaceType != Integer.MAX_VALUE) {
								protocol = ChannelBase.getDisplayType(interfaceType);
							}
							// SCSI is tested before ATA, so a display type containing both maps to
							// SAS. A type containing neither is shown unchanged.
							if (protocol.contains("SCSI")) {
								protocol = MaxviewUtil.getMsgNls().getString("sas");
							} else if (protocol.contains("ATA")) {
								protocol = MaxviewUtil.getMsgNls().getString("sata");
							}
							physicalDevicesResourceNode.setInterfaceType(protocol);

							String sedType = null;
							// SED type codes: 0 is Opal, 1 is Enterprise and 2 is InCompatible.
							// Every other code, including negatives, shows as "Not Applicable".
							switch (ccodeHardDrive.getSedType()) {
							case 0:
								sedType = "Opal";
								break;
							case 1:
								sedType = "Enterprise";
								break;
							case 2:
								sedType = "InCompatible";
								break;
							default:
								sedType = "Not Applicable";
								break;
							}							
							physicalDevicesResourceNode.setSedType(sedType);
							physicalDevicesResourceNode.setSedOwnershipStatus(ccodeHardDrive.getSedOwnershipStatus());

							// Every drive that passes the filter goes into allSEDDriveList,
							// whatever its ownership state.
							if (allSEDDriveList.add(physicalDevicesResourceNode)) {
								LOGGER.trace("Added the element");
							}
							// The three checks below are independent. A factory-state drive can
							// also join one of the two status-based lists.
							if (ccodeHardDrive.isOriginalFactoryState()) {
								if (validSEDDrivesForTakingOwnershipList.add(physicalDevicesResourceNode)) {
									LOGGER.trace("Added the element");
								}
							}
							// Drives whose status mentions MCHP can be reverted to factory state,
							// but not if the status also mentions Foreign. Those drives go only to
							// the import list below.
							if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus()) && !MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
								if (validSEDDrivesForRevertingToOFSList.add(physicalDevicesResourceNode)) {
									LOGGER.trace("Added the element");
								}
							}
							if (MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
								if (validForeignSEDDrivesToImportForeignKeyList.add(physicalDevicesResourceNode)) {
									LOGGER.trace("Added the element");
								}
							}
						}
					}
				} else {
					final TreeNode  connectorNode = (TreeNode) physicalDeviceGroupNode.getChildren().get(groupCount);
					if(connectorNode != null) {
						for (int deviceCount = 0; deviceCount < connectorNode.getChildCount(); deviceCount++) {
							final TreeNode  enclosureOrPhysicalDeviceNode = (TreeNode) connectorNode.getChildren().get(deviceCount);
							if(enclosureOrPhysicalDeviceNode!= null) {
								// Enclosures and backplanes are walked one level deeper. Any other
								// child of a connector is treated as a directly attached device.
								if (enclosureOrPhysicalDeviceNode.getType().equalsIgnoreCase("Enclosure") || enclosureOrPhysicalDeviceNode.getType().equalsIgnoreCase("Backplane")) {
									for (int physicalDeviceNodeCount = 0; physicalDeviceNodeCount < enclosureOrPhysicalDeviceNode.getChildCount(); physicalDeviceNodeCount++) {
										final TreeNode physicalDeviceNode = (TreeNode) enclosureOrPhysicalDeviceNode.getChildren().get(physicalDeviceNodeCount);
										if (physicalDeviceNode != null) {
											if (((MaxViewNode) physicalDeviceNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
												final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) physicalDeviceNode.getData()).getRaidObject();
												//Skip drives that are not eligible SED drives.
												if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA") || !ccodeHardDrive.isSelfEncryptingDrive() || (ccodeHardDrive.isContainsOSPartition() && !ccodeHardDrive.isContainsOnlyReservedPartition()) || ccodeHardDrive.getState() == 8
														|| ccodeHardDrive.getState() == 132 || ccodeHardDrive.getState() == 131 || ccodeHardDrive.getUnSupportedReason().equalsIgnoreCase("Drive security state is not supported")
														|| !((ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) || (ccodeHardDrive.getState() == 129) || ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA")))
													continue;

												final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
												physicalDevicesResourceNode.setImageURL(((MaxViewNode) physicalDeviceNode.getData()).getImgURL());
												physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
												if (enclosureOrPhysicalDeviceNode.getType().equalsIgnoreCase("Backplane")) {
													physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("backplane") + " " + String.valueOf(ccodeHardDrive.getBackplaneID()));
												} else {
													physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("enclosure") + " " + String.valueOf(ccodeHardDrive.getEnclosureID()));
												}
												physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) physicalDeviceNode.getData()).getDisplayName());
												physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
												physicalDevicesResourceNode.setId(ccodeHardDrive.getChannelID() + "-" + ccodeHardDrive.getDeviceID());
												physicalDevicesResourceNode.setDeviceID(ccodeHardDrive.getDeviceID());

												String blockSize = ccodeHardDrive.getBlockSizeAsString();
												if (blockSize != null) {
													if (blockSize.equals("512")) {
														blockSize = blockSize + " " + "Bytes";
													} else if (blockSize.equals("4K")) {
														blockSize = blockSize.substring(0, blockSize.length() - 1) + " " + "KB";
													} else {
														blockSize = "Unknown";
													}
												} else {
													blockSize = "Unknown";
												}
												physicalDevicesResourceNode.setBlockSize(blockSize);

												String protocol = "";
												final int interfaceType = ccodeHardDrive.getInterfaceType();

												if (interfaceType != Integer.MAX_VALUE) {
													protocol = ChannelBase.getDisplayType(interfaceType);
												}
												if (protocol.contains("SCSI")) {
													protocol = MaxviewUtil.getMsgNls().getString("sas");
												} else if (protocol.contains("ATA")) {
													protocol = MaxviewUtil.getMsgNls().getString("sata");
												}
												physicalDevicesResourceNode.setInterfaceType(protocol);

												String sedType = null;
												switch (ccodeHardDrive.getSedType()) {
												case 0:
													sedType = "Opal";
													break;
												case 1:
													sedType = "Enterprise";
													break;
												case 2:
													sedType = "InCompatible";
													break;
												default:
													sedType = "Not Applicable";
													break;
												}
												physicalDevicesResourceNode.setSedType(sedType);
												physicalDevicesResourceNode.setSedOwnershipStatus(ccodeHardDrive.getSedOwnershipStatus());

												if (allSEDDriveList.add(physicalDevicesResourceNode)) {
													LOGGER.trace("Added the element");
												}

												if (ccodeHardDrive.isOriginalFactoryState()) {
													if (validSEDDrivesForTakingOwnershipList.add(physicalDevicesResourceNode)) {
														LOGGER.trace("Added the element");
													}
												}

												if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus()) && !MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
													if (validSEDDrivesForRevertingToOFSList.add(physicalDevicesResourceNode)) {
														LOGGER.trace("Added the element");
													}
												}

												if (MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
													if (validForeignSEDDrivesToImportForeignKeyList.add(physicalDevicesResourceNode)) {
														LOGGER.trace("Added the element");
													}
												}
											}
										}
									}
								} else {
									// A directly attached drive has no enclosure or backplane ID,
									// so its location shows the localized "directAttached" label
									// instead.
									if (((MaxViewNode) enclosureOrPhysicalDeviceNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
										final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) enclosureOrPhysicalDeviceNode.getData()).getRaidObject();
										//Skip drives that are not eligible SED drives.
										if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA") || !ccodeHardDrive.isSelfEncryptingDrive() || (ccodeHardDrive.isContainsOSPartition() && !ccodeHardDrive.isContainsOnlyReservedPartition()) || ccodeHardDrive.getState() == 8
												|| ccodeHardDrive.getState() == 132 || ccodeHardDrive.getState() == 131
												|| !((ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) || (ccodeHardDrive.getState() == 129) || ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA")))
											continue;

										final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
										physicalDevicesResourceNode.setImageURL(((MaxViewNode) enclosureOrPhysicalDeviceNode.getData()).getImgURL());
										physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
										physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("directAttached"));
										physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) enclosureOrPhysicalDeviceNode.getData()).getDisplayName());
										physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
										physicalDevicesResourceNode.setId(ccodeHardDrive.getChannelID() + "-" + ccodeHardDrive.getDeviceID());
										physicalDevicesResourceNode.setDeviceID(ccodeHardDrive.getDeviceID());

										String blockSize = ccodeHardDrive.getBlockSizeAsString();
										if (blockSize != null) {
											if (blockSize.equals("512")) {
												blockSize = blockSize + " " + "Bytes";
											} else if (blockSize.equals("4K")) {
												blockSize = blockSize.substring(0, blockSize.length() - 1) + " " + "KB";
											} else {
												blockSize = "Unknown";
											}
										} else {
											blockSize = "Unknown";
										}
										physicalDevicesResourceNode.setBlockSize(blockSize);

										String protocol = "";
										final int interfaceType = ccodeHardDrive.getInterfaceType();

										if (interfaceType != Integer.MAX_VALUE) {
											protocol = ChannelBase.getDisplayType(interfaceType);
										}
										if (protocol.contains("SCSI")) {
											protocol = MaxviewUtil.getMsgNls().getString("sas");
										} else if (protocol.contains("ATA")) {
											protocol = MaxviewUtil.getMsgNls().getString("sata");
										}
										physicalDevicesResourceNode.setInterfaceType(protocol);
										String sedType = null;
										switch (ccodeHardDrive.getSedType()) {
										case 0:
											sedType = "Opal";
											break;
										case 1:
											sedType = "Enterprise";
											break;
										case 2:
											sedType = "InCompatible";
											break;
										default:
											sedType = "Not Applicable";
											break;
										}
										physicalDevicesResourceNode.setSedType(sedType);
										physicalDevicesResourceNode.setSedOwnershipStatus(ccodeHardDrive.getSedOwnershipStatus());

										if (allSEDDriveList.add(physicalDevicesResourceNode)) {
											LOGGER.trace("Added the element");
										}
										if (ccodeHardDrive.isOriginalFactoryState()) {
											if (validSEDDrivesForTakingOwnershipList.add(physicalDevicesResourceNode)) {
												LOGGER.trace("Added the element");
											}
										}
										if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus()) && !MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
											if (validSEDDrivesForRevertingToOFSList.add(physicalDevicesResourceNode)) {
												LOGGER.trace("Added the element");
											}
										}
										if (MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
											if (validForeignSEDDrivesToImportForeignKeyList.add(physicalDevicesResourceNode)) {
												LOGGER.trace("Added the element");
											}
										}
									}

								}
							}
						}
					}	
				}

			}
		}
	}

	public List<PhysicalDevicesResourceNode> getAllSEDDriveList() {
		// Returns the live list, not a copy, so callers see later additions and their own changes
		// affect the bean. A new empty list is returned only if the field is null.
		final List[] allSEDDriveListArray = {allSEDDriveList};
		if (allSEDDriveListArray[0] == null) {
			return new ArrayList<PhysicalDevicesResourceNode>();
		}
		return allSEDDriveListArray[0];
	}
	/**
	 * @return the bootDeviceStr
	 */
	public String getBootDeviceStr() {
		return bootDeviceStr;
	}

	/**
	 * @return the bootTypeDisabledTooltip
	 */
	public String getBootTypeDisabledTooltip() {
		return bootTypeDisabledTooltip;
	}

	/**
	 * Get the bootType Option selected by the user.
	 */
	private int getBootTypeInInteger() {
		int bootType = 0;

		// Surrounding whitespace is ignored, but matching is case-sensitive: "primary" gives 0.
		// bootDeviceStr must be non-null, or trim() throws a NullPointerException.
		switch (getBootDeviceStr().trim()) {
		case "Primary":
			bootType = 1;
			break;

		case "Secondary":
			bootType = 2;
			break;

		case "Primary and Secondary":
			bootType = 4;
			break;

		case "None":
			bootType = 3;
			break;

		default:
			bootType = 0;
			break;
		}

		return bootType;
	}

	/**
	 * Returns the adapter field as it is, which may be null.
	 */
	public CcodeAdapter getCcodeAdapter() {
		final CcodeAdapter[] ccodeAdapters = {ccodeAdapter};
		return ccodeAdapters[0];
	}
}
