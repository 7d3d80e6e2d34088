// Stand-in for the vSphere client SDK type com.vmware.vise.data.query.PropertyValue: only the members the plug-in uses.
package com.vmware.vise.data.query;

public class PropertyValue {
	public Object resourceObject;
	public String propertyName;
	public Object value;
}
