package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASLaneInfo;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * Builds the read-only property groups for an adapter: connector, SPDM and out-of-band settings.
 * Every row is a two-element Object array of label then value. "##" entries in the value slot mark
 * heading-style rows.
 */
public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * Appends a three-row heading and then one block per SAS connector to connectorGroup. The
	 * group is added to set only after every connector is written. A null argument is logged and
	 * nothing is written.
	 */
	private void connectorInfoRaidObjectPropertySet(RaidObjectPropertySet set, RaidObjectPropertyGroup connectorGroup) {
		if (set == null) {LOGGER.info("set is null"); return;}
		if (connectorGroup == null) {LOGGER.info("connectorGroup is null"); return;}
		// Each array holds only the argument, so every [0] access below works directly on the
		// caller's set and group.
		RaidObjectPropertySet[] raidObjectPropertySets = new RaidObjectPropertySet[] {set};
		RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] {connectorGroup};
		SortedSet<SASConnector> connectors = getSASConnectors();
		Iterator connectorsItr = connectors.iterator();
		SASConnector connector = null;
		// Declared outside the loop and never reset. A connector whose mode is not 0–3 keeps the
		// previous connector's text, or "" if it is the first connector.
		String functionalModeString = "";
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Connector Information"), "##1" });
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		// A null iterator is treated like an empty connector set. Only the heading rows are
		// written, and the group is still added.
		while (connectorsItr != null && connectorsItr.hasNext()) {
			connector = (SASConnector) connectorsItr.next();
			Object[] connectorIDargs = {"#" + connector.getConnectorID()};
			raidObjectPropertyGroups[0].addElement(new Object[] { JCRMUtil.nls("connectorID",connectorIDargs),"##2" });
        	raidObjectPropertyGroups[0].addElement(new Object[] {"","##3" });
			switch(connector.getFunctionalMode()) {
				case 0: functionalModeString = "RAID";
			          break;
			    case 1: functionalModeString = "HBA";
			          break;
			    case 2: functionalModeString = "RAID (Hide RAW)";
			          break;
			    case 3: functionalModeString = "Mixed";
			          break;
			    default:
			          break;
			}
			raidObjectPropertyGroups[0].addElement(new Object[] {JCRMUtil.nls("connectorName"), connector.getConnectorName()});
			raidObjectPropertyGroups[0].addElement(new Object[] {"Connection Number", connector.getConnectorConnectionNumber()});
			raidObjectPropertyGroups[0].addElement(new Object[] {JCRMUtil.nls("connectorFunctionalMode"), functionalModeString });
			raidObjectPropertyGroups[0].addElement(new Object[] {JCRMUtil.nls("connectorLocation"), connector.getConnectorLocation()});
			raidObjectPropertyGroups[0].addElement(new Object[] {JCRMUtil.nls("connectorSASAddress"), connector.getSASAddress()});
			if(supports(260)){
				// The current protocol row is skipped when its text matches the localized
				// "unknown" (case-insensitive) or the capability flag is off.
				if(!JCRMUtil.getDiscoveryProtocolInString(connector.getCurrentDiscoveryProtocol()).equalsIgnoreCase(JCRMUtil.nls("unknown")) && isSupportsGetCurrentDiscoveryProtocol()) {
					raidObjectPropertyGroups[0].addElement(new Object[] {JCRMUtil.nls("currentDiscoveryProtocol"), JCRMUtil.getDiscoveryProtocolInString(connector.getCurrentDiscoveryProtocol())});
				}
				if(!JCRMUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol()).equalsIgnoreCase(JCRMUtil.nls("unknown")) && isSupportsGetnextRebootForDiscoveryProtocol()) {
					// A pending protocol equal to the current one is shown as not applicable
					// rather than repeated.
					if (connector.getCurrentDiscoveryProtocol() == connector.getPendingDiscoveryProtocol()) {
						raidObjectPropertyGroups[0].addElement(new Object[] {JCRMUtil.nls("pendingDiscoveryProtocol"), JCRMUtil.nls("notApplicable")});
						}
						else {
						raidObjectPropertyGroups[0].addElement(new Object[] {JCRMUtil.nls("pendingDiscoveryProtocol"), JCRMUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol())});
						}
				}
				// A current target count of 0xFF (255) suppresses both target rows. The pending
				// row appears only when the pending count differs from the current one.
				if (supports(266) && (connector.getCurrentTargetCount() != 0xFF) ) {
					raidObjectPropertyGroups[0].addElement(new Object[] {"Current Number of Targets", connector.getCurrentTargetCount()});
				if (connector.getCurrentTargetCount() != connector.getPendingTargetCount()) {
				raidObjectPropertyGroups[0].addElement(new Object[] {"Pending Number of Targets", connector.getPendingTargetCount()});
				}
				}
			}
			if(supports(303)) {
				raidObjectPropertyGroups[0].addElement( new Object[] { "Maximum Phy Link Rate",  MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate())});
			}
			if (supports(307)) {
				// The cast throws ClassCastException if getAdapter() returns anything other than a
				// CcodeAdapter.
				raidObjectPropertyGroups[0].addElement( new Object[] { "Maximum PCIe Date Rate",  MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPCIeDataRate(), (CcodeAdapter) this.getAdapter())});
				String pendingPCIeDataRate;
				// The comparison is on the formatted text, not the raw rates. Two raw values that
				// format to the same string produce "Not Applicable".
				if (MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPendingPCIeDataRate(), (CcodeAdapter) this.getAdapter()).equalsIgnoreCase(MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPCIeDataRate(), (CcodeAdapter) this.getAdapter())))
					pendingPCIeDataRate = "Not Applicable";
				else
					pendingPCIeDataRate = MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPendingPCIeDataRate(), (CcodeAdapter) this.getAdapter());
				raidObjectPropertyGroups[0].addElement(new Object[] { "Pending Maximum PCIe Date Rate", pendingPCIeDataRate});
			}
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("      "), "" });
			List<SASLaneInfo> sasLaneSet = connector.getSASLanesSortedByLaneID();
			// The lane block appears only for a non-null, non-empty lane list. Otherwise a closing
			// separator is written only when supports(203) is false.
			if (sasLaneSet != null && (sasLaneSet.size() > 0)) {
				raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "" });
				raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("laneInformation"), "" });
				raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "" });
				boolean phyInfo = false;
				for (SASLaneInfo lane: sasLaneSet) {
					raidObjectPropertyGroups[0].addElement(new Object[] { JCRMUtil.nls("laneID",new Object[]{"#"+lane.getLaneID()}), "" });
					raidObjectPropertyGroups[0].addElement(new Object[] { "   " + JCRMUtil.nls("channelID"), lane.getChannelID() });
					raidObjectPropertyGroups[0].addElement(new Object[] { "   " + JCRMUtil.nls("deviceID"), lane.getDeviceID() });
					raidObjectPropertyGroups[0].addElement(new Object[] { "   " + JCRMUtil.nls("connectorSASAddress"), lane.getSASAddress() });
					raidObjectPropertyGroups[0].addElement(new Object[] { "   " + JCRMUtil.nls("physicalIdentifier"), lane.getPhyID() });
					raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("   ------------------------------------------------------------"), "" });
					raidObjectPropertyGroups[0].addElement(new Object[] { "   " + JCRMUtil.nls("lanePhysicalInformation"), "" });
					raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("   ------------------------------------------------------------"), "" });
					// Reset for each lane so one lane's address row never suppresses the no-info
					// row of the next.
					phyInfo = false;
					// The test uses the connector's SAS address, while the row shows the lane's
					// address. A null or empty connector address gives every lane the no-info row,
					// whatever the lane reports.
					if ((connector.getSASAddress() != null) && !(connector.getSASAddress().equals(""))){
						raidObjectPropertyGroups[0].addElement(new Object[]{"      " + JCRMUtil.nls("connectorSASAddress"), lane.getSASAddress()});
						phyInfo = true;
					}
					if (!phyInfo) {
						raidObjectPropertyGroups[0].addElement(new Object[] { "      " + JCRMUtil.nls("infoNoPhysicalInfoAvailable"), "" });
					}
				}
				raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "" });
			}
			else if (!supports(203)) {
				raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "" });
			}
		}
		// Added once, after the loop. With no connectors the group holds only the three heading
		// rows.
		raidObjectPropertySets[0].addGroup(raidObjectPropertyGroups[0]);
	}

	/**
	 * Appends SPDM settings, optional slot statuses and the supported capabilities to
	 * spdmPropertyGroup, then adds it to set. A null argument is logged and nothing is written.
	 */
	private void spdmRaidObjectPropertySet(RaidObjectPropertySet set, RaidObjectPropertyGroup spdmPropertyGroup) {
		if (set == null) {LOGGER.info("set is null"); return;}
		if (spdmPropertyGroup == null) {LOGGER.info("spdmPropertyGroup is null"); return;}
		RaidObjectPropertySet[] raidObjectPropertySets = new RaidObjectPropertySet[] {set};
		RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] {spdmPropertyGroup};
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Controller SPDM Setting Information"), "##1" });
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Version"), this.getSpdmVersion()} );
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Endpoint ID"), this.getSpdmEndpointID()} );
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Crypto Timeout Exponent"), this.getSpdmCryptoTimeoutExponent()} );
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Authority Key ID"), this.getSpdmAuthorityKeyIdentifier()} );
		// Calling isEmpty() throws NullPointerException if getSpdmSlotStatusMap() returns null.
		// Slot rows follow the map's own iteration order, one row per entry, with the key as
		// label.
		if (this.supports(283) && !this.getSpdmSlotStatusMap().isEmpty()) {
			Map<String, String> slotMap = this.getSpdmSlotStatusMap();
			for (Map.Entry<String, String> entry : slotMap.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString(key), value} );
			}
		}
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Capabilities"), "##1" });
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		raidObjectPropertyGroups[0].addElement( new Object[] {"", "##2"});
		// Only supported capabilities get a row. With none supported, the section is just the
		// heading and the "##2" spacer.
		if (this.isSpdmCapabilitiesCacheNegotiatedState()) {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Cache Negotiated State"), "Supported"} );
		}
		if (this.isSpdmCapabilitiesDigestsAndCertificate()) {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Digests And Certificate"), "Supported"} );
		}
		if (this.isSpdmCapabilitieSupportChallenges()) {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Challenge"), "Supported"} );
		}
		if (this.isSpdmMeasuresSupportFresh()) {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Measurements Fresh"), "Supported"} );
		}
		if (this.isSpdmMeasuresSupportWithSignature()) {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Measurements With Signature"), "Supported"} );
		}
		if (this.isSpdmMeasuresSupportWithoutSignature()) {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Measurements Without Signature"), "Supported"} );
		}
		if (this.isSpdmSupportpreSharedKeyDerivedKey()) {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Pre-Shared Key and Derived Key"), "Supported"} );
		}
		if (this.isSpdmSupportPreSharedKeySingleKey()) {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Pre-Shared Key and Single Key"), "Supported"} );
		}
		raidObjectPropertySets[0].addGroup(raidObjectPropertyGroups[0]);
	}

	/**
	 * Appends the OOB interface, I2C address, PBSI and MCTP settings to oobPropertyGroup, then
	 * adds it to set. A null argument is logged and nothing is written.
	 */
	private void outOfBandRaidObjectPropertySet(RaidObjectPropertySet set, RaidObjectPropertyGroup oobPropertyGroup) {
		if (set == null) {LOGGER.info("set is null"); return;}
		if (oobPropertyGroup == null) {LOGGER.info("oobPropertyGroup is null"); return;}
		RaidObjectPropertySet[] raidObjectPropertySets = new RaidObjectPropertySet[] {set};
		RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] {oobPropertyGroup};
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		raidObjectPropertyGroups[0].addElement(new Object[] {new ToolTipString("Out Of Band Interface Settings"), "##1"});
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		String interfaceType = this.getOobInterface(this.getActiveOutOfBandInterface());
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("OOB Interface"), interfaceType} );
		String pendingInterface = this.getOobInterface(this.getPendingOutOfBandInterface());
		// Active and pending interfaces are compared as text, case-insensitively. The pending
		// value is shown only when they differ.
		if (!interfaceType.equalsIgnoreCase(pendingInterface)) {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Pending OOB Interface"), pendingInterface} );
		}
		else {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Pending OOB Interface"), "Not Applicable"} );
		}

		// Active I2C address: 0 means not applicable, -1 means the configured I2C address is shown
		int activeI2CAddress = this.getActiveI2CAddress();
		if (activeI2CAddress == 0) {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("I2C Address"), "Not Applicable"} );
		}
		else if (activeI2CAddress == -1){
			// -1 shows the configured address from getI2CAddress() instead of the active one. For
			// example, 74 is shown as "0x4A".
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("I2C Address"), "0x" + Integer.toHexString(this.getI2CAddress()).toUpperCase()} );
		}
		else {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("I2C Address"), "0x" + Integer.toHexString(activeI2CAddress).toUpperCase()} );
		}
		int pendingI2CAddress = this.getPendingI2CAddress();
		// Raw values are compared, so the active and pending marker values are compared as
		// numbers. A pending 0 or -1 is never shown as an address. Only another differing value is
		// printed in upper-case hex.
		if (activeI2CAddress != pendingI2CAddress) {
			if (pendingI2CAddress == 0 || pendingI2CAddress == -1) {
				raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Pending I2C Address"), "Not Applicable"} );
			}
			else {
				raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Pending I2C Address"), "0x" + Integer.toHexString(pendingI2CAddress).toUpperCase()} );
			}
		}
		else {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Pending I2C Address"), "Not Applicable"} );
		}
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("PBSI"), "##1" });
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		// getActiveI2CClockSpeed() must be non-null, since it is compared against the pending
		// speed below.
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("I2C Clock Speed"), this.getActiveI2CClockSpeed()} );
		raidObjectPropertyGroups[0].addElement( new Object[] { new ToolTipString("i2cClockStretching"), this.getOOBPropertyValueInString(this.getActiveI2CClockStretchingStatus())} );
		// The speeds are compared case-insensitively. The pending speed is upper-cased for
		// display, but the active speed is shown as returned.
		if (!this.getActiveI2CClockSpeed().equalsIgnoreCase(this.getPendingI2CClockSpeed())) {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("i2cClockSpeedPending"), this.getPendingI2CClockSpeed().toUpperCase()} );
		}
		else {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("i2cClockSpeedPending"), "Not Applicable"} );
		}
		// As with the other PBSI and MCTP pairs, both sides pass through the same formatter. A
		// pending value is listed only when its display text differs from the active one.
		if (!this.getOOBPropertyValueInString(this.getActiveI2CClockStretchingStatus()).equalsIgnoreCase(this.getOOBPropertyValueInString(this.getPendingI2CClockStretchingStatus())))	{
			raidObjectPropertyGroups[0].addElement( new Object[] { new ToolTipString("pendingi2cClockStretching"), this.getOOBPropertyValueInString(this.getPendingI2CClockStretchingStatus())} );
		}
		else {
			raidObjectPropertyGroups[0].addElement( new Object[] { new ToolTipString("pendingi2cClockStretching"), "Not Applicable"} );
		}
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("MCTP"), "##1" });
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("smBusDeviceType"), this.getActiveSMBUSDeviceTypeStr(this.getActiveSMBusDeviceType())} );
		raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("smBusChannel"), this.getOOBPropertyValueInString(this.getActiveSMBusChannel())} );
		raidObjectPropertyGroups[0].addElement( new Object[] { new ToolTipString("staticEids"), this.getOOBPropertyValueInString(this.getActiveStaticEID())} );
		raidObjectPropertyGroups[0].addElement( new Object[] { new ToolTipString("vdmNotification"), this.getOOBPropertyValueInString(this.getActiveVDMNotification())} );
		// The pending device type is formatted with the same active-type formatter, so both sides
		// of the comparison use one mapping.
		if (!this.getActiveSMBUSDeviceTypeStr(this.getActiveSMBusDeviceType()).equalsIgnoreCase(this.getActiveSMBUSDeviceTypeStr(this.getPendingSMBusDeviceType()))) {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("smBusDeviceTypePending"), this.getActiveSMBUSDeviceTypeStr(this.getPendingSMBusDeviceType())} );
		}
		else {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("smBusDeviceTypePending"), "Not Applicable"} );
		}
		if (!this.getOOBPropertyValueInString(this.getActiveSMBusChannel()).equalsIgnoreCase(this.getOOBPropertyValueInString(this.getPendingSMBusChannel()))) {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("smBusChannelPending"), this.getOOBPropertyValueInString(this.getPendingSMBusChannel())} );
		}
		else {
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("smBusChannelPending"), "Not Applicable"} );
		}
		if(!this.getOOBPropertyValueInString(this.getActiveStaticEID()).equalsIgnoreCase(this.getOOBPropertyValueInString(this.getPendingStaticEID()))) {
			raidObjectPropertyGroups[0].addElement( new Object[] { new ToolTipString("staticEidsPending"), this.getOOBPropertyValueInString(this.getPendingStaticEID())} );
		}
		else {
			raidObjectPropertyGroups[0].addElement( new Object[] { new ToolTipString("staticEidsPending"), "Not Applicable"} );
		}
		if(!this.getOOBPropertyValueInString(this.getActiveVDMNotification()).equalsIgnoreCase(this.getOOBPropertyValueInString(this.getPendingVDMNotification()))) {
			raidObjectPropertyGroups[0].addElement( new Object[] { new ToolTipString("vdmNotificationPending"), this.getOOBPropertyValueInString(this.getPendingVDMNotification())} );
		}
		else {
			raidObjectPropertyGroups[0].addElement( new Object[] { new ToolTipString("vdmNotificationPending"), "Not Applicable"} );
		}
		// Added once after all three sections, so the group holds the interface, PBSI and MCTP
		// rows in that order.
		raidObjectPropertySets[0].addGroup(raidObjectPropertyGroups[0]);
	}

}
