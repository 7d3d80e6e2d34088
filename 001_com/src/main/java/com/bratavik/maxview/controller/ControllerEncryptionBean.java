/*
 * Backing bean that exposes controller encryption, SED encryption and SPDM data for whichever node
 * is selected in the enterprise tree. Every getter except isRenderCapabilitiesInfoIcon calls
 * getHelper(), which resolves a ControllerHelper from the "treeBean" selection on each call, so
 * values follow the current selection instead of being cached. List getters store the helper's
 * list in a field and return an empty list in place of null; flag and string getters store the
 * helper's answer and return the field. Setters only record a value, tracing nulls or true flags.
 * The tooltip getter also switches on the capabilities icon flag, so it must run before that flag
 * is read.
 */
package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no controller state of its own; each field is a copy of the most recent helper answer or
 * setter value.
 */
public class ControllerEncryptionBean
{
    /**
     * Serializes the tooltip getter so that storing the raw capabilities string and replacing it
     * with the reformatted one happen as one step; the tooltip setter does not take this lock.
     */
    private final Object LOCK = new Object();

    private List<Property> encryptionInfoProperties;

    private List<Property> encryptionProperties;

    private List<Property> encryptionAccountProperties;

    /**
     * Keeps the last legend name read from the helper; the getter overwrites it on each call, so a
     * value set through the setter lasts only until the next read.
     */
    private volatile String encryptionLegendName;

    private boolean controllerSEDEncryptionSupported;

    private boolean maxCryptoSupported;

    /** field for SED Encryption **/
    private List<Property> sedEncryptionInfoProperties;

    private boolean spdmSupported;

    private List<Property> spdmInfoProperties;

    private List<Property> spdmSettingProperties;

    /**
     * Turned on only by getSpdmCapabilitiesInfoIconTooltip when capabilities exist, or by the
     * setter; the getter never turns it back off.
     */
    private boolean renderCapabilitiesInfoIcon;

    private volatile String spdmCapabilitiesInfoIconTooltip;

    /** fields for displaying the contents of the SPDM Capability Response **/
    private List<Property> spdmCapabilitiesResponseList;

    /**
     * Unlike renderCapabilitiesInfoIcon, this flag is recomputed from the helper on every read, so
     * its setter's value is replaced on the next call to the getter.
     */
    private boolean renderSPDMCapabilitiesInfoIcon;

    /**
     * Shared by the setters for trace output; showSPDMCapabilitiesResponseDialog fetches the
     * logger again from JCRMLogger instead.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    public ControllerEncryptionBean()
    {}

    /**
     * Each call refetches from the helper and overwrites the field, so anything stored through
     * setEncryptionAccountProperties is replaced here.
     */
    public List<Property> getEncryptionAccountProperties()
    {
        encryptionAccountProperties = getHelper().getEncryptionAccountProps();
        // A null from the helper becomes a new empty list, so the caller never gets null.
        if(encryptionAccountProperties == null)
        {
            return new ArrayList<Property>();
        } else
        {
            return encryptionAccountProperties;
        }

    }

    public List<Property> getEncryptionInfoProperties()
    {
        encryptionInfoProperties = getHelper().getEncryptionInformationProps();
        // Same null-to-empty rule as the account properties, so page iteration does not need a
        // null check.
        if(encryptionInfoProperties == null)
        {
            return new ArrayList<Property>();
        } else
        {
            return encryptionInfoProperties;
        }

    }

    public String getEncryptionLegendName()
    {
        // getHelper() is evaluated twice here, and each time it looks up the tree bean again; both
        // calls reach the same node unless the selection changes in between.
        if(getHelper() != null)
        {
            encryptionLegendName = getHelper().getEncryptionLegendName();
        }
        return encryptionLegendName;
    }

    public List<Property> getEncryptionProperties()
    {
        encryptionProperties = getHelper().getEncryptionProps();
        if(encryptionProperties == null)
        {
            return new ArrayList<Property>();
        } else
        {
            return encryptionProperties;
        }

    }

    private ControllerHelper getHelper()
    {
        // Precondition: a "treeBean" backing bean must exist with a selected node whose data is a
        // MaxViewNode; otherwise the cast or the getSelectedNode() call throws before any fallback
        // is reached.
        final EnterPriseTreeBean bean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        final Object helperObj = ((MaxViewNode) bean.getSelectedNode().getData()).getHelper();
        // Any other helper type, or a null helper, falls through to the fallback below, so this
        // method does not return null.
        if(helperObj instanceof ControllerHelper)
        {
            return (ControllerHelper) helperObj;
        }
        // selected node has no controller helper; fall back to one without an adapter
        final CcodeAdapter adapter = null;
        return new ControllerHelper(adapter);
    }

