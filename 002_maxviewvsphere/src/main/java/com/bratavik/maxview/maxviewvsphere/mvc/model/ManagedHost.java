/*
 * Models one managed host: its descriptive strings, copied once from a ManagedHostInfo in the
 * constructor, plus a list of related VSphereObjects filled through add or addEaidEvent. Each
 * typed getter locks that list and copies the members of one class into a new list, so callers can
 * iterate the result without holding the lock. getProperty maps fixed property names onto the
 * field getters and the typed getters.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.bratavik.maxview.maxviewvsphere.VSphereObjectInfo;
import com.bratavik.maxview.maxviewvsphere.util.Constants;
import com.vmware.vise.data.query.ResultItem;

import java.util.ArrayList;
import java.util.List;

public class ManagedHost extends VSphereObject implements Constants {

	private final String _name;
	private final String _status;
	private final String _ipAddress;
	private final String _port;
	private final String _hostname;
	private final String _iconStatus;
	/**
	 * Opaque reference passed to the constructor; getReference and getHostReference both return
	 * it.
	 */
	private final Object _hostReference;

	/**
	 * Holds related objects of every kind; ArrayList is not thread-safe, so every read and write
	 * in this class synchronizes on this list.
	 */
	private final List<VSphereObject> vSphereObjectList = new ArrayList<VSphereObject>();

	public ManagedHost(VSphereObjectInfo hostInfo, Object hostReference) {
		// The cast throws ClassCastException unless hostInfo is a ManagedHostInfo; all fields are
		// final and do not change after this.
		ManagedHostInfo managedHostInfo = (ManagedHostInfo) hostInfo;
		_hostReference = hostReference;
		_name = managedHostInfo.name;
		_status = managedHostInfo.status;
		_ipAddress = managedHostInfo.ipAddress;
		_port = managedHostInfo.port;
		_iconStatus = managedHostInfo.iconStatus;
		_hostname = managedHostInfo.hostname;

	}

	@Override
	public boolean add(VSphereObject vSphereObject) {

		// Uses the same monitor as the typed getters, so an add never interleaves with a copy in
		// progress.
		synchronized (vSphereObjectList) {
			return vSphereObjectList.add(vSphereObject);
		}

	}

	public List<Controller> getController() {
		List<Controller> controllerList = new ArrayList<Controller>();
		synchronized (vSphereObjectList) {
			// Filtering by instanceof means a null entry is stored by add but never returned, and
			// the result keeps insertion order.
			vSphereObjectList.forEach(item -> {
				if (item instanceof Controller) {
					controllerList.add((Controller) item);
				}
			});
		}
		return controllerList;
	}

	/**
	 * For example, after adding one Controller and two ArrayDevice objects, this returns a list of
	 * the two ArrayDevice objects; with no matches it returns an empty list, not null.
	 */
	public List<ArrayDevice> getArray() {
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

	public List<MaxViewRaidEvent> getEvent() {
		List<MaxViewRaidEvent> eventList = new ArrayList<MaxViewRaidEvent>();
		synchronized (vSphereObjectList) {
			vSphereObjectList.forEach(item -> {
				if (item instanceof MaxViewRaidEvent) {
					eventList.add((MaxViewRaidEvent) item);
				}
			});
		}
		return eventList;
	}

	/**
	 * Stores the event in vSphereObjectList, so getEvent and getProperty("event") return it. The
	 * cast throws for anything that is not a MaxViewRaidEvent.
	 */
	public void addEaidEvent(VSphereObject vSphereObject) {
		add((MaxViewRaidEvent) vSphereObject);
	}

	@Override
	public ResultItem createResultItem() {
		return null;
	}

	@Override
	public Object getProperty(String propertyName) {
		// Names match exactly and case-sensitively, so "arraydevice" maps to getArray, while
		// "ArrayDevice", a null name or any name not listed here returns null.
		if ("name".equals(propertyName)) {
			return getName();
		}
		if ("status".equals(propertyName)) {
			return getStatus();
		}
		if ("ipAddress".equals(propertyName)) {
			return getIpAddress();
		}
		if ("hostname".equals(propertyName)) {
			return getHostname();
		}
		if ("port".equals(propertyName)) {
			return getPort();
		}
		if ("controller".equals(propertyName)) {
			return getController();
		}
		if ("arraydevice".equals(propertyName)) {
			return getArray();
		}
		if ("logicaldevice".equals(propertyName)) {
			return getLogicalDevice();
		}
		if ("enclosure".equals(propertyName)) {
			return getEnclosure();
		}
		if ("physicaldevice".equals(propertyName)) {
			return getPhysicalDevice();
		}
		if ("event".equals(propertyName)) {
			return getEvent();
		}
		if ("iconStatus".equals(propertyName)) {
			return getIconStatus();
		}
		return null;
	}

	// Getters

	@Override
	public Object getReference() {
		return _hostReference;
	}

	public String getName() {
		return _name;
	}

	public String getStatus() {
		return _status;
	}

	public String getIpAddress() {
		return _ipAddress;
	}

	public String getPort() {
		return _port;
	}

	public String getIconStatus() {
		return _iconStatus;
	}

	public String getHostname() {
		return _hostname;
	}

	public Object getHostReference() {
		return _hostReference;
	}

	@Override
	public VSphereObject create(VSphereObjectInfo objInfo,
			boolean isNewSession) {
		return null;
	}

	@Override
	public String toString() {
		// Hostname, icon status and the reference are left out of this text.
		return "ManagedHost [_name=" + _name + ", _status=" + _status + ", _ipAddress=" + _ipAddress + ", _port=" + _port
				+ "]";
	}

}
