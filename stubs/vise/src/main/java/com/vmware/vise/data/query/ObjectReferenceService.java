// Stand-in for the vSphere client SDK type com.vmware.vise.data.query.ObjectReferenceService: only the members the plug-in uses.
package com.vmware.vise.data.query;

public interface ObjectReferenceService {
	Object getReference(String uid);
	String getUid(Object reference);
	String getResourceObjectType(Object reference);
}
