/*
 * Runs a four-page JSF wizard that expands or migrates a logical drive, and computes the
 * drive-count and size limits that its pages check against. init must run first: it stores the
 * wizard bean and adapter in fields and, for adapters where supports(203) holds, builds the page,
 * help-text, backing-bean and navigation lists in matching index order. next, back and
 * handleListSelection then move the page index, and validate checks each page. finish reads the
 * choices from the session backing beans into a ContainerParms, sends it through
 * ServerCommunicator.migrateVD, fills the status dialog and nulls the wizard beans. The remaining
 * public helpers work out minimum and maximum chunk counts and the minimum data space for a chosen
 * RAID level.
 */
package com.bratavik.maxview.ldisk.migratevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterLimits;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.parms.ContainerParms;
import com.ibm.sysmgt.raidmgr.dataproc.util.ChunkSpec;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.IWizard;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.application.Application;
import jakarta.faces.context.FacesContext;
import jakarta.faces.el.ValueBinding;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Implements the IWizard callbacks; every navigation callback except handleListSelection does
 * nothing and returns false (validate returns true) unless the adapter reports supports(203).
 */
public class MigrateVDOperation implements IWizard
{
	private static final MaxViewLogger LOGGER = JCRMLogger
			.getMaxViewLogger();

	/**
	 * Session wizard bean cached by init; back, next, validate, handleListSelection and
	 * isValidNewConfiguration read it, while finish and getMaxDrivesAllowed look the bean up again
	 * themselves.
	 */
	private WizardBean wizardBean;
	
	/**
	 * Adapter of the logical drive being changed, set in init and set again in finish; back,
	 * cancel, next and validate dereference it, so calling them before init throws
	 * NullPointerException.
	 */
	private CcodeAdapter adapter;
	
	private static final Object LOCK = new Object();
	
	public MigrateVDOperation()
	{
		super();
	}


	/**
	 * Splits the chunk specs into consecutive runs, one run per sub-array, using the sub-array
	 * count held by migrateVDAttributesBean.
	 */
	private void assignGroups(Vector chunkSpecs)
	{
		if(chunkSpecs == null )
			LOGGER.trace("chunkSpecs is null");
		

		// assign each chunk spec to a sub-array group
		final MigrateVDAttributesBean migrateVDAttributesBean = (MigrateVDAttributesBean) BackingBean
				.getBackingBean("migrateVDAttributesBean");

		// Integer division sets the run length: 6 specs and 3 sub-arrays give 2 per group, so
		// indices 0..5 get groups 0,0,1,1,2,2; 7 specs give a 4th group (index 6 / 2 = 3); fewer
		// specs than sub-arrays make this 0 and the division below throws ArithmeticException.
		final int chunksPerGroup = chunkSpecs.size()
				/ migrateVDAttributesBean.getSubArrayCount();
		for (int i = 0; i < chunkSpecs.size(); i++)
		{
			final ChunkSpec chunkSpec = (ChunkSpec) chunkSpecs.elementAt(i);
			chunkSpec.setGroup(i / chunksPerGroup);
		}
	}

