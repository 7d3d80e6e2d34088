package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.io.Serializable;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Objects;

/**
 * This class holds the data of an event.
 */
public final class AlertData implements Serializable {

	/**
	 * The static LOCK and LOGGER are not part of the serialized state.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is the raid logger, used by equals and the id constructor. All other checks log through
	 * getLogger(), which returns the MaxView logger.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/** The system name. */
	private volatile String system;

	/** The severity. */
	private volatile String severity;

	/** The description. */
	private volatile String desc;

	/** The date time stamp of the alert. */
	private volatile String dateTime;

	/**
	 * Static, so all instances share one lock for building tableRowKey.
	 */
	private static final Object LOCK = new Object();

	/** The formatted Date. */
	private volatile String newDate;

	private ZonedDateTime uiNewDate;
	/** The severity Integer. */
	private int intSeverity;

	/** The image name. */
	private volatile String imageName;

	/** The filter id. */
	private volatile String filterId;

	/** The alert id. */
	private int id;

	/** The recommended instruction by event monitor. */
	private volatile String recommendedAction = JCRMUtil
			.nls("noActionRequired");

	/** The source name. */
	private volatile String source = "";

	/** The components name. */
	private volatile String component = "";

	private volatile String dateString;

	private int eventCode;

	private boolean refreshScreen;

	private volatile String tableRowKey;

	private volatile String eventHostName;

	private volatile String uniqueID = "";

	/**
	 * 
	 * Creates new object with no data
	 */
	public AlertData() {
		super();
	}

	/**
	 * 
	 * Creates new object for given id and event data.
	 */
	public AlertData(final int idIN, final String systemIN,
			final String severityIN, final String descIN,
			final String dateTimeIN) {
		// Fields are set by the four-argument constructor before the id is applied. The null
		// checks below only repeat its trace output.
		this(systemIN, severityIN, descIN, dateTimeIN);
		if (idIN < 0) {
			LOGGER.trace("id is negative");
		}
		setId(idIN);

		if (systemIN == null) {
			LOGGER.trace("system is null");
		}

		if (severityIN == null) {
			LOGGER.trace("severity is null");
		}
		if (descIN == null) {
			LOGGER.trace("desc is null");
		}
		if (dateTimeIN == null) {
			LOGGER.trace("dateTime is null");
		}
	}

	/**
	 * Creates new object with all params passed.
	 * 
	 * @param systemIN
	 * @param severityIN
	 * @param descIN
	 * @param dateTimeIN
	 */
	public AlertData(final String systemIN, final String severityIN,
			final String descIN, final String dateTimeIN) {
		if ((dateTimeIN == null) && (getLogger() != null)) {
			getLogger().trace("dateTime is null");
		}
		if ((severityIN == null) && (getLogger() != null)) {
			getLogger().trace("severity is null");
		}
		if ((descIN == null) && (getLogger() != null)) {
			getLogger().trace("desc is null");
		}
		if ((systemIN == null) && (getLogger() != null)) {
			getLogger().trace("system is null");
		}

		this.dateTime = dateTimeIN;
		this.severity = severityIN;
		this.desc = descIN;
		this.system = systemIN;
	}

	/**
	 * 
	 * Creates new object with given params.
	 */
	public AlertData(final String systemIN, final String severityIN,
			final String descIN, final String dateTimeIN,
			final String sourceIN, final String componentIN) {
		if ((dateTimeIN == null) && (getLogger() != null)) {
			getLogger().trace("dateTime is null");
		}
		if ((severityIN == null) && (getLogger() != null)) {
			getLogger().trace("severity is null");
		}
		if ((descIN == null) && (getLogger() != null)) {
			getLogger().trace("desc is null");
		}
		if ((systemIN == null) && (getLogger() != null)) {
			getLogger().trace("system is null");
		}
		if ((sourceIN == null) && (getLogger() != null)) {
			getLogger().trace("source is null");
		}
		if ((componentIN == null) && (getLogger() != null)) {
			getLogger().trace("component is null");
		}

		this.dateTime = dateTimeIN;
		this.severity = severityIN;
		this.desc = descIN;
		this.system = systemIN;
		this.source = sourceIN;
		this.component = componentIN;
	}

