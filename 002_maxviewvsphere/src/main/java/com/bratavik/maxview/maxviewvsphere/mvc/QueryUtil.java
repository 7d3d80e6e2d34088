package com.bratavik.maxview.maxviewvsphere.mvc;

import com.vmware.vise.data.query.ObjectReferenceService;

/**
 * Holds the object reference service that ActionsController hands on, for every query helper of
 * the plug-in.
 */
public class QueryUtil {
   private static ObjectReferenceService _objectReferenceService;

   public static void setObjectReferenceService(ObjectReferenceService objectReferenceService) {
      _objectReferenceService = objectReferenceService;
   }
}
