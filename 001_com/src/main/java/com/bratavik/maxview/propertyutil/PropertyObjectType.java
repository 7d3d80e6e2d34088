/*
 * Declares a fixed set of object-type constants, from enterprise and system down to individual
 * devices, groups and addresses.
 */
package com.bratavik.maxview.propertyutil;

public enum PropertyObjectType {
	/**
	 * Declaration order fixes each constant's ordinal and compareTo ordering.
	 */
	ENTERPRISE, SYSTEM, CONTROLLER, MAXCACHE_ARRAY, MAXCACHE_LOGICAL, ARRAY, LOGICAL_DEVICE, ENCLOSURE, CONNECTOR, PHYSICAL_DEVICE, ARRAY_AND_LOGICAL_GROUP, MAXCACHE_GROUP, PHYSICAL_DEVICE_GROUP, OTHER_DEVICE, BACKPLANE, ACCELERATOR, NVME_PCI_ADDRESS;
}
