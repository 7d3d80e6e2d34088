package com.ibm.sysmgt.raidmgr.dataproc.parms;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.jni.TAddr;
import com.ibm.sysmgt.raidmgr.dataproc.util.ChunkSpec;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.Enumeration;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * <CODE>ContainerParms</CODE> provides a convenient way to pass container data to methods.
 */
public final class ContainerParms extends DataProcParms
{
    /**
     * Keep this value unchanged so that instances serialized under it can still be read back.
     */
    static final long serialVersionUID = -4986733712286007225L;

    /**
     * May be null. getChunkSpecs returns an empty vector for null, and isFullyInitialized returns
     * false for it.
     */
    private volatile Vector chunkSpecs;
    /**
     * Each field has its own atomic holder, so a single get or set is seen by every thread.
     * Several fields set in a row are not updated together as a group.
     */
    private AtomicInteger logicalDriveID = new AtomicInteger();
    private AtomicInteger raidLevel = new AtomicInteger();
    private AtomicInteger stripeUnitSize = new AtomicInteger();
    private AtomicInteger subArrayCount = new AtomicInteger();
    private volatile String logicalDriveName;
    private AtomicInteger writeCacheMode = new AtomicInteger();
    private AtomicInteger readCacheMode = new AtomicInteger();
    private AtomicInteger itpCachePreferredSetting = new AtomicInteger();
    private AtomicInteger maxCacheWriteCachePreferredSetting = new AtomicInteger();
    private AtomicInteger maxCacheWriteCachePolicy = new AtomicInteger();
    private AtomicInteger initPriority = new AtomicInteger();
    private AtomicInteger initMethod = new AtomicInteger();

    private AtomicBoolean isMaxCache = new AtomicBoolean();
    private AtomicInteger controllerCachingEnabled = new AtomicInteger();

    private AtomicInteger cacheLineSize = new AtomicInteger();
    private AtomicInteger arrayID = new AtomicInteger();
    private AtomicInteger sectorsPerTrack = new AtomicInteger();
    private AtomicBoolean ssdSmartPath = new AtomicBoolean();
    private AtomicBoolean ssdOverProvisioningOptimization = new AtomicBoolean();
    private AtomicInteger dataLD = new AtomicInteger();
    /**
     * volatile makes each 64-bit read and write of this long a single atomic access, so a reader
     * never sees half of an old value and half of a new one.
     */
    private volatile long size;
    private AtomicInteger logicalType = new AtomicInteger();
    private volatile long blockSize;

    private AtomicBoolean allowPlainTextVolumes = new AtomicBoolean();

    private AtomicBoolean SSDIOBypass = new AtomicBoolean();

    private AtomicInteger maxCryptoRole = new AtomicInteger();

    private volatile String maxCryptoPassword;

    /**
     * Static, so every ContainerParms shares this one lock.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private static final Lock LOCK = new ReentrantLock();

    /**
    Creates a new instance of <CODE>ContainerParms</CODE>.
    @param adapterID The adapter ID to set
    @param chunkSpecs The vector of chunkSpecs to set
    @param arrayID The internal arrayID to set
    */
    public ContainerParms( int adapterID, Vector chunkSpecs, int arrayID )
    {
        // Out-of-range arguments are only logged at trace level and then stored as given. No
        // constructor throws for a negative value or a null reference.
        super( adapterID );
        if (adapterID < 0) {
            LOGGER.trace("adapterID is negative");
        }

        if (chunkSpecs == null) {
            LOGGER.trace("chunkSpecs is null");
        }

        if (arrayID < 0) {
            LOGGER.trace("arrayID is negative");
        }

        this.chunkSpecs = chunkSpecs;
        this.arrayID.set( arrayID );
        // Integer.MAX_VALUE rather than the default 0. It is non-negative, so it still passes the
        // logicalDriveID check in isFullyInitialized.
        this.logicalDriveID.set( Integer.MAX_VALUE );
    }

