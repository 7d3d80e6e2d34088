/*
 * Keeps the list of email recipients for RAID alerts and the SMTP server settings, and mails RAID
 * events to those recipients. Recipients are stored as JSON in the log directory, and the server
 * settings as a serialized object. The constructor first moves any legacy serialized recipient
 * list into the JSON file, then loads the recipients and the server settings. startSMTPThread
 * drains a shared event list on a background thread and sends each event either to support-archive
 * creation or to sendEventMessage. Instant recipients get one mail per event. Events for coalesced
 * recipients (notification type 1) are appended to per-severity buffers, which a one-minute timer
 * thread flushes as one mail per severity.
 */
package com.ibm.sysmgt.raidmgr.agent;

import com.google.gson.Gson;
import com.ibm.sysmgt.raidmgr.common.EmailRecipient;
import com.ibm.sysmgt.raidmgr.common.EmailRecipientIntf;
import com.ibm.sysmgt.raidmgr.common.SMTPManagerIntf;
import com.ibm.sysmgt.raidmgr.common.SMTPServerInfo;
import com.ibm.sysmgt.raidmgr.common.SMTPServerInfoIntf;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.SupportZipSMTP;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.AlreadyInListException;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.NotFoundException;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.raidmgr.util.SmtpMessage;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.SerializablePermission;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * The recipient list and server settings belong to each instance. The file handles, the coalesced
 * recipient list and LOCK are static, so every instance shares them.
 */
public class SMTPManagerRMI implements SMTPManagerIntf {

	/**
	 * Legacy serialized recipient list. The constructor only reads it to migrate it to
	 * RaidSMTP.json and then deletes it.
	 */
	private static final String SMTP_FILE_NAME = "RaidSMTP.ser";

	/**
	 * Java-serialized SMTPServerInfoIntf. initSMTPServerInfo reads it and saveSMTPServerInfo
	 * overwrites it.
	 */
	private static final String SMTP_SRV_FILE_NAME = "SMTPSRV.ser";

	/**
	 * Guards the three event buffers, the coalesced flush and the drain loop in startSMTPThread.
	 * It must be reentrant. The drain thread holds it while calling sendEventMessage, which can
	 * reach coalescedEventBy*, and those lock it again on the same thread. While a drain pass
	 * runs, a waiting flush thread blocks until the pass ends.
	 */
	private static final Lock LOCK = new ReentrantLock();

	private static File smtpFile = new File(JCRMUtil.getMaxViewLogDirectoryPath(),
			SMTP_FILE_NAME);

	private static File smtpServerFile = new File(JCRMUtil.getMaxViewLogDirectoryPath(),
			SMTP_SRV_FILE_NAME);

	/**
	 * Holds the subset of recipients whose notification type is 1. The add, modify, remove and set
	 * methods update it alongside hostList, and sendEventMessageToCoalescedUsers walks it at flush
	 * time.
	 */
	private static Vector coalescedRecipientsList = new Vector();

	/**
	 * Used with DateTimeFormatter.ofPattern for every buffered line. Pattern letter z prints a
	 * zone name, so the value from getEventDate must carry a time zone for formatting to succeed.
	 */
	private static final String datePattern = new String("EEE MMM dd yyyy HH:mm:ss z").intern();

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	// The RaidSMTP json file is used to store the email recipient list.
	private static File smtpRecipientJsonFile = new File(JCRMUtil.getMaxViewLogDirectoryPath(),
			"RaidSMTP.json");

	/**
	 * List of EmailRecipientIntf objects representing hosts on network that
	 * accept SMTP and should receive alerts raid events.
	 */
	private Vector hostList;

	/**
	 * Stays null until it is loaded from SMTPSRV.ser or set through setSMTPServerInfo. While it is
	 * null, no mail is sent: the single-host path returns false, the instant loop reports failure,
	 * and the coalesced send returns at once.
	 */
	private SMTPServerInfoIntf smtpServerInfo;

	/**
	 * Each severity buffer holds entries of the form date#@#server#@#event text#@#recommended
	 * action, each followed by a blank line. They are only appended to or cleared while LOCK is
	 * held.
	 */
	private volatile StringBuilder errorEventString = new StringBuilder();

	private volatile StringBuilder infoEventString = new StringBuilder();

	private volatile StringBuilder warningEventString = new StringBuilder();

	/**
	 * Starts as a thread that is never started, so isAlive is false for the first coalesced event
	 * and a real timer thread gets created. Later it holds the current one-minute flush thread.
	 */
	private Thread smtpThread = new Thread();

	/**
	 * These three fields hold the events built at flush time. initializeEventStrings sets them
	 * back to null after each flush.
	 */
	private RaidEvent coalescedInfoEvent;

	private RaidEvent coalescedWarningEvent;

	private RaidEvent coalescedErrEvent;

	private SupportZipSMTP supportZipSMTP;

	/**
	 * Background thread that drains the shared Redfish event list. startSMTPThread replaces it
	 * once it has finished.
	 */
	private Thread smtpEventThread;

