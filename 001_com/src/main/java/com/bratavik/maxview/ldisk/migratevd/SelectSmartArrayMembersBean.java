/*
 * Backs a wizard page for choosing replacement drives for the array of an existing logical drive,
 * shown as a PrimeFaces tree under copies of the adapter node and its physical-devices node.
 * customNext counts valid drives per category and screens every adapter drive against the array
 * and those counts. It records a label such as "SAS SSD 512" for each category that passes. The
 * first label becomes selectedInterfaceType, and onSelectInterfaceType rebuilds physicalDriveTree
 * with the matching drives. onSelect reacts to ticks, and recalculateSize and getSizeInMB turn the
 * ticked drives' largest free chunks into a capacity. customNext must fill the tree, labels,
 * counters and layout flag before the other handlers read them.
 */
package com.bratavik.maxview.ldisk.migratevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.ibm.sysmgt.raidmgr.wizard.raidcfg.container.NewChunk;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.primefaces.event.NodeCollapseEvent;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

// CHECKSTYLE:OFF
public class SelectSmartArrayMembersBean extends WizBackingBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Root of the picker tree that the view renders. customNext and onSelectInterfaceType each
	 * replace it with a new DefaultTreeNode("root"), and disableOtherTypePhysicalDevices prunes it
	 * in place. Its first child is the adapter heading, and that heading's child is the
	 * physical-devices heading. Drive rows sit directly under the physical-devices heading in the
	 * software RAID layout. In the other layout they sit one level deeper, under group headings
	 * and under enclosure or backplane headings.
	 */
	private TreeNode physicalDriveTree;
	/**
	 * Node selection handed in by the view. getSelectedNodes hands back a clone of it, or an empty
	 * array while nothing has been set.
	 */
	private volatile TreeNode[] selectedNodes;

	/**
	 * Read and written only through its accessors in this class. A negative value is logged at
	 * trace level and still stored.
	 */
	private int actualPD;

	/**
	 * customNext sets this to 2 for RAID level codes 150, 160, 110, 15 and 19, and to 1 for every
	 * other level. recalculateSize passes it to RaidLevel.calculateMaxDataSize through
	 * getSelectedSubArrayCount.
	 */
	private int selectedSubArrayCount;

	/**
	 * Last list built by coerceChunkSizes, each entry a NewChunk with the smallest chunk's sector
	 * count as its temporary count. getSizeInMB resets it to an empty Vector when the megabyte
	 * figure does not fit an int.
	 */
	private Vector finalChunks;

	/**
	 * Per-category counts of the adapter drives that validDriveForMoveLogicalDriveOperation found
	 * able to hold one member of the current logical drive. The five plain counters are totals per
	 * interface type and spinning state. customNext skips a candidate whose category count is
	 * below the number of drives in the current array.
	 */
	private AtomicInteger validSATASSDDriveCountForMoveLogicalOperation = new AtomicInteger();
	private AtomicInteger validSASSSDDriveCountForMoveLogicalOperation = new AtomicInteger();
	private AtomicInteger validSATAHDDDDriveCountForMoveLogicalOperation = new AtomicInteger();
	private AtomicInteger validSASHDDDriveCountForMoveLogicalOperation = new AtomicInteger();
	/**
	 * Counts interface-type-8 non-spinning drives. A drive is added here only when the adapter
	 * supports features 253 and 254 and the logical drive's stripe size is within the adapter's
	 * NVMe stripe limit.
	 */
	private AtomicInteger validNVMeSSDDriveCountForMoveLogicalOperation = new AtomicInteger();
	/**
	 * Category label the rows are filtered by, such as "SATA HDD 512". onSelectInterfaceType,
	 * validateDriveOnSelectedInterfaceForMoveLogicalOperation and the updateTreeTable methods test
	 * it by substring. Its text must keep the protocol, "SSD"/"HDD", "SED" and SED-type parts that
	 * setDeviceInterfaceTypes writes.
	 */
	private volatile String selectedInterfaceType;
	/**
	 * Distinct category labels that customNext gathered, in the order each was first found.
	 * customNext clears the list at the start of each pass and then selects entry 0.
	 */
	private List<String> availableInterfaceTypes = new ArrayList<String>();

	/**
	 * Subset counters. A drive counted in a category total is also counted in the Opal counter
	 * when it is self-encrypting with SED type 0, and in the Enterprise counter with SED type 1.
	 * The category total minus both subsets therefore gives the drives that are not SED drives of
	 * type 0 or 1. customNext compares that difference with the array's drive count for non-SED
	 * drives under controller encryption.
	 */
	private AtomicInteger validSATASEDOpalSSDDriveCountForMoveLogicalOperation = new AtomicInteger();
	private AtomicInteger validSASSEDOpalSSDDriveCountForMoveLogicalOperation = new AtomicInteger();
	private AtomicInteger validSATASEDOpalHDDDriveCountForMoveLogicalOperation = new AtomicInteger();
	private AtomicInteger validSASSEDOpalHDDDriveCountForMoveLogicalOperation = new AtomicInteger();
	private AtomicInteger validNVMeSEDOpalDriveCountForMoveLogicalOperation = new AtomicInteger();
	private AtomicInteger validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation = new AtomicInteger();
	private AtomicInteger validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation = new AtomicInteger();
	private AtomicInteger validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation = new AtomicInteger();
	private AtomicInteger validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation = new AtomicInteger();
	private AtomicInteger validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation = new AtomicInteger();

	/**
	 * Static, so every instance of this bean shares one monitor. Only one customNext pass can run
	 * at a time across all of those instances.
	 */
	private static final Object LOCK = new Object();
	/**
	 * Selects between the two tree layouts. customNext sets it from the adapter.
	 * onSelectInterfaceType, getSelectedDrives, getSelectedPhysicalDrives and
	 * disableOtherTypePhysicalDevices read it to know how deep the drive rows sit. It must
	 * therefore be set before any of them runs.
	 */
	private AtomicBoolean softwareRAIDSupported = new AtomicBoolean();

    /**
     * Appends one selectable drive row under parentNode. The row copies pd's node type, image and
     * display name, and adds the drive's display state, total and unused size strings and a
     * block-size label. The five updateTreeTable methods call this once they accept a drive. It is
     * the only place in the class that creates drive rows.
     */
    private void addPhysicalDeviceToTree(TreeNode pd, CcodeHardDrive drive, TreeNode parentNode, PDiskHelper helper)
	{
		if (pd == null)
		{
			LOGGER.trace("pd is null");
		}
		if (drive == null)
		{
			LOGGER.trace("drive is null");
		}
		if (parentNode == null)
		{
			LOGGER.trace("parentNode is null");
		}
		if (helper == null)
		{
			LOGGER.trace("helper is null");
		}

		String totalSize = "";
		String unusedSize = "";
		String blockSize = drive.getBlockSizeAsString();
        // Maps the drive's block-size string to a display label. "512" becomes "512 Bytes", and
        // "4K" loses its last character and becomes "4 KB". Any other value, for example "1K", is
        // shown as "Unknown".
        if (blockSize.equals("512"))
        {
            blockSize = blockSize + " " + "Bytes";
        }
        else if (blockSize.equals("4K"))
        {
            blockSize =
                    blockSize.substring(0, blockSize.length() - 1) + " " + "KB";
        }
        else
        {
            blockSize = "Unknown";
        }
		try
		{
			totalSize = Double.toString(helper.getTotalSize().doubleValue());
			if (totalSize
					.contains(".") && totalSize.length()
									- totalSize.indexOf(".") > 4)
			{
				totalSize = totalSize.substring(0, totalSize.indexOf(".") + 4);
			}
			unusedSize = Double.toString(helper.getUnusedSize().doubleValue());
			if (unusedSize
					.contains(".") && unusedSize.length()
									- unusedSize.indexOf(".") > 4)
			{
				unusedSize = unusedSize.substring(0, unusedSize.indexOf(".") + 4);
			}
			// The row shows the helper's ready-made size strings. If an IndexOutOfBoundsException
			// is raised while formatting, it is logged, and the row keeps whatever strings were
			// set up to that point.
			totalSize = helper.getTotalSize_With_String();
			unusedSize = helper.getUnusedSize_With_String();
		}
		catch (IndexOutOfBoundsException ex)
		{
			LOGGER.error(ex);
		}

		// Constructing a PrimeFaces DefaultTreeNode with a parent adds it to that parent's
		// children, so no separate add call is needed. The row takes pd's node type, so the view
		// renders it with the same kind of template as the source drive node.
		new DefaultTreeNode(pd.getType(),
				new RaidMemberList(drive, ((MaxViewNode) pd.getData())
						.getImgURL(), ((MaxViewNode) pd.getData())
								.getDisplayName(), drive.getDisplayState(), totalSize, unusedSize,
										false, true, blockSize), parentNode);
	}

    /**
     * Wraps each chunk in a NewChunk and gives every wrapper a temporary sector count equal to the
     * smallest chunk's sector count, so each member is sized to the same amount of space. Example:
     * chunks of 1,000, 800 and 1,200 sectors all get a temporary count of 800. The new list is
     * also stored as finalChunks through setFinalChunks. An empty input yields an empty list.
     */
    private Vector coerceChunkSizes(Vector chunks)
	{
		if (chunks == null)
		{
			LOGGER.trace("chunks is null");
		}
		Vector newChunks = new Vector();
		// Starts at Long.MAX_VALUE, so the first chunk's count always becomes the running minimum.
		long minSectorCount = Long.MAX_VALUE;
		Enumeration e = chunks.elements();
		while (e.hasMoreElements())
		{
			Chunk chunk = (Chunk) (e.nextElement());

			if (chunk.getLongSectorCount() < minSectorCount)
			{
				minSectorCount = chunk.getLongSectorCount();
			}
			NewChunk newChunk = new NewChunk(chunk);
			if (newChunks.add(newChunk))
			{
				LOGGER.trace("Added an element");
			}
		}
		// A second pass is needed because the minimum is known only after every chunk has been
		// read.
		for (Enumeration e1 = newChunks.elements(); e1.hasMoreElements();)
		{
			NewChunk chunk = (NewChunk) e1.nextElement();
			chunk.setTemporarySectorCount(minSectorCount);
		}
		setFinalChunks(newChunks);
		return newChunks;
	}

	/**
	 * Rebuilds this page's state when the wizard reaches it. It recounts valid drives per
	 * category, works out the sub-array count and tree layout, and walks every drive under the
	 * adapter's physical-devices node. For each drive that could replace a member of the current
	 * array, it records the drive's category label. Drives are not added as rows here. At the end
	 * of each completed iteration, onSelectInterfaceType rebuilds physicalDriveTree for the first
	 * recorded label. UnsupportedOperationException and ClassCastException are logged and end the
	 * pass, leaving whatever was built up to that point.
	 */
	@Override
	public void customNext()
	{
        synchronized (LOCK)
        {
            try
            {
                // Must run first, because every count test in the loops below reads the counters
                // this call refills from zero.
                validDriveForMoveLogicalDriveOperation();
                setVisited(true);
                setChanged(true);
                // Clearing here stops labels from an earlier pass from surviving. After this pass,
                // entry 0 is the first category found during this pass.
                availableInterfaceTypes.clear();
                WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
                // The wizard node is the logical drive being moved. Its MaxViewNode data carries
                // the CcodeLogicalDrive whose RAID level, array and adapter drive all the checks
                // below.
                TreeNode logicalDeviceNode = wizardBean.getNode();

                int raidLevel =
                        ((CcodeLogicalDrive) ((MaxViewNode) logicalDeviceNode.getData()).getRaidObject()).getRaidLevel();
                CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) logicalDeviceNode.getData())
                        .getRaidObject();
                CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();

                // Three parents up from the logical drive node is the adapter node of the
                // enterprise tree. That node's children include the physical-devices node that
                // this page copies.
                TreeNode adapterNode = logicalDeviceNode.getParent().getParent().getParent();
                // A fresh root on every pass, so nothing from an earlier tree carries over,
                // including rows pruned by disableOtherTypePhysicalDevices.
                physicalDriveTree = new DefaultTreeNode("root", null);
                physicalDriveTree.setExpanded(true);
                // Per-drive data space of the logical drive. A direct drive candidate must be
                // strictly larger than this value, in the same unit as getSizeInMB, to pass the
                // first rejection test.
                int dataSpace = ccodeLogicalDrive.getDataSpacePerDrive(ccodeLogicalDrive);
                // These five RAID level codes count as two sub-arrays in the capacity formula, and
                // every other code counts as one. Example: level code 15 gives 2, and level code 5
                // gives 1.
                if ((raidLevel == 150) || (raidLevel == 160) || (raidLevel == 110) || (raidLevel == 15) ||
                        (raidLevel == 19))
                {
                    selectedSubArrayCount = 2;
                }
                else
                {
                    selectedSubArrayCount = 1;
                }

                CcodeAdapter adapter = (CcodeAdapter) ((CcodeLogicalDrive) ((MaxViewNode) logicalDeviceNode
                        .getData()).getRaidObject()).getAdapter();
                // Reset before the test, so a flag from an earlier adapter cannot carry into this
                // pass. The flat layout is chosen when the adapter supports feature 259 or reports
                // an empty SAS connector list.
                softwareRAIDSupported.set(false);
                if (adapter.supports(259) ||
                        (adapter.getSASConnectors().size() == 0))
                {
                    softwareRAIDSupported.set(true);
                }
                // Heading copy of the adapter node, expanded and not selectable, so it only groups
                // the rows beneath it. It also becomes the first child that onNodeCollapse and the
                // selection walks rely on.
                TreeNode currentAdapterNode = new DefaultTreeNode(adapterNode.getType(),
                        new RaidMemberList(
                                adapter, ((MaxViewNode) adapterNode
                                .getData()).getImgURL(), ((MaxViewNode) adapterNode
                                .getData()).getDisplayName(), "", "", "", false, false, ""),
                        physicalDriveTree);
                currentAdapterNode.setExpanded(true);
                currentAdapterNode.setSelectable(false);
                if (adapterNode.getChildCount() > 0)
                {
                    // The physical-devices node is expected at child index 1, or at index 2 when
                    // child 1 has another type. The adapter node therefore needs at least two
                    // children, or three when child 1 is not "PhysicalDevices".
                    TreeNode pds = (TreeNode) adapterNode.getChildren().get(1);
                    if (!(pds.getType().equals("PhysicalDevices")))
                    {
                        pds = (TreeNode) adapterNode.getChildren().get(2);
                    }
                    // Heading copy of the physical-devices node. In the flat layout, drive rows
                    // belong directly under it. Otherwise, group headings made below hang from it.
                    TreeNode currenePDs = new DefaultTreeNode(
                            pds.getType(),
                            new RaidMemberList(((MaxViewNode) pds.getData()).getRaidObject(),
                                    ((MaxViewNode) pds.getData()).getImgURL(), ((MaxViewNode) pds.getData())
                                    .getDisplayName(), "", "", "", false, false, ""),
                            currentAdapterNode);
                    currenePDs.setExpanded(true);
                    currenePDs.setSelectable(false);

                    if (pds.getChildCount() > 0)
                    {
                        // Walks the source node's children. In the flat layout each child is a
                        // drive. Otherwise each child is a group whose children are drives,
                        // enclosures or backplanes.
                        for (int pdsIndex = 0; pdsIndex < pds.getChildren().size(); pdsIndex++)
                        {
                            // The layout flag does not change inside the loop, so every child
                            // takes the same branch.
                            if (isSoftwareRAIDSupported())
                            {
                                TreeNode pd = (TreeNode) pds.getChildren().get(pdsIndex);
                                // Children that are not CcodeHardDrive objects skip all the drive
                                // checks. They still reach the label selection and tree rebuild at
                                // the end of the iteration.
                                if ((((MaxViewNode) pd.getData()).getRaidObject() instanceof CcodeHardDrive))
                                {
                                    CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) pd.getData()).getRaidObject();
                                    // Skip drives that cannot take over the members of the current array
                                    if ((drive.getSizeInMB() <= dataSpace) ||
                                            (((ccodeArray.getArrayInterfaceType().toUpperCase().contains("SSD")) &&
                                                    drive.isNonSpinning())
                                                    ? ((drive.getInterfaceType() == 8) &&
                                                    (!adapter.supports(253) || !adapter.supports(254)))
                                                    : (drive.getAdapter().supports(192))
                                                    ? (drive.isContainsOSPartition() &&
                                                    !drive.isContainsOnlyReservedPartition())
                                                    : ((!drive.getAdapter().supports(192)) &&
                                                    ((drive.getBlockSize() == 4096) ||
                                                            (drive.isContainsOSPartition() &&
                                                                    !drive.isContainsOnlyReservedPartition())))) ||
                                            !ccodeArray.getBlockSizeAsString()
                                                    .equalsIgnoreCase(drive.getBlockSizeAsString()) ||
                                            (drive.getSizeInMB() < ccodeLogicalDrive.getSizePerMemberDrive()) ||
                                            drive.getSmartArrayPDStatus().equalsIgnoreCase("Not Supported") ||
                                            drive.getDriveConfigurationType()
                                                    .contains("Unsupported for RAID Configuration"))
                                    {
                                        // This continue also skips the label selection and tree
                                        // rebuild at the end of the iteration. If every child is
                                        // rejected this way, physicalDriveTree stays as the two
                                        // heading nodes built above.
                                        continue;
                                    }
                                    // Skip drive types without enough valid drives to hold the whole array
                                    if ((drive.getInterfaceType() == 5) && drive.isNonSpinning())
                                    {
                                        // Under controller SED encryption, a self-encrypting drive
                                        // is measured against its own subset: SED type 0 against
                                        // the Opal counter and SED type 1 against the Enterprise
                                        // counter. Any other SED type value passes with no count
                                        // test. Without controller encryption, the drive is
                                        // measured against the whole category total.
                                        if (drive.isSelfEncryptingDrive())
                                        {
                                            if (adapter.isControllerSEDEncryption())
                                            {
                                                if (drive.getSedType() == 0)
                                                {
                                                    if (validSASSEDOpalSSDDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray
                                                            .getPhysicalDeviceCollection(null).size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                                else
                                                {
                                                    if ((drive.getSedType() == 1) &&
                                                            (validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation
                                                                    .get() < ccodeArray
                                                                    .getPhysicalDeviceCollection(null).size()))
                                                    {
                                                        continue;
                                                    }
                                                }
                                            }
                                            else if (validSASSSDDriveCountForMoveLogicalOperation
                                                    .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                    .size())
                                            {
                                                continue;
                                            }
                                        }
                                        else
                                        {
                                            // A non-SED drive under controller encryption counts
                                            // only the drives outside both SED subsets. Example: a
                                            // total of 6 with Opal 2 and Enterprise 1 gives 3. A
                                            // 4-drive array then rejects the drive, while a
                                            // 3-drive array lets it through.
                                            if (adapter.isControllerSEDEncryption())
                                            {
                                                int driveCount =
                                                        (validSASSSDDriveCountForMoveLogicalOperation
                                                                .get()) -
                                                                validSASSEDOpalSSDDriveCountForMoveLogicalOperation
                                                                        .get() -
                                                                validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation
                                                                        .get();
                                                if (driveCount < ccodeArray.getPhysicalDeviceCollection(null)
                                                        .size())
                                                {
                                                    continue;
                                                }
                                            }
                                            else if (validSASSSDDriveCountForMoveLogicalOperation
                                                    .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                    .size())
                                            {
                                                continue;
                                            }
                                        }
                                    }
                                    else if ((drive.getInterfaceType() == 2) && drive
                                            .isNonSpinning())
                                    {
                                        if (drive.isSelfEncryptingDrive())
                                        {
                                            if (adapter.isControllerSEDEncryption())
                                            {
                                                if (drive.getSedType() == 0)
                                                {
                                                    if (validSATASEDOpalSSDDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray
                                                            .getPhysicalDeviceCollection(null).size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                                else
                                                {
                                                    if ((drive.getSedType() == 1) &&
                                                            (validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation
                                                                    .get() < ccodeArray
                                                                    .getPhysicalDeviceCollection(null).size()))
                                                    {
                                                        continue;
                                                    }
                                                }
                                            }
                                            else if (validSATASSDDriveCountForMoveLogicalOperation
                                                    .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                    .size())
                                            {
                                                continue;
                                            }
                                        }
                                        else
                                        {
                                            if (adapter.isControllerSEDEncryption())
                                            {
                                                int driveCount =
                                                        (validSATASSDDriveCountForMoveLogicalOperation
                                                                .get()) -
                                                                validSATASEDOpalSSDDriveCountForMoveLogicalOperation
                                                                        .get() -
                                                                validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation
                                                                        .get();
                                                if (driveCount < ccodeArray.getPhysicalDeviceCollection(null)
                                                        .size())
                                                {
                                                    continue;
                                                }
                                            }
                                            else if (validSATASSDDriveCountForMoveLogicalOperation
                                                    .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                    .size())
                                            {
                                                continue;
                                            }
                                        }
                                    }
                                    else if ((drive.getInterfaceType() == 5) &&
                                            (!drive.isNonSpinning()))
                                    {
                                        if (drive.isSelfEncryptingDrive())
                                        {
                                            if (adapter.isControllerSEDEncryption())
                                            {
                                                if (drive.getSedType() == 0)
                                                {
                                                    if (validSASSEDOpalHDDDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray
                                                            .getPhysicalDeviceCollection(null).size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                                else
                                                {
                                                    if ((drive.getSedType() == 1) &&
                                                            (validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                                    .get() < ccodeArray
                                                                    .getPhysicalDeviceCollection(null).size()))
                                                    {
                                                        continue;
                                                    }
                                                }
                                            }
                                            else if (validSASHDDDriveCountForMoveLogicalOperation.get() <
                                                    ccodeArray.getPhysicalDeviceCollection(null).size())
                                            {
                                                continue;
                                            }
                                        }
                                        else
                                        {
                                            if (adapter.isControllerSEDEncryption())
                                            {
                                                int driveCount =
                                                        (validSASHDDDriveCountForMoveLogicalOperation.get()) -
                                                                validSASSEDOpalHDDDriveCountForMoveLogicalOperation
                                                                        .get() -
                                                                validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                                        .get();
                                                if (driveCount < ccodeArray.getPhysicalDeviceCollection(null)
                                                        .size())
                                                {
                                                    continue;
                                                }
                                            }
                                            else if (validSASHDDDriveCountForMoveLogicalOperation.get() <
                                                    ccodeArray.getPhysicalDeviceCollection(null).size())
                                            {
                                                continue;
                                            }
                                        }
                                    }
                                    else if ((drive.getInterfaceType() == 2) &&
                                            (!drive.isNonSpinning()))
                                    {
                                        if (drive.isSelfEncryptingDrive())
                                        {
                                            if (adapter.isControllerSEDEncryption())
                                            {
                                                if (drive.getSedType() == 0)
                                                {
                                                    if (validSATASEDOpalHDDDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray
                                                            .getPhysicalDeviceCollection(null).size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                                else
                                                {
                                                    if ((drive.getSedType() == 1) &&
                                                            (validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                                    .get() < ccodeArray
                                                                    .getPhysicalDeviceCollection(null).size()))
                                                    {
                                                        continue;
                                                    }
                                                }
                                            }
                                            else if (validSATAHDDDDriveCountForMoveLogicalOperation.get() <
                                                    ccodeArray.getPhysicalDeviceCollection(null).size())
                                            {
                                                continue;
                                            }
                                        }
                                        else
                                        {
                                            if (adapter.isControllerSEDEncryption())
                                            {
                                                int driveCount =
                                                        (validSATAHDDDDriveCountForMoveLogicalOperation.get())
                                                                - validSATASEDOpalHDDDriveCountForMoveLogicalOperation
                                                                .get() -
                                                                validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                                        .get();
                                                if (driveCount < ccodeArray.getPhysicalDeviceCollection(null)
                                                        .size())
                                                {
                                                    continue;
                                                }
                                            }
                                            else if (validSATAHDDDDriveCountForMoveLogicalOperation.get() <
                                                    ccodeArray.getPhysicalDeviceCollection(null).size())
                                            {
                                                continue;
                                            }
                                        }
                                    }
                                    else if ((drive.getInterfaceType() == 8) && drive
                                            .isNonSpinning())
                                    {
                                        if (drive.isSelfEncryptingDrive())
                                        {
                                            if (adapter.isControllerSEDEncryption())
                                            {
                                                if (drive.getSedType() == 0)
                                                {
                                                    if (validNVMeSEDOpalDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray
                                                            .getPhysicalDeviceCollection(null).size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                                else
                                                {
                                                    if ((drive.getSedType() == 1) &&
                                                            (validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation
                                                                    .get() < ccodeArray
                                                                    .getPhysicalDeviceCollection(null).size()))
                                                    {
                                                        continue;
                                                    }
                                                }
                                            }
                                            else if (validNVMeSSDDriveCountForMoveLogicalOperation
                                                    .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                    .size())
                                            {
                                                continue;
                                            }
                                        }
                                        else
                                        {
                                            if (adapter.isControllerSEDEncryption())
                                            {
                                                int driveCount =
                                                        (validNVMeSSDDriveCountForMoveLogicalOperation.get())
                                                                - validNVMeSEDOpalDriveCountForMoveLogicalOperation
                                                                .get() -
                                                                validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation
                                                                        .get();
                                                if (driveCount < ccodeArray.getPhysicalDeviceCollection(null)
                                                        .size())
                                                {
                                                    continue;
                                                }
                                            }
                                            else if (validNVMeSSDDriveCountForMoveLogicalOperation
                                                    .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                    .size())
                                            {
                                                continue;
                                            }
                                        }
                                    }

                                    // A drive gets a label only if it is available. Either the
                                    // drive's adapter is not in spare activation mode, its state
                                    // is 255 and its configuration type equals "Unassigned", or
                                    // the adapter's getReadyDrives() contains it. It must then
                                    // pass validDrive and have no operation in progress.
                                    if ((!(((CcodeAdapter) drive.getAdapter()).isSpareActivationMode()) &&
                                            (drive.getState() == 255) &&
                                            (drive.getDriveConfigurationType()
                                                    .equals("Unassigned"))) ||
                                            adapter.getReadyDrives().contains(drive))
                                    {
                                        if (drive.validDrive(drive) && !drive.hasProgress())
                                        {
                                            if (drive.isSelfEncryptingDrive())
                                            {
                                                // A self-encrypting drive gets a label only when its
                                                // security status is not 1 and its qualification
                                                // status is neither failure string. Under controller
                                                // encryption, its ownership status must also contain
                                                // the first literal and not contain "Foreign", or
                                                // the drive must be in original factory state.
                                                // Without controller encryption, no ownership test
                                                // applies.
                                                if ((drive.getSedSecurityStatus() != 1) &&
                                                        !drive.getSedQualStatus()
                                                                .equalsIgnoreCase("Failed Locking Enabled") &&
                                                        !drive.getSedQualStatus()
                                                                .equalsIgnoreCase("Failed Range Length Set"))
                                                {
                                                    if (adapter.isControllerSEDEncryption())
                                                    {
                                                        if (MaxviewUtil.containsIgnoreCase("MCHP", drive
                                                                .getSedOwnershipStatus()) &&
                                                                !(MaxviewUtil
                                                                        .containsIgnoreCase("Foreign",
                                                                                drive.getSedOwnershipStatus())))
                                                        {
                                                            int interfaceType = drive.getInterfaceType();
                                                            // An interface type of 0 or below yields no label,
                                                            // so the drive adds no category even though it
                                                            // passed every other check.
                                                            if (interfaceType > 0)
                                                            {
                                                                // Adds the drive's category label if it is not
                                                                // already present. The SED part appears only when
                                                                // the drive's own adapter has controller SED
                                                                // encryption, so the same drive can yield "SAS SSD
                                                                // 512" on one controller and a SED label on another.
                                                                setDeviceInterfaceTypes(ChannelBase.
                                                                                getDisplayType(interfaceType),
                                                                        drive.isNonSpinning(), drive
                                                                                .getBlockSizeAsString(), drive
                                                                                .isDriveOnBootConnector(),
                                                                        drive.isSelfEncryptingDrive(),
                                                                        drive.getSedTypeInString(), ((CcodeAdapter)
                                                                                drive.getAdapter())
                                                                                .isControllerSEDEncryption());
                                                            }
                                                        }
                                                        else if (drive.isOriginalFactoryState())
                                                        {
                                                            int interfaceType = drive.getInterfaceType();
                                                            if (interfaceType > 0)
                                                            {
                                                                setDeviceInterfaceTypes(ChannelBase.
                                                                                getDisplayType(interfaceType),
                                                                        drive.isNonSpinning(), drive
                                                                                .getBlockSizeAsString(), drive
                                                                                .isDriveOnBootConnector(),
                                                                        drive.isSelfEncryptingDrive(),
                                                                        drive.getSedTypeInString(), ((CcodeAdapter)
                                                                                drive.getAdapter())
                                                                                .isControllerSEDEncryption());
                                                            }
                                                        }
                                                    }
                                                    else
                                                    {
                                                        int interfaceType = drive.getInterfaceType();
                                                        if (interfaceType > 0)
                                                        {
                                                            setDeviceInterfaceTypes(ChannelBase.
                                                                            getDisplayType(interfaceType),
                                                                    drive.isNonSpinning(), drive
                                                                            .getBlockSizeAsString(), drive
                                                                            .isDriveOnBootConnector(),
                                                                    drive.isSelfEncryptingDrive(),
                                                                    drive.getSedTypeInString(), ((CcodeAdapter)
                                                                            drive.getAdapter())
                                                                            .isControllerSEDEncryption());
                                                        }
                                                    }
                                                }
                                            }
                                            else
                                            {
                                                int interfaceType = drive.getInterfaceType();
                                                if (interfaceType > 0)
                                                {
                                                    setDeviceInterfaceTypes(ChannelBase.
                                                                    getDisplayType(interfaceType),
                                                            drive.isNonSpinning(), drive
                                                                    .getBlockSizeAsString(), drive
                                                                    .isDriveOnBootConnector(),
                                                            drive.isSelfEncryptingDrive(),
                                                            drive.getSedTypeInString(), ((CcodeAdapter)
                                                                    drive.getAdapter())
                                                                    .isControllerSEDEncryption());
                                                }
                                            }
                                        }
                                    }
                                }
                                // With at least one label, entry 0 becomes the selection, and
                                // onSelectInterfaceType throws physicalDriveTree away and rebuilds
                                // it. Entries are only appended, so once a label exists, every
                                // later iteration picks the same first label, and the last rebuild
                                // decides the final tree.
                                if (availableInterfaceTypes.size() > 0)
                                {
                                    setSelectedInterfaceType(availableInterfaceTypes.get(0));
                                }
                                // When no label has been found yet, selectedInterfaceType keeps
                                // its earlier value, which is null on a new bean or a label from
                                // an earlier pass.
                                onSelectInterfaceType();
                            }
                            else
                            {
                                // Grouped layout: each child of the physical-devices node gets an
                                // expanded, non-selectable heading copy under currenePDs.
                                TreeNode pdsChild = (TreeNode) pds.getChildren().get(pdsIndex);
                                TreeNode groupNode = new DefaultTreeNode(pdsChild.getType(),
                                        new RaidMemberList(((MaxViewNode) pdsChild.getData()).getRaidObject(),
                                                ((MaxViewNode) pdsChild.getData())
                                                        .getImgURL(), ((MaxViewNode) pdsChild.getData())
                                                .getDisplayName(), "", "", "", false, false, ""), currenePDs);
                                groupNode.setExpanded(true);
                                groupNode.setSelectable(false);
                                for (int pdsChildIndex = 0; pdsChildIndex < pdsChild.getChildCount();
                                     pdsChildIndex++)
                                {
                                    TreeNode pd = (TreeNode) pdsChild.getChildren().get(pdsChildIndex);
                                    // Children of a group are examined only on adapters with
                                    // feature 203. Without that feature, no child is screened, no
                                    // label is recorded here, and the empty group heading is
                                    // removed after the loop.
                                    if (adapter.supports(203))
                                    {
                                        if ((((MaxViewNode) pd.getData()).getRaidObject() instanceof CcodeHardDrive))
                                        {
                                            CcodeHardDrive drive = (CcodeHardDrive) (((MaxViewNode) pd.getData())
                                                    .getRaidObject());
                                            boolean addPDToTree = true;
                                            // A drive attached through any connector whose mode is
                                            // 1 is left out entirely. The first such connector
                                            // ends the search.
                                            ArrayList<Integer> hardDriveConnectorIDs = drive.getConnectorIDVec();
                                            for (int idIndex = 0; idIndex < hardDriveConnectorIDs.size();
                                                 idIndex++)
                                            {
                                                if (adapter.getConnectorMode(hardDriveConnectorIDs.get(idIndex)) == 1)

                                                {
                                                    addPDToTree = false;
                                                    break;
                                                }
                                            }
                                            // The flag only decides whether screening continues.
                                            // customNext itself never adds a drive row, whatever
                                            // the flag's name suggests.
                                            if (!addPDToTree)
                                            {
                                                continue;
                                            }
                                            // Skip drives that cannot take over the members of the current array
                                            if ((drive.getSizeInMB() <= dataSpace) ||
                                                    (((ccodeArray.getArrayInterfaceType().toUpperCase()
                                                            .contains("SSD")) && drive.isNonSpinning())
                                                            ? ((drive.getInterfaceType() == 8) &&
                                                            (!adapter.supports(253) || !adapter.supports(254)))
                                                            : (drive.getAdapter().supports(192))
                                                            ? (drive.isContainsOSPartition() &&
                                                            !drive.isContainsOnlyReservedPartition())
                                                            : ((!drive.getAdapter().supports(192)) &&
                                                            ((drive.getBlockSize() == 4096) ||
                                                                    (drive.isContainsOSPartition() &&
                                                                            !drive.isContainsOnlyReservedPartition())))) ||
                                                    !ccodeArray.getBlockSizeAsString()
                                                            .equalsIgnoreCase(drive.getBlockSizeAsString()) ||
                                                    (drive.getSizeInMB() < ccodeLogicalDrive.getSizePerMemberDrive()) ||
                                                    drive.getSmartArrayPDStatus().equalsIgnoreCase("Not Supported") ||
                                                    drive.getDriveConfigurationType()
                                                            .contains("Unsupported for RAID Configuration"))
                                            {
                                                // continue moves on to the next child of the group,
                                                // so the label selection and rebuild at the end of
                                                // this iteration are skipped for it.
                                                continue;
                                            }
                                            // Skip drive types without enough valid drives to hold the whole array
                                            if ((drive.getInterfaceType() == 5) && drive.isNonSpinning())
                                            {
                                                if (drive.isSelfEncryptingDrive())
                                                {
                                                    if (adapter.isControllerSEDEncryption())
                                                    {
                                                        if (drive.getSedType() == 0)
                                                        {
                                                            if (validSASSEDOpalSSDDriveCountForMoveLogicalOperation
                                                                    .get() < ccodeArray
                                                                    .getPhysicalDeviceCollection(null).size())
                                                            {
                                                                continue;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            if ((drive.getSedType() == 1) &&
                                                                    (validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation
                                                                            .get() < ccodeArray
                                                                            .getPhysicalDeviceCollection(null).size()))
                                                            {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                    else if (validSASSSDDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                            .size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                                else
                                                {
                                                    if (adapter.isControllerSEDEncryption())
                                                    {
                                                        int driveCount =
                                                                (validSASSSDDriveCountForMoveLogicalOperation
                                                                        .get()) -
                                                                        validSASSEDOpalSSDDriveCountForMoveLogicalOperation
                                                                                .get() -
                                                                        validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation
                                                                                .get();
                                                        if (driveCount < ccodeArray.getPhysicalDeviceCollection
                                                                (null).size())
                                                        {
                                                            continue;
                                                        }
                                                    }
                                                    else if (validSASSSDDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                            .size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                            }
                                            else if ((drive.getInterfaceType() == 2) && drive
                                                    .isNonSpinning())
                                            {
                                                // Grouped interface type 2 non-spinning drives.
                                                // Example: a 3-drive array and a validSATASSD count
                                                // of 5, with Opal 2 and Enterprise 2. A non-SED
                                                // drive under controller encryption sees 5 − 2 − 2 =
                                                // 1 and is skipped. Without controller encryption it
                                                // sees 5 and goes on.
                                                if (drive.isSelfEncryptingDrive())
                                                {
                                                    if (adapter.isControllerSEDEncryption())
                                                    {
                                                        if (drive.getSedType() == 0)
                                                        {
                                                            if (validSATASEDOpalSSDDriveCountForMoveLogicalOperation
                                                                    .get() < ccodeArray
                                                                    .getPhysicalDeviceCollection(null).size())
                                                            {
                                                                continue;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            if ((drive.getSedType() == 1) &&
                                                                    (validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation
                                                                            .get() < ccodeArray
                                                                            .getPhysicalDeviceCollection(null).size()))
                                                            {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                    else if (validSATASSDDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                            .size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                                else
                                                {
                                                    if (adapter.isControllerSEDEncryption())
                                                    {
                                                        int driveCount =
                                                                (validSATASSDDriveCountForMoveLogicalOperation
                                                                        .get()) -
                                                                        validSATASEDOpalSSDDriveCountForMoveLogicalOperation
                                                                                .get() -
                                                                        validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation
                                                                                .get();
                                                        if (driveCount < ccodeArray.getPhysicalDeviceCollection
                                                                (null).size())
                                                        {
                                                            continue;
                                                        }
                                                    }
                                                    else if (validSATASSDDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                            .size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                            }
                                            else if ((drive.getInterfaceType() == 5) &&
                                                    (!drive.isNonSpinning()))
                                            {
                                                // Grouped interface type 5 spinning drives. An SED
                                                // type 0 drive under controller encryption needs the
                                                // Opal HDD count to reach the array's drive count.
                                                // Example: 2 such drives for a 2-drive array are
                                                // enough.
                                                if (drive.isSelfEncryptingDrive())
                                                {
                                                    if (adapter.isControllerSEDEncryption())
                                                    {
                                                        if (drive.getSedType() == 0)
                                                        {
                                                            if (validSASSEDOpalHDDDriveCountForMoveLogicalOperation
                                                                    .get() < ccodeArray
                                                                    .getPhysicalDeviceCollection(null).size())
                                                            {
                                                                continue;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            if ((drive.getSedType() == 1) &&
                                                                    (validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                                            .get() < ccodeArray
                                                                            .getPhysicalDeviceCollection(null).size()))
                                                            {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                    else if (validSASHDDDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                            .size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                                else
                                                {
                                                    if (adapter.isControllerSEDEncryption())
                                                    {
                                                        int driveCount =
                                                                (validSASHDDDriveCountForMoveLogicalOperation
                                                                        .get()) -
                                                                        validSASSEDOpalHDDDriveCountForMoveLogicalOperation
                                                                                .get() -
                                                                        validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                                                .get();
                                                        if (driveCount < ccodeArray.getPhysicalDeviceCollection
                                                                (null).size())
                                                        {
                                                            continue;
                                                        }
                                                    }
                                                    else if (validSASHDDDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                            .size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                            }
                                            else if ((drive.getInterfaceType() == 2) &&
                                                    (!drive.isNonSpinning()))
                                            {
                                                // Grouped interface type 2 spinning drives. An SED
                                                // drive whose type is neither 0 nor 1 under
                                                // controller encryption meets no count test and goes
                                                // straight to the availability checks.
                                                if (drive.isSelfEncryptingDrive())
                                                {
                                                    if (adapter.isControllerSEDEncryption())
                                                    {
                                                        if (drive.getSedType() == 0)
                                                        {
                                                            if (validSATASEDOpalHDDDriveCountForMoveLogicalOperation
                                                                    .get() < ccodeArray
                                                                    .getPhysicalDeviceCollection(null).size())
                                                            {
                                                                continue;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            if ((drive.getSedType() == 1) &&
                                                                    (validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                                            .get() < ccodeArray
                                                                            .getPhysicalDeviceCollection(null).size()))
                                                            {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                    else if (validSATAHDDDDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                            .size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                                else
                                                {
                                                    if (adapter.isControllerSEDEncryption())
                                                    {
                                                        int driveCount =
                                                                (validSATAHDDDDriveCountForMoveLogicalOperation
                                                                        .get()) -
                                                                        validSATASEDOpalHDDDriveCountForMoveLogicalOperation
                                                                                .get() -
                                                                        validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                                                .get();
                                                        if (driveCount < ccodeArray.getPhysicalDeviceCollection
                                                                (null).size())
                                                        {
                                                            continue;
                                                        }
                                                    }
                                                    else if (validSATAHDDDDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                            .size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                            }
                                            else if ((drive.getInterfaceType() == 8) && drive
                                                    .isNonSpinning())
                                            {
                                                // Grouped interface type 8 non-spinning drives.
                                                // Without controller encryption, an SED drive is
                                                // measured against the full NVMe total, the same
                                                // number a non-SED drive would use.
                                                if (drive.isSelfEncryptingDrive())
                                                {
                                                    if (adapter.isControllerSEDEncryption())
                                                    {
                                                        if (drive.getSedType() == 0)
                                                        {
                                                            if (validNVMeSEDOpalDriveCountForMoveLogicalOperation
                                                                    .get() < ccodeArray
                                                                    .getPhysicalDeviceCollection(null).size())
                                                            {
                                                                continue;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            if ((drive.getSedType() == 1) &&
                                                                    (validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation
                                                                            .get() < ccodeArray
                                                                            .getPhysicalDeviceCollection(null).size()))
                                                            {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                    else if (validNVMeSSDDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                            .size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                                else
                                                {
                                                    if (adapter.isControllerSEDEncryption())
                                                    {
                                                        int driveCount =
                                                                (validNVMeSSDDriveCountForMoveLogicalOperation
                                                                        .get()) -
                                                                        validNVMeSEDOpalDriveCountForMoveLogicalOperation
                                                                                .get() -
                                                                        validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation
                                                                                .get();
                                                        if (driveCount < ccodeArray.getPhysicalDeviceCollection
                                                                (null).size())
                                                        {
                                                            continue;
                                                        }
                                                    }
                                                    else if (validNVMeSSDDriveCountForMoveLogicalOperation
                                                            .get() < ccodeArray.getPhysicalDeviceCollection(null)
                                                            .size())
                                                    {
                                                        continue;
                                                    }
                                                }
                                            }
                                            // The same availability, SED status and ownership
                                            // rules as in the flat branch decide whether the
                                            // drive's category label is recorded.
                                            if ((!(((CcodeAdapter) drive.getAdapter()).isSpareActivationMode())
                                                    && (drive.getState() == 255)
                                                    &&
                                                    (drive.getDriveConfigurationType()
                                                            .equals("Unassigned"))) ||
                                                    adapter.getReadyDrives().contains(drive))
                                            {
                                                if (drive.validDrive(drive) && !drive.hasProgress())
                                                {
                                                    if (drive.isSelfEncryptingDrive())
                                                    {
                                                        if ((drive.getSedSecurityStatus() != 1) &&
                                                                !drive.getSedQualStatus()
                                                                        .equalsIgnoreCase("Failed Locking Enabled") &&
                                                                !drive.getSedQualStatus()
                                                                        .equalsIgnoreCase("Failed Range Length Set"))
                                                        {
                                                            if (adapter.isControllerSEDEncryption())
                                                            {
                                                                if (MaxviewUtil
                                                                        .containsIgnoreCase("MCHP", drive
                                                                                .getSedOwnershipStatus()) &&
                                                                        !(MaxviewUtil.containsIgnoreCase("Foreign",
                                                                                drive.getSedOwnershipStatus())))
                                                                {
                                                                    int interfaceType = drive.getInterfaceType();
                                                                    if (interfaceType > 0)
                                                                    {
                                                                        setDeviceInterfaceTypes(ChannelBase
                                                                                        .getDisplayType(interfaceType),
                                                                                drive.isNonSpinning(), drive
                                                                                        .getBlockSizeAsString(),
                                                                                drive.isDriveOnBootConnector(),
                                                                                drive.isSelfEncryptingDrive(),
                                                                                drive.getSedTypeInString(),
                                                                                ((CcodeAdapter) drive.getAdapter())
                                                                                        .isControllerSEDEncryption());
                                                                    }
                                                                }
                                                                else if (drive.isOriginalFactoryState())
                                                                {
                                                                    int interfaceType = drive.getInterfaceType();
                                                                    if (interfaceType > 0)
                                                                    {
                                                                        setDeviceInterfaceTypes(ChannelBase
                                                                                        .getDisplayType(interfaceType),
                                                                                drive.isNonSpinning(), drive
                                                                                        .getBlockSizeAsString(),
                                                                                drive.isDriveOnBootConnector(),
                                                                                drive.isSelfEncryptingDrive(),
                                                                                drive.getSedTypeInString(),
                                                                                ((CcodeAdapter) drive.getAdapter())
                                                                                        .isControllerSEDEncryption());
                                                                    }
                                                                }
                                                            }
                                                            else
                                                            {
                                                                int interfaceType = drive.getInterfaceType();
                                                                if (interfaceType > 0)
                                                                {
                                                                    setDeviceInterfaceTypes(ChannelBase
                                                                                    .getDisplayType(interfaceType),
                                                                            drive.isNonSpinning(), drive
                                                                                    .getBlockSizeAsString(), drive
                                                                                    .isDriveOnBootConnector(),
                                                                            drive.isSelfEncryptingDrive(),
                                                                            drive.getSedTypeInString(),
                                                                            ((CcodeAdapter) drive.getAdapter())
                                                                                    .isControllerSEDEncryption());
                                                                }
                                                            }
                                                        }
                                                    }
                                                    else
                                                    {
                                                        int interfaceType = drive.getInterfaceType();
                                                        if (interfaceType > 0)
                                                        {
                                                            setDeviceInterfaceTypes(ChannelBase
                                                                            .getDisplayType(interfaceType),
                                                                    drive.isNonSpinning(), drive
                                                                            .getBlockSizeAsString(), drive
                                                                            .isDriveOnBootConnector(),
                                                                    drive.isSelfEncryptingDrive(),
                                                                    drive.getSedTypeInString(),
                                                                    ((CcodeAdapter) drive.getAdapter())
                                                                            .isControllerSEDEncryption());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Enclosure and backplane children are recognised by their
                                        // object class and get their own heading under the group.
                                        // Their drive children are then screened one level deeper.
                                        if ((((MaxViewNode) pd.getData()).getRaidObject() instanceof
                                                SESEnclosureDevice) ||
                                                (((MaxViewNode) pd.getData()).getRaidObject() instanceof BackPlane))
                                        {
                                            TreeNode subGroupNode = new DefaultTreeNode(pdsChild.getType(),
                                                    new RaidMemberList(((MaxViewNode) pd.getData()).getRaidObject(),
                                                            ((MaxViewNode) pd.getData()).getImgURL(),
                                                            ((MaxViewNode) pd.getData()).getDisplayName(),
                                                            "", "", "",
                                                            false, false, ""), groupNode);
                                            subGroupNode.setExpanded(true);
                                            subGroupNode.setSelectable(false);

                                            // Each child of the enclosure is screened in turn. A
                                            // continue inside this loop moves to the enclosure's
                                            // next child, not to the group's next child.
                                            for (int childCount = 0; childCount < pd.getChildCount(); childCount++)
                                            {
                                                TreeNode childNode = (TreeNode) pd.getChildren().get(childCount);
                                                if ((((MaxViewNode) childNode.getData())
                                                        .getRaidObject() instanceof CcodeHardDrive))
                                                {
                                                    CcodeHardDrive drive = (CcodeHardDrive) (((MaxViewNode) childNode
                                                            .getData()).getRaidObject());
                                                    boolean addPDToTree = true;
                                                    ArrayList<Integer> hardDriveConnectorIDs = drive
                                                            .getConnectorIDVec();
                                                    // Same connector-mode test as for direct group
                                                    // children: any connector in mode 1 drops the drive.
                                                    for (int idIndex = 0; idIndex < hardDriveConnectorIDs.size();
                                                         idIndex++)
                                                    {
                                                        if (adapter.getConnectorMode(hardDriveConnectorIDs.get(idIndex))
                                                                == 1)
                                                        {
                                                            addPDToTree = false;
                                                            break;
                                                        }
                                                    }
                                                    if (!addPDToTree)
                                                    {
                                                        continue;
                                                    }
                                                    // Acceptance test for enclosure drives. On a drive
                                                    // adapter with feature 192, the drive must hold no
                                                    // OS partition, or only a reserved one. Without
                                                    // feature 192, its block must also not be 4096
                                                    // bytes. Unlike the direct-drive rule, there is no
                                                    // dataSpace test and no interface-8 feature test
                                                    // here.
                                                    if ((drive.getAdapter().supports(192)) ?
                                                            (!drive.isContainsOSPartition() ||
                                                                    drive.isContainsOnlyReservedPartition()) :
                                                            (drive.getAdapter().supports(192)) ||
                                                                    ((drive.getBlockSize() != 4096) &&
                                                                            (!drive.isContainsOSPartition() ||
                                                                                    drive.isContainsOnlyReservedPartition())))
                                                    {
                                                        // The drive must also match the array's block-size
                                                        // string, reach getSizePerMemberDrive, and share the
                                                        // array's SMR zoned type. Drives reporting "Not
                                                        // Supported" or an unsupported configuration type
                                                        // are passed over.
                                                        if (ccodeArray.getBlockSizeAsString().equalsIgnoreCase(drive
                                                                .getBlockSizeAsString()) &&
                                                                (drive.getSizeInMB() >= ccodeLogicalDrive
                                                                        .getSizePerMemberDrive()) &&

                                                                (drive.getSMRDriveType() == ((CcodeArray)
                                                                        ccodeLogicalDrive.getArray()).getSmrDriveZonedType()) &&
                                                                !(drive.getSmartArrayPDStatus()
                                                                        .equalsIgnoreCase("Not Supported")) &&
                                                                !(drive.getDriveConfigurationType()
                                                                        .contains("Unsupported for RAID Configuration")))
                                                        {
                                                            // Interface type 5 non-spinning enclosure drives
                                                            // follow the same count rules as direct drives. A
                                                            // continue here moves to the next child of this
                                                            // enclosure.
                                                            if ((drive.getInterfaceType() == 5) && drive.isNonSpinning())
                                                            {
                                                                if (drive.isSelfEncryptingDrive())
                                                                {
                                                                    if (adapter.isControllerSEDEncryption())
                                                                    {
                                                                        if (drive.getSedType() == 0)
                                                                        {
                                                                            if
                                                                            (validSASSEDOpalSSDDriveCountForMoveLogicalOperation
                                                                                    .get() <
                                                                                    ccodeArray
                                                                                            .getPhysicalDeviceCollection(null).size())
                                                                            {
                                                                                continue;
                                                                            }
                                                                        }
                                                                        else
                                                                        {
                                                                            if ((drive.getSedType() == 1) &&
                                                                                    (validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation
                                                                                            .get() < ccodeArray
                                                                                            .getPhysicalDeviceCollection(null).size()))
                                                                            {
                                                                                continue;
                                                                            }
                                                                        }
                                                                    }
                                                                    else if (validSASSSDDriveCountForMoveLogicalOperation
                                                                            .get() < ccodeArray
                                                                            .getPhysicalDeviceCollection(null).size())
                                                                    {
                                                                        continue;
                                                                    }
                                                                }

                                                                else
                                                                {
                                                                    if (adapter.isControllerSEDEncryption())
                                                                    {
                                                                        int driveCount =
                                                                                (validSASSSDDriveCountForMoveLogicalOperation
                                                                                        .get()) -
                                                                                        validSASSEDOpalSSDDriveCountForMoveLogicalOperation
                                                                                                .get() -
                                                                                        validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation
                                                                                                .get();
                                                                        if (driveCount < ccodeArray
                                                                                .getPhysicalDeviceCollection(null)
                                                                                .size())
                                                                        {
                                                                            continue;
                                                                        }
                                                                    }
                                                                    else if (validSASSSDDriveCountForMoveLogicalOperation
                                                                            .get() < ccodeArray
                                                                            .getPhysicalDeviceCollection(null).size())
                                                                    {
                                                                        continue;
                                                                    }
                                                                }
                                                            }
                                                            else
                                                                if ((drive.getInterfaceType() == 2) && drive
                                                                        .isNonSpinning())
                                                                {
                                                                    // Interface type 2 non-spinning enclosure drives use
                                                                    // the validSATASSD counters. Example: a 4-drive
                                                                    // array with an Enterprise count of 4 lets an SED
                                                                    // type 1 drive through under controller encryption.
                                                                    if (drive.isSelfEncryptingDrive())
                                                                    {
                                                                        if (adapter.isControllerSEDEncryption())
                                                                        {
                                                                            if (drive.getSedType() == 0)
                                                                            {
                                                                                if
                                                                                (validSATASEDOpalSSDDriveCountForMoveLogicalOperation
                                                                                        .get() <
                                                                                        ccodeArray
                                                                                                .getPhysicalDeviceCollection(null).size())
                                                                                {
                                                                                    continue;
                                                                                }
                                                                            }
                                                                            else
                                                                            {
                                                                                if ((drive.getSedType() == 1) &&
                                                                                        (validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation
                                                                                                .get() < ccodeArray
                                                                                                .getPhysicalDeviceCollection(null).size()))
                                                                                {
                                                                                    continue;
                                                                                }
                                                                            }
                                                                        }
                                                                        else if (validSATASSDDriveCountForMoveLogicalOperation
                                                                                .get() < ccodeArray
                                                                                .getPhysicalDeviceCollection(null).size())
                                                                        {
                                                                            continue;
                                                                        }
                                                                    }
                                                                    else
                                                                    {
                                                                        if (adapter.isControllerSEDEncryption())
                                                                        {
                                                                            int driveCount =
                                                                                    (validSATASSDDriveCountForMoveLogicalOperation
                                                                                            .get()) -
                                                                                            validSATASEDOpalSSDDriveCountForMoveLogicalOperation
                                                                                                    .get() -
                                                                                            validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation
                                                                                                    .get();
                                                                            if (driveCount < ccodeArray
                                                                                    .getPhysicalDeviceCollection(null)
                                                                                    .size())
                                                                            {
                                                                                continue;
                                                                            }
                                                                        }
                                                                        else if (validSATASSDDriveCountForMoveLogicalOperation
                                                                                .get() < ccodeArray
                                                                                .getPhysicalDeviceCollection(null).size())
                                                                        {
                                                                            continue;
                                                                        }
                                                                    }
                                                                }
                                                                else
                                                                    if ((drive.getInterfaceType() == 5) &&
                                                                            (!drive.isNonSpinning()))
                                                                    {
                                                                        // Interface type 5 spinning enclosure drives use the
                                                                        // validSASHDD counters. All counts at 0, as after a
                                                                        // pass that found no logical drive, reject every one
                                                                        // of them for any non-empty array.
                                                                        if (drive.isSelfEncryptingDrive())
                                                                        {
                                                                            if (adapter.isControllerSEDEncryption())
                                                                            {
                                                                                if (drive.getSedType() == 0)
                                                                                {
                                                                                    if
                                                                                    (validSASSEDOpalHDDDriveCountForMoveLogicalOperation
                                                                                            .get() <
                                                                                            ccodeArray
                                                                                                    .getPhysicalDeviceCollection(null).size())
                                                                                    {
                                                                                        continue;
                                                                                    }
                                                                                }
                                                                                else
                                                                                {
                                                                                    if ((drive.getSedType() == 1) &&
                                                                                            (validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                                                                    .get() < ccodeArray
                                                                                                    .getPhysicalDeviceCollection(null).size()))
                                                                                    {
                                                                                        continue;
                                                                                    }
                                                                                }
                                                                            }
                                                                            else if (validSASHDDDriveCountForMoveLogicalOperation
                                                                                    .get() < ccodeArray
                                                                                    .getPhysicalDeviceCollection(null).size())
                                                                            {
                                                                                continue;
                                                                            }
                                                                        }

                                                                        else
                                                                        {
                                                                            if (adapter.isControllerSEDEncryption())
                                                                            {
                                                                                int driveCount =
                                                                                        (validSASHDDDriveCountForMoveLogicalOperation
                                                                                                .get()) -
                                                                                                validSASSEDOpalHDDDriveCountForMoveLogicalOperation
                                                                                                        .get() -
                                                                                                validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                                                                        .get();
                                                                                if (driveCount < ccodeArray
                                                                                        .getPhysicalDeviceCollection(null)
                                                                                        .size())
                                                                                {
                                                                                    continue;
                                                                                }
                                                                            }
                                                                            else if (validSASHDDDriveCountForMoveLogicalOperation
                                                                                    .get() < ccodeArray
                                                                                    .getPhysicalDeviceCollection(null).size())
                                                                            {
                                                                                continue;
                                                                            }
                                                                        }
                                                                    }
                                                                    else
                                                                        if ((drive.getInterfaceType() == 2) &&
                                                                                (!drive.isNonSpinning()))
                                                                        {
                                                                            // Interface type 2 spinning enclosure drives use the
                                                                            // validSATAHDDD counters. Example: a non-SED drive
                                                                            // with a total of 7, Opal 0 and Enterprise 3 sees 4,
                                                                            // which is enough for a 4-drive array.
                                                                            if (drive.isSelfEncryptingDrive())
                                                                            {
                                                                                if (adapter.isControllerSEDEncryption())
                                                                                {
                                                                                    if (drive.getSedType() == 0)
                                                                                    {
                                                                                        if
                                                                                        (validSATASEDOpalHDDDriveCountForMoveLogicalOperation
                                                                                                .get() <
                                                                                                ccodeArray
                                                                                                        .getPhysicalDeviceCollection(null).size())
                                                                                        {
                                                                                            continue;
                                                                                        }
                                                                                    }
                                                                                    else
                                                                                    {
                                                                                        if ((drive.getSedType() == 1) &&
                                                                                                (validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                                                                        .get() < ccodeArray
                                                                                                        .getPhysicalDeviceCollection(null).size()))
                                                                                        {
                                                                                            continue;
                                                                                        }
                                                                                    }
                                                                                }
                                                                                else if (validSATAHDDDDriveCountForMoveLogicalOperation
                                                                                        .get() < ccodeArray
                                                                                        .getPhysicalDeviceCollection(null).size())
                                                                                {
                                                                                    continue;
                                                                                }
                                                                            }

                                                                            else
                                                                            {
                                                                                if (adapter.isControllerSEDEncryption())
                                                                                {
                                                                                    int driveCount =
                                                                                            (validSATAHDDDDriveCountForMoveLogicalOperation
                                                                                                    .get()) -
                                                                                                    validSATASEDOpalHDDDriveCountForMoveLogicalOperation
                                                                                                            .get() -
                                                                                                    validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                                                                            .get();
                                                                                    if (driveCount < ccodeArray
                                                                                            .getPhysicalDeviceCollection
                                                                                                    (null).size())
                                                                                    {
                                                                                        continue;
                                                                                    }
                                                                                }
                                                                                else if (validSATAHDDDDriveCountForMoveLogicalOperation
                                                                                        .get() < ccodeArray
                                                                                        .getPhysicalDeviceCollection(null).size())
                                                                                {
                                                                                    continue;
                                                                                }
                                                                            }
                                                                        }
                                                                        else
                                                                            if ((drive.getInterfaceType() == 8) && drive
                                                                                    .isNonSpinning())
                                                                            {
                                                                                // Interface type 8 non-spinning enclosure drives use
                                                                                // the NVMe counters. Any other combination of
                                                                                // interface type and spinning state falls through
                                                                                // with no count test.
                                                                                if (drive.isSelfEncryptingDrive())
                                                                                {
                                                                                    if (adapter.isControllerSEDEncryption())
                                                                                    {
                                                                                        if (drive.getSedType() == 0)
                                                                                        {
                                                                                            if
                                                                                            (validNVMeSEDOpalDriveCountForMoveLogicalOperation
                                                                                                    .get() <
                                                                                                    ccodeArray
                                                                                                            .getPhysicalDeviceCollection(null).size())
                                                                                            {
                                                                                                continue;
                                                                                            }
                                                                                        }
                                                                                        else
                                                                                        {
                                                                                            if ((drive.getSedType() == 1) &&
                                                                                                    (validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation
                                                                                                            .get() < ccodeArray
                                                                                                            .getPhysicalDeviceCollection(null).size()))
                                                                                            {
                                                                                                continue;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    else if (validNVMeSSDDriveCountForMoveLogicalOperation
                                                                                            .get() < ccodeArray
                                                                                            .getPhysicalDeviceCollection(null).size())
                                                                                    {
                                                                                        continue;
                                                                                    }
                                                                                }
                                                                                else
                                                                                {
                                                                                    if (adapter.isControllerSEDEncryption())
                                                                                    {
                                                                                        int driveCount =
                                                                                                (validNVMeSSDDriveCountForMoveLogicalOperation
                                                                                                        .get()) -
                                                                                                        validNVMeSEDOpalDriveCountForMoveLogicalOperation
                                                                                                                .get() -
                                                                                                        validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation
                                                                                                                .get();
                                                                                        if (driveCount < ccodeArray
                                                                                                .getPhysicalDeviceCollection
                                                                                                        (null).size())
                                                                                        {
                                                                                            continue;
                                                                                        }
                                                                                    }
                                                                                    else if
                                                                                        (validNVMeSSDDriveCountForMoveLogicalOperation
                                                                                                .get() < ccodeArray
                                                                                                .getPhysicalDeviceCollection(null).size())
                                                                                    {
                                                                                        continue;
                                                                                    }
                                                                                }
                                                                            }
                                                            // Same availability rule as for direct drives. A
                                                            // self-encrypting drive with security status 1 or
                                                            // either failed qualification status is skipped here
                                                            // with continue, before the ownership test.
                                                            if ((!(((CcodeAdapter) drive.getAdapter())
                                                                    .isSpareActivationMode()) &&
                                                                    (drive.getState() == 255) && (drive
                                                                    .getDriveConfigurationType()
                                                                    .equals("Unassigned"))) ||
                                                                    adapter.getReadyDrives().contains(drive))
                                                            {
                                                                if (drive.validDrive(drive) && !drive.hasProgress())
                                                                {
                                                                    if (drive.isSelfEncryptingDrive())
                                                                    {
                                                                        if ((drive.getSedSecurityStatus() == 1) ||
                                                                                drive.getSedQualStatus()
                                                                                        .equalsIgnoreCase("Failed Locking Enabled") ||
                                                                                drive.getSedQualStatus()
                                                                                        .equalsIgnoreCase("Failed Range Length Set"))
                                                                        {
                                                                            continue;
                                                                        }
                                                                        if (adapter.isControllerSEDEncryption())
                                                                        {
                                                                            if (MaxviewUtil
                                                                                    .containsIgnoreCase("MCHP",
                                                                                            drive
                                                                                                    .getSedOwnershipStatus
                                                                                                            ()) && !(MaxviewUtil
                                                                                    .containsIgnoreCase("Foreign", drive
                                                                                            .getSedOwnershipStatus
                                                                                                    ())))
                                                                            {
                                                                                int interfaceType = drive
                                                                                        .getInterfaceType();
                                                                                if (interfaceType > 0)
                                                                                {
                                                                                    setDeviceInterfaceTypes(ChannelBase
                                                                                                    .getDisplayType
                                                                                                            (interfaceType),
                                                                                            drive.isNonSpinning(), drive
                                                                                                    .getBlockSizeAsString
                                                                                                            (),
                                                                                            drive
                                                                                                    .isDriveOnBootConnector(),
                                                                                            drive
                                                                                                    .isSelfEncryptingDrive(),
                                                                                            drive.getSedTypeInString
                                                                                                    (),
                                                                                            ((CcodeAdapter) drive
                                                                                                    .getAdapter())
                                                                                                    .isControllerSEDEncryption
                                                                                                            ());
                                                                                }
                                                                            }
                                                                            else if (drive.isOriginalFactoryState())
                                                                            {
                                                                                int interfaceType = drive
                                                                                        .getInterfaceType();
                                                                                if (interfaceType > 0)
                                                                                {
                                                                                    setDeviceInterfaceTypes(ChannelBase
                                                                                                    .getDisplayType
                                                                                                            (interfaceType),
                                                                                            drive.isNonSpinning(), drive
                                                                                                    .getBlockSizeAsString
                                                                                                            (),
                                                                                            drive
                                                                                                    .isDriveOnBootConnector(),
                                                                                            drive
                                                                                                    .isSelfEncryptingDrive(),
                                                                                            drive.getSedTypeInString
                                                                                                    (),
                                                                                            ((CcodeAdapter) drive
                                                                                                    .getAdapter())
                                                                                                    .isControllerSEDEncryption
                                                                                                            ());
                                                                                }
                                                                            }
                                                                        }
                                                                        else
                                                                        {
                                                                            int interfaceType = drive.getInterfaceType();
                                                                            if (interfaceType > 0)
                                                                            {
                                                                                setDeviceInterfaceTypes(ChannelBase
                                                                                                .getDisplayType(interfaceType),
                                                                                        drive.isNonSpinning(), drive
                                                                                                .getBlockSizeAsString(),
                                                                                        drive.isDriveOnBootConnector(),
                                                                                        drive.isSelfEncryptingDrive(),
                                                                                        drive.getSedTypeInString(),
                                                                                        ((CcodeAdapter) drive
                                                                                                .getAdapter())
                                                                                                .isControllerSEDEncryption
                                                                                                        ());
                                                                            }
                                                                        }
                                                                    }
                                                                    else
                                                                    {
                                                                        int interfaceType = drive.getInterfaceType();
                                                                        if (interfaceType > 0)
                                                                        {
                                                                            setDeviceInterfaceTypes(ChannelBase
                                                                                            .getDisplayType(interfaceType),
                                                                                    drive.isNonSpinning(), drive
                                                                                            .getBlockSizeAsString(),
                                                                                    drive.isDriveOnBootConnector(),
                                                                                    drive.isSelfEncryptingDrive(),
                                                                                    drive.getSedTypeInString(),
                                                                                    ((CcodeAdapter) drive.getAdapter())
                                                                                            .isControllerSEDEncryption
                                                                                                    ());
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                            // An enclosure heading left without children is
                                            // detached from its group heading, so no empty
                                            // enclosure is shown.
                                            if (subGroupNode.getChildCount() == 0)
                                            {
                                                if (!subGroupNode.getParent().getChildren().remove(subGroupNode))
                                                {
                                                    LOGGER.trace("Unable to remove the element");
                                                }
                                            }
                                        }
                                        // In the grouped layout, label selection and tree rebuild
                                        // run after each child examined under feature 203, with
                                        // the same first-label rule as in the flat branch.
                                        if (availableInterfaceTypes.size() > 0)
                                        {
                                            setSelectedInterfaceType(availableInterfaceTypes.get(0));
                                        }
                                        onSelectInterfaceType();

                                    }

                                }
                                // A group heading left without children is removed from
                                // currenePDs, so the heading list shows only groups with content.
                                if (groupNode.getChildCount() == 0)
                                {
                                    if (!groupNode.getParent().getChildren().remove(groupNode))
                                    {
                                        LOGGER.trace("Unable to remove the element");
                                    }
                                }
                            }
                        }
                        if (pds.getChildCount() == 0)
                        {
                            if (!pds.getParent().getChildren().remove(pds))
                            {
                                LOGGER.trace("Unable to remove the element");
                            }
                        }

                    }
                }
            }

            catch (UnsupportedOperationException | ClassCastException e)
            {
                // ClassCastException from unexpected node data and UnsupportedOperationException
                // from tree operations are logged. The bean keeps whatever tree, labels and
                // counters existed at the moment of failure.
                LOGGER.error(e);
            }

        }
    }

    /**
     * Prunes physicalDriveTree down to the category of the first drive in selectedDrives. Every
     * drive row whose interface type or spinning state differs, direct or under an enclosure or
     * backplane, is marked disabled and not rendered, then removed through its iterator. onSelect
     * calls this when exactly one drive is ticked on an adapter with feature 203. Removed rows
     * return only when customNext or onSelectInterfaceType rebuilds the tree.
     */
    private void disableOtherTypePhysicalDevices(ArrayList<CcodeHardDrive> selectedDrives)
	{
		if (selectedDrives == null)
		{
			LOGGER.trace("selectedDrive is null");
		}
		// The list must hold at least one drive, because get(0) throws IndexOutOfBoundsException
		// on an empty list.
		CcodeHardDrive hardDrive = selectedDrives.get(0);
		int interfaceType = hardDrive.getInterfaceType();
		boolean nonSpining = hardDrive.isNonSpinning();
		if (physicalDriveTree.getChildren() != null)
		{
			if (isSoftwareRAIDSupported())
			{
				// Flat layout: the adapter heading's children are physical-devices headings, and
				// their children are drive rows or enclosure rows.
				Iterator<TreeNode> physicalDevices = ((TreeNode) physicalDriveTree.getChildren().get(0)).getChildren()
						.iterator();
				Iterator<TreeNode> groupNode = physicalDriveTree.getChildren().iterator();
				while (physicalDevices.hasNext())
				{
					Iterator physicalDrivesIterator = physicalDevices.next().getChildren().iterator();
					TreeNode physicalDevieTree = null;
					while (physicalDrivesIterator.hasNext())
					{
						physicalDevieTree = (TreeNode) physicalDrivesIterator.next();
						RaidMemberList physicalDevice = (RaidMemberList) physicalDevieTree.getData();
						if ((physicalDevice.getRaidObject() instanceof CcodeHardDrive))
						{
							CcodeHardDrive drive = (CcodeHardDrive) physicalDevice.getRaidObject();
							if ((interfaceType != drive.getInterfaceType()) || (nonSpining != drive.isNonSpinning()))
							{
								physicalDevice.setDisableSelection(true);
								physicalDevice.setRendered(false);
								// Removing through the iterator lets the loop continue over the
								// same child list while it shrinks. The row data is flagged first,
								// so any code still holding that RaidMemberList sees it disabled
								// and hidden.
								physicalDrivesIterator.remove();
							}
						}
						if ((physicalDevice.getRaidObject() instanceof SESEnclosureDevice) ||
								(physicalDevice.getRaidObject() instanceof BackPlane))
						{
							Iterator childIterator = physicalDevieTree.getChildren().iterator();
							while (childIterator.hasNext())
							{
								TreeNode childNode = (TreeNode) childIterator.next();
								RaidMemberList childMemberList = (RaidMemberList) childNode.getData();
								CcodeHardDrive drive = (CcodeHardDrive) childMemberList.getRaidObject();
								// Enclosure children that share the reference drive's interface
								// type and spinning state stay. All others are disabled, hidden
								// and removed the same way.
								if ((interfaceType == drive.getInterfaceType()) &&
										(nonSpining == drive.isNonSpinning()))
								{
									continue;
								}
								childMemberList.setDisableSelection(true);
								childMemberList.setRendered(false);
								childIterator.remove();
							}
						}
					}
				}
				if (!groupNode.hasNext())
				{
					groupNode.remove();
				}
			}
			else
			{
				// Grouped layout: the walk starts one level deeper, at the physical-devices
				// heading. Its children are group headings whose children are drive rows or
				// enclosure rows.
				Iterator<TreeNode> physicalDevices = ((TreeNode) ((TreeNode) physicalDriveTree.getChildren()
						.get(0))
								.getChildren().get(0)).getChildren().iterator();
				Iterator<TreeNode> groupNode = physicalDriveTree.getChildren().iterator();
				while (physicalDevices.hasNext())
				{
					Iterator physicalDrivesIterator = physicalDevices.next().getChildren().iterator();
					TreeNode physicalDevieTree = null;
					while (physicalDrivesIterator.hasNext())
					{
						physicalDevieTree = (TreeNode) physicalDrivesIterator.next();
						RaidMemberList physicalDevice = (RaidMemberList) physicalDevieTree.getData();
						if ((physicalDevice.getRaidObject() instanceof CcodeHardDrive))
						{
							CcodeHardDrive drive = (CcodeHardDrive) physicalDevice.getRaidObject();
							if ((interfaceType != drive.getInterfaceType()) || (nonSpining != drive.isNonSpinning()))
							{
								physicalDevice.setDisableSelection(true);
								physicalDevice.setRendered(false);
								physicalDrivesIterator.remove();
							}
						}
						if ((physicalDevice.getRaidObject() instanceof SESEnclosureDevice) ||
								(physicalDevice.getRaidObject() instanceof BackPlane))
						{
							Iterator childIterator = physicalDevieTree.getChildren().iterator();
							while (childIterator.hasNext())
							{
								TreeNode childNode = (TreeNode) childIterator.next();
								RaidMemberList childMemberList = (RaidMemberList) childNode.getData();
								CcodeHardDrive drive = (CcodeHardDrive) childMemberList.getRaidObject();
								if ((interfaceType == drive.getInterfaceType()) &&
										(nonSpining == drive.isNonSpinning()))
								{
									continue;
								}
								childMemberList.setDisableSelection(true);
								childMemberList.setRendered(false);
								childIterator.remove();
							}
						}
					}
				}
				if (!groupNode.hasNext())
				{
					groupNode.remove();
				}
			}
		}
	}

	public int getActualPD()
	{
		return actualPD;
	}

	public List<String> getAvailableInterfaceTypes()
	{
		return availableInterfaceTypes;
	}

	/**
	 * Returns a new Vector holding the same chunk objects, or an empty Vector before any chunks
	 * were computed. Adding to or removing from the result does not change finalChunks.
	 */
	public Vector getFinalChunks()
	{
		return finalChunks == null ? new Vector() : new Vector(finalChunks);
	}

	/**
	 * Wraps the tree as the data of a new parentless DefaultTreeNode and reads it straight back.
	 * The caller therefore receives the same tree object the bean holds, not a copy.
	 */
	public TreeNode getPhysicalDriveTree()
	{
		return (TreeNode) (new DefaultTreeNode(physicalDriveTree)).getData();
	}

    /**
     * Collects the drives whose rows are ticked, in tree order. It reads both direct drive rows
     * and the children of enclosure and backplane rows, in either layout. onSelect and
     * recalculateSize read the selection through this method, so the tree must already exist.
     */
    public ArrayList<CcodeHardDrive> getSelectedDrives()
	{
		ArrayList<CcodeHardDrive> selectedDrives = new ArrayList<CcodeHardDrive>();
		if (physicalDriveTree.getChildren() != null)
		{
			// Flat layout: the drive rows sit under the physical-devices headings beneath the
			// adapter heading.
			if (isSoftwareRAIDSupported())
			{
				Iterator<TreeNode> pds = ((TreeNode) physicalDriveTree.getChildren().get(0)).getChildren()
						.iterator();
				while (pds.hasNext())
				{
					Iterator itrPD = pds.next().getChildren().iterator();
					while (itrPD.hasNext())
					{
						TreeNode pd = (TreeNode) itrPD.next();
						if (((RaidMemberList) pd.getData()).getRaidObject() instanceof CcodeHardDrive)
						{
							if (((RaidMemberList) pd.getData()).isSelected())
							{
								CcodeHardDrive drive = (CcodeHardDrive) ((RaidMemberList) pd
										.getData()).getRaidObject();
								if (selectedDrives.add(drive))
								{
									LOGGER.trace("Added the element");
								}
							}
						}

						// Only enclosure and backplane rows carry drive children. Any other row
						// ends its iteration here.
						if (!(((((RaidMemberList) pd.getData()).getRaidObject() instanceof SESEnclosureDevice)) ||
								((((RaidMemberList) pd.getData()).getRaidObject() instanceof BackPlane))))
						{
							continue;
						}
						// Every child of an enclosure row is treated as a drive row. A ticked
						// child is cast to CcodeHardDrive and added.
						for (int childCount = 0; childCount < pd.getChildCount(); childCount++)
						{
							TreeNode childNode = (TreeNode) pd.getChildren().get(childCount);
							if (((RaidMemberList) childNode.getData()).isSelected())
							{
								CcodeHardDrive drive = (CcodeHardDrive) ((RaidMemberList) childNode
										.getData()).getRaidObject();
								if (selectedDrives.add(drive))
								{
									LOGGER.trace("Added drive to the list");
								}
							}
						}
					}
				}
			}
			else
			{
				// Grouped layout: starts at the physical-devices heading and goes through each
				// group heading's rows.
				Iterator<TreeNode> pds = ((TreeNode) ((TreeNode) physicalDriveTree
						.getChildren().get(0))
								.getChildren().get(0)).getChildren().iterator();
				while (pds.hasNext())
				{
					Iterator itrPD = pds.next().getChildren().iterator();
					while (itrPD.hasNext())
					{
						TreeNode pd = (TreeNode) itrPD.next();
						if (((RaidMemberList) pd.getData()).getRaidObject() instanceof CcodeHardDrive)
						{
							if (((RaidMemberList) pd.getData()).isSelected())
							{
								CcodeHardDrive drive = (CcodeHardDrive) ((RaidMemberList) pd
										.getData()).getRaidObject();
								if (selectedDrives.add(drive))
								{
									LOGGER.trace("Added the element");
								}
							}
						}

						if (!(((((RaidMemberList) pd.getData()).getRaidObject() instanceof SESEnclosureDevice)) ||
								((((RaidMemberList) pd.getData()).getRaidObject() instanceof BackPlane))))
						{
							continue;
						}
						for (int childCount = 0; childCount < pd.getChildCount(); childCount++)
						{
							TreeNode childNode = (TreeNode) pd.getChildren().get(childCount);
							if (((RaidMemberList) childNode.getData()).isSelected())
							{
								CcodeHardDrive drive = (CcodeHardDrive) ((RaidMemberList) childNode
										.getData()).getRaidObject();
								if (selectedDrives.add(drive))
								{
									LOGGER.trace("Added drive to the list");
								}
							}
						}
					}
				}
			}
		}
		return selectedDrives;
	}

	public String getSelectedInterfaceType()
	{
		return selectedInterfaceType;
	}

	/**
	 * Returns a clone, so changing the result leaves the stored selection alone. Before any
	 * selection has been set, it returns an empty array.
	 */
	public TreeNode[] getSelectedNodes()
	{
		return selectedNodes == null ? new TreeNode[0] : selectedNodes.clone();
	}

    /**
     * Same walk as getSelectedDrives, except that in the flat layout only direct drive rows are
     * read and enclosure children are not visited. getSizeInMB uses it only to read the first
     * ticked drive's block size.
     */
    public ArrayList<CcodeHardDrive> getSelectedPhysicalDrives()
	{
		ArrayList<CcodeHardDrive> selectedDrives = new ArrayList<CcodeHardDrive>();
		if (physicalDriveTree.getChildren() != null)
		{
			if (isSoftwareRAIDSupported())
			{
				Iterator<TreeNode> pds = ((TreeNode) physicalDriveTree.getChildren().get(0)).getChildren()
						.iterator();
				while (pds.hasNext())
				{
					Iterator itrPD = pds.next().getChildren().iterator();
					while (itrPD.hasNext())
					{
						TreeNode pd = (TreeNode) itrPD.next();
						if (((RaidMemberList) pd.getData()).getRaidObject() instanceof CcodeHardDrive)
						{
							if (((RaidMemberList) pd.getData()).isSelected())
							{
								CcodeHardDrive drive = (CcodeHardDrive) ((RaidMemberList) pd
										.getData()).getRaidObject();
								if (selectedDrives.add(drive))
								{
									LOGGER.trace("Added the element");
								}
							}
						}
					}
				}
			}
			else
			{
				Iterator<TreeNode> pds = ((TreeNode) ((TreeNode) physicalDriveTree
						.getChildren().get(0))
								.getChildren().get(0)).getChildren().iterator();
				while (pds.hasNext())
				{
					Iterator itrPD = pds.next().getChildren().iterator();
					while (itrPD.hasNext())
					{
						TreeNode pd = (TreeNode) itrPD.next();
						if (((RaidMemberList) pd.getData()).getRaidObject() instanceof CcodeHardDrive)
						{
							if (((RaidMemberList) pd.getData()).isSelected())
							{
								CcodeHardDrive drive = (CcodeHardDrive) ((RaidMemberList) pd
										.getData()).getRaidObject();
								if (selectedDrives.add(drive))
								{
									LOGGER.trace("Added the element");
								}
							}
						}

						if (!(((((RaidMemberList) pd.getData()).getRaidObject() instanceof SESEnclosureDevice)) ||
								((((RaidMemberList) pd.getData()).getRaidObject() instanceof BackPlane))))
						{
							continue;
						}
						for (int childCount = 0; childCount < pd.getChildCount(); childCount++)
						{
							TreeNode childNode = (TreeNode) pd.getChildren().get(childCount);
							if (((RaidMemberList) childNode.getData()).isSelected())
							{
								CcodeHardDrive drive = (CcodeHardDrive) ((RaidMemberList) childNode
										.getData()).getRaidObject();
								if (selectedDrives.add(drive))
								{
									LOGGER.trace("Added drive to the list");
								}
							}
						}
					}
				}
			}
		}
		return selectedDrives;
	}

	public int getSelectedSubArrayCount()
	{
		return selectedSubArrayCount;
	}

	/**
	 * Converts the capacity from recalculateSize into megabytes: sectors times the first ticked
	 * drive's block size, divided by 1,048,576. Example: 4,194,304 sectors of 512 bytes give
	 * 2,147,483,648 bytes, which is 2,048 MB.
	 */
	public int getSizeInMB()
	{
		try
		{
			ArrayList<CcodeHardDrive> selectedDrivesList = getSelectedPhysicalDrives();
			// At least one drive must be ticked. With none, get(0) throws
			// IndexOutOfBoundsException, and this method does not catch it.
			long selectedHardDriveBlockSize = selectedDrivesList.get(0).getBlockSize();
            // Passing the long through String.valueOf and Integer.parseInt turns a megabyte count
            // above Integer.MAX_VALUE into a NumberFormatException instead of a wrapped int.
            int result = Integer
                    .parseInt(String.valueOf((recalculateSize() * selectedHardDriveBlockSize) / (1024 * 1024)));
			if ((result <= -2147483648) || (result >= 2147483647))
			{
				LOGGER.trace("int value overflow");
			}
			return result;
		}
		catch (NumberFormatException exception)
		{
			LOGGER.trace("An exception occured", exception.getMessage());
			// On that failure, the stored chunk list is reset to empty and the method returns -1.
			// Callers must treat -1 as meaning no usable size.
			finalChunks = new Vector();
		}
		return -1;
	}

	/**
	 * Read-only accessors for the SED subset counters from the last
	 * validDriveForMoveLogicalDriveOperation pass.
	 */
	public int getValidNVMeSEDEnterpriseDriveCountForMoveLogicalOperation()
	{
		return validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation.get();
	}

	public int getValidNVMeSEDOpalDriveCountForMoveLogicalOperation()
	{
		return validNVMeSEDOpalDriveCountForMoveLogicalOperation.get();
	}

	public int getValidSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation()
	{
		return validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation.get();
	}

	public int getValidSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation()
	{
		return validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation.get();
	}

	public int getValidSASSEDOpalHDDDriveCountForMoveLogicalOperation()
	{
		return validSASSEDOpalHDDDriveCountForMoveLogicalOperation.get();
	}

	public int getValidSASSEDOpalSSDDriveCountForMoveLogicalOperation()
	{
		return validSASSEDOpalSSDDriveCountForMoveLogicalOperation.get();
	}

	public int getValidSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation()
	{
		return validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation.get();
	}

	public int getValidSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation()
	{
		return validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation.get();
	}

	public int getValidSATASEDOpalHDDDriveCountForMoveLogicalOperation()
	{
		return validSATASEDOpalHDDDriveCountForMoveLogicalOperation.get();
	}

	public int getValidSATASEDOpalSSDDriveCountForMoveLogicalOperation()
	{
		return validSATASEDOpalSSDDriveCountForMoveLogicalOperation.get();
	}

    /**
     * Returns true at the first drive that reports isSelfEncryptingDrive. An empty list gives
     * false.
     */
    public boolean isAtleastOneSelectedDriveHasSEDCapability(List<CcodeHardDrive> selectedHardDriveList)
	{
		if (selectedHardDriveList == null)
		{
			LOGGER.trace("selectedHardDriveList is null");
		}
		for (Object object : selectedHardDriveList)
		{
			CcodeHardDrive selectedDrive = (CcodeHardDrive) object;
			if (selectedDrive.isSelfEncryptingDrive())
			{
				return true;
			}
		}
		return false;
	}

	public void onClose()
	{
	}

	/**
	 * Collapses the node the user closed, then re-expands the adapter heading and its first child,
	 * so the top two levels of the picker always stay open. The tree must already hold an adapter
	 * heading with at least one child, as customNext and onSelectInterfaceType build it.
	 */
	public void onNodeCollapse(NodeCollapseEvent event)
	{
		if (event == null)
		{
			LOGGER.trace("event is null");
		}
		// The event's node is collapsed only when both the event and its node are present. The
		// forced re-expansion below runs either way.
		if ((event != null) && (event.getTreeNode() != null))
		{
			event.getTreeNode().setExpanded(false);
		}

		((TreeNode) physicalDriveTree.getChildren().get(0)).setExpanded(true);
		((TreeNode) ((TreeNode) physicalDriveTree.getChildren().get(0)).getChildren().get(0))
				.setExpanded(true);
	}

    /**
     * Runs each time the user ticks or unticks a drive. It invalidates later wizard pages, prunes
     * or rebuilds the tree, chooses the help text and icon, and enables Next only while at least
     * one drive is ticked. MissingResourceException from the message bundle, ClassCastException
     * and IndexOutOfBoundsException are logged and leave the wizard as it was set up to that
     * point.
     */
    public void onSelect()
    {
        try
        {
            WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

            // Each later page that was already visited is marked unvisited, and every later
            // navigation entry loses its image. Those pages then count as not reached after the
            // drive selection changes.
            for (int i = wizardBean.getCurrentPageIndex() + 1; i < wizardBean.getCurrentBackingBeans()
                    .size();
                 i++)
            {
                if (wizardBean.getCurrentBackingBeans().get(i).isVisited())
                {
                    wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
                }
                ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
            }
            // Marks this page changed on every tick, before any of the steps below can throw.
            setChanged(true);
            ArrayList<CcodeHardDrive> selectedDrives = getSelectedDrives();

            TreeNode adapterNode = wizardBean.getNode();
            CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) ((MaxViewNode) adapterNode.getData())
                    .getRaidObject();
            CcodeAdapter adapter = (CcodeAdapter) logicalDrive.getAdapter();

            // A single tick on an adapter with feature 203 narrows the tree to that drive's
            // category. With no ticks left, customNext rebuilds the full picker, which restores
            // pruned rows. Two or more ticks leave the tree as it is.
            if (adapter.supports(203) && (selectedDrives != null) && (selectedDrives.size() == 1))
            {
                disableOtherTypePhysicalDevices(selectedDrives);
            }
            else if ((selectedDrives == null) || (selectedDrives.size() < 1))
            {
                customNext();
            }

            // Any ticked drive in state 255 sets driveInPredictiveFailureState, and the first one
            // found ends the loop.
            boolean driveInPredictiveFailureState = false;
            // Re-reads the selection from the tree as it stands after the pruning or rebuild
            // above. selectedDrives still holds the list taken before that step.
            boolean isSEDDriveSelected = isAtleastOneSelectedDriveHasSEDCapability(getSelectedDrives());
            for (CcodeHardDrive selectedDrive : selectedDrives)
            {
                if (selectedDrive.getState() == 255)
                {
                    driveInPredictiveFailureState = true;
                    break;
                }
            }
            // The two drive warnings take priority over every other help text. When both apply,
            // their messages are joined with a space.
            if (driveInPredictiveFailureState || isSEDDriveSelected)
            {
                if (driveInPredictiveFailureState && isSEDDriveSelected)
                {
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("predictiveFailureDriveWarning")
                            + " "
                            + MaxviewUtil.getMsgNls().getString("createLogicalDeviceSelectedSEDWarning"));
                }
                else if (driveInPredictiveFailureState && !isSEDDriveSelected)
                {
                    wizardBean.setHelpText(
                            MaxviewUtil.getMsgNls().getString("predictiveFailureDriveWarning"));
                }
                else if (!driveInPredictiveFailureState && isSEDDriveSelected)
                {
                    wizardBean.setHelpText(
                            MaxviewUtil.getMsgNls().getString("createLogicalDeviceSelectedSEDWarning"));
                }
                // The warning icon and image go with any of the three warning texts.
                wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                wizardBean.setWarningIcon(true);
            }
            else
            {
                // Without those warnings, a first ticked drive of interface type 8 on an array
                // of another interface type shows the NVMe warning. Otherwise the size check
                // below decides the help text.
                if ((selectedDrives != null) && !(selectedDrives.isEmpty()) &&
                        (logicalDrive.getArray() != null) &&
                        (selectedDrives.get(0).getInterfaceType() == 8) &&
                        ((CcodeArray) logicalDrive.getArray()).getInterfaceType() != 8)
                {
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectNVMeDriveWarning"));
                    wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                    wizardBean.setWarningIcon(true);
                }
                else
                {
                    // A mixed-size selection comes next in priority. Only a selection of equal
                    // sizes, with an array present, gets the default text filled in with the
                    // current array's drive count.
                    if (MaxviewUtil.isSelectedDrivesWithDifferentSize(selectedDrives))
                    {
                        String helpText = MaxviewUtil.getMsgNls().getString("selectDevicesOfDifferentSizes");
                        wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                        wizardBean.setWarningIcon(true);
                        wizardBean.setHelpText(helpText);
                    }
                    else
                    {
                        // Without an array on the logical drive, the help text, image and icon
                        // keep their previous values.
                        if (logicalDrive.getArray() != null)
                        {
                            int previousArrayDriveCount =
                                    logicalDrive.getArray().getPhysicalDeviceCollection(null).size();
                            wizardBean.setHelpText(
                                    JCRMUtil.nls("migrateVDSelectRaidMemebersHelpText",
                                            new Object[]{Integer.valueOf(previousArrayDriveCount)}));
                            wizardBean.setHelpImageURL("");
                            wizardBean.setWarningIcon(false);
                        }
                    }
                }
            }
            // Next stays disabled while no drive is ticked, so the wizard cannot move on with an
            // empty selection.
            if (selectedDrives.size() > 0)
            {
                wizardBean.setDisableNext(false);
            }
            else
            {
                wizardBean.setDisableNext(true);
            }
        }
        catch (MissingResourceException | ClassCastException | IndexOutOfBoundsException e)
        {
            LOGGER.error(e);
        }
    }

    /**
     * Throws physicalDriveTree away and rebuilds it with rows for drives matching
     * selectedInterfaceType. A candidate must not report "Failed Due To PSA" and must hold no OS
     * partition or only a reserved one. Its block-size string must also equal the logical drive's
     * member block size, and it must reach getSizePerMemberDrive.
     * validateDriveOnSelectedInterfaceForMoveLogicalOperation then decides whether a row is added.
     * Empty headings are removed. The help text warns when a SED-based encrypted logical drive is
     * matched with a label lacking "SED".
     */
    public void onSelectInterfaceType()
	{
		WizardBean wizardBean = (WizardBean) BackingBean
				.getBackingBean("wizardBean");
		TreeNode logicalDeviceNode = wizardBean.getNode();
		CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) logicalDeviceNode
				.getData()).getRaidObject();

		// The previous tree, including any rows ticked or pruned in it, is discarded here.
		physicalDriveTree = new DefaultTreeNode("root", null);
		physicalDriveTree.setExpanded(true);

		// Finds the adapter node the same way as customNext: three parents up from the wizard's
		// logical drive node. It reads the layout flag that customNext set, so customNext must
		// have run first.
		TreeNode adapterNode = wizardBean.getNode().getParent().getParent().getParent();
		TreeNode currentAdapterNode = new DefaultTreeNode(adapterNode.getType(), new RaidMemberList(
				((MaxViewNode) adapterNode.getData()).getRaidObject(), ((MaxViewNode) adapterNode.getData())
						.getImgURL(), ((MaxViewNode) adapterNode.getData()).getDisplayName(),
								"", "", "", false, false,
								""), physicalDriveTree);

		currentAdapterNode.setExpanded(true);
		currentAdapterNode.setSelectable(false);

		if (adapterNode.getChildCount() > 0)
		{
			// Unlike customNext, this match ignores case when looking for the "PhysicalDevices"
			// node.
			TreeNode pds = (TreeNode) adapterNode.getChildren().get(1);
			if (!(pds.getType().equalsIgnoreCase("PhysicalDevices")))
			{
				pds = (TreeNode) adapterNode.getChildren().get(2);
			}
			TreeNode currentPDs = new DefaultTreeNode(pds.getType(),
					new RaidMemberList(((MaxViewNode) pds.getData()).getRaidObject(),
							((MaxViewNode) pds.getData()).getImgURL(),
							((MaxViewNode) pds.getData()).getDisplayName(),
							"", "", "", false, false,
							""), currentAdapterNode);
			currentPDs.setExpanded(true);
			currentPDs.setSelectable(false);
			if (pds.getChildCount() > 0)
			{
				for (int pdsIndex = 0; pdsIndex < pds.getChildren().size(); pdsIndex++)
				{
					// Flat layout: drive rows are attached straight under the physical-devices
					// heading, and children that are not drives are ignored.
					if (isSoftwareRAIDSupported())
					{
						TreeNode pd = (TreeNode) pds.getChildren().get(pdsIndex);
						if ((((MaxViewNode) pd.getData()).getRaidObject() instanceof CcodeHardDrive))
						{
							CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) pd.getData()).getRaidObject();
							// These pre-checks use the logical drive's member block size, while
							// customNext compares with the array's block-size string.
							if (!(drive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")))
							{
								if ((!(drive.isContainsOSPartition())) ||
										drive.isContainsOnlyReservedPartition())
								{
									PDiskHelper diskHelper = (PDiskHelper) ((MaxViewNode) pd.getData()).getHelper();
									// No row is added when the wizard node carries no logical
									// drive, since the block-size and member-size tests need one.
									if (ccodeLogicalDrive != null)
									{
										if ((drive.getBlockSizeAsString()
												.equalsIgnoreCase(ccodeLogicalDrive.getMemberBlockSize()) &&
												(drive.getSizeInMB() >= ccodeLogicalDrive.getSizePerMemberDrive())))
										{
											validateDriveOnSelectedInterfaceForMoveLogicalOperation(drive, pd,
													currentPDs, diskHelper);
										}
									}
								}
							}
						}
					}
					else
					{
						// Grouped layout: each source group gets an expanded, non-selectable
						// heading under currentPDs, and its children are screened one by one.
						TreeNode pdsChild = (TreeNode) pds.getChildren().get(pdsIndex);
						TreeNode groupNode = new DefaultTreeNode(pdsChild.getType(),
								new RaidMemberList(((MaxViewNode) pdsChild.getData()).getRaidObject(),
										((MaxViewNode) pdsChild.getData()).getImgURL(),
										((MaxViewNode) pdsChild.getData()).getDisplayName(), "",
										"", "", false, false,
										""), currentPDs);
						groupNode.setExpanded(true);
						groupNode.setSelectable(false);

						for (int pdsChildIndex = 0; pdsChildIndex < pdsChild.getChildCount(); pdsChildIndex++)
						{
							TreeNode pd = (TreeNode) pdsChild.getChildren().get(pdsChildIndex);
							// Here enclosures and backplanes are recognised by node type string,
							// "Enclosure" or "Backplane" ignoring case, rather than by object
							// class as in customNext.
							if (!(pd.getType().equalsIgnoreCase("Enclosure") ||
									pd.getType().equalsIgnoreCase("Backplane")))
							{
								if ((((MaxViewNode) pd.getData()).getRaidObject() instanceof CcodeHardDrive))
								{
									CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) pd.getData()).getRaidObject();
									if (!(drive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")))
									{
										if ((!(drive.isContainsOSPartition())) ||
												drive.isContainsOnlyReservedPartition())
										{
											PDiskHelper diskHelper = (PDiskHelper) ((MaxViewNode) pd.getData())
													.getHelper();
											if (ccodeLogicalDrive != null)
											{
												if ((drive.getBlockSizeAsString()
														.equalsIgnoreCase(ccodeLogicalDrive
																.getMemberBlockSize()) &&
														(drive.getSizeInMB() >= ccodeLogicalDrive
																.getSizePerMemberDrive())))
												{
													validateDriveOnSelectedInterfaceForMoveLogicalOperation(drive, pd,
															groupNode, diskHelper);
												}
											}
										}
									}
								}
							}
							else
							{
								// Heading for an enclosure or backplane, placed under the group
								// heading. Its matching drives are added beneath it.
								TreeNode subGroupNode = new DefaultTreeNode(pd.getType(),
										new RaidMemberList(((MaxViewNode) pd.getData()).getRaidObject(),
												((MaxViewNode) pd.getData()).getImgURL(),
												((MaxViewNode) pd.getData()).getDisplayName(),
												"", "", "",
												false, false, ""), groupNode);
								subGroupNode.setExpanded(true);
								subGroupNode.setSelectable(false);
								for (int childCount = 0; childCount < pd.getChildCount(); childCount++)
								{
									TreeNode childNode = (TreeNode) pd.getChildren().get(childCount);
									// Every child of an enclosure or backplane node is cast to
									// CcodeHardDrive, so a child of another class throws
									// ClassCastException here.
									CcodeHardDrive drive = ((CcodeHardDrive) ((MaxViewNode) childNode.getData())
											.getRaidObject());
									if (!(drive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")))
									{
										if ((!(drive.isContainsOSPartition())) ||
												drive.isContainsOnlyReservedPartition())
										{
											if (ccodeLogicalDrive != null)
											{
												if (drive.getBlockSizeAsString()
														.equalsIgnoreCase(
																ccodeLogicalDrive.getMemberBlockSize()) &&
														(drive.getSizeInMB() >= ccodeLogicalDrive
																.getSizePerMemberDrive()))
												{
													PDiskHelper diskHelper = (PDiskHelper) ((MaxViewNode) childNode
															.getData()).getHelper();
													validateDriveOnSelectedInterfaceForMoveLogicalOperation(drive, childNode,
															subGroupNode, diskHelper);
												}
											}
										}
									}
								}
								// Headings left empty are removed bottom-up, enclosure first and
								// then group, so only containers with at least one matching drive
								// remain.
								if (subGroupNode.getChildCount() == 0)
								{
									if (!subGroupNode.getParent().getChildren().remove(subGroupNode))
									{
										LOGGER.trace("Unable to remove the element");
									}
								}
							}
						}
						if (groupNode.getChildCount() == 0)
						{
							if (!groupNode.getParent().getChildren().remove(groupNode))
							{
								LOGGER.trace("Unable to remove an element");
							}
						}
					}
				}
			}
		}
		// The encryption check applies only when a label is selected, the wizard node holds a
		// logical drive, that drive's adapter has controller SED encryption, and the drive is
		// SED-based encrypted. Otherwise the help text is left as it was.
		if ((selectedInterfaceType != null) && (ccodeLogicalDrive != null) &&
				((CcodeAdapter) ccodeLogicalDrive.getAdapter()).isControllerSEDEncryption() &&
				(ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice()))

		{
			// A label without "SED" brings up the moveLogicalDeviceFromEncryptedLDToNewNonSEDDrive
			// warning and icon. A SED label restores the default text filled in with the array's
			// drive count.
			if (!(MaxviewUtil.containsIgnoreCase("SED", selectedInterfaceType)))
			{
				wizardBean.setHelpText(MaxviewUtil.getMsgNls()
						.getString("moveLogicalDeviceFromEncryptedLDToNewNonSEDDrive"));
				wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
				wizardBean.setWarningIcon(true);
			}
			else
			{
				int previousArrayDriveCount =
						ccodeLogicalDrive.getArray().getPhysicalDeviceCollection(null).size();
				wizardBean
						.setHelpText(JCRMUtil.nls("migrateVDSelectRaidMemebersHelpText",
								new Object[]{Integer.valueOf(previousArrayDriveCount)}));
				wizardBean.setHelpImageURL("");
				wizardBean.setWarningIcon(false);
			}
		}
	}

	/**
	 * Estimates usable capacity in sectors for the ticked drives. It takes each drive's largest
	 * free chunk and lets coerceChunkSizes trim them to the smallest. When the number of chunks
	 * reaches the RAID level's minimum drive count, their sector counts are summed and passed to
	 * RaidLevel.calculateMaxDataSize with the chunk count, RAID level, sub-array count and
	 * adapter. Fewer chunks, including none, give 0.
	 */
	public long recalculateSize()
	{
		WizardBean wizardBean = (WizardBean) BackingBean
				.getBackingBean("wizardBean");
		TreeNode logicalDeviceNode = wizardBean.getNode();
		CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) ((MaxViewNode) logicalDeviceNode.getData())
				.getRaidObject();

		CcodeAdapter adapter = (CcodeAdapter) logicalDrive.getAdapter();
		long size = 0L;
        ArrayList<CcodeHardDrive> selectedDrives = getSelectedDrives();
		Vector chunks = new Vector();
		int raidLevel = logicalDrive.getRaidLevel();
		for (int i = 0; i < selectedDrives.size(); i++)
		{
			// One chunk per ticked drive, taken from that drive's largest hole. The estimate
			// therefore assumes each new member uses its biggest free region.
			Chunk chunk = selectedDrives.get(i).getLargestHole();
			if (chunks.add(chunk))
			{
				LOGGER.trace("Added the element");
			}
		}
		// Also refreshes finalChunks as a side effect, so each size query overwrites the stored
		// chunk list.
		Vector newChunks = coerceChunkSizes(chunks);

		// Example: for a level whose minimum drive count is 3, two ticked drives return 0 without
		// calling calculateMaxDataSize, while three or more go on to the sum.
		if (!(newChunks.isEmpty()) && (newChunks.size() >= RaidLevel.getMinimumDriveCount(raidLevel)))
		{
			for (Enumeration e = newChunks.elements(); e.hasMoreElements();)
            {
                Chunk chunk = (Chunk) (e.nextElement());
                // Math.addExact throws ArithmeticException instead of wrapping if the sector total
                // passes Long.MAX_VALUE.
                size = Math.addExact(size, chunk.getLongSectorCount());
            }
            int chunkCount = newChunks.size();
            long returnValue =
                    RaidLevel.calculateMaxDataSize(size, chunkCount, raidLevel, getSelectedSubArrayCount(),
                            adapter);
            return returnValue;
        }
		return 0L;
	}

	public void setActualPD(int actualPD)
	{
		if (actualPD < 0)
		{
			LOGGER.trace("actualPD value is in negative");
		}
		this.actualPD = actualPD;
	}

	/**
	 * Replaces the list object itself. customNext later clears and fills whichever list is set at
	 * that time.
	 */
	public void setAvailableInterfaceTypes(List<String> availableInterfaceTypes)
	{
		if (availableInterfaceTypes == null)
		{
			LOGGER.trace("availableInterfaceTypes is null");
		}
		this.availableInterfaceTypes = availableInterfaceTypes;
	}

    /**
     * Builds a category label "<protocol> <SSD|HDD> <block size>" and adds it to
     * availableInterfaceTypes unless it is already there. Display types containing "SCSI", "ATA"
     * or "NVMe" become "SAS", "SATA" or "NVMe", tested in that order, and any other display type
     * is used unchanged. Example: a non-spinning drive whose display type contains "SCSI", with
     * block size "512", gives "SAS SSD 512".
     */
    private void setDeviceInterfaceTypes(String protocol, boolean isNonSpinning, String blockSize,
            boolean driveOnBootPortConnector,
            boolean isSEDDrive, String sedType, boolean controllerBasedSEDEncryptionConfigured)
	{
		String ssdOrHdd = "";
		if (isNonSpinning)
		{
			ssdOrHdd = "SSD";
		}
		else
		{
			ssdOrHdd = "HDD";
		}
		// With controller SED encryption and a self-encrypting drive, the middle part becomes "SED
		// <type string> SSD" or "SED <type string> HDD". The later filters rely on the "SED"
		// substring to tell these labels apart.
		if (controllerBasedSEDEncryptionConfigured && isSEDDrive)
		{
			ssdOrHdd = "SED " + sedType + " " + ssdOrHdd;
		}
		// The "SCSI" test runs before the "ATA" test, so a display type containing both becomes
		// "SAS".
		if (protocol.contains("SCSI"))
		{
			protocol = "SAS";
		}
		else if (protocol.contains("ATA"))
		{
			protocol = "SATA";
		}
		else if (protocol.contains("NVMe"))
		{
			protocol = "NVMe";
		}
		String interfaceType = null;

		interfaceType = protocol + " " + ssdOrHdd + " " + blockSize;

		// The contains test keeps labels unique, so the list holds one entry per category, in the
		// order first seen.
		if (!(availableInterfaceTypes.contains(interfaceType)))
		{
			if (availableInterfaceTypes.add(interfaceType))
			{
				LOGGER.trace("Added the element");
			}
		}
	}

	/**
	 * A null argument is logged and ignored, so the previous list is kept.
	 */
	public void setFinalChunks(Vector finalChunks)
	{
		if (finalChunks == null)
		{
			LOGGER.trace("finalChunks is null");
		}
		else
		{
			this.finalChunks = finalChunks;
		}
	}

	public void setPhysicalDriveTree(TreeNode physicalDriveTree)
	{
		if (physicalDriveTree == null)
		{
			LOGGER.trace("physicalDriveTree is null");
		}
		this.physicalDriveTree = physicalDriveTree;
	}

	/**
	 * Storing a label does not rebuild the tree on its own. onSelectInterfaceType must run
	 * afterwards for the rows to follow the new label.
	 */
	public void setSelectedInterfaceType(String selectedInterfaceType)
	{
		if (selectedInterfaceType == null)
		{
			LOGGER.trace("selectedInterfaceType is null");
		}
		this.selectedInterfaceType = selectedInterfaceType;
	}

	/**
	 * A null argument is logged and leaves the previous selection in place.
	 */
	public void setSelectedNodes(TreeNode[] selectedNodes)
	{
		if (selectedNodes == null)
		{
			LOGGER.trace("selectedNodes is null");
		}
		else
		{
			TreeNode[][] selectedNodesArray  = new TreeNode[][]{selectedNodes};
			this.selectedNodes = selectedNodesArray[0];
		}
	}

	/**
	 * customNext overwrites this value from the RAID level on each pass.
	 */
	public void setSelectedSubArrayCount(int selectedSubArrayCount)
	{
		if (selectedSubArrayCount < 0)
		{
			LOGGER.trace("selectedSubArrayCount value is in negative");
		}
		this.selectedSubArrayCount = selectedSubArrayCount;
	}

	/**
	 * These setters overwrite a counter directly. A negative value is logged and still stored, and
	 * the next validDriveForMoveLogicalDriveOperation pass resets every counter to zero.
	 */
	public void setValidNVMeSEDEnterpriseDriveCountForMoveLogicalOperation(
			int validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation)
	{
		if (validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation < 0)
		{
			LOGGER.trace("validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation value is in negative");
		}
		this.validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation.set(validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation);
	}

	public void setValidNVMeSEDOpalDriveCountForMoveLogicalOperation(
			int validNVMeSEDOpalDriveCountForMoveLogicalOperation)
	{
		if (validNVMeSEDOpalDriveCountForMoveLogicalOperation < 0)
		{
			LOGGER.trace("validNVMeSEDOpalDriveCountForMoveLogicalOperation value is in negative");
		}
		this.validNVMeSEDOpalDriveCountForMoveLogicalOperation.set(validNVMeSEDOpalDriveCountForMoveLogicalOperation);
	}

	public void setValidSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation(
			int validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation)
	{
		if (validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation < 0)
		{
			LOGGER.trace("validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation value is in negative");
		}
		this.validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation.set(validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation);
	}

	public void setValidSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation(
			int validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation)
	{
		if (validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation < 0)
		{
			LOGGER.trace("validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation value is in negative");
		}
		this.validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation.set(validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation);
	}

	public void setValidSASSEDOpalHDDDriveCountForMoveLogicalOperation(
			int validSASSEDOpalHDDDriveCountForMoveLogicalOperation)
	{
		if (validSASSEDOpalHDDDriveCountForMoveLogicalOperation < 0)
		{
			LOGGER.trace("validSASSEDOpalHDDDriveCountForMoveLogicalOperation value is in negative");
		}
		this.validSASSEDOpalHDDDriveCountForMoveLogicalOperation.set(validSASSEDOpalHDDDriveCountForMoveLogicalOperation);
	}

	public void setValidSASSEDOpalSSDDriveCountForMoveLogicalOperation(
			int validSASSEDOpalSSDDriveCountForMoveLogicalOperation)
	{
		if (validSASSEDOpalSSDDriveCountForMoveLogicalOperation < 0)
		{
			LOGGER.trace("validSASSEDOpalSSDDriveCountForMoveLogicalOperation value is in negative");
		}
		this.validSASSEDOpalSSDDriveCountForMoveLogicalOperation.set(validSASSEDOpalSSDDriveCountForMoveLogicalOperation);
	}

	public void setValidSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation(
			int validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation)
	{
		if (validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation < 0)
		{
			LOGGER.trace("validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation value is in negative");
		}
		this.validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation.set(validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation);
	}

	public void setValidSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation(
			int validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation)
	{
		if (validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation < 0)
		{
			LOGGER.trace("validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation value is in negative");
		}
		this.validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation.set(validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation);
	}

	public void setValidSATASEDOpalHDDDriveCountForMoveLogicalOperation(
			int validSATASEDOpalHDDDriveCountForMoveLogicalOperation)
	{
		if (validSATASEDOpalHDDDriveCountForMoveLogicalOperation < 0)
		{
			LOGGER.trace("validSATASEDOpalHDDDriveCountForMoveLogicalOperation value is in negative");
		}
		this.validSATASEDOpalHDDDriveCountForMoveLogicalOperation.set(validSATASEDOpalHDDDriveCountForMoveLogicalOperation);
	}

	public void setValidSATASEDOpalSSDDriveCountForMoveLogicalOperation(
			int validSATASEDOpalSSDDriveCountForMoveLogicalOperation)
	{
		if (validSATASEDOpalSSDDriveCountForMoveLogicalOperation < 0)
		{
			LOGGER.trace("validSATASEDOpalSSDDriveCountForMoveLogicalOperation value is in negative");
		}
		this.validSATASEDOpalSSDDriveCountForMoveLogicalOperation.set(validSATASEDOpalSSDDriveCountForMoveLogicalOperation);
	}

    /**
     * Final filter before a row is added for an interface-type-8 drive.
     * validateDriveOnSelectedInterfaceForMoveLogicalOperation calls it only for labels containing
     * "NVMe". The choice of row depends on the drive's SED state, the controller's SED encryption,
     * and the SED parts of the selected label.
     */
    private void updateTreeTableWithNVMeForChangeDriveTypeOperation(CcodeHardDrive drive, TreeNode pd,
            TreeNode groupNode,
            PDiskHelper helper)
	{
		if (pd == null)
		{
			LOGGER.trace("pd is null");
		}
		if (drive == null)
		{
			LOGGER.trace("drive is null");
		}
		if (groupNode == null)
		{
			LOGGER.trace("groupNode is null");
		}
		if (helper == null)
		{
			LOGGER.trace("helper is null");
		}

		// For a self-encrypting drive, security status 1 or qualification status "Failed Locking
		// Enabled" or "Failed Range Length Set" drops it at once.
		if (drive.isSelfEncryptingDrive())
		{
			if ((drive.getSedSecurityStatus() == 1) ||
					drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled") ||
					drive.getSedQualStatus()
							.equalsIgnoreCase("Failed Range Length Set"))
			{
				return;
			}

			// Without controller SED encryption, a self-encrypting drive is added whatever the
			// label says.
			if (((CcodeAdapter) drive.getAdapter()).isControllerSEDEncryption())
			{
				// Under controller encryption, a self-encrypting drive appears only under a label
				// containing "SED". A plain label hides all such drives.
				if (MaxviewUtil.containsIgnoreCase("SED", getSelectedInterfaceType()))
				{
					// "Opal" in the label pairs with SED type 0, and "Enterprise" with SED type 1.
					// A drive whose type does not match the label's word gets no row.
					if (MaxviewUtil.containsIgnoreCase("Opal", getSelectedInterfaceType()) &&
							(drive.getSedType() == 0))
					{
						// The drive must show ownership through both containsIgnoreCase tests (the
						// first literal present, "Foreign" absent), or be in original factory
						// state. Either way, it goes through the same addPhysicalDeviceToTree
						// call.
						if ((MaxviewUtil.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())) &&
								!(MaxviewUtil.containsIgnoreCase("Foreign", drive.getSedOwnershipStatus()))
								)
						{
							addPhysicalDeviceToTree(pd, drive, groupNode, helper);
						}
						else if (drive.isOriginalFactoryState())
						{
							addPhysicalDeviceToTree(pd, drive, groupNode, helper);
						}
					}
					else
					{
						if ((MaxviewUtil.containsIgnoreCase("Enterprise", getSelectedInterfaceType())) &&
								(drive.getSedType() == 1))
						{
							if ((MaxviewUtil.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())) &&
									!(MaxviewUtil.containsIgnoreCase("Foreign", drive
											.getSedOwnershipStatus())))
							{
								addPhysicalDeviceToTree(pd, drive, groupNode, helper);
							}
							else if (drive.isOriginalFactoryState())
							{
								addPhysicalDeviceToTree(pd, drive, groupNode, helper);
							}
						}
					}
				}
			}
			else
			{
				addPhysicalDeviceToTree(pd, drive, groupNode, helper);
			}
		}
		else
		{
			// A non-SED drive is offered only while the label has no "SED" in it.
			if (!(MaxviewUtil.containsIgnoreCase("SED", getSelectedInterfaceType())))
			{
				addPhysicalDeviceToTree(pd, drive, groupNode, helper);
			}
		}
	}

    /**
     * Same acceptance rules as the NVMe variant above, line for line.
     * validateDriveOnSelectedInterfaceForMoveLogicalOperation calls it for labels containing "SAS"
     * and "HDD" with interface-type-5 spinning drives.
     */
    private void updateTreeTableWithSASHDDForChangeDriveTypeOperation(CcodeHardDrive drive, TreeNode pd,
            TreeNode groupNode,
            PDiskHelper helper)
	{
		if (pd == null)
		{
			LOGGER.trace("pd is null");
		}
		if (drive == null)
		{
			LOGGER.trace("drive is null");
		}
		if (groupNode == null)
		{
			LOGGER.trace("groupNode is null");
		}
		if (helper == null)
		{
			LOGGER.trace("helper is null");
		}

		if (drive.isSelfEncryptingDrive())
		{
			if ((drive.getSedSecurityStatus() == 1) ||
					drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled") ||
					drive.getSedQualStatus()
							.equalsIgnoreCase("Failed Range Length Set"))
			{
				return;
			}

			if (((CcodeAdapter) drive.getAdapter()).isControllerSEDEncryption())
			{
				if (MaxviewUtil.containsIgnoreCase("SED", getSelectedInterfaceType()))
				{
					if (MaxviewUtil.containsIgnoreCase("Opal", getSelectedInterfaceType()) &&
							(drive.getSedType() == 0))
					{
						if ((MaxviewUtil
								.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())) &&
								!(MaxviewUtil.containsIgnoreCase("Foreign", drive
										.getSedOwnershipStatus())))
						{
							addPhysicalDeviceToTree(pd, drive, groupNode, helper);
						}
						else if (drive.isOriginalFactoryState())
						{
							addPhysicalDeviceToTree(pd, drive, groupNode, helper);
						}
					}
					else
					{
						if ((MaxviewUtil.containsIgnoreCase("Enterprise", getSelectedInterfaceType())) &&
								(drive.getSedType() == 1))
						{
							if ((MaxviewUtil
									.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())) &&
									!(MaxviewUtil.containsIgnoreCase("Foreign", drive
											.getSedOwnershipStatus())))
							{
								addPhysicalDeviceToTree(pd, drive, groupNode, helper);
							}
							else if (drive.isOriginalFactoryState())
							{
								addPhysicalDeviceToTree(pd, drive, groupNode, helper);
							}
						}
					}
				}
			}
			else
			{
				addPhysicalDeviceToTree(pd, drive, groupNode, helper);
			}
		}
		else
		{
			if (!(MaxviewUtil.containsIgnoreCase("SED", getSelectedInterfaceType())))
			{
				addPhysicalDeviceToTree(pd, drive, groupNode, helper);
			}
		}
	}

    /**
     * Same acceptance rules as the NVMe variant. It is reached for labels containing "SAS" and
     * "SSD" with interface-type-5 non-spinning drives.
     */
    private void updateTreeTableWithSASSSDForChangeDriveTypeOperation(CcodeHardDrive drive, TreeNode pd,
            TreeNode groupNode,
            PDiskHelper helper)
	{

		if (pd == null)
		{
			LOGGER.trace("pd is null");
		}
		if (drive == null)
		{
			LOGGER.trace("drive is null");
		}
		if (groupNode == null)
		{
			LOGGER.trace("groupNode is null");
		}
		if (helper == null)
		{
			LOGGER.trace("helper is null");
		}

		if (drive.isSelfEncryptingDrive())
		{
			if ((drive.getSedSecurityStatus() == 1) ||
					drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled") ||
					drive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set"))
			{
				return;
			}

			if (((CcodeAdapter) drive.getAdapter()).isControllerSEDEncryption())
			{
				if (MaxviewUtil.containsIgnoreCase("SED", getSelectedInterfaceType()))
				{
					if (MaxviewUtil.containsIgnoreCase("Opal", getSelectedInterfaceType()) &&
							(drive.getSedType() == 0))
					{
						if ((MaxviewUtil
								.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())) &&
								!(MaxviewUtil.containsIgnoreCase("Foreign", drive
										.getSedOwnershipStatus())))
						{
							addPhysicalDeviceToTree(pd, drive, groupNode, helper);
						}
						else if (drive.isOriginalFactoryState())
						{
							addPhysicalDeviceToTree(pd, drive, groupNode, helper);
						}
					}
					else
					{
						if ((MaxviewUtil.containsIgnoreCase("Enterprise", getSelectedInterfaceType())) &&
								(drive.getSedType() == 1))
						{
							if ((MaxviewUtil
									.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())) &&
									!(MaxviewUtil.containsIgnoreCase("Foreign", drive
											.getSedOwnershipStatus())))
							{
								addPhysicalDeviceToTree(pd, drive, groupNode, helper);
							}
							else if (drive.isOriginalFactoryState())
							{
								addPhysicalDeviceToTree(pd, drive, groupNode, helper);
							}
						}
					}
				}
			}
			else
			{
				addPhysicalDeviceToTree(pd, drive, groupNode, helper);
			}
		}
		else
		{
			if (!(MaxviewUtil.containsIgnoreCase("SED", getSelectedInterfaceType())))
			{
				addPhysicalDeviceToTree(pd, drive, groupNode, helper);
			}
		}
	}

    /**
     * Same acceptance rules as the NVMe variant. It is reached for labels containing "SATA" and
     * "HDD" with interface-type-2 spinning drives.
     */
    private void updateTreeTableWithSATAHDDForChangeDriveTypeOperation(CcodeHardDrive drive, TreeNode pd,
            TreeNode groupNode,
            PDiskHelper helper)
	{
		if (pd == null)
		{
			LOGGER.trace("pd is null");
		}
		if (drive == null)
		{
			LOGGER.trace("drive is null");
		}
		if (groupNode == null)
		{
			LOGGER.trace("groupNode is null");
		}
		if (helper == null)
		{
			LOGGER.trace("helper is null");
		}

		if (drive.isSelfEncryptingDrive())
		{
			if ((drive.getSedSecurityStatus() == 1) ||
					drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled") ||
					drive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set"))
			{
				return;
			}

			if (((CcodeAdapter) drive.getAdapter()).isControllerSEDEncryption())
			{
				if (MaxviewUtil.containsIgnoreCase("SED", getSelectedInterfaceType()))
				{
					if (MaxviewUtil.containsIgnoreCase("Opal", getSelectedInterfaceType()) &&
							(drive.getSedType() == 0))
					{
						if ((MaxviewUtil
								.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())) &&
								!(MaxviewUtil.containsIgnoreCase("Foreign", drive
										.getSedOwnershipStatus())))
						{
							addPhysicalDeviceToTree(pd, drive, groupNode, helper);
						}
						else if (drive.isOriginalFactoryState())
						{
							addPhysicalDeviceToTree(pd, drive, groupNode, helper);
						}
					}
					else
					{
						if ((MaxviewUtil.containsIgnoreCase("Enterprise", getSelectedInterfaceType())) &&
								(drive.getSedType() == 1))
						{
							if ((MaxviewUtil
									.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())) &&
									!(MaxviewUtil.containsIgnoreCase("Foreign", drive
											.getSedOwnershipStatus())))
							{
								addPhysicalDeviceToTree(pd, drive, groupNode, helper);
							}
							else if (drive.isOriginalFactoryState())
							{
								addPhysicalDeviceToTree(pd, drive, groupNode, helper);
							}
						}
					}
				}
			}
			else
			{
				addPhysicalDeviceToTree(pd, drive, groupNode, helper);
			}
		}
		else
		{
			if (!(MaxviewUtil.containsIgnoreCase("SED", getSelectedInterfaceType())))
			{
				addPhysicalDeviceToTree(pd, drive, groupNode, helper);
			}
		}
	}

    /**
     * Same acceptance rules as the NVMe variant. It is reached for labels containing "SATA" and
     * "SSD" with interface-type-2 non-spinning drives.
     */
    private void updateTreeTableWithSATASSDForChangeDriveTypeOperation(CcodeHardDrive drive, TreeNode pd,
            TreeNode groupNode,
            PDiskHelper helper)
	{
		if (pd == null)
		{
			LOGGER.trace("pd is null");
		}
		if (drive == null)
		{
			LOGGER.trace("drive is null");
		}
		if (groupNode == null)
		{
			LOGGER.trace("groupNode is null");
		}
		if (helper == null)
		{
			LOGGER.trace("helper is null");
		}

		if (drive.isSelfEncryptingDrive())
		{
			if ((drive.getSedSecurityStatus() == 1) ||
					drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled") ||
					drive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set"))
			{
				return;
			}

			if (((CcodeAdapter) drive.getAdapter()).isControllerSEDEncryption())
			{
				if (MaxviewUtil.containsIgnoreCase("SED", getSelectedInterfaceType()))
				{
					if (MaxviewUtil.containsIgnoreCase("Opal", getSelectedInterfaceType()) &&
							(drive.getSedType() == 0))
					{
						if ((MaxviewUtil
								.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())) &&
								!(MaxviewUtil.containsIgnoreCase("Foreign", drive
										.getSedOwnershipStatus())))
						{
							addPhysicalDeviceToTree(pd, drive, groupNode, helper);
						}
						else if (drive.isOriginalFactoryState())
						{
							addPhysicalDeviceToTree(pd, drive, groupNode, helper);
						}
					}
					else
					{
						if ((MaxviewUtil.containsIgnoreCase("Enterprise", getSelectedInterfaceType())) &&
								(drive.getSedType() == 1))
						{
							if ((MaxviewUtil
									.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())) &&
									!(MaxviewUtil.containsIgnoreCase("Foreign", drive
											.getSedOwnershipStatus())))
							{
								addPhysicalDeviceToTree(pd, drive, groupNode, helper);
							}
							else if (drive.isOriginalFactoryState())
							{
								addPhysicalDeviceToTree(pd, drive, groupNode, helper);
							}
						}
					}
				}
			}
			else
			{
				addPhysicalDeviceToTree(pd, drive, groupNode, helper);
			}
		}
		else
		{
			if (!(MaxviewUtil.containsIgnoreCase("SED", getSelectedInterfaceType())))
			{
				addPhysicalDeviceToTree(pd, drive, groupNode, helper);
			}
		}
	}

    /**
     * Applies the checks shared by all categories and then hands the drive to the updateTreeTable
     * method for its category. A drive is passed on only when both the label substrings and the
     * drive's own interface type and spinning state match. A drive outside the selected category
     * therefore never gets a row. onSelectInterfaceType has already checked size, block size and
     * partitions before calling this.
     */
    private void validateDriveOnSelectedInterfaceForMoveLogicalOperation(CcodeHardDrive drive, TreeNode pd,
            TreeNode groupNode,
            IHelper ihelper)
    {
        if (pd == null)
		{
			LOGGER.trace("pd is null");
		}
		if (drive == null)
		{
			LOGGER.trace("drive is null");
		}
		if (groupNode == null)
		{
			LOGGER.trace("groupNode is null");
		}
		if (ihelper == null)
		{
			LOGGER.trace("helper is null");
		}
		CcodeAdapter adapter = (CcodeAdapter) drive.getAdapter();
		// A drive reporting "Data Locked", security status 1 or either failed qualification status
		// is never offered, SED or not.
		if (!(drive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked")) &&
				!(drive.getSedSecurityStatus() == 1) &&
				!(drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")) &&
				!(drive.getSedQualStatus()
						.equalsIgnoreCase("Failed Range Length Set")))

		{
			// The availability rule is the same one customNext uses: not in spare activation mode
			// with state 255 and "Unassigned", or listed in the adapter's ready drives.
			if ((!(adapter.isSpareActivationMode()) && (drive.getState() == 255) &&
					(drive.getDriveConfigurationType()
							.equals("Unassigned"))) || adapter.getReadyDrives().contains(drive))
			{
				if (drive.validDrive(drive))
				{
					if (!(drive.hasProgress()))
					{
						PDiskHelper helper = (PDiskHelper) ihelper;
						// Example: "SATA SSD 512" contains "SATA" and "SSD" but not "SAS", so only
						// an interface-type-2 non-spinning drive reaches the SATA SSD method. "SAS
						// HDD 512" reaches only the SAS HDD method.
						if (MaxviewUtil.containsIgnoreCase("SAS", getSelectedInterfaceType()) &&
								MaxviewUtil.containsIgnoreCase("SSD", getSelectedInterfaceType()) &&
								(drive.getInterfaceType() == 5) && drive.isNonSpinning())
						{
							updateTreeTableWithSASSSDForChangeDriveTypeOperation(drive, pd, groupNode, helper);

						}
						if (MaxviewUtil.containsIgnoreCase("SATA", getSelectedInterfaceType()) &&
								MaxviewUtil.containsIgnoreCase("SSD", getSelectedInterfaceType()) &&
								(drive.getInterfaceType() == 2) && drive.isNonSpinning())
						{
							updateTreeTableWithSATASSDForChangeDriveTypeOperation(drive, pd, groupNode,
									helper);

						}
						if (MaxviewUtil.containsIgnoreCase("SAS", getSelectedInterfaceType()) &&
								MaxviewUtil.containsIgnoreCase("HDD", getSelectedInterfaceType()) &&
								(drive.getInterfaceType() == 5) && !(drive.isNonSpinning()))
						{
							updateTreeTableWithSASHDDForChangeDriveTypeOperation(drive, pd, groupNode,
									helper);
						}
						if (MaxviewUtil.containsIgnoreCase("SATA", getSelectedInterfaceType()) &&
								MaxviewUtil.containsIgnoreCase("HDD", getSelectedInterfaceType()) &&
								(drive.getInterfaceType() == 2) && !(drive.isNonSpinning()))
						{
							updateTreeTableWithSATAHDDForChangeDriveTypeOperation(drive, pd, groupNode, helper);
						}
						// NVMe labels need only the "NVMe" substring. The drive itself must still
						// be interface type 8 and non-spinning.
						if (MaxviewUtil.containsIgnoreCase("NVMe", getSelectedInterfaceType()) &&
								(drive.getInterfaceType() == 8) && drive.isNonSpinning())
						{
							updateTreeTableWithNVMeForChangeDriveTypeOperation(drive, pd, groupNode, helper);
						}
					}
				}
			}
		}

	}

    /**
     * Recounts, per category, the adapter drives that could each hold one member of the logical
     * drive selected in the enterprise tree. It fills the counters that customNext compares with
     * the array's drive count. All fifteen counters are zeroed first. A selected node that is not
     * a CcodeLogicalDrive therefore leaves them all at 0, and customNext then rejects every
     * candidate that meets a count test against a non-empty array.
     */
    public void validDriveForMoveLogicalDriveOperation()
    {
        validSASSSDDriveCountForMoveLogicalOperation.set(0);
        validSATASSDDriveCountForMoveLogicalOperation.set(0);
        validSASHDDDriveCountForMoveLogicalOperation.set(0);
        validSATAHDDDDriveCountForMoveLogicalOperation.set(0);
        validNVMeSSDDriveCountForMoveLogicalOperation.set(0);

        validSASSEDOpalSSDDriveCountForMoveLogicalOperation.set(0);
        validSATASEDOpalSSDDriveCountForMoveLogicalOperation.set(0);
        validSASSEDOpalHDDDriveCountForMoveLogicalOperation.set(0);
        validSATASEDOpalHDDDriveCountForMoveLogicalOperation.set(0);
        validNVMeSEDOpalDriveCountForMoveLogicalOperation.set(0);
        validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation.set(0);
        validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation.set(0);
        validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation.set(0);
        validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation.set(0);
        validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation.set(0);

        // Reads the logical drive from treeBean's selected node, while customNext and the rest of
        // this page read the wizard node.
        Object raidObject =
                ((MaxViewNode) (((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode())
                        .getData()).getRaidObject();

        if (raidObject instanceof CcodeLogicalDrive)
        {
            CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) raidObject;
            CcodeArray ccodeArray = (CcodeArray) logicalDrive.getArray();
            CcodeAdapter ccodeAdapter = (CcodeAdapter) logicalDrive.getAdapter();
            if (logicalDrive.getDataSpacePerDrive(logicalDrive) < 0)
            {
                LOGGER.trace("data space per drive value is in negative");
            }
            // Walks every drive the adapter reports, not just the ones shown in the tree. Objects
            // that are not CcodeHardDrive are ignored.
            Vector<HardDrive> drivesCollection = ccodeAdapter.getPhysicalDeviceCollection(null);
            for (Object name : drivesCollection)
            {
                PhysicalDevice physicalDevice = (PhysicalDevice) name;
                if (physicalDevice instanceof CcodeHardDrive)
                {
                    CcodeHardDrive pdrive = (CcodeHardDrive) physicalDevice;
                    // Drives that report "Failed Due To PSA" or "Data Locked", have security
                    // status 1, or have either failed qualification status are never counted.
                    if ((pdrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")) ||
                            (pdrive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")) ||
                            (pdrive.getSedQualStatus()
                                    .equalsIgnoreCase("Failed Range Length Set")) ||
                            (pdrive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked")) ||
                            (pdrive.getSedSecurityStatus() == 1) || (pdrive.getSedQualStatus()
                            .equalsIgnoreCase("Failed Locking Enabled")) ||
                            (pdrive.getSedQualStatus()
                                    .equalsIgnoreCase("Failed Range Length Set")))
                    {
                        continue;
                    }
                    // Without an array, or with a block-size string that differs from the array's,
                    // a drive counts in no category.
                    if ((ccodeArray != null) && ((ccodeArray.getBlockSizeAsString()
                            .equalsIgnoreCase(pdrive.getBlockSizeAsString()))))
                    {
                        if ((pdrive.getInterfaceType() == 5) && pdrive.isNonSpinning())
                        {
                            // Within each category, the drive must hold no OS partition or only a
                            // reserved one, and must reach getSizePerMemberDrive. It counts when
                            // it is free (not in spare activation mode, state 255, "Unassigned")
                            // or when its state is 129.
                            if ((pdrive.isNonSpinning()) &&
                                    ((!(pdrive.isContainsOSPartition())) ||
                                            (pdrive.isContainsOSPartition() &&
                                                    pdrive.isContainsOnlyReservedPartition())))
                            {
                                if ((pdrive.getSizeInMB() >= logicalDrive.getSizePerMemberDrive()) && ((!(
                                        ((CcodeAdapter) pdrive.getAdapter()).isSpareActivationMode()) &&
                                        (pdrive.getState() == 255) && (pdrive.getDriveConfigurationType()
                                        .equals("Unassigned"))) || (pdrive.getState() == 129)))
                                {
                                    // Math.addExact throws ArithmeticException rather than
                                    // wrapping past Integer.MAX_VALUE. A SED subset counter is
                                    // raised only together with its category total, so a subset
                                    // never exceeds its total.
                                    validSASSSDDriveCountForMoveLogicalOperation
                                            .set(Math.addExact(validSASSSDDriveCountForMoveLogicalOperation.get(), 1));
                                    if ((pdrive.isSelfEncryptingDrive()) && (pdrive.getSedType() == 0))
                                    {
                                        validSASSEDOpalSSDDriveCountForMoveLogicalOperation.set(Math
                                                .addExact(validSASSEDOpalSSDDriveCountForMoveLogicalOperation.get(), 1));
                                    }
                                    else if ((pdrive.isSelfEncryptingDrive()) && (pdrive.getSedType() == 1))
                                    {
                                        validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation.set
                                                (Math.addExact
                                                        (validSASSEDEnterpriseSSDDriveCountForMoveLogicalOperation.get
                                                                (), 1));
                                    }
                                }
                            }
                        }
                        else
                            if ((pdrive.getInterfaceType() == 2) && pdrive.isNonSpinning())
                            {
                                // Interface type 2 non-spinning drives feed validSATASSD and its
                                // two SED subsets under the same partition, size and availability
                                // rules.
                                if ((pdrive.isNonSpinning()) &&
                                        ((!(pdrive.isContainsOSPartition())) ||
                                                (pdrive.isContainsOSPartition() &&
                                                        pdrive.isContainsOnlyReservedPartition())))
                                {
                                    if ((pdrive.getSizeInMB() >= logicalDrive.getSizePerMemberDrive()) && ((!(
                                            ((CcodeAdapter) pdrive.getAdapter()).isSpareActivationMode()) &&
                                            (pdrive.getState() == 255) && (pdrive.getDriveConfigurationType()
                                            .equals("Unassigned"))) || (pdrive.getState() == 129)))
                                    {
                                        validSATASSDDriveCountForMoveLogicalOperation
                                                .set(Math.addExact(validSATASSDDriveCountForMoveLogicalOperation.get(),
                                                        1));
                                        if ((pdrive.isSelfEncryptingDrive()) && (pdrive.getSedType() == 0))
                                        {
                                            validSATASEDOpalSSDDriveCountForMoveLogicalOperation.set(Math
                                                    .addExact(validSATASEDOpalSSDDriveCountForMoveLogicalOperation
                                                            .get(), 1));
                                        }
                                        else if ((pdrive.isSelfEncryptingDrive()) && (pdrive.getSedType() == 1))
                                        {
                                            validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation
                                                    .set(Math
                                                            .addExact
                                                                    (validSATASEDEnterpriseSSDDriveCountForMoveLogicalOperation
                                                                            .get(), 1));
                                        }
                                    }
                                }
                            }
                            else
                                if ((pdrive.getInterfaceType() == 5) && !pdrive.isNonSpinning())
                                {
                                    // Interface type 5 spinning drives feed validSASHDD and its
                                    // SED subsets.
                                    if ((!(pdrive.isNonSpinning())) &&
                                            ((!(pdrive.isContainsOSPartition())) ||
                                                    (pdrive.isContainsOSPartition() &&
                                                            pdrive.isContainsOnlyReservedPartition())))
                                    {
                                        if ((pdrive.getSizeInMB() >= logicalDrive.getSizePerMemberDrive()) && ((!(
                                                ((CcodeAdapter) pdrive.getAdapter()).isSpareActivationMode()) &&
                                                (pdrive.getState() == 255) && (pdrive.getDriveConfigurationType()
                                                .equals("Unassigned"))) || (pdrive.getState() == 129)))
                                        {
                                            validSASHDDDriveCountForMoveLogicalOperation
                                                    .set(Math.addExact(validSASHDDDriveCountForMoveLogicalOperation
                                                            .get(), 1));
                                            if ((pdrive.isSelfEncryptingDrive()) && (pdrive.getSedType() == 0))
                                            {
                                                validSASSEDOpalHDDDriveCountForMoveLogicalOperation.set(Math
                                                        .addExact
                                                                (validSASSEDOpalHDDDriveCountForMoveLogicalOperation
                                                                        .get(), 1));
                                            }
                                            else if ((pdrive.isSelfEncryptingDrive()) && (pdrive.getSedType() == 1))
                                            {
                                                validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                        .set(Math
                                                                .addExact
                                                                        (validSASSEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                                                .get(), 1));
                                            }
                                        }
                                    }
                                }
                                else
                                    if ((pdrive.getInterfaceType() == 2) && !pdrive.isNonSpinning())
                                    {
                                        // Interface type 2 spinning drives feed validSATAHDDD and
                                        // its SED subsets. An SED drive whose type is neither 0
                                        // nor 1 raises only the total.
                                        if ((!(pdrive.isNonSpinning())) &&
                                                ((!(pdrive.isContainsOSPartition())) ||
                                                        (pdrive.isContainsOSPartition() &&
                                                                pdrive.isContainsOnlyReservedPartition())))
                                        {
                                            if ((pdrive.getSizeInMB() >= logicalDrive.getSizePerMemberDrive()) && ((
                                                    !(((CcodeAdapter) pdrive.getAdapter()).isSpareActivationMode
                                                            ()) && (pdrive.getState() == 255) && (pdrive
                                                    .getDriveConfigurationType()
                                                    .equals("Unassigned"))) ||
                                                    (pdrive.getState() == 129)))
                                            {
                                                validSATAHDDDDriveCountForMoveLogicalOperation
                                                        .set(
                                                                Math.addExact(
                                                                        validSATAHDDDDriveCountForMoveLogicalOperation
                                                                                .get(),
                                                                        1));
                                                if ((pdrive.isSelfEncryptingDrive()) &&
                                                        (pdrive.getSedType() == 0))
                                                {
                                                    validSATASEDOpalHDDDriveCountForMoveLogicalOperation.set(
                                                            Math.addExact
                                                                    (validSATASEDOpalHDDDriveCountForMoveLogicalOperation
                                                                            .get(), 1));
                                                }
                                                else if ((pdrive.isSelfEncryptingDrive()) &&
                                                        (pdrive.getSedType() == 1))
                                                {
                                                    validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                            .set(Math.addExact
                                                                    (validSATASEDEnterpriseHDDDriveCountForMoveLogicalOperation
                                                                            .get(), 1));
                                                }
                                            }
                                        }
                                    }
                                    else
                                        if ((pdrive.getInterfaceType() == 8) && (pdrive.isNonSpinning()) &&
                                                ((!(pdrive.isContainsOSPartition())) ||
                                                        (pdrive.isContainsOSPartition() &&
                                                                pdrive.isContainsOnlyReservedPartition())))
                                        {
                                            // Interface type 8 drives count only when the adapter
                                            // supports both feature 253 and feature 254 and the
                                            // logical drive's stripe size is within
                                            // getMaxNVMeStripeSizeKB. For this category the
                                            // partition test sits in the outer condition.
                                            if (ccodeAdapter.supports(253) && ccodeAdapter.supports(254) && (pdrive
                                                    .getSizeInMB() >= logicalDrive.getSizePerMemberDrive() &&
                                                    (logicalDrive.getStripeSize() <= ccodeAdapter
                                                            .getMaxNVMeStripeSizeKB())) && ((!(((CcodeAdapter) pdrive
                                                    .getAdapter()).isSpareActivationMode()) &&
                                                    (pdrive.getState() == 255) && (pdrive
                                                    .getDriveConfigurationType()
                                                    .equals("Unassigned"))) ||
                                                    (pdrive.getState() == 129)))
                                            {
                                                validNVMeSSDDriveCountForMoveLogicalOperation
                                                        .set(Math.addExact(
                                                                validNVMeSSDDriveCountForMoveLogicalOperation.get(), 1));
                                                if ((pdrive.isSelfEncryptingDrive()) && (pdrive.getSedType() == 0))
                                                {
                                                    validNVMeSEDOpalDriveCountForMoveLogicalOperation.set(
                                                            Math
                                                                    .addExact(
                                                                            validNVMeSEDOpalDriveCountForMoveLogicalOperation
                                                                                    .get(),
                                                                            1));
                                                }
                                                else if ((pdrive.isSelfEncryptingDrive()) &&
                                                        (pdrive.getSedType() == 1))
                                                {
                                                    validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation
                                                            .set(
                                                                    Math
                                                                            .addExact
                                                                                    (validNVMeSEDEnterpriseDriveCountForMoveLogicalOperation
                                                                                            .get(),
                                                                                            1));
                                                }
                                            }
                                        }
                    }
                }
            }
        }
    }

	/**
	 * True after customNext found that the adapter supports feature 259 or has no SAS connectors.
	 * It selects the flat tree layout.
	 */
	public boolean isSoftwareRAIDSupported()
	{
		return softwareRAIDSupported.get();
	}

	/**
	 * The next customNext pass overwrites this flag with a value recomputed from the adapter.
	 */
	public void setSoftwareRAIDSupported(boolean softwareRAIDSupported)
	{
		if (softwareRAIDSupported)
		{
			LOGGER.trace("softwareRAIDSupported is true");
		}
		this.softwareRAIDSupported.set(softwareRAIDSupported);
	}
}
// CHECKSTYLE:ON