    /**
    Creates a new instance of <CODE>ContainerParms</CODE>.
    @param adapterID The adapter ID to set
    @param chunkSpecs The vector of chunkSpecs to set
    @param logicalDriveID The logical drive ID to set
    @param raidLevel The RAID level to set
    @param stripeUnitSize The stripe unit size, in bytes, to set
    @param subArrayCount The subarray (span) count to set
    @param logicalDriveName The logical drive name to set
    @param writeCacheMode The write cache mode setting to set
    @param readCacheMode The read cache mode setting to set
    @param itpCachePreferredSetting The ITP preferred cache setting to set
    @param maxCacheWriteCachePreferredSetting The MaxCache write cache preferred setting to set
    @param maxCacheWriteCachePolicy The MaxCache Write Cache Policy to set
    @param initPriority The initialization priority to set
    @param initMethod The initialization method to set
    */
    public ContainerParms( int adapterID,
                           Vector chunkSpecs, int logicalDriveID,
                           int raidLevel, int stripeUnitSize, int subArrayCount,
                           String logicalDriveName,
                           int writeCacheMode, int readCacheMode,
                           int itpCachePreferredSetting,
                           int maxCacheWriteCachePreferredSetting,
                           int maxCacheWriteCachePolicy,
                           int initPriority, int initMethod )
    {
        super( adapterID );

        if (adapterID < 0) {
            LOGGER.trace("adapterID is negative");
        }

        if (chunkSpecs == null) {
            LOGGER.trace("chunkSpecs is null");
        }

        if (logicalDriveID < 0) {
            LOGGER.trace("logicalDriveID is negative");
        }

        if (raidLevel < 0) {
            LOGGER.trace("raidLevel is negative");
        }

        if (stripeUnitSize < 0) {
            LOGGER.trace("stripeUnitSize is negative");
        }

        if (subArrayCount < 0) {
            LOGGER.trace("subArrayCount is negative");
        }

        if (logicalDriveName == null) {
            LOGGER.trace("logicalDriveName is null");
        }

        if (writeCacheMode < 0) {
            LOGGER.trace("writeCacheMode is negative");
        }

        if (readCacheMode < 0) {
            LOGGER.trace("readCacheMode is negative");
        }

        if (itpCachePreferredSetting < 0) {
            LOGGER.trace("itpCachePreferredSetting is negative");
        }

        if (maxCacheWriteCachePreferredSetting < 0) {
            LOGGER.trace("maxCacheWriteCachePreferredSetting is negative");
        }

        if (maxCacheWriteCachePolicy < 0) {
            LOGGER.trace("maxCacheWriteCachePolicy is negative");
        }

        if (initPriority < 0) {
            LOGGER.trace("initPriority is negative");
        }

        if (initMethod < 0) {
            LOGGER.trace("initMethod is negative");
        }


        // arrayID is not set here and stays 0. size, blockSize and the SSD and crypto settings
        // also keep their defaults, and blockSize is compared in equals.
        this.chunkSpecs = chunkSpecs;
        this.logicalDriveID.set( logicalDriveID );
        this.raidLevel.set( raidLevel );
        this.stripeUnitSize.set( stripeUnitSize );
        this.subArrayCount.set( subArrayCount );
        this.logicalDriveName = logicalDriveName;
        this.writeCacheMode.set( writeCacheMode );
        this.readCacheMode.set( readCacheMode );
        this.itpCachePreferredSetting.set( itpCachePreferredSetting );
        this.maxCacheWriteCachePreferredSetting.set( maxCacheWriteCachePreferredSetting );
        this.maxCacheWriteCachePolicy.set( maxCacheWriteCachePolicy );
        this.initPriority.set( initPriority );
        this.initMethod.set( initMethod );
    }

    /**
    Creates a new instance of <CODE>ContainerParms</CODE>.
    @param adapterID The adapter ID to set
    @param chunkSpecs The vector of chunkSpecs to set
    @param logicalDriveID The logical drive ID to set
    @param raidLevel The RAID level to set
    @param stripeUnitSize The stripe unit size, in bytes, to set
    @param subArrayCount The subarray (span) count to set
    @param logicalDriveName The logical drive name to set
    @param writeCacheMode The write cache mode setting to set
    @param readCacheMode The read cache mode setting to set
    @param controllerCachingEnabled Whether controller caching is enabled
    @param itpCachePreferredSetting The ITP preferred cache setting to set
    @param maxCacheWriteCachePreferredSetting The MaxCache write cache preferred setting to set
    @param maxCacheWriteCachePolicy The MaxCache Write Cache Policy to set
    @param initPriority The initialization priority to set
    @param initMethod The initialization method to set
    @param SSDIOBypass The is ssd IO bypass is on/off to set
    */
    public ContainerParms( int adapterID,
                           Vector chunkSpecs, int logicalDriveID,
                           int raidLevel, int stripeUnitSize, int subArrayCount,
                           String logicalDriveName,
                           int writeCacheMode, int readCacheMode,
                           int controllerCachingEnabled,
                           int itpCachePreferredSetting,
                           int maxCacheWriteCachePreferredSetting,
                           int maxCacheWriteCachePolicy,
                           int initPriority, int initMethod,
                           boolean SSDIOBypass)
    {
        super( adapterID );

        if (adapterID < 0) {
            LOGGER.trace("adapterID is negative");
        }

        if (chunkSpecs == null) {
            LOGGER.trace("chunkSpecs is null");
        }

        if (logicalDriveID < 0) {
            LOGGER.trace("logicalDriveID is negative");
        }

        if (raidLevel < 0) {
            LOGGER.trace("raidLevel is negative");
        }

        if (stripeUnitSize < 0) {
            LOGGER.trace("stripeUnitSize is negative");
        }

        if (subArrayCount < 0) {
            LOGGER.trace("subArrayCount is negative");
        }

        if (logicalDriveName == null) {
            LOGGER.trace("logicalDriveName is null");
        }

        if (writeCacheMode < 0) {
            LOGGER.trace("writeCacheMode is negative");
        }

        if (readCacheMode < 0) {
            LOGGER.trace("readCacheMode is negative");
        }

        if (itpCachePreferredSetting < 0) {
            LOGGER.trace("itpCachePreferredSetting is negative");
        }

        if (maxCacheWriteCachePreferredSetting < 0) {
            LOGGER.trace("maxCacheWriteCachePreferredSetting is negative");
        }

        if (maxCacheWriteCachePolicy < 0) {
            LOGGER.trace("maxCacheWriteCachePolicy is negative");
        }

        if (initPriority < 0) {
            LOGGER.trace("initPriority is negative");
        }

        if (initMethod < 0) {
            LOGGER.trace("initMethod is negative");
        }

        if (controllerCachingEnabled < 0) {
            LOGGER.trace("controllerCachingEnabled is negative");
        }

        if (SSDIOBypass) {
            LOGGER.trace("SSDIOBypass is true");
        }

        // Same as the shorter constructor, plus controllerCachingEnabled and SSDIOBypass. arrayID
        // stays 0 here too.
        this.chunkSpecs = chunkSpecs;
        this.logicalDriveID.set( logicalDriveID );
        this.raidLevel.set( raidLevel );
        this.stripeUnitSize.set( stripeUnitSize );
        this.subArrayCount.set( subArrayCount );
        this.logicalDriveName = logicalDriveName;
        this.writeCacheMode.set( writeCacheMode );
        this.readCacheMode.set( readCacheMode );
        this.controllerCachingEnabled.set(controllerCachingEnabled);
        this.itpCachePreferredSetting.set( itpCachePreferredSetting );
        this.maxCacheWriteCachePreferredSetting.set( maxCacheWriteCachePreferredSetting );
        this.maxCacheWriteCachePolicy.set( maxCacheWriteCachePolicy );
        this.initPriority.set( initPriority );
        this.initMethod.set( initMethod );
        this.SSDIOBypass.set(SSDIOBypass);
    }

