/*
 * Backs the main page layout. It tracks footer table sizes that follow resizes of the south layout
 * unit, and derives the client idle timeout from the web server session timeout. It also reports
 * the job count, toggles between classic and simplified ribbon views, and tracks whether the page
 * dialog is open. Several values are recomputed on each read instead of cached: the idle timeout,
 * the job count, and the multiple-session blocking flag. Two reads depend on earlier calls:
 * `isRenderTaskCount` uses the count stored by the last `getTaskCount`, and `isDisableIdleMonitor`
 * refreshes state through `getIdleMonitor`. Focus-in and focus-out requests update flags in the
 * shared `GUIDataModel`, and a focus-in can queue a refresh through `EventNonSSEListener`.
 */
package com.bratavik.maxview.main;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.util.EventNonSSEListener;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.WebServerProperties;

import jakarta.faces.component.UIComponent;
import jakarta.faces.context.ExternalContext;
import jakarta.faces.context.FacesContext;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.primefaces.PrimeFaces;
import org.primefaces.extensions.event.ResizeEvent;

/**
 *
 * Main bean which provides main layout requirement
 *
 */
public class MainBean {

    private final static MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private int footerTableHeight;
    private int footerTableScrollHeight;
    /**
     * Idle timeout in milliseconds, rewritten on every `getIdleMonitor` call.
     */
    private volatile long idleMonitor;
    private volatile boolean disableIdleMonitor;
    /**
     * Set only when the session timeout is "0"; otherwise it keeps whatever was set before.
     */
    private volatile String webServerTimeout;
    private boolean bootUSBMode;
    private boolean multipleBrowserSessionBlocked;
    private ZonedDateTime lastOperationPerformedTime;
    private boolean ajaxDialogVisible;
    /**
     * Starts in classic view; `setClassicOrSimplifiedRibbonView` flips it.
     */
    private boolean classicRibbonView = true;
    private volatile String buildVersionForHtml = "version=" + MaxViewConstants.JCRM_USER_VERSION;
    private int taskCount;
    private boolean renderTaskCount;
    private boolean desktopApplicationMode;

    /**
     * With localization enabled and no current `FacesContext`, the constructor returns early. In
     * that case the desktop and boot USB flags stay false and both footer heights stay 0.
     */
    public MainBean() {
        if (JCRMUtil.getAgentParameters().isEnableLocalization()) {
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            if (currentInstance == null) {
                LOGGER.error("current instance object is null.");
                return;
            }
            // The platform default locale is applied first. It is then replaced only when a manual
            // locale setting exists.
            currentInstance.getApplication().setDefaultLocale(Locale.getDefault());
            JCRMUtil.getAgentParameters();
            if (JCRMAgentParameters.getManualSettingLocale() != null) {
                JCRMUtil.getAgentParameters();
                currentInstance.getApplication().setDefaultLocale(MaxviewUtil.getManualLocale(JCRMAgentParameters.getManualSettingLocale()));
            }
        }
        desktopApplicationMode = ServerFacade.getInstance().isDesktopApplication();
        setBootUSBMode(ServerFacade.getInstance().isBootUSBMode());
        // Default heights are 160 and 130. `handleResize` later recomputes them with a 50-pixel
        // gap instead of 30.
        this.footerTableHeight = 160;
        this.footerTableScrollHeight = 130;
    }

    /*
     * Getters
     */
    public String getBuildVersionForHtml() {
        return buildVersionForHtml;
    }

    public int getFooterTableHeight() {
        return footerTableHeight;
    }

    public int getFooterTableScrollHeight() {
        return footerTableScrollHeight;
    }

