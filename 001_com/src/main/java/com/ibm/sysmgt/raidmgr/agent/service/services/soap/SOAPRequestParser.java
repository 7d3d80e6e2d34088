package com.ibm.sysmgt.raidmgr.agent.service.services.soap;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.MethodLocator;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.EmptyStackException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class parses a SOAP request, and turns it into a SOAPRequest object.
 *
 * Note: For the purpose of parsing, a SOAP request looks like this:
 * <pre>
 * <env:Envelope xmlns:some namespace stuff>
 *     <env:Header> ...
 *     </env:Header>
 *     <env:Body>
 *            <m:method xmlns:m="some namespace url">
 *            <!-- compound arg -->
 *            <m:arg0 t:type="t:vector">
 *                 <!-- compound arg -->
 *                 <m:somefield0 t:type="t:something" ... />
 *                 <!-- compound arg -->
 *                 <m:somefield1 t:type="t:somethingelse" ... />
 *                 <!-- simple arg -->
 *                 <m:somefield2 t:type="xsd:byte">100</m:somefield2>
 *            </m:arg0>
 *            <!-- simple arg -->
 *            <m:arg1 t:type="xsd:byte">5</m:arg1>
 *            <!-- compound arg -->
 *            <m:arg2 t:type="t:vector">
 *                 <!-- simple arg -->
 *                 <m:blah t:type="xsd:string">abc</m:blah>
 *            </m:arg2>
 *            <!-- simple arg -->
 *            <m:arg3>true</m:arg3>
 *            ...
 *            <!-- simple arg -->
 *            <m:arg<n>>100.3</m:arg<n>>
 *      </m:method>
 *     </env:Body>
 * </env:Envelope>
 * </pre>
 * Namespaces:  There are a number of namespaces at play.
 * The SOAP envelope has a namespace prefix.
 * There may be multiple namespaces for the SOAP body, depending on what is
 * being targeted, and what it contains.
 * The type attributes can also have namespace prefixes.
 * Any body-compound data types have a namespace prefix (typically "t").
 * Any body-simple types have a namespace prefix (typically "xsd").
 * These namespace prefixes are distinct and have no relationship to each other.
 *
 */
