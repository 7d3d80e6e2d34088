package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

/**
 * Tallies the current drive into per-adapter counters split by interface and sector size. Every
 * method expects currentHardDrive and currentAdapter to be set, and dereferences both without a
 * null check.
 */
public class JsonConfigParser implements MaxViewConstants {
  private CcodeAdapter currentAdapter;
  private CcodeHardDrive currentHardDrive;
/**
 * Puts the current SAS SSD 512 drive into one state bucket. State 130 counts as raw only. A drive
 * whose status is "Predictive Failure" and whose configuration type is "Unassigned" skips the
 * state buckets. Otherwise any state but 129 counts as spare (133), optimal (137) or failed (8),
 * and other states count nowhere. Only state 129 and that predictive-failure case reach the ready
 * checks. The status and configuration type must be non-null unless the state is 130. Calling this
 * twice for one drive counts it twice.
 */
public void incrementSASSSD512DriveCount() {
		// Increment SAS SSD 512n/e/p device counter
		if (currentHardDrive.getState() == 130) {

			// increment totalRaw SAS SSD device counter
			int totalRawSASSSD512DriveCount = currentHardDrive.getAdapter().getRawSASSSD512DriveCount();
			// Math.addExact throws ArithmeticException when the count is already
			// Integer.MAX_VALUE, rather than wrapping to a negative value. The count is read from
			// the drive's adapter and written to currentAdapter, so it only grows when both are
			// the same adapter.
			totalRawSASSSD512DriveCount = Math.addExact(totalRawSASSSD512DriveCount, 1);
			currentAdapter.setRawSASSSD512DriveCount(totalRawSASSSD512DriveCount);

		} else if (((currentHardDrive.getState() != 129) && !(currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") && currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")))) {
			// increment spare SAS SSD device counter
			if (currentHardDrive.getState() == 133) {
				int totalSpareSASSSD512DriveCount = currentHardDrive.getAdapter().getSpareSASSSD512DriveCount();
				totalSpareSASSSD512DriveCount = Math.addExact(totalSpareSASSSD512DriveCount, 1);
				currentAdapter.setSpareSASSSD512DriveCount(totalSpareSASSSD512DriveCount);
			}

			// increment optimal SAS SSD device counter
			else if (currentHardDrive.getState() == 137) {
				int totalOptimalSASSSD512DriveCount = currentHardDrive.getAdapter().getOptimalSASSSD512DriveCount();
				totalOptimalSASSSD512DriveCount = Math.addExact(totalOptimalSASSSD512DriveCount, 1);
				currentAdapter.setOptimalSASSSD512DriveCount(totalOptimalSASSSD512DriveCount);
			}

			// increment failed SAS SSD device counter
			else if (currentHardDrive.getState() == 8) {
				int totalFailedSASSSD512DriveCount = currentHardDrive.getAdapter().getFailedSASSSD512DriveCount();
				totalFailedSASSSD512DriveCount = Math.addExact(totalFailedSASSSD512DriveCount, 1);
				currentAdapter.setFailedSASSSD512DriveCount(totalFailedSASSSD512DriveCount);
			}
		}

