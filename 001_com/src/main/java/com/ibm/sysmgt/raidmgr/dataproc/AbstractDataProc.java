package com.ibm.sysmgt.raidmgr.dataproc;

import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.parms.AdapterParms;
import com.ibm.sysmgt.raidmgr.dataproc.parms.ContainerParms;
import com.ibm.sysmgt.raidmgr.dataproc.parms.LogicalDriveParms;
import com.ibm.sysmgt.raidmgr.dataproc.util.DeviceID;
import com.ibm.sysmgt.raidmgr.dataproc.util.HardDriveSelfTestProgress;
import com.ibm.sysmgt.raidmgr.dataproc.util.MethodNotSupportedException;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.storage.api.AddrRet;
import com.ibm.sysmgt.storage.api.ByteBlk;
import com.ibm.sysmgt.storage.api.ByteBlkRet;
import com.ibm.sysmgt.storage.api.InitiatorIDs;
import com.ibm.sysmgt.storage.api.ProgressRet;
import com.ibm.sysmgt.storage.api.StorRet;

import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/**
 * Base data processor; every operation throws MethodNotSupportedException
 * unless a subclass overrides it.
 */
public abstract class AbstractDataProc implements MaxViewConstants
{
	/**
	 * Starts at 1 and is only replaced through setLastOverallStatus, which rejects negative
	 * values, so the field is never negative.
	 */
	private int lastOverallStatus = 1;
	/**
	 * Shared by every instance and subclass; in this class only setLastOverallStatus writes to it.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * Every public operation below throws MethodNotSupportedException in the base class. No throws
	 * clause names that exception, so it must be unchecked. A caller holding an AbstractDataProc
	 * therefore gets no compile-time warning and has to be ready for it at run time.
	 */
	public StorRet abortTask(LogicalDriveParms parms, int controllerid)
	{
		throw new MethodNotSupportedException();
	}
	
	public Hashtable addEnclosure(String enclosureIPAddress, String nvcType)
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet addFeatureKey(AdapterParms parms, String featureKey)
	{
		throw new MethodNotSupportedException();
	}	
	
	public StorRet addFibreHost(LogicalDriveParms parms, String wwn)
	{
		throw new MethodNotSupportedException();
	}


	/**
	 * addRemoteMirrorChild -- add a child to an existing Remote Mirror. 
	 * 
	 * @param parms -- The parameters of the existing parent which is part 
	 *              of a Remote Mirror.
	 * @param childIqn -- The IQN name of the child.
	 * @param childLunNumber -- The LUN number of the child.
	 * @param dynamicDiscovery -- If this is a dynamic discovery or not.
	 * @param parmsList -- The iSCSI addresses of the child.
	 */
	public StorRet addRemoteMirrorChild(LogicalDriveParms parms, String childIqn, int childLunNumber, boolean dynamicDiscovery, Vector parmsList, boolean powerSafe) 
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet addRemoteUSBClient(AdapterParms parms, String clientName) {
		throw new MethodNotSupportedException();
	}

	public StorRet addSimulatedAdapter(int adapterType, Object adapterDescription)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet addVDSEnabledHost(String vdsEnabledHost){
		throw new MethodNotSupportedException();
	}
	
	public StorRet assignHotSpareToArrays(DeviceID deviceID, Vector<Integer> arrayIDs, int sparePools)
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * Assigns multiple spare drives for an array
	 * @param adapterID The adapter ID of the drive
	 * @param arrayID The array ID of the array
	 * @param sparePools The spare pool
	 * @param physicalDevicesSelected A list of device ID of the spares
	 * @return The return status
	 */
	public StorRet assignMultipleSparesForArray(int adapterID, int arrayID, int sparePools, Vector<Integer> physicalDevicesSelected) {
		throw new MethodNotSupportedException();
	}
	
	
	public StorRet ataSecureErase(DeviceID deviceID, String masterKey, int encryptionMode)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet blockBadAdapter(int adapterID) 
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet changeControllerPassword(int adapterID, int encryptionMode, String oldPassword, boolean newPassword) {
		throw new MethodNotSupportedException();
	}

	public StorRet changeLogicalDriveLUN(LogicalDriveParms parms)
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet changeLunZoneType(LogicalDriveParms parms, int zoneType) { 
		throw new MethodNotSupportedException(); 
	}

	public StorRet changeMasterKeyForSEDBasedEncryption(int adapterID, String oldME_KEY, String newME_KEY, String ME_Key_Identifier){
		throw new MethodNotSupportedException();
	}
	
	/**
	 * Changes the priority of a task
	 * @param adapterId Adapter Id.
	 * @param jobKey The job key for the task.
	 * @param jobCimPath The CIM object path of the task.
	 * @param percentVal The new priority of the task
	 */
	public StorRet changeTaskPriority(int adapterId, String jobKey, Object jobCimPath, int percentVal)
	{
		throw new MethodNotSupportedException();
	}

	public int checkCodeVersions(int adapterId)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet checkCoherency(LogicalDriveParms parms, int squelching)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet cloneSnapshot(String strclnArrayUID, String strSnapshotUID, Vector mountPoints){
		throw new MethodNotSupportedException();
	}

	/**
	 * Overloads are chosen at compile time from the argument types. A subclass that overrides
	 * checkProgress(int) still throws for checkProgress(LogicalDriveParms) until that overload is
	 * overridden as well.
	 */
	public ProgressRet checkProgress(int adapterID)
	{
		throw new MethodNotSupportedException();
	}

	public ProgressRet checkProgress(LogicalDriveParms parms) {
        throw new MethodNotSupportedException();
	}

	/**
	 * This returns nothing, yet it still throws in the base class. A subclass with nothing to
	 * clean up must override it with an empty body to make the call harmless.
	 */
	public void clean()
	{
		throw new MethodNotSupportedException();
	}
	
	/**
	 * clearAllDeviceErrorCounters -- clears all device error counters on the given adapter
	 * 
	 * @param adapterId The adapter ID
	 */
	public StorRet clearAllDeviceErrorCounters(int adapterId, int deviceOrAdapt, int target)
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * clearConfig() -- Clears the configuration on the specified controller.
	 * 
	 * @param adapterID -- Adapter ID
	 */
	public Object clearConfig(int adapterID)
	{
		throw new MethodNotSupportedException();
	}
	

	public StorRet clearDeviceErrorCounters(DeviceID deviceID, int deviceOrAdapt, int target) {
		throw new MethodNotSupportedException();
	}

	public StorRet clearDeviceRaidConfig(DeviceID deviceID){
        throw new MethodNotSupportedException();
	}
	