	/**
	 * 
	 * Creates new object for given parmas.
	 */
	public AlertData(final String systemIN, final String severityIN,
			final String descIN, final ZonedDateTime dateTimeIN) {
		if ((dateTimeIN == null) && (getLogger() != null)) {
			getLogger().trace("dateTime is null");
		}
		if ((severityIN == null) && (getLogger() != null)) {
			getLogger().trace("severity is null");
		}
		if ((descIN == null) && (getLogger() != null)) {
			getLogger().trace("desc is null");
		}
		if ((systemIN == null) && (getLogger() != null)) {
			getLogger().trace("system is null");
		}

		// Stored as ZonedDateTime.toString(), which ISO_ZONED_DATE_TIME parses. dateString stays
		// null because setDateTime is not called.
		if (dateTimeIN != null) {
			this.dateTime = dateTimeIN.toString();
		}
		this.severity = severityIN;
		this.desc = descIN;
		this.system = systemIN;
	}

	/**
	 * 
	 * Creates new object for given params.
	 * 
	 * @param systemIN
	 * @param severityIN
	 * @param descIN
	 * @param dateTimeIN
	 * @param sourceIN
	 * @param componenetIN
	 */
	public AlertData(final String systemIN, final String severityIN,
			final String descIN, final ZonedDateTime dateTimeIN,
			final String sourceIN, final String componenetIN) {
		if ((dateTimeIN == null) && (getLogger() != null)) {
			getLogger().trace("dateTime is null");
		}
		if ((severityIN == null) && (getLogger() != null)) {
			getLogger().trace("severity is null");
		}
		if ((descIN == null) && (getLogger() != null)) {
			getLogger().trace("desc is null");
		}
		if ((systemIN == null) && (getLogger() != null)) {
			getLogger().trace("system is null");
		}
		if ((sourceIN == null) && (getLogger() != null)) {
			getLogger().trace("source is null");
		}
		if ((componenetIN == null) && (getLogger() != null)) {
			getLogger().trace("componenet is null");
		}

		if (dateTimeIN != null) {
			this.dateTime = dateTimeIN.toString();
		}
		this.severity = severityIN;
		this.desc = descIN;
		this.system = systemIN;
		this.source = sourceIN;
		this.component = componenetIN;
	}

	/**
	 * Restores the field defaults, including the localized recommended action and empty source and
	 * component. eventCode, refreshScreen, tableRowKey, eventHostName and uniqueID keep their
	 * values.
	 */
	public void clear() {
		/** The system name. */
		system = null;

		/** The severity. */
		severity = null;

		/** The description. */
		desc = null;

		/** The date time stamp of the alert. */
		dateTime = null;

		/** The formatted Date. */
		newDate = null;

		uiNewDate = null;

		/** The severity Integer. */
		intSeverity = 0;

		/** The image name. */
		imageName = null;

		/** The filter id. */
		filterId = null;

		/** The alert id. */
		id = 0;

		/** The recommended instruction by event monitor. */
		recommendedAction = JCRMUtil.nls("noActionRequired");

		/** The source name. */
		source = "";

		/** The components name. */
		component = "";

		dateString = null;
	}

	/**
	 * Compares to another alertdata
	 * 
	 * @param alertIN
	 * 
	 * @return true if 'this' is equal to another alertdata object
	 */

	@Override
	public boolean equals(final Object alertIN) {
		if (this == alertIN) {
			return true;
		}

		if ((alertIN == null) || !(alertIN instanceof AlertData)) {
			LOGGER.trace("alertIN is null");
			return false;
		}

		final AlertData alert = (AlertData) alertIN;
		// Only the fields used by hashCode are compared. Alerts differing only in id, event code,
		// unique ID, host name, uiNewDate or dateString compare equal.
		return Objects.equals(getSystem(), alert.getSystem())
				&& Objects.equals(getSeverity(), alert.getSeverity())
				&& Objects.equals(getDesc(), alert.getDesc())
				&& Objects.equals(getDateTime(), alert.getDateTime())
				&& Objects.equals(getNewDate(), alert.getNewDate())
				&& (getIntSeverity() == alert.getIntSeverity())
				&& Objects.equals(getImageName(), alert.getImageName())
				&& Objects.equals(getFilterId(), alert.getFilterId())
				&& Objects.equals(getSource(), alert.getSource())
				&& Objects.equals(getComponent(), alert.getComponent())
				&& Objects.equals(getRecommendedAction(),
						alert.getRecommendedAction());
	}

