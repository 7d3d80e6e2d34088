/*
 * Models one SAS phy: its own ID, SAS address, protocol masks and link-rate codes, plus copies of
 * the same facts about the phy it is attached to. connectPhys links two phys by copying each one's
 * identity into the other's attached fields and giving both the same negotiated rate.
 * hasLinkEstablished combines attachedDeviceType with negPhyLinkRate, and the private link-rate
 * comparator uses it so getDisplayFastestNegotiatedLinkRate can sort a set and take its last
 * element. The getDisplay methods map numeric rate codes to localized labels via JCRMUtil.nls.
 * Ordering and equals use only phyID, while hashCode also mixes in the SAS address.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.sas;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

public final class SASPhy implements Comparable, SASConstants {
   private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
   private static final int PRIME = 103;

   private short phyID;
   private short attachedDeviceType;
   private short negPhyLinkRate;
   private short initiatorProtocols;
   private short targetProtocols;
   private short attachedInitiatorProtocols;
   private short attachedTargetProtocols;
   private volatile String SASaddress;
   private volatile String attachedSASaddress;
   private short attachedPhyID;
   private short progMinPhyLinkRate;
   private short progMaxPhyLinkRate;
   private short hwMinPhyLinkRate;
   private short hwMaxPhyLinkRate;
   private short phyChangeCount;
   private boolean virtualPhy;
   private short pathTimeout;
   private short routingType;
   private Adapter adapter;
   private short negotiatedLogicalLinkRate;

   /**
    * Orders phys so any phy without an established link sorts below every phy with one. Linked
    * phys are then ordered by negPhyLinkRate, ascending.
    */
   private static final class SASPhyLinkRateComparator implements Comparator, Serializable {
      private static final long serialVersionUID = -7992602413292900112L;

      public int compare(Object o1, Object o2) {
         if (o1 == null || o2 == null) {
            return -1;
         }

         if (!(o1 instanceof SASPhy) || !(o2 instanceof SASPhy)) {
            throw new ClassCastException("Not a SASPhy");
         }

         SASPhy phy1 = (SASPhy)o1;
         SASPhy phy2 = (SASPhy)o2;

         // All unlinked phys compare as equal, so a TreeSet built with this comparator keeps only
         // one of them.
         if (!phy1.hasLinkEstablished() && !phy2.hasLinkEstablished()) {
            return 0;
         }

         if (phy1.hasLinkEstablished() && !phy2.hasLinkEstablished()) {
            return 1;
         }

         if (!phy1.hasLinkEstablished() && phy2.hasLinkEstablished()) {
            return -1;
         }

         // Both shorts widen to int, so the difference cannot overflow. For example, rates 10 and
         // 8 give 2, placing the rate-10 phy after the rate-8 one.
         return (int)phy1.getNegPhyLinkRate() - (int)phy2.getNegPhyLinkRate();
      }
   }

   //to establish the connection between two SAS phys
   public static void connectPhys(SASPhy phy1, SASPhy phy2, short negPhyLinkRateIN) {
      // If either phy is null, the method returns before touching anything, so neither phy is
      // partly updated.
      if (phy1 == null) {
         LOGGER.info("the first phy is null");
         return;
      }

      if (phy2 == null) {
         LOGGER.info("the second phy is null");
         return;
      }

      if (negPhyLinkRateIN < 0)
         LOGGER.trace("negPhyLinkRateIN value is in negative");

      //each phy takes the other's phy info as its attached info
      phy1.attachedPhyID = phy2.phyID;
      phy2.attachedPhyID = phy1.phyID;
      phy1.attachedSASaddress = phy2.SASaddress;
      phy2.attachedSASaddress = phy1.SASaddress;
      phy1.attachedInitiatorProtocols = phy2.initiatorProtocols;
      phy2.attachedInitiatorProtocols = phy1.initiatorProtocols;
      phy1.attachedTargetProtocols = phy2.targetProtocols;
      phy2.attachedTargetProtocols = phy1.targetProtocols;

      //update the type
      short attachedDeviceTypeint = 1;

      // Both phys get the non-zero type 1, so isDeviceAttached is true afterwards.
      // hasLinkEstablished then depends only on negPhyLinkRateIN: connectPhys(a, b, (short) 9)
      // makes both report a link, while a rate of 2 does not.
      phy1.attachedDeviceType = attachedDeviceTypeint;
      phy2.attachedDeviceType = attachedDeviceTypeint;
      phy1.virtualPhy = false;
      phy2.virtualPhy = false;
      phy1.negPhyLinkRate = negPhyLinkRateIN;
      phy2.negPhyLinkRate = negPhyLinkRateIN;
      // A connected pair is always marked non-virtual with routing type 0, whatever the phys held
      // before.
      phy1.routingType = 0;
      phy2.routingType = 0;
   } // End of connectPhys

   /**
    * Picks the fastest phy in the set and renders its negotiated rate with
    * getDisplayNegotiatedLinkRate.
    */
   public static String getDisplayFastestNegotiatedLinkRate(Set sasPhys) {
      if (sasPhys == null) {
         LOGGER.trace("sasPhys is null");
      }

      // A null or empty set yields the localized "unknown" label rather than an exception.
      if (sasPhys == null || sasPhys.isEmpty()) {
         return JCRMUtil.nls("unknown");
      }

      // The comparator treats equal-ranked phys as duplicates, so the TreeSet keeps one phy per
      // linked rate and one unlinked phy. That is enough to find the maximum.
      TreeSet speedSortedSet = new TreeSet(new SASPhyLinkRateComparator());
      boolean added = speedSortedSet.addAll(sasPhys);
      if (added) {
         LOGGER.trace("Added the elements");
      }

      // last() is the highest-ranked phy. If no phy has a link, it is an unlinked phy, and the
      // label comes from that phy's own rate code.
      SASPhy fastestPhy = (SASPhy) speedSortedSet.last();

      return fastestPhy.getDisplayNegotiatedLinkRate();
   }

   /**
    * Negative or null arguments are only logged and then stored as given, except
    * progMaxPhyLinkRateIN. adapter and negotiatedLogicalLinkRate are not set here and stay null
    * and 0 until their setters run.
    */
   public SASPhy(short phyIDIN, String SASaddressIN, short initiatorProtocolsIN,
      short targetProtocolsIN, short attachedPhyIDIN, String attachedSASaddressIN,
      short attachedInitiatorProtocolsIN, short attachedTargetProtocolsIN,
      short attachedDeviceTypeIN, short negPhyLinkRateIN,
      short progMinPhyLinkRateIN, short progMaxPhyLinkRateIN,
      short hwMinPhyLinkRateIN, short hwMaxPhyLinkRateIN, short phyChangeCountIN,
      boolean virtualPhyIN, short pathTimeoutIN, short routingTypeIN) {

      if (phyIDIN < 0)
         LOGGER.trace("phyIDIN value is in negative");

      if (SASaddressIN  == null)
         LOGGER.trace("SASaddressIN is null");

      if (initiatorProtocolsIN < 0)
         LOGGER.trace("initiatorProtocolsIN value is in negative");

      if (targetProtocolsIN < 0)
         LOGGER.trace("targetProtocolsIN value is in negative");

      if (attachedPhyIDIN < 0)
         LOGGER.trace("attachedPhyIDIN value is in negative");

      if (attachedSASaddressIN  == null)
         LOGGER.trace("attachedSASaddressIN is null");

      if (attachedInitiatorProtocolsIN < 0)
         LOGGER.trace("attachedInitiatorProtocolsIN value is in negative");

      if (attachedTargetProtocolsIN < 0)
         LOGGER.trace("attachedTargetProtocolsIN value is in negative");

      if (attachedDeviceTypeIN < 0)
         LOGGER.trace("attachedDeviceTypeIN value is in negative");

      if (negPhyLinkRateIN < 0)
         LOGGER.trace("negPhyLinkRateIN value is in negative");

      if (progMinPhyLinkRateIN < 0)
         LOGGER.trace("progMinPhyLinkRateIN value is in negative");

      if (hwMinPhyLinkRateIN < 0)
         LOGGER.trace("hwMinPhyLinkRateIN value is in negative");

      if (hwMaxPhyLinkRateIN < 0)
         LOGGER.trace("hwMaxPhyLinkRateIN value is in negative");

      if (phyChangeCountIN < 0)
         LOGGER.trace("phyChangeCountIN value is in negative");

      if (virtualPhyIN)
         LOGGER.trace("virtualPhyIN is true");

      if (pathTimeoutIN < 0)
         LOGGER.trace("pathTimeoutIN value is in negative");

      if (routingTypeIN < 0)
         LOGGER.trace("routingTypeIN value is in negative");

      this.phyID = phyIDIN;
      this.SASaddress = SASaddressIN;
      this.initiatorProtocols = initiatorProtocolsIN;
      this.targetProtocols = targetProtocolsIN;
      this.attachedPhyID = attachedPhyIDIN;
      this.attachedSASaddress = attachedSASaddressIN;
      this.attachedInitiatorProtocols = attachedInitiatorProtocolsIN;
      this.attachedTargetProtocols = attachedTargetProtocolsIN;
      this.attachedDeviceType = attachedDeviceTypeIN;
      this.negPhyLinkRate = negPhyLinkRateIN;
      this.progMinPhyLinkRate = progMinPhyLinkRateIN;
      // A negative programmed maximum is not stored, so the field keeps its default of 0.
      // getDisplayNegotiatedPhyMaximunLinkRate then shows "unknown".
      if (progMaxPhyLinkRateIN < 0) {
         LOGGER.trace("progMaxPhyLinkRateIN is negative");
      }
      else {
         this.progMaxPhyLinkRate = progMaxPhyLinkRateIN;
      }
      this.hwMinPhyLinkRate = hwMinPhyLinkRateIN;
      this.hwMaxPhyLinkRate = hwMaxPhyLinkRateIN;
      this.phyChangeCount = phyChangeCountIN;
      this.virtualPhy = virtualPhyIN;
      this.pathTimeout = pathTimeoutIN;
      this.routingType = routingTypeIN;
   }

   /**
    * Compares this object with the specified object for order. Returns a negative integer,
    * zero, or a positive integer as this object is less than, equal to, or greater than
    * the specified object. Objects that are not instances of the SASPhy class will be
    * ignored during comparison and a return value of zero will be returned.
    *
    * @param object The Object to be compared.
    *
    * @return a negative integer, zero, or a positive integer as this object is less
    *        than, equal to, or greater than the specified object.
    *
    */
   public int compareTo(Object object) {
            // Null and non-SASPhy arguments both compare as 0, so such objects rank level with
            // every phy.
            if (object == null) {
         LOGGER.trace("Object instance is null");
         return 0;
      }

      if ((object != null) && (object instanceof SASPhy)) {
         SASPhy phy = (SASPhy)object;

         // Subtraction of widened shorts cannot overflow. Phy 3 against phy 7 gives -4, so phy 3
         // sorts first.
         return getPhyID() - phy.getPhyID();
      }

      return 0;
   }

   /**
    * Returns true if the objects are equal; false otherwise. Objects that are not
    * instances of the SASPHY class will be ignored during comparison and
    * therefore false will be returned by this method.
    *
    * @param object The Object to be compared.
    *
    * @return true if the objects are equal; false otherwise.
    */
   public boolean equals(Object object) {
      if (object == null) {
         return false;
            }

      // Only phyID is compared. Two phys with the same ID but different SAS addresses or adapters
      // are therefore equal.
      if ((object != null) && (object instanceof SASPhy)) {
         SASPhy phy = (SASPhy)object;

         return (getPhyID() == phy.getPhyID());
      }

      return false;
   }

   public Adapter getAdapter() {
      return adapter;
   }

   public final short getAttachedDeviceType() {
      return attachedDeviceType;
   }

   public final short getAttachedInitiatorProtocols() {
      return attachedInitiatorProtocols;
   }

   public final short getAttachedPhyID() {
      return attachedPhyID;
   }

   public final String getAttachedSASAddress() {
      return attachedSASaddress;
   }

   public final short getAttachedTargetProtocols() {
      return attachedTargetProtocols;
   }

   /**
    * Gets the display negotiated link rate.
    *
    * @return the display negotiated link rate
    */
   public String getDisplayNegotiatedLinkRate() {

      // Codes 1 to 3 map to link-state labels, and 8 to 12 and 20 to 24 map to rate labels. Every
      // other code, including 0 and 4 to 7, falls through to "unknown".
      switch(negPhyLinkRate) {
         case 1:
            return JCRMUtil.nls("phyDisabled");
         case 2:
            return JCRMUtil.nls("phyNegFailed");
         case 3:
            return JCRMUtil.nls("phySataSpinupHold");

         case 8:
            return JCRMUtil.nls("infoChannelSATA150");
         case 9:
            return JCRMUtil.nls("infoChannelSATA300");
         case 10:
            return JCRMUtil.nls("infoChannelSATA600");
         case 11:
            return JCRMUtil.nls("infoChannelSATA1200");
         case 12:
            return JCRMUtil.nls("infoChannelSATA225");
         case 20:
            return JCRMUtil.nls("infoChannelPCIE10");
         case 21:
            return JCRMUtil.nls("infoChannelPCIE20");
         case 22:
            return JCRMUtil.nls("infoChannelPCIE30");
         case 23:
            return JCRMUtil.nls("infoChannelPCIE40");
         case 24:
            return JCRMUtil.nls("infoChannelPCIE50");
         default:
            return JCRMUtil.nls("unknown");
      }
   }

   /**
    * Gets the display negotiated logical link rate.
    *
    * @return the display negotiated logical link rate
    */
   public String getDisplayNegotiatedLogicalLinkRate() {

    // Same mapping as getDisplayNegotiatedLinkRate, applied to the logical rate. That field is 0
    // until setNegotiatedLogicalLinkRate is called, so the default result is "unknown".
    switch(negotiatedLogicalLinkRate) {
       case 1:
          return JCRMUtil.nls("phyDisabled");
       case 2:
          return JCRMUtil.nls("phyNegFailed");
       case 3:
          return JCRMUtil.nls("phySataSpinupHold");

       case 8:
          return JCRMUtil.nls("infoChannelSATA150");
       case 9:
          return JCRMUtil.nls("infoChannelSATA300");
       case 10:
          return JCRMUtil.nls("infoChannelSATA600");
       case 11:
          return JCRMUtil.nls("infoChannelSATA1200");
       case 12:
          return JCRMUtil.nls("infoChannelSATA225");
       case 20:
          return JCRMUtil.nls("infoChannelPCIE10");
       case 21:
          return JCRMUtil.nls("infoChannelPCIE20");
       case 22:
          return JCRMUtil.nls("infoChannelPCIE30");
       case 23:
          return JCRMUtil.nls("infoChannelPCIE40");
       case 24:
          return JCRMUtil.nls("infoChannelPCIE50");
       default:
          return JCRMUtil.nls("unknown");
    }
 }

   /**
    * Gets the display negotiated link rate.
    *
    * @param phyLinkRate the phy link rate
    *
    * @return the display negotiated link rate
    */
   public String getDisplayNegotiatedPhyForConfigTxt(int phyLinkRate) {
      // Maps the argument rather than a field. Codes 8 to 12 return fixed, untranslated speed
      // strings, while the state and PCIe codes still go through JCRMUtil.nls.
      switch(phyLinkRate) {
         case 1:
            return JCRMUtil.nls("phyDisabled");
         case 2:
            return JCRMUtil.nls("phyNegFailed");
         case 3:
            return JCRMUtil.nls("phySataSpinupHold");
         case 8:
           return "1.5 Gbps";
         case 9:
           return "3 Gbps";
         case 10:
           return "6 Gbps";
         case 11:
           return "12 Gbps";
         case 12:
           return "22.5 Gbps";
          case 20:
             return JCRMUtil.nls("infoChannelPCIE10");
          case 21:
             return JCRMUtil.nls("infoChannelPCIE20");
          case 22:
             return JCRMUtil.nls("infoChannelPCIE30");
          case 23:
             return JCRMUtil.nls("infoChannelPCIE40");
          case 24:
             return JCRMUtil.nls("infoChannelPCIE50");
         default:
            return JCRMUtil.nls("unknown");
      }
   }

   
   /**
    * Gets the Negotiated link rate for max phy.
    *
    * @return the negotiated link rate for max phy
    */
   public String getDisplayNegotiatedPhyMaximunLinkRate() {
   
       // Applies the shared code table to the programmed maximum rate, not to the negotiated rate.
       switch(progMaxPhyLinkRate) {
       case 1:
          return JCRMUtil.nls("phyDisabled");
       case 2:
          return JCRMUtil.nls("phyNegFailed");
       case 3:
          return JCRMUtil.nls("phySataSpinupHold");

       case 8:
          return JCRMUtil.nls("infoChannelSATA150");
       case 9:
          return JCRMUtil.nls("infoChannelSATA300");
       case 10:
          return JCRMUtil.nls("infoChannelSATA600");
       case 11:
          return JCRMUtil.nls("infoChannelSATA1200");
       case 12:
          return JCRMUtil.nls("infoChannelSATA225");
        case 20:
          return JCRMUtil.nls("infoChannelPCIE10");
       case 21:
          return JCRMUtil.nls("infoChannelPCIE20");
       case 22:
          return JCRMUtil.nls("infoChannelPCIE30");
       case 23:
          return JCRMUtil.nls("infoChannelPCIE40");
       case 24:
          return JCRMUtil.nls("infoChannelPCIE50");
       default:
          return JCRMUtil.nls("unknown");
       }
    
   }
   
   public final short getHWMaxPhyLinkRate() {
      return hwMaxPhyLinkRate;
   }

   public final short getHWMinPhyLinkRate() {
      return hwMinPhyLinkRate;
   }

   public final short getInitiatorProtocols() {
      return initiatorProtocols;
   }

   public short getNegotiatedLogicalLinkRate() {
      return negotiatedLogicalLinkRate;
   }

   public final short getNegPhyLinkRate() {
      return negPhyLinkRate;
   }

   public final short getPathTimeout() {
      return pathTimeout;
   }

   public final short getPhyChangeCount() {
      return phyChangeCount;
   }

   public final short getPhyID() {
      return phyID;
   }

   public final short getProgMaxPhyLinkRate() {
      return progMaxPhyLinkRate;
   }

   public final short getProgMinPhyLinkRate() {
      return progMinPhyLinkRate;
   }

   public final short getRoutingType() {
      return routingType;
   }

   public final String getSASAddress() {
      return SASaddress;
   }

   public final short getTargetProtocols() {
      return targetProtocols;
   }

   /**
    * Returns hash value for this object.
    *
    * @return Returns hash value for this object.
    */
   public int hashCode() {
      // Mixes phyID and the SAS address string's hash with the multiplier 103. A null SAS address
      // makes getSASAddress().hashCode() throw NullPointerException.
      int result = PRIME;

      result = PRIME * result + getPhyID();
      //must ensure that two equal objects have same hashcode values
      //but two different objects can have different or same hash code values
      result = PRIME * result + getSASAddress().hashCode();
      // Java int arithmetic wraps silently, so this test is true only when result lands exactly on
      // MIN_VALUE or MAX_VALUE. Even then it only logs and does not change result.
      if((result <= Integer.MIN_VALUE) || (result >= Integer.MAX_VALUE)){
         LOGGER.trace("int value overflow");
      }

      return result;
   }

   /**
    * A link is established only if a device is attached and the negotiated
    * physical link rate is none of the values 0 to 3.
    */
   public boolean hasLinkEstablished() {
      // With no attached device the answer is false, whatever the rate code. With a device
      // attached, rate 10 gives true and rate 2 gives false.
      if (!isDeviceAttached()) {
         return false;
      }

      switch(negPhyLinkRate) {
         case 0:
         case 1:
         case 2:
         case 3:
            return false;
         default:
            return true;
      }
   }

   /**
    * Tests whether both phys point at each other by phy ID and SAS address.
    * The negotiated link rate is not taken into account.
    */
   public boolean isConnectedTo(SASPhy other) {
      if (other == null) {
         LOGGER.trace("SASPhy instance is null");
      }
      // All four cross-checks must hold. After connectPhys(a, b, r), a.isConnectedTo(b) is true as
      // long as both SAS addresses are non-null. A null other is logged first, but dereferencing
      // it then throws NullPointerException.
      return phyID == other.attachedPhyID && attachedPhyID == other.phyID
          && SASaddress.equals(other.attachedSASaddress) && attachedSASaddress.equals(other.SASaddress);
   }

   public boolean isDeviceAttached() {
      // Any non-zero type counts as attached. connectPhys sets 1, and the constructor stores
      // whatever it is given.
      return (attachedDeviceType != 0);
   }

   public final boolean isVirtualPhy() {
      return virtualPhy;
   }

   /**
    * A null adapter is logged but still stored, so getAdapter can return null.
    */
   public void setAdapter(Adapter adapter) {
      if (adapter == null) {
         LOGGER.trace("adapter is null");
      }

      this.adapter = adapter;
   }

   /**
    * Negative values are logged but stored unchanged. Codes outside the mapped set render as
    * "unknown" in getDisplayNegotiatedLogicalLinkRate.
    */
   public void setNegotiatedLogicalLinkRate(short negotiatedLogicalLinkRate) {
      if (negotiatedLogicalLinkRate < 0) {
         LOGGER.trace("negotiatedLogicalLinkRate is in negative");
      }

      this.negotiatedLogicalLinkRate = negotiatedLogicalLinkRate;
   }
}
