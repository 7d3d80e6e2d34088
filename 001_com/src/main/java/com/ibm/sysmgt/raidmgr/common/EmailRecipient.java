package com.ibm.sysmgt.raidmgr.common;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.raidmgr.util.SmtpMessage;
import com.ibm.sysmgt.raidmgr.util.SmtpSession;
import com.bratavik.maxview.util.MaxviewUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.SerializablePermission;
import java.time.ZonedDateTime;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Class containing info on an Email recipient which gets added to the email
 * recipients list.
 * <p>
 * The email destination, type of messages, last email sent info, email format
 * type, and etc, are defined and stored in this class.
 */
public final class EmailRecipient
implements EmailRecipientIntf
{

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private static final Lock LOCK = new ReentrantLock();
	/**
	 * Stored recipients are read back with this id, so changing it makes them unreadable.
	 */
	static final long serialVersionUID = -3121290176907404538L;
	private volatile String emailAddress;
	private volatile String recipientName;
	private int eventType;
	private boolean attachSupportZip;
	/**
	 * The dates and lastEvent are transient, so they are not written out and are null after
	 * deserialization.
	 */
	private transient ZonedDateTime dateCreated;
	private transient ZonedDateTime dateModified;
	private transient ZonedDateTime lastEventDate;
	private boolean deleted = false;
	private int notificationType;
	private int msgFormatType;

	private transient RaidEvent lastEvent;
	private boolean lastEmailSent;
	private volatile String hostname;

	/**
	 * Creates a new instance of <code>EmailRecipient</code>.
	 */
	private EmailRecipient()
	{
		this(null, null, 0, false);
		this.notificationType = 0;
		this.msgFormatType = 4;

	}

	/**
	 * Creates a new instance of <code>EmailRecipient</code>.
	 * 
	 * @param name
	 *            the recipient name.
	 * @param email
	 *            the email address.
	 * @param notification
	 *            the type of notifications to send.
	 */
	private EmailRecipient( String name, String email, int notification, boolean attachSup )
	{

		if( name == null )
		{
			LOGGER.trace( "recipientName is null" );
		}
		if( email == null )
		{
			LOGGER.trace( "emailAddress is null" );
		}
		if( notification < 0 )
		{
			LOGGER.trace( "eventType is negative" );
		}
		if( attachSup )
		{
			LOGGER.trace( "attachSupportZip is true" );
		}

		this.emailAddress = email;
		this.recipientName = name;
		this.eventType = notification;
		this.attachSupportZip = attachSup;
		this.dateCreated = ZonedDateTime.now();
		this.dateModified = this.dateCreated;
		this.hostname = JCRMNet.getHostName();
		this.notificationType = 0;
		this.msgFormatType = 4;

	}

	public static EmailRecipient create( String name, String email, int notification, boolean attachSup )
	{

		if( name == null )
		{
			LOGGER.trace( "recipientName is null" );
		}
		if( email == null )
		{
			LOGGER.trace( "emailAddress is null" );
		}
		if( notification < 0 )
		{
			LOGGER.trace( "eventType is negative" );
		}
		if( attachSup )
		{
			LOGGER.trace( "attachSupportZip is true" );
		}

		return new EmailRecipient( name, email, notification, attachSup );
	}

	/**
	 * Determine if the object is equal to another object.
	 * 
	 * @param obj
	 *            the object to check for equality.
	 * @return true if the object is equal; false if not.
	 */
	@Override
	public boolean equals( Object obj )
	{
		if( obj == null )

			return false;

		else if( !( obj instanceof EmailRecipientIntf ) )

			return false;

		final EmailRecipientIntf other = (EmailRecipientIntf) obj;

		// Recipients are equal when their addresses match ignoring case and their notification
		// types match; all other fields are ignored.
		return( getEmailAddress() == null ? other.getEmailAddress() == null : other.getEmailAddress() != null && getEmailAddress().toLowerCase().equals( other.getEmailAddress().toLowerCase() ) ) && ( getNotificationType() == other.getNotificationType() );
	}

	/**
	 * @return the dateCreated
	 */
	@Override
	public ZonedDateTime getDateCreated()
	{

		return dateCreated;
	}

	/**
	 * @return the dateModified
	 */
	@Override
	public ZonedDateTime getDateModified()
	{

		return dateModified;
	}

	/**
	 * Get the email address.
	 * 
	 * @return the email address.
	 */
	@Override
	public String getEmailAddress()
	{
		return this.emailAddress;
	}

	/**
	 * Get the notification event type.
	 * 
	 * @return the notification event type.
	 */
	@Override
	public int getEventType()
	{
		return this.eventType;
	}

	/**
	 * Get the host name.
	 * 
	 * @return the host name.
	 */
	public final String getHostName()
	{
		return this.hostname;
	}

	/**
	 * @return the lastEvent
	 */
	@Override
	public RaidEvent getLastEvent()
	{

		return lastEvent;
	}

	/**
	 * @return the lastEventDate
	 */
	@Override
	public ZonedDateTime getLastEventDate()
	{

		return lastEventDate;
	}

	/**
	 * @return the msgFormatType
	 */
	@Override
	public int getMsgFormatType()
	{
		return this.msgFormatType;
	}

	@Override
	public int getNotificationType()
	{
		return this.notificationType;
	}

	/**
	 * Get the notification recipient's name.
	 * 
	 * @return the notification recipient's name.
	 */
	@Override
	public String getRecipientName()
	{
		return this.recipientName;
	}

	/**
	 * Computes and returns the hash code of this EmailRecipient object.
	 * 
	 * @return the hash code for this EmailRecipient.
	 * @see java.util.Objects java.util.Objects
	 */
	@Override
	public int hashCode()
	{

		return Objects.hash( getEmailAddress() == null ? null : getEmailAddress().toLowerCase(), getNotificationType() );
	}

	@Override
	public boolean isAttachSupportZip()
	{
		return this.attachSupportZip;
	}

	/**
	 * Get if the notification recipient has been deleted.
	 * 
	 * @return true or false.
	 */
	@Override
	public boolean isDeleted()
	{
		return this.deleted;
	}

	/**
	 * @return the lastEmailSent
	 */
	@Override
	public boolean isLastEmailSent()
	{
		return lastEmailSent;
	}

	/**
	 * Modify the properties of a EmailRecipient object, when a user modifies
	 * the email recipient's properties from the GUI.
	 * 
	 * @param newValue
	 *            the EmailRecipientIntf object.
	 */
	@Override
	public void modify( EmailRecipientIntf newValue )
	{

		if( newValue == null )
		{
			// A null update is logged and leaves this recipient unchanged.
			LOGGER.info( "newValue is null" );

			return;
		}

		// if the user changes the email address initialize the last event date
		// and last email sent
		if( !this.getEmailAddress().equals( newValue.getEmailAddress() ) )
		{
			this.lastEventDate = null;
			this.lastEmailSent = false;
		}

		// Modify the email address, recipient name and
		// notification event type.
		this.emailAddress = newValue.getEmailAddress();
		this.recipientName = newValue.getRecipientName();
		this.eventType = newValue.getEventType();

		// Support zip file info
		this.attachSupportZip = newValue.isAttachSupportZip();
		this.notificationType = newValue.getNotificationType();
		this.msgFormatType = newValue.getMsgFormatType();

		// last event messsage info
		this.lastEventDate = newValue.getLastEventDate();
		this.lastEmailSent = newValue.isLastEmailSent();
		this.lastEvent = newValue.getLastEvent();

		// Modify the date modified value to match
		// the date created value of the loaded in
		// object
		this.dateModified = newValue.getDateCreated();

		// This must run last. If this recipient is not yet deleted, setDeleted stamps dateModified
		// with now and replaces the date copied above.
		setDeleted( newValue.isDeleted() );
	}

	/**
	 * defaultReadObject method for EmailRecipient. Make sure the
	 * date created, date modified, and last event date is set after the object
	 * is loaded in from the persistent store
	 */
	private void readObject( java.io.ObjectInputStream in )
	throws IOException, ClassNotFoundException
	{

		if( in == null )
			return;
		// Deserialization is refused only when a SecurityManager is installed and it denies the
		// permission. Without one it is always allowed.
		if( !isAllowedToDeserialize() )
		{
			throw new SecurityException( "Unauthorized deserialization" );
		}

		in.defaultReadObject();

		if( this.dateCreated != null )
		{
			final ZonedDateTime[] dates = { this.dateCreated };
			this.dateCreated = dates[0];
		}

		if( this.dateModified != null )
		{
			final ZonedDateTime[] dates = { this.dateModified };
			this.dateModified = dates[0];
		}

		if( this.lastEventDate != null )
		{
			final ZonedDateTime[] dates = { this.lastEventDate };
			this.lastEventDate = dates[0];
		}

		if( this.lastEvent != null )
		{
			final RaidEvent[] event = { this.lastEvent };
			this.lastEvent = event[0];
		}
	}

	private boolean isAllowedToDeserialize()
	{
		SecurityManager sm = System.getSecurityManager();
		if( sm != null )
		{
			try
			{
				sm.checkPermission( new SerializablePermission( "allowDeserialization" ) );
			} catch( SecurityException se )
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean sendEvent( RaidEvent event, String smtpMailServerName, String fromName, SMTPServerInfoIntf smtpServerInfo )
	{

		if( event == null )
		{
			LOGGER.trace( "smtpServerAddress is null" );
		}
		if( smtpMailServerName == null )
		{
			LOGGER.trace( "smtpServerAddress is null" );
		}
		if( fromName == null )
		{
			LOGGER.trace( "recipientReplyToAddress is null" );
		}
		if( smtpServerInfo == null )
		{
			LOGGER.trace( "smtpServerInfo is null" );
		}

		// When SMTP messages are globally disabled, nothing is sent and lastEvent is left
		// unchanged.
		if( !JCRMUtil.getAgentParameters().getEnableSMTPMessages() )
			return false;


		// A null event, initial events, types 9 and 14, and state, progress, hidden and
		// advanced-status keys are never mailed. Refresh messages are never mailed either.
		if( event == null || event.isInitialEvent() || event.getEventType() == 9 || event.getEventType() == 14 || event.getEventKey().equals( "STATE_EVENT" ) || event.getEventKey().equals( "PROGRESS_EVENT" ) || event.getEventKey().equalsIgnoreCase( "ALERT_EVENT_NO_SHOW" ) || event.getEventKey().equalsIgnoreCase( "ADV_STAT_EVENT" )
				|| event.getEventString().equalsIgnoreCase( MaxviewUtil.getMsgNls().getString( "systemRefreshEventMsg" ) ) || event.getEventString().contains( "Refresh the GUI" ) || event.getEventString().toUpperCase().contains( "FORCE REFRESH" ))
		{

			return false;
		}

		// The test event skips the recipient's event-type filter and is always sent.
		if( event.getEventKey() != null && ( !event.getEventKey().equals( "notEventTestEvent" ) ) )
		{
			// Filter the events by the recipient's event type.
			switch( this.eventType )
			{
			// Only events of type 4 get sent.
			case 0:
				if( event.getEventType() != 4 )
					return false;
				break;

			// Events of type 4 and 2 get sent.
			case 1:
				if( event.getEventType() != 4 && event.getEventType() != 2 )
					return false;
				break;

			// All events get sent.
			case 2:
				break;

			// Any other eventType value suppresses every event.
			default:
				return false;
			}
		}
		// The event is recorded before sending, so it is kept even when no mail goes out.
		this.lastEvent = event;
		// get the smtp message
		final SmtpMessage mail = event.getSmtpMessage();

		// set the type of format for the test event
		if( SmtpMessage.getMsgFormatType().isEmpty() && event.getEventKey().equals( "notEventTestEvent" ) )
		{
			SmtpMessage.setMsgFormatType( JCRMUtil.nls( "smtpMsgFormatEmail" ) );
		}

		// set the type of notification for the test event
		if( event.getEventString().equals( JCRMUtil.nls( "notEventTestEvent" ) ) )
		{
			// The notification type is also set on SmtpMessage as a whole. Any value other than 1
			// is reported as "Instant".
			switch( this.getNotificationType() )
			{
			case 0:
				SmtpMessage.setNotificatonType( "Instant" );
				break;
			case 1:
				SmtpMessage.setNotificatonType( "Coalesced" );
				break;
			default:
				SmtpMessage.setNotificatonType( "Instant" );
				break;
			}
		}
		// If the message is null return.
		if( mail == null || smtpMailServerName == null || fromName == null )
		{
			return false;
		}

		String status = "Failure";

		if( smtpServerInfo.isSecureServer() )
		{
			status = SmtpSession.sendSMTPMail( 
					mail,
					smtpMailServerName, 
					smtpServerInfo.getUserName(), 
					smtpServerInfo.getPassword(), 
					smtpServerInfo.getReplyToAddress(), 
					fromName, 
					event,
					this.attachSupportZip, 
					true,
					true
					); 
		}
		else
		{
			status = SmtpSession.sendSMTPMail( 
					mail, 
					smtpMailServerName, 
					smtpServerInfo.getReplyToAddress(), 
					"noPassword", 
					smtpServerInfo.getReplyToAddress(), 
					fromName, 
					event,
					this.attachSupportZip, 
					false, 
					true
					); 
		}

		// Save off the status and event date which is used
		// on a get and displays on the gui
		if( status.equalsIgnoreCase( "Failure" ) )
			this.lastEmailSent = false;

		else
			this.lastEmailSent = true;

		// The date is stamped after every send attempt, whether it succeeded or failed.
		this.setLastEventDate( ZonedDateTime.now() );

		return this.lastEmailSent;
	}

	/**
	 * @param deleted
	 *            the deleted to set
	 */
	@Override
	public void setDeleted( boolean deleted )
	{

		if( deleted )
		{
			LOGGER.trace( "value is True" );
		}

		// dateModified only changes while the recipient is not deleted. Once it is deleted, later
		// calls, including undeleting, keep the old date.
		if( !this.deleted )
			this.dateModified = ZonedDateTime.now();

		this.deleted = deleted;
	}

	/**
	 * @param lastEventDate
	 *            the lastEventDate to set
	 */
	public void setLastEventDate( ZonedDateTime lastEventDate )
	{

		if( lastEventDate == null )
		{
			LOGGER.trace( "date is null" );
		}
		this.lastEventDate = lastEventDate;

	}

	/**
	 * @param msgFormatType
	 *            the msgFormatType to set
	 */
	@Override
	public void setMsgFormatType( int msgFormatType )
	{

		if( msgFormatType < 0 )
		{
			LOGGER.trace( "msgFormatType is negative" );
		}
		this.msgFormatType = msgFormatType;

	}

	@Override
	public void setNotificationType( int notificationType )
	{

		if( notificationType < 0 )
		{
			LOGGER.trace( "notificationType is negative" );
		}
		this.notificationType = notificationType;

	}

	@Override
	public String toString()
	{

		final boolean locked = EmailRecipient.LOCK.tryLock();
		if( locked )
		{
			LOGGER.trace( "LOCK acquired" );
		}

		try
		{
			return "EmailRecipient [emailAddress=" + this.emailAddress + ", recipientName=" + this.recipientName + ", eventType=" + this.eventType + ", attachSupportZip=" + this.attachSupportZip + "]";
		}

		finally
		{
			if( locked )
				EmailRecipient.LOCK.unlock();
		}
	}

	/**
	 * Cloning always fails; use create to get a new recipient.
	 */
	@Override
	public final EmailRecipient clone() throws CloneNotSupportedException
	{
		throw new CloneNotSupportedException();
	}
}
