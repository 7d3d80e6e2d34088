package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.math.BigInteger;
import org.apache.wink.json4j.JSONObject;

/**
 * Builds Ccode configuration objects from JSON, tracking the adapter, hard drive, logical drive
 * and array being filled so that each chunk is attached to the right one.
 */
public class JsonConfigParser
implements MaxViewConstants
{
    private static final MaxViewLogger LOGGER =        JCRMLogger.getRaidLogger();

    private CcodeAdapter currentAdapter = null;
    private CcodeLogicalDrive currentBasicLogicalDrive;
    private CcodeHardDrive currentHardDrive = null;
    private CcodeArray currentArray;

    /**
     * Parses a chunk's JSON properties and attaches the resulting chunk to the
     * current hard drive, logical drive or array.
     */
    private void parseChunk(JSONObject chunkObj){
        if(chunkObj == null){
            LOGGER.trace("chunkObj is null");
            return;
        }
        JSONObject[] jsonObjects = new JSONObject[]{chunkObj};
        try {
            // Integer.MAX_VALUE marks a value that the JSON did not provide.
            int channelID = Integer.MAX_VALUE, deviceIdentifier = Integer.MAX_VALUE, logicalDriveID = Integer.MAX_VALUE;
            if(jsonObjects[0].has("channelID")){
                channelID = getJSONValueInt("channelID", jsonObjects[0]);
            }else{
                LOGGER.info("while Parsing the properties of chunk, found that chunk don't have the channelID");
                // A chunk with no channelID is looked up on channel 0.
                channelID = 0;
            }
            deviceIdentifier  = getJSONValueInt("deviceID", jsonObjects[0]);
            logicalDriveID = getJSONValueInt("logicalDriveID", jsonObjects[0]);
            // Only the low 16 bits are kept for drive lookups in the logical drive branch, e.g.
            // 0x00020005 gives 5.
            int deviceID = deviceIdentifier & 0xffff;
            String startBlockInString = getJSONValueString(
                    "startBlock", 
                    jsonObjects[0]
                    );
            if (startBlockInString == null) {
                LOGGER.error("getJSONValueString(\"startBlock\", jsonObjects[0]) returns null");
                return;
            }
            // BigInteger accepts any length of digits, and longValue keeps only the low 64 bits,
            // so an oversized start block does not throw. A non-numeric value still throws
            // NumberFormatException.
            long startBlock = new BigInteger(startBlockInString).longValue();
            String numBlocksInString = getJSONValueString("numBlocks", jsonObjects[0]);
            if (numBlocksInString == null) {
                LOGGER.error("getJSONValueString(\"numBlocks\", jsonObjects[0]) returns null");
                return;
            }
            // Unlike startBlock, a value outside the long range throws NumberFormatException here
            // and the chunk is skipped.
            long numBlocks = Long.parseLong(numBlocksInString);
            int chunkType = getJSONValueInt("chunkType", jsonObjects[0]);
            int groupNum = getJSONValueInt("groupNum", jsonObjects[0]);
            boolean mirrorSlaveSpace = getJSONValueBoolean("fsaMirrorSlaveSpace", jsonObjects[0]);
            int chunkState = DataProcConstants.chunkState_RaidLibToJCRM(getJSONValueInt("chunkState", jsonObjects[0]));
            int consumerArrayID = Integer.MAX_VALUE;
            if (jsonObjects[0].has("consumerArrayID")) {
                consumerArrayID = getJSONValueInt("consumerArrayID", jsonObjects[0]);
            }
            int groupSize = Integer.MAX_VALUE;
            if (jsonObjects[0].has("groupSize")) {
                groupSize = getJSONValueInt("groupSize", jsonObjects[0]);
            }
            int groupPosition = Integer.MAX_VALUE;
            if (jsonObjects[0].has("groupPosition")) {
                groupPosition = getJSONValueInt("groupPosition", jsonObjects[0]);
            }
            // Whether a chunk is physical depends only on the deviceID key being present, not on
            // its value.
            boolean physicalChunk = jsonObjects[0].has("deviceID");
            
            if(currentAdapter == null){
                LOGGER.error("Parsing the properties of chunk, found adapter object as null");
                return;
            }
            
            ChannelBase channel = currentAdapter.getChannel(channelID);
            
            // Without feature 203, only physical chunks are kept, and they also need either a
            // logical drive ID or a known channel.
            if (!currentAdapter.supports(203)) {
                if (!physicalChunk) {
                    LOGGER.error("Not a physical chunk ignorning it, ignorning");
                    return;
                } else {
                    if (logicalDriveID == Integer.MAX_VALUE && channel == null) {
                        LOGGER.error("Logical drive id is not defined or channel is null, ignorning");
                        return;
                    }
                }
            }
            // Only one target is filled per chunk, checked in this order: hard drive, then basic
            // logical drive, then array.
            if (currentHardDrive != null) {
                    // only reserved-space chunks are kept for a hard drive
                    if (chunkType != 1) {
                        return;
                    }
                    Chunk chunk = new Chunk(channel, currentHardDrive, startBlock, numBlocks, 
                            ((startBlock == 0) ? -1 : 1),
                            chunkType);
                    chunk.setMirrorSlaveSpace(mirrorSlaveSpace);
                    chunk.setState(chunkState);
                    currentHardDrive.addReservedSpace(chunk);
            } else if (currentBasicLogicalDrive != null) {
                // A basic logical drive only takes type 0 chunks. The stored type is then replaced
                // based on the drive's state.
                if (chunkType != 0) {
                    return;
            }
            if (currentAdapter.supports(203)) {
                currentBasicLogicalDrive.setConsumerArrayID(consumerArrayID);
            }
            // spare logical drive states get spare chunks, all others data chunks
            switch (currentBasicLogicalDrive.getState()) {
                case 6:
                case 10:
                case 36:
                    chunkType = 6;
                    break;
                default:
                    chunkType = 0;
                    break;
            }
            // With no channel, the chunk is dropped without a log entry.
            if (channel != null) {
                CcodeHardDrive hardDrive = (CcodeHardDrive) channel.getDriveWithDeviceID(deviceID);
                // A drive in state 8 still gets its chunk, but the logical drive is flagged as
                // having missing members.
                if (hardDrive == null || hardDrive.getState() == 8) {
                    //This indicates that this logical drive has missing members
                    //Some drives have gone missing after the controller got started
                    currentBasicLogicalDrive.setHasMissingMembers(true);
                }
                if (hardDrive == null) {
                    return;
                }
                Chunk chunk = new Chunk(channel, hardDrive, startBlock, numBlocks, 0, chunkType);
                chunk.setGroup(groupNum);
                chunk.setMirrorSlaveSpace(mirrorSlaveSpace);
                chunk.setState(chunkState);
                chunk.setGroupSize(groupSize);
                chunk.setGroupPosition(groupPosition);
                if (currentBasicLogicalDrive.addChunk(chunk)) {
                    LOGGER.trace("Added the element");
                }
            }
            } else {
                if (currentArray == null) {
                    return;
                }
                // Arrays accept only type 0 chunks. Any other type is logged and dropped.
                if (chunkType != 0) {
                    LOGGER.error("While parsing the properties of chunk, found chunkType as " + chunkType + " not processing the array " + currentAdapter.getName());
                } else {
                    // A logicalDriveID of -1 means the chunk belongs to a physical device. Any
                    // other ID adds a logical device chunk.
                    if (logicalDriveID != -1) {
                        CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive)currentAdapter.getLogicalDrive(logicalDriveID);
                        if (logicalDrive != null && logicalDrive.getSmartArrayLDStatus() != null && 
                            logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("Not Yet Available")){
                            currentArray.setLogicalDeviceInNotYetAvailableState(true);
                        }
                        Chunk chunk = new Chunk(logicalDrive, startBlock, numBlocks, 0, chunkType);
                        if (!currentArray.addLogicalDeviceChunk(chunk)) {
                            LOGGER.trace("return value is null");
                        }
                    } else if (channel != null) { //physical devices
                        CcodeHardDrive hardDrive = (CcodeHardDrive) channel.getDriveWithDeviceID(deviceIdentifier);
                        Chunk chunk = new Chunk(channel, hardDrive, startBlock, numBlocks, 0, chunkType);
                        if (!currentArray.addPhysicalDeviceChunk(chunk)) {
                            LOGGER.trace("return value is false");
                        }
                    }else{
                        LOGGER.error("channel is null");
                    }
                } 
            }

        } catch (NumberFormatException e) {
            LOGGER.error("Exception occured while parsing Chunk object: " + e); 
        }

    }
}
