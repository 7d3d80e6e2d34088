/*
 * Builds the drive-selection step of a MaxCache wizard as a JSF backing bean. customNext finds the
 * controller behind the wizard's selected tree node, which can be a controller, a logical drive or
 * an array. It keeps only the eligible physical drives and groups them under labels made of
 * protocol, drive kind and block size. It then drops groups too small for the RAID level chosen in
 * selectMaxCacheRaidLevelBean and shows one group. onSelectInterfaceType switches the shown group,
 * and the row handlers enable Next and set help text from selectedPDiskList, so customNext must
 * run before them to fill the shared collections.
 */
package com.bratavik.maxview.maxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidLevelList;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class SelectMaxCacheRaidMembersBean extends WizBackingBean
{

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Static, so every instance of this bean shares it; it guards the get-or-create of a group
	 * list and the append into that list.
	 */
	private static final ReentrantLock LOCK = new ReentrantLock();

	private List<String> availableInterfaceTypes;
	/**
	 * Label of the group now shown; set by customNext and by the view, and read by
	 * onSelectInterfaceType.
	 */
	private volatile String selectedInterfaceType;
	private boolean showDeviceTypeFilter;
	private int selectedDriveCount;
	/**
	 * Every eligible drive, keyed by its group label such as "SAS SSD 512"; each key also appears
	 * in availableInterfaceTypes until customNext filters that list.
	 */
	private ConcurrentHashMap<String, List<RaidMemberList>> completePhysicalDeviceList = new ConcurrentHashMap<String, List<RaidMemberList>>();
	/**
	 * The group shown in the table; it is the same list object as one value of
	 * completePhysicalDeviceList, not a copy.
	 */
	private List<RaidMemberList> physicalDeviceList = new ArrayList<RaidMemberList>();
	/**
	 * Rows the user has ticked; the Next checks and getSelectedDrives read it.
	 */
	private volatile List<RaidMemberList> selectedPDiskList = new ArrayList<RaidMemberList>();
	private boolean softwareRaidSupported;

	/**
	 * Constructor for this bean
	 */
	public SelectMaxCacheRaidMembersBean()
	{
		availableInterfaceTypes = new ArrayList<String>();
	}

	/**
	 * The overridden next to add custom information based on user selection to process
	 * next() method
	 *
	 */
	@Override
	public void customNext()
	{
		// Any of the four caught runtime exceptions is logged and swallowed, which can leave the
		// collections half filled.
		try
		{
			this.setVisited(true);
			this.setChanged(true);
			// Clearing all four collections first means a revisit rebuilds the lists from scratch
			// rather than adding to the last run's drives.
			completePhysicalDeviceList.clear();
			physicalDeviceList.clear();
			availableInterfaceTypes.clear();
			selectedPDiskList.clear();

			WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

			// Variable sets
			CcodeAdapter ccodeAdapter = null;

			CcodeLogicalDrive ccodeLogicalDrive = null;

			CcodeArray ccodeArray = null;
			RaidObject selectedNodeRaidObject = null;

			// Each branch sets the adapter only if the node's raid object has the expected type; a
			// controller node makes the adapter itself the reference object, so the drive scan
			// below still gets a non-null reference.
			if (wizardBean.getNode().getType().equalsIgnoreCase("Controller"))
			{
				Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
				if (raidObject instanceof CcodeAdapter)
				{
					ccodeAdapter = (CcodeAdapter) raidObject;
					selectedNodeRaidObject = ccodeAdapter;
				}
			}
			else if (wizardBean.getNode().getType().equalsIgnoreCase("vdisks"))
			{
				Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
				if (raidObject instanceof CcodeLogicalDrive)
				{
					ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
					selectedNodeRaidObject = ccodeLogicalDrive;
					ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
				}
			}
			else if (wizardBean.getNode().getType().equalsIgnoreCase("Array"))
			{
				Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
				if (raidObject instanceof CcodeArray)
				{
					ccodeArray = (CcodeArray) raidObject;
					selectedNodeRaidObject = ccodeArray;
					ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();
				}
			}

			// With no adapter resolved, the step ends with all lists empty and
			// selectedInterfaceType left unchanged.
			if (ccodeAdapter == null)
			{
				return;
			}

			// Set the software raid supported variable
			setSoftwareRaidSupported(ccodeAdapter.supports(259));

			// Collect the drives available on the controller
			getAllAvailableDrivesConnectedToController(ccodeAdapter, selectedNodeRaidObject);

			// Get the create raid level selection to display devices
			SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
			// The level comes from the earlier wizard step, so that bean must already hold a
			// selection; if it does not, the groups are built but none is picked and none is
			// pruned.
			RaidLevelList raidLevelList = selectMaxCacheRaidLevelBean.getSelectedLevel();
			if (raidLevelList != null)
			{
				int selectedRaidLevel = raidLevelList.getRaidLevel();
				// Levels 0 and 16 keep a minimum of one drive; every other level takes its minimum
				// from RaidLevel.
				int raidLevelMinimumDriveCount = 1;
				if (selectedRaidLevel != 0 && selectedRaidLevel != 16)
				{
					raidLevelMinimumDriveCount = RaidLevel.getMinimumDriveCount(selectedRaidLevel);
				}

				// Drops labels whose group is smaller than the minimum. The index is stepped back
				// after a removal so the next label, which shifts into the same slot, is not
				// skipped. For example, with labels [A, B, C], a minimum of 2 and B holding one
				// drive, B is removed at index 1, the index returns to 0 and then advances to 1,
				// which is now C.
				for (int interfaceCount = 0; interfaceCount < availableInterfaceTypes.size(); interfaceCount++)
				{
					List<RaidMemberList> raidMemberLists = completePhysicalDeviceList.get(availableInterfaceTypes.get(interfaceCount));
					if (raidMemberLists.size() < raidLevelMinimumDriveCount)
					{
						availableInterfaceTypes.remove(interfaceCount);
						interfaceCount--;
					}
				}

				// The inner break ends only the label scan, so the outer loop keeps going and the
				// last matching entry in the map's iteration order becomes the shown group.
				// Matching uses contains, not equals. If every label was pruned, nothing is picked
				// here.
				for (Map.Entry<String, List<RaidMemberList>> entry : completePhysicalDeviceList.entrySet())
				{
					String key = entry.getKey();
					for (int interfaceTypeCount = 0; interfaceTypeCount < availableInterfaceTypes.size(); interfaceTypeCount++)
					{
						if (key.contains(availableInterfaceTypes.get(interfaceTypeCount)))
						{
							physicalDeviceList = entry.getValue();
							selectedInterfaceType = availableInterfaceTypes.get(interfaceTypeCount);
							break;
						}
					}
				}
			}
			else
			{
				LOGGER.info("raidLevelList is null");
			}

		}
		catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException UnhandledException)
		{
			// Logged only; the wizard moves on with whatever the collections held when the
			// exception was thrown.
			LOGGER.error(UnhandledException);
		}

	}

	/**
	 * Method to fetch available drives which can be used to create the SMART arrays.
	 *
	 * @param ccodeAdapter
	 * @param ref_RainObj
	 */
	private void getAllAvailableDrivesConnectedToController(final CcodeAdapter ccodeAdapter, final RaidObject ref_RainObj)
	{

		// Variable sets
		if (ccodeAdapter == null)
		{
			// Both guards return without touching the collections, so customNext's cleared lists
			// stay empty.
			LOGGER.trace("ccodeAdapter s null");
			return;

		}
		if (ref_RainObj == null)
		{
			LOGGER.trace("raidObject s null");
			return;

		}
		// One-element holders; every later use reads slot 0, so they behave like the plain
		// parameters.
		final CcodeAdapter[] ptr_ccodeAdapter =
		{ ccodeAdapter };
		final RaidObject[] ptr_raiobj =
		{ ref_RainObj };
		@SuppressWarnings("unchecked")
		Vector<CcodeHardDrive> ccodeHardDrives = (Vector<CcodeHardDrive>) ptr_ccodeAdapter[0].getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
		Iterator<CcodeHardDrive> ccodeHardDrivesIterator = ccodeHardDrives.iterator();

		/*
		 * Here check whether given raidObject is Logical Drive or Array If
		 * so get the Logical Drive and Array Object from it.
		 */
		CcodeLogicalDrive selectedCcodeLogicalDrive = null;
		CcodeArray selectedCcodeArray = null;
		if (ptr_raiobj[0] instanceof CcodeLogicalDrive)
		{
			selectedCcodeLogicalDrive = (CcodeLogicalDrive) ptr_raiobj[0];
		}

		if (ptr_raiobj[0] instanceof CcodeArray)
		{
			selectedCcodeArray = (CcodeArray) ptr_raiobj[0];
		}
		// Values needed for the row are derived before the eligibility test, so they are computed
		// for every drive, including ones that are then rejected.
		while (ccodeHardDrivesIterator.hasNext())
		{
			CcodeHardDrive ccodeHardDrive = ccodeHardDrivesIterator.next();

			int smrDriveZonedType = ccodeHardDrive.getSMRDriveType();
			PDiskHelper pDiskHelper = new PDiskHelper(ccodeHardDrive);
			boolean nonEncrypted = !ccodeHardDrive.isEncryptedDrive();

			// get UI String for total size
			String totalSize = pDiskHelper.getTotalSize_With_String();
			String unusedSize = pDiskHelper.getUnusedSize_With_String();
			double uiTotalSize = pDiskHelper.getTotalSize();
			String blockSize = ccodeHardDrive.getBlockSizeAsString();
			// Only "512" and "4K" are recognised for display: "512" becomes "512 Bytes", and "4K"
			// loses its last character to become "4 KB". Anything else shows "Unknown". The group
			// label further down uses the raw string instead.
			if (blockSize.equals("512"))
			{
				blockSize = blockSize + " " + "Bytes";
			}
			else if (blockSize.equals("4K"))
			{
				blockSize = blockSize.substring(0, blockSize.length() - 1) + " " + "KB";
			}
			else
			{
				blockSize = "Unknown";
			}

			// Enclosure ID conversion to external user-friendly
			String enclosureID = null;
			// Integer.MAX_VALUE is treated as "no value". The enclosure number wins, then a
			// localized backplane label with its number, and otherwise the localized
			// direct-attached text.
			if (ccodeHardDrive.getEnclosureID() != Integer.MAX_VALUE)
			{
				enclosureID = String.valueOf(ccodeHardDrive.getEnclosureID());
			}
			else if (ccodeHardDrive.getBackplaneID() != Integer.MAX_VALUE)
			{
				enclosureID = MaxviewUtil.getMsgNls().getString("backplane") + ":" + " " + String.valueOf(ccodeHardDrive.getBackplaneID());
			}
			else
			{
				enclosureID = MaxviewUtil.getMsgNls().getString("directAttached");
			}

			// Self Encrypted Drive icons display
			if (ptr_ccodeAdapter[0].supports(267) && ptr_ccodeAdapter[0].isControllerSEDEncryption())
			{
				// When the adapter reports capability 267 and controller SED encryption, the
				// encrypted look follows self-encryption rather than isEncryptedDrive.
				nonEncrypted = !ccodeHardDrive.isSelfEncryptingDrive();
			}

			// Icon kinds feed getDeviceStatusIcon: 1 for spinning, 2 for non-spinning, and 3 for
			// an SMR zoned type from 1 to 3. Because the eligibility test below requires a
			// non-spinning drive, every drive that is added gets kind 2.
			int iconType = 1;
			if (ccodeHardDrive.isNonSpinning())
			{
				iconType = 2;
			}
			else if (smrDriveZonedType > 0 && smrDriveZonedType < 4)
			{
				iconType = 3;
			}

			String displayName = MaxviewUtil.getTreeNodeName(ccodeHardDrive.getDisplayNameForSmartArrayController());

			// A drive is eligible only if it meets all of these: its status is neither "Failed Due
			// To PSA" nor "Not Supported", it is non-spinning, it is in the adapter's ready list
			// and has no operation in progress, and it has no OS partition other than a reserved
			// one. It must also either have state 0xFF, be "Unassigned" and have the adapter
			// outside spare activation mode, or have state 0x81.
			if (!((ccodeHardDrive.getSmartArrayPDStatus()).equalsIgnoreCase("Failed Due To PSA"))//$NON-NLS-1$
					&& ccodeHardDrive.isNonSpinning()
					&& ptr_ccodeAdapter[0].getReadyDrives().contains(ccodeHardDrive) && !ccodeHardDrive.hasProgress() && !((ccodeHardDrive.getSmartArrayPDStatus()).equalsIgnoreCase("Not Supported"))//$NON-NLS-1$
					&& (!ccodeHardDrive.isContainsOSPartition() || ccodeHardDrive.isContainsOnlyReservedPartition()) && ((!ptr_ccodeAdapter[0].isSpareActivationMode() && ccodeHardDrive.getState() == 0xFF && ccodeHardDrive.getDriveConfigurationType().equals("Unassigned")) || (ccodeHardDrive.getState() == 0x81)))
			{

				int interfaceType = ccodeHardDrive.getInterfaceType();
				int smrDriveType = ccodeHardDrive.getSMRDriveType();
				boolean addDrive = false;

				// A MAX_VALUE interface type or a negative SMR type cannot be grouped, so the
				// drive is logged and left out.
				if (interfaceType != Integer.MAX_VALUE && smrDriveType >= 0)
				{
					// Capable Controller Scenario
					if (ptr_ccodeAdapter[0].isControllerSEDEncryption())
					{
						// On an encryption-capable controller, a SED qualifies only if its
						// security status is not 1, its qualification has not failed, and either
						// its ownership string contains "MCHP" without "Foreign" or it is in
						// original factory state.
						if (ccodeHardDrive.isSelfEncryptingDrive())
						{
							// failed drive with security enabled should not be listed in create Logical
							// device screen for capable controller.
							if (ccodeHardDrive.getSedSecurityStatus() != 1 && !ccodeHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled") && !ccodeHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set"))//$NON-NLS-1$//$NON-NLS-2$
							{
								if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus()) && !MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus()))
								{
									addDrive = true;
								}
								else if (ccodeHardDrive.isOriginalFactoryState())
								{
									addDrive = true;
								}

							}
						}
						else
						{
							// A non-SED drive qualifies only when the adapter has arrays and not
							// all of them are SED-encrypted. For example, 3 arrays of which 2 are
							// SED-encrypted admits it, while 3 of 3, or no arrays at all, rejects
							// it.
							if (ptr_ccodeAdapter[0].getArrayCount() > 0 && ptr_ccodeAdapter[0].getArrayCount() != ptr_ccodeAdapter[0].getSEDEncryptedArrayCount())
							{
								addDrive = true;
							}

							// Only logical-drive and array nodes set these targets; for a
							// controller node, the array-count rule above decides alone.
							if (ptr_raiobj[0] != null)
							{
								if (selectedCcodeArray != null && addDrive)
								{
									if (selectedCcodeArray.isSedBasedEncryptedArray())
									{
										addDrive = false; // Non-SED drives are not offered for an SED based array
									}
								}
								if (selectedCcodeLogicalDrive != null && addDrive)
								{
									if (selectedCcodeLogicalDrive.isSedBasedEncryptedLogicalDevice())
									{
										addDrive = false; // Non-SED drives are not offered for an SED based logical device
									}
								}
							}
						}
					} // Incapable Controller Scenario
					else if (ccodeHardDrive.isSelfEncryptingDrive())
					{
						// On a controller without SED encryption, a SED is offered unless it is
						// data-locked, has security status 1 or shows a failed qualification;
						// non-SED drives are always offered.
						if (!ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked") && ccodeHardDrive.getSedSecurityStatus() != 1 && !ccodeHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled") && !ccodeHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set"))//$NON-NLS-1$//$NON-NLS-2$
						{
							addDrive = true;
						}
					}
					else
					{
						addDrive = true;
					}

					if (addDrive)
					{
						// Rows start selectable and unticked; the table's selection fills
						// selectedPDiskList later.
						RaidMemberList physicalDevice = new RaidMemberList(ccodeHardDrive, this.getDeviceStatusIcon(iconType, ccodeHardDrive.getOverallStatus(), nonEncrypted), displayName, ccodeHardDrive.getDisplayState(), totalSize, unusedSize, false, true, blockSize);
						physicalDevice.setConnectorName(ccodeHardDrive.getConnectorName());
						physicalDevice.setEnclosureID(enclosureID);
						physicalDevice.setUiTotalSize(uiTotalSize);
						physicalDevice.setDisableSelection(false);

						// If interface type of hardDrive is ATA then format Interface type ATA as SATA
						// Similarly for SCSI convert to SAS.

						// Interface Type as Key
						String protocol = ChannelBase.getDisplayType(ccodeHardDrive.getInterfaceType());
						// Always "SSD" here, because eligibility requires a non-spinning drive; on
						// a capable controller, a SED gets its SED type prefixed.
						String ssdOrHdd = (ccodeHardDrive.isNonSpinning()) ? "SSD" : "HDD";
						if (ptr_ccodeAdapter[0].isControllerSEDEncryption() && ccodeHardDrive.isSelfEncryptingDrive())
						{
							ssdOrHdd = "SED " + ccodeHardDrive.getSedTypeInString() + " " + ssdOrHdd;
						}
						// The protocol display text is reduced to SAS, SATA or NVMe when it
						// contains SCSI, ATA or NVMe; other text stays as returned.
						if (protocol.contains("SCSI"))
						{
							protocol = "SAS";
						}
						else if (protocol.contains("ATA"))
						{
							protocol = "SATA";
						}
						else if (protocol.contains("NVMe"))
						{
							protocol = "NVMe";
						}
						String interfaceTypeInString = null;

						// The label ends with the raw block size, so a 512-byte SAS SSD gives "SAS
						// SSD 512". Drives differing in protocol, SED type or block size land in
						// separate groups.
						interfaceTypeInString = protocol + " " + ssdOrHdd + " " + ccodeHardDrive.getBlockSizeAsString();

						// Initialize of available interface type
						if (!availableInterfaceTypes.contains(interfaceTypeInString))
						{
							if (availableInterfaceTypes.add(interfaceTypeInString))
							{
								LOGGER.trace("Element added to list");
							}
						}

						List<RaidMemberList> raidMemberLists;

						// A new group list is created already holding this drive, then stored
						// under the label.
						LOCK.lock();
						try
						{
							/**
							 * Finding the Interface type and assigning the corresponding Physical Drives
							 */
							if (completePhysicalDeviceList.containsKey(interfaceTypeInString))
							{
								raidMemberLists = completePhysicalDeviceList.get(interfaceTypeInString);
							}
							else
							{
								List<RaidMemberList> ccodeHardDriveList = new ArrayList<RaidMemberList>();
								if (ccodeHardDriveList.add(physicalDevice))
								{
									LOGGER.trace("Element added to list");
								}
								completePhysicalDeviceList.put(interfaceTypeInString, ccodeHardDriveList);
								raidMemberLists = ccodeHardDriveList;
							}
						}
						finally
						{
							LOCK.unlock();
						}
						// The contains check keeps the drive that seeded a new list from being
						// added a second time, and skips a repeat add to an existing list.
						LOCK.lock();
						try
						{
							/**
							 * Adding the elements to the ccodeHardDriveList
							 */
							if (!raidMemberLists.contains(physicalDevice))
							{
								if (raidMemberLists.add(physicalDevice))
								{
									LOGGER.trace("Element added to list");
								}
							}
						}
						finally
						{
							LOCK.unlock();
						}

					}
				}
				else
				{
					// The message joins the two values without a separator before "SMR".
					LOGGER.error("Interface Type or SMR drive type values are Not defined. Current value of Interface Type is " + interfaceType + "SMR drive type is " + smrDriveType);
				}
			}
		}
	}

	/**
	 * @return the availableInterfaceTypes
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<String> getAvailableInterfaceTypes()
	{
		// Returns the bean's own list, not a copy, so changes made through it reach the bean; the
		// other array-wrapped getters behave the same way.
		List[] availableInterfaceTypesArray =
		{ availableInterfaceTypes };
		return availableInterfaceTypesArray[0];
	}

	/**
	 * @return the completePhysicalDeviceList
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ConcurrentHashMap<String, List<RaidMemberList>> getCompletePhysicalDeviceList()
	{
		ConcurrentHashMap[] concurrentHashMaps =
		{ completePhysicalDeviceList };
		return concurrentHashMaps[0];

	}

	/**
	 * Method to get the image icons for different device types
	 *
	 * @param devType
	 * @param overallStatus
	 * @param nonEncrypted
	 * @return the icon path
	 */
	public String getDeviceStatusIcon(int devType, int overallStatus, boolean nonEncrypted)
	{
		String iconStr = "";
		// devType uses the kinds from the drive scan. overallStatus 1 picks the ok image, 2 or 3
		// the warning image, 4 the error image, and any other value the plain image. Kinds 1 and 2
		// have encrypted variants chosen by nonEncrypted.
		switch (devType)
		{
		case 2:
			switch (overallStatus)
			{
			case 1:
				if (nonEncrypted)
				{
					iconStr = "../resource/images/" + "ssd_ok.png"; //$NON-NLS-1$
				}
				else
				{
					iconStr = "../resource/images/" + "ssd_encryption_good.png"; //$NON-NLS-1$
				}
				break;
			case 2:
			case 3:
				if (nonEncrypted)
				{
					iconStr = "../resource/images/" + "ssd_warning.png"; //$NON-NLS-1$
				}
				else
				{
					iconStr = "../resource/images/" + "ssd_encryption_warning.png"; //$NON-NLS-1$
				}
				break;
			case 4:
				if (nonEncrypted)
				{
					iconStr = "../resource/images/" + "ssd_error.png"; //$NON-NLS-1$
				}
				else
				{
					iconStr = "../resource/images/" + "ssd_encryption_error.png"; //$NON-NLS-1$
				}
				break;
			default:
				if (nonEncrypted)
				{
					iconStr = "../resource/images/" + "ssd.png"; //$NON-NLS-1$
				}
				else
				{
					iconStr = "../resource/images/" + "ssd_encryption.png"; //$NON-NLS-1$
				}
				break;

			}
			break;

		case 1:
			switch (overallStatus)
			{
			case 1:
				if (nonEncrypted)
				{
					iconStr = "../resource/images/" + "pd_ok.png"; //$NON-NLS-1$
				}
				else
				{
					iconStr = "../resource/images/" + "hdd_encrypted_good.png"; //$NON-NLS-1$
				}
				break;
			case 2:
			case 3:
				if (nonEncrypted)
				{
					iconStr = "../resource/images/" + "pd-warning.png"; //$NON-NLS-1$
				}
				else
				{
					iconStr = "../resource/images/" + "hdd_encrypted_warning.png"; //$NON-NLS-1$
				}
				break;
			case 4:
				if (nonEncrypted)
				{
					iconStr = "../resource/images/" + "pd-error.png"; //$NON-NLS-1$
				}
				else
				{
					iconStr = "../resource/images/" + "hdd_encrypted_error.png"; //$NON-NLS-1$
				}
				break;
			default:
				if (nonEncrypted)
				{
					iconStr = "../resource/images/" + "pd.png"; //$NON-NLS-1$
				}
				else
				{
					iconStr = "../resource/images/" + "hdd_encrypted.png"; //$NON-NLS-1$
				}
				break;

			}
			break;

		// Kind 3 has no encrypted variant, so nonEncrypted is ignored.
		case 3:
			switch (overallStatus)
			{
			case 1:
				iconStr = "../resource/images/" + "pd_blue_ok.png"; //$NON-NLS-1$
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/" + "pd_blue_warning.png"; //$NON-NLS-1$
				break;
			case 4:
				iconStr = "../resource/images/" + "pd_blue_error.png"; //$NON-NLS-1$
				break;
			default:
				iconStr = "../resource/images/" + "pd_blue.png"; //$NON-NLS-1$
				break;

			}
			break;

		// Any other kind returns the empty string.
		default:
			break;
		}

		return iconStr;
	}

	/**
	 * @return the physicalDeviceList
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<RaidMemberList> getPhysicalDeviceList()
	{
		List[] physicalDeviceLists =
		{ physicalDeviceList };
		return physicalDeviceLists[0];
	}

	/**
	 * @return the selectedDriveCount
	 */
	public int getSelectedDriveCount()
	{
		// Get Count of the number of selected drives
		selectedDriveCount = getSelectedDrives().size();
		// Recounts selectedPDiskList on every call and overwrites the field, so a value given to
		// the setter lasts only until the next read.
		return selectedDriveCount;
	}

	/**
	 * Returns selected Drives of type Ccode hard drive
	 *
	 * @return the selected drives
	 */
	public ArrayList<CcodeHardDrive> getSelectedDrives()
	{
		// Keeps the selection order and any repeats, and assumes each row's raid object is a
		// CcodeHardDrive, as rows built by the drive scan are.
		ArrayList<CcodeHardDrive> selectedDrives = new ArrayList<CcodeHardDrive>();
		CcodeHardDrive drive = null;
		for (RaidMemberList raidMemberList : selectedPDiskList)
		{
			drive = (CcodeHardDrive) raidMemberList.getRaidObject();
			if (selectedDrives.add(drive))
			{
				LOGGER.trace("Added the element");
			}
		}
		return selectedDrives;
	}

	/**
	 * @return the selected Interface type
	 */
	public String getSelectedInterfaceType()
	{
		// Can be null before the first customNext that picks a group.
		return selectedInterfaceType;
	}

	/**
	 * @return the selectedPDiskList
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<RaidMemberList> getSelectedPDiskList()
	{
		List[] selectedPDiskLists =
		{ selectedPDiskList };
		return selectedPDiskLists[0];
	}

	/**
	 * @return the showDeviceTypeFilter
	 */
	public boolean isShowDeviceTypeFilter()
	{
		return showDeviceTypeFilter;
	}

	/**
	 * @return the softwareRaidSupported
	 */
	public boolean isSoftwareRaidSupported()
	{
		return softwareRaidSupported;
	}

	public void onChangeSelectAllCheck()
	{

	}

	/**
	 * Method call on Row un Select
	 *
	 * @param event
	 */
	public void onRowSelectUnSelect(AjaxBehaviorEvent event)
	{
		// A null event is only logged; the handler reads the selection from the bean, not from the
		// event.
		if (event == null)
		{
			LOGGER.trace("event is null");
		}
		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
		RaidLevelList raidLevelList = selectMaxCacheRaidLevelBean.getSelectedLevel();

		if (raidLevelList == null)
		{
			LOGGER.info("raidLevelList is null");
			return;
		}
		// Next starts disabled and is re-enabled only by the count test, so a stale enabled state
		// cannot survive.
		wizardBean.setDisableNext(true);
		int selectedRaidLevel = raidLevelList.getRaidLevel();
		int minimumDriveCount = RaidLevel.getSmartArrayMinimumDriveCount(selectedRaidLevel);

		// Level 1 needs exactly the minimum count, while other levels accept that many or more.
		// With a minimum of 2, three ticked drives enable Next for those other levels but not for
		// level 1.
		if (1 == selectedRaidLevel)
		{
			if (selectedPDiskList.size() == minimumDriveCount)
			{
				wizardBean.setDisableNext(false);
			}
		}
		else
		{
			if (selectedPDiskList.size() >= minimumDriveCount)
			{
				wizardBean.setDisableNext(false);
			}
		}

		CcodeHardDrive ccodeHardDrive;
		boolean isSEDDrive = false;
		boolean isPredictiveFailureDrive = false;
		boolean isSelectedDrivesWithDifferentSize = false;
		int physicalDriveSize = 0;
		// Scans the selection for three warnings: any self-encrypting drive, any drive in state
		// 0xFF or "Predictive Failure", and any size that differs from the first drive's.
		for (RaidMemberList raidMemberList : selectedPDiskList)
		{
			ccodeHardDrive = (CcodeHardDrive) raidMemberList.getRaidObject();
			if (ccodeHardDrive.isSelfEncryptingDrive())
			{
				isSEDDrive = true;
			}
			if (ccodeHardDrive.getState() == 0xFF || ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure"))//$NON-NLS-1$
			{
				isPredictiveFailureDrive = true;
			}
			// The first drive's size becomes the reference; with sizes 100, 100 and 200, the third
			// drive sets the different-size flag.
			if (physicalDriveSize == 0)
			{
				physicalDriveSize = ccodeHardDrive.getSize();
			}
			if (physicalDriveSize != ccodeHardDrive.getSize())
			{
				isSelectedDrivesWithDifferentSize = true;
			}
		}

		// Warning texts are joined in a fixed order: predictive failure, then SED, then mixed
		// sizes. Any warning also sets the warning image and icon.
		if (isSEDDrive)
		{
			if (isPredictiveFailureDrive)
			{
				if (isSelectedDrivesWithDifferentSize)
				{
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("predictiveFailureWarningMessage") + " " + MaxviewUtil.getMsgNls().getString("createLogicalDeviceSelectedSEDWarning") + MaxviewUtil.getMsgNls().getString("selectDevicesOfDifferentSizes"));
				}
				else
				{
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("predictiveFailureWarningMessage") + " " + MaxviewUtil.getMsgNls().getString("createLogicalDeviceSelectedSEDWarning"));
				}
			}
			else
			{
				if (isSelectedDrivesWithDifferentSize)
				{
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("createLogicalDeviceSelectedSEDWarning") + MaxviewUtil.getMsgNls().getString("selectDevicesOfDifferentSizes"));
				}
				else
				{
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("createLogicalDeviceSelectedSEDWarning"));
				}
			}
			wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
			wizardBean.setWarningIcon(true);
		}
		else if (isPredictiveFailureDrive)
		{
			if (isSelectedDrivesWithDifferentSize)
			{
				wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("predictiveFailureWarningMessage") + " " + MaxviewUtil.getMsgNls().getString("selectDevicesOfDifferentSizes"));
			}
			else
			{
				wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("predictiveFailureWarningMessage"));
			}
			wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
			wizardBean.setWarningIcon(true);
		}
		else if (isSelectedDrivesWithDifferentSize)
		{
			wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectDevicesOfDifferentSizes"));
			wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
			wizardBean.setWarningIcon(true);
		}
		else
		{
			// With no warning, the normal help text is restored and the image and icon are
			// cleared, which undoes a warning left by an earlier selection.
			wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSmartRaidMembersHelp"));
			wizardBean.setHelpImageURL("");
			wizardBean.setWarningIcon(false);
		}

		this.setChanged(true);

	}

	/**
	 * Method call before Row Select
	 *
	 * @param event
	 */
	public void onRowToggleSelect(AjaxBehaviorEvent event)
	{
		if (event == null)
		{
			LOGGER.trace("event is null");
		}
		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
		RaidLevelList raidLevelList = selectMaxCacheRaidLevelBean.getSelectedLevel();

		if (raidLevelList == null)
		{
			LOGGER.info("raidLevelList is null");
			return;
		}
		// Applies the same Next rule as onRowSelectUnSelect but leaves the help text as it was.
		wizardBean.setDisableNext(true);
		int selectedRaidLevel = raidLevelList.getRaidLevel();
		int minimumDriveCount = RaidLevel.getSmartArrayMinimumDriveCount(selectedRaidLevel);

		if (1 == selectedRaidLevel)
		{
			if (selectedPDiskList.size() == minimumDriveCount)
			{
				wizardBean.setDisableNext(false);
			}
		}
		else
		{
			if (selectedPDiskList.size() >= minimumDriveCount)
			{
				wizardBean.setDisableNext(false);
			}
		}
		this.setChanged(true);

	}

	public void onSelectInterfaceType()
	{
		// Needs an exact label, ignoring case, unlike the contains match in customNext; if no key
		// matches, the shown group stays as it was.
		for (Map.Entry<String, List<RaidMemberList>> entry : completePhysicalDeviceList.entrySet())
		{
			String key = entry.getKey();
			if (key.equalsIgnoreCase(selectedInterfaceType))
			{
				physicalDeviceList = entry.getValue();
				break;
			}
		}
	}

	/**
	 * @param availableInterfaceTypes the availableInterfaceTypes to set
	 */
	public void setAvailableInterfaceTypes(List<String> availableInterfaceTypes)
	{
		// A null is only logged and still stored; the other setters follow the same pattern.
		if (availableInterfaceTypes == null)
		{
			LOGGER.trace("availableInterfaceTypes is null");
		}
		this.availableInterfaceTypes = availableInterfaceTypes;
	}

	/**
	 * @param completePhysicalDeviceList the completePhysicalDeviceList to set
	 */
	public void setCompletePhysicalDeviceList(ConcurrentHashMap<String, List<RaidMemberList>> completePhysicalDeviceList)
	{
		if (completePhysicalDeviceList == null)
		{
			LOGGER.trace("completePhysicalDeviceList is null");
		}
		this.completePhysicalDeviceList = completePhysicalDeviceList;
	}

	/**
	 * @param physicalDeviceList the physicalDeviceList to set
	 */
	public void setPhysicalDeviceList(List<RaidMemberList> physicalDeviceList)
	{
		if (physicalDeviceList == null)
		{
			LOGGER.trace("physicalDeviceList is null");
		}
		this.physicalDeviceList = physicalDeviceList;
	}

	/**
	 * @param selectedDriveCount the selectedDriveCount to set
	 */
	public void setSelectedDriveCount(int selectedDriveCount)
	{
		// A negative count is logged but kept, and getSelectedDriveCount replaces it on its next
		// call.
		if (selectedDriveCount < 0)
		{
			LOGGER.trace("selectedDriveCount is in negative");
		}
		this.selectedDriveCount = selectedDriveCount;
	}

	public void setSelectedInterfaceType(String selectedInterfaceType)
	{
		if (selectedInterfaceType == null)
		{
			LOGGER.trace("selectedInterfaceType is null");
		}
		this.selectedInterfaceType = selectedInterfaceType;
	}

	/**
	 * @param selectedPDiskList the selectedPDiskList to set
	 */
	public void setSelectedPDiskList(List<RaidMemberList> selectedPDiskList)
	{
		if (selectedPDiskList == null)
		{
			LOGGER.trace("selectedPDiskList is null");
		}
		this.selectedPDiskList = selectedPDiskList;
	}

	/**
	 * @param showDeviceTypeFilter the showDeviceTypeFilter to set
	 */
	public void setShowDeviceTypeFilter(boolean showDeviceTypeFilter)
	{
		if (showDeviceTypeFilter == true)
		{
			LOGGER.trace("showDeviceTypeFilter is true");
		}
		this.showDeviceTypeFilter = showDeviceTypeFilter;
	}

	/**
	 * @param softwareRaidSupported the softwareRaidSupported to set
	 */
	public void setSoftwareRaidSupported(boolean softwareRaidSupported)
	{
		if (softwareRaidSupported == true)
		{
			LOGGER.trace("softwareRaidSupported is true");

		}
		this.softwareRaidSupported = softwareRaidSupported;
	}

}