	/**
	 * Set to true when startSMTPThread is called while the drain thread is still running. The loop
	 * then makes one more pass and picks up events that arrived after its last copy.
	 */
	private volatile boolean needEventDelivery;

	/**
	 * Monitor held while hostList is walked and converted to JSON, both in the constructor
	 * migration and in saveEmailRecipientList.
	 */
	private final Object lockObject = new Object();

	/**
	 * The order matters. The legacy file is migrated first, so that initEmailRecipientList then
	 * reads the freshly written RaidSMTP.json.
	 */
	public SMTPManagerRMI() {
		try {
			if (smtpFile.exists()) {
				// Migrate the legacy serialized recipient list to the json file
				// and delete the old file.
				checkFilePermission(smtpFile, "delete");
				LOGGER.debug("RaidSMTP.ser file exist, reading the content and storing in RaidSMTP.json file");
				try (FileInputStream fileInputStream = new FileInputStream(smtpFile);
						BufferedInputStream bufferedInputStream = new BufferedInputStream(
								fileInputStream);
						ObjectInputStream ois = new ObjectInputStream(bufferedInputStream);) {
					// Any read or parse failure here skips writing the JSON, and the legacy file
					// is still deleted below.
					hostList = (Vector) ois.readObject();
					JSONObject jsonObject = new JSONObject();
					JSONArray jsonArray = new JSONArray();
					synchronized (lockObject) {
						for (Object object : hostList) {
							if (object instanceof EmailRecipientIntf) {
								EmailRecipientIntf emailRecipientIntf = (EmailRecipientIntf) object;
								// Gson serializes each recipient's fields. The hostname property
								// is dropped, so it is never stored in the JSON file.
								Gson gson = new Gson();
								String emailRecipientInString = gson.toJson(emailRecipientIntf);
								JSONObject newJsonObject = new JSONObject(emailRecipientInString);
								newJsonObject.remove("hostname");
								if (jsonArray.add(newJsonObject)) {
									LOGGER.trace("Added the element");
								}
							}
						}
					}
					// initEmailRecipientList looks for this emailRecipient key on load.
					jsonObject.put("emailRecipient", jsonArray);
					try (FileOutputStream fileOutputStream = new FileOutputStream(
							smtpRecipientJsonFile);
							OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
									fileOutputStream, StandardCharsets.UTF_8);
							BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);) {
						bufferedWriter.write(jsonObject.toString());
					}
				} catch (IOException | JSONException | ClassNotFoundException e) {
					LOGGER.error(
							"Exception occurred while reading serialized file and writing to RaidSMTP.json file due to : "
									+ e.getMessage(),
							e);
				}
				// The delete runs whether or not the migration succeeded, so an unreadable legacy
				// file is removed rather than retried on every start.
				if (!smtpFile.delete()) {
					LOGGER.error("Unable to delete RaidSMTP.ser");
				}
			}
		} catch (SecurityException | IllegalArgumentException e) {
			LOGGER.error(
					"Exception occurred while reading serialized file and writing to RaidSMTP.json file due to : "
							+ e.getMessage(),
					e);
		}
		supportZipSMTP = new SupportZipSMTP(Launch.getLaunch());
		initEmailRecipientList();
		initSMTPServerInfo();
	}

	/**
	 * Appends the event to the buffer for its type: 1 is information, 2 is warning, 4 is error.
	 * Other types are not buffered but can still start the timer. If a flush thread is already
	 * waiting, the event simply joins its batch. Otherwise a new thread sleeps 60 seconds and then
	 * sends whatever all three buffers hold. An event at second 0 and another at second 40
	 * therefore go out together at about second 60.
	 */
	private void addAndSendEventMsgToListForCoalescedUsers(RaidEvent evt) {
		if (evt == null) {
			LOGGER.info("evt is null, returning");
			return;
		}

		if (evt.getEventType() == 1) {
			coalescedEventByInformation(evt);
		} else if (evt.getEventType() == 2) {
			coalescedEventByWarning(evt);
		} else if (evt.getEventType() == 4) {
			coalescedEventByError(evt);
		}

		if (smtpThread != null && smtpThread.isAlive()) {
			return;
		} else {
			smtpThread = new Thread() {
				@Override
				public void run() {
					try {
						// Collect events for a minute before sending them
						sleep(60000);
					} catch (InterruptedException e) {
						LOGGER.trace("InterruptedException occurred ", e);
					}
					// The flush runs under LOCK, so no event can be appended between building the
					// mails and clearing the buffers.
					LOCK.lock();
					LOGGER.trace("LOCK acquired");
					try {

						// Sending only happens when SMTP messages are enabled. The buffers are
						// cleared afterwards either way, so events gathered while sending was
						// disabled are dropped.
						if (JCRMUtil.getAgentParameters().getEnableSMTPMessages() == true) {
							if (!errorEventString.toString().equals("")
									&& errorEventString.toString() != null) {
								// Each non-empty buffer becomes one RaidEvent of matching
								// severity, carrying the whole buffer as its text. They are sent
								// in the order error, warning, information.
								coalescedErrEvent = new RaidEvent(
										JCRMUtil.nls("smtpTitle"), 4, "smtpCoalescedMessage",
										new Object[] { errorEventString.toString() },
										errorEventString.toString(), -1, null);
								sendEventMessageToCoalescedUsers(coalescedErrEvent);
							}
							if (!warningEventString.toString().equals("")
									&& warningEventString.toString() != null) {
								coalescedWarningEvent = new RaidEvent(
										JCRMUtil.nls("smtpTitle"), 2, "smtpCoalescedMessage",
										new Object[] { warningEventString.toString() },
										warningEventString.toString(), -1, null);
								sendEventMessageToCoalescedUsers(coalescedWarningEvent);

							}
							if (!infoEventString.toString().equals("")
									&& infoEventString.toString() != null) {
								coalescedInfoEvent = new RaidEvent(
										JCRMUtil.nls("smtpTitle"), 1, "smtpCoalescedMessage",
										new Object[] { infoEventString.toString() },
										infoEventString.toString(), -1, null);
								sendEventMessageToCoalescedUsers(coalescedInfoEvent);
							}
						}

						// Empties all three buffers and resets the shared message settings, so the
						// next batch starts fresh.
						initializeEventStrings();
					} finally {
						LOCK.unlock();
					}
				}
			};
			smtpThread.start();
		}
	}

	/**
	 * contains relies on the recipient's equals method to reject duplicates with
	 * AlreadyInListException. A null recipient is ignored without an error. Each successful add
	 * rewrites the JSON file.
	 */
	@Override
	public void addEmailRecipient(EmailRecipientIntf rec) throws RemoteException,
			AlreadyInListException {
		LOGGER.debug("addEmailRecipient() => started");
		if (rec == null) {
			LOGGER.error("Email recipient is null, Unable to add the email to email recipient list");
			return;
		}
		if (hostList.contains(rec)) {
			LOGGER.debug("Host list has this Recipient already added");
			throw new AlreadyInListException();
		}
		LOGGER.debug("Adding email to hostlist: " + rec.getEmailAddress());
		hostList.addElement(rec);
		// Recipients of notification type 1 also join the static coalesced list, so they receive
		// only the batched mails.
		if (rec.getNotificationType() == 1) {
			LOGGER.debug("Recipient notification type is coalesced");
			if (coalescedRecipientsList.add(rec)) {
				LOGGER.trace("Added the recipient");
			}
		}
		saveEmailRecipientList();
		LOGGER.debug("addEmailRecipient() => completed");
	}

	/**
	 * Builds one buffer entry. The server label is the event's server name, then its server
	 * address if the name is null or empty, and "localhost" if both are missing. For example, an
	 * empty name with an address set gives the address.
	 */
	private void coalescedEventByError(RaidEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}
		LOCK.lock();
		LOGGER.trace("LOCK acquired");
		try {
			String serverName = "localhost";
			if (event.getServerName() != null && !event.getServerName().isEmpty()) {
				serverName = event.getServerName();
			} else if (event.getServerAddress() != null
					&& !event.getServerAddress().isEmpty()) {
				serverName = event.getServerAddress();
			}
			DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(datePattern);
			errorEventString.append(dateTimeFormatter.format(event.getEventDate()));
			errorEventString.append("#@#");
			errorEventString.append(serverName);
			errorEventString.append("#@#");
			errorEventString.append(event.getEventString());
			errorEventString.append("#@#");
			errorEventString.append(event.getRecommendedAction());
			errorEventString.append("\n\n");
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * Same entry format and server-name fallback as coalescedEventByError, but appended to the
	 * information buffer.
	 */
	private void coalescedEventByInformation(RaidEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}
		LOCK.lock();
		LOGGER.trace("LOCK acquired");
		try {
			String serverName = "localhost";
			if (event.getServerName() != null && !event.getServerName().isEmpty()) {
				serverName = event.getServerName();
			} else if (event.getServerAddress() != null
					&& !event.getServerAddress().isEmpty()) {
				serverName = event.getServerAddress();
			}
			DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(datePattern);
			infoEventString.append(dateTimeFormatter.format(event.getEventDate()));
			infoEventString.append("#@#");
			infoEventString.append(serverName);
			infoEventString.append("#@#");
			infoEventString.append(event.getEventString());
			infoEventString.append("#@#");
			infoEventString.append(event.getRecommendedAction());
			infoEventString.append("\n\n");
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * Same entry format and server-name fallback as coalescedEventByError, but appended to the
	 * warning buffer.
	 */
	private void coalescedEventByWarning(RaidEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}
		LOCK.lock();
		LOGGER.trace("LOCK acquired");
		try {
			String serverName = "localhost";
			if (event.getServerName() != null && !event.getServerName().isEmpty()) {
				serverName = event.getServerName();
			} else if (event.getServerAddress() != null
					&& !event.getServerAddress().isEmpty()) {
				serverName = event.getServerAddress();
			}
			DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(datePattern);
			warningEventString.append(dateTimeFormatter.format(event.getEventDate()));
			warningEventString.append("#@#");
			warningEventString.append(serverName);
			warningEventString.append("#@#");
			warningEventString.append(event.getEventString());
			warningEventString.append("#@#");
			warningEventString.append(event.getRecommendedAction());
			warningEventString.append("\n\n");
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * Returns a shallow copy. Callers can add to or remove from it without touching the shared
	 * list, but the recipient objects themselves are shared.
	 */
	public Vector getCoalescedRecipientsList() {
		return coalescedRecipientsList == null ? new Vector() : (Vector) coalescedRecipientsList
				.clone();
	}

	@Override
	public Vector getEmailRecipientList() throws RemoteException {
		// Vector.clone is shallow, so the recipients in the copy are the same objects held in
		// hostList.
		Vector list_copy = (Vector) hostList.clone();
		return list_copy;
	}

	@Override
	public SMTPServerInfoIntf getSMTPServerInfo() throws RemoteException {
		// When no settings are loaded, a fresh default is returned on each call. It is not stored
		// or saved here.
		if (smtpServerInfo == null)
			return SMTPServerInfo.create();

		return smtpServerInfo;
	}

	/**
	 * Reads email list from email file, if there is file in specified filename.
	 * 
	 * If there are any errors, no error is returned
	 */
	private void initEmailRecipientList() {
		// Rebuilds hostList from RaidSMTP.json. A missing file, an unreadable file, bad JSON or a
		// denied read permission leaves hostList empty instead of throwing.
		if (hostList == null) {
			hostList = new Vector();
		}
		hostList.clear();
		try {
			SecurityManager securityPermission = System.getSecurityManager();
			if (null != securityPermission) {
				FilePermission filePermission = new FilePermission(
						smtpRecipientJsonFile.getAbsolutePath(), "read");
				securityPermission.checkPermission(filePermission);
			}
			try (FileInputStream fileInputStream = new FileInputStream(smtpRecipientJsonFile);
					InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream,
							StandardCharsets.UTF_8);
					BufferedReader bufferedReader = new BufferedReader(inputStreamReader);) {
				StringBuilder stringBuilder = new StringBuilder();
				String line = null;
				// Lines are joined without separators. This is fine for JSON, because line breaks
				// in it are only whitespace.
				while ((line = bufferedReader.readLine()) != null) {
					stringBuilder.append(line);
				}
				JSONObject recipientEmailJsonObject = new JSONObject(stringBuilder.toString());
				if (recipientEmailJsonObject.has("emailRecipient")) {
					LOGGER.debug("RaidSMTP.json file has email recipient");
					for (Object eachData : recipientEmailJsonObject.getJSONArray("emailRecipient")) {
						Gson gson = new Gson();
						// Each array element is turned back into the concrete EmailRecipient
						// class. Type-1 recipients also go into the coalesced list.
						EmailRecipient host = gson.fromJson(eachData.toString(),
								EmailRecipient.class);
						if (host != null) {
							if (host.getNotificationType() == 1) {
								if (coalescedRecipientsList.add(host)) {
									LOGGER.trace("Added recipient");
								}
							}
							if (hostList.add(host)) {
								LOGGER.trace("Added host");
							}
						}
					}
				} else {
					LOGGER.debug("RaidSMTP.json file does not have any email recipient");
					hostList = new Vector();
				}
			} catch (IOException | JSONException e) {
				hostList = new Vector();
			}
		} catch (SecurityException | IllegalArgumentException e) {
			hostList = new Vector();
		}
	}

	/**
	 * Called at the end of each flush. It takes LOCK so the reset cannot interleave with an
	 * append.
	 */
	private void initializeEventStrings() {
		LOCK.lock();
		LOGGER.trace("LOCK acquired");
		try {
			infoEventString.setLength(0);
			errorEventString.setLength(0);
			warningEventString.setLength(0);
			coalescedInfoEvent = null;
			coalescedWarningEvent = null;
			coalescedErrEvent = null;
			// Puts the shared static SmtpMessage settings back to instant and email, because
			// sendEventMessageToCoalescedUsers switches them to coalesced and possibly SMS for
			// each recipient.
			SmtpMessage.setNotificatonType(JCRMUtil.nls("smtpInstantNotification"));
			SmtpMessage.setMsgFormatType(JCRMUtil.nls("smtpMsgFormatEmail"));
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * Loads the server settings by Java deserialization. If the file is missing, unreadable or
	 * denied, the error is logged and smtpServerInfo stays as it was, which is null on a first
	 * start.
	 */
	private void initSMTPServerInfo() {
		try {
			SecurityManager securityPermission = System.getSecurityManager();
			if (null != securityPermission) {
				securityPermission.checkPermission(new SerializablePermission(
						"enableSubclassImplementation"));
			}
			try (FileInputStream fileInputStream = new FileInputStream(smtpServerFile);
					BufferedInputStream bufferedInputStream = new BufferedInputStream(
							fileInputStream);
					ObjectInputStream ois = new ObjectInputStream(bufferedInputStream);) {
				smtpServerInfo = (SMTPServerInfoIntf) ois.readObject();
			}
		} catch (IOException | ClassNotFoundException | SecurityException
				| IllegalArgumentException e) {
			LOGGER.error("Exception occurred " + e.getMessage());
		}
	}

	/**
	 * Reads the agent parameter on every call, so a change saved by setSMTPMessagesEnabled takes
	 * effect at once.
	 */
	@Override
	public boolean isSMTPMessagesEnabled() throws RemoteException {
		return JCRMUtil.getAgentParameters().getEnableSMTPMessages();
	}

	/**
	 * Returns false for null arguments and throws NotFoundException when oldRec is not in
	 * hostList. Otherwise it updates the stored recipient in place, so the same object in the
	 * coalesced list sees the change too, and then saves.
	 */
	@Override
	public boolean modifyEmailRecipient(EmailRecipientIntf oldRec, EmailRecipientIntf newRec)
			throws RemoteException, NotFoundException {
		LOGGER.debug("modifyEmailRecipient() => started");
		if (oldRec == null || newRec == null) {
			LOGGER.error("Old and new recipient is null, Unable to modify the email recipient");
			return false;
		}
		if (!hostList.contains(oldRec)) {
			LOGGER.error("Email recipient not found in host email recipient list, Unable to modify the email receipt, throwing not found exception");
			throw new NotFoundException();
		}
		int index = hostList.indexOf(oldRec);
		if (index < 0) {
			LOGGER.trace("index is negative");
		}
		// Works on the stored element rather than the argument. The argument only has to be equal
		// to the stored one, and it is the stored object that both lists hold.
		oldRec = (EmailRecipientIntf) hostList.elementAt(index);
		if (oldRec == null) {
			LOGGER.error("Old recipient is null, Unable to modify the email recipient");
			return false;
		}
		// Coalesced membership changes only on a type change. Going from 1 to 0 removes the
		// recipient, going from 0 to 1 adds it, and keeping the same type leaves the list alone.
		if (oldRec.getNotificationType() == 1 && newRec.getNotificationType() == 0) {
			if (coalescedRecipientsList.contains(oldRec)) {
				LOGGER.debug("Removing old recipient from coalescedRecipientsList");
				if (coalescedRecipientsList.remove(oldRec)) {
					LOGGER.trace("Removed receipent to the list");
				}
			}
		} else if (oldRec.getNotificationType() == 0 && newRec.getNotificationType() == 1) {
			if (!coalescedRecipientsList.contains(oldRec)) {
				LOGGER.debug("Adding new recipient to coalescedRecipientsList");
				if (coalescedRecipientsList.add(oldRec)) {
					LOGGER.trace("Added receipent to the list");
				}
			}
		}
		// The stored object takes its new values from newRec via modify.
		oldRec.modify(newRec);
		saveEmailRecipientList();
		LOGGER.debug("modifyEmailRecipient() => completed");
		return true;
	}

	/**
	 * Null is ignored, and a recipient that is not in the list throws NotFoundException. The
	 * coalesced removal depends on the notification type of the passed object.
	 */
	@Override
	public void removeEmailRecipient(EmailRecipientIntf rec) throws RemoteException,
			NotFoundException {
		LOGGER.debug("removeEmailRecipient() => started");
		if (rec == null) {
			LOGGER.error("Email Recipient is null, Unable to remove email recipient");
			return;
		}
		if (!hostList.contains(rec)) {
			LOGGER.error("Email Recipient is not found in host email recipient list, Unable to remove Email Recipient from host email recipient list,throwing not found exception");
			throw new NotFoundException();
		}
		if (hostList.removeElement(rec)) {
			LOGGER.trace("Removed the host");
		}
		if (rec.getNotificationType() == 1) {
			if (coalescedRecipientsList.remove(rec)) {
				LOGGER.trace("Removed the recipient");
			}
		}
		saveEmailRecipientList();
		LOGGER.debug("removeEmailRecipient() => completed");
	}

	/**
	 * Serializes every recipient in hostList to the emailRecipient array and overwrites
	 * RaidSMTP.json. Add, modify, remove, set and each send call it.
	 */
	protected final void saveEmailRecipientList() {
		String methodName = null;
		try {
			StackTraceElement[] stackTraceElementList = Thread.currentThread().getStackTrace();
			// Index 0 is getStackTrace itself and index 1 is this method, so index 2 is the
			// caller. It is only used in the debug log line.
			StackTraceElement stackTraceElement = stackTraceElementList[2];
			methodName = stackTraceElement.getMethodName();
		} catch (SecurityException e) {
			LOGGER.error("Unable to get info of which method is called the saveEmailRecipientList(): ",
					e);
		}
		LOGGER.debug("saveEmailRecipientJsonList() method is called by " + methodName);
		// If building the JSON fails, the object without the array is still written, and a later
		// load treats the missing emailRecipient key as no recipients.
		JSONObject jsonObject = new JSONObject();
		try {
			JSONArray jsonArray = new JSONArray();
			synchronized (lockObject) {
				for (Object object : hostList) {
					if (object instanceof EmailRecipientIntf) {
						EmailRecipientIntf emailRecipientIntf = (EmailRecipientIntf) object;
						Gson gson = new Gson();
						String json = gson.toJson(emailRecipientIntf);
						JSONObject newJsonObject = new JSONObject(json);
						newJsonObject.remove("hostname");
						if (jsonArray.add(new JSONObject(newJsonObject))) {
							LOGGER.trace("Added the element");
						}
					}
				}
			}
			jsonObject.put("emailRecipient", jsonArray);
		} catch (JSONException e) {
			LOGGER.error(
					"Exception occurred while saving the email recipient due to "
							+ e.getMessage(), e);
		}
		try {
			SecurityManager securityPermission = System.getSecurityManager();
			if (null != securityPermission) {
				FilePermission filePermission = new FilePermission(
						smtpRecipientJsonFile.getAbsolutePath(), "write");
				securityPermission.checkPermission(filePermission);
			}
			// FileOutputStream truncates the file, so every save replaces the whole recipient
			// list.
			try (FileOutputStream fileOutputStream = new FileOutputStream(smtpRecipientJsonFile);
					OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
							fileOutputStream, StandardCharsets.UTF_8);
					BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);) {
				bufferedWriter.write(jsonObject.toString());
			} catch (IOException e) {
				LOGGER.error(
						"Exception occurred while writing email recipient to "
								+ smtpRecipientJsonFile + " file due to " + e.getMessage(), e);
			}
		} catch (SecurityException | IllegalArgumentException e) {
			LOGGER.error(
					"Exception occurred while writing email recipient to " + smtpRecipientJsonFile
							+ "  file due to " + e.getMessage(), e);
		}
	}

	/**
	 * Writes smtpServerInfo with Java serialization. IO failures go to the agent error log, and
	 * the in-memory settings stay in place.
	 */
	private void saveSMTPServerInfo() {
		try {
			SecurityManager securityPermission = System.getSecurityManager();
			if (null != securityPermission) {
				securityPermission.checkPermission(new SerializablePermission(
						"enableSubclassImplementation"));
			}
			try (FileOutputStream fileOutputStream = new FileOutputStream(smtpServerFile);
					BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(
							fileOutputStream);
					ObjectOutputStream oos = new ObjectOutputStream(bufferedOutputStream);) {
				oos.writeObject(smtpServerInfo);
			}
		} catch (IOException | IllegalArgumentException e) {
			JCRMUtil.AgentErrorLog("Failed to save the email server info " + e);
		}
	}

	/**
	 * With a null host, the event goes to the whole list. With a given host, it is sent only to
	 * that address and needs server settings. After sending, modifyEmailRecipient(host, host)
	 * copies the host's current state onto the stored recipient and saves the list. A host missing
	 * from the list is only logged.
	 */
	@Override
	public boolean sendEventMessage(EmailRecipientIntf host, RaidEvent evt)
			throws RemoteException {
		if (evt == null) {
			LOGGER.info("evt is null, returning");
			return false;
		}
		if (!JCRMUtil.getAgentParameters().getEnableSMTPMessages()) {
			return false;
		}
		// createSmtpMessage runs before either branch, so the message is prepared before any
		// recipient's sendEvent is called.
		evt.createSmtpMessage();
		if (host == null) {
			return sendEventMessage(evt);
		}
		boolean status = smtpServerInfo != null && host.sendEvent(evt,
				smtpServerInfo.getSmtpServerAddress(), host.getEmailAddress(),
				smtpServerInfo);
		try {
			if (!modifyEmailRecipient(host, host)) {
				LOGGER.trace("Unable to modify the recipient");
			}
		} catch (NotFoundException e) {
			LOGGER.error(e);
		}
		return status;
	}

	// Sends the event right away to instant recipients and queues it for the
	// coalesced ones.
	private boolean sendEventMessage(RaidEvent evt) {
		// Returns false if the event is null, if sending is disabled, or if any instant send fails
		// or cannot happen because server settings are missing. A failed recipient does not stop
		// the rest. With three instant recipients where the second fails, all three are tried and
		// the result is false.
		if (evt == null) {
			LOGGER.info("evt is null, returning");
			return false;
		}
		LOGGER.debug("Sending a event notification mail with message : "
				+ evt.getSmtpMessage());
		if (!JCRMUtil.getAgentParameters().getEnableSMTPMessages()) {
			LOGGER.info("Event notification is not enabled, Unable to send event notification mail");
			return false;
		}
		StringBuilder stringBuilder = new StringBuilder();
		// Iterates over a snapshot, so changes to hostList while mails go out do not affect this
		// loop.
		Vector theList = (Vector) hostList.clone();
		int len = theList.size();
		EmailRecipientIntf host = null;
		boolean statusAll = true;
		for (int i = 0; i < len; i++) {
			// Cleared for each recipient, so each mail carries only this one event, in the same
			// entry format as the coalesced buffers.
			stringBuilder.setLength(0);
			host = (EmailRecipientIntf) theList.elementAt(i);
			if (host.getNotificationType() != 1) {
				// A message format type of 3 selects the SMS format, and any other value selects
				// email. This is set in the shared SmtpMessage state just before this recipient's
				// send.
				SmtpMessage.setMsgFormatType(host.getMsgFormatType() == 3 ? JCRMUtil
						.nls("smtpMsgFormatSMS") : JCRMUtil.nls("smtpMsgFormatEmail"));
				SmtpMessage.setNotificatonType(JCRMUtil.nls("smtpInstantNotification"));
				String serverName = "localhost";
				if (evt.getServerName() != null
						&& !evt.getServerName().isEmpty()) {
					serverName = evt.getServerName();
				} else if (evt.getServerAddress() != null
						&& !evt.getServerAddress().isEmpty()) {
					serverName = evt.getServerAddress();
				}
				DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(datePattern);
				stringBuilder.append(dateTimeFormatter.format(evt.getEventDate()));
				stringBuilder.append("#@#");
				stringBuilder.append(serverName);
				stringBuilder.append("#@#");
				stringBuilder.append(evt.getEventString());
				stringBuilder.append("#@#");
				stringBuilder.append(evt.getRecommendedAction());
				stringBuilder.append("\n\n");
				RaidEvent event = new RaidEvent(JCRMUtil.nls("smtpTitle"),
						evt.getEventType(), "smtpCoalescedMessage", new Object[] { stringBuilder
								.toString() }, stringBuilder.toString(), -1, null);
				if (smtpServerInfo != null) {
					boolean status = host.sendEvent(event, smtpServerInfo.getSmtpServerAddress(),
							host.getEmailAddress(), smtpServerInfo);
					// This is equivalent to checking !status. Once statusAll turns false it stays
					// false.
					if (!status && status != statusAll) {
						statusAll = false;
					}
				} else {
					statusAll = false;
				}
			}
		}
		// The event is buffered, and the timer started, only when at least one coalesced recipient
		// exists.
		if (coalescedRecipientsList.size() > 0) {
			addAndSendEventMsgToListForCoalescedUsers(evt);
		}
		saveEmailRecipientList();
		return statusAll;
	}

	/**
	 * Sends one batched event to every coalesced recipient, setting the shared message settings to
	 * coalesced plus SMS or email for each one. Failed sends are only traced. Without server
	 * settings nothing is sent, and the batch is still cleared by the caller.
	 */
	private void sendEventMessageToCoalescedUsers(RaidEvent evt) {
		if (smtpServerInfo == null) {
			return;
		}
		int len = coalescedRecipientsList.size();
		EmailRecipientIntf host = null;
		for (int i = 0; i < len; i++) {
			SmtpMessage.setNotificatonType(JCRMUtil.nls("smtpCoalescedNotification"));
			host = (EmailRecipientIntf) coalescedRecipientsList.elementAt(i);
			SmtpMessage.setMsgFormatType(host.getMsgFormatType() == 3 ? JCRMUtil
					.nls("smtpMsgFormatSMS") : JCRMUtil.nls("smtpMsgFormatEmail"));
			if (!host.sendEvent(evt, smtpServerInfo.getSmtpServerAddress(),
					host.getEmailAddress(), smtpServerInfo)) {
				LOGGER.trace("Unable to send events");
			}
		}
	}

	/**
	 * Replaces both lists with the given entries, in order and without duplicate checks, then
	 * saves. Type-1 entries also go into the cleared coalesced list. A null argument returns false
	 * and leaves everything unchanged.
	 */
	@Override
	public boolean setEmailRecipientList(Vector<EmailRecipientIntf> emailList)
			throws RemoteException, NotFoundException {
		if (emailList == null) {
			LOGGER.info("emailList is null, returning");
			return false;
		}
		Vector[] emailListArray = { emailList };
		LOGGER.debug("setEmailRecipientList() => started");
		EmailRecipientIntf rec;
		LOGGER.debug("Creating new email recipient hostlist");
		hostList = new Vector();
		coalescedRecipientsList.clear();
		for (int i = 0; i < emailListArray[0].size(); i++) {
			rec = (EmailRecipientIntf) emailListArray[0].get(i);
			LOGGER.debug("Adding email to hostlist: " + rec.getEmailAddress());
			if (hostList.add(rec)) {
				LOGGER.trace("Added the host");
			}
			if (rec.getNotificationType() == 1) {
				LOGGER.debug("Setting the email recipient " + rec.getEmailAddress()
						+ "  notification type as coalesced");
				if (coalescedRecipientsList.add(rec)) {
					LOGGER.trace("Added the recipient");
				}
			}
		}
		saveEmailRecipientList();
		LOGGER.debug("setEmailRecipientList() => completed");
		return true;
	}

	@Override
	public void setSMTPMessagesEnabled(boolean enabled) throws RemoteException {
		if (enabled == true) {
			LOGGER.trace("enabled is true");
		}
		// The flag is stored as the string true or false under agent.enable.smtpmessages, and the
		// parameters are saved right away so the setting persists.
		JCRMUtil.getAgentParameters().setProperty("agent.enable.smtpmessages",
				new Boolean(enabled).toString());
		JCRMUtil.getAgentParameters().saveParameters();
	}

	@Override
	public void setSMTPServerInfo(SMTPServerInfoIntf info) throws RemoteException {
		// A null argument is ignored, so the current settings stay in place.
		if (info == null) {
			return;
		}
		smtpServerInfo = info;
		saveSMTPServerInfo();
	}

	/**
	 * If a drain thread is running, this only raises needEventDelivery so that thread loops once
	 * more. Otherwise it starts a new thread that keeps making passes under LOCK until a pass ends
	 * with the flag still cleared.
	 */
	public void startSMTPThread() {
		if (smtpEventThread != null && smtpEventThread.isAlive()) {
			needEventDelivery = true;
		} else {
			smtpEventThread = new Thread(new Runnable() {
				@Override
				public final void run() {
					LOCK.lock();
					LOGGER.trace("LOCK acquired");
					try {
						needEventDelivery = true;
						while (needEventDelivery) {
							needEventDelivery = false;
							try {
								// Works on a copy. The copied events are removed from the shared
								// list, so the next pass sees only newer events.
								List<RaidEvent> localCollection = new ArrayList<>(RedfishEventProcessor
										.getInstance().getValidSMTPEmailList());
								RedfishEventProcessor.getInstance().getValidSMTPEmailList()
										.removeAll(localCollection);

								// The support archive is deleted at the start of each pass. Later
								// in the pass, file.exists() decides the flag given to
								// createSupportArchive, so the first such event gets false and
								// later ones get true only if that file exists again by then.
								File file = new File(JCRMUtil.getMaxViewLogDirectoryPath()
										+ File.separator + "archive" + File.separator
										+ "support.zip");
								FilePermission filePermission = new FilePermission(
										file.getAbsolutePath(), "delete");
								SecurityManager manager = System.getSecurityManager();
								if (null != manager) {
									manager.checkPermission(filePermission);
								}
								boolean fileDeleted = file.delete();
								if (!fileDeleted) {
									LOGGER.error("Unable to delete the save support archive file located at : "
											+ file.getAbsolutePath());
								}
								for (RaidEvent raidEvent : localCollection) {
									try {
										// A missing recommended action gets the localized text for
										// no action required, so the contains check below always
										// has text to search.
										if (raidEvent.getRecommendedAction() == null) {
											raidEvent
													.setRecommendedAction(JCRMUtil
															.nls("noActionRequired"));
										}
										// An event goes down the archive path only when the
										// recipient list has an email attachment enabled and its
										// action contains the localized customer-support text.
										// Such events are not passed to sendEventMessage here.
										if (supportZipSMTP.hasEnabledEmailAttachment(getEmailRecipientList()) && raidEvent
														.getRecommendedAction()
														.contains(
																JCRMUtil.nls("recommendedActionCustomerSupport"))) {
											if (file.exists()) {
												supportZipSMTP.createSupportArchive(raidEvent,
														true);
											} else {
												supportZipSMTP.createSupportArchive(raidEvent,
														false);
											}
										} else {
											if (!sendEventMessage(raidEvent)) {
												LOGGER.trace("Unable to send the email message");
											}
										}
									} catch (SecurityException | RemoteException
											| IllegalArgumentException e) {
										LOGGER.error("Exception occured while looping the events: "
												+ e);
									}
								}
								// Clears the local copy before the loop checks needEventDelivery
								// for another pass.
								localCollection.clear();
							} catch (SecurityException e) {
								LOGGER.error("Exception occured while collecting the events and storing the evets in local collections: "
										+ e);
							}
						}
					} finally {
						LOCK.unlock();
					}
				}
			});
			smtpEventThread.start();
		}
	}

	/**
	 * Returns without checking when either argument is null or when no SecurityManager is
	 * installed. Otherwise it throws SecurityException if the installed manager denies that action
	 * on the file's absolute path.
	 */
	public static final void checkFilePermission(File file, String permission)
			throws SecurityException {
		if (file == null || permission == null) {
			if (permission == null) {
				LOGGER.trace("permission is null");
			} else if (file == null) {
				LOGGER.trace("file is null");
			}
			return;
		}
		SecurityManager securityPermission = System.getSecurityManager();
		if (null != securityPermission) {
			FilePermission filePermission = new FilePermission(file.getAbsolutePath(), permission);
			securityPermission.checkPermission(filePermission);
		}
	}
}
