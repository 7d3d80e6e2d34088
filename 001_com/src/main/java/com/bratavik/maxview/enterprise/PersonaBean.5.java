package com.bratavik.maxview.enterprise;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.util.persona.PersonaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.primefaces.model.TreeNode;

/**
 * View state for the persona page: chart counts, render flags, table rows and selection names.
 * Counters and flags are atomic and strings are volatile, so each single read or write is atomic.
 * Groups of fields are not updated together.
 */
public class PersonaBean {

  private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

  /**
   * Starts as "{}", an empty JSON object, so the page has something to parse before setData is
   * called.
   */
  private volatile String data = "{}";

  private volatile String selectedSystemName;

  private volatile String selectedComponentName;

  private volatile String selectedAttributeName;

  private AtomicInteger systemOptimalCount = new AtomicInteger();

  private AtomicInteger systemWarningCount = new AtomicInteger();

  private AtomicInteger systemCriticalCount = new AtomicInteger();

  private AtomicInteger controllerOptimalCount = new AtomicInteger();

  private AtomicInteger controllerWarningCount = new AtomicInteger();

  private AtomicInteger controllerCriticalCount = new AtomicInteger();

  private AtomicInteger logicalOptimalCount = new AtomicInteger();

  private AtomicInteger logicalWarningCount = new AtomicInteger();

  private AtomicInteger logicalCriticalCount = new AtomicInteger();

  private AtomicInteger physicalOptimalCount = new AtomicInteger();

  private AtomicInteger physicalWarningCount = new AtomicInteger();

  private AtomicInteger physicalCriticalCount = new AtomicInteger();

  private AtomicInteger enclosureOptimalCount = new AtomicInteger();

  private AtomicInteger enclosureWarningCount = new AtomicInteger();

  private AtomicInteger enclosureCriticalCount = new AtomicInteger();

  private AtomicInteger backplaneOptimalCount = new AtomicInteger();

  private AtomicInteger backplaneWarningCount = new AtomicInteger();

  private AtomicInteger backplaneCriticalCount = new AtomicInteger();

  private AtomicInteger totalControllerCount = new AtomicInteger();

  private AtomicInteger totalLogicalCount = new AtomicInteger();

  private AtomicInteger totalPhysicalCount = new AtomicInteger();

  private AtomicInteger totalEnclosureCount = new AtomicInteger();

  private AtomicInteger totalBackplaneCount = new AtomicInteger();

  private AtomicInteger componentOptimalCount = new AtomicInteger();

  private AtomicInteger componentWarningCount = new AtomicInteger();

  private AtomicInteger componentCriticalCount = new AtomicInteger();

  private volatile String dataMapJsonString;

  private List<String> systemNameList = new ArrayList<String>();

  private List<String> componentNameList = new ArrayList<String>();

  private List<String> attributeNameList = new ArrayList<String>();

  private List<PersonaData> propertyList = new ArrayList<PersonaData>();

  private List<String> selectedColumns = new ArrayList<String>();

  /**
   * LinkedHashMap keeps insertion order, so columns come out in the order they were added.
   */
  private Map<String, String> columnMap = new LinkedHashMap<String, String>();

  private Map<String, Integer> dataMap = new HashMap<String, Integer>();

  private volatile String emptyMessage;

  private AtomicBoolean renderTable = new AtomicBoolean();

  private AtomicBoolean renderComponentChart = new AtomicBoolean();

  private AtomicBoolean renderAttributeChart = new AtomicBoolean();

  private volatile String inventoryData;

  private List<String> allHeadersOnComponentLevel = new ArrayList<String>();

  private AtomicBoolean exportAll = new AtomicBoolean();

  private List<PersonaData> filteredPersonaData;

  private AtomicBoolean renderWWN = new AtomicBoolean();

