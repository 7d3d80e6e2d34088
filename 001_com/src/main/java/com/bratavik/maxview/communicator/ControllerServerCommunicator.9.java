package com.bratavik.maxview.communicator;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.controller.spdm.SetPropertiesControllerSPDMDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.wink.json4j.JSONArray;

public class ControllerServerCommunicator
{
	/**
	 * This map is an instance field and is never cleared. Entries from earlier calls on the same
	 * instance remain in later log output unless their keys are overwritten.
	 */
	private Map<String, Object> loggerPropertyMap = new LinkedHashMap<String,Object>();
	
	private static ServerCommunicator communicator;
	
	public StorRet setPersistentKeyCacheOperation(RaidObject raidObject, String persistentKeyCache)
	{
		if(raidObject == null)
		{
			if(getLogger() != null)
			{
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		if(persistentKeyCache == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("persistentKeyCache is null");
			}
			return new StorRet(-9);
		}
		RaidObject[] raidObjects = {raidObject};
		EnterPriseTreeBean treeBean = 
				(EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
		if(treeBean == null)
		{
			if(getLogger() != null)
			{
				getLogger().error("treeBean is null");
			}
			return new StorRet(-9);
		}
		// The tree bean must have a selected node. A null node or null node data throws here.
		String selectedNodeName = (
				(MaxViewNode)treeBean.getSelectedNode().getData()).getDisplayName();
		String methodName = "setLocalKeyCacheOperation";
		AbstractDataProc dataProcessor = null;
		StorRet ret = null;
		Adapter adapter = raidObjects[0].getAdapter();
		if(adapter == null)
		{
			if(getLogger() != null)
			{
				getLogger().error("adapter is null");
			}
			return new StorRet(-9);
		}
		dataProcessor = (AbstractDataProc) 
				adapter.getRaidSystem().getGUIfield("dp");
		if(dataProcessor == null)
		{
			if(getLogger() != null)
			{
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		// The order is request endpoint, then managed system unique ID, then host IP. The last two
		// are added only when their source object is not null.
		List<String> systemIdentificationList = new ArrayList<String>();
		if(systemIdentificationList.add(
				MaxviewUtil.getRequestEndPoint(dataProcessor)))
		{
			if(getLogger() != null)
			{
				getLogger().trace("Added the element");
			}
		}
		if(dataProcessor.getManagedSystem() != null)
		{
			if(systemIdentificationList.add(
					dataProcessor.getManagedSystem().getUniqueID()))
			{
				if(getLogger() != null)
				{
					getLogger().trace("Added the element");
				}
			}
		}
		if(dataProcessor.getCachedConfig() != null)
		{
			if(systemIdentificationList.add(
					dataProcessor.getCachedConfig().getHostIP()))
			{
				if(getLogger() != null)
				{
					getLogger().trace("Added the element");
				}
			}
		}
		// The identification list is registered under the event code before the request is sent.
		GUIDataModel.getInstance().addEventCodeListMap(
				11160, systemIdentificationList);
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		loggerPropertyMap.put("RaidObject", raidObjects[0]);
		loggerPropertyMap.put("OperationName", "SetPersistentKeyCache");
		
		// When the data processor is not a Redfish one, ret stays null. That null is logged and
		// returned.
		if(dataProcessor instanceof RedfishAdapterDataProc)
		{
			RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
			Map<String, Object> propertiesMap  = new HashMap<String, Object>();
			
			// The role stays 2 when the returned map has no "role" key. Keys are matched ignoring
			// case.
			int role = 2;
			String accountPassword = null;
			Iterator<Map.Entry<String, Object>> it = communicator.getMaxCryptoRoleAndPassword(
					dataProcessor, (CcodeAdapter) raidObjects[0].getAdapter()).entrySet().iterator();
			while (it.hasNext())
			{
				Map.Entry<String, Object> pair = it.next();
				if(pair.getKey().equalsIgnoreCase("role"))
				{
					role = (Integer) pair.getValue();
				}
				if(pair.getKey().equalsIgnoreCase("accountPassword"))
				{
					accountPassword = (String) pair.getValue();
				}
			}
			
			// Only "Enabled", in any case, turns the cache on. Any other non-null value turns it
			// off.
			if(persistentKeyCache.equalsIgnoreCase("Enabled"))
			{
				propertiesMap.put("persistentKeyCache", true);
				loggerPropertyMap.put("persistentKeyCache", true);
			}else
			{
				propertiesMap.put("persistentKeyCache", false);
				loggerPropertyMap.put("persistentKeyCache", false);
			}
			propertiesMap.put("role", role);
			propertiesMap.put("accountPassword", accountPassword);
			loggerPropertyMap.put("role", role);
			// The password is masked because this map is written to the log.
			loggerPropertyMap.put("accountPassword", accountPassword == null ? null : "******");
			
			MaxviewUtil.methodRequestCallLogger(methodName,
					loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName());
			ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObjects[0],
					"SetPersistentKeyCache", propertiesMap);
			// Only the first status in the returned list is used.
			ret = retValues.get(0);
		}
		
		MaxviewUtil.methodResponseCallLogger(
				new ArrayList<StorRet>(Arrays.asList(ret)), methodName, 
				MaxviewUtil.getRequestEndPoint(dataProcessor), 
				Thread.currentThread().getName(), null);
		return ret;
	}
	
	public StorRet spdmCertificateOperation(RaidObject raidObject, String certificateFilePath, int selectedSlot, int operationType)
	{
		if(raidObject == null)
		{
			if(getLogger() != null)
			{
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		// A null path, negative slot or negative operation type is only logged. The call still
		// goes on with that value.
		if(certificateFilePath == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("certificateFilePath is null");
			}
		}
		if(selectedSlot < 0)
		{
			if(getLogger() != null)
			{
				getLogger().trace("selectedSlot is negative");
			}
		}
		if(operationType < 0)
		{
			if(getLogger() != null)
			{
				getLogger().trace("operationType is negative");
			}
		}
		RaidObject[] raidObjects = {raidObject};
		EnterPriseTreeBean treeBean = 
				(EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
		// Both beans must exist before any work starts. The dialog bean also supplies the download
		// file name and receives the downloaded data.
		SetPropertiesControllerSPDMDialogBean setPropertiesControllerSPDMDialogBean = 
				(SetPropertiesControllerSPDMDialogBean) BackingBean.getBackingBean("setPropertiesControllerSPDMDialogBean");
		if(treeBean == null)
		{
			if(getLogger() != null)
			{
				getLogger().error("treeBean is null");
			}
			return new StorRet(-9);
		}
		if(setPropertiesControllerSPDMDialogBean == null)
		{
			if(getLogger() != null)
			{
				getLogger().error("setPropertiesControllerSPDMDialogBean is null");
			}
			return new StorRet(-9);
		}
		String selectedNodeName = (
				(MaxViewNode)treeBean.getSelectedNode().getData()).getDisplayName();
		String methodName = "spdmCertificateOperation";
		AbstractDataProc dataProcessor = null;
		StorRet ret = null;
		
		Adapter adapter = raidObjects[0].getAdapter();
		if(adapter == null)
		{
			if(getLogger() != null)
			{
				getLogger().error("adapter is null");
			}
			return new StorRet(-9);
		}
		dataProcessor = (AbstractDataProc) 
				adapter.getRaidSystem().getGUIfield("dp");
		if(dataProcessor == null)
		{
			if(getLogger() != null)
			{
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		
		List<String> systemIdentificationList = new ArrayList<String>();
		if(systemIdentificationList.add(
				MaxviewUtil.getRequestEndPoint(dataProcessor)))
		{
			if(getLogger() != null)
			{
				getLogger().trace("Added the element");
			}
		}
		if(dataProcessor.getManagedSystem() != null)
		{
			if(systemIdentificationList.add(
					dataProcessor.getManagedSystem().getUniqueID()))
			{
				if(getLogger() != null)
				{
					getLogger().trace("Added the element");
				}
			}
		}
		if(dataProcessor.getCachedConfig() != null)
		{
			if(systemIdentificationList.add(
					dataProcessor.getCachedConfig().getHostIP()))
			{
				if(getLogger() != null)
				{
					getLogger().trace("Added the element");
				}
			}
		}
		
		GUIDataModel.getInstance().addEventCodeListMap(
				11179, systemIdentificationList);
		
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		loggerPropertyMap.put("RaidObject", raidObjects[0]);
		loggerPropertyMap.put("OperationName", "SPDMOperations");
		loggerPropertyMap.put("spdmOperation", operationType);
		loggerPropertyMap.put("spdmSlotNumber", selectedSlot);
		String fileName = null;
		// Operation 1 imports from the file path, 0 downloads into a file, and any other value is
		// sent as a generic SPDM operation.
		if(operationType == 1)
		{
			loggerPropertyMap.put("FilePath", certificateFilePath);
		}
		if(operationType == 0)
		{
			fileName = setPropertiesControllerSPDMDialogBean.getFileNameForDownloadCertificate();
			loggerPropertyMap.put("certificateFileName", fileName);
		}
		
		if(dataProcessor instanceof RedfishAdapterDataProc)
		{
			RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
			Map<String, Object> propertiesMap  = new HashMap<String, Object>();
			
			propertiesMap.put("spdmOperation", operationType);
			propertiesMap.put("spdmSlotNumber", selectedSlot);
			
			if(operationType == 1)
			{
				MaxviewUtil.methodRequestCallLogger(methodName,
						loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor),
						Thread.currentThread().getName());
				
				ret = redfishDataProc.importSPDMCertificateOperation(raidObjects[0], certificateFilePath, propertiesMap);
				
				if(ret.isSuccessful())
				{
					//Mark the selected slot with status value 0 after the import.
					int indexToBeUpdated = selectedSlot;
					String slotStatus = ((CcodeAdapter) adapter).getSpdmSlotStatus();
					if(slotStatus != null)
					{
						String[] pairs = immediatedUpdateSPDMProperties(indexToBeUpdated, slotStatus, 0);
						StringBuilder sb = new StringBuilder(String.join(";", pairs));
						((CcodeAdapter) adapter).setSpdmSlotStatus(sb.toString());
					}
				}
				
			}else if(operationType == 0)
			{
				// Without a file name the method returns -9 before any request or response is
				// logged.
				if(fileName == null)
				{
					if(getLogger() != null)
					{
						getLogger().error("fileName is null");
					}
					return new StorRet(-9);
				}
				
				//Build the download file name from the file name and the slot number.
				Object[] args = {fileName, selectedSlot};
				// The download name comes from the message "fileNameSlotDotBin", filled in with
				// the file name and the slot number.
				fileName = MaxviewUtil.getMsgNls("fileNameSlotDotBin", args);
				propertiesMap.put("certificateFileName", fileName);
				
				MaxviewUtil.methodRequestCallLogger(methodName,
						loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor),
						Thread.currentThread().getName());
				
				Map<StorRet, byte[]> returnStatusAndFileBufferMap = redfishDataProc.retriveSPDMCertificateOperation(raidObjects[0], "SPDMOperations", propertiesMap);
				byte[] bufferInResponse = null;
				Iterator<Map.Entry<StorRet, byte[]>> it = returnStatusAndFileBufferMap.entrySet().iterator();
				// Only the first entry of the returned map gives the status and the data.
				if(it.hasNext())
				{
					Map.Entry<StorRet, byte[]> statusFileNameAndDataMapEntry = it.next();
					ret = statusFileNameAndDataMapEntry.getKey();
					bufferInResponse = statusFileNameAndDataMapEntry.getValue();
				}
				// A missing buffer turns the result into -9 while keeping the API return code.
				// That makes the check below fail, so the dialog bean is left untouched.
				if(bufferInResponse == null)
				{
					StorRet storRet = new StorRet(-9, ret.getiAPIReturnCode());
					ret = storRet;
				}
				if(ret.isSuccessful())
				{
					// The new buffer and file name are stored only after a successful download
					// with data.
					setPropertiesControllerSPDMDialogBean.setDownloadCertificateBufferInByteArray(bufferInResponse);
					setPropertiesControllerSPDMDialogBean.setFileNameForDownloadCertificate(fileName);
				}
			}else
			{
				MaxviewUtil.methodRequestCallLogger(methodName,
						loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor),
						Thread.currentThread().getName());
				ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObjects[0],
						"SPDMOperations", propertiesMap);
				ret = retValues.get(0);
				if(ret.isSuccessful())
				{
					//Mark the selected slot with status value 1 after the operation.
					int indexToBeUpdated = selectedSlot;
					String slotStatus = ((CcodeAdapter) adapter).getSpdmSlotStatus();
					if(slotStatus != null)
					{
						String[] pairs = immediatedUpdateSPDMProperties(indexToBeUpdated, slotStatus, 1);
						StringBuilder sb = new StringBuilder(String.join(";", pairs));
						((CcodeAdapter) adapter).setSpdmSlotStatus(sb.toString());
					}
				}
			}
		}
		
		MaxviewUtil.methodResponseCallLogger(
				new ArrayList<StorRet>(Arrays.asList(ret)), methodName, 
				MaxviewUtil.getRequestEndPoint(dataProcessor), 
				Thread.currentThread().getName(), null);
		return ret;
	}
	
	//Set the status value of the given slot in the "slot:value;slot:value" status string.
	private String[] immediatedUpdateSPDMProperties(int indexToBeUpdated, String slotStatus, int valueToBeUpdated)
	{
		// A negative index is only logged. It matches no slot, so the string comes back unchanged.
		if(indexToBeUpdated < 0)
		{
			if(getLogger() != null)
			{
				getLogger().trace("indexToBeUpdated is negative");
			}
		}
		if(slotStatus == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("slotStatus is null");
			}
			// Callers check slotStatus for null first, so this null return does not reach
			// String.join.
			return null;
		}
		if(valueToBeUpdated < 0)
		{
			if(getLogger() != null)
			{
				getLogger().trace("valueToBeUpdated is negative");
			}
		}
		// The status string has the form "slot:value;slot:value". For example, with "0:1;1:1;2:1",
		// index 1 and value 0, the result is "0:1;1:0;2:1". Slot numbers are parsed with
		// Integer.parseInt, so a non-numeric slot number throws NumberFormatException.
		String[] pairs = slotStatus.split(";");
		// Index 255 selects every slot. Each entry is then compared with its own position, so an
		// entry is changed only when its slot number equals its position in the string.
		boolean updateAllSlots = indexToBeUpdated == 255;
		int i = 0;
		for(i = 0; i < pairs.length; i++)
		{
			//Index 255 updates every slot.
			if(updateAllSlots)
			{
				indexToBeUpdated = i;
			}
			String[] keyValuePair = pairs[i].split(":");
			if(Integer.parseInt(keyValuePair[0]) == indexToBeUpdated)
			{
				//Set the value to be updated.
				keyValuePair[1] = Integer.toString(valueToBeUpdated);
				pairs[i] = String.join(":", keyValuePair);
				// For a single slot, the loop stops at the first matching entry, so later
				// duplicates of that slot keep their value.
				if(!updateAllSlots)
				{
					break;
				}
			}
		}
		// If no slot matches, the pairs come back unchanged. They are joined with ";" again by the
		// caller.
		return pairs;
	}
	
	public StorRet configureXLRNVMESlot(Adapter adapter, int operationType, JSONArray dataJsonArray) 
	{
		if(adapter == null)
		{
			if(getLogger() != null)
			{
				getLogger().info("adapter is null, returning");
			}
			return new StorRet(-9);
		}
		if(dataJsonArray == null)
		{
			if(getLogger() != null)
			{
				getLogger().info("dataJsonArray is null, returning");
			}
			return new StorRet(-9);
		}
		if(operationType < 0)
		{
			if(getLogger() != null)
			{
				getLogger().info("operationType is negative, returning");
			}
			return new StorRet(-9);
		}
		
		Adapter[] adapters = {adapter};
		JSONArray[] jsonArrays = {dataJsonArray};

		// In simulator mode the call returns before any bean lookup, event registration or
		// logging.
		if (JCRMAgentParameters.isSimulator()) 
		{
			return ServerCommunicatorSimulator.getInstance().clearConfiguration(adapters[0]);
		}
		EnterPriseTreeBean treeBean = 
				(EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
		if (treeBean == null) 
		{
			if (getLogger() != null) 
			{
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}
		String selectedNodeName = (
				(MaxViewNode)treeBean.getSelectedNode().getData()).getDisplayName();
		String methodName = "clearConfiguration";
		AbstractDataProc dataProcessor = null;
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		loggerPropertyMap.put("RaidObject", adapters[0]);
		loggerPropertyMap.put("OperationName", operationType);
		StorRet retVal = null;
		dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
		if (dataProcessor == null) 
		{
			if (getLogger() != null) 
			{
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		
		List<String> systemIdentificationList = new ArrayList<String>();
		if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)))
		{
			if (getLogger() != null) 
			{
				getLogger().trace("Added the element");
			}
		}
		if(dataProcessor.getManagedSystem() != null)
		{
			if(systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))
			{
				if (getLogger() != null) 
				{
					getLogger().trace("Added the element");
				}
			}
		}
		if(dataProcessor.getCachedConfig() != null)
		{
			if(systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))
			{
				if (getLogger() != null) 
				{
					getLogger().trace("Added the element");
				}
			}
		}
		
		// All four event codes are registered with the same identification list.
		GUIDataModel.getInstance().addEventCodeListMap(11182, systemIdentificationList);
		GUIDataModel.getInstance().addEventCodeListMap(407, systemIdentificationList);
		GUIDataModel.getInstance().addEventCodeListMap(408, systemIdentificationList);
		GUIDataModel.getInstance().addEventCodeListMap(403, systemIdentificationList);
		
		if (dataProcessor instanceof RedfishAdapterDataProc) 
		{
			Map<String, Object> propertiesMap  = new HashMap<String, Object>();
			propertiesMap.put("Operation", operationType);
			propertiesMap.put("NVMeSlots", jsonArrays[0]);
			loggerPropertyMap.put("Operation", operationType);
			loggerPropertyMap.put("NVMeSlots", jsonArrays[0]);
			RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
			MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
			// The whole JSON array is passed as "NVMeSlots" in one request, and only the first
			// returned status is used.
			ArrayList<StorRet> retValues = redfishDataProc.doOperation(adapters[0], "XLRSlotConfigure", propertiesMap);
			retVal = retValues.get(0);
		}
		
		MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(retVal)), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		
		return retVal;
	}
}
