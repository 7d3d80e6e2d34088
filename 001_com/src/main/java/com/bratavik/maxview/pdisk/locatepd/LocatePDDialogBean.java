/*
 * Runs a small dialog that turns a selected physical drive's identify LED on or off. A click
 * reaches currentOpt, which takes the clicked CommandLink's id as optId. It then calls init, which
 * sets up the shared dialog bean, reads the tree's selected node and picks the button label and
 * message from the drive's identify flag. Last, it calls locateAction, which sends a locate or
 * stop request through ServerCommunicator. The node, locateButton and message fields carry state
 * from init to locateAction, so init must run first.
 */
package com.bratavik.maxview.pdisk.locatepd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

public class LocatePDDialogBean
{
	/**
	 * The message constants pair with the button labels: "Locate" goes with LOCATE_MESSAGE and
	 * "Stop" with STOP_LOCATE_MESSAGE. The failure constants are followed by " : " and the
	 * controller's return code string.
	 */
	private static final String LOCATE_MESSAGE = " Click the Locate button to start locate.";
	private static final String STOP_LOCATE_MESSAGE = "The device LED is blinking, click Stop to stop the blinking";
	private static final String LOCATE_FAILURE = "Locate Disk Operation Failed";
	private static final String STOP_LOCATE_FAILURE = " Stop Locate Disk Operation Failed";
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private volatile String deviceIcon;
	private volatile String deviceType;
	private volatile String optId;
	/**
	 * Set by init from the tree's selected node. locateAction reads it without a null check.
	 */
	private TreeNode node;
	private volatile String locateButton;
	private volatile String message;