    /**
    Compares the specified object with this <CODE>ContainerParms</CODE> for equality.
    @param object The object to be compared for equality with this <CODE>ContainerParms</CODE>
    @return <CODE>true</CODE> if the two objects are equal; <CODE>false</CODE> otherwise
    */
    public boolean equals( Object object )
    {
        if ( object == null )
        {
            LOGGER.info( "object is null" );
            return false;
        }

        if ( object == this )
        {
            return true;
        }

        // The cast below relies on super.equals returning false for any object that is not a
        // ContainerParms; any other object reaching the cast throws ClassCastException.
        if ( ! super.equals( object ) )
        {
            return false;
        }

        ContainerParms other = (ContainerParms) object;

        // chunkSpecs, arrayID, size, sectorsPerTrack, logicalType, dataLD and the MaxCrypto fields
        // take no part in equality.
        if ( getLogicalDriveID() != other.getLogicalDriveID() )
        {
            return false;
        }

        if ( getRaidLevel() != other.getRaidLevel() )
        {
            return false;
        }

        if ( getStripeUnitSize() != other.getStripeUnitSize() )
        {
            return false;
        }

        if ( getSubArrayCount() != other.getSubArrayCount() )
        {
            return false;
        }

        // A null logical drive name equals only another null name.
        if ( getLogicalDriveName() == null ? other.getLogicalDriveName() != null
                                           : ! getLogicalDriveName().equals( other.getLogicalDriveName() ) )
        {
            return false;
        }

        if ( getWriteCacheMode() != other.getWriteCacheMode() )
        {
            return false;
        }

        if ( getReadCacheMode() != other.getReadCacheMode() )
        {
            return false;
        }

        if ( getITPCachePreferredSetting() != other.getITPCachePreferredSetting() )
        {
            return false;
        }

        if ( getMaxCacheWriteCachePreferredSetting() != other.getMaxCacheWriteCachePreferredSetting() )
        {
            return false;
        }

        if ( getMaxCacheWriteCachePolicySetting() != other.getMaxCacheWriteCachePolicySetting() )
        {
            return false;
        }

        if ( getInitPriority() != other.getInitPriority() )
        {
            return false;
        }

        if ( getInitMethod() != other.getInitMethod() )
        {
            return false;
        }

        if ( getControllerCachingEnabled() != other.getControllerCachingEnabled() )
        {
            return false;
        }

        if ( isSSDIOBypass() != other.isSSDIOBypass() )
        {
            return false;
        }

        if ( getBlockSize() != other.getBlockSize() )
        {
            return false;
        }

        return true;
    }

    /**
     Gets the <CODE>TAddr</CODE> for this <CODE>ContainerParms</CODE>.
     @return The <CODE>TAddr</CODE> for this <CODE>ContainerParms</CODE>
     */
    public TAddr getAddr()
    {
        // Only the adapter ID comes from this object; the other four positions are always
        // Integer.MAX_VALUE, whatever the array or logical drive ID.
        return new TAddr( getAdapterID(), Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE );
    }

    /**
     Gets the arrayID of this <CODE>ContainerParms</CODE>.
     @return The arrayID of this <CODE>ContainerParms</CODE>
     */
    public int getArrayID()
    {
        return arrayID.get();
    }

    /**
     Get the blockSize of this <CODE>ContainerParms</CODE>.
     @return The blockSize of this <CODE>ContainerParms</CODE>
     */
    public long getBlockSize()
    {
        return blockSize;
    }

    /**
     Get the cache line size of this <CODE>ContainerParms</CODE>.
     @return The cache line size of this <CODE>ContainerParms</CODE>
     */
    public int getCacheLineSize()
    {
        return cacheLineSize.get();
    }

    /**
     Gets a copy of the vector of chunk specifications associated with this <CODE>ContainerParms</CODE>.
     @return A copy of the vector of chunk specifications associated with this <CODE>ContainerParms</CODE>
     */
    public final Vector getChunkSpecs()
    {
        // A null vector reads back as a new empty one, so callers never get null. The clone is
        // shallow: adding to or removing from the returned vector leaves this object alone, but
        // the ChunkSpec elements are the same objects.
        return( chunkSpecs == null ? new Vector() : (Vector) chunkSpecs.clone() );
    }

