package com.bratavik.maxview.data;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArrays;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.helper.Job;
import com.bratavik.maxview.util.LogicalDeviceNameMapping;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.wink.json4j.JSONObject;

public class GUIDataModel {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Static, so one lock guards job lookups across every GUIDataModel instance.
	 */
	private static final Object LOCK = new Object();

	private Map<Integer, List<String>> eventCodeListMap = new ConcurrentHashMap<>();

	private AlertData lastReceivedAlert;

	private ManagedSystems managedSystems = null;
	/**
	 * Volatile so a replaced list is seen by other threads. Each getJob call reads the reference
	 * once.
	 */
	private volatile List<Job> jobs = new ArrayList<>();
	private HashMap<String, ArrayList<Job>> jobMap = new HashMap<>();
	private JSONObject enterPriseDetails = new JSONObject();
	private volatile String eventDescription;
	private Map<RaidSystem, LogicalDeviceNameMapping> logicalDeviceNameMap = new HashMap<>();

	/**
	 * Gets the enclosures attached to the given SAS connector.
	 *
	 * @param connector the connector
	 * @param adapter the adapter
	 * @return the enclosures whose connector name matches the connector
	 */
	private List<SESEnclosureDevice> getEnclosureConnected(SASConnector connector, CcodeAdapter adapter) {
		// These checks only trace. Every argument is dereferenced below, so callers must pass
		// non-null values; the same holds for the other severity helpers.
		if (connector == null) {
			LOGGER.trace("connector is null");
		}
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}

