/*
 * Backs the dialog that edits one entry of the notification email list, chosen by emailIndex.
 * modifyNewEmail runs validateEmail, then copies the notification dialog bean's list and replaces
 * the entry at emailIndex. It converts every entry to a recipient object and sends the list to the
 * SMTP manager of the first child of the selected "enter" tree node. Only a successful send
 * updates the dialog bean's list and message. setEventType and setNotificationType switch a value
 * between its label and its numeric form, so the form a field holds depends on what was last set.
 */
package com.bratavik.maxview.system.notification;

import com.ibm.sysmgt.raidmgr.common.EmailRecipient;
import com.ibm.sysmgt.raidmgr.common.EmailRecipientIntf;
import com.ibm.sysmgt.raidmgr.common.SMTPManagerIntf;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.GUIManagementAgent;
import com.ibm.sysmgt.raidmgr.mgtGUI.GUIManagementAgentLocal;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.NotFoundException;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.EmailList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.application.FacesMessage;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ActionEvent;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

public final class ModifyEmailDialogBean {

	private final static MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	
	/**
	 * Position of the edited entry in the notification dialog bean's list. modifyNewEmail replaces
	 * the element at this position, so it must lie within that list's range. Otherwise List.set
	 * throws IndexOutOfBoundsException, which is not among the exceptions caught there.
	 */
	private int emailIndex;
	private volatile String email;
	private volatile String eventType;
	private volatile String notificationType;
	private volatile String message;
	private boolean attachSupportZip;

	public String getEmail() {
		return email;
	}

	public int getEmailIndex() {
		return emailIndex;
	}

	public String getEventType() {
		return eventType;
	}

	public String getMessage() {
		return message;
	}

	public String getNotificationType() {
		return notificationType;
	}

	public boolean isAttachSupportZip() {
		return attachSupportZip;
	}

