/*
 * Holds a string-to-string property set together with an element name and an item type name, and
 * renders it as one XML element of type o:Properties whose children are the entries. The
 * constructor copies the supplied properties in. equals and hashCode add the two names to the
 * Hashtable comparison, so two instances are equal only when entries and names match, and both run
 * while holding the class object's monitor.
 */
package com.ibm.sysmgt.raidmgr.agent.service.services.soap;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.Enumeration;
import java.util.Objects;
import java.util.Properties;

/**
 * Implements a XMLSourceInf form of String:String Properties object.
 */
public class XMLSourceProperties extends Properties implements XMLSourceIntf {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    
    private static final long serialVersionUID = 2069488585104685367L;

    volatile private String qName;

    volatile private String qObjectType;

    public XMLSourceProperties(String qNameIN, String qObjectTypeIN, Properties pIN) {
        // A name that XMLUtilities.isValidQName rejects falls back to ac:properties, so the
        // element always has a usable name.
        qName = XMLUtilities.isValidQName(qNameIN) ? qNameIN : "ac:properties";

        if(null == qObjectTypeIN) {
            LOGGER.trace("qObjectTypeIN is null");
        }
        // The object type is stored even when it is not a valid QName; toXML then leaves out the
        // itemType attribute.
        qObjectType = qObjectTypeIN;


        if(null == pIN) {
            LOGGER.trace("pIN is null");
        }

        putAll(pIN);
    }

    @Override
    public boolean equals(Object obj) {
	synchronized(XMLSourceProperties.class) {
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so a subclass instance with equal entries and names is still unequal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final XMLSourceProperties other = (XMLSourceProperties) obj;
        return Objects.equals(getQName(), other.getQName()) 
        && Objects.equals(getQObjectType(), other.getQObjectType());
	}
    }

    @Override
    public int hashCode() {
	synchronized(XMLSourceProperties.class) {
        final int prime = 31;
        int result = super.hashCode();
        // Mixes both names into the Hashtable hash, matching the fields that equals compares.
        result = prime * result + Objects.hash( getQName(), getQObjectType());
        if (!(result > Integer.MIN_VALUE && result < Integer.MAX_VALUE)) {
            LOGGER.trace("int value overflow");
        }
        return result;
	}
    }

    public String toXML(boolean includeHeader, boolean recurse) {
        StringBuffer buffer = new StringBuffer(512);

        if (includeHeader) {
            buffer.append("<?xml version=\"1.0\" ?>");
        }

        buffer.append('<' + qName + " xsi:type=\"o:Properties\"");

        int size = size();

        // arraySize is the entry count, written as 0 for an empty set.
        if (size > 0) {
            buffer.append(" enc:arraySize=\"" + size + '"');
        } else {
            buffer.append(" enc:arraySize=\"0\"");
        }

        if (XMLUtilities.isValidQName(qObjectType)) {
            buffer.append(" enc:itemType=\"" + qObjectType + '"');
        }

        buffer.append(">");

        if (recurse) {

            // Each entry becomes a string element named by its key, in Hashtable enumeration
            // order, which is unsorted; keys must be Strings, and getProperty yields null for a
            // non-String value.
            for (Enumeration e = keys(); e.hasMoreElements();) {
                String key = (String) e.nextElement();

                String value = getProperty(key);

                buffer.append(XMLUtilities.makeStringArg(key, value));
            }
        }

        buffer.append("</" + qName + '>');

        return buffer.toString();
    }

    /**
     * Get element's Qualified name.
     * 
     * @return qualified name of the element.
     */
    final public String getQName() {
        return qName;
    }

    /**
     * Get qualified name of element object type.
     * 
     * @return qualified name of the element object type.
     */
    final public String getQObjectType() {
        return qObjectType;
    }
}// Eof XMLSourceProperties