    public List<Property> getSedEncryptionInfoProperties()
    {
        if(getHelper() != null)
        {
            sedEncryptionInfoProperties = getHelper().getSedEncryptionProps();
        } else
        {
            sedEncryptionInfoProperties = new ArrayList<Property>();
        }
        // Covers the helper returning null for SED properties; the caller then gets a fresh empty
        // list while the field stays null.
        if(sedEncryptionInfoProperties == null)
        {
            return new ArrayList<Property>();
        } else
        {
            return sedEncryptionInfoProperties;
        }

    }

    public String getSpdmCapabilitiesInfoIconTooltip()
    {

        synchronized(LOCK)
        {
            // The raw capabilities string from the helper is stored first and reformatted in place
            // below; a null result leaves the icon flag unchanged and returns null.
            spdmCapabilitiesInfoIconTooltip = getHelper().getSpdmCapabilities();
            if(spdmCapabilitiesInfoIconTooltip != null)
            {
                // if  we have spdm capabilities info then enable icon to show dialog with all capabilities
                setRenderCapabilitiesInfoIcon(true);

                // put each capability on separate line
                spdmCapabilitiesInfoIconTooltip = spdmCapabilitiesInfoIconTooltip.replaceAll(",", "<br />");
            }
          
            return spdmCapabilitiesInfoIconTooltip;
		}

    }

    public List<Property> getSpdmInfoProperties()
    {
        // Refetched on every read; a null list from the helper becomes a new empty list.
        spdmInfoProperties = getHelper().getSpdmInfoProp();
        if(spdmInfoProperties == null)
        {
            return new ArrayList<Property>();
        }
        else
        {
            return spdmInfoProperties;
        }

    }

    public List<Property> getSpdmSettingProperties()
    {
        // Same refetch and null-to-empty handling as the SPDM info properties.
        spdmSettingProperties = getHelper().getSpdmSettingProp();
        if(spdmSettingProperties == null)
        {
            return new ArrayList<Property>();
        }
        else
        {
            return spdmSettingProperties;
        }

    }

    public boolean isControllerSEDEncryptionSupported()
    {

        // The helper's answer overwrites the field on each read, so
        // setControllerSEDEncryptionSupported only affects reads made before the next call to this
        // getter.
        if(getHelper() != null)
        {
            controllerSEDEncryptionSupported = getHelper().isControllerSEDEncryptionSupported();

        }
        return controllerSEDEncryptionSupported;
    }

    public boolean isMaxCryptoSupported()
    {
        // Same refresh-on-read pattern as the SED flag: the helper's value wins over anything set.
        if(getHelper() != null)
        {
            maxCryptoSupported = getHelper().isMaxCryptoSupported();
        }

        return maxCryptoSupported;

    }

    /**
     * Plain field read with no helper lookup, so it is true only after
     * getSpdmCapabilitiesInfoIconTooltip found capabilities or after the setter set it.
     */
    public boolean isRenderCapabilitiesInfoIcon()
    {
        return renderCapabilitiesInfoIcon;
    }

    public boolean isSpdmSupported()
    {

        // Refreshed from the helper on each read, like the other support flags.
        if(getHelper() != null)
        {
            spdmSupported = getHelper().isSpdmSupported();
        }
        return spdmSupported;
    }

    public void setControllerSEDEncryptionSupported(boolean controllerSEDEncryptionSupported)
    {
        // The trace is written only for true; the value is stored either way.
        if(controllerSEDEncryptionSupported == true)
        {
            LOGGER.trace("controllerSEDEncryptionSupported is true");
        }
        this.controllerSEDEncryptionSupported = controllerSEDEncryptionSupported;
    }

    public void setEncryptionAccountProperties(List<Property> encryptionAccountProperties)
    {
        // Null is traced but still stored; the matching getter replaces the field from the helper
        // on its next call.
        if(encryptionAccountProperties == null)
        {
            LOGGER.trace("encryptionAccountProperties is null");
        }
        this.encryptionAccountProperties = encryptionAccountProperties;
    }

    public void setEncryptionInfoProperties(List<Property> encryptionInfoProperties)
    {
        if(encryptionInfoProperties == null)
        {
            LOGGER.trace("encryptionInfoProperties is null");
        }
        this.encryptionInfoProperties = encryptionInfoProperties;
    }

    public void setEncryptionLegendName(String encryptionLegendName)
    {
        if(encryptionLegendName == null)
        {
            LOGGER.trace("encryptionLegendName is null");
        }
        this.encryptionLegendName = encryptionLegendName;
    }

    public void setEncryptionProperties(List<Property> encryptionProperties)
    {
        if(encryptionProperties == null)
        {
            LOGGER.trace("encryptionProperties is null");
        }
        this.encryptionProperties = encryptionProperties;
    }

