/*
 * Fills in the firmware-update options for the device the user picked, and turns those options on
 * or off depending on the device. customNext reads the selected tree node and the chosen device
 * type from other session beans, then takes one of two paths. A controller or accelerator gets a
 * flash-mode list and online activation settings taken from its adapter. Any other device gets
 * chunk sizes, image upgrade types and modes, and flags that disable some of them. The AJAX
 * handlers then keep the flags consistent as the user toggles options, and the delay handler
 * blocks the wizard's Next step until the delay value is valid.
 */
package com.bratavik.maxview.system.fwupdate;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprise.fwupdate.EnterpriseSelectDeviceBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.DeviceList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;

import org.primefaces.model.TreeNode;

/**
 * Holds the step's form state between requests, and customNext rebuilds it from the current
 * selection each time it runs.
 */
public class AttributesBean extends WizBackingBean {
	private static final MaxViewLogger LOGGER = JCRMLogger
			.getMaxViewLogger();
	/**
	 * The tree node captured in customNext. Its type string ("host", "enter", "Controller",
	 * "Accelerator", "pdisks", "Enclosure" or any other) decides which branch builds the options.
	 */
	private TreeNode node;
	/**
	 * Built only on the non-controller path. The default chunk size is picked from it by index, so
	 * the order of its entries matters.
	 */
	private List<String> chunkSizeList;
	/**
	 * On the drive and enclosure paths this is set only when the owning adapter supports 203;
	 * otherwise it keeps whatever value it held before.
	 */
	private volatile String chunkSizeInKB;
	private boolean disableChunkSizeOption;
	private List<String> imageUpgradeTypeList;
	private volatile String imageUpgradeType;
	private boolean disableImageUpgradeTypeOption;
	private List<String> imageUpgradeModeList;
	private volatile String imageUpgradeMode;
	private boolean disableImageUpgradeModeOption;
	private boolean toggleImage;
	private boolean enableToggleOptions;
	private boolean renderControllerFWOptions;
	/**
	 * customNext defaults this to the last entry of flashModeTypeList.
	 */
	private volatile String flashModeType;
	private List<String> flashModeTypeList;
	private boolean disableFlashModes;
	private volatile String onlineFirmwareActivationMode;
	private boolean onlineFirmwareActivation;
	/**
	 * Kept as text because the field is typed in. onOFADelaySeconds parses it and checks that it
	 * falls in 1..65535.
	 */
	private volatile String onlineFirmwareActivationDelay;
    private boolean disableOFADelay;
    private boolean onlineFirmwareActivationSupport;
    private boolean OFASoftReset;
    private boolean disableSoftResetOption;
    private boolean controllerNeedsToBeFlashedOnce;
    
    
	/**
	 * Resets the toggle, activation and soft-reset flags first, so a second pass with a different
	 * device does not inherit settings from the first. Any caught runtime exception ends the
	 * method early and leaves the fields as they were at that point.
	 */
	@Override
	public void customNext(){
		try{
			// All three selection beans are fetched up front, although each branch reads only the
			// one that matches the node type.
			SelectDeviceTypeBean selectDeviceTypeBean = (SelectDeviceTypeBean) BackingBean.getBackingBean("selectDeviceTypeBean");
			SelectDeviceBean selectDeviceBean = (SelectDeviceBean) BackingBean.getBackingBean("selectDeviceBean");
			EnterpriseSelectDeviceBean   enterpriseSelectDeviceBean = (EnterpriseSelectDeviceBean) BackingBean.getBackingBean("enterpriseSelectDeviceBean");
			setVisited(true);
			setChanged(true);
			setEnableToggleOptions(false);
			setRenderControllerFWOptions(false);
			setToggleImage(false);
			setDisableFlashModes(false);
			setOnlineFirmwareActivation(false);
			setOFASoftReset(false);
            setDisableSoftResetOption(true);
			WizardBean wizardBean;
			wizardBean = (WizardBean)BackingBean.getBackingBean("wizardBean");

			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			node = treeBean.getSelectedNode();
			Object raidObject = null;
			// Controllers and accelerators get the flash mode options; other devices get chunk size and image upgrade options
			if ((("host".equals(node.getType()) || "enter".equals(node.getType()))
					&& ("Controller".equalsIgnoreCase(selectDeviceTypeBean.getDeviceType()) || "Accelerator".equalsIgnoreCase(selectDeviceTypeBean.getDeviceType())))
					|| ("Controller".equals(node.getType()) || "Accelerator".equals(node.getType()))) {
				CcodeAdapter adapter = null;
				// The node itself carries the adapter. For host and enterprise nodes, only the
				// first selected device is used: get(0) on an empty selection throws
				// IndexOutOfBoundsException, which the catch below logs.
				if ("Controller".equals(node.getType()) || "Accelerator".equals(node.getType())) {
					MaxViewNode tempMaxViewNode = (MaxViewNode) node
							.getData();
					adapter = (CcodeAdapter) tempMaxViewNode.getRaidObject();

				} else {
					if ("enter".equals(node.getType())) {
						DeviceList deviceList = enterpriseSelectDeviceBean
								.getDevicesSelected().get(0);
						raidObject = deviceList.getRaidObject();

					} else {
						DeviceList selectedDevice = selectDeviceBean
								.getDevicesSelected().get(0);
						raidObject = selectedDevice.getRaidObject();
					}
					// If the selected object is not a CcodeAdapter, adapter stays null and the
					// controller options are not rendered, because both flags were reset to false
					// above.
					if (raidObject instanceof CcodeAdapter) {
						adapter = (CcodeAdapter) raidObject;
					}
				}
				// Both render flags are set only when the adapter supports 203. The flash-mode
				// list and the activation settings are built only inside this block.
				if (adapter != null && adapter.supports(203)) {
					setEnableToggleOptions(true);
					setRenderControllerFWOptions(true);
					setControllerNeedsToBeFlashedOnce(false);
					flashModeTypeList = new ArrayList<String>();
					// A controller that must be flashed once offers only "Flash Backup ROM". When
					// it also supports 259, the toggle options are switched off again.
					if (adapter.isControllerNeedsToBeFlashedOnce()) {
						setControllerNeedsToBeFlashedOnce(true);
						if (flashModeTypeList.add("Flash Backup ROM")) {
							LOGGER.trace("Added the element");
						}
						if(adapter.supports(259)){
							setEnableToggleOptions(false);
						}

					} else {
						if (flashModeTypeList.add("Flash Active ROM")) {
							LOGGER.trace("Added the element");
						}
						if (flashModeTypeList.add("Flash Active and Backup ROM")) {
							LOGGER.trace("Added the element");
						}
					}

					setFlashModeTypeList(flashModeTypeList);
					// The last entry becomes the default. With two entries this is "Flash Active
					// and Backup ROM"; with the single-entry list it is "Flash Backup ROM".
					setFlashModeType(getFlashModeTypeList().get(
							getFlashModeTypeList().size() - 1));
					// When online activation is available, the delay starts at "1" with its field
					// disabled. onToggleImageSelect enables the field only when activation is on
					// and toggle is off.
					if(adapter.supports(252) && adapter.isDriverSupportsOnlineFirmwareActivation()){
						setOnlineFirmwareActivationSupport(true);
						setDisableOFADelay(true);
						setOnlineFirmwareActivationDelay("1");
					}
					else{
						setOnlineFirmwareActivationSupport(false);
					}
				}

			} else {
				// Index order matters for the defaults below: index 2 is "4" and index 5 is "32".
				chunkSizeList = new ArrayList<String>();
				if (chunkSizeList.add("1")) {
					LOGGER.trace("Added the element");
				}
				if (chunkSizeList.add("2")) {
					LOGGER.trace("Added the element");
				}
				if (chunkSizeList.add("4")) {
					LOGGER.trace("Added the element");
				}
				if (chunkSizeList.add("8")) {
					LOGGER.trace("Added the element");
				}
				if (chunkSizeList.add("16")) {
					LOGGER.trace("Added the element");
				}
				if (chunkSizeList.add("32")) {
					LOGGER.trace("Added the element");
				}
				if (chunkSizeList.add("64")) {
					LOGGER.trace("Added the element");
				}
			
				setChunkSizeList(chunkSizeList);
				// For a host node, every adapter in the system is scanned. If any adapter supports
				// 203, the default is "32" (index 5); if none does, it is "4" (index 2).
				if ("host".equals(node.getType())) {
					MaxViewNode maxViewNode = (MaxViewNode) wizardBean.getNode().getData();
					ManagedSystem managedSystem = (ManagedSystem) maxViewNode.getRaidObject();
					RaidSystem system = managedSystem.getRaidSystemForTree();
					// The raw Enumeration is cast to Adapter element by element, so a non-Adapter
					// element throws ClassCastException, which is caught below.
					Enumeration e = system.enumerateAdapters();
					boolean smartArrayController = false;
					while (e.hasMoreElements()) {
						Adapter adapter = (Adapter) e.nextElement();
						if (adapter.supports(203)) {
							smartArrayController = true;
							break;
						}
					}

					if (smartArrayController) {
						setChunkSizeInKB(getChunkSizeList().get(5));
					} else {
						setChunkSizeInKB(getChunkSizeList().get(2));
					}			

				} else {
					// Drives chosen on the enterprise node take this branch too, as its "enter"
					// case reads them from the enterprise selection.
					if ("pdisks".equalsIgnoreCase(node.getType()) || ("enter".equals(node.getType())
							&& "Disk Drive".equalsIgnoreCase(selectDeviceTypeBean.getDeviceType()))) {
						// The drive comes from the first enterprise selection or from the wizard's
						// node. Any object that is not a CcodeHardDrive leaves hardDrive null, and
						// the chunk size unchanged.
						CcodeHardDrive hardDrive = null;
						if ("enter".equals(node.getType())) {
							DeviceList deviceList = enterpriseSelectDeviceBean
									.getDevicesSelected().get(0);
							raidObject = deviceList.getRaidObject();
						} else {
							MaxViewNode tempMaxViewNode = (MaxViewNode) wizardBean
									.getNode().getData();
							raidObject = tempMaxViewNode.getRaidObject();
						}
						if (raidObject instanceof CcodeHardDrive) {
							hardDrive = (CcodeHardDrive) raidObject;
						}
						if (hardDrive != null && hardDrive.getAdapter().supports(203)) {
							setChunkSizeInKB(getChunkSizeList().get(5));
						}
					} else {
						// Covers enclosures and every other node type that is not a drive. The
						// default chunk size is set only when the object is an SESEnclosureDevice
						// whose adapter supports 203.
						SESEnclosureDevice enclosure = null;
						if ("enter".equals(node.getType())) {
							DeviceList deviceList = enterpriseSelectDeviceBean
									.getDevicesSelected().get(0);
							raidObject = deviceList.getRaidObject();
						} else {
							MaxViewNode tempMaxViewNode = (MaxViewNode) wizardBean
									.getNode().getData();
							raidObject = tempMaxViewNode.getRaidObject();

						}

						if (raidObject instanceof SESEnclosureDevice) {
							enclosure = (SESEnclosureDevice) raidObject;
						}
						if (enclosure != null
								&& enclosure.getAdapter().supports(203)) {
							setChunkSizeInKB(getChunkSizeList().get(5));

						}
					}
				}

				// Defaults to "Firmware", the first entry.
				imageUpgradeTypeList = new ArrayList<String>();
				if (imageUpgradeTypeList.add("Firmware")) {
					LOGGER.trace("Added the element");
				}
				if (imageUpgradeTypeList.add("Manufacturer")) {
					LOGGER.trace("Added the element");
				}
				if (imageUpgradeTypeList.add("CPLD")) {
					LOGGER.trace("Added the element");
				}
				setImageUpgradeTypeList(imageUpgradeTypeList);
				setImageUpgradeType(getImageUpgradeTypeList().get(0));
				// Defaults to the first mode, "04h - Microcode Data Only".
				imageUpgradeModeList = new ArrayList<String>();
				if (imageUpgradeModeList.add("04h - Microcode Data Only")) {
					LOGGER.trace("Added the element");
				}
				if (imageUpgradeModeList.add("06h - Microcode with Offsets and Activate")) {
					LOGGER.trace("Added the element");
				}
				if (imageUpgradeModeList.add("07h - Microcode with Offsets, Save and Activate")) {
					LOGGER.trace("Added the element");
				}
				if (imageUpgradeModeList.add("0Eh - Microcode with Offsets, Save and Defer Activate")) {
					LOGGER.trace("Added the element");
				}
				if (imageUpgradeModeList.add("0Fh - Activate Deferred Microcode")) {
					LOGGER.trace("Added the element");
				}
				setImageUpgradeModeList(imageUpgradeModeList);
				setImageUpgradeMode(getImageUpgradeModeList().get(0));
						

				// For host and enterprise nodes, the device type chosen on the earlier step
				// decides the flags: Enclosure disables both options, Disk Drive disables only the
				// chunk size, and anything else enables both. Other nodes apply the same table
				// using their own node type.
				if ("host".equals(node.getType()) || "enter".equals(node.getType())) {
					// getDeviceType is called on the result without a null check here, unlike the
					// earlier "Controller".equalsIgnoreCase form.
					if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(
							"Enclosure")) {
						setDisableChunkSizeOption(true);
						setDisableImageUpgradeTypeOption(true);
					} else if (selectDeviceTypeBean.getDeviceType()
							.equalsIgnoreCase("Disk Drive")) {
						setDisableChunkSizeOption(true);
						setDisableImageUpgradeTypeOption(false);
					}

					else {
						setDisableChunkSizeOption(false);
						setDisableImageUpgradeTypeOption(false);

					}
				}

				else {
					if ("pdisks".equalsIgnoreCase(node.getType())) {
						setDisableChunkSizeOption(true);
						setDisableImageUpgradeTypeOption(false);
					} else if ("Enclosure".equals(node.getType())) {
						setDisableChunkSizeOption(true);
						setDisableImageUpgradeTypeOption(true);
					} else {
						setDisableChunkSizeOption(false);
						setDisableImageUpgradeTypeOption(false);
					}
				}
			}
		}catch(NoSuchElementException | IndexOutOfBoundsException | UnsupportedOperationException | ClassCastException | IllegalArgumentException  exception){
			LOGGER.error("Exception Occurred", exception.getMessage());
		}

	}

	public String getChunkSizeInKB() {
		return chunkSizeInKB;
	}

	public List<String> getChunkSizeList() {
		return chunkSizeList;
	}

	public String getFlashModeType() {
		return flashModeType;
	}

	public List<String> getFlashModeTypeList() {
		return flashModeTypeList;
	}

	public String getImageUpgradeMode() {
		return imageUpgradeMode;
	}

	public List<String> getImageUpgradeModeList() {
		return imageUpgradeModeList;
	}

	public String getImageUpgradeType() {
		return imageUpgradeType;
	}

	public List<String> getImageUpgradeTypeList() {
		return imageUpgradeTypeList;
	}

	public String getOnlineFirmwareActivationDelay() {
		return onlineFirmwareActivationDelay;
	}

	public String getOnlineFirmwareActivationMode() {
		return onlineFirmwareActivationMode;
	}

	public boolean isDisableChunkSizeOption() {
		return disableChunkSizeOption;
	}

	public boolean isDisableFlashModes() {
		return disableFlashModes;
	}

	public boolean isDisableImageUpgradeModeOption() {
		return disableImageUpgradeModeOption;
	}

	public boolean isDisableImageUpgradeTypeOption() {
		return disableImageUpgradeTypeOption;
	}

	public boolean isDisableOFADelay() {
		return disableOFADelay;
	}

	public boolean isDisableSoftResetOption() {
		return disableSoftResetOption;
	}

	public boolean isEnableToggleOptions() {
		return enableToggleOptions;
	}

	public boolean isOFASoftReset() {
		return OFASoftReset;
	}

	public boolean isOnlineFirmwareActivation() {
		return onlineFirmwareActivation;
	}

	public boolean isOnlineFirmwareActivationSupport() {
		return onlineFirmwareActivationSupport;
	}

	public boolean isToggleImage() {
		return toggleImage;
	}
	public boolean isControllerNeedsToBeFlashedOnce() {
		return controllerNeedsToBeFlashedOnce;
	}
	
	public boolean isRenderControllerFWOptions() {
		return renderControllerFWOptions;
	}


	/**
	 * Validates the typed delay and drives wizardBean's warning icon, help text and Next button. A
	 * null value counts as valid. An empty value, a number outside 1..65535, or text that does not
	 * parse disables Next. For example, "0" warns, "65535" passes, and "abc" fails parsing and
	 * warns.
	 */
	public void onOFADelaySeconds(AjaxBehaviorEvent evt){
		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");		
		try {
			if(getOnlineFirmwareActivationDelay() != null){
				if(getOnlineFirmwareActivationDelay().isEmpty()){
					wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
					wizardBean.setWarningIcon(true);
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("onlineFirmwareActivationDelaySecondsInformationTooltip"));
					wizardBean.setDisableNext(true);
				}
				else{
					// The range is inclusive at both ends and the string is parsed twice. A
					// NumberFormatException from either parse lands in the catch below.
					if((Integer.parseInt(getOnlineFirmwareActivationDelay())) >=1 && (Integer.parseInt(getOnlineFirmwareActivationDelay()))<=65535){
						wizardBean.setHelpImageURL("");
						wizardBean.setWarningIcon(false);	
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("firmwareFlashOption"));
						wizardBean.setDisableNext(false);
					}
					else{
						wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
						wizardBean.setWarningIcon(true);
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("onlineFirmwareActivationDelaySecondsInformationTooltip"));
						wizardBean.setDisableNext(true);
					}
				}
			}
			else{
				wizardBean.setHelpImageURL("");
				wizardBean.setWarningIcon(false);	
				wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("firmwareFlashOption"));
				wizardBean.setDisableNext(false);
			}
		} catch (NumberFormatException | ClassCastException | MissingResourceException e) {
			wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
			wizardBean.setWarningIcon(true);
			wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("onlineFirmwareActivationDelaySecondsInformationTooltip"));
			wizardBean.setDisableNext(true);
		}
		
	}

	public void onOFAImageSelect(AjaxBehaviorEvent evt){

	}

	/**
	 * Switching activation off also clears the soft-reset choice, so it cannot stay selected while
	 * its control is disabled.
	 */
	public void onOnlineFirmwareActivationSelect(){
		if(isOnlineFirmwareActivation()){
			setDisableSoftResetOption(false);
		}
		else{
			setOFASoftReset(false);
			setDisableSoftResetOption(true);
		}
	}

	public void onOneMenuSelect(){
		LOGGER.debug("OneMenu is selected");
	}

	/**
	 * Turning toggle image on disables the flash modes. The delay field is enabled in exactly one
	 * of the four cases, activation on with toggle off; in the other three it is disabled.
	 */
	public void onToggleImageSelect(){
		if(isToggleImage()){
			setDisableFlashModes(true);
		}
		else{
			setDisableFlashModes(false);
		}
		if(isOnlineFirmwareActivation() && isToggleImage()){
			setDisableOFADelay(true);
		}
		else if(isOnlineFirmwareActivation() && !isToggleImage()){
			setDisableOFADelay(false);
		}
		else if(!isOnlineFirmwareActivation() && isToggleImage()){
			setDisableOFADelay(true);
		}
		else{
			setDisableOFADelay(true);
		} 
	}	

	/**
	 * Each setter in this group logs at trace level when the new value is null (or true, for the
	 * boolean ones) and then stores it unconditionally.
	 */
	public void setChunkSizeInKB(String chunkSizeInKB) {
		if(chunkSizeInKB==null){
			LOGGER.trace("chunkSizeInKB is null");
		}
		this.chunkSizeInKB = chunkSizeInKB;
	}

	public void setChunkSizeList(List<String> chunkSizeList) {
		if(chunkSizeList==null){
			LOGGER.trace("chunkSizeList is null");
		}
		this.chunkSizeList = chunkSizeList;
	}

	public void setDisableChunkSizeOption(boolean disableChunkSizeOption) {
		if(disableChunkSizeOption){
			LOGGER.trace("disableChunkSizeOption is false");
		}
		this.disableChunkSizeOption = disableChunkSizeOption;
	}

	public void setDisableFlashModes(boolean disableFlashModes) {
		if(disableFlashModes){
			LOGGER.trace("disableFlashModes is false");
		}
		this.disableFlashModes = disableFlashModes;
	}

	public void setDisableImageUpgradeModeOption(boolean disableImageUpgradeModeOption) {
		if(disableImageUpgradeModeOption){
			LOGGER.trace("disableImageUpgradeModeOption is false");
		}
		this.disableImageUpgradeModeOption = disableImageUpgradeModeOption;
	}

	public void setDisableImageUpgradeTypeOption(boolean disableImageUpgradeTypeOption) {
		if(disableImageUpgradeTypeOption){
			LOGGER.trace("disableImageUpgradeTypeOption is false");
		}
		this.disableImageUpgradeTypeOption = disableImageUpgradeTypeOption;
	}

	public void setDisableOFADelay(boolean disableOFADelay) {
		if(disableOFADelay){
			LOGGER.trace("disableOFADelay is false");
		}
		this.disableOFADelay = disableOFADelay;
	}

	public void setDisableSoftResetOption(boolean disableSoftResetOption) {
		if(disableSoftResetOption){
			LOGGER.trace("disableSoftResetOption is false");
		}
		this.disableSoftResetOption = disableSoftResetOption;
	}

	public void setEnableToggleOptions(boolean enableToggleOptions) {
		if(enableToggleOptions){
			LOGGER.trace("enableToggleOptions is false");
		}
		this.enableToggleOptions = enableToggleOptions;
	}

	public void setFlashModeType(String flashModeType) {
		if(flashModeType==null){
			LOGGER.trace("flashModeType is null");
		}
		this.flashModeType = flashModeType;
	}

	public void setFlashModeTypeList(List<String> flashModeTypeList) {
		if(flashModeTypeList==null){
			LOGGER.trace("flashModeTypeList is null");
		}
		this.flashModeTypeList = flashModeTypeList;
	}

	public void setImageUpgradeMode(String imageUpgradeMode) {
		if(imageUpgradeMode==null){
			LOGGER.trace("imageUpgradeMode is null");
		}
		this.imageUpgradeMode = imageUpgradeMode;
	}

	public void setImageUpgradeModeList(List<String> imageUpgradeModeList) {
		if(imageUpgradeModeList==null){
			LOGGER.trace("imageUpgradeModeList is null");
		}
		this.imageUpgradeModeList = imageUpgradeModeList;
	}

	public void setImageUpgradeType(String imageUpgradeType) {
		if(imageUpgradeType==null){
			LOGGER.trace("imageUpgradeType is null");
		}
		this.imageUpgradeType = imageUpgradeType;
	}

	public void setImageUpgradeTypeList(List<String> imageUpgradeTypeList) {
		if(imageUpgradeTypeList==null){
			LOGGER.trace("imageUpgradeTypeList is null");
		}
		this.imageUpgradeTypeList = imageUpgradeTypeList;
	}


	public void setOFASoftReset(boolean oFASoftReset) {
		if(oFASoftReset){
			LOGGER.trace("OFASoftReset is false");
		}
		OFASoftReset = oFASoftReset;
	}

	public void setOnlineFirmwareActivation(boolean onlineFirmwareActivation) {
		if(onlineFirmwareActivation){
			LOGGER.trace("onlineFirmwareActivation is false");
		}
		this.onlineFirmwareActivation = onlineFirmwareActivation;
	}

	public void setOnlineFirmwareActivationDelay(
			String onlineFirmwareActivationDelay) {
		if(onlineFirmwareActivationDelay==null){
			LOGGER.trace("onlineFirmwareActivationDelay is null");
		}
		this.onlineFirmwareActivationDelay = onlineFirmwareActivationDelay;
	}

	public void setOnlineFirmwareActivationMode(String onlineFirmwareActivationMode) {
		if(onlineFirmwareActivationMode==null){
			LOGGER.trace("onlineFirmwareActivationMode is null");
		}
		this.onlineFirmwareActivationMode = onlineFirmwareActivationMode;
	}

	public void setOnlineFirmwareActivationSupport(
			boolean onlineFirmwareActivationSupport) {
		if(onlineFirmwareActivationSupport){
			LOGGER.trace("onlineFirmwareActivationSupport is false");
		}
		this.onlineFirmwareActivationSupport = onlineFirmwareActivationSupport;
	}

	public void setToggleImage(boolean toggleImage) {
		if(toggleImage){
			LOGGER.trace("toggleImage is false");
		}
		this.toggleImage = toggleImage;
	}

	/**
	 * Assigns only when the value differs, which leaves the field in the same state a plain
	 * assignment would.
	 */
	public void setControllerNeedsToBeFlashedOnce(boolean controllerNeedsToBeFlashedOnce) {
		if(this.controllerNeedsToBeFlashedOnce != controllerNeedsToBeFlashedOnce){
			this.controllerNeedsToBeFlashedOnce = controllerNeedsToBeFlashedOnce;
		}
	}

	/**
	 * Same compare-then-assign pattern as above, so the field always ends up equal to the
	 * argument.
	 */
	public void setRenderControllerFWOptions(boolean renderControllerFWOptions) {
		if(this.renderControllerFWOptions != renderControllerFWOptions){
			this.renderControllerFWOptions = renderControllerFWOptions;
		}
	}
	
}
