/*
 * Backs the enclosure summary view by forwarding each property list, total count and path-dialog
 * request to an EnclosureHelper that getHelper picks again on every call. The path icon flags come
 * from splitting the enclosure's active or redundant path string on semicolons. The two
 * single-status checks both write the shared failure tooltip, so whichever of them last returned
 * true decides its text. showRedundantPathDialog sets the dialog header first and then hands the
 * dialog itself to the helper.
 */
package com.bratavik.maxview.enclosure;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.List;
import java.util.MissingResourceException;

public class EnclosureSummaryBean {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Starts empty and changes only through the setter or through a single-status check that finds
     * a failure; a later check that returns false leaves the old text in place.
     */
    private volatile String activeOrRedundantPathFailureTooltip = "";
    private volatile String dialogHeaderName;
    /**
     * Fallback used by getHelper and getEnclosureHelper when no better helper is available; it may
     * stay null.
     */
    private EnclosureHelper enclosureHelper;

    public EnclosureSummaryBean() {
    }

    public String getActiveOrRedundantPathFailureTooltip() {
        return activeOrRedundantPathFailureTooltip;
    }

    public List<Property> getAssetProps() {
    	return getHelper().getAssetProps();
    }

    public String getDialogHeaderName() {
        return dialogHeaderName;
    }

    /**
     * Returns the stored helper, or else a new helper with no enclosure; that new helper is not
     * kept, so each such call builds another.
     */
    public EnclosureHelper getEnclosureHelper() {
    	if(enclosureHelper != null){
    		return enclosureHelper;
    	}
        return new EnclosureHelper((SESEnclosureDevice) null);
    }

    public List<Property> getFanProps() {
        return getHelper().getFanProps();
    }

    public List<Property> getFanStateSummary() {
        return getHelper().getFanStateSummary();
    }

