/*
 * Starts and stops LED blinking ("locate") on the logical drive selected in the enterprise tree,
 * together with its member drives and assigned spare drives. currentOpt records the operation id
 * and calls init. init reads the selected node from the treeBean, fills the blink device and blink
 * interval choices from the array and adapter, works out whether the drives already blink, and
 * builds vdList, the table of affected physical drives. onSelectPhysicalDeviceType rebuilds that
 * table when the user changes the device choice, and onChangeBlinkLedTimeout updates the timeout
 * warning when the interval changes. locateVD and stopLocateVD send commands through
 * ServerCommunicator and report the result through StatusDialogBean. Only init sets
 * dlgTemplateBean, so init must run before locateVD, stopLocateVD, onChangeBlinkLedTimeout or any
 * setter that forwards text to the dialog template.
 */
package com.bratavik.maxview.ldisk.locatevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Vector;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

/**
 * Backing bean for the Locate VD dialog.
 */
@SuppressWarnings({"serial", "rawtypes", "unchecked"})
public class LocateVDDialogBean  {

  // Static accessor for the shared MaxView logger from JCRMLogger. currentOpt uses it when the
  // event source is null; everywhere else the class logs through the LOGGER constant.
  public static MaxViewLogger getLogger() {
    return JCRMLogger.getMaxViewLogger();
  }

  private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
  // Icon path and display name of the selected node. assignDeviceLogo fills both, and the page
  // reads them through the getters.
  private volatile String deviceIcon;
  private volatile String deviceType;

  // Operation id taken from the component id of the clicked CommandLink, with any case-insensitive
  // "simplified-" prefix removed. assignDeviceLogo does nothing while it is null.
  private volatile String optId;
  // Selected enterprise-tree node. init, locateVD, onChangeBlinkLedTimeout and
  // onSelectPhysicalDeviceType refresh it from the treeBean, while searchNode,
  // generateCompleteTreeNode and stopLocateVD read the cached value. The controller node is found
  // by walking up its parents.
  private TreeNode node;

  // Toggle button label. setLocateButton forwards it to the dialog template, and locateVD switches
  // it between the "locate" and "stop" messages after a successful command.
  private volatile String locateButton;
  // Last status or failure text. setMessage also writes it into the dialog template's help text,
  // replacing whatever was shown there.
  private volatile String message;

  // List of physical devices shown in the dialog for the current selection
  private List<PhysicalDevicesResourceNode> vdList;

  // Rows for the array's assigned spare drives, rebuilt by onSelectPhysicalDeviceType when "Spare
  // Drive(s)" is selected.
  private List<PhysicalDevicesResourceNode> vdSpareDeviceList;

  // Rows for the member drives of the array or logical drive, rebuilt by
  // onSelectPhysicalDeviceType when "Data Drive(s)" is selected.
  private List<PhysicalDevicesResourceNode> vdDataDeviceList;

  // Rows for the member drives followed, on Smart Array controllers, by the assigned spares.
  // generateCompleteTreeNode rebuilds it, and it is shown when "All" is selected.
  private List<PhysicalDevicesResourceNode> vdAllPhysicalDeviceList;

  private volatile String helpText;
  // Dialog template bean, looked up only in init. locateVD, stopLocateVD, onChangeBlinkLedTimeout,
  // setHelpText, setLocateButton and setMessage dereference it, so they need init to have run
  // first.
  private DialogTemplateBean dlgTemplateBean;

  // Blink interval list
  private List<String> blinkIntervalList;

  // blinkInterval Selected
  private volatile String blinkIntervalSelected;
  // Current blink target, which init sets to one of "All", "Data Drive(s)" or "Spare Drive(s)".
  // locateVD and onSelectPhysicalDeviceType branch on it with case-insensitive comparisons.
  private volatile String blinkDeviceSelected;
  private List<String> blinkDeviceList;

  // init sets this true once the adapter passes supports(203). No other branch in this class
  // changes it.
  private boolean showDeviceTypeFilter;
  //variable to represent whether the blink devices is set on the array member and spare drives. 
  private boolean arrayMemberDrivesBlinking;

  // init sets this true for adapters passing supports(203), before any list is built. It decides
  // whether the controller node is three or two levels above the selected node, whether member
  // drives come from the array, and whether generateCompleteTreeNode adds spares.
  private boolean smartArrayController;
  
  // Logical drive behind the selected node. init sets it, and onChangeBlinkLedTimeout and
  // onSelectPhysicalDeviceType refresh it. onSelectPhysicalDeviceType does nothing while it is
  // null.
  CcodeLogicalDrive logicalDrive = null;
  //variable for blink timeout
  private int blinkTimeout = 0;
  
  // Whether software RAID is supported by the adapter
  private boolean softwareRaidSupported;
  
  // Sets deviceType to the node's display name. Sets deviceIcon to the node's own image for nodes
  // of type "vdisks" (any case), or to the warning icon for any other node type. Both fields stay
  // unchanged when node or optId is null.
  private void assignDeviceLogo(final String optId) {

    if ((node != null) && (optId != null)) {
      deviceType = ((MaxViewNode) node.getData()).getDisplayName();
      if (node.getType().equalsIgnoreCase("vdisks")) {
        deviceIcon =
            ((MaxViewNode) node.getData()).getImgURL();
      } else {
        deviceIcon = "../resource/images/warning-icon.png";
      }

    }
  }

  // The body is empty, and handleClose and onClose both delegate here, so closing the dialog
  // changes no state of this bean.
  public void closeDialog() {
  }

