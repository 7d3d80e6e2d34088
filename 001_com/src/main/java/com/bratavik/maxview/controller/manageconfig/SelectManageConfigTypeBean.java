/*
 * Builds and tracks the choice list for the manage-configuration wizard page. customNext rebuilds
 * selectedTypeList from scratch, with entries depending on the wizard node's type ("host", "enter"
 * or "Controller"), adapter and system state, and Redfish local mode. It then picks a default
 * selectedType and sets tooltips, and for some node types wizard flags. onSelect later reads
 * selectedType and sets the wizard's save/restore/export/import flags and context help from it. It
 * also resets the visited state of every later page. Both methods fetch the shared "wizardBean"
 * through BackingBean on each call instead of trusting the cached field.
 */
package com.bratavik.maxview.controller.manageconfig;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.help.HelpBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.OperationTypeList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.primefaces.model.TreeNode;

public class SelectManageConfigTypeBean extends WizBackingBean
{

    /**
     * Cached once at class load; the setters log through it directly, while the other methods call
     * getLogger() each time and check for null first.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    
    public static MaxViewLogger getLogger()
    {
    	return JCRMLogger.getMaxViewLogger();
    }
    
    /**
     * Both tooltips start as empty strings, so the page reads "" until customNext sets them; a
     * branch that skips a setter leaves the earlier value in place.
     */
    private volatile String infoToolTip = "";
    private volatile String restoreConfigToolTip = "";
    /**
     * selectedType is the default chosen in customNext and the value onSelect compares against the
     * localized labels; it stays null until something assigns it.
     */
    private OperationTypeList selectedType;
    private List<OperationTypeList> selectedTypeList;
    private WizardBean wizardBean;
    /**
     * Only the "enter" branch of customNext changes this flag.
     */
    private boolean disableExport = false;
    /**
     * Recomputed only in the "host" branch; the other branches leave the last value.
     */
    private boolean hasLogicals;  
    private boolean hasEncryptedLogicals;

    public SelectManageConfigTypeBean()
    {
    }