    /**
     Get the controllerCachingEnabled of this <CODE>ContainerParms</CODE>.
     @return The controllerCachingEnabled of this <CODE>ContainerParms</CODE>
     */
    public int getControllerCachingEnabled()
    {
        return controllerCachingEnabled.get();
    }

    /**
     Get the DataLD of this <CODE>ContainerParms</CODE>.
     @return The DataLD of this <CODE>ContainerParms</CODE>
     */
    public int getDataLD()
    {
        return dataLD.get();
    }

    /**
     Gets the initialization method of this <CODE>ContainerParms</CODE>.
     @return The initialization method of this <CODE>ContainerParms</CODE>
     */
    public final int getInitMethod()
    {
        return initMethod.get();
    }

    /**
     Gets the initialization priority of this <CODE>ContainerParms</CODE>.
     @return The initialization priority of this <CODE>ContainerParms</CODE>
     */
    public final int getInitPriority()
    {
        return initPriority.get();
    }

    /**
    Gets the io through pool (ITP) cache preferred setting of this <CODE>ContainerParms</CODE>.
    @return The ITP cache preferred setting of this <CODE>ContainerParms</CODE>
    */
    public final int getITPCachePreferredSetting()
    {
        return itpCachePreferredSetting.get();
    }

    /**
    Gets the logical drive ID of this <CODE>ContainerParms</CODE>.
    @return The logical drive ID of this <CODE>ContainerParms</CODE>
    */
    public final int getLogicalDriveID()
    {
        return logicalDriveID.get();
    }

    /**
     Gets the logical drive name of this <CODE>ContainerParms</CODE>.
     @return The logical drive name of this <CODE>ContainerParms</CODE>
     */
    public final String getLogicalDriveName()
    {
        return logicalDriveName;
    }

    /**
     Get the logicalType of this <CODE>ContainerParms</CODE>.
     @return The logicalType of this <CODE>ContainerParms</CODE>
     */
    public int getLogicalType()
    {
        return logicalType.get();
    }

/**
 * Get the MaxCache write cache policy setting.
 *
 * @return The MaxCache write cache policy setting
 */
    public final int getMaxCacheWriteCachePolicySetting()
    {
        return maxCacheWriteCachePolicy.get();
    }

/**
 * Get the MaxCache write cache preferred setting.
 *
 * @return The MaxCache write cache preferred setting
 */
    public final int getMaxCacheWriteCachePreferredSetting()
    {
        return maxCacheWriteCachePreferredSetting.get();
    }

    /**
     Get the MaxCrypto password of this <CODE>ContainerParms</CODE>.
     @return The MaxCrypto password of this <CODE>ContainerParms</CODE>
     */
    public String getMaxCryptoPassword() {
        return maxCryptoPassword;
    }

    /**
     Get the MaxCrypto role of this <CODE>ContainerParms</CODE>.
     @return The MaxCrypto role of this <CODE>ContainerParms</CODE>
     */
    public int getMaxCryptoRole() {
        return maxCryptoRole.get();
    }

    /**
    Gets the RAID level of this <CODE>ContainerParms</CODE>.
    @return The RAID level of this <CODE>ContainerParms</CODE>
    */
    public final int getRaidLevel()
    {
        return raidLevel.get();
    }

    /**
     Gets the read caching mode of this <CODE>ContainerParms</CODE>.
     @return The read caching mode of this <CODE>ContainerParms</CODE>
     */
    public final int getReadCacheMode( )
    {
        return readCacheMode.get();
    }

    /**
     Get the sectorsPerTrack of this <CODE>ContainerParms</CODE>.
     @return The sectorsPerTrack of this <CODE>ContainerParms</CODE>
     */
    public int getSectorsPerTrack()
    {
        return sectorsPerTrack.get();
    }

    /**
     Get the size of this <CODE>ContainerParms</CODE>.
     @return The size of this <CODE>ContainerParms</CODE>
     */
    public long getSize()
    {
        return size;
    }

    /**
    Gets the stripe unit size, in bytes, of this <CODE>ContainerParms</CODE>.
    @return The stripe unit size, in bytes, of this <CODE>ContainerParms</CODE>
    */
    public final int getStripeUnitSize()
    {
        return stripeUnitSize.get();
    }

    /**
    Gets the subarray (span) count of this <CODE>ContainerParms</CODE>.
    @return The subarray (span) count of this <CODE>ContainerParms</CODE>
    */
    public final int getSubArrayCount()
    {
        return subArrayCount.get();
    }

    /**
     Gets the write caching mode of this <CODE>ContainerParms</CODE>.
     @return The write caching mode of this <CODE>ContainerParms</CODE>
     */
    public final int getWriteCacheMode()
    {
        return writeCacheMode.get();
    }

