/*
 * Template bean for a second-level dialog that picks its operation class from the ID of the button
 * that opened it. currentOpt takes the CommandButton's ID, removes any "simplified-" prefix in any
 * case, and init looks that ID up in the operations map, builds the named DialogIntf class by
 * reflection through its no-argument constructor and calls its init with the same event.
 * onOperation then forwards to that instance. The other fields are layout, label, icon and
 * button-ID values the operation fills in for the page. setSource also points helpBean at a help
 * entry taken from the page file name.
 */
package com.bratavik.maxview.dialog;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.help.HelpBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import org.primefaces.component.commandbutton.CommandButton;

public class SecondOperationDialogTemplateBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * @return the logger
     */
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }
    /**
     * Sizes are strings defaulting to "0" until set.
     */
    private volatile String width = "0";
    private volatile String height = "0";
    private volatile String deviceIconFilePath;
    private volatile String deviceType;
    /**
     * Placeholder IDs until a setter or currentOpt replaces them; the default operationId is not a
     * key in the operations map.
     */
    private volatile String operationId = "Default_operationId";
    private volatile String operationName;
    private volatile String operationIconName;
    private volatile String operationOne;
    private volatile String currentOperationName;
    private volatile String operationLabel;
    private volatile String closeLabel;
    private volatile String formID;
    private volatile String operationBtnID = "Default_optOptionID";
    private volatile String cancelBtnID = "default_cancelBtnID";
    private volatile String displayPage;
    private boolean closable;
    private String source;
    private volatile String focusButton;
    /**
     * Assigned only inside init; onOperation before any successful init finds it null.
     */
    private DialogIntf currentOperation;
    /**
     * Maps a button ID to a fully qualified DialogIntf class name; built in the constructor by
     * setOperations.
     */
    private HashMap<String, String> operations;
    private boolean disableOkButton;

    public SecondOperationDialogTemplateBean() {
        setOperations();
    }

    /**
     * The event source must be a CommandButton, or the cast throws ClassCastException. When
     * MaxviewUtil.containsIgnoreCase reports a match, the regex removes every "simplified-" in any
     * case, e.g. "Simplified-sheduleVerify" becomes "sheduleVerify", which is the key init then
     * looks up.
     */
    public void currentOpt(ActionEvent evt) {
        if(evt == null){
            LOGGER.trace("evt is null");
        }
        operationId = ((CommandButton) evt.getSource()).getId();
        String operationIDModified = operationId;
        if (MaxviewUtil.containsIgnoreCase("simplified", operationId) == true) {
            operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
            operationId = operationIDModified;
        }
        init(evt);
    }

    public String getCancelBtnID() {
        return cancelBtnID;
    }

    /**
     * @return the closeLabel
     */
    public String getCloseLabel() {
        return closeLabel;
    }

    /**
     * @return the currentOperationName
     */
    public String getCurrentOperationName() {
        return currentOperationName;
    }

    /**
     * @return the deviceIconFilePath
     */
    public String getDeviceIconFilePath() {
        return deviceIconFilePath;
    }

    /**
     * @return the deviceType
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * @return the displayPage
     */
    public String getDisplayPage() {
        return displayPage;
    }

    /**
     * Wraps the ID in a PrimeFaces selector matching any element whose id ends with it: "okBtn"
     * becomes "@([id$=okBtn])", and an unset value gives "@([id$=null])".
     */
    public String getFocusButton() {
        return "@([id$=" + focusButton + "])";
    }

    /**
     * @return the formID
     */
    public String getFormID() {
        return formID;
    }

    /**
     * @return the height
     */
    public String getHeight() {
        return height;
    }

    public String getOperationBtnID() {
        return operationBtnID;
    }

    public String getOperationIconName() {
        return operationIconName;
    }

    public String getOperationId() {
        return operationId;
    }

    /**
     * @return the operationLabel
     */
    public String getOperationLabel() {
        return operationLabel;
    }

    /**
     * @return the operationName
     */
    public String getOperationName() {
        return this.operationName;
    }

    /**
     * @return the operationOne
     */
    public String getOperationOne() {
        return operationOne;
    }

    /**
     * @return the source
     */
    public String getSource() {
        return source;
    }

    /**
     * @return the width
     */
    public String getWidth() {
        return width;
    }

    /**
     * An ID missing from the map makes operations.get return null, and Class.forName(null) throws
     * NullPointerException, which is not among the caught types below. Any caught reflection error
     * is logged and leaves currentOperation as it was. An exception thrown by the new operation's
     * init comes after the assignment, so that instance stays current.
     */
    public void init(ActionEvent evt) {
        if( evt == null){
            LOGGER.trace("evt is null");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<DialogIntf> dialogInterface = (Class<DialogIntf>) Class.forName(operations.get(operationId));
            Constructor<DialogIntf> constructor = dialogInterface.getDeclaredConstructor();
            // The class needs an accessible no-argument constructor; an exception thrown inside it
            // arrives as InvocationTargetException.
            currentOperation = constructor.newInstance();
            currentOperation.init(evt);

        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | NoSuchMethodException | SecurityException | IllegalArgumentException | InvocationTargetException e) {
            if (getLogger() != null) {
                getLogger().error(e);
            }
        }
    }

    /**
     * @return the closable
     */
    public boolean isClosable() {
        return closable;
    }

    public boolean isDisableOkButton() {
        return disableOkButton;
    }

    /**
     * Template for on click "Close" button
     */
    public void onClose() {
    }

    public void onOperation() {
        currentOperation.operation();
    }

    public void setCancelBtnID(String cancelBtnID) {
        if(cancelBtnID == null)
        {
            LOGGER.trace("cancelBtnID is null");
        }
        this.cancelBtnID = cancelBtnID;
    }

    /**
     * @param closable the closable to set
     */
    public void setClosable(boolean closable) {
        if (closable) {
            LOGGER.trace("closable value is false");
        }
        this.closable = closable;
    }

    /**
     * @param closeLabel the closeLabel to set
     */
    public void setCloseLabel(String closeLabel) {
        if (closeLabel == null) {
            LOGGER.trace("closeLabel is null");
        }
        this.closeLabel = closeLabel;
    }

    /**
     * Sets the help entry directly from a key, with no need for a source path.
     */
    public void setContextHelp(String helpKey) {
        if (helpKey == null) {
            LOGGER.trace("helpKey is null");
        }
        HelpBean helpBean = (HelpBean) BackingBean.getBackingBean("helpBean");
        helpBean.setContextHelpURL(helpBean.getHelpId(helpKey));
    }

    private void setContextHelpId() {
        // Same file-name key as DialogBean, e.g. "x/Sample.xhtml" gives "Sample"; unlike
        // DialogBean, the name "BigDialog" returns early and leaves the help URL unchanged.
        String optName = source.substring(source.lastIndexOf("/") + 1, source.lastIndexOf("."));
        if (optName.equals("BigDialog")) {
            return;
        }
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

    /**
     * @param currentOperationName the currentOperationName to set
     */
    public void setCurrentOperationName(String currentOperationName) {
        if(currentOperationName == null) {
            LOGGER.trace("currentOperationName is null");
        }
        this.currentOperationName = currentOperationName;
    }

    /**
     * @param deviceIconFilePath the deviceIconFilePath to set
     */
    public void setDeviceIconFilePath(String deviceIconFilePath) {
        if (deviceIconFilePath == null) {
            LOGGER.trace("deviceIconFilePath is null");
        }
        this.deviceIconFilePath = deviceIconFilePath;
    }

    /**
     * @param deviceType the deviceType to set
     */
    public void setDeviceType(String deviceType) {
        if (deviceType == null) {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }

    /**
     * Stored only here; nothing in this bean passes it on to another bean.
     */
    public void setDisableOkButton(boolean disableOkButton) {
        if (disableOkButton) {
            LOGGER.trace("disableOkButton value is false");
        }
        this.disableOkButton = disableOkButton;
    }

    /**
     * @param displayPage the displayPage to set
     */
    public void setDisplayPage(String displayPage) {
        if (displayPage == null) {
            LOGGER.trace("displayPage is null");
        }
        this.displayPage = displayPage;
    }

    public void setFocusButton(String focusButton) {
        if (focusButton == null) {
            LOGGER.trace("focusButton is null");
        }
        this.focusButton = focusButton;
    }

    /**
     * @param formID the formID to set
     */
    public void setFormID(String formID) {
        if (formID == null) {
            LOGGER.trace("formID is null");
        }
        this.formID = formID;
    }

    /**
     * @param height the height to set
     */
    public void setHeight(String height) {
        if (height == null) {
            LOGGER.trace("height is null");
        }
        this.height = height;
    }

    public void setOperationBtnID(String operationBtnID) {
        if (operationBtnID == null) {
            LOGGER.trace("operationBtnID is null");
        }
        this.operationBtnID = operationBtnID;
    }

    public void setOperationIconName(String operationIconName) {
        if (operationIconName == null) {
            LOGGER.trace("operationIconName is null");
        }
        this.operationIconName = operationIconName;
    }

    public void setOperationId(String operationId) {
        if (operationId == null) {
            LOGGER.trace("operationId is null");
        }
        this.operationId = operationId;
    }

    /**
     * @param operationLabel the operationLabel to set
     */
    public void setOperationLabel(String operationLabel) {
        if (operationLabel == null) {
            LOGGER.trace("operationLabel is null");
        }
        this.operationLabel = operationLabel;
    }

    /**
     * @param operationName the operationName to set
     */
    public void setOperationName(String operationName) {
        if (operationName == null) {
            LOGGER.trace("operationName is null");
        }
        this.operationName = operationName;
    }

    /**
     * @param operationOne the operationOne to set
     */
    public void setOperationOne(String operationOne) {
        if (operationOne == null) {
            LOGGER.trace("operationOne is null");
        }
        this.operationOne = operationOne;
    }

    /**
     * Final because the constructor calls it, so a subclass cannot override it. Each call replaces
     * the map with these two entries, so only the "sheduleVerify" and "modifyButton" button IDs
     * resolve in init.
     */
    public final void setOperations() {
        operations = new HashMap<>();
        operations.put("sheduleVerify", "com.bratavik.maxview.shedule.ScheduleDialogOperation");
        operations.put("modifyButton", "com.bratavik.maxview.task.ModifyTaskDialogOperation");
    }

    /**
     * @param source the source to set
     */
    public void setSource(String source) {
        if (source == null) {
            LOGGER.trace("source is null");
        }
        this.source = source;
        // Runs on every call with no check of the path: a null source throws NullPointerException
        // inside setContextHelpId, and a source with no dot after its last slash makes substring
        // throw StringIndexOutOfBoundsException.
        setContextHelpId();
    }

    /**
     * @param width the width to set
     */
    public void setWidth(String width) {
        if (width == null) {
            LOGGER.trace("width is null");
        }
        this.width = width;
    }

}
