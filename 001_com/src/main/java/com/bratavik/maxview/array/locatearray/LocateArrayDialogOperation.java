/*
 * Prepares the locate-array dialog for the array selected in the enterprise tree, then hands the
 * action itself to LocateArrayDialogBean. init fetches the shared tree, dialog-template and
 * locate-dialog beans by name and fills the dialog template with page, size, icon, ID and label
 * settings. It chooses between a Stop mode and a Locate mode from the identify and blinking state
 * of the array, its first logical drive, its first member drive and, when spares exist, its first
 * spare. It also counts failed or predictive-failure member and spare drives, so Locate mode can
 * add a warning to the help text. operation uses the bean reference that init stores, so init must
 * run first.
 */
package com.bratavik.maxview.array.locatearray;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.Iterator;
import java.util.Vector;

import org.primefaces.model.TreeNode;

/**
 * This class provides locate array operation dialog related details.
 */
public class LocateArrayDialogOperation implements DialogIntf {

	/**
	 * LOGGER is used for debugging purpose.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Locate array dialog bean.
	 */
	private LocateArrayDialogBean locateArrayDialogBean;

	/**
	 * Dialog template bean.
	 */
	private DialogTemplateBean dialogTemplateBean;

	/**
	 * This method is used to initialize the backing beans.
	 * 
	 * @param evt
	 *            ActionEvent object
	 */
	@Override
	public void init(final ActionEvent evt) {

		// Get enterprise tree bean
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");

		// Get selected tree node
		TreeNode node = treeBean.getSelectedNode();

		// Get raid object from TreeNode
		CcodeArray ccodeArray = (CcodeArray)((MaxViewNode)node.getData()).getRaidObject();

		// Get locate array dialog bean
		locateArrayDialogBean = (LocateArrayDialogBean)BackingBean.getBackingBean("locateArrayDialogBean");

		// A null event only logs at trace level; the dialog is still built, but currentOpt is not
		// called on the locate bean.
		if (evt == null) {
			LOGGER.trace("evt is null");
		} else {
			locateArrayDialogBean.currentOpt(evt);
		}

		// Get dialog template bean
		dialogTemplateBean = (DialogTemplateBean)BackingBean.getBackingBean("dialogTemplateBean");

		// Each visible string is looked up by key in the message bundle returned by getMsgNls, so
		// text changes belong in that bundle rather than here.
		dialogTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyLocateSmartArray"));
		dialogTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
		// The display page path is relative and is loaded inside the BigDialog template set as the
		// source just above.
		dialogTemplateBean.setDisplayPage("../array/locatearray/LocateArrayDialog.xhtml");
		// Height and width are passed as strings, here 500 by 700.
		dialogTemplateBean.setHeight("500");
		dialogTemplateBean.setWidth("700");
		dialogTemplateBean.setClosable(true);

		// set locate device helptext
		dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("locateDeviceHelp"));

		// set operation icon
		dialogTemplateBean.setOperationIconName("../resource/images/array-locate_16.png");

		// set device icon
		dialogTemplateBean.setDeviceIconFilePath(((MaxViewNode)node.getData()).getImgURL());

		// set device name
		dialogTemplateBean.setDeviceType(((MaxViewNode)node.getData()).getDisplayName());

		// set help message icon
		dialogTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");

