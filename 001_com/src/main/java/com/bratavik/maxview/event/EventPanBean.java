/*
 * Backs the event log view: getAlerts loads the alert list from GUIDataModel into allEvents, and
 * getDeviceFilteredEvents narrows that list to the events of the node selected in the enterprise
 * tree, matching by ID, host name, controller serial number or WWN, and device text in each
 * description. Selecting a row or calling showDetailDialog configures the shared dialogBean,
 * builds a TwoWayIterator over filteredEvents or allEvents, and fills the left and right property
 * tables through updateEventPropertiesTables. getNextEvent and getPrevEvent then step that
 * iterator and refill the tables. Filtering and navigation run under one static LOCK.
 * getDeviceFilteredEvents and showDetailDialog read allEvents as last stored by getAlerts, so
 * getAlerts has to run first.
 */
package com.bratavik.maxview.event;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.TwoWayIterator;

import jakarta.faces.context.ExternalContext;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ActionEvent;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.lang.reflect.Array;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import org.primefaces.PrimeFaces;
import org.primefaces.event.SelectEvent;
import org.primefaces.event.UnselectEvent;
import org.primefaces.model.TreeNode;

/**
 * EventPanBean will retrieve all the Warnings and Errors detected by maxView.
 * As the user clicks upon an event, a detail pan will show information about that particular event
 */

public class EventPanBean  implements Serializable {
		private static final long serialVersionUID = 1L;
		private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
		/**
		 * Descriptions containing this text or MAXVIEW_STARTED skip every per-device rule in
		 * getDeviceFilteredEvents; such events are listed only when a host node whose name equals
		 * the event's system is selected.
		 */
		private static final String CONNECTION = "Established a connection";
		private static final String MAXVIEW_STARTED = "maxView Storage Manager started";
		/**
		 * Compared with TreeNode.getType(); a node of this type matches events by system name and
		 * takes none of the device-specific branches.
		 */
		private static final String SYSTEM = "host";
		private static final String CONTROLLER = "Controller";
		/**
		 * Searched for in the filtered ID of a maxCache controller event; the text before it is
		 * taken as the controller ID, e.g. "3_100_2" gives "3".
		 */
		private static final String MAXCACHE_ID= "_100";
		private static final String MAXCACHE = "MaxCache";
		private static final String ENCLOSURE = "Enclosure";
		/**
		 * Static, so one monitor is shared by every instance of the bean; the locked blocks of
		 * getDeviceFilteredEvents, onRowSelect, showDetailDialog and next/prev navigation never
		 * overlap, even across sessions.
		 */
		private static final Object LOCK = new Object();
		/**
		 * Replaced on every getAlerts call; null until the first call and after deserialization.
		 */
		private transient List<AlertData> allEvents;
		private transient AlertData selectedEvent;
		/**
		 * Set from the iterator's isEnd() and isBegin() after each selection or step; both start
		 * as true, and onRowSelect sets both to true for a one-entry list.
		 */
		private boolean enableNext = true;
		private boolean enablePrev = true;

		/**
		 * Transient, so they are not serialized; readObject puts empty lists back in their place.
		 */
		private transient List<AlertData> filteredEvents = new ArrayList<AlertData>();
		private transient List<Property> eventPropertiesLeft = new ArrayList<Property>();
		private transient List<Property> eventPropertiesRight = new ArrayList<Property>();
		/**
		 * Scratch holder that updateEventPropertiesTables points at a new Property before each
		 * add.
		 */
		private transient Property property;
		/**
		 * Created by onRowSelect (over filteredEvents) or showDetailDialog (over allEvents) and
		 * set to null by handleClose and resetSelectedEvent; getNextEvent and getPrevEvent need it
		 * to be non-null.
		 */
		private transient TwoWayIterator<AlertData> iterator;
		/**
		 * While true, getHideProgressDialog returns an empty script instead of hideProgressDialog.
		 */
		private boolean arraySetPropertiesDialog;

		/**
		 * Script text handed to the page by getHideProgressDialog; volatile, so a write from one
		 * thread is seen by readers on another.
		 */
		private volatile String hideProgressDialog = "PF('ajaxRefreshStatusDlg').hide();";
		/**
		 * Hold the last results of isErrorEventFound and isWarningEventFound; both getters
		 * recompute them on each call.
		 */
		private boolean errorEventFound;
		private boolean warningEventFound;

		public EventPanBean() {


		}

		/**
		 * Case-insensitive substring test built on a regex: Pattern.quote makes every character
		 * literal, so "A.1" matches "Slot a.1 failed" but not "Slot ax1". A null argument logs and
		 * returns false; an empty searchString matches at position zero, so it is found in any
		 * non-null sentence.
		 */
		public boolean containsIgnoreCase(String searchString, String sentance) {
			if (searchString == null) {
				LOGGER.error("searchString is null, unable to perform containsIgnoreCase operation"); //$NON-NLS-1$
				return false;
			}	
			
			if(sentance == null) {
				LOGGER.error("sentance is null, unable to perform containsIgnoreCase operation"); //$NON-NLS-1$
				return false;
			}
		  try {
			
			return Pattern.compile(Pattern.quote(searchString), Pattern.CASE_INSENSITIVE).matcher(sentance).find();
			
		  }catch(IllegalArgumentException e) {
			  LOGGER.error(e);
			  
		  }
		  return false;
		}


		/**
		 * Parses with the locale pattern first, then with the ISO zoned format, and reformats with
		 * the default locale, hours, minutes and seconds in two digits each (14:05:09). Null or
		 * unparsable input is returned unchanged.
		 */
		public String convertDateTime(String dateTime) {
			
			// Null is logged and handed back, so callers may receive null.
			if(dateTime == null) {
				LOGGER.error("dateTime is null, Unable to convert to DateTime"); //$NON-NLS-1$
				return dateTime;
			}

			DateTimeFormatter formatter = null;
			// The single-letter m and s in this pattern accept minutes and seconds of one or two
			// digits when parsing, and weekday, month and zone names are read in the locale
			// JCRMUtil returns.
			formatter = DateTimeFormatter
				.ofPattern("EEE MMM d yyyy HH:m:s z", JCRMUtil.getLocale());	//$NON-NLS-1$
			
			ZonedDateTime convertedDate = null;	
			try {

				// A failure here, from unmatched text or a pattern problem, drops into the second
				// attempt instead of returning.
				convertedDate = ZonedDateTime.parse(dateTime, formatter);
				String dateString = DateTimeFormatter.ofPattern(MaxViewConstants.EVENT_DATE_FORMAT).format(convertedDate);  //$NON-NLS-1$
				dateTime = dateString;

			} catch (DateTimeParseException | IllegalArgumentException e) {
				try
				{
					// Second attempt with ISO_ZONED_DATE_TIME, which expects an offset and
					// optionally a bracketed region zone.
					convertedDate = ZonedDateTime.parse(dateTime);				
					String dateString = DateTimeFormatter.ofPattern(MaxViewConstants.EVENT_DATE_FORMAT).format(convertedDate); //$NON-NLS-1$
					dateTime = dateString;

				} catch (DateTimeParseException | IllegalArgumentException ex) {		
					// Both parses failed; the original text goes back unchanged.
					LOGGER.error("Unable to get the proper date format from the locale"); //$NON-NLS-1$
					return dateTime;
				}
				
			}

			return dateTime;
		}

