/*
 * Groups one adapter's channels and, through them, its physical devices under a single tree node.
 * Devices join through add(PhysicalDevice), which finds or creates a matching channel child and
 * parents the device under it, so devices always sit one level below a channel. Queries such as
 * getChannel, getChannelCount and the device collections walk the channel children in enumeration
 * order, and the property set reports one drive-count row per channel. Equality and hashing
 * combine the base object with the adapter and the parent.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The PhysicalDevices affiliated with a particular adapter.
 */
public class PhysicalDrives extends RaidObject implements PhysicalDeviceCollectionIntf, MaxViewConstants {

	/**
	 * Serialization version identifier.
	 */
	private static final long serialVersionUID = 4894739916343799900L;

	// added logger to capture messages
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	protected void add(ChannelBase channelBase)

	{
		if(null==channelBase)
		{
			LOGGER.trace("channel is null");
		}
		super.add(channelBase);
	}

	protected void add(PhysicalDevice physicalDevice)

	{
		if(null==physicalDevice)
		{
			// A null device is logged with a stack trace and ignored, so nothing is attached.
			LOGGER.error("Cannot add a null PhysicalDevice to a PhysicalDrives container", new Throwable());
			return;
		}
		// if the device's channel is not one of our children, attach an empty clone of it
		if(cloneChildrenVector().contains(physicalDevice.getChannel()) == false)
		{
			// The empty clone lets this container hold its own channel node, and setParent with
			// true also registers the device as that channel's child.
			ChannelBase newChannel = (ChannelBase) physicalDevice.getChannel().emptyClone();

			newChannel.setParent(this, true);
			physicalDevice.setParent(newChannel, true);
		}
		else
		{
			// Looks up by channel ID rather than reusing the matched object; if no channel with
			// that ID is found, the device is left unattached and nothing is reported.
			ChannelBase channel = getChannel(physicalDevice.getChannelID());
			if(channel != null)
			{
				physicalDevice.setParent(channel, true);
			}
		}
	}

	/**
	 * Compares this <code>RaidObject</code> instance with the specified <code>Object</code> instance for order. Returns a 
	 * negative integer, zero, or a positive integer as this <code>RaidObject</code> instance is less than, equal to, or 
	 * greater than the specified <code>Object</code> instance.
	 * @param o The Object to be compared.
	 * @return A negative integer, zero, or a positive integer as this <code>RaidObject</code> instance is less than, equal to, 
	 * or greater than the specified <code>Object</code> instance.
	 */
	public int compareTo(Object o) throws ClassCastException
	{
		if(null==o)
		{
			LOGGER.trace("object is null");
			return -1;
		}
		// Orders this node after smart arrays, logical drives and hot spares, equal to another
		// PhysicalDrives and before null; any other type throws ClassCastException.
		if(o instanceof SmartArrays)
			return 1;
		if(o instanceof LogicalDrives)
			return 1;
		if(o instanceof HotSpareDrives)
			return 1;
		if(o instanceof PhysicalDrives)
			return 0;

		throw new ClassCastException("Object of type " + o.getClass().getName() + " may not be compared to " + this.getClass().getName());
	}

	public Enumeration enumerateChannels()
	{
		// Channels are copied into a fresh Vector, so changes to the children after this call do
		// not show up in the returned enumeration.
		Vector channels = new Vector();
		Enumeration e = enumerateChildren();
		Object child;
		while(e.hasMoreElements())
		{
			child = e.nextElement();

			if(child instanceof ChannelBase)
			{
				channels.addElement(child);
			}
		}
		return channels.elements();
	}

	public boolean equals(Object o){
		if(null==o)
		{
			LOGGER.trace("object is null");
		}
		if (this == o) {
			return true;
		}
		if (!super.equals(o)) {
			return false;
		}
		// The cast relies on super.equals having returned false for objects of other types.
		PhysicalDrives that = (PhysicalDrives)o;
		if ((this.getAdapter() == null) != (that.getAdapter() == null) || (this.getAdapter() != null && !this.getAdapter().equals(that.getAdapter()))) {
			return false;
		}
		if ((this.getParent() == null) != (that.getParent() == null) || (this.getParent() != null && !this.getParent().equals(that.getParent()))) {
			return false;
		}
		// succeeded here, check parents to make sure they're the same
		if (this.getParent() != null && !this.getParent().equals(that.getParent())) {
			return false;
		}
		return true;
	}

	/**
	 * Set once by the constructor, even when null, and used by equals and hashCode.
	 */
	private Adapter adapter = null;

	public PhysicalDrives(Adapter adapter)
	{
		if(null==adapter)
		{
			LOGGER.trace("object is null");
		}

		this.adapter = adapter;
	}

	public final Adapter getAdapter()
	{
		return adapter;
	}

	public ChannelBase getChannel(int ID)
	{
		ChannelBase channel;
		// Linear search returning the first channel whose ID matches, or null when none does.
		for(Enumeration e = enumerateChannels(); e.hasMoreElements(); )
		{
			if((channel = (ChannelBase) e.nextElement())
					.getID() == ID)
			{
				return channel;
			}
		}
		return null;
	}

