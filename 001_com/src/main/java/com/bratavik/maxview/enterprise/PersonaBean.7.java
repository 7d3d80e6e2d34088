package com.bratavik.maxview.enterprise;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.util.Inventory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Holds the system, component and attribute chosen for the persona chart. Its counters, component
 * list and dataMap describe that selection after each updateChart run.
 */
public class PersonaBean {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Plain fields read by other threads. updateChart may overwrite the component and attribute
	 * selections with a fallback when the current value is not offered.
	 */
	private volatile String selectedSystemName;
	private volatile String selectedComponentName;
	private volatile String selectedAttributeName;

	/**
	 * System counters: one per status group, counting the systems walked in the last updateChart
	 * run.
	 */
	private AtomicInteger systemOptimalCount = new AtomicInteger();
	private AtomicInteger systemWarningCount = new AtomicInteger();
	private AtomicInteger systemCriticalCount = new AtomicInteger();

	/**
	 * Component counters. They are filled only while "Controller" is the selected component, one
	 * step per controller.
	 */
	private AtomicInteger componentOptimalCount = new AtomicInteger();
	private AtomicInteger componentWarningCount = new AtomicInteger();
	private AtomicInteger componentCriticalCount = new AtomicInteger();

	/**
	 * Component names found across the walked systems, without duplicates. Names appear in
	 * first-seen order, so the first entry serves as the fallback selection.
	 */
	private List<String> componentNameList = new ArrayList<String>();
	private List<String> attributeNameList = new ArrayList<String>();

	/**
	 * Maps each controller's value for the selected attribute to how many controllers share it.
	 * For example, three controllers with values "A", "B", "A" give {A=2, B=1}.
	 */
	private Map<String, Integer> dataMap = new HashMap<String, Integer>();

