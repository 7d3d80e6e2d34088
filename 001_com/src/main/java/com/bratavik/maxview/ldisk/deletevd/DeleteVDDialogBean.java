/*
 * Backs a confirmation dialog for deleting a logical drive or a JBOD physical drive selected in
 * the enterprise tree. currentOpt stores the selected tree node and the clicked link's id, then
 * calls init. init picks the title and warning text from the node's RAID object, sets up the
 * shared dialogBean, and chooses an icon from the node type. delete later reads the same node,
 * asks the server communicator to delete the drive, and turns the return code into a message on
 * the status dialog bean. currentOpt has to run before delete, because node is set only there.
 */
package com.bratavik.maxview.ldisk.deletevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.Calendar;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

public class DeleteVDDialogBean {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Set by assignDeviceLogo and passed along with deviceType to the status dialog by delete.
	 */
	private volatile String deviceIcon;
	private volatile String deviceType;
	/**
	 * Id of the clicked link, with any case-insensitive "simplified-" prefix removed.
	 */
	private volatile String optId;
	private String dialTitle;
	private String warnMsg;
	/**
	 * Tree selection stored by currentOpt; init and delete both read its RAID object.
	 */
	private TreeNode node;

	public DeleteVDDialogBean() {
		super();
	}

	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * Returns early when node or optId is null; otherwise optId is only checked for null. The type
	 * tests are separate and case-insensitive, so a type that matches none of them leaves
	 * deviceIcon at its previous value.
	 */
	private void assignDeviceLogo(String optId) {
		if (node == null || optId == null)
			return;
		// The display name of the node becomes the device type shown in the status dialog.
		deviceType = ((MaxViewNode) node.getData()).getDisplayName();
		if (node.getType().equalsIgnoreCase("pdisks")) {
			deviceIcon = "../resource/images/sas_pd.png";
		}
		if (node.getType().equalsIgnoreCase("vdisks")) {
			deviceIcon = "../resource/images/vd.png";
		}

		if (node.getType().equalsIgnoreCase("Controller")) {
			deviceIcon = "../resource/images/ctlr_ok.png";
		}
		if (node.getType().equalsIgnoreCase("host")) {
			deviceIcon = "../resource/images/host.png";
		}
		if (node.getType().equalsIgnoreCase("enter")) {
			deviceIcon = "../resource/images/enterprise.png";
		}

	}

	/**
	 * Close the dialog. No cleanup is needed.
	 */
	public void closeDialog() {

	}

	/**
	 * Action listener. Called when the user clicks a component that is within
	 * the view of the currently selected item.
	 * 
	 * @param evt
	 */
	public void currentOpt(ActionEvent evt) {
		if (evt == null) {
			LOGGER.trace("evt is null");
			return;
		}

		// updating model based on selected node
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		// The node is stored before the source check, so a null source still replaces the
		// selection.
		node = treeBean.getSelectedNode();
		if (evt.getSource() == null) {
			if (getLogger() != null) {
				getLogger().info("Event source is null");
			}

			return;
		}
		// The event source is cast to CommandLink, so any other source type throws
		// ClassCastException.
		String id = ((CommandLink) evt.getSource()).getId();
		String operationIDModified = id;
		// For example, "Simplified-deleteVD" becomes "deleteVD". An id that contains "simplified"
		// without the dash passes through unchanged.
		if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
			operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
			optId = operationIDModified;
		} else
			optId = id;

