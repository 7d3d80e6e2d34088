/*
 * Reads the web server settings once, caches them in static fields and serves them to the rest of
 * the program. The port, bound address, HTTPS flag and keystore password come from Tomcat's
 * conf/server.xml, and the session timeout comes from the deployed maxview web.xml. Every getter
 * calls parseOnce, so the first read of any value parses both files. parseWebServer rereads them
 * whenever it is called, and writeWebXmlAttributes edits the timeout in place. Parsing and writing
 * are serialized on one lock. A file that is missing or cannot be parsed is logged and leaves the
 * earlier values, or the defaults below, in place.
 */
package com.bratavik.maxview.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The settings of the web server the GUI runs in: the connector of Tomcat's conf/server.xml (port,
 * bound address, HTTPS, keystore password as stored there) and the session timeout of the
 * deployed web.xml, in minutes ("0" when sessions do not time out).
 */
public final class WebServerProperties {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private static final Object LOCK = new Object();
    /**
     * The group takes an optional minus sign and any digits, even none, with whitespace trimmed
     * around them; for example "<session-timeout> 30 </session-timeout>" matches with group "30".
     */
    private static final Pattern SESSION_TIMEOUT = Pattern.compile("<session-timeout>\\s*(-?\\d*)\\s*</session-timeout>");

    /**
     * This is set even when a file was missing, so the getters do not reread the files on each
     * call; only parseWebServer rereads them.
     */
    private static boolean parsed;
    /**
     * An empty address means the connector listens on every address, because getAttribute returns
     * "" for an absent attribute.
     */
    private static String webServerPort = "";
    private static String bindingAddress = "";
    private static boolean webServerSecuredProtocol;
    private static String webServerSessionTimeOut = "0";
    /**
     * This is null until a connector has been read. After that it is the empty string when no
     * password attribute exists.
     */
    private static String bufferString;

    private WebServerProperties() {
    }

    /** Reads the settings when the program starts. */
    public static void parseInitialWebServer() {
        parseWebServer();
    }

    /** Reads the settings again from the files. */
    public static void parseWebServer() {
        // server.xml is read before web.xml, and the flag is set last, inside the same lock that
        // parseOnce checks.
        synchronized (LOCK) {
            parseServerXml(new File(JCRMUtil.getMaxViewApacheDirectoryPath() + "conf" + File.separator + "server.xml"));
            parseWebXml(getWebXmlFile());
            parsed = true;
        }
    }

    public static String getWebServerPort() {
        parseOnce();
        return webServerPort;
    }

