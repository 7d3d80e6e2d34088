/*
 * Spring MVC controller under /actions that dispatches action POSTs from the vSphere UI by action
 * UID. For every UID except the five system-management ones, it resolves the first of the
 * comma-separated target IDs through the object reference service and fails if that ID does not
 * resolve. Add, delete and import hand the JSON body to the MaxView service. Both refresh actions
 * poll each managed system's data processor and refresh the service when any processor reports a
 * change. Any exception thrown by invoke becomes an HTTP 500 carrying a message map, built by
 * handleException.
 */
package com.bratavik.maxview.maxviewvsphere.mvc;

import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.maxviewvsphere.services.MaxViewService;
import com.bratavik.maxview.maxviewvsphere.services.SampleActionService;
import com.vmware.vise.data.query.ObjectReferenceService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wink.json4j.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Implementation of the extension actions support in the vSphere UI Service
 */
@Controller
@RequestMapping("/actions")
public class ActionsController {
   private static final Log _logger = LogFactory.getLog(ActionsController.class);
   private final String RESOURCE_BUNDLE = "__bundleName__";

   private final SampleActionService _actionService;
   private final MaxViewService _maxViewService;
   private final ObjectReferenceService _objectReferenceService;

   /**
    * Spring injects the three services. The object reference service is also passed to QueryUtil
    * through a static call, so that happens whenever this bean is built.
    */
   @Autowired
   public ActionsController(final SampleActionService actionService,
         MaxViewService maxViewService,
         @Qualifier("objectReferenceService") final ObjectReferenceService objectReferenceService_in
   ) {
      this._actionService = actionService;
      _maxViewService = maxViewService;
      _objectReferenceService = objectReferenceService_in;
      QueryUtil.setObjectReferenceService(objectReferenceService_in);
   }
   
   /**
    * Leaves every service null, so a branch of invoke that calls a service cannot run on an
    * instance built this way.
    */
   public ActionsController() { 
      _actionService = null;
      _maxViewService = null;
      _objectReferenceService = null;
   }