  /**
   * Reading through a one-element array returns the same value as reading the field directly.
   */
  public int getPhysicalOptimalCount() {
    final AtomicInteger[] physicalOptimalCountArray = new AtomicInteger[]{physicalOptimalCount};
    return physicalOptimalCountArray[0].get();
  }

  public int getPhysicalWarningCount() {
    final AtomicInteger[] physicalWarningCountArray = new AtomicInteger[]{physicalWarningCount};
    return physicalWarningCountArray[0].get();
  }

  /**
   * Returns the bean's own list, not a copy, so changes by the caller show up in the bean.
   */
  public List<PersonaData> getPropertyList() {
    final List<PersonaData>[] propertyListArray = new List[]{propertyList};
    return propertyListArray[0];
  }

  public String getSelectedAttributeName() {
    return selectedAttributeName;
  }

  /**
   * Returns the live list; the caller sees and makes changes in place.
   */
  public List<String> getSelectedColumns() {
    final List<String>[] selectedColumnsArray = new List[]{selectedColumns};
    return selectedColumnsArray[0];
  }

  public String getSelectedComponentName() {
    return selectedComponentName;
  }

  public String getSelectedSystemName() {
    return selectedSystemName;
  }

  public int getSystemCriticalCount() {
    final AtomicInteger[] systemCriticalCountArray = new AtomicInteger[]{systemCriticalCount};
    return systemCriticalCountArray[0].get();
  }

  /**
   * Returns the live list held by the bean.
   */
  public List<String> getSystemNameList() {
    final List<String>[] systemNameListArray = new List[]{systemNameList};
    return systemNameListArray[0];
  }

  public int getSystemOptimalCount() {
    final AtomicInteger[] systemOptimalCountArray = new AtomicInteger[]{systemOptimalCount};
    return systemOptimalCountArray[0].get();
  }

  public int getSystemWarningCount() {
    final AtomicInteger[] systemWarningCountArray = new AtomicInteger[]{systemWarningCount};
    return systemWarningCountArray[0].get();
  }

  public int getTotalBackplaneCount() {
    final AtomicInteger[] totalBackplaneCountArray = new AtomicInteger[]{totalBackplaneCount};
    return totalBackplaneCountArray[0].get();
  }

  public int getTotalControllerCount() {
    final AtomicInteger[] totalControllerCountArray = new AtomicInteger[]{totalControllerCount};
    return totalControllerCountArray[0].get();
  }

  public int getTotalEnclosureCount() {
    final AtomicInteger[] totalEnclosureCountArray = new AtomicInteger[]{totalEnclosureCount};
    return totalEnclosureCountArray[0].get();
  }

  public int getTotalLogicalCount() {
    final AtomicInteger[] totalLogicalCountArray = new AtomicInteger[]{totalLogicalCount};
    return totalLogicalCountArray[0].get();
  }

  public int getTotalPhysicalCount() {
    final AtomicInteger[] totalPhysicalCountArray = new AtomicInteger[]{totalPhysicalCount};
    return totalPhysicalCountArray[0].get();
  }

