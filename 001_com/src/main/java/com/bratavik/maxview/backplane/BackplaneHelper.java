/*
 * Builds the list of name/value rows for one backplane from its property set. init stores the
 * backplane, and initProps clears and refills the row list from it, so init must come first.
 * initProps goes through each group of the property set, skips section-heading entries, and makes
 * one BACKPLANE-type Property per remaining entry. getBackplaneProp hands out that same list.
 */
package com.bratavik.maxview.backplane;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Builds the property rows shown for one UBM backplane, one block per UBM controller, from the
 * backplane's own property set.
 */
public class BackplaneHelper extends BasicHelper implements IHelper {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private BackPlane backplane;
    /**
     * The same list object is kept for the helper's lifetime; initProps empties and refills it in
     * place, so a caller already holding it sees the new rows.
     */
    private List<Property> backplaneProp = new ArrayList<>();

    public BackplaneHelper() {
    }

    public final void init(BackPlane backplane) {
        // A null backplane leaves any earlier backplane in place, so a later initProps still
        // rebuilds from that one.
        if (backplane == null) {
            LOGGER.trace("backplane is null");
            return;
        }
        this.backplane = backplane;
    }

    public BackPlane getBackplane() {
        return backplane;
    }

    public List<Property> getBackplaneProp() {
        return backplaneProp;
    }

    public void initProps() {
        // The list is cleared before the null check, so with no backplane the result is an empty
        // list rather than stale rows.
        backplaneProp.clear();
        if (backplane == null) {
            return;
        }
        RaidObjectPropertySet propset = backplane.getRaidObjectPropertySet();
        for (Enumeration groups = propset.elements(); groups.hasMoreElements();) {
            Object group = groups.nextElement();
            // Elements of the set that are not RaidObjectPropertyGroup are ignored.
            if (!(group instanceof RaidObjectPropertyGroup)) {
                continue;
            }
            for (Enumeration elements = ((RaidObjectPropertyGroup) group).elements(); elements.hasMoreElements();) {
                // Each entry is a pair: index 0 is the ToolTipString holding the name, and index 1
                // is the value.
                Object[] element = (Object[]) elements.nextElement();
                // "##n" values mark section headings in the text reports, not values.
                if (element[1] instanceof String && ((String) element[1]).startsWith("##")) {
                    continue;
                }
                Property prop = PropertyObjectFactory.INSTANCE.getPropertyObject(PropertyObjectType.BACKPLANE);
                prop.setName(((ToolTipString) element[0]).getString());
                // A null value shows as an empty string; any other object is shown by its
                // toString.
                prop.setValue(element[1] == null ? "" : element[1].toString());
                if (backplaneProp.add(prop)) {
                    LOGGER.trace("Added the element");
                }
            }
        }
    }
}
