// Stand-in for the vSphere client SDK type com.vmware.vise.data.ResourceSpec: only the members the plug-in uses.
package com.vmware.vise.data;

public class ResourceSpec {
	public Constraint constraint;
	public PropertySpec[] propertySpecs;
}
