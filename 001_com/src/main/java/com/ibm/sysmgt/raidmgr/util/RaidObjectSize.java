/*
 * Holds a storage size as a whole number of bytes and converts it to and from kilobytes,
 * megabytes, gigabytes and terabytes using powers of 1024. Static parsers turn a locale-formatted
 * number string in one unit into a number in another unit. Constructors and the unit setters all
 * pass through setBytes, which also picks an auto unit and its message key from the size; the unit
 * getters divide the byte count by the unit factor. Display methods use the fixed unit if one was
 * set, or else the agent's display-unit parameter, format the value with a fresh NumberFormat and
 * can wrap it in a localized message. Equality, hashing and ordering use only the byte count.
 */
package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;

import java.text.NumberFormat;
import java.text.ParseException;

public class RaidObjectSize implements Cloneable, Comparable {

	/**
	 * Unit codes used by every unit parameter here; because KILOBYTES is -1, MEGABYTES is 0, which
	 * is also the default value of the int fields autoUnit and fixedUnit.
	 */
	public static final int KILOBYTES = -1;
	public static final int MEGABYTES = 0;
	public static final int GIGABYTES = 1;
	public static final int TERABYTES = 2;
	public static final int AUTOBYTES = 3;

	/**
	 * Binary factors: KILO is 1024 and MEGA is 1024 * 1024, so one gigabyte here is 1073741824
	 * bytes.
	 */
	private static final double KILO = Math.pow(2, 10);
	private static final double MEGA = Math.pow(2, 20);
	private static final double GIGA = Math.pow(2, 30);
	private static final double TERA = Math.pow(2, 40);
	/**
	 * getFormatter applies these fraction-digit limits when the agent's display unit is auto (3)
	 * or terabytes (5).
	 */
	private static final int MAX_FRACTION_DIGITS = 3;
	private static final int MAX_TERA_FRACTION_DIGITS = 5;

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * Static, so one monitor is shared by every instance; it groups the byte and auto-unit writes
	 * in setBytes with the display reads that take it.
	 */
	private static final Object LOCK = new Object();

	/**
	 * A null or empty string yields 0 without parsing. The input unit selects the matching parseXX
	 * method, and an unknown retUnit is handled there. AUTOBYTES or any other input code throws
	 * IllegalArgumentException.
	 */
	public static Number parse(final String numStr, final int strUnit, final int retUnit) {
		if (numStr == null) {
			LOGGER.trace("numStr is null");
		}
		if (strUnit < 0) {
			LOGGER.trace("strUnit is negative");
		}
		if (retUnit < 0) {
			LOGGER.trace("retUnit is neagtive");
		}
		if (numStr == null || "".equals(numStr))
			return 0;
		switch (strUnit) {
		case KILOBYTES:
			return parseKB(numStr, retUnit);
		case MEGABYTES:
			return parseMB(numStr, retUnit);
		case GIGABYTES:
			return parseGB(numStr, retUnit);
		case TERABYTES:
			return parseTB(numStr, retUnit);
		default:
			throw new IllegalArgumentException("The unit " + strUnit + " is an invalid unit.");
		}
	}

	/**
	 * Parses with the default-locale NumberFormat, which gives a Long for whole numbers and a
	 * Double otherwise. When the units match, that Number is returned unchanged; other units
	 * return a Double. For example, "2" to MEGABYTES gives 2 * 1024 = 2048.0, and "512" to
	 * TERABYTES gives 0.5.
	 */
	public static Number parseGB(final String numStr, final int retUnit) {
		if (numStr == null) {
			LOGGER.trace("numStr is null");
		}
		if (retUnit < 0) {
			LOGGER.trace("retUnit is negative");
		}
		try {
			final Number num = NumberFormat.getInstance().parse(numStr);
			switch (retUnit) {
			case KILOBYTES:
				return num.doubleValue() * MEGA;
			case MEGABYTES:
				return num.doubleValue() * KILO;
			case GIGABYTES:
				return num;
			case TERABYTES:
				return num.doubleValue() / KILO;
			default:
				// AUTOBYTES and unknown codes are only logged, then fall through to the final
				// return of 0.
				LOGGER.info("The unit " + retUnit + " is an invalid unit.");
			}
		} catch (final ParseException e) {			JCRMUtil.ErrorLog(JCRMUtil.throwableStackTraceToString(e));
		}
		// Reached on a ParseException or an unsupported retUnit, so callers cannot tell this 0
		// from a parsed zero.
		return 0;
	}

