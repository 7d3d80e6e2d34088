package com.bratavik.maxview.array.modifyarray;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.CreationModeList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

/**
 * Modify Array Attributes step related attributes and methods are configured in this class
 *
 */
public class ModifyArrayAttributesBean extends WizBackingBean {

	/**
	 * LOGGER is used for debugging purpose.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * WizardBean reference.
	 */
	private WizardBean wizardBean;

	/**
	 * True/False set based on user choice.
	 */
	private boolean modifyExpandParityGroups;

	/**
	 * True/False set based on user choice.
	 */
	private boolean modifyShrinkParityGroups;

	/**
	 * Whether the expand parity groups check box is disabled.
	 */
	private boolean disabelModifyExpandParityGroups;

	/**
	 * Whether the shrink parity groups check box is disabled.
	 */
	private boolean disableModifyShrinkParityGroups;

	/**
	 * Whether the expand parity groups check box is rendered.
	 */
	private boolean renderModifyExpandParityGroupsCheckBox;

	/**
	 * Whether the shrink parity groups check box is rendered.
	 */
	private boolean renderModifyShrinkParityGroupsCheckBox;

	/**
	 * Called when next button is pressed; prepares the parity group check boxes for the selected action.
	 */
	@Override
	public void customNext() {

		// By default visited is true when next button is pressed in wizard
		setVisited(true);

		// By default changed is true when next button is pressed in wizard
		setChanged(true);

		// Get the wizard bean
		wizardBean = (WizardBean)BackingBean.getBackingBean("wizardBean");

		// Get the node from tree
		MaxViewNode maxViewNode = (MaxViewNode) wizardBean.getNode().getData();

		// Get the raid object from maxview node.
		CcodeArray array = (CcodeArray)maxViewNode.getRaidObject();

		// Get the bean reference of action type
		ModifyArrayActionTypeBean modifyArrayActionTypeBean = (ModifyArrayActionTypeBean)BackingBean.getBackingBean("modifyArrayActionTypeBean");

		// By default set to false for check box
		setRenderModifyExpandParityGroupsCheckBox(false);
		// Both render flags are cleared first. A box rendered on an earlier pass then stays hidden
		// if the action changes or the array is not nested.
		setRenderModifyShrinkParityGroupsCheckBox(false);

		// In case of nested array, we have check box to trigger expand number of parity group and shrink number of parity group
		if (array.nestedRaidLevelArray()) {

			CreationModeList creationModeList = modifyArrayActionTypeBean.getSelectedAction();
			// A null selection returns early. The render flags stay false, the checked and
			// disabled flags keep their previous values, and setModifyArrayWizard is never called.
			if (creationModeList == null) {
				LOGGER.info("creationModeList is null");
				return;
			}
			// Index 0 is handled as expand and index 2 as shrink. Any other index leaves both
			// boxes hidden, unchecked and disabled.
			if (creationModeList.getIndex() == 0) {
				// Set to true for check box render
				setRenderModifyExpandParityGroupsCheckBox(true);

				/*
				 * Check box state depends on which expand modes the array supports:
				 * both supported - selected and enabled,
				 * only number of parity groups - selected and disabled,
				 * only drives per parity group - unselected and enabled.
				 */
				if (array.isExpandNumberOfParityGroups() && array.isExpandDrivesPerParityGroup()) {

					// If the array supports neither expand mode, none of these branches runs and
					// the box keeps its earlier checked and disabled state.
					setModifyExpandParityGroups(true);
					setDisabelModifyExpandParityGroups(false);

				} else if (array.isExpandNumberOfParityGroups()) {

					setModifyExpandParityGroups(true);
					setDisabelModifyExpandParityGroups(true);

				} else if (array.isExpandDrivesPerParityGroup()) {

					setModifyExpandParityGroups(false);
					setDisabelModifyExpandParityGroups(false);

				}

			} else {
				// Unselect and disable the check box when action type is not expand parity group
				setDisabelModifyExpandParityGroups(true);
				setModifyExpandParityGroups(false);
			}

			// This is a separate if rather than else-if. Indexes 0 and 2 exclude each other, so at
			// most one box is rendered.
			if (creationModeList.getIndex() == 2) {
				// Set to true for check box render
				setRenderModifyShrinkParityGroupsCheckBox(true);

				/*
				 * Check box state depends on which shrink modes the array supports:
				 * both supported - selected and enabled,
				 * only number of parity groups - selected and disabled,
				 * only drives per parity group - unselected and disabled.
				 */
				if (array.isShrinkNumberOfParityGroups() && array.isShrinkDrivesPerParityGroup()) {

					// If the array supports neither shrink mode, none of these branches runs and
					// the box keeps its earlier state.
					setModifyShrinkParityGroups(true);
					setDisableModifyShrinkParityGroups(false);

				} else if (array.isShrinkNumberOfParityGroups()) {

					setModifyShrinkParityGroups(true);
					setDisableModifyShrinkParityGroups(true);

				} else if (array.isShrinkDrivesPerParityGroup()) {

					setModifyShrinkParityGroups(false);
					// Unlike expand, the drives-per-parity-group-only case leaves this box
					// disabled as well as unchecked.
					setDisableModifyShrinkParityGroups(true);
				}

			} else {
				// Unselect and disable the check box when action type is not shrink parity group
				setModifyShrinkParityGroups(false);
				setDisableModifyShrinkParityGroups(true);
			}

		} else {

			// Non-nested arrays get both boxes unchecked and disabled; the render flags stay false
			// from the reset above.
			setDisabelModifyExpandParityGroups(true);
			setModifyExpandParityGroups(false);

			setModifyShrinkParityGroups(false);
			setDisableModifyShrinkParityGroups(true);
		}

		// Set to true for modify array wizard
		wizardBean.setModifyArrayWizard(true);

	}