	/**
	 * Gets the component string.
	 * 
	 * @return the component from which the event was generated.
	 */
	public String getComponent() {
		return component;
	}

	/**
	 * 
	 * Gets disp date for given ZonedDateTime.
	 * 
	 * @return the display date
	 */
	public String getDateString() {
		return dateString;
	}

	/**
	 * Gets the date time stamp.
	 * 
	 * @return the alert event date
	 */
	public String getDateTime() {
		return dateTime;
	}

	/**
	 * Gets the description.
	 * 
	 * @return the alert description
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * 
	 * Gets event code.
	 * 
	 * @return the event code
	 */
	public int getEventCode() {
		return eventCode;
	}

	/**
	 * @return the eventHostName
	 */
	public String getEventHostName() {
		return eventHostName;
	}

	/**
	 * Gets the filter id.
	 * 
	 * @return the alerts filter Id.
	 */
	public String getFilterId() {
		return filterId;
	}

	/**
	 * Gets the alert id.
	 * 
	 * @return the alert id
	 */
	public int getId() {
		return id;
	}

	/**
	 * Gets the image name.
	 * 
	 * @return the alerts image name
	 */
	public String getImageName() {
		return imageName;
	}

	/** Returns the intSeverity. */
	public int getIntSeverity() {
		return intSeverity;
	}

	/** Returns the formatted newDate. */
	public String getNewDate() {
		return newDate;
	}

	/**
	 * Gets the recommended action.
	 * 
	 * @return the recomended action is provided with the events from. If no
	 *         recommended action is set 'No Action Required' is assigned by
	 *         default.
	 */
	public String getRecommendedAction() {
		return recommendedAction;
	}

	/**
	 * Gets the severity string.
	 * 
	 * @return the event severity
	 */
	public String getSeverity() {
		return severity;
	}

	/**
	 * Gets the source string.
	 * 
	 * @return the source from which the event was generated.
	 */
	public String getSource() {
		return source;
	}

	/**
	 * Gets the system name.
	 * 
	 * @return the system
	 */
	public String getSystem() {
		return system;
	}

	/**
	 * 
	 * Gets table row key for given combination.
	 * 
	 * @return the hash of the combined key, or null if uiNewDate is not set
	 */
	public String getTableRowKey() {
		// Returns null until setNewDate has parsed a date or setUiNewDate was given one. Empty or
		// null parts are skipped. For example, system "A", empty source, component "C" and desc
		// "D" give "<date>_A_C_D". The hash of that string is returned as decimal text and may be
		// negative.
		synchronized (LOCK) {
			if (uiNewDate != null) {
				tableRowKey = uiNewDate.toString();

				if ((system != null) && (!system.isEmpty())) {
					tableRowKey += ("_" + system);
				}
				if ((source != null) && (!source.isEmpty())) {
					tableRowKey += ("_" + source);
				}
				if ((component != null) && (!component.isEmpty())) {
					tableRowKey += ("_" + component);
				}
				if ((desc != null) && (!desc.isEmpty())) {
					tableRowKey += ("_" + desc);
				}

				return String.valueOf(tableRowKey.hashCode());
			}
			return null;
		}
	}

	public ZonedDateTime getUiNewDate() {
		return uiNewDate;
	}

	/**
	 * 
	 * Gets Unique ID of the event.
	 * 
	 * @return the unique id
	 */
	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * Gets the hashcode of the AlertData.
	 * 
	 * @return the hashcode
	 */

	@Override
	public int hashCode() {
		// Any field added here must be compared in equals as well.
		return Objects.hash(getSystem(), getSeverity(), getDesc(),
				getDateTime(), getNewDate(), getIntSeverity(), getImageName(),
				getFilterId(), getSource(), getComponent(),
				getRecommendedAction());

	}

	/**
	 * @return the refreshScreen
	 */
	public boolean isRefreshScreen() {
		return refreshScreen;
	}

