/*
 * Receives property-change notifications that carry RaidEvent values and drops the kinds of event
 * that need no action. For other events it flags the vSphere plugin for refresh and navigation and
 * clears the object store's configuration maps. It then resolves the managed system the event
 * belongs to, stamps that system's last event date and ID, and rewrites a JSON file that maps each
 * managed system's host address to its last event ID. Force-refresh events are relabelled as
 * silent alerts, so they trigger no plugin refresh and are kept out of the RAID event log.
 * Exceptions raised while handling an event are logged and swallowed.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model.event;

import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.bratavik.maxview.maxviewvsphere.ObjectStore;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import org.apache.wink.json4j.JSONObject;

/**
 * This class listens for the RAID events sent by the MaxView agent, marks the
 * vSphere plugin for refresh and navigation when needed and keeps track of the
 * last event ID of each managed system.
 */

public class MaxViewEventListener implements PropertyChangeListener {

	/**
	 * The configuration maps of this store are cleared whenever an event reaches the refresh
	 * branch of propertyChange.
	 */
	private ObjectStore objectStore = null;

	public MaxViewEventListener(ObjectStore objectStore) {

		this.objectStore = objectStore;

	}

	/**
	 * Tries each lookup in turn and stops at the first match: unique ID, server name, server
	 * address, then the event itself.
	 */
	private ManagedSystem getManagedSystemForEvent(RaidEvent event) {
		ManagedSystem managedSystem = null;

		// Each later lookup runs only when the earlier ones found nothing and its own key is
		// non-null; the last fallback passes the whole event.
		if (event.getUniqueID() != null)
			managedSystem = Launch.getLaunch().getManagedSystems()
					.findManagementStationByUniqueID(event.getUniqueID());

		if (managedSystem == null && event.getServerName() != null) {
			managedSystem = Launch.getLaunch().getManagedSystems().findManagedSystemByName(event.getServerName());
		}

		if (managedSystem == null && event.getServerAddress() != null) {
			managedSystem = Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(event.getServerAddress());
		}

		if (managedSystem == null) {
			managedSystem = Launch.getLaunch().getManagedSystems().findManagedSystemForEvent(event);
		}

		if (managedSystem != null) {
			// Every event that resolves to a system updates that system's last event date; a
			// force-refresh event also records the current time.
			managedSystem.setLastEventDate(event.getEventDateInServerFormat());
			// 99998 is the management station refresh event
			if (event.getEventCodeFromServer() == MaxViewConstants.FORCE_REFRESH_EVENT) {
				managedSystem.setLastForceRefreshEventDate(System.currentTimeMillis());
			}
		} else {
			JCRMLogger.getMaxViewLogger().info("Managed system is null for event " + event.toString());
		}
		return managedSystem;
	}

	public void propertyChange(PropertyChangeEvent evt) {

		Object value = evt.getNewValue();
		try {

			// Values that are not RaidEvent instances fall through and are ignored without
			// logging.
			if (null == value)
				return;

			if (value instanceof RaidEvent) {
				RaidEvent event = (RaidEvent) value;

				// These early returns happen before any state changes, so a dropped event never
				// updates a system's last event ID, the JSON file or the event log.
				if (event.getEventString().equalsIgnoreCase("String for key [STATE_EVENT] not found.")) {
					return;
				}

				if (event.getEventType() == 9) {
					return;
				}

				if ((event.getEventKey() != null) && event.getEventKey().equals("ADV_STAT_EVENT")) {
					return;
				}

				// Type 10 events never set the plugin flags or clear the maps; they stop only on a
				// null, STATE_EVENT or PROGRESS_EVENT key and otherwise continue to the
				// managed-system bookkeeping.
				if (event.getEventType() == 10) {
					if (null == event.getEventKey()) {
						return;
					} else if (event.getEventKey().equals("STATE_EVENT")) {
						return;
					} else if (event.getEventKey().equals("PROGRESS_EVENT")) {
						return;
					} else if (MaxViewConstants.FORCE_REFRESH_EVENT == event.getEventCodeFromServer()) {
						event.setEventKey("ALERT_EVENT_NO_SHOW");
					}

					// The key cannot be null here because a null key already returned above.
					if (!event.getEventKey().equals("ALERT_EVENT_NO_SHOW")) {
						JCRMLogger.getMaxViewLogger().info("Event received which is not needed to refresh GUI");
					}
				} else {

					if (MaxViewConstants.FORCE_REFRESH_EVENT == event.getEventCodeFromServer()) {
						event.setEventKey("ALERT_EVENT_NO_SHOW");
					}

					// The constant-first equals lets a null key pass both tests, so an event
					// without a key still triggers the refresh.
					if (!"ALERT_EVENT_NO_SHOW_DIALOG_CLOSE".equals(event.getEventKey())
							&& !"ALERT_EVENT_NO_SHOW".equals(event.getEventKey())) {

											Launch.getLaunch().setvSpherePluginEventArised(true);
		                    Launch.getLaunch().setvSpherePluginNavigationRequired(true);

						objectStore.clearConfigurationMaps();
					}

				}

				// This check runs for both type branches and matches regardless of case, so a type
				// 10 event that mentions a deletion or removal still requests navigation.
				if (event.getEventString().toUpperCase().contains("DELETED")
						|| event.getEventString().toUpperCase().contains("REMOVED")) {

					    Launch.getLaunch().setvSpherePluginNavigationRequired(true);

				}

				ManagedSystem managedSystem = getManagedSystemForEvent(event);

				// An event ID of 0 is not recorded and skips the file rewrite.
				if ((managedSystem != null) && (event.getEventID() != 0)) {

					// Setting Last event ID for new event and write it to file
					// so that it'll be preserved.
					managedSystem.setLastEventID(event.getEventID());

					// The whole mapping file is rewritten for each recorded event, not appended
					// to.
					updateManagementEventIDFile();

				}

				// Force-refresh events still update the managed system's bookkeeping but are not
				// written to the RAID event log.
				if (event.getEventCodeFromServer() != MaxViewConstants.FORCE_REFRESH_EVENT) {

					JCRMLogger.getRaidEventALogger().info(event);
				}
			}

		}

		catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error("Exception occurred due to: ", exception);
		}
	}

	/**
	 * Writes the MAXVIEW management station id to event id mapping to json
	 * file
	 */
	private void updateManagementEventIDFile() {

		JSONObject managedSystemIDEventIDMap = new JSONObject();
		// The path is relative to the working directory and the stream truncates any existing
		// file; if the logs directory is missing, the exception is logged and no file is written.
		try (FileOutputStream fos = new FileOutputStream("logs" + File.separator
				+ "ManagedSystemEventIDMapping.json");
				// Set UTF-8 encoding
				OutputStreamWriter osw = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
				// Use buffering
				BufferedWriter writer = new BufferedWriter(osw);) {
			// Each system's host address becomes a key, so two systems with the same address leave
			// only the later one. A failure for one system is logged and the others are still
			// written.
			Launch.getLaunch().getManagedSystems().getManagedSystems().stream().forEach(managementStation -> {
				/*
				 * Putting event id to management station
				 */
				try {
					managedSystemIDEventIDMap.put(managementStation.getManagedSystemID().getHostAddress(),
							managementStation.getLastEventID());
				} catch (Exception e1) {
					JCRMLogger.getMaxViewLogger().error("Exception occurred: " + e1.getMessage());
				}   

			});

			// The map is serialized once, after every system has been added; closing the
			// try-with-resources block flushes the buffered writer.
			writer.write(managedSystemIDEventIDMap.toString());
		}

		catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error("Exception occurred " + exception.getMessage());
		}

	}

}