	/**
	 * Same scheme with kilobytes as the input unit; for example, "2048" to MEGABYTES gives 2048 /
	 * 1024 = 2.0.
	 */
	public static Number parseKB(final String numStr, final int retUnit) {
		if (numStr == null) {
			LOGGER.trace("numStr is null");
		}
		if (retUnit < 0) {
			LOGGER.trace("retUnit is negative");
		}
		try {
			final Number num = NumberFormat.getInstance().parse(numStr);
			switch (retUnit) {
			case KILOBYTES:
				return num;
			case MEGABYTES:
				return num.doubleValue() / KILO;
			case GIGABYTES:
				return num.doubleValue() / MEGA;
			case TERABYTES:
				return num.doubleValue() / GIGA;
			default:
				LOGGER.info("The unit " + retUnit + " is an invalid unit.");
			}
		} catch (final ParseException e) {			JCRMUtil.ErrorLog(JCRMUtil.throwableStackTraceToString(e));
		}
		return 0;
	}

	/**
	 * Same scheme with megabytes as the input unit; for example, "1.5" to KILOBYTES gives 1536.0.
	 */
	public static Number parseMB(final String numStr, final int retUnit) {
		if (numStr == null) {
			LOGGER.trace("numStr is null");
		}
		if (retUnit < 0) {
			LOGGER.trace("retUnit is negative");
		}
		try {
			final Number num = NumberFormat.getInstance().parse(numStr);
			switch (retUnit) {
			case KILOBYTES:
				return num.doubleValue() * KILO;
			case MEGABYTES:
				return num;
			case GIGABYTES:
				return num.doubleValue() / KILO;
			case TERABYTES:
				return num.doubleValue() / MEGA;
			default:
				LOGGER.info("The unit " + retUnit + " is an invalid unit.");
			}
		} catch (final ParseException e) {			JCRMUtil.ErrorLog(JCRMUtil.throwableStackTraceToString(e));
		}
		return 0;
	}

	/**
	 * Same scheme with terabytes as the input unit; for example, "0.5" to GIGABYTES gives 512.0.
	 */
	public static Number parseTB(final String numStr, final int retUnit) {
		if (numStr == null) {
			LOGGER.trace("numStr is null");
		}
		if (retUnit < 0) {
			LOGGER.trace("retUnit is negative");
		}
		try {
			final Number num = NumberFormat.getInstance().parse(numStr);
			switch (retUnit) {
			case KILOBYTES:
				return num.doubleValue() * GIGA;
			case MEGABYTES:
				return num.doubleValue() * MEGA;
			case GIGABYTES:
				return num.doubleValue() * KILO;
			case TERABYTES:
				return num;
			default:
				LOGGER.info("The unit " + retUnit + " is an invalid unit.");
			}
		} catch (final ParseException e) {
			JCRMUtil.ErrorLog(JCRMUtil.throwableStackTraceToString(e));
		}
		return 0;
	}

	/**
	 * Whole byte count, boxed; written in setBytes under LOCK and unboxed by every unit getter.
	 */
	private volatile Long byteSize;
	/**
	 * autoUnit and nlsKey are set together in setBytes from the size, to MEGABYTES, GIGABYTES or
	 * TERABYTES and the matching message key.
	 */
	private int autoUnit;
	private String nlsKey;

	/**
	 * When isUnitFixed is true, display methods use fixedUnit instead of the agent's current
	 * setting; fixedUnit never holds AUTOBYTES.
	 */
	private boolean isUnitFixed;
	private int fixedUnit;

