package com.bratavik.maxview.maxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.MaxViewDisabledReasonLogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDriveIntf;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceIdentifiableFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.Vector;

import org.primefaces.model.TreeNode;

/**
 * Works out which maxCache ribbon links are enabled or disabled for the
 * selected raid object.
 */
public class MaxCacheRibbonBean {

	static final private MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Disabled-reason texts for each link. They start empty, and only the adapter branch assigns
	 * them, so other paths keep whatever values were set before.
	 */
	private volatile String setPropertiesMaxCacheDisabledReason = "";
	private volatile String createMaxCacheDisabledReason = "";
	private volatile String disableMaxCacheDisabledReason = "";
	private volatile String locateMaxCacheDisabledReason = "";
	private volatile String deleteMaxCacheDisabledReason = "";
	private volatile String forceOnlineMaxCacheDisabledReason = "";


	/**
	 * Evaluates every maxCache ribbon link for one selected object, dispatching on its runtime
	 * type. With disableLink true, all links are disabled and delete and locate follow
	 * disableLink. Many branches return early, which skips the delete and locate adjustments near
	 * the end of the try block, so those adjustments apply only on paths that fall through. A null
	 * raidObject matches no instanceof test and ends in disableAllLinks.
	 */
	public void setDisableLinks(boolean disableLink, Object raidObject) {
		if (raidObject == null) {
			LOGGER.trace("raidObject is null");
		}
		// The later type checks all read from this single-element array.
		Object[] raidObjects = { raidObject };
		try {
			MaxViewDisabledReasonLogEvent disabledReasonLogEvent = new MaxViewDisabledReasonLogEvent();
			disabledReasonLogEvent.setRibbonGroup("maxCache Ribbon");
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			TreeNode selectedNode = treeBean.getSelectedNode();
			disabledReasonLogEvent.setSelectedNode(((MaxViewNode) selectedNode.getData()).getDisplayName());
			// accessLevel stays 0 when the object matches none of the types below.
			int accessLevel = 0;
			if (raidObjects[0] instanceof CcodeAdapter) {
				CcodeAdapter adapter = (CcodeAdapter) raidObjects[0];
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(adapter.getRaidSystem());
			} else if (raidObjects[0] instanceof CcodeLogicalDrive) {
				CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) raidObjects[0];
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(logicalDrive.getAdapter().getRaidSystem());
			} else if (raidObjects[0] instanceof CcodeHardDrive) {
				CcodeHardDrive hardDrive = (CcodeHardDrive) raidObjects[0];
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(hardDrive.getAdapter().getRaidSystem());
			} else if (raidObjects[0] instanceof SESEnclosureDevice) {
				SESEnclosureDevice enclosureDevice = (SESEnclosureDevice) raidObjects[0];
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(enclosureDevice.getAdapter().getRaidSystem());
			} else if (raidObjects[0] instanceof CcodeArray) {
				CcodeArray array = (CcodeArray) raidObjects[0];
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(array.getAdapter().getRaidSystem());
			}
			disabledReasonLogEvent.setRibbonName("Create maxCache");
			/* If not locked, check if it would be locked ever */
			if (!disableLink) {

				if (raidObjects[0] instanceof CcodeAdapter) {

					// Every link starts disabled, with its reason text set. Later steps in this
					// branch can only re-enable create.
					setDisableSetMaxCacheLink(true);
					setDisableLocateMaxCacheLink(true);
					setDisableDeleteMaxCacheLink(true);
					setDisableCreateMaxCacheLink(true);
					setDisableForceOnLineMaxCacheLink(true);
					setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
					createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason12");
					disableMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
					locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason10");
					deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason11");
					forceOnlineMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
					CcodeAdapter adapter = (CcodeAdapter) raidObjects[0];
					int SSDSataCnt = 0;
					int SSDSasCnt = 0;
					int nvmeSSDCount = 0;
					boolean atleastOneValidLogical = false;
					double cacheUnusedSize = 0.0;
					// These three checks only log. They do not change any link.
					if (!adapter.hasSSDDrivesAvailable()) {
						LOGGER.trace("SSD Drives are not available");
					}
					if (!adapter.supports(176)) {
						LOGGER.trace("Unable to support Maxcache");
					}
					if (!adapter.supports(184)) {
						LOGGER.trace("Unable to support Max Cache 3");
					}
					// accessLevel stays 0 for types not matched above, so only access level 1
					// allows create here.
					if (accessLevel != 1) {
						setDisableCreateMaxCacheLink(true);
					} else if (!adapter.supports(203)) {
						/* If adapter does not support maxcache create */
						setDisableCreateMaxCacheLink(true);
					} else {
						double maxCacheUnusedSizeInGB = 0;
						// Dividing by 1048576 (2^20) scales the raw unused size. For example,
						// 16777216 gives 16.0, the smallest value that passes the < 16.0 check
						// below.
						maxCacheUnusedSizeInGB = adapter.getMaxCacheUnusedSize() / 1048576.0;
						Enumeration<?> en = adapter.enumerateHardDrives();
						while (en.hasMoreElements()) {
							HardDrive drive = (HardDrive) en.nextElement();
							if (drive.isNonSpinning()) {
								// && binds tighter than ||. In spare activation mode a drive in
								// state 255 is skipped; outside that mode every non-spinning drive
								// is considered.
								if (adapter.isSpareActivationMode() && drive.getState() != 255 || !adapter.isSpareActivationMode()) {
									// The casts assume every enumerated drive is a CcodeHardDrive.
									// Any other HardDrive raises ClassCastException, which is
									// caught below with create left disabled. Interface types 2
									// and 5 are counted only when the drive has no OS partition,
									// or only a reserved one, and is not on the boot connector.
									if (drive.getInterfaceType() == 2 && (!((CcodeHardDrive) drive).isContainsOSPartition()
											|| ((CcodeHardDrive) drive).isContainsOSPartition() && ((CcodeHardDrive) drive).isContainsOnlyReservedPartition())
											&& !((CcodeHardDrive) drive).isDriveOnBootConnector()) {
										// A self-encrypting drive counts only when its security
										// status is not 1 and its qualification status is neither
										// of the two failure strings.
										if (((CcodeHardDrive) drive).isSelfEncryptingDrive()) {
											if (((CcodeHardDrive) drive).getSedSecurityStatus() != 1
													&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
													&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {
												SSDSataCnt++;
											}
										} else {
											SSDSataCnt++;
										}
									} else if (drive.getInterfaceType() == 5 && (!((CcodeHardDrive) drive).isContainsOSPartition()
											|| ((CcodeHardDrive) drive).isContainsOSPartition() && ((CcodeHardDrive) drive).isContainsOnlyReservedPartition())
											&& !((CcodeHardDrive) drive).isDriveOnBootConnector()) {
										if (((CcodeHardDrive) drive).isSelfEncryptingDrive()) {
											if (((CcodeHardDrive) drive).getSedSecurityStatus() != 1
													&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
													&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {
												SSDSasCnt++;
											}
										} else {
											SSDSasCnt++;
										}
									} else if (drive.getInterfaceType() == 8 && adapter.supports(253) && adapter.supports(254)) {
										if (((CcodeHardDrive) drive).isSelfEncryptingDrive()) {
											if (((CcodeHardDrive) drive).getSedSecurityStatus() != 1
													&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
													&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {
												nvmeSSDCount++;
											}
										} else {
											nvmeSSDCount++;
										}
									}
								}
							}
						}
						/*For case where no SSD Drives are available*/
						if (SSDSataCnt + SSDSasCnt + nvmeSSDCount == 0) {
							setDisableCreateMaxCacheLink(true);
						}
						/*Enable the icon only in the below case
						 * 1. Total unused capacity is at least 16 GB
						 * 2. Adapter supports the smart array and cache module capabilities
						 * 3. Backup battery status is OK
						 * */
						else if (maxCacheUnusedSizeInGB < 16.0) {
							setDisableCreateMaxCacheLink(true);
						} else if (adapter.supports(209) && adapter.supports(208)
								&& adapter.getGreenBackupBatteryStatus().equalsIgnoreCase("Ok")) {
							// The later delete and locate steps would only disable those links
							// again, which the start of this branch already did.
							if (!adapter.hasLogicalDriveSlotAvailable()) {
								setDisableCreateMaxCacheLink(true);
								return;
							}
							if (adapter.hasSmartCache()) {
								Enumeration e1 = adapter.getArraysContainer().enumerateChildren();
								CcodeArray cacheArray = null;
								while (e1.hasMoreElements()) {
									// Cache status 0 and 1 are the only accepted values. Any other
									// value disables create and leaves the loop before the
									// enumeration is advanced.
									if (adapter.getCacheStatus() == 1 || adapter.getCacheStatus() == 0) {
									} else {
										setDisableCreateMaxCacheLink(true);
										break;
									}
									if (adapter.supports(208)
											&& !adapter.getNoBatteryWriteCache() && !adapter.isOverallBatteryBackupOk()) {
										setDisableCreateMaxCacheLink(true);
										break;
									} else {
										// The enumeration advances only in this branch. Each
										// status check runs again before every element, and the
										// first array of type "Cache" ends the search.
										SmartArray array = (SmartArray) e1.nextElement();
										if (array instanceof CcodeArray) {
											CcodeArray ccodearray = (CcodeArray) array;
											if (ccodearray.getArrayType().equalsIgnoreCase("Cache")) {
												cacheArray = ccodearray;
												break;
											}
										}
									}
								}
								// If no cache array was found, or the loop broke on a status
								// check, create stays disabled from the start of this branch.
								if (cacheArray != null) {
									CcodeArray tempArray = (CcodeArray) cacheArray;
									// The integer division happens before the multiplication, so
									// the remainder is dropped. For example, 3000000 unused blocks
									// / 1048576 = 2, and 2 * 512 = 1024; the leftover 902848
									// blocks are lost. Non-numeric text throws
									// NumberFormatException.
									RaidObjectSize arraySizeObject = new RaidObjectSize((Long.parseLong(tempArray.getUnUsedSpace()) / 1048576) * Long.parseLong(tempArray.getBlockSize()));
									cacheUnusedSize = arraySizeObject.getGigaBytes();
									Vector<CcodeLogicalDrive> dataArray = adapter.getLogicalDriveCollection(null);
									for (CcodeLogicalDrive logicalDrive : dataArray) {
										if (adapter.getCacheStatus() == 1 || adapter.getCacheStatus() == 0) {
										} else {
											setDisableCreateMaxCacheLink(true);
											break;
										}

										CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) logicalDrive;
										RaidObjectSize logicalSizeObject = logicalDrive.getDataSpaceSizeObject();
										// Logical drives on SSD arrays must also not use SSD IO
										// bypass. Otherwise the SSD and non-SSD tests are the
										// same.
										if (((CcodeArray) (logicalDrive).getArray()).getArrayInterfaceType().toUpperCase().contains("SSD")) {
											if (logicalDrive.getDriveType().equalsIgnoreCase("Data") && logicalSizeObject.getGigaBytes() > 16.0
													&& !ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")
													&& ccodeLogicalDrive.getMemberBlockSize().equals("512") && ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && !ccodeLogicalDrive.isLogicalOnBootConnector() && !((CcodeArray) ccodeLogicalDrive.getArray()).isSSDIOBypass()) {
												// Sizes shown in TB must be at most 1024 TB. Sizes
												// in other units have no upper bound here.
												if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
													if (logicalSizeObject.getTeraBytes() <= 1024.0) {
														// A drive that fails the SED checks resets the flag
														// but does not end the loop. The first qualifying
														// drive sets the flag and breaks, so the final value
														// is true only if some drive qualified.
														if (((CcodeArray) (logicalDrive).getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification")) {
															atleastOneValidLogical = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
															atleastOneValidLogical = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
															atleastOneValidLogical = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
															atleastOneValidLogical = false;
														} else {
															atleastOneValidLogical = true;
															break;
														}
													}
												} else {
													if (((CcodeArray) (logicalDrive).getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification")) {
														atleastOneValidLogical = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
														atleastOneValidLogical = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
														atleastOneValidLogical = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
														atleastOneValidLogical = false;
													} else {
														atleastOneValidLogical = true;
														break;
													}
												}
											}
										} else {
											if (logicalDrive.getDriveType().equalsIgnoreCase("Data") && logicalSizeObject.getGigaBytes() > 16.0
													&& !ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")
													&& ccodeLogicalDrive.getMemberBlockSize().equals("512") && ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && !ccodeLogicalDrive.isLogicalOnBootConnector()) {
												if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
													if (logicalSizeObject.getTeraBytes() <= 1024.0) {
														if ((((CcodeArray) (logicalDrive).getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
															atleastOneValidLogical = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
															atleastOneValidLogical = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
															atleastOneValidLogical = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
															atleastOneValidLogical = false;
														} else {
															atleastOneValidLogical = true;
															break;
														}
													}
												} else {
													if (((CcodeArray) (logicalDrive).getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification")) {
														atleastOneValidLogical = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
														atleastOneValidLogical = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
														atleastOneValidLogical = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
														atleastOneValidLogical = false;
													} else {
														atleastOneValidLogical = true;
														break;
													}
												}
											}
										}
									}

									// The free space in the cache array must be strictly greater
									// than 16. The adapter-level check above allows exactly 16.0.
									if (cacheUnusedSize > 16.0 && atleastOneValidLogical) {
										setDisableCreateMaxCacheLink(false);
									} else {
										setDisableCreateMaxCacheLink(true);
									}
								}
							}//has smart cache
							else {
								// No smart cache exists yet, so create depends only on the data
								// logical drives.
								Vector<LogicalDrive> logicalDrives = adapter.getLogicalDriveCollection(null);
								/* Case where only one logical drive is present */
								if (logicalDrives.size() == 1) {
									if (adapter.getCacheStatus() == 1 || adapter.getCacheStatus() == 0) {
									} else {
										setDisableCreateMaxCacheLink(true);
										return;
									}
									if (logicalDrives.firstElement() instanceof CcodeLogicalDrive) {
										CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) logicalDrives.firstElement();
										RaidObjectSize logicalSizeObject = ccodeLogicalDrive.getDataSpaceSizeObject();
										if (((CcodeArray) ccodeLogicalDrive.getArray()).getArrayInterfaceType().toUpperCase().contains("SSD")) {
											if (logicalSizeObject.getGigaBytes() > 16.0
													&& (!ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache"))
													&& ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
													(ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") ||
															((CcodeArray) ccodeLogicalDrive.getArray()).getTransformationStatus().equalsIgnoreCase("Not Applicable") && ccodeLogicalDrive.getParityInitializationType() != 1
													)
													&& ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data")
													&& ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") &&
													!ccodeLogicalDrive.isLogicalOnBootConnector() && !((CcodeArray) ccodeLogicalDrive.getArray()).isSSDIOBypass()) {

												if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
													if (logicalSizeObject.getTeraBytes() <= 1024.0) {
														if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
															setDisableCreateMaxCacheLink(true);
														} else {
															setDisableCreateMaxCacheLink(false);
														}
													}
												} else {
													if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
														setDisableCreateMaxCacheLink(true);
													} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
														setDisableCreateMaxCacheLink(true);
													} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
														setDisableCreateMaxCacheLink(true);
													} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
														setDisableCreateMaxCacheLink(true);
													} else {
														setDisableCreateMaxCacheLink(false);
													}
												}
											}
										} else {
											if (logicalSizeObject.getGigaBytes() > 16.0
													&& !ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")
													&& ccodeLogicalDrive.getMemberBlockSize().equals("512") && (ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") ||

													((CcodeArray) ccodeLogicalDrive.getArray()).getTransformationStatus().equalsIgnoreCase("Not Applicable") && ccodeLogicalDrive.getParityInitializationType() != 1
													)
													&& ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data")
													&& ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal")

													&& !ccodeLogicalDrive.isLogicalOnBootConnector()) {
												if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
													if (logicalSizeObject.getTeraBytes() <= 1024.0) {
														if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
															setDisableCreateMaxCacheLink(true);
														} else {
															setDisableCreateMaxCacheLink(false);
														}
													}
												} else {
													if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
														setDisableCreateMaxCacheLink(true);
													} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
														setDisableCreateMaxCacheLink(true);
													} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
														setDisableCreateMaxCacheLink(true);
													} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
														setDisableCreateMaxCacheLink(true);
													} else {
														setDisableCreateMaxCacheLink(false);
													}

												}
											}
										}
									}
								} else if (logicalDrives.size() > 1) {
									// Drives that fail the outer size and state tests leave the
									// flag untouched. One that fails only the SED checks disables
									// create. The first drive that passes enables create and ends
									// the loop.
									for (LogicalDrive logicalDrive : logicalDrives) {
										if (adapter.getCacheStatus() == 1 || adapter.getCacheStatus() == 0) {
										} else {
											setDisableCreateMaxCacheLink(true);
											break;
										}
										if (logicalDrive instanceof CcodeLogicalDrive) {
											CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) logicalDrive;
											RaidObjectSize objectSize = ccodeLogicalDrive.getDataSpaceSizeObject();
											if (((CcodeArray) ccodeLogicalDrive.getArray()).getArrayInterfaceType().toUpperCase().contains("SSD")) {
												if (objectSize.getGigaBytes() > 16.0 &&
														!ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")
														&& ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
														ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal")) {
													if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data") &&
															!ccodeLogicalDrive.isLogicalOnBootConnector() && !((CcodeArray) ccodeLogicalDrive.getArray()).isSSDIOBypass()) {
														if (objectSize.getDisplayUnit().equalsIgnoreCase("TB")) {
															if (objectSize.getTeraBytes() <= 1024.0) {
																if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
																	setDisableCreateMaxCacheLink(true);
																} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
																	setDisableCreateMaxCacheLink(true);
																} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
																	setDisableCreateMaxCacheLink(true);
																} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
																	setDisableCreateMaxCacheLink(true);
																} else {
																	setDisableCreateMaxCacheLink(false);
																	break;
																}
															}
														} else {
															if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
																setDisableCreateMaxCacheLink(true);
															} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
																setDisableCreateMaxCacheLink(true);
															} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
																setDisableCreateMaxCacheLink(true);
															} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
																setDisableCreateMaxCacheLink(true);
															} else {
																setDisableCreateMaxCacheLink(false);
																break;
															}
														}
													}
												}
											} else {
												// Here the acceleration method is compared with the
												// bundle text for key "maxCache", so a missing key
												// throws MissingResourceException.
												if (objectSize.getGigaBytes() > 16.0
														&& !ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("maxCache"))
														&& ccodeLogicalDrive.getMemberBlockSize().equals("512") && ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal")

														&& ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data")
														&& !ccodeLogicalDrive.isLogicalOnBootConnector()) {
													if (objectSize.getDisplayUnit().equalsIgnoreCase("TB")) {
														if (objectSize.getTeraBytes() <= 1024.0) {
															if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
																setDisableCreateMaxCacheLink(true);
															} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
																setDisableCreateMaxCacheLink(true);
															} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
																setDisableCreateMaxCacheLink(true);
															} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
																setDisableCreateMaxCacheLink(true);
															} else {
																setDisableCreateMaxCacheLink(false);
																break;
															}
														}
													} else {
														if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
															setDisableCreateMaxCacheLink(true);
														} else {
															setDisableCreateMaxCacheLink(false);
															break;
														}
													}
												}
											}
										}
									}
								} else {
									// With no logical drives, create stays disabled.
									setDisableCreateMaxCacheLink(true);
								}
								// This check runs last in the no-smart-cache path, so the lack of
								// a ready SSD overrides any enabling above.
								if (!adapter.isReadySSDAvailable()) {
									setDisableCreateMaxCacheLink(true);
								}
							}
						} else {
							setDisableCreateMaxCacheLink(true);
						}
					}
				} else if (raidObjects[0] instanceof CcodeLogicalDrive) {
					CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) raidObjects[0];
					if (logicalDrive != null) {
						if (accessLevel != 1) {
							// Without access level 1, the method continues to the final steps.
							// Delete is then disabled, and locate is re-enabled for a cache drive.
							disableAllLinks();
						} else {
							if (!logicalDrive.getAdapter().supports(203)) {
								setDisableCreateMaxCacheLink(true);
								// disableLink is always false at this point, so the set-properties
								// link is enabled even though create is not supported.
								setDisableSetMaxCacheLink(disableLink);
							} else {
								if (logicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
									setDisableCreateMaxCacheLink(true);
									if (logicalDrive.getMaxCacheState().equalsIgnoreCase("Good")) {
										setDisableSetMaxCacheLink(false);
									} else {
										setDisableSetMaxCacheLink(true);
									}
									// Delete is enabled only for the last logical drive in its
									// array, and only when its write cache policy setting is 3 or
									// its status is "SED Qual Failed".
									if (logicalDrive.getMaxCacheWriteCachePolicySetting() == 3 && logicalDrive.isLastLogicalInArray()) {
										setDisableDeleteMaxCacheLink(false);
									} else {
										setDisableDeleteMaxCacheLink(true);
										if (logicalDrive.isLastLogicalInArray() && logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("SED Qual Failed")) {
											setDisableDeleteMaxCacheLink(false);
										}
									}
									setDisableLocateMaxCacheLink(false);
									CcodeArray array = (CcodeArray) logicalDrive.getAdapter().getArray(logicalDrive.getConsumerArrayID());
									// Force online is considered only for a cache logical drive in
									// state 2. Every other state disables it.
									if (logicalDrive.getState() == 2) {
										// For these RAID levels, failed members are counted over
										// the whole array against one tolerance count. Other
										// levels are checked per group.
										if (logicalDrive.getRaidLevel() == 0 ||
												logicalDrive.getRaidLevel() == 1 ||
												logicalDrive.getRaidLevel() == 14 ||
												logicalDrive.getRaidLevel() == 5 ||
												logicalDrive.getRaidLevel() == 6) {
											int faultToleranceCountPerGroup = logicalDrive.getDrivesFaultToleranceCount();       // number of failed drives the logical drive can tolerate
											Vector hardDrives = null;
											if (array != null) {
												hardDrives = array.getPhysicalDeviceCollection(null);
											}
											int failedMemberDeviceCount = 0;
											if (hardDrives != null) {
												for (int memberDeviceCount = 0; memberDeviceCount < hardDrives.size(); memberDeviceCount++) {
													if (hardDrives.get(memberDeviceCount) instanceof CcodeHardDrive) {
														CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) hardDrives.get(memberDeviceCount);
														// Members in state 8 count as failed. Force online
														// stays enabled while the failures do not exceed the
														// tolerance count.
														if (ccodeHardDrive.getState() == 8) {    // count each failed member drive
															failedMemberDeviceCount++;
														}
													}
												}
											}
											if (failedMemberDeviceCount <= faultToleranceCountPerGroup) {
												setDisableForceOnLineMaxCacheLink(false);
											} else {
												setDisableForceOnLineMaxCacheLink(true);
											}
										} else {
											HashMap<Integer, Integer> failedDriveInEachGroup = new LinkedHashMap<Integer, Integer>();
											int groupSize = logicalDrive.getGroupSize();
											// Tolerance is split evenly across groups. For
											// example, tolerance 2, 8 chunks and group size 4 give
											// 2 groups and 1 tolerated failure per group. This
											// requires groupSize > 0 and chunkCount >= groupSize;
											// otherwise the divisor is zero and
											// ArithmeticException is thrown.
											int faultToleranceCountPerGroup = logicalDrive.getDrivesFaultToleranceCount() / (logicalDrive.getChunkCount() / groupSize);       // number of failed drives each group can tolerate
											TreeMap<?, ?> logicalChunk = logicalDrive.getChunksInStripeOrder();				// get the member chunks of the current logical device
											if (logicalChunk != null) {
												for (Map.Entry<?, ?> logicalChunkMapEntry : logicalChunk.entrySet()) {
													int failedDriveCount = 0;
													Chunk[] chunks = (Chunk[]) logicalChunkMapEntry.getValue();
													for (Chunk memberChunk : chunks) {
														if (memberChunk.getTarget().getState() == 8) {
															Integer integer = memberChunk.getGroup();
															failedDriveCount++;
															failedDriveInEachGroup.put(integer, failedDriveCount);
														}
													}
												}
											}
											boolean hasFailedDrive = false;
											// If no member chunk is in state 8, no group is
											// recorded, and force online is enabled.
											if (!failedDriveInEachGroup.isEmpty()) {
												for (Map.Entry failedDrivePerGroup : failedDriveInEachGroup.entrySet()) {
													if (Integer.parseInt(failedDrivePerGroup.getValue().toString()) > faultToleranceCountPerGroup) {
														hasFailedDrive = true;
														break;
													}
												}
												if (hasFailedDrive) {
													setDisableForceOnLineMaxCacheLink(true);
												} else {
													setDisableForceOnLineMaxCacheLink(false);
												}
											} else {
												setDisableForceOnLineMaxCacheLink(false);
											}
										}
									} else {
										setDisableForceOnLineMaxCacheLink(true);
									}
									// Returning here keeps the delete and locate values chosen
									// above, instead of the generic ones at the end.
									return;
								} else if (logicalDrive.getDriveType().equalsIgnoreCase("Data")) {
									// A data drive starts with every link disabled. Only delete,
									// via its associated cache device, and create can be
									// re-enabled.
									disableAllLinks();
									CcodeAdapter adapter = (CcodeAdapter) logicalDrive.getAdapter();
									double maxCacheUnusedSizeInGB = 0;
									maxCacheUnusedSizeInGB = adapter.getMaxCacheUnusedSize() / 1048576.0;
									if (logicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) {
										CcodeArray ccodeArray = (CcodeArray) logicalDrive.getArray();
										if (null != logicalDrive.getAssociatedMaxCacheDevice(logicalDrive) && logicalDrive.getAssociatedMaxCacheDevice(logicalDrive).getMaxCacheWriteCachePolicySetting() == 3) {
											if (logicalDrive.getAssociatedMaxCacheDevice(logicalDrive).isLastLogicalInArray()) {
												setDisableDeleteMaxCacheLink(false);
											}
										} else {
											CcodeLogicalDrive maxCacheLogicalDrive = logicalDrive.getAssociatedMaxCacheDevice(logicalDrive);
											if (null != maxCacheLogicalDrive && maxCacheLogicalDrive.isLastLogicalInArray() && maxCacheLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("SED Qual Failed")) {
												setDisableDeleteMaxCacheLink(false);
											}
										}
									}
									// The early returns below leave create disabled by
									// disableAllLinks, but keep the delete result above.
									if (!logicalDrive.getAdapter().hasLogicalDriveSlotAvailable()) {
										setDisableCreateMaxCacheLink(true);
										return;
									}
									if (maxCacheUnusedSizeInGB < 16.0) {
										setDisableCreateMaxCacheLink(true);
										return;
									}
									if (adapter.getCacheStatus() == 1 || adapter.getCacheStatus() == 0) {
									} else {
										setDisableCreateMaxCacheLink(true);
										return;
									}
									/*If there are no SSD Drives available create maxcache should be disabled*/
									CcodeAdapter ccodeAdapter = (CcodeAdapter) logicalDrive.getAdapter();
									// In spare activation mode, predictive-failure SSDs are
									// subtracted; otherwise they are added. For example, 2 SAS, 1
									// SATA, 1 predictive failure and 1 on the boot connector give
									// 2+1-1-1=1 in spare mode and 2+1+1-1=3 otherwise. NVMe counts
									// are included only with capabilities 253 and 254.
									int readySSDCount = 0;
									if (adapter.isSpareActivationMode()) {
										if (adapter.supports(253) && adapter.supports(254)) {
											readySSDCount = ccodeAdapter.getReadySASSSDDriveCount() + ccodeAdapter.getReadySATASSDDriveCount() + ccodeAdapter.getReadyNVMeDriveCount() - ccodeAdapter.getPredictiveFailureSSDDriveCount() - ccodeAdapter.getBootConnectorSSDDriveCount() - ccodeAdapter.getPredictiveFailureNVMESSDDriveCount();
										} else {
											readySSDCount = ccodeAdapter.getReadySASSSDDriveCount() + ccodeAdapter.getReadySATASSDDriveCount() - ccodeAdapter.getPredictiveFailureSSDDriveCount() - ccodeAdapter.getBootConnectorSSDDriveCount();
										}
									} else {
										if (adapter.supports(253) && adapter.supports(254)) {
											readySSDCount = ccodeAdapter.getReadySASSSDDriveCount() + ccodeAdapter.getReadySATASSDDriveCount() + ccodeAdapter.getReadyNVMeDriveCount() + ccodeAdapter.getPredictiveFailureSSDDriveCount() - ccodeAdapter.getBootConnectorSSDDriveCount() - ccodeAdapter.getPredictiveFailureNVMESSDDriveCount();
										} else {
											readySSDCount = ccodeAdapter.getReadySASSSDDriveCount() + ccodeAdapter.getReadySATASSDDriveCount() + ccodeAdapter.getPredictiveFailureSSDDriveCount() - ccodeAdapter.getBootConnectorSSDDriveCount();
										}
									}
									// Zero ready SSDs disables create only when the adapter has no
									// smart cache.
									if (!ccodeAdapter.hasSmartCache() && readySSDCount == 0) {
										setDisableCreateMaxCacheLink(true);
									} else if (ccodeAdapter.supports(209) && ccodeAdapter.supports(208)
											&& ccodeAdapter.getGreenBackupBatteryStatus().equalsIgnoreCase("Ok")) {
										boolean validLogicalDevice = false;
										boolean hasCacheArray = false;
										double cacheUnusedSize = 0.0;
										CcodeArray cacheArray = null;
										RaidObjectSize logicalSizeObject = logicalDrive.getDataSpaceSizeObject();
										if (ccodeAdapter.hasSmartCache()) {
											Enumeration arrays = ccodeAdapter.getArraysContainer().enumerateChildren();
											while (arrays.hasMoreElements()) {
												SmartArray array = (SmartArray) arrays.nextElement();
												if (array instanceof CcodeArray) {
													CcodeArray ccodearray = (CcodeArray) array;
													if (ccodearray.getArrayType().equalsIgnoreCase("Cache")) {
														cacheArray = ccodearray;
														hasCacheArray = true;
														break;
													}
												}
											}
											if (cacheArray != null) {
												RaidObjectSize arraySizeObject = new RaidObjectSize((Long.parseLong(cacheArray.getUnUsedSpace()) / 1048576) * Long.parseLong(cacheArray.getBlockSize()));
												cacheUnusedSize = arraySizeObject.getGigaBytes();
											}
										}
										if (((CcodeArray) (logicalDrive).getArray()).getArrayInterfaceType().toUpperCase().contains("SSD")) {
											if (logicalSizeObject.getGigaBytes() > 16.0 && (!logicalDrive.hasProgress() || logicalDrive.getParityInitializationType() == 2) && logicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && logicalDrive.getState() != 255 &&
													!logicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache") && logicalDrive.getMemberBlockSize().equals("512") && !logicalDrive.isLogicalOnBootConnector() && !((CcodeArray) logicalDrive.getArray()).isSSDIOBypass()) {
												if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
													if (logicalSizeObject.getTeraBytes() <= 1024.0) {
														if ((((CcodeArray) logicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
															validLogicalDevice = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
															validLogicalDevice = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
															validLogicalDevice = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
															validLogicalDevice = false;
														} else {
															validLogicalDevice = true;
														}
													}
												} else {
													if ((((CcodeArray) logicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
														validLogicalDevice = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
														validLogicalDevice = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
														validLogicalDevice = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
														validLogicalDevice = false;
													} else {
														validLogicalDevice = true;
													}
												}
											}
										} else {
											if (logicalSizeObject.getGigaBytes() > 16.0 && (!logicalDrive.hasProgress() || logicalDrive.getParityInitializationType() == 2) && logicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && logicalDrive.getState() != 255 &&
													!logicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache") && logicalDrive.getMemberBlockSize().equals("512") && !logicalDrive.isLogicalOnBootConnector()) {
												if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {

													if (logicalSizeObject.getTeraBytes() <= 1024.0) {
														if ((((CcodeArray) logicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
															validLogicalDevice = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
															validLogicalDevice = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
															validLogicalDevice = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
															validLogicalDevice = false;
														} else {
															validLogicalDevice = true;
														}

													}
												} else {
													if ((((CcodeArray) logicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
														validLogicalDevice = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
														validLogicalDevice = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
														validLogicalDevice = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
														validLogicalDevice = false;
													} else {
														validLogicalDevice = true;
													}
												}
											}
										}
										// With a cache array, its free space must also exceed 16;
										// without one, the logical drive test alone decides.
										if (hasCacheArray) {
											if (cacheUnusedSize > 16.0 && validLogicalDevice) {
												setDisableCreateMaxCacheLink(false);
											} else {
												setDisableCreateMaxCacheLink(true);
											}
										} else {
											if (validLogicalDevice) {
												setDisableCreateMaxCacheLink(false);
											} else {
												setDisableCreateMaxCacheLink(true);
											}
										}

									} else {
										setDisableCreateMaxCacheLink(true);
									}
									// These SED checks run after create may have been enabled, so
									// they override it. "SED Locked" matters only when the
									// controller is not doing SED encryption.
									if (!ccodeAdapter.isControllerSEDEncryption() && logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("SED Locked")) {
										setDisableCreateMaxCacheLink(true);
										return;
									}
									if (logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("SED Qual Failed")) {
										setDisableCreateMaxCacheLink(true);
										return;
									}
									if (logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("SED Qual In Progress")) {
										setDisableCreateMaxCacheLink(true);
										return;
									}
									if (((CcodeArray) logicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification")) {
										setDisableCreateMaxCacheLink(true);
									}
									return;
								} else {
									disableAllLinks();
									return;
								}
							}
						}
					}
				} else if (raidObjects[0] instanceof CcodeArray) {
					CcodeArray array = (CcodeArray) raidObjects[0];
					if (accessLevel == 1) {
						if (array.getAdapter().supports(203)) {
							if (array.getArrayType().equalsIgnoreCase("Cache")) {
								// Delete is disabled when any logical drive on this cache array
								// has write cache policy setting 1.
								boolean hasWriteBackLogical = false;
								Vector<LogicalDrive> logicalDevices = array.getLogicalDeviceCollection(null);
								for (LogicalDrive logicalDrive : logicalDevices) {
									if (logicalDrive.getMaxCacheWriteCachePolicySetting() == 1) {
										hasWriteBackLogical = true;
										break;
									}
								}
								if (hasWriteBackLogical) {
									setDisableDeleteMaxCacheLink(true);
								} else {
									setDisableDeleteMaxCacheLink(false);
								}
								// Create starts disabled, so each early return below leaves it
								// disabled.
								setDisableCreateMaxCacheLink(true);
								setDisableSetMaxCacheLink(true);
								setDisableLocateMaxCacheLink(false);
								setDisableForceOnLineMaxCacheLink(true);
								CcodeAdapter ccodeAdapter = (CcodeAdapter) array.getAdapter();
								if (!array.getAdapter().hasLogicalDriveSlotAvailable()) {
									setDisableCreateMaxCacheLink(true);
									return;
								}
								if (((CcodeAdapter) array.getAdapter()).getCacheStatus() == 1 || ((CcodeAdapter) array.getAdapter()).getCacheStatus() == 0) {
								} else {
									setDisableCreateMaxCacheLink(true);
									return;
								}
								if (array.hasLogicalDeviceStatusWithSEDLocked()) {
									setDisableCreateMaxCacheLink(true);
									return;
								}
								if (array.hasLogicalDeviceStatusWithSEDQualificationFailed()) {
									setDisableCreateMaxCacheLink(true);
									return;
								}
								if (array.hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
									setDisableCreateMaxCacheLink(true);
									return;
								}
								if (array.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification")) {
									setDisableCreateMaxCacheLink(true);
									return;
								}
								if (ccodeAdapter.supports(209) && ccodeAdapter.supports(208)
										&& ccodeAdapter.getGreenBackupBatteryStatus().equalsIgnoreCase("Ok")) {
									boolean validLogicalDevice = false;
									double maxCacheUnusedSizeInGB = 0;
									// Same truncating order as the other cache sizes: unused space
									// is divided by 1048576 before it is multiplied by the block
									// size.
									RaidObjectSize arraySizeObject = new RaidObjectSize((Long.parseLong(array.getUnUsedSpace()) / 1048576) * Long.parseLong(array.getBlockSize()));
									maxCacheUnusedSizeInGB = arraySizeObject.getGigaBytes();
									// Any qualifying data logical drive anywhere on the adapter is
									// enough. The loop does not stop early, and the SED state is
									// checked only on this cache array above.
									Vector<CcodeLogicalDrive> dataArray = ccodeAdapter.getLogicalDriveCollection(null);
									for (CcodeLogicalDrive ccodeLogicalDrive : dataArray) {
										CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
										RaidObjectSize logicalDriveSizeObject = ccodeLogicalDrive.getDataSpaceSizeObject();
										// A logical drive with no array falls through to the
										// non-SSD test.
										if (ccodeArray != null && ccodeArray.getArrayInterfaceType().toUpperCase().contains("SSD")) {
											if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data") && logicalDriveSizeObject.getGigaBytes() > 16.0 && (!ccodeLogicalDrive.hasProgress() || ccodeLogicalDrive.getParityInitializationType() == 2) && ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && ccodeLogicalDrive.getState() != 255 &&
													!ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache") && ccodeLogicalDrive.getMemberBlockSize().equals("512") && !ccodeLogicalDrive.isLogicalOnBootConnector() && !ccodeArray.isSSDIOBypass()) {
												validLogicalDevice = true;
											}
										} else {
											if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data") && logicalDriveSizeObject.getGigaBytes() > 16.0 && (!ccodeLogicalDrive.hasProgress() || ccodeLogicalDrive.getParityInitializationType() == 2) && ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && ccodeLogicalDrive.getState() != 255 &&
													!ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache") && ccodeLogicalDrive.getMemberBlockSize().equals("512") && !ccodeLogicalDrive.isLogicalOnBootConnector()) {
												validLogicalDevice = true;
											}
										}
									}
									if (maxCacheUnusedSizeInGB > 16.0 && validLogicalDevice) {
										setDisableCreateMaxCacheLink(false);
									} else {
										setDisableCreateMaxCacheLink(true);
									}
								}
								return;
							} else {
								disableAllLinks();
								return;
							}
						} else {
							disableAllLinks();
							return;
						}
					} else {
						// Without access level 1 and without capability 203, nothing changes here,
						// and the final delete and locate steps decide those two links.
						if (array.getAdapter().supports(203)) {
							if (array.getArrayType().equalsIgnoreCase("Cache")) {
								/* Without admin access only locate stays enabled for a cache array */
								disableAllLinks();
								LOGGER.debug("All maxcache ribbon icons are disabled : The array type is cache");
								setDisableLocateMaxCacheLink(false);
								return;
							} else {
								disableAllLinks();
								LOGGER.debug("All maxcache ribbon icons are disabled : The array type is not cache");
								return;
							}
						}
					}
				} else {
					/*For invalid selection locking all the links*/
					disableAllLinks();
				}
			} else {
				disableAllLinks();
			}
			if (!disableLink) {
				boolean disableForeignImport = true;
				/*If maxcache lock the delete option*/
				if (raidObjects[0] instanceof LogicalDrive) {
					if (accessLevel != 1) {
						setDisableDeleteMaxCacheLink(true);
					} else {
						LogicalDrive ld = (LogicalDrive) raidObjects[0];
						Adapter adapter = (Adapter) ld.getAdapter();
						// Delete requires an adapter with capability 105 and no blocking of all
						// actions on either the adapter or the drive.
						boolean enabled = adapter != null
								&& adapter.supports(105)
								&& !adapter.shouldBlockAllActions()
								&& !ld.shouldBlockAllActions();
						// A CcodeLogicalDriveIntf in state 5, 9 or 20 disables delete even when
						// the conditions above hold.
						if (ld instanceof CcodeLogicalDriveIntf
								&& (ld.getState() == 5
										|| ld.getState() == 20 || ld.getState() == 9)) {
							disableForeignImport = false;
						}
						setDisableDeleteMaxCacheLink(!enabled || !disableForeignImport);
					}
				} else if (raidObjects[0] instanceof CcodeArray) {
					CcodeArray array = (CcodeArray) raidObjects[0];
					Vector<LogicalDrive> logicalDevices = array.getLogicalDeviceCollection(null);
					for (LogicalDrive logicalDrive : logicalDevices) {
						// For an array, delete is enabled only if some logical drive has a
						// preferred write cache setting of 2. This reads the preferred setting,
						// not the policy setting used in the cache-array branch.
						if (logicalDrive.getMaxCacheWriteCachePreferredSetting() == 2) {
							disableForeignImport = false;
							break;
						}
					}
					setDisableDeleteMaxCacheLink(!disableForeignImport);
				} else {
					setDisableDeleteMaxCacheLink(true);
				}
			} else {
				setDisableDeleteMaxCacheLink(disableLink);
			}
			if (!disableLink) {
				if (raidObjects[0] instanceof LogicalDrive) {
					// The cast assumes every LogicalDrive here is a CcodeLogicalDrive; any other
					// type throws ClassCastException.
					CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) raidObjects[0];
					// A cache drive keeps locate enabled without access level 1, so locate still
					// works there.
					if (accessLevel != 1 && logicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
						setDisableLocateMaxCacheLink(false);
					} else {
						LogicalDrive ld = (LogicalDrive) raidObjects[0];
						PhysicalDeviceIdentifiableFilter filter = new PhysicalDeviceIdentifiableFilter();
						Vector filteredMembers = ld.getPhysicalDeviceCollection(filter);
						// Locate needs at least one identifiable physical member; otherwise it is
						// disabled. disableLink is false here, so a non-empty set enables locate.
						if (filteredMembers.isEmpty()) {
							setDisableLocateMaxCacheLink(true);
						} else {
							setDisableLocateMaxCacheLink(disableLink);
						}
					}
				} else {
					setDisableLocateMaxCacheLink(true);
				}
			} else {
				setDisableLocateMaxCacheLink(disableLink);
			}
		} catch (NoSuchElementException | NumberFormatException | IndexOutOfBoundsException | IllegalStateException | MissingResourceException | ClassCastException
				e) {
			LOGGER.error(e);
		}
	}

}