    public void setMaxCryptoSupported(boolean maxCryptoSupported)
    {

        if(maxCryptoSupported == true)
        {
            LOGGER.trace("maxCryptoSupported is true");
        }
        this.maxCryptoSupported = maxCryptoSupported;
    }

    public void setRenderCapabilitiesInfoIcon(boolean renderCapabilitiesInfoIcon)
    {
        // Tracing only; the value is stored unconditionally, including false, which is the only
        // way shown here to hide the icon again.
        if(renderCapabilitiesInfoIcon == true)
        {
            LOGGER.trace("renderCapabilitiesInfoIcon is true");
        }
        this.renderCapabilitiesInfoIcon = renderCapabilitiesInfoIcon;
    }

    public void setSedEncryptionInfoProperties(List<Property> sedEncryptionInfoProperties)
    {
        if(sedEncryptionInfoProperties == null)
        {
            LOGGER.trace("sedEncryptionInfoProperties is null");
        }
        this.sedEncryptionInfoProperties = sedEncryptionInfoProperties;
    }

    public void setSpdmCapabilitiesInfoIconTooltip(String spdmCapabilitiesInfoIconTooltip)
    {
        // A null tooltip is accepted and stored; the next getter call replaces it from the helper
        // anyway.
        if(spdmCapabilitiesInfoIconTooltip == null)
        {
            LOGGER.trace("spdmCapabilitiesInfoIconTooltip is null");
        }
        this.spdmCapabilitiesInfoIconTooltip = spdmCapabilitiesInfoIconTooltip;
    }

    public void setSpdmInfoProperties(List<Property> spdmInfoProperties)
    {
        if(spdmInfoProperties == null)
        {
            LOGGER.trace("spdmInfoProperties is null");
        }
        this.spdmInfoProperties = spdmInfoProperties;
    }

    public void setSpdmSettingProperties(List<Property> spdmSettingProperties)
    {
        if(spdmSettingProperties == null)
        {
            LOGGER.trace("spdmSettingProperties is null");
        }
        this.spdmSettingProperties = spdmSettingProperties;
    }

    public void setSpdmSupported(boolean spdmSupported)
    {
        if(spdmSupported == true)
        {
            LOGGER.trace("spdmSupported is true");
        }
        this.spdmSupported = spdmSupported;
    }

    /**
    * This will get a adapter and pass it to the method in ControllerHelper
    * to show the dialog box
    */

    public void showSPDMCapabilitiesResponseDialog(final ActionEvent event)
    {

        // The adapter is taken from the currently selected node's helper; the second getHelper()
        // call below resolves the helper again rather than reusing this one.
        final CcodeAdapter adapter = getHelper().getAdapter();

        // With no adapter, no dialog is opened and the only effect is an error log entry.
        if(adapter != null)
        {
            getHelper().showSPDMCapabilitiesDialog(adapter);
        }
        else
        {
            // Guards against a null logger before writing the error.
            if(JCRMLogger.getMaxViewLogger() != null)
            {
                JCRMLogger.getMaxViewLogger().error("adapter is empty");
            }
        }

    }

    public List<Property> getSpdmCapabilitiesResponseList()
    {
        // Refetched from the helper on each read; null becomes a new empty list so the dialog
        // table always has a list to iterate.
        spdmCapabilitiesResponseList = getHelper().getSpdmCapabilitiesResponseList();
        if(spdmCapabilitiesResponseList == null)
        {
            return new ArrayList<Property>();
        }
        else
        {
            return spdmCapabilitiesResponseList;
        }
    }

    public void setSpdmCapabilitiesResponseList(List<Property> spdmCapabilitiesResponseList)
    {
        if(spdmCapabilitiesResponseList == null)
        {
            LOGGER.trace("spdmCapabilitiesResponseList is null");
        }
        this.spdmCapabilitiesResponseList = spdmCapabilitiesResponseList;
    }

    public boolean isRenderSPDMCapabilitiesInfoIcon()
    {
        // Recomputed on each read from the helper's capability support flag, independent of
        // whether the tooltip getter has run.
        renderSPDMCapabilitiesInfoIcon =  getHelper().isSpdmCapabilitiesSupported();

        return renderSPDMCapabilitiesInfoIcon;
    }

    public void setRenderSPDMCapabilitiesInfoIcon(boolean renderSPDMCapabilitiesInfoIcon)
    {
        // The trace is written only for true, but the stored value is overwritten on the next read
        // of isRenderSPDMCapabilitiesInfoIcon.
        if(renderSPDMCapabilitiesInfoIcon == true)
        {
            LOGGER.trace("renderSPDMCapabilitiesInfoIcon is true");
        }
        this.renderSPDMCapabilitiesInfoIcon = renderSPDMCapabilitiesInfoIcon;
    }

}
