package com.bratavik.stubs.redfish;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN: a plain replacement for the host's Redfish service (the device server that the
 * program talks to). It is not the real service and holds no device logic. It serves what the
 * program's Redfish client reads:
 * <ul>
 * <li>{@code GET /redfish/v1}: the service root (no login needed);</li>
 * <li>{@code GET /redfish/v1/SessionService}, {@code POST .../Sessions} with
 * {@code {"UserName","Password"}}: checked against a small accounts file (a JSON array of
 * {@code {"UserName","Password","Role"}}, role Admin, User or Operator); success is 201 with the headers
 * {@code X-Auth-Token}, {@code Location} and {@code Set-Cookie}; a wrong password, or a missing or
 * null name or password, is 401;</li>
 * <li>{@code GET .../Sessions/<token>}: {@code Oem.SessionPrivilegeLevel} = the account's role;</li>
 * <li>{@code GET /redfish/v1/StorageSystems/<id>} and its actions {@code <Oem>.GetConfiguration} and
 * {@code <Oem>.RefreshConfiguration}: the configuration JSON read from a file; {@code SaveConfiguration}:
 * that configuration as XML (the file a restore sends back); {@code SPDMOperations} that reads a
 * certificate, {@code GetControllerDiagnosticDataLog} and {@code GetControllerBasecodeLog} (logType 0 basecode,
 * 1 lockup): the name of the file to fetch; {@code GetControllerLog}: the UART log
 * by name, other logs as an empty {@code ControllerLog}; {@code GetFile}: a short text for any name,
 * and for {@code PluginEvents.log} the events sent so far ({@code {"EventsRecord": [...]}});
 * {@code GetSmartStatistics} of a drive: that drive's SMART values from a file given (a JSON object: by the
 * drive's path, its {@code PhysicalDriveSmartStats} with its {@code Attribute}s), as XML; nothing for a drive
 * without values;</li>
 * <li>{@code GET /redfish/v1/Managers/<id>}: the server settings under {@code Oem.ServerConfiguration};
 * a PATCH of the manager sets them (the only change kept);</li>
 * <li>every other action (POST {@code .../Actions/...}), every PATCH (also a request whose
 * {@code X-HTTP-Method-Override} header names the method, as the client sends PATCH) and DELETE: answered as done
 * (return code 0) and logged with its body; a moment later each event subscriber gets an event with the
 * configuration and the code the service reports for that change (the code the program waits for; see
 * {@link #CHANGE_EVENT_CODES}), naming the controller, array or logical device of the request path and carrying the
 * {@code uniqueID} of the subscription (also after a refresh, with the code of a refresh event; after
 * {@code SendEventToOS}, with the {@code eventCode} and {@code eventDescription} it names);</li>
 * <li>{@code /redfish/v1/EventService/Subscriptions}: subscriptions kept in memory;
 * {@code /redfish/v1/TaskService/Tasks}: the tasks of a file given (a JSON array of tasks), else none;
 * a task deleted is left out from then on.</li>
 * </ul>
 * Requests other than the service root and the session login need the session token, sent as
 * {@code X-Auth-Token} or in the {@code Cookie} header. A path prefix before {@code /redfish} is
 * dropped. HTTPS on the given address (127.0.0.1), on the given port or the one that
 * {@code <install>/RedfishServer/ServerConfiguration.json} names ({@code CommunicationPortHttps},
 * 8081 without it). The system's host name is this machine's unless one is given.
 *
 * <pre>
 * java -cp redfish-service-stub.jar:gson.jar com.bratavik.stubs.redfish.RedfishServiceStandIn
 *      --install /usr/StorMan --accounts accounts.json --config arcconfig-host.json
 *      --keystore maxview.p12 --storepass PASS [--log file] [--address A] [--port N] [--hostname H] [--tasks file]
 *      [--smart file]
 * </pre>
 */
public final class RedfishServiceStandIn {

    private static final String ROOT = "/redfish/v1";
    private static final String SESSIONS = ROOT + "/SessionService/Sessions";
    private static final String SUBSCRIPTIONS = ROOT + "/EventService/Subscriptions";
    private static final String SYSTEM_ID = "0000160400000000000000000001";
    /** event codes: a change (the program shows and logs it), a refresh (the program only updates its view) */
    private static final int CHANGE_EVENT_CODE = 1;
    private static final int REFRESH_EVENT_CODE = 99998;
    private static final long EVENT_DELAY_MS = 1000;
    /**
     * The code of the event the service sends after a change, as the program waits for it (it keeps
     * its "Refreshing the configuration" dialog open until an event of a code it listed for the
     * operation comes): by action ({@code Action}, or {@code Action.member=value} of its body), and for
     * a PATCH by the member it sets ({@code member}, {@code member=value}, or {@code Volumes.member} /
     * {@code Drives.member} where a logical and a physical device share a name). A change of no listed
     * kind has {@link #CHANGE_EVENT_CODE}.
     */
    private static final Map<String, Integer> CHANGE_EVENT_CODES = Map.ofEntries(
            // controller, connectors, bulk physical device operations
            Map.entry("SetConnectorFunctionalMode", 843), Map.entry("XLRSlotConfigure", 11182),
            Map.entry("ClearControllerLog", 13813), Map.entry("ClearDeviceErrorCounters", 13813),
            Map.entry("SEDEncryptionTakeOwnershipALL", 13820), Map.entry("ImportForeignDriveALL", 13820),
            Map.entry("RevertDriveSEDEncryption", 13820), Map.entry("TakeOwnership", 13820),
            Map.entry("ImportForeignDrive", 13820), Map.entry("RefreshSEDSecurityStatus", 13818),
            Map.entry("LocateAllPhysicalDevices", 851), Map.entry("Locate", 851),
            // encryption
            Map.entry("SetEncryptionAccountPassword", 11104), Map.entry("LoginEncryption", 11105),
            Map.entry("LogoutEncryption", 11117), Map.entry("ClearEncryptionConfiguration", 11102),
            Map.entry("SetEncryptionRecoveryOptions", 11108), Map.entry("SetupEncryption", 11102),
            Map.entry("SetupSEDEncryption", 11151), Map.entry("SEDEncryptionMasterKeyChange", 11157),
            Map.entry("SEDEncryptionAdapterPassword", 11155), Map.entry("SEDEncryptionUnlockController", 11156),
            Map.entry("SetEncryptionKey", 11160), Map.entry("SetLocalKeyCache", 11161),
            Map.entry("ConvertEncryptionData", 964), Map.entry("ResetEncryptionKey", 959),
            Map.entry("LogicalDriveVolatileKey", 12136),
            // logical and physical devices
            Map.entry("ForceOnline", 940), Map.entry("Modify", 335), Map.entry("AssignHotSpare", 428),
            Map.entry("AssignHotSpare.spareType=0", 429), Map.entry("EnableErasedDrive", 440),
            Map.entry("ForceOffline", 408), Map.entry("Initialize", 433), Map.entry("Uninitialize", 434),
            Map.entry("SecureErase", 419),
            // PATCH of a controller
            Map.entry("connectorMaximumPhylinkRate", 16505), Map.entry("connectorMaximumPCIeDataRate", 16506),
            Map.entry("ConnectorWithBackplaneDiscoveryOperation", 16501), Map.entry("functionalMode", 808),
            Map.entry("UEFIHealthReportingMode", 11165), Map.entry("MRRS", 11158),
            Map.entry("expanderMinimumScanDuration", 11150), Map.entry("powerMode", 856), Map.entry("survivalMode", 857),
            Map.entry("hbaDriveWCPolicy", 11133), Map.entry("unconfiguredDriveWCPolicy", 11132),
            Map.entry("configuredDriveWCPolicy", 11131), Map.entry("consistencyCheckInconsistencyNotification", 832),
            Map.entry("inconsistencyRepairPolicy", 833), Map.entry("sanitizeLockSetting", 11121), Map.entry("latency", 834),
            Map.entry("writeCacheBypassThreshold", 11100), Map.entry("readCachePercentage", 839),
            Map.entry("noBatteryWriteCache", 841), Map.entry("waitForCacheRoom", 838), Map.entry("spareActivationMode", 850),
            Map.entry("parallelConsistencyCheckCount", 837), Map.entry("consistencyCheckDelay", 835),
            Map.entry("consistencyCheckMode", 816), Map.entry("degradedPerformanceOptimization", 831),
            Map.entry("elevatorSort", 825), Map.entry("monitorAndPerformanceDelay", 830), Map.entry("queueDepth", 828),
            Map.entry("persistentEventLogPolicy", 11159), Map.entry("expandPriority", 826), Map.entry("rebuildPriority", 827),
            Map.entry("postPromptTimeout", 824), Map.entry("bootController", 844), Map.entry("spinDownSparesPolicy", 11180),
            Map.entry("encryptionToggleSettingValue", 11101), Map.entry("encryptionMixedVolumesSettingValue", 11107),
            Map.entry("encryptionFWLockedForUpdate", 11109),
            // PATCH of a logical or a physical device
            Map.entry("Volumes.name", 919), Map.entry("Volumes.writeCacheSetting", 931), Map.entry("Volumes.bootType", 953),
            Map.entry("maxCacheWriteCachePolicySetting", 370), Map.entry("maxCacheWriteCachePreferredSetting", 369),
            Map.entry("maxCachePreferredSetting", 12132), Map.entry("maxCachePreferredSetting=1", 12133),
            Map.entry("Drives.writeCacheSetting", 917), Map.entry("Drives.bootType", 514));
    /** the log type that the program fetches by name; the file whose content is the events sent */
    private static final int LOG_UART = 7;
    private static final String PLUGIN_EVENTS_FILE = "PluginEvents.log";
    private static final DateTimeFormatter EVENT_TIME = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");

    private final Map<String, String[]> accounts = new HashMap<>();
    /** token -> {user, role, id} */
    private final Map<String, String[]> sessions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> subscriptions = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Path configFile;
    /** the task list to serve (a JSON array of tasks), or none */
    private final Path tasksFile;
    /** the tasks deleted (their {@code @odata.id}): a device drops a deleted task from its list */
    private final Set<String> deletedTasks = ConcurrentHashMap.newKeySet();
    /** the drives' SMART values (a JSON object by drive path), or none */
    private final Path smartFile;
    /** the manager's server settings: the only thing a write changes here */
    private final JsonObject serverSettings = new JsonObject();
    /** the events sent so far, served as the file {@value #PLUGIN_EVENTS_FILE} */
    private final JsonArray sentEvents = new JsonArray();
    private final PrintStream log;
    private final InetAddress address;
    private final String hostname;

    private RedfishServiceStandIn(Path accountsFile, Path configFile, PrintStream log, InetAddress address, int port, String hostname,
            Path tasksFile, Path smartFile) throws IOException {
        this.configFile = configFile;
        this.tasksFile = tasksFile;
        this.smartFile = smartFile;
        this.log = log;
        this.address = address;
        this.hostname = hostname;
        serverSettings.addProperty("SystemAlarmEnabled", true);
        serverSettings.addProperty("OsEventLoggingLevel", 3);
        serverSettings.addProperty("CommunicationPortHttps", port);
        for (JsonElement element : JsonParser.parseString(Files.readString(accountsFile, StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject account = element.getAsJsonObject();
            accounts.put(text(account, "UserName"), new String[] { text(account, "Password"), text(account, "Role") });
        }
    }

    /** A request body as a JSON object; an empty body, or one that is no object (an upload), is an empty object. */
    private static JsonObject bodyObject(String body) {
        return body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
    }

    /**
     * The code of the change event of an action (name: the action) or a PATCH (name: "", "Volumes."
     * or "Drives."), from {@link #CHANGE_EVENT_CODES}.
     */
    private static int changeEventCode(String name, JsonObject body) {
        boolean patch = name.isEmpty() || name.endsWith(".");
        for (String key : body.keySet()) {
            String value = body.get(key).isJsonPrimitive() ? body.get(key).getAsString() : "";
            String[] entries = patch ? new String[] { name + key + "=" + value, key + "=" + value, name + key, key }
                    : new String[] { name + "." + key + "=" + value };
            for (String entry : entries) {
                if (CHANGE_EVENT_CODES.containsKey(entry)) {
                    return CHANGE_EVENT_CODES.get(entry);
                }
            }
        }
        return CHANGE_EVENT_CODES.getOrDefault(name, CHANGE_EVENT_CODE);
    }

    /** A string member; a missing or null one is the empty string. */
    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> opts = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            opts.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        }
        String install = opts.getOrDefault("install", "/usr/StorMan");
        int port = opts.containsKey("port") ? Integer.parseInt(opts.get("port")) : portFromServerConfiguration(install);
        PrintStream log = opts.containsKey("log")
                ? new PrintStream(new java.io.FileOutputStream(opts.get("log"), true), true, StandardCharsets.UTF_8)
                : System.out;
        InetAddress address = InetAddress.getByName(opts.getOrDefault("address", "127.0.0.1"));
        RedfishServiceStandIn standIn = new RedfishServiceStandIn(Path.of(opts.get("accounts")), Path.of(opts.get("config")), log, address, port,
                opts.containsKey("hostname") ? opts.get("hostname") : InetAddress.getLocalHost().getHostName(),
                opts.containsKey("tasks") ? Path.of(opts.get("tasks")) : null, opts.containsKey("smart") ? Path.of(opts.get("smart")) : null);

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] pass = opts.get("storepass").toCharArray();
        try (InputStream in = new FileInputStream(opts.get("keystore"))) {
            keyStore.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(address, port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", standIn::handle);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        log.println(Instant.now() + " Redfish stand-in listening on https://" + address.getHostAddress() + ":" + port + ROOT
                + ", serving " + opts.get("config"));
    }

    static int portFromServerConfiguration(String install) {
        Path file = Path.of(install, "RedfishServer", "ServerConfiguration.json");
        try {
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            if (json.has("CommunicationPortHttps")) {
                return json.get("CommunicationPortHttps").getAsInt();
            }
        } catch (IOException | RuntimeException e) {
            // no file or no key: the client's own default below
        }
        return 8081;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // the client sends PATCH as a POST that names the method in X-HTTP-Method-Override
            String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            String method = override != null ? override.toUpperCase() : ex.getRequestMethod();
            // a path prefix before /redfish (the one a client adds for the service behind a web server) is dropped
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "").replaceFirst("^/[^/]+(?=/redfish(/|$))", "");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // the password of a session login is not written to the log
            String logged = path.equals(SESSIONS) ? body.replaceAll("(\"Password\"\\s*:\\s*)\"[^\"]*\"", "$1\"***\"") : body;
            log.println(Instant.now() + " " + method + " " + ex.getRequestURI() + (logged.isEmpty() ? "" : " " + logged));

            if (path.equals("/redfish") && method.equals("GET")) {
                send(ex, 200, obj("v1", ROOT + "/"));
            } else if (path.equals(ROOT) && method.equals("GET")) {
                send(ex, 200, serviceRoot());
            } else if (path.equals(ROOT + "/SessionService") && method.equals("GET")) {
                JsonObject json = odata(ROOT + "/SessionService");
                json.add("Sessions", odata(SESSIONS));
                send(ex, 200, json);
            } else if (path.equals(SESSIONS) && method.equals("POST")) {
                login(ex, body);
            } else if (session(ex) == null) {
                log.println(Instant.now() + "   -> 401 (no valid session token)");
                send(ex, 401, error("No valid session"));
            } else {
                route(ex, method, path, body);
            }
        } catch (RuntimeException e) {
            log.println(Instant.now() + "   -> 500 " + e);
            send(ex, 500, error(e.toString()));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String method, String path, String body) throws IOException {
        if (path.equals(SESSIONS) && method.equals("GET")) {
            JsonArray members = new JsonArray();
            for (String[] s : sessions.values()) {
                members.add(odata(SESSIONS + "/" + s[2]));
            }
            send(ex, 200, collection(SESSIONS, members));
        } else if (path.startsWith(SESSIONS + "/")) {
            String key = path.substring(SESSIONS.length() + 1);
            Map.Entry<String, String[]> found = findSession(key);
            if (found == null) {
                send(ex, 404, error("No such session"));
            } else if (method.equals("DELETE")) {
                sessions.remove(found.getKey());
                send(ex, 204, null);
            } else {
                JsonObject json = odata(SESSIONS + "/" + found.getValue()[2]);
                json.addProperty("Id", found.getValue()[2]);
                json.addProperty("UserName", found.getValue()[0]);
                json.add("Oem", obj("SessionPrivilegeLevel", found.getValue()[1]));
                send(ex, 200, json);
            }
        } else if (path.equals(ROOT + "/StorageSystems") && method.equals("GET")) {
            JsonArray members = new JsonArray();
            members.add(odata(ROOT + "/StorageSystems/" + SYSTEM_ID));
            send(ex, 200, collection(ROOT + "/StorageSystems", members));
        } else if (path.equals(ROOT + "/StorageSystems/" + SYSTEM_ID) && method.equals("GET")) {
            JsonObject json = odata(path);
            json.addProperty("Id", SYSTEM_ID);
            json.addProperty("Hostname", hostname);
            send(ex, 200, json);
        } else if (path.startsWith(ROOT + "/Managers/") && !path.contains("/Actions/") && method.equals("GET")) {
            // the system's manager: the server settings the program reads, as a PATCH left them
            JsonObject json = odata(path);
            json.addProperty("Id", path.substring(path.lastIndexOf('/') + 1));
            synchronized (serverSettings) {
                json.add("Oem", obj("ServerConfiguration", serverSettings.deepCopy()));
            }
            send(ex, 200, json);
        } else if (path.endsWith(".SaveConfiguration") && method.equals("POST")) {
            // the configuration as the file a restore sends back
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            appendXml(xml, "Configuration", JsonParser.parseString(Files.readString(configFile, StandardCharsets.UTF_8)).getAsJsonObject());
            sendRaw(ex, 200, xml.toString(), "application/xml");
        } else if (path.endsWith(".GetControllerLog") && method.equals("POST")) {
            // the UART log is named, to be fetched with GetFile; the other logs come as they are
            JsonObject sent = bodyObject(body);
            String type = text(sent, "logType");
            sendRaw(ex, 200, type.equals(String.valueOf(LOG_UART)) ? "ControllerUartLog.txt"
                    : "<ControllerLog logType=\"" + type + "\"></ControllerLog>", "application/xml");
        } else if (path.endsWith(".GetFile") && method.equals("POST")) {
            JsonObject sent = bodyObject(body);
            String name = text(sent, "fileName");
            String content;
            if (name.equals(PLUGIN_EVENTS_FILE)) {
                synchronized (sentEvents) {
                    content = obj("EventsRecord", sentEvents.deepCopy()).toString();
                }
            } else {
                content = name + ": a file of the Redfish service stand-in, no entries\n";
            }
            sendRaw(ex, 200, content, "text/plain");
        } else if (path.endsWith(".GetSmartStatistics") && method.equals("POST")) {
            // the values of the drive the action targets, in the XML the device reports for one drive
            String drive = path.substring(0, path.indexOf("/Actions/"));
            JsonObject values = smartFile == null ? null
                    : JsonParser.parseString(Files.readString(smartFile, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject(drive);
            StringBuilder xml = new StringBuilder();
            if (values != null) {
                appendXml(xml, "PhysicalDriveSmartStats", values);
            }
            sendRaw(ex, 200, xml.toString(), "application/xml");
        } else if (path.endsWith(".GetConfiguration") && method.equals("POST")) {
            sendRaw(ex, 200, Files.readString(configFile, StandardCharsets.UTF_8));
        } else if (path.endsWith(".RefreshConfiguration") && method.equals("POST")) {
            sendRaw(ex, 200, Files.readString(configFile, StandardCharsets.UTF_8));
            notifySubscribers(REFRESH_EVENT_CODE, "Configuration refreshed", null);
        } else if ((path.contains("/Actions/") && method.equals("POST")) || (method.equals("DELETE") && !path.startsWith(SUBSCRIPTIONS))) {
            JsonObject status = new JsonObject();
            status.addProperty("ReturnCode", 0);
            status.addProperty("FsaApiReturnCode", 0);
            JsonArray list = new JsonArray();
            list.add(status);
            JsonObject read = bodyObject(body);
            if (path.endsWith(".SPDMOperations") && text(read, "spdmOperation").equals("0")) {
                // a certificate read: the file to fetch with GetFile is named in the answer
                status.addProperty("fileName", text(read, "certificateFileName"));
                send(ex, 200, obj("OperationStatus", list));
            } else if (path.endsWith(".GetControllerDiagnosticDataLog") || path.endsWith(".GetControllerBasecodeLog")) {
                // a log the controller writes to a file: named here (by controller and kind), fetched with GetFile
                String controller = path.substring(0, path.indexOf("/Actions/"));
                String kind = path.endsWith(".GetControllerDiagnosticDataLog") ? "Debug"
                        : text(read, "logType").equals("1") ? "Lockup" : "Basecode";
                status.addProperty("fileName", controller.substring(controller.lastIndexOf('/') + 1) + "_" + kind + "_Log.txt");
                send(ex, 200, obj("OperationStatus", list));
            } else {
                send(ex, 200, obj("Data", obj("OperationStatus", list)));
            }
            String action = method.equals("DELETE") ? "DELETE " + path : path.substring(path.lastIndexOf('.') + 1);
            if (method.equals("DELETE") && path.startsWith(ROOT + "/TaskService/Tasks/")) {
                deletedTasks.add(path);
            }
            JsonObject sent = bodyObject(body);
            if (action.equals("SendEventToOS") && sent.has("eventCode")) {
                // the event the program asks the service to send (and waits for)
                notifySubscribers(sent.get("eventCode").getAsInt(), sent.has("eventDescription") ? text(sent, "eventDescription") : action, null);
            } else if (!action.startsWith("Get")) {
                // a read (a log, a file) changes nothing
                notifySubscribers(changeEventCode(action, sent), "Configuration changed: " + action, origin(path));
            }
        } else if (method.equals("PATCH")) {
            JsonObject data = new JsonObject();
            JsonObject sent = bodyObject(body);
            for (String key : sent.keySet()) {
                data.add(key, obj("ReturnCode", 0));
            }
            send(ex, 200, obj("Data", data));
            if (path.startsWith(ROOT + "/Managers/")) {
                synchronized (serverSettings) {
                    for (String key : sent.keySet()) {
                        serverSettings.add(key, sent.get(key));
                    }
                }
            }
            String kind = path.contains("/Volumes/") ? "Volumes." : path.contains("/Drives/") ? "Drives." : "";
            notifySubscribers(changeEventCode(kind, sent), "Configuration changed: PATCH " + path, origin(path));
        } else if (path.equals(SUBSCRIPTIONS) && method.equals("POST")) {
            String id = String.valueOf(nextId.getAndIncrement());
            JsonObject sub = bodyObject(body);
            sub.addProperty("@odata.id", SUBSCRIPTIONS + "/" + id);
            sub.addProperty("Id", id);
            subscriptions.put(id, sub);
            ex.getResponseHeaders().add("Location", SUBSCRIPTIONS + "/" + id);
            send(ex, 201, sub);
        } else if (path.equals(SUBSCRIPTIONS) && method.equals("GET")) {
            JsonArray members = new JsonArray();
            subscriptions.values().forEach(members::add);
            send(ex, 200, collection(SUBSCRIPTIONS, members));
        } else if (path.startsWith(SUBSCRIPTIONS + "/")) {
            String id = path.substring(SUBSCRIPTIONS.length() + 1);
            JsonObject sub = method.equals("DELETE") ? subscriptions.remove(id) : subscriptions.get(id);
            if (sub == null) {
                send(ex, 404, error("No such subscription"));
            } else {
                send(ex, method.equals("DELETE") ? 204 : 200, method.equals("DELETE") ? null : sub);
            }
        } else if (path.equals(ROOT + "/TaskService/Tasks") && method.equals("GET")) {
            JsonArray tasks = new JsonArray();
            if (tasksFile != null) {
                for (JsonElement task : JsonParser.parseString(Files.readString(tasksFile, StandardCharsets.UTF_8)).getAsJsonArray()) {
                    if (!deletedTasks.contains(text(task.getAsJsonObject(), "@odata.id"))) {
                        tasks.add(task);
                    }
                }
            }
            send(ex, 200, collection(path, tasks));
        } else if (method.equals("GET") && (path.equals(ROOT + "/EventService") || path.equals(ROOT + "/TaskService"))) {
            send(ex, 200, odata(path));
        } else {
            send(ex, 404, error("Not served by the stand-in: " + method + " " + path));
        }
    }

    private void login(HttpExchange ex, String body) throws IOException {
        String user = null;
        String password = null;
        try {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            // a missing or null name or password matches no account (the built-in one is "")
            user = json.has("UserName") && !json.get("UserName").isJsonNull() ? json.get("UserName").getAsString() : null;
            password = json.has("Password") && !json.get("Password").isJsonNull() ? json.get("Password").getAsString() : null;
        } catch (RuntimeException e) {
            // malformed body: refused below
        }
        if (user != null && user.contains("\\")) {
            // the client sends "domain\\user" for other domains than localhost
            user = user.substring(user.lastIndexOf('\\') + 1);
        }
        String[] account = user == null ? null : accounts.get(user);
        if (account == null || password == null || !account[0].equals(password)) {
            log.println(Instant.now() + "   -> 401 login refused for " + user);
            send(ex, 401, error("Invalid user name or password"));
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        String id = String.valueOf(nextId.getAndIncrement());
        sessions.put(token, new String[] { user, account[1], id });
        ex.getResponseHeaders().add("X-Auth-Token", token);
        ex.getResponseHeaders().add("Location", SESSIONS + "/" + id);
        ex.getResponseHeaders().add("Set-Cookie", "sessionKey=" + token + "; Path=/; Secure; HttpOnly");
        JsonObject json = odata(SESSIONS + "/" + id);
        json.addProperty("Id", id);
        json.addProperty("UserName", user);
        log.println(Instant.now() + "   -> 201 session " + id + " for " + user + " (" + account[1] + ")");
        send(ex, 201, json);
    }

    /** The session of the request: token in X-Auth-Token, or anywhere in the Cookie header. */
    private String[] session(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("X-Auth-Token");
        if (token != null && sessions.containsKey(token)) {
            return sessions.get(token);
        }
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String cookie : cookies) {
                for (Map.Entry<String, String[]> entry : sessions.entrySet()) {
                    if (cookie.contains(entry.getKey())) {
                        return entry.getValue();
                    }
                }
            }
        }
        return null;
    }

    /** A session by its token (the client's form) or by its id (the Location form). */
    private Map.Entry<String, String[]> findSession(String key) {
        for (Map.Entry<String, String[]> entry : sessions.entrySet()) {
            if (entry.getKey().equals(key) || entry.getValue()[2].equals(key)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The resource a request path targets, named as the program names its tree nodes:
     * {@code host_controller_array_logicalDevice_channel_device_lun}, each part not given
     * {@value Integer#MAX_VALUE}. The ids are the last four hex digits of the path's
     * {@code StorageControllers} or {@code StorageServices}, {@code StoragePools} and {@code Volumes}
     * segments. Null when the path names no controller.
     */
    private String origin(String path) {
        String[] ids = new String[6];
        Arrays.fill(ids, String.valueOf(Integer.MAX_VALUE));
        Matcher m = Pattern.compile("/(StorageControllers|StorageServices|StoragePools|Volumes)/[^/]*(\\p{XDigit}{4})(?=/|$)").matcher(path);
        boolean found = false;
        while (m.find()) {
            int part = m.group(1).equals("StoragePools") ? 1 : m.group(1).equals("Volumes") ? 2 : 0;
            ids[part] = String.valueOf(Integer.parseInt(m.group(2), 16));
            found = true;
        }
        return found ? address.getHostAddress() + "_" + String.join("_", ids) : null;
    }

    /**
     * Tells every subscriber (its {@code Destination}, as the program subscribed it) of a change or
     * a refresh, as the service does: one event in the form the program's event listener reads,
     * with the configuration under {@code Oem.Microsemi.Configuration} (so that the program parses
     * it rather than asking for a refresh again), sent a moment after the answer. A change names the
     * resource it targeted in {@code OriginOfAction} (see {@link #origin}), none if null.
     */
    private void notifySubscribers(int code, String description, String origin) {
        JsonObject args = new JsonObject();
        args.addProperty("eventCode", String.valueOf(code));
        // the service's informational type (3), which the program's parser maps to its information type (1)
        args.addProperty("EventType", "3");
        args.addProperty("eventDesc", description);
        args.addProperty("eventTime", EVENT_TIME.format(LocalDateTime.now()));
        args.addProperty("Source", "Redfish service stand-in");
        args.addProperty("Component", "System");
        JsonObject event = new JsonObject();
        event.addProperty("EventId", nextId.getAndIncrement());
        event.addProperty("MessageId", code);
        event.addProperty("EventType", "ResourceUpdated");
        if (origin != null) {
            event.addProperty("OriginOfAction", origin);
        }
        event.add("MessageArgs", args);
        JsonArray events = new JsonArray();
        events.add(event);
        JsonObject json = obj("Events", events);
        synchronized (sentEvents) {
            sentEvents.add(event);
        }
        CompletableFuture.runAsync(() -> {
            try {
                Thread.sleep(EVENT_DELAY_MS);
                json.add("Oem", obj("Microsemi", obj("Configuration",
                        JsonParser.parseString(Files.readString(configFile, StandardCharsets.UTF_8)))));
            } catch (IOException | InterruptedException e) {
                log.println(Instant.now() + "   no event: " + e);
                return;
            }
            for (JsonObject sub : subscriptions.values()) {
                // the uniqueID a subscriber sent comes back with its events: the program's system
                json.remove("uniqueID");
                if (sub.has("uniqueID")) {
                    json.add("uniqueID", sub.get("uniqueID"));
                }
                byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
                String destination = text(sub, "Destination");
                try {
                    // sent from the address the stand-in listens on: the program finds the system by it
                    URL url = new URL(destination);
                    try (Socket socket = new Socket()) {
                        socket.bind(new InetSocketAddress(address, 0));
                        socket.connect(new InetSocketAddress(url.getHost(), url.getPort()), 5000);
                        socket.setSoTimeout(10000);
                        OutputStream out = socket.getOutputStream();
                        out.write(("POST " + url.getFile() + " HTTP/1.1\r\nHost: " + url.getAuthority()
                                + "\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                        out.write(bytes);
                        out.flush();
                        String status = new String(socket.getInputStream().readNBytes(12), StandardCharsets.US_ASCII);
                        log.println(Instant.now() + "   event '" + description + "' to " + destination + " -> " + status.trim());
                    }
                } catch (IOException | RuntimeException e) {
                    log.println(Instant.now() + "   event to " + destination + " failed: " + e);
                }
            }
        });
    }

    private static JsonObject serviceRoot() {
        JsonObject json = odata(ROOT);
        json.addProperty("Id", "RootService");
        json.addProperty("Name", "Redfish service stand-in");
        json.addProperty("RedfishVersion", "1.0.0");
        json.add("SessionService", odata(ROOT + "/SessionService"));
        json.add("EventService", odata(ROOT + "/EventService"));
        json.add("TaskService", odata(ROOT + "/TaskService"));
        json.add("StorageSystems", odata(ROOT + "/StorageSystems"));
        json.add("Links", obj("Sessions", odata(SESSIONS)));
        return json;
    }

    /** A JSON object as XML: members with a plain value become attributes, the others elements. */
    private static void appendXml(StringBuilder xml, String name, JsonObject json) {
        xml.append('<').append(name);
        for (Map.Entry<String, JsonElement> member : json.entrySet()) {
            if (member.getValue().isJsonPrimitive()) {
                xml.append(' ').append(member.getKey()).append("=\"")
                        .append(member.getValue().getAsString().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")).append('"');
            }
        }
        xml.append(">\n");
        for (Map.Entry<String, JsonElement> member : json.entrySet()) {
            JsonElement value = member.getValue();
            for (JsonElement item : value.isJsonArray() ? value.getAsJsonArray() : List.of(value)) {
                if (item.isJsonObject()) {
                    appendXml(xml, member.getKey(), item.getAsJsonObject());
                }
            }
        }
        xml.append("</").append(name).append(">\n");
    }

    private static JsonObject collection(String id, JsonArray members) {
        JsonObject json = odata(id);
        json.add("Members", members);
        json.addProperty("Members@odata.count", members.size());
        return json;
    }

    private static JsonObject odata(String id) {
        return obj("@odata.id", id);
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject json = new JsonObject();
        if (value instanceof JsonElement) {
            json.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            json.addProperty(key, (Number) value);
        } else {
            json.addProperty(key, String.valueOf(value));
        }
        return json;
    }

    private static JsonObject error(String message) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("code", "Base.1.0.GeneralError");
        inner.put("message", message);
        return obj("error", new Gson().toJsonTree(inner));
    }

    private static void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        if (json == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        sendRaw(ex, status, json.toString());
    }

    private static void sendRaw(HttpExchange ex, int status, String text) throws IOException {
        sendRaw(ex, status, text, "application/json; charset=utf-8");
    }

    private static void sendRaw(HttpExchange ex, int status, String text, String contentType) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.getResponseHeaders().set("OData-Version", "4.0");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
