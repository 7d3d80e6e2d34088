// Stand-in for the vSphere client SDK type com.vmware.vise.data.query.Response: only the members the plug-in uses.
package com.vmware.vise.data.query;

public class Response {
	public ResultSet[] resultSet;
}
