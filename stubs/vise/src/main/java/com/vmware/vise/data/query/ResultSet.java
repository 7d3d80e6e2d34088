// Stand-in for the vSphere client SDK type com.vmware.vise.data.query.ResultSet: only the members the plug-in uses.
package com.vmware.vise.data.query;

public class ResultSet {
	public ResultItem[] items;
	public int totalMatchedObjectCount;
	public String queryName;
}
