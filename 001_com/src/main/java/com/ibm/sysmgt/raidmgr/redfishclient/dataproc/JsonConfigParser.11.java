package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.EnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASLaneInfo;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.storage.api.SafteConfig;
import com.ibm.sysmgt.storage.api.SafteStatus;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Turns JSON objects into JCRM model objects. Parsing is stateful: the current adapter, enclosure
 * and connector set here decide where later results go, so call order matters.
 */
public class JsonConfigParser implements MaxViewConstants {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	// The object models built from the JSON for JCRM
	private CcodeAdapter currentAdapter;
	/**
	 * The SAFTE and power-supply methods need this set, and return early while it is null.
	 */
	private EnclosureDevice currentEnclosure;
	/**
	 * parseSasConnector sets this and parseSasLaneInfo reads it, and it stays set between calls.
	 */
	private SASConnector currentSASConnector;


	public void parsePowersupply(JSONObject powersupply) {
		if (powersupply == null) {
			LOGGER.trace("powersupply si null");
		}

		final JSONObject[] jsonObjects = { powersupply };

		try {
			if(currentEnclosure == null){
				LOGGER.error("While parsing the power supply found empty enclosure");
				return;
			}
			// This updates one entry of an existing status. If no status has been stored on the
			// enclosure yet, the value is dropped without a log entry.
			SafteStatus status = currentEnclosure.getSafteStatus();
			if(status != null){
				int id = parseInt(this.getJSONValueString("itemNum", jsonObjects[0]));
				int powerSupplyStatus = parseInt(this.getJSONValueString("powerSupplyStatus", jsonObjects[0]));
				// itemNum is used as given as the index into the power-supply status array. Only a
				// non-numeric itemNum or status is caught here.
				status.getbPowerSupplyStatus()[id] = intToByte(powerSupplyStatus);
			}
		} catch (NumberFormatException e) {
			LOGGER.error("Exception occured while parsing Power supply object: " + e);
		}
	}

	public void parseSafteconfig(JSONObject safteconfig) {
		if (safteconfig == null) {
			LOGGER.trace("safteconfig si null");
		}

		final JSONObject[] jsonObjects = { safteconfig };

		if(currentEnclosure == null){
			LOGGER.error("Parsing SafteConfig, but enclosure is null");
			return;
		}

		SafteConfig config = new SafteConfig();
		config.setsFanCount(this.intToShort(this.getJSONValueInt("fanCount", jsonObjects[0])));
		config.setsPowerSupplyCount(this.intToShort(this.getJSONValueInt("powerSupplyCount", jsonObjects[0])));
		// The JSON key is slotCount. It sets the device slot count that bounds the slot loop in
		// parseSaftestatus.
		config.setsDeviceSlotCount(this.intToShort(this.getJSONValueInt("slotCount", jsonObjects[0])));
		config.setsDoorLockPresent(this.intToShort(this.getJSONValueInt("doorLockPresent", jsonObjects[0])));
		config.setsTempSensorCount(this.intToShort(this.getJSONValueInt("tempSensorCount", jsonObjects[0])));
		// The JSON key speakerPresent feeds the audible alarm field.
		config.setsAudibleAlarmPresent(this.intToShort(this.getJSONValueInt("speakerPresent", jsonObjects[0])));

		// parseSaftestatus reads the counts back from the enclosure, so this must be stored before
		// that call.
		currentEnclosure.setSafteConfig(config);
	}

