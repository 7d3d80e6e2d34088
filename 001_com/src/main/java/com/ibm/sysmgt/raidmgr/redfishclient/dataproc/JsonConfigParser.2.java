package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

/**
 * Holds the drive and adapter being processed and adds one to the adapter's drive counters,
 * picking the counter from the drive's state, its partitions, whether it is self-encrypting, and
 * its SED type and ownership.
 */
public class JsonConfigParser implements MaxViewConstants
{			
	/**
	 * Both fields start null and must be set before any increment method runs, or the first access
	 * throws NullPointerException.
	 */
	private CcodeHardDrive currentHardDrive = null;			
	private CcodeAdapter currentAdapter = null;	
	
	// Tallies the current SAS 4K drive by its state, security and ownership.
	public void incrementSAS4kDriveCount() {
		// Branch order matters. State 130 is tested before the Predictive Failure rule, so a
		// state-130 drive always goes to the raw count. A drive in state 133, 137 or 8 that is
		// Predictive Failure and Unassigned takes the ready branch instead. If it then fails a
		// ready filter, it is counted nowhere. Any other state adds nothing. Each call adds one,
		// so calling twice for the same drive counts it twice.
		if (currentHardDrive.getState() == 130) {
			// Every counter is read from the drive's adapter but written to currentAdapter, so the
			// tally only builds up when both are the same object.
			int ccodeAdapterRawSAS4kDriveCount = currentHardDrive
					.getAdapter().getRawSAS4kDriveCount();
			// Math.addExact throws ArithmeticException at Integer.MAX_VALUE instead of wrapping to
			// a negative count.
			ccodeAdapterRawSAS4kDriveCount = Math.addExact(
					ccodeAdapterRawSAS4kDriveCount, 1);
			currentAdapter
					.setRawSAS4kDriveCount(ccodeAdapterRawSAS4kDriveCount);
		} else if (currentHardDrive.getState() == 129
				|| (currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(
						"Predictive Failure") && currentHardDrive
						.getDriveConfigurationType().equalsIgnoreCase(
								"Unassigned"))) {
			// Reached when the state is 129, or when the drive is Predictive Failure and
			// Unassigned in any state. The PD status is only read above when the state is not 129,
			// but the check below reads it on every path, so it must not be null here. The
			// condition reduces to: no OS partition, or only a reserved one. A drive holding any
			// other OS partition gets no count at all.
			if ((!currentHardDrive.isContainsOSPartition())
					|| (currentHardDrive.isContainsOSPartition() && currentHardDrive
							.isContainsOnlyReservedPartition())) {
				// The status is compared to the localized text from JCRMUtil.nls, so it must use
				// the same localized wording to be left out.
				if (!currentHardDrive.getSmartArrayPDStatus()
						.equalsIgnoreCase(JCRMUtil.nls("notSupported"))) {
					if (!JCRMUtil
							.containsIgnoreCase(
									"Unsupported for RAID Configuration",
									currentHardDrive
											.getDriveConfigurationType())) {
						// Non-SED drives go straight to the ready count. SEDs with security status
						// 1 get no count at all.
						if (currentHardDrive.isSelfEncryptingDrive()) {
							if (currentHardDrive.getSedSecurityStatus() != 1) {
								int ccodeAdapterReadySAS4kDriveCount = currentHardDrive
										.getAdapter()
										.getReadySAS4kDriveCount();
								ccodeAdapterReadySAS4kDriveCount = Math
										.addExact(
												ccodeAdapterReadySAS4kDriveCount,
												1);
								currentAdapter
										.setReadySAS4kDriveCount(ccodeAdapterReadySAS4kDriveCount);

								// These are two separate ifs, not else-if. An SED type other than
								// 0 or 1 adds only to the ready count above.
								if (currentHardDrive.getSedType() == 0) {
									int ccodeAdapterTotalReadyOpalSAS4KSEDHDDDriveCount = currentHardDrive
											.getAdapter()
											.getTotalReadyOpalSAS4KSEDHDDDriveCount();
									ccodeAdapterTotalReadyOpalSAS4KSEDHDDDriveCount = Math
											.addExact(
													ccodeAdapterTotalReadyOpalSAS4KSEDHDDDriveCount,
													1);
									currentHardDrive
											.setTotalReadyOpalSAS4KSEDHDDDriveCount(ccodeAdapterTotalReadyOpalSAS4KSEDHDDDriveCount);
									// Ownership is tested first. A status that matches MCHP
									// without Foreign is never also counted as OFS. A Foreign one
									// can still be counted as OFS when the drive is in its
									// original factory state, and one that is neither goes to no
									// ownership counter.
									if (JCRMUtil.containsIgnoreCase(
											"MCHP",
											currentHardDrive
													.getSedOwnershipStatus())
											&& !JCRMUtil.containsIgnoreCase(
													"Foreign",
													currentHardDrive
															.getSedOwnershipStatus())) {
										int ccodeAdapterTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount();
										ccodeAdapterTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount,
														1);
										currentHardDrive
												.setTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount(ccodeAdapterTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount);
									} else if (currentHardDrive
											.isOriginalFactoryState()) {
										int ccodeAdapterTotalReadyOpalSAS4KSEDHDDOFSDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyOpalSAS4KSEDHDDOFSDriveCount();
										ccodeAdapterTotalReadyOpalSAS4KSEDHDDOFSDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyOpalSAS4KSEDHDDOFSDriveCount,
														1);
										currentHardDrive
												.setTotalReadyOpalSAS4KSEDHDDOFSDriveCount(ccodeAdapterTotalReadyOpalSAS4KSEDHDDOFSDriveCount);
									}
								}

								// Same ownership split as for type 0, applied to the Enterprise
								// counters.
								if (currentHardDrive.getSedType() == 1) {
									int ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDDriveCount = currentHardDrive
											.getAdapter()
											.getTotalReadyEnterpriseSAS4KSEDHDDDriveCount();
									ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDDriveCount = Math
											.addExact(
													ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDDriveCount,
													1);
									currentHardDrive
											.setTotalReadyEnterpriseSAS4KSEDHDDDriveCount(ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDDriveCount);

									if (JCRMUtil.containsIgnoreCase(
											"MCHP",
											currentHardDrive
													.getSedOwnershipStatus())
											&& !JCRMUtil.containsIgnoreCase(
													"Foreign",
													currentHardDrive
															.getSedOwnershipStatus())) {
										int ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount();
										ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount,
														1);
										currentHardDrive
												.setTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount(ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount);
									} else if (currentHardDrive
											.isOriginalFactoryState()) {
										int ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount();
										ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount,
														1);
										currentHardDrive
												.setTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount(ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount);
									}
								}
							}
						} else {
							int ccodeAdapterReadySAS4kDriveCount = currentHardDrive
									.getAdapter().getReadySAS4kDriveCount();
							ccodeAdapterReadySAS4kDriveCount = Math.addExact(
									ccodeAdapterReadySAS4kDriveCount, 1);
							currentAdapter
									.setReadySAS4kDriveCount(ccodeAdapterReadySAS4kDriveCount);
						}
					}
				}
			}
		} else if (currentHardDrive.getState() == 133) {
			int ccodeAdapterSpareSAS4kDriveCount = currentHardDrive
					.getAdapter().getSpareSAS4kDriveCount();
			ccodeAdapterSpareSAS4kDriveCount = Math.addExact(
					ccodeAdapterSpareSAS4kDriveCount, 1);
			currentAdapter
					.setSpareSAS4kDriveCount(ccodeAdapterSpareSAS4kDriveCount);
		} else if (currentHardDrive.getState() == 137) {
			int ccodeAdapterOptimalSAS4kDriveCount = currentHardDrive
					.getAdapter().getOptimalSAS4kDriveCount();
			ccodeAdapterOptimalSAS4kDriveCount = Math.addExact(
					ccodeAdapterOptimalSAS4kDriveCount, 1);
			currentAdapter
					.setOptimalSAS4kDriveCount(ccodeAdapterOptimalSAS4kDriveCount);
		} else if (currentHardDrive.getState() == 8) {
			int ccodeAdapterFailedSAS4kDriveCount = currentHardDrive
					.getAdapter().getFailedSAS4kDriveCount();
			ccodeAdapterFailedSAS4kDriveCount = Math.addExact(
					ccodeAdapterFailedSAS4kDriveCount, 1);
			currentAdapter
					.setFailedSAS4kDriveCount(ccodeAdapterFailedSAS4kDriveCount);
		}
	}
	
	// Tallies the current SAS 512-byte drive by its state, security and ownership.
	public void incrementSAS512DriveCount() {
		// Same classification and branch order as incrementSAS4kDriveCount, applied to the
		// 512-byte counters: state 130 goes to raw, 133 to spare, 137 to optimal, 8 to failed, and
		// 129 or Predictive Failure plus Unassigned is filtered into ready.
		if (currentHardDrive.getState() == 130) {
			// Read from the drive's adapter and written to currentAdapter, so both must be the
			// same object for the count to build up.
			int ccodeAdapterRawSAS512DriveCount = currentHardDrive
					.getAdapter().getRawSAS512DriveCount();
			// Throws ArithmeticException on overflow instead of wrapping.
			ccodeAdapterRawSAS512DriveCount = Math.addExact(
					ccodeAdapterRawSAS512DriveCount, 1);
			currentAdapter
					.setRawSAS512DriveCount(ccodeAdapterRawSAS512DriveCount);
		} else if (currentHardDrive.getState() == 129
				|| (currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(
						"Predictive Failure") && currentHardDrive
						.getDriveConfigurationType().equalsIgnoreCase(
								"Unassigned"))) {
			// A drive with an OS partition only passes when that partition is the reserved one
			// alone.
			if ((!currentHardDrive.isContainsOSPartition())
					|| (currentHardDrive.isContainsOSPartition() && currentHardDrive
							.isContainsOnlyReservedPartition())) {
				if (!currentHardDrive.getSmartArrayPDStatus()
						.equalsIgnoreCase(JCRMUtil.nls("notSupported"))) {
					if (!JCRMUtil
							.containsIgnoreCase(
									"Unsupported for RAID Configuration",
									currentHardDrive
											.getDriveConfigurationType())) {
						// Non-SED drives are always counted ready here. SEDs with security status
						// 1 are skipped entirely.
						if (currentHardDrive.isSelfEncryptingDrive()) {
							if (currentHardDrive.getSedSecurityStatus() != 1) {
								int ccodeAdapterReadySAS512DriveCount = currentHardDrive
										.getAdapter()
										.getReadySAS512DriveCount();
								ccodeAdapterReadySAS512DriveCount = Math
										.addExact(
												ccodeAdapterReadySAS512DriveCount,
												1);
								currentAdapter
										.setReadySAS512DriveCount(ccodeAdapterReadySAS512DriveCount);
								// Type 0 and type 1 are tested separately, and any other type adds
								// only to the ready count.
								if (currentHardDrive.getSedType() == 0) {
									int ccodeAdapterTotalReadyOpalSAS512SEDHDDDriveCount = currentHardDrive
											.getAdapter()
											.getTotalReadyOpalSAS512SEDHDDDriveCount();
									ccodeAdapterTotalReadyOpalSAS512SEDHDDDriveCount = Math
											.addExact(
													ccodeAdapterTotalReadyOpalSAS512SEDHDDDriveCount,
													1);
									currentHardDrive
											.setTotalReadyOpalSAS512SEDHDDDriveCount(ccodeAdapterTotalReadyOpalSAS512SEDHDDDriveCount);
									// A drive matching MCHP without Foreign counts as owned and
									// never also as OFS.
									if (JCRMUtil.containsIgnoreCase(
											"MCHP",
											currentHardDrive
													.getSedOwnershipStatus())
											&& !JCRMUtil.containsIgnoreCase(
													"Foreign",
													currentHardDrive
															.getSedOwnershipStatus())) {
										int ccodeAdapterTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount();
										ccodeAdapterTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount,
														1);
										currentHardDrive
												.setTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount(ccodeAdapterTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount);

									} else if (currentHardDrive
											.isOriginalFactoryState()) {
										int ccodeAdapterTotalReadyOpalSAS512SEDHDDOFSDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyOpalSAS512SEDHDDOFSDriveCount();
										ccodeAdapterTotalReadyOpalSAS512SEDHDDOFSDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyOpalSAS512SEDHDDOFSDriveCount,
														1);
										currentHardDrive
												.setTotalReadyOpalSAS512SEDHDDOFSDriveCount(ccodeAdapterTotalReadyOpalSAS512SEDHDDOFSDriveCount);
									}
								}

								if (currentHardDrive.getSedType() == 1) {
									int ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDDriveCount = currentHardDrive
											.getAdapter()
											.getTotalReadyEnterpriseSAS512SEDHDDDriveCount();
									ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDDriveCount = Math
											.addExact(
													ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDDriveCount,
													1);
									currentHardDrive
											.setTotalReadyEnterpriseSAS512SEDHDDDriveCount(ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDDriveCount);
									if (JCRMUtil.containsIgnoreCase(
											"MCHP",
											currentHardDrive
													.getSedOwnershipStatus())
											&& !JCRMUtil.containsIgnoreCase(
													"Foreign",
													currentHardDrive
															.getSedOwnershipStatus())) {
										int ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount();
										ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount,
														1);
										currentHardDrive
												.setTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount(ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount);

									} else if (currentHardDrive
											.isOriginalFactoryState()) {
										int ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount();
										ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount,
														1);
										currentHardDrive
												.setTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount(ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount);
									}
								}
							}
						} else {
							int ccodeAdapterReadySAS512DriveCount = currentHardDrive
									.getAdapter().getReadySAS512DriveCount();
							ccodeAdapterReadySAS512DriveCount = Math.addExact(
									ccodeAdapterReadySAS512DriveCount, 1);
							currentAdapter
									.setReadySAS512DriveCount(ccodeAdapterReadySAS512DriveCount);
						}
					}
				}
			}
		} else if (currentHardDrive.getState() == 133) {
			int ccodeAdapterSpareSAS512DriveCount = currentHardDrive
					.getAdapter().getSpareSAS512DriveCount();
			ccodeAdapterSpareSAS512DriveCount = Math.addExact(
					ccodeAdapterSpareSAS512DriveCount, 1);
			currentAdapter
					.setSpareSAS512DriveCount(ccodeAdapterSpareSAS512DriveCount);
		} else if (currentHardDrive.getState() == 137) {
			int ccodeAdapterOptimalSAS512DriveCount = currentHardDrive
					.getAdapter().getOptimalSAS512DriveCount();
			ccodeAdapterOptimalSAS512DriveCount = Math.addExact(
					ccodeAdapterOptimalSAS512DriveCount, 1);
			currentAdapter
					.setOptimalSAS512DriveCount(ccodeAdapterOptimalSAS512DriveCount);
		} else if (currentHardDrive.getState() == 8) {
			int ccodeAdapterFailedSAS512DriveCount = currentHardDrive
					.getAdapter().getFailedSAS512DriveCount();
			ccodeAdapterFailedSAS512DriveCount = Math.addExact(
					ccodeAdapterFailedSAS512DriveCount, 1);
			currentAdapter
					.setFailedSAS512DriveCount(ccodeAdapterFailedSAS512DriveCount);
		}
	}

	// Tallies the current SAS SSD 4K drive by its state, security and ownership.
	public void incrementSASSSD4kDriveCount() {
		// Same classification and branch order as the HDD methods, applied to the SAS SSD 4K
		// counters. A state-130 drive always counts as raw, even if it is Predictive Failure and
		// Unassigned.
		if (currentHardDrive.getState() == 130) {
			// Read from the drive's adapter and written to currentAdapter, so both must be the
			// same object for the count to build up.
			int ccodeAdapterRawSASSSD4kDriveCount = currentHardDrive
					.getAdapter().getRawSASSSD4kDriveCount();
			// Throws ArithmeticException on overflow instead of wrapping.
			ccodeAdapterRawSASSSD4kDriveCount = Math.addExact(
					ccodeAdapterRawSASSSD4kDriveCount, 1);
			currentAdapter
					.setRawSASSSD4kDriveCount(ccodeAdapterRawSASSSD4kDriveCount);
		} else if (currentHardDrive.getState() == 129
				|| (currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(
						"Predictive Failure") && currentHardDrive
						.getDriveConfigurationType().equalsIgnoreCase(
								"Unassigned"))) {
			if ((!currentHardDrive.isContainsOSPartition())
					|| (currentHardDrive.isContainsOSPartition() && currentHardDrive
							.isContainsOnlyReservedPartition())) {
				// The status must be non-null here and is compared to localized text, so it must
				// use the same wording as JCRMUtil.nls.
				if (!currentHardDrive.getSmartArrayPDStatus()
						.equalsIgnoreCase(JCRMUtil.nls("notSupported"))) {
					if (!JCRMUtil
							.containsIgnoreCase(
									"Unsupported for RAID Configuration",
									currentHardDrive
											.getDriveConfigurationType())) {
						// Unlike the HDD methods, every SED that passes the filters is added to
						// the SED SSD total before the security check. A drive with security
						// status 1 therefore shows up in that total but not in the ready count.
						if (currentHardDrive.isSelfEncryptingDrive()) {
							int ccodeAdapterTotalReadySAS4KSEDSSDDriveCount = currentHardDrive
									.getAdapter()
									.getTotalReadySAS4KSEDSSDDriveCount();
							ccodeAdapterTotalReadySAS4KSEDSSDDriveCount = Math
									.addExact(
											ccodeAdapterTotalReadySAS4KSEDSSDDriveCount,
											1);
							currentAdapter
									.setTotalReadySAS4KSEDSSDDriveCount(ccodeAdapterTotalReadySAS4KSEDSSDDriveCount);

							// Only SEDs whose security status is not 1 reach the ready count and
							// the per-type counters.
							if (currentHardDrive.getSedSecurityStatus() != 1) {
								int ccodeAdapterReadySASSSD4kDriveCount = currentHardDrive
										.getAdapter()
										.getReadySASSSD4kDriveCount();
								ccodeAdapterReadySASSSD4kDriveCount = Math
										.addExact(
												ccodeAdapterReadySASSSD4kDriveCount,
												1);
								currentAdapter
										.setReadySASSSD4kDriveCount(ccodeAdapterReadySASSSD4kDriveCount);

								// Type 0 and type 1 are tested separately, and any other type adds
								// only to the ready count.
								if (currentHardDrive.getSedType() == 0) {
									int ccodeAdapterTotalReadyOpalSAS4KSEDSSDDriveCount = currentHardDrive
											.getAdapter()
											.getTotalReadyOpalSAS4KSEDSSDDriveCount();
									ccodeAdapterTotalReadyOpalSAS4KSEDSSDDriveCount = Math
											.addExact(
													ccodeAdapterTotalReadyOpalSAS4KSEDSSDDriveCount,
													1);
									currentHardDrive
											.setTotalReadyOpalSAS4KSEDSSDDriveCount(ccodeAdapterTotalReadyOpalSAS4KSEDSSDDriveCount);
									// Ownership wins over factory state: an MCHP, non-Foreign
									// drive counts as owned only, while a Foreign one in factory
									// state counts as OFS.
									if (JCRMUtil.containsIgnoreCase(
											"MCHP",
											currentHardDrive
													.getSedOwnershipStatus())
											&& !JCRMUtil.containsIgnoreCase(
													"Foreign",
													currentHardDrive
															.getSedOwnershipStatus())) {
										int ccodeAdapterTotalReadyOpalSAS4kSEDSSDMCHPOwnedDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount();
										ccodeAdapterTotalReadyOpalSAS4kSEDSSDMCHPOwnedDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyOpalSAS4kSEDSSDMCHPOwnedDriveCount,
														1);
										currentHardDrive
												.setTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount(ccodeAdapterTotalReadyOpalSAS4kSEDSSDMCHPOwnedDriveCount);

									} else if (currentHardDrive
											.isOriginalFactoryState()) {
										int ccodeAdapterTotalReadyOpalSAS4kSEDSSDOFSDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyOpalSAS4KSEDSSDOFSDriveCount();
										ccodeAdapterTotalReadyOpalSAS4kSEDSSDOFSDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyOpalSAS4kSEDSSDOFSDriveCount,
														1);
										currentHardDrive
												.setTotalReadyOpalSAS4KSEDSSDOFSDriveCount(ccodeAdapterTotalReadyOpalSAS4kSEDSSDOFSDriveCount);
									}
								}

								if (currentHardDrive.getSedType() == 1) {
									int ccodeAdapterTotalReadyEnterpriseSAS4KSEDSSDDriveCount = currentHardDrive
											.getAdapter()
											.getTotalReadyEnterpriseSAS4KSEDSSDDriveCount();
									ccodeAdapterTotalReadyEnterpriseSAS4KSEDSSDDriveCount = Math
											.addExact(
													ccodeAdapterTotalReadyEnterpriseSAS4KSEDSSDDriveCount,
													1);
									currentHardDrive
											.setTotalReadyEnterpriseSAS4KSEDSSDDriveCount(ccodeAdapterTotalReadyEnterpriseSAS4KSEDSSDDriveCount);
									if (JCRMUtil.containsIgnoreCase(
											"MCHP",
											currentHardDrive
													.getSedOwnershipStatus())
											&& !JCRMUtil.containsIgnoreCase(
													"Foreign",
													currentHardDrive
															.getSedOwnershipStatus())) {
										int ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDMCHPOwnedDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount();
										ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDMCHPOwnedDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDMCHPOwnedDriveCount,
														1);
										currentHardDrive
												.setTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount(ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDMCHPOwnedDriveCount);
									} else if (currentHardDrive
											.isOriginalFactoryState()) {
										int ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDOFSDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount();
										ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDOFSDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDOFSDriveCount,
														1);
										currentHardDrive
												.setTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount(ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDOFSDriveCount);
									}
								}
							}
						} else {
							// Non-SED SSDs skip the SED total and go straight to the ready count.
							int ccodeAdapterReadySASSSD4kDriveCount = currentHardDrive
									.getAdapter().getReadySASSSD4kDriveCount();
							ccodeAdapterReadySASSSD4kDriveCount = Math
									.addExact(ccodeAdapterReadySASSSD4kDriveCount,
											1);
							currentAdapter
									.setReadySASSSD4kDriveCount(ccodeAdapterReadySASSSD4kDriveCount);
						}
					}
				}
			}
		} else if (currentHardDrive.getState() == 133) {
			int ccodeAdapterSpareSASSSD4kDriveCount = currentHardDrive
					.getAdapter().getSpareSASSSD4kDriveCount();
			ccodeAdapterSpareSASSSD4kDriveCount = Math.addExact(
					ccodeAdapterSpareSASSSD4kDriveCount, 1);
			currentAdapter
					.setSpareSASSSD4kDriveCount(ccodeAdapterSpareSASSSD4kDriveCount);
		} else if (currentHardDrive.getState() == 137) {
			int ccodeAdapterOptimalSASSSD4kDriveCount = currentHardDrive
					.getAdapter().getOptimalSASSSD4kDriveCount();
			ccodeAdapterOptimalSASSSD4kDriveCount = Math.addExact(
					ccodeAdapterOptimalSASSSD4kDriveCount, 1);
			currentAdapter
					.setOptimalSASSSD4kDriveCount(ccodeAdapterOptimalSASSSD4kDriveCount);
		} else if (currentHardDrive.getState() == 8) {
			int ccodeAdapterFailedSASSSD4kDriveCount = currentHardDrive
					.getAdapter().getFailedSASSSD4kDriveCount();
			ccodeAdapterFailedSASSSD4kDriveCount = Math.addExact(
					ccodeAdapterFailedSASSSD4kDriveCount, 1);
			currentAdapter
					.setFailedSASSSD4kDriveCount(ccodeAdapterFailedSASSSD4kDriveCount);
		}
	}
}