    /**
     * Picks the helper in this order: the one attached to the node selected in the treeBean
     * backing bean, if it is an EnclosureHelper; then the stored field; then a new helper with a
     * null enclosure. Every delegating getter here repeats this lookup, so their results follow
     * the current tree selection.
     */
    public EnclosureHelper getHelper() {
        MaxViewNode selNode = (MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode().getData();
        Object object = selNode.getHelper();
        if(object instanceof EnclosureHelper) {
            return (EnclosureHelper)object;
        }

    	if(enclosureHelper != null){
    		return enclosureHelper;
    	}
        return new EnclosureHelper((SESEnclosureDevice) null);
    }


    public List<Property> getMultipleActivePathEnclosureInformationList() {
        return getHelper().getMultipleActivePathEnclosureInformationList();
    }

    public List<Property> getMultipleRedundantPathEnclosureInformationList() {
        return getHelper().getMultipleRedundantPathEnclosureInformationList();
    }

    public List<Property> getPowerProps() {
        return getHelper().getPowerProps();
    }


    public List<Property> getPowerSupplyStateSummary() {
        return getHelper().getPowerSupplyStateSummary();
    }

    public List<Property> getSlotProps() {
        return getHelper().getSlotProps();
    }

    public List<Property> getSlotStateSummary() {
        return getHelper().getSlotStateSummary();
    }

    public List<Property> getSpeakerProps() {
        return getHelper().getSpeakerProps();
    }

    public List<Property> getSpeakerStateSummary() {
        return getHelper().getSpeakerStateSummary();
    }

    public List<Property> getTempProps() {
        return getHelper().getTempProps();
    }

    public List<Property> getTempSensorsStateSummary() {
        return getHelper().getTempSensorsStateSummary();
    }

    /** Get Total Number Of Fans */
    public String getTotalFans() {
    	return getHelper().getTotalFans();
    }

    /** Get Total Number Of PowerSupplies */
    public String getTotalPowerSupplies() {
    	return getHelper().getTotalPowerSupplies();
    }

    /** Get Total Number Of Slots */
    public String getTotalSlots() {
    	return getHelper().getTotalSlots();
    }

    /** Get Total Number Of Speakers */
    public String getTotalSpeakers() {
    	return getHelper().getTotalSpeakers();
    }

    /** Get Total Number Of Temperature Sensors */
    public String getTotalTempSensors() {
    	return getHelper().getTotalTempSensors();
    }


    public boolean isActivePathIconRender() {
        // String.split drops trailing empty pieces, so "A;B" gives 2 pieces and true, while "A" or
        // "A;" gives 1 piece and false.
        String[] numberOfActivePathSplitString = ((SESEnclosureDevice) getHelper().getEnclosure()).getActivePath().split(";");
        if(numberOfActivePathSplitString.length > 1){
           return true;
        }
        return false;
    }

    public boolean isActivePathIconRenderForSingleStatus() {
        try{
            // Only the first piece is tested: "Failed;OK" upper-cases to "FAILED", which contains
            // FAIL, so the result is true. A path of just ";" splits to an empty array, which the
            // length test turns into false.
            String[] numberOfActivePathSplitString = ((SESEnclosureDevice) getHelper().getEnclosure()).getActivePath().split(";");
            if(numberOfActivePathSplitString.length > 0 &&
               numberOfActivePathSplitString[0].toUpperCase().contains("FAIL")){
                this.activeOrRedundantPathFailureTooltip = MaxviewUtil.getMsgNls().getString("enclosureActivePathFailureTooltip");
                return true;
            }
            return false;
        }catch (MissingResourceException | ClassCastException eMissingResourceException){
            return false;
        }
    }

    public boolean isRedundantPathIconRender() {
         // Same piece count as the active-path flag, applied to the redundant path string.
         String[] numberOfRedundantPathSplitString = ((SESEnclosureDevice) getHelper().getEnclosure()).getRedundantPath().split(";");
         if(numberOfRedundantPathSplitString.length > 1){
             return true;
         }
         return false;
    }

    public boolean isRedundantPathIconRenderForSingleStatus() {
        try{
         	// Same first-piece FAIL test as the active path, applied to the redundant path string
         	// and its own tooltip key.
         	String[] numberOfRedundantPathSplitString = ((SESEnclosureDevice) getHelper().getEnclosure()).getRedundantPath().split(";");
            if(numberOfRedundantPathSplitString.length > 0 &&
               numberOfRedundantPathSplitString[0].toUpperCase().contains("FAIL")){
                this.activeOrRedundantPathFailureTooltip = MaxviewUtil.getMsgNls().getString("enclosureRedundantPathFailureTooltip");
                return true;
            }
            return false;
         }catch (MissingResourceException | ClassCastException eMissingResourceException){
            return false;
        }
    }

    /**
     * A null value is only traced; it is still stored and returned by the getter.
     */
    public void setActiveOrRedundantPathFailureTooltip(String activeOrRedundantPathFailureTooltip) {
        if(activeOrRedundantPathFailureTooltip == null){
            LOGGER.trace("activeOrRedundantPathFailureTooltip is null");
        }
        this.activeOrRedundantPathFailureTooltip = activeOrRedundantPathFailureTooltip;
    }

    public void setActivePathIconRender(final boolean activePathIconRender) {

    }

    public void setDialogHeaderName(final String dialogHeaderName) {
        if(dialogHeaderName == null){
            LOGGER.trace("dialogHeaderName is null");
        }
        this.dialogHeaderName = dialogHeaderName;
    }

    /**
     * Storing null is allowed and makes the getters fall back to a new helper with no enclosure.
     */
    public void setEnclosureHelper(EnclosureHelper enclosureHelper) {
        if(enclosureHelper == null){
            LOGGER.trace("enclosureHelper is null");
        }
        this.enclosureHelper = enclosureHelper;
    }

    public void setRedundantPathIconRender(final boolean redundantPathIconRender) {

    }

    public void showRedundantPathDialog(String sysName) {
    	// The name is compared, ignoring case, with the localized active-path label. A null name
    	// or any other name gets the redundant-path header.
    	if (sysName != null && sysName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("activePath"))) {
            setDialogHeaderName(MaxviewUtil.getMsgNls().getString("activePathDetailOrs"));
    	} else {
            setDialogHeaderName(MaxviewUtil.getMsgNls().getString("redundantPathDetailOrs"));
        }
    	// Runs only after the header has been chosen, so the header and the helper's dialog are
    	// driven by the same sysName.
    	getHelper().showRedundantPathDialog(sysName);
    }
}
