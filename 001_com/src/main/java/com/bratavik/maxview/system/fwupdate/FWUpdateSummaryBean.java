/*
 * Works out what the summary step of a firmware-update wizard shows: the devices to update, the
 * new firmware text, an action label and which summary columns to render. customNext fetches the
 * earlier wizard beans and the enterprise tree bean by name, then branches on the type of the
 * selected tree node. It either builds a one-device selection or takes the list from a
 * select-device bean. Later blocks ask the image filter for an update type per adapter and write
 * the label onto each DeviceList with setType. The getters feed the view, so customNext must run
 * after the file, device-type and device steps have stored their choices.
 */
package com.bratavik.maxview.system.fwupdate;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.wizard.imageupdate.common.ImageFilterIntf;
import com.ibm.sysmgt.raidmgr.wizard.imageupdate.internal.InternalImageFilter;
import com.bratavik.maxview.enterprise.fwupdate.EnterpriseSelectDeviceBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.DeviceList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;

import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class FWUpdateSummaryBean extends WizBackingBean 
{
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Rebuilt on each customNext: a new one-item list for Controller, Accelerator, pdisks or
	 * Enclosure nodes, otherwise the list taken from selectDeviceBean or
	 * enterpriseSelectDeviceBean.
	 */
	private List<DeviceList> selectedDevices;
	/**
	 * Text for the new firmware column; setExpanderActionType also reads it as the image version
	 * to compare against, so it must be set before that call.
	 */
	private volatile String newFirmware;
	/**
	 * The node selected in the tree bean when customNext ran; its getType() string picks every
	 * branch below.
	 */
	private TreeNode node;
	/**
	 * Assigned only in the Controller/Accelerator branch, as a child of deviceTree.
	 */
	private TreeNode currentSystemNode;
	private TreeNode deviceTree;
	private TreeNode selectedDeviceTree;
	/**
	 * Holds the label chosen by setActionType, such as "Upgrade" or "Unknown", not the numeric
	 * code.
	 */
	private volatile String actionType;	
	private boolean renderActionType;
	private boolean renderNewFirmware;
	private AttributesBean attributesBean;
	private boolean driveLevelType;
	private boolean multipleSmartControllersSelected; 
	private boolean renderBackplaneColumn;
	private boolean renderModelColumn;
		
	@Override
	public void customNext() 
	{		
		try
		{
			// The render flags are reset on every pass so values from an earlier visit to this
			// step don't carry over; the branches below switch on only what they need.
			setVisited(true);
			setChanged(true);
			setRenderActionType(false);
			setRenderNewFirmware(false);
			setDriveLevelType(false);
			setMultipleSmartControllersSelected(false);
			setRenderBackplaneColumn(false);
			setRenderModelColumn(true);
			
			SelectFilesBean selectFilesBean = (SelectFilesBean)BackingBean.getBackingBean("selectFilesBean");
			SelectDeviceTypeBean selectDevTypeBean = (SelectDeviceTypeBean)BackingBean.getBackingBean("selectDeviceTypeBean");
			EnterpriseSelectDeviceBean enterpriseSelectDeviceBean = (EnterpriseSelectDeviceBean)BackingBean.getBackingBean("enterpriseSelectDeviceBean");
			// Null when no image file was chosen; the branches below test for that before they
			// cast or call it.
			ImageFilterIntf filter = selectFilesBean.getFilter();		
			SelectDeviceBean selectDeviceBean = (SelectDeviceBean)BackingBean.getBackingBean("selectDeviceBean");	
			attributesBean = (AttributesBean)BackingBean.getBackingBean("attributesBean");			
			// New roots on each call, so the DefaultTreeNode children created below attach to a
			// fresh tree rather than to one from an earlier visit.
			deviceTree = new DefaultTreeNode("root",null);
			selectedDeviceTree = new DefaultTreeNode("root",null);
	        EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
	        node = treeBean.getSelectedNode();
	        selectedDevices = new ArrayList<DeviceList>();
	        CcodeAdapter ccodeAdapter = null;
	        	       	
			// Single controller or accelerator node: the device comes from the node itself and
			// code 5 gives the label "Toggle Image". The later blocks can still replace it with
			// the filter's update type.
			if("Controller".equals(node.getType()) || "Accelerator".equals(node.getType()))
			{
				setRenderActionType(true);
				setRenderNewFirmware(true);				
				if("Controller".equals(node.getType())) {selectDevTypeBean.setDeviceType("Controller");}
				else if("Accelerator".equals(node.getType())) {selectDevTypeBean.setDeviceType("Accelerator"); setRenderModelColumn(false); }
				setActionType(5);
				// Passing deviceTree as the parent argument attaches this node to that root as it
				// is built. The DeviceList takes the adapter's type name and displayed firmware
				// version from the node's raid object, cast to CcodeAdapter.
				currentSystemNode = new DefaultTreeNode(node.getType(), new DeviceList(((MaxViewNode)node.getData()).getRaidObject(),((MaxViewNode) node.getData()).getDisplayName(),((MaxViewNode) node.getData()).getImgURL(), ((CcodeAdapter)((MaxViewNode)node.getData()).getRaidObject()).getAdapterTypeName(),((CcodeAdapter)((MaxViewNode)node.getData()).getRaidObject()).getDisplayFirmwareVersion(),true,true,"Upgrade"), deviceTree);				
						
				if( ((MaxViewNode)node.getData()).getRaidObject().equals(((DeviceList)(currentSystemNode.getData())).getRaidObject()) == true )
				{																		
					if(selectedDevices.add((DeviceList)(currentSystemNode.getData())) == true)
					{
						LOGGER.trace("Added the element");
					}
				}																																				                           	
				
				if(selectDevTypeBean.getDeviceType().equalsIgnoreCase("Controller") || selectDevTypeBean.getDeviceType().equalsIgnoreCase("Accelerator"))
				{	
					if(filter != null)
					{											
						// With neither toggle image nor OFA soft reset chosen, the version comes
						// from the image filter. If the filter is not an InternalImageFilter, the
						// cast throws ClassCastException, and the catch at the end sets the
						// "notAvailable" text.
						if(!(attributesBean.isToggleImage() || attributesBean.isOFASoftReset()))
						{
							newFirmware = ((InternalImageFilter)filter).getFirmwareVersion();		                   		                                               
						}	
						else
						{
							// Toggle image and OFA soft reset flash no new image, so the column
							// shows the "na" text.
							newFirmware = MaxviewUtil.getMsgNls().getString("na");		                   		                                          																	
						}
					}
					else
					{
						// No image filter: the "notAvailable" text is shown unless a toggle or OFA
						// soft reset was chosen.
						if(!(attributesBean.isToggleImage() || attributesBean.isOFASoftReset()))
						{
							newFirmware = MaxviewUtil.getMsgNls().getString("notAvailable");
						}
						else
						{
							newFirmware = MaxviewUtil.getMsgNls().getString("na");
						}
					}
				}	
				else
				{
					newFirmware = MaxviewUtil.getMsgNls().getString("notAvailable");	
				}							
			}		
			else if("pdisks".equals(node.getType()))
			{
				setRenderActionType(false);
    			setRenderNewFirmware(false);
    			
				// Throws ClassCastException if the node's raid object is not a CcodeHardDrive; the
				// catch below turns that into the "notAvailable" firmware text.
				CcodeHardDrive harddrive = (CcodeHardDrive)((MaxViewNode)node.getData()).getRaidObject();
				String nomodel = MaxviewUtil.getMsgNls().getString("notAvailable");										
				selectDevTypeBean.setDeviceType("pdisks");				
                // A drive with no model string shows the "notAvailable" text in the model column
                // instead.
                TreeNode currentPhysicalDevice = new DefaultTreeNode(node.getType(), new DeviceList (((MaxViewNode)node.getData()).getRaidObject(), ((MaxViewNode) node.getData()).getDisplayName(), ((MaxViewNode) node.getData()).getImgURL(), ((harddrive.getModel() != null) ? harddrive.getModel() : nomodel), harddrive.getFirmwareLevel(), false, true, ""), deviceTree);
                if(((MaxViewNode)node.getData()).getRaidObject().equals(((DeviceList)(currentPhysicalDevice.getData())).getRaidObject())== true)
		        {
		        	if(selectedDevices.add((DeviceList)(currentPhysicalDevice.getData())) == true)
		        	{
		        		LOGGER.trace("Added the element");
		        	}
		        }								
				
	        	if(selectDevTypeBean.getDeviceType().equalsIgnoreCase("pdisks"))
				{
	        		newFirmware = MaxviewUtil.getMsgNls().getString("notAvailable");
				}	                					
			}
			else if("Enclosure".equals(node.getType()))
			{																		
				setRenderNewFirmware(true);
	    		setRenderActionType(true);				
				selectDevTypeBean.setDeviceType("Enclosure");
				// newFirmware is not reset at the start of customNext. If the data is not a
				// MaxViewNode holding an SESEnclosureDevice, nothing is added and newFirmware
				// keeps its earlier value.
				Object selectedObject = node.getData();
						
				String currentFirmware = null;
		
				if(selectedObject instanceof MaxViewNode)
				{	
					MaxViewNode selectedNode = (MaxViewNode)node.getData();
					
					if(selectedNode != null)
					{
						Object deviceObject = selectedNode.getRaidObject(); 
						
						if (deviceObject instanceof SESEnclosureDevice)
						{
							SESEnclosureDevice sesEnclosureDevice= (SESEnclosureDevice)deviceObject;				
							currentFirmware = sesEnclosureDevice.getFirmwareLevel();
						
							TreeNode currentEnclosureDevice =  new DefaultTreeNode(node.getType(), new DeviceList (deviceObject, ((MaxViewNode) node.getData()).getDisplayName(), ((MaxViewNode) node.getData()).getImgURL(), sesEnclosureDevice.getModel(), sesEnclosureDevice.getFirmwareLevel(), false, true,""), deviceTree);
							if(selectedDevices.add((DeviceList)(currentEnclosureDevice.getData())) == true)					
							{
								LOGGER.trace("Added the element");
							}
							
							// instanceof is false for a null filter, so no image also leads to the
							// "notAvailable" text.
							if(filter instanceof InternalImageFilter)
							{				
								newFirmware = ((InternalImageFilter)filter).getFirmwareVersion();			                                		                   		
							}
							else
							{	
								newFirmware = MaxviewUtil.getMsgNls().getString("notAvailable");			
							}
																						
							// Must follow the newFirmware assignment above, because the comparison
							// reads that field.
							setExpanderActionType(currentFirmware, sesEnclosureDevice.getVendor());
						}			
					}								
				}				
			}
			else if("Backplane".equals(node.getType()))
			{							
				setRenderActionType(false);
    			setRenderNewFirmware(false);
    			// Backplane nodes use the selection made on the select-device step and hide the
    			// action and new firmware columns.
    			selectedDevices = selectDeviceBean.getDevicesSelected();	                
                
                if(selectDevTypeBean.getDeviceType().equalsIgnoreCase("Backplane"))
                {               		
                	newFirmware = MaxviewUtil.getMsgNls().getString("notAvailable");	
                }	
			}			
			else
			{
				setRenderActionType(true);
    			setRenderNewFirmware(true);		
				// The "enter" node takes its selection from the enterprise device bean; every
				// other type reaching here uses selectDeviceBean.
				if(node.getType().equals("enter"))
				{
					selectedDevices = enterpriseSelectDeviceBean.getDevicesSelected();
				}
				else
				{
					selectedDevices = selectDeviceBean.getDevicesSelected();
				}				
				
				// Disk drives keep the selection taken above and hide the action and new firmware
				// columns.
				if(selectDevTypeBean.getDeviceType().equalsIgnoreCase("Disk Drive"))
				{
					setRenderActionType(false);
	    			setRenderNewFirmware(false);		
				}
						
				// "Unknown" by default; the controller and enclosure branches below replace it.
				setActionType(4);
						
				if(selectDevTypeBean.getDeviceType().equalsIgnoreCase("Controller") || selectDevTypeBean.getDeviceType().equalsIgnoreCase("Accelerator"))
				{
					if(selectDevTypeBean.getDeviceType().equalsIgnoreCase("Accelerator")){setRenderModelColumn(false);}									            
		            setActionType(5);
					
					if(filter != null)
					{				
						if(!(attributesBean.isToggleImage() || attributesBean.isOFASoftReset()))
						{
							newFirmware = ((InternalImageFilter)filter).getFirmwareVersion();		                   		                                               		                                          
						}
						else 
						{
							newFirmware = MaxviewUtil.getMsgNls().getString("na");
						}						
					}
					else
					{
						if(!(attributesBean.isToggleImage() || attributesBean.isOFASoftReset()))
						{
							newFirmware = MaxviewUtil.getMsgNls().getString("notAvailable");	
						}
						else
						{
							newFirmware = MaxviewUtil.getMsgNls().getString("na");	
						}
					}
				}
				else if(selectDevTypeBean.getDeviceType().equals("Enclosure"))
				{																	
					setRenderNewFirmware(true);
	        		setRenderActionType(true);
				
					String currentFirmware = null;
					String enclVendor = "";
						
					// Before the loops, newFirmware is set from the image header's filter, or to "notAvailable"
					// when there is none (a file the drive verifier took), because setExpanderActionType reads it.
					if(filter instanceof InternalImageFilter)
					{								
						newFirmware = ((InternalImageFilter)filter).getFirmwareVersion();		                   		                                           		                                          
					}
					else
					{	
						newFirmware = MaxviewUtil.getMsgNls().getString("notAvailable");			
					}

					// The host path and the enterprise path loop over different beans but do the
					// same thing. Each SES enclosure gets its own label from its own firmware
					// compared with the image version, so actionType ends up holding the label of
					// the last enclosure in the list.
					if("host".equals(node.getType()))
					{
						for(int i = 0; i < selectDeviceBean.getDevicesSelected().size();i++)
						{	
							Object deviceObject = selectDeviceBean.getDevicesSelected().get(i).getRaidObject();
							
							if (deviceObject instanceof SESEnclosureDevice)
							{
								SESEnclosureDevice sesEnclosureDevice= (SESEnclosureDevice)deviceObject;				
								currentFirmware = sesEnclosureDevice.getFirmwareLevel();
								enclVendor = sesEnclosureDevice.getVendor();					
											
								// Raised for any enclosure found in the selection, whatever the
								// count.
								setMultipleSmartControllersSelected(true);
								setExpanderActionType(currentFirmware, enclVendor);
								selectDeviceBean.getDevicesSelected().get(i).setType(getActionType());
							}						
						}							
					}
					else
					{
						for(int i = 0; i < enterpriseSelectDeviceBean.getDevicesSelected().size();i++)
						{
							Object deviceObject = enterpriseSelectDeviceBean.getDevicesSelected().get(i).getRaidObject();
							
							if (deviceObject instanceof SESEnclosureDevice)
							{
								SESEnclosureDevice sesEnclosureDevice= (SESEnclosureDevice)deviceObject;				
								currentFirmware = sesEnclosureDevice.getFirmwareLevel();
								enclVendor = sesEnclosureDevice.getVendor();				
										
								setMultipleSmartControllersSelected(true);					
								setExpanderActionType(currentFirmware, enclVendor);
								enterpriseSelectDeviceBean.getDevicesSelected().get(i).setType(getActionType());
							}								
						}
					}
				}
				else if(selectDevTypeBean.getDeviceType().equals("Backplane"))
				{		
					setRenderActionType(false);
	    			setRenderNewFirmware(false);
					setRenderBackplaneColumn(true);				
					setRenderModelColumn(false);	                	
				}
				else
				{
					newFirmware = MaxviewUtil.getMsgNls().getString("notAvailable");	
				}							
			}
				        
			// For enterprise controllers with neither toggle image nor online firmware activation,
			// each selected raid object is cast to CcodeAdapter and given the label for the
			// filter's update type. A non-adapter entry throws ClassCastException, which is caught
			// below.
			if("enter".equals(node.getType()) && (selectDevTypeBean.getDeviceType().equalsIgnoreCase("Controller") ||
					selectDevTypeBean.getDeviceType().equalsIgnoreCase("Accelerator"))&& (! (attributesBean.isToggleImage() || attributesBean.isOnlineFirmwareActivation())))
			{	                
							
				for(int i = 0; i < enterpriseSelectDeviceBean.getDevicesSelected().size();i++)
				{ 
					Object raidObj = enterpriseSelectDeviceBean.getDevicesSelected().get(i).getRaidObject();																																				
					ccodeAdapter = (CcodeAdapter)raidObj;
	      	
					// Set only when the adapter supports feature 203 and more than one device is
					// selected; a single selection leaves the flag false.
					if((ccodeAdapter.supports(203)) && (enterpriseSelectDeviceBean.getDevicesSelected().size() > 1))
					{
						setMultipleSmartControllersSelected(true);
					}	                					
	                
	                // The int returned by the filter goes through setActionType, so 1 to 6 map to
	                // labels and any other value becomes "Soft Reset".
	                int updatetype = filter.getFirmwareUpdateType(ccodeAdapter);
	                setActionType(updatetype);
	                enterpriseSelectDeviceBean.getDevicesSelected().get(i).setType(getActionType());                    
				}									        					                
			}
		       
			// Host counterpart of the block above, reading selectDeviceBean.
			if("host".equals(node.getType()) && (selectDevTypeBean.getDeviceType().equalsIgnoreCase("Controller") ||
					selectDevTypeBean.getDeviceType().equalsIgnoreCase("Accelerator"))&& (! (attributesBean.isToggleImage() || attributesBean.isOnlineFirmwareActivation())))
			
			{	                
							
				for(int i = 0; i < selectDeviceBean.getDevicesSelected().size();i++)
				{ 
					Object raidObj = selectDeviceBean.getDevicesSelected().get(i).getRaidObject();																																				
					ccodeAdapter = (CcodeAdapter)raidObj;
					
					if((ccodeAdapter.supports(203)) && (selectDeviceBean.getDevicesSelected().size() > 1))
					{
						setMultipleSmartControllersSelected(true);
					}          	              					
	                
	                int updatetype = filter.getFirmwareUpdateType(ccodeAdapter);	                
	                setActionType(updatetype);
	                // For code 1 ("Reflash"), the new firmware column shows the adapter's current
	                // displayed version. With several adapters, the last one that hits this case
	                // sets the shown value.
	                if(updatetype == 1){newFirmware = ccodeAdapter.getDisplayFirmwareVersion();}	                
	                selectDeviceBean.getDevicesSelected().get(i).setType(getActionType());
				}								                    
			}
			
			// First arm of an if/else chain. Only one of these is taken: enterprise controllers
			// without toggle or OFA, host controllers with OFA, or a single Controller/Accelerator
			// node without toggle or OFA, or with OFA.
			if("enter".equals(node.getType()) && (selectDevTypeBean.getDeviceType().equalsIgnoreCase("Controller") ||
					(selectDevTypeBean.getDeviceType().equalsIgnoreCase("Accelerator"))) && (! (attributesBean.isToggleImage() || attributesBean.isOnlineFirmwareActivation())))
			{																					
				for(int i = 0; i < enterpriseSelectDeviceBean.getDevicesSelected().size();i++)
				{
					Object raidObj = enterpriseSelectDeviceBean.getDevicesSelected().get(i).getRaidObject();																																				
					ccodeAdapter = (CcodeAdapter)raidObj;
							
					if((ccodeAdapter.supports(203)) && (enterpriseSelectDeviceBean.getDevicesSelected().size() > 1))
					{
						setMultipleSmartControllersSelected(true);
					}
					
					int updatetype = filter.getFirmwareUpdateType(ccodeAdapter);
	    			setActionType(updatetype);
					enterpriseSelectDeviceBean.getDevicesSelected().get(i).setType(getActionType());
				}					     		
			}
			else if( ("host".equals(node.getType()) && (selectDevTypeBean.getDeviceType().equalsIgnoreCase("Controller") ||
							selectDevTypeBean.getDeviceType().equalsIgnoreCase("Accelerator")))&& attributesBean.isOnlineFirmwareActivation())
			{									
				for(int i = 0; i < selectDeviceBean.getDevicesSelected().size();i++)
				{              	
					Object raidObj = selectDeviceBean.getDevicesSelected().get(i).getRaidObject();																																
					ccodeAdapter = (CcodeAdapter)raidObj;
				 
					if((ccodeAdapter.supports(203)) && (selectDeviceBean.getDevicesSelected().size() > 1))
					{
						setMultipleSmartControllersSelected(true);
					}
					
					// With no image file chosen, OFA soft reset gives 6 ("OFA Reset"); otherwise 0
					// falls to the default and gives "Soft Reset".
					if(selectFilesBean.getFileCount() == 0)
					{												
						if(attributesBean.isOFASoftReset())
						{
							setActionType(6);
						}
						else
						{
							setActionType(0);
						}															            
					}
					else
					{				
						// A file count above zero with a null filter also falls back to code 0,
						// "Soft Reset".
						if(filter != null)
						{
							int updatetype = filter.getFirmwareUpdateType(ccodeAdapter);
							setActionType(updatetype);							
						}
						else
						{
							setActionType(0);
						}				
					}
						
					selectDeviceBean.getDevicesSelected().get(i).setType(getActionType());												
				}					  
			}					
			else if((("Controller".equals(node.getType()) || "Accelerator".equals(node.getType())) )&& (! (attributesBean.isToggleImage() || attributesBean.isOnlineFirmwareActivation())))
			{	
				// The single-node case overwrites the "Toggle Image" label set earlier with the
				// filter's update type. It casts the filter to InternalImageFilter for the version
				// shown.
				ccodeAdapter = (CcodeAdapter)(((MaxViewNode)node.getData()).getRaidObject());
					                
				newFirmware = ((InternalImageFilter)filter).getFirmwareVersion();				                                 
			               
				String oldFirmare = ccodeAdapter.getDisplayFirmwareVersion();				
						              
				int updatetype = filter.getFirmwareUpdateType(ccodeAdapter);
				setActionType(updatetype);
			                				                			                
				// Reflash shows the same version on both sides, so the column repeats the current
				// firmware.
				if(updatetype == 1) { newFirmware = oldFirmare;}					                               				                	             
			}
	        else if(( "Controller".equals(node.getType()) || "Accelerator".equals(node.getType())) && attributesBean.isOnlineFirmwareActivation())
	        {	        	
	        	ccodeAdapter = (CcodeAdapter)(((MaxViewNode)node.getData()).getRaidObject());
				
				// Same no-file rule as the host loop: 6 for OFA soft reset, otherwise 0, "Soft
				// Reset".
				if(selectFilesBean.getFileCount() == 0)
				{											
					if(attributesBean.isOFASoftReset())
					{
						setActionType(6);
					}
					else
					{
						setActionType(0);
					}			
				}
				else
		        {						
					// Only runs when a file was chosen; the current version is read before the
					// update type is asked for, so a Reflash result can show it.
					newFirmware = ((InternalImageFilter)filter).getFirmwareVersion();             
					String oldFirmare = ccodeAdapter.getDisplayFirmwareVersion();
							              
					int updatetype = filter.getFirmwareUpdateType(ccodeAdapter);
					setActionType(updatetype);
				                				                			                
					if(updatetype == 1) { newFirmware = oldFirmare;}
		        }
	        }					       
		}
		catch( UnsupportedOperationException | IndexOutOfBoundsException | ClassCastException | MissingResourceException | NoSuchElementException e)
		{				
			// Any of the listed failures leaves the column with the "notAvailable" text. The
			// render flags and action label keep whatever the steps before the failure set.
			newFirmware = MaxviewUtil.getMsgNls().getString("notAvailable");
			LOGGER.error(e);
		}	
	}
	
	/**
	 * Compares enclosure firmware strings after dropping each one's first character and parsing
	 * the rest as an int. Example: newFirmware "B0410" and current "B0400" become 410 and 400, so
	 * the code is 2 and the label "Upgrade"; equal numbers give 1 ("Reflash") and a lower new
	 * number gives 3 ("Downgrade").
	 */
	private void setExpanderActionType(String currentFirmware, String vendor)
	{
		// Stays 4 ("Unknown") when the vendor test fails, either string is empty, the remainder
		// after the first character is blank, or parsing throws.
		int expanderActionType = 4;
					
		// Length of at least 1 keeps substring(1) from throwing; a one-character version such as
		// "A" leaves an empty remainder, which the next check rejects.
		if(MaxviewUtil.containsIgnoreCase("ADAPTEC", vendor) && (currentFirmware != null &&currentFirmware.length() >= 1) && (newFirmware != null && newFirmware.length() >= 1))
		{
			String newFWVersion = newFirmware.substring(1, newFirmware.length());									
			String currentFWVersion = currentFirmware.substring(1, currentFirmware.length());									
			int newVersion = 0;
			int currentVersion = 0;
			
			if(!(newFWVersion.trim().isEmpty()) && !(currentFWVersion.trim().isEmpty()))
			{									
				try
				{
					// Integer.valueOf accepts leading zeros, so "0410" gives 410, but a dot or
					// letter in the remainder throws NumberFormatException and the label stays
					// "Unknown".
					newVersion = Integer.valueOf(newFWVersion.trim());									
					currentVersion = Integer.valueOf(currentFWVersion.trim());
							
					if(newVersion > currentVersion)
					{	
						expanderActionType = 2; 
					}
					else if(newVersion < currentVersion)
					{	
						expanderActionType = 3;
					}
					else if(newVersion == currentVersion)
					{	
						expanderActionType = 1;
					}															
				}
				catch(NumberFormatException nfe)
				{
					LOGGER.error("Invalid firmware version read from expander firmware image file, setting action type to Unknown");
				}														
			}										
		}
		
		setActionType(expanderActionType);
	}
		
	/**
	 * @return the actionType
	 */
	public String getActionType() {
		return actionType;
	}

	/**
	 * @return the newFirmware
	 */
	public String getNewFirmware() {
		return newFirmware;
	}

	/**
	 * @return the selectedDevices
	 */
	public List<DeviceList> getSelectedDevices() {
		// The local refers to the same list, so callers receive the live list and not a copy.
		final List<DeviceList> copy = selectedDevices;
		return copy;
	}

	/**
	 * @return the selectedDeviceTree
	 */
	public TreeNode getSelectedDeviceTree() {
		final TreeNode copy = selectedDeviceTree;
		return copy;
	}

	/**
	 * @return the driveLevelType
	 */
	public boolean isDriveLevelType() {
		return driveLevelType;
	}

	/**
	 * @return the multipleSmartControllersSelected
	 */
	public boolean isMultipleSmartControllersSelected() {
		return multipleSmartControllersSelected;
	}

	/**
	 * @return the renderActionType
	 */
	public boolean isRenderActionType() {
		return renderActionType;
	}

	/**
	 * @return the renderNewFirmware
	 */
	public boolean isRenderNewFirmware() {
		return renderNewFirmware;
	}

	/**
	 * @param actionType the actionType to set
	 */
	public void setActionType(int actionType) 
	{
		// Maps the numeric codes from customNext, setExpanderActionType and the image filter to
		// the label shown. 1 to 6 each have a label; 0, negatives and anything above 6 become
		// "Soft Reset".
		switch(actionType)
		{
			case 1: this.actionType = "Reflash";
		                     break;
			case 2:  this.actionType = "Upgrade";		
						 break;
			case 3: this.actionType = "Downgrade";
							break;
			case 4: this.actionType = "Unknown";
							break;
			case 5: this.actionType = "Toggle Image";
							break;
			case 6: this.actionType = "OFA Reset";
							break;
			default:  this.actionType = "Soft Reset";
							break;
		}	
	}

	/**
	 * @param currentSystemNode the currentSystemNode to set
	 */
	public void setCurrentSystemNode(TreeNode currentSystemNode) 
	{
		if( currentSystemNode == null)
		{
			LOGGER.trace("currentSystemNode is null");
		}
		// Null is stored as given; only a trace line is logged.
		this.currentSystemNode = currentSystemNode;
	}

	/**
	 * @param driveLevelType the driveLevelType to set
	 */
	public void setDriveLevelType(boolean driveLevelType) 
	{
		if( driveLevelType == true)
		{
			LOGGER.trace("driveLevelType is false");
		}
		this.driveLevelType = driveLevelType;
	}

	/**
	 * @param multipleSmartControllersSelected the multipleSmartControllersSelected to set
	 */
	public void setMultipleSmartControllersSelected(boolean multipleSmartControllersSelected) 
	{
		if( multipleSmartControllersSelected == true)
		{
			LOGGER.trace("multipleSmartControllersSelected is false");
		}
		this.multipleSmartControllersSelected = multipleSmartControllersSelected;
	}

	/**
	 * @param newFirmware the newFirmware to set
	 */
	public void setNewFirmware(String newFirmware) 
	{
		if(newFirmware == null )
		{
			LOGGER.trace("newFirmware is null");
		}
		// Null is accepted and stored; the trace only records it.
		this.newFirmware = newFirmware;
	}

	/**
	 * @param renderActionType the renderActionType to set
	 */
	public void setRenderActionType(boolean renderActionType) 
	{
		if( renderActionType == true)
		{
			LOGGER.trace("renderActionType is false");
		}
		this.renderActionType = renderActionType;
	}

	/**
	 * @param renderNewFirmware the renderNewFirmware to set
	 */
	public void setRenderNewFirmware(boolean renderNewFirmware) 
	{
		if( renderNewFirmware == true)
		{
			LOGGER.trace("renderNewFirmware is false");
		}
		this.renderNewFirmware = renderNewFirmware;
	}

	/**
	 * @param selectedDevices the selectedDevices to set
	 */
	public void setSelectedDevices(List<DeviceList> selectedDevices) 
	{
		if( selectedDevices == null)
		{
			LOGGER.trace("selectedDevices is null");
		}
		// Replaces the list the view reads; customNext assigns it again on its next run.
		this.selectedDevices = selectedDevices;
	}

	/**
	 * @param selectedDeviceTree the selectedDeviceTree to set
	 */
	public void setSelectedDeviceTree(TreeNode selectedDeviceTree) 
	{
		if(selectedDeviceTree == null)
		{
			LOGGER.trace("selectedDeviceTree is null");
		}
		this.selectedDeviceTree = selectedDeviceTree;
	}
	/**
	 * @return the renderBackplaneColumn
	 */
	public boolean isRenderBackplaneColumn() {
	    return renderBackplaneColumn;
	}
	/**
	 * @param renderBackplaneColumn the renderBackplaneColumn to set
	 */
	public void setRenderBackplaneColumn(boolean renderBackplaneColumn) {
		if(renderBackplaneColumn == true)
		{
			LOGGER.trace("renderBackplaneColumn is true");
		}
	    this.renderBackplaneColumn = renderBackplaneColumn;
	}
	/**
	 * @return the renderModelColumn
	 */
	public boolean isRenderModelColumn() {
	    return renderModelColumn;
	}
	/**
	 * @param renderModelColumn the renderModelColumn to set
	 */
	public void setRenderModelColumn(boolean renderModelColumn) {
		if(renderModelColumn == true)
		{
			LOGGER.trace("renderModelColumn is true");
		}
	    this.renderModelColumn = renderModelColumn;
	}	
}
