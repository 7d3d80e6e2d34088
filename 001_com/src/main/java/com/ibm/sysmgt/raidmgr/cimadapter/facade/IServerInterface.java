package com.ibm.sysmgt.raidmgr.cimadapter.facade;

/**
 * The run-time settings of the server that the program runs in.
 */
public interface IServerInterface {

    String getAppRootPath();

    String getContextPath();

    int getEventListenerPort();

    String getEventProtocol();

    String getInterOPNamespace();

    String getLocalIP();

    String getOSName();

    String getPassword();

    String getServerIP();

    String getUserName();

    boolean isVspherePlugin();

    boolean isVspherePlugin8();
}
