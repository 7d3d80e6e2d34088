/*
 * Models one storage enclosure as a vSphere object. It copies its descriptive values from an
 * EnclosureInfo, keeps a mixed list of child objects and keeps a separate array of host
 * references. Children arrive through add or the typed add methods and are read back through
 * getters that filter the list by class. getProperty maps a property name to the matching getter
 * for generic lookups. The host references collected by add are what removeHost searches, matching
 * them by uid through an ObjectReferenceService.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.bratavik.maxview.maxviewvsphere.VSphereObjectInfo;
import com.bratavik.maxview.maxviewvsphere.util.Constants;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.ResultItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Read-only snapshot of an EnclosureInfo, copied once at construction. Only the child list and
 * the host array change after that, and each is guarded by its own lock.
 */
public class Enclosure extends VSphereObject implements Constants 
{
	private final String _name;
	private final String _reportedChannel;
	private final String _reportedSCSIID;
	private final String _enclosureID;
	private final String _controllerNumber;
	private final String _deviceType;
	private final String _vendor;
	private final String _model;
	private final String _firmwareVersion;
	private final String _status;
	private final String _fan;
	private final String _powerStatus;
	private final String _sensor;
	private final String _speakerStaus;
	private final String _slot;
	private final String _iconStatus;
	private final String _deviceAlert;
	private final String _controllerType;
	private final String _systemIP;
	private final String _controllerName;
	/**
	 * Returned by both getEnclosureReference and getReference.
	 */
	private final Object _enclosureReference;
	/**
	 * Holds controllers, physical devices, events and hosts together; the list itself serves as
	 * the lock, and every read or write of it happens inside a synchronized block on it.
	 */
	private final List<VSphereObject> vSphereObjectList = new ArrayList<>();
	/**
	 * Never resized in place: add and removeHost each build a new array and then assign it, so an
	 * array already obtained is never modified afterwards.
	 */
	private Object[] _hosts = new Object[0];
	/**
	 * Guards _hosts only; the child list has its own lock.
	 */
	private Object _hostsLock = new Object();
	
	public Enclosure(VSphereObjectInfo vSphereObjectInfo, Object vSpherObjectReference, VSphereObject childVSphereObjects) 
	{
		// The cast requires an EnclosureInfo and throws ClassCastException for any other
		// VSphereObjectInfo.
		EnclosureInfo enclosureInfo = (EnclosureInfo)vSphereObjectInfo;
		this._enclosureReference = vSpherObjectReference;
		this._name = enclosureInfo.name;
		this._reportedChannel = enclosureInfo.reportedChannel;
		this._reportedSCSIID = enclosureInfo.reportedSCSIID;
		this._enclosureID = enclosureInfo.enclosureID;
		this._controllerNumber = enclosureInfo.controllerNumber;
		this._deviceType = enclosureInfo.deviceType;
		this._vendor = enclosureInfo.vendor;
		this._model = enclosureInfo.model;
		this._firmwareVersion = enclosureInfo.firmwareVersion;
		this._status = enclosureInfo.status;
		this._fan = enclosureInfo.fan;
		this._powerStatus = enclosureInfo.powerStatus;
		this._sensor = enclosureInfo.sensor;
		this._speakerStaus = enclosureInfo.speakerStaus;
		this._slot = enclosureInfo.slot;
		this._iconStatus = enclosureInfo.iconStatus;
		this._deviceAlert = enclosureInfo.deviceAlert;
		this._controllerType = enclosureInfo.controllerType;
		this._systemIP = enclosureInfo.systemIP;
		this._controllerName = enclosureInfo.controllerName;	
	}

	@Override
	public boolean add(VSphereObject vSphereObject) 
	{
		// A ManagedHost is recorded twice, as a reference in the host array and as an object in
		// the child list; every other type goes only into the list.
		if (vSphereObject instanceof ManagedHost)
		{
			// The two locks are taken one after the other and never nested, so no lock order has
			// to be kept between them.
			synchronized(_hostsLock)
			{
				// Grows the array by one slot; with two hosts, copyOf makes a three-slot array and
				// the new reference goes into slot 2.
				Object[] tempHosts = Arrays.copyOf(_hosts, _hosts.length + 1);
				tempHosts[_hosts.length] = ((ManagedHost) vSphereObject).getReference();
				_hosts = tempHosts;
			}
		}
		synchronized(vSphereObjectList)
		{
			return vSphereObjectList.add(vSphereObject);	
		}
	}
	