	/**
	 * clearEventLog(); -- Clears the event log for the system
	 */
	public StorRet clearEventLog() 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet clearMaxCachePool(int adapterId) {
		throw new MethodNotSupportedException();
	}

	
	public StorRet consolidateSpace(int adapterId, int virtDevId) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet controllerBasedSEDInitialConfigurationSetup(int adapterID, boolean Lock_On_PowerLoss, int Key_Management_Mode, String Master_Key_HexString_256Bits, String Master_Key_Identifier_String_32Bit, String ControllerSecurityPassword){
		throw new MethodNotSupportedException();
	}
	
	/**
	 * The two createHldLogDrv overloads are stubbed independently, so supporting one does not
	 * enable the other.
	 */
	public StorRet createHldLogDrv(int adapterId, int virtDevId, Vector arrayGroup, int RAIDtypein, int RAIDspanfactor) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet createHldLogDrv(LogicalDriveParms parms) 
	{
		throw new MethodNotSupportedException();
	}	
	
	/**
	 * The three createLogDrv overloads take a ContainerParms, a flat argument list, or a
	 * LogicalDriveParms. Each throws on its own, so a subclass must override every form its
	 * callers use.
	 */
	public StorRet createLogDrv(ContainerParms containerParms, boolean createvdt)
	{
		throw new MethodNotSupportedException();
	}


	/**
	 * @param adapterId    Adapter Identifier
	 * @param virtDevId	   Selected Array Id
	 * @param arrayGroup   All selected available arrays
	 * @param RAIDtypein   Selected RAID type
	 */
	public StorRet createLogDrv(int adapterId, int virtDevId, Vector arrayGroup, int RAIDtypein, int spanId, int asyncId, int RAIDspanfactor)
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet createLogDrv(LogicalDriveParms parms) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet createReplicaSet(List parmsList)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet createSnapshotSet(Vector parmsList){
		throw new MethodNotSupportedException();
	}
	
	public StorRet createSplitMirrorBackup(ContainerParms containerParms) {
		throw new MethodNotSupportedException();
	}
	
	public StorRet createTargetBasedReplicaSet(List parmsList) {
		throw new MethodNotSupportedException();
	}
	
	public StorRet cryptoEraseVD(int adapterId, int targetID, int typeID, String password) {
		throw new MethodNotSupportedException();
	}

	public StorRet deleteAllArrays(int adapterId) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet deleteArray(int adapterId, int virtDevId) 
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * This takes a list of array IDs. Overriding deleteArray(int, int) does not cover it, and the
	 * reverse is also true.
	 */
	public StorRet deleteArray(int adapterId, Vector<Integer> arrayIDs) {
		throw new MethodNotSupportedException();
	}
	
	public StorRet deleteLogDrv(int adapterId, int virtDevId) 
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet deleteLogDrvOption(int adapterId, int virtDevId, short lvOption) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet deleteResource(String resourceURI, RaidObject raidObject, String operationName) 
	{
		throw new MethodNotSupportedException();
	}
	
	/**
	 * deleteScheduledJob -- deletes a scheduled job with the given job name
	 */
	public StorRet deleteScheduledJob(String jobName)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet deleteSnapshot(String arrayID, String snapshotID) {
		throw new MethodNotSupportedException();
	}

	/**
	 * This differs from the two-String overload by the extra option argument. The two are separate
	 * overrides, and each throws until it is implemented.
	 */
	public StorRet deleteSnapshot(String snapshotSetID, String  snapshotID, int option){
		throw new MethodNotSupportedException();
	}
	
	public StorRet deleteSpannedArray(int adapterID, int spannedArrayID){
		throw new MethodNotSupportedException();
	}

	public StorRet deleteTargetBasedSnapshot(AdapterParms parms, String snapId) {
        throw new MethodNotSupportedException();
	}
		
	/**
	 * Deletes a task
	 * @param jobKey The job key
	 * @param jobCimPath The CIM object
	 * @return The return status
	 */
	public StorRet deleteTask(int adapterID, String jobKey, Object jobCimPath)
	{
		throw new MethodNotSupportedException();
	}

	
	/**
	 * Like clean, this returns nothing but still throws. A subclass must override it, even with an
	 * empty body, before callers can invoke it unconditionally.
	 */
	public void destructDllObject()
	{
		throw new MethodNotSupportedException();
	}

	public StorRet disableControllerBasedSEDConfiguration(int adapterID, boolean Enable_Disable, int Key_Mgmt_Mode){
		throw new MethodNotSupportedException();
	}
	
	public Object disableMaxCache(int adapterId)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet driveSelfTest(Vector physicalSlots, short short1, short mode,
			short t) {
		throw new MethodNotSupportedException();
	}
	
	public StorRet encryptionAccountReset(int adapterID_SpecificID, int encryptionMode, String newPassword, String logized_Password, int Role){
		throw new MethodNotSupportedException(); 
	}
	
	 public StorRet encryptionDecodeArray(int adapterId, int encryptionMode, int virtDevId, int uniqueIdentifier, int options, boolean bPreserve) {
		 throw new MethodNotSupportedException();
	 }
	
	public StorRet encryptionDecodeLogicalDrive(int adapterId, int encryptionMode, int virtDevId, int uniqueIdentifier, int options, boolean bPreserve) {
		 throw new MethodNotSupportedException();
	 }
	
	public StorRet encryptionEncodeArray(int adapterId, int virtDevId, boolean bImport, int option, String password) {
		throw new MethodNotSupportedException();
	}
	
	/**
	 * Start the encryption on the logical drive
	 * @param adapterId The adapter ID
	 * @param bImport Import or not
	 * @return Return status
	 */
	public StorRet encryptionEncodeLogicalDrive(int adapterId, int virtDevId, int attachedDevCount, int totalPhysDev, int nEncryptionMasterKeyId, boolean bImport, int groupId, String strControllerPassword){
		throw new MethodNotSupportedException();
	}
	
	public StorRet encryptionLogin(int adapterID, int Role, String Password){
		throw new MethodNotSupportedException();
	}
	
	public StorRet encryptionLogout(int adapterID){
		throw new MethodNotSupportedException();
	}
	
	public StorRet encryptionOperations(int adapterID){
		throw new MethodNotSupportedException();
	}
	
	public StorRet encryptionRekeyArray(int adapterId, int nArrayNumber, int Role, String Password){
		throw new MethodNotSupportedException();
	}
	
	public StorRet encryptionRekeyLogicalDrive(int adapterId, int arrayID, int virtualDriveId, int role, String strControllerPassword){
		throw new MethodNotSupportedException();
	}
	
	public StorRet encryptionSetRecoverQuestion(int adapterID_SpecificID, int Role, String NewQuestion, String NewAnswer, String NewPassphrase, int Role_Required_ChangePassphrase, String memoryString_PassphraseCredential){
		throw new MethodNotSupportedException();
	}

	public StorRet eraseAdapterEventLog(int adapterID, short LogType) {
        throw new MethodNotSupportedException();
	}

