package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.ControllerConnector;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the per-connector state for setting controller properties: a display entry with its
 * selectable modes, the mode each connector is in or moving to, and its dual domain path flag.
 */
public class SetPropertiesControllerDialogBean{

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private CcodeAdapter adapter;
	private List<ControllerConnector> connectorList = new ArrayList<ControllerConnector>();
	private List<String> connectorModeChange = new ArrayList<String>();
	private List<Boolean> dualPathList = new ArrayList<Boolean>();
	private static final String[] connectorModeValues = new String[3];
	/**
	 * This field is reassigned for each connector, so after a call it refers to the last entry
	 * added.
	 */
	ControllerConnector connectorUtil = null;	
	private boolean connectorConfiguredWithBootableDevice = false;
	private boolean connectorConfiguredWithPartitionedDevice = false;
	private AtomicInteger hbaConnectorCount = new AtomicInteger();

	/**This method is being used to build the connector list with the selectable modes
	 * of each connector for SmartRaid Controllers
	 * @param sortedSetOfSASConnectors the connectors of the controller
	 */
	private void populateConnectorListForSmart(java.util.SortedSet<SASConnector> sortedSetOfSASConnectors){
		// A null set returns before anything is cleared, so the lists, flags and tooltip keep
		// their earlier values. An empty set clears connectorList and connectorModeChange and sets
		// the tooltip, but adds no entries.
		if(sortedSetOfSASConnectors==null){
			LOGGER.trace("connectors is null");
			return;
		}
		
		// The argument is wrapped in a one-element array, and only element 0 is ever read.
		SortedSet<SASConnector>[] connectors = new SortedSet[] {sortedSetOfSASConnectors};
		short connectorID;

		setDisableAllConnectorMode(true);
		connectorList.clear();
		connectorModeChange.clear();
		// The array is static, so all instances share it, and every call rewrites the same three
		// values.
		connectorModeValues[0] = "RAID";
		connectorModeValues[1] = "HBA";
		connectorModeValues[2] = "Mixed";

		Iterator<SASConnector> connectorsItr = connectors[0].iterator();		
		
			// adapter must be set before this call, because it is dereferenced without a null
			// check. The controller-wide flags and the tooltip are decided once, before any
			// connector is visited.
			if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null)
				setControllerConfiguredWithBootDevice(true);
			else
				setControllerConfiguredWithBootDevice(false);
			
