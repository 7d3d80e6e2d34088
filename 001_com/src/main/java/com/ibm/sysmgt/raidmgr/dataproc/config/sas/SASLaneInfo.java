package com.ibm.sysmgt.raidmgr.dataproc.config.sas;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Ordering and equality use different keys. compareTo ranks by controller and phy, while equals
 * and hashCode use controller and lane. Two lanes on one controller with the same phy ID compare
 * as 0 but are not equal.
 */
public final class SASLaneInfo implements Comparable, SASConstants {
   private static final int PRIME = 107;

   private short controllerID;
   private int channelID;
   private int deviceID;
   private short laneID;
   private volatile String sasAddress;
   private short phyID;
   private boolean bLaneHBACapable;
   private boolean bLaneRAIDCapable;
   private boolean bLaneTransitMode;
   private int laneFunctionalMode;
   private short connectorID;

   // Only info, warning and trace messages are logged here
   private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

   /**
    * Out-of-range or null arguments are only trace-logged and never rejected. Every value is
    * stored as given, including negative IDs and a null SAS address.
    */
   public SASLaneInfo(short controllerIDIN, int channelIDIN, int deviceIDIN, short laneIDIN,
      String sasAddressIN, short phyIDIN, int laneFunctionalModeIN, short connectorIDIN) {

      if (controllerIDIN < 0)
         LOGGER.trace("controllerIDIN value is in negative");

      if (channelIDIN < 0)
         LOGGER.trace("channelIDIN value is in negative");

      if (deviceIDIN < 0)
         LOGGER.trace("deviceIDIN value is in negative");

      if (laneIDIN < 0)
         LOGGER.trace("laneIDIN value is in negative");

      if (sasAddressIN  == null)
         LOGGER.trace("sasAddressIN is null");

      if (phyIDIN < 0)
         LOGGER.trace("phyIDIN value is in negative");

      if (laneFunctionalModeIN < 0)
         LOGGER.trace("laneFunctionalModeIN value is in negative");

      if (connectorIDIN < 0)
         LOGGER.trace("connectorIDIN value is in negative");

      this.controllerID = controllerIDIN;
      this.channelID = channelIDIN;
      this.deviceID = deviceIDIN;
      this.laneID = laneIDIN;
      this.sasAddress = sasAddressIN;
      this.phyID = phyIDIN;
      this.laneFunctionalMode = laneFunctionalModeIN;
      this.connectorID = connectorIDIN;
   }

   /**
    * Compares this object with the specified object for order. Returns a negative integer,
    * zero, or a positive integer as this object is less than, equal to, or greater than
    * the specified object. Throws a <tt>ClassCastException</tt> if the specified object's
    * type prevents it from being compared to this Object.
    *
    * @param object The Object to be compared.
    *
    * @return a negative integer, zero, or a positive integer as this object is less
    *        than, equal to, or greater than the specified object.
    *
    * @throws ClassCastException exception if object is not of type SASLaneInfo
    */
   public int compareTo(Object object) throws ClassCastException {
      // A null argument sorts this lane before it instead of throwing.
      if (object == null) {
         LOGGER.info("object is null,returning");
         return -1;
      }

      // Any non-SASLaneInfo argument throws ClassCastException naming its runtime class.
      if (!(object instanceof SASLaneInfo)) {
         String className = null;
         if (object != null) {
            className = object.getClass().getName();
         }
         throw new ClassCastException(
            "Object of type " + className + " may not be compared to " + getClass().getName());
      }

      SASLaneInfo laneInfo = (SASLaneInfo) object;

      // The sort key is controllerID * 256 + phyID, so the controller dominates while phy IDs stay
      // below 256. For example, controller 1 phy 3 gives 259 and sorts after controller 0 phy 255
      // (key 255). Both fields are shorts, so the key and the difference fit in an int without
      // overflow.
      return (getControllerID() * 256 + getPhyID()) - (laneInfo.getControllerID() * 256 + laneInfo.getPhyID());
   }

