/*
 * Parses a SMART statistics XML string into the drive objects of a RaidSystem, using SAX callbacks
 * that are routed by reflection to methods named after each tag. For each start tag, startElement
 * lowercases the tag name and calls the method of that name with its Attributes; for each end tag,
 * endElement calls the method of that name plus "End" with no arguments. A smartstats element
 * picks the adapter and fills ssdHash with its qualifying drives. A physicaldrivesmartstats
 * element then selects one drive from ssdHash, its attribute children add maps to a vector, and
 * its end tag stores that vector on the drive. All of this per-parse state lives in one parser
 * instance created by the static parse method.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.MethodLocator;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class CcodeSmartStatsParser extends DefaultHandler implements MaxViewConstants
{

    /**
     * Keys for attributeHash; the field named value holds the entry that attribute chooses from
     * the raw or normalized reading.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private RaidSystem raidSystem;
    private static String id = "id";
    private static String name = "name";
    private static String units = "units";
    private static String value = "value";

    /**
     * Drive whose SMART data is being read; it is null outside a matched physicaldrivesmartstats
     * element, which makes the attribute and longevity handlers ignore their input.
     */
    private CcodeHardDrive currentHardDrive;

    /**
     * Static lock, so the synchronized blocks in attribute, fetchCapableSSDDrives and
     * physicaldrivesmartstatsEnd exclude each other across all parser instances, not just within
     * one parse.
     */
    private static final Object LOCK = new Object();
    private static MethodLocator locator;
    private int adapterId;
    private Adapter adapter;
    private Vector physicalDeviceCollection;

    static
    {
         // Built once per class and shared by every instance; startElement and endElement look up
         // handler methods through it by tag name.
         locator = new MethodLocator(CcodeSmartStatsParser.class);
    }

    /**
     * Creates a fresh handler per call, so drive selection and attribute maps never carry over
     * between parses. A null raidSystemIN returns before anything is touched.
     */
    public static void parse(String smartStatsSanitizedData,
                             RaidSystem raidSystemIN, boolean simulatedIN)
            throws ParserConfigurationException, SAXException, IOException
    {

        if (raidSystemIN == null)
        {
            LOGGER.error("null raidSystem");
            return;
        }

        CcodeSmartStatsParser smartParser = new CcodeSmartStatsParser();
        smartParser.raidSystem = raidSystemIN;
        SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();

        if (saxParserFactory != null)
        {
            // Rejects any DOCTYPE, turns off external general and parameter entities, and enables
            // secure processing before the parser is built.
            saxParserFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            saxParserFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            SAXParser saxParser = saxParserFactory.newSAXParser();

            if (saxParser != null)
            {
                // Empty strings here allow no protocol for loading external DTDs or schemas.
                saxParser.setProperty("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                saxParser.setProperty("http://javax.xml.XMLConstants/property/accessExternalSchema", "");
                XMLReader parser = saxParser.getXMLReader();

                if (parser != null)
                {
                    parser.setContentHandler(smartParser);
                    parser.setErrorHandler(smartParser);

                    // With null data nothing is parsed, but the sort and status update below still
                    // run on the RaidSystem.
                    if (smartStatsSanitizedData == null)
                    {

                        LOGGER.trace("xmlConfig is null");
                    }
                    else
                    {

                        parser.parse(new InputSource(new StringReader(smartStatsSanitizedData)));
                    }
                }
            }
        }

        // Runs after every non-null RaidSystem call, whether or not the factory, parser or reader
        // was obtained.
        smartParser.raidSystem.sortAllChildren();
        smartParser.raidSystem.updateOverallStatus(true);
    }

    /**
     * Device ID to CcodeHardDrive for the drives fetchCapableSSDDrives accepts; it is never
     * cleared during a parse, so entries from earlier smartstats elements remain and an equal ID
     * replaces the older drive.
     */
    private HashMap ssdHash = new HashMap();
    /**
     * Copied from the drive just before isWearOutCritical compares against it.
     */
    private int previousWearOut;
    private Vector smartsStatsInfo;
    /**
     * Map for the attribute element now being read; the same object is added to smartsStatsInfo,
     * so attributeEnd must replace it before the next attribute or later puts would overwrite the
     * stored entry.
     */
    private HashMap attributeHash = new HashMap();

    private CcodeSmartStatsParser()
    {
    }


    /**
     * This is the <attribute> tag parsing
     */

    public void attribute(Attributes attributes)
    {
        synchronized (LOCK)
        {
        if ( attributes == null)
        {
                LOGGER.trace("attributes is null");
        }
        else
        {
        if (currentHardDrive == null)
        {
            LOGGER.debug("attribute harddisk instance is null");
            return;
        }
        if(attributes != null)
        {
            // interface type 2: per-attribute SMART data with normalized values
            if(currentHardDrive.getInterfaceType() == 2)
            {
                attributeHash.put(id, attributes.getValue("id"));
                attributeHash.put(name, attributes.getValue("name"));
                attributeHash.put(units, attributes.getValue("units"));
                attributeHash.put("normalizedCurrent", attributes.getValue("normalizedCurrent"));
                attributeHash.put("normalizedWorst", attributes.getValue("normalizedWorst"));
                attributeHash.put("thresholdValue", attributes.getValue("thresholdValue"));
                attributeHash.put("Status", attributes.getValue("Status"));
                attributeHash.put("rawValue", attributes.getValue("rawValue"));

                // With id "0xE9" or a missing id, the value entry takes normalizedCurrent; every
                // other id takes rawValue.
                String id = attributes.getValue("id");
                if(id != null && !(id.equals("0xE9")))
                    attributeHash.put(value, attributes.getValue("rawValue"));
                else
                    attributeHash.put(value, attributes.getValue("normalizedCurrent"));

                if(smartsStatsInfo.add(attributeHash))
                    LOGGER.trace("Added the element");

                if(id != null && id.equals("0xE9"))
                {
                   if(attributes.getValue("normalizedCurrent") == null)
                      LOGGER.trace("normalizedCurrent value is null");
                   else
                   {
                        int currentWearOut;
                    // A non-numeric normalizedCurrent throws NumberFormatException here, unlike
                    // parseInt, and reaches the caller of startElement as a SAXException.
                    currentWearOut = Integer.parseInt(attributes.getValue("normalizedCurrent"));
                        currentHardDrive.setWearOutIndicator(currentWearOut);
                        previousWearOut = currentHardDrive.getPreviousWearOut();

                    // Example: previous 12, current 9 marks the drive critical and stores 9 as
                    // previous; a later reading of 9 matches previous and does not mark it again.
                    if(isWearOutCritical(currentWearOut))
                    {
                            currentHardDrive.setWearOutCritical(true);
                            currentHardDrive.updateOverallStatus(true);
                    }
                  }
                }
            }
            else if(currentHardDrive.getInterfaceType() == 5 ||
                    currentHardDrive.getInterfaceType() == 8)
            {
                // Interface types 5 and 8 keep only name and a value read from the capitalised
                // "Value" attribute.
                attributeHash.put(name, attributes.getValue("name"));
                attributeHash.put(value, attributes.getValue("Value"));
                if(smartsStatsInfo.add(attributeHash))
                    LOGGER.trace("Added the element");
            }

        }
        }
        }
    }

    public void attributeEnd()
    {
        if ( currentHardDrive == null )
        {
            return;
        }
        // Skipped when no drive is selected, because attribute then stored nothing into the
        // current map.
        attributeHash = new HashMap();
    }

    /* This is the <calculatedlongevity> tag parsing */
    public void calculatedlongevity(Attributes attributes)
    {
        if ( currentHardDrive == null )
        {
            LOGGER.debug("longetivity harddisk null");
            return;
        }
        if(attributes != null)
        {
            // Missing or malformed values become 0 through parseDouble.
            currentHardDrive.setLongevityPowerOnHours(parseDouble(attributes.getValue("powerOnHoursBased")));
        currentHardDrive.setLongevityFutureWrites(new Double(parseDouble(attributes.getValue("futureWritesBased"))));
        }

    }

    public void calculatedlongevityEnd()
    {
        LOGGER.debug("longevityend-- ");
    }

    public void endElement(String uri, String localName, String name)
            throws SAXException
    {

        if (uri == null || localName == null || name == null)
        {

            LOGGER.trace("uri or localName or name is null");
        }
        else
        {

        // Example: the end tag PhysicalDriveSmartStats becomes physicaldrivesmartstatsEnd, which
        // is invoked with no arguments.
        name = name.toLowerCase().concat("End");

        try
        {
            locator.findMethod(name, null).invoke(this, null);
        }
        catch (InvocationTargetException e)
        {
            // Exceptions thrown inside a handler are unwrapped so the SAXException carries the
            // handler's own cause.
            throw new SAXException("CcodeEventParser.endElement("
                                   + name + ")", (Exception)e.
                                   getTargetException());
        }
        catch (IllegalAccessException e)
        {
            LOGGER.error("Parse exception : ", e);
            throw new SAXException("CcodeEventParser.endElement("
                                   + name + ")", e);
        }
        catch (IllegalArgumentException e)
        {
            LOGGER.error("Parse exception : ", e);
            throw new SAXException("CcodeEventParser.endElement("
                                   + name + ")", e);
        }
        catch (NoSuchMethodException e)
        {
            // Any end tag without a matching no-argument handler aborts the parse through this
            // SAXException.
            LOGGER.error("Parse exception : ", e);
            throw new SAXException("CcodeEventParser.endElement("
                                   + name + ")", e);
        }
        } // if
    } // endElement

    /**
     * Fills ssdHash from physicalDeviceCollection with CcodeHardDrive entries of interface type 2
     * or 5, or of type 8 when the drive's adapter supports NVME_SMART_DATA_SUPPORT.
     */
    private void fetchCapableSSDDrives()
    {
        synchronized(LOCK)
        {
            Enumeration e = physicalDeviceCollection.elements();
            PhysicalDevice physicalDevice;

            while (e.hasMoreElements())
            {
                physicalDevice = (PhysicalDevice)e.nextElement();
                if(physicalDevice instanceof CcodeHardDrive)
                {
                    if((physicalDevice.getInterfaceType() == 2) ||
                       (physicalDevice.getInterfaceType() == 5) ||
                       ((physicalDevice.getInterfaceType() == 8) &&
                       (physicalDevice.getAdapter().supports(Adapter.NVME_SMART_DATA_SUPPORT))))
                        ssdHash.put(new Integer(physicalDevice.getDeviceID()), physicalDevice);
                }
            }
        }
    }

    /**
     * Returns true only when the reading differs from previousWearOut and is below 10, and only
     * then records it as the drive's previous value; a differing reading of 10 or more leaves
     * previous unchanged.
     */
    private boolean isWearOutCritical(int currentWearOut)
    {
          if(currentWearOut != previousWearOut)
          {
              if(currentWearOut >= 10 )
                  return false;
                currentHardDrive.setPreviousWearOut(currentWearOut);
                return true;
          }
          return false;
    }
    /**
     * Boolean.valueOf yields true only for "true" in any letter case; null and any other text give
     * false.
     */
    private boolean parseBoolean(String value)
    {
        if (value != null)
        {
            return Boolean.valueOf(value).booleanValue();
        }
        return false;
    }
    /**
     * Null or unparsable text yields 0, logging only the parse failure.
     */
    private double parseDouble(String value)
    {
        try
        {
            if (value == null)
            {
                return 0;
            }
            return Double.parseDouble(value);
        }
        catch (NumberFormatException ex)
        {
            LOGGER.error("Exception in parseDouble" + ex);
            return 0;
        }
    }
    /**
     * Null or unparsable text yields 0, so a missing id or controllerID becomes device or
     * controller 0.
     */
    private int parseInt(String value)
    {
        try
        {
            if (value == null)
            {
                return 0;
            }
            return Integer.parseInt(value);
        }
        catch (NumberFormatException ex)
        {
            LOGGER.error("Exception in parseInteger" + ex);
            return 0;
        }
    }

    /**
     * This is the <physicaldrivesmartstats> tag parsing
     */

    public void physicaldrivesmartstats(Attributes attributes)
    {
        if ( attributes == null )
        {
            LOGGER.trace("attributes is null");
        }
        // The drive is looked up only among those fetchCapableSSDDrives accepted; an unknown ID
        // leaves currentHardDrive as it was.
        int deviceID = parseInt(attributes.getValue("id"));
        boolean isDescriptionAvailable = parseBoolean(attributes.getValue("isDescriptionAvailable"));
        CcodeHardDrive ccodeHardDrive = (CcodeHardDrive)ssdHash.get(new Integer(deviceID));

        if ( ccodeHardDrive == null )
        {
            LOGGER.debug("Harddrive instance is null; returned");
            return;
        }
        else
        {
            currentHardDrive = ccodeHardDrive;
        }
        currentHardDrive.setDescriptionAvailable(isDescriptionAvailable);
        // A new vector per drive, so each drive receives only its own attribute maps.
        smartsStatsInfo = new Vector();
    }

    /** This is the </physicaldrivesmartstats > tag parsing
     */
    public void physicaldrivesmartstatsEnd()
    {
        synchronized(LOCK)
        {
        if ( currentHardDrive != null )
        {
                // Hands the accumulated vector to the drive, then clears the selection so later
                // attribute elements are ignored until the next match.
                currentHardDrive.setSmartStatsInfo(smartsStatsInfo);
            currentHardDrive = null;
        }
    }
    }
    /**
     * This is the <smartstats> tag parsing
     */
    public void smartstats(Attributes attributes)
    {
        if (attributes == null)
        {
            LOGGER.trace("attributes is null");
        }
        adapterId = parseInt(attributes.getValue("controllerID"));
        // When no adapter matches, the drive table keeps whatever earlier smartstats elements put
        // into it.
        adapter = raidSystem.getAdapter(adapterId);

        if(adapter == null)
        {
            LOGGER.debug("adapter not found for controllerID " + adapterId);
            return;
        }
        physicalDeviceCollection = adapter.getPhysicalDeviceCollection(null);

        fetchCapableSSDDrives();
    }

    public void smartstatsEnd()
    {
        LOGGER.debug("controllerlogEnd");
    }

    /**
     * startelement, This is standard callback interface, invoked by SAX xml
     * parser. The parameters passed in are fixed.
     */
    public void startElement(String uri, String localName, String name,
                             Attributes attributes) throws SAXException
    {
        if ( uri == null )
        {
            LOGGER.trace("uri is null");

        }
        if ( localName == null)
        {
            LOGGER.trace("localName is null");
        }
        if (uri == null )
        {
            LOGGER.trace("name is null");
        }
        if (attributes == null)
        {
            LOGGER.trace("attributes is null");
        }
        if (name != null)
        {
            name = name.toLowerCase();

        }

        // Handlers take exactly one Attributes argument, so the lookup matches methods by the
        // lowercased tag name and that signature.
        Object[] args = {attributes};

        try
        {
            // Example: the start tag SmartStats invokes smartstats(attributes).
            locator.findMethod(name, args).invoke(this, args);
        }
       catch (InvocationTargetException e)
        {
                LOGGER.error("InvocationTargetException Occurred: ", e.getTargetException());
                throw new SAXException("CcodeEventParser.startElement("
                        + name + ")", (Exception)e.getTargetException());
        }
        catch (IllegalAccessException e)
        {
            LOGGER.error("Parse exception : ", e);
            throw new SAXException("CcodeEventParser.startElement("
                                   + name + ")", e);
        }
        catch (IllegalArgumentException e)
        {
            LOGGER.error("Parse exception : ", e);
            throw new SAXException("CcodeEventParser.startElement("
                                   + name + ")", e);
        }
        catch (NoSuchMethodException e)
        {
            // Any start tag without a matching handler aborts the whole parse through this
            // SAXException.
            LOGGER.error("Parse exception : " , e);
            throw new SAXException("CcodeEventParser.startElement("
                                   + name + ")", e);
        }
    } // startElement

}