	public static MaxViewLogger getLogger()
	{
		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * The optId parameter serves only as a null guard. deviceType comes from the node's display
	 * name, and the icon path is chosen by comparing the node type string. A type that matches
	 * none of the five leaves deviceIcon as it was.
	 */
	private void assignDeviceLogo(String optId)
	{
		if (node != null && optId != null)
		{
			deviceType = ((MaxViewNode) node.getData()).getDisplayName();
			if (node.getType().equals("pdisks"))
			{
				deviceIcon = "../resource/images/sas_pd.png";
			}
			if (node.getType().equals("vdisks"))
			{
				deviceIcon = "../resource/images/vd_create.png";
			}
			if (node.getType().equals("Controller"))
			{
				deviceIcon = "../resource/images/ctlr_ok.png";
			}
			if (node.getType().equals("host"))
			{
				deviceIcon = "../resource/images/host.png";
			}
			if (node.getType().equals("enter"))
			{
				deviceIcon = "../resource/images/enterprise.png";
			}
		}
	}

	public void closeDialog()
	{

	}

	public void currentOpt(ActionEvent evt)
	{
		ActionEvent[] actionEvents = { null };

		if (evt == null)
		{
			LOGGER.info("evt is null, returning");
			return;
		}

		actionEvents[0] = evt;
		if (actionEvents[0].getSource() == null)
		{
			if (getLogger() != null)
			{
				getLogger().info("Event source is null");

			}
			return;
		}
		// The event source is cast to CommandLink, so a click from any other component type throws
		// ClassCastException here.
		String id = ((CommandLink) actionEvents[0].getSource()).getId();

		String operationIDModified = id;
		if (MaxviewUtil.containsIgnoreCase("simplified", id))
		{
			// replaceAll strips every "simplified-" in any letter case. For example,
			// "Simplified-locatePD" becomes optId "locatePD".
			operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
			optId = operationIDModified;
		}
		else
		{
			optId = id;
		}

		// init has to come before locateAction because it loads node and sets locateButton, and
		// locateAction reads both.
		init();

		locateAction(actionEvents[0]);
	}

	private ServerCommunicator getCommunicator()
	{
		return ServerCommunicator.getInstance();
	}

	public String getDeviceIcon()
	{
		return deviceIcon;
	}

	public String getDeviceType()
	{
		return deviceType;
	}

	public String getLocateButton()
	{
		return locateButton;
	}

	public String getMessage()
	{
		return message;
	}

	public String getOptId()
	{
		return optId;
	}

	public void handleClose()
	{
		closeDialog();
	}

	private void init()
	{
		// Points the shared dialog at this page with a fixed 400x200 size. Closable is false, so
		// the dialog closes only through its own buttons.
		DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
		dialogBean.setSource("com/bratavik/maxview/pdisk/locatepd/LocatePDDialog.xhtml");
		dialogBean.setHeight("200");
		dialogBean.setWidth("400");
		dialogBean.setClosable(false);

		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		node = treeBean.getSelectedNode();

		assignDeviceLogo(optId);

		Object object = ((MaxViewNode) node.getData()).getRaidObject();

		CcodeHardDrive hardDrive = null;

		if (object instanceof CcodeHardDrive)
		{
			hardDrive = (CcodeHardDrive) object;
		}

		// A drive whose identify flag is already set opens in the Stop state. Every other case,
		// including objects that are not drives, opens in the Locate state.
		if (hardDrive != null && hardDrive.getIdentify())
		{
			setLocateButton("Stop");
			setMessage(STOP_LOCATE_MESSAGE);
		}
		else
		{
			setLocateButton("Locate");
			setMessage(LOCATE_MESSAGE);
		}
	}

	/**
	 * Stop is sent only when the object is a drive, its identify flag is set and the button reads
	 * "Stop". Every other case sends locate, and an object that is not a drive is still cast to
	 * RaidObject.
	 */
	public void locateAction(ActionEvent evt)
	{
		ServerCommunicator communicator = getCommunicator();
		StorRet ret;

		Object object = ((MaxViewNode) node.getData()).getRaidObject();

		CcodeHardDrive hardDrive = null;

		if (object instanceof CcodeHardDrive)
		{
			hardDrive = (CcodeHardDrive) object;
		}

		if (hardDrive != null && hardDrive.getIdentify() && locateButton.equals("Stop"))
		{
			ret = communicator.stopLocatePD((RaidObject) object);
			if (ret.isSuccessful())
			{
				setMessage(LOCATE_MESSAGE);
				setLocateButton("Locate");
				if (object instanceof CcodeHardDrive)
				{
					// On success, the cached identify flag is updated so the next init or
					// locateAction chooses the opposite branch.
					hardDrive.setIdentify(false);
				}
			}
			else
			{
				// On failure, the button label and identify flag keep their old values, and only
				// the message changes.
				setMessage(STOP_LOCATE_FAILURE + " : " + ret.getCcodeReturnCodeString());
			}
		}
		else
		{
			// A blink duration of 0 seconds is passed unchanged to locatePD.
			int totalblinkSeconds = 0;
			ret = communicator.locatePD((RaidObject) object, totalblinkSeconds);

			if (ret.isSuccessful())
			{
				setMessage(STOP_LOCATE_MESSAGE);
				setLocateButton("Stop");
				if (object instanceof CcodeHardDrive)
				{
					hardDrive.setIdentify(true);
				}
			}
			else
			{
				setMessage(LOCATE_FAILURE + " : " + ret.getCcodeReturnCodeString());
			}
		}
	}

	public void onClose(ActionEvent evt)
	{
		closeDialog();
	}

	public void setDeviceIcon(String deviceIcon)
	{
		// Each setter logs a trace line for null but still stores the null.
		if (deviceIcon == null)
		{
			LOGGER.trace("deviceIcon is null");
		}
		this.deviceIcon = deviceIcon;
	}

	public void setDeviceType(String deviceType)
	{

		if (deviceType == null)
		{
			LOGGER.trace("deviceType is null");
		}
		this.deviceType = deviceType;
	}

	public void setLocateButton(String locateButton)
	{
		if (locateButton == null)
		{
			LOGGER.trace("locateButton is null");
		}
		this.locateButton = locateButton;
	}

	public void setMessage(String message)
	{
		if (message == null)
		{
			LOGGER.trace("message is null");
		}
		this.message = message;
	}

	public void setOptId(String optId)
	{
		if (optId == null)
		{
			LOGGER.trace("optId is null");
		}
		this.optId = optId;
	}
}
