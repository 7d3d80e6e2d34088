/*
 * Prepares and drives the save-archive dialog. init fetches the save-archive backing bean, loads
 * its data and applies the triggering event. It then fills the shared dialog template bean with
 * size, pages, icons, button IDs and labels, some of them read back from the loaded bean. The
 * close and save actions hand off to that same bean, so init must run first to assign it.
 */
package com.bratavik.maxview.system.savearchieve;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

public class SaveArchiveDialogOperation implements DialogIntf
{
	/*
	 * Get the MAxview Logger
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/*
	 * SaveArchiveDialog Backing Bean Object
	 */
	private SaveArchieveDialogBean saveArchieveDialogBean;

	/*
	 * Response to Init Event
	 */
	@Override
	public void init(ActionEvent evt)
	{
			
		// The bean is looked up by name on each init and kept in the field that onClose and
		// operation use later.
		saveArchieveDialogBean = (SaveArchieveDialogBean) BackingBean.getBackingBean("saveArchieveDialogBean");
		// Runs before any getter below reads the bean.
		saveArchieveDialogBean.getArchiveDialogData();

		// A null event is only traced; the rest of the setup still runs, without applying any
		// event to the bean.
		if (evt == null)
			LOGGER.trace("evt is null");
		else
		{
			saveArchieveDialogBean.currentOpt(evt);
		}
		DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");

		dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("saveArchive"));

		// Size values are passed as strings: 500 high by 700 wide.
		dlgTemplateBean.setHeight("500");
		dlgTemplateBean.setWidth("700");
		dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
		dlgTemplateBean.setContextHelp("SaveArchieveDialog");
		dlgTemplateBean.setDisplayPage("../system/savearchieve/SaveArchieveDialog.xhtml");
		dlgTemplateBean.setClosable(true);
		dlgTemplateBean.setHelpText(saveArchieveDialogBean.getHelpText());
		dlgTemplateBean.setOperationIconName("../resource/images/logs_diagnose.png");
		dlgTemplateBean.setDeviceIconFilePath(saveArchieveDialogBean.getDeviceIcon());
		dlgTemplateBean.setDeviceType(saveArchieveDialogBean.getDeviceType());
		dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
		dlgTemplateBean.setFormID("archiveManagementform");
		// The generic operation button gets "NA" as its ID here and as its label below, while save
		// and clear-all-logs get their own IDs and labels.
		dlgTemplateBean.setOperationBtnID("NA");
		dlgTemplateBean.setCancelBtnID("cancelDlgButton");	
		dlgTemplateBean.setSecondOptBtnLabel(MaxviewUtil.getMsgNls().getString("clearAllLogs"));
		dlgTemplateBean.setSecondOptBtnID("clearAllLogsButton");
		dlgTemplateBean.setHeaderPanelID("addHelpText");
		dlgTemplateBean.setOperationLabel("NA");
		dlgTemplateBean.setSaveArchiveBtnLabel(MaxviewUtil.getMsgNls().getString("save"));
		dlgTemplateBean.setSaveArchiveBtnID("saveButton");
		dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
				
		// After the clear-all-logs request completes, the client hides this dialog (widget
		// 'dlgTemplate') and shows 'statusDlg'. "_statusDialog" is re-rendered by that request.
		dlgTemplateBean.setSecondOptOnComplete("PF('dlgTemplate').hide();PF('statusDlg').show();defaultCursor()");
		dlgTemplateBean.setSecondOptUpdate("_statusDialog");
		// Error state and save-button enablement are copied from the bean after its data was
		// loaded above, so they reflect that load.
		dlgTemplateBean.setErrorMessage(saveArchieveDialogBean.isErrorMessage());
		dlgTemplateBean.setDisableOperationBtn(saveArchieveDialogBean.isDisableSaveButton());
		
	}
	
	/*
	 * Response to on Close Button
	 */
	public void onClose()
	{
		// Throws NullPointerException if init has not run, because the field is assigned only
		// there.
		saveArchieveDialogBean.closeDialog();
	}
	/*
	 * Response to Save Button
	 */
	@Override
	public void operation()
	{
		saveArchieveDialogBean.onSelect();
	}

}
