/*
 * Builds the tables and tree for a selected physical drive page, using the drive node currently
 * selected in the "treeBean" enterprise tree. initializeTables climbs from that drive node to its
 * controller node. It then scans the controller's "Arrays" and "MaxCachePool" groups for arrays
 * the drive is a spare for or a member of, and fills logicalDeviceList and the ldiskTree with
 * those arrays and their logical drives. Mount, segment, smart-array and partition getters ask the
 * PDiskHelper attached to the selected node again on every call. navigateToNodeOnTree goes the
 * other way, matching a table entry's id to a tree node and selecting it.
 */
package com.bratavik.maxview.pdisk;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.PDSegmentData;
import com.bratavik.maxview.helper.ResourceNode;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.MountPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class PDResourceBean {

    /**
     * One logger is shared by all instances; it records only trace messages here.
     */
    private static final MaxViewLogger LOGGER= JCRMLogger.getMaxViewLogger();

    /**
     * Replaced by the helper's list on each getPdSegInfo call, so a value stored through
     * setPdSegInfo lasts only until the next get.
     */
    private List<PDSegmentData> pdSegInfo=new ArrayList<>();

    /**
     * Replaced by the helper's mount list on each getMountInfo call, so setMountInfo values do not
     * survive a read.
     */
    private List<MountPoint> mountInfo=new ArrayList<>();

    /**
     * Filled only by initializeTables, which clears it first; each entry wraps one logical drive
     * shown under an array or cache pool.
     */
    private List<ResourceNode> logicalDeviceList=new ArrayList<>();

    /**
     * Rebuilt with a fresh "root" node on each initializeTables call; array or pool nodes are its
     * children and logical drives its grandchildren.
     */
    private TreeNode ldiskTree;

    /**
     * Chosen in initializeTables from the drive state, and replaced with the cache-member text
     * when the drive belongs to a cache pool.
     */
    private volatile String arrayTableHeader;
    private boolean smartArrayController;

    /**
     * @return the arrayTableHeader
     */
    public String getArrayTableHeader() {
        return arrayTableHeader;
    }

    /**
     * Returns the PDiskHelper attached to the selected tree node, or a new helper built with a
     * null drive when the node holds none, so callers never get null. It needs a selected node
     * whose data is a MaxViewNode, or the cast fails.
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

    public List<ResourceNode> getLogicalDeviceList() {
        // Returns the field itself, not a copy, so a caller holding it sees the clear and refill
        // done by the next initializeTables.
        List logicalDeviceList_temp[]={this.logicalDeviceList};
        return logicalDeviceList_temp[0];
    }
    public List<MountPoint> getMountInfo() {
        // Fetched from the helper on every call, so the page always shows the helper's current
        // mount list.
        mountInfo=getHelper().getPhysicalMountList();
        List mountInfo_temp[]={this.mountInfo};
        return mountInfo_temp[0];
    }
    public List<PDSegmentData> getPdSegInfo() {
        // Fetched from the helper on every call, as with getMountInfo.
        pdSegInfo=getHelper().getPdSegInfo();
        List pdSegInfo_temp[]={this.pdSegInfo};
        return pdSegInfo_temp[0];
    }


    /**
     * Must run before getLogicalDeviceList or getLdiskTree are read, since only this method fills
     * them.
     */
    public void initializeTables()
    {

        // Clearing and re-rooting first keeps repeated calls from piling up entries; for any node
        // type other than "pdisks" the result is an empty list and a bare root.
        logicalDeviceList.clear();
        ldiskTree=new DefaultTreeNode("root",null);
        final EnterPriseTreeBean etree=(EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
        final TreeNode selectedNode=etree.getSelectedNode();
        if(selectedNode.getType().equalsIgnoreCase("pdisks"))
        {


            // Assumes the raid object behind a "pdisks" node is a CcodeHardDrive; any other type
            // throws ClassCastException here.
            final CcodeHardDrive hd=(CcodeHardDrive)(((MaxViewNode)(selectedNode.getData())).getRaidObject());

            // Drive state 133 or 4 selects the "protectedArrays" header key and any other state
            // selects "memberArray"; the cache-pool branch below can still replace it.
            if(hd.getState()==133 || hd.getState()==4)
            {
                setArrayTableHeader(MaxviewUtil.getMsgNls().getString("protectedArrays"));
            }
            else
            {
                setArrayTableHeader(MaxviewUtil.getMsgNls().getString("memberArray"));
            }
            TreeNode physicalDeviceNode=null;
            // When the adapter lacks feature 259 and has at least one SAS connector, the drive
            // node is taken to sit two levels below the next node, so the walk goes up two parents
            // instead of one.
            if(hd.getAdapter().supports(259)==false && hd.getAdapter().getSASConnectors().size()!=0)
            {
                physicalDeviceNode=selectedNode.getParent().getParent();
            }
            else
            {
                physicalDeviceNode=selectedNode.getParent();                
            }

            // Only one extra step up is tried, so a drive nested any deeper would give a
            // controllerNode that is not the real controller.
            if(physicalDeviceNode.getType().equalsIgnoreCase("PhysicalDevices")==false){
                physicalDeviceNode=physicalDeviceNode.getParent();
            }
            // Partition rendering is turned on only when feature 259 is absent and the
            // configuration type is not "Data"; a null type also turns it on.
            // isRenderDiskPartition later replaces this value with the helper's answer.
            if((hd.getAdapter().supports(259)==false) && !"Data".equals(hd.getDriveConfigurationType()))
            {
                setRenderDiskPartition(true);
            }
            else
            {
                setRenderDiskPartition(false);
            }

            // The scan runs only when the node above the physical-devices group carries a
            // CcodeAdapter; otherwise the list and tree stay empty.
            final TreeNode controllerNode=physicalDeviceNode.getParent();
            if(((MaxViewNode)(controllerNode.getData())).getRaidObject() instanceof CcodeAdapter){
                final CcodeAdapter adapter=(CcodeAdapter) ((MaxViewNode)(controllerNode.getData())).getRaidObject();

                // Arrays are listed only if the adapter supports feature 190 with a function mode
                // other than 2, or supports feature 259.
                if ((adapter.supports(190) && adapter.getFuncMode() != 2)
			|| adapter.supports(259)) {
                    // Only children of type "Arrays" or "MaxCachePool" (any case) are scanned;
                    // other group nodes are skipped.
                    for(int j=0;j<controllerNode.getChildCount();j++)
                    {
                        if(((TreeNode)controllerNode.getChildren().get(j)).getType().equalsIgnoreCase("Arrays")){
                            final TreeNode ArrayNode=(TreeNode)(controllerNode.getChildren().get(j));
                            for(int k=0;k<ArrayNode.getChildCount();k++)
                            {
                                    final TreeNode maxviewNode=(TreeNode)(ArrayNode.getChildren().get(k));
                                    // Every child of an "Arrays" group is assumed to carry a
                                    // CcodeArray.
                                    final CcodeArray array=(CcodeArray)(((MaxViewNode)(maxviewNode.getData())).getRaidObject());
                                    // The spare case adds the array node once, even if none of its
                                    // logical drives pass the filter below.
                                    if(hd.isSpareForObject(array)){
                                            final ResourceNode arrayNode=new ResourceNode(((MaxViewNode)(maxviewNode.getData())),null);
                                            arrayNode.setNavigationLink(true);
                                            // Copying the tree node's id lets navigateToNodeOnTree
                                            // match this entry back to its tree node later.
                                            arrayNode.setId(((MaxViewNode)(maxviewNode.getData())).getId());
                                            // The DefaultTreeNode constructor with a parent
                                            // attaches the new node to ldiskTree, so no separate
                                            // add call is needed.
                                            final TreeNode arrayNodeTree=new DefaultTreeNode(maxviewNode.getType(),arrayNode,ldiskTree);
                                            arrayNodeTree.setExpanded(true);
                                            for(int l=0;l<maxviewNode.getChildCount();l++)
                                            {
                                                    final TreeNode ldnode=(TreeNode)(maxviewNode.getChildren().get(l));
                                                    final CcodeLogicalDrive ld=(CcodeLogicalDrive)(((MaxViewNode)(ldnode.getData())).getRaidObject());
                                                    // Without spare activation mode, RAID 0 logical
                                                    // drives are left out for a spare. For example, an
                                                    // array holding a RAID 0 and a RAID 5 drive shows
                                                    // only the RAID 5 one.
                                                    if(!adapter.isSpareActivationMode() && ld.getRaidLevel()==0){
                                                            continue;
                                                    }
                                                    else{
                                                        final ResourceNode ldNode=new ResourceNode(((MaxViewNode)(ldnode.getData())),null);
                                                        ldNode.setNavigationLink(true);
                                                        ldNode.setId(((MaxViewNode)(ldnode.getData())).getId());
                                                        // arrayNodeTree's data is the ResourceNode built
                                                        // above, and the cast succeeds only because
                                                        // ResourceNode can be used as a MaxViewNode.
                                                        ldNode.setArrayName(((MaxViewNode)(arrayNodeTree.getData())).getDisplayName());
                                                        ldNode.setArrayImageURL(((MaxViewNode)(arrayNodeTree.getData())).getImgURL());
                                                        // ArrayList.add returns true, so this trace is
                                                        // written for every entry.
                                                        if(logicalDeviceList.add(ldNode)){
                                                            LOGGER.trace("Added the element");
                                                        }
                                                        new DefaultTreeNode(ldnode.getType(),ldNode,arrayNodeTree);
                                                    }
                                            }
                                    }
                                    else{
                                        // For a member drive there is no RAID level filter, so
                                        // every logical drive of a matching array is listed.
                                        final Vector hdCollection=array.getPhysicalDeviceCollection(null);
                                        for(int l=0;l<hdCollection.size();l++){
                                            if(hdCollection.get(l) instanceof CcodeHardDrive){
                                                final CcodeHardDrive memberDrive=(CcodeHardDrive)hdCollection.get(l);
                                                // Membership is decided by device ID, not by object
                                                // identity.
                                                if(memberDrive.getDeviceID()==hd.getDeviceID()){

                                                    final ResourceNode arrayNode=new ResourceNode(((MaxViewNode)(maxviewNode.getData())),null);
                                                    arrayNode.setNavigationLink(true);
                                                    arrayNode.setId(((MaxViewNode)(maxviewNode.getData())).getId());
                                                    final TreeNode arrayNodeTree=new DefaultTreeNode(maxviewNode.getType(),arrayNode,ldiskTree);
                                                    arrayNodeTree.setExpanded(true);
                                                    // Member array nodes are marked selectable, while
                                                    // the spare branch above leaves selectability at its
                                                    // default.
                                                    arrayNodeTree.setSelectable(true);
                                                    for(int m=0;m<maxviewNode.getChildCount();m++)
                                                    {
                                                        final TreeNode ldnode=(TreeNode)(maxviewNode.getChildren().get(m));
                                                        final ResourceNode ldNode=new ResourceNode(((MaxViewNode)(ldnode.getData())),null);
                                                        ldNode.setNavigationLink(true);
                                                        ldNode.setId(((MaxViewNode)(ldnode.getData())).getId());
                                                        ldNode.setArrayName(((MaxViewNode)(arrayNodeTree.getData())).getDisplayName());
                                                        ldNode.setArrayImageURL(((MaxViewNode)(arrayNodeTree.getData())).getImgURL());
                                                        if(logicalDeviceList.add(ldNode)){
                                                            LOGGER.trace("Added the element");
                                                        }
                                                        new DefaultTreeNode(ldnode.getType(),ldNode,arrayNodeTree);
                                                    }
                                                }
                                            }
                                        }
                                    }
                            }
                        }
                        else if(((TreeNode)controllerNode.getChildren().get(j)).getType().equalsIgnoreCase("MaxCachePool")){

                            // Under "MaxCachePool" the member check runs only when the spare check
                            // fails, as under "Arrays". A drive that is both spare and member
                            // therefore gets the pool added once.
                            final TreeNode ArrayNode=(TreeNode)(controllerNode.getChildren().get(j));
                            for( int k=0;k<ArrayNode.getChildCount();k++){
                                final TreeNode maxviewNode=(TreeNode)(ArrayNode.getChildren().get(k));
                                // Each child of a "MaxCachePool" group is likewise assumed to
                                // carry a CcodeArray.
                                final CcodeArray array=(CcodeArray)(((MaxViewNode)(maxviewNode.getData())).getRaidObject());
                                // For a cache pool spare, all logical drives are listed, with no
                                // RAID level filter.
                                if(hd.isSpareForObject(array)){
                                    final ResourceNode arrayNode=new ResourceNode(((MaxViewNode)(maxviewNode.getData())),null);
                                    arrayNode.setNavigationLink(true);
                                    arrayNode.setId(((MaxViewNode)(maxviewNode.getData())).getId());
                                    final TreeNode arrayNodeTree=new DefaultTreeNode(maxviewNode.getType(),arrayNode,ldiskTree);
                                    arrayNodeTree.setExpanded(true);
                                    for(int l=0;l<maxviewNode.getChildCount();l++)
                                    {
                                        final TreeNode ldnode=(TreeNode)(maxviewNode.getChildren().get(l));
                                        final ResourceNode ldNode=new ResourceNode(((MaxViewNode)(ldnode.getData())),null);
                                        ldNode.setNavigationLink(true);
                                        ldNode.setId(((MaxViewNode)(ldnode.getData())).getId());
                                        ldNode.setArrayName(((MaxViewNode)(arrayNodeTree.getData())).getDisplayName());
                                        ldNode.setArrayImageURL(((MaxViewNode)(arrayNodeTree.getData())).getImgURL());
                                        if(logicalDeviceList.add(ldNode)){
                                            LOGGER.trace("Added the element");
                                        }
                                        new DefaultTreeNode(ldnode.getType(),ldNode,arrayNodeTree);
                                    }
                                }
                                // isSpareForObject runs a second time here, so this relies on it
                                // giving the same answer as the check above.
                                final Vector hdCollection=hd.isSpareForObject(array)?new Vector():array.getPhysicalDeviceCollection(null);
                                for(int l=0;l<hdCollection.size();l++){
                                    if(hdCollection.get(l) instanceof CcodeHardDrive){
                                        final CcodeHardDrive memberDrive=(CcodeHardDrive)hdCollection.get(l);
                                        if(memberDrive.getDeviceID()==hd.getDeviceID()){
                                            final ResourceNode arrayNode=new ResourceNode(((MaxViewNode)(maxviewNode.getData())),null);
                                            arrayNode.setNavigationLink(true);
                                            arrayNode.setId(((MaxViewNode)(maxviewNode.getData())).getId());
                                            final TreeNode arrayNodeTree=new DefaultTreeNode(maxviewNode.getType(),arrayNode,ldiskTree);
                                            arrayNodeTree.setExpanded(true);
                                            arrayNodeTree.setSelectable(true);
                                            for(int m=0;m<maxviewNode.getChildCount();m++)
                                            {
                                                final TreeNode ldnode=(TreeNode)(maxviewNode.getChildren().get(m));
                                                final ResourceNode ldNode=new ResourceNode(((MaxViewNode)(ldnode.getData())),null);
                                                ldNode.setNavigationLink(true);
                                                ldNode.setId(((MaxViewNode)(ldnode.getData())).getId());
                                                // Set inside the logical-drive loop, so the header
                                                // switches to "maxCacheMemberArray" only if the
                                                // matching pool has at least one child.
                                                setArrayTableHeader(MaxviewUtil.getMsgNls().getString("maxCacheMemberArray"));
                                                ldNode.setArrayName(((MaxViewNode)(arrayNodeTree.getData())).getDisplayName());
                                                ldNode.setArrayImageURL(((MaxViewNode)(arrayNodeTree.getData())).getImgURL());
                                                if(logicalDeviceList.add(ldNode)){
                                                    LOGGER.trace("Added the element");
                                                }
                                                new DefaultTreeNode(ldnode.getType(),ldNode,arrayNodeTree);
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }
    /**
     * Always asks the helper, replacing any value passed to setSmartArrayController.
     */
    public boolean isSmartArrayController() {
            smartArrayController=getHelper().isSmartArrayController();
            return smartArrayController;
    }

    /**
     * Selects on the tree the array or logical device chosen in the table.
     * @param selectedNode the table entry to navigate to
     * @param nodeGroupType the group type of the table entry
     */

    public void navigateToNodeOnTree(final ResourceNode selectedNode, final String nodeGroupType)
    {
        // Null arguments are only logged. A null nodeGroupType leaves pdisksNode null, so nothing
        // is selected. A null selectedNode fails at the id comparison if a group with children is
        // found.
        if (selectedNode == null) {
            LOGGER.trace("selectedNode is null");
        }
        if (nodeGroupType == null) {
            LOGGER.trace("nodeGroupType is null");
        }
        final EnterPriseTreeBean etree=(EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
        final TreeNode selectedTreeNode=etree.getSelectedNode();
        final MaxViewNode selectedMaxviewNode=(MaxViewNode)selectedTreeNode.getData();
        final RaidObject raidobj=(RaidObject)selectedMaxviewNode.getRaidObject();
        // Stays empty when the drive is in no array, and then no group matches, so the method does
        // nothing.
        String driveType="";
        if(raidobj instanceof CcodeHardDrive){
            final CcodeHardDrive hd=(CcodeHardDrive)raidobj;
            final CcodeAdapter adapter=(CcodeAdapter)hd.getAdapter();
            final Vector<CcodeLogicalDrive> logicalDeviceCollection=adapter.getLogicalDriveCollection(null);
            // Every logical drive is checked, and each break leaves only the inner loop. driveType
            // ends up as the type of the last logical drive, in collection order, whose array
            // holds the drive as a member or assigned spare.
            for(CcodeLogicalDrive ld:logicalDeviceCollection){
                if(ld.getArray()!=null)
                {
                    final Vector<CcodeHardDrive> physicalDeviceCollection=ld.getArray().getPhysicalDeviceCollection(null);
                    for(CcodeHardDrive pdrive:physicalDeviceCollection){
                        if(hd.equals(pdrive))
                        {
                            driveType=ld.getDriveType();
                            break;
                        }
                    }
                    // Spares are checked even after a member match, so a spare hit on the same
                    // array sets the same value again.
                    final Iterator spareDrives=ld.getArray().getAssignedSpares();
                    while(spareDrives.hasNext()){
                        final CcodeHardDrive spareDrive=(CcodeHardDrive)spareDrives.next();
                        if(hd.equals(spareDrive))
                        {
                            driveType=ld.getDriveType();
                            break;
                        }
                    }
                }
            }
            TreeNode physicalDeviceNode=null;
            // Same upward walk as in initializeTables, to reach the physical-devices group and
            // then the controller.
            if(hd.getAdapter().supports(259)==false && hd.getAdapter().getSASConnectors().size()!=0)
                physicalDeviceNode=selectedTreeNode.getParent().getParent();
            else
                physicalDeviceNode=selectedTreeNode.getParent();

            TreeNode pdisksNode=null;

            if(physicalDeviceNode.getType().equalsIgnoreCase("PhysicalDevices")==false)
                physicalDeviceNode=physicalDeviceNode.getParent();


            final TreeNode controllerNode=physicalDeviceNode.getParent();

            // This check is case-sensitive, unlike the other node type checks.
            if(controllerNode.getType().equals("Controller")){
                for(int k=0;k<controllerNode.getChildCount();k++)
                {
                    if(nodeGroupType != null) {
                        // For "Logical Devices", a "data" drive type points to the "Arrays" group
                        // and a "cache" drive type points to "MaxCachePool"; the first matching
                        // child wins.
                        if(nodeGroupType.equalsIgnoreCase("Logical Devices") && ((TreeNode)controllerNode.getChildren().get(k)).getType().equalsIgnoreCase("Arrays")  && driveType.equalsIgnoreCase("data")){
                            pdisksNode=(TreeNode)controllerNode.getChildren().get(k);
                            break;
                        }
                        else if(nodeGroupType.equalsIgnoreCase("Logical Devices") && ((TreeNode)controllerNode.getChildren().get(k)).getType().equalsIgnoreCase("MaxCachePool") && driveType.equalsIgnoreCase("cache")){
                            pdisksNode=(TreeNode)controllerNode.getChildren().get(k);
                            break;
                        }
                    }
                }

                // Both array nodes and their logical-drive children are compared by id, ignoring
                // case. The loops do not stop at a match, so if several nodes share the id, the
                // last one visited stays selected.
                if(pdisksNode!=null){
                    for(int j=0;j<pdisksNode.getChildCount();j++)
                    {
                        final TreeNode arrayNode=(TreeNode)(pdisksNode.getChildren().get(j));
                        MaxViewNode maxviewNodeTemp=(MaxViewNode)arrayNode.getData();
                        if(maxviewNodeTemp.getId()!=null && maxviewNodeTemp.getId().equalsIgnoreCase(selectedNode.getId())){
                            // The old selection is cleared before the new one is set, so two nodes
                            // are never marked selected at once.
                            etree.getSelectedNode().setSelected(false);
                            etree.setSelectedNode(arrayNode,"");
                            etree.getSelectedNode().setSelected(true);
                            // After rendering, the group node and the drive's own node are
                            // expanded so the new selection is visible.
                            etree.renderFromTabToTree();
                            pdisksNode.setExpanded(true);
                            selectedTreeNode.setExpanded(true);
                        }
                        for(int l=0;l<arrayNode.getChildCount();l++)
                        {
                            final TreeNode ldTreeNode=(TreeNode)(arrayNode.getChildren().get(l));
                            maxviewNodeTemp=(MaxViewNode)ldTreeNode.getData();
                            if(maxviewNodeTemp.getId()!=null && maxviewNodeTemp.getId().equalsIgnoreCase(selectedNode.getId())){
                                etree.getSelectedNode().setSelected(false);
                                etree.setSelectedNode(ldTreeNode,"");
                                etree.getSelectedNode().setSelected(true);
                                etree.renderFromTabToTree();
                                pdisksNode.setExpanded(true);
                                // The parent array is expanded too, so a selected logical drive is
                                // visible under it.
                                arrayNode.setExpanded(true);
                                selectedTreeNode.setExpanded(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * @param arrayTableHeader the arrayTableHeader to set
     */
    public void setArrayTableHeader(final String arrayTableHeader) {
        // Null is logged but still stored.
        if (arrayTableHeader == null) {
            LOGGER.trace("arrayTableHeader is null");
        }
        this.arrayTableHeader = arrayTableHeader;
    }

    /**
     * @return the ldiskTree
     */
    public TreeNode getLdiskTree() {
        return ldiskTree;
    }

    /**
     * @param ldiskTree the ldiskTree to set
     */
    public void setLdiskTree(final TreeNode ldiskTree) {
        // Null is logged but still stored, so getLdiskTree can then return null.
        if (ldiskTree == null) {
            LOGGER.trace("ldiskTree is null");
        }
        this.ldiskTree = ldiskTree;
    }

    /**
     * @param logicalDeviceList the logicalDeviceList to set
     */
    public void setLogicalDeviceList(final List<ResourceNode> logicalDeviceList) {
        // The list given here is what initializeTables later clears and refills.
        if (logicalDeviceList == null) {
            LOGGER.trace("logicalDeviceList is null");
        }
        this.logicalDeviceList = logicalDeviceList;
    }

    /**
     * @param mountInfo the mountInfo to set
     */
    public void setMountInfo(final List<MountPoint> mountInfo) {
        if (mountInfo == null) {
            LOGGER.trace("mountInfo is null");
        }
        this.mountInfo = mountInfo;
    }

    /**
     * @param pdSegInfo the pdSegInfo to set
     */
    public void setPdSegInfo(final List<PDSegmentData> pdSegInfo) {
        if (pdSegInfo == null) {
            LOGGER.trace("pdSegInfo is null");
        }
        this.pdSegInfo = pdSegInfo;
    }

    /**
     * @param smartArrayController the smartArrayController to set
     */
    public void setSmartArrayController(final boolean smartArrayController) {
        if (smartArrayController==true) {
            LOGGER.trace("smartArrayController is in False");
        }
        this.smartArrayController = smartArrayController;
    }

    /**
     * Set by initializeTables but replaced by the helper's answer whenever isRenderDiskPartition
     * runs.
     */
    private boolean renderDiskPartition;

    /**
     * @return the renderDiskPartition
     */
    public boolean isRenderDiskPartition() {
        // getHelper never returns null, so the helper's value always replaces the stored flag.
        if(getHelper()!=null){
            renderDiskPartition=getHelper().renderDiskPartition();
        }
        return renderDiskPartition;
    }

    /**
     * @param renderDiskPartition the renderDiskPartition to set
     */
    public void setRenderDiskPartition(final boolean renderDiskPartition) {
        if (renderDiskPartition) {
            LOGGER.trace("renderDiskPartition is false");
        }
        this.renderDiskPartition = renderDiskPartition;
    }
}