	public RaidObjectSize() {
		this(0);
	}

	/**
	 * The argument is in megabytes and is stored as bytes; for example, 1.5 becomes 1572864 bytes
	 * with auto unit MEGABYTES.
	 */
	public RaidObjectSize(final double megaByteSize) {
		if (megaByteSize < 0) {
			LOGGER.trace("megaByteSize is negative");
		}
		isUnitFixed = false;
		setMegaBytes(megaByteSize);
	}

	public RaidObjectSize(final int megaByteSize) {
		this((double) megaByteSize);
		if (megaByteSize < 0) {
			LOGGER.trace("megaByteSize is negative");
		}
	}

	/**
	 * Copies all five fields, including the fixed-unit state, unlike clone.
	 */
	public RaidObjectSize(final RaidObjectSize raidObjectSize) {
		if (raidObjectSize == null) {
			LOGGER.trace("raidObjectSize is null");
			return;
		}
		byteSize = raidObjectSize.byteSize;
		autoUnit = raidObjectSize.autoUnit;
		nlsKey = raidObjectSize.nlsKey;
		isUnitFixed = raidObjectSize.isUnitFixed;
		fixedUnit = raidObjectSize.fixedUnit;
	}

	@Override
	public Object clone() {
		return new RaidObjectSize(getMegaBytes());
	}

