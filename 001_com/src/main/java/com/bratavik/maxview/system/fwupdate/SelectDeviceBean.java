/*
 * Builds and maintains the device list for one step of a firmware update wizard, choosing rows
 * from the tree node the wizard was started on and from the device type picked in
 * selectDeviceTypeBean. customNext runs on entering the step: it drops earlier lists, walks the
 * start node's tree down to controllers, accelerators, enclosures, backplane UBM controllers or
 * drives, and fills deviceList with DeviceList rows. onSelect then handles row select, unselect
 * and toggle-all events. It keeps the chosen rows to one model, disables rows of other models, and
 * enables the wizard's Next button only while selectedDeviceList has entries. selectDeviceTypeBean
 * is assigned only in customNext, so enableSelection and the non-backplane path of onSelect rely
 * on customNext having run first.
 */
package com.bratavik.maxview.system.fwupdate;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.DeviceList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.primefaces.event.SelectEvent;
import org.primefaces.event.ToggleSelectEvent;
import org.primefaces.event.UnselectEvent;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

/**
 * Wizard step bean whose state is rebuilt by customNext each time the step is entered, then
 * changed in place by onSelect as the user picks rows.
 */
public class SelectDeviceBean extends WizBackingBean {

	private static final MaxViewLogger LOGGER = JCRMLogger
			.getMaxViewLogger();

	/**
	 * Replaced by customNext with a fresh "root" node that has no children; enableSelection walks
	 * this tree and expects controller nodes whose data is DeviceList.
	 */
	private TreeNode deviceTree;
	
	/**
	 * Looked up by name in customNext; its getDeviceType string picks which branch fills
	 * deviceList and which checks onSelect makes.
	 */
	private SelectDeviceTypeBean selectDeviceTypeBean;
	
	private boolean disableSelection;
	
	private boolean checkForSelection;
	
	private boolean renderBackplaneColumn;
	
	private boolean renderModelColumn;

	/**
	 * Every candidate row for the table; onSelect changes the disabled and selected flags of these
	 * rows, and the list's items are never removed after customNext builds it.
	 */
	private List<DeviceList> deviceList;
	
	/**
	 * Rows the user has picked. It is the same list instance that both getDevicesSelected and
	 * getSelectedDeviceList return, and its size alone decides whether Next is enabled.
	 */
	private List<DeviceList> selectedDeviceList = new LinkedList<DeviceList>();
	
	/**
	 * Monitor for the synchronized loops in onSelect that rewrite flags on every row of
	 * deviceList.
	 */
	private  final Object lock = new Object();

