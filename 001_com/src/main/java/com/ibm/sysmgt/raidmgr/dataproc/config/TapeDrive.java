package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

/**
 * Class TapeDrive represents a tape drive.
 */
public class TapeDrive extends PhysicalDevice implements MaxViewConstants 
{
    /**
     * Logger.
     */
    private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * Serial Version UID.
     */
	final static long serialVersionUID = -2554301303054261985L;
    
    /**
     * The CIM creation class name
     */
    public static final String CIM_CREATION_CLASS_NAME = "IBMPSG_SCSITapeDrive";
    
    /**
     * flag to indicate currently mapped PortIDs from controller to enclosure
     * if hasConnectorID is true then we have a valid JBOD with a ConnectorID that can map to an enclosure
     */
    private boolean hasConnectorID = false;

    /**
	 * Constructor for TapeDrive
	 * 
     * @param adapterIN dataproc.config.Adapter reference
     * @param channelIN dataproc.config.ChannelBase reference
     * @param deviceIDIN unique device ID
     * @param vendorIN vendor name.  May not be null.
     * @param modelIN device model.  May not be null.
     * @param serialNumberIN device serial number.  May not be null.
     * @param firmwareLevelIN device firmware level.  May not be null.
	 */
	public TapeDrive( Adapter adapterIN, ChannelBase channelIN, int deviceIDIN, String vendorIN, String modelIN, String serialNumberIN, String firmwareLevelIN)
	{
		// Channel, ID and strings are passed through unchecked. The two 1 values and the null are
		// fixed for every tape drive.
		super(adapterIN, channelIN, deviceIDIN, 1, vendorIN, modelIN, serialNumberIN, firmwareLevelIN, 1, null);

	}
	

    /**
     * Returns a key value that is used to describe 
     * this drive (e.g. 'hard drive', 'enclosure drive', etc.).  
     * This key may be retrieved from the install.[LANG].properties file.
     * @return A key value describing this drive.
     */
    public String getDeviceTypeKey()
    {
        return "infoPhysDriveTape";
    }
    
    /**
     * Returns the absolute filepath for the icon to be used to 
     * represent the tape drive.
     * @return The String filepath of the icon to be used 
     * for the <code>TapeDrive</code>.
     */
    public String getDisplayIconFilename()
    {
        return "config/m_tape.gif";
    }
    
    /**
     * Returns a String representation of the vendor name.  A 
     * non-standard string will be returned if the vendor name 
     * is not valid.
     * @return A message key to use for display.
     */
    public Object getDisplayVendorString()
    {
        // Only an exactly empty vendor string maps to the unknown label; whitespace is shown as
        // is. getVendor() must not be null here.
        return (getVendor().equals("")) ? JCRMUtil.nls("infoPhysDriveEncUnknown") : getVendor();
    }
    
    /**
     * Returns the help context string for this PhysicalDevice.
     * @return The help context (e.g. "helpHardDrive").
     */
    public String getHelpContext()
    {
        return "helpTapeDrive";
    }
    
    /**
     * Returns the absolute filepath for the icon to be used to 
     * represent the tape drive in the info pane.
     * @return The String filepath of the icon to be used 
     * for the <code>TapeDrive</code>.
     */
    public String getLargeDisplayIconFilename()
    {
        return "config/l_tape.gif";
    }
    
    /**
     * Returns the qualified name of this node for XML output.  Pure XML 
     * documents must specify a default namespace and/or namespace prefix.
     * @return The name of the elements in the resource file for this class.
     */
    protected String getXMLQName()
    {
        return "ac:tapeDrive";
    } 

    /**
     * Returns the qualified type name of this class for XML output.
     * @return The name of the elements in the resource file for this class.
     */
    protected String getXMLQType()
    {
        return "o:TapeDrive";
    }
    
    /**
     * Return the display name of the slot ID.
     * ID in slot and lane number
     * @return table identifier of the raid object
     */
    public String getSlotDisplayName()
    {
        // Enclosure and slot are unknown: identify by connector lane
        if ( getEnclosureID() == Integer.MAX_VALUE && ( getSlotID() == Integer.MAX_VALUE ||  getSlotID() == 255 ) )
        {
            // The connector lane label is used only when the enclosure ID is Integer.MAX_VALUE and
            // the slot ID is Integer.MAX_VALUE or 255. Both slot values are treated alike.
            Object[] args1 = new Object[] {JCRMUtil.nls("sasConnectorLane"), this.getDisplayID() };
            return JCRMUtil.nls("treeId", args1);
        }
        
        // Otherwise identify by slot
        Object[] args2 = new Object[] {JCRMUtil.nls("slot"), this.getSlotID() };
        // The slot ID is passed as a boxed int, so its formatting follows the "treeId" message
        // pattern.
        return JCRMUtil.nls("treeId", args2); 
    }
    
    /**
     * Returns Flag that indicate currently mapped PortID's from controller to enclosure 
     * @return return true if valid JBOD with a connectorID that can map to a enclosure
     * 
     */
    public boolean isHasConnectorID()
    {
        return hasConnectorID;
    }

    /**
     * Setter method for Flag that indicate currently mapped PortID's from controller to enclosure 
     * @param hasConnectorID The hasConnectorID to set.
     * 
     */
    public void setHasConnectorID( boolean hasConnectorID )
    {
        // Only true is traced; clearing the flag is silent. The flag starts false until this
        // setter runs.
        if(hasConnectorID)
        {
            LOGGER.trace("hasConnectorID is true");
        }
        this.hasConnectorID = hasConnectorID;
    }
}
