package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.ControllerConnector;
import com.bratavik.maxview.util.DiscoveryProtocol;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Backing bean for the controller and connector Set Properties dialog. The argument maps are keyed
 * by connector ID and hold the user's choices until setPropertiesController sends them.
 */
public class SetPropertiesControllerDialogBean {

    // Reference to the JCRMLogger
    private static final MaxViewLogger	LOGGER		= JCRMLogger.getMaxViewLogger();

    /*
     * Private variables
     */
    private List<DiscoveryProtocol> protocolList = new ArrayList<>();

    /**
     * Keys are connector IDs as decimal strings, or the literal "All". Values are display names
     * that MaxviewUtil turns into protocol codes. Every key other than "All" must parse as an int,
     * because a NumberFormatException abandons the whole request without a status dialog.
     */
    Map<String, String> discoveryProtocolArguments = new HashMap<>();

    
    /**
     * Keys are connector IDs, and values are display strings converted by
     * MaxviewUtil.getPhyLinkRateInInt.
     */
    Map<String, String> physicalLinkRateArguments = new HashMap<>();

    /**
     * Keys are connector IDs. Values are converted by MaxviewUtil.getPCIeDataRateInInt, which also
     * takes the adapter.
     */
    Map<String, String> pcieDataRateArguments = new HashMap<>();

    private boolean connectorModeChanged;

    private  volatile String deviceType;
    private  volatile String deviceIcon;

    private TreeNode node;
    private CcodeAdapter adapter;

    private boolean rebootReq;
    private boolean refreshRequired;

    private volatile String queueDepthStr;
    private volatile String rebuildPriorityStr;

    private int readCacheRatio;

    private boolean renderConnectorTabForConnector;
    private boolean renderGeneralProperties;

    private boolean renderProtocolTab;
    private boolean renderAutoDetectOptionForAllConnectors;
    private boolean renderDirectAttachedOptionForAllConnectors;

    private boolean renderMaximumReadRequestSize;
    private boolean renderMaximumReadRequestSizeIconTooltip;
    private boolean renderSanitizePendingInformationIcon;
    private boolean renderInforamtionIconForCacheRatio;
    private boolean renderInformationIconForNoBatteryWriteCache;
    private boolean renderInformationIconForWaitForCacheRoom;
 

