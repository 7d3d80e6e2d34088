package com.bratavik.maxview.event;

import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.helper.BackingBean;

import jakarta.faces.event.ActionEvent;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Selects the events of the device selected in the tree, newest first. With a "severity"
 * parameter only the events of that severity (the localized text, e.g. "Warning") are taken.
 */
class LastRecentlyFoundSelector extends ComponentEventSelector {

	public LastRecentlyFoundSelector(ActionEvent event, Map<String, String> paramsMap) {
		super(event, paramsMap);
	}

	@Override
	protected List<AlertData> select() {
		List<AlertData> alertList = new ArrayList<>();
		EventPanBean eventPanBean = (EventPanBean) BackingBean.getBackingBean("eventPanBean");
		if (eventPanBean == null) {
			return alertList;
		}
		eventPanBean.getAlerts();
		List<AlertData> deviceEvents = eventPanBean.getDeviceFilteredEvents();
		if (deviceEvents == null) {
			return alertList;
		}
		String severity = paramsMap == null ? null : paramsMap.get("severity");
		for (AlertData alert : deviceEvents) {
			if (alert != null && (severity == null || severity.equalsIgnoreCase(alert.getSeverity()))) {
				alertList.add(alert);
			}
		}
		alertList.sort(Comparator.comparing(AlertData::getUiNewDate,
				Comparator.nullsLast(Comparator.<ZonedDateTime>reverseOrder())));
		return alertList;
	}
}
