package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxCryptoSessionManagement;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ControllerServerCommunicator {

    /**
     * Instance-level map shared by all three operations. put only replaces entries with the same
     * key, so entries from an earlier call on this instance, such as "question" or "eventCode",
     * stay in later request logs until overwritten.
     */
    private Map<String, Object> loggerPropertyMap = new LinkedHashMap<>();
    private static ServerCommunicator communicator;

    /**
     * Sends LogoutEncryption for one adapter. It returns -9 when the adapter, tree bean or data
     * processor is null, when the data processor is not Redfish, or when one of the caught
     * exceptions occurs. On success it drops the matching crypto session, marks the adapter "Not
     * Logged In", posts a logged-out event and forwards it to the OS log.
     */
    public StorRet encryptionLogout(Adapter adapter) {
        if (null == adapter) {
            if (this.getLogger() != null) {
                this.getLogger().info("adapter is null, returning");
            }
            return new StorRet(-9);
        }
        Adapter[] adapters = new Adapter[1];
        adapters[0] = adapter;

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        
        if (null == treeBean) {
            if (this.getLogger() != null) {
                this.getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            }
            return new StorRet(-9);
        }
           
        String selectedNode = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        String methodName = "encryptionLogout";

        AbstractDataProc dp = null;

        try {
            StorRet ret = null;
            dp = (AbstractDataProc) adapters[0].getRaidSystem().getGUIfield("dp");
            if (null == dp) {
                if (this.getLogger() != null) {
                    this.getLogger().error("dataProcessor is null");
                }
                return new StorRet(-9);
            }
            this.loggerPropertyMap.put("SelectedNode", selectedNode);
            this.loggerPropertyMap.put("RaidObject", adapters[0].getDisplayName());
            this.loggerPropertyMap.put("OperationName", "LogoutEncryption");

            // Identifiers for this system: the request endpoint always, then the managed system's
            // unique ID and the cached host IP only when their source is non-null, so the list has
            // one to three entries. ArrayList.add always returns true, so each trace line is
            // always written.
            List<String> systemIdentificationList = new ArrayList<>();

            if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dp))) {
                if (null != this.getLogger()) {
                    this.getLogger().trace("Added the element");
                }
            }
            if (null != dp.getManagedSystem()) {
                if (systemIdentificationList.add(dp.getManagedSystem().getUniqueID())) {
                    if (null != this.getLogger()) {
                        this.getLogger().trace("Added the element");
                    }
                }
            }
            if (null != dp.getCachedConfig()) {
                if (systemIdentificationList.add(dp.getCachedConfig().getHostIP())) {
                    if (null != this.getLogger()) {
                        this.getLogger().trace("Added the element");
                    }
                }
            }
            // The list is registered under the same event code that the logged-out event carries
            // below.
            GUIDataModel.getInstance().addEventCodeListMap(11117, systemIdentificationList);

            String hostName = MaxviewUtil.getRequestEndPoint(dp);
            MaxCryptoSessionManagement validMaxCryptoSessionManagement = null;

            // This is shown as the role in the logged-out event unless a matching session supplies
            // its controller vendor ID.
            String userRoleInString = "Crypto";

            // A session matches only when both the host (hostname or host address) and the
            // controller (WWN or numeric ID) agree, with strings compared case-insensitively.
            // There is no break, so if several sessions match, the last one in the list wins, both
            // for removal and for the role shown in the event.
            for (MaxCryptoSessionManagement maxCryptoSessionManagement : Launch.getLaunch().getMaxCryptoSessionManagementList()) {
                if ((maxCryptoSessionManagement.getHostname().equalsIgnoreCase(hostName) || maxCryptoSessionManagement.getHostAddress().equalsIgnoreCase(adapters[0].getRaidSystem().getHostIP()))) {

                    // The cast to CcodeAdapter throws ClassCastException for other adapter types,
                    // which the catch below turns into a -9 result.
                    if ((((CcodeAdapter) adapters[0]).getControllerWWN().equalsIgnoreCase(maxCryptoSessionManagement.getControllerWWN())) || (adapters[0].getID() == maxCryptoSessionManagement.getControllerID())) {
                        //encryption was already logged in
                        validMaxCryptoSessionManagement = maxCryptoSessionManagement;
                        userRoleInString = maxCryptoSessionManagement.getControllerVendorID();
                    }
                }
            }
            if (dp instanceof RedfishAdapterDataProc) {

                MaxviewUtil.methodRequestCallLogger(methodName, this.loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName());

                ArrayList<StorRet> retValues = ((RedfishAdapterDataProc) dp).doOperation(adapters[0], "LogoutEncryption", null);
                // Only the first result is used. An empty list throws IndexOutOfBoundsException,
                // which is caught and returned as -9.
                ret = retValues.get(0);

                
               if (ret != null && ret.isSuccessful()) {

                    // The session list and login status change only after a successful logout and
                    // only when a matching session was found.
                    if (validMaxCryptoSessionManagement != null) { //encryption was already logged in
                        Launch.getLaunch().deleteMaxCryptoSessionManagementFromList(validMaxCryptoSessionManagement);
                        ((CcodeAdapter) adapters[0]).setEncryptionLoginStatus("Not Logged In");
                    }

                    //add a logged-out event to the events window
                    String id = "";
                    String component = "";
                    MaxViewNode selectedMaxViewNode;
                    if ((selectedMaxViewNode = (MaxViewNode) treeBean.getSelectedNode().getData()) != null) {
                        component = selectedMaxViewNode.getDisplayName();
                        id = selectedMaxViewNode.getId();
                    }
                    
                    // The model read here is always overwritten below. Only the adapter type name
                    // decides it: null, empty or exactly one space gives "Unknown", two spaces
                    // falls through to the raw type name, a name containing the localized driver
                    // text gives "Not Available", and anything else is used as is.
                    String model = ((CcodeAdapter) adapters[0]).getModel();
                    if (adapters[0].getAdapterTypeName() == null
                            || adapters[0].getAdapterTypeName().isEmpty()
                            || adapters[0].getAdapterTypeName().equalsIgnoreCase(" ")) {
                        model = "Unknown";
                    } else {
                        if (adapters[0].getAdapterTypeName().contains(MaxviewUtil.getMsgNls().getString("controllerStatusUpdateDriver"))) {
                            model = "Not Available";
                        } else {
                            model = adapters[0].getAdapterTypeName();
                        }
                    }

                    // The same argument array feeds the event text and the OS-log description, so
                    // both stay in step.
                    Object[] argDescription = {userRoleInString, adapters[0].getDisplayID(), model, adapters[0].getSerialNumber(), adapters[0].getPhysicalSlot()};
                    RaidEvent raidEvent = new ClientRaidEvent(dp.getCachedConfig().getServerName(), 1, "guiEventInfMaxCryptoLoggedOut", argDescription, JCRMUtil.nls("guiEventInfMaxCryptoLoggedOut", argDescription), adapters[0].getID(), false, id);
                    raidEvent.setEventCode(11117);
                    raidEvent.setEventCodeFromServer(11117);

                    raidEvent.setSource(adapters[0].getDisplayName());
                    raidEvent.setComponent(component);
                    RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                    if (getRedfishEvtLogger() != null) {
                        this.getRedfishEvtLogger().info(raidEvent);
                    }

                    //send an event to log event to OS
                    RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dp;
                    Map<String, Object> propertiesMap = new HashMap<String, Object>();
                    propertiesMap.put("eventCode", 11117);
                    propertiesMap.put("eventType", 3);
                    propertiesMap.put("eventDescription", JCRMUtil.nls("guiEventInfMaxCryptoLoggedOut", argDescription));
                    
                    this.loggerPropertyMap.put("eventCode", 11117);
                    this.loggerPropertyMap.put("eventType", 3);
                    this.loggerPropertyMap.put("eventDescription", JCRMUtil.nls("guiEventInfMaxCryptoLoggedOut", argDescription));

                    MaxviewUtil.methodRequestCallLogger("SendEventToOS", this.loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName());
                    ArrayList<StorRet> eventToOSRetValues = redfishDataProc.doOperation(adapters[0].getRaidSystem(), "SendEventToOS", propertiesMap);

                    // The outcome of the OS-log send is only logged. It never changes ret, which
                    // remains the logout result.
                    if (eventToOSRetValues.get(0).isSuccessful()) {
                        MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(eventToOSRetValues.get(0))), "SendEventToOS", MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
                        if (this.getLogger() != null) {
                            this.getLogger().info("Sent events to OS Log");
                        }
                    } else {
                        MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(eventToOSRetValues.get(0))), "SendEventToOS", MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
                        if (this.getLogger() != null) {
                            this.getLogger().info("Unable to Send event to OS Log");
                        }
                    }
                }
                // A null result becomes -9 before it is logged and returned.
                if (ret == null) {
                    if (this.getLogger() != null) {
                        this.getLogger().info("At last the StorRet return value is null, so setting to failed");
                    }
                    ret = new StorRet(-9);
                }
                MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
                return ret;
            }

        } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            if (this.getLogger() != null) {
                this.getLogger().error(e);
            }
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
        }
        return new StorRet(-9);
    }

    /**
     * Sends ClearEncryptionConfiguration for one adapter. When the data processor is not Redfish,
     * no request is sent and ret stays null, which is what is logged and returned.
     */
    public StorRet encryptionOperations(Adapter adapter) {
        if (null == adapter) {
            if (this.getLogger() != null) {
                this.getLogger().info("adapter is null, returning");
            }
            return new StorRet(-9);
        }
        Adapter[] adapters = new Adapter[1];
        adapters[0] = adapter;

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (null == treeBean) {
            if (this.getLogger() != null) {
                this.getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            }
            return new StorRet(-9);
        }
        String selectedNode = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        String methodName = "encryptionOperations";

        AbstractDataProc dp = null;

        try {
            StorRet ret = null;
            dp = (AbstractDataProc) adapters[0].getRaidSystem().getGUIfield("dp");
            if (null == dp) {
                if (this.getLogger() != null) {
                    this.getLogger().error("dataProcessor is null");
                }
                return new StorRet(-9);
            }
            this.loggerPropertyMap.put("SelectedNode", selectedNode);
            this.loggerPropertyMap.put("RaidObject", adapters[0].getDisplayName());
            this.loggerPropertyMap.put("OperationName", "ClearEncryptionConfiguration");

            List<String> systemIdentificationList = new ArrayList<>();
            if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dp))) {
                if (null != this.getLogger()) {
                    this.getLogger().trace("Added the element");
                }
            }
            if (null != dp.getManagedSystem()) {
                if (systemIdentificationList.add(dp.getManagedSystem().getUniqueID())) {
                    if (null != this.getLogger()) {
                        this.getLogger().trace("Added the element");
                    }
                }
            }
            if (null != dp.getCachedConfig()) {
                if (systemIdentificationList.add(dp.getCachedConfig().getHostIP())) {
                    if (null != this.getLogger()) {
                        this.getLogger().trace("Added the element");
                    }
                }
            }
            GUIDataModel.getInstance().addEventCodeListMap(11102, systemIdentificationList);

            if (dp instanceof RedfishAdapterDataProc) {

                MaxviewUtil.methodRequestCallLogger(methodName, this.loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName());
                ArrayList<StorRet> retValues = ((RedfishAdapterDataProc) dp).doOperation(adapters[0], "ClearEncryptionConfiguration", null);
                ret = retValues.get(0);
            }

            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);

            if (ret != null && ret.isSuccessful()) {
                //try to remove if already logged in
                String hostName = MaxviewUtil.getRequestEndPoint(dp);

                MaxCryptoSessionManagement validMaxCryptoSessionManagement = null;

                for (MaxCryptoSessionManagement maxCryptoSessionManagement : Launch.getLaunch().getMaxCryptoSessionManagementList()) {
                    if ((maxCryptoSessionManagement.getHostname().equalsIgnoreCase(hostName) || maxCryptoSessionManagement.getHostAddress().equalsIgnoreCase(adapters[0].getRaidSystem().getHostIP()))) {

                        if ((((CcodeAdapter) adapters[0]).getControllerWWN().equalsIgnoreCase(maxCryptoSessionManagement.getControllerWWN())) || (adapters[0].getID() == maxCryptoSessionManagement.getControllerID())) {
                            //encryption was already logged in
                            validMaxCryptoSessionManagement = maxCryptoSessionManagement;
                        }
                    }
                }

                // After a successful clear, a matching session is removed, the crypto officer
                // password is marked as not configured and the status becomes "Not Configured".
                // When no session matches, the adapter state is left as is.
                if (validMaxCryptoSessionManagement != null) { //encryption was already logged in
                    Launch.getLaunch().deleteMaxCryptoSessionManagementFromList(validMaxCryptoSessionManagement);
                    ((CcodeAdapter) adapters[0]).setEncryptionCryptoOfficerPasswordConfigured(false);
                    ((CcodeAdapter) adapters[0]).setEncryptionLoginStatus("Not Configured");
                }

            }
            return ret;

        } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            if (this.getLogger() != null) {
                this.getLogger().error(e);
            }
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
        }
        return new StorRet(-9);
    }

    /**
     * Sets encryption recovery options. The checks on operationType, question, answer and password
     * only write trace lines; they never return, so negative or null values are still sent.
     * operationType 0 first fetches the crypto role and account password and sends those instead.
     */
    public StorRet encryptionSetRecoverQuestion(RaidObject raidObject, int operationType, String recoveryQuestion, String recoveryAnswer, String userPassword) {

        if (null == raidObject) {
            if (this.getLogger() != null) {
                this.getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);
        }

        if (operationType < 0) {
            if (this.getLogger() != null) {
                this.getLogger().trace("operationType is negative");
            }
        }
        if (recoveryQuestion == null) {
            if (this.getLogger() != null) {
                this.getLogger().trace("recoveryQuestion is null, returning");
            }
        }
        if (recoveryAnswer == null) {
            if (this.getLogger() != null) {
                this.getLogger().trace("recoveryAnswer is null, returning");
            }
        }
        if (userPassword == null) {
            if (this.getLogger() != null) {
                this.getLogger().trace("userPassword is null, returning");
            }
        }

        RaidObject[] raidObjects = new RaidObject[1];
        raidObjects[0] = raidObject;

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (null == treeBean) {
            if (this.getLogger() != null) {
                this.getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            }
            return new StorRet(-9);
        }
        String selectedNode = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        String methodName = "encryptionSetRecoverQuestion";

        AbstractDataProc dp = null;
        //CcodeAdapter Object
        CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObjects[0].getAdapter();

        try {
            StorRet ret = null;
            // This is the same object as ccodeAdapter, so both checks fail together when
            // getAdapter returns null.
            Adapter adapter = raidObjects[0].getAdapter();
            if (null == ccodeAdapter || null == adapter) {
                if (this.getLogger() != null) {
                    this.getLogger().error("adapter is null");
                }
                return new StorRet(-9);
            }
            dp = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");

            if (null == dp) {
                if (this.getLogger() != null) {
                    this.getLogger().error("dataProcessor is null");
                }
                return new StorRet(-9);
            }
            this.loggerPropertyMap.put("SelectedNode", selectedNode);
            this.loggerPropertyMap.put("RaidObject", raidObjects[0]);
            this.loggerPropertyMap.put("OperationName", "SetEncryptionRecoveryOptions");
            this.loggerPropertyMap.put("recoveryOption", operationType);
            this.loggerPropertyMap.put("question", recoveryQuestion);
            this.loggerPropertyMap.put("answer", recoveryAnswer);
            this.loggerPropertyMap.put("accountPassword", userPassword);

            List<String> systemIdentificationList = new ArrayList<>();
            if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dp))) {
                if (null != this.getLogger()) {
                    this.getLogger().trace("Added the element");
                }
            }
            if (null != dp.getManagedSystem()) {
                if (systemIdentificationList.add(dp.getManagedSystem().getUniqueID())) {
                    if (null != this.getLogger()) {
                        this.getLogger().trace("Added the element");
                    }
                }
            }
            if (null != dp.getCachedConfig()) {
                if (systemIdentificationList.add(dp.getCachedConfig().getHostIP())) {
                    if (null != this.getLogger()) {
                        this.getLogger().trace("Added the element");
                    }
                }
            }
            // Both event codes are registered with the same identifier list.
            GUIDataModel.getInstance().addEventCodeListMap(11108, systemIdentificationList);
            GUIDataModel.getInstance().addEventCodeListMap(11105, systemIdentificationList);

            // Defaults used when option 0 is chosen but the fetched map has no "role" or
            // "accountPassword" key. accountDetails defaults to the four-letter text "null", not a
            // null reference.
            int role = 2;
            String accountDetails = "null";
            //fetch the crypto role and account password
            if (0 == operationType) {
                Map<String, Object> map = communicator.getMaxCryptoRoleAndPassword(dp, ccodeAdapter);

                // Keys are matched case-insensitively, and the values are cast to Integer and
                // String. A value of another type throws ClassCastException, which is caught as
                // -9.
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase("role")) {
                        role = (Integer) entry.getValue();
                    }
                    if (entry.getKey().equalsIgnoreCase("accountPassword")) {
                        accountDetails = (String) entry.getValue();
                    }

                }
                // The fetched account details overwrite the caller's password entry in the request
                // log map.
                this.loggerPropertyMap.put("role", role);
                this.loggerPropertyMap.put("accountPassword", accountDetails);
            }

            if (dp instanceof RedfishAdapterDataProc) {

                RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dp;

                Map<String, Object> propertiesMap = new HashMap<String, Object>();
                propertiesMap.put("recoveryOption", operationType);
                propertiesMap.put("question", recoveryQuestion);
                propertiesMap.put("answer", recoveryAnswer);
                propertiesMap.put("accountPassword", userPassword);
                //send the crypto role and account password instead
                if (0 == operationType) {
                    propertiesMap.put("role", role);
                    propertiesMap.put("accountPassword", accountDetails);
                }

                MaxviewUtil.methodRequestCallLogger(methodName, this.loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), "accountPassword", "answer");
                ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObjects[0], "SetEncryptionRecoveryOptions", propertiesMap);

                ret = retValues.get(0);
            }

            // ret is null when the data processor is not Redfish. Null is then logged and returned
            // as is, not converted to -9.
            if (ret != null) {
                if (ret.isSuccessful()) {

                    // raidObjects[0] is the object passed in, not its owning adapter, so the
                    // recovery flag is set only when the caller passed a CcodeAdapter itself. A
                    // logical drive or other child object of a CcodeAdapter leaves the flag
                    // untouched.
                    if (raidObjects[0] instanceof CcodeAdapter) {
                        CcodeAdapter adapterObj = (CcodeAdapter) raidObjects[0];
                        adapterObj.setEncryptionPasswordRecoveryParametersSet(true);
                    }

                }
            }
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
            return ret;
        } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
            if (this.getLogger() != null) {
                this.getLogger().error(e);
            }
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
        }
        return new StorRet(-9);
    }

}
