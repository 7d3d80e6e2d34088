/*
 * Drives the firmware update wizard from controller, drive, enclosure, backplane and enterprise
 * nodes, and checks what reaches the host. Tests that create a LiveRedfishHost add it to the GUI
 * and count recorded request paths ending in an action name; try-with-resources closes the host.
 * Each flow opens the wizard with the fwUpdate link and reaches the file page. It calls
 * servletRequest before handleFileUpload, then goes on to the summary and Finish. controllerImage
 * builds a byte image whose header matches a given controller. The other uploads are the three
 * bytes 1, 2, 3.
 */
package com.bratavik.maxview.system.fwupdate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import jakarta.faces.component.behavior.AjaxBehavior;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.primefaces.component.datatable.DataTable;
import org.primefaces.event.SelectEvent;
import org.primefaces.model.TreeNode;

import com.bratavik.maxview.enterprise.addsystem.LiveRedfishHost;
import com.bratavik.maxview.enterprise.fwupdate.EnterpriseSelectDeviceBean;
import com.bratavik.maxview.helper.DeviceList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizardBean;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;

/** Firmware update: ribbon link fwUpdate on a node of a live host, an image uploaded, Finish. */
class FWUpdateOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void controllerImageIsSentToTheController() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		// The live host is closed when the block ends, even if an assertion fails.
		try (LiveRedfishHost redfish = new LiveRedfishHost()) {
			final ManagedSystem host = redfish.addTo(gui);
			final CcodeAdapter adapter = (CcodeAdapter) host.getRaidSystemForTree().getAdapter(0);
			gui.select("Controller", o -> o == adapter);
			final WizardBean wizard = gui.faces.bean("wizardBean");
			wizard.currentOpt(TestFaces.click("fwUpdate"));
			wizard.onNext(null);
			LiveRedfishHost.servletRequest();
			// the same image uploaded again is skipped; a second image, a second later, joins the first one's folder
			final SelectFilesBean files = gui.faces.bean("selectFilesBean");
			files.handleFileUpload(LiveRedfishHost.upload("fw.bin", controllerImage(adapter)));
			files.handleFileUpload(LiveRedfishHost.upload("fw.bin", controllerImage(adapter)));
			Thread.sleep(1000);
			files.handleFileUpload(LiveRedfishHost.upload("fw2.bin", controllerImage(adapter)));
			wizard.onNext(null);
			final FWUpdateSummaryBean summary = gui.faces.bean("fwUpdateSummaryBean");

			wizard.onFinish(null);

			// Three uploads, one of them a skipped repeat of fw.bin, leave two installs. The
			// recorded request list is the failure message.
			assertEquals(2, redfish.requests(".InstallOrUpgradeFirmware").size(), redfish.requests.toString());
			// the next update starts with fresh wizard pages
			assertNotSame(summary, gui.faces.bean("fwUpdateSummaryBean"));
		}
	}

	@Test
	void fileThatIsNotAnImageIsRefused() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		// Any controller will do, since the upload is refused before anything is sent.
		gui.select("Controller", o -> true);
		final WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("fwUpdate"));
		wizard.onNext(null);
		LiveRedfishHost.servletRequest();
		((SelectFilesBean) gui.faces.bean("selectFilesBean")).handleFileUpload(LiveRedfishHost.upload("notes.bin", new byte[] { 1, 2, 3 }));

		// Next is refused. The wizard stays on page index 1, the file page, and shows the badImg
		// text as its help.
		wizard.onNext(null);

		assertEquals(1, wizard.getCurrentPageIndex());
		assertEquals(MaxviewUtil.getMsgNls().getString("badImg"), wizard.getHelpText());
	}

	@Test
	void cancelInAnotherSessionKeepsThisSessionsUploadedImage() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = controllerImageUploaded(gui);
		final WizardBean wizard = gui.faces.bean("wizardBean");
		// The folder of this session's upload, read before the second session runs.
		final String folder = SelectFilesBean.getFilePath();
		// a second session, a second later, uploads an image of the same name and cancels
		final Object firstSessionFiles = gui.faces.session.remove("selectFilesBean");
		Thread.sleep(1000);
		((SelectFilesBean) gui.faces.bean("selectFilesBean")).handleFileUpload(LiveRedfishHost.upload("fw.bin", controllerImage(adapter)));
		wizard.cancel();
		// The first session's bean is put back, so the folder and file checks see this session
		// again.
		gui.faces.session.put("selectFilesBean", firstSessionFiles);

		// The folder is unchanged and fw.bin is still there, so the other session's cancel left
		// this session's upload alone.
		assertEquals(folder, SelectFilesBean.getFilePath());
		assertTrue(new File(folder, "fw.bin").exists());
		wizard.cancel();
	}

	@Test
	void controllerUpdateCanBeFinishedFromTheSummaryChosenInTheStepList() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = controllerImageUploaded(gui);
		final WizardBean wizard = gui.faces.bean("wizardBean");
		// Moves to the summary once, then jumps through the step list to step 1 and then step 2.
		// Coming back to the summary this way must still allow Finish.
		wizard.onNext(null);
		for (int step = 1; step <= 2; step++) {
			wizard.setSelectedListIndex((WizNavigation) wizard.getNavList().get(step));
			wizard.onListSelection(null);
		}

		assertEquals(2, wizard.getCurrentPageIndex());
		assertFalse(wizard.isDisableFinish());
	}

	@Test
	void driveImageIsSentToTwoDrivesTickedOnTheEnterpriseNode() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		try (LiveRedfishHost redfish = new LiveRedfishHost()) {
			// Rows 6 and 7 of the host's Disk Drive rows, counted in tree order, are ticked.
			updateOnTheEnterpriseNode(gui, redfish.addTo(gui), "Disk Drive", CcodeHardDrive.class, "drive.lod", 6, 7);

			// One UpgradeMicrocode request per ticked drive, so 2.
			assertEquals(2, redfish.requests(".UpgradeMicrocode").size(), redfish.requests.toString());
		}
	}

	/**
	 * Runs the enterprise node's firmware update of the device type: ticks the host's rows at the
	 * indexes, uploads the file and finishes. Returns the host's rows.
	 */
	private static List<DeviceList> updateOnTheEnterpriseNode(SimulatedGui gui, ManagedSystem host, String deviceType, Class<?> rowType,
			String file, int... ticked) throws Exception {
		gui.select("enter", o -> true);
		final WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("fwUpdate"));
		final SelectDeviceTypeBean type = gui.faces.bean("selectDeviceTypeBean");
		// The device type row is matched by its type text. get fails the test if none matches.
		type.setSelectedDeviceType(type.getDeviceTypeList().stream().filter(t -> t.getType().equals(deviceType)).findFirst().get());
		wizard.onNext(null);
		final List<DeviceList> rows = new ArrayList<>();
		// Rows come from the whole enterprise tree but only for this host and row type, so the
		// ticked indexes count within that filtered list.
		collectRows(((EnterpriseSelectDeviceBean) gui.faces.bean("enterpriseSelectDeviceBean")).getDeviceTree(), host, rowType, rows);
		for (int row : ticked) {
			rows.get(row).setSelected(true);
		}
		// Two Next calls lead from the device page to the file page, where the upload follows.
		wizard.onNext(null);
		wizard.onNext(null);
		LiveRedfishHost.servletRequest();
		((SelectFilesBean) gui.faces.bean("selectFilesBean")).handleFileUpload(LiveRedfishHost.upload(file, new byte[] { 1, 2, 3 }));
		wizard.onNext(null);
		wizard.onFinish(null);
		return rows;
	}

	/** The rows of the enterprise device tree for devices of the type that belong to the host, in tree order. */
	private static void collectRows(TreeNode node, ManagedSystem host, Class<?> type, List<DeviceList> rows) {
		// A row is kept only if its raid object has the type and its system is the very object the
		// host puts in the tree; the comparison is by identity.
		if (node.getData() instanceof DeviceList && type.isInstance(((DeviceList) node.getData()).getRaidObject())
				&& ((RaidObject) ((DeviceList) node.getData()).getRaidObject()).getSystem() == host.getRaidSystemForTree()) {
			rows.add((DeviceList) node.getData());
		}
		// Depth-first, parent before children, which gives the tree order the index arguments rely
		// on.
		for (Object child : node.getChildren()) {
			collectRows((TreeNode) child, host, type, rows);
		}
	}

	@Test
	void driveImageIsSentToTheDrives() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		try (LiveRedfishHost redfish = new LiveRedfishHost()) {
			final ManagedSystem host = redfish.addTo(gui);
			gui.select("pdisks", o -> ((RaidObject) o).getSystem() == host.getRaidSystemForTree());
			final WizardBean wizard = gui.faces.bean("wizardBean");
			wizard.currentOpt(TestFaces.click("fwUpdate"));
			wizard.onNext(null);
			LiveRedfishHost.servletRequest();
			((SelectFilesBean) gui.faces.bean("selectFilesBean")).handleFileUpload(LiveRedfishHost.upload("drive.lod", new byte[] { 1, 2, 3 }));
			wizard.onNext(null);
			// The attributes page gives the chunk size in KB as text; times 1024 gives bytes. For
			// example, 64 becomes 65536, the number expected in the request.
			final int chunkSize = Integer.parseInt(((AttributesBean) gui.faces.bean("attributesBean")).getChunkSizeInKB()) * 1024;

			wizard.onFinish(null);

			assertEquals(1, redfish.requests(".UpgradeMicrocode").size(), redfish.requests.toString());
			// A plain text search for "chunkSize": followed directly by the number, so the request
			// text must have no space after the colon.
			assertTrue(redfish.requests(".UpgradeMicrocode").get(0).contains("\"chunkSize\":" + chunkSize));
		}
	}

	@Test
	void enclosureImageIsSentToTheExpander() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		try (LiveRedfishHost redfish = new LiveRedfishHost()) {
			final ManagedSystem host = redfish.addTo(gui);
			gui.select("Enclosure", o -> ((RaidObject) o).getSystem() == host.getRaidSystemForTree());
			final WizardBean wizard = gui.faces.bean("wizardBean");
			wizard.currentOpt(TestFaces.click("fwUpdate"));
			wizard.onNext(null);
			LiveRedfishHost.servletRequest();
			((SelectFilesBean) gui.faces.bean("selectFilesBean")).handleFileUpload(LiveRedfishHost.upload("expander.bin", new byte[] { 1, 2, 3 }));
			wizard.onNext(null);
			// an image without a header: no version to show, the action unknown
			final FWUpdateSummaryBean summary = gui.faces.bean("fwUpdateSummaryBean");
			// The two texts are joined with a space so that one assertion checks both: the
			// not-available text, then Unknown.
			assertEquals(MaxviewUtil.getMsgNls().getString("notAvailable") + " Unknown", summary.getNewFirmware() + " " + summary.getActionType());

			wizard.onFinish(null);

			assertEquals(1, redfish.requests(".UpgradeMicrocode").size(), redfish.requests.toString());
		}
	}

	@Test
	void backplaneImageIsSentToTheChosenUBMController() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		try (LiveRedfishHost redfish = new LiveRedfishHost()) {
			final ManagedSystem host = redfish.addTo(gui);
			final BackPlane backplane = (BackPlane) ((MaxViewNode) gui.select("Backplane",
					o -> ((RaidObject) o).getSystem() == host.getRaidSystemForTree()).getData()).getRaidObject();
			final WizardBean wizard = gui.faces.bean("wizardBean");
			wizard.currentOpt(TestFaces.click("fwUpdate"));
			final SelectDeviceBean devices = gui.faces.bean("selectDeviceBean");
			// The first row of the device list is the UBM controller picked. It is added to the
			// selected list and announced in a select event.
			final DeviceList ubmController = devices.getDeviceList().get(0);
			devices.getDevicesSelected().add(ubmController);
			devices.onSelect(new SelectEvent<>(new DataTable(), new AjaxBehavior(), ubmController));
			wizard.onNext(null);
			LiveRedfishHost.servletRequest();
			((SelectFilesBean) gui.faces.bean("selectFilesBean")).handleFileUpload(LiveRedfishHost.upload("ubm.bin", new byte[] { 1, 2, 3 }));
			wizard.onNext(null);

			wizard.onFinish(null);

			// sent to the backplane's chassis of UBM controller 1
			assertEquals(1, redfish.requests("/Chassis/00000304" + backplane.getWwn() + "0001/Actions/Microsemi.UpgradeMicrocode").size(),
					redfish.requests.toString());
		}
	}

	@Test
	void backplaneImageIsSentToTheUBMControllerTickedOnTheEnterpriseNode() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		try (LiveRedfishHost redfish = new LiveRedfishHost()) {
			// Only row 0 of the host's Backplane rows is ticked. The returned rows give its
			// backplane, whose WWN builds the expected chassis path.
			final List<DeviceList> ubmControllers = updateOnTheEnterpriseNode(gui, redfish.addTo(gui), "Backplane", BackPlane.class, "ubm.bin", 0);

			// a row per UBM controller, as from the host node: sent to the chassis of UBM controller 1
			assertEquals(1, redfish.requests("/Chassis/00000304" + ((BackPlane) ubmControllers.get(0).getRaidObject()).getWwn()
					+ "0001/Actions/Microsemi.UpgradeMicrocode").size(), redfish.requests.toString());
		}
	}

	/** A controller image whose header names the controller's PCI and OEM ids. */
	/** Opens the firmware update on the first controller and uploads an image for it, as fw.bin. */
	private static CcodeAdapter controllerImageUploaded(SimulatedGui gui) throws Exception {
		// Any controller matches, so the image is built for whichever adapter the selection
		// returns.
		final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) gui.select("Controller", o -> true).getData()).getRaidObject();
		final WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("fwUpdate"));
		wizard.onNext(null);
		LiveRedfishHost.servletRequest();
		((SelectFilesBean) gui.faces.bean("selectFilesBean")).handleFileUpload(LiveRedfishHost.upload("fw.bin", controllerImage(adapter)));
		return adapter;
	}

	private static byte[] controllerImage(CcodeAdapter adapter) {
		// ByteBuffer.allocate zero-fills 0x500480 + 64 bytes, enough for the marker at 0x500480
		// and 63 zero bytes after it.
		final ByteBuffer image = ByteBuffer.allocate(0x500480 + 64);
		image.position(0x500400);
		// Little-endian from here on: four 16-bit ids (each cast keeps the low 16 bits), the OEM
		// id and the int 4. That is 8 + 8 = 16 bytes, ending at 0x500410.
		image.order(ByteOrder.LITTLE_ENDIAN).putShort((short) adapter.getPCIVendorID()).putShort((short) adapter.getPCIDeviceID())
				.putShort((short) adapter.getPCISubVendorID()).putShort((short) adapter.getPCISubDeviceID()).putInt(adapter.getOEMID()).putInt(4);
		image.position(0x500410);
		// The ASCII text 7.2 starts right after the sixteen header bytes.
		image.put("7.2".getBytes(StandardCharsets.US_ASCII));
		image.position(0x500480);
		// A single ASCII 1 is written at 0x500480, within the buffer's last 64 bytes.
		image.put("1".getBytes(StandardCharsets.US_ASCII));
		// array returns the whole backing buffer, including the zero bytes before the header and
		// between the fields.
		return image.array();
	}
}
