/*
 * Keeps three strings set together by the constructor, each replaceable by its setter; nothing
 * here checks, parses or defaults them, so null or empty values stay as given.
 */
package com.bratavik.maxview.helper;

import java.io.Serializable;

/**
 * The configuration file chosen for a restore and the options it is restored with.
 */
public class ConfigFileInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String configFileName;
	private String forceOption;
	private String slotIDUsage;

	/**
	 * Stores the values as passed; what the force and slot options mean is left to the code that
	 * reads them.
	 */
	public ConfigFileInfo(String configFileName, String forceOption, String slotIDUsage) {
		this.configFileName = configFileName;
		this.forceOption = forceOption;
		this.slotIDUsage = slotIDUsage;
	}

	public String getConfigFileName() {
		return configFileName;
	}

	public void setConfigFileName(String configFileName) {
		this.configFileName = configFileName;
	}

	public String getForceOption() {
		return forceOption;
	}

	public void setForceOption(String forceOption) {
		this.forceOption = forceOption;
	}

	public String getSlotIDUsage() {
		return slotIDUsage;
	}

	public void setSlotIDUsage(String slotIDUsage) {
		this.slotIDUsage = slotIDUsage;
	}
}
