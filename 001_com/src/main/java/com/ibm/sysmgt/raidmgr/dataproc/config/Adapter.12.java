package com.ibm.sysmgt.raidmgr.dataproc.config;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.DisplayableNodeIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

/**
 * The setters for the ready-drive counters each log a trace message when
 * given a negative value.
 */
public abstract class Adapter extends RaidObject implements
   PhysicalDeviceCollectionIntf,
   LogicalDriveCollectionIntf,
   ArrayCollectionIntf, MaxViewConstants,
   DisplayableNodeIntf {

   /**
    * One logger is shared by every adapter instance, so a trace line names the counter but not the
    * adapter that received the value.
    */
   private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

   /**
    * Every counter starts at zero for a new adapter and changes only through its own setter.
    * Setting one counter never touches another, so keeping related counters consistent is up to
    * the caller.
    */
   private int totalReadyOpalSAS512SEDSSDDriveCount = 0;
   private int totalReadyOpalSATA4KSEDSSDDriveCount = 0;
   private int totalReadyOpalSAS4KSEDSSDDriveCount = 0;
   private int totalReadyEnterpriseSATA512SEDSSDDriveCount = 0;
   private int totalReadyEnterpriseSATA4KSEDSSDDriveCount = 0;
   private int totalReadyOpalSAS512SEDHDDDriveCount = 0;
   private int totalReadyOpalSATA4KSEDHDDDriveCount = 0;
   private int totalReadyOpalSAS4KSEDHDDDriveCount = 0;
   private int totalReadyEnterpriseSATA512SEDHDDDriveCount = 0;
   private int totalReadyOpal512SEDNVMeDriveCount = 0;
   private int totalReadyOpal4KSEDNVMeDriveCount = 0;
   /**
    * The MCHPOwned counters are stored apart from the plain counters of the same drive type. A
    * drive counted in one is never added to or taken from the other here.
    */
   private int totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount = 0;
   private int totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount = 0;
   private int totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount = 0;
   private int totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount = 0;
   private int totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount = 0;
   private int totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount = 0;
   private int totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount = 0;
   private int totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount = 0;
   private int totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount = 0;
   private int totalReadyOpal512SEDNVMeMCHPOwnedDriveCount = 0;
   private int totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount = 0;
   /**
    * The OFS counters are likewise independent of both the plain and the MCHPOwned counters with
    * similar names.
    */
   private int totalReadyOpalSATA4KSEDHDDOFSDriveCount = 0;
   private int totalReadyOpalSAS512SEDHDDOFSDriveCount = 0;
   private int totalReadyOpalSAS4KSEDHDDOFSDriveCount = 0;
   private int totalReadyEnterpriseSATA512SEDHDDOFSDriveCount = 0;
   private int totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount = 0;
   private int totalReadyOpalSAS512SEDSSDOFSDriveCount = 0;
   private int totalReadyOpalSAS4KSEDSSDOFSDriveCount = 0;
   private int totalReadyEnterpriseSATA512SEDSSDOFSDriveCount = 0;
   private int totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount = 0;
   private int totalReadyOpal512SEDNVMeOFSDriveCount = 0;
   private int totalReadyOpal4KSEDNVMeOFSDriveCount = 0;
   /**
    * These two have no explicit initializer, but as int fields they still start at zero, the same
    * as the counters above.
    */
   private int totalReadyNVMe512SEDSSDDriveCount;
   private int totalReadyNVMe4KSEDSSDDriveCount;

   /**
    * A negative count is traced and then stored anyway. Nothing throws or clamps, so -1 is kept as
    * -1 and later reads of this counter see it. Zero and every positive value pass without a
    * message, because the test is strictly less than zero.
    */
   public void setTotalReadyEnterpriseSATA4KSEDHDDOFSDriveCount(int totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount) 
   { 
      // The check tests the incoming parameter before the store, so the message reflects the new
      // value, not the one being replaced.
      if(totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount is negative");
      // The parameter has the same name as the field, so the this. qualifier is what sends the
      // value to the field. Without it the parameter would be assigned to itself and the stored
      // count would stay unchanged. Every setter below relies on the same qualifier.
      this.totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount = totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount; 
   }

   /**
    * The 4K and 512 counters for the same interface and media are separate fields. Passing a
    * combined total to either one would count those drives twice when both are read.
    */
   public void setTotalReadyEnterpriseSATA4KSEDSSDDriveCount(int totalReadyEnterpriseSATA4KSEDSSDDriveCount) 
   { 
      if(totalReadyEnterpriseSATA4KSEDSSDDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA4KSEDSSDDriveCount is negative");
      this.totalReadyEnterpriseSATA4KSEDSSDDriveCount = totalReadyEnterpriseSATA4KSEDSSDDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount(int totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount) 
   { 
      if(totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount is negative");
      this.totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount = totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount(int totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount) 
   { 
      if(totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount is negative");
      this.totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount = totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount; 
   }

   /**
    * The plain 512 HDD counter is set independently of its MCHPOwned and OFS counterparts. Each
    * setter overwrites only its own field with whatever value it receives.
    */
   public void setTotalReadyEnterpriseSATA512SEDHDDDriveCount(int totalReadyEnterpriseSATA512SEDHDDDriveCount) 
   { 
      if(totalReadyEnterpriseSATA512SEDHDDDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA512SEDHDDDriveCount is negative");
      this.totalReadyEnterpriseSATA512SEDHDDDriveCount = totalReadyEnterpriseSATA512SEDHDDDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount(int totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount) 
   { 
      if(totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount is negative");
      this.totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount = totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA512SEDHDDOFSDriveCount(int totalReadyEnterpriseSATA512SEDHDDOFSDriveCount) 
   { 
      if(totalReadyEnterpriseSATA512SEDHDDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA512SEDHDDOFSDriveCount is negative");
      this.totalReadyEnterpriseSATA512SEDHDDOFSDriveCount = totalReadyEnterpriseSATA512SEDHDDOFSDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA512SEDSSDDriveCount(int totalReadyEnterpriseSATA512SEDSSDDriveCount) 
   { 
      if(totalReadyEnterpriseSATA512SEDSSDDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA512SEDSSDDriveCount is negative");
      this.totalReadyEnterpriseSATA512SEDSSDDriveCount = totalReadyEnterpriseSATA512SEDSSDDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount(int totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount) 
   { 
      if(totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount is negative");
      this.totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount = totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount(int totalReadyEnterpriseSATA512SEDSSDOFSDriveCount) 
   { 
      if(totalReadyEnterpriseSATA512SEDSSDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA512SEDSSDOFSDriveCount is negative");
      this.totalReadyEnterpriseSATA512SEDSSDOFSDriveCount = totalReadyEnterpriseSATA512SEDSSDOFSDriveCount; 
   }

   /**
    * The NVMe SSD counters are separate from the Opal NVMe counters. Neither value is derived from
    * the other, so each needs its own setter call.
    */
   public void setTotalReadyNVMe4KSEDSSDDriveCount(int totalReadyNVMe4KSEDSSDDriveCount) 
   { 
      if(totalReadyNVMe4KSEDSSDDriveCount < 0) 
         LOGGER.trace("totalReadyNVMe4KSEDSSDDriveCount is negative");
      this.totalReadyNVMe4KSEDSSDDriveCount = totalReadyNVMe4KSEDSSDDriveCount; 
   }

   public void setTotalReadyNVMe512SEDSSDDriveCount(int totalReadyNVMe512SEDSSDDriveCount) 
   { 
      if(totalReadyNVMe512SEDSSDDriveCount < 0) 
         LOGGER.trace("totalReadyNVMe512SEDSSDDriveCount is negative");
      this.totalReadyNVMe512SEDSSDDriveCount = totalReadyNVMe512SEDSSDDriveCount; 
   }

   /**
    * Like every setter here, this one replaces the stored value rather than adding to it. Calling
    * it with 3 and then with 2 leaves 2, not 5.
    */
   public void setTotalReadyOpal4KSEDNVMeDriveCount(int totalReadyOpal4KSEDNVMeDriveCount) 
   { 
      if(totalReadyOpal4KSEDNVMeDriveCount < 0) 
         LOGGER.trace("totalReadyOpal4KSEDNVMeDriveCount is negative");
      this.totalReadyOpal4KSEDNVMeDriveCount = totalReadyOpal4KSEDNVMeDriveCount; 
   }

   public void setTotalReadyOpal4KSEDNVMeMCHPOwnedDriveCount(int totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount is negative");
      this.totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount = totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount; 
   }

   public void setTotalReadyOpal4KSEDNVMeOFSDriveCount(int totalReadyOpal4KSEDNVMeOFSDriveCount) 
   { 
      if(totalReadyOpal4KSEDNVMeOFSDriveCount < 0) 
         LOGGER.trace("totalReadyOpal4KSEDNVMeOFSDriveCount is negative");
      this.totalReadyOpal4KSEDNVMeOFSDriveCount = totalReadyOpal4KSEDNVMeOFSDriveCount; 
   }

   public void setTotalReadyOpal512SEDNVMeDriveCount(int totalReadyOpal512SEDNVMeDriveCount) 
   { 
      if(totalReadyOpal512SEDNVMeDriveCount < 0) 
         LOGGER.trace("totalReadyOpal512SEDNVMeDriveCount is negative");
      this.totalReadyOpal512SEDNVMeDriveCount = totalReadyOpal512SEDNVMeDriveCount; 
   }

   public void setTotalReadyOpal512SEDNVMeMCHPOwnedDriveCount(int totalReadyOpal512SEDNVMeMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpal512SEDNVMeMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpal512SEDNVMeMCHPOwnedDriveCount is negative");
      this.totalReadyOpal512SEDNVMeMCHPOwnedDriveCount = totalReadyOpal512SEDNVMeMCHPOwnedDriveCount; 
   }

   public void setTotalReadyOpal512SEDNVMeOFSDriveCount(int totalReadyOpal512SEDNVMeOFSDriveCount) 
   { 
      if(totalReadyOpal512SEDNVMeOFSDriveCount < 0) 
         LOGGER.trace("totalReadyOpal512SEDNVMeOFSDriveCount is negative");
      this.totalReadyOpal512SEDNVMeOFSDriveCount = totalReadyOpal512SEDNVMeOFSDriveCount; 
   }

   /**
    * A negative value is logged once per call. Repeating the same negative value logs it again
    * each time, since no earlier state is consulted.
    */
   public void setTotalReadyOpalSAS4KSEDHDDDriveCount(int totalReadyOpalSAS4KSEDHDDDriveCount) 
   { 
      if(totalReadyOpalSAS4KSEDHDDDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS4KSEDHDDDriveCount is negative");
      this.totalReadyOpalSAS4KSEDHDDDriveCount = totalReadyOpalSAS4KSEDHDDDriveCount; 
   }

   public void setTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount(int totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount is negative");
      this.totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount = totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyOpalSAS4KSEDHDDOFSDriveCount(int totalReadyOpalSAS4KSEDHDDOFSDriveCount) 
   { 
      if(totalReadyOpalSAS4KSEDHDDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS4KSEDHDDOFSDriveCount is negative");
      this.totalReadyOpalSAS4KSEDHDDOFSDriveCount = totalReadyOpalSAS4KSEDHDDOFSDriveCount; 
   }

   public void setTotalReadyOpalSAS4KSEDSSDDriveCount(int totalReadyOpalSAS4KSEDSSDDriveCount) 
   { 
      if(totalReadyOpalSAS4KSEDSSDDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS4KSEDSSDDriveCount is negative");
      this.totalReadyOpalSAS4KSEDSSDDriveCount = totalReadyOpalSAS4KSEDSSDDriveCount; 
   }

   public void setTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount(int totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount is negative");
      this.totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount = totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyOpalSAS4KSEDSSDOFSDriveCount(int totalReadyOpalSAS4KSEDSSDOFSDriveCount) 
   { 
      if(totalReadyOpalSAS4KSEDSSDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS4KSEDSSDOFSDriveCount is negative");
      this.totalReadyOpalSAS4KSEDSSDOFSDriveCount = totalReadyOpalSAS4KSEDSSDOFSDriveCount; 
   }

   public void setTotalReadyOpalSAS512SEDHDDDriveCount(int totalReadyOpalSAS512SEDHDDDriveCount) 
   { 
      if(totalReadyOpalSAS512SEDHDDDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS512SEDHDDDriveCount is negative");
      this.totalReadyOpalSAS512SEDHDDDriveCount = totalReadyOpalSAS512SEDHDDDriveCount; 
   }

   public void setTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount(int totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount is negative");
      this.totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount = totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyOpalSAS512SEDHDDOFSDriveCount(int totalReadyOpalSAS512SEDHDDOFSDriveCount) 
   { 
      if(totalReadyOpalSAS512SEDHDDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS512SEDHDDOFSDriveCount is negative");
      this.totalReadyOpalSAS512SEDHDDOFSDriveCount = totalReadyOpalSAS512SEDHDDOFSDriveCount; 
   }

   public void setTotalReadyOpalSAS512SEDSSDDriveCount(int totalReadyOpalSAS512SEDSSDDriveCount) 
   { 
      if(totalReadyOpalSAS512SEDSSDDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS512SEDSSDDriveCount is negative");
      this.totalReadyOpalSAS512SEDSSDDriveCount = totalReadyOpalSAS512SEDSSDDriveCount; 
   }

   public void setTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount(int totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount is negative");
      this.totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount = totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyOpalSAS512SEDSSDOFSDriveCount(int totalReadyOpalSAS512SEDSSDOFSDriveCount) 
   { 
      if(totalReadyOpalSAS512SEDSSDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS512SEDSSDOFSDriveCount is negative");
      this.totalReadyOpalSAS512SEDSSDOFSDriveCount = totalReadyOpalSAS512SEDSSDOFSDriveCount; 
   }

   public void setTotalReadyOpalSATA4KSEDHDDDriveCount(int totalReadyOpalSATA4KSEDHDDDriveCount) 
   { 
      if(totalReadyOpalSATA4KSEDHDDDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSATA4KSEDHDDDriveCount is negative");
      this.totalReadyOpalSATA4KSEDHDDDriveCount = totalReadyOpalSATA4KSEDHDDDriveCount; 
   }

   public void setTotalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount(int totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount is negative");
      this.totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount = totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyOpalSATA4KSEDHDDOFSDriveCount(int totalReadyOpalSATA4KSEDHDDOFSDriveCount) 
   { 
      if(totalReadyOpalSATA4KSEDHDDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSATA4KSEDHDDOFSDriveCount is negative");
      this.totalReadyOpalSATA4KSEDHDDOFSDriveCount = totalReadyOpalSATA4KSEDHDDOFSDriveCount; 
   }

   public void setTotalReadyOpalSATA4KSEDSSDDriveCount(int totalReadyOpalSATA4KSEDSSDDriveCount) 
   { 
      if(totalReadyOpalSATA4KSEDSSDDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSATA4KSEDSSDDriveCount is negative");
      this.totalReadyOpalSATA4KSEDSSDDriveCount = totalReadyOpalSATA4KSEDSSDDriveCount; 
   }

   /**
    * The trace text is a fixed literal that matches this field's name, so renaming the field means
    * updating the message too, or the log will point at a counter that no longer exists.
    */
   public void setTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount(int totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount is negative");
      this.totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount = totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount; 
   }

}