	/**
	 * @return the disabelModifyExpandParityGroups
	 */
	public boolean isDisabelModifyExpandParityGroups() {
		return disabelModifyExpandParityGroups;
	}

	/**
	 * @return the disableModifyShrinkParityGroups
	 */
	public boolean isDisableModifyShrinkParityGroups() {
		return disableModifyShrinkParityGroups;
	}

	/**
	 * @return the modifyExpandParityGroups
	 */
	public boolean isModifyExpandParityGroups() {
		return modifyExpandParityGroups;
	}

	/**
	 * @return the modifyShrinkParityGroups
	 */
	public boolean isModifyShrinkParityGroups() {
		return modifyShrinkParityGroups;
	}

	/**
	 * @param disabelModifyExpandParityGroups the disabelModifyExpandParityGroups to set
	 */
	public void setDisabelModifyExpandParityGroups(final boolean disabelModifyExpandParityGroups) {
		// Tracing happens only when the argument is true; the field is assigned either way.
		if (disabelModifyExpandParityGroups) {
			LOGGER.trace("disabelModifyExpandParityGroups is false");
		}
		this.disabelModifyExpandParityGroups = disabelModifyExpandParityGroups;
	}

	/**
	 * @param disableModifyShrinkParityGroups the disableModifyShrinkParityGroups to set
	 */
	public void setDisableModifyShrinkParityGroups(final boolean disableModifyShrinkParityGroups) {
		// Tracing happens only when the argument is true; the field is assigned either way.
		if (disableModifyShrinkParityGroups) {
			LOGGER.trace("disableModifyShrinkParityGroups is false");
		}
		this.disableModifyShrinkParityGroups = disableModifyShrinkParityGroups;
	}

	/**
	 * @param modifyExpandParityGroups the modifyExpandParityGroups to set
	 */
	public void setModifyExpandParityGroups(final boolean modifyExpandParityGroups) {
		if (modifyExpandParityGroups) {
			LOGGER.trace("modifyExpandParityGroups is false");
		}
		this.modifyExpandParityGroups = modifyExpandParityGroups;
	}

	/**
	 * @param modifyShrinkParityGroups the modifyShrinkParityGroups to set
	 */
	public void setModifyShrinkParityGroups(final boolean modifyShrinkParityGroups) {
		if (modifyShrinkParityGroups) {
			LOGGER.trace("modifyShrinkParityGroups is false");
		}
		this.modifyShrinkParityGroups = modifyShrinkParityGroups;
	}

	/**
	 * @return the renderModifyExpandParityGroupsCheckBox
	 */
	public boolean isRenderModifyExpandParityGroupsCheckBox() {
		return renderModifyExpandParityGroupsCheckBox;
	}

	/**
	 * @param renderModifyExpandParityGroupsCheckBox the renderModifyExpandParityGroupsCheckBox to set
	 */
	public void setRenderModifyExpandParityGroupsCheckBox(final boolean renderModifyExpandParityGroupsCheckBox) {
		if (renderModifyExpandParityGroupsCheckBox) {
			LOGGER.trace("renderModifyExpandParityGroupsCheckBox is true");
		}
		this.renderModifyExpandParityGroupsCheckBox = renderModifyExpandParityGroupsCheckBox;
	}

	/**
	 * @return the renderModifyShrinkParityGroupsCheckBox
	 */
	public boolean isRenderModifyShrinkParityGroupsCheckBox() {
		return renderModifyShrinkParityGroupsCheckBox;
	}

	/**
	 * @param renderModifyShrinkParityGroupsCheckBox the renderModifyShrinkParityGroupsCheckBox to set
	 */
	public void setRenderModifyShrinkParityGroupsCheckBox(final boolean renderModifyShrinkParityGroupsCheckBox) {
		if (renderModifyShrinkParityGroupsCheckBox) {
			LOGGER.trace("renderModifyShrinkParityGroupsCheckBox is true");
		}
		this.renderModifyShrinkParityGroupsCheckBox = renderModifyShrinkParityGroupsCheckBox;
	}
}