    /**
    Computes and returns a hash code value for this <CODE>ContainerParms</CODE>.
    @return A hash code value for this <CODE>ContainerParms</CODE>
    */
    public final int hashCode() {
        int raidLevel=getRaidLevel();
        StringBuilder result=new StringBuilder();
        
        // The hash is taken over one string built by appending the field values in order. For
        // example, a superclass hash of 7, logical drive ID 2 and RAID level 5 start the string as
        // "725".
        result.append(super.hashCode());
        result.append(getLogicalDriveID());
        // A RAID level of -1 adds nothing to the string.
        if (raidLevel!=-1) {
            result.append(raidLevel);
        }
        result.append(getStripeUnitSize());
        result.append(isSSDIOBypass());
        result.append(getStripeUnitSize());
        result.append(getSubArrayCount());
        // The name's own hash is appended, or 0 for a null name.
        result.append(getLogicalDriveName() == null ? 0 : getLogicalDriveName().hashCode());
        result.append(getWriteCacheMode());
        result.append(getReadCacheMode());
        result.append(getITPCachePreferredSetting());
        result.append(getMaxCacheWriteCachePreferredSetting());
        result.append(getMaxCacheWriteCachePolicySetting());
        result.append(getInitPriority());
        result.append(getInitMethod());
        result.append(getControllerCachingEnabled());
        result.append(getBlockSize());
        return result.toString().hashCode();
    }

    /**
     Is AllowPlainTextVolumes enabled
     @return allowPlainTextVolumes
     */
    public boolean isAllowPlainTextVolumes() {
        return allowPlainTextVolumes.get();
    }

    /**
    Indicates whether or not this <CODE>ContainerParms</CODE> is fully initialized.
    @return <CODE>true</CODE> if this <CODE>ContainerParms</CODE> is fully initialized; <CODE>false</CODE> otherwise
    */
    public boolean isFullyInitialized()
    {
        final boolean locked = LOCK.tryLock();
        if ( locked )
        {
            LOGGER.trace( "Acquired lock" );
        }

        try
        {
            // Zero passes these checks; only a null or empty chunkSpecs or a negative ID, RAID
            // level, stripe unit size or subarray count makes this false. The superclass must also
            // report itself fully initialized.
            return ( ( chunkSpecs != null ) &&
                     ( chunkSpecs.size() > 0 ) &&
                     ( logicalDriveID.get() >= 0 ) &&
                     ( raidLevel.get() >= 0 ) &&
                     ( stripeUnitSize.get() >= 0 ) &&
                     ( subArrayCount.get() >= 0 ) &&
                     super.isFullyInitialized() );
        }
        finally
        {
            if ( locked )
            {
                LOCK.unlock();
            }
        }
    }

    /**
     Get the isMaxCache of this <CODE>ContainerParms</CODE>.
     @return The isMaxCache of this <CODE>ContainerParms</CODE>
     */
    public boolean isMaxCache()
    {
        return isMaxCache.get();
    }

    /**
    Gets if the drive is a SSD with IO bypass enabled.
    @return true if is SSD with IO bypass enabled
    */
    public boolean isSSDIOBypass()
    {
        return SSDIOBypass.get();
    }

    /**
     Get the isSSDOverProvisioningOptimization of this <CODE>ContainerParms</CODE>.
     @return The isSSDOverProvisioningOptimization of this <CODE>ContainerParms</CODE>
     */
    public boolean isSSDOverProvisioningOptimization()
    {
        return ssdOverProvisioningOptimization.get();
    }

    /**
     Get the isSsdSmartPath of this <CODE>ContainerParms</CODE>.
     @return The isSsdSmartPath of this <CODE>ContainerParms</CODE>
     */
    public boolean isSsdSmartPath()
    {
        return ssdSmartPath.get();
    }

    /**
    Sets the adapter ID of this <CODE>ContainerParms</CODE>.
    @param adapterID The new adapter ID
    */
    public void setAdapterID( int adapterID )
    {
        if (adapterID < 0) {
            LOGGER.trace("adapterID is negative");
        }

        super.setAdapterID( adapterID );

        // Each ChunkSpec takes the new adapter ID too, so the container and its chunks keep naming
        // the same adapter. Every element must be a ChunkSpec, or the cast throws
        // ClassCastException.
        if ( chunkSpecs != null )
        {
            for ( Enumeration e = chunkSpecs.elements(); e.hasMoreElements(); )
            {
                ( (ChunkSpec) e.nextElement() ).setAdapterID( adapterID );
            }
        }
    }

    /**
     Sets the allowPlainTextVolumes of this <CODE>ContainerParms</CODE>.
     @param allowPlainTextVolumes The new allowPlainTextVolumes
     */
    public void setAllowPlainTextVolumes(boolean allowPlainTextVolumes) {
        if (allowPlainTextVolumes) {
            LOGGER.trace("allowPlainTextVolumes value is true");
        }

        this.allowPlainTextVolumes.set(allowPlainTextVolumes);
    }

    /**
     Sets the arrayID of this <CODE>ContainerParms</CODE>.
     @param arrayID The new arrayID
     */
    public void setArrayID( int arrayID )
    {
        // Like the other setters, a negative value is only logged at trace level and is stored all
        // the same.
        if (arrayID < 0) {
            LOGGER.trace("arrayID value is in negative");
        }

        this.arrayID.set( arrayID );
    }

    /**
     Sets the blockSize of this <CODE>ContainerParms</CODE>.
     @param blockSize The new blockSize
     */
    public void setBlockSize( long blockSize )
    {
        if (blockSize < 0) {
            LOGGER.trace("blockSize is in negative");
        }

        this.blockSize = blockSize;
    }

