/*
 * Carries one connector's display data: a name/value pair, flags about its devices, its
 * dual-domain path and mode-change support, and a list of selectable mode strings.
 * getDisabledReasonTooltip derives a tooltip from the two flags set through
 * setConnectorDualDomainPath and setConnectorModeChangeSupported, so those setters must run before
 * the tooltip is read. Constructors and setters trace null or true inputs but always store them.
 * getConnectorModeList hands out a copy, while the setter and the four-argument constructor keep
 * the caller's own list.
 */
package com.bratavik.maxview.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;
import java.util.ArrayList;

public class ControllerConnector implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private volatile String name;
    private volatile String value;
    private boolean connectorDualDomainPath;
    private boolean renderedInformationIcon;
    /**
     * Starts as an empty list; the four-argument constructor and setConnectorModeList replace it
     * with the caller's list, null included.
     */
    private ArrayList<String> connectorModeList = new ArrayList<>();
    private boolean connectorModeChangeSupported;
    private boolean containsBootableDevice;
    private boolean containsPartitionedDevice;
    private boolean encryptionConfigured;
    /**
     * Holds the result of the last getDisabledReasonTooltip call and can also be set directly, but
     * a later read overwrites it whenever either flag selects a message.
     */
    private volatile String disabledReasonTooltip;

    /**
     * Default constructor of ControllerConnector class
     */
    public ControllerConnector() {
    }

    /**
     * Overloaded Constructor to ControllerConnector class
     */
    public ControllerConnector(String name, String value,
            boolean renderedInformationIcon) {

            // These checks only log; a null name or value, or a true icon flag, is stored as
            // given.
            if(name == null)
            {
                LOGGER.trace("name is null");
            }
            if(value == null)
            {
                LOGGER.trace("value is null");
            }
            if(renderedInformationIcon == true)
            {
                LOGGER.trace("renderedInformationIcon is true");
            }

        this.name = name;
        this.value = value;
        this.renderedInformationIcon = renderedInformationIcon;
    }

    /**
     * Works like the three-argument constructor but also adopts connectorModeList by reference, so
     * later changes by the caller show through here; passing null replaces the default empty list
     * with null.
     */
    public ControllerConnector(String name, String value,
            boolean renderedInformationIcon, ArrayList<String> connectorModeList) {

            if(name == null)
            {
                LOGGER.trace("name is null");
            }
            if(value == null)
            {
                LOGGER.trace("value is null");
            }
            if(renderedInformationIcon == true)
            {
                LOGGER.trace("renderedInformationIcon is true");
            }
            if(connectorModeList == null)
            {
                LOGGER.trace("connectorModeList is null");
            }

        this.name = name;
        this.value = value;
        this.renderedInformationIcon = renderedInformationIcon;
        this.connectorModeList = connectorModeList;
    }

    /**
     * @return the connectorModeList
     */
    public ArrayList<String> getConnectorModeList() {
        // Returns a shallow clone so callers cannot change the stored list; a null field yields a
        // fresh empty list rather than null.
        return connectorModeList == null ? new ArrayList<String>() : (ArrayList<String>) connectorModeList.clone();
    }

    /**
     * @return the disabledReasonTooltip
     */
    public String getDisabledReasonTooltip() {
        // Both flags are checked on every read. With mode change unsupported and a dual-domain
        // path, the two localized messages are joined by one space; with only one of these
        // conditions, that condition's message is used alone.
        if (isConnectorModeChangeSupported() == false && isConnectorDualDomainPath()) {
            disabledReasonTooltip = MaxviewUtil.getMsgNls().getString("connectorModeChangeNotSupportedTooltip") + " "
                    + MaxviewUtil.getMsgNls().getString("dualDomainPathInformationMessage");
        } else if (isConnectorModeChangeSupported() == false) {
            disabledReasonTooltip = MaxviewUtil.getMsgNls().getString("connectorModeChangeNotSupportedTooltip");
        } else if (isConnectorDualDomainPath()) {
            disabledReasonTooltip = MaxviewUtil.getMsgNls().getString("dualDomainPathInformationMessage");
        }
        // When mode change is supported and the path is not dual-domain, no branch runs and the
        // stored tooltip is returned unchanged: null, unless setDisabledReasonTooltip or an
        // earlier read under other flag values set it.
        return disabledReasonTooltip;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * @return the connectorDualDomainPath
     */
    public boolean isConnectorDualDomainPath() {
        return connectorDualDomainPath;
    }

    /**
     * @return the connectorModeChangeSupported
     */
    public boolean isConnectorModeChangeSupported() {
        return connectorModeChangeSupported;
    }

    /**
     * @return the containsBootableDevice
     */
    public boolean isContainsBootableDevice() {
        return containsBootableDevice;
    }

    /**
     * @return the containsPartitionedDevice
     */
    public boolean isContainsPartitionedDevice() {
        return containsPartitionedDevice;
    }

    /**
     * @return the encryptionConfigured
     */
    public boolean isEncryptionConfigured() {
        return encryptionConfigured;
    }

    /**
     * @return the renderedInformationIcon
     */
    public boolean isRenderedInformationIcon() {
        return renderedInformationIcon;
    }

    /**
     * @param connectorDualDomainPath
     * the connectorDualDomainPath to set
     */
    public void setConnectorDualDomainPath(boolean connectorDualDomainPath) {

        // Only logged; the flag is stored either way and feeds the branch choice in
        // getDisabledReasonTooltip.
        if(connectorDualDomainPath == true)
        {
            LOGGER.trace("connectorDualDomainPath is true");
        }
        this.connectorDualDomainPath = connectorDualDomainPath;
    }

    /**
     * @param connectorModeChangeSupported
     * the connectorModeChangeSupported to set
     */
    public void setConnectorModeChangeSupported(
            boolean connectorModeChangeSupported) {

            // Defaults to false, so until this is called getDisabledReasonTooltip treats mode
            // change as unsupported.
            if(connectorModeChangeSupported == true)
            {
                LOGGER.trace("connectorModeChangeSupported is true");
            }

        this.connectorModeChangeSupported = connectorModeChangeSupported;
    }

    /**
     * @param connectorModeList
     * the connectorModeList to set
     */
    public void setConnectorModeList(ArrayList<String> connectorModeList) {

        if(connectorModeList == null)
        {
            LOGGER.trace("connectorModeList is null");
        }

        // Stores the caller's list without copying; a stored null makes getConnectorModeList
        // return an empty list.
        this.connectorModeList = connectorModeList;
    }

    /**
     * @param containsBootableDevice
     * the containsBootableDevice to set
     */
    public void setContainsBootableDevice(boolean containsBootableDevice) {

        if(containsBootableDevice == true)
        {
            LOGGER.trace("containsBootableDevice is true");
        }

        this.containsBootableDevice = containsBootableDevice;
    }

    /**
     * @param containsPartitionedDevice
     * the containsPartitionedDevice to set
     */
    public void setContainsPartitionedDevice(boolean containsPartitionedDevice) {

        if(containsPartitionedDevice == true)
        {
            LOGGER.trace("containsPartitionedDevice is true");
        }

        this.containsPartitionedDevice = containsPartitionedDevice;
    }

    /**
     * @param disabledReasonTooltip
     * the disabledReasonTooltip to set
     */
    public void setDisabledReasonTooltip(String disabledReasonTooltip) {

        if(disabledReasonTooltip == null)
        {
            LOGGER.trace("disabledReasonTooltip is null");
        }

        // A tooltip stored here lasts only while both flags leave every branch in
        // getDisabledReasonTooltip untaken.
        this.disabledReasonTooltip = disabledReasonTooltip;
    }

    /**
     * @param encryptionConfigured
     * the encryptionConfigured to set
     */
    public void setEncryptionConfigured(boolean encryptionConfigured) {

        if(encryptionConfigured == true)
        {
            LOGGER.trace("encryptionConfigured is true");
        }

        this.encryptionConfigured = encryptionConfigured;
    }

    /**
     * @param name
     * the name to set
     */
    public void setName(String name) {

        if(name == null)
        {
            LOGGER.trace("name is null");
        }

        this.name = name;
    }

    /**
     * @param renderedInformationIcon
     * the renderedInformationIcon to set
     */
    public void setRenderedInformationIcon(boolean renderedInformationIcon) {

        if(renderedInformationIcon == true)
        {
            LOGGER.trace("renderedInformationIcon is true");
        }

        this.renderedInformationIcon = renderedInformationIcon;
    }

    /**
     * @param value
     * the value to set
     */
    public void setValue(String value) {

        if(value == null)
        {
            LOGGER.trace("value is null");
        }

        this.value = value;
    }
}
