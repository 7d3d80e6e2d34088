/*
 * Contract for records that build VSphereObject instances and events from a reference, produce an
 * identifier through the VIM reference service, and accept a unique ID.
 */
package com.bratavik.maxview.maxviewvsphere;

import com.vmware.vise.vim.data.VimObjectReferenceService;

public interface VSphereObjectInfo {
   public VSphereObject create(VSphereObjectInfo vSphereObjectInfo, Object reference, VSphereObject... vSphereTimeObject );
   public VSphereObject createEvent(VSphereObjectInfo vSphereObjectInfo, Object reference );
   public Object getIdentifier(VimObjectReferenceService vimObjectReferenceService);
   public void setUniqueID(String uid);
}