	/**
	 * Set the component string.
	 * 
	 * @param component
	 *            the component which generated the event.
	 */
	public void setComponent(final String component) {
		if ((component == null) && (getLogger() != null)) {
			getLogger().trace("component is null");
		}
		this.component = component;
	}

	/**
	 * 
	 * Sets disp date.
	 * 
	 * @param dateString
	 */
	public void setDateString(final String dateString) {
		if ((dateString == null) && (getLogger() != null)) {
			getLogger().trace("dateString is null");
		}
		this.dateString = dateString;
	}

	/**
	 * Set the date time stamp.
	 * 
	 * @param dateTimeIN
	 */
	public void setDateTime(final String dateTimeIN) {
		if ((dateTimeIN == null) && (getLogger() != null)) {
			getLogger().trace("dateTime is null");
		}

		// ISO zoned text is tried first. If that fails, the display pattern is tried in the
		// JCRMUtil locale. Output always uses the display pattern in the default locale, so
		// dateTime holds display text whichever input form matched.
		DateTimeFormatter formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;

		ZonedDateTime convertedDate = null;
		try {
			if (dateTimeIN != null) {
				convertedDate = ZonedDateTime.parse(dateTimeIN, formatter);
				dateString = DateTimeFormatter.ofPattern(
						MaxViewConstants.EVENT_DATE_FORMAT).format(convertedDate);
			}
		} catch (final DateTimeParseException e) {

			formatter = DateTimeFormatter.ofPattern("EEE MMM d yyyy HH:m:s z",
					JCRMUtil.getLocale());
			try {
				if (dateTimeIN != null) {
					convertedDate = ZonedDateTime.parse(dateTimeIN, formatter);
					dateString = DateTimeFormatter.ofPattern(
							MaxViewConstants.EVENT_DATE_FORMAT).format(convertedDate);
				}
			} catch (final DateTimeParseException exception) {
				if (getLogger() != null) {
					getLogger().error(
							"Unable to parse the date in setDateTime()",
							exception);
				}
				this.dateTime = dateTimeIN;
				return;
			}
		}
		this.dateTime = dateString;

	}

	/**
	 * Set the description string.
	 * 
	 * @param descIN
	 *            the alert description.
	 */
	public void setDesc(final String descIN) {
		if ((descIN == null) && (getLogger() != null)) {
			getLogger().trace("desc is null");
		}
		this.desc = descIN;
	}

	/**
	 * 
	 * Sets event code in the data object.
	 * 
	 * @param eventCodeIN
	 */
	public void setEventCode(final int eventCodeIN) {
		if ((eventCodeIN < 0) && (getLogger() != null)) {
			getLogger().trace("eventCode is negative");
		}
		eventCode = eventCodeIN;
	}

	/**
	 * @param eventHostName
	 *            the eventHostName to set
	 */
	public void setEventHostName(final String eventHostName) {
		if ((eventHostName == null) && (getLogger() != null)) {
			getLogger().trace("eventHostName is null");
		}
		this.eventHostName = eventHostName;
	}

	/**
	 * Set the filter id.
	 * 
	 * @param filterIdIN
	 *            the filter id.
	 */
	public void setFilterId(final String filterIdIN) {
		if ((filterIdIN == null) && (getLogger() != null)) {
			getLogger().trace("filterId is null");
		}
		filterId = filterIdIN;
	}

	/**
	 * Set the Id.
	 * 
	 * @param idIN
	 *            the Id.
	 */
	public void setId(final int idIN) {
		if ((idIN < 0) && (getLogger() != null)) {
			getLogger().trace("id is negative");
		}
		id = idIN;
	}

	/**
	 * Sets the image name for the alerts.
	 * 
	 * @param imageNameIN
	 */
	public void setImageName(final String imageNameIN) {
		if ((imageNameIN == null) && (getLogger() != null)) {
			getLogger().trace("imageName is null");
		}
		imageName = imageNameIN;
	}

	/** Sets the intSeverity from the current severity string. */
	public void setIntSeverity(final int intSeverityIN) {
		if ((intSeverityIN < 0) && (getLogger() != null)) {
			getLogger().trace("intSeverity is negative");
		}
		// The value is taken from the current severity string, so setSeverity must run first.
		intSeverity = AlertModule.getSeverityInt(severity);
	}

