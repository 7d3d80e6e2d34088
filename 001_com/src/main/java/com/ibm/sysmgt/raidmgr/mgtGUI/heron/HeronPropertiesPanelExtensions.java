package com.ibm.sysmgt.raidmgr.mgtGUI.heron;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;

/**
 * Data for the extra property panels of a device.
 */
public final class HeronPropertiesPanelExtensions {

	private HeronPropertiesPanelExtensions() {
	}

	/**
	 * Returns the segment table of a hard drive: one row for each segment in use, in the order the
	 * drive lists them, then the rows for used, unused and total space. Each row is {name, segment
	 * type, start block, block count}; column 3 is a Long. Used is the sum of the segments' block
	 * counts, total the drive's block count and unused their difference (never below 0). A null
	 * drive gives null.
	 */
	public static Object[][] getHDSegmentData(HardDrive drive) {
		if (drive == null) {
			return null;
		}
		final List<Object[]> rows = new ArrayList<Object[]>();
		long used = 0;
		for (Enumeration e = drive.enumerateChunks(); e.hasMoreElements();) {
			final Chunk chunk = (Chunk) e.nextElement();
			rows.add(new Object[] {chunk.getDisplayName(), Integer.valueOf(chunk.getType()),
					Long.valueOf(chunk.getLongStartSector()), Long.valueOf(chunk.getLongSectorCount())});
			used += chunk.getLongSectorCount();
		}
		final long total = drive.getLongSectorCount();
		rows.add(new Object[] {"Used", null, null, Long.valueOf(used)});
		rows.add(new Object[] {"Unused", null, null, Long.valueOf(Math.max(total - used, 0))});
		rows.add(new Object[] {"Total", null, null, Long.valueOf(total)});
		return rows.toArray(new Object[rows.size()][]);
	}
}
