/*
 * Checks that calls made on the ServerCommunicator singleton change the model of the simulated
 * systems: deleting a logical device, clearing a controller's configuration, finding
 * per-controller crypto credentials, and masking the master key in the method-call log. A new
 * SimulatedGui starts before each test and is stopped after it. The communicator's refresh flag is
 * reset first, because the singleton outlives the test instance. Two helpers find logical devices:
 * one through the tree's vdisks objects, the other by name across every managed system's adapters.
 */
package com.bratavik.maxview.communicator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.ibm.sysmgt.raidmgr.customlogger.BasicLogger;
import com.ibm.sysmgt.raidmgr.customlogger.LogLevel;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.MaxViewMethodLogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxCryptoSessionManagement;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.WebServerProperties;

/** The changes the GUI hands ServerCommunicator reach the model of a simulated system. */
class ServerCommunicatorTest {

	private SimulatedGui gui;
	/**
	 * The single instance is shared by all tests, so a flag set on it, such as refresh, carries
	 * over unless it is reset.
	 */
	private final ServerCommunicator communicator = ServerCommunicator.getInstance();

	@BeforeEach
	void start() throws Exception {
		gui = SimulatedGui.start();
	}

	@AfterEach
	void stop() throws Exception {
		// Reset before stopping, so a test that set refresh to true does not leave later refreshes
		// rereading the systems.
		communicator.setRefresh(false);
		SimulatedGui.stop();
	}

	/**
	 * Takes the logical device named Parity from the tree's vdisks objects; get() fails the test
	 * if there is none.
	 */
	private CcodeLogicalDrive dataLogicalDevice() {
		return (CcodeLogicalDrive) gui.objects("vdisks").stream()
				.filter(o -> o instanceof CcodeLogicalDrive && "Parity".equals(((CcodeLogicalDrive) o).getLogicalDriveName())).findFirst().get();
	}

	/**
	 * Searches the model rather than the tree, so it also sees a device loaded after the tree was
	 * built; returns null when no adapter of any managed system has a logical device of that name.
	 */
	private static CcodeLogicalDrive logicalDevice(String name) {
		for (ManagedSystem system : Launch.getLaunch().getManagedSystems().getManagedSystems()) {
			for (java.util.Enumeration<?> e = system.getRaidSystemForTree().enumerateAdapters(); e.hasMoreElements();) {
				Object found = ((Adapter) e.nextElement()).getLogicalDriveByName(name);
				if (found != null) {
					return (CcodeLogicalDrive) found;
				}
			}
		}
		return null;
	}

	@Test
	void deleteVDRemovesTheLogicalDeviceAndOnlyARefreshAskedForReloadsIt() {
		CcodeLogicalDrive drive = dataLogicalDevice();
		String name = drive.getLogicalDriveName();

		assertTrue(communicator.deleteVD(drive).isSuccessful());
		// Right after a successful delete, the device is gone from its own adapter.
		assertNull(drive.getAdapter().getLogicalDriveByName(name));

		// The refresh after a status dialog keeps the model as it is ...
		assertTrue(communicator.systemRefreshConfiguration(Launch.getLaunch().getManagedSystems().getManagedSystems().get(0)));
		// With the refresh flag off, the deleted device stays missing from every system.
		assertNull(logicalDevice(name));
		// ... a refresh the user asked for reads the simulated systems again (and redraws the tree,
		// whose system page reads the web server settings the start records).
		ManagedSystem.addWebServerPropertiesMap("WebServerPort", WebServerProperties.getWebServerPort());
		ManagedSystem.addWebServerPropertiesMap("WebServerIP", WebServerProperties.getWebServerIP());
		ManagedSystem.addWebServerPropertiesMap("WebServerSecureProtocol", WebServerProperties.isWebServerSecuredProtocol() + "");
		ManagedSystem.addWebServerPropertiesMap("WebServerTimeout", WebServerProperties.getWebServerSessionTimeOut());
		// With refresh on, the same call rereads the simulated systems, so the device returns
		// under the same name.
		communicator.setRefresh(true);
		assertTrue(communicator.systemRefreshConfiguration(Launch.getLaunch().getManagedSystems().getManagedSystems().get(0)));
		assertNotNull(logicalDevice(name));
	}

