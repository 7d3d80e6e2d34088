/*
 * Backs the delete-system dialog. currentOpt records the operation id taken from the clicked link,
 * then calls init. init reads the tree selection, builds the table of managed systems minus the
 * local entries, clears the selection and disables the delete button. Row selection handlers
 * switch the button on and off through the shared dialog template bean. deleteSystem removes
 * either the selected host node or the chosen rows, then fills the status dialog with the outcome.
 */
package com.bratavik.maxview.enterprise.deletesystem;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.event.SelectEvent;
import org.primefaces.event.ToggleSelectEvent;
import org.primefaces.event.UnselectEvent;
import org.primefaces.model.TreeNode;

public final class DeleteSystemDialogBean {
	private volatile String deviceIcon;
	private volatile String deviceType;
	private volatile String optId;
	private boolean disabled;
	/**
	 * Tree node that was selected when init last ran; deleteSystem branches on its type, and does
	 * nothing when it is null.
	 */
	private TreeNode node;
	/**
	 * Managed systems offered for deletion, with entries matching the local host name or addresses
	 * removed by init.
	 */
	private ArrayList systemTable;
	/**
	 * Rows chosen in the table; init resets this to null, and it stays null until the view binds a
	 * selection.
	 */
	private volatile SystemTable[] selectedSystems;
	private volatile String userName;
	private volatile String password;
	private volatile String helpText;
	private boolean disableDeleteButton;
	/**
	 * Shared dialog template, fetched in init; setDisableDeleteButton and setHelpText write
	 * through to it, so they need init to have run first.
	 */
	private DialogTemplateBean dlgTemplateBean;

	public static MaxViewLogger getLogger() {

		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * The cast assumes the event source is a CommandLink. Every "simplified-" is removed
	 * regardless of case, so "Simplified-deleteSystem" becomes "deleteSystem" before it is stored
	 * as optId.
	 */
	public void currentOpt(final ActionEvent evt) {
		if (evt == null && getLogger() != null) {
			getLogger().trace("event is null");
		}
		if (evt.getSource() == null) {
			if (getLogger() != null) {
				getLogger().info("Event source is null");
			}
			return;
		}

			final String id = ((CommandLink) evt.getSource()).getId();
			/**
			 * Find Operation Name for Simplified and advanced Mode.
			 */
			String operationIDModified = id;
			if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
				operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
				this.optId = operationIDModified;
			} else {
				this.optId = id;
			}

		init();

	}

