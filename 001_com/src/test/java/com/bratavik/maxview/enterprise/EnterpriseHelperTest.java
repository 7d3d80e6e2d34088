package com.bratavik.maxview.enterprise;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.helper.EnterpriseSummaryTable;
import com.bratavik.maxview.testsupport.SimulatedGui;

/** The summary table of the enterprise node, one row per simulated system. */
class EnterpriseHelperTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void aRowShowsTheEnterpriseSizeOfTwoGibibytesAsTwo() throws Exception {
		SimulatedGui.start();
		final EnterpriseHelper helper = new EnterpriseHelper();
		helper.setTotalEnterPriseSize(2L * 1024 * 1024 * 1024);
		helper.init(GUIDataModel.getInstance().getManagedSystems());
		assertEquals("2", ((EnterpriseSummaryTable) helper.getDetails().get(0)).getTotalSpace());
	}
}