	@Override
	public int compareTo(final Object obj) {
		if (obj == null) {
			LOGGER.trace("obj is null");
		}
		if (obj == null) {
			LOGGER.trace("obj is null");
		}

		if (obj instanceof RaidObjectSize) {
			final RaidObjectSize that = (RaidObjectSize) obj;
			final Long thisVal = this.getBytes();
			final Long thatVal = that.getBytes();
			return (thisVal.compareTo(thatVal));
		} else {
			throw new ClassCastException();
		}
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			LOGGER.trace("obj is null");
		}
		if (obj instanceof RaidObjectSize) {
			final RaidObjectSize that = (RaidObjectSize) obj;
			final Long thisVal = this.getBytes();
			final Long thatVal = that.getBytes();
			return thisVal.equals(thatVal);
		} else {
			return false;
		}
	}

	public String getAutoByteDisplayString() {
		return getDisplayString(autoUnit);
	}

	public String getAutoByteDisplayUnit() {
		return getDisplayUnit(autoUnit);
	}

	public double getAutoBytes() {
		return getUnitBytes(autoUnit);
	}

	public long getBytes() {
		return byteSize;
	}

	/**
	 * Works on the localized text. When it has a dot followed by at least two more characters,
	 * everything after the first character past the dot is cut and a space plus the display unit
	 * is appended: "12.345 GB" becomes "12.3" plus a space and the unit. Text that is exactly
	 * "0.0" only gets the unit; any other text is returned unchanged.
	 */
	public String getDecimalCorrectedDispayStringWithUnit() {
		String freeSpace = getDisplayStringWithUnit();
		if (freeSpace.contains(".") && (freeSpace.length() - freeSpace.indexOf(".")) > 2) {
			freeSpace = freeSpace.substring(0, freeSpace.indexOf(".") + 2) + " " + getDisplayUnit();
		} else if (freeSpace.equals("0.0")) {
			freeSpace = freeSpace + " " + getDisplayUnit();
		}
		return freeSpace;
	}

	/**
	 * Returns the number only, without unit text, in the fixed unit or the agent's unit.
	 */
	public String getDisplayString() {
		int unit;
		if (isUnitFixed) {
			unit = fixedUnit;
		} else {
			unit = JCRMUtil.getAgentParameters().getDisplayUnits();
		}
		return getDisplayString(unit);
	}

	/**
	 * Unknown codes fall back to megabytes. AUTOBYTES recurses once through autoUnit, which is
	 * never AUTOBYTES, so the call ends.
	 */
	public String getDisplayString(final int unit) {
		switch (unit) {
		case KILOBYTES:
			return getKiloByteDisplayString();
		case MEGABYTES:
			return getMegaByteDisplayString();
		case GIGABYTES:
			return getGigaByteDisplayString();
		case TERABYTES:
			return getTeraByteDisplayString();
		case AUTOBYTES:
			return getAutoByteDisplayString();
		default:
			return getMegaByteDisplayString();
		}
	}

	/***
	 * Get the value and the unit string to display this object
	 *
	 * @return the correctly formatted size string with its unit
	 */
	public String getDisplayStringWithUnit() {
		String displayStringWithUnit;
		// Holding LOCK keeps the unit choice and formatting from interleaving with setBytes on any
		// instance. The inner overload takes the same lock again, which Java's reentrant monitors
		// allow.
		synchronized (LOCK) {
			int unit;
			if (isUnitFixed) {
				unit = fixedUnit;
			} else {
				unit = JCRMUtil.getAgentParameters().getDisplayUnits();
			}
			displayStringWithUnit = getDisplayStringWithUnit(unit);
		}
		return displayStringWithUnit;
	}

	/****
	 * Returns the value from the bytesize object
	 *
	 * @return the value in double
	 */
	public double getDisplayValueWithUnit() {
		double displayValueWithUnit;
		synchronized (LOCK) {
			int unit;
			if (isUnitFixed) {
				unit = fixedUnit;
			} else {
				unit = JCRMUtil.getAgentParameters().getDisplayUnits();
			}
			displayValueWithUnit = getDisplayValueWithUnit(unit);
		}
		return displayValueWithUnit;
	}

	/***
	 * Get the value and the unit string to display this object
	 *
	 * @param unit
	 *            the unit to use for displaying the result
	 * @return the correctly formatted size string with its unit
	 */
	public String getDisplayStringWithUnit(final int unit) {
		synchronized (LOCK) {
			String number;
			String key;
			switch (unit) {
			case KILOBYTES:
				number = getKiloByteDisplayString();
				key = "numberKiloBytes";
				break;
			case MEGABYTES:
				number = getMegaByteDisplayString();
				key = "numberMegaBytes";
				break;
			case GIGABYTES:
				number = getGigaByteDisplayString();
				key = "numberGigaBytes";
				break;
			case TERABYTES:
				number = getTeraByteDisplayString();
				key = "numberTeraBytes";
				break;
			case AUTOBYTES:
				number = getAutoByteDisplayString();
				// nlsKey was chosen in setBytes together with autoUnit, so the auto number and its
				// message key agree.
				key = nlsKey;
				break;
			default:
				number = getMegaByteDisplayString();
				key = "numberMegaBytes";
			}
			// The number is already formatted and is passed as the message argument.
			return JCRMUtil.nls(key, new Object[] { number });
		}
	}

	/***
	 * Get the value to display this object
	 *
	 * @param unit
	 *            the unit to use for displaying the result
	 * @return the size value in the given unit
	 */

	public double getDisplayValueWithUnit(final int unit) {
		// Uses the same unit mapping as getUnitBytes(int), but runs under LOCK.
		synchronized (LOCK) {
			switch (unit) {
			case KILOBYTES:
				return getKiloBytes();
			case MEGABYTES:
				return getMegaBytes();
			case GIGABYTES:
				return getGigaBytes();
			case TERABYTES:
				return getTeraBytes();
			case AUTOBYTES:
				return getAutoBytes();
			default:
				return getMegaBytes();
			}
		}
	}

	/***
	 *
	 *
	 * @return the units to use in size values
	 */
	public String getDisplayUnit() {
		int unit;
		if (isUnitFixed) {
			unit = fixedUnit;
		} else {
			unit = JCRMUtil.getAgentParameters().getDisplayUnits();
		}
		return getDisplayUnit(unit);
	}

	/***
	 *
	 *
	 * @return the units to use in size values
	 */
	public String getDisplayUnit(final int unit) {
		// Unit names come from message keys; AUTOBYTES resolves through autoUnit to one of the
		// named units.
		switch (unit) {
		case KILOBYTES:
			return JCRMUtil.nls("kiloBytes");
		case MEGABYTES:
			return JCRMUtil.nls("megaBytes");
		case GIGABYTES:
			return JCRMUtil.nls("gigaBytes");
		case TERABYTES:
			return JCRMUtil.nls("teraBytes");
		case AUTOBYTES:
			return getAutoByteDisplayUnit();
		default:
			return JCRMUtil.nls("megaBytes");
		}
	}

	/***
	 * Returns the string value of this object based on local agent parameter preference
	 *
	 * @return the correctly formatted value string
	 */
	public String getDisplayValue() {
		int unit;
		if (isUnitFixed) {
			unit = fixedUnit;
		} else {
			unit = JCRMUtil.getAgentParameters().getDisplayUnits();
		}
		return getDisplayValue(unit);
	}

	public String getDisplayValue(final int unit) {
		if (unit < 0) {
			LOGGER.trace("unit is neagtive");
		}
		// Returns the formatted value for the unit, without a unit name.
		return getFormatter().format(getUnitBytes(unit));
	}

	private NumberFormat getFormatter() {

		// A fresh formatter is built on each call, so no formatter state is shared between
		// threads. Fraction digits follow the agent's display setting, not the unit being
		// formatted or a fixed unit. For example, 1 GiB in terabytes is 0.0009765625, which shows
		// as 0.00098 when the agent's unit is terabytes.
		synchronized (LOCK) {
			NumberFormat formatter;
			formatter = NumberFormat.getNumberInstance();

			if (JCRMUtil.getAgentParameters().getDisplayUnits() == AUTOBYTES)
				formatter.setMaximumFractionDigits(MAX_FRACTION_DIGITS);
			else if (JCRMUtil.getAgentParameters().getDisplayUnits() == TERABYTES)
				formatter.setMaximumFractionDigits(MAX_TERA_FRACTION_DIGITS);

			return formatter;
		}

	}

	public String getGigaByteDisplayString() {
		return getFormatter().format(getGigaBytes());
	}

	public double getGigaBytes() {
		// Plain double division; for example, 1610612736 bytes gives 1.5.
		return byteSize / GIGA;
	}

	public String getKiloByteDisplayString() {
		return getFormatter().format(getKiloBytes());
	}

	public double getKiloBytes() {
		return byteSize / KILO;
	}

	public String getMegaByteDisplayString() {
		return getFormatter().format(getMegaBytes());
	}

	public final double getMegaBytes() {
		return byteSize / MEGA;
	}

	public String getTeraByteDisplayString() {
		return getFormatter().format(getTeraBytes());
	}

	public double getTeraBytes() {
		return byteSize / TERA;
	}

	/****
	 * Returns the value from the bytesize object
	 *
	 * @return the value in double
	 */
	public double getUnitBytes() {
		LOGGER.debug("Entered into getUnitBytes");
		int unit;
		LOGGER.debug("isUnitFixed : " + isUnitFixed);
		if (isUnitFixed) {
			unit = fixedUnit;
		} else {
			final int displayUnit = JCRMUtil.getAgentParameters().getDisplayUnits();
			// Only values below -1 are flagged; getUnitBytes(int) still maps them to megabytes.
			if (displayUnit < KILOBYTES)
				LOGGER.debug("Unit value is not proper :" + displayUnit);
			unit = displayUnit;
		}
		LOGGER.debug("unit : " + unit);
		// The logged value computes getUnitBytes(unit) once, and the return computes it a second
		// time.
		LOGGER.debug("getUnitBytes(unit) : " + getUnitBytes(unit));
		return getUnitBytes(unit);
	}

	/****
	 * Returns the value from the bytesize object
	 *
	 * @return the value in double
	 */
	public double getUnitBytes(final int unit) {
		if (unit < 0) {
			LOGGER.trace("unit is neagtive");
		}
		LOGGER.debug("Entered into getUnitBytes");
		LOGGER.debug(" argement unit : " + unit);
		// AUTOBYTES goes through autoUnit; unknown codes give megabytes.
		switch (unit) {
		case KILOBYTES:
			return getKiloBytes();
		case MEGABYTES:
			return getMegaBytes();
		case GIGABYTES:
			return getGigaBytes();
		case TERABYTES:
			return getTeraBytes();
		case AUTOBYTES:
			return getAutoBytes();
		default:
			return getMegaBytes();
		}
	}

	@Override
	public int hashCode() {
		// Hashes the byte count, matching equals.
		return Long.valueOf(getBytes()).hashCode();
	}

	/***
	 * Store the given size in this object in bytes.
	 *
	 * @param size
	 *            the size value to set in bytes
	 */
	public void setBytes(final double size) {
		synchronized (LOCK) {
			// Comparing the Long with a double unboxes and widens it. An unchanged size returns
			// early and keeps the current auto unit and key.
			if (byteSize != null && byteSize == size)
				return;
			final Double sizeObject = new Double(size);
			if (sizeObject < 0) {
				LOGGER.trace("sizeObject value is negative");
			}
			// longValue truncates toward zero, so a size of 1.9 stores 1 byte.
			byteSize = new Long(sizeObject.longValue());
			// The thresholds use the untruncated size, and kilobytes is never chosen, so anything
			// under 1 GiB, including negatives, shows in megabytes. For example,
			// setGigaBytes(1024) gives exactly 2^40 bytes and selects TERABYTES.
			if (size >= TERA) {
				autoUnit = TERABYTES;
				nlsKey = "numberTeraBytes";
			} else if (size >= GIGA) {
				autoUnit = GIGABYTES;
				nlsKey = "numberGigaBytes";
			} else {
				autoUnit = MEGABYTES;
				nlsKey = "numberMegaBytes";
			}
		}
	}

	/***
	 * Sets the internal unit to display for this object.
	 *
	 * @param fixed
	 *            set to true if you want to fix the unit for this object
	 */
	public void setFixedUnit(final boolean fixed) {
		// true snapshots the agent's current unit, so later agent changes no longer affect this
		// object; false makes display follow the agent setting again.
		if (fixed)
			setFixedUnit(JCRMUtil.getAgentParameters().getDisplayUnits());
		else
			isUnitFixed = false;
	}

	/***
	 * Fixes the unit to display for this object
	 *
	 * @param unit
	 *            The unit to fix.
	 */
	public void setFixedUnit(final int unit) {
		// AUTOBYTES and unknown codes become MEGABYTES, so a fixed unit never tracks the auto
		// unit.
		isUnitFixed = true;
		switch (unit) {
		case KILOBYTES:
		case MEGABYTES:
		case GIGABYTES:
		case TERABYTES:
			fixedUnit = unit;
			break;
		case AUTOBYTES:
		default:
			fixedUnit = MEGABYTES;
		}
	}

	public void setGigaBytes(final double size) {
		if (size < 0) {
			LOGGER.trace("size is negative");
		}
		// For example, 2 gives 2147483648 bytes.
		setBytes(GIGA * size);
	}

	public void setKiloBytes(final double size) {
		if (size < 0) {
			LOGGER.trace("size is negative");
		}
		setBytes(KILO * size);
	}

	/**
	 * final because the double constructor calls it, so a subclass override cannot run on a partly
	 * built object.
	 */
	public final void setMegaBytes(final double size) {
		if (size < 0) {
			LOGGER.trace("size is negative");
		}
		setBytes(MEGA * size);
	}

	public void setTeraBytes(final double size) {
		if (size < 0) {
			LOGGER.trace("size is negative");
		}
		setBytes(TERA * size);
	}

	@Override
	public String toString() {
		// The localized number with its unit text, in the fixed unit or the agent's unit.
		return getDisplayStringWithUnit();
	}

}
