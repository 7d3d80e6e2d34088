package com.bratavik.maxview.maxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * This bean decides whether the create-maxCache ribbon link is disabled for the selected
 * controller, logical drive or array, and holds the text explaining why.
 */
public class MaxCacheRibbonBean
{
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * The flag starts as disabled. It becomes enabled only through the finally block, when a call
	 * sets no reason. Every path that disables the link sets it to true again and supplies a
	 * reason.
	 */
	private boolean disableCreateMaxCacheLink = true;
	
	/**
	 * Reason shown when the create maxCache ribbon link is disabled
	 */
	private volatile String createMaxCacheDisabledReason ="";

	/**
	 * Function to create ribbon icon disabled reason
	 * 
	 * @param raidObject
	 *            the selected raid object (controller, logical drive or array)
	 */
	@SuppressWarnings("unchecked")
	private void createRibbonIconDisabledReason(Object raidObject)
	{	
		// A null object fails every instanceof test below, so only the trace is logged. The
		// finally block then enables the link because the reason stays empty.
		if (raidObject == null)
		{
			MaxCacheRibbonBean.LOGGER.trace("raidObject is nul");
		}		
		
		Object[] raidObjects = { raidObject };
				
		// reset the reason
		this.createMaxCacheDisabledReason = "";
	    
		try
		{
			if (raidObjects[0] instanceof CcodeAdapter)
			{
				CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObjects[0];
				
				// The controller supports maxCache
				if(ccodeAdapter.supports(203))
				{
					// The unused size is divided by 1,048,576 (1024 × 1024). A raw value of
					// 16,777,216 gives exactly 16.0, which passes the "< 16" check further down.
					// One less gives 15.99999…, which disables the link.
					double maxCacheUnusedSizeInGB = ccodeAdapter.getMaxCacheUnusedSize() / 1.048576E06;
					
					Enumeration<?> en = ccodeAdapter.enumerateHardDrives();					
					int SSDSataCnt = 0;
					int SSDSasCnt = 0;
					HardDrive drive;
					int nvmeSSDCount = 0;
					// The cache status is read once and used after the drive scan, both to choose
					// the status branch and to build the status message.
					int cacheStatus = ccodeAdapter.getCacheStatus();
					int SSDSATASEDCount = 0;
					int SSDSASSEDCount = 0;
					int nvmeSEDCount = 0;
	
					while (en.hasMoreElements()) 
					{
						drive = (HardDrive) en.nextElement();	
						// Consider only unassigned, healthy SSDs with no error associated with them.
						if ((drive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")
								|| drive.getState() == 132 ||
								drive.getState() == 131 || drive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked")) || (!drive.isNonSpinning() 
								|| drive.getState() == 255) || !((CcodeHardDrive)drive).getDriveConfigurationType().equalsIgnoreCase("Unassigned"))	
						{
							// A drive is skipped if any of these hold: it failed due to PSA, its
							// state is 131, 132 or 255, it is data locked, it is a spinning disk,
							// or it is not "Unassigned". Only the drives that remain are counted
							// as candidates for maxCache.
							continue;
						}
						// SATA SSD without an OS partition (or with only a reserved one), not on the boot connector
						if ((drive.getInterfaceType() == 2)
								&& ((!((CcodeHardDrive) drive).isContainsOSPartition())
										|| ((((CcodeHardDrive) drive).isContainsOSPartition())
												&& (((CcodeHardDrive) drive).isContainsOnlyReservedPartition())))
								&& !((CcodeHardDrive) drive).isDriveOnBootConnector())
						{
							// A self-encrypting SSD counts only if its security status is not 1
							// and its qualification status is neither "Failed Locking Enabled" nor
							// "Failed Range Length Set". A non-SED SSD that passed the filters
							// above always counts.
							if(((CcodeHardDrive) drive).isSelfEncryptingDrive())
							{
								if(((CcodeHardDrive) drive).getSedSecurityStatus() != 1
										&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
										&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Range Length Set"))
								{	
									SSDSataCnt++;
									// On the SATA path, SED drives add to the SED tally only when
									// the controller has SED encryption enabled. They still count
									// toward SSDSataCnt either way.
									if(ccodeAdapter.isControllerSEDEncryption())
									{	
										if(MaxviewUtil.containsIgnoreCase("MCHP", ((CcodeHardDrive) drive).getSedOwnershipStatus()) && 
												!MaxviewUtil.containsIgnoreCase("Foreign", ((CcodeHardDrive) drive).getSedOwnershipStatus()))
										{
											SSDSATASEDCount++;
											// The continue skips the factory-state test below, so
											// a drive owned by the controller is counted only once
											// in the SED tally.
											continue;
										}
										if(((CcodeHardDrive) drive).isOriginalFactoryState())
										{
											SSDSATASEDCount++;
										}
									}
								}
							}
							else
							{
								SSDSataCnt++;
							}
						}
						// SAS SSD without an OS partition (or with only a reserved one), not on the boot connector
						else if ((drive.getInterfaceType() == 5)
								&& ((!((CcodeHardDrive) drive).isContainsOSPartition())
										|| ((((CcodeHardDrive) drive).isContainsOSPartition())
												&& (((CcodeHardDrive) drive).isContainsOnlyReservedPartition())))
								&& !((CcodeHardDrive) drive).isDriveOnBootConnector())
						{
							if(((CcodeHardDrive) drive).isSelfEncryptingDrive())
							{
								if(((CcodeHardDrive) drive).getSedSecurityStatus() != 1
										&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
										&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Range Length Set"))
								{
									SSDSasCnt++;
									if(MaxviewUtil.containsIgnoreCase("MCHP", ((CcodeHardDrive) drive).getSedOwnershipStatus()) && 
												!MaxviewUtil.containsIgnoreCase("Foreign", ((CcodeHardDrive) drive).getSedOwnershipStatus()))
									{
										SSDSASSEDCount++;
										continue;
									}
									if(((CcodeHardDrive) drive).isOriginalFactoryState())
									{
										SSDSASSEDCount++;
									}
								}
							}
							else
							{
								SSDSasCnt++;
							}
						}
						else if((drive.getInterfaceType() == 8)
								&& ccodeAdapter.supports(253)
								&& ccodeAdapter.supports(254))
						{
							if(((CcodeHardDrive) drive).isSelfEncryptingDrive())
							{
								if(((CcodeHardDrive) drive).getSedSecurityStatus() != 1
										&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
										&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Range Length Set"))
								{
									nvmeSSDCount++;
									if(MaxviewUtil.containsIgnoreCase("MCHP", ((CcodeHardDrive) drive).getSedOwnershipStatus()) && 
												!MaxviewUtil.containsIgnoreCase("Foreign", ((CcodeHardDrive) drive).getSedOwnershipStatus()))
									{
										nvmeSEDCount++;
										continue;
									}
									if(((CcodeHardDrive) drive).isOriginalFactoryState())
									{
										nvmeSEDCount++;
									}
								}
							}
							else
							{	
								nvmeSSDCount++;
							}
						}
	
					}
	
					// Each else-if reason takes precedence over the ones after it, so reordering
					// these checks changes which message the user sees. An abnormal logical device
					// outranks everything on the controller path.
					if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) // if volume in abnormal state
					{
						setDisableCreateMaxCacheLink(true);
						
						// if there are any failures in flushing dirty cache
						if(ccodeAdapter.isDirtyCacheFlushFailures())
						{
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
						}
						else // Volume in abnormal state but there are no dirty caches
						{
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
						}
					}
					else if(!ccodeAdapter.hasSmartCache() && (SSDSataCnt + SSDSasCnt + nvmeSSDCount)==0) // if no available ssds to create maxCache
					{
						setDisableCreateMaxCacheLink(true);
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason15");
					}
					else if(ccodeAdapter.isControllerSEDEncryption() && (ccodeAdapter.getSEDEncryptedArrayCount()== ccodeAdapter.getArrayCount()) 
							&& !ccodeAdapter.hasSmartCache() && (SSDSATASEDCount + SSDSASSEDCount + nvmeSEDCount)==0) // if no available SED ssds to create maxCache
					{
						setDisableCreateMaxCacheLink(true);
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason15");
					}
					else if(ccodeAdapter.getLogicalDriveCount() == 0)
					{
						setDisableCreateMaxCacheLink(true);
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason17");
					}
					else if(maxCacheUnusedSizeInGB < 16) // maxCache needs a minimum unused size of 16 GB
					{
						setDisableCreateMaxCacheLink(true);
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason1");
					}
					else if ((cacheStatus != 2) && (cacheStatus != 3))
					{
						if(ccodeAdapter.isControllerHasAnArrayInTransformation())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("createMaxCacheRibbonIconAnyArrayHasTransformationDisabledReason");
						}
						// if maxCache and green backup are supported
						else if(ccodeAdapter.supports(209) &&
								ccodeAdapter.supports(208) 
								// if the green backup cache is ok
								&& ccodeAdapter.getGreenBackupBatteryStatus().equalsIgnoreCase("Ok"))
						{
							// if all the logical drive slots occupied
							if (!ccodeAdapter.hasLogicalDriveSlotAvailable())
							{
								setDisableCreateMaxCacheLink(true);
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason1");
							}
							else if(ccodeAdapter.getNoBatteryWriteCache() || ccodeAdapter.isOverallBatteryBackupOk())
							{
								if(ccodeAdapter.hasSmartCache())
								{
									CcodeArray cacheArray = null;
									// Only the first array whose type is "Cache" is used. If no
									// such array is found, this branch sets no reason, and the
									// finally block enables the link.
									Enumeration arrayEnum = ccodeAdapter.getArraysContainer().enumerateChildren();
									while (arrayEnum.hasMoreElements())
									{
										SmartArray array = (SmartArray) arrayEnum.nextElement();
										if (array instanceof CcodeArray)
										{
											CcodeArray ccodearray = (CcodeArray) array;
											if (ccodearray.getArrayType().equalsIgnoreCase("Cache"))
											{
												cacheArray = ccodearray;
												break;
											}
										}	    							
									}
									
									if (cacheArray != null)
									{
										// The unused space is divided by 1048576 before it is
										// multiplied by the block size. Integer division drops any
										// remainder below 1,048,576 blocks. For example, 3,000,000
										// blocks of 512 give 2 × 512 = 1024. Long.parseLong throws
										// NumberFormatException on a non-numeric string, and the
										// catch block handles it.
										RaidObjectSize cacheSize = new RaidObjectSize((Long.parseLong(cacheArray.getUnUsedSpace()) / 1048576L) * Long.parseLong(cacheArray.getBlockSize()));
										double cacheUnusedSize = cacheSize.getGigaBytes();
										
										// check whether any one of the logical drives can be accelerated:
										// maxCache will allow only optimal data logical drives
										Vector<CcodeLogicalDrive> logicalDrives = (Vector<CcodeLogicalDrive>) ccodeAdapter.getLogicalDriveCollection(null);
										boolean atleastOneValidLogical = false;
										boolean isLogicalDeviceSEDEncryptionStatusMismatch = false;
										boolean hasInValidLogicalDeviceWithSEDStatusForMaxCache = false;
										// The loop stops at the first eligible logical drive. The
										// SED-status and mismatch flags record why earlier drives
										// were rejected, and they stay set even when a later drive
										// qualifies. They are read only when no drive qualified,
										// and the SED-status flag is tested before the mismatch
										// flag.
										for (CcodeLogicalDrive logicalDrive : logicalDrives)
										{	
											CcodeLogicalDrive ccodeLogicalDrive = logicalDrive;
											RaidObjectSize logicalSizeObject = logicalDrive.getDataSpaceSizeObject();
											CcodeArray ccodeArray = (CcodeArray) logicalDrive.getArray();
											
											// Logical drives on SSD arrays must also not be in SSD
											// I/O bypass. Drives on other arrays skip that test.
											// Both kinds must be Data, larger than 16 GB, not
											// already maxCache-accelerated, 512-byte member
											// blocks, Optimal, and not on the boot connector.
											if (ccodeArray != null && ccodeArray.getArrayInterfaceType().toUpperCase().contains("SSD"))
											{
												CcodeArray logicalCcodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
												
												if ( logicalCcodeArray!=null && logicalDrive.getDriveType().equalsIgnoreCase("Data") && 
														(logicalSizeObject.getGigaBytes() > 16) && 
														!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
														ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
														ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && 
														!ccodeLogicalDrive.isLogicalOnBootConnector() && 
														!logicalCcodeArray.isSSDIOBypass())
												{
													// The 1024 TB limit is applied only when the size is
													// displayed in TB. A TB-sized drive above the limit
													// is neither accepted nor flagged, so it leaves both
													// flags unchanged.
													if(logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
													{		    					
														if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports
														{
															if(ccodeArray!=null&& 
																	ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else if(ccodeArray!=null&&
																	ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else
															{
																// With controller SED encryption on, the cache array
																// and the logical drive's array must agree. Both
																// must be SED-encrypted or both plain, or the drive
																// is rejected as a mismatch.
																if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
																{
																	if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
																	{
																		atleastOneValidLogical = false; // logical device not available
																		isLogicalDeviceSEDEncryptionStatusMismatch = true;
																		continue;
																	}
																}
																atleastOneValidLogical = true;
																break;
															}
														}
													}
													else
													{
														if(ccodeArray!=null&& 
																ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&
																ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else
														{
															if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
															{
																if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
																{
																	atleastOneValidLogical = false; // logical device not available
																	isLogicalDeviceSEDEncryptionStatusMismatch = true;
																	continue;
																}
															}
															atleastOneValidLogical = true;
															break;
														}
													}
												}
											}
											else
											{
												if(logicalDrive.getDriveType().equalsIgnoreCase("Data") && 
														(logicalSizeObject.getGigaBytes() > 16) && 
														!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
														ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
														ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && !ccodeLogicalDrive.isLogicalOnBootConnector())
												{
													if(logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
													{
														if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports
														{
															if(ccodeArray!=null&& 
																	ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else if(ccodeArray!=null&&
																	ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else
															{
																if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
																{
																	if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
																	{
																		atleastOneValidLogical = false; // logical device not available
																		isLogicalDeviceSEDEncryptionStatusMismatch = true;
																		continue;
																	}
																}
																atleastOneValidLogical = true;
																break;
															}
														}
													}
													else
													{
														if(ccodeArray!=null&& 
																ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&
																ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else
														{
															if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
															{
																if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
																{
																	atleastOneValidLogical = false; // logical device not available
																	isLogicalDeviceSEDEncryptionStatusMismatch = true;
																	continue;
																}
															}
															atleastOneValidLogical = true;
															break;
														}
													}
												}
											}
										}
										// The cache array's free space is checked before
										// logical-drive eligibility, so a full cache reports
										// reason 12 even when no drive qualifies.
										if(cacheUnusedSize <= 16)
										{
											setDisableCreateMaxCacheLink(true);
											this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason12");		    			
										}
										// if no valid Logical devices are present to create maxCache
										else if(!atleastOneValidLogical)
										{
											// The SED-status reason takes precedence over the
											// encryption-mismatch reasons. The mismatch text
											// depends on whether the existing maxCache is
											// SED-encrypted.
											if(hasInValidLogicalDeviceWithSEDStatusForMaxCache)
											{
												setDisableCreateMaxCacheLink(true);
												this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason17");
											}
											else if(ccodeAdapter.isControllerSEDEncryption())
											{
												if(isLogicalDeviceSEDEncryptionStatusMismatch)
												{
													if(ccodeAdapter.isMaxCacheSEDEncrypted())
													{
														setDisableCreateMaxCacheLink(true);
														this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconSEDEncryptionMismatchNoValidEncryptedLDDisabledReason");
													}
													else
													{
														setDisableCreateMaxCacheLink(true);
														this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconSEDEncryptionMismatchNoValidPlaintextLDDisabledReason");
													}
												}
												else
												{
													setDisableCreateMaxCacheLink(true);
													this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason13");
												}
											}
											else
											{
												setDisableCreateMaxCacheLink(true);
												this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason13");
											}
										}
										// if logical sub device already present or no valid SSDs present
										else if(!ccodeAdapter.hasSmartCache() && !ccodeAdapter.isReadySSDAvailable())
										{
											setDisableCreateMaxCacheLink(true);
											this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason");
										}		    			
										else
										{
											// A one-element array works as a mutable flag. The
											// loop marks arrays but never stops early. If no array
											// matches the status text, no reason is set, and the
											// finally block enables the link.
											boolean[] hasInValidLogicalDeviceSEDStatusToAssignMaxCache = { false };								
											for (Object eachArray : ccodeAdapter.getArrayCollection(null))
											{
												CcodeArray ccodeArray = (CcodeArray) eachArray;										    		    
												if (ccodeArray.getStatus().equalsIgnoreCase(
														"One or more logical drives undergoing or failed SED Qualification"))
												{				                              
													hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
													continue;
												}
												else if (ccodeArray.getStatus().equalsIgnoreCase(
														"One or more logical drives undergoing or failed SED Qualification"))
												{
													hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
													continue;
												}
												else if (ccodeArray.getStatus().equalsIgnoreCase(
														"One or more logical drives undergoing or failed SED Qualification"))
												{
													hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
													continue;
												}
												else if (ccodeArray.getStatus().equalsIgnoreCase(
														"One or more logical drives undergoing or failed SED Qualification"))
												{
													hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
													continue;
												}		
											}
											if(hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0])
											{
												setDisableCreateMaxCacheLink(true);
												this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason19");
											}
										}
									}
								}
								else
								{
									// check whether any one of the logical drives can be accelerated:
									// maxCache will allow only optimal data logical drives
									Vector<CcodeLogicalDrive> logicalDrives = (Vector<CcodeLogicalDrive>) ccodeAdapter.getLogicalDriveCollection(null);
									// With no smart cache there is no cache array to compare with.
									// This loop therefore applies the SED-status checks but no
									// encryption-mismatch check.
									boolean atleastOneValidLogical = false;
									boolean hasInValidLogicalDeviceWithSEDStatusForMaxCache = false;
									for (CcodeLogicalDrive logicalDrive : logicalDrives)
									{
										CcodeLogicalDrive ccodeLogicalDrive = logicalDrive;
										CcodeArray ccodeArray = (CcodeArray) logicalDrive.getArray();
										RaidObjectSize logicalSizeObject = logicalDrive.getDataSpaceSizeObject();
										
										if (ccodeArray != null && ccodeArray.getArrayInterfaceType().toUpperCase().contains("SSD"))
										{
											CcodeArray logicalCcodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
											
											if ( logicalCcodeArray!=null && logicalDrive.getDriveType().equalsIgnoreCase("Data") && 
													(logicalSizeObject.getGigaBytes() > 16) && 
													!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
													ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
													ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && 
													!ccodeLogicalDrive.isLogicalOnBootConnector() && 
													!logicalCcodeArray.isSSDIOBypass())
											{
												if(logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
												{
													if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports
													{
														if(ccodeArray!=null&& 
																ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&
																ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else
														{
															atleastOneValidLogical = true;
															break;
														}
													}
												}
												else
												{
													if(ccodeArray!=null&& 
															ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else if(ccodeArray!=null&&
															ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else
													{
														atleastOneValidLogical = true;
														break;
													}
												}
											}
										}
										else
										{
											if(logicalDrive.getDriveType().equalsIgnoreCase("Data") && 
													(logicalSizeObject.getGigaBytes() > 16) && 
													!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
													ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
													ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && !ccodeLogicalDrive.isLogicalOnBootConnector())
											{
												if(logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
												{
													if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports
													{
														if(ccodeArray!=null&& 
																ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&
																ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else
														{
															atleastOneValidLogical = true;
															break;
														}
													}
												}
												else
												{
													if(ccodeArray!=null&& 
															ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else if(ccodeArray!=null&&
															ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else
													{
														atleastOneValidLogical = true;
														break;
													}
												}
											}
										}
									}
									// if no valid Logical devices are present to create maxCache
									if(!atleastOneValidLogical)
									{
										if(hasInValidLogicalDeviceWithSEDStatusForMaxCache)
										{
											setDisableCreateMaxCacheLink(true);
											this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason17");
										}
										else
										{
											setDisableCreateMaxCacheLink(true);
											this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason13");
										}
									}
									// if logical sub device already present or no valid SSDs present
									else if(!ccodeAdapter.hasSmartCache() && !ccodeAdapter.isReadySSDAvailable())
									{
										setDisableCreateMaxCacheLink(true);
										this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason");
									}
									else
									{
										boolean[] hasInValidLogicalDeviceSEDStatusToAssignMaxCache = { false };
										for (Object eachArray : ccodeAdapter.getArrayCollection(null))
										{
											CcodeArray ccodeArray = (CcodeArray) eachArray;
											if (ccodeArray.getStatus().equalsIgnoreCase(
													"One or more logical drives undergoing or failed SED Qualification"))
											{
												hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
												continue;
											}
											else if (ccodeArray.getStatus().equalsIgnoreCase(
													"One or more logical drives undergoing or failed SED Qualification"))
											{
												hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
												continue;
											}
											else if (ccodeArray.getStatus().equalsIgnoreCase(
													"One or more logical drives undergoing or failed SED Qualification"))
											{
												hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
												continue;
											}
											else if (ccodeArray.getStatus().equalsIgnoreCase(
													"One or more logical drives undergoing or failed SED Qualification"))
											{
												hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
												continue;
											}
										}
										if(hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0])
										{
											setDisableCreateMaxCacheLink(true);
											this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason19");
										}
									}
								}
							}
							else
							{
								setDisableCreateMaxCacheLink(true);
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason4");
							}
						}
						else if (!ccodeAdapter.supports(209)) // if the controller doesn't support maxCache
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
						}
						else // if green backup is not ok
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason7");
						}
					}
					else // the maxCache volume status does not allow creation
					{
						// The status code is turned into text and lower-cased, then passed as the
						// single argument to message 14.
						setDisableCreateMaxCacheLink(true);
						String cacheStatusString =
								MaxviewUtil.getControllerCacheStatusInString(cacheStatus).toLowerCase();
						String[] args = { cacheStatusString };
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls("maxCacheRibbonIconCommonDisabledReason14", args);
					}
				}
				else
				{
					setDisableCreateMaxCacheLink(true);
					this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
				}
			}
			else if (raidObjects[0] instanceof CcodeLogicalDrive)
			{
				CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObjects[0];
				// A selected logical drive is evaluated only when its adapter supports 203.
				// Otherwise no reason is set, and the finally block enables the link.
				if(ccodeLogicalDrive.getAdapter().supports(203))
				{
					if(ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data"))
					{
						CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
						double maxCacheUnusedSizeInGB = ccodeAdapter.getMaxCacheUnusedSize() / 1.048576E06;
						int readySSDCount = 0;
						// Two if/else chains run one after the other for a selected logical drive.
						// A match in the second chain, which starts at the repeated abnormal-state
						// check, overwrites the reason set by the first. When the second chain
						// matches nothing, the first chain's reason stands. The abnormal-state
						// check is repeated so that its reason is the one that remains.
						if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) // if volume in abnormal state
						{
							setDisableCreateMaxCacheLink(true);
							
							// if there are any failures in flushing dirty cache
							if(ccodeAdapter.isDirtyCacheFlushFailures())
							{
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
							} 
							else // Volume in abnormal state but there are no dirty caches
							{
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
							}
						}
						// if all the logical drive slots occupied
						else if (!ccodeLogicalDrive.getAdapter().hasLogicalDriveSlotAvailable())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason1");
						}
						// Contains less than 16 GB of maxCache unused size
						else if(maxCacheUnusedSizeInGB < 16)
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason2");
						}
						// if the maxCache volume status does not allow creation
						else if ((ccodeAdapter.getCacheStatus() != 1) && 
								(ccodeAdapter.getCacheStatus() != 0))
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason2");
						}
						
						// count the ready SSDs available on the controller
						if(ccodeAdapter.supports(253) && ccodeAdapter.supports(254))
						{
							// The ready count adds ready SAS, SATA and NVMe SSDs and subtracts
							// predictive-failure and boot-connector drives. For example, 2 SAS + 3
							// SATA + 1 NVMe − 1 predictive failure − 1 boot connector − 0 NVMe
							// predictive failure = 4. NVMe drives enter the sum only when 253 and
							// 254 are both supported.
							readySSDCount = ccodeAdapter.getReadySASSSDDriveCount()+ccodeAdapter.getReadySATASSDDriveCount()
									+ ccodeAdapter.getReadyNVMeDriveCount()-ccodeAdapter.getPredictiveFailureSSDDriveCount()
									- ccodeAdapter.getBootConnectorSSDDriveCount() - ccodeAdapter.getPredictiveFailureNVMESSDDriveCount(); 
						}
						else
						{
							readySSDCount = ccodeAdapter.getReadySASSSDDriveCount()+ccodeAdapter.getReadySATASSDDriveCount()
									-ccodeAdapter.getPredictiveFailureSSDDriveCount()
									- ccodeAdapter.getBootConnectorSSDDriveCount();	    					
						}
						
						if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) // if volume in abnormal state
						{
							setDisableCreateMaxCacheLink(true);
							// if there are any failures in flushing dirty cache
							if(ccodeAdapter.isDirtyCacheFlushFailures())
							{
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
							} 
							else // Volume in abnormal state but there are no dirty caches
							{
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
							}
						}
						// if logical sub device already present or no valid SSDs present
						else if(!ccodeAdapter.hasSmartCache() && (readySSDCount == 0))
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason15");
						}
						// if the selected LD is SED encrypted but has no ready SED SSD drives to associate with maxCache
						else if(ccodeAdapter.isControllerSEDEncryption() && !ccodeAdapter.hasSmartCache() 
								&& ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice() && ccodeAdapter.getReadySEDSSDDriveCountForMaxCache()==0)
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason15");
						}
						else if(ccodeAdapter.isControllerHasAnArrayInTransformation())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("createMaxCacheRibbonIconAnyArrayHasTransformationDisabledReason");
						}
						// if GreenBackup and MaxCache Supports
						else if(ccodeAdapter.supports(209) &&
								ccodeAdapter.supports(208) && 
								ccodeAdapter.getGreenBackupBatteryStatus().equalsIgnoreCase("Ok"))
						{
							boolean isLogicalDeviceSEDEncryptionStatusMismatch = false;
							boolean validLogicalDevice = false;
							boolean hasCacheArray = false;
							double cacheUnusedSize = 0;
							RaidObjectSize logicalSizeObject = ccodeLogicalDrive.getDataSpaceSizeObject();
							CcodeArray cacheArray = null;
							// The cache array is looked up only when a smart cache exists.
							// Otherwise hasCacheArray stays false and cacheUnusedSize stays 0,
							// which is never read on that path.
							if(ccodeAdapter.hasSmartCache())
							{
								Enumeration arrays = ccodeAdapter.getArraysContainer().enumerateChildren();
								while (arrays.hasMoreElements())
								{
									SmartArray array = (SmartArray) arrays.nextElement();
									if(array instanceof CcodeArray)
									{
										CcodeArray ccodearray = (CcodeArray) array;
										if (ccodearray.getArrayType().equalsIgnoreCase("Cache"))
										{
											cacheArray = ccodearray; 		
											hasCacheArray = true;
											break;
										}
									}
								}
								if (cacheArray != null)
								{
									RaidObjectSize cacheSize = new RaidObjectSize((Long.parseLong(cacheArray.getUnUsedSpace()) / 1048576L) * Long.parseLong(cacheArray.getBlockSize()));
									cacheUnusedSize = cacheSize.getGigaBytes();
								}
							}
							boolean hasInValidLogicalDeviceWithSEDStatusForMaxCache = false;
							CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();

							if (ccodeArray != null && ccodeArray.getArrayInterfaceType().toUpperCase().contains("SSD"))
							{
								// The selected drive must also have no operation in progress, or
								// parity initialisation of type 2, and its state must not be 255.
								// The controller-wide loops do not apply these extra tests.
								if((logicalSizeObject.getGigaBytes() > 16) && 
									(!ccodeLogicalDrive.hasProgress() || (ccodeLogicalDrive.getParityInitializationType() == 2)) && 
									(ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal")) &&
									(ccodeLogicalDrive.getState() != 255) &&
									!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
									ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
									!ccodeLogicalDrive.isLogicalOnBootConnector() && !ccodeArray.isSSDIOBypass())
								{
									if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
									{
										if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports
										{
											// There is a single drive here, so there is no
											// continue. The flags are assigned directly and read
											// by the checks below.
											if(ccodeArray!=null&& 
													ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else if(ccodeArray!=null&&
													ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else
											{
												if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
												{
													if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
													{
														validLogicalDevice = false; // logical device not available
														isLogicalDeviceSEDEncryptionStatusMismatch = true;
													}
													else
													{
														validLogicalDevice = true;
													}
												}
												else
												{
													validLogicalDevice = true;
												}
											}
										}
									}
									else
									{
										if(ccodeArray!=null&& 
												ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else if(ccodeArray!=null&&
												ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else
										{
											if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
											{
												if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
												{
													validLogicalDevice = false; // logical device not available
													isLogicalDeviceSEDEncryptionStatusMismatch = true;
												}
												else
												{
													validLogicalDevice = true;
												}
											}
											else
											{
												validLogicalDevice = true;
											}
										}
									}
								}
							}
							else
							{
								if((logicalSizeObject.getGigaBytes() > 16) && 
										(!ccodeLogicalDrive.hasProgress() || (ccodeLogicalDrive.getParityInitializationType() == 2)) && 
										(ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal")) &&
										(ccodeLogicalDrive.getState() != 255) &&
										!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
										ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
										!ccodeLogicalDrive.isLogicalOnBootConnector())
								{
									if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
									{
										if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports
										{
											if(ccodeArray!=null&& 
													ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else if(ccodeArray!=null&&
													ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else
											{
												if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
												{
													if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
													{
														validLogicalDevice = false; // logical device not available
														isLogicalDeviceSEDEncryptionStatusMismatch = true;
													}
													else
													{
														validLogicalDevice = true;
													}
												}
												else
												{
													validLogicalDevice = true;
												}
											}
										}		    	    				
									}
									else
									{
										if(ccodeArray!=null&& 
												ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else if(ccodeArray!=null&&
												ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else
										{
											if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
											{
												if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
												{
													validLogicalDevice = false; // logical device not available
													isLogicalDeviceSEDEncryptionStatusMismatch = true;
												}
												else
												{
													validLogicalDevice = true;
												}
											}
											else
											{
												validLogicalDevice = true;
											}
										}
									}
								}
							}
							// These checks run only after the enclosing green-backup branch. Their
							// order decides which reason appears when several apply.
							if(!ccodeAdapter.supports(209))
							{
								setDisableCreateMaxCacheLink(true);
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonmaxCacheNotSupportedDisabledReason");
							}
							else if(!ccodeAdapter.supports(208))
							{
								setDisableCreateMaxCacheLink(true);
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonGreenBackupNotSupportedDisabledReason");
							}
							else if(!ccodeAdapter.getNoBatteryWriteCache() && !ccodeAdapter.isOverallBatteryBackupOk())
							{
								setDisableCreateMaxCacheLink(true);
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason4");
							}
							else if(hasCacheArray)
							{
								CcodeLogicalDrive maxCacheCcodeLogicalDrive = ccodeLogicalDrive.getAssociatedMaxCacheDevice(ccodeLogicalDrive);
								if(maxCacheCcodeLogicalDrive != null)
								{
									setDisableCreateMaxCacheLink(true);
									this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason20");
								}
								else if(cacheUnusedSize <= 16)
								{
									setDisableCreateMaxCacheLink(true);
									this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason12");
								}
								else if (!validLogicalDevice)
								{
									if(hasInValidLogicalDeviceWithSEDStatusForMaxCache)
									{
										setDisableCreateMaxCacheLink(true);
										this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason18");
									}
									else if(ccodeAdapter.isControllerSEDEncryption() )
									{
										if(isLogicalDeviceSEDEncryptionStatusMismatch)
										{
											// The mismatch message names what the selected drive
											// is. A plain drive against SED-encrypted maxCache, or
											// an encrypted drive against plain maxCache, gets its
											// own text. Any other case falls back to the generic
											// invalid-drive reason.
											if(ccodeAdapter.isMaxCacheSEDEncrypted())
											{
												if(!ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice())
												{
													setDisableCreateMaxCacheLink(true);
													this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconSEDEncryptionMismatchInValidPlaintextLDDisabledReason");
												}
												else
												{
													setDisableCreateMaxCacheLink(true);
													this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconInValidLDDisabledReason");
												}
											}
											else
											{
												if(ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice())
												{
													setDisableCreateMaxCacheLink(true);
													this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconSEDEncryptionMismatchInValidEncryptedLDDisabledReason");
												}
												else
												{
													setDisableCreateMaxCacheLink(true);
													this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconInValidLDDisabledReason");
												}
											}
										}
										else
										{
											setDisableCreateMaxCacheLink(true);
											this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconInValidLDDisabledReason");
										}
									}
									else
									{
										setDisableCreateMaxCacheLink(true);
										this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconInValidLDDisabledReason");
									}
								}
							}
							else if (!validLogicalDevice)
							{
								if(hasInValidLogicalDeviceWithSEDStatusForMaxCache)
								{
									setDisableCreateMaxCacheLink(true);
									this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason18");
								}
								else
								{
									setDisableCreateMaxCacheLink(true);
									this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconInValidLDDisabledReason");
								}   			
							}
						}
						else // if green backup is not ok
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason7");
						}
					}				
					else
					{
						setDisableCreateMaxCacheLink(true);
						// The drive type is passed as the argument, so the message can name the
						// type that cannot be accelerated.
						String args[] = {ccodeLogicalDrive.getDriveType()};
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls("maxCacheRibbonIconCommonDisabledReason7", args);
					}
				}
			}
			else if (raidObjects[0] instanceof CcodeArray)
			{
				CcodeArray ccodeArray = (CcodeArray) raidObjects[0];
				CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();
				// A selected Data array always disables creation. Array types other than Data and
				// Cache set no reason, and the finally block enables the link.
				if(ccodeArray.getArrayType().equalsIgnoreCase("Data"))
				{
					setDisableCreateMaxCacheLink(true);
					this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason15");
				}
				else if(ccodeArray.getArrayType().equalsIgnoreCase("Cache"))
				{
					// The same truncating conversion is used as for the cache array on the
					// controller path. Unused space is divided by 1048576 first and then
					// multiplied by the block size, so a partial unit of 1,048,576 blocks is lost.
					RaidObjectSize cacheSize = new RaidObjectSize((Long.parseLong(ccodeArray.getUnUsedSpace()) / 1048576L) * Long.parseLong(ccodeArray.getBlockSize()));
					double cacheUnusedSize = cacheSize.getGigaBytes();

					// check whether any one of the logical drives on the controller is an optimal data logical drive
					// that can be accelerated by the selected cache array
					Vector<CcodeLogicalDrive> logicalDrives = (Vector<CcodeLogicalDrive>) ccodeAdapter.getLogicalDriveCollection(null);
					
					boolean atleastOneValidLogical = false;
					boolean isLogicalDeviceSEDEncryptionStatusMismatch = true;
					boolean hasInValidLogicalDeviceWithSEDStatusForMaxCache = false;

					// This loop follows the same rules as the controller path. Each candidate
					// drive's array is compared with the selected cache array for SED encryption.
					for (CcodeLogicalDrive logicalDrive : logicalDrives)
					{				    						
						CcodeLogicalDrive ccodeLogicalDrive = logicalDrive;
						RaidObjectSize logicalSizeObject = logicalDrive.getDataSpaceSizeObject();
						CcodeArray logicalCcodeArray = (CcodeArray) logicalDrive.getArray();
						
						if (logicalCcodeArray != null && logicalCcodeArray.getArrayInterfaceType().toUpperCase().contains("SSD"))
						{
							if (logicalDrive.getDriveType().equalsIgnoreCase("Data") && 
									(logicalSizeObject.getGigaBytes() > 16) && 
									!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
									ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
									ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && 
									!ccodeLogicalDrive.isLogicalOnBootConnector()&& 
									!ccodeArray.isSSDIOBypass())
							{	    						
								if(logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
								{	    							
									if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports	    							
									{
										if(logicalCcodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else if(logicalCcodeArray.hasLogicalDeviceStatusWithSEDLocked())
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else if(logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else if(logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else
										{
											if(ccodeAdapter.isControllerSEDEncryption() && ccodeArray != null && logicalCcodeArray != null)
											{
												if(logicalCcodeArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
												{
													atleastOneValidLogical = false; // logical device not available
													isLogicalDeviceSEDEncryptionStatusMismatch = true;
													continue;
												}
											}
											atleastOneValidLogical = true;
											break;
										}
									}
								}
								else
								{
									if(logicalCcodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else if(logicalCcodeArray.hasLogicalDeviceStatusWithSEDLocked())
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else if(logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else if(logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else
									{
										if(ccodeAdapter.isControllerSEDEncryption() && ccodeArray != null && logicalCcodeArray != null)
										{
											if(logicalCcodeArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
											{
												atleastOneValidLogical = false; // logical device not available
												isLogicalDeviceSEDEncryptionStatusMismatch = true;
												continue;
											}
										}
										atleastOneValidLogical = true;
										break;	    							
									}
								}
							}
						}
						else
						{
							if(logicalDrive.getDriveType().equalsIgnoreCase("Data") && 
									(logicalSizeObject.getGigaBytes() > 16) && 
									!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
									ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
									ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && !ccodeLogicalDrive.isLogicalOnBootConnector())
							{
								if(logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
								{
									if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports
									{
										if(logicalCcodeArray!=null&&logicalCcodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else if(logicalCcodeArray!=null&&logicalCcodeArray.hasLogicalDeviceStatusWithSEDLocked())
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else if(logicalCcodeArray!=null&&logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else if(logicalCcodeArray!=null&&logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else
										{
											if(ccodeAdapter.isControllerSEDEncryption() && ccodeArray != null && logicalCcodeArray != null)
											{
												if(logicalCcodeArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
												{
													atleastOneValidLogical = false; // logical device not available
													isLogicalDeviceSEDEncryptionStatusMismatch = true;
													continue;
												}
											}
											atleastOneValidLogical = true;
											break;
										}
									}
								}
								else
								{
									if(logicalCcodeArray!=null&&logicalCcodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else if(logicalCcodeArray!=null&&logicalCcodeArray.hasLogicalDeviceStatusWithSEDLocked())
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else if(logicalCcodeArray!=null&&logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else if(logicalCcodeArray!=null&&logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else
									{
										if(ccodeAdapter.isControllerSEDEncryption() && ccodeArray != null && logicalCcodeArray != null)
										{
											if(logicalCcodeArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
											{
												atleastOneValidLogical = false; // logical device not available
												isLogicalDeviceSEDEncryptionStatusMismatch = true;
												continue;
											}
										}
										atleastOneValidLogical = true;
										break;	    								
									}
								}
							}
						}
					}
					
					// For a selected cache array the reasons are checked in this order: abnormal
					// state, 209 and 208 support, battery, free space, transformation, drive
					// eligibility, ready SSDs, and then the selected array's own SED and status
					// checks.
					if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) // if volume in abnormal state
					{
						setDisableCreateMaxCacheLink(true);
						
						// if there are any failures in flushing dirty cache
						if(ccodeAdapter.isDirtyCacheFlushFailures())
						{
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
						}
						else // Volume in abnormal state but there are no dirty caches
						{
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
						}
					}
					else if(!ccodeAdapter.supports(209)) // if the controller doesn't support maxCache
					{
						setDisableCreateMaxCacheLink(true);
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
					}
					else if(!ccodeAdapter.supports(208)) 
					{
						setDisableCreateMaxCacheLink(true);
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonGreenBackupNotSupportedDisabledReason");
					}
					else if(ccodeAdapter.getNoBatteryWriteCache() || ccodeAdapter.isOverallBatteryBackupOk())
					{
						// Free space in the selected cache array is checked first. Exactly 16 GB
						// or less disables creation.
						if(cacheUnusedSize <= 16)
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason12");	    					
						}
						else if(ccodeAdapter.isControllerHasAnArrayInTransformation())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("createMaxCacheRibbonIconAnyArrayHasTransformationDisabledReason");
						}
						else if(!atleastOneValidLogical)
						{
							if(hasInValidLogicalDeviceWithSEDStatusForMaxCache)
							{
								setDisableCreateMaxCacheLink(true);
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason17");
							}
							else if(ccodeAdapter.isControllerSEDEncryption())
							{
								if(isLogicalDeviceSEDEncryptionStatusMismatch)
								{
									if(ccodeAdapter.isMaxCacheSEDEncrypted())
									{
										setDisableCreateMaxCacheLink(true);
										this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconSEDEncryptionMismatchNoValidEncryptedLDArrayDisabledReason");
									}
									else
									{
										setDisableCreateMaxCacheLink(true);
										this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconSEDEncryptionMismatchNoValidPlaintextLDArrayDisabledReason");
									}
								}
								else
								{
									setDisableCreateMaxCacheLink(true);
									this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconInValidLDArrayDisabledReason");
								}
							}
							else
							{
								setDisableCreateMaxCacheLink(true);
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconInValidLDArrayDisabledReason");
							}
						}
						// if logical sub device already present or no valid SSDs present
						else if(!ccodeAdapter.hasSmartCache() && !ccodeAdapter.isReadySSDAvailable())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason");
						}
						else if(ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonArrayHasSEDQualStatusDisabledReason");
						}
						else if (ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDLockedLogicalStatusDisabledReason");
						}
						else if(ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDQualInProgressLogicalStatusDisabledReason");
						}
						else if(ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDQualFailedLogicalStatusDisabledReason");
						}	    				
						else if(!ccodeArray.getStatus().equalsIgnoreCase("OK"))
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonArrayHasSEDQualStatusDisabledReason");
						}
					}
					else // if the battery backup is not ok
					{
						setDisableCreateMaxCacheLink(true);
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason4");
					}
				}
			}	    				
		}
		catch(MissingResourceException | ClassCastException | NumberFormatException | NoSuchElementException
				| IndexOutOfBoundsException | IllegalStateException e)
		{
			// The caught types cover failed message-bundle lookups, casts of enumerated objects,
			// parsing of size strings and collection access. Any reason set before the exception
			// is kept.
			LOGGER.error("Exception occurred while assigning the disabled reason for maxCache's create ribbon icon: ", e);
			return;
		}
		finally
		{
			// if the reason message is empty then enable the create max cache ribbon link
			if(this.disableCreateMaxCacheLink && this.createMaxCacheDisabledReason.isEmpty())
			{
				setDisableCreateMaxCacheLink(false);
				MaxCacheRibbonBean.LOGGER.debug("Message for developers: Add create maxCache ribbon icon disabled reason");
			}
		}
	}
}