	@Test
	void clearConfigurationLeavesTheControllerWithoutArraysAndLogicalDevices() {
		Adapter adapter = dataLogicalDevice().getAdapter();

		assertTrue(communicator.clearConfiguration(adapter).isSuccessful());
		// Both counts reach 0, so the clear removes arrays as well as logical devices.
		assertEquals(0, adapter.getLogicalDriveCount());
		assertEquals(0, adapter.getArrayCount());
	}

	@Test
	void clearConfigurationReportsNoChangeOfSettingsAlreadyAtTheirResetValues() {
		CcodeAdapter adapter = gui.controllerOf("simhost5");
		// Preconditions that pin simhost5's controller at 65 and 1, so the clear has nothing to
		// change in these two settings.
		assertEquals(65, adapter.getWriteCacheBypassThreshold());
		assertEquals(1, adapter.getExpandPriority());
		// Emptied first so that only events raised by the clear are checked. Neither of the two
		// codes below may then appear.
		GUIDataModel.getInstance().clearEventCodeListMap();

		assertTrue(communicator.clearConfiguration(adapter).isSuccessful());
		assertFalse(GUIDataModel.getInstance().getEventCodeListMap().containsKey(11100));
		assertFalse(GUIDataModel.getInstance().getEventCodeListMap().containsKey(826));
	}

	@Test
	void maxCryptoCredentialsComeFromTheSessionOfThatControllerOnly() {
		CcodeAdapter adapter = (CcodeAdapter) dataLogicalDevice().getAdapter();
		AbstractDataProc dataProc = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
		// A session that matches this controller on ID, WWN, request end point and host address.
		MaxCryptoSessionManagement session = new MaxCryptoSessionManagement("User", "secret");
		session.setControllerID(adapter.getID());
		session.setControllerWWN(adapter.getControllerWWN());
		session.setHostname(MaxviewUtil.getRequestEndPoint(dataProc));
		session.setHostAddress(adapter.getRaidSystem().getHostIP());
		Launch.getLaunch().addMaxCryptoSessionManagementToList(session);
		try {
			Map<String, Object> credentials = communicator.getMaxCryptoRoleAndPassword(dataProc, adapter);
			// For the matching controller the lookup returns role 1 and the session's password.
			assertEquals(1, credentials.get("role"));
			assertEquals("secret", credentials.get("accountPassword"));

			// Changing only the controller ID is enough for the session to stop matching, so no
			// role key comes back.
			session.setControllerID(adapter.getID() + 1);
			assertFalse(communicator.getMaxCryptoRoleAndPassword(dataProc, adapter).containsKey("role"));
		} finally {
			// Removed in finally so the session added to the shared list does not reach later
			// tests.
			Launch.getLaunch().deleteMaxCryptoSessionManagementFromList(session);
		}
	}

	@Test
	void theMasterKeyIsMaskedInTheMethodCallLog() {
		CcodeAdapter adapter = (CcodeAdapter) dataLogicalDevice().getAdapter();
		// Installed on the adapter so the setMasterKey request is recorded.
		RecordingDataProc.install(adapter);
		StringBuilder requests = new StringBuilder();
		MaxViewLogger methodLog = JCRMLogger.getMaxViewMethodCallLogger();
		// Swaps in a logger that collects the request arguments of each MaxViewMethodLogEvent,
		// taking the last message argument as the array of events.
		JCRMLogger.setMaxViewMethodCallLogger(new BasicLogger() {
			@Override
			public void logMessage(ZonedDateTime time, LogLevel level, Object... message) {
				Arrays.stream((Object[]) message[message.length - 1]).filter(m -> m instanceof MaxViewMethodLogEvent)
						.forEach(m -> requests.append(((MaxViewMethodLogEvent) m).getRequestArguments()));
			}
		});
		try {
			assertTrue(communicator.setMasterKey(adapter, "Key-Of-The-Controller").isSuccessful());
		} finally {
			// The original logger is put back even if the call throws.
			JCRMLogger.setMaxViewMethodCallLogger(methodLog);
		}
		// The key may appear only as five asterisks; the collected text is given as the failure
		// message.
		assertTrue(requests.toString().contains("masterKey=*****"), requests.toString());
	}
}
