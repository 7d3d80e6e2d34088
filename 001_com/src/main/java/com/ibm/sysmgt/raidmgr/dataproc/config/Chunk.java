package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.ChunkSpec;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;

import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Base class for chunk objects. These objects represent portions of hard drives
 * used for raid arrays and hot spares. Free space on hard drives is represented
 * as is space used for setting aside storage for Metadata.
 */
public class Chunk
	extends RaidObject
{
	/**
	 * Field comments below cover the rules the rest of the class relies on.
	 */
	private static final long serialVersionUID = 4608287450082049415L;

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	private static final Lock LOCK = new ReentrantLock();

	/** Indicates the type of object is a chunk used for data */
	public final static int CHUNK_TYPE_DATA = 0;

	/** Indicates the type of object is a chunk used for metadata */
	public final static int CHUNK_TYPE_METADATA = 1;

	/** Indicates the type of object is a free chunk */
	public final static int CHUNK_TYPE_AVAILABLE = 2;

	/** Indicates the type of object is a chunk used for hot spares */
	public final static int CHUNK_TYPE_SPARE = 3;

	/** Indicates the type of object is a chunk used for migration */
	public final static int CHUNK_TYPE_NEW_DATA = 4;

	/** Indicates the type of object is a chunk used by legacy raids */
	public final static int CHUNK_TYPE_LEGACY = 5;

	/**
	 * Indicates the type of object is a chunk used for LDM data when a raid is
	 * activated
	 */
	public final static int CHUNK_TYPE_DATA_LDM_SOURCE = 6;

	/** Indicates the type of object is a chunk used for JBOD */
	public final static int CHUNK_TYPE_JBOD = 7;

	public final static int CHUNK_TYPE_ITP = 8;

	/**
	 * Keeps at most one fractional digit and drops it when the value is whole, so 1.5 formats as
	 * "1.5" and 2.0 as "2".
	 */
	static private DecimalFormat decimalFormat = new DecimalFormat("###0.#"); //$NON-NLS-1$

	/** The channel where the chunk is located */
	private ChannelBase channel;
	/** The hard drive on which the chunk is located */
	private HardDrive target;

	private LogicalDrive targetLogicalDrive;
	private int reserved;
	private int type;

	private int group = 0;

	/** The starting sector of the chunks allocation */
	private volatile long lStartSector;
	/** The number of sectors in this chunks allocation */
	private volatile long lNumSector;

	private boolean mirrorSlaveSpace = false;

	private int state = 137;
	/**
	 * groupSize, groupPosition and raidLevel hold Integer.MAX_VALUE until their setters run.
	 */
	private int groupSize = Integer.MAX_VALUE;
	private int groupPosition = Integer.MAX_VALUE;
	/**
	 * raidLevel and displayName are transient, so Java serialization does not carry them.
	 */
	private transient int raidLevel = Integer.MAX_VALUE;
	private transient volatile String displayName;

	/**
	 * Zero argument constructor for chunks
	 */
	public Chunk()
	{
	}

	/**
	 * Copy constructor for chunks.
	 *
	 * @param chunk     the source chunk
	 */
	public Chunk(Chunk chunk, int typeIN)
	{
		// Copies only channel, target, start, length and reserved. Group, state, raidLevel,
		// displayName and targetLogicalDrive keep their defaults. A null source leaves an empty
		// chunk, and a negative typeIN leaves type at CHUNK_TYPE_DATA.
		if (chunk == null)
		{
			LOGGER.trace("chunk is null");
		}
		else
		{
			channel = chunk.channel;
			target = chunk.target;
			lStartSector = chunk.lStartSector;
			lNumSector = chunk.lNumSector;
			reserved = chunk.reserved;

			if (typeIN < 0)
			{
				LOGGER.trace("typeIN is negative");
			}
			else
			{
				type = typeIN;
			}
		}

	}

	/**
	 * Initialize Chunk of a hard drive to be used for hardware raid.
	 *
	 * @param _channel               Channel associated with the hard drive on
	 *                               which the chunk is to be allocated
	 * @param _target                Physical hard drive from which the chunk
	 *                               derives
	 * @param _lStartSector          The starting sector of the chunk
	 * @param _lNumSector            The number of sectors in the chunk
	 * @param _reservedForFutureUse  The reserved value of the chunk
	 */
	public Chunk(ChannelBase _channel, HardDrive _target,
		long _lStartSector, long _lNumSector, int _reservedForFutureUse)
	{
		// Bad arguments are only traced; every value is stored as given.
		if (_channel == null)
		{
			LOGGER.trace("channelIN is null");
		}
		if (_target == null)
		{
			LOGGER.trace("targetIN is null");
		}
		if (_lStartSector < 0)
		{
			LOGGER.trace("startSectorIN is negative");
		}
		if (_lNumSector < 0)
		{
			LOGGER.trace("numSectorIN is negative");
		}
		if (_reservedForFutureUse < 0)
		{
			LOGGER.trace("reservedIN is negative");
		}

		channel = _channel;
		target = _target;
		lStartSector = _lStartSector;
		lNumSector = _lNumSector;
		reserved = _reservedForFutureUse;
		// This constructor always produces a data chunk.
		type = CHUNK_TYPE_DATA;
	}

	/**
	 * Initialize Chunk of a hard drive to be used for hardware raid.
	 *
	 * @param _channel               Channel associated with the hard drive on
	 *                               which the chunk is to be allocated
	 * @param _target                Physical hard drive from which the chunk
	 *                               derives
	 * @param _lStartSector          The starting sector of the chunk
	 * @param _lNumSector            The number of sectors in the chunk
	 * @param _reservedForFutureUse  The reserved value of the chunk
	 * @param _type                  The type of the chunk(data, metadata, hot
	 *                               spare...)
	 */
	public Chunk(ChannelBase _channel, HardDrive _target,
		long _lStartSector, long _lNumSector, int _reservedForFutureUse,
		int _type)
	{
		// As above, invalid values are traced and then stored unchanged.
		if (_channel == null)
		{
			LOGGER.trace("channelIN is null");
		}
		if (_target == null)
		{
			LOGGER.trace("targetIN is null");
		}
		if (_lStartSector < 0)
		{
			LOGGER.trace("startSectorIN is negative");
		}
		if (_lNumSector < 0)
		{
			LOGGER.trace("numSectorIN is negative");
		}
		if (_reservedForFutureUse < 0)
		{
			LOGGER.trace("reservedIN is negative");
		}
		if (_type < 0)
		{
			LOGGER.trace("typeIN is negative");
		}

		channel = _channel;
		target = _target;
		lStartSector = _lStartSector;
		lNumSector = _lNumSector;
		reserved = _reservedForFutureUse;
		type = _type;
	}

	/**
	 * Initialize Chunk of a logical drive.
	 *
	 * @param _target                Logical drive from which the chunk
	 *                               derives
	 * @param _lStartSector          The starting sector of the chunk
	 * @param _lNumSector            The number of sectors in the chunk
	 * @param _reservedForFutureUse  The reserved value of the chunk
	 * @param _type                  The type of the chunk(data, metadata, hot
	 *                               spare...)
	 */
	public Chunk(LogicalDrive _target, long _lStartSector,
		long _lNumSector, int _reservedForFutureUse, int _type)
	{
		if (_target == null)
		{
			LOGGER.trace("targetIN is null");
		}
		if (_lStartSector < 0)
		{
			LOGGER.trace("startSectorIN is negative");
		}
		if (_lNumSector < 0)
		{
			LOGGER.trace("numSectorIN is negative");
		}
		if (_reservedForFutureUse < 0)
		{
			LOGGER.trace("reservedIN is negative");
		}
		if (_type < 0)
		{
			LOGGER.trace("typeIN is negative");
		}

		// Chunks built this way leave channel and target null. Methods that dereference target,
		// such as getAdapter, toChunkSpec and getXMLElements, throw NullPointerException on them.
		targetLogicalDrive = _target;
		lStartSector = _lStartSector;
		lNumSector = _lNumSector;
		reserved = _reservedForFutureUse;
		type = _type;
	}

	/**
	 * Compares this object with the specified object for order. See interface
	 * java.lang.Comparable for the specification of this method.
	 *
	 * @param object   an object to compare
	 * @return         -1, 0, or 1 as this object is less than, equal to, or
	 *                 greater than the specified object
	 * @throws ClassCastException    the specified object is not a Chunk
	 */
	public int compareTo(Object object)
		throws ClassCastException
	{
		// Orders by sector count alone. Two chunks of equal length at different places compare as
		// 0, even though equals tells them apart.
		if (object == null)
		{
			LOGGER.info("object is null, returning");
			throw new NullPointerException("Chunk object is null");
		}
		else if (object instanceof Chunk)
		{
			Chunk chunk = (Chunk) object;
			if (this.getLongSectorCount() < chunk.getLongSectorCount())
			{
				return -1;
			}
			else if (this.getLongSectorCount() > chunk.getLongSectorCount())
			{
				return 1;
			}
			else
			{
				return 0;
			}
		}
		else
		{
			throw new ClassCastException("Object of type "
				+ object.getClass().getName() + " may not be compared to "
				+ this.getClass().getName());
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object object)
	{
		if (object == null)
		{
			LOGGER.trace("object is null");
		}
		if (object == null)
		{
			LOGGER.info("object is null, returning");
			return false;
		}

		if (this == object)
		{
			return true;
		}

		if (!super.equals(object))
		{
			return false;
		}

		Chunk chunk = (Chunk) object;
		// Identity is the location on the drive: start, length, channel and target. Type, state,
		// group and raid level are ignored, matching hashCode.
		if (this.getLongStartSector() != chunk.getLongStartSector())
		{
			return false;
		}
		if (this.getLongSectorCount() != chunk.getLongSectorCount())
		{
			return false;
		}
		// Null-ness must match before equals is called, so two null channels count as equal.
		if ((this.getChannel() == null) != (chunk.getChannel() == null))
		{
			return false;
		}
		if (((this.getChannel() != null)
			&& (!this.getChannel().equals(chunk.getChannel()))))
		{
			return false;
		}
		if ((this.getTarget() == null) != (chunk.getTarget() == null))
		{
			return false;
		}
		if (((this.getTarget() != null)
			&& (!this.getTarget().equals(chunk.getTarget()))))
		{
			return false;
		}
		return true;
	}

	/** {@inheritDoc} */
	public final Adapter getAdapter()
	{
		// Requires a hard-drive target and throws NullPointerException when target is null.
		return (this.target.getAdapter());
	}

	/**
	 * Returns the channel on which this object resides
	 *
	 * @return         reference to the channel lying beneath this object
	 */
	public final ChannelBase getChannel()
	{
		return channel;
	}

	/**
	 * Returns the reserved value for a chunk of space on a hard drive.
	 *
	 * @return         reserved value of reserved space
	 */
	public int getCylChunkReserved()
	{
		return getReserved();
	}

	/**
	 * Returns the state of a chunk of space on a hard drive.
	 *
	 * @return         state of reserved space
	 */
	public int getCylChunkState()
	{
		return getState();
	}

	/**
	 * Returns the type of a chunk of space on a hard drive.
	 *
	 * @return         int value of the type
	 */
	@Deprecated
	public int getCylChunkType()
	{
		return getType();
	}

	/**
	 * Returns the number of space units (sectors) allocated for this chunk.
	 *
	 * @return         number of sectors allocated for this chunk
	 */
	public long getCylUnitCount()
	{
		return getLongSectorCount();
	}

	/** {@inheritDoc} */
	public String[] getDisplayDataSetNames()
	{
		return (target.getDisplayDataSetNames());
	}

	/** {@inheritDoc} */
	public String[] getDisplayDataSetToolTips()
	{
		return (target.getDisplayDataSetToolTips());
	}

	/**
	 * Returns the file name for a generic icon to display this object
	 *
	 * @return         generic name of the icon to use for this object in the
	 *                 tree view
	 */
	public String getDisplayIconFilename()
	{
		return "";
	}

	/**
	 * Returns the name normally diplayed to represent the chunk.  If the name
	 * is generated, the generated name will be returned.
	 *
	 * @return     String     sting value for type
	 */
	public String getDisplayName()
	{
		// A missing target gives an empty name, even if a display name was set.
		if (target == null)
		{
			return "";
		}
		else if (displayName != null)
		{
			return displayName;
		}
		else
		{
			// Size is counted in units of 2048 sectors with integer division: 5000 sectors gives
			// 2, and the remainder is dropped.
			String size = new RaidObjectSize(
				getLongSectorCount() / 2048L).getDisplayStringWithUnit();
			Object[] args = new Object[]
			{
				size
			};
			switch (type)
			{
			// Metadata size is scaled from the drive's block size instead, so areas under 2048
			// sectors still show a figure.
			case CHUNK_TYPE_METADATA:
				Object[] args3 = new Object[]
				{
					getDisplayReservedSectorSize(getLongSectorCount())
				};
				return (JCRMUtil.nls("infoChunkReserved", args3));
			case CHUNK_TYPE_AVAILABLE:
				return (JCRMUtil.nls("infoChunkAvailable", args));
			case CHUNK_TYPE_SPARE:
				return (JCRMUtil.nls("infoChunkHotSpare", args));
			case CHUNK_TYPE_LEGACY:
				return (JCRMUtil.nls("infoChunkLegacy", args));
			case CHUNK_TYPE_JBOD:
				return (JCRMUtil.nls("infoChunkJBOD", args));
			// Data, new data, LDM source, ITP and any unknown type land here and also show the
			// raid level.
			default:
				Object[] args2 = new Object[]
				{
					size, RaidLevel.getRaidString(raidLevel)
				};
				return (JCRMUtil.nls("infoChunkRaid", args2));
			}
		}
	}

	/**
	 * Divides by 1024 until the value fits the unit. For example, 64 sectors of 512 bytes is 32768
	 * bytes, shown as 32 KB, and 3145728 bytes shows as 3 MB.
	 */
	private String getDisplayReservedSectorSize(long sectors)
	{
		double bytes = (sectors) * getHardDriveBlockSize();
		if (bytes < (1024.0 * 1024.0))
		{
			return decimalFormat.format(bytes / 1024.0) + " " + JCRMUtil.nls("kiloBytes");
		}
		else if (bytes < (1024.0 * 1024.0 * 1024.0))
		{
			return decimalFormat.format(bytes / (1024.0 * 1024.0)) + " " + JCRMUtil.nls("megaBytes");
		}
		else
		{
			return decimalFormat.format(bytes / (1024.0 * 1024.0 * 1024.0)) + " "
				+ JCRMUtil.nls("gigaBytes");
		}
	}

	/**
	 * Retrieves the group for the created chunk of space on a hard drive.
	 *
	 * @return         group to which the created chunk belongs
	 */
	public int getGroup()
	{
		return group;
	}

	public int getGroupPosition()
	{
		return groupPosition;
	}

	public int getGroupSize()
	{
		return groupSize;
	}

	/**
	 * Returns the block size of the hard drive on which this chunk resides.
	 *
	 * @return         block size of the target hard drive
	 */
	public long getHardDriveBlockSize()
	{
		// The cast is unchecked. A target of another HardDrive type throws ClassCastException, and
		// a null target throws NullPointerException.
		return ((CcodeHardDrive) getTarget()).getBlockSize();
	}

	/**
	 * Returns the final sector in the sectors allocated for this chunk.
	 *
	 * @return         last sector of sectors allocated for this chunk
	 */
	public final long getLongEndSector()
	{
		// The end is inclusive: start 100 with 50 sectors ends at 149. A zero-length chunk yields
		// start - 1, and overflow throws ArithmeticException instead of wrapping.
		long longSectorCount = Math.addExact(this.lStartSector, this.getLongSectorCount());
		longSectorCount = Math.subtractExact(longSectorCount, 1);
		return longSectorCount;
	}

	/**
	 * Returns the lNumSector field which is  the number of sectors allocated
	 * for this chunk.
	 *
	 * @return         number of sectors allocated for this chunk
	 */
	public long getLongSectorCount()
	{
		return lNumSector;
	}

	/**
	 * Returns the lStartSector field which is the first sector in the sectors
	 * allocated for this chunk.
	 *
	 * @return         first sector of sectors allocated for this chunk
	 */
	public final long getLongStartSector()
	{
		return lStartSector;
	}

	/**
	 * Returns the RAID level of the chunk.
	 *
	 * @return         the RAID level of the chunk
	 */
	public final int getRaidLevel()
	{
		return raidLevel;
	}

	public RaidObjectPropertySet getRaidObjectPropertySet()
	{
		return (target.getRaidObjectPropertySet());
	}

	/**
	 * Returns the reserved value for a chunk of space on a hard drive.
	 *
	 * @return         reserved value of reserved space
	 */
	public final int getReserved()
	{
		return reserved;
	}

	/**
	 * Returns a RaidObjectsize object of the presently set size.
	 *
	 * @return         RaidObjectSize object initialised with the present
	 *                 lNumSector field
	 */
	public RaidObjectSize getSizeObject()
	{
		// Uses the same 2048-sector unit as the display name, so lengths below it give 0.
		return (new RaidObjectSize(getLongSectorCount() / 2048L));
	}

	/**
	 * Returns the start sector of this chunk.
	 *
	 * @return         first sector of sectors allocated for this chunk
	 */
	public long getStartCylUnit()
	{
		return getLongStartSector();
	}

	/**
	 * Returns the state field of this chunk.
	 *
	 * @return         state of this chunk
	 */
	public int getState()
	{
		return state;
	}

	/**
	 * Returns reference to the raid system object containing this object.
	 *
	 * @return         reference to the raid system object containing this
	 *                 object
	 */
	public RaidSystem getSystem()
	{
		return (getTarget().getSystem());
	}

	/**
	 * Returns the target field value. This is the hard drive of which this
	 * chunk is a part.
	 *
	 * @return         reference to the hard drive beneath this object
	 */
	public final HardDrive getTarget()
	{
		if (target instanceof CcodeHardDrive)
		{
			return (CcodeHardDrive) target;
		}
		return target;
	}

	/**
	 * Retrieves the target logical drive
	 *
	 * @return Returns the target logical drive.
	 */
	public LogicalDrive getTargetLogicalDrive()
	{
		return targetLogicalDrive;
	}

	/**
	 * Returns the type field for this chunk.
	 * @return         type of this chunk
	 */
	public final int getType()
	{
		return type;
	}

	/** {@inheritDoc} */
	protected void getXMLElements(HashMap map)
	{
		if (map == null)
		{
			LOGGER.info("map is null, returning");
			return;
		}
		super.getXMLElements(map);
		// Put after the superclass call, so these keys replace any of the same name.
		map.put("startSector",
			XMLUtilities.makeLongArg("startSector", lStartSector)); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("numSectors",
			XMLUtilities.makeLongArg("numSectors", getLongSectorCount())); //$NON-NLS-1$ //$NON-NLS-2$
		// Needs a non-null target.
		map.put("deviceID",
			XMLUtilities.makeObjectArg(this.target.toDeviceID()));
		// Runs last, so an overallStatus entry put by the superclass is not emitted for chunks.
		map.remove("overallStatus");
	}

	/** {@inheritDoc} */
	protected String getXMLQName()
	{
		return ("ac:chunk");
	}

	/** {@inheritDoc} */
	protected String getXMLQType()
	{
		return ("o:Chunk");
	}

	/**
	 * Returns the hashcode of this Chunk based on its elements.
	 *
	 * @return      int hash value
	 */
	public int hashCode()
	{
		int result = 0;
		result ^= super.hashCode();
		// Uses the same fields as equals, so equal chunks hash alike. Each long is folded by
		// XORing its high and low halves.
		result = (101 * result) + (int) (this.getLongStartSector() ^ (this.getLongStartSector() >>> 32));
		result = (101 * result) + (int) (this.getLongSectorCount() ^ (this.getLongSectorCount() >>> 32));
		result = (101 * result) + (this.getChannel() == null ? 0 : this.getChannel().hashCode());
		result = (101 * result) + (this.getTarget() == null ? 0 : this.getTarget().hashCode());
		return result;
	}

	/**
	 * Returns true if the specified chunk and this are adjacent. Two chunks are
	 * considered adjacent if they are on the same hard drive and the sum of the
	 * start of sector and the sector count of one chunk is equal to the start
	 * sector of the other.
	 *
	 * @param chunk    specified chunk
	 * @return         true if two chunks are adjacent or false not
	 */
	public boolean isAdjacentTo(Chunk chunk)
	{
		// tryLock never waits. The check runs whether or not the lock, shared by all chunks, was
		// taken, and finally releases it only if it was.
		boolean isLockAcquired = LOCK.tryLock();
		if (isLockAcquired)
		{
			LOGGER.trace("Acquired lock");
		}
		try
		{
			if (chunk == null)
			{
				LOGGER.info("chunk is null, returning");
				return false;
			}

			// Channel and target of this chunk are dereferenced without null checks.
			if (!this.channel.equals(chunk.getChannel()))
			{
				return false;
			}
			else if (!this.target.equals(chunk.getTarget()))
			{
				return false;
			}
			else if (
				((Math.addExact(this.lStartSector, this.getLongSectorCount())
					== chunk.getLongStartSector())
					|| ((Math.addExact(chunk.getLongStartSector(), chunk.getLongSectorCount()))
						== this.lStartSector)))
			{
				return true;
			}
			return false;
		}
		finally
		{
			if (isLockAcquired)
			{
				LOCK.unlock();
			}
		}
	}

	public boolean isMirrorSlaveSpace()
	{
		return mirrorSlaveSpace;
	}

	/**
	 * Returns true if this chunk can serve as a spare for any of the logical
	 * drives on the container adapter of the hard drive containing this chunk.
	 *
	 * @return         if true this chunk can be used
	 */
	public boolean isSpareForAnything()
	{
		// Only a drive marked spare can qualify. After that, every logical drive's hot-spare list
		// is searched with equals, so only location decides a match.
		if (!getTarget().isSpare())
		{
			return (false);
		}
		// Loop over all LDs on adapter looking for this chunk in hotspare
		// list.
		LogicalDrive logicalDrive = null;
		Object hotSpareChunk = null;
		for (Enumeration logicalDriveEnum = getAdapter().getLogicalDriveCollection(null).elements();
			logicalDriveEnum.hasMoreElements();)
		{
			logicalDrive = (LogicalDrive) logicalDriveEnum.nextElement();
			for (Enumeration chunkEnum = logicalDrive.enumerateHotSpareChunks();
				chunkEnum.hasMoreElements();)
			{
				hotSpareChunk = chunkEnum.nextElement();
				if (this.equals(hotSpareChunk))
				{
					return (true);
				}
			}
		}
		return (false);
	}

	/**
	 * Assigns a name for this chunk.
	 *
	 * @param name  the name to be assigned to this chunk
	 */
	public void setDisplayName(String name)
	{
		if (name == null)
		{
			LOGGER.trace("name is null");
		}
		// A null name is stored, and getDisplayName then generates the name again.
		this.displayName = name;
	}

	/**
	 * Assigns a group for the created chunk of space on a hard drive.
	 *
	 * @param groupIN  group to which the created chunk is assigned
	 */
	public void setGroup(int groupIN)
	{
		if (groupIN < 0)
		{
			LOGGER.trace("groupIN is negative");
		}
		this.group = groupIN;
	}

	/**
	 * Set the member's group position in the logical drive.
	 *
	 * @param groupPositionIN the group position of the member
	 */
	public void setGroupPosition(int groupPositionIN)
	{
		if (groupPositionIN < 0)
		{
			LOGGER.trace("groupPositionIN is negative");
		}
		this.groupPosition = groupPositionIN;
	}

	/**
	 * Set the group size for the member.
	 *
	 * @param groupSizeIN the group size of the member
	 */
	public void setGroupSize(int groupSizeIN)
	{
		if (groupSizeIN < 0)
		{
			LOGGER.trace("groupSizeIN is negative");
		}
		this.groupSize = groupSizeIN;
	}

	public void setMirrorSlaveSpace(boolean val)
	{
		if (val)
		{
			LOGGER.trace("val is true");
		}
		this.mirrorSlaveSpace = val;
	}

	/** {@inheritDoc} */
	public void setParent(RaidObject parent, boolean addToParent)
	{
		if (parent == null)
		{
			LOGGER.trace("parent is null");
		}
		if (addToParent)
		{
			LOGGER.trace("addToParent is true");
		}

		this.setParent(parent);
		if (parent != null)
		{
			if (addToParent)
			{
				// Only add this object to the parent
				// if the parent is a raid object and
				// the addToParent flag is true
				parent.add(this);
			}
		}
	}

	/**
	 * Sets the RAID level of the chunk.
	 *
	 * @param raidLevelIN     the RAID level of the chunk
	 */
	public final void setRaidLevel(int raidLevelIN)
	{
		if (raidLevelIN < 0)
		{
			LOGGER.trace("raidLevelIN is negative");
		}
		raidLevel = raidLevelIN;
	}

	/**
	 * Assigns a sector count for this chunk.
	 *
	 * @param numSectorIN  the number of sectors to be allocated for this chunk
	 */
	public void setSectorCount(long numSectorIN)
	{
		// Unlike the constructors and setStartSector, a negative count is clamped to 0 instead of
		// stored.
		if (numSectorIN < 0)
		{
			this.lNumSector = 0;
		}
		else
		{
			this.lNumSector = numSectorIN;
		}
	}

	/**
	 * Assigns the start sector this chunk allocation
	 *
	 * @param startSectorIN  the first sector in the 
	 *						 sectors allocated for this chunk
	 */
	public final void setStartSector(long startSectorIN)
	{
		if (startSectorIN < 0)
		{
			LOGGER.trace("startSectorIN is negative");
		}
		this.lStartSector = startSectorIN;
	}

	/**
	 * Assigns the state of a chunk.
	 *
	 * @param stateIN  the state of the chunk to be set
	 */
	public void setState(int stateIN)
	{
		if (stateIN < 0)
		{
			LOGGER.trace("stateIN is negative");
		}
		state = stateIN;
	}

	/**
	 * Assigns the target of a chunk.
	 *
	 * @param drive  target of the chunk
	 */
	public final void setTarget(HardDrive drive)
	{
		// A null drive is ignored and the old target kept. Otherwise the channel is taken from the
		// new drive so channel and target stay in step.
		if (drive == null)
		{
			LOGGER.info("drive is null, returning");
			return;
		}
		this.target = drive;
		this.channel = drive.getChannel();
	}

	/**
	 * Sets the target logical drive. This is the logical drive on which this
	 * chunk resides.
	 *
	 * @param targetLogicalDrive The targetLogicalDrive to set.
	 */
	public void setTargetLogicalDrive(LogicalDrive targetLogicalDrive)
	{
		// A null value is ignored, so this setter cannot clear the logical drive.
		if (targetLogicalDrive == null)
		{
			LOGGER.info("targetLogicalDrive is null, returning");
			return;
		}
		this.targetLogicalDrive = targetLogicalDrive;
	}

	/**
	 * Assigns the type of a chunk.
	 *
	 * @param typeIN  the type of the chunk to be set
	 */
	public void setType(int typeIN)
	{
		if (typeIN < 0)
		{
			LOGGER.trace("typeIN is negative");
		}
		type = typeIN;
	}

	/**
	 * Returns this chunk as a ChunkSpec object.
	 *
	 * @return chunkSpec of this chunk
	 */
	public ChunkSpec toChunkSpec()
	{
		// Needs a non-null target. Group is carried, but state and raid level are not.
		return (new ChunkSpec(this.target.toDeviceID(),
			this.getLongStartSector(), this.getLongSectorCount(),
			this.getType(), group));
	}

	/** {@inheritDoc} */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("Chunk");
		// Unlike most methods here, this one handles a null channel and target.
		buffer.append(":channel=").append(
			channel == null ? "null" : channel.getDisplayID());
		buffer.append(":target=").append(
			target == null ? "null" : target.getDisplayID());
		buffer.append(":start=").append(lStartSector);
		buffer.append(":length=").append(getLongSectorCount());
		buffer.append(":type=").append(type);
		return (buffer.toString());
	}
}