    /**
     Sets the cache line size of this <CODE>ContainerParms</CODE>.
     @param cacheLineSize The new cache line size
     */
    public void setCacheLineSize( int cacheLineSize )
    {
        if (cacheLineSize < 0) {
            LOGGER.trace("cacheLineSize value is in negative");
        }

        this.cacheLineSize.set( cacheLineSize );
    }

    /**
     Sets the controllerCachingEnabled of this <CODE>ContainerParms</CODE>.
     @param controllerCachingEnabled The new controllerCachingEnabled
     */
    public void setControllerCachingEnabled( int controllerCachingEnabled )
    {
        if (controllerCachingEnabled < 0) {
            LOGGER.trace("controllerCachingEnabled value is in negative");
        }

        this.controllerCachingEnabled.set( controllerCachingEnabled );
    }

    /**
     Sets the dataLD of this <CODE>ContainerParms</CODE>.
     @param dataLD The new dataLD
     */
    public void setDataLD( int dataLD )
    {
        if (dataLD < 0) {
            LOGGER.trace("dataLD value is in negative");
        }

        this.dataLD.set( dataLD );
    }

    /**
     Sets the <CODE>Field</CODE> indicated to the <CODE>Object</CODE> value specified.
     @param fieldName The name of the <CODE>Field</CODE> to be set
     @param value The <CODE>Object</CODE> value to set
     */
    public void setField( String fieldName, Object value )
    {
        // A null field name sets nothing; a null value is only logged and still goes on to the
        // field it names.
        if ( fieldName == null )
        {
            LOGGER.info( "fieldName is null, returning" );
            return;
        }

        if (value == null) {
            LOGGER.trace("value is null");
        }

        // Field names are matched ignoring case, so "RAIDLEVEL" and "raidLevel" set the same
        // field.
        if ( fieldName.equalsIgnoreCase( "chunkSpecs" ) )
        {
            // The vector is stored by reference and its elements keep whatever adapter ID they
            // already had; only setAdapterID pushes the adapter ID down into the chunks.
            chunkSpecs = (Vector) value;
        }
        else if ( fieldName.equalsIgnoreCase( "logicalDriveID" ) )
        {
            // Integer fields need an Integer value: a null value gives a NullPointerException on
            // intValue, and any other type gives a ClassCastException.
            logicalDriveID.set( ( (Integer) value ).intValue() );
        }
        else if ( fieldName.equalsIgnoreCase( "raidLevel" ) )
        {
            // raidLevel, writeCacheMode, readCacheMode and initPriority arrive here in RaidLib
            // numbering and are translated to JCRM numbering through DataProcConstants before they
            // are stored. The typed setters store their argument unchanged, so callers of
            // setRaidLevel and the like must already pass JCRM values.
            raidLevel.set( DataProcConstants.raidLevel_RaidLibToJCRM(((Integer) value).intValue()) );
        }
        else if ( fieldName.equalsIgnoreCase( "stripeUnitSize" ) )
        {
            stripeUnitSize.set( ( (Integer) value ).intValue() );
        }
        else if ( fieldName.equalsIgnoreCase( "subArrayCount" ) )
        {
            subArrayCount.set( ( (Integer) value ).intValue() );
        }
        else if ( fieldName.equalsIgnoreCase( "logicalDriveName" ) )
        {
            logicalDriveName = (String) value;
        }
        else if ( fieldName.equalsIgnoreCase( "writeCacheMode" ) )
        {
            writeCacheMode.set( DataProcConstants.logicalDriveWriteCacheMode_RaidLibToJCRM(((Integer) value).intValue()) );
        }
        else if ( fieldName.equalsIgnoreCase( "readCacheMode" ) )
        {
            readCacheMode.set( DataProcConstants.logicalDriveReadCacheMode_RaidLibToJCRM(((Integer) value).intValue()) );
        }
        else if ( fieldName.equalsIgnoreCase( "itpCachePreferredSetting" ) )
        {
            itpCachePreferredSetting.set( ( (Integer) value ).intValue() );
        }
        else if ( fieldName.equalsIgnoreCase( "maxCacheWriteCachePreferredSetting" ) )
        {
            maxCacheWriteCachePreferredSetting.set( ( (Integer) value ).intValue() );
        }
        else if ( fieldName.equalsIgnoreCase( "maxCacheWriteCachePolicy" ) )
        {
            maxCacheWriteCachePolicy.set( ( (Integer) value ).intValue() );
        }
        else if ( fieldName.equalsIgnoreCase( "initPriority" ) )
        {
            initPriority.set( DataProcConstants.taskPriority_RaidLibToJCRM(((Integer) value).intValue()) );
        }
        else if ( fieldName.equalsIgnoreCase( "initMethod" ) )
        {
            initMethod.set( ( (Integer) value ).intValue() );
        }
        else
        {
            // Names not matched above are handed to the superclass, so adapter-level fields can be
            // set through the same call.
            super.setField( fieldName, value );
        }
    }

    /**
    Sets the initialization method of this <CODE>ContainerParms</CODE>.
    @param methodIN The new initialization method for this <CODE>ContainerParms</CODE>
    */
    public final void setInitMethod( int methodIN )
    {
        if (methodIN < 0) {
            LOGGER.trace("methodIN value is in negative");
        }

        initMethod.set( methodIN );
    }