	/**
	 * Customized back for the wizard
	 * 
	 * @return boolean
	 */
	@Override
	public boolean back()
	{
		// Replaces the default back move on supports(203) adapters; on other adapters it changes
		// nothing and returns false.
		if (adapter.supports(203))
		{
			final SelectOperationTypeBean selectOperationTypeBean =
					(SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");

			final String operationType = selectOperationTypeBean.getSelectedType().getType();

			// From the summary page, the existing-array flow goes back to page 1 and the other
			// flows go back to page 2; both branches set the buttons and return true at once.
			if (wizardBean.getCurrentPageIndex() == 3)
			{
				if (operationType.equalsIgnoreCase("To an existing array"))
				{
					wizardBean.setCurrentPageIndex(1);
					wizardBean.setDisableBack(true);
					wizardBean.setDisableNext(false);
					wizardBean.setDisableFinish(true);

					return true;
				}
				else
				{
					wizardBean.setCurrentPageIndex(2);
					wizardBean.setDisableBack(false);
					wizardBean.setDisableNext(false);
					wizardBean.setDisableFinish(true);

					return true;
				}
			}
			else if (wizardBean.getCurrentPageIndex() == 2)
			{
				// From the attributes page, Expand returns to page 0 because the next method sends
				// Expand straight from page 0 to page 2 and skips the RAID-level page.
				if (operationType.equalsIgnoreCase("Expand"))
				{
					wizardBean.setCurrentPageIndex(0);
					wizardBean.setDisableBack(true);
					wizardBean.setDisableNext(false);
					wizardBean.setDisableFinish(true);

					return true;
				}

				else if (operationType.equalsIgnoreCase("Migrate"))
				{
					// For Migrate the index is set to its current value of 2, so execution falls
					// through to the shared button reset below and returns false.
					wizardBean.setCurrentPageIndex(2);
					wizardBean.setDisableBack(false);
					wizardBean.setDisableNext(false);
					wizardBean.setDisableFinish(true);
				}

			}
			else if (wizardBean.getCurrentPageIndex() == 1)
			{

			}

			// Reached from page 1, from page 2 with any type other than Expand, and from any other
			// index: back and next are enabled, finish is disabled, and the result is false.
			wizardBean.setDisableBack(false);
			wizardBean.setDisableNext(false);
			wizardBean.setDisableFinish(true);

			return false;

		}
		else
		{
			return false;
		}
	}

	/**
	 * Customized cancel for the wizard
	 * 
	 * @return boolean
	 */
	@Override
	public boolean cancel()
	{
		// Without a FacesContext nothing is cleared and the method returns true; otherwise it
		// returns false after clearing.
		final FacesContext maxviewFacesContext = FacesContext.getCurrentInstance();

		if(maxviewFacesContext == null)
		{
			LOGGER.error("facesContext is null");
			return true;
		}
		final Application maxviewFacesContextApp = maxviewFacesContext.getApplication();
		ValueBinding wizardValueBinding = maxviewFacesContextApp
				.createValueBinding("#{wizardBean}");
		// Sets the #{wizardBean} expression to null so that a later start does not reuse this
		// wizard's state.
		wizardValueBinding.setValue(maxviewFacesContext, null);

		// The page beans are cleared only for supports(203) adapters, the only ones for which init
		// registers these pages; selectPDisksBean is not among them here, although finish clears
		// it.
		if (adapter.supports(203))
		{
			ValueBinding selectOperationTypeValueBinding = maxviewFacesContextApp
					.createValueBinding("#{selectOperationTypeBean}");

			selectOperationTypeValueBinding.setValue(maxviewFacesContext, null);

			ValueBinding existingArrayValueBinding = maxviewFacesContextApp
					.createValueBinding("#{existingArrayBean}");

			existingArrayValueBinding.setValue(maxviewFacesContext, null);

			ValueBinding selectSmartArrayValueBinding = maxviewFacesContextApp
					.createValueBinding("#{selectSmartArrayBean}");

			selectSmartArrayValueBinding.setValue(maxviewFacesContext, null);

			ValueBinding smartArrayVDSummaryValueBinding = maxviewFacesContextApp
					.createValueBinding("#{smartArrayVDSummaryBean}");

			smartArrayVDSummaryValueBinding.setValue(maxviewFacesContext, null);

			maxviewFacesContextApp.createValueBinding("#{selectNewRaidLevelBean}")
					.setValue(maxviewFacesContext, null);
			maxviewFacesContextApp.createValueBinding("#{migrateVDAttributesBean}")
					.setValue(maxviewFacesContext, null);
			maxviewFacesContextApp.createValueBinding("#{migrateVDSummaryBean}")
					.setValue(maxviewFacesContext, null);
		}
		return false;
	}

	/**
	 * Customized finish for the wizard, running the expand or
	 * migrate operation
	 * 
	 * @return boolean
	 */
	@Override
	public boolean finish()
	{
		StorRet ret = null;
		// The client is told to show the status dialog before any work is done, so the flag is
		// also set when the cache check below returns early without filling the dialog.
		PrimeFaces.current().ajax().addCallbackParam("showStatusDialog", true);
		// A local lookup that shadows the field, so finish works from the session bean even if the
		// cached field is stale.
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
				.getBackingBean("statusDialogBean");

		final TreeNode logicalTreeNode = wizardBean.getNode();
		final CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) ((MaxViewNode) logicalTreeNode
				.getData()).getRaidObject();

		// Refreshes the adapter field from the drive being changed, so the supports(203) check
		// below uses the drive's own adapter.
		adapter = (CcodeAdapter) logicalDrive.getAdapter();

		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean");
		final TreeNode selectedNode = treeBean.getSelectedNode();
		// The status dialog names the node selected in the enterprise tree, which is read
		// separately from the wizard's own node.
		final String deviceType = ((MaxViewNode) selectedNode.getData()).getDisplayName();

		String deviceIcon = "../resource/images/vd.png";

		String opStr = null;

		final ServerCommunicator communicator = ServerCommunicator.getInstance();

		final SelectNewRaidLevelBean selectNewRaidLevelBean = (SelectNewRaidLevelBean) BackingBean
				.getBackingBean("selectNewRaidLevelBean");

		final MigrateVDAttributesBean migrateVDAttributesBean = (MigrateVDAttributesBean) BackingBean
				.getBackingBean("migrateVDAttributesBean");

		// Holds at most one ChunkSpec naming the drive's array; it stays empty when a Migrate
		// finds no array and for operation types other than Migrate and Expand.
		Vector chunkSpecs = new Vector();

		long sizeInLong = 0;
		
		// On adapters without supports(203), no parameters are built, ret stays null and opStr
		// stays null, so the dialog below reports a failure.
		if (adapter.supports(203))
		{
			final SelectOperationTypeBean selectOperationTypeBean =
					(SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");

			final String operationType = selectOperationTypeBean.getSelectedType().getType();

			String stripeSize = "";
			int raidLevel = 0;
			// Expand keeps the drive's current sub-array count; Migrate replaces it with the count
			// chosen on the attributes page.
			int subArrayCount = logicalDrive.getSubArrayCount();

			if (operationType.equalsIgnoreCase("Migrate"))
			{

				final int selectedRAIDLevel = selectNewRaidLevelBean.getSelectedLevel()
						.getRaidLevel();
				// A selected level of 0 or less leaves raidLevel at 0 in the parameters.
				if (selectedRAIDLevel > 0)
				{
					raidLevel = selectedRAIDLevel;
				}

				stripeSize = migrateVDAttributesBean.getStripeSize();

				final CcodeArray ccodeArray = (CcodeArray) logicalDrive.getArray();
				if (ccodeArray != null)
				{
					chunkSpecs.addElement(
							new ChunkSpec(2147483647L, 2147483647L, 0, Integer.MAX_VALUE, ccodeArray.getID()));
					// The drive's data space in bytes is turned into array blocks, e.g.
					// 1,073,741,824 bytes / 512 = 2,097,152; a block size of 0 leaves the size at
					// 0, and a block-size string that is not a number throws
					// NumberFormatException.
					final int blockSize = Integer.parseInt(ccodeArray.getBlockSize());
					if (blockSize != 0)
					{
						sizeInLong = logicalDrive.getDataSpaceSizeObject().getBytes() / blockSize;
					}
				}

				subArrayCount = migrateVDAttributesBean.getSelectedSubArrayCount();
			}
			else if (operationType.equalsIgnoreCase("Expand"))
			{
				final int selectedRAIDLevel = logicalDrive.getRaidLevel();
				if (selectedRAIDLevel > 0)
				{
					raidLevel = selectedRAIDLevel;
				}

				// Expand keeps the current stripe size and RAID level; only the size changes.
				stripeSize = Integer.toString(logicalDrive.getStripeSize());

				chunkSpecs.addElement(new ChunkSpec(2147483647L, 2147483647L, 0, Integer.MAX_VALUE,
						logicalDrive.getArray().getID()));

				final String sizeUnit = migrateVDAttributesBean.getSizeValue();

				double sizeIndouble = 0.0;
				// to change from GB or other Units to MB
				try
				{
					// Parses with the default-locale NumberFormat so grouped input such as "1,536"
					// is accepted, then converts to MB: GB times 1024 (1.5 GB gives 1536 MB), MB
					// unchanged, and any other unit times 1024 twice.
					final Number numberFormattedSize = NumberFormat.getInstance()
							.parse(migrateVDAttributesBean.getNewSize());
					if (sizeUnit.equalsIgnoreCase("GB"))
					{
						sizeIndouble = numberFormattedSize.doubleValue() * 1024.0;
					}
					else if (sizeUnit.equalsIgnoreCase("MB"))
					{
						sizeIndouble = numberFormattedSize.doubleValue();
					}
					else
					{
						sizeIndouble = (numberFormattedSize.doubleValue() * 1024.0) * 1024.0;
					}
				}
				catch (final ParseException e)
				{
					// The fallback strips commas before Double.parseDouble except in the MB
					// branch; input that still fails throws an unchecked NumberFormatException out
					// of finish.
					if (sizeUnit.equalsIgnoreCase("GB"))
					{
						sizeIndouble = Double.parseDouble(
								migrateVDAttributesBean.getNewSize().replaceAll(",", "")) * 1024.0;
					}
					else if (sizeUnit.equalsIgnoreCase("MB"))
					{
						sizeIndouble = Double.parseDouble(migrateVDAttributesBean.getNewSize());
					}
					else
					{
						sizeIndouble = (Double.parseDouble(
								migrateVDAttributesBean.getNewSize().replaceAll(",", "")) * 1024.0) * 1024.0;
					}
				}

				if (!Double.isInfinite(sizeIndouble) && !Double.isNaN(sizeIndouble)
						&& logicalDrive.getArray() != null)
				{
					// MB become bytes and then array blocks: 1536 MB gives 1,610,612,736 bytes,
					// which at a block size of 512 is 3,145,728 blocks; the double-to-long cast
					// clamps very large values to Long.MAX_VALUE.
					final long LDSizeInLong = (long) (sizeIndouble * 1024.0 * 1024.0);
					final int arrayStripeSize = Integer
							.parseInt(((CcodeArray) logicalDrive.getArray()).getBlockSize());
					if (arrayStripeSize != 0)
					{
						sizeInLong = LDSizeInLong / arrayStripeSize;
						if (sizeInLong <= Long.MIN_VALUE || sizeInLong >= Long.MAX_VALUE)
						{
							LOGGER.trace("long value overflow");
						}
					}
				}

				// Choosing the maximum size, or leaving the size unchanged, sends 0 in place of
				// the computed block count.
				if (migrateVDAttributesBean.isMaxSize() || !migrateVDAttributesBean.isSizeChanged())
				{
					sizeInLong = 0;
				}
			}

			// Quick initialization maps to 2 and skip initialization to 4, with the quick check
			// taking precedence; any other drive sends 0.
			int initMethod = 0;

			if (logicalDrive.isQuickInitMethod())
			{
				initMethod = 2;
			}
			else if (logicalDrive.isSkipInitMethod())
			{
				initMethod = 4;
			}

			final int itpCacahePreferredSetting = logicalDrive.getITPCachePreferredSetting();
			final int maxCacheWriteCachePolicySetting = logicalDrive
					.getMaxCacheWriteCachePolicySetting();
			final int maxCacheWriteCachePreferredSetting = logicalDrive
					.getMaxCacheWriteCachePreferredSetting();

			// A negative value in any of the three cache settings ends finish with false before
			// migrateVD is called; in that case the status dialog is not filled and the beans are
			// not cleared.
			if ((itpCacahePreferredSetting < 0) || (maxCacheWriteCachePolicySetting < 0)
					|| (maxCacheWriteCachePreferredSetting < 0))
			{
				LOGGER.error("Cache setting not correct or not available. The values are itpCacahePreferredSetting"
						+ itpCacahePreferredSetting + "maxCacheWriteCachePolicySetting"
						+ maxCacheWriteCachePolicySetting
						+ "maxCacheWriteCachePreferredSetting" + maxCacheWriteCachePreferredSetting);
				return false;
			}

			// Integer.parseInt throws NumberFormatException when stripeSize is still empty, which
			// happens for an operation type other than Migrate or Expand.
			final ContainerParms parms = new ContainerParms(adapter.getID(), chunkSpecs,
					logicalDrive.getID(), raidLevel, Integer.parseInt(stripeSize), subArrayCount,
					logicalDrive.getLogicalDriveName(),
					logicalDrive.getWriteCacheMode(), logicalDrive.getReadCacheMode(),
					itpCacahePreferredSetting, maxCacheWriteCachePreferredSetting,
					maxCacheWriteCachePolicySetting, adapter.getDefaultLDTaskPriority(), initMethod);

			parms.setSectorsPerTrack(32);
			parms.setSize(sizeInLong);
			// The same localized label is used for both Expand and Migrate, and it becomes the
			// dialog title below.
			opStr = MaxviewUtil.getMsgNls().getString("expMigrate");

			// The outcome of this single call decides the dialog text and finish's return value.
			ret = communicator.migrateVD(logicalDrive, parms, 5, false);
		}

		String expMigrateStatusDlgTxt = "";

		// The sentence-cased label is put in front of "operation successful" or "operation
		// failed"; when opStr is null the text starts with an empty string.
		if (opStr != null)
		{
			expMigrateStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(opStr);
		}
		else
		{
			LOGGER.error("expMigrateStatusDlgTxt because opStr is null");
		}

		if (ret == null)
		{
			LOGGER.error("ret is null");
			statusDialogBean.setStatusDialog("../resource/images/vd_expand.png", opStr,
					deviceIcon, deviceType, (expMigrateStatusDlgTxt + " " + "operation failed"));
		}
		else if (ret.isSuccessful())
		{
			statusDialogBean
					.setStatusDialog("../resource/images/vd_expand.png", opStr,
							deviceIcon, deviceType, (expMigrateStatusDlgTxt + " "
									+ "operation successful"));
			statusDialogBean.setConfigChange(true);
		}
		else
		{
			statusDialogBean
					.setStatusDialog("../resource/images/vd_expand.png", opStr,
							deviceIcon, deviceType, (expMigrateStatusDlgTxt + " "
									+ "operation failed"));

			statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
		}

		// The wizard beans are nulled only when a FacesContext exists; without one, finish returns
		// false even if the operation succeeded.
		final FacesContext facesContext = FacesContext.getCurrentInstance();

		if(facesContext == null)
		{
			LOGGER.error("facesContext is null");
			return false;
		}
		final Application app = facesContext.getApplication();

		app.createValueBinding("#{wizardBean}").setValue(facesContext, null);
		app.createValueBinding("#{selectNewRaidLevelBean}").setValue(facesContext, null);
		app.createValueBinding("#{selectPDisksBean}").setValue(facesContext, null);
		app.createValueBinding("#{migrateVDAttributesBean}").setValue(facesContext, null);
		app.createValueBinding("#{migrateVDSummaryBean}").setValue(facesContext, null);

		return ret == null ? false : ret.isSuccessful();
	}

	/**
	 * Get the number of ready drives that can still be added,
	 * limited by the adapter's maximum of additional
	 * configured drives
	 * 
	 * @param adapter
	 *            the adapter on which the array is present
	 * @param lDrive
	 *            the logical drive that is present to which
	 *            the operations are to be done
	 * @return the number of drives that can be added to the
	 *         selected drives
	 */
	private int getAvailableReadyDriveCount(Adapter adapter, LogicalDrive lDrive)
	{
		if(adapter == null)
			LOGGER.trace("adapter is null");
		
		// Removes entries through the iterator of the vector returned by getReadyDrives, then
		// counts what is left.
		final Vector readyDrives = adapter.getReadyDrives();

		for (Iterator iter = readyDrives.iterator(); iter.hasNext();)
		{
			final HardDrive drive = (HardDrive) iter.next();
			final int chunkCount = drive.getChunkCount();

			// without feature 81, drop drives that already hold chunks
			if (!adapter.supports(81))
			{
				if (chunkCount > 0)
				{
					iter.remove();
				}
			}
			// remove any drive whose chunk count has reached the limit
			else if (chunkCount >= adapter.getLimit(14))
			{
				iter.remove();
			}
		}

		// The count is capped by the adapter's maximum number of additional drives, e.g. 5 ready
		// drives, 2 of which already hold chunks and are dropped without feature 81, leave 3, and
		// a cap of 2 returns 2.
		return Math.min(adapter.getMaxAdditionalConfiguredDrives(), readyDrives.size());
	}

	/**
	 * Get the maximum number of drives allowed for the
	 * selected new raid level, based on the limits of the
	 * adapter
	 * 
	 * @return the maximum number of ready drives allowed on a
	 *         certain Adapter
	 */
	public int getMaxDrivesAllowed()
	{
		// Reads the drive and the chosen level from session beans rather than from parameters, so
		// the result follows whatever level selectNewRaidLevelBean currently holds.
		final WizardBean wizardBean = (WizardBean) BackingBean
				.getBackingBean("wizardBean");

		final CcodeLogicalDrive lDrive = (CcodeLogicalDrive) ((MaxViewNode) wizardBean.getNode()
				.getData()).getRaidObject();
		final CcodeAdapter adapter = (CcodeAdapter) lDrive.getAdapter();
		final CcodeAdapterLimits limits = (CcodeAdapterLimits) adapter.getLimits();

		final SelectNewRaidLevelBean selectNewRaidLevelBean = (SelectNewRaidLevelBean) BackingBean
				.getBackingBean("selectNewRaidLevelBean");

		// Level codes 1 and 13 have fixed limits of 2 and 128, and any code not listed returns 0.
		switch (selectNewRaidLevelBean.getSelectedLevel().getRaidLevel())
		{
			case 0:
				return limits.getiMaxRaid0Members();
			case 1:
				return 2;

			case 11:
				return limits.getiMaxRaid1EMembers();

			case 19:
			case 160:
				// The per-sub-array member limit is doubled and capped by the per-array device
				// limit, e.g. a limit of 20 gives 40, and with 32 devices per array the result is
				// 32.
				final int iMaxRaid60Members = limits.getiMaxRaid60Members() * 2;
				if (iMaxRaid60Members <= Integer.MIN_VALUE
						|| iMaxRaid60Members >= Integer.MAX_VALUE)
				{
					LOGGER.trace("int value overflow");
				}
				return Math.min(limits.getiMaxDevicesPerArray(), iMaxRaid60Members);

			case 110:
				return limits.getiMaxDevicesPerArray();

			case 150:
				final int iMaxRaid5Members = limits.getiMaxRaid5Members() * 2;
				if (iMaxRaid5Members <= Integer.MIN_VALUE || iMaxRaid5Members >= Integer.MAX_VALUE)
				{
					LOGGER.trace("int value overflow");
				}
				return Math.min(limits.getiMaxDevicesPerArray(), iMaxRaid5Members);

			case 18:
				return limits.getiMaxRaid6Members();

			case 5:
				return limits.getiMaxRaid5Members();

			case 52:
				return limits.getiMaxRaid5EEMembers();

			case 13:
				return 128;

			default:
				return 0;
		}

	}

	/**
	 * Get the minimum number of chunks/drives that are
	 * required for the migration operation. This is based on
	 * the Raid Level of the source and also the target
	 * raidlevel that the source needs to get migrated to
	 * 
	 * @param source
	 *            the logical drive that is present
	 * @param targetRaidLevel
	 *            the target raid level that we need to
	 *            migrate to
	 * @return the minimum number of drives that is needed for
	 *         migration
	 */
	public int getMinChunksAllowed(LogicalDrive source, int targetRaidLevel)
	{
		if(source == null)
			LOGGER.trace("source is null");
		
		if(targetRaidLevel < 0)
			LOGGER.trace("targetRaidLevel is null");
		

		final Adapter adapter = source.getAdapter();
		final int sourceRaidLevel = source.getRaidLevel();
		final boolean sourceIsCompacted = source.isStateFlagSet(1);

		// && binds tighter than ||, so sourceIsCompacted only affects the 52-to-5 pair; a drive
		// kept at the same level needs at least its current chunk count.
		if (sourceRaidLevel == 0 && targetRaidLevel == 0
				|| sourceRaidLevel == 5 && targetRaidLevel == 5
				|| sourceRaidLevel == 6 && targetRaidLevel == 6
				|| sourceRaidLevel == 18 && targetRaidLevel == 18
				|| sourceRaidLevel == 110 && targetRaidLevel == 110
				|| sourceRaidLevel == 1 && targetRaidLevel == 1
				|| sourceRaidLevel == 11 && targetRaidLevel == 11
				|| sourceRaidLevel == 52 && targetRaidLevel == 52
				|| (sourceRaidLevel == 52 && targetRaidLevel == 5)
						&& sourceIsCompacted)
		{
			return Math.max(source.getChunkCount(),
					getNewContainerMinChunksAllowed(targetRaidLevel));

		}

		else if (sourceRaidLevel == 0
				&& targetRaidLevel == 5
				|| sourceRaidLevel == 5 && targetRaidLevel == 52
				|| sourceRaidLevel == 1 && targetRaidLevel == 5)
		{
			return Math.max(source.getChunkCount() + 1,
					getNewContainerMinChunksAllowed(targetRaidLevel));

		}
		else if (sourceRaidLevel == 1 && targetRaidLevel == 110)
		{
			return Math.max(source.getChunkCount() + 2,
					getNewContainerMinChunksAllowed(targetRaidLevel));
		}
		else if (sourceRaidLevel == 5 && targetRaidLevel == 0
				|| sourceRaidLevel == 52 && targetRaidLevel == 5)
		{
			return Math.max(source.getChunkCount(),
					getNewContainerMinChunksAllowed(targetRaidLevel));

		}
		else if (sourceRaidLevel == 0 && targetRaidLevel == 110)
		{
			// Each source chunk is doubled, e.g. 3 chunks give at least 6.
			return Math.max(source.getChunkCount() * 2,
					getNewContainerMinChunksAllowed(targetRaidLevel));

		}
		else if (sourceRaidLevel == 5 && targetRaidLevel == 110)
		{
			// One chunk of the source is dropped before doubling, e.g. 4 chunks give (4 - 1) * 2 =
			// 6.
			return Math.max((source.getChunkCount() - 1) * 2,
					getNewContainerMinChunksAllowed(targetRaidLevel));

		}
		else if (sourceRaidLevel == 5 && targetRaidLevel == 6
				|| sourceRaidLevel == 5 && targetRaidLevel == 18
				|| sourceRaidLevel == 6 && targetRaidLevel == 5
				|| sourceRaidLevel == 6 && targetRaidLevel == 18
				|| sourceRaidLevel == 18 && targetRaidLevel == 5)
		{
			// For these morphs, the first target drive count in the range from the new-container
			// minimum to getMaxDrivesAllowed that passes isValid_56_65_Morph is chosen.
			final int sourceDriveCount = source.getChunkCount();
			if (sourceDriveCount != 0)
			{
				final Adapter sourceAdapter = source.getAdapter();
				final int sourceParityCount = sourceAdapter
						.getMinorParityStripesPerMajorCycle(sourceDriveCount, sourceRaidLevel);
				final int sourceDataCount = sourceAdapter.getMinorDataStripesPerMajorCycle(sourceDriveCount,
						sourceRaidLevel);
				// Rows per major cycle, e.g. 6 data plus 2 parity stripes over 4 drives gives 2
				// rows.
				final int sourceRowCount = (sourceDataCount + sourceParityCount) / sourceDriveCount;

				final int min = getNewContainerMinChunksAllowed(targetRaidLevel);
				final int max = getMaxDrivesAllowed();

				for (int i = min; i <= max; i++)
				{
					if (isValid_56_65_Morph(adapter, i, sourceDataCount, sourceRowCount,
							targetRaidLevel))
					{
						return i;
					}
				}

				// no drive count within the limits fits
				return max + 1;
			}
			else
			{
				// A source with no chunks cannot give per-row figures, so only the level's own
				// minimum applies.
				return getNewContainerMinChunksAllowed(targetRaidLevel);
			}
		}
		else
		{
			return getNewContainerMinChunksAllowed(targetRaidLevel);
		}
	}

	/**
	 * Get the minimum amount of data space, in MB, that the
	 * logical drive needs
	 * 
	 * @param logicalDrive
	 *            the ccode logical drive that is present
	 * @return the maximum data size of the current chunks,
	 *         in MB
	 */
	public long getMinDataSpace(final CcodeLogicalDrive logicalDrive)
	{
		
		if(logicalDrive == null)
			LOGGER.trace("source is null");
		

		long totalSpace = 0;
		int maxGroup = 0;
		long blockSize = 0;

		// Sums the sector counts of all chunks (Math.addExact throws ArithmeticException on long
		// overflow), records the highest group number and keeps the block size of the last chunk.
		for (final Enumeration e = logicalDrive.enumerateChunks(); e.hasMoreElements();)
		{
			final Chunk chunk = (Chunk) e.nextElement();
			totalSpace = Math.addExact(totalSpace, chunk.getLongSectorCount());
			if (chunk.getGroup() > maxGroup)
				maxGroup = chunk.getGroup();
			blockSize = chunk.getHardDriveBlockSize();
		}

		// Only hierarchical levels count sub-arrays from the group numbers, e.g. groups 0 and 1
		// give 2; all other levels use 1.
		final int sourceSubArrayCount = 
				RaidLevel.isHierarchical(logicalDrive.getRaidLevel()) ? maxGroup + 1 : 1;

		final int sourceChunkCount = logicalDrive.getChunkCount();
		final int sourceRaidLevel = logicalDrive.getRaidLevel();

		final long sectors = RaidLevel.calculateMaxDataSize(totalSpace,
				sourceChunkCount, sourceRaidLevel, sourceSubArrayCount, logicalDrive.getAdapter());

		// Sectors times block size gives bytes, and dividing by 1,048,576 gives whole MB rounded
		// down, e.g. 2,097,152 sectors * 512 = 1024 MB; a drive with no chunks keeps a block size
		// of 0 and returns 0.
		final long result = ((sectors * blockSize) / (1024 * 1024));
		if (result <= Long.MIN_VALUE || result >= Long.MAX_VALUE)
		{
			LOGGER.trace("int value overflow");
		}
		return result;
	}

	/**
	 * Get the minimum number of chunks allowed for a new
	 * container based on the Raid Level
	 * 
	 * @param raidLevel
	 *            the selected raidLevel
	 * @return the minimum number of chunks allowed
	 */
	public int getNewContainerMinChunksAllowed(int raidLevel)
	{
		// The four codes listed are counted as two sub-arrays, so a sub-array minimum of 3 gives
		// 6; every other code uses the level's plain minimum drive count.
		switch (raidLevel)
		{
			case 19:
			case 110:
			case 150:
			case 160:
				return 2 * RaidLevel.getMinimumSubArrayDriveCount(raidLevel);

			default:
				return RaidLevel.getMinimumDriveCount(raidLevel);
		}
	}

	/**
	 * Handles the list selection of the wizard for the
	 * current tab selected
	 * 
	 * @return always true
	 */
	@Override
	public boolean handleListSelection()
	{
		// The selected navigation id is used directly as the page index, which works because init
		// numbers the navigation entries 0..3 in page order.
		final int selectedListId = wizardBean.getSelectedListIndex().getId();
		if (selectedListId == 0)
		{
			wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
			wizardBean.setCurrentPageIndex(selectedListId);
			wizardBean.setDisableBack(true);
			wizardBean.setDisableFinish(true);
			wizardBean.setDisableNext(false);
		}

		else if (selectedListId == wizardBean.getTotalPages() - 1)
		{
			wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
			wizardBean.setCurrentPageIndex(selectedListId);
			wizardBean.setDisableBack(false);
			wizardBean.setDisableFinish(false);
			wizardBean.setDisableNext(true);
		}

		else
		{
			wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
			wizardBean.setCurrentPageIndex(selectedListId);
			wizardBean.setDisableBack(false);
			wizardBean.setDisableFinish(true);
			wizardBean.setDisableNext(false);
		}
		return true;
	}

	/**
	 * Customized init for the wizard, setting up its pages,
	 * help texts, backing beans and navigation
	 */
	@Override
	public void init()
	{
		final String expandMigrateLogicalDevice = MaxviewUtil.getMsgNls().getString("expMigrate");
		// Caches the session wizard bean in the field that the other callbacks use.
		wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		wizardBean.setHeaderImg("../resource/images/vd_expand.png");
		CcodeLogicalDrive lDrive = null;
		final TreeNode logicalTreeNode = wizardBean.getNode();

		lDrive = (CcodeLogicalDrive) ((MaxViewNode) logicalTreeNode.getData()).getRaidObject();

		adapter = (CcodeAdapter) lDrive.getAdapter();

		// Pages and lists are built only for supports(203) adapters; on other adapters the call at
		// the end works on whatever backing-bean list the wizard bean already holds.
		if (adapter.supports(203))
		{
			final SmartArray array = lDrive.getArray();
			wizardBean.setHeaderText(expandMigrateLogicalDevice);

			wizardBean.setSmartArrayController(true);

			// The page order fixes the index numbers that next, back and validate test: 0
			// operation type, 1 RAID level, 2 attributes, 3 summary.
			final ArrayList<String> currentOptPages = new ArrayList<String>();
			if (currentOptPages.add("ldisk/migratevd/SelectOperationType.xhtml"))
			{
				LOGGER.trace("Added an element");
			}
			if (currentOptPages.add("ldisk/migratevd/SelectNewRaidLevel.xhtml"))
			{
				LOGGER.trace("Added an element");
			}
			if (currentOptPages.add("ldisk/migratevd/MigrateVDAttributes.xhtml"))
			{
				LOGGER.trace("Added an element");
			}
			if (currentOptPages.add("ldisk/migratevd/MigrateVDSummary.xhtml"))
			{
				LOGGER.trace("Added an element");
			}

			wizardBean.setCurrentOptPages(currentOptPages);

			// The help list has five entries, or six when the drive has an array, while there are
			// only four pages.
			final ArrayList<String> currentPageHelpText = new ArrayList<String>();
			if (currentPageHelpText
					.add(MaxviewUtil.getMsgNls().getString("manageLDOperationTypeHelp")))
			{
				LOGGER.trace("Added an element");
			}
			if (currentPageHelpText
					.add(MaxviewUtil.getMsgNls().getString("selectRaidLevelHelp")))
			{
				LOGGER.trace("Added an element");
			}
			if (currentPageHelpText
					.add(MaxviewUtil.getMsgNls().getString("setLDAttributesHelp")))
			{
				LOGGER.trace("Added an element");
			}
			if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("manageLDSummaryHelp")))
			{
				LOGGER.trace("Added an element");
			}
			if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("selectArraysHelp")))
			{
				LOGGER.trace("Added an element");
			}

			if (array != null)
			{
				// The current array's drive count is put into the member-selection help text.
				final int previousArrayDriveCount = array.getPhysicalDeviceCollection(null).size();
				if (currentPageHelpText.add(JCRMUtil.nls("migrateVDSelectRaidMemebersHelpText",
						new Object[]
						{ previousArrayDriveCount })))
				{
					LOGGER.trace("Added an element");
				}
			}
			else
			{
				LOGGER.error("previousArrayDriveCount is null");
			}

			wizardBean.setCurrentPageHelpText(currentPageHelpText);

			// Backing beans are added in page order, so get(i) in next and init returns the bean
			// for page i.
			final ArrayList<WizBackingBean> currentBackingBeans = new ArrayList<WizBackingBean>();
			if (currentBackingBeans.add(
					(SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean")))
			{
				LOGGER.trace("Added an element");
			}
			if (currentBackingBeans.add(
					(SelectNewRaidLevelBean) BackingBean.getBackingBean("selectNewRaidLevelBean")))
			{
				LOGGER.trace("Added an element");
			}
			if (currentBackingBeans.add(
					(MigrateVDAttributesBean) BackingBean.getBackingBean("migrateVDAttributesBean")))
			{
				LOGGER.trace("Added an element");
			}
			if (currentBackingBeans.add(
					(MigrateVDSummaryBean) BackingBean.getBackingBean("migrateVDSummaryBean")))
			{
				LOGGER.trace("Added an element");
			}

			wizardBean.setCurrentBackingBeans(currentBackingBeans);

			final ArrayList<WizNavigation> navList = new ArrayList<WizNavigation>();
			if (navList.add(new WizNavigation(false, MaxviewUtil.getMsgNls().getString("operationType"), 0)))
			{
				LOGGER.trace("Added an element");
			}
			if (navList.add(new WizNavigation(false, "Select raid Level", 1)))
			{
				LOGGER.trace("Added an element");
			}
			if (navList.add(new WizNavigation(false, "Set Attributes", 2)))
			{
				LOGGER.trace("Added an element");
			}
			if (navList.add(new WizNavigation(false, "Summary", 3)))
			{
				LOGGER.trace("Added an element");
			}

			wizardBean.setNavList(navList);
			wizardBean.setCurrentPageIndex(0);
			wizardBean.setDisplayPage(currentOptPages.get(wizardBean.getCurrentPageIndex()));
			wizardBean.setDisableBack(true);
			wizardBean.setDisableFinish(true);
			wizardBean.setDisableNext(false);

			// Sets four pages, which handleListSelection uses to tell the last page.
			wizardBean.setTotalPages(4);
		}

		// Has the first page's bean prepare its data before that page is shown.
		wizardBean.getCurrentBackingBeans().get(0).customNext();
	}

	/**
	 * Check whether a morph between RAID 5 and RAID 6/60 is
	 * possible with the target drive count, by comparing the
	 * data stripes per row of source and target
	 * 
	 * @return boolean
	 */
	protected boolean isValid_56_65_Morph(Adapter targetAdapter, int targetDriveCount,
			int sourceDataCount, int sourceRowCount, int targetRaidLevel)
	{
		if(targetAdapter == null)
			LOGGER.trace("targetAdapter is null");
		
		if(targetDriveCount < 0)
			LOGGER.trace("targetDriveCount is negtaive");
		
		if(sourceDataCount < 0)
			LOGGER.trace("sourceDataCount is negative");
		
		if(sourceRowCount < 0)
			LOGGER.trace("sourceRowCount is negtaive");
		
		if(targetRaidLevel < 0)
			LOGGER.trace("targetRaidLevel is negative");
		

		// Rows per cycle for the target, computed the same way as for the source in
		// getMinChunksAllowed; a targetDriveCount of 0 throws ArithmeticException here.
		final int targetParityCount = targetAdapter
				.getMinorParityStripesPerMajorCycle(targetDriveCount, targetRaidLevel);
		final int targetDataCount = targetAdapter
				.getMinorDataStripesPerMajorCycle(targetDriveCount, targetRaidLevel);
		final int targetRowCount = (targetDataCount + targetParityCount) / targetDriveCount;
		if (targetRowCount <= Integer.MIN_VALUE || targetRowCount >= Integer.MAX_VALUE)
		{
			LOGGER.trace("int value overflow");
		}
		// Compares data stripes per row without dividing: sourceData/sourceRows <=
		// targetData/targetRows is tested as sourceData*targetRows <= targetData*sourceRows, e.g.
		// 6 data over 2 rows against 8 over 2 gives 12 <= 16, so the morph passes.
		final int sourceCrossProduct = sourceDataCount * targetRowCount;
		final int targetCrossProduct = targetDataCount * sourceRowCount;
		if (sourceCrossProduct <= Integer.MIN_VALUE || sourceCrossProduct >= Integer.MAX_VALUE)
		{
			if (targetCrossProduct <= Integer.MIN_VALUE || targetCrossProduct >= Integer.MAX_VALUE)
			{
				LOGGER.trace("int value overflow");
			}
		}
		
		return sourceCrossProduct <= targetCrossProduct;
	}

	/**
	 * This will compare the current Raid Member list with the
	 * newly chosen raid memebrs list to find if there is a
	 * difference between them.
	 * 
	 * return boolean
	 */
	private boolean isValidNewConfiguration()
	{
		// Returns false only when the level, size, stripe size and chunk count all match and every
		// chunk's drive is among the selected drives; otherwise it returns true.
		boolean validConfiguration = true;

		try
		{
			final TreeNode logicalTreeNode = wizardBean.getNode();

			final CcodeLogicalDrive lDrive = (CcodeLogicalDrive) ((MaxViewNode) logicalTreeNode
					.getData()).getRaidObject();

			final SelectNewRaidLevelBean selectNewRaidLevelBean = (SelectNewRaidLevelBean) BackingBean
					.getBackingBean("selectNewRaidLevelBean");

			final int newRaidLevel = selectNewRaidLevelBean.getSelectedLevel().getRaidLevel();

			final SelectPDisksBean selectPDisksBean = (SelectPDisksBean) BackingBean
					.getBackingBean("selectPDisksBean");

			final MigrateVDAttributesBean migrateVDAttributesBean = (MigrateVDAttributesBean) BackingBean
					.getBackingBean("migrateVDAttributesBean");

			int newStripeSize = 0;
			boolean sameStripeSize = false;
			// Stripe size is not compared for drives at level 1; for other levels a stripe string
			// that is not a number throws NumberFormatException out of this method.
			if (lDrive.getRaidLevel() != 1)
			{
				newStripeSize = Integer.valueOf(migrateVDAttributesBean.getStripeSize());
				if (lDrive.getStripeSize() == newStripeSize)
				{
					sameStripeSize = true;
				}
			}
			else
			{
				sameStripeSize = true;
			}

			final Number doubleNumber = NumberFormat.getInstance()
					.parse(migrateVDAttributesBean.getNewSize());

			// The entered size is multiplied by 1024 and rounded to an int, e.g. "2.5" gives 2560;
			// Math.toIntExact throws ArithmeticException when the value does not fit.
			int newSize = Math.toIntExact(Math.round(doubleNumber.doubleValue() * 1024.0));

			if (lDrive.getBlockSize() == 512L)
			{
				// For drives with 512-byte blocks, 10 is taken off before the comparison, e.g.
				// 2560 becomes 2550.
				newSize = Math.subtractExact(newSize, 10);

			}

			if (lDrive.getRaidLevel() == newRaidLevel && lDrive.getDataSpace() == newSize
					&& sameStripeSize)
			{

				if (Collections.list(lDrive.enumerateChunks())
						.size() == selectPDisksBean.getSelectedDrives().size())
				{
					// Each chunk first resets the flag to true; a chunk whose drive is not among
					// the selected drives leaves it true and ends the loop, so only a full match
					// leaves false from the last chunk.
					for (final Enumeration physicalDrives = lDrive.enumerateChunks(); physicalDrives
							.hasMoreElements();)
					{
						validConfiguration = true;
						final Chunk chunk = (Chunk) physicalDrives.nextElement();
						final HardDrive containedHardDrive = chunk.getTarget();

						// A chunk whose target is not a CcodeHardDrive keeps the flag true and,
						// through the break below, makes the configuration count as new.
						if (containedHardDrive instanceof CcodeHardDrive)
						{
							final CcodeHardDrive hardDrive = (CcodeHardDrive) containedHardDrive;
							final ArrayList<CcodeHardDrive> selectedDrives = selectPDisksBean
									.getSelectedDrives();

							for (int selectedDriveCount = 0; selectedDriveCount < selectedDrives
									.size(); selectedDriveCount++)
							{
								if (hardDrive.equals(selectedDrives.get(selectedDriveCount)))
								{
									validConfiguration = false;
									break;
								}
							}
						}

						if (validConfiguration)
						{
							break;
						}
					}
				}
			}
			else
			{
				validConfiguration = true;
			}
		}
		catch (final ParseException e)
		{
			LOGGER.trace("In MigrateVDOperation - isValidNewConfiguration - Exception -" + e);
		}

		return validConfiguration;
	}

	/**
	 * Customized next for the wizard
	 * 
	 * @return boolean
	 */
	@Override
	public boolean next()
	{
		if (adapter.supports(203))
		{
			final SelectOperationTypeBean selectOperationTypeBean =
					(SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");

			final String operationType = selectOperationTypeBean.getSelectedType().getType();

			// Records the page being left so that its bean's changed flag can be cleared after the
			// index moves.
			final int currentPageIndex = wizardBean.getCurrentPageIndex();
			if (wizardBean.getCurrentPageIndex() == 0)
			{
				// From page 0, Expand skips to the attributes page and Migrate goes to the
				// RAID-level page; the following if/else-if routes the existing-array and
				// new-array types the same way.
				if (operationType.equalsIgnoreCase("Expand"))
				{
					wizardBean.getCurrentBackingBeans().get(2).customNext();
					wizardBean.setCurrentPageIndex(2);
				}

				else if (operationType.equalsIgnoreCase("Migrate"))
				{
					wizardBean.getCurrentBackingBeans().get(1).customNext();
					wizardBean.setCurrentPageIndex(1);
				}

				if (operationType.equalsIgnoreCase("To an existing array"))
				{
					wizardBean.getCurrentBackingBeans().get(1).customNext();
					wizardBean.setCurrentPageIndex(1);
				}
				else if (operationType.equalsIgnoreCase("To a new array"))
				{
					wizardBean.getCurrentBackingBeans().get(2).customNext();
					wizardBean.setCurrentPageIndex(2);
				}

				wizardBean.getCurrentBackingBeans().get(currentPageIndex)
						.setChanged(false);
				wizardBean.setDisableNext(false);
				wizardBean.setDisableBack(false);
				wizardBean.setDisableFinish(true);
			}
			else if (wizardBean.getCurrentPageIndex() == 1)
			{
				// From page 1, Migrate moves to the attributes page and every other type goes
				// straight to the summary.
				if (operationType.equalsIgnoreCase("Migrate"))
				{
					wizardBean.getCurrentBackingBeans().get(2).customNext();
					wizardBean.setCurrentPageIndex(2);
					wizardBean.setDisableNext(true);
					wizardBean.setDisableBack(false);
					wizardBean.setDisableFinish(false);
				}
				else
				{
					wizardBean.getCurrentBackingBeans().get(3).customNext();
					wizardBean.setCurrentPageIndex(3);
					wizardBean.setDisableNext(true);
					wizardBean.setDisableBack(false);
					wizardBean.setDisableFinish(false);
				}
			}
			else if (wizardBean.getCurrentPageIndex() == 2)
			{
				wizardBean.getCurrentBackingBeans().get(3).customNext();
				wizardBean.setCurrentPageIndex(3);
				wizardBean.setDisableNext(true);
				wizardBean.setDisableBack(false);
				wizardBean.setDisableFinish(false);
			}

			// These settings run after every branch above and replace the button states set there,
			// so finish is always left disabled here and back and next enabled.
			wizardBean.setDisableBack(false);
			wizardBean.setDisableNext(false);
			wizardBean.setDisableFinish(true);

			return true;
		}
		else
		{
			return false;
		}

	}

	/**
	 * Check to see if the source can be migrated to the
	 * target raid level. This is done based on the new number
	 * of drives that will be selected for migration. If it is
	 * lesser than the minimum number of drives required, this
	 * returns false
	 * 
	 * @param source
	 *            the LD which is being used for migration
	 * @param targetRaidLevel
	 *            the raid level of the selected new raid
	 *            level
	 * @param readyDrives
	 *            the number of drives that are selected for
	 *            migration
	 * @return true if there are enough number of drives for
	 *         migration to happen
	 */
	public boolean sufficientReadyDrives(LogicalDrive source, int targetRaidLevel, int readyDrives)
	{
		if(source == null)
			LOGGER.trace("source is null");
		
		if(targetRaidLevel < 0)
			LOGGER.trace("targetRaidLevel is negtaive");
		
		if(readyDrives < 0)
			LOGGER.trace("readyDrives is negative");
		

		// Example: a level-5 drive with 4 chunks moving to 110 needs at least 6, so 5 ready drives
		// return false.
		return readyDrives >= getMinChunksAllowed(source, targetRaidLevel);
	}

	/**
	 * Customized validate for the wizard
	 * 
	 * @return whether the page is valid
	 */

	@Override
	public boolean validate(int pageIndex)
	{
		boolean valid = true;
		// On adapters without supports(203), every page is valid.
		if (adapter.supports(203))
		{

			final TreeNode logicalTreeNode = wizardBean.getNode();

			final CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) logicalTreeNode
					.getData()).getRaidObject();

			final SelectOperationTypeBean selectOperationTypeBean =
					(SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");

			final String operationType = selectOperationTypeBean.getSelectedType().getType();

			if (pageIndex == 0)
			{
				// Expand cannot continue when the drive reports a maximum extend size of 0; a
				// warning is shown and the page is invalid.
				if (operationType.equalsIgnoreCase("Expand")
						&& ccodeLogicalDrive.getMaxExtendLogicalSize() == 0)
				{
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noEnoughFreeSpace"));
					wizardBean.setWarningIcon(true);
					valid = false;
				}
				else
				{
					wizardBean.setHelpText("");
					wizardBean.setWarningIcon(false);
				}
			}
			else if (pageIndex == 1)
			{
				// The RAID-level page is always valid and clears any warning left from an earlier
				// page.
				wizardBean.setHelpText("");
				wizardBean.setWarningIcon(false);
				valid = true;
			}
			else if (pageIndex == 2)
			{
				final MigrateVDAttributesBean migrateVDAttributesBean = (MigrateVDAttributesBean) BackingBean
						.getBackingBean("migrateVDAttributesBean");

				if (operationType.equalsIgnoreCase("Migrate"))
				{
					final SelectNewRaidLevelBean selectNewRaidLevelBean = (SelectNewRaidLevelBean) BackingBean
							.getBackingBean("selectNewRaidLevelBean");

					// Migrate is rejected on the attributes page when the stripe size, RAID level
					// and sub-array count (taken from the size of getChunksInStripeOrder) are all
					// unchanged; Expand and the summary page pass without any check.
					if (migrateVDAttributesBean.getStripeSize()
							.equals(Integer.toString(ccodeLogicalDrive.getStripeSize()))
							&& selectNewRaidLevelBean.getSelectedLevel()
									.getRaidLevel() == ccodeLogicalDrive.getRaidLevel()
							&& ccodeLogicalDrive.getChunksInStripeOrder() != null &&
							ccodeLogicalDrive.getChunksInStripeOrder().size() == migrateVDAttributesBean
									.getSelectedSubArrayCount())
					{

						valid = false;
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls().getString("expandMigrateSameConfigurationError"));
						wizardBean.setWarningIcon(true);
						wizardBean.setDisableFinish(true);
					}
				}

			}
		}
		return valid;
	}

}