public class SOAPRequestParser extends DefaultHandler
implements MaxViewConstants {

    // these are defined strictly for debugging purposes
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();


    // constants
    private static final Lock LOCK = new ReentrantLock();


    // fields


    // the underlying XML parser to use; the parser is not thread safe.
    private XMLReader parser = null;

    // finds the handler method to call for each element
    private MethodLocator locator;


    // initialization state
    private boolean inEnvelope;
    private boolean inHeader;
    private boolean inBody;
    private boolean foundMethodName;

    private AtomicInteger bodyCount = new AtomicInteger();

    // when we find an object open tag (t:vector or whatever)
    // we push the instance of the object
    // when we find simple open tag (the xsd:byte for example)
    // we set a field on the object on top of the stack
    // when we find and object or simple data, then close tag
    private Stack argStack;    // stack of XMLTargetIntf

    private volatile String currentSimpleArgName;
    private volatile String currentSimpleArgType;
    private volatile String currentSimpleArgNS;
    private boolean collectingSimpleArg;
    private StringBuilder currentSimpleArgText = new StringBuilder();

    // objectMap relates class names (namespace aware, and as they appear in
    // the SOAP request) to actual the java class that implements it
    private Map objectMap;

    // namespaces maps prefixes to namespaces for the current element being processed
    private Map namespaces;

    private Vector supportedMethods;

    /**
     * Constructor and methods used to control custom SOAP request parsing.
     */
    public SOAPRequestParser() {

        try {
            SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            if (saxParserFactory != null) {
                // A request containing a DOCTYPE is rejected outright. With external entities off,
                // the parser fetches no outside content while reading a request.
                saxParserFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                saxParserFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
                // locate the parser to use to SAX parse the SOAP request
                SAXParser saxParser = saxParserFactory.newSAXParser();
                if (saxParser != null) {
                    // An empty string allows no protocol at all, so external DTDs and schemas are
                    // never loaded.
                    saxParser.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                    saxParser.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
                    this.parser = saxParser.getXMLReader();
                }
           }

        }
        catch (SAXException | ParserConfigurationException e) {
            // On failure, parser stays null and the handler and feature setup below is skipped.
            LOGGER.error("An exception occured." + e.getMessage());
       }

        if (parser != null) {
            // This object receives every callback. Registering it as error handler makes error()
            // stop the parse and sends warnings to the log instead of the console.
            parser.setContentHandler(this);
            parser.setErrorHandler(this);
            try {
                // Dispatch below relies on the namespace URI and local name, so namespace
                // processing must be on for any element to be classified.
                parser.setFeature("http://xml.org/sax/features/namespaces", true);
            } catch (SAXNotRecognizedException | SAXNotSupportedException e) {
                LOGGER.error("An exception occured." + e.getMessage());

            }
            try {
                // This reports qualified names and xmlns attributes as well. Prefix-to-URI
                // mappings still arrive through startPrefixMapping.
                parser.setFeature("http://xml.org/sax/features/namespace-prefixes", true);
            } catch (SAXNotRecognizedException | SAXNotSupportedException e) {
                LOGGER.error("An exception occured." + e.getMessage());
            }
        }

        // Element handlers are found by reflection on this class by name, so envelope, header and
        // body, plus their "End" forms, must stay public with the argument lists used below.
        locator = new MethodLocator(getClass());

        // initialize other stuff
        initObjectMap();
        initMethodList();
    } // ** end of SOAPRequestParser **


    // The methods that the parser calls

    public void body(Attributes attributes, String uri) {

        boolean locked = LOCK.tryLock();
        if(locked){
            LOGGER.trace("LOCK acquired");

        }

        try {
            // Body rules: it must sit inside the envelope, not inside a header, and occur only
            // once per parse. The counter is reset in parse.
            if (!inEnvelope)
                throw new SOAPException(4, "Body not inside envelope");
            if (inHeader)
                throw new SOAPException(4, "Body inside header");
            if (bodyCount.incrementAndGet() > 1)
                throw new SOAPException(4, "Multiple body elements found");

            // Once set, a later Header element is rejected by header().
            inBody = true;
        }finally{
            if(locked){
                LOCK.unlock();
            }
        }


    } // ** end of body **


    public void bodyEnd(String uri) {
        inBody = false;
    } // ** end of bodyEnd **


    // Receive notification of character data inside an element.
    // This method can be called many times for a single element; those
    // consecutive chunks together form a single logical series of
    // characters.
    public void characters(char[] ch, int start, int length) {
        Object dataObject = null;

        if(start < 0)
            LOGGER.trace("start is in negative");

        if(length < 0)
            LOGGER.trace("length is in negative");

        if(ch == null)
            LOGGER.trace("ch is null");

        if (collectingSimpleArg) {
            currentSimpleArgText.append(ch, start, length);
            return;
        }

        // Whitespace between elements also arrives here. Trimming lets such chunks be dropped
        // below.
        String data = new String(ch, start, length).trim();

        // This happens on characters callback for every element, if not just looking for simple value.  And if the result string is not trimmed.

        if(data.length() == 0 || inHeader){
            // Returning before the type checks keeps indentation from raising "Unknown element
            // type", since the current simple type is null outside a simple argument.
            return;
        }

        LOGGER.debug("characters: data = " + data);
        LOGGER.debug("characters: length = " + data.length());


        try {
            // Type names match case-insensitively; the prefix was already checked in startElement.
            // For example, "xsd:int" with text "42" gives Integer 42. "4x", or "3000000000" for
            // int, throws NumberFormatException and becomes SOAPException 4. For boolean, any text
            // other than "true" in any case yields false without error.
            if ("int".equalsIgnoreCase(currentSimpleArgType))
                dataObject = new Integer(data);
            else if ("short".equalsIgnoreCase(currentSimpleArgType))
                dataObject = new Short(data);
            else if ("nonNegativeInteger".equalsIgnoreCase(currentSimpleArgType)) {
                dataObject = new Integer(data);
                if (((Integer)dataObject).intValue() < 0)
                    throw new SOAPException(4, "Negative value for nonNegativeInteger");
            }
            else if ("boolean".equalsIgnoreCase(currentSimpleArgType))
                dataObject = Boolean.valueOf(data);
            else if ("long".equalsIgnoreCase(currentSimpleArgType))
                dataObject = new Long(data);
            else if ("string".equalsIgnoreCase(currentSimpleArgType))
                dataObject = data;
            else
                throw new SOAPException(4, "Unknown element type: " + currentSimpleArgType);
        }
        catch (NumberFormatException ex) {
            LOGGER.debug("Non-numeric value for integral type", ex);
            throw new SOAPException(4, "Non-numeric value for integral type");
        }

        // The value goes to whatever is on top of the stack: the SOAPRequest itself, or the
        // innermost open compound argument.
        LOGGER.debug("Setting field " + currentSimpleArgName + " on " + dataObject.getClass().getName());
        ((XMLTargetIntf)argStack.peek()).setField(currentSimpleArgName, dataObject);

    } // ** end of characters **


    // Receive notification of the end of an element.
    public void endElement(String uri, String localName, String name)
    throws SAXException {

        if(uri == null)
            LOGGER.trace("uri is null");

        LOGGER.debug("End element: (uri)" + uri);

        if(name == null)
            LOGGER.trace("name is null");

        LOGGER.debug("End element: (name)" + name);

        if(localName == null)
            LOGGER.trace("localName is null");

        LOGGER.debug("End element: (localName)" + localName);

        if ("http://www.adaptec.com/soap/v1/method".equalsIgnoreCase(uri)) {
            // do nothing - the method processing is all done when we get the beginning tag
        } else if ("http://www.adaptec.com/soap/v1/argCompound".equalsIgnoreCase(uri)) {
            try {
                // The closing tag of a compound argument pops it, and it must be complete by then.
                // An empty stack or a foreign object gives code 5 rather than 4.
                XMLTargetIntf object = (XMLTargetIntf)argStack.pop();

                if (!object.isFullyInitialized())
                    throw new SOAPException(4, "Object not fully initialized: " + object.getClass());
            }
            catch (EmptyStackException ex) {
                throw new SOAPException(5, "Arg stack empty", JCRMUtil.throwableStackTraceToString(ex));
            }
            catch (ClassCastException ex) {
                throw new SOAPException(5, "Bad class on stack", JCRMUtil.throwableStackTraceToString(ex));
            }

        } else if ("http://www.adaptec.com/soap/v1/argSimple".equalsIgnoreCase(uri)) {

            collectingSimpleArg = false;
            char[] text = currentSimpleArgText.toString().toCharArray();
            currentSimpleArgText.setLength(0);
            characters(text, 0, text.length);

            // the simple argument is finished, so no further character data is assigned to it
            currentSimpleArgName = null;
            currentSimpleArgNS = null;
            currentSimpleArgType = null;

        } else if (!inHeader || ("header".equalsIgnoreCase(localName) && "http://www.w3.org/2002/12/soap-envelope".equalsIgnoreCase(uri))) {
            // discover the appropriate XEnd method to call, where X is the tag
            Object[] args = {uri};

            // Other elements go to "<localname>End" with the uri. For example, "Body" calls
            // bodyEnd(uri).
            try {
                if(localName != null)
                    locator.findMethod(localName.toLowerCase() + "End", args).invoke(this, args);
            }
            catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException e) {
                // Reflection failures, including an element with no matching End method, become a
                // SAXException, which parse turns into SOAPException 4.
                throw new SAXException("SOAPRequestParser.endElement (" + name + ')', e);
            }
        } else {
            // in header, but we do nothing
        }
    } // ** end of endElement **


    public void envelope(Attributes attributes, String uri) {
        // inEnvelope is set before the version checks, so a second envelope is always reported as
        // nested.
        if (inEnvelope)
            throw new SOAPException(4, "Nested envelope");

        inEnvelope = true;

        // The SOAP 1.1 envelope namespace raises code 0 with no message. Any namespace other than
        // the 2002/12 one raises code 1.
        if ("http://schemas.xmlsoap.org/soap/envelope/".equalsIgnoreCase(uri))
            throw new SOAPException(0, null);
        if (!"http://www.w3.org/2002/12/soap-envelope".equalsIgnoreCase(uri))
            throw new SOAPException(1, "Unsupported SOAP version");
    } // ** end of envelope **


    // note: this is called at the end of the document parsing
    public void envelopeEnd(String uri) {
        inEnvelope = false;
    } // ** end of envelopeEnd **


    // We implement the error and warning methods because we don't want
    // printed messages - if we don't implement these, default impls
    //  dump messages to System.error.

    /**
     * Receive notification of a recoverable parser error.
     *
     * <p>The error is rethrown so that parsing stops.</p>
     *
     * @param e The error information encoded as an exception.
     *
     * @exception org.xml.sax.SAXParseException The error passed in.
     * @see org.xml.sax.ErrorHandler#error
     * @see org.xml.sax.SAXParseException
     */
    public void error(SAXParseException e) throws SAXParseException {
        // Rethrowing stops parsing at the first recoverable error. A null argument is ignored.
        if (e != null)
            throw e;
    } // ** end of error **


    public void header(Attributes attributes, String uri) {
        // A header is accepted only inside the envelope and before the body.
        if (!inEnvelope)
            throw new SOAPException(4, "Header not inside envelope");

        if (inBody)
            throw new SOAPException(4, "Header inside body");

        inHeader = true;
    } // ** end of header **


    public void headerEnd(String uri) {
        inHeader = false;
    } // ** end of headerEnd **


    /**
     * Initialize the map of supported methods.
     */
    private void initMethodList() {
        supportedMethods = new Vector();
        supportedMethods.addElement("getConfig");
        supportedMethods.addElement("getEvents");
        supportedMethods.addElement("getOldestEvent");
        supportedMethods.addElement("getNewestEvent");
        supportedMethods.addElement("checkProgress");
        supportedMethods.addElement("waitNextEvent");
        supportedMethods.addElement("getSNMPHostList");
        supportedMethods.addElement("isSNMPTrapsEnabled");
        supportedMethods.addElement("getAgentProperties");
        supportedMethods.addElement("setCachedConfigDirty");
    } // ** end of initMethodList **


    /**
     * Fill in the object map.  Only put objects that are used in arguments here.
     */
    private void initObjectMap() {
        // Keys are lower case because startElement lowercases the type before lookup. For example,
        // "t:ChunkSpec" finds "chunkspec". Each class is loaded by name, so it must implement
        // XMLTargetIntf and have a declared no-argument constructor that this class can reach.
        objectMap = new Hashtable(16);
        objectMap.put("vector", "com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLTargetVector");
        objectMap.put("chunkspec", "com.ibm.sysmgt.raidmgr.dataproc.util.ChunkSpec");
        objectMap.put("deviceid", "com.ibm.sysmgt.raidmgr.dataproc.util.DeviceID");
        objectMap.put("adapterparms", "com.ibm.sysmgt.raidmgr.dataproc.parms.AdapterParms");
        objectMap.put("arrayparms", "com.ibm.sysmgt.raidmgr.dataproc.parms.ArrayParms");
        objectMap.put("assignedhotspareparms", "com.ibm.sysmgt.raidmgr.dataproc.parms.AssignedHotSpareParms");
        objectMap.put("changenameparms", "com.ibm.sysmgt.raidmgr.dataproc.parms.ChangeNameParms");
        objectMap.put("containerparms", "com.ibm.sysmgt.raidmgr.dataproc.parms.ContainerParms");
        objectMap.put("eventlogparms", "com.ibm.sysmgt.raidmgr.dataproc.parms.EventLogParms");
        objectMap.put("hostchannelparms", "com.ibm.sysmgt.raidmgr.dataproc.parms.HostChannelParms");
        objectMap.put("rescanparms", "com.ibm.sysmgt.raidmgr.dataproc.parms.RescanParms");
        objectMap.put("storagecontrollerparms", "com.ibm.sysmgt.raidmgr.dataproc.parms.StorageControllerParms");
        objectMap.put("logicaldriveparms", "com.ibm.sysmgt.raidmgr.dataproc.parms.LogicalDriveParms");
        objectMap.put("deviceparms", "com.ibm.sysmgt.raidmgr.dataproc.parms.DeviceParms");
    } // ** end of initObjectMap **


    public com.ibm.sysmgt.raidmgr.agent.service.services.soap.SOAPRequest parse(String xml)
    throws org.xml.sax.SAXException, SOAPException {

        if(xml == null)
            LOGGER.trace("xml is null");

        boolean locked = LOCK.tryLock();
        if(locked){
            LOGGER.trace("LOCK acquired");
        }

        try {

            try {
                // setup tmp fields for this parse session
                bodyCount.set(0);
                inEnvelope = false;
                inHeader = false;
                inBody = false;
                foundMethodName = false;
                argStack = new Stack();
                currentSimpleArgName = null;
                collectingSimpleArg = false;
                currentSimpleArgText.setLength(0);
                namespaces = new Hashtable();

                InputSource inputSource = null;

                try {
                    // The text is encoded as UTF-8 bytes for the parser. A null xml throws
                    // SOAPException 4 from run(), which leaves parse directly.
                    inputSource = AccessController.doPrivileged(new PrivilegedExceptionAction<InputSource>() {
                        @Override
                        public InputSource run() {

                            if (xml != null) {
                                InputStream inputStream = new ByteArrayInputStream(xml.getBytes(Charset.forName("UTF-8")));
                                return new InputSource(inputStream);
                            }
                            LOGGER.error("xml is null, unable to parse");
                            throw new SOAPException(4, "xml is null");
                        }
                    });
                } catch (PrivilegedActionException e) {
                    LOGGER.error("PrivilegedActionException occurred: " + e.getMessage());
                }

                parser.parse(inputSource);
            }
            catch (SAXException ex) {
                LOGGER.error("SAXException", ex);
                // dump the request
                LOGGER.error(xml);
                // SOAPExceptions raised in the handler methods arrive wrapped in a SAXException
                // (see startElement) and are rethrown unchanged. Everything else is reported as a
                // SOAPException 4.
                Exception nestedException = ex.getException();

                // did we cause the exception?
                if (nestedException instanceof SOAPException) {
                    // yup - just pass it on up
                    throw ex;
                }
                else {
                    // we got an exception from the parser
                    String reason = null;
                    // The reason falls back from the nested message, to the SAX message, to a
                    // fixed text, so it is never null.
                    if (nestedException != null)
                        reason = nestedException.getMessage();
                    if (reason == null)
                        reason = ex.getMessage();
                    if (reason == null)
                        reason = "Parsing error";

                    // The detail carries the stack trace of the root cause when there is one.
                    String detail = nestedException == null
                    ? JCRMUtil.throwableStackTraceToString(ex)
                            : JCRMUtil.throwableStackTraceToString(nestedException);

                    throw new SOAPException(4, reason, detail);
                }
            }
            catch (IOException ex) {
                LOGGER.error("IOException", ex);
                // dump the request
                LOGGER.error(xml);

                // I/O failures are reported with code 5, unlike content errors, which use 4.
                String reason = ex.getMessage() == null ? "I/O error" : ex.getMessage();

                throw new SOAPException(5, reason, JCRMUtil.throwableStackTraceToString(ex));
            }

            // get the return value off the stack
            if(argStack.size() > 1)
                throw new SOAPException(4, "Too many items on arg stack");

            // A complete request leaves exactly one entry: the SOAPRequest pushed by the method
            // element, because every compound argument was popped by its closing tag. An empty
            // stack means no method element was seen.
            if(argStack.size() == 0)
                throw new SOAPException(4, "Empty arg stack");

            Object arg = argStack.pop();

            if(!(arg instanceof SOAPRequest))
                throw new SOAPException(4, "Bad type on arg stack");

            return (SOAPRequest)arg;

        }finally{
            if(locked){
                LOCK.unlock();
            }
        }

    } // ** end of parse **

    public void startElement(String uri, String localName, String name, Attributes attributes)
    throws SAXException {

        if(uri == null)
            LOGGER.trace("uri is null");

        LOGGER.debug("Start element: (uri)" + uri);

        if(name == null)
            LOGGER.trace("name is null");

        LOGGER.debug("Start element: (name)" + name);

        if(localName == null)
            LOGGER.trace("localName is null");

        LOGGER.debug("Start element: (localName)" + localName);

        // The method element's local name becomes the method name; for example, <m:getConfig>
        // gives "getConfig". It must be the first stack entry and appear only once.
        if ("http://www.adaptec.com/soap/v1/method".equalsIgnoreCase(uri)) {
            if (foundMethodName) {
                throw new SOAPException(4, "Multiple method names in body");
            } else if (!argStack.empty()) {
                throw new SOAPException(4, "Method element misplaced in body");
            } else {
                foundMethodName = true;
                argStack.push(new SOAPRequest(localName));
            }
        } else if ("http://www.adaptec.com/soap/v1/argCompound".equalsIgnoreCase(uri)) {
            if (attributes == null)
                throw new SOAPException(4, "compound argument (attributes) is null");

            // find NS prefix for type
            int typeIndex = attributes.getIndex("http://www.w3.org/2001/XMLSchema-instance", "type");

            if (typeIndex == -1)
                throw new SOAPException(4, "No type defined on compound argument");

            // attributes.getValue(typeIndex) = eg n1:VectorIntf (the value of the type="n1:VectorIntf"
            LOGGER.debug("Compound arg: (uri) " + attributes.getURI(typeIndex));
            LOGGER.debug("Compound arg: (localName) " + attributes.getLocalName(typeIndex));
            LOGGER.debug("Compound arg: (value) " + attributes.getValue(typeIndex));

            String typeValue = attributes.getValue(typeIndex);

            int colonIndex = typeValue.indexOf(":");

            // colonIndex < 1 rejects both a missing prefix and an empty one such as ":vector". A
            // trailing colon leaves no type name. "t:vector" splits into prefix "t" and type
            // "vector".
            if (colonIndex < 1 || typeValue.endsWith(":"))
                throw new SOAPException(4, "Malformed type on compound argument: " + typeValue);

            // Now set the class type being passed and its namespace
            String objectType = typeValue.substring(colonIndex + 1).trim();
            // The prefix is resolved through the flat namespaces map. The latest declaration of a
            // prefix anywhere in the document is used, whatever its scope.
            String objectTypeNS = (String)namespaces.get(typeValue.substring(0, colonIndex).trim());

            LOGGER.debug("Compound arg: (value uri) " + objectTypeNS);
            LOGGER.debug("Compound arg: (value type) " + objectType);

            // Make sure the NS is good - using a valid class to pass from client to the agent.
            if (objectTypeNS == null || !"http://www.adaptec.com/soap/v1/object".equalsIgnoreCase(objectTypeNS))
                throw new SOAPException(4, "Unknown namespace on compound argument: " + objectTypeNS);

            // Looks like type="n1:VectorIntf", strip out the n1 prepended value if used here, and see if we have this class type in the objectMap hash.
            String javaObjectType = (String)objectMap.get(objectType.toLowerCase());

            // Only types listed in initObjectMap can be created; any other name is refused before
            // class loading.
            if (javaObjectType == null)
                throw new SOAPException(4, "Unknown object type on compound argument: " + objectType);

            try {
                // get a new instance of object from package name passed, javaObjectType
                Class<XMLTargetIntf> xmlTargetIntf = (Class<XMLTargetIntf>) Class.forName(javaObjectType);

                Constructor<XMLTargetIntf> constructor = xmlTargetIntf.getDeclaredConstructor();

               XMLTargetIntf newObject = constructor.newInstance();

                // set the new object as a field of its parent, then push it so its own fields are filled in until its close tag
                ((XMLTargetIntf)argStack.peek()).setField(localName, newObject);
                argStack.push(newObject);
            }
            catch (IllegalAccessException | InstantiationException | ClassNotFoundException |
                    NoSuchMethodException |SecurityException | IllegalArgumentException | InvocationTargetException e) {
                throw new SOAPException(5, "Instance creation failure", JCRMUtil.throwableStackTraceToString(e));
            }
        } else if ("http://www.adaptec.com/soap/v1/argSimple".equalsIgnoreCase(uri)) {
            if (attributes == null)
                throw new SOAPException(4, "compound argument (attributes) is null");

            // for example: <argSimple .... type ="xsd:string">some value</argSimple>
            // find NS prefix for type.  Need type so we know the data type of the value of argSimple.
            int typeIndex = attributes.getIndex("http://www.w3.org/2001/XMLSchema-instance", "type");

            if (typeIndex == -1)
                throw new SOAPException(4, "No type defined on simple argument");

            // attributes.getValue(typeIndex) = eg xsd:string (the value of the type="xsd:string"
            LOGGER.debug("Simple arg: (uri) " + attributes.getURI(typeIndex));
            LOGGER.debug("Simple arg: (localName) " + attributes.getLocalName(typeIndex));
            LOGGER.debug("Simple arg: (value) " + attributes.getValue(typeIndex));

            String typeValue = attributes.getValue(typeIndex);

            int colonIndex = typeValue.indexOf(":");

            if (colonIndex < 1 || typeValue.endsWith(":"))
                throw new SOAPException(4, "Malformed type on simple argument: " + typeValue);

            // Now set the data type being passed and its namespace  from our namespaces mapping hash.
            currentSimpleArgType = typeValue.substring(colonIndex + 1).trim();
            // Both the XMLSchema and XMLSchema-datatypes namespaces are accepted for simple types.
            currentSimpleArgNS = (String)namespaces.get(typeValue.substring(0, colonIndex).trim());

            LOGGER.debug("Simple arg: (value uri) " + currentSimpleArgNS);
            LOGGER.debug("Simple arg: (value type) " + currentSimpleArgType);

            if (currentSimpleArgNS == null || (!"http://www.w3.org/2001/XMLSchema".equalsIgnoreCase(currentSimpleArgNS) && !"http://www.w3.org/2001/XMLSchema-datatypes".equalsIgnoreCase(currentSimpleArgNS)))
                throw new SOAPException(4, "Unknown namespace on simple argument: " + currentSimpleArgNS);

            if(localName == null)
                LOGGER.trace("localName is null");

            // the element name names the field that the character data is set on
            currentSimpleArgName = localName;
            collectingSimpleArg = true;
            currentSimpleArgText.setLength(0);

        } else if (inHeader) {
            // NO: we will not ignore headers...they may say 'must understand'
            // we need to check the attributes for the 'mustUnderstand' attribute
            if (attributes == null)
                throw new SOAPException(4, "compound argument (attributes) is null");

            // The attribute counts only under the 2002/12 envelope namespace. Only the text
            // "true", in any case, marks a header as mandatory, and such a header is always
            // refused with code 2.
            int mustUnderstandIndex = attributes.getIndex("http://www.w3.org/2002/12/soap-envelope", "mustUnderstand");

            if (mustUnderstandIndex >= 0) {
                boolean mustUnderstand = Boolean.valueOf(attributes.getValue(mustUnderstandIndex)).booleanValue();

                if (mustUnderstand)
                    throw new SOAPException(2, "Header block not understood: " + localName);
            }

        } else {
            // discover the appropriate X method to call, where X is the tag
            try {
                if (attributes == null)
                    LOGGER.trace("attributes is null");

                // Envelope-level elements go to a handler named by the lowercased local name; for
                // example, "Envelope" calls envelope(attributes, uri). An element with no handler
                // fails with NoSuchMethodException.
                Object[] args = {attributes, uri};
                if(localName != null)
                    locator.findMethod(localName.toLowerCase(), args).invoke(this, args);
            }
            catch (InvocationTargetException | NoSuchMethodException | IllegalArgumentException | IllegalAccessException ex) {
                // The handler's own exception is unwrapped so that parse can recognise a nested
                // SOAPException.
                Throwable targetException = ex instanceof InvocationTargetException
                        ? ((InvocationTargetException)ex).getTargetException() : ex;

                if (targetException instanceof Exception) {
                    throw new SAXException("SOAPRequestParser.startElement(" + name + ')', (Exception)targetException);
                } else {
                    // An Error cannot be nested in a SAXException, so only its message is kept.
                    throw new SAXException(targetException.getMessage());
                }
            }
        }
    } // ** end of startElement **


    public void startPrefixMapping(String prefix, String uri) {
        if(prefix == null)
            LOGGER.trace("prefix is null");

        if(uri == null)
            LOGGER.trace("uri is null");

        // Mappings are never removed during a parse, so a redeclared prefix overwrites the earlier
        // URI.
        namespaces.put(prefix, uri);
    } // ** end of startPrefixMapping **


    /**
     * Receive notification of a parser warning.
     *
     * <p>The warning is written to the log.</p>
     *
     * @param err The warning information encoded as an exception.
     *
     * @see org.xml.sax.ErrorHandler#warning
     * @see org.xml.sax.SAXParseException
     */
    public void warning(SAXParseException err) {
        // Warnings are only logged and never stop the parse.
        LOGGER.warn("Parse warning", err);
        if (err != null)
            LOGGER.warn("** Warning, line " + err.getLineNumber() + ", uri " + err.getSystemId());
    } // ** end of warning **


} // ** end of SOAPRequestParser **
