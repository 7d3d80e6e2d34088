/*
 * Backs the summary step of the manage-configuration wizard. customNext reads the chosen operation
 * from selectManageConfigTypeBean and fills this bean's fields for the page: clear encryption,
 * clear or save configuration, export or import of systems, or restore from a file. For clear and
 * save it copies the branch selected in the enterprise tree into configDataTree, a new PrimeFaces
 * tree of NewRaidVolumeList and HPArrayList rows, through buildDataTree, the two controller
 * builders and buildHotSpareNodes. getConfigFile then asks ServerCommunicator for export or
 * saved-configuration content and wraps it in a StreamedContent whose supplier survives
 * serialization. operationType must be set by customNext before buildDataTree or getConfigFile
 * run, since both compare it with localized message strings.
 */
package com.bratavik.maxview.controller.manageconfig;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.ConfigFileInfo;
import com.bratavik.maxview.helper.HPArrayList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.NewRaidVolumeList;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.SerializablePermission;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.StreamedContent;
import org.primefaces.model.TreeNode;
import org.primefaces.util.SerializableSupplier;

/**
 * this class involved in handling data for Exporting and Importing system
 * Saving and Restoring configuration
 */
public class ManageConfigSummaryBean extends WizBackingBean {
	/**
	 * Used both by the nested supplier and by the bean's methods, which log caught exceptions and
	 * failed list edits here rather than rethrowing them.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Supplies the download stream to DefaultStreamedContent, whose builder takes a
	 * SerializableSupplier. The stream field is transient, so default serialization leaves it out;
	 * writeObject writes its remaining bytes after the default fields and readObject restores the
	 * stream from them.
	 */
	private static class ArchiveFileSerializableSupplier implements SerializableSupplier<InputStream> {

		/**
		 * Kept fixed so a serialized supplier can be read back by this class while its serial form
		 * stays the same.
		 */
		private static final long serialVersionUID = 2177903303516062250L;

		/**
		 * Transient, so default serialization skips it; writeObject and readObject carry its
		 * content as a byte array instead. May be null, and get then returns null.
		 */
		private transient InputStream stream;

		/**
		 * Accepts a null stream and only logs it at trace level; the supplier then yields null and
		 * serializes a null byte array.
		 */
		public ArchiveFileSerializableSupplier(InputStream stream) {
			if (stream == null) {
				LOGGER.trace("stream object is null");
			}
			this.stream = stream;
		}

		/**
		 * Returns the current stream object itself, not a new one, so bytes one caller reads are
		 * gone for any later caller.
		 */
		@Override
		public InputStream get() {
			return stream;
		}

		/**
		 * Writes the default fields first, then the stream's remaining bytes as a single
		 * byte-array object, or null when there is no stream; readObject must read them back in
		 * that same order.
		 */
		private void writeObject(ObjectOutputStream output) throws IOException {
			output.defaultWriteObject();
			byte[] data = null;
			if (stream != null) {
				// Drains the stream with at most 8192 bytes per read; for example, a 20000-byte
				// stream could arrive as 8192, 8192 and 3616 bytes, all appended to one buffer.
				ByteArrayOutputStream buffer = new ByteArrayOutputStream();
				byte[] chunk = new byte[8192];
				int count;
				while ((count = stream.read(chunk)) != -1) {
					buffer.write(chunk, 0, count);
				}
				data = buffer.toByteArray();
				// Reading has used up the original stream, so it is replaced with a stream over
				// the copied bytes; without this the supplier would hand out an exhausted stream
				// once it has been serialized.
				stream = new ByteArrayInputStream(data);
			}
			output.writeObject(data);
		}

		/**
		 * Restores the stream from the byte array written by writeObject, after the permission
		 * check; a null array restores a null stream. A null ObjectInputStream leaves the object
		 * with a null stream.
		 */
		private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
			if (input != null) {
				// Throws SecurityException before anything is read when the permission check
				// refuses deserialization.
				if (!isAllowedToDeserialize()) {
					throw new SecurityException("Unauthorized deserialization");
				}
				input.defaultReadObject();
				byte[] data = (byte[]) input.readObject();
				stream = data == null ? null : new ByteArrayInputStream(data);

			}
		}

		/**
		 * Returns true when no SecurityManager is installed. Otherwise it returns true only if
		 * checkPermission accepts SerializablePermission "allowDeserialization", and a
		 * SecurityException from that check becomes false.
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
			} else {
				return true;
			}
		}
	}

	/**
	 * Set by downloadConfigFile on each getConfigFile call, and kept at its previous value when no
	 * new content is produced.
	 */
	private StreamedContent configFile;
	/**
	 * The summary page reads these text fields. volatile makes a value written by customNext
	 * visible to a thread that reads it later.
	 */
	private volatile String summaryMessage;
	private volatile String iconFilePath;
	/**
	 * Localized name of the chosen operation, compared with equals against getMsgNls() strings
	 * such as clearConfig, saveConfig and exportSystem.
	 */
	private volatile String operationType;
	/**
	 * Root of the tree built by buildDataTree for the clear and save summaries.
	 */
	private TreeNode configDataTree;
	private List<Property> restoreOptions;
	/**
	 * Replaced by a one-entry list in the restore branch of customNext.
	 */
	private List<ConfigFileInfo> configFileInfoList;
	private boolean encryptionSettings;
	/**
	 * Created up front and cleared at the start of each customNext, so entries from an earlier
	 * visit do not pile up.
	 */
	private List<Property> propertiesLeft = new ArrayList<Property>();
	private List<Property> propertiesRight = new ArrayList<Property>();
	/**
	 * Systems chosen on manageSystemSelectBean for export or import; downloadConfigFile passes
	 * them to exportSystems.
	 */
	private List<SystemTable> systemTable;
	private volatile String deviceIcon;
	private volatile String deviceType;
	private boolean renderNVMeSlotInfo;

