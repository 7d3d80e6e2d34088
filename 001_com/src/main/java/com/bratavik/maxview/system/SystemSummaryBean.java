package com.bratavik.maxview.system;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import org.primefaces.model.TreeNode;

/**
 * The Class SystemSummaryBean.
 */
public class SystemSummaryBean {

    private final static MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger(); // used to log
    private volatile boolean displaySystemNetworkStatusWarning;
    private volatile boolean serverReachable;
    private volatile List<Property> versions = new ArrayList<>();
    private volatile String serverReachablityToolTip; // the msg for serverTextLabel tooltip
    private volatile String donutData; // variable for donut data
    private SystemHelper systemHelper;
    private volatile Double freeSpaceInDouble;
    private volatile Double usedSpaceInDouble;
    private volatile String freeSpace;
    private volatile String usedSpace;
    private final static Object LOCK = new Object();

    /**
     * Gets the controllers list.
     * 
     * @return the controllers list
     */
    // for the controller list to set onto the treeBean node
    public List<Property> getControllersList() {
	return getHelper().getControllersList();
    }

    /**
     * Getter for displayDataLabelOnPie to show the pie chart data labels
     * 
     * @return boolean value
     */
    public boolean getDisplayPieChartDataLabel() {
	return getHelper().isDisplayPieChartDataLabel();
    }

    /**
     * Gets the donut data to bind the donut chart data
     * 
     * @return the donut data name
     */
    public String getDonutData() {
	return donutData;
    }

    /**
     * get whether to fill the donut using provided color or default color
     * 
     * @return boolean true if need to make pie chart is filled with provided
     *         color or default color can be used
     */
    public boolean getFillPieChartColor() {
	return getHelper().isFillPieChartColor();
    }

    /**
     * Gets the helper.
     * 
     * @return the helper
     */
    public SystemHelper getHelper() {
	// Lookup order: the SystemHelper on the selected node's data, then the helper set through
	// setSystemHelper, then a new SystemHelper without a ManagedSystem. That last one is built per
	// call and never stored. A selected node is required. Null node data skips straight to the
	// stored helper.
	final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
		.getBackingBean("treeBean");
	final TreeNode selectedNode = treeBean.getSelectedNode();
	Object helperObj = null;
	MaxViewNode viewNode;
	SystemHelper systemHelper_;

	viewNode = (MaxViewNode) selectedNode.getData();
	if (viewNode != null) {
	    helperObj = viewNode.getHelper();
	    if (helperObj instanceof SystemHelper) {
		systemHelper_ = (SystemHelper) helperObj;
		return systemHelper_;
	    } else if (systemHelper != null) {

		return systemHelper;
	    } else {
		final ManagedSystem system = null;
		systemHelper_ = new SystemHelper(system);
		return systemHelper_;
	    }
	} else if (systemHelper != null) {
	    return systemHelper;
	} else {
	    final ManagedSystem system = null;
	    systemHelper_ = new SystemHelper(system);
	    return systemHelper_;
	}
    }

    /**
     * Gets the server reachablity tool tip.
     * 
     * @return the server reachablity tool tip
     */
    // the method to set the tooptip onto the serverTextLabel
    public String getServerReachablityToolTip() {
	// Reloaded from the message bundle on every read, overriding any value given to the setter. A
	// missing key throws MissingResourceException to the caller.
	setServerReachablityToolTip(MaxviewUtil.getMsgNls().getString(
		"serverReachablityToolTip"));
	return serverReachablityToolTip;
    }

    /**
     * Gets the system helper.
     * 
     * @return the system helper
     */
    public SystemHelper getSystemHelper() {
	// Ignores the tree selection, unlike getHelper. The space getters below therefore read from
	// the injected helper, or from a new SystemHelper without a ManagedSystem when none is set.
	if (systemHelper != null) {
	    return systemHelper;
	} else {
	    final ManagedSystem system = null;
	    return new SystemHelper(system);
	}
    }

    /**
     * Gets the versions.
     * 
     * @return the versions
     */
    public List<Property> getVersions() {
	// Replaced by the helper's list on each read, so setVersions lasts only until the next call.
	versions = getHelper().getVersions();
	return versions;
    }

    /**
     * Initializes the donut chart data.
     */
    public void init() {
	// assigning donut values

	final JSONObject dataObject = new JSONObject();
	try {
	    // The model must hold at least four counts in the order optimal, warning, error,
	    // controller count. Each count is stored under its localized label; for example [3, 1, 0,
	    // 4] gives four label/count pairs.
	    final List<Integer> donutCount = getHelper().getDonutModel();
	    dataObject.put(MaxviewUtil.getMsgNls().getString("optimal"),
		    donutCount.get(0));
	    dataObject.put(MaxviewUtil.getMsgNls().getString("warning"),
		    donutCount.get(1));
	    dataObject.put(MaxviewUtil.getMsgNls().getString("error"),
		    donutCount.get(2));
	    dataObject.put(
		    MaxviewUtil.getMsgNls().getString("controllerCount"),
		    donutCount.get(3));

	    donutData = dataObject.toString();

	} catch (MissingResourceException | ClassCastException
		| JSONException e) {

	    // Fallback: the same keys are rewritten with 0, overwriting any counts already put, so the
	    // chart still gets all four entries.
	    LOGGER.error("Exception occured while parsing the Donut data ", e);
	    try {
		dataObject.put(MaxviewUtil.getMsgNls().getString("optimal"),
			0);
		dataObject.put(MaxviewUtil.getMsgNls().getString("warning"),
			0);
		dataObject.put(MaxviewUtil.getMsgNls().getString("error"), 0);
		dataObject.put(
			MaxviewUtil.getMsgNls().getString("controllerCount"),
			0);
		donutData = dataObject.toString();
	    } catch (MissingResourceException | ClassCastException
		    | JSONException jaEx) {
		// If the fallback also fails, donutData keeps its previous value.
		LOGGER.error("Exception occured while forming the json data for donut chart", jaEx);
	    }
	}
    }