	public void parseSaftestatus(JSONObject saftestatus) {
		if (saftestatus == null) {
			LOGGER.trace("saftestatus si null");
		}

		final JSONObject[] jsonObjects = { saftestatus };

		if(currentEnclosure == null){
			LOGGER.error("Parsing SafteStatus, but enclosure is null");
			return;
		}

		SafteConfig config = currentEnclosure.getSafteConfig();
		if(config == null){
			LOGGER.error("Parsing SafteStatus, but enclosure's safte config is null");
			return;
		}

		// The status is built from the enclosure's SafteConfig, and its loops run to the config's
		// counts. parseSafteconfig must run for this enclosure first, or nothing is stored.
		SafteStatus status = new SafteStatus(config);

		for(int loop = 0; loop < config.getsFanCount(); loop++) {
			status.getbFanStatus()[loop] = this.intToByte(this.getJSONValueInt("fan", jsonObjects[0]));
		}

		// Per-item keys are the base name plus a zero-based index. A power supply count of 2 reads
		// "powerSupply0" and "powerSupply1".
		for(int loop = 0; loop < config.getsPowerSupplyCount(); loop++) {
			status.getbPowerSupplyStatus()[loop] = this.intToByte(this.getJSONValueInt("powerSupply" + loop, jsonObjects[0]));
		}

		for(int loop = 0; loop < config.getsDeviceSlotCount(); loop++) {
			status.updatebSlotScsiId(loop, this.intToByte(this.getJSONValueInt("slot" + loop, jsonObjects[0])));
		}

		status.setbDoorLockStatus(this.intToByte(this.getJSONValueInt("doorLock", jsonObjects[0])));
		status.setbSpeakerStatus(this.intToByte(this.getJSONValueInt("speaker", jsonObjects[0])));

		for(int loop = 0; loop < config.getsTempSensorCount(); loop++) {
			status.getbTempSensorStatus()[loop] = this.intToByte(this.getJSONValueInt("tempSensor" + loop, jsonObjects[0]));
		}
		status.setbTempOutOfRangeFlag1(this.intToByte(this.getJSONValueInt("tempFlags1", jsonObjects[0])));
		status.setbTempOutOfRangeFlag2(this.intToByte(this.getJSONValueInt("tempFlags2", jsonObjects[0])));

		// A new status object is stored on every call, so values written into the previous status
		// by parsePowersupply are not carried over.
		currentEnclosure.setSafteStatus(status);
	}