    /**
     * Runs in two phases. First it turns the per-connector maps into the argument strings and
     * arrays the communicator reads. Then it sends either one whole-controller request or separate
     * connector requests, depending on the node type. The callback flag is set to true before any
     * work and nothing here sets it back to false, so the client gets true even when the request
     * later fails.
     */
    public void setPropertiesController() {
        try {
            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", true);
            ServerCommunicator communicator = ServerCommunicator.getInstance();

            // An empty map means the setter is not called at all, so any value set earlier is left
            // as it is.
            if (physicalLinkRateArguments.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                Iterator<Map.Entry<String, String>> maxPhysicalRateValues = physicalLinkRateArguments.entrySet().iterator();
                while (maxPhysicalRateValues.hasNext()) {
                    try {
                        Map.Entry<String, String> entry = maxPhysicalRateValues.next();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("connectorID", entry.getKey());
                        jsonObject.put("maxPhyLinkRate", MaxviewUtil.getPhyLinkRateInInt(entry.getValue()));
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        LOGGER.trace("JSONException Occurred while setting physicalLinkRate");
                    }
                }
                this.setPhysicalLinkRateArgumentsString(jsonArray);
            }

            if (pcieDataRateArguments.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                Iterator<Map.Entry<String, String>> maxPhysicalRateValues = pcieDataRateArguments.entrySet().iterator();
                while (maxPhysicalRateValues.hasNext()) {
                    try {
                        Map.Entry<String, String> entry = maxPhysicalRateValues.next();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("connectorID", entry.getKey());
                        // The PCIe conversion depends on the adapter, so the adapter must be set
                        // before this method runs.
                        jsonObject.put("maxPCIeDataRate", MaxviewUtil.getPCIeDataRateInInt(entry.getValue(), this.adapter));
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        LOGGER.trace("JSONException Occurred while setting pcieDataRate");
                    }
                }
                this.setPcieDataRateArgumentsString(jsonArray);
            }

            if (discoveryProtocolArguments.size() > 0) {
                // When "All" is present it decides the result alone, and every per-connector key
                // in the map is ignored.
                if (discoveryProtocolArguments.containsKey("All")) {
                  // The "All" value must not be null. The resulting NullPointerException is not
                  // one of the exception types caught at the end of this method.
                  if (discoveryProtocolArguments.get("All").equalsIgnoreCase("Direct-Attached Cable")) {
                    StringBuilder stringBuilder = new StringBuilder("");
                    // "All" with Direct-Attached Cable is expanded into one entry per connector.
                    // Only connectors whose direct-attached target count list is non-empty take
                    // part. An entry is "id:code" when the target count is "0", and
                    // "id:code-count" otherwise. For example, connector 3 with target count 8
                    // gives "3:<code>-8".
                    for (DiscoveryProtocol eachProtocol : this.getProtocolList()) {
                        if (!eachProtocol.getDirectAttachedTargetCountList().isEmpty()) {
                            if (eachProtocol.getTargetCount().equalsIgnoreCase("0")) {
                              // Whether a comma follows this entry depends only on this
                              // connector's list. The comma is added only when the list holds more
                              // than one distinct value, whatever the connector's position in the
                              // output.
                              if (eachProtocol.getDirectAttachedTargetCountList().stream().distinct().count() == 1) {
                                stringBuilder.append(eachProtocol.getConnectorID()).append(":")
                                    .append(MaxviewUtil.getDiscoveryProtocolInInt(discoveryProtocolArguments.get("All")));
                              } else {
                                stringBuilder.append(eachProtocol.getConnectorID()).append(":")
                                    .append(MaxviewUtil.getDiscoveryProtocolInInt(discoveryProtocolArguments.get("All"))).append(",");
                              }
                            } else {
                              if (eachProtocol.getDirectAttachedTargetCountList().stream().distinct().count() == 1) {
                                stringBuilder.append(eachProtocol.getConnectorID()).append(":")
                                    .append(MaxviewUtil.getDiscoveryProtocolInInt(discoveryProtocolArguments.get("All"))).append("-")
                                    .append(eachProtocol.getTargetCount());
                              } else {
                                stringBuilder.append(eachProtocol.getConnectorID()).append(":")
                                    .append(MaxviewUtil.getDiscoveryProtocolInInt(discoveryProtocolArguments.get("All"))).append("-")
                                    .append(eachProtocol.getTargetCount()).append(",");
                              }
                            }
                          }
                      }
                      // Drop a trailing separator
                      if (stringBuilder.lastIndexOf(",") == stringBuilder.length() - 1) {
                        stringBuilder.replace(stringBuilder.lastIndexOf(","), stringBuilder.length(), "");
                      }
                      this.setDiscoveryProtocolArgumentsString(stringBuilder.toString());
                    } else {
                      // Any other protocol chosen for "All" is sent as one entry, "All:<code>",
                      // with no per-connector expansion.
                      this.setDiscoveryProtocolArgumentsString("All:" + MaxviewUtil.getDiscoveryProtocolInInt(discoveryProtocolArguments.get("All")));
                    }
                } else {
                    StringBuilder stringBuilder = new StringBuilder("");
                    Iterator<Map.Entry<String, String>> discoveryProtocolValues;
                    // With a single entry no comma is ever appended, so there is nothing to trim
                    // afterwards.
                    if (discoveryProtocolArguments.size() == 1) {
                        discoveryProtocolValues = discoveryProtocolArguments.entrySet().iterator();
                        while (discoveryProtocolValues.hasNext()) {
                          Map.Entry<String, String> entry = discoveryProtocolValues.next();
                          if (entry.getValue().equalsIgnoreCase("Direct-Attached Cable")) {
                            for (DiscoveryProtocol eachProtocol : this.getProtocolList()) {
                             // The map key is compared with the connector ID as an int. A
                             // direct-attached key that matches no connector in the protocol list
                             // adds nothing to the string.
                             if (eachProtocol.getConnectorID() == Integer.parseInt(entry.getKey())) {
                               if (eachProtocol.getTargetCount().equalsIgnoreCase("0")) {
                                 stringBuilder.append(entry.getKey()).append(":")
                                   .append(MaxviewUtil.getDiscoveryProtocolInInt(entry.getValue()));
                               } else {
                                 stringBuilder.append(entry.getKey()).append(":")
                                   .append(MaxviewUtil.getDiscoveryProtocolInInt(entry.getValue())).append("-").append(eachProtocol.getTargetCount());
                              }
                            }
                          }
                        } else {
                          stringBuilder.append(entry.getKey() + ":" + MaxviewUtil.getDiscoveryProtocolInInt(entry.getValue()));
                        }
                      }
                    } else {
                      // Each entry gets a trailing comma, and the last one is removed below. For
                      // example, keys 1 and 2, with connector 2 direct-attached and target count
                      // 4, give "1:<a>,2:<b>-4". The order follows HashMap iteration, not the
                      // order the user made the choices.
                      discoveryProtocolValues = discoveryProtocolArguments.entrySet().iterator();
                      while (discoveryProtocolValues.hasNext()) {
                        Map.Entry<String, String> entry = discoveryProtocolValues.next();
                        if (entry.getValue().equalsIgnoreCase("Direct-Attached Cable")) {
                          for (DiscoveryProtocol eachProtocol : this.getProtocolList()) {
                            if (eachProtocol.getConnectorID() == Integer.parseInt(entry.getKey())) {
                              if (eachProtocol.getTargetCount().equalsIgnoreCase("0")) {
                                stringBuilder.append(entry.getKey()).append(":")
                                  .append(MaxviewUtil.getDiscoveryProtocolInInt(entry.getValue())).append(",");
                              } else {
                                stringBuilder.append(entry.getKey()).append(":")
                                  .append(MaxviewUtil.getDiscoveryProtocolInInt(entry.getValue())).append("-").append(eachProtocol.getTargetCount())
                                  .append(",");
                              }
                            }
                          }
                        } else {
                          stringBuilder.append(entry.getKey() + ":" + MaxviewUtil.getDiscoveryProtocolInInt(entry.getValue()) + ",");
                        }
                      }
                    }
                    if (stringBuilder.lastIndexOf(",") == stringBuilder.length() - 1) {
                        stringBuilder.replace(stringBuilder.lastIndexOf(","), stringBuilder.length(), "");
                    }
                    this.setDiscoveryProtocolArgumentsString(stringBuilder.toString());
                }
            }
            // Only a node of type "Connectors" takes the per-connector path. Any other node sends
            // one whole-controller request built from the controller's RaidObject.
            if (!node.getType().equalsIgnoreCase("Connectors")) {
                // When validation fails nothing is sent and no status dialog is shown.
                if (validateInputs()) {
                    ArrayList<StorRet> retValues;
                    retValues = communicator.setPropertiesController((RaidObject) ((MaxViewNode) node.getData()).getRaidObject());

                    ControllerHelper ctlrHelper = (ControllerHelper) ((MaxViewNode) node.getData()).getHelper();
                    String setProperties = MaxviewUtil.getMsgNls().getString("setProperties");
                    String setPropertiesStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(setProperties);

                    String changeNCQ = MaxviewUtil.getMsgNls().getString("changeNCQ");
                    String changeConnectorMode = MaxviewUtil.getMsgNls().getString("changeConnectorMode");
                    String changeControllerMode = MaxviewUtil.getMsgNls().getString("changeControllerMode");

                    StatusDialogBean statusDialogBean =
                            (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
                    // The advanced section is redrawn only when the stats setting differs from the
                    // value the helper currently holds.
                    if (!ctlrHelper.getStatsStr().equals(this.getStatsStr())) {
                        PrimeFaces.current().ajax().update("@([id$=advancedDivId])");
                    }

                    boolean failure = false;
                    String statusText = "";
                    int numberOfFailures = 0;
                    StringBuffer statusTextBuffer = new StringBuffer();
                    // Each failure adds its operation name, when present, and the return code
                    // string, followed by a blank line.
                    for (int retunValueItr = 0; retunValueItr < retValues.size(); retunValueItr++) {
                        StorRet ret = retValues.get(retunValueItr);
                        if (!ret.isSuccessful()) {
                            failure = true;
                            if (ret.getOperationName() != null) {
                                statusTextBuffer.append(ret.getOperationName());
                                statusTextBuffer.append(": ");
                                statusTextBuffer.append(ret.getCcodeReturnCodeString());
                                statusTextBuffer.append("\r\n");
                                statusTextBuffer.append("\r\n");
                                LOGGER.info(ret.getOperationName() + ": " + ret.getCcodeReturnCodeStringForLog());
                            } else {
                                statusTextBuffer.append(ret.getCcodeReturnCodeString());
                                statusTextBuffer.append("\r\n");
                                statusTextBuffer.append("\r\n");
                                LOGGER.info(ret.getCcodeReturnCodeStringForLog());
                                LOGGER.info(ret.getCcodeReturnCodeStringForLog());
                            }
                            // addExact throws ArithmeticException instead of wrapping past
                            // Integer.MAX_VALUE.
                            numberOfFailures = Math.addExact(numberOfFailures, 1);
                        }
                    }

                    statusText = statusTextBuffer.toString();
                    if (!failure) {
                        // On success a status dialog is set only when the adapter supports feature
                        // 203. Otherwise nothing is shown. The reboot messages are checked in a
                        // fixed order: NCQ change, then connector mode, then controller mode. Only
                        // the first match is shown, and only the first two flags are cleared here.
                        if (this.adapter.supports(203)) {
                            if (this.isRebootReq()) {
                                statusDialogBean.setStatusDialog("../resource/images/ctlr_blue_settings.png", setProperties,
                                        this.deviceIcon, this.deviceType,
                                        setPropertiesStatusDlgTxt + " " + changeNCQ);
                                this.setRebootReq(false);
                            } else if (this.isConnectorRebootReq()) {
                                statusDialogBean.setStatusDialog("../resource/images/ctlr_blue_settings.png", setProperties,
                                        this.deviceIcon, this.deviceType,
                                        changeConnectorMode);
                                statusDialogBean.setStatusMessageOptionalPart(MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));
                                this.setConnectorRebootReq(false);

                            } else if (isControllerRebootRequired()) {
                                statusDialogBean.setStatusDialog(
                                        "../resource/images/ctlr_blue_settings.png",
                                        setProperties,
                                        this.deviceIcon,
                                        this.deviceType,
                                        changeControllerMode);

                                statusDialogBean.setStatusMessageOptionalPart(
                                        MaxviewUtil.getMsgNls().getString("rebootAfterControllerModeChange"));
                            } else {
                                statusDialogBean.setStatusDialog("../resource/images/ctlr_blue_settings.png",
                                        setProperties, this.deviceIcon, this.deviceType,
                                        setPropertiesStatusDlgTxt + " " + "operation successful");
                            }

                            // A configuration refresh is requested only on this successful path.
                            if (this.isRefreshRequired()) {
                                statusDialogBean.setConfigChange(true);
                            }
                        }
                    } else {
                        statusDialogBean.setStatusDialog("../resource/images/ctlr_settings.png", setProperties,
                                this.deviceIcon, this.deviceType,
                                setPropertiesStatusDlgTxt + " " + "operation failed");
                        // The message area grows with the number of failures: 1 failure uses 50px,
                        // 2 use 100px, and 3 or more use 136px.
                        if (numberOfFailures == 1) {
                            statusDialogBean.setStatusMessageOptionalPart(statusText, "50px");
                        } else if (numberOfFailures == 2) {
                            statusDialogBean.setStatusMessageOptionalPart(statusText, "100px");
                        } else {
                            statusDialogBean.setStatusMessageOptionalPart(statusText, "136px");
                        }
                    }
                }
            } else {
                if (this.validateInputs()) {
                    // Each changed setting is sent as its own call, in this order: protocol, link
                    // rate, PCIe rate, mode. A failed call does not stop the later ones. All
                    // results are gathered and judged together.
                    ArrayList<StorRet> retValues = new ArrayList<>();

                    if (this.isDiscoveryProtocolChanged()) {
                        StorRet ret = communicator.setBackplaneDiscoveryProtocol(this.adapter,
                                ((MaxViewNode) node.getData()).getRaidObject());
                        if (retValues.add(ret)) {
                            LOGGER.trace("Added the element");
                        }
                    }
                    if (this.isPhysicalLinkRateChanged()) {
                        StorRet ret = communicator.setPhyLinkRate(this.adapter, ((MaxViewNode) node.getData()).getRaidObject());
                        if (retValues.add(ret)) {
                            LOGGER.trace("Added the element");
                        }
                    }
                    if (this.isPcieDataRateChanged()) {
                        StorRet ret = communicator.setPCIeDataRate(this.adapter, ((MaxViewNode) node.getData()).getRaidObject());
                        if (retValues.add(ret)) {
                            LOGGER.trace("Added the element");
                        }
                    }

                    // Only the first entry of the connector list supplies the mode value. An empty
                    // list raises IndexOutOfBoundsException, which ends the request without a
                    // dialog.
                    if (this.connectorModeChanged) {
                        StorRet ret =
                                communicator.setConnectorMode(this.adapter, ((MaxViewNode) node.getData()).getRaidObject(),
                                        ((ControllerConnector) this.getConnectorList().get(0)).getValue().toString());
                        if (retValues.add(ret)) {
                            LOGGER.trace("Added the element");
                        }
                    }

                    StatusDialogBean statusDialogBean =
                            (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
                    String setProperties = MaxviewUtil.getMsgNls().getString("setProperties");
                    String statusDialogText = MaxviewUtil.convertStringToSentenceCase(setProperties);

                    String changeConnectorMode = MaxviewUtil.getMsgNls().getString("changeConnectorMode");

                    boolean failure = false;
                    String statusText = "";
                    for (int retunValueItr = 0; retunValueItr < retValues.size(); retunValueItr++) {
                        StorRet returnValue = retValues.get(retunValueItr);
                        if (!returnValue.isSuccessful()) {
                            failure = true;
                            statusText = statusText + returnValue.getOperationName()
                                    + ": " + returnValue.getCcodeReturnCodeString() + "\r\n\r\n";
                            LOGGER.info(returnValue.getOperationName() + ": " + returnValue.getCcodeReturnCodeStringForLog());
                        }
                    }
                    if (!failure) {
                        if (this.isConnectorRebootReq()) {
                            statusDialogBean.setStatusDialog("../resource/images/ctlr_blue_settings.png",
                                    setProperties, this.deviceIcon, this.deviceType,
                                    changeConnectorMode);
                            statusDialogBean.setStatusMessageOptionalPart(MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));
                            this.setConnectorRebootReq(false);
                        } else {
                            statusDialogBean.setStatusDialog("../resource/images/ctlr_settings.png", setProperties,
                                    this.deviceIcon, this.deviceType,
                                    statusDialogText + " " + "operation successful");
                        }
                    } else {
                        // Here the failure details come first and are followed by "operation
                        // failed". The controller path instead puts the failure details in the
                        // optional message part.
                        statusDialogBean.setStatusDialog("../resource/images/ctlr_settings.png",
                                setProperties, this.deviceIcon, this.deviceType,
                                statusText + " " + "operation failed");
                    }
                }
              }
        } catch (IllegalStateException | NumberFormatException | MissingResourceException | ClassCastException
                | IndexOutOfBoundsException e) {
            // These failures are only logged. The status dialog is not updated, and the callback
            // flag stays true.
            LOGGER.error(e);
        }

    }

