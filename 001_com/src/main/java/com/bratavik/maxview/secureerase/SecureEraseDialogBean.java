/*
 * Backs a secure-erase dialog. From the node selected in the enterprise tree, it gathers the erase
 * methods and restriction types offered by each controller's drives. It then lists, as table rows,
 * the drives that qualify for the chosen method, and enables the dialog's operation button once
 * any row is ticked. currentOpt stores the operation id and calls init. init clears the shared
 * lists, walks a controller, host or enterprise node, fills sanitizationMethodList and
 * strictTypeList through addSanitizeMethodForController, picks a default pattern and calls
 * onErasePatternChange. That method and onSanitizePatternChange clear pdiskList and rebuild it
 * through generateSecureErasePhysicalDevice, which filters drives and hands each one to
 * addPhysicalDeviceToTree to become a RaidMemberList row. The row handlers flip the selected flags
 * on pdiskList rows and end in onSelect, and the pattern, restriction and lists are fields shared
 * by all these calls, so a pattern must be set before any rebuild.
 */
package com.bratavik.maxview.secureerase;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.SanitizeMethod;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.backplane.BackplaneHelper;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enclosure.EnclosureHelper;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;
import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.event.SelectEvent;
import org.primefaces.event.ToggleSelectEvent;
import org.primefaces.event.UnselectEvent;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class SecureEraseDialogBean {

	/**
	 * Both this field and getLogger obtain the logger from JCRMLogger.getMaxViewLogger; the field
	 * is read once, when the class is loaded.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * Current operation id
	 */
	private volatile String optId;
	/**
	 * The last controller handled by init, addSanitizeMethodForController or a pattern change on a
	 * controller node; null until one of them runs. Host and enterprise walks use a local of the
	 * same name, so there this field keeps the last controller passed to
	 * addSanitizeMethodForController.
	 */
	CcodeAdapter ccodeAdapter = null;
	/**
	 * DialogTemplateBean for enabling and disabling the Buttons
	 */
	private DialogTemplateBean dlgTemplateBean;
	/**
	 * EnterPriseTreeBean for accessing the seleceted Tree Node
	 */
	EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
	/**
	 * Selected Node
	 */
	TreeNode selectedNode = treeBean.getSelectedNode();
	/**
	 * Erase Pattern Type
	 */
	private volatile String erasePattern;
	/**
	 * Sanitize Unrestricted status
	 */
	private volatile boolean sanitizeUnrestrictedSupport;
	/**
	 * Sanitize Erase Supported or not
	 */
	private volatile boolean sanitizeEraseSupport;
	/**
	 * Sanitize Warning Message
	 */
	private volatile String sanitizeWarningMessage;
	/**
	 * Sanitize Selected Pattern
	 */
	private volatile boolean sanitizeErasePatternSelected;
	/**
	 * Sanitize Unrestricted True or False
	 */
	private volatile String sanitizeUnrestricted;
	/**
	 * List of Sanitization Methods
	 */
	List<SanitizeMethod> sanitizationMethodList = new ArrayList<>();
	/**
	 * List of Strict Type
	 */
	List<String> strictTypeList = new ArrayList<>();
	/**
	 * Selected Strict Type
	 */
	private volatile String strictTypeListSelected;
	/**
	 * Physical Devices List
	 */
	private List<RaidMemberList> pdiskList = new CopyOnWriteArrayList<>();
	/** List of Selected Devices */
	private List<RaidMemberList> selectedPDiskList = new ArrayList<>();
	/** Display Name */
	private volatile String displayName;
	/** Selected Physical Device Tree */
	private TreeNode completePhysicalDeviceTree;
	/** Selected Physical Device Tree */
	private TreeNode physicalDeviceTree;
	/** Group Node */
	private TreeNode groupNode;

	/**
	 * Adding Physical Devices to Tree
	 *
	 * @param pd
	 * @param ccodeHardDrive
	 * @param parentNode
	 * @param pdiskHelper
	 */
	private void addPhysicalDeviceToTree(TreeNode pd, CcodeHardDrive ccodeHardDrive, TreeNode parentNode,
			PDiskHelper pdiskHelper) {
		// Builds one RaidMemberList row for the drive node pd and appends it to pdiskList; no
		// TreeNode is changed. In the supports(203) branch, parentNode is the node the drive sits
		// under, and its type decides how the connector and enclosure labels are read.
		double uiTotalSize = 0;
		// Physical Dive Information
		String blockSize = ccodeHardDrive.getBlockSizeAsString();
		// Only the strings "512" and "4K" are recognized. "512" becomes "512 Bytes", and "4K"
		// drops its last character to become "4 KB"; any other value is shown as "Unknown".
		if (blockSize.equals("512"))
			blockSize = blockSize + " " + "Bytes";
		else if (blockSize.equals("4K"))
			blockSize = blockSize.substring(0, blockSize.length() - 1) + " " + "KB";
		else
			blockSize = "Unknown";
		// Both sizes come from the drive's PDiskHelper: two display strings for the row, plus the
		// numeric total that is stored through setUiTotalSize.
		String totalSize = pdiskHelper.getTotalSize_With_String();
		String unusedSize = pdiskHelper.getUnusedSize_With_String();
		uiTotalSize = pdiskHelper.getTotalSize();
		String systemName = null;
		RaidSystem rs = ccodeHardDrive.getSystem();
		// A drive without a RaidSystem is logged and returns early, so no row appears for it.
		if (rs == null) {
			LOGGER.error("drive.getSystem() method returns null value");
			return;
		}
		systemName = rs.getServerName();
		String connectorName;
		String enclosureID;
		// When the adapter answers true to supports(259), this branch is taken even if it also
		// supports 203. Its rows get no connector or enclosure lookup and are added without the
		// duplicate check used in the branch below.
		if (ccodeHardDrive.getAdapter().supports(259))
		{

			RaidMemberList physicalDevice = new RaidMemberList(ccodeHardDrive,
					((MaxViewNode) pd.getData()).getImgURL(),
					((MaxViewNode) pd.getData()).getDisplayName(),
					ccodeHardDrive.getDisplayState(), totalSize, unusedSize, false, true, blockSize);
			physicalDevice.setConnectorName("Not Applicaple");
			physicalDevice.setEnclosureID("Not Applicaple");
			physicalDevice.setUiTotalSize(uiTotalSize);
			// The bean-wide displayName field is overwritten for each row built, so after a
			// rebuild getDisplayName returns the label of the last drive processed.
			displayName = ((MaxViewNode) pd.getData()).getDisplayName();
			physicalDevice.setDisplayNameForPD(displayName);
			physicalDevice.setSystemName(systemName);
			physicalDevice.setControllerName(ccodeHardDrive.getAdapter().getDisplayName());
			if (pdiskList.add(physicalDevice))
				LOGGER.trace("Added the element");
		} else if (ccodeHardDrive.getAdapter().supports(203)) {
			// Enclosure Devices
			enclosureID = null;
			// The parent's type picks the label source. "Enclosure" and "Backplane" nodes give an
			// enclosure or backplane ID; any other parent is read as a connector node whose drives
			// are direct attached. Each cast expects MaxViewNode data holding the matching helper
			// type, and a mismatch throws ClassCastException.
			if (parentNode.getType().equalsIgnoreCase("Enclosure")) {
				// If the physical device under multiple enclosure
				EnclosureHelper enclosureHelper = (EnclosureHelper) ((MaxViewNode) parentNode.getData())
						.getHelper();
				SESEnclosureDevice encl = (SESEnclosureDevice) enclosureHelper.getEnclosure();
				// Example: an enclosure with ID 2 gives the localized enclosure text, a space and
				// "2".
				enclosureID = MaxviewUtil.getMsgNls().getString("enclosure") + " "
						+ String.valueOf(encl.getEnclosureID());
				// When the enclosure hangs straight off the PhysicalDevices node, there is no
				// connector node above it, so the label is built from the drive's first connector
				// ID instead; get(0) throws if that vector is empty.
				if (parentNode.getParent().getType().equalsIgnoreCase("PhysicalDevices")) {
					// display connector id
					connectorName = MaxviewUtil.getMsgNls().getString("connectorDisplayName")
							+ String.valueOf(ccodeHardDrive.getConnectorIDVec().get(0));
				} else {
					// display connector name
					ConnectorHelper connHelper = (ConnectorHelper) ((MaxViewNode) parentNode.getParent()
							.getData()).getHelper();
					SASConnector conn = connHelper.getConnector();
					connectorName = conn.getConnectorName();
				}
			} else if (parentNode.getType().equalsIgnoreCase("Backplane")) {
				// If the devices under backplane
				BackplaneHelper enclosureHelper = (BackplaneHelper) ((MaxViewNode) parentNode.getData())
						.getHelper();
				BackPlane encl = enclosureHelper.getBackplane();
				// Unlike the enclosure label, this one puts a colon before the space, giving the
				// localized backplane text, then ": ", then the ID.
				enclosureID = MaxviewUtil.getMsgNls().getString("backplane") + ":" +

						" " + String.valueOf(encl.getBackplaneID());
				if (parentNode.getParent().getType().equalsIgnoreCase("PhysicalDevices")) {
					// display connector id
					connectorName = MaxviewUtil.getMsgNls().getString("connectorDisplayName")
							+ String.valueOf(ccodeHardDrive.getConnectorIDVec().get(0));
				} else {
					// display connector name
					ConnectorHelper connHelper = (ConnectorHelper) ((MaxViewNode) parentNode.getParent()
							.getData()).getHelper();
					SASConnector conn = connHelper.getConnector();
					connectorName = conn.getConnectorName();
				}
			} else {
				// If the devices don't have enclosure
				ConnectorHelper connHelper = (ConnectorHelper) ((MaxViewNode) parentNode.getData())
						.getHelper();
				// Here parentNode itself must be a connector node, and the localized
				// direct-attached text fills the enclosure column.
				SASConnector conn = connHelper.getConnector();
				connectorName = conn.getConnectorName();
				enclosureID = MaxviewUtil.getMsgNls().getString("directAttached");
			}
			// Drive Informations
			if (ccodeHardDrive.getAdapter().supports(259))
				displayName = ((MaxViewNode) pd.getData()).getDisplayName();
			else
				displayName = connectorName + ": " + enclosureID + ": "
						+ ((MaxViewNode) pd.getData()).getDisplayName();
			// The row gets the plain node display name, while the composed "connector: enclosure:
			// name" text, when built, goes to setDisplayNameForPD below.
			RaidMemberList physicalDevice = new RaidMemberList(ccodeHardDrive,
					((MaxViewNode) pd.getData()).getImgURL(),
					((MaxViewNode) pd.getData()).getDisplayName(),
					ccodeHardDrive.getDisplayState(), totalSize, unusedSize, false, true, blockSize);
			physicalDevice.setConnectorName(connectorName);
			physicalDevice.setEnclosureID(enclosureID);
			physicalDevice.setUiTotalSize(uiTotalSize);
			physicalDevice.setControllerName(ccodeHardDrive.getAdapter().getDisplayName());
			physicalDevice.setSystemName(systemName);
			physicalDevice.setDisplayNameForPD(displayName);
			// A row equal to one already in pdiskList is not added again. Equality is
			// RaidMemberList.equals, so what counts as a duplicate depends on that class.
			if (!pdiskList.contains(physicalDevice))
				if (pdiskList.add(physicalDevice))
					LOGGER.trace("Added the element");
		}
	}

	/**
	 * Adding List of Sanitize Methods for a Controller
	 *
	 * @param adapterNode Adapter Node
	 * @param adapter     CcodeAdapter object
	 */
	public void addSanitizeMethodForController(TreeNode adapterNode, CcodeAdapter adapter) {
		// Null arguments are only logged. A null adapter makes the method do nothing, while a null
		// adapterNode is passed on and throws NullPointerException at getType in
		// generateSecureErasePhysicalDevice.
		if (adapterNode == null)
			LOGGER.trace("adapterNode is null");
		if (adapter == null)
			LOGGER.trace("adapter is null");
		if (adapter != null) {
			ccodeAdapter = adapter;
			// A controller for which supports(203) is false contributes no methods, restriction
			// types or rows.
			if (ccodeAdapter.supports(203))
			{

				// Each CcodeHardDrive in the adapter's physical device collection is screened, and
				// other objects in the vector are ignored. Accepted drives merge their methods
				// into the shared union through addSanitizeMethodListForDrive.
				Vector v = adapter.getPhysicalDeviceCollection(null);
				for (Object obj : v) {
					if (obj instanceof CcodeHardDrive) {
						CcodeHardDrive hdd = (CcodeHardDrive) obj;
						// In function mode 2, a drive that passes these status checks is judged by
						// the rules below. A drive that fails them, such as one marked Not
						// Supported or in state 131, is accepted through the final else. In other
						// modes only drives in state 129 are accepted.
						if (adapter.getFuncMode() == 2) {
							if (!hdd.getSmartArrayPDStatus().equalsIgnoreCase("Not Supported")
									&& !hdd.getDriveConfigurationType().contains("Unsupported for RAID Configuration")
									&& !hdd.getSmartArrayPDStatus()
											.equalsIgnoreCase(JCRMUtil.nls("treeStateEraseInProgress"))
									&& hdd.getState() != 131) {
								// A self-encrypting drive in state 8 that is not Failed is skipped
								// when its SED security status is 1 and accepted otherwise; in any
								// other state it is accepted. A drive that is not self-encrypting
								// is accepted only when it is outside that state-8, not-Failed
								// condition.
								if (hdd.isSelfEncryptingDrive()) {
									/* Self-encrypting drive */
									if (hdd.getState() == 8
											&& !hdd.getSmartArrayPDStatus().equalsIgnoreCase("Failed")) {
										if (hdd.getSedSecurityStatus() == 1) {
											continue;
										} else {
											addSanitizeMethodListForDrive(hdd);
										}
									} else
										addSanitizeMethodListForDrive(hdd);
								} else {
									/* Non self-encrypting drive */
									if (!(hdd.getState() == 8
											&& !hdd.getSmartArrayPDStatus().equalsIgnoreCase("Failed"))) {
										addSanitizeMethodListForDrive(hdd);
									}
								}
							} else {
								addSanitizeMethodListForDrive(hdd);
							}
						} else {
							/* Non-HBA */
							if (hdd.getState() == 129)
								addSanitizeMethodListForDrive(hdd);
						}
					}

				}
				// The pattern listed is the one the menu shows: the first of the methods offered.
				if (sanitizationMethodList.size() > 0)
					setErasePattern(sanitizationMethodList.get(0).getId() + "");
				// Rows are built at once from the current pattern, which must already be set,
				// because a null pattern makes the method lookup throw NullPointerException. The
				// enterprise branch of init reads these rows before onErasePatternChange clears
				// and rebuilds them.
				if (adapter.getReadyDriveCount() > 0) {
					generateSecureErasePhysicalDevice(adapterNode, adapter);
				} else if (adapter.getFuncMode() == 2) {
					// HBA mode lists the drives even without ready drives
					generateSecureErasePhysicalDevice(adapterNode, adapter);
				}
			}
		}
	}

	/**
	 * Adding List of Sanitization Methods for a each Drive
	 *
	 * @param ccodeHardDrive
	 */
	public void addSanitizeMethodListForDrive(CcodeHardDrive ccodeHardDrive) {
		// Folds one drive into the shared state. It adds "Restricted" and, when the drive allows
		// it, "Unrestricted" to strictTypeList, updates the support flags, and merges the drive's
		// methods into sanitizationMethodList.
		if (ccodeHardDrive == null) {
			LOGGER.trace("ccodeHardDrive is null");
			return;
		}
		int sanitizeEraseSupportedDrivesCount = 0;
		if (ccodeHardDrive != null) {
			// Sanitize erase counts only when the drive supports it and neither the adapter's lock
			// setting nor its pending lock setting equals 1. The flags are overwritten per drive,
			// so sanitizeEraseSupport reflects the last drive processed and
			// sanitizeUnrestrictedSupport the last qualifying drive.
			if (ccodeHardDrive.isSanitizeEraseSupport() && ((CcodeAdapter) ccodeHardDrive.getAdapter()).getSanitizeLockSetting() != 1 && ((CcodeAdapter) ccodeHardDrive.getAdapter()).getPendingSanitizeLockSetting() != 1) {
				// In this branch "Restricted" is added before "Unrestricted", so while only this
				// method fills the list, index 0 is "Restricted" whenever the list is non-empty.
				if (!strictTypeList.contains("Restricted"))
					if (strictTypeList.add("Restricted"))
						LOGGER.trace("added the element to the list");
				if (ccodeHardDrive.isSanitizeUnrestrictedSupport()) {
					setSanitizeUnrestrictedSupport(true);
					if (!strictTypeList.contains("Unrestricted"))
						if (strictTypeList.add("Unrestricted"))
							LOGGER.trace("added the element to the list");
				} else {
					setSanitizeUnrestrictedSupport(false);
				}
				setSanitizeEraseSupport(true);
				// The counter is local and starts at 0 on every call, so it can only reach 1; it
				// records just that this drive qualified.
				sanitizeEraseSupportedDrivesCount = Math.addExact(sanitizeEraseSupportedDrivesCount, 1);
			} else {
				setSanitizeEraseSupport(false);
			}
		}
		// update the unionized sanitation method list
		for (SanitizeMethod rs : getSanitizeMethodListForEachDrive(ccodeHardDrive)) {
			if (!sanitizationMethodList.contains(rs))
				if (sanitizationMethodList.add(rs))
					LOGGER.trace("added the element to the list");
		}
		// Enabling and disabling the sanitizeErase depending on selected Drives
		if (sanitizeEraseSupportedDrivesCount > 0) {
			// Each qualifying drive resets the chosen restriction to the first entry, so a scan
			// with any qualifying drive ends with that entry selected.
			setSanitizeEraseSupport(true);
			setStrictTypeListSelected(strictTypeList.get(0));
		}
	}

	/**
	 * Dialog Template bean return the current option
	 *
	 * @param evt
	 */
	public void currentOpt(ActionEvent evt) {
		// A null event or a null source returns before anything changes.
		if (evt == null) {
			LOGGER.trace("evt is null");
			return;
		}
		if (evt.getSource() == null) {
			if (getLogger() != null) {
				getLogger().info("Event source is null");
			}
			return;
		}
		// The source is cast to CommandLink; any other component throws ClassCastException.
		String id = ((CommandLink) evt.getSource()).getId();

		// if simplifiedView then the id should be modified
		String operationIDModified = id;
		// When MaxviewUtil.containsIgnoreCase finds the word, every "simplified-" is removed,
		// matched case-insensitively; for example "Simplified-secureErase" becomes "secureErase".
		// Other ids are stored unchanged.
		if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
			operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
			setOptId(operationIDModified);
		} else {
			setOptId(id);
		}

		// init runs only after the id is stored, and rebuilds all the dialog state.
		init();
	}

	/**
	 * Generating Physical Device List
	 *
	 * @param selectedNode  Selected Node can be Adapter or Enclosure
	 * @param ccodeAdapter  CcodeAdapter object
	 */
	private void generateSecureErasePhysicalDevice(TreeNode selectedNode, CcodeAdapter ccodeAdapter) {
		// Nulls are only logged; a null selectedNode throws NullPointerException at getType below.
		if (selectedNode == null)
			LOGGER.trace("selectedNode is null");
		if (ccodeAdapter == null)
			LOGGER.trace("ccodeAdapter is null");
		// A fresh copy tree is built on each call: a root, a copy of the adapter node and, under
		// it, a copy of its PhysicalDevices node. The copies carry RaidMemberList data rather than
		// MaxViewNode, and qualifying drives go into pdiskList, not into these nodes. With several
		// controllers, the field keeps only the last tree.
		completePhysicalDeviceTree = new DefaultTreeNode("root", null);
		TreeNode currentAdapterNode = new DefaultTreeNode(selectedNode.getType(),
				new RaidMemberList(((MaxViewNode) selectedNode.getData()).getRaidObject(),
						((MaxViewNode) selectedNode.getData()).getImgURL(),
						((MaxViewNode) selectedNode.getData()).getDisplayName(), "", "", "", false, false, ""),
				completePhysicalDeviceTree);
		// This local shadows the field. It is converted once into the SanitizeMethod that each
		// drive is tested against.
		String erasePattern = getErasePattern();
		SanitizeMethod method = getSanitizeEraseMethodTypeForErasePattern(erasePattern);
		if (selectedNode.getChildCount() > 0) {
			// The PhysicalDevices child is found by position: child 0 in function mode 2,
			// otherwise child 1, or child 2 when child 1's type is not "PhysicalDevices". Too few
			// children throws IndexOutOfBoundsException.
			if (ccodeAdapter.getFuncMode() == 2)
				physicalDeviceTree = (TreeNode) selectedNode.getChildren().get(0);
			else {
				physicalDeviceTree = (TreeNode) selectedNode.getChildren().get(1);
				if (!physicalDeviceTree.getType().equalsIgnoreCase("PhysicalDevices"))
					physicalDeviceTree = (TreeNode) selectedNode.getChildren().get(2);
			}
			// adding current Physical Devices (pdisks/Enclosures)
			TreeNode currenePDs = new DefaultTreeNode(physicalDeviceTree.getType(),
					new RaidMemberList(((MaxViewNode) physicalDeviceTree.getData()).getRaidObject(),
							((MaxViewNode) physicalDeviceTree.getData()).getImgURL(),
							((MaxViewNode) physicalDeviceTree.getData()).getDisplayName(), "", "", "", false, false, ""),
					currentAdapterNode);
			currenePDs.setExpanded(true);
			currenePDs.setSelectable(true);
			if (physicalDeviceTree.getChildCount() > 0) {

				// With supports(259), only direct children of type "pdisks" are drives. Otherwise
				// each child is treated as a group, an enclosure, backplane or connector node,
				// whose own children are scanned.
				for (int i = 0; i < (physicalDeviceTree.getChildren().size()); i++) {
					if (ccodeAdapter.supports(259)) {
						TreeNode pd = (TreeNode) physicalDeviceTree.getChildren().get(i);
						if (pd.getType().equalsIgnoreCase("pdisks")) {
							CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pd.getData()).getRaidObject();
							PDiskHelper pdiskHelper = (PDiskHelper) ((MaxViewNode) pd.getData()).getHelper();
							// skips 4K drives unless the controller supports them
							if (ccodeAdapter.supports(192)
									|| !(ccodeHardDrive.getBlockSize() == 4096L)) {
								// adds the drives that support the selected erase method
								if (ccodeHardDrive.getState() == 129) {
									// A drive in state 129 must list the selected method. For
									// BLOCK_ERASE, CRYPTO_SCRAMBLE and OVERWRITE it must also
									// support sanitize erase, and with "Unrestricted" chosen it
									// must support unrestricted sanitize as well; an unset or
									// empty restriction counts as "Restricted". Other methods need
									// no further check.
									if (ccodeHardDrive.getSanitizeMethodList().contains(method)) {
										if (method.equals(SanitizeMethod.BLOCK_ERASE) || method.equals(SanitizeMethod.CRYPTO_SCRAMBLE) || method.equals(SanitizeMethod.OVERWRITE)) {
											String strictMapType = getStrictTypeListSelected();
											if (strictMapType == null || strictMapType.isEmpty())
												strictMapType = "Restricted";
											if (ccodeHardDrive.isSanitizeEraseSupport()) {
												if (strictMapType.equalsIgnoreCase("Unrestricted")) {
													if (ccodeHardDrive.isSanitizeUnrestrictedSupport())
														addPhysicalDeviceToTree(pd, ccodeHardDrive, currenePDs, pdiskHelper);
												} else
													addPhysicalDeviceToTree(pd, ccodeHardDrive, currenePDs, pdiskHelper);
											}
										} else {
											addPhysicalDeviceToTree(pd, ccodeHardDrive, currenePDs, pdiskHelper);
										}
									}
								}
							}
						}
					} else { // Enclosure starts
						// A group copy is made under the PhysicalDevices copy for each child and
						// removed at the end if it has no children. groupNode is a field, so it
						// holds the last group built.
						TreeNode pdsChild = (TreeNode) physicalDeviceTree.getChildren().get(i);
						// new groupNode added for enclosures in enclosure view
						groupNode = new DefaultTreeNode(pdsChild.getType(),
								new RaidMemberList(((MaxViewNode) pdsChild.getData()).getRaidObject(),
										((MaxViewNode) pdsChild.getData()).getImgURL(),
										((MaxViewNode) pdsChild.getData()).getDisplayName(), "", "", "", false, false, ""),
								currenePDs);
						groupNode.setExpanded(true);
						for (int j = 0; j < (pdsChild.getChildCount()); j++) {
							TreeNode pd = (TreeNode) pdsChild.getChildren().get(j);
							CcodeHardDrive ccodeHardDrive = null;
							// Each child of the group is either a drive, tested directly with the
							// group as parent, or an enclosure or backplane whose children are
							// tested with it as parent.
							if (ccodeAdapter.supports(203)) {
								// adds the pd's to be displayed without enclosures or devices
								// under multi enclosure (Enclosure View)
								if (((MaxViewNode) pd.getData()).getRaidObject() instanceof CcodeHardDrive) {
									ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pd.getData()).getRaidObject();
									PDiskHelper pdiskHelper = (PDiskHelper) ((MaxViewNode) pd.getData()).getHelper();
									// skips 4K drives unless the controller supports them
									if (ccodeAdapter.supports(192)
											|| !(ccodeHardDrive.getBlockSize() == 4096L)) {
										// adds the drives that support the selected erase method
										if (ccodeHardDrive.getState() == 129
												&& ccodeHardDrive.getSanitizeMethodList().contains(method)) {
											if (method.equals(SanitizeMethod.BLOCK_ERASE)
													|| method.equals(SanitizeMethod.CRYPTO_SCRAMBLE)
													|| method.equals(SanitizeMethod.OVERWRITE)) {
												String strictMapType = getStrictTypeListSelected();
												if (strictMapType == null || strictMapType.isEmpty())
													strictMapType = "Restricted";
												if (ccodeHardDrive.isSanitizeEraseSupport()) {
													if (strictMapType.equalsIgnoreCase("Unrestricted")) {
														if (ccodeHardDrive.isSanitizeUnrestrictedSupport())
															addPhysicalDeviceToTree(pd, ccodeHardDrive, pdsChild,
																	pdiskHelper);
													} else
														addPhysicalDeviceToTree(pd, ccodeHardDrive, pdsChild,
																pdiskHelper);
												}
											} else {
												addPhysicalDeviceToTree(pd, ccodeHardDrive, pdsChild, pdiskHelper);
											}
										} else if (ccodeAdapter.getFuncMode() == 2) {
											// A drive that fails the state-129 test or lacks the
											// method gets a second check in function mode 2. Its
											// configuration type must be "HBA", its block size
											// must not be 4096 even when supports(192) holds, it
											// must list the method, and it must pass the status
											// checks used in addSanitizeMethodForController. Only
											// BLOCK_ERASE, CRYPTO_SCRAMBLE and OVERWRITE can add a
											// drive here, and a drive without sanitize erase
											// support is still added through the final else.
											if (ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA")) {
												if (!(ccodeHardDrive.getBlockSize() == 4096L)) {
													if (ccodeHardDrive.getSanitizeMethodList().contains(method)) {
														if (!ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Not Supported") && !ccodeHardDrive.getDriveConfigurationType().contains("Unsupported for RAID Configuration") && !ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(JCRMUtil.nls("treeStateEraseInProgress")) && ccodeHardDrive.getState() != 131)
															if (method.equals(SanitizeMethod.BLOCK_ERASE) || method.equals(SanitizeMethod.CRYPTO_SCRAMBLE) || method.equals(SanitizeMethod.OVERWRITE)) {
																String strictMapType = getStrictTypeListSelected();
																if (strictMapType == null || strictMapType.isEmpty())
																	strictMapType = "Restricted";
																if (ccodeHardDrive.isSanitizeEraseSupport()) {
																	if (strictMapType.equalsIgnoreCase("Unrestricted")) {
																		if (ccodeHardDrive.isSanitizeUnrestrictedSupport())
																			addPhysicalDeviceToTree(pd, ccodeHardDrive, pdsChild,
																					pdiskHelper);
																	} else
																		addPhysicalDeviceToTree(pd, ccodeHardDrive, pdsChild,
																				pdiskHelper);
																} else {
																	addPhysicalDeviceToTree(pd, ccodeHardDrive, pdsChild,
																			pdiskHelper);
																}
															}
													}
												}
											}
										}
									}
								}
								if (((MaxViewNode) pd.getData()).getRaidObject() instanceof SESEnclosureDevice
										|| ((MaxViewNode) pd.getData()).getRaidObject() instanceof BackPlane) {
									// An enclosure or backplane nested in the group gets its own
									// sub-group copy under groupNode, typed like the group.
									TreeNode subGroupNode = new DefaultTreeNode(pdsChild.getType(),
											new RaidMemberList(((MaxViewNode) pd.getData()).getRaidObject(),
													((MaxViewNode) pd.getData()).getImgURL(),
													((MaxViewNode) pd.getData()).getDisplayName(), "", "", "", false,
													false, ""),
											groupNode);
									subGroupNode.setExpanded(true);
									subGroupNode.setSelectable(true);
									// Drives under the nested enclosure go through the same
									// checks, with that enclosure node passed as parent so
									// addPhysicalDeviceToTree reads its enclosure or backplane ID.
									for (int k = 0; k < (pd.getChildCount()); k++) {
										TreeNode pdVec = (TreeNode) pd.getChildren().get(k);
										if (((MaxViewNode) pdVec.getData()).getRaidObject() instanceof CcodeHardDrive) {
											ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pdVec.getData()).getRaidObject();
											PDiskHelper pdiskHelper = (PDiskHelper) ((MaxViewNode) pdVec.getData()).getHelper();
											// skips 4K drives unless the controller supports them
											if (ccodeAdapter.supports(192)
													|| !(ccodeHardDrive.getBlockSize() == 4096L)) {
												// adds the drives that support the selected erase method
												if (ccodeHardDrive.getState() == 129
														&& ccodeHardDrive.getSanitizeMethodList().contains(method)) {
													if (method.equals(SanitizeMethod.BLOCK_ERASE)
															|| method.equals(SanitizeMethod.CRYPTO_SCRAMBLE)
															|| method.equals(SanitizeMethod.OVERWRITE)) {
														String strictMapType = getStrictTypeListSelected();
														if (strictMapType == null || strictMapType.isEmpty())
															strictMapType = "Restricted";
														if (ccodeHardDrive.isSanitizeEraseSupport()) {
															if (strictMapType.equalsIgnoreCase("Unrestricted")) {
																if (ccodeHardDrive.isSanitizeUnrestrictedSupport())
																	addPhysicalDeviceToTree(pdVec, ccodeHardDrive, pd,
																			pdiskHelper);
															} else
																addPhysicalDeviceToTree(pdVec, ccodeHardDrive, pd,
																		pdiskHelper);
														}
													} else {
														addPhysicalDeviceToTree(pdVec, ccodeHardDrive, pd,
																pdiskHelper);
													}
												} else if (ccodeAdapter.getFuncMode() == 2) {
													if (ccodeHardDrive.getDriveConfigurationType()
															.equalsIgnoreCase("HBA")) {
														if (!(ccodeHardDrive
																.getBlockSize() == 4096L)) {
															if (ccodeHardDrive.getSanitizeMethodList().contains(method)) {
																if (!ccodeHardDrive.getSmartArrayPDStatus()
																		.equalsIgnoreCase("Not Supported")
																		&& !ccodeHardDrive.getDriveConfigurationType()
																		.contains(
																				"Unsupported for RAID Configuration")
																		&& !ccodeHardDrive.getSmartArrayPDStatus()
																		.equalsIgnoreCase(JCRMUtil
																				.nls("treeStateEraseInProgress"))
																		&& ccodeHardDrive
																		.getState() != 131)
																	if (method.equals(SanitizeMethod.BLOCK_ERASE)
																			|| method.equals(
																			SanitizeMethod.CRYPTO_SCRAMBLE)
																			|| method.equals(
																			SanitizeMethod.OVERWRITE)) {
																		String strictMapType = getStrictTypeListSelected();
																		if (strictMapType == null
																				|| strictMapType.isEmpty())
																			strictMapType = "Restricted";
																		if (ccodeHardDrive.isSanitizeEraseSupport()) {
																			if (strictMapType.equalsIgnoreCase(
																					"Unrestricted")) {
																				if (ccodeHardDrive.isSanitizeUnrestrictedSupport())
																					addPhysicalDeviceToTree(pdVec,
																							ccodeHardDrive, pd,
																							pdiskHelper);
																			} else
																				addPhysicalDeviceToTree(pdVec,
																						ccodeHardDrive, pd,
																						pdiskHelper);
																		} else {
																			addPhysicalDeviceToTree(pdVec,
																					ccodeHardDrive, pd,
																					pdiskHelper);
																		}
																	}
															}
														}
													}
												}
											}
										}
									}
									// Removing the sub group node if it has no child elements
									if (subGroupNode.getChildCount() == 0)
										if (!subGroupNode.getParent().getChildren().remove(subGroupNode))
											LOGGER.trace("Unable to remove the element");
								}
							}
						}
						// Removing the group node if it has no child elements
						if (this.groupNode.getChildCount() == 0)
							if (!this.groupNode.getParent().getChildren().remove(this.groupNode))
								LOGGER.trace("Unable to remove the element");
					} // Enclosure ends
				}
			}
		}
	}

	/**
	 * Getting Physical Device List
	 */
	private void generateSecureErasePhysicalDevicesForErase() {
		// The tree bean and selected node are fetched again. For an "enter" node, each
		// CcodeAdapter directly under each system node is scanned, with no Controller type test
		// and no ready-drive or function-mode test. Any other node type leaves pdiskList empty.
		pdiskList.clear();
		treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		selectedNode = treeBean.getSelectedNode();
		if (selectedNode.getType().equalsIgnoreCase("enter")) {
			List<TreeNode> list = selectedNode.getChildren();
			for (TreeNode systemNode : list) {
				for (int i = 0; i < systemNode.getChildCount(); i++) {
					TreeNode adapterNode = (TreeNode) systemNode.getChildren().get(i);
					RaidObject raidObject = (RaidObject) ((MaxViewNode) adapterNode.getData()).getRaidObject();
					if (raidObject instanceof CcodeAdapter) {
						CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
						generateSecureErasePhysicalDevice(adapterNode, ccodeAdapter);
					}
				}
			}
		}
	}

	/**
	 * Display Name
	 */
	public String getDisplayName() {
		// Either the label of the last row built by addPhysicalDeviceToTree or the value set
		// through setDisplayName, whichever came last.
		return this.displayName;
	}

	/**
	 * Erase Pattern Type
	 */
	public String getErasePattern() {
		// onErasePatternChange parses this as an int, and
		// getSanitizeEraseMethodTypeForErasePattern maps it to a SanitizeMethod.
		return erasePattern;
	}

	/**
	 * CurrentOption Id returns the Current Option Id
	 */
	public String getOptId() {
		// The id stored by currentOpt, with any "simplified-" removed.
		return optId;
	}

	/**
	 * Getting Physical Device List
	 */
	public List<RaidMemberList> getPdiskList() {
		// Returns the field itself, so the row handlers' changes to the selected flags are seen by
		// every holder of this list.
		return pdiskList;
	}

	/**
	 * Sanitize erase method Type
	 */
	private SanitizeMethod getSanitizeEraseMethodTypeForErasePattern(String erasePattern) {
		// "1" maps to ZERO, "2" to RANDOM_ZERO, "3" to RANDOM_RANDOM_ZERO, "4" to CRYPTO_SCRAMBLE,
		// "5" to BLOCK_ERASE, "6" to OVERWRITE, and any other string to ZERO. A null pattern
		// throws NullPointerException, as any switch on a null String does.
		SanitizeMethod sanitizeMethod = null;
		switch (erasePattern) {
		case "1":
			sanitizeMethod = SanitizeMethod.ZERO;
			break;
		case "2":
			sanitizeMethod = SanitizeMethod.RANDOM_ZERO;
			break;
		case "3":
			sanitizeMethod = SanitizeMethod.RANDOM_RANDOM_ZERO;
			break;
		case "4":
			sanitizeMethod = SanitizeMethod.CRYPTO_SCRAMBLE;
			break;
		case "5":
			sanitizeMethod = SanitizeMethod.BLOCK_ERASE;
			break;
		case "6":
			sanitizeMethod = SanitizeMethod.OVERWRITE;
			break;
		default:
			sanitizeMethod = SanitizeMethod.ZERO;
			break;
		}
		return sanitizeMethod;
	}

	/**
	 * Getter of Sanitization Methods
	 */
	public List<SanitizeMethod> getSanitizeMethodList() {
		// Returns the union list itself; init clears it and addSanitizeMethodListForDrive appends
		// to it.
		return sanitizationMethodList;
	}

	/**
	 * Adding List of Sanitize Methods for a each Drive
	 *
	 * @param hardDrive
	 *
	 * @return
	 */
	private List<SanitizeMethod> getSanitizeMethodListForEachDrive(CcodeHardDrive hardDrive) {
		// Only drives with freeze or anti-freeze lock support are filtered. When the adapter's
		// lock setting, the drive's lock setting or the adapter's pending lock setting equals 1,
		// methods whose name matches the localized crypto scramble, block erase or overwrite text
		// are removed through removeSanitizeMethodList. Otherwise the drive's list is returned as
		// it stands.
		if (hardDrive.isSanitizeLockFreezeSupport() || hardDrive.isSanitizeLockAntiFreezeSupport()) {
			if (((CcodeAdapter) hardDrive.getAdapter()).getSanitizeLockSetting() == 1
					|| hardDrive.getSanitizeLockSetting() == 1
					|| ((CcodeAdapter) hardDrive.getAdapter())
							.getPendingSanitizeLockSetting() == 1) {
				// remove crypto,block,overwrite methods
				List<SanitizeMethod> sanitizationMethodListForEachDrive = hardDrive.getSanitizeMethodList();
				// The list is fetched again on each step, and after each removal the index steps
				// back by one, so the same index is read again; for example a removal at i = 0
				// leaves i at 0 for the next pass.
				for (int i = 0; i < hardDrive.getSanitizeMethodList().size(); i++) {
					if (hardDrive.getSanitizeMethodList().get(i).getName()
							.equalsIgnoreCase(JCRMUtil.nls("hardDriveEraseCryptoScramble"))) {
						hardDrive.removeSanitizeMethodList(i--);
					} else if (hardDrive.getSanitizeMethodList().get(i).getName()
							.equalsIgnoreCase(JCRMUtil.nls("hardDriveEraseBlockErase"))) {
						hardDrive.removeSanitizeMethodList(i--);
					} else if (hardDrive.getSanitizeMethodList().get(i).getName()
							.equalsIgnoreCase(JCRMUtil.nls("hardDriveEraseOverwrite"))) {
						hardDrive.removeSanitizeMethodList(i--);
					}
				}
				return sanitizationMethodListForEachDrive;
			}
		}
		return hardDrive.getSanitizeMethodList();
	}

	/**
	 * Sanitize Unrestricted True or False
	 */
	public String getSanitizeUnrestricted() {
		// Set to "true" by onErasePatternChange while pattern 4, 5 or 6 is chosen, and to "false"
		// otherwise.
		return sanitizeUnrestricted;
	}

	/**
	 * Sanitize Warning Message
	 */
	public String getSanitizeWarningMessage() {
		// Localized sanitize warning for patterns 4 to 6, an empty string for other patterns, and
		// null before the first pattern change.
		return sanitizeWarningMessage;
	}

	/**
	 * Selected Drives for Secure Erase
	 */
	public ArrayList<CcodeHardDrive> getSelectedDrives() {
		// Walks pdiskList in order and collects each selected row's drive once, in first-seen
		// order. A later unselected row holding a drive already collected removes it again, so the
		// result follows row order when one drive appears in several rows. Rows without a
		// CcodeHardDrive are ignored, and a null or empty list gives an empty result.
		ArrayList<CcodeHardDrive> selectedDrives = new ArrayList<>();
		if (pdiskList != null) {
			for (RaidMemberList rs : pdiskList) {
				if (rs.getRaidObject() instanceof CcodeHardDrive) {
					CcodeHardDrive ccodeHardDrive = null;
					if (rs.isSelected()) {
						// selected Drives
						ccodeHardDrive = (CcodeHardDrive) rs.getRaidObject();
						if (!selectedDrives.isEmpty()) {
							if (!selectedDrives.contains(ccodeHardDrive))
								if (selectedDrives.add(ccodeHardDrive))
									LOGGER.trace("Added the element");
						} else {
							if (selectedDrives.add(ccodeHardDrive))
								LOGGER.trace("Added the element");
						}
					} else {
						// un Selected Drives
						if (!selectedDrives.isEmpty()) {
							ccodeHardDrive = (CcodeHardDrive) rs.getRaidObject();
							if (selectedDrives.contains(ccodeHardDrive))
								if (!rs.isSelected())
									if (selectedDrives.remove(ccodeHardDrive))
										LOGGER.trace("drive is removed from selectedDrives");
						}
					}
				}
			}
		}
		return selectedDrives;
	}

	/**
	 * Getting Selected Physical Devices List
	 */
	public List<RaidMemberList> getSelectedPDiskList() {
		// The list set through setSelectedPDiskList; onSelect uses it to restore ticks on rebuilt
		// rows, and init clears it.
		return selectedPDiskList;
	}

	/**
	 * Strict Type List
	 */
	public List<String> getStrictTypeList() {
		return strictTypeList;
	}

	/**
	 * Getter of Selected Strict Type List
	 */
	public String getStrictTypeListSelected() {
		// The restriction used for the sanitize methods; generateSecureErasePhysicalDevice reads
		// null or empty as "Restricted".
		return strictTypeListSelected;
	}

	/**
	 * Secure Erase init method initialize all the default values
	 */
	public void init() {
		// The four lists are cleared first, so a reopened dialog starts with none of the old rows.
		// erasePattern and strictTypeListSelected are not cleared, and keep earlier values when no
		// new ones are found.
		try {
			selectedPDiskList.clear();
			pdiskList.clear();
			sanitizationMethodList.clear();
			strictTypeList.clear();
			dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
			treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			selectedNode = treeBean.getSelectedNode();
			Object object = ((MaxViewNode) selectedNode.getData()).getRaidObject();
			CcodeAdapter adapter = null;
			setSanitizeErasePatternSelected(false);
			// Three node types are handled: "Controller" scans the node itself, "host" scans each
			// child of type Controller, and "enter" scans the Controller nodes under each system
			// node. Any other type leaves all lists empty.
			if (selectedNode.getType().equalsIgnoreCase("Controller")) {
				if (object instanceof CcodeAdapter) {
					adapter = (CcodeAdapter) object;
					ccodeAdapter = adapter;
					addSanitizeMethodForController(selectedNode, ccodeAdapter);
				}
			} else if (selectedNode.getType().equalsIgnoreCase("host")) {
				for (int i = 0; i < selectedNode.getChildCount(); i++) {
					TreeNode adapterNode = (TreeNode) selectedNode.getChildren().get(i);
					if (adapterNode.getType().equalsIgnoreCase("Controller")) {
						RaidObject raidObject = (RaidObject) ((MaxViewNode) adapterNode.getData()).getRaidObject();
						if (raidObject instanceof CcodeAdapter) {
							CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
							addSanitizeMethodForController(adapterNode, ccodeAdapter);
						}
					}
				}
			} else if (selectedNode.getType().equalsIgnoreCase("enter")) {
				for (int i = 0; i < selectedNode.getChildCount(); i++) {
					TreeNode systemNode = (TreeNode) selectedNode.getChildren().get(i);
					for (int j = 0; j < systemNode.getChildCount(); j++) {
						TreeNode adapterNode = (TreeNode) systemNode.getChildren().get(j);
						if (adapterNode.getType().equalsIgnoreCase("Controller")) {
							RaidObject raidObject = (RaidObject) ((MaxViewNode) adapterNode.getData()).getRaidObject();
							if (raidObject instanceof CcodeAdapter) {
								CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
								addSanitizeMethodForController(adapterNode, ccodeAdapter);
							}
						}
					}
				}
				// For an enterprise node, the pattern becomes the first method id of the first
				// row's drive. With no rows, get(0) throws IndexOutOfBoundsException, which the
				// catch logs, and the pattern change step is skipped.
				Object obj = pdiskList.get(0).getRaidObject();
				if (obj instanceof CcodeHardDrive) {
					CcodeHardDrive hdd = (CcodeHardDrive) obj;
					String eraseType = hdd.getSanitizeMethodList().get(0).getId() + "";
					setErasePattern(eraseType);
				}
			}
			// The dialog opens as it is once its pattern is chosen: warning, restriction and list.
			if (getErasePattern() != null)
				onErasePatternChange(null);
		} catch (IndexOutOfBoundsException | UnsupportedOperationException | ClassCastException
				| IllegalArgumentException e) {
			// NumberFormatException is caught here as an IllegalArgumentException. Other
			// exceptions, such as NullPointerException from a missing node or pattern, reach the
			// caller.
			LOGGER.error(e);
		}
	}

	/**
	 * Sanitize Selected Pattern
	 */
	public boolean isSanitizeErasePatternSelected() {
		return sanitizeErasePatternSelected;
	}

	/**
	 * Sanitize Erase Supported or not
	 */
	public boolean isSanitizeEraseSupport() {
		return sanitizeEraseSupport;
	}

	/**
	 * Sanitize Unrestricted status
	 */
	public boolean isSanitizeUnrestrictedSupport() {
		return sanitizeUnrestrictedSupport;
	}

	/**
	 * Selecting pattern and erase type
	 *
	 * @param event
	 */
	public void onErasePatternChange(AjaxBehaviorEvent event) {
		// The type test uses the selectedNode field as set by init or at construction, without
		// fetching it again; the enterprise rebuild fetches it anew.
		dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
		Object object = ((MaxViewNode) selectedNode.getData()).getRaidObject();
		CcodeAdapter adapter = null;
		// A non-numeric pattern throws NumberFormatException. Values 4, 5 and 6, mapped to
		// CRYPTO_SCRAMBLE, BLOCK_ERASE and OVERWRITE, show the sanitize warning and set the
		// unrestricted flag to "true"; other values clear both.
		if (Integer.parseInt(getErasePattern()) == 4
				|| Integer.parseInt(getErasePattern()) == 5
				|| Integer.parseInt(getErasePattern()) == 6) {
			setSanitizeWarningMessage(MaxviewUtil.getMsgNls().getString("secureEraseSanitizeWarning"));
			setSanitizeErasePatternSelected(true);
			setSanitizeUnrestricted("true");
			setStrictTypeListSelected(getStrictTypeListSelected());
		} else {
			setSanitizeWarningMessage("");
			setSanitizeErasePatternSelected(false);
			setSanitizeUnrestricted("false");
		}
		// Rows are dropped before the rebuild, so only drives that pass the new pattern's checks
		// are listed; onSelect then restores the ticks.
		pdiskList.clear();
		if (selectedNode.getType().equalsIgnoreCase("Controller")) {
			if (object instanceof CcodeAdapter) {
				adapter = (CcodeAdapter) object;
				ccodeAdapter = adapter;
				// Here a controller is rescanned when it has ready drives or is in function
				// mode 2, as in addSanitizeMethodForController.
				if (ccodeAdapter.getReadyDriveCount() > 0 || ccodeAdapter.getFuncMode() == 2)
					generateSecureErasePhysicalDevice(selectedNode, ccodeAdapter);
			}
		} else if (selectedNode.getType().equalsIgnoreCase("host")) {
			for (int i = 0; i < selectedNode.getChildCount(); i++) {
				TreeNode adapterNode = (TreeNode) selectedNode.getChildren().get(i);
				if (adapterNode.getType().equalsIgnoreCase("Controller")) {
					RaidObject raidObject = (RaidObject) ((MaxViewNode) adapterNode.getData()).getRaidObject();
					if (raidObject instanceof CcodeAdapter) {
						CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
						if (ccodeAdapter.getReadyDriveCount() > 0 || ccodeAdapter.getFuncMode() == 2)
							generateSecureErasePhysicalDevice(adapterNode, ccodeAdapter);
					}
				}
			}
		} else if (selectedNode.getType().equalsIgnoreCase("enter")) {
			generateSecureErasePhysicalDevicesForErase();
		}
		// The client-side callback receives validEraseDrive as false after each pattern change.
		PrimeFaces.current().ajax().addCallbackParam("validEraseDrive", false);
		// onSelect runs with no event, to restore ticks and set the operation button for the new
		// rows.
		onSelect(null);

	}

	/**
	 *
	 * @param event
	 */
	public void onRowSelect(SelectEvent<RaidMemberList> event) {
		// Only the first row in pdiskList equal to the event's row is marked selected. onSelect
		// runs even when the event is null.
		if (event == null)
			LOGGER.trace("event is null");
		if (event != null) {
			if (event.getObject() instanceof RaidMemberList) {
				RaidMemberList raidMemberList = event.getObject();
				for (RaidMemberList rs : pdiskList) {
					if (rs.equals(raidMemberList)) {
						rs.setSelected(true);
						break;
					}
				}
			}
		}
		onSelect(event);
	}

	/**
	 *
	 * @param event
	 */
	public void onRowToggleSelect(ToggleSelectEvent event) {
		// A null event or a deselect-all event clears every row's flag, while select-all sets
		// every row. Unless replaced through setPdiskList, the list is a CopyOnWriteArrayList, so
		// each loop walks a snapshot of the rows.
		if (event == null)
			LOGGER.trace("event is null");
		if (event != null && event.isSelected()) {
			for (RaidMemberList rs : pdiskList)
				rs.setSelected(true);
		} else {
			for (RaidMemberList rs : pdiskList)
				rs.setSelected(false);
		}
		onSelect(event);
	}

	/**
	 *
	 * @param event
	 */
	public void onRowUnSelect(UnselectEvent<RaidMemberList> event) {
		// Mirrors onRowSelect: only the first equal row is unticked, then onSelect runs.
		if (event == null)
			LOGGER.trace("event is null");
		if (event != null) {
			if (event.getObject() instanceof RaidMemberList) {
				RaidMemberList raidMemberList = event.getObject();
				for (RaidMemberList rs : pdiskList) {
					if (rs.equals(raidMemberList)) {
						rs.setSelected(false);
						break;
					}
				}
			}
		}
		onSelect(event);
	}

	/**
	 * Sanitization patterns for SANITIZE_ERASE patterns
	 */
	public void onSanitizePatternChange() {
		// Rebuilds the rows after the restriction choice changes. It uses the same node dispatch
		// and adapter tests as onErasePatternChange but leaves the warning and flags untouched.
		// The erase pattern must already be set, since each rebuild converts it to a
		// SanitizeMethod.
		dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
		Object object = ((MaxViewNode) selectedNode.getData()).getRaidObject();
		CcodeAdapter adapter = null;
		setStrictTypeListSelected(getStrictTypeListSelected());
		pdiskList.clear();
		if (selectedNode.getType().equalsIgnoreCase("Controller")) {
			if (object instanceof CcodeAdapter) {
				adapter = (CcodeAdapter) object;
				ccodeAdapter = adapter;
				if (ccodeAdapter.getReadyDriveCount() > 0 || ccodeAdapter.getFuncMode() == 2)
					generateSecureErasePhysicalDevice(selectedNode, ccodeAdapter);
			}
		} else if (selectedNode.getType().equalsIgnoreCase("host")) {
			for (int i = 0; i < selectedNode.getChildCount(); i++) {
				TreeNode adapterNode = (TreeNode) selectedNode.getChildren().get(i);
				if (adapterNode.getType().equalsIgnoreCase("Controller")) {
					RaidObject raidObject = (RaidObject) ((MaxViewNode) adapterNode.getData()).getRaidObject();
					if (raidObject instanceof CcodeAdapter) {
						CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
						if (ccodeAdapter.getReadyDriveCount() > 0 || ccodeAdapter.getFuncMode() == 2)
							generateSecureErasePhysicalDevice(adapterNode, ccodeAdapter);
					}
				}
			}
		} else if (selectedNode.getType().equalsIgnoreCase("enter")) {
			generateSecureErasePhysicalDevicesForErase();
		}
		onSelect(null);
	}

	/**
	 * Calls uppon seletion of a Physical Device
	 *
	 * @param event
	 */
	public void onSelect(AjaxBehaviorEvent event) {
		try {
			dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
			// Rows rebuilt for another pattern or restriction keep the ticks the table shows.
			for (RaidMemberList rs : pdiskList)
				for (RaidMemberList ticked : selectedPDiskList)
					if (rs.getUniqueRowKey().equals(ticked.getUniqueRowKey()))
						rs.setSelected(true);
			// The button is enabled only when getSelectedDrives returns at least one drive, so
			// rows without a CcodeHardDrive never enable it. Rows not matched in selectedPDiskList
			// keep whatever flag the row handlers gave them.
			if (getSelectedDrives().size() > 0) {
				dlgTemplateBean.setDisableOperationBtn(false);
			} else {
				dlgTemplateBean.setDisableOperationBtn(true);
			}
		} catch (IndexOutOfBoundsException e) {
			LOGGER.error(e);
		}

	}

	/**
	 * Setter of Display Name
	 */
	public void setDisplayName(String displayName) {
		if (displayName == null)
			LOGGER.trace("displayName is null");
		this.displayName = displayName;
	}

	/**
	 * Setter of Erase Pattern
	 */
	public void setErasePattern(String erasePattern) {
		// A null pattern is stored after logging. init then skips its pattern step, and a later
		// rebuild throws NullPointerException in the method lookup.
		if (erasePattern == null)
			LOGGER.trace("erasePattern is null");
		this.erasePattern = erasePattern;
	}

	/**
	 * Setter of the Current Option Id
	 */
	public void setOptId(String optId) {
		if (optId == null)
			LOGGER.trace("optId is null");
		this.optId = optId;
	}

	/**
	 * Setting Physical Device List
	 */
	public void setPdiskList(List<RaidMemberList> pdiskList) {
		// Replaces the list object itself. Later handlers use whatever list is set here; with
		// null, they throw NullPointerException, except getSelectedDrives, which returns an empty
		// list.
		if (pdiskList == null)
			LOGGER.trace("pdiskList is null");
		this.pdiskList = pdiskList;
	}

	/**
	 * Sanitize Selected Pattern
	 */
	public void setSanitizeErasePatternSelected(boolean sanitizeErasePatternSelected) {
		if (sanitizeErasePatternSelected)
			LOGGER.trace("sanitizeErasePatternSelected is true");
		this.sanitizeErasePatternSelected = sanitizeErasePatternSelected;
	}

	/**
	 * Sanitize Erase Supported or not
	 */
	public void setSanitizeEraseSupport(boolean sanitizeEraseSupport) {
		if (sanitizeEraseSupport)
			LOGGER.trace("sanitizeEraseSupport is true");
		this.sanitizeEraseSupport = sanitizeEraseSupport;
	}

	/**
	 * Sanitize Unrestricted True or False
	 */
	public void setSanitizeUnrestricted(String sanitizeUnrestricted) {
		if (sanitizeUnrestricted == null)
			LOGGER.trace("sanitizeUnrestricted is null");
		this.sanitizeUnrestricted = sanitizeUnrestricted;
	}

	/**
	 * Sanitize Unrestricted status
	 */
	public void setSanitizeUnrestrictedSupport(boolean sanitizeUnrestrictedSupport) {
		if (sanitizeUnrestrictedSupport)
			LOGGER.trace("sanitizeUnrestrictedSupport is true");
		this.sanitizeUnrestrictedSupport = sanitizeUnrestrictedSupport;
	}

	/**
	 * Sanitize Warning Message
	 */
	public void setSanitizeWarningMessage(String sanitizeWarningMessage) {
		if (sanitizeWarningMessage == null)
			LOGGER.trace("sanitizeWarningMessage is null");
		this.sanitizeWarningMessage = sanitizeWarningMessage;
	}

	/**
	 * Setter of Selected Physical Devices List
	 */
	public void setSelectedPDiskList(List<RaidMemberList> selectedPDiskList) {
		if (selectedPDiskList == null)
			LOGGER.trace("selectedPDiskList is null");
		// Kept by reference; onSelect matches its rows to pdiskList by getUniqueRowKey.
		this.selectedPDiskList = selectedPDiskList;
	}

	/**
	 * Setter of Strict Type List
	 */
	public void setStrictTypeList(List<String> strictTypeList) {
		if (strictTypeList == null)
			LOGGER.trace("strictTypeList is null");
		// A replaced list is cleared by init and filled by addSanitizeMethodListForDrive, just
		// like the original.
		this.strictTypeList = strictTypeList;
	}

	/**
	 * Setter of Selected Strict Type List
	 */
	public void setStrictTypeListSelected(String strictTypeListSelected) {
		if (strictTypeListSelected == null)
			LOGGER.trace("strictTypeListSelected is null");
		// Stored as given; a null or empty value counts as "Restricted" when rows are rebuilt.
		this.strictTypeListSelected = strictTypeListSelected;
	}

}
