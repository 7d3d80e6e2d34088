package com.ibm.sysmgt.raidmgr.redfishadapter.model;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Reads a list of files at the same time. The content map is keyed by the bare file name, in the
 * order of the list; a file that cannot be read gets no entry.
 */
public class ConcurrentFilesReader {

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	private static final int MAX_THREADS = 8;

	private final List<String> filePaths;

	public ConcurrentFilesReader(List<String> filePaths) {
		this.filePaths = filePaths;
	}

	public Map<String, byte[]> getContentMap() {
		Map<String, byte[]> contentMap = new LinkedHashMap<>();
		if (filePaths == null || filePaths.isEmpty()) {
			return contentMap;
		}
		ExecutorService executor = Executors.newFixedThreadPool(Math.min(MAX_THREADS, filePaths.size()));
		try {
			List<Future<byte[]>> futures = new ArrayList<>();
			for (String path : filePaths) {
				futures.add(executor.submit(() -> Files.readAllBytes(new File(path).toPath())));
			}
			for (int i = 0; i < filePaths.size(); i++) {
				String path = filePaths.get(i);
				try {
					contentMap.put(new File(path).getName(), futures.get(i).get());
				} catch (ExecutionException e) {
					LOGGER.error("Cannot read the file " + path + ": " + e.getCause());
				}
			}
		} catch (InterruptedException e) {
			LOGGER.error("Interrupted while reading files", e);
			Thread.currentThread().interrupt();
		} finally {
			executor.shutdownNow();
		}
		return contentMap;
	}
}
