package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceStateFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.DisplayableNodeIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base type for a RAID adapter. It keeps cached ready and raw drive lists, per-interface and
 * per-block-size raw drive counts, and version strings, and serves drive queries through both the
 * cached lists and the physical drive container.
 */
public abstract class Adapter extends RaidObject implements
		PhysicalDeviceCollectionIntf, LogicalDriveCollectionIntf,
		ArrayCollectionIntf, MaxViewConstants, DisplayableNodeIntf {
	private PhysicalDrives physicalDrives;
	
	private int rawSATA512DriveCount;
	private int rawSAS512DriveCount;
	private int rawSATASSD512DriveCount;
	private int rawSASSSD512DriveCount;

	private int rawSATA4kDriveCount;
	private int rawSAS4kDriveCount;
	private int rawSATASSD4kDriveCount;
	private int rawSASSSD4kDriveCount;

	private int readyDriveWithOSPartitionCount;

	private int predictiveFailureSSDDriveCount = 0;
	private int predictiveFailureNVMESSDDriveCount = 0;

	
	/**
	 * @return Vector of physical drives of the adapter.
	 */
	@Override
	public Vector getPhysicalDeviceCollection(PhysicalDeviceFilterIntf filter) {
		// A null filter, and any state not listed, goes to the physical drive container. States
		// 129, 130, 137 and 144 are answered from collections kept on this adapter instead.
		if (filter == null) {
			return this.physicalDrives.getPhysicalDeviceCollection(filter);
		}

		switch (filter.getFilterState()) {
		case 129:
			return this.getReadyDriveCollection();
		case 130:
			return this.getRawDriveCollection();
		case 137:
			return this.getOptimalDriveCollection();
		case 144:
			return this.getRISConfigDriveCollection();
		default:
			return this.physicalDrives.getPhysicalDeviceCollection(filter);
		}
	}

	/**
	 * A null filter is only traced and is still passed on to the container.
	 */
	@Override
	public Vector getPhysicalDeviceIDCollection(PhysicalDeviceFilterIntf filter) {

		if (filter == null) {
			LOGGER
					.trace("filter is null");
		}

		return this.physicalDrives.getPhysicalDeviceIDCollection(filter);
	}

	public final PhysicalDrives getPhysicalDrivesContainer() {
		return physicalDrives;
	}

	/**
	 * @return Returns the physicalSlot.
	 */
	public final int getPhysicalSlot() {
		return physicalSlot;
	}
	public int getPredictiveFailureNVMESSDDriveCount() {
		return predictiveFailureNVMESSDDriveCount;
	}

	public int getPredictiveFailureSSDDriveCount() {
		return predictiveFailureSSDDriveCount;
	}

	/**
	 * Built under lock so the status and version fields read here come from one consistent pass.
	 * The groups are added empty first, and their order in the set is info, status, versions,
	 * whatever order they are filled in.
	 */
	@Override
	public RaidObjectPropertySet getRaidObjectPropertySet() {
		RaidObjectPropertySet raidObjectPropertySet;
		synchronized (lock) {
		String arch = System.getProperty("os.arch");
		raidObjectPropertySet = new RaidObjectPropertySet(getDisplayName(),
				getLargeDisplayIconFilename());

		RaidObjectPropertyGroup infoGroup = new RaidObjectPropertyGroup(JCRMUtil
				.nls("device"));

		RaidObjectPropertyGroup versionGroup = new RaidObjectPropertyGroup(JCRMUtil
				.nls("versions"));

		RaidObjectPropertyGroup statusGroup = new RaidObjectPropertyGroup(JCRMUtil
				.nls("status"));
		raidObjectPropertySet.addGroup(infoGroup);
		raidObjectPropertySet.addGroup(statusGroup);
		raidObjectPropertySet.addGroup(versionGroup);

		// Status 1 shows only device type, a fixed not-working status at severity 4, and the
		// display ID. Versions and slot are left out.
		if (adapterStatus.get() == 1) {

			Object infoElement[] = { new ToolTipString("infoDeviceType"),
					JCRMUtil.nls("adapter"), };
			infoGroup.addElement(infoElement);

			Object statusElement[] = {
					new ToolTipString("infoControllerStatus"),
					new StatusString(
							JCRMUtil
									.nls("infoControllerNotWork"),
							4) };
			statusGroup.addElement(statusElement);

			Object nameElement[] = { new ToolTipString("infoControllerNumber"),
					getDisplayID(), };
			infoGroup.addElement(nameElement);

		} else {

			Object infoElement[] = { new ToolTipString("infoDeviceType"),
					JCRMUtil.nls("adapter"), };
			infoGroup.addElement(infoElement);

			// Empty version strings are skipped, so the versions group can end up with no
			// elements.
			if (!biosVersion.equals(""))
				versionGroup
						.addElement(new Object[] {
								new ToolTipString("infoControllerBios"),
								biosVersion });
			if (!firmwareVersion.equals("")) {
				versionGroup
						.addElement(new Object[] {
								new ToolTipString("infoControllerFirmware"),
								firmwareVersion });
			}
			if (!driverVersion.equals("")) {
				Object versionElement[] = {
						new ToolTipString("infoControllerDeviceDriver"),
						driverVersion };

				versionGroup.addElement(versionElement);
			}

			// The slot is hidden on ia64 and when it holds Integer.MAX_VALUE.
			if (!arch.equals("ia64") && physicalSlot != 0x7fffffff) {
				Object slotElement[] = {
						new ToolTipString("infoControllerSlot"),
						String.valueOf(physicalSlot) };

				infoGroup.addElement(slotElement);
			}
		}
		}
		return raidObjectPropertySet;
	}

	/**
	 * This method returns the RaidSystem which this Adapter is a part of.
	 * 
	 * @return RaidSystem
	 */
	public final RaidSystem getRaidSystem() {
		return this.system;
	}

	
	/**
	 * Returns a shallow copy, so callers may add or remove entries without changing the cached
	 * list. The HardDrive objects themselves are shared.
	 */
	public Vector<HardDrive> getRawDriveCollection() {
		return (Vector) rawDriveCollection.clone();
	}

	public int getRawSAS4kDriveCount() {
		return rawSAS4kDriveCount;
	}

	public int getRawSAS512DriveCount() {
		return rawSAS512DriveCount;
	}

	public int getRawSASSSD4kDriveCount() {
		return rawSASSSD4kDriveCount;
	}

	public int getRawSASSSD512DriveCount() {
		return rawSASSSD512DriveCount;
	}

	public int getRawSATA4kDriveCount() {
		return rawSATA4kDriveCount;
	}

	public int getRawSATA512DriveCount() {
		return rawSATA512DriveCount;
	}

	public int getRawSATASSD4kDriveCount() {
		return rawSATASSD4kDriveCount;
	}

	public int getRawSATASSD512DriveCount() {
		return rawSATASSD512DriveCount;
	}

	/**
	 * Shallow copy for the same reason as the raw list: getReadyDrives removes entries from what
	 * it gets back.
	 */
	public Vector<HardDrive> getReadyDriveCollection() {
		return (Vector)readyDriveCollection.clone();
	}

	/**
	 * Counts after the new-online drives are removed, so it can be smaller than the cached ready
	 * list.
	 */
	public int getReadyDriveCount() {
		return getReadyDrives().size();
	}
	/**
	 * Starts from the state 129 collection and drops drives flagged as new online. When the state
	 * 129 filter is served from the cached ready list, that list is a clone, so iter.remove does
	 * not alter the cached field.
	 */
	public Vector getReadyDrives() {
		Vector v = getPhysicalDeviceCollection(new PhysicalDeviceStateFilter(129));
		Iterator iter = v.iterator();
		while (iter.hasNext()) {
			HardDrive hdd = (HardDrive) iter.next();
			if (hdd.getNewOnline())
				iter.remove();
		}

		return v;
	}

	// true if any interface and block size group has at least minimumDriveCount ready drives
	public boolean getReadyDriveWithInterfaceAndBlockSizeCount(
			CcodeAdapter ccodeAdapter, int minimumDriveCount) {

		// Without a ccodeAdapter no counts are available, so the answer is false rather than an
		// exception.
		if(ccodeAdapter == null) {
			LOGGER.info("ccodeAdapter is null, returning");
			return false;
		}

		// A negative minimum is only logged and not rejected. With a zero or negative minimum, any
		// non-negative group count satisfies it, so the result is true.
		if (minimumDriveCount < 0) {
			LOGGER
					.trace("minimumDriveCount is negative");
		}

		// The SED breakdown applies only when the adapter supports feature 267 and the controller
		// reports SED encryption. Otherwise the plain ready counts from ccodeAdapter are used.
		if (supports(267)
				&& ccodeAdapter.isControllerSEDEncryption()) {

			// Each SED total adds the OFS-owned and MCHP-owned ready counts for one interface,
			// media and block size. Math.addExact throws ArithmeticException on int overflow
			// instead of wrapping, so a bad count fails loudly rather than producing a small or
			// negative total.
			int aggregatedOpal20SAS4K;
			int aggregatedOpal20SAS512;
			int aggregatedEnterpriseSAS4K;
			int aggregatedEnterpriseSAS512;

			int aggregatedOpal20SASSSD4K;
			int aggregatedOpal20SASSSD512;
			int aggregatedEnterpriseSASSSD4K;
			int aggregatedEnterpriseSASSSD512;

			int aggregatedOpal20SATA4K;
			int aggregatedOpal20SATA512;
			int aggregatedEnterpriseSATA4K;
			int aggregatedEnterpriseSATA512;

			int aggregatedOpal20SATASSD4K;
			int aggregatedOpal20SATASSD512;
			int aggregatedEnterpriseSATASSD4K;
			int aggregatedEnterpriseSATASSD512;

			int aggregatedOpal20NVMe4K;
			int aggregatedOpal20NVMe512;
			int aggregatedEnterpriseNVMe4K;
			int aggregatedEnterpriseNVMe512;

			int aggregatedNonSEDSAS4K;
			int aggregatedNonSEDSASSSD4K;
			int aggregatedNonSEDSAS512;
			int aggregatedNonSEDSASSSD512;

			int aggregatedNonSEDSATA4K;
			int aggregatedNonSEDSATASSD4K;
			int aggregatedNonSEDSATA512;
			int aggregatedNonSEDSATASSD512;

			int aggregatedNonSEDNVMe512;
			int aggregatedNonSEDNVMe4K;

			// Opal SED drives count including OFS and MCHP owned.
			aggregatedOpal20SAS4K = Math.addExact(
					ccodeAdapter.getTotalReadyOpalSAS4KSEDHDDOFSDriveCount(),
					ccodeAdapter
							.getTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount());

			aggregatedOpal20SAS512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpalSAS512SEDHDDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount());

			// Enterprise SED drives count including OFS and MCHP owned.
			aggregatedEnterpriseSAS4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount());

			aggregatedEnterpriseSAS512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount());

			// Opal SED SSD drives count including OFS and MCHP owned.
			aggregatedOpal20SASSSD4K = Math.addExact(
					ccodeAdapter.getTotalReadyOpalSAS4KSEDSSDOFSDriveCount(),
					ccodeAdapter
							.getTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount());

			aggregatedOpal20SASSSD512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpalSAS512SEDSSDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount());

			// Enterprise SED SSD drives count including OFS and MCHP owned.
			aggregatedEnterpriseSASSSD4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount());

			aggregatedEnterpriseSASSSD512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount());

			aggregatedOpal20SATA4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpalSATA4KSEDHDDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount());

			aggregatedOpal20SATA512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpalSATA512SEDHDDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount());

			aggregatedEnterpriseSATA4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSATA4KSEDHDDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount());

			aggregatedEnterpriseSATA512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSATA512SEDHDDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount());

			aggregatedOpal20SATASSD4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpalSATA4KSEDSSDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount());

			aggregatedOpal20SATASSD512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpalSATA512SEDSSDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount());
			aggregatedEnterpriseSATASSD4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount());
			aggregatedEnterpriseSATASSD512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount());

			aggregatedOpal20NVMe4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpal4KSEDNVMeOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpal4KSEDNVMeMCHPOwnedDriveCount());

			aggregatedOpal20NVMe512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpal512SEDNVMeOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpal512SEDNVMeMCHPOwnedDriveCount());

			aggregatedEnterpriseNVMe4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterprise4KSEDNVMeOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount());

			aggregatedEnterpriseNVMe512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterprise512SEDNVMeOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount());

			// The non-SED count is derived as the ready count for that group minus its Opal and
			// Enterprise SED totals. For example, 6 ready SAS 4K drives with 2 Opal and 1
			// Enterprise gives 3 non-SED. The ready counts here come from this adapter, while the
			// SED counts come from ccodeAdapter. If the SED totals exceed the ready count, the
			// result is negative and simply stays below any non-negative minimum. subtractExact
			// throws on int overflow.
			aggregatedNonSEDSAS4K = Math
					.subtractExact(
							getReadySAS4kDriveCount(),
							Math.addExact(aggregatedOpal20SAS4K,
									aggregatedEnterpriseSAS4K));
			aggregatedNonSEDSASSSD4K = Math
					.subtractExact(getReadySASSSD4kDriveCount(), Math
							.addExact(aggregatedOpal20SASSSD4K,
									aggregatedEnterpriseSASSSD4K));

			aggregatedNonSEDSAS512 = Math
					.subtractExact(getReadySAS512DriveCount(),
							Math.addExact(aggregatedOpal20SAS512,
									aggregatedEnterpriseSAS512));

			aggregatedNonSEDSASSSD512 = Math
					.subtractExact(getReadySASSSD512DriveCount(), Math
							.addExact(aggregatedOpal20SASSSD512,
									aggregatedEnterpriseSASSSD512));

			aggregatedNonSEDSATA4K = Math
					.subtractExact(getReadySATA4kDriveCount(),
							Math.addExact(aggregatedOpal20SATA4K,
									aggregatedEnterpriseSATA4K));

			aggregatedNonSEDSATASSD4K = Math.subtractExact(
					getReadySATASSD4kDriveCount(), Math.addExact(
							aggregatedOpal20SATASSD4K,
							aggregatedEnterpriseSATASSD4K));

			aggregatedNonSEDSATA512 = Math
					.subtractExact(getReadySATA512DriveCount(),
							Math.addExact(aggregatedOpal20SATA512,
									aggregatedEnterpriseSATA512));

			aggregatedNonSEDSATASSD512 = Math.subtractExact(
					getReadySATASSD512DriveCount(), Math.addExact(
							aggregatedOpal20SATASSD512,
							aggregatedEnterpriseSATASSD512));

			aggregatedNonSEDNVMe512 = Math
					.subtractExact(getReadyNVMe512DriveCount(),
							Math.addExact(aggregatedOpal20NVMe512,
									aggregatedEnterpriseNVMe512));

			aggregatedNonSEDNVMe4K = Math
					.subtractExact(getReadyNVMe4kDriveCount(),
							Math.addExact(aggregatedOpal20NVMe4K,
									aggregatedEnterpriseNVMe4K));

			// The cascade returns false only when every group, in both 4K and 512 sizes, is below
			// minimumDriveCount. Any single group that reaches the minimum returns true. Drives of
			// different security types, interfaces or block sizes are never summed together.
			if (aggregatedOpal20SAS4K < minimumDriveCount
					&& aggregatedOpal20SAS512 < minimumDriveCount)

				if (aggregatedOpal20SASSSD4K < minimumDriveCount
						&& aggregatedOpal20SASSSD512 < minimumDriveCount)
					if (aggregatedOpal20SATA4K < minimumDriveCount
							&& aggregatedOpal20SATA512 < minimumDriveCount)
						if (aggregatedOpal20SATASSD4K < minimumDriveCount
								&& aggregatedOpal20SATASSD512 < minimumDriveCount)
							if (aggregatedOpal20NVMe4K < minimumDriveCount
									&& aggregatedOpal20NVMe512 < minimumDriveCount)
								if (aggregatedEnterpriseSAS4K < minimumDriveCount
										&& aggregatedEnterpriseSAS512 < minimumDriveCount)
									if (aggregatedEnterpriseSASSSD4K < minimumDriveCount
											&& aggregatedEnterpriseSASSSD512 < minimumDriveCount)
										if (aggregatedEnterpriseSATA4K < minimumDriveCount
												&& aggregatedEnterpriseSATA512 < minimumDriveCount)
											if (aggregatedEnterpriseSATASSD4K < minimumDriveCount
													&& aggregatedEnterpriseSATASSD512 < minimumDriveCount)
												if (aggregatedEnterpriseNVMe4K < minimumDriveCount
														&& aggregatedEnterpriseNVMe512 < minimumDriveCount)
													if (aggregatedNonSEDSAS4K < minimumDriveCount
															&& aggregatedNonSEDSAS512 < minimumDriveCount)
														if (aggregatedNonSEDSASSSD4K < minimumDriveCount
																&& aggregatedNonSEDSASSSD512 < minimumDriveCount)
															if (aggregatedNonSEDSATA4K < minimumDriveCount
																	&& aggregatedNonSEDSATA512 < minimumDriveCount)
																if (aggregatedNonSEDSATASSD4K < minimumDriveCount
																		&& aggregatedNonSEDSATASSD512 < minimumDriveCount)
																	if (aggregatedNonSEDNVMe4K < minimumDriveCount
																			&& aggregatedNonSEDNVMe512 < minimumDriveCount)
																		return false;
																	else
																		return true;
																else
																	return true;
															else
																return true;
														else
															return true;
													else
														return true;
												else
													return true;
											else
												return true;
										else
											return true;
									else
										return true;
								else
									return true;
							else
								return true;
						else
							return true;
					else
						return true;
				else
					return true;
			else
				return true;

		} else
		{

			// Without SED support, only interface, media and block size split the drives. The rule
			// is the same: true as soon as one group has at least minimumDriveCount ready drives.
			if (ccodeAdapter.getReadySAS4kDriveCount() < minimumDriveCount
					&& ccodeAdapter.getReadySAS512DriveCount() < minimumDriveCount)
				if (ccodeAdapter.getReadySASSSD4kDriveCount() < minimumDriveCount
						&& ccodeAdapter.getReadySASSSD512DriveCount() < minimumDriveCount)
					if (ccodeAdapter.getReadySATA4kDriveCount() < minimumDriveCount
							&& ccodeAdapter.getReadySATA512DriveCount() < minimumDriveCount)
						if (ccodeAdapter.getReadySATASSD4kDriveCount() < minimumDriveCount
								&& ccodeAdapter.getReadySATASSD512DriveCount() < minimumDriveCount)
							if (ccodeAdapter.getReadyNVMe4kDriveCount() < minimumDriveCount
									&& ccodeAdapter.getReadyNVMe512DriveCount() < minimumDriveCount)
								return false;
							else
								return true;
						else
							return true;
					else
						return true;
				else
					return true;
			else
				return true;

		}

	}
	public int getReadyDriveWithOSPartitionCount() {
		return readyDriveWithOSPartitionCount;
	}
	
	private int physicalSlot;

	private Vector<HardDrive> readyDriveCollection = new Vector<>();
	private Vector<HardDrive> rawDriveCollection = new Vector<>();
	
	/**
	 * Atomic so the status can be read inside the locked block without needing the lock itself.
	 */
	private AtomicInteger adapterStatus = new AtomicInteger();
	private String biosVersion;
	private String firmwareVersion;
	private String driverVersion;
	private RaidSystem system;
	/**
	 * Private monitor used by getRaidObjectPropertySet. It is separate from this so that outside
	 * code synchronizing on the adapter cannot block it.
	 */
	private final Object lock = new Object();
	private static final MaxViewLogger LOGGER = JCRMLogger
			.getRaidLogger();

}
