package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceIntf;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLTargetIntf;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Identifies a device by adapter, channel and device id.
 */
public class DeviceID implements Debuggable, XMLTargetIntf, XMLSourceIntf {
    /**
     * One lock is shared by every DeviceID; each guarded method only tries to take it, so callers
     * never block on it.
     */
    private static final MaxViewLogger LOGGER  = JCRMLogger.getRaidLogger();
    private static final Lock          LOCK    = new ReentrantLock();
    /* adapter id of the device */
    private int                        adapterID;
    /* channel id of the device */
    private int                        channelID;
    /* device id of the device */
    private int                        deviceID;
    /**
     * hash code : adapterID*1000000 + channelID*1000 + deviceID
     */
    private int                        hash;

    /**
     * @exception no exceptions
     */
    public DeviceID() {
        // All fields start at -1, so isFullyInitialized stays false until every id is set to a
        // non-negative value.
        adapterID = -1;
        channelID = -1;
        deviceID = -1;
        hash = -1;
    }

    /**
     * @exception no exceptions
     */
    public DeviceID(final DeviceID deviceID) {
        this();
        // With a null source every field keeps -1, as in the default constructor, so
        // isFullyInitialized reports false for this copy.
        if (deviceID == null) {
            LOGGER.trace("deviceID is null");
            return;
        }
        adapterID = deviceID.adapterID;
        channelID = deviceID.channelID;
        this.deviceID = deviceID.deviceID;
        // The stored hash is copied as is, not recomputed from the copied ids.
        hash = deviceID.hash;
    }

    /**
     * @param adapter
     * @param channel
     * @param device
     */
    public DeviceID(int adapter, int channel, int device) {
        // Negative ids are only logged; they are stored as given.
        if (adapter < 0) {
            LOGGER.trace("adapter is negative");
        }
        if (channel < 0) {
            LOGGER.trace("channel is negative");
        }
        if (device < 0) {
            LOGGER.trace("device is negative");
        }

        // The hash packs the ids in decimal: adapter 2, channel 1, device 5 give 2*1000000 +
        // 1*1000 + 5 = 2001005. A channel or device above 999 spills into the next field, so two
        // different id triples can share a hash.
        adapterID = adapter;
        channelID = channel;
        deviceID = device;
        /* overflow implications */
        hash = Integer.parseInt(String.valueOf((adapterID * 1000000) + (channelID * 1000)
                + deviceID));
    }

