/*
 * Local agent that logs creation when constructed. Only for a system reached through Redfish or
 * CIM does it build an RMI GUI manager bound to this agent and, once per process, a shared SMTP
 * manager, and it skips both in simulator mode. It then constructs a service provider with 50 in
 * those cases. The monitor is supplied later through setMonitor.
 */
package com.ibm.sysmgt.raidmgr.mgtGUI;

import com.ibm.sysmgt.raidmgr.agent.AgentGUIManagerRMI;
import com.ibm.sysmgt.raidmgr.agent.NotificationManagerLocal;
import com.ibm.sysmgt.raidmgr.agent.SMTPManagerRMI;
import com.ibm.sysmgt.raidmgr.agent.monitor.MasterRaidMonitor;
import com.ibm.sysmgt.raidmgr.agent.service.MaxViewServiceProvider;
import com.ibm.sysmgt.raidmgr.common.SMTPManagerIntf;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

/**
 * Management Agent interface supported by the GUI
 */
public class GUIManagementAgentLocal extends GUIManagementAgent {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private transient AgentGUIManagerRMI guiManager = null;
    private transient MasterRaidMonitor monitor = null;

    /**
     * Static, so one SMTP manager is shared by all local agents. The constructor's null check
     * makes the first qualifying construction create it, and getSMTPManager returns null until
     * then.
     */
    private static SMTPManagerRMI smtpManager = null;

    public GUIManagementAgentLocal(ManagedSystem managedSystemIN) {
        super(managedSystemIN);

        createGUIDataProc();

        // The null check comes first, so getCommunicationPath is never called on null. For any
        // other path no managers are made and guiManager stays null.
        if ((managedSystemIN != null)
                && ((managedSystemIN.getCommunicationPath() == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH)
                || (managedSystemIN.getCommunicationPath() == MaxViewConstants.COMMUNICATION_THROUGH_CIM))) {
            if (!JCRMAgentParameters.isSimulator()) {
                guiManager = createAgentGUIManagerRMI();
                if (smtpManager == null) {
                    smtpManager = createSMTPManagerRMI();
                }
            }
            // Built in simulator mode too; the instance is not kept by this class.
            new MaxViewServiceProvider(50);
        }
    }

    protected final AgentGUIManagerRMI createAgentGUIManagerRMI() {
        return new AgentGUIManagerRMI(this);
    }

    private void createGUIDataProc() {
        LOGGER.debug("creating a local dataproc");

    }

    protected final SMTPManagerRMI createSMTPManagerRMI() {
        return new SMTPManagerRMI();
    }

    /**
     * Separate from the base class's final createNotificationManager, and the constructor does not
     * call it.
     */
    protected final NotificationManagerLocal createtNotificationManager() {
        return new NotificationManagerLocal();
    }

    @Override
    public int getAccessLevel() {
        return 1;
    }

    public AgentGUIManagerRMI getAgentGUIManager() {
        return guiManager;
    }

    public MasterRaidMonitor getMonitor() {
        return monitor;
    }

    public SMTPManagerIntf getSMTPManager() {
        return smtpManager;
    }

    public boolean isLogEventsWithOS() {
        return false;
    }

    /**
     * The constructor never sets the monitor, so getMonitor returns null until this is called;
     * null is accepted here.
     */
    public void setMonitor(MasterRaidMonitor monitor) {
        if (monitor == null) {
            LOGGER.trace("monitor is null");
        }
        this.monitor = monitor;
    }

}