  /**
   * Case-insensitive row filter for the persona table. A null or blank filter keeps every row.
   * Otherwise the trimmed, lower-cased filter must appear as a substring in at least one of ten
   * text fields. The value is cast to PersonaData, so only rows of that type may be passed in.
   */
  public boolean globalFilterFunction(Object value,Object filter,Locale locale){
    if (value == null) {
      LOGGER.trace("value is null");
    }
    if (filter == null) {
      LOGGER.trace("filter is null");
    }
    if (locale == null) {
      LOGGER.trace("locale is null");
    }
    final Object[] valuesArray = new Object[]{value};
    final Object[] filtersArray = new Object[]{filter};
    // The filter is trimmed before matching, so "  SAS " matches "sas" and a filter of only spaces
    // counts as empty.
    String filterText = filtersArray[0] == null ? null : filtersArray[0].toString().trim().toLowerCase();
    if(filterText == null || filterText.equals("")) {
      return true;
    }
    final PersonaData personaData = (PersonaData) valuesArray[0];

    // Null fields are skipped rather than matched, and matching stops at the first field that
    // contains the filter text.
    return ((personaData.getLogicalDeviceName() != null && personaData.getLogicalDeviceName().toLowerCase().contains(filterText))
        ||(personaData.getInterfaceType() != null && personaData.getInterfaceType().toLowerCase().contains(filterText))
        ||(personaData.getModel() != null && personaData.getModel().toLowerCase().contains(filterText))
        ||(personaData.getSerialNumber() != null && personaData.getSerialNumber().toLowerCase().contains(filterText))
        ||(personaData.getSlotName() != null && personaData.getSlotName().toLowerCase().contains(filterText))
        ||(personaData.getStatus() != null && personaData.getStatus().toLowerCase().contains(filterText))
        ||(personaData.getStripeSize() != null && personaData.getStripeSize().toLowerCase().contains(filterText))
        ||(personaData.getSystemName() != null && personaData.getSystemName().toLowerCase().contains(filterText))
        ||(personaData.getVendor() != null && personaData.getVendor().toLowerCase().contains(filterText))
        ||(personaData.getWorldWideName() != null && personaData.getWorldWideName().toLowerCase().contains(filterText)));
  }

  public boolean isExportAll() {
    final AtomicBoolean[] exportAllArray = new AtomicBoolean[]{exportAll};
    return exportAllArray[0].get();
  }

  public boolean isRenderAttributeChart() {
    final AtomicBoolean[] renderAttributeChartArray = new AtomicBoolean[]{renderAttributeChart};
    return renderAttributeChartArray[0].get();
  }

  public boolean isRenderComponentChart() {
    final AtomicBoolean[] renderComponentChartArray = new AtomicBoolean[]{renderComponentChart};
    return renderComponentChartArray[0].get();
  }

  public boolean isRenderTable() {
    final AtomicBoolean[] renderTableArray = new AtomicBoolean[]{renderTable};
    return renderTableArray[0].get();
  }

  public boolean isRenderWWN() {
    final AtomicBoolean[] renderWWNArray = new AtomicBoolean[]{renderWWN};
    return renderWWNArray[0].get();
  }

