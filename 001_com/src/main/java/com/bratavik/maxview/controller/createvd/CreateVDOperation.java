/*
 * Runs a multi-page create-logical-device wizard for the JSF view. init fills the shared
 * WizardBean with page files, help texts, page backing beans and navigation entries. next and back
 * shift the page index to pass over pages that the current choices do not use, and validate checks
 * the page being left. finish turns the page beans' selections into a ContainerParms and sends it
 * through ServerCommunicator.createVD. Page beans are looked up by name with
 * BackingBean.getBackingBean and shared across calls, along with the wizardBean, arraySelected,
 * pageIndexStepUp and checkForSsd fields; init must run first, because back, next, validate and
 * several helpers dereference the wizardBean field it sets.
 */
package com.bratavik.maxview.controller.createvd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterFeatures;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterLimits;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.parms.ContainerParms;
import com.ibm.sysmgt.raidmgr.dataproc.util.ChunkSpec;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveNameFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceStateFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.ibm.sysmgt.raidmgr.wizard.raidcfg.container.NewChunk;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.operationstatus.BackupWarningDialogBean;
import com.bratavik.maxview.operationstatus.CacheMessageDialogBean;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.IWizard;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.context.FacesContext;
import jakarta.faces.el.EvaluationException;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Vector;
import java.util.regex.PatternSyntaxException;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Implements the IWizard callbacks. Within this class, setTemporaryDataSpace is the only caller of
 * getMaxPossibleSize, rollbackChunkSizes and roundChunksToStripeSize.
 */
public class CreateVDOperation implements IWizard {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Set by init from the "wizardBean" bean and read by back, next, validate,
	 * handleListSelection, getReadyDriveCount, isValidSubArryCount and validateMaxCache, which
	 * throw a NullPointerException if init has not run. finish, getMaxDrivesAllowed and several
	 * other helpers fetch their own local WizardBean instead, but the catch block in finish reads
	 * this field.
	 */
	private WizardBean wizardBean;

	/**
	 * Set only by validate on the page 2 check for adapters without supports(203). It is true only
	 * when the member list is non-empty and every selected drive is non-spinning, and false
	 * otherwise; validateOpt reads it to decide whether to raise the cache confirmation dialog.
	 */
	private boolean checkForSsd;

	/**
	 * Set to true by init when the wizard was opened on an array rather than on a controller.
	 * Nothing in this class sets it back to false. back and next use it on the existing-array
	 * path, where the page list has no creation-type or arrays pages, to pass over the RAID
	 * members page.
	 */
	private boolean arraySelected;

	/**
	 * Offset that validate adds to the page index on the 203 path, so that its page numbers always
	 * refer to the full six-page list. init sets it to 0, or to 2 when opened on an array, whose
	 * list starts at the RAID level page; for example, shown page 0 is then validated as page 2.
	 */
	private int pageIndexStepUp;

	/**
	 * Static, so it is shared by every instance; only getInterfaceType synchronizes on it.
	 */
	private static final Object LOCK = new Object();

	/**
	 * Contract: public void assignGroups(in/out java.util.Vector chunkSpecs)
	 * throws preconditions: chunkSpecs != null postconditions: each element is
	 * assigned a group.
	 * 
	 * @param chunkSpecs
	 *            a set of chunk specs to subgroup into groups.
	 */
	private void assignGroups(Vector chunkSpecs) {
		// Groups are filled in order by integer division of each spec's position by the group
		// size. With 8 chunk specs and a selected sub-array count of 2, chunksPerGroup is 4, so
		// specs 0 to 3 get group 0 and specs 4 to 7 get group 1. No group is assigned when the
		// attributes bean is missing.
		final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
				.getBackingBean("setRaidAttributesBean");
		if (setRaidAttributesBean == null) {
			LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
			return;
		}
		// The selected sub-array count must be positive and no larger than the number of specs.
		// Otherwise either this division or the one in the loop is by zero and throws
		// ArithmeticException.
		final int chunksPerGroup = chunkSpecs.size() / setRaidAttributesBean.getSelectedSubArrayCount();

		for (int i = 0; i < chunkSpecs.size(); i++) {
			final ChunkSpec chunkSpec = (ChunkSpec) (chunkSpecs.elementAt(i));
			chunkSpec.setGroup(i / chunksPerGroup);
		}

	}

	/**
	 * Contract: public boolean back() Go back to the previous screen.
	 * 
	 * @return false if this action was deferred (e.g. prompted the user for
	 *         confirmation) true otherwise
	 */
	@Override
	public boolean back() {
		// back always returns false. It only subtracts one from the page index in the cases below,
		// each of which mirrors a case in next that adds one, so that an unused page is passed
		// over in both directions.
		final int currentPageIndex = wizardBean.getCurrentPageIndex();
		final RaidObject raidObject = ((RaidObject) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject());
		/*
		 * *************** Smart Array ********************
		 */
		if (raidObject instanceof CcodeAdapter && ((CcodeAdapter) raidObject).supports(203)) {
			final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
					.getBackingBean("selectCreationTypeBean");
			if (selectCreationTypeBean == null) {
				LOGGER.error("BackingBean.getBackingBean('selectCreationTypeBean') returns null value");
				return false;
			}
			final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
					.getBackingBean("selectRaidLevelBean");
			if (selectRaidLevelBean == null) {
				LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
				return false;
			}
			final String creationType = selectCreationTypeBean.getCreationType();
			// Creation types are compared with localized message texts, so the value held by
			// SelectCreationTypeBean must be the same text that MaxviewUtil.getMsgNls() returns
			// for these keys.
			if (creationType.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray"))) {
				// A new array does not use the arrays page at index 1. Stepping back from the RAID
				// level page at index 2 therefore subtracts one extra, matching next, which adds
				// one when leaving index 0.
				if (currentPageIndex == 2) {
					wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
					return false;
				} else if (currentPageIndex == 5 && selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 16) {
					wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
					return false;
				}
			} else if (creationType
					.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray"))) {
				// When opened on an array, the attributes page is recognised by its display page
				// name rather than by an index. The extra step back passes over the RAID members
				// page.
				if (arraySelected && wizardBean.getDisplayPage().contains("SetRaidAttributes")) {
					wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
					return false;
				} else if (currentPageIndex == 4 && !arraySelected) {
					wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
					return false;
				}
			}
		} else if (raidObject instanceof CcodeArray) {
			// A raid object that is still an array gets the extra step only on page 2.
			if (currentPageIndex == 2) {
				wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
				return false;
			}
		}
		return false;
	}

	/**
	 * Contract: public boolean cancel() called when wizard is cancelled
	 * 
	 * @return true if the wizard may be cancelled. false otherwise.
	 */
	@Override
	public boolean cancel() {
		// Returns true without clearing anything when the creation mode bean or the Faces context
		// is missing, and returns false after clearing.
		final SelectCreationModeBean selectCreationModeBean = (SelectCreationModeBean) BackingBean
				.getBackingBean("selectCreationModeBean");
		if (selectCreationModeBean == null) {
			LOGGER.error("BackingBean.getBackingBean('selectRaidMembersBean') returns null value");
			return true;
		}
		final FacesContext facesContext = FacesContext.getCurrentInstance();
		if (facesContext == null) {
			LOGGER.error("faceContext is null");
			return true;
		}
		// Stores null under each of the five bean names for the creation mode, RAID level,
		// members, attributes and summary pages. finish clears the same five in its finally block.
		facesContext.getApplication().createValueBinding("#{selectCreationModeBean}").setValue(facesContext, null);
		facesContext.getApplication().createValueBinding("#{selectRaidLevelBean}").setValue(facesContext, null);
		facesContext.getApplication().createValueBinding("#{selectRaidMembersBean}").setValue(facesContext, null);
		facesContext.getApplication().createValueBinding("#{setRaidAttributesBean}").setValue(facesContext, null);
		facesContext.getApplication().createValueBinding("#{createVDSummaryBean}").setValue(facesContext, null);
		return false;
	}

	/**
	 * Contract: public java.util.Vector coerceChunkSizes() given a set of
	 * chunks, create the corresponding set of NewChunk objects with temporary
	 * sector count values set to the smallest value.
	 * 
	 * @param chunks
	 * @return the corresponding set of newchunk objects
	 */
	public Vector coerceChunkSizes(Vector chunks) {
		// Two passes are needed because the smallest sector count is known only after every chunk
		// has been seen. The first pass wraps each Chunk in a NewChunk and tracks the minimum; the
		// second sets that minimum as every NewChunk's temporary count. Example: chunks of 1000,
		// 800 and 1200 sectors give three NewChunks, each with a temporary count of 800.
		final Vector newChunks = new Vector();

		// A null input yields an empty Vector. An empty input also yields one, and the
		// Long.MAX_VALUE start value is then never applied to anything.
		if (chunks == null) {
			LOGGER.trace("chunks is null");
			return newChunks;
		}

		long minSectorCount = Long.MAX_VALUE;
		for (Enumeration e = chunks.elements(); e.hasMoreElements();) {
			final Chunk chunk = (Chunk) (e.nextElement());
			if (chunk.getLongSectorCount() < minSectorCount) {
				minSectorCount = chunk.getLongSectorCount();
			}
			final NewChunk newChunk = new NewChunk(chunk);
			if (newChunks.add(newChunk)) {
				LOGGER.trace("Added the element");
			}
		}
		for (Enumeration e = newChunks.elements(); e.hasMoreElements();) {
			final NewChunk chunk = (NewChunk) (e.nextElement());
			chunk.setTemporarySectorCount(minSectorCount);
		}
		return newChunks;
	}

	/**
	 * Contract: public java.util.Vector commitChunkSizes(java.util.Vector
	 * newChunks) commit temporary sector count values for each item in
	 * newChunks.
	 * 
	 * @param newChunks
	 *            the set of chunks (NewChunk objects) to commit temporary
	 *            sector count values for.
	 * @return newChunks
	 */
	public Vector commitChunkSizes(Vector newChunks) {
		// Returns null for a null input, and also when any element is not a NewChunk. The type
		// check covers the whole vector before any commit, so either every chunk is committed or
		// none is.
		final Vector commitedChunks = new Vector();

		if (newChunks == null) {
			LOGGER.trace("newChunks is null");
			return null;
		}
		for (Enumeration e = newChunks.elements(); e.hasMoreElements();) {
			if (!(e.nextElement() instanceof NewChunk)) {
				return null;
			}
		}

		// The returned Vector is new but holds the same NewChunk objects as the input, now with
		// their temporary counts committed; an empty input gives an empty Vector.
		for (Enumeration e = newChunks.elements(); e.hasMoreElements();) {
			final NewChunk chunk = (NewChunk) (e.nextElement());
			chunk.commitSectorCount();
			if (commitedChunks.add(chunk)) {
				LOGGER.trace("Added the element");
			}
		}

		return commitedChunks;
	}

