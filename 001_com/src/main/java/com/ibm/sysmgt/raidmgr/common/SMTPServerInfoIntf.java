package com.ibm.sysmgt.raidmgr.common;

import java.io.Serializable;
import java.time.ZonedDateTime;

/*
 * Stores the information related to an SMTP email account.
 * Some of the data is as follows:-
 *     1> SMTP Server Hostname/IP
 *     2> Reply-To Address of the server.
 *     3> UserName password for SMTP Server.
 *     4> Whether the connection is to an SSL Server.
 */

public interface SMTPServerInfoIntf extends Serializable, Cloneable {

  /* 
   * Compares if two SMTPServerInfo objects are pointing to same address and
   * contain the same reply to address for the recepient.
   * 
   * obj is the object that needs to be compared with.
   * return true if both objects are pointing to same SMTP server.
   */
  @Override
  boolean equals(Object obj);

  /*
   * Gives the date when this object was created
   * return Returns the date as a ZonedDateTime.
   */
  ZonedDateTime getDateCreated();

  /*
   * Returns whether a default port value is used or not.
   * return true if a default port value is used.
   */
  boolean getDefaultPort();

  /*
   * This gets the password of this object.
   * return returns the password of this object.
   */
  String getPassword();

  /*
   * This gets the Reply to Address of the user. 
   * return replyToAddress.
   */
  String getReplyToAddress();

  /* 
   * This gets the SMTP Server IP Address.
   * return smtpServerAddress
   */
  String getSmtpServerAddress();

  /*
   * This gets the username of this SMTP Account.
   * return userName.
   */
  String getUserName();

  /*
   * return the hashcode of this object
   */
  @Override
  int hashCode();

  /*
   * The overriding from to check whether the SMTP server uses the SSL or not.
   * returns true if this SMTP server uses SSL.
   */
  boolean isSecureServer();

} // END public interface SMTPServerInfoIntf
