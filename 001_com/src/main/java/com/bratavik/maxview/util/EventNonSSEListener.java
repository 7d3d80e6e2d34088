/*
 * A servlet that long-polls for GUI refresh notices. Each GET blocks on its session's own queue
 * for up to five minutes, gathers whatever has arrived into a set and writes that set back to the
 * browser. Producers call the static addData, which pushes the notice text onto every registered
 * session queue under LOCK and sets alert, progress and dialog-close flags in GUIDataModel.
 * clearQueue and destroy push an EXIT entry to release waiting requests. A GET carrying any
 * request parameter instead calls CommandHandler's cancelAllRequests and returns.
 */
package com.bratavik.maxview.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.redfishclient.CommandHandler;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.bratavik.maxview.data.GUIDataModel;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;

/**
 * This servlet class acts as the Event listener
 * to listen to the events forwarded by the RedfishEventProcessor.
 */
public class EventNonSSEListener extends HttpServlet  {

    private static final long serialVersionUID = 1L;
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Guards the session attribute lookup, the queue registry and eventTypeJsonArray, so the
     * registry set is never changed while addData iterates it.
     */
    private static final Object LOCK = new Object();
    /**
     * Reused for every interrupted request's reply; it is cleared and refilled under LOCK because
     * one servlet instance serves concurrent requests.
     */
    private JSONArray eventTypeJsonArray = new JSONArray();

