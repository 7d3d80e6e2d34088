/*
 * Backs a dialog that makes the drive LEDs of a logical drive or array, selected in the enterprise
 * tree, blink or stop blinking. currentOpt records the operation id from the clicked link and
 * calls init. init reads the selected node, fills the blink-interval choices and lists the member
 * drives in vdList, found by walking the tree. locateVD, stopLocateVD and onChangeBlinkLedTimeout
 * then reuse the node and dlgTemplateBean fields that init stored, so currentOpt must run before
 * any of them. Results are reported through the shared status dialog bean and the dialog template
 * bean.
 */
package com.bratavik.maxview.maxcache.locatemaxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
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
import java.util.List;
import java.util.MissingResourceException;
import java.util.Vector;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

public class LocateMaxCacheDialogBean {
	private static final MaxViewLogger LOGGER = JCRMLogger
			.getMaxViewLogger();

	/**
	 * Id of the clicked link, with any "simplified-" prefix removed regardless of case.
	 */
	private String optId;
	private TreeNode node;
	/**
	 * Rows shown for the member drives. init replaces this with a fresh list only in the branches
	 * that build it.
	 */
	private List<PhysicalDevicesResourceNode> vdList;
	private DialogTemplateBean dlgTemplateBean;
	/**
	 * Localized labels in the fixed order 1 hour, 4 hours, 24 hours. init picks the default by
	 * index, so this order must match the switch in init.
	 */
	private List<String> blinkIntervalList;
	/**
	 * Holds one of the labels in blinkIntervalList. locateVD converts it to seconds and
	 * onChangeBlinkLedTimeout maps it back to hours.
	 */
	private String blinkIntervalSelected;
	private boolean arrayMemberDrivesBlinking;
	/**
	 * init only ever sets this to true, for adapters that report supports(203).
	 */
	private boolean smartArrayController;
	/**
	 * Set to true after a locate starts successfully and back to false after a successful stop, so
	 * the interval cannot change while the LEDs blink.
	 */
	private boolean disableBlinkInterval;

	/**
	 * Assigned by init and refreshed by onChangeBlinkLedTimeout from the current tree selection.
	 */
	CcodeAdapter ccodeAdapter = null;

	/**
	 * Blink duration in hours; the code only assigns 1, 4 or 24.
	 */
	private int blinkTimeout;

	public void closeDialog() {
	}

	public void currentOpt(final ActionEvent evt) {

		if ((evt == null) || (evt.getSource() == null)) {
			LOGGER.trace("Event source is null");
			return;
		}

		final Object obj = evt.getSource();

		if (obj == null) {
			LOGGER.error("source object is null.");
			return;
		}

		// Assumes the event comes from a PrimeFaces CommandLink; any other source throws a
		// ClassCastException, which is not caught here.
		final String id = ((CommandLink) obj).getId();

		String operationIDModified = id;

		// An id such as "Simplified-X" becomes "X". replaceAll removes every occurrence of the
		// prefix, matched without regard to case.
		if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
			operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
			optId = operationIDModified;

		} else {
			optId = id;
		}
		// Runs on every invocation, so the dialog reflects the tree selection at the moment it is
		// opened.
		init();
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

	public String getOptId() {
		return optId;
	}

	public List<PhysicalDevicesResourceNode> getVdList() {
		return vdList;
	}

	/**
	 * Called when Cancel button on the dialog is pressed
	 */
	public void handleClose() {
		closeDialog();
	}

