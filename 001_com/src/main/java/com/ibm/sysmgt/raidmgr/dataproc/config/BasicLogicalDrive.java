/*
 * Models a logical drive built from chunks, and extends the base logical drive's property display,
 * XML output and association highlighting with that chunk list and the owning array. One static
 * lock is shared by every instance and guards the property-set and XML builders. It is taken with
 * tryLock, so those builders never wait, and they still run unlocked when another thread holds it.
 * The newVolumeMember flag is held in memory only and is set and read by callers.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceVector;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDevice_DeviceIDFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.util.BitSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BasicLogicalDrive extends LogicalDrive
        implements MaxViewConstants, Cloneable
{
    /** The RAID logger */
    private static MaxViewLogger LOGGER = JCRMLogger
            .getRaidLogger();
    /**
     * Static, so one thread building a property set or XML for any drive makes concurrent calls on
     * every other drive proceed without the lock.
     */
    private static final Lock LOCK = new ReentrantLock();
    private Vector chunks;
    /**
     * Transient, so it is not serialized and starts out false on a deserialized instance.
     */
    private transient boolean newVolumeMember = false;

    public BasicLogicalDrive(Adapter adapterIN, SmartArray arrayIN,
            int logicalDriveIDIN, int stateIN, int raidLevelIN,
            int dataSpaceIN, int paritySpaceIN, String dateCreatedIN,
            boolean blockedAccessIN, int writeCacheModeIN, int mergeGroupIN,
            boolean sharedIN, boolean existingIN,
            boolean temporaryWriteThroughIN, boolean lastDriveInArrayIN,
            BitSet stateFlagsIN)
    {
        super(adapterIN, arrayIN, logicalDriveIDIN, stateIN, raidLevelIN,
                dataSpaceIN, paritySpaceIN, dateCreatedIN, blockedAccessIN,
                writeCacheModeIN, mergeGroupIN, sharedIN, existingIN,
                temporaryWriteThroughIN, lastDriveInArrayIN, stateFlagsIN);
        chunks = new Vector();
    }

    @Override
    public Object clone()
    {
        try
        {
            BasicLogicalDrive clone = (BasicLogicalDrive) super.clone();
            // Vector.clone is shallow: the clone gets its own list, so adding or removing chunks
            // does not touch the original, but both lists hold the same chunk objects.
            clone.chunks = (Vector) chunks.clone();
            return clone;
        }
        catch (CloneNotSupportedException e)
        {
            // should never happen
            throw new InternalError(e.toString());
        }
    }

    @Override
    protected final Vector getChunks()
    {
        return chunks;
    }

    /*
     * Is this volume a newly-selected volume member.
     */
    final public boolean getNewVolumeMember()
    {
        return newVolumeMember;
    }

    @Override
    public RaidObjectPropertySet getRaidObjectPropertySet()
    {
        // tryLock returns at once, and unlock in the finally block runs only if this call took the
        // lock, which avoids an IllegalMonitorStateException on an unheld lock.
        final boolean locked = LOCK.tryLock();
        if (locked)
        {LOGGER.trace("Acquired lock");}
        try
        {
            RaidObjectPropertySet set = super.getRaidObjectPropertySet();
            RaidObjectPropertyGroup deviceGroup = set
                    .getGroup(JCRMUtil.nls("device"));
        
            // Skipped for a drive with no array; otherwise the array letter goes in at index 1,
            // right after the device group's first row, shifting later rows down by one.
            if (getArray() != null)
            {
                deviceGroup.insertElementAt(new Object[]{
                        new ToolTipString("infoArrayLetter"),
                        SmartArray.IDToLetter(getArrayID())}, 1);
            }
            
            return set;
        }
        finally
        {if (locked)
            LOCK.unlock();}
    }

    public int getTotalSpace()
    {
        int totalSpace = 0;

        // Reports the data space only when the adapter supports feature 203; any other adapter
        // gets 0, never an estimate.
        if (getAdapter().supports(203))
        {
            totalSpace = getDataSpace();
        }
        return totalSpace;
    }

    @Override
    public int getType()
    {
        return 1;
    }

    @Override
    protected void getXMLElements(HashMap map)
    {
        final boolean locked = LOCK.tryLock();
        if (locked)
        {LOGGER.trace("Acquired lock");}
        try
        {
            // Returning inside try still passes through finally, so a lock taken here is released
            // on this early exit too.
            if (map == null)
            {
                LOGGER.trace("map is null, returning");
                return;
            }
            super.getXMLElements(map);
            XMLSourceVector chunkVector = new XMLSourceVector("ac:chunks",
                    "o:Chunk");
            // Chunks are added in enumeration order and stored under the "chunks" key beside the
            // entries written by the superclass.
            Enumeration e = enumerateChunks();
            while (e.hasMoreElements())
            {
                chunkVector.addElement(e.nextElement());
            }
            map.put("chunks", XMLUtilities.makeObjectArg(chunkVector));
        }
        finally
        {
            if (locked)
                LOCK.unlock();
        }
    }

    @Override
    protected String getXMLQType()
    {
        return "o:BasicLogicalDrive";
    }

    @Override
    public void setAssociation(RaidObject object)
    {
        if (object == null)
        {
            LOGGER.trace("object is null");
            return;
        }
        super.setAssociation(object);
        // The highlight is raised from 1 to 2 only in two cases: a hard drive whose device ID
        // matches at least one device ID in this drive's collection, or the BasicArray equal to
        // this drive's own array. Any other object, or any other starting highlight, leaves the
        // value as the superclass set it.
        if (getHighlightedType() == 1)
        {
            if (object instanceof HardDrive)
            {
                HardDrive hardDrive = (HardDrive) object;
                Vector v = getPhysicalDeviceIDCollection(
                        new PhysicalDevice_DeviceIDFilter(
                                hardDrive.toDeviceID()));
                if (v.size() != 0)
                {
                    setHighlightedType(false, 2);
                }
            }
            else if ((object instanceof BasicArray)
                    && (object.equals(getArray())))
            {
                setHighlightedType(false, 2);
            }
        }
    }

    /**
     * Any value is stored; false is also logged at trace level.
     */
    public void setNewVolumeMember(boolean b)
    {
        if (! b)
        {LOGGER.trace("b is false");}
        newVolumeMember = b;
    }
}
