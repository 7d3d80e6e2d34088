/*
 * Backs the dialog that forces a selected logical drive back online and reports the outcome.
 * currentOpt is the entry point: it records the operation ID from the clicked command link and
 * runs init, which points the shared dialog bean at this dialog's page, takes the logical drive
 * from the tree's selected node and fills the warning text and device icon. forceOnline then sends
 * the request for that drive through the server communicator and passes a success or failure
 * summary to the status dialog bean. Because node, logicalDrive, deviceIcon and deviceType are
 * filled only through init, forceOnline depends on currentOpt having run first for the current
 * selection.
 */
package com.bratavik.maxview.maxcache.forceonline;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.parms.LogicalDriveParms;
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

import java.util.MissingResourceException;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

public class ForceOnlineMaxCacheDeviceDialogBean {
	private volatile String deviceIcon;

	private volatile String deviceType;

	private volatile String optId;

	/**
	 * Selected tree node captured by init; assignDeviceLogo reads its type and display name.
	 */
	private TreeNode node;

	/**
	 * Drive taken from the selected node's RAID object in init; forceOnline builds its request
	 * parameters from its adapter, array and drive IDs.
	 */
	private LogicalDrive logicalDrive;

	private volatile String forceOnlineMessageFirstLine;

	private volatile String forceOnlineMessageSecondLine;

	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * assign VD logo based on VD types.
	 *
	 * @param optId
	 */
	private void assignDeviceLogo(String optId) {
		// Without a node or an operation ID, the previous icon and type stay as they were.
		if ((node == null) || (optId == null)) {
			return;
		}
		deviceType = ((MaxViewNode) node.getData()).getDisplayName();
		// Only nodes of type vdisks, in any letter case, get an icon; for other types deviceIcon
		// keeps its earlier value while deviceType is still updated.
		if (node.getType().equalsIgnoreCase("vdisks")) {
			deviceIcon = "../resource/images/vd_create.png";
		}
	}

	/**
	 * Store the selected operation ID and initialize the dialog.
	 *
	 * @param evt
	 */
	public void currentOpt(final ActionEvent evt) {
		if ((evt == null) || (evt.getSource() == null)) {
			// log the error
			if (getLogger() != null) {
				getLogger().info("Event source is null");
			}
			return;
		}
		// The cast requires the event to come from a PrimeFaces CommandLink; its component ID
		// names the operation.
		String id = ((CommandLink) evt.getSource()).getId();
		String operationIDModified = id;
		// replace the simplified- prefix from the id
		if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
			// For example, an ID of Simplified-forceOnline becomes forceOnline, while an ID that
			// contains simplified without a following hyphen passes through unchanged.
			operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
			optId = operationIDModified;
		} else {
			optId = id;
		}
		// init runs after optId is stored because assignDeviceLogo receives it and returns early
		// when it is null.
		init();
	}

	public void forceOnline(final ActionEvent evt) {
		try {
			String forceOnline = MaxviewUtil.getMsgNls().getString("forceOnline");
			String forceOnlineSentenceCase = MaxviewUtil.convertStringToSentenceCase(forceOnline);
			StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
					.getBackingBean("statusDialogBean");

			ServerCommunicator communicator = ServerCommunicator.getInstance();

			LogicalDriveParms parms = new LogicalDriveParms(logicalDrive.getAdapterID(), logicalDrive.getArrayID(),
					logicalDrive.getID());
			// Command 0 is sent together with the IDs of the drive chosen in init.
			parms.setCommand(0);
			StorRet forceOnlineReturnCode = communicator.forceOnlineLogicalDevice(logicalDrive, parms);
			// Both outcomes show the same icon, title, device icon and type, and the text is the
			// sentence-case operation name followed by either operation successful or operation
			// failed. Only success marks the configuration as changed.
			if (forceOnlineReturnCode.isSuccessful()) {
				statusDialogBean.setStatusDialog(JCRMUtil.nls("forceOnlineIcon"), forceOnline,
						deviceIcon, deviceType, forceOnlineSentenceCase + " "
								+ "operation successful");
				statusDialogBean.setConfigChange(true);
			} else {
				statusDialogBean.setStatusDialog(JCRMUtil.nls("forceOnlineIcon"), forceOnline,
						deviceIcon, deviceType, forceOnlineSentenceCase + " "
								+ "operation failed");
			}
		} catch (ClassCastException | MissingResourceException exception) {
			if (getLogger() != null) {
				getLogger().error("Exception in maxCache forceOnline", exception);
			}
		}
	}

	public String getDeviceIcon() {
		return deviceIcon;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getForceOnlineMessageFirstLine() {
		return forceOnlineMessageFirstLine;
	}

	public String getForceOnlineMessageSecondLine() {
		return forceOnlineMessageSecondLine;
	}

	public String getOptId() {
		return optId;
	}

	/**
	 * Initialization routine.
	 */
	private void init() {
		// add dialog specific settings in dialog bean: source, width, height,
		// etc.
		DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
		dialogBean.setSource("com/bratavik/maxview/maxcache/forceonline/ForceOnlineMaxCacheDeviceDialog.xhtml");
		dialogBean.setHeight("200");
		dialogBean.setWidth("400");
		dialogBean.setClosable(true);
		dialogBean.setContextHelp("forceOnlineLogicalDevice");
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean");
		node = treeBean.getSelectedNode();
		// The cast requires the selected node's RAID object to be a LogicalDrive, which
		// forceOnline later uses.
		logicalDrive = (LogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
		setForceOnlineMessageFirstLine(JCRMUtil.nls("forceOnlineWarningMessage"));
		// Each opening resets the second line to empty, so a value set earlier through its setter
		// does not carry over.
		setForceOnlineMessageSecondLine("");
		assignDeviceLogo(optId);
	}

	public void setDeviceIcon(String deviceIcon) {
		// A null value is only traced, not rejected, and the assignment still happens; the other
		// setters follow the same pattern.
		if (deviceIcon == null) {
			if (getLogger() != null) {
				getLogger().trace("deviceIcon is null");
			}
		}
		this.deviceIcon = deviceIcon;
	}

	public void setDeviceType(String deviceType) {
		if (deviceType == null) {
			if (getLogger() != null) {
				getLogger().trace("deviceType is null");
			}
		}
		this.deviceType = deviceType;
	}

	public void setForceOnlineMessageFirstLine(String forceOnlineMessageFirstLine) {
		if (forceOnlineMessageFirstLine == null) {
			if (getLogger() != null) {
				getLogger().trace("forceOnlineMessageFirstLine is null");
			}
		}
		this.forceOnlineMessageFirstLine = forceOnlineMessageFirstLine;
	}

	public void setForceOnlineMessageSecondLine(String forceOnlineMessageSecondLine) {
		if (forceOnlineMessageSecondLine == null) {
			if (getLogger() != null) {
				getLogger().trace("forceOnlineMessageSecondLine is null");
			}
		}
		this.forceOnlineMessageSecondLine = forceOnlineMessageSecondLine;
	}

	public void setOptId(String optId) {
		if (optId == null) {
			if (getLogger() != null) {
				getLogger().trace("optId is null");
			}
		}
		this.optId = optId;
	}
}
