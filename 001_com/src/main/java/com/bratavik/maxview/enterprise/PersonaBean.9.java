package com.bratavik.maxview.enterprise;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.persona.PersonaData;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Collects PersonaData rows for physical devices from the systems JSON tree, filtered by
 * selectedSystemName.
 */
public class PersonaBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * volatile makes a name written by another thread visible to the next call of
	 * updatePhysicalTable.
	 */
	private volatile String selectedSystemName;
	/**
	 * Holds one PersonaData per physical device collected by updatePhysicalTable.
	 */
	private List<PersonaData> propertyList = new ArrayList<PersonaData>();

	/**
	 * Walks the system, controller and physical device JSON tree and adds a
	 * PersonaData entry for each physical device of the selected system (or of
	 * all systems when "All" is selected).
	 */
	private void updatePhysicalTable(JSONObject jsonObject) {

		if(jsonObject == null)
			LOGGER.trace("jsonObject is null");
		JSONObject[] jsonObjects = new JSONObject[]{jsonObject};
		try {
			// If "systems" is not a JSONArray, nothing is added to the list.
			if(jsonObjects[0].get("systems") instanceof JSONArray) {
				JSONArray jsonArray = (JSONArray)jsonObjects[0].get("systems");
				JSONObject obj;
				JSONArray controllerJsonArray;
				JSONObject cObj;
				JSONArray physicalJsonArray;
				JSONObject pObj;
				PersonaData personaData;

				// The match on "All" ignores case, so "all" or "ALL" also selects every system.
				// Because equalsIgnoreCase is called on it, selectedSystemName must be non-null
				// before this method runs.
				if(selectedSystemName.equalsIgnoreCase("All")) {
					if(jsonArray != null) {
						for(Iterator jsonArrayIter = jsonArray.iterator();jsonArrayIter.hasNext();) {
							obj=(JSONObject)jsonArrayIter.next();
							try {
								// Systems that report zero physical devices are skipped before
								// their controllerDetails are read. A missing count key throws a
								// JSONException, which skips only this system.
								if(obj.getInt("totalPhysicalDeviceCount") != 0) {
									controllerJsonArray = (JSONArray)obj.get("controllerDetails");
									if(controllerJsonArray != null) {
										for(Iterator controllerJsonArrayIter = controllerJsonArray.iterator();controllerJsonArrayIter.hasNext();) {
											try {
												cObj = (JSONObject)controllerJsonArrayIter.next();
												if(cObj != null) {
													physicalJsonArray = (JSONArray)cObj.get("physicalDeviceDetails");
													// Absent or empty device arrays are skipped without
													// error.
													if(physicalJsonArray != null && physicalJsonArray.length() != 0) {
														for(Iterator physicalJsonArrayIter = physicalJsonArray.iterator();physicalJsonArrayIter.hasNext();) {
															try {
																pObj = (JSONObject)physicalJsonArrayIter.next();
																if(pObj != null) {
																	// treeStatus is read from the system object, so
																	// every drive of one system carries the same status
																	// string.
																	personaData = new PersonaData(obj.getInt("treeStatus")+"" );
																	if(personaData != null) {
																		personaData.setTreeNodeName(cObj
																				.getString("treeNodeName"));
																		personaData.setSystemName(obj
																				.getString("systemName"));

																		if (pObj.has("connectorName")) {
																			// An enclosureID equal to Integer.MAX_VALUE is
																			// treated as absent, so the enclosure label wins
																			// over the backplane label, and direct-attached is
																			// used only when neither ID is set. For example,
																			// slot 3 on connector CN0 in enclosure 2 yields
																			// "<slot> 3 (CN0: <enclosure> 2)", with both words
																			// taken from the message bundle.
																			if (pObj.getInt("enclosureID") != Integer.MAX_VALUE) {
																				personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls()
																						.getString("slot")
																						+ " "
																						+ pObj.getInt("slotName")
																						+ " "
																						+ "("
																						+ pObj.getString("connectorName")
																						+ ":"
																						+ " "
																						+ MaxviewUtil.getMsgNls().getString("enclosure")
																						+ " "
																						+ pObj.getInt("enclosureID")
																						+ ")");
																			} else if (pObj.getInt("backplaneID") != Integer.MAX_VALUE) {
																				personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls()
																						.getString("slot")
																						+ " "
																						+ pObj.getInt("slotName")
																						+ " "
																						+ "("
																						+ pObj.getString("connectorName")
																						+ ":"
																						+ " "
																						+ MaxviewUtil.getMsgNls().getString("backplane")
																						+ " "
																						+ pObj.getInt("backplaneID")
																						+ ")");
																			} else {
																				personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls()
																						.getString("slot")
																						+ " "
																						+ pObj.getInt("slotName")
																						+ " "
																						+ "("
																						+ pObj.getString("connectorName")
																						+ ":"
																						+ " "
																						+ MaxviewUtil.getMsgNls().getString("directAttached")
																						+ ")");
																			}
																		} else if (pObj.getInt("enclosureID") != Integer.MAX_VALUE) {
																			personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls()
																					.getString("slot")
																					+ " "
																					+ pObj.getInt("slotName")
																					+ " "
																					+ "("
																					+ MaxviewUtil.getMsgNls().getString("enclosure")
																					+ " "
																					+ pObj.getInt("enclosureID")
																					+ ")");
																		} else if (pObj.getInt("backplaneID") != Integer.MAX_VALUE) {
																			// no connector name is present in this branch
																			personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls()
																					.getString("slot")
																					+ " "
																					+ pObj.getInt("slotName")
																					+ " "
																					+ "("
																					+ MaxviewUtil.getMsgNls().getString("backplane")
																					+ " "
																					+ pObj.getInt("backplaneID")
																					+ ")");
																		} else {
																			// With no connector, enclosure or backplane, a
																			// device that has the softwareRaidSupported key is
																			// labelled "<device> N" with no parenthesised
																			// location.
																			if (pObj.has("softwareRaidSupported")) {
																				personaData.setConnectorEnclosureSlotInformation(MaxviewUtil
																						.getMsgNls()
																						.getString("device")
																						+ " " + pObj.getInt("slotName"));
																			} else {
																				personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls()
																						.getString("slot")
																						+ " "
																						+ pObj.getInt("slotName")
																						+ " "
																						+ "("
																						+ ":"
																						+ " "
																						+ MaxviewUtil.getMsgNls().getString("directAttached")
																						+ ")");
																			}
																		}

																		personaData.setInterfaceType(pObj
																				.getString("interfaceType"));
																		personaData.setDiskName(pObj
																				.getString("diskName"));
																		personaData.setSerialNumber(pObj
																				.getString("serialNumber"));
																		personaData.setVendor(pObj
																				.getString("vendor"));
																		personaData.setModel(pObj
																				.getString("model"));
																		personaData.setWorldWideName(pObj
																				.getString("worldWideName"));
																		personaData.setBlockSize(pObj
																				.getString("blockSize"));
																		personaData.setStatus(pObj
																				.getString("status"));
																		personaData.setTreeIcon("Drive "+pObj
																				.getString("treeIcon"));
																		// The prefixes "Drive ", "Controller " and "System "
																		// are prepended to the raw icon values.
																		personaData.setControllerTreeIcon("Controller "+cObj
																				.getString("treeIcon"));
																		// systemTreeIcon is read from the controller object,
																		// not the system object.
																		personaData.setSystemTreeIcon("System "+cObj
																				.getString("systemTreeIcon"));

																		personaData.setTotalSize(pObj
																				.getDouble("totalSize"));

																		// propertyList is added to only after every field
																		// has been read. A device with a missing key
																		// therefore leaves no partial entry. This method
																		// never clears the list, so repeated calls keep
																		// adding to it.
																		if(propertyList.add(personaData))
																			LOGGER.trace("Added the element");
																	}
																}
															} catch (JSONException e) {
																LOGGER.error(
																		"Exception occured : "
																				+ "while forming the persona data for physical device due to "
																				, e);
															}
														}
													}
												}
											} catch (JSONException e) {
												LOGGER.error(
														"Exception occured : "
																+ "Unable to read the physical device details due to "
																, e);
											}
										}
									}
								}
							} catch (JSONException e) {
								LOGGER.error(
										"Exception occured : "
												+ "Unable to read the controller details due to "
												, e);
							}
						}
					}
				} else if (jsonArray != null) {
					// In this branch, null system entries are skipped before any key is read.
					for(Iterator jsonArrayIter = jsonArray.iterator();jsonArrayIter.hasNext();) {
						try {
							obj=(JSONObject)jsonArrayIter.next();
							if(obj != null) {
								if(obj.getInt("totalPhysicalDeviceCount") != 0) {
									// The system name match ignores case. Every system whose name
									// matches contributes its devices, not just the first one.
									if((obj.getString("systemName")).equalsIgnoreCase(selectedSystemName)) {
										controllerJsonArray = (JSONArray)obj.get("controllerDetails");
										if(controllerJsonArray != null) {
											for(Iterator controllerJsonArrayIter = controllerJsonArray.iterator();controllerJsonArrayIter.hasNext();) {
												try {
													cObj = (JSONObject)controllerJsonArrayIter.next();

													if(cObj != null) {
														physicalJsonArray = (JSONArray)cObj.get("physicalDeviceDetails");
														if(physicalJsonArray != null && physicalJsonArray.length() != 0) {
															for(Iterator physicalJsonArrayIter = physicalJsonArray.iterator();physicalJsonArrayIter.hasNext();) {
																try {
																	pObj = (JSONObject)physicalJsonArrayIter.next();
																	if(pObj != null) {
																		personaData = new PersonaData(obj.getInt("treeStatus")+"" );
																		if(personaData != null) {

																			personaData.setTreeNodeName(cObj
																					.getString("treeNodeName"));
																			personaData.setSystemName(obj
																					.getString("systemName"));

																			// Same label order as the "All" branch: connector
																			// with enclosure, then backplane, then
																			// direct-attached, then the no-connector forms.
																			if(pObj.has("connectorName")) {

																				if(pObj.getInt("enclosureID")!=Integer.MAX_VALUE) {

																					personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls().getString("slot")+" "+pObj.getInt("slotName") + " " +"(" +pObj.getString("connectorName") + ":" +" "+MaxviewUtil.getMsgNls().getString("enclosure") + " "+pObj.getInt("enclosureID") +")" );
																				} else if(pObj.getInt("backplaneID")!=Integer.MAX_VALUE) {

																					personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls().getString("slot")+" "+pObj.getInt("slotName") + " " +"(" +pObj.getString("connectorName") + ":" +" "+MaxviewUtil.getMsgNls().getString("backplane") + " "+pObj.getInt("backplaneID") +")" );

																				} else {

																					personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls().getString("slot")+" "+pObj.getInt("slotName") + " " +"(" +pObj.getString("connectorName") + ":" +" "+MaxviewUtil.getMsgNls().getString("directAttached") +")" );

																				}
																			}
																			else if(pObj.getInt("enclosureID")!=Integer.MAX_VALUE) {

																				personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls().getString("slot")+" "+pObj.getInt("slotName") + " " +"(" + MaxviewUtil.getMsgNls().getString("enclosure") + " "+pObj.getInt("enclosureID") +")" );
																			} else if(pObj.getInt("backplaneID")!=Integer.MAX_VALUE) {
																				// no connector name is present in this branch
																				personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls().getString("slot")+" "+pObj.getInt("slotName") + " " +"(" + MaxviewUtil.getMsgNls().getString("backplane") + " "+pObj.getInt("backplaneID") +")" );

																			} else {
																				if(pObj.has("softwareRaidSupported")) {
																					personaData.setConnectorEnclosureSlotInformation(MaxviewUtil
																							.getMsgNls()
																							.getString("device")+
																						" "+ pObj.getInt("slotName"));
																				} else {
																					personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls().getString("slot")+" "+pObj.getInt("slotName") + " " +"(" +
																							MaxviewUtil.getMsgNls().getString("directAttached") +")" );
																				}
																			}
																			personaData.setInterfaceType(pObj.getString("interfaceType"));
																			personaData.setDiskName(pObj.getString("diskName"));
																			personaData.setSerialNumber(pObj.getString("serialNumber"));
																			personaData.setVendor(pObj.getString("vendor"));
																			personaData.setModel(pObj.getString("model"));
																			personaData.setWorldWideName(pObj.getString("worldWideName"));
																			personaData.setBlockSize(pObj.getString("blockSize"));
																			personaData.setStatus(pObj.getString("status"));
																			personaData.setTreeIcon("Drive "+pObj.getString("treeIcon"));
																			personaData.setControllerTreeIcon("Controller "+cObj.getString("treeIcon"));
																			personaData.setSystemTreeIcon("System "+cObj.getString("systemTreeIcon"));
																			personaData.setTotalSize(pObj.getDouble("totalSize"));
																			if(propertyList.add(personaData))
																				LOGGER.trace("Added the element");
																		}
																	}
																} catch (JSONException e) {
																	LOGGER.error(
																			"Exception occured : "
																					+ "while forming the persona data for physical device due to "
																					, e);
																}
															}
														}
													}
												} catch (JSONException e) {
													LOGGER.error(
															"Exception occured : "
																	+ "Unable to read the physical device details due to "
																	, e);
												}
											}
										}
									}
								}
							}
						} catch (JSONException e) {
							LOGGER.error(
									"Exception occured : "
											+ "Unable to read the controller details due to "
											, e);
						}
					}
				}
			}
		} catch (JSONException e) {
			LOGGER.error(
					"Exception occured : "
							+ "Unable to read the sysetm details due to "
							, e);
		}
	}
}
