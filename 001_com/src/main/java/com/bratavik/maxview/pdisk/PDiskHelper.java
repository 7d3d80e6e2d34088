/*
 * Builds the rows that a physical-drive page shows for one CcodeHardDrive. Each init method clears
 * one list of Property rows and refills it from the drive's getters, turning codes and raw strings
 * into labels, units and "Not Available" text, and the getters hand those lists to the page. A
 * drive is attached through the constructor, init or setDrive; init also works out used, unused
 * and total space and adds them to per-adapter sums in GUIDataModel. initProperties is the entry
 * point for a full rebuild: it clears every list, sets the controller flags and then runs the tab
 * builders in a set order, because later builders read flags set earlier, and it calls swap on the
 * factory at the end. Separate entry points read SMART data, raise the temperature flags and open
 * the event dialog for the drive's newest matching event.
 */
package com.bratavik.maxview.pdisk;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.SanitizeMethod;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.HeronPropertiesPanelExtensions;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.event.EventPanBean;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.Job;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.PDSegmentData;
import com.bratavik.maxview.helper.SmartDataList;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.MountPoint;

import jakarta.faces.event.ActionEvent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.primefaces.model.TreeNode;

/**
 * Holds one drive and the row lists built from it. The builders clear and refill the lists in
 * place, so a page holding a list sees the new rows after the next rebuild, unless a setter or the
 * mount parser has swapped in a different list object.
 */
public class PDiskHelper extends BasicHelper implements IHelper {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * The drive every builder reads. It is null after the no-argument constructor until init or
	 * setDrive is called, and most builders dereference it without a check, so one of those must
	 * run first.
	 */
	private CcodeHardDrive drive;

	private List<Property> pdpropDev = new ArrayList<Property>();
	/**
	 * Per-phy link-rate rows filled by initPDPhyProps, four rows per phy.
	 */
	private List<Property> inter = new ArrayList<Property>();
	private List<Property> statusProps = new ArrayList<Property>();
	private List<Property> pdSizesumm = new ArrayList<Property>();
	private List<Property> pdMemberOfLogicalsList = new ArrayList<Property>();
	private List<Property> pdMemberOfArrayList = new ArrayList<Property>();
	private List<Property> sparedLogicalsList = new ArrayList<Property>();
	private List<Property> sparedArraysList = new ArrayList<Property>();
	private List<Property> progressTaskNamePropsList = new ArrayList<Property>();
	private List<Property> progressTaskPropsList = new ArrayList<Property>();
	/**
	 * Mount points parsed from the drive's mount string. The settings builder replaces this list
	 * object with a newly built one rather than filling the existing one.
	 */
	private List<MountPoint> physicalMountList = new ArrayList<MountPoint>();
	/**
	 * Error counter and usage rows. initPhysicalErrorCounter only appends, so it depends on
	 * initProperties clearing this list first.
	 */
	private List<Property> deviceErrorCounterList = new ArrayList<Property>();

	private ArrayList<PDSegmentData> pdSegInfo = new ArrayList<PDSegmentData>();

	/**
	 * SMART attribute rows, rebuilt from the drive each time getSmartData is read.
	 */
	private List<SmartDataList> smartData = new ArrayList<SmartDataList>();
	/**
	 * Scratch row shared by all builders. Each step takes a new object from the factory into this
	 * field, fills it and adds it, so no code can rely on it still holding an earlier row.
	 */
	private Property prop;

	/**
	 * Sizes in gigabytes set by initSpaceOfHardDrive. volatile makes each write visible to other
	 * threads, but the three fields are written one at a time, not as a group.
	 */
	volatile private Double totalSize, usedSize, unusedSize;
	/**
	 * Display strings with unit for the same three sizes; displayUnit is only set through its
	 * setter.
	 */
	volatile private String unusedSize_With_String, displayUnit, totalSize_With_String, usedSize_With_String;
	/**
	 * Page flags. hasDeadMetaData is reset to false on every summary rebuild, while
	 * isRenderAdvancedStats, hasRISConfig and hasDeadChunks change only through their setters.
	 */
	private boolean isRenderAdvancedStats, taskInProgress, smartArrayController, hasRISConfig, hasDeadMetaData,
			hasDeadChunks, predictiveFailure;
	/**
	 * Server name of the drive's system, used in the size-sum keys. It stays empty until init or
	 * initProperties reads it.
	 */
	private String serverName = "";
	/**
	 * bootDeviceStr is the boot type label, which the settings builder computes even when the boot
	 * row itself is hidden.
	 */
	volatile private String encodeData, bootDeviceStr;
	/**
	 * The temperature flags are set by showOrHideTemperatureWarning and the erase flags by the
	 * summary builder. softwareRAIDSupported is set by initProperties before the tab builders run,
	 * since they hide the boot type and WWN rows when it is true.
	 */
	private boolean smartPollEnabled, thresholdTemperatureWarning, thresholdTemperatureExceeded,
			eraseCompletedDrive, driveQueuedForErase, driveEraseInProgress, softwareRAIDSupported;
	/**
	 * Each of the six tab lists below belongs to one builder, which clears and refills it.
	 */
	private List<Property> physicalDeviceSummaryTabNonChangeablePropertiesList = new ArrayList<Property>();
	private List<Property> physicalDeviceSummaryTabChangeablePropertiesList = new ArrayList<Property>();
	private List<Property> physicalDevicePropertiesTabNonChangeableGeneralPropertiesList = new ArrayList<Property>();
	private List<Property> physicalDevicePropertiesTabChangeableSettingPropertiesList = new ArrayList<Property>();
	private List<Property> physicalDevicePropertiesTabChangeableSEDSettingPropertiesList = new ArrayList<Property>();
	private List<Property> physicalDevicePropertiesTabChangeableSSDSettingPropertiesList = new ArrayList<Property>();
	/**
	 * renderThirdOutputPanel turns true when the SED or SSD settings builder runs.
	 * smartPollingDisabled holds the result of the smart poll test made in initProperties.
	 */
	private boolean renderThirdOutputPanel, smartPollingDisabled;
	/**
	 * Set only by renderDiskPartition or its setter.
	 */
	private boolean renderDiskPartition;
	
    // XLR configuration state and label of the drive.
    private volatile String xlrConfigurationState;
    /**
     * The label keeps the raw drive string, or Not Available when the drive has none, while the
     * state above is reduced to one of three words by the summary builder.
     */
    private volatile String xlrLabel;

	/**
	 * Alert code lists are handed to MaxviewUtil.getDeviceAlertDetails together with the matching
	 * row; this one goes with the drive state row. Each list is unmodifiable, so callers cannot
	 * alter the shared constants.
	 */
	public static final List<Integer> statusAlertCode = Collections
			.unmodifiableList(Arrays.asList(7002, 7020, 7003, 7001, 7005, 7006, 7008, 7014, 7004));

	/**
	 * Used with the erase pattern row of the task properties.
	 */
	public static final List<Integer> erasePatternAlertCode = Collections.unmodifiableList(Arrays.asList(7000));

	/**
	 * Used with the drive configuration type row on the summary tab.
	 */
	public static final List<Integer> configurationTypeAlertCode = Collections.unmodifiableList(Arrays.asList(7016, 7017));

	/**
	 * Used with the fifty-six day warning row for non-spinning drives.
	 */
	public static final List<Integer> fiftySixDaysWarningAlertCode = Collections.unmodifiableList(Arrays.asList(7010));

	/**
	 * Used with the firmware row, which is only added when the adapter supports 203.
	 */
	public static final List<Integer> firmwareLevelAlertCode = Collections.unmodifiableList(Arrays.asList(7021));

	/**
	 * Used with the RIS config row of the settings list.
	 */
	public static final List<Integer> risDataAlertCode = Collections.unmodifiableList(Arrays.asList(7013));

	/**
	 * Used with the wear-out row for non-spinning drives.
	 */
	public static final List<Integer> smartTripWearOutAlertCode = Collections.unmodifiableList(Arrays.asList(7009));

	/**
	 * Used with the usage remaining row for non-spinning drives.
	 */
	public static final List<Integer> usageRemainingAlertCode = Collections.unmodifiableList(Arrays.asList(7011, 7012));

	/**
	 * Used with the XLR configuration state row, shown only when the adapter supports 259.
	 */
	public static final List<Integer> xlrConfigurationAlertCode = Collections.unmodifiableList(Arrays.asList(101));

	/**
	 * Leaves drive null, so init or setDrive must run before any builder or getter that reads the
	 * drive.
	 */
	public PDiskHelper() {
	}

	/**
	 * Calls init even for a null drive, which then only logs and stores null.
	 */
	public PDiskHelper(CcodeHardDrive drive) {
		if (drive == null) {
			LOGGER.trace("drive is null");
		}
		init(drive);
	}

	@Override
	public AlertData createNotDefinedAlert() {
		String eventNotFound = JCRMUtil.nls("agentEventNotFound");
		String eventDescription = MaxviewUtil.getMsgNls().getString("physicalDeviceThresholdTemperatureWarning");
		return new AlertData(eventNotFound, eventNotFound, eventDescription, eventNotFound, eventNotFound,
				eventNotFound);
	}

	public String getBootDeviceStr() {
		return bootDeviceStr;
	}

	public List<Property> getDeviceErrorCounterList() {
		return deviceErrorCounterList;
	}

	public String getDisplayUnit() {
		return displayUnit;
	}

	public String getEncodeData() {
		return encodeData;
	}

	public List<Property> getInter() {
		return inter;
	}

	/**
	 * Returns the event with the newest date by a linear scan, or null for a null or empty list.
	 * The comparison is strict, so among events with equal dates the one earliest in the list
	 * wins; for example, dates [t1, t3, t3] yield the event at index 1.
	 */
	private RaidEvent getLatestEvent(List<RaidEvent> eventListIn) {
		if (eventListIn == null) {
			LOGGER.trace("eventListInArray[0] is null");
		}
		RaidEvent latestEvent = null;
		if (eventListIn == null) {
			LOGGER.info("eventListInArray[0] is null, returning");
			return latestEvent;
		}

		if (!eventListIn.isEmpty()) {
			latestEvent = eventListIn.get(0);
			RaidEvent nextEvent = null;
			for (int eventCount = 1; eventCount < eventListIn.size(); eventCount++) {
				nextEvent = eventListIn.get(eventCount);
				if (nextEvent.getEventDate().isAfter(latestEvent.getEventDate())) {
					latestEvent = eventListIn.get(eventCount);
				}
			}
		}

		return latestEvent;
	}

	/**
	 * Reads the managed system from one set place in the tree bean: the root's first child, then
	 * that node's first child, whose MaxViewNode data holds the system. The tree must have that
	 * shape, since List.get throws on an empty child list, and the lookup runs again on every
	 * call.
	 */
	public ManagedSystem getManagedSystem() {

		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

		TreeNode systemNode = treeBean.getRoot();
		ManagedSystem mySystem = (ManagedSystem) ((MaxViewNode) ((TreeNode) ((TreeNode) systemNode.getChildren().get(0))
				.getChildren().get(0)).getData()).getRaidObject();

		return mySystem;
	}

	public List<Property> getPdMemberOfArrayList() {
		return pdMemberOfArrayList;
	}

	public List<Property> getPdMemberOfLogicalsList() {
		return pdMemberOfLogicalsList;
	}

	public List<Property> getPdpropDev() {
		return pdpropDev;
	}

	public List<PDSegmentData> getPdSegInfo() {
		return pdSegInfo;
	}

	public List<Property> getPhysicalDevicePropertiesTabChangeableSEDSettingPropertiesList() {
		return physicalDevicePropertiesTabChangeableSEDSettingPropertiesList;
	}

	public List<Property> getPhysicalDevicePropertiesTabChangeableSettingPropertiesList() {
		return physicalDevicePropertiesTabChangeableSettingPropertiesList;
	}

	public List<Property> getPhysicalDevicePropertiesTabChangeableSSDSettingPropertiesList() {
		return physicalDevicePropertiesTabChangeableSSDSettingPropertiesList;
	}

	public List<Property> getPhysicalDevicePropertiesTabNonChangeableGeneralPropertiesList() {
		return physicalDevicePropertiesTabNonChangeableGeneralPropertiesList;
	}

	public List<Property> getPhysicalDeviceSummaryTabChangeablePropertiesList() {
		return physicalDeviceSummaryTabChangeablePropertiesList;
	}

	public List<Property> getPhysicalDeviceSummaryTabNonChangeablePropertiesList() {
		return physicalDeviceSummaryTabNonChangeablePropertiesList;
	}

	public List<MountPoint> getPhysicalMountList() {
		return physicalMountList;
	}

	/**
	 * Maps a job's task type to the label used for the erase pattern and task rows. Types 1, 3 and
	 * 5 get constant labels, 12 and 18 are erase types, and any other type returns an empty
	 * string.
	 */
	public String getProgressString(int jobType) {
		String progressString = "";
		switch (jobType) {
		case 1:
			progressString = JCRMUtil.nls("agentInfoClearTaskString");
			break;
		case 3:
			progressString = JCRMUtil.nls("agentInfoVerifyWithFixTaskString");
			break;
		case 5:
			progressString = JCRMUtil.nls("agentInfoVerifyTaskString");
			break;
		case 12:
			// For type 12 on an adapter supporting 203, the label comes from the drive's erase
			// pattern: codes 1 to 6 map to SanitizeMethod names, 7 to a constant text and anything
			// else to the na label, and the break ends the switch there.
			if (drive.getAdapter().supports(203)) {
				switch (drive.getErasePattern()) {
				case 1:
					progressString = SanitizeMethod.ZERO.getName();
					break;
				case 2:
					progressString = SanitizeMethod.RANDOM_ZERO.getName();
					break;
				case 3:
					progressString = SanitizeMethod.RANDOM_RANDOM_ZERO.getName();
					break;
				case 4:
					progressString = SanitizeMethod.CRYPTO_SCRAMBLE.getName();
					break;
				case 5:
					progressString = SanitizeMethod.BLOCK_ERASE.getName();
					break;
				case 6:
					progressString = SanitizeMethod.OVERWRITE.getName();
					break;
				case 7:
					progressString = "Sanitize Erase";
					break;
				default:
					progressString = JCRMUtil.nls("na");
					break;
				}
				break;
			} // deliberately missed break here for it to work for both case of
				// smartarray or else sane
		case 18:
			// Reached for type 18 and, through the fall-through from case 12, for type 12 when the
			// adapter lacks 203; for example, job type 12 on such an adapter shows the ATA secure
			// erase label.
			progressString = JCRMUtil.nls("agentInfoATASecureEraseTaskString");
			break;
		}
		return progressString;
	}