	/**
	 * Builds a one-element array for a "host" node and deletes just that system. Otherwise it
	 * deletes the selected rows, but only after validateOpt passes. If validation fails, status
	 * stays false and the count stays 0, so the plain failure message is shown.
	 */
	public void deleteSystem() {

		if (node != null) {
			final ServerCommunicator communicator = getCommunicator();
			boolean status = false;
			int selectedSystemCount = 0;
			if ("host".equalsIgnoreCase(node.getType())) {
				final ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) node.getData()).getRaidObject();
				// ServerCommunicator.deleteSystem takes an array, so the host is wrapped as a
				// single SystemTable built from its hostname.
				final SystemTable system[] = { new SystemTable(0, managedSystem.getHostname(), "", "",
						managedSystem.getHostname(), "", "") };
				selectedSystemCount = 1;
				status = communicator.deleteSystem(system);
			} else {
				if (validateOpt()) {
					status = communicator.deleteSystem(selectedSystems);
					selectedSystemCount = selectedSystems.length;
				}
			}
			try {
				final String delSystem = MaxviewUtil.getMsgNls().getString("delSystem");
				final String delSystemStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(delSystem);
				final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
						.getBackingBean("statusDialogBean");
				if (status) {
					statusDialogBean.setStatusDialog("../resource/images/host_del.png", delSystem, deviceIcon,
							deviceType, delSystemStatusDlgTxt + " " + "operation successful");
				} else {
					// The count only changes the wording: with three rows selected and a false
					// status, the "oneOrMoreSystems" text is appended; a single host gets the
					// plain failure text.
					if (selectedSystemCount > 1) {
						statusDialogBean.setStatusDialog("../resource/images/host_del.png", delSystem, deviceIcon,
								deviceType, delSystemStatusDlgTxt + " " + "operation failed" + " "
										+ MaxviewUtil.getMsgNls().getString("oneOrMoreSystems"));
					} else {
						statusDialogBean.setStatusDialog("../resource/images/host_del.png", delSystem, deviceIcon,
								deviceType, delSystemStatusDlgTxt + " " + "operation failed");

					}
				}
				statusDialogBean.setCloseAjaxDialogAfter5Seconds(true);
			} catch (ClassCastException | MissingResourceException | UnsupportedOperationException e) {
				if (getLogger() != null) {
					getLogger().error(e);
				}
			}

		}

	}
	

	private ServerCommunicator getCommunicator() {
		return ServerCommunicator.getInstance();
	}

	public String getDeviceIcon() {

		return deviceIcon;
	}

	public String getDeviceType() {
		return deviceType;
	}

	private GUIDataModel getGUIDataModel() {
		return GUIDataModel.getInstance();
	}

	public String getHelpText() {
		return helpText;
	}

	public String getOptId() {
		return optId;
	}

	public String getPassword() {
		return password;
	}

	public SystemTable[] getSelectedSystems() {
		// Never returns null, so callers can read length directly; the returned array is a shallow
		// copy, so changing it leaves the field unchanged.
		return (selectedSystems == null) ? new SystemTable[0] : selectedSystems.clone();
	}

	/**
	 * Hands back the stored list itself, or a fresh empty list when none has been set.
	 */
	public List getSystemTable() {
		final List[] systemTableListArray = { systemTable };
		if (systemTableListArray[0] == null) {
			return new ArrayList();
		}
		return systemTableListArray[0];
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * Must run before any setter that touches dlgTemplateBean, which is why the template bean is
	 * fetched first.
	 */
	private void init() {
		this.dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		this.node = treeBean.getSelectedNode();
		setDeviceIcon("../resource/images/enterprise.png");
		setDeviceType(MaxviewUtil.getMsgNls().getString("enterprise"));
		final GUIDataModel dataModel = getGUIDataModel();
		final ArrayList managedsystemTable = new ArrayList();

		SystemTable system;
		for (int systemCount = 0; systemCount < dataModel.getManagedSystemTable().size(); systemCount++) {
			system = (SystemTable) dataModel.getManagedSystemTable().get(systemCount);
			// Drops an entry when its hostname equals JCRMNet.getHostname(), or when its IP equals
			// either JCRMNet.getHostAddress() or JCRMUtil.getLocalIpAddress().
			if (!system.getHostName().equals(JCRMNet.getHostname()) && !system.getIpAddress().equals(JCRMNet.getHostAddress())
					&& !system.getIpAddress().equals(JCRMUtil.getLocalIpAddress())) {

				if (managedsystemTable.add(system)) {

					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}

				}
			}
		}
		setSystemTable(managedsystemTable);
		final String managedSys = MaxviewUtil.getMsgNls().getString("managedSys");
		setHelpText(managedSys);
		// The delete button starts disabled, and it is re-enabled only by the row selection
		// handlers.
		setDisableDeleteButton(true);
		setSelectedSystems(null);

	}

	public boolean isDisabled() {
		return disabled;
	}

	public boolean isDisableDeleteButton() {
		return disableDeleteButton;
	}

	public void onClose() {

	}

	/**
	 * Selecting a row can only enable the delete button; disabling is left to the unselect and
	 * toggle handlers.
	 */
	public void onRowSelect(final SelectEvent event) {
		if ((getSystemTable().size() >= 1) || (getSelectedSystems().length == getSystemTable().size())) {
			setDisableDeleteButton(false);
		}

	}

	/**
	 * Reads the field directly, so the view must already have bound the selection; the button is
	 * enabled exactly when at least one row is selected.
	 */
	public void onRowToggleSelect(final ToggleSelectEvent event) {
		if (selectedSystems.length < 1) {
			setDisableDeleteButton(true);
		} else {
			setDisableDeleteButton(false);
		}

	}

	/**
	 * getSelectedSystems treats a null selection as empty, so unselecting the last row disables
	 * the button.
	 */
	public void onRowUnSelect(final UnselectEvent event) {
		if (getSelectedSystems().length < 1) {
			setDisableDeleteButton(true);
		}
	}

	public void setDeviceIcon(final String deviceIcon) {
		if (deviceIcon == null && getLogger() != null) {
			getLogger().trace("deviceIcon is null");
		}
		this.deviceIcon = deviceIcon;
	}

	public void setDeviceType(final String deviceType) {
		if (deviceType == null && getLogger() != null) {
			getLogger().trace("deviceType is null");
		}
		this.deviceType = deviceType;
	}

	public void setDisabled(final boolean disabled) {
		if (disabled && getLogger() != null) {
			getLogger().trace("disabled value is false");
		}
		this.disabled = disabled;
	}

	/**
	 * The value is mirrored into the template bean, which controls the dialog's operation button.
	 */
	public void setDisableDeleteButton(final boolean disableDeleteButton) {
		if (disableDeleteButton && getLogger() != null) {
			getLogger().trace("disableDeleteButton value is false");
		}
		this.disableDeleteButton = disableDeleteButton;
		dlgTemplateBean.setDisableOperationBtn(disableDeleteButton);
	}

	/**
	 * The text is mirrored into the template bean, so the dialog header shows it too.
	 */
	public void setHelpText(final String helpText) {
		if (helpText == null && getLogger() != null) {
			getLogger().trace("helpText is null");
		}
		this.helpText = helpText;
		dlgTemplateBean.setHelpText(helpText);
	}

	public void setOptId(final String optId) {
		if (optId == null && getLogger() != null) {
			getLogger().trace("optId is null");
		}
		this.optId = optId;
	}

	public void setPassword(final String password) {
		if (password == null && getLogger() != null) {
			getLogger().trace("password is null");
		}
		this.password = password;
	}

	public void setSelectedSystems(final SystemTable[] selectedSystems) {
		if (selectedSystems == null && getLogger() != null) {
			getLogger().trace("selectedSystems is null");
		}
		// Unlike the getter, this stores the caller's array itself, so later changes the caller
		// makes to it are seen here.
		final SystemTable[][] selectedSystemsArray = { selectedSystems };
		this.selectedSystems = selectedSystemsArray[0];
	}

	public void setSystemTable(final ArrayList systemTable) {
		if (systemTable == null && getLogger() != null) {
			getLogger().trace("systemTable is null");
		}
		this.systemTable = systemTable;
	}

	public void setUserName(final String userName) {
		if (userName == null && getLogger() != null) {
			getLogger().trace("userName is null");
		}
		this.userName = userName;
	}

	/**
	 * The "validDeleteSystem" callback parameter goes back to the client with the ajax response.
	 * It is first set true, then overwritten with false when nothing is selected, and the help
	 * text is then replaced with the "selSysDel" prompt.
	 */
	public boolean validateOpt() {
		PrimeFaces.current().ajax().addCallbackParam("validDeleteSystem", true);
		if (selectedSystems.length == 0) {
			PrimeFaces.current().ajax().addCallbackParam("validDeleteSystem", false);
			final String selSysDel = MaxviewUtil.getMsgNls().getString("selSysDel");
			setHelpText(selSysDel);
			return false;
		}
		return true;

	}
}
