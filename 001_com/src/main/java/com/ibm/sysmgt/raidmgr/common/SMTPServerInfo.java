package com.ibm.sysmgt.raidmgr.common;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMBase64Encryption;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.SerializablePermission;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.ProviderException;
import java.time.ZonedDateTime;
import java.util.Objects;

/*
 * The class stores the information related to an SMTP email account.
 * Some of the data of this class is as follows:-
 *     1> SMTP Server Hostname/IP
 *     2> Reply-To Address of the server.
 *     3> UserName password for SMTP Server.
 *     4> Whether the connection is to an SSL Server.
 */

public final class SMTPServerInfo implements SMTPServerInfoIntf {
  private static final long serialVersionUID = 1182392047984756094L; //Class Version Number
  private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger(); // JCRM Logger used for logging

  private volatile String smtpServerAddress; // The Hostname / IP Address of the email server.
  private volatile String replyToAddress; // The reply-to address of the sender
  private transient ZonedDateTime dateCreated; // The date the object was created
  private volatile String userName; // Stores the userName to authenticate the user to the SMTP Server 
  private volatile String password; // Stores the password to authenticate the user to the SMTP Server
  private boolean isSecureServer; // Determines if the server is a SSL Server.
  private boolean defaultPort; // Determines which default port value to use.

  /**
   * Default Constructor to create zero parameterized object.
   */
  private SMTPServerInfo() {
    this("", "", "", "", "", false); // Calls the paramterized constructor
  }

  /**
   * Parameterized Constructor
   * @param smtpServerAddress The Hostname / IP Address of the email server.
   * @param fromAddress The from address of the sender, only checked for null
   * @param replyToAddress The reply-to address of the sender
   * @param userName Stores the userName to authenticate the user to the SMTP Server
   * @param password Stores the password to authenticate the user to the SMTP Server
   * @param isSecureServer Determines if the server is a SSL Server.
   */
  private SMTPServerInfo(final String smtpServerAddress, final String fromAddress, final String replyToAddress,
      final String userName, final String password, final boolean isSecureServer) {
    this("", "", "", "", "", false, true); // Calls the parameterized constructor with the default port value.
    if (smtpServerAddress == null) {
      LOGGER.trace("smtpServerAddress is null"); // Logs the entry trace
    } // END if (smtpServerAddress == null)
    if (fromAddress == null) {
      LOGGER.trace("fromAddress is null"); // Logs the entry trace
    } // END if (fromAddress == null)
    if (replyToAddress == null) {
      LOGGER.trace("replyToAddress is null"); // Logs the entry trace
    } // END if (replyToAddress == null)
    if (userName == null) {
      LOGGER.trace("userName is null"); // Logs the entry trace
    } // END if (userName == null)
    if (password == null) {
      LOGGER.trace("password is null"); // Logs the entry trace
    } // END if (password == null)
    if (isSecureServer) {
      LOGGER.trace("isSecureServer is true"); // Logs the entry trace
    } // END if (isSecureServer)

    this.smtpServerAddress = smtpServerAddress;
    this.replyToAddress = replyToAddress;
    this.userName = userName;
    this.password = password;
    this.isSecureServer = isSecureServer;
    dateCreated = ZonedDateTime.now();
  } // END private SMTPServerInfo