	public StorRet failActiveToPassive(int adapterActiveId) 
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet flushMaxCache(int virtDevId) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet forceLogicalDeviceOnline(LogicalDriveParms parms)
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * This throws instead of returning false. On a processor that does not override it, the
	 * support check itself fails, so a false answer can only come from an override.
	 */
	public boolean forceSupportsMethod(String methodName, Object[] parameters) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet forceVirtDevOnline(LogicalDriveParms logicalDriveParms)
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * getAccessLevel -- returns the access level of the user
	 * 
	 * @return Method returns int representing access level of user.
	 */
	public int getAccessLevel()
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * Boolean queries in this class throw rather than default to false. A false result therefore
	 * always means a subclass answered, never that the base class guessed.
	 */
	public boolean getAdapterChangeStatus()
	{
		throw new MethodNotSupportedException();
	}

	public ByteBlkRet getAdapterEventLog(int adapterID, int dataSize, short LogType) {
        throw new MethodNotSupportedException();
	}

	/**
	 * Get if Agent to Cim Heart Beat is active.
	 * @return Successful or not
	 */
	public StorRet getAgentCimHeartbeatStatus() {
        throw new MethodNotSupportedException();
	}

	public Vector getAllEvents()
	{
		throw new MethodNotSupportedException();
	}

	public RaidSystem getCachedConfig() 
	{
		throw new MethodNotSupportedException();
	}

	public boolean getChangeInfo(int subsystem)
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * A method to provide the cluster DLL version info
	 * @param adapterID Adapter ID that will be used to identify the controller
	 * @return The version info
	 */
	public String getClusterDllVersion(int adapterID) {
		throw new MethodNotSupportedException();
	}

	/**
	 * getConfig(), getConfig(Integer), getConfig(boolean) and getConfigAll() each throw
	 * independently. Overriding one does not make the others work.
	 */
	public RaidSystem getConfig() 
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * getConfig -- Gets the configuration from the specified adapter.
	 * 
	 * @param targetID -- Adapter ID
	 * 
	 */
	public RaidSystem getConfig(Integer targetID)
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * The base class keeps no cached configuration. Whether the cache may be used has meaning only
	 * in a subclass that overrides this together with getCachedConfig and setCachedConfigDirty.
	 */
	public RaidSystem getConfig(boolean bOkToUseCached)
	{
		throw new MethodNotSupportedException();
	}	

	public RaidSystem getConfigAll()
	{
		throw new MethodNotSupportedException();
	}

	public Object  getControllerBaseCodeLog(int adapterID)
	{
		throw new MethodNotSupportedException();
	}

	public Object  getControllerConfigTextLog(int adapterID)
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * getControllerDiagnosticDataLog -- Gets the diagnostic logs out of the controller.
	 * 
	 * @param adapterID -- Adapter ID
	 * 
	 */
	public Object  getControllerDiagnosticDataLog(int adapterID)
	{
		throw new MethodNotSupportedException();
	}
	
	/**
	 * A method to provide the device driver version info
	 * @param adapterID Adapter ID that will be used to identify the controller
	 * @return The version info
	 */
	public String getDeviceDriverVersion(int adapterID) {
		throw new MethodNotSupportedException();
	}
	
	public ByteBlkRet getDriveSelfTestLog(DeviceID deviceID) {
        throw new MethodNotSupportedException();
	}
	
	public HardDriveSelfTestProgress getDriveSelfTestProgress(DeviceID deviceID) {
	    throw new MethodNotSupportedException();
	}

	public int getDriveSelfTestResult(DeviceID deviceID, boolean bIncludeProgress) {
        throw new MethodNotSupportedException();
	}

	public boolean getDriveSelfTestSupported(DeviceID deviceID) {
        throw new MethodNotSupportedException();
	}
	
	/**
	 * Return the email event configuration
	 * @return The email event configuration
	 */
	public Vector getEmailEventConfiguration() {
        throw new MethodNotSupportedException();
	}

	/**
	 * @param deviceID The device ID
	 * @return The events
	 */
	public Vector getEvents(int deviceID) {
        throw new MethodNotSupportedException();
	}
	
	/**
	 * Get the latest event logs from the agent
	 * @param startSequenceNum
	 * @param endSequenceNum
	 * @return The events
	 */
	public Object getEvents(int startSequenceNum, int endSequenceNum) throws MaxviewException {
        throw new MethodNotSupportedException();
	}
	
	/**
	 * Return the content of a file downloadable from target
	 * @param fileID The file ID
	 * @return The file content
	 */
	public Object getFile(int fileID) {
        throw new MethodNotSupportedException();
	}
	
	/**
	 * Return the content of the file downloadable from target
	 * @param fileType The file type
	 * @param eventID The file name
	 * @return The file content
	 */
	public Object getFileGeneric(int fileType, String eventID) {
        throw new MethodNotSupportedException();
	}

	public AddrRet getFirstVirtDev(int adapterId, int virtDevId)
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * Retrieves the progress information about all flash copy operations for an
	 * adapter.
	 * @param adapterId  The adapter ID
	 * @return The progress return object
	 */
	public ProgressRet getFlashCopyStatus(int adapterId) {
		throw new MethodNotSupportedException();
	}

	/**
	 * Get the write cache enable flag of the physical drive
	 * @param deviceID   For the target drive
	 * @return  The write cache enable flag
	 */
	public int getHardDriveWriteCacheEnable(DeviceID deviceID) {
		throw new MethodNotSupportedException();
	}

	public InitiatorIDs getInitiatorIDs(int controllerID)
	{
		throw new MethodNotSupportedException();
	}

	public RaidSystem getInvalidConfig() 
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * getIqnFromAlias -- get IQN name by the iscsi alias
	 * 
	 * @param parms -- the adapter parms
	 * @param alias -- the iscsi alias name 
	 * @return the iqn name matched with the iscsi alias
	 * 
	 */
	public String getIqnFromAlias(AdapterParms parms, String alias)
	{
		throw new MethodNotSupportedException();
	}
	
	public Vector getJobsDetail()
	{
		throw new MethodNotSupportedException();
	}
	
	/**
	 * This getter is package-private and final: only code in this package can read the value, and
	 * no subclass can change how it is read. Before any successful setLastOverallStatus call it
	 * returns 1.
	 */
	final int getLastOverallStatus() {
		return lastOverallStatus;
	}
	
	public long getLastSequenceNumber(int evtType) 
	{
		throw new MethodNotSupportedException();
	}
	
	/**
	 * getLastVirtDev -- the last virtual device on the controller.
	 * 
	 * @param adapterId -- the adapter ID
	 * @return the address of the last virtual device
	 */
	public AddrRet getLastVirtDev(int adapterId, int virtDevId)
	{
		throw new MethodNotSupportedException();	
	}
	
	public ManagedSystem getManagedSystem(){
		throw new MethodNotSupportedException();	
	}
	
	/**
	 * getMSProxyList- To get the ManagedSystemProxy List
	 */
	public List getMSProxyList()
	{
		throw new MethodNotSupportedException(); 
	}
	
