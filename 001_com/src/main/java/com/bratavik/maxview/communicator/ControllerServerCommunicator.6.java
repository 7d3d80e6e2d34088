package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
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

/**
 * Entries in loggerPropertyMap are never removed, so keys put by an earlier call on the same
 * instance (for example MasterKeyIdentifier or NewMasterKey) are still present when a later call
 * logs its request.
 */
public class ControllerServerCommunicator {
	private Map<String, Object> loggerPropertyMap = new LinkedHashMap<>(); //NOPMD

	/**
	 * Set SEDBasedEncryption Initial SetUp for the given Controller using
	 * given SED encryption parameters.
	 *
	 * @param raidObject
	 *            - RaidObject instance corresponds to the selected Controller.
	 * @return StorRet Response from the Adapter.
	 */
	public StorRet setSEDBasedEncryptionInitialSetUp(final RaidObject raidObject) {
		// Every failure this method detects, and every caught exception, returns StorRet(-9);
		// callers cannot tell the causes apart from the return code.
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		final RaidObject objParams[] = { raidObject };
		final String methodName = "setSEDBasedEncryptionInitialSetUp";
		final CcodeAdapter ccodeAdapter = (CcodeAdapter) objParams[0].getAdapter();
		if (ccodeAdapter == null) {
			if (getLogger() != null) {
				getLogger().error("ccodeAdapter is null, unable to Initial SetUp the SEDBasedEncryption");
			}
			return new StorRet(-9);
		}

		final AbstractDataProc dp = (AbstractDataProc) ccodeAdapter.getRaidSystem()
				.getGUIfield("dp");
		if (dp == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		try {
			StorRet storRet = null;
			final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
					.getBackingBean("treeBean");
			final SetPropertiesControllerSEDEncryptionDialogBean setPropertiesControllerSEDEncryptionDialogBean = (SetPropertiesControllerSEDEncryptionDialogBean) BackingBean
					.getBackingBean("setPropertiesControllerSEDEncryptionDialogBean");

			final String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

			loggerPropertyMap.put("SelectedNode", selectedNodeName);
			loggerPropertyMap.put("RaidObject", objParams[0]);
			loggerPropertyMap.put("OperationName", "SetupSEDEncryption");
			loggerPropertyMap.put("Mode", true);

			// Register the SED encryption event codes for this system
			final List<String> systemIdentificationList = new ArrayList<>();
			// ArrayList.add always returns true, so each trace line is written whenever its
			// element is attempted, even if the value added is null.
			if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dp))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			// The unique ID and host IP are added only when their source objects exist, so the
			// list holds one to three entries in that order.
			if (dp.getManagedSystem() != null && systemIdentificationList.add(dp.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getCachedConfig() != null && systemIdentificationList.add(dp.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			// Event codes are registered before the request is sent, and stay registered even if
			// dp turns out not to be a RedfishAdapterDataProc.
			GUIDataModel.getInstance().addEventCodeListMap(11151,
					systemIdentificationList);
			GUIDataModel.getInstance().addEventCodeListMap(11152,
					systemIdentificationList);
			GUIDataModel.getInstance().addEventCodeListMap(11153,
					systemIdentificationList);
			GUIDataModel.getInstance().addEventCodeListMap(11154,
					systemIdentificationList);

			int keyManagementMode = 255;
			// Unknown modes map to 255. A null mode makes the switch throw NullPointerException,
			// which the catch below does not handle.
			switch (setPropertiesControllerSEDEncryptionDialogBean.getKeyManagementMode()) {
				case "None":
					keyManagementMode = 0;
					break;
				case "Local":
					keyManagementMode = 1;
					break;
				case "Remote":
					keyManagementMode = 2;
					break;
				default:
					keyManagementMode = 255;
			}

			if (dp instanceof RedfishAdapterDataProc) {
				final Map<String, Object> propertiesMap = new HashMap<>();
				propertiesMap.put("Mode", true);
				// Remote mode (2) sends only Mode and KeyManagementMode; the master key, its
				// identifier and the controller password are sent only for the other modes.
				if (keyManagementMode == 2) {
					propertiesMap.put("KeyManagementMode", keyManagementMode);
					loggerPropertyMap.put("KeyManagementMode", setPropertiesControllerSEDEncryptionDialogBean.getKeyManagementMode());
				} else {
					propertiesMap.put("MasterKey", setPropertiesControllerSEDEncryptionDialogBean.getInitialMasterKey());
					loggerPropertyMap.put("MasterKey", setPropertiesControllerSEDEncryptionDialogBean.getInitialMasterKey());
					propertiesMap.put("KeyManagementMode", keyManagementMode);
					loggerPropertyMap.put("KeyManagementMode", setPropertiesControllerSEDEncryptionDialogBean.getKeyManagementMode());

					// A blank or whitespace-only identifier is left out, but a non-blank one is
					// sent untrimmed.
					if (!setPropertiesControllerSEDEncryptionDialogBean.getInitialMasterKeyIdentifier().trim().isEmpty()) {
						propertiesMap.put("MasterKeyIdentifier", setPropertiesControllerSEDEncryptionDialogBean.getInitialMasterKeyIdentifier());
						loggerPropertyMap.put("MasterKeyIdentifier", setPropertiesControllerSEDEncryptionDialogBean.getInitialMasterKeyIdentifier());
					}

					if (setPropertiesControllerSEDEncryptionDialogBean.isSedInitialSetupControllerPasswordCheckBoxChecked()) {
						propertiesMap.put("controllerPassword", setPropertiesControllerSEDEncryptionDialogBean.getInitialControllerPassword());
						loggerPropertyMap.put("controllerPassword", setPropertiesControllerSEDEncryptionDialogBean.getInitialControllerPassword());
					}

				}

				final RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dp;
				// The trailing arguments name keys of loggerPropertyMap, so they must match if
				// those keys are renamed.
				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp),
						Thread.currentThread().getName(), "MasterKey", "controllerPassword");
				final ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(ccodeAdapter,
						"SetupSEDEncryption", propertiesMap);
				MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dp),
						Thread.currentThread().getName(), null);
				// Only the first result is used; an empty list throws IndexOutOfBoundsException,
				// which the catch turns into StorRet(-9).
				storRet = retVals.get(0);

				return storRet;
			}

