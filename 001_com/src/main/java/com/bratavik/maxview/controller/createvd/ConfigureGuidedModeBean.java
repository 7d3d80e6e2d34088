/*
 * Holds the state of a guided-configuration wizard page. customNext marks the page visited and
 * changed and refills the capacity options with two fixed labels. It then reads the selected RAID
 * level from the bean registered as selectRaidLevelBean and builds the level text from it. The
 * other fields are plain values that pass through the accessors, and each setter traces a null or
 * true input before storing it.
 */
package com.bratavik.maxview.controller.createvd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.wizard.WizBackingBean;

import java.util.ArrayList;
import java.util.List;

public class ConfigureGuidedModeBean extends WizBackingBean {
	
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	public ConfigureGuidedModeBean() {
		super();
	}

	private volatile String raidLevelText;
	private volatile String noOfVDs;
	private volatile String capacityForVDs;
	/**
	 * Stays null until customNext or setCapacityOptions fills it.
	 */
	private List<String> capacityOptions;
	
	private boolean hotSpare;
	
	/**
	 * The capacity list is rebuilt on every call, which replaces anything set earlier through
	 * setCapacityOptions.
	 */
	@Override
	public void customNext() {
		setVisited(true);
		setChanged(true);
		
		capacityOptions = new ArrayList<String>();
		if (capacityOptions.add("67.5 GB")) {
			LOGGER.trace("Added the element");
		}
		if (capacityOptions.add("134.1 GB")) {
			LOGGER.trace("Added the element");
		}
		
		SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean.getBackingBean("selectRaidLevelBean");
		// Returning here leaves the new capacity options in place but keeps whatever level text an
		// earlier call produced.
		if (selectRaidLevelBean == null) {
			LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
			return;
		}
		
		// The selected level must already be set on SelectRaidLevelBean, and its type is appended
		// to a fixed sentence.
		setRaidLevelText("The Selected Raid Level for Creation is "+selectRaidLevelBean.getSelectedLevel().getType());
	}

	public String getCapacityForVDs() {
		return capacityForVDs;
	}

	public List<String> getCapacityOptions() {
		return capacityOptions;
	}

	public String getNoOfVDs() {
		return noOfVDs;
	}

	public String getRaidLevelText() {
		return raidLevelText;
	}

	public boolean isHotSpare() {
		return hotSpare;
	}

	public void setCapacityForVDs(String capacityForVDs) {
		if(capacityForVDs == null){
			LOGGER.trace("capacityForVDs is null");
		}
		this.capacityForVDs = capacityForVDs;
	}

	public void setCapacityOptions(List<String> capacityOptions) {
		if(capacityOptions == null){
			LOGGER.trace("capacityOptions is null");
		}
		this.capacityOptions = capacityOptions;
	}

	public void setHotSpare(boolean hotSpare) {
		if(hotSpare){
			LOGGER.trace("hotSpare is false");
		}
		this.hotSpare = hotSpare;
	}

	public void setNoOfVDs(String noOfVDs) {
		if(noOfVDs == null){
			LOGGER.trace("noOfVDs is null");
		}
		this.noOfVDs = noOfVDs;
	}

	public void setRaidLevelText(String raidLevelText) {
		if(raidLevelText == null){
			LOGGER.trace("raidLevelText is null");
		}
		this.raidLevelText = raidLevelText;
	}
}
