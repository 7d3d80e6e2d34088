package com.ibm.sysmgt.raidmgr.cimadapter.event;

import com.ibm.sysmgt.raidmgr.cimadapter.model.DataModel;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The event handling of one host: it keeps the host's DataModel, which tracks the jobs running on
 * it, and makes the filter ids that tie an event to the tree node it belongs to.
 */
public final class MaxViewEventHandler {

	private static final ConcurrentMap<String, MaxViewEventHandler> HANDLERS = new ConcurrentHashMap<>();

	private static final String SEP = "_";

	private final DataModel dataModel;

	private MaxViewEventHandler(String host) {
		dataModel = DataModel.create(host);
	}

	/**
	 * The handler of the host, made on the first call for it.
	 */
	public static MaxViewEventHandler getInstance(String host) {
		return HANDLERS.computeIfAbsent(host == null ? "" : host, MaxViewEventHandler::new);
	}

	public DataModel getDataModel() {
		return dataModel;
	}

	/**
	 * The filter id of an event, laid out as the ids of the tree nodes are: the server, then the
	 * controller, array, logical device, channel, device and LUN, each unset part given as
	 * Integer.MAX_VALUE. A host event ("HOST") sets no part; a controller event ("CTL") sets the
	 * controller. For example createId("host1", "0", "CTL") gives
	 * "host1_0_2147483647_2147483647_2147483647_2147483647_2147483647".
	 */
	public static String createId(String server, String controller, String type) {
		String notSet = Integer.toString(Integer.MAX_VALUE);
		String controllerPart = ("CTL".equals(type) && controller != null) ? controller : notSet;
		return server + SEP + controllerPart + SEP + notSet + SEP + notSet + SEP + notSet + SEP + notSet + SEP + notSet;
	}
}
