package com.ibm.sysmgt.raidmgr.redfishadapter.model;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.io.File;
import java.io.IOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;

/**
 * Watches the Redfish plug-in's event log file and records in Launch the time it last changed
 * (Launch.getEventFileLastUpdateTime), which the event watcher of each local system reads to
 * decide whether to fetch the file. Runs on the daemon thread "FileWatchServiceThread" until stop().
 */
public class RedfishPluginEventFileHandler {

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private final File eventFile;
	private WatchService watchService;
	private Thread watchThread;

	/**
	 * An empty directory means the maxView log directory; an empty file name means
	 * PluginEvents.log.
	 */
	public RedfishPluginEventFileHandler(String directory, String fileName) {
		String dir = (directory == null || directory.isEmpty()) ? JCRMUtil.getMaxViewLogDirectoryPath() : directory;
		String name = (fileName == null || fileName.isEmpty()) ? MaxViewConstants.RedFishPluginEventsFile : fileName;
		this.eventFile = new File(dir, name);
		File parent = eventFile.getAbsoluteFile().getParentFile();
		if (parent == null || !parent.isDirectory()) {
			LOGGER.info("Plug-in event file directory " + parent + " does not exist, the file is not watched");
			return;
		}
		if (eventFile.exists()) {
			Launch.getLaunch().setEventFileLastUpdateTime(eventFile.lastModified());
		}
		try {
			watchService = FileSystems.getDefault().newWatchService();
			parent.toPath().register(watchService, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_MODIFY);
		} catch (IOException e) {
			LOGGER.error("Cannot watch the plug-in event file " + eventFile, e);
			return;
		}
		watchThread = new Thread(this::watch, "FileWatchServiceThread");
		watchThread.setDaemon(true);
		watchThread.start();
	}

	private void watch() {
		try {
			while (true) {
				WatchKey key = watchService.take();
				for (WatchEvent<?> event : key.pollEvents()) {
					Object context = event.context();
					if (context instanceof Path && ((Path) context).getFileName().toString().equals(eventFile.getName())) {
						Launch.getLaunch().setEventFileLastUpdateTime(System.currentTimeMillis());
					}
				}
				if (!key.reset()) {
					break;
				}
			}
		} catch (InterruptedException | ClosedWatchServiceException e) {
			LOGGER.debug("Plug-in event file watcher stopped");
		}
	}

	public void stop() {
		if (watchService != null) {
			try {
				watchService.close();
			} catch (IOException e) {
				LOGGER.error("Exception while closing the plug-in event file watcher", e);
			}
		}
		if (watchThread != null) {
			watchThread.interrupt();
		}
	}
}
