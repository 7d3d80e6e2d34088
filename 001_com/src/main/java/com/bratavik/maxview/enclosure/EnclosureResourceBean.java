/*
 * Builds a PrimeFaces tree of an enclosure's fans, power supplies, temperature sensors and
 * speakers for the node currently selected in the "treeBean" enterprise tree bean. Each list
 * getter asks getHelper for the EnclosureHelper attached to that selected node, so every read
 * follows the current selection. getInitRequest is the entry point: it rebuilds root from scratch
 * and first triggers the helper's element load through getInitEnclosureElements. It then adds one
 * group per element kind, with a row per element or a single placeholder row when the list is
 * empty. getRoot hands the finished tree to the view.
 */
package com.bratavik.maxview.enclosure;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.EnclosureElementsList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.List;
import java.util.MissingResourceException;

import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class EnclosureResourceBean
{
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Holds only what setInitRequest stored; getInitRequest returns it after building the tree, so
	 * the value plays no part in the build itself.
	 */
	private volatile String initRequest;

	private volatile String initEnclosureElements;

	/**
	 * Replaced with a fresh root on every getInitRequest call, so a non-Enclosure selection leaves
	 * it empty and an early exception leaves it partly filled.
	 */
	private TreeNode root;

	/**
	 * Changed only by its setter and read only by its getter.
	 */
	private TreeNode selectedPhysicalDeviceNode;

	public List<EnclosureElementsList> getEnFansInfo()
	{
		// Delegates to the helper resolved for the current selection, as do the other three list
		// getters, so a selection change between calls switches the source.
		return getHelper().getEnFansInfo();
	}

	public List<EnclosureElementsList> getEnPowerSupplyInfo()
	{
		return getHelper().getEnPowerSupplyInfo();
	}

	public List<EnclosureElementsList> getEnSpeakerInfo()
	{
		return getHelper().getEnSpeakerInfo();
	}

	public List<EnclosureElementsList> getEnTempSensorsInfo()
	{
		return getHelper().getEnTempSensorsInfo();
	}

	private EnclosureHelper getHelper()
	{
		// Walks from the treeBean's selected node to its MaxViewNode data; the casts assume those
		// bean and data types, and any other type throws ClassCastException.
		Object helperObj = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode()
				.getData()).getHelper();
		if (helperObj instanceof EnclosureHelper)
			return (EnclosureHelper) helperObj;
		// When the node carries some other helper, a new EnclosureHelper over a null enclosure is
		// built on each such call and is not stored on the node.
		SESEnclosureDevice eclosure = null;
		return new EnclosureHelper(eclosure);
	}

	public String getInitEnclosureElements()
	{
		// Triggers the helper's element load as a side effect; the returned string is just the
		// stored field.
		getHelper().initEnclosureElements();
		return this.initEnclosureElements;
	}

	public String getInitRequest()
	{

		try
		{
			TreeNode pdsChildNode;
			// Reset before the type check, so each call starts from an empty tree.
			this.root = new DefaultTreeNode("root", null);
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			TreeNode selectedNode = treeBean.getSelectedNode();
			if (selectedNode.getType().equalsIgnoreCase("Enclosure"))
			{
				pdsChildNode = selectedNode;
				SESEnclosureDevice en = (SESEnclosureDevice) getHelper().getEnclosure();
				// Label is the node type plus the enclosure ID; for example, type "Enclosure" and
				// ID 2 give "Enclosure 2".
				String enclosureName = selectedNode.getType() + " " + en.getEnclosureID();
				// The enclosure row is the only child of root. Like every row below, it is
				// expanded and not selectable, so the view shows a fixed read-only tree.
				TreeNode currentPdsChildNode = new DefaultTreeNode(pdsChildNode.getType(), new EnclosureElementsList(
						enclosureName, "", "", "", "", ""), this.root);
				currentPdsChildNode.setExpanded(true);
				currentPdsChildNode.setSelectable(false);
				// Called for its side effect of loading the helper's element lists before the size
				// checks below read them; a null return only logs.
				if (getInitEnclosureElements() == null)
				{
					LOGGER.trace("Enclosure elements is null");
				}
				// All four groups follow one pattern. Each has a heading row with a localized
				// label, then one row per element. When the list is empty, it gets one placeholder
				// row with a localized "none" message, state "Not Available" and last column "Not
				// Applicable".
				if (getEnFansInfo().size() != 0)
				{
					TreeNode fansNode = new DefaultTreeNode(
							currentPdsChildNode.getType(),
							new EnclosureElementsList(MaxviewUtil.getMsgNls().getString("fanOrs"), "", "", "", "", ""),
							currentPdsChildNode);
					fansNode.setExpanded(true);
					fansNode.setSelectable(false);
					for (EnclosureElementsList p : getEnFansInfo())
					{
						// Fan rows carry the fan's speed in the last column; the three middle
						// columns stay empty.
						EnclosureElementsList fansData = new EnclosureElementsList(p.getDisplayName(), p.getState(),
								"", "", "", p.getSpeed());
						TreeNode fansDataNode = new DefaultTreeNode(currentPdsChildNode.getType(), fansData, fansNode);
						fansDataNode.setSelectable(false);
					}
				}
				else
				{
					TreeNode fansNode = new DefaultTreeNode(
							currentPdsChildNode.getType(),
							new EnclosureElementsList(MaxviewUtil.getMsgNls().getString("fanOrs"), "", "", "", "", ""),
							currentPdsChildNode);
					fansNode.setExpanded(true);
					fansNode.setSelectable(false);

					EnclosureElementsList fansData = new EnclosureElementsList(MaxviewUtil.getMsgNls().getString(
							"noFanAvailable"), "Not Available", "", "", "", "Not Applicable");
					TreeNode fansDataNode = new DefaultTreeNode(currentPdsChildNode.getType(), fansData, fansNode);
					fansDataNode.setSelectable(false);

				}

				if (getEnPowerSupplyInfo().size() != 0)
				{
					TreeNode powerSuppliesNode = new DefaultTreeNode(currentPdsChildNode.getType(),
							new EnclosureElementsList(MaxviewUtil.getMsgNls().getString("powerSupplies"), "", "", "",
									"", ""), currentPdsChildNode);
					powerSuppliesNode.setExpanded(true);
					powerSuppliesNode.setSelectable(false);
					for (EnclosureElementsList p : getEnPowerSupplyInfo())
					{
						// Power supply rows carry no measured value, so the last column is fixed
						// to "Not Applicable".
						EnclosureElementsList powerSupplyData = new EnclosureElementsList(p.getDisplayName(),
								p.getState(), "", "", "", "Not Applicable");
						TreeNode powerSupplyDataNode = new DefaultTreeNode(currentPdsChildNode.getType(),
								powerSupplyData, powerSuppliesNode);
						powerSupplyDataNode.setSelectable(false);
					}
				}
				else
				{
					TreeNode powerSuppliesNode = new DefaultTreeNode(currentPdsChildNode.getType(),
							new EnclosureElementsList(MaxviewUtil.getMsgNls().getString("powerSupplies"), "", "", "",
									"", ""), currentPdsChildNode);
					powerSuppliesNode.setExpanded(true);
					powerSuppliesNode.setSelectable(false);
					EnclosureElementsList powerSupplyData = new EnclosureElementsList(MaxviewUtil.getMsgNls()
							.getString("noPowerSupplyAvailable"), "Not Available", "", "", "", "Not Applicable");
					TreeNode powerSupplyDataNode = new DefaultTreeNode(currentPdsChildNode.getType(), powerSupplyData,
							powerSuppliesNode);
					powerSupplyDataNode.setSelectable(false);
				}
				if (getEnTempSensorsInfo().size() != 0)
				{
					TreeNode tempSensorsNode = new DefaultTreeNode(currentPdsChildNode.getType(),
							new EnclosureElementsList(MaxviewUtil.getMsgNls().getString("temperatureSensorOrs"), "",
									"", "", "", ""), currentPdsChildNode);
					tempSensorsNode.setExpanded(true);
					tempSensorsNode.setSelectable(false);
					for (EnclosureElementsList p : getEnTempSensorsInfo())
					{
						// Sensor rows put the element's temperature in the last column.
						EnclosureElementsList tempSensorData = new EnclosureElementsList(p.getDisplayName(),
								p.getState(), "", "", "", p.getTemperature());
						TreeNode tempSensorDataNode = new DefaultTreeNode(currentPdsChildNode.getType(), tempSensorData,
								tempSensorsNode);
						tempSensorDataNode.setSelectable(false);
					}
				}
				else
				{
					TreeNode tempSensorsNode = new DefaultTreeNode(currentPdsChildNode.getType(),
							new EnclosureElementsList(MaxviewUtil.getMsgNls().getString("temperatureSensorOrs"), "",
									"", "", "", ""), currentPdsChildNode);
					tempSensorsNode.setExpanded(true);
					tempSensorsNode.setSelectable(false);

					EnclosureElementsList tempSensorData = new EnclosureElementsList(MaxviewUtil.getMsgNls().getString(
							"noTemperatureSensorAvailable"), "Not Available", "", "", "", "Not Applicable");
					TreeNode tempSensorDataNode = new DefaultTreeNode(currentPdsChildNode.getType(), tempSensorData,
							tempSensorsNode);
					tempSensorDataNode.setSelectable(false);

				}
				if (getEnSpeakerInfo().size() != 0)
				{
					TreeNode speakersNode = new DefaultTreeNode(currentPdsChildNode.getType(), new EnclosureElementsList(
							MaxviewUtil.getMsgNls().getString("speakerOrs"), "", "", "", "", ""), currentPdsChildNode);
					speakersNode.setExpanded(true);
					speakersNode.setSelectable(false);
					for (EnclosureElementsList p : getEnSpeakerInfo())
					{
						// Speaker rows, like power supply rows, always show "Not Applicable" in
						// the last column.
						EnclosureElementsList speakerData = new EnclosureElementsList(p.getDisplayName(), p.getState(),
								"", "", "", "Not Applicable");
						TreeNode speakerDataNode = new DefaultTreeNode(currentPdsChildNode.getType(), speakerData,
								speakersNode);
						speakerDataNode.setSelectable(false);
					}
				}
				else
				{
					TreeNode speakersNode = new DefaultTreeNode(currentPdsChildNode.getType(), new EnclosureElementsList(
							MaxviewUtil.getMsgNls().getString("speakerOrs"), "", "", "", "", ""), currentPdsChildNode);
					speakersNode.setExpanded(true);
					speakersNode.setSelectable(false);

					EnclosureElementsList speakerData = new EnclosureElementsList(MaxviewUtil.getMsgNls().getString(
							"noSpeakerAvailable"), "Not Available", "", "", "", "Not Applicable");
					TreeNode speakerDataNode = new DefaultTreeNode(currentPdsChildNode.getType(), speakerData,
							speakersNode);
					speakerDataNode.setSelectable(false);

				}
			}
		}
		catch (ClassCastException | MissingResourceException e)
		{
			// A missing message key or an unexpected type stops the build and is logged. root
			// keeps whatever rows were added so far, and the stored initRequest is still returned.
			LOGGER.error(e);
		}
		return this.initRequest;
	}

	public TreeNode getRoot()
	{
		// Wraps root as the data of a throwaway DefaultTreeNode and reads it back, so the caller
		// receives the root node itself.
		return (DefaultTreeNode) new DefaultTreeNode(this.root).getData();
	}

	public TreeNode getSelectedPhysicalDeviceNode()
	{
		// Same wrap-and-unwrap as getRoot, returning the stored node.
		return (DefaultTreeNode) new DefaultTreeNode(this.selectedPhysicalDeviceNode).getData();
	}

	public void setInitEnclosureElements(String initEnclosureElements)
	{
		if (initEnclosureElements == null)
		{
			LOGGER.trace("initEnclosureElements is null");
		}
		this.initEnclosureElements = initEnclosureElements;
	}

	public void setInitRequest(String initRequest)
	{
		if (initRequest == null)
		{
			LOGGER.trace("initRequest is null");
		}
		this.initRequest = initRequest;
	}

	public void setRoot(TreeNode root)
	{
		if (root == null)
		{
			LOGGER.trace("root is null");
		}
		this.root = root;
	}

	public void setSelectedPhysicalDeviceNode(TreeNode selectedPhysicalDeviceNode)
	{
		if (selectedPhysicalDeviceNode == null)
		{
			LOGGER.trace("selectedPhysicalDeviceNode is null");
		}
		this.selectedPhysicalDeviceNode = selectedPhysicalDeviceNode;
	}
}