    /**
     * Converts the session timeout in minutes to milliseconds. For example, "30" gives 1,800,000
     * and enables monitoring. "0" stores "0" as the server timeout, disables monitoring and still
     * returns 300,000 (five minutes). A non-numeric value gives 900,000 and leaves the disable
     * flag unchanged.
     */
    public long getIdleMonitor() {
        String webServerSessionTimeOut = WebServerProperties.getWebServerSessionTimeOut();
        try {
            if (!webServerSessionTimeOut.equals("0")) {
                idleMonitor = TimeUnit.MINUTES.toMillis(Long.parseLong(webServerSessionTimeOut));
                this.setDisableIdleMonitor(false);
            } else {
                this.setWebServerTimeout(webServerSessionTimeOut);
                this.setDisableIdleMonitor(true);
                idleMonitor = TimeUnit.MINUTES.toMillis(Long.parseLong("5"));
            }
        } catch (NumberFormatException e) {
            idleMonitor = 900000;
        }
        // Every read also schedules an ajax update of the idle monitor component, so this getter
        // has a side effect.
        PrimeFaces.current().ajax().update("_form_idleMonitorId");
        return idleMonitor;
    }

    /**
     * Lazily set to the current time on first read when nothing was set, so callers never receive
     * null from here.
     */
    public ZonedDateTime getLastOperationPerformedTime() {
        if (lastOperationPerformedTime == null) {
            lastOperationPerformedTime = ZonedDateTime.now();
        }
        return lastOperationPerformedTime;
    }

    /**
     * Return job count
     *
     * @return number of jobs
     */
    public int getTaskCount() {
        // Recomputed from the current job list on every call. The stored copy is what
        // `isRenderTaskCount` uses.
        taskCount = GUIDataModel.getInstance().getJobs().size();
        return taskCount;
    }

    /**
     * Returns the default time zone
     *
     * @return default time zone
     */
    public TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    public String getWebServerTimeout() {
        return webServerTimeout;
    }

    /*
     * Handles resize
     *
     */
    public void handleResize(ResizeEvent evt) {
        if (evt == null) {
            LOGGER.trace("evt is null");
        }
        // Only resizes of the component with ID `layoutUnitSouth` change the footer. For example,
        // a height of 300 gives a footer of 250 and a scroll area of 200.
        int height = (int) evt.getHeight();
        UIComponent evtComponent = evt.getComponent();
        String id = null;
        if (evtComponent != null) {
            id = evtComponent.getId();
        }
        if ((id != null) && id.equals("layoutUnitSouth")) {
            setFooterTableHeight(height - 50);
            setFooterTableScrollHeight(footerTableHeight - 50);
        }
    }

    /**
     * Adds or removes the boot usb screen size class depending on boot usb mode
     */
    public void initBootUsbScreen() {
        // Reads the live boot USB mode from `ServerFacade` rather than the `bootUSBMode` field
        // captured at construction.
        if (ServerFacade.getInstance().isBootUSBMode()) {
            PrimeFaces.current().executeScript("$('html').addClass('bootUsbScreenSize')");
        } else {
            PrimeFaces.current().executeScript("$('html').removeClass('bootUsbScreenSize')");
        }
    }

    /*
     * Booleans
     */
    public boolean isAjaxDialogVisible() {
        return ajaxDialogVisible;
    }

    public boolean isBootUSBMode() {
        return bootUSBMode;
    }

    /**
     * Return classic ribbon view
     */
    public boolean isClassicRibbonView() {
        return classicRibbonView;
    }

    public boolean isDisableIdleMonitor() {
        // Calling `getIdleMonitor` first refreshes `disableIdleMonitor` from the current session
        // timeout before it is returned.
        if (this.getIdleMonitor() < 0) {
            LOGGER.trace("Idle monitor value is negative");
        }
        return disableIdleMonitor;
    }

    /**
     * Checks if MCP adapter is present
     *
     * @return true if MCP adapter is present
     */
    public boolean isEnableMaxCacheProRibbonGroups() {
        GUIDataModel guiDataModel = GUIDataModel.getInstance();
        // Returns false when the data model instance is null.
        if ((guiDataModel != null) && guiDataModel.isMCPAdapterPresent()) {
            return true;
        }
        return false;
    }

    public boolean isMultipleBrowserSessionBlocked() {
        JCRMUtil.getAgentParameters();
        // Re-read from the agent parameters on every call, so any value given to the setter is
        // overwritten on the next read.
        this.multipleBrowserSessionBlocked = JCRMAgentParameters.isEnableMultipleBrowserSessionBlocking();
        return multipleBrowserSessionBlocked;
    }

    public boolean isRenderTaskCount() {
        // True only when the last count stored by `getTaskCount` or `setTaskCount` is positive; it
        // is false until one of them runs.
        renderTaskCount = false;
        if (taskCount > 0) {
            renderTaskCount = true;
        }
        return renderTaskCount;
    }