	private void init() {

		try {

			dlgTemplateBean = (DialogTemplateBean) BackingBean
					.getBackingBean("dialogTemplateBean");

			final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
					.getBackingBean("treeBean");

			// Stored for later use: the locate methods and both search helpers navigate the tree
			// starting from this node.
			node = treeBean.getSelectedNode();
			TreeNode tmpNode;

			final Object object = ((MaxViewNode) node.getData())
					.getRaidObject();
			CcodeLogicalDrive logicalDrive = null;
			CcodeArray array = null;
			Adapter adapter = null;

			// Any selection that is not a logical drive is cast to an array. Any other type throws
			// a ClassCastException, which the catch at the end logs, and init stops there.
			if (object instanceof CcodeLogicalDrive) {
				logicalDrive = (CcodeLogicalDrive) object;
				adapter = logicalDrive.getAdapter();
			} else {
				array = (CcodeArray) object;
				adapter = array.getAdapter();
			}

			ccodeAdapter = (CcodeAdapter) adapter;
			// Only adapters that report supports(203) get the interval list. For other adapters
			// the list and the selected label keep whatever they held before.
			if ((adapter != null) && adapter.supports(203)) {
				smartArrayController = true;
				blinkIntervalList = new ArrayList<>();
				if (blinkIntervalList.add(MaxviewUtil
						.getMsgNls().getString("blinkInterval1Hour"))) {
					LOGGER.trace("Added the element");
				}

				if (blinkIntervalList.add(MaxviewUtil
						.getMsgNls().getString("blinkInterval4Hours"))) {
					LOGGER.trace("Added the element");
				}

				if (blinkIntervalList.add(MaxviewUtil
						.getMsgNls().getString("blinkInterval24Hours"))) {
					LOGGER.trace("Added the element");
				}

				// Example: a stored duration of 4 selects index 1 (the 4-hour label) with a
				// timeout of 4. Any value other than 1, 4 or 24, such as 0, falls back to the
				// 1-hour label.
				switch (((CcodeAdapter) adapter).getOriginalBlinkLedDuration()) {
				case 1:
					setBlinkIntervalSelected(blinkIntervalList.get(0));
					setBlinkTimeout(1);
					break;
				case 4:
					setBlinkIntervalSelected(blinkIntervalList.get(1));
					setBlinkTimeout(4);
					break;
				case 24:
					setBlinkIntervalSelected(blinkIntervalList.get(2));
					setBlinkTimeout(24);
					break;
				default:
					setBlinkIntervalSelected(blinkIntervalList.get(0));// this should be
					// 1Hr
					setBlinkTimeout(1);
					break;
				}
			}
			// Cleared on every opening.
			setArrayMemberDrivesBlinking(false);

			// In this branch, member drives are collected only when a logical drive is selected,
			// taken directly from its physical device collection.
			if ((adapter != null) && !adapter.supports(203)) {
				if (logicalDrive != null) {
					vdList = new ArrayList<>();

					// get all of the drives this VD lives on
					final Vector hardDrives = logicalDrive
							.getPhysicalDeviceCollection(null);

					if (hardDrives != null) {
						CcodeHardDrive ccodeHardDrive;
						for (int i = 0; i < hardDrives.size(); i++) {
							ccodeHardDrive = (CcodeHardDrive) hardDrives
									.get(i);
							// Drives that have no matching tree node are skipped, so vdList can be
							// shorter than the drive collection.
							tmpNode = searchNode(ccodeHardDrive);
							if (tmpNode != null) {
								final String enclosureID;
								// The enclosure column depends on the parent tree node. A
								// "Connectors" parent gives the direct-attached label. A
								// "Backplane" parent gives the backplane label, ": " and the
								// backplane id, for example label ": 2". Any other parent gives
								// the numeric enclosure id.
								if (tmpNode.getParent().getType()
										.equalsIgnoreCase("Connectors")) {

									enclosureID = MaxviewUtil.getMsgNls()
											.getString("directAttached");
								} else if (tmpNode.getParent()
										.getType()
										.equalsIgnoreCase(
												"Backplane")) {
									enclosureID = MaxviewUtil.getMsgNls()
											.getString("backplane")
											+ ":"
											+ " "
											+ String.valueOf(ccodeHardDrive
													.getBackplaneID());

								} else {
									enclosureID = String
											.valueOf(ccodeHardDrive
													.getEnclosureID());
								}

								final MaxViewNode pdNode = (MaxViewNode) tmpNode
										.getData();

								final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
								physicalDevicesResourceNode.setImageURL(pdNode
										.getImgURL());
								// The connector text is a label followed by the first connector id
								// of the drive. An empty id vector throws
								// IndexOutOfBoundsException, which ends init, and the rows added
								// so far remain in the list.
								physicalDevicesResourceNode.setConnectorName(MaxviewUtil
										.getMsgNls().getString(
												"connectorDisplayName")
										+ String.valueOf(ccodeHardDrive
												.getConnectorIDVec()
												.get(0)));
								physicalDevicesResourceNode
										.setEnclosureID(enclosureID);
								physicalDevicesResourceNode
										.setPhysicalDeviceName(pdNode
												.getDisplayName());
								physicalDevicesResourceNode
										.setState(ccodeHardDrive
												.getStatusString(ccodeHardDrive));
								if (vdList.add(physicalDevicesResourceNode)) {
									LOGGER.trace("Added the element");
								}
							}
						}
					}
				}
			}

			// A selected logical drive is resolved to the array it belongs to, so both kinds of
			// selection list the same member drives of that array.
			if ((adapter != null) && adapter.supports(203)) {
				vdList = new ArrayList<>();

				if (logicalDrive != null) {
					array = (CcodeArray) logicalDrive.getArray();
				}

				Vector hardDrives = null;

				if (array != null) {
					hardDrives = array.getPhysicalDeviceCollection(null);
				}

				if (hardDrives != null) {
					CcodeHardDrive ccodeHardDrive;
					for (int i = 0; i < hardDrives.size(); i++) {
						ccodeHardDrive = (CcodeHardDrive) hardDrives
								.get(i);
						// Uses the array-aware search, which also looks inside Enclosure and
						// Backplane groups.
						tmpNode = searchArrayNode(ccodeHardDrive);

						if (tmpNode != null) {
							final String enclosureID;
							if (tmpNode.getParent().getType()
									.equalsIgnoreCase("Connectors")) {

								enclosureID = MaxviewUtil.getMsgNls()
										.getString("directAttached");
							} else if (tmpNode.getParent().getType()
									.equalsIgnoreCase("Backplane")) {
								enclosureID = MaxviewUtil.getMsgNls()
										.getString("backplane")
										+ ":"
										+ " "
										+ String.valueOf(ccodeHardDrive
												.getBackplaneID());

							} else {
								enclosureID = String
										.valueOf(ccodeHardDrive
												.getEnclosureID());
							}
							final MaxViewNode pdNode = (MaxViewNode) tmpNode
									.getData();

							final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
							physicalDevicesResourceNode.setImageURL(pdNode
									.getImgURL());
							// Takes the connector name from the drive itself rather than building
							// it from a connector id as the other branch does.
							physicalDevicesResourceNode
									.setConnectorName(ccodeHardDrive
											.getConnectorName());
							physicalDevicesResourceNode
									.setEnclosureID(enclosureID);
							physicalDevicesResourceNode
									.setPhysicalDeviceName(pdNode
											.getDisplayName());
							physicalDevicesResourceNode
									.setState(ccodeHardDrive
											.getStatusString(ccodeHardDrive));
							if (vdList.add(physicalDevicesResourceNode)) {
								LOGGER.trace("Added the element");
							}
						}
					}
				}

			}
		} catch (UnsupportedOperationException | ClassCastException | IndexOutOfBoundsException | IllegalArgumentException e) {
			LOGGER.error(e);
		}

	}

