/*
 * Backs the dialog that starts or stops LED blinking on the drives of the RAID array selected in
 * the enterprise tree. currentOpt records the operation id from the clicked link and calls init,
 * which reads the tree selection, fills the interval and device-choice lists, sets the toggle
 * label from the array's blink state, and builds the drive table through generateCompleteTreeNode
 * or onSelectPhysicalDeviceType. The table builders and searchNode walk the controller's
 * physical-devices subtree, found two levels above the selected node, to pair each drive with its
 * tree node for icon, name and location. locateArray later sends start or stop requests for the
 * chosen drive set through ServerCommunicator and reports the outcome to the status dialog and the
 * dialog template bean. init must run before setLocateButton or setMessage, because both write
 * through the dialogTemplateBean it fetches.
 */
package com.bratavik.maxview.array.locatearray;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

/**
 * Holds the dialog state between requests: the selected array, the interval and device-choice
 * lists, and the drive table for the current choice. The view reads arrayPhysicalList, which
 * points at whichever of the three builder lists was filled last rather than holding a copy.
 */
public class LocateArrayDialogBean {

	/**
	 * Returns the same shared logger as LOGGER; stopLocateArray reads it through this method.
	 */
	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}
	
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Operation id of the clicked link, with any case-insensitive "simplified-" prefix removed by
	 * currentOpt.
	 */
	private volatile String optId;

	/**
	 * Selected tree node, re-read from the tree bean by init, locateArray, onChangeBlinkLedTimeout
	 * and onSelectPhysicalDeviceType; searchNode and the table builders climb two parents from it
	 * to reach the controller node.
	 */
	private TreeNode node;
	/**
	 * The list the view renders; it is reassigned to arrayAllPhysicalList, arrayDataDeviceList or
	 * arraySparePhysicalList depending on the device choice.
	 */
	private List<PhysicalDevicesResourceNode> arrayPhysicalList;
	/**
	 * Rows for the "Data Drive(s)" choice, rebuilt from scratch on each selection.
	 */
	private List<PhysicalDevicesResourceNode> arrayDataDeviceList;
	/**
	 * Rows for the "Spare Drive(s)" choice, rebuilt from scratch on each selection.
	 */
	private List<PhysicalDevicesResourceNode> arraySparePhysicalList;
	/**
	 * Rows for the "All" choice: member drives first, then assigned spares found in the
	 * physical-devices subtree.
	 */
	private List<PhysicalDevicesResourceNode> arrayAllPhysicalList;

	/**
	 * Fetched by init; setLocateButton and setMessage push their values into it, and locateArray
	 * reads its toggle label to choose between starting and stopping.
	 */
	private DialogTemplateBean dialogTemplateBean;
	/**
	 * Three labels in a fixed order for 1, 4 and 24 hours; init selects them by index 0 to 2 and
	 * onChangeBlinkLedTimeout matches them by exact text, so reordering or rewording them breaks
	 * both.
	 */
	private List<String> blinkIntervalList;
	/**
	 * One of the interval labels; locateArray turns it into seconds through
	 * MaxviewUtil.getBlinkIntervalInSeconds for each request.
	 */
	private volatile String blinkIntervalSelected;
	/**
	 * One of "All", "Data Drive(s)" or "Spare Drive(s)", compared case-insensitively to pick the
	 * drive set for the table and for the requests.
	 */
	private volatile String blinkDeviceSelected;
	/**
	 * Always starts with "All"; the data and spare entries are added only when the array has
	 * assigned spares.
	 */
	private List<String> blinkDeviceList;
	/**
	 * Set by init from the identify and blinking flags checked on the array, its first logical
	 * drive, first physical device and first spare.
	 */
	private boolean arrayMemberDrivesBlinking;
	private boolean showDeviceTypeFilter;

	/**
	 * Localized "locate" or "stop" text; setLocateButton mirrors it into the dialog template's
	 * toggle label.
	 */
	private volatile String locateButton;
	/**
	 * Help or result text; setMessage mirrors it into the dialog template's help text.
	 */
	private volatile String message;
	/**
	 * Array from the last selection that was a CcodeArray; onSelectPhysicalDeviceType does nothing
	 * while it is null, and searchNode reads its adapter to choose the tree layout.
	 */
	CcodeArray array = null;

	/**
	 * Scratch holder for the latest searchNode result, overwritten for every drive processed by
	 * the table builders.
	 */
	TreeNode tmpNode = null;
	/**
	 * Selected timeout in hours (1, 4 or 24), compared with the adapter's original LED duration in
	 * onChangeBlinkLedTimeout.
	 */
	private int blinkTimeout = 0;
	
	/**
	 * True when the adapter supports(259) or has no SAS connectors, the same condition under which
	 * the builders and searchNode treat the physical-devices node's children as drives directly.
	 */
	private boolean softwareRaidSupported;

	/**
	 * Entry point for the dialog's command link; it stores the link id as the operation id and
	 * then runs init against the current tree selection.
	 */
	public void currentOpt(final ActionEvent evt) {	
		if(evt == null){
			LOGGER.trace("evt is null");
		}
		final Object source = evt.getSource();
		if (source == null) {
			LOGGER.error("source object is null");			
			return;
		}
		// The event source is cast to a PrimeFaces CommandLink, so only such components may
		// trigger this listener.
		final String id = ((CommandLink) source).getId();
		String operationIDModified = id;
		
		if(MaxviewUtil.containsIgnoreCase("simplified", id)){
			
			// The (?i) flag makes the match case-insensitive and replaceAll removes every
			// occurrence, so "Simplified-locateArray" becomes "locateArray".
			operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
			this.optId = operationIDModified;
		}else{
			this.optId = id;
		}
		this.optId = operationIDModified;
		// init reads the tree selection at click time, so the dialog always reflects the node
		// selected when the link was used.
		init();
	}
	

	/**
	 * This function is used to generate node representing the entire Physical Device. 
	 * @param array
	 */
	private void generateCompleteTreeNode(CcodeArray array) {
		
		// A null array is only logged; the null check below skips all work and leaves the previous
		// lists untouched.
		if(array == null){
			LOGGER.trace("array is null");
		}
		
		if (array != null) {
			// A new list per call keeps repeated calls from piling up rows from earlier
			// selections.
			arrayAllPhysicalList = new ArrayList<PhysicalDevicesResourceNode>();
			int driveGroupCount;
			int driveCount;
			// The selected node is the array; its grandparent is taken as the controller node that
			// owns the physical-devices subtree.
			TreeNode ctrlNode = node.getParent().getParent();

			// The physical-devices node is expected at child index 1; if that child's type is not
			// "PhysicalDevices", index 2 is used without checking its type.
			TreeNode pds = (TreeNode) ctrlNode.getChildren().get(1);
			if (!pds.getType().equalsIgnoreCase("PhysicalDevices")) {
				pds = (TreeNode) ctrlNode.getChildren().get(2);
			}

			// First pass: every member drive reported by the array with a null filter; a drive
			// whose tree node is not found by searchNode is left out of the table.
			Vector hardDrives = array.getPhysicalDeviceCollection(null);
			if (hardDrives != null) {
				TreeNode childNode = null;
				/*
				 * First gather the list of Member Drives which would be part of device blink 
				 */
				for (int i = 0; i < hardDrives.size(); i++) {
					
					CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) hardDrives.get(i);
					tmpNode = searchNode(ccodeHardDrive);
					String enclosureID;
					
					if (tmpNode != null) {
						// The location column comes from the drive node's parent type:
						// "Connectors" gives the direct-attached label, "Backplane" gives the
						// backplane label plus ID, for example ID 3 gives "<backplane>: 3", and
						// anything else gives the enclosure ID number.
						if (tmpNode.getParent().getType().equalsIgnoreCase("Connectors")) {
							enclosureID = MaxviewUtil.getMsgNls().getString("directAttached");
							
						} else if (tmpNode.getParent().getType().equalsIgnoreCase("Backplane")) {
							enclosureID = MaxviewUtil.getMsgNls().getString("backplane")+ ":" +" "+String.valueOf(ccodeHardDrive.getBackplaneID());
						} else {
							enclosureID = String.valueOf(ccodeHardDrive.getEnclosureID());
						}
						final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
						physicalDevicesResourceNode.setImageURL(((MaxViewNode) tmpNode.getData()).getImgURL());
						physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
						physicalDevicesResourceNode.setEnclosureID(enclosureID);
						physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) tmpNode.getData()).getDisplayName());
						physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
						if(arrayAllPhysicalList.add(physicalDevicesResourceNode)){
							LOGGER.trace("Added the element");
						}
					}
				}
				// Second pass: each child of the physical-devices node is scanned for drives equal
				// to one of the array's assigned spares, and each match adds one row.
				for (driveGroupCount = 0; driveGroupCount < pds.getChildCount(); driveGroupCount++) {
					/*
					 * Second search through the Physical Device Tree for the assigned spares
					 */
					if (!array.getAdapter().supports(259) && array.getAdapter().getSASConnectors().size() != 0) {
						TreeNode pdGroupNode = (TreeNode) pds.getChildren().get(driveGroupCount);
						for (driveCount = 0; driveCount < pdGroupNode.getChildCount(); driveCount++) {
							TreeNode pdNode = (TreeNode) pdGroupNode.getChildren().get(driveCount);
							if (pdNode.getType().equalsIgnoreCase("Enclosure")|| pdNode.getType().equalsIgnoreCase("Backplane")) {

								for (int childCount = 0; childCount < pdNode.getChildCount(); childCount++) {
									childNode = (TreeNode) pdNode.getChildren().get(childCount);
									// Only a null raid object is skipped here; any non-null object
									// under an enclosure or backplane is cast to CcodeHardDrive.
									if (((MaxViewNode) childNode.getData()).getRaidObject() != null) {
										CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) childNode.getData()).getRaidObject();
										// getAssignedSpares is called again for each tree drive,
										// so every drive is compared against the whole spare set.
										for (final Iterator spareDrivesItr = array.getAssignedSpares();spareDrivesItr.hasNext();) {
											CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr.next();							
											if (((CcodeHardDrive) ((MaxViewNode) childNode.getData()).getRaidObject()).equals(spareDrive)) {
												PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
												physicalDevicesResourceNode.setImageURL(((MaxViewNode) childNode.getData()).getImgURL());
												physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
												if (pdNode.getType().equalsIgnoreCase("Enclosure")) {
													physicalDevicesResourceNode.setEnclosureID(String.valueOf(ccodeHardDrive.getEnclosureID()));
												}else{
													physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("backplane")+ ":" +" "+String.valueOf(ccodeHardDrive.getBackplaneID()));
												}
												physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) childNode.getData()).getDisplayName());
												physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
												if(arrayAllPhysicalList.add(physicalDevicesResourceNode)){
													LOGGER.trace("Added the element");
												}
											}
										}
									}
								}

							} else {

								// Outside enclosures and backplanes, the node is used only when
								// its raid object is a CcodeHardDrive, so group nodes of other
								// kinds are skipped.
								if (((MaxViewNode) pdNode.getData()).getRaidObject() != null && ((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
									CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject();
									for (final Iterator spareDrivesItr = array.getAssignedSpares();spareDrivesItr.hasNext();) {
										CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr.next();							
										if (((CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject()).equals(spareDrive)) {
											PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
											physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode.getData()).getImgURL());
											physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
											physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("directAttached"));
											physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) pdNode.getData()).getDisplayName());
											physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
											if(arrayAllPhysicalList.add(physicalDevicesResourceNode)){
												LOGGER.trace("Added the element");
											}
										}
									}
								}
							}
						}
					} else{
						
						// In the flat layout each child of the physical-devices node is itself a
						// drive node, and spares found here are labeled as direct attached.
						TreeNode pdNode = (TreeNode) pds.getChildren().get(driveGroupCount);
						if (((MaxViewNode) pdNode.getData()).getRaidObject() != null && ((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
							CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject();
							for (final Iterator spareDrivesItr = array.getAssignedSpares();spareDrivesItr.hasNext();) {
								CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr.next();							
								if (((CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject()).equals(spareDrive)) {
									PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
									physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode.getData()).getImgURL());
									physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
									physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("directAttached"));
									physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) pdNode.getData()).getDisplayName());
									physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
									if(arrayAllPhysicalList.add(physicalDevicesResourceNode)){
										LOGGER.trace("Added the element");
									}
								}
							}
						}
					}
				}
			}
			// The view list now aliases the freshly built "All" list.
			this.arrayPhysicalList = arrayAllPhysicalList;
		}
	}

	public List<PhysicalDevicesResourceNode> getArrayPhysicalList() {
		
		return arrayPhysicalList;
	}

	public List<String> getBlinkDeviceList() {
		
		return blinkDeviceList;
	}

	public String getBlinkDeviceSelected() {
		return blinkDeviceSelected;
	}

	public List<String> getBlinkIntervalList() {
		
		return blinkIntervalList;
		}

	public String getBlinkIntervalSelected() {
		return blinkIntervalSelected;
	}

	public int getBlinkTimeout() {
		return blinkTimeout;
	}

	private ServerCommunicator getCommunicator() {
		return ServerCommunicator.getInstance();
	}

	public String getLocateButton() {
		return locateButton;
	}

	public String getMessage() {
		return message;
	}

	public String getOptId() {
		return optId;
	}

	private void init() {

		// The dialog template bean is fetched first because setLocateButton, called below, writes
		// through it.
		dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean");
		node = treeBean.getSelectedNode();
		Object object = ((MaxViewNode) node.getData()).getRaidObject();
		// array is replaced only when the selection holds a CcodeArray; otherwise the value from
		// an earlier call stays in place.
		if (object instanceof CcodeArray) {
			array = (CcodeArray) object;
			this.softwareRaidSupported =false;
			// Example: an adapter with no SAS connectors sets the flag to true even when
			// supports(259) is false.
			if ((array.getAdapter().supports(259)|| array.getAdapter().getSASConnectors().size() == 0)){
				this.softwareRaidSupported =true;
			}
			// The toggle label shows "stop" while the array reports drives blinking, so the next
			// click stops them.
			if (array.isDriveForArrayBlinking()) {
				this.setLocateButton(MaxviewUtil.getMsgNls().getString("stop"));
			} else {
				this.setLocateButton(MaxviewUtil.getMsgNls().getString("locate"));
			}
		}
		if (array.isDriveForArrayBlinking()) {
			this.setLocateButton(MaxviewUtil.getMsgNls().getString("stop"));
		} else {
			this.setLocateButton(MaxviewUtil.getMsgNls().getString("locate"));
		}

		// Order here must stay 1, 4, 24 hours to match the index-based switch below and the text
		// checks in onChangeBlinkLedTimeout.
		this.blinkIntervalList = new ArrayList<String>();				
		if(this.blinkIntervalList.add("Turn off after 1 hour")){			
			LOGGER.trace("Added the element");
		}
		if(this.blinkIntervalList.add("Turn off after 4 hours")){			
			LOGGER.trace("Added the element");
		}
		if(this.blinkIntervalList.add("Turn off after 24 hours")){			
			LOGGER.trace("Added the element");
		}
		this.blinkDeviceList = new ArrayList<String>();

		// "All" is added first, so index 0 always means the whole array.
		if(this.blinkDeviceList.add("All")){
			LOGGER.trace("Added the element");
		}
		// The data and spare choices appear only when the array has spares, so an array with none
		// offers "All" alone.
		if (array.getAssignedSpareCount() != 0) {
			if(this.blinkDeviceList.add("Data Drive(s)")){
				LOGGER.trace("Added the element");
			}
			if(this.blinkDeviceList.add("Spare Drive(s)")){
				LOGGER.trace("Added the element");
			}
		}
		this.setBlinkDeviceSelected(this.blinkDeviceList.get(0));
		this.setShowDeviceTypeFilter(true);
		// The adapter's original LED duration picks the preselected interval: 1, 4 and 24 map to
		// indexes 0, 1 and 2; any other value, such as 0, falls back to 1 hour.
		switch (((CcodeAdapter) array.getAdapter())
				.getOriginalBlinkLedDuration()) {
		case 1:
			this.setBlinkIntervalSelected(this.blinkIntervalList.get(0));
			this.setBlinkTimeout(1);
			break;
		case 4:
			this.setBlinkIntervalSelected(this.blinkIntervalList.get(1));
			this.setBlinkTimeout(4);
			break;
		case 24:
			this.setBlinkIntervalSelected(this.blinkIntervalList.get(2));
			this.setBlinkTimeout(24);
			break;
		default:
			this.setBlinkIntervalSelected(this.blinkIntervalList.get(0));
			this.setBlinkTimeout(1);
			break;
		}
		// With spares, blinking is detected from the array and logical-drive identify flags and
		// from the first member drive and first spare; each get(0) and next() needs that
		// collection to be non-empty.
		if (array.getAssignedSpareCount() > 0) {
			if (array.getIdentify()
					|| ((CcodeLogicalDrive) array.getLogicalDriveCollection(null).get(0)).getIdentify()
					|| ((RaidObject) array.getPhysicalDeviceCollection(null).get(0)).getIdentify()
					|| ((CcodeHardDrive) array.getPhysicalDeviceCollection(null).get(0)).isBlinking()
					|| ((CcodeHardDrive) array.getAssignedSpares().next()).isBlinking()) {
				this.setArrayMemberDrivesBlinking(true);
				// Choice restored from the blink state: first member and first spare blinking
				// gives "All"; only the first spare blinking gives "Spare Drive(s)"; every other
				// case gives "All".
				if((((CcodeHardDrive) array.getPhysicalDeviceCollection(null).get(0)).isBlinking())&&((((CcodeHardDrive) array.getAssignedSpares().next())).isBlinking())){
					for(int blinkDeviceListCount=0;blinkDeviceListCount<blinkDeviceList.size();blinkDeviceListCount++){						
						if(blinkDeviceList.get(blinkDeviceListCount).equalsIgnoreCase("All")){
							this.setBlinkDeviceSelected(blinkDeviceList.get(blinkDeviceListCount));					
							break;
						}
					}
				}else if((!((CcodeHardDrive) array.getPhysicalDeviceCollection(null).get(0)).isBlinking())&&((((CcodeHardDrive) array.getAssignedSpares().next())).isBlinking())){
					for(int blinkDeviceListCount=0;blinkDeviceListCount<blinkDeviceList.size();blinkDeviceListCount++){						
						if(blinkDeviceList.get(blinkDeviceListCount).equalsIgnoreCase("Spare Drive(s)")){
							this.setBlinkDeviceSelected(blinkDeviceList.get(blinkDeviceListCount));					
							break;
						}
					}
				}else{
					this.setBlinkDeviceSelected(this.blinkDeviceList.get(0));
				}
				// Builds the table for the restored choice; for "All" that ends in
				// generateCompleteTreeNode.
				onSelectPhysicalDeviceType();
			} else {
				this.setArrayMemberDrivesBlinking(false);
				this.setBlinkDeviceSelected(this.blinkDeviceList.get(0));
				// When nothing is blinking the table shows every drive, matching the "All"
				// preselection.
				generateCompleteTreeNode(array);
			}
		} else {
			// Without spares only "All" exists, so just the array, first logical drive and first
			// member drive are checked.
			if(array.getIdentify()
					|| ((CcodeLogicalDrive) array.getLogicalDriveCollection(null).get(0)).getIdentify()
					|| ((RaidObject) array.getPhysicalDeviceCollection(null).get(0)).getIdentify()
					|| ((CcodeHardDrive) array.getPhysicalDeviceCollection(null).get(0)).isBlinking()) {
				this.setArrayMemberDrivesBlinking(true);
				this.setBlinkDeviceSelected(this.blinkDeviceList.get(0));
				onSelectPhysicalDeviceType();
			} else {
				this.setArrayMemberDrivesBlinking(false);
				this.setBlinkDeviceSelected(this.blinkDeviceList.get(0));
				generateCompleteTreeNode(array);
			}
		}

	}

	public boolean isArrayMemberDrivesBlinking() {
		return arrayMemberDrivesBlinking;
	}

	public boolean isShowDeviceTypeFilter() {
		return showDeviceTypeFilter;
	}

	/**
	 * Sends start or stop requests for the drives in blinkDeviceSelected; the mode is stop when
	 * the dialog's toggle label equals the localized "stop" text, and start otherwise.
	 */
	public void locateArray() {		
		final ServerCommunicator communicator = ServerCommunicator
				.getInstance();
		StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
				.getBackingBean("statusDialogBean");

		StorRet status = new StorRet(0);
		final EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
		// The node is re-read from the tree so the request targets the current selection, not the
		// one seen by init.
		node =  enterPriseTreeBean.getSelectedNode();
		final Object object = ((MaxViewNode) node.getData())
				.getRaidObject();
		// For a selection that is not an array, no request is sent: in stop mode the failure goes
		// to the help text, otherwise to the body message.
		if (!(object instanceof CcodeArray)) {
			if (dialogTemplateBean.getToggleBtnLabel().equals(
					MaxviewUtil.getMsgNls().getString("stop"))) {
				this.setMessage(MaxviewUtil.getMsgNls().getString(
						"stopLocateArrayFailed"));
			} else
				dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls()
						.getString("locateArrayFailed"));
			return;
		}
		CcodeArray array = null;
		final String operationName = dialogTemplateBean
				.getOperationName();
		final String operationNameAsSentenceText = MaxviewUtil
				.convertStringToSentenceCase(operationName);

		array = (CcodeArray) object;

		// Each request below overwrites status, so the success check after the loops sees only the
		// last request sent.
		if (dialogTemplateBean.getToggleBtnLabel().equals(
				MaxviewUtil.getMsgNls().getString("stop"))) {

			// "All" stops the array as a whole and then each assigned spare one by one.
			if (getBlinkDeviceSelected().equalsIgnoreCase("All")) {
				status = communicator.stopLocateArray((RaidObject) object);
				
				for (Iterator spareDrivesItr = array.getAssignedSpares(); spareDrivesItr.hasNext();) {
					CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr.next();
					status = communicator.stopLocatePhysicalDevice(spareDrive);

				}
			} else if (getBlinkDeviceSelected().equalsIgnoreCase("Data Drive(s)")) {

				// Members are fetched with PhysicalDeviceTypeFilter(0) and only those whose
				// configuration type is "Data" get a stop request.
				List memberHardDrives = array.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
				for (Object obj :memberHardDrives) {
					CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) obj;
					if(ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Data"))
					{
						status = communicator.stopLocatePhysicalDevice(ccodeHardDrive);
					}
				}

			} else if (getBlinkDeviceSelected().equalsIgnoreCase("Spare Drive(s)")) {

				for (Iterator spareDrivesItr = array.getAssignedSpares(); spareDrivesItr.hasNext();) {
					CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr.next();
					status = communicator.stopLocatePhysicalDevice(spareDrive);

				}

			}
			// On success the toggle returns to "locate" and the array's identify flag is cleared,
			// so a later init shows the locate label.
			if (status.isSuccessful()) {
				dialogTemplateBean.setErrorMessage(false);
				this.setMessage(MaxviewUtil.getMsgNls().getString(
				"locateDeviceHelp"));
				this.setLocateButton(MaxviewUtil.getMsgNls().getString(
				"locate"));

				array.setIdentify(false);

				statusDialogBean.setStatusDialog(
						"../resource/images/array-locate_16.png",
						operationName, dialogTemplateBean
						.getDeviceIconFilePath(),
						dialogTemplateBean.getDeviceType(),

						operationNameAsSentenceText + " "
						+ "operation successful");
			} else {

				statusDialogBean.setStatusDialog(
						"../resource/images/array-locate_16.png",
						operationName, dialogTemplateBean
						.getDeviceIconFilePath(),
						dialogTemplateBean.getDeviceType(),
						operationNameAsSentenceText + " "
						+ "operation failed");
				statusDialogBean.setStatusMessageOptionalPart(status
						.getCcodeReturnCodeString());

				// The failure text carries the controller return-code string after " : ".
				this.setMessage(MaxviewUtil.getMsgNls().getString(
				"stopLocateVDFailed")
				+ " : " + status.getCcodeReturnCodeString());
			}
		} else {

			// Start mode uses the same three drive sets, each request carrying the selected
			// interval converted to seconds.
			if (getBlinkDeviceSelected().equalsIgnoreCase("All")) {
				status = communicator
						.locateArray(
								(RaidObject) object,
								MaxviewUtil
								.getBlinkIntervalInSeconds(getBlinkIntervalSelected()));
				
				for (Iterator spareDrivesItr = array.getAssignedSpares(); spareDrivesItr.hasNext();) {
					CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr.next();
					status = communicator.locatePhysicalDevice(spareDrive,MaxviewUtil.getBlinkIntervalInSeconds(getBlinkIntervalSelected()));
				}

			} else if (getBlinkDeviceSelected().equalsIgnoreCase("Data Drive(s)")) {

				List memberHardDrives = array.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
				for (Object obj :memberHardDrives ) {

					CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) obj;
					if(ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Data"))
					{
						status = communicator.locatePhysicalDevice(ccodeHardDrive,MaxviewUtil.getBlinkIntervalInSeconds(getBlinkIntervalSelected()));
					}
				}

			} else if (getBlinkDeviceSelected().equalsIgnoreCase("Spare Drive(s)")) {

				for (Iterator spareDrivesItr = array.getAssignedSpares(); spareDrivesItr.hasNext();) {
					CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr.next();
					status = communicator.locatePhysicalDevice(spareDrive,MaxviewUtil.getBlinkIntervalInSeconds(getBlinkIntervalSelected()));

				}

			}

			// On success the help area shows a warning icon with the stop hint, the toggle flips
			// to "stop" and the array is marked as identifying.
			if (status.isSuccessful()) {
				dialogTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
				dialogTemplateBean.setErrorMessage(true);
				this.setMessage(MaxviewUtil.getMsgNls().getString(
				"stopLocateMessageForDevices"));
				this.setLocateButton(MaxviewUtil.getMsgNls().getString(
				"stop"));
				array.setIdentify(true);

				statusDialogBean.setStatusDialog(
						"../resource/images/array-locate_16.png",
						operationName, dialogTemplateBean
						.getDeviceIconFilePath(),
						dialogTemplateBean.getDeviceType(),

						operationNameAsSentenceText + " "
						+ "operation successful");
			} else {
				statusDialogBean.setStatusDialog(
						"../resource/images/array-locate_16.png",
						operationName, dialogTemplateBean
						.getDeviceIconFilePath(),
						dialogTemplateBean.getDeviceType(),
						operationNameAsSentenceText + " "
						+ "operation failed");
				statusDialogBean.setStatusMessageOptionalPart(status
						.getCcodeReturnCodeString());

				// The failure text carries the controller return-code string after " : ".
				this.setMessage(MaxviewUtil.getMsgNls().getString(
				"locateVDFailed")
				+ " : " + status.getCcodeReturnCodeString());
			}
		}
	}

	/**
	 * Maps the selected interval label to hours and warns in the help text when it differs from
	 * the adapter's original LED duration.
	 */
	public void onChangeBlinkLedTimeout() {
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean");
		node = treeBean.getSelectedNode();
		final RaidObject raidObject = (RaidObject) ((MaxViewNode) node
				.getData()).getRaidObject();
		// The selected node's raid object is cast to CcodeArray without a type check.
		array = (CcodeArray) raidObject;
		// Only the 1-hour and 4-hour labels are matched by text; any other label, including a
		// null-safe mismatch, becomes 24.
		if (getBlinkIntervalSelected().equalsIgnoreCase(
				"Turn off after 1 hour")) {
			setBlinkTimeout(1);
		} else if (getBlinkIntervalSelected().equalsIgnoreCase(
				"Turn off after 4 hours")) {
			setBlinkTimeout(4);
		} else {
			setBlinkTimeout(24);
		}
		// Warning only when the original duration is set (non-zero) and differs: original 4 with 1
		// hour chosen shows the warning with "4 hours.", while original 0 never shows it.
		if (((CcodeAdapter) array.getAdapter())
				.getOriginalBlinkLedDuration() != getBlinkTimeout()
				&& ((CcodeAdapter) array.getAdapter()).getOriginalBlinkLedDuration() != 0) {
			dialogTemplateBean
			.setHelpText(MaxviewUtil.getMsgNls().getString(
			"locateDeviceHelp")
			+ ".<br>"
			+ MaxviewUtil
			.getMsgNls()
			.getString(
			"locateBlinkLEDTimeoutWarningMessage")
			+ ((CcodeAdapter) array.getAdapter())
			.getOriginalBlinkLedDuration()
			+ " hours. "
			+ MaxviewUtil
			.getMsgNls()
			.getString(
			"locateBlinkLEDTimeoutWarningSecondMessage"));

			dialogTemplateBean.setErrorMessage(true);
		} else {

			dialogTemplateBean
			.setHelpText(MaxviewUtil.getMsgNls().getString(
			"locateDeviceHelp"));
			// Clearing the error flag pairs with the plain help text, undoing an earlier warning.
			dialogTemplateBean.setErrorMessage(false);

		}
	}

	/**
	 * Rebuilds the table for the current device choice; it does nothing until init has stored an
	 * array.
	 */
	public void onSelectPhysicalDeviceType() {
		if (array != null) {
			final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
					.getBackingBean("treeBean");
			node = treeBean.getSelectedNode();
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) node
					.getData()).getRaidObject();
			// The array is refreshed from the current selection so the table follows the tree.
			array = (CcodeArray) raidObject;

			// The three blocks below are independent checks, and for any of the three labels
			// exactly one runs.
			String blinkDeviceSelected = getBlinkDeviceSelected();

			// The data table holds every member drive from the unfiltered collection that has a
			// tree node, built the same way as the first pass of generateCompleteTreeNode.
			if (blinkDeviceSelected.equalsIgnoreCase("Data Drive(s)")) {
				this.arrayDataDeviceList = new ArrayList<PhysicalDevicesResourceNode>();

				// This grandparent node is only logged; searchNode locates the subtree on its own.
				TreeNode treeNode = node.getParent().getParent();
				LOGGER.info("TreeNode Value is :" + treeNode);
				Vector hardDrives = array.getPhysicalDeviceCollection(null);
				if (hardDrives != null) {
					for (int i = 0; i < hardDrives.size(); i++) {
						CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) hardDrives.get(i);

						tmpNode = searchNode(ccodeHardDrive);
						if (tmpNode != null) {
							String enclosureID;
							if (tmpNode.getParent().getType().equalsIgnoreCase("Connectors")) {
								enclosureID = MaxviewUtil.getMsgNls().getString("directAttached");

							} else if (tmpNode.getParent().getType().equalsIgnoreCase("Backplane")) {
								enclosureID = MaxviewUtil.getMsgNls().getString("backplane")+ ":" +" "+String.valueOf(ccodeHardDrive.getBackplaneID());
							} else {
								enclosureID = String.valueOf(ccodeHardDrive.getEnclosureID());
							}
							MaxViewNode pdNode = (MaxViewNode) tmpNode.getData();
							final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
							physicalDevicesResourceNode.setImageURL(pdNode.getImgURL());
							physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
							physicalDevicesResourceNode.setEnclosureID(enclosureID);
							physicalDevicesResourceNode.setPhysicalDeviceName(pdNode.getDisplayName());
							physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));

							if(arrayDataDeviceList.add(physicalDevicesResourceNode)){
								LOGGER.trace("Added the element");
							}
						}

					}
				}
				this.arrayPhysicalList = arrayDataDeviceList;
			}

			// The spare table repeats the spare scan of generateCompleteTreeNode over the
			// physical-devices subtree, writing into its own list.
			if (blinkDeviceSelected.equalsIgnoreCase("Spare Drive(s)")) {
				this.arraySparePhysicalList = new ArrayList<PhysicalDevicesResourceNode>();
				int driveGroupCount;
				int driveCount;
				TreeNode ctrlNode = node.getParent().getParent();

				TreeNode pds = (TreeNode) ctrlNode.getChildren().get(1);
				if (!pds.getType().equalsIgnoreCase("PhysicalDevices")) {
					pds = (TreeNode) ctrlNode.getChildren().get(2);
				}
				for (driveGroupCount = 0; driveGroupCount < pds.getChildCount(); driveGroupCount++) {
					if (!array.getAdapter().supports(259) && array.getAdapter().getSASConnectors().size() != 0) {
						TreeNode pdGroupNode = (TreeNode) pds.getChildren().get(driveGroupCount);
						for (driveCount = 0; driveCount < pdGroupNode.getChildCount(); driveCount++) {
							TreeNode pdNode = (TreeNode) pdGroupNode.getChildren().get(driveCount);
							if (pdNode.getType().equalsIgnoreCase("Enclosure")|| pdNode.getType().equalsIgnoreCase("Backplane")) {

								for (int childCount = 0; childCount < pdNode.getChildCount(); childCount++) {
									TreeNode childNode = (TreeNode) pdNode.getChildren().get(childCount);
									if (((MaxViewNode) childNode.getData()).getRaidObject() != null) {
										CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) childNode.getData()).getRaidObject();
										for (Iterator spareDrivesItr = array.getAssignedSpares(); spareDrivesItr.hasNext();) {
											CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr.next();							
											if (((CcodeHardDrive) ((MaxViewNode) childNode.getData()).getRaidObject()).equals(spareDrive)) {
												PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
												physicalDevicesResourceNode.setImageURL(((MaxViewNode) childNode.getData()).getImgURL());
												physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
												if (pdNode.getType().equalsIgnoreCase("Enclosure")) {
													physicalDevicesResourceNode.setEnclosureID(String.valueOf(ccodeHardDrive.getEnclosureID()));
												}else{
													physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("backplane")+ ":" +" "+String.valueOf(ccodeHardDrive.getBackplaneID()));
												}
												physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) childNode.getData()).getDisplayName());
												physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
												if(arraySparePhysicalList.add(physicalDevicesResourceNode)){
													LOGGER.trace("Added the element");
												}
											}
										}
									}
								}

							} else {

								// Unlike generateCompleteTreeNode, a non-null raid object here is
								// cast to CcodeHardDrive without an instanceof check.
								if (((MaxViewNode) pdNode.getData()).getRaidObject() != null) {
									CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject();
									for (Iterator spareDrivesItr = array.getAssignedSpares(); spareDrivesItr.hasNext();) {
										CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr.next();							
										if (((CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject()).equals(spareDrive)) {
											PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
											physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode.getData()).getImgURL());
											physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
											physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("directAttached"));
											physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) pdNode.getData()).getDisplayName());
											physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
											if(arraySparePhysicalList.add(physicalDevicesResourceNode)){
												LOGGER.trace("Added the element");
											}
										}
									}
								}
							}
						}
					} else{
						TreeNode pdNode = (TreeNode) pds.getChildren().get(driveGroupCount);
						// Flat layout: each child of the physical-devices node is treated as a
						// drive and compared with every assigned spare.
						if (((MaxViewNode) pdNode.getData()).getRaidObject() != null) {
							CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject();
							for (Iterator spareDrivesItr = array.getAssignedSpares(); spareDrivesItr.hasNext();) {
								CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr.next();							
								if (((CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject()).equals(spareDrive)) {
									PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
									physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode.getData()).getImgURL());
									physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
									physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("directAttached"));
									physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) pdNode.getData()).getDisplayName());
									physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
									if(arraySparePhysicalList.add(physicalDevicesResourceNode)){
										LOGGER.trace("Added the element");
									}
								}
							}
						}
					}
				}
				// The view list now aliases the freshly built spare list.
				this.arrayPhysicalList = arraySparePhysicalList;

			}

			if (blinkDeviceSelected.equalsIgnoreCase("All")) {
				// The old "All" list is shown first, then generateCompleteTreeNode builds a new
				// one and points the view list at it.
				this.arrayPhysicalList = arrayAllPhysicalList;	
				generateCompleteTreeNode(array);
			}

		}
	}

	/**
	 * Finds the tree node whose raid object equals the given drive, returning the first match or
	 * null; it relies on node and array already being set by the caller.
	 */
	private TreeNode searchNode(CcodeHardDrive hardDrive) {
		if(hardDrive == null){
			LOGGER.trace("hardDrive is null");
		}
		// Same lookup of the physical-devices node as the builders: grandparent of the selection,
		// child 1 or else child 2.
		TreeNode ctrl = node.getParent().getParent();

		TreeNode pds = (TreeNode) ctrl.getChildren().get(1);
		if (!pds.getType().equalsIgnoreCase("PhysicalDevices")) {
			pds = (TreeNode) ctrl.getChildren().get(2);
		}

		List<TreeNode> list = pds.getChildren();
		if (list != null) {
			for (int groupCount = 0; groupCount < list.size(); groupCount++) {
				// drives are grouped below the physical devices node, possibly inside enclosures or backplanes
				if (!array.getAdapter().supports(259) && array.getAdapter().getSASConnectors().size() != 0) {
					List<TreeNode> currentList = list.get(groupCount).getChildren();
					if (currentList != null) {
						for (int childCount = 0; childCount < currentList.size(); childCount++) {
							TreeNode driveNode = currentList.get(childCount);
							if (driveNode.getType().equalsIgnoreCase("Enclosure")|| driveNode.getType().equalsIgnoreCase("Backplane")) {
								for (int driveCount = 0; driveCount < driveNode.getChildCount(); driveCount++) {
									TreeNode childNode = (TreeNode) driveNode.getChildren().get(driveCount);
									// equals is called on the tree's raid object, so every child
									// of an enclosure or backplane must carry one.
									if (((MaxViewNode) childNode.getData()).getRaidObject().equals(hardDrive)) {

										return childNode;
									}
								}

							} else {
								Object obj = ((MaxViewNode) driveNode.getData()).getRaidObject();
								if (obj.equals(hardDrive)) {

									return driveNode;
								}
							}
						}
					}
				} else{
					TreeNode driveNode = list.get(groupCount);
					// In the flat layout only nodes typed "pdisks" are compared; other children
					// are skipped.
					if (driveNode.getType().equalsIgnoreCase("pdisks")) {
						Object obj = ((MaxViewNode) driveNode.getData()).getRaidObject();
						if (obj.equals(hardDrive)) {

							return driveNode;
						}
					}
				}
			}
		}
		// No match in either layout gives null, and callers then leave that drive out of the
		// table.
		return null;
	}

	public void setArrayAllPhysicalList(
			List<PhysicalDevicesResourceNode> arrayAllPhysicalList) {
		if(arrayAllPhysicalList == null){
			LOGGER.trace("arrayAllPhysicalList is null");
		}
		this.arrayAllPhysicalList = arrayAllPhysicalList;
	}

	public void setArrayDataDeviceList(
			List<PhysicalDevicesResourceNode> arrayDataDeviceList) {
		if(arrayDataDeviceList == null){
			LOGGER.trace("arrayDataDeviceList is null");
		}
		this.arrayDataDeviceList = arrayDataDeviceList;
	}

	public void setArrayMemberDrivesBlinking(boolean arrayMemberDrivesBlinking) {
		if(arrayMemberDrivesBlinking){
		LOGGER.trace("arrayMemberDrivesBlinking is false");	
		}
		this.arrayMemberDrivesBlinking = arrayMemberDrivesBlinking;
	}

	/**
	 * A null argument is ignored and the current list kept, so the view never receives a null
	 * table through this setter.
	 */
	public void setArrayPhysicalList(
			List<PhysicalDevicesResourceNode> arrayPhysicalList) {
		if(arrayPhysicalList == null){
			LOGGER.trace("arrayPhysicalList is null");	
			}else{
		this.arrayPhysicalList = arrayPhysicalList;
			}
	}

	public void setArraySparePhysicalList(
			List<PhysicalDevicesResourceNode> arraySparePhysicalList) {
		if(arraySparePhysicalList == null){
			LOGGER.trace("arraySparePhysicalList is null");	
			}
		this.arraySparePhysicalList = arraySparePhysicalList;
	}

	public void setBlinkDeviceList(List<String> blinkDeviceList) {
		if(blinkDeviceList == null){
			LOGGER.trace("blinkDeviceList is null");	
		}
		this.blinkDeviceList = blinkDeviceList;
	}
	public void setBlinkDeviceSelected(String blinkDeviceSelected) {
		if(blinkDeviceSelected == null){
			LOGGER.trace("blinkDeviceSelected is null");	
			}
		this.blinkDeviceSelected = blinkDeviceSelected;
	}

	public void setBlinkIntervalList(List<String> blinkIntervalList) {
		if(blinkIntervalList == null){
			LOGGER.trace("blinkIntervalList is null");	
			}
		this.blinkIntervalList = blinkIntervalList;
	}

	public void setBlinkIntervalSelected(String blinkIntervalSelected) {
		if(blinkIntervalSelected == null){
			LOGGER.trace("blinkIntervalSelected is null");	
			}
		this.blinkIntervalSelected = blinkIntervalSelected;
	}

	public void setBlinkTimeout(int blinkTimeout) {
		if(blinkTimeout <0){
			LOGGER.trace("blinkTimeout is in negative");
		}
		this.blinkTimeout = blinkTimeout;
	}

	/**
	 * Mirrors the label into the dialog template's toggle label, which locateArray compares with
	 * the localized "stop" text.
	 */
	public void setLocateButton(String locateButton) {
		if(locateButton == null){
			LOGGER.trace("locateButton is null");
		}
		this.locateButton = locateButton;
		dialogTemplateBean.setToggleBtnLabel(this.locateButton);
	}

	/**
	 * Mirrors the text into the dialog template's help text, so the dialog shows it directly.
	 */
	public void setMessage(String message) {
		if(message == null){
			LOGGER.trace("message is null");
		}
		this.message = message;
		dialogTemplateBean.setHelpText(this.message);

	}

	public void setOptId(String optId) {
		if(optId == null){
			LOGGER.trace("optId is null");
		}

		this.optId = optId;
	}

	public void setShowDeviceTypeFilter(boolean showDeviceTypeFilter) {
		if(showDeviceTypeFilter){
			LOGGER.trace("showDeviceTypeFilter is false");
		}
		this.showDeviceTypeFilter = showDeviceTypeFilter;
	}

	/**
	 * Stops blinking for the array held in node as last set, without re-reading the tree
	 * selection.
	 */
	public void stopLocateArray() {
		final ServerCommunicator communicator = getCommunicator();
		final Object object = ((MaxViewNode) node.getData()).getRaidObject();
		CcodeArray array = null;
		if (object instanceof CcodeArray) {
			array = (CcodeArray) object;
		}
		final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
				.getBackingBean("statusDialogBean");
		final String operationName = dialogTemplateBean
				.getOperationName();
		final String operationNameAsSentenceText = MaxviewUtil
				.convertStringToSentenceCase(operationName);

		// The stop request is sent for whatever object the node holds, even when it is not a
		// CcodeArray.
		final StorRet status = communicator
				.stopLocateArray((RaidObject) object);

		// Success is reported only when the object was an array and the request succeeded; any
		// other case goes to the failure path.
		if ((array != null) && (status.isSuccessful())) {
			array.setIdentify(false);
			statusDialogBean.setStatusDialog("../resource/images/array-locate_16.png", operationName,
					dialogTemplateBean.getDeviceIconFilePath(),
					dialogTemplateBean.getDeviceType(),
					operationNameAsSentenceText + " "
					+ "operation successful");
		} else {
			statusDialogBean.setStatusDialog(
					"../resource/images/array-locate_16.png",
					operationName,
					dialogTemplateBean.getDeviceIconFilePath(),
					dialogTemplateBean.getDeviceType(),
					operationNameAsSentenceText + " "
					+ "operation failed");
			statusDialogBean.setStatusMessageOptionalPart(status
					.getCcodeReturnCodeString());
			// The failure path also writes the log form of the return code at info level, prefixed
			// with the localized "rescan" text.
			if (getLogger() != null) {
				getLogger().info(
						MaxviewUtil.getMsgNls()
						.getString("rescan")
						+ ": "
						+ status.getCcodeReturnCodeStringForLog());
			}
		}
	}

	public boolean isSoftwareRaidSupported() {
		return softwareRaidSupported;
	}

	/**
	 * Setter kept for the view; init sets the field directly from the adapter each time it handles
	 * an array.
	 */
	public void setSoftwareRaidSupported(boolean softwareRaidSupported) {	
		if(softwareRaidSupported){
		LOGGER.trace("softwareRaidSupported is true");
		}
		this.softwareRaidSupported = softwareRaidSupported;
	}
}
