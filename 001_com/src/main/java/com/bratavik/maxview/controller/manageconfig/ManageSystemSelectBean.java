package com.bratavik.maxview.controller.manageconfig;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.ManagedSystemPersistentHelper;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * All page state lives in mutable fields that persist across handler calls, so each handler first
 * rebuilds what it needs from the row flags rather than trusting earlier results.
 */
public final class ManageSystemSelectBean extends WizBackingBean {

    /**
     * One instance probes one system; getReachability starts one thread per instance, and they all
     * share the same result map and latch.
     */
    private class CountReachableSystemThread implements Runnable {

        /**
         * Shared across all probe threads; getReachability reads it only after the latch reaches
         * zero.
         */
        private Map<SystemTable, Boolean> reachabilityMap;
        private SystemTable sys;
        /**
         * Counted down once per probe, so getReachability waits until every probe it started has
         * finished.
         */
        private CountDownLatch latch;

        private CountReachableSystemThread(Map<SystemTable, Boolean> reachabilityMap, final SystemTable sys, CountDownLatch latch) {
            this.reachabilityMap = reachabilityMap;
            this.sys = sys;
            this.latch = latch;
        }

        @Override
        public void run() {
            // The map write and the countdown happen under the same monitor, so once the latch
            // reaches zero every finished probe's entry is visible. putIfAbsent keeps the first
            // result when two list entries are equal as map keys; in that case the map ends up
            // with fewer entries than the list.
            synchronized (LOCK) {
                reachabilityMap.putIfAbsent(sys, reachable(sys));
                latch.countDown();
            }

        }

    }

    /**
     * Static, so every instance of the page writes to the same logger.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Monitor for the loops over selectedSystems in onKeyUp and selectMultipleCheckBox. It is a
     * different object from LOCK, so a block holding one does not wait for the other.
     */
    private final Object lock = new Object();

    /**
     * Fetched by name in customNext and onSelect; every handler that changes the Next button or
     * the help text dereferences it, so customNext has to run first.
     */
    private WizardBean wizardBean;
    private SelectManageConfigTypeBean selectManageConfigTypeBean;
    private SelectConfigFileBean selectConfigFileBean;
    private volatile String deviceIcon;
    private volatile String deviceType;
    /**
     * The rows shown on the page. selectSystemsToExport or selectSystemsToImport replace the whole
     * list, and the handlers toggle flags on these same objects.
     */
    private List<SystemTable> systemTable;