	/**
	 * Walks the enterprise systems and their controllers to count statuses,
	 * collect component and attribute names, and stores the current selection
	 * as a serialized inventory.
	 */
	public void updateChart() {
		// Every run starts from zero, so counts never carry over between runs. attributeNameList
		// is not cleared here.
		systemOptimalCount.set(0);
		systemCriticalCount.set(0);
		systemWarningCount.set(0);
		componentOptimalCount.set(0);
		componentCriticalCount.set(0);
		componentWarningCount.set(0);
		// Both feed dataMap: a value seen for the first time is stored as 1, and status carries
		// the running count for a value already present.
		int count[] = {0};
		int status = 0;
		this.dataMap.clear();
		JSONObject systemData = null;
		JSONObject enterpriseDetails = null;
		componentNameList.clear();

		try {
			enterpriseDetails = GUIDataModel.getInstance()
					.getEnterPriseDetails();

			// The instanceof test also skips the walk when "systems" holds something other than an
			// array. The inventory file is still written below.
			if (enterpriseDetails != null
					&& enterpriseDetails.get("systems") instanceof JSONArray) {
				JSONArray systemArray = (JSONArray) enterpriseDetails
						.get("systems");

				if (systemArray != null) {
					// Cleared once per run. It turns true as soon as any walked system has
					// physical devices and reports a valid WWN, and it never turns back within the
					// run.
					setRenderWWN(false);

					for (Iterator iterator = systemArray.iterator(); iterator
							.hasNext();) {
						systemData = (JSONObject) iterator.next();

						if (systemData != null) {
							try {
								// An exact system match, ignoring case, takes this branch. With a
								// null selection neither this branch nor "All" matches, so nothing
								// is counted.
								if (systemData.getString("systemName")
										.equalsIgnoreCase(selectedSystemName)) {
									// Status 1 counts as optimal, 2 and 3 as warning, and 4 as
									// critical. Any other value also counts as optimal.
									// Math.addExact throws ArithmeticException on overflow; that
									// is not a JSONException, so it leaves the method and the
									// inventory file is not written.
									switch (systemData.getInt("treeStatus")) {
									case 1:
										this.systemOptimalCount
												.set(Math.addExact(
														systemOptimalCount.get(),
														1));
										break;
									case 2:
									case 3:
										this.systemWarningCount
												.set(Math.addExact(
														systemWarningCount.get(),
														1));
										break;
									case 4:
										this.systemCriticalCount
												.set(Math.addExact(
														systemCriticalCount.get(),
														1));
										break;
									default:
										this.systemOptimalCount
												.set(Math.addExact(
														systemOptimalCount.get(),
														1));
										break;
									}

									// selectedComponentName must be non-null here, or a
									// NullPointerException escapes the method. All five branches
									// add the same names in the same order: Controller, Logical
									// Device, Physical Device, Enclosure, Backplane. With any
									// other selection the list stays empty.
									if (selectedComponentName
											.equalsIgnoreCase("Controller")) {
										// Each getInt here throws JSONException when its key is
										// missing. That skips the rest of this system, but the
										// system status above has already been counted.
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											// Checked only while the flag is still false, so
											// physicalDriveHavingValidWWN is read until the first
											// system that sets it.
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											// Physical Device is listed whenever there are
											// physical devices, whether or not a valid WWN was
											// seen.
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Logical Device")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Physical Device")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the to the list");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Enclosure")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Backplane")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									}

									// A missing controller list leaves this system's components
									// uncounted, but the system status stays counted.
									JSONArray controllerArray = (JSONArray) systemData
											.get("controllerDetails");

									if (controllerArray != null) {
										for (Iterator iterator1 = controllerArray
												.iterator(); iterator1
														.hasNext();) {
											JSONObject controllerData = (JSONObject) iterator1
													.next();

											if (controllerData != null) {
												try {
													// Falls back to the first listed component when the
													// selection is not offered. The first entry never
													// changes once added, so later systems cannot move
													// the fallback. With an empty list the selection is
													// kept as is.
													if (componentNameList.size() > 0
															&& !componentNameList
																	.contains(selectedComponentName)) {
														selectedComponentName = componentNameList
																.get(0);
													}

													if (selectedComponentName
															.equalsIgnoreCase("Controller")) {
														// Runs once for every controller, before the
														// attribute selection below is checked against
														// attributeNameList.
														createControllerAttributeList();
														// Same status grouping as for systems, applied per
														// controller.
														switch (controllerData
																.getInt("treeStatus")) {
														case 1:
															this.componentOptimalCount
																	.set(Math
																			.addExact(
																					componentOptimalCount
																					.get(),
																					1));
															break;
														case 2:
														case 3:
															this.componentWarningCount
																	.set(Math
																			.addExact(
																					componentWarningCount
																					.get(),
																					1));
															break;
														case 4:
															this.componentCriticalCount
																	.set(Math
																			.addExact(
																					componentCriticalCount
																					.get(),
																					1));
															break;
														default:
															this.componentOptimalCount
																	.set(Math
																			.addExact(
																					componentOptimalCount
																					.get(),
																					1));
															break;
														}

														// Falls back to the first attribute when the
														// selected one is not in the list. An empty list
														// keeps the selection, and then nothing is counted.
														if (attributeNameList
																.size() > 0
																&& !attributeNameList
																		.contains(selectedAttributeName)) {
															selectedAttributeName = attributeNameList
																	.get(0);
														}

														// Only the entry equal to the selected attribute,
														// ignoring case, does any work. Each matching entry
														// adds one for this controller.
														for (Iterator<String> iterator2 = attributeNameList
																.iterator(); iterator2
																		.hasNext();) {
															String data = iterator2
																	.next();

															try {
																if (data.toString()
																		.equalsIgnoreCase(selectedAttributeName)) {
																	// Controllers without the key are left out of
																	// dataMap entirely, not counted under an empty
																	// value.
																	if (controllerData
																			.has(getActualJSONKeyName())) {
																		if ((dataMap
																				.containsKey(controllerData
																						.getString(getActualJSONKeyName())))) {
																			status = dataMap
																					.get(controllerData
																							.getString(getActualJSONKeyName()));
																			// incrementExact throws ArithmeticException rather
																			// than wrapping past Integer.MAX_VALUE.
																			status = Math.incrementExact(status);
																			dataMap.put(
																					controllerData
																					.getString(getActualJSONKeyName()),
																					status);
																		} else {
																			count[0] = 1;
																			dataMap.put(
																					controllerData
																					.getString(getActualJSONKeyName()),
																					count[0]);
																		}
																	}
																}
															} catch (JSONException jsonException) {
																// A failure here skips only this attribute entry;
																// the controller stays counted.
																LOGGER.error(
																		"Exception occured : Unable to get the attributes of controller for the persona due to ",
																		jsonException);
															}
														}
													} else {
														// For any component other than Controller, each
														// controller is handed over whole and the component
														// counters here are not touched.
														formControllerComponent(controllerData);
													}
												} catch (JSONException jsonException) {
													// A failure before the attribute loop, such as a
													// missing treeStatus, skips only this controller.
													// Counts from earlier controllers stay.
													LOGGER.error(
															"Exception occured : Unable to get the details of controller for the persona due to ",
															jsonException);
												}
											}
										}
									}

								} else if ("All"
										.equalsIgnoreCase(selectedSystemName)) {
									// Reached only when the system name did not match, so with
									// "All" every system is counted exactly once.
									switch (systemData.getInt("treeStatus")) {
									case 1:
										this.systemOptimalCount
												.set(Math.addExact(
														systemOptimalCount.get(),
														1));
										break;
									case 2:
									case 3:
										this.systemWarningCount
												.set(Math.addExact(
														systemWarningCount.get(),
														1));
										break;
									case 4:
										this.systemCriticalCount
												.set(Math.addExact(
														systemCriticalCount.get(),
														1));
										break;
									default:
										this.systemOptimalCount
												.set(Math.addExact(
														systemOptimalCount.get(),
														1));
										break;
									}

									if (selectedComponentName
											.equalsIgnoreCase("Controller")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Logical Device")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Physical Device")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Enclosure")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Backplane")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the to the list");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									}

									JSONArray controllerArray = (JSONArray) systemData
											.get("controllerDetails");

									if (controllerArray != null) {
										for (Iterator controllerIterator = controllerArray
												.iterator(); controllerIterator
														.hasNext();) {
											JSONObject controllerData = (JSONObject) controllerIterator
													.next();

											if (controllerData != null) {
												try {
													// Unlike the single-system branch, an empty
													// component list skips this controller entirely.
													if (componentNameList.size() > 0
															&& !componentNameList
																	.contains(selectedComponentName))
														selectedComponentName = componentNameList
														.get(0);
													else if (componentNameList
															.size() == 0)
														continue;

													if (selectedComponentName
															.equalsIgnoreCase("Controller")) {
														createControllerAttributeList();
														switch (controllerData
																.getInt("treeStatus")) {
														case 1:
															this.componentOptimalCount
																	.set(Math
																			.addExact(
																					componentOptimalCount
																					.get(),
																					1));
															break;
														case 2:
														case 3:
															this.componentWarningCount
																	.set(Math
																			.addExact(
																					componentWarningCount
																					.get(),
																					1));
															break;
														case 4:
															this.componentCriticalCount
																	.set(Math
																			.addExact(
																					componentCriticalCount
																					.get(),
																					1));
															break;
														default:
															this.componentOptimalCount
																	.set(Math
																			.addExact(
																					componentOptimalCount
																					.get(),
																					1));
															break;
														}

														if (attributeNameList
																.size() > 0
																&& !attributeNameList
																		.contains(selectedAttributeName)) {
															selectedAttributeName = attributeNameList
																	.get(0);
														}

														for (Iterator<String> iterator3 = attributeNameList
																.iterator(); iterator3
																		.hasNext();) {
															String data = iterator3
																	.next();

															try {
																if (data.toString()
																		.equalsIgnoreCase(selectedAttributeName)) {
																	if (controllerData
																			.has(getActualJSONKeyName())) {
																		if ((dataMap
																				.containsKey(controllerData
																						.getString(getActualJSONKeyName())))) {
																			status = dataMap
																					.get(controllerData
																							.getString(getActualJSONKeyName()));
																			++status;
																			dataMap.put(
																					controllerData
																					.getString(getActualJSONKeyName()),
																					status);
																		} else {
																			count[0] = 1;
																			dataMap.put(
																					controllerData
																					.getString(getActualJSONKeyName()),
																					count[0]);
																		}
																	}
																}
															} catch (JSONException jsonException) {
																LOGGER.error(
																		"Exception occured : Unable to get the attributes of controller for the persona due to ",
																		jsonException);
															}
														}
													} else {
														formControllerComponent(controllerData);
													}
												} catch (JSONException jsonException) {
													LOGGER.error(
															"Exception occured : Unable to get the details of controller for the persona due to ",
															jsonException);
												}
											}
										}
									}
								}
							} catch (JSONException jsonException) {
								// Logging and moving on keeps one malformed system from stopping
								// the walk over the rest.
								LOGGER.error(
										"Exception occured : Unable to get the details of system for the persona due to ",
										jsonException);
							}
						}
					}
				}
			}
		} catch (JSONException jsonException) {
			// Even after this failure the current selection is still written to the inventory file
			// below.
			LOGGER.error(
					"Exception occured : Unable to get the details of entriprise for the persona due to ",
					jsonException);
		}

		// The same path is used on every run, so each run replaces the previous inventory.
		File file = new File(JCRMUtil.getMaxViewLogDirectoryPath()
				+ File.separator + "Inventory.ser");
		// make the file readable for all users, writable and executable only for its owner
		boolean isPermission = file.setReadable(true, false);
		if (!isPermission)
			LOGGER.trace("Unable to set the permission");

		// Write access is first removed for everyone, then given back to the owner. Because of &&,
		// the owner grant is not tried if the removal fails. These calls need the file to exist;
		// when they fail, only a trace message is logged.
		isPermission = file.setWritable(false, false)
				&& file.setWritable(true, true);
		if (!isPermission)
			LOGGER.trace("Unable to set the permission");

		// Same two steps as for writing: clear execute for everyone, then grant it to the owner.
		isPermission = file.setExecutable(false, false)
				&& file.setExecutable(true, true);
		if (!isPermission)
			LOGGER.trace("Unable to set the permission");

		// Stores only the three selection names, taken after any fallbacks, so a reader gets
		// component and attribute names that were actually offered.
		try (FileOutputStream fileOut = new FileOutputStream(file);
				ObjectOutputStream out = new ObjectOutputStream(fileOut);) {
			Inventory inventory = new Inventory();
			inventory.setSystemName(getSelectedSystemName());
			inventory.setComponentName(getSelectedComponentName());
			inventory.setAttributeName(getSelectedAttributeName());
			out.writeObject(inventory);
			out.close();
			fileOut.close();
		} catch (IOException i) {
			// Only the exception message is logged, without the stack trace, and the method
			// returns normally.
			LOGGER.error(
					"Exception occured : Unable to store data in serialized file "
							+ i.getMessage());
		}
	}

}
