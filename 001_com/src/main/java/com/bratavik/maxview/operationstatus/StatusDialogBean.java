package com.bratavik.maxview.operationstatus;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.NavigationNode;
import com.bratavik.maxview.main.MainBean;
import com.bratavik.maxview.util.MaxviewUtil;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * In the class StatusDialogBean , we need to print all the inputs information
 * along with status information whether its Success or Failure.
 *
 */
public class StatusDialogBean {

	/**
	 * Represents the success message String
	 */
	public static final String MESSAGE_SUCCESS = "operation successful";

	/**
	 * Represents the success  message of ofa Activation  String
	 */
	public static final String OFA_MESSAGE_SUCCESS = "activation successful";

	/**
	 * Represents the failure message string
	 */
	public static final String MESSAGE_FAILURE = "operation failed";

	/**
	 * Represents the failure message of ofa Activation  String
	 */
	public static final String OFA_MESSAGE_FAILURE = "Activation Failed";

	/**
	 * Class logger
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Guards the refresh handling in onClose
	 */
	private static final Object LOCK = new Object();

	/**
	 * Setting this flag to true would enable configuration change through
	 * re-fetching of configuration information from Agent on closing the dialog
	 */
	private boolean configChange = false;

	/**
	 * Flag that decides whether clicking on this dialog box would lead to the
	 * display of context sensitive help. Set this to false on opening the page
	 * only when it is ensured that there would be a full page re-load
	 */
	private boolean helpRequired = true;
	/**
	 * Setting this key also forces the optional-part height to 0px, as setStatusMessageMasterKey
	 * shows.
	 */
	private volatile String statusMessageMasterKey;

	/**
	 * String which stores the additional message if any error occur
	 */
	private volatile String additionalFailureMessages;

	/**
	 * Boolean to dicide whether the additional error messages should render
	 */
	private boolean renderAdditionalFailureMessages;

	/**
	 * When true, onClose waits 5 seconds, hides the refresh dialog and refreshes the main page. It
	 * then clears this flag in a finally block, so the extra work runs at most once per setting.
	 */
	private boolean closeAjaxDialogAfter5Seconds;

	/**
	 * Starts as the same script the getter builds for a success message. The getter rebuilds it on
	 * every call, so a value passed to the setter lasts only until the next getter call.
	 */
	private volatile String okBtnOnClickJavaScriptCalls = new StringBuilder("PF('ajaxRefreshStatusDlg').show();change_cursor('progress');PF('statusDlg').hide();ajaxDialogCheckStatus('opened');hideAjaxProgressDialog();").toString();

    /**
     * Flag that makes onClose wait before continuing
     */
	private boolean showAjaxDialogWithoutRefreshConfiguration;

	/**
	 * String which represents operation name. Typically, one of the following:
	 * <br/>
	 * Create
	 * <br/>
	 * Set Properties
	 * <br/>
	 * Modify
	 * <br/>
	 * Delete
	 * <br/>
	 * Clone
	 */
	private volatile String operationName;

	/**
	 * String which represents the status message
	 */
	private volatile String statusMessage;

	/**
	 * String which represents the optional part of the status message.
	 */
	private volatile String statusMessageOptionalPart;

	/**
	 * String which represents the height of the optional part of the status
     * message.
	 */
	private volatile String statusMessageOptionalPartHeight;

	/**
	 * String which represents the icon to be displayed in the status message.
	 */
	private volatile String statusIcon;

	/**
	 * List<String> collect the message from getAdditionalSecurity message
	 */
	private volatile List<String> securityOperationMessageList = new ArrayList<String>();

	/**
	 * Cleared by setStatusDialog along with the other per-dialog flags.
	 */
	private boolean initialMaxCryptoStatusDialog;


	public String getAdditionalFailureMessages() {
		return additionalFailureMessages;
	}

	public String getDeviceIcon() {
		return deviceIcon;
	}