   /**
    * actionUid is required, while targetIds and json are optional. Most branches return a map
    * whose "result" key holds the outcome. sampleAction3 returns an empty map, and an unknown UID
    * throws.
    */
   @RequestMapping(method = RequestMethod.POST)
   @ResponseBody
   public Map<String, Object> invoke(@RequestParam(value = "actionUid", required = true) String actionUid,
         @RequestParam(value = "targetIds", required = false) String targetIds,
         @RequestParam(value = "json", required = false) String json
   ) throws Exception {

      // Get the first target ID and resolve the object
      Object objectRef = null;
      if (targetIds != null) {
          // "a,b" gives two IDs: a warning is logged and only "a" is used. An empty string still
          // yields one empty ID.
          String[] objectIds = targetIds.split(",");

          if (objectIds.length > 1) {
             JCRMLogger.getMaxViewLogger().warn(new Object[]{"Action " + actionUid + " called with " + objectIds.length
                   + " target objects, will use only the first one"});
          }
          // Only UIDs outside these five need a resolved target. If targetIds is absent, objectRef
          // stays null for every UID.
          if (!actionUid.equals("com.bratavik.maxview.maxviewvsphere.host.addSystem") && 
                  !actionUid.equals("com.bratavik.maxview.maxviewvsphere.host.deleteSystem") &&
                  !actionUid.equals("com.bratavik.maxview.maxviewvsphere.host.refresh") &&
                  !actionUid.equals("com.bratavik.maxview.maxviewvsphere.host.importSystem") &&
                  !actionUid.equals("com.bratavik.maxview.maxviewvsphere.manualRefresh")) {
              
              objectRef = _objectReferenceService.getReference(objectIds[0]);
         
              // Check if the object is resolved
              if (objectRef == null) {
                  String errorMsg = "Error in action " + actionUid + ", object not found with id: " + objectIds[0];
                  JCRMLogger.getMaxViewLogger().error(new Object[]{errorMsg});
                  // The thrown exception reaches handleException, so the client gets a 500 with
                  // this text as "message".
                  throw new Exception(errorMsg);
              }
          }
      }
      Map<String, Object> resultMap = new HashMap<>();


      if (actionUid.equals("com.bratavik.maxview.maxviewvsphere.host.addSystem")) {
    	    // The host IP, username and password are read from the keys esxiHostIP,
    	    // esxiHostUsername and esxiHostPassword of the json parameter.
    	    JSONObject jsonObject = new JSONObject(json);
    	  	Object result = _maxViewService.createSystem(jsonObject.getString("esxiHostIP"), jsonObject.getString("esxiHostUsername"), jsonObject.getString("esxiHostPassword"));
    	    resultMap.put("result", result);
    	    // Holds the response five seconds after creation. An interruption of the wait is
    	    // ignored and the result is still returned.
    	    try { 
    	       TimeUnit.SECONDS.sleep(5);
    	    } catch(Exception exception) { 
    	       
    	    }
    	    return resultMap;      
      } else  if (actionUid.equals("com.bratavik.maxview.maxviewvsphere.manualRefresh")) {
         try { 
            boolean result = false;
            // result is true when any system reports a change. With no managed systems it stays
            // false and the service is not refreshed.
            for (ManagedSystem managedSystem : Launch.getLaunch().getManagedSystems().getManagedSystems()) {
               RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
               // The processor is read from the system's "dp" GUI field and cast. A null system or
               // a failed cast jumps to the catch below.
               AbstractDataProc dataProcessor = (AbstractDataProc) raidSystem.getGUIfield("dp");
               // The refresh call sits left of the OR, so it runs for each system even after an
               // earlier one returned true. For example, false, true, false gives true.
               result = dataProcessor.refreshConfiguration() | result;
            }
            if ( result==true ) {
               TimeUnit.SECONDS.sleep(5);
               _maxViewService.refresh();
            } 
         } catch (Exception exception) {
            // On any failure the service is still refreshed and the message logged, and the client
            // still receives "success".
            _maxViewService.refresh();
            JCRMLogger.getMaxViewLogger().error(new Object[]{exception.getMessage()});
         }              
         resultMap.put("result", "success");
         return resultMap;
     } else  if (actionUid.equals("com.bratavik.maxview.maxviewvsphere.host.refresh")) {
          try { 
             // Same steps as manualRefresh: poll every system, wait five seconds, and refresh only
             // when some system reports a change.
             boolean result = false;
             for (ManagedSystem managedSystem : Launch.getLaunch().getManagedSystems().getManagedSystems()) {
                RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                AbstractDataProc dataProcessor = (AbstractDataProc) raidSystem.getGUIfield("dp");
                result = dataProcessor.refreshConfiguration() | result;
             }
             if ( result==true ) {
                TimeUnit.SECONDS.sleep(5);
                _maxViewService.refresh();
             } 
          } catch (Exception exception) {
             _maxViewService.refresh();
             JCRMLogger.getMaxViewLogger().error(new Object[]{exception.getMessage()});
         }              
         resultMap.put("result", "success");
         return resultMap;
     } else  if (actionUid.equals("com.bratavik.maxview.maxviewvsphere.host.deleteSystem")) {
        	// Unlike add and import, delete receives the raw json string without parsing it here.
        	Object result = _maxViewService.deleteSystem(json);
        	resultMap.put("result", result);
        	return resultMap;     
     } else  if (actionUid.equals("com.bratavik.maxview.maxviewvsphere.host.importSystem")) {
    	 	 JSONObject jsonObject = new JSONObject(json);
         Object result = _maxViewService.importSystem(jsonObject);
         resultMap.put("result", result);
         return resultMap;           
      }else if (actionUid.equals("com.bratavik.maxview.maxviewvsphere.sampleAction1")) {
         // objectRef is null here when targetIds was omitted. Both sample branches fall through to
         // the final return.
         Object result = _actionService.sampleAction1(objectRef);
          resultMap.put("result", result);       
      } else if (actionUid.equals("com.bratavik.maxview.maxviewvsphere.sampleAction2")) {
         Object result = _actionService.sampleAction2(objectRef);
         resultMap.put("result", result);
      } else if (actionUid.equals("com.bratavik.maxview.maxviewvsphere.sampleAction3")) {
      } else {
         // Unknown UIDs reach handleException and produce a 500 response.
         throw new Exception("Action no implemented! " + actionUid);
      }

      return resultMap;
   }

   /**
    * Sets status 500 and returns "message", plus "cause" when a cause exists, then logs the stack
    * trace. For example, an unknown UID "x" yields {"message": "Action no implemented! x"} with no
    * "cause".
    */
   @ExceptionHandler(Exception.class)
   @ResponseBody
   public Map<String, String> handleException(Exception ex, HttpServletResponse response) {
      response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
      Map<String, String> errorMap = new HashMap<String, String>();
      errorMap.put("message", ex.getMessage());
      if (ex.getCause() != null) {
         errorMap.put("cause", ex.getCause().getMessage());
      }

      _logger.error(ex.getMessage(), ex);

      return errorMap;
   }
}