    /**
    Sets the initialization priority of this <CODE>ContainerParms</CODE>.
    @param priorityIN The new initialization priority for this <CODE>ContainerParms</CODE>
    */
    public final void setInitPriority( int priorityIN )
    {
        if (priorityIN < 0) {
            LOGGER.trace("priorityIN value is in negative");
        }

        initPriority.set(priorityIN);
    }

    /**
     Sets the io through pool (ITP) cache preferred setting of this <CODE>ContainerParms</CODE>.
     @param cacheSetting The new io through pool preferred cache setting for this <CODE>ContainerParms</CODE>
     */
    public final void setITPCachePreferredSetting( int cacheSetting )
    {
        if (cacheSetting < 0) {
            LOGGER.trace("cacheSetting value is in negative");
        }

        itpCachePreferredSetting.set( cacheSetting );
    }

    /**
    Sets the logical drive name of this <CODE>ContainerParms</CODE>.
    @param name The new logical drive name for this <CODE>ContainerParms</CODE>
    */
    public final void setLogicalDriveName( String name )
    {
        if (name == null) {
            LOGGER.trace("name is null");
        }

        // A null name is stored as given; equals and hashCode treat it as a name of its own.
        logicalDriveName = name;
    }

    /**
     Sets the logicalType of this <CODE>ContainerParms</CODE>.
     @param logicalType The new logicalType
     */
    public void setLogicalType( int logicalType )
    {
        if (logicalType < 0) {
            LOGGER.trace("logicalType value is in negative");
        }

        this.logicalType.set( logicalType );
    }

    /**
     Sets the isMaxCache of this <CODE>ContainerParms</CODE>.
     @param isMaxCache The new isMaxCache
     */
    public void setMaxCache( boolean isMaxCache )
    {
        if (isMaxCache) {
            LOGGER.trace("isMaxCache value is false");
        }

        this.isMaxCache.set( isMaxCache );
    }

/**
 * Set the MaxCache write cache policy setting of this <CODE>ContainerParms</CODE>.
 *
 * @param policySetting the new MaxCache write cache policy setting
 */
    public final void setMaxCacheWriteCachePolicySetting( int policySetting )
    {
        if (policySetting < 0) {
            LOGGER.trace("policySetting value is in negative");
        }

        maxCacheWriteCachePolicy.set( policySetting );
    }

/**
 * Set the MaxCache write cache preferred setting of this <CODE>ContainerParms</CODE>.
 *
 * @param cacheSetting the new MaxCache write cache preferred setting
 */
    public final void setMaxCacheWriteCachePreferredSetting( int cacheSetting )
    {
        if (cacheSetting < 0) {
            LOGGER.trace("cacheSetting value is in negative");
        }

        maxCacheWriteCachePreferredSetting.set( cacheSetting );
    }

    /**
     Sets the MaxCrypto password of this <CODE>ContainerParms</CODE>.
     @param maxCryptoPassword The new maxCryptoPassword
     */
    public void setMaxCryptoPassword(String maxCryptoPassword) {
        if (maxCryptoPassword == null) {
            LOGGER.trace("maxCryptoPassword is null");
        }

        // The password is held as the String it was given and returned as is by the getter.
        this.maxCryptoPassword = maxCryptoPassword;
    }

    /**
     Sets the MaxCrypto role of this <CODE>ContainerParms</CODE>.
     @param maxCryptoRole The new maxCryptoRole
     */
    public void setMaxCryptoRole(int maxCryptoRole) {
        if (maxCryptoRole < 0) {
            LOGGER.trace("maxCryptoRole value is in negative");
        }

        this.maxCryptoRole.set(maxCryptoRole);
    }

    /**
    Sets the RAID level of this <CODE>ContainerParms</CODE>.
    @param raidLevelIN The new RAID level for this <CODE>ContainerParms</CODE>
    */
    public final void setRaidLevel( int raidLevelIN )
    {
        if (raidLevelIN < 0) {
            LOGGER.trace("raidLevelIN value is in negative");
        }

        raidLevel.set( raidLevelIN );
    }

    /**
     Sets the read caching mode of this <CODE>ContainerParms</CODE>.
     @param modeIN The new read caching mode for this <CODE>ContainerParms</CODE>
     */
    public final void setReadCacheMode( int modeIN )
    {
        if (modeIN < 0) {
            LOGGER.trace("modeIN value is in negative");
        }

        readCacheMode.set( modeIN );
    }

    /**
     Sets the sectorsPerTrack of this <CODE>ContainerParms</CODE>.
     @param sectorsPerTrack The new sectorsPerTrack
     */
    public void setSectorsPerTrack( int sectorsPerTrack )
    {
        if (sectorsPerTrack < 0) {
            LOGGER.trace("sectorsPerTrack value is in negative");
        }

        this.sectorsPerTrack.set( sectorsPerTrack );
    }

    /**
     Sets the size of this <CODE>ContainerParms</CODE>.
     @param size The new size
     */
    public void setSize( long size )
    {
        if (size < 0) {
            LOGGER.trace("size is in negative");
        }

        this.size = size;
    }

