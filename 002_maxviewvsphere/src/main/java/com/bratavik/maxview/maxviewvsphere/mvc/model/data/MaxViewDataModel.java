/*
 * Builds a model of RAID storage from the cached configuration of every system MaxView manages,
 * and ties incoming RAID events to parts of that model. getConfiguration asks each managed system
 * for its cached config and calls initSystemProperties. That method walks each adapter and creates
 * host, controller, array, logical device, enclosure and physical device objects through the
 * shared ObjectStore, linking each new object to its host, controller and related devices with
 * add(). relateEventWithObject later parses an event's text and component fields and links a new
 * event object to matching objects under the hosts in allHosts, so it relates nothing until
 * initSystemProperties has filled allHosts. The static eventCount and sizeData are shared by every
 * instance.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model.data;

import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArrays;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.TapeDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.bratavik.maxview.maxviewvsphere.ObjectStore;
import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.bratavik.maxview.maxviewvsphere.mvc.model.ArrayDevice;
import com.bratavik.maxview.maxviewvsphere.mvc.model.Controller;
import com.bratavik.maxview.maxviewvsphere.mvc.model.Enclosure;
import com.bratavik.maxview.maxviewvsphere.mvc.model.LogicalDevice;
import com.bratavik.maxview.maxviewvsphere.mvc.model.ManagedHost;
import com.bratavik.maxview.maxviewvsphere.mvc.model.PhysicalDevice;
import com.bratavik.maxview.maxviewvsphere.mvc.model.helper.ArrayHelper;
import com.bratavik.maxview.maxviewvsphere.mvc.model.helper.ControllerHelper;
import com.bratavik.maxview.maxviewvsphere.mvc.model.helper.EnclosureHelper;
import com.bratavik.maxview.maxviewvsphere.mvc.model.helper.LogicalDeviceHelper;
import com.bratavik.maxview.maxviewvsphere.mvc.model.helper.ManagedHostHelper;
import com.bratavik.maxview.maxviewvsphere.mvc.model.helper.MaxViewRaidEventHelper;
import com.bratavik.maxview.maxviewvsphere.mvc.model.helper.PhysicalDeviceHelper;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.Vector;

/**
 * Data provider and representatives of MaxView data
 * 
 */
public class MaxViewDataModel  {

        /**
         * Used for assigning a unique id to newly discovered events
         */
        public static int eventCount = 0;

        /**
         * Static table shared by every instance of this model; this class only clears it, at the
         * start of each initSystemProperties run, so any entries put there elsewhere do not
         * survive a rebuild.
         */
        public static Hashtable<String, Double> sizeData = new Hashtable<String, Double>();

        /**
         * Holds one host object for each managed system, reachable or not, and keeps growing
         * across the whole initSystemProperties run. relateEventWithObject scans it to find the
         * host or hosts an event came from.
         */
        private ArrayList<VSphereObject> allHosts = new ArrayList<VSphereObject>();
        /**
         * Working list for the managed system being processed. initSystemProperties clears it,
         * like the other device lists below, at the start of each system, so after a rebuild it
         * holds only the objects of the last system. Inside that loop its size always equals
         * controllerCount, which is why get(controllerCount - 1) returns the controller just
         * added.
         */
        private ArrayList<VSphereObject> allControllers = new ArrayList<VSphereObject>();
        /**
         * Arrays of the current managed system. Its size tracks arrayDeviceCount, and the drive
         * pass looks arrays up here by controller display ID and array ID, both compared as
         * strings.
         */
        private ArrayList<VSphereObject> allArrayDevices = new ArrayList<VSphereObject>();
        /**
         * Logical devices of the current system, created either from array chunks or straight from
         * the adapter's logical drive list. Array and drive linking searches it by controller
         * number and adjusted ID.
         */
        private ArrayList<VSphereObject> allLogicalDevices = new ArrayList<VSphereObject>();
        /**
         * Enclosures created for the current system. The drive pass searches it by controller
         * number and enclosure ID to find the Enclosure object a drive should be linked to.
         */
        private ArrayList<VSphereObject> allEnclosures = new ArrayList<VSphereObject>();
        /**
         * Physical devices of the current system. The array and logical device linking after each
         * drive relies on that drive's object being the last entry, at index physicalDeviceCount -
         * 1.
         */
        private ArrayList<VSphereObject> allPhysicalDevices = new ArrayList<VSphereObject>();
        /**
         * Event objects made by relateEventWithObject. An event whose object is already here is
         * skipped, and the newest event is always reached as the last entry. clearConfiguration
         * and initSystemProperties both empty it.
         */
        private ArrayList<VSphereObject> allEvents = new ArrayList<VSphereObject>();

        /**
         * Factory for every model object made here, set once by the constructor.
         * initSystemProperties also calls its clean() before a rebuild, and getConfiguration calls
         * its initialEvents() after reading the configs.
         */
        private ObjectStore objectStore = null;

        /**
         * Only stores the given ObjectStore; no model exists until getConfiguration or
         * initSystemProperties runs.
         */
        public MaxViewDataModel(ObjectStore objectStore) {
                super();
                this.objectStore = objectStore;
        }

        /**
         * Empties every model list, allHosts and allEvents included, but leaves the ObjectStore,
         * eventCount and sizeData as they are, so event IDs keep counting up after a clear.
         */
        public void clearConfiguration() {
                this.allHosts.clear();
                this.allControllers.clear();
                this.allArrayDevices.clear();
                this.allLogicalDevices.clear();
                this.allEnclosures.clear();
                this.allPhysicalDevices.clear();
                this.allEvents.clear();
        }

        /**
         * Collects the current configuration from the RAID cards reached by MaxView<br>
         * Basically calls {@link AbstractDataProc#getCachedConfig()} for the managed systems
         */
        public void getConfiguration() {
                // A single try covers the whole read, so an exception from any one system's data
                // processor is logged below and the remaining systems are not asked for their
                // config.
                try {
                        ManagedSystems systems = Launch.getLaunch().getManagedSystems();

                        // When the launcher yields no ManagedSystems, nothing is read, the model
                        // is not rebuilt and initialEvents is not called.
                        if (systems != null) {
                                Vector<ManagedSystem> _ms = systems.getManagedSystems();
                                // The model is rebuilt before the loop below; initSystemProperties
                                // fetches each system's cached config itself, so the loop only
                                // asks for the configs again afterwards.
                                initSystemProperties();
                                ManagedSystem _mdevice = null;

                                for (int j = 0; j < _ms.size(); j++) {
                                        _mdevice = _ms.get(j);
                                        // Each system's data processor is asked for its cached
                                        // config; the returned RaidSystem is not kept here.
                                        AbstractDataProc _adp = _mdevice.getDataProc();
                                        _adp.getCachedConfig();
                                }

                                // If config read, add all the events
                                objectStore.initialEvents();
                        }
                } catch (Exception e) {
                        // Errors are only logged. The caller gets no sign that the read failed,
                        // and the lists keep whatever was built before the exception.
                        JCRMLogger.getMaxViewLogger().error(new Object[]{"Exception occurred: ", e});
                }
        }

