/*
 * Stands in for a Redfish system's data processor. It holds a RaidSystem carrying only the server
 * name and operating system details copied from the wrapped data proc's cached config, or else the
 * managed system's hostname. Config requests get that object back without contacting the system,
 * refreshConfiguration always reports success, and clean is forwarded to the wrapped proc.
 */
package com.ibm.sysmgt.raidmgr.redfishadapter.model;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Configuration data and interface to data processing objects'
 */

public class RedFishNullDataProc extends RedfishAdapterDataProc {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRedfishClientLogger();

    /**
     * Static, so all instances share one lock for reads of cachedConfig.
     */
    private static final Object LOCK = new Object();

    private ManagedSystem theManagedSystem;

    /**
     * Built once in the constructor; stays null when the wrapped proc has no cached config and
     * managedSystemIn is null.
     */
    transient RaidSystem cachedConfig;

    private AbstractDataProc abstractDataProc;

    protected RedFishNullDataProc() {

    }

    public RedFishNullDataProc(ManagedSystem managedSystemIn, AbstractDataProc abstractDataProc) {
        super();
        this.abstractDataProc = abstractDataProc;
        if (managedSystemIn == null) {
            LOGGER.trace("managedSystemIn is null");
        } else {
            theManagedSystem = managedSystemIn;
        }

        // abstractDataProc must be a non-null RedfishAdapterDataProc, or this cast or the next
        // call throws.
        RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) abstractDataProc;

        if (redfishDataProc.getCachedConfig() != null) {
            // Copies only name, operating system and version into a new object, so later changes
            // to the wrapped proc's config are not seen here.
            cachedConfig = new RaidSystem(redfishDataProc.getCachedConfig().getServerName(),
                    redfishDataProc.getCachedConfig().getOperatingSystem(),
                    redfishDataProc.getCachedConfig().getOperatingSystemVersion());
        }
        else {
            if (managedSystemIn != null) {
                cachedConfig = new RaidSystem(managedSystemIn.getHostname(), "", "");
            }
        }
    }

    @Override
    public void clean() {
        // The instanceof check skips a null or differently typed proc, which setAbstractDataProc
        // can store.
        if (abstractDataProc instanceof RedfishAdapterDataProc) {
            RedfishAdapterDataProc dataproc = (RedfishAdapterDataProc) abstractDataProc;
            dataproc.clean();
        }
    }

    public AbstractDataProc getAbstractDataProc() {
        return abstractDataProc;
    }

    @Override
    public RaidSystem getCachedConfig() {
        synchronized (LOCK) {
            return cachedConfig;
        }
    }

    @Override
    public RaidSystem getConfig() {
        // Returns the same object as getCachedConfig; nothing is fetched.
        synchronized (LOCK) {
            return cachedConfig;
        }
    }

    @Override
    public ManagedSystem getTheManagedSystem() {
        return theManagedSystem;
    }

    @Override
    public boolean refreshConfiguration() {
        // Reports success without refreshing anything.
        final boolean success = true;
        return success;
    }

    public void setAbstractDataProc(AbstractDataProc abstractDataProc) {
        if(abstractDataProc == null) {
            LOGGER.trace("abstractDataProc is null");
        }
        // Null is stored as given, only traced.
        this.abstractDataProc = abstractDataProc;
    }

    @Override
    public void setTheManagedSystem(ManagedSystem theManagedSystem) {
        if(theManagedSystem == null) {
            LOGGER.trace("theManagedSystem is null");
        }
        this.theManagedSystem = theManagedSystem;
    }
}
