/*
 * Turns a user's array action from the GUI tree into a request on the adapter's data processor and
 * returns that request's StorRet. The actions are hot-spare assignment, split-mirror create and
 * remirror, delete, encryption encode and rekey, foreign import, locate and stop-locate, and
 * property changes. Most methods follow one path: check arguments, read the selected node from the
 * "treeBean" backing bean, take the data processor from the RaidSystem's "dp" GUI field, and
 * register event codes in GUIDataModel against a list identifying the target system. Only a
 * RedfishAdapterDataProc is then asked to run doOperation, deleteResource or setProperties, with
 * request and response written through MaxviewUtil's call loggers from the shared
 * loggerPropertyMap. A failed lookup, a non-Redfish processor or a caught runtime exception
 * usually yields StorRet(-9), but the encryption and import methods return null when the processor
 * is not Redfish.
 */
package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.parms.ContainerParms;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxCryptoSessionManagement;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.array.ArrayHelper;
import com.bratavik.maxview.array.setpropertiesarray.SetPropertiesArrayDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Instances share the static communicator field but each keeps its own loggerPropertyMap, so log
 * entries from one instance's calls never mix with another's.
 */
public class ArrayDeviceServerCommunicator {

	/**
	 * Looks the logger up from JCRMLogger on every call instead of caching it; call sites test the
	 * result for null, so a missing logger silently disables tracing rather than throwing.
	 */
	public static MaxViewLogger getLogger( ) {
		return JCRMLogger.getMaxViewLogger();
	}

	private static final MaxViewLogger REDFISH_EVT_LOGGER = JCRMLogger.getRaidEventALogger();

	/**
	 * Returns the raid-event logger used to record each client RaidEvent that the delete,
	 * encryption and login paths post to RedfishEventProcessor.
	 */
	public static MaxViewLogger getRedfishEvtLogger( ) {
		return JCRMLogger.getRaidEventALogger();
	}

	/**
	 * Static, yet written by every constructor, so the most recently built instance decides which
	 * ServerCommunicator all instances use for getMaxCryptoRoleAndPassword and
	 * systemRefreshConfiguration.
	 */
	private static ServerCommunicator communicator;

	/**
	 * Insertion-ordered context for MaxviewUtil's request log. Keys are put by each call and only
	 * the credential keys are ever removed, so a logged request can also show entries such as
	 * "HardDrives" or "eventCode" left by an earlier call on this instance until they are
	 * overwritten.
	 */
	private Map<String, Object> loggerPropertyMap = new LinkedHashMap<>();

	/**
	 * A null argument is only traced and is still stored in the shared static field; methods that
	 * later reach communicator depend on it being set.
	 */
	public ArrayDeviceServerCommunicator( ServerCommunicator serverCommunicator ) {
		if ( serverCommunicator == null ) {
			if ( getLogger() != null ) {
				getLogger().trace( "serverCommunicator is null, returning" );
			}
		}
		communicator = serverCommunicator;
	}