	public int getNumAdapters()
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * Get the number of open count on the logical device
	 * @param parms The logical device parameters 
	 * @return The open count
	 */
	public int getOpenCount(LogicalDriveParms parms){
		throw new MethodNotSupportedException();
	}
	
	/**
	 * getOperatingSystem - Returns the type of operating system the proxy is running on.
	 */
    public String getOperatingSystem()
    {
		throw new MethodNotSupportedException();
    }

    /**
	 * getOperatingSystemVersion - Returns the operating system version proxy is running on.
	 */
    public String getOperatingSystemVersion()
    {
		throw new MethodNotSupportedException();
    }

    public ByteBlkRet getRaidStatistics(int adapterID, int dataSize) {
        throw new MethodNotSupportedException();
	}

    /**
	 * Returns a collection of the scheduled jobs
	 */
	public Vector getScheduledJobs()
	{
		throw new MethodNotSupportedException();
	}
	
	/**
	 *
	 * Gets the Managed System Properties
	 * @param managedSystem the managed system
	 * @return the Properties object
	 */
	public Properties getServerConfiguration(ManagedSystem managedSystem) throws MaxviewException{
		throw new MethodNotSupportedException();
	}
	
	public String getServerName() {
		throw new MethodNotSupportedException();
	}
 
	/**
	 * Get the power state of the logical slot
	 * @param adapterID the adapter ID
	 * @param logicalSlotID the logical slot ID
	 * @return Return status 
	 */
	public StorRet getSlotPowerState(int adapterID, int logicalSlotID){
        throw new MethodNotSupportedException();
	}
	
	public Object  getSmartControllerLog(int adapterID, short logType)
	{
		throw new MethodNotSupportedException();
	}

	public ByteBlkRet getSmartStats(int adapterId) {
        throw new MethodNotSupportedException();
	}
	
	/*
	 * Produce a HardDrive object with SMART information for the given device.
	 */
	public CcodeHardDrive getSmartStatsForSingleDrive(DeviceID deviceID) {
		throw new MethodNotSupportedException();
	}

	/**
	 * Return the Snmp configuration
	 * @return The Snmp trap configuration
	 */
	public Vector getSnmpTrapConfiguration() {
        throw new MethodNotSupportedException();
	}

	/**
	 * To get the event information for a specifc subsystem
	 * @param eventTypeID The subsystem
	 * @param fromSequenceNum The starting sequence number
	 * @return The events
	 */
	public Vector getSubSystemEvents(int eventTypeID, long fromSequenceNum) {
        throw new MethodNotSupportedException();
	}

    /**
     * getSupportedManagementAddresses -- Returns the alternate management addresses that are valid on the current proxy system.
     */
    public Vector getSupportedManagementAddresses(){
		throw new MethodNotSupportedException();
    }
    
	public Vector getUsers(){
		throw new MethodNotSupportedException();
	}

	/**
	 * To get the list of VDS enabled host
	 * @return The list of VDS enabled hosts
	 */
	public Vector getVDSEnabledHosts(){
		throw new MethodNotSupportedException();
	}
    
	//Gets the controller version
	public String getVersion(){
		throw new MethodNotSupportedException();
	}

	/**
	 * Get virtual device and logical device mapping table. Type of table is specified by the caller
	 * @param adapterId The adapter ID which the mappings are retrieved from
	 * @param subsystemId Specifies the target table
	 */
	public Vector getVirtDevLdTable(int adapterId, int subsystemId) {
        throw new MethodNotSupportedException();
	}
	 
	
	public RaidSystem getXmlConfig()
	{
		throw new MethodNotSupportedException();
	}


	/**
	 * This method will enable you to enable or disable Hot Swap rebuild
	 * @param adapterId - adapter index of interest
	 * @param enable  - enable (true) or disable (false)
	 * 
	 * @return                 StorRet return code structure
	 */
	public StorRet hotSwapRebuild(int adapterId, boolean enable) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet identifyArray(int adapterID, int arrayID, short numLights, int seconds) {
		throw new MethodNotSupportedException();
	}

	public StorRet identifyLogicalDrive(int adapterID, int logicalDriveID, short numLights, int seconds) {
        throw new MethodNotSupportedException();
	}

	/**
	 * identifyPhysicalDrive -- flashes the drive status LED for a given period of time.
	 * 
	 * @param deviceID The device ID
	 * @param seconds The number of seconds the LEDs will be showing
	 */
	public StorRet identifyPhysicalDrive(DeviceID deviceID, short numLights, int seconds) {
		throw new MethodNotSupportedException();
	}
	

	/**
	 * Stop the identify operation
	 * @param contID
	 */
	public StorRet identifyStop(int contID){
		throw new MethodNotSupportedException();
	}
	
	/**
	 * Import all SED foreign drives to current controller
	 * @param adapterID Adapter ID
	 * @param devIDArray Physical device ID list
	 */
	public StorRet importAllForeignSEDDrives(int adapterID, Vector<Integer> devIDArray, String passphrase, String memoryKeyString){
		throw new MethodNotSupportedException();
	}

	/**
	 * Import SED foreign array to current controller
	 * @param adapterID Adapter ID
	 * @param nArrayNumber Array number to be imported
	 */
	public StorRet importForeignSEDArray(int adapterID, int nArrayNumber, String passphrase, String memoryKeyString){
		throw new MethodNotSupportedException();
	}
	
	/**
	 * Import SED foreign device to current controller
	 * @param deviceID Physical device id to be imported
	 */
	public StorRet importForeignSEDDrive(DeviceID deviceID, String passphrase, String memoryKeyString){
		throw new MethodNotSupportedException();
	}
	
    /**
     * Import SPDM certificate file
     * @param deviceID The raid object
     * @param fileName The file to be imported.
     * @return The status
     */
    public StorRet importSPDMCertificateOperation(RaidObject deviceID, String fileName, Map<String, Object> propertiesMap) {
		throw new MethodNotSupportedException();
   }

	public StorRet increaseArraySize(int adapterId, short virtDevId, Vector newArrayList)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet increaseVirtDevSize(LogicalDriveParms parms) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet increaseVirtDevSizes(int adapterId, short virtDevId, Vector newArrayList)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet initializeVirtDev(int adapterId, int virtDevId)
	{
		throw new MethodNotSupportedException();
	}
	
    /**
     * Set the dataProc to "invalid"
     */
    public void invalidateDataproc() 
    {
		throw new MethodNotSupportedException();
    }
    
    /**
     * Set the dataProc to "invalid"
     */
    public void invalidateDataproc(boolean bWait)
    {
		throw new MethodNotSupportedException();
    }
    
	/**
	 * Check to see if anyone had called invalidateDataproc
	 * @return True or False
	 */
	public boolean isDataprocValid() {
        throw new MethodNotSupportedException();
	}

