/*
 * Stores one row of SMART data in one of two shapes: the seven-argument constructor fills the
 * attribute columns and leaves value null, while the two-argument one fills only name and value
 * and leaves the other six fields null, so which columns hold data depends on the constructor
 * used.
 */
package com.bratavik.maxview.helper;

import java.io.Serializable;

/**
 * A row of a drive's SMART attribute table.
 */
public class SmartDataList implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String normalizedCurrent;
	private String normalizedWorst;
	private String thresholdValue;
	private String status;
	private String rawValue;
	/**
	 * Set only by the name-and-value constructor or by setValue; rows built from the attribute
	 * columns keep it null.
	 */
	private String value;

	/**
	 * Leaves value null; the current, worst, threshold and raw values are stored as text, not
	 * parsed or compared.
	 */
	public SmartDataList(String id, String name, String normalizedCurrent, String normalizedWorst, String thresholdValue, String status, String rawValue) {
		this.id = id;
		this.name = name;
		this.normalizedCurrent = normalizedCurrent;
		this.normalizedWorst = normalizedWorst;
		this.thresholdValue = thresholdValue;
		this.status = status;
		this.rawValue = rawValue;
	}

	/** An attribute shown as a name and its value (SAS and NVMe drives). */
	public SmartDataList(String name, String value) {
		// Id, the normalized values, threshold, status and raw value remain null for rows built
		// this way.
		this.name = name;
		this.value = value;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNormalizedCurrent() {
		return normalizedCurrent;
	}

	public void setNormalizedCurrent(String normalizedCurrent) {
		this.normalizedCurrent = normalizedCurrent;
	}

	public String getNormalizedWorst() {
		return normalizedWorst;
	}

	public void setNormalizedWorst(String normalizedWorst) {
		this.normalizedWorst = normalizedWorst;
	}

	public String getThresholdValue() {
		return thresholdValue;
	}

	public void setThresholdValue(String thresholdValue) {
		this.thresholdValue = thresholdValue;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRawValue() {
		return rawValue;
	}

	public void setRawValue(String rawValue) {
		this.rawValue = rawValue;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
