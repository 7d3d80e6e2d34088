/*
 * Prepares and runs the array Set Properties dialog for the array selected in the enterprise tree.
 * init takes the array from the selected node's ArrayHelper and passes the triggering event to
 * SetPropertiesArrayDialogBean. It then configures the shared DialogTemplateBean: page sources,
 * size, component ids, labels, and which help text and context help apply. Whether the general tab
 * renders, and which help applies, depends on whether the array has gaps, uses an SSD interface,
 * and on the SED encryption state of controller and array. operation only delegates to the dialog
 * bean and needs init to have run first, because init sets the bean field.
 */
package com.bratavik.maxview.array.setpropertiesarray;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.array.ArrayHelper;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import org.primefaces.model.TreeNode;

public class SetPropertiesArrayDialogOperation implements DialogIntf {
	/**
	 * Assigned in init and used by operation; it stays null until init has run.
	 */
	private SetPropertiesArrayDialogBean setPropertiesArrayDialogBean;

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	@Override
	public void init(ActionEvent evt) {
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		TreeNode node = treeBean.getSelectedNode();
		ArrayHelper arrayHelper = (ArrayHelper) ((MaxViewNode) node.getData()).getHelper();
		CcodeArray array = arrayHelper.getArray();


		setPropertiesArrayDialogBean = (SetPropertiesArrayDialogBean) BackingBean.getBackingBean("setPropertiesArrayDialogBean");

		// A null event is accepted; the bean is then simply not told about the current operation.
		if (evt == null) {
			LOGGER.trace("evt is null");
		} else {
			setPropertiesArrayDialogBean.currentOpt(evt);
		}
		DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
		dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("setProperties"));
		dlgTemplateBean.setHeight("500");
		dlgTemplateBean.setWidth("700");
		dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
		dlgTemplateBean.setDisplayPage("../array/setpropertiesarray/SetPropertiesArrayDialog.xhtml");
		dlgTemplateBean.setClosable(true);
		// This help text is provisional, because each of the three branches below replaces it.
		dlgTemplateBean.setHelpText(setPropertiesArrayDialogBean.getHelpText());
		dlgTemplateBean.setOperationIconName("../resource/images/array-set-prop.png");
		dlgTemplateBean.setDeviceIconFilePath(setPropertiesArrayDialogBean.getDeviceIcon());
		dlgTemplateBean.setDeviceType(setPropertiesArrayDialogBean.getDeviceType());
		dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");

		dlgTemplateBean.setFormID("setPropertiesArrayForm");
		dlgTemplateBean.setOperationBtnID("setPropertiesArrayDlgOKBtn");
		dlgTemplateBean.setCancelBtnID("setPropertiesArrayDlgCancelBtn");
		dlgTemplateBean.setHeaderPanelID("setPropertiesArrayHelpTextPanel");
		dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
		dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
		dlgTemplateBean.setErrorMessage(false);
		// The OK button's disabled state is taken from the bean's flag as it stands when init
		// runs.
		dlgTemplateBean.setDisableOperationBtn(setPropertiesArrayDialogBean.isDisableOKButton());
		dlgTemplateBean.setValidationSuccessful("validSetPropArray");

		// Updating the Master-Detail form rendering settings.
		setPropertiesArrayDialogBean.setSelectedIndex(0);
		// The gaps flag is a string compared case-insensitively with "True". On a SED-encrypting
		// controller the context help is convert-to-encrypt when the array is SED-configured, not
		// yet SED-encrypted and its members qualify; it is import-foreign when the status mentions
		// a foreign SED logical drive, and general help otherwise.
		if (array.getArrayHasGaps().equalsIgnoreCase("True")) {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("arrayPropertyDialogGeneralTabHelperTxt"));
			setPropertiesArrayDialogBean.setRenderGeneralTab(true);
			if (((CcodeAdapter) array.getAdapter()).isControllerSEDEncryption()) {
				if (!array.isSedBasedEncryptedArray() && array.isArrayConfiguredWithSED() && array.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive()) {
					dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesConvertToEncryptDialogSmartGeneralTab"));
				} else if (MaxviewUtil.containsIgnoreCase("Has Logical Drive with Foreign SED", array.getStatus())) {
					dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesImportForeignDialogSmartGeneralTab"));
				} else {
					dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesDialogSmartGeneralTab"));
				}
			} else {
				dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesDialogSmartGeneralTab"));
			}
		} else if (array.getInterfaceTypeStr().toUpperCase().contains(MaxviewUtil.getMsgNls().getString("ssd"))) {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("arrayPropertyDialogGeneralTabHelperTxt"));
			setPropertiesArrayDialogBean.setRenderGeneralTab(true);

			if (((CcodeAdapter) array.getAdapter()).isControllerSEDEncryption()) {
				if (!array.isSedBasedEncryptedArray() && array.isArrayConfiguredWithSED() && array.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive()) {
					dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesConvertToEncryptDialogSmartGeneralTab"));
				} else if (MaxviewUtil.containsIgnoreCase("Has Logical Drive with Foreign SED", array.getStatus())) {
					dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesImportForeignDialogSmartGeneralTab"));
				} else {
					dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesDialogSmartGeneralTab"));
				}
			} else {
				dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesDialogSmartGeneralTab"));
			}
		} else {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoOperation"));
			setPropertiesArrayDialogBean.setRenderGeneralTab(false);
			dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesDialogSmartMaxCryptoTab"));
		}

		// SED configured arrays override the help text, context help and Master-Detail form settings.
		if (((CcodeAdapter) array.getAdapter()).isControllerSEDEncryption() && array.isArrayConfiguredWithSED() && !array.isConfiguredMixedSEDTypeOrNonSED()) {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("arrayPropertyDialogGeneralTabHelperTxt"));
			setPropertiesArrayDialogBean.setRenderGeneralTab(true);
			if (!array.isSedBasedEncryptedArray() && array.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive()) {
				dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesConvertToEncryptDialogSmartGeneralTab"));
			} else if (MaxviewUtil.containsIgnoreCase("Has Logical Drive with Foreign SED", array.getStatus())) {
				dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesImportForeignDialogSmartGeneralTab"));
			} else {
				dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesDialogSmartGeneralTab"));
			}
		}
		else if (((CcodeAdapter) array.getAdapter()).isControllerSEDEncryption() && MaxviewUtil.containsIgnoreCase("Has Logical Drive with Foreign SED", array.getStatus())) {
			dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesImportForeignDialogSmartGeneralTab"));
			setPropertiesArrayDialogBean.setRenderGeneralTab(true);
		}

		// Default dialog state.
		setPropertiesArrayDialogBean.setDisablePreserveExistingData(true);
		setPropertiesArrayDialogBean.setValidationViolated(false);
		setPropertiesArrayDialogBean.setMaxCryptoTabPropertiesModified(false);
		setPropertiesArrayDialogBean.setGeneralTabPropertiesModified(false);
	}

	@Override
	public void operation() {
		// Applies the dialog's edits through the bean captured by init; called before init, this
		// fails on a null bean.
		setPropertiesArrayDialogBean.setPropertiesArray();
	}

}