	/**
	 * To check if the device is responding or not
	 * @param deviceID The device ID to be checked
	 */
	public StorRet isDeviceResponding(DeviceID deviceID) {
        throw new MethodNotSupportedException();
	}

	/**
	 * @return The email status
	 */
	public boolean isEmailEnabled() {
        throw new MethodNotSupportedException();
	}

	public StorRet isMaxCacheHasDirtyData(int adapterId) {
        throw new MethodNotSupportedException();
	}
	
	/**
	 * @return The snmp status
	 */
	public boolean isSnmpEnabled() {
        throw new MethodNotSupportedException();
	}
	
	/**
	 * This method will tell if a user has logged in
	 * @param strLogin The login name
	 * @return True if a user has been logged in on proxy, false otherwise
	 */
	public boolean isUserLoggedIn(String strLogin)
	{
        throw new MethodNotSupportedException();
	}
	
	public StorRet locateAllPhysicalDevices(int adapterID, short numLights, int blinkFrequency) {
        throw new MethodNotSupportedException();
	}

	public StorRet manageSplitMirrorBackup(int adapterID, int arrayID, int action) {
		throw new MethodNotSupportedException();
	}
	
	public StorRet masterKeyOperations(int adapterId, int encryptionMode, String passcode, int action, String password) {
		throw new MethodNotSupportedException();
    }
	
	/**
	 * Merge the instances as one logical drive
	 * @param adapterId Adapter ID
	 * @param virtDevId Merge group ID
	 * @return RetStatus
	 */
	public StorRet mergeLogicalDrive(int adapterId, short virtDevId, boolean bForceGroupRedundancy){
        throw new MethodNotSupportedException();
	}

	public StorRet modifyArray(ContainerParms parms, int modifAction)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet modifyArrayRaidLevel(int adapterId, int virtDevId, short newRAIDlevel, Vector newArrayList)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet modifyLogDrv(ContainerParms parms, int modifyAction, boolean arrayModify)
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * The two modifyLogDrv overloads are independent. The ContainerParms form carries an action
	 * code and an array flag that this form does not.
	 */
	public StorRet modifyLogDrv(LogicalDriveParms parms)
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet modifyLogDrvExt(ContainerParms parms)
	{
        throw new MethodNotSupportedException();
	}
	
	/**
	 * Modify the target information of the logical drive.
	 */
	public StorRet modifyTargetInfo(LogicalDriveParms parms){
		throw new MethodNotSupportedException();
	}
	
	/**
	 * Mount the snapshot.
	 */
	public StorRet mountSnapshot(String strClonedArray, String strSnapshotID,Vector vTemp, boolean bMount) {
        throw new MethodNotSupportedException();
	}
	
	/**
	 * Mount Volume onto mount points specified in the volumeParms.
	 * @param volumeParms representing a vector of volume parameters
	 * @return a status
	 * 
	 */	
	public StorRet mountVolumes(Vector volumeParms) {
        throw new MethodNotSupportedException();
	}
	
	/**
	 * This method will fill in the RaidSystem object given the xml configuration data.
	 */
	public RaidSystem parseConfig(String xmlString) {
        throw new MethodNotSupportedException();
	}
	
	/**
	 * quitJob -- quits a RUNNING scheduled job with the given job id
	 */
	public StorRet quitJob(int jobID)
	{
		throw new MethodNotSupportedException();
	}

	public ByteBlkRet readDevModePage(DeviceID deviceID, int modePage, int pageSubCode) {
        throw new MethodNotSupportedException();
	}

	public StorRet recalibrateBattery(AdapterParms parms) {
        throw new MethodNotSupportedException();
	}

	
	/**
	 * Notify that a Redfish port change has been detected.
	 */
	public void redfishPortChangeDetected(URL changeDetectedURL) {
        throw new MethodNotSupportedException();
	}

	/**
	 * Refresh the security status of all physical devices in the controller card
	 * @param adapterId The Adapter ID
	 * @return Return status 
	 */
	public StorRet refreshAllSEDSecurityStatus(int adapterId, boolean secType){
        throw new MethodNotSupportedException();
	}

	/**
	 * This is not an overload of refreshConfiguration, which has a different name and returns a
	 * boolean. Overriding one leaves the other throwing.
	 */
	public void refreshConfig()
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * See refreshConfig. This method and refreshConfig both need their own override.
	 */
	public boolean refreshConfiguration()
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * Refresh the security status of a SED physical device
	 * @param deviceID The device ID
	 * @return Return status
	 */
	public StorRet refreshSEDSecurityStatus(DeviceID deviceID, boolean secType){
		throw new MethodNotSupportedException();
	}

	public StorRet remirrorSplitBackupArray(ContainerParms parms, int options){
		throw new MethodNotSupportedException();
	}

	public StorRet removeAdapter(AdapterParms parms)
	{
		throw new MethodNotSupportedException();	
	}

    public StorRet removeFibreHost(LogicalDriveParms parms, String wwn)
    {
		throw new MethodNotSupportedException();
    }

    public StorRet removeFlashCopyAgent(String hostName, Integer port)
    {
		throw new MethodNotSupportedException();
    }
    
    /**
	 * removeJob -- removes a scheduled job with the given job name
	 */
	public StorRet removeJob(String jobName)
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet removeRemoteUSBClient(AdapterParms parms, String clientName) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet removeSimulatedAdapter(AdapterParms parms)
	{
		throw new MethodNotSupportedException(); 
	}

	public StorRet removeVDSEnabledHost(String vdsEnabledHost) 
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet resetAdapterRaidConfig(int adapterId, boolean factoryDefaults)
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet resetNewAdapter(int adapterId) 
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet restartEnclosure(AdapterParms parms) {
        throw new MethodNotSupportedException();
	}
	
	public StorRet restartMigration(int adapterId) 
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * Restores the configuration to the specified controller.
	 * 
	 * @param adapterID -- Adapter ID
	 */
	public Object restoreConfig(int adapterID, String savedConfigurationFile, int forceOption, boolean isStandardOption) {
		throw new MethodNotSupportedException();
	}


	/**
	 * resumeJob -- resumes a SCHEDULED job with the given job id
	 */
	public StorRet resumeJob(int jobID)
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * Revert all the SED drives in the controller to original factory state
	 * @param adapterID The adapter ID
	 * @param devIDArray The device IDs
	 */
	public StorRet revertAllSEDDrivesToOriginalFactoryState(int adapterID, Vector<Integer> devIDArray){
		throw new MethodNotSupportedException();
	}
	

	/**
	 * Revert a single SED drive to factory state
	 * @param deviceID The device ID
	 * @param physicalSecurityID The physical security ID of the drive
	 */
	public StorRet revertSEDDrivesToOriginalFactoryState(DeviceID deviceID, String physicalSecurityID){
		throw new MethodNotSupportedException();
	}

