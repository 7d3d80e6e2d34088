package com.bratavik.maxview.helper;

import java.io.Serializable;

/**
 * A firmware image chosen for an update and the version it carries.
 */
public class FirmwareImageData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fileName;
	private String firmwareVersion;

	public FirmwareImageData(String fileName, String firmwareVersion) {
		this.fileName = fileName;
		this.firmwareVersion = firmwareVersion;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	/** The title of the row's delete link, which names the image it removes. */
	public String getActionName() {
		return fileName;
	}
}
