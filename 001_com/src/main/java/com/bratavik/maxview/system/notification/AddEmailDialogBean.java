/*
 * Backs the dialog that adds one notification email recipient. addNewEmail first runs
 * validateEmail, which checks the typed address against the notification dialog bean's current
 * list and against format rules, and reports each rejection as a faces message plus a false
 * "valid" callback parameter. If the address passes and the tree selection is an "enter" node with
 * children, the first child's managed system supplies the SMTP manager. The whole list plus the
 * new entry is then turned into recipient objects and sent to that manager. Only a successful send
 * gives the notification dialog bean the new entry and a success message.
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
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

public final class AddEmailDialogBean {
	
	private final static MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * These fields are bound to the form. When a recipient is added, eventType and
	 * notificationType are read through the mapping methods, which parse them as integers.
	 */
	private volatile String email;
	private volatile String eventType;
	private volatile String notificationType;
	private volatile String message;
	private boolean attachSupportZip;

	/**
	 * The dialog starts with the label forms of the lowest event level and instant delivery.
	 */
	public AddEmailDialogBean() {
		setEventType("Error"); 
		setNotificationType("Instant"); 
	}

	/**
	 * Add new email id if valid
	 */
	public void addNewEmail(ActionEvent evt) {
		// Each exception caught here is only logged. The dialog bean keeps whatever help text and
		// error flag were set before the failure, and the email field is not cleared.
		try {
			if (validateEmail()) {
				EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
				// Recipients are sent only when the selected node has type "enter" and at least
				// one child. The first child is the system whose SMTP manager stores the list.
				if (treeBean.getSelectedNode().getType().equals("enter") && treeBean.getSelectedNode().getChildCount() > 0) {
					TreeNode node = ((TreeNode) treeBean.getSelectedNode().getChildren().get(0));
					NotificationDialogBean notificationDialogBean = (NotificationDialogBean) BackingBean
							.getBackingBean("notificationDialogBean");
					String emailAdded = MaxviewUtil.getMsgNls().getString("emailAdded");
					notificationDialogBean.setHelpText(JCRMUtil.nls("smtpSetSMTPServerInfoFailed"));
					notificationDialogBean.setErrorMessage(true);
					boolean valid = false;
					// The copy plus the new entry is what gets sent to the server. The dialog bean
					// gets its own separate EmailList instance through addEmailList once the server
					// has taken the list.
					List<EmailList> emailList = new ArrayList<EmailList>(notificationDialogBean.getEmailList());
					// The new entry stores labels, not codes. With eventType "2" and
					// notificationType "1" it holds "Error, Warning" and "Instant".
					if (emailList.add(new EmailList(email, getEventTypeMapping(this.eventType), getEventNotificationTypeMapping(this.notificationType), isAttachSupportZip()))) {
						LOGGER.trace("Added the element");
					}
					if (node != null) {
						Vector<EmailRecipientIntf> hostList = new Vector<EmailRecipientIntf>();
						if (!emailList.isEmpty()) {
							for (int emailRecipientIndex = 0; emailRecipientIndex < emailList.size(); emailRecipientIndex++) {
								EmailList record = emailList.get(emailRecipientIndex);
								// Labels are turned back into the numeric codes the recipient
								// object takes: Error is 0, "Error, Warning" is 1, "Error,
								// Warning, Information" is 2, Instant is 0 and Coalesced is 1. Any
								// other text leaves 0. The entry from the example above becomes
								// event code 1 and notification code 0.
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
								if(hostList.add(rec)) {
									LOGGER.trace("Added the element");
								}
								// The manager lookup and the send sit inside the loop, so the list
								// is sent once per record, each time holding the recipients built
								// so far. valid ends up holding the result of the last send, which
								// carries the full list.
								ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) node.getData()).getRaidObject();
								GUIManagementAgent guiManagementAgent = managedSystem.getGUIManagementAgent();
								SMTPManagerIntf manager = null;
								// Only a local management agent gives an SMTP manager here. For
								// any other agent type, manager stays null and that pass sets
								// valid to false.
								if (guiManagementAgent instanceof GUIManagementAgentLocal) {
									manager = ((GUIManagementAgentLocal) guiManagementAgent).getSMTPManager();
								}
								if (manager != null) {
									if (JCRMLogger.getMaxViewLogger() != null) {
										JCRMLogger.getMaxViewLogger().info("Setting the email recipient to the host list and has size " + hostList.size());
									}
									valid = manager.setEmailRecipientList(hostList);
									if (JCRMLogger.getMaxViewLogger() != null) {
										JCRMLogger.getMaxViewLogger()
												.info("Done with setting the email recipient to the host list and has size " + hostList.size());
									}
								} else {
									if (JCRMLogger.getMaxViewLogger() != null) {
										JCRMLogger.getMaxViewLogger().info("SMTP manager is null");
									}
									valid = false;
								}
							}
						}
					}
					// The entry, the success message and the re-initialised server connection
					// follow only a successful save; otherwise the failure message stays.
					if (valid) {
						notificationDialogBean.setHelpText(emailAdded);
						notificationDialogBean.setErrorMessage(false);
						notificationDialogBean.addEmailList(
								new EmailList(email, getEventTypeMapping(this.eventType), getEventNotificationTypeMapping(this.notificationType), isAttachSupportZip()));
						ServerCommunicator.getInstance().init();
					}
				}
			}
			// The field is cleared whenever validation ran without an exception, whether the
			// address was accepted, rejected or saved.
			setEmail("");
		} catch (IndexOutOfBoundsException | RemoteException | NotFoundException e) {
			LOGGER.error("Exception Occured" + e.getMessage());
		}
	}

	public String getEmail() {
		return email;
	}

	/**
	 * Parses the code as an integer: 1 gives Instant and any other number gives Coalesced. A
	 * non-numeric value makes Integer.parseInt throw NumberFormatException.
	 */
	private String getEventNotificationTypeMapping(String eventType) {
		String eventTypeString = "Instant";
		if (1 == Integer.parseInt(eventType)) {
			eventTypeString = "Instant";
		} else {
			eventTypeString = "Coalesced";
		}
		return eventTypeString;
	}

	public String getEventType() {
		return eventType;
	}

	/**
	 * Parses the code as an integer. 2 gives "Error, Warning", 3 gives "Error, Warning,
	 * Information", and any other number, including 1, leaves "Error".
	 */
	private String getEventTypeMapping(String eventType) {
		String eventTypeString = "Error";
		switch (Integer.parseInt(eventType)) {
		case 2:
			eventTypeString = "Error, Warning";
			break;
		case 3:
			eventTypeString = "Error, Warning, Information";
			break;
		}
		return eventTypeString;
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

	public void onClose() {
	}
	
	public void setAttachSupportZip(boolean attachSupportZip) {
		if (attachSupportZip) {
			LOGGER.trace("attachSupportZip is false");
		}
		this.attachSupportZip = attachSupportZip;
	}
	
	public void setEmail(String email) {
		if (email == null) {
			LOGGER.trace("email is null");
		}
		this.email = email;
	}
	
	public void setEventType(String eventType) {
		if (eventType == null) {
			LOGGER.trace("eventType is null");
		}
		this.eventType = eventType;
	}
	
	/**
	 * Points the shared dialog bean's context help at this dialog's help topic.
	 */
	public void setHelpLink() {
		DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
		dialogBean.setContextHelp("AddEmailDialog");
	}
	
	public void setMessage(String message) {
		if (message == null) {
			LOGGER.trace("message is null");
		}
		this.message = message;
	}
	
	public void setNotificationType(String notificationType) {
		if (notificationType == null) {
			LOGGER.trace("notificationType is null");
		}
		this.notificationType = notificationType;
	}

	/**
	 * Returns true only for an address that is not already listed and passes the format rules. It
	 * sets the "valid" callback parameter to true first and to false with each rejection. Each
	 * rejection also adds an error message under the emailAdded client id.
	 */
	private boolean validateEmail() {
		PrimeFaces.current().ajax().addCallbackParam("valid", true);
		NotificationDialogBean notificationDialogBean = (NotificationDialogBean) BackingBean.getBackingBean("notificationDialogBean");
		List<EmailList> emailList = notificationDialogBean.getEmailList();
		FacesContext facesContext = FacesContext.getCurrentInstance();
		// Without a faces context no message can be attached, so the address is rejected at once.
		if (facesContext == null) {
			LOGGER.error("facesContext is null");
			PrimeFaces.current().ajax().addCallbackParam("valid", false);
			return false;
		}
		// The duplicate scan is skipped when email is null. That case is reported as a missing ID
		// further down.
		for (int emailListIterator = 0; email != null && emailListIterator < emailList.size(); emailListIterator++) {
			EmailList emailObj = emailList.get(emailListIterator);
			String[] emailObjParts = emailObj.getId().split("@");
			String[] emailParts = email.split("@");
			if (emailObj.getId().equals(email)) {
				FacesMessage message = new FacesMessage();
				message.setSeverity(FacesMessage.SEVERITY_ERROR);
				message.setSummary("ID Already exists");
				facesContext.addMessage("addEmailForm_emailAdded", message);
				PrimeFaces.current().ajax().addCallbackParam("valid", false);
				return false;
			} else if (emailObj.getId().equalsIgnoreCase(email) && emailObjParts[0].equalsIgnoreCase(emailParts[0]) && !emailObjParts[1].equals(emailParts[1])) {
				FacesMessage message = new FacesMessage();
				message.setSeverity(FacesMessage.SEVERITY_ERROR);
				message.setSummary("ID Already exists");
				facesContext.addMessage("addEmailForm_emailAdded", message);
				PrimeFaces.current().ajax().addCallbackParam("valid", false);
				return false;
			}
		}
		if (email == null) {
			FacesMessage message = new FacesMessage();
			message.setSeverity(FacesMessage.SEVERITY_ERROR);
			message.setSummary("ID Required");
			facesContext.addMessage("addEmailForm_emailAdded", message);
			PrimeFaces.current().ajax().addCallbackParam("valid", false);
			return false;
		} else if (email.equals("")) {
			FacesMessage message = new FacesMessage();
			message.setSeverity(FacesMessage.SEVERITY_ERROR);
			message.setSummary("ID Required");
			facesContext.addMessage("addEmailForm_emailAdded", message);
			PrimeFaces.current().ajax().addCallbackParam("valid", false);
			return false;
		}
		Set<Character> allowedSpecialCharacters = new HashSet<>(Arrays.asList('!', '#', '$', '%', '&', '\'', '*', '+', '-', '/', '=', '?', '^', '_', '`', '{', '|', '}', '~',
				'.'));

		// Reject the same special character appearing twice in a row
		for (int characterCheckIndex = 0; characterCheckIndex < email.length() - 1; characterCheckIndex++) {
			char currentChar = email.charAt(characterCheckIndex);
			char nextChar = email.charAt(characterCheckIndex + 1);
			if (allowedSpecialCharacters.contains(currentChar) && (currentChar == nextChar)) {
				FacesMessage message = new FacesMessage();
				message.setSeverity(FacesMessage.SEVERITY_ERROR);
				message.setSummary("Invalid ID");
				facesContext.addMessage("addEmailForm_emailAdded", message);
				PrimeFaces.current().ajax().addCallbackParam("valid", false);
				return false;
			}
		}
		int index = email.indexOf("@");
		if ((index != -1) && (index != 0) && (index == email.lastIndexOf('@'))) {
			String copyMail = email.substring(index + 1);
			int anotherIndex = copyMail.indexOf(".");
			if ((anotherIndex != -1) && (anotherIndex != 0)) {
				copyMail = copyMail.substring(anotherIndex + 1);
				if (copyMail.length() == 0) {
					FacesMessage message = new FacesMessage();
					message.setSeverity(FacesMessage.SEVERITY_ERROR);
					message.setSummary("Invalid ID");
					facesContext.addMessage("addEmailForm_emailAdded", message);
					PrimeFaces.current().ajax().addCallbackParam("valid", false);
					return false;
				} else {
					return true;
				}
			}
			FacesMessage message = new FacesMessage();
			message.setSeverity(FacesMessage.SEVERITY_ERROR);
			message.setSummary("Invalid ID");
			facesContext.addMessage("addEmailForm_emailAdded", message);
			PrimeFaces.current().ajax().addCallbackParam("valid", false);
			return false;
		}
		FacesMessage message = new FacesMessage();
		message.setSeverity(FacesMessage.SEVERITY_ERROR);
		message.setSummary("Invalid ID");
		facesContext.addMessage("addEmailForm_emailAdded", message);
		PrimeFaces.current().ajax().addCallbackParam("valid", false);
		return false;
	}

}
