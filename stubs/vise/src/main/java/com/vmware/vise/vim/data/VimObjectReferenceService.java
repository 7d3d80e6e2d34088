// Stand-in for the vSphere client SDK type com.vmware.vise.vim.data.VimObjectReferenceService: only the members the plug-in uses.
package com.vmware.vise.vim.data;

import com.vmware.vise.data.query.ObjectReferenceService;

public interface VimObjectReferenceService extends ObjectReferenceService {
	Object getReference(String type, String id, String serverGuid);
}
