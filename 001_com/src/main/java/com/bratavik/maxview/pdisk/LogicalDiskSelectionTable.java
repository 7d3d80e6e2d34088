/*
 * Holds one row of logical disk data: a name, a size, a status, a level and a number called sno,
 * each with its own getter and setter. The constructor and every setter log a trace line when a
 * string is null or a number is negative, but store the value anyway, so no input is ever
 * rejected.
 */
package com.bratavik.maxview.pdisk;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class LogicalDiskSelectionTable {

    /**
     * Fields are volatile, so a value written by one thread is seen by the next read from any
     * other thread; no lock ties fields together, so a reader may see a row with some fields
     * updated and others not.
     */
    private volatile String name;
    private volatile int size;
    private volatile String status;
    private volatile String level;
    private volatile int sno;
    private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    public LogicalDiskSelectionTable(String name, int size, String status, String level, int sno) {
        if(name == null) {
            LOGGER.trace("name is null");
        }
        if(size < 0) {
            LOGGER.trace("size is in negative");
        }
        if(status == null) {
            LOGGER.trace("status is null");
        }
        if(level == null) {
            LOGGER.trace("level is null");
        }
        if(sno < 0) {
            LOGGER.trace("sno is in negative");
        }
        this.name = name;
        this.size = size;
        this.status = status;
        this.level = level;
        this.sno = sno;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public int getSno() {
        return sno;
    }

    public String getStatus() {
        return status;
    }

    public void setLevel(String level) {
        if(level == null) {
            LOGGER.trace("level is null");
        }
        this.level = level;
    }

    public void setName(String name) {
        if(name == null) {
            LOGGER.trace("name is null");
        }
        this.name = name;
    }

    public void setSize(int size) {
        if(size < 0) {
            LOGGER.trace("size is in negative");
        }
        this.size = size;
    }

    public void setSno(int sno) {
        if(sno < 0) {
            LOGGER.trace("sno is in negative");
        }
        this.sno = sno;
    }

    public void setStatus(String status) {
        if(status == null) {
            LOGGER.trace("status is null");
        }
        this.status = status;
    }

}
