package com.bratavik.maxview.maxcache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.primefaces.component.datatable.DataTable;
import org.primefaces.event.SelectEvent;

import jakarta.faces.component.behavior.AjaxBehavior;

import com.bratavik.maxview.enterprise.addsystem.LiveRedfishHost;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.bratavik.maxview.wizard.WizardBean;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;

/** Create maxCache: ribbon link createmaxcache on the controller of simhost2, the wizard's pages, Finish; the simulator adds it and marks the cached device. Live, from the cached device's node, the request names it. */
class MaxCacheOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	/** The first two pages: RAID 1 on every drive the members page offers. */
	private static void raid1OnEveryOfferedDrive(SimulatedGui gui, WizardBean wizard) {
		final SelectMaxCacheRaidLevelBean level = gui.faces.bean("selectMaxCacheRaidLevelBean");
		level.setSelectedLevel(level.getRaidLevels().stream().filter(l -> l.getRaidLevel() == 1).findFirst().get());
		level.onSelect(null);
		wizard.onNext(null);
		final SelectMaxCacheRaidMembersBean members = gui.faces.bean("selectMaxCacheRaidMembersBean");
		members.getSelectedPDiskList().addAll(members.getPhysicalDeviceList());
		members.onRowSelectUnSelect(null);
		wizard.onNext(null);
	}

	@Test
	void aRaid1CacheOnTheTwoReadySSDsIsAdded() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = gui.controllerOf("simhost2");
		gui.select("Controller", o -> o == adapter);
		assertFalse(((MaxCacheRibbonBean) gui.faces.bean("maxcacheRibbonBean")).isDisableCreateMaxCacheLink());
		final int before = adapter.getLogicalDriveCount();
		final RaidMemberList row = toTheAttributesPageFromTheController(gui, adapter);
		final WizardBean wizard = gui.faces.bean("wizardBean");
		// The attributes page shows the size range, which sets the bounds the size is checked against.
		((SetMaxCacheRaidAttributesBean) gui.faces.bean("setMaxCacheRaidAttributesBean")).getMaxCacheLogicalDeviceSizeToolTip();
		wizard.onNext(null);
		wizard.onFinish(null);

		assertEquals(before + 1, adapter.getLogicalDriveCount());
		assertTrue(adapter.hasSmartCache());
		// The cached device reads as accelerated by the new cache, which keeps the page's Write-Back policy.
		final CcodeLogicalDrive cachedDrive = (CcodeLogicalDrive) row.getRaidObject();
		assertEquals("maxCache", cachedDrive.getLogicalDeviceAccelerationMethod());
		assertEquals(1, cachedDrive.getAssociatedMaxCacheDevice(cachedDrive).getMaxCacheWriteCachePolicySetting());
		// Its write cache mode reads the wizard's value (1, Enabled (Write Back)), as the parser keeps a configuration's.
		assertEquals(1, cachedDrive.getAssociatedMaxCacheDevice(cachedDrive).getWriteCacheSetting());
	}

	@Test
	void fromTheDoubleParityNodeTheLiveRequestNamesItAsTheCachedDevice() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = gui.controllerOf("simhost2");
		final CcodeLogicalDrive doubleParity = (CcodeLogicalDrive) ((MaxViewNode) gui.select("vdisks", o -> ((CcodeLogicalDrive) o).getAdapter() == adapter
				&& "Double parity".equals(((CcodeLogicalDrive) o).getLogicalDriveName())).getData()).getRaidObject();
		LiveRedfishHost.live();
		final RecordingDataProc redfish = RecordingDataProc.install(doubleParity);
		final WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("createmaxcache"));

		raid1OnEveryOfferedDrive(gui, wizard);
		((SetMaxCacheRaidAttributesBean) gui.faces.bean("setMaxCacheRaidAttributesBean")).getMaxCacheLogicalDeviceSizeToolTip();
		wizard.onNext(null);
		wizard.onFinish(null);

		assertEquals(doubleParity.getID(), redfish.of("CreateLogicalDevice").get(0).properties.get("dataLogicalDevice"));
	}

	@Test
	void theMaximumSizeIsTheControllersUnusedCacheSpaceInMegabytes() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = gui.controllerOf("simhost2");
		// 100 GB of unused cache space, in the KB the controller reports: less than the two SSDs and the cached device.
		adapter.setMaxCacheUnusedSize(100L * 1024 * 1024);
		toTheAttributesPageFromTheController(gui, adapter);

		assertEquals(100 * 1024.0,
				((SetMaxCacheRaidAttributesBean) gui.faces.bean("setMaxCacheRaidAttributesBean")).getMaxSizeRaidObject().getMegaBytes(), 0.5);
	}

	@Test
	void withNoSupportedCacheLineSizeTheAttributesPageStillGetsItsNameAndSize() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = gui.controllerOf("simhost2");
		adapter.getFeatures().setFeatSSDCaching64KBCacheLineSupport(0);
		final RaidMemberList row = toTheAttributesPageFromTheController(gui, adapter);

		final SetMaxCacheRaidAttributesBean attributes = gui.faces.bean("setMaxCacheRaidAttributesBean");
		assertTrue(attributes.getSupportedCacheLineList().isEmpty());
		assertEquals("Cache for LD " + ((CcodeLogicalDrive) row.getRaidObject()).getID(), attributes.getName());
	}

	/** Opens create maxCache on the controller and goes to the attributes page, caching its first offered device. */
	private static RaidMemberList toTheAttributesPageFromTheController(SimulatedGui gui, CcodeAdapter adapter) throws Exception {
		gui.select("Controller", o -> o == adapter);
		final WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("createmaxcache"));

		raid1OnEveryOfferedDrive(gui, wizard);
		final SelectMaxCachedLogicalBean cached = gui.faces.bean("selectMaxCachedLogicalBean");
		final RaidMemberList row = cached.getLogicalDeviceList().get(0);
		cached.getSelectedLogicalDeviceList().add(row);
		cached.onRowSelectUnSelect(new SelectEvent<>(new DataTable(), new AjaxBehavior(), row));
		wizard.onNext(null);
		return row;
	}
}
