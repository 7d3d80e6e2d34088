/*
 * Holds one physical drive's attributes as public string fields and acts as a factory for the
 * matching vSphere object. create wraps an info object, a reference and two related objects into a
 * PhysicalDevice tagged with the physical-device type. The unique name stored by setUniqueID is
 * the key that getIdentifier uses to look up the object reference, so it must be set before a
 * reference is requested. No event object is produced for this type.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.bratavik.maxview.maxviewvsphere.VSphereObjectInfo;
import com.vmware.vise.vim.data.VimObjectReferenceService;

/**
 * 
 * This MaxView Physical Device Information Object containing all properties of
 * MaxView physical Device
 * 
 *
 */
public class PhysicalDeviceInfo implements VSphereObjectInfo {

	/*
	 * Physical disk attributes and information
	 */

	public String controllerType;
	public String name;
	public String vendor;
	public String model;
	public String serialNumber;
	public String firmware;
	public String channelID;
	public String deviceID;
	public String driveSATAPort;
	public String wwn;
	public String interfaceType;
	public String deviceType;
	public String supportedPowerStates, blockSize, rotationalSpeed, currentTemperature;
	public String phyCount, bootType, state, negotiatedSpeed, writeCacheStatus, powerManagementStatus;
	public String smartError, smartWarning, errorNames, errorValues, sataNCQStatus;
	public String memberLogicalDeviceNames, memberLogicalDeviceStatus, memberArrayNames, memberArrayStatus, phyNames;
	public String phySpeeds, usedSize, unusedSize, totalSize, physicalBlockSize, ncqSupported;
	public String sanitizeEraseSupport, sanitizeLockFreezeSupport, sanitizeLockAntiFreezeSupport, configurationType,
			diskName;
	public String partitioned, exposedToOS, mounted, hasRISMetaData, maximumTemperature;
	public String thresholdTemperature, ncqStatus, sanitizeLock;
	public String iconStatus;
	public String totalSpace;
	public String deviceAlert;
	/**
	 * Only setUniqueID writes this field, so it stays null until that call is made.
	 */
	private String uniqueName;
	public String systemIP, controllerName, arrayID, enclosureID, spareRelatedArrays, osLocation;
	public String unSupportedReason;

	public String encryptionDriveCapability;
	public String selfEncryptionDriveStatus;
	public String sedQualStatus;
	public String originalFactoryState;
	public String sedOwnershipStatus;
	public String foreignKeyIdentifier;
	public String foreignResetKeyIdentifier;
	
	@Override
	public VSphereObject create(VSphereObjectInfo info, Object ref, VSphereObject... relatedVSphereObject) {
		// At least two related objects are required; with fewer, indexing throws
		// ArrayIndexOutOfBoundsException, and any beyond the second are ignored.
		VSphereObject phyDevice = new PhysicalDevice(info, ref, relatedVSphereObject[0], relatedVSphereObject[1]);
		// This is the same type constant that getIdentifier passes to the reference service, so
		// created objects and looked-up references share one type.
		phyDevice.setType(MaxViewVSphereDataAdapter.PHYSICAL_DEVICE_TYPE);

		return phyDevice;
	}


	@Override
	public VSphereObject createEvent(VSphereObjectInfo info, Object ref) {
		// Callers always receive null here.
		return null;
	}

	@Override
	public void setUniqueID(String uniqueName) {
		this.uniqueName = uniqueName;
	}


	public String getUniqueName() {
		return uniqueName;
	}


	@Override
	public Object getIdentifier(VimObjectReferenceService _vimObjectRefService) {
		// The reference is keyed by the physical-device type and the stored unique name, so it
		// depends on setUniqueID having been called first.
		Object ref = _vimObjectRefService.getReference(MaxViewVSphereDataAdapter.PHYSICAL_DEVICE_TYPE, getUniqueName(), null);

		return ref;
	}

}
