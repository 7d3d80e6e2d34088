/*
 * Stores a navigation text and a show-image flag, tracing to the MaxView logger when the flag
 * becomes true or the text is null.
 */
package com.bratavik.maxview.wizard;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class WizNavigation {

	private boolean showImage;
	/**
	 * Volatile, so a text set on one thread is seen by readers on others; showImage is not.
	 */
	private volatile String navigText;
	
	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * Null text is stored as given, only traced.
	 */
	public WizNavigation(boolean showImage, String navigText) {
		if (showImage && getLogger() != null)
			getLogger().trace("showImage is true");
		this.showImage = showImage;

		if (navigText == null && getLogger() != null)
			getLogger().trace("navigText is null");
		this.navigText = navigText;
	}

	public String getNavigText() {
		return navigText;
	}

	public boolean isShowImage() {
		return showImage;
	}

	public void setNavigText(String navigText) {
		if (navigText == null && getLogger() != null)
			getLogger().trace("navigText is null");
		this.navigText = navigText;
	}

	public void setShowImage(boolean showImage) {
		if (showImage && getLogger() != null) {
			getLogger().trace("showImage is true");
		}
		this.showImage = showImage;
	}

}
