package com.bratavik.maxview.communicator;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.controller.setpropertiescontrollerencryption.SetPropertiesControllerSEDEncryptionDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ControllerServerCommunicator {

	/**
	 * Insertion order is kept, so logged properties appear in the order they were put. Entries are
	 * never removed here, so a call overwrites only the keys it sets and keeps any others from
	 * earlier calls on the same instance.
	 */
	private Map<String, Object> loggerPropertyMap = new LinkedHashMap<>();

	/**
	 * Sets or changes the SED controller password through a Redfish data processor. Returns
	 * StorRet(-9) on null input, a missing adapter or data processor, or a caught exception.
	 * Returns null when the data processor is not a RedfishAdapterDataProc.
	 */
	public StorRet setSEDEncryptionSetOrChangeControllerPassword(RaidObject raidObject) {

		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		final RaidObject[] raidObjects = new RaidObject[] { raidObject };

		final String methodName = "setSEDEncryptionSetOrChangeControllerPassword";

		// This cast is outside the try, so a non-CcodeAdapter throws ClassCastException to the
		// caller instead of producing -9.
		CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObjects[0].getAdapter();

		if (ccodeAdapter == null) {
			if (getLogger() != null) {
				getLogger().error("ccodeAdapter is null, unable to change or set the SEDEncryption Controller Password");
			}
			return new StorRet(-9);
		}
		AbstractDataProc dataProcessor = (AbstractDataProc) ccodeAdapter.getRaidSystem().getGUIfield("dp");

		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		try {
			StorRet retVal = null;

			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			SetPropertiesControllerSEDEncryptionDialogBean propertiesDialogBean = (SetPropertiesControllerSEDEncryptionDialogBean) BackingBean.getBackingBean("setPropertiesControllerSEDEncryptionDialogBean");

			// A NullPointerException here, from a missing bean or selected node, is not in the
			// catch list and propagates.
			String nodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

			loggerPropertyMap.put("SelectedNode", nodeName);
			loggerPropertyMap.put("RaidObject", raidObjects[0]);
			loggerPropertyMap.put("OperationName", "SEDEncryptionAdapterPassword");

			int OperationType;
			// Only 0 and 1 are produced. OperationType 0 with SED encryption off is the only case
			// that sends the dialog's initial master key and password; every other case sends the
			// setting values.
			if (ccodeAdapter.isControllerPasswordStatusSEDEncryption() == true)
				OperationType = 1;
			else
				OperationType = 0;

			List<String> eventCodeList = new ArrayList<String>();

			// ArrayList.add always returns true, so each trace fires whenever its source is
			// non-null. The list holds the endpoint first, then the managed system ID and host IP
			// when present.
			if (eventCodeList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getManagedSystem() != null && eventCodeList.add(dataProcessor.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getCachedConfig() != null && eventCodeList.add(dataProcessor.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			// The list is registered before doOperation runs, and even when the data processor is
			// not Redfish.
			GUIDataModel.getInstance().addEventCodeListMap(11155, eventCodeList);

			if (dataProcessor instanceof RedfishAdapterDataProc) {

				Map<String, Object> parameters = new HashMap<>();

				parameters.put("OperationType", OperationType);

				loggerPropertyMap.put("OperationType", OperationType);

				if (OperationType == 0) {
					if (ccodeAdapter.isControllerSEDEncryption()) {
						parameters.put("MasterKey", propertiesDialogBean.getSettingMasterKey());
						loggerPropertyMap.put("MasterKey", propertiesDialogBean.getSettingMasterKey());
						parameters.put("controllerPassword", propertiesDialogBean.getSettingNewControllerPassword());
						loggerPropertyMap.put("controllerPassword", propertiesDialogBean.getSettingNewControllerPassword());
					} else {
						parameters.put("MasterKey", propertiesDialogBean.getInitialMasterKey());
						loggerPropertyMap.put("MasterKey", propertiesDialogBean.getInitialMasterKey());
						parameters.put("controllerPassword", propertiesDialogBean.getInitialControllerPassword());
						loggerPropertyMap.put("controllerPassword", propertiesDialogBean.getInitialControllerPassword());
					}
				} else {
					parameters.put("MasterKey", propertiesDialogBean.getSettingMasterKey());
					loggerPropertyMap.put("MasterKey", propertiesDialogBean.getSettingMasterKey());
					parameters.put("controllerPassword", propertiesDialogBean.getSettingNewControllerPassword());
					loggerPropertyMap.put("controllerPassword", propertiesDialogBean.getSettingNewControllerPassword());
				}

				RedfishAdapterDataProc dp = (RedfishAdapterDataProc) dataProcessor;

				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "masterKey",
						"controllerPassword");

				// The adapter, not the raid object, is the operation target here.
				ArrayList<StorRet> retValues = dp.doOperation(ccodeAdapter, "SEDEncryptionAdapterPassword", parameters);

				MaxviewUtil.methodResponseCallLogger(retValues, methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);

				// Only the first result is returned. An empty list throws
				// IndexOutOfBoundsException, which the catch turns into -9 after the response has
				// already been logged.
				retVal = retValues.get(0);
			}

			return retVal;

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			// A one-element list holding StorRet(-9) is logged, so failures are logged in the same
			// shape as real responses, with the exception message attached.
			MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
			return new StorRet(-9);
		}
	}

	/**
	 * Unlocks the SED controller with the password from the dialog. It has the same return rules
	 * as the set or change method: -9 on early failures and caught exceptions, null for a
	 * non-Redfish data processor.
	 */
	public StorRet setSEDEncryptionUnlockControllerPassword(RaidObject raidObject) {

		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		final RaidObject[] raidObjects = new RaidObject[] { raidObject };

		final String methodName = "setSEDEncryptionUnlockControllerPassword";

		CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObjects[0].getAdapter();

		if (ccodeAdapter == null) {
			if (getLogger() != null) {
				getLogger().error(
						"ccodeAdapter is null, unable to unlock the SEDEncryption Controller Password");
			}
			return new StorRet(-9);
		}
		AbstractDataProc dataProcessor = (AbstractDataProc) ccodeAdapter.getRaidSystem().getGUIfield("dp");

		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		try {
			StorRet retVal = null;

			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			SetPropertiesControllerSEDEncryptionDialogBean propertiesDialogBean = (SetPropertiesControllerSEDEncryptionDialogBean) BackingBean
					.getBackingBean("setPropertiesControllerSEDEncryptionDialogBean");

			String nodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

			loggerPropertyMap.put("SelectedNode", nodeName);
			loggerPropertyMap.put("RaidObject", raidObjects[0]);
			loggerPropertyMap.put("OperationName", "SEDEncryptionUnlockController");

			List<String> eventCodeList = new ArrayList<String>();

			if (eventCodeList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getManagedSystem() != null && eventCodeList.add(dataProcessor.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getCachedConfig() != null && eventCodeList.add(dataProcessor.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			// The same list instance is registered under both event codes.
			GUIDataModel.getInstance().addEventCodeListMap(11152, eventCodeList);
			GUIDataModel.getInstance().addEventCodeListMap(11156, eventCodeList);

			if (dataProcessor instanceof RedfishAdapterDataProc) {

				Map<String, Object> parameters = new HashMap<>();

				parameters.put("controllerPassword", propertiesDialogBean.getSettingControllerPassword());
				loggerPropertyMap.put("controllerPassword", propertiesDialogBean.getSettingControllerPassword());

				RedfishAdapterDataProc dp = (RedfishAdapterDataProc) dataProcessor;

				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
						"ControllerPassword");

				ArrayList<StorRet> retValues = dp.doOperation(ccodeAdapter, "SEDEncryptionUnlockController",
						parameters);

				MaxviewUtil.methodResponseCallLogger(retValues, methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);

				retVal = retValues.get(0);
			}

			return retVal;

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
			return new StorRet(-9);
		}
	}

	/**
	 * Stops locate on all physical devices, sending locateOption 1 with a blink time of 0. There
	 * is no try block, so exceptions from beans, casts or an empty result list reach the caller.
	 */
	public StorRet stopLocateAllPhysicalDevices(RaidObject raidObject) {

		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		final RaidObject[] raidObjects = new RaidObject[] { raidObject };

		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}

		// Only the tree bean itself is null-checked. A null selected node or data still throws
		// here.
		String nodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

		loggerPropertyMap.put("SelectedNode", nodeName);

		final String methodName = "stopLocateAllPhysicalDevices";

		AbstractDataProc dataProcessor = null;

		loggerPropertyMap.put("RaidObject", raidObjects[0]);
		loggerPropertyMap.put("OperationName", "Locate");

		final Adapter adapter = raidObjects[0].getAdapter();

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

		List<String> eventCodeList = new ArrayList<String>();

		if (eventCodeList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		if (dataProcessor.getManagedSystem() != null && eventCodeList.add(dataProcessor.getManagedSystem().getUniqueID())) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		if (dataProcessor.getCachedConfig() != null && eventCodeList.add(dataProcessor.getCachedConfig().getHostIP())) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		GUIDataModel.getInstance().addEventCodeListMap(851, eventCodeList);

		if (dataProcessor instanceof RedfishAdapterDataProc) {
			RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;

			Map<String, Object> parameters = new HashMap<>();

			parameters.put("locateOption", (short) 1);
			parameters.put("locateBlinkTimeSecs", 0);

			loggerPropertyMap.put("locateOption", (short) 1);
			loggerPropertyMap.put("locateBlinkTimeSecs", 0);

			MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
					MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());

			// The raid object is the operation target. A result list is expected to hold at least
			// one entry, since get(0) is called twice below.
			ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObjects[0],
					"LocateAllPhysicalDevices", parameters);

			// Only a successful stop queues a client event. A failure adds nothing to the event
			// collection.
			if (retValues.get(0).isSuccessful()) {

				RaidEvent raidEvent = new ClientRaidEvent(dataProcessor.getCachedConfig().getServerName(), 1,
						"ALERT_EVENT_NO_SHOW", null, "Stop locate operation on controller", -1, false,
						MaxviewUtil.getRequestEndPoint(dataProcessor),
						MaxviewUtil.getRequestEndPoint(dataProcessor), "Not Applicable");

				RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);

			}
			MaxviewUtil.methodResponseCallLogger(retValues, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(), null);
			return retValues.get(0);
		}
		// Unlike the SED methods, a non-Redfish data processor yields -9 here rather than null.
		MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
				methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return new StorRet(-9);
	}

	/**
	 * Takes SED ownership of the given drives. A null deviceIds list is only traced, then passed
	 * through as the deviceId parameter. It has the same return rules as the SED password methods.
	 */
	public StorRet takeSEDOwnershipAll(RaidObject raidObject, List<Integer> deviceIds) {

		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		if (deviceIds == null) {
			if (getLogger() != null) {
				getLogger().trace("deviceIds is null");
			}
		}

		final RaidObject[] raidObjects = new RaidObject[] { raidObject };
		// These are single-element holders; index 0 is always the argument.
		final List<?>[] deviceIdsarray = new List<?>[] { deviceIds };

		final String methodName = "takeSEDOwnershipAll";

		final Adapter adapter = raidObjects[0].getAdapter();

		if (adapter == null) {
			if (getLogger() != null) {
				getLogger().error("adapter is null, unable to take SEDOwnership of All the drives");
			}
			return new StorRet(-9);
		}
		AbstractDataProc dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");

		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		try {
			StorRet retVal = null;

			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

			String nodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

			loggerPropertyMap.put("SelectedNode", nodeName);
			loggerPropertyMap.put("RaidObject", raidObjects[0]);
			loggerPropertyMap.put("OperationName", "SEDEncryptionTakeOwnershipALL");

			List<String> eventCodeList = new ArrayList<String>();

			if (eventCodeList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getManagedSystem() != null && eventCodeList.add(dataProcessor.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getCachedConfig() != null && eventCodeList.add(dataProcessor.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			GUIDataModel.getInstance().addEventCodeListMap(13820, eventCodeList);
			GUIDataModel.getInstance().addEventCodeListMap(13821, eventCodeList);

			if (dataProcessor instanceof RedfishAdapterDataProc) {

				Map<String, Object> parameters = new HashMap<>();

				parameters.put("deviceId", deviceIdsarray[0]);
				// The logged value is the list's string form, for example [3, 5] for ids 3 and 5,
				// or "null" when deviceIds is null.
				loggerPropertyMap.put("deviceId", String.valueOf(deviceIdsarray[0]));

				RedfishAdapterDataProc dp = (RedfishAdapterDataProc) dataProcessor;

				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());

				// As with locate, the raid object rather than a CcodeAdapter is the target, so
				// this path works with any Adapter subtype.
				ArrayList<StorRet> retValues = dp.doOperation(raidObjects[0], "SEDEncryptionTakeOwnershipALL",
						parameters);

				MaxviewUtil.methodResponseCallLogger(retValues, methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);

				retVal = retValues.get(0);
			}

			return retVal;

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
			return new StorRet(-9);
		}
	}
}
