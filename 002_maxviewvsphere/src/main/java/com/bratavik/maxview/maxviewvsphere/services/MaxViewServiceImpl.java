/*
 * Implements the system operations by delegating to a shared ObjectStore. Create, delete and
 * refresh pass straight through to the store. Import parses a JSON request into SystemTable rows,
 * adds each system through the store on its own thread, waits for all of them, and folds the
 * per-system status strings into one summary message. New rows are numbered after the systems
 * Launch already manages, and JSON parse failures are counted alongside store failures.
 */
package com.bratavik.maxview.maxviewvsphere.services;

import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.bratavik.maxview.maxviewvsphere.ObjectStore;
import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.bratavik.maxview.maxviewvsphere.VSphereObjectInfo;
import com.bratavik.maxview.maxviewvsphere.mvc.model.SystemTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class MaxViewServiceImpl implements MaxViewService {
    private static final Log _logger =
        LogFactory.getLog(MaxViewServiceImpl.class);

    /**
     * Backing store for every operation, supplied once through the constructor.
     */
    private final ObjectStore _objectStore;

	/**
	 * Id sequence for SystemTable rows; reset at the start of each importSystem call, then
	 * incremented once per parsed system.
	 */
	AtomicInteger count = null;
    
	public MaxViewServiceImpl(final ObjectStore objectStore) {
        _objectStore = objectStore;
    }

    @Override
    public Object create(final VSphereObjectInfo input) {
        // A null result is taken to mean the name is already in use, so null is returned instead
        // of a reference.
        final VSphereObject newObject = _objectStore.create("", input, true);

        if ( newObject == null ) {
            _logger.info("Controller not created because this name is taken: ");
            return null;
        }

        _logger.info("Controller created: " + newObject.toString());
        return newObject.getReference();
    }

	@Override
	public String deleteSystem(String value) {
		return _objectStore.deleteManagedHost(value);
	}

	@Override
	public String createSystem(String ipAddress, String username, String password) {
		return _objectStore.executeMethod(ipAddress, username, password);
	}
	
	@Override
	public String refresh() {
	 	// Clearing before init reloads the store from empty; "success" is returned whenever
	 	// neither call throws.
	 	_objectStore.clear();
		_objectStore.init();
		return "success";
	}
	
	@Override
	public String importSystem(JSONObject jsonObject) {
		List<SystemTable> systemTableList = new ArrayList<SystemTable>();
		final AtomicInteger parseFailed = new AtomicInteger(0);
		// Ids continue after the systems Launch already manages: with 3 managed systems and two
		// selected, the new rows get ids 4 and 5. With no managed list, ids start at 1.
		if(Launch.getLaunch().getManagedSystems() != null) {
			count = new AtomicInteger((int)Launch.getLaunch().getManagedSystems().size());
		} else {
			count = new AtomicInteger(0);
		}
		try {
			// The branches pick the credentials. When esingleSignOnChecked is absent or false,
			// each selected system supplies its own username and password; when true, the shared
			// eusername and epassword from formData are used for every system. Every row gets the
			// same fixed values 1, 5989 and https.
			if(((JSONObject)jsonObject.get("formData")).opt("esingleSignOnChecked") == null) {
				JSONArray jsonArray = (JSONArray)jsonObject.get("selectedSystem");
				jsonArray.forEach(eachSystem -> {
					try {
						SystemTable systemTable = new SystemTable(count.incrementAndGet(),
							String.valueOf(((JSONObject)eachSystem).get("systemName")), String.valueOf(((JSONObject)eachSystem).get("username")), 
							String.valueOf(((JSONObject)eachSystem).get("password")), String.valueOf(((JSONObject)eachSystem).get("ipAddress")), 1, 5989, "https");
						systemTableList.add(systemTable);
					} catch (JSONException e1) {
						_logger.info("Failed: Unable to parse system details");
						parseFailed.incrementAndGet();
					}
				});
			} else if(!(Boolean) ((JSONObject) jsonObject.get("formData")).get("esingleSignOnChecked")) {
				JSONArray jsonArray = (JSONArray)jsonObject.get("selectedSystem");
				jsonArray.forEach(eachSystem -> {
					try {
						SystemTable systemTable = new SystemTable(count.incrementAndGet(),
							String.valueOf(((JSONObject)eachSystem).get("systemName")), String.valueOf(((JSONObject)eachSystem).get("username")), 
							String.valueOf(((JSONObject)eachSystem).get("password")), String.valueOf(((JSONObject)eachSystem).get("ipAddress")), 1, 5989, "https");
						systemTableList.add(systemTable);
					} catch (JSONException e1) {
						_logger.info("Failed: Unable to parse system details");
						parseFailed.incrementAndGet();
					}
				});
			} else {
				JSONObject jsonObjectForm = (JSONObject)jsonObject.get("formData");
				JSONArray jsonArray = (JSONArray)jsonObject.get("selectedSystem");
				jsonArray.forEach(eachSystem -> {
					try {
						SystemTable systemTable = new SystemTable(count.incrementAndGet(),
							String.valueOf(((JSONObject)eachSystem).get("systemName")), String.valueOf((jsonObjectForm.get("eusername"))), 
							String.valueOf(jsonObjectForm.get("epassword")), String.valueOf(((JSONObject)eachSystem).get("ipAddress")), 1, 5989, "https");
						systemTableList.add(systemTable);
					} catch (JSONException e1) {
						_logger.info("Failed: Unable to parse system details");
						parseFailed.incrementAndGet();
					}
				});
			}
		} catch (Exception e) {
			return "Failed: Unable to parse system details";
		}

		Map<String,String> result = new ConcurrentHashMap<String, String>();
		// One count per parsed row; each worker counts down in finally, so await returns even when
		// executeMethod throws.
		final CountDownLatch countDownLatch = new CountDownLatch(systemTableList.size());
		for(final SystemTable sys : systemTableList) {
			Runnable worker = () -> { 
				try {
					List<SystemTable> list = new LinkedList<SystemTable>();
					list.add(sys);
					String storRetStatus = _objectStore.executeMethod(sys.getIpAddress(), sys.getUserName(), sys.getPassword());
					// Results are keyed by IP address, so when two rows share an address only the
					// first finished result is kept, and that address counts once in the total.
					result.putIfAbsent(sys.getIpAddress(), storRetStatus);							
				} catch (Throwable ex) {
					// Any throwable becomes the status "Failed", which the tally below classes as
					// a failure.
					result.putIfAbsent(sys.getIpAddress(), "Failed");
				} finally {
					countDownLatch.countDown();
				}
			}; 
			Thread workerThread = new Thread(worker);
			workerThread.start();
		}
		try {
			countDownLatch.await();
			} catch (InterruptedException e) {
				// If interrupted while waiting, a failure message is returned without tallying,
				// and workers already started keep running.
				return "Failed: Interal error occured";
		}
		// Parse failures go into both the failure count and the total, so skipped entries weigh
		// the same as failed adds.
		int successCount = 0, failureCount = parseFailed.get(), alreadyExist = 0;
		final int total = result.size() + parseFailed.get();
	    Iterator<Map.Entry<String, String>> itr = result.entrySet().iterator(); 
	    while(itr.hasNext()) 
	    { 
	       Map.Entry pair = (Map.Entry)itr.next();
	       // Case-insensitive substring match: "exists" is checked first, so a status containing
	       // both words counts as already existing. Any status with neither word counts as a
	       // success.
	       if(pair.getValue().toString().toLowerCase().toString().contains("exists")) {
	    	   alreadyExist++;
	       } else if(pair.getValue().toString().toLowerCase().toString().contains("fail")) {
	    	   failureCount++;
		   } else {
			   successCount++;
		   }
	    }
        // The first matching case wins. For example, 3 rows where 1 exists and 2 succeed match
        // none of the all-or-nothing cases and reach the alreadyExist > 0 branch. With no rows at
        // all, total and alreadyExist are both 0, so the first message is returned.
        if(total == alreadyExist) {
			return "Add system failed, system(s) already exists";
		} else if(total == successCount) {
			return "success";
		} else if(total == failureCount) {
			return "Add system failed for all system";
		} else if(alreadyExist > 0){
			return "One or more system(s) already exists or failed to add";
		} else {
			return "One or more system failed to add";
		}
	}

}
