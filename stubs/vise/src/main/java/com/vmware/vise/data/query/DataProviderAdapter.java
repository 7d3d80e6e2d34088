// Stand-in for the vSphere client SDK type com.vmware.vise.data.query.DataProviderAdapter: only the members the plug-in uses.
package com.vmware.vise.data.query;

public interface DataProviderAdapter {
	Response getData(RequestSpec request) throws Exception;
}
