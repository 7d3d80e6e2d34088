package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public final class ControllerHelper extends BasicHelper implements IHelper {
	private List<Property> additionalCtlrStatusProps = new ArrayList<Property>();
	private List<Property> maxCache = new ArrayList<Property>();
	private List<Property> arrayAndLdSumm = new ArrayList<Property>();
	/**
	 * Counts are kept as display strings. They are restored to these defaults by clear().
	 */
	private volatile String totalArrays = "0";
	private volatile String totLDs = "0";
	private volatile String totHdd = "0";
	private volatile String totalSMRDevices = "0";
	private volatile String totalPDs = "0";
	private volatile String totSsd = "0";
	private volatile String stayAwakeStet = "2";
	private Property prop;
	private volatile String superCap = "AFM";
	private volatile String alarmStr;
	private volatile String bootDisk;
	private volatile String automaticFailoverStr;
	private volatile String serverName = ""; // ServerName corrsponding to adapter
	private volatile String connector0Str = "";
	private volatile String queueDepthStr;
	private volatile String rebuildPriorityStr;
	private volatile String allowPlainTextVolumes;
	private int state;
	private volatile String activeMaximumReadRequestSize;
	private volatile String persistentEventLogPolicyStr;
	/**
	 * Shared by all instances, because it guards the static GUIDataModel size data.
	 */
	private static final Object LOCK = new Object();
	
	private void addMaxCacheProperties(	CcodeAdapter ccodeAdapter,
			PropertyObjectFactory propertyObjectFactory) {

		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}

		if (propertyObjectFactory == null) {
			LOGGER.trace("prop is null");
		}
		
		final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[] { ccodeAdapter };
		final PropertyObjectFactory[] propertyObjectFactorys = new PropertyObjectFactory[] { propertyObjectFactory };

		CcodeLogicalDrive maxContainer = null;
		boolean maxCaheContainerAvailable = false;

		// There are three mutually exclusive outcomes. With 203 and 209 both supported, a single
		// status row is added. With 176 supported and 184 not, four rows are added: status,
		// maximum drives, assigned drives and pool size. Otherwise a single "Not Supported" row is
		// added.
		if (ccodeAdapters[0].supports(203)
				&& ccodeAdapters[0].supports(209)) {
			Property prop = propertyObjectFactorys[0].getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("maxcachestatus"));

			if (ccodeAdapters[0].hasSmartCache()) { 
				prop.setValue("Enabled");
			} else {
				prop.setValue("Disabled");
			}

			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropMaxCacheStatusToolTip").toString());
			if (maxCache.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		} else if (ccodeAdapters[0].supports(176)
				&& !ccodeAdapters[0].supports(184)) {
			Property prop = propertyObjectFactorys[0].getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("maxcachestatus"));
			// Status is "Available" as soon as at least one drive is assigned.
			if (ccodeAdapters[0].getNumOfITPCacheAssignedDrives() > 0) {

				prop.setValue("Available");
			} else {
				prop.setValue("Not Configured");
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropMaxCacheStatusToolTip").toString());
			if (maxCache.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			prop = propertyObjectFactorys[0].getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("maxDrivesAllowed"));
			prop.setValue(String.valueOf(ccodeAdapters[0].getMaxNumOfITPCacheAssignedDrives()));
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropControllerStatusToolTip").toString());
			if (maxCache.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			prop = propertyObjectFactorys[0].getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("drivesAssigned"));
			final int numOfITPCacheAssignedDrives = ccodeAdapters[0].getNumOfITPCacheAssignedDrives();
			// Counts of zero or below are shown as "0".
			if (numOfITPCacheAssignedDrives > 0) {
				prop.setValue(String.valueOf(numOfITPCacheAssignedDrives));
			} else {
				prop.setValue("0");
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropControllerStatusToolTip").toString());
			if (maxCache.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			prop = propertyObjectFactorys[0].getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("poolsize"));
			// The pool size starts from the adapter's reported value. Drive capacity is added only
			// when the adapter does not support a read cache pool size; otherwise the reported
			// value is used unchanged.
			long maxCacheSize = ccodeAdapters[0].getMaxCachePoolSize();
			// Add the usable size of each assigned cache drive to the pool size.
			final Enumeration<?> physicalDeviceItr = ccodeAdapters[0].getPhysicalDeviceCollection(null).elements();
			while (physicalDeviceItr.hasMoreElements()) {
				final Object obj = physicalDeviceItr.nextElement();
				if (obj instanceof CcodeHardDrive) {
					final CcodeHardDrive hDrive = (CcodeHardDrive) obj;
					if (hDrive.isITPCacheCapable()) {
						if (!hDrive.hasProgress()) {
							if (hDrive.isITPCacheAssigned()) {
								if (!ccodeAdapters[0].isMaxCacheReadCachePoolSizeSupported()) {
									// Each drive adds its usable bytes, which are total sectors
									// minus reserved sectors, times the block size. For example,
									// (1000 - 100) * 512 = 460800. Drives with an operation in
									// progress, and drives that are not assigned, add nothing.
									maxCacheSize += ((hDrive.getLongSectorCount() - hDrive.getReservedSectorCount())
											* hDrive.getBlockSize());
									if (maxCacheSize <= Long.MIN_VALUE || maxCacheSize >= Long.MAX_VALUE) {
										LOGGER.trace("long value overflow");
									}
								}
							}
						}
					}
				}
			}
			final RaidObjectSize maxCacheSizeObject = new RaidObjectSize(maxCacheSize);
			// Display unit setting 3 is replaced by 1 for this value. Any other setting is passed
			// through.
			if (com.ibm.sysmgt.raidmgr.util.JCRMUtil.getAgentParameters().getDisplayUnits() == 3) {
				prop.setValue(maxCacheSizeObject
						.getDisplayStringWithUnit(1));
			} else {
				prop.setValue(maxCacheSizeObject
						.getDisplayStringWithUnit(com.ibm.sysmgt.raidmgr.util.JCRMUtil.getAgentParameters()
								.getDisplayUnits()));
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropControllerStatusToolTip").toString());
			if (maxCache.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		} else {
			final Property prop = propertyObjectFactorys[0].getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("maxcachestatus"));
			prop.setValue("Not Supported");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropMaxCacheStatusToolTip").toString());
			if (maxCache.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}
	}
	
	private void addPerformanceModeProperty(CcodeAdapter ccodeAdapter,
			Property prop) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}

		final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[] { ccodeAdapter };
		final Property[] props = new Property[] { prop };

		if (ccodeAdapters[0].supports(168)) {
			// Modes 29 to 31 all show "User defined". Any other unlisted mode leaves the
			// property's value unchanged.
			switch (ccodeAdapters[0].getPerformanceMode()) {
			case 0:
				props[0].setValue("Dynamic");
				break;
			case 1:
				props[0].setValue("Media / application server");
				break;
			case 2:
				props[0].setValue("Media capture / virtual tape library");
				break;
			case 3:
				props[0].setValue("OLTP / database");
				break;
			case 4:
				props[0].setValue("Email / decision support systems");
				break;
			case 5:
				props[0].setValue("Web services");
				break;
			case 6:
				props[0].setValue("Content creation / backup / reference data");
				break;
			case 7:
				props[0].setValue("File / print server");
				break;
			case 8:
				props[0].setValue("Workstation / business productivity");
				break;
			case 9:
				props[0].setValue("Gaming");
				break;
			case 10:
				props[0].setValue("Benchmarking");
				break;
			case 11:
				props[0].setValue("Big Block Bypass");
				break;
			case 29:
				props[0].setValue("User defined");
				break;
			case 30:
				props[0].setValue("User defined");
				break;
			case 31:
				props[0].setValue("User defined");
				break;
			default:
				break;
			}
		} else {
			props[0].setValue("Not Supported");
		}
	}

	private void addQueueDepthProperty(CcodeAdapter ccodeAdapter,
			Property prop) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}

		final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[] { ccodeAdapter };
		final Property[] props = new Property[] { prop };


		switch (ccodeAdapters[0].getQueueDepth()) {
		case 0 /*IRaidAdapter.QUEUE_DEPTH_AUTOMATIC*/:
			queueDepthStr = "Automatic";
			break;
		case 2 /*IRaidAdapter.QUEUE_DEPTH_2*/:
			queueDepthStr = "2";
			break;
		case 4 /*IRaidAdapter.QUEUE_DEPTH_4*/:
			queueDepthStr = "4";
			break;
		case 8 /*IRaidAdapter.QUEUE_DEPTH_8*/:
			queueDepthStr = "8";
			break;
		case 16 /*IRaidAdapter.QUEUE_DEPTH_16*/:
			queueDepthStr = "16";
			break;
		case 32 /*IRaidAdapter.QUEUE_DEPTH_32*/:
			queueDepthStr = "32";
			break;
		default:
			queueDepthStr = "Not Applicable";
			break;
		}

		// With no logical drives, "Not Applicable" overrides whatever depth the adapter reports.
		if (ccodeAdapters[0].getLogicalDriveCount() == 0) {
			queueDepthStr= "Not Applicable";
		}
		props[0].setValue(queueDepthStr);
	}

	private void addRebuildPriorityProperty(CcodeAdapter ccodeAdapter,
			Property prop) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}

		final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[] { ccodeAdapter };
		final Property[] props = new Property[] { prop };

		switch (ccodeAdapters[0].getRebuildPriority()) {
		case 0 /*IRaidAdapter.REBUILD_PRIORITY_HIGH*/:
			rebuildPriorityStr = "High";
			break;
		case 1 /*IRaidAdapter.REBUILD_PRIORITY_MEDIUM*/:
			rebuildPriorityStr = "Medium";
			break;
		case 2 /*IRaidAdapter.REBUILD_PRIORITY_LOW*/:
			rebuildPriorityStr = "Low";
			break;
		case 3 /*IRaidAdapter.REBUILD_PRIORITY_MEDIUM_HIGH*/:
			rebuildPriorityStr = "Medium High";
			break;
		default:
			rebuildPriorityStr = "Not Applicable";
			break;
		}

		// With no logical drives, "Not Applicable" overrides whatever priority the adapter
		// reports.
		if (ccodeAdapters[0].getLogicalDriveCount() == 0) {
			rebuildPriorityStr ="Not Applicable";
		}
		props[0].setValue(rebuildPriorityStr);
	}

	private void addSataNCQSupportedProperty(CcodeAdapter ccodeAdapter,
			Property prop) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}

		final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[] { ccodeAdapter };
		final Property[] props = new Property[] { prop };


		// Feature 177 is checked only when NCQ is supported at all.
		if (ccodeAdapters[0].isSataNCQSupported()) {
			if (ccodeAdapters[0]
					.hasEnabled(177)) {
				props[0].setValue("Enabled");
			} else
				props[0].setValue("Disabled");
		} else {
			props[0].setValue("Not Supported");
		}
	}

	private void addSmartPollSettingProperty(CcodeAdapter ccodeAdapter,
			Property prop) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}

		final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[] { ccodeAdapter };
		final Property[] props = new Property[] { prop };

		final int smartPoll = ccodeAdapters[0].getSmartPollSetting();

		// Both 255 and any unlisted setting show "Unknown". Only -1 means "Not Supported".
		switch (smartPoll) {
		case 3:
			props[0].setValue("Disabled for all drives");
			break;
		case 0:
			props[0].setValue("Enabled");
			break;
		case 2:
			props[0].setValue("Disabled for RAW drives");
			break;
		case 1:
			props[0].setValue("Reserved");
			break;
		case -1:
			props[0].setValue("Not Supported");
			break;
		case 255:
			props[0].setValue("Unknown");
			break;
		default:
			props[0].setValue("Unknown");
			break;
		}
	}

	private void addVerifyWriteSettingProperty(CcodeAdapter ccodeAdapter,
			Property prop) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}

		final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[] { ccodeAdapter };
		final Property[] props = new Property[] { prop };


		if (ccodeAdapters[0]
				.supports(205)) {

			// Verify write is reported only when feature 196 is supported and the functional mode
			// is 4 or 1. Any non-zero setting counts as enabled.
			if (ccodeAdapters[0]
					.supports(196)
					&& (ccodeAdapters[0].getFuncMode() == 4 || ccodeAdapters[0]
							.getFuncMode() == 1)) {

				if (ccodeAdapters[0].getVerifyWriteSetting() == 0L) {
					props[0].setValue("Disabled");
				} else {
					props[0].setValue("Enabled");
				}
			} else {
				props[0].setValue("Not Applicable");
			}
		} else {
			props[0].setValue("Not Supported");
		}

	}

	private void addPersistentEventLogPolicyProperty(
			final CcodeAdapter ccodeAdapter, final Property prop) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}

		final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[] { ccodeAdapter };
		final Property[] props = new Property[] { prop };

		// Unlike the other add*Property methods, this one sets the name and tooltip itself and
		// appends the property to additionalCtlrStatusProps. Each call adds another entry.
		props[0].setName(MaxviewUtil.getMsgNls().getString("persistentEventLogPolicy"));


		switch (ccodeAdapters[0].getPersistentEventLogPolicy()) {
		case 0:
			persistentEventLogPolicyStr = "Oldest";
			break;
		case 1:
			persistentEventLogPolicyStr = "Newest";
			break;
		default:
			persistentEventLogPolicyStr = "Not Applicable";
			break;
		}

		props[0].setValue(persistentEventLogPolicyStr);
		props[0].setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsPersistentEventLogPolicyTooltip").toString());
		if (additionalCtlrStatusProps.add(props[0])) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}
	}

	/**
	 * The string fields reset here return to the same values they are initialized with. The
	 * serverName, adapter and other status strings are not reset by this method.
	 */
	@Override
	public void clear() {
		IHelper.super.clear();
		totalArrays = "0";
		totLDs = "0";
		totHdd = "0";
		totSsd = "0";
		totalSMRDevices = "0";
		totalPDs = "0";
		stayAwakeStet = "2";
		superCap = "AFM";
	}
	
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private CcodeAdapter adapter = null;

	/**
	 * Every field except the description carries the same generic not-found text.
	 */
	public AlertData createNotDefinedAlert() {
		final String eventNotFound = JCRMUtil.nls("agentEventNotFound");
		final String eventDescription = MaxviewUtil.getMsgNls().getString("superCapBackUpUnitRemoved");
		return new AlertData(eventNotFound, eventNotFound, eventDescription,
				eventNotFound, eventNotFound, eventNotFound);
	}

	public void createPieModel() {
		// LOCK is static, so pie model creation is serialized across every ControllerHelper
		// instance, not just this one.
		synchronized (LOCK) {
			try {
				final String usedKey = "used_" + serverName + "_" + adapter.getAdjustedID();
				final String unusedKey = "unused_" + serverName + "_" + adapter.getAdjustedID();
				Double unused = new Double(0.0);
				// A missing unused entry counts as 0.0.
				if (GUIDataModel.getSizeData().containsKey(unusedKey)) {
					unused = (Double) GUIDataModel.getSizeData().get(unusedKey);
				}
				try {
					// Keep at most three decimal places.
					String unusedStr = Double.toString(unused.doubleValue());
					// Truncates rather than rounds to three decimal places. For example,
					// "12.34567" has its dot at index 2 and length 8, so 8 - 2 = 6 > 4 and it is
					// cut to "12.345". Values with three or fewer decimals are left as they are.
					if (unusedStr.contains(".") && unusedStr.length() - unusedStr.indexOf(".") > 4) {
						unusedStr = unusedStr.substring(0, unusedStr.indexOf(".") + 4);
					}
					unused = Double.valueOf(unusedStr);
				} catch (NumberFormatException ex) {
					LOGGER.error("Unable to get the used and unused size to form the controller pie chart: " + ex);
				}
				// Totals are read only for adapters supporting feature 203. For other adapters the
				// free and used space are not touched.
				if (adapter.supports(203)) {
					final String totalKey = "total_" + serverName + "_" + adapter.getAdjustedID();
					Double total = (Double) GUIDataModel.getSizeData().get(totalKey);
					// A missing total entry counts as 0.0.
					if (total == null) {
						total = 0.0;
					}
					String totalStr = Double.toString(total.doubleValue());
					if (totalStr.contains(".") && totalStr.length() - totalStr.indexOf(".") > 4) {
						totalStr = totalStr.substring(0, totalStr.indexOf(".") + 4);
					}
					total = Double.valueOf(totalStr);
					// Free and used space are updated only when both sizes are finite. Otherwise
					// the previous values stay.
					if (!Double.isInfinite(total.doubleValue()) && !Double.isNaN(total.doubleValue())
							&& !Double.isInfinite(unused.doubleValue()) && !Double.isNaN(unused.doubleValue())) {
						// Values from the size map are scaled by 1024 before being wrapped in
						// RaidObjectSize. Used space is derived as total minus unused.
						setFreeSpaceInDouble(new RaidObjectSize(unused.doubleValue() * 1024.0).getGigaBytes());
						setUsedSpaceInDouble(new RaidObjectSize((total.doubleValue() - unused.doubleValue()) * 1024.0)
								.getGigaBytes());
						setFreeSpace(new RaidObjectSize(unused.doubleValue() * 1024.0).getDisplayStringWithUnit());
						setUsedSpace(new RaidObjectSize((total.doubleValue() - unused.doubleValue()) * 1024.0)
								.getDisplayStringWithUnit());
					}
				}
			} catch (NumberFormatException e) {
				LOGGER.error("Unable to create the controller pie chart: " + e);
			}
		}
	}

	// Formats a number of minutes as HHMM.
	private String formatTime(String minute) {
		final StringBuffer fmtTime = new StringBuffer();
		final int totalMin = Integer.parseInt(minute);
		final int hour = totalMin / 60;
		final int min = totalMin % 60;
		fmtTime.append(hour == 0 ? "00" : hour < 10 ? (Object) ("0" + hour) : (Object) Integer.valueOf(hour));
		fmtTime.append(min == 0 ? "00" : min < 10 ? (Object) ("0" + min) : (Object) Integer.valueOf(min));
		return fmtTime.toString();
	}

	/**
	 * Only states 9 to 14 have a name. Any other state yields an empty string.
	 */
	private String getAbnormalStatus() {
		switch (state) {
		case 9:
			return "Lockup Error";
		case 10:
			return "PQI Driver Conflict";
		case 11:
			return "Missing Node";
		case 12:
			return "Powered Off";
		case 13:
			return "Communication Failed";
		case 14:
			return "Not Ok";
		default:
			return "";
		}
	}

	public String getActiveMaximumReadRequestSize() {
		return activeMaximumReadRequestSize;
	}

	public CcodeAdapter getAdapter() {
		final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[] { adapter };
		return ccodeAdapters[0];
	}

	public String getAlarmStr() {
		return alarmStr;
	}

	public String getAllowPlainTextVolumes() {
		return allowPlainTextVolumes;
	}

	/**
	 * Returns the helper's own list, so changes made by a caller are visible to this helper.
	 */
	public List<Property> getArrayAndLdSumm() {
		final List[] arrayAndLdSummArray = new List[] { arrayAndLdSumm };
		return arrayAndLdSummArray[0];
	}

	public String getAutomaticFailoverStr() {
		return automaticFailoverStr;
	}

	public String getBootDisk() {
		return bootDisk;
	}

	/**
	 * Status 0 and any unlisted status give the same unknown text.
	 */
	private String getCacheBackupUnitStatus(int status) {
		switch (status) {
		case 0:
			return "ZMM Staus Unknow";
		case 1:
			return "ZMM Optimal";
		case 2:
			return "ZMM Charging / Not Ready";
		case 3:
			return "ZMM Failed";
		case 4:
			return "ZMM Not Installed";
		default:
			return "ZMM Staus Unknow";
		}
	}

	/**
	 * The supercap status warning maps to three codes, and the other known types map to one. A
	 * null or unrecognized type yields an empty list.
	 */
	private List<Integer> getCodeForEvent(String eventType) {
		if (eventType == null) {
			LOGGER.trace("eventType is null");
		}
		final List<Integer> returnCode = new ArrayList<Integer>();
		if ("controllerPropTemperatureWarning".equals(eventType)) {
			if (returnCode.add(Integer.valueOf(213))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}
		if ("controllerPropSuperCapStatusWarning".equals(eventType)) {
			if (returnCode.add(Integer.valueOf(907))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (returnCode.add(Integer.valueOf(909))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (returnCode.add(Integer.valueOf(911))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}
		if ("controllerPropSuperCapTemperatureWarning".equals(eventType)) {
			if (returnCode.add(Integer.valueOf(906))) {
				LOGGER.trace("Added the element");
			}
		}
		return returnCode;
	}

	public String getConnector0Str() {
		return connector0Str;
	}
	
}
