package com.bratavik.maxview.system;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.common.EmailRecipientIntf;
import com.ibm.sysmgt.raidmgr.common.SMTPManagerIntf;
import com.ibm.sysmgt.raidmgr.common.SMTPServerInfo;
import com.ibm.sysmgt.raidmgr.common.SMTPServerInfoIntf;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.GUIManagementAgentLocal;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import static com.ibm.sysmgt.raidmgr.util.MaxViewConstants.JCRM_USER_VERSION;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.event.EventPanBean;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.ControllerSummaryList;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.rmi.RemoteException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import org.primefaces.model.TreeNode;

/**
 * This class is made to display summary tab
 *
 */
public class SystemHelper extends BasicHelper implements IHelper {
	// setting the message resource
	private static ResourceBundle messageResource = MaxviewUtil.getMsgNls();

	
	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}
	
	private static final MaxViewLogger LOGGER = JCRMLogger
			.getMaxViewLogger();
	
	/**
	 * True if Maxview deployed as GUI in Desktop application
	 */
	private static final boolean IS_DESKTOP_APPLICATION = ServerFacade
			.getInstance().isDesktopApplication();	
	
	/**
	 * True if web application is running in standalone mode
	 */
	private static final boolean IS_LOCAL_IP_MODE = ServerFacade.getInstance()
			.isLocalIPMode();	

	/**
	 * System data structure for MaxView
	 */
	private RaidSystem raidSystem;

	/**
	 * For settings the properties of alarm and event log
	 */
	private ManagedSystem managedSystem;

	/**
	 * for versions properties of summary tab
	 */
	private List<Property> versions = new ArrayList<Property>();

	/**
	 * for controller summary table information
	 */
	private List<ControllerSummaryList> ctlrList = new ArrayList<ControllerSummaryList>();

	/**
	 * for getting the controller list
	 */
	private List<Property> controllersList = new ArrayList<Property>();

	/**
	 * SMTP server information of the agent; until a Redfish system's SMTP manager gives its
	 * settings (simulator mode builds no manager), the defaults it gives when none are stored
	 */
	private SMTPServerInfoIntf smtpServerInfoIntf = SMTPServerInfo.create();

	private SMTPManagerIntf smtpManagerIntf;

	private Properties agentProperties;

	private Vector<EmailRecipientIntf> emailList = new Vector<EmailRecipientIntf>();

	/**
	 * Read by the SMTP settings view; stays null until the agent properties give a port.
	 */
	private volatile String smtpPort;

	private Property prop;

	/**
	 * Part of every size data key, so it has to be set by init before the pie chart is built.
	 */
	private volatile String serverName = ""; //$NON-NLS-1$
	
	private volatile boolean displaySystemNetworkStatusWarning;

	/**
	 * whether data labels are shown on the chart
	 */
	private volatile boolean displayPieChartDataLabel;

	/**
	 * whether the pie chart is filled with color
	 */
	private volatile boolean fillPieChartColor;
	
	/**
	 * to list all the system Alert Code 
	 */
	public static final List<Integer> systemStatusAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 4 }));	

	/**
	 * synchronization
	 */
	private static final Object LOCK = new Object();
	
	private volatile Double freeSpaceInDouble;

	/**
	 * used space in double
	 */
	private volatile Double usedSpaceInDouble;	
	
	private volatile String freeSpace;

	/**
	 * Used space
	 */
	private volatile String usedSpace;	
	
	/**
	 * Default constructor
	 *
	 */
	public SystemHelper() {
	}	

	/**
	 * This is a parameterized constructor
	 *
	 * @param system
	 */
	public SystemHelper(ManagedSystem system) {
		if (system == null) {
			LOGGER.trace("system is null");
		}
		// init runs even for a null system, which leaves the lists cleared.
		init(system);
	}	
	
	/**
	 * This is used to agent and email properties for mail , alert and events
	 * sub menu
	 */
	private void agentAndSMTPProperties() {
		// Setting the agent and SMTPManager properties
		try {
			// Agent and SMTP settings are read only for Redfish data processing; for any other
			// data processor the fields keep their earlier values.
			if (managedSystem.getDataProc() instanceof RedfishAdapterDataProc) {
				GUIManagementAgentLocal localagent = (GUIManagementAgentLocal) managedSystem
						.getGUIManagementAgent();
				if (localagent != null) {
					// Agent properties are stored even when no SMTP manager is returned.
					agentProperties = localagent.getAgentGUIManager()
							.getAgentProperties();
					SMTPManagerIntf smtpMgr = localagent.getSMTPManager();

					if (smtpMgr != null) {
						setSmtpManagerIntf(smtpMgr);
						setSmtpServerInfoIntf(smtpMgr.getSMTPServerInfo());

						// The port comes from the agent property as a string and is null when the
						// property is absent.
						setSmtpPort(agentProperties
								.getProperty("agent.enable.smtpServerPort")); //$NON-NLS-1$
						setEmailList(smtpMgr.getEmailRecipientList());
					}
				}

			}
		} catch (RemoteException e) {
			if (getLogger() != null) {
				getLogger().error(
						"Got the exception in the agentAndSMTPProperties()");
			}
		}
	}

	/**
	 * This method is used to convert the date and time to local date time
	 *
	 * @param dateTime
	 * @return
	 */
	public String convertDateTime(String dateTime) {
		if (dateTime == null) {
			LOGGER.trace("dateTime is null");	
		}else{
			DateTimeFormatter formatter = null;

			// Changes the default locale of the whole JVM, not just this call.
			Locale.setDefault(JCRMUtil.getLocale());

			// Single "m" and "s" accept one or two digits when parsing and print minutes and
			// seconds without padding, e.g. "Mon Jan 6 10:5:3 UTC 2025".
			formatter = DateTimeFormatter.ofPattern("EEE MMM d HH:m:s z yyyy", //$NON-NLS-1$
					JCRMUtil.getLocale());

			ZonedDateTime convertedDate = null;
			try {
				convertedDate = ZonedDateTime.parse(dateTime, formatter);
				// This formatter uses the default locale set above, so output follows
				// JCRMUtil.getLocale().
				String dateString = DateTimeFormatter
						.ofPattern("EEE MMM d HH:m:s z yyyy").format( //$NON-NLS-1$
								convertedDate);
				dateTime = dateString;
			} catch (DateTimeParseException | IllegalArgumentException e) {
				if (getLogger() != null) {
					getLogger()
							.error("Unable to get the proper date format from the locale");
				}
			}
		}

		// A null input or one that fails to parse is returned unchanged.
		return dateTime;
	}

	/**
	 * This method is used to display the Controllers Status in Donut Chart
	 *
	 * @return
	 */
	public List<Integer> createDonutModel() {

		int optimalCount = 0;
		int errorCount = 0;
		int warningCount = 0;
		int controllerCount = 0;		
		
		List<Integer> donutModel = new ArrayList<Integer>();

		try {

			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
					.getBackingBean("treeBean"); //$NON-NLS-1$

			final ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) treeBean
					.getSelectedNode().getData()).getRaidObject();

			final RaidSystem currentRaidSystem = managedSystem
					.getRaidSystemForTree();

			if (currentRaidSystem != null) {
				// The loop index doubles as the controller count, so after a break on a null
				// adapter it equals that adapter's index, not the full adapter count.
				for (controllerCount = 0; controllerCount < currentRaidSystem
						.getAdapterCount(); controllerCount++) {
					final CcodeAdapter adapter = (CcodeAdapter) currentRaidSystem
							.getAdapter(controllerCount);

					if (adapter == null) {
						break;
					}

					int severity = adapter.getHighestSeverity();

					// 1: optimal, 2 and 3: warning, 4: error
					if (severity == 1) {
						optimalCount++;
					} else if (severity == 2
							|| severity == 3) {
						warningCount++;
					} else if (severity == 4) {
						errorCount++;
					}
				}

				// The list order is fixed: optimal, warning, error, then the controller count; the
				// chart reads the values by position.
				if (donutModel.add(optimalCount)) {
					LOGGER.trace("Added the element");
				}

				if (donutModel.add(warningCount)) {
					LOGGER.trace("Added the element");
				}

				if (donutModel.add(errorCount)) {
					LOGGER.trace("Added the element");
				}

				if (donutModel.add(controllerCount)) {
					LOGGER.trace("Added the element");
				}

				return donutModel;

			}
			// When the raid system is null the method falls through and returns an empty list.
			if (getLogger() != null) {
				getLogger().error(
						"managedSystem.getRaidSystemForTree() is returning null");
			}

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {

			if (getLogger() != null) {
				getLogger()
						.error("Error while displaying Controller(s) status ", //$NON-NLS-1$
								e);
			}

			if (donutModel.add(optimalCount)) {
				LOGGER.trace("Added the element");
			}

			if (donutModel.add(warningCount)) {
				LOGGER.trace("Added the element");
			}

			if (donutModel.add(errorCount)) {
				LOGGER.trace("Added the element");
			}

			if (donutModel.add(controllerCount)) {
				LOGGER.trace("Added the element");
			}

		}

		return donutModel;
	}

	/**
	 * This method is used to show the system free/used space in Pie Chart
	 */
	public void createPieModel() {

		// The lock is static, so pie chart builds from all SystemHelper instances run one at a
		// time.
		synchronized (LOCK) {

			try {

				Double used = new Double(0);
				Double unused = new Double(0);
				String usedKey = ""; //$NON-NLS-1$
				String unusedKey = ""; //$NON-NLS-1$

				// The loop stops at the first null adapter, so adapters after a gap are not
				// counted.
				for (int i = 0; i < raidSystem.getAdapterCount(); i++) {

					Adapter adapter = raidSystem.getAdapter(i);

					if (adapter == null) {
						break;
					}

					// Size data is looked up by keys made from the prefix, the server name and the
					// adjusted controller ID, e.g. "unused_host1_0"; a change to this key format
					// has to match whatever fills GUIDataModel.getSizeData().
					usedKey = "used_" + serverName + "_" //$NON-NLS-1$ //$NON-NLS-2$
							+ adapter.getAdjustedID();
					unusedKey = "unused_" + serverName + "_" //$NON-NLS-1$ //$NON-NLS-2$
							+ adapter.getAdjustedID();

					if (adapter.supports(203)) {
						String totalKey = "total_" + serverName + "_" //$NON-NLS-1$ //$NON-NLS-2$
								+ adapter.getAdjustedID();

						// Despite its name this holds the value stored under the total key; a
						// missing entry counts as 0.0.
						Double freeSpaceOfController = GUIDataModel
								.getSizeData().get(totalKey);

						Double freeSpaceValue = 0.0;

						if (freeSpaceOfController == null) {
							freeSpaceOfController = 0.0;
						}

						String totalSpaceString = Double
								.toString(freeSpaceOfController);

						if (totalSpaceString.contains(".")) { //$NON-NLS-1$
							// Truncates rather than rounds to three digits after the point by
							// cutting the decimal string, e.g. "12.34567" becomes "12.345" and
							// "1.2349" becomes "1.234"; a value with three or fewer decimals is
							// left as is.
							if ((totalSpaceString.length() - totalSpaceString
									.indexOf(".")) > 4) { //$NON-NLS-1$
								totalSpaceString = totalSpaceString.substring(
										0, totalSpaceString.indexOf(".") + 4); //$NON-NLS-1$
							}
						}

						freeSpaceOfController = Double.valueOf(totalSpaceString);

						if (GUIDataModel.getSizeData().containsKey(unusedKey)) {
							freeSpaceValue = GUIDataModel.getSizeData()
									.get(unusedKey);

							// Truncating freeSpaceValue to three digits after the decimal point
							String freeSpaceString = Double
									.toString(freeSpaceValue);

							if (freeSpaceString.contains(".")) { //$NON-NLS-1$
								if ((freeSpaceString.length() - freeSpaceString
										.indexOf(".")) > 4) { //$NON-NLS-1$
									freeSpaceString = freeSpaceString.substring(
											0, freeSpaceString.indexOf(".") + 4); //$NON-NLS-1$
								}
							}

							freeSpaceValue = Double.valueOf(freeSpaceString);

						}

						if (!Double.isInfinite(freeSpaceValue)
								&& !Double.isNaN(freeSpaceValue)
								&& !Double.isInfinite(freeSpaceOfController)
								&& !Double.isNaN(freeSpaceOfController)) {

							// Used space for a controller is total minus free, e.g. total 100.0
							// and free 40.0 add 60.0; it is added only for adapters that support
							// 203, and skipped when either value is infinite or NaN.
							used += (freeSpaceOfController - freeSpaceValue);
						}
					}

					// Free space is summed for every adapter that has an unused entry, whether or
					// not it supports 203.
					if (GUIDataModel.getSizeData().containsKey(unusedKey)) {
						double unusedKeyValue = GUIDataModel
								.getSizeData().get(unusedKey);

						// Truncating unusedKeyValue to three digits after the decimal point
						String unusedKeyString = Double.toString(unusedKeyValue);

						if (unusedKeyString.contains(".")) { //$NON-NLS-1$
							if ((unusedKeyString.length() - unusedKeyString
									.indexOf(".")) > 4) { //$NON-NLS-1$
								unusedKeyString = unusedKeyString.substring(0,
										unusedKeyString.indexOf(".") + 4); //$NON-NLS-1$
							}
						}

						unusedKeyValue = Double.valueOf(unusedKeyString);

						if (!Double.isInfinite(unusedKeyValue)
								&& !Double.isNaN(unusedKeyValue)) {
							unused += unusedKeyValue;
						}
					}
				}

				// Both sums are multiplied by 1024.0 before being wrapped in RaidObjectSize; the
				// numeric getters and the display strings come from the same totals.
				setFreeSpaceInDouble(new RaidObjectSize(unused * 1024.0)
						.getGigaBytes());
				setUsedSpaceInDouble(new RaidObjectSize(used * 1024.0)
						.getGigaBytes());
				setFreeSpace(new RaidObjectSize(unused * 1024.0)
						.getDisplayStringWithUnit());
				setUsedSpace(new RaidObjectSize(used * 1024.0)
						.getDisplayStringWithUnit());

			} catch (IndexOutOfBoundsException | NumberFormatException e) {

				if (getLogger() != null) {
					getLogger()
							.error("Unable to create the system pie chart: "
									+ e);
				}
			}

		}

	}

	/**
	 * This method is used to find the controller which is available in the
	 * system node
	 *
	 * @param node
	 * @param list
	 */
	private void findControllers(TreeNode node, LinkedList<MaxViewNode> list) {
		// Verifying the passed params
		if (node == null) {
			return;
		}

		// Checking to the proceed further
		if (node.getChildCount() == 0 && !"Controller".equals(node.getType())) { //$NON-NLS-1$
			return;
		}

		// For validating the node
		final MaxViewNode[] treeNode = { null };

		// For the controller list
		if (node.getType().equals("Controller")) { //$NON-NLS-1$
			// getting the tree node
			treeNode[0] = (MaxViewNode) node.getData();
			if (treeNode[0].getRaidObject() instanceof Adapter) {
				list.addLast(treeNode[0]);
			}
		}

		final List<TreeNode> children = node.getChildren();

		// For traversing the tree for finding the controllers
		for (TreeNode child : children) {
			findControllers(child, list);
		}
	}

	/**
	 * This is a getter for the Agent properties
	 *
	 * @return
	 */
	public Properties getAgentProperties() {
		// The stored properties become defaults of a new object: getProperty still finds them,
		// while keySet, size and get do not, and changes to the result do not reach the stored
		// object.
		return new Properties(agentProperties);
	}

	/**
	 * Collects the controller nodes below the selected tree node
	 *
	 * @return
	 */
	public LinkedList<MaxViewNode> getControllerMap() {

		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean"); //$NON-NLS-1$
		TreeNode selectedNode = treeBean.getSelectedNode();
		LinkedList<MaxViewNode> list = new LinkedList<MaxViewNode>();

		findControllers(selectedNode, list);

		return list;
	}

	/**
	 * This getter method is used to get the Controllers List
	 *
	 * @return
	 */
	public List<Property> getControllersList() {
		// Returns the live list, so changes made by the caller show up in later reads.
		return controllersList;
	}

	/**
	 * This getter method is used to get the summary controller list
	 *
	 * @return the ctlrList
	 */
	public List<ControllerSummaryList> getCtlrList() {
		return ctlrList;
	}

	/**
	 * This method is used to show the donut bar chart
	 *
	 * @return
	 */
	public List<Integer> getDonutModel() {
		// Recomputes the counts from the selected tree node on every call.
		return createDonutModel();
	}

	/**
	 * Get the email list
	 *
	 * @return the email list
	 */
	public Vector<EmailRecipientIntf> getEmailList() {
		// A shallow copy: the recipients themselves are shared with this helper.
		return (Vector<EmailRecipientIntf>) emailList.clone();
	}

	/**
	 * This is getter method for the managed system
	 *
	 * @return
	 */
	public ManagedSystem getManagedSystem() {
		return managedSystem;
	}

	/**
	 * Get the SMTP Manager
	 *
	 * @return the SMTP Manager
	 */
	public SMTPManagerIntf getSmtpManagerIntf() {
		return smtpManagerIntf;
	}

	/**
	 * Get the SMTPServer Port
	 *
	 * @return Get the SMTPServer Port
	 */
	public String getSmtpPort() {
		return smtpPort;
	}

	/**
	 * Get the SMTPServer Info
	 *
	 * @return the SMTP Server Info
	 */
	public SMTPServerInfoIntf getSmtpServerInfoIntf() {
		return smtpServerInfoIntf;
	}

	/**
	 * Get the status of an system After getting the status of an system it will
	 * change the state to the desired for the UI
	 *
	 * @return the status of an system
	 */
	private String getSystemStatus(int status) {

		String statusStr = ""; //$NON-NLS-1$
		// An unreachable system overrides the severity; a severity not matched below leaves the
		// status empty.
		if (managedSystem != null && !managedSystem.isReachable()) {
			statusStr = "Not reachable"; //$NON-NLS-1$
		} else if (status == 1) {
			statusStr = "Optimal"; //$NON-NLS-1$
		} else if (status == 2) {
			statusStr = "Warning"; //$NON-NLS-1$
		} else if (status == 3) {
			statusStr = "Warning"; //$NON-NLS-1$
		} else if (status == 4) {
			statusStr = "Critical"; //$NON-NLS-1$
		} else if (status == 5) {
			statusStr = "System"; //$NON-NLS-1$
		} else if (status == 6) {
			statusStr = "Unknown"; //$NON-NLS-1$
		}

		// This check runs last, so in the desktop application a system that is connecting to
		// Redfish shows "Connection In Progress" even when it is also unreachable.
		if (SystemHelper.IS_DESKTOP_APPLICATION && managedSystem != null
				&& managedSystem.isConnectingToRedfish()) {
			statusStr = "Connection In Progress"; //$NON-NLS-1$
		}
		return statusStr;

	}

	/**
	 * This is getter method to get the value of version property
	 *
	 * @return the version properties of the summary tab
	 */
	public List<Property> getVersions() {
		return versions;
	}

	/**
	 * This method to initialize the managed system for verification
	 *
	 * @param managedSystem
	 *            used for checking the passed parameters
	 */
	public final void init(ManagedSystem managedSystem) {
		if (managedSystem == null) {
			LOGGER.trace("managedSystem is null");
		}
		final ManagedSystem[] managedSystems = { managedSystem };

		this.managedSystem = managedSystems[0];

		// With a null managed system the raid system from an earlier call is kept, and the server
		// name is taken from it.
		if (managedSystem != null) {
			raidSystem = managedSystem.getRaidSystemForTree();
		}

		if (raidSystem == null) {
			serverName = ""; //$NON-NLS-1$
		} else {
			// Retrieve server name
			serverName = raidSystem.getServerName();
		}

		// Lists are cleared when either system is missing; SMTP settings are loaded only when both
		// are present.
		if (managedSystem == null || raidSystem == null) {
			versions.clear();
			ctlrList.clear();
			controllersList.clear();
		} else {
			agentAndSMTPProperties();
		}
	}

	/**
	 * This method is used to validate and initialize the system properties
	 */
	public void initSystemProperties() {

		final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		try {
			// All three lists are cleared first so repeated calls rebuild them rather than append
			// to old rows.
			versions.clear();
			ctlrList.clear();
			controllersList.clear();

			String systemStatus = getSystemStatus(managedSystem
					.getHighestSeverity());

			prop = propertyObjectFactory
					.getPropertyObject(PropertyObjectType.SYSTEM);
			prop.setName(messageResource.getString("status") + " "); //$NON-NLS-1$ //$NON-NLS-2$
			prop.setValue(systemStatus);
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("systemSummaryStatusToolTip") //$NON-NLS-1$
					.toString());
			
			if (SystemHelper.IS_DESKTOP_APPLICATION) {
				// In the desktop application a status that is still connecting is replaced by the
				// alert details built for the alert codes in systemStatusAlertCode.
				if (MaxviewUtil.containsIgnoreCase(
						"Connection In Progress", systemStatus)) { //$NON-NLS-1$
					if (versions.add(MaxviewUtil.getDeviceAlertDetails(
							managedSystem, prop, systemStatusAlertCode))) {
						LOGGER.trace("Added the element");
					}
				} else {
					if (versions.add(prop)) {
						LOGGER.trace("Added the element");
					}
				}
			}else{
				if (versions.add(prop)) {
					LOGGER.trace("Added the element");
				}
			}

			prop = propertyObjectFactory
					.getPropertyObject(PropertyObjectType.SYSTEM);
			prop.setName(messageResource.getString("systemName") + " "); //$NON-NLS-1$ //$NON-NLS-2$
			prop.setValue(raidSystem.getServerName());
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("systemSummaryNameToolTip") //$NON-NLS-1$
					.toString());
			if (versions.add(prop)) {
				LOGGER.trace("Added the element");
			}

			prop = propertyObjectFactory
					.getPropertyObject(PropertyObjectType.SYSTEM);
			prop.setName(messageResource.getString("ipAdd") + " "); //$NON-NLS-1$ //$NON-NLS-2$
			// An empty host IP shows "Not Available" for an unreachable system and the local IP
			// text otherwise.
			if (raidSystem.getHostIP() == null || raidSystem.getHostIP().equals("") //$NON-NLS-1$
					|| raidSystem.getHostIP().length() <= 0) {
				if (!managedSystem.isReachable()) {
					prop.setValue("Not Available"); //$NON-NLS-1$
				} else {
					prop.setValue(messageResource.getString("localIP")); //$NON-NLS-1$
				}
			} else {
				prop.setValue(raidSystem.getHostIP());
			}
			
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("systemSummaryIPToolTip") //$NON-NLS-1$
					.toString());
			// The network warning is raised only outside local IP mode, when the host IP equals
			// this machine's IP; the flag is never reset to false here.
			if (!SystemHelper.IS_LOCAL_IP_MODE && raidSystem.getHostIP() != null
					&& raidSystem.getHostIP().equalsIgnoreCase(
					JCRMUtil.getLocalIpAddress())) {
				setDisplaySystemNetworkStatusWarning(true);
				prop.setIconPath("../resource/images/alert_10.png"); //$NON-NLS-1$
				prop.setIconTooltip(MaxviewUtil.getMsgNls().getString("systemNetworkConfigurationWarningMessage")); //$NON-NLS-1$
			}
			if (versions.add(prop)) {
				LOGGER.trace("Added the element");
			}

			prop = propertyObjectFactory
					.getPropertyObject(PropertyObjectType.SYSTEM);
			prop.setName(messageResource.getString("osType") + " "); //$NON-NLS-1$ //$NON-NLS-2$

			String operationSystem = raidSystem.getOperatingSystem();
			if (operationSystem == null || operationSystem.length() == 0) {
				operationSystem = "Unknown"; //$NON-NLS-1$
			}
			prop.setValue(operationSystem);
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("systemSummaryOsTypeToolTip") //$NON-NLS-1$
					.toString());
			if (versions.add(prop)) {
				LOGGER.trace("Added the element");
			}

			prop = propertyObjectFactory
					.getPropertyObject(PropertyObjectType.SYSTEM);
			prop.setName(messageResource.getString("noOfControllers") + " "); //$NON-NLS-1$ //$NON-NLS-2$
			
			if (managedSystem.isReachable()) {
				prop.setValue(String.valueOf(raidSystem.getAdapterCount()));
			} else {
				prop.setValue("Not Available"); //$NON-NLS-1$
			}
			
			prop.setToolTip(MaxviewUtil.getMsgNls().getString(
					"systemSummaryNumberOfControllersToolTip").toString()); //$NON-NLS-1$
			if (versions.add(prop)) {
				LOGGER.trace("Added the element");
			}

			prop = propertyObjectFactory
					.getPropertyObject(PropertyObjectType.SYSTEM);

			// communication path 2 is Redfish
			if (managedSystem.getCommunicationPath() == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH) {
				prop.setName(messageResource.getString("redfishServerVersion")); //$NON-NLS-1$
			} else if (!managedSystem.getLoginInfo().isRedfishESXI()) {
				prop.setName(messageResource.getString("cimServerVersion")); //$NON-NLS-1$
			} else {
				prop.setName(messageResource.getString("redfishServerVersion")); //$NON-NLS-1$
			}
			RaidSystem raidSystemForTree = getManagedSystem()
					.getRaidSystemForTree();
			// When the tree raid system is null the version row is still added, without a value
			// being set.
			if (raidSystemForTree != null) {
				if (raidSystemForTree.getBuildVersion() != null && !raidSystemForTree.getBuildVersion().isEmpty()) {
					prop.setValue(raidSystemForTree.getBuildVersion());	
				} else {
					prop.setValue(JCRM_USER_VERSION);
				}
			} else {
				if (getLogger() != null) {
					getLogger().error("getRaidSystemForTree() is returning null");
				}
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("systemSummaryMaxViewVersionToolTip") //$NON-NLS-1$
					.toString());
			if (versions.add(prop)) {
				LOGGER.trace("Added the element");
			}
			
			// The port row is left out for Redfish ESXi logins.
			if (!managedSystem.getLoginInfo().isRedfishESXI()){
				prop = propertyObjectFactory
						.getPropertyObject(PropertyObjectType.SYSTEM);
				prop.setName(MaxviewUtil.getMsgNls().getString("port")); //$NON-NLS-1$
				prop.setValue(String.valueOf(managedSystem.getLoginInfo().getPort()));
				prop.setToolTip(MaxviewUtil.getMsgNls().getString(
						"redfishServerPortToolTip").toString()); //$NON-NLS-1$
				if (versions.add(prop)) {
					LOGGER.trace("Added the element");
				}
			}
			
			prop = propertyObjectFactory
					.getPropertyObject(PropertyObjectType.SYSTEM);
			prop.setName(MaxviewUtil.getMsgNls().getString("installationType")); //$NON-NLS-1$
			if (SystemHelper.IS_DESKTOP_APPLICATION) {
				prop.setValue(MaxviewUtil.getMsgNls().getString("desktopWebApplication")); //$NON-NLS-1$
			} else if (SystemHelper.IS_LOCAL_IP_MODE) {
				prop.setValue(MaxviewUtil.getMsgNls().getString("standAloneMode")); //$NON-NLS-1$
			} else {
				prop.setValue(MaxviewUtil.getMsgNls().getString("remote")); //$NON-NLS-1$
			}

			prop.setToolTip(MaxviewUtil.getMsgNls().getString("installationTypeTooltip") + "\n\n" + //$NON-NLS-1$ //$NON-NLS-2$
							MaxviewUtil.getMsgNls().getString("remoteMaxviewTooltip") + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
							MaxviewUtil.getMsgNls().getString("standAloneModeTooltip") + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
							MaxviewUtil.getMsgNls().getString("desktopWebApplicationTooltip")); //$NON-NLS-1$
			if (versions.add(prop)) {
				LOGGER.trace("Added the element");
			}

			// Both the OS event logging row and the sound alarm row are shown only for ESXi or
			// communication path 2, and only when a logging level is set; these rows are built
			// with new Property() rather than taken from the factory.
			if ((managedSystem.getLoginInfo().isRedfishESXI() || managedSystem
					.getCommunicationPath() == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH)
					&& managedSystem.getSystemOSEventLoggingLevel() != null) {
				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("saveEventstoOSLog")); //$NON-NLS-1$
				String osEventLoggingLevel = "Error, Warning, Information"; //$NON-NLS-1$
				// Levels "0" to "3" map to cumulative severities; any other value is shown as
				// "Error".
				switch (managedSystem.getSystemOSEventLoggingLevel()) {
				case "0": //$NON-NLS-1$
					osEventLoggingLevel = "None"; //$NON-NLS-1$
					break;
				case "1": //$NON-NLS-1$
					osEventLoggingLevel = "Error"; //$NON-NLS-1$
					break;
				case "2": //$NON-NLS-1$
					osEventLoggingLevel = "Error, Warning"; //$NON-NLS-1$
					break;
				case "3": //$NON-NLS-1$
					osEventLoggingLevel = "Error, Warning, Information"; //$NON-NLS-1$
					break;
				default:
					osEventLoggingLevel = "Error"; //$NON-NLS-1$
				}
				prop.setValue(getManagedSystem().isReachable() ? osEventLoggingLevel : "Not Available"); //$NON-NLS-1$
				prop.setToolTip(MaxviewUtil.getMsgNls().getString(
						"agentSystemSaveEventsToOSLogToolTip").toString()); //$NON-NLS-1$
				if (versions.add(prop)) {
					LOGGER.trace("Added the element");
				}

				// System sound Alarm
				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("soundAlarm")); //$NON-NLS-1$
				String systemSoundAlarm;
				// Any value other than "true", ignoring case, reads as disabled.
				if (Boolean.valueOf(managedSystem.getSystemSoundAlarm())) {
					systemSoundAlarm = "Enabled"; //$NON-NLS-1$
				} else {
					systemSoundAlarm = "Disabled"; //$NON-NLS-1$
				}
				prop.setValue(getManagedSystem().isReachable() ? systemSoundAlarm : "Not Available"); //$NON-NLS-1$
				prop.setToolTip(MaxviewUtil.getMsgNls().getString(
						"agentSystemSoundAlarmToolTip").toString()); //$NON-NLS-1$
				if (versions.add(prop)) {
					LOGGER.trace("Added the element");
				}
			}

			final LinkedList<MaxViewNode> list = getControllerMap();

			for (MaxViewNode node : list) {

				final Object object = node.getRaidObject();
				if (!(object instanceof Adapter)) {
					continue;
				}
				final Adapter adapter = (Adapter) object;
				if (adapter instanceof CcodeAdapter) {
					final CcodeAdapter ccodeAdapter = (CcodeAdapter) adapter;
					String controllerStatus;
					// map the adapter status code to its display text
					if (adapter.getStatus() == 1) {
						controllerStatus = "Failed"; //$NON-NLS-1$
					} else if (adapter.getStatus() == 8) {
						controllerStatus = "Driver update required"; //$NON-NLS-1$
					} else if (adapter.getStatus() == 9) {
						controllerStatus = "Lockup Error"; //$NON-NLS-1$
					} else if (adapter.getStatus() == 10) {
						controllerStatus = "PQI Driver Conflict"; //$NON-NLS-1$
					} else if (adapter.getStatus() == 11) {
						controllerStatus = "Missing Node"; //$NON-NLS-1$
					} else if (adapter.getStatus() == 12) {
						controllerStatus = "Powered Off"; //$NON-NLS-1$
					} else if (adapter.getStatus() == 13) {
						controllerStatus = "Communication Failed"; //$NON-NLS-1$
					} else if (adapter.getStatus() == 14) {
						controllerStatus = "Not Ok"; //$NON-NLS-1$
					} else {
						controllerStatus = "Optimal"; //$NON-NLS-1$
					}

					prop = propertyObjectFactory
							.getPropertyObject(PropertyObjectType.SYSTEM);
					prop.setName(ccodeAdapter.getDisplayName());
					prop.setValue(controllerStatus);
					if (controllersList.add(prop)) {
						LOGGER.trace("Added the element");
					}
					
					if (ccodeAdapter != null) {
						// status 1 is failed, 9 is lockup error
						if (adapter.getStatus() != 1
								&& adapter.getStatus() != 9) {
							if (ccodeAdapter
									.supports(203)) {
								ControllerSummaryList controllerSummaryList = new ControllerSummaryList(
										adapter, node.getImgURL(),
										adapter.getDisplayName(),
										adapter.getAdapterTypeName(),
										controllerStatus,
										ccodeAdapter
												.getDisplayFirmwareVersion(),
										"Not Available" , ccodeAdapter //$NON-NLS-1$
												.getDisplayDriverVersion(), false,
										true);
								controllerSummaryList
										.setWwn(((CcodeAdapter) adapter)
												.getControllerWWN());
								if (ctlrList.add(controllerSummaryList)) {
									LOGGER.trace("Added the element");
								}
							}
						} else {
							ControllerSummaryList controllerSummaryList = new ControllerSummaryList(
									adapter, node.getImgURL(),
									adapter.getDisplayName(), "Not Available", //$NON-NLS-1$
									controllerStatus, "Not Available", //$NON-NLS-1$
									"Not Available", "Not Available", false, //$NON-NLS-1$ //$NON-NLS-2$
									true);
							controllerSummaryList.setWwn("Not Available"); //$NON-NLS-1$
							if (ctlrList.add(controllerSummaryList)) {
								LOGGER.trace("Added the element");
							}
						}
					}
				}
			}

			// For a host in the disconnected list the agent and SMTP settings are not reloaded and
			// keep their earlier values.
			if (GUIDataModel.getDisconnectedHosts().contains(serverName)) {
				return;
			}

			agentAndSMTPProperties();

		} catch (UnsupportedOperationException | MissingResourceException | ClassCastException | IllegalArgumentException e) {
			if (getLogger() != null) {
				getLogger().error(
						"Got the exception in the initSystemProperties()");
			}

		} finally {
			// Runs on every exit, including the early return for disconnected hosts and the caught
			// exceptions; rows added before an exception stay in the lists.
			propertyObjectFactory.swap(PropertyObjectType.SYSTEM);
		}
	}

	/**
	 * This getter method is used to get the Boolean value for enabling or
	 * disabling data label
	 *
	 * @return
	 */
	public boolean isDisplayPieChartDataLabel() {
		return displayPieChartDataLabel;
	}

	public boolean isDisplaySystemNetworkStatusWarning() {
		return displaySystemNetworkStatusWarning;
	}	

	/**
	 * This getter method is used to get the Boolean value for enabling or
	 * disabling pie chart color
	 *
	 * @return
	 */
	public boolean isFillPieChartColor() {
		return fillPieChartColor;
	}

	/**
	 * check if server is reachable or not
	 *
	 * @return true if the server is reachable
	 */
	public boolean isServerReachable() {
		// A null managed system counts as reachable.
		return managedSystem == null ? true : managedSystem.isReachable(); // for
																			// local
																			// systems
																			// always
																			// return
																			// true
	}

	/**
	 * This method is used to set the agent properties
	 *
	 * @param agentProperties
	 *            the agent properties to set
	 */
	public void setAgentProperties(Properties agentProperties) {
		if (agentProperties == null) {
			LOGGER.trace("agentProperties is null");
		}		
		
		this.agentProperties = agentProperties;
	}

	/**
	 * This method is used to set the Controllers list
	 *
	 * @param controllersList
	 */
	public void setControllersList(List<Property> controllersList) {
		if (controllersList == null) {
			LOGGER.trace("controllersList is null");
		}
		this.controllersList = controllersList;
	}

	/**
	 * This setter is used to update the property value of
	 * displayPieChartDataLabel
	 *
	 * @param displayPieChartDataLabel
	 *            used to update the property value of data label
	 */
	public void setDisplayPieChartDataLabel(boolean displayPieChartDataLabel) {
		if (displayPieChartDataLabel == true) {
			LOGGER.trace("displayPieChartDataLabel is in False");
		}		
		
		this.displayPieChartDataLabel = displayPieChartDataLabel;
	}
	
	/**
	 * This setter is used to update the property value of
	 * displaySystemNetworkStatusWarning
	 *
	 * @param displaySystemNetworkStatusWarning
	 *            used to update the property value of displaySystemNetworkStatusWarning
	 */
	public void setDisplaySystemNetworkStatusWarning(
			boolean displaySystemNetworkStatusWarning) {
		if (displaySystemNetworkStatusWarning == true) {
			LOGGER.trace("displaySystemNetworkStatusWarning is in False");
		}
		this.displaySystemNetworkStatusWarning = displaySystemNetworkStatusWarning;
	}

	/**
	 * This method is used to set the Email list
	 *
	 * @param emailList
	 *            used to check the email list
	 */
	public void setEmailList(Vector<EmailRecipientIntf> emailList) {
		if (emailList == null) {
			LOGGER.trace("emailList is null");
		}		
		
		this.emailList = emailList;
	}

	/**
	 * This setter is used to update the property value of fillPieChartColor
	 *
	 * @param fillPieChartColor
	 *            used to update the property value of fillPieChartColor
	 */
	public void setFillPieChartColor(boolean fillPieChartColor) {
		if (fillPieChartColor == true) {
			LOGGER.trace("fillPieChartColor is in False");
		}
		
		this.fillPieChartColor = fillPieChartColor;
	}

	/**
	 * This setter method is used to set the managed system
	 *
	 * @param managedSystem
	 *            used to verify for null and setting the managed system
	 */
	public void setManagedSystem(ManagedSystem managedSystem) {
		if (managedSystem == null) {
			LOGGER.trace("managedSystem is null");
		}
		this.managedSystem = managedSystem;
	}

	/**
	 * This method is used to set the RaidSystem
	 *
	 * @param raidSystem
	 */
	public void setRaidSystem(RaidSystem raidSystem) {
		if (raidSystem == null) {
			LOGGER.trace("raidSystem is null");
		}
		this.raidSystem = raidSystem;
	}

	/**
	 * Set the SMTPManager
	 *
	 * @param smtpManagerIntf
	 *            for checking whether the parameter is null and setting the
	 *            SMTPManagerInft
	 */
	public void setSmtpManagerIntf(SMTPManagerIntf smtpManagerIntf) {
		if (smtpManagerIntf == null) {
			LOGGER.trace("smtpManagerIntf is null");
		}
		
		this.smtpManagerIntf = smtpManagerIntf;
	}

	/**
	 * Set the SMTPServer port
	 *
	 * @param smtpPort
	 */
	public void setSmtpPort(String smtpPort) {
		if (smtpPort == null) {
			LOGGER.trace("smtpPort is null");
		}		
		
		this.smtpPort = smtpPort;
	}

	/**
	 * Set the SMTPServerInfo
	 *
	 * @param smtpServerInfoIntf
	 *            for settings of SMTP Server Info
	 */
	public void setSmtpServerInfoIntf(SMTPServerInfoIntf smtpServerInfoIntf) {
		if (smtpServerInfoIntf == null) {
			LOGGER.trace("smtpServerInfoIntf is null");
		}		
		
		this.smtpServerInfoIntf = smtpServerInfoIntf;
	}

	/**
	 * This method is used to show the event log dialog for the selected
	 * system
	 *
	 * @param event
	 */
	public void showEventDialog(ActionEvent event) {
		final DialogBean dialogBean = (DialogBean) BackingBean
				.getBackingBean("dialogBean"); //$NON-NLS-1$
		final EventPanBean eventPanBean = (EventPanBean) BackingBean
				.getBackingBean("eventPanBean"); //$NON-NLS-1$
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean"); //$NON-NLS-1$

		dialogBean.setSource("com/bratavik/maxview/event/EventLogDialog.xhtml"); //$NON-NLS-1$
		dialogBean.setHeight("448"); //$NON-NLS-1$
		dialogBean.setWidth("650"); //$NON-NLS-1$
		dialogBean.setClosable(true);
		eventPanBean.setEnablePrev(false);
		eventPanBean.setEnableNext(false);
		dialogBean.setContextHelp("eventDialog"); //$NON-NLS-1$

		final TreeNode selectedNode = treeBean.getSelectedNode();
		final Object raidObject = ((MaxViewNode) selectedNode.getData())
				.getRaidObject();

		// Only a system node is handled; for every alert whose text matches the network warning
		// message the selected event is replaced, so the last match is the one shown.
		if (raidObject instanceof ManagedSystem) {
			final List<AlertData> alerts = eventPanBean.getAlerts();

			for (AlertData data : alerts) {
				if (data
						.getDesc()
						.equals(JCRMUtil
								.nls("systemNetworkConfigurationWarningMessage"))) { //$NON-NLS-1$
					AlertData alert = new AlertData();
					alert.setSystem(data.getSystem());
					alert.setSeverity(data.getSeverity());
					alert.setDesc(data.getDesc());
					// The same converted date is used for both the display date and the new date.
					String dateTime = convertDateTime(data.getDateString());
					alert.setDateTime(dateTime);
					alert.setSource(data.getSource());
					alert.setComponent(data.getComponent());
					alert.setRecommendedAction(data.getRecommendedAction());
					alert.setNewDate(dateTime);
					alert.setIntSeverity(data.getIntSeverity());
					alert.setFilterId(data.getFilterId());
					alert.setImageName("../resource/images/warning-icon.png"); //$NON-NLS-1$
					eventPanBean.setSelectedEvent(alert);
					eventPanBean.updateEventPropertiesTables();
					eventPanBean.setEnableNext(false);
					eventPanBean.setEnablePrev(false);
				}
			}
		}
	}

	public Double getFreeSpaceInDouble() {
		return freeSpaceInDouble;
	}

	public void setFreeSpaceInDouble(Double freeSpaceInDouble) {
		// A negative value is only logged and still stored.
		if (freeSpaceInDouble < 0) {
			LOGGER.trace("freeSpaceInDouble value is negative");
		}
		
		this.freeSpaceInDouble = freeSpaceInDouble;
	}
	
	/**
	 * This method is returns the used space
	 * 
	 * @return the usedSpaceInDouble
	 */
	public Double getUsedSpaceInDouble() {
		return usedSpaceInDouble;
	}

	/**
	 * This method is sets the used space
	 * 
	 * @param usedSpaceInDouble
	 *            the usedSpaceInDouble to set
	 */
	public void setUsedSpaceInDouble(Double usedSpaceInDouble) {
		// A negative value is only logged and still stored.
		if (usedSpaceInDouble < 0) {
			LOGGER.trace("usedSpaceInDouble value is negative");
		}
		
		this.usedSpaceInDouble = usedSpaceInDouble;
	}

	public String getFreeSpace() {
		return freeSpace;
	}

	public void setFreeSpace(String freeSpace) {
		if (freeSpace == null) {
			LOGGER.trace("freeSpace is null");
		}
		
		this.freeSpace = freeSpace;
	}
	
	/**
	 * This method is used to get the used space
	 * 
	 * @return the usedSpace
	 */
	public String getUsedSpace() {
		return usedSpace;
	}

	/**
	 * This method is used to sets the used space
	 * 
	 * @param usedSpace
	 *            the usedSpace to set
	 */
	public void setUsedSpace(String usedSpace) {
		if (usedSpace == null) {
			LOGGER.trace("usedSpace is null");
		}
		
		this.usedSpace = usedSpace;
	}

}