	public StorRet rollbackBootImage(int adapterId){
		throw new MethodNotSupportedException();
	}

	
	/**
	 * The two rollbackSnapshot overloads, one taking LogicalDriveParms and one taking two Strings,
	 * throw independently.
	 */
	public StorRet rollbackSnapshot(LogicalDriveParms parms) {
        throw new MethodNotSupportedException();
	}

	public StorRet rollbackSnapshot(String strArrayID, String strSnapshotID) {
        throw new MethodNotSupportedException();
	}


	public StorRet rollbackTargetBasedSnapshot(AdapterParms parms, String snapId)
	{
		throw new MethodNotSupportedException();
	}


    /**
	 * savedConfiguration() -- Gets the saved configuration from the specified adapter.
	 * 
	 * @param startID -- Adapter ID
	 */
	public String savedConfiguration(int startID, String tmpdir) {
		throw new MethodNotSupportedException();
	}


	public StorRet saveEnclosureConfig(AdapterParms parms, int userFlag){
		throw new MethodNotSupportedException();
	}

	public Vector scanForNewSubsystems() {
        throw new MethodNotSupportedException();
	}
	
	/**
	 * Secured erase the drive
	 * @param deviceID The device ID
	 * @param option The erase pattern
	 */	
	public StorRet secureErase(DeviceID deviceID, int option, boolean bUnrestricted){
		throw new MethodNotSupportedException();
	}

	/**
	 * @param strToEmail The email address to be used
	 * @param nEventID The event type to be tested on
	 * @return The return status of sending the event
	 */	
	public StorRet sendTestEvent(String strToEmail, int nEventID) {
        throw new MethodNotSupportedException();
	}

	public StorRet setAdapChanInitID(int adapterId, int channelId, int channelIDin)
	{
		throw new MethodNotSupportedException();
	}

    /**
	 * a method which performs setAdapterDefaultLDTaskPriority. Used to
	 * set the default Logical Device Task default priority for a
	 * MaxView-managed controller.
	 *
	 * @param adapterIDIN  Adapter index of interest.
	 * @param priorityIN New default value for LD Task priority.
	 * @param bApplyToRunningTasksIN Apply to currently running tasks, as well as those started later.
	 * @return == RetStatus ret return code structure
	 */
	public StorRet setAdapterDefaultLDTaskPriority(int adapterIDIN, int priorityIN, boolean bApplyToRunningTasksIN) 
	{
		throw new MethodNotSupportedException();
	}
	public StorRet setAdapterPerformanceMode(int adapterIDIN, int performanceModeIN) {
		throw new MethodNotSupportedException();
	}

	public StorRet setAdapterDefective(int id) 
	{
		throw new MethodNotSupportedException();
	}

    /**
     * setAdapterRaidConfigFromDevice() -- Sets the specified controller's configuration to
     * 		what it remembers from a device.
     * 
     * @param adapterId -- Adapter ID
     * @returns RetStatus type
     */
    public StorRet setAdapterRaidConfigFromDevice(int adapterId)
    {
		throw new MethodNotSupportedException(); 
    }

    /**
     * setAdapterRaidConfigFromSpecificDevice() -- Sets the controller's configuration to
     * 		what it remembers from the given device.
     * 
     * @param deviceID -- The device ID
     * @returns RetStatus type
     */
    public StorRet setAdapterRaidConfigFromSpecificDevice(DeviceID deviceID)
    {
		throw new MethodNotSupportedException(); 
    }

    public StorRet setAdvancedIOMonitoring(int adapterId, boolean performanceModeIN)
	{
		throw new MethodNotSupportedException(); 
	}
    
    public StorRet setAdvancedIOMonitoringReset(int adapterId)
	{
		throw new MethodNotSupportedException(); 
	}
    
	/**
	 * Set if Agent to Cim Heart Beat is active.
	 */
	public void setAgentCimHeartbeatStatus(int active) {
        throw new MethodNotSupportedException();
	}

	public StorRet setAlarmON(AdapterParms parms, int onOff) {
        throw new MethodNotSupportedException();
	}
	
	/**
	 * setArrayProperties -- Set the container level properties of a given container
	 */

	public ArrayList<StorRet> setArrayProperties(int adapterId, int arrayId, Object[] arrayProperties){
		throw new MethodNotSupportedException();
	}

	public StorRet setAttendanceMode(int adapterId, boolean onOff) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet setAutomaticFailOver(AdapterParms parms, boolean onOff)
	{
		throw new MethodNotSupportedException(); 
	}

	public StorRet setBiosMappingMode(int adapterId, short mode)
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet setBootDevice(DeviceID deviceID, int bootMode) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet setBootVolume(int adapterID, int bootMode, int ID){
        throw new MethodNotSupportedException();
	}

	
	/**
	 * This returns nothing but still throws. The base class has no dirty flag for getCachedConfig
	 * or getConfig(boolean) to consult.
	 */
	public void setCachedConfigDirty(boolean dirty)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet setCacheThreshold(AdapterParms parms, int newLevel) {
        throw new MethodNotSupportedException();
	}

	public StorRet setClusterPartnerId(int adapterId, String partnerId) {
		throw new MethodNotSupportedException();
	}

	public StorRet setConnectorFunctionalMode(int controllerID, int physicalConnectorID, int functionalMode) {
        throw new MethodNotSupportedException();
	}

	public StorRet setControllerAlarmEnabled(AdapterParms parms, boolean onOff)
	{
		throw new MethodNotSupportedException(); 
	}
	
	public StorRet setControllerMode(AdapterParms parms, int mode)
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * setControllerProperties -- Set the controller level properties of a given controller
	 */
	public ArrayList<StorRet> setControllerProperties(int adapterId, Object[] controllerProperties){
		throw new MethodNotSupportedException();
	}

	public StorRet setCopyBackMode(int adapterId, boolean mode) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet setDataScrubbing(int adapterId, boolean mode) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet setDataScrubbingRateDays(int adapterId, int rateInDays) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet setDevXferSpeed(int adapterId, int channelId, int speed)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet setEmailEnabled(boolean enabled) {
        throw new MethodNotSupportedException();
	}

	/**
	 * To set email event configuration
	 * @param EventFilters The list of event filters
	 * @return The return status
	 */
	public StorRet setEmailEventConfiguration(Vector EventFilters) {
        throw new MethodNotSupportedException();
	}

	public StorRet setEnclosureFactoryDefaults(AdapterParms parms){
		throw new MethodNotSupportedException();
	}

	public StorRet setEnclosureRegistered(AdapterParms parms, boolean enclosureRegistered){
		throw new MethodNotSupportedException();
	}

	public void setFirstTimeLogin(boolean firstTime)
	{
		throw new MethodNotSupportedException();
	}
	
	/**
	 * Sets the max SAS phy link rate
	 * @param adapterID Adapter ID
	 * @param globalMaxSASPhyLinkRate The new SAS phy link rate
	 */
	public StorRet setGlobalMaxSASPhyLinkRate(int adapterID, int globalMaxSASPhyLinkRate) {
		throw new MethodNotSupportedException();
	}
	
