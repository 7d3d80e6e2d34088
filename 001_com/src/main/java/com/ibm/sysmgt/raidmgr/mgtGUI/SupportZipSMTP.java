/*
 * Builds a support.zip archive of selected log categories and emails it when a RAID event's
 * recommended action points to customer support, SMTP messages are enabled, and at least one
 * recipient wants the attachment. createSupportArchive follows one path. It looks up the event's
 * managed system, gets the SMTP manager from the local managed system's GUI agent, and checks
 * recipients with hasEnabledEmailAttachment. It then probes the archive path with isFileClosed,
 * saves the archive unless the caller says it already exists, and sends a composed message to each
 * flagged recipient. The message format type is a static setting on SmtpMessage, set just before
 * the message is read for sending.
 */
package com.ibm.sysmgt.raidmgr.mgtGUI;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.common.EmailRecipient;
import com.ibm.sysmgt.raidmgr.common.EmailRecipientIntf;
import com.ibm.sysmgt.raidmgr.common.SMTPManagerIntf;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.actions.raid.FileSaveSupportArchive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.raidmgr.util.SmtpMessage;
import com.ibm.sysmgt.raidmgr.util.SmtpSession;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.rmi.RemoteException;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Vector;

public class SupportZipSMTP implements MaxViewConstants {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	/**
	 * Formats day name, month name, day, year, 24-hour time and zone; the value from getEventDate
	 * must carry a time zone for the z field to format.
	 */
	private static final String datePattern =  new String("EEE MMM dd yyyy HH:mm:ss z").intern();
	private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern(datePattern);
    private static final Object LOCK = new Object();
    
	public SupportZipSMTP( Launch thelaunch) {		
	}