    /** The address the GUI is reached at: the bound address, else this host's address. */
    public static String getWebServerIP() {
        parseOnce();
        if (isBindWithIP()) {
            return bindingAddress;
        }
        // Used only when no address is bound. If the host name cannot be resolved, the loopback
        // address is returned instead of failing.
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            LOGGER.error("Unable to get the address of this host", e);
            return InetAddress.getLoopbackAddress().getHostAddress();
        }
    }

    public static boolean isWebServerSecuredProtocol() {
        parseOnce();
        return webServerSecuredProtocol;
    }

    public static String getWebServerSessionTimeOut() {
        parseOnce();
        return webServerSessionTimeOut;
    }

    /** True when the connector listens on one address only. */
    public static boolean isBindWithIP() {
        parseOnce();
        return !bindingAddress.isEmpty();
    }

    public static String getBindingAddress() {
        parseOnce();
        return bindingAddress;
    }

    /** The keystore password of the HTTPS connector in the form server.xml stores it. */
    public static String getBufferString() {
        parseOnce();
        return bufferString;
    }

    /** Writes the session timeout (minutes) into the deployed web.xml. */
    public static void writeWebXmlAttributes(String sessionTimeOut) {
        // The value is trimmed and then checked. For example, " 30 " and "-1" pass, while "30m" or
        // "" is logged and web.xml is left untouched.
        if (sessionTimeOut == null || !sessionTimeOut.trim().matches("-?\\d+")) {
            LOGGER.error("Invalid session timeout " + sessionTimeOut + ", web.xml is not changed");
            return;
        }
        synchronized (LOCK) {
            File webXml = getWebXmlFile();
            try {
                // The file is edited as text rather than through a DOM, so the rest of its layout
                // is written back as it was.
                String content = new String(Files.readAllBytes(webXml.toPath()), StandardCharsets.UTF_8);
                String value = sessionTimeOut.trim();
                Matcher matcher = SESSION_TIMEOUT.matcher(content);
                if (matcher.find()) {
                    // Only the first element is replaced, which is the same one parseWebXml reads.
                    // The value holds only digits and a sign, so nothing in it is taken as a group
                    // reference.
                    content = matcher.replaceFirst("<session-timeout>" + value + "</session-timeout>");
                } else {
                    // With no timeout element, a session-config block is inserted before the last
                    // closing web-app tag. Without that tag, nothing is written.
                    int end = content.lastIndexOf("</web-app>");
                    if (end < 0) {
                        LOGGER.error("No web-app element in " + webXml);
                        return;
                    }
                    content = content.substring(0, end) + "  <session-config>\n    <session-timeout>" + value
                            + "</session-timeout>\n  </session-config>\n" + content.substring(end);
                }
                Files.write(webXml.toPath(), content.getBytes(StandardCharsets.UTF_8));
                // The cache changes only after the write succeeds, and a negative value is cached
                // as "0"; for example, "-1" is written to the file but reported as "0".
                webServerSessionTimeOut = value.startsWith("-") ? "0" : value;
            } catch (IOException e) {
                LOGGER.error("Unable to write the session timeout into " + webXml, e);
            }
        }
    }

    private static void parseOnce() {
        synchronized (LOCK) {
            if (!parsed) {
                // parseWebServer takes LOCK again, which works because Java monitors are
                // reentrant.
                parseWebServer();
            }
        }
    }

    private static File getWebXmlFile() {
        return new File(JCRMUtil.getMaxViewApacheDirectoryPath() + "webapps" + File.separator + "maxview" + File.separator
                + "WEB-INF" + File.separator + "web.xml");
    }

    /** The HTTPS connector of the program (SSL enabled), else the first HTTP connector. */
    private static void parseServerXml(File serverXml) {
        Document document = readXml(serverXml);
        if (document == null) {
            return;
        }
        // Connectors whose protocol contains "AJP" are skipped. The first SSL-enabled connector
        // wins and ends the loop; otherwise the first remaining connector is kept. For example,
        // with HTTP 8080, AJP 8009 and SSL 8443, port 8443 is chosen, and without the SSL one,
        // 8080.
        NodeList connectors = document.getElementsByTagName("Connector");
        Element chosen = null;
        for (int i = 0; i < connectors.getLength(); i++) {
            Element connector = (Element) connectors.item(i);
            String protocol = connector.getAttribute("protocol");
            if (protocol.toUpperCase(Locale.ROOT).contains("AJP")) {
                continue;
            }
            if ("true".equalsIgnoreCase(connector.getAttribute("SSLEnabled"))) {
                chosen = connector;
                break;
            }
            if (chosen == null) {
                chosen = connector;
            }
        }
        if (chosen == null) {
            LOGGER.error("No HTTP connector in " + serverXml);
            return;
        }
        webServerPort = chosen.getAttribute("port");
        bindingAddress = chosen.getAttribute("address");
        // The connector counts as secured when either SSLEnabled is true or the scheme is https.
        webServerSecuredProtocol = "true".equalsIgnoreCase(chosen.getAttribute("SSLEnabled"))
                || "https".equalsIgnoreCase(chosen.getAttribute("scheme"));
        // The value is reset first so that a password from an earlier parse does not carry over.
        // The first Certificate element under the connector is tried, then the connector's
        // certificateKeystorePassword, then keystorePass.
        bufferString = null;
        NodeList certificates = chosen.getElementsByTagName("Certificate");
        if (certificates.getLength() > 0) {
            bufferString = ((Element) certificates.item(0)).getAttribute("certificateKeystorePassword");
        }
        if (bufferString == null || bufferString.isEmpty()) {
            bufferString = chosen.hasAttribute("certificateKeystorePassword") ? chosen.getAttribute("certificateKeystorePassword")
                    : chosen.getAttribute("keystorePass");
        }
    }

    private static void parseWebXml(File webXml) {
        Document document = readXml(webXml);
        if (document == null) {
            return;
        }
        NodeList timeouts = document.getElementsByTagName("session-timeout");
        if (timeouts.getLength() > 0) {
            // The first session-timeout element wins and its text is trimmed; for example, "\n 30
            // \n" gives "30".
            String value = timeouts.item(0).getTextContent().trim();
            // Tomcat treats zero or a negative value as no timeout.
            webServerSessionTimeOut = value.startsWith("-") ? "0" : value;
        } else {
            webServerSessionTimeOut = "0";
        }
    }

    private static Document readXml(File file) {
        // A missing or unreadable file yields null, and the callers then return without changing
        // any field.
        if (!file.isFile()) {
            LOGGER.error(file + " does not exist");
            return null;
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            return builder.parse(file);
        } catch (ParserConfigurationException | SAXException | IOException e) {
            LOGGER.error("Unable to read " + file, e);
            return null;
        }
    }
}
