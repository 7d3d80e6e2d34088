/*
 * Keeps the managed systems in a static copy-on-write list and mirrors it to RaidMSys.ser under
 * the directory JCRMUtil supplies. The static block runs readAll once when the class initializes
 * and passes each entry to add. add and delete change the list and then rewrite the whole file
 * through writeAll, all under the class lock. Stored entries are clones whose code and id fields
 * hold JCRMUtil.encrypt of the password and user name, and readAll reverses that with decrypt on
 * load.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONObject;

public class ManagedSystemPersistentHelper {
	private static List<SystemTable> systemList = new CopyOnWriteArrayList<SystemTable>();
	private static final Logger LOGGER = Logger
			.getLogger(ManagedSystemPersistentHelper.class.getName());

	static {
		// readAll gives null when no file exists; otherwise each add here calls writeAll, so the
		// file is rewritten once per loaded entry.
		List<SystemTable> storedHosts = readAll();
		if (storedHosts != null)
			storedHosts.forEach(item -> {
				add(item);
			});

	}

	public static synchronized void add(SystemTable newhost) {
		// A null newhost throws here; a null clone or an entry equal to one already listed is
		// ignored without writing.
		SystemTable storedClone = newhost.clone();
		if (storedClone != null && !ManagedSystemPersistentHelper.systemList.contains(newhost)) {
			// Values are read from newhost and set on the clone, so the caller's object keeps its
			// plain credentials.
			storedClone.setCode(JCRMUtil.encrypt(newhost.getPassword()));
			storedClone.setId(JCRMUtil.encrypt(newhost.getUserName()));
			ManagedSystemPersistentHelper.systemList.add(storedClone);
			writeAll();
		}
	}

	public static synchronized void delete(SystemTable newhost) {
		// An absent or null entry is a no-op and triggers no write.
		if (newhost != null && ManagedSystemPersistentHelper.systemList.contains(newhost)) {
			ManagedSystemPersistentHelper.systemList.remove(newhost);
			writeAll();
		}
	}

	public static List<SystemTable> getSystemList() {
		// Returns the shared list itself, not a copy.
		return ManagedSystemPersistentHelper.systemList;
	}

	/**
	 * Returns true as soon as any named key is missing or empty; for example "a"="x", "b"="" gives
	 * true, and calling with no keys gives false.
	 */
	public static boolean isEmpty(JSONObject obj, String... parameter) {
		for (String param : parameter) {
			if (obj.optString(param) == null
					|| obj.optString(param).isEmpty()) {
				return true;
			}
		}
		return false;
	}

	public static List<SystemTable> readAll() {
		ObjectInputStream ois = null;
		List<SystemTable> hosts = new ArrayList<SystemTable>();
		try {
			File file = new File(JCRMUtil.getManagedSystemSerializedFilePath() + File.separator
					+ "RaidMSys.ser");
			// A missing file yields null, while any other read failure yields the list built so
			// far.
			if (!file.exists()) {
				return null;
			}
			ois = new ObjectInputStream(new FileInputStream(file));
			Object obj = ois.readObject();
			if ((obj instanceof List) || (obj instanceof ArrayList)) {
				List<?> storedList = (List<?>) obj;
				for (Object object : storedList) {
					if (object instanceof SystemTable) {
						try {
							SystemTable host = (SystemTable) object;

							// Protocol 2 hosts use the default account instead of stored credentials
							if (host.getCommunicationProtocol() == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH) {
								host.setUserName(JCRMUtil.nls("secDefaultFullname"));
								host.setPassword("DEFAULT_PASSWORD_PLACEHOLDER");
							} else {

								host.setPassword(JCRMUtil.decrypt(host.getCode()));
								host.setUserName(JCRMUtil.decrypt(host.getId()));
							}
							hosts.add(host);
						} catch (Throwable e) {
							// An entry that cannot be read is skipped, so the entries after it are still read.
							LOGGER.log(Level.SEVERE, "Exception occured while reading a host identifier", e);
						}
					}
				}
			}
			// A ManagedSystems object is converted into SystemTable entries numbered from 1 in
			// vector order, with login id and code passed through without decrypting and the fixed
			// values 1, 5989 and https.
			if (obj instanceof ManagedSystems) {
				int i = 1;
				ManagedSystems managedSystems = (ManagedSystems) obj;
				Vector<ManagedSystem> managedSystemList = managedSystems
						.getManagedSystems();
				for (ManagedSystem ms : managedSystemList) {

					SystemTable newhost = new SystemTable(i,
							ms.getDisplayName(), ms.getLoginInfo()
									.getId(),
							ms.getLoginInfo().getCode(),
							ms.getManagedSystemID().getHostAddress(), 1,
							5989, "https");
					hosts.add(newhost);
					i++;
				}
			}
		} catch (Throwable e) {
			// Any failure is logged and not thrown, and the hosts collected before it are still
			// returned.
			LOGGER.log(Level.SEVERE,
					"Exception occured while writing host identifiers", e);
		} finally {
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
				}
			}
		}
		return hosts;
	}

	public static void setSystemList(List<SystemTable> systemList) {
		ManagedSystemPersistentHelper.systemList = systemList;
	}

	/**
	 * Writes the entire list as one serialized object, which readAll later reads back through its
	 * List branch; failures are logged, not thrown.
	 */
	private synchronized static void writeAll() {
		ObjectOutputStream ous = null;
		try {
			File file = new File(JCRMUtil.getManagedSystemSerializedFilePath() + File.separator
					+ "RaidMSys.ser");
			if (file.exists()) {
				file.delete();
			}

			ous = new ObjectOutputStream(new FileOutputStream(file));
			ous.writeObject(ManagedSystemPersistentHelper.systemList);
		} catch (Throwable e) {
			LOGGER.log(Level.SEVERE,
					"Exception occured while writing host identifiers", e);
		} finally {
			if (ous != null) {
				try {
					ous.close();
				} catch (IOException e) {
				}
			}
		}
	}

}
