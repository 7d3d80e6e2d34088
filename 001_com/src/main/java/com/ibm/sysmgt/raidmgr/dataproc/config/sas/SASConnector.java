/*
 * Holds the state of one SAS connector on an adapter: its identifiers, addresses, capability
 * flags, current and pending modes, discovery-protocol and link-rate settings, and the lanes added
 * to it. The constructor fills the identity, name, location and mode fields. The rest keep their
 * Java defaults (0, false or null) until a setter or addLaneInfo sets them. Every setter and the
 * constructor only trace null, negative or true inputs, then store the value unchanged. Lanes
 * collect in a lazily created sorted set, read back either as that set or as a copy sorted by lane
 * ID. getHighestSeverity weighs current against pending settings by what the adapter supports and
 * returns 1 or 2.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.sas;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public final class SASConnector
    implements Comparable, SASConstants
{
        /**
         * Orders SASLaneInfo objects by a column named at construction. Only "laneID" is handled,
         * and getSASLanesSortedByLaneID is its one user in this class.
         */
        private static class SASLaneInfoComparator
            implements Comparator<SASLaneInfo>, Serializable
        {
                private static final long serialVersionUID    = -3506685221792197266L;
                /**
                 * Fixed for the comparator's lifetime. It is checked on every compare call, not in
                 * the constructor, so a bad name only fails once sorting starts.
                 */
                private String            columnName;

                public SASLaneInfoComparator( String columnNameIN )
                {
                        if( columnNameIN == null ) {
                            LOGGER.trace( "columnName is null" );
                        }

                        columnName = columnNameIN;
                }

                @Override
                public int compare( SASLaneInfo lanInfo1, SASLaneInfo lanInfo2 )
                {
                    // Null lane infos are only traced. The laneID branch then dereferences them
                    // and throws NullPointerException.
                    if( lanInfo1 == null ) {
                        LOGGER.trace( "lanInfo1 is null" );
                    }
                    
                    if( lanInfo2 == null ) {
                        LOGGER.trace( "lanInfo2 is null" );
                    }
                    
                        // Switching on a null columnName throws NullPointerException before any
                        // case is tried.
                        switch( columnName )
                        {
                            case "laneID":
                                // Boxing both IDs and using Integer.compareTo gives a negative,
                                // zero or positive result. For example, lane IDs 3 and 7 give a
                                // negative value, so lane 3 sorts first.
                                final Integer lanID1 = new Integer( lanInfo1.getLaneID() );
                                final Integer lanID2 = new Integer( lanInfo2.getLaneID() );
                                return lanID1.compareTo( lanID2 );
                            default:
                                // Any column name other than "laneID" ends here, with the
                                // unsupported name in the exception message.
                                throw new NullPointerException( "Column " + columnName + " not supported" );
                        }
                }
        }

        /**
         * Every null, negative or true input check in this class writes only a trace message here
         * and never changes control flow.
         */
        private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

        static final long serialVersionUID = -4268225492334635158L;

        // for the prime number 107
        private static final int PRIME = 107;

        /**
         * Together with phyID, forms the compareTo key; together with laneID, forms the equals and
         * hashCode key. Only the constructor sets it.
         */
        private short             connectorID;

        /**
         * The second half of the equals and hashCode identity. Only the constructor sets it.
         */
        private short             laneID;

        /**
         * Matched, together with deviceID, against a PhysicalDevice in isConnectedTo.
         */
        private int               channelID;

        private int               deviceID;

        private short             phyID;

        /**
         * The volatile String fields make a newly set reference visible to other threads on their
         * next read. The primitive fields carry no such guarantee.
         */
        private volatile String   SASaddress;

        private short             connectorType;

        private volatile String   connectorName;

        private boolean           raidCapable;

        private boolean           hbaCapable;

        private int               functionalMode;

        private boolean           inTransitMode;

        private volatile String   connectorLocation;

        /**
         * The pending counterpart of functionalMode. getHighestSeverity does not compare the two.
         */
        private int               pendingFunctionalMode;

        private volatile String   attachedSasAddress;

        /**
         * Stays null until the first addLaneInfo call, and the lane getters substitute fresh empty
         * collections meanwhile. The set relies on SASLaneInfo's natural ordering, not on
         * SASLaneInfoComparator.
         */
        private TreeSet<SASLaneInfo> sasLanes = null;

        private int               supportedBitMap;

        private boolean           connectorIsInDualDomainPath;

        private boolean           bootConnector;

        private boolean           connectorModechangeSupported;

        private int               currentDiscoveryProtocol;

        private int               pendingDiscoveryProtocol;

        private int               defaultDiscoveryProtocol;

        private boolean           rebootRequiredForProtocolChange;

        private boolean           discoveryProtocolChangeOperationSupport;

        private boolean           discoveryProtocolAutoDetectSupported;

        private boolean           discoveryProtocolSGPIOSupported;

        private boolean           discoveryProtocolUBMSupported;

        private boolean           discoveryProtocolUBMPCIeSupported;

        private boolean           discoveryProtocolDirectAttachSupported;

        private boolean           discoveryProtocolVPPSupported;

        private boolean           portLinkWidth1Supported;

        private boolean           portLinkWidth2Supported;

        private boolean           portLinkWidth4Supported;

        /**
         * Stays 0 until setCurrentTargetCount runs. An unset pending count is also 0, so
         * getHighestSeverity sees the two as equal.
         */
        private int               currentTargetCount;

        private int               pendingTargetCount;

        private int               phyCount;

        private int               connectorConnectionNumber;

        private int               maximumPhyLinkRate;

        /**
         * Compared with maximumPendingPCIeDataRate in getHighestSeverity whenever
         * adapter.supports(303) is true.
         */
        private int               maximumPCIeDataRate;

        private int               maximumPendingPCIeDataRate;

        /**
         * Kept exactly as the String passed to its setter. This class never parses it.
         */
        private volatile String   allowedConnectorPhyLinkRates;

        private volatile String   allowedConnectorInternalPCIeDataRate;

        private volatile String   allowedConnectorExternalPCIeDataRate;

        /**
         * @return the allowedConnectorPhyLinkRates
         */
        public String getAllowedConnectorPhyLinkRates()
        {
            return allowedConnectorPhyLinkRates;
        }

        /**
         * @param allowedConnectorPhyLinkRates the allowedConnectorPhyLinkRates to set
         */
        public void setAllowedConnectorPhyLinkRates( String allowedConnectorPhyLinkRates )
        {
            if( allowedConnectorPhyLinkRates == null ) {
                LOGGER.trace( "allowedConnectorPhyLinkRates is null" );
            }
            
            // A null value is traced but still stored, so the getter above can return null.
            this.allowedConnectorPhyLinkRates = allowedConnectorPhyLinkRates;
        }

        /**
         * @return the allowedConnectorInternalPCIeDataRate
         */
        public String getAllowedConnectorInternalPCIeDataRate()
        {
            return allowedConnectorInternalPCIeDataRate;
        }

        /**
         * @param allowedConnectorInternalPCIeDataRate the allowedConnectorInternalPCIeDataRate to set
         */
        public void setAllowedConnectorInternalPCIeDataRate( String allowedConnectorInternalPCIeDataRate )
        {
            if( allowedConnectorInternalPCIeDataRate == null ) {
                LOGGER.trace( "allowedConnectorInternalPCIeDataRate is null" );
            }
            
            this.allowedConnectorInternalPCIeDataRate = allowedConnectorInternalPCIeDataRate;
        }

        /**
         * @return the allowedConnectorExternalPCIeDataRate
         */
        public String getAllowedConnectorExternalPCIeDataRate()
        {
            return allowedConnectorExternalPCIeDataRate;
        }

        /**
         * @param allowedConnectorExternalPCIeDataRate the allowedConnectorExternalPCIeDataRate to set
         */
        public void setAllowedConnectorExternalPCIeDataRate( String allowedConnectorExternalPCIeDataRate )
        {
            if( allowedConnectorExternalPCIeDataRate == null )
            {
                LOGGER.trace( "allowedConnectorExternalPCIeDataRate is null" );
            }
            
            this.allowedConnectorExternalPCIeDataRate = allowedConnectorExternalPCIeDataRate;
        }

        /**
         * Stores the identity, address, name, capability and mode arguments as given. Every check
         * below only traces, so negative IDs and null strings are kept. Fields not assigned here,
         * including the lane set and all discovery-protocol and rate data, start at their
         * defaults.
         */
        public SASConnector( short connectorIDIN, short laneIDIN, int channelIDIN, int deviceIDIN, short phyIDIN,
                             String SASaddressIN, short connectorTypeIN, String connectorNameIN, boolean raidCapableIN,
                             boolean hbaCapableIN, int functionalModeIN, boolean inTransitModeIN,
                             String connectorLocationIN, int pendingFunctionalModeIN, boolean connectorModeChangedIN )
        {
            if( connectorIDIN < 0 ) {
                LOGGER.trace( "connectorIDIN is in negative" );
            }
            
            if( laneIDIN < 0 ) {
                LOGGER.trace( "laneIDIN is in negative" );
            }
            
            if( channelIDIN < 0 ) {
                LOGGER.trace( "channelIDIN is in negative" );
            }
            
            if( deviceIDIN < 0 ) {
                LOGGER.trace( "deviceIDIN is in negative" );
            }
            
            if( phyIDIN < 0 ) {
                LOGGER.trace( "phyIDIN is in negative" );
            }
            
            if( SASaddressIN == null ) {
                LOGGER.trace( "SASaddressIN is in null" );
            }
            
            if( connectorTypeIN < 0 ) {
                LOGGER.trace( "connectorTypeIN is in negative" );
            }
            
            if( connectorNameIN == null ) {
                LOGGER.trace( "connectorNameIN is null" );
            }
            
            // Boolean parameters are traced when true, not when false.
            if( raidCapableIN ) {
                LOGGER.trace( "raidCapableIN is true" );
            }
            
            if( hbaCapableIN ) {
                LOGGER.trace( "hbaCapableIN is true" );
            }
            
            if( functionalModeIN < 0 ) {
                LOGGER.trace( "functionalModeIN is in negative" );
            }
            
            if( inTransitModeIN ) {
                LOGGER.trace( "inTransitModeIN is true" );
            }
            
            if( connectorLocationIN == null ) {
                LOGGER.trace( "connectorLocationIN is null" );
            }
            
            if( pendingFunctionalModeIN < 0 ) {
                LOGGER.trace( "pendingFunctionalModeIN is in negative" );
            }
            
            if( connectorModeChangedIN ) {
                LOGGER.trace( "connectorModeChangedIN is true" );
            }
            
            connectorID = connectorIDIN;
            laneID = laneIDIN;
            channelID = channelIDIN;
            deviceID = deviceIDIN;
            phyID = phyIDIN;
            SASaddress = SASaddressIN;
            connectorType = connectorTypeIN;
            connectorName = connectorNameIN;
            raidCapable = raidCapableIN;
            hbaCapable = hbaCapableIN;
            functionalMode = functionalModeIN;
            connectorLocation = connectorLocationIN;
            pendingFunctionalMode = pendingFunctionalModeIN;
            inTransitMode = inTransitModeIN;
        }

        /**
         * The lane set is created on the first call. A null lane is traced and then passed to
         * TreeSet.add, which throws NullPointerException for a set using natural ordering.
         */
        public final void addLaneInfo( SASLaneInfo laneInfo )
        {
                if( laneInfo == null ) {
                    LOGGER.trace( "laneInfo is null" );
                }
                
                if( sasLanes == null )
                {
                        sasLanes = new TreeSet<SASLaneInfo>();
                }

                // add returns false for a lane that compares equal to one already present. That
                // duplicate is dropped without any trace.
                if( sasLanes.add( laneInfo ) )
                {
                    LOGGER.trace( "Added the element" );
                }
        }

        /**
         * Orders connectors by connectorID*256 + phyID, so the connector ID dominates and the phy
         * ID breaks ties while it stays below 256. For example, connector 2 phy 3 gives 515 and
         * connector 1 phy 7 gives 263. The result is 515 - 263 = 252, so connector 2 sorts after
         * connector 1.
         */
        public int compareTo( Object object )
            throws ClassCastException
        {
            if( object == null ) {
                LOGGER.trace( "object is null" );
            }
            
                // The null check above only traces, so a null argument reaches the tests below.

                if( !( object instanceof SASConnector ) )
                {
                        // Building this message calls object.getClass(), so a null argument throws
                        // NullPointerException here rather than ClassCastException.
                        throw new ClassCastException(
                            "Object of type " + object.getClass().getName() + " may not be compared to " +
                            getClass().getName()
                            );
                }

                SASConnector connector = (SASConnector) object;
                // Returns the raw key difference rather than -1, 0 or 1, so callers may only rely
                // on its sign.
                return getConnectorID() * 256 + getPhyID() - ( connector.getConnectorID() * 256 + connector.getPhyID() );

        }

        /**
         * Two connectors are equal when both connector ID and lane ID match; phy ID, address and
         * name are ignored. Equal connectors can therefore still compare non-zero in compareTo
         * when their phy IDs differ.
         */
        public boolean equals( Object object )
        {
            if( object == null ) {
                LOGGER.trace( "object is null" );
            }
            

                // The same reference returns at once, before any field is read.
                if( this == object )
                {
                        return true;
                }

                // The exact class check rejects null and every other type, so the cast below
                // cannot fail.
                if( ( object == null ) || ( object.getClass() != getClass() ) )
                {
                        return false;
                }

                SASConnector obj = (SASConnector) object;
                return getConnectorID() == obj.getConnectorID() && getLaneID() == obj.getLaneID() ? true : false;
        }

        public String getAttachedSasAddress()
        {
                return attachedSasAddress;
        }

        public final int getChannelID()
        {
                return channelID;
        }

        public int getConnectorConnectionNumber()
        {
                return connectorConnectionNumber;
        }

        /**
         * Builds a localized label from the "connectorID" message key, with the numeric connector
         * ID as its argument. connectorName plays no part in it.
         */
        public String getConnectorDisplayName()
        {
                return JCRMUtil.nls( "connectorID", new Object[] { new Integer( connectorID ) } );
        }

        public final short getConnectorID()
        {
                return connectorID;
        }

        public String getConnectorLocation()
        {
                return connectorLocation;
        }

        public String getConnectorName()
        {
                // Returns an empty string for a null name so callers can append it safely.
                // toString, by contrast, prints the raw field and shows null.
                return connectorName != null ? connectorName : "";
        }

        public final short getConnectorType()
        {
                return connectorType;
        }

        public int getCurrentDiscoveryProtocol()
        {
                return currentDiscoveryProtocol;
        }

        public int getCurrentTargetCount()
        {
                return currentTargetCount;
        }

        public int getDefaultDiscoveryProtocol()
        {
                return defaultDiscoveryProtocol;
        }

        public final int getDeviceID()
        {
                return deviceID;
        }

        public int getFunctionalMode()
        {
                return functionalMode;
        }

        /**
         * Returns 2 (warning) when a pending connector setting supported by the adapter
         * differs from the current one, otherwise 1 (normal).
         */
        public int getHighestSeverity( CcodeAdapter adapter )
        {
            // A null adapter is only traced. The first supports call then throws
            // NullPointerException.
            if( adapter == null ) {
                LOGGER.trace( "adapter is null" );
            }
            
                // Starts at 1 and is only ever raised to 2; no later check lowers it. For example,
                // current protocol 1 with pending 2 yields 2 even when the target counts and PCIe
                // rates match.
                int highestSeverityFound = 1;

                // A current target count of 0xFF is not compared with the pending one
                if( adapter.supports( 260 ) )
                {
                        // With both protocols left at their default 0, this finds no difference.
                        if( getCurrentDiscoveryProtocol() != getPendingDiscoveryProtocol() )
                        {
                                highestSeverityFound = 2;
                        }

                        if( ( getCurrentTargetCount() != 0xFF )
                            && ( getCurrentTargetCount() != getPendingTargetCount() ) )
                        {
                                highestSeverityFound = 2;
                        }
                }

                // Checked separately from the supports(260) block, so an adapter supporting only
                // 303 still reports a PCIe rate difference.
                if( adapter.supports( 303 ) )
                {
                        if( getMaximumPCIeDataRate() != getMaximumPendingPCIeDataRate() )
                        {
                                highestSeverityFound = 2;
                        }
                }

                return highestSeverityFound;
        }

        public final short getLaneID()
        {
                return laneID;
        }

        public int getPendingDiscoveryProtocol()
        {
                return pendingDiscoveryProtocol;
        }

        public int getPendingFunctionalMode()
        {
                return pendingFunctionalMode;
        }

        public int getPendingTargetCount()
        {
                return pendingTargetCount;
        }

        public int getPhyCount()
        {
                return phyCount;
        }

        public final short getPhyID()
        {
                return phyID;
        }

        public final String getSASAddress()
        {
                return SASaddress;
        }

        /**
         * While no lane has been added, each call returns a new empty set that is not stored, so
         * anything a caller adds to it is lost. After a lane has been added, changes a caller
         * makes to the returned set change this connector's lanes.
         */
        public SortedSet<SASLaneInfo> getSASLanes()
        {
                if( sasLanes == null )
                {
                        return new TreeSet<SASLaneInfo>();
                }

                // The same set instance is returned.
                return sasLanes;
        }

        /**
         * Always returns a fresh list, which is empty when no lane was added. Sorting works on the
         * copy, so the internal set's order is untouched.
         */
        public List<SASLaneInfo> getSASLanesSortedByLaneID()
        {
                if( sasLanes != null )
                {
                        // Copying takes a snapshot, so later addLaneInfo calls do not change the
                        // returned list.
                        List<SASLaneInfo> list = new ArrayList( sasLanes );
                        // Collections.sort is stable, so lanes with equal lane IDs keep their set
                        // order.
                        Collections.sort( list, new SASLaneInfoComparator( "laneID" ) );
                        return list;
                }

                return new ArrayList<SASLaneInfo>();
        }

        public int getSupportedBitMap()
        {
                return supportedBitMap;
        }

        /**
         * Uses the same two fields as equals, so equal connectors always share a hash. For
         * example, connector 1 lane 2 gives 107*107+1 = 11450, then 107*11450+2 = 1225152. With
         * short IDs, the arithmetic stays well inside int range.
         */
        public int hashCode()
        {
                int result = PRIME;
                result = PRIME * result + getConnectorID();
                result = PRIME * result + getLaneID();
                return result;
        }

        public boolean isBootConnector()
        {
                return bootConnector;
        }

        /**
         * A device counts as connected when both its device ID and channel ID equal this
         * connector's; lane and phy are not consulted. A null device is traced and then
         * dereferenced, which throws NullPointerException.
         */
        public boolean isConnectedTo( PhysicalDevice device )
        {
            if( device == null ) {
                LOGGER.trace( "device is null" );
            }
            
                if( ( device.getDeviceID() == deviceID )
                    && ( device.getChannelID() == channelID ) )
                {
                        return true;
                }

                return false;
        }

        public boolean isConnectorIsInDualDomainPath()
        {
                return connectorIsInDualDomainPath;
        }

        public boolean isConnectorModechangeSupported()
        {
                return connectorModechangeSupported;
        }

        public boolean isDiscoveryProtocolAutoDetectSupported()
        {
                return discoveryProtocolAutoDetectSupported;
        }

        public boolean isDiscoveryProtocolChangeOperationSupport()
        {
                return discoveryProtocolChangeOperationSupport;
        }

        public boolean isDiscoveryProtocolDirectAttachSupported()
        {
                return discoveryProtocolDirectAttachSupported;
        }

        public boolean isDiscoveryProtocolSGPIOSupported()
        {
                return discoveryProtocolSGPIOSupported;
        }

        public boolean isDiscoveryProtocolUBMPCIeSupported()
        {
                return discoveryProtocolUBMPCIeSupported;
        }

        public boolean isDiscoveryProtocolUBMSupported()
        {
                return discoveryProtocolUBMSupported;
        }

        public boolean isDiscoveryProtocolVPPSupported()
        {
                return discoveryProtocolVPPSupported;
        }

        public boolean isHbaCapable()
        {
                return hbaCapable;
        }

        public boolean isInTransitMode()
        {
                return inTransitMode;
        }

        public boolean isPortLinkWidth1Supported()
        {
                return portLinkWidth1Supported;
        }

        public boolean isPortLinkWidth2Supported()
        {
                return portLinkWidth2Supported;
        }

        public boolean isPortLinkWidth4Supported()
        {
                return portLinkWidth4Supported;
        }

        public boolean isRaidCapable()
        {
                return raidCapable;
        }

        public boolean isRebootRequiredForProtocolChange()
        {
                return rebootRequiredForProtocolChange;
        }

        /**
         * The constructor never sets the attached address, so it stays null until this runs.
         */
        public void setAttachedSasAddress( String attachedSasAddress )
        {
            if( attachedSasAddress == null ) {
                LOGGER.trace( "attachedSasAddress is null" );
            }
            
                this.attachedSasAddress = attachedSasAddress;
        }

        public void setBootConnector( boolean bootConnector )
        {
            if( bootConnector ) {
                LOGGER.trace( "bootConnector value is true" );
            }
            
                this.bootConnector = bootConnector;
        }

        public void setConnectorConnectionNumber( int connectorConnectionNumber )
        {
            if( connectorConnectionNumber < 0 ) {
                LOGGER.trace( "connectorConnectionNumber value is in negative" );
            }
            
                this.connectorConnectionNumber = connectorConnectionNumber;
        }

        public void setConnectorIsInDualDomainPath( boolean connectorIsInDualDomainPath )
        {
            if( connectorIsInDualDomainPath ) {
                LOGGER.trace( "connectorIsInDualDomainPath value is true" );
            }
            
                this.connectorIsInDualDomainPath = connectorIsInDualDomainPath;
        }

        /**
         * Replaces the location given to the constructor.
         */
        public void setConnectorLocation( String connectorLocation )
        {
            if( connectorLocation == null ) {
                LOGGER.trace( "connectorLocation is null" );
            }
            
                this.connectorLocation = connectorLocation;
        }

        public void setConnectorModechangeSupported( boolean connectorModechangeSupported )
        {
            if( connectorModechangeSupported ) {
                LOGGER.trace( "connectorModechangeSupported value is true" );
            }
            
                this.connectorModechangeSupported = connectorModechangeSupported;
        }

        /**
         * Writes inTransitMode, the flag read by isInTransitMode, even though this setter's name
         * differs from the field name.
         */
        public void setConnectorTransitMode( boolean inTransitMode )
        {
            if( inTransitMode ) {
                LOGGER.trace( "inTransitMode value is true" );
            }
            
                this.inTransitMode = inTransitMode;
        }

        /**
         * Paired with setPendingDiscoveryProtocol when getHighestSeverity compares protocols. A
         * negative value is stored like any other.
         */
        public void setCurrentDiscoveryProtocol( int currentDiscoveryProtocol )
        {
            if( currentDiscoveryProtocol < 0  ) {
                LOGGER.trace( "currentDiscoveryProtocol value is in negative" );
            }
            
                this.currentDiscoveryProtocol = currentDiscoveryProtocol;
        }

        public void setCurrentTargetCount( int currentTargetCount )
        {
            if( currentTargetCount < 0 ) {
                LOGGER.trace( "currentTargetCount value is in negative" );
            }
            
                this.currentTargetCount = currentTargetCount;
        }

        public void setDefaultDiscoveryProtocol( int defaultDiscoveryProtocol )
        {
            if( defaultDiscoveryProtocol < 0 ) {
                LOGGER.trace( "defaultDiscoveryProtocol value is in negative" );
            }
            this.defaultDiscoveryProtocol = defaultDiscoveryProtocol;
        }

        public void setDiscoveryProtocolAutoDetectSupported( boolean discoveryProtocolAutoDetectSupported )
        {
            if( discoveryProtocolAutoDetectSupported ) {
                LOGGER.trace( "discoveryProtocolAutoDetectSupported value is true" );
            }
            
                this.discoveryProtocolAutoDetectSupported = discoveryProtocolAutoDetectSupported;
        }

        public void setDiscoveryProtocolChangeOperationSupport( boolean discoveryProtocolChangeOperationSupport )
        {
            if( discoveryProtocolChangeOperationSupport ) {
                LOGGER.trace( "discoveryProtocolChangeOperationSupport value is true" );
            }
            
                this.discoveryProtocolChangeOperationSupport = discoveryProtocolChangeOperationSupport;
        }

        public void setDiscoveryProtocolDirectAttachSupported( boolean discoveryProtocolDirectAttachSupported )
        {
            if( discoveryProtocolDirectAttachSupported ) {
                LOGGER.trace( "discoveryProtocolDirectAttachSupported value is true" );
            }
            
                this.discoveryProtocolDirectAttachSupported = discoveryProtocolDirectAttachSupported;
        }

        public void setDiscoveryProtocolSGPIOSupported( boolean discoveryProtocolSGPIOSupported )
        {
            if( discoveryProtocolSGPIOSupported ) {
                LOGGER.trace( "discoveryProtocolSGPIOSupported value is true" );
            }
            
                this.discoveryProtocolSGPIOSupported = discoveryProtocolSGPIOSupported;
        }

        public void setDiscoveryProtocolUBMPCIeSupported( boolean discoveryProtocolUBMPCIeSupported )
        {
            if( discoveryProtocolUBMPCIeSupported ) {
                LOGGER.trace( "discoveryProtocolUBMPCIeSupported value is true" );
            }
            
                this.discoveryProtocolUBMPCIeSupported = discoveryProtocolUBMPCIeSupported;
        }

        public void setDiscoveryProtocolUBMSupported( boolean discoveryProtocolUBMSupported )
        {
            if( discoveryProtocolUBMSupported ) {
                LOGGER.trace( "discoveryProtocolUBMSupported value is true" );
            }
            
                this.discoveryProtocolUBMSupported = discoveryProtocolUBMSupported;
        }

        public void setDiscoveryProtocolVPPSupported( boolean discoveryProtocolVPPSupported )
        {
            if( discoveryProtocolVPPSupported ) {
                LOGGER.trace( "discoveryProtocolVPPSupported value is true" );
            }
            
                this.discoveryProtocolVPPSupported = discoveryProtocolVPPSupported;
        }

        /**
         * Replaces the constructor's functional mode. The pending mode is held separately and set
         * by setPendingFunctionalMode.
         */
        public void setFunctionalMode( int functionalMode )
        {
            if( functionalMode < 0 ) {
                LOGGER.trace( "functionalMode value is in negative" );
            }
            
                this.functionalMode = functionalMode;
        }

        public void setHbaCapable( boolean hbaCapable )
        {
            if( hbaCapable ) {
                LOGGER.trace( "hbaCapable value is true" );
            }
            
                this.hbaCapable = hbaCapable;
        }

        public void setPendingDiscoveryProtocol( int pendingDiscoveryProtocol )
        {
            if( pendingDiscoveryProtocol < 0 ) {
                LOGGER.trace( "pendingDiscoveryProtocol value is in negative" );
            }
            
                this.pendingDiscoveryProtocol = pendingDiscoveryProtocol;
        }

        public void setPendingFunctionalMode( int pendingFunctionalMode )
        {
            if( pendingFunctionalMode < 0 ) {
                LOGGER.trace( "pendingFunctionalMode value is in negative" );
            }
            
                this.pendingFunctionalMode = pendingFunctionalMode;
        }

        /**
         * Only affects getHighestSeverity while adapter.supports(260) holds and the current count
         * is not 0xFF.
         */
        public void setPendingTargetCount( int pendingTargetCount )
        {
            if( pendingTargetCount < 0 ) {
                LOGGER.trace( "pendingTargetCount value is in negative" );
            }
            
                this.pendingTargetCount = pendingTargetCount;
        }

        public void setPhyCount( int phyCount )
        {
            if( phyCount < 0 ) {
                LOGGER.trace( "phyCount value is in negative" );
            }
            
                this.phyCount = phyCount;
        }

        public void setPortLinkWidth1Supported( boolean portLinkWidth1Supported )
        {
            if( portLinkWidth1Supported ) {
                LOGGER.trace( "portLinkWidth1Supported value is true" );
            }
            
                this.portLinkWidth1Supported = portLinkWidth1Supported;
        }

        public void setPortLinkWidth2Supported( boolean portLinkWidth2Supported )
        {
            if( portLinkWidth2Supported ) {
                LOGGER.trace( "portLinkWidth2Supported value is true" );
            }
            
                this.portLinkWidth2Supported = portLinkWidth2Supported;
        }

        public void setPortLinkWidth4Supported( boolean portLinkWidth4Supported )
        {
            if( portLinkWidth4Supported ) {
                LOGGER.trace( "portLinkWidth4Supported value is true" );
            }
            
                this.portLinkWidth4Supported = portLinkWidth4Supported;
        }

        public void setRaidCapable( boolean raidCapable )
        {
            if( raidCapable ) {
                LOGGER.trace( "raidCapable value is true" );
            }
            
                this.raidCapable = raidCapable;
        }

        public void setRebootRequiredForProtocolChange( boolean rebootRequiredForProtocolChange )
        {
            if( rebootRequiredForProtocolChange ) {
                LOGGER.trace( "rebootRequiredForProtocolChange value is true" );
            }
            
                this.rebootRequiredForProtocolChange = rebootRequiredForProtocolChange;
        }

        public void setSupportedBitMap( int supportedBitMap )
        {
            // A negative value means the int's sign bit is set. It is traced but stored unchanged.
            if( supportedBitMap < 0 ) {
                LOGGER.trace( "supportedBitMap value is in negative" );
            }
            
                this.supportedBitMap = supportedBitMap;
        }

        /**
         * Lists the connector, phy, lane, channel and device IDs plus the raw name, which reads
         * null when unset. Addresses and modes are not included.
         */
        public String toString()
        {
                return "Connector " + connectorID +
                        " phy " + phyID +
                        ", lane " + laneID +
                        ", channelID " + channelID +
                        ", deviceID " + deviceID +
                        ", name " + connectorName;
        }

        /**
         * Cloning is not supported.
         *
         * @exception CloneNotSupportedException
         */
        public final SASConnector clone()
            throws CloneNotSupportedException
        {
                // Throwing unconditionally means the only way to copy a connector is through the
                // constructor and setters.
                throw new CloneNotSupportedException();
        }

        /**
         * @return the maximumPhyLinkRate
         */
        public int getMaximumPhyLinkRate()
        {
                return maximumPhyLinkRate;
        }

        /**
         * @param maximumPhyLinkRate the maximumPhyLinkRate to set
         */
        public void setMaximumPhyLinkRate( int maximumPhyLinkRate )
        {
            // Rate setters trace negatives only; the value is stored either way.
            if( maximumPhyLinkRate < 0 ) {
                LOGGER.trace( "maximumPhyLinkRate is in negative" );
            }
            
                this.maximumPhyLinkRate = maximumPhyLinkRate;
        }

        /**
         * @return the maximumPCIeDataRate
         */
        public int getMaximumPCIeDataRate()
        {
                return maximumPCIeDataRate;
        }

        /**
         * @param maximumPCIeDataRate the maximumPCIeDataRate to set
         */
        public void setMaximumPCIeDataRate( int maximumPCIeDataRate )
        {
            if( maximumPCIeDataRate < 0 ) {
                LOGGER.trace( "maximumPCIeDataRate is in negative" );
            }
            
                // getHighestSeverity reads this together with the pending rate set below.
                this.maximumPCIeDataRate = maximumPCIeDataRate;
        }

        /**
         * @return the maximumPendingPCIeDataRate
         */
        public int getMaximumPendingPCIeDataRate()
        {
                return maximumPendingPCIeDataRate;
        }

        /**
         * @param maximumPendingPCIeDataRate the maximumPendingPCIeDataRate to set
         */
        public void setMaximumPendingPCIeDataRate( int maximumPendingPCIeDataRate )
        {
            if( maximumPendingPCIeDataRate < 0 ) {
                LOGGER.trace( "maximumPendingPCIeDataRate is in negative" );
            }
            
                // Setting this different from maximumPCIeDataRate makes getHighestSeverity return
                // 2 for any adapter where supports(303) is true.
                this.maximumPendingPCIeDataRate = maximumPendingPCIeDataRate;
        }
}