	public void modifyNewEmail(ActionEvent evt) {

		try {
			if (validateEmail()) {

				EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
				if (treeBean.getSelectedNode().getType().equals("enter") && treeBean.getSelectedNode().getChildCount() > 0) {
					TreeNode node = ((TreeNode) treeBean.getSelectedNode().getChildren().get(0));
					NotificationDialogBean notificationDialogBean = (NotificationDialogBean) BackingBean.getBackingBean("notificationDialogBean");
					// Preset to the failure state; only a successful send below replaces the text
					// and the flag.
					notificationDialogBean.setHelpText(JCRMUtil.nls("smtpSetSMTPServerInfoFailed"));
					notificationDialogBean.setErrorMessage(true);

					boolean valid = false;
					List<EmailList> emailList = new ArrayList<EmailList>(notificationDialogBean.getEmailList());
					// The edited copy is what gets sent. The dialog bean's list is updated
					// separately with its own EmailList instance once the server has taken the list.
					emailList.set(emailIndex, new EmailList(email, getEventType(), getNotificationType(), isAttachSupportZip()));

					if (node != null) {
						Vector<EmailRecipientIntf> hostList = new Vector<EmailRecipientIntf>();

						if (!emailList.isEmpty()) {
							for (int emailRecipientIndex = 0; emailRecipientIndex < emailList.size(); emailRecipientIndex++) {
								EmailList record = emailList.get(emailRecipientIndex);
								// The conversion matches the add dialog: Error is 0, "Error,
								// Warning" is 1, "Error, Warning, Information" is 2, Instant is 0
								// and Coalesced is 1. A numeric string such as "2" matches no
								// label and is sent as 0.
								int eventType = 0;
								int notificationType = 0;
								if (record.getEventType().equalsIgnoreCase("Error")) {
									eventType = 0;
								} else if (record.getEventType().equalsIgnoreCase("Error, Warning")) {
									eventType = 1;
								} else if (record.getEventType().equalsIgnoreCase("Error, Warning, Information")) {
									eventType = 2;
								}

								if (record.getNotificationType().equalsIgnoreCase("Instant")) {
									notificationType = 0;
								} else if (record.getNotificationType().equalsIgnoreCase("Coalesced")) {
									notificationType = 1;
								}
								EmailRecipientIntf rec = EmailRecipient.create(null, record.getId(), eventType, record.isAttachSupportZip());
								rec.setNotificationType(notificationType);
								if (hostList.add(rec)) {
									LOGGER.trace("Added the element");
								}
								// Each pass sends the recipients built so far. valid keeps the
								// result of the latest send that reached a manager, and a pass
								// where the system, agent or manager is null leaves it unchanged.
								ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) node.getData()).getRaidObject();
								if(managedSystem!=null) {
									GUIManagementAgent guiManagementAgent = managedSystem.getGUIManagementAgent();
									if(guiManagementAgent!=null) {
										SMTPManagerIntf manager = ((GUIManagementAgentLocal) guiManagementAgent).getSMTPManager();
										if (manager != null) {
											valid =  manager.setEmailRecipientList(hostList);
										}
									}
								}
							}
						}
					}
					// Unlike the add dialog, the email field is not cleared afterwards, so the
					// bean keeps the submitted values.
					if (valid) {
						notificationDialogBean.setHelpText(MaxviewUtil.getMsgNls().getString("emailModified"));
						notificationDialogBean.setErrorMessage(false);
						notificationDialogBean.modifyEmailList(emailIndex, new EmailList(email, getEventType(), getNotificationType(), isAttachSupportZip()));
						ServerCommunicator.getInstance().init();
					}
				}
			}
		} catch (NotFoundException | RemoteException e) {
			LOGGER.error(e);
		}

	}

	public void onClose() {
	}

	public void setAttachSupportZip(boolean attachSupportZip) {
		if (attachSupportZip) {
			LOGGER.trace("attachSupportZip is falseS");
		}
		this.attachSupportZip = attachSupportZip;
	}
	
	public void setEmail(String email) {
		if (email == null) {
			LOGGER.trace("email is in null");
		}
		this.email = email;
	}
	
	/**
	 * A negative index is only logged and still stored.
	 */
	public void setEmailindex(int emailIndex) {
		if (emailIndex < 0) {
			LOGGER.trace("emailIndex is in negative");
		}
		this.emailIndex = emailIndex;
	}

	/**
	 * Parses the value: 1 gives Instant and any other number gives Coalesced. Non-numeric text
	 * makes Integer.parseInt throw NumberFormatException.
	 */
	private void setEventNotificationTypeMapping(String notificationType) {
		if (Integer.parseInt("1") == Integer.parseInt(notificationType)) {
			this.notificationType = "Instant";
		} else {
			this.notificationType = "Coalesced";
		}
	}

	/**
	 * Switches between forms. A label is stored as its code ("Error, Warning" becomes "2").
	 * Anything else is parsed as a code and stored as its label ("2" becomes "Error, Warning").
	 * null leaves the field unchanged.
	 */
	public void setEventType(String eventType) {
		if (eventType != null) {
			if (eventType.equalsIgnoreCase("Error")) {
				this.eventType = "1";
			} else if (eventType.equalsIgnoreCase("Error, Warning")) {
				this.eventType = "2";
			} else if (eventType.equalsIgnoreCase("Error, Warning, Information")) {
				this.eventType = "3";
			} else {
				setEventTypeMapping(eventType);
			}
		}
	}

	/**
	 * Codes 1 to 3 become their labels. Any other number leaves the field unchanged, and
	 * non-numeric text makes Integer.parseInt throw NumberFormatException.
	 */
	private void setEventTypeMapping(String eventType) {
		switch (Integer.parseInt(eventType)) {
		case 1: {
			this.eventType = "Error";
			break;
		}
		case 2: {
			this.eventType = "Error, Warning";
			break;
		}
		case 3: {
			this.eventType = "Error, Warning, Information";
			break;
		}
		}
	}
	
	public void setHelpLink() {
		DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
		dialogBean.setContextHelp("ModifyEmailDialog");
	}
	
	public void setMessage(String message) {
		if (message == null) {
			LOGGER.trace("message is null");
		}
		this.message = message;
	}
	
	/**
	 * Switches forms like setEventType: Instant becomes "1" and Coalesced becomes "2". A code is
	 * turned back into a label through setEventNotificationTypeMapping, where only 1 gives
	 * Instant. null leaves the field unchanged.
	 */
	public void setNotificationType(String notificationType) {
		if (notificationType != null) {
			if (notificationType.equalsIgnoreCase("Instant")) {
				this.notificationType = "1";
			} else if (notificationType.equalsIgnoreCase("Coalesced")) {
				this.notificationType = "2";
			} else {
				setEventNotificationTypeMapping(notificationType);
			}
		}
	}

	/**
	 * Returns true only when the submitted values differ from every listed entry and the address
	 * passes the format rules. Each rejection adds a message from the message bundle under the
	 * modifyEmailForm_emailModified client id.
	 */
	private boolean validateEmail() {
		PrimeFaces.current().ajax().addCallbackParam("valid", true);
		NotificationDialogBean notificationDialogBean = (NotificationDialogBean) BackingBean.getBackingBean("notificationDialogBean");
		List<EmailList> emailList = notificationDialogBean.getEmailList();
		FacesContext currentInstance = FacesContext.getCurrentInstance();
		// Unlike the other rejections, this one adds no message and does not set the callback
		// parameter to false.
		if (currentInstance == null) {
			LOGGER.error("current instance object is null.");
			return false;
		}
		// An entry counts as a duplicate only when address, event type, notification type and
		// attachment flag all match, so changing just one setting of an address passes. The scan
		// covers the whole list, including the entry at emailIndex, so resubmitting that entry
		// unchanged is rejected.
		for (int emailCount = 0; emailCount < emailList.size(); emailCount++) {
			EmailList emailObj = emailList.get(emailCount);
			if (emailObj.getId().equals(email) && emailObj.getEventType().equals(getEventType()) && emailObj.getNotificationType().equals(getNotificationType())
					&& emailObj.isAttachSupportZip() == isAttachSupportZip()) {
				FacesMessage message = new FacesMessage();
				message.setSeverity(FacesMessage.SEVERITY_ERROR);
				message.setSummary(MaxviewUtil.getMsgNls().getString("emailIDAlreadyExists"));
				currentInstance.addMessage("modifyEmailForm_emailModified", message);
				PrimeFaces.current().ajax().addCallbackParam("valid", false);
				return false;
			}
		}
		// A null address matches no stored id in the scan above, so it reaches this check.
		if (email == null) {
			FacesMessage message = new FacesMessage();
			message.setSeverity(FacesMessage.SEVERITY_ERROR);
			message.setSummary(MaxviewUtil.getMsgNls().getString("emailIDRequired"));
			currentInstance.addMessage("modifyEmailForm_emailModified", message);
			PrimeFaces.current().ajax().addCallbackParam("valid", false);
			return false;
		}
		if (email.equals("")) {
			FacesMessage message = new FacesMessage();
			message.setSeverity(FacesMessage.SEVERITY_ERROR);
			message.setSummary(MaxviewUtil.getMsgNls().getString("emailIDRequired"));
			currentInstance.addMessage("modifyEmailForm_emailModified", message);
			PrimeFaces.current().ajax().addCallbackParam("valid", false);
			return false;
		}
		int index = email.indexOf("@");
		if ((index != -1) && (index != 0)) {
			String copyMail = email.substring(index + 1);
			int anotherIndex = copyMail.indexOf(".");
			if ((anotherIndex != -1) && (anotherIndex != 0)) {
				copyMail = copyMail.substring(anotherIndex + 1);
				if (copyMail.length() == 0) {
					FacesMessage message = new FacesMessage();
					message.setSeverity(FacesMessage.SEVERITY_ERROR);
					message.setSummary(MaxviewUtil.getMsgNls().getString("emailIDInvalid"));
					currentInstance.addMessage("modifyEmailForm_emailModified", message);
					PrimeFaces.current().ajax().addCallbackParam("valid", false);
					return false;
				} else {
					return true;
				}
			} else {
				FacesMessage message = new FacesMessage();
				message.setSeverity(FacesMessage.SEVERITY_ERROR);
				message.setSummary(MaxviewUtil.getMsgNls().getString("emailIDInvalid"));
				currentInstance.addMessage("modifyEmailForm_emailModified", message);
				PrimeFaces.current().ajax().addCallbackParam("valid", false);
				return false;
			}
		} else {
			FacesMessage message = new FacesMessage();
			message.setSeverity(FacesMessage.SEVERITY_ERROR);
			message.setSummary(MaxviewUtil.getMsgNls().getString("emailIDInvalid"));
			currentInstance.addMessage("modifyEmailForm_emailModified", message);
			PrimeFaces.current().ajax().addCallbackParam("valid", false);
			return false;
		}
	}

}