	/**
	 * Copies one controller branch of the enterprise tree under parentNode as rows for the
	 * clear-config summary. Each child group is matched by type name, ignoring case. MaxCachePool,
	 * Arrays and LogicalDevices are copied with their arrays and logical drives, and
	 * PhysicalDevices is handed to buildHotSpareNodes. A group row is added only when the source
	 * group has children. Logical drives with a negative RAID level are left out, except under
	 * Arrays.
	 */
	private void buildControllerTreeeForClearConfig(TreeNode parentNode, TreeNode controllerTreeNode) {
		CcodeAdapter adapter = null;
		TreeNode controllerDataTreeNode = null;
		int raidLevel = 0;

		// The controller node's data must be a MaxViewNode holding a CcodeAdapter; anything else
		// throws ClassCastException, which customNext catches and logs.
		adapter = (CcodeAdapter) ((MaxViewNode) controllerTreeNode.getData()).getRaidObject();

		controllerDataTreeNode = new DefaultTreeNode(controllerTreeNode.getType(),
				new NewRaidVolumeList(adapter, ((MaxViewNode) controllerTreeNode.getData()).getImgURL(),
						adapter.getDisplayName(), "", "", "", false, false),
				parentNode);
		controllerDataTreeNode.setExpanded(true);
		List<TreeNode> ctlrChildTreeNodes = controllerTreeNode.getChildren();
		for (TreeNode ctlrChildTreeNode : ctlrChildTreeNodes) {
			// for MaxCache
			if (ctlrChildTreeNode.getType().equalsIgnoreCase("MaxCachePool")) {

				if (ctlrChildTreeNode.getChildCount() > 0) {
					MaxViewNode maxCacheGroupnode = (MaxViewNode) ctlrChildTreeNode.getData();
					// The pool row is added before its members are checked and is removed again
					// below if none of them produced a row.
					TreeNode maxCacheDeviceTreeNode = new DefaultTreeNode(ctlrChildTreeNode.getType(),
							new NewRaidVolumeList(null, maxCacheGroupnode.getImgURL(),
									maxCacheGroupnode.getDisplayName(), "", "", "", false, false),
							controllerDataTreeNode);
					List<TreeNode> maxacheTreeNodes = ctlrChildTreeNode.getChildren();
					maxCacheDeviceTreeNode.setExpanded(true);
					for (TreeNode maxCacheTreeNode : maxacheTreeNodes) {
						Object nodeObject = ((MaxViewNode) maxCacheTreeNode.getData()).getRaidObject();
						// If Array
						if (nodeObject instanceof CcodeArray) {

							CcodeArray ccodeArray = (CcodeArray) nodeObject;
							String totalSize = null;
							// Divides the usable size by 1048576 before multiplying by the block
							// size, so truncation comes first. A usable size of 3145728 with block
							// size 512 gives 3 * 512 = 1536, and anything below 1048576 gives 0. A
							// non-numeric string throws NumberFormatException, which customNext
							// catches as an IllegalArgumentException.
							RaidObjectSize raidObjectSize = new RaidObjectSize(
									(Long.parseLong(ccodeArray.getTotalUsableSize()) / 1048576)
											* Long.parseLong(ccodeArray.getBlockSize()));
							totalSize = raidObjectSize.getDisplayStringWithUnit();
							MaxViewNode maxCacheArrayNode = (MaxViewNode) maxCacheTreeNode.getData();
							TreeNode cacheArrayTreeNode = new DefaultTreeNode(maxCacheTreeNode.getType(),
									new HPArrayList(ccodeArray, maxCacheArrayNode.getImgURL(),
											maxCacheArrayNode.getDisplayName(), ccodeArray.getStatus(), totalSize, "",
											false, true, ccodeArray.getInterfaceTypeStr()),
									maxCacheDeviceTreeNode);
							List<TreeNode> logicalTreeNodes = maxCacheTreeNode.getChildren();
							// For Array case
							if (maxCacheTreeNode.getChildCount() > 0) {
								for (TreeNode ldTreeNodes : logicalTreeNodes) {
									Object nodeRaidObject = ((MaxViewNode) ldTreeNodes.getData()).getRaidObject();
									if (nodeRaidObject instanceof CcodeLogicalDrive) {
										CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) nodeRaidObject;
										MaxViewNode ldTreeNode = (MaxViewNode) ldTreeNodes.getData();
										raidLevel = ccodeLogicalDrive.getRaidLevel();
										// A logical drive with a negative RAID level gets no row;
										// otherwise the level, passed through
										// MaxviewUtil.getRaidLevel, fills the column beside the
										// state.
										if (raidLevel >= 0)
											new DefaultTreeNode(ldTreeNodes.getType(), new NewRaidVolumeList(
													ccodeLogicalDrive, ldTreeNode.getImgURL(), ldTreeNode.getDisplayName(),
													ccodeLogicalDrive.getDisplayState(),
													MaxviewUtil.getRaidLevel(raidLevel), getSize(ccodeLogicalDrive),
													false, true),
													cacheArrayTreeNode);
									}
								}
							}
						}
						// If logicalDrive
						if (nodeObject instanceof CcodeLogicalDrive) {
							// A pool member can also be a logical drive on its own, which is
							// placed directly under the pool row rather than under an array.
							CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) nodeObject;
							raidLevel = logicalDrive.getRaidLevel();
							if (raidLevel >= 0)
								new DefaultTreeNode(maxCacheTreeNode.getType(), new NewRaidVolumeList(logicalDrive,
										((MaxViewNode) maxCacheTreeNode.getData()).getImgURL(),
										((MaxViewNode) maxCacheTreeNode.getData()).getDisplayName(),
										logicalDrive.getDisplayState(), MaxviewUtil.getRaidLevel(raidLevel),
										getSize(logicalDrive), false, true), maxCacheDeviceTreeNode);
						}
					}
					// Drops the pool row when no array or drive was added under it, so the summary
					// shows no empty heading; a failed removal is only logged.
					if (maxCacheDeviceTreeNode.getChildCount() == 0) {
						if (!maxCacheDeviceTreeNode.getParent().getChildren().remove(maxCacheDeviceTreeNode))
							LOGGER.trace("Unable to remove the element");
					}
				}

			} else if (ctlrChildTreeNode.getType().equalsIgnoreCase("Arrays")) {
				// An Arrays group with no children gets no row at all.
				if (ctlrChildTreeNode.getChildCount() > 0) {
					TreeNode arraysTreeNode = new DefaultTreeNode(ctlrChildTreeNode.getType(),
							new HPArrayList(null, ((MaxViewNode) ctlrChildTreeNode.getData()).getImgURL(),
									((MaxViewNode) ctlrChildTreeNode.getData()).getDisplayName(), "", "", "", false,
									false),
							controllerDataTreeNode);
					arraysTreeNode.setExpanded(true);
					List<TreeNode> arraysDeviceTreeNodes = ctlrChildTreeNode.getChildren();
					for (TreeNode arTreeNode : arraysDeviceTreeNodes) {
						Object nodeObject = ((MaxViewNode) arTreeNode.getData()).getRaidObject();
						if (nodeObject instanceof CcodeArray) {
							CcodeArray ccodeArray = (CcodeArray) nodeObject;
							String totalSize = null;
							RaidObjectSize raidObjectSize = new RaidObjectSize(
									(Long.parseLong(ccodeArray.getTotalUsableSize()) / 1048576)
											* Long.parseLong(ccodeArray.getBlockSize()));
							totalSize = raidObjectSize.getDisplayStringWithUnit();
							TreeNode arrayDataTreeNode = new DefaultTreeNode(arTreeNode.getType(),
									new HPArrayList(ccodeArray, ((MaxViewNode) arTreeNode.getData()).getImgURL(),
											((MaxViewNode) arTreeNode.getData()).getDisplayName(),
											ccodeArray.getStatus(), totalSize, "", false, true,
											ccodeArray.getInterfaceTypeStr()),
									arraysTreeNode);
							List<TreeNode> logicalTreeNodes = arTreeNode.getChildren();
							// For Array case
							if (arTreeNode.getChildCount() > 0) {
								for (TreeNode ldTreeNodes : logicalTreeNodes) {
									Object nodeRaidObject = ((MaxViewNode) ldTreeNodes.getData()).getRaidObject();
									if (nodeRaidObject instanceof CcodeLogicalDrive) {
										CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) nodeRaidObject;
										String bootType = null;
										// Boot type codes map to labels: 1 is Primary, 2 is
										// Secondary and 4 is Primary and Secondary; every other
										// value, including 0 and 3, shows None.
										switch (ccodeLogicalDrive.getBootType()) {
										case 1:
											bootType = "Primary";
											break;
										case 2:
											bootType = "Secondary";
											break;
										case 4:
											bootType = "Primary and Secondary";
											break;
										default:
											bootType = "None";
											break;
										}
										String state = null;

										// Shows the status text of getSmartArrayLDStatus instead
										// of the generic display state in several cases: the
										// adapter supports(203) and the drive is in Rapid Parity
										// Initialization or state 5; the state is 255; or the
										// status text is Encryption Migration, Rebuilding or
										// Encrypted Logical Device Rekeying, compared ignoring
										// case. For example, state 255 always takes the status
										// text, whatever the adapter supports.
										if ((ccodeLogicalDrive.getAdapter().supports(203)
												&& (ccodeLogicalDrive.getSmartArrayLDStatus()
														.equalsIgnoreCase("Rapid Parity Initialization In Progress")
														|| ccodeLogicalDrive.getState() == 5))
												|| ccodeLogicalDrive.getState() == 255) {
											state = ccodeLogicalDrive.getSmartArrayLDStatus();
										} else if (ccodeLogicalDrive.getSmartArrayLDStatus()
												.equalsIgnoreCase("Encryption Migration")) {
											state = ccodeLogicalDrive.getSmartArrayLDStatus();
										} else if (ccodeLogicalDrive.getSmartArrayLDStatus()
												.equalsIgnoreCase("Rebuilding")) {
											state = ccodeLogicalDrive.getSmartArrayLDStatus();
										} else if (ccodeLogicalDrive.getSmartArrayLDStatus()
												.equalsIgnoreCase("Encrypted Logical Device Rekeying")) {
											state = ccodeLogicalDrive.getSmartArrayLDStatus();
										} else {
											state = ccodeLogicalDrive.getDisplayState();
										}
										// Uses the seven-argument NewRaidVolumeList, with the boot
										// type in place of the RAID level and size. Every logical
										// drive of the array is added here, whatever its RAID
										// level.
										new DefaultTreeNode(ldTreeNodes.getType(), new NewRaidVolumeList(
												ccodeLogicalDrive, ((MaxViewNode) ldTreeNodes.getData()).getImgURL(),
												((MaxViewNode) ldTreeNodes.getData()).getDisplayName(), state, bootType,
												false, true),
												arrayDataTreeNode);

									}
								}
							}
						}
					}
				}
			} else if (ctlrChildTreeNode.getType().equalsIgnoreCase("LogicalDevices")) {
				// LogicalDevices rows show state, RAID level and size, with the same
				// negative-level exclusion as the pool.
				if (ctlrChildTreeNode.getChildCount() > 0) {
					TreeNode ldsTreeNode = new DefaultTreeNode(ctlrChildTreeNode.getType(),
							new NewRaidVolumeList(null, ((MaxViewNode) ctlrChildTreeNode.getData()).getImgURL(),
									((MaxViewNode) ctlrChildTreeNode.getData()).getDisplayName(), "", "", "", false,
									false),
							controllerDataTreeNode);
					ldsTreeNode.setExpanded(true);
					List<TreeNode> logicalDeviceTreeNodes = ctlrChildTreeNode.getChildren();
					for (TreeNode ldTreeNode : logicalDeviceTreeNodes) {
						Object nodeObject = ((MaxViewNode) ldTreeNode.getData()).getRaidObject();
						if (nodeObject instanceof CcodeLogicalDrive) {
							CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) nodeObject;
							raidLevel = logicalDrive.getRaidLevel();
							if (raidLevel >= 0)
								new DefaultTreeNode(ldTreeNode.getType(), new NewRaidVolumeList(logicalDrive,
										((MaxViewNode) ldTreeNode.getData()).getImgURL(),
										((MaxViewNode) ldTreeNode.getData()).getDisplayName(),
										logicalDrive.getDisplayState(), MaxviewUtil.getRaidLevel(raidLevel),
										getSize(logicalDrive), false, true), ldsTreeNode);
						}
					}
				}
			} else if (ctlrChildTreeNode.getType().equalsIgnoreCase("PhysicalDevices")) {
				// Physical devices are reduced to the drives kept by the filter in
				// buildHotSpareNodes; that method finds the adapter through the controller row
				// built above.
				buildHotSpareNodes(controllerDataTreeNode, ctlrChildTreeNode);
			} // end else physicalDevices
		} // end For- Controller Childrens
	}

	/**
	 * Works like the clear-config builder but for saving. MaxCachePool, LogicalDevices and Arrays
	 * are copied with RAID level and size columns. PhysicalDevices lists every hard drive with its
	 * state, protocol and size, with no filter. Unlike the clear-config variant, an empty pool row
	 * is kept, and logical drives under an array also need a non-negative RAID level.
	 */
	private void buildControllerTreeeForSaveConfig(TreeNode parentNode, TreeNode controllerTreeNode) {
		CcodeAdapter adapter = null;
		TreeNode controllerDataTreeNode = null;
		int raidLevel = 0;
		Object nodeObject = null;

		adapter = (CcodeAdapter) ((MaxViewNode) controllerTreeNode.getData()).getRaidObject();

		controllerDataTreeNode = new DefaultTreeNode(controllerTreeNode.getType(),
				new NewRaidVolumeList(adapter, ((MaxViewNode) controllerTreeNode.getData()).getImgURL(),
						adapter.getDisplayName(), "", "", "", false, false),
				parentNode);
		controllerDataTreeNode.setExpanded(true);
		List<TreeNode> ctlrChildTreeNodes = controllerTreeNode.getChildren();
		for (TreeNode ctlrChildTreeNode : ctlrChildTreeNodes) {
			// for MaxCache
			if (ctlrChildTreeNode.getType().equalsIgnoreCase("MaxCachePool")) {

				if (ctlrChildTreeNode.getChildCount() > 0) {
					TreeNode maxCacheDeviceTreeNode = new DefaultTreeNode(ctlrChildTreeNode.getType(),
							new NewRaidVolumeList(null, ((MaxViewNode) ctlrChildTreeNode.getData()).getImgURL(),
									((MaxViewNode) ctlrChildTreeNode.getData()).getDisplayName(), "", "", "", false,
									false),
							controllerDataTreeNode);
					maxCacheDeviceTreeNode.setExpanded(true);
					List<TreeNode> maxacheTreeNodes = ctlrChildTreeNode.getChildren();
					for (TreeNode maxCacheTreeNode : maxacheTreeNodes) {
						nodeObject = ((MaxViewNode) maxCacheTreeNode.getData()).getRaidObject();
						// Inside the pool, a logical drive hangs directly under the pool row,
						// while an array gets its own row with its logical drives below it.
						if (nodeObject instanceof CcodeLogicalDrive) {
							CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) nodeObject;
							raidLevel = logicalDrive.getRaidLevel();
							if (raidLevel >= 0)
								new DefaultTreeNode(maxCacheTreeNode.getType(), new NewRaidVolumeList(logicalDrive,
										((MaxViewNode) maxCacheTreeNode.getData()).getImgURL(),
										((MaxViewNode) maxCacheTreeNode.getData()).getDisplayName(),
										logicalDrive.getDisplayState(), MaxviewUtil.getRaidLevel(raidLevel),
										getSize(logicalDrive), false, true), maxCacheDeviceTreeNode);
						} else if (nodeObject instanceof CcodeArray) {

							CcodeArray ccodeArray = (CcodeArray) nodeObject;
							String totalSize = null;
							RaidObjectSize raidObjectSize = new RaidObjectSize(
									(Long.parseLong(ccodeArray.getTotalUsableSize()) / 1048576)
											* Long.parseLong(ccodeArray.getBlockSize()));
							totalSize = raidObjectSize.getDisplayStringWithUnit();
							TreeNode arrayDataTreeNode = new DefaultTreeNode(maxCacheTreeNode.getType(),
									new HPArrayList(ccodeArray, ((MaxViewNode) maxCacheTreeNode.getData()).getImgURL(),
											((MaxViewNode) maxCacheTreeNode.getData()).getDisplayName(),
											ccodeArray.getStatus(), totalSize, "", false, true,
											ccodeArray.getInterfaceTypeStr()),
									maxCacheDeviceTreeNode);
							List<TreeNode> logicalTreeNodes = maxCacheTreeNode.getChildren();
							// For Array case
							if (maxCacheTreeNode.getChildCount() > 0) {
								for (TreeNode ldTreeNodes : logicalTreeNodes) {
									Object nodeRaidObject = ((MaxViewNode) ldTreeNodes.getData()).getRaidObject();
									if (nodeRaidObject instanceof CcodeLogicalDrive) {
										CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) nodeRaidObject;
										raidLevel = ccodeLogicalDrive.getRaidLevel();
										if (raidLevel >= 0)
											new DefaultTreeNode(ldTreeNodes.getType(), new NewRaidVolumeList(
													ccodeLogicalDrive, ((MaxViewNode) ldTreeNodes.getData()).getImgURL(),
													((MaxViewNode) ldTreeNodes.getData()).getDisplayName(),
													ccodeLogicalDrive.getDisplayState(),
													MaxviewUtil.getRaidLevel(raidLevel), getSize(ccodeLogicalDrive),
													false, true), arrayDataTreeNode);
									}
								}
							}
						}
					}
				}

			} else if (ctlrChildTreeNode.getType().equalsIgnoreCase("LogicalDevices")) {
				if (ctlrChildTreeNode.getChildCount() > 0) {
					TreeNode ldsTreeNode = new DefaultTreeNode(ctlrChildTreeNode.getType(),
							new NewRaidVolumeList(null, ((MaxViewNode) ctlrChildTreeNode.getData()).getImgURL(),
									((MaxViewNode) ctlrChildTreeNode.getData()).getDisplayName(), "", "", "", false,
									false),
							controllerDataTreeNode);
					ldsTreeNode.setExpanded(true);
					List<TreeNode> logicalDeviceTreeNodes = ctlrChildTreeNode.getChildren();
					for (TreeNode ldTreeNode : logicalDeviceTreeNodes) {
						nodeObject = ((MaxViewNode) ldTreeNode.getData()).getRaidObject();
						if (nodeObject instanceof CcodeLogicalDrive) {
							CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) nodeObject;
							raidLevel = logicalDrive.getRaidLevel();
							if (raidLevel >= 0)
								new DefaultTreeNode(ldTreeNode.getType(), new NewRaidVolumeList(logicalDrive,
										((MaxViewNode) ldTreeNode.getData()).getImgURL(),
										((MaxViewNode) ldTreeNode.getData()).getDisplayName(),
										logicalDrive.getDisplayState(), MaxviewUtil.getRaidLevel(raidLevel),
										getSize(logicalDrive), false, true), ldsTreeNode);
						}
					}
				}
			} // End LogicalDevices

			else if (ctlrChildTreeNode.getType().equalsIgnoreCase("Arrays")) {
				if (ctlrChildTreeNode.getChildCount() > 0) {
					TreeNode arraysTreeNode = new DefaultTreeNode(ctlrChildTreeNode.getType(),
							new HPArrayList(null, ((MaxViewNode) ctlrChildTreeNode.getData()).getImgURL(),
									((MaxViewNode) ctlrChildTreeNode.getData()).getDisplayName(), "", "", "", false,
									false),
							controllerDataTreeNode);
					arraysTreeNode.setExpanded(true);
					List<TreeNode> arraysDeviceTreeNodes = ctlrChildTreeNode.getChildren();
					for (TreeNode arTreeNode : arraysDeviceTreeNodes) {
						nodeObject = ((MaxViewNode) arTreeNode.getData()).getRaidObject();
						// Array size uses the same divide-then-multiply rule as the pool arrays,
						// so arrays below 1048576 usable units show a zero size.
						if (nodeObject instanceof CcodeArray) {
							CcodeArray ccodeArray = (CcodeArray) nodeObject;
							String totalSize = null;
							RaidObjectSize raidObjectSize = new RaidObjectSize(
									(Long.parseLong(ccodeArray.getTotalUsableSize()) / 1048576)
											* Long.parseLong(ccodeArray.getBlockSize()));
							totalSize = raidObjectSize.getDisplayStringWithUnit();
							TreeNode arrayDataTreeNode = new DefaultTreeNode(arTreeNode.getType(),
									new HPArrayList(ccodeArray, ((MaxViewNode) arTreeNode.getData()).getImgURL(),
											((MaxViewNode) arTreeNode.getData()).getDisplayName(),
											ccodeArray.getStatus(), totalSize, "", false, true,
											ccodeArray.getInterfaceTypeStr()),
									arraysTreeNode);
							List<TreeNode> logicalTreeNodes = arTreeNode.getChildren();
							// For Array case
							if (arTreeNode.getChildCount() > 0) {
								for (TreeNode ldTreeNodes : logicalTreeNodes) {
									Object nodeRaidObject = ((MaxViewNode) ldTreeNodes.getData()).getRaidObject();
									if (nodeRaidObject instanceof CcodeLogicalDrive) {
										CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) nodeRaidObject;
										// Picks the state with the same status-text rules as the
										// clear-config builder, then filters on RAID level.
										String state = null;
										if ((ccodeLogicalDrive.getAdapter().supports(203)
												&& (ccodeLogicalDrive.getSmartArrayLDStatus()
														.equalsIgnoreCase("Rapid Parity Initialization In Progress")
														|| ccodeLogicalDrive.getState() == 5))
												|| ccodeLogicalDrive.getState() == 255) {
											state = ccodeLogicalDrive.getSmartArrayLDStatus();
										} else if (ccodeLogicalDrive.getSmartArrayLDStatus()
												.equalsIgnoreCase("Encryption Migration")) {
											state = ccodeLogicalDrive.getSmartArrayLDStatus();
										} else if (ccodeLogicalDrive.getSmartArrayLDStatus()
												.equalsIgnoreCase("Rebuilding")) {
											state = ccodeLogicalDrive.getSmartArrayLDStatus();
										} else if (ccodeLogicalDrive.getSmartArrayLDStatus()
												.equalsIgnoreCase("Encrypted Logical Device Rekeying")) {
											state = ccodeLogicalDrive.getSmartArrayLDStatus();
										} else {
											state = ccodeLogicalDrive.getDisplayState();
										}
										raidLevel = ccodeLogicalDrive.getRaidLevel();
										if (raidLevel >= 0)
											new DefaultTreeNode(ldTreeNodes.getType(), new NewRaidVolumeList(
													ccodeLogicalDrive, ((MaxViewNode) ldTreeNodes.getData()).getImgURL(),
													((MaxViewNode) ldTreeNodes.getData()).getDisplayName(), state,
													MaxviewUtil.getRaidLevel(raidLevel), getSize(ccodeLogicalDrive),
													false, true),
													arrayDataTreeNode);

									}
								}
							}
						}
					}
				}
			}

			else if (ctlrChildTreeNode.getType().equalsIgnoreCase("PhysicalDevices")) {
				// A PhysicalDevices group with no children is skipped; otherwise its row is the
				// parent for every drive, connector and enclosure row added below.
				if (ctlrChildTreeNode.getChildCount() > 0) {
					TreeNode physicalDevicesTreeNode = new DefaultTreeNode(ctlrChildTreeNode.getType(),
							new NewRaidVolumeList(null, ((MaxViewNode) ctlrChildTreeNode.getData()).getImgURL(),
									((MaxViewNode) ctlrChildTreeNode.getData()).getDisplayName(), "", "", "", false,
									false),
							controllerDataTreeNode);
					physicalDevicesTreeNode.setExpanded(true);
					List<TreeNode> enclosureTreeNodes = ctlrChildTreeNode.getChildren();
					for (TreeNode enclosureNode : enclosureTreeNodes) {
						// drives hang directly below the physical devices group
						if (adapter.supports(259)) {
							Object mr12NodeObject = ((MaxViewNode) enclosureNode.getData()).getRaidObject();
							if (mr12NodeObject instanceof CcodeHardDrive) {
								CcodeHardDrive hardDrive = (CcodeHardDrive) mr12NodeObject;
								String protocol = null;
								int interfaceType = hardDrive.getInterfaceType();
								// Capacity is sectors times block size, divided by 1024 twice with
								// truncation: 2000000 sectors of 512 bytes give 1024000000 / 1024
								// / 1024 = 976.
								long size = (((hardDrive.getLongSectorCount() * hardDrive.getBlockSize()) / 1024)
										/ 1024);
								// Protocol text comes from ChannelBase.getDisplayType unless the
								// interface type is 0x7fffffff. SCSI is tested first, so text
								// containing SCSI becomes SAS; otherwise text containing ATA
								// becomes SATA. Other text is kept as it is, and a missing
								// protocol shows as an empty string.
								if (interfaceType != 0x7fffffff)
									protocol = ChannelBase.getDisplayType(interfaceType);
								if (protocol != null) {
									if (protocol.contains("SCSI")) {
										protocol = "SAS";
									} else if (protocol.contains("ATA")) {
										protocol = "SATA";
									}
								} else {
									protocol = "";
								}
								new DefaultTreeNode(enclosureNode.getType(),
										new NewRaidVolumeList(hardDrive,
												((MaxViewNode) enclosureNode.getData()).getImgURL(),
												((MaxViewNode) enclosureNode.getData()).getDisplayName(),
												hardDrive.getDisplayState(), protocol,
												new RaidObjectSize(size).getDisplayStringWithUnit(), false, true),
										physicalDevicesTreeNode);
							}
						} else {
							// Connectors without children get no row; a connector that has
							// children keeps its row even when none of them is a drive or an
							// enclosure.
							if (enclosureNode.getChildCount() > 0) {
								TreeNode connectorTreeNode = new DefaultTreeNode(enclosureNode.getType(),
										new NewRaidVolumeList(null, ((MaxViewNode) enclosureNode.getData()).getImgURL(),
												((MaxViewNode) enclosureNode.getData()).getDisplayName(), "", "", "",
												false, false),
										physicalDevicesTreeNode);
								connectorTreeNode.setExpanded(true);
								List<TreeNode> physicalDeviceTreeNodes = enclosureNode.getChildren();
								for (TreeNode physicalDeviceNode : physicalDeviceTreeNodes) {
									Object nodeObjectData = ((MaxViewNode) physicalDeviceNode.getData())
											.getRaidObject();
									if (nodeObjectData instanceof CcodeHardDrive) {
										CcodeHardDrive hardDrive = (CcodeHardDrive) nodeObjectData;
										String protocol = null;
										int interfaceType = hardDrive.getInterfaceType();
										long size = (((hardDrive.getLongSectorCount() * hardDrive.getBlockSize()) / 1024)
												/ 1024);

										if (interfaceType != 0x7fffffff)
											protocol = ChannelBase.getDisplayType(interfaceType);
										if (protocol != null) {
											if (protocol.contains("SCSI")) {
												protocol = "SAS";
											} else if (protocol.contains("ATA")) {
												protocol = "SATA";
											}
										} else {
											protocol = "";
										}

										new DefaultTreeNode(physicalDeviceNode.getType(),
												new NewRaidVolumeList(hardDrive,
														((MaxViewNode) physicalDeviceNode.getData()).getImgURL(),
														((MaxViewNode) physicalDeviceNode.getData()).getDisplayName(),
														hardDrive.getDisplayState(), protocol,
														new RaidObjectSize(size).getDisplayStringWithUnit(), false,
														true),
												connectorTreeNode);

									}
									// Enclosure and backplane rows are created first, holding only
									// their hard-drive children, and are removed after the loop if
									// none was added.
									if (nodeObjectData instanceof SESEnclosureDevice
											|| nodeObjectData instanceof BackPlane) {
										TreeNode enclosureOrBackplaneTreeNode = new DefaultTreeNode(
												enclosureNode.getType(),
												new NewRaidVolumeList(null,
														((MaxViewNode) physicalDeviceNode.getData()).getImgURL(),
														((MaxViewNode) physicalDeviceNode.getData()).getDisplayName(),
														"", "", "", false, false),
												connectorTreeNode);
										enclosureOrBackplaneTreeNode.setExpanded(true);
										List<TreeNode> childTreeNodes = physicalDeviceNode.getChildren();
										for (TreeNode childNode : childTreeNodes) {
											Object hdNodeObjectData = ((MaxViewNode) childNode.getData())
													.getRaidObject();
											if (hdNodeObjectData instanceof CcodeHardDrive) {
												CcodeHardDrive hardDrive = (CcodeHardDrive) hdNodeObjectData;
												int interfaceType = hardDrive.getInterfaceType();
												String protocol = null;
												long size = (((hardDrive.getLongSectorCount()
														* hardDrive.getBlockSize()) / 1024) / 1024);
												if (interfaceType != 0x7fffffff)
													protocol = ChannelBase.getDisplayType(interfaceType);
												if (protocol != null) {
													if (protocol.contains("SCSI")) {
														protocol = "SAS";
													} else if (protocol.contains("ATA")) {
														protocol = "SATA";
													}
												} else {
													protocol = "";
												}
												new DefaultTreeNode(childNode.getType(),
														new NewRaidVolumeList(hardDrive,
																((MaxViewNode) childNode.getData()).getImgURL(),
																((MaxViewNode) childNode.getData()).getDisplayName(),
																hardDrive.getDisplayState(), protocol,
																new RaidObjectSize(size).getDisplayStringWithUnit(),
																false, true),
														enclosureOrBackplaneTreeNode);
											}
										} // End For HDD List
										if (enclosureOrBackplaneTreeNode.getChildCount() == 0) {
											if (!enclosureOrBackplaneTreeNode.getParent().getChildren()
													.remove(enclosureOrBackplaneTreeNode))
												LOGGER.trace("unable to remove the element");
										}
									}
								}
							}
						}
					} // End for BackPlane Connectors

				}
			}
		}
	}

	/**
	 * Builds a fresh tree under an unrendered root from the node selected in treeBean. For a host
	 * it adds a host row and copies each of its controllers with the save-config builder. For a
	 * controller it adds a row for the parent system and copies that controller with the
	 * clear-config builder only when operationType is clearConfig. Any other selected type, or a
	 * controller with another operation, yields a tree with no controller rows.
	 */
	private TreeNode buildDataTree() {
		TreeNode dataTree = new DefaultTreeNode("root", null);
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		TreeNode node = treeBean.getSelectedNode();
		List<TreeNode> controllerTreeNodes = null;

		// The type check uses equalsIgnoreCase, so "Host" or "HOST" match as well.
		if (node.getType().equalsIgnoreCase("host")) {
			ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) node.getData()).getRaidObject();
			TreeNode hostTreeNode = new DefaultTreeNode("host",
					new NewRaidVolumeList(managedSystem, ((MaxViewNode) node.getData()).getImgURL(),
							managedSystem.getDisplayName(), "", "", "", false, false),
					dataTree);
			hostTreeNode.setExpanded(true);
			controllerTreeNodes = (List<TreeNode>) node.getChildren();
			for (TreeNode controllerTreeNode : controllerTreeNodes) {
				buildControllerTreeeForSaveConfig(hostTreeNode, controllerTreeNode);
			}
		} else if (node.getType().equalsIgnoreCase("Controller")) {
			TreeNode systemTreeNode = node.getParent();
			ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) systemTreeNode.getData()).getRaidObject();
			TreeNode hostTreeNode = new DefaultTreeNode("host",
					new NewRaidVolumeList(managedSystem, ((MaxViewNode) systemTreeNode.getData()).getImgURL(),
							managedSystem.getDisplayName(), "", "", "", false, false),
					dataTree);
			hostTreeNode.setExpanded(true);
			// Relies on operationType having been set; customNext assigns it before calling
			// buildDataTree.
			if (operationType.equals(MaxviewUtil.getMsgNls().getString("clearConfig"))) {
				buildControllerTreeeForClearConfig(hostTreeNode, node);
			} else {
				return dataTree;
			}
		}
		return dataTree;
	}

	/**
	 * Adds a copy of a physical-devices group under parentNode that holds only the drives passing
	 * the filter below, each with its state and boot type. parentNode's data must be a
	 * NewRaidVolumeList, namely the controller row. When it holds a CcodeAdapter that
	 * supports(259), drives are read straight from the group; otherwise they come from connectors
	 * and the SES enclosures beneath them. Connector and enclosure rows left empty are removed.
	 */
	private void buildHotSpareNodes(TreeNode parentNode, TreeNode physicalDeviceGroupNode) {
		TreeNode physicalDevicesTreeNode = new DefaultTreeNode(physicalDeviceGroupNode.getType(),
				new NewRaidVolumeList(null, ((MaxViewNode) physicalDeviceGroupNode.getData()).getImgURL(),
						((MaxViewNode) physicalDeviceGroupNode.getData()).getDisplayName(), "", "", "", false, false),
				parentNode);
		physicalDevicesTreeNode.setExpanded(true);
		List<TreeNode> enclosureTreeNodes = physicalDeviceGroupNode.getChildren();
		CcodeAdapter ccodeAdapter = null;
		NewRaidVolumeList parentMaxViewNode = (NewRaidVolumeList) parentNode.getData();
		// Without a CcodeAdapter in the parent row, the method always takes the connector path.
		if (parentMaxViewNode != null) {
			if (parentMaxViewNode.getRaidObject() instanceof CcodeAdapter)
				ccodeAdapter = (CcodeAdapter) ((NewRaidVolumeList) parentNode.getData()).getRaidObject();
		}

		for (TreeNode enclosureNode : enclosureTreeNodes) {
			if (ccodeAdapter != null && ccodeAdapter.supports(259) && enclosureNode.getData() != null) {
				Object hardWareNodeObject = ((MaxViewNode) enclosureNode.getData()).getRaidObject();
				if (hardWareNodeObject instanceof CcodeHardDrive) {
					CcodeHardDrive hardDrive = (CcodeHardDrive) hardWareNodeObject;
					// Keeps a drive whose boot type is not 3, or whose state is 4, 133 or 137, or
					// whose state is 255 while its configuration type is not Unassigned. For
					// example, boot type 3 with state 255 and type Unassigned is left out, while
					// the same drive with any other configuration type is kept.
					if (hardDrive.getBootType() != 3 || hardDrive.getState() == 4 || hardDrive.getState() == 133
							|| hardDrive.getState() == 137
							|| (!hardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")
									&& hardDrive.getState() == 255)) {
						String bootType = null;
						switch (hardDrive.getBootType()) {
						case 1:
							bootType = "Primary";
							break;
						case 2:
							bootType = "Secondary";
							break;
						case 4:
							bootType = "Primary and Secondary";
							break;
						default:
							bootType = "None";
							break;
						}
						new DefaultTreeNode(enclosureNode.getType(),
								new NewRaidVolumeList(hardDrive, ((MaxViewNode) enclosureNode.getData()).getImgURL(),
										((MaxViewNode) enclosureNode.getData()).getDisplayName(),
										hardDrive.getDisplayState(), bootType, false, true),
								physicalDevicesTreeNode);
					}
				}

			} else {
				// A connector row is created first and removed after its loop if no drive or
				// enclosure row stayed under it.
				TreeNode connectorTreeNode = new DefaultTreeNode(enclosureNode.getType(),
						new NewRaidVolumeList(null, ((MaxViewNode) enclosureNode.getData()).getImgURL(),
								((MaxViewNode) enclosureNode.getData()).getDisplayName(), "", "", "", false, false),
						physicalDevicesTreeNode);
				connectorTreeNode.setExpanded(true);
				List<TreeNode> physicalDeviceTreeNodes = enclosureNode.getChildren();
				for (TreeNode physicalDeviceNode : physicalDeviceTreeNodes) {
					Object nodeObject = ((MaxViewNode) physicalDeviceNode.getData()).getRaidObject();
					if (nodeObject instanceof CcodeHardDrive) {
						CcodeHardDrive hardDrive = (CcodeHardDrive) nodeObject;
						if (hardDrive.getBootType() != 3 || hardDrive.getState() == 4 || hardDrive.getState() == 133
								|| hardDrive.getState() == 137
								|| (!hardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")
										&& hardDrive.getState() == 255)) {
							String bootType = null;
							switch (hardDrive.getBootType()) {
							case 1:
								bootType = "Primary";
								break;
							case 2:
								bootType = "Secondary";
								break;
							case 4:
								bootType = "Primary and Secondary";
								break;
							default:
								bootType = "None";
								break;
							}
							new DefaultTreeNode(physicalDeviceNode.getType(),
									new NewRaidVolumeList(hardDrive,
											((MaxViewNode) physicalDeviceNode.getData()).getImgURL(),
											((MaxViewNode) physicalDeviceNode.getData()).getDisplayName(),
											hardDrive.getDisplayState(), bootType, false, true),
									connectorTreeNode);
						}
					}
					// Only SES enclosures are descended into here; backplanes are not, unlike in
					// the save-config builder.
					if (nodeObject instanceof SESEnclosureDevice) {
						TreeNode enclosureTreeNode = new DefaultTreeNode(enclosureNode.getType(),
								new NewRaidVolumeList(null, ((MaxViewNode) physicalDeviceNode.getData()).getImgURL(),
										((MaxViewNode) physicalDeviceNode.getData()).getDisplayName(), "", "", "", false,
										false),
								connectorTreeNode);
						enclosureTreeNode.setExpanded(true);
						List<TreeNode> childTreeNodes = physicalDeviceNode.getChildren();
						for (TreeNode childNode : childTreeNodes) {
							Object chnodeObject = ((MaxViewNode) childNode.getData()).getRaidObject();
							if (chnodeObject instanceof CcodeHardDrive) {
								CcodeHardDrive hardDrive = (CcodeHardDrive) chnodeObject;
								if (hardDrive.getBootType() != 3 || hardDrive.getState() == 4
										|| hardDrive.getState() == 133 || hardDrive.getState() == 137
										|| (!hardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")
												&& hardDrive.getState() == 255)) {
									String bootType = null;
									switch (hardDrive.getBootType()) {
									case 1:
										bootType = "Primary";
										break;
									case 2:
										bootType = "Secondary";
										break;
									case 4:
										bootType = "Primary and Secondary";
										break;
									default:
										bootType = "None";
										break;
									}
									new DefaultTreeNode(childNode.getType(),
											new NewRaidVolumeList(hardDrive, ((MaxViewNode) childNode.getData()).getImgURL(),
													((MaxViewNode) childNode.getData()).getDisplayName(),
													hardDrive.getDisplayState(), bootType, false, true),
											enclosureTreeNode);

								}
							}
						}
						// An enclosure with no kept drive is removed, which can in turn leave its
						// connector empty for the check below.
						if (enclosureTreeNode.getChildCount() == 0)
							if (!enclosureTreeNode.getParent().getChildren().remove(enclosureTreeNode))
								LOGGER.trace("unable to remove the element");
					}
				} // End For HDD List
				if (connectorTreeNode.getChildCount() == 0)
					if (!connectorTreeNode.getParent().getChildren().remove(connectorTreeNode))
						LOGGER.trace("Unable to remove the element");
			}

		}
		// An empty group row is taken out of parentNode, and the trace message is written only
		// when the removal succeeds.
		if (physicalDevicesTreeNode.getChildCount() == 0) {
			if (physicalDevicesTreeNode.getParent().getChildren().remove(physicalDevicesTreeNode))
				LOGGER.trace("Removed the element");

		}

	}

	/**
	 * Runs when the wizard moves past this step. It marks the step visited and changed, reads the
	 * selected operation, resets the property lists and icon, and fills the fields for that
	 * operation's summary. Operation names are compared with localized strings, so a type that
	 * matches none of clear encryption, clear, save, export or import falls to the restore branch.
	 * The caught runtime exceptions are logged and leave whatever fields were set before the
	 * failure.
	 */
	@Override
	public void customNext() {

		try {

			setVisited(true);
			setChanged(true);
			SelectManageConfigTypeBean selectManageConfigTypeBean = (SelectManageConfigTypeBean) BackingBean
					.getBackingBean("selectManageConfigTypeBean");
			operationType = selectManageConfigTypeBean.getSelectedType().getType();

			// Assigning again through the setter adds only a trace message when the type is null.
			setOperationType(operationType);
			propertiesLeft.clear();

			propertiesRight.clear();
			setRenderNVMeSlotInfo(false);
			setIconFilePath("../resource/images/alert_24.png");

			// Lists the adapter's type name and display name on the left; nothing is listed when
			// the selected node does not hold a CcodeAdapter.
			if ((operationType.equals(MaxviewUtil.getMsgNls().getString("encryptionClearEncryptionConfiguration")))) {

				setEncryptionSettings(true);
				EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
						.getBackingBean("treeBean");
				TreeNode node = treeBean.getSelectedNode();
				RaidObject raidObject = (RaidObject) ((MaxViewNode) node.getData()).getRaidObject();
				CcodeAdapter adapter = null;
				if (raidObject instanceof CcodeAdapter)
					adapter = (CcodeAdapter) raidObject;
				if (adapter != null) {
					Property property = new Property();
					property.setName(MaxviewUtil.getMsgNls().getString("controllerName"));
					property.setValue(adapter.getAdapterTypeName());
					if (propertiesLeft.add(property))
						LOGGER.trace("Added property");
					property = new Property();
					property.setName(MaxviewUtil.getMsgNls().getString("controllerId"));
					property.setValue(adapter.getDisplayName());

					if (propertiesLeft.add(property))
						LOGGER.trace("Added property");
				}
			} else if (operationType.equals(MaxviewUtil.getMsgNls().getString("clearConfig"))
					|| operationType.equals(MaxviewUtil.getMsgNls().getString("saveConfig"))) {
				setEncryptionSettings(false);
				// The tree is rebuilt on every visit, so changes made to the enterprise tree since
				// the last visit show up.
				setConfigDataTree(buildDataTree());
				if (operationType.equals(MaxviewUtil.getMsgNls().getString("clearConfig"))) {
					// Starts with the generic clear message. Only for an adapter that
					// supports(203) is it replaced with a three-line HTML message joined by <br
					// />: the HBA text when getFuncMode is 5 or 2, and the RAID-or-mixed text
					// otherwise.
					setSummaryMessage(MaxviewUtil.getMsgNls().getString("clearConfigSummaryMsg"));
					String warningMessage = null;
					CcodeAdapter adapter = null;
					EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
							.getBackingBean("treeBean");
					// Each step of this lookup is null-checked, so a missing bean, selection or
					// node keeps the generic message.
					if (treeBean != null) {
						TreeNode treeNode = treeBean.getSelectedNode();
						if (treeNode != null) {
							MaxViewNode node = (MaxViewNode) treeNode.getData();
							if (node != null) {
								RaidObject raidObject = (RaidObject) node.getRaidObject();
								if (raidObject instanceof CcodeAdapter)
									adapter = (CcodeAdapter) raidObject;
							}
						}
					}
					if (adapter != null) {
						if (adapter.supports(203)) {
							if (adapter.getFuncMode() != 5 && adapter.getFuncMode() != 2) {
								warningMessage = MaxviewUtil.getMsgNls().getString("clearSmartRaidOrMixedConfigSummaryMsg1")
										+ "<br />"
										+ MaxviewUtil.getMsgNls().getString("clearSmartRaidOrMixedConfigSummaryMsg2")
										+ "<br />"
										+ MaxviewUtil.getMsgNls().getString("clearSmartRaidOrMixedConfigSummaryMsg3");
							} else {
								warningMessage = MaxviewUtil.getMsgNls().getString("clearSmartHBAConfigSummaryMsg1")
										+ "<br />"
										+ MaxviewUtil.getMsgNls().getString("clearSmartHBAConfigSummaryMsg2")
										+ "<br />"
										+ MaxviewUtil.getMsgNls().getString("clearSmartHBAConfigSummaryMsg3");
							}
							if (warningMessage != null)
								setSummaryMessage(warningMessage);
						}

					}

				}
			} else if (operationType.equals(MaxviewUtil.getMsgNls().getString("exportSystem"))
					|| operationType.equals(MaxviewUtil.getMsgNls().getString("importSystem"))) {
				setEncryptionSettings(false);
				BackingBean.getBackingBean("wizardBean");
				// Export and import summaries show the enterprise icon and label, together with
				// the systems chosen on manageSystemSelectBean.
				setDeviceIcon("../resource/images/enterprise.png");
				setDeviceType(MaxviewUtil.getMsgNls().getString("enterprise"));
				ManageSystemSelectBean manageSystemSelectBean = (ManageSystemSelectBean) BackingBean
						.getBackingBean("manageSystemSelectBean");
				List<SystemTable> selectedSystems = manageSystemSelectBean.getSelectedSystems();
				setSystemTable(selectedSystems);

			} else {
				// Any other operation is treated as a restore. The wizard shows a warning icon,
				// and the list gets one entry with the chosen file name, the force option and
				// whether slot IDs are used.
				setEncryptionSettings(false);
				SelectConfigFileBean selectConfigFileBean = (SelectConfigFileBean) BackingBean
						.getBackingBean("selectConfigFileBean");
				RestoreConfigBean restoreConfigBean = (RestoreConfigBean) BackingBean
						.getBackingBean("restoreConfigBean");

				WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
				wizardBean.setWarningIcon(true);
				wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
				configFileInfoList = new ArrayList<ConfigFileInfo>();
				String slotIDUsage = null;
				if (restoreConfigBean.isSlotIDOption())
					slotIDUsage = "Used";
				else
					slotIDUsage = "Not Used";
				if (configFileInfoList.add(new ConfigFileInfo(selectConfigFileBean.getConfigFileName(),
						restoreConfigBean.getForceOption(), slotIDUsage)))
					LOGGER.trace("Added the element");
			}
		} catch (UnsupportedOperationException | ClassCastException | MissingResourceException
				| IllegalArgumentException e) {
			// Only these exception types are caught here; NumberFormatException from size parsing
			// is included as an IllegalArgumentException.
			LOGGER.error(e);
		}
	}

	/**
	 * Fetches file content for export or save and stores it in configFile; other operations leave
	 * configFile unchanged. Export sends the selected systems to exportSystems and serves the
	 * returned text as UTF-8 SystemConf.json. Save works on the host selected in treeBean. The
	 * first child controller's data processor decides between a single Redfish call and one
	 * saveConfiguration call per controller using the host address.
	 */
	private void downloadConfigFile() {

		ServerCommunicator communicator = ServerCommunicator.getInstance();
		try {
			if (communicator != null) {
				if (operationType.equals(MaxviewUtil.getMsgNls().getString("exportSystem"))) {
					String system = communicator.exportSystems(getSystemTable());
					if (system != null) {
						// The returned text is encoded as UTF-8 bytes so the download matches the
						// application/json content type declared below.
						InputStream stream = new ByteArrayInputStream(system.getBytes(StandardCharsets.UTF_8));
						SerializableSupplier<InputStream> streamSupplier = new ArchiveFileSerializableSupplier(stream);
						configFile = DefaultStreamedContent.builder().contentType("application/json")
								.name("SystemConf.json").stream(streamSupplier).build();
					}
				}

				else if (operationType.equals(MaxviewUtil.getMsgNls().getString("saveConfig"))) {

					EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
							.getBackingBean("treeBean");
					TreeNode node = treeBean.getSelectedNode();
					ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) node.getData()).getRaidObject();
					// The host node's first child must hold an Adapter; the dp GUI field of its
					// raid system picks the path.
					AbstractDataProc dataProcessor =
							(AbstractDataProc) ((Adapter) ((MaxViewNode) ((TreeNode) node.getChildren().get(0))
									.getData()).getRaidObject()).getRaidSystem().getGUIfield("dp");
					if (dataProcessor instanceof RedfishAdapterDataProc) {
						InputStream stream = communicator
								.saveConfigurationRedFishServer((Adapter) ((MaxViewNode) ((TreeNode) node.getChildren()
										.get(0)).getData()).getRaidObject());
						if (stream != null) {
							SerializableSupplier<InputStream> streamSupplier = new ArchiveFileSerializableSupplier(stream);
							configFile = DefaultStreamedContent.builder().contentType("text/xml")
									.name("ControllerConf.xml").stream(streamSupplier).build();
						}else {
							LOGGER.error("Inside Failed Stream");
						}
					} else {
						String ipAddr = managedSystem.getManagedSystemID().getHostAddress();
						// Each controller that returns a stream replaces configFile, so after the
						// loop it holds the last non-null stream; a null stream is only logged.
						Iterator adapterIterator = node.getChildren().iterator();
						while (adapterIterator.hasNext()) {
							TreeNode adapterNode = (TreeNode) adapterIterator.next();
							CcodeAdapter ccodeAdapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject();
							InputStream stream = communicator.saveConfiguration(ccodeAdapter, ipAddr);
							if (stream != null) {
								SerializableSupplier<InputStream> streamSupplier = new ArchiveFileSerializableSupplier(stream);
								configFile = DefaultStreamedContent.builder().contentType("text/xml")
										.name("ControllerConf.xml").stream(streamSupplier).build();
							} else {
								LOGGER.error("Inside Failed Stream");
							}
						}
					}

				}

			}
		} catch (NoSuchElementException | SecurityException e) {
			LOGGER.error(e);
		}
	}

	/**
	 * Wraps the stored tree as the data of a temporary DefaultTreeNode and unwraps it again,
	 * returning the same configDataTree object, or null before customNext has built it. The cast
	 * holds for trees from buildDataTree, which are DefaultTreeNode.
	 */
	public TreeNode getConfigDataTree() {
		return (DefaultTreeNode) new DefaultTreeNode(configDataTree).getData();
	}

	/**
	 * Contacts the server on every call, so each render or download request fetches fresh content
	 * before configFile is returned.
	 */
	public StreamedContent getConfigFile() {
		downloadConfigFile();
		return configFile;
	}

	/**
	 * A null list yields a new empty list that is not stored, so anything added to it is lost; the
	 * other list getters below behave the same way.
	 */
	public List<ConfigFileInfo> getConfigFileInfoList() {
		if (configFileInfoList == null)
			return new ArrayList<ConfigFileInfo>();
		return configFileInfoList;
	}

	public String getDeviceIcon() {
		return deviceIcon;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getIconFilePath() {
		return iconFilePath;
	}

	public String getOperationType() {
		return operationType;
	}

	public List<Property> getPropertiesLeft() {
		if (propertiesLeft == null)
			return new ArrayList<Property>();
		return propertiesLeft;
	}

	public List<Property> getPropertiesRight() {
		if (propertiesRight == null)
			return new ArrayList<Property>();
		return propertiesRight;
	}

	/**
	 * Rebuilds a two-entry list from restoreConfigBean on every call and overwrites
	 * restoreOptions, so a list set through setRestoreOptions is not what this returns.
	 */
	public List<Property> getRestoreOptions() {

		Property prop = null;
		RestoreConfigBean restoreConfigBean = (RestoreConfigBean) BackingBean
				.getBackingBean("restoreConfigBean");
		restoreOptions = new ArrayList<Property>();
		prop = new Property();
		prop.setName(MaxviewUtil.getMsgNls().getString("forceOption"));
		prop.setValue(restoreConfigBean.getForceOption());
		if (restoreOptions.add(prop))
			LOGGER.trace("Added the element");
		prop = new Property();
		prop.setName(MaxviewUtil.getMsgNls().getString("useSlotId"));
		if (restoreConfigBean.isSlotIDOption())
			prop.setValue("Used");
		else
			prop.setValue("Not Used");
		if (restoreOptions.add(prop))
			LOGGER.trace("Added the element");
		return restoreOptions;
	}

	/**
	 * Formats the drive's data space through RaidObjectSize, passing the int value without
	 * scaling, unlike the array and hard-drive sizes computed in the builders.
	 */
	private String getSize(LogicalDrive logicalDrive) {
		String size = null;
		int raidObjSize = logicalDrive.getDataSpace();
		RaidObjectSize totalSize = new RaidObjectSize(raidObjSize);
		size = totalSize.getDisplayStringWithUnit();
		return size;
	}

	public String getSummaryMessage() {
		return summaryMessage;
	}

	public List<SystemTable> getSystemTable() {
		if (systemTable == null)
			return new ArrayList<SystemTable>();
		return systemTable;
	}

	public boolean isEncryptionSettings() {

		return encryptionSettings;
	}

	/**
	 * This setter and the ones below accept null and only log it at trace level.
	 */
	public void setConfigDataTree(TreeNode configDataTree) {
		if (configDataTree == null)
			LOGGER.trace("configDataTree is null");
		this.configDataTree = configDataTree;
	}

	public void setConfigFile(StreamedContent configFile) {
		if (configFile == null)
			LOGGER.trace("configFile is null");
		this.configFile = configFile;
	}

	public void setConfigFileInfoList(List<ConfigFileInfo> configFileInfoList) {
		if (configFileInfoList == null)
			LOGGER.trace("configFileInfoList is null");
		this.configFileInfoList = configFileInfoList;
	}

	public void setDeviceIcon(String deviceIcon) {
		if (deviceIcon == null)
			LOGGER.trace("deviceIcon is null");
		this.deviceIcon = deviceIcon;
	}

	public void setDeviceType(String deviceType) {
		if (deviceType == null)
			LOGGER.trace("deviceType is null");
		this.deviceType = deviceType;
	}

	/**
	 * Logs at trace level only when the flag is true.
	 */
	public void setEncryptionSettings(boolean encryptionSettings) {
		if (encryptionSettings)
			LOGGER.trace("encryptionSettings value is true");
		this.encryptionSettings = encryptionSettings;
	}

	public void setIconFilePath(String iconFilePath) {
		if (iconFilePath == null)
			LOGGER.trace("iconFilePath is null");
		this.iconFilePath = iconFilePath;
	}

	public void setOperationType(String operationType) {
		if (operationType == null)
			LOGGER.trace("operationType is null");
		this.operationType = operationType;
	}

	public void setPropertiesLeft(List<Property> propertiesLeft) {
		if (propertiesLeft == null)
			LOGGER.trace("propertiesLeft is null");
		this.propertiesLeft = propertiesLeft;
	}

	public void setPropertiesRight(List<Property> propertiesRight) {
		if (propertiesRight == null)
			LOGGER.trace("propertiesRight is null");
		this.propertiesRight = propertiesRight;
	}

	public void setRestoreOptions(List<Property> restoreOptions) {
		if (restoreOptions == null)
			LOGGER.trace("restoreOptions is null");
		this.restoreOptions = restoreOptions;
	}

	public void setSummaryMessage(String summaryMessage) {
		if (summaryMessage == null)
			LOGGER.trace("summaryMessage is null");
		this.summaryMessage = summaryMessage;
	}

	public void setSystemTable(List<SystemTable> systemTable) {
		if (systemTable == null)
			LOGGER.trace("systemTable is null");
		this.systemTable = systemTable;
	}

	/**
	 * customNext resets this flag to false on each visit; only setRenderNVMeSlotInfo can make it
	 * true.
	 */
	public boolean isRenderNVMeSlotInfo() {
		return renderNVMeSlotInfo;
	}

	public void setRenderNVMeSlotInfo(boolean renderNVMeSlotInfo) {
		if (renderNVMeSlotInfo)
			LOGGER.trace("renderNVMeSlotInfo is true");
		this.renderNVMeSlotInfo = renderNVMeSlotInfo;
	}

	/**
	 * Compares two numeric ID strings by integer value, so "9" sorts before "10", whereas plain
	 * string order would put "10" first. A null on either side returns 0, so it counts as equal to
	 * anything.
	 */
	public int sortIdByString(Object obj1, Object obj2) {

		if (obj1 == null)
			return 0;
		if (obj2 == null)
			return 0;

		// A non-String argument throws ClassCastException and a non-numeric string throws
		// NumberFormatException; neither is caught here.
		int id1 = Integer.parseInt((String) obj1);
		int id2 = Integer.parseInt((String) obj2);
		if (id1 < id2) {
			return -1;
		} else if (id1 == id2) {
			return 0;
		} else {
			return 1;
		}
	}
}