	/**
	 * Sends one "AssignHotSpare" request carrying every selected drive's device ID and the spare
	 * type, and returns the first StorRet of the reply. A negative spareType is traced but still
	 * sent unchanged.
	 */
	public StorRet assignMultipleSparesForArray( RaidObject raidObject, List<CcodeHardDrive> selectedDrives, int spareType ) {
		if ( raidObject == null ) {
			if ( getLogger() != null ) {
				getLogger().info( "raidObject is null, returning" );
			}
			return new StorRet( -9 );
		}
		if ( selectedDrives == null ) {
			if ( getLogger() != null ) {
				getLogger().trace( "selectedDrives is null, returning" );
			}
			return new StorRet( -9 );
		}
		if ( spareType < 0 ) {
			if ( getLogger() != null ) {
				getLogger().trace( "spareType is negative" );
			}
		}
		// The tree bean is needed only for the selected node's display name, which goes into the
		// log map as "SelectedNode".
		EnterPriseTreeBean treeBean = ( EnterPriseTreeBean ) BackingBean.getBackingBean( "treeBean" );
		String selectedNodeName;
		if ( treeBean == null ) {
			if ( getLogger() != null ) {
				getLogger().error( "BackingBean.getBackingBean(\"treeBean\") is null" );
			}
			return new StorRet( -9 );
		}
		// Requires a selected tree node whose data is a MaxViewNode; this runs before the try
		// block, so a failure here is not turned into StorRet(-9) by the catch.
		selectedNodeName = ( ( MaxViewNode ) treeBean.getSelectedNode( ).getData( ) ).getDisplayName( );
		String methodName = "assignMultipleSparesForArray";
		AbstractDataProc dataProcessor;
		// Declared outside the try so that the catch block and the trailing response log can still
		// pass it to getRequestEndPoint, even when it was never assigned.
		dataProcessor = null;
		try {
			loggerPropertyMap.put( "SelectedNode", selectedNodeName );
			loggerPropertyMap.put( "RaidObject", raidObject );
			loggerPropertyMap.put( "OperationName", "AssignHotSpare" );
			Adapter adapter;
			adapter = raidObject.getAdapter( );
			if ( adapter == null ) {
				if ( getLogger( ) != null ) {
					getLogger( ).error( "adapter is null" );
				}
				return new StorRet( -9 );
			}
			// The RaidSystem's "dp" GUI field holds the data processor for that system;
			// getRaidSystem() is dereferenced without a null check.
			dataProcessor = ( AbstractDataProc ) adapter.getRaidSystem( ).getGUIfield( "dp" );
			if ( dataProcessor == null ) {
				if ( getLogger( ) != null ) {
					getLogger( ).error( "dataProcessor is null" );
				}
				return new StorRet( -9 );
			}
			// Each selected drive is cast to PhysicalDevice and its device ID boxed in selection
			// order, duplicates kept; drives with IDs 4, 7 and 9 give [4, 7, 9]. A Vector add
			// always returns true, so one trace is written per drive.
			Vector<Integer> deviceIDList = new Vector<>( );
			for ( int driveCount = 0; driveCount < selectedDrives.size( ); driveCount++ ) {
				if ( deviceIDList.add( Integer.valueOf( ( ( PhysicalDevice ) selectedDrives.get( driveCount ) ).getDeviceID( ) ) ) )
					if ( getLogger( ) != null ) {
						getLogger( ).trace( "Added the element" );
					}
			}
			// The identification list always starts with the request endpoint, then adds the
			// managed system's unique ID and the cached host IP only when their holders exist, so
			// it has one to three entries; with no managed system but a cached config it is
			// [endpoint, hostIP].
			List<String> systemIdentificationList = new ArrayList<>( );
			if ( systemIdentificationList.add( MaxviewUtil.getRequestEndPoint( dataProcessor ) ) )
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			if ( dataProcessor.getManagedSystem( ) != null && systemIdentificationList.add( dataProcessor.getManagedSystem( ).getUniqueID( ) ) )
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			if ( dataProcessor.getCachedConfig( ) != null
					&& systemIdentificationList.add( dataProcessor.getCachedConfig( ).getHostIP( ) ) ) {
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			}
			// The same list instance is registered under five event codes before the request is
			// sent, so later changes to that list object would be seen under every code.
			GUIDataModel.getInstance( ).addEventCodeListMap( 942, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 428, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 934, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 943, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 429, systemIdentificationList );
			// Only Redfish processors carry the request; any other processor type skips this block
			// and ends in the failure return.
			if ( dataProcessor instanceof RedfishAdapterDataProc ) {
				ArrayList<StorRet> retValues;
				RedfishAdapterDataProc redfishDataProc = ( RedfishAdapterDataProc ) dataProcessor;
				Map<String, Object> propertiesMap = new HashMap<>( );
				propertiesMap.put( "HardDrives", deviceIDList );
				propertiesMap.put( "spareType", Integer.valueOf( spareType ) );
				// The device-ID list and spare type are mirrored into the log map so the request
				// log shows exactly what is sent.
				loggerPropertyMap.put( "HardDrives", deviceIDList );
				loggerPropertyMap.put( "spareType", Integer.valueOf( spareType ) );
				// The request is logged before doOperation and the response after it, both tagged
				// with the endpoint and current thread name so the two entries can be paired.
				MaxviewUtil.methodRequestCallLogger( methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ) );
				retValues = redfishDataProc.doOperation( raidObject, "AssignHotSpare", propertiesMap );
				MaxviewUtil.methodResponseCallLogger( retValues, methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ), null );
				// Only the first StorRet is returned; an empty reply list raises
				// IndexOutOfBoundsException, which the catch turns into StorRet(-9).
				return retValues.get( 0 );
			}
		} catch ( UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e ) {
			if ( getLogger() != null ) {
				getLogger( ).error( e );
			}
			MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( new StorRet( -9 ) ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ),
					Thread.currentThread( ).getName( ), e.getMessage( ) );
		}
		// Reached when the processor is not Redfish or after a caught exception; the logged
		// response is a one-element list holding the -9 result.
		MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( new StorRet( -9 ) ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ),
				Thread.currentThread( ).getName( ), null );
		return new StorRet( -9 );
	}

	/**
	 * Same hot-spare flow as assignMultipleSparesForArray, but the request names target arrays
	 * under "Array" instead of drives. There is no try block here, so runtime exceptions from the
	 * lookups or the request reach the caller.
	 */
	public StorRet assignSpareForArray( RaidObject raidObject, Vector<Integer> arrayIDs, int spareType ) {
		if ( raidObject == null ) {
			if ( getLogger() != null ) {
				getLogger( ).info( "raidObject is null, returning" );
			}
			return new StorRet( -9 );
		}
		if ( arrayIDs == null ) {
			if ( getLogger() != null ) {
				getLogger( ).info( "arrayIDs is null, returning" );
			}
			return new StorRet( -9 );
		}
		if ( spareType < 0 ) {
			if ( getLogger() != null ) {
				getLogger( ).trace( "spareType is negative" );
			}
		}
		EnterPriseTreeBean treeBean = ( EnterPriseTreeBean ) BackingBean.getBackingBean( "treeBean" );
		String selectedNodeName;
		if ( treeBean == null ) {
			if ( getLogger() != null ) {
				getLogger( ).error( "BackingBean.getBackingBean(\"treeBean\") is null" );
			}
			return new StorRet( -9 );
		}
		selectedNodeName = ( ( MaxViewNode ) treeBean.getSelectedNode( ).getData( ) ).getDisplayName( );
		String methodName = "assignSpareForArray";
		AbstractDataProc dataProcessor;
		dataProcessor = null;
		// The log map is filled before the adapter and processor checks, so these entries persist
		// in the shared map even when the method returns early.
		loggerPropertyMap.put( "SelectedNode", selectedNodeName );
		loggerPropertyMap.put( "RaidObject", raidObject );
		loggerPropertyMap.put( "OperationName", "AssignHotSpare" );
		Adapter adapter;
		adapter = raidObject.getAdapter( );
		if ( adapter == null ) {
			if ( getLogger( ) != null ) {
				getLogger( ).error( "adapter is null" );
			}
			return new StorRet( -9 );
		}
		dataProcessor = ( AbstractDataProc ) adapter.getRaidSystem( ).getGUIfield( "dp" );
		if ( dataProcessor == null ) {
			if ( getLogger( ) != null ) {
				getLogger( ).error( "dataProcessor is null" );
			}
			return new StorRet( -9 );
		}
		List<String> systemIdentificationList = new ArrayList<>( );
		if ( systemIdentificationList.add( MaxviewUtil.getRequestEndPoint( dataProcessor ) ) )
			if ( getLogger( ) != null ) {
				getLogger( ).trace( "Added the element" );
			}
		if ( dataProcessor.getManagedSystem( ) != null
				&& systemIdentificationList.add( dataProcessor.getManagedSystem( ).getUniqueID( ) ) )
			if ( getLogger( ) != null ) {
				getLogger( ).trace( "Added the element" );
			}
		if ( dataProcessor.getCachedConfig( ) != null
				&& systemIdentificationList.add( dataProcessor.getCachedConfig( ).getHostIP( ) ) )
			if ( getLogger( ) != null ) {
				getLogger( ).trace( "Added the element" );
			}
		GUIDataModel.getInstance( ).addEventCodeListMap( 942, systemIdentificationList );
		GUIDataModel.getInstance( ).addEventCodeListMap( 428, systemIdentificationList );
		GUIDataModel.getInstance( ).addEventCodeListMap( 934, systemIdentificationList );
		GUIDataModel.getInstance( ).addEventCodeListMap( 943, systemIdentificationList );
		GUIDataModel.getInstance( ).addEventCodeListMap( 429, systemIdentificationList );
		if ( dataProcessor instanceof RedfishAdapterDataProc ) {
			ArrayList<StorRet> retValues;
			RedfishAdapterDataProc redfishDataProc = ( RedfishAdapterDataProc ) dataProcessor;
			Map<String, Object> propertiesMap = new HashMap<>( );
			// The incoming Vector is copied element by element into a plain list, keeping order
			// and duplicates; arrayIDs [2, 2] is sent as [2, 2].
			List<Integer> arrayIDList = new ArrayList<>( );
			for ( int arrayCount = 0; arrayCount < arrayIDs.size( ); arrayCount++ ) {
				if ( arrayIDList.add( arrayIDs.get( arrayCount ) ) )
					if ( getLogger( ) != null ) {
						getLogger( ).trace( "Added the element" );
					}
			}
			// The request uses key "Array" where the drive variant uses "HardDrives"; both go out
			// under the same "AssignHotSpare" operation.
			propertiesMap.put( "Array", arrayIDList );
			propertiesMap.put( "spareType", Integer.valueOf( spareType ) );
			loggerPropertyMap.put( "Array", arrayIDList );
			loggerPropertyMap.put( "spareType", Integer.valueOf( spareType ) );
			MaxviewUtil.methodRequestCallLogger( methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ) );
			retValues = redfishDataProc.doOperation( raidObject, "AssignHotSpare", propertiesMap );
			MaxviewUtil.methodResponseCallLogger( retValues, methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ), null );
			// As in the drive variant, the first StorRet is the result; an empty reply here throws
			// instead of returning -9.
			return retValues.get( 0 );
		}
		MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( new StorRet( -9 ) ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ),
				Thread.currentThread( ).getName( ), null );
		return new StorRet( -9 );
	}

	/**
	 * Requests "ManageSplitMirrorBackup" with splitMirrorAction fixed at 0 on the given array and
	 * returns the first StorRet. remirrorSplitBackupArray uses the same operation but passes its
	 * caller's action value.
	 */
	public StorRet createSplitMirrorBackup( CcodeArray array, ContainerParms parms ) {
		if ( array == null ) {
			if ( getLogger() != null ) {
				getLogger( ).info( "array is null, returning" );
			}
			return new StorRet( -9 );
		}
		if ( parms == null ) {
			if ( getLogger() != null ) {
				getLogger( ).trace( "parms is null" );
			}
		}
		EnterPriseTreeBean treeBean = ( EnterPriseTreeBean ) BackingBean.getBackingBean( "treeBean" );
		String selectedNodeName;
		if ( treeBean == null ) {
			if ( getLogger() != null ) {
				getLogger( ).error( "BackingBean.getBackingBean(\"treeBean\") is null" );
			}
			return new StorRet( -9 );
		}
		selectedNodeName = ( ( MaxViewNode ) treeBean.getSelectedNode( ).getData( ) ).getDisplayName( );
		String methodName = "createSplitMirrorBackup";
		AbstractDataProc dataProcessor;
		dataProcessor = null;
		try {
			loggerPropertyMap.put( "SelectedNode", selectedNodeName );
			loggerPropertyMap.put( "RaidObject", array );
			loggerPropertyMap.put( "OperationName", "ManageSplitMirrorBackup" );
			// Logged as a boxed 0, matching the value placed in the request map.
			loggerPropertyMap.put( "splitMirrorAction", 0 );
			// The array's adapter and RaidSystem are dereferenced directly, with no adapter null
			// check as in the spare methods.
			dataProcessor = ( AbstractDataProc ) array.getAdapter( ).getRaidSystem( ).getGUIfield( "dp" );
			if ( dataProcessor == null ) {
				if ( getLogger( ) != null ) {
					getLogger( ).error( "dataProcessor is null" );
				}
				return new StorRet( -9 );
			}
			List<String> systemIdentificationList = new ArrayList<>( );
			if ( systemIdentificationList.add( MaxviewUtil.getRequestEndPoint( dataProcessor ) ) )
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			if ( dataProcessor.getManagedSystem( ) != null && systemIdentificationList.add( dataProcessor.getManagedSystem( ).getUniqueID( ) ) )
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			if ( dataProcessor.getCachedConfig( ) != null && systemIdentificationList.add( dataProcessor.getCachedConfig( ).getHostIP( ) ) ) {
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			}
			// Seven event codes are registered against the same identification list before the
			// request is made.
			GUIDataModel.getInstance( ).addEventCodeListMap( 915, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 938, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 933, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 346, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 937, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 304, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 958, systemIdentificationList );
			if ( dataProcessor instanceof RedfishAdapterDataProc ) {
				ArrayList<StorRet> retValues;
				RedfishAdapterDataProc redfishDataProc = ( RedfishAdapterDataProc ) dataProcessor;
				Map<String, Object> propertiesMap = new HashMap<>( );
				// Only the action value is sent; the ContainerParms argument does not enter the
				// request.
				propertiesMap.put( "splitMirrorAction", Integer.valueOf( 0 ) );
				MaxviewUtil.methodRequestCallLogger( methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ) );
				retValues = redfishDataProc.doOperation( array, "ManageSplitMirrorBackup", propertiesMap );
				MaxviewUtil.methodResponseCallLogger( retValues, methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ), null );
				// The first element of the reply is the result; an empty reply is caught as
				// IndexOutOfBoundsException and becomes -9.
				return retValues.get( 0 );
			}
		} catch ( UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex ) {
			// Unlike the spare method, the response is logged before the exception itself is
			// logged here.
			MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( new StorRet( -9 ) ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ),
					Thread.currentThread( ).getName( ), ex.getMessage( ) );
			if ( getLogger() != null ) {
				getLogger( ).error( ex );
			}
		}
		MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( new StorRet( -9 ) ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ),
				Thread.currentThread( ).getName( ), null );
		return new StorRet( -9 );
	}

	/**
	 * Deletes the array whose ID is first in arrayIds on the adapter passed as raidObject, and on
	 * a specific failure posts an error event and forwards it to the OS log. In simulator mode the
	 * call is delegated before any tree or processor lookup.
	 */
	public StorRet deleteArray( Vector<Integer> arrayIds, RaidObject raidObject ) {
		if ( arrayIds == null ) {
			if ( getLogger() != null ) {
				getLogger( ).info( "arrayIds is null, returning" );
			}
			return new StorRet( -9 );
		}
		if ( raidObject == null ) {
			if ( getLogger() != null ) {
				getLogger( ).info( "raidObject is null, returning" );
			}
			return new StorRet( -9 );
		}
		// The simulator path returns whatever ServerCommunicatorSimulator gives, skipping the tree
		// bean, logging and event registration entirely.
		if ( JCRMAgentParameters.isSimulator() ) {
			return ServerCommunicatorSimulator.getInstance( ).deleteArray( arrayIds, raidObject );
		}
		EnterPriseTreeBean treeBean = ( EnterPriseTreeBean ) BackingBean.getBackingBean( "treeBean" );
		String selectedNodeName;
		if ( treeBean == null ) {
			if ( getLogger() != null ) {
				getLogger( ).error( "treeBean is null" );
			}
			return new StorRet( -9 );
		}
		selectedNodeName = ( ( MaxViewNode ) treeBean.getSelectedNode( ).getData( ) ).getDisplayName( );
		String methodName = "deleteArray";
		AbstractDataProc dataProcessor;
		dataProcessor = null;
		try {
			StorRet ret;
			Adapter adapter;
			ret = null;
			// raidObject itself must be an Adapter; a different type throws ClassCastException
			// inside the try and ends as StorRet(-9).
			adapter = ( Adapter ) raidObject;
			Adapter raidObjectAdapter;
			// The processor lookup goes through raidObject.getAdapter() rather than the cast
			// reference, so both must resolve for the delete to proceed.
			raidObjectAdapter = raidObject.getAdapter();
			if ( raidObjectAdapter == null ) {
				if ( getLogger() != null ) {
					getLogger( ).error( "adapter is null" );
				}
				return new StorRet( -9 );
			}
			dataProcessor = ( AbstractDataProc ) raidObjectAdapter.getRaidSystem().getGUIfield( "dp" );
			if ( dataProcessor == null ) {
				if ( getLogger() != null ) {
					getLogger( ).error( "dataProcessor is null" );
				}
				return new StorRet( -9 );
			}
			loggerPropertyMap.put( "SelectedNode", selectedNodeName );
			loggerPropertyMap.put( "RaidObject", raidObject );
			loggerPropertyMap.put( "OperationName", "DeleteArray" );
			if ( dataProcessor instanceof RedfishAdapterDataProc ) {
				RedfishAdapterDataProc redfishDataProc = ( RedfishAdapterDataProc ) dataProcessor;
				// Only the first ID is used; arrayIds [3, 5] deletes array 3 and ignores 5, and an
				// empty Vector throws an IndexOutOfBoundsException that the catch maps to -9.
				RaidObject array = adapter.getArray( arrayIds.get( 0 ).intValue( ) );
				MaxviewUtil.methodRequestCallLogger( methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ) );
				// deleteResource is given null as its first argument and the operation name
				// "DeleteArray"; its StorRet becomes the method's result.
				ret = redfishDataProc.deleteResource( null, array, "DeleteArray" );
				// Here the event codes are registered after the request rather than before it as
				// in the other methods.
				List<String> systemIdentificationList = new ArrayList<>( );
				if ( systemIdentificationList.add( MaxviewUtil.getRequestEndPoint( dataProcessor ) ) )
					if ( getLogger( ) != null ) {
						getLogger( ).trace( "Added the element" );
					}
				if ( dataProcessor.getManagedSystem( ) != null
						&& systemIdentificationList.add( dataProcessor.getManagedSystem( ).getUniqueID( ) ) )
					if ( getLogger( ) != null ) {
						getLogger( ).trace( "Added the element" );
					}
				if ( dataProcessor.getCachedConfig( ) != null
						&& systemIdentificationList.add( dataProcessor.getCachedConfig( ).getHostIP( ) ) ) {
					if ( getLogger( ) != null ) {
						getLogger( ).trace( "Added the element" );
					}
				}
				GUIDataModel.getInstance( ).addEventCodeListMap( 936, systemIdentificationList );
				GUIDataModel.getInstance( ).addEventCodeListMap( 347, systemIdentificationList );
				MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( ret ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ),
						Thread.currentThread( ).getName( ), null );
				// Extra handling runs only for a failure whose return string matches "Cannot
				// delete a partitioned logical device" ignoring case; getCcodeReturnCodeString()
				// is assumed non-null on any failed result.
				if ( ret != null && !ret.isSuccessful( ) ) {
					if ( ret.getCcodeReturnCodeString( ).equalsIgnoreCase( "Cannot delete a partitioned logical device" ) ) {
						CcodeArray ccodeArray = ( CcodeArray ) adapter.getArray( arrayIds.get( 0 ).intValue( ) );
						// The error event is built only when the array has exactly one logical
						// drive, because that single drive's event ID is what the message names;
						// with zero or several drives nothing is posted.
						if ( ccodeArray != null && ccodeArray.getLogicalDriveCount( ) == 1 ) {
							RedfishEventProcessor eventProcessor;
							CcodeLogicalDrive ccodeLogicalDrive = ( CcodeLogicalDrive ) ccodeArray.getLogicalDriveCollection( null ).get( 0 );
							// Element 0 is the logical drive's event ID and element 1 the failure
							// text; both feed the "guiEventErrDeleteLogDrive" message for the
							// event and the OS-log description.
							Object[] argDescription = new Object[ 2 ];
							String component = "", id = "";
							MaxViewNode selectedNode;
							// The selected node supplies the component name and ID; if its data is
							// null, both stay as empty strings.
							selectedNode = ( MaxViewNode ) treeBean.getSelectedNode( ).getData( );
							if ( selectedNode != null ) {
								component = selectedNode.getDisplayName( );
								id = selectedNode.getId( );
							}
							argDescription[ 0 ] = ccodeLogicalDrive.getEventID( );
							argDescription[ 1 ] = ret.getCcodeReturnCodeString( );
							// The event carries the cached config's server name, the localized
							// message, the adapter's ID and the node ID; getCachedConfig() is
							// assumed non-null here.
							RaidEvent raidEvent = new ClientRaidEvent( dataProcessor.getCachedConfig( ).getServerName( ), 4,
									"guiEventErrDeleteLogDrive", argDescription, JCRMUtil.nls( "guiEventErrDeleteLogDrive", argDescription ), adapter.getID( ), false, id );
							// The same code is set as both the local and the server event code so
							// the event is handled the same way on either path.
							raidEvent.setEventCode( 12134 );
							raidEvent.setEventCodeFromServer( 12134 );
							raidEvent.setSource( adapter.getDisplayName( ) );
							raidEvent.setComponent( component );
							eventProcessor = RedfishEventProcessor.getInstance( );
							eventProcessor.addToEventCollection( raidEvent );
							if ( getRedfishEvtLogger() != null ) {
								getRedfishEvtLogger( ).info( raidEvent );
							}
							// The OS-log request reuses the event's code and localized
							// description; the log map receives the same three values for the
							// request log.
							Map<String, Object> propertiesMap = new HashMap<>( );
							propertiesMap.put( "eventCode", Integer.valueOf( 12134 ) );
							propertiesMap.put( "eventType", Integer.valueOf( 1 ) );
							propertiesMap.put( "eventDescription", JCRMUtil.nls( "guiEventErrDeleteLogDrive", argDescription ) );
							loggerPropertyMap.put( "eventCode", Integer.valueOf( 12134 ) );
							loggerPropertyMap.put( "eventType", Integer.valueOf( 1 ) );
							loggerPropertyMap.put( "eventDescription", JCRMUtil.nls( "guiEventErrDeleteLogDrive", argDescription ) );
							MaxviewUtil.methodRequestCallLogger( "SendEventToOS", loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( )
									.getName( ) );
							// SendEventToOS targets the RaidSystem, not the array; its outcome is
							// only logged and never changes the delete result returned to the
							// caller.
							ArrayList<StorRet> retValues = redfishDataProc.doOperation( adapter.getRaidSystem( ), "SendEventToOS", propertiesMap );
							MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( retValues.get( 0 ) ) ), "SendEventToOS", MaxviewUtil.getRequestEndPoint( dataProcessor ),
									Thread.currentThread( ).getName( ), null );
							if ( retValues.get( 0 ).isSuccessful( ) ) {
								if ( getLogger() != null ) {
									getLogger( ).info( "Sent events to OS Log" );
								}
							} else if ( getLogger() != null ) {
								getLogger( ).info( "Unable to Send event to OS Log" );
							}
						}
					}
				}
				// ret can be null only if deleteResource returned null; it is then replaced with
				// the -9 failure value so the caller always receives a StorRet.
				if ( ret == null ) {
					if ( getLogger() != null ) {
						getLogger( ).info( "At last the StorRet return value is null, so setting to failed" );
					}
					ret = new StorRet( -9 );
				}
				// Only after a successful delete are the system's entries removed from
				// GUIDataModel's logical device name map.
				if ( ret != null && ret.isSuccessful( ) ) {
					GUIDataModel.getInstance( ).deleteFromLogicalDeviceNameMap( adapter.getRaidSystem( ) );
				}
				return ret;
			}
		} catch ( UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e ) {
			MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( new StorRet( -9 ) ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ),
					Thread.currentThread( ).getName( ), e.getMessage( ) );
			if ( getLogger() != null ) {
				getLogger( ).error( e );
			}
		}
		MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( new StorRet( -9 ) ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ),
				Thread.currentThread( ).getName( ), null );
		return new StorRet( -9 );
	}

	/**
	 * Runs "ConvertEncryptionData" with decode false on one array and returns its StorRet, or null
	 * when the processor is not Redfish. Credentials come from the caller's arguments or, if none
	 * are given, from the shared communicator. Only caller-supplied credentials on success also
	 * post a login event and register a crypto session with Launch.
	 */
	public StorRet encryptionEncodeArray( Adapter adapter, int adapterID, int arrayID, Object[] maxCryptoCredentialsAsArguments ) {
		if ( adapter == null ) {
			if ( getLogger() != null ) {
				getLogger( ).info( "adapter is null, returning" );
			}
			return new StorRet( -9 );
		}
		if ( adapterID < 0 ) {
			if ( getLogger() != null ) {
				getLogger( ).trace( "adapterID is negative" );
			}
		}
		if ( arrayID < 0 ) {
			if ( getLogger() != null ) {
				getLogger( ).trace( "arrayID is negative" );
			}
		}
		if ( maxCryptoCredentialsAsArguments == null ) {
			if ( getLogger() != null ) {
				getLogger( ).trace( "maxCryptoCredentialsAsArguments is null" );
			}
		}
		// Wraps the caller's array as the single row of a two-dimensional array; row 0 is the
		// original reference and may be null.
		Object[][] maxCryptoCredentialsAsArgumentsArray = { maxCryptoCredentialsAsArguments };
		EnterPriseTreeBean treeBean = ( EnterPriseTreeBean ) BackingBean.getBackingBean( "treeBean" );
		String selectedNodeName;
		if ( treeBean == null ) {
			if ( getLogger() != null ) {
				getLogger( ).error( "BackingBean.getBackingBean(\"treeBean\") is null" );
			}
			return new StorRet( -9 );
		}
		selectedNodeName = ( ( MaxViewNode ) treeBean.getSelectedNode( ).getData( ) ).getDisplayName( );
		String methodName = "encryptionEncodeArray";
		AbstractDataProc dataProcessor;
		dataProcessor = null;
		// preserveData is true only when the properties dialog bean exists and reports
		// isPreserveData(); a missing bean means false.
		boolean preserveData = false;
		StorRet ret = null;
		SetPropertiesArrayDialogBean setPropertiesArrayDialogBean = ( SetPropertiesArrayDialogBean ) BackingBean.getBackingBean( "setPropertiesArrayDialogBean" );
		if ( setPropertiesArrayDialogBean != null && setPropertiesArrayDialogBean.isPreserveData() ) {
			preserveData = true;
		} else {
			preserveData = false;
		}
		loggerPropertyMap.put( "SelectedNode", selectedNodeName );
		// getArray may return null; then "RaidObject" is not overwritten and the shared map keeps
		// whatever value an earlier call put there.
		SmartArray array = adapter.getArray( arrayID );
		if ( array != null ) {
			loggerPropertyMap.put( "RaidObject", array.getDisplayName( ) );
		}
		loggerPropertyMap.put( "OperationName", "ConvertEncryptionData" );
		dataProcessor = ( AbstractDataProc ) adapter.getRaidSystem( ).getGUIfield( "dp" );
		if ( dataProcessor == null ) {
			if ( getLogger( ) != null ) {
				getLogger( ).error( "dataProcessor is null" );
			}
			return new StorRet( -9 );
		}
		List<String> systemIdentificationList = new ArrayList<>( );
		if ( systemIdentificationList.add( MaxviewUtil.getRequestEndPoint( dataProcessor ) ) ) {
			if ( getLogger( ) != null ) {
				getLogger( ).trace( "Added the element" );
			}
		}
		if ( dataProcessor.getManagedSystem( ) != null )
			if ( systemIdentificationList.add( dataProcessor.getManagedSystem( ).getUniqueID( ) ) ) {
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			}
		if ( dataProcessor.getCachedConfig( ) != null
				&& systemIdentificationList.add( dataProcessor.getCachedConfig( ).getHostIP( ) ) ) {
			if ( getLogger( ) != null ) {
				getLogger( ).trace( "Added the element" );
			}
		}
		GUIDataModel.getInstance( ).addEventCodeListMap( 964, systemIdentificationList );
		GUIDataModel.getInstance( ).addEventCodeListMap( 12121, systemIdentificationList );
		GUIDataModel.getInstance( ).addEventCodeListMap( 11135, systemIdentificationList );
		GUIDataModel.getInstance( ).addEventCodeListMap( 15012, systemIdentificationList );
		// Defaults: role 2 and a null password. They survive when the caller passes exactly one
		// argument, or when the communicator's map lacks a key.
		int role = 2;
		String accountPassword = null;
		if ( maxCryptoCredentialsAsArgumentsArray[ 0 ] == null || maxCryptoCredentialsAsArgumentsArray[ 0 ].length == 0 ) {
			// With no caller credentials, the communicator supplies them; keys are matched
			// ignoring case, and "role" must hold an Integer and "accountPassword" a String or the
			// cast throws, with no catch in this method.
			Map<String, Object> maxCryptoRoleAndPassword = communicator.getMaxCryptoRoleAndPassword( dataProcessor, ( CcodeAdapter ) adapter );
			for ( Map.Entry<String, Object> entry : maxCryptoRoleAndPassword.entrySet() ) {
				if ( entry.getKey( ).equalsIgnoreCase( "role" ) ) {
					role = ( Integer ) entry.getValue( );
				}
				if ( entry.getKey( ).equalsIgnoreCase( "accountPassword" ) ) {
					accountPassword = ( String ) entry.getValue( );
				}
			}
		} else if ( maxCryptoCredentialsAsArgumentsArray[ 0 ].length > 1 ) {
			// Caller arguments are positional: element 0 is the Integer role and element 1 the
			// String password, so {0, "pw"} gives role 0 with that password.
			role = ( Integer ) maxCryptoCredentialsAsArgumentsArray[ 0 ][ 0 ];
			accountPassword = ( String ) maxCryptoCredentialsAsArgumentsArray[ 0 ][ 1 ];
		}
		if ( dataProcessor instanceof RedfishAdapterDataProc ) {
			ArrayList<StorRet> retValues;
			RedfishAdapterDataProc redfishDataProc = ( RedfishAdapterDataProc ) dataProcessor;
			Map<String, Object> propertiesMap = new HashMap<>( );
			// Encoding is requested with decode false; the dialog's preserve choice and the
			// resolved credentials travel in the same map.
			propertiesMap.put( "decode", Boolean.valueOf( false ) );
			propertiesMap.put( "preserveData", Boolean.valueOf( preserveData ) );
			propertiesMap.put( "role", Integer.valueOf( role ) );
			propertiesMap.put( "accountPassword", accountPassword );
			loggerPropertyMap.put( "preserveData", Boolean.valueOf( preserveData ) );
			loggerPropertyMap.put( "role", Integer.valueOf( role ) );
			loggerPropertyMap.put( "accountPassword", accountPassword );
			MaxviewUtil.methodRequestCallLogger( methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ),
					"accountPassword" );
			// keep the password out of later log entries that reuse this map
			loggerPropertyMap.remove( "accountPassword" );
			// The array is looked up again by ID for the request; only the first StorRet of the
			// reply is kept.
			retValues = redfishDataProc.doOperation( adapter.getArray( arrayID ), "ConvertEncryptionData", propertiesMap );
			ret = retValues.get( 0 );
		}
		// The response is logged even when ret is still null, as a one-element list holding null.
		MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( ret ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ),
				null );
		// The login event and session are created only for a successful result when the caller
		// passed credentials; credentials fetched from the communicator never reach this block.
		if ( ret != null && ret.isSuccessful( ) && maxCryptoCredentialsAsArgumentsArray[ 0 ] != null && maxCryptoCredentialsAsArgumentsArray[ 0 ].length != 0 ) {
			String userRoleInString = "Crypto";
			// Role 0 is shown as "Crypto" and any other value as "User"; the default 2 therefore
			// becomes "User".
			if ( role != 0 ) {
				userRoleInString = "User";
			}
			if ( maxCryptoCredentialsAsArgumentsArray[ 0 ] != null && maxCryptoCredentialsAsArgumentsArray[ 0 ].length != 0 ) {
				String id = "";
				String component = "";
				String model;
				MaxViewNode selectedNode;
				selectedNode = ( MaxViewNode ) treeBean.getSelectedNode( ).getData( );
				if ( selectedNode != null ) {
					component = selectedNode.getDisplayName( );
					id = selectedNode.getId( );
				}
				// Model text: null, empty or a single space gives "Unknown"; a type name
				// containing the localized "controllerStatusUpdateDriver" string gives "Not
				// Available"; otherwise the adapter type name is used as is.
				if ( adapter.getAdapterTypeName( ) != null && !adapter.getAdapterTypeName( ).isEmpty( ) && !adapter.getAdapterTypeName( ).equalsIgnoreCase( " " ) ) {
					if ( adapter.getAdapterTypeName( ).contains( MaxviewUtil.getMsgNls( ).getString( "controllerStatusUpdateDriver" ) ) ) {
						model = "Not Available";
					} else {
						model = adapter.getAdapterTypeName( );
					}
				} else {
					model = "Unknown";
				}
				// The five entries fill the "guiEventInfMaxCryptoLoggedIn" message: role text,
				// display ID, model, serial number and physical slot.
				Object[] argDescription = { userRoleInString, adapter.getDisplayID( ), model, adapter.getSerialNumber( ), adapter.getPhysicalSlot( ) };
				RaidEvent raidEvent = new ClientRaidEvent( dataProcessor.getCachedConfig( ).getServerName( ), 1,
						"guiEventInfMaxCryptoLoggedIn", argDescription, JCRMUtil.nls( "guiEventInfMaxCryptoLoggedIn", argDescription ), adapter.getID( ), false, id );
				raidEvent.setEventCode( 11105 );
				raidEvent.setEventCodeFromServer( 11105 );
				raidEvent.setSource( adapter.getDisplayName( ) );
				raidEvent.setComponent( component );
				// The event is queued locally first; the OS-log request follows, and only then is
				// the event written to the raid-event logger.
				RedfishEventProcessor.getInstance( ).addToEventCollection( raidEvent );
				if ( dataProcessor instanceof RedfishAdapterDataProc ) {
					RedfishAdapterDataProc redfishDataProc = ( RedfishAdapterDataProc ) dataProcessor;
					Map<String, Object> propertiesMap = new HashMap<>( );
					propertiesMap.put( "eventCode", Integer.valueOf( 11105 ) );
					propertiesMap.put( "eventType", Integer.valueOf( 3 ) );
					propertiesMap.put( "eventDescription", JCRMUtil.nls( "guiEventInfMaxCryptoLoggedIn", argDescription ) );
					loggerPropertyMap.put( "eventCode", Integer.valueOf( 11105 ) );
					loggerPropertyMap.put( "eventType", Integer.valueOf( 3 ) );
					loggerPropertyMap.put( "eventDescription", JCRMUtil.nls( "guiEventInfMaxCryptoLoggedIn", argDescription ) );
					MaxviewUtil.methodRequestCallLogger( "SendEventToOS", loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ) );
					// The OS-log request goes to the RaidSystem; its outcome is only logged and
					// does not alter ret.
					ArrayList<StorRet> retValues = redfishDataProc.doOperation( adapter.getRaidSystem( ), "SendEventToOS", propertiesMap );
					MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( retValues.get( 0 ) ) ), "SendEventToOS", MaxviewUtil.getRequestEndPoint( dataProcessor ),
							Thread.currentThread( ).getName( ), null );
					if ( retValues.get( 0 ).isSuccessful( ) ) {
						if ( getLogger() != null ) {
							getLogger( ).info( "Sent events to OS Log" );
						}
					} else if ( getLogger() != null ) {
						getLogger( ).info( "Unable to Send event to OS Log" );
					}
				}
				if ( getRedfishEvtLogger() != null ) {
					getRedfishEvtLogger( ).info( raidEvent );
				}
			}
			// The session keeps the role text and password together with the controller ID,
			// controller WWN, host IP and endpoint, and is added to the Launch session list; the
			// adapter must be a CcodeAdapter for the WWN cast.
			MaxCryptoSessionManagement maxCryptoSessionManagement = new MaxCryptoSessionManagement( userRoleInString, accountPassword );
			maxCryptoSessionManagement.setControllerID( adapter.getID( ) );
			maxCryptoSessionManagement.setControllerWWN( ( ( CcodeAdapter ) adapter ).getControllerWWN( ) );
			maxCryptoSessionManagement.setHostAddress( adapter.getRaidSystem( ).getHostIP( ) );
			maxCryptoSessionManagement.setHostname( MaxviewUtil.getRequestEndPoint( dataProcessor ) );
			maxCryptoSessionManagement.setMaxCryptoLoginStatus( userRoleInString );
			Launch.getLaunch( ).addMaxCryptoSessionManagementToList( maxCryptoSessionManagement );
		}
		return ret;
	}

	/**
	 * Runs "ResetEncryptionKey" on one array with the resolved role and password and returns its
	 * StorRet, or null when the processor is not Redfish. Credential resolution, the login event
	 * and the session registration follow the same rules as encryptionEncodeArray; adapterID only
	 * appears in the log.
	 */
	public StorRet encryptionRekeyArray( Adapter adapter, int adapterID, int arrayID, Object[] maxCryptCredentialsAsArguments ) {
		if ( adapter == null ) {
			if ( getLogger() != null ) {
				getLogger( ).info( "adapter is null, returning" );
			}
			return new StorRet( -9 );
		}
		if ( adapterID < 0 ) {
			if ( getLogger() != null ) {
				getLogger( ).trace( "adapterID is negative" );
			}
		}
		if ( arrayID < 0 ) {
			if ( getLogger() != null ) {
				getLogger( ).trace( "arrayID is negative" );
			}
		}
		if ( maxCryptCredentialsAsArguments == null ) {
			if ( getLogger() != null ) {
				getLogger( ).trace( "maxCryptCredentialsAsArguments is null" );
			}
		}
		// Row 0 is the caller's credential array, possibly null, read by the same positional rules
		// as the encode method.
		Object[][] maxCryptCredentialsAsArgumentsArray = { maxCryptCredentialsAsArguments };
		EnterPriseTreeBean treeBean = ( EnterPriseTreeBean ) BackingBean.getBackingBean( "treeBean" );
		String selectedNodeName;
		if ( treeBean == null ) {
			if ( getLogger() != null ) {
				getLogger( ).error( "BackingBean.getBackingBean(\"treeBean\") is null" );
			}
			return new StorRet( -9 );
		}
		selectedNodeName = ( ( MaxViewNode ) treeBean.getSelectedNode( ).getData( ) ).getDisplayName( );
		String methodName = "encryptionRekeyArray";
		AbstractDataProc dataProcessor;
		StorRet ret;
		dataProcessor = null;
		ret = null;
		dataProcessor = ( AbstractDataProc ) adapter.getRaidSystem( ).getGUIfield( "dp" );
		if ( dataProcessor == null ) {
			if ( getLogger( ) != null ) {
				getLogger( ).error( "dataProcessor is null" );
			}
			return new StorRet( -9 );
		}
		loggerPropertyMap.put( "SelectedNode", selectedNodeName );
		// Here "RaidObject" is the adapter's display name, and the adapter and array IDs are
		// logged alongside it.
		loggerPropertyMap.put( "RaidObject", adapter.getDisplayName( ) );
		loggerPropertyMap.put( "OperationName", "ResetEncryptionKey" );
		loggerPropertyMap.put( "AdapterID", Integer.valueOf( adapterID ) );
		loggerPropertyMap.put( "ArrayID", Integer.valueOf( arrayID ) );
		List<String> systemIdentificationList = new ArrayList<>( );
		if ( systemIdentificationList.add( MaxviewUtil.getRequestEndPoint( dataProcessor ) ) ) {
			if ( getLogger( ) != null ) {
				getLogger( ).trace( "Added the element" );
			}
		}
		if ( dataProcessor.getManagedSystem( ) != null )
			if ( systemIdentificationList.add( dataProcessor.getManagedSystem( ).getUniqueID( ) ) ) {
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			}
		if ( dataProcessor.getCachedConfig( ) != null
				&& systemIdentificationList.add( dataProcessor.getCachedConfig( ).getHostIP( ) ) ) {
			if ( getLogger( ) != null ) {
				getLogger( ).trace( "Added the element" );
			}
		}
		GUIDataModel.getInstance( ).addEventCodeListMap( 959, systemIdentificationList );
		GUIDataModel.getInstance( ).addEventCodeListMap( 11135, systemIdentificationList );
		GUIDataModel.getInstance( ).addEventCodeListMap( 15012, systemIdentificationList );
		int role = 2;
		String accountPassword = null;
		// No or empty caller credentials fall back to the communicator's role and password; a
		// single element leaves role 2 and a null password.
		if ( maxCryptCredentialsAsArgumentsArray[ 0 ] == null || maxCryptCredentialsAsArgumentsArray[ 0 ].length == 0 ) {
			Map<String, Object> maxCryptoRoleAndPassword = communicator.getMaxCryptoRoleAndPassword( dataProcessor, ( CcodeAdapter ) adapter );
			for ( Map.Entry<String, Object> entry : maxCryptoRoleAndPassword.entrySet() ) {
				if ( entry.getKey( ).equalsIgnoreCase( "role" ) ) {
					role = ( Integer ) entry.getValue( );
				}
				if ( entry.getKey( ).equalsIgnoreCase( "accountPassword" ) ) {
					accountPassword = ( String ) entry.getValue( );
				}
			}
		} else if ( maxCryptCredentialsAsArgumentsArray[ 0 ].length > 1 ) {
			role = ( Integer ) maxCryptCredentialsAsArgumentsArray[ 0 ][ 0 ];
			accountPassword = ( String ) maxCryptCredentialsAsArgumentsArray[ 0 ][ 1 ];
		}
		// The request map is built before the processor type is checked, so it exists on both
		// paths even though only the Redfish path sends it.
		Map<String, Object> propertiesMap = new HashMap<>( );
		propertiesMap.put( "role", Integer.valueOf( role ) );
		propertiesMap.put( "accountPassword", accountPassword );
		loggerPropertyMap.put( "role", Integer.valueOf( role ) );
		// The password enters the shared map before the Redfish check. It is removed right after
		// the request log on the Redfish path, and after the branch on the other path.
		loggerPropertyMap.put( "accountPassword", accountPassword );
		if ( dataProcessor instanceof RedfishAdapterDataProc ) {
			ArrayList<StorRet> retValues;
			RedfishAdapterDataProc redfishDataProc = ( RedfishAdapterDataProc ) dataProcessor;
			MaxviewUtil.methodRequestCallLogger( methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ),
					"accountPassword" );
			// keep the password out of later log entries that reuse this map
			loggerPropertyMap.remove( "accountPassword" );
			// As in the encode method, the target array is looked up by arrayID and the first
			// StorRet becomes the result.
			retValues = redfishDataProc.doOperation( adapter.getArray( arrayID ), "ResetEncryptionKey", propertiesMap );
			ret = retValues.get( 0 );
		}
		// keep the password out of later log entries that reuse this map
		loggerPropertyMap.remove( "accountPassword" );
		MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( ret ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ),
				null );
		// Tests the original argument rather than the wrapped row; both refer to the same array,
		// so the outcome matches the encode method's test.
		if ( ret != null && ret.isSuccessful( ) && maxCryptCredentialsAsArguments != null && maxCryptCredentialsAsArguments.length != 0 ) {
			String userRoleInString = "Crypto";
			if ( role != 0 ) {
				userRoleInString = "User";
			}
			if ( maxCryptCredentialsAsArguments != null && maxCryptCredentialsAsArguments.length != 0 ) {
				String id = "";
				String component = "";
				String model;
				MaxViewNode selectedNode;
				selectedNode = ( MaxViewNode ) treeBean.getSelectedNode( ).getData( );
				if ( selectedNode != null ) {
					component = selectedNode.getDisplayName( );
					id = selectedNode.getId( );
				}
				if ( adapter.getAdapterTypeName( ) != null && !adapter.getAdapterTypeName( ).isEmpty( ) && !adapter.getAdapterTypeName( ).equalsIgnoreCase( " " ) ) {
					if ( adapter.getAdapterTypeName( ).contains( MaxviewUtil.getMsgNls( ).getString( "controllerStatusUpdateDriver" ) ) ) {
						model = "Not Available";
					} else {
						model = adapter.getAdapterTypeName( );
					}
				} else {
					model = "Unknown";
				}
				Object[] argDescription = { userRoleInString, adapter.getDisplayID( ), model, adapter.getSerialNumber( ), adapter.getPhysicalSlot( ) };
				RaidEvent raidEvent = new ClientRaidEvent( dataProcessor.getCachedConfig( ).getServerName( ), 1,
						"guiEventInfMaxCryptoLoggedIn", argDescription, JCRMUtil.nls( "guiEventInfMaxCryptoLoggedIn", argDescription ), adapter.getID( ), false, id );
				raidEvent.setEventCode( 11105 );
				raidEvent.setEventCodeFromServer( 11105 );
				raidEvent.setSource( adapter.getDisplayName( ) );
				raidEvent.setComponent( component );
				RedfishEventProcessor.getInstance( ).addToEventCollection( raidEvent );
				// In this method the event goes to the raid-event logger before the OS-log
				// request, the reverse of the encode method's order.
				if ( getRedfishEvtLogger() != null ) {
					getRedfishEvtLogger( ).info( raidEvent );
				}
				if ( dataProcessor instanceof RedfishAdapterDataProc ) {
					RedfishAdapterDataProc redfishDataProc = ( RedfishAdapterDataProc ) dataProcessor;
					// A separate map is used for the OS-log request because propertiesMap already
					// holds the rekey credentials.
					Map<String, Object> osPropertiesMap = new HashMap<>( );
					osPropertiesMap.put( "eventCode", Integer.valueOf( 11105 ) );
					osPropertiesMap.put( "eventType", Integer.valueOf( 3 ) );
					osPropertiesMap.put( "eventDescription", JCRMUtil.nls( "guiEventInfMaxCryptoLoggedIn", argDescription ) );
					loggerPropertyMap.put( "eventCode", Integer.valueOf( 11105 ) );
					loggerPropertyMap.put( "eventType", Integer.valueOf( 3 ) );
					loggerPropertyMap.put( "eventDescription", JCRMUtil.nls( "guiEventInfMaxCryptoLoggedIn", argDescription ) );
					MaxviewUtil.methodRequestCallLogger( "SendEventToOS", loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ) );
					ArrayList<StorRet> retValues = redfishDataProc.doOperation( adapter.getRaidSystem( ), "SendEventToOS", osPropertiesMap );
					MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( retValues.get( 0 ) ) ), "SendEventToOS", MaxviewUtil.getRequestEndPoint( dataProcessor ),
							Thread.currentThread( ).getName( ), null );
					if ( retValues.get( 0 ).isSuccessful( ) ) {
						if ( getLogger() != null ) {
							getLogger( ).info( "Sent events to OS Log" );
						}
					} else if ( getLogger() != null ) {
						getLogger( ).info( "Unable to Send event to OS Log" );
					}
				}
			}
			// Same session registration as in the encode method, with the role text as login
			// status and the adapter cast to CcodeAdapter for its WWN.
			MaxCryptoSessionManagement maxCryptoSessionManagement = new MaxCryptoSessionManagement( userRoleInString, accountPassword );
			maxCryptoSessionManagement.setControllerID( adapter.getID( ) );
			maxCryptoSessionManagement.setControllerWWN( ( ( CcodeAdapter ) adapter ).getControllerWWN( ) );
			maxCryptoSessionManagement.setHostAddress( adapter.getRaidSystem( ).getHostIP( ) );
			maxCryptoSessionManagement.setHostname( MaxviewUtil.getRequestEndPoint( dataProcessor ) );
			maxCryptoSessionManagement.setMaxCryptoLoginStatus( userRoleInString );
			Launch.getLaunch( ).addMaxCryptoSessionManagementToList( maxCryptoSessionManagement );
		}
		return ret;
	}

	/**
	 * Sends "ImportForeignArray" for one array with a foreign key and, when applicable, a foreign
	 * reset key, then refreshes the system configuration after a success. It returns null when the
	 * processor is not Redfish.
	 */
	public StorRet importForeignSEDArray( Adapter adapter, int adapterID, int arrayID, Object[] foreignKeyAsArguments ) {
		if ( adapter == null ) {
			if ( getLogger() != null ) {
				getLogger( ).info( "adapter is null, returning" );
			}
			return new StorRet( -9 );
		}
		if ( adapterID < 0 ) {
			if ( getLogger() != null ) {
				getLogger( ).trace( "adapterID is negative" );
			}
		}
		if ( arrayID < 0 ) {
			if ( getLogger() != null ) {
				getLogger( ).trace( "arrayID is negative" );
			}
		}
		if ( foreignKeyAsArguments == null ) {
			if ( getLogger() != null ) {
				getLogger( ).trace( "foreignKeyAsArguments is null" );
			}
		}
		Object[][] foreignKeyAsArgumentsArray = { foreignKeyAsArguments };
		EnterPriseTreeBean treeBean = ( EnterPriseTreeBean ) BackingBean.getBackingBean( "treeBean" );
		String selectedNodeName;
		if ( treeBean == null ) {
			if ( getLogger() != null ) {
				getLogger( ).error( "BackingBean.getBackingBean(\"treeBean\") is null" );
			}
			return new StorRet( -9 );
		}
		selectedNodeName = ( ( MaxViewNode ) treeBean.getSelectedNode( ).getData( ) ).getDisplayName( );
		String methodName = "importForeignSEDArray";
		AbstractDataProc dataProcessor;
		StorRet ret;
		dataProcessor = null;
		ret = null;
		// The dialog bean here only decides whether the reset key may be sent; a missing bean
		// means the key is left out.
		SetPropertiesArrayDialogBean setPropertiesArrayDialogBean = ( SetPropertiesArrayDialogBean ) BackingBean.getBackingBean( "setPropertiesArrayDialogBean" );
		loggerPropertyMap.put( "SelectedNode", selectedNodeName );
		// A null array leaves any earlier "RaidObject" entry in the shared map unchanged.
		SmartArray array = adapter.getArray( arrayID );
		if ( array != null ) {
			loggerPropertyMap.put( "RaidObject", array.getDisplayName( ) );
		}
		loggerPropertyMap.put( "OperationName", "ImportForeignArray" );
		dataProcessor = ( AbstractDataProc ) adapter.getRaidSystem( ).getGUIfield( "dp" );
		if ( dataProcessor == null ) {
			if ( getLogger( ) != null ) {
				getLogger( ).error( "dataProcessor is null" );
			}
			return new StorRet( -9 );
		}
		List<String> systemIdentificationList = new ArrayList<>( );
		if ( systemIdentificationList.add( MaxviewUtil.getRequestEndPoint( dataProcessor ) ) ) {
			if ( getLogger( ) != null ) {
				getLogger( ).trace( "Added the element" );
			}
		}
		if ( dataProcessor.getManagedSystem( ) != null )
			if ( systemIdentificationList.add( dataProcessor.getManagedSystem( ).getUniqueID( ) ) ) {
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			}
		if ( dataProcessor.getCachedConfig( ) != null
				&& systemIdentificationList.add( dataProcessor.getCachedConfig( ).getHostIP( ) ) ) {
			if ( getLogger( ) != null ) {
				getLogger( ).trace( "Added the element" );
			}
		}
		GUIDataModel.getInstance( ).addEventCodeListMap( 13820, systemIdentificationList );
		GUIDataModel.getInstance( ).addEventCodeListMap( 13821, systemIdentificationList );
		GUIDataModel.getInstance( ).addEventCodeListMap( 955, systemIdentificationList );
		if ( dataProcessor instanceof RedfishAdapterDataProc ) {
			ArrayList<StorRet> retValues;
			RedfishAdapterDataProc redfishDataProc = ( RedfishAdapterDataProc ) dataProcessor;
			Map<String, Object> propertiesMap = new HashMap<>( );
			// Element 0 is required and converted with toString(); a null or empty argument array
			// fails here with an exception this method does not catch.
			propertiesMap.put( "ForeignKey", foreignKeyAsArgumentsArray[ 0 ][ 0 ].toString() );
			loggerPropertyMap.put( "ForeignKey", foreignKeyAsArgumentsArray[ 0 ][ 0 ].toString() );
			// The reset key is sent only when the dialog bean exists and element 1 is non-null and
			// not "Not Applicable" ignoring case; with the bean present, element 1 must exist or
			// the index throws.
			if ( setPropertiesArrayDialogBean != null && foreignKeyAsArgumentsArray[ 0 ][ 1 ] != null
					&& !foreignKeyAsArgumentsArray[ 0 ][ 1 ].toString().equalsIgnoreCase( "Not Applicable" ) ) {
				propertiesMap.put( "ForeignResetKey", foreignKeyAsArgumentsArray[ 0 ][ 1 ].toString() );
				loggerPropertyMap.put( "ForeignResetKey", foreignKeyAsArgumentsArray[ 0 ][ 1 ].toString() );
			}
			// Both key names are passed to the request logger after the loggerPropertyMap
			// argument, as the other credential paths do with "accountPassword".
			MaxviewUtil.methodRequestCallLogger( methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ), "ForeignKey",
					"ForeignResetKey" );
			// keep the keys out of later log entries that reuse this map
			loggerPropertyMap.remove( "ForeignKey" );
			loggerPropertyMap.remove( "ForeignResetKey" );
			retValues = redfishDataProc.doOperation( adapter.getArray( arrayID ), "ImportForeignArray", propertiesMap );
			ret = retValues.get( 0 );
		}
		MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( ret ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ),
				null );
		if ( ret != null && ret.isSuccessful( ) ) {
			// Only a successful import triggers the refresh through the shared communicator; a
			// false result is traced and does not change the returned StorRet.
			if ( !communicator.systemRefreshConfiguration( dataProcessor.getManagedSystem( ) ) ) {
				if ( getLogger() != null ) {
					getLogger( ).trace( "return value is false" );
				}
			}
		}
		return ret;
	}

	/**
	 * Starts locating a CcodeArray with locateOption 0 and the given duration as
	 * locateBlinkTimeSecs, and on success queues a hidden client event. Other object types, other
	 * processors or a caught exception give StorRet(-9).
	 */
	public StorRet locateArray( RaidObject raidObject, int duration ) {
		if ( raidObject == null ) {
			if ( getLogger() != null ) {
				getLogger( ).info( "raidObject is null, returning" );
			}
			return new StorRet( -9 );
		}
		// A negative duration is traced only and is still sent as the blink time.
		if ( duration < 0 ) {
			if ( getLogger() != null ) {
				getLogger( ).trace( "duration is negative" );
			}
		}
		EnterPriseTreeBean treeBean = ( EnterPriseTreeBean ) BackingBean.getBackingBean( "treeBean" );
		String selectedNodeName;
		if ( treeBean == null ) {
			if ( getLogger() != null ) {
				getLogger( ).error( "BackingBean.getBackingBean(\"treeBean\") is null" );
			}
			return new StorRet( -9 );
		}
		selectedNodeName = ( ( MaxViewNode ) treeBean.getSelectedNode( ).getData( ) ).getDisplayName( );
		String methodName = "locateArray";
		AbstractDataProc dataProcessor;
		dataProcessor = null;
		try {
			Adapter adapter;
			adapter = raidObject.getAdapter( );
			if ( adapter == null ) {
				if ( getLogger( ) != null ) {
					getLogger( ).error( "adapter is null" );
				}
				return new StorRet( -9 );
			}
			dataProcessor = ( AbstractDataProc ) adapter.getRaidSystem( ).getGUIfield( "dp" );
			if ( dataProcessor == null ) {
				if ( getLogger( ) != null ) {
					getLogger( ).error( "dataProcessor is null" );
				}
				return new StorRet( -9 );
			}
			List<String> systemIdentificationList = new ArrayList<>( );
			if ( systemIdentificationList.add( MaxviewUtil.getRequestEndPoint( dataProcessor ) ) ) {
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			}
			if ( dataProcessor.getManagedSystem( ) != null )
				if ( systemIdentificationList.add( dataProcessor.getManagedSystem( ).getUniqueID( ) ) ) {
					if ( getLogger( ) != null ) {
						getLogger( ).trace( "Added the element" );
					}
				}
			if ( dataProcessor.getCachedConfig( ) != null
					&& systemIdentificationList.add( dataProcessor.getCachedConfig( ).getHostIP( ) ) ) {
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			}
			// Event code 851 is registered before the type checks, so it is recorded even when the
			// object is not a CcodeArray and the call fails.
			GUIDataModel.getInstance( ).addEventCodeListMap( 851, systemIdentificationList );
			if ( raidObject instanceof CcodeArray ) {
				// The log context is filled only inside the CcodeArray branch, so the failure path
				// logs whatever an earlier call left in the map.
				loggerPropertyMap.put( "SelectedNode", selectedNodeName );
				loggerPropertyMap.put( "RaidObject", raidObject );
				loggerPropertyMap.put( "OperationName", "Locate" );
				if ( dataProcessor instanceof RedfishAdapterDataProc ) {
					ArrayList<StorRet> retValues;
					RedfishAdapterDataProc redfishDataProc = ( RedfishAdapterDataProc ) dataProcessor;
					Map<String, Object> propertiesMap = new HashMap<>( );
					propertiesMap.put( "locateOption", Short.valueOf( ( short ) 0 ) );
					propertiesMap.put( "locateBlinkTimeSecs", Integer.valueOf( duration ) );
					// Every request property is copied into the log map, so the request log shows
					// the same locate option and blink time.
					for ( Map.Entry<String, Object> entry : propertiesMap.entrySet() ) {
						loggerPropertyMap.put( entry.getKey( ), entry.getValue( ) );
					}
					MaxviewUtil.methodRequestCallLogger( methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ) );
					retValues = redfishDataProc.doOperation( raidObject, "Locate", propertiesMap );
					MaxviewUtil.methodResponseCallLogger( retValues, methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ), null );
					// The client event is queued only when the first StorRet reports success; a
					// failed locate returns its StorRet without any event.
					if ( retValues.get( 0 ).isSuccessful( ) ) {
						// "ALERT_EVENT_NO_SHOW" with the plain text "Locate operation on array";
						// the endpoint fills both identity positions and the last argument is "Not
						// Applicable".
						RaidEvent raidEvent = new ClientRaidEvent( dataProcessor.getCachedConfig( ).getServerName( ), 1,
								"ALERT_EVENT_NO_SHOW", null, "Locate operation on array", -1, false, MaxviewUtil.getRequestEndPoint( dataProcessor ), MaxviewUtil
										.getRequestEndPoint( dataProcessor ), "Not Applicable");
						RedfishEventProcessor.getInstance( ).addToEventCollection( raidEvent );
					}
					return retValues.get( 0 );
				}
			}
		} catch ( UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e ) {
			MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( new StorRet( -9 ) ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ),
					Thread.currentThread( ).getName( ), e.getMessage( ) );
			if ( getLogger() != null ) {
				getLogger( ).error( e );
			}
		}
		MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( new StorRet( -9 ) ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ),
				Thread.currentThread( ).getName( ), null );
		return new StorRet( -9 );
	}

	/**
	 * Sends "ManageSplitMirrorBackup" with the caller's remirrorType as splitMirrorAction and
	 * returns the first StorRet. A negative value is traced and still sent, and ContainerParms is
	 * not part of the request.
	 */
	public StorRet remirrorSplitBackupArray( CcodeArray array, ContainerParms parms, int remirrorType ) {
		if ( array == null ) {
			if ( getLogger() != null ) {
				getLogger( ).info( "array is null, returning" );
			}
			return new StorRet( -9 );
		}
		if ( parms == null ) {
			if ( getLogger() != null ) {
				getLogger( ).trace( "parms is null" );
			}
		}
		if ( remirrorType < 0 ) {
			if ( getLogger() != null ) {
				getLogger( ).trace( "remirrorType is negative" );
			}
		}
		EnterPriseTreeBean treeBean = ( EnterPriseTreeBean ) BackingBean.getBackingBean( "treeBean" );
		String selectedNodeName;
		if ( treeBean == null ) {
			if ( getLogger() != null ) {
				getLogger( ).error( "BackingBean.getBackingBean(\"treeBean\") is null" );
			}
			return new StorRet( -9 );
		}
		selectedNodeName = ( ( MaxViewNode ) treeBean.getSelectedNode( ).getData( ) ).getDisplayName( );
		// No "OperationName" is put in this method, so the logged map carries any value an earlier
		// call on this instance left.
		loggerPropertyMap.put( "SelectedNode", selectedNodeName );
		String methodName = "remirrorSplitBackupArray";
		AbstractDataProc dataProcessor;
		dataProcessor = null;
		try {
			// Adapter and RaidSystem are dereferenced without null checks; only the processor
			// itself is tested.
			dataProcessor = ( AbstractDataProc ) array.getAdapter( ).getRaidSystem( ).getGUIfield( "dp" );
			if ( dataProcessor == null ) {
				if ( getLogger( ) != null ) {
					getLogger( ).error( "dataProcessor is null" );
				}
				return new StorRet( -9 );
			}
			loggerPropertyMap.put( "RaidObject", array );
			loggerPropertyMap.put( "splitMirrorAction", Integer.valueOf( remirrorType ) );
			List<String> systemIdentificationList = new ArrayList<>( );
			if ( systemIdentificationList.add( MaxviewUtil.getRequestEndPoint( dataProcessor ) ) ) {
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			}
			if ( dataProcessor.getManagedSystem( ) != null )
				if ( systemIdentificationList.add( dataProcessor.getManagedSystem( ).getUniqueID( ) ) ) {
					if ( getLogger( ) != null ) {
						getLogger( ).trace( "Added the element" );
					}
				}
			if ( dataProcessor.getCachedConfig( ) != null && systemIdentificationList.add( dataProcessor.getCachedConfig( ).getHostIP( ) ) ) {
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			}
			// Seven codes are registered against one identification list before the request is
			// made.
			GUIDataModel.getInstance( ).addEventCodeListMap( 15012, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 938, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 933, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 915, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 936, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 347, systemIdentificationList );
			GUIDataModel.getInstance( ).addEventCodeListMap( 304, systemIdentificationList );
			if ( dataProcessor instanceof RedfishAdapterDataProc ) {
				ArrayList<StorRet> retValues;
				RedfishAdapterDataProc redfishDataProc = ( RedfishAdapterDataProc ) dataProcessor;
				Map<String, Object> propertiesMap = new HashMap<>( );
				propertiesMap.put( "splitMirrorAction", Integer.valueOf( remirrorType ) );
				MaxviewUtil.methodRequestCallLogger( methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ) );
				retValues = redfishDataProc.doOperation( array, "ManageSplitMirrorBackup", propertiesMap );
				MaxviewUtil.methodResponseCallLogger( retValues, methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ), null );
				return retValues.get( 0 );
			}
		} catch ( UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex ) {
			MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( new StorRet( -9 ) ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ),
					Thread.currentThread( ).getName( ), ex.getMessage( ) );
			if ( getLogger() != null ) {
				// Only the exception's message is passed to the error log here, not the exception
				// object as in the other methods.
				getLogger( ).error( "Exception Occurred", ex.getMessage( ) );
			}
		}
		MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( new StorRet( -9 ) ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ),
				Thread.currentThread( ).getName( ), null );
		return new StorRet( -9 );
	}

	/**
	 * Applies the properties dialog to a CcodeArray and returns every StorRet produced: an
	 * optional "ConsolidateSpace" result followed by all setProperties results. A failed lookup
	 * returns a one-element list holding -9, and a non-Redfish processor returns an empty list.
	 */
	public ArrayList<StorRet> setArrayProperties( RaidObject raidObject ) {
		if ( raidObject == null ) {
			ArrayList<StorRet> retValues = new ArrayList<>( );
			if ( getLogger() != null ) {
				getLogger( ).info( "raidObject is null, returning" );
			}
			if ( retValues.add( new StorRet( -9 ) ) )
				if ( getLogger() != null ) {
					getLogger( ).trace( "Added the element" );
				}
			return retValues;
		}
		// A fresh list is used for the real results, so the early -9 list above is never mixed
		// with operation results.
		ArrayList<StorRet> retValues = new ArrayList<>( );
		EnterPriseTreeBean treeBean = ( EnterPriseTreeBean ) BackingBean.getBackingBean( "treeBean" );
		String selectedNodeName;
		if ( treeBean == null ) {
			if ( getLogger() != null ) {
				getLogger( ).error( "BackingBean.getBackingBean(\"treeBean\") is null" );
			}
			if ( retValues.add( new StorRet( -9 ) ) )
				if ( getLogger() != null ) {
					getLogger( ).trace( "Added the element" );
				}
			return retValues;
		}
		selectedNodeName = ( ( MaxViewNode ) treeBean.getSelectedNode( ).getData( ) ).getDisplayName( );
		loggerPropertyMap.put( "SelectedNode", selectedNodeName );
		String methodName = "setArrayProperties";
		AbstractDataProc dataProcessor;
		dataProcessor = null;
		ArrayList<Property> props = new ArrayList<>( );
		RaidSystem raidSystem;
		// The processor comes from raidObject.getSystem() here rather than through the adapter as
		// in the other methods.
		raidSystem = raidObject.getSystem( );
		if ( raidSystem == null ) {
			if ( getLogger( ) != null ) {
				getLogger( ).error( "raidSystem is null" );
			}
			if ( retValues.add( new StorRet( -9 ) ) ) {
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			}
			return retValues;
		}
		dataProcessor = ( AbstractDataProc ) raidSystem.getGUIfield( "dp" );
		if ( dataProcessor == null ) {
			if ( getLogger( ) != null ) {
				getLogger( ).error( "dataProcessor is null" );
			}
			if ( retValues.add( new StorRet( -9 ) ) ) {
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			}
			return retValues;
		}
		// The object must be a CcodeArray; this cast is not guarded by a catch.
		CcodeArray array = ( CcodeArray ) raidObject;
		// The selected node's helper supplies the SSD I/O bypass value currently shown for the
		// array, which is compared with the dialog choice.
		ArrayHelper arrayHelper = ( ( ArrayHelper ) ( ( MaxViewNode ) treeBean.getSelectedNode( ).getData( ) ).getHelper( ) );
		SetPropertiesArrayDialogBean setPropertiesArrayDialogBean = ( SetPropertiesArrayDialogBean ) BackingBean.getBackingBean( "setPropertiesArrayDialogBean" );
		if ( setPropertiesArrayDialogBean == null ) {
			if ( getLogger( ) != null ) {
				getLogger( ).error( "BackingBean.getBackingBean(\"setPropertiesArrayDialogBean\") is null" );
			}
			if ( retValues.add( new StorRet( -9 ) ) ) {
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			}
			return retValues;
		}
		if ( dataProcessor instanceof RedfishAdapterDataProc ) {
			RedfishAdapterDataProc redfishDataProcessor = ( RedfishAdapterDataProc ) dataProcessor;
			Map<String, Object> propertiesMap = new HashMap<>( );
			// The bypass setting is considered only when the upper-cased interface type contains
			// "SSD", so "SAS SSD" qualifies and "SAS HDD" does not.
			if ( array.getInterfaceTypeStr( ).toUpperCase( ).contains( "SSD" ) ) {
				if ( setPropertiesArrayDialogBean.getSSDIOBypass( ).equalsIgnoreCase( "Enabled" ) ) {
					// Enabling sends true when the array is not yet in bypass or the shown value
					// differs from the dialog; an array already in bypass, shown "Enabled" and
					// chosen "Enabled" sends nothing.
					if ( !array.isSSDIOBypass() || !arrayHelper.getSSDIOBypass( ).equalsIgnoreCase( setPropertiesArrayDialogBean.getSSDIOBypass( ) ) ) {
						propertiesMap.put( "ssdIoBypass", Boolean.valueOf( true ) );
						List<String> systemIdentificationList = new ArrayList<>( );
						if ( systemIdentificationList.add( MaxviewUtil.getRequestEndPoint( dataProcessor ) ) ) {
							if ( getLogger( ) != null ) {
								getLogger( ).trace( "Added the element" );
							}
						}
						if ( dataProcessor.getManagedSystem( ) != null )
							if ( systemIdentificationList.add( dataProcessor.getManagedSystem( ).getUniqueID( ) ) ) {
								if ( getLogger( ) != null ) {
									getLogger( ).trace( "Added the element" );
								}
							}
						if ( dataProcessor.getCachedConfig( ) != null
								&& systemIdentificationList.add( dataProcessor.getCachedConfig( ).getHostIP( ) ) ) {
							if ( getLogger( ) != null ) {
								getLogger( ).trace( "Added the element" );
							}
						}
						// Code 15011 is registered only when a bypass change is actually placed in
						// the request map.
						GUIDataModel.getInstance( ).addEventCodeListMap( 15011, systemIdentificationList );
					}
				} else if ( array.isSSDIOBypass() || !arrayHelper.getSSDIOBypass( ).equalsIgnoreCase( setPropertiesArrayDialogBean.getSSDIOBypass( ) ) ) {
					propertiesMap.put( "ssdIoBypass", Boolean.valueOf( false ) );
					List<String> systemIdentificationList = new ArrayList<>( );
					if ( systemIdentificationList.add( MaxviewUtil.getRequestEndPoint( dataProcessor ) ) ) {
						if ( getLogger( ) != null ) {
							getLogger( ).trace( "Added the element" );
						}
					}
					if ( dataProcessor.getManagedSystem( ) != null )
						if ( systemIdentificationList.add( dataProcessor.getManagedSystem( ).getUniqueID( ) ) ) {
							if ( getLogger( ) != null ) {
								getLogger( ).trace( "Added the element" );
							}
						}
					if ( dataProcessor.getCachedConfig( ) != null
							&& systemIdentificationList.add( dataProcessor.getCachedConfig( ).getHostIP( ) ) ) {
						if ( getLogger( ) != null ) {
							getLogger( ).trace( "Added the element" );
						}
					}
					GUIDataModel.getInstance( ).addEventCodeListMap( 15011, systemIdentificationList );
				}
			}
			// Consolidation runs as its own operation with no properties, before any property
			// change, and only its first StorRet is kept.
			if ( setPropertiesArrayDialogBean.isConsolidate() ) {
				ArrayList<StorRet> retVals;
				loggerPropertyMap.put( "RaidObject", raidObject );
				loggerPropertyMap.put( "OperationName", "ConsolidateSpace" );
				MaxviewUtil.methodRequestCallLogger( methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ) );
				retVals = redfishDataProcessor.doOperation( raidObject, "ConsolidateSpace", null );
				MaxviewUtil.methodResponseCallLogger( retVals, methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ), null );
				if ( retValues.add( retVals.get( 0 ) ) ) {
					if ( getLogger() != null ) {
						getLogger( ).trace( "Added the element" );
					}
				}
			}
			// setProperties is called only when at least one property changed, and all of its
			// results are appended after the consolidation result.
			if ( !propertiesMap.isEmpty( ) ) {
				ArrayList<StorRet> retVals;
				loggerPropertyMap.put( "RaidObject", raidObject );
				loggerPropertyMap.put( "Properties", "SetArrayProperties" );
				for ( Map.Entry<String, Object> entry : propertiesMap.entrySet() ) {
					loggerPropertyMap.put( entry.getKey( ), entry.getValue( ) );
				}
				MaxviewUtil.methodRequestCallLogger( methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ) );
				retVals = redfishDataProcessor.setProperties( null, raidObject, propertiesMap );
				MaxviewUtil.methodResponseCallLogger( retVals, methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ), null );
				if ( retValues.addAll( retVals ) ) {
					if ( getLogger() != null ) {
						getLogger( ).trace( "Added the elements" );
					}
				}
			}
			// Collects the operation names of failed results; a property counts as applied only if
			// its key does not appear among them.
			ArrayList<String> failedProps = new ArrayList<>( );
			for ( int retunValueItr = 0; retunValueItr < retValues.size( ); retunValueItr++ ) {
				StorRet retVaule = retValues.get( retunValueItr );
				if ( !retVaule.isSuccessful( ) && failedProps.add( retVaule.getOperationName( ) ) ) {
					if ( getLogger() != null ) {
						getLogger( ).trace( "Added the element" );
					}
				}
			}
			// The local array object is updated to the sent bypass value only when "ssdIoBypass"
			// did not fail, keeping the cached view in step with what the controller accepted.
			for ( Map.Entry<String, Object> entry : propertiesMap.entrySet() ) {
				if ( !failedProps.contains( entry.getKey() ) ) {
					if ( entry.getKey( ).equals( "ssdIoBypass" ) ) {
						// The stored Object is converted to a primitive boolean through
						// MaxviewUtil before being cast back to Boolean.
						array.setSSDIOBypass( ( ( Boolean ) MaxviewUtil.convertToPrimitiveDataType( entry.getValue( ), Boolean.TYPE ) ).booleanValue() );
					}
				}
			}
		}
		ArrayList<String> failedProps = new ArrayList<>( );
		BackingBean.getBackingBean( "arraySummaryBean" );
		for ( int retunValueItr = 0; retunValueItr < retValues.size( ); retunValueItr++ ) {
			StorRet retVaule = retValues.get( retunValueItr );
			if ( !retVaule.isSuccessful( ) && failedProps.add( retVaule.getOperationName( ) ) ) {
				if ( getLogger() != null ) {
					getLogger( ).trace( "Added the element" );
				}
			}
		}
		for ( Property prop : props ) {
			if ( !failedProps.contains( DataProcConstants.setControllerPropertiesOpNameCIMToRaidLib( prop.getName( ) ) ) ) {
				if ( prop.getName( ).equals( "SPSSDIOBypass" ) ) {
					array.setSSDIOBypass( ( ( Boolean ) MaxviewUtil.convertToPrimitiveDataType( prop.getValue( ), Boolean.TYPE ) ).booleanValue() );
				}
			}
		}
		return retValues;
	}

	/**
	 * Stops locating a CcodeArray by sending locateOption 1 with a blink time of 0, and on success
	 * queues a hidden client event. There is no try block, so runtime exceptions reach the caller.
	 */
	public StorRet stopLocateArray( RaidObject raidObject ) {
		if ( raidObject == null ) {
			if ( getLogger() != null ) {
				getLogger( ).info( "raidObject is null, returning" );
			}
			return new StorRet( -9 );
		}
		EnterPriseTreeBean treeBean = ( EnterPriseTreeBean ) BackingBean.getBackingBean( "treeBean" );
		String selectedNodeName;
		if ( treeBean == null ) {
			if ( getLogger() != null ) {
				getLogger( ).error( "BackingBean.getBackingBean(\"treeBean\") is null" );
			}
			return new StorRet( -9 );
		}
		selectedNodeName = ( ( MaxViewNode ) treeBean.getSelectedNode( ).getData( ) ).getDisplayName( );
		loggerPropertyMap.put( "SelectedNode", selectedNodeName );
		String methodName = "stopLocateArray";
		AbstractDataProc dataProcessor;
		dataProcessor = null;
		loggerPropertyMap.put( "RaidObject", raidObject );
		loggerPropertyMap.put( "OperationName", "Locate" );
		Adapter adapter;
		// The log map is filled before this adapter check, so its entries stay in the shared map
		// even on an early return.
		adapter = raidObject.getAdapter( );
		if ( adapter == null ) {
			if ( getLogger( ) != null ) {
				getLogger( ).error( "adapter is null" );
			}
			return new StorRet( -9 );
		}
		dataProcessor = ( AbstractDataProc ) adapter.getRaidSystem( ).getGUIfield( "dp" );
		if ( dataProcessor == null ) {
			if ( getLogger( ) != null ) {
				getLogger( ).error( "dataProcessor is null" );
			}
			return new StorRet( -9 );
		}
		List<String> systemIdentificationList = new ArrayList<>( );
		if ( systemIdentificationList.add( MaxviewUtil.getRequestEndPoint( dataProcessor ) ) ) {
			if ( getLogger( ) != null ) {
				getLogger( ).trace( "Added the element" );
			}
		}
		if ( dataProcessor.getManagedSystem( ) != null )
			if ( systemIdentificationList.add( dataProcessor.getManagedSystem( ).getUniqueID( ) ) ) {
				if ( getLogger( ) != null ) {
					getLogger( ).trace( "Added the element" );
				}
			}
		if ( dataProcessor.getCachedConfig( ) != null
				&& systemIdentificationList.add( dataProcessor.getCachedConfig( ).getHostIP( ) ) ) {
			if ( getLogger( ) != null ) {
				getLogger( ).trace( "Added the element" );
			}
		}
		GUIDataModel.getInstance( ).addEventCodeListMap( 851, systemIdentificationList );
		// Both conditions must hold; otherwise the method logs and returns -9 after having
		// registered event code 851.
		if ( raidObject instanceof CcodeArray
				&& dataProcessor instanceof RedfishAdapterDataProc ) {
			RedfishAdapterDataProc redfishDataProc = ( RedfishAdapterDataProc ) dataProcessor;
			Map<String, Object> propertiesMap = new HashMap<>( );
			propertiesMap.put( "locateOption", Short.valueOf( ( short ) 1 ) );
			propertiesMap.put( "locateBlinkTimeSecs", Integer.valueOf( 0 ) );
			loggerPropertyMap.put( "locateOption", Short.valueOf( ( short ) 1 ) );
			loggerPropertyMap.put( "locateBlinkTimeSecs", Integer.valueOf( 0 ) );
			MaxviewUtil.methodRequestCallLogger( methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ) );
			// An empty reply list throws here, since this method has no catch for
			// IndexOutOfBoundsException.
			ArrayList<StorRet> retValues = redfishDataProc.doOperation( raidObject, "Locate", propertiesMap );
			// Unlike locateArray, the event is queued before the response is logged; its text
			// "Stop locate operation on array" distinguishes it from the start event.
			if ( retValues.get( 0 ).isSuccessful( ) ) {
				RaidEvent raidEvent = new ClientRaidEvent( dataProcessor.getCachedConfig( ).getServerName( ), 1, "ALERT_EVENT_NO_SHOW",
						null, "Stop locate operation on array", -1, false, MaxviewUtil.getRequestEndPoint( dataProcessor ), MaxviewUtil.getRequestEndPoint( dataProcessor ), "Not Applicable");
				RedfishEventProcessor.getInstance( ).addToEventCollection( raidEvent );
			}
			MaxviewUtil.methodResponseCallLogger( retValues, methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ), Thread.currentThread( ).getName( ), null );
			return retValues.get( 0 );
		}
		MaxviewUtil.methodResponseCallLogger( new ArrayList<>( Arrays.asList( new StorRet( -9 ) ) ), methodName, MaxviewUtil.getRequestEndPoint( dataProcessor ),
				Thread.currentThread( ).getName( ), null );
		return new StorRet( -9 );
	}
}