    /**
     * The null is only traced. The value is stored anyway, and later loops over the protocol list
     * assume it is not null.
     */
    public void setProtocolList(List<DiscoveryProtocol> protocolList) {
        if (null == protocolList) {
            LOGGER.trace("protocolList is null");
        }
        this.protocolList = protocolList;
    }

    public void setQueueDepthStr(String queueDepthStr) {
        if (null == queueDepthStr) {
            LOGGER.trace("queueDepthStr is null");
        }
        this.queueDepthStr = queueDepthStr;
    }

    /**
     * A negative ratio is only traced and is stored unchanged. No range is enforced here.
     */
    public void setReadCacheRatio(int readCacheRatio) {
        if (0 > readCacheRatio) {
            LOGGER.trace("queueDepthStr is Negative Value");
        }
        this.readCacheRatio = readCacheRatio;
    }

    public void setRebootReq(boolean rebootReq) {
        if (true == rebootReq) {
            LOGGER.trace("rebootReq is true");
        }
        this.rebootReq = rebootReq;
    }

    public void setRebuildPriorityStr(String rebuildPriorityStr) {
        if (null == rebuildPriorityStr) {
            LOGGER.trace("rebuildPriorityStr is null");
        }
        this.rebuildPriorityStr = rebuildPriorityStr;
    }