	/**
	 * Works like add for a controller, except that it never touches the host array.
	 */
	public boolean addController(Controller newController)
	{
		synchronized(vSphereObjectList)
		{
			return vSphereObjectList.add(newController);
			
		}
	}
	
	/**
	 * Events share the child list with every other kind of child and are separated out again only
	 * by getEvent's type filter.
	 */
	public boolean addEvent(MaxViewRaidEvent newEvent)
	{
		synchronized(vSphereObjectList)
		{
			return vSphereObjectList.add(newEvent);	
		}
	}
	
	public boolean addPhysicalDevice(PhysicalDevice newPhysicalDevice)
	{
		synchronized(vSphereObjectList)
		{
			return vSphereObjectList.add(newPhysicalDevice);
		
		}
	}
	
	@Override
	public VSphereObject create(VSphereObjectInfo vSphereObjectInfo, boolean isOmittedFromJsonResponse) {
		return null;
	}

	@Override
	public ResultItem createResultItem()
	{
		return null;
	}
	
	/**
	 * Copies the matching items into a new list under the lock, so the caller gets a snapshot that
	 * it can iterate without holding vSphereObjectList.
	 */
	public List<Controller> getController() 
	{
		List<Controller> controllerList;
		synchronized(vSphereObjectList)
		{
			controllerList = new ArrayList<>();
			
			vSphereObjectList.forEach(item -> {
				if(item instanceof Controller)
				controllerList.add((Controller) item);
			});
		}
		
		return controllerList;
	}

	public String getControllerNumber() {
		return _controllerNumber;
	}

	public String getDeviceType() {
		return _deviceType;
	}

	public String getEnclosureID() {
		return _enclosureID;
	}

	public Object getEnclosureReference() {
		return _enclosureReference;
	}

	public List<MaxViewRaidEvent> getEvent() 
	{
		List<MaxViewRaidEvent> eventList;
		synchronized(vSphereObjectList)
		{
			eventList = new ArrayList<>();
			
			vSphereObjectList.forEach(item ->
			{
				if(item instanceof MaxViewRaidEvent)
					eventList.add((MaxViewRaidEvent) item);
			});
		}
		return eventList;
	}

	public String getFan() {
		return _fan;
	}

	public String getFirmwareVersion() {
		return _firmwareVersion;
	}

	/**
	 * Reads the child list, not the host array, so it reflects what was passed to add and is not
	 * changed by removeHost.
	 */
	public List<ManagedHost> getHosts() 
	{
		List<ManagedHost> hostList;
		synchronized(vSphereObjectList)
		{
			hostList = new ArrayList<>();
			
			vSphereObjectList.forEach(item ->
			{
				if(item instanceof ManagedHost)
					hostList.add((ManagedHost) item);
			});
		}
		
		return hostList;
	}

	public String getModel() {
		return _model;
	}

	public String getName() {
		return _name;
	}
	public List<PhysicalDevice> getPhysicalDevice()
	{
		List<PhysicalDevice> physicalDeviceList;
		synchronized(vSphereObjectList)
		{
			physicalDeviceList = new ArrayList<>();
			vSphereObjectList.forEach(item ->
			{
				if(item instanceof PhysicalDevice)
				physicalDeviceList.add((PhysicalDevice) item);
			
			});
		}
		return physicalDeviceList;
	}

	public String getPowerStatus() {
		return _powerStatus;
	}

	@Override
	public Object getProperty(String property) 
	{
		// Names are matched exactly and case-sensitively, and the first match wins; the list keys
		// are lowercase (physicaldevice, host, event, controller), and ipAddress returns the
		// system IP.
		if("slot".equals(property)) 
			return getSlot();
		
		if("name".equals(property)) 
	        return getName();
		
		if("controllerType".equals(property)) 
			return getControllerType();
	      
	      if("speakerStaus".equals(property)) 
	        return getSpeakerStaus();
	      
	      if("sensor".equals(property)) 
	        return getSensor();
	      
	      if("powerStatus".equals(property)) 
	        return getPowerStatus();
	      
	      if("fan".equals(property))
	        return getFan();
	      
	      if("status".equals(property)) 
	        return getStatus();
	      
	      if("firmwareVersion".equals(property)) 
	        return getFirmwareVersion();
	      
	      if("model".equals(property)) 
	        return getModel();
	      
	      if("vendor".equals(property))
	        return getVendor();
	      
	      if("deviceType".equals(property)) 
	        return getDeviceType();
	      
	      if("enclosureID".equals(property)) 
	        return getEnclosureID();
	      
	      if("reportedSCSIID".equals(property)) 
	        return getReportedSCSIID();
	      
	      if("reportedChannel".equals(property)) 
	        return getReportedChannel();
	      
	      if("controller".equals(property)) 
	        return getController();
	      
	      if("physicaldevice".equals(property)) 
	        return getPhysicalDevice();
	       
	      if("event".equals(property)) 
	        return getEvent();
	      
	      if("host".equals(property)) 
	        return getHosts();
	      
	      if("controllerNumber".equals(property)) 
				return getControllerNumber();
	      
	      if("iconStatus".equals(property)) {
	    	  return getIconStatus();
	      } else if("deviceAlert".equals(property)) {
	    	  return getDeviceAlert();
	      } else if("ipAddress".equals(property)) {
	    	  return getSystemIP();
	      } else if("controllerName".equals(property)) {
	    	  return getControllerName();
	      }
	            
	      // An unknown name yields a new plain Object instead of null; such a result is equal to
	      // nothing else.
	      return new Object();
	}