	/**
	 * Contract: public boolean finish() Executes the create logical device
	 * operation.
	 * 
	 * @return true if the operation was successful, false otherwise.
	 */
	@Override
	@SuppressWarnings({ "deprecation" })
	public boolean finish() {
		// Only the supports(203) branch calls createVD. On other adapters ret stays this initial
		// StorRet, and the method returns its isSuccessful() result.
		StorRet ret = new StorRet(0);
		String createLD = MaxviewUtil.getMsgNls().getString("createLD");
		String createLDStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(createLD);

		try {
			// The showStatusDialog callback parameter is added before any check, so the client
			// receives it on every path, including the early returns.
			PrimeFaces.current().ajax().addCallbackParam("showStatusDialog", Boolean.valueOf(true));
			// This local variable shadows the field. The catch block below still refers to the
			// field, because this declaration is scoped to the try block.
			final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			if (wizardBean == null) {
				LOGGER.error("BackingBean.getBackingBean('wizardBean') returns null value");
				return false;
			}
			CcodeAdapter adapter;
			// The adapter comes from the wizard node when that is a controller node. Otherwise the
			// tree's selected node is used, and an array selection is mapped to its owning
			// adapter.
			if (wizardBean.getNode().getType().equals(MaxviewUtil.getMsgNls().getString("controller"))) {
				adapter = (CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
			} else {
				final EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
				if (enterPriseTreeBean == null) {
					LOGGER.error("BackingBean.getBackingBean('treeBean') returns null value");
					return false;
				}

				final Object raidObject = ((MaxViewNode) (enterPriseTreeBean.getSelectedNode().getData()))
						.getRaidObject();

				if (raidObject instanceof CcodeArray) {
					final CcodeArray array = ((CcodeArray) raidObject);
					adapter = ((CcodeAdapter) array.getAdapter());
				} else {
					adapter = ((CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject());
				}
			}
			final SelectCreationModeBean selectCreationModeBean = (SelectCreationModeBean) BackingBean
					.getBackingBean("selectCreationModeBean");
			if (selectCreationModeBean == null) {
				LOGGER.error("BackingBean.getBackingBean('selectCreationModeBean') returns null value");
				return false;
			}
			final ServerCommunicator communicator = ServerCommunicator.getInstance();
			if (adapter.supports(203)) {
				final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
						.getBackingBean("selectRaidLevelBean");
				if (selectRaidLevelBean == null) {
					LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
					return false;
				}
				SelectRaidMembersBean selectRaidMembersBean;
				selectRaidMembersBean = (SelectRaidMembersBean) BackingBean.getBackingBean("selectRaidMembersBean");
				if (selectRaidMembersBean == null) {
					LOGGER.error("BackingBean.getBackingBean('selectRaidMembersBean') returns null value");
					return false;
				}
				final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
						.getBackingBean("setRaidAttributesBean");

				if (setRaidAttributesBean == null) {
					LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
					return false;
				}

				final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
						.getBackingBean("selectCreationTypeBean");

				if (selectCreationTypeBean == null) {
					LOGGER.error("BackingBean.getBackingBean('selectCreationTypeBean') returns null value");
					return false;
				}

				final SelectArraysBean selectArraysBean = (SelectArraysBean) BackingBean
						.getBackingBean("selectArraysBean");

				if (selectArraysBean == null) {
					LOGGER.error("BackingBean.getBackingBean('selectArraysBean') returns null value");
					return false;
				}
				// The attributes formatter's decimal separator decides how origSize is split
				// below. Reading its symbols and setting them back leaves the formatter as it was.
				final DecimalFormat format = (DecimalFormat) setRaidAttributesBean.getFormatter();
				final DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
				format.setDecimalFormatSymbols(symbols);

				char decimalSeperator = symbols.getDecimalSeparator();
				final String decimalSeperatorInString = Character.toString(decimalSeperator);

				String[] splitValueBasedOnDecimalSeparator = new String[2];
				long sizeInLong = 0;

				@SuppressWarnings("rawtypes")
				Vector chunkSpecs = new Vector();
				long blockSize = 512;

				// Level 16 skips the split, so the array stays two nulls. It is read only in
				// branches that also require a level other than 16.
				if (selectRaidLevelBean.getSelectedLevel().getRaidLevel() != 16) {
					// With a "." separator the split pattern needs an escaped dot. Example:
					// "1234.56 GB" splits into "1234" and "56 GB", while "500 GB" has no separator
					// and splits on the space into "500" and "GB"; either way, element 0 holds the
					// leading whole number.
					if (decimalSeperatorInString.equals(".")) {
						if (setRaidAttributesBean.getOrigSize().contains(".")) {
							splitValueBasedOnDecimalSeparator = setRaidAttributesBean.getOrigSize()
									.split("\\" + decimalSeperatorInString);
						} else {
							splitValueBasedOnDecimalSeparator = setRaidAttributesBean.getOrigSize().split(" ");
						}
					} else if (setRaidAttributesBean.getOrigSize().contains(decimalSeperatorInString)) {
						splitValueBasedOnDecimalSeparator = setRaidAttributesBean.getOrigSize()
								.split(decimalSeperatorInString);
					} else {
						splitValueBasedOnDecimalSeparator = setRaidAttributesBean.getOrigSize().split(" ");
					}
				}

				if (selectCreationTypeBean.getCreationType()
						.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray"))) {

					// For a new array, one ChunkSpec is built per selected drive from its device
					// ID and the attribute bean's sub-array count. The block size is taken from
					// the first selected drive, so the member list must not be empty.
					final ArrayList<CcodeHardDrive> raidMembersList = selectRaidMembersBean.getSelectedDrives();
					blockSize = raidMembersList.get(0).getBlockSize();
					for (int i = 0; i < raidMembersList.size(); i++) {
						final CcodeHardDrive hd = raidMembersList.get(i);
						chunkSpecs.addElement(
								new ChunkSpec(hd.toDeviceID(), 0x7fffffffL, 0x7fffffffL, 0, setRaidAttributesBean.getSubArrayCount()));
					}

					// A size of 0 is sent when the user chose the maximum or left the size at its
					// default. It is also sent when the entered value equals the original
					// whole-number part with MB as the unit, or equals the original size. Only a
					// different typed value produces a non-zero size.
					if (setRaidAttributesBean.isMaxSize()
							|| !setRaidAttributesBean.isSizeChangedFromDefault()) {
						sizeInLong = 0;
					} else if (selectRaidLevelBean.getSelectedLevel().getRaidLevel() != 16
							&& (Double.parseDouble(format.parse(splitValueBasedOnDecimalSeparator[0]).toString())) == (Double
									.parseDouble(format.parse(setRaidAttributesBean.getSize()).toString()))
							&& setRaidAttributesBean.getSizeVal().equalsIgnoreCase("MB")) {
						sizeInLong = 0;
					} else if (selectRaidLevelBean.getSelectedLevel().getRaidLevel() != 16
							&& (Double.parseDouble(format.parse(setRaidAttributesBean.getSize()).toString())) == (Double
									.parseDouble(format.parse(setRaidAttributesBean.getOrigSize()).toString()))) {
						sizeInLong = 0;
					} else {
						// The typed size is converted to MB: GB is multiplied by 1024, MB is kept,
						// and any other unit is multiplied by 1024 twice. The MB value is then
						// turned into bytes and divided by the first member's block size. Example:
						// 10 GB with 512-byte blocks gives 10240 MB, and 10240 × 1048576 / 512 =
						// 20,971,520 blocks.
						String sizeUnit = setRaidAttributesBean.getSizeVal();
						double sizeInDouble;
						// This parse uses the default locale's NumberFormat, whereas the
						// comparisons above use the attributes bean's formatter.
						Number numberFormattedSize = NumberFormat.getInstance().parse(setRaidAttributesBean.getSize());
						double inputSizeInDouble = numberFormattedSize.doubleValue();
						if (sizeUnit.equalsIgnoreCase("GB")) {
							sizeInDouble = inputSizeInDouble * 1024;
						} else if (sizeUnit.equalsIgnoreCase("MB")) {
							sizeInDouble = inputSizeInDouble;
						} else {
							sizeInDouble = inputSizeInDouble * 1024 * 1024;
						}
						sizeInLong = Double.valueOf((sizeInDouble * 1024 * 1024) / (raidMembersList.get(0).getBlockSize())).longValue();

					}

				} else {
					// For an existing array, one ChunkSpec is built per selected array from its
					// ID. The block size comes from the last array in the list and stays at the
					// default 512 when none is selected.
					final ArrayList<CcodeArray> raidMembersList = selectArraysBean.getSelectedLDrives();
					CcodeArray array = null;
					for (int i = 0; i < raidMembersList.size(); i++) {
						array = raidMembersList.get(i);
						chunkSpecs.addElement(
								new ChunkSpec(0x7fffffffL, 0x7fffffffL, 0, Integer.MAX_VALUE, array.getID()));
					}
					if (array != null) {
						blockSize = Long.parseLong(array.getBlockSize());
					}

					if (setRaidAttributesBean.isMaxSize()
							|| !setRaidAttributesBean.isSizeChangedFromDefault()) {
						sizeInLong = 0;
					} else {
						String sizeUnit = setRaidAttributesBean.getSizeVal();
						double sizeInDouble;
						Number numberFormattedSize = NumberFormat.getInstance().parse(setRaidAttributesBean.getSize());
						double inputSizeInDouble = numberFormattedSize.doubleValue();
						if (sizeUnit.equalsIgnoreCase("GB")) {
							sizeInDouble = inputSizeInDouble * 1024;
						} else if (sizeUnit.equalsIgnoreCase("MB")) {
							sizeInDouble = inputSizeInDouble;
						} else {
							sizeInDouble = inputSizeInDouble * 1024 * 1024;
						}

						// Without a selected array, or with a zero block size, the size sent stays
						// 0.
						if (array != null && blockSize != 0) {
							sizeInLong = Double.valueOf((sizeInDouble * 1024 * 1024) / (blockSize)).longValue();
						}
					}
				}
				// For level 16 these defaults go into the request unchanged, because the attribute
				// settings below are read only for other levels.
				int cache = 0;
				int subArrayCount = 2;
				int controllerCaching = 1;
				int initMethod = 6;
				String stripeSize = "0";
				String logicalDeviceName = "Unknown";

				boolean ssdOverProvisioningOptimization = false;

				boolean SSDIOBypass = false;
				if (selectRaidLevelBean.getSelectedLevel().getRaidLevel() != 16) {
					// cache becomes 1 only when caching reads "Disabled". ContainerParms receives
					// it as the pair 1 - cache and cache: 1,0 normally and 0,1 when caching is
					// disabled.
					if (setRaidAttributesBean.getCacheString().equalsIgnoreCase("Disabled")) {
						cache = 1;
					}
					// controllerCaching starts at 1, and each of the following conditions can set
					// it to 2. None sets it back, so any single match decides the value.
					if (setRaidAttributesBean.isDisableControllerCaching()) {
						controllerCaching = 2;
					} else if (setRaidAttributesBean.getCacheString().equalsIgnoreCase("Disabled")
							&& !setRaidAttributesBean.isLogicalCreatedOnSSD()) {
						controllerCaching = 2;
					}

					if (setRaidAttributesBean.isDisableCaching()) {
						controllerCaching = 2;
					}
					if (selectCreationTypeBean.getCreationType()
							.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray"))) {

						// For a new array, only the first selected drive is tested. The
						// acceleration method is compared with the localized controllerCache text,
						// whereas the existing-array check below compares with the literal
						// "Controller Cache".
						if (selectRaidMembersBean.getSelectedDrives().get(0).isNonSpinning()) {
							if (!(setRaidAttributesBean.getAccelerationMethod()
									.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("controllerCache")))) {
								controllerCaching = 2;
							}

						}

					}
					if (selectCreationTypeBean.getCreationType().equalsIgnoreCase(
							MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray"))) {

						// For an existing array, the first selected array's interface type string
						// is matched against "SATA SSD" and "SAS SSD".
						if ((selectArraysBean.getSelectedLDrives().get(0).getInterfaceTypeStr()
								.equalsIgnoreCase("SATA SSD")
								|| (selectArraysBean.getSelectedLDrives().get(0).getInterfaceTypeStr()
										.equalsIgnoreCase("SAS SSD")))
								&& !(setRaidAttributesBean.getAccelerationMethod()
										.equalsIgnoreCase("Controller Cache"))) {
							controllerCaching = 2;
						}

					}

					// Over-provisioning optimization is requested only when the option is not
					// disabled on the page and its value reads "Enabled".
					if (!setRaidAttributesBean.isDisableSSDOPO()) {
						if (setRaidAttributesBean.getSsdOPOStr().equalsIgnoreCase("Enabled")) {
							ssdOverProvisioningOptimization = true;
						}
					}
					final String initMethodStr = setRaidAttributesBean.getInitMethodStr();

					// The init method text maps to a code: "Quick" 2, "Clear" 1, "Build (RPI)" 5
					// and "None" 4. Any other text leaves 0, replacing the default 6, which only
					// level 16 keeps.
					initMethod = 0;
					if (initMethodStr.equalsIgnoreCase("Quick")) {
						initMethod = 2;
					} else if (initMethodStr.equalsIgnoreCase("Clear")) {
						initMethod = 1;
					} else if (initMethodStr.equalsIgnoreCase("Build (RPI)")) {
						if ((adapter.supports(203))) {
							initMethod = 5;
						}
					} else if (initMethodStr.equalsIgnoreCase("None")) {
						initMethod = 4;
					}

					subArrayCount = 2;

					// Levels 150, 160 and 19 use the sub-array count chosen on the page; every
					// other level uses the bean's plain sub-array count.
					if (selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 150
							|| selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 160
							|| selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 19) {
						subArrayCount = setRaidAttributesBean.getSelectedSubArrayCount();
					} else {
						subArrayCount = setRaidAttributesBean.getSubArrayCount();
					}
					stripeSize = setRaidAttributesBean.getStripeSize();
					logicalDeviceName = setRaidAttributesBean.getName();

					if (setRaidAttributesBean.getAccelerationMethod().equalsIgnoreCase("SSD IO Bypass")) {
						SSDIOBypass = true;
					}

				}

				final int raidLevel = selectRaidLevelBean.getSelectedLevel().getRaidLevel();

				ContainerParms parms;

				if (selectCreationTypeBean.getCreationType()
						.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray"))) {

					// Levels below -1 are rejected before any request is built. The same check
					// appears in both creation-type branches.
					if (raidLevel < -1) {
						LOGGER.error("Invalid Raid level. Raid level = " + raidLevel);
						return false;
					}
					// Integer.parseInt on the stripe size can throw NumberFormatException, which
					// the catch below reports as a failed operation.
					parms = new ContainerParms(adapter.getID(), chunkSpecs, Integer.MAX_VALUE, raidLevel,
							Integer.parseInt(stripeSize), subArrayCount, logicalDeviceName, 1 - cache, cache,
							controllerCaching, 1, 1, 0, 2, initMethod, SSDIOBypass);

					// The logical type is 2 for level 16, 3 when the first selected drive sits on
					// a boot connector, and 0 otherwise. Only the new-array request sets it.
					if (selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 16) {
						parms.setLogicalType(2);
					} else if (selectRaidMembersBean.getSelectedDrives().get(0).isDriveOnBootConnector()) {
						parms.setLogicalType(3);
					} else {
						parms.setLogicalType(0);
					}

				} else {

					if (raidLevel < -1) {
						LOGGER.error("Invalid Raid level. Raid level = " + raidLevel);
						return false;
					}

					parms = new ContainerParms(adapter.getID(), chunkSpecs, Integer.MAX_VALUE, raidLevel,
							Integer.parseInt(stripeSize), subArrayCount, logicalDeviceName, 1 - cache, cache,
							controllerCaching, 1, 1, 0, 2, initMethod, SSDIOBypass);

				}
				// Block size, the over-provisioning flag, 32 sectors per track and the computed
				// size are applied after construction, so both creation-type branches share them.
				parms.setBlockSize(blockSize);
				parms.setSSDOverProvisioningOptimization(ssdOverProvisioningOptimization);
				parms.setSectorsPerTrack(32);
				parms.setSize(sizeInLong);

				// Plain-text volumes are always allowed for level 16 when the adapter supports
				// 267, has controller SED encryption and at least one member is self-encrypting.
				// In every other case the attributes page setting is used.
				if (raidLevel == 16 && adapter.supports(267) && adapter.isControllerSEDEncryption()
						&& hasSEDDrive(selectRaidMembersBean)) {
					parms.setAllowPlainTextVolumes(true);
				} else {
					parms.setAllowPlainTextVolumes(setRaidAttributesBean.isAllowPlainTextVolumes());
				}
				// createVD sends the request to the server. Its StorRet decides both the status
				// dialog text and the method's return value.
				ret = communicator.createVD(adapter, parms, false);
				StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
				// On success the status dialog is flagged as a configuration change. On failure
				// the return code is logged and its string is shown as the optional part of the
				// dialog message.
				if (ret.isSuccessful()) {
					statusDialogBean.setStatusDialog("../resource/images/vd_create.png", createLD,
							wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
							createLDStatusDlgTxt + " " + "operation successful");
					statusDialogBean.setConfigChange(true);
				} else {
					statusDialogBean.setStatusDialog("../resource/images/vd_create.png", createLD,
							wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
							createLDStatusDlgTxt + " " + "operation failed");
					LOGGER.info("Received createLD return code as: " + ret.getCcodeReturnCodeStringForLog());
					statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
				}

			}
		} catch (MissingResourceException | NoSuchElementException | ParseException | NumberFormatException
				| PatternSyntaxException e) {
			// Missing message keys, a missing element, unparsable sizes or stripe sizes, and bad
			// split patterns all end here with a failed status dialog and a false result. Other
			// exception types are not caught.
			StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
			statusDialogBean.setStatusDialog("../resource/images/vd_create.png", createLD, wizardBean.getDeviceIcon(),
					wizardBean.getDeviceType(), createLDStatusDlgTxt + " " + "operation failed");

			LOGGER.error(e);
			return false;
		} finally {
			// The finally block clears the five page beans on every path, including early returns
			// and exceptions. A failure while binding is logged rather than thrown, so it cannot
			// replace the method's own outcome.
			FacesContext facesContext = FacesContext.getCurrentInstance();
			if (facesContext != null) {
				try {
					facesContext.getApplication().createValueBinding("#{selectCreationModeBean}").setValue(facesContext,
							null);
					facesContext.getApplication().createValueBinding("#{selectRaidLevelBean}").setValue(facesContext,
							null);
					facesContext.getApplication().createValueBinding("#{selectRaidMembersBean}").setValue(facesContext,
							null);
					facesContext.getApplication().createValueBinding("#{setRaidAttributesBean}").setValue(facesContext,
							null);
					facesContext.getApplication().createValueBinding("#{createVDSummaryBean}").setValue(facesContext,
							null);
				} catch (EvaluationException evaluationException) {
					LOGGER.error("EvaluationException occured while binding the value to facesContext",
							evaluationException);
				}
			}
		}
		// Reached only after the try block completes normally.
		return ret.isSuccessful();
	}

	/**
	 * Folds the interface types of the selected drives into one value. Integer.MAX_VALUE means no
	 * type yet or a rejected mix. Drives of one type keep that type, a mix of types 2 and 5
	 * becomes 6, and 6 accepts further drives of type 2 or 5. Example: types 2, 5, 2 give 2, then
	 * 6, then 6; types 2 and 3 give 2, then MAX_VALUE. An empty list or a missing bean returns
	 * MAX_VALUE.
	 */
	public int getInterfaceType() {
		// The lock is static, so calls from every instance run one at a time.
		synchronized (LOCK) {
			final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
					.getBackingBean("selectRaidMembersBean");
			if (selectRaidMembersBean == null) {
				LOGGER.error("BackingBean.getBackingBean('selectRaidMembersBean') returns null value");
				return Integer.MAX_VALUE;
			}
			final ArrayList<CcodeHardDrive> selectedDrives = selectRaidMembersBean.getSelectedDrives();
			int type = Integer.MAX_VALUE;
			for (int i = 0; i < selectedDrives.size(); i++) {
				final HardDrive hDrive = (HardDrive) selectedDrives.get(i);
				int hdType;
				// A null entry takes the current result as its type, so it leaves the result
				// unchanged.
				if (hDrive == null) {
					hdType = type;
				} else {
					hdType = hDrive.getInterfaceType();
				}
				switch (type) {
				case Integer.MAX_VALUE:
					type = hdType;
					break;
				case 2:
					if (hdType != 2) {
						if (hdType == 5) {
							type = 6;
						} else {
							type = Integer.MAX_VALUE;
						}
					}
					break;
				case 5:
					if (hdType != 5) {
						if (hdType == 2) {
							type = 6;
						} else {
							type = Integer.MAX_VALUE;
						}
					}
					break;
				case 6:
					if (hdType != 2 && hdType != 5) {
						type = Integer.MAX_VALUE;
					}
					break;
				// Any type other than 2, 5 or 6 survives only while each following drive has
				// exactly the same type.
				default:
					if (type != hdType) {
						type = Integer.MAX_VALUE;
					} else {
						type = hdType;
					}
				}

			}
			return type;
		}
	}

	/**
	 * Contract: public int getMaxDrivesAllowed()
	 * 
	 * @return the maximum number of drives allowed for the active container be
	 *         added.
	 */
	public int getMaxDrivesAllowed() {
		// The limit depends on the selected RAID level. Most levels read a limit from the adapter;
		// levels 1, 13, 14 and 15 use fixed counts. Levels 19, 150 and 160 take the smaller of the
		// per-array device limit and the level's own member limit. Any other level returns 0,
		// which validate replaces with 128.
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		if (wizardBean == null) {
			LOGGER.error("BackingBean.getBackingBean('wizardBean') returns null value");
			return 0;
		}
		final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
		final CcodeAdapterLimits limits = (CcodeAdapterLimits) adapter.getLimits();
		final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
				.getBackingBean("selectRaidLevelBean");
		if (selectRaidLevelBean == null) {
			LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
			return 0;
		}
		switch (selectRaidLevelBean.getSelectedLevel().getRaidLevel()) {
		case 0:
			return limits.getiMaxRaid0Members();
		case 1:
			return 2;
		case 5:
			return limits.getiMaxRaid5Members();
		case 6:
			return limits.getiMaxRaid6Members();
		case 13:
			return 128;
		case 14:
			return 3;
		case 15:
			return 128;
		case 110:
			return limits.getiMaxDevicesPerArray();
		case 11:

			return limits.getiMaxRaid1EMembers();
		case 16:
			return limits.getiMaxLogicalDrives();
		case 18:
			return limits.getiMaxRaid6Members();
		case 52:
			return limits.getiMaxRaid5EEMembers();
		case 19:
			return (Math.min(limits.getiMaxDevicesPerArray(), limits.getiMaxRaid60Members()));
		case 150:
			return (Math.min(limits.getiMaxDevicesPerArray(), limits.getiMAXRAID50Members()));
		case 160:

			return (Math.min(limits.getiMaxDevicesPerArray(), limits.getiMaxRaid60Members()));
		default:
			return 0;
		}
	}

	/**
	 * Returns the maximum total size that can be allocated to a new container
	 * given the seleceted raidlevel, adapter, and drivess.
	 * 
	 * @return the maximum total size that can be allocated to a new container
	 *         given the seleceted raidlevel, adapter, and drives.
	 */
	public long getMaxPossibleSize() {
		// Sums the current sector counts of the attribute bean's final chunks.
		// RaidLevel.calculateMaxDataSize then turns that raw total into usable data sectors for
		// the chosen level, chunk count, selected sub-array count and adapter. Every element must
		// be a NewChunk; the method returns 0 when a bean is missing.
		final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
				.getBackingBean("setRaidAttributesBean");
		if (setRaidAttributesBean == null) {
			LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
			return 0;
		}
		final Vector chunks = setRaidAttributesBean.getFinalChunks();
		final int subArrayCount = setRaidAttributesBean.getSelectedSubArrayCount();
		final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
				.getBackingBean("selectRaidLevelBean");
		if (selectRaidLevelBean == null) {
			LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
			return 0;
		}
		final int raidLevel = selectRaidLevelBean.getSelectedLevel().getRaidLevel();

		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		if (wizardBean == null) {
			LOGGER.error("BackingBean.getBackingBean('wizardBean') returns null value");
			return 0;
		}
		final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();

		long maxTotalSize = 0;

		for (Enumeration e = chunks.elements(); e.hasMoreElements();) {
			final NewChunk chunk = (NewChunk) (e.nextElement());
			// Math.addExact throws ArithmeticException if the total overflows a long, instead of
			// wrapping around.
			maxTotalSize = Math.addExact(maxTotalSize, chunk.getLongSectorCount());
		}

		final int chunkCount = chunks.size();
		// The result is in sectors, the same unit setTemporaryDataSpace compares its target size
		// against.
		final long sectors = RaidLevel.calculateMaxDataSize(maxTotalSize, chunkCount, raidLevel, subArrayCount, adapter);

		return sectors;
	}

	/**
	 * Contract: public int getMaxSizeUsingSubArrayCount() Returns the maximum
	 * allocatable sectors in an array given the available capacity, raid level
	 * and sub array count
	 * 
	 * @return max possible size in sectors with selected sub array count
	 */
	public int getMaxSizeUsingSubArrayCount() {
		// Only the existing-array creation type yields a value, computed from the first selected
		// array's unused space. For levels 160 and 19 the space of two drives per selected
		// sub-array is removed, and for level 150 one drive per sub-array. Every other creation
		// type, and a missing bean, returns 0.
		double unUsedSpace = 0;
		final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
				.getBackingBean("selectCreationTypeBean");
		if (selectCreationTypeBean == null) {
			LOGGER.error("BackingBean.getBackingBean('selectCreationTypeBean') returns null value");
			return 0;
		}
		final SelectArraysBean selectArraysBean = (SelectArraysBean) BackingBean
				.getBackingBean("selectArraysBean");

		if (selectArraysBean == null) {
			LOGGER.error("BackingBean.getBackingBean('selectArraysBean') returns null value");
			return 0;
		}
		final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
				.getBackingBean("selectRaidLevelBean");
		if (selectRaidLevelBean == null) {
			LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
			return 0;
		}
		final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
				.getBackingBean("setRaidAttributesBean");

		if (setRaidAttributesBean == null) {
			LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
			return 0;
		}
		if (selectCreationTypeBean.getCreationType()
				.equals(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray"))) {
			final CcodeArray array = selectArraysBean.getSelectedLDrives().get(0);
			unUsedSpace = Double.parseDouble(array.getUnUsedSpace());

			// An infinite or NaN unused space returns 0. Text that is not a number throws
			// NumberFormatException at the parse above, which this method does not catch.
			if (Double.isInfinite(unUsedSpace)) {
				LOGGER.trace("unUsedSpace is infine");
				return 0;
			}
			if (Double.isNaN(unUsedSpace)) {
				LOGGER.trace("unUsedSpace is not a number");
				return 0;

			}
			int numberOfDrives = array.getPhysicalDeviceCollection(null).size();

			// Example: an unused space of 20,971,520 on 10 drives at level 160 with 2 sub-arrays
			// gives 20,971,520 / 10 × (10 − 4) = 12,582,912. Other levels keep the full unused
			// space, because the switch has no default case.
			switch (selectRaidLevelBean.getSelectedLevel().getRaidLevel()) {
			case 160:
				unUsedSpace = (unUsedSpace / numberOfDrives)
						* (numberOfDrives - (setRaidAttributesBean.getSelectedSubArrayCount() * 2));
				break;
			case 19:
				unUsedSpace = (unUsedSpace / numberOfDrives)
						* (numberOfDrives - (setRaidAttributesBean.getSelectedSubArrayCount() * 2));
				break;
			case 150:
				unUsedSpace = (unUsedSpace / numberOfDrives)
						* (numberOfDrives - setRaidAttributesBean.getSelectedSubArrayCount());
				break;
			}
			final int blockSize = Integer.parseInt(array.getBlockSize());
			// The int cast applies to the quotient before the multiplication by block size.
			// Continuing the example: 12,582,912 / 1024 / 1024 = 12, and 12 × 512 = 6144.
			final int sizeInMB = (int) (unUsedSpace / 1024.0 / 1024.0) * blockSize;

			return sizeInMB;
		}
		return 0;
	}

	/**
	 * Contract: private int getReadyDriveCount() Gets the count of ready drives
	 * that can still take part in a new logical drive.
	 * 
	 * @return the count of usable ready drives.
	 */
	private int getReadyDriveCount() {

		// Starts from the adapter's ready drives, drops those that cannot take another chunk, and
		// caps the rest at the number of drives the adapter can still configure. Without
		// supports(81), any drive that already holds a chunk is dropped; with it, only drives
		// holding adapter.getLimit(14) chunks or more are dropped. Example: 6 ready drives, 2
		// holding chunks, no 81 support and a cap of 3 give min(3, 4) = 3.
		final CcodeAdapter adapter = ((CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData())
				.getRaidObject());

		final Vector readyDrivesNotInLD = adapter.getReadyDrives();

		final Iterator iter = readyDrivesNotInLD.iterator();
		while (iter.hasNext()) {
			final HardDrive drive = (HardDrive) iter.next();

			final int chunkCount = drive.getChunkCount();
			if (!adapter.supports(81)) {
				if (chunkCount > 0) {
					// Removal goes through the iterator of the vector returned by getReadyDrives,
					// which avoids a ConcurrentModificationException during the loop.
					iter.remove();
				}

			} else {
				if (chunkCount >= (adapter.getLimit(14))) {
					iter.remove();
				}

			}

		}

		final int readyDrives = Math.min(adapter.getMaxAdditionalConfiguredDrives(), readyDrivesNotInLD.size());

		return readyDrives;
	}

	/**
	 * Contract: public int[] getValidInitMethods() return the valid init
	 * methods for the currently selected container type.
	 * 
	 * @return a set of init method codes which represent the init methods
	 *         possible with the currently selected options.
	 */
	public int[] getValidInitMethods() {

		// Reads the level from the RAID level bean. Level 0 allows only code 2. Levels 1, 11 and
		// 110 allow 0, 1 and 2, listed with 2 first when the adapter reports mirror fast init.
		// Levels 5, 6, 18, 19, 52, 150 and 160 allow 0, 1 and 2. Any other level, or a missing
		// bean, gives an empty array.
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

		if (wizardBean == null) {
			LOGGER.error("BackingBean.getBackingBean('wizardBean') returns null value");
			return new int[0];
		}
		final TreeNode adapterNode = wizardBean.getNode();
		final CcodeAdapter adapter = (CcodeAdapter) (((MaxViewNode) adapterNode.getData()).getRaidObject());

		final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
				.getBackingBean("selectRaidLevelBean");
		if (selectRaidLevelBean == null) {
			LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
			return new int[0];
		}

		final int raidLevel = selectRaidLevelBean.getSelectedLevel().getRaidLevel();

		switch (raidLevel) {
		case 0:
			return new int[] { 2 };

		case 1:
		case 11:
		case 110: { // if controller is Mirror Fast Init capable
			final CcodeAdapterFeatures features = adapter.getFeatures();
			if (features.getMirrorFastInit() > 0) {
				return new int[] { 2, 0, 1 };
			} else {
				return new int[] { 0, 1, 2 };
			}
		}
		case 5:
		case 6:
		case 18:
		case 19:
		case 52:
		case 150:
		case 160:
			return new int[] { 0, 1, 2 };

		default:
			return new int[0];
		}
	}

	/**
	 * Contract: public int[] getValidInitMethods(int raidLevel) return the
	 * valid init methods given the selected raid level.
	 * 
	 * @param raidLevel
	 *            The raid level as specified in CcodeLogicalDrive.RAID_*
	 * @return a set of init method codes which represent the init methods
	 *         possible with the currently selected options.
	 */
	public int[] getValidInitMethods(int raidLevel) {

		// Takes the level as an argument, so only the wizard bean is needed. The table and its
		// ordering match the no-argument version.
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		if (wizardBean == null) {
			LOGGER.error("BackingBean.getBackingBean('wizardBean') returns null value");
			return new int[0];
		}
		final TreeNode adapterNode = wizardBean.getNode();
		final CcodeAdapter adapter = (CcodeAdapter) (((MaxViewNode) adapterNode.getData()).getRaidObject());
		switch (raidLevel) {
		case 0:
			return new int[] { 2 };

		case 1:
		case 11:
		case 110: { // if controller is Mirror Fast Init capable
			final CcodeAdapterFeatures features = adapter.getFeatures();
			if (features.getMirrorFastInit() > 0) {
				return new int[] { 2, 0, 1 };
			} else {
				return new int[] { 0, 1, 2 };
			}
		}
		case 5:
		case 6:
		case 18:
		case 19:
		case 52:
		case 150:
		case 160:
			return new int[] { 0, 1, 2 };

		default:
			return new int[0];
		}
	}

	/**
	 * Contract: public boolean handleListSelection() Perform necessary
	 * operations to synchronize the wizard to a list selection
	 * 
	 * @return true if the request to display the page should be honored. False
	 *         otherwise.
	 */
	@Override
	public boolean handleListSelection() {

		// Jumps straight to the page picked in the navigation list and sets the buttons for its
		// position. The first page disables Back and Finish. The last page (totalPages - 1)
		// disables Next and enables Finish. Any other page enables Back and Next and disables
		// Finish. Example: when opened on an array, totalPages is 4, so picking entry 3 enables
		// Finish.
		try {
			final int selectedListId = wizardBean.getSelectedListIndex().getId();
			if (selectedListId == 0) {
				wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
				wizardBean.setCurrentPageIndex(selectedListId);
				wizardBean.setDisableBack(true);
				wizardBean.setDisableFinish(true);

				wizardBean.setDisableNext(false);
			} else if (selectedListId == (wizardBean.getTotalPages() - 1)) {
				wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
				wizardBean.setCurrentPageIndex(selectedListId);
				wizardBean.setDisableBack(false);
				wizardBean.setDisableFinish(false);
				wizardBean.setDisableNext(true);
			} else {
				wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
				wizardBean.setCurrentPageIndex(selectedListId);
				wizardBean.setDisableBack(false);
				wizardBean.setDisableFinish(true);
				wizardBean.setDisableNext(false);
			}
			return true;
		} catch (IndexOutOfBoundsException e) {
			// An id outside the current page list makes get throw IndexOutOfBoundsException, which
			// is logged and answered with false so that the page change is refused.
			LOGGER.error(e);
			return false;
		}
	}

	/**
	 * True when isBLBUPresent holds with a BLBU status other than 4, or isSuperCap holds with a
	 * backup status other than 0. validate uses a false result to force write caching off or to
	 * ask for confirmation.
	 */
	private boolean hasBackupUinitInstalled(CcodeAdapter adapter) {
		if (((adapter.isBLBUPresent() && (adapter.getBLBUStatus() != 4))
				|| (adapter.isSuperCap() && (adapter.getSuperCapBUStatus() != 0)))) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Returns true at the first self-encrypting member; an empty member list gives false. finish
	 * calls it only for level 16.
	 */
	private boolean hasSEDDrive(SelectRaidMembersBean selectRaidMembersBean) {

		final ArrayList<CcodeHardDrive> raidMembersList = selectRaidMembersBean.getSelectedDrives();
		for (CcodeHardDrive hardDrive : raidMembersList) {
			if (hardDrive.isSelfEncryptingDrive()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check whether the specified name will uniquely identify the new container
	 * on the adapter.
	 * 
	 * @param name
	 *            the name to check for uniqueness
	 * @return true if the name does not already exist on the adapter, false
	 *         otherwise
	 */
	public boolean hasUniqueName(String name) {
		// A null name is only logged and is then passed to LogicalDriveNameFilter as it is. The
		// adapter is resolved from the tree selection, with an array mapped to its owning adapter.
		if (name == null) {
			LOGGER.trace("name is null");
		}
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		if (wizardBean == null) {
			LOGGER.error("BackingBean.getBackingBean('wizardBean') returns null value");
			return false;
		}
		final TreeNode adapterNode = wizardBean.getNode();

		final EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (enterPriseTreeBean == null) {
			LOGGER.error("BackingBean.getBackingBean('treeBean') returns null value");
			return false;
		}
		final Object raidObject = ((MaxViewNode) enterPriseTreeBean.getSelectedNode().getData()).getRaidObject();
		CcodeAdapter codeAdapter;
		if (raidObject instanceof CcodeArray) {
			final CcodeArray array = ((CcodeArray) raidObject);
			codeAdapter = ((CcodeAdapter) array.getAdapter());
		} else {
			codeAdapter = ((CcodeAdapter) (((MaxViewNode) adapterNode.getData())
					.getRaidObject()));
		}
		// When the adapter supports 113, only its own logical drives are searched. Otherwise every
		// non-null adapter of the same adapter type in the RaidSystem is searched, and the name
		// counts as unique only when none has a match. Example: three adapters of that type with
		// one match among them give a count of 1 and a result of false.
		if (codeAdapter.supports(113)) {
			return codeAdapter.getLogicalDriveCollection(new LogicalDriveNameFilter(name, false)).size() == 0;
		} else { // check all adapters
			final RaidSystem system = codeAdapter.getRaidSystem();
			int totalNameCount = 0;
			for (int i = 0; i < system.getAdapterCount(); i++) {
				final Adapter adapter = system.getAdapter(i);
				if (adapter != null && adapter.getAdapterType() == codeAdapter.getAdapterType()) {
					final int dupNameCount = adapter
							.getLogicalDriveCollection(new LogicalDriveNameFilter(name, false)).size();
					if (dupNameCount > 0) {
						totalNameCount++;
					}
				}
			}
			return (totalNameCount <= 0);

		}

	}

	/**
	 * Creates a Create Logical Device wizard
	 * 
	 * @see com.bratavik.maxview.wizard.IWizard#init()
	 */
	@Override
	public void init() {

		// Builds the page list, help texts, backing beans and navigation entries in parallel and
		// stores them in the wizard bean, then prepares the first page.
		try {
			LOGGER.info("Started preparing for creating logical drive");
			// Reset first so that an offset from an earlier array launch does not carry into this
			// run.
			pageIndexStepUp = 0;
			wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			if (wizardBean == null) {
				LOGGER.error("BackingBean.getBackingBean('wizardBean') returns null value");
				return;
			}
			final String createLD = MaxviewUtil.getMsgNls().getString("createLD");
			wizardBean.setHeaderText(createLD);
			wizardBean.setHeaderImg("../resource/images/vd_create.png");
			final ArrayList<String> currentOptPages = new ArrayList<String>();
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) wizardBean.getNode().getData())
					.getRaidObject();

			LOGGER.info("Selected node's raidObject is " + raidObject.getClass().getSimpleName());

			CcodeAdapter adapter = null;
			LOGGER.info("Selected node type during the operation is " + wizardBean.getNode().getType());

			if (raidObject instanceof CcodeAdapter) {
				LOGGER.info("Selected node raidObject is Adapter");
				adapter = ((CcodeAdapter) raidObject);
			} else if (raidObject instanceof CcodeArray) {
				// When opened on an array, the wizard node is moved two levels up the tree to the
				// node the log describes as the adapter. Later calls that read the wizard node
				// therefore see that node.
				wizardBean.setNode(wizardBean.getNode().getParent().getParent());
				LOGGER.info("Changing the wizard node to adapter");
				arraySelected = true;

				final CcodeArray array = ((CcodeArray) raidObject);
				adapter = ((CcodeAdapter) array.getAdapter());
			}

			if (adapter != null) {
				/*
				 * *************************************** Smart Array
				 * *************************************
				 */
				if (adapter.supports(203)) {
					int pageindex = 0;
					wizardBean.setSmartArrayController(true);
					final ArrayList<String> currentPageHelpText = new ArrayList<String>();
					final ArrayList<WizBackingBean> currentBackingBeans = new ArrayList<WizBackingBean>();
					final ArrayList navList = new ArrayList();

					final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
							.getBackingBean("selectCreationTypeBean");
					final SelectArraysBean selectArraysBean = (SelectArraysBean) BackingBean
							.getBackingBean("selectArraysBean");
					final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
							.getBackingBean("selectRaidLevelBean");
					final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
							.getBackingBean("selectRaidMembersBean");
					final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
							.getBackingBean("setRaidAttributesBean");
					final CreateVDSummaryBean createVDSummaryBean = (CreateVDSummaryBean) BackingBean
							.getBackingBean("createVDSummaryBean");

					// When opened on a controller, the creation-type and arrays pages come first,
					// each with its help text, backing bean and navigation entry, so pageindex
					// reaches 2 here.
					if (raidObject instanceof CcodeAdapter) {
						if (currentOptPages.add("controller/createvd/SelectCreationType.xhtml")) {
							LOGGER.trace("Added the element");
						}
						if (currentOptPages.add("controller/createvd/SelectArrays.xhtml")) {
							LOGGER.trace("Added the element");
						}
						if (currentPageHelpText.add("Select creation mode and click 'Next' to continue")) {
							LOGGER.trace("Added the element");
						}
						if (currentPageHelpText.add("Select an array and click 'Next' to continue")) {
							LOGGER.trace("Added the element");
						}
						if (currentBackingBeans.add(selectCreationTypeBean)) {
							LOGGER.trace("Added the element");
						}
						if (currentBackingBeans.add(selectArraysBean)) {
							LOGGER.trace("Added the element");
						}

						if (navList.add(new WizNavigation(false, "Creation Mode", pageindex++))) {
							LOGGER.trace("Added Creation Mode to navList");
						}
						if (navList.add(new WizNavigation(false, "Arrays", pageindex++))) {
							LOGGER.trace("Added Arrays to navList");
						}
					} else if (raidObject instanceof CcodeArray) {
						// When opened on an array, those two pages are never shown. Their beans
						// are prepared and preselected with the existing-array type and the chosen
						// array, and validate's page numbers are shifted by 2.
						selectCreationTypeBean.customNext();
						selectCreationTypeBean
								.autoSelect(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray"));
						selectArraysBean.customNext();
						selectArraysBean.autoSelect(((CcodeArray) raidObject));
						pageIndexStepUp = 2;
					}

					// The four remaining pages are appended to every list in the same order.
					// currentOptPages, the help texts, currentBackingBeans and navList are all
					// indexed by one page index (next fetches beans by it), so they must stay
					// aligned.
					if (currentOptPages.add("controller/createvd/SelectRaidLevel.xhtml")) {
						LOGGER.trace("Added the element");
					}
					if (currentOptPages.add("controller/createvd/SelectRaidMembers.xhtml")) {
						LOGGER.trace("Added the element");
					}
					if (currentOptPages.add("controller/createvd/SetRaidAttributes.xhtml")) {
						LOGGER.trace("Added the element");
					}
					if (currentOptPages.add("controller/createvd/Summary.xhtml")) {
						LOGGER.trace("Added the element");
					}

					wizardBean.setCurrentOptPages(currentOptPages);
					if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("selectRaidLevelHelp"))) {
						LOGGER.trace("Added the element");
					}
					if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("selectSmartRaidMembersHelp"))) {
						LOGGER.trace("Added the element");
					}
					// The attributes page help text gains the power-failure warning when the
					// adapter supports 208 and its backup power status is one of the four listed
					// strings.
					if (adapter.supports(208)) {

						if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")
								|| adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Hot Removed")
								|| adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Battery Not Connected")
								|| adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Charging")) {
							final String message = MaxviewUtil.getMsgNls()
									.getString("createLogicalDeviceSizeOptimizationWarning") + "<br />"
									+ MaxviewUtil.getMsgNls().getString("controllerCachePowerFailureWarning");
							if (currentPageHelpText.add(message)) {
								LOGGER.trace("Added the element");
							}
						} else {
							if (currentPageHelpText
									.add(MaxviewUtil.getMsgNls().getString("createLogicalDeviceSizeOptimizationWarning"))) {
								LOGGER.trace("Added the element");
							}
						}
					} else {
						if (currentPageHelpText
								.add(MaxviewUtil.getMsgNls().getString("createLogicalDeviceSizeOptimizationWarning"))) {
							LOGGER.trace("Added the element");
						}
					}
					if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("createLogicalDeviceSummaryHelp"))) {
						LOGGER.trace("Added the element");
					}

					wizardBean.setCurrentPageHelpText(currentPageHelpText);
					if (currentBackingBeans.add(selectRaidLevelBean)) {
						LOGGER.trace("Added the element");
					}
					if (currentBackingBeans.add(selectRaidMembersBean)) {
						LOGGER.trace("Added the element");
					}
					if (currentBackingBeans.add(setRaidAttributesBean)) {
						LOGGER.trace("Added the element");
					}
					if (currentBackingBeans.add(createVDSummaryBean)) {
						LOGGER.trace("Added the element");
					}

					wizardBean.setCurrentBackingBeans(currentBackingBeans);

					if (navList.add(new WizNavigation(false, "RAID Level", pageindex++))) {
						LOGGER.trace("RAID Level is added to navList");
					}
					if (navList.add(new WizNavigation(false, "RAID Members", pageindex++))) {
						LOGGER.trace("RAID Members is added to navList");
					}
					if (navList.add(new WizNavigation(false, "RAID Attributes", pageindex++))) {
						LOGGER.trace("RAID Attributes is added to navList");
					}
					if (navList.add(new WizNavigation(false, "Summary", pageindex++))) {
						LOGGER.trace("Summary is added to navList");
					}

					wizardBean.setNavList(navList);
					// The display page is chosen using the index the wizard bean already holds,
					// before that index is set to 0 below.
					wizardBean.setDisplayPage(currentOptPages.get(wizardBean.getCurrentPageIndex()));
					wizardBean.setDisableBack(true);
					wizardBean.setDisableFinish(true);
					wizardBean.setDisableNext(false);
					wizardBean.setCurrentPageIndex(0);
					// The first page's bean is prepared with customNext. totalPages becomes the
					// number of navigation entries: 6 when opened on a controller, 4 when opened
					// on an array.
					wizardBean.getCurrentBackingBeans().get(0).customNext();
					wizardBean.setTotalPages(pageindex);

				}

			} else {
				LOGGER.info("Adapter object is null during create logical device");
			}

		} catch (IndexOutOfBoundsException | ClassCastException | MissingResourceException e) {
			// The wizard is left set up only as far as it got before the exception.
			LOGGER.error("Failed during initialization of create logical drive", e);
		}

	}

	/**
	 * Contract: public boolean isValidSubArryCount() verify whether the user
	 * has selected an appropriate sub array count given the set of selected
	 * (and possibly updated) drives.
	 * 
	 * @param subArrayCount
	 * @return true if the number of selected drives is correct for the
	 *         specified sub array count, false otherwise.
	 */

	public boolean isValidSubArryCount(int subArrayCount, int raidLevel) {

		// Only adapters supporting 22, 160 or 19 can pass. Each group count from 2 up to
		// subArrayCount is tried, and the first one that splits the selected drives evenly with
		// few enough drives per group succeeds: at most getiMaxRaid5Members for level 150, and at
		// most 16 for levels 160 and 19. Example: 12 drives at level 160 with subArrayCount 3 pass
		// at count 2 (6 per group), while 9 drives with subArrayCount 2 fail because 9 % 2 is 1. A
		// subArrayCount below 2, or any other level, gives false.
		final CcodeAdapter adapter = ((CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData())
				.getRaidObject());
		final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
				.getBackingBean("selectRaidMembersBean");
		if (selectRaidMembersBean == null) {
			LOGGER.error("BackingBean.getBackingBean('selectRaidMembersBean') returns null value");
			return false;
		}
		if ((adapter.supports(22) || adapter.supports(160)
				|| adapter.supports(19))) {
			for (int arrayCount = 2; arrayCount <= subArrayCount; arrayCount++) {
				if (raidLevel == 150) {
					if (selectRaidMembersBean.getSelectedDrives().size() % arrayCount == 0
							&& (selectRaidMembersBean.getSelectedDrives().size() / arrayCount) <= ((CcodeAdapterLimits) adapter
									.getLimits()).getiMaxRaid5Members()) {
						return true;
					}
				} else if ((raidLevel == 160 || raidLevel == 19)) {
					if (selectRaidMembersBean.getSelectedDrives().size() % arrayCount == 0
							&& (selectRaidMembersBean.getSelectedDrives().size() / arrayCount) <= 16) {
						return true;
					}
				}
			}
		}

		return false;

	}

	/**
	 * Contract: public boolean next() Go to the next screen
	 * 
	 * @return false if this action was deferred (e.g. prompted the user for
	 *         confirmation) true otherwise
	 */
	@Override
	public boolean next() {
		// next always returns false; like back, it only changes the page index for skipped pages
		// and keeps the page beans up to date. On pages 0, 2 and 3 of a controller launch the
		// adapter comes from the wizard node; otherwise it comes from the tree selection, with an
		// array mapped to its owning adapter.
		final int currentPageIndex = wizardBean.getCurrentPageIndex();
		CcodeAdapter adapter;
		if ((currentPageIndex == 0 || currentPageIndex == 2 || currentPageIndex == 3)
				&& wizardBean.getNode().getType().equals(MaxviewUtil.getMsgNls().getString("controller"))) {
			adapter = ((CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject());

		} else {
			final EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			if (enterPriseTreeBean == null) {
				LOGGER.error("BackingBean.getBackingBean('treeBean') returns null value");
				return false;
			}
			final Object raidObject = ((MaxViewNode) (enterPriseTreeBean.getSelectedNode().getData()))
					.getRaidObject();

			if (raidObject instanceof CcodeArray) {
				final CcodeArray array = ((CcodeArray) raidObject);
				adapter = ((CcodeAdapter) array.getAdapter());
			} else {
				adapter = ((CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject());
			}
		}
		/*
		 * ********************************** Smart Array
		 * ******************************************
		 */
		if (adapter.supports(203)) {
			final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
					.getBackingBean("selectCreationTypeBean");
			if (selectCreationTypeBean == null) {
				LOGGER.error("BackingBean.getBackingBean('selectCreationTypeBean') returns null value");
				return false;
			}
			final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
					.getBackingBean("selectRaidLevelBean");
			final String creationType = selectCreationTypeBean.getCreationType();
			if (creationType.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray"))) {
				// Leaving the creation-type page for a new array adds one to pass over the arrays
				// page, and prepares the bean two ahead, which belongs to the RAID level page.
				if (currentPageIndex == 0) {
					wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() + 1);
					wizardBean.getCurrentBackingBeans().get(currentPageIndex + 2).customNext();
					wizardBean.getCurrentBackingBeans().get(currentPageIndex).setChanged(false);
					return false;
				} else if (currentPageIndex == 3 && selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 16) {
					wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() + 1);
					wizardBean.getCurrentBackingBeans().get(currentPageIndex + 2).customNext();
					wizardBean.getCurrentBackingBeans().get(currentPageIndex).setChanged(false);
					return false;
				} else if (wizardBean.getCurrentBackingBeans().get(currentPageIndex).isChanged()) {
					wizardBean.getCurrentBackingBeans().get(currentPageIndex + 1).customNext();
				}
				wizardBean.getCurrentBackingBeans().get(currentPageIndex).setChanged(false);
				return false;
			} else if (creationType
					.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray"))) {
				// When opened on an array, leaving the RAID level page passes over the members
				// page and prepares the attributes bean. When opened on a controller, the same
				// happens on leaving index 2.
				if (arraySelected && wizardBean.getDisplayPage().contains("SelectRaidLevel")) {
					wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() + 1);
					wizardBean.getCurrentBackingBeans().get(currentPageIndex + 2).customNext();
					wizardBean.getCurrentBackingBeans().get(currentPageIndex).setChanged(false);
					return false;
				} else if (currentPageIndex == 2 && !arraySelected) {
					wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() + 1);
					wizardBean.getCurrentBackingBeans().get(currentPageIndex + 2).customNext();
					wizardBean.getCurrentBackingBeans().get(currentPageIndex).setChanged(false);
					return false;
				} else if (wizardBean.getCurrentBackingBeans().get(currentPageIndex).isChanged()) {
					wizardBean.getCurrentBackingBeans().get(currentPageIndex + 1).customNext();
				}
				wizardBean.getCurrentBackingBeans().get(currentPageIndex).setChanged(false);
				return false;
			}
		}
		return false;
	}

	/**
	 * Contract: public void rollbackChunkSizes() rollback the sector counts for
	 * all of the final chunks of the RAID attributes bean.
	 */
	public void rollbackChunkSizes() {

		// Uses the same all-or-nothing rule as commitChunkSizes: if any final chunk is not a
		// NewChunk, none is rolled back. setTemporaryDataSpace calls this before proportional
		// scaling.
		final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
				.getBackingBean("setRaidAttributesBean");
		if (setRaidAttributesBean == null) {
			LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
			return;
		}

		final Vector chunks = setRaidAttributesBean.getFinalChunks();
		for (Enumeration e = chunks.elements(); e.hasMoreElements();) {
			if (!(e.nextElement() instanceof NewChunk)) {
				return;
			}
		}
		for (Enumeration e = chunks.elements(); e.hasMoreElements();) {

			final NewChunk chunk = (NewChunk) (e.nextElement());
			chunk.rollbackSectorCount();
		}
	}

	/**
	 * Contract: public roundChunksToStripeSize(in/out CcodeAdapter adapter, in/out
	 * Vector chunks, in raidLevel) Align chunks to adapter stripe size.
	 * 
	 * @param adapter
	 *            the adapter the container is being created on
	 * @param chunks
	 *            the chunks to align
	 * @param raidLevel
	 */
	@SuppressWarnings("deprecation")
	public void roundChunksToStripeSize(CcodeAdapter adapter, @SuppressWarnings("rawtypes") Vector chunks, int raidLevel) {
		// A null adapter, null chunks or a negative level are only logged. The method carries on,
		// so chunks must be a non-null vector of NewChunk elements.
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (chunks == null) {
			LOGGER.trace("chunks is null");
		}
		if (raidLevel < 0) {
			LOGGER.trace("railLevel is negative");
		}
		final SelectCreationModeBean selectCreationModeBean = (SelectCreationModeBean) BackingBean
				.getBackingBean("selectCreationModeBean");
		if (selectCreationModeBean == null) {
			LOGGER.error("BackingBean.getBackingBean('selectCreationModeBean') returns null value");
			return;
		}
		// The sub-array count comes from the attributes page in custom configuration and from the
		// summary bean's getSubArrayCount(raidLevel, chunk count) in express configuration. Any
		// other mode leaves it at 0, which turns off the cycle adjustment below.
		final String creationMode = selectCreationModeBean.getCreationMode();
		int subArrayCount = 0;
		if ((creationMode.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("customConfiguration")))) {
			final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
					.getBackingBean("setRaidAttributesBean");
			if (setRaidAttributesBean == null) {
				LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
				return;
			}
			subArrayCount = setRaidAttributesBean.getSelectedSubArrayCount();
		} else if ((creationMode.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("expressConfiguration")))) {
			final CreateVDSummaryBean createVDSummaryBean = (CreateVDSummaryBean) BackingBean
					.getBackingBean("createVDSummaryBean");
			if (createVDSummaryBean == null) {
				LOGGER.error("BackingBean.getBackingBean('createVDSummaryBean') returns null value");
				return;
			}
			subArrayCount = createVDSummaryBean.getSubArrayCount(raidLevel, chunks.size());
		}
		// Chunks are rounded down to a multiple of 2048 sectors. For levels 6, 160, 18 and 19 with
		// an even split of at least the minimum drive count, the multiple is scaled by the minor
		// stripes per major cycle divided by the drives per leg. Example: 8 chunks in 2 sub-arrays
		// give 4 drives per leg; if data, parity and spare stripes total 6, localCycle is 1.5 and
		// the multiple becomes 3072.
		int sectorSizeMultiple = 2048;
		if (raidLevel == 6 || raidLevel == 160 || raidLevel == 18 || raidLevel == 19) {
			final int chunkCount = chunks.size();
			if (subArrayCount != 0 && chunkCount >= RaidLevel.getMinimumDriveCount(raidLevel)
					&& chunkCount % subArrayCount == 0) {
				final int numDrivesPerLeg = chunkCount / subArrayCount;
				final double dataStripes = adapter.getMinorDataStripesPerMajorCycle(numDrivesPerLeg, raidLevel);
				final double parityStripes = adapter.getMinorParityStripesPerMajorCycle(numDrivesPerLeg, raidLevel);
				final double spareStripes = adapter.getMinorSpareStripesPerMajorCycle(numDrivesPerLeg, raidLevel);
				final double localCycle = (dataStripes + parityStripes + spareStripes) / numDrivesPerLeg;

				if (localCycle > 0) {
					sectorSizeMultiple = (int) (sectorSizeMultiple * localCycle);
				}
			}
		}

		// Example with a multiple of 2048: a chunk of 10,000 sectors has a remainder of 1808 and
		// gets a temporary count of 8192. A count that is already a multiple is left alone.
		for (Enumeration e = chunks.elements(); e.hasMoreElements();) {
			final NewChunk chunk = (NewChunk) (e.nextElement());
			final int remainder = (int) (chunk.getLongSectorCount() % sectorSizeMultiple);
			if (remainder > 0) {
				chunk.setTemporarySectorCount(chunk.getLongSectorCount() - remainder);
			}
		}
	}

	/**
	 * Contract: public java.util.Vector setTemporaryDataSpace() Set the
	 * temporary data space size (sector count) for each of the elements in
	 * chunks.
	 * 
	 * @param newSizeStringIN
	 *            should not be null.
	 * @param unit
	 *            should not be negative.
	 * @return chunks with temporary sector count values
	 */
	@SuppressWarnings("deprecation")
	public Vector setTemporaryDataSpace(String newSizeStringIN, int unit) {
		// Works out a target size in sectors, spreads it over the final chunks, then rounds them
		// to the stripe multiple. With max size chosen the target is getMaxPossibleSize().
		// Otherwise the base is the typed size parsed by RaidObjectSize in the given unit, or the
		// original MB size when unchanged; it is converted at 1048576 / block size sectors per MB
		// and capped at the maximum. Example: 100 MB with 512-byte blocks gives 204,800 sectors.
		// Null or negative arguments are only logged.
		if (newSizeStringIN == null) {
			LOGGER.trace("newSizeStringIN is null");
		}
		if (unit < 0) {
			LOGGER.trace("unit is true");
		}
		final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
				.getBackingBean("setRaidAttributesBean");
		if (setRaidAttributesBean == null) {
			LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
			return new Vector();
		}
		final Vector chunks = setRaidAttributesBean.getFinalChunks();
		final int subArrayCount = setRaidAttributesBean.getSelectedSubArrayCount();
		final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
				.getBackingBean("selectRaidLevelBean");
		if (selectRaidLevelBean == null) {
			LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
			return new Vector();
		}
		final int raidLevel = selectRaidLevelBean.getSelectedLevel().getRaidLevel();
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		if (wizardBean == null) {
			LOGGER.error("BackingBean.getBackingBean('wizardBean') returns null value");
			return new Vector();
		}
		final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();

		final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
				.getBackingBean("selectRaidMembersBean");
		if (selectRaidMembersBean == null) {
			LOGGER.error("BackingBean.getBackingBean('selectRaidMembersBean') returns null value");
			return new Vector();
		}
		final ArrayList<CcodeHardDrive> raidMembersList = selectRaidMembersBean.getSelectedDrives();

		// The block size comes from the first selected member, so the member list must not be
		// empty.
		final long selectedHardDriveBlockSize = raidMembersList.get(0).getBlockSize();

		long newSizeInLong = 0;

		if (setRaidAttributesBean.isMaxSize()) {
			newSizeInLong = getMaxPossibleSize();
		} else {
			double newSizeMBInDouble = 0;
			if (setRaidAttributesBean.isSizeChangedFromDefault()) {
				newSizeMBInDouble = RaidObjectSize.parse(newSizeStringIN, unit, 0).doubleValue();
			} else {
				newSizeMBInDouble = Double.valueOf(setRaidAttributesBean.getOrigSizeInMB());
			}
			final double newSizeInDouble = newSizeMBInDouble * (1048576.0 / selectedHardDriveBlockSize);
			// The sector count worked out above is compared with the maximum, which is also in
			// sectors.
			if (Double.valueOf(newSizeInDouble).longValue() > getMaxPossibleSize()) {
				newSizeInLong = getMaxPossibleSize();
			} else {
				newSizeInLong = Double.valueOf(newSizeInDouble).longValue();
			}

		}

		// maxSize is built from committed counts, whereas getMaxPossibleSize sums
		// getLongSectorCount. The scale below therefore relates the target to the last committed
		// layout.
		long maxTotalSize = 0;
		for (Enumeration e = chunks.elements(); e.hasMoreElements();) {
			final NewChunk chunk = (NewChunk) (e.nextElement());
			maxTotalSize = Math.addExact(maxTotalSize, chunk.getCommittedSectorCount());
		}

		int chunkCount = chunks.size();

		final long maxSize = RaidLevel.calculateMaxDataSize(maxTotalSize, chunkCount, raidLevel, subArrayCount, adapter);

		// Levels that require uniform chunks give every chunk the same size, taken from
		// RaidLevel.getChunkSize.
		if (RaidLevel.requiresUniformChunkSize(raidLevel)) {
			final long newChunkSize = RaidLevel.getChunkSize(raidLevel, newSizeInLong, chunks.size(), subArrayCount,
					adapter);
			for (Enumeration e = chunks.elements(); e.hasMoreElements();) {
				final NewChunk chunk = (NewChunk) (e.nextElement());
				chunk.setTemporarySectorCount(newChunkSize);
			}
		} else {
			// Other levels are rolled back first and then scaled in proportion. Example: a target
			// of 500,000 against a maxSize of 1,000,000 gives a scale of 0.5, so a 400,000-sector
			// chunk gets 200,000. A maxSize of 0 skips the scaling and leaves the rolled-back
			// counts.
			rollbackChunkSizes();
			if (maxSize != 0) {
				final double scale = ((double) newSizeInLong / maxSize);
				for (Enumeration e = chunks.elements(); e.hasMoreElements();) {
					final NewChunk chunk = (NewChunk) (e.nextElement());
					chunk.setTemporarySectorCount(Double.valueOf(chunk.getLongSectorCount() * scale).longValue());
				}
			}
		}
		// Rounding runs last, so both branches end with temporary counts aligned to the stripe
		// multiple. The returned vector is the one obtained from getFinalChunks.
		roundChunksToStripeSize(adapter, chunks, raidLevel);
		return chunks;
	}

	/**
	 * Contract: public boolean validate(pageIndex) Validates the input param
	 * pageIndex against a list of pages that are to be validated.
	 * 
	 * @param pageIndex
	 *            The page to validate
	 * @return True if valid false otherwise.
	 */
	@Override
	public boolean validate(int pageIndex) {

		// Checks the page being left and returns whether the wizard may move on. A failure puts a
		// message in the wizard's help text and sets the warning icon. The adapter is resolved in
		// the same way as in next.
		boolean valid = true;
		CcodeAdapter adapter;
		if ((pageIndex == 0 || pageIndex == 2 || pageIndex == 3)
				&& wizardBean.getNode().getType().equals(MaxviewUtil.getMsgNls().getString("controller"))) {
			adapter = ((CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject());
		} else {
			EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			if (enterPriseTreeBean == null) {
				LOGGER.error("BackingBean.getBackingBean('treeBean') returns null value");
				return false;
			}
			final Object raidObject = ((MaxViewNode) (enterPriseTreeBean.getSelectedNode().getData()))
					.getRaidObject();

			if (raidObject instanceof CcodeArray) {
				final CcodeArray array = ((CcodeArray) raidObject);
				adapter = ((CcodeAdapter) array.getAdapter());
			} else {
				adapter = ((CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject());
			}
		}
		/*
		 * ********************************** Smart Array
		 * ******************************************
		 */
		if (adapter.supports(203)) {
			// After the offset is added, the 203 page numbers refer to the full list: 0 creation
			// type, 1 arrays, 2 RAID level, 3 members, 4 attributes.
			pageIndex += pageIndexStepUp;
			if (pageIndex == 0) {
				final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
						.getBackingBean("selectCreationTypeBean");
				if (selectCreationTypeBean == null) {
					LOGGER.error("BackingBean.getBackingBean('selectCreationTypeBean') returns null value");
					return false;
				}
				final String creationType = selectCreationTypeBean.getCreationType();
				boolean arrayHasSpace = false;
				if (creationType
						.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray"))) {
					// An array qualifies when its status is neither of the two failure texts, it
					// is none of the three split mirror set types, its block size is non-zero, and
					// its unused space exceeds (1024 × 1024 × 16) / blockSize blocks, which is
					// 32,768 at 512 bytes. The first qualifying array ends the search; if none
					// qualifies, the existing-array type is refused.
					if (adapter.getArrayCount() > 0) {
						Vector arrays = adapter.getArrayCollection(null);
						Iterator iter = arrays.iterator();
						while (iter.hasNext()) {
							final CcodeArray array = (CcodeArray) iter.next();
							String state = array.getStatus();
							if (!(state.equalsIgnoreCase("Spare Drive Size Too Small"))
									&& !(state.equalsIgnoreCase("Has Failed Physical Drive"))
									&& array.getArrayType().equals("Split Mirror Set Primary") == false
									&& array.getArrayType().equals("Split Mirror Set Backup") == false
									&& array.getArrayType().equals("Split Mirror Set Backup Orphan") == false) {

								Long arrayBlockSize = (long) 0;
								if (!"0".equals(array.getBlockSize())) {
									arrayBlockSize = Long.parseLong(array.getBlockSize());
								}
								if (arrayBlockSize != 0
										&& Long.parseLong((array.getUnUsedSpace())) > ((1024 * 1024 * 16) / arrayBlockSize)) {
									arrayHasSpace = true;
									break;
								}
							}

						}
					}
					if (!arrayHasSpace) {
						String noSuffDrv = "No sufficient array exists";
						wizardBean.setHelpText(noSuffDrv);
						wizardBean.setWarningIcon(true);
						return false;
					}
				}

			}
			// Exactly one array must be chosen; selecting none or several keeps the wizard on this
			// page.
			if (pageIndex == 1) {
				final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
						.getBackingBean("selectCreationTypeBean");
				if (selectCreationTypeBean == null) {
					LOGGER.error("BackingBean.getBackingBean('selectCreationTypeBean') returns null value");
					return false;
				}
				final String creationType = selectCreationTypeBean.getCreationType();
				if (creationType
						.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray"))) {
					final SelectArraysBean selectArraysBean = (SelectArraysBean) BackingBean
							.getBackingBean("selectArraysBean");
					if (selectArraysBean == null) {
						LOGGER.error("BackingBean.getBackingBean('selectArraysBean') returns null value");
						return false;
					}
					final int selectedNoOfArrays = selectArraysBean.getSelectedLDrives().size();
					if (selectedNoOfArrays == 0) {
						String noSuffDrv = "No array selected";
						wizardBean.setHelpText(noSuffDrv);
						wizardBean.setWarningIcon(true);
						return false;
					} else if (selectedNoOfArrays > 1) {
						String noSuffDrv = "More than one array selected";
						wizardBean.setHelpText(noSuffDrv);
						wizardBean.setWarningIcon(true);
						return false;
					} else {
						wizardBean.setHelpText("");
						wizardBean.setShowHelpImageURL(false);
					}
				}

			} else if (pageIndex == 2) {
				final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
						.getBackingBean("selectCreationTypeBean");
				if (selectCreationTypeBean == null) {
					LOGGER.error("BackingBean.getBackingBean('selectCreationTypeBean') returns null value");
					return false;
				}
				final String creationType = selectCreationTypeBean.getCreationType();
				// For a new array, the adapter must have at least one ready drive and enough ready
				// drives of matching interface and block size: one for levels 0 and 16, otherwise
				// the level's minimum, clamped at 0. A failure sets valid to false without
				// returning, so the encryption settings below are still applied.
				if (!(creationType.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray")))) {
					final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
							.getBackingBean("selectRaidLevelBean");
					if (selectRaidLevelBean == null) {
						LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
						return false;
					}
					final int raidLevel = selectRaidLevelBean.getSelectedLevel().getRaidLevel();
					int minAdditionalDrives;
					if (raidLevel == 0 || raidLevel == 16) {
						minAdditionalDrives = 1;
					} else {
						minAdditionalDrives = Math.max(0, RaidLevel.getMinimumDriveCount(raidLevel));
					}

					valid = (adapter.getTotalReadyDriveCount() != 0)
							&& adapter.getReadyDriveWithInterfaceAndBlockSizeCount(adapter, minAdditionalDrives);

					if (!valid) {
						final String noSuffDrv = MaxviewUtil.getMsgNls().getString("noSuffDrv");
						wizardBean.setHelpText(noSuffDrv);
						wizardBean.setWarningIcon(true);
					} else {
						wizardBean.setHelpText("");
						wizardBean.setShowHelpImageURL(false);
					}
				}
				final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
						.getBackingBean("setRaidAttributesBean");

				if (setRaidAttributesBean == null) {
					LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
					return false;
				}

				// With supports(222): no crypto-officer password only turns plain text off. A "Not
				// Logged In" or "Timeout" login forces plain text on with the check box disabled.
				// A mixed-volumes value of 0 also forces it on with the box disabled, 1 allows it
				// with the box enabled, and a toggle of 0 or any other mixed value turns it off.
				// Without 222, plain text is off, the box is enabled and login is assumed.
				if (adapter.supports(222)) {
					String allowPlainTextVolumes = "";
					if (!adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
						allowPlainTextVolumes = "Not Applicable";
					} else {

						if (adapter.getEnryptionToggleSettingValue() == 0) {

							allowPlainTextVolumes = "Not Applicable";
						} else {
							if (adapter.getEncryptionMixedVolumesValue() == 1) {
								allowPlainTextVolumes = "Enabled";
							} else if (adapter.getEncryptionMixedVolumesValue() == 0) {
								allowPlainTextVolumes = "Disabled";
							}
						}
					}
					if (!adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
						setRaidAttributesBean.setAllowPlainTextVolumes(false);
					} else {
						if (adapter.getEncryptionLoginStatus().equalsIgnoreCase("Not Logged In")
								|| adapter.getEncryptionLoginStatus().equalsIgnoreCase("Timeout")) {
							setRaidAttributesBean.setAllowPlainTextVolumes(true);
							setRaidAttributesBean.setDisableEncryptionVolumeCheck(true);
							setRaidAttributesBean.setEncryptionLoggedIn(false);
						} else {
							if (allowPlainTextVolumes.equalsIgnoreCase("Disabled")) {
								setRaidAttributesBean.setAllowPlainTextVolumes(true);
								setRaidAttributesBean.setDisableEncryptionVolumeCheck(true);
								setRaidAttributesBean.setEncryptionLoggedIn(true);
							} else if (allowPlainTextVolumes.equalsIgnoreCase("Enabled")) {
								setRaidAttributesBean.setAllowPlainTextVolumes(true);
								setRaidAttributesBean.setDisableEncryptionVolumeCheck(false);
								setRaidAttributesBean.setEncryptionLoggedIn(true);
							} else {
								// Not Applicable
								setRaidAttributesBean.setAllowPlainTextVolumes(false);
								setRaidAttributesBean.setDisableEncryptionVolumeCheck(false);
								setRaidAttributesBean.setEncryptionLoggedIn(true);
							}
						}
					}

				} else {
					setRaidAttributesBean.setAllowPlainTextVolumes(false);
					setRaidAttributesBean.setDisableEncryptionVolumeCheck(false);
					setRaidAttributesBean.setEncryptionLoggedIn(true);
				}

			} else if (pageIndex == 3) {
				final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
						.getBackingBean("selectCreationTypeBean");
				if (selectCreationTypeBean == null) {
					LOGGER.error("BackingBean.getBackingBean('selectCreationTypeBean') returns null value");
					return false;
				}
				final String creationType = selectCreationTypeBean.getCreationType();
				if (!(creationType.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("createLogicalOnExistingArray")))) {
					final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
							.getBackingBean("selectRaidLevelBean");
					if (selectRaidLevelBean == null) {
						LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
						return false;
					}
					final int raidLevel = selectRaidLevelBean.getSelectedLevel().getRaidLevel();
					final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
							.getBackingBean("selectRaidMembersBean");
					if (selectRaidMembersBean == null) {
						LOGGER.error("BackingBean.getBackingBean('selectRaidMembersBean') returns null value");
						return false;
					}
					int minAdditionalDrives;
					// Uses the same minimum as the RAID level page. The maximum comes from
					// getMaxDrivesAllowed, with 0 read as 128.
					if (raidLevel == 0 || raidLevel == 16) {
						minAdditionalDrives = 1;
					} else {
						minAdditionalDrives = Math.max(0, RaidLevel.getMinimumDriveCount(raidLevel));
					}
					int selectedNoOfDrives = 0;

					selectedNoOfDrives = selectRaidMembersBean.getSelectedDrives().size();

					valid = selectedNoOfDrives >= minAdditionalDrives;

					int maxAllowedDrives = getMaxDrivesAllowed();
					if (maxAllowedDrives == 0) {
						maxAllowedDrives = 128;
					}

					if (!valid) {
						String noSuffDrvSel;
						// The error text names the level for the levels listed. Levels 6 and 18
						// share one message, as do levels 19 and 160.
						switch (raidLevel) {
						case 0:
							noSuffDrvSel = MaxviewUtil.getMsgNls().getString("invalidNumberOfDrivesSelected") + " "
									+ MaxviewUtil.getMsgNls().getString("raid0");
							break;
						case 1:
							noSuffDrvSel = MaxviewUtil.getMsgNls().getString("invalidNumberOfDrivesSelected") + " "
									+ MaxviewUtil.getMsgNls().getString("raid1");
							break;
						case 5:
							noSuffDrvSel = MaxviewUtil.getMsgNls().getString("invalidNumberOfDrivesSelected") + " "
									+ MaxviewUtil.getMsgNls().getString("raid5");
							break;
						case 6:
							noSuffDrvSel = MaxviewUtil.getMsgNls().getString("invalidNumberOfDrivesSelected") + " "
									+ MaxviewUtil.getMsgNls().getString("raid6");
							break;
						case 18:
							noSuffDrvSel = MaxviewUtil.getMsgNls().getString("invalidNumberOfDrivesSelected") + " "
									+ MaxviewUtil.getMsgNls().getString("raid6");
							break;
						case 14:
							noSuffDrvSel = MaxviewUtil.getMsgNls().getString("invalidNumberOfDrivesSelected") + " "
									+ MaxviewUtil.getMsgNls().getString("raid1ADM");
							break;
						case 15:
							noSuffDrvSel = MaxviewUtil.getMsgNls().getString("invalidNumberOfDrivesSelected") + " "
									+ MaxviewUtil.getMsgNls().getString("raid10ADM");
							break;
						case 19:
							noSuffDrvSel = MaxviewUtil.getMsgNls().getString("invalidNumberOfDrivesSelected") + " "
									+ MaxviewUtil.getMsgNls().getString("raid60");
							break;
						case 150:
							noSuffDrvSel = MaxviewUtil.getMsgNls().getString("invalidNumberOfDrivesSelected") + " "
									+ MaxviewUtil.getMsgNls().getString("raid50");
							break;
						case 160:
							noSuffDrvSel = MaxviewUtil.getMsgNls().getString("invalidNumberOfDrivesSelected") + " "
									+ MaxviewUtil.getMsgNls().getString("raid60");
							break;
						default:
							noSuffDrvSel = MaxviewUtil.getMsgNls().getString("noSuffDrvSel");
						}

						wizardBean.setHelpText(noSuffDrvSel);
						wizardBean.setWarningIcon(true);
						return valid;

					}
					// For level 16 the limit is reduced by the logical drives already on the
					// adapter. Example: with a maximum of 64 and 60 existing drives, at most 4 may
					// be selected.
					if ((selectedNoOfDrives) > (maxAllowedDrives - adapter.getLogicalDriveCount())
							&& raidLevel == 16) {
						final String tooManyDrivesSelected = MaxviewUtil.getMsgNls().getString("manyDrvSel");
						valid = false;
						wizardBean.setHelpText(tooManyDrivesSelected);
						wizardBean.setWarningIcon(true);
						return valid;
					} else if (selectedNoOfDrives > maxAllowedDrives) {
						final String manyDrvSel = MaxviewUtil.getMsgNls().getString("manyDrvSel");
						valid = false;
						wizardBean.setHelpText(manyDrvSel);
						wizardBean.setWarningIcon(true);
						return valid;
					}

					if (RaidLevel.isHierarchical(raidLevel)) {
						final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
								.getBackingBean("setRaidAttributesBean");
						if (setRaidAttributesBean == null) {
							LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
							return false;
						}

						// Hierarchical levels need particular drive counts: a multiple of 3 for
						// level 15, a split accepted by isValidSubArryCount for levels 150, 160
						// and 19, and an even count for any other hierarchical level.
						if (raidLevel == 15) {
							if (!(selectedNoOfDrives % 3 == 0)) {
								final String selectDrvivesMultipleOfThree = MaxviewUtil.getMsgNls()
										.getString("selectDrvivesMultipleOfThree");
								valid = false;
								wizardBean.setHelpText(selectDrvivesMultipleOfThree);
								wizardBean.setWarningIcon(true);
								return valid;
							}
						} else if (raidLevel == 150 || raidLevel == 160 || raidLevel == 19) {
							if (!(isValidSubArryCount(setRaidAttributesBean.getSubArrayCount(), raidLevel))) {

								String selDrvMulTwo = "";
								switch (raidLevel) {
								case 150:
									selDrvMulTwo = MaxviewUtil.getMsgNls().getString("invalidNumberOfDrivesSelected")
											+ " " + MaxviewUtil.getMsgNls().getString("raid50");
									break;
								case 19:
									selDrvMulTwo = MaxviewUtil.getMsgNls().getString("invalidNumberOfDrivesSelected")
											+ " " + MaxviewUtil.getMsgNls().getString("raid60");
									break;
								case 160:
									selDrvMulTwo = MaxviewUtil.getMsgNls().getString("invalidNumberOfDrivesSelected")
											+ " " + MaxviewUtil.getMsgNls().getString("raid60");
									break;
								}
								valid = false;
								wizardBean.setHelpText(selDrvMulTwo);
								wizardBean.setWarningIcon(true);
								return valid;

							} else {

								wizardBean.setHelpText("");
								wizardBean.setShowHelpImageURL(false);
							}

						} else {
							if (!((selectedNoOfDrives % 2 == 0))) {

								final String selDrvMulTwo = MaxviewUtil.getMsgNls().getString("selDrvMulTwo");
								valid = false;
								wizardBean.setHelpText(selDrvMulTwo);
								wizardBean.setWarningIcon(true);
								return valid;
							} else {

								wizardBean.setHelpText("");
								wizardBean.setShowHelpImageURL(false);
							}
						}
					} else {
						wizardBean.setHelpText("");
						wizardBean.setShowHelpImageURL(false);
					}

				}
				final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
						.getBackingBean("setRaidAttributesBean");

				if (setRaidAttributesBean == null) {
					LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
					return false;
				}

				// Applies the same encryption derivation as the RAID level page, again on leaving
				// the members page.
				if (adapter.supports(222)) {
					String allowPlainTextVolumes = "";
					if (!adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
						allowPlainTextVolumes = "Not Applicable";
					} else {

						if (adapter.getEnryptionToggleSettingValue() == 0) {

							allowPlainTextVolumes = "Not Applicable";
						} else {
							if (adapter.getEncryptionMixedVolumesValue() == 1) {
								allowPlainTextVolumes = "Enabled";
							} else if (adapter.getEncryptionMixedVolumesValue() == 0) {
								allowPlainTextVolumes = "Disabled";
							}
						}
					}
					if (!adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
						setRaidAttributesBean.setAllowPlainTextVolumes(false);
					} else {
						if (adapter.getEncryptionLoginStatus().equalsIgnoreCase("Not Logged In")
								|| adapter.getEncryptionLoginStatus().equalsIgnoreCase("Timeout")) {
							setRaidAttributesBean.setAllowPlainTextVolumes(true);
							setRaidAttributesBean.setDisableEncryptionVolumeCheck(true);
							setRaidAttributesBean.setEncryptionLoggedIn(false);
						} else {
							if (allowPlainTextVolumes.equalsIgnoreCase("Disabled")) {
								setRaidAttributesBean.setAllowPlainTextVolumes(true);
								setRaidAttributesBean.setDisableEncryptionVolumeCheck(true);
								setRaidAttributesBean.setEncryptionLoggedIn(true);
							} else if (allowPlainTextVolumes.equalsIgnoreCase("Enabled")) {
								setRaidAttributesBean.setAllowPlainTextVolumes(true);
								setRaidAttributesBean.setDisableEncryptionVolumeCheck(false);
								setRaidAttributesBean.setEncryptionLoggedIn(true);
							} else {
								// Not Applicable
								setRaidAttributesBean.setAllowPlainTextVolumes(false);
								setRaidAttributesBean.setDisableEncryptionVolumeCheck(false);
								setRaidAttributesBean.setEncryptionLoggedIn(true);
							}
						}
					}

				} else {
					setRaidAttributesBean.setAllowPlainTextVolumes(false);
					setRaidAttributesBean.setDisableEncryptionVolumeCheck(false);
					setRaidAttributesBean.setEncryptionLoggedIn(true);
				}

			} else if (pageIndex == 4) {
				final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
						.getBackingBean("selectRaidLevelBean");
				if (selectRaidLevelBean == null) {
					LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
					return false;
				}
				final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
						.getBackingBean("setRaidAttributesBean");
				if (setRaidAttributesBean == null) {
					LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
					return false;
				}
				// The checks run in this order: a name unique across the adapters hasUniqueName
				// searches, at most 64 characters, not empty, then a stripe size that is not
				// blank.
				if (!hasUniqueName(setRaidAttributesBean.getName())) {
					valid = false;
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("logicalDeviceNameAlreadyExists"));
					wizardBean.setWarningIcon(true);
					return valid;
				} else if (adapter.supports(203) && setRaidAttributesBean.getName().length() > 64) {
					final String nameRestrictLD = MaxviewUtil.getMsgNls().getString("nameSmartArrayRestrictLD");
					valid = false;
					wizardBean.setHelpText(nameRestrictLD);
					wizardBean.setWarningIcon(true);
					return valid;
				} else if (setRaidAttributesBean.getName() == null || setRaidAttributesBean.getName().length() == 0) {
					valid = false;
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("nameReqLD"));
					wizardBean.setWarningIcon(true);
					return valid;
				} else if (setRaidAttributesBean.getStripeSize() == null
						|| setRaidAttributesBean.getStripeSize().trim().isEmpty()) {
					valid = false;
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("invalidStripeSize"));
					wizardBean.setWarningIcon(true);
					return valid;
				}

				// A logged-out or timed-out encryption login only produces a warning text, and the
				// page still validates as true. Without supports(222), the help text is cleared.
				if ((adapter.supports(222))) {
					if ((adapter.getEncryptionLoginStatus().equalsIgnoreCase("Not Logged In")
							|| adapter.getEncryptionLoginStatus().equalsIgnoreCase("Timeout"))) {
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls().getString("createlogicalForEncryptionHelpText"));
						wizardBean.setWarningIcon(true);
						return true;
					}

				} else {
					wizardBean.setHelpText("");
					wizardBean.setShowHelpImageURL(false);
				}

			}
		} else {
			// Adapters without supports(203) use the raw page index, and page 0 needs only the
			// creation mode bean.
			if (pageIndex == 0) {
				final SelectCreationModeBean selectCreationModeBean = (SelectCreationModeBean) BackingBean
						.getBackingBean("selectCreationModeBean");
				if (selectCreationModeBean == null) {
					LOGGER.error("BackingBean.getBackingBean('selectCreationModeBean') returns null value");
					return false;
				}
			} else if (pageIndex == 1) {
				SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
						.getBackingBean("selectRaidLevelBean");
				if (selectRaidLevelBean == null) {
					LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
					return false;
				}
				final int raidLevel = selectRaidLevelBean.getSelectedLevel().getRaidLevel();
				final int minAdditionalDrives = Math.max(0, RaidLevel.getMinimumDriveCount(raidLevel));

				// Level 13 needs at least one physical device matching
				// PhysicalDeviceStateFilter(0x81). Other levels need a non-zero ready count from
				// getReadyDriveCount that also covers the level's minimum.
				if (raidLevel == 13) {
					valid = !adapter.getPhysicalDeviceCollection(new PhysicalDeviceStateFilter(0x81)).isEmpty();
				} else {
					valid = (getReadyDriveCount() != 0 && getReadyDriveCount() >= minAdditionalDrives);
				}

				if (!valid) {
					String noSuffDrv = MaxviewUtil.getMsgNls().getString("noSuffDrv");
					wizardBean.setHelpText(noSuffDrv);
					wizardBean.setWarningIcon(true);
				} else {
					wizardBean.setHelpText("");
					wizardBean.setShowHelpImageURL(false);
				}

			} else if (pageIndex == 2) {
				final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
						.getBackingBean("selectRaidLevelBean");
				if (selectRaidLevelBean == null) {
					LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
					return false;
				}
				final int raidLevel = selectRaidLevelBean.getSelectedLevel().getRaidLevel();
				final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
						.getBackingBean("selectRaidMembersBean");
				if (selectRaidMembersBean == null) {
					LOGGER.error("BackingBean.getBackingBean('selectRaidMembersBean') returns null value");
					return false;
				}
				final int minAdditionalDrives = Math.max(0, RaidLevel.getMinimumDriveCount(raidLevel));
				int selectedNoOfDrives = 0;
				final ArrayList<CcodeHardDrive> selectedDrives = selectRaidMembersBean.getSelectedDrives();
				// checkForSsd is reset, then set to true after each non-spinning drive. The first
				// spinning drive sets it to false and stops the loop, so it ends true only for a
				// non-empty selection in which every drive is non-spinning.
				checkForSsd = false;
				for (int i = 0; i < selectedDrives.size(); i++) {
					HardDrive harddrive = selectedDrives.get(i);
					if (!harddrive.isNonSpinning()) {
						checkForSsd = false;
						break;
					}
					checkForSsd = true;
				}
				selectedNoOfDrives = selectRaidMembersBean.getSelectedDrives().size();

				valid = selectedNoOfDrives >= minAdditionalDrives;

				// The drive count is checked in this order: at least the level's minimum, at most
				// getMaxDrivesAllowed (0 read as 128), and then an interface mix that
				// validInterfaceCombination accepts.
				int maxAllowedDrives = getMaxDrivesAllowed();
				if (maxAllowedDrives == 0) {
					maxAllowedDrives = 128;
				}
				if (!valid) {
					String noSuffDrvSel = MaxviewUtil.getMsgNls().getString("noSuffDrvSel");
					wizardBean.setHelpText(noSuffDrvSel);
					wizardBean.setWarningIcon(true);
					return valid;
				} else if (selectedNoOfDrives > maxAllowedDrives) {
					String manyDrvSel = MaxviewUtil.getMsgNls().getString("manyDrvSel");
					valid = false;
					wizardBean.setHelpText(manyDrvSel);
					wizardBean.setWarningIcon(true);
					return valid;
				}  else if (!validInterfaceCombination()) {

					final String invalidDrvComb = MaxviewUtil.getMsgNls().getString("invalidDrvComb");
					valid = false;
					wizardBean.setHelpText(invalidDrvComb);
					wizardBean.setWarningIcon(true);
					return valid;

				}
				if (RaidLevel.isHierarchical(raidLevel)) {
					final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
							.getBackingBean("setRaidAttributesBean");
					if (setRaidAttributesBean == null) {
						LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
						return false;
					}
					// Hierarchical levels other than 150 need an even drive count. Levels 150 and
					// 19 also need a sub-array split that isValidSubArryCount accepts.
					if ((raidLevel != 150)) {
						if (!(selectedNoOfDrives % 2 == 0)) {
							final String selDrvMulTwo = MaxviewUtil.getMsgNls().getString("selDrvMulTwo");
							valid = false;
							wizardBean.setHelpText(selDrvMulTwo);
							wizardBean.setWarningIcon(true);
							return valid;
						}
					}
					wizardBean.setHelpText("");
					wizardBean.setShowHelpImageURL(false);
					if (raidLevel == 150 || raidLevel == 19) {
						if (!(isValidSubArryCount(setRaidAttributesBean.getSubArrayCount(), raidLevel))) {
							final String selDrvMulTwo = MaxviewUtil.getMsgNls().getString("noSuffDrvSel");
							valid = false;
							wizardBean.setHelpText(selDrvMulTwo);
							wizardBean.setWarningIcon(true);
							return valid;
						} else {
							wizardBean.setHelpText("");
							wizardBean.setShowHelpImageURL(false);
						}
					}

				} else {
					wizardBean.setHelpText("");
					wizardBean.setShowHelpImageURL(false);
				}
				// For an all non-spinning selection, validateOpt returns true and the cache
				// message dialog is filled with a prompt to disable caching. Otherwise validateOpt
				// adds the cacheconfirm callback as false.
				if (valid) {
					if (validateOpt()) {
						final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
						if (treeBean == null) {
							LOGGER.error("BackingBean.getBackingBean('treeBean') returns null value");
							return false;
						}
						final TreeNode node = treeBean.getSelectedNode();
						String deviceType = ((MaxViewNode) node.getData()).getDisplayName();
						String createLD = MaxviewUtil.getMsgNls().getString("createLD");
						String MEESSAGE_CONFIRM = "For arrays with all SSD drives, caching is not recommended.  Disable all cache settings?";
						CacheMessageDialogBean cacheMessageDialogBean = (CacheMessageDialogBean) BackingBean
								.getBackingBean("cacheMessageDialogBean");
						if (cacheMessageDialogBean == null) {
							LOGGER.error("BackingBean.getBackingBean('cacheMessageDialogBean') returns null value");
							return false;
						}
						cacheMessageDialogBean.setCacheMessageDialog("../resource/images/vd_create.png", createLD,
								"../resource/images/ctlr.png", deviceType, MEESSAGE_CONFIRM);
					}
				}
				// Without an active backup unit, the write cache setting is forced to "disabled".
				if (!hasBackupUinitInstalled(adapter)) {
					SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
							.getBackingBean("setRaidAttributesBean");
					if (setRaidAttributesBean == null) {
						LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
						return false;
					}
					setRaidAttributesBean.setWriteCacheStr("disabled");
				}

			} else if (pageIndex == 3) {
				EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
				if (treeBean == null) {
					LOGGER.error("BackingBean.getBackingBean('treeBean') returns null value");
					return false;
				}
				final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
						.getBackingBean("selectRaidLevelBean");
				if (selectRaidLevelBean == null) {
					LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
					return false;
				}
				final SetRaidAttributesBean setRaidAttributesBean = (SetRaidAttributesBean) BackingBean
						.getBackingBean("setRaidAttributesBean");
				if (setRaidAttributesBean == null) {
					LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
					return false;
				}
				TreeNode node = treeBean.getSelectedNode();
				// When there is no backup unit but write caching is "enabled", the backupconfirm
				// callback is true and the backup warning dialog is filled; otherwise the callback
				// is false.
				if (!hasBackupUinitInstalled(adapter) && setRaidAttributesBean.getWriteCacheStr().equals("enabled")) {
					PrimeFaces.current().ajax().addCallbackParam("backupconfirm", Boolean.valueOf(true));
					String deviceType = ((MaxViewNode) node.getData()).getDisplayName();
					String createLD = MaxviewUtil.getMsgNls().getString("createLD");
					BackupWarningDialogBean backupWarningDialogBean = (BackupWarningDialogBean) BackingBean
							.getBackingBean("backupWarningDialogBean");
					if (backupWarningDialogBean == null) {
						LOGGER.error("BackingBean.getBackingBean('backupWarningDialogBean') returns null value");
						return false;
					}
					backupWarningDialogBean.setCacheMessageDialog("../resource/images/vd_create.png", createLD,
							"../resource/images/ctlr.png", deviceType,
							MaxviewUtil.getMsgNls().getString("backupwarning"));
				} else {
					PrimeFaces.current().ajax().addCallbackParam("backupconfirm", Boolean.valueOf(false));
				}
				// After the unique-name and non-empty-name checks, a failed MaxCache check only
				// shows a message chosen by the adapter's support for 176 or 184, and the page
				// still returns true.
				if (!hasUniqueName(setRaidAttributesBean.getName())) {
					valid = false;
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("logicalDeviceNameAlreadyExists"));
					wizardBean.setWarningIcon(true);
					return valid;
				} else if (setRaidAttributesBean.getName() == null || setRaidAttributesBean.getName().length() == 0) {
					valid = false;
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("nameReqLD"));
					wizardBean.setWarningIcon(true);
					return valid;
				} else if (!validateMaxCache(setRaidAttributesBean.getMaxCacheStr())) {
					valid = true;
					if (adapter.supports(176)) {
						final String addDrvMaxCachePool = MaxviewUtil.getMsgNls().getString("addDrvMaxCachePool");
						wizardBean.setHelpText(addDrvMaxCachePool);
						wizardBean.setWarningIcon(true);
					} else if (adapter.supports(184)) {
						final String createMaxCacheContainer = MaxviewUtil.getMsgNls()
								.getString("createMaxCacheContainer");
						wizardBean.setHelpText(createMaxCacheContainer);
						wizardBean.setWarningIcon(true);
					} else {
						final String maxCacheNotSupp = MaxviewUtil.getMsgNls().getString("maxCacheNotSupp");
						wizardBean.setHelpText(maxCacheNotSupp);
						wizardBean.setWarningIcon(true);
					}
					return valid;
				}

				else {
					wizardBean.setHelpText("");
					wizardBean.setShowHelpImageURL(false);
				}

			}
		}

		// Pages without an early return end here with valid as last set: true unless a check that
		// does not return early set it false, as on the 203 RAID level page or page 1 for other
		// adapters.
		return valid;
	}

	/**
	 * Only the text "enabled" is checked, against the wizard node's adapter. With supports(176),
	 * getNumOfITPCacheAssignedDrives must be non-zero; with supports(184), some logical drive must
	 * report isMaxCache. Any other text or adapter passes.
	 */
	private boolean validateMaxCache(String maxCacheStr) {

		if (maxCacheStr.equals("enabled")) {
			final CcodeAdapter adapter = ((CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData())
					.getRaidObject());
			if (adapter.supports(176)) {
				int noOfDrivesinPool = 0;
				noOfDrivesinPool = (adapter.getNumOfITPCacheAssignedDrives());
				if (noOfDrivesinPool == 0) {
					return false;
				} else {
					return true;
				}
			} else if (adapter.supports(184)) {
				Vector lDrives = adapter.getLogicalDriveCollection(null);
				boolean maxCacheVDExists = false;

				for (int i = 0; i< lDrives.size(); i++ ) {
					// Elements that are not CcodeLogicalDrive are skipped.
					if (lDrives.get(i) instanceof CcodeLogicalDrive) {

						CcodeLogicalDrive lDrive = (CcodeLogicalDrive) lDrives.get(i);

						if (lDrive.isMaxCache()) {
							maxCacheVDExists = true;
							break;
						}
					}

				}
				if (maxCacheVDExists == false) {
					return false;
				} else {
					return true;
				}

			}
		}
		return true;
	}

	/**
	 * cacheconfirm is first added as true. When not every selected drive is non-spinning, it is
	 * added again as false, the members bean's SSD flag is cleared and false is returned. A
	 * missing members bean also returns false, but without re-adding the callback as false.
	 */
	public boolean validateOpt() {
		PrimeFaces.current().ajax().addCallbackParam("cacheconfirm", Boolean.valueOf(true));
		if (!this.checkForSsd) {
			final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
					.getBackingBean("selectRaidMembersBean");
			if (selectRaidMembersBean == null) {
				LOGGER.error("BackingBean.getBackingBean('selectRaidMembersBean') returns null value");
				return false;
			}
			PrimeFaces.current().ajax().addCallbackParam("cacheconfirm", Boolean.valueOf(false));
			selectRaidMembersBean.setCheckForSsdDrive(false);
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Only the combined type 6 from getInterfaceType can fail, and only on adapters that do not
	 * support 125. Every other result, including Integer.MAX_VALUE, is accepted. The RAID level
	 * bean is checked only for presence.
	 */
	private boolean validInterfaceCombination() {

		/*
		 * Validate the combination of interface types of the selected drives
		 */

		int type;
		final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
				.getBackingBean("selectRaidLevelBean");
		if (selectRaidLevelBean == null) {
			LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
			return false;
		}

		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		if (wizardBean == null) {
			LOGGER.error("BackingBean.getBackingBean('wizardBean') returns null value");
			return false;
		}

		final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();

		type = getInterfaceType();
		if (type == 6) {
			if(!adapter.supports(125)) {
				return false;
			}
			else {
				return true;
			}

			}
		return true;

	}
}
