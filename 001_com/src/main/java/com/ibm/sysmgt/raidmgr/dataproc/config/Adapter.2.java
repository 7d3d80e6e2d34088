package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.Enclosures;
import com.ibm.sysmgt.raidmgr.dataproc.jni.TAddr;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCreatedFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayIDFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayIndexFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayNameFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.DeviceGroupComparator;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveIDFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.DisplayableNodeIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class Adapter extends RaidObject implements
    PhysicalDeviceCollectionIntf, LogicalDriveCollectionIntf,
    ArrayCollectionIntf, MaxViewConstants, DisplayableNodeIntf {

    private static final MaxViewLogger LOGGER = JCRMLogger
            .getRaidLogger();

    private static final Lock LOCK = new ReentrantLock();

    private int adapterType;

    private AtomicInteger adapterID = new AtomicInteger();

    private String biosVersion;

    private boolean alarmEnabled;

    private SmartArrays arrays;

    private LogicalDrives logicalDrives;

    private PhysicalDrives physicalDrives;

    private Enclosures enclosures;

    private int candidateReplacements;

    private Hashtable cmdCnt = new Hashtable();

    private Vector<HardDrive> readyDriveCollection = new Vector<>();

    private Vector<HardDrive> rawDriveCollection = new Vector<>();

    private Vector<HardDrive> optimalDriveCollection = new Vector<>();

    private Vector<HardDrive> RISConfigDriveCollection = new Vector<>();

    private int averageDirtyCacheLines;

    private int averageFreeLargestXbufSectors;

    private int averageFreeLogicalRequests;

    private int averageFreePhysicalRequests;

    private int averageFreeProcessorRam;

    private int averageFreeTotalXbufSectors;

    private int averageLockedStripes;

    private int averageLockedStripesWaiting;

    private int averageWriteCacheSectorsAvailable;

    private int commandListCount;

    private int commandListLatency;

    private int adapterState;
    
    private int bootConnectorSSDDriveCount= 0;
    
    private int bootConnectorNVMESSDDriveCount = 0;

    protected void add(LogicalDrives object) {
        // A null argument is only logged and is still passed to super.add.
        if (object == null) {
            LOGGER
                    .trace("object is null");
        }
        final LogicalDrives[] logicalDrives = { object };

        super.add(logicalDrives[0]);
    }

    protected void add(PhysicalDrives object) {
        if (object == null) {
            LOGGER
                    .trace("object is null");
        }
        final PhysicalDrives[] physicalDrives = { object };

        super.add(physicalDrives[0]);
    }

    public void addToOptimalDriveCollection(HardDrive drive) {
        // A null drive is only logged and is still added to the collection.
        if (drive == null) {
            LOGGER
                    .trace("drive is null");
        }
        final HardDrive[] hardDrives = { drive };

        if (optimalDriveCollection.add(hardDrives[0])) {
            LOGGER
                    .trace("Added drive to optimal drive collection");
        }
    }

    public void addToRawDriveCollection(HardDrive drive) {
        if (drive == null) {
            LOGGER
                    .trace("drive is null");
        }
        final HardDrive[] hardDrives = { drive };

        if (rawDriveCollection.add(hardDrives[0])) {
            LOGGER
                    .trace("Added drive to raw drive collection");
        }
    }

    public void addToReadyDriveCollection(HardDrive drive) {
        if (drive == null) {
            LOGGER
                    .trace("drive is null");
        }
        final HardDrive[] hardDrives = { drive };

        if (readyDriveCollection.add(hardDrives[0])) {
            LOGGER.trace("Added drive to ready drive collection");
        }
    }

    public void addToRISConfigDriveCollection(HardDrive drive) {
        if (drive == null) {
            LOGGER.trace("drive is null");
        }
        final HardDrive[] hardDrives = { drive };
        if (RISConfigDriveCollection.add(hardDrives[0])) {
            LOGGER.trace("Added drive to ris drive collection");
        }
    }

    public boolean canSupportAdditionOf(RaidObject obj) {
        if (obj == null) {
            LOGGER.trace("obj is null");
        }
        final RaidObject[] raidObjects = { obj };
        // A null or unrecognised object falls through every instanceof test and returns false.
        // Logical drives are checked first, before either array type.
        if (raidObjects[0] instanceof BasicLogicalDrive) {
            return hasLogicalDriveSlotAvailable();
        } else if (raidObjects[0] instanceof BasicArray) {
            return getBasicArrayCount() < getLimit(2);
        } else if (raidObjects[0] instanceof SpannedArray) {
            return getSpannedArrayCount() < getLimit(3);
        }
        return false;
    }

    public boolean checkBasicArrayLogicalDriveIDs(int logicalDriveID) {
        // A negative ID is only logged; the search still runs with it.
        if (logicalDriveID < 0) {
            LOGGER.trace("logicalDriveID is negative");
        }
        // Returns false as soon as any basic array holds a logical drive with this ID, and true
        // when none does, including when there are no basic arrays.
        final Enumeration e = enumerateBasicArrays();
        while (e.hasMoreElements()) {
            final BasicArray array = (BasicArray) e.nextElement();
            if (!array
                    .getLogicalDriveCollection(new LogicalDriveIDFilter(
                            logicalDriveID)).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public boolean checkSpannedArrayLogicalDriveIDs(int logicalDriveID) {
        if (logicalDriveID < 0) {
            LOGGER.trace("logicalDriveID is negative");
        }
        final Enumeration e = enumerateSpannedArrays();
        while (e.hasMoreElements()) {
            final SpannedArray array = (SpannedArray) e.nextElement();
            if (!array
                    .getLogicalDriveCollection(new LogicalDriveIDFilter(
                            logicalDriveID)).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int compareTo(Object object) throws ClassCastException {
        if (object == null) {
            LOGGER.trace("object is null");
        }
        final Object[] objects = { object };
        // A null argument is only logged. It then fails this instanceof test, and getClass() on it
        // throws NullPointerException before the ClassCastException can be built.
        if (!(objects[0] instanceof Adapter)) {
            throw new ClassCastException("Object of type "
                    + objects[0].getClass().getName()
                    + " may not be compared to " + getClass().getName());
        }
        final Adapter adapter = (Adapter) objects[0];
        // The difference is returned only when the guard holds, which keeps the subtraction from
        // overflowing. For example, IDs 3 and 5 give -2. Outside the guard the two adapters
        // compare as equal (0).
        if (getID() > Integer.MIN_VALUE
                && adapter.getID() < Integer.MAX_VALUE - getID()) {
            return getID() - adapter.getID();
        } else {
            return 0;
        }
    }

    public abstract RaidObject emptyClone();

    public Enumeration enumerateArrays() {
        return getArrayCollection(null).elements();
    }

    public Enumeration enumerateBasicArrays() {
        return getArrayCollection(new ArrayTypeFilter(1))
                .elements();
    }

    public Enumeration enumerateBasicLogicalDrives() {
        return getLogicalDriveCollection(new LogicalDriveTypeFilter(
                                             1))
            .elements();
    }

    public Enumeration enumerateChannels() {
        return physicalDrives.enumerateChannels();
    }

    public Enumeration enumerateEnclosurePeerGroups() {
        final Vector handledSEPs = new Vector();
        final TreeMap sortedPeerGroups = new TreeMap(new DeviceGroupComparator());
        final Vector enclosureDevices = getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3));
        Enumeration e = enclosureDevices.elements();
        while (e.hasMoreElements()) {
            final PhysicalDevice dev = (PhysicalDevice) e.nextElement();
            dev.getSASID();
        }
        // Each enclosure device starts at most one group. Its peers are marked as handled, so a
        // later peer does not open a duplicate group.
        final Iterator i = enclosureDevices.iterator();
        while (i.hasNext()) {
            final EnclosureDevice enclosureDevice = (EnclosureDevice) i.next();

            if (handledSEPs.contains(enclosureDevice) == false) {
                final Vector peerGroup = new Vector();
                peerGroup.addElement(enclosureDevice);
                handledSEPs.addElement(enclosureDevice);

                final Enumeration fellowDevices = enclosureDevice
                    .enumeratePeers();
                while (fellowDevices.hasMoreElements()) {
                    final EnclosureDevice fellowDevice = (EnclosureDevice) fellowDevices
                        .nextElement();
                    peerGroup.addElement(fellowDevice);
                    handledSEPs.addElement(fellowDevice);
                }// fellow device loop

                // The map key depends on the channel type. Two groups that produce the same key
                // leave only the later one in the map.
                switch (enclosureDevice.getChannel().getType()) {
                case 2:
                    sortedPeerGroups.put(
                                         enclosureDevice.getSATAID()
                                             .getDisplayGroupName(), peerGroup);
                    break;

                case 5:
                    sortedPeerGroups.put(
                                         enclosureDevice.getSASID().getDisplayGroupName(),
                                         peerGroup);
                    break;

                default:
                    sortedPeerGroups.put(enclosureDevice.toDeviceID()
                                             .toString(), peerGroup);
                    break;

                }
            }
            
        }

        // Groups come out in the key order set by DeviceGroupComparator, not in device order.
        final Vector peerGroups = new Vector();
        Iterator iter = sortedPeerGroups.values().iterator();
        while (iter.hasNext()) {
            peerGroups.addElement(iter.next());
        }
        return peerGroups.elements();
    }

    /**
     * The Enclosures object is built on first use and reused on every later call.
     */
    public Enumeration enumerateEnclosures() {
        if (enclosures == null) {
            enclosures = new Enclosures(this);
        }
        return enclosures.enumerateEnclosures();
    }

    public Enumeration enumerateHardDrives() {
        return getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(
                                               0))
            .elements();
    }

    public Enumeration enumerateLogicalDrives() {
        return getLogicalDriveCollection(null).elements();
    }

    public Enumeration enumerateSpannedArrays() {
        return getArrayCollection(
                                  new ArrayTypeFilter(2))
            .elements();
    }

    public Enumeration enumerateSubArrays() {
        final Vector subArrays = new Vector();
        final Enumeration e = getArrayCollection(
                                                 new ArrayTypeFilter(2))
            .elements();
        while (e.hasMoreElements()) {
            // Only sub-arrays of spanned arrays are listed; basic arrays that stand alone are not
            // included.
            final SpannedArray array = (SpannedArray) e.nextElement();
            final Enumeration e1 = array.enumerateArrays();
            while (e1.hasMoreElements()) {
                subArrays.addElement(e1.nextElement());
            }
        }
        return subArrays.elements();
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            LOGGER.trace("object is null");
        }
        // The comparison below runs whether or not tryLock succeeds; the lock never blocks equals.
        if (LOCK.tryLock()) {
            LOGGER.trace("Acquired lock");
        }

        try {

            if (object == null) {
                LOGGER.trace("object is null");
            }
            final Object[] objects = { object };

            if (this == objects[0]) {
                return true;
            }

            if (!super.equals(objects[0]))

            {
                return false;
            }

            // This cast relies on super.equals having returned false for any object that is not an
            // Adapter; otherwise it throws ClassCastException.
            final Adapter adapter = (Adapter) objects[0];

            // Both systems must be null or both non-null before equals is called on one of them
            // below.
            if (getAdapterType() != adapter.getAdapterType()
                    || getID() != adapter.getID()
                    || getPhysicalSlot() != adapter
                            .getPhysicalSlot()
                    || (getSystem() == null) != (adapter.getSystem() == null)) {
                return false;
            }

            if (getSystem() != null && !getSystem()
                    .equals(adapter.getSystem())) {
                return false;
            }

            return true;
        } finally {
            if (LOCK.tryLock()) {
                LOCK.unlock();
            }
        }
    }

    public int getAdapterState() {
        return adapterState;
    }

    public final int getAdapterType() {
        return adapterType;
    }

    public abstract String getAdapterTypeKey();

    public abstract String getAdapterTypeName();

    @Override
    public TAddr getAddr() {
        // Only the first field carries this adapter's ID; the other four are set to
        // Integer.MAX_VALUE.
        return (new TAddr(getID(), Integer.MAX_VALUE, Integer.MAX_VALUE,
                          Integer.MAX_VALUE, Integer.MAX_VALUE));
    }

    public int getAdjustedID() {
        try {
            // addExact makes the Integer.MAX_VALUE case return 0 instead of wrapping to
            // Integer.MIN_VALUE. For example, ID 0 gives 1 and ID 7 gives 8.
            return Math.addExact(adapterID.get(), 1);
        } catch (ArithmeticException e) {
            return 0;
        }
    }

    public int getAlarmStatus() {
        // When feature 68 is not supported, 3 is returned whatever alarmEnabled holds.
        if (!supports(68)) {
            return 3;
        }
        return alarmEnabled ? 4 : 5;

    }

    public Vector getAllBasicArrays() {
        Vector allBasicArrays = new Vector();
        // When there is no adapter, this logs an error and returns an empty Vector.
        final Adapter adapter = this.getAdapter();
        if (adapter != null) {
            // get basic arrays
            Enumeration e = adapter.getArrayCollection(
                                                       new ArrayTypeFilter(
                                                           1))
                .elements();
            while (e.hasMoreElements()) {
                BasicArray array = (BasicArray) e.nextElement();
                // Only basic arrays with no spanned array are taken here. Sub-arrays are collected
                // from each spanned array in the second pass.
                if (array.getSpannedArray() == null) {
                    allBasicArrays.addElement(array);
                }
            }

            // get the sub-arrays of spanned arrays
            Enumeration e1 = adapter.getArrayCollection(
                                                        new ArrayTypeFilter(
                                                            2))
                .elements();
            while (e1.hasMoreElements()) {
                SpannedArray array = (SpannedArray) e1.nextElement();
                Vector subArrays = array.getArrayCollection(null);
                Enumeration e11 = subArrays.elements();
                while (e11.hasMoreElements()) {
                    allBasicArrays.addElement(e11.nextElement());
                }
            }
        } else {
            LOGGER.error(
                                "adapter object is null, unable to get the all basic arrray");
        }
        return allBasicArrays;
    }

    public Vector getAllNewBasicArrays() {
        Vector allNewBasicArrays = new Vector();
        final Adapter adapter = this.getAdapter();
        if (adapter != null) {
            // get basic arrays
            Enumeration e = adapter.getArrayCollection(
                                                       new ArrayTypeFilter(
                                                           1,
                                                           new ArrayCreatedFilter(
                                                               false)))
                .elements();
            while (e.hasMoreElements()) {
                BasicArray array = (BasicArray) e.nextElement();
                if (array.getSpannedArray() == null) {
                    allNewBasicArrays.addElement(array);
                }
            }

            // get the sub-arrays of spanned arrays
            Enumeration e1 = adapter.getArrayCollection(
                                                        new ArrayTypeFilter(
                                                            2,
                                                            new ArrayCreatedFilter(
                                                                false)))
                .elements();
            while (e1.hasMoreElements()) {
                SpannedArray array = (SpannedArray) e1.nextElement();
                Vector newSubArrays = array.getArrayCollection(null);
                Enumeration e11 = newSubArrays.elements();
                while (e11.hasMoreElements()) {
                    allNewBasicArrays.addElement(e11.nextElement());
                }
            }
        } else {
            LOGGER.error(
                                "adapter object is null, unable to get the all basic arrray");
        }
        return allNewBasicArrays;
    }

    public SmartArray getArray(SmartArray array) {
        if (array == null) {
            return null;
        }
        final SmartArray[] arrays = { array };
        final Vector vArrays = getArrayCollection(null);
        final Enumeration e = vArrays.elements();
        while (e.hasMoreElements()) {
            final SmartArray nextArray = (SmartArray) e.nextElement();
            // Returns the stored instance that equals the argument, not the argument itself.
            // Returns null when nothing matches.
            if (arrays[0].equals(nextArray)) {
                return nextArray;
            }
        }
        return null;
    }

    public SmartArray getArray(int arrayID) {
        if (arrayID < 0) {
            LOGGER.trace("arrayID is negative");
        }
        final Vector vArrays = getArrayCollection(new ArrayIDFilter(arrayID));
        // When several arrays match, the first one in the collection is returned; when none match,
        // null.
        return vArrays.isEmpty() ? null : (SmartArray) vArrays.firstElement();
    }

    public SmartArray getArrayByIndex(int arrayIndex) {
        if (arrayIndex < 0) {
            LOGGER.trace("arrayIndex is negative");
        }
        final Vector vArrays = getArrayCollection(
                                                  new ArrayIndexFilter(arrayIndex));
        return vArrays.isEmpty() ? null : (SmartArray) vArrays.firstElement();
    }

    public SmartArray getArrayByName(String name) {
        if (name == null) {
            LOGGER.trace("name is null");
        }
        final Vector vArrays = getArrayCollection(new ArrayNameFilter(name));
        return vArrays.isEmpty() ? null : (SmartArray) vArrays.firstElement();
    }

    @Override
    public Vector getArrayCollection(ArrayFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        // With no arrays container this returns a new empty Vector rather than null. A null filter
        // is what enumerateArrays and getArrayCount pass to get every array.
        return arrays != null ? arrays.getArrayCollection(filter) : new Vector();
    }

    public int getArrayCount() {
        return getArrayCollection(null).size();
    }

    public final SmartArrays getArraysContainer() {
        final SmartArrays[] arraysList = { arrays };
        return arraysList[0];
    }

    public int getAverageDirtyCacheLines() {
        return averageDirtyCacheLines;
    }

    public int getAverageFreeLargestXbufSectors() {
        return averageFreeLargestXbufSectors;
    }

    public int getAverageFreeLogicalRequests() {
        return averageFreeLogicalRequests;
    }

    public int getAverageFreePhysicalRequests() {
        return averageFreePhysicalRequests;
    }

    public int getAverageFreeProcessorRam() {
        return averageFreeProcessorRam;
    }

    public int getAverageFreeTotalXbufSectors() {
        return averageFreeTotalXbufSectors;
    }

    public int getAverageLockedStripes() {
        return averageLockedStripes;
    }

    public int getAverageLockedStripesWaiting() {
        return averageLockedStripesWaiting;
    }

    public int getAverageWriteCacheSectorsAvailable() {
        return averageWriteCacheSectorsAvailable;
    }

    public BasicArray getBasicArray(int arrayID) {
        if (arrayID < 0) {
            LOGGER.trace("arrayID is negative");
        }
        final Vector vArrays = getArrayCollection(
                                                  new ArrayTypeFilter(1,
                                                                      new ArrayIDFilter(arrayID)));
        return vArrays.isEmpty() ? null : (BasicArray) vArrays.firstElement();
    }

    public int getBasicArrayCount() {
        return getArrayCollection(new ArrayTypeFilter(1)).size();
    }

    public BasicLogicalDrive getBasicLogicalDrive(int ID) {
        if (ID < 0) {
            LOGGER.trace("ID is negative");
        }
        // The ID filter wraps the type filter, so a drive must match both.
        final Vector drives = getLogicalDriveCollection(
                new LogicalDriveIDFilter(ID,
                        new LogicalDriveTypeFilter(1)));

        return drives.isEmpty() ? null : (BasicLogicalDrive) drives
            .firstElement();
    }

    public int getBasicLogicalDriveCount() {
        return getLogicalDriveCollection(new LogicalDriveTypeFilter(1))
                   .size();
    }

    public int getBatteryStatus() {
        // Either feature 1 or feature 17 is enough to report an installed or missing battery
        // cache.
        if (supports(1)
                || supports(17)) {
            final boolean batteryCacheInstalled = isBatteryCacheInstalled();
            if (batteryCacheInstalled == false) {
                return 4;
            }

            return 1;
        } else {
            return 3;
        }
    }

    public final String getBIOSVersion() {
        return biosVersion;
    }

    public int getBLBUStatus() {
        // Always 0 here, so isBLBUPresent alone never selects the battery-backed write cache mode
        // in getDefaultWriteCacheMode.
        return 0;
    }

    /**
     * @return the bootConnectorNVMESSDDriveCount
     */
    public int getBootConnectorNVMESSDDriveCount() {
        return bootConnectorNVMESSDDriveCount;
    }

    public int getBootConnectorSSDDriveCount() {
        return bootConnectorSSDDriveCount;
    }

    public int getCandidateReplacements() {
        return candidateReplacements;
    }

    public ChannelBase getChannel(int ID) {
        if (ID < 0) {
            LOGGER.trace("ID is negative");
        }
        // Elements that are not ChannelBase are skipped. The first channel with a matching ID
        // wins, and null means no match.
        final Enumeration e = physicalDrives.enumerateChannels();
        while (e.hasMoreElements()) {
            final Object object = e.nextElement();
            if (object instanceof ChannelBase) {
                final ChannelBase channel = (ChannelBase) object;
                if (channel.getID() == ID) {
                    return channel;
                }
            }
        }
        return null;
    }

    public ChannelBase getChannelByIndex(int index) {
        if (index < 0) {
            LOGGER.trace("index is negative");
        }
        // The first channel whose index matches is returned; null when none does.
        final Enumeration e = physicalDrives.enumerateChannels();
        while (e.hasMoreElements()) {
            final Object object = e.nextElement();
            if (object instanceof ChannelBase) {
                final ChannelBase channel = (ChannelBase) object;
                if (channel.getChannelIndex() == index) {
                    return channel;
                }
            }
        }
        return null;
    }

    public int getChannelCount() {
        return physicalDrives.getChannelCount();
    }

    public Integer getCmdCnt(String cmdName) {
        if (cmdName == null) {
            LOGGER.info("CmdCnt0 is null");
            return 0;
        }
        // A null name and a name with no recorded count both give 0, so callers never get null.
        if (cmdCnt.get(cmdName) != null) {
            return (Integer) cmdCnt.get(cmdName);
        } else {
            return (int) 0;
        }
    }

    public int getCommandListCount() {
        return commandListCount;
    }

    public int getCommandListLatency() {
        return commandListLatency;
    }

    public int getConfiguredDriveCount() {
        return getConfiguredDrives().size();
    }

    public Vector getConfiguredDrives() {
        final Vector v = getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
        final Iterator iter = v.iterator();
        while (iter.hasNext()) {
            final HardDrive drive = (HardDrive) iter.next();
            // Only hard drives whose state is not 0, 1 or 129 are kept. Removal goes through the
            // iterator, so the Vector can shrink while it is walked.
            if (drive.getState() == 0
                    || drive.getState() == 1
                    || drive.getState() == 129) {
                iter.remove();
            } else {
                continue;
            }
        }
        return v;
    }

    public abstract String getConfigWizardName();

    public Vector getDataLogicalDriveCollection(LogicalDriveFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        LogicalDriveFilterIntf[] logicalDriveFilterIntfs = { filter };
        return logicalDrives.getDataLogicalDriveCollection(logicalDriveFilterIntfs[0]);
    }

    public int getDefaultITPReadCacheMode() {
        return supports(176) ? 2 : 1;
    }

    public int getDefaultLDTaskPriority() {
        return -1;
    }

    public int getDefaultMaxCacheWriteCacheMode() {
        return 1;
    }

    public int getDefaultMaxCacheWriteCachePolicy() {
        return (supports(183))
            ? 0
            : 5;
    }

    public int getDefaultReadCacheMode() {
        return 0;
    }

    public int getDefaultStripeUnitSize() {
        return 8;
    }

    public int getDefaultWriteCacheMode() {
        // The battery-backed path takes precedence over the battery-cache check. In this class
        // getBLBUStatus always returns 0, so this branch is reached only through a subclass
        // override.
        if (isBLBUPresent() &&
                   (getBLBUStatus() == 1 ||
                    getBLBUStatus() == 2)) {
            return 2;
        } else if (supports(1)
                   || supports(17)) {
            final boolean batteryCacheInstalled = isBatteryCacheInstalled();
            if (batteryCacheInstalled == false) {
                return 0;
            } else {
                return 2;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getDisplayableNodeType() {
        return 1;
    }
}
