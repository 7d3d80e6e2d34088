package com.bratavik.maxview.data;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.Progress;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.helper.Job;

import java.net.InetAddress;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Model behind the GUI that holds the current jobs and alerts.
 */
public class GUIDataModel {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private static final Object LOCK = new Object();

	private volatile List<AlertData> alerts = null;

	private volatile List<Job> jobs = new ArrayList<Job>();

	/**
	 * Builds a running job from the given progress event and adds it to the model.
	 * 
	 * @param causetaskinfo progress event values; index 2 is the job key, index 3 the progress.
	 * @return the new job, or null if the event is invalid
	 */
	public Job createJob(Object[] causetaskinfo) {

		if (causetaskinfo == null) {
			LOGGER.trace("param is null");
			return null;
		}

		// The event becomes the single row of a two-dimensional array, and only row 0 is read.
		final Object[][] param = new Object[][] { causetaskinfo };
		// Index 3 is the highest one read, so an event with fewer than four values cannot become a
		// job.
		if (param[0].length < 4) {
			LOGGER.info("Returning null as the progress event key value is found invalid " + param[0].length);
			return null;
		}

		// Both casts throw ClassCastException if the event holds other types at these positions.
		String jobKey = (String) param[0][2];
		Progress progress = (Progress) param[0][3];

		Job job = new Job();
		job.setJobKey(jobKey);
		job.setPriority(getTaskPriorityString(progress.getTaskPriority()));
		job.setProgress(getPercentCompleteString(progress.getPercentComplete()));

		job.setTaskId(new Integer(progress.getTaskID()).toString());
		// The key must contain an underscore, and the text before the first one becomes the
		// source, so "host_12" gives "host". A key with no underscore makes substring throw.
		job.setSource(jobKey.substring(0, jobKey.indexOf("_")));
		job.setTaskType(progress.getOpcode());

		// A job from this host takes the address of the local managed system as its source

		if (job.getSource().equals(JCRMUtil.getLocalIpAddress())) {
			ManagedSystem localMS = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			// If the source is this host and no local managed system is found, no job is built or
			// added.
			if (localMS == null) {
				LOGGER.error("local managed system is null");
				return null;
			} else {
				job.setSource(localMS.getManagedSystemID().getHostAddress());
			}
		}

		// This runs after the local address check, so in local IP mode the loopback host name
		// replaces any source set above.
		if (ServerFacade.getInstance().isLocalIPMode()) {
			job.setSource(InetAddress.getLoopbackAddress().getHostName());
		}

		// A logical drive ID of Integer.MAX_VALUE or -1 marks a task on a physical device. That
		// task is named by adapter, channel and target instead of by logical drive.
		if ((progress.getLogicalDriveID() == Integer.MAX_VALUE) || (progress.getLogicalDriveID() == -1)) {
			// physical device tasks
			Object[] args = { getTaskNameString(progress.getOpcode()), progress.getAdapterID(), progress.getChannelID(),
					progress.getTargetID() };
			job.setTaskName(JCRMUtil.nls("guiInfoPhysicalDeviceTaskString", args));
		} else {
			// ID 100 gets the MaxCache message and every other ID gets the logical device message.
			// Both use the same arguments.
			if (progress.getLogicalDriveID() == 100) {
				// MaxCache
				Object[] args = { progress.getActivityKeyString(), progress.getAdapterID(), progress.getLogicalDriveID() };
				job.setTaskName(JCRMUtil.nls("guiInfoMaxCacheTaskString", args));
			} else {
				// logical device tasks
				Object[] args = { progress.getActivityKeyString(), progress.getAdapterID(), progress.getLogicalDriveID() };
				job.setTaskName(JCRMUtil.nls("guiInfoLogicalDeviceTaskString", args));
			}
		}

		// a job built from a progress event is running and does not recur
		job.setRecurring(JCRMUtil.nls("notEventNever"));
		job.setState(JCRMUtil.nls("sanJobStateRunning"));

		final ZonedDateTime progressStartTime = progress.getStartTime();

		// Without a start time in the event, the job is stamped with the time it is created here.
		if (progressStartTime != null) {
			job.setStartTime(progressStartTime.toString());
		} else {
			job.setStartTime(ZonedDateTime.now().toString());
		}

		// The job is added only after every field is set, so each earlier return leaves the model
		// unchanged.
		getInstance().addJob(job);

		return job;
	}

