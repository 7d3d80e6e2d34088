/*
 * Gives the backplane summary view its property rows. getHelper picks a helper on each call: first
 * the helper of the node selected in the tree, then one set through the setter, then a new empty
 * helper. getBackplaneProp returns that helper's current row list.
 */
package com.bratavik.maxview.backplane;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;

import java.util.List;

/**
 * Support bean of the backplane summary view; the data comes from @BackplaneHelper.
 */
public class BackplaneSummaryBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private BackplaneHelper backplaneHelper;

    public BackplaneHelper getBackplaneHelper() {
        return backplaneHelper;
    }

    public void setBackplaneHelper(BackplaneHelper backplaneHelper) {
        // Null is still stored; getHelper then falls back to a new empty helper.
        if (backplaneHelper == null) {
            LOGGER.trace("backplaneHelper is null");
        }
        this.backplaneHelper = backplaneHelper;
    }

    public List<Property> getBackplaneProp() {
        // This reads the list as it stands and calls no initProps, so the rows are whatever the
        // chosen helper last built.
        return getHelper().getBackplaneProp();
    }

    /**
     * The helper of the node selected in the tree, else the one set here, else an empty helper.
     */
    public BackplaneHelper getHelper() {
        // The tree bean is looked up on every call, so a new tree selection switches helpers
        // without a setter call.
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (treeBean != null && treeBean.getSelectedNode() != null
                && treeBean.getSelectedNode().getData() instanceof MaxViewNode) {
            final Object helper = ((MaxViewNode) treeBean.getSelectedNode().getData()).getHelper();
            if (helper instanceof BackplaneHelper) {
                return (BackplaneHelper) helper;
            }
        }
        if (this.backplaneHelper != null) {
            return this.backplaneHelper;
        }
        // A new helper is made each time and not stored; its list is empty because it has no
        // backplane.
        return new BackplaneHelper();
    }
}
