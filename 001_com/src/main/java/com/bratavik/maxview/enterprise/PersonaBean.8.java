package com.bratavik.maxview.enterprise;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.persona.PersonaData;
import java.util.ArrayList;
import java.util.List;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/*
 * The table-update methods read system, controller, enclosure and logical
 * device data from a JSON object and add the resulting persona entries to the
 * property list.
 */
public class PersonaBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	

	/**
	 * Compared ignoring case. "All" selects every system; any other value selects only systems
	 * whose systemName matches it ignoring case.
	 */
	private volatile String selectedSystemName;
	/**
	 * Entries only accumulate. The table-update methods append to this list and nothing here
	 * clears it, so running a method twice adds each entry twice.
	 */
	private List<PersonaData> propertyList = new ArrayList<PersonaData>();

	/**
	 * Adds one entry per controller of each selected system. The system's name and treeStatus are
	 * copied into every entry.
	 */
	private void updateControllerTable(JSONObject jsonObject) {

		JSONArray jsonArray = null;
		JSONObject eachSystem = null;
		JSONArray controllerJsonArray = null;
		JSONObject eachController = null;
		PersonaData personalData = null;

		if (jsonObject == null)
			LOGGER.trace("jsonObject is null");

		try {
			// If "systems" is not an array, the method adds nothing. A JSONException raised here
			// is caught at the end and also leaves the list unchanged.
			if (jsonObject.get("systems") instanceof JSONArray) {

				jsonArray = (JSONArray) jsonObject.get("systems");

				if (jsonArray != null && selectedSystemName.equalsIgnoreCase("All")) {

					for (Object object : jsonArray) {
						try {
							eachSystem = (JSONObject) object;

							if (eachSystem != null) {

								controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");

								if (controllerJsonArray != null) {

									for (Object object1 : controllerJsonArray) {
										try {

											eachController = (JSONObject) object1;

											if (eachController != null) {

												// treeStatus comes from the system and is passed as
												// a string, so a status of 2 becomes "2". Every
												// controller of the same system gets the same value.
												personalData = new PersonaData(eachSystem.getInt("treeStatus")+"");

												if (personalData != null) {

													personalData.setSystemName(eachSystem.getString("systemName"));
													personalData
															.setTreeNodeName(eachController.getString("treeNodeName"));
													personalData.setModel(eachController.getString("model"));
													personalData.setStatus(eachController.getString("status"));
													personalData.setSerialNumber(eachController.getString("serialNumber"));
													personalData.setWorldWideName(eachController
															.getString("worldWideName"));
													personalData.setFirmwareVersion(eachController
															.getString("firmwareVersion"));
													personalData.setTreeIcon("Controller "
															+ eachController.getString("treeIcon"));
													// The system icon is read from the controller
													// object's systemTreeIcon, not from the system
													// object.
													personalData.setSystemTreeIcon("System "
															+ eachController.getString("systemTreeIcon"));

													// The entry is added only after every field has been
													// read. A JSONException from any getter drops the
													// whole controller entry rather than adding a
													// half-filled one, and the catch below moves on to
													// the next controller.
													if (propertyList.add(personalData)) {
														LOGGER.trace("Added the element");
													}
												}
											}
										} catch (JSONException e) {
											LOGGER.error("Exception occured : while forming the persona data for system due to ", e);
										}
									}
								}
							}
						} catch (JSONException e) {
							// A JSONException while reading this system's controllerDetails skips
							// only this system; the remaining systems are still processed.
							LOGGER.error("Exception occured : Unable to read the system details due to ", e);
						}
					}
				} else if (jsonArray != null && !selectedSystemName.equalsIgnoreCase("All")) {

					for (Object object : jsonArray) {
						try {
							eachSystem = (JSONObject) object;

							if (eachSystem != null) {

								if (eachSystem.getString("systemName").equalsIgnoreCase(selectedSystemName)) {

									controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");

									if (controllerJsonArray != null) {

										for (Object object1 : controllerJsonArray) {
											try {

												eachController = (JSONObject) object1;

												if (eachController != null) {

													personalData = new PersonaData(eachSystem.getInt("treeStatus")+"");

													if (personalData != null) {

														personalData.setSystemName(eachSystem.getString("systemName"));
														personalData
																.setTreeNodeName(eachController.getString("treeNodeName"));
														personalData.setModel(eachController.getString("model"));
														personalData.setStatus(eachController.getString("status"));
														personalData.setSerialNumber(eachController
																.getString("serialNumber"));
														personalData.setWorldWideName(eachController
																.getString("worldWideName"));
														personalData.setFirmwareVersion(eachController
																.getString("firmwareVersion"));
														personalData.setTreeIcon("Controller "
																+ eachController.getString("treeIcon"));
														personalData.setSystemTreeIcon("System "
																+ eachController.getString("systemTreeIcon"));

														if (propertyList.add(personalData)) {
															LOGGER.trace("Added the element");
														}
													}
												}
											} catch (JSONException e) {
												LOGGER.error("Exception occured : while forming the persona data for controller due to ", e);
											}
										}
									}
								}
							}
						} catch (JSONException e) {
							LOGGER.error("Exception occured : Unable to read the controller details due to ", e);
						}
					}
				}
			}
		} catch (JSONException e) {
			LOGGER.error("Exception occured : Unable to read the system details due to ", e);
		}
	}

	/**
	 * Adds one entry per enclosure of each controller, only for selected systems whose
	 * totalEnclosureCount is nonzero. The controller's node name, status and icon are copied into
	 * every entry.
	 */
	private void updateEnclosureTable(JSONObject jsonObject) {

		JSONArray jsonArray = null;
		JSONObject eachSystem = null;
		JSONArray controllerJsonArray = null;
		JSONObject eachController = null;
		JSONArray enclosureJsonArray = null;
		JSONObject eachEnclosure = null;
		PersonaData personalData = null;

		if (jsonObject == null)
			LOGGER.trace("jsonObject is null");

		try {
			if (jsonObject.get("systems") instanceof JSONArray) {

				jsonArray = (JSONArray) jsonObject.get("systems");

				if (jsonArray != null && selectedSystemName.equalsIgnoreCase("All")) {

					for (Object object : jsonArray) {
						try {
							eachSystem = (JSONObject) object;

							// A system reporting zero enclosures is skipped before its controllers
							// are read. If totalEnclosureCount is absent, getInt throws and the
							// catch below skips the whole system.
							if (eachSystem != null && eachSystem.getInt("totalEnclosureCount") != 0) {

								controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");

								if (controllerJsonArray != null) {

									for (Object object1 : controllerJsonArray) {
										try {

											eachController = (JSONObject) object1;

											if (eachController != null) {

												enclosureJsonArray = (JSONArray) eachController.get("enclosureDetails");

												// A missing or empty enclosure array adds nothing
												// for this controller.
												if (enclosureJsonArray != null && enclosureJsonArray.length() != 0) {

													for (Object object2 : enclosureJsonArray) {
														try {

															eachEnclosure = (JSONObject) object2;

															if (eachEnclosure != null) {

																personalData = new PersonaData(eachSystem.getInt("treeStatus")+"");

																if (personalData != null) {
																	personalData.setTreeNodeName(eachController.getString("treeNodeName"));
																	personalData.setSystemName(eachSystem.getString("systemName"));
																	// The numeric ID is stored as text, so an
																	// enclosureID of 3 becomes "3".
																	personalData.setEnclosureID(eachEnclosure.getInt("enclosureID") + "");
																	// Status here is the controller's status, not the
																	// enclosure's.
																	personalData.setStatus(eachController.getString("status"));
																	personalData.setVendor(eachEnclosure.getString("vendor"));
																	personalData.setModel(eachEnclosure.getString("model"));
																	personalData.setWorldWideName(eachEnclosure.getString("worldWideName"));
																	// Each icon name is stored with a type prefix
																	// ("Enclosure ", "Controller " or "System ")
																	// followed by the JSON value.
																	personalData.setTreeIcon("Enclosure " + eachEnclosure.getString("treeIcon"));
																	personalData.setControllerTreeIcon("Controller " + eachController.getString("treeIcon"));
																	personalData.setSystemTreeIcon("System " + eachController.getString("systemTreeIcon"));

																	if (propertyList.add(personalData)) {
																		LOGGER.trace("Added the element");
																	}
																}
															}
														} catch (JSONException e) {
															// An error on one enclosure skips only that
															// enclosure; the other enclosures of the controller
															// are still added.
															LOGGER.error("Exception occured : while forming the persona data for enclosure due to ", e);
														}
													}
												}
											}
										} catch (JSONException e) {
											LOGGER.error("Exception occured : Unable to read the enclosure details due to ", e);
										}
									}
								}
							}
						} catch (JSONException e) {
							LOGGER.error("Exception occured : Unable to read the controller details due to ", e);
						}
					}
				} else if (jsonArray != null && !selectedSystemName.equalsIgnoreCase("All")) {

					for (Object object : jsonArray) {
						try {
							eachSystem = (JSONObject) object;

							// totalEnclosureCount is read before the name is compared, so a system
							// without that key lands in the catch even when it is not the selected
							// one.
							if (eachSystem != null && eachSystem.getInt("totalEnclosureCount") != 0
									&& eachSystem.getString("systemName").equalsIgnoreCase(selectedSystemName)) {

								controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");

								if (controllerJsonArray != null) {

									for (Object object1 : controllerJsonArray) {
										try {

											eachController = (JSONObject) object1;

											if (eachController != null) {

												enclosureJsonArray = (JSONArray) eachController.get("enclosureDetails");

												if (enclosureJsonArray != null && enclosureJsonArray.length() != 0) {

													for (Object object2 : enclosureJsonArray) {
														try {

															eachEnclosure = (JSONObject) object2;

															if (eachEnclosure != null) {

																personalData = new PersonaData(eachSystem.getInt("treeStatus")+"");

																if (personalData != null) {
																	personalData.setTreeNodeName(eachController.getString("treeNodeName"));
																	personalData.setSystemName(eachSystem.getString("systemName"));
																	personalData.setEnclosureID(eachEnclosure.getInt("enclosureID") + "");
																	personalData.setStatus(eachController.getString("status"));
																	personalData.setVendor(eachEnclosure.getString("vendor"));
																	personalData.setModel(eachEnclosure.getString("model"));
																	personalData.setWorldWideName(eachEnclosure.getString("worldWideName"));
																	personalData.setTreeIcon("Enclosure " + eachEnclosure.getString("treeIcon"));
																	personalData.setControllerTreeIcon("Controller " + eachController.getString("treeIcon"));
																	personalData.setSystemTreeIcon("System " + eachController.getString("systemTreeIcon"));

																	if (propertyList.add(personalData)) {
																		LOGGER.trace("Added the element");
																	}
																}
															}
														} catch (JSONException e) {
															LOGGER.error("Exception occured : while forming the persona data for enclosure due to ", e);
														}
													}
												}
											}
										} catch (JSONException e) {
											LOGGER.error("Exception occured : Unable to read the enclosure details due to ", e);
										}
									}
								}
							}
						} catch (JSONException e) {
							LOGGER.error("Exception occured : Unable to read the controller details due to ", e);
						}
					}
				}
			}
		} catch (JSONException e) {
			LOGGER.error("Exception occured : Unable to read the system details due to ", e);
		}
	}

	/**
	 * Adds one entry per logical device of each controller, only for selected systems whose
	 * totalLogicalDeviceCount is nonzero. The controller's node name and icon are copied into
	 * every entry.
	 */
	private void updateLogicalTable(JSONObject jsonObject) {
		JSONArray jsonArray = null;
		JSONObject eachSystem = null;
		JSONArray controllerJsonArray = null;
		JSONObject eachController = null;
		JSONArray logicalJsonArray = null;
		JSONObject eachLogical = null;
		PersonaData personalData = null;

		if (jsonObject == null)
			LOGGER.trace("jsonObject is null");

		try {
			if (jsonObject.get("systems") instanceof JSONArray) {

				jsonArray = (JSONArray) jsonObject.get("systems");

				if (jsonArray != null && selectedSystemName.equalsIgnoreCase("All")) {

					for (Object object : jsonArray) {
						try {
							eachSystem = (JSONObject) object;

							// A system reporting zero logical devices is skipped before its
							// controllers are read. If totalLogicalDeviceCount is absent, getInt
							// throws and the catch below skips the whole system.
							if (eachSystem != null && eachSystem.getInt("totalLogicalDeviceCount") != 0) {

								controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");

								if (controllerJsonArray != null) {

									for (Object object1 : controllerJsonArray) {
										try {

											eachController = (JSONObject) object1;

											if (eachController != null) {

												logicalJsonArray = (JSONArray) eachController.get("logicalDeviceDetails");

												// A missing or empty logical device array adds
												// nothing for this controller.
												if (logicalJsonArray != null && logicalJsonArray.length() != 0) {

													for (Object object2 : logicalJsonArray) {
														try {

															eachLogical = (JSONObject) object2;

															if (eachLogical != null) {

																personalData = new PersonaData(eachSystem.getInt("treeStatus")+"");

																if (personalData != null) {

																	personalData.setTreeNodeName(eachController.getString("treeNodeName"));
																	personalData.setSystemName(eachSystem.getString("systemName"));
																	// The numeric ID is stored as text, so a
																	// logicalDeviceID of 7 becomes "7".
																	personalData.setLogicalDeviceID(eachLogical.getInt("logicalDeviceID") + "");
																	personalData.setDeviceType(eachLogical.getString("deviceType"));
																	personalData.setInterfaceType(eachLogical.getString("interfaceType"));
																	personalData.setDiskName(eachLogical.getString("diskName"));
																	// The level is stored with a prefix, so a raidLevel
																	// of "5" becomes "RAID 5".
																	personalData.setRaidLevel("RAID " + eachLogical.getString("raidLevel"));
																	personalData.setStripeSize(eachLogical.getString("stripeSize"));
																	personalData.setBlockSize(eachLogical.getString("blockSize"));
																	// Status here comes from the logical device itself,
																	// unlike the enclosure table, which uses the
																	// controller's status.
																	personalData.setStatus(eachLogical.getString("status"));
																	personalData.setLogicalDeviceName(eachLogical.getString("logicalDeviceName"));
																	// The logical device icon gets the "Logical "
																	// prefix, and the controller and system icons get
																	// their own prefixes, as in the other tables.
																	personalData.setTreeIcon("Logical " + eachLogical.getString("treeIcon"));
																	personalData.setControllerTreeIcon("Controller " + eachController.getString("treeIcon"));
																	personalData.setSystemTreeIcon("System " + eachController.getString("systemTreeIcon"));
																	personalData.setDataSpace(eachLogical.getDouble("dataSpace") );

																	if (propertyList.add(personalData)) {
																		LOGGER.trace("Added the element");
																	}
																}
															}
														} catch (JSONException e) {
															// An error on one logical device skips only that
															// device; the other devices of the controller are
															// still added.
															LOGGER.error("Exception occured : while forming the persona data for logical device due to ", e);
														}
													}
												}
											}
										} catch (JSONException e) {
											LOGGER.error("Exception occured : Unable to read the logical device details due to ", e);
										}
									}
								}
							}
						} catch (JSONException e) {
							LOGGER.error("Exception occured : Unable to read the controller details due to ", e);
						}
					}
				} else if (jsonArray != null && !selectedSystemName.equalsIgnoreCase("All")) {

					for (Object object : jsonArray) {
						try {
							eachSystem = (JSONObject) object;

							// totalLogicalDeviceCount is read before the name is compared, so a
							// system without that key lands in the catch even when it is not the
							// selected one.
							if (eachSystem != null && eachSystem.getInt("totalLogicalDeviceCount") != 0
									&& eachSystem.getString("systemName").equalsIgnoreCase(selectedSystemName)) {

								controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");

								if (controllerJsonArray != null) {

									for (Object object1 : controllerJsonArray) {
										try {

											eachController = (JSONObject) object1;

											if (eachController != null) {

												logicalJsonArray = (JSONArray) eachController.get("logicalDeviceDetails");

												if (logicalJsonArray != null && logicalJsonArray.length() != 0) {

													for (Object object2 : logicalJsonArray) {
														try {

															eachLogical = (JSONObject) object2;

															if (eachLogical != null) {

																personalData = new PersonaData(eachSystem.getInt("treeStatus")+"");

																if (personalData != null) {

																	personalData.setTreeNodeName(eachController.getString("treeNodeName"));
																	personalData.setSystemName(eachSystem.getString("systemName"));
																	personalData.setLogicalDeviceID(eachLogical.getInt("logicalDeviceID") + "");
																	personalData.setDeviceType(eachLogical.getString("deviceType"));
																	personalData.setInterfaceType(eachLogical.getString("interfaceType"));
																	personalData.setDiskName(eachLogical.getString("diskName"));
																	personalData.setRaidLevel("RAID " + eachLogical.getString("raidLevel"));
																	personalData.setStripeSize(eachLogical.getString("stripeSize"));
																	personalData.setBlockSize(eachLogical.getString("blockSize"));
																	personalData.setStatus(eachLogical.getString("status"));
																	personalData.setLogicalDeviceName(eachLogical.getString("logicalDeviceName"));
																	personalData.setTreeIcon("Logical " + eachLogical.getString("treeIcon"));
																	personalData.setControllerTreeIcon("Controller " + eachController.getString("treeIcon"));
																	personalData.setSystemTreeIcon("System " + eachController.getString("systemTreeIcon"));
																	personalData.setDataSpace(eachLogical.getDouble("dataSpace") );

																	if (propertyList.add(personalData)) {
																		LOGGER.trace("Added the element");
																	}
																}
															}
														} catch (JSONException e) {
															LOGGER.error("Exception occured : while forming the persona data for logical device due to ", e);
														}
													}
												}
											}
										} catch (JSONException e) {
											LOGGER.error("Exception occured : Unable to read the logical device details due to ", e);
										}
									}
								}
							}
						} catch (JSONException e) {
							LOGGER.error("Exception occured : Unable to read the controller details due to ", e);
						}
					}
				}
			}
		} catch (JSONException e) {
			LOGGER.error("Exception occured : Unable to read the system details due to ", e);
		}
	}
}