  /**
   * <br>
   * </br> Method : LocateVDDialogBean.currentOpt() <br>
   * . </br> When an Operation is selected on the Dialog , this method is called
   * to set the Operation ID
   *
   */
  public void currentOpt(final ActionEvent evt) {

    // A null event or a null source returns before optId is set. init is then not run, and the
    // dialog keeps its previous lists and choices.
    if (evt == null) {
      LOGGER.info("evt is null , returning");
      return;
    }

    String id = null;
    if (evt.getSource() == null) {
      if (getLogger() != null) {
        getLogger().info("Event source is null");
      }
      return;
    }

    // The source is cast to CommandLink without a type check, so this handler expects to be bound
    // to a command link. The link's component id serves as the operation id.
    id = ((CommandLink) evt.getSource()).getId();

    // check what is the currently selected optName
    String operationIDModified = id;
    // In the simplified branch every case-insensitive "simplified-" in the id is removed, so
    // "Simplified-locateVD" becomes "locateVD". Any other id is stored as it is.
    if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
      // Operation for Simplified Mode
      operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
      optId = operationIDModified;
    } else {
      optId = id;
    }
    // init runs only after optId is assigned, because assignDeviceLogo inside init skips the icon
    // and type when optId is null.
    init();

  }

  // Builds vdAllPhysicalDeviceList and points vdList at it. First it adds every member drive that
  // searchNode finds in the tree, then, on Smart Array controllers, every tree drive that equals
  // one of the array's assigned spares. Member drives come from the array on Smart Array
  // controllers and from the logical drive otherwise, and drives missing from the tree are
  // skipped. A null argument leaves both lists untouched.
  private void generateCompleteTreeNode(final CcodeLogicalDrive logicalDrives) {

    TreeNode tmpNode = null;

    if (logicalDrives != null) {
      vdAllPhysicalDeviceList = new ArrayList<PhysicalDevicesResourceNode>();
      TreeNode ctrlNode = null;
      // The controller node is taken three levels above the selected node on Smart Array
      // controllers and two levels above otherwise. A node with fewer ancestors would fail here.
      if (smartArrayController)
        ctrlNode = node.getParent().getParent().getParent();
      else
        ctrlNode = node.getParent().getParent();
      // The PhysicalDevices branch is expected at child index 1. If that child has another type,
      // index 2 is used without checking its type.
      TreeNode pds = (TreeNode) ctrlNode.getChildren().get(1);
      if (!pds.getType().equalsIgnoreCase("PhysicalDevices")) {
        pds = (TreeNode) ctrlNode.getChildren().get(2);
      }
      java.util.Vector hardDrives = null;
      SmartArray array = logicalDrives.getArray();
      if (smartArrayController) {
        // A missing array is only logged and hardDrives stays null. The list then stays empty,
        // because the spare pass below also requires the array.
        if (array == null) {
          LOGGER.error("logicalDrives[0].getArray() returns null");
        } else {
          hardDrives = array.getPhysicalDeviceCollection(null);
        }
      } else
        hardDrives = logicalDrives.getPhysicalDeviceCollection(null);
      String enclosureID;
      String connectorName = null;
      if (hardDrives != null) {
        for (int groupCount = 0; groupCount < hardDrives.size(); groupCount++) {
          CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) hardDrives.get(groupCount);
          tmpNode = searchNode(ccodeHardDrive);

          if (tmpNode != null) {
            connectorName = null;
            // Location label: a drive under a Connectors node shows the direct-attached message,
            // and a drive under a Backplane node shows the backplane message, ": " and the
            // backplane ID (ID 2 gives "<backplane>: 2"). Any other drive shows its numeric
            // enclosure ID.
            if (tmpNode.getParent().getType().equalsIgnoreCase("Connectors"))
              enclosureID = MaxviewUtil.getMsgNls()
                  .getString("directAttached");
            else if (tmpNode.getParent().getType().equalsIgnoreCase("Backplane"))
              enclosureID = MaxviewUtil.getMsgNls().getString("backplane")
                  + ":" + " "
                  + String.valueOf(ccodeHardDrive.getBackplaneID());
            else
              enclosureID = String.valueOf(ccodeHardDrive.getEnclosureID());

            // The connector name is filled only when the drive's adapter passes supports(203).
            // Otherwise it stays null from the reset at the top of the loop body.
            if (ccodeHardDrive.getAdapter().supports(203)) {
              connectorName = ccodeHardDrive.getConnectorName();

            }
            final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
            
            physicalDevicesResourceNode.setImageURL(((MaxViewNode) tmpNode
                .getData()).getImgURL());
            physicalDevicesResourceNode.setConnectorName(connectorName);
            physicalDevicesResourceNode.setEnclosureID(enclosureID);
            physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) tmpNode
                .getData()).getDisplayName());
            physicalDevicesResourceNode
                .setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
            // ArrayList.add returns true, so the trace line is written once for every row added.
            if (vdAllPhysicalDeviceList.add(physicalDevicesResourceNode))
                LOGGER.trace("Added the element");

          }
        }
      }
      // The spare pass runs only on Smart Array controllers. It walks every child of the
      // PhysicalDevices node and compares each tree drive with the array's assigned spares using
      // equals.
      if (isSmartArrayController()) {
        for (int driveGroupCount = 0; driveGroupCount < pds.getChildCount(); driveGroupCount++) {
          // Grouped layout applies when the adapter fails supports(259) and has SAS connectors.
          // Each PhysicalDevices child is then a group whose children are Enclosure or Backplane
          // nodes holding drives, or drive nodes directly. Otherwise the PhysicalDevices children
          // are the drives themselves. searchNode and onSelectPhysicalDeviceType use the same
          // test.
          if ((!logicalDrives.getAdapter().supports(259))
              && (logicalDrives.getAdapter().getSASConnectors().size() != 0)) {
            final TreeNode pdGroupNode = (TreeNode) pds.getChildren().get(
                driveGroupCount);
            for (int driveCount = 0; driveCount < pdGroupNode
                .getChildCount(); driveCount++) {
              final TreeNode pdNode = (TreeNode) pdGroupNode.getChildren()
                  .get(driveCount);
              if ((pdNode.getType().equalsIgnoreCase("Enclosure"))
                  || (pdNode.getType().equalsIgnoreCase("Backplane"))) {
                for (int childCount = 0; childCount < pdNode.getChildCount(); childCount++) {
                  final TreeNode childNode = (TreeNode) pdNode.getChildren()
                      .get(childCount);
                  if (((MaxViewNode) childNode.getData()).getRaidObject() != null) {
                    if (array != null) {
                      final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) childNode
                          .getData()).getRaidObject();
                      // A fresh spare iterator is taken for every tree drive, so the work is tree
                      // drives times spares. Each drive-and-spare pair that matches adds one row.
                      for (final Iterator hardDrs = array.getAssignedSpares(); hardDrs
                          .hasNext();) {
                        final CcodeHardDrive tmpDrive = (CcodeHardDrive) hardDrs
                            .next();

                        if (((CcodeHardDrive) ((MaxViewNode) childNode.getData())
                            .getRaidObject()).equals(tmpDrive)) {
                          final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
                          physicalDevicesResourceNode.setImageURL(((MaxViewNode) childNode
                              .getData()).getImgURL());
                          physicalDevicesResourceNode
                              .setConnectorName(ccodeHardDrive
                                  .getConnectorName());

                          // A spare inside an Enclosure shows its enclosure ID and a spare inside
                          // a Backplane shows the backplane label. Spares directly under a group
                          // are labelled direct attached in the else branch below.
                          if (pdNode
                              .getType()
                              .equalsIgnoreCase("Enclosure"))
                            physicalDevicesResourceNode
                                .setEnclosureID(String
                                    .valueOf(ccodeHardDrive.getEnclosureID()));
                          else
                            physicalDevicesResourceNode
                                .setEnclosureID(MaxviewUtil
                                    .getMsgNls()
                                    .getString("backplane")
                                    + ":" + " " + String.valueOf(ccodeHardDrive.getBackplaneID()));
                          physicalDevicesResourceNode
                              .setPhysicalDeviceName(((MaxViewNode) childNode
                                  .getData()).getDisplayName());
                          physicalDevicesResourceNode
                              .setState(ccodeHardDrive
                                  .getStatusString(ccodeHardDrive));
                          if (vdAllPhysicalDeviceList.add(physicalDevicesResourceNode))
                          LOGGER.trace("Added the element");
                        }
                      }
                    }
                  }
                }
              } else {
                // A drive node placed directly under a group, with no enclosure or backplane node
                // between, is reported as direct attached.
                if (((MaxViewNode) pdNode.getData()).getRaidObject() != null) {
                  if (array != null) {

                    for (final Iterator hardDrs = array.getAssignedSpares(); hardDrs
                        .hasNext();) {
                      final CcodeHardDrive tmpDrive = (CcodeHardDrive) hardDrs
                          .next();
                      if (((CcodeHardDrive) ((MaxViewNode) pdNode.getData())
                          .getRaidObject()).equals(tmpDrive)) {
                        
                        CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pdNode
                            .getData()).getRaidObject();
                        final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
                        physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode
                            .getData()).getImgURL());
                        physicalDevicesResourceNode
                            .setConnectorName(ccodeHardDrive.getConnectorName());
                        physicalDevicesResourceNode
                            .setEnclosureID(MaxviewUtil.getMsgNls()
                                .getString("directAttached"));
                        physicalDevicesResourceNode
                            .setPhysicalDeviceName(((MaxViewNode) pdNode
                                .getData()).getDisplayName());
                        physicalDevicesResourceNode
                            .setState(ccodeHardDrive
                                .getStatusString(ccodeHardDrive));
                        if (vdAllPhysicalDeviceList.add(physicalDevicesResourceNode))
                        
                            LOGGER.trace("Added the element");
                      }
                    }
                  }
                }
              }
            }
          }

          else {
            // Flat layout: the PhysicalDevices child at this index is itself the drive node, and
            // it is compared with each assigned spare.
            final TreeNode pdNode = (TreeNode) pds.getChildren().get(
                driveGroupCount);
            if (((MaxViewNode) pdNode.getData()).getRaidObject() != null) {
              if (array != null) {
                for (final Iterator hardDrs = array.getAssignedSpares(); hardDrs
                    .hasNext();) {
                  final CcodeHardDrive tmpDrive = (CcodeHardDrive) hardDrs.next();
                  if (((CcodeHardDrive) ((MaxViewNode) pdNode.getData())
                      .getRaidObject()).equals(tmpDrive)) {
                    CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pdNode
                        .getData()).getRaidObject();
                    final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
                    physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode
                        .getData()).getImgURL());
                    physicalDevicesResourceNode.setConnectorName(ccodeHardDrive
                        .getConnectorName());
                    physicalDevicesResourceNode.setEnclosureID(MaxviewUtil
                        .getMsgNls().getString("directAttached"));
                    physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) pdNode
                        .getData()).getDisplayName());
                    physicalDevicesResourceNode
                        .setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
                    if (vdAllPhysicalDeviceList.add(physicalDevicesResourceNode))
                    
                        LOGGER.trace("Added the element");
                  }
                }
              }
            }
          }
        }
      }
      // vdList now refers to the same list object, so later changes to vdAllPhysicalDeviceList
      // also show in vdList.
      vdList = vdAllPhysicalDeviceList;
    }
  }
  
  /**
   * Bean getters/Setters
   */
  public List<String> getBlinkDeviceList() {

    return blinkDeviceList;
  }
  public String getBlinkDeviceSelected() {

    return blinkDeviceSelected;
  }
  
  public List<String> getBlinkIntervalList() {

    return blinkIntervalList;
  }
  // Returns the selected interval label, such as "Turn off after 4 hours". locateVD converts it to
  // seconds through MaxviewUtil.getBlinkIntervalInSeconds for every command.
  public String getBlinkIntervalSelected() {

    return blinkIntervalSelected;
  }
  // Timeout in hours: 1, 4 or 24 when set by init or onChangeBlinkLedTimeout, and 0 before either
  // has run.
  public int getBlinkTimeout() {

    return blinkTimeout;
  }
  
  public String getDeviceIcon() {

    return deviceIcon;
  }

  public String getDeviceType() {

    return deviceType;
  }
  public String getHelpText() {

    return helpText;
  }
  public String getLocateButton() {

    return locateButton;
  }
  public String getMessage() {

    return message;
  }

  public String getOptId() {

    return optId;
  }
  public List<PhysicalDevicesResourceNode> getVdAllPhysicalDeviceList() {

    return vdAllPhysicalDeviceList;
  }
  public List<PhysicalDevicesResourceNode> getVdDataDeviceList() {

    return vdDataDeviceList;
  }
  // Returns the table rows the dialog shows, that is whichever of the all, data or spare lists was
  // assigned to vdList most recently.
  public List<PhysicalDevicesResourceNode> getVdList() {

    return vdList;
  }
  public List<PhysicalDevicesResourceNode> getVdSpareDeviceList() {

    return vdSpareDeviceList;
  }

  public void handleClose() {

    closeDialog();
  }
  /**
   * <br>
   * </br> Method : LocateVDDialogBean.init() <br>
   * . </br> Prepares the dialog for the selected logical drive: help text,
   * blink device and blink interval choices and the device list.
   *
   */
  private void init() {

    try {
      // The template bean is fetched first because setHelpText, called next, forwards the help
      // text to it.
      dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean(
          "dialogTemplateBean");

      setHelpText(MaxviewUtil.getMsgNls().getString(
          "lDLocateDialogHelperTxt"));

      final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
          .getBackingBean("treeBean");
      // The selected tree node drives everything below. A node whose RaidObject is not a
      // CcodeLogicalDrive gets only the help text and device logo, and the lists and choices keep
      // their earlier values.
      node = treeBean.getSelectedNode();

      assignDeviceLogo(optId);

      Object object = ((MaxViewNode) node.getData()).getRaidObject();
      SmartArray array = null;
      Adapter adapter = null;
      if (object instanceof CcodeLogicalDrive) {
        logicalDrive = (CcodeLogicalDrive) object;

        adapter = logicalDrive.getAdapter();
        if (adapter != null) {

          // Everything below runs only for adapters passing supports(203). For other adapters
          // smartArrayController and the lists stay as they were.
          if (adapter.supports(203)) {
          	
          	// softwareRaidSupported is reset on every init and then follows adapter.supports(259).
          	softwareRaidSupported = false;
          	if (adapter.supports(259)) {
          		softwareRaidSupported = true;
          	}
            array = logicalDrive.getArray();
            setShowDeviceTypeFilter(true);

            // The device choices are rebuilt on every init. "All" is always added, and "Data
            // Drive(s)" and "Spare Drive(s)" are added only when the array has assigned spares, so
            // without spares the filter offers just "All".
            blinkDeviceList = new ArrayList<String>();
            if (blinkDeviceList.add("All"))
            	LOGGER.trace("Added the element");
            if ((array != null) && (array.getAssignedSpareCount() != 0)) {
              if (blinkDeviceList
                  .add("Data Drive(s)"))
              	LOGGER.trace("Added the element");
              if (blinkDeviceList
                  .add("Spare Drive(s)"))
              	LOGGER.trace("Added the element");
            }

            setBlinkDeviceSelected(blinkDeviceList.get(0));

            // This is set before any list is built, because generateCompleteTreeNode, searchNode
            // and onSelectPhysicalDeviceType use it to locate the controller node.
            smartArrayController = true;
            blinkIntervalList = new ArrayList<String>();
            if (blinkIntervalList
                .add("Turn off after 1 hour"))
            	LOGGER.trace("Added the element");
            if (blinkIntervalList
                .add("Turn off after 4 hours"))
            	LOGGER.trace("Added the element");
            if (blinkIntervalList
                .add("Turn off after 24 hours"))
            	LOGGER.trace("Added the element");

            // select the interval matching the adapter's blink LED duration
            // (1, 4 or 24 hours)
            final CcodeAdapter ccAdapter = (CcodeAdapter) adapter;
            // The adapter is cast to CcodeAdapter without a check. A ClassCastException ends init
            // through the catch at the bottom, with only the fields set so far.
            switch (ccAdapter.getOriginalBlinkLedDuration()) {
            case 1:
              setBlinkIntervalSelected(blinkIntervalList.get(0));
              setBlinkTimeout(1);
              break;
            case 4:
              setBlinkIntervalSelected(blinkIntervalList.get(1));
              setBlinkTimeout(4);
              break;
            case 24:
              setBlinkIntervalSelected(blinkIntervalList.get(2));
              setBlinkTimeout(24);
              break;
            // Any other duration, for example 0 or 8, falls back to "Turn off after 1 hour" and a
            // timeout of 1.
            default:
              setBlinkIntervalSelected(blinkIntervalList.get(0));
              setBlinkTimeout(1);
            }

            // check if spare drives exists
            final CcodeArray ccodeArray = (CcodeArray) array;
            // With spares present, whether the drives already blink is judged from four things
            // only: the identify flags of the logical drive and the array, the first member drive
            // and the first assigned spare. The remaining drives are not examined.
            if ((ccodeArray != null) && (ccodeArray.getAssignedSpareCount() > 0)) {
              if (array != null) {
                // When nothing blinks, the dialog opens on "All" with blinkTimeout set to 1 and
                // the full list built by generateCompleteTreeNode.
                if (!logicalDrive.getIdentify()
                    && !array.getIdentify()
                    && !((CcodeHardDrive) ccodeArray
                        .getPhysicalDeviceCollection(null).get(0)).isBlinking()
                    && !((CcodeHardDrive) ccodeArray.getAssignedSpares().next())
                        .isBlinking()) {
                  // neither data nor spare drives are blinking
                	setArrayMemberDrivesBlinking(false);
                  setBlinkDeviceSelected(blinkDeviceList.get(0));
                	setBlinkTimeout(1);
                  generateCompleteTreeNode(logicalDrive);

                } else {
                	setArrayMemberDrivesBlinking(true);
                	// Preselecting the target from the first member and first spare. Example: both
                	// blinking selects "All"; only the spare blinking selects "Spare Drive(s)";
                	// only the member blinking, or only an identify flag set, falls to the final
                	// else.
                	if (((CcodeHardDrive) ccodeArray
                          .getPhysicalDeviceCollection(null).get(0)).isBlinking()
                      && ((CcodeHardDrive) ccodeArray.getAssignedSpares()
                          .next()).isBlinking()) {
                    // The loop finds the entry by label, although "All" was added as entry 0
                    // above.
                    for (int blinkDeviceListCount = 0; blinkDeviceListCount < blinkDeviceList
                        .size(); blinkDeviceListCount++) {
                      if (blinkDeviceList.get(blinkDeviceListCount).equalsIgnoreCase(
                          "All")) {
                        setBlinkDeviceSelected(blinkDeviceList.get(blinkDeviceListCount));
                        break;
                      }
                    }
                  } else if (!((CcodeHardDrive) ccodeArray
                      .getPhysicalDeviceCollection(null).get(0)).isBlinking()
                      && ((CcodeHardDrive) ccodeArray.getAssignedSpares().next())
                          .isBlinking()) {
                    for (int blinkDeviceListCount = 0; blinkDeviceListCount < blinkDeviceList
                        .size(); blinkDeviceListCount++) {
                      if (blinkDeviceList.get(blinkDeviceListCount)
                          .equalsIgnoreCase("Spare Drive(s)")) {
                        setBlinkDeviceSelected(blinkDeviceList.get(blinkDeviceListCount));
                        break;
                      }
                    }
                  } else {
                	// Anything apart from the above two cases selects the first entry
                	setBlinkDeviceSelected(blinkDeviceList.get(0));
                }

            	// Rebuilds vdList for the preselected target. logicalDrive is already set, so the
            	// null guard in onSelectPhysicalDeviceType passes.
            	onSelectPhysicalDeviceType();
                }
              }
            } else if ((array != null) && (logicalDrive.getIdentify() || array.getIdentify()
                || ((CcodeHardDrive) ccodeArray.getPhysicalDeviceCollection(null)
                    .get(0)).isBlinking())) {
            	setArrayMemberDrivesBlinking(true);
            	setBlinkDeviceSelected(blinkDeviceList.get(0));
              // There are no spare drives and the locate is already set on VD
              onSelectPhysicalDeviceType();

            } else {
            	// No array, or no spares and nothing blinking: start on "All" with the full list.
            	// With a null array the list ends up empty, because generateCompleteTreeNode only
            	// logs the missing array.
            	setArrayMemberDrivesBlinking(false);
              setBlinkDeviceSelected(blinkDeviceList.get(0));
              generateCompleteTreeNode(logicalDrive);
            }
          }
        }
      }
    } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex1) {
      // Only the listed runtime exceptions are caught and logged. init then stops part way, and
      // the fields assigned before the failure keep their new values.
      LOGGER.error(ex1);
    }
  }
  public boolean isArrayMemberDrivesBlinking() {

    return arrayMemberDrivesBlinking;
  }
  public boolean isShowDeviceTypeFilter() {

    return showDeviceTypeFilter;
  }
  
  public boolean isSmartArrayController() {

    return smartArrayController;
  }

  /**
   * <br>
   * </br> Method : LocateVDDialogBean.locateVD() <br>
   * . </br> This method is invoked to locate the VD
   *
   */
  public void locateVD() {

    try {
      final ServerCommunicator communicator = ServerCommunicator.getInstance();

      // status starts as StorRet(0) and keeps that value when no branch below sends a command, for
      // example "All" selected with a null array.
      StorRet status = new StorRet(0);

      final EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean
          .getBackingBean("treeBean");

      node = enterPriseTreeBean.getSelectedNode();
      final Object object = ((MaxViewNode) node.getData()).getRaidObject();
      if (object instanceof CcodeLogicalDrive) {

        CcodeLogicalDrive lDrive = null;

        final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
            .getBackingBean("statusDialogBean");
        // Uses the dlgTemplateBean set by init. The operation name becomes the status dialog title
        // and, in sentence case, the start of the result text.
        final String operationName = dlgTemplateBean.getOperationName();
        final String operationNameAsSentenceText = MaxviewUtil
            .convertStringToSentenceCase(operationName);

        lDrive = (CcodeLogicalDrive) object;
        if (lDrive != null) {
          final SmartArray array = lDrive.getArray();
          // Adapters failing supports(203) get no command, no status dialog and no message change.
          if (lDrive.getAdapter().supports(203)) {
            // Toggle Locate Device
            if (dlgTemplateBean.getToggleBtnLabel().equalsIgnoreCase(
                "Stop")) {
              // Stop Locate Operation
              if ((array != null) && getBlinkDeviceSelected().equalsIgnoreCase(
                  "All")) {
                // Each call overwrites status. After the spare loop, success is therefore judged
                // from the last command sent, which is the VD stop call when there are no spares.
                status = communicator.stopLocateVD((RaidObject) object);
                for (final Iterator hardDrs = array.getAssignedSpares(); hardDrs.hasNext();) {
                  final CcodeHardDrive tmpDrive = (CcodeHardDrive) hardDrs.next();
                  status = communicator.stopLocatePhysicalDevice(tmpDrive);
                }
              } else if (getBlinkDeviceSelected().equalsIgnoreCase(
                  "Data Drive(s)")) {
                // This branch does not check the array, since only the logical drive itself is
                // addressed.
                status = communicator.stopLocateVD((RaidObject) object);
              } else if ((array != null) && getBlinkDeviceSelected().equalsIgnoreCase(
                  "Spare Drive(s)")) {
                for (final Iterator hardDrs = array.getAssignedSpares(); hardDrs.hasNext();) {
                  final CcodeHardDrive tmpDrive = (CcodeHardDrive) hardDrs.next();
                  status = communicator.stopLocatePhysicalDevice(tmpDrive);
                }
              }

              if (status.isSuccessful()) {
                dlgTemplateBean.setErrorMessage(false);
                setMessage(MaxviewUtil
                    .getMsgNls()
                    .getString("locateDeviceHelp"));

                setLocateButton(MaxviewUtil.getMsgNls().getString(
                    "locate"));

                // Clearing the identify flag on the logical drive makes a later init treat the
                // drive as not located, unless a member or spare still reports blinking.
                lDrive.setIdentify(false);
                statusDialogBean.setStatusDialog(
                    "../resource/images/vd_locate.png", operationName,
                    dlgTemplateBean.getDeviceIconFilePath(),
                    dlgTemplateBean.getDeviceType(), operationNameAsSentenceText
                        + " " + "operation successful");

              } else {
                statusDialogBean.setStatusDialog(
                    "../resource/images/vd_locate.png", operationName,
                    dlgTemplateBean.getDeviceIconFilePath(),
                    dlgTemplateBean.getDeviceType(), operationNameAsSentenceText
                        + " " + "operation failed");

                // The failure text appends " : " and the controller return code string to the
                // stop-failed message.
                setMessage(MaxviewUtil.getMsgNls().getString(
                    "stopLocateVDFailed")
                    + " : " + status.getCcodeReturnCodeString());
              }
            } else {
              // Start Locate Operation
              if ((array != null) && getBlinkDeviceSelected().equalsIgnoreCase(
                  "All")) {
                // The interval label is converted to seconds for every call, so the VD and each
                // spare receive the same interval.
                status = communicator.locateVD((RaidObject) object,
                    MaxviewUtil.getBlinkIntervalInSeconds(getBlinkIntervalSelected()));
                // for each of the spare drives corresponding to the array
                for (final Iterator hardDrs = array.getAssignedSpares(); hardDrs.hasNext();) {
                  final CcodeHardDrive tmpDrive = (CcodeHardDrive) hardDrs.next();
                  status = communicator.locatePhysicalDevice(tmpDrive,
                      MaxviewUtil.getBlinkIntervalInSeconds(getBlinkIntervalSelected()));
                }
              } else if ((array != null) && getBlinkDeviceSelected().equalsIgnoreCase(
                  "Data Drive(s)")) {
                // Check the physical drive state if failed or predictive
                // failure then VD is set else Physical drive is set.
                final Vector<HardDrive> memberHardDrives = array
                    .getPhysicalDeviceCollection(null);
                // Counts member drives whose Smart Array status is "Failed" or "Predictive
                // Failure" in any case. Math.addExact throws ArithmeticException on overflow, and
                // this method does not catch it.
                long failedDriveCount=0;
                for (HardDrive eachHardDrive : memberHardDrives) {
                  if (eachHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed")
                      || eachHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(
                          "Predictive Failure")) {
                    failedDriveCount = Math.addExact(failedDriveCount, 1);
                  }
                }
                // Example: with three members, one of them in "Predictive Failure", the whole VD
                // is located with a single locateVD call. With no failed member, each qualifying
                // member is located on its own.
                if (failedDriveCount > 0L) {
                  status = communicator.locateVD((RaidObject) object,
                      MaxviewUtil.getBlinkIntervalInSeconds(getBlinkIntervalSelected()));
                } else {
                  for (int memberHardDriveCount = 0; memberHardDriveCount < memberHardDrives
                      .size(); memberHardDriveCount++) {
                    final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) memberHardDrives
                        .get(memberHardDriveCount);
                    // A member is located only when both it and the logical drive report type
                    // "Data". If none qualify, status keeps its initial StorRet(0).
                    if (ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Data")
                        && lDrive.getDriveType().equalsIgnoreCase("Data")) {
                      status = communicator.locatePhysicalDevice(ccodeHardDrive,
                          MaxviewUtil.getBlinkIntervalInSeconds(getBlinkIntervalSelected()));
                    }
                  }
                }
              } else if ((array != null) && getBlinkDeviceSelected().equalsIgnoreCase(
                  "Spare Drive(s)")) {

                for (final Iterator hardDrs = array.getAssignedSpares(); hardDrs.hasNext();) {
                  final CcodeHardDrive tmpDrive = (CcodeHardDrive) hardDrs.next();
                  status = communicator.locatePhysicalDevice(tmpDrive,
                      MaxviewUtil.getBlinkIntervalInSeconds(getBlinkIntervalSelected()));
                }
              }

              // On success the help area turns into a warning showing the stop hint, the button
              // label switches to the "stop" message, and the logical drive is flagged as
              // identifying, which init reads later.
              if (status.isSuccessful()) {
                dlgTemplateBean
                    .setHelpMsgIconName("../resource/images/warning-icon.png");
                dlgTemplateBean.setErrorMessage(true);
                setMessage(MaxviewUtil.getMsgNls().getString(
                    "stopLocateMessageForDevices"));
                setLocateButton(MaxviewUtil.getMsgNls()
                    .getString("stop"));
                lDrive.setIdentify(true);
                statusDialogBean.setStatusDialog(
                    "../resource/images/vd_locate.png", operationName,
                    dlgTemplateBean.getDeviceIconFilePath(),
                    dlgTemplateBean.getDeviceType(), operationNameAsSentenceText
                        + " " + "operation successful");

              } else {
                statusDialogBean.setStatusDialog(
                    "../resource/images/vd_locate.png", operationName,
                    dlgTemplateBean.getDeviceIconFilePath(),
                    dlgTemplateBean.getDeviceType(), operationNameAsSentenceText
                        + " " + "operation failed");

                setMessage(MaxviewUtil.getMsgNls().getString(
                    "locateVDFailed")
                    + " : " + status.getCcodeReturnCodeString());
              }
            }
          }
        }// lDrive != null
      } else {
        // The selected object is not a logical drive
        if (dlgTemplateBean.getToggleBtnLabel().equalsIgnoreCase(
            "Stop")) {
          setMessage(MaxviewUtil.getMsgNls().getString(
              "stopLocateVDFailed"));

          return;
        }
        dlgTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString(
            "locateVDFailed"));
      }

    } catch (MissingResourceException | ClassCastException ex1) {
      // Only missing message keys and bad casts are caught here; other runtime exceptions reach
      // the caller.
      LOGGER.error(ex1);
    }
  }

  /**
   * <br>
   * </br> Method : LocateVDDialogBean.onChangeBlinkLedTimeout() <br>
   * . </br> Invoked when the blink LED timeout selection changes. Shows a
   * warning when the selection differs from the adapter level setting.
   *
   */
  public void onChangeBlinkLedTimeout() {

    // If the adapter level LED timeout is set (non-zero) and differs from
    // the selected timeout, warn the user
    final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
        .getBackingBean("treeBean");
    // node and logicalDrive are refreshed from the tree. The RaidObject is cast to
    // CcodeLogicalDrive without a check and nothing is caught in this method, so selecting a node
    // that is not a logical drive throws.
    node = treeBean.getSelectedNode();
    assignDeviceLogo(optId);
    final RaidObject raidObject = (RaidObject) ((MaxViewNode) node.getData())
        .getRaidObject();
    logicalDrive = (CcodeLogicalDrive) raidObject;

    // Label to hours: "Turn off after 1 hour" gives 1, "Turn off after 4 hours" gives 4, and any
    // other label gives 24.
    if (getBlinkIntervalSelected().equalsIgnoreCase("Turn off after 1 hour")) {
      setBlinkTimeout(1);
    } else {
      if (getBlinkIntervalSelected().equalsIgnoreCase(
          "Turn off after 4 hours")) {
        setBlinkTimeout(4);
      } else {
        setBlinkTimeout(24);
      }
    }

    // Example: an adapter duration of 4 with "Turn off after 24 hours" chosen gives 4 != 24 and 4
    // != 0, so the warning names 4 hours and the error flag is set. An adapter duration of 0 never
    // warns.
    if ((((CcodeAdapter) logicalDrive.getAdapter())
        .getOriginalBlinkLedDuration() != getBlinkTimeout())
        && (((CcodeAdapter) logicalDrive.getAdapter())
            .getOriginalBlinkLedDuration() != 0)) {
      dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString(
          "locateDeviceHelp")
          + ".<br>"
          + MaxviewUtil.getMsgNls().getString(
              "locateBlinkLEDTimeoutWarningMessage")
          + ((CcodeAdapter) logicalDrive.getAdapter())
              .getOriginalBlinkLedDuration()
          + " hours. "
          + MaxviewUtil.getMsgNls().getString(
              "locateBlinkLEDTimeoutWarningSecondMessage"));
      dlgTemplateBean.setErrorMessage(true);

    } else {
      // A matching adapter duration, or a duration of 0, restores the plain help text and clears
      // the error flag.
      dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString(
          "locateDeviceHelp"));
      dlgTemplateBean.setErrorMessage(false);

    }

  }
  public void onClose(final ActionEvent evt) {

    closeDialog();
  } // on Close

  // Rebuilds vdList for the current blinkDeviceSelected. "Data Drive(s)" lists member drives,
  // "Spare Drive(s)" lists tree drives that are assigned spares, and "All" delegates to
  // generateCompleteTreeNode. Does nothing until init has set logicalDrive, and a label matching
  // none of the three leaves vdList unchanged.
  @SuppressWarnings({"rawtypes", "unchecked"})
  public void onSelectPhysicalDeviceType() {

    if (logicalDrive != null) {
      final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
          .getBackingBean("treeBean");
      // node and logicalDrive are re-read so the list follows the current tree selection. The cast
      // to CcodeLogicalDrive is unchecked.
      node = treeBean.getSelectedNode();
      final RaidObject raidObject = (RaidObject) ((MaxViewNode) node.getData())
          .getRaidObject();
      logicalDrive = (CcodeLogicalDrive) raidObject;
      final String blinkDeviceSelected = getBlinkDeviceSelected();
      final SmartArray array = logicalDrive.getArray();
      if (blinkDeviceSelected
          .equalsIgnoreCase("Data Drive(s)")) {

        vdDataDeviceList = new ArrayList<PhysicalDevicesResourceNode>();
        String enclosureID;
        // On Smart Array controllers take the member drives from the array,
        // otherwise from the logical drive
        Vector hardDrives = null;
        // On Smart Array controllers with an array, members come from the array; otherwise they
        // come from the logical drive.
        if (smartArrayController && (array != null)) {
          hardDrives = array.getPhysicalDeviceCollection(null);
        } else {
          hardDrives = logicalDrive.getPhysicalDeviceCollection(null);
        }
        if (hardDrives != null) {
          for (int i = 0; i < hardDrives.size(); i++) {
            final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) hardDrives.get(i);
            final TreeNode tmpNode = searchNode(ccodeHardDrive);

            if (tmpNode != null) {
              // Location labels follow the same rules as in generateCompleteTreeNode. Unlike
              // there, the connector name is filled for every drive, without the supports(203)
              // test.
              if (tmpNode.getParent().getType()
                  .equalsIgnoreCase("Connectors"))
                enclosureID = MaxviewUtil.getMsgNls().getString(
                    "directAttached");
              else if (tmpNode
                  .getParent()
                  .getType()
                  .equalsIgnoreCase("Backplane"))
                enclosureID = MaxviewUtil.getMsgNls().getString(
                    "backplane")
                    + ":" + " " + String.valueOf(ccodeHardDrive.getBackplaneID());
              else
                enclosureID = String.valueOf(ccodeHardDrive.getEnclosureID());

              final MaxViewNode pdNode = (MaxViewNode) tmpNode.getData();
              final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
              physicalDevicesResourceNode.setImageURL(pdNode.getImgURL());
              physicalDevicesResourceNode.setConnectorName(ccodeHardDrive
                  .getConnectorName());
              physicalDevicesResourceNode.setEnclosureID(enclosureID);
              physicalDevicesResourceNode
                  .setPhysicalDeviceName(pdNode.getDisplayName());
              physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
              if (vdDataDeviceList.add(physicalDevicesResourceNode))
              LOGGER.trace("Added the element");
            }
          }
        }
        // vdList now refers to the data list object itself.
        vdList = vdDataDeviceList;

      } // select Data Devices

      // A separate if rather than else-if, but the three labels differ, so at most one of the
      // three branches runs per call.
      if (blinkDeviceSelected
          .equalsIgnoreCase("Spare Drive(s)")) {
        vdSpareDeviceList = new ArrayList<PhysicalDevicesResourceNode>();
        // The controller and PhysicalDevices lookup repeats the one in generateCompleteTreeNode
        // and searchNode.
        TreeNode ctrlNode = null;
        if (smartArrayController)
          ctrlNode = node.getParent().getParent().getParent();
        else
          ctrlNode = node.getParent().getParent();
        TreeNode pds = (TreeNode) ctrlNode.getChildren().get(1);
        if (!pds.getType().equalsIgnoreCase("PhysicalDevices")) {
          pds = (TreeNode) ctrlNode.getChildren().get(2);
        }

        for (int driveGroupCount = 0; driveGroupCount < pds.getChildCount(); driveGroupCount++) {
          if ((!logicalDrive.getAdapter().supports(259))
              && (logicalDrive.getAdapter().getSASConnectors().size() != 0)) {
            final TreeNode pdGroupNode = (TreeNode) pds.getChildren().get(
                driveGroupCount);
            for (int driveCount = 0; driveCount < pdGroupNode
                .getChildCount(); driveCount++) {
              final TreeNode pdNode = (TreeNode) pdGroupNode.getChildren()
                  .get(driveCount);
              if (pdNode.getType().equalsIgnoreCase("Enclosure")
                  || pdNode.getType().equalsIgnoreCase("Backplane")) {
                for (int childCount = 0; childCount < pdNode.getChildCount(); childCount++) {
                  final TreeNode childNode = (TreeNode) pdNode.getChildren()
                      .get(childCount);
                  if (((MaxViewNode) childNode.getData()).getRaidObject() != null) {
                    if (array != null) {

                      for (final Iterator hardDrs = array.getAssignedSpares(); hardDrs.hasNext();) {
                        final CcodeHardDrive tmpDrive = (CcodeHardDrive) hardDrs.next();

                        // Spares are matched here by reference (==), whereas
                        // generateCompleteTreeNode and searchNode compare drives with equals.
                        if (((CcodeHardDrive) ((MaxViewNode) childNode.getData())
                            .getRaidObject()) == tmpDrive) {
                          final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) childNode
                              .getData()).getRaidObject();
                          final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
                          physicalDevicesResourceNode.setImageURL(((MaxViewNode) childNode
                              .getData()).getImgURL());
                          physicalDevicesResourceNode
                              .setConnectorName(ccodeHardDrive.getConnectorName());

                          if (pdNode.getType()
                              .equalsIgnoreCase("Enclosure")) {
                            physicalDevicesResourceNode.setEnclosureID(
                                String.valueOf(ccodeHardDrive.getEnclosureID()));
                          } else {
                            physicalDevicesResourceNode
                                .setEnclosureID(MaxviewUtil.getMsgNls().getString(
                                    "backplane")
                                    + ":"
                                    + " "
                                    + String.valueOf(ccodeHardDrive.getBackplaneID()));
                          }
                          physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) childNode
                              .getData()).getDisplayName());
                          physicalDevicesResourceNode.setState(ccodeHardDrive
                              .getStatusString(ccodeHardDrive));
                          if (vdSpareDeviceList.add(physicalDevicesResourceNode))
                          	LOGGER.trace("Added the element");
                        }
                      }
                    }
                  }
                }
              } else {
                // A drive node directly under a group is listed as direct attached when it is one
                // of the spares.
                if (((MaxViewNode) pdNode.getData()).getRaidObject() != null) {
                  if (array != null) {
                    for (final Iterator hardDrs = array.getAssignedSpares(); hardDrs.hasNext();) {
                      final CcodeHardDrive tmpDrive = (CcodeHardDrive) hardDrs.next();
                      if (((CcodeHardDrive) ((MaxViewNode) pdNode.getData())
                          .getRaidObject()) == tmpDrive) {
                        final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pdNode
                            .getData()).getRaidObject();
                        final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
                        physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode
                            .getData()).getImgURL());
                        physicalDevicesResourceNode
                            .setConnectorName(ccodeHardDrive.getConnectorName());
                        physicalDevicesResourceNode.setEnclosureID(
                            MaxviewUtil.getMsgNls().getString("directAttached"));
                        physicalDevicesResourceNode
                            .setPhysicalDeviceName(((MaxViewNode) pdNode
                                .getData()).getDisplayName());
                        physicalDevicesResourceNode
                            .setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
                        if (vdSpareDeviceList.add(physicalDevicesResourceNode))
                        	LOGGER.trace("Added the element");
                      }
                    }
                  }
                }
              }
            }
          } else {
            final TreeNode pdNode = (TreeNode) pds.getChildren().get(
                driveGroupCount);
            // Flat layout: the PhysicalDevices child is the drive. The array test comes first, so
            // the spare iterator is only taken from a non-null array.
            if ((array != null)&& (((MaxViewNode) pdNode.getData()).getRaidObject() != null)) {
                
                  // The drive is read once before the spare loop, and each spare identical to it
                  // adds one row.
                  final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pdNode
                      .getData()).getRaidObject();

                for (final Iterator hardDrs = array.getAssignedSpares(); hardDrs
                    .hasNext();) {
                  final CcodeHardDrive tmpDrive = (CcodeHardDrive) hardDrs.next();
                  if (((CcodeHardDrive) ((MaxViewNode) pdNode.getData())
                      .getRaidObject()) == tmpDrive) {
                    final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
                    physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode
                        .getData()).getImgURL());
                    physicalDevicesResourceNode.setConnectorName(ccodeHardDrive
                        .getConnectorName());
                    physicalDevicesResourceNode.setEnclosureID(MaxviewUtil
                        .getMsgNls().getString("directAttached"));
                    physicalDevicesResourceNode
                        .setPhysicalDeviceName(((MaxViewNode) pdNode.getData())
                            .getDisplayName());
                    physicalDevicesResourceNode
                        .setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
                    if (vdSpareDeviceList.add(physicalDevicesResourceNode))
                    LOGGER.trace("Added the element");
                  }
                }
              
            }
          }
        }
        vdList = vdSpareDeviceList;
      }

      if (blinkDeviceSelected.equalsIgnoreCase("All")) {
        // generateCompleteTreeNode rebuilds the combined list and itself points vdList at it.
        generateCompleteTreeNode(logicalDrive);
        // Display the populated table
        vdList = vdAllPhysicalDeviceList;
      }

    } // logicalDrive !=null
  }

  // Finds, by linear search under the controller's PhysicalDevices node, the tree node whose
  // RaidObject equals hardDrive. It handles both the grouped layout (groups holding Enclosure or
  // Backplane nodes or drives) and the flat layout (drives directly). Returns null when nothing
  // matches. It reads the cached node field, so init or another refreshing method must have set
  // it.
  private TreeNode searchNode(final CcodeHardDrive hardDrive) {
    TreeNode ctrl = null;
    if (smartArrayController)
      ctrl = node.getParent().getParent().getParent();
    else
      ctrl = node.getParent().getParent();

    TreeNode pds = (TreeNode) ctrl.getChildren().get(1);
    if (!pds.getType().equalsIgnoreCase("PhysicalDevices")) {
      pds = (TreeNode) ctrl.getChildren().get(2);
    }

    final List<TreeNode> list = pds.getChildren();
    if (list != null) {
      for (int groupCount = 0; groupCount < list.size(); groupCount++) {
        // The layout test uses the drive's own adapter and is evaluated again for every group.
        if ((!hardDrive.getAdapter().supports(259))
            && hardDrive.getAdapter().getSASConnectors().size() != 0) {
          final List<TreeNode> currentList = list.get(groupCount).getChildren();
          if (currentList != null) {
            for (int childCount = 0; childCount < currentList.size(); childCount++) {
              final TreeNode driveNode = currentList.get(childCount);
              if (driveNode.getType().equalsIgnoreCase("Enclosure")
                  || driveNode.getType().equalsIgnoreCase("Backplane")) {
                for (int driveCount = 0; driveCount < driveNode.getChildCount(); driveCount++) {
                  final TreeNode childNode = (TreeNode) driveNode.getChildren()
                      .get(driveCount);
                  // Nodes with a null RaidObject are skipped, and the first equal drive found is
                  // returned, so a later duplicate in the tree is never reached.
                  if ((((MaxViewNode) childNode.getData()).getRaidObject() != null)
                      && ((MaxViewNode) childNode.getData()).getRaidObject()
                      .equals(hardDrive)) {
                    return childNode;
                  }
                }
              } else {
                final Object obj = ((MaxViewNode) driveNode.getData())
                    .getRaidObject();
                if ((obj != null) && obj.equals(hardDrive)) {
                  return driveNode;
                }
              }
            }
          }
        } else {
          final TreeNode driveNode = list.get(groupCount);
          final MaxViewNode maxViewNode = (MaxViewNode) driveNode.getData();
          final RaidObject raidObject = (RaidObject) maxViewNode.getRaidObject();
          // In the flat layout only nodes holding a CcodeHardDrive are compared. The instanceof
          // test also skips nodes with a null RaidObject.
          if (raidObject instanceof CcodeHardDrive) {
            final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObject;
            if (ccodeHardDrive.equals(hardDrive)) {
              return driveNode;
            }
          }
        }
      }
    }
    return null;
  }

	public void setArrayMemberDrivesBlinking(boolean arrayMemberDrivesBlinking) {
		if(arrayMemberDrivesBlinking)
			LOGGER.trace("arrayMemberDrivesBlinking value is false");
        this.arrayMemberDrivesBlinking = arrayMemberDrivesBlinking;
    }
	
	  // Like the other setters here, this stores the value as given after a trace line for null.
	  // Nothing is rejected or copied.
	  public void setBlinkDeviceList(final List<String> blinkDeviceList) {

	        if (blinkDeviceList == null) {
	            LOGGER.trace("blinkDeviceList is null");
	        }
	        this.blinkDeviceList = blinkDeviceList;
	    }

	  public void setBlinkDeviceSelected(final String blinkDeviceSelected) {

	        if (blinkDeviceSelected == null) {
	            LOGGER.trace("blinkDeviceSelected is null");
	        }
	        this.blinkDeviceSelected = blinkDeviceSelected;
	    }

	public void setBlinkIntervalList(final List<String> blinkIntervalList) {

    	 if (blinkIntervalList == null) {
 	        LOGGER.trace("blinkIntervalList is null");
 	    }	
        this.blinkIntervalList = blinkIntervalList;
    }

	public void setBlinkIntervalSelected(final String blinkIntervalSelected) {
		 if (blinkIntervalSelected == null) {
      	   LOGGER.trace("blinkIntervalSelected is null");
      }
        this.blinkIntervalSelected = blinkIntervalSelected;
    }

	// A negative timeout is traced but stored as given. onChangeBlinkLedTimeout compares this
	// value, in hours, with the adapter's duration.
	public void setBlinkTimeout(int blinkTimeout) 
	{
        if (blinkTimeout < 0) {
            LOGGER.trace("blinkTimeout value is in negative");
        }
        this.blinkTimeout = blinkTimeout;
    }

	public void setDeviceIcon(final String deviceIcon) {
        if (deviceIcon == null) {
            LOGGER.trace("deviceIcon is null");
        }
        this.deviceIcon = deviceIcon;
    }
    public void setDeviceType(final String deviceType) {

    	 if (deviceType == null) {
 	        LOGGER.trace("deviceType is null");
 	    }	
        this.deviceType = deviceType;
    }
    // Besides storing the text, forwards it to the dialog template, so it needs the
    // dlgTemplateBean set by init.
    public void setHelpText(final String helpText) {

    	 if (helpText == null) {
 	        LOGGER.trace("helpText is null");
 	    }	
        this.helpText = helpText;
        dlgTemplateBean.setHelpText(helpText);
    }
    // Also sets the template's toggle button label, which locateVD reads to choose between stop
    // and start.
    public void setLocateButton(final String locateButton) {

    	 if (locateButton == null) {
 	        LOGGER.trace("locateButton is null");
 	    }	
        this.locateButton = locateButton;
        dlgTemplateBean.setToggleBtnLabel(locateButton);
    }

    // The message replaces the template's help text, overwriting whatever setHelpText or
    // onChangeBlinkLedTimeout placed there.
    public void setMessage(final String message) {

    	 if (message == null) {
 	        LOGGER.trace("message is null");
 	    }	
        this.message = message;
        dlgTemplateBean.setHelpText(message);
    }

    public void setOptId(final String optId) {

    	 if (optId == null) {
 	        LOGGER.trace("optId is null");
 	    }	
        this.optId = optId;
    }

    public void setShowDeviceTypeFilter(final boolean showDeviceTypeFilter) {

    	if(showDeviceTypeFilter)
			LOGGER.trace("showDeviceTypeFilter value is false");
        this.showDeviceTypeFilter = showDeviceTypeFilter;
    }

    public void setVdAllPhysicalDeviceList(
        final List<PhysicalDevicesResourceNode> vdAllPhysicalDeviceList) {

    	 if (vdAllPhysicalDeviceList == null) {
 	        LOGGER.trace("vdAllPhysicalDeviceList is null");
 	    }	
        this.vdAllPhysicalDeviceList = vdAllPhysicalDeviceList;
    }

    public void setVdDataDeviceList(
        final List<PhysicalDevicesResourceNode> vdDataDeviceList) {

    	 if (vdDataDeviceList == null) {
 	        LOGGER.trace("vdDataDeviceList is null");
 	    }	
        this.vdDataDeviceList = vdDataDeviceList;
    }
    public void setVdList(final List<PhysicalDevicesResourceNode> vdList) {
    	
    	 if (vdList == null) {
 	        LOGGER.trace("vdList is null");
 	    }
        this.vdList = vdList;
    }
    public void setVdSpareDeviceList(
        final List<PhysicalDevicesResourceNode> vdSpareDeviceList) {
    	
    	 if (vdSpareDeviceList == null) {
 	        LOGGER.trace("vdSpareDeviceList is null");
 	    }
        this.vdSpareDeviceList = vdSpareDeviceList;
    }

	  /**
	   * <br>
	   * </br> Method : LocateVDDialogBean.stopLocateVD() <br>
	   * . </br> This method is invoked to stop the VD from being located
	   *
	   */
	  public void stopLocateVD() {

	    final ServerCommunicator communicator = ServerCommunicator.getInstance();
	    // Uses the node cached by the last init or refresh without re-reading the tree. The stop
	    // command is sent even when the RaidObject is not a CcodeLogicalDrive.
	    final Object object = ((MaxViewNode) node.getData()).getRaidObject();
	    CcodeLogicalDrive logicalDevice = null;

	    if (object instanceof CcodeLogicalDrive) {
	      logicalDevice = (CcodeLogicalDrive) object;
	    }

	    final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
	        .getBackingBean("statusDialogBean");
	    final String operationName = dlgTemplateBean.getOperationName();
	    final String operationNameAsSentenceText =MaxviewUtil. convertStringToSentenceCase( operationName);

	    final StorRet status = communicator.stopLocateVD((RaidObject) object);
	    // Success is reported only when the object is a logical drive and the call succeeded; its
	    // identify flag is then cleared. Otherwise the failure dialog carries the controller
	    // return code string as its optional part.
	    if ((logicalDevice != null) && (status.isSuccessful())) {
	      logicalDevice.setIdentify(false);
	      statusDialogBean.setStatusDialog(
	          "../resource/images/ctlr_clear_config.png", operationName,
	          dlgTemplateBean.getDeviceIconFilePath(), dlgTemplateBean
	              .getDeviceType(), operationNameAsSentenceText + " "
	              + "operation successful");
	    } else {
	      statusDialogBean.setStatusDialog(
	          "../resource/images/ctlr_clear_config.png", operationName,
	          dlgTemplateBean.getDeviceIconFilePath(), dlgTemplateBean
	              .getDeviceType(), operationNameAsSentenceText + " "
	              + "operation failed");
	      statusDialogBean.setStatusMessageOptionalPart(status
	          .getCcodeReturnCodeString());
	    }
	  }
  /**
   * Whether software RAID is supported by the adapter
   */
  public boolean isSoftwareRaidSupported() {
  	return softwareRaidSupported;
  }
  /**
   * Set whether software RAID is supported by the adapter
   */
  public void setSoftwareRaidSupported(boolean softwareRaidSupported) {
      // Stores the flag after a trace line when it is true. init assigns the field directly from
      // supports(259) rather than calling this setter.
      if(softwareRaidSupported)
      	LOGGER.trace("softwareRaidSupported is true");
  	this.softwareRaidSupported = softwareRaidSupported;
  }
}