    /**
     * Fills the option list for the node type; for any other node type the list stays empty and
     * selectedType keeps its previous value. Failures from iteration or from get(0) are caught and
     * logged at the end, so a partly built list can remain.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void customNext()
    {
        try
        {
            this.setVisited(true);
            this.setChanged(true);
            // A new list on each call keeps entries from an earlier visit from piling up; the
            // leading int passed to each OperationTypeList is its position code (0 to 3).
            this.selectedTypeList = new ArrayList<OperationTypeList>();
            this.wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            if(this.wizardBean.getNode().getType().equalsIgnoreCase("host"))
            {
            	// Save is added first here, so get(0) below always selects it for a host node.
            	if(this.selectedTypeList.add(new OperationTypeList(0, MaxviewUtil.getMsgNls().getString("saveConfig"),
                        MaxviewUtil.getMsgNls().getString("saveConfigMsg"), false))) {
            		if(getLogger() != null) {
            			getLogger().trace("Added the element to list");
            		}
            	}
            	Adapter adapter;
            	TreeNode adapterNode;
            	Iterator ctlItr = wizardBean.getNode().getChildren().iterator();
            	hasLogicals = false;
            	// Each child of the host node is cast to a MaxViewNode holding an Adapter; any
            	// child with a different payload fails the cast.
            	while (ctlItr.hasNext())
                {
                    adapterNode = (TreeNode) ctlItr.next();
                    adapter = (Adapter) ((MaxViewNode) adapterNode.getData()).getRaidObject();
                    // hasLogicals is cleared before this loop and set to true when any adapter
                    // reports logical drives.
                    if (adapter.getLogicalDriveCount() > 0) {
                        hasLogicals = true;
                    }
                }
            	// The two branches differ only in the trailing boolean and in setting the restore
            	// tooltip; with no logical drives the restore tooltip keeps its previous value.
            	if(hasLogicals)
            	{
            		if(this.selectedTypeList.add(new OperationTypeList(1, MaxviewUtil.getMsgNls().getString("restoreConfig"),
                            MaxviewUtil.getMsgNls().getString("restoreConfigMsg"), true))) {
            			if(getLogger() != null) {
                			getLogger().trace("Added the element to list");
                		}
            		}
            		this.setRestoreConfigToolTip(MaxviewUtil.getMsgNls().getString("restoreConfigToolTip"));
            	}
            	else
            	{
            		if(this.selectedTypeList.add(new OperationTypeList(1, MaxviewUtil.getMsgNls().getString("restoreConfig"),
                            MaxviewUtil.getMsgNls().getString("restoreConfigMsg"), false))) {
            			if(getLogger() != null) {
                			getLogger().trace("Added the element to list");
                		}
            		}
            	}
            	// Export and import are offered only outside Redfish local mode; in that mode the
            	// host list holds just save and restore.
            	if (!ServerFacade.getInstance().isRedfishLocalMode())
                {
                    if(this.selectedTypeList.add(new OperationTypeList(2, MaxviewUtil.getMsgNls().getString("exportSystem"),
                            MaxviewUtil.getMsgNls().getString("exportSystemMsg"), true))) {
                    	if(getLogger() != null) {
                			getLogger().trace("Added the element to list");
                		}
                    }
                    
                    if(this.selectedTypeList.add(new OperationTypeList(3, MaxviewUtil.getMsgNls().getString("importSystem"),
                            MaxviewUtil.getMsgNls().getString("importSystemMsg"), true))) {
                    	if(getLogger() != null) {
                			getLogger().trace("Added the element to list");
                		}
                    }
                }
            	// Setting the save flag alongside the default keeps the wizard's state matching
            	// the preselected entry before the user changes anything.
            	this.selectedType = this.selectedTypeList.get(0);
            	this.wizardBean.setSaveConfig(true);
            	this.setInfoToolTip(MaxviewUtil.getMsgNls().getString("enterpriseLevelToolTip"));
            }
            else if(this.wizardBean.getNode().getType().equalsIgnoreCase("enter"))
            {
            	if(this.selectedTypeList.add(new OperationTypeList(0, MaxviewUtil.getMsgNls().getString("saveConfig"),
                        MaxviewUtil.getMsgNls().getString("saveConfigMsg"), true))) {
            		if(getLogger() != null) {
            			getLogger().trace("Added the element to list");
            		}
            	}
            	if(this.selectedTypeList.add(new OperationTypeList(1, MaxviewUtil.getMsgNls().getString("restoreConfig"),
                        MaxviewUtil.getMsgNls().getString("restoreConfigMsg"), true))) {
                	if(getLogger() != null) {
                		getLogger().trace("Added the element to list");
                	}
                }
            	if (!ServerFacade.getInstance().isRedfishLocalMode())
                {
                    // With zero managed systems the export entry gets true and disableExport
                    // becomes true; with one or more it gets false, disableExport is false, and
                    // the wizard's export flag is set.
                    if (Launch.getLaunch().getManagedSystems().size() >= 1)
                    {
                        if(this.selectedTypeList.add(new OperationTypeList(2, MaxviewUtil.getMsgNls().getString("exportSystem"),
                                MaxviewUtil.getMsgNls().getString("exportSystemMsg"), false))) {
                        	if(getLogger() != null) {
                        		getLogger().trace("Added the element to list");
                        	}
                        }
                        this.setDisableExport(false);
                        this.wizardBean.setExportSystem(true);
                    }
                    else
                    {
                        if(this.selectedTypeList.add(new OperationTypeList(2, MaxviewUtil.getMsgNls().getString("exportSystem"),
                                MaxviewUtil.getMsgNls().getString("exportSystemMsg"), true))) {
                        	if(getLogger() != null) {
                        		getLogger().trace("Added the element to list");
                        	}
                        }
                        this.setDisableExport(true);
                    }
                    if(this.selectedTypeList.add(new OperationTypeList(3, MaxviewUtil.getMsgNls().getString("importSystem"),
                            MaxviewUtil.getMsgNls().getString("importSystemMsg"), false))) {
                    	if(getLogger() != null) {
                    		getLogger().trace("Added the element to list");
                    	}
                    }
                    // Ends with the last entry in list order whose isDisabled() is false. Example:
                    // if entries 2 and 3 both report false, import (3) wins over export (2). If
                    // every entry is disabled, selectedType keeps its old value. In Redfish local
                    // mode this loop does not run, so no default is chosen here.
                    for (OperationTypeList operation : this.selectedTypeList)
                    {
                        if (!operation.isDisabled()) this.selectedType = operation;
                    }
                }
            	this.setInfoToolTip(MaxviewUtil.getMsgNls().getString("systemLevelTooltip"));
            	this.setRestoreConfigToolTip(MaxviewUtil.getMsgNls().getString("systemLevelTooltip"));
            }
            else if(this.wizardBean.getNode().getType().equalsIgnoreCase("Controller"))
            {
                // The controller node's own payload is used, not its children; only a CcodeAdapter
                // contributes entries.
                RaidObject raidObject = (RaidObject) ((MaxViewNode) this.wizardBean.getNode().getData()).getRaidObject();
                CcodeAdapter ccodeAdapter = null;
                if (raidObject instanceof CcodeAdapter)
                {
                    ccodeAdapter = (CcodeAdapter) raidObject;
                    if (ccodeAdapter.supports(203))
                    {
                        // Clear is offered when at least one array exists, or when there are none
                        // but a boot volume other than "None" (case-insensitive). Example: 0
                        // arrays with both volumes "None" adds nothing.
                        if (ccodeAdapter.getArrayCount() >= 1)
                        {
                            if(this.selectedTypeList.add(new OperationTypeList(2, MaxviewUtil.getMsgNls().getString("clearConfig"),
                                    MaxviewUtil.getMsgNls().getString("clearConfigMsg"), false))) {
                            	if(getLogger() != null) {
                            		getLogger().trace("Added the element to list");
                            	}
                            }
                        }
                        else if (!(ccodeAdapter.getPrimaryBootVolume().equalsIgnoreCase("None") && ccodeAdapter.getSecondaryBootVolume()
                                .equalsIgnoreCase("None")))
                        {
                            if(this.selectedTypeList.add(new OperationTypeList(2, MaxviewUtil.getMsgNls().getString("clearConfig"),
                                    MaxviewUtil.getMsgNls().getString("clearConfigMsg"), false))) {
                            	if(getLogger() != null) {
                            		getLogger().trace("Added the element to list");
                            	}
                            }
                        }
                    }
                    
                    // The encryption-clear entry needs support for both 203 and 222 plus a
                    // configured crypto officer password; it can appear even when no clear entry
                    // was added.
                    if (ccodeAdapter.supports(203)
                            && ccodeAdapter.supports(222)
                            && ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured())
                    {
                        if (this.selectedTypeList.add(new OperationTypeList(3,
                                MaxviewUtil.getMsgNls().getString("encryptionClearEncryptionConfiguration"),
                                MaxviewUtil.getMsgNls().getString("encryptionClearEncryptionConfigurationMessage"), false))) {
                        	if(getLogger() != null) {
                        		getLogger().trace("Added the element to list");
                        	}
                        }
                    }
                }
                // If nothing was added, for example for a non-CcodeAdapter, get(0) throws
                // IndexOutOfBoundsException, which the catch below logs, leaving selectedType
                // unchanged.
                this.selectedType = this.selectedTypeList.get(0);
            }
        }
        catch(NoSuchElementException | IndexOutOfBoundsException e) {
        	if(getLogger() != null) {
        		getLogger().error(e);
        	}
        }
    }

    public String getInfoToolTip()
    {
        return this.infoToolTip;
    }

    public String getRestoreConfigToolTip()
    {
        return this.restoreConfigToolTip;
    }

    public OperationTypeList getSelectedType()
    {
        return this.selectedType;
    }

    public List<OperationTypeList> getSelectedTypeList()
    {
        // Before customNext runs, the view gets a new empty list; items added to that returned
        // list are not kept.
        return this.selectedTypeList == null ? new ArrayList<OperationTypeList>() : this.selectedTypeList;
    }

    public boolean isDisableExport()
    {
        return this.disableExport;
    }

    public boolean isHasEncryptedLogicals()
    {
        return hasEncryptedLogicals;
    }

    public boolean isHasLogicals()
    {
        return hasLogicals;
    }

    /**
     * Called when the user changes the option; it clears later pages' progress and realigns the
     * wizard flags and help with the new choice.
     */
    @SuppressWarnings("unchecked")
    public void onSelect()
    {
        try {
        	this.wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
	        HelpBean helpBean = (HelpBean) BackingBean.getBackingBean("helpBean");
	        // Starts after the current page, so earlier pages keep their visited state; later
	        // pages must be passed again because the choice may change what they show. navList is
	        // indexed in parallel with the backing beans.
	        for (int beanCount = this.wizardBean.getCurrentPageIndex() + 1; beanCount < this.wizardBean.getCurrentBackingBeans().size(); beanCount++)
	        {
	            if (this.wizardBean.getCurrentBackingBeans().get(beanCount).isVisited())
	            {
	                this.wizardBean.getCurrentBackingBeans().get(beanCount).setVisited(false);
	            }
	            ((WizNavigation) this.wizardBean.getNavList().get(beanCount)).setShowImage(false);
	        }
	        // Each flag is set true on an exact match with its localized label and false
	        // otherwise, so stale flags from a prior selection are cleared; when several labels
	        // match, the help URL from the last one wins.
	        if (this.getSelectedType().getType().equals(MaxviewUtil.getMsgNls().getString("saveConfig")))
	        {
	            this.wizardBean.setSaveConfig(true);
	            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("SaveConfDialog"));
	        }
	        else
	        {
	            this.wizardBean.setSaveConfig(false);
	        }
	        if (this.getSelectedType().getType().equals(MaxviewUtil.getMsgNls().getString("restoreConfig")))
	        {
	            this.wizardBean.setRestoreConfig(true);
	            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("RestoreConfDialog"));
	        }
	        else
	        {
	            this.wizardBean.setRestoreConfig(false);
	        }
	        if (this.getSelectedType().getType().equals(MaxviewUtil.getMsgNls().getString("exportSystem")))
	        {
	            this.wizardBean.setExportSystem(true);
	            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ExportSystemDialog"));
	        }
	        else
	        {
	            this.wizardBean.setExportSystem(false);
	        }
	        if (this.getSelectedType().getType().equals(MaxviewUtil.getMsgNls().getString("importSystem")))
	        {
	            this.wizardBean.setImportSystem(true);
	            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ImportSystemDialog"));
	        }
	        else
	        {
	            this.wizardBean.setImportSystem(false);
	        }
	        // For Smart Array controllers the help URL is set again, overriding any set above; the
	        // node type must equal the localized "controller" text exactly, case included.
	        if (this.wizardBean.isSmartArrayController() && MaxviewUtil.getMsgNls().getString("controller").equals(this.wizardBean.getNode().getType())) {
                if (this.getSelectedType().getType().equals(MaxviewUtil.getMsgNls().getString("clearConfig"))) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ClearConfDialog"));
                } else {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(
                            MaxviewUtil.getMsgNls().getString("contextHelpKeyMaxCryptoManageConfigDialogSmartMaxCrypto")));
                }
	        }
	        // Marks the page changed so the wizard treats the new selection as pending.
	        this.setChanged(true);
        }
        catch(IndexOutOfBoundsException e) {
        	if(getLogger() != null) {
        		getLogger().error(e);
        	}
        }
    }

    /**
     * Each setter logs a trace for a true or null argument and then stores the value unchanged.
     */
    public void setDisableExport(boolean disableExport)
    {
        if(disableExport)
        {
            LOGGER.trace("disableExport value is true");
        }
        this.disableExport = disableExport;
    }

    public void setHasEncryptedLogicals(boolean hasEncryptedLogicals)
    {
        if(hasEncryptedLogicals)
        {
            LOGGER.trace("hasEncryptedLogicals value is true");
        }
        this.hasEncryptedLogicals = hasEncryptedLogicals;
    }

    public void setHasLogicals(boolean hasLogicals)
    {
        if(hasLogicals)
        {
            LOGGER.trace("hasLogicals value is true");
        }
        this.hasLogicals = hasLogicals;
    }

    public void setInfoToolTip(String infoToolTip)
    {
        if(infoToolTip == null)
        {
            LOGGER.trace("infoToolTip is null");
        }
        this.infoToolTip = infoToolTip;
    }

    public void setRestoreConfigToolTip(String restoreConfigToolTip)
    {
        if(restoreConfigToolTip == null)
        {
            LOGGER.trace("restoreConfigToolTip is null");
        }
        this.restoreConfigToolTip = restoreConfigToolTip;
    }

    public void setSelectedType(OperationTypeList selectedType)
    {
        if(selectedType == null) {
        	if(getLogger() != null) {
        		getLogger().trace("selectedType is null");
        	}
        }
        this.selectedType = selectedType;
    }

    public void setSelectedTypeList(List<OperationTypeList> selectedTypeList)
    {
        if(selectedTypeList == null)
        {
            LOGGER.trace("selectedTypeList is null");
        }
        this.selectedTypeList = selectedTypeList;
    }
}
