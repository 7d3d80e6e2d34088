package com.ibm.sysmgt.raidmgr.mgtGUI.heron;

/**
 * A config object that is shown as a node of its own in the tree. The type says which kind of
 * node it is (1 for a controller).
 */
public interface DisplayableNodeIntf {
	public int getDisplayableNodeType();
}
