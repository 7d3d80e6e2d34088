/*
 * Turns physical-device actions picked in the UI into requests on the data processor stored under
 * "dp" in an adapter's RAID system. These actions are spares, erase, initialize, fail, locate, SED
 * import, ownership and revert, boot-device and drive-cache settings, and SMART statistics. The
 * operation methods broadly follow one path: reject a null object, read the display name of the
 * tree bean's selected node, and resolve adapter and processor. They usually register expected
 * event codes in GUIDataModel against a list of system identifiers. Then, only for a
 * RedfishAdapterDataProc and a matching object type, they call doOperation or setProperties and
 * return the first StorRet. Logging goes through MaxviewUtil, fed from the instance's shared
 * loggerPropertyMap, and the static communicator refreshes system configuration after SED imports
 * and security-status refreshes.
 */
package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeSmartStatsParser;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.SparedDisks;
import com.bratavik.maxview.pdisk.setdrivecache.SetDriveCacheDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * PhysicalDeviceServerCommunicator is a facade for the services.
 *
 */

public class PhysicalDeviceServerCommunicator {

	/**
	 * Static, so each constructor call replaces the communicator seen by every instance. Only
	 * importForeignSEDDrive and refreshSEDSecurityStatus use it, to call
	 * systemRefreshConfiguration on the processor's managed system.
	 */
	private static ServerCommunicator communicator;

	/**
	 * Method to get an instance of MaxviewLogger.
	 * 
	 * @return An object of the MaxviewLogger
	 */
	public static MaxViewLogger getLogger() {
		// Callers in this class mostly test the result for null before each log call, so a missing
		// logger skips the message instead of stopping the operation.
		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * Every method of this instance shares this map, and nothing here clears it. Each method
	 * overwrites only the keys it puts, so keys from an earlier operation (for example
	 * "LogicalDevices" or "spareType") are still present when a later operation passes the map to
	 * the request logger.
	 */
	private Map<String, Object> loggerPropertyMap = new LinkedHashMap<>();

	/**
	 * Constructor for the PhysicalDeviceServerCommunicator facade.
	 * 
	 * @param serverCommunicator the runtime instance of the
	 *                           {@link com.bratavik.maxview.communicator.ServerCommunicator
	 *                           com.bratavik.maxview.communicator.ServerCommunicator}.
	 */
	public PhysicalDeviceServerCommunicator(ServerCommunicator serverCommunicator) {
		// A null argument is only traced; it is still stored below, replacing any communicator set
		// by an earlier instance.
		if (serverCommunicator == null) {
			if (getLogger() != null) {
				getLogger().trace("serverCommunicator is null");
			}
		}
		communicator = serverCommunicator;
	}

	/**
	 * Method to set the dedicated spare for the raid data object.
	 *
	 * @param raidObject the raid data object
	 * @return storRet data object
	 */
	public StorRet assignDedicatedSpare(RaidObject raidObject, SparedDisks selectedDisk, String spareType) {
		// The three arguments are checked in turn, and any null yields StorRet(-9) before the tree
		// bean is read, before the shared log map is touched and before any event code is
		// registered.
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		if (selectedDisk == null) {
			if (getLogger() != null) {
				getLogger().info("selectedDisk is null, returning");
			}
			return new StorRet(-9);
		}
		if (spareType == null) {
			if (getLogger() != null) {
				getLogger().info("spareType is null, returning");
			}
			return new StorRet(-9);
		}

		// The tree bean supplies only the display name of the currently selected node, which goes
		// into the request log; the drive and the spare target come from the arguments, not from
		// the selection.
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}
		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();

		final String methodName = "assignDedicatedSpare";
		AbstractDataProc dataProcessor = null;

		// Written before the adapter and processor checks, so an early return below still leaves
		// these three values in the shared map for the next operation's log.
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		loggerPropertyMap.put("RaidObject", raidObject);
		loggerPropertyMap.put("OperationName", "AssignHotSpare");

		Adapter adapter = raidObject.getAdapter();
		if (adapter == null) {
			if (getLogger() != null) {
				getLogger().error("adapter is null");
			}
			return new StorRet(-9);
		}

		// The processor is kept as a GUI field named "dp" on the adapter's RAID system and is cast
		// to AbstractDataProc; if no such field is set, the call ends with StorRet(-9) and nothing
		// is sent.
		dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}

		// Event-code registration is wrapped on its own, so a list or cast failure while
		// registering is logged and the spare assignment still goes ahead.
		try {

			// The identifier list always starts with the request endpoint, then adds the managed
			// system's unique ID and the cached config's host IP when those objects exist. It
			// holds one to three strings: with a managed system but no cached config it holds the
			// endpoint and the unique ID. ArrayList.add always returns true, so each added entry
			// is traced.
			final List<String> systemIdentificationList = new ArrayList<>();
			if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getManagedSystem() != null) {
				if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}

			if (dataProcessor.getCachedConfig() != null) {
				if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}

			// The same list object is registered under codes 942, 428 and 934 before the request
			// is sent, so all three codes point at the same identifiers.
			GUIDataModel.getInstance().addEventCodeListMap(942, systemIdentificationList);
			GUIDataModel.getInstance().addEventCodeListMap(428, systemIdentificationList);
			GUIDataModel.getInstance().addEventCodeListMap(934, systemIdentificationList);
		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

