package com.bratavik.maxview.system.rescan;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.DeviceList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.system.SystemHelper;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.primefaces.model.TreeNode;

/**
 * This class is used to perform all actions defined in the system rescan dialog.
 *
 */
public class RescanSystemDialogBean {

  /** Used to display console logs based on configured log level. */
  private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

  /** The {@link RescanSystemDialogBean#controllerList} object. */
  private List<DeviceList> controllerList;
  /**
   * The {@link RescanSystemDialogBean#getSelectedControllers()} object.
   */
  private List<DeviceList> selectedControllers;

  /**
   * The selected tree node.
   */
  private TreeNode node;

  /**
   * The {@link RescanSystemDialogBean#getDeviceIcon()} object.
   */
  private volatile String deviceIcon;

  /**
   * The {@link RescanSystemDialogBean#getDeviceType()} object.
   */
  private volatile String deviceType;

  /**
   * The {@link RescanSystemDialogBean#getHelpText()} object.
   */
  private volatile String helpText;

  /** The {@link RescanSystemDialogBean#disableOKButton} object. */
  private boolean disableOKButton;

  /**
   * The {@link RescanSystemDialogBean#warningIcon} object.
   */
  private volatile String warningIcon;

  /** The {@link RescanSystemDialogBean#dialogTemplateBean} object. */
  private DialogTemplateBean dialogTemplateBean;

  /** The {@link RescanSystemDialogBean#selectAll} object. */
  private boolean selectAll;

  /** The {@link RescanSystemDialogBean#selectAllCheckBoxCount} object. */
  private int selectAllCheckBoxCount = 0;

  /**
   * The lock variable to achieve synchronization on {@link #selectAllCheckBoxCount}.
   */
  private final Object LOCK = new Object();

  /**
   * This method is used to close the dialog.
   */
  public void closeDialog() {

    // do nothing
  }

  /**
   * Gets the {@link #controllerList} object.
   *
   * @return Returns the controllerList.
   */
  public List<DeviceList> getControllerList() {
    return controllerList;
  }

  /**
   * Gets the {@link #deviceIcon} object.
   *
   * @return the deviceIcon.
   */
  public String getDeviceIcon() {
    return deviceIcon;
  }

  /**
   * Gets the {@link #deviceType} object.
   *
   * @return the deviceType.
   */
  public String getDeviceType() {
    return deviceType;
  }

  /**
   * Gets the {@link #helpText} object.
   *
   * @return the helpText.
   */
  public String getHelpText() {
    return helpText;
  }

  /**
   * Gets the {@link #selectAllCheckBoxCount} object.
   *
   * @return Returns the selectAllCheckBoxCount.
   */
  public int getSelectAllCheckBoxCount() {
    /*
     * - The variable selectAllCheckBoxCount is read under the lock
     */
    synchronized (this.LOCK) {
      // Read under LOCK, the same lock guarding every update of the counter.
      return selectAllCheckBoxCount;
    }

  }

  /**
   * Gets the {@link #selectedControllers} object.
   *
   * @return Returns the getSelectedControllers.
   */
  public List<DeviceList> getSelectedControllers() {
    // Rebuilt from controllerList's selected flags on every call, replacing the field. The result
    // is never null and keeps controllerList order. It needs init to have run, or
    // controllerList.size() throws on null.
    selectedControllers = new ArrayList<DeviceList>();
    for (int controllerCount = 0; controllerCount < controllerList.size(); controllerCount++) {
      if (controllerList.get(controllerCount).isSelected()) {
        if (selectedControllers.add((controllerList.get(controllerCount)))) {
          LOGGER.trace("Added the element");
        }
      }
    }
    return selectedControllers;
  }

  /**
   * Gets the {@link #warningIcon} object.
   *
   * @return the warningIcon.
   */
  public String getWarningIcon() {
    return warningIcon;
  }

  /**
   * This method is used to handle close event.
   */
  public void handleClose() {
    closeDialog();
  }