    /**
     * @param otherObject
     * @return boolean
     */
    public boolean equals(Object otherObject) {
        if (LOCK.tryLock()) {
            LOGGER.trace("Acquired lock");
        }
        try {
            if (otherObject == null) {
                LOGGER.trace("object is null");
            }
            if (otherObject == this) {
                return true;
            }
            /* some other Object class time */
            if ((otherObject == null) || (otherObject.getClass() != this.getClass())) {
                return false;
            }
            /* device cast time */
            final DeviceID other = (DeviceID) otherObject;
            // The stored hash must match as well as the three ids.
            if ((getHash() != other.getHash()) || (getAdapterID() != other.getAdapterID())
                    || (getChannelID() != other.getChannelID())
                    || (getDeviceID() != other.getDeviceID())) {
                return false;
            }
            /* otherobject is a DeviceID object time */
            return true;
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
    }

    /**
     * @return adapter id
     * @exception no exceptions
     */
    public final int getAdapterID() {
        return adapterID;
    }

    /**
     * @return hash code
     * @exception no exceptions
     */
    public final int getHash() {
        return hash;
    }

    /**
     * @return channel id
     * @exception no exceptions
     */
    public final int getChannelID() {
        return channelID;
    }

    /**
     * @return device id
     * @exception no exceptions
     */
    public final int getDeviceID() {
        return deviceID;
    }

    /**
     * @return hash code value
     * @exception no exceptions
     */
    public final int hashCode() {
        if (LOCK.tryLock()) {
            LOGGER.trace("Acquired lock");
        }
        try {
            /* value overflow implications */
            final int value = (getAdapterID() * 1000000) + (getChannelID() * 1000) + getDeviceID();
            if ((value <= Integer.MIN_VALUE) || (value >= Integer.MAX_VALUE)) {
                LOGGER.trace("int value overflow");
            }
            return (value);
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
    }

    /**
     * @return boolean
     * @exception no exceptions
     */
    public boolean isFullyInitialized() {
        if (LOCK.tryLock()) {
            LOGGER.trace("Acquired lock");
        }
        try {
            // A -1 in any field makes this false; zero counts as set.
            return ((adapterID >= 0) && (channelID >= 0) && (deviceID >= 0));
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
    }

    /**
     * @param adapterIDIN
     * @exception no exceptions
     */
    public void setAdapterID(int adapterIDIN) {
        if (adapterIDIN < 0) {
            LOGGER.trace("adapterIDIN is negative");
        }
        // The stored hash is recomputed here, so getHash and equals reflect the new adapter id.
        adapterID = adapterIDIN;
        hash = Integer.parseInt(String.valueOf((adapterID * 1000000) + (channelID * 1000) + deviceID));
    }

    /**
     * @param fieldName
     * @param value
     */
    public void setField(String fieldName, Object value) {
        if (LOCK.tryLock()) {
            LOGGER.trace("Acquired lock");
        }
        try {
            // A null name or value returns with every field and the hash unchanged.
            if (fieldName == null) {
                LOGGER.info("fieldName is null, returning");
                return;
            }
            if (value == null) {
                LOGGER.info("value is null, returning");
                return;
            }
            // Names match ignoring case. The value must be an Integer, or the cast throws
            // ClassCastException.
            if (fieldName.equalsIgnoreCase("adapterID")) {
                adapterID = (Integer) value;
            }
            else if (fieldName.equalsIgnoreCase("channelID")) {
                channelID = (Integer) value;
            }
            else if (fieldName.equalsIgnoreCase("deviceID")) {
                deviceID = (Integer) value;
            }
            else {
                // An unknown name throws before the hash is recomputed, so the object is left
                // unchanged.
                throw new IllegalArgumentException(fieldName + ":" + value);
            }
            /* overflow implications */
            hash = Integer.parseInt(String.valueOf((adapterID * 1000000) + (channelID * 1000)
                    + deviceID));
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
    }

    /**
     * @return debug string
     * @exception no exceptions
     */
    public String toDebugString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("DeviceID");
        buffer.append(" : adapterID = " + adapterID);
        buffer.append(" : channelID = " + channelID);
        buffer.append(" : deviceID = " + deviceID);
        return (buffer.toString());
    }

    /**
     * @return string
     * @exception no exceptions
     */
    public String toString() {
        if (LOCK.tryLock()) {
            LOGGER.trace("Acquired lock");
        }
        try {
            return (new String("DeviceID:adapter " + adapterID + ":channel " + channelID
                    + ":device " + deviceID));
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
    }

    /**
     * @param includeHeader
     * @param recurse
     * @return xml string
     */
    public String toXML(boolean includeHeader, boolean recurse) {
        // These flags are only logged; recurse has no effect on the output.
        if (includeHeader) {
            LOGGER.trace("includeHeader is true");
        }
        if (recurse) {
            LOGGER.trace("recurse is true");
        }
        final StringBuffer buffer = new StringBuffer(256);
        if (includeHeader) {
            buffer.append("<?xml version=\"1.0\" ?>");
        }
        // The element is written even when ids are still -1.
        buffer.append("<ac:deviceID xsi:type=\"o:DeviceID\">");
        buffer.append(XMLUtilities.makeIntArg("adapterID", adapterID));
        buffer.append(XMLUtilities.makeIntArg("channelID", channelID));
        buffer.append(XMLUtilities.makeIntArg("deviceID", deviceID));
        buffer.append("</ac:deviceID>");
        return (buffer.toString());
    }
}
