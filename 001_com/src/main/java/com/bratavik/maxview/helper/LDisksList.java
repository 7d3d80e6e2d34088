/*
 * Pairs a display number and name with the RaidObject they describe, so a selection list can show
 * the two strings and hand back the object itself; all three are set by the constructor and may be
 * replaced through the setters.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;

import java.io.Serializable;

/**
 * A logical device offered in a selection list: its number, name and device.
 */
public class LDisksList implements Serializable {

	private static final long serialVersionUID = 1L;

	private String sno;
	private String name;
	private RaidObject raidObject;

	public LDisksList(String sno, String name, RaidObject raidObject) {
		this.sno = sno;
		this.name = name;
		this.raidObject = raidObject;
	}

	public String getSno() {
		return sno;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public RaidObject getRaidObject() {
		return raidObject;
	}

	public void setRaidObject(RaidObject raidObject) {
		this.raidObject = raidObject;
	}
}