		// Runs last because init reads node and passes optId to assignDeviceLogo.
		init();
	}

	/**
	 * Perform delete operation requested by the user.
	 */
	public void delete() {
		String opStr = "";
		String deleteVDStatusDlgTxt = "";
		String mountedVDDel = MaxviewUtil.getMsgNls().getString("mountedVDDel");
		String remPartitionsDel = JCRMUtil.nls("logicalDriveCannotDelete");

		// Only LogicalDrive and CcodeHardDrive are handled. For any other object both stay null,
		// no delete call is made, and the starting status of -9 goes through the same checks
		// below.
		Object selObj = ((MaxViewNode) node.getData()).getRaidObject();
		LogicalDrive lDrive = null;
		CcodeHardDrive pDrive = null;
		if (selObj instanceof LogicalDrive) {
			lDrive = (LogicalDrive) selObj;

			opStr = MaxviewUtil.getMsgNls().getString("deleteLD");
			// Logical-drive text is converted to sentence case for the result message, while the
			// JBOD text is used as is.
			deleteVDStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(opStr);
		}

		else if (selObj instanceof CcodeHardDrive) {
			pDrive = (CcodeHardDrive) selObj;
			opStr = MaxviewUtil.getMsgNls().getString("deleteJbod");
			deleteVDStatusDlgTxt = MaxviewUtil.getMsgNls().getString("deleteJbod");
		}

		StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
		ServerCommunicator communicator = getCommunicator();
		StorRet status = new StorRet(-9);

		if (lDrive != null) {
			Calendar.getInstance().getTime();
			status = communicator.deleteVD(lDrive);
			Calendar.getInstance().getTime();
		} else if (pDrive != null) {
			status = communicator.deletejbod((CcodeAdapter) pDrive.getAdapter(), pDrive);
		}

		// Codes 5 and 6 are checked before isSuccessful, so each gets its own message whatever
		// isSuccessful reports. Code 5 adds a hint about removing partitions, and 6 reports a
		// mounted drive.
		if (status.getiReturnCode() == 5) {
			statusDialogBean.setStatusDialog(JCRMUtil.nls("logicalDeleteIcon"), opStr, deviceIcon, deviceType,
					remPartitionsDel);
			statusDialogBean.setStatusMessageOptionalPart(JCRMUtil.nls("logicalDriveRemovePartition"));

		} else if (status.getiReturnCode() == 6) {
			statusDialogBean.setStatusDialog(JCRMUtil.nls("logicalDeleteIcon"), opStr, deviceIcon, deviceType,
					mountedVDDel);
		} else if (status.isSuccessful()) {

			statusDialogBean.setStatusDialog(JCRMUtil.nls("logicalDeleteIcon"), opStr, deviceIcon, deviceType,
					deleteVDStatusDlgTxt + " " + "operation successful");

			// Only a successful delete flags a configuration change.
			statusDialogBean.setConfigChange(true);

		} else if (status.getiReturnCode() == -5) {
			statusDialogBean.setStatusDialog(JCRMUtil.nls("logicalDeleteIcon"), opStr, deviceIcon, deviceType,
					status.getCcodeReturnCodeString());

		} else {
			statusDialogBean.setStatusDialog(JCRMUtil.nls("logicalDeleteIcon"), opStr, deviceIcon, deviceType,
					deleteVDStatusDlgTxt + " " + "operation failed");
			statusDialogBean.setStatusMessageOptionalPart(status.getCcodeReturnCodeString());
		}
	}

	private ServerCommunicator getCommunicator() {
		return ServerCommunicator.getInstance();
	}

	public String getDeviceIcon() {
		return deviceIcon;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getOptId() {
		return optId;
	}

	public String getTitle() {
		return dialTitle;
	}

	public String getWarnMsg() {
		return warnMsg;
	}

	/**
	 * Like onClose, this only delegates to closeDialog, which is empty.
	 */
	public void handleClose() {
		closeDialog();
	}

	/***
	 * Initialize delete operation dialog
	 */
	private void init() {
		DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
		Object selObj = ((MaxViewNode) node.getData()).getRaidObject();

		// Only a CcodeLogicalDrive gets the logical-drive title and data-loss warning; every other
		// object gets the JBOD texts.
		if (selObj instanceof CcodeLogicalDrive) {
			dialTitle = MaxviewUtil.getMsgNls().getString("deleteLD");
			warnMsg = MaxviewUtil.getMsgNls().getString("attnLoseData");
		} else {
			dialTitle = MaxviewUtil.getMsgNls().getString("deleteJbod");

			warnMsg = MaxviewUtil.getMsgNls().getString("attnDeleteJbod");

		}

		// Points the shared dialog at the delete page, 400 wide by 200 high, closable.
		dialogBean.setSource("com/bratavik/maxview/ldisk/deletevd/DeleteVDDialog.xhtml");
		dialogBean.setHeight("200");
		dialogBean.setWidth("400");
		dialogBean.setClosable(true);
		assignDeviceLogo(optId);

	}

	/**
	 * Close the delete dialog.
	 * 
	 * @param evt
	 */
	public void onClose(ActionEvent evt) {
		closeDialog();
	}

	/**
	 * Each setter logs a trace message on null but still stores the value.
	 */
	public void setDeviceIcon(String deviceIcon) {
		if (deviceIcon == null) {
			LOGGER.trace("deviceIcon is null");
		}

		this.deviceIcon = deviceIcon;
	}

	public void setDeviceType(String deviceType) {
		if (deviceType == null) {
			LOGGER.trace("deviceType is null");
		}
		this.deviceType = deviceType;
	}

	public void setOptId(String optId) {
		if (optId == null) {
			LOGGER.trace("optId is null");
		}

		this.optId = optId;
	}

}
