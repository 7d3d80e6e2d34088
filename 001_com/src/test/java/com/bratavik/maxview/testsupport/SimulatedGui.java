package com.bratavik.maxview.testsupport;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import jakarta.faces.component.behavior.AjaxBehavior;

import org.primefaces.component.tree.Tree;
import org.primefaces.event.NodeSelectEvent;
import org.primefaces.model.TreeNode;

import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterModel;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

/**
 * The GUI over the program's simulator: the configurations of stubs/simulator are packed into a
 * Support.zip, loaded as simulated systems by RedfishAdapterModel, and the enterprise tree is built
 * from them as after a login. Nodes are selected as a click on the tree selects them.
 */
public final class SimulatedGui {

	private static final Path CONFIGS = Paths.get("../stubs/simulator");

	/** The settings before the first start, saved by the agent parameters to their file on every change. */
	private static Properties savedSimulatorSettings;
	/** The saved systems file before the first start (null: there was none); the imports of the tests write it. */
	private static byte[] savedSystems;
	private static final Path SYSTEMS = Paths.get(JCRMUtil.getManagedSystemSerializedFilePath(), "RaidMSys.ser");

	public final TestFaces faces;
	public final EnterPriseTreeBean tree;

	private SimulatedGui(TestFaces faces) {
		this.faces = faces;
		this.tree = faces.bean("treeBean");
	}

	/** Loads the simulated systems afresh and opens a new session on them. */
	public static SimulatedGui start() throws Exception {
		JCRMLogger.setup();
		final Path zip = Files.createTempFile("Support", ".zip");
		zip.toFile().deleteOnExit();
		try (OutputStream out = Files.newOutputStream(zip); ZipOutputStream zos = new ZipOutputStream(out);
				DirectoryStream<Path> configs = Files.newDirectoryStream(CONFIGS, "arcconfig-*.json")) {
			// loaded in name order, so that the tree's order is the same on every machine
			final List<Path> sorted = new ArrayList<>();
			configs.forEach(sorted::add);
			sorted.sort(null);
			for (Path config : sorted) {
				zos.putNextEntry(new ZipEntry("Storlib/" + config.getFileName()));
				zos.write(Files.readAllBytes(config));
				zos.closeEntry();
			}
		}
		if (savedSimulatorSettings == null) {
			savedSimulatorSettings = simulatorSettings(JCRMAgentParameters.isSimulator(), JCRMAgentParameters.getSimulatorInputFilePath());
			savedSystems = Files.exists(SYSTEMS) ? Files.readAllBytes(SYSTEMS) : null;
		}
		JCRMUtil.getAgentParameters().replaceProperties(simulatorSettings(true, zip.toString()));
		if (Launch.getLaunch().getManagedSystems() == null) {
			// First in this JVM: the start's own simulator path (it can run only once per JVM).
			Launch.getLaunch().initLaunchForGUI(null);
		} else {
			for (ManagedSystem system : new ArrayList<>(Launch.getLaunch().getManagedSystems().getManagedSystems())) {
				Launch.getLaunch().getManagedSystems().removeManagedSystem(system);
			}
			RedfishAdapterModel.getInstance().loadXMLOrJSONConfigAsSimulatedSystem();
		}
		final TestFaces faces = TestFaces.start();
		ServerCommunicator.getInstance().init();
		return new SimulatedGui(faces);
	}

	/** Ends the session and puts back the simulator settings the agent parameter file had, and the saved systems. */
	public static void stop() throws IOException {
		TestFaces.stop();
		if (savedSimulatorSettings != null) {
			JCRMUtil.getAgentParameters().replaceProperties(savedSimulatorSettings);
			if (savedSystems == null) {
				Files.deleteIfExists(SYSTEMS);
			} else {
				Files.write(SYSTEMS, savedSystems);
			}
		}
	}

	private static Properties simulatorSettings(boolean simulator, String path) {
		final Properties properties = new Properties();
		properties.setProperty(JCRMAgentParameters.simulatedSystem, Boolean.toString(simulator));
		properties.setProperty(JCRMAgentParameters.simulatedFilePath, path == null ? "" : path);
		return properties;
	}

	/** Clicks the first tree node of that type whose RAID object passes the test. */
	public TreeNode select(String type, Predicate<Object> raidObject) {
		final TreeNode node = find(tree.getRoot(), type, raidObject);
		if (node == null) {
			throw new IllegalStateException("no " + type + " node in the simulated systems");
		}
		tree.nodeSelected(new NodeSelectEvent(new Tree(), new AjaxBehavior(), node));
		return node;
	}

	/** The RAID objects of the tree nodes of that type, in tree order. */
	/** The first controller in the tree of the simulated host whose name contains the given text. */
	public CcodeAdapter controllerOf(String host) {
		return (CcodeAdapter) objects("Controller").stream()
				.filter(o -> ((CcodeAdapter) o).getSystem().getServerName().contains(host)).findFirst().get();
	}

	public List<Object> objects(String type) {
		final List<Object> found = new ArrayList<>();
		collect(tree.getRoot(), type, found);
		return found;
	}

	private static TreeNode find(TreeNode node, String type, Predicate<Object> raidObject) {
		if (type.equalsIgnoreCase(node.getType()) && node.getData() instanceof MaxViewNode
				&& raidObject.test(((MaxViewNode) node.getData()).getRaidObject())) {
			return node;
		}
		for (Object child : node.getChildren()) {
			final TreeNode found = find((TreeNode) child, type, raidObject);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static void collect(TreeNode node, String type, List<Object> found) {
		if (type.equalsIgnoreCase(node.getType()) && node.getData() instanceof MaxViewNode) {
			found.add(((MaxViewNode) node.getData()).getRaidObject());
		}
		for (Object child : node.getChildren()) {
			collect((TreeNode) child, type, found);
		}
	}
}
