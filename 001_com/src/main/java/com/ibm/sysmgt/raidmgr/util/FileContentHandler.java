package com.ibm.sysmgt.raidmgr.util;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reads and writes chosen entries of a settings file: the keys to handle, and, for files of
 * key and value lines, the separator between them.
 */
public abstract class FileContentHandler {

    protected final String fileName;
    protected final String criteria;
    protected final Set<String> contentKeySet;

    protected FileContentHandler(String fileName, String criteria, String... contentKeySet) {
        this.fileName = fileName;
        this.criteria = criteria;
        this.contentKeySet = new LinkedHashSet<>(Arrays.asList(contentKeySet));
    }

    /**
     * The value of each handled key; null if the file cannot be read.
     */
    public abstract Map<String, Object> read();

    /**
     * Writes the given values of the handled keys into the file.
     *
     * @return true if the file was written
     */
    public abstract boolean write(Map<String, Object> contentKeyValueMap);
}
