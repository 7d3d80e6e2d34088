package com.bratavik.maxview.wizard;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

/**
 * Base of the beans behind the pages of a wizard. A page is visited once it has been shown, and
 * changed when the user altered its selections; customNext is run when the wizard leaves the page.
 */
public abstract class WizBackingBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean visited;
	private boolean changed;

	public WizBackingBean() {
		super();
	}

	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	public abstract void customNext();

	public boolean isVisited() {
		return visited;
	}

	public void setVisited(boolean visited) {
		this.visited = visited;
	}

	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}
}
