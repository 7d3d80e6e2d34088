/*
 * Follows the set-properties dialog for a connector on simhost2 and checks the request it sends. A
 * Connectors tree node that belongs to that controller is selected, and requests on its helper's
 * adapter are recorded. The setPropCtrl click opens the dialog. Row 0 is switched to Mixed through
 * a value change event from a menu that reports that row's client id, and OK runs through
 * onOperation. The recorded request must carry the node's connector ID and functional mode 3.
 */
package com.bratavik.maxview.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import jakarta.faces.component.html.HtmlSelectOneMenu;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ValueChangeEvent;

import com.bratavik.maxview.controller.CtrlRibbonBean;
import com.bratavik.maxview.controller.setpropertiescontroller.SetPropertiesControllerDialogBean;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.bratavik.maxview.util.ControllerConnector;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;

/** Set connector properties: ribbon link setPropCtrl on a Connectors node of simhost2, a new mode in the connector's menu, OK. */
class ConnectorPropertiesTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void aNewConnectorModeIsSentForThatConnector() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = gui.controllerOf("simhost2");
		// Matches by identity against simhost2's SAS connectors, so the node picked belongs to
		// that controller.
		final MaxViewNode node = (MaxViewNode) gui.select("Connectors", o -> adapter.getSASConnectors().stream().anyMatch(c -> c == o)).getData();
		// Records on the adapter held by the node's helper, where the connector request is
		// expected.
		final RecordingDataProc redfish = RecordingDataProc.install(((ConnectorHelper) node.getHelper()).getAdapter());
		assertFalse(((CtrlRibbonBean) gui.faces.bean("ctrlRibbonBean")).isDisableSetPropLink());
		final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("setPropCtrl"));
		final SetPropertiesControllerDialogBean bean = gui.faces.bean("setPropertiesControllerDialogBean");

		// The connector table's menu of row 0, as the page names it; the listener reads the row from its client id.
		final ControllerConnector row = bean.getConnectorList().get(0);
		// An anonymous subclass supplies a fixed client id without a rendered view; the 0 in it
		// matches the row taken above.
		final HtmlSelectOneMenu menu = new HtmlSelectOneMenu() {
			@Override
			public String getClientId(FacesContext context) {
				return "setPropertiesCtlrForm_setPropertiesCtrlTab_connectorModeTable_0_connectorMode";
			}
		};
		menu.getAttributes().put("connectorName", row.getName());
		bean.connectorModeChanges(new ValueChangeEvent(menu, row.getValue(), "Mixed"));
		// The event alone does not change the row, so its value is also set to Mixed, as the
		// page's binding would do before OK.
		row.setValue("Mixed");
		dialog.onOperation();

		final RecordingDataProc.Request request = redfish.of("SetConnectorFunctionalMode").get(0);
		assertEquals(((SASConnector) node.getRaidObject()).getConnectorID(), request.properties.get("connectorId"));
		// Mixed must reach the request as mode 3.
		assertEquals(3, request.properties.get("connectorFunctionalMode"));
	}
}
