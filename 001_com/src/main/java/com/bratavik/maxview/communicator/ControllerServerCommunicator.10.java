package com.bratavik.maxview.communicator;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.controller.setpropertiescontroller.SetPropertiesControllerDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 *
 * Class Name: ControllerServerCommunicator
 * This communicates controller related requests to the server.
 *
 */
public class ControllerServerCommunicator {
	
	
	/**
	 * Shared by both setters and never cleared, so a key written by one call stays in the map and
	 * is logged with later calls until the same key is overwritten.
	 */
	private Map<String, Object> loggerPropertyMap = new LinkedHashMap<>();

	/**
	 * Sends the maximum PHY link rate from the set-properties dialog for one connector and, on
	 * success, updates the displayed connector property. Returns StorRet(-9) when an input, the
	 * tree bean or the data processor is null.
	 */
	public StorRet setPhyLinkRate(Adapter raidObject, Object object) {

		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		if (object == null) {
			if (getLogger() != null) {
				getLogger().info("object is null, returning");
			}
			return new StorRet(-9);
		}

		Adapter[] arrayRaid = { raidObject };
		Object[] arrayObject = { object };
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("treeBean is null");
			}
			return new StorRet(-9);
		}
		SetPropertiesControllerDialogBean setPropertiesControllerDialogBean = (SetPropertiesControllerDialogBean) BackingBean.getBackingBean("setPropertiesControllerDialogBean");
		// The tree must have a selected node whose data is a MaxViewNode; line 120 also requires
		// its helper to be a ConnectorHelper.
		String selectedNode = ((MaxViewNode) (treeBean.getSelectedNode().getData())).getDisplayName();
		loggerPropertyMap.put("SelectedNode", selectedNode);
		String functionName = "setPhyLinkRate";
		AbstractDataProc dp = null;
		// The object argument must be a SASConnector, otherwise this cast throws.
		SASConnector connector = (SASConnector) arrayObject[0];
		dp = (AbstractDataProc) arrayRaid[0].getRaidSystem().getGUIfield("dp");
		if (dp == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		StorRet retList = null;
		loggerPropertyMap.put("RaidObject", arrayObject[0].toString());
		loggerPropertyMap.put("Properties", "setPhyLinkRate");
		loggerPropertyMap.put("connectorId", connector.getConnectorID());
		loggerPropertyMap.put("connectorMaximumPhylinkRate", setPropertiesControllerDialogBean.getPhysicalLinkRateArgumentsString());
		try {
			List<String> rateCode = new ArrayList<>();
			// The list holds, in order, the request endpoint, the managed system ID and the host
			// IP. The last two are skipped when their source is null, so it has one to three
			// entries.
			if (rateCode.add(MaxviewUtil.getRequestEndPoint(dp))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dp.getManagedSystem() != null && rateCode.add(dp.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getCachedConfig() != null && rateCode.add(dp.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			// A failure here is only logged, so the set request below is still sent.
			GUIDataModel.getInstance().addEventCodeListMap(16505, rateCode);

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
			if (getLogger() != null) {
				getLogger().error("Exception occured while adding the event code to the list: " + e);
			}

		}
		// Only a Redfish data processor sends the request. For any other type retList stays null,
		// null is returned, and the response logger gets a one-element list holding null.
		if (dp instanceof RedfishAdapterDataProc) {
			RedfishAdapterDataProc redfishDataProcessor = (RedfishAdapterDataProc) dp;
			Map<String, Object> attrMap = new HashMap<String, Object>();

			attrMap.put("connectorMaximumPhylinkRate", setPropertiesControllerDialogBean.getPhysicalLinkRateArgumentsString());
			MaxviewUtil.methodRequestCallLogger(functionName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName());
			ArrayList<StorRet> setresultValues = redfishDataProcessor.setProperties(null, arrayRaid[0], attrMap);

			// Only the first result is used for the outcome.
			retList = setresultValues.get(0);

		}
		ConnectorHelper chelper = ((ConnectorHelper) ((MaxViewNode) (treeBean.getSelectedNode().getData())).getHelper());

		// The displayed property is changed only after the controller reports success.
		if (retList != null && retList.isSuccessful()) {
			try {
				JSONArray phyLinkRate = setPropertiesControllerDialogBean.getPhysicalLinkRateArgumentsString();

				for (int cpcount = 0; cpcount < chelper.getConnectorProp().size(); cpcount++) {

					// The property is found by its localized display name, so the match depends on
					// the message bundle text.
					if ((((Property) chelper.getConnectorProp().get(cpcount)).getName()).equals(MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"))) {

						// Every array entry writes to the same property, so the last entry's rate
						// is the one shown.
						for (int j = 0; j < phyLinkRate.length(); j++) {
							JSONObject obj = phyLinkRate.getJSONObject(j);
							((Property) chelper.getConnectorProp().get(cpcount)).setValue(MaxviewUtil.getPhyLinkRateInString(Integer.parseInt(obj.getString("maxPhyLinkRate"))));
						}

					}
				}
			} catch (JSONException e) {
				if (getLogger() != null) {
					getLogger().trace("JSONException Occurred while parsing maxPhyLinkRate");
				}
			}
		}
		MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(retList)), functionName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
		return retList;
	}
	
	/**
	 * Same flow as setPhyLinkRate, applied to the PCIe data rate. It registers two event codes and
	 * updates the pending PCIe data rate property.
	 */
	public StorRet setPCIeDataRate(Adapter raidObject, Object object) {

		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		if (object == null) {
			if (getLogger() != null) {
				getLogger().info("object is null, returning");
			}
			return new StorRet(-9);
		}

		Adapter[] arrayRaid = { raidObject };
		Object[] arrayObject = { object };
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("treeBean is null");
			}
			return new StorRet(-9);
		}
		SetPropertiesControllerDialogBean setPropertiesControllerDialogBean = (SetPropertiesControllerDialogBean) BackingBean.getBackingBean("setPropertiesControllerDialogBean");
		String selectedNode = ((MaxViewNode) (treeBean.getSelectedNode().getData())).getDisplayName();
		loggerPropertyMap.put("SelectedNode", selectedNode);
		String functionName = "setPCIeDataRate";
		AbstractDataProc dp = null;
		SASConnector connector = (SASConnector) arrayObject[0];
		dp = (AbstractDataProc) arrayRaid[0].getRaidSystem().getGUIfield("dp");
		if (dp == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		StorRet retList = null;
		loggerPropertyMap.put("RaidObject", arrayObject[0].toString());
		loggerPropertyMap.put("Properties", "setPCIeDataRate");
		loggerPropertyMap.put("connectorId", connector.getConnectorID());
		loggerPropertyMap.put("connectorMaximumPCIeDataRate", setPropertiesControllerDialogBean.getPcieDataRateArgumentsString());
		try {
			List<String> rateCode = new ArrayList<>();
			if (rateCode.add(MaxviewUtil.getRequestEndPoint(dp))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dp.getManagedSystem() != null && rateCode.add(dp.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getCachedConfig() != null && rateCode.add(dp.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			GUIDataModel.getInstance().addEventCodeListMap(16506, rateCode);
			// Both event codes are registered with the same list instance.
			GUIDataModel.getInstance().addEventCodeListMap(16507, rateCode);
			

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
			if (getLogger() != null) {
				getLogger().error("Exception occured while adding the event code to the list: " + e);
			}
		}
		if (dp instanceof RedfishAdapterDataProc) {
			RedfishAdapterDataProc redfishDataProcessor = (RedfishAdapterDataProc) dp;
			Map<String, Object> attrMap = new HashMap<String, Object>();

			attrMap.put("connectorMaximumPCIeDataRate", setPropertiesControllerDialogBean.getPcieDataRateArgumentsString());

			MaxviewUtil.methodRequestCallLogger(functionName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName());
			ArrayList<StorRet> setresultValues = redfishDataProcessor.setProperties(null, arrayRaid[0], attrMap);
			retList = setresultValues.get(0);
		}
		ConnectorHelper chelper = ((ConnectorHelper) ((MaxViewNode) (treeBean.getSelectedNode().getData())).getHelper());

		if (retList != null && retList.isSuccessful()) {
			try {
				JSONArray pcieDatarate = setPropertiesControllerDialogBean.getPcieDataRateArgumentsString();

				for (int cpcount = 0; cpcount < chelper.getConnectorProp().size(); cpcount++) {

					// Only the pending rate property is updated, not the current one.
					if ((((Property) chelper.getConnectorProp().get(cpcount)).getName()).equals(MaxviewUtil.getMsgNls().getString("pendingpcieDataRate"))) {

						for (int j = 0; j < pcieDatarate.length(); j++) {
							// The conversion needs raidObject to be a CcodeAdapter, otherwise the
							// cast throws.
							JSONObject obj = pcieDatarate.getJSONObject(j);
							((Property) chelper.getConnectorProp().get(cpcount)).setValue(MaxviewUtil.getPCIeDataRateInString(Integer.parseInt(obj.getString("maxPCIeDataRate")), (CcodeAdapter) raidObject));
						}

					}
				}

			} catch (JSONException e) {
				if (getLogger() != null) {
					getLogger().trace("JSONException Occurred while parsing pendingpcieDataRate");
				}
			}
		}
		MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(retList)), functionName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
		return retList;
	}

}