    /**
     * Opens and close ajax dialog
     */
    public void openCloseAjaxDialog() {
        try {
            FacesContext facesContext = FacesContext.getCurrentInstance();
            // Visibility is reset to false first. Only a `status` request parameter equal to
            // "opened" (case ignored) turns it back on; any other value or a missing parameter
            // means closed.
            setAjaxDialogVisible(false);
            if (facesContext != null) {
                ExternalContext externalContext = facesContext.getExternalContext();
                if (externalContext != null) {
                    if ((externalContext.getRequestParameterMap() != null) && !externalContext.getRequestParameterMap().isEmpty() && externalContext.getRequestParameterMap().containsKey("status")) {
                        String status = externalContext.getRequestParameterMap().get("status");
                        if ((status != null) && status.equalsIgnoreCase("opened")) {
                            setAjaxDialogVisible(true);
                        }
                    }
                }
            }
        } catch (ClassCastException e) {
            setAjaxDialogVisible(false);
            LOGGER.error("Exception occurred: ", e);
        }
    }

    /**
     * Refreshes configuration objects
     */
    public void refreshConfiguration() {
        ServerCommunicator.getInstance().setRefresh(false);
        ServerCommunicator.getInstance().refreshConfiguration();
    }

    public void sendInitRequest() {
        ServerCommunicator communicator = ServerCommunicator.getInstance();
        communicator.init();
    }

    public void setAjaxDialogVisible(boolean ajaxDialogVisible) {
        if (ajaxDialogVisible) {
            LOGGER.trace("ajaxDialogVisible is True");
        }
        this.ajaxDialogVisible = ajaxDialogVisible;
    }

    public final void setBootUSBMode(boolean bootUSBMode) {
        if (bootUSBMode) {
            LOGGER.trace("bootUSBMode is True");
        }
        this.bootUSBMode = bootUSBMode;
    }

    public void setBuildVersionForHtml(String buildVersionForHtml) {
        if (buildVersionForHtml == null) {
            LOGGER.trace("buildVersionForHtml is null");
        }
        this.buildVersionForHtml = buildVersionForHtml;
    }

    /*
     * Setters
     */
    public void setClassicOrSimplifiedRibbonView() {
        // Each call flips between classic and simplified ribbon view.
        if (isClassicRibbonView() == false) {
            setClassicRibbonView(true);
        } else {
            setClassicRibbonView(false);
        }
    }

    /**
     * setter for user selected classic ribbon view visibility status
     *
     * @param classicRibbonView true if classic view is enabled otherwise false
     */
    public void setClassicRibbonView(boolean classicRibbonView) {
        if (classicRibbonView) {
            LOGGER.trace("classicRibbonView is True");
        }
        this.classicRibbonView = classicRibbonView;
    }

    public void setDisableIdleMonitor(boolean disableIdleMonitor) {
        if (disableIdleMonitor) {
            LOGGER.trace("disableIdleMonitor is True");
        }
        this.disableIdleMonitor = disableIdleMonitor;
    }

    public void setFooterTableHeight(int footerTableHeight) {
        if (footerTableHeight < 0) {
            LOGGER.trace("footerTableHeight is negative");
        }
        this.footerTableHeight = footerTableHeight;
    }

    public void setFooterTableScrollHeight(int footerTableScrollHeight) {
        if (footerTableScrollHeight < 0) {
            LOGGER.trace("footerTableScrollHeight is negative");
        }
        this.footerTableScrollHeight = footerTableScrollHeight;
    }

    public void setLastOperationPerformedTime(ZonedDateTime lastOperationPerformedTime) {
        if (lastOperationPerformedTime == null) {
            LOGGER.trace("lastOperationPerformedTime is null");
        }
        this.lastOperationPerformedTime = lastOperationPerformedTime;
    }

    public void setMultipleBrowserSessionBlocked(boolean multipleBrowserSessionBlocked) {
        if (multipleBrowserSessionBlocked) {
            LOGGER.trace("multipleBrowserSessionBlocked is True");
        }
        this.multipleBrowserSessionBlocked = multipleBrowserSessionBlocked;
    }

