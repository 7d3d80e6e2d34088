package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;

/**
 * The drive error log of a controller: one CcodeDriveErrorObject per drive, kept in serial number
 * order once sorted.
 */
public class CcodeDriveErrorTable extends ArrayList<CcodeDriveErrorObject> {
	private static final long serialVersionUID = 1L;

	/**
	 * Sorts the entries by serial number.
	 */
	public void sort() {
		Collections.sort(this);
	}

	/**
	 * Returns the error counts of the drive with the given serial number as property rows
	 * {label, value}. An entry belongs to the drive when the drive's serial number starts with the
	 * entry's serial number, ignoring case. No entry gives no rows.
	 */
	public ArrayList getRaidObjectProperties(String serialNumber) {
		final ArrayList rows = new ArrayList();
		if (serialNumber == null) {
			return rows;
		}
		for (CcodeDriveErrorObject errors : this) {
			if ((errors.serialNumber != null)
					&& serialNumber.toUpperCase(Locale.US).startsWith(errors.serialNumber.toUpperCase(Locale.US))) {
				rows.add(new Object[] {new ToolTipString("infoPhysDriveHwErrors"), Integer.valueOf(errors.getHwErrors())});
				rows.add(new Object[] {new ToolTipString("infoPhysDriveMediumErrors"), Integer.valueOf(errors.getMediumErrors())});
				rows.add(new Object[] {new ToolTipString("infoPhysDriveParityErrors"), Integer.valueOf(errors.getParityErrors())});
				rows.add(new Object[] {new ToolTipString("infoPhysDriveLinkFailures"), Integer.valueOf(errors.getLinkFailures())});
				rows.add(new Object[] {new ToolTipString("infoPhysDriveAbortedCommands"), Integer.valueOf(errors.getAbortedCommands())});
				break;
			}
		}
		return rows;
	}
}