  /**
   * Selects in the enterprise tree the node for a clicked table row. The path is always system,
   * then controller (by tree node name), then for non-controller components a child keyed by a
   * newline-joined id. A null row is ignored.
   */
  public void navigateToNodeOnTree(PersonaData selectedRowPersonaData) {
    if (selectedRowPersonaData == null) {
      LOGGER.trace("selectedNode is null, returning");
      return;
    }
    final PersonaData[] selectedRowPersonaDataArray = new PersonaData[]{selectedRowPersonaData};
    // Component names are matched ignoring case, so "controller" and "CONTROLLER" take this branch
    // too.
    if (getSelectedComponentName().equalsIgnoreCase("Controller")) {
      EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
      TreeNode systemNode = traverseTreeNode(treeBean.getRoot(), selectedRowPersonaDataArray[0].getSystemName());
      TreeNode controllerNode = traverseTreeNode(systemNode, selectedRowPersonaDataArray[0].getTreeNodeName());
      // The old node is deselected before the new one is set, so only one node stays marked
      // selected. Doing the steps in another order would leave the old node flagged.
      treeBean.getSelectedNode().setSelected(false);
      treeBean.setSelectedNode(controllerNode, "");
      treeBean.getSelectedNode().setSelected(true);
      treeBean.renderFromTabToTree();
      // Tab 0 is selected after rendering so the view switches from the persona tab back to the
      // tree. The controller branch does not call expandAll.
      treeBean.setTabIndexSelected(0);
    } else if (getSelectedComponentName().equalsIgnoreCase("Logical Device")) {
      EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
      TreeNode systemNode = traverseTreeNode(treeBean.getRoot(), selectedRowPersonaDataArray[0].getSystemName());
      TreeNode controllerNode = traverseTreeNode(systemNode, selectedRowPersonaDataArray[0].getTreeNodeName());
      // Logical device key is id then name. For example, ID "2" and name "Data" give "2\nData".
      String id = selectedRowPersonaDataArray[0].getLogicalDeviceID() + "\n" + selectedRowPersonaDataArray[0].getLogicalDeviceName();
      TreeNode logicalNode = traverseTreeNode(controllerNode, id);
      treeBean.getSelectedNode().setSelected(false);
      treeBean.setSelectedNode(logicalNode, "");
      treeBean.getSelectedNode().setSelected(true);
      treeBean.renderFromTabToTree();
      treeBean.setTabIndexSelected(0);

      expandAll(logicalNode);
    } else if (getSelectedComponentName().equalsIgnoreCase("Physical Device")) {
      EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
      TreeNode systemNode = traverseTreeNode(treeBean.getRoot(), selectedRowPersonaDataArray[0].getSystemName());
      TreeNode controllerNode = traverseTreeNode(systemNode, selectedRowPersonaDataArray[0].getTreeNodeName());
      // Physical device key is serial number then world-wide name. For example, "S1" and "W1" give
      // "S1\nW1".
      String id = selectedRowPersonaDataArray[0].getSerialNumber() + "\n" + selectedRowPersonaDataArray[0].getWorldWideName();
      TreeNode physicalNode = traverseTreeNode(controllerNode, id);
      treeBean.getSelectedNode().setSelected(false);
      treeBean.setSelectedNode(physicalNode, "");
      treeBean.getSelectedNode().setSelected(true);
      treeBean.renderFromTabToTree();
      treeBean.setTabIndexSelected(0);

      expandAll(physicalNode);
    } else if (getSelectedComponentName().equalsIgnoreCase("Enclosure")) {
      EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
      TreeNode systemNode = traverseTreeNode(treeBean.getRoot(), selectedRowPersonaDataArray[0].getSystemName());
      TreeNode controllerNode = traverseTreeNode(systemNode, selectedRowPersonaDataArray[0].getTreeNodeName());
      // Enclosures use the same serial-then-WWN key as physical devices; only the branch taken
      // differs.
      String id = selectedRowPersonaDataArray[0].getSerialNumber() + "\n" + selectedRowPersonaDataArray[0].getWorldWideName();
      TreeNode enclosureNode = traverseTreeNode(controllerNode, id);
      treeBean.getSelectedNode().setSelected(false);
      treeBean.setSelectedNode(enclosureNode, "");
      treeBean.getSelectedNode().setSelected(true);
      treeBean.renderFromTabToTree();
      treeBean.setTabIndexSelected(0);

      expandAll(enclosureNode);
    } else if (getSelectedComponentName().equalsIgnoreCase("Backplane")) {
      EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
      TreeNode systemNode = traverseTreeNode(treeBean.getRoot(), selectedRowPersonaDataArray[0].getSystemName());
      TreeNode controllerNode = traverseTreeNode(systemNode, selectedRowPersonaDataArray[0].getTreeNodeName());
      // Backplane key has three parts, ID, serial and WWN. For example, "0", "S1" and "W1" give
      // "0\nS1\nW1".
      String id = selectedRowPersonaDataArray[0].getBackplaneID() + "\n" + selectedRowPersonaDataArray[0].getSerialNumber() + "\n" + selectedRowPersonaDataArray[0].getWorldWideName();
      TreeNode backplaneNode = traverseTreeNode(controllerNode, id);
      treeBean.getSelectedNode().setSelected(false);
      treeBean.setSelectedNode(backplaneNode, "");
      treeBean.getSelectedNode().setSelected(true);
      treeBean.renderFromTabToTree();
      treeBean.setTabIndexSelected(0);

      expandAll(backplaneNode);
    } else {
      // An unrecognised component name only logs; the tree selection is left unchanged.
      LOGGER.info("SelectedComponentName is not of proper type " + getSelectedComponentName());
    }
  }