    /**
     * Each session keeps its own queue under this name: addData fills every session's queue and
     * doGet consumes its own session's. Each is unbounded, so add never fails for lack of capacity.
     */
    private static final String REFRESH_TYPE = EventNonSSEListener.class.getName() + ".refreshType";
    /** The sessions' queues, guarded by LOCK; a queue drops out once its session is gone. */
    private static final Set<BlockingQueue<String>> REFRESH_TYPES = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    @SuppressWarnings("unchecked")
    protected final void doGet(final HttpServletRequest request,
            final HttpServletResponse response) throws ServletException, IOException {

        if (request == null) {
            LOGGER.trace("request is null");
            return;
        }

        if (response == null) {
            LOGGER.trace("response is null");
            return;
        }

        boolean hasQueryString = false;
        // Any parameter counts, whatever its name or value; a plain GET has an empty map and goes
        // on to poll.
        if (request.getParameterMap() != null && !request.getParameterMap().isEmpty()) {
            hasQueryString = true;
        }
        if (hasQueryString) // Session expiry
        {
            LOGGER.info("Session is expired, cancelling all the HTTPURLConnection request");
            CommandHandler.getInstance().cancelAllRequests();
            return;
        }

        try {

            SecurityManager sm = System.getSecurityManager();
            if (sm != null) {
                sm.checkPermission(new RuntimePermission("getClassLoader"));
            }

            // This session's queue, made on its first request.
            BlockingQueue<String> refreshType;
            // Lookup, creation and registration happen together under LOCK, so two concurrent
            // requests from one session cannot each create a separate queue.
            synchronized (LOCK) {
                final HttpSession session = request.getSession();
                refreshType = (BlockingQueue<String>) session.getAttribute(REFRESH_TYPE);
                if (refreshType == null) {
                    refreshType = new LinkedBlockingQueue<>();
                    session.setAttribute(REFRESH_TYPE, refreshType);
                }
                REFRESH_TYPES.add(refreshType);
            }

            Set<String> refreshTypeSet = new HashSet<>();
            // Blocks the request thread for at most five minutes; on timeout data is null and
            // nothing is added from this poll.
            final String data = refreshType.poll(5, TimeUnit.MINUTES);
            if (data != null) {
               if(refreshTypeSet.add(data)) {
                   LOGGER.trace("Added the elements to set");
               }
            }
            // Collects any further entries that arrived in the meantime, so several notices are
            // answered in one response; the set merges identical texts, so two queued copies of
            // one string reach the browser once.
            int numberRefreshTypeAdded = refreshType.drainTo(refreshTypeSet);
            LOGGER.trace(numberRefreshTypeAdded + " number of refresh types drained to set");

            // Only the polled entry, not the drained ones, is tested against EXIT; on a match the
            // request returns with no body and the drained entries are not sent.
            if(MaxviewUtil.containsIgnoreCase("EXIT", data)) {
                return;
            }

            response.setContentType("text/html;charset=UTF-8");
            response.addHeader("Cache-Control", "no-transform");
            response.addHeader("Cache-Control", "no-cache");
            response.setCharacterEncoding("UTF-8");

            PrintWriter printWriter = response.getWriter();

            // Writes the set's toString form: one queued entry ["X"] prints as [["X"]], and
            // several entries appear in HashSet order separated by a comma and a space.
            printWriter.print(refreshTypeSet);
            printWriter.flush();
            printWriter.close();

            LOGGER.info("Refresh type " + refreshTypeSet.toString() + " received, called the javascript");
            LOGGER.info("Done with Event received: " + GUIDataModel.getInstance().getEventDescription());
        } catch (InterruptedException e) {
            // On interrupt a fixed REFRESH_GUI reply is sent with event-stream framing, a data:
            // line followed by a blank line, unlike the plain set written on the normal path.
            try {

                final String eventText;
                synchronized (LOCK) {
                    eventTypeJsonArray.clear();
                    if(eventTypeJsonArray.add("REFRESH_GUI")) {
                        LOGGER.trace("Added the element");
                    }
                    eventText = eventTypeJsonArray.toString();
                }

                response.setContentType("text/html;charset=UTF-8");
                response.addHeader("Cache-Control", "no-transform");
                response.addHeader("Cache-Control", "no-cache");
                response.setCharacterEncoding("UTF-8");

                PrintWriter printWriter = response.getWriter();

                SecurityManager securityPermission = System.getSecurityManager();
                if (securityPermission != null) {
                    securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                }

                printWriter.write("data: " + eventText + "\n\n");
                printWriter.flush();
                printWriter.close();

                LOGGER.info("Done with Event received: " + GUIDataModel.getInstance().getEventDescription());
            } catch (SecurityException | IllegalArgumentException | IOException ex) {
                LOGGER.error("security Exception", ex);
            }
            // Restores the interrupt status that was cleared when poll threw, so the container
            // thread still sees it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Queue the refresh type to be sent to each session's waiting request.
     *
     * @param data
     * @param raidEvents
     */
    public static void addData(final String data, final List<RaidEvent> raidEvents) {
        synchronized (LOCK) {

            // The event list only feeds debug logging; a null list and null entries are skipped.
            if(raidEvents != null)
            {
                for (RaidEvent raidEvent : raidEvents) {

                    if(raidEvent != null)
                    {
                        LOGGER.debug("GUI Refreshed for the event: " + raidEvent.toString());
                    }
                }
            }

            if(data != null)
            {
                LOGGER.debug("Refresh type " + data + " received from the RedfishEventProcessor");

                // Each registered session queue gets the same text, so every waiting GET wakes on
                // its own; a session that has not polled yet has no queue and misses the notice.
                for (BlockingQueue<String> refreshType : REFRESH_TYPES) {
                    if(refreshType.add(data)) {
                        LOGGER.trace("Added the element to list");
                    }
                }
                // The same refresh reaches the pages that listen through EventSSEListener.
                if (data.contains("\"ALERT_EVENT\"")) {
                    GUIDataModel.getInstance().setAlertEventReceived(true);
                }
                if (data.contains("PROGRESS_EVENT")) {
                    GUIDataModel.getInstance().setProgressEventReceived(true);
                }
                if (data.contains("ALERT_EVENT_NO_SHOW_DIALOG_CLOSE")) {
                    GUIDataModel.getInstance().setDialogCloseEventReceived(true);
                }
            }

        }
    }

    /**
     * Queues an EXIT entry for each session, so it releases each session's waiting request.
     */
    @SuppressWarnings("null")
    public static void clearQueue() {

        // Queues an EXIT message so that a waiting request returns
        Set<String> refreshKey = new HashSet<>();
        // Passing null makes addData skip its event logging loop.
        List<RaidEvent> raidEvents = null;
        if(refreshKey.add("EXIT")) {
            LOGGER.trace("Added the element to list");
        }
        try
        {
            // Builds the text ["EXIT"], which addData broadcasts to each session queue like any
            // other notice.
            JSONArray jsonArray = new JSONArray(refreshKey);
            addData(jsonArray.toString(), raidEvents);
        }
        catch(JSONException e)
        {
            LOGGER.error("JSONException occurred");
        }

    }

    /**
     * Send the EXIT message to the queue
     */
    @Override
    public void destroy() {
        // On servlet shutdown this wakes blocked GETs instead of leaving them waiting for up to
        // five minutes.
        EventNonSSEListener.clearQueue();
    }
}
