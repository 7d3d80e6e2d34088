/*
 * Keeps five display strings for a dialog (operation image, operation name, device icon, device
 * type and status message). Each can be set through its own setter, or all five together through
 * setCacheMessageDialog, and the getters return them exactly as stored. No value is checked beyond
 * a null test: a null argument is logged at trace level and then stored, so any getter may return
 * null. The fields are volatile, so each single write is visible to readers on other threads. The
 * five writes of the combined setter are not grouped, though, and a concurrent reader can see some
 * new values beside old ones.
 */
package com.bratavik.maxview.operationstatus;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class BackupWarningDialogBean {

    /**
     * One logger for the class, used here only for the trace lines that report null arguments.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private volatile String operationImg;

    private volatile String operationName;

    private volatile String deviceIcon;

    private volatile String deviceType;

    private volatile String statusMessage;

    public String getDeviceIcon() {
        return deviceIcon;
    }

    /**
     * @return the deviceType
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * @return the operationImg
     */
    public String getOperationImg() {
        return operationImg;
    }

    /**
     * @return the operationName
     */
    public String getOperationName() {
        return operationName;
    }

    /**
     * @return the statusMessage
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    public void handleClose() {

    }

    public void onClose() {

    }

    /**
     * All five null checks run before any field changes, and none of them stops the assignment, so
     * passing null clears the matching value.
     */
    public void setCacheMessageDialog(String operationImg, String operationName, String deviceIcon, String deviceType, String statusMessage) {
        if (operationImg == null)
            LOGGER.trace("operationImg is null");
        if (operationName == null)
            LOGGER.trace("operationName is null");
        if (deviceIcon == null)
            LOGGER.trace("deviceIcon is null");
        if (deviceType == null)
            LOGGER.trace("deviceType is null");
        if (statusMessage == null)
            LOGGER.trace("statusMessage is null");
        this.operationImg = operationImg;
        this.operationName = operationName;
        this.deviceIcon = deviceIcon;
        this.deviceType = deviceType;
        this.statusMessage = statusMessage;
    }

    /**
     * Same rule as the other single setters: a null is traced and still stored, replacing the
     * earlier icon.
     */
    public void setDeviceIcon(String deviceIcon) {
        if (deviceIcon == null) {
            LOGGER.trace("deviceIcon is null");
        }
        this.deviceIcon = deviceIcon;
    }

    /**
     * @param deviceType the deviceType to set
     */
    public void setDeviceType(String deviceType) {
        if (deviceType == null) {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }

    /**
     * @param operationImg the operationImg to set
     */
    public void setOperationImg(String operationImg) {
        if (operationImg == null) {
            LOGGER.trace("operationImg is null");
        }
        this.operationImg = operationImg;
    }

    /**
     * @param operationName the operationName to set
     */
    public void setOperationName(String operationName) {
        if (operationName == null) {
            LOGGER.trace("operationName is null");
        }
        this.operationName = operationName;
    }

    /**
     * @param statusMessage the statusMessage to set
     */
    public void setStatusMessage(String statusMessage) {
        if (statusMessage == null) {
            LOGGER.trace("statusMessage is null");
        }
        this.statusMessage = statusMessage;
    }

}