	@Override
	public void customNext() {
		
		// All state is reset before the tree is walked, so returning to this step throws away
		// earlier rows and selections instead of merging with them.
		try{
			setVisited(true);
			setChanged(true);
			setCheckForSelection(false);
			setRenderBackplaneColumn(false);
			// The model column is shown by default; the accelerator and backplane branches turn it
			// off again below.
			setRenderModelColumn(true);
			// The lookup goes through the managed bean name, and the bean it returns is stored so
			// onSelect can read the chosen device type later.
			selectDeviceTypeBean = (SelectDeviceTypeBean) BackingBean.getBackingBean("selectDeviceTypeBean");
			deviceTree = (TreeNode) new DefaultTreeNode("root", null);
			/* Get the selected device from wizard bean */
			WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			// This start node decides the layout. A "Backplane" node lists its own UBM
			// controllers, while any other node is treated as a parent whose children are adapter
			// nodes.
			TreeNode selectedNode = wizardBean.getNode();
			deviceList = new LinkedList<DeviceList>();	
			// A new empty selection list is made here. Because of that, the size check below
			// always finds no selection on entry and disables Next until onSelect sees a selected
			// row.
			selectedDeviceList = new LinkedList<DeviceList>();
			if (selectedNode.getType().equals("Backplane")) {
				BackPlane selectedBackplane = (BackPlane) ((MaxViewNode) selectedNode.getData()).getRaidObject();
				// The backplane's own record of chosen UBM controller IDs is cleared so that it
				// starts matching the empty selection list.
				selectedBackplane.clearSelectedUbmControllerIDList();
				for (Map<String, Object> ubmController : selectedBackplane.getUbmControllerList()){
					// Each UBM controller map becomes one row, labelled with the localized
					// "ubmControllerID" text plus the map's ID value. For example, a map whose ID
					// entry is 2 gives the label text followed by " 2".
					String blackplaneUbmControllerDisplayName = MaxviewUtil.getMsgNls().getString("ubmControllerID") + " "+ ubmController.get(JCRMUtil.nls("infoUbmControllerID"));
				
						// For this path the row's object is the backplane itself, so several rows
						// can share one RaidObject and differ only in label and version. The
						// version is cast from the map value to String.
						DeviceList ubmControllerDevice = new DeviceList(((MaxViewNode) selectedNode.getData()).getRaidObject(),
								blackplaneUbmControllerDisplayName, ((MaxViewNode) selectedNode.getData()).getImgURL(),
								selectedBackplane.getModel(),
								(String) ubmController.get(JCRMUtil.nls("ubmControllerVersionKey")), true, true, "");
					
						if(deviceList.add(ubmControllerDevice)){
							LOGGER.trace("Added the item to the list");
						}
					
				}
				if (getDevicesSelected().size() > 0) {
					wizardBean.setDisableNext(false);
				} else {
					wizardBean.setDisableNext(true);
				}
			} else {
				for (int childIndex = 0; childIndex < selectedNode.getChildCount(); childIndex++) {
					TreeNode adapterNode = (TreeNode) selectedNode.getChildren().get(childIndex);
					// Child nodes of type "maxCachePro" are skipped for every device type.
					if (!adapterNode.getType().equals("maxCachePro")){
						/* Populate the controllers from the controller tab */
						if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller")) {
						
							// Only CcodeAdapter objects can yield a controller row; any other
							// object on this child adds nothing.
							RaidObject raidObject = (RaidObject)((MaxViewNode)adapterNode.getData()).getRaidObject();
							if(raidObject instanceof CcodeAdapter){
								CcodeAdapter ccodeAdapter = (CcodeAdapter)raidObject;
								// A controller is left out while it supports feature code 252 and
								// reports an activation delay time remaining above zero. Otherwise
								// it is listed unless its status is 0x0E, 1 or 9.
								if(!(ccodeAdapter.supports(252) == true
										&& ccodeAdapter.getOnlineFirmwareActivationDelayTimeRemaining() > 0)){
									if(!(ccodeAdapter.getStatus() == 0x0E || ccodeAdapter.getStatus() == 1
											|| ccodeAdapter.getStatus() == 9)){
										DeviceList adapterDevice = new DeviceList(((MaxViewNode)adapterNode.getData()).getRaidObject(),
												((MaxViewNode)adapterNode.getData()).getDisplayName(),
												((MaxViewNode)adapterNode.getData()).getImgURL(),
												((CcodeAdapter)((MaxViewNode)adapterNode.getData()).getRaidObject()).getAdapterTypeName(),
												((CcodeAdapter)((MaxViewNode)adapterNode.getData()).getRaidObject()).getDisplayFirmwareVersion(),
												true, true,"Upgrade");
										
										if(deviceList.add(adapterDevice)){
											LOGGER.trace("Added the item to the list");
										}
									}
								}
							}	
						} else if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator")) { /* populate the accelerator from controllers tab */
							// The model column is hidden as soon as the accelerator type is
							// chosen, even if no adapter ends up qualifying.
							setRenderModelColumn( false);
							RaidObject raidObject = (RaidObject)((MaxViewNode)adapterNode.getData()).getRaidObject();
							if(raidObject instanceof CcodeAdapter){
								CcodeAdapter ccodeAdapter = (CcodeAdapter)raidObject;
								if(!(ccodeAdapter.supports(252) == true
										&& ccodeAdapter.getOnlineFirmwareActivationDelayTimeRemaining() > 0)){
									// Accelerators face a narrower status test than controllers:
									// only status 0x0E excludes one. The adapter must also support
									// feature code 259.
									if(!(ccodeAdapter.getStatus() == 0x0E)){
										if(ccodeAdapter.supports(259) == true){
											// Every accelerator row gets the same label, built
											// from the "treeAccelerator" message with the argument
											// "0". Its icon comes from the data model using the
											// adapter's highest severity, not from the tree node.
											String displayName = JCRMUtil.nls("treeAccelerator", new Object[]{"0"});
											GUIDataModel guiDataModel = GUIDataModel.getInstance();
											String imageURL = guiDataModel.getDeviceStatusIcon(27
													, ccodeAdapter.getHighestSeverity(), false);
											
											DeviceList adapterDevice = new DeviceList(((MaxViewNode)adapterNode.getData()).getRaidObject(),
													displayName,
													imageURL, 
													((CcodeAdapter)((MaxViewNode)adapterNode.getData()).getRaidObject()).getAdapterTypeName(),
													((CcodeAdapter)((MaxViewNode)adapterNode.getData()).getRaidObject()).getDisplayFirmwareVersion(),
													true, true, 
													"Upgrade");
											
											
											if(deviceList.add(adapterDevice)){
												LOGGER.trace("Added the item to the list");
											}
										}
									}
								}
							}
						} else if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")) {/* populate the enclosure from controllers tab */
							// The cast has no instanceof check. A non-CcodeAdapter child throws
							// ClassCastException, the outer catch logs it, and deviceList keeps
							// only the rows gathered before it.
							CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject();
							for (int adapterChildNodeItr = 0; adapterChildNodeItr < adapterNode.getChildCount(); adapterChildNodeItr++) {
								TreeNode secondNode = (TreeNode) adapterNode.getChildren().get(adapterChildNodeItr);
								// Only the child whose display name equals "Physical Devices"
								// (ignoring case) is searched; other groupings under the adapter
								// are ignored.
								if(((MaxViewNode)secondNode.getData()).getDisplayName().equalsIgnoreCase("Physical Devices")) {
									/* get all the enclosures*/
									for (int physicalDeviceChildNodeItr = 0; physicalDeviceChildNodeItr < secondNode.getChildCount(); physicalDeviceChildNodeItr++) {
										TreeNode conectorNode = (TreeNode) secondNode.getChildren().get(physicalDeviceChildNodeItr);
										// Enclosures are found at two depths: directly under
										// "Physical Devices", or one level further down under a
										// connector node. The deeper level is searched only when
										// the adapter supports feature code 203.
										if (((MaxViewNode) conectorNode.getData()).getRaidObject() instanceof SESEnclosureDevice) {
											DeviceList sESEnclosureDevice = new DeviceList(((MaxViewNode) conectorNode.getData()).getRaidObject(),
													((MaxViewNode) conectorNode.getData()).getDisplayName(),
													((MaxViewNode) conectorNode.getData()).getImgURL(),
													((SESEnclosureDevice) ((MaxViewNode) conectorNode.getData()).getRaidObject()).getModel(),
													((SESEnclosureDevice) ((MaxViewNode) conectorNode.getData()).getRaidObject()).getFirmwareLevel(),
													false, true, "");
											if(deviceList.add(sESEnclosureDevice)){
												LOGGER.trace("Added the item to the list");
											}
										} else {
											/* Enclosures listed under the connector node */
											if (adapter.supports(203)) {
												/* get all the enclosures */
												for (int connectorChildItr = 0; connectorChildItr < conectorNode.getChildCount(); connectorChildItr++) {
													TreeNode pdNode = (TreeNode) conectorNode.getChildren().get(connectorChildItr);
													if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof SESEnclosureDevice) {
														DeviceList sESEnclosureDevice = new DeviceList(((MaxViewNode) pdNode.getData()).getRaidObject(),
																((MaxViewNode) pdNode.getData()).getDisplayName(),
																((MaxViewNode) pdNode.getData()).getImgURL(),
																((SESEnclosureDevice) ((MaxViewNode) pdNode.getData()).getRaidObject()).getModel(),
																((SESEnclosureDevice) ((MaxViewNode) pdNode.getData()).getRaidObject()).getFirmwareLevel(),
																false, true, "");
														if(deviceList.add(sESEnclosureDevice)){
															LOGGER.trace("Added the item to the list");
														}
													}
												}
											}
										}
									}
								}	
							}
							
						}else if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Backplane")) {/* populate the backplane from controllers tab */
							
							for (int adapterChildNodeItr = 0; adapterChildNodeItr < adapterNode.getChildCount(); adapterChildNodeItr++) {
								// The column flags are set inside the loop, so they change only
								// for adapters that have at least one child node.
								setRenderBackplaneColumn(true);
								setRenderModelColumn( false);
								TreeNode secondNode = (TreeNode) adapterNode.getChildren().get(adapterChildNodeItr);
								if(((MaxViewNode)secondNode.getData()).getDisplayName().equalsIgnoreCase("Physical Devices")) {
									for (int physicalDeviceChildNodeItr = 0; physicalDeviceChildNodeItr < secondNode.getChildCount(); physicalDeviceChildNodeItr++) {
										TreeNode conectorNode = (TreeNode) secondNode.getChildren().get(physicalDeviceChildNodeItr);
										for (int connectorChildItr = 0; connectorChildItr < conectorNode.getChildCount(); connectorChildItr++) {
											TreeNode backplaneNode = (TreeNode) conectorNode.getChildren().get(connectorChildItr);
											/* get all the backplanes */
											if (((MaxViewNode) backplaneNode.getData()).getRaidObject() instanceof BackPlane) {
												BackPlane backPlane = (BackPlane) ((MaxViewNode) backplaneNode.getData()).getRaidObject();
												// Each backplane's chosen UBM controller IDs are
												// cleared before its rows are added, the same as in
												// the start-node backplane path.
												backPlane.clearSelectedUbmControllerIDList();
												for (Map<String, Object> ubmController : backPlane.getUbmControllerList()){
													String blackplaneUbmControllerDisplayName = MaxviewUtil.getMsgNls().getString("ubmControllerID") + " "+ ubmController.get(JCRMUtil.nls("infoUbmControllerID"));
												
														// Here the last argument is the backplane's display
														// name, while the start-node backplane path passes
														// an empty string. Each UBM controller again shares
														// its backplane's RaidObject.
														DeviceList ubmControllerDevice = new DeviceList(((MaxViewNode) backplaneNode.getData()).getRaidObject(),
																blackplaneUbmControllerDisplayName, ((MaxViewNode) backplaneNode.getData()).getImgURL(),
																backPlane.getModel(), (String) ubmController.get(JCRMUtil.nls("ubmControllerVersionKey")),
																false, true,backPlane.getDisplayName());
													
														if(deviceList.add(ubmControllerDevice)){
															LOGGER.trace("Added the item to the list");
														}
												}
											}
										}
									}
								}	
							}
						}  else {
							/* populate the drives from controllers tab */
							CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject();
							// This catch-all branch runs for any device type not matched above, so
							// "Disk Drive" and any other unmatched string both end up listing
							// drives.
							for (int j = 0; j < adapterNode.getChildCount(); j++) {

								TreeNode secondNode = (TreeNode) adapterNode.getChildren().get(j);
								if(((MaxViewNode)secondNode.getData()).getDisplayName().equalsIgnoreCase("Physical Devices")) {
									for (int driveCount = 0; driveCount < secondNode.getChildCount(); driveCount++) {
										// The adapter's capabilities decide how "Physical Devices"
										// children are read. If it lacks feature code 259 and has
										// SAS connectors, each child is a connector holding
										// drives, enclosures or backplanes. Otherwise each child
										// is read as a drive itself.
										if (adapter.supports(259) == false
												&& adapter.getSASConnectors().size() != 0) {
											/* For disks connected directly to connector*/
											TreeNode conectorNode = (TreeNode) secondNode.getChildren().get(driveCount);
											for (int l = 0; l < conectorNode.getChildCount(); l++) {
												TreeNode pdNode = (TreeNode) conectorNode.getChildren().get(l);
												if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
													CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject();
													
													// A drive reported as "Failed Due To PSA" is skipped
													// by continue, which moves on to the connector's
													// next child.
													if(ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA") == true){
														continue;
													}
													
													// A drive is listed only if its adapter supports
													// feature code 203 and its SED security status is 1
													// or higher; lower values are logged as errors. It
													// is then still left out if an erase is in progress,
													// its state is 8, or its SED status text is
													// "Locked".
													if (ccodeHardDrive.getAdapter().supports(203) == true) {
														int sedSecurityStatus = ccodeHardDrive.getSedSecurityStatus();

														if (sedSecurityStatus >= 1) {

															if(!(ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("erase in progress") == true
																	|| ccodeHardDrive.getState() == 8
																	|| CcodeHardDrive.getSEDSecurityStatusInString(sedSecurityStatus)
																			.equalsIgnoreCase("Locked"))) {
																DeviceList physicalDevice = new DeviceList(((MaxViewNode) pdNode.getData()).getRaidObject(),
																		((MaxViewNode) pdNode.getData()).getDisplayName(),
																		((MaxViewNode) pdNode.getData()).getImgURL(),
																		ccodeHardDrive.getModel(),
																		((CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject()).getFirmwareLevel(),
																		false, true, "");
																if(deviceList.add(physicalDevice)){
																	LOGGER.trace("Added the item to the list");
																}
															}
														} else {
															LOGGER.error("Invalid SED security status. SED security status = " + sedSecurityStatus);
														}
													}
												}

												// Enclosures and backplanes under a connector are
												// searched one level deeper, and the same drive
												// filters are applied to their children.
												if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof SESEnclosureDevice
														||((MaxViewNode) pdNode.getData()).getRaidObject() instanceof BackPlane) {

													for (int childCount = 0; childCount < pdNode.getChildCount(); childCount++) {

														TreeNode childNode = (TreeNode) pdNode.getChildren().get(childCount);
														
														if (((MaxViewNode) childNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
															CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) childNode.getData()).getRaidObject();
															
															if(!(ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA") )){
																
																if (ccodeHardDrive.getAdapter().supports(203) == true) {
																	int sedSecurityStatus = ccodeHardDrive.getSedSecurityStatus();

																	if (sedSecurityStatus >= 1) {

																		if(!(ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("erase in progress") == true
																				|| ccodeHardDrive.getState() == 8
																				|| CcodeHardDrive.getSEDSecurityStatusInString(sedSecurityStatus)
																						.equalsIgnoreCase("Locked"))) {
																			DeviceList physicalDevice = new DeviceList(((MaxViewNode) childNode.getData()).getRaidObject(),
																					((MaxViewNode) childNode.getData()).getDisplayName(),
																					((MaxViewNode) childNode.getData()).getImgURL(),
																					ccodeHardDrive.getModel(),
																					((CcodeHardDrive) ((MaxViewNode) childNode.getData()).getRaidObject()).getFirmwareLevel(),
																					false, true, "");
																			if(deviceList.add(physicalDevice)){
																				LOGGER.trace("Added the item to the list");
																			}
																		}
																	} else {
																		LOGGER.error("Invalid SED security status. SED security status = " + sedSecurityStatus);
																	}

																}
															}
														}

														
													}
												}
											}
										} else {/* For disks directly under controller. */

											// Here the "Physical Devices" child itself is tested
											// as a drive, with no connector level in between.
											TreeNode pdNode = (TreeNode) secondNode.getChildren().get(driveCount);
											if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
												CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject();
												
												if(!(ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA") )){
													
													if (ccodeHardDrive.getAdapter().supports(203) == true) {
														int sedSecurityStatus = ccodeHardDrive.getSedSecurityStatus();

														if (sedSecurityStatus >= 1) {

															if(!(ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("erase in progress") == true
																	|| ccodeHardDrive.getState() == 8
																	|| CcodeHardDrive.getSEDSecurityStatusInString(sedSecurityStatus)
																			.equalsIgnoreCase("Locked"))) {
																DeviceList physicalDevice = new DeviceList(((MaxViewNode) pdNode.getData()).getRaidObject(),
																		((MaxViewNode) pdNode.getData()).getDisplayName(),
																		((MaxViewNode) pdNode.getData()).getImgURL(),
																		ccodeHardDrive.getModel(),
																		((CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject()).getFirmwareLevel(),
																		false, true, "");
																if(deviceList.add(physicalDevice)){
																	LOGGER.trace("Added the item to the list");
																}
															}
														} else {
															LOGGER.error("Invalid SED security status. SED security status = " + sedSecurityStatus);
														}
													}
												}
											}
										}										
									}
								}
							}
						}
					}
				}
			}
		} catch (IndexOutOfBoundsException | UnsupportedOperationException | ClassCastException e) {
			// Only these three exception types are caught. Rows added before the failure stay in
			// deviceList, and the render flags keep whatever values were last set.
			LOGGER.error(e);
			
		}
		
	}	
	/**
	 * Walks deviceTree: under each "Controller" node whose adapter supports feature code 203, it
	 * clears the disabled flag on rows in "Connectors" or "Enclosure" groups. An "Enclosure" child
	 * is re-enabled itself when the selected type is "Enclosure / Expander"; otherwise its child
	 * rows are re-enabled instead. Since customNext leaves deviceTree with no children, this finds
	 * nothing unless the tree is filled through setDeviceTree.
	 */
	public void enableSelection(String modelName) {
		/* Re-enable the devices listed under the connectors and enclosures of each controller */
		if(deviceTree.getChildren() != null){
		Iterator<TreeNode> devices = deviceTree.getChildren().iterator();

        while (devices.hasNext()) {
            TreeNode adapterNode = devices.next();
            
            if(adapterNode.getType().equals("Controller")){
            	// The data of controller nodes is cast to DeviceList to reach the adapter, so a
            	// controller node holding any other data throws ClassCastException, which is not
            	// caught here.
            	CcodeAdapter ccodeAdapter = (CcodeAdapter) ((DeviceList) adapterNode.getData()).getRaidObject();
            
           
    		   Iterator<TreeNode> deviceList = adapterNode.getChildren().iterator();
    		   while (deviceList.hasNext()) {
    			   
    			   TreeNode selectedDeviceNode = deviceList.next();
    			   if((selectedDeviceNode.getType().equals("Connectors") || selectedDeviceNode.getType().equals("Enclosure")) &&  ccodeAdapter.supports(203))
    			   {
    			   
					Iterator<TreeNode> groupChildNode = selectedDeviceNode.getChildren().iterator();
					while (groupChildNode.hasNext()) {

						TreeNode selectedChildNode = groupChildNode.next();

						if (selectedChildNode.getType().equals("Enclosure")) {
							if (selectDeviceTypeBean.getSelectedDeviceType().getType().equalsIgnoreCase("Enclosure / Expander")) {
								DeviceList selectedDevice = (DeviceList) selectedChildNode.getData();
								selectedDevice.setDisabled(false);
							} else {
								Iterator<TreeNode> enclosureNode = selectedChildNode.getChildren().iterator();
								while (enclosureNode.hasNext()) {
									TreeNode selectedPhysicalChildNode = enclosureNode.next();
									DeviceList selectedDevice = (DeviceList) selectedPhysicalChildNode.getData();
									selectedDevice.setDisabled(false);
								}
							}
						} else {
							DeviceList selectedDevice = (DeviceList) selectedChildNode.getData();
							selectedDevice.setDisabled(false);
						}
					}   			       			   
    			   }
    		   }
            }
		}
			
		}
	}

	public List<DeviceList> getDeviceList() {
		return deviceList;
	}

	/**
	 * Returns the same list as getSelectedDeviceList; both onSelect and customNext read it when
	 * deciding whether Next is enabled.
	 */
	public List<DeviceList> getDevicesSelected() {
		return selectedDeviceList;
	}

	public TreeNode getDeviceTree() {
		return deviceTree;
	}

	public List<DeviceList> getSelectedDeviceList() {
		return selectedDeviceList;
	}

	/**
	 * <p>File Name : SelectDeviceBean.java</p>
	 * <p><b>Method Name : isCheckForSelection<b>
	 * Method to check for selection.
	 * </p>
	 * 
	 * @return the checkForSelection
	 */
	public boolean isCheckForSelection() {
		return checkForSelection;
	}

	/**
	 * <p>File Name : SelectDeviceBean.java</p>
	 * <p><b>Method Name : isDisableSelection<b>
	 * Method to check whether selection is disabled
	 * </p>
	 * 
	 * @return the disableSelection
	 */
	public boolean isDisableSelection() {
		return disableSelection;
	}

	/**
	 * @return the renderBackplaneColumn
	 */
	public boolean isRenderBackplaneColumn() {
		return renderBackplaneColumn;
	}

	/**
	 * @return the renderModelColumn
	 */
	public boolean isRenderModelColumn() {
		return renderModelColumn;
	}

	/**
	 * Handles a table selection event from the UI, updates row flags, and then recomputes whether
	 * Next is enabled. A null event is only logged; the rest of the method still runs, and none of
	 * the instanceof branches matches it.
	 */
	public void onSelect(AjaxBehaviorEvent event) {
		if(event == null) {
			LOGGER.trace("event is null");
		}
		DeviceList selectedDevice = null;
		try {
			WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			setCheckForSelection(false);
			TreeNode selectedNode = wizardBean.getNode();

			// Any change here invalidates later steps. Every page after the current one is marked
			// not visited, and its navigation image is hidden.
			for (int i = wizardBean.getCurrentPageIndex() + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
				if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
					wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
				}
				((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
			}
			if (event instanceof SelectEvent) {
				@SuppressWarnings("unchecked")
				SelectEvent<DeviceList> selectEvent = (SelectEvent<DeviceList>) event;
				// The row object from the event is flagged directly. selectedDevice stays null for
				// toggle-all events, which skips the model-filtering block further down.
				selectedDevice = selectEvent.getObject();
				if(selectedDevice != null)
				{
					selectedDevice.setSelected(true);
				}
				else
				{
					LOGGER.trace("selectedDevice is null");
				}
			} else if (event instanceof UnselectEvent) {
				@SuppressWarnings("unchecked")
				UnselectEvent<DeviceList> unselectEvent = (UnselectEvent<DeviceList>) event;
				selectedDevice = unselectEvent.getObject();
				if(selectedDevice != null)
				{
					selectedDevice.setSelected(false);
				}
				else
				{
					LOGGER.trace("selectedDevice is null");
				}
			} else if (event instanceof ToggleSelectEvent) {
			
				// The selection list is read as it stands when this event arrives. If it is empty,
				// the toggle is treated as "clear all", and every row is enabled and deselected.
				if (selectedDeviceList.isEmpty()) {
					/* UnSelect all the items from the list */
					synchronized (lock) {
						for (DeviceList eachDevice : deviceList) {
							eachDevice.setDisabled(false);
							eachDevice.setSelected(false);
						}
					}
				} else {
					/* UnSelect other items from the list which are not similar to the first selected disk */
					DeviceList firstDeviceSelected = selectedDeviceList.get(0);

					// The loop runs over a copy because items are removed from selectedDeviceList
					// during iteration, which would otherwise break the iterator.
					List<DeviceList> tempSelectedList = new ArrayList<DeviceList>(selectedDeviceList);
					for (DeviceList eachSelectedDevice : tempSelectedList) {
						if (eachSelectedDevice.getModel().equalsIgnoreCase(firstDeviceSelected.getModel())) {
							eachSelectedDevice.setSelected(true);
						} else {
							eachSelectedDevice.setSelected(false);
							eachSelectedDevice.setDisabled(true);
							if(selectedDeviceList.remove(eachSelectedDevice)){
								LOGGER.trace("Removed item from the list");
							}
						}
					}
				}
			}

			setChanged(true);
			// For a backplane start node, only the selection count matters; no model filtering or
			// help text is applied.
			if (selectedNode.getType().equalsIgnoreCase("Backplane")) {
				if (getDevicesSelected().size() > 0) {
					wizardBean.setDisableNext(false);
				} else {
					wizardBean.setDisableNext(true);
				}
			} else {

				// The listed types cover every branch name customNext matches by name, plus "Disk
				// Drive".
				if((selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Disk Drive") 
				||selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Backplane") 
				|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")
				|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller"))
				|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator")) {
					if(selectedDevice != null)
					{
						/*
						 * Enable all disks of selected type and disable others
						 */
						synchronized (lock) {
							// After a single select or unselect, rows whose model differs from the
							// event's row are disabled while any selection remains; when the
							// selection is empty, all rows are enabled again. For example, after
							// selecting one X100 row, Y200 rows become disabled, and unselecting
							// the last X100 row enables them again.
							for (DeviceList eachDevice : deviceList) {
								if (!eachDevice.getModel().equalsIgnoreCase(selectedDevice.getModel())
										&& !selectedDeviceList.isEmpty()) {
									eachDevice.setDisabled(true);
								} else {
									eachDevice.setDisabled(false);
								}
							}
						}
					}
				}
				// Enclosure and drive updates swap the wizard's help text for the select-device
				// help message and clear the help image and warning icon.
				if( selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Disk Drive")){
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectDeviceHelp"));
					wizardBean.setHelpImageURL("");
					wizardBean.setWarningIcon(false);	
				}

				// Next stays enabled as long as at least one row is selected.
				if (getDevicesSelected().size() > 0) {
					wizardBean.setDisableNext(false);
				} else {
					wizardBean.setDisableNext(true);
				}
			}

		} catch (IndexOutOfBoundsException | ClassCastException | NoSuchElementException e) {
			// Rows changed before an exception keep their new flags, and Next keeps its previous
			// enabled state.
			LOGGER.error(e);				
		}
	}

	/**
	 * @param checkForSelection
	 *            the checkForSelection to set
	 */
	public void setCheckForSelection(boolean checkForSelection) {
		// The value is stored whatever it is; the branch only writes a trace line.
		if(checkForSelection) {
			LOGGER.trace("checkForSelection is false");
		}
		this.checkForSelection = checkForSelection;
	}

	public void setDeviceList(List<DeviceList> deviceList) {
		// A null list is accepted and stored; onSelect's loops over deviceList would then fail
		// outside the caught exception types.
		if(deviceList == null) {
			LOGGER.trace("deviceListsis null ");
		}

		this.deviceList = deviceList;
	}

	public void setDeviceTree(TreeNode deviceTree) {
		// Replacing the tree is the only way enableSelection can find controller nodes, since
		// customNext installs an empty root.
		if(deviceTree == null) {
			LOGGER.trace("deviceTree is null");
		}
		this.deviceTree = deviceTree;
	}

	/**
	 * <p>File Name : SelectDeviceBean.java</p>
	 * <p><b>Method Name : setDisableSelection<b>
	 * Method to set whether selection is disabled
	 * </p>
	 * 
	 * @param disableSelection
	 *            the disableSelection to set
	 */
	public void setDisableSelection(boolean disableSelection) {
		// Like the other setters here, the value is stored unchanged after an optional trace line.
		if(disableSelection) {
			LOGGER.trace("disableSelection is false");
		}
		this.disableSelection = disableSelection;
	}

	/**
	 * @param renderBackplaneColumn
	 *            the renderBackplaneColumn to set
	 */
	public void setRenderBackplaneColumn(boolean renderBackplaneColumn) {
		// customNext sets this to true only in the backplane branch, and only for adapters that
		// have child nodes.
		if(renderBackplaneColumn) {
			LOGGER.trace("renderBackplaneColumn is true");
		}
		this.renderBackplaneColumn = renderBackplaneColumn;
	}

	/**
	 * @param renderModelColumn
	 *            the renderModelColumn to set
	 */
	public void setRenderModelColumn(boolean renderModelColumn) {
		// customNext turns this on at entry and off for accelerators and backplanes.
		if(renderModelColumn) {
			LOGGER.trace("renderModelColumn is true");
		}
		this.renderModelColumn = renderModelColumn;
	}

	/**
	 * @param selectedDeviceList
	 *            the selectedDeviceList to set
	 */
	public void setSelectedDeviceList(List<DeviceList> selectedDeviceList) {
		// This swaps the list instance that both selection getters return; onSelect then edits
		// whatever list was set here.
		if(selectedDeviceList == null) {
			LOGGER.trace("selectedDeviceList is null");
		}
		this.selectedDeviceList = selectedDeviceList;
	}
}
