// Stand-in for the vSphere client SDK type com.vmware.vise.data.PropertySpec: only the members the plug-in uses.
package com.vmware.vise.data;

public class PropertySpec {
	public String[] propertyNames;
}