	@Override
	public Object getReference() 
	{
		return _enclosureReference;
	}
	public String getReportedChannel() 
	{
		return _reportedChannel;
	}

	public String getReportedSCSIID() 
	{
		return _reportedSCSIID;
	}

	public String getSensor() 
	{
		return _sensor;
	}

	public String getSlot() 
	{
		return _slot;
	}

	public String getSpeakerStaus() 
	{
		return _speakerStaus;
	}

	public String getStatus() 
	{
		return _status;
	}
	public String getVendor()
	{
		return _vendor;
	}
	public String getIconStatus() {
		return _iconStatus;
	}

	public String getDeviceAlert() {
		return _deviceAlert;
	}
	
	// Rebuilds the host array without the first entry identical to oldHost
	private void removeHost(Object oldHost) 
	{
	    // Must run with _hostsLock held and with oldHost present in _hosts; the public removeHost
	    // meets both conditions by passing an element it took from the array inside its
	    // synchronized block.
	    Object[] hosts = new Object[_hosts.length - 1];
	    boolean found = false;
	    // Once the match has been passed, each slot reads one index further on. Example: removing
	    // B from [A, B, C] gives i=0 → A, then at i=1 it finds B and takes _hosts[2] → C, so the
	    // result is [A, C]. When the match is the last entry, the loop never reaches it and the
	    // shorter array simply leaves it out.
	    for(int hostItr = 0; hostItr < hosts.length; hostItr++) {
	    	if(!found && _hosts[hostItr] == oldHost) {
	    		found = true;
	    	}
	    	hosts[hostItr] = _hosts[hostItr + (found ? 1 : 0)];
	    }
	    _hosts = hosts;
	}
	
	public boolean removeHost(Object hostRef, ObjectReferenceService objRefService) 
	{
		synchronized(_hostsLock) 
		{
		      // With no hosts it returns false before asking the reference service for any uid.
		      if(_hosts == null || _hosts.length == 0) 
		      {
		        return false;
		      }
		    
		      String hostUid = objRefService.getUid(hostRef);
		    
		      // A reference without a uid can match nothing, so the search is skipped.
		      if(hostUid == null) 
		      {
		        return false;
		      } 

		      // Compares by uid, not by identity, so a different reference object for the same
		      // host still matches; only the first matching entry is removed.
		      for(Object host : _hosts) 
		      {
		        if(hostUid.equals(objRefService.getUid(host))) 
		        {
		          removeHost(host);
		          return true;
		        }
		      }
		    
		      return false;
		}
	}	

	@Override
	public String toString() {
		// Covers the fields up to _slot only; icon status, alert, controller type, system IP and
		// controller name are not part of the string.
		return "Enclosure [_name=" + _name + ", _reportedChannel=" + _reportedChannel + ", _reportedSCSIID="
				+ _reportedSCSIID + ", _enclosureID=" + _enclosureID + ", _controllerNumber=" + _controllerNumber
				+ ", _deviceType=" + _deviceType + ", _vendor=" + _vendor + ", _model=" + _model + ", _firmwareVersion="
				+ _firmwareVersion + ", _status=" + _status + ", _fan=" + _fan + ", _powerStatus=" + _powerStatus
				+ ", _sensor=" + _sensor + ", _speakerStaus=" + _speakerStaus + ", _slot=" + _slot
				+ "]";
	}

	public String getControllerType() 
	{
		return _controllerType;
	}
	
	public String getSystemIP() {
		return _systemIP;
	}
	
	public String getControllerName() {
		return _controllerName;
	}
}