    /**
     Sets the sSDIOBypass of this <CODE>ContainerParms</CODE>.
     @param sSDIOBypass The new sSDIOBypass
     */
    public void setSSDIOBypass(boolean sSDIOBypass) {
        if (sSDIOBypass) {
            LOGGER.trace("sSDIOBypass value is false");
        }

        this.SSDIOBypass.set(sSDIOBypass);
    }

    /**
     Sets the ssdOverProvisioningOptimization of this <CODE>ContainerParms</CODE>.
     @param ssdOverProvisioningOptimization The new ssdOverProvisioningOptimization
     */
    public void setSSDOverProvisioningOptimization(boolean ssdOverProvisioningOptimization) {
        if (ssdOverProvisioningOptimization) {
            LOGGER.trace("ssdOverProvisioningOptimization value is false");
        }

        this.ssdOverProvisioningOptimization.set(ssdOverProvisioningOptimization);
    }

    /**
     Sets the ssdSmartPath of this <CODE>ContainerParms</CODE>.
     @param ssdSmartPath The new ssdSmartPath
     */
    public void setSsdSmartPath( boolean ssdSmartPath)
    {
        if (ssdSmartPath) {
            LOGGER.trace("ssdSmartPath value is false");
        }

        this.ssdSmartPath.set( ssdSmartPath );
    }

    /**
    Sets the stripe unit size, in bytes, of this <CODE>ContainerParms</CODE>.
    @param sizeIN The new stripe unit size, in bytes, for this <CODE>ContainerParms</CODE>
    */
    public final void setStripeUnitSize( int sizeIN )
    {
        if (sizeIN < 0) {
            LOGGER.trace("sizeIN value is in negative");
        }

        stripeUnitSize.set(sizeIN);
    }

    /**
     Sets the write caching mode of this <CODE>ContainerParms</CODE>.
     @param modeIN The new write caching mode for this <CODE>ContainerParms</CODE>
     */
    public final void setWriteCacheMode( int modeIN )
    {
        if (modeIN < 0) {
            LOGGER.trace("modeIN value is in negative");
        }

        writeCacheMode.set( modeIN );
    }

    /**
    Gets the debug <CODE>String</CODE> for this <CODE>ContainerParms</CODE>.
    @return The debug <CODE>String</CODE> for this <CODE>ContainerParms</CODE>
    */
    public String toDebugString()
    {
        StringBuffer buffer = new StringBuffer();
        // The separator comes from the platform, so the text differs between operating systems.
        String sep = System.getProperty( "line.separator" );

        buffer.append( "ContainerParms" ).append( sep );
        buffer.append( "adapterID                : " + getAdapterID() + sep );
        buffer.append( "chunkSpecs               : " + chunkSpecs + sep );
        // Each atomic holder prints its current value, so these lines show plain numbers.
        buffer.append( "logicalDriveID           : " + logicalDriveID + sep );
        buffer.append( "raidLevel                : " + raidLevel + sep );
        buffer.append( "stripeUnitSize           : " + stripeUnitSize + sep );
        buffer.append( "subArrayCount            : " + subArrayCount + sep );
        buffer.append( "logicalDriveName         : " + logicalDriveName + sep );
        buffer.append( "writeCacheMode           : " + writeCacheMode + sep );
        buffer.append( "readCacheMode            : " + readCacheMode + sep );
        buffer.append( "itpCachePreferredSetting : " + itpCachePreferredSetting + sep );
        buffer.append( "maxCacheWriteCachePreferredSetting : " + maxCacheWriteCachePreferredSetting + sep );
        buffer.append( "maxCacheWriteCachePolicy : " + maxCacheWriteCachePolicy + sep );
        buffer.append( "initPriority             : " + initPriority + sep );
        buffer.append( "initMethod               : " + initMethod + sep );

        return( buffer.toString() );
    }

    /**
    Gets the <CODE>String</CODE> representation of this <CODE>ContainerParms</CODE>.
    @return The <CODE>String</CODE> representation of this <CODE>ContainerParms</CODE>
    */
    public String toString()
    {
        final boolean locked = LOCK.tryLock();
        if ( locked )
        {
            LOGGER.trace( "Acquired lock" );
        }

        try
        {
            // The MaxCrypto password and role are not part of this string.
            return( new String( "ContainerParms" +
                                ":adapter " + getAdapterID() +
                                ":chunkSpecs " + chunkSpecs +
                                ":drive " + logicalDriveID +
                                ":raidLevel " + raidLevel +
                                ":stripeUnitSize " + stripeUnitSize +
                                ":subArrayCount " + subArrayCount +
                                ":logicalDriveName " + logicalDriveName +
                                ":writeCacheMode " + writeCacheMode +
                                ":readCacheMode " + readCacheMode +
                                ":itpCachePreferredSetting " + itpCachePreferredSetting +
                                ":maxCacheWriteCachePreferredSetting " + maxCacheWriteCachePreferredSetting +
                                ":maxCacheWriteCachePolicy " + maxCacheWriteCachePolicy +
                                ":initPriority " + initPriority +
                                ":controllerCachingEnabled " + controllerCachingEnabled +
                                ":initMethod " + initMethod +
                                ":blockSize " + blockSize
                              ) );
        }
        finally
        {
            if ( locked )
            {
                LOCK.unlock();
            }
        }
    }

} // ContainerParms
