package com.bratavik.maxview.event;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.TwoWayIterator;

import jakarta.faces.event.ActionEvent;

import java.util.List;
import java.util.Map;

import org.primefaces.model.TreeNode;

/**
 * Picks the events that a link of a device page stands for and shows them in the event dialog.
 * A derived class decides which events belong to the link (select); the first of them is shown
 * and the others are reached with Next and Previous.
 */
abstract class ComponentEventSelector {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	protected final ActionEvent event;
	protected final Map<String, String> paramsMap;

	protected ComponentEventSelector(ActionEvent event, Map<String, String> paramsMap) {
		this.event = event;
		this.paramsMap = paramsMap;
	}

	protected abstract List<AlertData> select();

	/** Opens the event dialog on the selected events, or on a not-found event when there is none. */
	public void pickAndShow() {
		DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
		EventPanBean eventPanBean = (EventPanBean) BackingBean.getBackingBean("eventPanBean");
		if (dialogBean == null || eventPanBean == null) {
			LOGGER.error("dialogBean or eventPanBean is null, unable to show the event");
			return;
		}
		dialogBean.setSource("com/bratavik/maxview/event/EventLogDialog.xhtml");
		dialogBean.setHeight("450");
		dialogBean.setWidth("650");
		dialogBean.setClosable(true);
		dialogBean.setContextHelp("eventDialog");

		List<AlertData> alerts = select();
		if (alerts != null && !alerts.isEmpty()) {
			TwoWayIterator<AlertData> iterator = new TwoWayIterator<AlertData>(alerts);
			AlertData first = iterator.next();
			eventPanBean.setSelectedEvent(first);
			eventPanBean.setIterator(iterator);
			eventPanBean.setEnableNext(iterator.isEnd());
			eventPanBean.setEnablePrev(iterator.isBegin());
		} else {
			eventPanBean.setSelectedEvent(getSelectedHelper().createNotDefinedAlert());
			eventPanBean.setEnableNext(true);
			eventPanBean.setEnablePrev(true);
		}
		eventPanBean.updateEventPropertiesTables();
	}

	/** The managed system of the device selected in the tree, or null. */
	protected ManagedSystem getManagedSystem() {
		MaxViewNode node = getSelectedNode();
		if (node == null) {
			return null;
		}
		Object raidObject = node.getRaidObject();
		if (raidObject instanceof ManagedSystem) {
			return (ManagedSystem) raidObject;
		}
		if (raidObject instanceof RaidObject && ((RaidObject) raidObject).getSystem() != null) {
			return MaxviewUtil.getManagedSystem(((RaidObject) raidObject).getSystem());
		}
		return null;
	}

	/** The alert row for an event of the managed system; event types below 1 have no severity. */
	protected AlertData buildAlert(RaidEvent raidEvent) {
		String severity = "Not Available";
		if (raidEvent.getEventType() >= 1) {
			severity = GUIDataModel.getInstance().getSeverityStr(raidEvent.getEventType());
		}
		return new AlertData(raidEvent.getServerName(), severity, raidEvent.getEventString(),
				raidEvent.getEventDate(), raidEvent.getSource(), raidEvent.getComponent());
	}

	private MaxViewNode getSelectedNode() {
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			return null;
		}
		TreeNode selectedNode = treeBean.getSelectedNode();
		if (selectedNode == null || !(selectedNode.getData() instanceof MaxViewNode)) {
			return null;
		}
		return (MaxViewNode) selectedNode.getData();
	}

	private IHelper getSelectedHelper() {
		MaxViewNode node = getSelectedNode();
		if (node != null && node.getHelper() != null) {
			return node.getHelper();
		}
		return new IHelper() {
		};
	}
}
