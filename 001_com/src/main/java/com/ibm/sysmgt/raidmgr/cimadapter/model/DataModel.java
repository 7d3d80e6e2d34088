package com.ibm.sysmgt.raidmgr.cimadapter.model;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements the DataModel class. <br>
 * Used by the cimserver to hold basic information.
 */
public final class DataModel {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private String clientID;

	private volatile String hostName = "localhost";

	private volatile String hostAddress = JCRMUtil.getLocalIpAddress();

	private volatile String operatingSystem;

	private HashMap<String, String> jobKeyMap;

	private volatile List<String> runningJobKeys = new ArrayList<String>();

	private volatile boolean progressRunning = false;

	private DataModel(String clientID) {

		if (null == clientID) {
			LOGGER.trace("clientID is null");
		}

		this.clientID = clientID;

		jobKeyMap = new HashMap<String, String>();
	}

	public static DataModel create(String clientID) {

		if (null == clientID) {
			LOGGER.trace("clientID is null");
		}

		return new DataModel(clientID);
	}

	/** Adds a pair of keys for jobs running. */
	public void addJobKeyPair(String key, String val) {

		if (null == key) {
			LOGGER.trace("key is null");
		}
		if (null == val) {
			LOGGER.trace("val is null");
		}

		// The first value stored for a key wins; later pairs with the same key are ignored.
		if (!this.jobKeyMap.containsKey(key))
			this.jobKeyMap.put(key, val);
	}

	/** Clears the jobKeyMap, and the runningJobKeys. */
	public void clear() {
		this.jobKeyMap.clear();
		this.runningJobKeys.clear();
	}

	/** Clears the runningJobKeys */
	public void clearRunningJobKeys() {
		this.runningJobKeys.clear();
	}

	/** Returns the clientID. */
	public String getClientID() {
		return clientID;
	}

	/** Returns the hostAddress. */
	public String getHostAddress() {
		return hostAddress;
	}

	/** Returns the hostName. */
	public String getHostName() {
		// Names that are not dotted IPv4 strings are cut at the first dot, so "a.b.c" becomes "a".
		// The field itself is overwritten, so the full name is lost after the first call.
		if (!JCRMNet.isValidIPV4Address(this.hostName) && this.hostName.contains(".")) {
			String[] _hostname = this.hostName.split("\\.");
			this.hostName = _hostname[0];
		}
		return this.hostName;
	}

	/** Returns the value for key pair. */
	public String getJobKeyPair(String key) {
		if (null == key) {
			LOGGER.trace("key is null");
		}
		return jobKeyMap.get(key);
	}

	/** Returns the job object path for the given device key. */
	public String getJobObjectPath(String devKey) {

		if (null == devKey) {
			LOGGER.trace("devKey is null");
		}

		String objPath = null;

		// Keys and values of one HashMap iterate in the same order, so stepping both together
		// pairs each value with its own key. The first key whose value equals devKey is returned,
		// or null if none matches.
		Iterator<String> vals = jobKeyMap.values().iterator();
		Iterator<String> keys = jobKeyMap.keySet().iterator();

		while (keys.hasNext() && vals.hasNext()) {
			String val = vals.next();
			if (val == null ? devKey == null : val.equals(devKey)) {
				objPath = keys.next().toString();
				break;
			} else {
				keys.next();
			}
		}
		return objPath;

	}

	/** Gets the operatingSystem */
	public String getOperatingSystem() {
		return operatingSystem;
	}

	/** Gets the list of job running */
	public List<String> getRunningJobKeys() {

		// This is the live list, so changes made by callers show up in this model and in clear().
		return this.runningJobKeys;

	}

	/** Gets if the prgoress is running */
	public boolean isProgressRunning() {
		return progressRunning;
	}

	/** Removes a pair of keys by job key. */
	public void removeJobKeyPair(String key) {

		if (jobKeyMap.containsKey(key))
			jobKeyMap.remove(key);

	}

	/** Removes a pair of keys using the value */
	public void removeJobKeyPairUsingValue(String val) {

		// Every entry holding this value is removed, not just the first.
		if (jobKeyMap.containsValue(val)) {

			Map<String, String> jobKeys = jobKeyMap;
			Iterator<Map.Entry<String, String>> iter = jobKeys.entrySet().iterator();

			while (iter.hasNext()) {
				Map.Entry<String, String> entry = iter.next();
				if (entry.getValue() == null ? val == null : entry.getValue().equals(val)) {
					iter.remove();
				}
			}
		}

	}

	/** Sets the hostAddress */
	public void setHostAddress(String addr) {
		if (null == addr) {
			LOGGER.trace("hostAddress is null");
		}
		this.hostAddress = addr;
	}

	/** Sets the hostName */
	public void setHostName(String hostName) {

		if (null == hostName) {
			LOGGER.trace("hostName is null");
		}

		this.hostName = hostName;
	}

	/** Sets the operatingSystem */
	public void setOperatingSystem(String os) {
		if (null == os) {
			LOGGER.trace("operatingSystem is null");
		}
		this.operatingSystem = os;
	}

	/** Sets if progress is running */
	public void setProgressRunning(boolean running) {
		if (running) {
			LOGGER.trace("progressRunning is true");
		}
		this.progressRunning = running;
	}

}
