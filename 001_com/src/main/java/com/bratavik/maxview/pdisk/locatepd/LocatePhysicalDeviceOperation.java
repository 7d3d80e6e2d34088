/*
 * Implements the locate operation for the shared template dialog. init reads the tree's selected
 * node and branches on its type. A Controller whose adapter supports capability 203 gets the large
 * dialog, driven by LocatePhysicalDeviceBean. Any other node gets the small dialog, whose body
 * text and Locate/Stop label come from the drive's identify and blinking flags, plus a
 * blink-timeout list when the adapter supports 203. operation reads the selected node again and
 * either delegates to the bean for controllers or sends the request itself and updates the drive
 * flags and dialog text. It needs init to have filled dialogTemplateBean and
 * locatePhysicalDeviceBean first.
 */
package com.bratavik.maxview.pdisk.locatepd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.controller.locatephysicaldrive.LocatePhysicalDeviceBean;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.primefaces.model.TreeNode;

public class LocatePhysicalDeviceOperation implements DialogIntf
{
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private TreeNode node;
	private DialogTemplateBean dialogTemplateBean;
	/**
	 * Written by getBodyMessage and by init, and read by operation when it decides whether to send
	 * a stop request.
	 */
	private boolean smartArrayController;
	private LocatePhysicalDeviceBean locatePhysicalDeviceBean;
	private CcodeAdapter ccodeAdapter;

	/**
	 * Returns the body text for a drive node and has side effects. It records smartArrayController
	 * and shows the timeout list only when the drive is blinking and either its adapter supports
	 * 203 or identify is set. Objects that are not drives get an empty string and change nothing.
	 */
	private String getBodyMessage()
	{
		Object object = ((MaxViewNode) node.getData()).getRaidObject();

		CcodeHardDrive hardDrive = null;

		if (object instanceof CcodeHardDrive)
		{
			hardDrive = (CcodeHardDrive) object;
			// capability 203 marks a Smart Array controller
			smartArrayController = hardDrive.getAdapter().supports(203);
			if (!smartArrayController && !hardDrive.getIdentify())
			{
				dialogTemplateBean.setOperationPanelListItems(false);
			}
			else if (hardDrive.isBlinking())
			{
				dialogTemplateBean.setOperationPanelListItems(true);
			}
			else
			{
				dialogTemplateBean.setOperationPanelListItems(false);
			}

			// A drive counts as idle only when identify and blinking are both off. Either flag
			// alone switches the text to the stop prompt.
			if (!hardDrive.getIdentify() && !hardDrive.isBlinking())
			{
				return MaxviewUtil.getMsgNls().getString("locateHelpSinglePhysical");
			}
			else
			{
				return MaxviewUtil.getMsgNls().getString("stopLocatePhysicalMessage") + " "
						+ MaxviewUtil.getMsgNls().getString("stopLocateConfirm");
			}
		}
		else
		{
			return "";
		}
	}

	/**
	 * Uses the same idle test as getBodyMessage: it returns the localized "locate" when idle,
	 * "stop" otherwise, and empty for objects that are not drives. operation compares against this
	 * value to choose between locate and stop.
	 */
	private String getOperationIconLabel()
	{
		Object object = ((MaxViewNode) node.getData()).getRaidObject();

		CcodeHardDrive hardDrive = null;

		if (object instanceof CcodeHardDrive)
		{
			hardDrive = (CcodeHardDrive) object;
			if (!hardDrive.getIdentify() && !hardDrive.isBlinking())
			{
				return MaxviewUtil.getMsgNls().getString("locate");
			}
			else
			{
				return MaxviewUtil.getMsgNls().getString("stop");
			}
		}
		else
		{
			return "";
		}
	}