	/**
	 * Sets the global physical device write cache policy
	 * @param adapterID Adapter ID
	 * @param globalPhysicalDevicesWriteCachePolicy The global physical device write cache policy
	 */
	public StorRet setGlobalPhysicalDevicesWriteCachePolicy(int adapterID, int globalPhysicalDevicesWriteCachePolicy) {
		throw new MethodNotSupportedException();
	}

	/**
	 * Set the write cache enable flag of the physical drive
	 * @param deviceID The physical device ID
	 * @param newState The write cache enable state
	 */
	public StorRet setHardDriveWriteCacheEnable(DeviceID deviceID, int newState) {
        throw new MethodNotSupportedException();
	}

	public StorRet setHostConfigId(int adapterId, String hostConfigId) 
	{
		throw new MethodNotSupportedException();
	}
	
	/**
	 * Set Hot Swap Enable/Disable mode for the given slot
	 *
	 * @param adapterID -- Adapter ID
	 */
	public StorRet setHotSwapState(int adapterID, int slotID, boolean oDriveState)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet setInitiatorsThreshold(AdapterParms parms, int newConnNum){
		throw new MethodNotSupportedException();
	}

	public StorRet setITPCachePreferredSetting(int adapterId, int virtDevId, int setId)
	{
		throw new MethodNotSupportedException();
	}
	

	/**
	 * This method is final so no subclass can bypass the negative check. Zero and any positive
	 * value are stored. A negative value is logged and discarded, and the previous value stays in
	 * place: setting 3 and then -2 leaves 3.
	 */
	public final void setLastOverallStatus(int status) {
		if (status < 0) {
			// Only the fact that the value was negative is logged, not the value itself, and
			// nothing is thrown to the caller.
			LOGGER.trace("status is negative");
		} else {
			lastOverallStatus = status;
		}
	}


	/**
	 *setLogicalDeviceProperties -- Set the logical device level properties of a given logical device
	 */
	public ArrayList<StorRet> setLogicalDeviceProperties(int adapterId, int virtualDeviveId, Object [] LogicalDeviceProperties){
		throw new MethodNotSupportedException();
	}

	public StorRet setMaxCacheFlushAndFetchRate(int adapterId, int rate)
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * setMaxCacheWriteCachePreferredSettings - set the preferred setting of the write cache on the logical device
	 * @param adapterId The adapter ID
	 * @param virtDevId The virtual device ID
	 * @param setting The write cache setting
	 */ 
	public StorRet setMaxCacheWriteCachePreferredSettings(int adapterId, int virtDevId, int setting)
	{
		throw new MethodNotSupportedException();
	}
	/**
	 * Sets the merge group ID of an array
	 * @param adapterId
	 * @param arrayID
	 * @param deviceIDs The merge group ID
	 * @param sharedDev
	 */
	public StorRet setMergeGroupId(int adapterId, int arrayID, short deviceIDs, boolean sharedDev){
		throw new MethodNotSupportedException();
	}
	
	/**
	 * @param adapterID The adapter ID
	 * @param status The operation type
	 * @param oldPassword The master key
	 * @param newPassword The new controller password
	 * @return Return status
	 */
	public StorRet setOrChangeControllerPasswordForSEDBasedEncryption(int adapterID, int status, String oldPassword, String newPassword){
		throw new MethodNotSupportedException();
	}
	
	public StorRet setPhysDevState(DeviceID deviceID, short stateCode) 
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * setPMLogicalDriveEnabled() -- Enables or disables logical drive power management.
	 * 
	 * @param adapterID -- Adapter ID.
	 * @param arrayID -- Drive ID.
	 * @param bEnabled -- Enable or disable drive power management.
	 */
	public StorRet setPMLogicalDriveEnabled(int adapterID, int arrayID, boolean bEnabled){
        throw new MethodNotSupportedException();
	}
	
	/**
	 * setPMLogicalDriveTimers() -- Sets the logical drive power management timers to the value specified.
	 * 
	 * @param adapterID -- Adapter ID.
	 * @param arrayID -- Drive ID.
	 * @param offTimer -- Off timer.
	 * @param standbyTimer -- Standby timer.
	 * @param verifyTimer -- Verify timer.
	 */
	public StorRet setPMLogicalDriveTimers(int adapterID, int arrayID, int offTimer, int standbyTimer, int verifyTimer){
        throw new MethodNotSupportedException();
	}

	/**
	 * setPMSpinupLimits() -- Sets the spinup limits.
	 * 
	 * @param adapterID -- Adapter ID.
	 * @param internalLimit -- Internal spinup limit.
	 * @param externalLimit -- External spinup limit.
	 */
	public StorRet setPMSpinupLimits(int adapterID, int internalLimit, int externalLimit){
        throw new MethodNotSupportedException();
	}

	/**
	 * The shorter setPMStayAwakePeriod overload is not delegated to this one. Each form needs its
	 * own override.
	 */
	public StorRet setPMStayAwakePeriod(int adapterID, boolean bEnabled, int startTime, int endTime, long pmBlackoutMainEnable, byte pmWeekSetting){
        throw new MethodNotSupportedException();
	}
	
	public StorRet setPMStayAwakePeriod(int adapterID, boolean bEnabled, int startTime, int endTime){
        throw new MethodNotSupportedException();
	}

	public StorRet setPowerThreshold(AdapterParms parms, int newLevel) {
        throw new MethodNotSupportedException();
	}

	public StorRet setPreserveCache(int adapterId, boolean preserveCache) 
	{
		throw new MethodNotSupportedException();
	}

	public ArrayList<StorRet> setProperties(String resourceURI, RaidObject raidObject, Map<String, Object> p) {
        throw new MethodNotSupportedException();
	}

	public StorRet setReadAheadMode(int adapterId, boolean readAheadEnable) 
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet setReadAheadModeArray(int adapterId, int arrayId, short mode)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet setReadAheadModeLD(int adapterId, int arrayId, short mode)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet setRebuildPriority(int adapterId, short rate) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet setRecoverFailedCacheModule(int adapterId)
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * To enable/disable Sata NCQ
	 * @param adapterId The adapaterID of the device being configured
	 * @param enableNCQ Should Sata NCQ be enabled or not
	 * @return The return status
	 */
	public StorRet setSataNCQ(int adapterId, boolean enableNCQ) {
		throw new MethodNotSupportedException();
	}
	
	
	/**
	 *
	 * Sets the Managed System Properties
	 * @param managedSystem the managed system
	 * @param serverProperties the Properties object
	 * @return The return status
	 */
	public StorRet setServerConfiguration(ManagedSystem managedSystem, Properties serverProperties) throws MaxviewException{
		throw new MethodNotSupportedException();
	}
	