  /**
   * Default Parameterized Constructor.
   * @param smtpServerAddress The Hostname / IP Address of the email server.
   * @param fromAddress The from address of the sender, only checked for null
   * @param replyToAddress The reply-to address of the sender
   * @param userName Stores the userName to authenticate the user to the SMTP Server
   * @param password Stores the password to authenticate the user to the SMTP Server
   * @param isSecureServer Determines if the server is a SSL Server.
   * @param defaultPort Determines which default port value to use.
   */
  private SMTPServerInfo(final String smtpServerAddress, final String fromAddress, final String replyToAddress,
      final String userName, final String password, final boolean isSecureServer, final  boolean defaultPort) {
    if (smtpServerAddress == null) {
      LOGGER.trace("smtpServerAddress is null"); // Logs the entry trace
    } // END if (smtpServerAddress == null)
    if (fromAddress == null) {
      LOGGER.trace("fromAddress is null"); // Logs the entry trace
    } // END if (fromAddress == null)
    if (replyToAddress == null) {
      LOGGER.trace("replyToAddress is null"); // Logs the entry trace
    } // END if (replyToAddress == null)
    if (userName == null) {
      LOGGER.trace("userName is null"); // Logs the entry trace
    } // END if (userName == null)
    if (password == null) {
      LOGGER.trace("password is null"); // Logs the entry trace
    } // END if (password == null)
    if (isSecureServer) {
      LOGGER.trace("isSecureServer is true"); // Logs the entry trace
    } // END if (isSecureServer)
    if (defaultPort) {
      LOGGER.trace("defaultPort is true"); // Logs the entry trace
    } // END if (defaultPort)
    this.smtpServerAddress = smtpServerAddress;
    this.replyToAddress = replyToAddress;
    this.userName = userName;
    this.password = password;
    this.isSecureServer = isSecureServer;
    dateCreated = ZonedDateTime.now();
    this.defaultPort = defaultPort;
  } // END private SMTPServerInfo

  /**
   * Creates an instance of SMTPServerInfo.
   * @return Returns an instance of SMTPServerInfo.
   */
  public static SMTPServerInfo create(final String smtpServerAddress, final String fromAddress, final String replyToAddress,
      final String userName, final String password, final boolean isSecureServer, final  boolean defaultPort) {

    if (smtpServerAddress == null) {
      LOGGER.trace("smtpServerAddress is null"); // Logs the entry trace
    } // END if (smtpServerAddress == null)
    if (fromAddress == null) {
      LOGGER.trace("fromAddress is null"); // Logs the entry trace
    } // END if (fromAddress == null)
    if (replyToAddress == null) {
      LOGGER.trace("replyToAddress is null"); // Logs the entry trace
    } // END if (replyToAddress == null)
    if (userName == null) {
      LOGGER.trace("userName is null"); // Logs the entry trace
    } // END if (userName == null)
    if (password == null) {
      LOGGER.trace("password is null"); // Logs the entry trace
    } // END if (password == null)
    if (isSecureServer) {
      LOGGER.trace("isSecureServer is true"); // Logs the entry trace
    } // END if (isSecureServer)
    if (defaultPort) {
      LOGGER.trace("defaultPort is true"); // Logs the entry trace
    } // END if (defaultPort)

    return new SMTPServerInfo(smtpServerAddress, fromAddress, replyToAddress,
        userName, password, isSecureServer, defaultPort); // The static factory method for this class.
  } // END public SMTPServerInfo create

  /**
   * Creates an instance of SMTPServerInfo.
   * @return Returns an instance of SMTPServerInfo.
   */
  public static SMTPServerInfo create() {
    return new SMTPServerInfo(); // The static factory method for this class.
  } // END public SMTPServerInfo create

  /* 
   * Compares if two SMTPServerInfo objects are pointing to same address and
   * contain the same reply to address for the recepient.
   * 
   * obj is the object that needs to be compared with.
   * return true if both objects are pointing to same SMTP server.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true; // Returns true for same object.
    } // END if (this == obj)
    if ((obj == null) || !(obj instanceof SMTPServerInfoIntf)) {
      LOGGER.info("obj is null, returning"); // Prints this log
      return false; // Returns false.
    } // END if ((obj == null) || !(obj instanceof SMTPServerInfoIntf))

    final SMTPServerInfoIntf server = (SMTPServerInfoIntf) obj; // The server to be compared.
    return Objects.equals(getSmtpServerAddress(), server.getSmtpServerAddress()) && Objects.equals(getReplyToAddress(), server.getReplyToAddress());// Returns
    // true or false accordingly.
  } // END public boolean equals(Object obj)

  /*
   * Gives the date when this object was created
   * return Returns the date as a ZonedDateTime.
   */
  @Override
  public ZonedDateTime getDateCreated() {
    return dateCreated; // Returns dateCreated.
  } // END public ZonedDateTime getDateCreated()

  /*
   * Returns whether a default port value is used or not.
   * return true if a default port value is used.
   */
  @Override
  public boolean getDefaultPort() {
    return defaultPort; // Returns the default port value.
  } // END public boolean getDefaultPort()

