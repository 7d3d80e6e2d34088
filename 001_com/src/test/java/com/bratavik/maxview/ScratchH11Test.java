package com.bratavik.maxview;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.ldisk.LDRibbonBean;
import com.bratavik.maxview.maxcache.MaxCacheRibbonBean;
import com.bratavik.maxview.pdisk.PDRibbonBean;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;

class ScratchH11Test {
	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void dump() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		for (Object o : gui.objects("Controller")) {
			CcodeAdapter a = (CcodeAdapter) o;
			System.out.println("H11 CTRL " + a.getSystem().getServerName() + " " + a.getDisplayName());
			gui.select("Controller", x -> x == a);
			MaxCacheRibbonBean mc = gui.faces.bean("maxcacheRibbonBean");
			PDRibbonBean pd = gui.faces.bean("pdRibbonBean");
			System.out.println("H11   createmaxcache " + mc.isDisableCreateMaxCacheLink() + " " + mc.getCreateMaxCacheDisabledReason());
			System.out.println("H11   209=" + a.supports(209) + " 208=" + a.supports(208) + " green=" + a.getGreenBackupBatteryStatus() + " slot=" + a.hasLogicalDriveSlotAvailable() + " nobat=" + a.getNoBatteryWriteCache() + " batok=" + a.isOverallBatteryBackupOk() + " unused=" + a.getMaxCacheUnusedSize() + " cstat=" + a.getCacheStatus() + " readySSD=" + a.isReadySSDAvailable() + " smart=" + a.hasSmartCache() + " trans=" + a.isControllerHasAnArrayInTransformation());
			System.out.println("H11   initPD " + pd.isDisableInitLink() + " " + pd.getInitializePhysiaclDeviceDisabledReason());
		}
		for (Object o : gui.objects("NVMePCIAddress")) {
			gui.select("NVMePCIAddress", x -> x == o);
			PDRibbonBean pd = gui.faces.bean("pdRibbonBean");
			System.out.println("H11 NVME " + o + " setDriveCache disabled=" + pd.isDisableSetDriveCache());
		}
		for (Object o : gui.objects("Connectors")) {
			com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector c = (com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector) o;
			gui.select("Connectors", x -> x == c);
			com.bratavik.maxview.controller.CtrlRibbonBean cr = gui.faces.bean("ctrlRibbonBean");
			System.out.println("H11 CONN " + c + " modechg=" + c.isConnectorModechangeSupported() + " " + cr.isDisableSetPropLink() + " " + cr.getSetPropertiesControllerDisabledReason());
		}
		for (Object o : gui.objects("vdisks")) {
			CcodeLogicalDrive d = (CcodeLogicalDrive) o;
			gui.select("vdisks", x -> x == d);
			LDRibbonBean ld = gui.faces.bean("ldRibbonBean");
			System.out.println("H11 LD " + d.getSystem().getServerName() + " " + d.getID() + " " + d.getDriveType() + " expand " + ld.isDisableExpandVDLink() + " " + ld.getExpandLogicalDeviceDisabledReason() + " | move " + ld.isDisableMoveLogicalLink() + " " + ld.getMoveLogicalDeviceDisabledReason());
		}
	}
}
