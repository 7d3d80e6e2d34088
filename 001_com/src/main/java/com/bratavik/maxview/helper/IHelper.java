package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import org.primefaces.model.TreeNode;

/**
 * The helper behind a node of the enterprise tree: it builds the properties that the pages of the
 * node show. Every step has an empty default so a helper overrides only what its node needs.
 */
public interface IHelper {

	/** Resets the values the helper has built. */
	default void clear() {
	}

	/** Builds the helper's values from the device it was made for. */
	default void init() {
	}

	/** Builds the helper's values from a group node of the tree. */
	default void init(TreeNode groupNode) {
	}

	/** Builds the property lists shown on the node's property tab. */
	default void initProperties() {
	}

	/** The alert shown when an event link of the node finds no matching event. */
	default AlertData createNotDefinedAlert() {
		final String eventNotFound = JCRMUtil.nls("agentEventNotFound");
		return new AlertData(eventNotFound, eventNotFound, eventNotFound, eventNotFound, eventNotFound,
				eventNotFound);
	}
}