        /**
         * Builds the object model of hosts, controllers, arrays, logical devices, enclosures and physical
         * devices from the cached configuration of every managed system and relates the objects to each other.
         */
        public void initSystemProperties() {
		// Scratch variables reused by every array, spare and chunk comparison in the drive pass;
		// their values carry no meaning from one drive to the next.
		HardDrive hd = null;
                CcodeHardDrive CcodehardDrive = null;

                // One try covers every system, so an exception ends the rebuild at that point;
                // hosts already added stay in allHosts and later systems are skipped.
                try {
                        allHosts.clear();
                        // Numbers the systems that have no data processor: the first becomes
                        // host-0, the next host-1, and so on within one rebuild.
                        int unReachableHostCount = 0;

                        // Cleared together with allHosts and the ObjectStore before any system is
                        // read, so nothing from an earlier rebuild is mixed into this one.
                        sizeData.clear();

                        // Clean up any unrelated instances from previous run
                        objectStore.clean();

                        Vector<ManagedSystem> systems = Launch.getLaunch().getManagedSystems()
                                        .getManagedSystems();
                        // Systems are processed in list order; every object ID created for a
                        // system starts with host- followed by that system's name.
                        for (ManagedSystem managedSystem : systems) {

                                // Per-system locals. relatedController, relatedLogicalDevice and
                                // relatedArrayDevice are reassigned for each adapter, lookup or
                                // match below.
                                SmartArrays arrays = null;
                                LogicalDrives logicals = null;
                                PhysicalDrives drives = null;
                                CcodeLogicalDrive ccodeLogicalDrive = null;
                                CcodeArray ccodeArray = null;
                                ChannelBase channel = null;
                                CcodeHardDrive ccodeHardDrive = null;
                                Controller relatedController;
                                LogicalDevice relatedLogicalDevice;
                                ArrayDevice relatedArrayDevice;

                                // These counters restart at zero for each system, together with
                                // the lists cleared just below. Each one is incremented right
                                // after its add, which keeps count and list size equal.
                                int controllerCount = 0;
                                int arrayDeviceCount = 0;
                                int logicalDeviceCount = 0;
                                int enclosureCount = 0;
                                int physicalDeviceCount = 0;
                                allControllers.clear();
                                allArrayDevices.clear();
                                allLogicalDevices.clear();
                                allEnclosures.clear();
                                allPhysicalDevices.clear();
                                allEvents.clear();
                                ManagedSystem _mdevice = managedSystem;
                                AbstractDataProc _adp = _mdevice.getDataProc();

                                // A system without a data processor is treated as unreachable and
                                // gets only a host entry, built in the else branch below.
                                if (_adp != null) {

                                        // The helper is built from the whole ManagedSystem here,
                                        // while the unreachable branch builds it from the login
                                        // hostname only.
                                        ManagedHostHelper hostHelper = new ManagedHostHelper(managedSystem);

                                        // Dots in the display name become dashes before it is used
                                        // in IDs, so a display name a.b gives host-a-b; every
                                        // child ID below starts with that prefix.
                                        String hostName = managedSystem.getDisplayName().replace(".", "-");
                                        // Hosts are created with true as the last argument, here
                                        // and for unreachable hosts, while every device object is
                                        // created with false.
                                        allHosts.add(objectStore.create("host" + "-" + hostName,
                                                        hostHelper.getManagedSystemInfo(), true));
                                        // The object just added is taken back as the ManagedHost
                                        // to which every device of this system is linked.
                                        ManagedHost managedHost = (ManagedHost) allHosts.get(allHosts.size() - 1);

                                        // The same cached config call as in getConfiguration; its
                                        // top-level children are walked next.
                                        RaidSystem raidSystem = _adp.getCachedConfig();

                                        Enumeration<?> enLeaf = raidSystem.enumerateChildren();

                                        while (enLeaf.hasMoreElements()) {
                                                Object deviceObj = enLeaf.nextElement();
                                                // Only CcodeAdapter children become controllers; any
                                                // other child of the RaidSystem is skipped.
                                                if (deviceObj != null && deviceObj instanceof CcodeAdapter) {

                                                        CcodeAdapter adapter = (CcodeAdapter) deviceObj;

                                                        // The same helper is kept until the adapter is
                                                        // finished: its info feeds create() now and
                                                        // setStorageSpaceDetails at the end of the adapter.
                                                        ControllerHelper controllerHelper = new ControllerHelper(adapter);

                                                        // Controller ID is the host prefix plus the adapter
                                                        // display ID, e.g. host-a-b-controller-1. The host
                                                        // is passed to create and linked again with add just
                                                        // after.
                                                        allControllers.add(objectStore.create(
                                                                        "host" + "-" + hostName + "-" + "controller" + "-"
                                                                                        + adapter.getDisplayID(), controllerHelper
                                                                                        .getControllerInfo(), managedHost, false));

                                                        controllerCount++;

                                                        // controllerCount has just been increased, so index
                                                        // controllerCount - 1 is the controller added above.
                                                        // It is linked to its host and kept as
                                                        // relatedController for every device created for
                                                        // this adapter.
                                                        allControllers.get(controllerCount - 1).add(managedHost);
                                                        relatedController = (Controller) allControllers
                                                                        .get(controllerCount - 1);

                                                        // The three containers are read once per adapter.
                                                        // arrays is walked only when supports(203) holds,
                                                        // logicals only when it does not, and drives in both
                                                        // cases.
                                                        arrays = adapter.getArraysContainer();
                                                        logicals = adapter.getLogicalDrivesContainer();
							drives = adapter.getPhysicalDrivesContainer();

                                                        // This test picks between two ways of building
                                                        // logical devices: through arrays and their logical
                                                        // device chunks, or straight from the adapter's
                                                        // logical drive list. The same test later chooses
                                                        // the enclosure ID format and how drives are linked.
                                                        if (adapter.supports(203)) {

                                                                Enumeration<?> enArray = arrays
                                                                                .enumerateChildren();

                                                                while (enArray.hasMoreElements()) {

                                                                        // Every child of the arrays container is cast to
                                                                        // SmartArray; only CcodeArray instances are turned
                                                                        // into array objects.
                                                                        SmartArray array = (SmartArray) enArray.nextElement();

                                                                        if (array instanceof CcodeArray) {
                                                                                ccodeArray = (CcodeArray) array;

                                                                                ArrayHelper arrayHelper = new ArrayHelper(
                                                                                                ccodeArray);

                                                                                // The array ID adds the array's getID() to the
                                                                                // controller ID, e.g. host-a-b-controller-1-array-0.
                                                                                allArrayDevices
                                                                                                .add(objectStore.create("host"
                                                                                                                + "-"
                                                                                                                + hostName
                                                                                                                + "-"
                                                                                                                + "controller"
                                                                                                                + "-"
                                                                                                                + (adapter
                                                                                                                                .getDisplayID())
                                                                                                                + "-"
                                                                                                                + "array"
                                                                                                                + "-"
                                                                                                                + Long.toString(ccodeArray
                                                                                                                                .getID()),
                                                                                                                arrayHelper.getArrayDeviceInfo(),
                                                                                                                managedHost, relatedController,
                                                                                                                false));

                                                                                // After the increment, index arrayDeviceCount - 1 is
                                                                                // the array just created; the chunk loop below links
                                                                                // logical devices to it through this index.
                                                                                arrayDeviceCount++;

                                                                                allArrayDevices.get(arrayDeviceCount - 1).add(managedHost);
                                                                                allArrayDevices.get(arrayDeviceCount - 1).add(
                                                                                                relatedController);

                                                                                // A logical device object is made for each chunk
                                                                                // whose target logical drive is a CcodeLogicalDrive,
                                                                                // so this array's logical devices are reached only
                                                                                // through its chunks.
                                                                                Enumeration<?> enLogicalDeviceChankcs = ccodeArray
                                                                                                .enumerateLogicalDeviceChunks();

                                                                                while (enLogicalDeviceChankcs.hasMoreElements()) {

							Chunk logicalDeviceChunk = (Chunk) enLogicalDeviceChankcs
										.nextElement();

							LogicalDrive logicalDevice = logicalDeviceChunk.getTargetLogicalDrive();

							if (logicalDevice instanceof CcodeLogicalDrive) {

													ccodeLogicalDrive = (CcodeLogicalDrive) logicalDevice;

													LogicalDeviceHelper logicalDeviceHelper = new LogicalDeviceHelper(
																	ccodeLogicalDrive);

													// IDs made here nest the logical device under its
													// array, e.g.
													// host-a-b-controller-1-array-0-logicaldevice-2,
													// unlike the else branch, which leaves out the array
													// part.
													allLogicalDevices.add(objectStore
																	.create("host"
																					+ "-"
																					+ hostName
																					+ "-"
																					+ "controller"
																					+ "-"
																					+ (adapter
																									.getDisplayID())
																					+ "-" + "array" + "-"
																					+ Long.toString(ccodeArray
																									.getID()) + "-"
																					+ "logicaldevice"
																					+ "-"
																					+ Long.toString(ccodeLogicalDrive
																									.getID()),
																	logicalDeviceHelper.getLogicalDeviceInfo(),
																	managedHost, relatedController, false));

													// Index logicalDeviceCount - 1 now names the logical
													// device just made; it is linked to the host and
													// controller.
													logicalDeviceCount++;

													allLogicalDevices.get(logicalDeviceCount - 1)
																	.add(managedHost);
													allLogicalDevices.get(logicalDeviceCount - 1)
																	.add(relatedController);

													if (ccodeLogicalDrive.equals(logicalDevice)) {

																	// The LogicalDevice to link with the current array
																	// is searched for in allLogicalDevices by controller
																	// display ID and getAdjustedID(), both compared as
																	// strings, and the first match is taken.
																	relatedLogicalDevice = null;

																	for (int itr = 0; itr < allLogicalDevices
																					.size(); itr++) {
																					VSphereObject candidate = allLogicalDevices
																									.get(itr);
																					if (String.valueOf(
																									logicalDevice.getAdapter()
																													.getDisplayID())
																									.equals(((LogicalDevice) candidate)
																													.getControllerNumber())
																									&& String.valueOf(
																													logicalDevice
																																	.getAdjustedID())
																													.equals(((LogicalDevice) candidate)
																																	.getDeviceID())) {
																									relatedLogicalDevice = (LogicalDevice) candidate;
																									break;
																					}
																	}

																	// The current array, at arrayDeviceCount - 1, and
																	// the LogicalDevice found above are linked in both
																	// directions.
																	allArrayDevices
																					.get(arrayDeviceCount - 1)
																					.add(managedHost);
																	allArrayDevices
																					.get(arrayDeviceCount - 1)
																					.add(relatedLogicalDevice);

																	relatedLogicalDevice
																					.add(allArrayDevices
																									.get(arrayDeviceCount - 1));
													}
							}
                                                                                }
                                                                        }
                                                                }
                                                        } else {
                                                                // Without that support every CcodeLogicalDrive in
                                                                // the adapter's logical drive container becomes a
                                                                // logical device directly under the controller, e.g.
                                                                // host-a-b-controller-1-logicaldevice-2; no array
                                                                // objects are made for such an adapter.
                                                                Enumeration<?> enLogicalDevices = logicals
                                                                                .enumerateChildren();
                                                                while (enLogicalDevices.hasMoreElements()) {

                                                                        LogicalDrive ld = (LogicalDrive) enLogicalDevices
                                                                                        .nextElement();

                                                                        if (ld instanceof CcodeLogicalDrive) {

                                                                                ccodeLogicalDrive = (CcodeLogicalDrive) ld;

                                                                                LogicalDeviceHelper logicalDeviceHelper = new LogicalDeviceHelper(
                                                                                                ccodeLogicalDrive);

                                                                                allLogicalDevices
                                                                                                .add(objectStore.create("host"
                                                                                                                + "-"
                                                                                                                + hostName
                                                                                                                + "-"
                                                                                                                + "controller"
                                                                                                                + "-"
                                                                                                                + (adapter
                                                                                                                                .getDisplayID())
                                                                                                                + "-"
                                                                                                                + "logicaldevice"
                                                                                                                + "-"
                                                                                                                + Long.toString(ccodeLogicalDrive
                                                                                                                                .getID()),
                                                                                                                logicalDeviceHelper
                                                                                                                                .getLogicalDeviceInfo(),
                                                                                                                managedHost, relatedController,
                                                                                                                false));

                                                                                // As in the array branch, the new logical device
                                                                                // sits at logicalDeviceCount - 1 and is linked to
                                                                                // host and controller.
                                                                                logicalDeviceCount++;

                                                                                allLogicalDevices.get(
                                                                                                logicalDeviceCount - 1).add(
                                                                                                managedHost);
                                                                                allLogicalDevices.get(
                                                                                                logicalDeviceCount - 1).add(
                                                                                                relatedController);
                                                                        }
                                                                }
                                                        }
                                                        // Kept enclosures are collected here in sorted
                                                        // order; the drive pass matches a drive's enclosure
                                                        // ID against this list, not against allEnclosures.
                                                        ArrayList<SESEnclosureDevice> enclosures = new ArrayList<>();
                                                        // The adapter's physical device collection filtered
                                                        // with PhysicalDeviceTypeFilter(3) supplies the
                                                        // enclosure candidates; only SESEnclosureDevice
                                                        // entries become enclosures below.
                                                        Vector enclosureList = adapter
                                                                        .getPhysicalDeviceCollection(
                                                                                        new PhysicalDeviceTypeFilter(3));

							                            // The loops below sort this array copy in place,
							                            // ascending by getEnclosureID(). For IDs 3, 1, 2 the
							                            // first pass swaps 3 and 1, giving 1, 3, 2, and the
							                            // second swaps 3 and 2, giving 1, 2, 3, so
							                            // enclosures are created in ID order.
							                            Object[] enclosureArray = enclosureList
									                        .toArray(new Object[enclosureList.size()]);

                                                        // sort the enclosures by enclosure ID
                                                        for(int iCount1 = 0 ; iCount1 < enclosureArray.length - 1; iCount1++){
									                        for(int iCount2 = iCount1 + 1 ; iCount2 < enclosureArray.length; iCount2++){
										                        SESEnclosureDevice enclsr1 = null;
										                        SESEnclosureDevice enclsr2 = null;

										                        if(enclosureArray[iCount1] instanceof SESEnclosureDevice)
                                                                    enclsr1 = (SESEnclosureDevice)enclosureArray[iCount1];
											                        if(enclosureArray[iCount2] instanceof SESEnclosureDevice)
                                                                    enclsr2 = (SESEnclosureDevice)enclosureArray[iCount2];

										                        // After the inner loop for a position finishes, that
										                        // position holds the smallest ID of it and every
										                        // later position; pairs already in order are left as
										                        // they are.
										                        if(enclsr1.getEnclosureID() > enclsr2.getEnclosureID()){
											                        enclosureArray[iCount1] = enclsr2;
											                        enclosureArray[iCount2] = enclsr1;
										                        }
									                        }
								                        }
							                        
							                        for (Object enclosureObject : enclosureArray) {

								                        SESEnclosureDevice enclosure =  null;
                                                        if(enclosureObject instanceof SESEnclosureDevice){
                                                            enclosure = (SESEnclosureDevice)enclosureObject;
                                                        }

								                        // Enclosures whose model equals Virtual SGPIO,
								                        // ignoring case, are skipped: they get no object,
								                        // are not added to the enclosures list and so cannot
								                        // be matched to a drive.
								                        if(enclosure == null || enclosure.getModel().equalsIgnoreCase("Virtual SGPIO"))
										                        continue;
								                        
                                                                                // The helper's enclosure info is used by either
                                                                                // create call below.
                                                                                EnclosureHelper enclosureHelper = new EnclosureHelper(
                                                                                                enclosure);

                                                                                // With supports(203) the ID also carries the
                                                                                // connector name, e.g.
                                                                                // host-a-b-controller-1-enclosure-2- followed by
                                                                                // that name; otherwise the ID ends at the enclosure
                                                                                // ID.
                                                                                if (adapter.supports(203)) {
                                                                                        allEnclosures
                                                                                                        .add(objectStore.create(
                                                                                                                        "host"
                                                                                                                                        + "-"
                                                                                                                                        + hostName
                                                                                                                                        + "-"
                                                                                                                                        + "controller"
                                                                                                                                        + "-"
                                                                                                                                        + (adapter
                                                                                                                                                        .getDisplayID())
                                                                                                                                        + "-"
                                                                                                                                        + "enclosure"
                                                                                                                                        + "-"
                                                                                                                                        + enclosure.getEnclosureID()
                                                                                                                                        + "-" + enclosure.getConnectorName(),
                                                                                                                        enclosureHelper.getEnclosureInfo(),
                                                                                                                        managedHost, relatedController, false));
                                                                                } else {
                                                                                        allEnclosures
                                                                                                        .add(objectStore.create(
                                                                                                                        "host"
                                                                                                                                        + "-"
                                                                                                                                        + hostName
                                                                                                                                        + "-"
                                                                                                                                        + "controller"
                                                                                                                                        + "-"
                                                                                                                                        + (adapter
                                                                                                                                                        .getDisplayID())
                                                                                                                                        + "-"
                                                                                                                                        + "enclosure"
                                                                                                                                        + "-"
                                                                                                                                        + enclosure.getEnclosureID(),
                                                                                                                        enclosureHelper.getEnclosureInfo(),
                                                                                                                        managedHost, relatedController, false));
                                                                                }

                                                                                // enclosureCount tracks allEnclosures. The new
                                                                                // enclosure is linked to host and controller and
                                                                                // only then added to the enclosures list used by the
                                                                                // drive pass.
                                                                                enclosureCount++;

                                                                                allEnclosures.get(enclosureCount - 1)
                                                                                                .add(managedHost);
                                                                                allEnclosures.get(enclosureCount - 1).add(
                                                                                                relatedController);
                                                                                enclosures.add(enclosure);
                                                                        }

                                                        Vector drvs = adapter.getPhysicalDeviceCollection(null);
                                                        Vector controlDrives = new Vector();

                                                        // collect the non-disk devices (tape)
                                                        for (int y = 0; y < drvs.size(); y++) {

                                                                Object ph = drvs.get(y);

                                                                if (ph instanceof TapeDrive) {
                                                                        controlDrives.add(ph);
                                                                }
                                                        }

                                                        // SAS connectors of the adapter are copied into
                                                        // connectorsArray, one per distinct connector name;
                                                        // the drive pass treats the array as ending at its
                                                        // first null slot.
                                                        SortedSet<SASConnector> connectors = adapter.getSASConnectors();
                                                        SASConnector[] connectorsArray = null;

                                                        // An empty set still yields a one-slot array. That
                                                        // slot stays null, so the connector loop in the
                                                        // drive pass stops at once and every drive goes on
                                                        // to the enclosure match.
                                                        if (connectors.size() == 0) {
                                                                connectorsArray = new SASConnector[1];
                                                        } else {
                                                                connectorsArray = new SASConnector[connectors.size()];
                                                        }

                                                        Iterator<SASConnector> connectorItr = connectors
                                                                        .iterator();

                                                        int k = 0;
                                                        ArrayList<String> connectorList = new ArrayList<String>();
                                                        SASConnector connector = null;

                                                        while (connectorItr != null && connectorItr.hasNext()) {

                                                                connector = connectorItr.next();
                                                                String[] args = new String[1];
                                                                args[0] = String.valueOf(connector
                                                                                .getConnectorID());
                                                                // The name comes from JCRMUtil.nls with the
                                                                // sasGroupTypeConnector key and the connector ID as
                                                                // its argument. Of two connectors producing the same
                                                                // name, only the first is kept.
                                                                String connectorName = JCRMUtil.nls(
                                                                                "sasGroupTypeConnector", args);

                                                                if (!connectorList
                                                                                .contains(connectorName)) {

                                                                        // k counts filled slots, so the kept connectors are
                                                                        // packed from index 0 with any nulls after them.
                                                                        connectorsArray[k++] = connector;

                                                                        connectorList.add(connectorName);

                                                                }
                                                        }

                                                        // Each drive of each channel in the physical drives
                                                        // container takes the first of three paths that
                                                        // fits: match by SAS connector, match by enclosure
                                                        // ID, or the fallback. It is then linked to arrays
                                                        // or logical devices.
                                                        for (Enumeration<?> chan = drives
                                                                        .enumerateChannels(); chan.hasMoreElements();) {
                                                                channel = ((ChannelBase) chan.nextElement());

								for (Enumeration<?> drive = channel.getPhysicalDrives(); drive
										.hasMoreElements();) {

									// Each drive is cast to CcodeHardDrive, and that drive stays
									// in ccodeHardDrive for all linking below.
									ccodeHardDrive = (CcodeHardDrive) drive.nextElement();

									// The flag records whether an earlier path already took the
									// drive; a miss resets it to false so the next path runs.
									boolean isDriveBelongsToEnclosureFound = false;

                                                                        for (SASConnector conn : connectorsArray) {
                                                                                if (conn == null)
                                                                                        break;
                                                                                connector = conn;
                                                                                // A drive whose SAS ID connector equals a kept
                                                                                // connector gets an ID without an enclosure part,
                                                                                // e.g. host-a-b-controller-1-physicaldevice-0-3 for
                                                                                // channel 0 and device 3, and null is passed as its
                                                                                // enclosure.
                                                                                if (connector.getConnectorID() == ccodeHardDrive
                                                                                                .getSASID()
                                                                                                .getConnectorID()) {

												isDriveBelongsToEnclosureFound = true;
                                                                                                PhysicalDeviceHelper physicalDeviceHelper = new PhysicalDeviceHelper(
                                                                                                                ccodeHardDrive);

												allPhysicalDevices
														.add(objectStore
																.create("host"
																				+ "-"
																				+ hostName
																				+ "-"
																				+ "controller"
																				+ "-"
																				+ (adapter
																								.getDisplayID())
																				+ "-"
																				+ "physicaldevice"
																				+ "-"
																				+ Integer.toString(ccodeHardDrive
																								.getChannelID())
																				+ "-"
																				+ Integer.toString(ccodeHardDrive
																								.getDeviceID()),
																physicalDeviceHelper
																		.getPhysicalDeviceInfo(),
																managedHost, relatedController, null, false));

												physicalDeviceCount++;

												allPhysicalDevices.get(physicalDeviceCount - 1).add(
														managedHost);
												allPhysicalDevices.get(physicalDeviceCount - 1).add(
														relatedController);

                                                                                                // The first matching connector ends the search, so
                                                                                                // this path makes one object per drive.
                                                                                                break;

                                                                                } else {
                                                                                        isDriveBelongsToEnclosureFound = false;
                                                                                }
                                                                        }

                                                                        // A drive not matched by connector is compared with
                                                                        // the kept enclosures in their sorted ID order.
                                                                        if (!isDriveBelongsToEnclosureFound) {

                                                                                Enclosure relatedEnclosure;
												for (int k1 = 0; k1 < enclosures.size(); k1++) {

                                                                                        SESEnclosureDevice enclosure = enclosures
                                                                                                        .get(k1);

													// For each kept enclosure, its Enclosure object is
													// looked up in allEnclosures by adapter display ID,
													// compared as a string, and by enclosure ID, parsed
													// from the object's string field to an int.
													relatedEnclosure = null;

                                                                                        for (int itr1 = 0; itr1 < allEnclosures
                                                                                                        .size(); itr1++) {

                                                                                                VSphereObject ENCLOSURE = allEnclosures
                                                                                                                .get(itr1);
                                                                                                if (String
                                                                                                                .valueOf(enclosure
                                                                                                                                .getAdapter()
                                                                                                                                .getDisplayID())
                                                                                                                .equals(((Enclosure) ENCLOSURE)
                                                                                                                                .getControllerNumber())
                                                                                                                && (enclosure.getEnclosureID() == (new Integer(
                                                                                                                                ((Enclosure) ENCLOSURE)
                                                                                                                                                .getEnclosureID())
                                                                                                                                .intValue()))) {
                                                                                                        relatedEnclosure = (Enclosure) ENCLOSURE;
                                                                                                        break;
                                                                                                }
                                                                                        }

                                                                                        // The drive belongs to this enclosure when its
                                                                                        // getEnclosureID() equals the enclosure's; the flag
                                                                                        // is set before the Enclosure object check below.
                                                                                        if (ccodeHardDrive
                                                                                                        .getEnclosureID() == enclosure
                                                                                                        .getEnclosureID()) {

										isDriveBelongsToEnclosureFound = true;
                                                                                                PhysicalDeviceHelper physicalDeviceHelper = new PhysicalDeviceHelper(
                                                                                                                ccodeHardDrive);

                                                                                                // An object is made only when the lookup above found
                                                                                                // an Enclosure. Its ID includes the enclosure, e.g.
                                                                                                // host-a-b-controller-1-enclosure-2-physicaldevice-0-3,
                                                                                                // and the drive is linked to host, controller and
                                                                                                // enclosure.
                                                                                                if (relatedEnclosure != null) {
                                                                                                        allPhysicalDevices
                                                                                                                        .add(objectStore
                                                                                                                                        .create("host"
																														+ "-"
                                                                                                                                                        + hostName
																														+ "-"
                                                                                                                                                        + "controller"
																														+ "-"
                                                                                                                                                        + (adapter
																																		.getDisplayID())
																														+ "-"
                                                                                                                                                        + "enclosure"
                                                                                                                                                        + "-"
                                                                                                                                                        + ccodeHardDrive
                                                                                                                                                                        .getEnclosureID()
                                                                                                                                                        + "-"
                                                                                                                                                        + "physicaldevice"
                                                                                                                                                        + "-"
                                                                                                                                                        + Integer.toString(ccodeHardDrive
                                                                                                                                                                        .getChannelID())
                                                                                                                                                        + "-"
                                                                                                                                                        + Integer.toString(ccodeHardDrive
                                                                                                                                                                        .getDeviceID()),
                                                                                                                                        physicalDeviceHelper
                                                                                                                                                        .getPhysicalDeviceInfo(),
                                                                                                                                        managedHost,
                                                                                                                                        relatedController,
                                                                                                                                        relatedEnclosure,
                                                                                                                                        false));

                                                                                                        physicalDeviceCount++;

                                                                                                        allPhysicalDevices
                                                                                                                        .get(physicalDeviceCount - 1)
                                                                                                                        .add(managedHost);
                                                                                                        allPhysicalDevices
                                                                                                                        .get(physicalDeviceCount - 1)
                                                                                                                        .add(relatedController);
                                                                                                        allPhysicalDevices
                                                                                                                        .get(physicalDeviceCount - 1)
                                                                                                                        .add(relatedEnclosure);
                                                                                                }
                                                                                                // The first enclosure with a matching ID ends the
                                                                                                // loop, whether or not an object was made for the
                                                                                                // drive.
                                                                                                break;

										} else {
											isDriveBelongsToEnclosureFound = false;
                                                                                        }

                                                                                }
                                                                        }

								// A drive matched neither by connector nor by enclosure ID still
								// gets an object, with the same ID format as the connector path
								// and a null enclosure.
								if (!isDriveBelongsToEnclosureFound) {

									PhysicalDeviceHelper physicalDeviceHelper = new PhysicalDeviceHelper(
											ccodeHardDrive);

									allPhysicalDevices
											.add(objectStore
													.create("host"
																	+ "-"
																	+ hostName
																	+ "-"
																	+ "controller"
																	+ "-"
																	+ (adapter
																					.getDisplayID())
																	+ "-"
																	+ "physicaldevice"
																	+ "-"
																	+ Integer.toString(ccodeHardDrive
																					.getChannelID())
																	+ "-"
																	+ Integer.toString(ccodeHardDrive
																					.getDeviceID()),
													physicalDeviceHelper
															.getPhysicalDeviceInfo(),
													managedHost, relatedController, null, false));

									physicalDeviceCount++;

									allPhysicalDevices.get(physicalDeviceCount - 1).add(managedHost);
									allPhysicalDevices.get(physicalDeviceCount - 1).add(
											relatedController);

								}

								// Linking now runs for the drive just handled; every link takes
								// the drive's object as the last entry, at physicalDeviceCount -
								// 1. With supports(203) the drive is linked to arrays and their
								// logical devices, otherwise to logical devices through their
								// chunks.
								if (adapter.supports(203)) {

									// All arrays of the drive's adapter are scanned, and the drive
									// is compared by equals() with each array's members and then
									// with its assigned spares.
									for (Enumeration<?> arr = ccodeHardDrive.getAdapter()
											.getArrayCollection(null).elements(); arr
											.hasMoreElements();) {

										SmartArray array = (SmartArray) arr.nextElement();

										for (Enumeration<?> phy = array
												.getPhysicalDeviceCollection(null).elements(); phy
												.hasMoreElements();) {

											hd = (HardDrive) phy.nextElement();

											if (ccodeHardDrive.equals(hd)) {

												relatedArrayDevice = null;

												// The ArrayDevice is found in allArrayDevices by the
												// array's adapter display ID and array ID, both
												// compared as strings; the first match is taken.
												for (int itr = 0; itr < allArrayDevices.size(); itr++) {
													VSphereObject arrayDevice = allArrayDevices.get(itr);
													if (String.valueOf(array.getAdapter().getDisplayID())
													                .equals(((ArrayDevice) arrayDevice).getControllerNumber())
													                && String.valueOf(array.getID()).equals(((ArrayDevice) arrayDevice).getDeviceID())) {
																	relatedArrayDevice = (ArrayDevice) arrayDevice;
																	break;
																}
												}

												// The drive is linked to the host and to the array,
												// and the array gets the drive, so the relation is
												// visible from both sides.
												allPhysicalDevices.get(physicalDeviceCount - 1).add(
														managedHost);
												allPhysicalDevices.get(physicalDeviceCount - 1).add(
														relatedArrayDevice);

												relatedArrayDevice.add(allPhysicalDevices
														.get(physicalDeviceCount - 1));

											}
										}

										// Assigned spares get the same array linking as members,
										// so a spare drive also appears under its array.
										for (Iterator<?> iterator = array.getAssignedSpares(); iterator
												.hasNext();) {

											CcodehardDrive = (CcodeHardDrive) iterator.next();

											if (ccodeHardDrive.equals(CcodehardDrive)) {

												relatedArrayDevice = null;

												// Same lookup as for members: adapter display ID and
												// array ID compared as strings, first match taken.
												for (int itr = 0; itr < allArrayDevices.size(); itr++) {
													VSphereObject arrayDevice = allArrayDevices.get(itr);
													if (String.valueOf(array.getAdapter().getDisplayID())
													                .equals(((ArrayDevice) arrayDevice).getControllerNumber())
													                && String.valueOf(array.getID()).equals(((ArrayDevice) arrayDevice).getDeviceID())) {
																	relatedArrayDevice = (ArrayDevice) arrayDevice;
																	break;
																}
												}

												allPhysicalDevices.get(physicalDeviceCount - 1).add(
														managedHost);
												allPhysicalDevices.get(physicalDeviceCount - 1).add(
														relatedArrayDevice);

												relatedArrayDevice.add(allPhysicalDevices
														.get(physicalDeviceCount - 1));

											}
										}
									}

									// A drive that is a member or an assigned spare of an array is
									// linked to every logical device of that array. The lookup
									// here matches on getAdjustedID(), as the chunk-based lookups
									// do.
									for (Enumeration<?> arr = ccodeHardDrive.getAdapter()
											.getArrayCollection(null).elements(); arr
											.hasMoreElements();) {

										SmartArray array = (SmartArray) arr.nextElement();

										// For each logical drive of an array, the drive is
										// compared with the physical devices of the adapter's
										// array that matches this SmartArray; a match links drive
										// and LogicalDevice both ways.
										for (Enumeration<?> log = array.getLogicalDriveCollection(
												null).elements(); log.hasMoreElements();) {

											LogicalDrive logicalDevice = (LogicalDrive) log
													.nextElement();

											for (Enumeration<?> phy = logicalDevice.getAdapter()
													.getArray(array).getPhysicalDeviceCollection(null)
													.elements(); phy.hasMoreElements();) {

												hd = (HardDrive) phy.nextElement();

												if (ccodeHardDrive.equals(hd)) {

													relatedLogicalDevice = null;

													// The LogicalDevice is found by controller display
													// ID and getAdjustedID(), both compared as strings,
													// first match taken.
													for (int itr = 0; itr < allLogicalDevices.size(); itr++) {
														VSphereObject candidate = allLogicalDevices.get(itr);
														if (String.valueOf(logicalDevice.getAdapter().getDisplayID())
														                .equals(((LogicalDevice) candidate).getControllerNumber())
														                && String.valueOf(logicalDevice.getAdjustedID()).equals(((LogicalDevice) candidate).getDeviceID())) {
																		relatedLogicalDevice = (LogicalDevice) candidate;
																		break;
																	}
													}

													allPhysicalDevices.get(physicalDeviceCount - 1).add(
															managedHost);
													allPhysicalDevices.get(physicalDeviceCount - 1).add(
															relatedLogicalDevice);

													relatedLogicalDevice.add(allPhysicalDevices
															.get(physicalDeviceCount - 1));

												}
											}

											// Spares of the array are linked to the same logical
											// device, once for each logical drive of the array, so
											// a spare appears under each of them.
											for (Iterator<?> iterator = array.getAssignedSpares(); iterator
													.hasNext();) {

												CcodehardDrive = (CcodeHardDrive) iterator.next();

												if (ccodeHardDrive.equals(CcodehardDrive)) {

													relatedLogicalDevice = null;

													for (int itr = 0; itr < allLogicalDevices.size(); itr++) {
														VSphereObject candidate = allLogicalDevices.get(itr);
														if (String.valueOf(logicalDevice.getAdapter().getDisplayID())
														                .equals(((LogicalDevice) candidate).getControllerNumber())
														                && String.valueOf(logicalDevice.getAdjustedID()).equals(((LogicalDevice) candidate).getDeviceID())) {
																		relatedLogicalDevice = (LogicalDevice) candidate;
																		break;
																	}
													}

													allPhysicalDevices.get(physicalDeviceCount - 1).add(
															managedHost);
													allPhysicalDevices.get(physicalDeviceCount - 1).add(
															relatedLogicalDevice);

													relatedLogicalDevice.add(allPhysicalDevices
															.get(physicalDeviceCount - 1));

												}
											}
										}
									}
								} else {

									// Without array support, the adapter's logical drives are
									// walked and their chunks checked; a chunk whose target is a
									// CcodeHardDrive equal to this drive links the drive with that
									// logical device.
									for (Enumeration<?> log = ccodeHardDrive.getAdapter()
											.getLogicalDriveCollection(null).elements(); log
											.hasMoreElements();) {

										LogicalDrive logicalDevice = (LogicalDrive) log
												.nextElement();

										for (Enumeration<?> phy = logicalDevice.enumerateChunks(); phy
												.hasMoreElements();) {

											Chunk chunk = (Chunk) phy.nextElement();

											// Chunks whose target is not a CcodeHardDrive are
											// passed over.
											if (chunk.getTarget() instanceof CcodeHardDrive) {

												CcodehardDrive = (CcodeHardDrive) chunk.getTarget();

												if (ccodeHardDrive.equals(CcodehardDrive)) {

													relatedLogicalDevice = null;

													// Same lookup rule as above: controller display ID
													// and getAdjustedID() compared as strings with the
													// LogicalDevice's fields.
													for (int itr = 0; itr < allLogicalDevices.size(); itr++) {
														VSphereObject candidate = allLogicalDevices
																		.get(itr);
														if (String.valueOf(
																		logicalDevice.getAdapter()
																						.getDisplayID()).equals(
																		((LogicalDevice) candidate)
																						.getControllerNumber())
																		&& String.valueOf(
																						logicalDevice
																										.getAdjustedID())
																						.equals(((LogicalDevice) candidate)
																										.getDeviceID())) {
																		relatedLogicalDevice = (LogicalDevice) candidate;
																		break;
																	}
													}

													// add is called once per matching chunk, so a drive
													// with several chunks in one logical drive is linked
													// once for each of them.
													allPhysicalDevices.get(physicalDeviceCount - 1)
																	.add(managedHost);
													allPhysicalDevices.get(physicalDeviceCount - 1)
																	.add(relatedLogicalDevice);

													relatedLogicalDevice.add(allPhysicalDevices
																	.get(physicalDeviceCount - 1));

												}
											}
										}
									}
								}
							}
                                                        }

                                                        // Storage space details are computed by the helper
                                                        // only after all devices of the adapter are
                                                        // processed, and the result is then pushed onto the
                                                        // Controller object.
                                                        controllerHelper.setStorageSpaceDetails();
                                                        relatedController.setStorageSpaceDetails(controllerHelper
                                                                        .getControllerInfo());
                                                }
                                        }

                                } else {

                                        // The unreachable host's helper is built from the login
                                        // hostname only, and its ID uses the counter instead of a
                                        // name, e.g. host-0.
                                        ManagedHostHelper hostHelper = new ManagedHostHelper(managedSystem.getLoginInfo().getHostname());

                                        allHosts.add(objectStore.create("host" + "-" + unReachableHostCount, hostHelper
                                                        .getManagedSystemInfo(), true));

                                        unReachableHostCount++;
                                }

                        }
                        // Reached only when every system was processed without an exception.
                        JCRMLogger.getRaidLogger().info(new Object[]{"Done with initializing.."});
                } catch (Exception e) {
                        // As in getConfiguration, a failure is only logged; the lists keep what
                        // was built up to that point.
                        JCRMLogger.getMaxViewLogger().error(new Object[]{"Exception occurred: ", e});
                }

        }

