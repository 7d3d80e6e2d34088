// Stand-in for the vSphere client SDK type com.vmware.vise.data.query.QuerySpec: only the members the plug-in uses.
package com.vmware.vise.data.query;

import com.vmware.vise.data.ResourceSpec;

public class QuerySpec {
	public String name;
	public ResourceSpec resourceSpec;
}
