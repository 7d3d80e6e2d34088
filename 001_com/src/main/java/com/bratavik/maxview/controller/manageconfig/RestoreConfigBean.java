/*
 * Backs the restore-configuration wizard page, where the user picks a force option and may choose
 * to restore by slot ID. customNext builds three force options with codes 0, 1 and 2, selects code
 * 0, and builds a one-row slot ID table. Selecting or unselecting that row toggles slotIDOption
 * and swaps the wizard's help text between a warning and the normal hint, but only when software
 * RAID and other controllers are mixed. onSelect marks every later wizard page as unvisited. The
 * row events and isContainsOnlySoftwareRaidController rely on wizardBean having already been
 * fetched by customNext or onSelect.
 */
package com.bratavik.maxview.controller.manageconfig;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.RestoreOptionList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.event.SelectEvent;
import org.primefaces.event.UnselectEvent;

/**
 * The Class RestoreConfigBean manages "Force Restore" and "SlotID Restore
 * operation". Every force restore option is allocated a meaningful digit (0 or
 * 1 or 2) as stored with RestoreOptionList, and the digit is used to determine
 * the type of force applied in the restore configuration operation.
 */
public class RestoreConfigBean extends WizBackingBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Currently selected force option; customNext sets it to the code-0 entry.
	 */
	private RestoreOptionList restorOption;
	private List<RestoreOptionList> restoreOptionList;
	private List<Property> slotIdList;
	private List<Property> selectedSlotIdList;

	/**
	 * True while the single slot ID row is selected in the table.
	 */
	private boolean slotIDOption;

	private volatile String helpText;
	private WizardBean wizardBean;
	/**
	 * Cached value that the getter reloads from wizardBean on every read, so a value set here does
	 * not last past the next read.
	 */
	private boolean containsOnlySoftwareRaidController;

	public RestoreConfigBean() {
	}

	/**
	 * initialize data about to be rendered.
	 */
	@Override
	public void customNext() {
		// Each call rebuilds all the lists, so the force choice goes back to code 0 and the slot
		// ID selection is emptied.
		try {
			this.setVisited(true);
			this.setChanged(true);
			// define value for restore options
			restoreOptionList = new ArrayList<>();
			wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			// The options are added in code order 0, 1, 2, so each list index equals its code and
			// get(0) below is the code-0 option.
			if (restoreOptionList.add(new RestoreOptionList(0, MaxviewUtil.getMsgNls().getString("forceNone"), MaxviewUtil.getMsgNls().getString("forceNoneExplain")))) {
				LOGGER.trace("Added an element");
			}
			if (restoreOptionList.add(new RestoreOptionList(1, MaxviewUtil.getMsgNls().getString("forceAll"), MaxviewUtil.getMsgNls().getString("forceAllExplain")))) {
				LOGGER.trace("Added an element");
			}
			if (restoreOptionList.add(new RestoreOptionList(2, MaxviewUtil.getMsgNls().getString("forceSize"), MaxviewUtil.getMsgNls().getString("forceLDSizeExplain")))) {
				LOGGER.trace("Added an element");
			}
			// default selection is "Force None" if no action
			restorOption = restoreOptionList.get(0);
			slotIdList = new ArrayList<>();
			Property prop = new Property();
			prop.setName(MaxviewUtil.getMsgNls().getString("useSlotId"));
			prop.setValue(MaxviewUtil.getMsgNls().getString("slotIdExplain"));
			// The table has exactly one row, and selecting it is what turns on slot ID restore
			// through onRowSelect.
			if (slotIdList.add(prop)) {
				LOGGER.trace("Added an elemet");
			}
			selectedSlotIdList = new ArrayList<>();
		} catch (IndexOutOfBoundsException | UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
			// If one of these exceptions is thrown, it is logged and the fields keep whatever was
			// assigned before the failure.
			LOGGER.error(e);
		}
	}

	/** Gets the force option selected by the user. */
	public String getForceOption() {
		// Needs a selection set by customNext or setRestoreOption first.
		return restorOption.getRestoreOption();
	}

	public String getHelpText() {
		return helpText;
	}

	public RestoreOptionList getRestoreOption() {
		// Returns a new RestoreOptionList built from the current selection rather than the field
		// itself.
		return new RestoreOptionList(restorOption);
	}

	public List<RestoreOptionList> getRestoreOptionList() {
		// Before customNext runs, a fresh empty list is returned and the field stays null, so
		// items added to that list are not kept.
		if(restoreOptionList == null) {
			return new ArrayList<>();
		}
		return restoreOptionList;
	}

	public List<Property> getSelectedSlotIdList() {
		if(selectedSlotIdList == null) {
			return new ArrayList<>();
		}
		return selectedSlotIdList;
	}

	public List<Property> getSlotIdList() {
		if(slotIdList == null) {
			return new ArrayList<>();
		}
		return slotIdList;
	}

	public boolean isSlotIDOption() {
		return slotIDOption;
	}

	/** Sets the slotID option true while selected */
	public void onRowSelect(SelectEvent event) {
		slotIDOption = true;
		// The warning appears only for a mixed system: at least one software RAID controller, but
		// not only software RAID controllers.
		if (!wizardBean.isContainsOnlySoftwareRaidController() && wizardBean.isContainsAtleastOneSoftwareRaidController()) {
			wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("softwareRaidRestoreConfigSlotIdWarningMessage"));
			wizardBean.setWarningIcon(true);
			wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
		}
	}

	/** Sets the slotID option false while unselected */
	public void onRowUnSelect(UnselectEvent event) {
		slotIDOption = false;
		if (!wizardBean.isContainsOnlySoftwareRaidController() && wizardBean.isContainsAtleastOneSoftwareRaidController()) {
			// Puts back the default restore help and clears the warning icon, under the same
			// mixed-controller condition.
			wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectRestoreHelp"));
			wizardBean.setWarningIcon(false);
			wizardBean.setHelpImageURL("");
		}
	}

	public void onSelect() {
		try {
			wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			// Resets every page after the current one. For example, with current index 1 and four
			// beans, pages 2 and 3 lose their visited flag and nav image, so they are rebuilt
			// after a changed choice.
			for (int beanCount = wizardBean.getCurrentPageIndex() + 1; beanCount < wizardBean.getCurrentBackingBeans().size(); beanCount++) {
				if (wizardBean.getCurrentBackingBeans().get(beanCount).isVisited()) {
					wizardBean.getCurrentBackingBeans().get(beanCount).setVisited(false);
				}
				((WizNavigation) wizardBean.getNavList().get(beanCount)).setShowImage(false);
			}
			this.setChanged(true);
		} catch (IndexOutOfBoundsException e) {
			// Logs an index error, such as a navigation list shorter than the bean list, instead
			// of rethrowing it.
			LOGGER.error(e);
		}
	}

	public void setForceOption(String forceOption) {
		if(forceOption == null) {
			LOGGER.trace("forceOption is null");
		}
	}

	public void setHelpText(String helpText) {
		if(helpText == null) {
			LOGGER.trace("helpText is null");
		}
		this.helpText = helpText;
	}

	public void setRestoreOption(RestoreOptionList restorOption) {
		if(restorOption == null) {
			LOGGER.trace("restorOption is null");
		}
		this.restorOption = restorOption;
	}

	public void setRestoreOptionList(List<RestoreOptionList> restoreOptionList) {
		if(restoreOptionList == null) {
			LOGGER.trace("restoreOptionList is null");
		}
		this.restoreOptionList = restoreOptionList;
	}

	public void setSelectedSlotIdList(List<Property> selectedSlotIdList) {
		if(selectedSlotIdList == null) {
			LOGGER.trace("selectedSlotIdList is null");
		}
		this.selectedSlotIdList = selectedSlotIdList;
	}

	public void setSlotIdList(List<Property> slotIdList) {
		if(slotIdList == null) {
			LOGGER.trace("slotIdList is null");
		}
		this.slotIdList = slotIdList;
	}

	public void setSlotIDOption(boolean slotIDOption) {
		if(slotIDOption) {
			LOGGER.trace("slotIDOption value is true");
		}
		this.slotIDOption = slotIDOption;
	}

	public boolean isContainsOnlySoftwareRaidController() {
		// Reads the live value from wizardBean so the page reflects the wizard's current
		// controller mix.
		containsOnlySoftwareRaidController = wizardBean.isContainsOnlySoftwareRaidController();
		return containsOnlySoftwareRaidController;
	}

	public void setContainsOnlySoftwareRaidController(boolean containsOnlySoftwareRaidController) {
		if(containsOnlySoftwareRaidController) {
			LOGGER.trace("containsOnlySoftwareRaidController value is true");
		}
		this.containsOnlySoftwareRaidController = containsOnlySoftwareRaidController;
	}
}