		// set operation name
		dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("locateArray"));

		// Counts member drives whose status is Failed or Predictive Failure, compared
		// case-insensitively; for example, three members with statuses OK, predictive failure and
		// Failed give a count of 2.
		Vector<HardDrive> memberHardDrives = ccodeArray.getPhysicalDeviceCollection(null);
		long failedOrPredictiveDriveCount = 0;
		for (HardDrive eachHardDrive : memberHardDrives) {
			if((eachHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed")) || (eachHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure"))) {
				// Math.addExact throws ArithmeticException instead of wrapping if the count would
				// pass Long.MAX_VALUE.
				failedOrPredictiveDriveCount = Math.addExact(failedOrPredictiveDriveCount, 1);
			}
		}

		// The spare count is kept in a one-element array and incremented through index 0; it is
		// read only by the two warning checks further down.
		long[] spareFailedOrPredictiveDriveCount = new long[] { 0 };
		Iterator<CcodeHardDrive> assignedSparesItr = ccodeArray.getAssignedSpares();
		while(assignedSparesItr.hasNext()) {
			CcodeHardDrive eachHardDrive = assignedSparesItr.next();
			// Only the statuses Failed and Predictive Failure are counted for spares, each through
			// its own check that adds 1 when the text matches.
			if(eachHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed"))
				spareFailedOrPredictiveDriveCount[0] = Math.addExact(spareFailedOrPredictiveDriveCount[0], 1);
			if(eachHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure"))
				spareFailedOrPredictiveDriveCount[0] = Math.addExact(spareFailedOrPredictiveDriveCount[0], 1);
		}

		// Check array, LD, member disks and, when present, spares for an active locate
		if (ccodeArray.getAssignedSpareCount() > 0) {
			// Stop mode is chosen when the array, its first logical drive or its first member
			// drive has identify set, when the first member drive is blinking, or when the first
			// spare is blinking. Only element 0 of each collection and the first spare from a
			// fresh iterator are checked.
			if (ccodeArray.getIdentify() || ((CcodeLogicalDrive)ccodeArray.getLogicalDriveCollection(null).get(0)).getIdentify()
					|| ((RaidObject)ccodeArray.getPhysicalDeviceCollection(null).get(0)).getIdentify()
					|| ((CcodeHardDrive)ccodeArray.getPhysicalDeviceCollection(null).get(0)).isBlinking()
					|| ((CcodeHardDrive)ccodeArray.getAssignedSpares().next()).isBlinking()) {

				// In Stop mode the error flag is raised, the help text is replaced by the stop
				// message, and the toggle label, operation label and locate button all become
				// Stop.
				dialogTemplateBean.setErrorMessage(true);
				dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
				dialogTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
				dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
				locateArrayDialogBean.setLocateButton(MaxviewUtil.getMsgNls().getString("stop"));

			} else {
				// This second Stop check fires when the array reports a blinking drive for itself
				// or when the locate bean reports that its member drives are blinking.
				if (ccodeArray.isDriveForArrayBlinking() || locateArrayDialogBean.isArrayMemberDrivesBlinking()) {

					dialogTemplateBean.setErrorMessage(true);
					dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
					dialogTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
					dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
					locateArrayDialogBean.setLocateButton(MaxviewUtil.getMsgNls().getString("stop"));

				} else {
					// This third Stop check reads identify on element 0 of
					// getLogicalDeviceCollection.
					if (((CcodeLogicalDrive)ccodeArray.getLogicalDeviceCollection(null).get(0)).getIdentify()) {

						dialogTemplateBean.setErrorMessage(true);
						dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
						dialogTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
						dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
						locateArrayDialogBean.setLocateButton(MaxviewUtil.getMsgNls().getString("stop"));

					} else {
						// Locate mode applies when no check above found an active locate. A
						// nonzero count from either loop, such as one failed spare with healthy
						// members, puts a warning in the help text and raises the error flag,
						// while the buttons still read Locate.
						if((failedOrPredictiveDriveCount > 0) || (spareFailedOrPredictiveDriveCount[0] > 0)) {
							String locateArrayFailedWarningTooltip = MaxviewUtil.getMsgNls().getString("locateArrayFailedWarningTooltip");
							String locateDeviceHelp = MaxviewUtil.getMsgNls().getString("locateDeviceHelp");
							// The warning text goes directly before the normal locate help, with
							// no separator added between them.
							String helpTextMessage = locateArrayFailedWarningTooltip + locateDeviceHelp;
							dialogTemplateBean.setHelpText(helpTextMessage);
							dialogTemplateBean.setErrorMessage(true);
						}
						else {
							// With both counts at zero, the error flag is set to false and the
							// help text is reset to the plain locate help that was set near the
							// top of init.
							dialogTemplateBean.setErrorMessage(false);
							dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("locateDeviceHelp"));
						}
						// Both the warning case and the plain case end with Locate on the toggle
						// button, the operation label and the locate button.
						dialogTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("locate"));
						dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("locate"));
						locateArrayDialogBean.setLocateButton(MaxviewUtil.getMsgNls().getString("locate"));
					}
				}
			}
		} else {
			// Without assigned spares the same checks run except the spare blinking test, so
			// getAssignedSpares is not read in this condition. The branches below match the spare
			// case step for step.
			if (ccodeArray.getIdentify() || ((CcodeLogicalDrive)ccodeArray.getLogicalDriveCollection(null).get(0)).getIdentify()
					|| ((RaidObject)ccodeArray.getPhysicalDeviceCollection(null).get(0)).getIdentify()
					|| ((CcodeHardDrive)ccodeArray.getPhysicalDeviceCollection(null).get(0)).isBlinking()) {
				dialogTemplateBean.setErrorMessage(true);
				dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
				dialogTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
				dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
				locateArrayDialogBean.setLocateButton(MaxviewUtil.getMsgNls().getString("stop"));
			} else {
				if (ccodeArray.isDriveForArrayBlinking() || locateArrayDialogBean.isArrayMemberDrivesBlinking()) {
					dialogTemplateBean.setErrorMessage(true);
					dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
					dialogTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
					dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
					locateArrayDialogBean.setLocateButton(MaxviewUtil.getMsgNls().getString("stop"));
				} else {
					if (((CcodeLogicalDrive)ccodeArray.getLogicalDeviceCollection(null).get(0)).getIdentify()) {
						dialogTemplateBean.setErrorMessage(true);
						dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
						dialogTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
						dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
						locateArrayDialogBean.setLocateButton(MaxviewUtil.getMsgNls().getString("stop"));
					} else {
						// The warning rule is the same as in the spare branch: for example, two
						// failed members give a count of 2, so the combined warning text is shown
						// with the error flag raised and Locate labels.
						if((failedOrPredictiveDriveCount > 0) || (spareFailedOrPredictiveDriveCount[0] > 0)) {
							String locateArrayFailedWarningTooltip = MaxviewUtil.getMsgNls().getString("locateArrayFailedWarningTooltip");
							String locateDeviceHelp = MaxviewUtil.getMsgNls().getString("locateDeviceHelp");
							String helpTextMessage = locateArrayFailedWarningTooltip + locateDeviceHelp;
							dialogTemplateBean.setHelpText(helpTextMessage);
							dialogTemplateBean.setErrorMessage(true);
						}
						else {
							dialogTemplateBean.setErrorMessage(false);
							dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("locateDeviceHelp"));
						}
						dialogTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("locate"));
						dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("locate"));
						locateArrayDialogBean.setLocateButton(MaxviewUtil.getMsgNls().getString("locate"));
					}
				}
			}
		}

		// set form id
		dialogTemplateBean.setFormID("locateArrayForm");

		// set toggle btn id
		dialogTemplateBean.setToggleBtnID("locateArrayBtn");

		// set cancel btn id
		dialogTemplateBean.setCancelBtnID("locateArrayCancelBtn");

		// set help panel id
		dialogTemplateBean.setHeaderPanelID("locateArrayHelpTextPanel");

		// set operation btn id
		dialogTemplateBean.setOperationBtnID("locateArrayOperationBtn");

		// set close button label
		dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));

	}

	/**
	 * This method is used to delegate the work to locate array method of LocateArrayDialogBean.
	 */
	@Override
	public void operation() {
		// All work of the action happens in locateArray, on the bean instance that init fetched
		// and labelled.
		locateArrayDialogBean.locateArray();
	}

}
