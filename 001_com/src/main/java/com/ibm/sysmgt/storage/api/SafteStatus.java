package com.ibm.sysmgt.storage.api;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceIntf;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Holds per-device status bytes whose array lengths follow a SafteConfig's counts, plus lock,
 * speaker and temperature flags.
 */
public class SafteStatus
        implements java.lang.Cloneable, XMLSourceIntf {
        private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

        /**
         * volatile applies to the array references only. Writes to the elements get no visibility
         * guarantee from it.
         */
        volatile byte                 bFanStatus[];
        volatile byte                 bPowerSupplyStatus[];
        volatile byte                 bSlotScsiId[];
        byte                bDoorLockStatus;        // EXIT DOOR: 0x1-LOCKED Other - UNLOCKED
        byte                bSpeakerStatus;        // 00 - NOT ON  01 - ON
        volatile byte                 bTempSensorStatus[];
        byte                bTempOutOfRangeFlag1;     // flag: bit0-7  for sensor  8->15
        byte                bTempOutOfRangeFlag2;     // flag: bit0-7  for sensor  0->7
        byte                bVendorUniqueByteCount;
        byte                bVendorUniqueBytes[];   //Vendor-specific data
        SafteConfig         safteConfig;

        public SafteStatus() {
                // These lengths, 4, 4, 16 and 4, match the counts toXML falls back to when
                // safteConfig is null, so a default object can be written without index errors.
                bFanStatus          = new byte[4];
                bPowerSupplyStatus  = new byte[4];
                bSlotScsiId         = new byte[16];
                bTempSensorStatus   = new byte[4];
                bVendorUniqueBytes  = new byte[1];
        }

        /**
         * This constructor sizes the status arrays from the given configuration.
         *
         * @param safteConfigObject The configuration giving the fan, power supply, slot and sensor counts.
         */
        public SafteStatus(SafteConfig safteConfigObject) {
                this();
                // A null config leaves safteConfig null and the arrays at the lengths of the
                // no-argument constructor, matching toXML's default counts. A negative count
                // in the config makes new byte[] throw NegativeArraySizeException.
                if (safteConfigObject  != null) {
                        safteConfig = safteConfigObject;
                        bFanStatus = new byte[safteConfig.getsFanCount()];
                        bPowerSupplyStatus = new byte[safteConfig.getsPowerSupplyCount()];
                        bSlotScsiId = new byte[safteConfig.getsDeviceSlotCount()];
                        bTempSensorStatus = new byte[safteConfig.getsTempSensorCount()];
                        // bVendorUniqueBytes always gets one byte here, whatever the config says.
                        bVendorUniqueBytes = new byte[1];
                }
        }

        /**
        * This is the copy-constructor of this class.
        *
        * @param safteStatusObject This is an object of this class.
        */
        public SafteStatus(SafteStatus safteStatusObject) {
                if (safteStatusObject  != null) {
                        // The arrays and safteConfig are shared by reference, so later element
                        // writes show in both objects.
                        bFanStatus               = safteStatusObject.bFanStatus;
                        bPowerSupplyStatus       = safteStatusObject.bPowerSupplyStatus;
                        bSlotScsiId              = safteStatusObject.bSlotScsiId;
                        bDoorLockStatus          = safteStatusObject.bDoorLockStatus;
                        bSpeakerStatus           = safteStatusObject.bSpeakerStatus;
                        bTempSensorStatus        = safteStatusObject.bTempSensorStatus;
                        bTempOutOfRangeFlag1     = safteStatusObject.bTempOutOfRangeFlag1;
                        bTempOutOfRangeFlag2     = safteStatusObject.bTempOutOfRangeFlag2;
                        bVendorUniqueByteCount   = safteStatusObject.bVendorUniqueByteCount;
                        bVendorUniqueBytes       = safteStatusObject.bVendorUniqueBytes;
                        safteConfig              = safteStatusObject.safteConfig;
                }
        }

         /**
         * This will clone the object
         *
         * @return  object cloned object of this class
         */
        @Override
        public Object clone() throws CloneNotSupportedException{
                // Object.clone is shallow, so the clone shares all arrays and safteConfig with the
                // original.
                return super.clone();
        }

        /**
         * This method gets the bDoorLockStatus field.
         * @return byte This is the bDoorLockStatus field.
         */
        public byte getbDoorLockStatus(){
                return bDoorLockStatus;
        }

        /**
         * This method gets the bFanStatus field.
         * @return byte[] This is the bFanStatus field.
         */
        public byte[] getbFanStatus(){
        	// The array getters return copies, and an empty array for null, so callers cannot
        	// change this object's bytes through them.
        	return (bFanStatus == null) ? new byte[0] : bFanStatus.clone();
            
        }

        /**
         * This method gets the bPowerSupplyStatus field.
         * @return byte[] This is the bPowerSupplyStatus field.
         */
        public byte[] getbPowerSupplyStatus(){
        	return (bPowerSupplyStatus == null) ? new byte[0] : bPowerSupplyStatus.clone();
        }

        /**
         * This method gets the bSlotScsiId field.
         * @return byte[] This is the bSlotScsiId field.
         */
        public byte[] getbSlotScsiId(){
        	return (bSlotScsiId == null) ? new byte[0] : bSlotScsiId.clone();
   
        }

        /**
         * This method gets the bSpeakerStatus field.
         * @return byte This is the bSpeakerStatus field.
         */
        public byte getbSpeakerStatus(){
                return bSpeakerStatus;
        }

        /**
         * This method gets the bTempOutOfRangeFlag1 field.
         * @return byte This is the bTempOutOfRangeFlag1 field.
         */
        public byte getbTempOutOfRangeFlag1(){
                return bTempOutOfRangeFlag1;
        }

        /**
         * This method gets the bTempOutOfRangeFlag2 field.
         * @return byte This is the bTempOutOfRangeFlag2 field.
         */
        public byte getbTempOutOfRangeFlag2(){
                return bTempOutOfRangeFlag2;
        }

        /**
         * This method gets the bTempSensorStatus field.
         * @return byte[] This is the bTempSensorStatus field.
         */
        public byte[] getbTempSensorStatus(){
        	return (bTempSensorStatus == null) ? new byte[0] : bTempSensorStatus.clone();

        }

        /**
         * This method gets the bVendorUniqueByteCount field.
         * @return byte This is the bVendorUniqueByteCount field.
         */
        public byte getbVendorUniqueByteCount(){
                return bVendorUniqueByteCount;
        }

        /**
         * This method sets the bDoorLockStatus field.
         * @param bDoorLockStatusAT byte This argument specifies the bDoorLockStatus field.
         */
        public void setbDoorLockStatus(byte bDoorLockStatusAT){
                if(bDoorLockStatusAT < 0) {
                      LOGGER.trace("bDoorLockStatus value is in negative");
                }
                bDoorLockStatus = bDoorLockStatusAT;
        }

        /**
         * This method sets the bFanStatus field.
         * @param bFanStatusT byte[] This argument specifies the bFanStatus field.
         */
        public void setbFanStatus(byte[] bFanStatusT){
            // A null argument is ignored and the previous array is kept. A non-null array is
            // stored as given, not copied, unlike what the getter returns.
            if(( bFanStatusT == null)){
                LOGGER.trace("bFanStatus is null"); 
                      
            }
            else{
                byte[] bFanStatusTA[] = new byte[1][];
                bFanStatusTA[0] =  bFanStatusT;
                bFanStatus =  bFanStatusTA[0];
            }
        }

        /**
         * This method sets the bPowerSupplyStatus field.
         * @param bPowerSupplyStatusT byte[] This argument specifies the bPowerSupplyStatus field.
         */
        public void setbPowerSupplyStatus(byte[] bPowerSupplyStatusT){
                if(( bPowerSupplyStatusT == null)){
                        LOGGER.trace("bPowerSupplyStatus is null");
                }
                else{
                        byte[] bPowerSupplyStatusTA[] = new byte[1][];
                        bPowerSupplyStatusTA[0] =  bPowerSupplyStatusT;
                        bPowerSupplyStatus =  bPowerSupplyStatusTA[0];
                }

        }

        /**
         * This method sets the bSlotScsiId field.
         * @param bSlotScsiIdT byte[] This argument specifies the bSlotScsiId field.
         */
        public void setbSlotScsiId(byte[] bSlotScsiIdT){

                if(( bSlotScsiIdT == null)){
                        LOGGER.trace("bSlotScsiId is null");
                }
                else{
                        byte[] bSlotScsiIdTA[] = new byte[1][];
                        bSlotScsiIdTA[0] =  bSlotScsiIdT;
                        bSlotScsiId =  bSlotScsiIdTA[0];
                }
        }

        /**
         * This method sets the bSpeakerStatus field.
         * @param bSpeakerStatusAT byte This argument specifies the bSpeakerStatus field.
         */
        public void setbSpeakerStatus(byte bSpeakerStatusAT){
        	if(bSpeakerStatusAT < 0) {
                      LOGGER.trace("bSpeakerStatus value is in negative");
                }
                bSpeakerStatus = bSpeakerStatusAT;
        }

        /**
         * This method sets the bTempOutOfRangeFlag1 field.
         * @param bTempOutOfRangeFlag1AT byte This argument specifies the bTempOutOfRangeFlag1 field.
         */
        public void setbTempOutOfRangeFlag1(byte bTempOutOfRangeFlag1AT){
                if(bTempOutOfRangeFlag1AT < 0) {
                      LOGGER.trace("bTempOutOfRangeFlag1 value is in negative");
                }
                bTempOutOfRangeFlag1 = bTempOutOfRangeFlag1AT;
        }

        /**
         * This method sets the bTempOutOfRangeFlag2 field.
         * @param bTempOutOfRangeFlag2AT byte This argument specifies the bTempOutOfRangeFlag2 field.
         */
        public void setbTempOutOfRangeFlag2(byte bTempOutOfRangeFlag2AT){
                if(bTempOutOfRangeFlag2AT < 0) {
                      LOGGER.trace("bTempOutOfRangeFlag2 value is in negative");
                }
                bTempOutOfRangeFlag2 = bTempOutOfRangeFlag2AT;
        }

        /**
         * This method sets the bTempSensorStatus field.
         * @param bTempSensorStatusT byte[] This argument specifies the bTempSensorStatus field.
         */
        public void setbTempSensorStatus(byte[] bTempSensorStatusT){

                if(( bTempSensorStatusT == null)){
                        LOGGER.trace("bTempSensorStatus is null");
                        
                }
                else{
                        byte[] bTempSensorStatusTA[] = new byte[1][];
                        bTempSensorStatusTA[0] =  bTempSensorStatusT;
                        bTempSensorStatus =  bTempSensorStatusTA[0];
                }
        }

        /**
         * This method sets the bVendorUniqueByteCount field.
         * @param bVendorUniqueByteCountAT byte This argument specifies the bVendorUniqueByteCount field.
         */
        public void setbVendorUniqueByteCount(byte bVendorUniqueByteCountAT){
                if(bVendorUniqueByteCountAT < 0) {
                      LOGGER.trace("bVendorUniqueByteCount value is in negative");
                }
                bVendorUniqueByteCount = bVendorUniqueByteCountAT;
        }



    public java.lang.String toXML(boolean header, boolean recurse)
    {
        // These defaults equal the array lengths from the no-argument constructor.
        int numFans = 4;
        int numPS = 4;
        int numSlots = 16;
        int numTemp = 4;

        // if safteConfig is not null, we'll use the counts it has
        if (safteConfig != null) {
            // When a config is present, its counts are used even if setters have since replaced
            // the arrays. Each array must be at least as long as its count, or the indexing throws
            // ArrayIndexOutOfBoundsException.
            numFans = safteConfig.getsFanCount();
            numPS = safteConfig.getsPowerSupplyCount();
            numSlots = safteConfig.getsDeviceSlotCount();
            numTemp = safteConfig.getsTempSensorCount();
        }

        StringBuffer sb = new StringBuffer(128);

        if (header) {
            sb.append("<?xml version=\"1.0\" ?>");
        }

        sb.append("<ac:safteStatus xsi:type=\"o:SafteStatus\">");

        for(int loop=0;loop < numFans;loop++)
        {
            // Element names carry the index, giving fanStatus0, fanStatus1 and so on.
            sb.append(XMLUtilities.makeIntArg("fanStatus" + loop, bFanStatus[loop]));
        }

        for(int loop=0;loop < numPS;loop++)
        {
            sb.append(XMLUtilities.makeIntArg("powerSupplyStatus" + loop, bPowerSupplyStatus[loop]));
        }

        for(int loop=0;loop < numSlots;loop++)
        {
            sb.append(XMLUtilities.makeIntArg("slotBusDeviceID" + loop, bSlotScsiId[loop]));
        }

        for(int loop=0;loop < numTemp;loop++)
        {
            sb.append(XMLUtilities.makeIntArg("tempSensorStatus" + loop, bTempSensorStatus[loop]));
        }
        
        // The scalar fields follow the arrays. bVendorUniqueByteCount and bVendorUniqueBytes are
        // not written.
        sb.append(XMLUtilities.makeIntArg("doorLockStatus", bDoorLockStatus));
        
        sb.append(XMLUtilities.makeIntArg("speakerStatus", bSpeakerStatus));
        // Per the field comments, tempFlags1 holds sensors 8 to 15 and tempFlags2 holds sensors 0
        // to 7, so the higher sensors come first.
        sb.append(XMLUtilities.makeIntArg("tempFlags1", bTempOutOfRangeFlag1));
        sb.append(XMLUtilities.makeIntArg("tempFlags2", bTempOutOfRangeFlag2));
        sb.append("</ac:safteStatus>");

        return sb.toString();

    }

    /**
     * This method will update the value of bSlotScsiId
     * @param index int
     * @param value byte
     */
    public void updatebSlotScsiId(int index, byte value){
        // Negative values are dropped after logging, unlike in the scalar setters, which store
        // them. index must lie within bSlotScsiId or ArrayIndexOutOfBoundsException is thrown, and
        // a null array throws NullPointerException.
        if(value < 0){
            LOGGER.trace("value is negative");
        }
        else{
            bSlotScsiId[index] = value;
        }
    }

} // SafteStatus
