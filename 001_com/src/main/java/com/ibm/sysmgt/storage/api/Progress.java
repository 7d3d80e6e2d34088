package com.ibm.sysmgt.storage.api;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.SOAPXMLConstants;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceIntf;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.Debuggable;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.time.ZonedDateTime;

/**
 * Represents the progress of a disk task. Progress is used to determine the existence of Formatting,
 * Migration, Rebuild, Initializing (CLEAR,FORMAT) data.
 *
 */
public final class Progress implements Debuggable, MaxViewConstants, SOAPXMLConstants, XMLSourceIntf {
    /**
     * Changing this value stops instances serialized earlier from being read back.
     */
    static final long serialVersionUID = -3005685229428096514L;

    /**
     * The logger instance used to log messages for the Progress class.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    
    /**
     * An instance used to lock synchronize this class.
     */
    private static final Object LOCK = new Object();
    
    /**
     * The value currently used to represent no progress has been made on any task.
     */
    public static final String NO_PROGRESS = " ";
    
    /* Internal storage */
    short bChannels;
    /**
     * This holds two nibbles, with the source SCSI ID in the low four bits and the target in the
     * next four. bChannels is packed the same way.
     */
    short bScsiIDs;
    byte bCheckOption;
    byte bOpcode;
    @SuppressWarnings("PMD.LongVariable")
    byte bPercentComplete;
    /**
     * Values 1, 2 and 3 select compaction, expansion and copyback for opcode 22 and drive
     * getRebuildMode.
     */
    byte bSubOpcodeQualifier;
    @SuppressWarnings("PMD.LongVariable")
    byte bSLDVirtDrive;
    byte bStatus;
    /**
     * -1 means unset. This field holds the byte form of the logical drive ID and follows virtDrive
     * only when the ID fits in a byte.
     */
    private byte bVirtDrive;
    int taskPriority;
    private int adapterID;
    private int arrayID;
    private int channelID;
    /**
     * Integer.MAX_VALUE means unset, and getLogicalDriveID then falls back to bVirtDrive.
     */
    private int virtDrive;
    private int targetID;
    private int taskID;
    private volatile String priority;
    private volatile String sourceAddress;
    private volatile String targetResourceURI;
    private volatile String taskName;
    private volatile String taskDescription;
    private volatile String taskState;
    private byte taskType;  
    private volatile String taskURI;
    private ZonedDateTime startTime;

    /**
     * Creates an empty Progress instance.
     */
    public Progress() {
        super();
        // Integer.MAX_VALUE marks an ID as unset, and bVirtDrive uses -1 for the same purpose.
        // activityIsClearHardDrive, activityIsInitializeLogicalDevice and getLogicalDriveID test
        // these exact values, so changing them here changes how opcode 1 is classified.
        adapterID = Integer.MAX_VALUE;
        channelID = Integer.MAX_VALUE;
        virtDrive = Integer.MAX_VALUE;
        targetID = Integer.MAX_VALUE;
        arrayID = Integer.MAX_VALUE;
        taskID = Integer.MAX_VALUE;
        bVirtDrive = -1;
    }

    /**
     * Returns <code>true</code> if this progress object pertains to a task with the ATA Secure Erase disk task type.
     *
     * @return Whether this progress item corresponds to ATA Secure Erase.
     */
    private boolean activityIsATASecureEraseHardDrive() {
        // Opcode 18 is also the replica initializing paused code. Which meaning applies depends on
        // which key method reads it.
        return bOpcode == 18;
    }

    /**
     * Returns <code>true</code> if this progress object pertains to a background surface check, <tt>false</tt>
     * otherwise.
     *
     * @return Whether background sync is active.
     */
    private boolean activityIsBackgroundSync() {
        // Opcode 15 with any check option other than 0 or 1 counts as background, which is wider
        // than the public isBackgroundSync and its -128/-127 test.
        return bOpcode == 15 && !activityIsForegroundSync();
    }

    /**
     * Returns <code>true</code> if this progress object pertains to a background surface check, or
     * <code>false</code> otherwise.
     *
     * @return Whether a verify without fix task is active.
     */
    private boolean activityIsBackgroundSyncNoFix() {
        return bOpcode == 5;
    }