	/* helps in setting the shared logical id 
	 * of the specified logical device
	 */
	public StorRet setSharedDeviceId(DeviceID deviceID, int sharedLogicalId)
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet setSlotPowerState(int adapterId, int slotId, boolean enable) {
        throw new MethodNotSupportedException();
	}

	public StorRet setSnapshotGroupOnline(LogicalDriveParms parms)
	{
		throw new MethodNotSupportedException();
	}

	public StorRet setSnmpEnabled(boolean enabled) {
        throw new MethodNotSupportedException();
	}

	/**
	 * To set Snmp trap configuration
	 * @param EventFilters The list of event filters
	 * @return The return status
	 */
	public StorRet setSnmpTrapConfiguration(Vector EventFilters) {
        throw new MethodNotSupportedException();
	}

	public StorRet setStripeSliceSize(int adapterId, int sliceSize) 
	{
		throw new MethodNotSupportedException();
	}

	public StorRet setStripeSliceSizeLD(int adapterId, int arrayId, int sliceSize)
	{
		throw new MethodNotSupportedException();
	}
	
	/**
	 * A method which performs setTaskPriority. Used to
	 * set the task priority in a virtual device.
	 * @param parms     A java bean wrapping the device parameters.
	 */
	public StorRet setTaskPriority(LogicalDriveParms parms)
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet setUPSConnType(AdapterParms parms, String hostName){
		throw new MethodNotSupportedException();
	}
	
	public StorRet setUPSRemoteHost(AdapterParms parms, String hostName){
		throw new MethodNotSupportedException();
	}

	public StorRet setUPSSNMPHost(AdapterParms parms, String hostName){
		throw new MethodNotSupportedException();
	}
	
	public StorRet setWritePolicy(int adapterId, int virtDevId, short mode)
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet shutdownEnclosure(AdapterParms parms) {
        throw new MethodNotSupportedException();
	}

	public StorRet startDeleteSnapshotJob(String strSnapshotID, String strScheduledTime){
		throw new MethodNotSupportedException();
	}
	
	/**
	* This function allows the user to start and stop the selected drive task
	 * @param deviceID The device ID
	 * @param mode The mode for the task
	 */
	public StorRet startHardDriveTask(DeviceID deviceID, int mode)
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet synchronizeVirtDev(int adapterId, int virtDevId, short newSyncFlag) 
	{
		throw new MethodNotSupportedException();
	}

	/**
	 * The two synchronizeVirtDev overloads throw independently. Overriding the one that takes an
	 * explicit sync flag does not cover the LogicalDriveParms form.
	 */
	public StorRet synchronizeVirtDev(LogicalDriveParms parms) 
	{
		throw new MethodNotSupportedException();
	}
	
	/**
	 * To take ownership of the given physical devices
	 * @param adapterId The adapter ID
	 * @param physicalDeviceIDs The physical device IDs
	 * @return Return status
	 */
	public StorRet takeOwnershipOnAllPhysicalDevices(int adapterId, Vector<Integer> physicalDeviceIDs) {
        throw new MethodNotSupportedException();
	}
	
	/**
	 * To take ownership of a physical device
	 * @param deviceID The physical device ID
	 * @return Return status
	 */
	public StorRet takeOwnershipOnPhysicalDevice(DeviceID deviceID) {
	        throw new MethodNotSupportedException();
	}
	

    /**
     * This is part of the validity group with invalidateDataproc, validateDataproc and
     * isDataprocValid, and it throws in the base class like the rest.
     */
    public void tentativelyValidateDataproc() 
    {
		throw new MethodNotSupportedException();
    }

    public StorRet testAllSpares(AdapterParms parms)
    {
    	throw new MethodNotSupportedException();
    }
    
	public StorRet timeStampFirmware(int adapterID){
		throw new MethodNotSupportedException();
	}
	
	public StorRet transferImage(AdapterParms parmsIN, String path, String fname, ByteBlk flashImage)
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet unblockGoodAdapter(int adapterId) 
	{
		throw new MethodNotSupportedException();
	}	
	
	public StorRet unblockVirtDev(int adapterId, int virtDevId) 
	{
		throw new MethodNotSupportedException();
	}
	/**
	 * undoJob -- undo a job with the given job id
	 */
	public StorRet undoJob(int jobID)
	{
		throw new MethodNotSupportedException();
	}
	
	/**
	 * Unlock with the controller password
	 * @param adapterID Adapter ID
	 * @param key Controller password
	 */
	public StorRet unlockWithControllerPasswordForSEDBasedEncryption(int adapterID, String key){
	         throw new MethodNotSupportedException();
	}
	/**
	 * Un-merge Logical Device
	 * @param adapterId
	 * @param virtDevId Merge group ID
	 */
	public StorRet unMergeLogicalDrive(int adapterId, short virtDevId, boolean bForceGroupRedundancy){
        throw new MethodNotSupportedException();
	}
	
	/*
	 * Unmount the given volumes. 
	 */
	public StorRet unmountVolumeSet(List cpRefVec) {
		throw new MethodNotSupportedException();
	}

	/**
	 * This returns nothing but still throws. A subclass that receives configuration updates must
	 * override it before callers can pass data in.
	 */
	public void updateConfig(StringBuffer xmlStringBuffer)
	{
		throw new MethodNotSupportedException();
	}

    /**
     * updateFirmware Download firmware from the flash package file
     * 
     * @param deviceID -- the raid object
     * @param fileName -- The flash package file to be downloaded.
     */
	public StorRet updateFirmware(RaidObject deviceID, String fileName, Map<String, Object> propertiesMap) {
		throw new MethodNotSupportedException();
	}

	/**
	 * This is separate from updateConfig even though both take a StringBuffer. Each throws until
	 * it is overridden.
	 */
	public void updateSmartStats(StringBuffer xmlStringBuffer)
	{
		throw new MethodNotSupportedException();
	}

	public void validateDataproc()
	{
		throw new MethodNotSupportedException();
	}
  
	/**
	 * Validate the IQN that the user typed
	 * @param iQN The IQN name to be validated
	 * @return True if this is a valid IQN, false otherwise 
	 */
	public Boolean validateIqn(AdapterParms parms, String iQN){
		// The return type is the boxed Boolean rather than boolean, unlike the other predicates
		// here. Because Boolean is final, an override must return exactly Boolean.
		throw new MethodNotSupportedException();
	}
	
	/**
	 * Verify the logical drive
	 * @param parms The logical drive parameters
	 * @return Status
	 */
	public StorRet verifyLogicalDrive(LogicalDriveParms parms){
		throw new MethodNotSupportedException();
	}
	
	public String verifyMgmtPortAddress(String ipAdd)
	{
		throw new MethodNotSupportedException();
	}
	
	public StorRet writeDevModePage(DeviceID deviceID, ByteBlk inputData, int modePage)
	{
		throw new MethodNotSupportedException();
	}
}
