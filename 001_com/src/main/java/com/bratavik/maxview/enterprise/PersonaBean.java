package com.bratavik.maxview.enterprise;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.persona.PersonaData;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.SerializablePermission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.primefaces.model.StreamedContent;
import org.primefaces.util.SerializableSupplier;

public class PersonaBean {

	/**
	 * Supplies the inventory InputStream as a serializable PrimeFaces supplier.
	 */
	private static class InventoryDataSerializableSupplier implements SerializableSupplier<InputStream> {

		private static final long serialVersionUID = 1L;
		/**
		 * Transient, so default serialization skips it; readObject restores it separately after
		 * defaultReadObject.
		 */
		private transient InputStream stream;

		/**
		 * A null stream is only logged, so the field stays null and get() then returns null.
		 */
		public InventoryDataSerializableSupplier(InputStream stream) {
			if (stream == null) {
				LOGGER.trace("stream is null");
			} else {
				this.stream = stream;
			}
		}

		@Override
		public InputStream get() {
			final InputStream[] iS = { stream };
			return iS[0];
		}

		/**
		 * With no SecurityManager installed this always returns true; with one, it returns true
		 * only if the "allowDeserialization" SerializablePermission is granted.
		 */
		private boolean isAllowedToDeserialize() {
			SecurityManager securityManager = System.getSecurityManager();
			if (securityManager != null) {
				try {
					securityManager.checkPermission(new SerializablePermission("allowDeserialization"));
					return true;
				} catch (SecurityException se) {
					return false;
				}
			}

			return true;
		}

		/**
		 * Custom deserialization refuses to read anything unless isAllowedToDeserialize passes,
		 * then restores the default fields and finally the stream as one extra object. A null
		 * input stream is ignored, leaving the stream null.
		 */
		private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
			if (in != null) {
				if (!isAllowedToDeserialize())
					throw new SecurityException("Unauthorized deserialization");
				final ObjectInputStream[] oIS = { in };
				oIS[0].defaultReadObject();
				stream = (InputStream) oIS[0].readObject();
			}
		}

	}

	/**
	 * Static so the nested supplier class can log through it.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Starts as an empty JSON object rather than null.
	 */
	private volatile String data = "{}";
	private volatile String selectedSystemName;
	private volatile String selectedComponentName;
	private volatile String selectedAttributeName;

	private AtomicInteger systemOptimalCount = new AtomicInteger();
	private AtomicInteger systemWarningCount = new AtomicInteger();
	private AtomicInteger systemCriticalCount = new AtomicInteger();

	private AtomicInteger controllerOptimalCount = new AtomicInteger();
	private AtomicInteger controllerWarningCount = new AtomicInteger();
	private AtomicInteger controllerCriticalCount = new AtomicInteger();

	private AtomicInteger logicalOptimalCount = new AtomicInteger();
	private AtomicInteger logicalWarningCount = new AtomicInteger();
	private AtomicInteger logicalCriticalCount = new AtomicInteger();

	private AtomicInteger physicalOptimalCount = new AtomicInteger();
	private AtomicInteger physicalWarningCount = new AtomicInteger();
	private AtomicInteger physicalCriticalCount = new AtomicInteger();

	private AtomicInteger enclosureOptimalCount = new AtomicInteger();
	private AtomicInteger enclosureWarningCount = new AtomicInteger();
	private AtomicInteger enclosureCriticalCount = new AtomicInteger();

	private AtomicInteger backplaneOptimalCount = new AtomicInteger();
	private AtomicInteger backplaneWarningCount = new AtomicInteger();
	private AtomicInteger backplaneCriticalCount = new AtomicInteger();

	private AtomicInteger totalControllerCount = new AtomicInteger();
	private AtomicInteger totalLogicalCount = new AtomicInteger();
	private AtomicInteger totalPhysicalCount = new AtomicInteger();
	private AtomicInteger totalEnclosureCount = new AtomicInteger();
	private AtomicInteger totalBackplaneCount = new AtomicInteger();

	private AtomicInteger componentOptimalCount = new AtomicInteger();
	private AtomicInteger componentWarningCount = new AtomicInteger();
	private AtomicInteger componentCriticalCount = new AtomicInteger();

	private volatile String dataMapJsonString;

	private List<String> systemNameList = new ArrayList<>();
	private List<String> componentNameList = new ArrayList<>();
	private List<String> attributeNameList = new ArrayList<>();
	private List<PersonaData> propertyList = new ArrayList<>();
	private List<String> selectedColumns = new ArrayList<>();
	/**
	 * LinkedHashMap keeps columns in the order addColumn was called.
	 */
	private Map<String, String> columnMap = new LinkedHashMap<>();
	private Map<String, Integer> dataMap = new HashMap<>();
	private volatile String emptyMessage;

	private AtomicBoolean renderTable = new AtomicBoolean();
	private AtomicBoolean renderComponentChart = new AtomicBoolean();
	private AtomicBoolean renderAttributeChart = new AtomicBoolean();

	private StreamedContent file;

	private volatile String inventoryData;

	private List<String> allHeadersOnComponentLevel = new ArrayList<>();

	private AtomicBoolean exportAll = new AtomicBoolean();
	private List<PersonaData> filteredPersonaData;

	private AtomicBoolean renderWWN = new AtomicBoolean();

	private final Object LOCK = new Object();

	/**
	 * Re-adding an existing property name replaces its display name but keeps the column's
	 * original position.
	 */
	private void addColumn(String propertyName, String displayName) {
		columnMap.put(propertyName, displayName);
	}

}
