/*
 * Keeps the ordered list of systems shown in the management GUI and answers lookups over it.
 * Systems enter through addManagedSystem, which drops duplicates and puts the local or current
 * host at index 0, the slot findLocalManagedSystem reads. The add path holds one static reentrant
 * lock. The find methods only try that lock and scan the same vector whether or not they got it.
 * getGroupedSystems and getRaidSystemsForTree turn the filtered list into a map keyed by group
 * name and then into the RaidSystems tree model.
 */
package com.ibm.sysmgt.raidmgr.mgtGUI;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystemGroup;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystems;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ManagedSystems implements RaidManGUIExitingListener {

	static final long serialVersionUID = 5570119823845973285L;

	static final int PING_CYCLE_TIME_10 = 60000; // 1 min
	static final int PING_CYCLE_TIME_30 = 180000; // 3 min
	static final int PING_CYCLE_TIME_100 = 600000; // 10 min
	static final int PING_CYCLE_TIME_1000 = 6000000; // 100 min

	private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * Static, so every ManagedSystems instance shares this one lock. Because it is reentrant, the
	 * one-argument addManagedSystem can call the two-argument overload, and that overload can call
	 * findManagedSystemByAddress, while the lock is already held.
	 */
	private final static Lock LOCK = new ReentrantLock();
	
	private boolean isNetworkEnabled;

	private Vector<ManagedSystem> managedSystems;

	/**
	 * Maps system names to group names; getGroupName creates it on first use and reads it by
	 * system name.
	 */
	private Hashtable groups;

	/**
	 * Marked transient, so defaultReadObject in readObject leaves thePort at 0 and launch at null
	 * until setLaunch runs.
	 */
	private transient int thePort;

	private transient Launch launch;

	private final Object lockObject = new Object();

	/**
	 * Leaves launch null and the port at 0, with networking enabled.
	 */
	public ManagedSystems() {
		managedSystems = new Vector<ManagedSystem>();
		isNetworkEnabled = true;

	}

	/**
	 * @param l
	 * @param isNetworkEnabledIN
	 */
	public ManagedSystems(Launch l, boolean isNetworkEnabledIN) {
		// A null Launch is only traced and is stored as given; getRaidSystemsForTree later hands
		// it to RaidSystems and RaidSystemGroup.
		if (l == null) {
			LOGGER.trace("l is null");
		}
		if (isNetworkEnabledIN) {
			LOGGER.trace("isNetworkEnabledIN is true");
		}
		isNetworkEnabled = isNetworkEnabledIN;
		managedSystems = new Vector<ManagedSystem>();
		thePort = 0;
		launch = l;

	}

	/**
	 * @param newManagedSystem
	 */
	public void addManagedSystem(ManagedSystem newManagedSystem) {
		if (managedSystems == null) {
			LOGGER.trace("managedSystems is null");
		}
		LOCK.lock();
		LOGGER.trace("Acquired lock");
		if (newManagedSystem == null) {
			LOGGER.trace("newManagedSystem is null");
		}

		// Systems whose login info marks them as an added remote system are appended at the end.
		// All others go to the front.
		try {
			// If remote system (not currently localhost)
			if (newManagedSystem.getLoginInfo() != null
					&& newManagedSystem.getLoginInfo().isAddRemoteSystem()) {
				addManagedSystem(newManagedSystem, false);
			} else {
				addManagedSystem(newManagedSystem, true);
			}
		} finally {
			LOCK.unlock();
		}

	}

	/**
	 * @param newSystem
	 * @param addFirst
	 */
	public void addManagedSystem(ManagedSystem newSystem, boolean addFirst) {
		if (newSystem == null) {
			LOGGER.trace("newSystem is null");
		}
		if (addFirst == true) {
			LOGGER.trace("addFirst is True");
		}
		LOCK.lock();
		LOGGER.trace("Acquired lock");
		try {
			// A system whose hostname matches the current dynamic host address is forced to the
			// front even when the caller asked to append, which keeps the element-0 rule that
			// findLocalManagedSystem depends on.
			if (newSystem.getHostname().equalsIgnoreCase(JCRMNet.getDynamicHostAddress())) {
				addFirst = true;
			}

			// First duplicate check: if an existing entry already answers to the login hostname
			// through findManagedSystemByAddress, the add is dropped without any message.
			if (newSystem.getLoginInfo() != null && newSystem.getLoginInfo().getHostname() != null) {
				ManagedSystem managedsystem = findManagedSystemByAddress(newSystem.getLoginInfo()
						.getHostname());
				if (managedsystem != null) {
					return;
				}
			}
			// Every managed server in the GUI Tree must be unique; prevent
			// duplicates
			if (findManagedSystem(newSystem) == null) {
				// Reached only when findManagedSystem found no equal entry of system type 1 or 2,
				// so an equal entry of any other type does not block insertion.
				if (addFirst) {
					managedSystems.insertElementAt(newSystem, 0);
				} else {
					managedSystems.addElement(newSystem);
				}
			}
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * Logs each hostname with its index at info level.
	 */
	public void debug() {
		for (int i = 0; i < managedSystems.size(); i++) {
			LOGGER.info("Managed System " + i + " : " + managedSystems.elementAt(i).getHostname());
		}
	}

	/**
	 * @param i
	 * @return
	 */
	public ManagedSystem elementAt(int i) {
		// An index at or past the end gives null instead of throwing; a negative index still goes
		// to Vector.elementAt.
		if (i >= managedSystems.size()) {
			return null;
		} else {
			return managedSystems.elementAt(i);
		}
	}

	/**
	 * Copies the live vector into a new one, so callers enumerate a snapshot. Entries of system
	 * type 5 are left out, and getGroupedSystems, and through it the tree build, inherit this
	 * filter.
	 */
	public Enumeration enumerateManagedSystems() {
		// Collect the managed systems into a new vector
		List<ManagedSystem> managedsystemlist = managedSystems;

		Vector v = new Vector();
		Iterator li = managedsystemlist.iterator();

		ManagedSystem managedSystem;

		while (li.hasNext()) {
			managedSystem = (ManagedSystem) li.next();
			// Exclude filtered systems
			if (managedSystem.getSystemType() != 5) {
				if (v.add(managedSystem)) {
					LOGGER.trace("Added the element");
				}
			}
		}
		return v.elements();
	}

	public ManagedSystem findLocalManagedSystem() {
		// An empty list gives null; otherwise element 0, which the add path reserves for the local
		// or current host.
		if (managedSystems.size() == 0) {
			return null;
		} else {
			// The local system is always the first on the list
			return managedSystems.elementAt(0);
		}
	}

	// TODO there could be a lot of managed systems, this is a brute force
	// search, think about other ways to do this effcient way
	/**
	 * @param findThis
	 * @return
	 */
	public ManagedSystem findManagedSystem(ManagedSystem findThis) {

		// Linear scan that returns the first entry of system type 1 or 2 equal to the argument by
		// ManagedSystem.equals, or null; a null argument only gets a trace line and is still
		// passed to equals.
		if (findThis == null) {
			LOGGER.trace("findThis is null");
		}

		ManagedSystem returnSystem = null;
		Vector<ManagedSystem> allSystems = getManagedSystems();
		for (ManagedSystem allSystem : allSystems) {
			if ((allSystem.getSystemType() == 1 || allSystem.getSystemType() == 2)
					&& allSystem.equals(findThis)) {
				returnSystem = allSystem;
				break;
			}
		}

		return returnSystem;
	}

	/**
	 * @param address
	 * @return
	 */
	public ManagedSystem findManagedSystemByAddress(String address) {
		if (address == null) {
			LOGGER.trace("address is null");
		}
		// tryLock does not wait: if another thread holds the lock, the scan runs without it, and
		// finally unlocks only when this call took the lock. A thread that already holds it, as
		// addManagedSystem does, gets it again because the lock is reentrant.
		final boolean locked = LOCK.tryLock();
		if (locked) {
			LOGGER.trace("Acquired lock");
		}
		try {
			ManagedSystem returnSystem = null;
			Vector<ManagedSystem> allSystems = getManagedSystems();
			if (address != null && address.length() != 0) {
				for (ManagedSystem allSystem : allSystems) {
					// Redfish-backed entries match on their ID's host address, the server name
					// from their configuration, or the cached config's server name. Other entries
					// match on host address only, and entries with no ID are skipped.
					if (allSystem.getDataProc() instanceof RedfishAdapterDataProc) {
						if (allSystem.getManagedSystemID() != null && allSystem.getDataProc() != null) {
							if (address.equals(allSystem.getManagedSystemID().getHostAddress())
									|| address.equals(((RedfishAdapterDataProc) allSystem.getDataProc())
											.getServerNameFormConfig())
									|| address.equals(((RedfishAdapterDataProc) allSystem.getDataProc())
											.getCachedConfig().getServerName())) {
								returnSystem = allSystem;
								break;
							}
						}
					} else {
						if (allSystem.getManagedSystemID() != null
								&& address.equals(allSystem.getManagedSystemID().getHostAddress())) {
							returnSystem = allSystem;
							break;
						}

					}
				}
				// With no direct match, a dotted address such as a fully qualified name is passed
				// through JCRMNet.getHostnameOrIPAddress and looked up again with
				// findManagedSystemByDomainName.
				if (returnSystem == null && address.contains(".")) {
					returnSystem = findManagedSystemByDomainName(JCRMNet.getHostnameOrIPAddress(address));
				}
			}
			return returnSystem;
		} catch (ConcurrentModificationException e) {
			LOGGER.error("ConcurrentModificationException occured while finding ManagedSystems by address: "
					+ e.getMessage(), e);
			// If the vector changes during iteration, the exception is logged and the whole lookup
			// starts over by calling itself.
			return findManagedSystemByAddress(address);
		} finally {
			if (locked) {
				LOCK.unlock();
			}
		}

	}

	// This method supports the fully qualified domain names
	/**
	 * @param address
	 * @return
	 */
	public ManagedSystem findManagedSystemByDomainName(String address) {
		// Uses the same matching rules as findManagedSystemByAddress. It has no dotted-name
		// fallback and no retry, so it always ends after one scan.
		if (address == null) {
			LOGGER.trace("address is null");
		}
		final boolean locked = LOCK.tryLock();
		if (locked) {
			LOGGER.trace("Acquired lock");
		}
		try {
			ManagedSystem returnSystem = null;
			Vector<ManagedSystem> allSystems = getManagedSystems();
			if (address != null && address.length() != 0) {
				for (ManagedSystem allSystem : allSystems) {
					if (allSystem.getDataProc() instanceof RedfishAdapterDataProc) {
						if (allSystem.getManagedSystemID() != null && allSystem.getDataProc() != null) {
							if (address.equals(allSystem.getManagedSystemID().getHostAddress())
									|| address.equals(((RedfishAdapterDataProc) allSystem.getDataProc())
											.getServerNameFormConfig())
									|| address.equals(((RedfishAdapterDataProc) allSystem.getDataProc())
											.getCachedConfig().getServerName())) {
								returnSystem = allSystem;
								break;
							}
						}
					} else {
						if (allSystem.getManagedSystemID() != null
								&& address.equals(allSystem.getManagedSystemID().getHostAddress())) {
							returnSystem = allSystem;
							break;
						}

					}
				}
			}
			return returnSystem;
		} finally {
			if (locked) {
				LOCK.unlock();
			}
		}

	}

	/**
	 * @param name
	 * @return
	 */
	public ManagedSystem findManagedSystemByName(String name) {

		if (name == null) {
			LOGGER.trace("name is null");
		}
		final boolean locked = LOCK.tryLock();
		if (locked) {
			LOGGER.trace("Acquired lock");
		}
		try {
			ManagedSystem returnSystem = null;
			Vector<ManagedSystem> allSystems = getManagedSystems();
			if (name != null && name.length() != 0) {
				for (ManagedSystem allSystem : allSystems) {
					// Redfish entries match the name against the ID's host address exactly or,
					// ignoring case, against the server name from their configuration.
					if (allSystem.getDataProc() instanceof RedfishAdapterDataProc) {
						if (allSystem.getManagedSystemID() != null && allSystem.getDataProc() != null) {
							if (name.equals(allSystem.getManagedSystemID().getHostAddress())
									|| name.equalsIgnoreCase(((RedfishAdapterDataProc) allSystem.getDataProc())
											.getServerNameFormConfig())) {
								returnSystem = allSystem;
								break;
							}
						}
					} else {
						// Other entries match on the ID's host name or the managed system name
						// exactly, or, ignoring case, on the cached config's short display name,
						// which is read only when a cached config exists.
						String hostNameFromDataProc = "";
						if (allSystem.getDataProc().getCachedConfig() != null) {
							hostNameFromDataProc = allSystem.getDataProc().getCachedConfig().getShortDisplayName();
						}
						if (allSystem.getManagedSystemID() != null
								&& name.equals(allSystem.getManagedSystemID().getHostName())) {
							returnSystem = allSystem;
							break;
						} else if (name.equals(allSystem.getManagedSystemName())
								|| name.equalsIgnoreCase(hostNameFromDataProc)) {
							returnSystem = allSystem;
							break;
						}
					}
				}
				if (returnSystem == null && name.contains(".")) {
					returnSystem = findManagedSystemByDomainName(JCRMNet.getHostnameOrIPAddress(name));
				}
			}
			return returnSystem;
		} catch (ConcurrentModificationException e) {
			LOGGER.error("ConcurrentModificationException occured while finding ManagedSystems by name: "
					+ e.getMessage(), e);
			return findManagedSystemByName(name);
		} finally {
			if (locked) {
				LOCK.unlock();
			}
		}
	}

	/**
	 * @param findDataproc
	 * @return
	 */
	public ManagedSystem findManagedSystemForDataProc(AbstractDataProc findDataproc) {
		if (findDataproc == null) {
			LOGGER.trace("findDataproc is null");
		}
		final boolean locked = LOCK.tryLock();
		if (locked) {
			LOGGER.trace("Acquired lock");
		}
		try {
			ManagedSystem returnSystem = null;

			Vector<ManagedSystem> allSystems = getManagedSystems();
			for (ManagedSystem allSystem : allSystems) {
				// Compares references, not equals, so only the exact data-proc instance held by an
				// entry matches.
				if (allSystem.getDataProc() == findDataproc) {
					returnSystem = allSystem;
					break;
				}
			}

			return returnSystem;
		} finally {
			if (locked) {
				LOCK.unlock();
			}
		}

	}

	/**
	 * @param evt
	 * @return
	 */
	public ManagedSystem findManagedSystemForEvent(RaidEvent evt) {
		if (evt == null) {
			LOGGER.trace("evt is null");
		}
		String systemServerName = null;
		ManagedSystem returnSystem = null;
		Vector<ManagedSystem> allSystems = getManagedSystems();
		for (ManagedSystem allSystem : allSystems) {
			// For local IP cases, just return the first system as it will be
			// localhost
			if (ServerFacade.getInstance().isLocalIPMode()) {
				returnSystem = allSystem;
				break;
			}
			// Outside local IP mode, an entry matches when its tree server name equals the event's
			// server name or its server address.
			systemServerName = allSystem.getRaidSystemForTree().getServerName();
			if (systemServerName != null && evt != null
					&& (systemServerName.equals(evt.getServerName()) || systemServerName.equals(evt.getServerAddress()))) {
				returnSystem = allSystem;
				break;
			}
		}
		// Suppress the error message for "Refresh the GUI" and "Dialog" events
		if ((returnSystem == null) && (evt != null) && (!JCRMUtil.containsIgnoreCase("Refresh the GUI", evt.getEventString())) && (!JCRMUtil.containsIgnoreCase("Dialog", evt.getEventString()))) {
			// The error is logged only when nothing matched and the event text contains neither
			// suppressed phrase. By then systemServerName holds the last entry's server name, or
			// null for an empty list.
			LOGGER.error("Could not find Managed System " + systemServerName + " for " + evt.getServerName() + " and "
					+ evt.getServerAddress() + " with event code: " + evt.getEventCode());
		}
		return returnSystem;
	}

	/**
	 * Returns the first entry whose non-null unique ID equals the argument, so a null argument
	 * never matches; a miss is logged as an error.
	 */
	public ManagedSystem findManagementStationByUniqueID(String uniqueID) {
		if (uniqueID == null) {
			LOGGER.trace("uniqueID is null");
		}
		final boolean locked = LOCK.tryLock();
		if (locked) {
			LOGGER.trace("Acquired lock");
		}
		try {
			ManagedSystem tmpSystem = null;
			ManagedSystem returnSystem = null;
			for (ManagedSystem system : getManagedSystems()) {
				tmpSystem = system;
				if (tmpSystem.getUniqueID() != null && tmpSystem.getUniqueID().equals(uniqueID)) {
					returnSystem = tmpSystem;
					break;
				}
			}
			if (returnSystem == null) {
				LOGGER.error("Could not find system for uniqueID = " + uniqueID);
			}
			return returnSystem;
		} finally {
			if (locked) {
				LOCK.unlock();
			}
		}
	}

	public TreeMap getGroupedSystems() {
		// A TreeMap keeps the group names sorted. A null group name is stored under the empty key,
		// which getRaidSystemsForTree treats as ungrouped.
		TreeMap groups = new TreeMap();

		String groupName;
		Vector group;
		ManagedSystem o;
		Enumeration e = enumerateManagedSystems();
		while (e.hasMoreElements()) {
			o = (ManagedSystem) e.nextElement();
			groupName = o.getGroupName();
			if (groupName == null) {
				groupName = "";
			}
			group = (Vector) groups.get(groupName);
			if (group == null) {
				group = new Vector();
				groups.put(groupName, group);
			}
			group.addElement(o);
		}
		return groups;
	}

	/**
	 * @param systemName
	 * @return
	 */
	public String getGroupName(String systemName) {
		if (groups == null) {
			// The capacity is twice the current system count; size() returns long, so the value is
			// converted to int through a string.
			groups = new Hashtable(Integer.parseInt(String.valueOf(size() * 2))); // Long to int.
		}
		if (systemName == null) {
			// A null system name is looked up as "localhost", and an unknown name yields an empty
			// result rather than null.
			systemName = "localhost";
		}
		Object o = groups.get(systemName);
		return o != null ? o.toString() : "";
	}

	public Launch getLaunch() {
		// Returns the stored Launch reference; passing it through a one-element array and a clone
		// of that array does not copy the Launch.
		final Launch launchFinal[] = new Launch[1];
		launchFinal[0] = launch;
		return launchFinal.clone()[0];
	}

	public Vector<ManagedSystem> getManagedSystems() {
		if (managedSystems == null) {
			return new Vector<ManagedSystem>();
		} else {
			// Returns the live vector itself, so callers that iterate it see later adds and
			// removals made by other threads; only a null field yields a fresh empty vector.
			final Vector<ManagedSystem> managedSystemsFinal[] = new Vector[1];
			managedSystemsFinal[0] = managedSystems;
			return managedSystemsFinal[0];
		}
	}

	public int getPort() {
		return thePort;
	}

	/**
	 * Each named group becomes a RaidSystemGroup whose children are sorted and whose status is
	 * recomputed. Ungrouped systems go directly under the root and are sorted there. The root's
	 * status is updated last so that it covers every group added.
	 */
	public RaidSystems getRaidSystemsForTree() {
		RaidSystems systems = new RaidSystems(launch);
		TreeMap<?, ?> groups = getGroupedSystems();

		for (Map.Entry<?, ?> groupsMapEntry : groups.entrySet()) {
			String groupName = (String) groupsMapEntry.getKey();
			Vector group = (Vector) groupsMapEntry.getValue();
			if (groupName.length() > 0) {
				// we have a group, so create the group in the tree
				RaidSystemGroup raidSystemGroup = new RaidSystemGroup(groupName, launch, 1);
				Iterator systemIterator = group.iterator();
				while (systemIterator.hasNext()) {
					raidSystemGroup.add(((ManagedSystem) systemIterator.next()).getRaidSystemForTree());
				}

				raidSystemGroup.sortChildren();
				raidSystemGroup.updateOverallStatus(false);
				systems.add(raidSystemGroup);
			} else { // Ungrouped systems.
				Iterator systemIterator = group.iterator();
				while (systemIterator.hasNext()) {
					systems.add(((ManagedSystem) systemIterator.next()).getRaidSystemForTree());
				}

				systems.sortChildren();
			}
		}

		systems.updateOverallStatus(false);
		return systems;
	}

	public int getStatus() {

		final boolean locked = LOCK.tryLock();
		if (locked) {
			LOGGER.trace("Acquired lock");
		}
		try {
			// Starts at status 1 and returns 3 as soon as an entry whose system type is not 6
			// reports system status 3; an empty list gives 1.
			int returnStatus = 1;
			Vector<ManagedSystem> allSystems = getManagedSystems();
			for (int i = 0; allSystems != null && i < allSystems.size(); i++) {
				if (allSystems.get(i).getSystemType() != 6
						&& allSystems.get(i).getSystemStatus() == 3) {
					returnStatus = 3;
					break;
				}
			}
			return returnStatus;
		} finally {
			if (locked) {
				LOCK.unlock();
			}
		}
	}

	public boolean isNetworkEnabled() {
		return isNetworkEnabled;
	}

	@Override
	public void raidManGUIExiting() {
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		if (in == null) {
			LOGGER.trace("in is null");
		}
		// Restores the non-transient fields; port and launch keep their default values.
		in.defaultReadObject();

	}

	public boolean removeManagedSystem(ManagedSystem rmManagedSystem) {
		boolean result = false;
		if (rmManagedSystem == null) {
			LOGGER.info("rmManagedSystem is null , returning");
			return result;
		}
		// Removes the first entry equal to the argument by equals, without taking LOCK, and
		// reports whether one was found.
		result = managedSystems.removeElement(rmManagedSystem);

		return result;
	}

	public void resetManagedSystemsTree(ManagedSystem newManagedSystem) {
		if (newManagedSystem == null) {
			LOGGER.trace("newManagedSystem is null");
		} else {
			// Clears the list, then adds through the one-argument addManagedSystem, so the new
			// system lands at index 0 unless it is flagged as a remote add. A null argument leaves
			// the list unchanged.
			managedSystems.removeAllElements();
			addManagedSystem(newManagedSystem);
		}
	}

	void setLaunch(Launch l) {
		if (l == null) {
			LOGGER.trace("l is null");
		}

		// This package-private setter is the only way shown to set launch after construction or
		// deserialization.
		launch = l;
	}

	public long size() {
		// Returns the Vector's int size widened to long, or 0 while the list is null.
		if (managedSystems == null) {
			return 0;
		} else {
			return managedSystems.size();
		}
	}

}
