/*
 * Holds the description of one logical device that is about to be created: its serial number,
 * name, RAID level, size, initialization and hot-spare support, and write cache policy. The
 * constructor fills every field except the write cache policy, and the setters change single
 * fields afterwards. Each entry point checks its inputs, but a null or negative value is only
 * traced to the shared logger and then stored as given.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

/**
 * This class will provide details about construction of a newly created
 * logical device
 */
public class NewLDiskList implements Serializable {
    /**
     * Fixed serialization version; Java compares it when reading a stored instance back, so
     * changing it breaks reading data written under the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Any int is kept; a negative number is traced but not rejected.
     */
    private int sno;

    /**
     * The string fields are volatile, so a value written by one thread is visible to a later read
     * on another.
     */
    private volatile String newLDName;

    private volatile String level;

    private volatile String size;

    private volatile String initSupport;

    private volatile String hotSpareSupport;

    /**
     * Not set by the constructor, so it stays null until setWriteCachePolicy is called.
     */
    private volatile String writeCachePolicy;

    /**
     * To get the MaxviewLogger object to log the messages
     * 
     * @return {@link MaxViewLogger}
     */
    public static MaxViewLogger getLogger() {
        // The logger is looked up on every call and can be null, which is why every caller tests
        // it before tracing.
        return (JCRMLogger.getMaxViewLogger());
    }

    public NewLDiskList(int sno, String newLDName, String level, String size,
            String initSupport, String hotSpareSupport) {
        // The checks below only log; an invalid argument never throws and is still assigned
        // afterwards.
        if (sno < 0) {
            if (getLogger() != null) {
                getLogger().trace("sno is negative");
            }
        }
        if (newLDName == null) {
            if (getLogger() != null) {
                getLogger().trace("newLDName is null");
            }
        }
        if (level == null) {
            if (getLogger() != null) {
                getLogger().trace("level is null");
            }
        }
        if (size == null) {
            if (getLogger() != null) {
                getLogger().trace("size is null");
            }
        }
        if (initSupport == null) {
            if (getLogger() != null) {
                getLogger().trace("initSupport is null");
            }
        }
        if (hotSpareSupport == null) {
            if (getLogger() != null) {
                getLogger().trace("hotSpareSupport is null");
            }
        }
        this.sno = sno;
        this.newLDName = newLDName;
        this.level = level;
        this.size = size;
        this.initSupport = initSupport;
        this.hotSpareSupport = hotSpareSupport;
    }

    public String getHotSpareSupport() {
        return hotSpareSupport;
    }

    public String getInitSupport() {
        return initSupport;
    }

    public String getLevel() {
        return level;
    }

    public String getNewLDName() {
        return newLDName;
    }

    public String getSize() {
        return size;
    }

    public int getSno() {
        return sno;
    }

    /**
     * Returns null for an instance built by the constructor alone.
     */
    public String getWriteCachePolicy() {
        return writeCachePolicy;
    }

    public void setHotSpareSupport(String hotSpareSupport) {
        if (hotSpareSupport == null) {
            if (getLogger() != null) {
                getLogger().trace("hotSpareSupport is null");
            }
        }
        this.hotSpareSupport = hotSpareSupport;
    }

    public void setInitSupport(String initSupport) {
        if (initSupport == null) {
            if (getLogger() != null) {
                getLogger().trace("initSupport is null");
            }
        }
        this.initSupport = initSupport;
    }

    public void setLevel(String level) {
        if (level == null) {
            if (getLogger() != null) {
                getLogger().trace("level is null");
            }
        }
        this.level = level;
    }

    public void setNewLDName(String newLDName) {
        if (newLDName == null) {
            if (getLogger() != null) {
                getLogger().trace("newLDName is null");
            }
        }
        this.newLDName = newLDName;
    }

    public void setSize(String size) {
        if (size == null) {
            if (getLogger() != null) {
                getLogger().trace("size is null");
            }
        }
        this.size = size;
    }

    /**
     * Same rule as the constructor: a negative number is logged and still stored.
     */
    public void setSno(int sno) {
        if (sno < 0) {
            if (getLogger() != null) {
                getLogger().trace("sno is negative");
            }
        }
        this.sno = sno;
    }

    /**
     * A null policy is stored, which makes it look the same as one that was never set.
     */
    public void setWriteCachePolicy(String writeCachePolicy) {
        if (writeCachePolicy == null) {
            if (getLogger() != null) {
                getLogger().trace("writeCachePolicy is null");
            }
        }
        this.writeCachePolicy = writeCachePolicy;
    }
}