	/**
	 * Set the formatted date string.
	 * 
	 * @param newDate
	 *            the new date.
	 */
	public void setNewDate(final String newDate) {
		if ((newDate == null) && (getLogger() != null)) {
			getLogger().trace("newDate is null");
		}
		this.newDate = newDate;
		// The ISO zoned form is tried first. The fallback pattern puts the year last and uses the
		// system default zone. newDate is stored even if both parses fail. In that case uiNewDate
		// keeps its previous value.
		DateTimeFormatter formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;

		try {
			if (this.newDate != null) {
				final ZonedDateTime date = ZonedDateTime.parse(this.newDate,
						formatter);
				setUiNewDate(date);
			}
		} catch (final DateTimeParseException e) {

			formatter = DateTimeFormatter
					.ofPattern("EEE MMM dd HH:m:s z yyyy", JCRMUtil.getLocale())
					.withZone(ZoneId.systemDefault());
			try {
				if (this.newDate != null) {
					final ZonedDateTime date = ZonedDateTime.parse(this.newDate,
							formatter);
					setUiNewDate(date);
				}
			} catch (final DateTimeParseException exception) {
				if (getLogger() != null) {
					getLogger().error(
							"Unable to parse the new date in setNewDate()",
							exception);
				}
			}
		}
	}

	/**
	 * Set the Recommended action.
	 * 
	 * @param recommendedActionIN
	 */
	public void setRecommendedAction(final String recommendedActionIN) {
		if ((recommendedActionIN == null) && (getLogger() != null)) {
			getLogger().trace("recommendedAction is null");
		}
		recommendedAction = recommendedActionIN;
	}

	/**
	 * @param refreshScreen
	 *            the refreshScreen to set
	 */
	public void setRefreshScreen(final boolean refreshScreen) {
		if ((Boolean.valueOf(refreshScreen) == null)
				&& (getLogger() != null)) {
			getLogger().trace("refreshScreen is null");
		}
		this.refreshScreen = refreshScreen;
	}

	/**
	 * Set the severity string.
	 * 
	 * @param severityIN
	 *            the event severity
	 */
	public void setSeverity(final String severityIN) {
		if ((severityIN == null) && (getLogger() != null)) {
			getLogger().trace("severity is null");
		}
		severity = severityIN;
	}

	/**
	 * Set the source string.
	 * 
	 * @param sourceIN
	 *            the source that generated the event.
	 */
	public void setSource(final String sourceIN) {
		if ((sourceIN == null) && (getLogger() != null)) {
			getLogger().trace("source is null");
		}
		source = sourceIN;
	}

	/**
	 * Set the system string.
	 * 
	 * @param systemIN
	 *            the system generated the event.
	 */
	public void setSystem(final String systemIN) {
		if ((systemIN == null) && (getLogger() != null)) {
			getLogger().trace("system is null");
		}
		system = systemIN;
	}

	/**
	 * 
	 * Sets table row key.
	 * 
	 * @param tableRowKeyIN
	 */
	public void setTableRowKey(final String tableRowKeyIN) {
		if ((tableRowKeyIN == null) && (getLogger() != null)) {
			getLogger().trace("tableRowKey is null");
		}
		tableRowKey = tableRowKeyIN;
	}

	/**
	 * A null argument leaves the current value. Only clear() resets uiNewDate to null.
	 */
	public void setUiNewDate(final ZonedDateTime uiNewDateIN) {
		if ((uiNewDateIN == null) && (getLogger() != null)) {
			getLogger().trace("uiNewDate is null");
		} else {
			uiNewDate = uiNewDateIN;
		}
	}

	/**
	 * 
	 * Sets the Unique ID for the event.
	 * 
	 * @param uniqueIDIN
	 */
	public void setUniqueID(final String uniqueIDIN) {
		if ((uniqueIDIN == null) && (getLogger() != null)) {
			getLogger().trace("uniqueID is null");
		}
		uniqueID = uniqueIDIN;
	}

	/**
	 * Public accessor to the Logger object for the Alert module.
	 * 
	 * @return the logger for this module
	 */
	public static MaxViewLogger getLogger() {
		// Looked up on each call. Callers check the result for null before logging.
		return JCRMLogger.getMaxViewLogger();
	}

}