		public List<AlertData> getAlerts() {
			// Each call reloads the list from GUIDataModel, so the field follows the model
			// whenever the page reads this property.
			allEvents = GUIDataModel.getInstance().getAlerts();
			// The one-element array holds the same reference as the field, so the caller receives
			// exactly the list now stored in allEvents.
			List<AlertData>[] allEvents = null;
			allEvents = (List<AlertData>[])Array.newInstance(List.class, 1);
			allEvents[0] = this.allEvents; 

			return allEvents[0];
		}

		/**
		 * @return the events that belong to the node selected in the enterprise tree
		 */
		public List<AlertData> getDeviceFilteredEvents() {
			// Works in three steps: resolve the ManagedSystem behind the selected tree node, keep
			// only events whose unique ID, host IP or server name belongs to that system, then
			// apply the child-ID match and the rule for the node's type (host, Controller,
			// Enclosure, pdisks, vdisks, Array). Matches gather in eventsToBeAdded and are
			// appended to filteredEvents at the end.
			try {
				AbstractDataProc dataProc = null;
				// The field is emptied in place before any check, so an early return or an empty
				// tree selection leaves the view with no events.
				filteredEvents.clear();
				List<AlertData> list;
				synchronized(LOCK) {
					// add accepts duplicates, so the type branches below check contains first; the
					// child-ID and own-ID matches above them do not, and an event found through
					// both is listed twice.
					List<AlertData> eventsToBeAdded = new CopyOnWriteArrayList<AlertData>();
					List<AlertData> events = allEvents;
					// The selected node comes from the session bean "treeBean"; with no selection
					// the loop is skipped and an empty list is returned.
					TreeNode treeNode = ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode(); //$NON-NLS-1$
					if (treeNode != null) {
						MaxViewNode selectedNode = (MaxViewNode) treeNode.getData();
						if (selectedNode == null) {
							LOGGER.error("selectedNode is null, unable to get the Device Filtered Events list. Returning empty list "); //$NON-NLS-1$
							return filteredEvents = new ArrayList<AlertData>();
						}
						ManagedSystem managedSystem = null;
						RaidObject selectedRaidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();
						if (selectedRaidObject == null) {
							LOGGER.error("selectedRaidObject is null, unable to get the Device Filtered Events list. Returning empty list "); //$NON-NLS-1$
							return filteredEvents = new ArrayList<AlertData>();
						}
						// A system node already is the ManagedSystem; any other node reaches it
						// through its adapter's RaidSystem, by server name lookup in the simulator
						// and otherwise through the "dp" GUI field cast to RedfishAdapterDataProc.
						if (selectedNode.getRaidObject() instanceof ManagedSystem) {
							managedSystem = (ManagedSystem) selectedNode.getRaidObject();
						} else {
							Adapter adapter = selectedRaidObject.getAdapter();
							if (adapter == null) {
								LOGGER.error("adapter is null, unable to get the Device Filtered Events list. Returning empty list "); //$NON-NLS-1$
								return filteredEvents = new ArrayList<AlertData>();
							}
							if (JCRMAgentParameters.isSimulator()) {
								RaidSystem raidSystem = adapter.getRaidSystem();
								managedSystem = Launch.getLaunch().getManagedSystems()
										.findManagedSystemByName(raidSystem.getServerName());
							} else {
								dataProc = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp"); //$NON-NLS-1$
								if (dataProc == null) {
									LOGGER.error("dataProc is null, unable to get the Device Filtered Events list. Returning empty list "); //$NON-NLS-1$
									return filteredEvents = new ArrayList<AlertData>();
								}
								managedSystem = ((RedfishAdapterDataProc) dataProc).getManagedSystem();
							}
						}
						// Lowercased once for the later comparisons; a name containing "localhost"
						// keeps only its first space-separated word, so "localhost (local)"
						// becomes "localhost".
						String nodeName = selectedNode.getDisplayName().toLowerCase();
						if (nodeName.contains("localhost")) { //$NON-NLS-1$
							nodeName = nodeName.split(" ")[0]; //$NON-NLS-1$
						}
						String nodeType = treeNode.getType();
						if (!events.isEmpty()) {
							for (AlertData data : events) {
								if (data != null) {
									String filteredID = getFilteredID(data.getFilterId());
									String desc = data.getDesc();
									// A missing or empty system becomes " " so the comparisons
									// below never call a method on null.
									String system = " "; //$NON-NLS-1$
									if (data.getSystem() != null && !data.getSystem().isEmpty()) {
										system = data.getSystem();
									}
									String uniqueID = data.getUniqueID();
									// && binds tighter than ||, so an event belongs to the system
									// when its unique ID equals the system's, or its system text
									// equals the host IP or server name, or, only in the
									// simulator, the system text contains the server name ignoring
									// case.
									if (uniqueID != null && uniqueID.equalsIgnoreCase(managedSystem.getUniqueID())
											|| system.equalsIgnoreCase(managedSystem.getRaidSystemForTree().getHostIP())
											|| system.equalsIgnoreCase(managedSystem.getRaidSystemForTree().getServerName())
											|| JCRMAgentParameters.isSimulator() && system.toLowerCase()
											.contains(managedSystem.getRaidSystemForTree().getServerName().toLowerCase())) {
										// Connection and startup messages bypass every device
										// rule; the matching else branch lists them only for a
										// host node whose lowercased name equals the event's
										// system.
										if (!desc.contains(CONNECTION)
												&& !desc.contains(MAXVIEW_STARTED)) {
											// Events are matched against the IDs of the selected
											// node, its children and grandchildren; under a
											// "PhysicalDevices" child the IDs sit one level deeper.
											// Execution then falls through to the type-specific
											// checks below.
											if (treeNode.getChildCount() > 0) {
												List<TreeNode> children = treeNode.getChildren();
												for (TreeNode tNode : children) {
													if (!tNode.getType().equalsIgnoreCase("PhysicalDevices")) { //$NON-NLS-1$
														// IDs are compared after getFilteredID strips
														// everything up to the first underscore, so "4_0_2"
														// and "9_0_2" both become "0_2" and count as the
														// same device.
														if (getFilteredID(((MaxViewNode) tNode.getData()).getId())
																.equals(filteredID) && eventsToBeAdded.add(data)) {
															LOGGER.trace("Added the element"); //$NON-NLS-1$
														}
														if (tNode.getChildCount() > 0) {
															List<TreeNode> gcNodes = tNode.getChildren();
															for (TreeNode nd : gcNodes) {
																if (getFilteredID(((MaxViewNode) nd.getData()).getId())
																		.equals(filteredID) && eventsToBeAdded.add(data)) {
																	LOGGER.trace("Added the element"); //$NON-NLS-1$
																}
															}
														}
														// Moves to the next child; only "PhysicalDevices"
														// children reach the loop below.
														continue;
													}
													// Under a "PhysicalDevices" child the IDs compared
													// are those two levels below that child.
													List<TreeNode> pdNodes = tNode.getChildren();
													for (TreeNode nd : pdNodes) {
														List<TreeNode> pds = nd.getChildren();
														for (TreeNode pd : pds) {
															if (getFilteredID(((MaxViewNode) pd.getData()).getId())
																	.equals(filteredID) && eventsToBeAdded.add(data)) {
																LOGGER.trace("Added the element"); //$NON-NLS-1$
															}
														}
													}
												}
											}
											// The node's own filtered ID is checked for every node
											// type, and the type rules below still run whether or
											// not this matched.
											if (getFilteredID(data.getFilterId())
													.equals(getFilteredID(selectedNode.getId()))
													&& eventsToBeAdded.add(data)) {
												LOGGER.trace("Added the element"); //$NON-NLS-1$
											}
											// Host nodes also take events whose system equals the
											// node name; continue then skips every device rule.
											if (nodeType.equals(SYSTEM) && !eventsToBeAdded.contains(data)
													&& nodeName.equalsIgnoreCase(data.getSystem())) {
												if (eventsToBeAdded.add(data)) {
													LOGGER.trace("Added the element"); //$NON-NLS-1$
												}
												continue;
											}
											// Non-maxCache events not yet collected on a
											// controller node end at the continue below whether or
											// not they matched.
											if (nodeType.equals(CONTROLLER) && !eventsToBeAdded.contains(data)
													&& !desc.contains(MAXCACHE)) {
												RaidObject raidObject = (RaidObject) selectedNode.getRaidObject();
												if (raidObject instanceof CcodeAdapter) {
													CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
													String controllerWWN = ccodeAdapter.getWwn();
													String controllerSerialNumber = ccodeAdapter.getSerialNumber();
													// The serial number is used only when it is not
													// blank, "NA" or "Unknown"; otherwise the controller
													// WWN must appear in the description. The continue
													// keeps non-maxCache controller events out of the
													// later branches.
													if (controllerSerialNumber != null
															&& !controllerSerialNumber.trim().isEmpty()
															&& !controllerSerialNumber.equalsIgnoreCase("NA") //$NON-NLS-1$
															&& !controllerSerialNumber.equalsIgnoreCase("Unknown") //$NON-NLS-1$
															&& containsIgnoreCase(controllerSerialNumber, desc)) {
														if (eventsToBeAdded.add(data)) {
															LOGGER.trace("Added the element"); //$NON-NLS-1$
														}
														continue;
													}
													// Reached only when the serial number is unusable or
													// absent from the text; the WWN then has to appear
													// in the description.
													if (controllerWWN != null && containsIgnoreCase(controllerWWN, desc)
															&& eventsToBeAdded.add(data)) {
														LOGGER.trace("Added the element"); //$NON-NLS-1$
													}
												}
												continue;
											}
											// E.g. the filtered event ID "3_100_2" has "_100" at
											// index 1, so controllerID is "3", and the event is
											// added when the selected controller's filtered ID
											// contains "3" and it is not yet collected. IDs
											// without "_100" are never added here.
											if (nodeType.equals(CONTROLLER) && desc.contains(MAXCACHE)) {
												String evtID = getFilteredID(data.getFilterId());
												int mc = evtID.indexOf(MAXCACHE_ID);
												if (mc >= 0) {
													String controllerID = evtID.substring(0, mc);
													if (getFilteredID(selectedNode.getId()).contains(controllerID)
															&& !eventsToBeAdded.contains(data) && eventsToBeAdded.add(data)) {
														LOGGER.trace("Added the element"); //$NON-NLS-1$
													}
												}
												continue;
											}
											if (nodeType.equals(ENCLOSURE)) {
												// Enclosure nodes never list descriptions that
												// contain "WWN".
												if (desc.contains("WWN")) { //$NON-NLS-1$
													continue;
												}
												String controllerName = ""; //$NON-NLS-1$
												String enclosureID = ""; //$NON-NLS-1$
												String connectorName = ""; //$NON-NLS-1$
												CcodeAdapter adapter = null;
												boolean smartArrayController = false;
												RaidObject raidObject = (RaidObject) selectedNode.getRaidObject();
												if (raidObject instanceof SESEnclosureDevice) {
													SESEnclosureDevice enclosureDevice = (SESEnclosureDevice) raidObject;
													// Labels join the localized "connectorLowerCase" or
													// "enclosureLowerCase" text, a space and the
													// connector name or enclosure ID; they stay empty,
													// as does controllerName, when the node's object is
													// not an SESEnclosureDevice, and contains("") is
													// then true.
													connectorName = MaxviewUtil.getMsgNls().getString("connectorLowerCase") //$NON-NLS-1$
															+ " " + enclosureDevice.getConnectorName(); //$NON-NLS-1$
													enclosureID = MaxviewUtil.getMsgNls().getString("enclosureLowerCase") //$NON-NLS-1$
															+ " " + String.valueOf(enclosureDevice.getEnclosureID()); //$NON-NLS-1$
													if (enclosureDevice.getAdapter() != null) {
														adapter = (CcodeAdapter) enclosureDevice.getAdapter();
														controllerName = adapter.getDisplayName();
														// This capability check alone decides whether the
														// stricter serial-or-WWN rule below applies.
														if (adapter.supports(203)) {
															smartArrayController = true;
														}
													}
												}
												// For such adapters the description must hold the
												// lowercased controller name, both labels and the
												// controller serial number or WWN; otherwise the
												// name and enclosure label are enough.
												if (adapter != null && smartArrayController) {
													boolean validSerialNumberOrWWN = false;
													String controllerWWN = adapter.getWwn();
													String controllerSerialNumber = adapter.getSerialNumber();
													if (controllerSerialNumber != null
															&& !controllerSerialNumber.trim().isEmpty()
															&& !controllerSerialNumber.equalsIgnoreCase("NA") //$NON-NLS-1$
															&& !controllerSerialNumber.equalsIgnoreCase("Unknown") //$NON-NLS-1$
															&& containsIgnoreCase(controllerSerialNumber, desc)) {
														validSerialNumberOrWWN = true;
													} else if (controllerWWN != null && desc.contains(controllerWWN)) {
														validSerialNumberOrWWN = true;
													}
													// contains on the lowercased name is case-sensitive,
													// so a controller named "Controller 1" needs
													// "controller 1" in lower case in the text.
													if (desc.contains(controllerName.toLowerCase())
															&& desc.contains(enclosureID) && desc.contains(connectorName)
															&& validSerialNumberOrWWN && (controllerSerialNumber != null
															&& containsIgnoreCase(controllerSerialNumber, desc)
															|| controllerWWN != null
															&& containsIgnoreCase(controllerWWN, desc))
															&& !eventsToBeAdded.contains(data) && eventsToBeAdded.add(data)) {
														LOGGER.trace("Added the element"); //$NON-NLS-1$
													}
													continue;
												}
												if (desc.contains(controllerName.toLowerCase())
														&& desc.contains(enclosureID) && !eventsToBeAdded.contains(data)
														&& eventsToBeAdded.add(data)) {
													LOGGER.trace("Added the element"); //$NON-NLS-1$
												}
												continue;
											}
											// A drive event needs the controller's serial number
											// or WWN in the text, then either the drive's world
											// wide name or its serial number; continue ends pdisks
											// handling either way.
											if (nodeType.equalsIgnoreCase("pdisks") //$NON-NLS-1$
													&& selectedNode.getRaidObject() instanceof RaidObject) {
												RaidObject raidObject = (RaidObject) selectedNode.getRaidObject();
												if (raidObject instanceof CcodeHardDrive) {
													CcodeHardDrive hardDrive = (CcodeHardDrive) raidObject;
													boolean validSerialNumberOrWWN = false;
													String controllerWWN = ((CcodeAdapter) hardDrive.getAdapter()).getWwn();
													String controllerSerialNumber = hardDrive.getAdapter().getSerialNumber();
													if (controllerSerialNumber != null
															&& !controllerSerialNumber.trim().isEmpty()
															&& !controllerSerialNumber.equalsIgnoreCase("NA") //$NON-NLS-1$
															&& !controllerSerialNumber.equalsIgnoreCase("Unknown") //$NON-NLS-1$
															&& containsIgnoreCase(controllerSerialNumber, desc)) {
														validSerialNumberOrWWN = true;
													} else if (controllerWWN != null && desc.contains(controllerWWN)) {
														validSerialNumberOrWWN = true;
													}
													if (validSerialNumberOrWWN && (controllerSerialNumber != null
															&& containsIgnoreCase(controllerSerialNumber, desc)
															|| controllerWWN != null
															&& containsIgnoreCase(controllerWWN, desc))) {
														// When the world wide name is not in the text, or
														// the event is already collected, control drops to
														// the drive serial number check below.
														if (desc.contains(hardDrive.getWorldWideName())
																&& !eventsToBeAdded.contains(data)) {
															try {
																// a numeric world wide name also needs the drive serial number in the description
																int worldWideNumber = Integer.parseInt(hardDrive.getWorldWideName());
																LOGGER.trace("worldWideName is a integer number : " //$NON-NLS-1$
																		+ worldWideNumber);
																if (containsIgnoreCase(hardDrive.getSerialNumber(), desc)
																		&& eventsToBeAdded.add(data)) {
																	LOGGER.trace("Added the element"); //$NON-NLS-1$
																}
																continue;
															} catch (NumberFormatException e) {
																// A non-numeric world wide name found in the text is
																// enough by itself.
																if (eventsToBeAdded.add(data)) {
																	LOGGER.trace("Added the element"); //$NON-NLS-1$
																}
																continue;
															}
														}
														if (containsIgnoreCase(hardDrive.getSerialNumber(), desc)
																&& eventsToBeAdded.add(data)) {
															LOGGER.trace("Added the element"); //$NON-NLS-1$
														}
													}
												}
												continue;
											}
											// Logical drives are matched only on adapters passing
											// supports(203); for any other adapter nothing is
											// added and the loop moves to the next event.
											if (nodeType.equalsIgnoreCase("vdisks") //$NON-NLS-1$
													&& selectedNode.getRaidObject() instanceof RaidObject) {
												RaidObject raidObject = (RaidObject) selectedNode.getRaidObject();
												if (raidObject instanceof CcodeLogicalDrive) {
													CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) raidObject;
													int deviceId = logicalDrive.getID();
													if (((CcodeAdapter) logicalDrive.getAdapter()).supports(203)) {
														// Keeps the name up to two characters before the
														// last "-"; e.g. "Cache - 1" gives "Cache". A name
														// without "-" at index 1 or later is used whole.
														String maxCacheLogicalDeviceName = logicalDrive.getName().lastIndexOf("-") < 1 //$NON-NLS-1$
																? logicalDrive.getName()
																: logicalDrive.getName()
																.substring(0, logicalDrive.getName().lastIndexOf("-") - 1); //$NON-NLS-1$
														boolean validSerialNumberOrWWN = false;
														String controllerWWN = ((CcodeAdapter) logicalDrive.getAdapter())
																.getWwn();
														String controllerSerialNumber = logicalDrive.getAdapter()
																.getSerialNumber();
														if (controllerSerialNumber != null
																&& !controllerSerialNumber.trim().isEmpty()
																&& !controllerSerialNumber.equalsIgnoreCase("NA") //$NON-NLS-1$
																&& !controllerSerialNumber.equalsIgnoreCase("Unknown") //$NON-NLS-1$
																&& containsIgnoreCase(controllerSerialNumber, desc)) {
															validSerialNumberOrWWN = true;
														} else if (containsIgnoreCase(controllerWWN, desc)) {
															validSerialNumberOrWWN = true;
														}
														// Drives whose type is neither "Data" nor contains
														// "Split" need the component to equal the trimmed
														// name, the controller serial number or WWN, and
														// "Physical Slot: " with the adapter's slot in the
														// text.
														if (!logicalDrive.getDriveType().equalsIgnoreCase("Data") //$NON-NLS-1$
																&& !containsIgnoreCase("Split", logicalDrive.getDriveType())) { //$NON-NLS-1$
															if (data.getComponent()
																	.equalsIgnoreCase(maxCacheLogicalDeviceName)
																	&& !eventsToBeAdded.contains(data)
																	&& (controllerSerialNumber != null
																	&& containsIgnoreCase(controllerSerialNumber, desc)
																	|| controllerWWN != null
																	&& containsIgnoreCase(controllerWWN, desc))
																	&& desc.contains("Physical Slot: " //$NON-NLS-1$
																	+ ((CcodeAdapter) logicalDrive.getAdapter())
																	.getPhysicalSlot())) {
																if (desc.contains(MaxviewUtil.getMsgNls()
																		.getString("addedMaxCacheLogicalEventDescription"))) { //$NON-NLS-1$
																	if (eventsToBeAdded.add(data)) {
																		LOGGER.trace("Added the element"); //$NON-NLS-1$
																	}
																	// break leaves the loop over all events, not just
																	// this branch, so no event after one carrying the
																	// added-maxCache text is examined; every break below
																	// in this method does the same.
																	break;
																}
																if (eventsToBeAdded.add(data)) {
																	LOGGER.trace("Added the element"); //$NON-NLS-1$
																}
															}
														} else if (data.getComponent().equalsIgnoreCase("Unknown")) { //$NON-NLS-1$
															// For "Data" or "Split" drives with component
															// "Unknown", the node's display name must contain
															// "Logical Device (ID" and the text must name the
															// controller, then either the volume unique ID or
															// "logical device " plus the drive ID, e.g. "logical
															// device 2" for ID 2.
															if (selectedNode.getDisplayName().contains("Logical Device (ID") //$NON-NLS-1$
																	&& !eventsToBeAdded.contains(data)
																	&& (controllerSerialNumber != null
																	&& containsIgnoreCase(controllerSerialNumber, desc)
																	|| controllerWWN != null
																	&& containsIgnoreCase(controllerWWN, desc))) {
																if (desc.contains(logicalDrive.getVolumeUniqueID())) {
																	if (desc.contains(MaxviewUtil.getMsgNls()
																			.getString("addedLogicalEventDescription"))) { //$NON-NLS-1$
																		if (eventsToBeAdded.add(data)) {
																			LOGGER.trace("Added the element"); //$NON-NLS-1$
																		}
																		break;
																	}
																	if (eventsToBeAdded.add(data)) {
																		LOGGER.trace("Added the element"); //$NON-NLS-1$
																	}
																} else if (desc.contains("logical device " + deviceId)) { //$NON-NLS-1$
																	if (desc.contains(MaxviewUtil.getMsgNls()
																			.getString("addedLogicalEventDescription"))) { //$NON-NLS-1$
																		if (eventsToBeAdded.add(data)) {
																			LOGGER.trace("Added the element"); //$NON-NLS-1$
																		}
																		break;
																	}
																	if (eventsToBeAdded.add(data)) {
																		LOGGER.trace("Added the element"); //$NON-NLS-1$
																	}
																}
															}
														} else if (!eventsToBeAdded.contains(data) && validSerialNumberOrWWN
																&& (controllerSerialNumber != null
																&& containsIgnoreCase(controllerSerialNumber, desc)
																|| controllerWWN != null
																&& containsIgnoreCase(controllerWWN, desc))) {
															// Any other component on a "Data" or "Split" drive
															// uses the same volume-ID or "logical device" test,
															// here also requiring validSerialNumberOrWWN.
															if (desc.contains(logicalDrive.getVolumeUniqueID())) {
																if (desc.contains(MaxviewUtil.getMsgNls()
																		.getString("addedLogicalEventDescription"))) { //$NON-NLS-1$
																	if (eventsToBeAdded.add(data)) {
																		LOGGER.trace("Added the element"); //$NON-NLS-1$
																	}
																	break;
																}
																if (eventsToBeAdded.add(data)) {
																	LOGGER.trace("Added the element"); //$NON-NLS-1$
																}
															} else if (desc.contains("logical device " + deviceId)) { //$NON-NLS-1$
																if (desc.contains(MaxviewUtil.getMsgNls()
																		.getString("addedLogicalEventDescription"))) { //$NON-NLS-1$
																	if (eventsToBeAdded.add(data)) {
																		LOGGER.trace("Added the element"); //$NON-NLS-1$
																	}
																	break;
																}
																if (eventsToBeAdded.add(data)) {
																	LOGGER.trace("Added the element"); //$NON-NLS-1$
																}
															}
														}
													}
												}
											} else if (nodeType.equalsIgnoreCase("Array") //$NON-NLS-1$
													&& selectedNode.getRaidObject() instanceof RaidObject) {
												// Array nodes need the display name in the text, a
												// component equal to "Array: " plus nodeName
												// ignoring case, and the controller serial number or
												// WWN; a Data or Split array event with the
												// added-array text, or a Cache array event with the
												// added-maxCache-array text, is added and ends the
												// scan.
												RaidObject raidObject = (RaidObject) selectedNode.getRaidObject();
												if (raidObject instanceof CcodeArray) {
													CcodeArray array = (CcodeArray) raidObject;
													boolean validSerialNumberOrWWN = false;
													String controllerWWN = ((CcodeAdapter) array.getAdapter()).getWwn();
													String controllerSerialNumber = array.getAdapter().getSerialNumber();
													if (controllerSerialNumber != null
															&& !controllerSerialNumber.trim().isEmpty()
															&& !controllerSerialNumber.equalsIgnoreCase("NA") //$NON-NLS-1$
															&& !controllerSerialNumber.equalsIgnoreCase("Unknown") //$NON-NLS-1$
															&& containsIgnoreCase(controllerSerialNumber, desc)) {
														validSerialNumberOrWWN = true;
													} else if (controllerWWN != null
															&& containsIgnoreCase(controllerWWN, desc)) {
														validSerialNumberOrWWN = true;
													}
													if (desc.contains(selectedNode.getDisplayName())
															&& data.getComponent().equalsIgnoreCase("Array: " + nodeName) //$NON-NLS-1$
															&& !eventsToBeAdded.contains(data) && validSerialNumberOrWWN
															&& (controllerSerialNumber != null
															&& containsIgnoreCase(controllerSerialNumber, desc)
															|| controllerWWN != null
															&& containsIgnoreCase(controllerWWN, desc))) {
														if ((array.getArrayType().equalsIgnoreCase("Data") //$NON-NLS-1$
																|| containsIgnoreCase("Split", array.getArrayType())) //$NON-NLS-1$
																&& desc.contains(MaxviewUtil.getMsgNls()
																.getString("addedArrayEventDescription"))) { //$NON-NLS-1$
															if (eventsToBeAdded.add(data)) {
																LOGGER.trace("Added the element"); //$NON-NLS-1$
															}
															break;
														}
														if (array.getArrayType().equalsIgnoreCase("Cache") //$NON-NLS-1$
																&& desc.contains(MaxviewUtil.getMsgNls()
																.getString("addedMaxCacheArrayEventDescription"))) { //$NON-NLS-1$
															if (eventsToBeAdded.add(data)) {
																LOGGER.trace("Added the element"); //$NON-NLS-1$
															}
															break;
														}
														if (eventsToBeAdded.add(data)) {
															LOGGER.trace("Added the element"); //$NON-NLS-1$
														}
													}
												}
											}
										} else if (nodeType.equals(SYSTEM) && nodeName.equalsIgnoreCase(data.getSystem())
												&& eventsToBeAdded.add(data)) {
											LOGGER.trace("Added the element"); //$NON-NLS-1$
										}
									}
								} else {
									LOGGER.error("data is null"); //$NON-NLS-1$
								}
							}
						}
					}
					// eventsToBeAdded is created above and is never null, so this only appends the
					// matches to the emptied filteredEvents.
					if (eventsToBeAdded != null && filteredEvents.addAll(eventsToBeAdded)) {
						LOGGER.trace("AddedAll events to the list"); //$NON-NLS-1$
					}
					// The method hands back the filteredEvents field itself, so later in-place
					// changes to that list show in what the caller holds.
					List<AlertData>[] filteredEventsArr = (List<AlertData>[])Array.newInstance(List.class, 1);
					filteredEventsArr[0] = filteredEvents;
					list = filteredEventsArr[0];
				}
				return list;
			} catch (UnsupportedOperationException | IllegalArgumentException | MissingResourceException e) {
				LOGGER.info("Unable to get the filtered events " + e.getMessage()); //$NON-NLS-1$
				return filteredEvents = new ArrayList<AlertData>();
			}
		}

		public List<Property> getEventPropertiesLeft() {
			// A null field, possible after setEventPropertiesLeft(null), yields a fresh empty list
			// that is not stored.
			List<Property>[] eventPropertiesLeft = (List<Property>[])Array.newInstance(List.class, 1);
			eventPropertiesLeft[0] = this.eventPropertiesLeft;

			if (eventPropertiesLeft[0] == null) {

				return new ArrayList<Property>();
			}
			return eventPropertiesLeft[0];
		}

		public List<Property> getEventPropertiesRight() {
			// Same null handling as the left table.
			List<Property>[] eventPropertiesRight = (List<Property>[])Array.newInstance(List.class, 1);
			eventPropertiesRight[0] = this.eventPropertiesRight;

			if (eventPropertiesRight[0] == null) {
				return new ArrayList<Property>();
			}
			return eventPropertiesRight[0];
		}

		public List<AlertData> getFilteredEvents() {

			// Returns the list as last built by getDeviceFilteredEvents or given to
			// setFilteredEvents, without filtering again.
			List<AlertData>[] filteredEvents = (List<AlertData>[])Array.newInstance(List.class, 1);
			filteredEvents[0] = this.filteredEvents;
			
			return filteredEvents[0];
		}
		
		/**
		 * @param id of the node object
		 */
		private String getFilteredID(String id) {
			// Returns the text after the first underscore, so "2_5_7" gives "5_7". Null, empty, no
			// underscore or a leading underscore gives "", so two such IDs compare equal in
			// getDeviceFilteredEvents.
			if(id != null && !id.isEmpty()) {			
				int index = id.indexOf("_"); //$NON-NLS-1$
				if(index > 0) {
					return id.substring(index + 1);
				}
			}
			return ""; //$NON-NLS-1$
		}

		public String getHideProgressDialog() {
			if (isArraySetPropertiesDialog()) {
				return ""; //$NON-NLS-1$
			}
			return hideProgressDialog;
		}

		/**
		 * Needs the iterator from onRowSelect or showDetailDialog; past the last entry the
		 * selection stays put and only the flags are refreshed.
		 */
		public void getNextEvent(ActionEvent evt) {

			synchronized(LOCK) {

				if (iterator.hasNext()) {
					selectedEvent = iterator.next();
					updateEventPropertiesTables();
				}
				// enableNext takes isEnd() and enablePrev takes isBegin() after every step.
				setEnableNext(iterator.isEnd()); 
				setEnablePrev(iterator.isBegin());
			}

		}

		/**
		 * Mirror of getNextEvent, stepping backwards.
		 */
		public void getPrevEvent(ActionEvent evt) {
			synchronized(LOCK) {
				if (iterator.hasPrevious()) {
					selectedEvent = iterator.previous();
					updateEventPropertiesTables();
				}
				setEnableNext(iterator.isEnd());
				setEnablePrev(iterator.isBegin());
			}
		}

		public AlertData getSelectedEvent() {
			// Returns the field, or null when nothing is selected.
			if (selectedEvent == null) {
				AlertData selectedEvent = null;
				return selectedEvent;
			}
			AlertData[] selectedEvent= (AlertData[])Array.newInstance(AlertData.class, 1);
			selectedEvent[0] = this.selectedEvent;

			return selectedEvent[0];
		}

		/**
		 * Handle any cleanup after the dialog is closed
		 */
		public void handleClose() {

			// With the iterator gone, getNextEvent and getPrevEvent need a new row selection
			// before they are called again.
			if (iterator != null) {
				iterator = null;
			}

		}

		public boolean isArraySetPropertiesDialog() {
			return arraySetPropertiesDialog;
		}

		public boolean isEnableNext() {
			return enableNext;
		}

		public boolean isEnablePrev() {
			return enablePrev;
		}	

		/**
		 * @return Whether there are error events available for display
		 */

		public boolean isErrorEventFound() {			
			// The severity sent to the selector is the bundle text for "error", so it follows the
			// current message locale; each call runs a fresh query and overwrites errorEventFound.
			errorEventFound = isEventFound(MaxviewUtil.getMsgNls().getString("error")); //$NON-NLS-1$
			return errorEventFound;
		}

		/**
		 * @param severity Type of the event(Warning or Error)
		 *
		 * @return true if the Event is found
		 */
		private boolean isEventFound(String severity) {

			try { 
				// The only parameter passed is "severity"; the selector gets no event.
				Map<String, String> paramsMap = new HashMap<>();
				paramsMap.put("severity", severity); //$NON-NLS-1$

				ComponentEventSelector selector = new LastRecentlyFoundSelector(null, paramsMap);
				List<?> list = selector.select();
				// True for any non-empty result; a null list counts as not found.
				return list != null && list.size() > 0;

			}catch(UnsupportedOperationException | IllegalArgumentException e) {
				LOGGER.error(e);
				return false;
			}
		}

		/**
		 * @return Whether there are warning events available for display
		 */

		public boolean isWarningEventFound() {
			// As isErrorEventFound, with the bundle text for "warning".
			warningEventFound = isEventFound(MaxviewUtil.getMsgNls().getString("warning")); //$NON-NLS-1$
			return warningEventFound;
		} 

		/**
		 * Rows come from the device-filtered table, so navigation here walks filteredEvents,
		 * whereas showDetailDialog walks allEvents.
		 */
		public void onRowSelect(SelectEvent event) {
			if(event == null) {
				LOGGER.trace("event is null"); //$NON-NLS-1$
			}
			final SelectEvent[] eventArray= (SelectEvent[])Array.newInstance(SelectEvent.class, 1);
			eventArray[0]= event;
			synchronized(LOCK) {
				DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean"); //$NON-NLS-1$
				selectedEvent = (AlertData)eventArray[0].getObject();
				setSelectedEvent(selectedEvent);
				dialogBean.setSource("com/bratavik/maxview/event/EventLogDialog.xhtml"); //$NON-NLS-1$
				dialogBean.setHeight("450"); //$NON-NLS-1$
				dialogBean.setWidth("650"); //$NON-NLS-1$
				dialogBean.setClosable(true);	
				dialogBean.setContextHelp("eventDialog"); //$NON-NLS-1$

				// A new iterator on each row click, positioned at the clicked event by moveTo
				// below.
				iterator = new TwoWayIterator<AlertData>(filteredEvents);

				
				// With one event, moveTo is skipped and both flags are set to true directly.
				if(filteredEvents.size() == 1) {
					setEnableNext(true); 
					setEnablePrev(true);
				}
				else {
					iterator.moveTo(selectedEvent);
					setEnableNext(iterator.isEnd()); 
					setEnablePrev(iterator.isBegin());
				}

				// Runs last, after selectedEvent is set, so the tables show the clicked row.
				updateEventPropertiesTables();

			}

		}
		
		/**
		 * Unselects the selected alert data object
		 *
		 * @param event unselected event
		 */
		public void onRowUnselect(UnselectEvent event) {
			// de-selecting the alert
			selectedEvent = null;

		}	
		
		
		/**
		 * The permission check runs before any field is read, and a denial stops the restore with
		 * a SecurityException; a null stream returns without restoring anything.
		 */
		private void readObject(final ObjectInputStream inputStream) {

			if (inputStream == null) {
				return;
			}
	
			if(!isAllowedToDeserialize()) {
				throw new SecurityException("Unauthorized deserialization"); //$NON-NLS-1$
			}
	
			final ObjectInputStream[] inputStreamtArray= (ObjectInputStream[])Array.newInstance(ObjectInputStream.class, 1);
			inputStreamtArray[0]= inputStream;
			
			try {
				// Restores the non-transient fields: the enable flags, arraySetPropertiesDialog,
				// hideProgressDialog and the two found flags; every transient field comes back
				// null.
				inputStreamtArray[0].defaultReadObject();
				// The three lists are recreated empty because, being transient, they are absent
				// from the stream.
				if(this.filteredEvents == null) {
					this.filteredEvents = new ArrayList<AlertData>();
				}
				if(this.eventPropertiesLeft == null) {
					this.eventPropertiesLeft = new ArrayList<Property>();
				}
				if(this.eventPropertiesRight == null) {
					this.eventPropertiesRight = new ArrayList<Property>();
				}
				

				if(this.filteredEvents != null) {
					// Copies into a fresh ArrayList and rebuilds the iterator over it, so
					// getNextEvent and getPrevEvent find a non-null iterator after restore.
					List<AlertData> filteredEventsCopy = new ArrayList<AlertData>(this.filteredEvents);
					this.filteredEvents = filteredEventsCopy;
					iterator = new TwoWayIterator<AlertData>(filteredEvents);
				}

				if(this.allEvents != null) {
					List<AlertData> allEventsCopy = new ArrayList<AlertData>(this.allEvents);
					this.allEvents = allEventsCopy;
				}
				if(this.eventPropertiesLeft != null) {
					List<Property> eventPropertyLeftCopy = new ArrayList<Property>(this.eventPropertiesLeft);
					this.eventPropertiesLeft = eventPropertyLeftCopy;
				}
				if(this.eventPropertiesRight != null) {
					List<Property> eventPropertyRightCopy = new ArrayList<Property>(this.eventPropertiesRight);
					this.eventPropertiesRight = eventPropertyRightCopy;
				}

				if(this.property != null) {
					final Property[] propertyArray= (Property[])Array.newInstance(Property.class, 1);
					propertyArray[0]= this.property;
					this.property = propertyArray[0];
				}

				if(this.selectedEvent != null) {
					final AlertData[] alertDataArray= (AlertData[])Array.newInstance(AlertData.class, 1);
					alertDataArray[0]= this.selectedEvent;
					this.selectedEvent = alertDataArray[0];					
				}
	
				
				
			}catch(IOException | ClassNotFoundException exception) {
				if(JCRMLogger.getMaxViewLogger() != null) {
					LOGGER.error(exception);
				}
				// readObject declares no checked exceptions, so stream failures are rethrown as
				// IllegalStateException with the cause kept.
				throw new IllegalStateException("Unable to restore the event view state", exception); //$NON-NLS-1$
			}
	
		}		
		
		
		
		private boolean isAllowedToDeserialize() {
			
			// With no SecurityManager installed deserialization is always allowed; with one, the
			// answer is whether it grants SerializablePermission "allowDeserialization".
			SecurityManager securityManager = System.getSecurityManager();

			if (securityManager != null) {	
				// Check if deserialization is allowed
				try {

					securityManager.checkPermission(new SerializablePermission("allowDeserialization")); //$NON-NLS-1$
					return true;
				}
				catch(SecurityException se) {
					return false;
				}
			}
			return true;
		}		
		
		

		/**
		 * Clears the selection and iterator, asks PrimeFaces to re-render every component whose id
		 * ends in "dialog" through the selector "@([id$=dialog])", and puts null under the session
		 * key "eventPanBean".
		 */
		public void resetSelectedEvent() {
			selectedEvent = null;

			if (iterator != null) {
				iterator = null; 
			}
			PrimeFaces.current().ajax().update("@([id$=dialog])"); //$NON-NLS-1$

			FacesContext currentInstance = FacesContext.getCurrentInstance();
			if (currentInstance != null) {
				ExternalContext externalContext = currentInstance.getExternalContext();
				if(externalContext != null) {
					externalContext.getSessionMap().put("eventPanBean", null); //$NON-NLS-1$
				}
			}

		}

		/**
		 * @param arraySetPropertiesDialog Whether the Array set properties dialog is active
		 */
		public void setArraySetPropertiesDialog(boolean arraySetPropertiesDialog) {
			
			// These setters only add a trace message; the value is stored unchanged in every case.
			if(arraySetPropertiesDialog == true) {
				LOGGER.trace("arraySetPropertiesDialog is true"); //$NON-NLS-1$			
			}
		
			this.arraySetPropertiesDialog = arraySetPropertiesDialog;
		}


		public void setEnableNext(boolean enableNext) {
			if(enableNext == true) {
				LOGGER.trace("enableNext is true"); //$NON-NLS-1$
			}

			this.enableNext = enableNext;
		}

		public void setEnablePrev(boolean enablePrev) {
			
			if(enablePrev == true) {
				LOGGER.trace("enablePrev is true"); //$NON-NLS-1$
			}

			this.enablePrev = enablePrev;
		}

		public void setErrorEventFound(boolean errorEventFound) {
			if(errorEventFound == true){
				LOGGER.trace("errorEventFound is true"); //$NON-NLS-1$
			}
			this.errorEventFound = errorEventFound;
		}

		public void setEventPropertiesLeft(List<Property> eventPropertiesLeft) {

			if(eventPropertiesLeft == null) {
				LOGGER.trace("eventPropertiesLeft is true"); //$NON-NLS-1$
			}

			this.eventPropertiesLeft = eventPropertiesLeft;
		}

		public void setEventPropertiesRight(List<Property> eventPropertiesRight) {
			if(eventPropertiesRight == null) {
				LOGGER.trace("eventPropertiesRight is true"); //$NON-NLS-1$
			}
			this.eventPropertiesRight = eventPropertiesRight;
		}

		/**
		 * Stores the given list itself, which getDeviceFilteredEvents later clears and refills in
		 * place and onRowSelect iterates.
		 */
		public void setFilteredEvents(ArrayList<AlertData> filteredEvents) {
			if(filteredEvents == null) {
				LOGGER.trace("filteredEvents is true"); //$NON-NLS-1$
			}

			final ArrayList[] filteredEventsArray = (ArrayList[])Array.newInstance(ArrayList.class, 1);
			filteredEventsArray[0]= filteredEvents;
							
			this.filteredEvents = filteredEventsArray[0];
		}

		public void setHideProgressDialog(String hideProgressDialog) {
			if(hideProgressDialog == null) {
				LOGGER.trace("hideProgressDialog is true"); //$NON-NLS-1$
			}

			this.hideProgressDialog = hideProgressDialog;
		}

		/**
		 * Replaces the navigation cursor used by getNextEvent and getPrevEvent.
		 */
		public void setIterator(TwoWayIterator<AlertData> iterator) {

			if(iterator == null) {
				LOGGER.trace("iterator is true"); //$NON-NLS-1$
			}

			this.iterator = iterator;
		}

		/**
		 * Only stores the value; the property tables keep showing the previous event until
		 * updateEventPropertiesTables runs.
		 */
		public void setSelectedEvent(AlertData sEvent) {
			if(sEvent == null) {
				LOGGER.trace("sEvent is true"); //$NON-NLS-1$
			}

			selectedEvent = sEvent;
		}

		public void setWarningEventFound(boolean warningEventFound) {
			if(warningEventFound == true) {
				LOGGER.trace("warningEventFound is true"); //$NON-NLS-1$
			}

			this.warningEventFound = warningEventFound;
		}

		/**
		 * @param event Popup event detail dialog for the selected event
		 */
		public void showDetailDialog(SelectEvent event) {

			synchronized(LOCK) {
				
				// A null event keeps the current selectedEvent, so the dialog opens on the
				// previous selection.
				if(event == null) {
					LOGGER.trace("event object is null");
				}
				else {
					final SelectEvent[] eventArray= (SelectEvent[])Array.newInstance(SelectEvent.class, 1);
					eventArray[0]= event;
					selectedEvent = (AlertData)eventArray[0].getObject();
				}

				DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean"); //$NON-NLS-1$
				dialogBean.setSource("com/bratavik/maxview/event/EventLogDialog.xhtml"); //$NON-NLS-1$
				dialogBean.setHeight("450"); //$NON-NLS-1$
				dialogBean.setWidth("650"); //$NON-NLS-1$
				dialogBean.setClosable(true);	
				dialogBean.setContextHelp("eventDialog"); //$NON-NLS-1$

				// Unlike onRowSelect, navigation here covers every loaded event, not only the
				// device-filtered ones.
				iterator = new TwoWayIterator<AlertData>(allEvents);

				// moveTo places the cursor on the selected event before the flags are read.
				iterator.moveTo(selectedEvent);
				setEnableNext(iterator.isEnd()); 
				setEnablePrev(iterator.isBegin());
				updateEventPropertiesTables();
			}
		}

		/**
		 * @param event Using dialog Helper to pop up a dialog that is generic
		 */
		public void showDialog(ActionEvent event) {
			
			if(event == null) {
				LOGGER.trace("event is null"); //$NON-NLS-1$
			}
			
			final ActionEvent[] eventArray = (ActionEvent[])Array.newInstance(ActionEvent.class, 1);
			eventArray[0] = event;
			
			FacesContext facesContext = FacesContext.getCurrentInstance();
			if(facesContext == null) {
				LOGGER.error("facesContext is null"); //$NON-NLS-1$
				return;
			}
			ExternalContext externalContext = facesContext.getExternalContext();
			// Without a request parameter map, or with an empty one, nothing is shown.
			if (externalContext == null || externalContext.getRequestParameterMap() == null) {
				return;
			}
			Map<String, String> paramsMap = externalContext
					.getRequestParameterMap();
			if (paramsMap == null || paramsMap.isEmpty()) {
				return;
			}
			// The presence of a "beanClass" request parameter picks AbsoluteEventSelector,
			// otherwise LastRecentlyFoundSelector; both receive the whole parameter map and show
			// the chosen event through pickAndShow.
			String beanClass = paramsMap.get("beanClass"); //$NON-NLS-1$
			if (beanClass != null) {
				ComponentEventSelector selector = new AbsoluteEventSelector(
						eventArray[0], paramsMap);
				selector.pickAndShow();
			} else {
				ComponentEventSelector selector = new LastRecentlyFoundSelector(
						eventArray[0], paramsMap);
				selector.pickAndShow();
			}
		}

		/**
		 * Updates the event details
		 */
		public void updateEventPropertiesTables() {
			// Fills two columns row by row: left gets system, source and severity, right gets date
			// and time through convertDateTime and the component, then a blank row so both columns
			// hold three entries. With no selection left stays empty and right holds only the
			// blank row.
			try {

				eventPropertiesLeft.clear(); 
				eventPropertiesRight.clear();

				if (selectedEvent != null) {
					// A new Property for each row, so no two entries share an object even though
					// the field is reused.
					property = new Property();
					property.setName(MaxviewUtil.getMsgNls().getString("system")); //$NON-NLS-1$
					property.setValue(selectedEvent.getSystem());
					if(eventPropertiesLeft.add(property)) {
						LOGGER.trace("Added the element"); //$NON-NLS-1$
					}

					property = new Property();
					property.setName(MaxviewUtil.getMsgNls().getString("dateNTime")); //$NON-NLS-1$
					property.setValue(convertDateTime(selectedEvent.getDateString()));
					if(eventPropertiesRight.add(property)) {
						LOGGER.trace("Added property to the list"); //$NON-NLS-1$
					}

					property = new Property();
					property.setName(MaxviewUtil.getMsgNls().getString("source")); //$NON-NLS-1$
					property.setValue(selectedEvent.getSource());
					if(eventPropertiesLeft.add(property)) {
						LOGGER.trace("Added the element"); //$NON-NLS-1$
					}


					property = new Property();
					property.setName(MaxviewUtil.getMsgNls().getString("component")); //$NON-NLS-1$
					property.setValue(selectedEvent.getComponent());
					if(eventPropertiesRight.add(property)) {
						LOGGER.trace("Added the element"); //$NON-NLS-1$
					}


					property = new Property();
					property.setName(MaxviewUtil.getMsgNls().getString("severity")); //$NON-NLS-1$
					property.setValue(selectedEvent.getSeverity());
					if(eventPropertiesLeft.add(property)) {
						LOGGER.trace("Added the element"); //$NON-NLS-1$
					}

				}
				property = new Property();
				property.setName(""); //$NON-NLS-1$
				property.setValue(""); //$NON-NLS-1$
				if(eventPropertiesRight.add(property)) {
					LOGGER.trace("Added the element"); //$NON-NLS-1$
				}
				
			}catch(UnsupportedOperationException | MissingResourceException | ClassCastException e) {
				// A missing bundle key or failed cast stops filling partway, leaving the rows
				// added so far.
				LOGGER.error(e);
			}

		}
}
