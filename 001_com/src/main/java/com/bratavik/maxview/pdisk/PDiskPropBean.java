/*
 * Backs the SMART view of the drive selected in the "treeBean" enterprise tree. Data and the drive
 * come from the PDiskHelper attached to the selected node, with a helper built with a null drive
 * used when the node holds none. The warning flag is worked out from the drive's adapter settings
 * on each read, and refreshSmartStatsData asks the ServerCommunicator singleton to reload
 * configuration.
 */
package com.bratavik.maxview.pdisk;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.model.TreeNode;

public class PDiskPropBean  {

	private boolean renderSmartPollWarningMessage;

	/**
	 * Replaced by the helper's data on each getSmartData call, so setSmartData values last only
	 * until the next read.
	 */
	private List smartData=new ArrayList();

    private static final MaxViewLogger LOGGER=JCRMLogger.getRaidLogger();

	/**
	 * Same lookup as in PDResourceBean: the selected node's PDiskHelper, or a fresh helper built
	 * with a null drive, so the result is never null.
	 */
	private PDiskHelper getHelper()
	{
		final EnterPriseTreeBean etree=(EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
		final TreeNode selectedNode=etree.getSelectedNode();

		final MaxViewNode node=(MaxViewNode)selectedNode.getData();
		final Object helper=node.getHelper();
		if(helper instanceof PDiskHelper)
		{
			return (PDiskHelper)helper;
		}
		else
		{
			final CcodeHardDrive hd=null;
			return new PDiskHelper(hd);
		}
	}


	public List getSmartData() {
                // Fetched again on every call, so the list shown follows the helper's current
                // data.
                smartData=getHelper().getSmartData();
		final List smartData_temp[]={this.smartData};
		return smartData_temp[0];
	}

	public boolean isRenderSmartPollWarningMessage() {
		// Reset on each call, so values from setRenderSmartPollWarningMessage do not last.
		renderSmartPollWarningMessage=false;
		final EnterPriseTreeBean etree=(EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
		final TreeNode selectedNode=etree.getSelectedNode();
		final MaxViewNode node=(MaxViewNode)selectedNode.getData();
		final Object raidObject=node.getRaidObject();
		if(raidObject instanceof CcodeHardDrive){
			final CcodeHardDrive hd=(CcodeHardDrive)raidObject;
			if(((CcodeAdapter)hd.getAdapter()).supports(257)==true){
				// The warning shows when the adapter supports feature 257 and its poll setting is
				// 3, or the setting is 2 with drive state 130. For example, setting 2 with any
				// other drive state gives no warning.
				if(((CcodeAdapter)hd.getAdapter()).getSmartPollSetting()==3 || (((CcodeAdapter)hd.getAdapter()).getSmartPollSetting()==2 && hd.getState()==130)){
					renderSmartPollWarningMessage=true;
				}
			}
		}
		return renderSmartPollWarningMessage;
	}

	public void setHardDrive(final CcodeHardDrive ccodehd)
	{
		if (ccodehd == null) {
			LOGGER.trace("drive is null");
		}
		// When the selected node carries no PDiskHelper, the drive goes to a new helper that is
		// then dropped, so the call has no lasting effect.
		getHelper().setDrive(ccodehd);
	}

	/**
	 * @param renderSmartPollWarningMessage the renderSmartPollWarningMessage to set
	 */
	public void setRenderSmartPollWarningMessage(final boolean renderSmartPollWarningMessage) {
		if (renderSmartPollWarningMessage) {
			LOGGER.trace("renderSmartPollWarningMessage is False");
		}
		this.renderSmartPollWarningMessage = renderSmartPollWarningMessage;
	}

	/**
	 * @param smartData the smartData to set
	 */
	public void setSmartData(final List smartData) {
		if (smartData == null) {
			LOGGER.trace("smartData is null");
		}
		this.smartData = smartData;
	}
  /**
    * method to returns the communicator instance for the backing bean.
    * @return commincator instance.
    */
   private ServerCommunicator getCommunicator() {
       return ServerCommunicator.getInstance();
   }
	public void refreshSmartStatsData() {
		// getHelper never returns null, so this branch always runs.
		if(getHelper()!=null){
			final ManagedSystem managedSystem=getHelper().getManagedSystem();
			if(managedSystem!=null){
				// Refreshes only the helper's managed system, and a failed refresh is just logged;
				// without a managed system, a general refresh runs instead.
				if(getCommunicator().systemRefreshConfiguration(managedSystem)==false){
					LOGGER.trace("Unable to refreshconfiguration from the list");
				}
			}
			else{
				getCommunicator().refreshConfiguration();
			}
		}
	}
}
