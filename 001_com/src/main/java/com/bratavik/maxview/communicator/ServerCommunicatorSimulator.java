package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ServerCommunicatorSimulator {
    /**
     * Built during class initialization, before LOGGER is assigned, so construction must not use
     * LOGGER; the JVM runs this once, so getInstance needs no locking.
     */
    private static final ServerCommunicatorSimulator INSTANCE = new ServerCommunicatorSimulator();
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private static AtomicInteger logicalCount = new AtomicInteger(-1);
    private static AtomicInteger arrayCount = new AtomicInteger(-1);
    private static AtomicInteger arrayName = new AtomicInteger(64);
    private static int arrayIterationCount = 0;
    private static final Object LOCK = new Object();
    private static final Lock LOCKOBJECT = new ReentrantLock();

    public static ServerCommunicatorSimulator getInstance() {
        return INSTANCE;
    }
}
