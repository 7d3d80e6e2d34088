package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Builds the controller's logical device, array and state summary properties,
 * plus the cache key feature list.
 */
public final class ControllerHelper extends BasicHelper implements IHelper {

	/**
	 * This must be set before either init method runs, since initControllerLDProps dereferences it
	 * without a null check.
	 */
	private com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter adapter = null;
	private List<Property> ldstatesumm = new ArrayList<>();/* Logical device Summary property fields */
	/**
	 * This is the alert code list handed to getDeviceAlertDetails for the cache array property. It
	 * is wrapped as unmodifiable because it is a public shared constant.
	 */
	public static final List<Integer> cacheArrayCountAlertCode = Collections.unmodifiableList(Arrays.asList(new Integer[] { 1038 }));
	private List<Property> keyFeaturesMaxCache = new ArrayList<>();
	private List<Property> arrayAndLdSumm = new ArrayList<>();/* Total Array and Logical devices for Array's and Controllers */
	private List<Property> totalLogicalDevice = new ArrayList<>();/* Total number Logical devices for Array's and Controllers */
	private volatile String totLDs = "0"; /* Total number Logical Devices */
	private Property prop;
	private int state;

	public void initControllerLDProps() {
		com.bratavik.maxview.propertyutil.PropertyObjectFactory propObject = com.bratavik.maxview.propertyutil.PropertyObjectFactory.INSTANCE;
		int optCnt = 0;
		int failCnt = 0;
		int degCnt = 0;
		int rbldCnt = 0;
		int clrCnt = 0;
		int impact = 0;

		// This count feeds both total properties below. It comes from getLogicalDriveCount, not
		// from an enumeration, so it need not equal the sum of the per-type or per-state tallies.
		int logicalDriveCount = adapter.getLogicalDriveCount();
		// totLDs keeps its previous value (initially "0") when the count is zero or negative.
		if (logicalDriveCount > 0)
			totLDs = String.valueOf(logicalDriveCount);

		// Array counts and per-type logical device counts are only built when the adapter
		// supports(203). The state summary below is built either way.
		if (adapter.supports(203)) {
			prop = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("arrayOrS"));
			prop.setValue(Integer.toString(adapter.getArrayCount()));
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropDataArrayToolTip"));
			// ArrayList.add always returns true, so the trace depends only on whether a logger is
			// present.
			if (arrayAndLdSumm.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");

			Enumeration<?> arrayEnumerate = adapter.enumerateArrays();
			int dataArrayCount = 0;
			int cacheArrayCount = 0;
			while (arrayEnumerate.hasMoreElements()) {
				com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray arrays = (com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray) arrayEnumerate
						.nextElement();
				if (arrays instanceof com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray) {
					com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray ccodeArray = (com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray) arrays;
					// Types are matched against the localized "data" and "cache" strings. Arrays
					// of any other type, or not of class CcodeArray, are counted in neither, so
					// data plus cache can be less than getArrayCount.
					if (ccodeArray.getArrayType().equals(MaxviewUtil.getMsgNls().getString("data")))
						dataArrayCount = Math.addExact(dataArrayCount, 1);
					else if (ccodeArray.getArrayType().equals(MaxviewUtil.getMsgNls().getString("cache")))
						cacheArrayCount = Math.addExact(cacheArrayCount, 1);
				}
			}

			prop = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("dataArrayOrS"));
			prop.setValue(Integer.toString(dataArrayCount));
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropDataArrayToolTip"));
			if (arrayAndLdSumm.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");

			if (adapter.supports(209)) {
				prop = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("cacheArrayOrS"));
				prop.setValue(Integer.toString(cacheArrayCount));
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropCacheArrayToolTip"));
				if (adapter.supports(203)) {
					// The cache array property is passed through getDeviceAlertDetails with
					// cacheArrayCountAlertCode, and its result is what gets stored.
					if (arrayAndLdSumm.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop, cacheArrayCountAlertCode))
							&& getLogger() != null)
						getLogger().trace("Added the element");
				} else {
					if (arrayAndLdSumm.add(prop) && getLogger() != null)
						getLogger().trace("Added the element");
				}
			}

			Enumeration<?> logicalEnumerate = adapter.enumerateLogicalDrives();
			int dataLogicalCount = 0;
			int cacheLogicalCount = 0;
			while (logicalEnumerate.hasMoreElements()) {
				com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive drive = (com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive) logicalEnumerate
						.nextElement();
				if (drive instanceof com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive) {
					com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive ccodeLogical = (com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive) drive;
					// This uses the same localized matching as arrays. Other drive types and drive
					// classes are left out of both counts.
					if (ccodeLogical.getDriveType().equals(MaxviewUtil.getMsgNls().getString("data")))
						dataLogicalCount = Math.addExact(dataLogicalCount, 1);
					else if (ccodeLogical.getDriveType().equals(MaxviewUtil.getMsgNls().getString("cache")))
						cacheLogicalCount = Math.addExact(cacheLogicalCount, 1);
				}
			}
			/*
			 * Total LogicalDrive in Controller
			 */
			prop = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("logicalDeviceOrS"));
			prop.setValue(Integer.toString(logicalDriveCount));
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceTotalToolTip").toString());
			if (totalLogicalDevice.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");

			/*
			 * Controller's Data LogicalDrive Count
			 */
			prop = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("dataLogicalDeviceOrS"));
			prop.setValue(Integer.toString(dataLogicalCount));
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropDataLogicalDeviceToolTip").toString());
			if (totalLogicalDevice.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");

			if (adapter.supports(209)) {
				/*
				 * Controller's Cache LogicalDrive Count
				 */
				prop = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("cacheLogicalDeviceOrS"));
				prop.setValue(Integer.toString(cacheLogicalCount));
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropCacheLogicalDeviceToolTip").toString());
				if (totalLogicalDevice.add(prop) && getLogger() != null)
					getLogger().trace("Added the element");
			}
		}

		// All six state properties are created up front so that the empty and non-empty paths add
		// them in the same order: optimal, impacted, failed, degraded, rebuilding, clearing.
		Property propOpt = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		propOpt.setName(MaxviewUtil.getMsgNls().getString("optimal"));
		propOpt.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceOptimalToolTip").toString());

		Property propImpact = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		propImpact.setName(MaxviewUtil.getMsgNls().getString("impacted"));
		propImpact.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceImpactedToolTip").toString());

		Property propFail = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		propFail.setName(MaxviewUtil.getMsgNls().getString("failed"));
		propFail.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceFailedToolTip").toString());

		Property propDeg = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		propDeg.setName(MaxviewUtil.getMsgNls().getString("enclosureStatusDegraded"));
		propDeg.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceDegradedToolTip").toString());

		Property propRbld = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		propRbld.setName(MaxviewUtil.getMsgNls().getString("rebuilding"));
		propRbld.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceRebuildingToolTip").toString());

		Property propClr = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		propClr.setName(MaxviewUtil.getMsgNls().getString("clearing"));
		propClr.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceClaringToolTip").toString());

		/* Adding the Properties for Logical Device Summary */
		prop = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("logicalDeviceOrS"));
		prop.setValue(Integer.toString(logicalDriveCount));
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceTotalToolTip").toString());
		if (ldstatesumm.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");

		// A fresh enumeration is needed because the one above is exhausted. It is also taken when
		// supports(203) is false.
		Enumeration<?> ldEnum = adapter.enumerateLogicalDrives();
		// With no drives, all six counts are "0" and setFaliedLogicalDeviceCount is not called.
		if (ldEnum == null || !ldEnum.hasMoreElements()) {
			/*
			 * This all logical drive data will be 0 as there no logical drives
			 * in this controller
			 */
			propOpt.setValue("0");
			if (ldstatesumm.add(propOpt) && getLogger() != null)
				getLogger().trace("Added the element");

			propImpact.setValue("0");
			if (ldstatesumm.add(propImpact) && getLogger() != null)
				getLogger().trace("Added the element");

			propFail.setValue("0");
			if (ldstatesumm.add(propFail) && getLogger() != null)
				getLogger().trace("Added the element");

			propDeg.setValue("0");
			if (ldstatesumm.add(propDeg) && getLogger() != null)
				getLogger().trace("Added the element");

			propRbld.setValue("0");
			if (ldstatesumm.add(propRbld) && getLogger() != null)
				getLogger().trace("Added the element");

			propClr.setValue("0");
			if (ldstatesumm.add(propClr) && getLogger() != null)
				getLogger().trace("Added the element");
			return;
		}
		// This local shadows the field of the same name, so the field is not written here.
		int state = 0;

		while (ldEnum.hasMoreElements()) {
			LogicalDrive drive = (LogicalDrive) ldEnum.nextElement();
			state = drive.getState();

			/* Tally each logical drive by its state code; unknown states are not counted */
			switch (state) {
			// Here flag 6 splits clearing from failed.
			case 2:
				if (drive.isStateFlagSet(6)) {
					// Math.addExact throws ArithmeticException instead of wrapping past
					// Integer.MAX_VALUE.
					clrCnt = Math.addExact(clrCnt, 1);
				} else {
					failCnt = Math.addExact(failCnt, 1);
				}
				break;
			// Here flag 7 splits impacted from optimal.
			case 3:
				if (drive.isStateFlagSet(7)) {
					impact = Math.addExact(impact, 1);
				} else {
					optCnt = Math.addExact(optCnt, 1);
				}
				break;
			case 4:
			case 36:
				degCnt = Math.addExact(degCnt, 1);
				break;
			case 5:
			case 13:
			case 20:
				rbldCnt = Math.addExact(rbldCnt, 1);
				break;
			case 6:
			case 8:
			case 9:
			case 10:
				optCnt = Math.addExact(optCnt, 1);
				break;
			case 11:
				failCnt = Math.addExact(failCnt, 1);
				break;
			default:
				break;
			}
		}

		propOpt.setValue(Integer.toString(optCnt));
		propImpact.setValue(Integer.toString(impact));
		propFail.setValue(Integer.toString(failCnt));
		// The failed count is also passed to setFaliedLogicalDeviceCount, on this path only.
		setFaliedLogicalDeviceCount(failCnt);
		propDeg.setValue(Integer.toString(degCnt));
		propRbld.setValue(Integer.toString(rbldCnt));
		propClr.setValue(Integer.toString(clrCnt));

		// Every list is only appended to and never cleared, so each call adds another full set of
		// entries.
		if (ldstatesumm.add(propOpt) && getLogger() != null)
			getLogger().trace("Added the element");
		if (ldstatesumm.add(propImpact) && getLogger() != null)
			getLogger().trace("Added the element");
		if (ldstatesumm.add(propFail) && getLogger() != null)
			getLogger().trace("Added the element");
		if (ldstatesumm.add(propDeg) && getLogger() != null)
			getLogger().trace("Added the element");
		if (ldstatesumm.add(propRbld) && getLogger() != null)
			getLogger().trace("Added the element");
		if (ldstatesumm.add(propClr) && getLogger() != null)
			getLogger().trace("Added the element");
	}

	/**
	 * These are four fixed, non-localized names with empty values. Repeated calls append
	 * duplicates to keyFeaturesMaxCache.
	 */
	public void initControllerMaxcacheProps() {
		com.bratavik.maxview.propertyutil.PropertyObjectFactory propObjectMxcache = com.bratavik.maxview.propertyutil.PropertyObjectFactory.INSTANCE;

		prop = propObjectMxcache.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		prop.setName("State");
		prop.setValue("");
		if (keyFeaturesMaxCache.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");

		prop = propObjectMxcache.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		prop.setName("Mode");
		prop.setValue("");
		if (keyFeaturesMaxCache.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");

		prop = propObjectMxcache.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		prop.setName("LD(s)");
		prop.setValue("");
		if (keyFeaturesMaxCache.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");

		prop = propObjectMxcache.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		prop.setName("SSD(s)");
		prop.setValue("");
		if (keyFeaturesMaxCache.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");
	}
}