	// counts the channel children directly, without building a temporary Vector
	public int getChannelCount()	{
		int count = 0;
		Enumeration e = enumerateChildren();
		Object child;
		while(e.hasMoreElements()) {
			child = e.nextElement();
			if(child instanceof ChannelBase) {
				// Math.addExact throws ArithmeticException instead of wrapping past
				// Integer.MAX_VALUE.
				count = Math.addExact(count, 1);
			}
		}
		return count;
	}

	public String[] getDisplayDataSetNames()
	{
		return new String[] {
				JCRMUtil.nls("infoPhysDrivesName"),
				JCRMUtil.nls("infoPhysDrivesValue")
		};
	}

	public String[] getDisplayDataSetToolTips()
	{
		return new String[] {
				JCRMUtil.nls("TTinfoPhysDrivesName"),
				JCRMUtil.nls("TTinfoPhysDrivesValue") };
	}

	public String getDisplayIconFilename()
	{
		return "config/s_array.gif";
	}

	public String getDisplayName()
	{
		RaidObject parent = this.getParent();
		// Inside an array, the name carries the array's display ID; otherwise a generic label is
		// used.
		if(parent instanceof BasicArray)
		{
			return JCRMUtil.nls("treePhysDrivesInArray") + ' ' + parent.getDisplayID();
		}

		return JCRMUtil.nls("treePhysicalDrives");
	}

	public String getHelpContext()
	{
		return "helpAdapter";
	}

	public Vector getPhysicalDeviceCollection(PhysicalDeviceFilterIntf filter)
	{
		if(null==filter)
		{
			LOGGER.trace("filer is null");
		}
		// Results of every channel are concatenated in channel order; the filter is passed on
		// unchanged even when null, and 50 is only the starting capacity.
		Vector drives = new Vector(50);
		for(Enumeration cE = enumerateChannels(); cE.hasMoreElements(); )
		{
			ChannelBase channel = (ChannelBase) cE.nextElement();

			for(Enumeration dE = channel.getPhysicalDeviceCollection(filter).elements(); dE.hasMoreElements(); )
			{
				drives.addElement(dE.nextElement());
			}
		}
		return drives;
	}

	public Vector getPhysicalDeviceIDCollection(PhysicalDeviceFilterIntf filter)
	{
		if(null==filter)
		{
			LOGGER.trace("filer is null");
		}
		Vector drives = new Vector(50);
		for(Enumeration cE = enumerateChannels(); cE.hasMoreElements(); )
		{
			ChannelBase channel = (ChannelBase) cE.nextElement();

			for(Enumeration dE = channel.getPhysicalDeviceIDCollection(filter).elements(); dE.hasMoreElements(); )
			{
				drives.addElement(dE.nextElement());
			}
		}
		return drives;
	}

	public RaidObjectPropertySet getRaidObjectPropertySet()
	{
		RaidObjectPropertySet raidSet = new RaidObjectPropertySet(this.getDisplayName(), "l_phdrs.gif");

		// Physical Drives Group
		RaidObjectPropertyGroup phyDrvGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("treePhysicalDrives"));
		raidSet.addGroup(phyDrvGroup);
		raidSet.setDisplayDataSetNames(getDisplayDataSetNames());

		Enumeration children = enumerateChannels();
		while ( children.hasMoreElements() )
		{
			ChannelBase channel = (ChannelBase) children.nextElement();
			final Object[] obj = { channel.getDisplayID() };
			// One row per channel, pairing its display ID with its physical drive count.
			phyDrvGroup.addElement(new Object[] { new ToolTipString("infoPhysDrivesNumber", obj),
					String.valueOf(channel.getPhysicalDriveCount()) });
		}

		return raidSet;
	}

	protected String getXMLQName()
	{
		return "ac:physicalDrives";
	}

	protected String getXMLQType()
	{
		return "o:PhysicalDrives";
	}

	public int hashCode(){
		int result = 0;
		result ^= super.hashCode();
		// Each step multiplies by 101 and adds the next hash, with ordinary int wraparound; with a
		// base hash of 2, an adapter hash of 3 and no parent, the result goes 2, then 101*2+3 =
		// 205, then 101*205+0 = 20705.
		result = 101*result + (this.getAdapter() == null ? 0 : this.getAdapter().hashCode());
		result = 101*result + (this.getParent() == null ? 0 : this.getParent().hashCode());
		if (result <= Integer.MIN_VALUE || result >= Integer.MAX_VALUE)
		{
			LOGGER.trace("int value overflow");
		}
		return result;
	}

	public void setParent(Adapter parent, boolean addAsChild)
	{
		if(null==parent)
		{
			LOGGER.trace("parent value is null");
		}

		// The parent link is set before the parent is asked to add this node; with addAsChild true
		// and a null parent, parent.add throws NullPointerException after the null parent has been
		// stored.
		setParent(parent);
		if(addAsChild)
		{
			parent.add(this);
		}
	}

	public void setParent(SmartArray parent, boolean addAsChild)
	{
		if(null==parent)
		{
			LOGGER.trace("parent value is null");
		}
		// Same two steps as the adapter overload, for a smart array parent.
		setParent(parent);
		if(addAsChild)
		{
			parent.add(this);
		}
	}
}