  /**
   * Null is only logged at trace level and is still stored. Readers of this field must allow for
   * null.
   */
  public void setAllHeadersOnComponentLevel(List<String> allHeadersOnComponentLevel) {
    if (allHeadersOnComponentLevel == null) {
      LOGGER.trace("allHeadersOnComponentLevel is null");
    }
    this.allHeadersOnComponentLevel = allHeadersOnComponentLevel;
  }

  public void setAttributeNameList(List<String> attributeNameList) {
    if (attributeNameList == null) {
      LOGGER.trace("attributeNameList is null");
    }
    this.attributeNameList = attributeNameList;
  }

  /**
   * Negative counts are logged at trace level but stored as given; no clamping to zero. The same
   * rule holds for every count setter below.
   */
  public void setBackplaneCriticalCount(int backplaneCriticalCount) {
    if (backplaneCriticalCount < 0) {
      LOGGER.trace("backplaneCriticalCount is in Negative");
    }
    this.backplaneCriticalCount.set(backplaneCriticalCount);
  }

  public void setBackplaneOptimalCount(int backplaneOptimalCount) {
    if (backplaneOptimalCount < 0) {
      LOGGER.trace("backplaneOptimalCount is in Negative");
    }
    this.backplaneOptimalCount.set(backplaneOptimalCount);
  }

  public void setBackplaneWarningCount(int backplaneWarningCount) {
    if (backplaneWarningCount < 0) {
      LOGGER.trace("backplaneWarningCount is in Negative");
    }
    this.backplaneWarningCount.set(backplaneWarningCount);
  }

  /**
   * A null map is stored as is; LinkedHashMap ordering holds only when callers pass an ordered
   * map.
   */
  public void setColumnMap(Map<String, String> columnMap) {
    if (columnMap == null) {
      LOGGER.trace("columnMap is null");
    }
    this.columnMap = columnMap;
  }

  public void setComponentCriticalCount(int componentCriticalCount) {
    if (componentCriticalCount < 0) {
      LOGGER.trace("componentCriticalCount is in Negative");
    }
    this.componentCriticalCount.set(componentCriticalCount);
  }

  public void setComponentNameList(List<String> componentNameList) {
    if (componentNameList == null) {
      LOGGER.trace("componentNameList is null");
    }
    this.componentNameList = componentNameList;
  }

  public void setComponentOptimalCount(int componentOptimalCount) {
    if (componentOptimalCount < 0) {
      LOGGER.trace("componentOptimalCount is in Negative");
    }
    this.componentOptimalCount.set(componentOptimalCount);
  }

  public void setComponentWarningCount(int componentWarningCount) {
    if (componentWarningCount < 0) {
      LOGGER.trace("componentWarningCount is in Negative");
    }
    this.componentWarningCount.set(componentWarningCount);
  }

  public void setControllerCriticalCount(int controllerCriticalCount) {
    if (controllerCriticalCount < 0) {
      LOGGER.trace("controllerCriticalCount is in Negative");
    }
    this.controllerCriticalCount.set(controllerCriticalCount);
  }

  public void setControllerOptimalCount(int controllerOptimalCount) {
    if (controllerOptimalCount < 0) {
      LOGGER.trace("controllerOptimalCount is in Negative");
    }
    this.controllerOptimalCount.set(controllerOptimalCount);
  }

  public void setControllerWarningCount(int controllerWarningCount) {
    if (controllerWarningCount < 0) {
      LOGGER.trace("controllerWarningCount is in Negative");
    }
    this.controllerWarningCount.set(controllerWarningCount);
  }

  /**
   * Null replaces the "{}" default; the trace log does not stop the assignment.
   */
  public void setData(String data){
    if(data == null){
      LOGGER.trace("data is null");
    }
    this.data = data;
  }