    private static boolean systemExists(SystemTable system) {
        final List<SystemTable> list = ManagedSystemPersistentHelper.getSystemList();
        if ((list != null) && (list.size() > 0)) {
            for (SystemTable managedSystem : list) {
                // The IP address is compared first and the host name is only a fallback. A persisted
                // entry may have no IP address (a simulated local system has none).
                if (system.getIpAddress().equals(managedSystem.getIpAddress())) {
                    return true;
                } else {
                    if ((managedSystem.getHostName() != null) && managedSystem.getHostName().equals(system.getHostName())) {
                        return true;
                    } else {
                        continue;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Rebuilt from scratch by both checkbox handlers. The setter can store null, and the getter
     * then hands out a fresh empty list, but the handlers read the field directly.
     */
    private List<SystemTable> selectedSystems = new ArrayList<>();
    private volatile String userName;
    private volatile String password;
    private volatile String operationType;
    /**
     * Mirrors the select-all checkbox. selectMultipleCheckBox derives it from the parity of
     * selectAllCheckBoxCount, and selectSingleCheckBox sets it when every enabled row is checked.
     */
    private boolean selectAll;
    /**
     * Scratch flags used by onCheck and the single sign-on branch of selectMultipleCheckBox.
     * onKeyUp and selectSingleCheckBox declare locals with the same names, which hide these fields
     * inside those methods.
     */
    private boolean userNamePasswordRequired = false;
    // For next button disable
    private boolean userNamePasswordNotRequired = false;
    private boolean systemDisabled = false;
    private boolean disableSelectAll = false;
    /**
     * Number of rows that can be selected, reset to zero in customNext. Export counts every
     * matched system; import counts rows that are new and reachable. selectSingleCheckBox compares
     * the selection size with it to tick select-all.
     */
    private AtomicInteger enableCounter = new AtomicInteger();
    /**
     * The three missing-credential flags are set while handlers scan credentials and are read by
     * validateSysTable and validateSSO. When several rows fail in different ways, more than one
     * flag can be true at once.
     */
    private boolean userNamePasswordMissing;
    private boolean userNameMissing;
    private boolean passwordMissing;

    /**
     * Single sign-on replaces the per-row credentials with one shared pair; these fields hold the
     * checkbox, the shared pair, and the flags that show or disable those inputs.
     */
    private boolean singleSignOn;
    private volatile String singleSignOnUserName;
    private volatile String singleSignOnPassword;
    private boolean renderSingleSignOnOptions;
    private boolean disableSingleSignOnOptions;
    private boolean disableSingleSignOnCheckBox = false;

    /**
     * Click counter whose parity gives select-all. Starting at 0, one click makes it 1 (odd,
     * select all) and a second makes it 2 (even, deselect all); customNext resets it to 0.
     */
    private AtomicInteger selectAllCheckBoxCount = new AtomicInteger(0);

    /**
     * Guards the reachability map writes and the reset block in customNext.
     */
    private final Object LOCK = new Object();

    /**
     * Runs when the wizard moves onto this page. It resets the selection state under LOCK, then
     * fills the rows according to the type chosen on the earlier page. Import starts with single
     * sign-on off and its checkbox disabled, and the checkbox becomes enabled only once more than
     * one system is selected.
     */
    @Override
    public void customNext() {
        this.setVisited(true);
        this.setChanged(true);

        selectManageConfigTypeBean = (SelectManageConfigTypeBean) BackingBean
                .getBackingBean("selectManageConfigTypeBean");
        selectConfigFileBean = (SelectConfigFileBean) BackingBean.getBackingBean("selectConfigFileBean");
        synchronized (LOCK) {
            selectAllCheckBoxCount.set(0);
            wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            setDeviceIcon("../resource/images/enterprise.png");
            setDeviceType(MaxviewUtil.getMsgNls().getString("enterprise"));
            selectAll = false;
            enableCounter.set(0);
        }

        // operationType holds the localized display text, and every later comparison looks up the
        // same bundle key again, so the branches match only while the bundle returns identical
        // text for that key.
        operationType = selectManageConfigTypeBean.getSelectedType().getType();

        if (operationType.equals(MaxviewUtil.getMsgNls().getString("exportSystem"))) {
            setOperationType(MaxviewUtil.getMsgNls().getString("exportSystem"));
            selectSystemsToExport();
            setRenderSingleSignOnOptions(false);
        } else {
            setOperationType(MaxviewUtil.getMsgNls().getString("importSystem"));
            selectSystemsToImport();
            setRenderSingleSignOnOptions(true);
            // Runs after selectSystemsToImport, so it overrides the checkbox state that
            // getReachability computed during that call.
            setDisableSingleSignOnCheckBox(true);
            setSingleSignOn(false);
            setDisableSingleSignOnOptions(true);
            setSingleSignOnUserName("");
            setSingleSignOnPassword("");
            if (isSingleSignOn()) {
                setDisableSingleSignOnOptions(false);
            } else {
                setDisableSingleSignOnOptions(true);
            }
        }
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Probes every system in parallel, blocks until all probes have counted down, and then decides
     * whether the single sign-on checkbox should be disabled. It is disabled when unreachable rows
     * plus already-known rows cover the whole map. For example, with 4 systems, 1 unreachable and
     * the other 3 already persisted, 1 + 3 = 4 disables it. An empty list gives a latch of zero,
     * so await returns at once, 0 + 0 = 0 holds, and the checkbox is disabled.
     */
    private Map<SystemTable, Boolean> getReachability(List<SystemTable> list) {
        Map<SystemTable, Boolean> reachabilityMap = new ConcurrentHashMap<>();
        CountDownLatch latch = new CountDownLatch(list.size());
        for (SystemTable sys : list) {
            Runnable runnable = new CountReachableSystemThread(reachabilityMap, sys, latch);
            Thread thread = new Thread(runnable);
            thread.start();
        }

        try {
            // If the waiting thread is interrupted, the method logs and carries on with whatever
            // entries the map holds at that moment.
            latch.await();
        }
        catch (InterruptedException ex) {
            LOGGER.info("System reachability check failed", ex);
        }

        // get the number of non-reachable systems
        int notReachableCount = 0;

        for (Boolean p : reachabilityMap.values()) {
            if (!p) {
                // addExact throws ArithmeticException on overflow instead of wrapping to a
                // negative count.
                notReachableCount = Math.addExact(notReachableCount, 1);
            }
        }

        int alreadyExistsCount = 0;

        // When every probe failed, the already-exists count stays 0 and the unreachable count
        // alone equals the map size, so the checkbox is disabled without calling systemExists.
        if (notReachableCount != reachabilityMap.size()) {
            // get the number of systems which are already present in the system list among list-selected systems
            alreadyExistsCount = 0;

            for (SystemTable sys : reachabilityMap.keySet()) {
                if (systemExists(sys)) {
                    alreadyExistsCount = Math.addExact(alreadyExistsCount, 1);
                }
            }
        }

        setDisableSingleSignOnCheckBox(notReachableCount + alreadyExistsCount == reachabilityMap.size());

        return reachabilityMap;
    }

    public int getSelectAllCheckBoxCount() {
        return selectAllCheckBoxCount.get();
    }

    public List<SystemTable> getSelectedSystems() {
        if (selectedSystems == null) {
            return new ArrayList<>();
        }
        return selectedSystems;
    }

    public String getSingleSignOnPassword() {
        return singleSignOnPassword;
    }

    public String getSingleSignOnUserName() {
        return singleSignOnUserName;
    }

    public List<SystemTable> getSystemTable() {
        return systemTable;
    }

    /**
     * Finds the persisted entry whose IP address equals the managed system's host name and fills
     * in its status, display name and operating system from the live system. It sets these fields
     * on the entry the helper's list returned, and the first match wins. It returns null when the
     * list is null or nothing matches, and selectSystemsToExport then leaves that system out.
     */
    private SystemTable getSystemTableForManagedSystem(final ManagedSystem managedSystem) {
        SystemTable system = null;
        int index;
        final List<SystemTable> systemList = ManagedSystemPersistentHelper.getSystemList();
        if (systemList != null) {
            for (index = 0; index < systemList.size(); index++) {
                system = systemList.get(index);
                if (managedSystem.getHostname().equals(system.getIpAddress())) {
                    system.setSystemStatus(managedSystem.getHighestSeverity());
                    // When the server name equals the localized local-host text, the host name is
                    // used as the display name instead, so the row shows an address rather than
                    // that generic label.
                    if (managedSystem.getRaidSystemForTree().getServerName()
                            .equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("localHostName"))) {
                        system.setSysName(managedSystem.getHostname());
                    } else {
                        system.setSysName(managedSystem.getRaidSystemForTree().getServerName());
                    }
                    // An empty or missing operating system string is shown as "Not Available".
                    if (JCRMUtil.isEmpty(managedSystem.getRaidSystemForTree().getOperatingSystem())) {
                        system.setOperatingSystem("Not Available");
                    } else {
                        system.setOperatingSystem(managedSystem.getRaidSystemForTree().getOperatingSystem());
                    }
                    return system;
                }
            }
        }
        return null;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isDisableSelectAll() {
        return disableSelectAll;
    }

    public boolean isDisableSingleSignOnCheckBox() {
        return disableSingleSignOnCheckBox;
    }

    public boolean isDisableSingleSignOnOptions() {
        return disableSingleSignOnOptions;
    }

    public boolean isPasswordMissing() {
        return passwordMissing;
    }

    public boolean isRenderSingleSignOnOptions() {
        return renderSingleSignOnOptions;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public boolean isSingleSignOn() {
        return singleSignOn;
    }

    public boolean isSystemDisabled() {
        return systemDisabled;
    }

    public boolean isUserNameMissing() {
        return userNameMissing;
    }

    public boolean isUserNamePasswordMissing() {
        return userNamePasswordMissing;
    }

    /**
     * Handles a toggle of the single sign-on checkbox in two passes. The first pass sets the Next
     * button and the help text from the shared pair. The second pass loops over every row and sets
     * its flags. When single sign-on is turned on, each row gets selectSystem true and
     * singleSignOn true, and each selected row has its own credentials emptied, so only the shared
     * pair applies.
     */
    public void onCheck() {
        userNamePasswordRequired = false;
        userNamePasswordNotRequired = false;
        if (isSingleSignOn()) {
            setDisableSingleSignOnOptions(false);
            if (selectedSystems != null) {
                if ((getSingleSignOnUserName() != null && !getSingleSignOnUserName().isEmpty())
                        && (getSingleSignOnPassword() != null && !getSingleSignOnPassword().isEmpty())) {
                    userNamePasswordNotRequired = true;
                } else {
                    userNamePasswordRequired = true;
                }

                if (userNamePasswordRequired) {
                    wizardBean.setDisableNext(true);
                } else {
                    if (!userNamePasswordRequired && userNamePasswordNotRequired) {
                        wizardBean.setDisableNext(false);
                    }
                }

                // This block has the final word on Next in this branch. An empty selection
                // disables it; otherwise Next is disabled exactly when the shared pair is
                // incomplete. validateSSO can still disable it afterwards if a missing flag is
                // set.
                if (selectedSystems.isEmpty()) {
                    wizardBean.setDisableNext(true);
                } else {
                    if (!selectedSystems.isEmpty() && userNamePasswordRequired) {
                        wizardBean.setDisableNext(true);
                    } else {
                        wizardBean.setDisableNext(false);
                    }
                }
                userNamePasswordRequired = false;
                userNamePasswordNotRequired = false;

                // Null shared fields become empty strings so the isEmpty checks below cannot
                // throw.
                if (getSingleSignOnUserName() == null) {
                    setSingleSignOnUserName("");
                }

                if (getSingleSignOnPassword() == null) {
                    setSingleSignOnPassword("");
                }

                // Classifies the shared pair: both empty, only the user name empty, or only the
                // password empty. A complete pair sets no flag.
                if ((getSingleSignOnUserName() != null && getSingleSignOnPassword() != null)) {
                    if (getSingleSignOnUserName().isEmpty() && getSingleSignOnPassword().isEmpty()) {
                        setUserNamePasswordMissing(true);
                    } else if (getSingleSignOnUserName().isEmpty() && !getSingleSignOnPassword().isEmpty()) {
                        setUserNameMissing(true);
                    } else if (!getSingleSignOnUserName().isEmpty() && getSingleSignOnPassword().isEmpty()) {
                        setPasswordMissing(true);
                    }
                } else {
                    setUserNamePasswordMissing(true);
                }
                validateSSO();
            } else {
                if (selectedSystems == null) {
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSystemHelp"));
                    wizardBean.setWarningIcon(false);
                    wizardBean.setDisableNext(true);
                }
            }
        } else {
            // Turning single sign-on off disables Next and clears the shared pair; the row loop
            // below then decides the help text.
            setDisableSingleSignOnOptions(true);
            wizardBean.setDisableNext(true);
            setSingleSignOnUserName("");
            setSingleSignOnPassword("");
        }
        for (SystemTable system : systemTable) {
            if (isSingleSignOn()) {
                setDisableSingleSignOnOptions(false);
                system.setSelectSystem(true);
                system.setSingleSignOn(true);
                if ((selectedSystems != null) && (selectedSystems.size() > 0)) {
                    // This inner loop runs once for every row of systemTable, but after the first
                    // pass the selected rows' credentials are already empty, so later passes
                    // change nothing.
                    for (SystemTable systemSelected : selectedSystems) {
                        if (!systemSelected.getVariable1().isEmpty() && !systemSelected.getVariable2().isEmpty()) {
                            systemSelected.setVariable1("");
                            systemSelected.setVariable2("");
                        }
                    }
                }
            } else {
                // With a selection and no single sign-on, every selected row now needs its own
                // credentials, so the warning is shown and Next stays disabled until onKeyUp finds
                // complete pairs.
                if ((selectedSystems != null) && (selectedSystems.size() > 0)) {
                    setDisableSingleSignOnOptions(true);
                    system.setSelectSystem(false);
                    system.setSingleSignOn(false);
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("userpassReq"));
                    wizardBean.setWarningIcon(true);
                    wizardBean.setDisableNext(true);
                    wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                } else {
                    setSelectAll(false);
                    setDisableSingleSignOnOptions(true);
                    system.setSingleSignOn(false);
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSystemHelp"));
                    wizardBean.setWarningIcon(false);
                    wizardBean.setDisableNext(true);
                }
            }
        }
    }

    /**
     * Rechecks credentials on every keystroke. Without single sign-on, one incomplete row disables
     * Next; for example, with row A having both values and row B only variable1, Next is disabled
     * and passwordMissing is set, so validateSysTable shows the password message. All three
     * missing flags are cleared at the end so the next event starts clean. A null selection skips
     * every check and only clears them.
     */
    public void onKeyUp() {
        boolean userNamePasswordRequired = false;
        boolean userNamePasswordNotRequired = false;
        if (selectedSystems != null) {
            if (!isSingleSignOn()) {
                synchronized (lock) {
                    for (SystemTable system : selectedSystems) {
                        if ((!JCRMUtil.isEmpty(system.getVariable1())) && (!JCRMUtil.isEmpty(system.getVariable2()))) {
                            userNamePasswordNotRequired = true;
                        } else {
                            userNamePasswordRequired = true;
                        }
                    }
                }

                // If the selection is empty, neither local flag becomes true and Next is left as
                // it was; validateSysTable then sees no missing flag and an empty selection and
                // disables it.
                if (userNamePasswordRequired) {
                    wizardBean.setDisableNext(true);
                } else {
                    if (!userNamePasswordRequired && userNamePasswordNotRequired) {
                        wizardBean.setDisableNext(false);
                    }
                }

                // Null credentials become empty strings before the isEmpty calls, and each row
                // sets at most one flag, although different rows can set different flags.
                synchronized (lock) {
                    for (SystemTable systemSelected : selectedSystems) {
                        if (systemSelected.getVariable1() == null) {
                            systemSelected.setVariable1("");
                        }
                        if (systemSelected.getVariable2() == null) {
                            systemSelected.setVariable2("");
                        }
                        if (systemSelected.getVariable1().isEmpty() && systemSelected.getVariable2().isEmpty()) {
                            setUserNamePasswordMissing(true);
                        } else if (systemSelected.getVariable1().isEmpty() && !systemSelected.getVariable2().isEmpty()) {
                            setUserNameMissing(true);
                        } else if (!systemSelected.getVariable1().isEmpty() && systemSelected.getVariable2().isEmpty()) {
                            setPasswordMissing(true);
                        }
                    }
                }
                validateSysTable();
            } else {
                if (((getSingleSignOnUserName() != null) && !getSingleSignOnUserName().isEmpty())
                        && ((getSingleSignOnPassword() != null) && !getSingleSignOnPassword().isEmpty())) {
                    userNamePasswordNotRequired = true;
                } else {
                    userNamePasswordRequired = true;
                }
                if (userNamePasswordRequired) {
                    wizardBean.setDisableNext(true);
                } else {
                    if (!userNamePasswordRequired && userNamePasswordNotRequired) {
                        wizardBean.setDisableNext(false);
                    }
                }

                // This overrides the decision just above and enables Next for any non-empty
                // selection. For example, with user "a" and an empty password, Next is disabled,
                // then enabled here, then disabled again by validateSSO because passwordMissing is
                // set.
                if (selectedSystems.isEmpty()) {
                    wizardBean.setDisableNext(true);
                } else {
                    wizardBean.setDisableNext(false);
                }

                if (getSingleSignOnUserName() == null) {
                    setSingleSignOnUserName("");
                }

                if (getSingleSignOnPassword() == null) {
                    setSingleSignOnPassword("");
                }

                if ((getSingleSignOnUserName() != null && getSingleSignOnPassword() != null)) {
                    if (getSingleSignOnUserName().isEmpty() && getSingleSignOnPassword().isEmpty()) {
                        setUserNamePasswordMissing(true);
                    } else if (getSingleSignOnUserName().isEmpty() && !getSingleSignOnPassword().isEmpty()) {
                        setUserNameMissing(true);
                    } else if (!getSingleSignOnUserName().isEmpty() && getSingleSignOnPassword().isEmpty()) {
                        setPasswordMissing(true);
                    }
                } else {
                    setUserNamePasswordMissing(true);
                }
                validateSSO();
            }
        }
        setUserNameMissing(false);
        setPasswordMissing(false);
        setUserNamePasswordMissing(false);
    }

    /**
     * Runs when the selection changes. For every page after the current one it clears the visited
     * mark and hides the navigation image, so the user has to pass through those pages again. For
     * example, with the current index at 1 and 4 pages, indexes 2 and 3 are reset. It relies on
     * the navigation list and the page list sharing the same indexes.
     */
    public void onSelect() {
        int beanCount = 0;
        wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

        WizBackingBean bean;
        WizNavigation nav;
        beanCount = wizardBean.getCurrentPageIndex() + 1;
        for (; beanCount < wizardBean.getCurrentBackingBeans().size(); beanCount++) {
            bean = wizardBean.getCurrentBackingBeans().get(beanCount);
            if (bean.isVisited()) {
                bean.setVisited(false);
            }
            nav = (WizNavigation) wizardBean.getNavList().get(beanCount);
            nav.setShowImage(false);
        }
        setChanged(true);
    }

    /**
     * Counts a system as reachable when a TCP connection to its port opens within 3000 ms; the
     * socket is closed right away by try-with-resources. Any IOException, including an unresolved
     * host or a refused connection, is logged and gives false. A port outside 0 to 65535 makes
     * InetSocketAddress throw IllegalArgumentException, which is not caught here.
     */
    private boolean reachable(final SystemTable system) {
        boolean reachAbleFlag = false;
        String ipAddress = system.getIpAddress();
        int port = system.getPort();
        // ESXi rows are probed on 443 whatever port the row stores.
        if ("ESXi".equalsIgnoreCase(system.getOperatingSystem())) {
            port = 443;
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ipAddress, port), 3000);
            reachAbleFlag = true;
        } catch (IOException e) {
            LOGGER.info("IP address " + ipAddress + " on port " + port + " is not reachable");
        }
        return reachAbleFlag;
    }

    /**
     * Handles the select-all checkbox. It bumps the click counter, takes select-all from its
     * parity, and rebuilds selectedSystems from nothing. It probes every row's reachability on
     * each call, so each click waits on the network. With select-all on, import adds only rows
     * that are new and reachable, while export adds every row. With it off, every row is
     * unchecked, its credentials are cleared, and single sign-on is reset.
     */
    public void selectMultipleCheckBox() {
        selectAllCheckBoxCount.set(Math.addExact(selectAllCheckBoxCount.get(), 1));
        // The counter is at least 1 after the increment unless it started below zero. For example,
        // a stored value of -1 becomes 0, and select-all is left unchanged.
        if (selectAllCheckBoxCount.get() > 0) {
            if (selectAllCheckBoxCount.get() % 2 == 0) {
                setSelectAll(false);
            } else {
                setSelectAll(true);
            }
        }
        selectedSystems.clear();
        if (systemTable != null) {
            Map<SystemTable, Boolean> reachabilityMap = getReachability(systemTable);
            for (SystemTable system : systemTable) {
                if (isSelectAll()) {
                    if (!system.isChecked()) {
                        // The && order means reachabilityMap.get is evaluated only for import rows
                        // that are not already persisted.
                        if (operationType.equals(MaxviewUtil.getMsgNls().getString("importSystem"))
                                && !systemExists(system) && reachabilityMap.get(system)) {
                            system.setChecked(true);
                            system.setSelectSystem(false);
                            if (selectedSystems.add(system)) {
                                LOGGER.trace("Added the element");
                            }
                        } else {
                            if (operationType.equals(MaxviewUtil.getMsgNls().getString("exportSystem"))) {
                                system.setChecked(true);
                                system.setSelectSystem(false);
                                if (selectedSystems.add(system)) {
                                    LOGGER.trace("Added the element");
                                }
                            }
                        }
                    } else {
                        // Rows that were already checked are added back in both branches, so a row
                        // checked before select-all stays selected whatever the counts.
                        if (system.isChecked() && (selectedSystems.size() != systemTable.size())) {
                            system.setChecked(true);
                            system.setSelectSystem(false);
                            if (selectedSystems.add(system)) {
                                LOGGER.trace("Added element");
                            }
                        } else if (system.isChecked()) {
                            system.setChecked(true);
                            system.setSelectSystem(false);
                            if (selectedSystems.add(system)) {
                                LOGGER.trace("Added element");
                            }
                        } else {
                            setSelectAll(false);
                            system.setChecked(false);
                            system.setVariable1("");
                            system.setVariable2("");
                            wizardBean.setDisableNext(true);
                            system.setSelectSystem(true);
                            if (selectedSystems.remove(system)) {
                                LOGGER.trace("Removed element");
                            }
                            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSystemHelp"));
                            wizardBean.setWarningIcon(false);

                        }
                    }
                } else {
                    system.setChecked(false);
                    system.setVariable1("");
                    system.setVariable2("");
                    wizardBean.setDisableNext(true);
                    system.setSelectSystem(true);
                    system.setSelectSystem(true);
                    if (selectedSystems.remove(system)) {
                        LOGGER.trace("Removed element");
                    }

                    setDisableSingleSignOnCheckBox(true);
                    setDisableSingleSignOnOptions(true);
                    setSingleSignOn(false);
                    setSingleSignOnUserName("");
                    setSingleSignOnPassword("");
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSystemHelp"));
                    wizardBean.setWarningIcon(false);
                }
            }
        }
        // After the rebuild, import enables the single sign-on checkbox only when more than one
        // row is selected. With one row or none, single sign-on is forced off and its pair is
        // cleared.
        if (operationType.equals(MaxviewUtil.getMsgNls().getString("importSystem"))) {
            if (selectedSystems != null) {
                if (selectedSystems.size() > 1) {
                    setDisableSingleSignOnCheckBox(false);
                } else {
                    setDisableSingleSignOnCheckBox(true);
                    setSingleSignOn(false);
                    setDisableSingleSignOnOptions(true);
                    setSingleSignOnUserName("");
                    setSingleSignOnPassword("");
                }

                if (!isSingleSignOn()) {
                    synchronized (lock) {
                        // Next is set once per selected row, so the last row decides it here;
                        // validateSysTable then disables it if any row set a missing flag.
                        for (SystemTable systemSelected : selectedSystems) {
                            if (!JCRMUtil.isEmpty(systemSelected.getVariable1()) && !JCRMUtil.isEmpty(systemSelected.getVariable2())) {
                                wizardBean.setDisableNext(false);
                            } else {
                                wizardBean.setDisableNext(true);
                            }

                            if (systemSelected.getVariable1() == null) {
                                systemSelected.setVariable1("");
                            }
                            if (systemSelected.getVariable2() == null) {
                                systemSelected.setVariable2("");
                            }
                            if (systemSelected.getVariable1().isEmpty() && systemSelected.getVariable2().isEmpty()) {
                                // These flags are assigned directly rather than through the
                                // setters, which skips only the trace logging.
                                userNamePasswordMissing = true;
                            }
                            if (systemSelected.getVariable1().isEmpty() && !systemSelected.getVariable2().isEmpty()) {
                                userNameMissing = true;
                            }
                            if (!systemSelected.getVariable1().isEmpty() && systemSelected.getVariable2().isEmpty()) {
                                passwordMissing = true;
                            }
                        }
                    }
                    validateSysTable();
                } else if (isSingleSignOn()) {
                    setDisableSingleSignOnOptions(false);
                    if ((getSingleSignOnUserName() != null && !getSingleSignOnUserName().isEmpty())
                            && (getSingleSignOnPassword() != null) && !getSingleSignOnPassword().isEmpty()) {
                        userNamePasswordNotRequired = true;
                    } else {
                        userNamePasswordRequired = true;
                    }

                    // The block below overrides this one: Next ends up enabled only when rows are
                    // selected and the shared pair is complete.
                    if (userNamePasswordRequired) {
                        wizardBean.setDisableNext(true);
                    } else {
                        if (!userNamePasswordRequired && userNamePasswordNotRequired) {
                            wizardBean.setDisableNext(false);
                        }
                    }

                    if (selectedSystems.isEmpty()) {
                        wizardBean.setDisableNext(true);

                    } else {
                        if (!selectedSystems.isEmpty() && userNamePasswordRequired) {
                            wizardBean.setDisableNext(true);
                        } else {
                            wizardBean.setDisableNext(false);
                        }
                    }
                    userNamePasswordRequired = false;
                    userNamePasswordNotRequired = false;

                    if (getSingleSignOnUserName() == null) {
                        setSingleSignOnUserName("");
                    }

                    if (getSingleSignOnPassword() == null) {
                        setSingleSignOnPassword("");
                    }

                    if ((getSingleSignOnUserName() != null && getSingleSignOnPassword() != null)) {
                        if (getSingleSignOnUserName().isEmpty() && getSingleSignOnPassword().isEmpty()) {
                            setUserNamePasswordMissing(true);
                        } else if (getSingleSignOnUserName().isEmpty() && !getSingleSignOnPassword().isEmpty()) {
                            setUserNameMissing(true);
                        } else if (!getSingleSignOnUserName().isEmpty() && getSingleSignOnPassword().isEmpty()) {
                            setPasswordMissing(true);
                        }
                    } else {
                        setUserNamePasswordMissing(true);
                    }
                    validateSSO();
                } else {
                    if (selectedSystems.size() == 0) {
                        wizardBean.setDisableNext(true);
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSystemHelp"));
                        wizardBean.setWarningIcon(false);
                    } else {
                        wizardBean.setDisableNext(false);
                    }

                }
            } else {
                if (selectedSystems.size() == 0) {
                    wizardBean.setDisableNext(true);
                } else {
                    wizardBean.setDisableNext(false);
                }
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("ClickNextHelp"));
                wizardBean.setWarningIcon(false);
            }
            // Cleared only after validateSysTable or validateSSO has read them, so the next event
            // starts with no stale flags.
            setUserNameMissing(false);
            setPasswordMissing(false);
            setUserNamePasswordMissing(false);
        } else if (operationType.equals(MaxviewUtil.getMsgNls().getString("exportSystem"))) {
            // Export needs no credentials, so Next depends only on whether anything is selected.
            if ((selectedSystems == null) || (selectedSystems.size() <= 0)) {
                wizardBean.setDisableNext(true);
            } else {
                wizardBean.setDisableNext(false);
            }
        }
    }

    /**
     * Handles one row's checkbox and rebuilds selectedSystems from every row's checked flag.
     * Unchecked rows lose their credentials and get selectSystem true. Select-all is ticked when
     * the selection size equals enableCounter. For example, with 3 enabled rows all checked, 3
     * equals 3, so select-all is set and the counter goes from 0 to 1. The next select-all click
     * makes it 2, which is even, and deselects everything.
     */
    public void selectSingleCheckBox() {
        boolean userNamePasswordRequired = false;
        boolean userNamePasswordNotRequired = false;

        // Resetting the counter while select-all is on lets the increment below give an odd value
        // again, keeping the parity in step with the ticked checkbox.
        if (isSelectAll()) {
            selectAllCheckBoxCount.set(0);
        }
        selectedSystems.clear();
        if (systemTable != null) {
            for (SystemTable system : systemTable) {
                if (system.isChecked()) {
                    system.setSelectSystem(false);
                    if (selectedSystems.add(system)) {
                        LOGGER.trace("Added the element");
                    }
                } else {
                    if (isSingleSignOn()) {
                        system.setVariable2("");
                        system.setVariable1("");
                        system.setSelectSystem(true);
                        if (selectedSystems.remove(system)) {
                            LOGGER.trace("Removed the element");
                        }
                        // With single sign-on on, unchecking a row also shows the single sign-on
                        // warning next to the selection hint.
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSystemHelp") + "<br>"
                                + MaxviewUtil.getMsgNls().getString("singleSignOnWarningMessage"));
                        wizardBean.setWarningIcon(true);
                    } else {
                        system.setVariable2("");
                        system.setVariable1("");
                        system.setSelectSystem(true);
                        if (selectedSystems.remove(system)) {
                            LOGGER.trace("Removed the element");
                        }
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSystemHelp"));
                        wizardBean.setWarningIcon(false);
                    }
                }
            }
        }
        if (selectedSystems.size() == enableCounter.get()) {
            setSelectAll(true);
            selectAllCheckBoxCount.set(Math.addExact(selectAllCheckBoxCount.get(), 1));
        } else {
            setSelectAll(false);
        }

        // As in selectMultipleCheckBox, single sign-on needs more than one selected row; otherwise
        // it is switched off and its pair is cleared.
        if (selectedSystems.size() > 1) {
            setDisableSingleSignOnCheckBox(false);
        } else {
            setDisableSingleSignOnCheckBox(true);
            setSingleSignOn(false);
            setDisableSingleSignOnOptions(true);
            setSingleSignOnUserName("");
            setSingleSignOnPassword("");
        }
        if (operationType.equals(MaxviewUtil.getMsgNls().getString("importSystem"))) {
            if (!selectedSystems.isEmpty()) {
                if (!isSingleSignOn()) {
                    // Any selected row with an incomplete pair disables Next. Next is enabled only
                    // when every row has both values.
                    for (SystemTable systemSelected : selectedSystems) {
                        if ((!JCRMUtil.isEmpty(systemSelected.getVariable1())) && (!JCRMUtil.isEmpty(systemSelected.getVariable2()))) {
                            userNamePasswordNotRequired = true;
                        } else {
                            userNamePasswordRequired = true;
                        }
                    }
                    if (userNamePasswordRequired) {
                        wizardBean.setDisableNext(true);
                    } else {
                        if ((!userNamePasswordRequired) && (userNamePasswordNotRequired)) {
                            wizardBean.setDisableNext(false);
                        }
                    }

                    // Null credentials become empty strings before classification, and each row
                    // sets at most one of the three flags.
                    for (SystemTable systemSelected : selectedSystems) {
                        if (systemSelected.getVariable1() == null) {
                            systemSelected.setVariable1("");
                        }
                        if (systemSelected.getVariable2() == null) {
                            systemSelected.setVariable2("");
                        }
                        if (systemSelected.getVariable1().isEmpty() && systemSelected.getVariable2().isEmpty()) {
                            userNamePasswordMissing = true;
                        } else if (systemSelected.getVariable1().isEmpty() && !systemSelected.getVariable2().isEmpty()) {
                            userNameMissing = true;
                        } else if (!systemSelected.getVariable1().isEmpty() && systemSelected.getVariable2().isEmpty()) {
                            passwordMissing = true;
                        }
                    }
                    validateSysTable();
                } else if (isSingleSignOn()) {
                    setDisableSingleSignOnOptions(false);
                    if ((getSingleSignOnUserName() != null && !getSingleSignOnUserName().isEmpty())
                            && (getSingleSignOnPassword() != null) && !getSingleSignOnPassword().isEmpty()) {
                        userNamePasswordNotRequired = true;
                    } else {
                        userNamePasswordRequired = true;
                    }
                    // The block below overrides this: with rows selected, Next is enabled only
                    // when the shared pair is complete.
                    if (userNamePasswordRequired) {
                        wizardBean.setDisableNext(true);
                    } else {
                        if (!userNamePasswordRequired && userNamePasswordNotRequired) {
                            wizardBean.setDisableNext(false);
                        }
                    }

                    if (selectedSystems.isEmpty()) {
                        wizardBean.setDisableNext(true);
                    } else {
                        if (!selectedSystems.isEmpty() && userNamePasswordRequired) {
                            wizardBean.setDisableNext(true);
                        } else {
                            wizardBean.setDisableNext(false);
                        }
                    }

                    if (getSingleSignOnUserName() == null) {
                        setSingleSignOnUserName("");
                    }

                    if (getSingleSignOnPassword() == null) {
                        setSingleSignOnPassword("");
                    }

                    if ((getSingleSignOnUserName() != null && getSingleSignOnPassword() != null)) {
                        if (getSingleSignOnUserName().isEmpty() && getSingleSignOnPassword().isEmpty()) {
                            setUserNamePasswordMissing(true);
                        } else if (getSingleSignOnUserName().isEmpty() && !getSingleSignOnPassword().isEmpty()) {
                            setUserNameMissing(true);
                        } else if (!getSingleSignOnUserName().isEmpty() && getSingleSignOnPassword().isEmpty()) {
                            setPasswordMissing(true);
                        }
                    } else {
                        setUserNamePasswordMissing(true);
                    }
                    validateSSO();
                } else {
                    if (selectedSystems.size() == 0) {
                        wizardBean.setDisableNext(true);
                        wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSystemHelp"));
                        wizardBean.setWarningIcon(false);
                    } else {
                        wizardBean.setDisableNext(false);
                    }
                }
            } else {
                // Reached only with an empty selection, so this always disables Next.
                if (selectedSystems.size() > 0) {
                    wizardBean.setDisableNext(false);
                } else {
                    wizardBean.setDisableNext(true);
                }
            }

            // Cleared after validation so the flags do not carry over to the next event.
            setUserNameMissing(false);
            setPasswordMissing(false);
            setUserNamePasswordMissing(false);
        } else if (operationType.equals(MaxviewUtil.getMsgNls().getString("exportSystem"))) {
            if (selectedSystems.size() > 0) {
                wizardBean.setDisableNext(false);
            } else {
                wizardBean.setDisableNext(true);
            }
        }
    }

    /**
     * Builds the export rows from the systems currently managed, keeping only those with a
     * persisted entry. Each kept row starts unchecked and adds one to enableCounter, and
     * select-all stays enabled even when no rows were found. The local variable systemTable hides
     * the field of the same name until setSystemTable stores the new list.
     */
    public void selectSystemsToExport() {
        int index;
        SystemTable systemTable = null;
        final List<SystemTable> managedsystemTable = new ArrayList<>();
        final ManagedSystems managedSystems = Launch.getLaunch().getManagedSystems();
        if (managedSystems != null) {
            for (index = 0; index < managedSystems.size(); index++) {
                final ManagedSystem managedSystem = managedSystems.elementAt(index);
                if (managedSystem != null) {
                    systemTable = getSystemTableForManagedSystem(managedSystem);
                    if (systemTable != null) {
                        enableCounter.set(Math.addExact(enableCounter.get(), 1));
                        systemTable.setChecked(false);
                        if (managedsystemTable.add(systemTable)) {
                            LOGGER.trace("Added the element");
                        }
                    }
                }
            }
        }
        setSystemTable(managedsystemTable);
        setDisableSelectAll(false);
    }

    /**
     * Builds the import rows by decoding the config file bytes as UTF-8 and parsing them as JSON.
     * Every parsed row is listed, and unusable ones get a status. Known rows get "Local System"
     * when their host name or IP matches this machine and "Already added" otherwise; new rows that
     * did not answer get "Not reachable"; all remaining rows count toward enableCounter.
     * systemDisabled becomes true if any row is disabled.
     */
    public void selectSystemsToImport() {
        int disableCounter = 0;
        setSystemDisabled(false);
        final List<SystemTable> managedSystemTable = new ArrayList<>();
        String data = new String(selectConfigFileBean.getConfFileContent(), StandardCharsets.UTF_8);
        final List<SystemTable> systemList = ManagedSystemPersistentHelper.readFromJSON(data);
        // The probe runs before the null check below, and it also sets the single sign-on checkbox
        // flag, which customNext then overrides.
        Map<SystemTable, Boolean> reachabilityMap = getReachability(systemList);
        if ((systemList != null) && (systemList.size() > 0)) {
            for (SystemTable system : systemList) {
                // Each row takes the page's current single sign-on setting, which customNext has
                // already set to false for import.
                if (isSingleSignOn()) {
                    system.setSingleSignOn(true);
                } else {
                    system.setSingleSignOn(false);
                }
                if (systemExists(system)) {
                    if (((system.getHostName() != null) && system.getHostName().equals(JCRMNet.getHostname()))
                            || system.getIpAddress().equals(JCRMNet.getHostAddress())
                            || system.getIpAddress().equals(JCRMUtil.getLocalIpAddress())) {
                        system.setStatus("Local System");
                    } else {
                        system.setStatus("Already added");
                    }
                    setSystemDisabled(true);
                    disableCounter = Math.addExact(disableCounter, 1);
                } else if (!reachabilityMap.get(system)) {
                    system.setStatus("Not reachable");
                    setSystemDisabled(true);
                    disableCounter = Math.addExact(disableCounter, 1);
                } else {
                    enableCounter.set(Math.addExact(enableCounter.get(), 1));
                }
                if (managedSystemTable.add(system)) {
                    LOGGER.trace("Added element");
                }
            }
        }
        setSystemTable(managedSystemTable);
        // Select-all is disabled when every row is disabled. For example, 1 known row plus 2
        // unreachable rows gives a disable count of 3 out of 3. An empty file gives 0 out of 0,
        // which also disables it.
        if ((getSystemTable() != null) && (disableCounter == getSystemTable().size())) {
            setDisableSelectAll(true);
        } else {
            setDisableSelectAll(false);
        }
    }

    /**
     * Every setter in this class follows the same pattern: it writes a trace line when given null
     * (or true for a flag) and then stores the value anyway, so the log never blocks the
     * assignment.
     */
    public void setDeviceIcon(String deviceIcon) {
        if (deviceIcon == null) {
            LOGGER.trace("deviceIcon is null");
        }
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceType(String deviceType) {
        if (deviceType == null) {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }

    public void setDisableSelectAll(boolean disableSelectAll) {
        if (disableSelectAll == true) {
            LOGGER.trace("disableSelectAll value is true");
        }
        this.disableSelectAll = disableSelectAll;
    }

    public void setDisableSingleSignOnCheckBox(boolean disableSingleSignOnCheckBox) {
        if (disableSingleSignOnCheckBox == true) {
            LOGGER.trace("disableSingleSignOnCheckBox value is true");
        }
        this.disableSingleSignOnCheckBox = disableSingleSignOnCheckBox;
    }

    public void setDisableSingleSignOnOptions(boolean disableSingleSignOnOptions) {
        if (disableSingleSignOnOptions == true) {
            LOGGER.trace("disableSingleSignOnOptions value is true");
        }
        this.disableSingleSignOnOptions = disableSingleSignOnOptions;
    }

    public void setOperationType(String operationType) {
        if (operationType == null) {
            LOGGER.trace("operationType is null");
        }
        this.operationType = operationType;
    }

    public void setPassword(String password) {
        if (password == null) {
            LOGGER.trace("password is null");
        }
        this.password = password;
    }

    public void setPasswordMissing(boolean passwordMissing) {
        if (passwordMissing == true) {
            LOGGER.trace("passwordMissing value is true");
        }
        this.passwordMissing = passwordMissing;
    }

    public void setRenderSingleSignOnOptions(boolean renderSingleSignOnOptions) {
        if (renderSingleSignOnOptions == true) {
            LOGGER.trace("renderSingleSignOnOptions value is true");
        }
        this.renderSingleSignOnOptions = renderSingleSignOnOptions;
    }

    public void setSelectAll(boolean selectAll) {
        if (selectAll == true) {
            LOGGER.trace("selectAll value is true");
        }
        this.selectAll = selectAll;
    }

    /**
     * A negative count is logged but still stored; selectMultipleCheckBox then leaves select-all
     * unchanged until the count rises above zero.
     */
    public void setSelectAllCheckBoxCount(int selectAllCheckBoxCount) {
        if (selectAllCheckBoxCount < 0) {
            LOGGER.trace("selectAllCheckBoxCount value is in negative");
        }
        this.selectAllCheckBoxCount.set(selectAllCheckBoxCount);
    }

    /**
     * Stores the reference as given, including null. After a null, the checkbox handlers would
     * call clear on it directly.
     */
    public void setSelectedSystems(List<SystemTable> selectedSystems) {
        if (selectedSystems == null) {
            LOGGER.trace("selectedSystems is null");
        }
        this.selectedSystems = selectedSystems;
    }

    public void setSingleSignOn(boolean singleSignOn) {
        if (singleSignOn == true) {
            LOGGER.trace("singleSignOn value is true");
        }
        this.singleSignOn = singleSignOn;
    }

    public void setSingleSignOnPassword(String singleSignOnPassword) {
        if (singleSignOnPassword == null) {
            LOGGER.trace("singleSignOnPassword is null");
        }
        this.singleSignOnPassword = singleSignOnPassword;
    }

    public void setSingleSignOnUserName(String singleSignOnUserName) {
        if (singleSignOnUserName == null) {
            LOGGER.trace("singleSignOnUserName is null");
        }
        this.singleSignOnUserName = singleSignOnUserName;
    }

    public void setSystemDisabled(boolean systemDisabled) {
        if (systemDisabled == true) {
            LOGGER.trace("systemDisabled value is true");
        }
        this.systemDisabled = systemDisabled;
    }

    /**
     * Stores the caller's list reference, so later flag changes on its rows are seen by both this
     * bean and the caller.
     */
    public void setSystemTable(List<SystemTable> systemList) {
        if (systemList == null) {
            LOGGER.trace("systemList is null");
        }
        systemTable = systemList;
    }

    public void setUserName(String userName) {
        if (userName == null) {
            LOGGER.trace("userName is null");
        }
        this.userName = userName;
    }

    public void setUserNameMissing(boolean userNameMissing) {
        if (userNameMissing == true) {
            LOGGER.trace("userNameMissing value is true");
        }
        this.userNameMissing = userNameMissing;
    }

    public void setUserNamePasswordMissing(boolean userNamePasswordMissing) {
        if (userNamePasswordMissing == true) {
            LOGGER.trace("userNamePasswordMissing value is true");
        }
        this.userNamePasswordMissing = userNamePasswordMissing;
    }

    /**
     * Turns the missing flags into help text for single sign-on, giving precedence to both
     * missing, then the user name, then the password. Each branch appends the single sign-on
     * warning and turns the warning icon on. In the branch with nothing missing, Next is not
     * touched, so the caller's earlier decision stands.
     */
    public void validateSSO() {
        if (userNamePasswordMissing) {
            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("userpassReq") + "<br>"
                    + MaxviewUtil.getMsgNls().getString("singleSignOnWarningMessage"));
            wizardBean.setWarningIcon(true);
            wizardBean.setDisableNext(true);
            wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
        } else if (userNameMissing) {
            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("unameReq") + "<br>"
                    + MaxviewUtil.getMsgNls().getString("singleSignOnWarningMessage"));
            wizardBean.setWarningIcon(true);
            wizardBean.setDisableNext(true);
            wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
        } else if (passwordMissing) {
            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("passwdReq") + "<br>"
                    + MaxviewUtil.getMsgNls().getString("singleSignOnWarningMessage"));
            wizardBean.setWarningIcon(true);
            wizardBean.setDisableNext(true);
            wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
        } else {
            // An empty selection only changes the help text here; callers disable Next themselves
            // for an empty selection before calling.
            if (selectedSystems.isEmpty()) {
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSystemHelp") + "<br>"
                        + MaxviewUtil.getMsgNls().getString("singleSignOnWarningMessage"));
                wizardBean.setWarningIcon(true);
            } else {
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("ClickNextHelp") + "<br>"
                        + MaxviewUtil.getMsgNls().getString("singleSignOnWarningMessage"));
                wizardBean.setWarningIcon(true);
            }
        }
    }

    /**
     * Same precedence as validateSSO but without the single sign-on suffix. Unlike validateSSO, an
     * empty selection here also disables Next and shows the warning image. A non-empty selection
     * with complete credentials leaves Next as the caller set it.
     */
    public void validateSysTable() {
        if (userNamePasswordMissing) {
            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("userpassReq"));
            wizardBean.setWarningIcon(true);
            wizardBean.setDisableNext(true);
            wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
        } else if (userNameMissing) {
            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("unameReq"));
            wizardBean.setWarningIcon(true);
            wizardBean.setDisableNext(true);
            wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
        } else if (passwordMissing) {
            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("passwdReq"));
            wizardBean.setWarningIcon(true);
            wizardBean.setDisableNext(true);
            wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
        } else {
            if (selectedSystems.isEmpty()) {
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSystemHelp"));
                wizardBean.setWarningIcon(true);
                wizardBean.setDisableNext(true);
                wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
            } else {
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("ClickNextHelp"));
                wizardBean.setWarningIcon(true);
            }
        }
    }
}
