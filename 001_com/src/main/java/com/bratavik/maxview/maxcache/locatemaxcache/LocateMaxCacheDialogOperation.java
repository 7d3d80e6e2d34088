/*
 * Prepares and runs the locate dialog for a maxCache array or logical drive selected in the
 * enterprise tree. init forwards the triggering event to the locate dialog bean and then fills the
 * shared dialog template bean. When that bean reports blinking array member drives, the result is
 * a small stop-only dialog. Otherwise it is a large dialog whose labels switch between locate and
 * stop, depending on whether the selected device or its first members are already identifying or
 * blinking. operation later reads the same two beans that init stored, so init must run first, and
 * the toggle label it chose decides which action the locate bean performs.
 */
package com.bratavik.maxview.maxcache.locatemaxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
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

import org.primefaces.model.TreeNode;

public class LocateMaxCacheDialogOperation implements DialogIntf {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Fetched again on every init call; operation calls its locate or stop action.
	 */
	private LocateMaxCacheDialogBean locateMaxCacheDialogBean;

	/**
	 * Template bean configured by init; operation reads its toggle label to choose between locate
	 * and stop.
	 */
	private DialogTemplateBean dlgTemplateBean;

	/**
	 * Init Method for Locate MaxCache Dialog.
	 */
	@Override
	public void init(ActionEvent evt) {

		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean");
		// The node is read before the branch, but only the large-dialog branch uses it.
		TreeNode node = treeBean.getSelectedNode();

		locateMaxCacheDialogBean = (LocateMaxCacheDialogBean) BackingBean
				.getBackingBean("locateMaxCacheDialogBean");
		if (evt == null) {
			LOGGER.trace("evt is null");
		} else {

			// currentOpt runs before isArrayMemberDrivesBlinking and the blink-interval setters
			// below, so the bean is set up for the clicked operation first; a null event skips
			// this and the bean keeps its earlier state.
			locateMaxCacheDialogBean.currentOpt(evt);
		}

		dlgTemplateBean = (DialogTemplateBean) BackingBean
				.getBackingBean("dialogTemplateBean");
		// Blinking member drives take precedence over the device type. The dialog becomes a small
		// confirmation whose operation and toggle labels are both stop, so operation calls
		// stopLocateVD unless the controller is a smart array one.
		if (locateMaxCacheDialogBean.isArrayMemberDrivesBlinking()) {
			// dialog specific settings

			dlgTemplateBean.setWidth("400");
			dlgTemplateBean.setHeight("200");
			dlgTemplateBean.setClosable(true);
			dlgTemplateBean.setMoreOperation(false);
			dlgTemplateBean.setOperationIconName("../resource/images/maxcache_locate.png");
			dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("stopLocateMaxcache"));
			dlgTemplateBean.setSource("com/bratavik/maxview/dialog/SmallDialog.xhtml");
			dlgTemplateBean
					.setBodyMessage(MaxviewUtil.getMsgNls().getString("stopLocateMaxcacheMessage"));
			dlgTemplateBean
					.setConfirmMessage(MaxviewUtil.getMsgNls().getString("stopLocateConfirm"));
			dlgTemplateBean.setMessageIconName("../resource/images/info_24.png");
			dlgTemplateBean.setFormID("stopLocateMaxcacheForm");
			dlgTemplateBean.setDialogBodyMsgID("dlgBody");
			dlgTemplateBean.setOperationBtnID("stopButton");
			dlgTemplateBean.setNoStatusOperationBtnID("NoStatusOperationBtn");
			dlgTemplateBean.setCancelBtnID("cancelButton");
			dlgTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
			dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
			dlgTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
			dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
		} else {
			// dialog specific settings
			dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("locatemaxcache"));
			dlgTemplateBean.setHeight("500");
			dlgTemplateBean.setWidth("700");
			dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
			// The big dialog frame embeds the locate page through the display page path.
			dlgTemplateBean.setDisplayPage("../maxcache/locatemaxcache/LocateMaxCacheDialog.xhtml");
			dlgTemplateBean.setClosable(true);
			dlgTemplateBean.setDeviceType(((MaxViewNode) node.getData()).getDisplayName());

			dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
			dlgTemplateBean.setFormID("locateMaxCacheForm");
			dlgTemplateBean.setToggleBtnID("locateMaxCacheBtn");
			dlgTemplateBean.setCancelBtnID("locateMaxCacheDlgCancelBtn");
			dlgTemplateBean.setHeaderPanelID("locateMaxcacheHelpTextPanel");
			dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
			dlgTemplateBean.setContextHelp("LocateMaxCacheDialog");