   /**
    * Returns true if the objects are equal; false otherwise.
    *
    * @param object The Object to be compared.
    * @return true if the objects are equal; false otherwise.
    */
   public boolean equals(Object object) {
      if (object == null)
         LOGGER.trace("object is null");

      if (this == object)
         return true;

      // Matching uses the exact class. Since the class is final, this is the same as an instanceof
      // test apart from null.
      if (object == null || object.getClass() != getClass())
         return false;

      SASLaneInfo other = (SASLaneInfo) object;
      // Only the controller ID and lane ID decide equality. Channel, device, phy and SAS address
      // are ignored, and hashCode must stay limited to the same two fields.
      if (getControllerID() == other.getControllerID()) {
         if (getLaneID() == other.getLaneID())
            return true;
         else
            return false;
      }
      else {
         return false;
      }
   }

   public final int getChannelID() {
      return channelID;
   }

   public short getConnectorID() {
      return connectorID;
   }

   public short getControllerID() {
      return controllerID;
   }

   public final int getDeviceID() {
      return deviceID;
   }

   public int getLaneFunctionalMode() {
      return laneFunctionalMode;
   }

   public final short getLaneID() {
      return laneID;
   }

   public final short getPhyID() {
      return phyID;
   }

   public final String getSASAddress() {
      return sasAddress;
   }

   /**
    * Returns hash value for this object.
    *
    * @return Returns hash value for this object.
    */
   public int hashCode() {
      // The hash mixes the same two fields equals compares. For example, controller 0 lane 2 gives
      // (107 * 107 + 0) * 107 + 2 = 1225045.
      int result = PRIME;

      result = PRIME * result + getControllerID();
      result = PRIME * result + getLaneID();

      return result;
   }

   public boolean isbLaneHBACapable() {
      return bLaneHBACapable;
   }

   public boolean isbLaneRAIDCapable() {
      return bLaneRAIDCapable;
   }

   public boolean isbLaneTransitMode() {
      return bLaneTransitMode;
   }

   /**
    * Tests whether this lane is connected to the specified physical device.
    *
    * @param device The physical device to be compared.
    * @return true if this lane is connected to the specified physical device.
    * @return false if the lane isn't connected to specified physical device.
    */
   public boolean isConnectedTo(PhysicalDevice device) {
      // A null device is only logged. The getDeviceID call below then throws NullPointerException.
      if (device == null)
         LOGGER.trace("device is null");

      // A device counts as connected when its channel and device IDs match this lane's. The
      // controller ID is not checked.
      return ((device.getDeviceID() == deviceID) &&
          (device.getChannelID() == channelID));
   }

   public void setbLaneHBACapable(boolean bLaneHBACapable) {
      if (bLaneHBACapable)
         LOGGER.trace("bLaneHBACapable is true");

      this.bLaneHBACapable = bLaneHBACapable;
   }

   public void setbLaneRAIDCapable(boolean bLaneRAIDCapable) {
      if (bLaneRAIDCapable)
         LOGGER.trace("bLaneRAIDCapable is true");

      this.bLaneRAIDCapable = bLaneRAIDCapable;
   }

   public void setbLaneTransitMode(boolean bLaneTransitMode) {
      if (bLaneTransitMode)
         LOGGER.trace("bLaneTransitMode is true");

      this.bLaneTransitMode = bLaneTransitMode;
   }

   public void setConnectorID(short connectorID) {
      if (connectorID < 0) {
         LOGGER.trace("connectorID value is in negative");
      }
      this.connectorID = connectorID;
   }

   public void setControllerID(short controllerID) {
      if(controllerID < 0) {
         LOGGER.trace("controllerID value is in negative");
      }
      this.controllerID = controllerID;
   }

   public void setLaneFunctionalMode(int laneFunctionalMode) {

      if(laneFunctionalMode < 0) {
         LOGGER.trace("laneFunctionalMode is in negative");
      }
      this.laneFunctionalMode = laneFunctionalMode;
   }

   public String toString() {
      return " phy " + phyID + ", lane " + laneID
          + ", channelID " + channelID + ", deviceID " + deviceID;
   }
}
