/*
 * Carries the parameters of one logical drive on an adapter: its array and drive IDs, its geometry
 * (size, RAID level, stripe unit size, sub-array count), member devices, name, cache and task
 * settings, LUN and options. Values arrive through the typed setters or by name through setField,
 * which maps some raw library codes to this layer's codes and passes unknown names to
 * DataProcParms. equals and hashCode build on the base versions, so two objects must share the
 * class and adapter ID before their own fields are compared. One static lock is shared by all
 * instances for isFullyInitialized and toString.
 */
package com.ibm.sysmgt.raidmgr.dataproc.parms;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.DeviceID;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.BitSet;
import java.util.Enumeration;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@SuppressWarnings({"unchecked","rawtypes"})
public class LogicalDriveParms
    extends DataProcParms
{
    static final long serialVersionUID = 3093563242226924701L;
    public static final int REGULAR                     = 0;
    public static final int SNAPSHOT_CHILD              = 1;
    public static final int REMOTE_MIRROR_CHILD_ASYNC   = 2;
    public static final int REMOTE_MIRROR_CHILD_SYNC    = 3;
    // One lock for the whole class, not per object, so concurrent isFullyInitialized or toString
    // calls on different instances contend for it.
    private static final Lock LOCK                      = new ReentrantLock();

                private int arrayID;
    // Member devices held as DeviceID elements; setAdapterID rewrites them so that their adapter
    // matches the drive's.
    private Vector deviceIDs;
    private int    logicalDriveID;
    private int    logicalDriveSize;
    private int    raidLevel;
    private int    stripeUnitSize;
    private int    subArrayCount;
    private int    controllerID;
    private volatile long lun;
    // lun, logicalDriveName and arrayName are volatile, so a write on one thread is seen by reads
    // on another without the lock; the other fields have no such guarantee.
    private volatile String logicalDriveName;
    private int    writeCacheMode;
    private int    taskPriority;
    private int    taskID;
    private int    additionalSpace;
    // Starts at Integer.MAX_VALUE until setSnapshotParentLogicalDriveID assigns it; setField has
    // no entry for this field.
    private int    snapshotParentLogicalDriveID = Integer.MAX_VALUE;
    private volatile String arrayName           = "";
    private int    preferredControllerID;
    private int    command;
    // Null until set; getOptions hides that by returning an empty BitSet.
    private BitSet options;
    private static final MaxViewLogger LOGGER   = JCRMLogger.getRaidLogger();

    /**
     * basic constructor with JCRM input parmeters.
     */

    public LogicalDriveParms(int adapterID, int arrayID, int logicalDriveID){
        // The base constructor stores adapterID and logs it if it is negative, so the check below
        // logs a negative adapter a second time.
        super(adapterID);

        if( adapterID < 0)
        {
            LOGGER.trace("adapterID is in negative");
        }
        if( arrayID < 0)
        {
            LOGGER.trace("arrayID is in negative");
        }
        if( logicalDriveID < 0)
        {
            LOGGER.trace("logicalDriveID is in negative");
        }
        this.arrayID       = arrayID;
        this.logicalDriveID = logicalDriveID;
    }

    /**
     * Standard equals method.
     *
     */

    @Override
    public boolean equals( Object object ) {
    	if( object == null)
        {
        	LOGGER.info("object is null");
            return false;
        }
        if (this == object) {
            return true;
        }
        // The base check also rejects any object of another runtime class, so the cast below
        // cannot throw ClassCastException.
        if (!super.equals(object)) {
            return false;
        }

        LogicalDriveParms logicalDriveParms = (LogicalDriveParms) object;

        // deviceIDs, controllerID, lun, command, options and the other fields not tested here play
        // no part in equality.
        if (getArrayID() != logicalDriveParms.getArrayID()) {
            return false;
        }
        if (getLogicalDriveID() != logicalDriveParms.getLogicalDriveID()) {
            return false;
        }
        if (getLogicalDriveSize() != logicalDriveParms.getLogicalDriveSize()) {
            return false;
        }
        if (getRaidLevel() != logicalDriveParms.getRaidLevel()) {
            return false;
        }
        if (getStripeUnitSize() != logicalDriveParms.getStripeUnitSize()) {
            return false;
        }
        if (getSubArrayCount() != logicalDriveParms.getSubArrayCount()) {
            return false;
        }
        // Objects.equals treats two null names as equal and a null name against a non-null name as
        // different.
        if (!Objects.equals(getLogicalDriveName(), logicalDriveParms.getLogicalDriveName())) {
            return false;
        }
        if (getwriteCacheMode() != logicalDriveParms.getwriteCacheMode()) {
            return false;
        }
        if (getTaskPriority() != logicalDriveParms.getTaskPriority()) {
            return false;
        }
        return true;
    }

    public final int getAdditionalSpace() {
        return additionalSpace;
    }

    public final int getArrayID() {
        return arrayID;
    }

    /**
     * returns arrayName
     *
     */

    public String getArrayName() {
        return arrayName;
    }

    public int getCommand()
    {
        return this.command;
    }

    public final int getControllerID() {
        return controllerID;
    }

    public final int getLogicalDriveID() {
        return logicalDriveID;
    }

    public final String getLogicalDriveName() {
        return logicalDriveName;
    }

    public final int getLogicalDriveSize() {
        return logicalDriveSize;
    }

    public final long getLUN() {
        return lun;
    }

    /**
     * returns options
     *
     */

    public BitSet getOptions() {
        // A null options field yields a new empty BitSet on each call; changes made to it are not
        // kept, so callers must use setOptions to store bits.
        return options != null ? options : new BitSet();
    }

    /**
     * returns preferredControllerID
     *
     */

    public int getPreferredControllerID() {
        return preferredControllerID;
    }

    public final int getRaidLevel() {
        return raidLevel;
    }

    public final int getSnapshotParentLogicalDriveID() {
        return snapshotParentLogicalDriveID;
    }

    public final int getStripeUnitSize() {
        return stripeUnitSize;
    }

    public final int getSubArrayCount() {
        return subArrayCount;
    }

    public int getTaskID()
    {
        return this.taskID;
    }

    public final int getTaskPriority() {
        return taskPriority;
    }

    public final int getwriteCacheMode() {
        return writeCacheMode;
    }

    /**
     * returns a hash code based on the drive's identity and geometry fields
     *
     */

    @Override
    public final int hashCode() {
        // Starting from 0, the XOR leaves exactly super.hashCode(), for example 10611 for adapter
        // 2.
        int hashCode = 0;

        // Starts from the base hash and folds in each field as hash = PRIME * hash + field, e.g. a
        // base of 10611 with arrayID 1 gives 1092934. Only fields that equals also compares are
        // used, so equal objects hash alike. Arithmetic wraps silently when it overflows int.
        hashCode ^= super.hashCode();
        hashCode = PRIME * hashCode + getArrayID();
        hashCode = PRIME * hashCode + getLogicalDriveID();
        hashCode = PRIME * hashCode + getLogicalDriveSize();
        hashCode = PRIME * hashCode + getRaidLevel();
        hashCode = PRIME * hashCode + getStripeUnitSize();
        hashCode = PRIME * hashCode + getSubArrayCount();
        return hashCode;
    }

    /**
     * Returns true if the parms are valid.
     */

    @Override
    public boolean isFullyInitialized() {
        boolean isInit;
        // tryLock returns at once; the checks run whether or not the lock was obtained, and the
        // finally block releases it only when it was.
        boolean locked = LOCK.tryLock();
        if(locked)
        {
            LOGGER.trace("Acquired lock");
        }
        try
        {
            boolean test1 = (this.arrayID >= 0 );
            boolean test2 = (this.logicalDriveID >= 0);
            boolean test3 = (this.arrayID >=0 );
            boolean test4 = super.isFullyInitialized();

            // True only if the array and drive IDs are non-negative and the base adapter check
            // passes; for example, adapter 0, array 0 and drive -1 give false.
            isInit = test1 &&
                     test2 &&
                     test3 &&
                     test4;
        }
        finally
        {
            if(locked)
            {
            	LOCK.unlock();
            }
        }
        return isInit;
    }

    /**
     * Given an adapterID, set it.
     *
     */

    @Override
    public void setAdapterID(int adapterID) {
        if( adapterID < 0)
        {
            LOGGER.trace("adapterID value is in negative");
        }
        super.setAdapterID(adapterID);
        // Each DeviceID is rebuilt with the new adapter but its old channel and device; for
        // example, (1, 2, 5) becomes (3, 2, 5) after setAdapterID(3). The list is replaced, not
        // edited, so a Vector passed in earlier through setField is left as it was.
        if (deviceIDs != null) {
            Vector newDeviceIDs = new Vector();
            for (Enumeration itr = (deviceIDs.elements()); itr.hasMoreElements();) {
                DeviceID deviceID = (DeviceID) itr.nextElement();
                newDeviceIDs.addElement(new DeviceID(adapterID, deviceID.getChannelID(), deviceID.getDeviceID()));
            }
            this.deviceIDs = newDeviceIDs;
        }
    }

    public final void setAdditionalSpace(int space) {
        if( space < 0)
        {
            LOGGER.trace("space is in negative");
        }
        this.additionalSpace = space;
    }

    /**
     * Setter for the Name of the array
     *
     */

    public void setArrayName (String name) {
        if( name == null)
        {
            LOGGER.trace("name is null");
        }
        this.arrayName = name;
    }

    public void setCommand(int command)
    {
        if( command < 0)
        {
            LOGGER.trace("command value is in negative");
        }
        this.command = command;
    }

    /**
     * Sets the value of the field
     *
     */

    @Override
    public void setField(String fieldName, Object value) {
    	if( fieldName == null)
        {
            LOGGER.info("fieldName is null, returning");
            return;
        }
        if( value == null)
        {
            LOGGER.trace("value is null");
        }
        // Names match case-insensitively. Each value must already have the boxed type cast here
        // (Integer, Long for lun, String, Vector or BitSet), or a ClassCastException results. A
        // null value fails at unboxing for the numeric fields.
        if (fieldName.equalsIgnoreCase("arrayID")) {
            this.arrayID = ((Integer) value).intValue();
        } else
        if (fieldName.equalsIgnoreCase("deviceIDs")) {
            // Stored as given, not copied, so later changes to that Vector show through here.
            this.deviceIDs = ((Vector) value);
        } else
        if (fieldName.equalsIgnoreCase("logicalDriveID")) {
            this.logicalDriveID = ((Integer) value).intValue();
        } else
        if (fieldName.equalsIgnoreCase("logicalDriveSize")) {
            this.logicalDriveSize = ((Integer) value).intValue();
        } else
        if (fieldName.equalsIgnoreCase("raidLevel")) {
            // raidLevel, writeCacheMode and taskPriority arrive as library codes and are mapped
            // through DataProcConstants. The typed setter setTaskPriority stores its argument
            // without that mapping.
            this.raidLevel = DataProcConstants.raidLevel_RaidLibToJCRM(((Integer) value).intValue());
        } else
        if (fieldName.equalsIgnoreCase("stripeUnitSize")) {
            this.stripeUnitSize = ((Integer) value).intValue();
        } else
        if (fieldName.equalsIgnoreCase("subArrayCount")) {
            this.subArrayCount = ((Integer) value).intValue();
        } else
        if (fieldName.equalsIgnoreCase("controllerID")) {
            this.controllerID = ((Integer) value).intValue();
        } else
        if (fieldName.equalsIgnoreCase("lun")) {
            this.lun = ((Long) value).longValue();
        } else
        if (fieldName.equalsIgnoreCase("logicalDriveName")) {
            this.logicalDriveName = ((String) value);
        } else
        if (fieldName.equalsIgnoreCase("writeCacheMode")) {
            this.writeCacheMode = DataProcConstants.logicalDriveWriteCacheMode_RaidLibToJCRM(((Integer) value).intValue());
        } else
        if (fieldName.equalsIgnoreCase("taskPriority")) {
            this.taskPriority = DataProcConstants.taskPriority_RaidLibToJCRM(((Integer) value).intValue());
        } else
        if (fieldName.equalsIgnoreCase("command")) {
            this.command = ((Integer) value).intValue();
        } else
        if (fieldName.equalsIgnoreCase("options")) {
            this.options = ((BitSet) value);
        } else
        {
            // Names not listed here fall to the base class. It assigns adapterID directly, without
            // the deviceIDs rewrite done by setAdapterID, and throws IllegalArgumentException for
            // any other name.
            super.setField(fieldName, value);
        }
    }

    public final void setLogicalDriveName(String name) {
        if( name == null)
        {
            LOGGER.trace("name is null");
        }
        this.logicalDriveName = name;
    }

    public void setLogicalDriveType(int type)
    {
        if( type < 0)
        {
            LOGGER.trace("type value is in negative");
        }
    }

    public final void setLUN( long lun ) {
        if( lun < 0)
        {
            LOGGER.trace("lun is in negative");
        }
        this.lun = lun;
    }

    public void setOptions(BitSet parmBitSet) {
        if( parmBitSet == null)
        {
            LOGGER.trace("options is null");
        }
        this.options = parmBitSet;
    }

    /**
     * Allows the preferred controller to be set.
     *
     */

    public void setPreferredControllerID(int preferredControllerID) {
        if( preferredControllerID < 0)
        {
            LOGGER.trace("preferredControllerID value is in negative");
        }
        this.preferredControllerID = preferredControllerID;
    }

    public final void setSnapshotAccessReadonly(boolean readonly) {
        if( readonly )
        {
                 LOGGER.trace("readonly is false");
        }
    }

    public final void setSnapshotParentLogicalDriveID(int parent) {
        if( parent < 0)
        {
            LOGGER.trace("parent is in negative");
        }
        this.snapshotParentLogicalDriveID = parent;
    }

    public void setTaskID(int x) {
        if( x < 0)
        {
            LOGGER.trace("x value is in negative");
        }
        this.taskID = x;
    }

    public final void setTaskPriority( int priority ) {
        if( priority < 0)
        {
            LOGGER.trace("priority is in negative");
        }
        this.taskPriority = priority;
    }

    /**
     * Returns debug string
     *
     */

    @Override
	public String toDebugString() {
        // Multi-line dump with one field per line, using the platform line separator. Unlike
        // toString, it includes arrayName, command and options but leaves out controllerID.
        StringBuffer stringBuffer = new StringBuffer();
        String eol = System.getProperty("line.separator");
        stringBuffer.append("LogicalDriveParms").append(eol);
        stringBuffer.append("adapterID        : " + getAdapterID() + eol);
        stringBuffer.append("arrayID          : " + arrayID + eol);
        stringBuffer.append("arrayName        : " + arrayName + eol);
        stringBuffer.append("deviceIDs        : " + deviceIDs + eol);
        stringBuffer.append("logicalDriveID   : " + logicalDriveID + eol);
        stringBuffer.append("logicalDriveSize : " + logicalDriveSize + eol);
        stringBuffer.append("raidLevel        : " + raidLevel + eol);
        stringBuffer.append("stripeUnitSize   : " + stripeUnitSize + eol);
        stringBuffer.append("subArrayCount    : " + subArrayCount + eol);
        stringBuffer.append("logicalDriveName : " + logicalDriveName + eol);
        stringBuffer.append("writeCacheMode   : " + writeCacheMode + eol);
        stringBuffer.append("taskPriority     : " + taskPriority + eol);
        stringBuffer.append("command          : " + command + eol);
        stringBuffer.append("options          : " + options + eol);
        return stringBuffer.toString();
    }

    /**
     * Returns string representation of this object
     *
     */

    @Override
    public String toString() {
        // Takes the shared lock in the same non-blocking way as isFullyInitialized. The string is
        // built inside try, and the finally block releases a held lock after the string is formed.
        boolean locked = LOCK.tryLock();
    	if(locked)
        {
            LOGGER.trace("Acquired lock");
        }
        try
        {
            return (new String("LogicalDriveParms:" + "adapter " + getAdapterID() + ":array " + arrayID + ":device " + deviceIDs
                        + ":drive " + logicalDriveID + ":size " + logicalDriveSize + ":raidLevel " + raidLevel
                        + ":stripeUnitSize " + stripeUnitSize + ":subArrayCount " + subArrayCount + ":controllerID "
                        + controllerID + ":logicalDriveName " + logicalDriveName + ":writeCacheMode " + writeCacheMode + ":taskPriority "
                        + taskPriority));
        }
        finally
        {
            if(locked)
            {
                LOCK.unlock();
            }
        }
    }
}
