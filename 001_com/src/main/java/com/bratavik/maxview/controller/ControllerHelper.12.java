package com.bratavik.maxview.controller;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ControllerHelper extends BasicHelper implements IHelper{
	/**
	 * This is an unmodifiable single-entry list, passed as the alert codes for the encryption
	 * status property.
	 */
	public static final List<Integer> maxCryptoAlertCode= Collections.unmodifiableList(Arrays.asList(new Integer[]{1040}));
	private CcodeAdapter adapter=null;; 
	
	private List<Property> ctlrstatusProps = new ArrayList<Property>();
	private List<Property> additionalCtlrStatusProps = new ArrayList<Property>();
	private List<Property> maxCache = new ArrayList<Property>();
	private List<Property> controllerCache = new ArrayList<Property>();
	private List<Property> preserveCache = new ArrayList<Property>();
	private List<Property> ctlrdeviceProps = new ArrayList<Property>();
	private List<Property> ctlrversions = new ArrayList<Property>();
	private List<Property> spinuplims = new ArrayList<Property>();
	private List<Property> powerSettings = new ArrayList<Property>();
	private List<Property> phys = new ArrayList<Property>();
	private List<Property> superCapa = new ArrayList<Property>();
	private List<Property> connectors = new ArrayList<Property>();
	private List<Property> encryptionInformationProps = new ArrayList<Property>();
	private List<Property> encryptionProps = new ArrayList<Property>();
	private List<Property> encryptionAccountProps = new ArrayList<Property>();			
	private List<Property> ctlrhighProp = new ArrayList<Property>();
	private List<Property> ldstatesumm = new ArrayList<Property>();
	private List<Property> keyFeaturesMaxCache = new ArrayList<Property>();
	private List<Property> hddCount = new ArrayList<Property>();
	private List<Property> ssdCount = new ArrayList<Property>();
	private List<Property> pdstateinfo = new ArrayList<Property>();
	private List<Property> pdCountsInfo = new ArrayList<Property>();
	private List<Property> pdCountsInfoByState = new ArrayList<Property>();
	private List<Property> stayAwake = new ArrayList<Property>();
	private List<Property> arrayAndLdSumm = new ArrayList<Property>();
	private List<Property> totalLogicalDevice = new ArrayList<Property>();
	private List<Property> driveWriteCachePolicyPropertyList = new ArrayList<Property>();
	private List<Property> onlineFirmwareActivationProperties = new ArrayList<Property>();
	private List<Property> outOfBandInterfaceProperties = new ArrayList<Property>();
	
	private Property prop;//NOSONAR
	private boolean abnormalStatus;
	private int state;
	private boolean controllerAbnormalState;

	private List<Property> sedEncryptionProps = new ArrayList<Property>();
	
	private List<Property> spdmInfoProp = new ArrayList<Property>();
	
	private List<Property> spdmSettingProp = new ArrayList<Property>();
	
	private List<Property> spdmCapabilitiesResponseList = new ArrayList<Property>();
	
	/** The lock. */
	private static final Object LOCK = new Object();

	
	/**
	 * Appends to encryptionProps without clearing it, so calling this outside initProperties adds
	 * a second set of entries. The adapter must be assigned before this runs, since it starts as
	 * null.
	 */
	public void initEncryptionProps() {
		
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		prop=propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("encryptionStatus"));
		// An unconfigured password takes precedence over the toggle. With a configured password, a
		// toggle value other than 1 or 0 sets neither the value nor the enable-encryption string.
		if (!adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
			prop.setValue("Not Configured");
		}
		else {
			if (adapter.getEnryptionToggleSettingValue() == 1) {
			prop.setValue("Enabled");
			setEnableEncryptionString("Enabled");
			}
			else if (adapter.getEnryptionToggleSettingValue() == 0) {
			prop.setValue("Disabled");
			setEnableEncryptionString("Disabled");
		}
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCryptoStatusTooltip"));
		// Only the encryption status property goes through the alert lookup with
		// maxCryptoAlertCode; every other entry in this list is added as built.
		if(encryptionProps.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop, maxCryptoAlertCode)) && getLogger() != null)
			getLogger().trace("Added the element");		
	
		// The express local encryption row appears only with capability 225, and it has an empty
		// tooltip.
		if (adapter.supports(225)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("expressLocalEncryption"));
			if (adapter.isExpressLocalEncryptionEnabled()) {
				prop.setValue("Enabled");
			} else {
				prop.setValue("Disabled");
			}
		prop.setToolTip("");
		if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");
		}
		
		prop=propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("allowPlaintextVolumes"));
		if (!adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
			prop.setValue("Not Applicable");//NO_NLS
			setAllowPlainTextVolumes("Not Applicable");
		}
		else {
			// Plaintext volumes are only meaningful when the password is configured and encryption
			// is not toggled off. A mixed-volumes value other than 0 or 1 sets no value.
			if (adapter.getEnryptionToggleSettingValue() == 0) {
			prop.setValue("Not Applicable");//NO_NLS
			setAllowPlainTextVolumes("Not Applicable");
			}
			else {
				if (adapter.getEncryptionMixedVolumesValue() == 1) {
					prop.setValue("Enabled");
					setAllowPlainTextVolumes("Enabled");
				}
				else if (adapter.getEncryptionMixedVolumesValue() == 0) {
					prop.setValue("Disabled");//NO_NLS
					setAllowPlainTextVolumes("Disabled");
			}
		}
		}
		
		
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("allowNewPlaintextLogicalDeviceTooltip"));
		if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");		
		
		prop=propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("keyManagementMode"));
		// The order of these checks matters: a mode value of 0 or 1 wins outright. Capability 276
		// then forces "Not Configured" even when the password is configured, and only after that
		// does an unconfigured password give "Not Configured". Everything else falls back to
		// "Local".
		if (adapter.getEncryptionKeyManagementModeValue() == 0)
		{
			prop.setValue("Local");//NOSONAR
			setKeyManagementMode("Local");
		}
		else if (adapter.getEncryptionKeyManagementModeValue() == 1)
		{
			prop.setValue("Remote");
			setKeyManagementMode("Remote");
		}
		else if (adapter.supports(276)) {
			prop.setValue("Not Configured");
			setKeyManagementMode("Not Configured");
		}
		else if (!adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
			prop.setValue("Not Configured");
			setKeyManagementMode("Not Configured");
		}
		else {
			prop.setValue("Local");
			setKeyManagementMode("Local");
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCryptoKeyManagementModeTooltip"));
		if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");		
		
		prop=propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("masterKey"));
		if(adapter.isEncryptionMasterKeyConfigured())
			prop.setValue("Configured");
    	else
    		prop.setValue("Not Configured");
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("masterKeyTooltip"));
		if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");		
		
		prop=propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("firmwareLockedForUpdate"));
		if(adapter.isEncryptionFWLockedForUpdate())
			{

				prop.setValue("Locked");
				setLockFirmware("Locked");
			}
    	else
    		{				
				prop.setValue("Unlocked");
				setLockFirmware("Unlocked");
			}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("firmwareLockedForUpdateTooltip"));
		if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");
		
		// There are three outcomes here. If the crypto officer password is unconfigured, the
		// display says "Not Configured" while the stored state is "Disabled". Without capability
		// 277 the display says "Not Supported" and all four cache settings are reset, with
		// attempts and interval set to "0". Otherwise, full details are shown.
		if (!adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("localKeyCache"));
		prop.setValue("Not Configured");
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("localKeyCacheTooltip"));
		if (encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");
		// This branch updates only the local key cache state, so the persistent cache, attempts
		// and interval setters keep whatever values they held before.
		setLocalKeyCache("Disabled");
		}
		else if (adapter.supports(277)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("localKeyCache"));
			if (adapter.isEncryptionLocalKeyCacheEnabled()) {
				prop.setValue("Enabled");
				setLocalKeyCache("Enabled");
			} else {
				prop.setValue("Disabled");
				setLocalKeyCache("Disabled");
				
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("localKeyCacheTooltip"));
			if(encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");		
			
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("attemptsRemainingBeforeClearingLocalKeyCache"));
			// The attempts and interval setters run only when the cache is enabled; when it is
			// disabled, the display says "Not Applicable" and the stored values are left
			// unchanged.
			if (adapter.isEncryptionLocalKeyCacheEnabled()) {		
				prop.setValue(String.valueOf(adapter.getCurrentKeyCacheRetryAttempts()));
				setAttemptsRemainingBeforeClearingLocalKeyCache(String.valueOf(adapter.getCurrentKeyCacheRetryAttempts()));
			} else {
				prop.setValue("Not Applicable");//NOSONAR
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("attemptsRemainingBeforeClearingLocalKeyCacheTooltip"));
			if(encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");		
			
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("retryIntervalInMinutes"));
			if (adapter.isEncryptionLocalKeyCacheEnabled()) {
				prop.setValue(String.valueOf(adapter.getCurrentKeyCacheRetryInterval()));
				setLocalKeyCacheRetryIntervalInMinutes(String.valueOf(adapter.getCurrentKeyCacheRetryInterval()));
			} else {
				prop.setValue("Not Applicable");
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("retryIntervalInMinutesTooltip"));
			if(encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");		
			
			// The persistent key cache row requires capability 223 on top of 277, which is the
			// same check that gates the lock rows further down.
			if (adapter.supports(223)) {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("persistentKeyCache"));
				if (adapter.isEncryptionPersistentKeyCacheEnabled()) {
					prop.setValue("Enabled");
					setPersistentKeyCache("Enabled");
				} else {
					prop.setValue("Disabled");
					setPersistentKeyCache("Disabled");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("persistentKeyCacheTooltip"));
				if(encryptionProps.add(prop) && getLogger() != null)
					getLogger().trace("Added the element");		
			}
		}else {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("localKeyCache"));
			prop.setValue("Not Supported");//NO_NLS
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("localKeyCacheTooltip"));
			if (encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");
			setPersistentKeyCache("Disabled");
			setLocalKeyCache("Disabled");
			setAttemptsRemainingBeforeClearingLocalKeyCache(String.valueOf(0));
			setLocalKeyCacheRetryIntervalInMinutes(String.valueOf(0));
			
			
		}

		
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	    prop.setName(MaxviewUtil.getMsgNls().getString("numberOfMaxCryptoLogicalDevice"));
	    // The first count excludes the encrypted logical devices that have no key, so with 5
	    // encrypted and 2 without a key it shows 3; those 2 are reported separately in the next
	    // property.
	    prop.setValue((adapter.getEncryptedLogicalDriveCount() - adapter.getEncryptedLogicalDeviceWithoutKeyCount()) + "");
	    prop.setToolTip(MaxviewUtil.getMsgNls().getString("encryptedLogicalDeviceCountTooltip"));
	    if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");		
	    
	    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	    prop.setName(MaxviewUtil.getMsgNls().getString("numberOfEncryptedForeignLogicalDevice"));
	    prop.setValue((adapter.getEncryptedLogicalDeviceWithoutKeyCount()) + "");
	    prop.setToolTip(MaxviewUtil.getMsgNls().getString("encryptedForeignLogicalDeviceCountTooltip"));
	    if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");		
	    
	    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	    prop.setName(MaxviewUtil.getMsgNls().getString("numberOfMaxCryptoPhysicalDevice"));
		prop.setValue(adapter.getEncryptedPhysicalDriveCount() + "");
	    prop.setToolTip(MaxviewUtil.getMsgNls().getString("encryptedPhysicalDeviceCountTooltip"));
	    if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");		
	    
		if (adapter.supports(223)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("controllerLocked"));
			if (adapter.isEncryptionControllerLocked()) {
				prop.setValue("Locked");
			} else {
				prop.setValue("Unlocked");
			}
			prop.setToolTip("");
			if(encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");		
			
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("hasSuspendedControllerPassword"));
			if (adapter.isEncryptionHasSuspendedControllerPassword()) {
				prop.setValue("True");
			} else {
				prop.setValue("False");
			}
			prop.setToolTip("");
			if(encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");		
			
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("logicalDriveLockedForMissingControllerPassword"));
			if (adapter.isEncryptionLDLockedMissingControllerPwd()) {
				prop.setValue("True");
			} else {
				prop.setValue("False");
			}
			prop.setToolTip("");
			if(encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");		
		}
		
		if (adapter.supports(224)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("remoteModeMaseterKeyMisMatch"));
			if (adapter.isEncryptionRemoteModeMasterKeyMismatch()) {
				prop.setValue("True");
			} else {
				prop.setValue("False");
			}
			prop.setToolTip("");
			if(encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");		
		}
	}
	
	
	
	public void initProperties()
	{
		// The lock is static, so this rebuild is serialized across every instance, not just this
		// one.
		synchronized (LOCK) {
			PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
			// Every list is cleared first so that a rebuild replaces the previous entries instead
			// of appending to them.
			this.ctlrstatusProps.clear();
			this.maxCache.clear();
			this.controllerCache.clear();
			this.preserveCache.clear();
			this.ctlrdeviceProps.clear();
			this.ctlrversions.clear();
			this.spinuplims.clear();
			this.powerSettings.clear();
			this.phys.clear();
			this.superCapa.clear();
			this.connectors.clear();
			this.encryptionInformationProps.clear();
			this.encryptionProps.clear();
			this.encryptionAccountProps.clear();
			this.ctlrhighProp.clear();
			this.ldstatesumm.clear();
			this.keyFeaturesMaxCache.clear();
			this.hddCount.clear();
			this.ssdCount.clear();
			this.pdstateinfo.clear();
			this.pdCountsInfo.clear();
			this.pdCountsInfoByState.clear();
			this.stayAwake.clear();
			this.arrayAndLdSumm.clear();
			this.totalLogicalDevice.clear();
			this.driveWriteCachePolicyPropertyList.clear();
			this.onlineFirmwareActivationProperties.clear();
			this.outOfBandInterfaceProperties.clear();
			this.sedEncryptionProps.clear();
			this.spdmInfoProp.clear();
			this.spdmSettingProp.clear();
			this.spdmCapabilitiesResponseList.clear();
			this.additionalCtlrStatusProps.clear();
			// The support flags are reset before rebuilding, so a capability that has disappeared
			// since the last run clears its flag.
			setControllerSEDEncryptionSupported(false);
			setMaxCryptoSupported(false);

			initControllerDeviceProps();
			initControllerStatusProps();
			initControllerPhyProps();
			initControllerPowerProps();
			initControllerHighlightsProps();
			initControllerLDProps();
			initControllerPDProps();
			initControllerMaxcacheProps();

			// MaxCrypto needs both capabilities. The login status is stored before the encryption
			// init methods run.
			if (adapter.supports(203)
				&& adapter.supports(222))
			{
				setMaxCryptoSupported(true);
				setLoginStatus(adapter.getEncryptionLoginStatus());
				initEncryptionInformationProps();
				initEncryptionProps();
				initEncryptionAccountProps();
			}
			// Online firmware activation needs the controller capability and driver support
			// together.
			if (adapter.supports(252)
					&& adapter.isDriverSupportsOnlineFirmwareActivation()) {
				intOnlineFirmwareActivationProp();
			}
			if (adapter.supports(244)) {
				initDriveWriteCachePolicyProp();
			}
			
			// controllerAbnormalState always ends up equal to abnormalStatus after this step.
			this.abnormalStatus = adapter.isAbnormalState();
			
			if(this.abnormalStatus) {
				this.controllerAbnormalState = true;
			}else {
				this.controllerAbnormalState = false;
			}
			this.state = adapter.getStatus();
			
			// The SED and SPDM flags are reset to false and set to true only when the capability
			// is present, so each rebuild reflects the current adapter.
			setControllerSEDEncryptionSupported(false);
			if (adapter.supports(267)) {
				setControllerSEDEncryptionSupported(true);
				initSEDEncryptionProps();
			
			}
			setSpdmSupported(false);
			if (adapter.supports(282)) {
				setSpdmSupported(true);
				initSPDMInfoProperties();
				initSPDMSettingProperties();
			}
			// The swap runs last and inside the lock, after every list for this controller has
			// been filled.
			propertyObjectFactory.swap(PropertyObjectType.CONTROLLER);
		}
	}
	
	
	private void initSPDMSettingProperties() {
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		// An empty slot map adds no properties. Otherwise there is one property per entry, added
		// in the map's iteration order.
		if(!adapter.getSpdmSlotStatusMap().isEmpty()) {
			for (Map.Entry<String, String> entry : adapter.getSpdmSlotStatusMap().entrySet()) {
				String ckey = entry.getKey();
				String value = entry.getValue();
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(ckey);
				prop.setValue(value);
				// The tooltip is the slot key, a space, and the localized "status" text.
				prop.setToolTip(ckey +" "+ MaxviewUtil.getMsgNls().getString("status"));
				if (spdmSettingProp.add(prop) && getLogger() != null)
					getLogger().trace("Added the element");
			}
		}
	}
}
