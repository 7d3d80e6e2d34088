/*
 * Base GUI-side view of a management agent for one managed system. It holds the system and a local
 * notification manager that is made at construction, plus remote capability and version state that
 * subclasses set through the protected setters. The other methods return fixed defaults that
 * subclasses may override: access level 1, no login needed, a ping that always succeeds and no
 * remote agent.
 */
package com.ibm.sysmgt.raidmgr.mgtGUI;

import com.ibm.sysmgt.raidmgr.agent.ManagementAgentIntf;
import com.ibm.sysmgt.raidmgr.agent.NotificationManagerLocal;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Management Agent interface supported by the GUI
 */
public abstract class GUIManagementAgent {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * Package-private so classes in this package can reach it. It stays null when the constructor
     * gets null, and getLaunch then throws NullPointerException.
     */
    ManagedSystem theManagedSystem;
    private NotificationManagerLocal notificationManagerLocal = null;

    /**
     * Static, so one lock is shared by every agent instance; only setRemoteVersion takes it.
     */
    private static final Object LOCK = new Object();

    private transient boolean canConfigureRemoteAgent = false;

    private transient String remoteVersion = null;

    public GUIManagementAgent(ManagedSystem managedSystemIN) {
        if (managedSystemIN == null) {
            LOGGER.trace("managedSystemIN is null");
        } else {
            theManagedSystem = managedSystemIN;
        }
        // The manager is created even when the managed system is null. createNotificationManager
        // is final, so subclasses cannot change what is built here, but they can replace it later
        // through setNotificationManagerLocal.
        notificationManagerLocal = createNotificationManager();
    }

    public boolean canConfigureRemoteAgent() {
        return canConfigureRemoteAgent;
    }

    public final NotificationManagerLocal createNotificationManager() {
        return new NotificationManagerLocal();
    }

    public int getAccessLevel() {
        return 1;
    }

    public Launch getLaunch() {
        return theManagedSystem.getLaunch();
    }

    public ManagedSystem getManagedSystem() {
        return theManagedSystem;
    }

    /**
     * Unlike getNotificationManagerLocal, this returns a new manager on each call rather than the
     * one this agent holds.
     */
    public NotificationManagerLocal getNotificationManagerBase() {
        return new NotificationManagerLocal();
    }

    /**
     * This level has no remote agent, so callers get null.
     */
    public ManagementAgentIntf getRemoteAgent() {
        return null;
    }

    public String getRemoteVersion() {
        return remoteVersion;
    }

    public NotificationManagerLocal getNotificationManagerLocal() {
        return notificationManagerLocal;
    }

    public boolean isLoginRequired() {
        return false;
    }

    public boolean ping() {
        return true;
    }

    public boolean removeFromNotificationList() {
        return false;
    }

    public boolean requestCurrentEvents() {
        return true;
    }

    public void sendAlertToNotificationAgent(ClientRaidEvent evt) {
    }

    protected void setCanConfigureRemoteAgent(boolean b) {
        if (b) {
            LOGGER.trace("b is true");
        }
        canConfigureRemoteAgent = b;
    }

    /**
     * Null is accepted and stored, which clears the version; the trace only records it.
     */
    protected void setRemoteVersion(String v) {
        synchronized (LOCK) {
            if (v == null) {
                LOGGER.trace("v is null");
            }
            remoteVersion = v;
        }
    }

    public void setNotificationManagerLocal(NotificationManagerLocal notificationManagerLocal) {
        if (notificationManagerLocal == null) {
            LOGGER.trace("notificationManagerLocal is null");
        }
        this.notificationManagerLocal = notificationManagerLocal;
    }
}
