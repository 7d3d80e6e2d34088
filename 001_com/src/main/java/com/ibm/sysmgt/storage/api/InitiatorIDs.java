package com.ibm.sysmgt.storage.api;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.Debuggable;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

/**
 * Holds per-controller initiator IDs and adapter settings and renders them as text for logs. Only
 * toDebugString and toString take LOCK; the constructors and the setter do not.
 */
public class InitiatorIDs
        implements java.lang.Cloneable, Debuggable , MaxViewConstants {

        private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

        /**
        * This refers to the number of channels present in controller.
        */
        private byte                bNumChannels;

        /**
        * This variable stores the initiator ID's.
        */
        private byte[]              baInitiators;

        /**
        * This variable indicates the friendly slot number of the controller.
        */
        private byte                bFriendlySlotNumber;

        /**
        * This field specifies the Type of Adapter.
        */
        private byte                bAdapterType;

        /**
         * This byte specifies the stripe size.
         */
        private byte                bStripeSize;

        private final Object LOCK = new Object();

        /**
        * This is the constructor of this class.
        */
        public InitiatorIDs() {
                // Four initiator slots are filled with 6. With bNumChannels at -1, both string
                // methods print no initiators until an object with a real channel count is
                // present.
                baInitiators    = new byte[4];
                bNumChannels    = -1;

                for (int intCount = 0; intCount < 4; intCount++) {
                        baInitiators[intCount] = 6;
                }

                // -1 is the default slot. The setter also accepts negative slots after logging
                // them.
                bFriendlySlotNumber     = -1;
                bAdapterType            = 0;
                // Stripe code 4 is the smallest code toDebugString knows, and it prints as 8 KB.
                bStripeSize             = 4;
        }

        /**
         * This is the copy-constructor of this class.
         *
         * @param initiatorIDsObject    This is an object of this class.
         */
        public InitiatorIDs(InitiatorIDs initiatorIDsObject) {
                // A null argument leaves the byte fields at zero and baInitiators null, not at the
                // no-argument defaults. The string methods then print no initiators.
                if (initiatorIDsObject != null) {
                        bNumChannels         = initiatorIDsObject.bNumChannels;
                        // The array reference is shared, not copied, so changing an initiator in
                        // one object shows in the other.
                        baInitiators         = initiatorIDsObject.baInitiators;
                        bFriendlySlotNumber  = initiatorIDsObject.bFriendlySlotNumber;
                        bAdapterType         = initiatorIDsObject.bAdapterType;
                        bStripeSize          = initiatorIDsObject.bStripeSize;
                }
        }

         /**
         * This will clone the object
         *
         * @return clonedObj  cloned object of this class
         */
        public Object clone() throws CloneNotSupportedException{
                // Object.clone is shallow, so the clone shares baInitiators and the same LOCK
                // object with the original.
                return super.clone();
        }

        /**
         * This method gets the bFriendlySlotNumber field.
         * @return byte This is the bFriendlySlotNumber field.
         */
        public byte getbFriendlySlotNumber(){
                return bFriendlySlotNumber;
        }

        /**
         * This method sets the bFriendlySlotNumber field.
         * @param bFriendlySlotNumberAT byte This argument specifies the bFriendlySlotNumber field.
         */
        public void setbFriendlySlotNumber(byte bFriendlySlotNumberAT){
                // A negative slot is only logged at trace level and is still stored.
                if(bFriendlySlotNumberAT < 0) {
                      LOGGER.trace("bFriendlySlotNumber is in negative");
                }
                bFriendlySlotNumber = bFriendlySlotNumberAT;
        }

        /**
        * This method prints out the contents of this object.
        *
        * @return  String  This is the contents of this object to be displayed
        */
        @Override
        public String toDebugString() {
            synchronized(LOCK) {
                String      s;
                StringBuffer    sb;
                StringBuffer    initiators;
                String      sep             = System.getProperty("line.separator");
                String      adapterType;
                String      stripe;

                // The names are resource keys passed to JCRMUtil.nls at output time. Code 0 and
                // any code outside 1 to 11, including negative bytes, fall back to the first key.
                switch (bAdapterType) {
                case 1:
                        adapterType = "infoControllerRAID1";
                        break;
                case 2:
                        adapterType =  "infoControllerRAID2";
                        break;
                case 3:
                        adapterType =  "infoControllerRAID330";
                        break;
                case 4:
                        adapterType =  "infoControllerRAID5500";
                        break;
                case 5:
                        adapterType =  "infoControllerRAID3H";
                        break;
                case 6:
                        adapterType =  "infoControllerRAID3L";
                        break;
                case 7:
                        adapterType =  "infoControllerRAID4H";
                        break;
                case 8:
                        adapterType =  "infoControllerRAID4M";
                        break;
                case 9:
                        adapterType =  "infoControllerRAID4L";
                        break;
                case 10:
                        adapterType =  "infoControllerRAID4MX";
                        break;
                case 11:
                        adapterType =  "infoControllerRAID4LX";
                        break;

                default:
                        adapterType = "infoControllerRAID1";
                }

                // Each code step doubles the size: code 4 is 8 KB, 5 is 16 KB and 7 is 64 KB.
                // Codes outside 4 to 7 print as unknown.
                switch (bStripeSize) {
                case 4:
                        stripe = "8 KB";
                        break;
                case 5:
                        stripe = "16 KB";
                        break;
                case 6:
                        stripe = "32 KB";
                        break;
                case 7:
                        stripe = "64 KB";
                        break;

                default:
                        stripe = "unknown";
                }

                sb = new StringBuffer();
                initiators = new StringBuffer();

                // bNumChannels must not exceed baInitiators.length, which the constructor sets to
                // 4, or the indexing throws ArrayIndexOutOfBoundsException. A zero or negative
                // count prints nothing.
                for (int loop = 0; loop < bNumChannels; loop++) {

                        if (baInitiators != null) {
                                initiators.append(baInitiators[loop]).append(" ");
                        }
                }

                sb.append("InitiatorIDs").append(sep);
                sb.append("Channel count:   ").append(bNumChannels).append(sep);
                // trim drops the space left after the last initiator.
                sb.append("Initiators:      ").append(initiators.toString().trim()).append(sep);
                sb.append("Friendly slot #: ").append(bFriendlySlotNumber).append(sep);
                sb.append("Adapter type:    ").append(JCRMUtil.nls(adapterType)).append(sep);
                sb.append("Stripe size:     ").append(stripe).append(sep);

                s = sb.toString().trim();
                return  (s);
                } // synchronized
        } // toDebugString

        /**
        * This method prints out the contents of this object.
        *
        * @return  String  This is the contents of this object to be displayed
        */

        @Override
        public String toString() {
                synchronized (LOCK) {
                        String      ret;
                        StringBuffer    initiators      = new StringBuffer(":Initiators:");
                        // Unlike toDebugString, this prints the raw adapter type number and leaves
                        // out the stripe size.
                        ret = new String ("InitIDs:" + bNumChannels + " channels:"
                                            + "Friendly slot number=" + bFriendlySlotNumber + ":"
                                            + "Adapter type=" + bAdapterType);

                        for (int loop = 0; loop < bNumChannels; loop++) {

                                if (baInitiators != null) {
                                        initiators.append(baInitiators[loop]).append(" ");
                                }
                        }

                        ret += initiators.toString();
                        return (ret);
                } //synchronized
        }//toString
}