	private void parseSasConnector(JSONObject sasConnectorObj) {
		if (sasConnectorObj == null) {
			LOGGER.trace("sasConnectorObj si null");
		}

		final JSONObject[] jsonObjects = { sasConnectorObj };

		try {
			if(currentAdapter == null){
				LOGGER.error("Parsing SASConnector, but adapter object is null");
			}
			// This is assigned before lanes are parsed because parseSasLaneInfo reads
			// currentSASConnector for the connector ID. The field still holds this connector after
			// the method returns. Connector and lane IDs here are narrowed by a plain cast, not by
			// intToShort.
			currentSASConnector = new SASConnector(
					(short)this.getJSONValueInt("connectorID", jsonObjects[0]),
					(short)this.getJSONValueInt("laneID", jsonObjects[0]),
					this.getJSONValueInt("channelID", jsonObjects[0]),
					this.getJSONValueInt("deviceID", jsonObjects[0]),
					this.intToShort(this.getJSONValueInt("phyID", jsonObjects[0])),
					this.getJSONValueString("SASaddress", jsonObjects[0]),
					this.intToShort(this.getJSONValueInt("connectorType", jsonObjects[0])),
					this.getJSONValueString("connectorName", jsonObjects[0]),
					this.getJSONValueBoolean("bRAIDCapable", jsonObjects[0]),
					this.getJSONValueBoolean("bHBACapable", jsonObjects[0]),
					this.getJSONValueInt("functionalMode", jsonObjects[0]),
					this.getJSONValueBoolean("bTransitMode", jsonObjects[0]),
					this.getJSONValueString("connectorLocation", jsonObjects[0]),
					this.getJSONValueInt("pendingFunctionalMode", jsonObjects[0]),
					this.getJSONValueBoolean("bConnectorModeChanged", jsonObjects[0])
					);

			currentSASConnector.setSupportedBitMap(this.getJSONValueInt("supportedBitmap", jsonObjects[0]));
			currentSASConnector.setConnectorIsInDualDomainPath(this.getJSONValueBoolean("connectorIsInDualPath", jsonObjects[0]));
			currentSASConnector.setBootConnector(this.getJSONValueBoolean("bootConnector", jsonObjects[0]));
			currentSASConnector.setConnectorModechangeSupported(this.getJSONValueBoolean("connectorModeChangeOperationSupport", jsonObjects[0]));
			currentSASConnector.setCurrentDiscoveryProtocol(this.getJSONValueInt("currentDiscoveryProtocol", jsonObjects[0]));
			currentSASConnector.setPendingDiscoveryProtocol(this.getJSONValueInt("pendingDiscoveryProtocol", jsonObjects[0]));
			currentSASConnector.setDefaultDiscoveryProtocol(this.getJSONValueInt("defaultDiscoveryProtocol", jsonObjects[0]));
			currentSASConnector.setRebootRequiredForProtocolChange(this.getJSONValueBoolean("rebootRequiredForBackplaneDiscoveryProtocol", jsonObjects[0]));

			boolean discoveryProtocolChangeOperationSupport = this.getJSONValueBoolean("discoveryProtocolChangeOperationSupport", jsonObjects[0]);
			currentSASConnector.setDiscoveryProtocolChangeOperationSupport(discoveryProtocolChangeOperationSupport);
			// Each adapter counter below grows by one per parsed connector, and only for
			// connectors that also allow a discovery-protocol change. Parsing the same connector
			// twice counts it twice.
			if(discoveryProtocolChangeOperationSupport && (currentAdapter != null)){
				currentAdapter.setDiscoveryProtocolChangeOperationSupportCount(currentAdapter.getDiscoveryProtocolChangeOperationSupportCount()+1);
			}

			boolean discoveryProtocolAutoDetectSupported = this.getJSONValueBoolean("backPlaneDiscoveryProtocolAutoDetectSupport", jsonObjects[0]);
			currentSASConnector.setDiscoveryProtocolAutoDetectSupported(discoveryProtocolAutoDetectSupported);
			if(discoveryProtocolAutoDetectSupported && discoveryProtocolChangeOperationSupport && (currentAdapter != null)){
				currentAdapter.setConnectorCountWithAutoDetectProtocolSupport(currentAdapter.getConnectorCountWithAutoDetectProtocolSupport()+1);
			}

			boolean discoveryProtocolSGPIOSupported = this.getJSONValueBoolean("backPlaneDiscoveryProtocolSGPIOSupport", jsonObjects[0]);
			currentSASConnector.setDiscoveryProtocolSGPIOSupported(discoveryProtocolSGPIOSupported);
			if(discoveryProtocolSGPIOSupported && discoveryProtocolChangeOperationSupport && (currentAdapter != null)){
				currentAdapter.setConnectorCountWithSGPIOProtocolSupport(currentAdapter.getConnectorCountWithSGPIOProtocolSupport()+1);
			}

			boolean discoveryProtocolUBMSupported = this.getJSONValueBoolean("backPlaneDiscoveryProtocolUBMSasStataSupport", jsonObjects[0]);
			currentSASConnector.setDiscoveryProtocolUBMSupported(discoveryProtocolUBMSupported);
			if(discoveryProtocolUBMSupported && discoveryProtocolChangeOperationSupport && (currentAdapter != null)){
				currentAdapter.setConnectorCountWithUBMProtocolSupport(currentAdapter.getConnectorCountWithUBMProtocolSupport()+1);
			}

			boolean discoveryProtocolUBMPCIeSupported = this.getJSONValueBoolean("backPlaneDiscoveryProtocolUBMPCIeSupport", jsonObjects[0]);
			currentSASConnector.setDiscoveryProtocolUBMPCIeSupported(discoveryProtocolUBMPCIeSupported);
			if(discoveryProtocolUBMPCIeSupported && discoveryProtocolChangeOperationSupport && (currentAdapter != null)){
				currentAdapter.setConnectorCountWithUBMPCIeProtocolSupport(currentAdapter.getConnectorCountWithUBMPCIeProtocolSupport()+1);
			}

			boolean discoveryProtocolDirectAttachSupported = this.getJSONValueBoolean("backPlaneDiscoveryProtocolDirectAttachSupport", jsonObjects[0]);
			int phyCount = this.getJSONValueInt("phyCount", jsonObjects[0]);
			// A connector that reports zero phys is never counted as direct-attach capable,
			// whatever its JSON flag says. The flag is overridden before it is stored and before
			// the adapter count is raised.
			if(phyCount == 0){
				//no phys, no direct attach support
				discoveryProtocolDirectAttachSupported = false;
			}
			currentSASConnector.setDiscoveryProtocolDirectAttachSupported(discoveryProtocolDirectAttachSupported);
			if((discoveryProtocolDirectAttachSupported && discoveryProtocolChangeOperationSupport) && (currentAdapter != null)){
				currentAdapter.setConnectorCountWithDirectAttachProtocolSupport(currentAdapter.getConnectorCountWithDirectAttachProtocolSupport()+1);
			}

			boolean discoveryProtocolVPPSupported = this.getJSONValueBoolean("backPlaneDiscoveryProtocolVPPSupport", jsonObjects[0]);
			currentSASConnector.setDiscoveryProtocolVPPSupported(discoveryProtocolVPPSupported);
			if(discoveryProtocolVPPSupported && discoveryProtocolChangeOperationSupport && (currentAdapter != null)){
				currentAdapter.setConnectorCountWithVPPProtocolSupport(currentAdapter.getConnectorCountWithVPPProtocolSupport()+1);
			}

			currentSASConnector.setCurrentTargetCount(this.getJSONValueInt("currentTargetCount", jsonObjects[0]));
			currentSASConnector.setPendingTargetCount(this.getJSONValueInt("pendingTargetCount", jsonObjects[0]));

			// This reads the same phyCount key used above to clear the direct-attach flag.
			currentSASConnector.setPhyCount(this.getJSONValueInt("phyCount", jsonObjects[0]));
			currentSASConnector.setPortLinkWidth1Supported(this.getJSONValueBoolean("portLinkWidth1Supported", jsonObjects[0]));
			currentSASConnector.setPortLinkWidth2Supported(this.getJSONValueBoolean("portLinkWidth2Supported", jsonObjects[0]));
			currentSASConnector.setPortLinkWidth4Supported(this.getJSONValueBoolean("portLinkWidth4Supported", jsonObjects[0]));
			currentSASConnector.setConnectorConnectionNumber(this.getJSONValueInt("connectorConnectionNumber", jsonObjects[0]));
			currentSASConnector.setMaximumPhyLinkRate(this.getJSONValueInt("maximumPhylinkRates", jsonObjects[0]));
			currentSASConnector.setMaximumPCIeDataRate(this.getJSONValueInt("maximumPCIeDataRate", jsonObjects[0]));
			currentSASConnector.setMaximumPendingPCIeDataRate(this.getJSONValueInt("pendingMaximumPCIeDataRate", jsonObjects[0]));
			currentSASConnector.setAllowedConnectorPhyLinkRates(this.getJSONValueString("allowedConnectorPhyLinkRates", jsonObjects[0]));
			currentSASConnector.setAllowedConnectorInternalPCIeDataRate(this.getJSONValueString("allowedConnectorInternalPCIeDataRate", jsonObjects[0]));
			currentSASConnector.setAllowedConnectorExternalPCIeDataRate(this.getJSONValueString("allowedConnectorExternalPCIeDataRate", jsonObjects[0]));

			// SASLaneInfo is optional. With no key or an empty array the connector has no lanes.
			// Lanes are attached before the connector is handed to the adapter.
			if (jsonObjects[0].has("SASLaneInfo")) {
				JSONArray laneInfo = jsonObjects[0].getJSONArray("SASLaneInfo");
				for(int laneCount = 0; laneCount < laneInfo.length(); laneCount++){
					JSONObject sasLaneInfoObj = laneInfo.getJSONObject(laneCount);
					this.parseSasLaneInfo(sasLaneInfoObj);
				}
			}

			// With no adapter the connector is still built and its lanes attached, but it is added
			// nowhere and no adapter counter changes.
			if(currentAdapter != null){
				currentAdapter.addConnector(currentSASConnector);
			} else {
				LOGGER.error("currentAdapter is null");
			}

		} catch (JSONException e) {
			// A malformed SASLaneInfo entry lands here after the connector is built.
			// currentSASConnector keeps the partly filled connector, but it is never added to the
			// adapter.
			LOGGER.error("Exception occured while parsing SAS Connector object: " + e);
		}
	}