  /**
   * This method is used to build the list of controllers of the selected system that can be
   * rescanned.
   *
   */
  public void init(ActionEvent evt) {
    dialogTemplateBean =
        (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
    // Each init starts a fresh list, so selections from an earlier opening of the dialog are
    // dropped.
    controllerList = new ArrayList<DeviceList>();
    EnterPriseTreeBean treeBean =
        (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
    node = treeBean.getSelectedNode();
    SystemHelper systemHelper = (SystemHelper) ((MaxViewNode) node.getData()).getHelper();
    ManagedSystem managedSystem = systemHelper.getManagedSystem();
    CcodeAdapter adapter = null;

    // Select-all starts checked when the dialog opens.
    setSelectAll(true);
    RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
    Enumeration adapters = raidSystem.enumerateChildren();
    int adapterCount = 0;
    while (adapters.hasMoreElements()) {
      Object obj = adapters.nextElement();
      // Children that are not CcodeAdapter are ignored. instanceof is already false for null.
      if (obj != null && obj instanceof CcodeAdapter) {
        adapter = (CcodeAdapter) obj;
        // These two statuses skip the adapter before it gets a serial number.
        if ((adapter.getStatus() == 1)
            || (adapter.getStatus() == 9)) {
          continue;
        }
        DeviceList controllerDeviceList = new DeviceList(adapter, adapter.getDisplayName(),
            adapter.getDisplayIconFilename(), adapter.getAdapterTypeName(), null, true, true);
        // The serial number is assigned before the password check, but adapterCount only advances
        // when the entry is added. Numbers therefore stay contiguous. For example, adapters A
        // (added), B (waiting on password, skipped) and C (added) get 0 and 1.
        controllerDeviceList.setSno(adapterCount);

        if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
            adapter.getControllerSEDEncryptionStatus())) {
          continue;
        }
        if (controllerList.add(controllerDeviceList)) {
          LOGGER.trace("Added the element");
        }
        // addExact throws ArithmeticException instead of wrapping to a negative serial number.
        adapterCount = Math.addExact(adapterCount, 1);
      }

    }

  }

  /**
   * Gets the {@link #disableOKButton} object.
   *
   * @return the disableOKButton.
   */
  public boolean isDisableOKButton() {
    return disableOKButton;
  }

  /**
   * Gets the {@link #selectAll} object.
   *
   * @return Returns the selectAll.
   */
  public boolean isSelectAll() {
    return this.selectAll;
  }

  /**
   * This method is used to handle close event.
   *
   * @param evt the evt {@link RescanSystemDialogBean#onClose(ActionEvent)}.
   */
  public void onClose(ActionEvent evt) {

    closeDialog();
  }

  /**
   * This method is used to get help text according to the controller selection.
   *
   */
  public void onSelect() {
    // Need to check the scenario when NO one device is selected
    if (getSelectedControllers() == null || getSelectedControllers().size() == 0) {
      // With nothing selected, the error text is shown and OK is disabled until a controller is
      // picked.
      setHelpText(MaxviewUtil.getMsgNls().getString("selectAtleastOneControllerError"));
      setDisableOKButton(true);
      dialogTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
      dialogTemplateBean.setErrorMessage(true);
    } else {
      boolean smartPollingDisabled = false;
      for (int controllerCount = 0; controllerCount < getSelectedControllers().size(); controllerCount++) {
        if (getSelectedControllers().get(controllerCount).isSelected()) {
          CcodeAdapter adapter = (CcodeAdapter) getSelectedControllers().get(controllerCount).getRaidObject();
          // The first selected adapter with smart-poll setting 3 or 2 switches to the warning
          // text, and the loop stops there.
          if ((adapter.getSmartPollSetting() == 3)
              || adapter.getSmartPollSetting() == 2) {
            smartPollingDisabled = true;
            break;
          }
        }
      }

      if (smartPollingDisabled) {
        setHelpText(MaxviewUtil.getMsgNls().getString("smartPollDisabledOnTheSystemLevel") + "."
            + MaxviewUtil.getMsgNls().getString("rescanWarningMessageAtSystemLevel")
            + MaxviewUtil.getMsgNls().getString("rescanAllWarning"));
        // The warning is shown as an error message, but OK stays enabled, so the rescan can still
        // go ahead.
        setDisableOKButton(false);
        dialogTemplateBean.setErrorMessage(true);
      } else {
        setHelpText(MaxviewUtil.getMsgNls().getString("rescanAllHelpText"));
        setDisableOKButton(false);
        dialogTemplateBean.setErrorMessage(false);
      }
    }
    // keep the select all check box in sync with the individual selection
    if (getSelectedControllers().size() == controllerList.size()) {
      // The counter moves by one in either branch, which flips its parity. selectMultiCheckBox
      // reads that parity on the next select-all click. The counter can go below zero here.
      synchronized (LOCK) {
        setSelectAll(true);
        selectAllCheckBoxCount = Math.addExact(selectAllCheckBoxCount, 1);
      }
    } else {
      synchronized (LOCK) {
        setSelectAll(false);
        selectAllCheckBoxCount = Math.subtractExact(selectAllCheckBoxCount, 1);
      }
    }
  }

