/*
 * Answers each GET with at most one server-sent event. The request polls four flags on the shared
 * GUIDataModel singleton every two seconds, for up to five minutes. It then writes one "data:"
 * frame holding a JSON array of the event kinds it found, and resets each of those flags. A static
 * lock is taken when free, but the polling and flag resets run whether or not it was acquired.
 * When a listed exception is caught, the frame carries a REFRESH_GUI entry instead.
 */
package com.bratavik.maxview.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.data.GUIDataModel;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.wink.json4j.JSONArray;

public class EventSSEListener extends HttpServlet {

    private static final long serialVersionUID = 1L;
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Static, so every request to this servlet shares it; only the request that acquired it
     * releases it in the finally block.
     */
    private static final Lock lock = new ReentrantLock();
    private static final int TWO_SECONDS = 2;
    private static final int FIVE_MINUTE_IN_SECONDS = 300;

    @Override
    protected final void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        int totalTimeWaitedToRefresh = 0;
        boolean eventReceived = false;
        PrintWriter writer = null;
        String eventRefreshType = null;
        boolean interrupted = false;
        JSONArray eventTypeJsonArray = new JSONArray();

        if (request == null) {
            LOGGER.trace("request is null");
        }

        if (response == null) {
            LOGGER.trace("response is null");
        }

        // tryLock returns at once, so a second concurrent request gets false and still polls and
        // consumes the same flags.
        boolean isLocked = lock.tryLock();
        if (isLocked) {
            LOGGER.trace("Lock acquired");
        }

        try {
            response.setContentType("text/event-stream");
            response.setCharacterEncoding("UTF-8");
            // addHeader adds a value rather than replacing one, so the response carries both
            // Cache-Control values.
            response.addHeader("Cache-Control", "no-transform");
            response.addHeader("Cache-Control", "no-cache");
            totalTimeWaitedToRefresh = 0;
            eventReceived = false;

            // The wait ends once any one of the four flags is set, or on timeout: after 150
            // two-second sleeps the total reaches 300 and the loop breaks.
            while (!GUIDataModel.getInstance().isAlertEventReceived() && !GUIDataModel.getInstance().isProgressEventReceived()
                    && !GUIDataModel.getInstance().isDialogCloseEventReceived() && !GUIDataModel.getInstance().isExpectedEventReceived()) {
                totalTimeWaitedToRefresh = Math.addExact(totalTimeWaitedToRefresh, TWO_SECONDS);
                TimeUnit.SECONDS.sleep(TWO_SECONDS);
                if (totalTimeWaitedToRefresh >= FIVE_MINUTE_IN_SECONDS) {
                    break;
                }
            }

            eventTypeJsonArray.clear();

            // Flags are read again here, so any flag set after the loop ended is reported in this
            // same frame.
            if (GUIDataModel.getInstance().isAlertEventReceived()) {
                if (eventTypeJsonArray.add("ALERT_EVENT")) {
                    LOGGER.trace("Added the element");
                }

                GUIDataModel.getInstance().setAlertEventReceived(false);
                eventReceived = true;
            }

            if (GUIDataModel.getInstance().isProgressEventReceived()) {
                // A progress event becomes one of two kinds, depending on whether only the
                // percentage changed; both paths clear the progress flag.
                if (GUIDataModel.getInstance().isOnlyProgressPercentageChange()) {
                    if (eventTypeJsonArray.add("PROGRESS_EVENT_ONLY_PERCENTAGE_CHANGED")) {
                        LOGGER.trace("Added the element");
                    }

                    GUIDataModel.getInstance().setProgressEventReceived(false);
                    eventReceived = true;
                } else {
                    if (eventTypeJsonArray.add("PROGRESS_EVENT")) {
                        LOGGER.trace("Added the element");
                    }

                    GUIDataModel.getInstance().setProgressEventReceived(false);
                    eventReceived = true;
                }
            }

            if (GUIDataModel.getInstance().isDialogCloseEventReceived()) {
                if (eventTypeJsonArray.add("ALERT_EVENT_NO_SHOW_DIALOG_CLOSE")) {
                    LOGGER.trace("Added the element");
                }

                GUIDataModel.getInstance().setDialogCloseEventReceived(false);
                eventReceived = true;
            }

            // An expected event is reported under the same name as an alert, so if both flags are
            // set the array holds ALERT_EVENT twice.
            if (GUIDataModel.getInstance().isExpectedEventReceived()) {
                if (eventTypeJsonArray.add("ALERT_EVENT")) {
                    LOGGER.trace("Added the element");
                }

                GUIDataModel.getInstance().setExpectedEventReceived(false);
                eventReceived = true;
            }

            // After a timeout with no flag set, the writer stays null, so the finally block writes
            // nothing and the response ends without a data frame.
            if (eventReceived) {
                eventRefreshType = eventTypeJsonArray.toString();
                LOGGER.info("Event received: " + GUIDataModel.getInstance().getEventDescription());
                writer = response.getWriter();
                LOGGER.info("Done with Event received: " + GUIDataModel.getInstance().getEventDescription());
            }
        } catch (SecurityException | IllegalArgumentException | InterruptedException | IOException e) {

            // The interrupt is recorded here and restored at the end of the finally block, so the
            // thread's interrupt status is not lost.
            interrupted = e instanceof InterruptedException;
            try {
                LOGGER.error("Unable to update the UI screen due to exception: ", e);
                response.setContentType("text/event-stream");
                response.setCharacterEncoding("UTF-8");
                writer = response.getWriter();

                // REFRESH_GUI is appended without clearing first, so it follows any event types
                // this request already added to its own array.
                if (eventTypeJsonArray.add("REFRESH_GUI")) {
                    LOGGER.trace("Added the element");
                }

                eventRefreshType = eventTypeJsonArray.toString();
            } catch (SecurityException | IllegalArgumentException | IOException ex) {
                LOGGER.error("security Exception", ex);
            }
        } finally {
            if (isLocked) {
                lock.unlock();
            }
            if (writer != null) {
                SecurityManager securityPermission = System.getSecurityManager();

                // When a security manager denies this permission, checkPermission throws a
                // SecurityException, and the frame below is not written.
                if (securityPermission != null) {
                    securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                }

                // The blank line after the payload ends the event in the text/event-stream format,
                // e.g. data: ["PROGRESS_EVENT"].
                writer.write("data: " + eventRefreshType + "\n\n");
                writer.flush();
                writer.close();
            }
            // This runs after the writer is closed, so the restored interrupt cannot cut the write
            // short.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