			if (getLogger() != null) {
				getLogger().error("Exception occured while adding the event code to the list: " + ex);
			}
		}

		// Only a CcodeHardDrive receiving a spare for a LogicalDrive reaches a request; any other
		// pairing falls through to the logged StorRet(-9) at the end of the method.
		if (raidObject instanceof CcodeHardDrive) {
			RaidObject sparedObject = selectedDisk.getRaidObject();
			if (sparedObject instanceof LogicalDrive) {
				final LogicalDrive logicalDrive = (LogicalDrive) sparedObject;
				StorRet ret = null;
				int logicalID = logicalDrive.getID();
				List<Integer> logicalIDList = new ArrayList<>();

				if (spareType.equals(MaxviewUtil.getMsgNls().getString("pooled"))) {
					logicalIDList.clear();
				}
				// The request carries a list with exactly one logical device ID, that of the drive
				// held by selectedDisk; for logical drive 3 the list is [3].
				if (logicalIDList.add(logicalID)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
				if (dataProcessor instanceof RedfishAdapterDataProc) {
					RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
					Map<String, Object> propertiesMap = new HashMap<>();
					propertiesMap.put("LogicalDevices", logicalIDList);
					// Sent as spareType 2 in the request, and the same key and value are mirrored
					// into the log map, where they stay for later operations that log the map.
					propertiesMap.put("spareType", 2);

					loggerPropertyMap.put("LogicalDevices", logicalIDList);
					loggerPropertyMap.put("spareType", 2);

					// The request log precedes doOperation and the response log follows it, both
					// with the same endpoint and thread name, so each pair brackets one server
					// call.
					MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
							MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
					ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject,

							"AssignHotSpare", propertiesMap);
					MaxviewUtil.methodResponseCallLogger(retValues, methodName,
							MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
					// Only the first StorRet of the returned list becomes the result of the
					// assignment.
					ret = retValues.get(0);
				}

				// ret is still null when the processor is not a RedfishAdapterDataProc; that case
				// becomes StorRet(-9) here, and no response log entry is written for it.
				if (ret == null) {
					if (getLogger() != null) {
						getLogger().info("At last the StorRet return value is null, so setting to failed");
					}
					ret = new StorRet(-9);
				}
				return ret;
			}
		}

		// Reached when raidObject is not a CcodeHardDrive or the spare target is not a
		// LogicalDrive; a failure response is logged even though no request was logged or sent.
		MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
				MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return new StorRet(-9);
	}

	/**
	 * To perform ATA secure erase
	 * 
	 * @param raidObject   the object selected
	 * @param ataPassword  ATA password
	 * @param erasePattern erase pattern
	 * @return storRet the status of the operation
	 */
	public StorRet ataSecureErasePD(RaidObject raidObject, String ataPassword, int erasePattern) {
		// A null raidObject ends the call with StorRet(-9) before the tree bean or adapter is
		// looked up.
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		if (ataPassword == null) {
			if (getLogger() != null) {
				getLogger().trace("ataPassword is null, returning");
			}
		}
		if (erasePattern < 0) {
			if (getLogger() != null) {
				getLogger().trace("erasePattern is negative");
			}
		}

		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}

		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		final String methodName = "ataSecureErasePD";
		AbstractDataProc dataProcessor = null;

		// completionMode is false on this path both in the log map and in the request, unlike
		// secureErasePD, which picks it from the erase pattern and the caller's flag.
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		loggerPropertyMap.put("RaidObject", raidObject);
		loggerPropertyMap.put("OperationName", "SecureErase");
		loggerPropertyMap.put("erasePattern", erasePattern);
		loggerPropertyMap.put("completionMode", false);

		Adapter adapter = raidObject.getAdapter();
		if (adapter == null) {
			if (getLogger() != null) {
				getLogger().error("adapter is null");
			}
			return new StorRet(-9);
		}
		dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}

		// Any HardDrive on a RedfishAdapterDataProc is erased here, while several other methods in
		// this class accept only the narrower CcodeHardDrive.
		if (raidObject instanceof HardDrive && dataProcessor instanceof RedfishAdapterDataProc) {
			RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
			Map<String, Object> propertiesMap = new HashMap<>();
			// The request map carries the caller's password and pattern unchanged, together with
			// completionMode false.
			propertiesMap.put("password", ataPassword);
			propertiesMap.put("erasePattern", erasePattern);
			propertiesMap.put("completionMode", false);
			// The password enters the shared log map only for the request-log call, which receives
			// the key name "password" as its extra argument, and is removed right after. Later
			// operations that reuse the map therefore do not log it.
			loggerPropertyMap.put("password", ataPassword);
			MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
					MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "password");
			loggerPropertyMap.remove("password");
			// Uses the same "SecureErase" operation as secureErasePD; the two methods differ in
			// the password they send and in how completionMode is chosen.
			ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject, "SecureErase", propertiesMap);
			MaxviewUtil.methodResponseCallLogger(retValues, methodName,
					MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
			return retValues.get(0);
		}

		// Non-HardDrive objects and non-Redfish processors end here with a logged StorRet(-9);
		// this method registers no event code on any path.
		MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
				MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return new StorRet(-9);
	}

	/**
	 * Clears the error counters for the raid data object.
	 *
	 * @param raidObject the raid data object
	 * @return storRet data object
	 */
	public StorRet clearDeviceErrorCounters(RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		// As in the other operation methods, a missing tree bean returns StorRet(-9) before any
		// log-map key is set.
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}

		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		final String methodName = "clearDeviceErrorCounters";
		AbstractDataProc dataProcessor = null;

		// The try spans adapter lookup through the server call, so a listed runtime exception,
		// including an empty result list at get(0), is logged and turned into StorRet(-9).
		try {
			loggerPropertyMap.put("SelectedNode", selectedNodeName);
			loggerPropertyMap.put("RaidObject", raidObject);
			Adapter adapter = raidObject.getAdapter();
			if (adapter == null) {
				if (getLogger() != null) {
					getLogger().error("adapter is null");
				}
				return new StorRet(-9);
			}
			dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");

			if (dataProcessor == null) {
				if (getLogger() != null) {
					getLogger().error("dataProcessor is null");
				}
				return new StorRet(-9);
			}

			if (dataProcessor instanceof RedfishAdapterDataProc) {
				final RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
				ArrayList<StorRet> retValues = null;
				Map<String, Object> propertiesMap;

				propertiesMap = new HashMap<>();
				// logType 0 is sent for every object type; the object type decides only the
				// operation name and the deviceErrorCounterType value.
				propertiesMap.put("logType", 0);

				// A CcodeAdapter gets "ClearControllerLog" with deviceErrorCounterType 0; any
				// other object, such as a drive, gets "ClearDeviceErrorCounters" with type 13. In
				// both branches the log map is filled with the same values that the request map
				// carries, so the request log matches what is sent.
				if (raidObject instanceof CcodeAdapter) {
					propertiesMap.put("deviceErrorCounterType", 0);
					loggerPropertyMap.put("OperationName", "ClearControllerLog");
					loggerPropertyMap.put("logType", 0);
					loggerPropertyMap.put("deviceErrorCounterType", 0);
					MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
							MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
					retValues = redfishDataProc.doOperation(raidObject, "ClearControllerLog", propertiesMap);
				} else {
					propertiesMap.put("deviceErrorCounterType", 13);
					loggerPropertyMap.put("OperationName", "ClearDeviceErrorCounters");
					loggerPropertyMap.put("logType", 0);
					loggerPropertyMap.put("deviceErrorCounterType", 13);
					MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
							MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
					retValues = redfishDataProc.doOperation(raidObject, "ClearDeviceErrorCounters", propertiesMap);
				}

				// Unlike most methods here, the event code is registered after the server call has
				// returned, not before it.
				final List<String> systemIdentificationList = new ArrayList<>();
				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}

				if (dataProcessor.getManagedSystem() != null) {
					if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}

				if (dataProcessor.getCachedConfig() != null) {
					if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}

				// Code 13813 is registered against the identifier list built just above.
				GUIDataModel.getInstance().addEventCodeListMap(13813, systemIdentificationList);
				MaxviewUtil.methodResponseCallLogger(retValues, methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
				return retValues.get(0);
			}
		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException | NoSuchElementException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
		}

		// Reached when the processor is not a RedfishAdapterDataProc, or after one of the caught
		// exceptions has been handled.
		MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
				MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return new StorRet(-9);
	}

	/**
	 * Enables the erase drive option for the raid data object.
	 *
	 * @param raidObject the raid data object
	 * @return storRet data object
	 */
	public StorRet enableEraseDrive(RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}

		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();

		final String methodName = "enableEraseDrive";
		AbstractDataProc dataProcessor = null;

		// Adapter and processor are resolved before the log map is touched, so an early failure
		// here leaves the map exactly as the previous operation left it.
		final Adapter adapter = raidObject.getAdapter();
		if (adapter == null) {
			if (getLogger() != null) {
				getLogger().error("adapter is null");
			}
			return new StorRet(-9);
		}

		dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}

		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		loggerPropertyMap.put("RaidObject", raidObject);
		loggerPropertyMap.put("OperationName", "EnableErasedDrive");

		// Event code 440 is registered for any resolved processor, before the object type and
		// processor kind decide whether a request is actually sent.
		final List<String> systemIdentificationList = new ArrayList<>();
		if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}
		if (dataProcessor.getManagedSystem() != null) {
			if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}

		if (dataProcessor.getCachedConfig() != null) {
			if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}
		GUIDataModel.getInstance().addEventCodeListMap(440, systemIdentificationList);

		// Requires a CcodeHardDrive on a Redfish processor; the operation takes no properties, so
		// null is passed as the property map.
		if (raidObject instanceof CcodeHardDrive && dataProcessor instanceof RedfishAdapterDataProc) {
			RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
			MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
					MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
			ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject, "EnableErasedDrive", null);
			MaxviewUtil.methodResponseCallLogger(retValues, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(), null);
			return retValues.get(0);
		}
		// Objects of other types and non-Redfish processors end here with a logged StorRet(-9).
		MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
				MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return new StorRet(-9);
	}

	/**
	 * Force offline physical data object.
	 *
	 * @param raidObject the raid data object
	 * @return storRet data object
	 */
	public StorRet failPD(RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		// In simulator mode the call is handed to the simulator singleton before the tree bean is
		// read, so none of the logging or event registration below takes place.
		if (JCRMAgentParameters.isSimulator()) {
			return ServerCommunicatorSimulator.getInstance().failPD(raidObject);
		}

		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}

		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		final String methodName = "failPD";
		AbstractDataProc dataProcessor = null;
		final Adapter adapter = raidObject.getAdapter();
		if (adapter == null) {
			if (getLogger() != null) {
				getLogger().error("adapter is null");
			}
			return new StorRet(-9);
		}

		dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		// The log-map keys are set only after adapter and processor are resolved, so early
		// failures do not change the map.
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		loggerPropertyMap.put("RaidObject", raidObject);
		loggerPropertyMap.put("OperationName", "ForceOffline");

		final List<String> systemIdentificationList = new ArrayList<>();
		if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}
		if (dataProcessor.getManagedSystem() != null) {
			if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}

		if (dataProcessor.getCachedConfig() != null) {
			if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}
		// Code 408 is registered for every resolved processor, whatever the object type turns out
		// to be.
		GUIDataModel.getInstance().addEventCodeListMap(408, systemIdentificationList);

		// Any HardDrive on a Redfish processor is forced offline with the "ForceOffline" operation
		// and no property map.
		if (raidObject instanceof HardDrive && dataProcessor instanceof RedfishAdapterDataProc) {
			RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
			MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
					MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
			ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject, "ForceOffline", null);
			MaxviewUtil.methodResponseCallLogger(retValues, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(), null);
			return retValues.get(0);
		}
		// This fall-through returns StorRet(-9) without writing a response log entry.
		return new StorRet(-9);
	}

	/**
	 * Gets the smart stats for single drive.
	 *
	 * @param raidObject the raid data object
	 * @return the smart stats for single drive with succeed value
	 */
	public CcodeHardDrive getSmartStatsForSingleDrive(RaidObject raidObject) {
		// Returns the drive object itself rather than a StorRet; null is the result of every
		// unsuccessful path, starting with a null argument.
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return null;
		}
		Adapter adapter;
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return null;
		}

		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		final String methodName = "getSmartStatsForSingleDrive";
		AbstractDataProc dataProcessor = null;

		// Only a CcodeHardDrive is processed; any other object skips to the logged failure and
		// returns null.
		if (raidObject instanceof CcodeHardDrive) {
			adapter = raidObject.getAdapter();
			if (adapter == null) {
				if (getLogger() != null) {
					getLogger().error("adapter is null");
				}
				return null;
			}
			dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
			if (dataProcessor == null) {
				if (getLogger() != null) {
					getLogger().error("dataProcessor is null");
				}
				return null;
			}
			if (dataProcessor instanceof RedfishAdapterDataProc) {
				CcodeHardDrive selectedDrive = (CcodeHardDrive) raidObject;

				RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
				Map<String, Object> propertiesMap = new HashMap<>();
				// The log map is filled only on the Redfish path, so other paths leave the
				// previous operation's values in place.
				loggerPropertyMap.put("SelectedNode", selectedNodeName);
				loggerPropertyMap.put("RaidObject", raidObject);
				loggerPropertyMap.put("OperationName", "GetSmartStatistics");

				// forceSpinUp true is added to both maps only when the drive's adapter passes
				// supports(203); otherwise the request carries an empty property map.
				if (((CcodeAdapter) selectedDrive.getAdapter()).supports(203)) {
					loggerPropertyMap.put("forceSpinUp", true);
					propertiesMap.put("forceSpinUp", true);
				}
				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
				ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject, "GetSmartStatistics",
						propertiesMap);
				MaxviewUtil.methodResponseCallLogger(retValues, methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
				// Success alone is not enough: the result must also carry a non-empty lookup
				// string, and a success without data still ends with null.
				if (retValues.get(0).isSuccessful()) {
					// Valid XML was returned. Parse it and add to the RaidSystem
					if (retValues.get(0).hasLookupString()) {
						StringBuffer smartStatsXML = new StringBuffer(retValues.get(0).getLookupString());
						if (smartStatsXML.length() > 0) {
							// The returned fragment is wrapped in a smartstats root element tagged
							// with the adapter ID; for adapter ID 1 and payload P the parser
							// receives <smartstats controllerID="1">P</smartstats>.
							smartStatsXML.insert(0, "<smartstats controllerID=\"" + adapter.getID() + "\">");
							smartStatsXML.append("</smartstats>");
							RaidSystem cachedRaidSystem = raidObject.getSystem();
							try {
								// The wrapped XML passes through JCRMUtil.sanitizeParamInput and
								// is parsed into the object's RaidSystem with the last flag false.
								// A parse error is only logged, and the drive is still returned
								// below.
								String smartStatsSanitizedData = JCRMUtil
										.sanitizeParamInput(smartStatsXML.toString());
								CcodeSmartStatsParser.parse(smartStatsSanitizedData, cachedRaidSystem, false);
							} catch (IOException | ParserConfigurationException | SAXException e) {
								if (getLogger() != null) {
									getLogger().error("Error in calling SmartStatsParser - Could not parse "
											+ smartStatsXML + " - Exception - ", e);
								}
							}
							// Missing adapters in the cached system are only logged; they do not
							// change the result of the method.
							if (cachedRaidSystem != null) {
								final Adapter raidAdapter = raidObject.getAdapter();
								if (raidAdapter != null) {
									Adapter cachedRaidSystemAdapter = cachedRaidSystem
											.getAdapter(raidAdapter.getID());
									if (cachedRaidSystemAdapter != null) {
										PhysicalDevice physicalDevice = cachedRaidSystemAdapter
												.getPhysicalDevice(((CcodeHardDrive) raidObject).toDeviceID());
										if (physicalDevice instanceof CcodeHardDrive) {
										}
									} else {
										if (getLogger() != null) {
											getLogger().error(
													"cachedRaidSystem.getAdapter(raidAdapter.getID()) returns null");
										}
									}
								} else {
									if (getLogger() != null) {
										getLogger().error("raidObjects[0].getAdapter() returns null");
									}
								}
							}
							// Returns the argument itself cast to CcodeHardDrive, not a new
							// object.
							return (CcodeHardDrive) raidObject;
						}
					}
				}
			}
		}

		MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
				MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return null;
	}

	/**
	 * Import foreign sed drive.
	 *
	 * @param raidObject the raid data object
	 * @return storRet data object
	 */
	public StorRet importForeignSEDDrive(RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		final String methodName = "importForeignSEDDrive";

		// Adapter and processor are resolved before the tree bean here, so those failures return
		// without reading the selection or touching the log map.
		final Adapter adapter = raidObject.getAdapter();
		if (adapter == null) {
			if (getLogger() != null) {
				getLogger().error("adapter is null, unable to import the foreign sed drive");
			}
			return new StorRet(-9);
		}

		AbstractDataProc dataProcessor = (AbstractDataProc) adapter.getRaidSystem()
				.getGUIfield("dp");
		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}

		try {
			StorRet storRet = null;

			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			if (treeBean == null) {
				if (getLogger() != null) {
					getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
				}
				return new StorRet(-9);
			}
			final String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

			// The dialog bean supplies the master and reset keys entered by the user, and it comes
			// from the same BackingBean registry as the tree bean.
			SetDriveCacheDialogBean setDriveCacheDialogBean = (SetDriveCacheDialogBean) BackingBean
					.getBackingBean("setDriveCacheDialogBean");

			loggerPropertyMap.put("SelectedNode", selectedNodeName);
			loggerPropertyMap.put("RaidObject", raidObject);
			loggerPropertyMap.put("OperationName", "ImportForeignDrive");

			final List<String> systemIdentificationList = new ArrayList<>();
			if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dataProcessor.getManagedSystem() != null) {
				if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}
			if (dataProcessor.getCachedConfig() != null) {
				if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}
			// Registers the pair 13820 and 13821, the same codes that
			// revertSEDDrivesToOriginalFactoryState and takeSEDOwnership register.
			GUIDataModel.getInstance().addEventCodeListMap(13820, systemIdentificationList);
			GUIDataModel.getInstance().addEventCodeListMap(13821, systemIdentificationList);
			// A reset key is expected only for a CcodeHardDrive whose foreign reset key identifier
			// is non-null and not "Not Applicable" in any letter case. For an identifier "not
			// applicable" the flag stays false; for any other non-null text it becomes true.
			boolean isForeignResetKeyNeeded = false;
			if (raidObject instanceof CcodeHardDrive) {
				CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObject;
				if (null != ccodeHardDrive.getForeignResetKeyIdentifier()
						&& !ccodeHardDrive.getForeignResetKeyIdentifier().equalsIgnoreCase("Not Applicable")) {
					isForeignResetKeyNeeded = true;
				}
			}
			if (dataProcessor instanceof RedfishAdapterDataProc) {
				final Map<String, Object> propertiesMap = new HashMap<>();
				// The master key is sent only when it is non-null and not blank after trimming; a
				// value of spaces alone is left out, while a value with surrounding spaces is sent
				// untrimmed.
				if (null != setDriveCacheDialogBean.getForeignSEDMasterKey()
						&& !setDriveCacheDialogBean.getForeignSEDMasterKey().trim().isEmpty()) {
					propertiesMap.put("ForeignKey", setDriveCacheDialogBean.getForeignSEDMasterKey());
					loggerPropertyMap.put("ForeignKey", setDriveCacheDialogBean.getForeignSEDMasterKey());
				}

				// The reset key is sent only when the flag above is set and the key is non-blank,
				// so a reset key typed for a drive that needs none is ignored.
				if (isForeignResetKeyNeeded && null != setDriveCacheDialogBean.getForeignSEDResetKey()
						&& !setDriveCacheDialogBean.getForeignSEDResetKey().trim().isEmpty()) {
					propertiesMap.put("ForeignResetKey", setDriveCacheDialogBean.getForeignSEDResetKey());
					loggerPropertyMap.put("ForeignResetKey", setDriveCacheDialogBean.getForeignSEDResetKey());
				}

				final RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dataProcessor;
				// The request logger receives the key names as extra arguments: both names when a
				// reset key may be present, only ForeignKey otherwise. Both keys are then removed
				// from the shared map before the server call, so they do not carry into later
				// logs.
				if (isForeignResetKeyNeeded) {
					MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
							MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
							"ForeignKey", "ForeignResetKey");
				} else {
					MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
							MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
							"ForeignKey");
				}
				loggerPropertyMap.remove("ForeignKey");
				loggerPropertyMap.remove("ForeignResetKey");
				ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(raidObject, "ImportForeignDrive",
						propertiesMap);
				MaxviewUtil.methodResponseCallLogger(retVals, methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
				storRet = retVals.get(0);
				// On success the managed system's configuration is refreshed through the static
				// communicator; a false refresh result is only traced, and the import result is
				// still returned.
				if (storRet.isSuccessful()) {
					boolean ret = communicator.systemRefreshConfiguration(dataProcessor.getManagedSystem());
					if (ret == false) {
						if (getLogger() != null) {
							getLogger().trace("return value is false");
						}
					}
				}
			}
			return storRet;
		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			getLogger().error(e);
			MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
		}
		return new StorRet(-9);
	}

	/**
	 * call to the server to initialize the selected physical device
	 *
	 * @param raidObject the raid data object
	 * @return storRet data object
	 */
	public StorRet initializePD(RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		// Unlike most methods, the log message here names the tree bean rather than the full
		// lookup call.
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("treeBean is null");
			}
			return new StorRet(-9);
		}

		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		final String methodName = "initializePD";
		AbstractDataProc dataProcessor = null;

		try {
			// Set before the adapter lookup, so an early return below still leaves these keys in
			// the shared map.
			loggerPropertyMap.put("SelectedNode", selectedNodeName);
			loggerPropertyMap.put("RaidObject", raidObject);
			loggerPropertyMap.put("OperationName", "Initialize");

			final Adapter adapter = raidObject.getAdapter();
			if (adapter == null) {
				if (getLogger() != null) {
					getLogger().error("adapter is null");
				}
				return new StorRet(-9);
			}

			dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
			if (dataProcessor == null) {
				if (getLogger() != null) {
					getLogger().error("dataProcessor is null");
				}
				return new StorRet(-9);
			}

			final List<String> systemIdentificationList = new ArrayList<>();
			if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getManagedSystem() != null) {
				if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}

			if (dataProcessor.getCachedConfig() != null) {
				if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}

			// Code 433 is registered for every resolved processor, before the object-type check.
			GUIDataModel.getInstance().addEventCodeListMap(433, systemIdentificationList);

			// Only a CcodeHardDrive on a Redfish processor is initialized, with the "Initialize"
			// operation and no property map.
			if (raidObject instanceof CcodeHardDrive && dataProcessor instanceof RedfishAdapterDataProc) {

				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());

				ArrayList<StorRet> retValues = ((RedfishAdapterDataProc) dataProcessor).doOperation(raidObject,
						"Initialize", null);
				MaxviewUtil.methodResponseCallLogger(retValues, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor),
						Thread.currentThread().getName(), null);
				return retValues.get(0);
			}
		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {

			// The failure response carries the exception message, and control then continues to
			// the second failure response below.
			MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
			getLogger().error(e);
		}

		MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
				MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return new StorRet(-9);
	}

	/**
	 * Locate pd.
	 *
	 * @param raidObject   the raid data object
	 * @param blinkTimeSec the blink time sec
	 * @return storRet data object
	 */
	public StorRet locatePD(RaidObject raidObject, int blinkTimeSec) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		if (blinkTimeSec < 0) {
			if (getLogger() != null) {
				getLogger().trace("duration is negative");
			}
		}
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("treeBean is null");
			}
			return new StorRet(-9);
		}
		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		// Only the node name is stored at this point; RaidObject and OperationName are set later,
		// and only for a CcodeHardDrive.
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		final String methodName = "locatePD";
		AbstractDataProc dataProcessor = null;

		try {
			final Adapter adapter = raidObject.getAdapter();
			if (adapter == null) {
				if (getLogger() != null) {
					getLogger().error("adapter is null");
				}
				return new StorRet(-9);
			}
			dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
			if (dataProcessor == null) {
				if (getLogger() != null) {
					getLogger().error("dataProcessor is null");
				}
				return new StorRet(-9);
			}
			// register the expected event code for this system
			List<String> systemIdentificationList = new ArrayList<>();
			if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dataProcessor.getManagedSystem() != null) {
				if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}
			if (dataProcessor.getCachedConfig() != null) {
				if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}
			// Code 851 is also the code stopLocatePD registers, so starting and stopping a locate
			// set up the same expectation.
			GUIDataModel.getInstance().addEventCodeListMap(851, systemIdentificationList);

			if (raidObject instanceof CcodeHardDrive) {
				loggerPropertyMap.put("RaidObject", raidObject);
				loggerPropertyMap.put("OperationName", "Locate");
				if (dataProcessor instanceof RedfishAdapterDataProc) {
					final RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
					final Map<String, Object> propertiesMap = new HashMap<>();
					// The cast makes the map hold a Short rather than an Integer; this method
					// sends option 0 with the caller's blink time, while stopLocatePD sends option
					// 1 with 0 seconds through the same "Locate" operation.
					propertiesMap.put("locateOption", (short) 0);
					propertiesMap.put("locateBlinkTimeSecs", blinkTimeSec);
					// Copies every request property into the log map, so the request log shows
					// exactly the locateOption and locateBlinkTimeSecs being sent.
					for (Map.Entry<String, Object> entry : propertiesMap.entrySet()) {
						loggerPropertyMap.put(entry.getKey(), entry.getValue());
					}
					MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
							MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
					ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject, "Locate", propertiesMap);
					MaxviewUtil.methodResponseCallLogger(retValues, methodName,
							MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
					// A client event is added only when the call succeeded and a cached config
					// exists to supply the server name; it has a fixed description and the request
					// endpoint passed twice.
					if (retValues.get(0).isSuccessful() && dataProcessor.getCachedConfig() != null) {
						final RaidEvent raidEvent = new ClientRaidEvent(
								dataProcessor.getCachedConfig().getServerName(),
								1, "ALERT_EVENT_NO_SHOW", null,
								"Locate operation on physical device", -1, false,
								MaxviewUtil.getRequestEndPoint(dataProcessor),
								MaxviewUtil.getRequestEndPoint(dataProcessor),
								"Not Applicable");

						// Add the event to event table
						RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
					}
					return retValues.get(0);
				}
			}
		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
			if (getLogger() != null) {
				getLogger().error(e);
			}
		}
		MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
				MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return new StorRet(-9);
	}

	/**
	 * Refresh SED security status.
	 *
	 * @param raidObject            the raid data object
	 * @param refreshOnlyLockedDisk the refresh only locked disk
	 * @return storRet data object
	 */
	public StorRet refreshSEDSecurityStatus(RaidObject raidObject, boolean refreshOnlyLockedDisk) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		// The flag only adds a trace line here; its value is sent unchanged as lockedOnly below.
		if (refreshOnlyLockedDisk) {
			if (getLogger() != null) {
				getLogger().trace("lockedOnly is true");
			}
		}
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}

		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		final String methodName = "refreshSEDSecurityStatus";
		AbstractDataProc dataProcessor = null;

		try {
			loggerPropertyMap.put("SelectedNode", selectedNodeName);
			loggerPropertyMap.put("RaidObject", raidObject);

			Adapter adapter = raidObject.getAdapter();
			if (adapter == null) {
				if (getLogger() != null) {
					getLogger().error("adapter is null");
				}
				return new StorRet(-9);
			}

			dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
			if (dataProcessor == null) {
				if (getLogger() != null) {
					getLogger().error("dataProcessor is null");
				}
				return new StorRet(-9);
			}

			// Non-Redfish processors skip the whole block and reach the logged StorRet(-9) at the
			// end.
			if (dataProcessor instanceof RedfishAdapterDataProc) {
				final RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
				ArrayList<StorRet> retValues = null;
				Map<String, Object> propertiesMap;

				propertiesMap = new HashMap<>();
				// lockedOnly is both sent in the request and mirrored into the log map, so the
				// request log shows which refresh was asked for.
				propertiesMap.put("lockedOnly", refreshOnlyLockedDisk);
				loggerPropertyMap.put("OperationName", "RefreshSEDSecurityStatus");
				loggerPropertyMap.put("lockedOnly", refreshOnlyLockedDisk);

				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
				// Unlike most methods, the server call comes before the identifier list is built
				// and the event codes are registered.
				retValues = redfishDataProc.doOperation(raidObject, "RefreshSEDSecurityStatus", propertiesMap);
				final List<String> systemIdentificationList = new ArrayList<>();
				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
				if (dataProcessor.getManagedSystem() != null) {
					if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}
				if (dataProcessor.getCachedConfig() != null) {
					if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}
				// Registers the pair 13818 and 13819; only 13818 is later set on the client event.
				GUIDataModel.getInstance().addEventCodeListMap(13818, systemIdentificationList);
				GUIDataModel.getInstance().addEventCodeListMap(13819, systemIdentificationList);
				MaxviewUtil.methodResponseCallLogger(retValues, methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);

				// The configuration refresh runs whatever the operation returned; a false refresh
				// result is only traced.
				boolean ret = communicator.systemRefreshConfiguration(dataProcessor.getManagedSystem());
				if (ret == false) {
					if (getLogger() != null) {
						getLogger().trace("return value is false");
					}
				}

				// For a drive, the event's drive comes from the tree's selected node rather than
				// from raidObject. Its text is built from channel and device ID; for channel 0 and
				// device 5 it reads "Physical Device: Channel: 0: ID: 5".
				if (raidObject instanceof CcodeHardDrive) {
					Object object = ((MaxViewNode) treeBean.getSelectedNode().getData()).getRaidObject();
					CcodeHardDrive drive = (CcodeHardDrive) object;
					final RaidEvent raidEvent = new ClientRaidEvent(dataProcessor.getCachedConfig().getServerName(),
							1, "guiEventInfRefreshSEDSecurityStatus", null,
							JCRMUtil.nls("guiEventInfRefreshSEDSecurityStatus", null), adapter.getID(),
							false, adapter.getDisplayName(), "Physical Device: Channel: " + drive.getChannelID()
									+ ": ID: " + drive.getDeviceID(),
							JCRMUtil.nls("noActionRequired"));
					// Both the event code and the server event code are set to 13818 before the
					// event enters the collection.
					raidEvent.setEventCode(13818);
					raidEvent.setEventCodeFromServer(13818);
					RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
				} else if (raidObject instanceof CcodeAdapter) {
					final RaidEvent raidEvent = new ClientRaidEvent(dataProcessor.getCachedConfig().getServerName(),
							1, "guiEventInfRefreshSEDSecurityStatus", null,
							JCRMUtil.nls("guiEventInfRefreshSEDSecurityStatus", null), adapter.getID(),
							false, adapter.getDisplayName(), selectedNodeName,
							JCRMUtil.nls("noActionRequired"));
					raidEvent.setEventCode(13818);
					raidEvent.setEventCodeFromServer(13818);
					RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
				}
				// The operation's first result is returned even when a client event was added
				// above.
				return retValues.get(0);
			}
		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
		}
		MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
				MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return new StorRet(-9);
	}

	/**
	 * Revert sed drives to original factory state.
	 *
	 * @param raidObject the raid data object
	 * @return storRet data object
	 */
	public StorRet revertSEDDrivesToOriginalFactoryState(RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		final String methodName = "revertSEDDrivesToOriginalFactoryState";

		Adapter adapter = raidObject.getAdapter();
		if (adapter == null) {
			if (getLogger() != null) {
				getLogger().error("adapter is null");
			}
			return new StorRet(-9);
		}

		// Adapter and processor are resolved before the tree bean, so those failures return
		// without touching the log map.
		AbstractDataProc dataProcessor = (AbstractDataProc) adapter.getRaidSystem()
				.getGUIfield("dp");
		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}

		try {
			StorRet storRet = null;
			SetDriveCacheDialogBean setDriveCacheDialogBean;

			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			final String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

			// The dialog bean holds the physical security ID entered by the user.
			setDriveCacheDialogBean = (SetDriveCacheDialogBean) BackingBean.getBackingBean("setDriveCacheDialogBean");

			loggerPropertyMap.put("SelectedNode", selectedNodeName);
			loggerPropertyMap.put("RaidObject", raidObject);
			loggerPropertyMap.put("OperationName", "RevertDriveSEDEncryption");

			final List<String> systemIdentificationList = new ArrayList<>();
			if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dataProcessor.getManagedSystem() != null) {
				if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}
			if (dataProcessor.getCachedConfig() != null) {
				if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}
			GUIDataModel.getInstance().addEventCodeListMap(13820, systemIdentificationList);
			GUIDataModel.getInstance().addEventCodeListMap(13821, systemIdentificationList);
			if (dataProcessor instanceof RedfishAdapterDataProc) {
				final Map<String, Object> propertiesMap = new HashMap<>();
				// A non-blank physical security ID is sent as given and logged with
				// SubOperationName "Using PSID"; a blank one is replaced by an empty string with
				// "No PSID". For input of spaces only, the request carries "" rather than the
				// spaces.
				if (!setDriveCacheDialogBean.getSedPhysicalSecurityID().trim().isEmpty()) {
					propertiesMap.put("PhysicalSecurityID", setDriveCacheDialogBean.getSedPhysicalSecurityID());
					loggerPropertyMap.put("SubOperationName", "Using PSID");
					loggerPropertyMap.put("PhysicalSecurityID", setDriveCacheDialogBean.getSedPhysicalSecurityID());
				} else {
					propertiesMap.put("PhysicalSecurityID", "");
					loggerPropertyMap.put("SubOperationName", "No PSID");
					loggerPropertyMap.put("PhysicalSecurityID", "");
				}

				final RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dataProcessor;
				// The key name PhysicalSecurityID is passed to the request logger as its extra
				// argument.
				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
						"PhysicalSecurityID");
				ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(raidObject,
						"RevertDriveSEDEncryption", propertiesMap);
				MaxviewUtil.methodResponseCallLogger(retVals, methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
				storRet = retVals.get(0);
			}
			return storRet;
		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
		}

		return new StorRet(-9);
	}

	/**
	 * To perform secure erase
	 * 
	 * @param raidObject            the object selected
	 * @param erasePattern          erasure pattern
	 * @param sanitizeUnrestricted  block sanitize flag
	 * @return storRet the status of the operation
	 */
	public StorRet secureErasePD(RaidObject raidObject, int erasePattern, boolean sanitizeUnrestricted) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		if (erasePattern < 0) {
			if (getLogger() != null) {
				getLogger().trace("erasePattern is negative");
			}
		}
		if (sanitizeUnrestricted) {
			if (getLogger() != null) {
				getLogger().trace("sanitizeUnrestricted is true");
			}
		}
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("treeBean is null");
			}
			return new StorRet(-9);
		}
		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		// Only the node name is stored before the adapter lookup; the other keys are set later,
		// and only for a HardDrive.
		loggerPropertyMap.put("SelectedNode", selectedNodeName);

		final String methodName = "secureErasePD";
		AbstractDataProc dataProcessor = null;

		try {
			final Adapter adapter = raidObject.getAdapter();
			if (adapter == null) {
				if (getLogger() != null) {
					getLogger().error("adapter is null");
				}
				return new StorRet(-9);
			}
			// The field is read as a plain Object and null-checked before the cast to
			// AbstractDataProc.
			final Object dataProc = adapter.getRaidSystem().getGUIfield("dp");
			if (dataProc == null) {
				if (getLogger() != null) {
					getLogger().error("dataProcessor is null");
				}
				return new StorRet(-9);
			}

			dataProcessor = (AbstractDataProc) dataProc;
			if (raidObject instanceof HardDrive) {
				loggerPropertyMap.put("RaidObject", raidObject);
				// The operation is recorded under the key Properties rather than OperationName.
				loggerPropertyMap.put("Properties", "SecureErase");

				final List<String> systemIdentificationList = new ArrayList<>();
				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}

				if (dataProcessor.getManagedSystem() != null) {
					if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}

				if (dataProcessor.getCachedConfig() != null) {
					if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}

				// Code 419 is registered for any HardDrive with a resolved processor, before the
				// processor kind is checked.
				GUIDataModel.getInstance().addEventCodeListMap(419, systemIdentificationList);

				if (dataProcessor instanceof RedfishAdapterDataProc) {
					RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
					Map<String, Object> propertiesMap = new HashMap<>();
					// The password is an empty string on this path; ataSecureErasePD is the method
					// that sends a caller-supplied password.
					propertiesMap.put("password", "");
					propertiesMap.put("erasePattern", erasePattern);
					// only the block sanitize patterns take the caller's completion mode
					if (erasePattern == 4 || erasePattern == 5 || erasePattern == 6 || erasePattern == 7) {
						propertiesMap.put("completionMode", sanitizeUnrestricted);
					} else {
						propertiesMap.put("completionMode", true);
					}
					
					// Copies password, erasePattern and completionMode into the log map so the
					// request log shows the values actually sent.
					for (Map.Entry<String, Object> entry : propertiesMap.entrySet()) {
						loggerPropertyMap.put(entry.getKey(), entry.getValue());
					}
					MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
							MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
					ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject, "SecureErase",
							propertiesMap);
					MaxviewUtil.methodResponseCallLogger(retValues, methodName,
							MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
					return retValues.get(0);
				}
			}
		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
			if (getLogger() != null) {
				getLogger().error(e);
			}
		}

		MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
				MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return new StorRet(-9);
	}

	/**
	 * Call to sets the boot device for the selected drive.
	 *
	 * @param raidObject the raid data object
	 * @return storRet data object
	 */
	public StorRet setBootDevice(RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("treeBean is null");
			}
			return new StorRet(-9);
		}

		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		final String methodName = "setBootDevice";
		AbstractDataProc dataProc = null;

		try {
			// ret starts as StorRet(0), so a drive that already has the requested boot type, or a
			// dialog value matching none of the four strings, returns this value without any
			// server call.
			StorRet ret = new StorRet(0);

			if (raidObject instanceof CcodeHardDrive) {
				CcodeHardDrive drive = (CcodeHardDrive) raidObject;
				dataProc = (AbstractDataProc) drive.getAdapter().getRaidSystem()
						.getGUIfield("dp");
				if (dataProc == null) {
					if (getLogger() != null) {
						getLogger().error("dataProc is null");
					}
					return new StorRet(-9);
				}
				SetDriveCacheDialogBean setDriveCacheDialogBean = (SetDriveCacheDialogBean) BackingBean
						.getBackingBean("setDriveCacheDialogBean");
				// The dialog string picks the boot type, compared without regard to case:
				// "Primary" 1, "Secondary" 2, "None" 3, "Primary and Secondary" 4. Because
				// equalsIgnoreCase needs a whole match, "Primary and Secondary" never matches the
				// "Primary" branch.
				if (setDriveCacheDialogBean != null
						&& setDriveCacheDialogBean.getBootDeviceStr().equalsIgnoreCase("Primary")) {
					// The request is skipped when the drive already reports this boot type; for
					// example, choosing "Primary" for a drive with boot type 1 returns StorRet(0)
					// and only the response is logged.
					if (drive.getBootType() != 1) {
						loggerPropertyMap.put("RaidObject", raidObject);
						loggerPropertyMap.put("Properties", "SetBootDevice");
						loggerPropertyMap.put("bootType", 1);
						if (dataProc instanceof RedfishAdapterDataProc) {
							RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProc;
							Map<String, Object> propertiesMap = new HashMap<>();
							propertiesMap.put("bootType", 1);
							MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
									MaxviewUtil.getRequestEndPoint(dataProc), Thread.currentThread().getName());
							// Boot type is written as a property through setProperties with a null
							// first argument, not through doOperation.
							ArrayList<StorRet> retValues = redfishDataProc.setProperties(null, raidObject,
									propertiesMap);
							ret = retValues.get(0);
							// Event code 514 is registered and the drive updated only after a
							// successful call, so the drive's local boot type is left unchanged on
							// failure.
							if (ret.isSuccessful()) {
								// In this branch a failure while registering the event is logged
								// and does not stop the local boot type from being updated.
								try {
									final List<String> systemIdentificationList = new ArrayList<>();
									if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProc))) {
										if (getLogger() != null) {
											getLogger().trace("Added the element");
										}
									}

									if (dataProc.getManagedSystem() != null) {
										if (systemIdentificationList.add(dataProc.getManagedSystem().getUniqueID())) {
											if (getLogger() != null) {
												getLogger().trace("Added the element");
											}
										}
									}

									if (dataProc.getCachedConfig() != null) {
										if (systemIdentificationList.add(dataProc.getCachedConfig().getHostIP())) {
											if (getLogger() != null) {
												getLogger().trace("Added the element");
											}
										}
									}

									GUIDataModel.getInstance().addEventCodeListMap(514, systemIdentificationList);
								} catch (UnsupportedOperationException | ClassCastException
										| IllegalArgumentException ex) {
									if (getLogger() != null) {
										getLogger().error(
												"Exception occured while adding the event code to the list: " + ex);
									}
								}
								// Updates the local drive object to match what the server
								// accepted, so a repeated "Primary" request is skipped by the
								// check above.
								drive.setBootType(1);
							}
						}
					}
				} else if (setDriveCacheDialogBean != null
						&& setDriveCacheDialogBean.getBootDeviceStr().equalsIgnoreCase("Secondary")) {
					// Same flow as the primary branch with boot type 2: skip if already set,
					// otherwise send it and on success register 514 and update the drive.
					if (drive.getBootType() != 2) {
						loggerPropertyMap.put("RaidObject", raidObject);
						loggerPropertyMap.put("Properties", "SetBootDevice");
						loggerPropertyMap.put("bootType", 2);
						if (dataProc instanceof RedfishAdapterDataProc) {
							RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProc;
							Map<String, Object> propertiesMap = new HashMap<>();
							propertiesMap.put("bootType", 2);
							MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
									MaxviewUtil.getRequestEndPoint(dataProc), Thread.currentThread().getName());
							ArrayList<StorRet> retValues = redfishDataProc.setProperties(null, raidObject,
									propertiesMap);
							ret = retValues.get(0);
							if (ret.isSuccessful()) {
								final List<String> systemIdentificationList = new ArrayList<>();
								if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProc))) {
									if (getLogger() != null) {
										getLogger().trace("Added the element");
									}
								}

								if (dataProc.getManagedSystem() != null) {
									if (systemIdentificationList.add(dataProc.getManagedSystem().getUniqueID())) {
										if (getLogger() != null) {
											getLogger().trace("Added the element");
										}
									}
								}

								if (dataProc.getCachedConfig() != null) {
									if (systemIdentificationList.add(dataProc.getCachedConfig().getHostIP())) {
										if (getLogger() != null) {
											getLogger().trace("Added the element");
										}
									}
								}

								GUIDataModel.getInstance().addEventCodeListMap(514, systemIdentificationList);
								drive.setBootType(2);
							}
						}
					}
				} else if (setDriveCacheDialogBean != null
						&& setDriveCacheDialogBean.getBootDeviceStr().equalsIgnoreCase("None")) {
					// Same flow with boot type 3 for the "None" choice.
					if (drive.getBootType() != 3) {
						loggerPropertyMap.put("RaidObject", raidObject);
						loggerPropertyMap.put("Properties", "SetBootDevice");
						loggerPropertyMap.put("bootType", 3);
						if (dataProc instanceof RedfishAdapterDataProc) {
							RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProc;
							Map<String, Object> propertiesMap = new HashMap<>();
							propertiesMap.put("bootType", 3);
							MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
									MaxviewUtil.getRequestEndPoint(dataProc), Thread.currentThread().getName());
							ArrayList<StorRet> retValues = redfishDataProc.setProperties(null, raidObject,
									propertiesMap);
							ret = retValues.get(0);
							if (ret.isSuccessful()) {
								final List<String> systemIdentificationList = new ArrayList<>();
								if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProc))) {
									if (getLogger() != null) {
										getLogger().trace("Added the element");
									}
								}

								if (dataProc.getManagedSystem() != null) {
									if (systemIdentificationList.add(dataProc.getManagedSystem().getUniqueID())) {
										if (getLogger() != null) {
											getLogger().trace("Added the element");
										}
									}
								}

								if (dataProc.getCachedConfig() != null) {
									if (systemIdentificationList.add(dataProc.getCachedConfig().getHostIP())) {
										if (getLogger() != null) {
											getLogger().trace("Added the element");
										}
									}
								}

								GUIDataModel.getInstance().addEventCodeListMap(514, systemIdentificationList);
								drive.setBootType(3);
							}
						}
					}
				} else if (setDriveCacheDialogBean != null
						&& setDriveCacheDialogBean.getBootDeviceStr().equalsIgnoreCase("Primary and Secondary")) {
					// Same flow with boot type 4 for the combined choice.
					if (drive.getBootType() != 4) {
						loggerPropertyMap.put("RaidObject", raidObject);
						loggerPropertyMap.put("Properties", "SetBootDevice");
						loggerPropertyMap.put("bootType", 4);
						if (dataProc instanceof RedfishAdapterDataProc) {
							RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProc;
							Map<String, Object> propertiesMap = new HashMap<>();
							propertiesMap.put("bootType", 4);
							MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
									MaxviewUtil.getRequestEndPoint(dataProc), Thread.currentThread().getName());
							ArrayList<StorRet> retValues = redfishDataProc.setProperties(null, raidObject,
									propertiesMap);
							ret = retValues.get(0);
							if (ret.isSuccessful()) {
								final List<String> systemIdentificationList = new ArrayList<>();
								if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProc))) {
									if (getLogger() != null) {
										getLogger().trace("Added the element");
									}
								}

								if (dataProc.getManagedSystem() != null) {
									if (systemIdentificationList.add(dataProc.getManagedSystem().getUniqueID())) {
										if (getLogger() != null) {
											getLogger().trace("Added the element");
										}
									}
								}

								if (dataProc.getCachedConfig() != null) {
									if (systemIdentificationList.add(dataProc.getCachedConfig().getHostIP())) {
										if (getLogger() != null) {
											getLogger().trace("Added the element");
										}
									}
								}

								GUIDataModel.getInstance().addEventCodeListMap(514, systemIdentificationList);
								drive.setBootType(4);
							}
						}
					}
				}
				// The response log records the final ret, which is StorRet(0) when no request was
				// sent.
				MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(ret)), methodName,
						MaxviewUtil.getRequestEndPoint(dataProc), Thread.currentThread().getName(), null);
				return ret;
			}
		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProc), Thread.currentThread().getName(),
					e.getMessage());
			if (getLogger() != null) {
				getLogger().error(e);
			}
		}
		MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
				MaxviewUtil.getRequestEndPoint(dataProc), Thread.currentThread().getName(), null);
		return new StorRet(-9);
	}

	/**
	 * Sets the drive cache for the selected drive.
	 *
	 * @param raidObject       the raid data object
	 * @param driveCacheOption the drive cache option
	 * @return storRet data object
	 */
	public StorRet setDriveCache(RaidObject raidObject, String driveCacheOption) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		// A null option is rejected, since it is compared against "Enabled" and "Disabled" later.
		if (driveCacheOption == null) {
			if (getLogger() != null) {
				getLogger().info("driveCacheOption is null, returning");
			}
			return new StorRet(-9);
		}
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}

		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		final String methodName = "setDriveCache";
		AbstractDataProc dataProcessor = null;
		try {
			if (raidObject instanceof CcodeHardDrive) {
				StorRet ret = null;
				final CcodeHardDrive drive = (CcodeHardDrive) raidObject;

				// The processor is reached through the drive's adapter, so only a CcodeHardDrive
				// gets this far.
				dataProcessor = (AbstractDataProc) drive.getAdapter().getRaidSystem()
						.getGUIfield("dp");
				if (dataProcessor == null) {
					if (getLogger() != null) {
						getLogger().error("dataProcessor is null");
					}
					return new StorRet(-9);
				}
				// writeCacheSetting is logged as 0 at first and is overwritten with the mapped
				// value on the Redfish path before the request log is written.
				int newState = 0;
				loggerPropertyMap.put("RaidObject", raidObject);
				loggerPropertyMap.put("Properties", "SetPhysicalDeviceProperties");
				loggerPropertyMap.put("writeCacheSetting", newState);

				final List<String> systemIdentificationList = new ArrayList<>();
				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}

				if (dataProcessor.getManagedSystem() != null) {
					if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}

				if (dataProcessor.getCachedConfig() != null) {
					if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}

				// Code 917 is registered for any CcodeHardDrive with a resolved processor, before
				// the processor kind is checked.
				GUIDataModel.getInstance().addEventCodeListMap(917, systemIdentificationList);

				if (dataProcessor instanceof RedfishAdapterDataProc) {
					final RedfishAdapterDataProc redfishDataProcessor = (RedfishAdapterDataProc) dataProcessor;
					final Map<String, Object> propertiesMap = new HashMap<>();
					// The option maps, without regard to case, "Enabled" to 0, "Disabled" to 1 and
					// any other string to 4; "disabled" therefore sends 1.
					if (driveCacheOption.equalsIgnoreCase("Enabled")) {
						newState = 0;
					} else if (driveCacheOption.equalsIgnoreCase("Disabled")) {
						newState = 1;
					} else {
						newState = 4;
					}
					propertiesMap.put("writeCacheSetting", newState);
					loggerPropertyMap.put("writeCacheSetting", newState);
					MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
							MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
					// The cache setting goes through setProperties with a null first argument, the
					// same way setBootDevice writes its property.
					final ArrayList<StorRet> retValues = redfishDataProcessor.setProperties(null, raidObject,
							propertiesMap);
					ret = retValues.get(0);
				}

				// ret is still null when the processor is not a RedfishAdapterDataProc; that case
				// is logged and returned as StorRet(-9).
				if (ret == null) {
					if (getLogger() != null) {
						getLogger().info("At last the StorRet return value is null, so setting to failed");
					}
					ret = new StorRet(-9);
				}
				MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(ret)), methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
				return ret;
			}
		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
			if (getLogger() != null) {
				getLogger().error(e);
			}
		}

		MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
				MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return new StorRet(-9);
	}

	/**
	 * Stop locate pd.
	 *
	 * @param raidObject the raid data object
	 * @return storRet data object
	 */
	public StorRet stopLocatePD(RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}
		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		final String methodName = "stopLocatePD";
		AbstractDataProc dataProcessor = null;

		final Adapter adapter = raidObject.getAdapter();
		if (adapter == null) {
			if (getLogger() != null) {
				getLogger().error("adapter is null");
			}
			return new StorRet(-9);
		}
		dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}

		final List<String> systemIdentificationList = new ArrayList<>();
		if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}
		if (dataProcessor.getManagedSystem() != null) {
			if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}

		if (dataProcessor.getCachedConfig() != null) {
			if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}
		// Registers code 851, the same code locatePD registers.
		GUIDataModel.getInstance().addEventCodeListMap(851, systemIdentificationList);

		if (raidObject instanceof CcodeHardDrive) {
			loggerPropertyMap.put("RaidObject", raidObject);
			loggerPropertyMap.put("OperationName", "Locate");
			if (dataProcessor instanceof RedfishAdapterDataProc) {
				final RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
				final Map<String, Object> propertiesMap = new HashMap<>();
				// A Short 1 with 0 blink seconds, sent through the same "Locate" operation that
				// locatePD uses with option 0.
				propertiesMap.put("locateOption", (short) 1);
				propertiesMap.put("locateBlinkTimeSecs", 0);

				loggerPropertyMap.put("locateOption", (short) 1);
				loggerPropertyMap.put("locateBlinkTimeSecs", 0);
				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
				ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject, "Locate", propertiesMap);

				// As in locatePD, a client event is added only on success and when a cached config
				// supplies the server name; here it is added before the response is logged.
				if (retValues.get(0).isSuccessful() && dataProcessor.getCachedConfig() != null) {
					final RaidEvent raidEvent = new ClientRaidEvent(dataProcessor.getCachedConfig().getServerName(),
							1, "ALERT_EVENT_NO_SHOW", null,
							"Stop locate operation on physical device", -1, false,
							MaxviewUtil.getRequestEndPoint(dataProcessor),
							MaxviewUtil.getRequestEndPoint(dataProcessor), "Not Applicable");

					// Add the event to event table
					RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
				}
				MaxviewUtil.methodResponseCallLogger(retValues, methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
				return retValues.get(0);
			}
		}
		MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
				MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return new StorRet(-9);
	}

	/**
	 * Takes the SED ownership over the drive for all the selected drives.
	 *
	 * @param raidObject the raid data object
	 * @return storRet data object
	 */
	public StorRet takeSEDOwnership(RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		// Adapter and processor are resolved before the tree bean, so those failures return
		// without touching the log map.
		final String methodName = "takeSEDOwnership";

		final Adapter adapter = raidObject.getAdapter();
		if (adapter == null) {
			if (getLogger() != null) {
				getLogger().error("adapter is null, unable to take the sed ownership");
			}
			return new StorRet(-9);
		}
		AbstractDataProc dataProcessor = (AbstractDataProc) adapter.getRaidSystem()
				.getGUIfield("dp");
		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}

		try {
			StorRet storRet = null;

			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			final String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

			loggerPropertyMap.put("SelectedNode", selectedNodeName);
			loggerPropertyMap.put("RaidObject", raidObject);
			loggerPropertyMap.put("OperationName", "TakeOwnership");

			final List<String> systemIdentificationList = new ArrayList<>();
			if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dataProcessor.getManagedSystem() != null) {
				if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}
			if (dataProcessor.getCachedConfig() != null) {
				if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}
			// Registers the SED code pair 13820 and 13821 that importForeignSEDDrive and
			// revertSEDDrivesToOriginalFactoryState also register.
			GUIDataModel.getInstance().addEventCodeListMap(13820, systemIdentificationList);
			GUIDataModel.getInstance().addEventCodeListMap(13821, systemIdentificationList);
			if (dataProcessor instanceof RedfishAdapterDataProc) {
				// The operation sends an empty property map rather than null.
				final Map<String, Object> propertiesMap = new HashMap<>();

				final RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dataProcessor;
				// No extra key names are passed to the request logger, since this request carries
				// no key values.
				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
				ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(raidObject, "TakeOwnership",
						propertiesMap);
				MaxviewUtil.methodResponseCallLogger(retVals, methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
				storRet = retVals.get(0);
			}
			return storRet;
		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
			return new StorRet(-9);
		}
	}

	/**
	 * Unassign spare.
	 *
	 * @param raidObject the raid data object
	 * @return storRet data object
	 */
	public StorRet unAssignSpare(RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}

		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		final String methodName = "unAssignSpare";
		AbstractDataProc dataProcessor = null;

		try {
			loggerPropertyMap.put("RaidObject", raidObject);
			final Adapter adapter = raidObject.getAdapter();
			if (adapter == null) {
				if (getLogger() != null) {
					getLogger().error("adapter is null");
				}
				return new StorRet(-9);
			}
			// The processor extras below are added to the identifier list only when a processor
			// was found.
			dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");

			StorRet ret = null;

			final List<String> systemIdentificationList = new ArrayList<>();
			if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dataProcessor != null) {
				if (dataProcessor.getManagedSystem() != null) {
					if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}
				if (dataProcessor.getCachedConfig() != null) {
					if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}
			}
			// Registers 943 and 429, the same pair as the overload that names a logical drive.
			GUIDataModel.getInstance().addEventCodeListMap(943, systemIdentificationList);
			GUIDataModel.getInstance().addEventCodeListMap(429, systemIdentificationList);

			if (dataProcessor instanceof RedfishAdapterDataProc) {
				final RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
				Map<String, Object> propertiesMap;
				propertiesMap = new HashMap<>();
				// Unassigning uses the AssignHotSpare operation with spareType 0 and no
				// LogicalDevices key, so the request names no particular logical drive.
				propertiesMap.put("spareType", 0);

				// OperationName is "AssignHotSpare" in the log while the method name logged is
				// unAssignSpare.
				loggerPropertyMap.put("OperationName", "AssignHotSpare");
				loggerPropertyMap.put("spareType", 0);

				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
				ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject, "AssignHotSpare",
						propertiesMap);
				ret = retValues.get(0);
			}
			MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(ret)), methodName,
					MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
			return ret;
		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
			return new StorRet(-9);
		}
	}

	/**
	 * Unassign spare.
	 *
	 * @param raidObject           the raid data object
	 * @param unassignedLogicalDev the unassigned logical dev
	 * @return storRet data object
	 */
	public StorRet unAssignSpare(RaidObject raidObject, LogicalDrive unassignedLogicalDev) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}

		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		final String methodName = "unAssignSpare";
		AbstractDataProc dataProcessor = null;

		loggerPropertyMap.put("RaidObject", raidObject);

		final Adapter adapter = raidObject.getAdapter();
		// A missing logical drive or adapter is logged as a failure response and returned as
		// StorRet(-9); dataProcessor is still null at that point.
		if (unassignedLogicalDev == null || adapter == null) {
			MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(), null);
			return new StorRet(-9);
		}
		dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}

		StorRet ret = null;

		// Built only after the processor is known to be non-null, unlike the one-argument
		// overload.
		final List<String> systemIdentificationList = new ArrayList<>();
		if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}
		if (dataProcessor.getManagedSystem() != null) {
			if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}

		if (dataProcessor.getCachedConfig() != null) {
			if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}
		GUIDataModel.getInstance().addEventCodeListMap(943, systemIdentificationList);
		GUIDataModel.getInstance().addEventCodeListMap(429, systemIdentificationList);

		if (dataProcessor instanceof RedfishAdapterDataProc) {
			// The one-element list holds the given logical drive's ID, for example [7] for drive
			// 7. It is sent with spareType 0 through AssignHotSpare, while assignDedicatedSpare
			// sends spareType 2.
			int logicalID = unassignedLogicalDev.getID();
			List<Integer> logicalIDList = new ArrayList<>();

			if (logicalIDList.add(logicalID)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			final RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
			Map<String, Object> propertiesMap;
			propertiesMap = new HashMap<>();

			propertiesMap.put("LogicalDevices", logicalIDList);
			propertiesMap.put("spareType", 0);

			loggerPropertyMap.put("OperationName", "AssignHotSpare");

			loggerPropertyMap.put("LogicalDevices", logicalIDList);
			loggerPropertyMap.put("spareType", 0);
			MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
					MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
			ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject, "AssignHotSpare", propertiesMap);
			ret = retValues.get(0);
		}

		// The response is logged with the value of ret just before it is returned.
		MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(ret)), methodName,
				MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return ret;
	}

	/**
	 * De-initializes the selected physical device
	 *
	 * @param raidObject the raid data object
	 * @return storRet data object
	 */
	public StorRet uninitializePD(RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}

		final MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		final String methodName = "uninitializePD";
		AbstractDataProc dataProcessor = null;

		// Adapter and processor are resolved before any object-type check, so their failures
		// return for every kind of object.
		Adapter adapter = raidObject.getAdapter();
		if (adapter == null) {
			if (getLogger() != null) {
				getLogger().error("adapter is null");
			}
			return new StorRet(-9);
		}
		dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}

		// Any HardDrive qualifies; other objects skip both the log-map update and the event
		// registration.
		if (raidObject instanceof HardDrive) {
			loggerPropertyMap.put("RaidObject", raidObject);
			loggerPropertyMap.put("OperationName", "Uninitialize");

			final List<String> systemIdentificationList = new ArrayList<>();
			if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getManagedSystem() != null) {
				if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}

			if (dataProcessor.getCachedConfig() != null) {
				if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}

			// Code 434 is registered before the processor kind is checked.
			GUIDataModel.getInstance().addEventCodeListMap(434, systemIdentificationList);

			if (dataProcessor instanceof RedfishAdapterDataProc) {
				RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
				// The "Uninitialize" operation takes no properties, so null is passed as the
				// property map.
				ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject, "Uninitialize", null);
				MaxviewUtil.methodResponseCallLogger(retValues, methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
				return retValues.get(0);
			}
		}
		// Non-HardDrive objects and non-Redfish processors end here with a logged StorRet(-9).
		MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
				MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return new StorRet(-9);
	}
}
