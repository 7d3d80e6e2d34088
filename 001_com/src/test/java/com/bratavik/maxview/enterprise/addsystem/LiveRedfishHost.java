/*
 * Serves a fake Redfish host over HTTPS for tests that need a live system, with static helpers
 * that prepare the GUI for it. The constructor loads a key from a test keystore, binds an
 * HttpsServer to a free port on ADDRESS and sends every path to handle, which records the request
 * and picks a canned JSON answer by path and method. addTo turns the simulator off, registers the
 * system with the communicator and redraws the tree. close stops the server and deletes the saved
 * entry, so a host must be closed to keep later tests from seeing it.
 */
package com.bratavik.maxview.enterprise.addsystem;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import jakarta.faces.context.ExternalContext;
import jakarta.faces.context.ExternalContextWrapper;
import jakarta.faces.context.FacesContext;
import jakarta.faces.context.FacesContextWrapper;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import org.apache.wink.json4j.JSONObject;
import org.primefaces.component.fileupload.FileUpload;
import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.file.UploadedFile;

import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.helper.ManagedSystemPersistentHelper;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.util.WebServerProperties;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * A host's Redfish service on a loopback address for the jobs that talk to a live system: the service
 * root, a session login that any account passes as Admin, the storage system whose
 * GetConfiguration answers with the simulator configuration of simhost1, and every other action,
 * PATCH and upload answered as done. Each request is kept as "METHOD path body".
 */
public final class LiveRedfishHost implements AutoCloseable {

	/** A second loopback address of this machine, which the program does not take for the local system. */
	public static final String ADDRESS = "127.0.0.2";

	private static final String ROOT = "/redfish/v1";
	/**
	 * SYSTEM is the only member the StorageSystems collection lists, so the program builds its
	 * storage-system calls on this path.
	 */
	private static final String SYSTEM = ROOT + "/StorageSystems/0000160400000000000000000001";

	/**
	 * A thread-safe list, because pool threads add to it while the test thread reads it; entries
	 * stay in the order the handler received them.
	 */
	public final List<String> requests = new CopyOnWriteArrayList<>();
	private final HttpsServer server;
	/**
	 * The JSON returned for every GetConfiguration and RefreshConfiguration call.
	 */
	private final String configuration;

	public LiveRedfishHost() throws Exception {
		// The path is relative to the working directory, so tests must run from a directory that
		// has stubs as a sibling.
		this(new String(Files.readAllBytes(Paths.get("../stubs/simulator/arcconfig-simhost1.json")), StandardCharsets.UTF_8));
	}

	/** The same host with no arrays and logical devices on its controllers. */
	public static LiveRedfishHost withoutLogicalDevices() throws Exception {
		final JSONObject system = new JSONObject(new String(Files.readAllBytes(Paths.get("../stubs/simulator/arcconfig-simhost1.json")),
				StandardCharsets.UTF_8));
		// Each controller loses its LogicalDrive and Array entries; a controller without them is
		// left as it is.
		for (Object controller : system.getJSONObject("System").getJSONArray("Controller")) {
			((JSONObject) controller).remove("LogicalDrive");
			((JSONObject) controller).remove("Array");
		}
		return new LiveRedfishHost(system.toString());
	}

