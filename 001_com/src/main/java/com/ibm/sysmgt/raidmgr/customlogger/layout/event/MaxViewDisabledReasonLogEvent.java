package com.ibm.sysmgt.raidmgr.customlogger.layout.event;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

/**
 * 
 * The {@link MaxViewDisabledReasonLogEvent}. MaxView disabled reason log event
 * containing all the data which needs to be logged.
 * 
 *
 */
public class MaxViewDisabledReasonLogEvent implements LogEvent,Serializable{

	/* default serial version id */
	private static final long serialVersionUID = 1L;

	/* selected node of the storage */
	private volatile String selectedNode;

	/* ribbon group for which button is clicked */
	private volatile String ribbonGroup;

	/* name of the button which is disabled */
	private volatile String ribbonName;

	/* name of the tab for which button is disabled */
	private volatile String tabName;

	/* reason because which button is disabled */
	private volatile String reason;

	/* flag to check whether the disabled button is in the dialog */
	private volatile boolean dialog;

	/* name of the dialog if button is disabled in dialog */
	private volatile String dialogName;

	/* maxview logger object */
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * @return the dialogName
	 */
	public String getDialogName() {
		return dialogName;
	}

	/**
	 * @return the reason
	 */
	public String getReason() {
		return reason;
	}

	/**
	 * @return the ribbonGroup
	 */
	public String getRibbonGroup() {
		return ribbonGroup;
	}

	/**
	 * @return the ribbonName
	 */
	public String getRibbonName() {
		return ribbonName;
	}

	/**
	 * @return the selectedNode
	 */
	public String getSelectedNode() {
		return selectedNode;
	}

	/**
	 * @return the tabName
	 */
	public String getTabName() {
		return tabName;
	}

	/**
	 * @return the dialog
	 */
	public boolean isDialog() {
		return dialog;
	}

	/**
	 * @param dialog the dialog to set
	 */
	public void setDialog(boolean dialog) {

		// False is still stored. It selects the shorter row, which has no dialog name and no tab
		// name.
		if(!dialog) {

			LOGGER.trace("dialog value is false");
		}

		this.dialog = dialog;
	}

	/**
	 * @param dialogName the dialogName to set
	 */
	public void setDialogName(String dialogName) {

		if(dialogName == null) {

			LOGGER.trace("dialog name value is null");
		}

		this.dialogName = dialogName;
	}

	/**
	 * @param reason the reason to set
	 */
	public void setReason(String reason) {

		if(reason == null) {

			LOGGER.trace("reason is null");
		}

		this.reason = reason;
	}

	/**
	 * @param ribbonGroup the ribbonGroup to set
	 */
	public void setRibbonGroup(String ribbonGroup) {

		if(ribbonGroup == null) {

			LOGGER.trace("ribbonGroup is null");
		}

		this.ribbonGroup = ribbonGroup;
	}

	/**
	 * @param ribbonName the ribbonName to set
	 */
	public void setRibbonName(String ribbonName) {

		if(ribbonName == null) {

			LOGGER.trace("ribbonName is null");
		}

		this.ribbonName = ribbonName;
	}

	/**
	 * @param selectedNode the selectedNode to set
	 */
	public void setSelectedNode(String selectedNode) {

		if(selectedNode == null) {

			LOGGER.trace("selectedNode is null");
		}

		this.selectedNode = selectedNode;
	}

	/**
	 * @param tabName the tabName to set
	 */
	public void setTabName(String tabName) {

		if(tabName == null) {

			LOGGER.trace("tabName is null");
		}

		this.tabName = tabName;
	}

	@Override
	public String toSerializableString() {
		// Returns null. Text for this event comes only from the overload that takes the date text.
		return null;
	}

	@Override
	public String toSerializableString(String dateFormat) {

		/* null check */
		if(dateFormat == null) {

			// A null date is logged but not rejected. StringBuilder then writes it as "null", and
			// null fields print the same way.
			LOGGER.trace("dateFormat is null");
		}

		StringBuilder builder = new StringBuilder();

		// Dialog rows have six columns after the date: node, group, ribbon name, dialog name, tab
		// name, reason.
		if(isDialog()) {

			builder.append(dateFormat);
			// "%4s" right-aligns the two-character "| " in four characters, giving "  | " as the
			// column separator.
			builder.append(String.format("%4s", "| "));
			builder.append(getSelectedNode());
			builder.append(String.format("%4s", "| "));
			builder.append(getRibbonGroup());
			builder.append(String.format("%4s", "| "));
			builder.append(getRibbonName());
			builder.append(String.format("%4s", "| "));
			builder.append(getDialogName());
			builder.append(String.format("%4s", "| "));
			builder.append(getTabName());
			builder.append(String.format("%4s", "| "));
			builder.append(getReason());
			builder.append("\n");

			// The dashed rule follows the newline and has no newline of its own after it.
			builder.append("-----------------------------------------------------------------------------------------------------------------------------------------------------------------");

		} else {

			// Non-dialog rows have four columns after the date: node, group, ribbon name, reason.
			// Tab name is not written even when set.
			builder.append(dateFormat);
			builder.append(String.format("%4s", "| "));
			builder.append(getSelectedNode());
			builder.append(String.format("%4s", "| "));
			builder.append(getRibbonGroup());
			builder.append(String.format("%4s", "| "));
			builder.append(getRibbonName());
			builder.append(String.format("%4s", "| "));
			builder.append(getReason());
			builder.append("\n");
			
			builder.append("-----------------------------------------------------------------------------------------------------------------------------------------------------------------");
		}

		return builder.toString();
	}
}
