package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceIntf;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLTargetIntf;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The data processing layer's minimum representation of a chunk within a
 * logical drive:
 * 
 * 1) the start sector of the chunk.
 * 2) the size of the chunk in sectors.
 * 3) the disc on which this chunk resides.
 * 4) the type of the chunk and the group it belongs to.
 */
public class ChunkSpec implements MaxViewConstants, Debuggable, XMLTargetIntf,
		XMLSourceIntf {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * True when the logical drive ID is anything but 0, or a device is set. The -1 from the
	 * default constructor and the Integer.MAX_VALUE placeholder both count as nonzero, so only a
	 * drive ID of 0 with a null device gives false.
	 */
	@Override
	public boolean isFullyInitialized() {
		synchronized (lock) {
			return (logicalDriveID.get() != 0)
					|| (deviceID != null);
		}
	}

	/**
	 * A static object used for locking the deviceID during a update action.
	 */
	private static final Object lock = new Object();

	/**
	 * This field specifies the logical drive that contains this chunk.
	 */
	private AtomicInteger logicalDriveID = new AtomicInteger();

	/**
	 * This field specifies the physical drive that contains this chunk.
	 */
	private DeviceID deviceID;

	/**
	 * This field specifies the start sector of the chunk.
	 */
	private volatile long startSector = -1;

	/**
	 * This field specifies the number of sectors this chunk consists of.
	 */
	private volatile long numSector = -1;

	/**
	 * This field specifies what type of chunk this is.
	 */
	private int type = -1;

	/**
	 * This field specifies what data parity set a chunk is associated with.
	 */
	private int group;

	/**
	 * This field specifies the array id for the logical drive.
	 */
	private int arrayID = Integer.MAX_VALUE;

	/**
	 * The default constructor, sets fields to -1.
	 */
	public ChunkSpec() {
		// The default constructor leaves deviceID null, so setAdapterID and toDebugString throw
		// NullPointerException until a device is set.
		logicalDriveID.set(-1);
		// valid values of startSector and numSector start at 0
		startSector = -1;
		numSector = -1;
		type = -1;
		group = -1;
	}

	/**
	 * A debug constructor.
	 * 
	 * @param deviceIDIN
	 *            See the definition for <code>deviceID</code> in this
	 *            class.
	 * @param startSectorIN
	 *            See the definition for <code>startSector</code> in this
	 *            class.
	 * @param numSectorIN
	 *            See the definition for <code>numSector</code> in this
	 *            class.
	 * @param typeIN
	 *            See the definition for <code>type</code> in this class.
	 * @param groupIN
	 *            See the definition for <code>group</code> in this class.
	 */
	public ChunkSpec(DeviceID deviceIDIN, long startSectorIN, long numSectorIN,
			int typeIN, int groupIN) {
		if (null == deviceIDIN)
			LOGGER.trace("deviceIDIN is null");
		if (startSectorIN < 0)
			LOGGER.trace("startSectorIN is negative");
		if (numSectorIN < 0)
			LOGGER.trace("numSectorIN is negative");
		if (typeIN < 0)
			LOGGER.trace("typeIN is negative");
		if (groupIN < 0)
			LOGGER.trace("groupIN is negative");
		// When no logical drive is given, these constructors use Integer.MAX_VALUE rather than -1.
		logicalDriveID.set(Integer.MAX_VALUE);
		deviceID = deviceIDIN;
		startSector = startSectorIN;
		numSector = numSectorIN;
		type = typeIN;
		group = groupIN;
	}

	/**
	 * startSector, numSector and type keep their -1 initializers, but group stays 0 here, not -1.
	 * adapterIDIN only reaches the trace check.
	 */
	public ChunkSpec(int adapterIDIN, DeviceID deviceIDIN, int arrayIDIN) {
		if (null == deviceIDIN)
			LOGGER.trace("deviceIDIN is null");
		if (adapterIDIN < 0)
			LOGGER.trace("adapterIDIN is negative");
		if (arrayIDIN < 0)
			LOGGER.trace("arrayIDIN is negative");
		logicalDriveID.set(Integer.MAX_VALUE);
		arrayID = arrayIDIN;
		deviceID = deviceIDIN;
	}

	/**
	 * The device gets the given adapter with Integer.MAX_VALUE for both channel and device IDs.
	 */
	public ChunkSpec(int adapterIDIN, int logicalDriveIDIN) {
		if (adapterIDIN < 0)
			LOGGER.trace("adapterIDIN is negative");
		if (logicalDriveIDIN < 0)
			LOGGER.trace("logicalDriveIDIN is negative");
		logicalDriveID.set(logicalDriveIDIN);
		deviceID = new DeviceID(adapterIDIN, Integer.MAX_VALUE,
				Integer.MAX_VALUE);
		startSector = -1;
		numSector = -1;
		type = -1;
		group = -1;
	}

	/**
	 * The second debug constructor, used when the disc id is not known.
	 * 
	 * @param startSectorIN
	 *            See the definition for <code>startSector</code> in this
	 *            class.
	 * @param numSectorIN
	 *            See the definition for <code>numSector</code> in this
	 *            class.
	 * @param typeIN
	 *            See the definition for <code>type</code> in this class.
	 * @param groupIN
	 *            See the definition for <code>group</code> in this class.
	 * @param arrayIDIN
	 *            See the definition for <code>arrayID</code> in this class.
	 */
	public ChunkSpec(long startSectorIN, long numSectorIN, int typeIN,
			int groupIN, int arrayIDIN) {
		if (startSectorIN < 0)
			LOGGER.trace("startSectorIN is negative");
		if (numSectorIN < 0)
			LOGGER.trace("numSectorIN is negative");
		if (typeIN < 0)
			LOGGER.trace("typeIN is negative");
		if (groupIN < 0)
			LOGGER.trace("groupIN is negative");
		if (arrayIDIN < 0)
			LOGGER.trace("arrayIDIN is negative");
		logicalDriveID.set(Integer.MAX_VALUE);
		deviceID = new DeviceID(Integer.MAX_VALUE,
				Integer.MAX_VALUE, Integer.MAX_VALUE);
		startSector = startSectorIN;
		numSector = numSectorIN;
		type = typeIN;
		group = groupIN;
		arrayID = arrayIDIN;
	}

	/**
	 * Determines whether the two objects contain the same set of key objects
	 * and are members of the exact same class.
	 * 
	 * @param object
	 *            the object to compare with.
	 */
	public boolean equals(Object object) {
		// A null argument is only traced; the null check below then returns false.
		if (null == object) {
			LOGGER.trace("object is null");
		}

		if (object == this)
			return true;
		if ((object == null)
				|| (object.getClass() != this.getClass())) {
			return false;
		}
		final ChunkSpec rhs = (ChunkSpec) object;
		// Compares the key fields only; arrayID is ignored. A chunk whose deviceID is null never
		// equals another object, even a copy with the same fields, and is equal only to itself
		// through the identity check above.
		if ((this.getLogicalDriveID() != rhs.getLogicalDriveID())
				|| (this.getDeviceID() == null)
				|| !this.getDeviceID().equals(rhs.getDeviceID())
				|| (this.getLongStartSector() != rhs.getLongStartSector())
				|| (this.getLongSectorCount() != rhs.getLongSectorCount())
				|| (this.getType() != rhs.getType())
				|| (this.getGroup() != rhs.getGroup()))
			return false;
		return true;
	}

	public int getArrayID() {
		return arrayID;
	}

	public final DeviceID getDeviceID() {
		return new DeviceID(deviceID);
	}

	/**
	 * Simple access methods.
	 */
	public int getGroup() {
		return group;
	}

	public final long getLogicalDriveID() {
		return logicalDriveID.get();
	}

	public long getLongSectorCount() {
		return numSector;
	}

	/**
	 * This method returns a long, because the start sector is a 64-bit value.
	 * 
	 * @return This method returns the start sector.
	 */
	public final long getLongStartSector() {
		return startSector;
	}

	public int getType() {
		return type;
	}

	/**
	 * Returns a hash code for this object based on the object's key fields.
	 * 
	 * @return A hash code based on only the key fields.
	 */
	public final int hashCode() {
		// Hashes the decimal text of the same key fields that equals compares, in the same order,
		// so equal chunks get equal codes. Example: drive 2, device hash 17, start 0, count 100,
		// type 1, group 0 give the text "217010010". Different field values can join into the same
		// text.
		final StringBuilder result = new StringBuilder();

		result.append(getLogicalDriveID());
		result
				.append((getDeviceID() == null) ? 0 : getDeviceID()
						.hashCode());
		result.append(getLongStartSector());
		result.append(getLongSectorCount());
		result.append(getType());
		result.append(getGroup());
		return result.toString().hashCode();
	}

	/**
	 * A simple setter, replaces the adapter of the device while keeping its
	 * channel and device ids.
	 */
	public final void setAdapterID(int adapterID) {
		synchronized (lock) {
			if (adapterID < 0)
				LOGGER.trace("adapterID is negative");
			// Builds a new DeviceID rather than changing the current one, so copies already
			// returned by getDeviceID keep the old adapter.
			deviceID = new DeviceID(adapterID, deviceID.getChannelID(),
					deviceID.getDeviceID());
		}
	}

	public void setArrayID(int arrayID) {
		if (arrayID < 0)
			LOGGER.trace("arrayID is negative");
		this.arrayID = arrayID;
	}

	/**
	 * Sets one field in this object by name.
	 * 
	 * @param fieldName
	 *            One of logicalDriveID, deviceID, startSector, numSector,
	 *            type or group, compared ignoring case.
	 * @param value
	 *            The value to set the field to, the object must match the
	 *            declared type of the field.
	 */
	public void setField(String fieldName, Object value) {
		if (fieldName == null) {
			LOGGER.info("fieldName is null, returning");
			return;
		}

		if (value == null) {
			LOGGER.info("value is null, returning");
			return;
		}

		// The value must be exactly the boxed type of the field: Integer for logicalDriveID, type
		// and group, and Long for the sector fields. An Integer passed for startSector throws
		// ClassCastException. arrayID cannot be set through this method.
		if (fieldName.equalsIgnoreCase("logicalDriveID")) {
			logicalDriveID.set((Integer) value);
		} else if (fieldName.equalsIgnoreCase("deviceID")) {
			deviceID = (DeviceID) value;
		} else if (fieldName.equalsIgnoreCase("startSector")) {
			startSector = (Long) value;
		} else if (fieldName.equalsIgnoreCase("numSector")) {
			numSector = (Long) value;
		} else if (fieldName.equalsIgnoreCase("type")) {
			type = (Integer) value;
		} else if (fieldName.equalsIgnoreCase("group")) {
			group = (Integer) value;
		} else {
			throw new IllegalArgumentException(fieldName + ":" + value);
		}
	}

	public void setGroup(int group) {
		if (group < 0)
			LOGGER.trace("group is negative");
		this.group = group;
	}

	public String toDebugString() {
		final StringBuffer buffer = new StringBuffer();
		String sep = System.getProperty("line.separator");

		buffer.append("ChunkSpec").append(sep);
		buffer.append("logicalDriveID : " + logicalDriveID + sep);
		buffer.append("deviceID       : " + deviceID.toDebugString() + sep);
		buffer.append("startSector    : " + startSector + sep);
		buffer.append("numSector      : " + numSector + sep);
		buffer.append("type           : " + type + sep);
		buffer.append("group          : " + group + sep);
		return buffer.toString();
	}

	/**
	 * Writes the chunk's information as a single XML element.
	 * 
	 * @return the XML element as a string.
	 */
	public String toSimpleXML() {
		// The attribute names differ from the field names (startBlock, numBlocks, groupNum,
		// chunkType), and the adapter ID is not written.
		StringBuffer buffer = new StringBuffer(500);

		buffer.append("<ChunkSpec");
		buffer.append(" logicalDriveID=\"" + logicalDriveID + "\"");
		buffer.append(" channelID=\"" + getDeviceID().getChannelID() + "\"");
		buffer.append(" deviceID=\"" + getDeviceID().getDeviceID() + "\"");
		buffer.append(" startBlock=\"" + startSector + "\"");
		buffer.append(" numBlocks=\"" + numSector + "\"");
		buffer.append(" groupNum=\"" + group + "\"");
		buffer.append(" chunkType=\"" + type + "\"");
		buffer.append("/>");
		return buffer.toString();
	}

	public String toString() {
		String str;

		synchronized (lock) {
			str = new String("ChunkSpec:device " + deviceID + ":startSector "
					+ startSector + ":numSector " + numSector + ":group "
					+ group);
		}
		return str;
	}

	public String toXML(boolean includeHeader, boolean recurse) {
		if (includeHeader)
			LOGGER.trace("includeHeader is true");
		if (recurse)
			LOGGER.trace("recurse is true");
		StringBuffer buffer = new StringBuffer(256);

		if (includeHeader)
			buffer.append("<?xml version=\"1.0\" ?>");
		buffer.append("<ac:chunkSpec xsi:type=\"o:ChunkSpec\">");
		buffer.append(XMLUtilities.makeIntArg("logicalDriveID",
				logicalDriveID.get()));
		// The device element is left out when deviceID is null, so readers must accept a chunk
		// with no device.
		if (deviceID != null)
			buffer.append(XMLUtilities.makeObjectArg(deviceID));
		buffer.append(XMLUtilities.makeLongArg("startSector",
				startSector));
		buffer.append(XMLUtilities.makeLongArg("numSector",
				numSector));
		buffer.append(XMLUtilities.makeIntArg("type", type));
		buffer.append(XMLUtilities.makeIntArg("group", group));
		buffer.append("</ac:chunkSpec>");
		return buffer.toString();
	}
}
