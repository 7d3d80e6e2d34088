/*
 * Checks the enterprise summary that EnterpriseHelper computes over the simulated managed systems.
 * One test sets a total size and reads it back from the first summary row. The other computes used
 * and free space once for each server name, with every other host marked disconnected, and checks
 * that the figures for all hosts equal those sums.
 */
package com.bratavik.maxview.enterprise;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.helper.EnterpriseSummaryTable;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;

/** The summary table of the enterprise node, one row per simulated system. */
class EnterpriseHelperTest {

	@AfterEach
	void stop() throws Exception {
		// The disconnected set is static model state, so it is cleared after each test to keep one
		// test's exclusions out of the next.
		GUIDataModel.setDisconnectedHosts(Collections.emptySet());
		SimulatedGui.stop();
	}

	@Test
	void aRowShowsTheEnterpriseSizeOfTwoGibibytesAsTwo() throws Exception {
		SimulatedGui.start();
		final EnterpriseHelper helper = new EnterpriseHelper();
		// The L keeps the product in long arithmetic: 2 × 1024³ is 2,147,483,648, one more than
		// the int maximum, and the row is expected to show it as "2".
		helper.setTotalEnterPriseSize(2L * 1024 * 1024 * 1024);
		helper.init(GUIDataModel.getInstance().getManagedSystems());
		assertEquals("2", ((EnterpriseSummaryTable) helper.getDetails().get(0)).getTotalSpace());
	}

	@Test
	void theEnterprisesUsedAndFreeSpaceAreTheSumsOfItsSystems() throws Exception {
		SimulatedGui.start();
		// A TreeSet keeps each server name once, so a name shared by two systems is counted once.
		final Set<String> names = new TreeSet<>();
		for (ManagedSystem system : GUIDataModel.getInstance().getManagedSystems().getManagedSystems()) {
			names.add(system.getRaidSystemForTree().getServerName());
		}
		double used = 0.0;
		double free = 0.0;
		for (String name : names) {
			// each system alone: the others read as disconnected
			final Set<String> others = new TreeSet<>(names);
			others.remove(name);
			GUIDataModel.setDisconnectedHosts(others);
			final EnterpriseHelper alone = new EnterpriseHelper(GUIDataModel.getInstance().getManagedSystems());
			alone.createPieModel();
			used += alone.getUsedSpaceInDouble();
			free += alone.getFreeSpaceInDouble();
		}
		GUIDataModel.setDisconnectedHosts(Collections.emptySet());

		final EnterpriseHelper all = new EnterpriseHelper(GUIDataModel.getInstance().getManagedSystems());
		all.createPieModel();
		// A tolerance of 0.01 absorbs rounding in the summed doubles.
		assertEquals(used, all.getUsedSpaceInDouble(), 0.01);
		assertEquals(free, all.getFreeSpaceInDouble(), 0.01);
	}
}
