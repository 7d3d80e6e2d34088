/*
 * Sets up the shared "set properties" dialog for whichever tree node is selected, then applies the
 * change when the dialog is confirmed. init reads the selected node's type and takes one of three
 * paths: controller, NVMe PCI address, or any other node handled as a hard drive. It fills the
 * shared DialogTemplateBean with the page, size, icons, element IDs and labels. It also stores the
 * backing bean it used in a field. operation() relies on that field to pick the bean that applies
 * the change, so init must run first on the same instance.
 */
package com.bratavik.maxview.pdisk.setdrivecache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.pdgroup.pciaddress.SetNVMeDriveDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import org.primefaces.model.TreeNode;

public class SetDriveCacheDialogOperation implements DialogIntf
{
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private SetDriveCacheDialogBean setDriveCacheDialogBean;

	/**
	 * Only assigned by init's NVMe branch; operation() treats a non-null value as "apply the NVMe
	 * settings".
	 */
	private SetNVMeDriveDialogBean setNVMeDriveDialogBean;

	/**
	 * Node selected when init ran; its type chooses the branch and its data holds the RAID object,
	 * cast differently in each branch.
	 */
	private TreeNode node;

	public SetDriveCacheDialogOperation()
	{
	}

	@Override
	public void init(ActionEvent evt)
	{
		DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		node = treeBean.getSelectedNode();
		// Type names are compared ignoring case, so "Controller" and "controller" take the same
		// branch.
		if (node.getType().equalsIgnoreCase("controller"))
		{
			setDriveCacheDialogBean = (SetDriveCacheDialogBean) BackingBean.getBackingBean("setDriveCacheDialogBean");
			// With a null event the bean is not refreshed, but the dialog is still configured from
			// whatever state the bean already holds.
			if (evt != null)
			{
				setDriveCacheDialogBean.currentOpt(evt);
			}

			// A controller node's data must hold a CcodeAdapter; any other object here makes the
			// cast throw ClassCastException.
			CcodeAdapter ccodeAdapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();

			// feature 203 is checked before the controller dialog is configured
			if (ccodeAdapter.supports(203))
			{
				dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("setProperties"));
				dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
				dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyPhysicalDeviceClearErrorCountersDialogSmartGeneralTab"));

				dlgTemplateBean.setDisplayPage("../pdisk/setdrivecache/SetDriveCacheDialog.xhtml");
				dlgTemplateBean.setHeight("500");
				dlgTemplateBean.setWidth("700");
				dlgTemplateBean.setClosable(true);
				dlgTemplateBean.setHelpText(setDriveCacheDialogBean.getHelpText());
				dlgTemplateBean.setOperationIconName("../resource/images/pd_set.png");
				dlgTemplateBean.setDeviceIconFilePath(setDriveCacheDialogBean.getDeviceIcon());
				dlgTemplateBean.setDeviceType(setDriveCacheDialogBean.getDeviceType());
				dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
				dlgTemplateBean.setFormID("setDriveCacheForm");
				dlgTemplateBean.setOperationBtnID("setDriveCacheDlgOkBtn");
				dlgTemplateBean.setCancelBtnID("setDriveCacheDlgCancelBtn");
				dlgTemplateBean.setHeaderPanelID("setDriveCacheHelpTextPanel");
				dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
				dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
				dlgTemplateBean.setErrorMessage(false);
				dlgTemplateBean.setDisableOperationBtn(setDriveCacheDialogBean.isDisableOKButton());
				dlgTemplateBean.setValidationSuccessful("validSetDriveCache");
			}
		}
		else if (node.getType().equalsIgnoreCase("NVMePCIAddress"))
		{
			setNVMeDriveDialogBean = (SetNVMeDriveDialogBean) BackingBean.getBackingBean("setNVMeDriveDialogBean");
			// An NVMe PCI address node holds a PCIeNVMeDriveManagement; its adapter and the
			// management object are both handed to currentOpt.
			PCIeNVMeDriveManagement pcieNVMeDriveManagement = (PCIeNVMeDriveManagement) ((MaxViewNode) node.getData()).getRaidObject();
			CcodeAdapter ccodeAdapter = (CcodeAdapter) pcieNVMeDriveManagement.getAdapter();
			if (evt != null)
			{
				setNVMeDriveDialogBean.currentOpt(evt, ccodeAdapter, pcieNVMeDriveManagement);
			}

			dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("setProperties"));
			dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
			dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyPhysicalDeviceSetPropertiesDialogSmartGeneralTab"));
			dlgTemplateBean.setDisplayPage("../pdGroup/pciaddress/SetNVMeDriveDialog.xhtml");
			dlgTemplateBean.setHeight("500");
			dlgTemplateBean.setWidth("700");
			dlgTemplateBean.setClosable(true);
			dlgTemplateBean.setHelpText(setNVMeDriveDialogBean.getHelpText());
			dlgTemplateBean.setOperationIconName("../resource/images/pd_set.png");
			dlgTemplateBean.setDeviceIconFilePath(setNVMeDriveDialogBean.getDeviceIcon());
			dlgTemplateBean.setDeviceType(setNVMeDriveDialogBean.getDeviceType());
			dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
			// Form, button, panel and validation IDs are the same as in the other branches, so the
			// NVMe page must use these same element IDs.
			dlgTemplateBean.setFormID("setDriveCacheForm");
			dlgTemplateBean.setOperationBtnID("setDriveCacheDlgOkBtn");
			dlgTemplateBean.setCancelBtnID("setDriveCacheDlgCancelBtn");
			dlgTemplateBean.setHeaderPanelID("setDriveCacheHelpTextPanel");
			dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
			dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
			dlgTemplateBean.setErrorMessage(false);
			dlgTemplateBean.setDisableOperationBtn(setNVMeDriveDialogBean.isDisableOKButton());
			dlgTemplateBean.setValidationSuccessful("validSetDriveCache");
		}
		else
		{
			// Any node type other than the two above is handled as a physical drive, and its data
			// must hold a CcodeHardDrive.
			setDriveCacheDialogBean = (SetDriveCacheDialogBean) BackingBean.getBackingBean("setDriveCacheDialogBean");
			if (evt != null)
			{
				setDriveCacheDialogBean.currentOpt(evt);
			}
			CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) node.getData()).getRaidObject();
			dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("setProperties"));
			dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
			// context help differs for self-encrypting drives
			if (drive.getAdapter().supports(203))
			{
				if (drive.isSelfEncryptingDrive())
					dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeySEDPhysicalDeviceSetPropertiesDialogSmartGeneralTab"));
				else
					dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyPhysicalDeviceSetPropertiesDialogSmartGeneralTab"));
			}
			dlgTemplateBean.setDisplayPage("../pdisk/setdrivecache/SetDriveCacheDialog.xhtml");
			dlgTemplateBean.setHeight("500");
			dlgTemplateBean.setWidth("700");
			dlgTemplateBean.setClosable(true);
			dlgTemplateBean.setHelpText(setDriveCacheDialogBean.getHelpText());
			dlgTemplateBean.setOperationIconName("../resource/images/pd_set.png");
			dlgTemplateBean.setDeviceIconFilePath(setDriveCacheDialogBean.getDeviceIcon());
			dlgTemplateBean.setDeviceType(setDriveCacheDialogBean.getDeviceType());
			dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
			dlgTemplateBean.setFormID("setDriveCacheForm");
			dlgTemplateBean.setOperationBtnID("setDriveCacheDlgOkBtn");
			dlgTemplateBean.setCancelBtnID("setDriveCacheDlgCancelBtn");
			dlgTemplateBean.setHeaderPanelID("setDriveCacheHelpTextPanel");
			dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
			dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
			dlgTemplateBean.setErrorMessage(false);
			dlgTemplateBean.setDisableOperationBtn(setDriveCacheDialogBean.isDisableOKButton());
			dlgTemplateBean.setValidationSuccessful("validSetDriveCache");
		}
	}

	@Override
	public void operation()
	{
		if (setNVMeDriveDialogBean != null)
		{
			setNVMeDriveDialogBean.setConfigureNVMeDrive();
		}
		else
		{
			setDriveCacheDialogBean.setDriveCache();
		}
	}
}
