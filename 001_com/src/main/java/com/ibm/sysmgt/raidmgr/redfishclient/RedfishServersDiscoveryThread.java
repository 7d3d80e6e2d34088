/*
 * Finds Redfish services on the network over SSDP: it sends M-SEARCH requests for the Redfish
 * service type over UDP and turns the replies into service root URLs. discoverRedfishServers
 * starts one worker thread per configured port, each multicasting a request and reading replies.
 * readSSDPBufferAndAddToDiscoveredList parses each reply into discoveredURLAndOnPortMapSet, and
 * after all workers finish the URLs are collapsed into discoveredServers, which the getters
 * return. A background loop in run repeats the discovery pass while runThread is set;
 * startDiscovery and stopDiscovery set that flag and start or interrupt the thread.
 * discoverSpecificRedfishServer instead sends unicast requests to one address on each port.
 */
package com.ibm.sysmgt.raidmgr.redfishclient;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.PausableTask;
import com.ibm.sysmgt.raidmgr.util.SessionListener;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RedfishServersDiscoveryThread extends PausableTask {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRedfishClientLogger();
    private static final String REDFISH_SERVERS_URN = "urn:dmtf-org:service:redfish-rest:1";
    private static final String SSDP_IPADDRESS = JCRMUtil.getMaxviewSsdpIPAddress();
    /**
     * Multicast request used by every port worker; its lines end in a bare newline, its Host names
     * only the group address, and MX is 10.
     */
    private static final String MSEARCH = "M-SEARCH * HTTP/1.1\n" + "Host: " + SSDP_IPADDRESS + "\n"
            + "Man: \"ssdp:discover\"\n" + "ST:" + REDFISH_SERVERS_URN + "\n" + "MX: 10\n";
    /**
     * Volatile because startDiscovery and stopDiscovery write it from other threads while the run
     * loop reads it.
     */
    private volatile boolean runThread = false;
    /**
     * Encoded once and shared read-only by all per-port worker threads, each of which sends it
     * unchanged.
     */
    private byte[] msearchbuffer = MSEARCH.getBytes(Charset.forName("UTF-8"));
    /**
     * Deduplicated service URLs from the most recent completed multicast pass; rebuilt from
     * discoveredURLAndOnPortMapSet after all workers are joined.
     */
    private Set<String> discoveredServers = new HashSet<>();
    /**
     * Each element is a one-entry map from URL to the port string it was seen on, so the same URL
     * heard on two ports yields two distinct elements.
     */
    private Set<Map<String, String>> discoveredURLAndOnPortMapSet = new HashSet<>();
    /**
     * Every comma-separated entry must parse as an integer after trimming, because both discovery
     * methods parse each piece and neither catches NumberFormatException.
     */
    private String SSDPPortListInString = "1900,34571,34572";
    /**
     * Static, so one lock is shared by every instance; callers use tryLock and never wait on it.
     */
    private static final Lock LOCK = new ReentrantLock();
    private final Object lockObject = new Object();

    public RedfishServersDiscoveryThread() {
        super();
        String customSSDPPorts = JCRMAgentParameters.getRedfishSSDPDiscoveryPorts();
        // The configured extra ports are appended after the three defaults.
        SSDPPortListInString = SSDPPortListInString + "," + customSSDPPorts;
    }

    /**
     * Returns every URL in the shared map set after each port's reply, so URLs from earlier
     * multicast passes are included too, not only this address's replies.
     */
    public Set<String> discoverSpecificRedfishServer(String ipAddress) {
        // A null address is only logged, not rejected; the method carries on with it.
        if (ipAddress == null) {
            LOGGER.trace("ipAddress is null");
        }
        Set<String> discoveredServers = new HashSet<>();
        // One socket serves all ports in turn, and try-with-resources closes it on any exit.
        try (DatagramSocket datagramSocket = new DatagramSocket();) {
            String[] ports = SSDPPortListInString.split(",");
            for (String portInString : ports) {
                int port = Integer.parseInt(portInString.trim());
                // Unlike MSEARCH, this request uses CRLF line endings, puts the target port in
                // Host, ends with a blank line and asks for a reply within 3 seconds.
                String mSearchPayload = "M-SEARCH * HTTP/1.1\r\n" + "Host: " + ipAddress + ":" + port + "\r\n"
                        + "Man: \"ssdp:discover\"\r\n" + "ST: " + REDFISH_SERVERS_URN + "\r\n" + "MX: 3" + "\r\n\r\n";
                byte[] payloadBytes = mSearchPayload.getBytes(StandardCharsets.UTF_8);
                InetAddress targetAddress = InetAddress.getByName(ipAddress);
                DatagramPacket requestPacket = new DatagramPacket(payloadBytes, payloadBytes.length, targetAddress,
                        port);
                datagramSocket.send(requestPacket);
                // Prepare the incoming response buffer
                byte[] responseBytes = new byte[2048];
                DatagramPacket responsePacket = new DatagramPacket(responseBytes, responseBytes.length);
                // Waits at most 2 seconds for one reply per port; a timeout throws
                // SocketTimeoutException, an IOException, which exits the port loop, so later
                // ports are not tried and the set gathered so far is returned.
                datagramSocket.setSoTimeout(2000);
                // Only the first reply per port is read; any further replies to the same request
                // are not received here.
                datagramSocket.receive(responsePacket);
                // Decode the response bytes
                String response = new String(responsePacket.getData(), 0, responsePacket.getLength(),
                        StandardCharsets.UTF_8);
                // Adds the reply's URL to the shared map set used by the multicast pass as well.
                readSSDPBufferAndAddToDiscoveredList(port, responsePacket, response);
                // The lock object is held only while copying URLs out; the parse call above writes
                // the set without it.
                synchronized (lockObject) {
                    for (Map<String, String> discoveredURLAndOnPortMap : discoveredURLAndOnPortMapSet) {
                        for (Map.Entry<String, String> entry : discoveredURLAndOnPortMap.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            LOGGER.debug("The url " + key + " is discovered on redfish discovery port " + value);
                            // Set semantics drop a URL already seen on an earlier port.
                            if (discoveredServers.add(key)) {
                                LOGGER.trace("Added the element");
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            LOGGER.debug("IOException occurred " + e.getMessage());
        }
        return discoveredServers;
    }

    public void discoverRedfishServers() {
        long startTime = System.nanoTime();
        String[] ports = SSDPPortListInString.split(",");
        List<Thread> redfishDiscoveryThreads = new ArrayList<>();
        // Cleared at the start of each pass, so results reflect only replies received during this
        // pass.
        discoveredURLAndOnPortMapSet.clear();
        // Base of a growing receive timeout: retry n waits n times this many milliseconds.
        int timeoutIncrement = 3000;
        int maxRetries = 3;
        for (String portInString : ports) {
            // The lambda captures this effectively final port for both the bind and the group
            // address.
            int port = Integer.valueOf(portInString.trim());
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Created unbound so the bind below can fail on a port already in use
                        // without aborting the worker.
                        try (MulticastSocket socket = new MulticastSocket(null);) {
                            try {
                                socket.bind(new InetSocketAddress(port));
                            } catch (SocketException ex) {
                                // A failed bind is logged and the worker still goes on to join the
                                // group and send.
                                LOGGER.debug("Multicast address is already binded");
                            }
                            // Requests are sent and replies read on this second socket, bound to
                            // the primary host address on an ephemeral port, since SSDP responders
                            // answer the sender's address.
                            try (DatagramSocket datagramSocket = new DatagramSocket(null);) {
                                socket.setReuseAddress(true);
                                InetAddress group = InetAddress.getByName(SSDP_IPADDRESS);
                                NetworkInterface nwInterface = NetworkInterface
                                        .getByInetAddress(JCRMNet.getPrimaryHostAddress());
                                // Joins the SSDP group on the interface that owns the primary host
                                // address.
                                socket.joinGroup(new InetSocketAddress(group, port), nwInterface);
                                datagramSocket.setReuseAddress(true);
                                datagramSocket.bind(new InetSocketAddress(JCRMNet.getPrimaryHostAddress(), 0));
                                DatagramPacket request = new DatagramPacket(msearchbuffer, msearchbuffer.length,
                                        new InetSocketAddress(group, port));
                                datagramSocket.send(request);
                                // Timeouts are counted over the whole loop, not reset by a
                                // successful receive; for example timeouts of 3 s, then 6 s, then
                                // 9 s end the worker, so it lasts at least 18 s of silence.
                                int retries = 1;
                                // Leaves only through the break on the third timeout or on any
                                // other IOException; each successful reply loops back for more.
                                while (true) {
                                    byte[] buf = new byte[1024];
                                    DatagramPacket response = new DatagramPacket(buf, buf.length);
                                    if (response != null) {
                                        try {
                                            // Sets the timeout before every receive so it follows
                                            // the current retry count, e.g. 2 × 3000 = 6000 ms on
                                            // the second try.
                                            datagramSocket.setSoTimeout(retries * timeoutIncrement);
                                            datagramSocket.receive(response);
                                        } catch (SocketTimeoutException e) {
                                            LOGGER.debug(Thread.currentThread().getName() + " - Timeout on port "
                                                    + port + ". Retrying " + retries + "/" + maxRetries
                                                    + " socket timeout: " + datagramSocket.getSoTimeout());
                                            // When retries reaches maxRetries (3) the worker stops
                                            // listening; otherwise it bumps the count and falls
                                            // through to the code below with the unfilled buffer.
                                            if (retries >= maxRetries) {
                                                break;
                                            }
                                            retries++;
                                        } catch (IOException e) {
                                            break;
                                        }
                                        // After a timeout that allows a retry, the packet keeps
                                        // its full 1024-byte length and zeroed data, and no sender
                                        // address is set, so it logs as IP null and the parser
                                        // finds no server header in it.
                                        String dataInString = new String(response.getData(), 0, response.getLength(),
                                                StandardCharsets.UTF_8);
                                        if (response.getAddress() != null) {
                                            if (response.getAddress().getHostAddress() != null) {
                                                LOGGER.debug("*************** The response of discovery on IP "
                                                        + response.getAddress().getHostAddress() + " and port " + port
                                                        + " ***************");
                                                LOGGER.debug(dataInString);
                                                LOGGER.debug("*************** End of the response of discovery on IP "
                                                        + response.getAddress().getHostAddress() + " port " + port
                                                        + " ***************");
                                            } else {
                                                LOGGER.debug("*************** The response of discovery on IP "
                                                        + response.getAddress().toString() + " and port " + port
                                                        + " ***************");
                                                LOGGER.debug(dataInString);
                                                LOGGER.debug("*************** End of the response of discovery on IP "
                                                        + response.getAddress().toString() + " and port " + port
                                                        + " ***************");
                                            }
                                        } else {
                                            LOGGER.debug("*************** The response of discovery on IP null and port "
                                                    + port + " ***************");
                                            LOGGER.debug(dataInString);
                                            LOGGER.debug("*************** End of the response of discovery on IP null and port "
                                                    + port + " ***************");
                                        }
                                        LOGGER.debug(
                                                "**************************************************************************************");
                                        // Adds any URL from this reply to the shared map set,
                                        // which every port worker writes.
                                        readSSDPBufferAndAddToDiscoveredList(port, response, dataInString);
                                    }
                                }
                            } catch (IOException e) {
                                LOGGER.debug("IOException occurred due to " + e.getMessage());
                            } finally {
                                LOGGER.debug(
                                        "Received discovery response does not have AL or LOCATION, providing the default scheme https and port 8081");
                            }
                        }
                    } catch (IOException e) {
                        LOGGER.debug("IOException occurred due to " + e.getMessage());
                    }
                }
            }, "RedfishDiscoveryThread-" + port);
            if (redfishDiscoveryThreads.add(thread)) {
                LOGGER.trace("Added the element");
            }
            thread.start();
        }
        // Waits for every worker so the dedupe below sees all replies; an interrupt during a join
        // is logged and the remaining threads are still joined.
        for (Thread eachRedfishDiscoveryThread : redfishDiscoveryThreads) {
            try {
                eachRedfishDiscoveryThread.join();
            } catch (InterruptedException e) {
                LOGGER.debug("InterruptedException occurred due to " + e.getMessage());
            }
        }
        // De-dupe the discovered servers here
        discoveredServers.clear();
        // Collapses the per-port maps to distinct URLs; discoveredServers is empty from the clear
        // above until this loop fills it.
        for (Map<String, String> discoveredURLAndOnPortMap : discoveredURLAndOnPortMapSet) {
            for (Map.Entry<String, String> entry : discoveredURLAndOnPortMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                LOGGER.debug("The url " + key + " is discovered on redfish discovery port " + value);
                if (discoveredServers.add(key)) {
                    LOGGER.trace("Added the element");
                }
            }
        }
        long endTime = System.nanoTime();
        long durationInNano = Math.subtractExact(endTime, startTime);
        long durationInMillis = TimeUnit.NANOSECONDS.toMillis(durationInNano);
        // Integer division truncates, e.g. 17850 ms is logged as 17 seconds.
        LOGGER.debug("Time taked to discover the redfish server is " + durationInMillis / 1000 + " seconds");
    }

    /**
     * Only replies whose text contains the server header "SERVER: Microsemi Redfish Server", in
     * any case, are used; anything else adds nothing.
     */
    private void readSSDPBufferAndAddToDiscoveredList(int port, DatagramPacket response, String dataInString) {
        if (port < 0) {
            LOGGER.trace("port is negative");
        }
        if (dataInString != null) {
            String[] dataInStringArray = dataInString.split("\r\n");
            if (dataInString.toLowerCase().contains("SERVER: Microsemi Redfish Server".toLowerCase())) {
                for (String eachData : dataInStringArray) {
                    // The prefix test is case-sensitive, so a header written as "Location:" or
                    // "al:" is skipped even though the patterns below ignore case.
                    if (eachData.startsWith("AL") || eachData.startsWith("LOC")) {
                        if (eachData.startsWith("LOC")) {
                            String patternInString = "(?i)location\\s*:\\s*(\\S+)";
                            Pattern pattern = Pattern.compile(patternInString);
                            Matcher matcher = pattern.matcher(eachData);
                            if (matcher.find()) {
                                String url = matcher.group(1);
                                // URLs that JCRMUtil.containsIgnoreCase matches against "null" or
                                // against the web server default IP address are not recorded.
                                if (!JCRMUtil.containsIgnoreCase("null", url)
                                        && !JCRMUtil.containsIgnoreCase(JCRMUtil.getWebServerDefaltIpAddress(), url)) {
                                    // A fresh single-entry map per URL, so the set removes only
                                    // exact URL and port repeats.
                                    Map<String, String> discoveredURLAndOnPortMap = new HashMap<>();
                                    discoveredURLAndOnPortMap.put(url, String.valueOf(port));
                                    if (discoveredURLAndOnPortMapSet.add(discoveredURLAndOnPortMap)) {
                                        LOGGER.trace("Added the element");
                                    }
                                }
                            }
                            // The first LOC line ends the scan, whether or not it matched; AL
                            // lines before it are recorded, later lines are not read.
                            break;
                        } else {
                            // AL lines do not stop the scan, so several AL values in one reply are
                            // all recorded.
                            if (eachData.startsWith("AL")) {
                                String patternInString = "(?i)al\\s*:\\s*(\\S+)";
                                Pattern pattern = Pattern.compile(patternInString);
                                Matcher matcher = pattern.matcher(eachData);
                                if (matcher.find()) {
                                    String url = matcher.group(1);
                                    if (!JCRMUtil.containsIgnoreCase("null", url) && !JCRMUtil
                                            .containsIgnoreCase(JCRMUtil.getWebServerDefaltIpAddress(), url)) {
                                        Map<String, String> discoveredURLAndOnPortMap = new HashMap<>();
                                        discoveredURLAndOnPortMap.put(url, String.valueOf(port));
                                        if (discoveredURLAndOnPortMapSet.add(discoveredURLAndOnPortMap)) {
                                            LOGGER.trace("Added the element");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is a substring test on the whole upper-cased reply, so "AL" anywhere in it,
                // not only as a header, turns the fallback off.
                if (!dataInString.toUpperCase().contains("AL") && !dataInString.toUpperCase().contains("LOCATION")) {
                    LOGGER.debug(
                            "Received discovery response does not have AL or LOCATION, providing the default scheme https and port 8081");
                    if (response != null && response.getAddress() != null) {
                        if (response.getAddress().getHostAddress() != null) {
                            String url = "https://" + response.getAddress().getHostAddress() + ":8081/redfish/v1";
                            Map<String, String> map = new HashMap<>();
                            map.put(url, port + "");
                            if (discoveredURLAndOnPortMapSet.add(map)) {
                                LOGGER.trace("Added the element");
                            }
                            // Ends parsing once the fallback entry has been handled.
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the live field, not a copy, so callers see it cleared and refilled by later passes
     * and emptied by stopDiscovery.
     */
    public Set<String> getDiscoveredServers() {
        // tryLock never blocks; the body runs whether or not the lock was obtained, and unlock
        // happens only when it was.
        final boolean isLocked = LOCK.tryLock();
        if (isLocked) {
            LOGGER.trace("LOCK acquired");
        }
        try {
            LOGGER.debug("The total discovered the redfish server is " + discoveredServers.size());
            return discoveredServers;
        } finally {
            if (isLocked) {
                LOCK.unlock();
            }
        }
    }

    /**
     * Returns the first URL containing hostFilter as a plain substring; HashSet order is
     * unspecified, so with several matches which one is returned is not fixed.
     */
    public String getDiscoveredServers(String hostFilter) {
        Set<String> set = getDiscoveredServers();
        if (hostFilter == null) {
            LOGGER.trace("hostFilter is null");
        } else {
            for (String e : set) {
                if (e.contains(hostFilter)) {
                    return e;
                }
            }
        }
        // An empty string means no match or a null filter.
        return "";
    }

    /**
     * Runs one multicast discovery pass on the caller's thread and returns once all port workers
     * have finished.
     */
    public void init() {
        discoverRedfishServers();
    }

    @Override
    public void run() {
        // If obtained, the lock is held for the whole life of the loop, so tryLock in other
        // threads' calls then fails and those calls go on without it.
        final boolean isLocked = LOCK.tryLock();
        if (isLocked) {
            LOGGER.trace("LOCK acquired");
        }
        try {
            Thread.currentThread().setName("RedfishServersDiscoveryThread");
            // Rechecked after each pass and each sleep, so clearing runThread stops the loop at
            // its next check.
            while (runThread) {
                discoverRedfishServers();
                try {
                    // Treats the heartbeat interval as seconds; multiplyExact throws
                    // ArithmeticException if the product overflows a long.
                    long sleep = Math
                            .multiplyExact(JCRMUtil.getAgentParameters().getHeartbeatInterval(), 1000);
                    // Intervals under 120 seconds give a 5 minute sleep instead, e.g. an interval
                    // of 60 gives 60000 ms, so the thread sleeps 300000 ms; an interval of 600
                    // sleeps 600000 ms.
                    if (sleep < 120000) {
                        Thread.sleep(300000);
                    } else {
                        Thread.sleep(sleep);
                    }
                    // The pause check runs only after the sleep, so a pause request waits until
                    // the current pass and sleep end.
                    if (isPause()) {
                        pause();
                    }
                } catch (InterruptedException ignore) {
                }
            }
        } finally {
            if (isLocked) {
                LOCK.unlock();
            }
        }
    }

    /**
     * The start call sits in finally, so the thread is started even if getting or registering the
     * session listener throws.
     */
    public void startDiscovery() {
        final boolean isLocked = LOCK.tryLock();
        if (isLocked) {
            LOGGER.trace("LOCK acquired");
        }
        try {
            runThread = true;
            // Must come before start, since a thread's daemon flag cannot be changed once it is
            // running.
            setDaemon(true);
            // The listener is used without a null check here, unlike in stopDiscovery.
            SessionListener listener = Launch.getLaunch().getSessionListener();
            listener.register(this);
        } finally {
            if (isLocked) {
                LOCK.unlock();
            }
            LOGGER.info("Starting the auto discovery thread to discover redfish server");
            start();
            LOGGER.info("Started the auto discovery thread to discover redfish server");
        }
    }

    public void stopDiscovery() {
        final boolean isLocked = LOCK.tryLock();
        if (isLocked) {
            LOGGER.trace("LOCK acquired");
        }
        try {
            // Cleared before the interrupt below, so when the sleep is woken the loop sees false
            // and exits instead of running another pass.
            runThread = false;
            // Clears the same set object that getDiscoveredServers hands out, so callers holding
            // it see it empty.
            discoveredServers.clear();
            SessionListener listener = Launch.getLaunch().getSessionListener();
            if (listener != null) {
                listener.deregister(this);
            }
            if (isAlive()) {
                LOGGER.info("Stopping the auto discovery thread to stop discovering of redfish server");
                // Wakes the run loop from its sleep; the InterruptedException is swallowed there
                // and the loop then exits on the cleared flag.
                interrupt();
            }
        } finally {
            if (isLocked) {
                LOCK.unlock();
            }
        }
    }

}
