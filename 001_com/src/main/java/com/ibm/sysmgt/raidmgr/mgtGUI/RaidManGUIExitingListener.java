package com.ibm.sysmgt.raidmgr.mgtGUI;

/**
 * Told when the program is about to exit; Launch keeps the registered listeners.
 */
public interface RaidManGUIExitingListener {

	void raidManGUIExiting();
}
