package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class JsonConfigParser implements MaxViewConstants
{
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private RaidSystem raidSystem;
    private CcodeAdapter currentAdapter;
    private CcodeHardDrive currentHardDrive;



/**
 * Reads each counter from the drive's own adapter but writes it back through currentAdapter, so
 * both must refer to the same adapter before this is called. Math.addExact throws
 * ArithmeticException rather than wrapping past Integer.MAX_VALUE.
 */
public void incrementSATASSD4kDriveCount() {
    	
        if (currentHardDrive.getState() == 130) {
        	int rawSATASSD4kDriveCount = currentHardDrive.getAdapter().getRawSATASSD4kDriveCount();
        	rawSATASSD4kDriveCount = Math.addExact(rawSATASSD4kDriveCount, 1);
            currentAdapter.setRawSATASSD4kDriveCount(rawSATASSD4kDriveCount);

        } else if (currentHardDrive.getState() != 129 && (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") || !currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned"))) {
            // Any state other than 133, 137 or 8 in this branch leaves every counter unchanged.
            if (currentHardDrive.getState() == 133) {
            	int spareSATASSD4kDriveCount = currentHardDrive.getAdapter().getSpareSATASSD4kDriveCount();
            	spareSATASSD4kDriveCount = Math.addExact(spareSATASSD4kDriveCount, 1);
                currentAdapter.setSpareSATASSD4kDriveCount(spareSATASSD4kDriveCount);
                
            } else if (currentHardDrive.getState() == 137) {
            	int optimalSATASSD4kDriveCount = currentHardDrive.getAdapter().getOptimalSATASSD4kDriveCount();
            	optimalSATASSD4kDriveCount = Math.addExact(optimalSATASSD4kDriveCount, 1);
                currentAdapter.setOptimalSATASSD4kDriveCount(optimalSATASSD4kDriveCount);
                
            } else if (currentHardDrive.getState() == 8) {
            	int failedSATASSD4kDriveCount = currentHardDrive.getAdapter().getFailedSATASSD4kDriveCount();
            	failedSATASSD4kDriveCount = Math.addExact(failedSATASSD4kDriveCount, 1);
                currentAdapter.setFailedSATASSD4kDriveCount(failedSATASSD4kDriveCount);
            }
        } else {
            // Predictive failure drives count as ready only if they have no OS partition
            // or only a reserved partition
            if ((currentHardDrive.isContainsOSPartition() && currentHardDrive.isContainsOnlyReservedPartition()) || !currentHardDrive.isContainsOSPartition()) {
            	
                // Drives reported as not supported, or whose configuration type mentions being
                // unsupported for RAID, are left out of every ready counter.
                if (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(JCRMUtil.nls("notSupported")) && !JCRMUtil.containsIgnoreCase("Unsupported for RAID Configuration", currentHardDrive.getDriveConfigurationType())) {
                    if (currentHardDrive.isSelfEncryptingDrive()) {
                    	int readySATA4KSEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadySATA4KSEDSSDDriveCount();
                    	readySATA4KSEDSSDDriveCount = Math.addExact(readySATA4KSEDSSDDriveCount, 1);
                        currentAdapter.setTotalReadySATA4KSEDSSDDriveCount(readySATA4KSEDSSDDriveCount);
                        
                        // A self-encrypting drive with security status 1 still counts toward the
                        // total ready SED count but not toward the plain ready count or the Opal
                        // and Enterprise counts.
                        if (currentHardDrive.getSedSecurityStatus() != 1) {
                        	int readySATASSD4kDriveCount = currentHardDrive.getAdapter().getReadySATASSD4kDriveCount();
                        	readySATASSD4kDriveCount = Math.addExact(readySATASSD4kDriveCount, 1);
                            currentAdapter.setReadySATASSD4kDriveCount(readySATASSD4kDriveCount);
                            
                            // The Opal and Enterprise checks are separate ifs, but one sedType
                            // value can match at most one of them.
                            if (currentHardDrive.getSedType() == 0) {
                            	int readyOpalSATA4kSEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA4KSEDSSDDriveCount();
                            	readyOpalSATA4kSEDSSDDriveCount = Math.addExact(readyOpalSATA4kSEDSSDDriveCount, 1);
                                currentHardDrive.setTotalReadyOpalSATA4KSEDSSDDriveCount(readyOpalSATA4kSEDSSDDriveCount);
                                
                                // A drive counts as MCHP-owned only if the ownership text contains
                                // "MCHP" and not "Foreign". An MCHP-owned drive is never also
                                // counted as original factory state, even when that flag is set.
                                if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {
                                	int readyOpalSATA4kSEDSSDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount();
                                	readyOpalSATA4kSEDSSDMCHPOwnedDriveCount = Math.addExact(readyOpalSATA4kSEDSSDMCHPOwnedDriveCount, 1);
                                    currentHardDrive.setTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount(readyOpalSATA4kSEDSSDMCHPOwnedDriveCount);

                                } else {
                                    if (currentHardDrive.isOriginalFactoryState()) {
                                    	int readyOpalSATA4kSEDSSDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA4KSEDSSDOFSDriveCount();
                                    	readyOpalSATA4kSEDSSDOFSDriveCount = Math.addExact(readyOpalSATA4kSEDSSDOFSDriveCount, 1);
                                        currentHardDrive.setTotalReadyOpalSATA4KSEDSSDOFSDriveCount(readyOpalSATA4kSEDSSDOFSDriveCount);
                                    }
                                }
                            }
                            if (currentHardDrive.getSedType() == 1) {
                            	int readyEnterpriseSATA4KSEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA4KSEDSSDDriveCount();
                            	readyEnterpriseSATA4KSEDSSDDriveCount = Math.addExact(readyEnterpriseSATA4KSEDSSDDriveCount, 1);
                                currentHardDrive.setTotalReadyEnterpriseSATA4KSEDSSDDriveCount(readyEnterpriseSATA4KSEDSSDDriveCount);

                                if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {
                                	int readyEnterpriseSATA4kSEDSSDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount();
                                	readyEnterpriseSATA4kSEDSSDMCHPOwnedDriveCount = Math.addExact(readyEnterpriseSATA4kSEDSSDMCHPOwnedDriveCount, 1);
                                    currentHardDrive.setTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount(readyEnterpriseSATA4kSEDSSDMCHPOwnedDriveCount);
                                } else {
                                    if (currentHardDrive.isOriginalFactoryState()) {
                                    	int readyEnterpriseSATA4kSEDSSDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount();
                                    	readyEnterpriseSATA4kSEDSSDOFSDriveCount = Math.addExact(readyEnterpriseSATA4kSEDSSDOFSDriveCount, 1);
                                        currentHardDrive.setTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount(readyEnterpriseSATA4kSEDSSDOFSDriveCount);
                                    }
                                }
                            }
                        }
                    } else {
                    	
                    	// A drive that does not encrypt is counted as ready with no further
                    	// checks.
                    	int readySATASSD4kDriveCount = currentHardDrive.getAdapter().getReadySATASSD4kDriveCount();
                    	readySATASSD4kDriveCount = Math.addExact(readySATASSD4kDriveCount, 1);
                        currentAdapter.setReadySATASSD4kDriveCount(readySATASSD4kDriveCount);
                    }
                }
            }

        }
    }

    /**
     * Same decision tree as the 4k version, applied to the 512 counters. Reads come from the
     * drive's adapter and writes go to currentAdapter, so the two must match.
     */
    public void incrementSATASSD512DriveCount() {

        if (currentHardDrive.getState() == 130) {
        	int rawSATASSD512DriveCount = currentHardDrive.getAdapter().getRawSATASSD512DriveCount();
        	rawSATASSD512DriveCount = Math.addExact(rawSATASSD512DriveCount, 1);
            currentAdapter.setRawSATASSD512DriveCount(rawSATASSD512DriveCount);

        } else if (currentHardDrive.getState() != 129 && (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") || !currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned"))) {
            if (currentHardDrive.getState() == 133) {
            	int spareSATASSD512DriveCount = currentHardDrive.getAdapter().getSpareSATASSD512DriveCount();
            	spareSATASSD512DriveCount = Math.addExact(spareSATASSD512DriveCount, 1);
                currentAdapter.setSpareSATASSD512DriveCount(spareSATASSD512DriveCount);
                
            } else if (currentHardDrive.getState() == 137) {
            	int optimalSATASSD512DriveCount = currentHardDrive.getAdapter().getOptimalSATASSD512DriveCount();
            	optimalSATASSD512DriveCount = Math.addExact(optimalSATASSD512DriveCount, 1);
                currentAdapter.setOptimalSATASSD512DriveCount(optimalSATASSD512DriveCount);
                
            } else if (currentHardDrive.getState() == 8) {
            	int failedSATASSD512DriveCount = currentHardDrive.getAdapter().getFailedSATASSD512DriveCount();
            	failedSATASSD512DriveCount = Math.addExact(failedSATASSD512DriveCount, 1);
                currentAdapter.setFailedSATASSD512DriveCount(failedSATASSD512DriveCount);
            }
            
        } else {
            // Predictive failure drives count as ready only if they have no OS partition
            // or only a reserved partition
            if ((currentHardDrive.isContainsOSPartition() && currentHardDrive.isContainsOnlyReservedPartition()) || !currentHardDrive.isContainsOSPartition()) {

                if (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(JCRMUtil.nls("notSupported")) && !JCRMUtil.containsIgnoreCase("Unsupported for RAID Configuration", currentHardDrive.getDriveConfigurationType())) {
                    if (currentHardDrive.isSelfEncryptingDrive()) {
                    	int readySATA512SEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadySATA512SEDSSDDriveCount();
                    	readySATA512SEDSSDDriveCount = Math.addExact(readySATA512SEDSSDDriveCount, 1);
                        currentAdapter.setTotalReadySATA512SEDSSDDriveCount(readySATA512SEDSSDDriveCount);
                        
                        // Security status 1 keeps the drive out of the plain ready count and the
                        // Opal and Enterprise counts, but the total ready SED count has already
                        // been raised.
                        if (currentHardDrive.getSedSecurityStatus() != 1) {
                        	int readySATASSD512DriveCount = currentHardDrive.getAdapter().getReadySATASSD512DriveCount();
                        	readySATASSD512DriveCount = Math.addExact(readySATASSD512DriveCount, 1);
                            currentAdapter.setReadySATASSD512DriveCount(readySATASSD512DriveCount);
                            
                            if (currentHardDrive.getSedType() == 0) {
                            	int readyOpalSATA512SEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA512SEDSSDDriveCount();
                            	readyOpalSATA512SEDSSDDriveCount = Math.addExact(readyOpalSATA512SEDSSDDriveCount, 1);
                            	currentHardDrive.setTotalReadyOpalSATA512SEDSSDDriveCount(readyOpalSATA512SEDSSDDriveCount);
                                
                                // Ownership needs "MCHP" present and "Foreign" absent. Otherwise
                                // only a drive in original factory state is counted.
                                if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {
                                	int readyOpalSATA512SEDSSDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount();
                                	readyOpalSATA512SEDSSDMCHPOwnedDriveCount = Math.addExact(readyOpalSATA512SEDSSDMCHPOwnedDriveCount, 1);
                                    currentHardDrive.setTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount(readyOpalSATA512SEDSSDMCHPOwnedDriveCount);
                                } else {
                                    if (currentHardDrive.isOriginalFactoryState()) {
                                    	int readyOpalSATA512SEDSSDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA512SEDSSDOFSDriveCount();
                                    	readyOpalSATA512SEDSSDOFSDriveCount = Math.addExact(readyOpalSATA512SEDSSDOFSDriveCount, 1);
                                        currentHardDrive.setTotalReadyOpalSATA512SEDSSDOFSDriveCount(readyOpalSATA512SEDSSDOFSDriveCount);
                                    }
                                }
                            }
                            if (currentHardDrive.getSedType() == 1) {
                            	int readyEnterpriseSATA512SEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA512SEDSSDDriveCount();
                            	readyEnterpriseSATA512SEDSSDDriveCount = Math.addExact(readyEnterpriseSATA512SEDSSDDriveCount, 1);
                                currentHardDrive.setTotalReadyEnterpriseSATA512SEDSSDDriveCount(readyEnterpriseSATA512SEDSSDDriveCount);
                                
                                if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {
                                	int readyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount();
                                	readyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount = Math.addExact(readyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount, 1);
                                	currentHardDrive.setTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount(readyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount);
                                } else {
                                    if (currentHardDrive.isOriginalFactoryState()) {
                                    	int readyEnterpriseSATA512SEDSSDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount();
                                    	readyEnterpriseSATA512SEDSSDOFSDriveCount = Math.addExact(readyEnterpriseSATA512SEDSSDOFSDriveCount, 1);
                                        currentHardDrive.setTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount(readyEnterpriseSATA512SEDSSDOFSDriveCount);
                                    }
                                }
                            }
                        }

                    } else {
                    	int readySATASSD512DriveCount = currentHardDrive.getAdapter().getReadySATASSD512DriveCount();
                    	readySATASSD512DriveCount = Math.addExact(readySATASSD512DriveCount, 1);
                        currentAdapter.setReadySATASSD512DriveCount(readySATASSD512DriveCount);

                    }
                }
            }

        }
    }



    /**
     * A null input only logs, and the overall status is not updated. A JSONException is logged and
     * the overall status is still updated afterwards.
     */
    private void parse(final String jsonString) { // NOSONAR
        if (jsonString == null) {
        	LOGGER.trace("jsonString is null");
        } else {
            try {

            	
                JSONObject jsonObj = new JSONObject(jsonString);

                // The System object may sit at the top level or under "Data". The top level is
                // tried first.
                JSONObject system = jsonObj.optJSONObject("System");
                if (system == null) {
                    LOGGER.info("While parsing json data,found system object as null");
                    JSONObject jsonObjData = jsonObj.optJSONObject("Data");
                    if (jsonObjData != null) {
                        system = jsonObjData.optJSONObject("System");
                    }
                }
                
               

                // Use the build version from the data if available
                String buildVersion = null;
                if (system != null) {
                    // buildVersion stays null when there is no System object, so the fallback
                    // version below is used.
                    buildVersion = getJSONValueString("buildVersion", system);
                }
                if (buildVersion != null) {

                    raidSystem.setBuildVersion(getJSONValueString("buildVersion", system));
                } else {
                    LOGGER.info("While parsing json data found empty buildversion,setting build version to JCRM_USER version");
                    // Also reached when a System object exists but has no buildVersion value.
                    raidSystem.setBuildVersion(MaxViewConstants.JCRM_USER_VERSION);
                }

                if (system != null) {

                    if (system.has("Controller") ) {
                        // getJSONArray throws if "Controller" is not an array. The catch below
                        // then skips the whole controller loop and the high-configuration check.
                        JSONArray controllers = system.getJSONArray("Controller");

                        // The configuration counts as high when it has more than 32 logical or 64 physical devices
                        int logicalDeviceCount = 0, physicalDeviceCount = 0, controllerCount = 0;
                        // Reset only when a Controller array is present. Without one, the earlier
                        // high-configuration value is kept.
                        raidSystem.setHighConfiguration(false);

                        while (controllerCount < controllers.length()) {
                            JSONObject controllerObj = controllers.getJSONObject(controllerCount);

                            // The status is mapped to the JCRM code before it is compared with 9
                            // and 1 below, so those values are JCRM codes, not the raw JSON value.
                            int controllerStatus = DataProcConstants.controllerStatus_RaidLibToJCRM(getJSONValueInt("controllerStatus", controllerObj));

                            // Parse the controller if it has the Smart Array flag or a status of 9 or 1
                            if (controllerObj.has("featSmartArrayController") || controllerStatus == 9 || controllerStatus == 1) {
                                // The counts below assume currentAdapter holds the adapter this
                                // call just parsed.
                                parseController(controllerObj);

                                // Get total counts of Logical Devices and Physical Devices
                                logicalDeviceCount = Math.addExact(logicalDeviceCount, currentAdapter.getLogicalDriveCollection(null).size());
                                physicalDeviceCount = Math.addExact(physicalDeviceCount, currentAdapter.getPhysicalDeviceCollection(null).size());
                                // Cleared so that a later controller cannot be counted through the
                                // adapter left over from this one.
                                currentAdapter = null;
                            }
                            controllerCount++;
                        }

                        // Check if the number of LDs or PDs is higher than the thresholds
                        if (logicalDeviceCount > 32 || physicalDeviceCount > 64) {
                            raidSystem.setHighConfiguration(true);
                        }

                    }
                }

            } catch (JSONException e) {
            	// Controllers parsed before the exception stay in raidSystem. The
            	// high-configuration flag keeps whatever it was set to before the failure.
            	LOGGER.error("Exception occured in parse(String jsonString): " + e);
            }
            raidSystem.updateOverallStatus(true);
        }

    }




}