	public List<Property> getProgressTaskNamePropsList() {
		return progressTaskNamePropsList;
	}

	public List<Property> getProgressTaskPropsList() {
		return progressTaskPropsList;
	}

	/**
	 * Rebuilds smartData on every read, so a page that reads it twice runs initPDSmartData twice;
	 * the list object itself stays the same.
	 */
	public List<SmartDataList> getSmartData() {
		initPDSmartData();
		return smartData;
	}

	public List<Property> getSparedArraysList() {
		return sparedArraysList;
	}

	public List<Property> getSparedLogicalsList() {
		return sparedLogicalsList;
	}

	public List<Property> getStatusProps() {
		return statusProps;
	}

	public Double getTotalSize() {
		return totalSize;
	}

	public String getTotalSize_With_String() {
		return totalSize_With_String;
	}

	public Double getUnusedSize() {
		return unusedSize;
	}

	public String getUnusedSize_With_String() {
		return unusedSize_With_String;
	}

	public Double getUsedSize() {
		return usedSize;
	}

	public String getUsedSize_With_String() {
		return usedSize_With_String;
	}

	public boolean hasDeadChunks() {
		return this.hasDeadChunks;
	}

	public boolean hasDeadMetaData() {
		return hasDeadMetaData;
	}

	/**
	 * True only for a non-spinning drive whose flag string parses as true. Boolean.valueOf accepts
	 * only "true" in any case, so a value such as "Yes", or null, gives false.
	 */
	public boolean hasFiftySixDaysRemainingWarningForSSD() {
		if (drive.isNonSpinning()) {
			if (Boolean.valueOf(drive.isFiftySixDaysWarning())) {
				return true;
			}
			return false;
		}

		return false;
	}

	public boolean hasRISConfig() {
		return hasRISConfig;
	}

	/**
	 * Same rule as the fifty-six day check: only a flag string equal to "true", ignoring case, on
	 * a non-spinning drive gives true.
	 */
	public boolean hasSmartTripWearOutWarningForSSD() {
		if (drive.isNonSpinning()) {
			if (Boolean.valueOf(drive.getSsdSmartTripWearout())) {
				return true;
			}
			return false;
		}

		return false;
	}

	/**
	 * Stores the drive, then, when the drive and its system are both present, reads the server
	 * name and runs initSpaceOfHardDrive. A null drive is stored as null. A null system returns
	 * after the store, so serverName keeps its old value and no sizes are computed. Each complete
	 * call adds this drive's sizes to the shared sums again.
	 */
	public final void init(CcodeHardDrive drive) {
		if (drive == null) {
			LOGGER.trace("drive is null");

		}
		this.drive = drive;
		if (drive != null) {
			RaidSystem system = drive.getSystem();

			if (system == null) {
                LOGGER.error("drive.getSystem() method returns null value");
				return;
			}
			// serverName has to be set before initSpaceOfHardDrive, which builds its sum keys from
			// it.
			serverName = system.getServerName();
			this.initSpaceOfHardDrive();
		}

	}

	/**
	 * Rebuilds inter with four rows per SAS phy: a header row named after the phy ID with an empty
	 * value, then its physical, logical and maximum link rates. Rows are added only when the
	 * adapter supports 203; otherwise each pass builds a header row and drops it, and inter stays
	 * empty.
	 */
	private void initPDPhyProps() {
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		inter.clear();
		// The null test is on getSasPhys, while the loop walks the iterator from getPhys.
		if (drive.getSasPhys() != null) {
			for (Iterator iter = drive.getPhys(); iter.hasNext();) {
				SASPhy phy = (SASPhy) iter.next();
				// The phy ID is placed into the phyID message as its only argument, so phy 3 gives
				// that message with 3 filled in.
				String phyString = JCRMUtil.nls("phyID", new String[] { Integer.toString(phy.getPhyID()) });

				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
				prop.setName(phyString);

				if (drive.getAdapter().supports(203)) {
					prop.setValue("");
					if (inter.add(prop)) {
                        LOGGER.trace("Added the element");
                    }

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
					prop.setName(MaxviewUtil.getMsgNls().getString("physicalLinkRate"));
					prop.setValue(phy.getDisplayNegotiatedLinkRate());
					if (inter.add(prop)) {
                        LOGGER.trace("Added the element");
                    }

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
					prop.setName(MaxviewUtil.getMsgNls().getString("logicalLinkRate"));
					prop.setValue(phy.getDisplayNegotiatedLogicalLinkRate());
					if (inter.add(prop)) {
                        LOGGER.trace("Added the element");
                    }

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
					prop.setName(MaxviewUtil.getMsgNls().getString("maximumLinkRate"));
					prop.setValue(phy.getDisplayNegotiatedPhyMaximunLinkRate());
					if (inter.add(prop)) {
                        LOGGER.trace("Added the element");
                    }

				}
			}
		}
	}