  /**
   * This method is used to perform scan operation.
   */

  public void rescan() {
    ServerCommunicator communicator = ServerCommunicator.getInstance();
    StatusDialogBean statusDialogBean =
        (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
    // Names of failed controllers are appended, each followed by a space. If the string is still
    // empty, every rescan succeeded.
    String failedControllers = "";
    if (getSelectedControllers() != null && getSelectedControllers().size() > 0) {
      // Scan all Controllers
      List<DeviceList> selectedDevices = getSelectedControllers();
      for (int controllerCount = 0; controllerCount < selectedDevices.size(); controllerCount++) {
        RaidObject controllerObject =
            (RaidObject) selectedDevices.get(controllerCount).getRaidObject();
        // A null result is counted as success, so no name is added for it.
        StorRet returnValue = communicator.rescan(controllerObject);
        if (returnValue != null && !returnValue.isSuccessful()) {
          // The cast holds because init only puts CcodeAdapter objects in controllerList.
          failedControllers = failedControllers
              .concat(((CcodeAdapter) controllerObject).getDisplayName() + " ");
        }
      }
    }

    String rescanAllStatusDlg = MaxviewUtil.getMsgNls().getString("rescanAll");
    String rescanAllStatusDlgText = MaxviewUtil.convertStringToSentenceCase(rescanAllStatusDlg);

    // The config-change flag is set only when no controller failed.
    if (failedControllers.equals("")) {
      statusDialogBean.setStatusDialog("../resource/images/sys-rescan.png", rescanAllStatusDlg,
          deviceIcon, deviceType,
          rescanAllStatusDlgText + " " + "operation successful");
      statusDialogBean.setConfigChange(true);
    } else {
      statusDialogBean.setStatusDialog("../resource/images/sys-rescan.png",
          rescanAllStatusDlg, deviceIcon, deviceType,
          rescanAllStatusDlgText + " for controllers " + failedControllers
              + " " + "operation failed");
    }
  }

  /**
   * This method is used to perform selection of multiple check boxes corresponding to the
   * controllers.
   *
   */
  public void selectMultiCheckBox() {
    /*
     * Synchronize on the final lock object instead of the counter field
     */
    synchronized (this.LOCK) {
      // Worked example, starting at count 0 with everything selected after init. The first click
      // makes the count 1, which is odd with all selected, so everything is deselected. The second
      // click makes it 2, which is even, so everything is selected again. The third click makes it
      // 3, which is odd with all selected, so everything is deselected. If the count is still zero
      // or less after this increment, selectAll keeps its current value.
      selectAllCheckBoxCount = Math.addExact(selectAllCheckBoxCount, 1);

      // check if event is from non-select all

      if (selectAllCheckBoxCount > 0) {
        if ((selectAllCheckBoxCount % 2) == 0) {
          // set the select All checkbox to true,so that
          // we can uncheck the check box individually
          setSelectAll(true);
        } else if (getSelectedControllers().size() != controllerList.size()) {
          // we should come here when we select all checkbox, so
          // select all others and increment the
          // selectAllCheckBoxCount to ensure that we have any
          // event on all selected

          setSelectAll(true);
          // The extra increment makes the count even, so the next click takes the uncheck-all
          // path.
          selectAllCheckBoxCount = Math.addExact(selectAllCheckBoxCount, 1);
        } else {
          // this is the case where we want unselect all
          // checkbox
          setSelectAll(false);
        }
      }

      if (controllerList != null && !controllerList.isEmpty()) {
        for (DeviceList DeviceListObj : controllerList) {
          // The help text, OK state and error flag are set again for each entry with the same
          // result. An empty list leaves them untouched.
          if (isSelectAll()) {
            if (!DeviceListObj.isSelected()) {
              // check the checkbox only if it is false.
              DeviceListObj.setSelected(true);
            } else {
              // perform following only if all items are selected and select all is checked.
              if (DeviceListObj.isSelected() && getSelectedControllers().size() != controllerList.size()) {
                DeviceListObj.setSelected(true);
              }
            }
            setHelpText(MaxviewUtil.getMsgNls().getString("rescanAllHelpText"));
            setDisableOKButton(false);
            dialogTemplateBean.setErrorMessage(false);
          } else {
            // deselect all others too
            DeviceListObj.setSelected(false);

            setHelpText(MaxviewUtil.getMsgNls().getString("selectAtleastOneControllerError"));
            setDisableOKButton(true);
            dialogTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
            dialogTemplateBean.setErrorMessage(true);
          }
        }
      }
    }
  }

  /**
   * Sets the {@link #controllerList} object.
   *
   * @param controllerList {@link RescanSystemDialogBean#setControllerList(List)}.
   */
  public void setControllerList(List<DeviceList> controllerList) {
    if (controllerList == null) {
      LOGGER.trace("controllerList is null");
    }
    this.controllerList = controllerList;
  }

  /**
   * Sets the {@link #deviceIcon} object.
   *
   * @param deviceIcon {@link RescanSystemDialogBean#setDeviceIcon(String)}.
   */
  public void setDeviceIcon(String deviceIcon) {
    if (deviceIcon == null) {
      LOGGER.trace("deviceIcon is null");
    }
    this.deviceIcon = deviceIcon;
  }

  /**
   * Sets the {@link #deviceType} object.
   *
   * @param deviceType {@link RescanSystemDialogBean#setDeviceType(String)}.
   */
  public void setDeviceType(String deviceType) {
    if (deviceType == null) {
      LOGGER.trace("deviceType is null");
    }
    this.deviceType = deviceType;
  }

  /**
   * Sets the {@link #disableOKButton} object.
   *
   * @param disableOKButton {@link RescanSystemDialogBean#setDisableOKButton(boolean)}.
   */
  public void setDisableOKButton(boolean disableOKButton) {
    if (disableOKButton) {
      LOGGER.trace("disableOKButton is in False");
    }
    this.disableOKButton = disableOKButton;
    // Also pushed to the template bean, so dialogTemplateBean must be set, by init, before this is
    // called.
    dialogTemplateBean.setDisableOperationBtn(disableOKButton);
  }

  /**
   * Sets the {@link #helpText} object.
   *
   * @param helpText {@link RescanSystemDialogBean#setHelpText(String)}.
   */
  public void setHelpText(String helpText) {
    if (helpText == null) {
      LOGGER.trace("helpText is null");
    }
    this.helpText = helpText;
    // Mirrored into the template bean, so init must have assigned it first.
    dialogTemplateBean.setHelpText(helpText);
  }

  /**
   * Sets the {@link #selectAll} object.
   *
   * @param selectAll {@link RescanSystemDialogBean#setSelectAll(boolean)}.
   */
  public void setSelectAll(boolean selectAll) {
    if (selectAll) {
      LOGGER.trace("selectAll is in False");
    }
    this.selectAll = selectAll;
  }

  /**
   * Sets the {@link #selectAllCheckBoxCount} object.
   *
   * @param selectAllCheckBoxCount {@link RescanSystemDialogBean#setSelectAllCheckBoxCount(int)}.
   */
  public void setSelectAllCheckBoxCount(int selectAllCheckBoxCount) {
    synchronized (LOCK) {
      // A negative count is accepted and only traced.
      if (selectAllCheckBoxCount < 0) {
        LOGGER.trace("selectAllCheckBoxCount is negative");
      }
      this.selectAllCheckBoxCount = selectAllCheckBoxCount;
    }
  }

  /**
   * Sets the {@link #selectedControllers} object.
   *
   * @param selectedControllers {@link RescanSystemDialogBean#setSelectedControllers(ArrayList)}.
   */
  public void setSelectedControllers(ArrayList<DeviceList> selectedControllers) {
    if (selectedControllers == null) {
      LOGGER.trace("selectedControllers is null");
    }
    /*
     * assigning the parameter selectedControllers to the global variable through a local array
     */
    ArrayList[] selectedControllersArray = {selectedControllers};
    // The next call to getSelectedControllers replaces this value with a list rebuilt from
    // controllerList.
    this.selectedControllers = selectedControllersArray[0];
  }

  /**
   * Sets the {@link #warningIcon} object.
   *
   * @param warningIcon {@link RescanSystemDialogBean#setWarningIcon(String)}
   */
  public void setWarningIcon(String warningIcon) {
    if (warningIcon == null) {
      LOGGER.trace("warningIcon is null");
    }
    this.warningIcon = warningIcon;
  }
}
