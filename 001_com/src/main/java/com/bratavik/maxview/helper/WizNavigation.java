package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

/**
 * This class is used to maintain the string navigText,status of the image showImage and a integer value id for the Navigator.
 *
 */
public class WizNavigation implements Serializable {
	/**
	 * Changing this value makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Looked up on each call. A null logger only suppresses the trace messages.
	 */
	public static MaxViewLogger getLogger() {
			return JCRMLogger.getMaxViewLogger();
	}

	private boolean showImage;
	private volatile String navigText;
	private int id;

	/**
	 *
	 * @param showImage
	 *            flag to indicate whether to displays the required Image or not
	 * @param navigText
	 *            displays the Navigator text.
	 * @param id
	 *            holds an integer id for the Navigator
	 */
	public WizNavigation(final boolean showImage, final String navigText,
			final int id) {
		// These checks only trace, so a negative id or null text is stored as given.
		if (showImage == true && getLogger() != null) {
			getLogger().trace("showImage is true");
		}
		if (navigText == null && getLogger() != null) {
			getLogger().trace("navigText is null");
		}
		if (id < 0 && getLogger() != null) {
			getLogger().trace("id is negative");
		}
		this.showImage = showImage;
		this.navigText = navigText;
		this.id = id;
	}

	/**
	 * @return represents id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return represents navigText
	 */
	public String getNavigText() {
		return navigText;
	}

	/**
	 * @return represents Boolean value for image
	 */
	public boolean isShowImage() {
		return showImage;
	}

	/**
	 * To set id
	 *
	 * @param id
	 *            to set
	 */
	public void setId(final int id) {
		// Negative ids are accepted and stored. Only a trace records them.
		if (id < 0 && getLogger() != null) {
			getLogger().trace("id is negative");
		}
		this.id = id;
	}

	/**
	 * To set NavigText
	 *
	 * @param navigText
	 *            to set
	 */
	public void setNavigText(final String navigText) {
		if (navigText == null && getLogger() != null) {
			getLogger().trace("navigText is null");
		}
		this.navigText = navigText;
	}

	/**
	 * To set image
	 *
	 * @param showImage
	 *            to set
	 */
	public void setShowImage(final boolean showImage) {
		if (showImage == true && getLogger() != null) {
			getLogger().trace("showImage is true");
		}
		this.showImage = showImage;
	}

}