		// increment Ready to Configure SAS n/e/p SSD device counter
		else if (!currentHardDrive.isContainsOSPartition() || currentHardDrive.isContainsOSPartition() && currentHardDrive.isContainsOnlyReservedPartition()) {
			// Reached only when the drive has no OS partition or holds only reserved partitions. A
			// status equal to the notSupported text, or a configuration type containing
			// "Unsupported for RAID Configuration", leaves every counter unchanged.
			if (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(JCRMUtil.nls("notSupported")) && !JCRMUtil.containsIgnoreCase("Unsupported for RAID Configuration", currentHardDrive.getDriveConfigurationType())) {

				// if device is SED
				if (currentHardDrive.isSelfEncryptingDrive()) {

					// Every SED that gets this far adds to the SED total before the
					// security-status check. So SEDs with security status 1 count here but not in
					// the ready count. The SATA methods keep no such total.
					int totalSelfEncryptingDrives = currentHardDrive.getAdapter().getTotalReadySAS512SEDSSDDriveCount();
					totalSelfEncryptingDrives = Math.addExact(totalSelfEncryptingDrives, 1);
					currentAdapter.setTotalReadySAS512SEDSSDDriveCount(totalSelfEncryptingDrives);

					// SEDs with security status 1 stop here and add to no further counter.
					if (currentHardDrive.getSedSecurityStatus() != 1) {

						int totalReadySASSSD512DriveCount = currentHardDrive.getAdapter().getReadySASSSD512DriveCount();
						totalReadySASSSD512DriveCount = Math.addExact(totalReadySASSSD512DriveCount, 1);
						currentAdapter.setReadySASSSD512DriveCount(totalReadySASSSD512DriveCount);

						// Types 0 and 1 each add to their own count. The two tests can never both
						// pass. A SED of any other type still added to the ready count just above.
						if (currentHardDrive.getSedType() == 0) {

							// update Ready Opal SAS SEDs and check if current hard
							// drive is an "Original Factory State" drive
							int totalReadyOpalSAS512SEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSAS512SEDSSDDriveCount();
							totalReadyOpalSAS512SEDSSDDriveCount = Math.addExact(totalReadyOpalSAS512SEDSSDDriveCount, 1);
							currentHardDrive.setTotalReadyOpalSAS512SEDSSDDriveCount(totalReadyOpalSAS512SEDSSDDriveCount);

							// is drive owned
							if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {

								// then increment total owned opal drive count
								int totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount();
								totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount = Math.addExact(totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount, 1);
								currentHardDrive.setTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount(totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount);

							}

							// else check if drive's in "Original Factory State"
							else if (currentHardDrive.isOriginalFactoryState()) {
								// An owned drive is one whose ownership status contains "MCHP" but
								// not "Foreign". It never adds to the factory-state count, even
								// when isOriginalFactoryState is true, because this test sits in
								// the else branch.
								int totalReadyOpalSAS512SEDSSDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSAS512SEDSSDOFSDriveCount();
								totalReadyOpalSAS512SEDSSDOFSDriveCount = Math.addExact(totalReadyOpalSAS512SEDSSDOFSDriveCount, 1);
								currentHardDrive.setTotalReadyOpalSAS512SEDSSDOFSDriveCount(totalReadyOpalSAS512SEDSSDOFSDriveCount);
							}
						}

						if (currentHardDrive.getSedType() == 1) {

							// update Ready Enterprise SAS SEDs and check if current
							// hard drive is an "Original Factory State" drive
							int totalReadyEnterpriseSAS512SEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSAS512SEDSSDDriveCount();
							totalReadyEnterpriseSAS512SEDSSDDriveCount = Math.addExact(totalReadyEnterpriseSAS512SEDSSDDriveCount, 1);
							currentHardDrive.setTotalReadyEnterpriseSAS512SEDSSDDriveCount(totalReadyEnterpriseSAS512SEDSSDDriveCount);

							// is drive owned
							if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {

								// then increment total owned enterprise drive count
								int totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount();
								totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount = Math.addExact(totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount, 1);
								currentHardDrive.setTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount(totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount);

							}

							// else check if drive's in "Original Factory State"
							else if (currentHardDrive.isOriginalFactoryState()) {
								// As with Opal, an owned Enterprise drive is never also counted as
								// factory state.
								int totalReadyEnterpriseSAS512SEDSSDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount();
								totalReadyEnterpriseSAS512SEDSSDOFSDriveCount = Math.addExact(totalReadyEnterpriseSAS512SEDSSDOFSDriveCount, 1);
								currentHardDrive.setTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount(totalReadyEnterpriseSAS512SEDSSDOFSDriveCount);
							}
						}
					}
				}
				// if non-SED, update ready-to-configure SAS SSD device counter
				else {
					// Non-SEDs add to the ready count with no security-status or type check.
					int totalReadySASSSD512DriveCount = currentHardDrive.getAdapter().getReadySASSSD512DriveCount();
					totalReadySASSSD512DriveCount = Math.addExact(totalReadySASSSD512DriveCount, 1);
					currentAdapter.setReadySASSSD512DriveCount(totalReadySASSSD512DriveCount);
				}
			}
		}
	}

	/**
	 * Buckets the current SATA 4k drive with the same state rules as the SAS SSD 512 method: 130
	 * is raw, and 133, 137 and 8 are spare, optimal and failed. Only state 129 or a
	 * predictive-failure unassigned drive reaches the ready checks. Unlike that method, it keeps
	 * no overall SED total, so a SED with security status 1 adds to no counter at all.
	 */
	public void incrementSATA4kDriveCount() {
		// Increment SATA 4k device counter
		if (currentHardDrive.getState() == 130) {

			// increment totalRaw SATA device counter
			int totalRawSATA4kDriveCount = currentHardDrive.getAdapter().getRawSATA4kDriveCount();
			// addExact throws rather than wrapping on overflow. The value is read through the
			// drive's adapter but stored on currentAdapter.
			totalRawSATA4kDriveCount = Math.addExact(totalRawSATA4kDriveCount, 1);
			currentAdapter.setRawSATA4kDriveCount(totalRawSATA4kDriveCount);

		} else if (((currentHardDrive.getState() != 129) && !(currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") && currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")))) {
			// increment spare SATA device counter
			if (currentHardDrive.getState() == 133) {
				int totalSpareSATA4kDriveCount = currentHardDrive.getAdapter().getSpareSATA4kDriveCount();
				totalSpareSATA4kDriveCount = Math.addExact(totalSpareSATA4kDriveCount, 1);
				currentAdapter.setSpareSATA4kDriveCount(totalSpareSATA4kDriveCount);
			}

			// increment optimal SATA device counter
			else if (currentHardDrive.getState() == 137) {
				int totalOptimalSATA4kDriveCount = currentHardDrive.getAdapter().getOptimalSATA4kDriveCount();
				totalOptimalSATA4kDriveCount = Math.addExact(totalOptimalSATA4kDriveCount, 1);
				currentAdapter.setOptimalSATA4kDriveCount(totalOptimalSATA4kDriveCount);
			}

			// increment failed SATA device counter
			else if (currentHardDrive.getState() == 8) {
				int totalFailedSATA4kDriveCount = currentHardDrive.getAdapter().getFailedSATA4kDriveCount();
				totalFailedSATA4kDriveCount = Math.addExact(totalFailedSATA4kDriveCount, 1);
				currentAdapter.setFailedSATA4kDriveCount(totalFailedSATA4kDriveCount);
			}
		}

		// Ready to Configure SATA 4k device counter
		else if (!currentHardDrive.isContainsOSPartition() || currentHardDrive.isContainsOSPartition() && currentHardDrive.isContainsOnlyReservedPartition()) {
			// Reached only with no OS partition, or with only reserved partitions. A drive marked
			// not supported, or unsupported for RAID configuration, is left uncounted.
			if (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(JCRMUtil.nls("notSupported")) && !JCRMUtil.containsIgnoreCase("Unsupported for RAID Configuration", currentHardDrive.getDriveConfigurationType())) {

				// if device is SED
				if (currentHardDrive.isSelfEncryptingDrive()) {

					// The ready count and all SED sub-counts depend on the security status not
					// being 1.
					if (currentHardDrive.getSedSecurityStatus() != 1) {
						int totalReadySATA4kDriveCount = currentHardDrive.getAdapter().getReadySATA4kDriveCount();
						totalReadySATA4kDriveCount = Math.addExact(totalReadySATA4kDriveCount, 1);
						currentAdapter.setReadySATA4kDriveCount(totalReadySATA4kDriveCount);

						// Only types 0 and 1 add to a type count. Any other type adds only to the
						// ready count.
						if (currentHardDrive.getSedType() == 0) {
							// update Ready Opal SATA SEDs and check if current hard
							// drive is an "Original Factory State" drive
							int totalReadyOpalSATA4KSEDHDDDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA4KSEDHDDDriveCount();
							totalReadyOpalSATA4KSEDHDDDriveCount = Math.addExact(totalReadyOpalSATA4KSEDHDDDriveCount, 1);
							currentHardDrive.setTotalReadyOpalSATA4KSEDHDDDriveCount(totalReadyOpalSATA4KSEDHDDDriveCount);

							// is drive owned
							if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {
								// then increment total owned opal drive count
								int totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount();
								totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount = Math.addExact(totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount, 1);
								currentHardDrive.setTotalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount(totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount);
							}

							// else check if drive's in "Original Factory State"
							else if (currentHardDrive.isOriginalFactoryState()) {
								// Owned drives skip this factory-state count, since it sits in the
								// else branch of the ownership test.
								int totalReadyOpalSATA4KSEDHDDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA4KSEDHDDOFSDriveCount();
								totalReadyOpalSATA4KSEDHDDOFSDriveCount = Math.addExact(totalReadyOpalSATA4KSEDHDDOFSDriveCount, 1);
								currentHardDrive.setTotalReadyOpalSATA4KSEDHDDOFSDriveCount(totalReadyOpalSATA4KSEDHDDOFSDriveCount);
							}

						}

						if (currentHardDrive.getSedType() == 1) {
							// update Ready Enterprise SATA SEDs and check if
							// current hard drive is an "Original Factory State"
							// drive
							int totalReadyEnterpriseSATA4KSEDHDDDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA4KSEDHDDDriveCount();
							totalReadyEnterpriseSATA4KSEDHDDDriveCount = Math.addExact(totalReadyEnterpriseSATA4KSEDHDDDriveCount, 1);
							currentHardDrive.setTotalReadyEnterpriseSATA4KSEDHDDDriveCount(totalReadyEnterpriseSATA4KSEDHDDDriveCount);

							// is drive owned
							if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {

								// then increment total owned enterprise drive count
								int totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount();
								totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount = Math.addExact(totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount, 1);
								currentHardDrive.setTotalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount(totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount);

							}

							// else check if drive's in "Original Factory State"
							else if (currentHardDrive.isOriginalFactoryState()) {
								int totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA4KSEDHDDOFSDriveCount();
								totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount = Math.addExact(totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount, 1);
								currentHardDrive.setTotalReadyEnterpriseSATA4KSEDHDDOFSDriveCount(totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount);
							}
						}
					}
				}
				// if non-SED, update Ready to configure SATA device counter
				else {
					int totalReadySATA4kDriveCount = currentHardDrive.getAdapter().getReadySATA4kDriveCount();
					totalReadySATA4kDriveCount = Math.addExact(totalReadySATA4kDriveCount, 1);
					currentAdapter.setReadySATA4kDriveCount(totalReadySATA4kDriveCount);
				}
			}
		}
	}

	/**
	 * Buckets the current SATA 512 drive with the same rules as the other two methods. State 130
	 * is raw, and 133, 137 and 8 are spare, optimal and failed. Only state 129 or a
	 * predictive-failure unassigned drive reaches the ready checks. Like the SATA 4k method, it
	 * has no overall SED total.
	 */
	public void incrementSATA512DriveCount() {
		// Increment SATA 512n/e/p device counter
		if (currentHardDrive.getState() == 130) {

			// increment totalRaw SATA device counter
			int totalRawSATA512DriveCount = currentHardDrive.getAdapter().getRawSATA512DriveCount();
			// addExact throws ArithmeticException at Integer.MAX_VALUE instead of wrapping.
			totalRawSATA512DriveCount = Math.addExact(totalRawSATA512DriveCount, 1);
			currentAdapter.setRawSATA512DriveCount(totalRawSATA512DriveCount);

		} else if (((currentHardDrive.getState() != 129) && !(currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") && currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")))) {
			// increment spare SATA device counter
			if (currentHardDrive.getState() == 133) {
				int totalSpareSATA512DriveCount = currentHardDrive.getAdapter().getSpareSATA512DriveCount();
				totalSpareSATA512DriveCount = Math.addExact(totalSpareSATA512DriveCount, 1);
				currentAdapter.setSpareSATA512DriveCount(totalSpareSATA512DriveCount);
			}

			// increment optimal SATA device counter
			else if (currentHardDrive.getState() == 137) {
				int totalOptimalSATA512DriveCount = currentHardDrive.getAdapter().getOptimalSATA512DriveCount();
				totalOptimalSATA512DriveCount = Math.addExact(totalOptimalSATA512DriveCount, 1);
				currentAdapter.setOptimalSATA512DriveCount(totalOptimalSATA512DriveCount);
			}

			// increment failed SATA device counter
			else if (currentHardDrive.getState() == 8) {
				int totalFailedSATA512DriveCount = currentHardDrive.getAdapter().getFailedSATA512DriveCount();
				totalFailedSATA512DriveCount = Math.addExact(totalFailedSATA512DriveCount, 1);
				currentAdapter.setFailedSATA512DriveCount(totalFailedSATA512DriveCount);
			}
		}

		// Ready to Configure SATA 512n/e/p device counter
		else if (!currentHardDrive.isContainsOSPartition() || currentHardDrive.isContainsOSPartition() && currentHardDrive.isContainsOnlyReservedPartition()) {
			// Reached only with no OS partition, or with only reserved partitions. An unsupported
			// status or configuration type leaves every counter unchanged.
			if (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(JCRMUtil.nls("notSupported")) && !JCRMUtil.containsIgnoreCase("Unsupported for RAID Configuration", currentHardDrive.getDriveConfigurationType())) {

				// if device is SED
				if (currentHardDrive.isSelfEncryptingDrive()) {

					// SEDs with security status 1 are counted nowhere.
					if (currentHardDrive.getSedSecurityStatus() != 1) {
						int totalReadySATA512DriveCount = currentHardDrive.getAdapter().getReadySATA512DriveCount();
						totalReadySATA512DriveCount = Math.addExact(totalReadySATA512DriveCount, 1);
						currentAdapter.setReadySATA512DriveCount(totalReadySATA512DriveCount);

						// Types 0 and 1 exclude each other. Other SED types add only to the ready
						// count.
						if (currentHardDrive.getSedType() == 0) {
							// update Ready Opal SATA SEDs and check if current hard
							// drive is an "Original Factory State" drive
							int totalReadyOpalSATA512SEDHDDDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA512SEDHDDDriveCount();
							totalReadyOpalSATA512SEDHDDDriveCount = Math.addExact(totalReadyOpalSATA512SEDHDDDriveCount, 1);
							currentHardDrive.setTotalReadyOpalSATA512SEDHDDDriveCount(totalReadyOpalSATA512SEDHDDDriveCount);

							// is drive owned
							if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {
								// then increment total owned opal drive count
								int totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount();
								totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount = Math.addExact(totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount, 1);
								currentHardDrive.setTotalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount(totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount);
							}

							// else check if drive's in "Original Factory State"
							else if (currentHardDrive.isOriginalFactoryState()) {
								// Owned drives never reach this factory-state count, even when
								// isOriginalFactoryState is true.
								int totalReadyOpalSATA512SEDHDDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA512SEDHDDOFSDriveCount();
								totalReadyOpalSATA512SEDHDDOFSDriveCount = Math.addExact(totalReadyOpalSATA512SEDHDDOFSDriveCount, 1);
								currentHardDrive.setTotalReadyOpalSATA512SEDHDDOFSDriveCount(totalReadyOpalSATA512SEDHDDOFSDriveCount);
							}

						}

						if (currentHardDrive.getSedType() == 1) {
							// update Ready Enterprise SATA SEDs and check if
							// current hard drive is an "Original Factory State"
							// drive
							int totalReadyEnterpriseSATA512SEDHDDDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA512SEDHDDDriveCount();
							totalReadyEnterpriseSATA512SEDHDDDriveCount = Math.addExact(totalReadyEnterpriseSATA512SEDHDDDriveCount, 1);
							currentHardDrive.setTotalReadyEnterpriseSATA512SEDHDDDriveCount(totalReadyEnterpriseSATA512SEDHDDDriveCount);

							// is drive owned
							if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {

								// then increment total owned enterprise drive count
								int totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount();
								totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount = Math.addExact(totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount, 1);
								currentHardDrive.setTotalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount(totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount);

							}

							// else check if drive's in "Original Factory State"
							else if (currentHardDrive.isOriginalFactoryState()) {
								int totalReadyEnterpriseSATA512SEDHDDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA512SEDHDDOFSDriveCount();
								totalReadyEnterpriseSATA512SEDHDDOFSDriveCount = Math.addExact(totalReadyEnterpriseSATA512SEDHDDOFSDriveCount, 1);
								currentHardDrive.setTotalReadyEnterpriseSATA512SEDHDDOFSDriveCount(totalReadyEnterpriseSATA512SEDHDDOFSDriveCount);
							}
						}
					}
				}
				// if non-SED, update Ready to configure SATA device counter
				else {
					// Non-SEDs only add to the ready count.
					int totalReadySATA512DriveCount = currentHardDrive.getAdapter().getReadySATA512DriveCount();
					totalReadySATA512DriveCount = Math.addExact(totalReadySATA512DriveCount, 1);
					currentAdapter.setReadySATA512DriveCount(totalReadySATA512DriveCount);
				}
			}
		}
	}
  }
