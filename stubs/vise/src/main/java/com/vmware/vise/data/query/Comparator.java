// Stand-in for the vSphere client SDK type com.vmware.vise.data.query.Comparator: only the members the plug-in uses.
package com.vmware.vise.data.query;

public enum Comparator {
	EQUALS
}
