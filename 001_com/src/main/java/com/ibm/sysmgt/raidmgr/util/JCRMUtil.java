package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.LogLevel;
import com.ibm.sysmgt.raidmgr.dataproc.config.BasicLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.EnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.Enclosure_EXP10;
import com.ibm.sysmgt.raidmgr.dataproc.config.Enclosure_EXP15;
import com.ibm.sysmgt.raidmgr.dataproc.config.Enclosure_EXP200;
import com.ibm.sysmgt.raidmgr.dataproc.config.Enclosure_EXP300;
import com.ibm.sysmgt.raidmgr.dataproc.config.Enclosure_EXP400;
import com.ibm.sysmgt.raidmgr.dataproc.config.Enclosure_GenericSafte;
import com.ibm.sysmgt.raidmgr.dataproc.config.Enclosure_Unsupported;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventListenerServer;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.AccessControlException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * A class to provide static utility functions and controller properties
 */
@SuppressWarnings("deprecation")
public final class JCRMUtil implements Cloneable {

    private static ResourceBundle raidNls = ResourceBundle.getBundle("com.ibm.sysmgt.raidmgr.msg.RaidNLS", Locale.US);
    private static final Lock LOCK = new ReentrantLock();
    // encrypt puts a fresh random nonce of this length in front of each value it seals
    private static final int GCM_NONCE_LENGTH = 12;
    // bytes of the 128-bit tag that ends every sealed value
    private static final int GCM_TAG_BYTES = 16;
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();
    private static final Object OBJECTLOCK = new Object();
    private static int webServerPort;
    private static final JCRMOEMParameters oemParameters;
    private static final JCRMAgentParameters agentParameters;
    private static volatile String savePath;
    private static boolean agentPropertiesModified;
    private static volatile String windowsToastNotificationScriptPath;
    private static volatile String windowsEmailNotificationScriptPath;
    private static volatile String linuxEmailNotificationScriptPath;
    private static volatile boolean maxViewSNMPInstalled;
    private static volatile boolean webServerPortRegistryPathExist;
    private static volatile boolean webServerIPRegistryPathExist;
    private static volatile String powershellCommandName;
    private static volatile String maxViewInstalledDirectoryPath;
    private static volatile String maxViewApacheDirectoryPath;
    private static volatile String maxViewApacheLogsDirectoryPath;
    private static volatile String maxViewLogDirectoryPath;
    private static volatile String maxViewApacheTempDirectoryPath;
    private static volatile String windowsProgramDataDirectoryPath;
    private static volatile String maxViewPPSDirectoryPath;
    private static volatile String redfishServerDirectoryPath;
    private static volatile File serverPropertiesFile;
    private static volatile String vSpherePluginLogPath;

    static {
        if (JCRMOS.getOS() == '\u0001') {
            powershellCommandName = checkPowershellCommandName();
            windowsProgramDataDirectoryPath = getWindowsProgramDataPath();
        }
        configureMaxViewInstalledDirectoryPath();
        configureMaxViewLogDirectoryPath();
        maxViewApacheDirectoryPath = getMaxViewInstalledDirectoryPath() + "apache-tomcat" + File.separator;
        maxViewApacheLogsDirectoryPath = getMaxViewApacheDirectoryPath() + "logs";
        maxViewApacheTempDirectoryPath = getMaxViewApacheDirectoryPath() + "temp";
        redfishServerDirectoryPath = getMaxViewInstalledDirectoryPath() + "RedfishServer";
        String snmpPath = null;
        if (JCRMOS.getOS() == '\u0001') {
            snmpPath = getMaxViewInstalledDirectoryPath() + "aus-snmp.dll";
            webServerPortRegistryPathExist = checkRegistryPathExist("HKLM:\\SOFTWARE\\Adaptec\\PortConfiguration\\webserverport");
            webServerIPRegistryPathExist = checkRegistryPathExist("HKLM:\\SOFTWARE\\Adaptec\\PortConfiguration\\webserverip");
        } else {
            snmpPath = getMaxViewInstalledDirectoryPath() + "aus-snmpd";
        }
        File snmpFile = new File(snmpPath);
        if (snmpFile.exists()) {
            maxViewSNMPInstalled = true;
        }
        if (JCRMOS.getOS() == '\u0001') {
            maxViewPPSDirectoryPath = getMaxViewLogDirectoryPath();
            windowsToastNotificationScriptPath = getMaxViewApacheTempDirectoryPath() + File.separator + "Windows-Toast-Notification.ps1";
            windowsEmailNotificationScriptPath = getMaxViewApacheTempDirectoryPath() + File.separator + "Windows-SMTP-MAIL-Notification.ps1";
        } else {
            maxViewPPSDirectoryPath = getMaxViewInstalledDirectoryPath();
            linuxEmailNotificationScriptPath = getMaxViewApacheTempDirectoryPath() + File.separator + "Linux-SMTP-MAIL-Notification.py";
        }
        serverPropertiesFile = new File(
            getMaxViewInstalledDirectoryPath() + "config" + File.separator + "server.properties"
        );
        if (ServerFacade.getInstance().isVspherePlugin() || ServerFacade.getInstance().isVspherePlugin8()) {
            configureVSpherePluginLogPath();
        }
        JCRMLogger.setup();
        oemParameters = new JCRMOEMParameters();
        agentParameters = new JCRMAgentParameters();
        savePath = null;
    }

    public static void AgentErrorLog(String errorMsg) {
        if (errorMsg == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("errorMsg is null");
        }
        if (JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().error(errorMsg);
        }
    }

