// Stand-in for the vSphere client SDK type com.vmware.vise.data.Constraint: only the members the plug-in uses.
package com.vmware.vise.data;

public class Constraint {
	public String targetType;
}
