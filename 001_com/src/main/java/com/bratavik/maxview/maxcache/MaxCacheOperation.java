/*
 * Runs a page wizard that creates a cache logical device on the controller behind the selected
 * tree node, which may be the controller itself, an array or a logical drive. init() fills the
 * shared WizardBean with page paths, help texts, backing beans and navigation entries as lists
 * that line up by index. It also sets the wizardBean field, so it must run before back(), next(),
 * validate() and the drive-count helper, which all read that field. next(), back() and validate()
 * branch on the page index, the kind of node and the chosen write policy. finish() turns the page
 * beans' values into ContainerParms and sends them through ServerCommunicator, and the chunk
 * helpers reshape NewChunk temporary sector counts for size previews.
 */
package com.bratavik.maxview.maxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterLimits;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.parms.ContainerParms;
import com.ibm.sysmgt.raidmgr.dataproc.util.ChunkSpec;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveNameFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.ibm.sysmgt.raidmgr.wizard.raidcfg.container.NewChunk;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidLevelList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.IWizard;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.context.FacesContext;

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

public class MaxCacheOperation implements IWizard {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Shared wizard state, assigned only in init(); back(), next(), validate() and
	 * getReadyDriveCount() dereference it, so they throw NullPointerException if init() has not
	 * run on this instance.
	 */
	private WizardBean wizardBean;
	/**
	 * Starts true; next() clears it when Write-Through is chosen together with level 0, and back()
	 * sets it from the attribute bean's policy. It picks between the non-redundant write-back
	 * warning and the plain attribute help.
	 */
	private boolean writeCachePolicySetIsWriteBack = true;
	
	/** 
	 * A lock Object. 
	 * 
	 * This is Used by getInterfaceType to lock the critical 
	 * section to make it thread safe.
	 **/
	private final Object LOCK = new Object();