    /**
     * Method to switch the resource bundle to US English when the default locale is not US.
     */
    public static void changeJpMsgBundle() {
        if (LOCK.tryLock() && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().debug("lock acquired");
        }
        try {
            if (Locale.getDefault() != Locale.US) {
                raidNls = ResourceBundle.getBundle("com.ibm.sysmgt.raidmgr.msg.RaidNLS", Locale.US);
            }
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().debug("Released lock from the changeJpMsgBundle() method");
                }
            }
        }
    }

    public static void changeLoggerFile() {
        if (JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().info("Logger File changed for JCRMUtil.java");
        }
    }

    /**
     * Method to retrieve an NLS string from the resource bundle.
     *
     * @param key the key for the string to retrieve
     *
     * @return the NLS string for the specifed key, or null if no string exists for the key
     */
    public static String checkNLSString(String key) {
        if (key == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("key is null");
        }
        String nlsString = null;
        try {
            nlsString = raidNls.getString(key);
        } catch (MissingResourceException e) {

            // do nothing - the key wasn't found.
        }
        return nlsString;
    }

    private static String checkPowershellCommandName() {
        String commandName = null;
        String powershellCommand = "powershell.exe $PSVersionTable.PSVersion";
        String pwshCommand       = "pwsh.exe -Version";
        boolean isPowershellExecutable = isSystemCommandExist(powershellCommand);
        if (isPowershellExecutable) {
            commandName = "powershell.exe";
        } else {
            boolean isPwshExecutable = isSystemCommandExist(pwshCommand);
            if (isPwshExecutable) {
                commandName = "pwsh.exe -Command";
            } else {
                commandName = "powershell.exe";
            }
        }
        return commandName;
    }

    public static boolean checkRegistryPathExist(String path) {
        if (path == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("path is null");
        }
        boolean pathExist = false;
        String testCommand = powershellCommandName + " Test-Path -Path " + path;
        try (InputStream inputStream = executeSystemCommand("cmd.exe", "/c", testCommand);) {
            if (inputStream != null) {
            SecurityManager securityManager = System.getSecurityManager();
            if (securityManager != null) {
                    Permission permission = new RuntimePermission("readFileDescriptor");
                    try {
                        securityManager.checkPermission(permission);
                    } catch (AccessControlException e) {
                        if (JCRMLogger.getRaidLogger() != null) {
                            JCRMLogger.getRaidLogger().error("Access denied" + e.getMessage());
                        }
                    }
                }
            pathExist = Boolean.valueOf(readAndTrimInputStream(inputStream));
            }
        } catch (IOException e) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("Exception occured while executing the command due to ", e);
            }
        }
        return pathExist;
    }
    private static void configureMaxViewInstalledDirectoryPath() {
        if (JCRMOS.getOS() == '\u0001') {
            maxViewInstalledDirectoryPath = System.getenv("MAXVIEW_INSTALLDIR");
            if (maxViewInstalledDirectoryPath == null) {
                try (InputStream inputStream = executeSystemCommand("cmd.exe", "/c", "echo %MAXVIEW_INSTALLDIR%");) {
                    if (inputStream != null) {
                        SecurityManager securityManager = System.getSecurityManager();
                        if (securityManager != null) {
                            Permission permission = new RuntimePermission("readFileDescriptor");
                            try {
                                securityManager.checkPermission(permission);
                            } catch (AccessControlException e) {
                                if (JCRMLogger.getRaidLogger() != null) {
                                    JCRMLogger.getRaidLogger().error("Access denied" + e.getMessage());
                                }
                            }
                        }
                    maxViewInstalledDirectoryPath = readAndTrimInputStream(inputStream);
                    }
                } catch (IOException e) {
                    maxViewInstalledDirectoryPath = null;
                }
            }
            if (maxViewInstalledDirectoryPath == null
                || maxViewInstalledDirectoryPath.equalsIgnoreCase("%MAXVIEW_INSTALLDIR%")) {
                boolean pathExist = checkRegistryPathExist("HKLM:\\SOFTWARE\\Adaptec\\RAIDController\\AAC");
                if (pathExist) {
                    String command = powershellCommandName + " (Get-ItemProperty -Path HKLM:\\SOFTWARE\\Adaptec\\RAIDController\\AAC).INSTALL_PATH";
                    try (InputStream inputStream = executeSystemCommand("cmd.exe", "/c", command);) {
                    if (inputStream != null) {
                        SecurityManager securityManager = System.getSecurityManager();
                        if (securityManager != null) {
                            Permission permission = new RuntimePermission("readFileDescriptor");
                            try {
                                securityManager.checkPermission(permission);
                            } catch (AccessControlException e) {
                                if (JCRMLogger.getRaidLogger() != null) {
                                    JCRMLogger.getRaidLogger().error("Access denied" + e.getMessage());
                                }
                            }
                        }
                        maxViewInstalledDirectoryPath = readAndTrimInputStream(inputStream);
                        }
                    } catch (IOException e) {
                        maxViewInstalledDirectoryPath = null;
                    }
                }
            }
        } else {
            maxViewInstalledDirectoryPath = "/usr/StorMan/";
        }
    }

    private static void configureMaxViewLogDirectoryPath() {
        if (JCRMOS.getOS() == '\u0001') {
            boolean pathExist = checkRegistryPathExist("HKLM:\\SOFTWARE\\Adaptec\\RAIDController");
            if (pathExist) {
                String command = powershellCommandName + " (Get-ItemProperty -Path HKLM:\\SOFTWARE\\Adaptec\\RAIDController).LogDir";
                try (InputStream inputStream = executeSystemCommand("cmd.exe", "/c", command);) {
                    if (inputStream != null) {
                        SecurityManager securityManager = System.getSecurityManager();
                        if (securityManager != null) {
                            Permission permission = new RuntimePermission("readFileDescriptor");
                            try {
                                securityManager.checkPermission(permission);
                            } catch (AccessControlException e) {
                                if (JCRMLogger.getRaidLogger() != null) {
                                    JCRMLogger.getRaidLogger().error("Access denied" + e.getMessage());
                                }
                            }
                        }
                    maxViewLogDirectoryPath = readAndTrimInputStream(inputStream);
                    }
                } catch (IOException e) {
                    maxViewLogDirectoryPath = null;
                }
            }
            if (maxViewLogDirectoryPath == null) {
                maxViewLogDirectoryPath = windowsProgramDataDirectoryPath + File.separator + nls("company")
                    + File.separator + nls("application");
            }
        } else {
            maxViewLogDirectoryPath = "/var/log/";
        }
    }

    private static void configureVSpherePluginLogPath() {
        boolean isLocked = LOCK.tryLock();
        if (isLocked && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("Lock is acquired");
        }
        try {
            String logPath = null;
            File vspherLogDirectory = null;
            if (ServerFacade.getInstance().isVspherePlugin()) {
                logPath = nls("MaxviewVSphere7LogDir");
                vspherLogDirectory = new File(logPath);
                if (!vspherLogDirectory.exists()) {
                    createDirectoryIfNotPresent(vspherLogDirectory);
                }
                maxViewApacheLogsDirectoryPath = "logs";
                maxViewLogDirectoryPath = "logs";
                vSpherePluginLogPath = "logs";
            } else if (ServerFacade.getInstance().isVspherePlugin8()) {
                if (JCRMOS.getOS() == '\u0001') {
                    logPath = nls("MaxviewVSphere8WindowsLogDir");
                } else {
                    logPath = nls("MaxviewVSphere8LinuxLogDir");
                }
                vspherLogDirectory = new File(logPath);
                if (!vspherLogDirectory.exists()) {
                    createDirectoryIfNotPresent(vspherLogDirectory);
                }
                maxViewApacheLogsDirectoryPath = vspherLogDirectory.getAbsolutePath();
                maxViewLogDirectoryPath = vspherLogDirectory.getAbsolutePath();
                vSpherePluginLogPath = vspherLogDirectory.getAbsolutePath();
            }
        } finally {
            if (isLocked) {
                LOCK.unlock();
            }
        }
    }

    public static boolean containsIgnoreCase(String searchString, String sentance) {
        try {
            if ((searchString == null) || (sentance == null)) {
                return false;
            }
            return Pattern.compile(Pattern.quote(searchString), Pattern.CASE_INSENSITIVE).matcher(sentance).find();
        } catch (IllegalArgumentException e) {

            // pattern compile exception;
            return false;
        }
    }

    /**
     * Convert a java.util.BitSet object to a long instance
     *
     * @param b the BitSet to convert
     *
     * @return a long built from the low order 63 bits of b. If b is null, the return value is 0.
     */
    public static long convertBitSetToLong(BitSet b) {
        long l = 0L;

        if (b == null) {
            return l;
        }

        int highestFlag = Math.min(63, b.length());    // for safety

        // calculate the value of the bit set
        for (int loop = 0; loop < highestFlag; loop++) {
            try {
                if (b.get(loop)) {
                    l |= (1L << loop);
                }
            } catch (IndexOutOfBoundsException ex) {
                return l;
            }
        }

        return l;
    }

    private static void createDirectoryIfNotPresent(File vspherLogDirectory) {
        boolean directoryCreated = vspherLogDirectory.mkdirs();
        if (!directoryCreated && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().error("Unable to create directory " + vspherLogDirectory.getPath());
        }
    }

    public static void createLinuxSMTPEmailNotificationFile() {
        if (JCRMUtil.getAgentParameters().getEnableSMTPMessages() && JCRMOS.getOS() != '\u0001') {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("import sys");
            stringBuilder.append("\n");
            stringBuilder.append("import os");
            stringBuilder.append("\n");
            stringBuilder.append("import smtplib");
            stringBuilder.append("\n");
            stringBuilder.append("from email.mime.multipart import MIMEMultipart");
            stringBuilder.append("\n");
            stringBuilder.append("from email.mime.text import MIMEText");
            stringBuilder.append("\n");
            stringBuilder.append("from email.mime.base import MIMEBase");
            stringBuilder.append("\n");
            stringBuilder.append("from email import encoders");
            stringBuilder.append("\n");
            stringBuilder.append("smtpServer = sys.argv[1].replace('\"', '')");
            stringBuilder.append("\n");
            stringBuilder.append("sender = str(sys.argv[2]).replace('\"', '')");
            stringBuilder.append("\n");
            // the password comes in the environment (SmtpSession), not on the command line
            stringBuilder.append("password = os.environ.get('SMTP_PASSWORD', '')");
            stringBuilder.append("\n");
            stringBuilder.append("receiver = str(sys.argv[3]).replace('\"', '')");
            stringBuilder.append("\n");
            stringBuilder.append("smtpPort = str(sys.argv[4]).replace('\"', '')");
            stringBuilder.append("\n");
            stringBuilder.append("hasAttachment = str(sys.argv[5]).replace('\"', '')");
            stringBuilder.append("\n");
            stringBuilder.append("isSecure = str(sys.argv[6]).replace('\"', '')");
            stringBuilder.append("\n");
            stringBuilder.append("attachmentPath = str(sys.argv[7]).replace('\"', '')");
            stringBuilder.append("\n");
            // The subject and the body come split at their spaces (Runtime.exec), between markers
            stringBuilder.append("rest = ' '.join(sys.argv[8:]).replace('\"', '')");
            stringBuilder.append("\n");
            stringBuilder.append("subject = rest.split('@#@StartSubject#')[1].split('@#@EndSubject#')[0].strip()");
            stringBuilder.append("\n");
            stringBuilder.append("emailContent = rest.split('@#@StartBody#')[1].split('@#@EndBody#')[0].strip()");
            stringBuilder.append("\n");
            stringBuilder.append("\n");
            stringBuilder.append("msg = MIMEMultipart()");
            stringBuilder.append("\n");
            stringBuilder.append("msg['From'] = sender");
            stringBuilder.append("\n");
            stringBuilder.append("msg['To'] = receiver");
            stringBuilder.append("\n");
            stringBuilder.append("msg['Subject'] = subject");
            stringBuilder.append("\n");
            stringBuilder.append("body = emailContent");
            stringBuilder.append("\n");
            stringBuilder.append("msg.attach(MIMEText(body, 'html'))");
            stringBuilder.append("\n");
            stringBuilder.append("if hasAttachment == 'true' and attachmentPath != 'noFile':");
            stringBuilder.append("\n");
            stringBuilder.append("  filename = attachmentPath");
            stringBuilder.append("\n");
            stringBuilder.append("  zipName = \"support.zip\"");
            stringBuilder.append("\n");
            stringBuilder.append("  fileAttachment = open(filename, 'rb')");
            stringBuilder.append("\n");
            stringBuilder.append("  payload = MIMEBase('application', 'octet-stream')");
            stringBuilder.append("\n");
            stringBuilder.append("  payload.set_payload((fileAttachment).read())");
            stringBuilder.append("\n");
            stringBuilder.append("  encoders.encode_base64(payload)");
            stringBuilder.append("\n");
            stringBuilder.append(
                "  payload.add_header('Content-Disposition', 'attachment; filename= %s' % zipName)"
            );
            stringBuilder.append("\n");
            stringBuilder.append("  msg.attach(payload)");
            stringBuilder.append("\n");
            stringBuilder.append("try:");
            stringBuilder.append("\n");
            stringBuilder.append("  session = smtplib.SMTP(smtpServer, int(smtpPort))");
            stringBuilder.append("\n");
            stringBuilder.append("  if isSecure == 'true':");
            stringBuilder.append("\n");
            // TLS goes with the secure server's login: a plain server offers no STARTTLS
            stringBuilder.append("    session.starttls()");
            stringBuilder.append("\n");
            stringBuilder.append("    session.login(sender, password)");
            stringBuilder.append("\n");
            stringBuilder.append("  text = msg.as_string()");
            stringBuilder.append("\n");
            stringBuilder.append("  session.sendmail(sender, receiver, text)");
            stringBuilder.append("\n");
            stringBuilder.append("  session.quit()");
            stringBuilder.append("\n");
            stringBuilder.append("except Exception as e:");
            stringBuilder.append("  sys.stdout.write(f\"Unexpected error: {e}\\n\")");
            File file = null;

            file = new File(linuxEmailNotificationScriptPath);

            if (!file.setReadable(true, false)) {
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().info("Unable to set the permission to the file");
                }
            }

            if (!file.setWritable(false, false) || !file.setWritable(true, true)) {
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().info("Unable to set the permission to the file");
                }
            }
            createLinuxSMTPEmailNotificationFile(stringBuilder);
        }
    }

    private static void createLinuxSMTPEmailNotificationFile(StringBuilder stringBuilder) {
        File tempDir = new File(maxViewApacheTempDirectoryPath);
        if (!tempDir.setReadable(true, false)) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("Unable to set the permission");
            }
        }
        if (!tempDir.setWritable(false, false) || !tempDir.setWritable(true, true)) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("Unable to set the permission");
            }
        }
        if (!tempDir.setExecutable(true, false)) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("Unable to set the permission");
            }
        }
        try {
            if (!tempDir.exists()) {
                FilePermission filePermision = new FilePermission(tempDir.getAbsolutePath(), "read,write,delete");
                SecurityManager manager = System.getSecurityManager();
                if (manager != null) {
                    manager.checkPermission(filePermision);
                }
                if (!tempDir.mkdir()) {
                    Files.createDirectory(tempDir.toPath());
                }
            }
        } catch (IOException | UnsupportedOperationException e) {
            JCRMLogger.getRaidLogger().error("Unable to create the linux temp directory for SMTP file: ", e);
        }
        File file = new File(linuxEmailNotificationScriptPath);
        if (!file.setReadable(true, false)) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("Unable to set the permission");
            }
        }
        if (!file.setWritable(false, false) || !file.setWritable(true, true)) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("Unable to set the permission");
            }
        }
        if (!file.setExecutable(true, false)) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("Unable to set the permission");
            }
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8);
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);) {
            SecurityManager securityPermission = System.getSecurityManager();
            if (securityPermission != null) {
                securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
            }
            bufferedWriter.write(stringBuilder.toString());
        } catch (IOException e) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("Unable to create the linux SMTP file: " + e);
            }
        }
    }

    public static void createToastNotificationFile() {
        StringBuilder stringBuilder = null;
        if (JCRMAgentParameters.isEnableWindowsToastNotification() && JCRMOS.getOS() == '\u0001') {
            if (LOCK.tryLock()) {

            }
            try {
                stringBuilder = new StringBuilder();
                stringBuilder.append(
                    "Param([Parameter(Mandatory = $true)][String]$EventFromDestination = $arg[2],[Parameter(Mandatory = $true)][String]$EventComponent = $arg[3],"
                );
                stringBuilder.append("\n");
                stringBuilder.append(
                    "[Parameter(Mandatory = $true)][String]$EventString = $arg[4],[Parameter(Mandatory = $true)][String]$EventSeverity = $arg[5])"
                );
                stringBuilder.append("\n");
                stringBuilder.append(
                    "$hintCropImage = 'circle';IF ($EventSeverity.ToUpper() -match 'ALERT') {$hintCropImage = 'square';}"
                );
                stringBuilder.append("\n");
                stringBuilder.append("TRY {");
                stringBuilder.append("\n");
                stringBuilder.append(
                    "$InstalledDirectory = Get-ItemPropertyValue -Path Registry::HKEY_LOCAL_MACHINE\\SOFTWARE\\Adaptec\\RAIDController\\AAC -Name INSTALL_PATH"
                );
                stringBuilder.append(" ");
                stringBuilder.append("-ErrorVariable ProcessError -ErrorAction SilentlyContinue");
                stringBuilder.append("\n");
                stringBuilder.append(
                    "IF ($ProcessError) { $CurrentDirectory = Get-Location; $ApacheTomcatPath = $CurrentDirectory.Path }"
                );
                stringBuilder.append("\n");
                stringBuilder.append("ELSE { $ApacheTomcatPath = $InstalledDirectory }");
                stringBuilder.append("\n");
                stringBuilder.append(
                    "} CATCH [System.SystemException] { $CurrentDirectory = Get-Location; $ApacheTomcatPath = $CurrentDirectory.Path }"
                );
                stringBuilder.append("\n");
                stringBuilder.append(
                    "iF ( $ApacheTomcatPath[$ApacheTomcatPath.Length - 1] -eq [IO.Path]::DirectorySeparatorChar) {"
                );
                stringBuilder.append("\n");
                stringBuilder.append(
                    "$maxViewImageLogoPath = $ApacheTomcatPath + \"apache-tomcat\" + [IO.Path]::DirectorySeparatorChar + \"bin\" + [IO.Path]::DirectorySeparatorChar + \"RaidMan.ico\";"
                );
                stringBuilder.append("\n");
                stringBuilder.append(
                    "$EventSeverityImagePath = $ApacheTomcatPath + \"apache-tomcat\" + [IO.Path]::DirectorySeparatorChar + \"webapps\" + [IO.Path]::DirectorySeparatorChar + \"maxview\";"
                );
                stringBuilder.append("\n");
                stringBuilder.append("} Else {");
                stringBuilder.append("\n");
                stringBuilder.append(
                    "$maxViewImageLogoPath = $ApacheTomcatPath + [IO.Path]::DirectorySeparatorChar + \"apache-tomcat\" + "
                );
                stringBuilder.append(
                    "[IO.Path]::DirectorySeparatorChar + \"bin\" + [IO.Path]::DirectorySeparatorChar + \"RaidMan.ico\";"
                );
                stringBuilder.append("\n");
                stringBuilder.append(
                    "$EventSeverityImagePath = $ApacheTomcatPath + [IO.Path]::DirectorySeparatorChar + \"apache-tomcat\" + "
                );
                stringBuilder.append(
                    "[IO.Path]::DirectorySeparatorChar + \"webapps\" + [IO.Path]::DirectorySeparatorChar + \"maxview\" }"
                );
                stringBuilder.append("\n");
                stringBuilder.append("$EventSeverityImagePath = $EventSeverityImagePath + $EventSeverity;");
                stringBuilder.append("\n");
                stringBuilder.append(
                    "$null = [Windows.UI.Notifications.ToastNotificationManager, Windows.UI.Notifications, ContentType = WindowsRuntime]"
                );
                stringBuilder.append("\n");
                stringBuilder.append(
                    "$null = [Windows.Data.Xml.Dom.XmlDocument, Windows.Data.Xml.Dom.XmlDocument, ContentType = WindowsRuntime]"
                );
                stringBuilder.append("\n");
                stringBuilder.append("$browserAppID = get-StartApps -Name \"Firefox\"");
                stringBuilder.append("\n");
                stringBuilder.append("If ( $browserAppID -eq $null) { $browserAppID = get-StartApps -Name \"Google Chrome\" }");
                stringBuilder.append("\n");
                stringBuilder.append("If ( $browserAppID -eq $null) { $browserAppID = get-StartApps -Name \"Microsoft Edge\" }");
                stringBuilder.append("\n");
                stringBuilder.append("If ( $browserAppID -eq $null) { ");
                stringBuilder.append("\n");
                stringBuilder.append(
                    "$browserAppID = get-StartApps -Name \"Windows PowerShell\" | Where-Object {$_.Name -eq \"Windows PowerShell\"}"
                );
                stringBuilder.append("\n");
                stringBuilder.append("}");
                stringBuilder.append("\n");
                stringBuilder.append("If ( $browserAppID -eq $null) { ");
                stringBuilder.append("\n");
                stringBuilder.append("$app = 'Microsoft.InternetExplorer.Default';");
                stringBuilder.append("} else {");
                stringBuilder.append("\n");
                stringBuilder.append("$app = $browserAppID.AppID; }");
                stringBuilder.append("\n");
                stringBuilder.append(
                    "$AppID = \"Microchip.maxViewStorageManager_jk5ecbnnwdyj0!Microchip.maxViewStorageManager\""
                );
                stringBuilder.append("\n");
                stringBuilder.append(
                    "$RegPath = 'HKCU:\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Notifications\\Settings'"
                );
                stringBuilder.append("\n");
                stringBuilder.append(
                    "if (!(Test-Path -Path \"$RegPath\\$AppId\")) { $null = New-Item -Path \"$RegPath\\$AppId\" -Force"
                );
                stringBuilder.append("\n");
                stringBuilder.append(
                    "$null = New-ItemProperty -Path \"$RegPath\\$AppId\" -Name 'ShowInActionCenter' -Value 1 -PropertyType 'DWORD'}"
                );
                stringBuilder.append("\n");
                stringBuilder.append("[xml]$ToastTemplate = @\"");
                stringBuilder.append("\n");
                stringBuilder.append(
                    "<toast scenario=\"reminder\"><visual> <binding template=\"ToastGeneric\"><text>maxView Storage Manager</text>"
                );
                stringBuilder.append(
                    "<text placement=\"attribution\">Example Vendor Inc.</text><image placement=\"appLogoOverride\" src=\"$maxViewImageLogoPath\"/>"
                );
                stringBuilder.append(
                    "<group><subgroup><image hint-crop=\"$hintCropImage\" hint-align=\"left\" src=\"$EventSeverityImagePath\"/>"
                );
                stringBuilder.append(
                    "<text hint-style=\"body\" hint-wrap=\"true\" >$EventString</text></subgroup></group><group>"
                );
                stringBuilder.append(
                    "<subgroup><text hint-align=\"left\" hint-style=\"BaseSubtle\" hint-wrap=\"true\">Source</text>"
                );
                stringBuilder.append(
                    "<text hint-align=\"left\" hint-style=\"caption\" hint-wrap=\"false\" >$EventFromDestination</text>"
                );
                stringBuilder.append(
                    "</subgroup><subgroup><text hint-align=\"left\" hint-style=\"BaseSubtle\" hint-wrap=\"true\">Component</text>"
                );
                stringBuilder.append(
                    "<text hint-align=\"left\" hint-style=\"caption\" hint-wrap=\"false\" >$EventComponent</text>"
                );
                stringBuilder.append("</subgroup></group></binding></visual></toast>");
                stringBuilder.append("\n");
                stringBuilder.append("\"@");
                stringBuilder.append("\n");
                stringBuilder.append("$ToastXml = New-Object -TypeName Windows.Data.Xml.Dom.XmlDocument");
                stringBuilder.append("\n");
                stringBuilder.append("$ToastXml.LoadXml($ToastTemplate.OuterXml)");
                stringBuilder.append("\n");
                stringBuilder.append(
                    "[Windows.UI.Notifications.ToastNotificationManager]::CreateToastNotifier($app).Show($ToastXml)"
                );
                File file = null;

                file = new File(windowsToastNotificationScriptPath);

                if (!file.setReadable(true, false)) {
                    if (JCRMLogger.getRaidLogger() != null) {
                        JCRMLogger.getRaidLogger().info("Unable to set the permission to the file");
                    }
                }

                if (!file.setWritable(true, false)) {
                    if (JCRMLogger.getRaidLogger() != null) {
                        JCRMLogger.getRaidLogger().info("Unable to set the permission to the file");
                    }
                }
            } finally {
                if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                    LOCK.unlock();
                }
            }
            if (stringBuilder != null) {
                createToastNotificationFile(stringBuilder);

            }
        }
    }

    private static void createToastNotificationFile(StringBuilder stringBuilder) {
        File file = new File(windowsToastNotificationScriptPath);
        if (!file.setReadable(true, false)) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("Unable to set the permission");
            }
        }
        if (!file.setWritable(true, false)) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("Unable to set the permission");
            }
        }
        if (!file.setExecutable(true, false)) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("Unable to set the permission");
            }
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8);
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);) {
            if (!file.setReadable(true, false)) {
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().info("Unable to set the permission to the file");
                }
            }
            if (!file.setWritable(true, false)) {
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().info("Unable to set the permission to the file");
                }
            }
            if (!file.setExecutable(true, false)) {
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().info("Unable to set the permission to the file");
                }
            }
            SecurityManager securityPermission = System.getSecurityManager();
            if (securityPermission != null) {
                securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
            }
            bufferedWriter.write(stringBuilder.toString());
        } catch (IOException e) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("Unable to create the windows toast notification file: " + e);
            }
        }
    }
    public static void createWindowsSMTPEmailNotificationFile() {
        if (JCRMUtil.getAgentParameters().getEnableSMTPMessages() && JCRMOS.getOS() == '\u0001') {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(
                "param($smtpServer,$fromEmailAddress,$toEmailAddress,$smtpPort,$hasAttachment,$isSecureMail,$emailBody,$emailSubject, $attachmentPath, $isSSL)"
            );
            stringBuilder.append("\n");
            // the password comes in the environment (SmtpSession), not on the command line
            stringBuilder.append("$emailPass = $env:SMTP_PASSWORD");
            stringBuilder.append("\n");
            stringBuilder.append("$PWord = ConvertTo-SecureString -String $emailPass -AsPlainText -Force");
            stringBuilder.append("\n");
            stringBuilder.append(
                "$Credential = New-Object -TypeName System.Management.Automation.PSCredential -ArgumentList $fromEmailAddress, $PWord"
            );
            stringBuilder.append("\n");
            stringBuilder.append("TRY {");
            stringBuilder.append("\n");
            stringBuilder.append("IF ($hasAttachment -eq 'true' -and $attachmentPath -ne 'noFile') {");
            stringBuilder.append("\n");
            stringBuilder.append("IF ($isSecureMail -eq 'true') {");
            stringBuilder.append("\n");
            stringBuilder.append("IF ($isSSL -eq 'true') {");
            stringBuilder.append("\n");
            stringBuilder.append(
                "Send-MailMessage -To $toEmailAddress -From $fromEmailAddress -Subject $emailSubject -Body $emailBody -BodyAsHTML -SmtpServer  $smtpServer -Port $smtpPort -Credential $Credential -UseSsl -Attachments $attachmentPath"
            );
            stringBuilder.append("\n");
            stringBuilder.append("} else {");
            stringBuilder.append("\n");
            stringBuilder.append(
                "Send-MailMessage -To $toEmailAddress -From $fromEmailAddress -Subject $emailSubject -Body $emailBody -BodyAsHTML -SmtpServer  $smtpServer -Port $smtpPort -Credential $Credential -Attachments $attachmentPath"
            );
            stringBuilder.append("\n");
            stringBuilder.append("}} else {");
            stringBuilder.append("\n");
            stringBuilder.append(
                "Send-MailMessage -To $toEmailAddress -From $fromEmailAddress -Subject $emailSubject -Body $emailBody -BodyAsHTML -SmtpServer  $smtpServer -Port $smtpPort -Attachments $attachmentPath"
            );
            stringBuilder.append("\n");
            stringBuilder.append("}");
            stringBuilder.append("\n");
            stringBuilder.append("} else {");
            stringBuilder.append("\n");
            stringBuilder.append("IF ($isSecureMail -eq 'true') {");
            stringBuilder.append("\n");
            stringBuilder.append("IF ($isSSL -eq 'true') {");
            stringBuilder.append("\n");
            stringBuilder.append(
                "Send-MailMessage -To $toEmailAddress -From $fromEmailAddress -Subject $emailSubject -Body $emailBody -BodyAsHTML -SmtpServer  $smtpServer -Port $smtpPort -Credential $Credential -UseSsl"
            );
            stringBuilder.append("\n");
            stringBuilder.append("} else {");
            stringBuilder.append("\n");
            stringBuilder.append(
                "Send-MailMessage -To $toEmailAddress -From $fromEmailAddress -Subject $emailSubject -Body $emailBody -BodyAsHTML -SmtpServer  $smtpServer -Port $smtpPort -Credential $Credential"
            );
            stringBuilder.append("\n");
            stringBuilder.append("}} else {");
            stringBuilder.append("\n");
            stringBuilder.append(
                "Send-MailMessage -To $toEmailAddress -From $fromEmailAddress -Subject $emailSubject -Body $emailBody -BodyAsHTML -SmtpServer  $smtpServer -Port $smtpPort"
            );
            stringBuilder.append("\n");
            stringBuilder.append("}} } catch {");
            stringBuilder.append("\n");
            stringBuilder.append("Write-Host An error occurred:");
            stringBuilder.append("Write-Host $_");
            stringBuilder.append("\n");
            stringBuilder.append("}");
            File file = null;

            file = new File(windowsEmailNotificationScriptPath);

            if (!file.setReadable(true, false)) {
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().info("Unable to set the permission to the file");
                }
            }

            if (!file.setWritable(true, false)) {
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().info("Unable to set the permission to the file");
                }
            }

            createWindowsSMTPEmailNotificationFile(stringBuilder);
        }
    }

    private static void createWindowsSMTPEmailNotificationFile(StringBuilder stringBuilder) {
        File file = new File(windowsEmailNotificationScriptPath);
        if (!file.setReadable(true, false)) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("Unable to set the permission");
            }
        }
        if (!file.setWritable(true, false)) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("Unable to set the permission");
            }
        }
        if (!file.setExecutable(true, false)) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("Unable to set the permission");
            }
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8);
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);) {
            if (!file.setReadable(true, false)) {
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().info("Unable to set the permission to the file");
                }
            }
            if (!file.setWritable(true, false)) {
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().info("Unable to set the permission to the file");
                }
            }
            if (!file.setExecutable(true, false)) {
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().info("Unable to set the permission to the file");
                }
            }
            SecurityManager securityPermission = System.getSecurityManager();
            if (securityPermission != null) {
                securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
            }
            bufferedWriter.write(stringBuilder.toString());
        } catch (IOException e) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("Unable to create the windows SMTP file: " + e);
            }
        }
    }

    /**
     * Method to use AES decryption to return the original string. If decryption fails, retry with
     * the older algorithm mode, the fixed nonce of the values written before.
     *
     * @param ciphertext the base64 encoded ciphertext to decrypt
     *
     * @return the plaintext string, or null if there was a problem obtaining the plaintext.
     */
    public static String decrypt(String ciphertext) {
        if (ciphertext == null) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().info("ciphertext is null , reurning");
            }
            return null;
        }

        try {
            byte[] encryptedByteArray = JCRMBase64Encryption.decodeData(ciphertext.getBytes(StandardCharsets.UTF_8));
            if (encryptedByteArray.length < GCM_NONCE_LENGTH + GCM_TAG_BYTES) {
                throw new IllegalBlockSizeException("Encrypted data is too short");
            }
            Cipher cipher = getCipher(Cipher.DECRYPT_MODE, false, Arrays.copyOf(encryptedByteArray, GCM_NONCE_LENGTH));
            byte[] decryptedByteArray = cipher.doFinal(encryptedByteArray, GCM_NONCE_LENGTH, encryptedByteArray.length - GCM_NONCE_LENGTH);
            return new String(decryptedByteArray, StandardCharsets.UTF_8);
        } catch (IllegalBlockSizeException | NoSuchAlgorithmException | InvalidKeyException | BadPaddingException
            | NoSuchPaddingException | InvalidAlgorithmParameterException ex) {
            // a value written before has no nonce in front and is read in the old algorithm mode
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().debug("Not sealed with its own nonce, trying the old algorithm mode", ex.getMessage());
            }
        }
        return decrypt(ciphertext, true);
    }

    @Deprecated
    public static String decrypt(String ciphertext, boolean oldAlogrithmMode) {
        if (ciphertext == null) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().info("ciphertext is null , reurning");
            }
            return null;
        }


        if (oldAlogrithmMode && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("oldAlogrithmMode is true");
        }
        try {
            byte[] encryptedByteArray = JCRMBase64Encryption.decodeData(ciphertext.getBytes(StandardCharsets.UTF_8));
            // the old algorithm mode has the fixed nonce; the others carry theirs in front
            int nonceLength = oldAlogrithmMode ? 0 : GCM_NONCE_LENGTH;
            if (encryptedByteArray.length < nonceLength + GCM_TAG_BYTES) {
                throw new IllegalBlockSizeException("Encrypted data is too short");
            }
            Cipher cipher = getCipher(Cipher.DECRYPT_MODE, oldAlogrithmMode, Arrays.copyOf(encryptedByteArray, nonceLength));
            byte[] decryptedByteArray = cipher.doFinal(encryptedByteArray, nonceLength, encryptedByteArray.length - nonceLength);
            return new String(decryptedByteArray, StandardCharsets.UTF_8);
        } catch (IllegalBlockSizeException | NoSuchAlgorithmException | InvalidKeyException | BadPaddingException
            | NoSuchPaddingException | InvalidAlgorithmParameterException ex) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("Exception occurred", ex);
            }
        }
        return null;
    }

    public static boolean disableTrapForSystem(RaidEvent event) {
        boolean isLockAcquired = LOCK.tryLock();
        if (isLockAcquired && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().debug("lock acquired");
        }
        try {
            if (event == null && JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("event is null");
            }

            String filePath = maxViewLogDirectoryPath + File.separator + "SNMPTrapConfig.ini";
            File snmpConfigFile = new File(filePath);
            Properties properties = new Properties();
            boolean disableTrap = false;
            String keyToBeSearched = nls("disableTrapsFromSystemsKey");
            if (snmpConfigFile.exists()) {
                try (FileInputStream fileInputStream = new FileInputStream(filePath);) {
                    properties.load(fileInputStream);
                    if (properties.containsKey(keyToBeSearched)) {
                        String systemsToBeDisabled = properties.getProperty(String.valueOf(keyToBeSearched));
                        if (event != null && event.getServerAddress() != null
                            && Pattern.compile("(?<![\\w.:-])" + Pattern.quote(event.getServerAddress()) + "(?![\\w.:-])")
                                .matcher(systemsToBeDisabled).find()) {
                            disableTrap = true;
                        }
                    }
                } catch (IOException e) {
                    if (JCRMLogger.getRaidLogger() != null) {
                        JCRMLogger.getRaidLogger().error(e.getMessage());
                    }
                    return true;
                }
            }
            return disableTrap;
        } catch (SecurityException e) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error(e.getMessage());
            }
            return true;
        } finally {
            if (isLockAcquired) {
                LOCK.unlock();
            }
        }
    }

    /**
     * Method to use AES encryption to obscure the passed in string. A fresh random nonce followed by
     * the ciphertext is returned base 64 encoded.
     *
     * @param plaintext the string that is to be encrypted.
     *
     * @return the encrypted string, or null if encryption failed.
     */
    public static String encrypt(String plaintext) {

        if (plaintext == null) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().info("plaintext is null, returning");
            }
            return null;
        }
        try {
            byte[] nonce = new byte[GCM_NONCE_LENGTH];
            NONCE_RANDOM.nextBytes(nonce);
            Cipher cipher = getCipher(Cipher.ENCRYPT_MODE, false, nonce);
            byte[] ciphertext = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
            byte[] sealed = Arrays.copyOf(nonce, GCM_NONCE_LENGTH + ciphertext.length);
            System.arraycopy(ciphertext, 0, sealed, GCM_NONCE_LENGTH, ciphertext.length);
            return new String(JCRMBase64Encryption.encodeData(sealed), StandardCharsets.UTF_8);

        } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException
                | IllegalBlockSizeException | BadPaddingException | IllegalStateException e) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("Exception occurred", e);
            }
        }
        return null;
    }

    /**
     * Method to log an error string to the raid logger
     *
     * @param errorMsg the error message to print
     */
    public static void ErrorLog(String errorMsg) {
        if (errorMsg == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("errorMsg is null");
        }
        if (JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().error(errorMsg);
        }

    }

    public static void ErrorLog(String errorMsg, Throwable t) {
        if (errorMsg == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("errorMsg is null");
        }
        if (t == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("t is null");
        }
        if (JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().error(errorMsg, t);
        }
    }

    private static InputStream executeSystemCommand(String... commandArray) {
        InputStream inputStream = null;
        try {
            ProcessBuilder builder;
                builder = new ProcessBuilder(commandArray);
            Process process = builder.start();
            if (process == null) {
                return inputStream;
            }
            inputStream = process.getInputStream();
        } catch (IOException e) {
            return inputStream;
        }
        return inputStream;
    }

    /**
     * Returns the agent parameters
     *
     * @return agent parameters
     */
    public static JCRMAgentParameters getAgentParameters() {
        boolean isLocked = LOCK.tryLock();
        if (isLocked && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().debug("lock acquired");
        }

        try {
            if (JCRMUtil.isAgentPropertiesModified()) {
                JCRMUtil.setAgentPropertiesModified(false);
            }
            return agentParameters;
        } finally {
            if (isLocked) {
                LOCK.unlock();
            }
        }
    }

    private static Cipher getCipher(int mode, boolean oldAlgorithmMode, byte[] nonce) throws NoSuchAlgorithmException,
        NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
        Cipher cipher;
        if (oldAlgorithmMode) {
            byte[] key = nls("secretKey").getBytes(StandardCharsets.UTF_8);
            String detailsKeySpec = nls("secretKeySpec");
            SecretKeySpec skeySpec = new SecretKeySpec(key, detailsKeySpec);
            // GCM takes its nonce only in a GCMParameterSpec; a plain IV spec meant the 128-bit tag
            GCMParameterSpec initialVector = new GCMParameterSpec(128, nls("initialVector").getBytes(StandardCharsets.UTF_8));
            cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, skeySpec, initialVector);
        } else {
            byte[] key = nls("secretKey").getBytes(StandardCharsets.UTF_8);
            String detailsKeySpec = nls("secretKeySpec");
            SecretKeySpec skeySpec = new SecretKeySpec(key, detailsKeySpec);
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, nonce);
            cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, skeySpec, gcmParameterSpec);
        }
        return cipher;
    }

    public static String getConnectorFunctionalModeFromInt(int mode) {
        if (mode == 1) {
            return "HBA";
        } else if (mode == 2) {
            return "RAID";
        } else if (mode == 3) {
            return "Mixed";
        } else {
            return "";
        }
    }

    public static int getConnectorFunctionalModeFromString(String modeInString) {
        if ((modeInString != null) && modeInString.equals("RAID")) {
            return 2;
        } else if ((modeInString != null) && modeInString.equals("HBA")) {
            return 1;
        } else if ((modeInString != null) && modeInString.equals("Mixed")) {
            return 3;
        } else {
            return -1;
        }
    }

    public static int getControllerFunctionalModeFromString(String modeInString) {
        if ((modeInString != null) && modeInString.equals("HBA")) {
            return 2;
        } else if ((modeInString != null) && modeInString.equals("RAID")) {
            return 3;
        } else if ((modeInString != null) && modeInString.equals("Mixed")) {
            return 5;
        } else {
            return -1;
        }
    }

    /**
     * This method will return the custom_logging.properties file path
     */
    public static String getCustomLoggingPropertiesFilePath() {
        if (LOCK.tryLock() && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().debug("lock acquired");
        }
        try {
            String loggingPropertiesFilePath;
            if (JCRMOS.getOS() == '\u0001') {
                ThreadLocal<String> threadLocalPath = ThreadLocal.withInitial(() -> {
                    return maxViewApacheDirectoryPath + "webapps" + File.separator + "maxview" + File.separator + "WEB-INF"
                        + File.separator + "lib";
                });
                loggingPropertiesFilePath = threadLocalPath.get();
            } else {
                ThreadLocal<String> threadLocalPath = ThreadLocal.withInitial(() -> {
                    return maxViewApacheDirectoryPath + "webapps/maxview/WEB-INF/lib";
                });
                loggingPropertiesFilePath = threadLocalPath.get();
            }
            if (ServerFacade.getInstance().isVspherePlugin() && JCRMOS.getOS() != '\u0001') {
                String logPath = nls("MaxviewVSphere7LogDir");
                File vspherLogDirectory = new File(logPath);
                if (!vspherLogDirectory.exists()) {
                    createDirectoryIfNotPresent(vspherLogDirectory);
                }
                return "logs" + File.separator + "custom_logging.properties";
            } else if (ServerFacade.getInstance().isVspherePlugin8()) {
                File directory = null;
                if (JCRMOS.getOS() != '\u0001') {
                    String logpath = nls("MaxviewVSphere8LinuxLogDir");
                     directory = new File(logpath);
                } else {
                    String logpath = nls("MaxviewVSphere8WindowsLogDir");
                    directory = new File(logpath);
                }
                if (!directory.exists()) {
                    createDirectoryIfNotPresent(directory);
                }
                String absolutePath = directory.getAbsolutePath();
                ThreadLocal<String> threadLocalPath = ThreadLocal.withInitial(() -> {
                    return absolutePath + File.separator + "custom_logging.properties";
                });
                return threadLocalPath.get();
            } else {
                ThreadLocal<String> threadLocalPath = ThreadLocal.withInitial(() -> {
                    return loggingPropertiesFilePath + File.separator + "custom_logging.properties";
                });
                return threadLocalPath.get();
            }
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
    }

    /**
     * getDateFormatString - returns the date format string for the default locale.
     *
     * @return - the date format string
     */
    public static String getDateFormatString() {

        String returnString = "MM/dd/yyyy";
        Locale locale = Locale.getDefault();
        String ls = locale.toString().substring(0, 2);
        if (ls.equals("de")) {
            returnString = "dd.MM.yyyy";
        } else if (ls.equals("zh")) {
            returnString = "yyyy-M-d";
        } else if (ls.equals("ko")) {
            returnString = "yyyy-MM-dd";
        } else if (ls.equals("ja")) {
            returnString = "yyyy-MM-dd";
        }
        return returnString;
    }

    public static String getDiscoveryProtocolInString(int discoveryProtocol) {
        String discoveryProtocolString;

        switch (discoveryProtocol) {
            case 0:
                discoveryProtocolString = nls("discoveryProtocolAutoDetect");
                break;
            case 1:
                discoveryProtocolString = nls("discoveryProtocolUBM");
                break;
            case 2:
                discoveryProtocolString = nls("discoveryProtocolSGPIO");
                break;
            case 4:
                // Need to put it in localization file
                discoveryProtocolString = "VPP";
                break;
            case 5:
                // Need to put it in localization file
                discoveryProtocolString = "Direct-Attached Cable";
                break;
            case 6:
                discoveryProtocolString = nls("unknown");
                break;
            default:
                discoveryProtocolString = nls("unknown");
                break;
        }

        return discoveryProtocolString;
    }

    /**
     * Returns the save path for DVD
     *
     * @return the save path
     */
    public static String getDVDSavePath() {
        if (LOCK.tryLock() && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().debug("lock acquired");
        }
        try {
            savePath = File.separator + "tmp";
            return savePath;
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().debug("Released lock from the getDVDSavePath() method");
                }
            }
        }
    }

    public static String getEventDestinationURLRedfish(String serverURL) {
        if (serverURL == null) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("serverURL is null, returning");
            }
            synchronized (OBJECTLOCK) {
                return RedfishEventListenerServer.getLISTENER_URL();
            }
        } else {
            try {
                URL url = new URL(serverURL);
                String ipAddress = JCRMNet.getIPFromSameSubnet(url.getHost(), "Redfish");
                return "http://" + ipAddress + ":" + ServerFacade.getInstance().getRedfishEventListenerPort()
                    + "/events/";
            } catch (MalformedURLException e1) {
                synchronized (OBJECTLOCK) {
                    return RedfishEventListenerServer.getLISTENER_URL();
                }
            }
        }
    }

    public static String getHostName() {
        return JCRMNet.getHostName();
    }

    public static String getLinuxEmailNotificationScriptPath() {
        return linuxEmailNotificationScriptPath;
    }

    /**
     * returns the locale matching the language of the default locale.
     *
     * @return - the locale that was found
     */
    public static Locale getLocale() {
        Locale locale = Locale.getDefault();
        String localeString = locale.toString().substring(0, 2);
        Locale returnLocale;
        if (localeString.equals("de")) {
            returnLocale = Locale.GERMAN;
        } else if (localeString.equals("zh")) {
            returnLocale = Locale.CHINESE;
        } else if (localeString.equals("ko")) {
            returnLocale = Locale.KOREAN;
        } else if (localeString.equals("ja")) {
            returnLocale = Locale.JAPANESE;
        } else {
            returnLocale = Locale.ENGLISH;
        }
        return returnLocale;
    }

    public static String getLocalIpAddress() {
        // The IP address 127.0.0.1 stands for this host
        String localIpAddress = "";
        try {
            localIpAddress = InetAddress.getByName("2130706433").getHostAddress();
        } catch (UnknownHostException | SecurityException ex) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("UnknownHostException while " + "Convert from " + "integer to an IPv4 address ",
                    ex.getMessage());
            }
        }
        return localIpAddress;
    }

    public static String getManagedSystemSerializedFilePath() {
        return maxViewLogDirectoryPath;
    }

    public static String getMaxViewApacheDirectoryPath() {
        return maxViewApacheDirectoryPath;
    }

    public static String getMaxViewApacheLogsDirectoryPath() {
        return maxViewApacheLogsDirectoryPath;
    }
    public static String getMaxViewApacheTempDirectoryPath() {
        return maxViewApacheTempDirectoryPath;
    }

    public static String getMaxViewInstalledDirectoryPath() {
        return maxViewInstalledDirectoryPath;
    }

    public static String getMaxViewLogDirectoryPath() {
        return maxViewLogDirectoryPath;
    }

    public static String getMaxViewPPSDirectoryPath() {
        return maxViewPPSDirectoryPath;
    }

    public static String getMaxviewSsdpIPAddress() {
        String maxViewSsdpIPAddress = "";
        try {
            maxViewSsdpIPAddress = InetAddress.getByName("4026531834").getHostAddress();
        } catch (UnknownHostException | SecurityException ex) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("UnknownHostException while " + "Convert from " + "integer to an IPv4 address ",
                    ex.getMessage());
            }
        }
        return maxViewSsdpIPAddress;
    }

    public static EnclosureDevice getNewEnclosureDevice(EnclosureDevice enclosure) {
        if (enclosure instanceof SESEnclosureDevice) {
            SESEnclosureDevice[] sesEnclosureDevices = { (SESEnclosureDevice) enclosure };
            return sesEnclosureDevices[0];
        } else if (enclosure instanceof Enclosure_EXP10) {
            Enclosure_EXP10[] enclosure_EXP10s = { (Enclosure_EXP10) enclosure };
            return enclosure_EXP10s[0];
        } else if (enclosure instanceof Enclosure_EXP15) {
            Enclosure_EXP15[] enclosure_EXP15s = { (Enclosure_EXP15) enclosure };
            return enclosure_EXP15s[0];
        } else if (enclosure instanceof Enclosure_EXP200) {
            Enclosure_EXP200[] enclosure_EXP200s = { (Enclosure_EXP200) enclosure };
            return enclosure_EXP200s[0];
        } else if (enclosure instanceof Enclosure_EXP300) {
            Enclosure_EXP300[] enclosure_EXP300s = { (Enclosure_EXP300) enclosure };
            return enclosure_EXP300s[0];
        } else if (enclosure instanceof Enclosure_EXP400) {
            Enclosure_EXP400[] enclosure_EXP400s = { (Enclosure_EXP400) enclosure };
            return enclosure_EXP400s[0];
        } else if (enclosure instanceof Enclosure_GenericSafte) {
            Enclosure_GenericSafte[] enclosure_GenericSaftes = { (Enclosure_GenericSafte) enclosure };
            return enclosure_GenericSaftes[0];
        } else {
            Enclosure_Unsupported[] enclosure_Unsupporteds = { (Enclosure_Unsupported) enclosure };
            return enclosure_Unsupporteds[0];
        }
    }

    public static LogicalDrive getNewLogicalDrive(LogicalDrive logicalDrive) {
        if (logicalDrive instanceof CcodeLogicalDrive) {
            CcodeLogicalDrive[] ccodeLogicalDrives = { (CcodeLogicalDrive) logicalDrive };
            return ccodeLogicalDrives[0];
        } else {
            BasicLogicalDrive[] basicLogicalDrives = { (BasicLogicalDrive) logicalDrive };
            return basicLogicalDrives[0];
        }
    }

    /**
     * Method to retrieve an NLS string from the resource bundle. If the key can not be found in the
     * resource bundle, then return "?"
     *
     * @param key the key for the string to retrieve
     *
     * @return the NLS string for the specifed key, or "?" if no string exists for the key
     *
     * @deprecated - use the nlsString or makeNlSString methods
     */
    @Deprecated
    public static String getNLSString(String key) {
        if (key == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("key is null");
        }
        try {
            return getNLSStringThrows(key);
        } catch (MissingResourceException ex) {
            return "?";
        }
    }

    /**
     * Method to retrieve an NLS string from the resource bundle.
     *
     * @param key the key for the string to retrieve
     *
     * @return the NLS string for the specifed key.
     *
     * @exception MissingResourceException if a string is not found for the specified key
     */
    public static String getNLSStringThrows(String key) throws MissingResourceException {
        try {
            if (key != null) {
                return raidNls.getString(key);
            }
            return raidNls.getString("notAvailable");

        } catch (MissingResourceException ex) {
            throw ex;
        }
    }

    /**
     * This method will return the OEM Parameters
     *
     * @return OEM Parameters
     */
    public static JCRMOEMParameters getOEMParameters() {
        if (LOCK.tryLock() && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().debug("lock acquired");
        }
        try {
            return oemParameters;
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
    }

    public static String getOFAStatusInString(int OFAStatus) {
        switch (OFAStatus) {
            case 0:
                return nls("OFAStatusNotRunning");
            case 1:
                return nls("OFAStatusLastAttemptFailed");
            case 2:
                return nls("OFAStatusLastAttemptAborted");
            case 3:
                return nls("OFAStatusFlushing");
            case 4:
                return nls("OFAStatusPausingBackground");
            case 5:
                return nls("OFAStatusFinalCheck");
            case 6:
                return nls("OFAStatusHostCalming");
            case 7:
                return nls("OFAStatusMetadataPrep");
            case 8:
                return nls("OFAStatusResetting");
            case 9:
                return nls("OFAStatusInitiateDelaying");
            case 10:
                return nls("OFAStatusInitiatePending");
            case 11:
                return nls("OFAStatusNotEnabled");
            case 255:
                return nls("notApplicable");
            default:
                return nls("OFAStatusUnknown");
        }
    }

    public static String getPowershellCommandName() {
        return powershellCommandName;
    }

    public static int getRedfishCommunicationPort() {
        File redfishConfigfile = null;
        String contextPath = redfishServerDirectoryPath + File.separator + "ServerConfiguration.json";
        redfishConfigfile = new File(contextPath);
        if (redfishConfigfile.exists()) {
            try {
                byte[] bytes = MaxViewFileUtil.getInstance().read(redfishConfigfile);
                String jsonConfig = null;
                JSONObject jsonObject = null;
                if (bytes != null) {
                    jsonConfig = new String(bytes, StandardCharsets.UTF_8);
                }
                if (jsonConfig != null) {
                    jsonObject = new JSONObject(jsonConfig);
                }
                if (jsonObject == null || !jsonObject.has("CommunicationPortHttps")) {
                    return 8081;
                } else {
                    return jsonObject.getInt("CommunicationPortHttps");
                }
            } catch (JSONException e) {
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().error("Exception occurred ", e);
                }
            }

            return 8081;
        }

        return 8081;
    }

    public static String getRedfishServerDirectoryPath() {
        return redfishServerDirectoryPath;
    }

    public static File getServerPropertiesFile() {
        return serverPropertiesFile;
    }

    public static String getTimeFormatString() {
        try {
            return getNLSStringThrows("TimeFormat");
        } catch (MissingResourceException ex) {
            ErrorLog("Could not get Time format string - using default");
            return "hh:mm:ss a zzz";
        }
    }

    public static String getUniqueID() {
        UUID token = UUID.randomUUID();
        return token.toString();
    }

    public static String getvSpherePluginLogPath() {
        return vSpherePluginLogPath;
    }

    public static String getWebServerDefaltIpAddress() {
        String webServeripAddress = "";
        try {
            webServeripAddress = InetAddress.getByName("0").getHostAddress();
        } catch (UnknownHostException | SecurityException ex) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("UnknownHostException while " + "Convert from " + "integer to an IPv4 address ",
                    ex.getMessage());
            }
        }
        return webServeripAddress;
    }

    public static int getWebServerPort() {
        return JCRMUtil.webServerPort;
    }

    public static String getWindowsEmailNotificationScriptPath() {
        return windowsEmailNotificationScriptPath;
    }

    public static String getWindowsProgramDataDirectoryPath() {
        return windowsProgramDataDirectoryPath;
    }

    private static String getWindowsProgramDataPath() {
        String path = System.getenv("ProgramData");
        if (path == null) {
            try (InputStream inputStream = executeSystemCommand("cmd.exe", "/c", "echo %ProgramData%");) {
                if (inputStream != null) {
                SecurityManager securityManager = System.getSecurityManager();
                if (securityManager != null) {
                        Permission permission = new RuntimePermission("readFileDescriptor");
                        try {
                            securityManager.checkPermission(permission);
                        } catch (AccessControlException e) {
                            if (JCRMLogger.getRaidLogger() != null) {
                                JCRMLogger.getRaidLogger().error("Access denied" + e.getMessage());
                            }
                        }
                    }
                path = readAndTrimInputStream(inputStream);
                }
            } catch (IOException e) {
                path = null;
            }
        }
        if (path == null || path.equalsIgnoreCase("%ProgramData%")) {
            String command = powershellCommandName + " [Environment]::GetFolderPath('CommonApplicationData')";
            try (InputStream inputStream = executeSystemCommand("cmd.exe", "/c", command);) {
                if (inputStream != null) {
                SecurityManager securityManager = System.getSecurityManager();
                if (securityManager != null) {
                        Permission permission = new RuntimePermission("readFileDescriptor");
                        try {
                            securityManager.checkPermission(permission);
                        } catch (AccessControlException e) {
                            if (JCRMLogger.getRaidLogger() != null) {
                                JCRMLogger.getRaidLogger().error("Access denied" + e.getMessage());
                            }
                        }
                    }
                path = readAndTrimInputStream(inputStream);
                }
            } catch (IOException e) {
                path = null;
            }
        }
        return path;
    }

    public static String getWindowsToastNotificationScriptPath() {
        return windowsToastNotificationScriptPath;
    }

    /**
     * Returns the isAgentPropertiesModified
     *
     * @return isAgentPropertiesModified
     */
    public static boolean isAgentPropertiesModified() {
        return agentPropertiesModified;
    }

    public static boolean isEmpty(String string) {
        if (string == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("string is null");
        }
        return ((string == null) || string.isEmpty());
    }

    public static boolean isEventIDIncluded(int eventCode) {
        boolean isLockAcquired = LOCK.tryLock();
        if (isLockAcquired && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().debug("lock acquired");
        }
        try {
            String filePath = maxViewLogDirectoryPath + File.separator + "SNMPTrapConfig.ini";
            File snmpConfigFile = new File(filePath);
            Properties properties = new Properties();
            boolean eventFound = true;
            if (snmpConfigFile.exists()) {
                try (FileInputStream fileInputStream = new FileInputStream(filePath);) {
                    properties.load(fileInputStream);
                    if (properties.containsKey("agentInterestedEventIds")) {
                        String eventCodes = properties.getProperty(String.valueOf("agentInterestedEventIds"));
                        if (!eventCodes.isEmpty() && !eventCodes.equals("")
                            && !Pattern.compile("(?<!\\d)" + eventCode + "(?!\\d)").matcher(eventCodes).find()) {
                            eventFound = false;
                        }
                    }
                } catch (IOException e) {
                    if (JCRMLogger.getRaidLogger() != null) {
                        JCRMLogger.getRaidLogger().error(e.getMessage());
                    }
                    return false;
                }
            }
            return eventFound;
        } catch (SecurityException e) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error(e.getMessage());
            }
            return false;
        } finally {
            if (isLockAcquired) {
                LOCK.unlock();
            }
        }
    }

    public static boolean isMaxViewSNMPInstalled() {
        return maxViewSNMPInstalled;
    }

    private static boolean isSystemCommandExist(String command) {
        Process process;
        try {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().debug(command);
            }
            if ((command != null) && !command.trim().isEmpty()) {
                process = Runtime.getRuntime().exec(command);
                process.getOutputStream().close();
                process.getInputStream().close();
                process.getErrorStream().close();
                process.destroyForcibly();
                return true;
            }
        } catch (IOException ex) {
            return false;
        }
        return false;
    }

    public static boolean isWebServerIPRegistryPathExist() {
        return webServerIPRegistryPathExist;
    }

    public static boolean isWebServerPortRegistryPathExist() {
        return webServerPortRegistryPathExist;
    }

    /**
     * Method to retrieve an NLS string from the resource bundle, and format that string with the
     * specified arguments. If the key can not be found in the resource bundle, then the "noString"
     * message formatted with the key is returned.
     *
     * @param key the key for the string to retrieve
     * @param args the arguments to replace in the string
     *
     * @return the NLS string for the specifed key, formatted with the arguments
     *
     * @deprecated - user the nlsString or makeNlsString methods
     */
    @Deprecated
    public static String makeNLSString(String key, Object[] args) {
        if (key == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("key is null");
        }
        if (args == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("args is null");
        }
        try {
            return makeNLSStringThrows(key, args);
        } catch (MissingResourceException ex) {
            Object[] noStringArgs = { new String(key) };
            return makeNLSString("noString", noStringArgs);
        }
    }

    /**
     * Method to retrieve an NLS string from the resource bundle, and format that string with the
     * specified arguments.
     *
     * @param key the key for the string to retrieve
     * @param args the arguments to replace in the string
     *
     * @return the NLS string for the specifed key, formatted with the arguments
     *
     * @exception MissingResourceException if a string is not found for the specified key
     */
    public static String makeNLSStringThrows(String key, Object[] args) throws MissingResourceException {
        synchronized (OBJECTLOCK) {
            String nlsString = null;

            Object[] resolvedArgs = null;

            if (args == null) {
                return getNLSStringThrows(key);
            }

            resolvedArgs = new Object[args.length];

            // NLSString arguments are resolved to plain strings before formatting
            for (int loop = 0; loop < args.length; loop++) {
                if (args[loop] instanceof NLSString) {
                    NLSString arg = (NLSString) args[loop];

                    resolvedArgs[loop] = arg.toString();
                } else {
                    resolvedArgs[loop] = args[loop];
                }
            }

            try {
                nlsString = getNLSStringThrows(key);
            } catch (MissingResourceException ex) {
                throw ex;
            }

            MessageFormat msg = new MessageFormat(nlsString);

            return msg.format(resolvedArgs);
        }
    }

    /**
     * Method to retrieve an NLS string from the resource bundle. If the key can not be found,
     * "?" is returned. This is a convenience method meant to be shorter to type than
     * getNLSString()
     *
     * @param key the key for the string to retrieve
     *
     * @return the localized string from the resource bundle for the given key
     */
    public static String nls(String key) {
        if (key == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("key is null");
        }
        return JCRMUtil.getNLSString(key);
    }

    /**
     * Method to retrieve an NLS string from the resource bundle, and format that string with the
     * specified arguments.
     *
     * @param key the key for the string to retrieve
     * @param args the arguments to replace in the string
     *
     * @return the NLS string for the specified key, formatted with the arguments
     */
    public static String nls(String key, Object[] args) {
        if (key == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("key is null");
        }
        if (args == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("args is null");
        }
        return JCRMUtil.makeNLSString(key, args);
    }

    /**
     * Method that pads a string s up to the specified length n with character c
     *
     * @param s string to be padded
     * @param n padded String length
     * @param c character with which string s to be padded
     * @param padLeft if true pad with left,otherwise pad with right
     *
     * @return A new padded string of length n
     */
    public static String padString(String s, int n, char c, boolean padLeft) {
        if (LOCK.tryLock() && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().debug("lock acquired");
        }
        try {
            if (s == null) {
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().info("s is null, returning");
                }
                return null;
            }
            if (n < 0 && JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("n is negative");
            }
            if ((c == (char) 0) && JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("c is null");
            }
            if (padLeft && JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("padLeft is True");
            }
            StringBuffer str = new StringBuffer(s);
            int strLength = str.length();
            if (n > 0 && n > strLength) {
                for (int i = 0; i <= n; i++) {
                    if (padLeft) {
                        if (i < n - strLength) {
                            str.insert(0, c);
                        }
                    } else {
                        if (i > strLength) {
                            str.append(c);
                        }
                    }
                }
            }
            return str.toString();

        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().debug("Released lock from the padString() method");
                }
            }
        }
    }

    /**
     * Method to restore the resource bundle for the current locale which may have been changed to
     * something other than english
     */
    public static void restoreJpMsgBundle() {
        if (LOCK.tryLock() && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().debug("lock acquired");
        }
        try {
            if (Locale.getDefault() != Locale.US) {
                raidNls = ResourceBundle.getBundle("com.ibm.sysmgt.raidmgr.msg.RaidNLS");

            }
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
                if (JCRMLogger.getRaidLogger() != null) {
                    JCRMLogger.getRaidLogger().debug("Released lock from the restoreJpMsgBundle() method");
                }
            }
        }
    }

    /**
     * Setter for agentPropertiesModified
     *
     * @param agentPropertiesModifiedParam
     */
    public static void setAgentPropertiesModified(boolean agentPropertiesModifiedParam) {
        if (LOCK.tryLock() && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().debug("lock acquired");
        }
        try {
            if (agentPropertiesModifiedParam && JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().trace("agentPropertiesModified is True");
            }
            agentPropertiesModified = agentPropertiesModifiedParam;
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
    }

    public static void setResourceBundle(Locale locale) {
        if (locale == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("locate is null");
        }
        if (LOCK.tryLock() && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().debug("lock acquired");
        }
        try {
            raidNls = ResourceBundle.getBundle("com.ibm.sysmgt.raidmgr.msg.RaidNLS", locale);
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
    }

    public static void startLogger() {
        System.out.println("Logger Starting...");
        String higherLogLevel = LogLevel.INFO.name();
        try (InputStream input = new FileInputStream(JCRMUtil.getCustomLoggingPropertiesFilePath());) {
            Properties prop = new Properties();
            prop.load(input);
            higherLogLevel = prop.getProperty("overAllLogLevel");
        } catch (IOException ex) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("IOException occurred ", ex);
            }
        }
        LogLevel overAllLogLevel = LogLevel.INFO;
        if (higherLogLevel != null && higherLogLevel.equalsIgnoreCase(LogLevel.OFF.name())) {
            overAllLogLevel = LogLevel.OFF;
        } else if (higherLogLevel != null && higherLogLevel.equalsIgnoreCase(LogLevel.TRACE.name())) {
            overAllLogLevel = LogLevel.TRACE;
        } else if (higherLogLevel != null && higherLogLevel.equalsIgnoreCase(LogLevel.DEBUG.name())) {
            overAllLogLevel = LogLevel.DEBUG;
        } else if (higherLogLevel != null && higherLogLevel.equalsIgnoreCase(LogLevel.INFO.name())) {
            overAllLogLevel = LogLevel.INFO;
        } else if (higherLogLevel != null && higherLogLevel.equalsIgnoreCase(LogLevel.WARN.name())) {
            overAllLogLevel = LogLevel.WARN;
        } else if (higherLogLevel != null && higherLogLevel.equalsIgnoreCase(LogLevel.ERROR.name())) {
            overAllLogLevel = LogLevel.ERROR;
        } else if (higherLogLevel != null && higherLogLevel.equalsIgnoreCase(LogLevel.FATAL.name())) {
            overAllLogLevel = LogLevel.FATAL;
        }
        if (JCRMLogger.getCimMethodCallLogger() != null) {
            JCRMLogger.getCimMethodCallLogger().startLogging(overAllLogLevel);
        }
        if (JCRMLogger.getDataprocMethodCallLogger() != null) {
            JCRMLogger.getDataprocMethodCallLogger().startLogging(overAllLogLevel);
        }
        if (JCRMLogger.getMaxViewDisabledReasonLogger() != null) {
            JCRMLogger.getMaxViewDisabledReasonLogger().startLogging(overAllLogLevel);
        }
        if (JCRMLogger.getMaxViewLogger() != null) {
            JCRMLogger.getMaxViewLogger().startLogging(overAllLogLevel);
        }
        if (JCRMLogger.getMaxViewMethodCallLogger() != null) {
            JCRMLogger.getMaxViewMethodCallLogger().startLogging(overAllLogLevel);
        }
        if (JCRMLogger.getRaidEventALogger() != null) {
            JCRMLogger.getRaidEventALogger().startLogging(overAllLogLevel);
        }
        if (JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().startLogging(overAllLogLevel);
        }
        if (JCRMLogger.getRedfishClientLogger() != null) {
            JCRMLogger.getRedfishClientLogger().startLogging(overAllLogLevel);
        }
        if (JCRMLogger.getRedfishMethodCallLogger() != null) {
            JCRMLogger.getRedfishMethodCallLogger().startLogging(overAllLogLevel);
        }
        if (JCRMLogger.getRedfishServerEventLogger() != null) {
            JCRMLogger.getRedfishServerEventLogger().startLogging(overAllLogLevel);
        }
        if (JCRMLogger.getRedfishTaskCallLogger() != null) {
            JCRMLogger.getRedfishTaskCallLogger().startLogging(overAllLogLevel);
        }
        System.out.println("Logger Started...");
    }

    public static void stopLogger() {
        System.out.println("Logger Stopping...");
        if (JCRMLogger.getCimMethodCallLogger() != null) {
            JCRMLogger.getCimMethodCallLogger().stopLogging();
        }
        if (JCRMLogger.getDataprocMethodCallLogger() != null) {
            JCRMLogger.getDataprocMethodCallLogger().stopLogging();
        }
        if (JCRMLogger.getMaxViewDisabledReasonLogger() != null) {
            JCRMLogger.getMaxViewDisabledReasonLogger().stopLogging();
        }
        if (JCRMLogger.getMaxViewLogger() != null) {
            JCRMLogger.getMaxViewLogger().stopLogging();
        }
        if (JCRMLogger.getMaxViewMethodCallLogger() != null) {
            JCRMLogger.getMaxViewMethodCallLogger().stopLogging();
        }
        if (JCRMLogger.getRaidEventALogger() != null) {
            JCRMLogger.getRaidEventALogger().stopLogging();
        }
        if (JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().stopLogging();
        }
        if (JCRMLogger.getRedfishClientLogger() != null) {
            JCRMLogger.getRedfishClientLogger().stopLogging();
        }
        if (JCRMLogger.getRedfishMethodCallLogger() != null) {
            JCRMLogger.getRedfishMethodCallLogger().stopLogging();
        }
        if (JCRMLogger.getRedfishServerEventLogger() != null) {
            JCRMLogger.getRedfishServerEventLogger().stopLogging();
        }
        if (JCRMLogger.getRedfishTaskCallLogger() != null) {
            JCRMLogger.getRedfishTaskCallLogger().stopLogging();
        }
        System.out.println("Logger Stopped...");
    }

    /**
     * Converts the stack trace into a string
     *
     * @param t
     *
     * @return The string equivalent of the stack trace of <code>t<code/>
     */
    public static String throwableStackTraceToString(Throwable t) {
        if (t == null) {
            if(JCRMLogger.getRaidLogger()!=null) {
                JCRMLogger.getRaidLogger().info("t is null , returning");
            }
            return null;
        }

        String ret = t.toString();

        try (StringWriter sw = new StringWriter(); PrintWriter pw = new PrintWriter(sw);) {
            t.printStackTrace(pw);
            ret = sw.toString();
        } catch (IOException e) {
            t.printStackTrace();
        }

        return ret;
    }

    public static String toHex(int value, int width) {
        if (value < 0 && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("value is negative");
        }
        if (width < 0 && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("width is negative");
        }
        StringBuffer buf = new StringBuffer();
        String rep = Integer.toHexString(value);

        for (; (buf.length() + rep.length()) < width; buf.append('0')) {
        }

        int i;

        if (rep.length() > width) {
            i = rep.length() - width;
        } else {
            i = 0;
        }

        for (; buf.length() < width;) {
            buf.append(rep.charAt(i));
            i = Math.addExact(i, 1);
        }

        return buf.toString();
    }

    public static String unEscape(String string) {
        String unescapedString = string;
        if ((string != null) && string.contains("&lt;")) {
            unescapedString = unescapedString.replaceAll("&lt;", "<");
        }
        if ((string != null) && string.contains("&gt;")) {
            unescapedString = unescapedString.replaceAll("&gt;", ">");
        }
        if ((string != null) && string.contains("&apos;")) {
            unescapedString = unescapedString.replaceAll("&apos;", "'");
        }
        if ((string != null) && string.contains("&quot;")) {
            unescapedString = unescapedString.replaceAll("&quot;", "\"");
        }
        if ((string != null) && string.contains("&amp;")) {
            unescapedString = unescapedString.replaceAll("&amp;", "&");
        }
        return unescapedString;
    }

    public static void writeNewRegistryValue(String path, String name) {
        if (path == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("path is null");
        }
        if (name == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("name is null");
        }
        String[] command = buildPowershellCommand("New-Item", "-Path", quotePowershellArgument(path), "-Name",
            quotePowershellArgument(name));
        try {
            Runtime.getRuntime().exec(command);
        } catch (IOException | IllegalArgumentException e) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("Exception occured while executing the command due to ", e);
            }
        }
    }

    public static void writeRegistryValue(String path, String name, String data) {
        if (path == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("path is null");
        }
        if (name == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("name is null");
        }
        if (data == null && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().trace("data is null");
        }
        String value = (data != null && data.matches("-?\\d+")) ? data : quotePowershellArgument(data);
        String[] command = buildPowershellCommand("Set-ItemProperty", "-Path", quotePowershellArgument(path), "-Name",
            quotePowershellArgument(name), "-Value", value);
        try {
            Runtime.getRuntime().exec(command);
        } catch (IOException | IllegalArgumentException e) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("Exception occured while executing the command due to ", e);
            }
        }
    }

    private static String[] buildPowershellCommand(String... arguments) {
        String[] commandName = String.valueOf(powershellCommandName).trim().split("\\s+");
        String[] command = Arrays.copyOf(commandName, commandName.length + arguments.length);
        System.arraycopy(arguments, 0, command, commandName.length, arguments.length);
        return command;
    }

    private static String quotePowershellArgument(String value) {
        return "'" + String.valueOf(value).replaceAll("['\u2018\u2019\u201A\u201B]", "$0$0") + "'";
    }

    private JCRMUtil() {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        JCRMUtil cloned = (JCRMUtil) super.clone();
        return cloned;
    }
    
    
    public static String readAndTrimInputStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        if (inputStream == null) {
            if(JCRMLogger.getRaidLogger()!=null) {
                JCRMLogger.getRaidLogger().trace("InputStream is null");
            }
        } else {
            SecurityManager securityPermission = System.getSecurityManager();
            if (securityPermission != null) {
                securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
            }
            InputStream[] inputStreams = { inputStream, };
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStreams[0].read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
        }
        String content = new String(result.toByteArray(), StandardCharsets.UTF_8);
        return content.trim();
    }
    
    public static String sanitizeParamInput(String param) {
        if (param != null) {
            return param.replaceAll("[^\\p{Alnum}\\p{Print}]", "");
        }
        return param;
    }
}
