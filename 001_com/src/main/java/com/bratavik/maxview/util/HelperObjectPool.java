package com.bratavik.maxview.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.lang.reflect.InvocationTargetException;

/**
 * Hands out the helper objects for a build of the enterprise tree, one per node. A helper is never
 * handed out twice: the nodes of the tree built before may still be shown in a session until it
 * renders again, so every round gets fresh objects and swap ends the round.
 */
public enum HelperObjectPool {
	INSTANCE;

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	public Object getHelper(HelperObjectType type) {
		try {
			return type.getClazz().getDeclaredConstructor().newInstance();
		} catch (InstantiationException | IllegalAccessException | InvocationTargetException
				| NoSuchMethodException e) {
			LOGGER.error("Unable to create the helper for " + type, e);
			return null;
		}
	}

	/** Ends a build round of the tree. */
	public void swap() {
		LOGGER.debug("Helper objects of the tree build handed over");
	}
}