	/**
	 * Rebuilds the SED settings list. For a self-encrypting drive it adds status, qualification,
	 * factory state and ownership rows, plus the two foreign key rows only when their identifiers
	 * are non-null. For any other drive it adds all six rows with the text Not Available.
	 */
	private void initPDPropertiesTabAdditionalSEDSettingAndStatusProperties() {
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		physicalDevicePropertiesTabChangeableSEDSettingPropertiesList.clear();

		if (this.drive.isSelfEncryptingDrive()) {// changable
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveStatus"));
			if (this.drive.isSelfEncryptingDrive()) {
				// A negative security status is shown as Not Available; zero and above go through
				// MaxviewUtil.getSEDSecurityStatus.
				int sedSecurityStatus = this.drive.getSedSecurityStatus();
				if (sedSecurityStatus >= 0) {
					prop.setValue(MaxviewUtil.getSEDSecurityStatus(sedSecurityStatus));
				} else {
					prop.setValue("Not Available");

				}
			} else {
				prop.setValue(MaxviewUtil.getMsgNls().getString("na"));
			}

			prop.setToolTip(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveStatusTooltip"));

			if (physicalDevicePropertiesTabChangeableSEDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("encryptionQualificationStatus"));
			prop.setValue(this.drive.getSedQualStatus());
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("encryptionQualificationStatusTooltip"));

			if (physicalDevicePropertiesTabChangeableSEDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("originalFactoryState"));
			// The factory state flag is shown as the words True or False, not as localized text.
			if (this.drive.isOriginalFactoryState()) {
				prop.setValue("True");
			} else {
				prop.setValue("False");
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("originalFactoryStateTooltip"));

			if (physicalDevicePropertiesTabChangeableSEDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("sedOwnershipStatus"));
			prop.setValue(this.drive.getSedOwnershipStatus());
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("sedOwnershipStatusTooltip"));

			if (physicalDevicePropertiesTabChangeableSEDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			// Each foreign key row is left out entirely when its identifier is null, so a
			// self-encrypting drive can show four, five or six rows.
			if (this.drive.getForeignKeyIdentifier() != null) {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
				prop.setName(MaxviewUtil.getMsgNls().getString("foreignKeyIdentifier"));
				prop.setValue(this.drive.getForeignKeyIdentifier());
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("foreignKeyIdentifierTooltip"));

				if (physicalDevicePropertiesTabChangeableSEDSettingPropertiesList.add(prop)) {
                    LOGGER.trace("Added the element");
                }
			}

			if (this.drive.getForeignResetKeyIdentifier() != null) {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
				prop.setName(MaxviewUtil.getMsgNls().getString("foreignResetKeyIdentifier"));
				prop.setValue(this.drive.getForeignResetKeyIdentifier());
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("foreignResetKeyIdentifierTooltip"));

				if (physicalDevicePropertiesTabChangeableSEDSettingPropertiesList.add(prop)) {
                    LOGGER.trace("Added the element");
                }
			}

		} else {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveStatus"));
			prop.setValue("Not Available");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveStatusTooltip"));

			if (physicalDevicePropertiesTabChangeableSEDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("encryptionQualificationStatus"));
			prop.setValue("Not Available");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("encryptionQualificationStatusTooltip"));

			if (physicalDevicePropertiesTabChangeableSEDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("originalFactoryState"));
			prop.setValue("Not Available");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("originalFactoryStateTooltip"));

			if (physicalDevicePropertiesTabChangeableSEDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("sedOwnershipStatus"));
			prop.setValue("Not Available");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("sedOwnershipStatusTooltip"));

			if (physicalDevicePropertiesTabChangeableSEDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("foreignKeyIdentifier"));
			prop.setValue("Not Available");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("foreignKeyIdentifierTooltip"));

			if (physicalDevicePropertiesTabChangeableSEDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("foreignResetKeyIdentifier"));
			prop.setValue("Not Available");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("foreignResetKeyIdentifierTooltip"));

			if (physicalDevicePropertiesTabChangeableSEDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}
	}

	/**
	 * Rebuilds the SSD settings list. A non-spinning drive gets power-on hours, usage remaining
	 * and estimated life, plus wear-out and fifty-six day rows only when the drive reports a
	 * non-blank string for them. A spinning drive gets all five rows with Not Applicable.
	 */
	private void initPDPropertiesTabAdditionalSSDSettingAndStatusProperties() {
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		physicalDevicePropertiesTabChangeableSSDSettingPropertiesList.clear();

		if (this.drive.isNonSpinning()) {
			// changable
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("powerOnHours"));
			prop.setValue(drive.getPowerOnHours());
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryPowerOnHoursToolTip"));

			if (physicalDevicePropertiesTabChangeableSSDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("usageRemaining"));
			// Zero power-on hours on an adapter supporting 259 shows Not Available. Otherwise a
			// numeric value gets a percent sign, so "87" becomes "87%", and non-numeric text is
			// shown as it is.
			if ("0".equals(drive.getPowerOnHours()) && this.drive.getAdapter().supports(259)) {
				prop.setValue("Not Available");
			} else if (!(MaxviewUtil.isNumeric(drive.getUsageRemaining()))) {
				prop.setValue(drive.getUsageRemaining());
			} else {
				prop.setValue(drive.getUsageRemaining() + "%");
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryUsageRemainingToolTip"));
			// The usage row is added, with usage alert details attached, only when the adapter
			// supports 203; without 203 it is dropped.
			if (drive.getAdapter().supports(203) && physicalDevicePropertiesTabChangeableSSDSettingPropertiesList
					.add(MaxviewUtil.getDeviceAlertDetails(this.drive, prop, usageRemainingAlertCode))) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("estimatedLifeRemaining"));
			// Same rule as usage remaining, with a day unit: "1200" becomes "1200 day(s)".
			if ("0".equals(drive.getPowerOnHours()) && this.drive.getAdapter().supports(259)) {
				prop.setValue("Not Available");
			} else if (!(MaxviewUtil.isNumeric(drive.getEstimatedLifeRemainingBasedOnWorkloadToDate()))) {
				prop.setValue(drive.getEstimatedLifeRemainingBasedOnWorkloadToDate());
			} else {
				prop.setValue(drive.getEstimatedLifeRemainingBasedOnWorkloadToDate() + " day(s)");
			}

			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryEstimatedLifeRemainingToolTip"));

			if (physicalDevicePropertiesTabChangeableSSDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			String ssdSmartTripWearout = this.drive.getSsdSmartTripWearout();

			// A blank or null wear-out string skips the row entirely instead of showing a
			// placeholder; the fifty-six day row below follows the same rule.
			if (!(ssdSmartTripWearout == null || ssdSmartTripWearout.trim().isEmpty())) {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
				prop.setName(MaxviewUtil.getMsgNls().getString("smartTripWearOut"));

				prop.setValue(MaxviewUtil.convertStringToSentenceCase(ssdSmartTripWearout));
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummarySSDSmartTripWearoutToolTip"));
				if (drive.getAdapter().supports(203) && physicalDevicePropertiesTabChangeableSSDSettingPropertiesList
						.add(MaxviewUtil.getDeviceAlertDetails(this.drive, prop, smartTripWearOutAlertCode))) {
                    LOGGER.trace("Added the element");
                }

			}

			String ssdHas56DayWarning = this.drive.isFiftySixDaysWarning();

			if (!(ssdHas56DayWarning == null || ssdHas56DayWarning.trim().isEmpty())) {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
				prop.setName(MaxviewUtil.getMsgNls().getString("fiftySixDaysWarning"));

				prop.setValue(MaxviewUtil.convertStringToSentenceCase(ssdHas56DayWarning));
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("fiftySixDaysWarningToolTip"));

				if (drive.getAdapter().supports(203) && physicalDevicePropertiesTabChangeableSSDSettingPropertiesList
						.add(MaxviewUtil.getDeviceAlertDetails(this.drive, prop, fiftySixDaysWarningAlertCode))) {
                    LOGGER.trace("Added the element");
                }
			}

		} else {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("powerOnHours"));
			prop.setValue("Not Applicable");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryPowerOnHoursToolTip"));

			if (physicalDevicePropertiesTabChangeableSSDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("usageRemaining"));
			prop.setValue("Not Applicable");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryUsageRemainingToolTip"));

			if (physicalDevicePropertiesTabChangeableSSDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("estimatedLifeRemaining"));
			prop.setValue("Not Applicable");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryEstimatedLifeRemainingToolTip"));

			if (physicalDevicePropertiesTabChangeableSSDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("smartTripWearOut"));
			prop.setValue("Not Applicable");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummarySSDSmartTripWearoutToolTip"));

			if (physicalDevicePropertiesTabChangeableSSDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("fiftySixDaysWarning"));
			prop.setValue("Not Applicable");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("fiftySixDaysWarningToolTip"));

			if (physicalDevicePropertiesTabChangeableSSDSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}

	}

	/**
	 * Rebuilds the general properties list. Rotational speed and the two NCQ rows appear only when
	 * the adapter lacks 259. SKU and part numbers appear only with extended OEM data support, and
	 * sanitize support and SED capability always appear. The lock freeze rows need an adapter
	 * without 259, the SED type needs a self-encrypting drive, and the actuator rows need 275
	 * support and a multi-actuator drive.
	 */
	private void initPDPropertiesTabGeneralNonChangableProperties() {
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		physicalDevicePropertiesTabNonChangeableGeneralPropertiesList.clear();

		if (!this.drive.getAdapter().supports(259)) { // when the system is
														// embedded system not
														// display rotation
														// speed as of now
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName("Rotational Speed");

			// A speed of "0" shows Not Available, the text Not Applicable passes through, and any
			// other value gets the rpm unit appended, so "7200" becomes "7200" followed by that
			// unit.
			if ((drive.getRotationalSpeed()).equals("0")) {
				prop.setValue("Not Available");
			} else if ((drive.getRotationalSpeed()).equalsIgnoreCase("Not Applicable")) {
				prop.setValue(drive.getRotationalSpeed());
			} else {
				prop.setValue(drive.getRotationalSpeed() + " " + MaxviewUtil.getMsgNls().getString("rpm"));
			}

			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryRotationalSpeedToolTip")
					.toString());

			if (physicalDevicePropertiesTabNonChangeableGeneralPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			// ncqSupported
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("ncqSupported"));
			String isNCQSupported = this.drive.isNCQSupported() ? MaxviewUtil.getMsgNls().getString("true")
					: MaxviewUtil.getMsgNls().getString("false");
			prop.setValue(isNCQSupported);
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceNCQSupportedToolTip"));
			if (physicalDevicePropertiesTabNonChangeableGeneralPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(JCRMUtil.nls("sataNCQStatus"));
			if (this.drive.isSataNCQStatusEnabled()) {
				prop.setValue(MaxviewUtil.getMsgNls().getString("enabled"));
			} else {
				prop.setValue(MaxviewUtil.getMsgNls().getString("disabled"));
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceNCQStatusToolTip"));
			if (physicalDevicePropertiesTabNonChangeableGeneralPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}

		// The SKU and part number rows depend only on the drive's extended OEM data flag, not on
		// any adapter capability.
		if (this.drive.isOemExtendedDriveDataSupport()) {

			// skunumber
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("driveSKUNumber"));
			// A null SKU number shows the notAvailable label; the part number below follows the
			// same rule.
			if (this.drive.getSKUNumber() != null) {
				prop.setValue(this.drive.getSKUNumber());
			} else {
				prop.setValue(MaxviewUtil.getMsgNls().getString("notAvailable"));
			}

			prop.setToolTip(MaxviewUtil.getMsgNls().getString("driveSKUNumberToolTip"));
			if (physicalDevicePropertiesTabNonChangeableGeneralPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			// partnumber
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("drivePartNumber"));
			if (this.drive.getPartNumber() != null) {
				prop.setValue(this.drive.getPartNumber());
			} else {
				prop.setValue(MaxviewUtil.getMsgNls().getString("notAvailable"));
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("drivePartNumberToolTip"));
			if (physicalDevicePropertiesTabNonChangeableGeneralPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}

		// sanitzeEraseSupport
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("sanitizeEraseSupport"));
		if (this.drive.isSanitizeEraseSupport()) {
			prop.setValue(MaxviewUtil.getMsgNls().getString("supported"));
		} else {
			prop.setValue(MaxviewUtil.getMsgNls().getString("notsupported"));
		}

		prop.setToolTip(MaxviewUtil.getMsgNls().getString("sanitizeEraseSupportToolTip"));
		if (physicalDevicePropertiesTabNonChangeableGeneralPropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		if (!this.drive.getAdapter().supports(259)) { // not displayed for
														// embedded systems
			// lockFreeze
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("sanitizeLockFreeze"));
			if (this.drive.isSanitizeLockFreezeSupport()) {
				prop.setValue(MaxviewUtil.getMsgNls().getString("supported"));
			} else {
				prop.setValue(MaxviewUtil.getMsgNls().getString("notsupported"));
			}

			prop.setToolTip(MaxviewUtil.getMsgNls().getString("sanitizeLockFreezeSupportToolTip"));
			if (physicalDevicePropertiesTabNonChangeableGeneralPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			// antiLockFreeze
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("sanitizeLockAntiFreeze"));
			if (this.drive.isSanitizeLockAntiFreezeSupport()) {
				prop.setValue(MaxviewUtil.getMsgNls().getString("supported"));
			} else {
				prop.setValue(MaxviewUtil.getMsgNls().getString("notsupported"));
			}

			prop.setToolTip(MaxviewUtil.getMsgNls().getString("sanitizeAntiLockFreezeSupportToolTip"));

			if (physicalDevicePropertiesTabNonChangeableGeneralPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}

		// selfEncryptionDriveCapability
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveCapability"));
		if (this.drive.isSelfEncryptingDrive()) {
			prop.setValue(MaxviewUtil.getMsgNls().getString("selfEncryptionDrive"));
		} else {
			prop.setValue(MaxviewUtil.getMsgNls().getString("none"));
		}

		prop.setToolTip(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveCapabilityTooltip"));
		if (physicalDevicePropertiesTabNonChangeableGeneralPropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// sedType
		if (this.drive.isSelfEncryptingDrive()) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("sedType"));

			// SED type codes 0, 1 and 2 map to hard-coded names; any other code shows Not
			// Applicable.
			switch (this.drive.getSedType()) {
			case 0:
				prop.setValue("Opal");
				break;
			case 1:
				prop.setValue("Enterprise");
				break;
			case 2:
				prop.setValue("InCompatible");
				break;
			default:
				prop.setValue("Not Applicable");
				break;
			}

			prop.setToolTip(MaxviewUtil.getMsgNls().getString("sedTypeTooltip"));
			if (physicalDevicePropertiesTabNonChangeableGeneralPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}

		// multiActuatorDrive properties
		if (this.drive.getAdapter().supports(275) && this.drive.isMultiActuatorDrive()) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("multiActuatorDriveLUNCount"));
			int multiActuatorDriveLUNCount = drive.getMultiActuatorDriveLUNCount();
			prop.setValue(String.valueOf(multiActuatorDriveLUNCount));
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("multiActuatorDriveLUNCountToolTip"));
			if (physicalDevicePropertiesTabNonChangeableGeneralPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("multiActuatorDriveLUNId"));
			int multiActuatorDriveLUNId = drive.getLunID();
			prop.setValue(String.valueOf(multiActuatorDriveLUNId));
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("multiActuatorDriveLUNIdToolTip"));
			if (physicalDevicePropertiesTabNonChangeableGeneralPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}
	}

	/**
	 * Rebuilds the settings list: boot type, OS path and mount state where the adapter allows
	 * them, then the RIS, SMART support, SMART warning, unsupported reason, encryption and last
	 * failure rows. It also sets bootDeviceStr and replaces physicalMountList while parsing
	 * mounts. It can return early when the adapter's system is null, which leaves out the later
	 * rows.
	 */
	private void initPDPropertiesTabGeneralSettingAndStatusProperties() {
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		physicalDevicePropertiesTabChangeableSettingPropertiesList.clear();

		// Boot type codes 1 to 4 map to labels, and every other code gives Unknown. The label is
		// stored even when the row is hidden.
		if (drive.getBootType() == 1) {
			bootDeviceStr = "Primary";
		} else if (drive.getBootType() == 2) {
			bootDeviceStr = "Secondary";
		} else if (drive.getBootType() == 3) {
			bootDeviceStr = "None";
		} else if (drive.getBootType() == 4) {
			bootDeviceStr = MaxviewUtil.getMsgNls().getString("primaryAndSecondary");
		} else {
			bootDeviceStr = "Unknown";
		}

		// The boot row is left out when softwareRAIDSupported is set, which initProperties decides
		// before this runs.
		if (!this.isSoftwareRAIDSupported()) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName("Boot Type");
			prop.setValue(bootDeviceStr);
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryBootTypeToolTip").toString());

			if (physicalDevicePropertiesTabChangeableSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}

		// The OS path and mount rows are skipped on adapters supporting 259.
		if (!this.drive.getAdapter().supports(259)) {
			String diskName = this.drive.getOperatingSystemDiskName();

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("physicalDeviceOSPath"));
			// When the disk name carries the bus label, the path is the text inside its last
			// parentheses, with the name's final character dropped, so a name ending in "(abc)"
			// gives "abc". The na label passes through, and any other name shows notAvailable.
			if (diskName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("na"))) {
				prop.setValue(MaxviewUtil.getMsgNls().getString("na"));
			} else if (diskName.contains(MaxviewUtil.getMsgNls().getString("physicalDeviceBus"))) {
				prop.setValue(diskName.substring(diskName.lastIndexOf("(") + 1, diskName.length() - 1));
			} else {
				prop.setValue(MaxviewUtil.getMsgNls().getString("notAvailable"));
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("osPhysicalDiskOSPath"));
			if (physicalDevicePropertiesTabChangeableSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}
		if (!this.drive.getAdapter().supports(259)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("mounted"));
			// Mount details are parsed only when the drive has an OS partition; otherwise the row
			// shows the false label.
			if (this.drive.isContainsOSPartition()) {
				String test[] = null;

				List<MountPoint> physicalList = new ArrayList<MountPoint>();
				// A mount string equal to the na label means no mounts, and physicalMountList is
				// left as it was.
				if (this.drive.getMountPoints().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("na"))) {
					prop.setValue(MaxviewUtil.getMsgNls().getString("false"));
				} else {
					// Strings containing Dyn are read as one entry: a name, a size with unit and a
					// partition number at the end.
					if (drive.getMountPoints().contains("Dyn")) { // for dynamic
																	// disk
							String driveMountPoint = this.drive.getMountPoints().substring(0,
									this.drive.getMountPoints().lastIndexOf("\\") + 1);
							// The mount name is everything up to and including the last backslash.
							// With no backslash it is empty and shows notAvailable.
							if (driveMountPoint.isEmpty()) {
								driveMountPoint = MaxviewUtil.getMsgNls().getString("notAvailable");
							}

						double sizeInDouble;
						String mountPointSubString;
						String sizeWithUnit = null;
						// The size text lies between the last backslash, or the last colon when
						// there is none, and the unit label, with one more character before the
						// unit cut off. MB sizes are divided by 1024 and rounded to three
						// decimals, so "5120 MB" gives 5.0 GB. When the slice still holds a space,
						// only its first token is used.
						if (this.drive.getMountPoints().toUpperCase().contains(MaxviewUtil.getMsgNls().getString("mb"))) {
							if (this.drive.getMountPoints().contains("\\")) { // physicalDeviceDynamic
																				// disk
																				// contains
																				// only
																				// driveName
																				// not
																				// drive
																				// lable.
								mountPointSubString = this.drive.getMountPoints().substring(
										this.drive.getMountPoints().lastIndexOf("\\") + 1,
										this.drive.getMountPoints().lastIndexOf(MaxviewUtil.getMsgNls().getString("mb")) - 1).trim();
							} else {
								mountPointSubString = this.drive.getMountPoints().substring(
										this.drive.getMountPoints().lastIndexOf(":") + 1,
										this.drive.getMountPoints().lastIndexOf(MaxviewUtil.getMsgNls().getString("mb")) - 1).trim();
							}

							if (mountPointSubString.contains(" ")) {
								// DecimalFormat uses Locale.ROOT symbols, so the rounded text
								// always has a dot that Double.parseDouble can read back, whatever
								// the default locale.
								sizeInDouble = (Double.parseDouble(
										new DecimalFormat("##.###", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Double.parseDouble((mountPointSubString.split(" ")[0])) / 1024)));
								// An infinite or NaN size leaves sizeWithUnit null instead of
								// adding a unit.
								if (sizeInDouble == Double.POSITIVE_INFINITY
										|| sizeInDouble == Double.NEGATIVE_INFINITY
										|| Double.isNaN(sizeInDouble)) {

								} else {
									sizeWithUnit = String.valueOf(sizeInDouble) + " "
											+ MaxviewUtil.getMsgNls().getString("gb");
								}
							} else {
								sizeInDouble = (Double.parseDouble(
										new DecimalFormat("##.###", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Double.parseDouble((mountPointSubString)) / 1024)));
								if (sizeInDouble == Double.POSITIVE_INFINITY
										|| sizeInDouble == Double.NEGATIVE_INFINITY
										|| Double.isNaN(sizeInDouble)) {

								} else {
									sizeWithUnit = String.valueOf(sizeInDouble) + " "
											+ MaxviewUtil.getMsgNls().getString("gb");
								}
							}
						} else if (this.drive.getMountPoints().toUpperCase().contains(MaxviewUtil.getMsgNls().getString("tb"))) {
							if (this.drive.getMountPoints().contains("\\")) { // physicalDeviceDynamic
																				// disk
																				// contains
																				// only
																				// driveName
																				// not
																				// drive
																				// lable.
								mountPointSubString = this.drive.getMountPoints()
										.substring(this.drive.getMountPoints().lastIndexOf("\\") + 1,
												this.drive.getMountPoints().lastIndexOf(MaxviewUtil.getMsgNls().getString("tb")) - 1)
										.trim();
							} else {
								mountPointSubString = this.drive.getMountPoints()
										.substring(this.drive.getMountPoints().lastIndexOf(":") + 1,
												this.drive.getMountPoints().lastIndexOf(MaxviewUtil.getMsgNls().getString("tb")) - 1)
										.trim();
							}

							if (mountPointSubString.contains(" ")) {
								sizeInDouble = (Double.parseDouble(
										new DecimalFormat("##.###", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Double.parseDouble((mountPointSubString.split(" ")[0])) * 1024)));
								if (sizeInDouble == Double.POSITIVE_INFINITY
										|| sizeInDouble == Double.NEGATIVE_INFINITY
										|| Double.isNaN(sizeInDouble)) {

								} else {
									sizeWithUnit = String.valueOf(sizeInDouble) + " "
											+ MaxviewUtil.getMsgNls().getString("gb");
								}
							} else {
								sizeInDouble = (Double.parseDouble(
										new DecimalFormat("##.###", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Double.parseDouble((mountPointSubString)) * 1024)));
								if (sizeInDouble == Double.POSITIVE_INFINITY
										|| sizeInDouble == Double.NEGATIVE_INFINITY
										|| Double.isNaN(sizeInDouble)) {

								} else {
									sizeWithUnit = String.valueOf(sizeInDouble) + " "
											+ MaxviewUtil.getMsgNls().getString("gb");
								}
							}

						} else {
							// Any other unit is taken to be GB already, and the slice up to the gb
							// label is used unchanged with that label appended.
							if (this.drive.getMountPoints().contains("\\")) { // physicalDeviceDynamic
																				// disk
																				// contains
																				// only
																				// driveName
																				// not
																				// drive
																				// lable.
								mountPointSubString = this.drive.getMountPoints()
										.substring(this.drive.getMountPoints().lastIndexOf("\\") + 1,
												this.drive.getMountPoints().lastIndexOf(MaxviewUtil.getMsgNls().getString("gb")) - 1)
										.trim();
							} else {
								mountPointSubString = this.drive.getMountPoints()
										.substring(this.drive.getMountPoints().lastIndexOf(":") + 1,
												this.drive.getMountPoints().lastIndexOf(MaxviewUtil.getMsgNls().getString("gb")) - 1)
										.trim();
							}

							sizeWithUnit = mountPointSubString + " " + MaxviewUtil.getMsgNls().getString("gb");
						}

						// The partition number is the last two characters, trimmed: a string
						// ending in " 3" gives 3 and one ending in "12" gives 12. parseInt throws
						// if they are not digits.
						String partitionNumber = this.drive.getMountPoints()
								.substring(this.drive.getMountPoints().length() - 2).trim();

						if (physicalList.add(
								new MountPoint(driveMountPoint, sizeWithUnit, Integer.parseInt(partitionNumber)))) {
                            LOGGER.trace("Added the element");
                        }

					} else {
						// Other mounts are parsed according to the OS format. A null system
						// returns here, before the mounted row and the rows after it are added.
						RaidSystem system = this.drive.getAdapter().getSystem();

						if (system == null) {
                            LOGGER.error("drive.getAdapter().getSystem() methos returns null value");
							return;
						}
						String operatingSystem = system.getOperatingSystem();

						// Windows mount strings list partitions one after another, each closed by
						// Partition Number and its number. Whitespace is collapsed, then each
						// "Partition Number <n> " that has more text after it becomes "Partition
						// Number;", so splitting on ';' gives one chunk per partition. For
						// example, "C: 100 GB Partition Number 1 D: 2 TB Partition Number 2"
						// splits into "C: 100 GB Partition Number" and "D: 2 TB Partition Number
						// 2".
						if (operatingSystem.equalsIgnoreCase("Windows")) {

							// Normalization the drive mounts in windows
							// operating system
							String mountPointRemovedExtraSpace = this.drive.getMountPoints().trim().replaceAll("\\s+",
									" ");
							String mountPointConvertedString = mountPointRemovedExtraSpace
									.replaceAll("Partition Number \\d+\\s", "Partition Number;");

							String[] mountPointConvertedStringSplit = mountPointConvertedString.split(";");
							// totalCount numbers the partitions by position from 1 and serves as
							// their partition number, in place of the number in the text. addExact
							// throws rather than wrapping on overflow.
							int totalCount = 0;
							for (String eachPartition : mountPointConvertedStringSplit) {

								totalCount = Math.addExact(totalCount, 1);

								String[] eachPartitionSplit = eachPartition.split("Partition Number");
								// The text before Partition Number is split on spaces. Three
								// tokens are read as name, size and unit, as in ["C:", "100",
								// "GB"]; any other count is read as size then unit, and the name
								// shows Not Available.
								int len = eachPartitionSplit[0].split(" ").length;
								if (len == 3) { // means the partition size has
												// unit either GB or MB and
												// controller name
									String sizeWithUnit = "";
									double sizeInDecimal = Double.parseDouble(eachPartitionSplit[0].split(" ")[1]);

									if (sizeInDecimal == Double.POSITIVE_INFINITY
											|| sizeInDecimal == Double.NEGATIVE_INFINITY
											|| Double.isNaN(sizeInDecimal)) {

									} else {
										// MB, GB and TB, in any case, are all turned into GB with
										// two decimals, so 2 TB gives "2048.00 GB" and 512 MB
										// gives "0.50 GB". Any other unit leaves the size empty.
										if (eachPartitionSplit[0].split(" ")[2].trim().equalsIgnoreCase("MB")) {
											sizeWithUnit = String.format("%.2f", (sizeInDecimal / 1024)) + " GB";

										} else if (eachPartitionSplit[0].split(" ")[2].trim().equalsIgnoreCase("GB")) {
											sizeWithUnit = String.format("%.2f", (sizeInDecimal)) + " GB";

										} else if (eachPartitionSplit[0].split(" ")[2].trim().equalsIgnoreCase("TB")) {
											sizeWithUnit = String.format("%.2f", sizeInDecimal * 1024) + " GB";
										}

										if (physicalList.add(new MountPoint(
												eachPartitionSplit[0].split(" ")[0].toString(), sizeWithUnit,
												totalCount))) {
                                            LOGGER.trace("Added the element");
                                        }
									}

								} else { // means partition size has unit either
											// GB or MB

									String sizeWithUnit = "";
									double sizeInDecimal = Double.parseDouble(eachPartitionSplit[0].split(" ")[0]);
									if (sizeInDecimal == Double.POSITIVE_INFINITY
											|| sizeInDecimal == Double.NEGATIVE_INFINITY
											|| Double.isNaN(sizeInDecimal)) {

									} else {
										if (eachPartitionSplit[0].split(" ")[1].trim().equalsIgnoreCase("MB")) {
											sizeWithUnit = String.format("%.2f", (sizeInDecimal / 1024)) + " GB";

										} else if (eachPartitionSplit[0].split(" ")[1].trim().equalsIgnoreCase("GB")) {
											sizeWithUnit = String.format("%.2f", (sizeInDecimal)) + " GB";

										} else if (eachPartitionSplit[0].split(" ")[1].trim().equalsIgnoreCase("TB")) {
											sizeWithUnit = String.format("%.2f", sizeInDecimal * 1024) + " GB";
										}
										if (physicalList.add(
												new MountPoint("Not Available", sizeWithUnit.toString(), totalCount))) {
                                            LOGGER.trace("Added the element");
                                        }
									}

								}

							}

						} else {
							// Other systems give groups of six space-separated tokens per mount:
							// token 0 is the name, 1 the size, 2 the unit and 5 the partition
							// number, and tokens 3 and 4 are not read. Units are compared exactly
							// against the mb, gb and tb labels, so case matters here, unlike the
							// Windows branch.
							test = this.drive.getMountPoints().replaceAll("\\s+", " ").split(" ");

							for (int count = 0; count < test.length; count += 6) {

								String sizeWithUnit = "";
								double sizeInDecimal = Double.parseDouble(test[count + 1]);
								if (sizeInDecimal == Double.POSITIVE_INFINITY
										|| sizeInDecimal == Double.NEGATIVE_INFINITY || Double.isNaN(sizeInDecimal)) {

								} else {
									if (test[count + 2].equals(MaxviewUtil.getMsgNls().getString("mb"))) {
										sizeWithUnit = String.format("%.2f", (sizeInDecimal / 1024)) + " "
												+ MaxviewUtil.getMsgNls().getString("gb");

									} else if (test[count + 2].equals(MaxviewUtil.getMsgNls().getString("gb"))) {
										sizeWithUnit = String.format("%.2f", (sizeInDecimal)) + " "
												+ MaxviewUtil.getMsgNls().getString("gb");
									} else if (test[count + 2].equals(MaxviewUtil.getMsgNls().getString("tb"))) {
										sizeWithUnit = String.format("%.2f", sizeInDecimal * 1024) + " "
												+ MaxviewUtil.getMsgNls().getString("gb");
									}
									if (physicalList.add(
											new MountPoint(test[count], sizeWithUnit, Integer.parseInt(test[count + 5])))) {
                                        LOGGER.trace("Added the element");
                                    }
								}
							}
						}

					}
					// The newly built list replaces physicalMountList, and it is empty when
					// nothing was parsed.
					this.setPhysicalMountList(physicalList);
					// A drive whose only partition is reserved is shown as not mounted, even when
					// mount points were parsed.
					if (this.drive.isContainsOnlyReservedPartition()) {
						prop.setValue(MaxviewUtil.getMsgNls().getString("false"));
					} else {
						prop.setValue(MaxviewUtil.getMsgNls().getString("true"));
					}
				}
			} else {
				prop.setValue(MaxviewUtil.getMsgNls().getString("false"));
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryMountPointsToolTip").toString());
			if (physicalDevicePropertiesTabChangeableSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}

		// The RIS row gets alert details for the RIS alert code. The local hasRISConfig string
		// shadows the field, which stays unchanged.
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("hasRISConfig"));
		String hasRISConfig = this.drive.hasRISConfig() ? MaxviewUtil.getMsgNls().getString("true")
				: MaxviewUtil.getMsgNls().getString("false");
		prop.setValue(hasRISConfig);
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("hasRISConfigToolTip"));

		if (physicalDevicePropertiesTabChangeableSettingPropertiesList.add(MaxviewUtil
				.getDeviceAlertDetails(this.drive, prop, risDataAlertCode))) {
            LOGGER.trace("Added the element");
        }

		// The support text is computed once and used on both non-na paths below.
		String pfaSupportString = this.drive.supportsPfa() ? JCRMUtil.nls("supported")
				: JCRMUtil.nls("notSupported");

		// Supported
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(JCRMUtil.nls("savePFA"));
		// When the adapter supports 257, a smart poll setting of 3, or of 2 while the drive state
		// is 130, replaces the value with the na label. initProperties applies the same test to
		// set smartPollingDisabled.
		if (((CcodeAdapter) this.drive.getAdapter()).supports(257)) {
			// to check if this adapter supports the smart poll settings
			if (((CcodeAdapter) this.drive.getAdapter()).getSmartPollSetting() == 3
					|| (((CcodeAdapter) this.drive.getAdapter()).getSmartPollSetting() == 2
							&& this.drive.getState() == 130)) {
				prop.setValue(MaxviewUtil.getMsgNls().getString("na"));

			} else {
				prop.setValue(pfaSupportString);
			}
		} else {
			prop.setValue(pfaSupportString);
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummarySMARTToolTip").toString());
		if (physicalDevicePropertiesTabChangeableSettingPropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// SMART Threshold Exceeded Condition
		// Yes , No
		String pfaString = this.drive.hasPFAError() ? JCRMUtil.nls("yes") : JCRMUtil.nls("no");
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(JCRMUtil.nls("infoPhysDriveSMARTWarn"));
		// The warning row applies the same smart poll test, so when polling is off both SMART rows
		// show the na label.
		if (((CcodeAdapter) this.drive.getAdapter()).supports(257)) {
			// to check if this adapter supports the smart poll settings
			if (((CcodeAdapter) this.drive.getAdapter()).getSmartPollSetting() == 3
					|| (((CcodeAdapter) this.drive.getAdapter()).getSmartPollSetting() == 2
							&& this.drive.getState() == 130)) {
				prop.setValue(MaxviewUtil.getMsgNls().getString("na"));
			} else {

				prop.setValue(pfaString);
			}
		} else {

			prop.setValue(pfaString);
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummarySMARTWarningToolTip").toString());
		if (physicalDevicePropertiesTabChangeableSettingPropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Unsupported Reason
		String unsupportedReason = this.drive.getUnSupportedReason() != null ? this.drive.getUnSupportedReason()
				: MaxviewUtil.getMsgNls().getString("notAvailable");
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("unsupportedReason"));
		prop.setValue(unsupportedReason);
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("unsupportedReasonToolTip"));
		if (physicalDevicePropertiesTabChangeableSettingPropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Encrypted Physical Device
		// Yes , No
		if (this.drive.getAdapter().supports(222) && ((CcodeAdapter) this.drive.getAdapter())
				.isEncryptionCryptoOfficerPasswordConfigured()) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("encryptedDrive"));

			prop.setValue(MaxviewUtil.getMsgNls().getString(this.drive.isEncryptedDrive() + ""));
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("encryptPhysicalDeviceDataTooltip"));
			if (physicalDevicePropertiesTabChangeableSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}

		// Last Known Failure Reason
		if (this.drive.getLastFailureReason() != null) {
			String failureReason = this.drive.getLastFailureReason();
			if (failureReason.trim().equalsIgnoreCase("Unknown")) {
				failureReason = "Not Available";
			}
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("lastKnownFailureReasonLabel"));
			prop.setValue(failureReason);
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("lastKnownReasonForFailureToolTip"));

			if (physicalDevicePropertiesTabChangeableSettingPropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

		}

	}

	/**
	 * Rebuilds smartData from the drive's SMART vector, in which each element is a map keyed by
	 * field names. The adapter must report SMART stats support and the vector must be non-null;
	 * otherwise the list stays empty after the clear.
	 */
	private void initPDSmartData() {

		smartData.clear();
		if (drive != null) {
			Vector smartStatsInfo = drive.getSmartStatsInfo();
			// SMART stats are only read for interface types 2, 5 and 8
			if ((drive.getInterfaceType() == 2) || (drive.getInterfaceType()==5) || (drive.getInterfaceType()==8)) {

				if (((CcodeAdapter) drive.getAdapter()).isSmartStatsSupported() && smartStatsInfo != null) {
					HashMap smartStatshash = null;
					for (Enumeration e = smartStatsInfo.elements(); e.hasMoreElements();) {
						smartStatshash = (HashMap) e.nextElement();

						// With descriptions, each row carries id, name, normalized current and
						// worst, threshold, status and raw value.
						if (this.drive.isDescriptionAvailable()) {
							if (smartData.add(new SmartDataList((String) smartStatshash.get("id"),
									(String) smartStatshash.get("name"),
									(String) smartStatshash.get("normalizedCurrent"),
									(String) smartStatshash.get("normalizedWorst"),
									(String) smartStatshash.get("thresholdValue"),
									(String) smartStatshash.get("Status"), (String) smartStatshash.get("rawValue")))) {
                                LOGGER.trace("Added the element");
                            }
						} else {
							// Without descriptions, types 5 and 8 get name and value pairs, while
							// type 2 keeps the numeric fields and has an empty name.
							if ((drive.getInterfaceType() == 5) || (drive.getInterfaceType() == 8)){
								// key is attribute name, followed by its value
								if (smartData.add(new SmartDataList((String) smartStatshash.get("name"),
										(String) smartStatshash.get("value")))) {
                                    LOGGER.trace("Added the element");
                                }

							} else {
								if (smartData.add(new SmartDataList((String) smartStatshash.get("id"), "",
										(String) smartStatshash.get("normalizedCurrent"),
										(String) smartStatshash.get("normalizedWorst"),
										(String) smartStatshash.get("thresholdValue"),
										(String) smartStatshash.get("Status"),
										(String) smartStatshash.get("rawValue")))) {
                                    LOGGER.trace("Added the element");
                                }
							}
						}

					}
				}
			}
		}
	}

	/**
	 * Rebuilds the summary list of changing values: state, transfer rate, configuration type, the
	 * OS exposure rows, write cache and three temperatures. Along the way it sets the task,
	 * predictive failure, queued and erase-in-progress flags. It returns before adding anything
	 * when the adapter's system is null.
	 */
	private void initPDSummaryTabChangeableProperties() {
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		physicalDeviceSummaryTabChangeablePropertiesList.clear();

		// Physical Device state
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(JCRMUtil.nls("infoPhysDriveState"));
		RaidSystem system = this.drive.getAdapter().getSystem();

		if (system == null) {
            LOGGER.error("drive.getAdapter().getSystem() methos returns null value");
			return;
		}
		String hostName = system.getServerName();

		// A fully qualified host name is cut to its first label so the key matches the job key
		// format, turning "hostA.lab" into "hostA". IPv4 addresses are kept whole, because their
		// dots are not domain separators.
		if (!JCRMNet.isValidIPV4Address(hostName) && hostName.contains(".")) {
			String[] hostNameWithDomain = hostName.split("\\.");
			if (hostNameWithDomain.length > 0) {
				hostName = hostNameWithDomain[0];
			}
		}

		// The job key joins host, adapter, channel and device around constant parts, so host
		// hostA, adapter 0, channel 2 and device 5 give "hostA_0_JOB_4_2_3_5".
		// initPhysicalDeviceTaskProperties builds the same key, so the two must change together.
		String jobKey = hostName + "_" + drive.getAdapterID() + "_" + "JOB_" + "4_" + drive.getChannelID() + "_3_"
				+ drive.getDeviceID();
		Job job = GUIDataModel.getInstance().getJob(jobKey);

		// Only whether a job exists matters here; the task builder reads its progress.
		if (job != null) {
			this.setTaskInProgress(true);
		} else {
			this.setTaskInProgress(false);
		}

		// On an adapter supporting 203, a drive state of 0xff takes its state text from
		// getSmartArrayPDStatus; any other state uses the display state.
		if (this.drive.getAdapter().supports(203) && drive.getState() == 0xff) {
			prop.setValue(drive.getSmartArrayPDStatus());
		} else {
			prop.setValue(drive.getDisplayState());
		}

		// Predictive failure is flagged only in that same case, and only when the status text
		// equals the predictiveFailure label, ignoring case.
		if (this.drive.getAdapter().supports(203) && drive.getState() == 0xff && drive.getSmartArrayPDStatus()
				.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("predictiveFailure"))) {
			this.setPredictiveFailure(true);
		} else {
			this.setPredictiveFailure(false);

		}

		// hasDeadMetaData is cleared on every summary rebuild, and nothing here sets it true.
		this.setHasDeadMetaData(false);

		// Queued is a case-insensitive substring test on either status string, so any text
		// containing queued sets the flag.
		if ((drive.getSmartArrayPDStatus().toLowerCase()).contains("queued")
				|| (drive.getDisplayState().toLowerCase()).contains("queued")) {
			this.setDriveQueuedForErase(true);
		} else {
			this.setDriveQueuedForErase(false);
		}

		// Erase in progress needs an exact, case-insensitive match to the treeStateEraseInProgress
		// text in either status, unlike the substring test for queued.
		if (drive.getSmartArrayPDStatus().equalsIgnoreCase(JCRMUtil.nls("treeStateEraseInProgress"))
				|| drive.getDisplayState().equalsIgnoreCase(JCRMUtil.nls("treeStateEraseInProgress"))) {
			this.setDriveEraseInProgress(true);
		} else {
			this.setDriveEraseInProgress(false);
		}

		prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryStateToolTip").toString());
		// The state row is added only when the adapter supports 203, with alert details attached.
		if (drive.getAdapter().supports(203) && physicalDeviceSummaryTabChangeablePropertiesList
				.add(MaxviewUtil.getDeviceAlertDetails(this.drive, prop, statusAlertCode))) {
            LOGGER.trace("Added the element");
        }

		// transfer rate
		// 3.0Gbps, 1.5Gbps
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(JCRMUtil.nls("infoPhysDriveNegotiatedSpeed"));
		// A speed of -1 shows Not Available, and positive speeds are mapped by ChannelBase. For
		// zero or any other negative value the fastest phy rate is used, falling back to mapping
		// the raw speed when the phys report no device or unknown. With no phys the value is left
		// unset, but the row is still added.
		if (drive.getNegotiatedDeviceSpeed() == -1) {
			prop.setValue("Not Available");
		} else if (drive.getNegotiatedDeviceSpeed() > 0) {
			prop.setValue(ChannelBase.mapTransferSpeed(drive.getNegotiatedDeviceSpeed()));
		} else if (drive.getSasPhys() != null) {
			if (drive.getSasPhys().size() > 0) {
				String rateFromPhys = SASPhy.getDisplayFastestNegotiatedLinkRate(drive.getSasPhys());
				// invalid value check
				if (rateFromPhys.equalsIgnoreCase(JCRMUtil.nls("phyNoDeviceAttached"))
						|| rateFromPhys.equalsIgnoreCase(JCRMUtil.nls("unknown"))) {
					prop.setValue(ChannelBase.mapTransferSpeed(drive.getNegotiatedDeviceSpeed()));
				} else {
					prop.setValue(rateFromPhys);
				}
			}
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryTransferRateToolTip").toString());

		if (physicalDeviceSummaryTabChangeablePropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// The configuration type is shown as the drive reports it, with its alert details
		// attached, on every adapter.
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("driveConfigurationType"));
		prop.setValue(this.drive.getDriveConfigurationType());
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("driveConfigurationTypetoolTip"));

		if (physicalDeviceSummaryTabChangeablePropertiesList.add(MaxviewUtil.getDeviceAlertDetails(this.drive, prop,
				configurationTypeAlertCode))) {
            LOGGER.trace("Added the element");
        }

		// The exposure, disk name and partitioned rows are skipped on adapters supporting 259.
		if (!this.drive.getAdapter().supports(259)) {
			String isDriveExposedToOs = this.drive.isDriveExposedToOs() ? MaxviewUtil.getMsgNls().getString("true")
					: MaxviewUtil.getMsgNls().getString("false");
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("driveExposedToOS"));
			prop.setValue(isDriveExposedToOs); // T/F
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("driveExposedToOSToolTip"));
			if (physicalDeviceSummaryTabChangeablePropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			String diskName = this.drive.getOperatingSystemDiskName();
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("diskName"));
			prop.setValue(diskName);
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("osPhysicalDiskName"));
			if (physicalDeviceSummaryTabChangeablePropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			// partitioned true or false
			String isPartitioned = this.drive.isContainsOSPartition() ? JCRMUtil.nls("yes") : JCRMUtil.nls("no");
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("partitioned"));
			prop.setValue(isPartitioned);
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryPartitionedToolTip").toString());
			if (physicalDeviceSummaryTabChangeablePropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

		}

		// write cache
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("physicalDeviceWriteCache"));

		// An unknown drive response takes priority over everything else. Otherwise, when write
		// cache control is supported, status 0 is write-through, 4 is write-back, 2 is not
		// supported, and 1 or any other code shows Not Available.
		if (this.drive.isDriveResponseOnWriteCacheIsUnknown()) {
			prop.setValue("Unknown");
		} else if (this.drive.supportsWriteCacheEnable()) {
			switch (this.drive.getWriteCacheEnableStatus()) {
			case 0:
				prop.setValue("Disabled (write-through)");
				break;
			case 1:
				prop.setValue("Not Available");
				break;
			case 2:
				prop.setValue("Not Supported");
				break;
			case 4:
				prop.setValue("Enabled (write-back)");
				break;
			default:
				prop.setValue("Not Available");
			}
		} else {
			prop.setValue("Unknown");

		}

		prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceWriteCacheToolTip").toString());

		if (physicalDeviceSummaryTabChangeablePropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		String degree = "\u00B0"; // to display degree symbols
		// Temperature
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName("Current Temperature");
		// Current temperature: Not Applicable or NA shows Not Supported, Not Available shows Not
		// Applicable, and a number is shown in both scales via infoRecentTemperature. The
		// Fahrenheit figure is (t*9)/5+32 cast to int, so 40 gives 40° and 104°, and 37.5 gives
		// 37° and 99°.
		if(!(this.drive.getCurrentTemperature().equals("Not Applicable") || this.drive.getCurrentTemperature().equals("NA"))) {
			if (this.drive.getCurrentTemperature().equalsIgnoreCase("Not Available")) {
				prop.setValue("Not Applicable");
			} else {
				// parseFloat throws NumberFormatException on any other non-numeric text, and an
				// infinite or NaN reading leaves the value unset.
				float temp = Float.parseFloat(this.drive.getCurrentTemperature());
				if (temp != Float.POSITIVE_INFINITY && temp != Float.NEGATIVE_INFINITY && !(Float.isNaN(temp))) {
					Object tempArgs[] = { (int) temp + degree, (int) ((temp * 9) / 5 + 32) + degree };
					prop.setValue(JCRMUtil.nls("infoRecentTemperature", tempArgs));
				}
			}
		} else {
			prop.setValue("Not Supported");
		}
		prop.setToolTip(
				MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryCurrentTemperatureToolTip").toString());

		if (physicalDeviceSummaryTabChangeablePropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Maximum Temperature
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("maximumTemperature"));

		// Maximum and threshold temperatures use the same conversion, but without the Not
		// Applicable or NA check.
		if (this.drive.getMaximumTemperature().equalsIgnoreCase("Not Available")) {
			prop.setValue("Not Applicable");
		} else {
			float temp = Float.parseFloat(this.drive.getMaximumTemperature());
			if (temp != Float.POSITIVE_INFINITY && temp != Float.NEGATIVE_INFINITY && !(Float.isNaN(temp))) {
				Object tempArgs[] = { (int) temp + degree, (int) ((temp * 9) / 5 + 32) + degree };
				prop.setValue(JCRMUtil.nls("infoRecentTemperature", tempArgs));
			}
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("driveMaximumTemperatureToolTip"));

		if (physicalDeviceSummaryTabChangeablePropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Threshold Temperature
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("thresholdTemperature"));
		if (this.drive.getThresholdTemperature().equalsIgnoreCase("Not Available")) {
			prop.setValue("Not Applicable");
		} else {
			float temp = Float.parseFloat(this.drive.getThresholdTemperature());
			if (temp != Float.POSITIVE_INFINITY && temp != Float.NEGATIVE_INFINITY && !(Float.isNaN(temp))) {
				Object tempArgs[] = { (int) temp + degree, (int) ((temp * 9) / 5 + 32) + degree };
				prop.setValue(JCRMUtil.nls("infoRecentTemperature", tempArgs));
			}

		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("driveThresholdTemperatureToolTip"));

		if (physicalDeviceSummaryTabChangeablePropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }
	}

	/**
	 * Sets the temperature flags from the drive's current and threshold readings. A null drive
	 * returns with both flags unchanged, and if either reading is Not Available both flags are
	 * cleared. When current is at least threshold, the warning flag is set if event 13801 exists
	 * for the adapter; otherwise the exceeded flag is set, and the other flag keeps its earlier
	 * value. For example, 60 against 55 with no event sets exceeded.
	 */
	public void showOrHideTemperatureWarning(CcodeHardDrive ccodeHardDrive) {
		if (ccodeHardDrive == null) {
			LOGGER.trace("ccodeHardDrive is null, returning");
			return;
		}
		// Temperature warning is displayed when event 13801 exists and the
		// current temperature is >= threshold temperature.
		if (!(ccodeHardDrive.getCurrentTemperature().equalsIgnoreCase("Not Available")
				|| ccodeHardDrive.getThresholdTemperature().equalsIgnoreCase("Not Available"))) {

			// The event is looked up by adapter ID on the managed system that getManagedSystem
			// finds through the tree.
			if (this.getManagedSystem().getEventByCode(ccodeHardDrive.getAdapter().getID(), 13801) != null && Float
					.parseFloat(ccodeHardDrive.getCurrentTemperature()) >= Float.parseFloat(ccodeHardDrive.getThresholdTemperature())) {
				this.setThresholdTemperatureWaring(true);
			}
			// Current temperature is >= threshold temperature.
			else if (Float.parseFloat(ccodeHardDrive.getCurrentTemperature()) >= Float
					.parseFloat(ccodeHardDrive.getThresholdTemperature())) {
				this.setThresholdTemperatureExceeded(true);
			} else {
				this.setThresholdTemperatureWaring(false);
				this.setThresholdTemperatureExceeded(false);

			}

		} else {
			this.setThresholdTemperatureWaring(false);
			this.setThresholdTemperatureExceeded(false);

		}
	}

	/**
	 * Rebuilds the summary list of fixed drive facts: vendor, model, serial, interface, size,
	 * block sizes, device type, firmware, WWN, unique ID, channel, SCSI ID, PCI address, the XLR
	 * rows and multi-actuator support. Several of these rows depend on adapter capabilities, as
	 * noted below.
	 */
	private void initPDSummaryTabNonChangeableProperties() {
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		physicalDeviceSummaryTabNonChangeablePropertiesList.clear();

		// Vendor
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(JCRMUtil.nls("infoPhysDriveVendor"));
		prop.setValue(drive.getDisplayVendorString().toString());
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryVendorToolTip").toString());
		if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Model
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(JCRMUtil.nls("infoPhysDriveModel"));
		// An empty model shows the unknown label, and a null model is passed through as null.
		prop.setValue((drive.getModel() != null && drive.getModel().equals(""))
				? (JCRMUtil.nls("infoPhysDriveEncUnknown"))
				: (drive.getModel()));

		prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryModelToolTip").toString());
		if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Serial Number
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(JCRMUtil.nls("infoPhysDriveSerial"));
		String displaySerialNumber = this.drive.getDisplaySerialNumber();

		// sometimes we would get serial number with space at the end, trim them
		// off.
		if (displaySerialNumber != null) {
			// A null serial number leaves the row's value unset, but the row is still added.
			prop.setValue(displaySerialNumber.trim());
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummarySerialNumberToolTip").toString());

		if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Interface Type
		// SAS
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(JCRMUtil.nls("infoPhysDriveInterface"));
		int interfaceType = drive.getInterfaceType();
		// Interface codes of 1 and above are named by ChannelBase; zero or a negative code shows
		// Not Available.
		if (interfaceType >= 1) {
			prop.setValue(ChannelBase.getDisplayType(interfaceType));
		} else {
			prop.setValue("Not Available");
		}

		prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryInterfaceTypeToolTip").toString());
		if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Total Size
		// 298.09 GB
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("totalSize"));
		// Size is sectors times block size divided by 1024*1024, in long arithmetic that
		// truncates, so 976773168 sectors of 512 bytes give 476940. A result of zero shows Not
		// Available.
		long size = this.drive.getLongSectorCount() * this.drive.getBlockSize() / (1024 * 1024);
		if (size == 0) {
			prop.setValue("Not Available");
		} else {
			prop.setValue(new RaidObjectSize(size).getDisplayStringWithUnit());
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryTotalSizeToolTip").toString());

		if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Logical Block Size / Physical Block Size
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName("Logical / Physical Block Size");
		String logicalBlockSize = null;
		String physicalBlockSize = null;
		
		// Only "512" and "4K" are known logical sizes: 512 gets the bytes label, and 4K drops its
		// K and gets the kb label. Any other size shows notAvailable. The physical size also
		// accepts "16K".
		if (this.drive.getBlockSizeAsString().equals("512")) {
			logicalBlockSize = this.drive.getBlockSizeAsString()
					+ " " + MaxviewUtil.getMsgNls().getString("bytes");
		} else if (this.drive.getBlockSizeAsString().equals("4K")) {
			logicalBlockSize = this.drive.getBlockSizeAsString()
					.substring(0, this.drive.getBlockSizeAsString().length() - 1)
					+ " " + MaxviewUtil.getMsgNls().getString("kb");
		} else {
			logicalBlockSize = MaxviewUtil.getMsgNls().getString("notAvailable");
		}

		if (this.drive.getPhysicalBlockSizeAsString().equals("512")) {
			prop.setValue(this.drive.getPhysicalBlockSizeAsString() + " "
					+ MaxviewUtil.getMsgNls().getString("bytes"));
		} else if (this.drive.getPhysicalBlockSizeAsString().equals("4K")
				|| this.drive.getPhysicalBlockSizeAsString().equals("16K")) {
			prop.setValue(this.drive.getPhysicalBlockSizeAsString().substring(0,
					this.drive.getPhysicalBlockSizeAsString().length() - 1) + " "
					+ MaxviewUtil.getMsgNls().getString("kb"));
		} else {
			prop.setValue(MaxviewUtil.getMsgNls().getString("notAvailable"));
		}

		if (this.drive.getPhysicalBlockSizeAsString().equals("512")) {
			physicalBlockSize = this.drive.getPhysicalBlockSizeAsString() + " "
					+ MaxviewUtil.getMsgNls().getString("bytes");
		} else if (this.drive.getPhysicalBlockSizeAsString().equals("4K")
				|| this.drive.getPhysicalBlockSizeAsString().equals("16K")) {
			physicalBlockSize = this.drive.getPhysicalBlockSizeAsString().substring(0,
					this.drive.getPhysicalBlockSizeAsString().length() - 1) + " "
					+ MaxviewUtil.getMsgNls().getString("kb");
		} else {
			physicalBlockSize = MaxviewUtil.getMsgNls().getString("notAvailable");
		}
		// The row value is the combined pair, as in 512 bytes / 4 kb for a drive with 512-byte
		// logical and 4K physical blocks, using the localized unit labels.
		prop.setValue(logicalBlockSize + " / " + physicalBlockSize);
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalBlockSizeToolTip") + "<br />"
				+ MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryBlockSizeToolTip").toString());

		if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		if (!this.drive.getAdapter().supports(259)) {
			// Device Type
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("deviceType"));
			String deviceType = this.drive.isNonSpinning() ? MaxviewUtil.getMsgNls().getString("ssd")
					: MaxviewUtil.getMsgNls().getString("hdd");
			// SMR zone types 1 to 3 replace the SSD or HDD label; 0 and any value outside 1 to 3
			// keep it.
			int smrDriveZonedType = this.drive.getSMRDriveType();
			if ((smrDriveZonedType > 0) && (smrDriveZonedType < 4))
				switch (smrDriveZonedType) {
				case 1:
					deviceType = MaxviewUtil.getMsgNls().getString("logicalDeviceTypeSMRHDDDriveManaged");
					break;
				case 2:
					deviceType = MaxviewUtil.getMsgNls().getString("logicalDeviceTypeSMRHDDHostAware");
					break;
				case 3:
					deviceType = MaxviewUtil.getMsgNls().getString("logicalDeviceTypeSMRHDDHostManaged");
					break;
				}
			prop.setValue(deviceType);
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryDeviceTypeToolTip").toString());
			if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}

		// Firmware Version
		// H7CP
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(JCRMUtil.nls("infoPhysDriveFirmware"));
		prop.setValue(drive.getFirmwareLevel());
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryFirmwareToolTip").toString());
		// The firmware row is added only when the adapter supports 203.
		if (drive.getAdapter().supports(203) && physicalDeviceSummaryTabNonChangeablePropertiesList
				.add(MaxviewUtil.getDeviceAlertDetails(this.drive, prop, firmwareLevelAlertCode))) {
            LOGGER.trace("Added the element");
        }

		// The WWN row is hidden when softwareRAIDSupported is set. A null WWN adds the row with no
		// value, and a name made only of zero digits shows Not Available.
		if (!this.isSoftwareRAIDSupported()) {
			// WWN
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("wwn"));
			String worldWideName = this.drive.getWorldWideName();

			if (worldWideName != null) {
				String checkWWNHasAllZeros = worldWideName.replace("0", "");
				if (checkWWNHasAllZeros.length() == 0) {
					prop.setValue("Not Available");
				} else {
					prop.setValue(this.drive.getWorldWideName());
				}
			}

			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryWWNToolTip").toString());

			if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}

		if (this.drive.getAdapter().supports(203)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName(MaxviewUtil.getMsgNls().getString("driveUniqueID"));

			// Adapters supporting 203 get a unique ID row, which shows Not Available when the ID
			// is made only of zero digits and the ID itself otherwise.
			String checkUniqueIDHasAllZeros = this.drive.getDriveUniqueID().replace("0", "");

			if (checkUniqueIDHasAllZeros.length() == 0) {

				prop.setValue("Not Available");
			} else if (this.drive.getDriveUniqueID() != null && this.drive.getDriveUniqueID().length() > 0) {
				prop.setValue(this.drive.getDriveUniqueID());
			} else {
				prop.setValue(MaxviewUtil.getMsgNls().getString("notAvailable"));
			}

			prop.setToolTip(MaxviewUtil.getMsgNls().getString("driveUniqueIDTooltip"));

			if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}

		// Channel
		// Channel 8
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(JCRMUtil.nls("infoPhysDriveReportedChannel"));
		// A null channel leaves the value unset, but the row is still added.
		ChannelBase channel = this.drive.getChannel();
		if (channel != null)
			prop.setValue(channel.getDisplayID());
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummaryChannelToolTip").toString());

		if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// SCSI ID
		// 0
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(JCRMUtil.nls("infoPhysDriveReportedDeviceID"));
		prop.setValue(Integer.toString(this.drive.getDeviceID()));
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceSummarySCSIIDToolTip").toString());

		if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// PCI Address(Domain:bus:device.function) : physicalDevicePCIAddressLabel

		if (this.drive.getAdapter().supports(Adapter.CONTROLLER_NVME_PCI_INFO_SUPPORT)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			String pciAddress = this.drive.getPciAddress();

			// Loop over the characters in the string, incrementing
			// occurrenceCount each time we find a match.
			long membersCount = 0;
			// Three separators in total means the domain is present: "0000:3b:00.0" has two colons
			// and one dot, while "3b:00.0" has only two separators and gets the shorter label.
			for (char c : pciAddress.toCharArray()) {
				if (c == ':') {
					membersCount = Math.addExact(membersCount, 1);
				} else if (c == '.') {
					membersCount = Math.addExact(membersCount, 1);
				}
			}

			if (membersCount == 3) { // address includes the domain
				prop.setName("PCI Address (Domain:Bus:Device.Function)");
			} else {
				prop.setName("PCI Address (Bus:Device.Function)");
			}
			prop.setValue(this.drive.getPciAddress());
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDevicePCIAddressToolTip"));

			if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

			RaidSystem raidSystem = drive.getSystem();
			if (raidSystem != null) {
				String operationSystem = raidSystem.getOperatingSystem();

				// On Windows, when a decimal form exists, it is split on ':' and '.' and the parts
				// fill the windowsBusDeviceFunction message, so "0:59:0.0" supplies four
				// arguments.
				if (operationSystem != null
						&& operationSystem.equalsIgnoreCase("Windows")
						&& drive.getPciAddressInDecimal() != null) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);

					prop.setName("Windows PCI Mapping");

					String[] pciAddressParts = this.drive.getPciAddressInDecimal().split("[:.]");
					prop.setValue(
							MaxviewUtil.getMsgNls("windowsBusDeviceFunction", (Object[]) pciAddressParts));
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("windowsBusDeviceFuntionTooltip"));

					if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
                        LOGGER.trace("Added the element");
                    }
				}
			}
		} else {

			// Adapters without NVMe PCI info support still get the row, showing Not Applicable.
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
			prop.setName("PCI Address (Domain:Bus:Device.Function)");
			
			prop.setValue("Not Applicable");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDevicePCIAddressToolTip"));

			if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }

		}
		
		// XLR configuration state and label are only shown for embedded systems.
		if (this.drive.getAdapter().supports(259)) {
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
            prop.setName("XLR Configuration State");
            // The raw state string is shown, while the stored field is reduced by prefix: text
            // starting with Configured becomes Configured, text starting with Unconfigured becomes
            // Unconfigured, and anything else becomes Not Available. The prefix test is
            // case-sensitive.
            String xlrConfigurationState = this.drive.getXlrConfigurationState();
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("xlrConfigurationStateTooltip"));
            if (xlrConfigurationState != null) {
                prop.setValue(xlrConfigurationState);
                if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(MaxviewUtil.getDeviceAlertDetails(
                        drive, prop, xlrConfigurationAlertCode))) {
                    LOGGER.trace("Added the element");
                }
                if (xlrConfigurationState.startsWith("Configured")) {
                    this.setXlrConfigurationState("Configured");
                }
                else if (xlrConfigurationState.startsWith("Unconfigured")) {
                    this.setXlrConfigurationState("Unconfigured");
                }
                else {
                    this.setXlrConfigurationState("Not Available");
                }
            }
            else {
                prop.setValue("Not Available");            
                this.setXlrConfigurationState("Not Available");
                
                if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(MaxviewUtil.getDeviceAlertDetails(
                        drive, prop, xlrConfigurationAlertCode))) {
                    LOGGER.trace("Added the element");
                }
            }
            
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
            prop.setName("Label");
            // A null label is shown and stored as Not Available.
            String label = this.drive.getXlrLabel();
            if (label == null) { label = "Not Available"; }
            prop.setValue(label);
            this.setXlrLabel(label);
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("addNVMeDrivelabelTooltip"));
            if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
                LOGGER.trace("Added the element");
            }
		}

		// multi-actuator support
		if (!(this.drive.getAdapter().supports(259))) {
			// Outside adapters supporting 259, this row is always added, and it reads True only
			// when 275 is supported and the drive is multi-actuator.
			if (this.drive.getAdapter().supports(275) && this.drive.isMultiActuatorDrive()) {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
				prop.setName(MaxviewUtil.getMsgNls().getString("multiActuatorSupport"));
				prop.setValue("True");
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("multiActuatorSupportToolTip"));
				if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
                    LOGGER.trace("Added the element");
                }
			} else {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
				prop.setName(MaxviewUtil.getMsgNls().getString("multiActuatorSupport"));
				prop.setValue("False");
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("multiActuatorSupportToolTip"));
				if (physicalDeviceSummaryTabNonChangeablePropertiesList.add(prop)) {
                    LOGGER.trace("Added the element");
                }

			}
		}
	}

	/**
	 * Rebuilds the two task lists: a percentage row in progressTaskPropsList, and the task name
	 * and erase pattern rows in progressTaskNamePropsList. It finds the drive's job by the same
	 * key as the summary builder. It returns before adding rows when the adapter's system is null.
	 */
	private void initPhysicalDeviceTaskProperties() {
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		progressTaskPropsList.clear();
		progressTaskNamePropsList.clear();

		String progressType = MaxviewUtil.getMsgNls().getString("na");
		int progressPercentage = -1;
		RaidSystem system = this.drive.getAdapter().getSystem();

		if (system == null) {
            LOGGER.error("drive.getAdapter().getSystem() methos returns null value");
			return;
		}
		String hostName = system.getServerName();

		if (!JCRMNet.isValidIPV4Address(hostName) && hostName.contains(".")) {
			String[] hostNameWithDomain = hostName.split("\\.");
			if (hostNameWithDomain.length > 0) {
				hostName = hostNameWithDomain[0];
			}
		}

		String jobKey = hostName + "_" + this.drive.getAdapterID() + "_" + "JOB_" + "4_" + this.drive.getChannelID()
				+ "_3_" + this.drive.getDeviceID();

		Job job = GUIDataModel.getInstance().getJob(jobKey);

		// A found job supplies its label through getProgressString and its progress text as an
		// int, and parseInt throws if that text is not a whole number. With no job the label stays
		// na and the percentage stays -1.
		if (job != null) {
			this.setTaskInProgress(true);
			progressType = getProgressString(job.getTaskType());
			progressPercentage = Integer.parseInt(job.getProgress());
		} else {
			this.setTaskInProgress(false);

		}

		// progress in percentage
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("taskPercentage"));

		// erase requested or queued but not yet started
		if ((this.drive.getSmartArrayPDStatus().toLowerCase()).contains("requested")
				|| (this.drive.getSmartArrayPDStatus().toLowerCase()).contains("queued")
				|| (this.drive.getDisplayState().toLowerCase()).contains("queued")
		) {
			// Requested or queued status text overrides the percentage with -2, which keeps queued
			// work apart from no job (-1) and from a job's own progress figure.
			prop.setIntValue(-2);
		} else { // value may be zero or other progresses
			prop.setIntValue(progressPercentage);
		}

		// The text value is always na; the percentage travels in the int value.
		prop.setValue(MaxviewUtil.getMsgNls().getString("na"));
		prop.setToolTip("");

		if (progressTaskPropsList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// progress name type
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("taskName"));

		if (progressType.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("na"))) {
			prop.setValue(progressType);
		} else {
			// The task name is always shown as "Secure Erase"; the specific
			// erase method is shown as the erase pattern below.
			prop.setValue(MaxviewUtil.getMsgNls().getString("secureErase"));
		}
		prop.setToolTip("");

		if (progressTaskNamePropsList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// erase pattern
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("erasePattern"));
		// The erase pattern row shows the same label as progressType, so a ZERO sanitize job shows
		// SanitizeMethod.ZERO's name, and it gets erase pattern alert details.
		prop.setValue(progressType);
		prop.setToolTip("");

		if (progressTaskNamePropsList
				.add(MaxviewUtil.getDeviceAlertDetails(this.drive, prop, erasePatternAlertCode))) {
            LOGGER.trace("Added the element");
        }

	}

	/**
	 * Appends the error counters and usage figures as text rows in a set order without clearing
	 * first, so a call outside initProperties would duplicate them. Numeric counters become text
	 * by concatenation with an empty string, and the sector and bad block figures are used as
	 * returned.
	 */
	private void initPhysicalErrorCounter() {

		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		// Aborted Command
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("abortedCommand"));
		prop.setValue(this.drive.getAbortedCommandCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Bad Target Error
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("badTargetError"));
		prop.setValue(this.drive.getBadTargetErrorCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// ECC Recovered Read Error
		// 0

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("eccRecoveredReadError"));
		prop.setValue(this.drive.getECCRecoveredReadErrorCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// FailedReadRecover

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("failedReadRecover"));
		prop.setValue(this.drive.getFailedReadRecoverCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Failed Write Recover
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("failedWriteRecover"));
		prop.setValue(this.drive.getFailedWriteRecoverCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Format Error
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("formatError"));
		prop.setValue(this.drive.getFormatErrorCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Hardware Error
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("hardwareError"));
		prop.setValue(this.drive.getHardwareErrorCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Hard Read Error
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("hardReadError"));
		prop.setValue(this.drive.getHardReadErrorCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Hard Write Error
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("hardWriteError"));
		prop.setValue(this.drive.getHardWriteErrorCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Hot Plug Count
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("hotPlugCount"));
		prop.setValue(this.drive.getHotPlugCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Media Failure
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("mediaFailure"));
		prop.setValue(this.drive.getMediaFailureCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Not Ready Error
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("notReadyError"));
		prop.setValue(this.drive.getNotReadyErrorCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Time Out Error
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("timeOutError"));
		prop.setValue(this.drive.getTimeOutErrorCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Predictive Failure
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("predictiveFailure"));
		prop.setValue(this.drive.getPredictiveFailureCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Retry Recovered Read Error
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("retryRecoveredReadError"));
		prop.setValue(this.drive.getRetryRecoveredReadErrorCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// Retry Recovered Write Error
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("retryRecoveredWriteError"));
		prop.setValue(this.drive.getRetryRecoveredWriteErrorCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// SCSI Bus Fault
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("scsiBusFault"));
		prop.setValue(this.drive.getScsiBusFaultCount() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// attribute details

		// serviceHours
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("serviceHours"));
		prop.setValue(this.drive.getServiceHours() + "");

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// sectorsWritten
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("sectorsWritten"));
		prop.setValue(this.drive.getSectorsWritten());

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// sectorsRead
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("sectorsRead"));
		prop.setValue(this.drive.getSectorsRead());

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }

		// markedBadBlocks
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
		prop.setName(MaxviewUtil.getMsgNls().getString("markedBadBlocks"));
		prop.setValue(this.drive.getMarkedBadBlocks());

		if (deviceErrorCounterList.add(prop)) {
            LOGGER.trace("Added the element");
        }
	}

	/**
	 * Runs a full rebuild: it clears every list, rereads the server name and sets the polling and
	 * controller flags, then runs the builders only when the adapter supports 203. A null system
	 * returns after the clears, which leaves every list empty and skips swap.
	 */
	@Override
	public void initProperties() {
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		pdpropDev.clear();
		inter.clear();
		statusProps.clear();
		pdSizesumm.clear();
		pdMemberOfLogicalsList.clear();
		pdMemberOfArrayList.clear();
		sparedLogicalsList.clear();
		sparedArraysList.clear();
		progressTaskNamePropsList.clear();
		progressTaskPropsList.clear();
		physicalMountList.clear();
		deviceErrorCounterList.clear();
		pdSegInfo.clear();
		smartData.clear();
		RaidSystem system = this.drive.getSystem();

		if (system == null) {
            LOGGER.error("drive.getSystem() method returns  null value");
			return;
		}
		serverName = system.getServerName();
		// softwareRAIDSupported and smartPollingDisabled are reset on each rebuild before being
		// recomputed, while smartArrayController is only ever set to true here.
		this.setSoftwareRAIDSupported(false);

		smartPollingDisabled = false;

		// This is the same smart poll test as on the SMART rows: setting 3, or 2 while the drive
		// state is 130, marks polling as disabled.
		if (((CcodeAdapter) drive.getAdapter()).supports(257)) { // to check if
																	// this
																	// adapter
																	// supports
																	// the smart
																	// poll
																	// settings
			if (((CcodeAdapter) drive.getAdapter()).getSmartPollSetting() == 3
					|| (((CcodeAdapter) drive.getAdapter()).getSmartPollSetting() == 2
							&& drive.getState() == 130)) {
				smartPollingDisabled = true;
			}
		}

		if (drive.getAdapter().supports(203)) {
			// The properties are initialized only for the smartarray
			// controller, not for the sane controller
			setSmartArrayController(true);

			if (drive.getAdapter().supports(259)) {
				// When the adapter is embedded system, we gonna display the
				// related software RAID properties in the physical device page
				this.setSoftwareRAIDSupported(true);
			}

			// The order matters: softwareRAIDSupported is set above before the summary and
			// settings builders read it. The SED and SSD lists are rebuilt only under their own
			// conditions, so otherwise they keep rows from an earlier build.
			this.initPDSummaryTabNonChangeableProperties();
			this.initPDSummaryTabChangeableProperties();
			this.initPDPropertiesTabGeneralNonChangableProperties();
			this.initPDPropertiesTabGeneralSettingAndStatusProperties();
			// renderThirdOutputPanel starts false here and turns true when either the SED or the
			// SSD list is rebuilt.
			renderThirdOutputPanel = false;
			if (drive.getAdapter().supports(267) && this.drive.isSelfEncryptingDrive()) {
				// sed or ssd functionality should enabled only when ssd or sed
				// functionality supported by the controller
				this.renderThirdOutputPanel = true;
				this.initPDPropertiesTabAdditionalSEDSettingAndStatusProperties();
			}
			if (drive.isNonSpinning()) {
				this.renderThirdOutputPanel = true;
				this.initPDPropertiesTabAdditionalSSDSettingAndStatusProperties();
			}
			this.initPhysicalErrorCounter();
			this.initPDPhyProps();
			this.initPhysicalDeviceTaskProperties();

		}
		// swap runs on every path that passes the system check, whether or not the builders ran.
		propertyObjectFactory.swap(PropertyObjectType.PHYSICAL_DEVICE);

	}

	/**
	 * Reads used, unused and total block counts from
	 * HeronPropertiesPanelExtensions.getHDSegmentData and turns them into bytes with the drive's
	 * block size. It stores the gigabyte figures and display strings in the size fields, then adds
	 * the gigabytes to running sums in GUIDataModel, keyed per server and adapter.
	 */
	private void initSpaceOfHardDrive() {
		Object[][] data = HeronPropertiesPanelExtensions.getHDSegmentData(this.drive);
		RaidObjectSize mbUsed = new RaidObjectSize();
		RaidObjectSize mbUnused = new RaidObjectSize();
		RaidObjectSize mbTotal = new RaidObjectSize();

		// The last three rows hold the used, unused and total counts in column 3, in that order;
		// the rows above them are not read here.
		Long pdUsed = (Long) data[data.length - 3][3];
		Long pdUnused = (Long) data[data.length - 2][3];
		Long pdTotal = (Long) data[data.length - 1][3];

		mbUsed.setBytes(pdUsed * this.drive.getBlockSize());
		mbUnused.setBytes(pdUnused * this.drive.getBlockSize());
		// A null total counts as zero bytes.
		if (pdTotal != null) {
			mbTotal.setBytes(pdTotal * this.drive.getBlockSize());
		} else {
			mbTotal.setBytes(0.0);
		}
		// Keys combine a prefix, the server name and the adapter's adjusted ID, as in
		// "used_hostA_1", so every drive on one adapter feeds the same three sums.
		String keyUsed = "used_" + serverName + "_" + drive.getAdapter().getAdjustedID();
		String keyUnused = "unused_" + serverName + "_" + drive.getAdapter().getAdjustedID();
		String keyTotal = "total_" + serverName + "_" + drive.getAdapter().getAdjustedID();

		totalSize_With_String = mbTotal.getDecimalCorrectedDispayStringWithUnit();
		usedSize = mbUsed.getGigaBytes();
		unusedSize_With_String = mbUnused.getDecimalCorrectedDispayStringWithUnit();
		usedSize_With_String = mbUsed.getDecimalCorrectedDispayStringWithUnit();
		totalSize = mbTotal.getGigaBytes();
		unusedSize = mbUnused.getGigaBytes();
		Double storedUsed;
		Double storedUnused;
		Double storedTotal;

		// UsedSize
		if (GUIDataModel.getSizeData().containsKey(keyUsed)) {
			// Each key is read, removed and written back with this drive's gigabytes added, so 100
			// stored plus 50 from this drive leaves 150, and a missing key starts at this drive's
			// figure. Calling init again for the same drive adds its figures a second time.
			storedUsed = GUIDataModel.getSizeData().get(keyUsed);
			GUIDataModel.removeSizeData(keyUsed);
			GUIDataModel.putSizeData(keyUsed, (new Double(storedUsed.doubleValue() + mbUsed.getGigaBytes())));
		} else {
			GUIDataModel.putSizeData(keyUsed, (new Double(mbUsed.getGigaBytes())));
		}

		// Unused Size
		if (GUIDataModel.getSizeData().containsKey(keyUnused)) {
			storedUnused = GUIDataModel.getSizeData().get(keyUnused);
			GUIDataModel.removeSizeData(keyUnused);
			GUIDataModel.putSizeData(keyUnused, (new Double(storedUnused.doubleValue() + mbUnused.getGigaBytes())));
		} else {
			GUIDataModel.putSizeData(keyUnused, (new Double(mbUnused.getGigaBytes())));
		}

		// TotalSize
		if (GUIDataModel.getSizeData().containsKey(keyTotal)) {
			storedTotal = GUIDataModel.getSizeData().get(keyTotal);
			GUIDataModel.removeSizeData(keyTotal);
			GUIDataModel.putSizeData(keyTotal, (new Double(storedTotal.doubleValue() + mbTotal.getGigaBytes())));
		} else {
			GUIDataModel.putSizeData(keyTotal, (new Double(mbTotal.getGigaBytes())));
		}
	}

	public boolean isDriveEraseInProgress() {
		return driveEraseInProgress;
	}

	public boolean isDriveQueuedForErase() {
		return driveQueuedForErase;
	}

	public boolean isEraseCompletedDrive() {
		return eraseCompletedDrive;
	}

	/**
	 * State code 8 counts as failed, and a null drive gives false.
	 */
	public boolean isFailedDisk() {
		if (drive != null) {
			return drive.getState() == 8;
		}

		return false;
	}

	/**
	 * True only for interface type 2, the same code for which the SMART reader keeps id-only rows
	 * when no descriptions are available.
	 */
	public boolean isInterfaceType() {

		if (this.drive.getInterfaceType() == 2) {
			return true;
		}
		return false;
	}

	public boolean isPredictiveFailure() {
		return predictiveFailure;
	}

	public boolean isRenderAdvancedStats() {
		return isRenderAdvancedStats;
	}

	public boolean isRenderThirdOutputPanel() {
		return renderThirdOutputPanel;
	}

	public boolean isSmartArrayController() {
		return smartArrayController;
	}

	public boolean isSmartPollEnabled() {
		return smartPollEnabled;
	}

	public boolean isSmartPollingDisabled() {
		return smartPollingDisabled;
	}

	public boolean isSoftwareRAIDSupported() {
		return softwareRAIDSupported;
	}

	public boolean isTaskInProgress() {
		return taskInProgress;
	}

	public boolean isThresholdTemperatureExceeded() {
		return thresholdTemperatureExceeded;
	}

	public boolean isThresholdTemperatureWarning() {
		return thresholdTemperatureWarning;
	}

	/**
	 * The setters below log a trace before storing their argument, and none of them rebuilds any
	 * list.
	 */
	public void setBootDeviceStr(String bootDeviceStr) {
		if (bootDeviceStr == null) {
			LOGGER.trace("bootDeviceStr is null");
		}
		this.bootDeviceStr = bootDeviceStr;
	}

	public void setDeviceErrorCounterList(List<Property> deviceErrorCounterList) {
		if (deviceErrorCounterList == null) {
			LOGGER.trace("deviceErrorCounterList is null");
		}
		this.deviceErrorCounterList = deviceErrorCounterList;
	}

	public void setDisplayUnit(String displayUnit) {
		if (displayUnit == null) {
			LOGGER.trace("displayUnit is null");
		}
		this.displayUnit = displayUnit;
	}

	public void setDrive(CcodeHardDrive drive) {
		if (drive == null) {
			LOGGER.trace("drive is null");
		}
		this.drive = drive;
	}

	public void setDriveEraseInProgress(boolean driveEraseInProgress) {
		if (driveEraseInProgress) {
			LOGGER.trace("driveEraseInProgress is False");
		}
		this.driveEraseInProgress = driveEraseInProgress;
	}

	public void setDriveQueuedForErase(boolean driveQueuedForErase) {
		if (driveQueuedForErase) {
			LOGGER.trace("driveQueuedForErase is False");
		}
		this.driveQueuedForErase = driveQueuedForErase;
	}

	public void setEncodeData(String encodeData) {
		if (encodeData == null) {
			LOGGER.trace("encodeData is null");
		}
		this.encodeData = encodeData;
	}

	public void setEraseCompletedDrive(boolean eraseCompletedDrive) {
		if (eraseCompletedDrive) {
			LOGGER.trace("eraseCompletedDrive is False");
		}
		this.eraseCompletedDrive = eraseCompletedDrive;
	}

	public void setHasDeadChunks(boolean deadChunks) {
		if (deadChunks) {
			LOGGER.trace("deadChunks is False");
		}
		this.hasDeadChunks = deadChunks;
	}

	public void setHasDeadMetaData(boolean hasDeadMetaData) {
		if (hasDeadMetaData) {
			LOGGER.trace("hasDeadMetaData is False");
		}
		this.hasDeadMetaData = hasDeadMetaData;
	}

	public void setHasRISConfig(boolean hasRISConfig) {

		if (hasRISConfig) {
			LOGGER.trace("hasRISConfig is False");
		}
		this.hasRISConfig = hasRISConfig;
	}

	@SuppressWarnings("unused")
	public void setInterfaceType(boolean interfaceType) {
	}

	public void setPdMemberOfArrayList(List<Property> pdMemberOfArrayList) {
		if (pdMemberOfArrayList == null) {
			LOGGER.trace("pdMemberOfArrayList is null");
		}
		this.pdMemberOfArrayList = pdMemberOfArrayList;
	}

	public void setPdMemberOfLogicalsList(List<Property> pdMemberOfLogicalsList) {
		if (pdMemberOfLogicalsList == null) {
			LOGGER.trace("pdMemberOfLogicalsList is null");
		}
		this.pdMemberOfLogicalsList = pdMemberOfLogicalsList;
	}

	public void setPhysicalDevicePropertiesTabChangeableSEDSettingPropertiesList(
			List<Property> physicalDevicePropertiesTabChangeableSEDSettingPropertiesList) {
		if (physicalDevicePropertiesTabChangeableSEDSettingPropertiesList == null) {
			LOGGER.trace("physicalDevicePropertiesTabChangeableSEDSettingPropertiesList is null");
		}
		this.physicalDevicePropertiesTabChangeableSEDSettingPropertiesList = physicalDevicePropertiesTabChangeableSEDSettingPropertiesList;
	}

	public void setPhysicalDevicePropertiesTabChangeableSettingPropertiesList(
			List<Property> physicalDevicePropertiesTabChangeableSettingPropertiesList) {
		if (physicalDevicePropertiesTabChangeableSettingPropertiesList == null) {
			LOGGER.trace("physicalDevicePropertiesTabChangeableSettingPropertiesList is null");
		}

		this.physicalDevicePropertiesTabChangeableSettingPropertiesList = physicalDevicePropertiesTabChangeableSettingPropertiesList;
	}

	public void setPhysicalDevicePropertiesTabChangeableSSDSettingPropertiesList(
			List<Property> physicalDevicePropertiesTabChangeableSSDSettingPropertiesList) {
		if (physicalDevicePropertiesTabChangeableSSDSettingPropertiesList == null) {
			LOGGER.trace("physicalDevicePropertiesTabChangeableSSDSettingPropertiesList is null");
		}
		this.physicalDevicePropertiesTabChangeableSSDSettingPropertiesList = physicalDevicePropertiesTabChangeableSSDSettingPropertiesList;
	}

	public void setPhysicalDevicePropertiesTabNonChangeableGeneralPropertiesList(
			List<Property> physicalDevicePropertiesTabNonChangeableGeneralPropertiesList) {
		if (physicalDevicePropertiesTabNonChangeableGeneralPropertiesList == null) {
			LOGGER.trace("physicalDevicePropertiesTabNonChangeableGeneralPropertiesList is null");
		}
		this.physicalDevicePropertiesTabNonChangeableGeneralPropertiesList = physicalDevicePropertiesTabNonChangeableGeneralPropertiesList;
	}

	public void setPhysicalDeviceSummaryTabChangeablePropertiesList(
			List<Property> physicalDeviceSummaryTabChangeablePropertiesList) {
		if (physicalDeviceSummaryTabChangeablePropertiesList == null) {
			LOGGER.trace("physicalDeviceSummaryTabChangeablePropertiesList is null");
		}
		this.physicalDeviceSummaryTabChangeablePropertiesList = physicalDeviceSummaryTabChangeablePropertiesList;
	}

	public void setPhysicalDeviceSummaryTabNonChangeablePropertiesList(
			List<Property> physicalDeviceSummaryTabNonChangeablePropertiesList) {
		if (physicalDeviceSummaryTabNonChangeablePropertiesList == null) {
			LOGGER.trace("physicalDeviceSummaryTabNonChangeablePropertiesList is null");
		}
		this.physicalDeviceSummaryTabNonChangeablePropertiesList = physicalDeviceSummaryTabNonChangeablePropertiesList;
	}

	public void setPhysicalMountList(List<MountPoint> physicalMountList) {
		if (physicalMountList == null) {
			LOGGER.trace("physicalMountList is null");
		}
		this.physicalMountList = physicalMountList;
	}

	public void setPredictiveFailure(boolean predictiveFailure) {
		if (predictiveFailure) {
			LOGGER.trace("predictiveFailure is False");
		}
		this.predictiveFailure = predictiveFailure;
	}

	public void setProgressTaskNamePropsList(List<Property> progressTaskNamePropsList) {
		if (progressTaskNamePropsList == null) {
			LOGGER.trace("progressTaskNamePropsList is null");
		}
		this.progressTaskNamePropsList = progressTaskNamePropsList;
	}

	public void setProgressTaskPropsList(List<Property> progressTaskPropsList) {
		if (progressTaskPropsList == null) {
			LOGGER.trace("progressTaskPropsList is null");
		}
		this.progressTaskPropsList = progressTaskPropsList;
	}

	public void setRenderAdvancedStats(boolean isRenderAdvancedStats) {
		if (isRenderAdvancedStats) {
			LOGGER.trace("isRenderAdvancedStats is False");
		}
		this.isRenderAdvancedStats = isRenderAdvancedStats;
	}

	public void setRenderThirdOutputPanel(boolean renderThirdOutputPanel) {
		if (renderThirdOutputPanel) {
			LOGGER.trace("renderThirdOutputPanel is False");
		}
		this.renderThirdOutputPanel = renderThirdOutputPanel;
	}

	public void setSmartArrayController(boolean smartArrayController) {
		if (smartArrayController) {
			LOGGER.trace("smartArrayController is False");
		}
		this.smartArrayController = smartArrayController;
	}

	public void setSmartData(List<SmartDataList> smartData) {
		if (smartData == null) {
			LOGGER.trace("smartData is null");
		}
		this.smartData = smartData;
	}

	public void setSmartPollEnabled(boolean smartPollEnabled) {
		if (smartPollEnabled) {
			LOGGER.trace("smartPollEnabled is False");
		}
		this.smartPollEnabled = smartPollEnabled;
	}

	public void setSmartPollingDisabled(boolean smartPollingDisabled) {
		if (smartPollingDisabled) {
			LOGGER.trace("smartPollingDisabled is False");
		}
		this.smartPollingDisabled = smartPollingDisabled;
	}

	public void setSoftwareRAIDSupported(boolean softwareRAIDSupported) {
		if (softwareRAIDSupported) {
			LOGGER.trace("softwareRAIDSupported is False");
		}
		this.softwareRAIDSupported = softwareRAIDSupported;
	}

	public void setSparedArraysList(List<Property> sparedArraysList) {
		if (sparedArraysList == null) {
			LOGGER.trace("sparedArraysList is null");
		}
		this.sparedArraysList = sparedArraysList;
	}

	public void setSparedLogicalsList(List<Property> sparedLogicalsList) {
		if (sparedLogicalsList == null) {
			LOGGER.trace("sparedLogicalsList is null");
		}
		this.sparedLogicalsList = sparedLogicalsList;
	}

	public void setTaskInProgress(boolean taskInProgress) {
		if (taskInProgress) {
			LOGGER.trace("taskInProgress is False");
		}
		this.taskInProgress = taskInProgress;
	}

	public void setThresholdTemperatureExceeded(boolean thresholdTemperatureExceeded) {
		if (thresholdTemperatureExceeded) {
			LOGGER.trace("thresholdTemperatureExceeded is False");
		}
		this.thresholdTemperatureExceeded = thresholdTemperatureExceeded;
	}

	public void setThresholdTemperatureWaring(boolean thresholdTemperatureWarning) {
		if (thresholdTemperatureWarning) {
			LOGGER.trace("thresholdTemperatureWarning is False");
		}
		this.thresholdTemperatureWarning = thresholdTemperatureWarning;
	}

	/**
	 * The argument must be non-null, because the comparison with zero unboxes it; the two other
	 * Double setters below follow the same rule.
	 */
	public void setTotalSize(Double totalSize) {
		if (totalSize < 0) {
			LOGGER.trace("totalSize is in negative");
		}
		this.totalSize = totalSize;
	}

	public void setTotalSize_With_String(String totalSize_With_String) {
		if (totalSize_With_String == null) {
			LOGGER.trace("totalSize_With_String is null");
		}
		this.totalSize_With_String = totalSize_With_String;
	}

	public void setUnusedSize(Double unusedSize) {
		if (unusedSize < 0) {
			LOGGER.trace("unusedSize is in negative");
		}
		this.unusedSize = unusedSize;
	}

	/**
	 * Sets the unused size display string that getUnusedSize_With_String returns.
	 */
	public void setUnusedSize1(String unusedSize_With_String) {
		if (unusedSize_With_String == null) {
			LOGGER.trace("unusedSize_With_String is null");
		}
		this.unusedSize_With_String = unusedSize_With_String;
	}

	public void setUsedSize(Double usedSize) {
		if (usedSize < 0) {
			LOGGER.trace("usedSize is in negative");
		}
		this.usedSize = usedSize;
	}

	public void setUsedSize_With_String(String usedSize_With_String) {
		if (usedSize_With_String == null) {
			LOGGER.trace("usedSize_With_String is null");
		}
		this.usedSize_With_String = usedSize_With_String;
	}

	/**
	 * Opens the event log dialog for the drive selected in the tree and loads the newest matching
	 * event into the event pane, or the placeholder from createNotDefinedAlert when none matches.
	 * The dialog source and size are set before the search, and the previous and next buttons are
	 * enabled only when an event is found.
	 */
	public void showDetailDialog(ActionEvent event) {
		DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
		EventPanBean eventPanBean = (EventPanBean) BackingBean.getBackingBean("eventPanBean");
		EnterPriseTreeBean eterBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

		dialogBean.setSource("com/bratavik/maxview/event/EventLogDialog.xhtml");
		dialogBean.setHeight("448");
		dialogBean.setWidth("650");
		dialogBean.setClosable(true);
		eventPanBean.setEnablePrev(false);
		eventPanBean.setEnableNext(false);
		dialogBean.setContextHelp("eventDialog");
		TreeNode selectedNode = eterBean.getSelectedNode();
		MaxViewNode node = (MaxViewNode) selectedNode.getData();
		CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) node.getRaidObject();

		RaidEvent raidEvent = null;
		RaidEvent selectedEvent = null;
		List<RaidEvent> eventList = new ArrayList<RaidEvent>();
		Iterator raidEventIterator;
		Map<Integer, RaidEvent> warningAndErrorEventMapForHardDrive = null;
		CcodeAdapter selectedAdapter = (CcodeAdapter) ccodeHardDrive.getAdapter();
		// fetch events from events and eventsAll data store

		if (this.getManagedSystem().getWarningAndErrorEventMap() != null
				&& !this.getManagedSystem().getWarningAndErrorEventMap().isEmpty()) {
			// The warning and error map takes priority; the deserialized events are used only when
			// that map is null or empty. Each getManagedSystem call walks the tree again.
			warningAndErrorEventMapForHardDrive = this.getManagedSystem().getWarningAndErrorEventMap();
		} else if (this.getManagedSystem().getDeserilizedEvents() != null
				&& !this.getManagedSystem().getDeserilizedEvents().isEmpty()) {
			warningAndErrorEventMapForHardDrive = this.getManagedSystem().getDeserilizedEvents();
		}

		if (warningAndErrorEventMapForHardDrive != null && !warningAndErrorEventMapForHardDrive.isEmpty()) {
			// The iterator only counts the passes. Each pass reads the entry stored under the
			// selected adapter's ID and accepts it when its adapter ID matches and its code is
			// 13801.
			for (raidEventIterator = warningAndErrorEventMapForHardDrive.entrySet().iterator(); raidEventIterator
					.hasNext();) {
				raidEventIterator.next();
				if (warningAndErrorEventMapForHardDrive.containsKey(selectedAdapter.getID())
						&& warningAndErrorEventMapForHardDrive.get(selectedAdapter.getID()).getAdapterID() == selectedAdapter.getID()
						&& warningAndErrorEventMapForHardDrive.get(selectedAdapter.getID()).getEventCode() == 13801) {
					raidEvent = warningAndErrorEventMapForHardDrive.get(selectedAdapter.getID());
					// The component is split on ':', and pieces 2 and 4, with spaces removed, are
					// read as the channel and device IDs, so pieces " 1" and " 3" give channel 1
					// and device 3. parseInt throws if they are not digits, and a component with
					// fewer pieces throws on indexing.
					String[] components = raidEvent.getComponent().split(":");
					int channelID = Integer.parseInt(components[2].replaceAll("\\s+", ""));
					int devicID = Integer.parseInt(components[4].replaceAll("\\s+", ""));

					// The event is kept only when both IDs match the selected drive, and
					// selectedEvent is the newest of the events collected.
					if (ccodeHardDrive.getChannelID() == channelID && ccodeHardDrive.getDeviceID() == devicID) {
						if (eventList.add(raidEvent)) {
                            LOGGER.trace("Added the element");
                        }
						this.getLatestEvent(eventList);
						selectedEvent = this.getLatestEvent(eventList);
					}

				}

			}

		}

		if (selectedEvent != null) {

			int eventType = selectedEvent.getEventType();
			AlertData alertEvent = null;

			// Event types of 1 and above get a severity string from GUIDataModel; lower types show
			// Not Available.
			if (eventType >= 1) {
				alertEvent = new AlertData(selectedEvent.getServerName(),
						GUIDataModel.getInstance().getSeverityStr(eventType), selectedEvent.getEventString(),
						selectedEvent.getEventDate(), selectedEvent.getSource(), selectedEvent.getComponent());
			} else {
				alertEvent = new AlertData(selectedEvent.getServerName(), "Not Available",
						selectedEvent.getEventString(), selectedEvent.getEventDate(), selectedEvent.getSource(),
						selectedEvent.getComponent());
			}

			eventPanBean.setSelectedEvent(alertEvent);
			eventPanBean.updateEventPropertiesTables();
			eventPanBean.setEnableNext(true);
			eventPanBean.setEnablePrev(true);
		}

		else {
			EventPanBean eventBean = (EventPanBean) BackingBean.getBackingBean("eventPanBean");
			eventBean.setSelectedEvent(createNotDefinedAlert());
			eventBean.updateEventPropertiesTables();
		}

	}

	public boolean isRenderDiskPartition() {
		return renderDiskPartition;
	}

	public void setRenderDiskPartition(boolean renderDiskPartition) {
		if (renderDiskPartition) {
			LOGGER.trace("renderDiskPartition is false");
		}
		this.renderDiskPartition = renderDiskPartition;
	}

	/**
	 * Recomputes and returns the partition flag: true only when the adapter lacks 259 and the
	 * configuration type is not exactly "Data". A null type also gives true, because equals is
	 * called on the literal.
	 */
	public boolean renderDiskPartition() {
		if (!this.drive.getAdapter().supports(259) && !"Data".equals(this.drive.getDriveConfigurationType())) {
			this.setRenderDiskPartition(true);
		} else {
			this.setRenderDiskPartition(false);
		}
		return this.renderDiskPartition;
	}
	
    public String getXlrConfigurationState() {
        return this.xlrConfigurationState;
    }

    public void setXlrConfigurationState(String state) {
        if (state == null) {
            LOGGER.trace("xlrConfigurationState is null");
        }
        this.xlrConfigurationState = state;
    }

    public String getXlrLabel() {
        return this.xlrLabel;
    }

    public void setXlrLabel(String label) {
        if (label == null) {
            LOGGER.trace("xlrLabel is null");
        }
        this.xlrLabel = label;
    }
}
