package com.ibm.sysmgt.raidmgr.util;

/**
 * Told by MaxviewFileWatcher when a watched file changes.
 */
public interface FileWatchHandler {

    /**
     * @param content the file's content as read a second after the change
     */
    void update(byte[] content);
}
