package com.bratavik.maxview.testsupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.storage.api.StorRet;

/**
 * The Redfish data proc of a simulated system, standing where the live one stands ("dp" of the
 * RAID system), that records each request the communicators send instead of posting it, and
 * answers it as done.
 */
public final class RecordingDataProc extends RedfishAdapterDataProc {

	/** One request: the kind (action name, "PATCH" or "DELETE"), its target, its body and the file it uploads, if any. */
	public static final class Request {
		public final String operation;
		public final RaidObject target;
		public final Map<String, Object> properties;
		public final String file;

		Request(String operation, RaidObject target, Map<String, Object> properties) {
			this(operation, target, properties, null);
		}

		Request(String operation, RaidObject target, Map<String, Object> properties, String file) {
			this.operation = operation;
			this.target = target;
			this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
			this.file = file;
		}

		@Override
		public String toString() {
			return operation + " " + properties;
		}
	}

	public final List<Request> requests = new ArrayList<>();
	private final RaidSystem system;
	private final ManagedSystem managedSystem;

	private RecordingDataProc(RaidSystem system, ManagedSystem managedSystem) {
		super(managedSystem);
		this.system = system;
		this.managedSystem = managedSystem;
	}

	/** Puts a recorder in place of the data proc of the system that holds this object. */
	public static RecordingDataProc install(RaidObject object) {
		final RaidSystem system = object.getSystem();
		final Object current = system.getGUIfield("dp");
		final ManagedSystem managed = current instanceof com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc
				? ((com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc) current).getManagedSystem() : null;
		final RecordingDataProc recorder = new RecordingDataProc(system, managed);
		system.setGUIfield("dp", recorder);
		return recorder;
	}

	/** The requests of that kind, in order. */
	public List<Request> of(String operation) {
		final List<Request> found = new ArrayList<>();
		for (Request request : requests) {
			if (request.operation.equals(operation)) {
				found.add(request);
			}
		}
		return found;
	}

	@Override
	public ArrayList<StorRet> doOperation(RaidObject raidObject, String operationName, Map<String, Object> propertiesMap) {
		requests.add(new Request(operationName, raidObject, propertiesMap));
		return done();
	}

	@Override
	public ArrayList<StorRet> setProperties(String resourceURI, RaidObject raidObject, Map<String, Object> propertiesMap) {
		requests.add(new Request("PATCH", raidObject, propertiesMap));
		return done();
	}

	@Override
	public StorRet deleteResource(String resourceURI, RaidObject raidObject, String operationName) {
		requests.add(new Request("DELETE", raidObject, null));
		return new StorRet(0);
	}

	@Override
	public StorRet importSPDMCertificateOperation(RaidObject raidObject, String fileName, Map<String, Object> propertiesMap) {
		requests.add(new Request("SPDMOperations", raidObject, propertiesMap, fileName));
		return new StorRet(0);
	}

	/** Answers with an empty certificate. */
	@Override
	public Map<StorRet, byte[]> retriveSPDMCertificateOperation(RaidObject raidObject, String operationName, Map<String, Object> propertiesMap) {
		requests.add(new Request(operationName, raidObject, propertiesMap));
		final Map<StorRet, byte[]> result = new HashMap<>();
		result.put(new StorRet(0), new byte[0]);
		return result;
	}

	@Override
	public RaidSystem getCachedConfig() {
		return system;
	}

	@Override
	public ManagedSystem getManagedSystem() {
		return managedSystem;
	}

	@Override
	public int getAccessLevel() {
		return 1;
	}

	@Override
	public boolean refreshConfiguration() {
		return true;
	}

	private static ArrayList<StorRet> done() {
		final ArrayList<StorRet> result = new ArrayList<>();
		result.add(new StorRet(0));
		return result;
	}
}
