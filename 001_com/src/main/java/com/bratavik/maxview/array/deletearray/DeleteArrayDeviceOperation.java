/*
 * Drives the delete-array confirmation dialog. init reads the node selected in the tree, fills the
 * shared dialog template bean with messages, icons, size and element IDs, and keeps the node and
 * its raid object. operation then sends a delete request for that single array through the server
 * communicator and maps the returned status onto the shared status dialog bean. operation depends
 * on init having run, because it reads the operation name, device icon and device type back from
 * the template bean and uses the stored raid object. The public setters only store values, logging
 * at trace level when given null.
 */
package com.bratavik.maxview.array.deletearray;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.MissingResourceException;
import java.util.Vector;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

public class DeleteArrayDeviceOperation implements DialogIntf {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * These fields are captured by init and consumed later by operation, so the instance must live
     * across both calls.
     */
    private TreeNode                     treeNode;
    private DialogTemplateBean           dialogTemplateBean;
    private volatile String              nodeType;
    private RaidObject                   raidObject;
    private MaxViewNode                  node;
    
    public MaxViewNode getNode() {
        return node;
    }
    
    public String getNodeType() {
        return nodeType;
    }
    
    public RaidObject getRaidObject() {
        return raidObject;
    }
    
	@Override
	public void init(ActionEvent evt) {
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean"); 
		treeNode = treeBean.getSelectedNode();
		if (treeNode == null) {
			LOGGER.info("treeNode is null");
			return;
		}
		nodeType = treeNode.getType();
		if (nodeType == null) {
			LOGGER.info("treeNode is null");
			return;
		}
		dialogTemplateBean =  (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
		if (dialogTemplateBean == null) {
			LOGGER.info("dialogTemplateBean is null");
			return;
		}
        dialogTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyDeleteSmartArray"));
        Object object = treeNode.getData();
        if (object instanceof MaxViewNode){
        	node = (MaxViewNode) object;
        } else {
            LOGGER.info("object is not instance of node");
            return;
        }
        if(node == null) {
        	LOGGER.info("node is null");
    		return;
        }
        // The node's raid object is treated as a CcodeArray; another type fails the cast two lines
        // below.
        raidObject = (RaidObject) node.getRaidObject();
        dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("deleteArray"));
        CcodeArray array = (CcodeArray)raidObject;
        // When the array is the only one on its adapter, the body gets two extra messages
        // appended, joined by ". " and ", ". With two or more arrays, only the base delete message
        // is shown.
        if (array != null && array.getAdapter().getArrayCount() == 1) {
        	dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("deleteArrayMessage") + ". " + 
        			MaxviewUtil.getMsgNls().getString("controllerHasOneArrayDeleteArrayOperationMessage") + ", " +
        			MaxviewUtil.getMsgNls().getString("settingsRevertedToDefault"));
        } else {
        	dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("deleteArrayMessage"));
        }
        dialogTemplateBean.setConfirmMessage(MaxviewUtil.getMsgNls().getString("deleteArrayConfirm"));
        // The dialog uses the small dialog page at 400 by 200, can be closed, and has no extra
        // operations section.
        dialogTemplateBean.setSource("com/bratavik/maxview/dialog/SmallDialog.xhtml") ;
        dialogTemplateBean.setWidth("400") ;
        dialogTemplateBean.setHeight("200") ;
        dialogTemplateBean.setClosable(true);
        dialogTemplateBean.setMoreOperation(false);
        dialogTemplateBean.setOperationIconName("../resource/images/array-delete.png");
        dialogTemplateBean.setDeviceIconFilePath("../resource/images/array-good.png");
        dialogTemplateBean.setDeviceType(node.getDisplayName());
        dialogTemplateBean.setMessageIconName("../resource/images/alert_24.png");
        // These IDs are handed to the dialog page for its form, body and buttons, and are passed
        // through as given.
        dialogTemplateBean.setFormID("deleteArrayForm");
        dialogTemplateBean.setOptOperationsID("unavailable");     
        dialogTemplateBean.setDialogBodyMsgID("dlgBody");     
        dialogTemplateBean.setOperationBtnID("delId");         
        dialogTemplateBean.setNoStatusOperationBtnID("NoStatusOperationBtn");
        dialogTemplateBean.setCancelBtnID("deleteArrayDlgCancelBtn");         
        dialogTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
        dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("delete"));     
        dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));     
    
	}

	@Override
	public void operation() {
		try {
			StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
			if (statusDialogBean == null) {
				LOGGER.info("StatusDialogBean is null");
				return;
			}

			// The sentence-cased operation name leads the generic result messages, for example
			// "<name> operation failed".
			String deleteArrayStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(dialogTemplateBean.getOperationName());
			String mountedVDDel = MaxviewUtil.getMsgNls().getString("mountedVDDel");
			String remPartitionsDel = JCRMUtil.nls("logicalDriveCannotDelete");
			ServerCommunicator communicator = ServerCommunicator.getInstance();
			// The communicator takes a list of array IDs; this operation always sends exactly one,
			// the ID of the array captured by init.
			Vector<Integer> arrayIdVector = new Vector<Integer>();
			CcodeArray array = (CcodeArray) raidObject;
			if (array == null) {
				LOGGER.info("array is null");
				return;
			}
			arrayIdVector.addElement(array.getID());
			StorRet status = communicator.deleteArray(arrayIdVector,array.getAdapter());  	 
			// Codes 5 and 6 are tested before isSuccessful, so they always get their own messages.
			// -5 shows the controller's return string as the main message, and any other
			// unsuccessful code shows a generic failure with that string as the optional part.
			if(status != null) {
			// 5: logical drive still has partitions
			if(status.getiReturnCode() == 5) {
				statusDialogBean.setStatusDialog("../resource/images/array-delete.png", dialogTemplateBean.getOperationName(), dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(), remPartitionsDel);
				statusDialogBean.setStatusMessageOptionalPart(JCRMUtil.nls("logicalDriveRemovePartition"));
			// 6: logical drive is mounted
			} else if(status.getiReturnCode() == 6) {
				statusDialogBean.setStatusDialog("../resource/images/array-delete.png", dialogTemplateBean.getOperationName(), dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(), mountedVDDel);				
			} else if (status.isSuccessful()) {
				statusDialogBean.setStatusDialog("../resource/images/array-delete.png", dialogTemplateBean.getOperationName(), dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(), deleteArrayStatusDlgTxt + " " + "operation successful");
                // Only the success path marks a configuration change on the status bean.
                statusDialogBean.setConfigChange(true);
			} else if(status.getiReturnCode() == -5) {
				statusDialogBean.setStatusDialog("../resource/images/array-delete.png", dialogTemplateBean.getOperationName(), dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(), status.getCcodeReturnCodeString());
			} else {
				statusDialogBean.setStatusDialog("../resource/images/array-delete.png", dialogTemplateBean.getOperationName(), dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),deleteArrayStatusDlgTxt + " " + "operation failed");
				statusDialogBean.setStatusMessageOptionalPart(status.getCcodeReturnCodeString());
			}
			} else {
				// A null status is reported as a failure and also sends validDeleteArrays=true
				// back to the client as an Ajax callback parameter.
				LOGGER.info("status is null");
				statusDialogBean.setStatusDialog("../resource/images/array-delete.png", dialogTemplateBean.getOperationName(), dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),deleteArrayStatusDlgTxt + " " + "operation failed");
				PrimeFaces.current().ajax().addCallbackParam("validDeleteArrays", true);
			}
		}catch(MissingResourceException | ClassCastException  se) {
			LOGGER.error(se);
		}
	}
	
	/**
	 * Setters store without validation: a null is logged at trace level and still kept, so a later
	 * init or operation sees it.
	 */
	public void setNode(MaxViewNode node) {
		if( node == null) {
			   LOGGER.trace("node is null");
		   }
		this.node = node;
	}
	
	public void setNodeType(String nodeType) {
		if( nodeType == null) {
			   LOGGER.trace("nodeType is null");
		   }
		this.nodeType = nodeType;
	}

	public void setRaidObject(RaidObject raidObject) {
		if( raidObject == null) {
			   LOGGER.trace("raidObject is null");
		   }
		this.raidObject = raidObject;
	}
}
