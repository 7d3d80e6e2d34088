package com.ibm.sysmgt.raidmgr.common;

import com.ibm.sysmgt.raidmgr.util.RaidEvent;

import java.io.Serializable;
import java.time.ZonedDateTime;

/**
 * A recipient of the event e-mails: the address, which events it gets, how they are sent, and
 * the record of the last mail.
 */
public interface EmailRecipientIntf extends Serializable {

	ZonedDateTime getDateCreated();

	ZonedDateTime getDateModified();

	String getEmailAddress();

	int getEventType();

	RaidEvent getLastEvent();

	ZonedDateTime getLastEventDate();

	int getMsgFormatType();

	int getNotificationType();

	String getRecipientName();

	boolean isAttachSupportZip();

	boolean isDeleted();

	boolean isLastEmailSent();

	void modify(EmailRecipientIntf newValue);

	boolean sendEvent(RaidEvent event, String smtpMailServerName, String fromName, SMTPServerInfoIntf smtpServerInfo);

	void setDeleted(boolean deleted);

	void setMsgFormatType(int msgFormatType);

	void setNotificationType(int notificationType);
}