    public void setRefreshRequired(boolean refreshRequired) {
        if (true == refreshRequired) {
            LOGGER.trace("refreshRequired is true");
        }
        this.refreshRequired = refreshRequired;
    }

    public void setRenderAutoDetectOptionForAllConnectors(boolean renderAutoDetectOptionForAllConnectors) {
        if (true == renderAutoDetectOptionForAllConnectors) {
            LOGGER.trace("renderAutoDetectOptionForAllConnectors is true");
        }
        this.renderAutoDetectOptionForAllConnectors = renderAutoDetectOptionForAllConnectors;
    }

    public void setRenderConnectorTabForConnector(boolean renderConnectorTabForConnector) {
        if (true == renderConnectorTabForConnector) {
            LOGGER.trace("renderConnectorTabForConnector is true");
        }
        this.renderConnectorTabForConnector = renderConnectorTabForConnector;
    }

    public void setRenderDirectAttachedOptionForAllConnectors(boolean renderDirectAttachedOptionForAllConnectors) {
        if (true == renderDirectAttachedOptionForAllConnectors) {
            LOGGER.trace("renderDirectAttachedOptionForAllConnectors is true");
        }
        this.renderDirectAttachedOptionForAllConnectors = renderDirectAttachedOptionForAllConnectors;
    }

