package com.ibm.sysmgt.storage.api;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceIntf;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
* This is the <code>SafteConfig</code> class.
*/
public class SafteConfig
        implements java.lang.Cloneable, XMLSourceIntf {
        /**
         * The counts in this class size the status arrays in SafteStatus(SafteConfig) and set the
         * loop bounds of SafteStatus.toXML.
         */
        private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

        /** Number of fans */
        private short               sFanCount;
        /** Number of supplies */
        private short               sPowerSupplyCount;
        /** Number of slots/enclosures */
        private short               sDeviceSlotCount;
        /** True if door lock is present */
        private short               sDoorLockPresent;
        /** Number of temp sensors */
        private short               sTempSensorCount;
        /** True if overtemp speaker is present */
        private short               sAudibleAlarmPresent;
        /** Future use.
        */
        private volatile byte                  bReserved[];
        /** Number of vendor-unique bytes */
        private short               sVendorUniqueBytes;

        /**
        * This is the constructor of this class.
        */
        public SafteConfig() {
                // Only bReserved is allocated here. The counts start at zero, so a SafteStatus
                // built from a fresh config gets empty arrays and writes no per-device entries.
                bReserved           = new byte[57];
        }

        /**
         * This is the copy-constructor of this class.
         *
         * @param safteConfigObject This is an object of this class.
         */
        public SafteConfig(SafteConfig safteConfigObject) {
                // A null argument leaves every count at zero and bReserved null.
                if (safteConfigObject  != null) {
                        sFanCount            = safteConfigObject.sFanCount;
                        sPowerSupplyCount    = safteConfigObject.sPowerSupplyCount;
                        sDeviceSlotCount     = safteConfigObject.sDeviceSlotCount;
                        sDoorLockPresent     = safteConfigObject.sDoorLockPresent;
                        sTempSensorCount     = safteConfigObject.sTempSensorCount;
                        sAudibleAlarmPresent = safteConfigObject.sAudibleAlarmPresent;
                        // bReserved is shared by reference, not copied, so both objects see the
                        // same bytes.
                        bReserved            = safteConfigObject.bReserved;
                        sVendorUniqueBytes   = safteConfigObject.sVendorUniqueBytes;
                }
        }

         /**
         * This will clone the object
         *
         * @return  object cloned object of this class
         */
        @Override
        public Object clone() throws CloneNotSupportedException{
                // Object.clone is shallow, so the clone shares bReserved with the original.
                return super.clone();
        }

        /**
         * This method gets the bReserved field.
         * @return byte[] This is the bReserved field.
         */
        public byte[] getbReserved(){
            // The one-element array makes no copy. Callers get the stored array itself, and writes
            // to it change this object.
            byte[] bReservedT[] = new byte[1][]; 
            bReservedT[0] = bReserved;
            return bReservedT[0];
        }

        /**
         * This method gets the sAudibleAlarmPresent field.
         * @return short This is the sAudibleAlarmPresent field.
         */
        public short getsAudibleAlarmPresent(){
                return sAudibleAlarmPresent;
        }

        /**
         * This method gets the sDeviceSlotCount field.
         * @return short This is the sDeviceSlotCount field.
         */
        public short getsDeviceSlotCount(){
                return sDeviceSlotCount;
        }

        /**
         * This method gets the sDoorLockPresent field.
         * @return short This is the sDoorLockPresent field.
         */
        public short getsDoorLockPresent(){
                return sDoorLockPresent;
        }

        /**
         * This method gets the sFanCount field.
         * @return short This is the sFanCount field.
         */
        public short getsFanCount(){
                return sFanCount;
        }

        /**
         * This method gets the sPowerSupplyCount field.
         * @return short This is the sPowerSupplyCount field.
         */
        public short getsPowerSupplyCount(){
                return sPowerSupplyCount;
        }

        /**
         * This method gets the sTempSensorCount field.
         * @return short This is the sTempSensorCount field.
         */
        public short getsTempSensorCount(){
                return sTempSensorCount;
        }

        /**
         * This method gets the sVendorUniqueBytes field.
         * @return short This is the sVendorUniqueBytes field.
         */
        public short getsVendorUniqueBytes(){
                return sVendorUniqueBytes;
        }

        /**
         * This method sets the bReserved field.
         * @param bReservedT byte[] This argument specifies the bReserved field.
         */
        public void setbReserved(byte[] bReservedT){
            // A null argument is ignored and the current array is kept. The count setters, by
            // contrast, store whatever they get.
            if(( bReservedT == null)){
                    LOGGER.trace("bReserved is null");
            }
            else{
                    // The caller's array is stored directly, so later writes by the caller show up
                    // here.
                    byte[] bReservedTA[] = new byte[1][];
                    bReservedTA[0] =  bReservedT;
                    bReserved =  bReservedTA[0];
            }
        }

        /**
         * This method sets the sAudibleAlarmPresent field.
         * @param sAudibleAlarmPresentAT short This argument specifies the sAudibleAlarmPresent field.
         */
        public void setsAudibleAlarmPresent(short sAudibleAlarmPresentAT){
                // Any value is stored, and a negative one only after a trace message.
                if(sAudibleAlarmPresentAT < 0) {
                      LOGGER.trace("sAudibleAlarmPresent value is in negative");
                }
                sAudibleAlarmPresent = sAudibleAlarmPresentAT;
        }

        /**
         * This method sets the sDeviceSlotCount field.
         * @param sDeviceSlotCountAT short This argument specifies the sDeviceSlotCount field.
         */
        public void setsDeviceSlotCount(short sDeviceSlotCountAT){
                // A negative value is only logged. SafteStatus(SafteConfig) passes this count to
                // new byte[], which throws NegativeArraySizeException for a negative size. The
                // same holds for the fan, power supply and temperature sensor counts.
                if(sDeviceSlotCountAT < 0) {
                      LOGGER.trace("sDeviceSlotCount value is in negative");
                }
                sDeviceSlotCount = sDeviceSlotCountAT;
        }

        /**
         * This method sets the sDoorLockPresent field.
         * @param sDoorLockPresentAT short This argument specifies the sDoorLockPresent field.
         */
        public void setsDoorLockPresent(short sDoorLockPresentAT){
                if(sDoorLockPresentAT < 0) {
                      LOGGER.trace("sDoorLockPresent value is in negative");
                }
                sDoorLockPresent = sDoorLockPresentAT;
        }

        /**
         * This method sets the sFanCount field.
         * @param sFanCountAT short This argument specifies the sFanCount field.
         */
        public void setsFanCount(short sFanCountAT){
                if(sFanCountAT < 0) {
                      LOGGER.trace("sFanCount value is in negative");
                }
                sFanCount = sFanCountAT;
        }

        /**
         * This method sets the sPowerSupplyCount field.
         * @param sPowerSupplyCountAT short This argument specifies the sPowerSupplyCount field.
         */
        public void setsPowerSupplyCount(short sPowerSupplyCountAT){
                if(sPowerSupplyCountAT < 0) {
                      LOGGER.trace("sPowerSupplyCount value is in negative");
                }
                sPowerSupplyCount = sPowerSupplyCountAT;
        }

        /**
         * This method sets the sTempSensorCount field.
         * @param sTempSensorCountAT short This argument specifies the sTempSensorCount field.
         */
        public void setsTempSensorCount(short sTempSensorCountAT){
                if(sTempSensorCountAT < 0) {
                      LOGGER.trace("sTempSensorCount value is in negative");
                }
                sTempSensorCount = sTempSensorCountAT;
        }

        /**
         * This method sets the sVendorUniqueBytes field.
         * @param sVendorUniqueBytesAT short This argument specifies the sVendorUniqueBytes field.
         */
        public void setsVendorUniqueBytes(short sVendorUniqueBytesAT){
                if(sVendorUniqueBytesAT < 0) {
                      LOGGER.trace("sVendorUniqueBytes value is in negative");
                }
                sVendorUniqueBytes = sVendorUniqueBytesAT;
        }

    /**
     * Writes the six count and presence fields as integer elements in a fixed order. bReserved and
     * sVendorUniqueBytes are not written.
     */
    public java.lang.String toXML(boolean header, boolean recurse)
    {
        StringBuffer sb = new StringBuffer(128);

        if (header) {
            sb.append("<?xml version=\"1.0\" ?>");
        }

        sb.append("<ac:safteConfig xsi:type=\"o:SafteConfig\">");

        sb.append(XMLUtilities.makeIntArg("fanCount", sFanCount));
        sb.append(XMLUtilities.makeIntArg("powerSupplyCount", sPowerSupplyCount));
        // The XML names differ from the fields here: slotCount carries sDeviceSlotCount, and
        // speakerPresent carries sAudibleAlarmPresent.
        sb.append(XMLUtilities.makeIntArg("slotCount", sDeviceSlotCount));
        sb.append(XMLUtilities.makeIntArg("doorLockPresent", sDoorLockPresent));
        sb.append(XMLUtilities.makeIntArg("tempSensorCount", sTempSensorCount));
        sb.append(XMLUtilities.makeIntArg("speakerPresent", sAudibleAlarmPresent));

        sb.append("</ac:safteConfig>");

        return sb.toString();
    }


} // SafteConfig
