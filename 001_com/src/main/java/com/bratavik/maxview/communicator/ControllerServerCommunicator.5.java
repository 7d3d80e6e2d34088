package com.bratavik.maxview.communicator;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.controller.setpropertiescontrollerencryption.SetPropertiesControllerEncryptionDialogBean;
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
	 * Static, so every instance shares the same communicator.
	 */
	private static ServerCommunicator communicator;

    /**
     * Instance field that this class never clears. Keys from earlier calls stay in it, and each
     * request only overwrites the keys it sets.
     */
    private Map<String, Object> loggerPropertyMap = new LinkedHashMap<>();

	/**
	 * Applies the encryption settings chosen in the encryption dialog to the controller through
	 * Redfish. The returned list always has at least one entry: a single StorRet(-9) when the
	 * object, tree bean, adapter or data processor is missing. Otherwise it holds the results of
	 * the first setProperties call, followed by those of the firmware-lock call when encryption is
	 * being enabled.
	 */
	private ArrayList<StorRet> setRedfishPropertiesEncryption(RaidObject raidObject) {
        ArrayList<StorRet> retValues = new ArrayList<>();
		if(raidObject == null) {
            if (ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().info("raidObject is null, returning");
            }
            // ArrayList.add always returns true, so the trace runs whenever a logger exists.
            if (retValues.add(new StorRet(-9)) && ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().trace("Added the element");
            }
            return retValues;

		}

		RaidObject[] raidObjects = new RaidObject[1];
		raidObjects[0] = raidObject;
		
		
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean");
		if (treeBean == null) {
            if (ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            }
            if (retValues.add(new StorRet(-9)) && ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().trace("Added the element");
            }
			return retValues;
		}

		MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		final String methodName = "setRedfishPropertiesEncryption";
		AbstractDataProc dataProcessor = null;

		
		
		// Results of the second, firmware-lock request are kept apart and appended to retValues
		// only after that request returns.
		ArrayList<StorRet> firmwareLockForUpdateReturnValues = new ArrayList<StorRet>();

		try{
			Adapter adapter = (Adapter) raidObjects[0].getAdapter();
			if (adapter == null) {
                if (ControllerServerCommunicator.getLogger() != null) {
                    ControllerServerCommunicator.getLogger().error("adapter is null");
                }
                if (retValues.add(new StorRet(-9)) && ControllerServerCommunicator.getLogger() != null) {
                    ControllerServerCommunicator.getLogger().trace("Added the element");
                }
				return retValues;
			}

			dataProcessor = (AbstractDataProc) adapter.getRaidSystem()
					.getGUIfield("dp");
			if (dataProcessor == null) {
                if (ControllerServerCommunicator.getLogger() != null) {
                    ControllerServerCommunicator.getLogger().error("dataProcessor is null");
                }
                if (retValues.add(new StorRet(-9)) && ControllerServerCommunicator.getLogger() != null) {
                    ControllerServerCommunicator.getLogger().trace("Added the element");
                }
                return retValues;
			}
						
			SetPropertiesControllerEncryptionDialogBean setPropertiesControllerEncryptionDialogBean = (SetPropertiesControllerEncryptionDialogBean) BackingBean.getBackingBean("setPropertiesControllerEncryptionDialogBean");
			CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObjects[0]
					.getAdapter();
			// This cast is unconditional. A non-Redfish processor throws ClassCastException, which
			// leaves the method because only InterruptedException is caught below.
			RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
			Map<String, Object> propertiesMap = new HashMap<>();
			Map<String, Object> firmwareLockForUpdateProp = new HashMap<>();
			
			// Defaults to 2 when the returned map has no "role" key. Keys are matched ignoring
			// case, so among keys differing only in case, the last one iterated wins.
			int role = 2;
			String accountPassword = null;
			for (Map.Entry<String, Object> entry : communicator.getMaxCryptoRoleAndPassword(dataProcessor, (CcodeAdapter)raidObjects[0].getAdapter()).entrySet()) {
				if (entry.getKey().equalsIgnoreCase("role")) {
					// A non-Integer value throws ClassCastException out of the method.
					role = ((Integer)(entry.getValue())).intValue();
				}
				if (entry.getKey().equalsIgnoreCase("accountPassword")) {
					accountPassword = (String)(entry.getValue());
				}
			}
			
			// Any value other than "Enabled", compared ignoring case, takes the else branch and
			// turns encryption off if it is on.
			if(setPropertiesControllerEncryptionDialogBean.getEnableEncryption().equalsIgnoreCase("Enabled")) {
				
				// A property goes into the map only when the adapter's current value differs from
				// the dialog. If nothing differs, the map stays empty and no role or password is
				// added.
				if(ccodeAdapter != null && ccodeAdapter.getEnryptionToggleSettingValue() == 0) {
					propertiesMap.put("encryptionToggleSettingValue", 1);
					propertiesMap.put("role", role);
					propertiesMap.put("accountPassword", accountPassword);
					
					// The identification list holds the request endpoint, plus the managed
					// system's unique ID and the cached host IP only when those objects are
					// non-null. So it has 1 to 3 entries.
					List<String> systemIdentificationList = new ArrayList<String>();
					if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                        ControllerServerCommunicator.getLogger().trace("Added the element");
                    }
					if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                        ControllerServerCommunicator.getLogger().trace("Added the element");
                    }
					if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                        ControllerServerCommunicator.getLogger().trace("Added the element");
                    }
					
					// The event code is registered before the request is sent, so it is in place
					// even if setProperties later fails.
					GUIDataModel.getInstance().addEventCodeListMap(11101, systemIdentificationList);
				}
				
			}
			else {
				
				if(ccodeAdapter != null && ccodeAdapter.getEnryptionToggleSettingValue() == 1) {
					propertiesMap.put("encryptionToggleSettingValue", 0);
					propertiesMap.put("role", role);
					propertiesMap.put("accountPassword", accountPassword);
					
					try {
						List<String> systemIdentificationList = new ArrayList<String>();
						if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						
						GUIDataModel.getInstance().addEventCodeListMap(11101, systemIdentificationList);
					}catch(UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                        if (ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().error("Exception occured while adding the event code to the list: " + ex);
                        }
					}
				}
				
			}
			
			// As with encryption, anything but "Enabled" clears plain-text volumes if they are
			// currently allowed.
			if(setPropertiesControllerEncryptionDialogBean.getAllowPlainTextVolumes().equalsIgnoreCase("Enabled")) {
				
				if(ccodeAdapter != null && ccodeAdapter.getEncryptionMixedVolumesValue() == 0) {
					propertiesMap.put("encryptionMixedVolumesSettingValue", 1);
					propertiesMap.put("role", role);
					propertiesMap.put("accountPassword", accountPassword);
					
					List<String> systemIdentificationList = new ArrayList<String>();
					if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                        ControllerServerCommunicator.getLogger().trace("Added the element");
                    }
					if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                        ControllerServerCommunicator.getLogger().trace("Added the element");
                    }
					if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                        ControllerServerCommunicator.getLogger().trace("Added the element");
                    }
					
					GUIDataModel.getInstance().addEventCodeListMap(11107, systemIdentificationList);
				}
				
			}
			else {
				if(ccodeAdapter != null && ccodeAdapter.getEncryptionMixedVolumesValue() == 1) {
					propertiesMap.put("encryptionMixedVolumesSettingValue", 0);
					propertiesMap.put("role", role);
					propertiesMap.put("accountPassword", accountPassword);
					
					try {
						List<String> systemIdentificationList = new ArrayList<String>();
						if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						
						GUIDataModel.getInstance().addEventCodeListMap(11107, systemIdentificationList);
					}catch(UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                        if (ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().error("Exception occured while adding the event code to the list: " + ex);
                        }
					}
				}
			}
			
			// Only an exact "Disabled" (ignoring case) sends the firmware lock in the same request
			// as the other settings. "Enabled" defers it to a second request below, and any other
			// value sends no lock change at all.
			if(setPropertiesControllerEncryptionDialogBean.getEnableEncryption().equalsIgnoreCase("Disabled")){	

				// Any value other than "Locked" unlocks firmware updates if they are locked.
				if(setPropertiesControllerEncryptionDialogBean.getLockFrimware().equalsIgnoreCase("Locked")){
					
					if(ccodeAdapter != null && ccodeAdapter.isEncryptionFWLockedForUpdate() == false) {
						propertiesMap.put("encryptionFWLockedForUpdate", true);
						propertiesMap.put("role", role);
						propertiesMap.put("accountPassword", accountPassword);
						
						List<String> systemIdentificationList = new ArrayList<String>();
						if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						
						GUIDataModel.getInstance().addEventCodeListMap(11109, systemIdentificationList);
					}
					
				}
				else {
				
					if(ccodeAdapter != null && ccodeAdapter.isEncryptionFWLockedForUpdate() == true) {
						propertiesMap.put("encryptionFWLockedForUpdate", false);
						propertiesMap.put("role", role);
						propertiesMap.put("accountPassword", accountPassword);
						
						try {
							List<String> systemIdentificationList = new ArrayList<String>();
							if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().trace("Added the element");
                            }
							if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().trace("Added the element");
                            }
							if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().trace("Added the element");
                            }
							
							GUIDataModel.getInstance().addEventCodeListMap(11109, systemIdentificationList);
						}catch(UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                            if (ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().error("Exception occured while adding the event code to the list: " + ex);
                            }
						}
					}		
					
				}
				
			    
			}

			// Logs the merged map under the same method name, with "accountPassword" passed as the
			// sensitive key.
			loggerPropertyMap.put("RaidObject", raidObjects[0]);
			loggerPropertyMap.put("Properties","SetMaxCryptoSettingsProperties");
			for (Map.Entry<String, Object> entry : propertiesMap.entrySet()) {
				loggerPropertyMap.put(entry.getKey(), entry.getValue());
			}

			MaxviewUtil.methodRequestCallLogger(
					methodName,
					loggerPropertyMap,
					MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(), "accountPassword"
			);
			ArrayList<StorRet> retVals = redfishDataProc.setProperties(null,
					raidObjects[0], propertiesMap);
			MaxviewUtil.methodResponseCallLogger(
					retVals,
					methodName,
					MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(),
					null
			);
			// The first request's results always come first in the returned list.
			if (retValues.addAll(retVals) && ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().trace("Added the elements");
            }

			// With encryption enabled, the firmware lock is sent only after the encryption
			// settings have been applied by the first request.
			if(setPropertiesControllerEncryptionDialogBean.getEnableEncryption().equalsIgnoreCase("Enabled")){	

				if(setPropertiesControllerEncryptionDialogBean.getLockFrimware().equalsIgnoreCase("Locked")){
					if(ccodeAdapter != null && ccodeAdapter.isEncryptionFWLockedForUpdate() == false) {
						firmwareLockForUpdateProp.put("encryptionFWLockedForUpdate", true);
						firmwareLockForUpdateProp.put("role", role);
						firmwareLockForUpdateProp.put("accountPassword", accountPassword);

						try {
							List<String> systemIdentificationList = new ArrayList<String>();
							if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().trace("Added the element");
                            }
							if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().trace("Added the element");
                            }
							if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().trace("Added the element");
                            }
							
							GUIDataModel.getInstance().addEventCodeListMap(11109, systemIdentificationList);
						}catch(UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                            if (ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().error("Exception occured while adding the event code to the list: " + ex);
                            }
						}
					}
				}else {
					if(ccodeAdapter != null && ccodeAdapter.isEncryptionFWLockedForUpdate() == true) {
						firmwareLockForUpdateProp.put("encryptionFWLockedForUpdate", false);
						firmwareLockForUpdateProp.put("role", role);
						firmwareLockForUpdateProp.put("accountPassword", accountPassword);
						
						List<String> systemIdentificationList = new ArrayList<String>();
						if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						
						GUIDataModel.getInstance().addEventCodeListMap(11109, systemIdentificationList);
					}
				}

				// Pauses 3 seconds between the two requests only when a lock change is pending.
				// The second setProperties call below is still made when the map is empty.
				if(firmwareLockForUpdateProp.size() > 0) {
					Thread.sleep(3000);
				}

				// Lock properties overwrite same-named keys left in loggerPropertyMap by the first
				// request. Keys from the first request that the lock map lacks remain in the log.
				loggerPropertyMap.put("RaidObject", raidObjects[0]);
				loggerPropertyMap.put("Properties", "SetMaxCryptoSettingsProperties");
				for (Map.Entry<String, Object> entry : firmwareLockForUpdateProp.entrySet()) {
					loggerPropertyMap.put(entry.getKey(), entry.getValue());
				}

				MaxviewUtil.methodRequestCallLogger(
						methodName,
						loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor),
						Thread.currentThread().getName(), "accountPassword"
				);

				ArrayList<StorRet> returnVals = redfishDataProc.setProperties(null,
						raidObjects[0], firmwareLockForUpdateProp);

				MaxviewUtil.methodResponseCallLogger(
						returnVals,
						methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor),
						Thread.currentThread().getName(),
						null
				);

				if (firmwareLockForUpdateReturnValues.addAll(returnVals) && ControllerServerCommunicator.getLogger() != null) {
                    ControllerServerCommunicator.getLogger().trace("Added the elements");
                }
				if (retValues.addAll(firmwareLockForUpdateReturnValues) && ControllerServerCommunicator.getLogger() != null) {
                    ControllerServerCommunicator.getLogger().trace("Added the elements");
                }
			}

			// Collects the operation name of every unsuccessful result from both requests. One
			// name can appear more than once.
			ArrayList<String> failedProps = new ArrayList<>();

			for (int retunValueItr = 0; retunValueItr < retValues.size(); retunValueItr++) {
				StorRet retVaule = retValues.get(retunValueItr);
				if (!retVaule.isSuccessful()) {
					if (failedProps.add(retVaule.getOperationName()) && ControllerServerCommunicator.getLogger() != null) {
                        ControllerServerCommunicator.getLogger().trace("Added the element");
                    }
				}
			}

			// Merges the lock properties so the follow-up update sees every requested change.
			// Shared keys "role" and "accountPassword" carry the same values in both maps.
			propertiesMap.putAll(firmwareLockForUpdateProp);
			
			immediateUpdateMaxCryptoProperties(setPropertiesControllerEncryptionDialogBean, ccodeAdapter, propertiesMap, failedProps);

			return retValues;
		}catch(InterruptedException t) {
            if (ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().error("InterruptedException Occurred", t.getMessage());
            }
            if (retValues.add(new StorRet(-9)) && ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().trace("Added the element");
            }
			// dataProcessor is non-null here, since the sleep runs only after the null check
			// above.
			MaxviewUtil.methodResponseCallLogger(
					retValues,
					methodName,
					MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(),
					t.getMessage()
			);
			return retValues;
		}
		
	}
	
	/**
	 * Turns off SED-based encryption on the controller. Returns StorRet(-9) when the object, its
	 * adapter or the data processor is missing, or when a caught exception occurs. Returns null
	 * when the data processor is not a Redfish one.
	 */
	public StorRet setSEDBasedEncryptionDisable(RaidObject raidObject) {
		if(raidObject == null) {
            if (ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);

		}

		RaidObject[] raidObjects = new RaidObject[1];
		raidObjects[0] = raidObject;
		
		final String methodName = "setSEDBasedEncryptionDisable";
		
		// A non-CcodeAdapter adapter throws ClassCastException here, outside the try, so it
		// reaches the caller.
		CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObjects[0]
				.getAdapter();
		
		if(ccodeAdapter == null) {
            if (ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().error("ccodeAdapter is null, unable to disabled the SEDBasedEncryption");
            }
            return new StorRet(-9);
		}
		
		AbstractDataProc dataProcessor = (AbstractDataProc) ccodeAdapter
				.getRaidSystem().getGUIfield("dp");
		
		if (dataProcessor == null) {
            if (ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().error("dataProcessor is null, unable to disabled the SEDBasedEncryption");
            }
			return new StorRet(-9);
		}
		
		try {
			StorRet storRet = null;
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
					.getBackingBean("treeBean");
			SetPropertiesControllerSEDEncryptionDialogBean setPropertiesControllerSEDEncryptionDialogBean = (SetPropertiesControllerSEDEncryptionDialogBean) BackingBean
					.getBackingBean("setPropertiesControllerSEDEncryptionDialogBean");
			// treeBean is not null-checked here, unlike in setRedfishPropertiesEncryption.
			MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
			final String selectedNodeName = node.getDisplayName();
			loggerPropertyMap.put("SelectedNode", selectedNodeName);
			loggerPropertyMap.put("RaidObject", raidObjects[0]);
			loggerPropertyMap.put("OperationName", "SetupSEDEncryption");
			
			// The list has the endpoint plus whichever of unique ID and host IP are available. The
			// same list instance is registered under all four event codes.
			List<String> systemIdentificationList = new ArrayList<String>();
			if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().trace("Added the element");
            }
			if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().trace("Added the element");
            }
			if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().trace("Added the element");
            }
			
			// The event codes are registered before the Redfish check, so they are added even when
			// the method then returns null.
			GUIDataModel.getInstance().addEventCodeListMap(11151, systemIdentificationList);
            GUIDataModel.getInstance().addEventCodeListMap(11152, systemIdentificationList);
            GUIDataModel.getInstance().addEventCodeListMap(11153, systemIdentificationList);
            GUIDataModel.getInstance().addEventCodeListMap(11154, systemIdentificationList);

			// storRet is still null at this point, so a non-Redfish processor yields a null return
			// rather than an error code.
			if (!(dataProcessor instanceof RedfishAdapterDataProc)) {
				return storRet;
			}

			Map<String, Object> propertiesMap = new HashMap<>();

			// Mode false is what requests the disable through the "SetupSEDEncryption" operation.
			propertiesMap.put("Mode", false);
			loggerPropertyMap.put("Mode", false);

			// The request always carries 0, while the log records whatever key management mode the
			// dialog holds. The two can differ.
			propertiesMap.put("KeyManagementMode", 0);
			loggerPropertyMap.put("KeyManagementMode", setPropertiesControllerSEDEncryptionDialogBean.getKeyManagementMode());

			RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dataProcessor;

			MaxviewUtil.methodRequestCallLogger(
					methodName,
					loggerPropertyMap,
					MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(),
					"MasterKey", "MasterKeyIdentifier"
			);

			ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(ccodeAdapter, "SetupSEDEncryption", propertiesMap);

			MaxviewUtil.methodResponseCallLogger(
					retVals,
					methodName,
					MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(),
					null
			);

			// Only the first result is returned. An empty list throws IndexOutOfBoundsException,
			// which the catch turns into StorRet(-9).
			storRet = retVals.get(0);

			return storRet;
		}catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            if (ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().error(e);
            }
			MaxviewUtil.methodResponseCallLogger(
					new ArrayList<>(Arrays.asList(new StorRet(-9))),
					methodName,
					MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(),
					e.getMessage()
			);
			return new StorRet(-9);
		}
		
	}

}
