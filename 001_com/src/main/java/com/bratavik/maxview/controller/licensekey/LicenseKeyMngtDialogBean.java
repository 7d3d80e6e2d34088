/*
 * Backs the license key management dialog. It holds the selected tree node, the dialog template
 * bean, a list of feature key rows and a server communicator. currentOpt records the operation id
 * and calls init, which looks up the template and tree beans and fills three feature rows.
 * onRowEdit and onRowCancel then change row keys and switch the template's OK button on or off.
 * applyKey sends one key for the node's RAID object through the communicator and reports the
 * result in the status dialog bean.
 */
package com.bratavik.maxview.controller.licensekey;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.LicenseKeyList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.component.UIComponentBase;
import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.event.RowEditEvent;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class LicenseKeyMngtDialogBean
{

    /**
     * Returns the MaxView logger from the same source as LOGGER; applyKey checks it for null
     * before logging.
     */
    public static MaxViewLogger getLogger()
    {
        return JCRMLogger.getMaxViewLogger();
    }
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private volatile String optId;
    private TreeNode node;
    private DialogTemplateBean dlgTemplateBean;
    private List<LicenseKeyList> controllerLicenseKeyList = new ArrayList<>();
    private volatile String newFeatureKey;

    private ServerCommunicator communicator;
    
    public LicenseKeyMngtDialogBean()
    {

    }
    /**
     * Copies every field by reference, so the copy and the source share the same key list,
     * template bean, node and communicator; an edit made through either is seen by both.
     */
    public LicenseKeyMngtDialogBean(LicenseKeyMngtDialogBean licenseKeyMngtDialogBean)
    {
        if(licenseKeyMngtDialogBean == null)
        {
            LOGGER.trace("licenseKeyMngtDialogBean is null");
        }
        LicenseKeyMngtDialogBean[] licenseKeyMngtDialogBeans = {licenseKeyMngtDialogBean};

        this.optId = licenseKeyMngtDialogBeans[0].optId;
        this.node = licenseKeyMngtDialogBeans[0].node;
        this.dlgTemplateBean = licenseKeyMngtDialogBeans[0].dlgTemplateBean;
        this.controllerLicenseKeyList = licenseKeyMngtDialogBeans[0].controllerLicenseKeyList;
        this.newFeatureKey = licenseKeyMngtDialogBeans[0].newFeatureKey;
        this.communicator = licenseKeyMngtDialogBeans[0].communicator;
    }
    
    /**
     * Function that is used to handle the Apply feature key operation
     */
    public void applyKey()
    {
    	try
    	{

    		communicator = getCommunicator();
    		dlgTemplateBean = getDlgTemplateBean();
    		StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");


    		// The selected node's data must be a MaxViewNode, and its RAID object is cast to
    		// RaidObject when the key is sent.
    		Object object = ((MaxViewNode) getNode().getData()).getRaidObject();
    		String operationName = dlgTemplateBean.getOperationName();
    		String operationNameAsSentenceText = MaxviewUtil.convertStringToSentenceCase(operationName);
    		if(object instanceof CcodeAdapter)
    		{

    		}

    		// Walks the rows in list order. Each non-empty key is collected and also overwrites
    		// newFeatureKey, so only the last non-empty key reaches the server. With the rows from
    		// init and only the Encryption row edited, the new Encryption key wins over row 0's
    		// preset key; with no edits, row 0's key is sent.
    		Vector<String> updatedKeyList = new Vector<String>();

    		if (!getControllerLicenseKeyList().isEmpty())
    		{
    			Iterator<LicenseKeyList> keyListIterator = getControllerLicenseKeyList().iterator();
    			while (keyListIterator.hasNext())
    			{
    		    	LicenseKeyList keyListItem = (LicenseKeyList) keyListIterator.next();

    		    	if (!keyListItem.getKey().isEmpty())
    		    	{
    		    		if(updatedKeyList.add(keyListItem.getKey()))
    		    		{
    		    			LOGGER.trace("Added the element");
    		    		}
    		    		newFeatureKey = keyListItem.getKey();
    		    	}
    			}
    		}

    		// Sends the chosen key to the node's RAID object; the returned StorRet decides which
    		// status text is shown.
    		StorRet status = communicator.addFeatureKey((RaidObject)object,newFeatureKey);

    		if(status.isSuccessful())
    		{
    			// The status message is the sentence-cased operation name followed by a fixed
    			// success or failure phrase.
    			statusDialogBean.setStatusDialog("../resource/images/ctrl_key_mgmt_24.png", operationName, dlgTemplateBean.getDeviceIconFilePath(), dlgTemplateBean.getDeviceType(), operationNameAsSentenceText + " " + "operation successful" );
    		}
    		else
    		{
    			statusDialogBean.setStatusDialog("../resource/images/ctrl_key_mgmt_24.png", operationName, dlgTemplateBean.getDeviceIconFilePath(), dlgTemplateBean.getDeviceType(), operationNameAsSentenceText + " " + "operation failed" );
    		}
    	}
    	catch(NoSuchElementException nse)
    	{
    	    // Only NoSuchElementException is caught; it is logged and no status dialog is set for
    	    // that run.
    	    if (getLogger() != null) {
                getLogger().error(nse);
            }
    	}
    }

    public void closeDialog()
    {
    	// Left blank intentionally
    }

    public void currentOpt(ActionEvent actionEvent)
    {
        if(actionEvent == null)
        {
            LOGGER.trace("actionEvevnt is null");
        }
        ActionEvent[] event = {actionEvent};

        // The event source must be a CommandLink, and its component id becomes the operation id.
        UIComponentBase actionSource = (CommandLink) event[0].getSource();
        if (actionSource != null)
        {
            String actionID = actionSource.getId();
            String operationIDModified = actionID;

            // When MaxviewUtil.containsIgnoreCase matches "simplified", every case-insensitive
            // "simplified-" is removed, so "Simplified-licenseKeyBtn" becomes "licenseKeyBtn". Any
            // other id is used unchanged.
            if (MaxviewUtil.containsIgnoreCase("simplified", actionID))
            {
                operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
                optId = operationIDModified;
            }
            else
            {
                optId = actionID;
            }
            // Takes the shared ServerCommunicator instance before init rebuilds the row list, so
            // each start of the operation discards earlier row edits.
            communicator = ServerCommunicator.getInstance();
            init();
        }
    }

    /**
     * Writes to the template bean set by init or setDlgTemplateBean, so that bean must be set
     * before rows are edited.
     */
    private void enableDisableOkButton(boolean disableOkButtonFlag)
    {
        dlgTemplateBean.setDisableOperationBtn(disableOkButtonFlag);
    }

    public ServerCommunicator getCommunicator()
    {
        ServerCommunicator[] serverCommunicators = {communicator};
        
        return serverCommunicators[0];
    }

    public List<LicenseKeyList> getControllerLicenseKeyList()
    {
        List[] controllerLicenseKeyListArray = {controllerLicenseKeyList};
        
        return controllerLicenseKeyListArray[0];
    }

    public DialogTemplateBean getDlgTemplateBean()
    {
        DialogTemplateBean[] dialogTemplateBeans = {dlgTemplateBean};
        
        return dialogTemplateBeans[0];
    }

    public TreeNode getNode()
    {
       // Wraps the stored node as the data of a new DefaultTreeNode and reads it back, which
       // returns the stored node itself.
       return (TreeNode)(DefaultTreeNode)new DefaultTreeNode(node).getData();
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
        // The template and the selected node are read again from the backing beans on each call.
        dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        node = treeBean.getSelectedNode();

        // Rows get ids 0, 1 and 2, equal to their list positions; onRowEdit and onRowCancel rely
        // on this when they index the list by row id.
        controllerLicenseKeyList = new ArrayList<LicenseKeyList>();
        if(controllerLicenseKeyList.add(new LicenseKeyList(0, "Smart Cache", "XXAA-YYPP-23DD-34GR", "Active")))
        {
            LOGGER.trace("Added the element");
        }
        if(controllerLicenseKeyList.add(new LicenseKeyList(1, "Encryption", "", "Not licensed")))
        {
            LOGGER.trace("Added the element");
        }
        if(controllerLicenseKeyList.add(new LicenseKeyList(2, "Firmware Upgrade", "", "Not licensed")))
        {
            LOGGER.trace("Added the element");
        }
    }

    /**
     * Function to handle Close Dialog operation
     */
    public void onClose(ActionEvent event)
    {
        closeDialog();
    }

    public void onRowCancel(RowEditEvent event)
    {
        if(event == null)
        {
            LOGGER.trace("event is null");
        }
        RowEditEvent[] eventsOnRowCancel = {event};
        
        dlgTemplateBean = getDlgTemplateBean();
        // The cancelled row's id indexes the list, and that entry's key is cleared to an empty
        // string, so applyKey skips it.
        LicenseKeyList currentValue = (LicenseKeyList) eventsOnRowCancel[0].getObject();

        ((LicenseKeyList) getControllerLicenseKeyList().get(currentValue.getId())).setKey("");
        // Restores the default help text only when an error message is showing, then turns OK back
        // on.
        if(dlgTemplateBean.isErrorMessage())
        {
        	dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("licenseKeyHelpText"));
        }
        enableDisableOkButton(false);
    }

    public void onRowEdit(RowEditEvent event)
    {
        if(event == null)
        {
            LOGGER.trace("event is null");
        }
        RowEditEvent[] eventsOnRowEdit = {event};
        
        dlgTemplateBean = getDlgTemplateBean();
        LicenseKeyList currentValue = (LicenseKeyList) eventsOnRowEdit[0].getObject();

        boolean disableOkButtonFlag = false;
        // Keys over 26 characters are rejected. A 27-character key shows the length error, sets
        // the error flag and disables OK, and the stored row keeps its previous key. A null or
        // shorter key is copied into the list entry at the row's id, and OK is enabled.
        if (currentValue.getKey() != null && (currentValue.getKey().length() > 26))
        {
        	dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("licenseKeyMaxLengthError"));
            dlgTemplateBean.setErrorMessage(true);
            disableOkButtonFlag = true;
        }
        else
        {
            ((LicenseKeyList) getControllerLicenseKeyList().get(currentValue.getId())).setKey(currentValue.getKey());
        }
        enableDisableOkButton(disableOkButtonFlag);
    }

    public void setCommunicator(ServerCommunicator communicatorVar)
    {
        if(communicatorVar == null)
        {
            LOGGER.trace("Communicator is null");
        }
        communicator = communicatorVar;
    }

    public void setControllerLicenseKeyList(List<LicenseKeyList> controllerLicenseKeyListObj)
    {
        if(controllerLicenseKeyListObj == null)
        {
            LOGGER.trace("controllerLicenseKeyList is null");
        }
        controllerLicenseKeyList = controllerLicenseKeyListObj;
    }

    public void setDlgTemplateBean(DialogTemplateBean dlgTemplateBeanObj)
    {
        if(dlgTemplateBeanObj == null)
        {
            LOGGER.trace("dlgTemplateBean is null");
        }
        dlgTemplateBean = dlgTemplateBeanObj;
    }

    public void setNode(TreeNode nodeObj)
    {
        if(nodeObj == null)
        {
            LOGGER.trace("node is null");
        }
        node = nodeObj;
    }

    /**
     * @param optId the optId to set
     */
    public void setOptId(String optId)
    {
        if(optId == null)
        {
            LOGGER.trace("optId is null");
        }
        this.optId = optId;
    }
}