	/**
	 * Removes the job with the given key from the model.
	 * 
	 * @param jobKey key of the job to remove.
	 */
	public void deleteJob(final String jobKey) {

		Iterator<Job> itr = jobs.iterator();

		Job job = null;

		// LOCK is static, so deletions from every instance of this model wait on the same monitor.
		synchronized (LOCK) {
			while (itr.hasNext()) {
				job = itr.next();
				if (job.getJobKey().equals(jobKey)) {

					if (jobs.remove(job)) {
						LOGGER.trace("Removed the element");
					}

					LOGGER.info("The job" + job + "has been removed");

					// Leaving the loop right after the removal stops the iterator from advancing
					// over a list it did not change itself. Only the first job with a matching key
					// is removed.
					break;
				}
			}
		}
	}

	/**
	 * Get the string message corresponding to specified activity status.
	 * 
	 * @param activityStatus activity status.
	 * @param activityData activity op code.
	 * @param activityFixes check option.
	 * @return a string indicating the task message.
	 */
	public String getActivityKeyString(int activityStatus, int activityData, int activityFixes) {
		String actKeyString = "";

		// Returns an empty string when the activity is neither active nor queued, or when it
		// matches none of the checks below.
		if (isActiveOrQueued(activityStatus)) {
			// The checks run in this order and the first match wins, so reordering them can change
			// the message for data that satisfies several. Foreground sync and background sync
			// without fix both give the verify message.
			if (activityIsNormalRebuild(activityData))
				actKeyString = JCRMUtil.nls("agentInfoRebuildTaskString");
			else if (activityIsForegroundSync(activityData, activityFixes))
				actKeyString = JCRMUtil.nls("agentInfoVerifyTaskString");
			else if (activityIsBackgroundSync(activityData, activityFixes))
				actKeyString = JCRMUtil.nls("agentInfoBuildVerifyTaskString");
			else if (activityIsMigration(activityData, activityFixes))
				actKeyString = JCRMUtil.nls("agentInfoMigrationTaskString");
			else if (activityIsExpansion(activityData))
				actKeyString = JCRMUtil.nls("agentInfoExpansionTaskString");
			else if (activityIsCopyback(activityData))
				actKeyString = JCRMUtil.nls("agentInfoCopyBackTaskString");
			else if (activityIsInitializeLogicalDevice(activityData)) {
				actKeyString = JCRMUtil.nls("agentInfoClearTaskString");
			} else if (activityIsBackgroundSyncNoFix(activityData)) {
				actKeyString = JCRMUtil.nls("agentInfoVerifyTaskString");
			} else if (activityIsClearHardDrive(activityData)) {
				actKeyString=JCRMUtil.nls("agentInfoClearTaskString");
			} else if (activityIsVerifyHardDrive(activityData)) {
				actKeyString = "agentEventInfHDSyncDetected";
			}
			else if (activityIsSecureEraseHardDrive(activityData)) {
				actKeyString = JCRMUtil.nls("agentInfoSecureEraseTaskString");
			}
			else if (activityIsFlushDetected(activityData)){
				actKeyString = JCRMUtil.nls("agentInfoFlushTaskString");
			}
			else if (activityIsCoherencyDetected(activityData)){
				actKeyString = JCRMUtil.nls("agentInfoCoherencyTaskString");
			}
			else if (activityIsRPIDetected(activityData)){
				actKeyString = JCRMUtil.nls("agentInfRPITaskString");
			}
			else if (activityIsReKeyDetected(activityData)){
				actKeyString = JCRMUtil.nls("agentInfReKeyTaskString");
			}
			else if (activityIsEncryptionMigrationDetected(activityData)){
				actKeyString = JCRMUtil.nls("agentInfEncryptionMigrationTaskString");
			}
			else if (activityIsCryptoEraseLogicalDriveDetected (activityData)){
				actKeyString = JCRMUtil.nls("agentInfCryptoEraseLogicalDriveTaskString");
			}
		}

		return actKeyString;
	}

	/**
	 * Gets the current alerts.
	 * 
	 * @return a list of alerts
	 */
	public List<AlertData> getAlerts() {
		// Returns the list itself, not a copy. The field starts out null, so this is null until
		// alerts are set.
		return alerts;
	}

