/*
 * Reads a string value from the Windows registry under HKEY_LOCAL_MACHINE by reflectively calling
 * non-public methods of the Preferences implementation class. The static initializer resolves the
 * open, query and close methods once. The public readRegistryValue passes the system root and HKLM
 * to the private overload, which opens the key, queries the value, closes the key and trims the
 * bytes into a String. When method lookup failed, each read throws IllegalAccessException.
 */
package com.bratavik.maxview.maxviewvsphere.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.prefs.Preferences;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The class for reading registry
 */
public class RegistryReader implements Constants {

	private static Preferences userRoot = Preferences.userRoot();
	private static Preferences systemRoot = Preferences.systemRoot();
	private static Class<? extends Preferences> userClass = userRoot.getClass();
	/**
	 * These stay null if the static lookup fails before reaching them, and the guard in
	 * readRegistryValue tests them.
	 */
	private static Method registryOpenKey = null;
	private static Method registryCloseKey = null;
	private static Method registryQueryValueEx = null;
	private static final Log _logger = LogFactory
			.getLog(RegistryReader.class);

	static {
		// Any exception here, such as NoSuchMethodException when the class does not declare a
		// method, is only logged. Methods resolved before the failure stay set.
		try {
			// Look up the native registry methods of the preferences class
			registryOpenKey = userClass.getDeclaredMethod(
					registryOpenKeyString, new Class[] { int.class,
							byte[].class, int.class });
			// setAccessible is needed before invoke can call a non-public method.
			registryOpenKey.setAccessible(true);

			registryCloseKey = userClass.getDeclaredMethod(
					registryCloseKeyString, new Class[] { int.class });
			registryCloseKey.setAccessible(true);

			registryQueryValueEx = userClass.getDeclaredMethod(
					registryQueryValueString, new Class[] { int.class,
							byte[].class });
			registryQueryValueEx.setAccessible(true);

		} catch (Exception e) {
			_logger.error(e);
		}

	}

	private static byte[] convertStringToByteArray(String name) {
		// One extra byte holds the terminating 0. Each char is cast to its low 8 bits, so "ab"
		// becomes {97, 98, 0}.
		byte[] result = new byte[name.length() + 1];
		for (int i = 0; i < name.length(); i++) {
			result[i] = (byte) name.charAt(i);
		}
		result[name.length()] = 0;
		return result;

	}

	private static String readRegistryValue(Preferences preferences, int baseKey,
			String key, String value) throws IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		if (registryOpenKey == null || registryCloseKey == null
				|| registryQueryValueEx == null) {
			throw new IllegalAccessException(
					"Registry access methods are unavailable on this runtime");
		}
		// The returned array holds the key handle at index 0 and the error code at index 1. The
		// query and close calls use the handle.
		int[] openKey = (int[]) registryOpenKey.invoke(preferences,
				new Object[] { new Integer(baseKey),
						convertStringToByteArray(key),
						new Integer(KEY_READ) });

		if (openKey[1] != REG_SUCCESS) {
			_logger.error("Registry reading is failed for the key: "
					+ key);
			return null;
		}
		byte[] queryValueEx = (byte[]) registryQueryValueEx.invoke(
				preferences,
				new Object[] { new Integer(openKey[0]),
						convertStringToByteArray(value) });

		// The key is closed before the bytes are converted. The close call's result is ignored.
		registryCloseKey.invoke(preferences, new Object[] { new Integer(
				openKey[0]) });
		String regValue = null;
		if (queryValueEx != null)
			regValue = (new String(queryValueEx)).trim();
		return regValue;
	}

	/**
	 * To read a particular key from given registry path
	 * 
	 * @param registryPath
	 *            - from registry to be read
	 * @param value
	 *            - key to be read
	 * @return - its Value
	 * @throws IllegalArgumentException
	 *             - if there is IllegalArgumentException
	 * @throws IllegalAccessException
	 *             - if there is IllegalAccessException
	 * @throws InvocationTargetException
	 *             - if there is InvocationTargetException
	 */
	public static String readRegistryValue(String registryPath, String value)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		return readRegistryValue(systemRoot, HKEY_LOCAL_MACHINE,
				registryPath, value);
	}

	private RegistryReader() {

	}

}