			if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null)
				setControllerConfiguredWithPartitionedDevice(true);
			else
				setControllerConfiguredWithPartitionedDevice(false);

			// The tooltip key depends on which of the two device types is present. With neither,
			// the tooltip is the empty string.
			if(isConnectorConfiguredWithBootableDevice() && isControllerConfiguredWithPartitionedDevice())
				setAllControllerModeRaidModeDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("allControllerModeRaidModePartitionAndBootDeviceDisabledTooltip"));
			else if(isConnectorConfiguredWithBootableDevice())
				setAllControllerModeRaidModeDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("allControllerModeRaidModeBootDeviceDisabledTooltip"));
			else if(isControllerConfiguredWithPartitionedDevice())
				setAllControllerModeRaidModeDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("allControllerModeRaidModePartitionDisabledTooltip"));
			else
				setAllControllerModeRaidModeDisabledReasonTooltip("");

		while (connectorsItr != null && connectorsItr.hasNext()) {

			SASConnector tempConnector = connectorsItr.next();

			ArrayList<String> connectorModeListWithBootDevice = new ArrayList<String>();
			ArrayList<String> connectorModeListWithOSPartition = new ArrayList<String>();

			// These are the choices when a boot device is present. The connector holding it never
			// gets RAID, and if it is in neither HBA nor Mixed its list stays empty. Any other
			// connector gets all three modes, except that HBA is dropped when phy information is
			// unknown and the connector is not already in HBA. HBA and Mixed connectors list their
			// current mode first; the fallback case starts with RAID.
			if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null){
				if(adapter.getPhysicalDeviceBootTypeConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())){
					// Records that this connector holds the boot device, which selects the boot
					// list further down.
					connectorConfiguredWithBootableDevice = true;
					if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("HBA")){
						if(connectorModeListWithBootDevice.add("HBA")){
							LOGGER.trace("Added the element");
						};
						if(connectorModeListWithBootDevice.add("Mixed")){
							LOGGER.trace("Added the element");
						};
					}
					else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("Mixed")){
						if(connectorModeListWithBootDevice.add("Mixed")){
							LOGGER.trace("Added the element");
						};
						if(adapter.isConnectorPhyInformationUnknown()!=true){
							if(connectorModeListWithBootDevice.add("HBA")){
								LOGGER.trace("Added the element");
							};
						}
					}
				}
				else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("HBA")){
					if(connectorModeListWithBootDevice.add("HBA")){
						LOGGER.trace("Added the element");
					};
					if(connectorModeListWithBootDevice.add("Mixed")){
						LOGGER.trace("Added the element");
					};
					if(connectorModeListWithBootDevice.add("RAID")){
						LOGGER.trace("Added the element");
					};
				}
				else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("Mixed")){
					if(connectorModeListWithBootDevice.add("Mixed")){
						LOGGER.trace("Added the element");
					};
					if(adapter.isConnectorPhyInformationUnknown()!=true){
						if(connectorModeListWithBootDevice.add("HBA")){
							LOGGER.trace("Added the element");
						};
					}
					if(connectorModeListWithBootDevice.add("RAID")){
						LOGGER.trace("Added the element");
					};
				}
				
				else{
					if(connectorModeListWithBootDevice.add("RAID")){
						LOGGER.trace("Added the element");
					};
					if(connectorModeListWithBootDevice.add("Mixed")){
						LOGGER.trace("Added the element");
					};
					if(adapter.isConnectorPhyInformationUnknown()!=true){
						if(connectorModeListWithBootDevice.add("HBA")){
							LOGGER.trace("Added the element");
						};
					}
				}
			}
			else {
				connectorConfiguredWithBootableDevice = false;
			}

			// The same rules as the boot-device list apply here, keyed on the OS partition
			// connector name.
			if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null){
				if(adapter.getPhysicalDeviceOSPartitionConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())){
					// Records that this connector holds the OS partition device, which selects the
					// partition list further down.
					connectorConfiguredWithPartitionedDevice = true;
					if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("HBA")){
						if(connectorModeListWithOSPartition.add("HBA")){
							LOGGER.trace("Added the element");
						};
						if(connectorModeListWithOSPartition.add("Mixed")){
							LOGGER.trace("Added the element");
						};
					}
					else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("Mixed")){
						if(connectorModeListWithOSPartition.add("Mixed")){
							LOGGER.trace("Added the element");
						};
						if(adapter.isConnectorPhyInformationUnknown()!=true){
							if(connectorModeListWithOSPartition.add("HBA")){
								LOGGER.trace("Added the element");
							};
						}
					}
				}
				else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("HBA")){
					if(connectorModeListWithOSPartition.add("HBA")){
						LOGGER.trace("Added the element");
					};
					if(connectorModeListWithOSPartition.add("Mixed")){
						LOGGER.trace("Added the element");
					};
					if(connectorModeListWithOSPartition.add("RAID")){
						LOGGER.trace("Added the element");
					};
				}
				else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("Mixed")){
					if(connectorModeListWithOSPartition.add("Mixed")){
						LOGGER.trace("Added the element");
					};
					if(adapter.isConnectorPhyInformationUnknown()!=true){
						if(connectorModeListWithOSPartition.add("HBA")){
							LOGGER.trace("Added the element");
						};
					}
					if(connectorModeListWithOSPartition.add("RAID")){
						LOGGER.trace("Added the element");
					};
				}
				else{
					if(connectorModeListWithOSPartition.add("RAID")){
						LOGGER.trace("Added the element");
					};
					if(connectorModeListWithOSPartition.add("Mixed")){
						LOGGER.trace("Added the element");
					};
					if(adapter.isConnectorPhyInformationUnknown()!=true){
						if(connectorModeListWithOSPartition.add("HBA")){
							LOGGER.trace("Added the element");
						};
					}
				}
			}
			else {
				connectorConfiguredWithPartitionedDevice = false;
			}

			connectorID = tempConnector.getConnectorID();
			ArrayList<String> connectorModeListForControllerWithEncryptionSupport = new ArrayList<String>();

			// This split decides the dual domain path flag. When supports(234) holds, the flag is
			// copied from the connector. Otherwise the ControllerConnector always gets false.
			if(adapter.supports(234)){
				// Controllers whose extended name contains "thor" in any case take the
				// pending-mode path below. All others show the current mode with the third
				// constructor argument false. getExtendedControllerName() must not return null
				// here.
				if(!adapter.getExtendedControllerName().toLowerCase().contains("thor")){
					// With supports(222), the boot and partition lists built above are not used.
					// The choices come from the list built here, and the connector is always
					// marked encryption-configured, whether or not a crypto officer password is
					// set. If the current mode is none of HBA, Mixed or RAID, the list stays
					// empty.
					if(adapter.supports(222)){
						if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("HBA")){
							connectorModeListForControllerWithEncryptionSupport.clear();
							if(connectorModeListForControllerWithEncryptionSupport.add("HBA")){
								LOGGER.trace("Added the element");
							};
							if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
								LOGGER.trace("Added the element");
							};
							// RAID is withheld from a connector whose name matches, ignoring case,
							// the boot device connector or the OS partition connector. A null name
							// from the adapter never matches.
							if(!((adapter.getPhysicalDeviceBootTypeConnectorName()!=null) && (adapter.getPhysicalDeviceBootTypeConnectorName().equalsIgnoreCase(tempConnector.getConnectorName()))) && !((adapter.getPhysicalDeviceOSPartitionConnectorName()!=null) && (adapter.getPhysicalDeviceOSPartitionConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())))){
								if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
									LOGGER.trace("Added the element");
								};
							}
						} 
						else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("Mixed")){
							connectorModeListForControllerWithEncryptionSupport.clear();
							// If a crypto officer password is configured and
							// isAllConnectorsAreInHBAModeExceptOne() holds, this Mixed connector
							// is not offered HBA. Otherwise HBA is offered only when phy
							// information is known. The supports(222) test here is always true,
							// because the enclosing branch has already checked it.
							if ((adapter.supports(222)) && (adapter.isEncryptionCryptoOfficerPasswordConfigured()) && (isAllConnectorsAreInHBAModeExceptOne())){
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
								if(!((adapter.getPhysicalDeviceBootTypeConnectorName()!=null) && (adapter.getPhysicalDeviceBootTypeConnectorName().equalsIgnoreCase(tempConnector.getConnectorName()))) && !((adapter.getPhysicalDeviceOSPartitionConnectorName()!=null) && (adapter.getPhysicalDeviceOSPartitionConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())))){
									if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
										LOGGER.trace("Added the element");
									}
								};
							}
							else{
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
								if(adapter.isConnectorPhyInformationUnknown()!=true){
									if(connectorModeListForControllerWithEncryptionSupport.add("HBA")){
										LOGGER.trace("Added the element");
									};
								}
								if(!((adapter.getPhysicalDeviceBootTypeConnectorName()!=null) && (adapter.getPhysicalDeviceBootTypeConnectorName().equalsIgnoreCase(tempConnector.getConnectorName()))) && !((adapter.getPhysicalDeviceOSPartitionConnectorName()!=null) && (adapter.getPhysicalDeviceOSPartitionConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())))){
									if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
										LOGGER.trace("Added the element");
									};
								}
							}
						}       
						else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("RAID")){
							connectorModeListForControllerWithEncryptionSupport.clear();
							// The same rule applies to a RAID connector. With a configured crypto
							// officer password and the other connectors all in HBA, its choices
							// are RAID and Mixed only.
							if((adapter.supports(222)) && (adapter.isEncryptionCryptoOfficerPasswordConfigured()) && (isAllConnectorsAreInHBAModeExceptOne())){
								if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
									LOGGER.trace("Added the element");
								};
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
							}
							else{
								if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
									LOGGER.trace("Added the element");
								};
								if(adapter.isConnectorPhyInformationUnknown()!=true){
									if(connectorModeListForControllerWithEncryptionSupport.add("HBA")){
										LOGGER.trace("Added the element");
									};
								}
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
							}
						}
						// The label is the localized "connector" text, the ID and the name. For
						// example, ID 2 with name "CN2" gives "<text> 2 (CN2)".
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListForControllerWithEncryptionSupport);
						connectorUtil.setEncryptionConfigured(true);
					} 
					else if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null && connectorConfiguredWithBootableDevice){	
						// The boot list takes precedence. If both the boot and partition
						// conditions hold, only the boot list is used and only
						// setContainsBootableDevice is called.
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithBootDevice);						
						connectorUtil.setContainsBootableDevice(true);
					}
					else if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null && connectorConfiguredWithPartitionedDevice){
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithOSPartition);
						connectorUtil.setContainsPartitionedDevice(true);
					}
					else{
						// No choice list is passed when neither the boot nor the partition
						// condition applies.
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false);
					}
					connectorUtil.setConnectorDualDomainPath(tempConnector.isConnectorIsInDualDomainPath());
					connectorUtil.setConnectorModeChangeSupported(tempConnector.isConnectorModechangeSupported());
					// The three lists are appended together, one entry per connector in sorted-set
					// order. Within a call, each connector adds to all three at the same step.
					if(connectorList.add(connectorUtil)){
						LOGGER.trace("Added the element");
					};
					if(connectorModeChange.add(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()))){
						LOGGER.trace("Added the element");
					};
					if(dualPathList.add(tempConnector.isConnectorIsInDualDomainPath())){
						LOGGER.trace("Added the element");
					};
				}
				else{
					// A connector with no pending change shows its current mode, and the third
					// constructor argument is false.
					if(tempConnector.getFunctionalMode()==tempConnector.getPendingFunctionalMode()){
						if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null && connectorConfiguredWithBootableDevice){	
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithBootDevice);						
							connectorUtil.setContainsBootableDevice(true);
						}
						else if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null && connectorConfiguredWithPartitionedDevice){
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithOSPartition);
							connectorUtil.setContainsPartitionedDevice(true);
						}
						else{
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false);
						}
						connectorUtil.setConnectorDualDomainPath(tempConnector.isConnectorIsInDualDomainPath());
						connectorUtil.setConnectorModeChangeSupported(tempConnector.isConnectorModechangeSupported());
						if(connectorList.add(connectorUtil)){
							LOGGER.trace("Added the element");
						};
						if(connectorModeChange.add(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()))){
							LOGGER.trace("Added the element");
						};
						if(dualPathList.add(tempConnector.isConnectorIsInDualDomainPath())){
							LOGGER.trace("Added the element");
						};
					}
					else{
						// When a change is pending, connectorModeChange records the pending mode.
						// The boot and default entries show the pending mode with the third
						// argument true. The partition entry shows the current mode with false.
						if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null && connectorConfiguredWithBootableDevice){	
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getPendingFunctionalMode()),true,connectorModeListWithBootDevice);						
							connectorUtil.setContainsBootableDevice(true);
						}
						else if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null && connectorConfiguredWithPartitionedDevice){
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithOSPartition);
							connectorUtil.setContainsPartitionedDevice(true);
						}
						else{
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getPendingFunctionalMode()),true);
						}
						connectorUtil.setConnectorDualDomainPath(tempConnector.isConnectorIsInDualDomainPath());
						connectorUtil.setConnectorModeChangeSupported(tempConnector.isConnectorModechangeSupported());
						if(connectorList.add(connectorUtil)){
							LOGGER.trace("Added the element");
						};
						if(connectorModeChange.add(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getPendingFunctionalMode()))){
							LOGGER.trace("Added the element");
						};
						if(dualPathList.add(tempConnector.isConnectorIsInDualDomainPath())){
							LOGGER.trace("Added the element");
						};
					}
				}
			}
			else{
				if(!adapter.getExtendedControllerName().toLowerCase().contains("thor")){
					if(adapter.supports(222)){
						if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("HBA")){
							connectorModeListForControllerWithEncryptionSupport.clear();
							if(connectorModeListForControllerWithEncryptionSupport.add("HBA")){
								LOGGER.trace("Added the element");
							};
							if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
								LOGGER.trace("Added the element");
							};
							if(!((adapter.getPhysicalDeviceBootTypeConnectorName()!=null) && (adapter.getPhysicalDeviceBootTypeConnectorName().equalsIgnoreCase(tempConnector.getConnectorName()))) && !((adapter.getPhysicalDeviceOSPartitionConnectorName()!=null) && (adapter.getPhysicalDeviceOSPartitionConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())))){
								if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
									LOGGER.trace("Added the element");
								};
							}
						}       
						else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("Mixed")){
							connectorModeListForControllerWithEncryptionSupport.clear();
							if ((adapter.supports(222)) && (adapter.isEncryptionCryptoOfficerPasswordConfigured()) && (isAllConnectorsAreInHBAModeExceptOne())){	
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
								if(!((adapter.getPhysicalDeviceBootTypeConnectorName()!=null) && (adapter.getPhysicalDeviceBootTypeConnectorName().equalsIgnoreCase(tempConnector.getConnectorName()))) && !((adapter.getPhysicalDeviceOSPartitionConnectorName()!=null) && (adapter.getPhysicalDeviceOSPartitionConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())))){
									if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
										LOGGER.trace("Added the element");
									}								
								};
							}
							else{
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
								if(adapter.isConnectorPhyInformationUnknown()!=true){
									if(connectorModeListForControllerWithEncryptionSupport.add("HBA")){
										LOGGER.trace("Added the element");
									};
								}
								if(!((adapter.getPhysicalDeviceBootTypeConnectorName()!=null) && (adapter.getPhysicalDeviceBootTypeConnectorName().equalsIgnoreCase(tempConnector.getConnectorName()))) && !((adapter.getPhysicalDeviceOSPartitionConnectorName()!=null) && (adapter.getPhysicalDeviceOSPartitionConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())))){
									if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
										LOGGER.trace("Added the element");
									};
								}
							}
						}
						else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("RAID")){
							connectorModeListForControllerWithEncryptionSupport.clear();
							if((adapter.supports(222)) && (adapter.isEncryptionCryptoOfficerPasswordConfigured()) && (isAllConnectorsAreInHBAModeExceptOne())){
								if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
									LOGGER.trace("Added the element");
								};
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
							}
							else{
								if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
									LOGGER.trace("Added the element");
								};
								if(adapter.isConnectorPhyInformationUnknown()!=true){
									if(connectorModeListForControllerWithEncryptionSupport.add("HBA")){
										LOGGER.trace("Added the element");
									};
								}
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
							}
						}
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListForControllerWithEncryptionSupport);
						connectorUtil.setEncryptionConfigured(true);
					} 
					else if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null && connectorConfiguredWithBootableDevice){	
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithBootDevice);						
						connectorUtil.setContainsBootableDevice(true);
					}
					else if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null && connectorConfiguredWithPartitionedDevice){
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithOSPartition);
						connectorUtil.setContainsPartitionedDevice(true);
					}
					else{
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false);
					}
					// Here the ControllerConnector never carries a dual domain path, but
					// dualPathList below still records the connector's own value.
					connectorUtil.setConnectorDualDomainPath(false);
					connectorUtil.setConnectorModeChangeSupported(tempConnector.isConnectorModechangeSupported());
					if(connectorList.add(connectorUtil)){
						LOGGER.trace("Added the element");
					};
					if(connectorModeChange.add(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()))){
						LOGGER.trace("Added the element");
					};
					if(dualPathList.add(tempConnector.isConnectorIsInDualDomainPath())){
						LOGGER.trace("Added the element");
					};
				}
				else{
					if(tempConnector.getFunctionalMode()==tempConnector.getPendingFunctionalMode()){
						if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null && connectorConfiguredWithBootableDevice){	
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithBootDevice);						
							connectorUtil.setContainsBootableDevice(true);
						}
						else if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null && connectorConfiguredWithPartitionedDevice){
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithOSPartition);
							connectorUtil.setContainsPartitionedDevice(true);
						}
						else{
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false);
						}
						connectorUtil.setConnectorDualDomainPath(false);
						connectorUtil.setConnectorModeChangeSupported(tempConnector.isConnectorModechangeSupported());
						if(connectorList.add(connectorUtil)){
							LOGGER.trace("Added the element");
						};
						if(connectorModeChange.add(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()))){
							LOGGER.trace("Added the element");
						};
						if(dualPathList.add(tempConnector.isConnectorIsInDualDomainPath())){
							LOGGER.trace("Added the element");
						};
					}
					else{
						// Without supports(234), the displayed mode stays the current one even
						// when a change is pending, while connectorModeChange still records the
						// pending mode.
						if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null && connectorConfiguredWithBootableDevice){	
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),true,connectorModeListWithBootDevice);						
							connectorUtil.setContainsBootableDevice(true);
						}
						else if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null && connectorConfiguredWithPartitionedDevice){
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithOSPartition);
							connectorUtil.setContainsPartitionedDevice(true);
						}
						else{
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),true);
						}
						connectorUtil.setConnectorDualDomainPath(false);
						connectorUtil.setConnectorModeChangeSupported(tempConnector.isConnectorModechangeSupported());
						if(connectorList.add(connectorUtil)){
							LOGGER.trace("Added the element");
						};
						if(connectorModeChange.add(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getPendingFunctionalMode()))){
							LOGGER.trace("Added the element");
						};
						if(dualPathList.add(tempConnector.isConnectorIsInDualDomainPath())){
							LOGGER.trace("Added the element");
						};
					}
				}
			}
			//Counts the connectors that are in mode 1 or pending a change to mode 1.
			if(tempConnector.getFunctionalMode() == 1 || tempConnector.getPendingFunctionalMode() ==1 ) {
				// A connector is counted once even when both its current and pending mode are 1.
				// Math.addExact throws ArithmeticException rather than wrapping past
				// Integer.MAX_VALUE. This method never resets the counter, so each call adds to
				// the count left by earlier calls.
				hbaConnectorCount.set(Math.addExact(hbaConnectorCount.get(),1));
			}
		}
	}

 }
