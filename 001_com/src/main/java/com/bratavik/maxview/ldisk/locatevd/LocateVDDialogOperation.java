/*
 * Builds the "locate logical drive" dialog for the logical drive selected in the enterprise tree,
 * and runs the locate action when the dialog is confirmed. init reads the selected node's drive
 * and asks LocateVDDialogBean for the message, icon and device type. It then fills the shared
 * DialogTemplateBean with the page, the size, the control IDs and the labels. The toggle button
 * reads stop or locate, depending on whether the drive, its array or certain member drives are
 * already identifying or blinking. operation() works through the bean that init stores, so init
 * must run first.
 */
package com.bratavik.maxview.ldisk.locatevd;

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

public class LocateVDDialogOperation implements DialogIntf {

	private static final  MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Fetched from the backing-bean registry in init and reused by operation(); it stays null
	 * until init has run.
	 */
	private LocateVDDialogBean locateVDDialogBean;

	@Override
	public void init(ActionEvent evt) {
		if (evt == null) {
			LOGGER.trace("evt is null");
		}

		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		TreeNode node = treeBean.getSelectedNode();
		// The selected tree node's data must be a MaxViewNode whose RAID object is a logical
		// drive; any other selection fails this cast.
		CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
		locateVDDialogBean = (LocateVDDialogBean) BackingBean.getBackingBean("locateVDDialogBean");
		// Passing the event lets the bean record the current operation before its message, icon
		// and device type are read below.
		locateVDDialogBean.currentOpt(evt);
		DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");

		dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("locateLD"));
		dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
		dlgTemplateBean.setDisplayPage("../ldisk/locatevd/LocateVDDialog.xhtml");
		dlgTemplateBean.setHeight("500");
		dlgTemplateBean.setWidth("700");
		dlgTemplateBean.setClosable(true);
		dlgTemplateBean.setHelpText(locateVDDialogBean.getMessage());
		dlgTemplateBean.setOperationIconName("../resource/images/vd_locate.png");
		dlgTemplateBean.setDeviceIconFilePath(locateVDDialogBean.getDeviceIcon());
		dlgTemplateBean.setDeviceType(locateVDDialogBean.getDeviceType());
		dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
		dlgTemplateBean.setFormID("locateVDForm");
		dlgTemplateBean.setToggleBtnID("locatevdBut");
		dlgTemplateBean.setCancelBtnID("locateVDCancelBtn");
		dlgTemplateBean.setHeaderPanelID("locateVDHelpTextPanel");

