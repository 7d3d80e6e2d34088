package com.bratavik.maxview.event;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.helper.AlertData;

import java.util.List;

import org.primefaces.event.SelectEvent;

/**
 * The {@code EventBean} class controller part of events view.This class retrieves the alerts from
 * model and displays it.
 */
public class EventBean {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /** Source (invoking) part of the event view. */
    private volatile String source;

    /** Event selected from the GUI (front end). */
    private AlertData selectedEvent;

    /**
     * Gets a list of events from GUI data model.
     *
     * @return A list of events.
     */
    public List<AlertData> getEvents() {
        // The model is read on every call. The bean keeps no copy of the alerts.
        return GUIDataModel.getInstance().getAlerts();
    }

    /**
     * Gets selected event from the GUI (front end)
     *
     * @return An object of {@code AlertData} class type, can be null.
     */
    public AlertData getSelectedEvent() {
        if (selectedEvent == null) return null;

        return selectedEvent;
    }

    /**
     * Returns the source (invoking) part information of the event view.
     *
     * @return Source part of event view.
     */
    public String getSource() {
        return source;
    }

    /**
     * Stores the alert of the selected table row as the selected event.
     *
     * @param event The row selection event, ignored if null.
     */
    public void onRowSelect(SelectEvent event) {
        if (event != null) {
            // The row object must be an AlertData, or the cast fails. A null event leaves the
            // previous selection in place.
            selectedEvent = (AlertData) event.getObject();
        }
    }

    /**
     * Sets the selected event.
     *
     * @param sEvent An object of {@code AlertData} class type.
     */
    public void setSelectedEvent(AlertData sEvent) {
        // Null is accepted and clears the selection. It is only traced.
        if (sEvent == null) LOGGER.trace("sEvent is null");

        selectedEvent = sEvent;
    }

    /**
     * Sets the source (invoking) part information of event table.
     *
     * @param source Source part of event table.
     */
    public void setSource(String source) {
        // Null is accepted and stored. It is only traced.
        if (source == null) LOGGER.trace("source is null");

        this.source = source;
    }

}
