package com.bratavik.maxview.advancedstats;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import org.primefaces.model.TreeNode;

/**
 * Backing bean for the advanced statistics view of the node selected in the enterprise tree. It
 * decides whether the general tab is shown and which page it loads.
 */
public class AdvancedStatsBean {


    /** The logger instance. */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /** The selected node information. */
    private TreeNode node;

    private volatile String generalTab;
    private volatile String maxCacheTab;
    private volatile String ioStatsTab;
    private volatile String source;
    private boolean renderGeneralTab;
    private int tabIndex;
    private boolean refresh;
    
    /**
     * get the general tab name
     * @return generalTab path
     */
    public String getGeneralTab() {
        return generalTab;
    }
    
    /**
     * get the IO statistics tab path
     * @return ioStatsTab path
     */
    public String getIoStatsTab() {
        return ioStatsTab;
    }

    /**
     * get the Max cache statistics tab path
     * @return maxCacheTab path
     */
    public String getMaxCacheTab() {
        return maxCacheTab;
    }

    /**
     * get the source
     * @return source
     */
    public String getSource() {
        return source;
    }

    /**
     * get tab Index
     * @return tabIndex
     */
    public int getTabIndex() {
        return tabIndex;
    }
    
    /**
     * Initialize
     */
    public void init() {
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        node = treeBean.getSelectedNode();
        // Opening the view refreshes configuration only for cache drives; other drives use the
        // data already loaded.
        setRefresh(false);
        renderComponents();
    }
    
    /**
     * getter method for refresh
     * @return refresh status
     */
    public boolean isRefresh() {
        return refresh;
    }    
    
    /**
     * get the status of general table render
     * @return status of general table
     */
    public boolean isRenderGeneralTab() {
        return renderGeneralTab;
    }

    /**
     * Refresh button's call back method
     */
    public void refreshComponents(){
        // Setting the flag before rendering makes every supported drive refresh its configuration,
        // not only cache drives. The flag stays true until init resets it.
        setRefresh(true);
        renderComponents();
    }
    
    /**
     * This method is used to enable or disable the tabs
     */
    private void renderComponents(){
        // Reset first so the general tab stays hidden unless the selected node is a "vdisks" drive
        // whose adapter supports feature 203.
        setRenderGeneralTab(false);
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

        // Needs a selected node; a null node or node type throws here.
        if (node.getType().equalsIgnoreCase("vdisks")) {
            LogicalDrive logicalDrive = (LogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
            // 203: host storage device statistics feature
            if (logicalDrive.getAdapter().supports(203)) {
                // Assumes every drive that passes the feature check is a CcodeLogicalDrive; any
                // other LogicalDrive type makes this cast throw.
                String logicalDeviceType = ((CcodeLogicalDrive) logicalDrive).getDriveType();
                setRenderGeneralTab(true);

                // If the refresh button is clicked, irrespective of type refresh
                if (isRefresh() || logicalDeviceType.equalsIgnoreCase("Cache")) {
                    RaidObject raidObject = (RaidObject) ((MaxViewNode) node.getData()).getRaidObject();
                    RaidSystem system = raidObject.getSystem();
                    if (system != null) {
                        boolean refreshConfig = ServerCommunicator.getInstance().systemRefreshConfiguration(
                                                                     MaxviewUtil.getManagedSystem(system));
                        // A failed configuration refresh is only traced; the tree is still updated
                        // and the tab path still set.
                        if(!refreshConfig){
                            LOGGER.trace("return value is false");
                        }
                        if(treeBean != null){
                            treeBean.updateTree();
                        }
                    } else {
                        LOGGER.error("raidObject.getSystem() is returning null");
                    }
                }
                setGeneralTab("../ldisk/advancedstats/MaxCacheStatistic.xhtml");
                setTabIndex(0);
            }
        }
    }    

    /**
     * set the General Statistics tab path
     * @param generalTab
     */
    public void setGeneralTab(final String generalTab) {
        // Null is only traced and is still stored, as in the other setters.
        if(generalTab == null){
            LOGGER.trace("Genearaltab is null");
        }
        this.generalTab = generalTab;
    }

    /**
     * set the IO Statistics tab path
     * @param ioStatsTab
     */
    public void setIoStatsTab(final String ioStatsTab) {
        if(ioStatsTab == null){
            LOGGER.trace("ioStatsTab is null");
        }
        this.ioStatsTab = ioStatsTab;
    }

    /**
     * set the Max cache statistics tab path
     * @param maxCacheTab
     */
    public void setMaxCacheTab(final String maxCacheTab) {
        if(maxCacheTab == null){
            LOGGER.trace("maxCacheTab is null");
        }
        this.maxCacheTab = maxCacheTab;
    }
    
    /**
     * set the refresh status
     * @param refresh
     */
    public void setRefresh(final boolean refresh) {
        if(refresh){
            LOGGER.trace("refresh is true");
        }
        this.refresh = refresh;
    }

    /**
     * set the status of general table render
     * @param renderGeneralTab
     */
    public void setRenderGeneralTab(final boolean renderGeneralTab) {
        if(renderGeneralTab){
            LOGGER.trace("renderGeneralTab is true");
        }
        this.renderGeneralTab = renderGeneralTab;
    }
    
    /**
     * Setter method for source
     * @param source
     */
    public void setSource(final String source) {
        if(source == null){
            LOGGER.trace("source is null");
        }
        this.source = source;
    }

    /**
     * set the selected tab index
     * @param tabIndex
     */
    public void setTabIndex(final int tabIndex) {
        // A negative index is only traced and is still stored.
        if(tabIndex < 0){
            LOGGER.trace("tabIndex is in Negative");
        }
        this.tabIndex = tabIndex;
    }
    
}