	public boolean isArrayMemberDrivesBlinking() {
		return arrayMemberDrivesBlinking;
	}

	public boolean isDisableBlinkInterval() {
		return disableBlinkInterval;
	}

	public boolean isSmartArrayController() {
		return smartArrayController;
	}

	/**
	 * Starts or stops LED blinking for the array behind the current selection. It acts only when
	 * the adapter reports supports(203); the toggle label decides which of the two commands is
	 * sent.
	 */
	public void locateVD() {

		try {

			final ServerCommunicator communicator = ServerCommunicator
					.getInstance();

			final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
					.getBackingBean("statusDialogBean");

			// Depends on node and dlgTemplateBean having been set by init.
			final Object object = ((MaxViewNode) node.getData())
					.getRaidObject();

			CcodeLogicalDrive logicalDevice = null;

			final String operationName = dlgTemplateBean.getOperationName();

			CcodeArray array = null;
			final String operationNameAsSentenceText = MaxviewUtil
					.convertStringToSentenceCase(operationName);
			CcodeAdapter adapter = null;

			// A selected logical drive uses the array that owns it, so in this path the command
			// always targets an array.
			if (object instanceof CcodeArray) {
				array = (CcodeArray) object;
				adapter = (CcodeAdapter) array.getAdapter();
			} else {
				logicalDevice = (CcodeLogicalDrive) object;
				array = (CcodeArray) logicalDevice.getArray();
				adapter = (CcodeAdapter) logicalDevice.getAdapter();
			}

			// Checks whether its smart array controller.
			if (adapter.supports(203)) {

				// The toggle label serves as the dialog's state: "Stop", compared without regard
				// to case, sends the stop command, and any other label starts a locate.
				if (dlgTemplateBean.getToggleBtnLabel().equalsIgnoreCase(
						"Stop")) {
					// stop locate command
					if (array != null) {
						// On success the help text and toggle label return to their locate form,
						// the array's identify flag is cleared and the interval choice is enabled
						// again. The status image depends on whether an array or a logical drive
						// is selected.
						StorRet ret = communicator.stopLocateArray(array);
						if (ret.isSuccessful()) {

							dlgTemplateBean.setErrorMessage(false);
							dlgTemplateBean.setHelpText(MaxviewUtil
									.getMsgNls().getString("locateHelp"));
							dlgTemplateBean.setToggleBtnLabel(MaxviewUtil
									.getMsgNls().getString("locate"));
							array.setIdentify(false);

							setDisableBlinkInterval(false);
							if (object instanceof CcodeArray) {
								statusDialogBean
										.setStatusDialog(
												"../resource/images/Maxcache-array_locate.png",
												operationName,
												dlgTemplateBean
														.getDeviceIconFilePath(),
												dlgTemplateBean
														.getDeviceType(),
												operationNameAsSentenceText
														+ " "
														+ "operation successful");
							} else {
								statusDialogBean
										.setStatusDialog(
												"../resource/images/maxcache_locate.png",
												operationName,
												dlgTemplateBean
														.getDeviceIconFilePath(),
												dlgTemplateBean
														.getDeviceType(),
												operationNameAsSentenceText
														+ " "
														+ "operation successful");
							}

						} else {
							dlgTemplateBean.setHelpText(MaxviewUtil
									.getMsgNls().getString("locateHelp"));
							dlgTemplateBean.setToggleBtnLabel(MaxviewUtil
									.getMsgNls().getString("locate"));

							if (object instanceof CcodeArray) {
								statusDialogBean
										.setStatusDialog(
												"../resource/images/Maxcache-array_locate.png",
												operationName,
												dlgTemplateBean
														.getDeviceIconFilePath(),
												dlgTemplateBean
														.getDeviceType(),
												operationNameAsSentenceText
														+ " "
														+ "operation failed");
							} else {
								statusDialogBean
										.setStatusDialog(
												"../resource/images/maxcache_locate.png",
												operationName,
												dlgTemplateBean
														.getDeviceIconFilePath(),
												dlgTemplateBean
														.getDeviceType(),
												operationNameAsSentenceText
														+ " "
														+ "operation failed");
							}
							statusDialogBean.setStatusMessageOptionalPart(ret
									.getCcodeReturnCodeString());

							// This replaces the locate help set just above, so after a failed stop
							// the dialog shows the failure text, " : " and the controller return
							// code.
							dlgTemplateBean
									.setHelpText(MaxviewUtil.getMsgNls()
											.getString(
													"stopLocateVDFailed")
											+ " : "
											+ ret.getCcodeReturnCodeString());

						}

					} else {
						// Reached only when the selected logical drive reports no owning array.
						LOGGER.error("array is null");
					}
				} else {
					if (array != null) {
						// The selected interval label is converted to seconds for the controller
						// command.
						StorRet ret = communicator.locateArray(array,
								MaxviewUtil
										.getBlinkIntervalInSeconds(getBlinkIntervalSelected()));
						if (ret.isSuccessful()) {

							// After a successful start the label switches to the stop text, so the
							// next call takes the stop path. The interval choice is disabled while
							// the LEDs blink.
							dlgTemplateBean.setErrorMessage(true);
							dlgTemplateBean
									.setHelpText(MaxviewUtil.getMsgNls()
											.getString(
													"stopLocateMessageForDevices"));

							dlgTemplateBean.setToggleBtnLabel(MaxviewUtil
									.getMsgNls().getString("stop"));
							array.setIdentify(true);
							setDisableBlinkInterval(true);

							if (object instanceof CcodeArray) {
								statusDialogBean
										.setStatusDialog(
												"../resource/images/Maxcache-array_locate.png",
												operationName,
												dlgTemplateBean
														.getDeviceIconFilePath(),
												dlgTemplateBean
														.getDeviceType(),
												operationNameAsSentenceText
														+ " "
														+ "operation successful");
							} else {
								statusDialogBean
										.setStatusDialog(
												"../resource/images/maxcache_locate.png",
												operationName,
												dlgTemplateBean
														.getDeviceIconFilePath(),
												dlgTemplateBean
														.getDeviceType(),
												operationNameAsSentenceText
														+ " "
														+ "operation successful");
							}

						} else {

							// On a failed start the toggle label stays unchanged, so the next call
							// tries to start again.
							if (object instanceof CcodeArray) {
								statusDialogBean
										.setStatusDialog(
												"../resource/images/Maxcache-array_locate.png",
												operationName,
												dlgTemplateBean
														.getDeviceIconFilePath(),
												dlgTemplateBean
														.getDeviceType(),
												operationNameAsSentenceText
														+ " "
														+ "operation failed");
							} else {
								statusDialogBean
										.setStatusDialog(
												"../resource/images/maxcache_locate.png",
												operationName,
												dlgTemplateBean
														.getDeviceIconFilePath(),
												dlgTemplateBean
														.getDeviceType(),
												operationNameAsSentenceText
														+ " "
														+ "operation failed");
							}
							statusDialogBean.setStatusMessageOptionalPart(ret
									.getCcodeReturnCodeString());

							dlgTemplateBean.setHelpText(MaxviewUtil
									.getMsgNls().getString("locateVDFailed")
									+ " : "
									+ ret.getCcodeReturnCodeString());
						}
					} else {
						LOGGER.error("array is null");
					}
				}
			}
		} catch (ClassCastException | MissingResourceException e) {
			LOGGER.error(e);
		}
	}

