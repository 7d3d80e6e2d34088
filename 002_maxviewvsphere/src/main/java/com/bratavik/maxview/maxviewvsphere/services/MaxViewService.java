/*
 * Manages systems: adding one from object info or from credentials, importing several from JSON,
 * deleting one, and reloading state, mostly reporting status strings.
 */
package com.bratavik.maxview.maxviewvsphere.services;

import com.bratavik.maxview.maxviewvsphere.VSphereObjectInfo;

import org.apache.wink.json4j.JSONObject;

public interface MaxViewService {
    Object create(final VSphereObjectInfo info);
    String deleteSystem(String value);

	String createSystem(String ipAddress, String username, String password);
	
	String importSystem(JSONObject jsonObject);
 
	String refresh();

}