    /**
     * Returns <code>true</code> if this progress object pertains to a hard drive clear task.
     *
     * @return Whether a hard drive clear task is active.
     */
    private boolean activityIsClearHardDrive() {
        // A hard drive clear needs a target ID to be set. Without one, opcode 1 can only match as
        // a logical device clear.
        if (bOpcode == 1 && targetID != Integer.MAX_VALUE) {
            return true;
        }
        return false;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to coherency detected indication.
     *
     * @return Whether a coherency detected indication is present.
     */
    private boolean activityIsCoherencyDetected() {
        return bOpcode == -52;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to a compaction task, or <tt>false</tt> otherwise.
     *
     * @return Whether an array is compacting.
     */
    private boolean activityIsCompaction() {
        // Opcode 10 is always compaction. Opcode 22 counts as compaction only with qualifier 1,
        // and the same pattern holds for expansion (11 or qualifier 2) and copyback (9 or
        // qualifier 3).
        switch (bOpcode) {
            case 10:
                return true;
            case 22:
                return bSubOpcodeQualifier == 1;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to a compression task, or <tt>false</tt> otherwise.
     *
     * @return Whether a task is in Compression state.
     */
    private boolean activityIsCompression() {
        // Opcode -69 (0xBB as a signed byte) is split by check option: 0 is migration, 1 is
        // compression and 2 is decompression.
        return bOpcode == -69 && bCheckOption == 1;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to a copyback task, or <tt>false</tt> otherwise.
     *
     * @return Whether a copyback task is in progress.
     */
    private boolean activityIsCopyback() {
        switch (bOpcode) {
            case 9:
                return true;
            case 22:
                return bSubOpcodeQualifier == 3;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to a decompression task, or <tt>false</tt> otherwise.
     *
     * @return Whether a task is in Decompression state.
     */
    private boolean activityIsDecompression() {
        return bOpcode == -69 && bCheckOption == 2;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to an expansion task, or <tt>false</tt> otherwise.
     *
     * @return Whether an array is expanding or not.
     */
    private boolean activityIsExpansion() {
        switch (bOpcode) {
            case 11:
                return true;
            case 22:
                return bSubOpcodeQualifier == 2;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to a flush detected indication, or <tt>false</tt> if not.
     *
     * @return Whether a flush detected indication is present.
     */
    private boolean activityIsFlushDetected() {
        return bOpcode == -53;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to a foreground surface check, or <tt>false</tt> otherwise.
     *
     * @return Whether a foreground synchronize task is active.
     */
    private boolean activityIsForegroundSync() {
        // Opcode 15 with check option 0 or 1 is foreground. getActivityKey tests this before the
        // background case, so the two never both match.
        return bOpcode == 15 && (bCheckOption == 0 || bCheckOption == 1);
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to a format task, or <tt>false</tt> otherwise.
     *
     * @return Whether a format task is active.
     */
    private boolean activityIsFormat() {
        return bOpcode == 2;
    }

    /**
     * Determines whether the arguments are representative of the progress of a logical device clear/erase task.
     *
     * @return <code>True</code> if the progress object represents logicalDevice clear (aka: erase) task.
     */
    private boolean activityIsInitializeLogicalDevice() {
        // LOCK is static, so this block serialises against every Progress instance. No other
        // method in this class takes the lock.
        synchronized (LOCK) {
            // Opcode 1 counts as a logical device clear as soon as any one of the drive or array
            // identifiers holds a value other than its unset marker. activityIsClearHardDrive uses
            // targetID for the same opcode, so both can be true at once.
            return (bOpcode == 1
                            && (bVirtDrive != -1 || virtDrive != Integer.MAX_VALUE || bSLDVirtDrive != -1
                            || arrayID != Integer.MAX_VALUE));
        }
    }
    
    /**
     * Returns <code>true</code> if this progress item relates to a logical drive crypto erase.
     *
     * @return Whether a logical drive crypto erase is active.
     */
    private boolean activityIsLogicalCryptoErase() {
        // Opcode 22 is also used for rebuild, compaction, expansion and copyback. Callers decide
        // by testing those first.
        return bOpcode == 22;
    }

    /**
     * Returns <code>true</code> if this progress item relates to a logical drive encryption migration.
     *
     * @return Whether a logical drive encryption migration is active.
     */
    private boolean activityIsLogicalEncryptionMigration() {
        return bOpcode == 21;
    }

    /**
     * Returns <code>true</code> if this progress item relates to a logical drive rekey.
     *
     * @return Whether a logical drive rekey is active.
     */
    private boolean activityIsLogicalRekey() {
        return bOpcode == 20;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to a migration task, or <tt>false</tt> otherwise.
     *
     * @return Whether a logical drive migration task is active.
     */
    private boolean activityIsMigration() {
        return bOpcode == -69 && bCheckOption == 0;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to a mirror synchronization task, or <tt>false</tt> otherwise.
     *
     * @return Whether a mirror synchronization task is active.
     */
    private boolean activityIsMirrorSync() {
        return bOpcode == 13;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to a rebuild task, or <tt>false</tt> otherwise.
     *
     * @return Whether a rebuild task is active and not in compaction or expansion.
     */
    private boolean activityIsNormalRebuild() {
        // A rebuild is "normal" only when opcode 22 carries a qualifier other than 1, 2 or 3,
        // because those values make getRebuildMode return a non-zero mode.
        return bOpcode == 22 && getRebuildMode() == 0;
    }

    /**
     * Returns <code>true</code> if this progress object pertains to a replica initializing task.
     *
     * @return Whether a replica initializing task is active.
     */
    private boolean activityIsReplicaInitializing() {
        return bOpcode == 14;
    }        

    /**
     * Returns <code>true</code> if this progress item corresponds to a paused replica initialization.
     *
     * @return Replica initializing paused.
     */
    private boolean activityIsReplicaInitializingPaused() {
        // This shares opcode 18 with ATA secure erase.
        return bOpcode == 18;
    }
    
    /**
     * Returns <code>true</code> if this progress item corresponds to a stalled replica initialization.
     *
     * @return Replica Initializing Stalled
     */
    private boolean activityIsReplicaInitializingStalled() {
        return bOpcode == 17;
    }

    /**
     * Returns <code>true</code> if this progress item corresponds to a replica replicating activity.
     *
     * @return Replica Replicating done.
     */
    private boolean activityIsReplicaReplicating() {
        return bOpcode == 16;
    }

    /**
     * Returns <code>true</code> if this progress item corresponds to a paused replica replication.
     *
     * @return Replica Replicating Paused.
     */
    private boolean activityIsReplicaReplicatingPaused() {
        // This shares opcode 20 with logical rekey.
        return bOpcode == 20;
    }

    /**
     * Returns <code>true</code> if this progress item corresponds to a stalled replica replication.
     *
     * @return Replica Replicating Stalled.
     */
    private boolean activityIsReplicaReplicatingStalled() {
        return bOpcode == 19;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to an RPI detected indication, <tt>false</tt> otherwise.
     *
     * @return Whether an RPI detected indication is present.
     */
    private boolean activityIsRPIDetected() {
        return bOpcode == -51;
    }

    /**
     * Returns <code>true</code> if this progress object pertains to a hard drive secure erase task.
     *
     * @return Whether a hard drive secure erase is active.
     */
    private boolean activityIsSecureEraseHardDrive() {
        return bOpcode == 12;
    }
    
    /**
     * Returns <tt>true</tt> if this progress object pertains to a flashcopy task, or <tt>false</tt> otherwise.
     *
     * @return Whether a flashcopy task is active.
     */
    private boolean activityIsSnapshot() {
        return bOpcode == -54;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to a logical drive snapshot rollback task
     *
     * @return Whether snapshot rollback has started 
     * regardless of the final status of the rollback is received or not.
     */
    private boolean activityIsSnapshotRollback() {
        return bOpcode == 8;
    }

    /**
     * Returns <code>true</code> if this progress object pertains to a hard drive verification task.
     *
     * @return Whether a hard drive verification is active.
     */
    private boolean activityIsVerifyHardDrive() {
        return bOpcode == 3;
    }

    /**
     * Compares the given object to this Progress.
     *
     * @param object The object to compare.
     * @return True if they are equal, or else false.
     */
    @Override
    public boolean equals(Object object) {
        if (null == object) {
            LOGGER.trace("object is null");
        }
        if (this == object) {
            return true;
        }
        if (object == null || object.getClass() != getClass()) {
            return false;
        }
        Progress progress = (Progress) object;
        // Equality covers the adapter, opcode, both logical drive forms, check option, status, SLD
        // drive, qualifier and the packed channel and SCSI bytes. Percent complete, task ID,
        // target ID, channel ID, the strings and the start time are ignored, so two snapshots of
        // one task at different percentages compare equal.
        if (getAdapterID() == progress.getAdapterID() && getbOpcode() == progress.getbOpcode() && getBVirtDrive() == progress.getBVirtDrive()
                && getLogicalDriveID() == progress.getLogicalDriveID()) {
            if (getbCheckOption() != progress.getbCheckOption()) {
                return false;
            }
            if (getbStatus() != progress.getbStatus()) {
                return false;
            }
            if (getbSLDVirtDrive() != progress.getbSLDVirtDrive()) {
                return false;
            }
            if (getBSubOpcodeQualifier() != progress.getBSubOpcodeQualifier()) {
                return false;
            }
            if (getBChannels() == progress.getBChannels()) {
                if (getBScsiIDs() != progress.getBScsiIDs()) {
                    return false;
                }      
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns <em>true</em> if the task is in running state, or <em>false</em> if not.
     *
     * @return Whether a progress item is active.
     */
    public boolean getActive() {
        // Statuses 48, 51 and 52 count as running. toDebugString labels them in progress, has bad
        // stripe and LDM restarted, so a task with a bad stripe still counts as active.
        switch (bStatus) {
            case 48:
                return true;
            case 51:
                return true;
            case 52:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns the activity key.
     *
     * @return The activity key.
     */
    public String getActivityKey() {
        // The branch order decides the key when opcodes overlap. Opcode 1 is tested as a logical
        // device init before it is tested as a hard drive clear, so init wins when both a logical
        // drive or array ID and a target ID are set. Opcode 18 reports replica initializing paused
        // and opcode 20 reports replica replicating paused, because this chain never tests ATA
        // secure erase or rekey. Nothing is reported unless the status is active or queued.
        String activityKey = "";
        if (isActiveOrQueued()) {
            if (activityIsFormat()) {
                activityKey = "agentEventInfFormatDetected";
            } else if (activityIsInitializeLogicalDevice()) {
                activityKey = "agentEventInfInitDetected";
            } else if (activityIsBackgroundSyncNoFix()) {
                activityKey = "agentEventInfSyncNoFixDetected";
            } else if (activityIsForegroundSync()) {
                activityKey = "agentEventInfSyncDetected";
            } else if (activityIsBackgroundSync()) {
                activityKey = "agentEventInfSyncDetected";
            } else if (activityIsNormalRebuild()) {
                activityKey = "agentEventInfRebuildDetected";
            } else if (activityIsCopyback()) {
                activityKey = "agentEventInfCopyBackDetectedShort";
            } else if (activityIsCompression()) {
                activityKey = "agentEventInfCompressionDetected";
            } else if (activityIsDecompression()) {
                activityKey = "agentEventInfDecompressionDetected";
            } else if (activityIsCompaction()) {
                activityKey = "agentEventInfCompactionDetected";
            } else if (activityIsExpansion()) {
                activityKey = "agentEventInfExpansionDetected";
            } else if (activityIsMigration()) {
                activityKey = "agentEventInfMigrationDetected";
            } else if (activityIsClearHardDrive()) {
                activityKey = "agentEventInfHDClearDetected";
            } else if (activityIsVerifyHardDrive()) {
                activityKey = "agentEventInfHDSyncDetected";
            } else if (activityIsSecureEraseHardDrive()) {
                activityKey = "agentEventInfHDSecureEraseDetected";
            } else if (activityIsSnapshot()) {
                activityKey = "agentEventInfSnapshotDetected";
            } else if (activityIsSnapshotRollback()) {
                activityKey = "agentEventInfLogicalSnapshotRollbackInProgress";
            } else if (activityIsMirrorSync()) {
                activityKey = "agentEventInfMirrorSync";
            } else if (activityIsReplicaInitializing()) {
                activityKey = "agentEventInfReplicaInitializing";
            } else if (activityIsReplicaInitializingStalled()) {
                activityKey = "agentEventInfReplicaInitializingStalled";
            } else if (activityIsReplicaInitializingPaused()) {
                activityKey = "agentEventInfReplicaInitializingPaused";
            } else if (activityIsReplicaReplicating()) {
                activityKey = "agentEventInfReplicaReplicating";
            } else if (activityIsReplicaReplicatingStalled()) {
                activityKey = "agentEventInfReplicaReplicatingStalled";
            } else if (activityIsReplicaReplicatingPaused()) {
                activityKey = "agentEventInfReplicaReplicatingPaused";
            } else if (activityIsFlushDetected()) {
                activityKey = "agentEventInfFlushDetected";
            } else if (activityIsCoherencyDetected()) {
                activityKey = "agentEventInfCoherencyDetected";
            } else if (activityIsRPIDetected()) {
                activityKey = "agentEventInfRPIDetected";
            }
        }
        return activityKey;
    }

    /**
     * Returns the activity key string.
     *
     * @return The activity key string.
     */
    public String getActivityKeyString() {
        // The order differs from getActivityKey. Opcode 18 maps to ATA secure erase and opcode 20
        // maps to rekey here, because the replica tests are absent. Opcode 22 reaches the crypto
        // erase branch only when the rebuild, copyback and expansion tests before it all fail,
        // which is the case with sub-opcode qualifier 1. Opcodes with no branch yield an empty
        // string.
        String activityKeyString = "";
        if (isActiveOrQueued()) {
            if (activityIsInitializeLogicalDevice()) {
                activityKeyString = JCRMUtil.nls("agentInfoClearTaskString");
            } else if (activityIsBackgroundSyncNoFix()) {
                activityKeyString = JCRMUtil.nls("agentInfoVerifyTaskString");
            } else if (activityIsForegroundSync()) {
                activityKeyString = JCRMUtil.nls("agentInfoVerifyTaskString");
            } else if (activityIsBackgroundSync()) {
                activityKeyString = JCRMUtil.nls("agentInfoBuildVerifyTaskString");
            } else if (activityIsNormalRebuild()) {
                activityKeyString = JCRMUtil.nls("agentInfoRebuildTaskString");
            } else if (activityIsCopyback()) {
                activityKeyString = JCRMUtil.nls("agentInfoCopyBackTaskString");
            } else if (activityIsMigration()) {
                activityKeyString = JCRMUtil.nls("agentInfoMigrationTaskString");
            } else if (activityIsExpansion()) {
                activityKeyString = JCRMUtil.nls("agentInfoExpansionTaskString");
            } else if (activityIsClearHardDrive()) {
                activityKeyString = JCRMUtil.nls("agentInfoClearTaskString");
            } else if (activityIsVerifyHardDrive()) {
                activityKeyString = JCRMUtil.nls("agentInfoVerifyWithFixTaskString");
            } else if (activityIsSecureEraseHardDrive()) {
                activityKeyString = JCRMUtil.nls("agentInfoSecureEraseTaskString");
            } else if (activityIsATASecureEraseHardDrive()) {
                activityKeyString = JCRMUtil.nls("agentInfoATASecureEraseTaskString");
            } else if (activityIsFlushDetected()) {
                activityKeyString = JCRMUtil.nls("agentInfoFlushTaskString");
            } else if (activityIsCoherencyDetected()) {
                activityKeyString = JCRMUtil.nls("agentInfoCoherencyTaskString");
            } else if (activityIsRPIDetected()) {
                activityKeyString = JCRMUtil.nls("agentInfRPITaskString");
            } else if (activityIsLogicalRekey()) {
                activityKeyString = JCRMUtil.nls("agentInfReKeyTaskString");
            } else if (activityIsLogicalEncryptionMigration()) {
                activityKeyString = JCRMUtil.nls("agentInfEncryptionMigrationTaskString");
            } else if (activityIsLogicalCryptoErase()) {
                activityKeyString = JCRMUtil.nls("agentInfCryptoEraseLogicalDriveTaskString");
            }
        }
        return activityKeyString;
    }

    /**
     * Returns the ID of the adapter that this task progress relates to.
     *
     * @return The adapter ID.
     */
    public int getAdapterID() {
        return adapterID;
    }

    /**
     * Returns the array index this task progress relates to.
     *
     * @return The arrayID that this task progress relates to.
     */
    public int getArrayID() {
        return arrayID;
    }

    /**
     * Returns the check option.  
     *
     * @return the check option.
     */
    @SuppressWarnings("PMD.LongVariable")
    public byte getbCheckOption() {
        return bCheckOption;
    }

    /**
     * Returns Opcode of the progress.
     *
     * @return The opcode.
     */
    public byte getbOpcode() {
        return bOpcode;
    }

    /**
     * Returns percentage of progress.
     *
     * @return The percentage complete.
     */
    public byte getbPercentComplete() {
        return bPercentComplete;
    }

    /**
     * Returns the SLD virtual drive.
     *
     * @return The SLD virtual drive.
     */
    public byte getbSLDVirtDrive() {
        return bSLDVirtDrive;
    }

    /**
     * Returns the status of the progress.
     *
     * @return The status.
     */
    public byte getbStatus() {
        return bStatus;
    }

    /**
     * Returns the ID of the channel that this task progress relates to.
     *
     * @return The channel ID.
     */
    public int getChannelID() {
        return channelID;
    }

    /**
     * Returns <tt>true</tt> if this progress item is complete, <tt>false</tt> otherwise.
     *
     * @return True if this task is complete, false if it is not.
     */
    public boolean getComplete() {
        // A task counts as complete either on status 0 or at 100 percent, even if the status still
        // shows it running.
        return bStatus == 0 || getPercentComplete() == 100;
    }

    /**
     * Returns the source LD for the task, or 255 for invalid.
     * <br>- NOTE: The source and target are for migrations or flashcopies.
     *
     * @return The source LD.
     */
    public int getFlashCopySource() {
        // 255 is returned whenever the opcode byte equals the virtual drive byte. Otherwise the
        // source logical drive byte is returned sign-extended.
        if (bOpcode != bVirtDrive) {
            return bSLDVirtDrive;
        }
        return 255;
    }

    /**
     * Returns the target LD for the task, or 255 for invalid.
     * <br>- NOTE: The source and target are for migrations or flashcopies.
     *
     * @return The target LD.
     */
    public int getFlashCopyTarget() {
        if (bOpcode != bVirtDrive) {
            return bVirtDrive;
        }
        return 255;
    }

    /**
     * Returns the ID of the logical drive that this task progress relates to.
     *
     * @return The logical drive ID.
     */
    public int getLogicalDriveID() {
        // virtDrive takes precedence. When it is unset, the byte form is returned, which is -1 if
        // neither form was ever set.
        return virtDrive != Integer.MAX_VALUE ? virtDrive : bVirtDrive;
    }

    /**
     * Returns the opcode that corresponds to the task type of this progress item.
     *
     * @return The progress item opcode.
     */
    public byte getOpcode() {
        return bOpcode;
    }

    /**
     * Returns the percentage completed for this progress object.
     *
     * @return The percentage complete.
     */
    public int getPercentComplete() {
        return bPercentComplete;
    }

    /**
     * Returns the priority of the task.
     *
     * @return The task priority.
     */
    public String getPriority() {
        return priority;
    }

    /**
     * Returns the progress string.
     *
     * @return The progress string.
     */
    public String getProgressString() {
        String progressString = "";
        // The switch uses the opcode alone and ignores the status. Opcodes other than these five
        // give an empty string.
        switch (getOpcode()) {
            case 5:
                progressString = JCRMUtil.nls("agentInfoVerifyTaskString");
                break;
            case 3:
                progressString = JCRMUtil.nls("agentInfoVerifyWithFixTaskString");
                break;
            case 1:
                progressString = JCRMUtil.nls("agentInfoClearTaskString");
                break;
            case 12:
                progressString = JCRMUtil.nls("agentInfoSecureEraseTaskString");
                break;
            case 18:
                progressString = JCRMUtil.nls("agentInfoATASecureEraseTaskString");
                break;
            default:
                break;
        }
        return progressString;
    }

    /**
     * Returns the RebuildMode of this Progress item.
     *
     * @return The rebuild mode.
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public int getRebuildMode() {
        // Opcode-specific tests come first: copyback gives 3, compaction 1 and expansion 2. Any
        // other opcode falls back to the qualifier alone, so for example opcode 15 with qualifier
        // 2 also yields 2. The result is always in 0..3.
        if (this.activityIsCopyback()) {
            return 3;
        } else if (this.activityIsCompaction()) {
            return 1;
        } else if (this.activityIsExpansion()) {
            return 2;
        }
        switch (bSubOpcodeQualifier) {
            case 0x01:
                return 1;
            case 0x02:
                return 2;
            case 0x03:
                return 3;
            default:
                break;
        }
        return 0;
    }

    /**
     * Returns the source address of the task progress.
     *
     * @return The source address.
     */
    public String getSourceAddress() {
        return sourceAddress;
    }

    /**
     * Returns the source channel for the migration or rebuild.
     *
     * @return The source channel.
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public int getSourceChannel() {
        // This reads the low nibble. For example, bChannels 0x32 gives 2, and 0x33 gives 3.
        return bChannels & 0x0F;
    }

    /**
     * Returns the source SCSI ID.
     *
     * @return The source SCSI ID.
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public int getSourceScsiID() {
        // This reads the low nibble. For example, 0x47 gives 7.
        return bScsiIDs & 0x0F;
    }

    /**
     * Returns the start time for this Progress item.
     *
     * @return The start time.
     */
    public ZonedDateTime getStartTime() {
        // This returns the stored reference.
        return startTime;
    }

    /**
     * Returns the target channel for the migration or rebuild.
     *
     * @return The target channel.
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public int getTargetChannel() {
        // This reads the high nibble of the low byte plus one. For example, 0x32 gives 3 + 1 = 4.
        // The result is at most 15 + 1 = 16, so addExact never throws.
        int result = (bChannels & 0xFF) >>> 4 & 0x0F;
        result = Math.addExact(result, 1);
        return result;
    }

    /**
     * Returns the ID of the target that this task progress relates to.
     *
     * @return The target ID.
     */
    public int getTargetID() {
        return targetID;
    }

    /**
     * Returns the target resource URI of the task progress.
     *
     * @return The target resource URI.
     */
    public String getTargetResourceURI() {
        return targetResourceURI;
    }

    /**
     * Returns the target SCSI ID for the migration or rebuild task.
     *
     * @return The target SCSI ID.
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public int getTargetScsiID() {
        // This reads the high nibble of the low byte. For example, bScsiIDs 0x47 gives 4, and the
        // mask keeps a negative short in 0..15.
        return (bScsiIDs & 0xFF) >>> 4 & 0x0F;
    }

    /**
     * Returns the task description of the task progress.
     *
     * @return The task description.
     */
    public String getTaskDescription() {
        return taskDescription;
    }

    /**
     * Returns the ID of the task.
     *
     * @return The task ID.
     */
    public int getTaskID() {
        return taskID;
    }

    /**
     * Returns the task name of the task progress.
     *
     * @return The task name.
     */
    public String getTaskName() {
        return taskName;
    }

    /**
     * Returns the priority of this task.
     *
     * @return The task priority.
     */
    public int getTaskPriority() {
        return taskPriority;
    }

    /**
     * Returns the task state of the task progress.
     *
     * @return The task state.
     */
    public String getTaskState() {
        return taskState;
    }

    /**
     * Returns the task type of the task progress.
     *
     * @return The task type.
     */
    public byte getTaskType() {
        return taskType;
    }

    /**
     * Returns the task URI of the task progress.
     *
     * @return The task URI.
     */
    public String getTaskURI() {
        return taskURI;
    }

    /**
     * Returns the hash code value for hashtable use.
     *
     * @return The hash code value for this Progress object.
     */
    @Override
    @SuppressWarnings("checkstyle:MagicNumber")
    public int hashCode() {
        final int PRIME = 101;
        int result = 0;
        // XOR on zero seeds the hash with 101.
        result ^= PRIME;
        // The fields and their order match exactly what equals compares, which keeps equal objects
        // hashing equally. A field added to one method must be added to the other. Int arithmetic
        // wraps on overflow, so any int may result.
        result = PRIME * result + this.getAdapterID();
        result = PRIME * result + this.getbOpcode();
        result = PRIME * result + this.getBVirtDrive();
        result = PRIME * result + this.getLogicalDriveID();
        result = PRIME * result + this.getbCheckOption();
        result = PRIME * result + this.getbStatus();
        result = PRIME * result + this.getbSLDVirtDrive();
        result = PRIME * result + this.getBSubOpcodeQualifier();
        result = PRIME * result + this.getBChannels();
        result = PRIME * result + this.getBScsiIDs();
        if (result <= Integer.MIN_VALUE || result >= Integer.MAX_VALUE) {
            LOGGER.trace("int value overflow");
        }
        return result;
    }

    public final byte getBVirtDrive() {
        return bVirtDrive;
    }

    public final byte getBSubOpcodeQualifier() {
        return bSubOpcodeQualifier;
    }

    public final short getBChannels() {
        return bChannels;
    }

    public final short getBScsiIDs() {
        return bScsiIDs;
    }

    /**
     * Returns <tt>true</tt> if the task is in active state and foreground, <tt>false</tt> otherwise. 
     *
     * @return Whether a progress item is active and foreground.
     */
    public boolean isActiveAndForeground() {
        // Only the running statuses qualify, so a queued task is never reported as foreground.
        if (!this.getActive()) {
            return false;
        }
        switch (bOpcode) {
            case 2:
            case 1:
            case 22:
            case 9:
            case -69:
            case 10:
            case 11:
                return true;
            case 15:    
                // Opcode 15 is foreground only for check options 0 and 1. The other listed opcodes
                // count as foreground whatever their check option is.
                return bCheckOption == 0 || bCheckOption == 1;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns <tt>true</tt> if this progress object has an active or queued status, or <tt>false</tt> otherwise.
     *
     * @return Whether a progress item has an active or queued state.
     */
    public boolean isActiveOrQueued() {
        // This is the union of the queued statuses (1, 2, 3) and the running statuses used by
        // getActive.
        switch (bStatus) {
            case 1:
            case 2:
            case 3:
            case 48:
            case 51:
            case 52:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to a background surface check, <tt>false</tt> otherwise.
     *
     * @return Whether background sync is active.
     */
    public boolean isBackgroundSync() {
        if (!this.getActive()) {
            return false;
        }
        switch (bOpcode) {
            case 15:    // Background Sync
                // -128 and -127 are 0x80 and 0x81 read as signed bytes. Any other check option on
                // opcode 15 returns false here.
                return bCheckOption == -128 || bCheckOption == -127;    // Background Sync
            default:
                break;
        }
        return false;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to a background surface check, or <tt>false</tt> otherwise.
     *
     * @return Whether a progress item is background and no sync fix.
     */
    public boolean isBackgroundSyncNoFix() {
        if (!this.getActive()) {
            return false;
        }
        switch (bOpcode) {
            case 5:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to an active clear task.
     *
     * @return Whether a clear task is active.
     */
    public boolean isClear() {
        if (!this.getActive()) {
            return false;
        }
        switch (bOpcode) {
            case 1:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns <tt>true</tt> if this progress object is Queued, <tt>false</tt> otherwise.
     *
     * @return Whether a progress item is queued.
     */
    public boolean isQueued() {
        switch (bStatus) {
            case 1:
            case 2:
            case 3:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns <tt>true</tt> if this progress object pertains to a Raid 5 Extended Compaction or Expansion task, or
     * <tt>false</tt> otherwise.
     *
     * @return Whether a raid5ee compaction or expansion task is active.
     */
    public boolean isRAID5EEAction() {
        // Only the qualifier is read, so this is true for any opcode carrying qualifier 1 or 2.
        return bSubOpcodeQualifier == 1 || bSubOpcodeQualifier == 2;
    }

    /**
     * Called when deserializing. Sets virtDrive to Integer.MAX_VALUE, bVirtDrive to -1 and bSubOpcodeQualifier to 0,
     * then invokes the defaultReadObject method of the ObjectInputStream.
     *
     * @param in The {@link ObjectInputStream stream} called upon by the Java serialization system.
     * @exception IOException This exception may occur during object deserialization.
     * @exception ClassNotFoundException If the class of a serialized object cannot be found.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        if (null == in) {
            LOGGER.trace("ObjectInputStream is null");
        }
        // These fields are preset before defaultReadObject so that a stream that lacks them leaves
        // the unset markers in place instead of zero. Fields the stream does contain overwrite the
        // presets. No constructor runs during deserialization, so nothing else restores the
        // markers.
        virtDrive = Integer.MAX_VALUE;
        bVirtDrive = -1;
        bSubOpcodeQualifier = 0;
        in.defaultReadObject();
    }

    /**
     * Sets the id of the adapter to which this task relates.
     * 
     * @param adapterID The adapter ID.
     */
    public void setAdapterID(int adapterID) {
        // The setters never reject input. A negative or null value is traced and then stored as
        // given.
        if (adapterID < 0) {
            LOGGER.trace("adapterID value is in negative");
        }
        this.adapterID = adapterID;
    }

    /**
     * Sets the id of the array for this Progress item.
     * 
     * @param arrayID The array ID.
     */
    public void setArrayID(int arrayID) {
        if (arrayID < 0) {
            LOGGER.trace("arrayID value is in negative");
        }
        this.arrayID = arrayID;
    }

    /**
     * Sets the bCheckOption.
     * 
     * @param bCheckOption The checkOption.
     */
    @SuppressWarnings("PMD.LongVariable")
    public void setbCheckOption(byte bCheckOption) {
        if (bCheckOption < 0) {
            LOGGER.trace("bCheckOption is in negative");
        }
        this.bCheckOption = bCheckOption;
    }

    /**
     * Sets the bOpcode.
     * 
     * @param bOpcode The opCode.
     */
    public void setbOpcode(byte bOpcode) {
        // Negative values are only traced and are still stored. Opcodes such as -69 and -54 are
        // expected values in this class.
        if (bOpcode < 0) {
            LOGGER.trace("bOpcode is in negative");
        }
        this.bOpcode = bOpcode;
    }

    /**
     * Sets the progress percentage value.
     * 
     * @param bPercentComplete The percentage complete.
     */
    @SuppressWarnings("PMD.LongVariable")
    public void setbPercentComplete(byte bPercentComplete) {
        if (bPercentComplete < 0) {
            LOGGER.trace("bPercentComplete is in negative");
        }
        this.bPercentComplete = bPercentComplete;
    }

    /**
     * Sets the bSLDVirtDrive.
     * 
     * @param bSLDVirtDrive The bSLDVirtDrive.
     */
    @SuppressWarnings("PMD.LongVariable")
    public void setbSLDVirtDrive(byte bSLDVirtDrive) {
        if (bSLDVirtDrive < 0) {
            LOGGER.trace("bSLDVirtDrive is in negative");
        }
        this.bSLDVirtDrive = bSLDVirtDrive;
    }

    /**
     * Sets the bStatus.
     * 
     * @param bStatus The bStatus.
     */
    public void setbStatus(byte bStatus) {
        if (bStatus < 0) {
            LOGGER.trace("bStatus is in negative");
        }
        this.bStatus = bStatus;
    }

    /**
     * Sets the id of the channel to which this task relates.
     * 
     * @param channelID The channel ID.
     */
    public void setChannelID(int channelID) {
        if (channelID < 0) {
            LOGGER.trace("channelID value is in negative");
        }
        this.channelID = channelID;
    }

    /**
     * Sets the logical drive ID.
     * 
     * @param ldID The logical drive ID.
     */
    public void setLogicalDriveID(int ldID) {
        // virtDrive is always replaced. bVirtDrive follows only when the ID fits in a signed byte
        // (-128..127). For example, an ID of 200 sets virtDrive to 200 and leaves bVirtDrive
        // unchanged. Passing Integer.MAX_VALUE marks virtDrive unset again, so getLogicalDriveID
        // falls back to the old bVirtDrive.
        this.virtDrive = ldID;
        if (ldID >= Byte.MIN_VALUE && ldID <= Byte.MAX_VALUE) {
            this.bVirtDrive = (byte) ldID;
        }
    }

    /**
     * Sets the Opcode.
     * 
     * @param bOpcode The operation code.
     */
    public void setOpcode(byte bOpcode) {
        // This behaves the same as setbOpcode.
        if (bOpcode < 0) {
            LOGGER.trace("bOpcode is in negative");
        }
        this.bOpcode = bOpcode;
    }

    /**
     * Set the progress percentage value.
     *
     * @param b The progress percentage.
     */
    public void setPercentComplete(byte b) {
        if (b < 0) {
            LOGGER.trace("PercentComplete value is in negative");
        }
        bPercentComplete = b;
    }

    /**
     * Sets the priority of this task.
     * 
     * @param priority The priority value.
     */
    public void setPriority(String priority) {
        if (null == priority) {
            LOGGER.trace("priority is null");
        }
        this.priority = priority;
    }

    /**
     * Sets the source address for this Progress item.
     * 
     * @param sourceAddress The source address.
     */
    public void setSourceAddress(String sourceAddress) {
        if (null == sourceAddress) {
            LOGGER.trace("sourceAddress is null");
        }
        this.sourceAddress = sourceAddress;
    }

    /**
     * Sets the start time.
     * 
     * @param startTime The start time.
     */
    public void setStartTime(ZonedDateTime startTime) {
        if (null == startTime) {
            LOGGER.trace("startTime is null");
        }
        this.startTime = startTime;
    }

    /**
     * Sets the id of the target.
     * 
     * @param targetID The target ID.
     */
    public void setTargetID(int targetID) {
        if (targetID < 0) {
            LOGGER.trace("targetID value is in negative");
        }
        this.targetID = targetID;
    }

    /**
     * Set the target resource URI of the task progress.
     *
     * @param targetResourceURI The target resource URI.
     */
    public void setTargetResourceURI(String targetResourceURI) {
        if (null == targetResourceURI) {
            LOGGER.trace("targetResourceURI is null");
        }
        this.targetResourceURI = targetResourceURI;
    }

    /**
     * Set the task description of the task progress.
     *
     * @param taskDescription The task description.
     */
    public void setTaskDescription(String taskDescription) {
        if (null == taskDescription) {
            LOGGER.trace("taskDescription is null");
        }
        this.taskDescription = taskDescription;
    }

    /**
     * Sets the id of this task.
     * 
     * @param taskID The task ID.
     */
    public void setTaskID(int taskID) {
        if (taskID < 0) {
            LOGGER.trace("taskID value is in negative");
        }
        this.taskID = taskID;
    }

    /**
     * Sets the task name of the task progress.
     *
     * @param taskName The task name.
     */
    public void setTaskName(String taskName) {
        if (null == taskName) {
            LOGGER.trace("taskName is null");
        }
        this.taskName = taskName;
    }

    /**
     * Sets the task priority.
     * 
     * @param taskPriority The task priority
     */
    public void setTaskPriority(int taskPriority) {
        if (taskPriority < 0) {
            LOGGER.trace("taskPriority value is in negative");
        }
        this.taskPriority = taskPriority;
    }

    /**
     * Sets the task state of the task progress.
     *
     * @param taskState The task state.
     */
    public void setTaskState(String taskState) {
        if (null == taskState) {
            LOGGER.trace("taskState is null");
        }
        this.taskState = taskState;
    }

    /**
     * Sets the task type of the task progress.
     *
     * @param taskType The task type.
     */
    public void setTaskType(byte taskType) {
        if (taskType < 0) {
            LOGGER.trace("taskType is in negative");
        }
        this.taskType = taskType;
    }

    /**
     * Set the task URI of the task progress.
     *
     * @param taskURI The task URI.
     */
    public void setTaskURI(String taskURI) {
        if (null == taskURI) {
            LOGGER.trace("taskURI is null");
        }
        this.taskURI = taskURI;
    }
    
    /**
     * Displays variable values.
     * @return String that displays variable data.
     */
    @Override
    public String toDebugString() {
        String opcode;
        String checkOption;
        String status;
        StringBuffer buffer = new StringBuffer();
        String sep = System.getProperty("line.separator");

        // Opcodes 22, 10 and 11 all print as a rebuild, and the R5EE line below tells them apart.
        // Opcodes not listed print as None.
        switch (bOpcode) {
            case 22:
                opcode = "Rebuild drive";
                break;
            case 10:
                opcode = "Rebuild drive";
                break;
            case 11:
                opcode = "Rebuild drive";
                break;
            case -69:
                opcode = "Logical drive migration";
                break;
            case 5:
                opcode = "Start synchronization no fix";
                break;
            case 15:
                opcode = "Start synchronization";
                break;
            case 2:
                opcode = "Format";
                break;
            case 1:
                opcode = "Clear (zero init)";
                break;
            case 9:
                opcode = "Copyback";
                break;
            case 12:
                opcode = "Secure erase";
                break;
            case 3:
                opcode = "Hard drive verify";
                break;
            case -54:
                opcode = "Flashcopy";
                break;
            default:
                opcode = "None";
                break;
        }
        switch (bCheckOption) {
            case 0:
                checkOption = "Foreground, no auto restore";
                break;
            case 1:
                checkOption = "Foreground, auto restore";
                break;
            case -128:
                checkOption = "Background, auto sync 0";
                break;
            case -127:
                checkOption = "Background, auto sync 1";
                break;
            default:
                checkOption = "None";
        }
        switch (bStatus) {
            case 0:
                status = "Complete";
                break;
            case 48:
                status = "In progress";
                break;
            case 51:
                status = "Has bad stripe";
                break;
            case 53:
                status = "Bad stripe table full";
                break;
            case 52:
                status = "LDM restarted";
                break;
            case 50:
                status = "Other drive failed";
                break;
            case 49:
                status = "Drive failed";
                break;
            case 55:
                status = "Bad parity stripe";
                break;
            case 57:
                status = "None in progress";
                break;
            case 56:
                status = "Other error";
                break;
            case 64:
                status = "In progress, done";
                break;
            case 67:
                status = "Has bad stripe, done";
                break;
            case 69:
                status = "Bad stripe table full, done";
                break;
            case 66:
                status = "Other drive failed, done";
                break;
            case 65:
                status = "Drive failed, done";
                break;
            case 71:
                status = "Bad parity stripe, done";
                break;
            case 72:
                status = "Other error, done";
                break;
            default:
                // An unknown status shows its raw number so that it is not hidden.
                status = "Other (" + bStatus + ")";
                break;
        }
        String R5EEType;
        // Copyback yields mode 3, which prints as Not R5EE.
        switch (getRebuildMode()) {
            case 1:
                R5EEType = "R5EE compaction";
                break;
            case 2:
                R5EEType = "R5EE expansion";
                break;
            default:
                R5EEType = "Not R5EE";
                break;
        }
        buffer.append("Progress").append(sep);
        buffer.append("AdapterID:    ").append(this.adapterID).append(sep);
        buffer.append("Opcode:       ").append(opcode).append(sep);
        buffer.append("bVirtDrive:   ").append(this.bVirtDrive).append(sep);
        buffer.append("VirtDrive:    ").append(this.virtDrive).append(sep);
        buffer.append("Channel:      ").append(this.channelID).append(sep);
        buffer.append("Device:       ").append(this.targetID).append(sep);
        buffer.append("CheckOption:  ").append(checkOption).append(sep);
        buffer.append("Status:       ").append(status).append(sep);
        buffer.append("% Complete:   ").append(this.bPercentComplete).append(sep);
        buffer.append("SLDVirtDrive: ").append(this.bSLDVirtDrive).append(sep);
        buffer.append("R5EEType:     ").append(R5EEType).append(sep);
        buffer.append("taskID:       ").append(this.taskID).append(sep);
        buffer.append("taskPriority: ").append(this.taskPriority).append(sep);
        buffer.append("arrayID:      ").append(this.arrayID).append(sep);
        buffer.append("StartTime: ").append(this.startTime).append(sep);
        // trim drops the separator left after the last line.
        return buffer.toString().trim();
    }
    
    /**
     * Generates an XML string representing the object.
     * 
     * @param includeHeader Indicates whether to put the header (&lt;?xml version...?&gt;) before this XMLable item.
     * @param recurse If this instance contains XML-able children, whether to recurse toString for those children.
     * 
     * @return XML string representation
     */
    @Override
    public String toXML(boolean includeHeader, boolean recurse) {
        // recurse has no effect because a progress element has no child elements.
        StringBuffer buffer = new StringBuffer(128);
        
        if (includeHeader) {
            buffer.append("<?xml version=\"1.0\" ?>");
        }
        
        buffer.append("<ac:progress xsi:type=\"o:Progress\">");
        buffer.append(XMLUtilities.makeIntArg("type", DataProcConstants.taskType_JCRMToRaidLib(bOpcode)));
        buffer.append(XMLUtilities.makeIntArg("subType", bSubOpcodeQualifier));
        // This emits -1 when no logical drive ID was ever set.
        buffer.append(XMLUtilities.makeIntArg("logicalDrive", this.getLogicalDriveID()));
        buffer.append(XMLUtilities.makeIntArg("status", DataProcConstants.taskState_JCRMToRaidLib(bStatus)));
        buffer.append(XMLUtilities.makeIntArg("percentComplete", bPercentComplete));
        buffer.append(XMLUtilities.makeIntArg("priority", DataProcConstants.taskPriority_JCRMToRaidLib(taskPriority)));
        // Unset channel and target IDs are emitted as Integer.MAX_VALUE.
        buffer.append(XMLUtilities.makeIntArg("channel", channelID));
        buffer.append(XMLUtilities.makeIntArg("device", targetID));
        buffer.append(XMLUtilities.makeIntArg("taskID", this.taskID));
        
        buffer.append("</ac:progress>");
        
        return buffer.toString();
    }
    
    /**
     * Cloning is not supported for Progress objects.
     *
     * @return Never returns normally.
     * @exception CloneNotSupportedException Cloning is not supported.
     */
    @Override
    public final Progress clone() throws CloneNotSupportedException {
        // This always throws, including for subclasses of the declared return type.
        throw new CloneNotSupportedException();
    }

}
