package com.ibm.sysmgt.raidmgr.redfishadapter.model;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.Observable;
import java.util.Observer;

/**
 * Configuration data and interface to data processing objects'
 */

public class SimulatedDataProc extends AbstractDataProc implements Observer {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRedfishClientLogger();
    private static final Object LOCK = new Object();

    ManagedSystem managedSystem;

    private RaidSystem cachedConfig;

    /**
     * With a non-null system, registers itself as that system's data proc and marks the system
     * reachable only in simulator mode. A null input leaves everything unset.
     */
    public SimulatedDataProc(ManagedSystem managedSystemIn) {
        super();
        if (managedSystemIn == null) {
            LOGGER.trace("managedSystemIn is null");
        } else {
            // setManagedSystem is final, so this call from the constructor cannot reach a subclass
            // override.
            setManagedSystem(managedSystemIn);
            if (managedSystem != null) {
                managedSystem.setDataProc(this);
            }

            if (JCRMAgentParameters.isSimulator()) {
                managedSystemIn.setReachable(true);
            }
        }
    }

    @Override
    public boolean refreshConfiguration() {
        // Always reports success; no data is fetched.
        final boolean success = true;
        return success;
    }

    @Override
    public int getAccessLevel() {
        // The access level is fixed at 1 for every system.
        return 1;
    }

    @Override
    public RaidSystem getCachedConfig() {
        synchronized (LOCK) {
            return cachedConfig;
        }
    }

    /**
     * Stores a non-null argument as the cached config, marked with this data proc, and returns it.
     * A null argument is returned without touching the cache.
     */
    public RaidSystem getConfig(RaidSystem raidSystem) {
        if (raidSystem == null) {
            LOGGER.trace("raidSystem is null");
        } else {

            synchronized (LOCK) {
                cachedConfig = raidSystem;
                // The GUI finds a system's data proc through this field, as for a live system.
                cachedConfig.setGUIfield("dp", this);
            }
        }
        return raidSystem;
    }

    @Override
    public ManagedSystem getManagedSystem() {
        return managedSystem;
    }

    /**
     * @param managedSystem the managedSystem to set
     */
    public final void setManagedSystem(ManagedSystem managedSystem) {
        if(managedSystem == null) {
            LOGGER.trace("managedSystem is null");
        }
        this.managedSystem = managedSystem;
    }

    @Override
    public void update(Observable observable, Object arg) {

    }
}