	/**
	 * Returns early without sending when SMTP messages are disabled, evt is null or no local
	 * managed system is found; isCreated true treats the archive as already saved and skips
	 * saveArchive.
	 */
	public void createSupportArchive(RaidEvent evt, boolean isCreated) {
		SMTPManagerIntf smtpMgr = null;
		ManagedSystem managedSystem = null;
		boolean saveCompleted = false;
		if (!(JCRMUtil.getAgentParameters().getEnableSMTPMessages())){
			return;  //  Do nothing, if SMTP messages are to be ignored.
		}
		if (evt == null) {
			LOGGER.trace("raidEvent is null");
			return;
		} else {
			managedSystem = Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(evt.getServerName());

			// Category names handed to saveArchive to choose which logs go into the zip; CIM joins
			// only when the CIM facade is enabled.
			ArrayList<String> logNameList = new ArrayList<>();

			if (logNameList.add("GUI")) {
			    LOGGER.trace("Added the element");
			}
			if (logNameList.add("Agent")) {
			    LOGGER.trace("Added the element");
            }
			if (logNameList.add("CLI")) {
			    LOGGER.trace("Added the element");
            }
			if(ServerFacade.getInstance().isCimEnable()) {
    			if (logNameList.add("CIM")) {
    			    LOGGER.trace("Added the element");
                }
			}
			// communication path 2 is Redfish
			if(managedSystem != null && managedSystem.getCommunicationPath() == COMMUNICATION_THROUGH_REDFISH) {
			    if (logNameList.add("Redfish")) {
			        LOGGER.trace("Added the element");
                }	
			} else {
			    if (logNameList.add("CIM")) {
			        LOGGER.trace("Added the element");
                }
			}
			if (logNameList.add("Arcconf")) {
			    LOGGER.trace("Added the element");
            }
			if (logNameList.add("Storlib")) {
			    LOGGER.trace("Added the element");
            }
			if (logNameList.add("Firmware")) {
			    LOGGER.trace("Added the element");
            }
			if (logNameList.add("Basecode")) {
			    LOGGER.trace("Added the element");
            }

			File file = null;
			try {
				ManagedSystems managedSystems = Launch.getLaunch().getManagedSystems();
				@SuppressWarnings("unchecked")
				Vector<ManagedSystem> managedSystemsArray = managedSystems.getManagedSystems();
				ManagedSystem localManagedSystem = null;
				// Archive work runs only when managed systems exist and the event's server matched
				// one; otherwise saveCompleted stays false and no mail goes out.
				if (!managedSystemsArray.isEmpty() && managedSystem != null) {
					localManagedSystem = managedSystems.findLocalManagedSystem();
					if (localManagedSystem == null) {
					    LOGGER.error("local managed system object is null.");
						return;
					}
					// Assumes the local system's agent is a GUIManagementAgentLocal; smtpMgr is
					// kept for the send loop below, which runs only after this point set it.
					smtpMgr = ((GUIManagementAgentLocal) localManagedSystem.getGUIManagementAgent()).getSMTPManager();
					if (smtpMgr != null && hasEnabledEmailAttachment(smtpMgr.getEmailRecipientList())) {
						// Only events whose recommended action contains the localized
						// customer-support phrase trigger an archive.
						if (evt.getRecommendedAction().contains(JCRMUtil.nls("recommendedActionCustomerSupport"))) {
							FileSaveSupportArchive fileSaveSupportArchive = new FileSaveSupportArchive(managedSystem);
							String path = JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "archive";

							// Check if possible to create archive folder
							File archFolder = new File(path);
							// mkdir creates only the last level, so the log directory itself must
							// already exist; a failure is logged and processing continues.
							if (!archFolder.exists()) {
								boolean dirCreated = archFolder.mkdir();
								if (!dirCreated) {
								    LOGGER.error("Unable to create directory " + archFolder.getAbsolutePath());
								}
							}
							file = new File(path + File.separator + "support.zip");
							// Opening in "rw" mode creates an absent file, so a first run passes
							// this probe; if the path cannot be opened read-write nothing is saved
							// or sent.
							if (isFileClosed(file)) {
								if (!isCreated) {
									saveCompleted = fileSaveSupportArchive.saveArchive(file, logNameList);
								} else {
									saveCompleted = true;
								}
								File destinationFolder = new File(
										JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "archive");
								File destinationFile = new File(
										destinationFolder + File.separator + File.separator + "support.zip");
								
								if (destinationFolder != null && !destinationFolder.exists()) {
									boolean folderCreated = destinationFolder.mkdir();
									if (!folderCreated) {
									    LOGGER.error("Unable to create a directory " + destinationFile.getAbsolutePath());
									}
								}
								// A failed rename is only logged; mail is still sent when
								// saveCompleted is true.
								boolean fileRenamed = file.renameTo(destinationFile);
								if (!fileRenamed) {
								    LOGGER.error("Unable to rename the file " + file.getAbsolutePath());
								}
								LOGGER.info("Save support archive completed is " + saveCompleted);
							}
						}
					}
				}
			} catch (java.rmi.RemoteException e) {
				// Only RemoteException is caught here; other exceptions from the archive steps
				// propagate to the caller.
				LOGGER.error("Error in handling file or directory\n" + file + "On event " + evt + " : " + e);
			}
			// If support archive created and email enabled 
			if (saveCompleted) {
				try {
					StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.setLength(0);
                    // Falls back from the event's server name to its address to "localhost",
                    // treating an empty string as missing.
                    String serverName = "localhost";
                    if (evt.getServerName() != null && !evt.getServerName().isEmpty()) {
                        serverName = evt.getServerName();
                    } else if (evt.getServerAddress() != null && !evt.getServerAddress().isEmpty()) {
                        serverName = evt.getServerAddress();
                    }
					
					// Body is event date, server name, event text and recommended action joined by
					// "#@#" and ended with two newlines.
					stringBuilder.append(DATE_TIME_FORMATTER.format(evt.getEventDate()));
                    stringBuilder.append("#@#");
                    stringBuilder.append(serverName);
                    stringBuilder.append("#@#");
                    stringBuilder.append(evt.getEventString());
                    stringBuilder.append("#@#");
                    stringBuilder.append(evt.getRecommendedAction());
                    stringBuilder.append("\n\n");
                    
                    Object params[] = { stringBuilder.toString() };
                    // The built text is passed both as the single message parameter and as the
                    // event text.
                    RaidEvent event = new RaidEvent(JCRMUtil.nls("smtpTitle"), evt.getEventType(), "smtpCoalescedMessage", params, stringBuilder.toString(), -1, null);
                    event.createSmtpMessage(event);

                    // The format type is static shared state; this class lock orders the setting
                    // only among callers of this method.
                    synchronized (SupportZipSMTP.class) {
                        SmtpMessage.setMsgFormatType(JCRMUtil.nls("smtpMsgFormatEmail"));
                    }
                    SmtpMessage message = event.getSmtpMessage();
                    // The list is re-read from smtpMgr on each pass, and only recipients flagged
                    // to attach the zip get mail.
                    for (int emailRecipientCount = 0; emailRecipientCount < smtpMgr.getEmailRecipientList()
                            .size(); emailRecipientCount++) {
                        if (((EmailRecipient) smtpMgr.getEmailRecipientList().get(emailRecipientCount)).isAttachSupportZip()) {

                            // Secure servers send with the configured password, others with the
                            // literal "noPassword"; both use the user name as login and sender and
                            // differ in the second of the three trailing flags.
                            if (smtpMgr.getSMTPServerInfo().isSecureServer()) {
                                LOGGER.info("Call sent to SmtpSession sendSecureMessageWithAttachment method");
                                if (SmtpSession.sendSMTPMail(message, smtpMgr.getSMTPServerInfo().getSmtpServerAddress(),
                                        smtpMgr.getSMTPServerInfo().getUserName(),
                                        smtpMgr.getSMTPServerInfo().getPassword(),
                                        smtpMgr.getSMTPServerInfo().getUserName(),
                                        ((EmailRecipient) smtpMgr.getEmailRecipientList().get(emailRecipientCount)).getEmailAddress(), evt,
                                        true, true, true) == null) {
                                    // A null result is only traced; there is no retry.
                                    LOGGER.trace("SMTP mail is null");
                                }
                            } else {
                                LOGGER.info("Call sent to SmtpSession sendWithAttachment method");
                                if (SmtpSession.sendSMTPMail(message, smtpMgr.getSMTPServerInfo().getSmtpServerAddress(),
                                        smtpMgr.getSMTPServerInfo().getUserName(), "noPassword",
                                        smtpMgr.getSMTPServerInfo().getUserName(),
                                        ((EmailRecipient) smtpMgr.getEmailRecipientList().get(emailRecipientCount)).getEmailAddress(), evt,
                                        true, false, true) == null) {
                                    LOGGER.trace("SMTP mail is null");
                                }
                            }
                        }
                    }
				} catch (IOException e) {
				    LOGGER.error("ERROR : IOException :: " + e.getMessage());
				}
			}
		}
	}