		// On Smart Array controllers the locate state comes from the whole array: the logical
		// drive, the array itself, its first member drive and, when spares are assigned, its first
		// spare.
		if (locateVDDialogBean.isSmartArrayController()) {
			dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyLocateSmartArray"));
			CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
			// Returning here skips every label set below, including the close label, so the dialog
			// keeps only the fields already set above.
			if (ccodeArray == null) {
				LOGGER.info("ccodeArray is  null");
				return;
			}
			Vector<HardDrive> memberHardDrives = ccodeArray.getPhysicalDeviceCollection(null);
			// Status comparisons ignore case, so "FAILED" also counts. With three members of which
			// one reports "Predictive Failure", this ends at 1, and the locate help text later
			// gains the warning prefix. Math.addExact throws ArithmeticException instead of
			// wrapping on overflow.
			long failedOrPredictiveDriveCount = 0;
			for (HardDrive eachHardDrive : memberHardDrives) {
				if (eachHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed")
						|| eachHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure")) {
					failedOrPredictiveDriveCount = Math.addExact(failedOrPredictiveDriveCount, 1);
				}
			}

			// Assigned spares are counted separately against the same two statuses. A spare
			// matching either one adds 1. The total matters only as being greater than zero at the
			// help-text choice.
			long[] spareFailedOrPredictiveDriveCount = { 0 };
			Iterator assignedSpares = ccodeArray.getAssignedSpares();
			while (assignedSpares.hasNext()) {
				CcodeHardDrive eachHardDrive = (CcodeHardDrive) assignedSpares.next();
				if (eachHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed")) {
					spareFailedOrPredictiveDriveCount[0] = Math.addExact(spareFailedOrPredictiveDriveCount[0], 1);
				}
				if (eachHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure")) {
					spareFailedOrPredictiveDriveCount[0] = Math.addExact(spareFailedOrPredictiveDriveCount[0], 1);
				}
			}

			// Both branches choose the same labels. The spare branch also treats a blinking first
			// assigned spare as an active locate. Only the first member drive and the first spare
			// are examined directly here.
			if (ccodeArray.getAssignedSpareCount() > 0) {
				if (ccodeLogicalDrive.getIdentify() || ccodeLogicalDrive.getArray().getIdentify()
						|| ((RaidObject) ccodeArray.getPhysicalDeviceCollection(null).get(0)).getIdentify()
						|| ((CcodeHardDrive) ccodeArray.getPhysicalDeviceCollection(null).get(0)).isBlinking()
						|| ((CcodeHardDrive) ccodeArray.getAssignedSpares().next()).isBlinking()) {
					dlgTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
					dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
					dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
					dlgTemplateBean.setErrorMessage(true);
				} else {
					if (ccodeLogicalDrive.getIdentify()) {
						dlgTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
						dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
						dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
						dlgTemplateBean.setErrorMessage(true);
					} else if (ccodeArray.isDriveForArrayBlinking()) {
						dlgTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
						dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
						dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
						dlgTemplateBean.setErrorMessage(true);
					} else {
						dlgTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("locate"));
						dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("locate"));
						// A failed or predictive-failure drive among the members or spares puts
						// the warning text in front of the plain help and raises the error flag.
						// Otherwise only the plain help is shown, and the error flag is cleared.
						if (failedOrPredictiveDriveCount > 0 || spareFailedOrPredictiveDriveCount[0] > 0) {
							String helpTextMessage = MaxviewUtil.getMsgNls()
									.getString("locateLogicalDeviceFailedWarningTooltip")
									+ MaxviewUtil.getMsgNls().getString("locateDeviceHelp");
							dlgTemplateBean.setHelpText(helpTextMessage);
							dlgTemplateBean.setErrorMessage(true);
						} else {
							dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("locateDeviceHelp"));
							dlgTemplateBean.setErrorMessage(false);
						}
					}
				}
			} else {
				// Same decision as the spare branch but without the spare check, used when the
				// array has no assigned spare.
				if (ccodeLogicalDrive.getIdentify() || ccodeLogicalDrive.getArray().getIdentify()
						|| ((RaidObject) ccodeArray.getPhysicalDeviceCollection(null).get(0)).getIdentify()
						|| ((CcodeHardDrive) ccodeArray.getPhysicalDeviceCollection(null).get(0)).isBlinking()) {
					dlgTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
					dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
					dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
					dlgTemplateBean.setErrorMessage(true);
				} else {
					if (ccodeLogicalDrive.getIdentify()) {
						dlgTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
						dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
						dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
						dlgTemplateBean.setErrorMessage(true);
					} else if (ccodeArray.isDriveForArrayBlinking()) {
						dlgTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
						dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
						dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
						dlgTemplateBean.setErrorMessage(true);
					} else {
						dlgTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("locate"));
						dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("locate"));
						if (failedOrPredictiveDriveCount > 0 || spareFailedOrPredictiveDriveCount[0] > 0) {
							String helpTextMessage = MaxviewUtil.getMsgNls()
									.getString("locateLogicalDeviceFailedWarningTooltip")
									+ MaxviewUtil.getMsgNls().getString("locateDeviceHelp");
							dlgTemplateBean.setHelpText(helpTextMessage);
							dlgTemplateBean.setErrorMessage(true);
						} else {
							dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("locateDeviceHelp"));
							dlgTemplateBean.setErrorMessage(false);
						}
					}
				}
			}
		} else {
			// Other controllers decide only from the logical drive's own identify and blinking
			// flags, and they always clear the error flag, even while a locate is running.
			dlgTemplateBean.setContextHelp("LocateVDDialog");

			if (ccodeLogicalDrive.getIdentify() || ccodeLogicalDrive.isBlinking()) {
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
				dlgTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
				dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
			} else {
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("locateMessage"));
				dlgTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("locate"));
				dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("locate"));
			}
			dlgTemplateBean.setErrorMessage(false);
		}

		// Reached by every path except the early return for a missing array.
		dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));

	}

	/**
	 * Runs the locate toggle on the bean that init stored; calling this before init throws
	 * NullPointerException on the unset field.
	 */
	@Override
	public void operation() {
		locateVDDialogBean.locateVD();
	}

}
