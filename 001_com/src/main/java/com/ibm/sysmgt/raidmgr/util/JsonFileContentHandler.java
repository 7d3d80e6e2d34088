/*
 * Reads and writes selected values in a JSON file, addressing each one by a dot-separated path
 * such as "server.port". read parses the whole file and resolves each path in contentKeySet. write
 * rereads the file, puts each value under its parent object and writes the whole document back.
 * Inside arrays, only the first element is followed. A lock object serializes path access within
 * this instance.
 */
package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class JsonFileContentHandler extends FileContentHandler {

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private final Object lock = new Object();

	public JsonFileContentHandler(String fileName, String... properties) {
		super(fileName, null, properties);
	}

	@Override
	public Map<String, Object> read() {
		Map<String, Object> propertyMap = new HashMap<>();
		try {
			JSONObject jsonObject = readAll();
			synchronized (lock) {
				for (String property : contentKeySet) {
					Object value = read(jsonObject, property);
					propertyMap.put(property, value);
				}
			}
		} catch (JSONException ex) {
			LOGGER.error("Unable to parse JSON file " + fileName + ": " + ex.getMessage());
			propertyMap.clear();
			propertyMap = null;
		}
		return propertyMap;
	}

	/**
	 * Resolves the first path segment with opt and recurses on the rest. For example, "a.b" on
	 * {"a":{"b":5}} returns 5. An array is replaced by its first element, and an empty array is
	 * returned as is. Any value that is neither an object nor an array is returned even if path
	 * segments remain.
	 */
	private Object read(Object jsonObject, String jsonPath) throws JSONException {
		if (null == jsonObject)
			LOGGER.trace("jsonObject is null");

		if (null == jsonPath)
			LOGGER.trace("jsonPath is null");

		if (jsonPath == null || jsonPath.length() == 0) {
			return jsonObject;
		}

		if (jsonObject instanceof JSONObject) {
			String[] attributes = jsonPath.split("\\.");
			String attribute = jsonPath;
			if (attributes != null && attributes.length > 0) {
				attribute = attributes[0];
			}

			JSONObject json = (JSONObject) jsonObject;
			Object object = json.opt(attribute);
			if (jsonPath.contains(".")) {
				String subJsonPath = jsonPath.substring(jsonPath.indexOf(".") + 1);
				return read(object, subJsonPath);
			} else {
				return read(object, null);
			}
		}

		if (jsonObject instanceof JSONArray) {
			JSONArray jsonArray = (JSONArray) jsonObject;

			if (jsonArray.length() > 0) {
				return read(jsonArray.get(0), jsonPath);
			}
		}
		return jsonObject;
	}

	/**
	 * Returns null for a missing or empty file rather than an empty object.
	 */
	private JSONObject readAll() throws JSONException {
		File file = new File(fileName);
		if (file.exists()) {
			byte[] content = MaxViewFileUtil.getInstance().read(file);
			if (content != null && content.length > 0) {
				return new JSONObject(new String(content, StandardCharsets.UTF_8));
			}
		}
		return null;
	}

	@Override
	public boolean write(Map<String, Object> contentKeyValueMap) {
		// A null map still reaches the loop below. The contentKeyValueMap.get call there then
		// raises a NullPointerException, which is not caught.
		if (contentKeyValueMap == null) {
		    LOGGER.trace("contentKeyValueMap is null");
		}
		try {
			// Holding the lock across read, modify and write keeps two writes through this
			// instance from overwriting each other's changes.
			synchronized (lock) {
				JSONObject jsonObject = readAll();
				// A missing or empty file is never created. write only updates an existing
				// document.
				if (jsonObject == null)
					return false;

				for (String property : contentKeySet) {
					String propertySet = property;
					String propertyToChange = propertySet;
					String actualProperty = propertySet;
					// Splits at the last dot. "server.port" gives parent "server" and leaf "port",
					// while "level" has the empty parent, which resolves to the root object.
					if (propertySet.contains(".")) {
						propertySet = propertySet.substring(0, propertySet.lastIndexOf("."));
						propertyToChange = propertyToChange.substring(propertyToChange.lastIndexOf(".") + 1);
					} else {
						propertySet = "";
					}
					Object object = read(jsonObject, propertySet);
					if (object instanceof JSONObject) {
						JSONObject json = (JSONObject) object;
						json.put(propertyToChange, contentKeyValueMap.get(actualProperty));
					} else {
						// The value is skipped, and the loop continues with the other keys.
						LOGGER.trace("Parent of " + actualProperty + " is not a JSON object; value not written");
					}
				}
				MaxViewFileUtil.getInstance().write(new File(fileName),
						jsonObject.toString().getBytes(Charset.forName("UTF-8")), true);
				return true;
			}
		} catch (JSONException | IOException | SecurityException | IllegalArgumentException ex) {
			return false;
		}
	}
}