	/**
	 * Returns true at the first recipient flagged to attach the zip; null or empty lists give
	 * false. The scan runs over a copy, so changes to the shared Vector during the loop do not
	 * shift its indexes.
	 */
	@SuppressWarnings("unchecked")
	public boolean hasEnabledEmailAttachment(Vector<EmailRecipientIntf> emailList) {

		if (emailList != null && !emailList.isEmpty()) {
			Vector<EmailRecipientIntf> emailListCopy = new Vector<EmailRecipientIntf>(emailList);
			for (int emailRecipientIndex = 0; emailRecipientIndex < emailListCopy.size(); emailRecipientIndex++) {
				if (emailListCopy.get(emailRecipientIndex).isAttachSupportZip()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns true when the file can be opened read-write and false on any of the caught
	 * exceptions; the channel is closed in finally so the probe keeps no handle open.
	 */
	private boolean isFileClosed(File file) {
		boolean closed;
		FileChannel channel = null;
		try {
			channel = new RandomAccessFile(file, "rw").getChannel();
			closed = true;
		} catch (IllegalArgumentException | SecurityException | IOException ex) {
			closed = false;
		} finally {
			if (channel != null) {
				try {
					channel.close();
				} catch (IOException ex) {
					// close failure is ignored
				}
			}
		}
		return closed;
	}
}