	/**
	 * Reads the selection again and updates ccodeAdapter only for a logical drive or an array; for
	 * anything else it keeps the adapter from before.
	 */
	public void onChangeBlinkLedTimeout() {
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean");

		node = treeBean.getSelectedNode();
		RaidObject raidObject = (RaidObject) ((MaxViewNode) node.getData()).getRaidObject();

		if (raidObject instanceof CcodeLogicalDrive) {
			final CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
			ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
		} else if (raidObject instanceof CcodeArray) {
			final CcodeArray ccodeArray = (CcodeArray) raidObject;
			ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();
		}

		// Maps the selected label to hours: a match with the 1-hour label gives 1, a match with
		// the 4-hour label gives 4, and any other label gives 24.
		if (getBlinkIntervalSelected().equalsIgnoreCase(
				MaxviewUtil.getMsgNls().getString("blinkInterval1Hour"))) {
			setBlinkTimeout(1);
		} else if (getBlinkIntervalSelected().equalsIgnoreCase(
				MaxviewUtil.getMsgNls().getString("blinkInterval4Hours"))) {
			setBlinkTimeout(4);
		} else {
			setBlinkTimeout(24);
		}
		// A warning is shown only when the adapter's stored duration is nonzero and differs from
		// the choice. Example: stored 4 and chosen 24 shows the help text, a line break and the
		// warning containing "4 hours." with the error style. A stored value of 0 never produces a
		// warning.
		if ((ccodeAdapter.getOriginalBlinkLedDuration() != getBlinkTimeout())
				&& (ccodeAdapter.getOriginalBlinkLedDuration() != 0)) {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("locateDeviceHelp")
					+ ".<br>"
					+ MaxviewUtil.getMsgNls().getString("locateBlinkLEDTimeoutWarningMessage")
					+ ccodeAdapter.getOriginalBlinkLedDuration()
					+ " hours. "
					+ MaxviewUtil.getMsgNls().getString("locateBlinkLEDTimeoutWarningSecondMessage"));
			dlgTemplateBean.setErrorMessage(true);
		} else {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("locateDeviceHelp"));
			dlgTemplateBean.setErrorMessage(false);
		}
	}

	public void onClose(final ActionEvent evt) {
		closeDialog();
	}

	/**
	 * Finds the tree node for a drive under the controller's physical-device group. It compares
	 * each node's raid object with equals, descending one level further into Enclosure and
	 * Backplane groups, and returns null when nothing matches. A null drive is only logged.
	 */
	private TreeNode searchArrayNode(final CcodeHardDrive hardDrive) {
		if (hardDrive == null) {
			LOGGER.trace("hardDrive is null");
		}
		// Starts from the selection's grandparent and moves up one more level when that node is
		// not of type "Controller".
		TreeNode ctrl = node.getParent().getParent();
		if (!ctrl.getType().equals("Controller")) {
			ctrl = ctrl.getParent();
		}

		// Expects the physical-device group to be the second child of the controller; otherwise it
		// takes the third child without checking its type.
		TreeNode pds = (TreeNode) ctrl.getChildren().get(1);
		if (!pds.getType().equalsIgnoreCase("PhysicalDevices")) {
			pds = (TreeNode) ctrl.getChildren().get(2);
		}

		final List<TreeNode> list = pds.getChildren();
		List<TreeNode> currentList;
		TreeNode driveNode;
		TreeNode childNode;

		if (list != null) {
			for (int groupCount = 0; groupCount < list.size(); groupCount++) {
				currentList = list.get(groupCount).getChildren();

				if (currentList != null) {
					for (int childCount = 0; childCount < currentList.size(); childCount++) {
						driveNode = currentList.get(childCount);
						if (driveNode.getType().equals("Enclosure")
								|| driveNode.getType().equals("Backplane")) {

							for (int driveCount = 0; driveCount < driveNode
									.getChildCount(); driveCount++) {
								childNode = (TreeNode) driveNode.getChildren().get(
										driveCount);
								if (((MaxViewNode) childNode.getData())
										.getRaidObject().equals(
												hardDrive)) {
									return childNode;
								}
							}
						} else {
							final Object obj = ((MaxViewNode) driveNode
									.getData()).getRaidObject();
							if (obj.equals(hardDrive)) {
								return driveNode;
							}
						}

					}
				}

			}
		}
		return null;
	}

	/**
	 * A flatter form of searchArrayNode: it treats the grandparent as the controller and checks
	 * only two levels, group and then drive node.
	 */
	private TreeNode searchNode(final CcodeHardDrive hardDrive) {
		if (hardDrive == null) {
			LOGGER.trace("hardDrive is null");
		}
		final TreeNode ctrl = node.getParent().getParent();
		TreeNode pds = (TreeNode) ctrl.getChildren().get(1);
		if (!pds.getType().equalsIgnoreCase("PhysicalDevices")) {
			pds = (TreeNode) ctrl.getChildren().get(2);
		}

		final List<TreeNode> list = pds.getChildren();
		List<TreeNode> currentList;
		TreeNode driveNode;
		if (list == null) {
			return null;
		}
		for (int groupNode = 0; groupNode < list.size(); groupNode++) {

			currentList = list.get(groupNode).getChildren();

			if (currentList == null) {
				continue;
			}

			for (int childNode = 0; childNode < currentList.size(); childNode++) {

				driveNode = currentList.get(childNode);
				final Object obj = ((MaxViewNode) driveNode.getData())
						.getRaidObject();

				if (obj.equals(hardDrive)) {
					return driveNode;
				}
			}
		}
		return null;
	}

	public void setArrayMemberDrivesBlinking(
			final boolean arrayMemberDrivesBlinking) {
		if (arrayMemberDrivesBlinking) {
			LOGGER.trace("arrayMemberDrivesBlinking is true");
		}
		this.arrayMemberDrivesBlinking = arrayMemberDrivesBlinking;
	}

	public void setBlinkIntervalList(final List<String> blinkIntervalList) {
		if (blinkIntervalList == null) {
			LOGGER.trace("blinkIntervalList is null");
		}
		this.blinkIntervalList = blinkIntervalList;
	}

	public void setBlinkIntervalSelected(final String blinkIntervalSelected) {
		if (blinkIntervalSelected == null) {
			LOGGER.trace("blinkIntervalSelected is null");
		}
		this.blinkIntervalSelected = blinkIntervalSelected;
	}

	/**
	 * A negative value is only logged and is stored all the same; the other setters likewise only
	 * log and then store.
	 */
	public void setBlinkTimeout(final int blinkTimeout) {
		if (blinkTimeout < 0) {
			LOGGER.trace("blinkTimeout is negative");
		}
		this.blinkTimeout = blinkTimeout;
	}

	public void setDisableBlinkInterval(final boolean disableBlinkInterval) {
		if (disableBlinkInterval) {
			LOGGER.trace("disableBlinkInterval is true");
		}
		this.disableBlinkInterval = disableBlinkInterval;
	}

	public void setOptId(final String optId) {
		if (optId == null) {
			LOGGER.trace("optId is null");
		}
		this.optId = optId;
	}

	public void setVdList(final List<PhysicalDevicesResourceNode> vdList) {
		if (vdList == null) {
			LOGGER.trace("vdList is null");
		}
		this.vdList = vdList;
	}

	/**
	 * Sends the stop command for whatever raid object is selected. The success branch also
	 * requires the selection to be a logical drive; any other selection shows the failed status
	 * with the return code string.
	 */
	public void stopLocateVD() {

		try {

			final ServerCommunicator communicator = ServerCommunicator
					.getInstance();

			final Object object = ((MaxViewNode) node.getData())
					.getRaidObject();

			CcodeLogicalDrive logicalDevice = null;

			if (object instanceof CcodeLogicalDrive) {
				logicalDevice = (CcodeLogicalDrive) object;
			}

			final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
					.getBackingBean("statusDialogBean");
			final String operationName = dlgTemplateBean.getOperationName();
			final String operationNameAsSentenceText = MaxviewUtil
					.convertStringToSentenceCase(operationName);

			final StorRet ret = communicator.stopLocateVD((RaidObject) object);

			if ((logicalDevice != null) && ret.isSuccessful()) {
				logicalDevice.setIdentify(false);

				statusDialogBean
						.setStatusDialog(
								"../resource/images/ctlr_clear_config.png",
								operationName,
								dlgTemplateBean.getDeviceIconFilePath(),
								dlgTemplateBean.getDeviceType(),
								operationNameAsSentenceText + " "
										+ "operation successful");
				// Puts the help text and toggle label back in their locate form, so the dialog is
				// ready to start a locate again.
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("locateHelpText"));

				dlgTemplateBean.setToggleBtnLabel(MaxviewUtil
						.getMsgNls().getString("locate"));

			} else {
				statusDialogBean
						.setStatusDialog(
								"../resource/images/ctlr_clear_config.png",
								operationName,
								dlgTemplateBean.getDeviceIconFilePath(),
								dlgTemplateBean.getDeviceType(),
								operationNameAsSentenceText + " "
										+ "operation failed");

				statusDialogBean.setStatusMessageOptionalPart(ret
						.getCcodeReturnCodeString());
			}

		} catch (ClassCastException | MissingResourceException e) {
			LOGGER.error(e);
		}
	}
}