        /**
         * Relates the {@link RaidEvent} object passed to the representative {@link VSphereObject} objects
         * based on Server name and controller ID specified by the event<br>
         * 
         * @param event
         */
        public void relateEventWithObject(RaidEvent event) {
                // Null events and events whose text contains Force Refresh are ignored, as is an
                // event whose whole text equals the not-found string for the STATE_EVENT key,
                // compared ignoring case.
                if (event != null && !event.getEventString().contains("Force Refresh")) {
                        if (event.getEventString()
                                        .equalsIgnoreCase("String for key [STATE_EVENT] not found.")) {
                                return;
                        }
                        MaxViewRaidEventHelper eventHelper = new MaxViewRaidEventHelper(event);
                        // The event ID uses the server name and the current eventCount, e.g.
                        // host-srv-event-5 for server name srv and a count of 5.
                        VSphereObject vsphereObject = objectStore.create(
                                        "host" + "-" + event.getServerName() + "-" + "event" + "-"
                                                        + eventCount, eventHelper.getMaxViewRaidEventInfo());

                        // When the store returns an object already in allEvents, nothing more is
                        // done and eventCount does not advance.
                        if (allEvents.contains(vsphereObject)) {
                                return;
                        }

                        allEvents.add(vsphereObject);

                        // eventCount is static, so IDs keep rising across all instances and are
                        // not reset by clearConfiguration or a rebuild.
                        eventCount++;

                        // These hold the object last examined in each search loop; only one that
                        // passes its test is linked to the event.
                        Controller controller = null;

                        ArrayDevice ARRAY = null;
                        LogicalDevice LOGICALDEVICE = null;
                        Enclosure ENCLOSURE = null;
                        PhysicalDevice PHYSICALDEVICE = null;

                        String data = event.getEventString();
                        // The controller number is the single character right after "controller ",
                        // minus '0': for text containing "controller 1 " this gives 1.
                        int index = data.indexOf("controller ");
                        int controllerID = data.charAt(index + "controller ".length()) - '0';

                        // Every host whose hostname or IP address equals the event's server
                        // address or server name, compared with contentEquals, receives the
                        // relations below; the loop does not stop at the first matching host.
                        for (int hostItr = 0; hostItr < allHosts.size(); hostItr++) {
                                ManagedHost managedHost = (ManagedHost) allHosts.get(hostItr);
                                if (managedHost.getHostname().contentEquals(event.getServerAddress())
                                                || managedHost.getHostname()
                                                                .contentEquals(event.getServerName())
                                                || managedHost.getIpAddress().contentEquals(event.getServerAddress())
                                                || managedHost.getIpAddress()
                                                                .contentEquals(event.getServerName())) {
                                        // First we relate to controller that raised the event
                                        for (int controllerItr = 0; controllerItr < managedHost
                                                        .getController().size(); controllerItr++) {
                                                controller = managedHost.getController()
                                                                .get(controllerItr);
                                                // Controller numbers are strings on the model and
                                                // are parsed to int here. The first controller with
                                                // the event's number is linked both ways to the
                                                // newest event, the last entry of allEvents.
                                                if (controllerID == (new Integer(controller.getControllerNumber())
                                                                .intValue())) {
                                                        controller.add(allEvents.get(allEvents.size() - 1));
                                                        allEvents.get(allEvents.size() - 1).add(controller);
                                                        break;
                                                }
                                        }

                                        // Then we search for arrays, and make a relation too
                                        if (data.contains("array")) {
                                                index = data.indexOf("array");
                                                // This reads the first non-space character after
                                                // "array". For "array3" or "array 3", it gives 3.
                                                int arrayID = data.substring(index + "array".length()).trim().charAt(0) - '0';

                                                // Find the array that should be informed about this event and relate
                                                // them
                                                for (int arrayDeviceItr = 0; arrayDeviceItr < managedHost.getArray()
                                                                .size(); arrayDeviceItr++) {
                                                        // An array matches when both its controller number
                                                        // and its array ID, parsed from strings, equal the
                                                        // numbers read from the event; the first match is
                                                        // linked both ways.
                                                        ARRAY = managedHost.getArray().get(arrayDeviceItr);
                                                        if (controllerID == (new Integer(ARRAY.getControllerNumber())
                                                                        .intValue())
                                                                        && (arrayID == (new Integer(ARRAY.getDeviceID())
                                                                                        .intValue()))) {
                                                                ARRAY.add(allEvents.get(allEvents.size() - 1));
                                                                allEvents.get(allEvents.size() - 1).add(ARRAY);
                                                                break;
                                                        }
                                                }
                                        }

                                        if (data.contains("logical device ")) {

                                                index = data.indexOf("logical device ");
                                                // The logical device ID is the character right after
                                                // "logical device ", minus '0', so "logical device
                                                // 2" gives 2. It must match together with the
                                                // controller number.
                                                int logicaldeviceID = data.charAt(index + "logical device ".length()) - '0';

                                                for (int logicalDeviceItr = 0; logicalDeviceItr < managedHost
                                                                .getLogicalDevice().size(); logicalDeviceItr++) {
                                                        LOGICALDEVICE = managedHost.getLogicalDevice()
                                                                        .get(logicalDeviceItr);
                                                        if (controllerID == (new Integer(
                                                                        LOGICALDEVICE.getControllerNumber()).intValue())
                                                                        && (logicaldeviceID == (new Integer(LOGICALDEVICE
                                                                                        .getDeviceID()).intValue()))) {
                                                                LOGICALDEVICE.add(allEvents.get(allEvents.size() - 1));
                                                                allEvents.get(allEvents.size() - 1).add(LOGICALDEVICE);
                                                                break;
                                                        }
                                                }
                                        }

                                        if (data.contains("enclosure ")) {
                                                if (data.contains("enclosure ID:")) {
                                                        // The trigger is "enclosure ", but the parse
                                                        // requires "enclosure ID: " followed by a number and
                                                        // a comma or the end. For "x enclosure ID: 2, y z",
                                                        // the substring is "enclosure ID: 2, y " (a last
                                                        // character that is not a digit is dropped). The first
                                                        // comma field is "enclosure ID: 2", which gives 2.
                                                        String addInfo = data.substring(data.indexOf("enclosure ID:"),
                                                                        data.length() - (Character.isDigit(data.charAt(data.length() - 1)) ? 0 : 1));
                                                        String[] strArray = addInfo.split(",");
                                                        int enclosureID = Integer.valueOf(strArray[0].split(": ")[1]);

                                                        // The enclosure ID parsed above must match together
                                                        // with the controller number; the first such
                                                        // enclosure of the host is linked both ways with the
                                                        // event.
                                                        for (int enclosureItr = 0; enclosureItr < managedHost
                                                                        .getEnclosure().size(); enclosureItr++) {
                                                                ENCLOSURE = managedHost.getEnclosure()
                                                                                .get(enclosureItr);
                                                                if (controllerID == (new Integer(ENCLOSURE
                                                                                .getControllerNumber()).intValue())
                                                                                && enclosureID == (new Integer(ENCLOSURE
                                                                                                .getEnclosureID())
                                                                                                .intValue())) {
                                                                        ENCLOSURE.add(allEvents
                                                                                        .get(allEvents.size() - 1));
                                                                        allEvents.get(allEvents.size() - 1)
                                                                                        .add(ENCLOSURE);
                                                                        break;
                                                                }
                                                        }
                                                }
                                        }

                                        // The physical device relation is driven by the event's
                                        // component field rather than its text.
                                        if (event.getComponent().contains("Physical Device")) {

                                                // The component is split on ": " and the third and
                                                // fifth parts are parsed as channel and device ID: a
                                                // split giving Physical Device, x, 0, y, 3 yields
                                                // channel 0 and device 3.
                                                String[] components = event.getComponent().split(": ");

                                                int channelID = Integer.valueOf(components[2]);
                                                int deviceID = Integer.valueOf(components[4]);

                                                for (int physicalDeviceItr = 0; physicalDeviceItr < managedHost
                                                                .getPhysicalDevice().size(); physicalDeviceItr++) {
                                                        PHYSICALDEVICE = managedHost
                                                                        .getPhysicalDevice().get(physicalDeviceItr);
                                                        // Besides channel and device IDs, the event text
                                                        // must contain both the device's serial number and
                                                        // its WWN; the first device passing all four tests
                                                        // is linked both ways with the event.
                                                        if (deviceID == (new Integer(PHYSICALDEVICE.getDeviceID())
                                                                        .intValue())
                                                                        && (channelID == (new Integer(PHYSICALDEVICE
                                                                                        .getChannelID()).intValue()))
                                                                        && (data.contains(PHYSICALDEVICE
                                                                                        .getSerialNumber()) && data
                                                                                        .contains(PHYSICALDEVICE
                                                                                                        .getWWN()))) {
                                                                PHYSICALDEVICE
                                                                                .add(allEvents.get(allEvents.size() - 1));
                                                                allEvents.get(allEvents.size() - 1)
                                                                                .add(PHYSICALDEVICE);
                                                                break;
                                                        }
                                                }
                                        }

                                }
                        }
                }

        }

}