	@Override
	public void init(ActionEvent event)
	{
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		node = treeBean.getSelectedNode();
		locatePhysicalDeviceBean = (LocatePhysicalDeviceBean) BackingBean.getBackingBean("locatePhysicalDeviceBean");
		dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");

		if (node.getType().equals("Controller"))
		{
			// A Controller node is expected to hold a CcodeAdapter. A controller without
			// capability 203 leaves the dialog template unchanged.
			ccodeAdapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();

			if (ccodeAdapter.supports(203))
			{
				if (event == null)
				{
					LOGGER.trace("evt is null");
				}
				else
				{
					locatePhysicalDeviceBean.currentOpt(event);
				}

				dialogTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
				dialogTemplateBean.setDisplayPage("../controller/locate/LocateDialog.xhtml");
				dialogTemplateBean.setHeight("500");
				dialogTemplateBean.setWidth("700");
				dialogTemplateBean.setClosable(true);
				dialogTemplateBean.setOperationIconName("../resource/images/pd_locate.png");
				dialogTemplateBean.setDeviceIconFilePath(((MaxViewNode) node.getData()).getImgURL());
				dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("locatePhysicalDevices"));
				dialogTemplateBean.setFormID("locatePhysicalDevicesForm");
				dialogTemplateBean.setContextHelp("LocatePDDialog-Smart");
				// The Stop state is chosen when either the adapter or the bean reports blinking.
				// The toggle label, the operation label and the bean's button label all receive
				// the same string, so the three stay consistent.
				if (!ccodeAdapter.isBlinking() && !locatePhysicalDeviceBean.isPhysicalDevicesBlinking())
				{
					dialogTemplateBean.setErrorMessage(false);
					dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("locateDeviceHelp"));
					dialogTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("locate"));
					dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("locate"));
					locatePhysicalDeviceBean.setLocateButton(MaxviewUtil.getMsgNls().getString("locate"));

				}
				else
				{
					dialogTemplateBean.setErrorMessage(true);

					dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("stopLocateMessageForControllerAttachedDevices"));
					dialogTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("stop"));
					dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
					locatePhysicalDeviceBean.setLocateButton(MaxviewUtil.getMsgNls().getString("stop"));
				}
				dialogTemplateBean.setDeviceType(((MaxViewNode) node.getData()).getDisplayName());
				dialogTemplateBean.setToggleBtnID("locatePhysicalDevicesBtn");

				dialogTemplateBean.setCancelBtnID("locatePhysicalDevicesCancelBtn");
				dialogTemplateBean.setHeaderPanelID("locatePhysicalDevicesHelpTextPanel");
				dialogTemplateBean.setOperationBtnID("locatePhysicalDevicesOperationBtn");
				dialogTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
				dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
			}
		}
		else
		{
			dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("locatePD"));
			// This first body message is computed again after the adapter block below, and the
			// later result is the one that stays, together with its list visibility.
			dialogTemplateBean.setBodyMessage(getBodyMessage());
			dialogTemplateBean.setSource("com/bratavik/maxview/dialog/SmallDialog.xhtml");
			dialogTemplateBean.setContextHelp("LocatePDDialog");
			dialogTemplateBean.setWidth("400");
			dialogTemplateBean.setHeight("200");
			dialogTemplateBean.setClosable(true);
			dialogTemplateBean.setMoreOperation(false);
			dialogTemplateBean.setConfirmMessage("");
			dialogTemplateBean.setOperationIconName("../resource/images/pd_locate.png");
			dialogTemplateBean.setMessageIconName("../resource/images/info_24.png");
			dialogTemplateBean.setFormID("locatePDForm");
			dialogTemplateBean.setOptOperationsID("unavailable");
			dialogTemplateBean.setDialogBodyMsgID("dlgBody");
			dialogTemplateBean.setOperationBtnID("notRegularOperationBtn");
			dialogTemplateBean.setNoStatusOperationBtnID("locateBut");
			dialogTemplateBean.setCancelBtnID("closeBtn");
			dialogTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
			// The label reflects the drive's flags at the moment the dialog opens.
			dialogTemplateBean.setOperationLabel(getOperationIconLabel());
			dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));

			Object object = ((MaxViewNode) node.getData()).getRaidObject();

			CcodeHardDrive hardDrive = null;

			Adapter adapter = null;

			if (object instanceof CcodeHardDrive)
			{
				hardDrive = (CcodeHardDrive) object;

				adapter = hardDrive.getAdapter();
			}

			// The adapter comes from the drive's getAdapter, or from the object itself for an
			// adapter node. Any other object leaves it null and skips the timeout setup.
			if (object instanceof CcodeAdapter)
			{
				adapter = (CcodeAdapter) object;
			}
			if (adapter != null)
			{
				if (adapter.supports(203))
				{
					smartArrayController = true;
					setOperationDetailsForLocatePhysicalDevice();
					// The order of these labels matches the indexes used in the switch below.
					// operation later passes the chosen label to
					// MaxviewUtil.getBlinkIntervalInSeconds.
					List<String> blinkIntervalList = new ArrayList<String>();
					if (blinkIntervalList.add(("Turn off after 1 hour")))
					{
						LOGGER.trace("Added the element");
					}

					if (blinkIntervalList.add(("Turn off after 4 hours")))
					{
						LOGGER.trace("Added the element");
					}

					if (blinkIntervalList.add(("Turn off after 24 hours")))
					{
						LOGGER.trace("Added the element");
					}

					dialogTemplateBean.setOperationList(blinkIntervalList);
					// Preselects the adapter's stored duration in hours. For example, 4 selects
					// "Turn off after 4 hours" and a timeout of 4. Any value other than 1, 4 or 24
					// falls back to the 1-hour entry.
					switch (((CcodeAdapter) adapter).getOriginalBlinkLedDuration())
					{
						case 1:
							dialogTemplateBean.setCurrentOperationName(blinkIntervalList.get(0));
							locatePhysicalDeviceBean.setBlinkTimeout(1);
							break;
						case 4:
							dialogTemplateBean.setCurrentOperationName(blinkIntervalList.get(1));
							locatePhysicalDeviceBean.setBlinkTimeout(4);
							break;
						case 24:
							dialogTemplateBean.setCurrentOperationName(blinkIntervalList.get(2));
							locatePhysicalDeviceBean.setBlinkTimeout(24);
							break;
						default:
							dialogTemplateBean.setCurrentOperationName(blinkIntervalList.get(0));
							locatePhysicalDeviceBean.setBlinkTimeout(1);
							break;
					}
					if (hardDrive != null && hardDrive.isBlinking())
					{
						dialogTemplateBean.setOperationPanelListItems(true);
					}
					else
					{
						dialogTemplateBean.setOperationPanelListItems(false);
					}
				}
			}
			dialogTemplateBean.setBodyMessage(getBodyMessage());
			// The focus id joins the form id and the button id with an underscore, giving
			// "locatePDForm_locateBut".
			dialogTemplateBean.setFocusButton(dialogTemplateBean.getFormID() + "_" + dialogTemplateBean.getNoStatusOperationBtnID());
			dialogTemplateBean.setDisableOperationBtn(false);

		}
	}

	public boolean isSmartArrayController()
	{
		return smartArrayController;
	}

	@Override
	public void operation()
	{
		try
		{
			// The node is read again here, so the action applies to whatever is selected now, not
			// necessarily to the node init used.
			EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			node = enterPriseTreeBean.getSelectedNode();

			if (node.getType().equals("Controller"))
			{
				// Controller locates are handled entirely by LocatePhysicalDeviceBean, and this
				// method only delegates.
				locatePhysicalDeviceBean.locateAction();
				return;
			}

			Object object = ((MaxViewNode) node.getData()).getRaidObject();

			if (object instanceof CcodeHardDrive)
			{
				ServerCommunicator communicator = ServerCommunicator.getInstance();
				// Stays as StorRet(0) when no request is sent; a locate on an adapter without
				// capability 203 is then reported as failed.
				StorRet ret = new StorRet(0);
				CcodeHardDrive hardDrive = null;
				hardDrive = (CcodeHardDrive) object;
				// Stop or locate is chosen from a label recomputed from the drive's current flags,
				// not from the label currently shown in the dialog.
				if (getOperationIconLabel().equals(MaxviewUtil.getMsgNls().getString("stop")))
				{
					if (hardDrive.getIdentify() || hardDrive.isBlinking())
					{
						ret = communicator.stopLocatePD((RaidObject) object);
					}
					else if (isSmartArrayController())
					{
						if (hardDrive.isBlinking())
						{
							ret = communicator.stopLocatePD((RaidObject) object);
						}
					}

					// On success, both cached flags are cleared and the dialog returns to the
					// Locate state. On failure, the flags stay as they were and the return code
					// string appears as the confirm message.
					if (ret.isSuccessful())
					{
						dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("locateHelpSinglePhysical"));
						dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("locate"));
						dialogTemplateBean.setOperationPanelListItems(false);
						hardDrive.setIsBlinking(false);
						hardDrive.setIdentify(false);
					}
					else
					{
						dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("stopLocateFailed"));
						dialogTemplateBean.setConfirmMessage(ret.getCcodeReturnCodeString());
					}
				}
				else
				{
					setOperationDetailsForLocatePhysicalDevice();
					if (hardDrive.getAdapter().supports(203))
					{
						// The timeout label selected in the dialog is converted to seconds for the
						// request.
						ret = communicator.locatePD((RaidObject) object,
								MaxviewUtil.getBlinkIntervalInSeconds(dialogTemplateBean.getCurrentOperationName()));
					}
					if (ret.isSuccessful() && hardDrive.getAdapter().supports(203))
					{
						dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("stopLocatePhysicalMessage") + " "
								+ MaxviewUtil.getMsgNls().getString("stopLocateConfirm"));
						dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("stop"));
						dialogTemplateBean.setOperationPanelListItems(true);
						// Setting both flags makes the next getOperationIconLabel call return
						// "stop", so another click sends the stop request.
						hardDrive.setIsBlinking(true);
						hardDrive.setIdentify(true);
					}
					else
					{
						dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("locateFailed"));
						dialogTemplateBean.setConfirmMessage(ret.getCcodeReturnCodeString());
					}
				}
			}
			else
			{
				// Nothing is sent for objects that are not drives, and only a failure message is
				// shown.
				if (getOperationIconLabel().equals(MaxviewUtil.getMsgNls().getString("stop")))
				{
					dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("stopLocateFailed"));
				}
				else
				{
					dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("locateFailed"));
				}
			}

		}
		catch (MissingResourceException | ClassCastException e)

		{
			// Missing resource keys and unexpected object types are only logged. Any dialog
			// changes made before the exception remain in place.
			LOGGER.error(e);
		}

	}

	/**
	 * Sets the timeout list label, its menu id and the Smart help topic. It is called while
	 * building the 203 dialog and again before each locate request.
	 */
	private void setOperationDetailsForLocatePhysicalDevice()
	{
		dialogTemplateBean.setOperationListLabel(MaxviewUtil.getMsgNls().getString("timeout"));
		dialogTemplateBean.setListOptionsId("blinkIntervalListMenu");
		dialogTemplateBean.setContextHelp("LocatePDDialog-Smart");
	}
}
