/*
 * Declares what an agent offers for e-mail notification: the SMTP server settings, a switch that
 * turns sending on or off, and the recipient list with add, modify, remove and replace. Every
 * method declares RemoteException, so callers must handle a failed remote call.
 */
package com.ibm.sysmgt.raidmgr.common;

import com.ibm.sysmgt.raidmgr.util.AlreadyInListException;
import com.ibm.sysmgt.raidmgr.util.NotFoundException;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;

import java.rmi.RemoteException;
import java.util.Vector;

/**
 * The e-mail notification settings of an agent: the SMTP server, whether mails are sent, and the
 * recipients.
 */
public interface SMTPManagerIntf {

	void addEmailRecipient(EmailRecipientIntf rec) throws RemoteException, AlreadyInListException;

	/**
	 * The list is a raw Vector, so callers cast its elements; setEmailRecipientList takes a Vector
	 * typed to EmailRecipientIntf.
	 */
	Vector getEmailRecipientList() throws RemoteException;

	SMTPServerInfoIntf getSMTPServerInfo() throws RemoteException;

	boolean isSMTPMessagesEnabled() throws RemoteException;

	boolean modifyEmailRecipient(EmailRecipientIntf oldRec, EmailRecipientIntf newRec) throws RemoteException, NotFoundException;

	void removeEmailRecipient(EmailRecipientIntf rec) throws RemoteException, NotFoundException;

	boolean sendEventMessage(EmailRecipientIntf host, RaidEvent evt) throws RemoteException;

	boolean setEmailRecipientList(Vector<EmailRecipientIntf> emailList) throws RemoteException, NotFoundException;

	void setSMTPMessagesEnabled(boolean enabled) throws RemoteException;

	void setSMTPServerInfo(SMTPServerInfoIntf info) throws RemoteException;
}