    /**
     * Checks if is display system network status warning.
     * 
     * @return true, if is display system network status warning
     */
    public boolean isDisplaySystemNetworkStatusWarning() {
	// Recomputed from the current helper on every read; a value given to the setter is overwritten
	// at the next read.
	displaySystemNetworkStatusWarning = getHelper()
		.isDisplaySystemNetworkStatusWarning();
	return displaySystemNetworkStatusWarning;
    }

    /**
     * Checks if is server reachable.
     * 
     * @return true, if is server reachable
     */
    public boolean isServerReachable() {
	// Same as above: always taken from the current helper.
	serverReachable = getHelper().isServerReachable();
	return serverReachable;
    }

    /**
     * Sets the display system network status warning.
     * 
     * @param displaySystemNetworkStatusWarning
     *            the new display system network status warning
     */
    public void setDisplaySystemNetworkStatusWarning(
	    boolean displaySystemNetworkStatusWarning) {
	if (displaySystemNetworkStatusWarning) {
	    LOGGER.trace("displaySystemNetworkStatusWarning is in False");
	}
	this.displaySystemNetworkStatusWarning = displaySystemNetworkStatusWarning;
    }

    /**
     * Sets the donut data to allow the donut chart data to bind and to show on
     * ui
     * 
     * @param donutData
     *            the new donut data name
     */
    public void setDonutData(String donutData) {
	if (donutData == null) {
	    LOGGER.trace("donutData is null");
	}
	// The next init call overwrites this value.
	this.donutData = donutData;
    }

    /**
     * Sets the server reachable.
     * 
     * @param serverReachable
     *            the new server reachable
     */
    public void setServerReachable(boolean serverReachable) {
	if (serverReachable) {
	    LOGGER.trace("serverReachable is in False");
	}
	this.serverReachable = serverReachable;
    }

    /**
     * Sets the server reachablity tool tip.
     * 
     * @param serverReachablityToolTip
     *            the new server reachablity tool tip
     */
    public void setServerReachablityToolTip(String serverReachablityToolTip) {
	if (serverReachablityToolTip == null) {
	    LOGGER.trace("serverReachablityToolTip is null");
	}
	this.serverReachablityToolTip = serverReachablityToolTip;
    }

    /**
     * Sets the system helper.
     * 
     * @param systemHelper
     *            the new system helper
     */
    public void setSystemHelper(SystemHelper systemHelper) {
	if (systemHelper == null) {
	    LOGGER.trace("systemHelper is null");
	}
	this.systemHelper = systemHelper;
    }

    /**
     * Sets the versions.
     * 
     * @param versions
     *            the new versions
     */
    public void setVersions(List<Property> versions) {
	if (versions == null) {
	    LOGGER.trace("versions is null");
	}
	this.versions = versions;

    }

    /**
     * Show event dialog on user request
     * 
     * @param event
     */
    public void showEventDialog(ActionEvent event) {
	if (event == null) {
	    LOGGER.trace("event is null");
	}
	// A null event is still passed on to the helper.
	getHelper().showEventDialog(event);
    }

    /**
     * Method to get free space as double to display on to information tab
     * 
     * @return free space
     */
    public Double getFreeSpaceInDouble() {
	// Uses getSystemHelper, not the helper of the selected tree node; the same holds for the other
	// space getters.
	freeSpaceInDouble = getSystemHelper().getFreeSpaceInDouble();
	return freeSpaceInDouble;
    }

    public void setFreeSpaceInDouble(Double freeSpaceInDouble) {
	if (freeSpaceInDouble < 0) {
	    LOGGER.trace("freeSpaceInDouble value is negative");
	}
	this.freeSpaceInDouble = freeSpaceInDouble;
    }

    /**
     * Method to get used space as double to display on to information tab
     * 
     * @return used space
     */
    public Double getUsedSpaceInDouble() {
	usedSpaceInDouble = getSystemHelper().getUsedSpaceInDouble();
	return usedSpaceInDouble;
    }

    public void setUsedSpaceInDouble(Double usedSpaceInDouble) {
	if (usedSpaceInDouble < 0) {
	    LOGGER.trace("usedSpaceInDouble value is negative");
	}
	this.usedSpaceInDouble = usedSpaceInDouble;
    }

    /**
     * Method to get free space as string to display on to information tab
     * 
     * @return String
     */
    public String getFreeSpace() {
	freeSpace = getSystemHelper().getFreeSpace();
	return freeSpace;
    }

    public void setFreeSpace(String freeSpace) {
	if (freeSpace == null) {
	    LOGGER.trace("freeSpace is null");
	}
	this.freeSpace = freeSpace;
    }

    /**
     * Method to get used space as string to display on to information tab
     * 
     * @return String
     */
    public String getUsedSpace() {
	usedSpace = getSystemHelper().getUsedSpace();
	return usedSpace;
    }

    public void setUsedSpace(String usedSpace) {
	if (usedSpace == null) {
	    LOGGER.trace("usedSpace is null");
	}
	this.usedSpace = usedSpace;
    }

}