  /*
   * This gets the password of this object.
   * return returns the password of this object.
   */
  @Override
  public synchronized String getPassword() {
    return password; // Returns the password of this object.
  } // END public String getPassword()

  /*
   * This gets the Reply to Address of the user. 
   * return replyToAddress.
   */
  @Override
  public String getReplyToAddress() {
    return replyToAddress; // Returns the Reply-To Address of this user.
  } // END public String getReplyToAddress()

  /* 
   * This gets the SMTP Server IP Address.
   * return smtpServerAddress
   */
  @Override
  public String getSmtpServerAddress() {
    return smtpServerAddress; // Returns the SMTP Server IP Address.
  } // END public String getSmtpServerAddress()

  /*
   * This gets the username of this SMTP Account.
   * return userName.
   */
  @Override
  public String getUserName() {
    return userName; // Returns the username of this SMTP Account.
  } // END public String getUserName()

  /*
   * return the hashcode of this object, built from the fields compared in equals
   */
  @Override
  public int hashCode() {
    return Objects.hash(getSmtpServerAddress(), getReplyToAddress()); // Returns the hashcode of this object.
  } // END public int hashCode()

  /*
   * The overriding from to check whether the SMTP server used the SSL or not.
   * returns true if this SMTP server uses SSL.
   */
  @Override
  public boolean isSecureServer() {
    return isSecureServer; // Returns the SSL or non SSL server flag.
  } // END public boolean isSecureServer()

  /**
   * Reads the serialized fields into this SMTPServerInfo object and decodes
   * the password of a secure server.
   * @param in object to be deserialized to SMTPServerInfo.
   */
  private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
    if (in == null) {
      return; // EXECUTION RETURNS HERE.
    } // END if (in == null)
    
    if (!isAllowedToDeserialize()) {
      throw new SecurityException("Unauthorized deserialization");
    }
    
    in.defaultReadObject();
    if (dateCreated != null){
      final ZonedDateTime[] dateCreatedCopy = new ZonedDateTime[] { dateCreated };
      dateCreated = dateCreatedCopy[0];
    }

    if (isSecureServer() && password != null) {
      try {
        // Decoding the password.
        final String encodedPassword = String.valueOf(password);
        password = new String(decodePasword(encodedPassword), StandardCharsets.UTF_8);
      } catch (final ProviderException providerException) {
        isSecureServer = false;
        password = null;
        defaultPort = true;
      }
    } // END if (isSecureServer())
  } // END private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException

  /*
   * This method is used to decode the password.
   */
  private byte[] decodePasword(String password) {
    byte[] arrayCcodedField = new byte[0];
    
    if (password != null) {
      arrayCcodedField = JCRMBase64Encryption.decodeData(
          password.getBytes(StandardCharsets.UTF_8));
    }
    
    return arrayCcodedField;
  }
  
  /**
   * Checks the security manager to see if the deserialization is allowed.
   * @return True if the deserialization is allowed.
   */
  private boolean isAllowedToDeserialize() {
    boolean          status          = true;
    final SecurityManager securityManager = System.getSecurityManager();
    if (securityManager != null) {
      try {
        // Throws an exception if the caller lacks the permission.
        securityManager.checkPermission(new SerializablePermission("allowDeserialization"));
      } catch (final SecurityException securityException) {
        status = false;
      } // END try
    } // END if (securityManager != null)
    
    return status;
  }

  /**
   * Stores the object in the provided serialization stream.
   * @param out Object output stream.
   * @throws IOException Throws this exception.
   */
  private synchronized void writeObject(final ObjectOutputStream out) throws IOException {
    if (out == null) {
      LOGGER.info("out is null, returning");
      return;
    } // END if (out == null)

    final String   originalPassword = password;
    if (isSecureServer() && password != null) {
      // Encoding of password.
      final String encodedPassword = new String(JCRMBase64Encryption
          .encodeData(password.getBytes(Charset.forName("UTF-8"))),
          StandardCharsets.UTF_8);
      password = encodedPassword;
    } // END if (isSecureServer())

    try {
      out.defaultWriteObject();
    } finally {
      password = originalPassword;
    }
  } // END private void writeObject(final ObjectOutputStream out) throws IOException
} // END public final class SMTPServerInfo