	/**
	 * @return the deviceType
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * @return the okBtnOnClickJavaScriptCalls
	 */
	public String getOkBtnOnClickJavaScriptCalls() {
		// The script depends only on statusMessage. Without a success mention, OK just hides the
		// status dialog. Otherwise it also shows the refresh progress dialog and switches to the
		// busy cursor.
		if (!MaxviewUtil.containsIgnoreCase("Success", statusMessage))
			okBtnOnClickJavaScriptCalls = new StringBuilder("PF('statusDlg').hide();").toString();
		else {
			// This string must stay identical to the field's initial value in both content and
			// order.
			okBtnOnClickJavaScriptCalls = new StringBuilder("PF('ajaxRefreshStatusDlg').show();change_cursor('progress');PF('statusDlg').hide();ajaxDialogCheckStatus('opened');hideAjaxProgressDialog();").toString();
		}
		return okBtnOnClickJavaScriptCalls;
	}

	/**
	 * @return the operationImg
	 */
	public String getOperationImg() {
		return operationImg;
	}

	/**
	 * @return the operationName
	 */
	public String getOperationName() {
		return operationName;
	}

	/**
	 * @return the statusIcon
	 */
	public String getStatusIcon() {
		return statusIcon;
	}

	/**
	 * @return the statusMessage
	 */
	public String getStatusMessage() {
		return statusMessage;
	}

	/**
	 *
	 * @return the statusMessageMasterKey
	 */
	public String getStatusMessageMasterKey() {
		return statusMessageMasterKey;
	}

	/**
	 * @return the statusMessageOptionalPart
	 */
	public String getStatusMessageOptionalPart() {
		return statusMessageOptionalPart;
	}

	/**
	 * @return the statusMessageOptionalPartHeight
	 */
	public String getStatusMessageOptionalPartHeight() {
		return statusMessageOptionalPartHeight;
	}

	/**
	 * String which represents operation image. Typically, one of the following:
	 * <br/>
	 * cr24.png
	 * <br/>
	 * modMt24.png
	 * <br/>
	 * moDr24.png
	 * <br/>
	 * del24.png
	 * <br/>
	 * cln24.png
	 */
	private volatile String operationImg;

	/**
	 * String which represents device icon. Typically determined at run time
	 */
	private volatile String deviceIcon;

	/**
	 * String which represents device type. Typically determined at run time
	 */
	private volatile String deviceType;

	/**
	 * Function which sets the helpRequired flag to true. Need to be called every
	 * time a user clicks on OK.
	 */
	public void handleClose() {

		// Help is turned back on after every close. onClose does the same, so either path restores
		// it.
		helpRequired = true;
	}

	/**
	 * @return the closeAjaxDialogAfter5Seconds
	 */
	public boolean isCloseAjaxDialogAfter5Seconds() {
		return closeAjaxDialogAfter5Seconds;
	}

	/**
	 * @return the configChange
	 */
	public boolean isConfigChange() {
		return configChange;
	}

	/**
	 * @return the helpRequired
	 */
	public boolean isHelpRequired() {
		return helpRequired;
	}

	public boolean isInitialMaxCryptoStatusDialog() {
		return initialMaxCryptoStatusDialog;
	}

	/**
	 * @return the renderAdditionalFailureMessages
	 */
	public boolean isRenderAdditionalFailureMessages() {
		return renderAdditionalFailureMessages;
	}

	/**
	 * @return the showAjaxDialogWithoutRefreshConfiguration
	 */
	public boolean isShowAjaxDialogWithoutRefreshConfiguration() {
		return showAjaxDialogWithoutRefreshConfiguration;
	}

