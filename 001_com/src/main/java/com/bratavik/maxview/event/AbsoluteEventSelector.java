package com.bratavik.maxview.event;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

/**
 * The {@code AbsoluteEventSelector} is derived class of
 * {@link com.bratavik.maxview.event.ComponentEventSelector} for retrieving/extracting the appropriate
 * event(s) for a absolute component.
 */
class AbsoluteEventSelector extends ComponentEventSelector {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Constructor for {@code AbsoluteEventSelector} class type. Initializes the
     * {@link com.bratavik.maxview.event.AbsoluteEventSelector#event} and
     * {@link com.bratavik.maxview.event.AbsoluteEventSelector#paramsMap} reference members.
     *
     * @param event A {@link jakarta.faces.event.ActionEvent} object.
     * @param paramsMap A {@link java.util.Map} object containing the parameters.
     */
    public AbsoluteEventSelector(ActionEvent event, Map<String, String> paramsMap) {
        super(event, paramsMap);
    }

    /**
     * Retrieves the alerts for a absolute component.
     * 
     * @return A {@link java.util.List} object containing {@link com.bratavik.maxview.helper.AlertData}
     *         objects.
     */
    @Override
    protected List<AlertData> select() {
        // retrieve the enclosing object
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        // This assumes a tree node is selected and that its data is a MaxViewNode holding an
        // Adapter. Any other type fails the cast with a ClassCastException.
        TreeNode selectedNode = treeBean.getSelectedNode();
        MaxViewNode node = (MaxViewNode) selectedNode.getData();
        Adapter adapter = (Adapter) node.getRaidObject();

        // Every early exit returns this empty list, never null, so callers can iterate the result
        // without a null check.
        List<AlertData> alertList = new ArrayList<>();

        // check for controller based on absolute events
        if (!(adapter instanceof CcodeAdapter)) return alertList;

        // The "beanClass" parameter names the backing bean that maps link IDs to event codes.
        String beanClass = paramsMap.get("beanClass");
        if (beanClass == null) return alertList;

        Object obj = BackingBean.getBackingBean(beanClass);
        if (obj == null) return alertList;

        if (obj instanceof EventBeanHelper == false) return alertList;

        EventBeanHelper eventHelper = (EventBeanHelper) obj;

        Object sourceObject = event.getSource();

        // Only a CommandLink source has an ID to look up codes with. Any other source gives an
        // empty list.
        if (sourceObject instanceof CommandLink) {
            CommandLink commandLink = (CommandLink) sourceObject;
            List<Integer> eventCodeList = eventHelper.getEventCode(commandLink.getId());

            if (eventCodeList.size() > 0) {
                for (Integer eventCode : eventCodeList) {
                    // Codes with no matching event on this adapter are skipped. Found alerts keep
                    // the order of the code list.
                    RaidEvent perfectEvent = getManagedSystem().getEventByCode(adapter.getID(), eventCode);

                    if (perfectEvent != null) {
                        if (alertList.add(buildAlert(perfectEvent))) {
                            LOGGER.trace("Added the element");
                        }
                    }
                }
            }
        }

        return alertList;
    }

}