  public void setDataMap(Map<String, Integer> dataMap) {
    if (dataMap == null) {
      LOGGER.trace("dataMap is null");
    }
    this.dataMap = dataMap;
  }

  public void setDataMapJsonString(String dataMapJsonString) {
    if (dataMapJsonString == null) {
      LOGGER.trace("dataMapJsonString is null");
    }
    this.dataMapJsonString = dataMapJsonString;
  }

  public void setEmptyMessage(String emptyMessage) {
    if (emptyMessage == null) {
      LOGGER.trace("emptyMessage is null");
    }
    this.emptyMessage = emptyMessage;
  }

  public void setEnclosureCriticalCount(int enclosureCriticalCount) {
    if (enclosureCriticalCount < 0) {
      LOGGER.trace("enclosureCriticalCount is in Negative");
    }
    this.enclosureCriticalCount.set(enclosureCriticalCount);
  }

  public void setEnclosureOptimalCount(int enclosureOptimalCount) {
    if (enclosureOptimalCount < 0) {
      LOGGER.trace("enclosureOptimalCount is in Negative");
    }
    this.enclosureOptimalCount.set(enclosureOptimalCount);
  }

  public void setEnclosureWarningCount(int enclosureWarningCount) {
    if (enclosureWarningCount < 0) {
      LOGGER.trace("enclosureWarningCount is in Negative");
    }
    this.enclosureWarningCount.set(enclosureWarningCount);
  }

  /**
   * Only the true case is logged; false is stored silently.
   */
  public void setExportAll(boolean exportAll) {
    if (exportAll) {
      LOGGER.trace("exportAll is true");
    }
    this.exportAll.set(exportAll);
  }

  /**
   * Stores the caller's list reference; null is allowed and kept.
   */
  public void setFilteredPersonaData(List<PersonaData> filteredPersonaData) {
    if (filteredPersonaData == null) {
      LOGGER.trace("filteredPersonaData is null");
    }
    final List<PersonaData>[] filteredPersonaDataArray = new List[]{filteredPersonaData};
    this.filteredPersonaData = filteredPersonaDataArray[0];
  }

  public void setInventoryData(String inventoryData) {
    if (inventoryData == null) {
      LOGGER.trace("inventoryData is null");
    }
    this.inventoryData = inventoryData;
  }

  public void setLogicalCriticalCount(int logicalCriticalCount) {
    if (logicalCriticalCount < 0) {
      LOGGER.trace("logicalCriticalCount is in Negative");
    }
    this.logicalCriticalCount.set(logicalCriticalCount);
  }

  public void setLogicalOptimalCount(int logicalOptimalCount) {
    if (logicalOptimalCount < 0) {
      LOGGER.trace("logicalOptimalCount is in Negative");
    }
    this.logicalOptimalCount.set(logicalOptimalCount);
  }

  public void setLogicalWarningCount(int logicalWarningCount) {
    if (logicalWarningCount < 0) {
      LOGGER.trace("logicalWarningCount is in Negative");
    }
    this.logicalWarningCount.set(logicalWarningCount);
  }

  public void setPhysicalCriticalCount(int physicalCriticalCount) {
    if (physicalCriticalCount < 0) {
      LOGGER.trace("physicalCriticalCount is in Negative");
    }
    this.physicalCriticalCount.set(physicalCriticalCount);
  }

  public void setPhysicalOptimalCount(int physicalOptimalCount) {
    if (physicalOptimalCount < 0) {
      LOGGER.trace("physicalOptimalCount is in Negative");
    }
    this.physicalOptimalCount.set(physicalOptimalCount);
  }

  public void setPhysicalWarningCount(int physicalWarningCount) {
    if (physicalWarningCount < 0) {
      LOGGER.trace("physicalWarningCount is in Negative");
    }
    this.physicalWarningCount.set(physicalWarningCount);
  }
}