	// Returns the icon path for a device type and its overall status
	// (status 1 good, 2 and 3 warning, 4 error).
	public String getDeviceStatusIcon(int devType, int status, boolean nonEnc) {

		// An unknown device type leaves this empty, so callers get "" rather than an icon path.
		String iconStr = "";

		// Where a type checks nonEnc, true picks the plain icon and false the encrypted one.
		switch (devType) {
		case 0:
			switch (status) {
			case 1:
				iconStr = "../resource/images/enterprise_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/enterprise_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/enterprise_error.png";
				break;
			default:
				iconStr = "../resource/images/enterprise.png";
				break;
			}
			break;

		case 1:
			switch (status) {
			case 1:
				iconStr = nonEnc ? "../resource/images/pd_ok.png"
						: "../resource/images/hdd_encrypted_good.png";
				break;
			case 2:
			case 3:
				iconStr = nonEnc ? "../resource/images/pd-warning.png"
						: "../resource/images/hdd_encrypted_warning.png";
				break;
			case 4:
				iconStr = nonEnc ? "../resource/images/pd-error.png"
						: "../resource/images/hdd_encrypted_error.png";
				break;
			default:
				iconStr = nonEnc ? "../resource/images/pd.png"
						: "../resource/images/hdd_encrypted.png";
				break;
			}
			break;

		case 2:
			switch (status) {
			case 1:
				iconStr = nonEnc ? "../resource/images/vd_ok.png"
						: "../resource/images/ld_encrypted_good.png";
				break;
			case 2:
			case 3:
				iconStr = nonEnc ? "../resource/images/vd-warning.png"
						: "../resource/images/ld_encrypted_warning.png";
				break;
			case 4:
				iconStr = nonEnc ? "../resource/images/vd-error.png"
						: "../resource/images/ld_encrypted_error.png";
				break;
			default:
				iconStr = nonEnc ? "../resource/images/vd.png"
						: "../resource/images/ld_encrypted.png";
				break;
			}
			break;

		case 3:
			switch (status) {
			case 1:
				iconStr = "../resource/images/ctlr_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/ctlr_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/ctlr_error.png";
				break;
			default:
				iconStr = "../resource/images/ctlr.png";
				break;
			}
			break;

		case 4:
			switch (status) {
			case 1:
				iconStr = "../resource/images/enclosure_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/enclosure_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/enclusure_error.png";
				break;
			default:
				iconStr = "../resource/images/enclosure.png";
				break;
			}
			break;

		case 5:
			switch (status) {
			case 1:
				iconStr = "../resource/images/sys_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/sys_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/sys_error.png";
				break;
			// Only the system type has an icon for status 6.
			case 6:
				iconStr = "../resource/images/sys_noaccess.png";
				break;
			default:
				iconStr = "../resource/images/system.png";
				break;
			}
			break;

		case 7:
			switch (status) {
			case 1:
				iconStr = "../resource/images/maxlds_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/maxlds_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/maxlds_failed.png";
				break;
			// An unknown status shows the same icon as a good one.
			default:
				iconStr = "../resource/images/maxlds_ok.png";
				break;
			}
			break;

		case 8:
			switch (status) {
			case 1:
				iconStr = "../resource/images/vds_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/vds_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/vds_error.png";
				break;
			default:
				iconStr = "../resource/images/vds.png";
				break;
			}
			break;

		case 9:
			switch (status) {
			case 1:
				iconStr = "../resource/images/pds_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/pds_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/pds_error.png";
				break;
			default:
				iconStr = "../resource/images/pds.png";
				break;
			}
			break;

		case 10:
			switch (status) {
			case 1:
				iconStr = "../resource/images/connector_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/connector_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/connector_failed.png";
				break;
			default:
				iconStr = "../resource/images/connector.png";
				break;
			}
			break;

		case 12:
			switch (status) {
			case 1:
				iconStr = nonEnc ? "../resource/images/maxcache_ok.png" : "../resource/images/maxcache_encrypted_ok.png";
				break;
			case 2:
			case 3:
				iconStr = nonEnc ? "../resource/images/maxcache_warning.png" : "../resource/images/maxcache_encrypted_warning.png";
				break;
			case 4:
				iconStr = nonEnc ? "../resource/images/maxcache_error.png" : "../resource/images/maxcache_encrypted_failed.png";
				break;
			default:
				iconStr = nonEnc ? "../resource/images/maxcache_ok.png" : "../resource/images/maxcache_encrypted_ok.png";
				break;
			}
			break;
		case 14:
			switch (status) {
			case 1:
				iconStr = nonEnc ? "../resource/images/ssd_ok.png" : "../resource/images/ssd_encryption_good.png";
				break;
			case 2:
			case 3:
				iconStr = nonEnc ? "../resource/images/ssd_warning.png" : "../resource/images/ssd_encryption_warning.png";
				break;
			case 4:
				iconStr = nonEnc ? "../resource/images/ssd_error.png" : "../resource/images/ssd_encryption_error.png";
				break;
			default:
				iconStr = nonEnc ? "../resource/images/ssd.png" : "../resource/images/ssd_encryption.png";
				break;
			}
			break;
		case 15:
			switch (status) {
			case 1:
				iconStr = "../resource/images/maxCachePro_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/maxCachePro_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/maxCachePro_error.png";
				break;
			default:
				iconStr = "../resource/images/maxCachePro.png";
				break;
			}
			break;
			
		case 16:
			switch (status) {
			case 1:
				iconStr = "../resource/images/VPs_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/VPs_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/VPs_error.png";
				break;
			default:
				iconStr = "../resource/images/VPs.png";
				break;
			}
			break;
		// Types 17 and 19 show the same icon for every status.
		case 17:
			switch (status) {
			case 1:
				iconStr = "../resource/images/vv_pool_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/vv_pool_ok.png";
				break;
			case 4:
				iconStr = "../resource/images/vv_pool_ok.png";
				break;
			default:
				iconStr = "../resource/images/vv_pool_ok.png";
				break;
			}
			break;
		case 18:
			switch (status) {
			case 1:
				iconStr = "../resource/images/VVs_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/VVs_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/VVs_error.png";
				break;
			default:
				iconStr = "../resource/images/VVs.png";
				break;
			}
			break;
		case 19:
			switch (status) {
			case 1:
				iconStr = "../resource/images/vv_ok_16.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/vv_ok_16.png";
				break;
			case 4:
				iconStr = "../resource/images/vv_ok_16.png";
				break;
			default:
				iconStr = "../resource/images/vv_ok_16.png";
				break;
			}
			break;
		case 20:
			switch (status) {
			case 1:
				iconStr = "../resource/images/ctlr_blue_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/ctlr_blue_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/ctlr_blue_failed.png";
				break;
			default:
				iconStr = "../resource/images/ctlr_blue.png";
				break;
			}
			break;
		case 21:
			switch (status) {
			case 1:
				iconStr = nonEnc ? "../resource/images/array-good.png" : "../resource/images/array-good-encrypted.png";
				break;
			case 2:
			case 3:
				iconStr = nonEnc ? "../resource/images/array-warning.png" : "../resource/images/array-warning-encrypted.png";
				break;
			case 4:
				iconStr = nonEnc ? "../resource/images/array-error.png" : "../resource/images/array-error-encrypted.png";
				break;
			// Unlike the other states, an unknown status shows the unencrypted array icon whatever
			// nonEnc is.
			default:
				iconStr = "../resource/images/array-good.png";
				break;
			}
			break;

		case 22:
			switch (status) {
			case 1:
				iconStr = "../resource/images/Array_group_good.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/Array_group_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/Array_group_error.png";
				break;
			default:
				iconStr = "../resource/images/Array_group.png";
				break;
			}
			break;
		case 23:
			switch (status) {
			case 1:
				iconStr = "../resource/images/pd_blue_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/pd_blue_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/pd_blue_error.png";
				break;
			default:
				iconStr = "../resource/images/pd_blue.png";
				break;
			}

			break;
		case 24:
			switch (status) {
			case 1:
				iconStr = nonEnc ? "../resource/images/Maxcache-array-good.png"
						: "../resource/images/Maxcache-array-good-encrypted.png";
				break;
			case 2:
			case 3:
				iconStr = nonEnc ? "../resource/images/Maxcache-array_warning.png"
						: "../resource/images/Maxcache-array_warning-encrypted.png";
				break;
			case 4:
				iconStr = nonEnc ? "../resource/images/Maxcache-array_error.png"
						: "../resource/images/Maxcache-array_error-encrypted.png";
				break;
			// As with type 21, an unknown status ignores nonEnc and shows the unencrypted icon.
			default:
				iconStr = "../resource/images/Maxcache-array-good.png";
				break;
			}
			break;

		case 25:
			 switch(status){
			 case 1:
				 iconStr = "../resource/images/controller_encrypted_good.png";
				 break;
			 case 2:
			 case 3:
				 iconStr = "../resource/images/controller_encrypted_warning.png";
				 break;
			 case 4:
				 iconStr = "../resource/images/controller_encrypted_error.png";
				 break;
			default:
				iconStr = "../resource/images/controller_encrypted.png";
				break;
			 }
			break;
	        // Types 26 and 27 ignore status and always show the good controller icon.
	        case 26:
	            iconStr="../resource/images/ctlr_ok.png";
	            break;
	        case 27:
	        	iconStr="../resource/images/ctlr_ok.png";
	        	break;

		// Types 28 and 29 have no error case, so status 4 falls to the default icon.
		case 28:
			switch (status) {
			case 1:
				iconStr = "../resource/images/connector-group.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/connector-group-warning.png";
				break;
			default:
				iconStr = "../resource/images/connector-group.png";
				break;
			}
			break;
		case 29:
			switch (status) {
			case 1:
				iconStr = "../resource/images/connector.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/connector_warning.png";
				break;
			default:
				iconStr = "../resource/images/connector.png";
				break;
			}
			break;
		default:
			break;
		}

		return iconStr;
	}

}
