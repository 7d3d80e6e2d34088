/*
 * Models one RAID event: its text fields, copied once from a MaxViewRaidEventInfo, plus related
 * objects. Related objects go into a general list, either directly through add or through the
 * typed add methods, which also record them in a per-type list. The getters read only the general
 * list, each copying the members of one class under its lock. getProperty maps names to fields and
 * getters and returns a new plain Object for names it does not know.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.bratavik.maxview.maxviewvsphere.VSphereObjectInfo;
import com.bratavik.maxview.maxviewvsphere.util.Constants;
import com.vmware.vise.data.query.ResultItem;

import java.util.ArrayList;
import java.util.List;

public class MaxViewRaidEvent extends VSphereObject implements Constants {

	private final String _name;
	private final String _serverName;
	private final String _eventType;
	private final String _eventString;
	private final String _eventCode;

	private final String _date;

	private final Object _eventReference;
	/**
	 * Read by every typed getter and guarded by its own monitor.
	 */
	private final List<VSphereObject> vSphereObjectList = new ArrayList<VSphereObject>();

	/**
	 * Each per-type list is locked only by its matching typed add method; the getters below read
	 * vSphereObjectList instead.
	 */
	private final List<Controller> _controllerList = new ArrayList<Controller>();
	private final List<ArrayDevice> _arrayDeviceList = new ArrayList<ArrayDevice>();
	private final List<LogicalDevice> _logicalDeviceList = new ArrayList<LogicalDevice>();
	private final List<Enclosure> _enclosureList = new ArrayList<Enclosure>();
	private final List<PhysicalDevice> _physicalDeviceList = new ArrayList<PhysicalDevice>();

	public MaxViewRaidEvent(VSphereObjectInfo eventInfo, Object eventReference) {
		// The cast throws ClassCastException unless eventInfo is a MaxViewRaidEventInfo.
		MaxViewRaidEventInfo maxviewRaidEventInfo = (MaxViewRaidEventInfo) eventInfo;
		_eventReference = eventReference;
		// _name takes the date, so getName, getDate and the "name" and "date" properties all
		// return the same value.
		_name = maxviewRaidEventInfo.date;
		_serverName = maxviewRaidEventInfo.serverName;
		_eventType = maxviewRaidEventInfo.eventType;
		_eventString = maxviewRaidEventInfo.eventString;
		_eventCode = maxviewRaidEventInfo.eventCode;
		_date = maxviewRaidEventInfo.date;
	}

	@Override
	public boolean add(VSphereObject vSphereObject) {

		synchronized (vSphereObjectList) {
			return vSphereObjectList.add(vSphereObject);
		}

	}

	/**
	 * Each typed add locks its own list and then adds through add, so the objects it adds appear in
	 * getArrayDevice, getController and the other getters.
	 */
	public boolean addArrayDevice(ArrayDevice newArrayDevice) {
		synchronized (_arrayDeviceList) {
			// The short-circuit && calls add only after the per-type add returns true, which
			// ArrayList.add always does, so the object lands in both lists. Locks are taken type
			// list first, then the general list inside add; add and the getters take only the
			// general lock, so these methods never wait on each other in opposite order.
			return _arrayDeviceList.add(newArrayDevice) && add(newArrayDevice);
		}
	}

	public boolean addController(Controller newController) {
		synchronized (_controllerList) {
			return _controllerList.add(newController) && add(newController);
		}
	}

	public boolean addEnclosure(Enclosure newEnclosure) {
		synchronized (_enclosureList) {
			return _enclosureList.add(newEnclosure) && add(newEnclosure);
		}
	}

	public boolean addLogicalDevice(LogicalDevice newLogicalDevice) {
		synchronized (_logicalDeviceList) {
			return _logicalDeviceList.add(newLogicalDevice) && add(newLogicalDevice);
		}
	}

	public boolean addPhysicalDevice(PhysicalDevice newPhysicalDevice) {
		synchronized (_physicalDeviceList) {
			return _physicalDeviceList.add(newPhysicalDevice) && add(newPhysicalDevice);
		}
	}

	@Override
	public VSphereObject create(VSphereObjectInfo objInfo, boolean isNewSession) {

		return null;
	}

	@Override
	public ResultItem createResultItem() {

		return null;
	}

	/**
	 * Builds a fresh list on each call; for example after addArrayDevice(a) and addController(c)
	 * it returns a list holding only a.
	 */
	public List<ArrayDevice> getArrayDevice() {
		List<ArrayDevice> arrayDeviceList = new ArrayList<ArrayDevice>();
		synchronized (vSphereObjectList) {
			vSphereObjectList.forEach(item -> {
				if (item instanceof ArrayDevice) {
					arrayDeviceList.add((ArrayDevice) item);
				}
			});
		}
		return arrayDeviceList;
	}

	public List<Controller> getController() {
		List<Controller> controllerList = new ArrayList<Controller>();
		synchronized (vSphereObjectList) {
			vSphereObjectList.forEach(item -> {
				if (item instanceof Controller) {
					controllerList.add((Controller) item);
				}
			});
		}
		return controllerList;
	}

	/**
	 * Hosts have no typed add method, so they reach this list only through add.
	 */
	public List<ManagedHost> getHost() {
		List<ManagedHost> hostlist = new ArrayList<ManagedHost>();
		synchronized (vSphereObjectList) {
			vSphereObjectList.forEach(item -> {
				if (item instanceof ManagedHost) {
					hostlist.add((ManagedHost) item);
				}
			});
		}
		return hostlist;
	}

	public String getDate() {
		return _date;
	}

	public List<Enclosure> getEnclosure() {
		List<Enclosure> EnclosureList = new ArrayList<Enclosure>();
		synchronized (vSphereObjectList) {
			vSphereObjectList.forEach(item -> {
				if (item instanceof Enclosure) {
					EnclosureList.add((Enclosure) item);
				}
			});
		}
		return EnclosureList;
	}

	public String getEventCode() {
		return _eventCode;
	}

	public Object getEventReference() {
		return _eventReference;
	}

	public String getEventString() {
		return _eventString;
	}

	public String getEventType() {
		return _eventType;
	}

	public List<LogicalDevice> getLogicalDevice() {
		List<LogicalDevice> logicalDeviceList = new ArrayList<LogicalDevice>();
		synchronized (vSphereObjectList) {
			vSphereObjectList.forEach(item -> {
				if (item instanceof LogicalDevice) {
					logicalDeviceList.add((LogicalDevice) item);
				}
			});
		}
		return logicalDeviceList;
	}

	public List<PhysicalDevice> getPhysicalDevice() {
		List<PhysicalDevice> physicalDeviceList = new ArrayList<PhysicalDevice>();
		synchronized (vSphereObjectList) {
			vSphereObjectList.forEach(item -> {
				if (item instanceof PhysicalDevice) {
					physicalDeviceList.add((PhysicalDevice) item);
				}
			});
		}
		return physicalDeviceList;
	}

	@Override
	public Object getProperty(String propertyName) {
		// Names match exactly and case-sensitively; "arraydevice" maps to getArrayDevice.
		if ("serverName".equals(propertyName)) {
			return getServerName();
		}
		if ("name".equals(propertyName)) {
			return getDate();
		}
		if ("eventType".equals(propertyName)) {
			return getEventType();
		}
		if ("eventString".equals(propertyName)) {
			return getEventString();
		}
		if ("eventCode".equals(propertyName)) {
			return getEventCode();
		}
		if ("date".equals(propertyName)) {
			return getDate();
		}

		if ("controller".equals(propertyName)) {
			return getController();
		}

		if ("enclosure".equals(propertyName)) {
			return getEnclosure();
		}
		if ("arraydevice".equals(propertyName)) {
			return getArrayDevice();
		}
		if ("logicaldevice".equals(propertyName)) {
			return getLogicalDevice();
		}
		if ("physicaldevice".equals(propertyName)) {
			return getPhysicalDevice();
		}
		if ("host".equals(propertyName)) {
			return getHost();
		}
		// A new Object on each call, never null, so unlike ManagedHost.getProperty an unknown or
		// null name still yields a non-null value.
		return new Object();
	}

	@Override
	public Object getReference() {
		return _eventReference;
	}

	public String getServerName() {
		return _serverName;
	}

	@Override
	public String toString() {
		// The name, which equals the date, and the reference are left out of this text.
		return "MaxViewRaidEvent [_serverName=" + _serverName + ", _eventType=" + _eventType + ", _eventString="
				+ _eventString + ", _eventCode=" + _eventCode + ", _date=" + _date + "]";
	}

	public String getName() {
		return _name;
	}
}
