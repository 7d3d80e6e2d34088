/*
 * Holds size, closability and page source for a dialog and points the shared helpBean at a context
 * help entry. setContextHelp sets that entry straight from a key, while setSource derives a key
 * from the page file name when the path allows it.
 */
package com.bratavik.maxview.dialog;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.help.HelpBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.util.MaxviewUtil;

public class DialogBean {

    /**
     * Sizes are strings and read "0" until a setter runs.
     */
    private volatile String width = "0";
    private volatile String height = "0";
    private boolean closable;
    private volatile String source;
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger()  ;
    public String getHeight() {
        return height;
    }

    public String getSource() {
        return source;
    }

    public String getWidth() {
        return width;
    }

    public boolean isClosable() {
        return closable;
    }

    public void setClosable(boolean closable) {
        if(closable) 
        {
            LOGGER.trace("closable value is false");
        }
        this.closable = closable;
    }

    public void setContextHelp(String helpKey) {
        if (helpKey == null) {
            LOGGER.trace("helpKey is null");
        }
        HelpBean helpBean = (HelpBean) BackingBean.getBackingBean("helpBean");
        helpBean.setContextHelpURL(helpBean.getHelpId(helpKey));
    }

    private void setContextHelpId() {
        // The key is the file name between the last slash and the last dot, e.g.
        // "pages/Sample.xhtml" gives "Sample". When it equals the localized "verify" text, the
        // whole path is searched for the "ldisk" text to choose verifyLD or verifyPD.
        String optName = source.substring(source.lastIndexOf("/") + 1, source.lastIndexOf("."));
        if (optName.equals(MaxviewUtil.getMsgNls().getString("verify"))) {
            if (source.contains(MaxviewUtil.getMsgNls().getString("ldisk"))) {
                optName = MaxviewUtil.getMsgNls().getString("verifyLD");
            } else {
                optName = MaxviewUtil.getMsgNls().getString("verifyPD");
            }
        }
        HelpBean helpBean = (HelpBean) BackingBean.getBackingBean("helpBean");
        helpBean.setContextHelpURL(helpBean.getHelpId(optName));
    }

    public void setHeight(String height) {
        if(height == null) {
            LOGGER.trace("height is null");
        }
        this.height = height;
    }

    public void setSource(String source) {
        if(source == null) 
        {
            LOGGER.trace("source is null");
        }
        this.source = source;
        // Guards the substring in setContextHelpId: it runs only when a dot follows the last
        // slash. A source with no dot has index -1, which is never greater, so it is skipped, and
        // "dir.v2/page" is skipped too. A name with a dot but no slash starts the key at index 0.
        if (source != null && source.lastIndexOf(".") > source.lastIndexOf("/")) {
            setContextHelpId();
        }
    }

    public void setWidth(String width) {
        if(width==null)
        {
            LOGGER.trace("width is null");
        }
        this.width = width;
    }

}