    public void setRenderGeneralProperties(boolean renderGeneralProperties) {
        if (true == renderGeneralProperties) {
            LOGGER.trace("renderGeneralProperties is true");
        }
        this.renderGeneralProperties = renderGeneralProperties;

    }

    public void setRenderInforamtionIconForCacheRatio(boolean renderInforamtionIconForCacheRatio) {
        if (true == renderInforamtionIconForCacheRatio) {
            LOGGER.trace("renderInforamtionIconForCacheRatio is true");
        }
        this.renderInforamtionIconForCacheRatio = renderInforamtionIconForCacheRatio;
    }

    public void setRenderInformationIconForNoBatteryWriteCache(boolean renderInformationIconForNoBatteryWriteCache) {
        if (true == renderInformationIconForNoBatteryWriteCache) {
            LOGGER.trace("renderInformationIconForNoBatteryWriteCache is true");
        }
        this.renderInformationIconForNoBatteryWriteCache = renderInformationIconForNoBatteryWriteCache;
    }

    public void setRenderInformationIconForWaitForCacheRoom(boolean renderInformationIconForWaitForCacheRoom) {
        if (true == renderInformationIconForWaitForCacheRoom) {
            LOGGER.trace("renderInformationIconForWaitForCacheRoom is true");
        }
        this.renderInformationIconForWaitForCacheRoom = renderInformationIconForWaitForCacheRoom;
    }