	private void parseSasLaneInfo(JSONObject sasLaneInfoObj) {
		if (sasLaneInfoObj == null) {
			LOGGER.trace("sasLaneInfoObj si null");
		}

		final JSONObject[] jsonObjects = { sasLaneInfoObj };

		if(currentSASConnector == null){
			LOGGER.error("Parsing SASLaneInfo, but adapter object is null");
			return;
		}

		// Each lane records the ID of the connector it was parsed under, taken from
		// currentSASConnector rather than from the lane JSON.
		SASLaneInfo laneInfo = new SASLaneInfo(
				this.intToShort(this.getJSONValueInt("controllerID", jsonObjects[0])),
				this.getJSONValueInt("channelID", jsonObjects[0]),
				this.getJSONValueInt("deviceID", jsonObjects[0]),
				this.intToShort(this.getJSONValueInt("laneID", jsonObjects[0])),
				this.getJSONValueString("SASaddress", jsonObjects[0]),
				this.intToShort(this.getJSONValueInt("phyID", jsonObjects[0])),
				this.getJSONValueInt("laneFunctionalMode", jsonObjects[0]),
				currentSASConnector.getConnectorID()
				);

		currentSASConnector.addLaneInfo(laneInfo);
	}

	/**
	 * This builds a phy but attaches it nowhere, so the caller decides where it goes. It links to
	 * whatever adapter is current at call time, which may be null.
	 */
	private SASPhy parseSasPhy(JSONObject phyObj) {
		if (phyObj == null) {
			LOGGER.trace("phyObj si null");
		}

		final JSONObject[] jsonObjects = { phyObj };

		SASPhy phy = new SASPhy(
				this.intToShort(this.getJSONValueInt("phyID", jsonObjects[0])),
				this.getJSONValueString("SASaddress", jsonObjects[0]),
				this.intToShort(this.getJSONValueInt("initiatorProtocols", jsonObjects[0])),
				this.intToShort(this.getJSONValueInt("targetProtocols", jsonObjects[0])),
				this.intToShort(this.getJSONValueInt("attachedPhyID", jsonObjects[0])),
				this.getJSONValueString("attachedSASaddress", jsonObjects[0]),
				this.intToShort(this.getJSONValueInt("attachedInitiatorProtocols", jsonObjects[0])),
				this.intToShort(this.getJSONValueInt("attachedTargetProtocols", jsonObjects[0])),
				this.intToShort(this.getJSONValueInt("attachedDeviceType", jsonObjects[0])),
				this.intToShort(this.getJSONValueInt("negPhyLinkRate", jsonObjects[0])),
				this.intToShort(this.getJSONValueInt("progMinPhyLinkRate", jsonObjects[0])),
				this.intToShort(this.getJSONValueInt("progMaxPhyLinkRate", jsonObjects[0])),
				this.intToShort(this.getJSONValueInt("hwMinPhyLinkRate", jsonObjects[0])),
				this.intToShort(this.getJSONValueInt("hwMaxPhyLinkRate", jsonObjects[0])),
				this.intToShort(this.getJSONValueInt("phyChangeCount", jsonObjects[0])),
				this.getJSONValueBoolean("virtualPhy", jsonObjects[0]),
				this.intToShort(this.getJSONValueInt("pathTimeout", jsonObjects[0])),
				this.intToShort(this.getJSONValueInt("routingType", jsonObjects[0]))
				);

		phy.setAdapter(currentAdapter);
		phy.setNegotiatedLogicalLinkRate(this.intToShort(this.getJSONValueInt("negLinkRate", jsonObjects[0])));

		return phy;
	}

}
