/*
 * Holds one drive's error counters (hardware, medium, parity, link, aborted commands, SMART) plus
 * its identifiers, and ties them to a HardDrive by world wide name or serial number. Instances
 * sort by serial number alone, while equals and hashCode use every field, so compareTo can return
 * 0 for two objects that are not equal. The fields have package access and only getters here.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.Locale;
import java.util.Objects;

//--Objects that represent the drive error counts for a drive given it's serial number

public class CcodeDriveErrorObject implements Comparable {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	int logVersion;
	int hwErrors;
	int mediumErrors;
	int parityErrors;
	int linkFailures;
	int abortedCommands;
	int smartWarnings;
	boolean smartError;
	String vendorID;
	String productID;
	String serialNumber;
	String wwn;
	String deviceID;

	public CcodeDriveErrorObject() {
	}

	/**
	 * A null serial number is logged but still stored; getSerialNumber later reads it as "".
	 */
	public CcodeDriveErrorObject(final String sn) {
		if (sn == null) {
			LOGGER.trace("sn is null");
		}
		serialNumber = sn;
	}

	/**
	 * It compares serial number of two objects.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public int compareTo(final Object object) {
		if (object == null) {
			LOGGER.trace("object is null");
		}
		// Any argument that is not a CcodeDriveErrorObject raises ClassCastException naming both
		// classes, as Comparable allows.
		if (!(object instanceof CcodeDriveErrorObject)) {
			throw new ClassCastException("Object of type " + object.getClass().getName()
					+ " may not be compared to " + this.getClass().getName());
		}

		final CcodeDriveErrorObject deo = (CcodeDriveErrorObject) object;

		// Null serials count as "", so such an object sorts before any non-empty serial; for
		// example "" against "A1" gives a negative result.
		return (getSerialNumber().compareTo(deo.getSerialNumber()));
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			LOGGER.trace("obj is null");
		}
		if (this == obj) {
			return true;
		}
		// Comparing exact classes means an instance of a subclass never equals an instance of this
		// class.
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		final CcodeDriveErrorObject other = (CcodeDriveErrorObject) obj;
		return (getAbortedCommands() == other.getAbortedCommands())
				&& Objects.equals(getDeviceID(), other.getDeviceID()) && (getHwErrors() == other.getHwErrors())
				&& (getLinkFailures() == other.getLinkFailures()) && (getLogVersion() == other.getLogVersion())
				&& (getMediumErrors() == other.getMediumErrors()) && (getParityErrors() == other.getParityErrors())
				&& Objects.equals(getProductID(), other.getProductID())
				&& Objects.equals(getSerialNumber(), other.getSerialNumber())
				&& (getSmartError() == other.getSmartError()) && (getSmartWarnings() == other.getSmartWarnings())
				&& Objects.equals(getVendorID(), other.getVendorID()) && Objects.equals(getWwn(), other.getWwn());
	}

	/**
	 * Maps null to "" so that compareTo, equals and hashCode all see the same value for a missing
	 * serial.
	 */
	private String getSerialNumber() {
		return serialNumber != null ? serialNumber : "";
	}

	@Override
	public int hashCode() {
		// Hashes the same thirteen values that equals compares, so objects that are equal also
		// hash the same.
		return Objects.hash(getAbortedCommands(), getDeviceID(), getHwErrors(), getLinkFailures(), getLogVersion(),
				getMediumErrors(), getParityErrors(), getProductID(), getSerialNumber(), getSmartError(),
				getSmartWarnings(), getVendorID(), getWwn());
	}

	public boolean matches(final HardDrive drive) {
		if (drive == null) {
			LOGGER.trace("drive is null");
		}
		// The WWN check ignores case. If it fails, the drive serial must start with the stored
		// one, both upper-cased with Locale.US to avoid locale-specific case rules; for example,
		// drive "ab123xyz" matches stored "AB123".
		final boolean matches = drive.getWorldWideName().equalsIgnoreCase(wwn) ||
		// Fall back to a serial number prefix match
				(drive.getSerialNumber().toUpperCase(Locale.US).startsWith(serialNumber.toUpperCase(Locale.US)));

		return matches;
	}

	public final int getAbortedCommands() {
		return abortedCommands;
	}

	public final String getDeviceID() {
		return deviceID;
	}

	public final int getHwErrors() {
		return hwErrors;
	}

	public final int getLinkFailures() {
		return linkFailures;
	}

	public final int getLogVersion() {
		return logVersion;
	}

	public final int getMediumErrors() {
		return mediumErrors;
	}

	public final int getParityErrors() {
		return parityErrors;
	}

	public final String getProductID() {
		return productID;
	}

	public final boolean getSmartError() {
		return smartError;
	}

	public final int getSmartWarnings() {
		return smartWarnings;
	}

	public final String getVendorID() {
		return vendorID;
	}

	public final String getWwn() {
		return wwn;
	}
}