    public void setRenderMaximumReadRequestSize(boolean renderMaximumReadRequestSize) {
        if (true == renderMaximumReadRequestSize) {
            LOGGER.trace("renderMaximumReadRequestSize is true");
        }
        this.renderMaximumReadRequestSize = renderMaximumReadRequestSize;
    }

    public void setRenderMaximumReadRequestSizeIconTooltip(boolean renderMaximumReadRequestSizeIconTooltip) {
        if (true == renderMaximumReadRequestSizeIconTooltip) {
            LOGGER.trace("renderMaximumReadRequestSizeIconTooltip is true");
        }
        this.renderMaximumReadRequestSizeIconTooltip = renderMaximumReadRequestSizeIconTooltip;
    }

    public void setRenderProtocolTab(boolean renderProtocolTab) {
        if (true == renderProtocolTab) {
            LOGGER.trace("renderProtocolTab is true");
        }
        this.renderProtocolTab = renderProtocolTab;

    }

    public void setRenderSanitizePendingInformationIcon(boolean renderSanitizePendingInformationIcon) {
        if (true == renderSanitizePendingInformationIcon) {
            LOGGER.trace("renderSanitizePendingInformationIcon is true");
        }
        this.renderSanitizePendingInformationIcon = renderSanitizePendingInformationIcon;
    }

}
