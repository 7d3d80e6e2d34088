package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.ldisk.LDRibbonBean;
import com.bratavik.maxview.testsupport.SimulatedGui;

/** Create logical device on an array node of simhost5: offered on array G, which has unused space, not on the full array A. */
class CcodeArrayTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void createLogicalDeviceNeedsUnusedSpace() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final LDRibbonBean ribbon = gui.faces.bean("ldRibbonBean");
		for (String[] array : new String[][] { { "A", "true" }, { "G", "false" } }) {
			gui.select("Array", o -> o instanceof CcodeArray && ((CcodeArray) o).getArrayName().equals(array[0])
					&& ((CcodeArray) o).getSystem().getServerName().contains("simhost5"));
			assertEquals(array[1], String.valueOf(ribbon.isDisableCreateVDLink()), ribbon.getCreateLogicalDeviceDisabledReason());
		}
	}
}