	/**
	 * Function which sets various parameters when the user clicks on OK or the
	 * default close button of the dialog. Specifically, this function would
	 * first close the ajax Status Dialog , refresh the enterprise tree and display
	 * a progress indicator and clear other states that the configuration
	 * change may have made obsolete.
	 */
	public void onClose() {

		// The decisions are made under the lock. The full configuration refresh and all sleeps
		// happen after it is released. LOCK is static, so every instance shares it.
		boolean isUpdateTreeNeeded = false;
		boolean callRefreshConfiguration = false;
		synchronized (LOCK) {
			// Progress dialogs are hidden here only when no event codes are pending. Otherwise
			// they stay open.
			if (GUIDataModel.getInstance().getEventCodeListMap().isEmpty()) {
				PrimeFaces.current().executeScript("PF('ajaxRefreshStatusDlg').hide()");
				PrimeFaces.current().executeScript("PF('ajaxStatusDlg').hide()");
			}

			// When configChange is true, the tree is not updated at the end unless the simulator
			// branch sets the flag again.
			if (isConfigChange()) {
				// Access the tree bean
				EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
				TreeNode treeNode = treeBean.getSelectedNode();
				RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();

				// Requires operationName to be non-null. Set-properties on an array and firmware
				// update on a backplane are kept out of the per-system refresh below. The name is
				// compared with the localized texts, ignoring case.
				boolean setPropertiesArray = raidObject instanceof CcodeArray && this.getOperationName().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("setProperties"));
				boolean backplaneFirmwareupgradeOperation = raidObject instanceof BackPlane && this.getOperationName().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("fwUpdate"));
				// A null raidObject fails both instanceof checks. It therefore falls through to
				// the last branch, which works from the previous navigation node.
				if (raidObject != null && !setPropertiesArray && !backplaneFirmwareupgradeOperation) {
					ServerCommunicator.getInstance().setRefresh(false);
					RaidSystem system = raidObject.getSystem();
					if (system != null)
						ServerCommunicator.getInstance().refreshIndividualSystemConfiguration(MaxviewUtil.getManagedSystem(system), "StatusDialog->onClose()");
					else if (treeNode.getType().equalsIgnoreCase("host")) {
						ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) treeNode.getData()).getRaidObject();
						ServerCommunicator.getInstance().refreshIndividualSystemConfiguration(managedSystem, "StatusDialog->onClose()");
					} else {
						// Without a system or host, a full configuration refresh is requested. It
						// runs after the lock is released.
						LOGGER.error(new StringBuilder("raidObject.getSystem() returns null value").toString());
						callRefreshConfiguration = true;
					}
				}
				else if (backplaneFirmwareupgradeOperation) {
					// A backplane firmware update closes both progress dialogs at once and asks
					// for a full refresh instead of a per-system one.
					PrimeFaces.current().executeScript("PF('ajaxRefreshStatusDlg').hide()");
					PrimeFaces.current().executeScript("PF('ajaxStatusDlg').hide()");
					callRefreshConfiguration = true;
				} else {
					// Uses the last entry of the previous navigation list. That list must not be
					// empty here, or get(-1) throws.
					NavigationNode navigationNode = treeBean.getPrevNavigationNodeList().get(treeBean.getPrevNavigationNodeList().size() - 1);
					TreeNode previousTreeNode = navigationNode.getNode();
					// An "enter" node, or an array set-properties operation, leads to a full
					// refresh instead of refreshing one system.
					if (previousTreeNode.getType().equalsIgnoreCase("enter") || setPropertiesArray || backplaneFirmwareupgradeOperation)
						callRefreshConfiguration = true;
					else {
						RaidObject previousRaidObject = (RaidObject) ((MaxViewNode) previousTreeNode.getData()).getRaidObject();
						ServerCommunicator.getInstance().setRefresh(false);
						// If the previous node has no raid object, nothing is refreshed and no
						// full refresh is requested either.
						if (previousRaidObject != null) {
							RaidSystem system = previousRaidObject.getSystem();
							if (system != null)
								ServerCommunicator.getInstance().refreshIndividualSystemConfiguration(MaxviewUtil.getManagedSystem(system), "StatusDialog->onClose()");
							else if (previousTreeNode.getType().equalsIgnoreCase("host")) {
								ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) previousTreeNode.getData()).getRaidObject();
								ServerCommunicator.getInstance().refreshIndividualSystemConfiguration(managedSystem, "StatusDialog->onClose()");
							} else {
								LOGGER.error(new StringBuilder("previousRaidObject.getSystem() returns null value").toString());
								callRefreshConfiguration = true;
							}
						}
					}
				}
			}
			// if no configChange is happened, then after the ajax progress dialog is closed,
			// do updateTree in UI thread
			else
				isUpdateTreeNeeded = true;
		}

		// Runs outside the lock, so the full refresh does not hold up other onClose calls waiting
		// on LOCK.
		if (callRefreshConfiguration) {
			ServerCommunicator.getInstance().setRefresh(false);
			ServerCommunicator.getInstance().refreshConfiguration();
		}

		// Fetched before the waits because both the simulator branch and the 5-second branch use
		// it.
		MainBean mainBean = (MainBean) BackingBean.getBackingBean("mainBean");
		// Pause before continuing when the ajax dialog is shown without a configuration refresh
		if (isShowAjaxDialogWithoutRefreshConfiguration())
			try {
				// Blocks the request thread. Added to the simulator and 5-second waits, one close
				// can take up to 3 + 5 + 5 = 13 seconds.
				TimeUnit.SECONDS.sleep(3);
			} catch (InterruptedException e) {
				LOGGER.error(e);;
			}

		// Same reset as handleClose, so help is restored even if handleClose is not called.
		helpRequired = true;

		/* In the simulator, wait and then close the progress dialogs */
		if (JCRMAgentParameters.isSimulator()) {
			// If the sleep is interrupted, the dialogs stay visible and the tree update is not
			// forced.
			try {
				TimeUnit.SECONDS.sleep(5);
				// close the progress dialog
				PrimeFaces.current().executeScript("PF('ajaxRefreshStatusDlg').hide()");
				PrimeFaces.current().executeScript("PF('ajaxStatusDlg').hide()");
				mainBean.setAjaxDialogVisible(false);
				// In the simulator the tree is updated even after a configuration change.
				isUpdateTreeNeeded = true;
			} catch (InterruptedException e) {
				LOGGER.error(e);;
			}
		}

		if (isCloseAjaxDialogAfter5Seconds())
			try {
				TimeUnit.SECONDS.sleep(5);
				PrimeFaces.current().executeScript("PF('ajaxRefreshStatusDlg').hide()");
				// update the enterprise tree in the main page
				PrimeFaces.current().executeScript("updateEnterpriseTree()");
				// update the alert frm server in the main page
				PrimeFaces.current().executeScript("updateAlertFrmServer()");
				// update the propertyTab in the main page
				PrimeFaces.current().executeScript("updatePropertyTab()");
				// update the taskTab in the main page
				PrimeFaces.current().executeScript("updateTaskTable()");
				PrimeFaces.current().executeScript("defaultCursor()");
				mainBean.setAjaxDialogVisible(false);
			} catch (InterruptedException e) {
				LOGGER.error(e);
			} finally {
				// No need to run this again and again
				setCloseAjaxDialogAfter5Seconds(false);
			}

        /*
        Close the progress dialogs after the Export Inventory operation
        */
        if (getOperationName().equalsIgnoreCase("Export Inventory")) {
            // Matched against the literal English name, not a localized text. operationName must
            // be non-null on every close, because this check always runs.
            PrimeFaces.current().executeScript("PF('ajaxRefreshStatusDlg').hide()");
            PrimeFaces.current().executeScript("PF('ajaxStatusDlg').hide()");
        }

		// The tree update comes last, after the progress dialogs have been handled above.
		if (isUpdateTreeNeeded) {
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			treeBean.updateTree();
		}
	}

	/**
	 *
	 * @param additionalFailureMessages the additionalFailureMessages to set
	 */
	public void setAdditionalFailureMessages(String additionalFailureMessages) {
		if (additionalFailureMessages == null) {
			LOGGER.trace("additionalFailureMessages is null");
		}
		this.additionalFailureMessages = additionalFailureMessages;
	}

	/**
	 * @param closeAjaxDialogAfter5Seconds the closeAjaxDialogAfter5Seconds to set
	 */
	public void setCloseAjaxDialogAfter5Seconds(boolean closeAjaxDialogAfter5Seconds) {
		if (closeAjaxDialogAfter5Seconds) {
			LOGGER.trace("closeAjaxDialogAfter5Seconds is false");
		}
		this.closeAjaxDialogAfter5Seconds = closeAjaxDialogAfter5Seconds;
	}

	/**
	 * @param configChange the configChange to set
	 */
	public void setConfigChange(boolean configChange) {
		if (configChange) {
			LOGGER.trace("configChange is false");
		}
		this.configChange = configChange;
	}

	public void setDeviceIcon(String deviceIcon) {
		if (deviceIcon == null) {
			LOGGER.trace("deviceIcon is null");
		}
		this.deviceIcon = deviceIcon;
	}

	/**
	 * @param deviceType the deviceType to set
	 */
	public void setDeviceType(String deviceType) {
		if (deviceType == null) {
			LOGGER.trace("deviceType is null");
		}
		this.deviceType = deviceType;
	}

	/**
	 * @param helpRequired the helpRequired to set
	 */
	public void setHelpRequired(boolean helpRequired) {
		if (helpRequired) {
			LOGGER.trace("helpRequired is false");
		}
		this.helpRequired = helpRequired;
	}

	public void setInitialMaxCryptoStatusDialog(boolean initialMaxCryptoStatusDialog) {
		if (initialMaxCryptoStatusDialog) {
			LOGGER.trace("initialMaxCryptoStatusDialog is false");
		}
		this.initialMaxCryptoStatusDialog = initialMaxCryptoStatusDialog;
	}

	/**
	 * @param okBtnOnClickJavaScriptCalls the okBtnOnClickJavaScriptCalls to set
	 */
	public void setOkBtnOnClickJavaScriptCalls(String okBtnOnClickJavaScriptCalls) {
		if (okBtnOnClickJavaScriptCalls == null) {
			LOGGER.trace("okBtnOnClickJavaScriptCalls is null");
		}
		this.okBtnOnClickJavaScriptCalls = okBtnOnClickJavaScriptCalls;
	}

	/**
	 * @param operationImg the operationImg to set
	 */
	public void setOperationImg(String operationImg) {
		if (operationImg == null) {
			LOGGER.trace("operationImg is null");
		}
		this.operationImg = operationImg;
	}

	/**
	 * @param operationName the operationName to set
	 */
	public void setOperationName(String operationName) {
		if (operationName == null) {
			LOGGER.trace("operationName is null");
		}
		this.operationName = operationName;
	}

	/**
	 * @param renderAdditionalFailureMessages the renderAdditionalFailureMessages to set
	 */
	public void setRenderAdditionalFailureMessages(boolean renderAdditionalFailureMessages) {
		if (renderAdditionalFailureMessages) {
			LOGGER.trace("renderAdditionalFailureMessages is false");
		}
		this.renderAdditionalFailureMessages = renderAdditionalFailureMessages;
	}

	/**
	 * @param showAjaxDialogWithoutRefreshConfiguration the showAjaxDialogWithoutRefreshConfiguration to set
	 */
	public void setShowAjaxDialogWithoutRefreshConfiguration(boolean showAjaxDialogWithoutRefreshConfiguration) {
		if (showAjaxDialogWithoutRefreshConfiguration) {
			LOGGER.trace("showAjaxDialogWithoutRefreshConfiguration is false");
		}
		this.showAjaxDialogWithoutRefreshConfiguration = showAjaxDialogWithoutRefreshConfiguration;
	}

	/**
	 * Function which sets some of the parameters that are passed to the various
	 * functions in this class.
	 *
	 * @param operationImg
	 *            String which represents operation image. Typically, one of the
	 *            following:
	 *            <br/>
	 *            cr24.png
	 *            <br/>
	 *            modMt24.png
	 *            <br/>
	 *            moDr24.png
	 *            <br/>
	 *            del24.png
	 *            <br/>
	 *            cln24.png
	 * @param operationName
	 *            String which represents operation name. Typically, one of the
	 *            following:
	 *            <br/>
	 *            Create
	 *            <br/>
	 *            Set Properties
	 *            <br/>
	 *            Modify
	 *            <br/>
	 *            Delete
	 *            <br/>
	 *            Clone
	 * @param deviceIcon
	 *            String which represents device icon. Typically determined at
	 *            run time
	 * @param deviceType
	 *            String which represents device type. Typically determined at
	 *            run time
	 * @param statusMessage
	 *            String which represents if the operation was a Success or a
	 *            Failure
	 */
	public void setStatusDialog(String operationImg, String operationName, String deviceIcon, String deviceType, String statusMessage) {
		// A null statusMessage makes the whole call do nothing except trace. All earlier values,
		// including the icon, are kept. Other null arguments are stored.
		if (operationImg == null) {
			LOGGER.trace("operationImg is null");
		}
		if (operationName == null) {
			LOGGER.trace("operationName is null");
		}
		if (deviceIcon == null) {
			LOGGER.trace("deviceIcon is null");
		}
		if (deviceType == null) {
			LOGGER.trace("deviceType is null");
		}
		if (statusMessage == null) {
			LOGGER.trace("statusMessage is null");
		} else {
			// Clears per-dialog state so nothing from the previous operation carries over.
			// statusMessageMasterKey and securityOperationMessageList are left unchanged.
			this.closeAjaxDialogAfter5Seconds = false;
			this.operationImg = operationImg;
			this.operationName = operationName;
			this.deviceIcon = deviceIcon;
			this.deviceType = deviceType;
			this.statusMessage = statusMessage;
			statusMessageOptionalPart = new StringBuilder("").toString();
			configChange = false;
			initialMaxCryptoStatusDialog = false;
			renderAdditionalFailureMessages = false;
			additionalFailureMessages = new StringBuilder("").toString();

			/*
             * Cases of different statusMessages: Default case: in javascript, call
             * PF('statusDlg').show() if MESSAGE_SUCCESS included: update the
             * statusMessage after Ok button is clicked when Array operation is
             * successful: in javascript, call PF('statusDlg').show() backPlane Firmware
             * Upgrade operation includes MESSAGE_SUCCESS but also includes a warning,
             * thus need to display a warning icon
             */
			if (statusMessage.contains(MESSAGE_SUCCESS) && !statusMessage.contains(StatusDialogBean.OFA_MESSAGE_SUCCESS)
					&& MaxviewUtil.containsIgnoreCase(MaxviewUtil.getMsgNls().getString("fwUpdate"), statusMessage)) {
				// Success text that also mentions the localized firmware-update text gets a
				// warning icon, unless the activation-success text appears. The literal checks are
				// case-sensitive. For example, "Operation successful" does not match
				// MESSAGE_SUCCESS.
				statusIcon = JCRMUtil.nls("warningIcon24");
			} else if (!statusMessage.contains(MESSAGE_SUCCESS) && !statusMessage.contains(StatusDialogBean.OFA_MESSAGE_SUCCESS))
				if (statusMessage.contains(MESSAGE_FAILURE) || statusMessage.contains(OFA_MESSAGE_FAILURE) || statusMessage.contains(MaxviewUtil.getMsgNls().getString("fwUpdateFailedOnOneOrMoreDevices"))) {
					// Reached only when neither success text is present. A failure text gives the
					// fail icon. Anything else, such as "Operation failed" with a capital O, gets
					// the warning icon.
					statusIcon = JCRMUtil.nls("failIcon24");
				} else
					statusIcon = JCRMUtil.nls("warningIcon24");
			else
				statusIcon = JCRMUtil.nls("okIcon24");
			// The 15px default is overwritten by setStatusMessageOptionalPart (60px) or
			// setStatusMessageMasterKey (0px). Calling setStatusDialog after them restores 15px
			// and empties the optional part.
			statusMessageOptionalPartHeight = "15px"; // minHeight 15px by default
			MainBean mainBean = (MainBean) BackingBean.getBackingBean("mainBean");
			// The operation time is recorded only when a non-null status message was given.
			mainBean.setLastOperationPerformedTime(ZonedDateTime.now());
		}
	}

	/**
	 * @param statusIcon
	 *            the statusIcon to set
	 */
	public void setStatusIcon(String statusIcon) {
		if (statusIcon == null) {
			LOGGER.trace("statusIcon is null");
		}
		this.statusIcon = statusIcon;
	}

	/**
	 * @param statusMessage
	 *            String which represents if the operation was a Success or a
	 *            Failure the status message to set
	 */
	public void setStatusMessage(String statusMessage) {
		if (statusMessage == null) {
			LOGGER.trace("statusMessage is null");
		}
		this.statusMessage = statusMessage;
	}

	public void setStatusMessageMasterKey(String statusMessageMasterKey) {
		if (statusMessageMasterKey == null) {
			LOGGER.trace("statusMessageMasterKey is null");
		}
		this.statusMessageMasterKey = statusMessageMasterKey;
		// A master key implies no optional part, so its height is collapsed.
		statusMessageOptionalPartHeight = "0px";
	}

	/**
	 * Function which sets the optional part of the status message.
	 *
	 * @param statusMessagePart2
	 *            String which represents the optional part of the status
	 *            message.
	 */
	public void setStatusMessageOptionalPart(String statusMessagePart2) {
		if (statusMessagePart2 == null) {
			LOGGER.trace("statusMessagePart2 is null");
		}
		this.statusMessageOptionalPart = statusMessagePart2;
		// This overload always uses 60px. Use the two-argument form for any other height.
		statusMessageOptionalPartHeight = "60px";
	}

	/**
	 * Function which sets the optional part of the status message and its
	 * height.
	 *
	 * @param statusMessagePart2
	 *            String which represents the optional part of the status
	 *            message.
	 * @param statusMessageOptionalPartHeight
	 *            String which represents the height of the optional part of the
	 *            status message in pixels stored in the string along with "px".
	 */
	public void setStatusMessageOptionalPart(String statusMessagePart2, String statusMessageOptionalPartHeight) {
		if (statusMessagePart2 == null) {
			LOGGER.trace("statusMessagePart2 is null");
		}
		if (statusMessageOptionalPartHeight == null) {
			LOGGER.trace("statusMessageOptionalPartHeight is null");
		}
		this.statusMessageOptionalPart = statusMessagePart2;
		this.statusMessageOptionalPartHeight = statusMessageOptionalPartHeight;
	}

	/**
	 * Function which sets the height of the optional part of the status
	 * message.
	 *
	 * @param statusMessageOptionalPartHeight
	 *            String which represents the height of the optional part of the
	 *            status message in pixels stored in the string along with "px".
	 */
	public void setStatusMessageOptionalPartHeight(String statusMessageOptionalPartHeight) {
		if (statusMessageOptionalPartHeight == null) {
			LOGGER.trace("statusMessageOptionalPartHeight is null");
		}
		this.statusMessageOptionalPartHeight = statusMessageOptionalPartHeight;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller change this bean's state.
	 */
	public List<String> getSecurityOperationMessageList() {
		return this.securityOperationMessageList;
	}

	/**
	 * @param securityOperationMessageList
	 *            the securityOperationMessageList to set
	 */
	public void setSecurityOperationMessageList(List<String> securityOperationMessageList) {
		if (securityOperationMessageList == null) {
			LOGGER.trace("securityOperationMessageList is null");
		}
		// Stores the given reference as is. A null list is traced and still stored, so the getter
		// can return null afterwards.
		this.securityOperationMessageList = securityOperationMessageList;
	}
}
