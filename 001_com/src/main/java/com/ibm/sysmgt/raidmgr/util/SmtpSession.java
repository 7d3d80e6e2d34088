package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.SerializablePermission;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.PatternSyntaxException;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public class SmtpSession {
    
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    /**
     * Shared by every createProtectedZip call, which sets the compression method, level,
     * encryption flag, encryption method and key strength again before each use.
     */
    private static ZipParameters zipParameters = new ZipParameters();
    /**
     * Holds the standard output of the most recent child process, one line per line read; it is
     * cleared before each run.
     */
    private static StringBuffer stringBufferOutput = new StringBuffer();
    /**
     * Holds the error stream of the most recent child process; whether it is empty is the success
     * test in every send variant and in the python probe. It is filled from a second thread in the
     * send variants, so a StringBuffer is used.
     */
    private static StringBuffer stringBufferError = new StringBuffer();
    /**
     * Reset to "Initial" by sendSMTPMail and set to "Success" or "Failure" by the send variants;
     * it stays "Initial" when a variant returns early, never runs a command, or gets error output
     * it does not classify.
     */
    private static String status = "Initial" ;
    /**
     * Null until probed; "Failure" after a probe whose error output contained "not found";
     * otherwise the first word of the probed command, such as "python3" from "python3 -V", or
     * "python" as the last resort.
     */
    private static String linuxPythonCommandName;

    /**
     * Runs a version command such as "python -V" and decides from its error output which python
     * command name later send commands start with. Empty error output stores the command's first
     * word. Error output containing "not found" stores "Failure" and returns at once, skipping the
     * retry block. Any other error output, or an exec exception, leaves the name unchanged, and
     * the method then runs "python3 -V" again until retryCount reaches 3. For example, if both
     * programs cannot be started, the runs are ("python -V",0), ("python3 -V",1) and ("python3
     * -V",2), after which the still-null name is set to "python".
     */
    private synchronized static void checkLinuxPythonCommandName(String command ,int retryCount) {
       Process process = null;
       try {
          Runtime runtime = Runtime.getRuntime();

          process = runtime.exec(command);
          // The probe needs no input, so standard input is closed and the child cannot wait on it.
          process.getOutputStream().close();

          // The buffers are cleared so that text from an earlier run cannot make the emptiness
          // test below fail.
          stringBufferOutput.setLength(0);
          stringBufferError.setLength(0);
          
          if (process != null) {
              try (InputStream inputstream = process.getInputStream();      
                      InputStreamReader inputstreamreader = new InputStreamReader(inputstream ,StandardCharsets.UTF_8);
                      BufferedReader outputBufferedreader = new BufferedReader(inputstreamreader);) {
                  // When a security manager is installed and refuses this permission, the
                  // SecurityException goes to the catch below and the output loop is skipped.
                  SecurityManager securityPermission = System.getSecurityManager();
                  if (securityPermission != null) {
                      securityPermission.checkPermission(new SerializablePermission(
                              "enableSubclassImplementation"));
                  }
                
                  String line;
                  // Reads until the child closes its standard output; only then is the error
                  // stream read.
                  while ((line = outputBufferedreader.readLine()) != null) {
                      stringBufferOutput.append(line);
                      stringBufferOutput.append("\n");
                  }
                  
              } catch (IOException |SecurityException  e) {
                  LOGGER.error("Exception occured while reading the error of python version due to " ,e);
              }
              try (InputStream inputstream = process.getErrorStream();      
                      InputStreamReader inputstreamreader = new InputStreamReader(inputstream , StandardCharsets.UTF_8);
                      BufferedReader errorBufferedreader = new BufferedReader(inputstreamreader);) {

                  String line;
                  while ((line = errorBufferedreader.readLine()) != null) {
                      stringBufferError.append(line);
                      stringBufferError.append("\n");
                  }
              } catch (IOException |SecurityException  e) {
                  LOGGER.error("Exception occured while reading the output of python version due to " ,e);
              }
              
             try {
                  // Empty error output counts as success: split(" ")[0] keeps the program name,
                  // e.g. "python" from "python -V".
                  if (stringBufferError.length() <= 0) {
                     linuxPythonCommandName = command.split(" ")[0];
                  } else if((stringBufferError.toString()).contains("not found")){
                      
                      linuxPythonCommandName = "Failure";
                      return;                      
                  }
              }catch (PatternSyntaxException e) {
                  LOGGER.error("Exception occured while setting the python command due to " ,e);
              }
          }
          
       } catch (SecurityException |IOException |IllegalArgumentException e) {
          LOGGER.error("Exception occured while checking the python version: " + e.getMessage());
       }
       // Reached after an exec exception or after error output that did not contain "not found"; a
       // name left at null or "Failure" triggers another run.
       if (linuxPythonCommandName ==null ||linuxPythonCommandName.equalsIgnoreCase("Failure")) {
           retryCount++;
           
           LOGGER.info("Retry count: " +retryCount);
           // retryCount counts finished runs, so the recursion stops after the third run; every
           // retry uses "python3 -V", whatever command the first run used.
           if (retryCount != 3) {
              checkLinuxPythonCommandName("python3 -V",retryCount);
           }
           else if(linuxPythonCommandName == null) {
               LOGGER.info("Unable to find the python command name setting to python");
               linuxPythonCommandName ="python";
           }
         }
    }
    /**
     * Writes sourceZipFile into an AES-256 encrypted archive at destinationZipFilePath, compressed
     * with DEFLATE at normal level, using the fixed password below. It returns true only when
     * addFile completed without an IOException, and the try-with-resources block closes the zip4j
     * ZipFile in both cases. The attachment senders call it and send nothing when it returns
     * false.
     */
    public static boolean createProtectedZip(File sourceZipFile, String destinationZipFilePath) {  
      boolean zipStatus = false;
      zipParameters.setCompressionMethod(CompressionMethod.DEFLATE);
      zipParameters.setCompressionLevel(CompressionLevel.NORMAL);
      zipParameters.setEncryptFiles(true);
      zipParameters.setEncryptionMethod(EncryptionMethod.AES);
      zipParameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
      // The archive is created with this password, so anyone who receives the attachment needs the
      // same password to extract it.
      String zipPassword = "<zip-password>";
      try ( ZipFile zipFile = new ZipFile(destinationZipFilePath, zipPassword.toCharArray());) {
         zipFile.addFile(sourceZipFile, zipParameters);
         // Set only after addFile has returned, so a failed write leaves the result false.
         zipStatus = true;
      } catch (IOException e) {
          LOGGER.error("ERROR: Failed to zip  " + e.toString());
      }
      return zipStatus; 
  }

    // The error stream is read on its own thread while the output is read, so a script that
    // fills the error pipe before closing its output cannot block both.
    private static Thread readErrorStream(Process process) {
        // Appends each error line followed by a newline to the shared error buffer; the thread
        // ends when the child closes its error stream, and callers join it before they test
        // whether the buffer is empty.
        Thread errorReader = new Thread(() -> {
            try (InputStream errorstream = process.getErrorStream();
                    InputStreamReader errorstreamreader = new InputStreamReader(errorstream, StandardCharsets.UTF_8);
                    BufferedReader errorBufferedreader = new BufferedReader(errorstreamreader);) {
                String line;
                while ((line = errorBufferedreader.readLine()) != null) {
                    stringBufferError.append(line);
                    stringBufferError.append("\n");
                }
            } catch (IOException |SecurityException  e) {
                LOGGER.error("The command failed to execute!\n\nResult returned: " + e);
            }
        });
        // The thread is started before the caller begins reading standard output, so both streams
        // are drained at the same time.
        errorReader.start();
        return errorReader;
    }

    // The mail script reads the password from its environment, which other local users cannot
    // read, as they can read its command line.
    private static String[] environmentWithPassword(String password) {
        // The whole current environment is copied so that the child still finds PATH and the other
        // inherited variables; String.valueOf turns a null password into the text "null".
        Map<String, String> environment = new HashMap<>(System.getenv());
        environment.put("SMTP_PASSWORD", String.valueOf(password));
        // Runtime.exec expects the environment as an array of "NAME=value" strings; the order of
        // the HashMap entries does not matter.
        return environment.entrySet().stream().map(entry -> entry.getKey() + "=" + entry.getValue()).toArray(String[]::new);
    }

    /**
     * Waits until the error reader has reached the end of the child's error stream, so the buffer
     * is complete before it is classified.
     */
    private static void joinErrorReader(Thread errorReader) {
        try {
            errorReader.join();
        } catch (InterruptedException e) {
            // On interruption the interrupt flag is restored and the method returns without
            // waiting further, so the error buffer may still be growing when the caller tests it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Read under the class lock, the same lock held while the probe and the send variants change
     * the name.
     */
    public synchronized static String getLinuxPythonCommandName() {
        return linuxPythonCommandName;
    }

    public synchronized static String getStatus() {
        return status;
    }

    /**
     * Entry point for sending one notification. It resets status, finds the name of the method
     * that called it, and on non-Windows systems probes for the python command when none is known
     * yet. A caller named createSupportArchive (case ignored) gets the attachment variant and any
     * other caller gets the plain variant, both starting with SSL. The returned status is whatever
     * the chosen variant left behind: "Success", "Failure", or "Initial" when nothing was sent or
     * the error output was not classified. emailAddress and isSSL are passed on or accepted
     * without being used to choose a path here.
     */
    public synchronized static String sendSMTPMail(SmtpMessage smtpMessage, String serverAddress, 
            String userName, String password, String emailAddress, String replyToAddress,RaidEvent event, boolean attachSupportZip, boolean isSecure, boolean isSSL) {
        String methodName = "";
        status = "Initial";
        try {
            // The calling method decides whether the support archive gets attached
            StackTraceElement[] stackTraceElementList = Thread.currentThread().getStackTrace();
            // Index 0 is getStackTrace itself and index 1 is this method, so index 2 is the method
            // that called sendSMTPMail.
            StackTraceElement stackTraceElement = stackTraceElementList[2];
            methodName = stackTraceElement.getMethodName();
            // OS code 1 is Windows; other platforms need the python command name
            if((JCRMOS.getOS() != 1) && (linuxPythonCommandName ==null ||linuxPythonCommandName.equalsIgnoreCase("Failure"))) {
                // The probe starts with "python -V" and retryCount 0; a name that is already known
                // and not "Failure" is reused without running a new probe.
                checkLinuxPythonCommandName("python -V", 0);
            }
            if (methodName.equalsIgnoreCase("createSupportArchive")) {
                sendSMTPMailWithAttachmentWithSSL( smtpMessage,serverAddress, userName,password,emailAddress,replyToAddress,event,attachSupportZip,isSecure);          
            }
            else {
                sendSMTPMailWithoutAttachmentWithSSL(smtpMessage,serverAddress, userName,password,emailAddress,replyToAddress,event,attachSupportZip,isSecure);
            }
        } catch(SecurityException e) {
            LOGGER.error("Unable to get from which method systemRefreshConfiguration() method is called: " + e);
        }
          return status;
    }
    /**
     * Fallback used only by the attachment SSL variant when its command failed for a reason other
     * than the network. It rebuilds the message body, creates the encrypted support archive again,
     * and runs the PowerShell script on Windows or the python script elsewhere with the archive
     * path as an argument. Empty error output sets "Success"; network messages or an unclassified
     * error on the test-event body set "Failure"; any other error leaves status unchanged.
     */
    private synchronized static void sendSMTPMailWithAttachmentWithoutSSL(SmtpMessage smtpMessage, 
            String serverAddress, String userName, String password, String emailAddress, String replyToAddress,RaidEvent event, boolean attachSupportZip, boolean isSecure) {

        
        String command;
        String param;        
        Process process = null;
        try {
            
            StringBuilder messageBody = new StringBuilder();
            // Each message line is trimmed, every double quote gets a backslash before it, and the
            // lines are joined with no separator; for example the lines Disk "0" failed and Check
            // cabling become Disk \"0\" failedCheck cabling.
            if (smtpMessage.getMessage().toString() != null && !((smtpMessage.getMessageBody()).isEmpty())) {
                String[] messageArray = smtpMessage.getMessage().toString().split("\n");
                for (String eachLine : messageArray) {
                    if (eachLine.trim().contains("\"")) {
                        String line = eachLine.trim().replace("\"", "\\\"");
                        messageBody.append(line.trim());
                    }
                    else {
                        messageBody.append(eachLine.trim());
                    }
                }
            }
            String path = "";
            String protectedZipFolderPath = "";
            // On Windows the archive lives under the product log directory; elsewhere it is built
            // from the file separator as /var/log/archive.
            if (JCRMOS.getOS() == 1) {
                path = JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "archive";
                protectedZipFolderPath = JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "archive" + File.separator + "Protected";
                }
            else {
                path = "" + System.getProperty("file.separator") + "var" + System.getProperty("file.separator") + "log" + System.getProperty("file.separator") + "archive";
                protectedZipFolderPath = "" + System.getProperty("file.separator") + "var" + System.getProperty("file.separator") + "log" + System.getProperty("file.separator") + "archive" + System.getProperty("file.separator") + "Protected";
            }
            // mkdir creates only the last folder, so the archive folder must already exist; a
            // failed mkdir is only logged, and the zip step below then fails and nothing is sent.
            File archFolder = new File(protectedZipFolderPath);
            if (!archFolder.exists()) {
                if (!archFolder.mkdir())
                    LOGGER.info("Unable to create directory " + archFolder.getPath());
            }
            // The plain support.zip and its encrypted copy share a file name and differ only by
            // the Protected folder.
            File sourceFile = new File(path + System.getProperty("file.separator") + "support.zip");
            String protectedZipFile = new String(protectedZipFolderPath + System.getProperty("file.separator") + "support.zip") ;
            
            // Events of type 1 and the test event key are never sent with an attachment; the
            // method returns before any archive is made.
            if (event.getEventType() == 1 || event.getEventKey().equalsIgnoreCase("notEventTestEvent")) {
                return;

              }
              SmtpMessage eventSmtpMessage = event.getSmtpMessage();
            // The attachment is sent only when the event's own message body, lowercased, or its
            // lowercased recommended action contains the localized customer-support text.
            if (((eventSmtpMessage != null) && (eventSmtpMessage.getMessageBody().toLowerCase()).contains(JCRMUtil.nls("recommendedActionCustomerSupport")))
                     || (event.getRecommendedAction()).toLowerCase().contains(JCRMUtil.nls("recommendedActionCustomerSupport"))) {
                // A failed encryption step skips the send entirely, leaving status as the caller
                // set it.
                if (createProtectedZip(sourceFile, protectedZipFile)) {
                    command = "";
                    param = "";
                    if (JCRMOS.getOS() == 1) {
                        command = "powershell -ExecutionPolicy RemoteSigned -noprofile -noninteractive -file \"" + JCRMUtil.getWindowsEmailNotificationScriptPath() + "\"";
                        // Script arguments in order: server, user name, reply-to address, port,
                        // attachSupportZip, isSecure, message body, subject, encrypted archive
                        // path, and a literal false.
                        param = "\"" + serverAddress + "\" \"" + userName + "\" \"" + replyToAddress + "\" \"" + JCRMUtil.getAgentParameters().getsmtpServerPort() + "\" \"" + attachSupportZip + "\" " + "\"" + isSecure + "\"" + " \"" + messageBody.toString() + "\" \"" + smtpMessage.getSubject() + "\" \"" + protectedZipFile + "\" \"" + false + "\" ";
                    } else {
                        command = linuxPythonCommandName + " " + JCRMUtil.getLinuxEmailNotificationScriptPath();
                        // The python script receives server, user, reply-to, port,
                        // attachSupportZip, isSecure and the archive path, then the subject and
                        // body, each placed between its own start and end marker text.
                        param = "\"" + serverAddress + "\" \"" + userName + "\" \"" + replyToAddress + "\" \"" + JCRMUtil.getAgentParameters().getsmtpServerPort() + "\" \"" + attachSupportZip + "\" " + "\"" + isSecure + "\" " + "\"" + protectedZipFile + "\" \"@#@StartSubject# " + smtpMessage.getSubject() + " @#@EndSubject#\" \"@#@StartBody# " + messageBody.toString() + " @#@EndBody#\" ";
                    }
                    command = command + " " + param;
                    try {
                        Runtime runtime = Runtime.getRuntime();
                        // The password goes only into the child's environment through
                        // environmentWithPassword; the command text does not contain it.
                        process = runtime.exec(command, environmentWithPassword(password));
                        // Closing standard input tells the script that no input will come.
                        process.getOutputStream().close();
                    } catch (SecurityException |  IOException |IllegalArgumentException e) {
                        LOGGER.error("The command failed to execute!\n\nResult returned: " + e);
                    }
                    // Both buffers are cleared before reading, so only this run's output is
                    // classified.
                    stringBufferOutput.setLength(0);
                    stringBufferError.setLength(0);
                    if (process != null) {
                        Thread errorReader = readErrorStream(process);
                        try (InputStream inputstream = process.getInputStream();
                                InputStreamReader inputstreamreader = new InputStreamReader(inputstream, StandardCharsets.UTF_8);
                                BufferedReader outputBufferedreader = new BufferedReader(inputstreamreader);) {
                            SecurityManager securityPermission = System.getSecurityManager();
                            if (securityPermission != null) {
                                securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                            }
                            
                            String line;
                            while ((line = outputBufferedreader.readLine()) != null) {
                                stringBufferOutput.append(line);
                                stringBufferOutput.append("\n");
                            }
                        } catch (IOException |SecurityException e) {
                            LOGGER.error("The command failed to execute!\n\nResult returned: " + e);
                        }
                        // The error reader must be finished before the buffer is tested, otherwise
                        // late error lines could be missed and the send counted as a success.
                        joinErrorReader(errorReader);
                        // Empty error output is the only success test; the exit code of the child
                        // is not checked.
                        if (stringBufferError.length() <= 0) {
                            status = "Success";
                            LOGGER.info("The command executed successfully!\n" + stringBufferOutput.toString());
                            LOGGER.info("E-Mail sent with an attachment using port = " + JCRMUtil.getAgentParameters().getsmtpServerPort());

                        } else if((stringBufferError.toString()).contains("Network is unreachable") || (stringBufferError.toString()).contains("Unable to connect")){
                            status = "Failure";
                        }
                        else {
                            LOGGER.info("The command failed to execute!\n\nResult returned:\n" + stringBufferError.toString());
                            // Other error output marks failure only for the test event, whose body
                            // is exactly "This is a test event." (case ignored); for any other
                            // message status is left unchanged.
                            if (smtpMessage.getMessageBody().equalsIgnoreCase("This is a test event.")) {
                                status = "Failure";
                            }
                        }
                    }
                }
            }
        } catch (SecurityException |  PatternSyntaxException e) {
            LOGGER.error("ERROR: can not send SMTP message using TLS, trying with SSL"+e);
        } finally {
            // Both streams have reached their end by now, so the process is normally finished; one
            // that is still running is killed so it cannot outlive the call.
            if (process != null && process.isAlive()) {
                process.destroyForcibly();
            }
        } 
        
    }
    /**
     * First attempt for mail with the support archive attached. It applies the same event filter,
     * customer-support check and encryption step as the non-SSL variant. On Windows it writes the
     * body to Message-Body.html and runs the bundled cmail.exe with that file and the encrypted
     * archive; elsewhere it runs the same python script command. Empty error output sets
     * "Success", network messages set "Failure", and any other error output hands the whole send
     * to sendSMTPMailWithAttachmentWithoutSSL, which builds the body and the archive again.
     */
    private synchronized static void sendSMTPMailWithAttachmentWithSSL(SmtpMessage smtpMessage, 
            String serverAddress, String userName, String password, String emailAddress, String replyToAddress, RaidEvent event, boolean attachSupportZip, boolean isSecure) {

        String command;
        String param;
        StringBuilder messageBody;
        Process process = null;
        try {
            
            messageBody = new StringBuilder();
            if (smtpMessage.getMessage().toString() != null && !((smtpMessage.getMessageBody()).isEmpty())) {
                String[] messageArray = smtpMessage.getMessage().toString().split("\n");
                for (String eachLine : messageArray) {
                    if (eachLine.trim().contains("\"")) {
                        String line = eachLine.trim().replace("\"", "\\\"");
                        messageBody.append(line.trim());
                    }
                    else {
                        messageBody.append(eachLine.trim());
                    }
                }
            }
            String path = "";
            String protectedZipFolderPath = "";
            if (JCRMOS.getOS() == 1) {
                path = JCRMUtil.getMaxViewLogDirectoryPath() + File.separator +"archive";
                protectedZipFolderPath = JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "archive" + File.separator + "Protected";
            }
            else {
                path = "" + System.getProperty("file.separator") + "var" + System.getProperty("file.separator") + "log" + System.getProperty("file.separator")
                        + "archive";
                protectedZipFolderPath = "" + System.getProperty("file.separator") + "var" + System.getProperty("file.separator") + "log" + System.getProperty("file.separator")
                + "archive" + System.getProperty("file.separator") + "Protected";
            }
            File archFolder = new File(protectedZipFolderPath);
            if (!archFolder.exists()) {
                if (!archFolder.mkdir()) {
                LOGGER.info("Unable to create the directory " + archFolder.getPath());
            }
            }
            File sourceFile = new File(path + System.getProperty("file.separator") + "support.zip"); 
            String protectedZipFile = new String(protectedZipFolderPath + System.getProperty("file.separator") + "support.zip") ;

            if (event.getEventType() == 1 || event.getEventKey().equalsIgnoreCase("notEventTestEvent")) {
                return;
              }
              SmtpMessage eventSmtpMessage = event.getSmtpMessage();
            if (((eventSmtpMessage != null) && (eventSmtpMessage.getMessageBody().toLowerCase()).contains(JCRMUtil.nls("recommendedActionCustomerSupport")))
                     || (event.getRecommendedAction()).toLowerCase().contains(JCRMUtil.nls("recommendedActionCustomerSupport"))) {
                if (createProtectedZip(sourceFile, protectedZipFile)) {
                    command = "";
                    param = "";
                    if (JCRMOS.getOS() == 1) {
                        // The body file has a fixed name in the log directory, so each send
                        // overwrites the body written by the one before.
                        String messageBodyFile = (JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "Message-Body.html");

                        try {
                            try (FileWriter htmlMessageBody = new FileWriter(messageBodyFile)) {
                                htmlMessageBody.write(messageBody.toString());
                            }
                        } catch (IOException e) {
                            LOGGER.error("IOException occurred while creating the message body file due to " + e.getMessage());
                        }
                        // With no Apache log path, command and param stay empty, the command
                        // becomes a single space, exec throws IllegalArgumentException and no
                        // process starts, so status stays unchanged.
                        if (JCRMUtil.getMaxViewApacheLogsDirectoryPath() != null) {
                            // cmail.exe is located relative to the Apache log folder: its parent,
                            // then webapps/maxview/WEB-INF/lib/CMail.
                            String maxViewLibDirectoryPath = JCRMUtil.getMaxViewApacheLogsDirectoryPath() + File.separator + ".." + File.separator + "webapps" + File.separator
                                    + "maxview" + File.separator + "WEB-INF" + File.separator + "lib" + File.separator + "CMail" + File.separator + "cmail.exe";
                            command = "\"" + maxViewLibDirectoryPath + "\"";
                            // With isSecure the -host value starts with the user name and password
                            // before the @; otherwise it holds only server and port.
                            if (isSecure) {

                                param = " -host:" + userName + ":" + password + "@" + serverAddress + ":" + JCRMUtil.getAgentParameters().getsmtpServerPort() + " -to:\"" + replyToAddress + "\" -from:\"" + userName + "\" -subject:\"" + smtpMessage.getSubject()
                                        + "\" -body-html:\"" + messageBodyFile + "\" -ai:\"" + protectedZipFile + "\"";
                            } else {
                                param = " -host:" + serverAddress + ":" + JCRMUtil.getAgentParameters().getsmtpServerPort() + " -to:\"" + replyToAddress + "\" -from:\"" + userName + "\" -subject:\"" + smtpMessage.getSubject()
                                        + "\" -body-html:\"" + messageBodyFile + "\" -ai:\"" + protectedZipFile + "\"";
                            }
                        } else {
                            LOGGER.error("JCRMUtil.getMaxViewApacheLogsDirectoryPath() is null");
                        }
                    } else {
                        command = linuxPythonCommandName + " " + JCRMUtil.getLinuxEmailNotificationScriptPath();
                        param = "\"" + serverAddress + "\" \"" + userName + "\" \"" + replyToAddress + "\" \"" + JCRMUtil.getAgentParameters().getsmtpServerPort() + "\" \"" + attachSupportZip + "\" " + "\"" + isSecure + "\" " + "\"" + protectedZipFile + "\" \"@#@StartSubject# " + smtpMessage.getSubject() + " @#@EndSubject#\" \"@#@StartBody# " + messageBody.toString() + " @#@EndBody#\" ";
                    }

                    command = command + " " + param;
                    try {
                        Runtime runtime = Runtime.getRuntime();
                        // The environment carries SMTP_PASSWORD for whichever program runs; on
                        // Windows cmail.exe gets its credentials from the -host option instead.
                        process = runtime.exec(command, environmentWithPassword(password));
                        process.getOutputStream().close();
                    } catch ( IOException |SecurityException |IllegalArgumentException e) {
                        LOGGER.error("The command failed to execute!\n\nResult returned: " + e);
                    }
                    stringBufferOutput.setLength(0);
                    stringBufferError.setLength(0);
                    if (process != null) {
                        Thread errorReader = readErrorStream(process);
                        try (InputStream inputStream = process.getInputStream();
                                InputStreamReader inputstreamreader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                                BufferedReader outputBufferedreader = new BufferedReader(inputstreamreader);) {
                            stringBufferOutput.setLength(0);
                            SecurityManager securityPermission = System.getSecurityManager();
                            if (securityPermission != null) {
                                securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                            }
                            
                            String line;
                            while ((line = outputBufferedreader.readLine()) != null) {
                                stringBufferOutput.append(line);
                                stringBufferOutput.append("\n");
                            }
                        } catch (IOException |SecurityException  e) {
                            LOGGER.error("The command failed to execute!\n\nResult returned: " + e);
                        }
                        // The join makes the emptiness test below see every error line the child
                        // wrote.
                        joinErrorReader(errorReader);
                        
                        if (stringBufferError.length() <= 0) {
                            status = "Success";
                            LOGGER.info("The command executed successfully!\n" + stringBufferOutput.toString());
                            LOGGER.info("E-Mail sent with an attachment with port = " + JCRMUtil.getAgentParameters().getsmtpServerPort());
                        } else if((stringBufferError.toString()).contains("Network is unreachable") || (stringBufferError.toString()).contains("Unable to connect")){
                            status = "Failure";
                        }
                        else {
                            LOGGER.error("Unable to send the e-mail with SSL, trying without SSL");
                            // The fallback resets nothing first; the status it leaves behind
                            // becomes the result of sendSMTPMail.
                            sendSMTPMailWithAttachmentWithoutSSL(smtpMessage, serverAddress, userName, password, emailAddress, replyToAddress,event,attachSupportZip, isSecure);
                        }
                        
                    }

                }
            }
        } catch (PatternSyntaxException |  SecurityException e) {
            LOGGER.error("ERROR: can not send SMTP message using TLS, trying with SSL"+e);
        } finally {
            if (process != null && process.isAlive()) {
                process.destroyForcibly();
            }
        } 
        
    }
    /**
     * Fallback for mail without an attachment, used when the plain SSL variant got an unclassified
     * error. It has no event filter and no zip step and passes the literal "noFile" where the
     * archive path goes. On Windows it runs the PowerShell script and elsewhere the python script;
     * the outcome is classified the same way as in the attachment fallback. It has no outer catch,
     * so an exception while building the body reaches the caller.
     */
    private synchronized static void sendSMTPMailWithoutAttachmentWithoutSSL(SmtpMessage smtpMessage, 
            String serverAddress, String userName, String password, String emailAddress, String replyToAddress,RaidEvent event, boolean attachSupportZip,boolean isSecure) {

        String command;
        String param;
        StringBuilder messageBody;        
        Process process = null;
        messageBody = new StringBuilder();
        // The body is built the same way as in the attachment variants: trimmed lines with escaped
        // double quotes, joined with no separator.
        if (smtpMessage.getMessage().toString() != null && !((smtpMessage.getMessageBody()).isEmpty())) {
            String[] messageArray = smtpMessage.getMessage().toString().split("\n");
            for (String eachLine : messageArray) {
                if (eachLine.trim().contains("\"")) {
                    String line = eachLine.trim().replace("\"", "\\\"");
                    messageBody.append(line.trim());
                }
                else {
                    messageBody.append(eachLine.trim());
                }
            }
        }
       
            command = "";
            param = "";
            if (JCRMOS.getOS() == 1) {
                command = "powershell -ExecutionPolicy RemoteSigned -noprofile -noninteractive -file \"" + JCRMUtil.getWindowsEmailNotificationScriptPath() + "\"";
                // Same argument order as the attachment script call, with "noFile" in the archive
                // position telling the script there is nothing to attach.
                param = "\"" + serverAddress + "\" \"" + userName + "\" \"" + replyToAddress + "\" \"" + JCRMUtil.getAgentParameters().getsmtpServerPort() + "\" \"" + attachSupportZip + "\" " + "\"" + isSecure + "\"" + " \"" + messageBody.toString() + "\" \"" + smtpMessage
                        .getSubject() + "\" \"" + "noFile" + "\" \"" + false + "\" ";
            } else {
                command = linuxPythonCommandName + " " + JCRMUtil.getLinuxEmailNotificationScriptPath();
                // attachSupportZip is still passed through, but the archive argument is "noFile".
                param = "\"" + serverAddress + "\" \"" + userName + "\" \"" + replyToAddress + "\" \"" + JCRMUtil.getAgentParameters().getsmtpServerPort() + "\" \"" + attachSupportZip + "\" " + "\"" + isSecure + "\" " + "\"" + "noFile" + "\" \"@#@StartSubject# " + smtpMessage.getSubject() + " @#@EndSubject#\" \"@#@StartBody# " + messageBody.toString()
                        + " @#@EndBody#\" ";
            }
            command = command + " " + param;
            try {
                Runtime runtime = Runtime.getRuntime();
                process = runtime.exec(command, environmentWithPassword(password));
                process.getOutputStream().close();
            } catch (SecurityException |  IOException |IllegalArgumentException e) {
                LOGGER.error("The command failed to execute!\n\nResult returned: " + e);
            }
            stringBufferOutput.setLength(0);
            stringBufferError.setLength(0);
            if (process != null) {
                Thread errorReader = readErrorStream(process);
                try (InputStream inputstream = process.getInputStream();
                        InputStreamReader inputstreamreader = new InputStreamReader(inputstream, StandardCharsets.UTF_8);
                        BufferedReader outputBufferedreader = new BufferedReader(inputstreamreader);
                ) {
                    SecurityManager securityPermission = System.getSecurityManager();
                    if (securityPermission != null) {
                        securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                    }
                    String line;
                    while ((line = outputBufferedreader.readLine()) != null) {
                        stringBufferOutput.append(line);
                        stringBufferOutput.append("\n");
                    }
                    inputstreamreader.close();
                    outputBufferedreader.close();
                } catch (SecurityException |IOException e) {
                    LOGGER.error("The command failed to execute!\n\nResult returned: " + e);
                }
                joinErrorReader(errorReader);
                try {
                    // An empty error buffer is the only success test, as in the other variants.
                    if (stringBufferError.length() <= 0) {
                        status = "Success";
                        LOGGER.info("The command executed successfully!\n" + stringBufferOutput.toString());
                        LOGGER.info("E-Mail sent without attachment using port = " + JCRMUtil.getAgentParameters().getsmtpServerPort() + "\n");
                    } else if((stringBufferError.toString()).contains("Network is unreachable") || (stringBufferError.toString()).contains("Unable to connect")){
                        status = "Failure";
                    } else {
                        LOGGER.info("The command failed to execute!\n\nResult returned:\n" + stringBufferError.toString());
                        // Only the test event body turns an unclassified error into "Failure"; for
                        // other messages status keeps its previous value.
                        if (smtpMessage.getMessageBody().equalsIgnoreCase("This is a test event.")) {
                            status = "Failure";
                        }  
                    }
                } finally {
                    // Runs even when classification throws, so a child still running is always
                    // killed before the method returns.
                    if (process != null && process.isAlive()) {
                        process.destroyForcibly();
                    }
                }
            }
    }
    /**
     * First attempt for mail without an attachment, used for every caller other than
     * createSupportArchive. On Windows it writes the body to Message-Body.html and runs cmail.exe
     * with that file; elsewhere it runs the python script with "noFile". The result is classified
     * from the error output, and an unclassified error hands the send to
     * sendSMTPMailWithoutAttachmentWithoutSSL.
     */
    private synchronized static void sendSMTPMailWithoutAttachmentWithSSL(SmtpMessage smtpMessage, 
            String serverAddress, String userName, String password, String emailAddress, String replyToAddress, RaidEvent event, boolean attachSupportZip, boolean isSecure) {
       
        // Starting at null lets the check before exec tell whether a command was built.
        String command = null;
        String param = null;
        StringBuilder messageBody;
        Process process = null;
        messageBody = new StringBuilder();
        if (smtpMessage.getMessage().toString() != null && !((smtpMessage.getMessageBody()).isEmpty())) {
            String[] messageArray = smtpMessage.getMessage().toString().split("\n");
            for (String eachLine : messageArray) {
                if (eachLine.trim().contains("\"")) {
                    String line = eachLine.trim().replace("\"", "\\\"");
                    messageBody.append(line.trim());
                }
                else {
                    messageBody.append(eachLine.trim());
                }
            }
        }

        if (JCRMOS.getOS() == 1) {
            String messageBodyFile = (JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "Message-Body.html");

            try {
                try (FileWriter htmlMessageBody = new FileWriter(messageBodyFile)) {
                    htmlMessageBody.write(messageBody.toString());
                }
            } catch (IOException e) {
                LOGGER.error("IOException occurred while creating the message body file due to " + e.getMessage());
            }
            // Without an Apache log path, command and param stay null, the exec below is skipped,
            // and status stays as the caller set it.
            if (JCRMUtil.getMaxViewApacheLogsDirectoryPath()!= null ) {
                String maxViewLibDirectoryPath = JCRMUtil.getMaxViewApacheLogsDirectoryPath() + File.separator + ".." + File.separator + "webapps" + File.separator + "maxview" + File.separator + "WEB-INF"
                        + File.separator + "lib" + File.separator + "CMail" + File.separator + "cmail.exe";
                command = "\"" + maxViewLibDirectoryPath + "\"";
                if (isSecure) {
                    // With isSecure the -host value carries the user name and password before the
                    // @; otherwise only the server and port are given.
                    param = " -host:" + userName + ":" + password + "@" + serverAddress + ":" + JCRMUtil.getAgentParameters().getsmtpServerPort() + " -to:\"" + replyToAddress + "\" -from:\"" + userName + "\" -subject:\"" + smtpMessage.getSubject()
                            + "\" -body-html:\"" + messageBodyFile + "\"";
                } else {
                    param = " -host:" + serverAddress + ":" + JCRMUtil.getAgentParameters().getsmtpServerPort() + " -to:\"" + replyToAddress + "\" -from:\"" + userName + "\" -subject:\"" + smtpMessage.getSubject()
                            + "\" -body-html:\"" + messageBodyFile + "\"";
                }
            } else {
                LOGGER.error("JCRMUtil.getMaxViewApacheLogsDirectoryPath() is null");
            }
        } else {
            command = linuxPythonCommandName + " " + JCRMUtil.getLinuxEmailNotificationScriptPath();
            param = "\"" + serverAddress + "\" \"" + userName + "\" \"" + replyToAddress + "\" \"" + JCRMUtil.getAgentParameters().getsmtpServerPort() + "\" \"" + attachSupportZip + "\" " + "\"" + isSecure + "\" " + "\"" + "noFile"
                    + "\" \"@#@StartSubject# " + smtpMessage.getSubject() + " @#@EndSubject#\" \"@#@StartBody# " + messageBody.toString() + " @#@EndBody#\" ";
        }
        // Both parts must be set; only the Windows branch with no Apache log path leaves them
        // null.
        if (command != null && param != null) {
            command = command + " " + param;
            try {
                Runtime runtime = Runtime.getRuntime();
                process = runtime.exec(command, environmentWithPassword(password));
                process.getOutputStream().close();
            } catch (SecurityException |  IOException |IllegalArgumentException e) {
                LOGGER.error(e);
            }
        }
        stringBufferOutput.setLength(0);
        stringBufferError.setLength(0);
        if (process != null) {
            // The error reader runs while standard output is read below, and is joined before the
            // buffer is classified.
            Thread errorReader = readErrorStream(process);
            try (InputStream inputStream = process.getInputStream();
                    InputStreamReader inputstreamreader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                    BufferedReader outputBufferedreader = new BufferedReader(inputstreamreader);
            ) {
                SecurityManager securityPermission = System.getSecurityManager();
                if (securityPermission != null) {
                    securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                }
                String line;
                while ((line = outputBufferedreader.readLine()) != null) {
                    stringBufferOutput.append(line);
                    stringBufferOutput.append("\n");
                }
            } catch (IOException |SecurityException e) {
                LOGGER.error("The command failed to execute!\n\nResult returned: " + e);
            }
            LOGGER.error(stringBufferOutput.toString());
            // Joined before the test so the complete error output decides between success, failure
            // and the non-SSL fallback.
            joinErrorReader(errorReader);
            try {
                if (stringBufferError.length()<= 0) {
                    status = "Success";
                    LOGGER.info("The command executed successfully!\n" + stringBufferOutput.toString());
                    LOGGER.info("E-Mail sent without attachment using port = " + JCRMUtil.getAgentParameters().getsmtpServerPort()  + "\n");
                    
                } else if((stringBufferError.toString()).contains("Network is unreachable") || (stringBufferError.toString()).contains("Unable to connect")){
                    status = "Failure";
                } else {
                    LOGGER.error("Unable to send the e-mail with SSL, trying without SSL");
                    // The fallback clears the shared buffers and sets status itself; its status
                    // becomes the one sendSMTPMail returns.
                    sendSMTPMailWithoutAttachmentWithoutSSL(smtpMessage, serverAddress,userName,password,emailAddress,replyToAddress, event,attachSupportZip, isSecure);
                }
                
            
            } finally {
                if (process != null && process.isAlive()) {
                    process.destroyForcibly();
                }
            }
        }
    }

    /**
     * Lets callers set or clear the cached name; setting it to null or "Failure" makes the next
     * sendSMTPMail on a non-Windows system probe again.
     */
    public synchronized static void setLinuxPythonCommandName(String linuxPythonCommandName) {
        SmtpSession.linuxPythonCommandName = linuxPythonCommandName;
    }
    /**
     * Overwritten by the next sendSMTPMail, which resets status to "Initial" before sending.
     */
    public synchronized static void setStatus(String status) {
        SmtpSession.status = status;
    }
}
