/*
 * Base class for settings kept in a Properties file inside the directory returned by
 * JCRMUtil.getMaxViewPPSDirectoryPath(). Subclasses supply the defaults and copy values between
 * the properties and their own fields. loadParameters must run first: it fills defaults, overlays
 * the file, then pushes values into the fields. saveParameters works the other way, pulling the
 * fields into the properties and writing the file with a header that documents the logging levels
 * and the SSDP port format. setProperty changes one entry, refreshes the fields and saves at once.
 */
package com.ibm.sysmgt.raidmgr.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

public abstract class JCRMParameters {

    String propertiesFilename;
    String propertiesFileHeader;
    /**
     * Stays null until loadParameters runs. Methods that read it fail with NullPointerException
     * before then.
     */
    Properties properties = null;

    /**
     * Only stores the file name and builds the header. The file is not read until loadParameters
     * is called.
     */
    public JCRMParameters(String propertiesFilename, String propertiesFileHeader) {
    	if (propertiesFilename == null) {
    		if (JCRMLogger.getRaidLogger() != null)
    			JCRMLogger.getRaidLogger().trace("propertiesFilename is null");
    	}
    		
    	if (propertiesFileHeader == null)
    		{if (JCRMLogger.getRaidLogger() != null)
    			JCRMLogger.getRaidLogger().trace("propertiesFileHeader is null");
    	}
    		
        // The supplied header plus fixed help text. Properties.store writes this text as comment
        // lines at the top of the file.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(propertiesFileHeader);
        stringBuilder.append("\n");
        stringBuilder.append("******* maxView.logging.level Comments *******");
        stringBuilder.append("\n");
        stringBuilder.append("0 - OFF");
        stringBuilder.append("\n");
        stringBuilder.append("1 - FATAL");
        stringBuilder.append("\n");
        stringBuilder.append("2 - ERROR and FATAL");
        stringBuilder.append("\n");
        stringBuilder.append("3 - WARN, ERROR, and FATAL");
        stringBuilder.append("\n");
        stringBuilder.append("4 - INFO, WARN, ERROR, and FATAL : This is default");
        stringBuilder.append("\n");
        stringBuilder.append("5 - DEBUG, INFO, WARN, ERROR, and FATAL");
        stringBuilder.append("\n");
        stringBuilder.append("6 - TRACE, DEBUG, INFO, WARN, ERROR, and FATAL");
        stringBuilder.append("\n");
        stringBuilder.append("******* End maxView.logging.level Comments *******");
        stringBuilder.append("\n");
        stringBuilder.append("******************************************************");
        stringBuilder.append("\n");

        stringBuilder.append("******* redfish.discovery.SSDP.port Comments *******");
        stringBuilder.append("\n");
        stringBuilder.append("\tAdd the discovery ports by comma seperated");
        stringBuilder.append("\n");
        stringBuilder.append("\tEx: redfish.discovery.SSDP.port=1900,1901");
        stringBuilder.append("\n");
        stringBuilder.append("******* End redfish.discovery.SSDP.port Comments *******");
        stringBuilder.append("\n");
        stringBuilder.append("******************************************************");
        stringBuilder.append("\n");

         this.propertiesFilename = propertiesFilename;
         this.propertiesFileHeader = stringBuilder.toString();
    }

    public Properties getProperties() {
        // returns a copy of the original properties
        return (Properties) (properties.clone());
    }

    protected void loadParameters() {



        // setDefaults must fill defaultProp before it backs the new Properties, so lookups of keys
        // absent from the file fall back to these values.
        Properties defaultProp = new Properties();
        FileInputStream in = null;
        setDefaults(defaultProp);
        properties = new Properties(defaultProp);

        try {
            File propertyFile = new File(JCRMUtil.getMaxViewPPSDirectoryPath(), propertiesFilename);

            // When the file is missing, only the defaults apply. The fields are still updated
            // below.
            if (propertyFile.exists()) {
                in = new FileInputStream(propertyFile);
                properties.load(in);
            } else {
            	if (JCRMLogger.getRaidLogger() != null) 
            		JCRMLogger.getRaidLogger().debug(propertyFile.getAbsolutePath() + " File  Not Found");
            }
        } catch (SecurityException | IOException | IllegalArgumentException e) {
        	if (JCRMLogger.getRaidLogger() != null)
        		JCRMLogger.getRaidLogger().error("", e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                	if (JCRMLogger.getRaidLogger() != null) 
                		JCRMLogger.getRaidLogger().error("", e);	
      
                }
            }
        }

        if (JCRMLogger.getRaidLogger() != null) {
        		JCRMLogger.getRaidLogger().debug("Just got properties: " + propertiesFileHeader);
        		JCRMLogger.getRaidLogger().debug(this.toString());
        }

        updateFieldsFromProperties();
    }

    public void saveParameters() {

        // Fields are copied in first, so the file holds current field values and not stale
        // properties.
        updatePropertiesFromFields();

        if (JCRMLogger.getRaidLogger() != null) {
        		JCRMLogger.getRaidLogger().debug("Just set properties: " + propertiesFileHeader);
        		JCRMLogger.getRaidLogger().debug(this.toString());   	
        }
 
        FileOutputStream out = null;
        // The set deduplicates target directories. It currently holds just the one directory.
        Set<String> savePaths = new HashSet<>();

        if (savePaths.add(JCRMUtil.getMaxViewPPSDirectoryPath())) {
        	if (JCRMLogger.getRaidLogger() != null)
        		JCRMLogger.getRaidLogger().trace("Added the element");
        }
        for (Iterator<String> pathIterator = savePaths.iterator(); pathIterator.hasNext();) {
            File file = new File(pathIterator.next(), propertiesFilename);
            try {
                // store writes only entries held in properties itself. Values that exist only as
                // defaults are not saved unless updatePropertiesFromFields sets them.
                out = new FileOutputStream(file);
                properties.store(out, propertiesFileHeader);
            } catch (IOException e) {
                if (JCRMLogger.getRaidLogger() != null)
                	JCRMLogger.getRaidLogger().debug(e);

            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        if (JCRMLogger.getRaidLogger() != null)
                        	JCRMLogger.getRaidLogger().debug(e);
                    }
                    // Reset so that, if the next file fails to open, the finally block does not
                    // close this stream a second time.
                    out = null;
                }
            }
        }
    }

    /**
     * Called on an empty Properties before the file is read. Entries placed here act as fallbacks.
     */
    protected abstract void setDefaults(Properties p);

    /**
     * Runs after every load and after setProperty, so it must cope with values that are missing or
     * came only from defaults.
     */
    protected abstract void updateFieldsFromProperties();

    /**
     * Runs at the start of each save.
     */
    protected abstract void updatePropertiesFromFields();

    /**
     * Sets the property.
     *
     * @param key
     * @param value
     * @return the object
     */
    public Object setProperty(String key, String value) {
        Object previous = null;
        // If either the key or the value is null, nothing is set and the method returns null. The
        // fields are still refreshed and the file is still rewritten.
        if ((key != null) && (value != null)) {
            previous = properties.setProperty(key, value);
        } else {
        	if (JCRMLogger.getRaidLogger() != null) {
        		JCRMLogger.getRaidLogger().trace("key and value is null");
    		}
                
        }
        updateFieldsFromProperties();
        saveParameters();
        return previous;
    }
}
