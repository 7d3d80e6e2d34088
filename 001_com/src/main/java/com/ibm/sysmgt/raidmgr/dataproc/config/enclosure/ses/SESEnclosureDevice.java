/*
 * Models one enclosure-services device as a flat list of typed SES elements kept in arrival order,
 * and derives everything else from that list: typed arrays of fans, power supplies, temperature
 * sensors, door locks, speakers and slot elements, per-index status codes, roll-up statuses,
 * display property sheets and a map from slot number to hard drive. getDriveMap first runs
 * initialize once to pick a slot-numbering scheme from the elements. It then matches the adapter's
 * hard drives to slot elements by SAS address or by SATA port, and caches the result in a field
 * that later calls copy. Scans of the element list take a static ReentrantLock with tryLock when
 * it is free, and a static monitor serializes getDriveMap across all instances.
 * updateOverallStatus folds the fan, power, temperature and path roll-ups into one overall status.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.EnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.SATAChannel;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SESEnclosureDevice extends EnclosureDevice {
   private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
   /**
    * Shared by every instance and taken with tryLock, which does not wait: a scan runs whether or
    * not it got the lock, and releases it only if it did. Because the lock is reentrant, a
    * drive-map builder that holds it can take it again through getElementCount and iterator on the
    * same thread.
    */
   private static final Lock LOCK = new ReentrantLock();
   /**
    * Static monitor for getDriveMap, so at most one thread in the process is choosing a scheme and
    * building a drive map at a time, whatever instance it calls.
    */
   private static final Object synchronizedLock = new Object();
   /**
    * Every element added through addElement, in arrival order. The type filters keep that order,
    * so index k in getFans and the other arrays is the k-th element of that type as added. The
    * drive-map builders number slots in the same order.
    */
   private Vector SESElements;
   /**
    * These four slot-numbering flags are set by initialize, which sets at most one of them. The
    * drive-map builders read them to decide whether a map key is a SAS bay number, the integer in
    * the element descriptor, or the running slot index.
    */
   private boolean useDeviceElementDescriptors;
   private boolean useArrayDeviceElementDescriptors;
   private boolean useSASDeviceElementBayNumbers;
   private boolean useSASArrayDeviceElementBayNumbers;
   /**
    * Set on every path through initialize that reaches a decision, and no code here clears it, so
    * the scheme is chosen from the elements present at the first getDriveMap call.
    */
   private boolean initialized;
   /**
    * Cached slot-to-drive map shared by getSASDriveMap, getSATADriveMap and
    * getSmartArrayAdapterDriveMap. Whichever of them runs first fills it; after that all three
    * return a copy of it without rebuilding, and no code here sets it back to null.
    */
   private TreeMap map;
   /**
    * The active and redundant path strings are read by getEnclosureActiveRedundantPathStatus,
    * which searches them for FAIL; both stay null until their setters run.
    */
   private String activePath;
   private String redundantPath;
   private boolean hasDualDomainPath;
   private int reportedSCSIDeviceID;
   private int deviceAlertCount;
   private String connectorName;
   private String enclosureLogicalID;
   /**
    * Created empty on first read when unset, so getConnectorIDVec never returns null;
    * getSmartArrayAdapterDriveMap treats an empty list as no connector and maps no drives.
    */
   private List<Integer> connectorIDVec;
   /**
    * Finds the first run of decimal digits in a descriptor; compiled once and shared, since
    * getIntegerFromDescriptor can run once per drive per slot element.
    */
   private static Pattern slotRegexPattern = Pattern.compile("\\d+");

   /**
    * Passes fixed values to the superclass for the fields this device does not receive, and only
    * logs null or negative arguments, never rejecting them. The element list starts empty and is
    * filled through addElement.
    */
   public SESEnclosureDevice(Adapter adapterIN, ChannelBase channelIN, int deviceIDIN, String vendorIN, String modelIN, String serialNumberIN, String firmwareLevelIN) {
      super(adapterIN, channelIN, deviceIDIN, null, null, vendorIN, modelIN, serialNumberIN, firmwareLevelIN, true, -1, null, false, true, true);
      if (adapterIN == null) {
         LOGGER.trace("adapterIN is null");
      }

      if (channelIN == null) {
         LOGGER.trace("channelIN is null");
      }

      if (deviceIDIN < 0) {
         LOGGER.trace("deviceIDIN is negative");
      }

      if (vendorIN == null) {
         LOGGER.trace("vendorIN is null");
      }

      if (modelIN == null) {
         LOGGER.trace("modelIN is null");
      }

      if (serialNumberIN == null) {
         LOGGER.trace("serialNumberIN is null");
      }

      if (firmwareLevelIN == null) {
         LOGGER.trace("firmwareLevelIN is null");
      }

      this.SESElements = new Vector();
   }

   /**
    * Appends to the end of the list; a null argument is logged and still appended. The position an
    * element lands in becomes its index in the typed arrays. Elements added after the first
    * getDriveMap call change the typed arrays but not the chosen numbering scheme or the cached
    * map.
    */
   public void addElement(SESElement element) {
      if (element == null) {
         LOGGER.trace("element is null");
      }

      if (this.SESElements.add(element)) {
         LOGGER.trace("Added the element");
      }

   }

   /**
    * Returns an enumeration over a fresh Vector holding only the elements of the given type, so
    * later addElement calls do not disturb a caller still walking the result. A type with no
    * elements gives an empty enumeration.
    */
   public Enumeration elements(int type) {
      boolean locked = LOCK.tryLock();
      if (locked) {
         LOGGER.trace("Acquired lock");
      }

      try {
         if (type < 0) {
            LOGGER.trace("type is negative");
         }

         Vector v = new Vector();
         Iterator iter = this.SESElements.iterator();

         while(iter.hasNext()) {
            SESElement element = (SESElement)iter.next();
            if (element.getType() == type) {
               v.addElement(element);
            }
         }

         return v.elements();
      } finally {
         if (locked) {
            LOCK.unlock();
         }

      }
   }

   public String getActivePath() {
      return this.activePath;
   }

   /**
    * Filters a shallow clone of the list, so iter.remove drops entries from the copy only and
    * SESElements keeps everything. copyInto then needs every type 23 element to be an
    * SESArrayDeviceElement, or it throws ArrayStoreException. The same clone-and-filter pattern,
    * with other type codes, backs the other typed getters below.
    */
   public SESArrayDeviceElement[] getArrayDeviceElements() {
      Vector elements = (Vector)this.SESElements.clone();
      Iterator iter = elements.iterator();

      while(iter.hasNext()) {
         SESElement element = (SESElement)iter.next();
         if (element.getType() != 23) {
            iter.remove();
         }
      }

      SESArrayDeviceElement[] arrayDevices = new SESArrayDeviceElement[elements.size()];
      elements.copyInto(arrayDevices);
      return arrayDevices;
   }

   /**
    * Walks every SAS connector of the adapter and keeps the last one whose name equals this
    * device's connector name, ignoring case; the loop has no break. Returns null when none
    * matches, including when this device's connector name is null, since equalsIgnoreCase returns
    * false for null.
    */
   public SASConnector getConnectorByConnectorName() {
      SASConnector currentSASConnector = null;
      SortedSet sasConnectors = this.getAdapter().getSASConnectors();
      Iterator iter = sasConnectors.iterator();

      while(iter.hasNext()) {
         SASConnector connector = (SASConnector)iter.next();
         if (connector.getConnectorName().equalsIgnoreCase(this.getConnectorName())) {
            currentSASConnector = connector;
         }
      }

      return currentSASConnector;
   }

   /**
    * Because this list is lazily created, even setConnectorIDVec(null) leads to an empty list
    * here. The stored list itself is returned, so a caller that adds to it changes this device's
    * connector IDs.
    */
   @Override
   public List<Integer> getConnectorIDVec() {
      if (this.connectorIDVec == null) {
         this.connectorIDVec = new ArrayList();
      }

      return this.connectorIDVec;
   }

   @Override
   public String getConnectorName() {
      return this.connectorName;
   }

   public int getDeviceAlertCount() {
      return this.deviceAlertCount;
   }

   /**
    * Same clone-and-filter as getArrayDeviceElements, for type 1 elements as SESDeviceElement.
    */
   public SESDeviceElement[] getDeviceElements() {
      Vector elements = (Vector)this.SESElements.clone();
      Iterator iter = elements.iterator();

      while(iter.hasNext()) {
         SESElement element = (SESElement)iter.next();
         if (element.getType() != 1) {
            iter.remove();
         }
      }

      SESDeviceElement[] devices = new SESDeviceElement[elements.size()];
      elements.copyInto(devices);
      return devices;
   }

   /**
    * Strips a leading Slot or Bay prefix, in any case, from the superclass label and normalizes a
    * numeric remainder: Slot 07 leaves 07, which parses to 7 and is returned as 7. A remainder
    * that does not parse, such as A from Slot A, is kept as it is. Labels with neither prefix are
    * only trimmed.
    */
   @Override
   public String getDisplaySlotForDevice(PhysicalDevice device) {
      if (device == null) {
         LOGGER.trace("device is null");
      }

      String slot = super.getDisplaySlotForDevice(device);
      if (slot.toLowerCase().startsWith("slot ")) {
         slot = slot.substring(5);

         try {
            int slotNumber = Integer.parseInt(slot);
            slot = Integer.toString(slotNumber);
         } catch (NumberFormatException ex) {
            LOGGER.debug("NumberFormatException ocurred: ", ex);
         }
      } else if (slot.toLowerCase().startsWith("bay ")) {
         slot = slot.substring(4);

         try {
            int slotNumber = Integer.parseInt(slot);
            slot = Integer.toString(slotNumber);
         } catch (NumberFormatException ex) {
            LOGGER.debug("NumberFormatException ocurred: ", ex);
         }
      }

      return slot.trim();
   }

   /**
    * Each count rebuilds the whole filtered array; getFanCount, getPowerSupplyCount,
    * getSpeakerCount and getTemperatureSensorCount work the same way.
    */
   @Override
   public int getDoorLockCount() {
      return this.getDoorLocks().length;
   }

   /**
    * Type 5 elements as SESDoorLock, by the same clone-and-filter pattern.
    */
   public SESDoorLock[] getDoorLocks() {
      Vector elements = (Vector)this.SESElements.clone();
      Iterator iter = elements.iterator();

      while(iter.hasNext()) {
         SESElement element = (SESElement)iter.next();
         if (element.getType() != 5) {
            iter.remove();
         }
      }

      SESDoorLock[] doorLocks = new SESDoorLock[elements.size()];
      elements.copyInto(doorLocks);
      return doorLocks;
   }

   /**
    * Returns 1 for a locked door and 2 for an unlocked one. An index outside the array, negative
    * included, throws ArrayIndexOutOfBoundsException, which is caught and answered with 1, the
    * same code as locked.
    */
   @Override
   public int getDoorLockStatus(int index) {
      try {
         if (index < 0) {
            LOGGER.trace("index is negative");
         }

         SESDoorLock doorLock = this.getDoorLocks()[index];
         return doorLock.isLocked() ? 1 : 2;
      } catch (ArrayIndexOutOfBoundsException e) {
         return 1;
      }
   }

   /**
    * Runs under the static monitor and calls initialize first, so the numbering flags are fixed
    * before any map is built. Interface type 5 uses SAS address matching. Interface type 2 also
    * uses it when channel 0 is a SATAChannel reporting isSATAonSAS, and otherwise matches by SATA
    * port. Any other type gets a new empty map, which is not cached.
    */
   @Override
   public TreeMap getDriveMap() {
      synchronized(synchronizedLock) {
         this.initialize();
         if (this.getAdapter().getInterfaceType() == 5) {
            return this.getSASDriveMap();
         } else if (this.getAdapter().getInterfaceType() == 2) {
            ChannelBase channel = this.getAdapter().getChannel(0);
            if (channel != null && channel instanceof SATAChannel && ((SATAChannel)channel).isSATAonSAS()) {
               return this.getSASDriveMap();
            } else {
               return this.getSATADriveMap();
            }
         } else {
            return new TreeMap();
         }
      }
   }

   /**
    * Counts the elements of one type without building an array; Math.addExact makes an int
    * overflow throw instead of wrapping. A type with no elements gives 0.
    */
   public int getElementCount(int type) {
      boolean locked = LOCK.tryLock();
      if (locked) {
         LOGGER.trace("Acquired lock");
      }

      try {
         if (type < 0) {
            LOGGER.trace("type is negative");
         }

         int count = 0;
         Iterator iter = this.SESElements.iterator();

         while(iter.hasNext()) {
            SESElement element = (SESElement)iter.next();
            if (element.getType() == type) {
               count = Math.addExact(count, 1);
            }
         }

         return count;
      } finally {
         if (locked) {
            LOCK.unlock();
         }

      }
   }

   /**
    * Returns 3 when either path string contains FAIL in any case, otherwise 1. It never returns 4,
    * so path trouble alone can raise updateOverallStatus only to 3. Both paths must have been set,
    * since toUpperCase on a null path throws NullPointerException.
    */
   public int getEnclosureActiveRedundantPathStatus() {
      int status = 1;
      if (this.getActivePath().toUpperCase().contains("FAIL") || this.getRedundantPath().toUpperCase().contains("FAIL")) {
         status = 3;
      }

      return status;
   }

   /**
    * Builds a sheet with a device group and then a status group. The status group is filled only
    * when monitoring is enabled, and its per-component rows only when the device is responding.
    * isFanPowerPropertiesNeeded adds one row per fan, power supply and temperature sensor,
    * numbered from 1; door lock and speaker rows are added either way.
    */
   public RaidObjectPropertySet getEnclosureDevicePropertySet(boolean isFanPowerPropertiesNeeded) {
      if (isFanPowerPropertiesNeeded) {
         LOGGER.trace("isFanPowerPropertiesNeeded is true");
      }

      RaidObjectPropertySet set = new RaidObjectPropertySet(this.getDisplayName(), this.getLargeDisplayIconFilename());
      RaidObjectPropertyGroup deviceGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("device"));
      RaidObjectPropertyGroup statusGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("status"));
      set.addGroup(deviceGroup);
      set.addGroup(statusGroup);
      deviceGroup.addElement(new Object[]{new ToolTipString("Channel "), this.getChannel().getDisplayID()});
      deviceGroup.addElement(new Object[]{new ToolTipString(" Device "), this.getDeviceID()});
      deviceGroup.addElement(new Object[]{new ToolTipString("Device is an Enclosure Services Device "), ""});
      deviceGroup.addElement(new Object[]{new ToolTipString("------------------------------------------------------------------"), ""});
      // Shows channel,device followed by device:0 in brackets, so display ID 1 and device 5 read
      // 1,5 (5:0).
      deviceGroup.addElement(new Object[]{new ToolTipString("infoReportedChannel"), this.getChannel().getDisplayID() + "," + this.getDeviceID() + " (" + this.getDeviceID() + ":" + 0 + ")"});
      // The location row is skipped when the connector name is the literal
      // ATTR_VALUE_PORT_UNKNOWN. The connector name must be non-null here, because it is the
      // receiver of equalsIgnoreCase.
      if (!this.getConnectorName().equalsIgnoreCase("ATTR_VALUE_PORT_UNKNOWN")) {
         deviceGroup.addElement(new Object[]{new ToolTipString("infoReportedLocation"), "Connector  : " + this.getConnectorName() + " Enclosure " + this.getEnclosureID()});
      }

      deviceGroup.addElement(new Object[]{new ToolTipString("infoEnclId"), this.getEnclosureID()});
      deviceGroup.addElement(new Object[]{new ToolTipString("infoEnclLogicalId"), this.getLogicalIdentifier()});
      deviceGroup.addElement(new Object[]{new ToolTipString("Expander SAS Address"), this.getWorldWideName()});
      deviceGroup.addElement(new Object[]{new ToolTipString("infoDeviceType"), String.valueOf(JCRMUtil.nls(this.getDeviceTypeKey()))});
      deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveModel"), this.getModel().equals("") ? JCRMUtil.nls("infoPhysDriveEncUnknown") : this.getModel()});
      if (!this.getSerialNumber().equals("")) {
         String serialNumber = this.getSerialNumber();
         // A serial number of 0 is shown as Not Available rather than dropped, an empty serial
         // number skips the row, and one vendor string selects a different label key.
         if (serialNumber.equalsIgnoreCase("0")) {
            serialNumber = "Not Available";
         }

         if (this.getVendor().equalsIgnoreCase("SUN")) {
            deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveAlamoRiverWalkSerial"), serialNumber});
         } else {
            deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveSerial"), serialNumber});
         }
      }

      deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveVendor"), this.getVendor().equals("") ? JCRMUtil.nls("infoPhysDriveEncUnknown") : this.getVendor()});
      deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveFirmware"), this.getFirmwareLevel()});
      deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveChannel"), this.getChannel().getDisplayID()});
      if (this.getChannel().getAdapter().supports(203)) {
         deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveScsiId"), this.getReportedSCSIDeviceID()});
      }

      // The WWN row needs a non-empty name that is not made wholly of 0 characters, as the 0+
      // regex must match the entire string, plus the same vendor string as the serial label.
      if (!this.getWorldWideName().equals("") && !this.getWorldWideName().matches("0+") && this.getVendor().equalsIgnoreCase("SUN")) {
         deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveLokiWWN"), this.getWorldWideName()});
      }

      if (this.isMonitorEnabled()) {
         ToolTipString statusString = new ToolTipString("infoEnclStatus");
         // Overall status 3 and 4 each get a labelled StatusString; any other value is shown with
         // the okay text.
         switch(this.getOverallStatus()) {
         case 3:
            statusGroup.addElement(new Object[]{statusString, new StatusString(JCRMUtil.nls("infoLogDriveCritical"), 3)});
            break;
         case 4:
            statusGroup.addElement(new Object[]{statusString, new StatusString(JCRMUtil.nls("infoEnclFatal"), 4)});
            break;
         default:
            statusGroup.addElement(new Object[]{statusString, JCRMUtil.nls("infoLogDriveOkay")});
         }

         statusGroup.addElement(new Object[]{new ToolTipString("Status of Enclosure Services Device"), ""});
         if (this.isResponding()) {
            SESFan[] fans = this.getFans();
            SESPowerSupply[] ps = this.getPowerSupplies();
            SESTemperatureSensor[] temp = this.getTemperatureSensors();
            SESDoorLock[] locks = this.getDoorLocks();
            SESSpeaker[] speakers = this.getSpeakers();
            if (isFanPowerPropertiesNeeded) {
               for(int k = 0; k < fans.length; ++k) {
                  Object[] args = new Object[]{k + 1};
                  ToolTipString ttString = new ToolTipString("infoEnclFanStatus", args);
                  ttString.setDisplayIconFilename("config/s_fan.gif");
                  statusGroup.addElement(new Object[]{ttString, fans[k].getDisplayStatus()});
               }

               for(int k = 0; k < ps.length; ++k) {
                  Object[] args = new Object[]{k + 1};
                  ToolTipString ttString = new ToolTipString("infoEnclPowerStatus", args);
                  ttString.setDisplayIconFilename("config/s_power.gif");
                  statusGroup.addElement(new Object[]{ttString, ps[k].getDisplayStatus()});
               }

               for(int k = 0; k < temp.length; ++k) {
                  Object[] args = new Object[]{k + 1};
                  ToolTipString ttString = new ToolTipString("infoEnclTempNStatus", args);
                  ttString.setDisplayIconFilename("config/s_temp.gif");
                  statusGroup.addElement(new Object[]{ttString, temp[k].getConfigDisplayStatus()});
               }
            }

            // Math.min with 1 caps the door lock rows at one, read from the first lock, however
            // many locks exist; with no lock there is no row.
            for(int k = 0; k < Math.min(locks.length, 1); ++k) {
               ToolTipString ttString = new ToolTipString("infoEnclDoorLockStatus");
               ttString.setDisplayIconFilename("config/s_lock_on.gif");
               statusGroup.addElement(new Object[]{ttString, locks[k].getDisplayStatus()});
            }

            int speakersCount = Math.min(speakers.length, 1);

            for(int k = 0; k < Math.min(speakers.length, 1); ++k) {
               ToolTipString ttString = new ToolTipString("infoEnclSpeakerStatus");
               ttString.setDisplayIconFilename("config/s_speaker_on.gif");
               statusGroup.addElement(new Object[]{ttString, speakers[k].getDisplayStatus()});
            }

            // Unlike door locks, a missing speaker still gets a row, whose value is Not Available.
            if (speakersCount == 0) {
               statusGroup.addElement(new Object[]{new ToolTipString("infoEnclSpeakerStatus"), "Not Available"});
            }
         }
      }

      return set;
   }

   @Override
   protected String getEnclosureInterfaceType() {
      return "SES2";
   }

   public String getExpanderFirmwareVersion() {
      return "";
   }

   @Override
   public int getFanCount() {
      return this.getFans().length;
   }

   /**
    * Type 3 elements as SESFan, in arrival order, by the same clone-and-filter pattern. Every fan
    * getter rebuilds this array, so a fan index is a position in it.
    */
   public SESFan[] getFans() {
      Vector elements = (Vector)this.SESElements.clone();
      Iterator iter = elements.iterator();

      while(iter.hasNext()) {
         SESElement element = (SESElement)iter.next();
         if (element.getType() != 3) {
            iter.remove();
         }
      }

      SESFan[] fans = new SESFan[elements.size()];
      elements.copyInto(fans);
      return fans;
   }

   /**
    * Returns the fan's own severity. An out-of-range index, negative included, is caught and gives
    * 1.
    */
   @Override
   public int getFanSeverity(int index) {
      try {
         if (index < 0) {
            LOGGER.trace("index is negative");
         }

         SESFan fan = this.getFans()[index];
         return fan.getSeverity();
      } catch (ArrayIndexOutOfBoundsException e) {
         return 1;
      }
   }

   /**
    * Rolls all fans into one code: 6 with no fans, 4 when every fan has element status 4, 3 when
    * any fan has status 2 or 4, and 1 otherwise. With three fans where one reports 4, deadFans is
    * 1, below 3, so the result is 3; with all three at 4 the result is 4.
    */
   @Override
   public int getFanStatus() {
      int deadFans = 0;
      int criticalFans = 0;
      SESFan[] fans = this.getFans();
      if (fans.length == 0) {
         return 6;
      } else {
         for(SESFan fan : fans) {
            switch(fan.getElementStatus()) {
            case 2:
               criticalFans = Math.addExact(criticalFans, 1);
               break;
            case 4:
               deadFans = Math.addExact(deadFans, 1);
            }
         }

         if (deadFans >= fans.length) {
            return 4;
         } else {
            return deadFans > 0 || criticalFans > 0 ? 3 : 1;
         }
      }
   }

   /**
    * Per-fan code: isFailed or element status 4 gives 2, and status 5 gives 3. Status 2, and any
    * other value, falls to the default and gives 1, as does an out-of-range index.
    */
   @Override
   public int getFanStatus(int index) {
      try {
         if (index < 0) {
            LOGGER.trace("index is negative");
         }

         SESFan fan = this.getFans()[index];
         if (fan.isFailed()) {
            return 2;
         }

         switch(fan.getElementStatus()) {
         case 4:
            return 2;
         case 5:
            return 3;
         default:
            return 1;
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         return 1;
      }
   }

   /**
    * Trims and lower-cases the descriptor, then returns its first run of digits as an Integer:
    * Slot 12 gives 12 and Disk_3a gives 3. A descriptor such as 2-Slot 5 gives 2, since only the
    * first match counts. Returns -1 for null, for text with no digit, and for a digit run too long
    * for an int, where Integer.valueOf throws NumberFormatException.
    */
   protected Integer getIntegerFromDescriptor(String descriptor) {
      try {
         if (descriptor == null) {
            LOGGER.trace("descriptor is null");
            return -1;
         } else {
            LOGGER.debug("getIntegerFromDescriptor " + descriptor);
            descriptor = descriptor.trim().toLowerCase();
            Matcher matcher = slotRegexPattern.matcher(descriptor);
            if (matcher.find()) {
               LOGGER.debug("match: '" + descriptor.substring(matcher.start(), matcher.end()) + "'");
               return Integer.valueOf(descriptor.substring(matcher.start(), matcher.end()));
            } else {
               return -1;
            }
         }
      } catch (NumberFormatException ex) {
         LOGGER.warn("getIntegerFromDescriptor, number format exception");
         return -1;
      }
   }

   /**
    * Never returns null; an unset or null logical identifier reads back as an empty string.
    */
   public String getLogicalIdentifier() {
      return this.enclosureLogicalID != null ? this.enclosureLogicalID : "";
   }

   /**
    * The default sheet includes the per-fan, power supply and temperature rows.
    */
   @Override
   public RaidObjectPropertySet getPhysicalDevicePropertySet() {
      return this.getPhysicalDevicePropertySet(true);
   }

   /**
    * Builds a sheet in the same two groups as getEnclosureDevicePropertySet, with a different row
    * set. A model of Virtual SGPIO, in any case, hides the location, SEP ID, serial, WWN and
    * per-component rows, and leaves only the speaker status under monitoring. The values ##3 and
    * ##4 are passed through as plain row values.
    */
   public RaidObjectPropertySet getPhysicalDevicePropertySet(boolean isFanPowerPropertiesNeeded) {
      if (isFanPowerPropertiesNeeded) {
         LOGGER.trace("isFanPowerPropertiesNeeded is true");
      }

      RaidObjectPropertySet set = new RaidObjectPropertySet(this.getDisplayName(), this.getLargeDisplayIconFilename());
      RaidObjectPropertyGroup deviceGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("device"));
      RaidObjectPropertyGroup statusGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("status"));
      set.addGroup(deviceGroup);
      set.addGroup(statusGroup);
      if (this.getAdapter().supports(203)) {
         deviceGroup.addElement(new Object[]{new ToolTipString("Device is an Enclosure Services Device "), "##3"});
      }

      deviceGroup.addElement(new Object[]{new ToolTipString("infoReportedChannel"), this.getChannel().getDisplayID() + "," + this.getDeviceID() + " (" + this.getDeviceID() + ":" + 0 + ")"});
      SASConnector sasConnector = this.getConnectorByConnectorName();
      // The location row needs a known connector name, a model other than Virtual SGPIO, a
      // matching adapter connector, and adapter support for feature 203. The connector ID then
      // comes before the name, as in Connector 0:name, Enclosure n.
      if (!this.getConnectorName().equalsIgnoreCase("ATTR_VALUE_PORT_UNKNOWN") && !this.getModel().equalsIgnoreCase("Virtual SGPIO") && sasConnector != null && this.getChannel().getAdapter().supports(203)) {
         deviceGroup.addElement(new Object[]{new ToolTipString("infoReportedLocation"), "Connector " + sasConnector.getConnectorID() + ":" + this.getConnectorName() + ", Enclosure " + this.getEnclosureID()});
      }

      deviceGroup.addElement(new Object[]{new ToolTipString("infoEnclId"), this.getEnclosureID()});
      deviceGroup.addElement(new Object[]{new ToolTipString("infoEnclLogicalId"), this.getLogicalIdentifier()});
      deviceGroup.addElement(new Object[]{new ToolTipString("Expander SAS Address"), this.getWorldWideName()});
      if (this.getChannel().getAdapter().supports(203) && !this.getModel().equalsIgnoreCase("Virtual SGPIO")) {
         deviceGroup.addElement(new Object[]{new ToolTipString("infoSEPDeviceID"), this.getReportedSCSIDeviceID()});
      }

      deviceGroup.addElement(new Object[]{new ToolTipString("infoDeviceType"), "SES2"});
      deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveVendor"), this.getVendor().equals("") ? JCRMUtil.nls("infoPhysDriveEncUnknown") : this.getVendor()});
      deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveModel"), this.getModel().equals("") ? JCRMUtil.nls("infoPhysDriveEncUnknown") : this.getModel()});
      deviceGroup.addElement(new Object[]{new ToolTipString("infoEnclosureEsmFirmwareVersion"), this.getFirmwareLevel()});
      if (!this.getModel().equalsIgnoreCase("Virtual SGPIO")) {
         // Serials that are empty, 0 or Unknown, in any case, are left out entirely here, whereas
         // getEnclosureDevicePropertySet shows 0 as Not Available.
         if (!this.getSerialNumber().equals("") && !this.getSerialNumber().equalsIgnoreCase("0") && !this.getSerialNumber().equalsIgnoreCase("Unknown")) {
            if (this.getVendor().equalsIgnoreCase("SUN")) {
               deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveAlamoRiverWalkSerial"), this.getSerialNumber()});
            } else {
               deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveSerial"), this.getSerialNumber()});
            }
         }

         if (!this.getWorldWideName().equals("") && !this.getWorldWideName().matches("0+") && this.getVendor().equalsIgnoreCase("SUN")) {
            deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveLokiWWN"), this.getWorldWideName()});
         }

         if (this.isMonitorEnabled()) {
            statusGroup.addElement(new Object[]{new ToolTipString("Status of Enclosure Services Device"), "##4"});
            if (this.isResponding()) {
               SESFan[] fans = this.getFans();
               SESPowerSupply[] ps = this.getPowerSupplies();
               SESTemperatureSensor[] temp = this.getTemperatureSensors();
               SESDoorLock[] locks = this.getDoorLocks();
               SESSpeaker[] speakers = this.getSpeakers();
               if (isFanPowerPropertiesNeeded) {
                  for(int k = 0; k < fans.length; ++k) {
                     Object[] args = new Object[]{k + 1};
                     ToolTipString ttString = new ToolTipString("infoEnclFanStatus", args);
                     ttString.setDisplayIconFilename("config/s_fan.gif");
                     statusGroup.addElement(new Object[]{ttString, fans[k].getConfigDisplayStatus()});
                  }

                  for(int k = 0; k < ps.length; ++k) {
                     // Unlike the other property sheet, the power supply and temperature labels
                     // are literal text with a 1-based number rather than message keys with
                     // arguments, so supply index 0 reads Power supply 1 status.
                     String enclPowerSupply = "Power supply " + (k + 1) + " status";
                     ToolTipString ttString = new ToolTipString(enclPowerSupply);
                     ttString.setDisplayIconFilename("config/s_power.gif");
                     statusGroup.addElement(new Object[]{ttString, ps[k].getDisplayStatus()});
                  }

                  for(int k = 0; k < temp.length; ++k) {
                     String enclTemp = "Temperature Sensor Status " + (k + 1);
                     ToolTipString ttString = new ToolTipString(enclTemp);
                     ttString.setDisplayIconFilename("config/s_temp.gif");
                     statusGroup.addElement(new Object[]{ttString, temp[k].getConfigDisplayStatus()});
                  }
               }

               for(int k = 0; k < Math.min(locks.length, 1); ++k) {
                  ToolTipString ttString = new ToolTipString("infoEnclDoorLockStatus");
                  ttString.setDisplayIconFilename("config/s_lock_on.gif");
                  statusGroup.addElement(new Object[]{ttString, locks[k].getDisplayStatus()});
               }

               int speakersCount = Math.min(speakers.length, 1);

               for(int k = 0; k < Math.min(speakers.length, 1); ++k) {
                  ToolTipString ttString = new ToolTipString("Speaker status");
                  ttString.setDisplayIconFilename("config/s_speaker_on.gif");
                  statusGroup.addElement(new Object[]{ttString, speakers[k].getDisplayStatus()});
               }

               if (speakersCount == 0) {
                  statusGroup.addElement(new Object[]{new ToolTipString("Speaker status"), "Not Available"});
               }
            }
         }
      } else if (this.isMonitorEnabled()) {
         // In the Virtual SGPIO branch, monitoring adds only the status header and, when the
         // device is responding, one speaker row or Not Available.
         statusGroup.addElement(new Object[]{new ToolTipString("Status of Enclosure Services Device"), "##4"});
         SESSpeaker[] speakers = this.getSpeakers();
         if (this.isResponding()) {
            int speakersCount = Math.min(speakers.length, 1);

            for(int k = 0; k < Math.min(speakers.length, 1); ++k) {
               ToolTipString ttString = new ToolTipString("Speaker status");
               ttString.setDisplayIconFilename("config/s_speaker_on.gif");
               statusGroup.addElement(new Object[]{ttString, speakers[k].getDisplayStatus()});
            }

            if (speakersCount == 0) {
               statusGroup.addElement(new Object[]{new ToolTipString("Speaker status"), "Not Available"});
            }
         }
      }

      return set;
   }

   /**
    * Type 2 elements as SESPowerSupply, by the same clone-and-filter pattern.
    */
   public SESPowerSupply[] getPowerSupplies() {
      Vector elements = (Vector)this.SESElements.clone();
      Iterator iter = elements.iterator();

      while(iter.hasNext()) {
         SESElement element = (SESElement)iter.next();
         if (element.getType() != 2) {
            iter.remove();
         }
      }

      SESPowerSupply[] ps = new SESPowerSupply[elements.size()];
      elements.copyInto(ps);
      return ps;
   }

   @Override
   public int getPowerSupplyCount() {
      return this.getPowerSupplies().length;
   }

   /**
    * Per-supply severity from the element itself; an out-of-range index gives 1.
    */
   @Override
   public int getPowerSupplySeverity(int index) {
      try {
         if (index < 0) {
            LOGGER.trace("index is negative");
         }

         SESPowerSupply ps = this.getPowerSupplies()[index];
         return ps.getSeverity();
      } catch (ArrayIndexOutOfBoundsException e) {
         return 1;
      }
   }

   /**
    * Same roll-up rule as getFanStatus, applied to power supplies: 6 when there are none, 4 when
    * all report status 4, 3 when any reports 2 or 4, otherwise 1.
    */
   @Override
   public int getPowerSupplyStatus() {
      int deadPowerSupplies = 0;
      int criticalPowerSupplies = 0;
      SESPowerSupply[] supplies = this.getPowerSupplies();
      if (supplies.length == 0) {
         return 6;
      } else {
         for(SESPowerSupply supply : supplies) {
            switch(supply.getElementStatus()) {
            case 2:
               criticalPowerSupplies = Math.addExact(criticalPowerSupplies, 1);
               break;
            case 4:
               deadPowerSupplies = Math.addExact(deadPowerSupplies, 1);
            }
         }

         if (deadPowerSupplies >= supplies.length) {
            return 4;
         } else {
            return deadPowerSupplies > 0 || criticalPowerSupplies > 0 ? 3 : 1;
         }
      }
   }

   /**
    * Per-supply code: element status 2 or 4 gives 2, status 5 or 6 gives 3, and anything else
    * gives 1, as does an out-of-range index.
    */
   @Override
   public int getPowerSupplyStatus(int index) {
      try {
         if (index < 0) {
            LOGGER.trace("index is negative");
         }

         SESPowerSupply ps = this.getPowerSupplies()[index];
         switch(ps.getElementStatus()) {
         case 2:
         case 4:
            return 2;
         case 5:
         case 6:
            return 3;
         default:
            return 1;
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         return 1;
      }
   }

   public String getRedundantPath() {
      return this.redundantPath;
   }

   public int getReportedSCSIDeviceID() {
      return this.reportedSCSIDeviceID;
   }

   /**
    * Builds or returns the cached slot map by SAS address. It walks the chosen element type in
    * arrival order, numbering from getFirstSlot. For each SAS-capable element it stores the first
    * hard drive that has a phy whose SAS address equals one of the element's phy addresses, under
    * the key the numbering flags choose. Each element maps at most one drive.
    */
   protected TreeMap getSASDriveMap() {
      boolean locked = LOCK.tryLock();
      if (locked) {
         LOGGER.trace("Acquired lock");
      }

      try {
         LOGGER.debug("getSASDriveMap");
         LOGGER.debug("getSASDriveMap2");
         // On a cache hit a copy is returned, so callers cannot alter the cached map.
         if (this.map != null) {
            return new TreeMap(this.map);
         } else {
            LOGGER.debug("getSASDriveMap3");
            this.map = new TreeMap();
            // Type 1 is scanned unless an array-device scheme was chosen or there are no type 1
            // elements; in either case type 23 is used. If there are no type 23 elements either,
            // the loop has nothing to walk and the map stays empty.
            int type = 1;
            if (this.useArrayDeviceElementDescriptors || this.useSASArrayDeviceElementBayNumbers) {
               type = 23;
            }

            if (this.getElementCount(type) == 0) {
               type = 23;
            }

            LOGGER.debug("getSASDriveMap4, type " + type + " : count = " + this.getElementCount(type));
            // Running key for the plain scheme. Elements that are not SAS-capable hit continue
            // before the increment, so only SAS-capable ones use a number: with getFirstSlot
            // returning 1 and three such elements, they are keyed 1, 2 and 3.
            int elementIndex = this.getFirstSlot();
            Iterator iter = this.iterator(type);

            while(iter.hasNext()) {
               SESElement element = (SESElement)iter.next();
               LOGGER.debug("getSASDriveMap5, element descriptor = " + element.getDescriptor());
               if (!(element instanceof SESDeviceElementSASIntf)) {
                  continue;
               }

               LOGGER.debug("getSASDriveMap6");
               SESDeviceElementSASIntf sasDeviceElement = (SESDeviceElementSASIntf)element;
               // Each element rescans the adapter's physical device collection under the same
               // filter, and every entry is cast to HardDrive.
               Iterator driveIter = this.getAdapter().getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).iterator();

               // a drive sits in this element's slot when one of its phys shares a SAS address with the element
               driveLoop:
               while(driveIter.hasNext()) {
                  HardDrive drive = (HardDrive)driveIter.next();
                  LOGGER.debug("getSASDriveMap7, drive at " + drive.getChannelID() + ":" + drive.getDeviceID());
                  Iterator drivePhys = drive.getPhys();

                  while(drivePhys.hasNext()) {
                     SASPhy drivePhy = (SASPhy)drivePhys.next();
                     LOGGER.debug("getSASDriveMap8, drive phy " + drivePhy.getSASAddress());
                     Iterator elementPhys = sasDeviceElement.getPhys();

                     while(elementPhys.hasNext()) {
                        SASPhy elementPhy = (SASPhy)elementPhys.next();
                        LOGGER.debug("getSASDriveMap9, element phy " + elementPhy.getSASAddress());
                        if (drivePhy.getSASAddress().equals(elementPhy.getSASAddress())) {
                           LOGGER.debug("getSASDriveMap10, drive in slot " + element.getDescriptor());
                           // Key priority: a SAS bay number when either bay-number flag is set,
                           // else the descriptor integer when either descriptor flag is set, else
                           // the running index. A descriptor without digits gives key -1, so
                           // several such slots share one entry and the last match wins. The
                           // labelled break ends the drive search for this element at the first
                           // match.
                           if (!this.useSASArrayDeviceElementBayNumbers && !this.useSASDeviceElementBayNumbers) {
                              if (!this.useArrayDeviceElementDescriptors && !this.useDeviceElementDescriptors) {
                                 this.map.put(elementIndex, drive);
                                 break driveLoop;
                              } else {
                                 this.map.put(this.getIntegerFromDescriptor(element.getDescriptor()), drive);
                                 break driveLoop;
                              }
                           } else {
                              this.map.put(((SESDeviceElementSASIntf)element).getBayNumber(), drive);
                              break driveLoop;
                           }
                        }
                     }
                  }
               }

               // Runs for every SAS-capable element, matched or not, so empty slots still advance
               // the numbering.
               elementIndex = Math.addExact(elementIndex, 1);
            }

            int size = this.map.size();
            if (size > 0) {
               LOGGER.debug("getSASDriveMap11, returning map of size " + size);
            } else {
               LOGGER.debug("getSASDriveMap11, returning empty map");
            }

            // Returns a copy too, leaving the field as the cache for later calls from any of the
            // three builders.
            return new TreeMap(this.map);
         }
      } finally {
         if (locked) {
            LOCK.unlock();
         }

      }
   }

   /**
    * SATA counterpart of getSASDriveMap, with the same type choice and cache: a slot element
    * matches a drive when the drive's SATA port equals the integer in the element's descriptor.
    * Elements with element status 5 are skipped without using a running index. Every drive is
    * compared with no break, so if two drives share a port, the later one replaces the earlier
    * under the same key.
    */
   protected TreeMap getSATADriveMap() {
      boolean locked = LOCK.tryLock();
      if (locked) {
         LOGGER.trace("Acquired lock");
      }

      try {
         LOGGER.debug("getSATADriveMap");
         LOGGER.debug("getSATADriveMap2");
         if (this.map != null) {
            return new TreeMap(this.map);
         } else {
            LOGGER.debug("getSATADriveMap3");
            this.map = new TreeMap();
            int type = 1;
            if (this.useArrayDeviceElementDescriptors || this.useSASArrayDeviceElementBayNumbers) {
               type = 23;
            }

            if (this.getElementCount(type) == 0) {
               type = 23;
            }

            LOGGER.debug("getSATADriveMap4, type " + type + " : count = " + this.getElementCount(type));
            int elementIndex = this.getFirstSlot();
            Iterator iter = this.iterator(type);

            while(iter.hasNext()) {
               LOGGER.debug("getSATADriveMap5");
               SESElement element = (SESElement)iter.next();
               if (!(element instanceof SESDeviceElementIntf)) {
                  continue;
               }

               LOGGER.debug("getSATADriveMap6");
               SESDeviceElementIntf deviceElement = (SESDeviceElementIntf)element;
               if (deviceElement.getElementStatus() != 5) {
                  Iterator driveIter = this.getAdapter().getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).iterator();

                  while(driveIter.hasNext()) {
                     HardDrive drive = (HardDrive)driveIter.next();
                     LOGGER.debug("getSATADriveMap7, drive at " + drive.getChannelID() + ":" + drive.getDeviceID());
                     // Integer.MAX_VALUE marks a drive with no reported port. The port is then the
                     // channel's start port plus the device ID: start port 4 and device 2 give
                     // port 6, which matches a descriptor such as Slot 6. The drive's channel must
                     // be a SATAChannel for this cast to succeed.
                     int sataPort = drive.getSataPort();
                     if (sataPort == Integer.MAX_VALUE) {
                        int offset = ((SATAChannel)drive.getChannel()).getStartPort();
                        sataPort = drive.getDeviceID() + offset;
                     }

                     LOGGER.debug("getSATADriveMap8, drive on sata port " + sataPort);
                     LOGGER.debug("getSATADriveMap9, element descriptor " + element.getDescriptor());
                     // Matching always goes through the descriptor integer, whatever scheme was
                     // chosen. A descriptor with no digits gives -1, which matches only a drive
                     // whose port is -1.
                     if (sataPort == this.getIntegerFromDescriptor(element.getDescriptor())) {
                        LOGGER.debug("getSATADriveMap10, drive in slot " + element.getDescriptor());
                        // Bay numbers are used only when the element also implements the SAS
                        // interface; otherwise the running index is the key, even under a
                        // bay-number scheme.
                        if (!this.useSASArrayDeviceElementBayNumbers && !this.useSASDeviceElementBayNumbers) {
                           if (!this.useArrayDeviceElementDescriptors && !this.useDeviceElementDescriptors) {
                              this.map.put(elementIndex, drive);
                           } else {
                              this.map.put(this.getIntegerFromDescriptor(element.getDescriptor()), drive);
                           }
                        } else if (element instanceof SESDeviceElementSASIntf) {
                           this.map.put(((SESDeviceElementSASIntf)element).getBayNumber(), drive);
                        } else {
                           this.map.put(elementIndex, drive);
                        }
                     }
                  }

                  elementIndex = Math.addExact(elementIndex, 1);
               }
            }

            return new TreeMap(this.map);
         }
      } finally {
         if (locked) {
            LOCK.unlock();
         }

      }
   }

   public String getSEPFirmwareVersion() {
      return "";
   }

   /**
    * The larger of the type 1 and type 23 counts, so an enclosure listing 12 of one type and 0 of
    * the other reports 12 slots.
    */
   @Override
   public int getSlotCount() {
      return Math.max(this.getElementCount(1), this.getElementCount(23));
   }

   /**
    * Reads array device elements when there are at least as many as device elements, else device
    * elements. An index outside that list throws ArrayIndexOutOfBoundsException here, unlike the
    * status getters.
    */
   @Override
   public String getSlotID(int index) {
      if (index < 0) {
         LOGGER.trace("index is negative");
      }

      if (this.getElementCount(23) >= this.getElementCount(1)) {
         return this.getArrayDeviceElements()[index].getDescriptor();
      } else {
         return this.getDeviceElements()[index].getDescriptor();
      }
   }

   /**
    * Builds the cached map by connector rather than by slot element, keyed by each drive's own
    * slot ID, without taking the lock. It shares the map field with the other two builders, so
    * whichever runs first decides what all three return. An empty connector ID list leaves the map
    * empty.
    */
   public TreeMap getSmartArrayAdapterDriveMap() {
      LOGGER.debug("getScsiDriveMap");
      if (this.map != null) {
         return new TreeMap(this.map);
      } else {
         this.map = new TreeMap();
         Iterator driveIter = this.getAdapter().getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).iterator();

         while(driveIter.hasNext()) {
            HardDrive drive = (HardDrive)driveIter.next();
            LOGGER.debug("getScsiDriveMap, drive at " + drive.getChannelID() + ":" + drive.getDeviceID());
            if (!this.getConnectorIDVec().isEmpty()) {
               if (this.getConnectorIDVec().size() > 1) {
                  for(int connectorID = 0; connectorID < this.getConnectorIDVec().size(); ++connectorID) {
                     // With several connector IDs, a drive belongs here when its enclosure ID
                     // equals this one and its first connector ID equals any of this device's IDs.
                     if (this.getEnclosureID() == drive.getEnclosureID() && drive.getConnectorIDVec().get(0).intValue() == this.getConnectorIDVec().get(connectorID).intValue()) {
                        this.map.put(drive.getSlotID(), drive);
                     }
                  }
               } else if (this.getEnclosureID() == drive.getEnclosureID() && ((CcodeHardDrive)drive).getConnectorName().equalsIgnoreCase(this.getConnectorName())) {
                  // With exactly one connector ID the match is by connector name, ignoring case,
                  // so every hard drive reaching this branch must be a CcodeHardDrive for the cast
                  // to succeed.
                  this.map.put(drive.getSlotID(), drive);
               }
            }
         }

         return new TreeMap(this.map);
      }
   }

   /**
    * Fan speed in RPM, or -1 for a failed fan or an out-of-range index.
    */
   @Override
   protected int getSNMPFanSpeed(int index) {
      try {
         if (index < 0) {
            LOGGER.trace("index is negative");
         }

         SESFan fan = this.getFans()[index];
         return fan.isFailed() ? -1 : fan.getSpeedRPM();
      } catch (ArrayIndexOutOfBoundsException e) {
         return -1;
      }
   }

   /**
    * Maps fan state to SNMP codes: isFailed and element status 4 give 5, status 2 gives 4,
    * statuses 1 and 3 give 3, and status 5 gives 2. Status 0, any other value and an out-of-range
    * index give 1.
    */
   @Override
   protected int getSNMPFanStatus(int index) {
      if (index < 0) {
         LOGGER.trace("index is negative");
      }

      try {
         SESFan fan = this.getFans()[index];
         if (fan.isFailed()) {
            return 5;
         } else {
            switch(fan.getElementStatus()) {
            case 0:
               return 1;
            case 1:
            case 3:
               return 3;
            case 2:
               return 4;
            case 4:
               return 5;
            case 5:
               return 2;
            default:
               return 1;
            }
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         return 1;
      }
   }

   /**
    * Maps supply state to SNMP codes, using isOff to split some statuses. Status 1 or 3 gives 4
    * when off and 3 otherwise, and status 2 gives 6 when off and 5 otherwise. Status 4 gives 6 and
    * status 5 gives 8. Status 0, other values and an out-of-range index give 1.
    */
   @Override
   protected int getSNMPPowerSupplyStatus(int index) {
      try {
         if (index < 0) {
            LOGGER.trace("index is negative");
         }

         SESPowerSupply ps = this.getPowerSupplies()[index];
         switch(ps.getElementStatus()) {
         case 0:
            return 1;
         case 1:
         case 3:
            return ps.isOff() ? 4 : 3;
         case 2:
            return ps.isOff() ? 6 : 5;
         case 4:
            return 6;
         case 5:
            return 8;
         default:
            return 1;
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         return 1;
      }
   }

   /**
    * Reports the Celsius reading only when the element status is 1; every other status, and an
    * out-of-range index, gives -1.
    */
   @Override
   protected int getSNMPTemperatureFromSensor(int index) {
      try {
         if (index < 0) {
            LOGGER.trace("index is negative");
         }

         SESTemperatureSensor tempSensor = this.getTemperatureSensors()[index];
         return tempSensor.getElementStatus() != 1 ? -1 : tempSensor.getCelsiusTemperature();
      } catch (ArrayIndexOutOfBoundsException e) {
         return -1;
      }
   }

   /**
    * Each element status is mapped to a JCRM code and then converted by DataProcConstants. Status
    * 1 becomes 1 and statuses 2 to 4 become 4. Statuses 0 and 5 to 7, any other value and an
    * out-of-range index become 6.
    */
   @Override
   protected int getSNMPTempSensorStatus(int index) {
      try {
         if (index < 0) {
            LOGGER.trace("index is negative");
         }

         SESTemperatureSensor tempSensor = this.getTemperatureSensors()[index];
         int status = DataProcConstants.overallStatus_JCRMToRaidLib(6);
         switch(tempSensor.getElementStatus()) {
         case 0:
            status = DataProcConstants.overallStatus_JCRMToRaidLib(6);
            break;
         case 1:
            status = DataProcConstants.overallStatus_JCRMToRaidLib(1);
            break;
         case 2:
            status = DataProcConstants.overallStatus_JCRMToRaidLib(4);
            break;
         case 3:
            status = DataProcConstants.overallStatus_JCRMToRaidLib(4);
            break;
         case 4:
            status = DataProcConstants.overallStatus_JCRMToRaidLib(4);
            break;
         case 5:
            status = DataProcConstants.overallStatus_JCRMToRaidLib(6);
            break;
         case 6:
            status = DataProcConstants.overallStatus_JCRMToRaidLib(6);
            break;
         case 7:
            status = DataProcConstants.overallStatus_JCRMToRaidLib(6);
         }

         return status;
      } catch (ArrayIndexOutOfBoundsException e) {
         return DataProcConstants.overallStatus_JCRMToRaidLib(6);
      }
   }

   @Override
   public int getSpeakerCount() {
      return this.getSpeakers().length;
   }

   /**
    * Type 6 elements as SESSpeaker, by the same clone-and-filter pattern.
    */
   public SESSpeaker[] getSpeakers() {
      Vector elements = (Vector)this.SESElements.clone();
      Iterator iter = elements.iterator();

      while(iter.hasNext()) {
         SESElement element = (SESElement)iter.next();
         if (element.getType() != 6) {
            iter.remove();
         }
      }

      SESSpeaker[] speakers = new SESSpeaker[elements.size()];
      elements.copyInto(speakers);
      return speakers;
   }

   /**
    * Checks in order: a disabled speaker gives 2, a muted one 3, and one that is sounding or has
    * status 4 gives 4; otherwise 1. An out-of-range index gives 2, while the other per-index
    * getters answer 1.
    */
   @Override
   public int getSpeakerStatus(int index) {
      try {
         if (index < 0) {
            LOGGER.trace("index is negative");
         }

         SESSpeaker speaker = this.getSpeakers()[index];
         if (!speaker.isEnabled()) {
            return 2;
         } else if (speaker.isMuted()) {
            return 3;
         } else {
            return !speaker.isSounding() && speaker.getStatus() != 4L ? 1 : 4;
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         return 2;
      }
   }

   @Override
   public int getTemperatureSensorCount() {
      return this.getTemperatureSensors().length;
   }

   /**
    * Type 4 elements as SESTemperatureSensor, by the same clone-and-filter pattern.
    */
   public SESTemperatureSensor[] getTemperatureSensors() {
      Vector elements = (Vector)this.SESElements.clone();
      Iterator iter = elements.iterator();

      while(iter.hasNext()) {
         SESElement element = (SESElement)iter.next();
         if (element.getType() != 4) {
            iter.remove();
         }
      }

      SESTemperatureSensor[] sensors = new SESTemperatureSensor[elements.size()];
      elements.copyInto(sensors);
      return sensors;
   }

   /**
    * Gives 6 with no sensors. Any over- or under-temperature failure gives 4, which outranks
    * warnings; otherwise any warning gives 3, else 1. A sensor with both a warning and a failure
    * is counted in both tallies, but the failure decides.
    */
   @Override
   public int getTemperatureStatus() {
      int failureTemps = 0;
      int criticalTemps = 0;
      SESTemperatureSensor[] temps = this.getTemperatureSensors();
      if (temps.length == 0) {
         return 6;
      } else {
         for(SESTemperatureSensor temp : temps) {
            if (temp.hasOverTemperatureWarning() || temp.hasUnderTemperatureWarning()) {
               criticalTemps = Math.addExact(criticalTemps, 1);
            }

            if (temp.hasOverTemperatureFailure() || temp.hasUnderTemperatureFailure()) {
               failureTemps = Math.addExact(failureTemps, 1);
            }
         }

         if (failureTemps > 0) {
            return 4;
         } else {
            return criticalTemps > 0 ? 3 : 1;
         }
      }
   }

   @Override
   protected String getXMLQName() {
      return "ac:enclosure";
   }

   @Override
   protected String getXMLQType() {
      return "o:EnclosureDevice";
   }

   public boolean hasDualDomainPath() {
      return this.hasDualDomainPath;
   }

   /**
    * Chooses one slot-numbering scheme by running five tests in a fixed order and stopping at the
    * first that passes. Each test collects distinct keys into the same TreeSet, which is cleared
    * before each test. The body runs once per instance, because every path that reaches a decision
    * sets initialized.
    */
   protected void initialize() {
      boolean locked = LOCK.tryLock();
      if (locked) {
         LOGGER.trace("Acquired lock");
      }

      try {
         if (!this.initialized) {
            TreeSet slotDescriptors = new TreeSet();
            LOGGER.debug("checking for SAS array device element bay numbers");
            slotDescriptors.clear();
            Iterator iter = this.SESElements.iterator();

            while(iter.hasNext()) {
               SESElement element = (SESElement)iter.next();
               if (element instanceof SESArrayDeviceElementSAS) {
                  SESArrayDeviceElementSAS arrayDeviceElement = (SESArrayDeviceElementSAS)element;
                  // Only EIP elements contribute a bay number, and the TreeSet drops duplicates.
                  if (arrayDeviceElement.isEIP() && slotDescriptors.add(arrayDeviceElement.getBayNumber())) {
                     LOGGER.trace("Added the element");
                  }
               }
            }

            // Array-device bay numbers win as soon as one is found; this test does not compare the
            // count with the number of elements.
            if (slotDescriptors.size() > 0) {
               LOGGER.debug("will use SAS array device element bay numbers");
               this.useSASArrayDeviceElementBayNumbers = true;
               this.initialized = true;
               return;
            }

            LOGGER.debug("checking for SAS device element bay numbers");
            slotDescriptors.clear();
            Iterator iter1 = this.SESElements.iterator();

            while(iter1.hasNext()) {
               SESElement element = (SESElement)iter1.next();
               if (element instanceof SESDeviceElementSAS) {
                  SESDeviceElementSAS deviceElement = (SESDeviceElementSAS)element;
                  if (deviceElement.isEIP() && slotDescriptors.add(deviceElement.getBayNumber())) {
                     LOGGER.trace("Added the element");
                  }
               }
            }

            // Needs exactly one distinct bay number per type 1 element: 12 type 1 elements with 12
            // distinct EIP bay numbers pass, while 12 with only 11 distinct numbers fall through
            // to the descriptor tests.
            if (slotDescriptors.size() > 0 && slotDescriptors.size() == this.getElementCount(1)) {
               LOGGER.debug("will use SAS device element bay numbers");
               this.useSASDeviceElementBayNumbers = true;
               this.initialized = true;
               return;
            }

            LOGGER.debug("checking for array device element descriptors");
            slotDescriptors.clear();
            Iterator iter2 = this.SESElements.iterator();

            while(iter2.hasNext()) {
               SESElement element = (SESElement)iter2.next();
               if (element instanceof SESArrayDeviceElement) {
                  String descriptor = element.getDescriptor();
                  LOGGER.debug("element descriptor = " + descriptor);
                  // A descriptor counts when it starts, in any case, with slot , bay , disk_ or
                  // disk #, and is distinct. Null or differently worded descriptors are left out,
                  // so the count falls short.
                  if (descriptor != null && (descriptor.toLowerCase().startsWith("slot ") || descriptor.toLowerCase().startsWith("bay ") || descriptor.toLowerCase().startsWith("disk_") || descriptor.toLowerCase().startsWith("disk #")) && slotDescriptors.add(descriptor)) {
                     LOGGER.trace("Added the element");
                  }
               }
            }

            // Passes only when every type 23 element gave a distinct qualifying descriptor.
            if (slotDescriptors.size() > 0 && slotDescriptors.size() == this.getElementCount(23)) {
               LOGGER.debug("will use array device element descriptors");
               this.useArrayDeviceElementDescriptors = true;
               this.initialized = true;
               return;
            }

            LOGGER.debug("checking for device element descriptors");
            slotDescriptors.clear();
            Iterator iter3 = this.SESElements.iterator();

            while(iter3.hasNext()) {
               SESElement element = (SESElement)iter3.next();
               if (element instanceof SESDeviceElement) {
                  String descriptor = element.getDescriptor();
                  if (descriptor != null && (descriptor.toLowerCase().startsWith("slot ") || descriptor.toLowerCase().startsWith("bay ") || descriptor.toLowerCase().startsWith("disk_") || descriptor.toLowerCase().startsWith("disk #")) && slotDescriptors.add(descriptor)) {
                     LOGGER.trace("Added the element");
                  }
               }
            }

            // Same rule for type 1 elements: descriptors Slot 0 to Slot 11 on 12 elements give a
            // set of 12 and the scheme is used, while a repeated Slot 3 leaves 11 and the test
            // fails.
            if (slotDescriptors.size() > 0 && slotDescriptors.size() == this.getElementCount(1)) {
               LOGGER.debug("will use device element descriptors");
               this.useDeviceElementDescriptors = true;
               this.initialized = true;
               return;
            }

            // The last test uses distinct slot addresses of device elements. Passing it sets no
            // flag, so the builders key drives by the running index from getFirstSlot, just as
            // when no scheme is found.
            slotDescriptors.clear();
            Iterator iter4 = this.SESElements.iterator();

            while(iter4.hasNext()) {
               SESElement element = (SESElement)iter4.next();
               if (element instanceof SESDeviceElement) {
                  int slotAddress = ((SESDeviceElement)element).getSlotAddress();
                  if (slotDescriptors.add(slotAddress)) {
                     LOGGER.trace("Added the element");
                  }
               }
            }

            if (slotDescriptors.size() > 0 && slotDescriptors.size() == this.getElementCount(1)) {
               LOGGER.debug("will use array device element slot addresses");
               this.initialized = true;
               return;
            }

            LOGGER.debug("no slot numbering scheme found");
            this.initialized = true;
            return;
         }
      } finally {
         if (locked) {
            LOCK.unlock();
         }

      }

   }

   /**
    * Iterator over a fresh snapshot Vector of one type, in arrival order. The drive-map builders
    * walk this snapshot, so elements added during a scan do not affect it.
    */
   public Iterator iterator(int type) {
      boolean locked = LOCK.tryLock();
      if (locked) {
         LOGGER.trace("Acquired lock");
      }

      try {
         if (type < 0) {
            LOGGER.trace("type is negative");
         }

         Vector v = new Vector();
         Iterator iter = this.SESElements.iterator();

         while(iter.hasNext()) {
            SESElement element = (SESElement)iter.next();
            if (element.getType() == type) {
               v.addElement(element);
            }
         }

         return v.iterator();
      } finally {
         if (locked) {
            LOCK.unlock();
         }

      }
   }

   public void setActivePath(String activePath) {
      if (activePath == null) {
         LOGGER.trace("activePath is null");
      }

      this.activePath = activePath;
   }

   /**
    * Stores the caller's list itself. Passing null makes the next getConnectorIDVec call create a
    * new empty list.
    */
   @Override
   public void setConnectorIDVec(ArrayList<Integer> connectorIDVec) {
      if (connectorIDVec == null) {
         LOGGER.trace("connectorIDVec is null");
      }

      this.connectorIDVec = connectorIDVec;
   }

   /**
    * Stores the name as given. A null name matches no adapter connector, but the property sheets
    * call equalsIgnoreCase on it and so need it non-null.
    */
   @Override
   public void setConnectorName(String connectorName) {
      if (connectorName == null) {
         LOGGER.trace("connectorName is null");
      }

      this.connectorName = connectorName;
   }

   public void setDeviceAlertCount(int deviceAlertCount) {
      if (deviceAlertCount < 0) {
         LOGGER.trace("deviceAlertCount is negative");
      }

      this.deviceAlertCount = deviceAlertCount;
   }

   public void setHasDualDomainPath(boolean hasDualDomainPath) {
      if (hasDualDomainPath) {
         LOGGER.trace("hasDualDomainPath is true");
      }

      this.hasDualDomainPath = hasDualDomainPath;
   }

   /**
    * A null identifier is stored, but getLogicalIdentifier reads it back as an empty string.
    */
   public void setLogicalIdentifier(String ID) {
      if (ID == null) {
         LOGGER.trace("ID is null");
      }

      this.enclosureLogicalID = ID;
   }

   public void setRedundantPath(String redundantPath) {
      if (redundantPath == null) {
         LOGGER.trace("redundantPath is null");
      }

      this.redundantPath = redundantPath;
   }

   public void setReportedSCSIDeviceID(int reportedSCSIDeviceID) {
      if (reportedSCSIDeviceID < 0) {
         LOGGER.trace("reportedSCSIDeviceID is negative");
      }

      this.reportedSCSIDeviceID = reportedSCSIDeviceID;
   }

   /**
    * Feature 0 and every unlisted feature are unsupported. Feature 1 needs at least one type 14
    * element, and feature 2 is always supported.
    */
   @Override
   public boolean supports(int feature) {
      boolean supported = false;
      switch(feature) {
      case 0:
         supported = false;
         break;
      case 1:
         supported = this.getElementCount(14) > 0;
         break;
      case 2:
         supported = true;
      }

      return supported;
   }

   /**
    * A device that is not responding is set to 4 without consulting any roll-up. Otherwise the
    * worst of the fan, power, temperature and path codes wins, 4 over 3 over the rest, so fans at
    * 3 and everything else at 1 give 3. A roll-up of 6, returned when there are no parts of that
    * kind, counts as neither and leaves the result at 1. The recurse flag is only logged.
    */
   @Override
   public void updateOverallStatus(boolean recurse) {
      if (recurse) {
         LOGGER.trace("recurse is true");
      }

      if (!this.isResponding()) {
         this.setOverallStatus(4);
      } else {
         int fanStatus = this.getFanStatus();
         int powerSupplyStatus = this.getPowerSupplyStatus();
         int tempStatus = this.getTemperatureStatus();
         int enclosurePathStatus = this.getEnclosureActiveRedundantPathStatus();
         if (fanStatus != 4 && powerSupplyStatus != 4 && tempStatus != 4 && enclosurePathStatus != 4) {
            if (fanStatus != 3 && powerSupplyStatus != 3 && tempStatus != 3 && enclosurePathStatus != 3) {
               this.setOverallStatus(1);
            } else {
               this.setOverallStatus(3);
            }
         } else {
            this.setOverallStatus(4);
         }

         // With adapter feature 203, the status just computed is passed to
         // getSmartControllerOverAllStatus, and its result replaces the stored overall status.
         if (this.getAdapter().supports(203)) {
            this.setOverallStatus(this.getSmartControllerOverAllStatus(this.getOverallStatus()));
         }
      }

   }
}
