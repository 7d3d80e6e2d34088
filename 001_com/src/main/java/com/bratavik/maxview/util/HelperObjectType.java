/*
 * Maps each helper object type constant to a Class object, read back through getClazz, so callers
 * can go from a type constant to the class that serves it. ENCLOSURE_ARRAY and ENCLOSURE both map
 * to EnclosureHelper, so going from a class back to a constant does not give a single answer.
 */
package com.bratavik.maxview.util;

import com.bratavik.maxview.array.ArrayHelper;
import com.bratavik.maxview.backplane.BackplaneHelper;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.enclosure.EnclosureHelper;
import com.bratavik.maxview.enterprise.EnterpriseHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.ldisk.LDiskHelper;
import com.bratavik.maxview.pdgroup.pciaddress.PCIeAddressHelper;
import com.bratavik.maxview.pdisk.OtherDeviceHelper;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.system.SystemHelper;

/**
 * This enum represents the helper object types
 * and the helper classes they map to.
 */
public enum HelperObjectType {

    ENTERPRISE(EnterpriseHelper.class),
    SYSTEM(SystemHelper.class),
    CONTROLLER(ControllerHelper.class),
    CONNECTOR(ConnectorHelper.class),
    ENCLOSURE_ARRAY(EnclosureHelper.class),
    LD(LDiskHelper.class),
    ENCLOSURE(EnclosureHelper.class),
    PD(PDiskHelper.class),
    NODE(MaxViewNode.class),
    OTHER_DEVICE(OtherDeviceHelper.class),
    ARRAY(ArrayHelper.class),
    BACKPLANE(BackplaneHelper.class),
    PCIADDRESS(PCIeAddressHelper.class);

    /**
     * Set once per constant by the constructor and never reassigned; getClazz returns this
     * reference directly.
     */
    private Class<?> clazz;

    private HelperObjectType(final Class<?> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("ReturnOfClonedArray")
    public Class<?> getClazz() {
        return clazz;
    }
}