	/**
	 * Called when the user goes back a page; updates the page help text
	 * depending on the chosen write cache policy.
	 */
	@Override
	public boolean back() {

		// Index of the page being left; every branch below compares against this entry value, even
		// after the wizard index is lowered for the smart cache case.
		int currentPageIndex = wizardBean.getCurrentPageIndex();
		CcodeLogicalDrive ccodeLogicalDrive = null;
		// The node's object decides the page layout: a logical drive node has no cached-logical
		// page, so its attribute page sits at index 2 and its summary at 3, against 3 and 4 for
		// adapter and array nodes.
		Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
		CcodeAdapter adapter = null;
		CcodeArray ccodeArray = null;
		SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
		SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean"); 
		if (raidObject instanceof CcodeLogicalDrive) {
			ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
			adapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
		} else if (raidObject instanceof CcodeAdapter) {
			adapter = (CcodeAdapter) raidObject;
		} else if (raidObject instanceof CcodeArray) {
			ccodeArray = (CcodeArray) raidObject;
			adapter = (CcodeAdapter) ccodeArray.getAdapter();
		}
		if (adapter != null) {
			// Leaving page 2 when the controller already has a smart cache: the index is lowered
			// one more step and the first page's bean (currentPageIndex - 2 = 0) is prepared
			// again, mirroring next(), which jumps past the member page in that case.
			if (adapter.supports(203) && currentPageIndex == 2 && adapter.hasSmartCache()) {
				
					wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
					wizardBean.getCurrentBackingBeans().get(currentPageIndex - 2).customNext();

			}


			// Adapter node going back from the summary (index 4) to the attribute page (index 3).
			// Lower-casing the literal changes nothing under equalsIgnoreCase. Only the
			// write-through branch resets the help text; the write-back branch keeps what next()
			// put there.
			if (adapter.supports(203) && currentPageIndex == 4 && raidObject instanceof CcodeAdapter){
					if (setMaxCacheRaidAttributesBean.getCachingWritePolicy().equalsIgnoreCase("Write-Back".toLowerCase())){
						writeCachePolicySetIsWriteBack = true;
					}else{
						writeCachePolicySetIsWriteBack = false;
						wizardBean.addCurrentPageHelpText(3,MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
						wizardBean.setWarningIcon(false);
						wizardBean.setHelpImageURL("");
					}
				
			} else if (adapter.supports(203) && currentPageIndex == 3 && raidObject instanceof CcodeLogicalDrive){
				// For a logical drive node, level 0 with write-back shows the non-redundant
				// warning with the icon on; every other combination shows the plain attribute help
				// and clears the icon and image.
				if (setMaxCacheRaidAttributesBean.getCachingWritePolicy().equalsIgnoreCase("Write-Back".toLowerCase())){
					if(selectMaxCacheRaidLevelBean.getSelectedLevel()!=null &&
							selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 0){
						writeCachePolicySetIsWriteBack = true;
						wizardBean.addCurrentPageHelpText(2,MaxviewUtil.getMsgNls().getString("maxCacheWriteBackTooltipForNonRendudantRaidLevel"));
						wizardBean.setWarningIcon(true);
					}else{
						writeCachePolicySetIsWriteBack = true;
						wizardBean.addCurrentPageHelpText(2,MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
						wizardBean.setWarningIcon(false);
						wizardBean.setHelpImageURL("");
					}					
				}else{
					writeCachePolicySetIsWriteBack = false;
					wizardBean.addCurrentPageHelpText(2,MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
					wizardBean.setWarningIcon(false);
					wizardBean.setHelpImageURL("");
				}
			} else if (adapter.supports(203) && currentPageIndex == 4 && raidObject instanceof CcodeArray) {
					// Array node: same layout as an adapter node, so the attribute help at index 3
					// is reset only when write-through is chosen.
					if (setMaxCacheRaidAttributesBean.getCachingWritePolicy().equalsIgnoreCase("Write-Back".toLowerCase())){
						writeCachePolicySetIsWriteBack = true;
					}else{
						writeCachePolicySetIsWriteBack = false;
						wizardBean.addCurrentPageHelpText(3,MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
						wizardBean.setWarningIcon(false);
						wizardBean.setHelpImageURL("");
					}
				
			}
		}
		// Returns false on every path.
		return false;
	}


	/**
	 * Called when user cancels wizard
	 */
	@Override
	public boolean cancel() {
		// Sets each of the four page bean expressions to null, discarding this run's level,
		// member, attribute and summary state; finish() does the same after a creation attempt.
		FacesContext facesContext = FacesContext.getCurrentInstance();
		if(facesContext!= null) {
			facesContext.getApplication().createValueBinding("#{selectMaxCacheRaidLevelBean}").setValue(facesContext, null);
			facesContext.getApplication().createValueBinding("#{selectMaxCacheRaidMembersBean}").setValue(facesContext, null);
			// Set attributes
			facesContext.getApplication().createValueBinding("#{setMaxCacheRaidAttributesBean}").setValue(facesContext, null);		
			// set summary page
			facesContext.getApplication().createValueBinding("#{maxCacheSummaryBean}").setValue(facesContext, null);
		} else {
			// Without a faces context nothing is cleared and the beans keep their values.
			LOGGER.error("facesContext is null");
		}
		// Returns false on every path.
		return false;
	}


	/**
	 * Called when chunk sizes change to give the user a preview. Wraps each
	 * chunk in a NewChunk and sets every temporary size to the smallest
	 * chunk size.
	 * 
	 * @return A Vector of chunk sizes
	 */
	public Vector coerceChunkSizes(Vector chunks) {
		if (chunks == null) {
			LOGGER.trace("chunks is null");
		}
		NewChunk newChunk;
		Vector<NewChunk> newChunks = new Vector<NewChunk>();
		// Starts at Long.MAX_VALUE so the first chunk always lowers it; with an empty vector it
		// stays there, but no chunk ever receives it.
		long minSectorCount = Long.MAX_VALUE;
		// First pass wraps each Chunk in a NewChunk and finds the smallest sector count; an
		// element that is not a Chunk makes the cast throw ClassCastException.
		for (Enumeration e = chunks.elements(); e.hasMoreElements();) {
			Chunk chunk = (Chunk) e.nextElement();
			if (chunk.getLongSectorCount() < minSectorCount) {
				minSectorCount = chunk.getLongSectorCount();
			}
			newChunk = new NewChunk(chunk);
			if (newChunks.add(newChunk)) {
				LOGGER.trace("Added the element");
			}
		}

		// Second pass equalises the preview: chunks of 1000, 800 and 1200 sectors all get a
		// temporary count of 800, which lasts until the counts are committed or rolled back.
		for (Enumeration e = newChunks.elements(); e.hasMoreElements();) {
			NewChunk chunk = (NewChunk) e.nextElement();
			chunk.setTemporarySectorCount(minSectorCount);
		}
		return newChunks;
	}


	/**
	 * Commits the temporary sector count of each chunk. Returns null if any
	 * element is not a NewChunk.
	 */
	public Vector commitChunkSizes(Vector newChunks) {
		if (newChunks == null) {
			LOGGER.trace("newChunks is null");
		}
		NewChunk chunk;
		Vector<NewChunk> commitedChunks = new Vector<NewChunk>();
		// Checks every element before touching any, so one element that is not a NewChunk returns
		// null with no chunk committed.
		for (Enumeration e = newChunks.elements(); e.hasMoreElements();) {
			if (!(e.nextElement() instanceof NewChunk)) {
				return null;
			}
		}

		// Commits each temporary count and returns a new Vector holding the same NewChunk objects
		// in the same order.
		for (Enumeration e = newChunks.elements(); e.hasMoreElements();) {
			chunk = (NewChunk) e.nextElement();
			chunk.commitSectorCount();
			if (commitedChunks.add(chunk)) {
				LOGGER.trace("Added the element");
			}
		}
		return commitedChunks;
	}

	/**
	 * Called when the user finishes the wizard. Builds the container
	 * parameters from the wizard pages and creates the maxCache device.
	 */
	@Override
	public boolean finish() {
		// Stays this initial StorRet when no adapter is found, so the final return then reports
		// this object's isSuccessful().
		StorRet ret = new StorRet(0);
		try {
			// The client is first told not to open the status dialog; only paths that reach the
			// dialog set-up switch it on, so early returns and parse failures leave it closed.
			PrimeFaces.current().ajax().addCallbackParam("showStatusDialog", false);
			SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
			RaidLevelList raidLevelList = selectMaxCacheRaidLevelBean.getSelectedLevel();
			if (raidLevelList == null) {
				LOGGER.info("raidLevelList is null");
				return false;
			}
			int raidLevel = raidLevelList.getRaidLevel();
			// Values below -1 are only logged; the run goes on with them.
			if (raidLevel < -1) {
				LOGGER.error("RAID level value is not proper..." + raidLevel);
			}
			SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
			SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean.getBackingBean("selectMaxCacheRaidMembersBean");
			SelectMaxCachedLogicalBean selectMaxCachedLogicalBean = (SelectMaxCachedLogicalBean) BackingBean.getBackingBean("selectMaxCachedLogicalBean");
			CcodeLogicalDrive ccodeLogicalDrive = null;
			// Same node-to-adapter mapping as the other entry points: logical drive and array
			// nodes use their parent adapter.
			Object raidObject = ((MaxViewNode) this.wizardBean.getNode().getData()).getRaidObject();
			CcodeAdapter adapter = null;
			CcodeArray ccodeArray = null;
			if (raidObject instanceof CcodeLogicalDrive) {
				ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
				adapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
			} else if (raidObject instanceof CcodeArray) {
				ccodeArray = (CcodeArray) raidObject;
				adapter = (CcodeAdapter) ccodeArray.getAdapter();
			} else if (raidObject instanceof CcodeAdapter) {
				adapter = (CcodeAdapter) raidObject;
			}
			Vector chunkSpecs = new Vector();
			int subArrayCount = 0;
			long sizeInLong = 0;
			ArrayList<CcodeHardDrive> raidMembersList = null;
			// The attribute bean's formatter must be a DecimalFormat or the cast throws
			// ClassCastException, which the outer catch turns into a false return. Writing its own
			// symbols back leaves it unchanged; only the decimal separator is read.
			DecimalFormat format = (DecimalFormat) setMaxCacheRaidAttributesBean.getFormatter();
			DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
			format.setDecimalFormatSymbols(symbols);
			char decimalSeperator = symbols.getDecimalSeparator();
			String decimalSeperatorInString = Character.toString(decimalSeperator);
			// Two-element default that the split results below replace.
			String[] splitValueBasedOnDecimalSeparator = new String[2];
			long smartControllerPhysicalDeviceBlockSize = 0;
			if (adapter != null) {
				if (adapter.supports(203)) {
					raidMembersList = new ArrayList<CcodeHardDrive>();
					String displayString = setMaxCacheRaidAttributesBean.getMaxSizeRaidObject().getDisplayString(0);
					if (displayString == null) {
						LOGGER.trace("displayString is null");
					}
					// String.valueOf(double) always writes '.' as the decimal point whatever the
					// locale, while both parse calls use the locale formatter.
					String newMaximumSizeInString = String.valueOf(setMaxCacheRaidAttributesBean.getMaximumSize());
					double newMaximumSizeInDouble = Double.parseDouble(format.parse(newMaximumSizeInString).toString());
					double maxSizeInDouble = Double.parseDouble(format.parse(setMaxCacheRaidAttributesBean.getSize()).toString());
					// With a smart cache already present, one chunk spec names the first child
					// array whose type is Cache, compared ignoring case, and the loop stops there;
					// if no such array exists, chunkSpecs stays empty.
					if (adapter.hasSmartCache()) {
						for (Enumeration e = adapter.getArraysContainer().enumerateChildren(); e.hasMoreElements();) {
							SmartArray array = (SmartArray) e.nextElement();
							if (array instanceof CcodeArray) {
								CcodeArray cacheArray = (CcodeArray) array;
								if (cacheArray.getArrayType().equalsIgnoreCase("Cache")) {
									chunkSpecs.addElement(new ChunkSpec(2147483647L, 2147483647L, 0, Integer.MAX_VALUE, cacheArray.getID()));
									break;
								}
							}
						}
					} else {
						// No smart cache: one spec per selected drive, keyed by the drive's device
						// ID and carrying the attribute page's sub-array count.
						raidMembersList = selectMaxCacheRaidMembersBean.getSelectedDrives();
						for (int i = 0; i < raidMembersList.size(); i++) {
							CcodeHardDrive hd = raidMembersList.get(i);
							chunkSpecs.addElement(new ChunkSpec(hd.toDeviceID(), 2147483647L, 2147483647L, 0, setMaxCacheRaidAttributesBean.getSubArrayCount()));
						}
					}
					// split takes a regular expression, so a '.' separator is escaped, or it would
					// match any character. When the separator is absent, splitting on a space
					// normally leaves the whole text as element 0. Example: with '.', 1024.5
					// splits into 1024 and 5.
					if (decimalSeperatorInString.equals(".")) {
						if (newMaximumSizeInString.contains(".")) {
							splitValueBasedOnDecimalSeparator = newMaximumSizeInString.split("\\" + decimalSeperatorInString);
						} else {
							splitValueBasedOnDecimalSeparator = newMaximumSizeInString.split(" ");
						}
					} else {
						if (newMaximumSizeInString.contains(decimalSeperatorInString)) {
							splitValueBasedOnDecimalSeparator = newMaximumSizeInString.split(decimalSeperatorInString);
						} else {
							splitValueBasedOnDecimalSeparator = newMaximumSizeInString.split(" ");
						}
					}
					// The entered size is parsed with the default locale's NumberFormat, not the
					// attribute formatter. GB is multiplied by 1024, MB is kept and any other unit
					// counts as 1024 × 1024 MB. Example: 2 GB gives 2048 MB.
					String sizeUnit = setMaxCacheRaidAttributesBean.getSizeVal();
					Number numberFormattedSize = NumberFormat.getInstance().parse(setMaxCacheRaidAttributesBean.getSize());
					double inputSizeInDouble = numberFormattedSize.doubleValue();
					double sizeIndouble;
					// size in MB
					if (sizeUnit.equalsIgnoreCase("GB")) {
						sizeIndouble = inputSizeInDouble * 1024.0;
					} else if (sizeUnit.equalsIgnoreCase("MB")) {
						sizeIndouble = inputSizeInDouble;
					} else {
						sizeIndouble = inputSizeInDouble * 1024.0 * 1024.0;
					}
					// Block size in bytes for the MB-to-block conversion: it comes from the
					// existing cache array's block size text when a smart cache exists, else from
					// the first selected drive, and it is also stored into the parameters.
					long blockSize = 0;
					if (adapter.hasSmartCache()) {
						CcodeArray smartCacheArray = null;
						for (Enumeration e = adapter.getArraysContainer().enumerateChildren(); e.hasMoreElements();) {
							SmartArray array = (SmartArray) e.nextElement();
							if (!(array instanceof CcodeArray)) {
								continue;
							}
							CcodeArray cacheArray = (CcodeArray) array;
							if (cacheArray.getArrayType().equalsIgnoreCase("Cache")) {
								smartCacheArray = cacheArray;
								break;
							}
						}
						if (smartCacheArray != null) {
							blockSize = Long.parseLong(smartCacheArray.getBlockSize());
							smartControllerPhysicalDeviceBlockSize = blockSize;
						}
					} else {
						// Needs at least one selected drive; an empty list throws
						// IndexOutOfBoundsException, which the outer catch turns into false.
						blockSize = raidMembersList.get(0).getBlockSize();
						smartControllerPhysicalDeviceBlockSize = blockSize;
					}
					// The size stays 0 unless both parsed values are finite.
					if (!Double.isInfinite(newMaximumSizeInDouble) && !Double.isNaN(newMaximumSizeInDouble)
							&& !Double.isInfinite(maxSizeInDouble) && !Double.isNaN(maxSizeInDouble)) {
						// Size 0 is sent when the user kept the maximum or the default size, typed
						// an MB value equal to the whole-number part of the maximum, or entered
						// exactly the maximum; only a different custom size is converted to
						// blocks.
						if (!setMaxCacheRaidAttributesBean.isMaxSize() && setMaxCacheRaidAttributesBean.isSizeChangedFromDefault()) {
							if (setMaxCacheRaidAttributesBean.getSizeVal().equalsIgnoreCase("MB")
									&& Double.parseDouble(format.parse(splitValueBasedOnDecimalSeparator[0]).toString()) == Double.parseDouble(format.parse(setMaxCacheRaidAttributesBean.getSize()).toString())) {
								sizeInLong = 0;
							} else if (newMaximumSizeInDouble == maxSizeInDouble) {
								sizeInLong = 0;
							} else if (blockSize != 0) {
								// size in blocks
								sizeInLong = (long) (sizeIndouble * 1024.0 * 1024.0 / blockSize);
							}
						} else {
							sizeInLong = 0;
						}
					}
				}
				// The name is passed through as entered.
				String ldName = setMaxCacheRaidAttributesBean.getName();
				// This local lookup, not the field, supplies the device icon and device type shown
				// in the status dialog.
				WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
				// Defaults are write-back mode 1 and a cache line size of 64. Feature 203 takes
				// the mode from the chosen policy, and 203 together with 237 takes the line size
				// from the page.
				int writeCacheMode = 1;
				int cacheLineSize = 64;
				if (adapter.supports(203)) {
					String writePolicy = setMaxCacheRaidAttributesBean.getCachingWritePolicy();
					if (writePolicy.equalsIgnoreCase("Write-Back".toLowerCase())) {
						writeCacheMode = 1;
					} else {
						writeCacheMode = 0;
					}
				}
				if (adapter.supports(203) && adapter.supports(237)) {
					cacheLineSize = setMaxCacheRaidAttributesBean.getCacheLineSize();
				}
				// Fixed read, cache read, cache write, init priority and init method values,
				// passed straight into ContainerParms.
				int readCacheMode = 0;
				int maxCacheReadCacheMode = 2;
				int maxCacheWriteCacheMode = 2;
				int initPriorityMode = 2;
				int initMethod = 0;
				ContainerParms parms = null;
				// Parameters are built only for adapters with feature 203; otherwise parms stays
				// null and the failure dialog below appears without any call to the controller.
				if (adapter.supports(203)) {
					int logicalDeviceId = 0;
					CcodeLogicalDrive dataLogicalDevice = null;
					// The data device to cache is the node itself for a logical drive node,
					// otherwise the one picked on the cached-logical page; with no pick, its ID
					// stays 0.
					if (raidObject instanceof CcodeLogicalDrive) {
						logicalDeviceId = ccodeLogicalDrive.getID();
						dataLogicalDevice = ccodeLogicalDrive;
					} else {
						CcodeLogicalDrive selectedLogicalDrive = selectMaxCachedLogicalBean.getSelectedLogicalDevice();
						if (selectedLogicalDrive != null) {
							logicalDeviceId = selectedLogicalDrive.getID();
						}
						dataLogicalDevice = selectedLogicalDrive;
					}
					// subArrayCount is still its initial 0 here, and the size set below is the
					// block count worked out above, or 0.
					parms = new ContainerParms(adapter.getID(), chunkSpecs, logicalDeviceId, raidLevel, 1024,
							subArrayCount, ldName, writeCacheMode, readCacheMode, maxCacheReadCacheMode,
							maxCacheWriteCacheMode, 0, initPriorityMode, initMethod);
					parms.setMaxCache(true);
					parms.setSectorsPerTrack(32);
					parms.setSize(sizeInLong);
					// Under controller SED encryption with a known data device, the plain-text
					// flag copies whether that device is SED-encrypted; in every other case it is
					// true.
					if (adapter.isControllerSEDEncryption() && dataLogicalDevice != null) {
						parms.setAllowPlainTextVolumes(dataLogicalDevice.isSedBasedEncryptedLogicalDevice());
					} else {
						parms.setAllowPlainTextVolumes(true);
					}
					parms.setLogicalType(1);
					parms.setCacheLineSize(cacheLineSize);
					parms.setBlockSize(smartControllerPhysicalDeviceBlockSize);
				}
				String createMaxCache = MaxviewUtil.getMsgNls().getString("createMaxcacheDialogTxt");
				StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
				// From here on the client opens the status dialog, including for the null-parms
				// failure.
				PrimeFaces.current().ajax().addCallbackParam("showStatusDialog", true);
				if (parms == null) {
					statusDialogBean.setStatusDialog("../resource/images/maxcache_create.png", createMaxCache,
							wizardBean.getDeviceIcon(), wizardBean.getDeviceType(), createMaxCache + " " + "operation failed");
					return false;
				}
				ServerCommunicator communicator = ServerCommunicator.getInstance();
				ret = communicator.createVD(adapter, parms, true);
				// Success marks a configuration change on the status bean; every failure shows the
				// controller's return-code text as the dialog's extra detail.
				if (ret.isSuccessful()) {
					statusDialogBean.setStatusDialog("../resource/images/maxcache_create.png", createMaxCache,
							wizardBean.getDeviceIcon(), wizardBean.getDeviceType(), createMaxCache + " " + "operation successful");
					statusDialogBean.setConfigChange(true);
				} else if (adapter.supports(203)) {
					try {
						// For return code -5 on a drive-based cache, the selected drives are
						// scanned for self-encrypting ones; if at least one is found, a localized
						// SED reason follows the controller text after a newline.
						if (ret.getiReturnCode() == -5) {
							if (!adapter.hasSmartCache() && selectMaxCacheRaidMembersBean.getSelectedDrives() != null) {
								long sedCount = 0;
								for (CcodeHardDrive eachSelectedHardDrive : selectMaxCacheRaidMembersBean.getSelectedDrives()) {
									if (eachSelectedHardDrive.isSelfEncryptingDrive()) {
										sedCount++;
									}
								}
								if (sedCount > 0) {
									statusDialogBean.setStatusDialog("../resource/images/maxcache_create.png", createMaxCache,
											wizardBean.getDeviceIcon(), wizardBean.getDeviceType(), createMaxCache + " " + "operation failed");
									String errorMessage = ret.getCcodeReturnCodeString() + "\n" + MaxviewUtil.getMsgNls().getString("operationFailedSEDReason");
									statusDialogBean.setStatusMessageOptionalPart(errorMessage);
								} else {
									statusDialogBean.setStatusDialog("../resource/images/maxcache_create.png", createMaxCache,
											wizardBean.getDeviceIcon(), wizardBean.getDeviceType(), createMaxCache + " " + "operation failed");
									statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
								}
							} else {
								statusDialogBean.setStatusDialog("../resource/images/maxcache_create.png", createMaxCache,
										wizardBean.getDeviceIcon(), wizardBean.getDeviceType(), createMaxCache + " " + "operation failed");
								statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
							}
						} else {
							statusDialogBean.setStatusDialog("../resource/images/maxcache_create.png", createMaxCache,
									wizardBean.getDeviceIcon(), wizardBean.getDeviceType(), createMaxCache + " " + "operation failed");
							statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
						}
					} catch (ClassCastException | MissingResourceException e) {
						// A missing message key or a bad cast while building the detail falls back
						// to the plain failure dialog with the controller text.
						LOGGER.error("Exception occured while trying to show the proper failure reason for SED due to ", e);
						statusDialogBean.setStatusDialog("../resource/images/maxcache_create.png", createMaxCache,
								wizardBean.getDeviceIcon(), wizardBean.getDeviceType(), createMaxCache + " " + "operation failed");
						statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
					}
				}
			}
		} catch (NoSuchElementException | NumberFormatException | IndexOutOfBoundsException | PatternSyntaxException | ParseException | ClassCastException | MissingResourceException e) {
			// Parse, split, index and cast errors from the size handling end the run with false
			// and skip the bean clean-up below, so the page values remain.
			LOGGER.error(e);
			return false;
		}
		// After the try block, whether creation succeeded or not, the four page beans are cleared
		// as in cancel().
		FacesContext facesContext = FacesContext.getCurrentInstance();
		if (facesContext == null) {
			LOGGER.error("faces context is null");
			return false;
		}
		facesContext.getApplication().createValueBinding("#{selectMaxCacheRaidLevelBean}").setValue(facesContext, null);
		facesContext.getApplication().createValueBinding("#{selectMaxCacheRaidMembersBean}").setValue(facesContext, null);
		facesContext.getApplication().createValueBinding("#{setMaxCacheRaidAttributesBean}").setValue(facesContext, null);
		facesContext.getApplication().createValueBinding("#{maxCacheSummaryBean}").setValue(facesContext, null);
		// True only when the last StorRet reports success.
		return ret.isSuccessful();
	}

	/**
	 * Counts drives still usable for a new cache. It starts from the adapter's ready drives and
	 * removes unfit ones through the iterator, so the vector returned by getReadyDrives() is
	 * changed in place.
	 */
	private int getReadyDriveCount() {
		CcodeLogicalDrive ccodeLogicalDrive = null;
		Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
		CcodeAdapter adapter = null;
		CcodeArray ccodeArray = null;
		int readyDrives = 0;
		if (raidObject instanceof CcodeLogicalDrive) {
			ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
			adapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
		} else if (raidObject instanceof CcodeArray) {
			ccodeArray = (CcodeArray) raidObject;
			adapter = (CcodeAdapter) ccodeArray.getAdapter();
		} else if (raidObject instanceof CcodeAdapter) {
			adapter = (CcodeAdapter) raidObject;
		}
		if (adapter != null) {
			Vector readyDrivesNotInLD = adapter.getReadyDrives();
			for (Iterator iter = readyDrivesNotInLD.iterator(); iter.hasNext();) {
				HardDrive drive = (HardDrive) iter.next();
				int chunkCount = drive.getChunkCount();
				// Without feature 81, any drive already holding chunks is dropped. With it, a
				// drive is dropped if it has an operation in progress or spins, if its chunk count
				// reaches limit 14, or if it is already assigned as cache.
				if (!adapter.supports(81)) {
					if (chunkCount > 0) {
						iter.remove();
					}
				} else if (drive.hasProgress() || !drive.isNonSpinning()) {
					iter.remove();
				} else if (chunkCount >= adapter.getLimit(14)) {
					iter.remove();
				} else if (drive.isITPCacheAssigned()) {
					iter.remove();
				}
			}
			// Capped by how many more drives the adapter may configure: 6 eligible drives with a
			// cap of 4 give 4.
			readyDrives = Math.min(adapter.getMaxAdditionalConfiguredDrives(), readyDrivesNotInLD.size());
		}
		return readyDrives;
	}


	/**
	 * Executed when the user selects an item from the navigation list.
	 */
	@Override
	public boolean handleListSelection() {
		try {
			// The navigation entry's id is used directly as the index into currentOptPages, so ids
			// must match page positions as init() lays them out.
			int selectedListId = wizardBean.getSelectedListIndex().getId();

			// First page: back and finish off. Last page (totalPages - 1): finish on and next off.
			// Any other page: only finish off. An id past the page list throws
			// IndexOutOfBoundsException, which returns false with the page unchanged.
			if (selectedListId == 0) {
				wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
				wizardBean.setCurrentPageIndex(selectedListId);
				wizardBean.setDisableBack(true);
				wizardBean.setDisableFinish(true);
				wizardBean.setDisableNext(false);
			} else if (selectedListId == wizardBean.getTotalPages() - 1) {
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
		} catch (IndexOutOfBoundsException e) {
			LOGGER.error(e);
			return false;
		}

		return true;
	}


	/**
	 * Maps the node object to its controller. Anything that is not a logical drive or an array is
	 * cast straight to CcodeAdapter, so other types throw ClassCastException and null stays null.
	 */
	private CcodeAdapter getNodeAdapter(Object raidObject) {
		if (raidObject instanceof CcodeLogicalDrive) {
			return (CcodeAdapter) ((CcodeLogicalDrive) raidObject).getAdapter();
		} else if (raidObject instanceof CcodeArray) {
			return (CcodeAdapter) ((CcodeArray) raidObject).getAdapter();
		}
		return (CcodeAdapter) raidObject;
	}

	/**
	 * A null name is only logged and still handed to the name filter.
	 */
	public boolean hasUniqueName(String name) {
		if (name == null) {
			LOGGER.trace("name is null");
		}
		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		TreeNode adapterNode = wizardBean.getNode();
		CcodeAdapter codeAdapter = getNodeAdapter(((MaxViewNode) adapterNode.getData()).getRaidObject());
		// With feature 113, only this adapter's logical drives are checked, and the name is unique
		// when none match.
		if (codeAdapter.supports(113)) {
			return (codeAdapter.getLogicalDriveCollection(new LogicalDriveNameFilter(name, false)).size() == 0);
		} else {
			// Otherwise every adapter of the same adapter type in the RAID system is searched, and
			// a match on any of them makes the name not unique. Example: two such adapters, one
			// holding a matching drive, give a totalNameCount of 1 and false.
			RaidSystem system = codeAdapter.getRaidSystem();
			int totalNameCount = 0;

			for (int i = 0; i < system.getAdapterCount(); i++) {
				Adapter adapter = system.getAdapter(i);
				if (adapter != null && adapter.getAdapterType() == codeAdapter.getAdapterType()) {
					int dupNameCount = adapter.getLogicalDriveCollection(new LogicalDriveNameFilter(name, false)).size();
					if (dupNameCount > 0) {
						++totalNameCount;
					}
				}
			}

			return (totalNameCount > 0) ? false : true;
		}
	}

	/**
	 * Initialize wizard properties
	 */
	@Override
	public void init() {
		// Fetches and stores the shared wizard bean that every other method relies on; the header
		// text and image are set before the pages.
		wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		wizardBean.setHeaderText(MaxviewUtil.getMsgNls().getString("addmaxcache"));
		wizardBean.setHeaderImg("../resource/images/maxcache_create.png");
		ArrayList currentOptPages = new ArrayList<String>();
		ArrayList<String> currentPageHelpText = new ArrayList<String>();
		ArrayList<WizBackingBean> currentBackingBeans = new ArrayList<WizBackingBean>();
		ArrayList navList = new ArrayList();

		Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
		CcodeAdapter adapter = null;
		CcodeLogicalDrive ccodeLogicalDrive = null;
		CcodeArray ccodeArray = null;
		if (raidObject instanceof CcodeAdapter) {
			adapter = (CcodeAdapter) raidObject;
		} else if (raidObject instanceof CcodeLogicalDrive) {
			ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
			adapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
		} else if (raidObject instanceof CcodeArray) {
			ccodeArray = (CcodeArray) raidObject;
			adapter = (CcodeAdapter) ccodeArray.getAdapter();
		}
		// Nothing is built when the node maps to no adapter, so the wizard bean keeps its earlier
		// lists.
		if (adapter != null) {
			if (currentOptPages.add("controller/maxcache/SelectMaxCacheRaidLevel.xhtml")) {
				LOGGER.trace("Added the element");
			}
			if (currentOptPages.add("controller/maxcache/SelectMaxCacheRaidMembers.xhtml")) {
				LOGGER.trace("Added the element");
			}
			// Feature 203 inserts the cached-logical page between members and attributes, except
			// for a logical drive node, which is itself the data device. The resulting pages are
			// level, members, optional cached logical, attributes and summary.
			if (adapter.supports(203)) {
				wizardBean.setSmartArrayController(true);
				if (!(raidObject instanceof CcodeLogicalDrive)) {
					if (currentOptPages.add("controller/maxcache/SelectMaxCachedLogical.xhtml")) {
						LOGGER.trace("Added the element");
					}
				}
			}
			if (currentOptPages.add("controller/maxcache/SetMaxCacheRaidAttributes.xhtml")) {
				LOGGER.trace("Added the element");
			}
			if (currentOptPages.add("controller/maxcache/MaxCacheSummary.xhtml")) {
				LOGGER.trace("Added the element");
			}
			if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("selectRaidLevelHelp"))) {
				LOGGER.trace("Added the element");
			}
			if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("selectSmartRaidMembersHelp"))) {
				LOGGER.trace("Added the element");
			}
			// Help texts line up with the pages by index; adapters without feature 203 get only
			// the first two entries.
			if (adapter.supports(203)) {
				// Logical drive node: index 2 holds the attribute help and index 3 (the summary)
				// the unavailable-operation tooltip. The tooltip gains an SED warning when the
				// node's array is SED-encrypted, or a plain-text warning when the controller uses
				// SED encryption and the array does not.
				if (raidObject instanceof CcodeLogicalDrive) {
					CcodeArray array = null;
					if(ccodeLogicalDrive != null){
						array = (CcodeArray) ccodeLogicalDrive.getArray();
					}
					if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"))) {
						LOGGER.trace("Added the element");
					}

					if (array != null && array.isSedBasedEncryptedArray()) {
						if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("createMaxCacheUnavailableOperationWizardTooltip") + "<br />" + MaxviewUtil.getMsgNls().getString("maxCacheSEDEncryptedWarningMessage"))) {
							LOGGER.trace("Added the element");
						}
					} else if (adapter.isControllerSEDEncryption()
							&& array != null && !array.isSedBasedEncryptedArray()) {
						if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("createMaxCacheUnavailableOperationWizardTooltip") + "<br />" + MaxviewUtil.getMsgNls().getString("maxCacheSEDPlaintextWarningMessage"))) {
							LOGGER.trace("Added the element");
						}
					} else {
						if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("createMaxCacheUnavailableOperationWizardTooltip"))) {
							LOGGER.trace("Added the element");
						}
					}
				} else {
					// Adapter or array node: ccodeLogicalDrive is null on this path, so array
					// stays null and the tooltip without an SED suffix fills index 2 (cached
					// logical), followed by attribute help at 3 and summary help at 4.
					CcodeArray array = null;
					if(ccodeLogicalDrive != null){
						array = (CcodeArray) ccodeLogicalDrive.getArray();
					}
					if (array != null && array.isSedBasedEncryptedArray()) {
						if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("createMaxCacheUnavailableOperationWizardTooltip") + "<br />" + MaxviewUtil.getMsgNls().getString("maxCacheSEDEncryptedWarningMessage"))) {
							LOGGER.trace("Added the element");
						}
					} else if (adapter.isControllerSEDEncryption()
							&& array != null && !array.isSedBasedEncryptedArray()) {
						if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("createMaxCacheUnavailableOperationWizardTooltip") + "<br />" + MaxviewUtil.getMsgNls().getString("maxCacheSEDPlaintextWarningMessage"))) {
							LOGGER.trace("Added the element");
						}
					} else {
						if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("createMaxCacheUnavailableOperationWizardTooltip"))) {
							LOGGER.trace("Added the element");
						}
					}

					if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"))) {
						LOGGER.trace("Added the element");
					}
					if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("createMaxCacheSummaryHelp"))) {
						LOGGER.trace("Added the element");
					}
				}
			}
			SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");

			SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean.getBackingBean("selectMaxCacheRaidMembersBean");

			SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");

			MaxCacheSummaryBean maxCacheSummaryBean = (MaxCacheSummaryBean) BackingBean.getBackingBean("maxCacheSummaryBean");

			// Backing beans follow the page order, so index n in next(), back() and validate()
			// names both the page and its bean.
			if (currentBackingBeans.add(selectMaxCacheRaidLevelBean)) {
				LOGGER.trace("Added the element");
			}
			if (currentBackingBeans.add(selectMaxCacheRaidMembersBean)) {
				LOGGER.trace("Added the element");
			}
			if (adapter.supports(203) && !(raidObject instanceof CcodeLogicalDrive) ) {
				SelectMaxCachedLogicalBean selectMaxCachedLogicalBean = (SelectMaxCachedLogicalBean) BackingBean.getBackingBean("selectMaxCachedLogicalBean");
				if (currentBackingBeans.add(selectMaxCachedLogicalBean)) {
					LOGGER.trace("Added the element");
				}
			}
			if (currentBackingBeans.add(setMaxCacheRaidAttributesBean)) {
				LOGGER.trace("Added the element");
			}
			if (currentBackingBeans.add(maxCacheSummaryBean)) {
				LOGGER.trace("Added the element");
			}

			// Navigation ids equal page indexes, which handleListSelection() relies on.
			if (navList.add(new WizNavigation(false, "RAID Level", 0))) {
				LOGGER.trace("Added the element");
			}
			if (navList.add(new WizNavigation(false, "RAID Members", 1))) {
				LOGGER.trace("Added the element");
			}
			// Page totals are 4 for a logical drive node and 5 otherwise; without feature 203 no
			// total is set here and the navigation list keeps only its first two entries.
			if (adapter.supports(203)) {
				if (raidObject instanceof CcodeLogicalDrive) {
					if (navList.add(new WizNavigation(false, "Cache Attributes", 2))) {
						LOGGER.trace("Added the element");
					}
					if (navList.add(new WizNavigation(false, "Summary", 3))) {
						LOGGER.trace("Added the element");
					}
					wizardBean.setTotalPages(4);
				} else {
					if (navList.add(new WizNavigation(false, "Cached Logical", 2))) {
						LOGGER.trace("Added the element");
					}
					if (navList.add(new WizNavigation(false, "Cache Attributes", 3))) {
						LOGGER.trace("Added the element");
					}
					if (navList.add(new WizNavigation(false, "Summary", 4))) {
						LOGGER.trace("Added the element");
					}
					
					wizardBean.setTotalPages(5);
				}
			}

			wizardBean.setCurrentOptPages(currentOptPages);
			wizardBean.setCurrentPageHelpText(currentPageHelpText);
			wizardBean.setCurrentBackingBeans(currentBackingBeans);
			wizardBean.setNavList(navList);

			// Starts on page 0 with back and finish disabled, and calls customNext on the level
			// bean so its page is prepared before it is first shown.
			wizardBean.setCurrentPageIndex(0);
			wizardBean.setDisplayPage((String) currentOptPages.get(wizardBean.getCurrentPageIndex()));
			wizardBean.setDisableBack(true);
			wizardBean.setDisableFinish(true);
			wizardBean.setDisableNext(false);
			wizardBean.getCurrentBackingBeans().get(0).customNext();
			
		}
	}

	
	public boolean isWriteCachePolicySetIsWriteBack() {
		return writeCachePolicySetIsWriteBack;
	}
	/**
	 * Called when the user goes to the next page; updates the page help text
	 * and prepares the next page.
	 */
	@Override
	public boolean next() {
		// Index of the page being left; the final block prepares the bean at this index + 1.
		int currentPageIndex = wizardBean.getCurrentPageIndex();
		CcodeLogicalDrive ccodeLogicalDrive = null;
		Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
		SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
		SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
		CcodeAdapter adapter = null;
		CcodeArray ccodeArray = null;
		if (raidObject instanceof CcodeLogicalDrive) {
			ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
			adapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
		} else if (raidObject instanceof CcodeAdapter) {
			adapter = (CcodeAdapter) raidObject;
		} else if (raidObject instanceof CcodeArray) {
			ccodeArray = (CcodeArray) raidObject;
			adapter = (CcodeAdapter) ccodeArray.getAdapter();
		}
		if (adapter != null) {
			// Leaving page 0 when a smart cache exists: if the level page changed, the index moves
			// one further and the bean at index 2 is prepared, so the member page is jumped over.
			// The method then returns early and skips the general step at its end.
			if (adapter.supports(203) && currentPageIndex == 0 && adapter.hasSmartCache()) {
				if (wizardBean.getCurrentBackingBeans().get(currentPageIndex).isChanged()) {
					wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() + 1);
					wizardBean.getCurrentBackingBeans().get(currentPageIndex + 2).customNext();
				}
				wizardBean.getCurrentBackingBeans().get(currentPageIndex).setChanged(false);
				// For a logical drive node the attribute page is index 2; level 0 with write-back
				// shows the non-redundant warning, anything else the plain help.
				if (raidObject instanceof CcodeLogicalDrive){
					if(selectMaxCacheRaidLevelBean.getSelectedLevel()!=null &&
							selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 0){
						// Only an explicit Write-Through clears the flag; a null or any other
						// policy leaves its current value, which only back() or the setter sets
						// true again.
						if(setMaxCacheRaidAttributesBean.getCachingWritePolicy() != null
								&& setMaxCacheRaidAttributesBean.getCachingWritePolicy().equalsIgnoreCase("Write-Through")){
							writeCachePolicySetIsWriteBack = false;
						}
						if(writeCachePolicySetIsWriteBack){
							wizardBean.addCurrentPageHelpText(2,MaxviewUtil.getMsgNls().getString("maxCacheWriteBackTooltipForNonRendudantRaidLevel"));
							wizardBean.setWarningIcon(true);
							wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
						}else{
							wizardBean.addCurrentPageHelpText(2,MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
							wizardBean.setWarningIcon(false);
							wizardBean.setHelpImageURL("");
						}					
					}else{
						wizardBean.addCurrentPageHelpText(2,MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
						wizardBean.setWarningIcon(false);
						wizardBean.setHelpImageURL("");
					}
				}
				return false;
			}else if (adapter.supports(203) && currentPageIndex == 2 && raidObject instanceof CcodeAdapter) {
				// Adapter node leaving the cached-logical page (index 2): the help text for the
				// attribute page at index 3 is chosen before it is shown.
				if(selectMaxCacheRaidLevelBean.getSelectedLevel()!=null &&
						selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 0){			
					if(setMaxCacheRaidAttributesBean.getCachingWritePolicy() != null
							&& setMaxCacheRaidAttributesBean.getCachingWritePolicy().equalsIgnoreCase("Write-Through")){
						writeCachePolicySetIsWriteBack = false;
					}
					if(writeCachePolicySetIsWriteBack){
						String helpText = MaxviewUtil.getMsgNls().getString("maxCacheWriteBackTooltipForNonRendudantRaidLevel");
						
						// When a custom size is set and fails validateSizeTextbox(), the size
						// warning with the size tooltip replaces the write-back warning; the
						// warning icon is on either way.
						if(!(setMaxCacheRaidAttributesBean.isMaxSize()) && !(setMaxCacheRaidAttributesBean.validateSizeTextbox())){													
							helpText = MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1") + setMaxCacheRaidAttributesBean.getMaxCacheLogicalDeviceSizeToolTip();
						}									
						
						wizardBean.addCurrentPageHelpText(3,helpText);
						wizardBean.setWarningIcon(true);
						wizardBean.setHelpImageURL("../resource/images/warning-icon.png");

						// Refreshes the components whose id ends in formwiz so that the new help
						// text and icon show at once.
						PrimeFaces.current().ajax().update(new String[] { "@([id$=formwiz])" });
					}else{
						// Write-through: plain help unless a custom size fails validation, and the
						// icon is turned on only when the chosen text differs from the plain help.
						String helpText = MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp");
						if(!(setMaxCacheRaidAttributesBean.isMaxSize())){
							if(!(setMaxCacheRaidAttributesBean.validateSizeTextbox()))
								helpText = MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1") + setMaxCacheRaidAttributesBean.getMaxCacheLogicalDeviceSizeToolTip();	
							wizardBean.addCurrentPageHelpText(3,helpText);
							if (helpText.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"))) {
								wizardBean.setWarningIcon(false);
								wizardBean.setHelpImageURL("");
							} else {
							wizardBean.setWarningIcon(true);
							wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
							}
						}else{
							wizardBean.addCurrentPageHelpText(3,helpText);
							wizardBean.setWarningIcon(false);
							wizardBean.setHelpImageURL("");
						}
					}
				}else{
					wizardBean.addCurrentPageHelpText(3,MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
					wizardBean.setWarningIcon(false);
					wizardBean.setHelpImageURL("");
				}
			} else if (adapter.supports(203) && currentPageIndex == 2 && raidObject instanceof CcodeArray) {
				// Array node: the same choice as for an adapter node, without the ajax refresh.
				if(selectMaxCacheRaidLevelBean.getSelectedLevel()!=null &&
						selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 0){			
					if(setMaxCacheRaidAttributesBean.getCachingWritePolicy() != null
							&& setMaxCacheRaidAttributesBean.getCachingWritePolicy().equalsIgnoreCase("Write-Through")){
						writeCachePolicySetIsWriteBack = false;
					}
					if(writeCachePolicySetIsWriteBack){
						String helpText = MaxviewUtil.getMsgNls().getString("maxCacheWriteBackTooltipForNonRendudantRaidLevel");
						
						if(!(setMaxCacheRaidAttributesBean.isMaxSize()) && !(setMaxCacheRaidAttributesBean.validateSizeTextbox())){ 					
							helpText = MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1") + setMaxCacheRaidAttributesBean.getMaxCacheLogicalDeviceSizeToolTip();
						}									
						
						wizardBean.addCurrentPageHelpText(3,helpText);
						wizardBean.setWarningIcon(true);
						wizardBean.setHelpImageURL("../resource/images/warning-icon.png");

					}else{
						String helpText = MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp");
						if(!(setMaxCacheRaidAttributesBean.isMaxSize())){
							if(!(setMaxCacheRaidAttributesBean.validateSizeTextbox()))
								helpText = MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1") + setMaxCacheRaidAttributesBean.getMaxCacheLogicalDeviceSizeToolTip();
							wizardBean.addCurrentPageHelpText(3,helpText);
							if (helpText.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"))) {
								wizardBean.setWarningIcon(false);
								wizardBean.setHelpImageURL("");
							} else {
								wizardBean.setWarningIcon(true);
								wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
							}
						}else{
							wizardBean.addCurrentPageHelpText(3,helpText);
							wizardBean.setWarningIcon(false);
							wizardBean.setHelpImageURL("");
						}
					}
				}else{
					wizardBean.addCurrentPageHelpText(3,MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
					wizardBean.setWarningIcon(false);
					wizardBean.setHelpImageURL("");
				}
				
			} else if (adapter.supports(203) && currentPageIndex == 1 && raidObject instanceof CcodeLogicalDrive){
				// Logical drive node leaving the member page (index 1), whose attribute page is
				// index 2. The size check runs for levels other than 0 and for level 0 with
				// write-back, but not for level 0 with write-through.
				if(selectMaxCacheRaidLevelBean.getSelectedLevel()!=null &&
						selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 0){			
					if(setMaxCacheRaidAttributesBean.getCachingWritePolicy() != null
							&& setMaxCacheRaidAttributesBean.getCachingWritePolicy().equalsIgnoreCase("Write-Through")){
						writeCachePolicySetIsWriteBack = false;
					}
					if(writeCachePolicySetIsWriteBack){
						String helpText = MaxviewUtil.getMsgNls().getString("maxCacheWriteBackTooltipForNonRendudantRaidLevel");
						
						if(!(setMaxCacheRaidAttributesBean.isMaxSize()) && !(setMaxCacheRaidAttributesBean.validateSizeTextbox())){									
							helpText = MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1") + setMaxCacheRaidAttributesBean.getMaxCacheLogicalDeviceSizeToolTip();
						}									
						
						wizardBean.addCurrentPageHelpText(2,helpText);
						wizardBean.setWarningIcon(true);
						wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
					}else{
						wizardBean.addCurrentPageHelpText(2,MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
						wizardBean.setWarningIcon(false);
						wizardBean.setHelpImageURL("");
					}
				}else{
					String helpText = MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp");
					if(!(setMaxCacheRaidAttributesBean.isMaxSize())){
						if(!(setMaxCacheRaidAttributesBean.validateSizeTextbox()))	{
							helpText = MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1") + setMaxCacheRaidAttributesBean.getMaxCacheLogicalDeviceSizeToolTip();
						}
						wizardBean.addCurrentPageHelpText(2,helpText);
						if (helpText.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"))) {
							wizardBean.setWarningIcon(false);
							wizardBean.setHelpImageURL("");
						} else {
						wizardBean.setWarningIcon(true);
						wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
						}
					}else{
						wizardBean.addCurrentPageHelpText(2,MaxviewUtil.getMsgNls().getString("setRaidAttributesHelp"));
						wizardBean.setWarningIcon(false);
						wizardBean.setHelpImageURL("");
					}
				}
			}

			// Leaving the attribute page: the summary (index 3 for a logical drive node, index 4
			// when leaving page 3) gets the unavailable-operation tooltip and the warning icon.
			if (adapter.supports(203) && currentPageIndex == 2 && raidObject instanceof CcodeLogicalDrive){
				wizardBean.addCurrentPageHelpText(3,MaxviewUtil.getMsgNls().getString("createMaxCacheUnavailableOperationWizardTooltip"));
				wizardBean.setWarningIcon(true);
				wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
			} else if (adapter.supports(203) && currentPageIndex == 3){
				wizardBean.addCurrentPageHelpText(4,MaxviewUtil.getMsgNls().getString("createMaxCacheUnavailableOperationWizardTooltip"));
				wizardBean.setWarningIcon(true);
				wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
			}
		}
		// General step: the next bean is rebuilt through customNext only when the page being left
		// reports a change, so later pages keep their state while earlier choices stay the same.
		// currentPageIndex + 1 must be a valid bean index, and the changed flag is cleared
		// afterwards.
		if (wizardBean.getCurrentBackingBeans().get(currentPageIndex).isChanged()) {
			wizardBean.getCurrentBackingBeans().get(currentPageIndex + 1).customNext();
		}
		wizardBean.getCurrentBackingBeans().get(currentPageIndex).setChanged(false);
		return false;
	}

	/**
	 * Restores every final chunk's sector count through rollbackSectorCount; like
	 * commitChunkSizes, it first checks all elements and does nothing if any one is not a
	 * NewChunk.
	 */
	public void rollbackChunkSizes() {
		SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
		Vector chunks = setMaxCacheRaidAttributesBean.getFinalChunks();
		for (Enumeration e = chunks.elements(); e.hasMoreElements();) {
			if (!(e.nextElement() instanceof NewChunk)) {
				return;
			}
		}
		NewChunk chunk;
		for (Enumeration e = chunks.elements(); e.hasMoreElements();) {
			chunk = (NewChunk) e.nextElement();
			chunk.rollbackSectorCount();
		}
	}

	/**
	 * Trims each final chunk's sector count down to a multiple of sectorSizeMultiple; returns
	 * without change when no level is selected.
	 */
	public void roundChunksToStripeSize() {
		SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
		Vector<NewChunk> chunks = setMaxCacheRaidAttributesBean.getFinalChunks();
		int subArrayCount = setMaxCacheRaidAttributesBean.getSubArrayCount();
		SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
		RaidLevelList raidLevelList = selectMaxCacheRaidLevelBean.getSelectedLevel();
		if (raidLevelList == null){
			LOGGER.info("raidLevelList is null");
			return ;
		}
		int raidLevel = raidLevelList.getRaidLevel();		
		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		CcodeAdapter adapter = getNodeAdapter(((MaxViewNode) wizardBean.getNode().getData()).getRaidObject());
		NewChunk tempChunk;
		// Base granule of 2048 sectors, used as it is for every level except the four handled
		// below.
		int sectorSizeMultiple = 2048;

		// For levels 6, 160, 18 and 19, the granule is scaled only when the chunk count reaches
		// the level's minimum and divides evenly by the sub-array count; a sub-array count of 0
		// there makes the modulo throw ArithmeticException.
		if (raidLevel == 6 || raidLevel == 160 || raidLevel == 18 || raidLevel == 19) {
			int chunkCount = chunks.size();

			if ((chunkCount >= RaidLevel.getMinimumDriveCount(raidLevel)) && ((chunkCount % subArrayCount) == 0)) {
				int numDrivesPerLeg = chunkCount / subArrayCount;
				double dataStripes = adapter.getMinorDataStripesPerMajorCycle(numDrivesPerLeg, raidLevel);
				double parityStripes = adapter.getMinorParityStripesPerMajorCycle(numDrivesPerLeg, raidLevel);
				double spareStripes = adapter.getMinorSpareStripesPerMajorCycle(numDrivesPerLeg, raidLevel);
				// Stripes per major cycle divided by drives per leg. Example: 8 data and 4 parity
				// stripes over 8 drives give 1.5, so the granule becomes 2048 × 1.5 = 3072; a
				// cycle of 0 keeps 2048.
				double localCycle = (dataStripes + parityStripes + spareStripes) / numDrivesPerLeg;
				if (localCycle > 0) {
					sectorSizeMultiple = (int) (sectorSizeMultiple * localCycle);
				}
			}
		}

		// Rounds down only: a chunk of 10000 sectors with a granule of 2048 has a remainder of
		// 1808 and becomes 8192, while exact multiples are left alone.
		for (Enumeration e = chunks.elements(); e.hasMoreElements();) {
			tempChunk = (NewChunk) e.nextElement();
			int remainder = (int) (tempChunk.getLongSectorCount() % sectorSizeMultiple);
			if (remainder > 0) {
				tempChunk.setTemporarySectorCount(tempChunk.getLongSectorCount() - remainder);
			}
		}
	}

	/**
	 * Called when the user enters a value for the new data space. This sets the
	 * temporary sector count of each chunk from the exact size provided by the
	 * user, capped at getMaxPossibleSize(), and returns the chunks.
	 */
	public Vector setTemporaryDataSpace(String newSizeStringIN, int unit) {
		if (newSizeStringIN == null) {
			LOGGER.trace("newSizeStringIN is null");
		}
		if (unit < 0) {
			LOGGER.trace("unit is in negative");
		}
		SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
		Vector chunks = setMaxCacheRaidAttributesBean.getFinalChunks();
		int subArrayCount = setMaxCacheRaidAttributesBean.getSubArrayCount();
		SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
		RaidLevelList raidLevelList = selectMaxCacheRaidLevelBean.getSelectedLevel();
		if (raidLevelList == null) {
			LOGGER.info("raidLevelList is null");
			return new Vector();
		}
		int raidLevel = raidLevelList.getRaidLevel();
		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		CcodeAdapter adapter = getNodeAdapter(((MaxViewNode) wizardBean.getNode().getData()).getRaidObject());
		NewChunk chunk;
		// The parsed size is treated as megabytes and converted to blocks of the first selected
		// drive's size. Example: 100 MB with 512-byte blocks gives 100 × 2048 = 204800 blocks. An
		// empty drive list throws IndexOutOfBoundsException.
		double newSizeMBInDouble = (RaidObjectSize.parse(newSizeStringIN, unit, 0)).doubleValue();
		SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean.getBackingBean("selectMaxCacheRaidMembersBean");
		ArrayList<CcodeHardDrive> maxCacheRaidMembers = selectMaxCacheRaidMembersBean.getSelectedDrives();
	
		long selectedRaidMemberBlockSize = maxCacheRaidMembers.get(0).getBlockSize();
		double newSizeInDouble = newSizeMBInDouble*(1048576.0/ selectedRaidMemberBlockSize);

		long newSizeInLong = (long) newSizeInDouble;
		// A size above getMaxPossibleSize(), which is in MB, is capped at that maximum, converted
		// to blocks with whole-number arithmetic.
		if((long)newSizeMBInDouble >getMaxPossibleSize()){		
			newSizeInLong = getMaxPossibleSize() * (1024*1024/ selectedRaidMemberBlockSize);
		}

		// Sums the committed sector counts of all chunks; Math.addExact throws ArithmeticException
		// on overflow instead of wrapping. RaidLevel then turns the raw total into the largest
		// data size for the level.
		long maxTotalSize = 0;
		for (Enumeration e = chunks.elements(); e.hasMoreElements();) {
			chunk = (NewChunk) e.nextElement();
			maxTotalSize = Math.addExact(maxTotalSize, chunk.getCommittedSectorCount());
		}

		int chunkCount = chunks.size();
		long maxSize = RaidLevel.calculateMaxDataSize(maxTotalSize, chunkCount, raidLevel, subArrayCount, adapter);

		// Levels that need equal chunks give every chunk the per-chunk size that RaidLevel derives
		// from the requested total.
		if (RaidLevel.requiresUniformChunkSize(raidLevel)) {
			long newChunkSize = RaidLevel.getChunkSize(raidLevel, newSizeInLong, chunks.size(), subArrayCount, adapter);
			for (Enumeration chunkEnum = chunks.elements(); chunkEnum.hasMoreElements();) {
				chunk = (NewChunk) chunkEnum.nextElement();
				chunk.setTemporarySectorCount(newChunkSize);
			}
		} else {
			// Other levels first restore the committed counts, then scale each chunk by requested
			// / maximum. Example: requesting 250000 of a 1000000 maximum turns a 400000-sector
			// chunk into 100000. A maximum of 0 leaves the restored counts.
			rollbackChunkSizes();
			if (maxSize != 0) {
				double scale = (double) newSizeInLong / maxSize;
				for (Enumeration chunkEnum = chunks.elements(); chunkEnum.hasMoreElements();) {
					chunk = (NewChunk) chunkEnum.nextElement();
					chunk.setTemporarySectorCount((long) (chunk.getLongSectorCount() * scale));
				}
			}
		}

		// Rounding applies on both paths; the returned Vector is the attribute bean's own final
		// chunk list, changed in place.
		roundChunksToStripeSize();
		return chunks;
	}

	public void setWriteCachePolicySetIsWriteBack(boolean writeCachePolicySetIsWriteBack) {
		if(writeCachePolicySetIsWriteBack){
			LOGGER.trace("writeCachePolicySetIsWriteBack is true");
		}
		this.writeCachePolicySetIsWriteBack = writeCachePolicySetIsWriteBack;
	}

	/**
	 * Called when user hits next or finish. If next is clicked and this
	 * function returns false, wizard will not progress. If finish is clicked
	 * and this function returns false, wizard will not finish.
	 */
	@Override
	public boolean validate(int pageIndex) {
		// Stays true for pages without checks, for adapters that match no branch and for a node
		// with no adapter.
		boolean valid = true;
		CcodeLogicalDrive ccodeLogicalDrive = null;
		Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
		CcodeAdapter adapter = null;		
		CcodeArray ccodeArray = null;
		if (raidObject instanceof CcodeLogicalDrive) {
			ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
			adapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
		} else if (raidObject instanceof CcodeAdapter) {
			adapter = (CcodeAdapter) raidObject;
		} else if (raidObject instanceof CcodeArray) {
			ccodeArray = (CcodeArray) raidObject;
			adapter = (CcodeAdapter) ccodeArray.getAdapter();
		}
		if (adapter != null) {				
			// Level page: only for feature 203 without a smart cache, it checks that enough ready
			// drives exist before the member page is reached.
			if (pageIndex == 0) {
				
				if (adapter.supports(203)) {
					if(!adapter.hasSmartCache()){
					SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
					RaidLevelList raidLevelList = selectMaxCacheRaidLevelBean.getSelectedLevel();
					if (raidLevelList == null){
						LOGGER.info("raidLevelList is null");
						return false;
					}
					int raidLevel = raidLevelList.getRaidLevel();
		
					// Minimum drives: 1 for level 0, else the level's minimum, floored at 0.
					int minAdditionalDrives;
					if (raidLevel == 0)
						minAdditionalDrives = 1;
					else
						minAdditionalDrives = Math.max(0, RaidLevel.getMinimumDriveCount(raidLevel));
		
					/*
					 * If the total drives that can be added on the second page
					 * is greater than the minimum drives for the given RAID
					 * level, we're in good shape.
					 */
					boolean readySASSSDDrives = adapter.getReadySASSSDDriveCount() >= minAdditionalDrives;
					boolean readSATASSDDrives = adapter.getReadySATASSDDriveCount() >= minAdditionalDrives;
					boolean readyNVEMDrives = adapter.getReadyNVMeDriveCount() >= minAdditionalDrives;
					
					// Each drive kind is tested alone, and NVMe counts only with features 253 and
					// 254; counts are never added. Example: a minimum of 2 with one ready SAS SSD
					// and one ready SATA SSD fails with the insufficient-drives text.
					if(adapter.supports(253) && adapter.supports(254)) {
						if (!(readySASSSDDrives || readSATASSDDrives || readyNVEMDrives)){
							String noSuffDrv = MaxviewUtil.getMsgNls().getString("noSuffDrv");
							wizardBean.setHelpText(noSuffDrv);
							wizardBean.setWarningIcon(true);
	
							return false;
						}
						else {
							wizardBean.setHelpText("");
							wizardBean.setShowHelpImageURL(false);
						}
					} else {
						if (!(readySASSSDDrives || readSATASSDDrives)){
							String noSuffDrv = MaxviewUtil.getMsgNls().getString("noSuffDrv");
							wizardBean.setHelpText(noSuffDrv);
							wizardBean.setWarningIcon(true);
							
							return false;
						}
						else {
							wizardBean.setHelpText("");
							wizardBean.setShowHelpImageURL(false);
						}
					}
					}
				}


			} else if (pageIndex == 1) {
				// Member page with feature 203 and no smart cache; with a smart cache, this page
				// passes unchecked.
				if (adapter.supports(203)) {
					if(!adapter.hasSmartCache()){
						SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
						RaidLevelList raidLevelList = selectMaxCacheRaidLevelBean.getSelectedLevel();
						if (raidLevelList == null){
							LOGGER.info("raidLevelList is null");
							return false;
						}
						int raidLevel = raidLevelList.getRaidLevel();
						SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean.getBackingBean("selectMaxCacheRaidMembersBean");
						SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
						int minAdditionalDrives;
						if (raidLevel == 0)
							minAdditionalDrives = 1;
						else
							minAdditionalDrives = Math.max(0, RaidLevel.getMinimumDriveCount(raidLevel));
						int selectedNoOfDrives = 0;							
						selectedNoOfDrives = selectMaxCacheRaidMembersBean.getSelectedDrives().size();
						boolean validDrives = (selectedNoOfDrives >= minAdditionalDrives);
						int maxAllowedDrives = getMaxDrivesAllowed();
						// Checks run in this order and the first failure sets the help text and
						// warning. They catch too few drives, level 5 with the attribute bean's
						// RAID 5 warning flag set (text chosen by feature 237), more than
						// getMaxDrivesAllowed(), and an odd count for a hierarchical level.
						// Example: a hierarchical level with 5 drives fails the last check.
						if (!validDrives) {
							String noSuffDrvSel = MaxviewUtil.getMsgNls().getString("noSuffDrvSel");
							wizardBean.setHelpText(noSuffDrvSel);
							wizardBean.setWarningIcon(true);
							return false;
						}else if(raidLevel == 5 && setMaxCacheRaidAttributesBean.isRenderWarningMessageForRAID5()){
							if(adapter.supports(237)){
								wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("raid5WithCacheLineSupportInvalidNumberOfDrivesSelectedWarning"));
							} else {
								wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("raid5InvalidNumberOfDrivesSelectedWarning"));
							}
							wizardBean.setWarningIcon(true);
							return false;
						} else if (selectedNoOfDrives > maxAllowedDrives) {
							String manyDrvSel = MaxviewUtil.getMsgNls().getString("manyDrvSel");
							wizardBean.setHelpText(manyDrvSel);
							wizardBean.setWarningIcon(true);
							return false;
						} else { 
							if(RaidLevel.isHierarchical(raidLevel)) {
								if ((selectedNoOfDrives % 2) != 0){
									String selDrvMulTwo = MaxviewUtil.getMsgNls().getString("selDrvMulTwo");	
									wizardBean.setHelpText(selDrvMulTwo);
									wizardBean.setWarningIcon(true);
									return false;
								}
								else {
									wizardBean.setHelpText("");
									wizardBean.setShowHelpImageURL(false);
								}
							}
							else {
								wizardBean.setHelpText("");
								wizardBean.setShowHelpImageURL(false);
							}
							
						}
					}					
				} else {
					// Adapters without feature 203 check the minimum and maximum counts, then the
					// drive interface mix through validInterfaceCombination().
					SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
					SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean.getBackingBean("selectMaxCacheRaidMembersBean");

					RaidLevelList raidLevelList = selectMaxCacheRaidLevelBean.getSelectedLevel();
					if (raidLevelList == null){
						LOGGER.info("raidLevelList is null");
						return false;
					}
					int minAdditionalDrives = Math.max(0, RaidLevel.getMinimumDriveCount(raidLevelList.getRaidLevel()));
					int selectedNoOfDrives = selectMaxCacheRaidMembersBean.getSelectedDrives().size();
					int maxAllowedDrives = getMaxDrivesAllowed();

					valid = (selectedNoOfDrives >= minAdditionalDrives);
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
					} else if (!validInterfaceCombination()) {
						String invalidDrvComb = MaxviewUtil.getMsgNls().getString("invalidDrvComb");
						valid = false;
						wizardBean.setHelpText(invalidDrvComb);
						wizardBean.setWarningIcon(true);
						return valid;
					} else {
						wizardBean.setHelpText("");
						wizardBean.setWarningIcon(false);
					}
				}
			} else if (pageIndex == 2) {
				// Page 2 is the cached-logical page, except for a logical drive node, where it is
				// the attribute page.
				if (adapter.supports(203)) {
					if (!(raidObject instanceof CcodeLogicalDrive) ) {
						SelectMaxCachedLogicalBean selectMaxCachedLogicalBean = (SelectMaxCachedLogicalBean) BackingBean.getBackingBean("selectMaxCachedLogicalBean");
						// Exactly one logical device must be chosen; none and more than one each
						// fail with their own help text.
						if (selectMaxCachedLogicalBean.getSelectedLogicalDevice() == null) {
							valid = false;
							wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectAtleastOneLogicalError"));
							wizardBean.setWarningIcon(true);
							return valid;
						}else{
							if (selectMaxCachedLogicalBean.getSelectedLogicalDeviceCount() > 1 ) {
								valid = false;
								wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSingleLogical"));
								wizardBean.setWarningIcon(true);
								return valid;
							}
						}
					}else{
						SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
						// The size text must pass validateSizeForSmart(); on failure the help text
						// shows the allowed size through the attribute bean's tooltip.
						if(!validateSizeForSmart(setMaxCacheRaidAttributesBean.getSize())) {
							valid = false;
							
							String sizeValSpecificWarning = MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1") + setMaxCacheRaidAttributesBean.getMaxCacheLogicalDeviceSizeToolTip();	
							wizardBean.setHelpText(sizeValSpecificWarning);
							wizardBean.setWarningIcon(true);
							return valid;
						} else {
							wizardBean.setHelpText("");
							wizardBean.setWarningIcon(false);
						}

					}
				}		
			} else if (pageIndex == 3 && adapter.supports(203)) {
				// Page 3 is the attribute page for adapter and array nodes, and its size text is
				// checked the same way.
				SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
				if(!validateSizeForSmart(setMaxCacheRaidAttributesBean.getSize())) {
					valid = false;
					String sizeValSpecificWarning = MaxviewUtil.getMsgNls().getString("logicalExpandWarningMessage1") + setMaxCacheRaidAttributesBean.getMaxCacheLogicalDeviceSizeToolTip();	
					wizardBean.setHelpText(sizeValSpecificWarning);
					return valid;
				} else {
					wizardBean.setHelpText("");
					wizardBean.setWarningIcon(false);
				}				
			}

		}
		return valid;
	}


	/**
	 * Checks the size text against the attribute formatter's locale separators and the bean's
	 * minimum and maximum; any pattern, number or parse error returns false.
	 */
	private boolean validateSizeForSmart(String size) {
		boolean validSizeFormat = true;
		try {
			if(size != null && size.length() > 0){
				SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
				DecimalFormat format = (DecimalFormat) setMaxCacheRaidAttributesBean.getFormatter();
				DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
				format.setDecimalFormatSymbols(symbols);
				char seperator = symbols.getGroupingSeparator();
				String groupDelimiter = Character.toString(seperator);
				double maxSize = setMaxCacheRaidAttributesBean.getMaximumSize();
				double minSize = setMaxCacheRaidAttributesBean.getMinimumSize();
				double newSize = 0;
				char decimalSeperator = symbols.getDecimalSeparator();
				String decimalSeperatorInString = Character.toString(decimalSeperator);
				String[] splitValueBasedOnDecimalSeparator = new String[2];
				// Counts decimal separators with split limit -1, which keeps trailing empty parts:
				// 1.2.3 gives 2 and 12. gives 1.
				int decimalSeperatorCount = 0;
				if(decimalSeperatorInString.equals(".")){
					if(size.contains(".")){
						decimalSeperatorCount = size.split("\\" + decimalSeperatorInString, -1).length - 1;
						splitValueBasedOnDecimalSeparator = size.split("\\" + decimalSeperatorInString);
					}
				} else {
					if(size.contains(decimalSeperatorInString)){
						decimalSeperatorCount = size.split(decimalSeperatorInString, -1).length - 1;
						splitValueBasedOnDecimalSeparator = size.split(decimalSeperatorInString);
					}
				}
				// An all-zero fraction is dropped: 100.00 becomes 100, and 0.00 becomes 0, which
				// the final check rejects.
				if(splitValueBasedOnDecimalSeparator.length > 1 && splitValueBasedOnDecimalSeparator[1] != null) {
					if(splitValueBasedOnDecimalSeparator[1].matches("^[0]+$")) {
						size = splitValueBasedOnDecimalSeparator[0];
					}  
				}
				// A grouping separator is stripped. A '.' separator is escaped for the regex and
				// the rest parsed by the formatter; any other is stripped and parsed by
				// Double.parseDouble, which accepts only '.' as a decimal point.
				if(size.contains(groupDelimiter)) {
					String formatSize;
					if(groupDelimiter.equalsIgnoreCase(".")) {
						formatSize = size.replaceAll("\\" + groupDelimiter, "");
						formatSize = format.parse(formatSize).toString();
					} else {
						formatSize = size.replaceAll(groupDelimiter, "");				
					}
					newSize = Double.parseDouble(formatSize);
				} else {
					String formatSize = format.parse(size).toString();
					newSize = Double.parseDouble(formatSize);
				}
				// A grouping separator inside a text shorter than 4 characters, such as 1,5 with
				// ',' grouping, is a format error.
				if((size.length() < 4) && size.contains(groupDelimiter)) {
					validSizeFormat = false;
				}
				// Range check first. Within range, more than one decimal separator fails, and
				// grouped text must equal the formatter's own rendering of the value. Example with
				// thousands grouping: 1,000 passes, while 10,00 parses to 1000, renders as 1,000
				// and fails.
				if (!(Double.isInfinite(newSize)) && !(Double.isNaN(newSize))) {
					if ((newSize < minSize)
							|| (newSize > maxSize)) {
						validSizeFormat = false;
					} else {
						if(decimalSeperatorCount > 1) {
							validSizeFormat = false;
						} else {
							if (((size.length() >= 4) && size.contains(groupDelimiter))) {
								String numberFormat = format.format(newSize);
								if (!(numberFormat.equals(size))) {
									validSizeFormat = false;
								}
							} 
						}
					}
				}  
			}

		} catch (PatternSyntaxException|NumberFormatException|ParseException|ArithmeticException e) {
			return false;

		}
		// Null, empty or 0 text is rejected even when the format checks passed.
		if (((size == null) || (size.equals("")) || (size.equals("0"))) || !validSizeFormat) {

			return false;
		} else {

			return true;
		}		

	}

	/**
	 * Mixed interfaces (6) are accepted only when the adapter supports feature 125; every other
	 * result of getInterfaceType(), including MAX_VALUE, passes.
	 */
	private boolean validInterfaceCombination() {
		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
		int type = getInterfaceType();
		// 6 means mixed interface types among the selected drives
		if (type == 6) {
			if (!adapter.supports(125)) {
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}

	/**
	 * Folds the selected drives' interface types into one value: MAX_VALUE means none or
	 * conflicting, 6 a mix of 2 and 5, and any other value a type all drives share. Example: 2, 2,
	 * 5 gives 6; 2 then 3 gives MAX_VALUE; an empty list gives MAX_VALUE.
	 */
	public int getInterfaceType() {
		synchronized (LOCK) {
			SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean.getBackingBean("selectMaxCacheRaidMembersBean");
			ArrayList<CcodeHardDrive> selectedDrives = selectMaxCacheRaidMembersBean.getSelectedDrives();

			int type = Integer.MAX_VALUE;
			for (int index = 0; index < selectedDrives.size(); index++) {
				HardDrive hDrive = (HardDrive) selectedDrives.get(index);
				int hdType;

				// A null entry is given the running value, so it leaves the result unchanged.
				if (hDrive == null) {
					hdType = type;
				} else {
					hdType = hDrive.getInterfaceType();
				}

				switch (type) {
					// Unset or reset value: the current drive's type seeds it.
					case Integer.MAX_VALUE:
						type = hdType;
						break;
					case 2:
						if (hdType == 2) {
							break;
						} else if (hdType == 5) {
							type = 6;
						} else {
							type = Integer.MAX_VALUE;
						}
						break;
					case 5:
						if (hdType == 5) {
							break;
						} else if (hdType == 2) {
							type = 6;
						} else {
							type = Integer.MAX_VALUE;
						}
						break;
					case 6:
						if ((hdType == 5) || (hdType == 2)) {
							break;
						} else {
							type = Integer.MAX_VALUE;
						}
						break;

					// Any other type must match exactly; a mismatch resets the value to MAX_VALUE.
					default:
						if (type != hdType) {
							type = Integer.MAX_VALUE;
						} else {
							type = hdType;
						}
						break;
				}
			}

			return type;
			
		}
		
	}

	/**
	 * Upper bound on member drives for the selected level, taken from the adapter's limits; 0 for
	 * an unknown level, no selected level or no adapter.
	 */
	public int getMaxDrivesAllowed() {
		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		CcodeLogicalDrive ccodeLogicalDrive = null;
		Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
		CcodeAdapter adapter = null;
		CcodeArray ccodeArray = null;
		CcodeAdapterLimits limits = null;
		if (raidObject instanceof CcodeLogicalDrive) {
			ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
			adapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
		} else if (raidObject instanceof CcodeArray) {
			ccodeArray = (CcodeArray) raidObject;
			adapter = (CcodeAdapter) ccodeArray.getAdapter();
		} else if (raidObject instanceof CcodeAdapter) {
			adapter = (CcodeAdapter) raidObject;
		}
		if (adapter != null) {
			// The limits object must be a CcodeAdapterLimits, or the cast throws
			// ClassCastException.
			limits = (CcodeAdapterLimits) adapter.getLimits();
			SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
			RaidLevelList raidLevelList = selectMaxCacheRaidLevelBean.getSelectedLevel();
			if (raidLevelList == null) {
				LOGGER.info("raidLevelList is null");
				return 0;
			}
			switch (raidLevelList.getRaidLevel()) {
				case 0: {
					return limits.getiMaxRaid0Members();
				}
				// Level 1 always allows exactly 2 drives, and level 13 a fixed 128.
				case 1: {
					return 2;
				}
				case 5: {
					return limits.getiMaxRaid5Members();
				}
				case 11: {
					return limits.getiMaxRaid1EMembers();
				}
				case 13: {
					return 128;
				}
				case 18: {
					return limits.getiMaxRaid6Members();
				}
				// Levels 19 and 160 allow twice getiMaxRaid60Members(), capped by devices per
				// array: 128 per array with 32 members gives min(128, 64) = 64. Level 150 uses the
				// RAID 5 member limit the same way. multiplyExact throws ArithmeticException on
				// int overflow.
				case 19:
				case 160: {
					return Math.min(limits.getiMaxDevicesPerArray(), Math.multiplyExact(2, limits.getiMaxRaid60Members()));
				}
				case 52: {
					return limits.getiMaxRaid5EEMembers();
				}
				case 110: {
					return limits.getiMaxDevicesPerArray();
				}
				case 150: {
					return Math.min(limits.getiMaxDevicesPerArray(), Math.multiplyExact(2, limits.getiMaxRaid5Members()));
				}
				default:
					return 0;
			}
		}
		return 0;
	}

	/**
	 * Largest data size in MB for the chosen level. It sums the committed chunk sectors, asks
	 * RaidLevel for the data sectors and converts them with the first selected drive's block size.
	 * Returns 0 when no level is selected.
	 */
	public long getMaxPossibleSize() {
		SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
		Vector<NewChunk> chunks = setMaxCacheRaidAttributesBean.getFinalChunks();
		int subArrayCount = setMaxCacheRaidAttributesBean.getSubArrayCount();
		SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
		RaidLevelList raidLevelList = selectMaxCacheRaidLevelBean.getSelectedLevel();
		if (raidLevelList == null) {
			LOGGER.info("raidLevelList is null");
			return 0;
		}
		int raidLevel = raidLevelList.getRaidLevel();
		SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean.getBackingBean("selectMaxCacheRaidMembersBean");
		ArrayList<CcodeHardDrive> maxCacheRaidMembers = selectMaxCacheRaidMembersBean.getSelectedDrives();
		
		// An empty member list throws IndexOutOfBoundsException here.
		long selectedRaidMemberBlockSize = maxCacheRaidMembers.get(0).getBlockSize();

		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		CcodeAdapter adapter = getNodeAdapter(((MaxViewNode) wizardBean.getNode().getData()).getRaidObject());
		long maxTotalSize = 0;
		for (Enumeration e = chunks.elements(); e.hasMoreElements();) {
			NewChunk chunk = (NewChunk) e.nextElement();
			maxTotalSize = Math.addExact(maxTotalSize, chunk.getCommittedSectorCount());
		}
		int chunkCount = chunks.size();
		long sectors = RaidLevel.calculateMaxDataSize(maxTotalSize, chunkCount, raidLevel, subArrayCount, adapter);

		// size in MB
		long result = (Math.multiplyExact(sectors, selectedRaidMemberBlockSize)) / (Math.multiplyExact(1024, 1024));
		if (result <= Long.MIN_VALUE || result >= Long.MAX_VALUE) {
			LOGGER.trace("long value overflow");
		}
		return result;
	}
}
