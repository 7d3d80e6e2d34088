// Stand-in for the vSphere client SDK type com.vmware.vise.data.query.ResultItem: only the members the plug-in uses.
package com.vmware.vise.data.query;

public class ResultItem {
	public Object resourceObject;
	public PropertyValue[] properties;
}