			// Reached only when dp is not a RedfishAdapterDataProc, so the result is null.
			return storRet;

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			// A one-element list holding StorRet(-9) is logged as the response, together with the
			// exception message, so the request log always has a matching response entry.
			MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
			return new StorRet(-9);
		}
	}

	/**
	 * Set SEDEncryption ChangeMasterKey for the given Controller using given
	 * SED encryption parameters.
	 *
	 * @param raidObject
	 *            - RaidObject instance corresponds to the selected Controller.
	 * @return StorRet Response from the Adapter.
	 */
	public StorRet setSEDEncryptionChangeMasterKey(final RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		final RaidObject objParams[] = { raidObject };
		final String methodName = "setSEDEncryptionChangeMasterKey";
		final CcodeAdapter ccodeAdapter = (CcodeAdapter) objParams[0].getAdapter();
		if (ccodeAdapter == null) {
			if (getLogger() != null) {
				getLogger().error("ccodeAdapter is null, unable to set the SEDEncryptionChangeMasterKey");
			}
			return new StorRet(-9);
		}

		final AbstractDataProc dp = (AbstractDataProc) ccodeAdapter.getRaidSystem()
				.getGUIfield("dp");
		if (dp == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		try {
			StorRet storRet = null;
			final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
					.getBackingBean("treeBean");
			final SetPropertiesControllerSEDEncryptionDialogBean setPropertiesControllerSEDEncryptionDialogBean = (SetPropertiesControllerSEDEncryptionDialogBean) BackingBean
					.getBackingBean("setPropertiesControllerSEDEncryptionDialogBean");

			final String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
			loggerPropertyMap.put("SelectedNode", selectedNodeName);
			loggerPropertyMap.put("RaidObject", objParams[0]);
			loggerPropertyMap.put("OperationName", "SEDEncryptionMasterKeyChange");

			// Register the SED encryption event codes for this system
			final List<String> systemIdentificationList = new ArrayList<>();
			if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dp))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getManagedSystem() != null && systemIdentificationList.add(dp.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getCachedConfig() != null && systemIdentificationList.add(dp.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			GUIDataModel.getInstance().addEventCodeListMap(11151,
					systemIdentificationList);
			GUIDataModel.getInstance().addEventCodeListMap(11157,
					systemIdentificationList);

			if (dp instanceof RedfishAdapterDataProc) {
				final Map<String, Object> propertiesMap = new HashMap<>();

				// NewMasterKey is sent only when the change-key box is checked, while the current
				// MasterKey below is always sent.
				if(setPropertiesControllerSEDEncryptionDialogBean.isSedSettingChangeMasterKeyCheckBoxChecked()) {
					loggerPropertyMap.put("SubOperationName", "MasterKeyChange");
					propertiesMap.put("NewMasterKey", setPropertiesControllerSEDEncryptionDialogBean.getSettingNewMasterKey());
					loggerPropertyMap.put("NewMasterKey", setPropertiesControllerSEDEncryptionDialogBean.getSettingNewMasterKey());
				}

				propertiesMap.put("MasterKey", setPropertiesControllerSEDEncryptionDialogBean.getSettingMasterKey());
				loggerPropertyMap.put("MasterKey", setPropertiesControllerSEDEncryptionDialogBean.getSettingMasterKey());

				// The identifier is sent only when its box is checked and it differs from the
				// controller's current identifier. If both boxes apply, SubOperationName ends up
				// as MasterKeyIdentifierChange, because this put overwrites the one above.
				if(setPropertiesControllerSEDEncryptionDialogBean.isSedSettingChangeMasterKeyIdentifierCheckBoxChecked()
						&& !setPropertiesControllerSEDEncryptionDialogBean.getSettingNewMasterKeyIdentifier().equals(ccodeAdapter.getControllerSEDEncryptionMasterKeyIdentifier())) {

					loggerPropertyMap.put("SubOperationName", "MasterKeyIdentifierChange");
					propertiesMap.put("MasterKeyIdentifier", setPropertiesControllerSEDEncryptionDialogBean.getSettingNewMasterKeyIdentifier());
					loggerPropertyMap.put("MasterKeyIdentifier", setPropertiesControllerSEDEncryptionDialogBean.getSettingNewMasterKeyIdentifier());
				}

				final RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dp;
				// The trailing arguments name the loggerPropertyMap keys that hold key values, so
				// they must match the keys put above.
				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), "MasterKey", "NewMasterKey");
				final ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(ccodeAdapter,
						"SEDEncryptionMasterKeyChange", propertiesMap);
				MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
				// Only the first result is used; an empty list lands in the catch and yields
				// StorRet(-9).
				storRet = retVals.get(0);

				return storRet;
			}

			// Reached only for a data processor that is not a RedfishAdapterDataProc, so the
			// result is null.
			return storRet;

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			// A one-element list holding StorRet(-9) is logged as the response so the failed
			// request still has a response entry.
			MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
			return new StorRet(-9);
		}
	}

	/**
	 * Set SEDEncryption ClearControllerPassword for the given Controller.
	 *
	 * @param raidObject
	 *            - RaidObject instance corresponds to the selected Controller.
	 * @return StorRet Response from the Adapter.
	 */
	public StorRet setSEDEncryptionClearControllerPassword(final RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		final RaidObject objParams[] = { raidObject };
		final String methodName = "setSEDEncryptionClearControllerPassword";
		final CcodeAdapter ccodeAdapter = (CcodeAdapter) objParams[0].getAdapter();
		if (ccodeAdapter == null) {
			if (getLogger() != null) {
				getLogger().error("ccodeAdapter is null, unable to clear SEDEncryption Controller Password");
			}
			return new StorRet(-9);
		}

		final AbstractDataProc dp = (AbstractDataProc) ccodeAdapter.getRaidSystem()
				.getGUIfield("dp");
		if (dp == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		try {
			StorRet storRet = null;
			final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
					.getBackingBean("treeBean");
			final SetPropertiesControllerSEDEncryptionDialogBean setPropertiesControllerSEDEncryptionDialogBean = (SetPropertiesControllerSEDEncryptionDialogBean) BackingBean
					.getBackingBean("setPropertiesControllerSEDEncryptionDialogBean");

			final String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
			loggerPropertyMap.put("SelectedNode", selectedNodeName);
			loggerPropertyMap.put("RaidObject", objParams[0]);
			loggerPropertyMap.put("OperationName", "SEDEncryptionAdapterPassword");

			// Register the SED encryption event code for this system
			final List<String> systemIdentificationList = new ArrayList<>();
			if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dp))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getManagedSystem() != null && systemIdentificationList.add(dp.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getCachedConfig() != null && systemIdentificationList.add(dp.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			GUIDataModel.getInstance().addEventCodeListMap(11155,
					systemIdentificationList);

			if (dp instanceof RedfishAdapterDataProc) {
				final Map<String, Object> propertiesMap = new HashMap<>();
				// The controller password is cleared by sending the adapter-password operation
				// with OperationType 2 and the current master key.
				propertiesMap.put("OperationType", 2);
				loggerPropertyMap.put("OperationType", 2);
				propertiesMap.put("MasterKey", setPropertiesControllerSEDEncryptionDialogBean.getSettingMasterKey());
				loggerPropertyMap.put("MasterKey", setPropertiesControllerSEDEncryptionDialogBean.getSettingMasterKey());

				final RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dp;
				// "MasterKey" names the loggerPropertyMap key holding the key value, so it must
				// match the key put above.
				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), "MasterKey");
				final ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(ccodeAdapter,
						"SEDEncryptionAdapterPassword", propertiesMap);
				MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
				// An empty result list throws IndexOutOfBoundsException, which the catch turns
				// into StorRet(-9).
				storRet = retVals.get(0);
				return storRet;
			}

			// Reached only when dp is not a RedfishAdapterDataProc, so the result is null after
			// the event code has been registered.
			return storRet;

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
			return new StorRet(-9);
		}
	}
}