		final SASConnector[] connectors = { connector };
		final CcodeAdapter[] adapters = { adapter };
		final List<SESEnclosureDevice> sesEnclosureDevices = new ArrayList<>();
		final Vector enclosureDevices = adapters[0].getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3));
		SESEnclosureDevice enclosureDevice = null;
		for (int enclosureIndex = 0; enclosureIndex < enclosureDevices.size(); enclosureIndex++) {
			final Object enclosureObject = enclosureDevices.get(enclosureIndex);
			if (enclosureObject instanceof SESEnclosureDevice) {
				enclosureDevice = (SESEnclosureDevice) enclosureObject;
				// A missing connector name becomes a single space so equalsIgnoreCase cannot fail
				// on null. Such an enclosure matches only a connector whose name is " ".
				final String enclosureConnectorName = (enclosureDevice.getConnectorName() == null) ? " "
						: enclosureDevice.getConnectorName();
				// ArrayList.add always returns true, so every matching enclosure is both added and
				// traced.
				if (enclosureConnectorName.equalsIgnoreCase(connectors[0].getConnectorName())
						&& sesEnclosureDevices.add(enclosureDevice)) {
					LOGGER.trace("Added the element");
				}
			}
		}
		return sesEnclosureDevices;
	}

	/**
	 * Gets highest severity of SAS Connector.
	 *
	 * @param connectorIn the connector
	 * @param pdrives the pdrives
	 * @param adapter the adapter
	 * @return the highest severity for smart connector
	 */
	private int getHighestSeverityForSmartConnector(SASConnector connectorIn, PhysicalDrives pdrives,
			CcodeAdapter adapter) {
		if (connectorIn == null) {
			LOGGER.trace("connectorIn is null");
		}
		if (pdrives == null) {
			LOGGER.trace("pdrives is null");
		}
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}

		final SASConnector[] sasConnectorArray = { connectorIn };
		final PhysicalDrives[] physicalDrivesArray = { pdrives };
		final CcodeAdapter[] adapterArray = { adapter };

		// Severity starts at the connector's own value and only rises. The result is the maximum
		// over the connector, its enclosures and the matching drives scanned below.
		final int[] connectorSeverity = { sasConnectorArray[0].getHighestSeverity(adapterArray[0]) };
		final List<SESEnclosureDevice> enclosureConnectedList = getEnclosureConnected(sasConnectorArray[0],
				adapterArray[0]);
		if (!enclosureConnectedList.isEmpty()) {
			for (SESEnclosureDevice eachEnclosure : enclosureConnectedList) {
				if (eachEnclosure != null) {
					final int severityFromEnclosure = getHighestSeverityForEnclosure(adapterArray[0], eachEnclosure,
							physicalDrivesArray[0]);
					if (severityFromEnclosure > connectorSeverity[0]) {
						connectorSeverity[0] = severityFromEnclosure;
					}
				} else {
					// Scan the drives directly instead of going through an enclosure
					final Enumeration<?> enumChannels = physicalDrivesArray[0].enumerateChannels();
					while (enumChannels.hasMoreElements()) {
						final ChannelBase channel = (ChannelBase) enumChannels.nextElement();
						final Enumeration<?> enumPhysicalDrives = channel.getPhysicalDrives();
						while (enumPhysicalDrives.hasMoreElements()) {
							final CcodeHardDrive drive = (CcodeHardDrive) enumPhysicalDrives.nextElement();
							// Same drive matching as the branch below, applied when an enclosure
							// entry is null.
							if (drive.getEnclosureID() == Integer.MAX_VALUE) {
								if (sasConnectorArray[0].isConnectedTo(drive)) {
									if (drive.getOverallStatus() > connectorSeverity[0]) {
										connectorSeverity[0] = drive.getOverallStatus();
									}
								} else if (drive.getConnectorIDVec() != null && drive.getConnectorIDVec().size() > 0) {
									for (int connectorIndex = 0; connectorIndex < drive.getConnectorIDVec()
											.size(); connectorIndex++) {
										final int driveConnectorID = (Integer) drive.getConnectorIDVec()
												.get(connectorIndex);
										if (driveConnectorID == sasConnectorArray[0].getConnectorID()) {
											if (drive.getOverallStatus() > connectorSeverity[0]) {
												connectorSeverity[0] = drive.getOverallStatus();
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Scan the drives directly instead of going through an enclosure
			final Enumeration<?> enumChannels = physicalDrivesArray[0].enumerateChannels();
			while (enumChannels.hasMoreElements()) {
				final ChannelBase channel = (ChannelBase) enumChannels.nextElement();
				final Enumeration<?> enumPhysicalDrives = channel.getPhysicalDrives();
				while (enumPhysicalDrives.hasMoreElements()) {
					final CcodeHardDrive drive = (CcodeHardDrive) enumPhysicalDrives.nextElement();
					// Only drives whose enclosure ID equals Integer.MAX_VALUE are considered. A
					// drive counts if the connector reports it as connected, or else if the
					// connector's ID appears in the drive's connector ID list.
					if (drive.getEnclosureID() == Integer.MAX_VALUE) {
						if (sasConnectorArray[0].isConnectedTo(drive)) {
							if (drive.getOverallStatus() > connectorSeverity[0]) {
								connectorSeverity[0] = drive.getOverallStatus();
							}
						} else if (drive.getConnectorIDVec() != null && drive.getConnectorIDVec().size() > 0) {
							for (int connectorIndex = 0; connectorIndex < drive.getConnectorIDVec()
									.size(); connectorIndex++) {
								final int driveConnectorID = (Integer) drive.getConnectorIDVec().get(connectorIndex);
								if (driveConnectorID == sasConnectorArray[0].getConnectorID()) {
									if (drive.getOverallStatus() > connectorSeverity[0]) {
										connectorSeverity[0] = drive.getOverallStatus();
									}
								}
							}
						}
					}
				}
			}
		}
		return connectorSeverity[0];
	}

	/**
	 * Gets Enclosure status.
	 *
	 * @param enclosureDevice the enclosureDevice
	 * @return the enclosure status
	 */
	private String getEnclosureStatus(SESEnclosureDevice enclosureDevice) {
		if (enclosureDevice == null) {
			LOGGER.trace("enclosureDevice is null");
		}

		final SESEnclosureDevice[] enclosureDevices = { enclosureDevice };
		// Falls back to "Optimal" when the property set or status group is absent, or when no
		// entry carries the "infoEnclStatus" key. If several entries carry it, the last one wins.
		String status = "Optimal";

		final RaidObjectPropertySet raidObjectPropertySet = enclosureDevices[0]
				.getEnclosureDevicePropertySet(true);
		if (raidObjectPropertySet != null) {
			final RaidObjectPropertyGroup raidObjectPropertyGroup = raidObjectPropertySet
					.getGroup(JCRMUtil.nls("status"));
			if (raidObjectPropertyGroup != null) {
				final Enumeration tmpEnum = raidObjectPropertyGroup.elements();
				while (tmpEnum.hasMoreElements()) {
					final Object[] tmpObjArr = (Object[]) tmpEnum.nextElement();
					// Entries are arrays of label and value. Only those with at least two elements
					// and a ToolTipString label are inspected.
					if (tmpObjArr.length > 1 && tmpObjArr[0] instanceof ToolTipString) {
						final ToolTipString toolTipString = (ToolTipString) tmpObjArr[0];
						if (toolTipString.getStringKey().equals("infoEnclStatus")) {
							status = tmpObjArr[1].toString();
						}
					}
				}
			}
		}
		return status;
	}

	/**
	 * Gets enterPriseDetails.
	 *
	 * @return the enterPriseDetails
	 */
	public JSONObject getEnterPriseDetails() {
		// Returns the held object itself, so caller changes alter the model's state.
		final JSONObject[] jsonObjects = { enterPriseDetails };
		return jsonObjects[0];
	}

	/**
	 * Gets the event code list map.
	 *
	 * @return an unmodifiable view of the event code list map
	 */
	public Map<Integer, List<String>> getEventCodeListMap() {
		// The view is read-only but live, so later changes to the underlying map show through.
		return Collections.unmodifiableMap(eventCodeListMap);
	}

	/**
	 * Gets the event description.
	 *
	 * @return the event description
	 */
	public String getEventDescription() {
		return eventDescription;
	}

	/**
	 * Gets highest severity of Enclosure.
	 *
	 * @param adapter the adapter
	 * @param enclosure the enclosure
	 * @param drives the drives
	 * @return the highest severity for enclosure
	 */
	private int getHighestSeverityForEnclosure(final CcodeAdapter adapter, final SESEnclosureDevice enclosure,
			final PhysicalDrives drives) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (enclosure == null) {
			LOGGER.trace("enclosure is null");
		}
		if (drives == null) {
			LOGGER.trace("drives is null");
		}

		final CcodeAdapter[] adapterArray = { adapter };
		final SESEnclosureDevice[] sesEnclosureDeviceArray = { enclosure };
		final PhysicalDrives[] physicalDrivesArray = { drives };

		int enclosureSeverity = 1;
		// The drives argument is replaced here by the adapter's own container, so the value the
		// caller passes never changes the result.
		physicalDrivesArray[0] = adapterArray[0].getPhysicalDrivesContainer();
		final Enumeration enumChannels = physicalDrivesArray[0].enumerateChannels();
		while (enumChannels.hasMoreElements()) {
			final ChannelBase channel = (ChannelBase) enumChannels.nextElement();
			final Enumeration enumPhysicalDrives = channel.getPhysicalDrives();
			while (enumPhysicalDrives.hasMoreElements()) {
				final CcodeHardDrive drive = (CcodeHardDrive) enumPhysicalDrives.nextElement();
				final String driveConnectorName = (drive.getConnectorName() == null) ? " " : drive.getConnectorName();
				final String enclosureConnectorName = (sesEnclosureDeviceArray[0].getConnectorName() == null) ? " "
						: sesEnclosureDeviceArray[0].getConnectorName();
				// A drive belongs to the enclosure only when both the enclosure ID and the
				// connector name match, case-insensitively, with null names treated as " ".
				if (drive.getEnclosureID() == sesEnclosureDeviceArray[0].getEnclosureID()
						&& driveConnectorName.equalsIgnoreCase(enclosureConnectorName)) {
					if (drive.getOverallStatus() > enclosureSeverity) {
						enclosureSeverity = drive.getOverallStatus();
					}
				}
			}
		}
		// The enclosure's own status is folded in after its drives, so the result covers both and
		// is never below 1.
		if (sesEnclosureDeviceArray[0].getOverallStatus() > enclosureSeverity) {
			enclosureSeverity = sesEnclosureDeviceArray[0].getOverallStatus();
		}
		return enclosureSeverity;
	}

	/**
	 * Gets highest severity of an Array group.
	 *
	 * @param arrays the arrays
	 * @return the highest severity for array group
	 */
	private int getHighestSeverityForArrayGroup(final SmartArrays arrays) {
		// Only CcodeArray children count. With no arrays the result is 1.
		int hiSev = 1;
		for (Enumeration e2 = arrays.enumerateChildren(); e2.hasMoreElements();) {
			final SmartArray array = (SmartArray) e2.nextElement();
			if (array instanceof CcodeArray) {
				final CcodeArray ccodeArray = (CcodeArray) array;
				if (ccodeArray.getOverallStatus() > hiSev) {
					hiSev = ccodeArray.getOverallStatus();
				}
			}
		}
		return hiSev;
	}

	/**
	 * Gets highest severity of NVMe PCIe Address group
	 *
	 * @param ccodeAdapter the ccode adapter
	 * @return the highest severity for NVMe PCIe Address group
	 */
	private int getHighestSeverityForNVMePCIeAddressGroup(final CcodeAdapter ccodeAdapter) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}

		final CcodeAdapter[] ccodeAdapters = { ccodeAdapter };

		// Returns 2 when an unconfigured NVMe drive needs a reboot, otherwise 1. No other state is
		// examined.
		if (ccodeAdapters[0].isUnconfiguredPCIeNVMeDriveRebootRequired()) {
			return 2;
		}

		return 1;
	}

	/**
	 * Gets highest severity of NVMe PCIe Address
	 *
	 * @param pcieNVMeDriveManagement the pcieNVMeDriveManagement
	 * @return the highest severity for NVMe PCIe Address
	 */
	private int getHighestSeverityForNVMePCIeAddress(final PCIeNVMeDriveManagement pcieNVMeDriveManagement) {
		if (pcieNVMeDriveManagement == null) {
			LOGGER.trace("pcieNVMeDriveManagement is null");
		}

		final PCIeNVMeDriveManagement[] pcieNVMeDriveManagements = { pcieNVMeDriveManagement };

		// Returns 2 when this NVMe drive management reports a pending reboot, otherwise 1.
		if (pcieNVMeDriveManagements[0].isRebootRequired()) {
			return 2;
		}

		return 1;
	}

	/**
		 * Gets highest severity of MaxCache Group.
		 *
		 * @param lDrives the l drives
		 * @return the highest severity for max cache group
		 */
		private int getHighestSeverityForMaxCacheGroup(final LogicalDrives lDrives) {
			int hiSev = 1;
			for (Enumeration e2 = lDrives.enumerateChildren(); e2.hasMoreElements();) {
				final LogicalDrive lDrive = (LogicalDrive) e2.nextElement();
				if (lDrive instanceof CcodeLogicalDrive) {
					final CcodeLogicalDrive ld = (CcodeLogicalDrive) lDrive;
					// A logical drive counts as cache when flagged maxCache or when its drive type
					// is "Cache" in any letter case. Other drives do not raise the severity.
					if ((ld.isMaxCache() || ld.getDriveType().equalsIgnoreCase("Cache"))) {
						if (ld.getOverallStatus() > hiSev) {
							hiSev = ld.getOverallStatus();
						}
					}
				}
			}
			return hiSev;
		}

	/**
	 * Gets highest severity of BackPlane.
	 *
	 * @param adapter the adapter
	 * @param backplane the backplane
	 * @param drives the drives
	 * @return the highest severity for backplane
	 */
	private int getHighestSeverityForBackplane(final CcodeAdapter adapter, final BackPlane backplane,
			final PhysicalDrives drives) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (backplane == null) {
			LOGGER.trace("backplane is null");
		}
		if (drives == null) {
			LOGGER.trace("drives is null");
		}

		final CcodeAdapter[] adapters = { adapter };
		final BackPlane[] backplanes = { backplane };
		final PhysicalDrives[] drivesArray = { drives };
		int backplaneSeverity = 1;
		// As in the enclosure case, the drives argument is overwritten with the adapter's
		// container, so the passed value is ignored.
		drivesArray[0] = adapters[0].getPhysicalDrivesContainer();
		final Enumeration enumChannels = drivesArray[0].enumerateChannels();
		while (enumChannels.hasMoreElements()) {
			final ChannelBase channel = (ChannelBase) enumChannels.nextElement();
			final Enumeration enumPhysicalDrives = channel.getPhysicalDrives();
			while (enumPhysicalDrives.hasMoreElements()) {
				final CcodeHardDrive drive = (CcodeHardDrive) enumPhysicalDrives.nextElement();
				final String driveConnectorName = (drive.getConnectorName() == null) ? " " : drive.getConnectorName();
				final String backplaneConnectorName = (backplanes[0].getConnectorName() == null) ? " "
						: backplanes[0].getConnectorName();
				// Drives are matched by backplane ID and by connector name, case-insensitively,
				// with null names treated as " ".
				if (drive.getBackplaneID() == backplanes[0].getBackplaneID()
						&& driveConnectorName.equalsIgnoreCase(backplaneConnectorName)) {
					if (drive.getOverallStatus() > backplaneSeverity) {
						backplaneSeverity = drive.getOverallStatus();
					}
				}
			}
		}
		if (backplanes[0].getOverallStatus() > backplaneSeverity) {
			backplaneSeverity = backplanes[0].getOverallStatus();
		}
		return backplaneSeverity;
	}

	/**
	 * Gets highest severity of System.
	 *
	 * @param mgedSystems the mged systems
	 * @return the highest severity for system
	 */
	private int getHighestSeverityForSystem(final ManagedSystems mgedSystems) {
		if (mgedSystems == null) {
			LOGGER.trace("mgedSystems is null");
		}

		final ManagedSystems[] managedSystemsArray = { mgedSystems };
		int hiSev = 1;
		for (int i = 0; i < managedSystemsArray[0].getManagedSystems().size(); i++) {
			final ManagedSystem managedSystem = (ManagedSystem) managedSystems.getManagedSystems().get(i);
			final int status = managedSystem.getHighestSeverity();
			if (status > hiSev) {
				hiSev = status;
			}
		}
		return hiSev;
	}

	/**
	 * Gets highest severity of Physical Device Group - Drives, Enclosures and Connectors
	 *
	 * @param adapter the adapter
	 * @return the highest severity for pd group
	 */
	private int getHighestSeverityForPDGroup(final CcodeAdapter adapter) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}

		final CcodeAdapter[] adapters = { adapter };
		// The group's severity is the maximum over all drives, enclosures and SAS connectors of
		// the adapter, starting from 1.
		int hiSev = 1;
		final PhysicalDrives drives = adapters[0].getPhysicalDrivesContainer();

		for (Enumeration e2 = drives.enumerateChannels(); e2.hasMoreElements();) {
			final ChannelBase ch = (ChannelBase) e2.nextElement();
			for (Enumeration e3 = ch.getPhysicalDrives(); e3.hasMoreElements();) {
				final CcodeHardDrive drive = (CcodeHardDrive) e3.nextElement();
				if (drive.getOverallStatus() > hiSev) {
					hiSev = drive.getOverallStatus();
				}
			}
		}

		final Vector enclosureDevices = adapters[0].getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3));

		for (Enumeration e3 = enclosureDevices.elements(); e3.hasMoreElements();) {
			// Each element is cast directly, so the filtered collection must hold only
			// SESEnclosureDevice objects. getEnclosureConnected checks with instanceof instead.
			final SESEnclosureDevice enclosure = (SESEnclosureDevice) e3.nextElement();
			if (enclosure.getOverallStatus() > hiSev) {
				hiSev = enclosure.getOverallStatus();
			}
		}

		final SortedSet<SASConnector> connectors = adapters[0].getSASConnectors();
		final Iterator connectorsItr = connectors.iterator();
		while ((connectorsItr != null) && connectorsItr.hasNext()) {
			final SASConnector connector = (SASConnector) connectorsItr.next();
			// Null entries in the connector set are skipped.
			if ((connector != null) && (connector.getHighestSeverity(adapters[0]) > hiSev)) {
				hiSev = connector.getHighestSeverity(adapters[0]);
			}
		}

		// A configured NVMe drive waiting for a reboot raises an otherwise optimal group
		if (adapters[0].supports(259) && hiSev == 1
				&& (adapters[0].isConfiguredPCIeNVMeDriveRebootRequired())) {
			return 2;
		}

		return hiSev;
	}

	/**
	 * Gets the id.
	 *
	 * @param id the id
	 * @return the id
	 */
	private String getId(String id) {
		// Parses the last four characters as hexadecimal. For example, "5000C50012AB" keeps "12AB"
		// and returns "4779". Input shorter than four characters, or with non-hex digits there, is
		// logged and yields null. A null id is not caught.
		try {
			id = id.substring(id.length() - 4, id.length());
			return String.valueOf(Integer.parseInt(id, 16));
		} catch (IndexOutOfBoundsException | NumberFormatException ex) {
			LOGGER.error(ex.getMessage(), ex);
		}
		return null;
	}

	/**
	 * Gets the job.
	 *
	 * @param jobKey the job key
	 * @return the job
	 */
	public Job getJob(final String jobKey) {
		// The iterator is taken before the lock is held. Null entries are skipped, and the first
		// job with an equal key is returned.
		final Iterator itr = jobs.iterator();
		Job job = null;
		synchronized (LOCK) {
			while (itr.hasNext()) {
				job = (Job) itr.next();
				if (job == null) {
					continue;
				} else if (job.getJobKey().equals(jobKey)) {
					return job;
				}
			}
		}
		return null;
	}

	/**
	 * Gets the job.
	 *
	 * @param hostName the host name
	 * @param jobKey   the job key
	 * @param taskId   the task id
	 * @return the job
	 */
	public Job getJob(String hostName, String jobKey, String taskId) {
		Job job = null;
		// With more than one host in the job map, the host name is not checked and the first job
		// matching task ID and job key wins. With zero or one host, the job's source must also
		// equal hostName. The map size is read before the lock is taken.
		boolean isMultipleHosts = jobMap.size() > 1 ? true : false;
		synchronized (LOCK) {
			for (Iterator itr = jobs.iterator(); itr.hasNext();) {
				job = (Job) itr.next();
				if (job.getTaskId().equals(taskId) && job.getJobKey().equals(jobKey)) {
					if (isMultipleHosts) {
						return job;
					} else if (job.getSource().equals(hostName)) {
						return job;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Gets the job map.
	 *
	 * @return the job map
	 */
	public Map<String, ArrayList<Job>> getJobMap() {
		// Only the map is read-only. The job lists inside it stay modifiable.
		return Collections.unmodifiableMap(jobMap);
	}

	/**
	 * Gets the jobs.
	 *
	 * @return the jobs
	 */
	public List<Job> getJobs() {
		// Returns the held list, not a copy, so caller changes affect what getJob finds.
		final List[] jobsArr = { jobs };
		return jobsArr[0];
	}

	/**
	 * Gets the lastReceivedAlert.
	 *
	 * @return the lastReceivedAlert
	 */
	public AlertData getLastReceivedAlert() {
		// Creates an empty AlertData on first use, so this never returns null.
		if (lastReceivedAlert == null) {
			lastReceivedAlert = new AlertData();
		}
		final AlertData[] alertDatasArray = { lastReceivedAlert };
		return alertDatasArray[0];
	}

	/**
	 * Gets the logical device name map.
	 *
	 * @return the logical device name map
	 */
	public Map<RaidSystem, LogicalDeviceNameMapping> getLogicalDeviceNameMap() {
		// Returns the held map, so callers share it and any changes they make.
		final Map[] logicalDeviceNameMaps = { logicalDeviceNameMap };
		return logicalDeviceNameMaps[0];
	}
}