	private LiveRedfishHost(String configuration) throws Exception {
		this.configuration = configuration;
		final KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = LiveRedfishHost.class.getResourceAsStream("/redfish-test.p12")) {
			keyStore.load(in, "changeit".toCharArray());
		}
		final KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore, "changeit".toCharArray());
		final SSLContext context = SSLContext.getInstance("TLS");
		// Null trust managers and random source leave the platform defaults in place; the server
		// only needs its own key to present.
		context.init(kmf.getKeyManagers(), null, null);
		// Port 0 lets the system pick a free port, read back through port(); backlog 0 takes the
		// system default.
		server = HttpsServer.create(new InetSocketAddress(ADDRESS, 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(context));
		server.createContext("/", this::handle);
		// A cached pool answers requests in parallel instead of on the server's single dispatcher
		// thread.
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/**
	 * Adds this host as a live managed system (the simulator off until SimulatedGui.stop), as the
	 * add-system dialog does, and redraws the tree so that its node can be selected.
	 */
	public ManagedSystem addTo(SimulatedGui gui) throws Exception {
		recordWebServerSettings();
		live();
		// The address serves as both the system and its second address, with the same account for
		// each.
		final SystemTable system = new SystemTable(1, ADDRESS, "admin", "admin123", ADDRESS, "admin", "admin123");
		// Protocol 2 and the https path with this server's port are the values the add-system test
		// types into the dialog.
		system.setCommunicationProtocol(2);
		system.setRedfishAccessPath("https", port(), "/redfish/v1");
		// The row is wrapped in an ArrayList so the communicator gets a mutable list; List.of
		// alone would be immutable.
		ServerCommunicator.getInstance().addSystem(new ArrayList<>(List.of(system)), false, false);
		// The tree is redrawn so the new host's node exists before the test selects it.
		gui.tree.updateTree();
		return Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(ADDRESS);
	}

	/** Turns the simulator off, so that systems added from now on are live (SimulatedGui.stop puts it back). */
	public static void live() {
		final Properties properties = new Properties();
		// Only the simulated-system flag is set here, to false.
		properties.setProperty(JCRMAgentParameters.simulatedSystem, "false");
		JCRMUtil.getAgentParameters().replaceProperties(properties);
	}

	/** The web server settings that the start records and the enterprise node's views read. */
	public static void recordWebServerSettings() {
		// Parsed first, then four values are copied into the ManagedSystem map under the keys the
		// views look up.
		WebServerProperties.parseInitialWebServer();
		ManagedSystem.addWebServerPropertiesMap("WebServerPort", WebServerProperties.getWebServerPort());
		ManagedSystem.addWebServerPropertiesMap("WebServerIP", WebServerProperties.getWebServerIP());
		// The secure-protocol flag is stored as the string "true" or "false".
		ManagedSystem.addWebServerPropertiesMap("WebServerSecureProtocol", WebServerProperties.isWebServerSecuredProtocol() + "");
		ManagedSystem.addWebServerPropertiesMap("WebServerTimeout", WebServerProperties.getWebServerSessionTimeOut());
	}

	/**
	 * Makes the current Faces request a servlet request, as uploads and downloads read it: the
	 * servlet context has no "mode" attribute and maps *.json to application/json.
	 */
	public static void servletRequest() {
		final FacesContext faces = FacesContext.getCurrentInstance();
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(LiveRedfishHost.class.getClassLoader(),
				new Class<?>[] { ServletContext.class },
				(p, m, a) -> m.getName().equals("getMimeType") && String.valueOf(a[0]).endsWith(".json") ? "application/json" : null);
		// The request proxy answers only getServletContext; any other method returns null.
		final HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(LiveRedfishHost.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getServletContext") ? context : null);
		// Only getRequest is replaced; every other call goes to the real external context.
		final ExternalContext external = new ExternalContextWrapper(faces.getExternalContext()) {
			@Override
			public Object getRequest() {
				return request;
			}
		};
		// The wrapper installs itself as the current FacesContext in its initializer, so no
		// variable is needed: later getCurrentInstance calls on this thread return it.
		new FacesContextWrapper(faces) {
			{
				setCurrentInstance(this);
			}

			@Override
			public ExternalContext getExternalContext() {
				return external;
			}
		};
	}

	/** The event of a file chosen in an upload component. */
	public static FileUploadEvent upload(String name, byte[] content) {
		// The event's component is a bare FileUpload; a handler sees only the given name and
		// bytes.
		return new FileUploadEvent(new FileUpload(), new UploadedFile() {
			@Override
			public String getFileName() {
				return name;
			}

			@Override
			public InputStream getInputStream() {
				// A new stream for each call, so the content can be read more than once.
				return new ByteArrayInputStream(content);
			}

			@Override
			public byte[] getContent() {
				// Returns the caller's array itself, not a copy.
				return content;
			}

			@Override
			public String getContentType() {
				return "application/octet-stream";
			}

			@Override
			public long getSize() {
				return content.length;
			}

			@Override
			public void write(String filePath) {
				// Writing to disk is not supported; a handler that calls write fails with this
				// exception.
				throw new UnsupportedOperationException();
			}

			@Override
			public void delete() {
				// nothing kept
			}
		});
	}

	/** The requests whose line contains that text. */
	public List<String> requests(String text) {
		// Matching is by substring anywhere in the record, so an action name such as
		// ".RestoreConfiguration" matches whatever the method; the result is a new list in request
		// order.
		final List<String> found = new CopyOnWriteArrayList<>();
		requests.stream().filter(r -> r.contains(text)).forEach(found::add);
		return found;
	}

	/** Stops the service and forgets the system in the saved list of added systems. */
	@Override
	public void close() {
		// A delay of 0 stops the server at once without waiting for exchanges in progress.
		server.stop(0);
		// A copy of the saved list is walked, so the loop does not iterate the list that delete
		// works on.
		for (SystemTable system : new ArrayList<>(ManagedSystemPersistentHelper.getSystemList())) {
			if (ADDRESS.equals(system.getIpAddress())) {
				ManagedSystemPersistentHelper.delete(system);
			}
		}
	}

	private void handle(HttpExchange ex) throws IOException {
		final String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
		// An override header takes precedence over the request line and is upper-cased, so a POST
		// carrying patch is recorded and routed as PATCH.
		final String method = override != null ? override.toUpperCase() : ex.getRequestMethod();
		// Trailing slashes are stripped so /redfish/v1/ and /redfish/v1 route alike; a bare "/"
		// becomes the empty string and falls to the generic answers at the end.
		final String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
		final String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		// A GET of /redfish/v1/ with no body is recorded as "GET /redfish/v1 " with a trailing
		// space.
		requests.add(method + " " + path + " " + body);
		// Branches are tried in order, so the specific paths must stay above the broad endsWith
		// and method checks; the session and subscription POSTs would otherwise get the generic
		// operation answer.
		if (path.equals("/redfish")) {
			send(ex, 200, "{\"v1\":\"/redfish/v1/\"}");
		} else if (path.equals(ROOT)) {
			send(ex, 200, "{\"@odata.id\":\"" + ROOT + "\",\"Id\":\"RootService\",\"RedfishVersion\":\"1.0.0\","
					+ "\"SessionService\":{\"@odata.id\":\"" + ROOT + "/SessionService\"},"
					+ "\"EventService\":{\"@odata.id\":\"" + ROOT + "/EventService\"},"
					+ "\"TaskService\":{\"@odata.id\":\"" + ROOT + "/TaskService\"},"
					+ "\"StorageSystems\":{\"@odata.id\":\"" + ROOT + "/StorageSystems\"},"
					+ "\"Links\":{\"Sessions\":{\"@odata.id\":\"" + ROOT + "/SessionService/Sessions\"}}}");
		} else if (path.equals(ROOT + "/SessionService")) {
			send(ex, 200, "{\"Sessions\":{\"@odata.id\":\"" + ROOT + "/SessionService/Sessions\"}}");
		} else if (path.equals(ROOT + "/SessionService/Sessions") && method.equals("POST")) {
			// Login answers with a token header, a session location and a cookie, the pieces a
			// client can use to continue the session.
			ex.getResponseHeaders().add("X-Auth-Token", "token1");
			ex.getResponseHeaders().add("Location", ROOT + "/SessionService/Sessions/1");
			ex.getResponseHeaders().add("Set-Cookie", "sessionKey=token1; Path=/; Secure; HttpOnly");
			send(ex, 201, "{\"@odata.id\":\"" + ROOT + "/SessionService/Sessions/1\",\"Id\":\"1\"}");
		} else if (path.startsWith(ROOT + "/SessionService/Sessions/")) {
			// Every session resource reads back as the admin user with the Admin privilege level,
			// whatever account logged in.
			send(ex, 200, "{\"Id\":\"1\",\"UserName\":\"admin\",\"Oem\":{\"SessionPrivilegeLevel\":\"Admin\"}}");
		} else if (path.equals(ROOT + "/StorageSystems")) {
			send(ex, 200, "{\"Members\":[{\"@odata.id\":\"" + SYSTEM + "\"}],\"Members@odata.count\":1}");
		} else if (path.equals(SYSTEM) && method.equals("GET")) {
			send(ex, 200, "{\"@odata.id\":\"" + SYSTEM + "\",\"Id\":\"0000160400000000000000000001\",\"Hostname\":\"livehost\"}");
		} else if (path.startsWith(ROOT + "/Managers/") && method.equals("GET")) {
			send(ex, 200, "{\"Oem\":{}}");
		} else if (path.endsWith(".GetConfiguration") || path.endsWith(".RefreshConfiguration")) {
			send(ex, 200, configuration);
		} else if (path.equals(ROOT + "/EventService/Subscriptions") && method.equals("POST")) {
			ex.getResponseHeaders().add("Location", ROOT + "/EventService/Subscriptions/1");
			send(ex, 201, "{\"@odata.id\":\"" + ROOT + "/EventService/Subscriptions/1\",\"Id\":\"1\"}");
		} else if (path.endsWith("/Members") || path.endsWith("/Tasks") || path.endsWith("/Subscriptions")) {
			// Paths ending in Members, Tasks or Subscriptions reach this branch as empty
			// collections, whatever the method.
			send(ex, 200, "{\"Members\":[],\"Members@odata.count\":0}");
		} else if (method.equals("PATCH") || method.equals("POST")) {
			// Any other PATCH or POST, including the save and restore actions, gets an
			// OperationStatus list with zero return codes; SaveConfigurationTest looks for that
			// word in its downloaded file.
			send(ex, 200, "{\"Data\":{\"OperationStatus\":[{\"ReturnCode\":0,\"FsaApiReturnCode\":0}]}}");
		} else {
			// Anything else, such as a GET of an unknown path, gets an object naming its own path.
			send(ex, 200, "{\"@odata.id\":\"" + path + "\"}");
		}
	}

	private static void send(HttpExchange ex, int status, String json) throws IOException {
		final byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
		// set replaces any Content-Type already present rather than adding a second one.
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		// The length must be the UTF-8 byte count, not the string length; a known length means the
		// response is not chunked.
		ex.sendResponseHeaders(status, bytes.length);
		// Closing the body stream completes the exchange.
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
