package com.bratavik.maxview.data;

import com.google.gson.Gson;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.persona.BackplanePersonaData;
import com.bratavik.maxview.util.persona.ControllerPersonaData;
import com.bratavik.maxview.util.persona.EnclosurePersonaData;
import com.bratavik.maxview.util.persona.LogicalDevicePersonaData;
import com.bratavik.maxview.util.persona.PhysicalDevicePersonaData;
import com.bratavik.maxview.util.persona.SystemPersonaData;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class GUIDataModel {

	private static final MaxViewLogger LOGGER = JCRMLogger
			.getMaxViewLogger();

	private static final Object LOCK = new Object();

	private ManagedSystems managedSystems = null;

	private JSONObject enterPriseDetails = new JSONObject();

	/**
	 * Builds the inventory tree data for every managed system on a background
	 * thread and stores it as JSON under "systems".
	 */
	private void createInventoryData() {

		// The clear runs on the caller's thread before the task starts. Readers see no "systems"
		// key until the first system has been serialised.
		enterPriseDetails.clear();

		ExecutorService executorService = Executors
				.newSingleThreadExecutor();
		executorService.submit(new Runnable() {
			/**
			 * Executes the inventory logic to create the details for the tree
			 * view.
			 */
			@Override
			public void run() {

				List<SystemPersonaData> systemDatas = new ArrayList<SystemPersonaData>();

					try {
						// managedSystems must be set before the task runs. A NullPointerException
						// here is held by the discarded Future and nothing is built. The try wraps
						// the whole loop, so a JSONException also stops all remaining systems.
						for (ManagedSystem managedSystem : managedSystems
								.getManagedSystems()) {

							RaidSystem raidSystem = null;
							// LOCK is static, so across every GUIDataModel instance only one
							// system's tree is built at a time.
							synchronized (LOCK) {
								raidSystem = managedSystem.getRaidSystemForTree();
								if (null == raidSystem) {
									LOGGER.error("raid system is null for Hostname : "
											+ managedSystem.getHostname());
									// The skipped system is never added to systemDatas and never
									// appears under "systems".
									continue;
								}
								// Getting the System parameter information
								SystemPersonaData systemPersonaData = new SystemPersonaData(
										raidSystem.getOverallStatus(),
										raidSystem.getServerName(),
										raidSystem.getAdapterCount()
										);

								// The system icon uses the managed system's highest severity, not
								// the raid system's status.
								systemPersonaData
										.setTreeIcon(getDeviceStatusIcon(
												5,
												managedSystem
														.getHighestSeverity(),false));

								Enumeration<CcodeAdapter> adapters = raidSystem
										.enumerateChildren();

								// The counters reset for each managed system and are summed over
								// all of its adapters.
								int totalLogicalDeviceCount = 0;

								int totalPhysicalDeviceCount = 0;

								int totalEnclosureCount = 0;

								int totalBackplaneCount = 0;

								// Collections.list copies the enumeration, so the loop walks a
								// snapshot of the adapters.
								for (CcodeAdapter ccodeAdapter : Collections
										.synchronizedList(Collections.list(adapters))) {

									ControllerPersonaData controllerPersonaData = new ControllerPersonaData(
											ccodeAdapter.getHighestSeverity(),
											ccodeAdapter.getModel(),
											ccodeAdapter.getSerialNumber(),
											ccodeAdapter.getControllerWWN(),
											ccodeAdapter.getFirmwareVersion());
									controllerPersonaData
											.setTreeNodeName(ccodeAdapter
													.getDisplayName());

									// Status precedence: 1 "Failed", then 8, then cache preserved
									// (199 supported and enabled, preserve state 1), then 14, else
									// "Optimal". Cache preserved outranks status 14.
									if (ccodeAdapter.getStatus() == 1)
										controllerPersonaData
												.setStatus("Failed");
									else if (ccodeAdapter.getStatus() == 8)
										controllerPersonaData
												.setStatus("Driver update required");
									else if (ccodeAdapter.supports(199)
											&& ccodeAdapter.hasEnabled(199)
											&& ccodeAdapter.getPreserveCacheState() == 1)
										
											controllerPersonaData
											.setStatus("Cache Preserved");
											
									else if (ccodeAdapter.getStatus() == 14)
										controllerPersonaData
												.setStatus("Not Ok");

									else
										controllerPersonaData
												.setStatus("Optimal");
									// The icon type is 25 with both 203 and 222, 20 with 203
									// alone, and 3 otherwise. The third argument is false in the
									// type-20 branch, but in the type-3 branch it can be true when
									// only 222 is supported.
									if (ccodeAdapter.supports(203)
											&& ccodeAdapter
													.supports(222)) {
										controllerPersonaData
												.setTreeIcon(getDeviceStatusIcon(
														25,
														ccodeAdapter
																.getHighestSeverity(),ccodeAdapter
																.supports(222)));
									} else if (ccodeAdapter
											.supports(203))
										controllerPersonaData
												.setTreeIcon(getDeviceStatusIcon(
														20,
														ccodeAdapter
																.getHighestSeverity(),ccodeAdapter
																.supports(222)));
									else

										controllerPersonaData
												.setTreeIcon(getDeviceStatusIcon(
														3,
														ccodeAdapter
																.getHighestSeverity(),ccodeAdapter
																.supports(222)));

									// Children copy this icon, so the system icon must be set
									// before any child persona is built.
									controllerPersonaData
											.setSystemTreeIcon(systemPersonaData
													.getTreeIcon());

									try {
										/*
										 * Getting the logical device level
										 * information
										 */
										Enumeration<CcodeLogicalDrive> ccodeLogicalDrives = ccodeAdapter
												.getLogicalDriveCollection(null)
												.elements();
										List<CcodeLogicalDrive> ccodeLogicalDriveList = Collections
												.list(ccodeLogicalDrives);

										// This count is the full list size, including drives for
										// which no persona is built.
										controllerPersonaData
												.setLogicalDeviceCount(ccodeLogicalDriveList
														.size());

										for (CcodeLogicalDrive ccodeLogicalDrive : Collections
												.synchronizedList(ccodeLogicalDriveList)) {
											// The persona is built only when the adapter supports
											// 203. Otherwise it stays null, and the data-space
											// step only logs.
											LogicalDevicePersonaData logicalDevicePersonaData = null;
											// Math.addExact throws ArithmeticException on
											// overflow. Neither catch in this task handles it, and
											// the Future from submit is discarded, so an overflow
											// silently ends the build.
											totalLogicalDeviceCount = Math
													.addExact(
															totalLogicalDeviceCount,
															1);
											if (ccodeAdapter
													.supports(203)) {

												// The cast result may be null. The interface, member
												// counts, tree icons and parent icons below are then
												// left unset.
												CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive
														.getAdapter()
														.getArray(
																ccodeLogicalDrive
																		.getConsumerArrayID());

												logicalDevicePersonaData = new LogicalDevicePersonaData(
														ccodeLogicalDrive
																.getOverallStatus(),
														ccodeLogicalDrive
																.getID(),
														ccodeLogicalDrive
																.getSmartArrayLDStatus());

												// "512" becomes "512 Bytes". Any other value has its
												// last character dropped and " KB" appended, so "4K"
												// becomes "4 KB". An empty string throws
												// StringIndexOutOfBoundsException, and the catch
												// below then ends the logical-drive loop for this
												// adapter.
												if (ccodeLogicalDrive
														.getMemberBlockSize()
														.equals("512")) {
													logicalDevicePersonaData
															.setBlockSize(ccodeLogicalDrive
																	.getMemberBlockSize()
																	+ " "
																	+ "Bytes");
												} else {
													logicalDevicePersonaData
															.setBlockSize(ccodeLogicalDrive
																	.getMemberBlockSize()
																	.substring(
																			0,
																			ccodeLogicalDrive
																					.getMemberBlockSize()
																					.length() - 1)
																	+ " "
																	+ "KB");
												}

												logicalDevicePersonaData
														.setDeviceType(ccodeLogicalDrive
																.getDriveType());

												logicalDevicePersonaData
														.setDiskName(ccodeLogicalDrive
																.getOperatingSystemDiskName());

												if(ccodeArray != null){
													// The case-insensitive "Unknown" is shown as "Not
													// Available"; any other value is copied unchanged.
													if(ccodeArray.getArrayInterfaceType().equalsIgnoreCase("Unknown")) {
														logicalDevicePersonaData
														.setInterfaceType("Not Available");
													}else {
														logicalDevicePersonaData
														.setInterfaceType(ccodeArray
																.getArrayInterfaceType());
													}
													logicalDevicePersonaData
													.setPhysicalDeviceMemberCount(ccodeArray
															.getChildCount());
													// The spare count starts at 0 and is overwritten
													// only when the array reports a non-zero count.
													logicalDevicePersonaData
														.setSparePhysicalDeviceMemberCount(0);
													int assignedSpareCount = ccodeArray.getAssignedSpareCount();
													if(assignedSpareCount != 0) {
														logicalDevicePersonaData
														.setSparePhysicalDeviceMemberCount(assignedSpareCount);
													}
												}

												logicalDevicePersonaData
														.setRaidLevel(ccodeLogicalDrive
																.getDisplayRaidLevel());

												logicalDevicePersonaData
														.setStripeSize(ccodeLogicalDrive
																.getStripeSize()
																+ " "
																+ "KB");

												String logicalDeviceName = null;
												// For a "Cache" drive the name becomes "Cache for "
												// plus the associated device's short name. If that
												// device is not found, the drive's own short name is
												// used.
												if (ccodeLogicalDrive
														.getDriveType()
														.equalsIgnoreCase(
																"Cache")) {
													// The associated logical device must be a numeric
													// string. A NumberFormatException here is not caught
													// by the IndexOutOfBoundsException handler.
													LogicalDrive logicalDevice = ccodeAdapter
															.getLogicalDrive(Integer
																	.parseInt(ccodeLogicalDrive
																			.getAssociatedLogicalDevice()));
													if (null != logicalDevice) {
														logicalDeviceName = "Cache for "
																+ logicalDevice
																		.getShortDisplayName();
													} else {
														logicalDeviceName = ccodeLogicalDrive
																.getShortDisplayName();
													}

												} else {
													logicalDeviceName = ccodeLogicalDrive
															.getShortDisplayName();
												}

												logicalDevicePersonaData
														.setLogicalDeviceName(logicalDeviceName);

												if(ccodeArray != null){
												// Cache arrays use icon type 12 and all others type
												// 2. The third argument is the plain-text-volume
												// flag.
												if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
													logicalDevicePersonaData
															.setTreeIcon(getDeviceStatusIcon(
																	12,
																	ccodeLogicalDrive
																			.getOverallStatus(),
																	ccodeLogicalDrive.isPlainTextVolume()));
												} else {
													logicalDevicePersonaData
															.setTreeIcon(getDeviceStatusIcon(
																	2,
																	ccodeLogicalDrive
																			.getOverallStatus(),
																	ccodeLogicalDrive.isPlainTextVolume()));
												}

												logicalDevicePersonaData
														.setSystemTreeIcon(controllerPersonaData
																.getSystemTreeIcon());
												logicalDevicePersonaData
														.setControllerTreeIcon(controllerPersonaData
																.getTreeIcon());
												}
											}

											if (ccodeLogicalDrive
													.getDataSpaceSizeObject()
													.getGigaBytes() > 0.0) {
												// "##.####" keeps at most four decimals and does not
												// cap the integer digits. For example, 1234.567891
												// becomes "1234.5679". Double.parseDouble needs '.'
												// as the separator, so this depends on a default
												// locale that formats with '.'.
												Double sizeInDoubleGB = Double
														.parseDouble(new DecimalFormat(
																"##.####")
																.format(ccodeLogicalDrive
																		.getDataSpaceSizeObject()
																		.getGigaBytes()));
												if (null != logicalDevicePersonaData)
													logicalDevicePersonaData
															.setDataSpace(sizeInDoubleGB);
												else
													LOGGER.error("logicalDevicePersonaData is null");
											} else {
												if (null != logicalDevicePersonaData)
												logicalDevicePersonaData.setDataSpace(0.0);
												else
													LOGGER.error("logicalDevicePersonaData is null");
											}

											controllerPersonaData
													.addLogicalDevicePersonaData(logicalDevicePersonaData);
										}
									} catch (IndexOutOfBoundsException e) {
										LOGGER.error(
												"Exception occured while getting the details for the logical device due to ",
												e);
									}

									try {
										/*
										 * Getting the physical device level
										 * information
										 */
										Enumeration<CcodeHardDrive> ccodeHardDrives = ccodeAdapter
												.getPhysicalDeviceCollection(
														new PhysicalDeviceTypeFilter(
																0))
												.elements();
										List<CcodeHardDrive> ccodeHardDriveList = Collections
												.list(ccodeHardDrives);

										// This count is the full list size, including drives that
										// end up skipped on non-203 adapters.
										controllerPersonaData
												.setPhysicalDeviceCount(ccodeHardDriveList
														.size());

										for (CcodeHardDrive ccodeHardDrive : Collections
												.synchronizedList(ccodeHardDriveList)) {

											totalPhysicalDeviceCount = Math
													.addExact(
															totalPhysicalDeviceCount,
															1);
											PhysicalDevicePersonaData physicalDevicePersonaData = null;

											if (ccodeAdapter
													.supports(203)) {

												physicalDevicePersonaData = new PhysicalDevicePersonaData(
														ccodeHardDrive
																.getOverallStatus(),
														ccodeHardDrive
																.getSlotID(),
														ccodeHardDrive
																.getChannelID(),
														ccodeHardDrive
																.getDeviceID());
												// State 255 takes the smart-array status text; any
												// other state takes the display state.
												if (ccodeHardDrive.getState() == 255) {
													physicalDevicePersonaData
															.setStatus(ccodeHardDrive
																	.getSmartArrayPDStatus());
												} else {
													physicalDevicePersonaData
															.setStatus(ccodeHardDrive
																	.getDisplayState());
												}

											}
											// Unlike logical devices, a drive without a persona is
											// logged and left out of the controller.
											if (physicalDevicePersonaData == null ) {
												LOGGER.error("physicalDevicePersonaData is null for ");
											} else {
												// adding bytes and kb if adapter is
												// smart array
												if (ccodeHardDrive
														.getBlockSizeAsString()
														.equals("512"))
													physicalDevicePersonaData
															.setBlockSize(ccodeHardDrive
																	.getBlockSizeAsString()
																	+ " "
																	+ "Bytes");
												else if (ccodeHardDrive
														.getBlockSizeAsString()
														.equals("4K"))
													physicalDevicePersonaData
															.setBlockSize(ccodeHardDrive
																	.getBlockSizeAsString()
																	.substring(
																			0,
																			ccodeHardDrive
																					.getBlockSizeAsString()
																					.length() - 1)
																	+ " "
																	+ "KB");
												else
													physicalDevicePersonaData
													.setBlockSize("Not Available");

												physicalDevicePersonaData
														.setDiskName(ccodeHardDrive
																.getOperatingSystemDiskName());

												int interfaceType = ccodeHardDrive.getInterfaceType();

												// Values below 1 are logged and shown as "Not
												// Available".
												if(interfaceType >= 1){
													physicalDevicePersonaData
													.setInterfaceType(ChannelBase
															.getDisplayType(interfaceType));
												}else {
													LOGGER.error("The value of interfaceType is Not Available. Current interfaceType value is "+interfaceType);
													physicalDevicePersonaData
													.setInterfaceType("Not Available");
												}

												// On 259 adapters both IDs are Integer.MAX_VALUE
												// instead of the drive's own. Enclosures and
												// backplanes are also skipped for these adapters
												// further down.
												if(ccodeAdapter.supports(259)){

													physicalDevicePersonaData
													.setSoftwareRaidSupported(true);
													physicalDevicePersonaData
													.setEnclosureID(Integer.MAX_VALUE);
													physicalDevicePersonaData
													.setBackplaneID(Integer.MAX_VALUE);

												}else{
													physicalDevicePersonaData
													.setSoftwareRaidSupported(false);
													physicalDevicePersonaData
														.setEnclosureID(ccodeHardDrive
															.getEnclosureID());
													physicalDevicePersonaData
														.setBackplaneID(ccodeHardDrive
															.getBackplaneID());
												}

												physicalDevicePersonaData
														.setModel(ccodeHardDrive
																.getModel());
												physicalDevicePersonaData
														.setSerialNumber(ccodeHardDrive
																.getSerialNumber());
												physicalDevicePersonaData
														.setVendor(ccodeHardDrive
																.getVendor());
												
												
												// The flag becomes true once any drive in the system
												// has a WWN that is not blank and not all zeros.
												// "0000" does not count. Nothing here resets the
												// flag to false.
												if (!systemPersonaData.isPhysicalDriveHavingValidWWN()
														&& !ccodeHardDrive.getWorldWideName()
																.trim().isEmpty()
														&& !ccodeHardDrive.getWorldWideName()
																.trim().matches("^0+$")) {
													systemPersonaData.setPhysicalDriveHavingValidWWN(true);
												}
												physicalDevicePersonaData
														.setWorldWideName(ccodeHardDrive
																.getWorldWideName());

												int smrDriveZonedType = ccodeHardDrive.getSMRDriveType();

												// Icon precedence is non-spinning (14), then SMR
												// types 1 to 3 (23), else 1. The third argument is
												// true for unencrypted drives.
												if (ccodeHardDrive.isNonSpinning()) {

													physicalDevicePersonaData
															.setTreeIcon(getDeviceStatusIcon(
																	14,
																	ccodeHardDrive
																			.getOverallStatus(),!ccodeHardDrive
																			.isEncryptedDrive()));
												}
												else if (smrDriveZonedType > 0
														&& smrDriveZonedType < 4) {

													physicalDevicePersonaData
													.setTreeIcon(getDeviceStatusIcon(
															23,
															ccodeHardDrive
																	.getOverallStatus(),!ccodeHardDrive
																	.isEncryptedDrive()));
												}												
												else {
													physicalDevicePersonaData
															.setTreeIcon(getDeviceStatusIcon(
																	1,
																	ccodeHardDrive
																			.getOverallStatus(),!ccodeHardDrive
																			.isEncryptedDrive()));
												}

												// The connector name is only set for 203 adapters
												// that do not support 259.
												if (ccodeAdapter
														.supports(203)
														&& !ccodeAdapter
																.supports(259)) {
													physicalDevicePersonaData
															.setConnectorName(ccodeHardDrive
																	.getConnectorName());
												}

												physicalDevicePersonaData
														.setSystemTreeIcon(controllerPersonaData
																.getSystemTreeIcon());
												physicalDevicePersonaData
														.setControllerTreeIcon(controllerPersonaData
																.getTreeIcon());

												// This value is only a zero test. For example,
												// 1,953,525,168 sectors × 512 bytes / 1,048,576
												// gives 953,869. Under one mebibyte it gives 0 and
												// the size shows 0.0; otherwise the displayed size
												// comes from getSizeInGBInDouble.
												long size = (ccodeHardDrive.
														getLongSectorCount() * ccodeHardDrive.
														getBlockSize()) / (1024 * 1024);
												if (size == 0l)
													physicalDevicePersonaData.setTotalSize(0.0);
												else{
													Double sizeInDoubleGB = Double
															.parseDouble(new DecimalFormat(
																	"##.####")
																	.format(ccodeHardDrive
																			.getSizeInGBInDouble()));
													physicalDevicePersonaData
															.setTotalSize(sizeInDoubleGB);
												}

												
												controllerPersonaData
														.addPhysicalDevicePersonaData(physicalDevicePersonaData);
											}//For else block ends here.
										}

										
									} catch (IndexOutOfBoundsException e) {
										LOGGER.error(
												"Exception occured while getting the details for the physical device due to ",
												e);
									}
									
									if (!ccodeAdapter
											.supports(259)) {

										Enumeration<SESEnclosureDevice> sesEnclosureDevices = ccodeAdapter
												.getPhysicalDeviceCollection(
														new PhysicalDeviceTypeFilter(
																3))
												.elements();
										
										List<SESEnclosureDevice> sesEnclosureDeviceList = Collections
												.list(sesEnclosureDevices);

										List<SESEnclosureDevice> actualEnclosureDeviceList= new ArrayList<SESEnclosureDevice>	() ;

										//check for virtualSGPIO and leave it out of the list
										for(SESEnclosureDevice eachSesEnclosureDevice :sesEnclosureDeviceList){
											// "Virtual SGPIO" entries, matched case-insensitively,
											// are left out of both the list and the enclosure
											// totals.
											if(!eachSesEnclosureDevice.getModel().equalsIgnoreCase("Virtual SGPIO")){
												totalEnclosureCount = Math.addExact(
														totalEnclosureCount, 1);
												if(actualEnclosureDeviceList.add(eachSesEnclosureDevice)){
													LOGGER.trace("Added the element");
												}	
											}    
										}   

										
										 
										//assigning the no.of enclsoures to the contrPersonaData
										controllerPersonaData.setEnclosureCount(actualEnclosureDeviceList.size());

										for (SESEnclosureDevice sesEnclosureDevice : Collections
												.synchronizedList(actualEnclosureDeviceList)) {
											if(!sesEnclosureDevice.getModel().equalsIgnoreCase("Virtual SGPIO")){
												EnclosurePersonaData enclosurePersonaData = new EnclosurePersonaData(
														sesEnclosureDevice
																.getOverallStatus(),
														sesEnclosureDevice
																.getEnclosureID());

												enclosurePersonaData
														.setModel(sesEnclosureDevice
																.getModel());
												enclosurePersonaData
														.setSerialNumber(sesEnclosureDevice
																.getSerialNumber());
												enclosurePersonaData
														.setVendor(sesEnclosureDevice
																.getVendor());
												enclosurePersonaData
														.setWorldWideName(sesEnclosureDevice
																.getWorldWideName());

												enclosurePersonaData
														.setTotalSlots(sesEnclosureDevice
																.getSlotCount());
												//Status set for enclosure 
												enclosurePersonaData
														.setStatus(getEnclosureStatus(sesEnclosureDevice));

												// The drive map size is used only for 203 adapters;
												// other adapters leave drives connected unset.
												if (ccodeAdapter
														.supports(203)) {
													int size = sesEnclosureDevice
															.getSmartArrayAdapterDriveMap()
															.size();
													if (size > 0)
														enclosurePersonaData
																.setDrivesConnected(size);

													else
														enclosurePersonaData
																.setDrivesConnected(0);

													enclosurePersonaData
															.setConnectorName(sesEnclosureDevice
																	.getConnectorName());
												}

												enclosurePersonaData
														.setTreeIcon(getDeviceStatusIcon(
																4,
																getHighestSeverityForEnclosure(
																		ccodeAdapter,
																		sesEnclosureDevice,
																		ccodeAdapter.getPhysicalDrivesContainer()),false));

												enclosurePersonaData
														.setSystemTreeIcon(controllerPersonaData
																.getSystemTreeIcon());
												enclosurePersonaData
														.setControllerTreeIcon(controllerPersonaData
																.getTreeIcon());
												controllerPersonaData
														.addEnclosurePersonaData(enclosurePersonaData);
											}
										}
										
										Enumeration<BackPlane> backplanes = ccodeAdapter
												.getPhysicalDeviceCollection(
														new PhysicalDeviceTypeFilter(
																10))
												.elements();

										List<BackPlane> backplaneDeviceList = Collections
												.list(backplanes);

										// Backplanes are counted unfiltered, and all of them are
										// added to the controller.
										totalBackplaneCount = Math
												.addExact(
														totalBackplaneCount,
														backplaneDeviceList
																.size());
										controllerPersonaData
												.setBackplaneCount(backplaneDeviceList
														.size());

										for (BackPlane backplaneDevice : Collections
												.synchronizedList(backplaneDeviceList)) {

											BackplanePersonaData backplanePersonaData = new BackplanePersonaData(
													backplaneDevice
															.getOverallStatus(),
													backplaneDevice
															.getBackplaneID());

											backplanePersonaData
													.setModel(backplaneDevice
															.getModel());
											backplanePersonaData
													.setVendor(backplaneDevice
															.getVendor());
											backplanePersonaData
													.setWorldWideName(backplaneDevice
															.getWwn());

											backplanePersonaData
													.setTreeIcon(getDeviceStatusIcon(
															4,
															getHighestSeverityForBackplane(
																	ccodeAdapter,
																	backplaneDevice,
																	ccodeAdapter.getPhysicalDrivesContainer()),false));

											backplanePersonaData
													.setSystemTreeIcon(controllerPersonaData
															.getSystemTreeIcon());
											backplanePersonaData
													.setControllerTreeIcon(controllerPersonaData
															.getTreeIcon());
											controllerPersonaData
													.addBackplanePersonaData(backplanePersonaData);
										}
									}
									
									// The totals accumulate over the adapters, so the write after
									// the last adapter holds the system-wide figures. A system
									// with no adapters never sets them.
									systemPersonaData
											.setTotalEnclosureCount(totalEnclosureCount);
									systemPersonaData
											.setTotalPhysicalDeviceCount(totalPhysicalDeviceCount);
									systemPersonaData
											.setTotalLogicalDeviceCount(totalLogicalDeviceCount);
									systemPersonaData
											.setTotalBackplaneCount(totalBackplaneCount);
									systemPersonaData
											.addControllerPersonaData(controllerPersonaData);
								}

								if (systemDatas.add(systemPersonaData)) {
									LOGGER.trace("Added systemPersonaData to the list");
								}

								// The whole list is serialised again after each system, so
								// "systems" grows as the loop runs. After the second system it
								// holds both, and a reader between updates sees only the systems
								// finished so far.
								enterPriseDetails.put("systems",new JSONArray(new Gson().toJson(systemDatas)));

							}
						}
					} catch (JSONException e) {
						LOGGER.error(
								"Exception occured while getting the details for the system due to ",
								e);
					}

			}
		});

		// This only stops new submissions. It does not wait, so the method returns before any
		// system has been processed.
		executorService.shutdown(); // Disable new tasks from being submitted
	}

}