			// Device type and icon come from the selected node's data, so the header matches the
			// tree entry.
			dlgTemplateBean.setDeviceIconFilePath(((MaxViewNode) node.getData()).getImgURL());

			RaidObject raidObject = (RaidObject) ((MaxViewNode) node.getData()).getRaidObject();
			// Only arrays and logical drives set labels and help text; for any other RAID object
			// the toggle label keeps whatever the template bean held before.
			if (raidObject instanceof CcodeArray) {
				CcodeArray ccodeArray = (CcodeArray) raidObject;
				dlgTemplateBean.setOperationIconName("../resource/images/Maxcache-array_locate.png");
				// The checks short-circuit left to right: the array's identify flag, then the
				// first logical drive's identify flag, then the first physical device's identify
				// flag, then whether that drive is blinking. Only the first member of each
				// collection is examined, and a later check reads a member only when the earlier
				// ones are false. Any true check switches the dialog to stop mode.
				if (ccodeArray.getIdentify()
						|| ((CcodeLogicalDrive) ccodeArray.getLogicalDriveCollection(null).get(0)).getIdentify()
						|| ((RaidObject) ccodeArray.getPhysicalDeviceCollection(null).get(0)).getIdentify()
						|| ((CcodeHardDrive) ccodeArray.getPhysicalDeviceCollection(null).get(0)).isBlinking()) {
					// Stop mode sets error styling, stop labels and a disabled blink interval.
					dlgTemplateBean.setErrorMessage(true);
					dlgTemplateBean
							.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
					dlgTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
					dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
					locateMaxCacheDialogBean.setDisableBlinkInterval(true);
				} else {
					// Locate mode sets locate labels, locate help text and an enabled blink
					// interval; operation compares this locate label to choose locateVD.
					dlgTemplateBean.setErrorMessage(false);
					dlgTemplateBean
							.setHelpText(MaxviewUtil.getMsgNls().getString("locateHelp"));
					dlgTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("locate"));
					dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("locate"));
					locateMaxCacheDialogBean.setDisableBlinkInterval(false);
				}

			} else if (raidObject instanceof CcodeLogicalDrive) {
				CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
				dlgTemplateBean.setOperationIconName("../resource/images/maxcache_locate.png");
				// Labels are set only when the adapter's supports check for 203 passes; otherwise,
				// as for other object types, the earlier toggle label stays.
				if (ccodeLogicalDrive.getAdapter().supports(203)) {
					CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
					// A null parent array falls to the locate branch. Otherwise the drive's own
					// identify flag is checked first, then the array's, then the first physical
					// device's identify flag and blinking state.
					if ((ccodeArray != null) && (ccodeLogicalDrive.getIdentify() || ccodeArray.getIdentify()
							|| ((RaidObject) ccodeArray.getPhysicalDeviceCollection(null).get(0)).getIdentify()
							|| ((CcodeHardDrive) ccodeArray.getPhysicalDeviceCollection(null).get(0)).isBlinking())) {
						dlgTemplateBean.setErrorMessage(true);
						dlgTemplateBean.setHelpText(
								MaxviewUtil.getMsgNls().getString("stopLocateMessageForDevices"));
						dlgTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
						dlgTemplateBean
								.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
						locateMaxCacheDialogBean.setDisableBlinkInterval(true);
					} else {
						dlgTemplateBean.setErrorMessage(false);
						dlgTemplateBean
								.setHelpText(MaxviewUtil.getMsgNls().getString("locateHelp"));
						dlgTemplateBean
								.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("locate"));
						dlgTemplateBean
								.setOperationLabel(MaxviewUtil.getMsgNls().getString("locate"));
						locateMaxCacheDialogBean.setDisableBlinkInterval(false);
					}
				}
			}
		}
	}

	/**
	 * Dialog Operation Method for Locate MaxCache Dialog
	 */
	@Override
	public void operation() {
		// Smart array controllers always locate. Otherwise the toggle label decides, compared
		// against the same localized "locate" string that init() assigns. In its blinking branch
		// init() sets the toggle label to the localized "stop" string.
		if (locateMaxCacheDialogBean.isSmartArrayController()) {
			// Both beans used here are the ones stored by the last init call.
			locateMaxCacheDialogBean.locateVD();
		} else {
			// When init has set the localized locate label, the drive is located. Any other label,
			// such as stop from the blinking or stop-mode branches, stops locating.
			if (dlgTemplateBean.getToggleBtnLabel().equals(MaxviewUtil.getMsgNls().getString("locate"))) {
				locateMaxCacheDialogBean.locateVD();
			} else {
				locateMaxCacheDialogBean.stopLocateVD();
			}
		}
	}
}