    public void setRenderTaskCount(boolean renderTaskCount) {
        if (renderTaskCount) {
            LOGGER.trace("renderTaskCount is True");
        }
        this.renderTaskCount = renderTaskCount;
    }

    public void setTaskCount(int taskCount) {
        if (taskCount < 0) {
            LOGGER.trace("taskCount is negative");
        }
        this.taskCount = taskCount;
    }

    /**
     * The argument is ignored, so `getTimeZone` keeps returning the JVM default zone.
     */
    public void setTimeZone(TimeZone timeZone) {
    }

    public void setWebServerTimeout(String webServerTimeout) {
        if (webServerTimeout == null) {
            LOGGER.trace("webServerTimeout is null");
        }
        this.webServerTimeout = webServerTimeout;
    }

    public boolean isDesktopApplicationMode() {
        return desktopApplicationMode;
    }

    public void setDesktopApplicationMode(boolean desktopApplicationMode) {
        if (desktopApplicationMode) {
            LOGGER.trace("desktopApplicationMode is True");
        }
        this.desktopApplicationMode = desktopApplicationMode;
    }

    /**
     * Handles focusOut or focusIn actions of the GUI
     */
    public void maxViewGUIFocusInOrFocusOut() {
        // A `maxViewGUIFocus` parameter of "focus-out" marks the GUI as unfocused. "focus-in"
        // marks it focused, and also triggers a refresh if an event arrived while it was
        // unfocused. Other values change nothing.
        FacesContext facesContext = FacesContext.getCurrentInstance();
        if (facesContext != null) {
            ExternalContext externalContext = facesContext.getExternalContext();
            if (externalContext != null) {
                if ((externalContext.getRequestParameterMap() != null) && !externalContext.getRequestParameterMap().isEmpty()) {
                    String data = externalContext.getRequestParameterMap().get("maxViewGUIFocus");
                    if ("focus-out".equalsIgnoreCase(data)) {
                        LOGGER.debug("maxView GUI lost the focus lost, so setting the maxViewGUILostFocus to true");
                        GUIDataModel.getInstance().setMaxViewGUILostFocus(true);
                    }
                    if ("focus-in".equalsIgnoreCase(data)) {
                        LOGGER.debug("maxView GUI gained the focus, so setting the maxViewGUILostFocus to false");
                        GUIDataModel.getInstance().setMaxViewGUILostFocus(false);
                        if (GUIDataModel.getInstance().isMaxViewGUILostFocusAndEventReceived()) {
                            LOGGER.debug("maxView GUI gained the focus and event was received during focus out, so refreshing the GUI");
                            // The refresh key set holds one entry, and its string form becomes the
                            // JSON array text passed to the listener.
                            Set<String> refreshKey = new HashSet<>();
                            if (refreshKey.add("GUI_FOCUS_EVENT")) {
                                LOGGER.trace("Added the element");
                            }
                            try {
                                JSONArray jsonArray = new JSONArray(refreshKey.toString());
                                LOGGER.debug("Updating the GUI_FOCUS_EVENT refresh type to BlockingQueue in EventNonSSEListener");
                                // A single event of type `ALERT_EVENT_NO_SHOW` accompanies the
                                // refresh key.
                                RaidEvent raidEvent = new ClientRaidEvent("", 1, "ALERT_EVENT_NO_SHOW", null,
                                        "maxView GUI got the focus", -1, false,
                                        "", "", MaxviewUtil.getMsgNls().getString("na"));
                                List<RaidEvent> raidEventList = new ArrayList<>();
                                if (raidEventList.add(raidEvent)) {
                                    LOGGER.trace("Added the element");
                                }
                                EventNonSSEListener.addData(jsonArray.toString(), raidEventList);
                                // The pending-event flag is cleared only after the refresh is
                                // queued. If building the JSON fails, it stays set and the next
                                // focus-in tries again.
                                GUIDataModel.getInstance().setMaxViewGUILostFocusAndEventReceived(false);
                            } catch (JSONException e) {
                                LOGGER.debug("JSONException coocured while updating the GUI when maxView is in focus");
                            }

                        }
                    }
                }
            }
        }
    }
}
