package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;

/**
 * Firmware version details: boot version, version, build date and name. No setters exist, so only
 * the constructors assign the fields.
 */
public class CodeVersion {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private String firmwareBootVersion;
    private String firmwareVersion;
    private String firmwareBuildDate;
    private String firmwareName;

    /**
     * Description: Creates a copy of the given CodeVersion
     *
     * @param codeVersion
     */
    public CodeVersion(CodeVersion codeVersion) {
        // A null source leaves every field null instead of throwing.
        if (codeVersion == null) {
            LOGGER.info("codeVersion is null, returning");
            return;
        }

        this.firmwareBootVersion = codeVersion.firmwareBootVersion;
        this.firmwareVersion = codeVersion.firmwareVersion;
        this.firmwareBuildDate = codeVersion.firmwareBuildDate;
        this.firmwareName = codeVersion.firmwareName;

    }

    /**
     * Description: Creates an instance of CodeVersion
     *
     * @param firmwareVersion
     */
    public CodeVersion(String firmwareVersion) {

        // Boot version, build date and name stay null with this constructor.
        if (firmwareVersion == null) {
            LOGGER.trace("firmwareVersion is null");
        }
        this.firmwareVersion = firmwareVersion;
    }

    /**
     * Description: Creates an instance of CodeVersion
     *
     * @param firmwareBootVersion
     * @param firmwareVersion
     */
    public CodeVersion(String firmwareBootVersion, String firmwareVersion) {
        // Build date and name stay null with this constructor.
        if (firmwareBootVersion == null) {
            LOGGER.trace("firmwareBootVersion is null");
        }
        if (firmwareVersion == null) {
            LOGGER.trace("firmwareVersion is null");
        }
        this.firmwareBootVersion = firmwareBootVersion;
        this.firmwareVersion = firmwareVersion;
    } // CodeVersion()

    /**
     * Description: Creates an instance of CodeVersion
     *
     * @param firmwareBootVersion
     * @param firmwareVersion
     * @param firmwareBuildDate
     * @param firmwareName
     */
    public CodeVersion(String firmwareBootVersion, String firmwareVersion, String firmwareBuildDate, String firmwareName) {
        // Null arguments are only logged at trace level and are stored as null.
        if (firmwareBootVersion == null) {
            LOGGER.trace("firmwareBootVersion is null");
        }
        if (firmwareVersion == null) {
            LOGGER.trace("firmwareVersion is null");
        }
        if (firmwareBuildDate == null) {
            LOGGER.trace("firmwareBuildDate is null");
        }
        if (firmwareName == null) {
            LOGGER.trace("firmwareName is null");
        }
        this.firmwareBootVersion = firmwareBootVersion;
        this.firmwareVersion = firmwareVersion;
        this.firmwareBuildDate = firmwareBuildDate;
        this.firmwareName = firmwareName;
    } // CodeVersion()

    /**
     * Description: Get the Boot-rom version
     *
     * @returns String
     */
    public String getFirmwareBootVersion() {
        return firmwareBootVersion;
    }

    /**
     * Description: Get the build date of Firmware.
     *
     * @returns String
     */
    public String getFirmwareBuildDate() {
        return firmwareBuildDate;
    }

    /**
     * Description: Get the firmware name.
     *
     * @returns String
     */
    public String getFirmwareName() {
        return firmwareName;
    }

    /**
     * Description: Get the firmware version.
     *
     * @returns String
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

} // CodeVersion
