/*
 * Builds the summary page of a create-virtual-device wizard step, mainly in customNext. It reads
 * the choices held by the other wizard beans (creation type, RAID level, member drives, attributes
 * and existing arrays), looking each up by name through BackingBean.getBackingBean. From them it
 * builds two lists of name/value Property rows, plus either the selected physical drives or the
 * selected existing arrays for a table. The other methods do size arithmetic: they convert an
 * entered size through the first selected drive's block size, set every chunk of a set to the
 * smallest sector count, compute a volume's data size through RaidLevel, and pick global spares
 * big enough for the smallest data chunk. getSize appends to finalChunks, so setFinalChunks must
 * have supplied a Vector before it runs.
 */
package com.bratavik.maxview.controller.createvd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterFeatures;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.ibm.sysmgt.raidmgr.wizard.raidcfg.container.NewChunk;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.NewLDiskList;
import com.bratavik.maxview.helper.NewRaidVolumeList;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Vector;

import org.primefaces.model.TreeNode;

/**
 * Wizard step bean whose page state is rebuilt each time customNext runs; getters expose that
 * state to the view.
 */
public class CreateVDSummaryBean extends WizBackingBean {
    /**
     * Rows for the left column: the array name or logical-device count, then the logical device
     * name, stripe size and block size, depending on the branch taken in customNext.
     */
    List<Property> propertiesLeft;
    /**
     * Rows for the right column: the array size or RAID level label, then the logical size, RAID
     * level type and initialization method.
     */
    private List<Property> propertiesRight;
    private List<NewLDiskList> ldisks;
    /**
     * Filled only on the new-array path, with the pdisk entries that are selected and wrap a
     * CcodeHardDrive.
     */
    private List<RaidMemberList> selectedDeviceList;
    private TreeNode selectedDeviceTree;
    private TreeNode selectedLogicalDeviceTree;
    /**
     * Filled only when not creating a new array, with the selected entries of the existing array
     * list.
     */
    private List<NewRaidVolumeList> selectedArrayList;
    /**
     * Set true by customNext on the new-array path and false otherwise, so the view shows either
     * the drive table or the array table.
     */
    private boolean displayPhysicalDeviceTable;
    private boolean diplayLogicalDevicesTable;
    private boolean expressConfig;
    /**
     * True only when customNext took the level 0x10 branch on the new-array path.
     */
    private boolean arrayWithRaid0Selected;
    /**
     * Mirrors adapter.supports(259) as checked in customNext.
     */
    private boolean softwareRaidSupported;

    // *********** PARAMETERS CONTAINING TEMPORARY INFORMATION ***********//
    private Vector finalChunks;

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Method calculates the actual size available for the selected
     * Physical/Logical device List according to its block Size,
     * using the block size of the first selected device
     * @param givenSize String
     * @param unit String
     * @return String
     */
    public String calculateFinalRaidSize(String givenSize,String unit)
    {
        // A null size is only logged here; it still goes on to RaidObjectSize.parse.
        if(givenSize==null){
            LOGGER.trace("givenSize is null");
        }
        // A null unit stops the method before any bean lookup, giving "0".
        if(unit==null)
        {
            LOGGER.trace("unit is null");
            return "0";
        }
        double newSizeMBInDouble= 0;
        long newSizeInLong= 0L;
        int unitInInteger=0;
        double sizeBackInDouble=0;
        SelectRaidMembersBean selectRaidMembersBean=  ((SelectRaidMembersBean) BackingBean.getBackingBean("selectRaidMembersBean"));
        if(selectRaidMembersBean==null){
            LOGGER.error("BackingBean.getBackingBean('selectRaidMembersBean') returns null value");
            return "0";
        }
        ArrayList<CcodeHardDrive> raidMembersList = selectRaidMembersBean.getSelectedDrives();
        // The first selected drive's block size stands for all members; an empty selection throws
        // IndexOutOfBoundsException, which this method does not catch.
        long selectedHardDriveBlockSize=raidMembersList.get(0).getBlockSize();
        double newSizeInDouble;
        // The unit maps to 0 for MB, 1 for GB and 2 for anything else, and that index is used both
        // for parsing and for the returned display string.
        unitInInteger=getIntSizeForStringSize(unit);
        newSizeMBInDouble=RaidObjectSize.parse(givenSize,unitInInteger,0).doubleValue();
        // The value is treated as megabytes and turned into a block count: with 10 MB and
        // 4096-byte blocks, 10 * (1048576 / 4096) = 2560 blocks.
        newSizeInDouble=newSizeMBInDouble*((1024d*1024d)/selectedHardDriveBlockSize);
        // Casting to long drops any partial block, so 10.001 MB at 4096 bytes (2560.256 blocks)
        // becomes 2560 blocks.
        newSizeInLong= Double.valueOf(newSizeInDouble).longValue();
        // The whole-block count is turned back into megabytes (2560 * 4096 / 1048576 = 10), so the
        // displayed size never exceeds what whole blocks can hold.
        sizeBackInDouble=(double)newSizeInLong*(double)selectedHardDriveBlockSize/(1024.0*1024.0);

        RaidObjectSize raidObjectSize=new RaidObjectSize(sizeBackInDouble);
        return raidObjectSize.getDisplayStringWithUnit(unitInInteger);
    }

    /**
     * Method to set smallest of given Vector of chunks to all the chunks in the Vector and returns a new vector
     * @param chunks Vector
     * @return Vector
     */
    private Vector coerceChunkSizes(Vector chunks){
        // The first pass wraps each Chunk in a NewChunk and tracks the smallest sector count. The
        // second pass needs that minimum from the whole set, so the two loops cannot be merged.
        final Vector newChunks = new Vector();
        long minSectorCount = Long.MAX_VALUE;
        NewChunk newChunk;
        Enumeration e = chunks.elements();
        while (e.hasMoreElements()) {
            Chunk chunk = (Chunk) e.nextElement();
            // Strict less-than keeps the first value seen among equal minima; for an empty Vector
            // the minimum stays Long.MAX_VALUE but is never applied.
            if (chunk.getLongSectorCount() < minSectorCount) {
                minSectorCount = chunk.getLongSectorCount();
            }
            newChunk = new NewChunk(chunk);
            if(newChunks.add(newChunk))
            {
                LOGGER.trace("newChunk is added to newChunks");
            }
        }

        Enumeration newChunkEnum = newChunks.elements();
        while (newChunkEnum.hasMoreElements()) {
            newChunk = (NewChunk) newChunkEnum.nextElement();
            // Every wrapped copy gets the same temporary count: counts 1000, 800 and 900 all
            // become 800.
            newChunk.setTemporarySectorCount(minSectorCount);

        }
        return newChunks;
    }

    /**
     * Overridden to add CustomNext for setting up attributes for view
     */
    @Override
    public void customNext(){
        try{
            // The step is marked visited and changed before any check, so even the early returns
            // below leave those flags set.
            this.setVisited(true);
            this.setChanged(true);
            CcodeAdapter adapter = null;

            WizardBean wizardBean=(WizardBean)BackingBean.getBackingBean("wizardBean");
            if(wizardBean==null){
                LOGGER.error("BackingBean.getBackingBean('wizardBean') returns null value");
                return;
            }

            EnterPriseTreeBean enterPriseTreeBean=(EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
            if(enterPriseTreeBean==null){
                LOGGER.error("BackingBean.getBackingBean('treeBean') returns null value");
                return;
            }

            Object raidObject;
            // The selected tree node's data must be a MaxViewNode; any other type raises
            // ClassCastException, which the catch below logs.
            raidObject = enterPriseTreeBean.getSelectedNode().getData();
            raidObject = ((MaxViewNode)raidObject).getRaidObject();

            // When the selected object is an array, its own adapter is used; otherwise the
            // wizard's node is taken to hold the adapter directly.
            if(raidObject instanceof CcodeArray){
                CcodeArray ccodeArray = (CcodeArray)raidObject;
                adapter = (CcodeAdapter)ccodeArray.getAdapter();
            } else {
                adapter = (CcodeAdapter)((MaxViewNode)wizardBean.getNode().getData()).getRaidObject();
            }



            String arrayName;

            Property property;
            String arraySizeStr;
            // The lists and flags are reset here, so each call starts fresh, and any return
            // further down leaves the lists empty or only partly filled.
            displayPhysicalDeviceTable = false;
            propertiesLeft = new ArrayList<>();
            propertiesRight = new ArrayList<>();
            expressConfig = false;

            String logicalSizeStr;
            SetRaidAttributesBean setRaidAttributesBean=(SetRaidAttributesBean)BackingBean.getBackingBean("setRaidAttributesBean");
            if(setRaidAttributesBean==null){
                LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
                return;
            }

            // Without feature 203 the method stops here with both property lists empty.
            if(!adapter.supports(203)){

               return;
            }

            if(adapter.supports(259)){
                setSoftwareRaidSupported(true);
            } else {
                setSoftwareRaidSupported(false);
            }



            SelectCreationTypeBean selectCreationTypeBean=(SelectCreationTypeBean)BackingBean.getBackingBean("selectCreationTypeBean");
            if(selectCreationTypeBean==null){
                LOGGER.error("BackingBean.getBackingBean('selectCreationTypeBean') returns null value");
                return;
            }
            SelectRaidLevelBean selectRaidLevelBean=(SelectRaidLevelBean)BackingBean.getBackingBean("selectRaidLevelBean");
            if(selectRaidLevelBean==null){
                LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
                return;
            }
            SelectRaidMembersBean selectRaidMembersBean=(SelectRaidMembersBean)BackingBean.getBackingBean("selectRaidMembersBean");
            if(selectRaidMembersBean==null){
                LOGGER.error("BackingBean.getBackingBean('selectRaidMembersBean') returns null value");
                return;
            }

            // The creation type is compared, ignoring case, with the localized "onNewArray" text,
            // so both sides must come from the same message bundle; a missing key throws
            // MissingResourceException, which is caught below.
            if (selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray"))) {
                // Any level other than 0x10 shows the new array's name and size; level 0x10
                // instead shows the drive count and the raid0 label.
                if(selectRaidLevelBean.getSelectedLevel().getRaidLevel()!=0x10){
                    setArrayWithRaid0Selected(false);

                    ArrayList<CcodeHardDrive> raidMembersList = selectRaidMembersBean.getSelectedDrives();
                    double totalSize=0;
                    double smallestSize=0;
                    double freeSize=0;
                    for(int itr=0;itr<raidMembersList.size();itr++){
                        // The usable block count is read as a double by way of its string form;
                        // infinite or NaN values are skipped rather than taken as the minimum.
                        freeSize=Double.valueOf(String.valueOf(raidMembersList.get(itr).getNumOfUsableBlocks()));

                        if(Double.isInfinite(freeSize)|| Double.isNaN(freeSize)){
                            continue;
                        }
                        if(itr==0){
                            smallestSize=freeSize;
                        }else{
                            if(freeSize<smallestSize){
                                smallestSize=freeSize;
                            }
                        }

                    }
                    // The array size is the smallest member times the member count, so the
                    // smallest drive limits every member. With 2000000, 1800000 and 1900000
                    // blocks: 1800000 * 3 = 5400000 blocks, and at 512-byte blocks the next line
                    // gives 5400000 / 1048576 * 512 = 2636.71875 MB.
                    totalSize=smallestSize*raidMembersList.size();
                    // An empty drive list leaves smallestSize at 0, and get(0) then throws
                    // IndexOutOfBoundsException, which the outer catch logs after the reset lists
                    // stay empty.
                    totalSize=(totalSize/(1024.0d*1024.0d))*(raidMembersList.get(0).getBlockSize());
                    RaidObjectSize raidObjectSize=new RaidObjectSize(totalSize);

                    // MB, GB and anything else (TB) select display precision index 0, 1 and 2, the
                    // same mapping getIntSizeForStringSize uses.
                    if (setRaidAttributesBean.getSizeVal().equalsIgnoreCase("MB")) {

                        arraySizeStr = raidObjectSize.getDisplayString(0) + " " + "MB";

                    } else if (setRaidAttributesBean.getSizeVal().equalsIgnoreCase("GB")) {
                        arraySizeStr = raidObjectSize.getDisplayString(1) + " " + "GB";

                    } else {
                        arraySizeStr = raidObjectSize.getDisplayString(2) + " " + "TB";

                    }
                    // The adapter's current array count gives the next letter name, for example 0
                    // arrays gives "A" and 26 gives "AA".
                    arrayName = getArrayName(adapter.getArrayCount());
                    property = new Property();
                    property.setName(MaxviewUtil.getMsgNls().getString("arrayName"));
                    property.setValue(arrayName);
                    if(propertiesLeft.add(property))
                    {
                        LOGGER.trace("Added the element");
                    }
                    property = new Property();
                    property.setName(MaxviewUtil.getMsgNls().getString("arraySize"));
                    property.setValue(arraySizeStr);
                    if(propertiesRight.add(property))
                    {
                        LOGGER.trace("Added the element");
                    }
                }else{
                    property = new Property();
                    property.setName(MaxviewUtil.getMsgNls().getString("logicalDeviceCount"));
                    property.setValue(selectRaidMembersBean.getSelectedDrives().size() + "");
                    if(propertiesLeft.add(property))
                    {
                        LOGGER.trace("Added the element");
                    }
                    property = new Property();
                    property.setName(MaxviewUtil.getMsgNls().getString("raidLevel"));
                    property.setValue(MaxviewUtil.getMsgNls().getString("raid0"));
                    if(propertiesRight.add(property))
                    {
                        LOGGER.trace("Added the element");
                    }
                    setArrayWithRaid0Selected(true);
                }
            }

            // This block is skipped for level 0x10, so in that case the rows built above are the
            // only ones shown.
            if(selectRaidLevelBean.getSelectedLevel().getRaidLevel()!=0x10){
            property = new Property();
            property.setName(MaxviewUtil.getMsgNls().getString("logicalDeviceName"));
            property.setValue(setRaidAttributesBean.getName());
            if(propertiesLeft.add(property))
            {
                LOGGER.trace("Added the element");
            }
            RaidObjectSize raidObjectSize=null;
            double size;
            // The entered size is brought to megabytes: GB times 1024 ("1.5" gives 1536), MB times
            // 1, and any other unit is taken as TB times 1048576. A value that isn't a number
            // throws NumberFormatException, an IllegalArgumentException, which the outer catch
            // logs.
            if (setRaidAttributesBean.getSizeVal().equalsIgnoreCase("GB")) {
                size=Double.parseDouble(setRaidAttributesBean.getSize()) * 1024.0;
                raidObjectSize=new RaidObjectSize(size);
            } else if (setRaidAttributesBean.getSizeVal().equalsIgnoreCase("MB")) {
                size=Double.parseDouble(setRaidAttributesBean.getSize()) * 1.0;
                raidObjectSize=new RaidObjectSize(size);
            } else { // "TB"
                size=Double.parseDouble(setRaidAttributesBean.getSize()) * 1024.0 * 1024.0;
                raidObjectSize=new RaidObjectSize(size);
            }
            // The megabyte value is shown again in the unit the user chose, with that unit's
            // precision index.
            if (setRaidAttributesBean.getSizeVal().equalsIgnoreCase("MB")) {
                logicalSizeStr = raidObjectSize.getDisplayString(0) + " " + "MB";
            } else if (setRaidAttributesBean.getSizeVal().equalsIgnoreCase("GB")) {
                logicalSizeStr = raidObjectSize.getDisplayString(1) + " " + "GB";
            } else {
                logicalSizeStr = raidObjectSize.getDisplayString(2) + " " + "TB";
            }
            property = new Property();
            property.setName(MaxviewUtil.getMsgNls().getString("logicalDeviceSize"));
            property.setValue(logicalSizeStr);
            if(propertiesRight.add(property))
            {
                LOGGER.trace("Added the element");
            }
            property = new Property();
            property.setName(MaxviewUtil.getMsgNls().getString("raidLevel"));
            property.setValue(selectRaidLevelBean.getSelectedLevel().getType());
            if(propertiesRight.add(property))
            {
                LOGGER.trace("Added the element");
            }
            property = new Property();
            property.setName(MaxviewUtil.getMsgNls().getString("initMethod"));
            property.setValue(setRaidAttributesBean.getInitMethodStr());
            if(propertiesRight.add(property))
            {
                LOGGER.trace("Added the element");
            }
            property = new Property();
            property.setName(MaxviewUtil.getMsgNls().getString("stripeSize"));
            property.setValue(setRaidAttributesBean.getStripeSize() + " "
                    + "KB");
            if(propertiesLeft.add(property))
            {
                LOGGER.trace("Added the element");
            }
            property = new Property();
            property.setName(MaxviewUtil.getMsgNls().getString("blockSize"));
            // On the new-array path the first selected drive decides the row: 4096 bytes gives "4
            // KB" and any other size gives "512 Bytes". Otherwise the first selected logical drive
            // decides, by its "4K" string.
            if (selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray")))
            {
                if(selectRaidMembersBean.getSelectedDrives().get(0).getBlockSize()==4096)
                {
                    property.setValue("4 KB");
                }
                else
                {
                    property.setValue("512 Bytes");
                }
            }
            else
            {
                SelectArraysBean selectArraysBean=(SelectArraysBean)BackingBean.getBackingBean("selectArraysBean");
                if(selectArraysBean.getSelectedLDrives().get(0).getBlockSizeAsString().equals("4K"))
                    property.setValue("4 KB");
                else
                    property.setValue("512 Bytes");
            }
            if(propertiesLeft.add(property))
            {
                LOGGER.trace("Added the element");
            }
            }
            // Only one of the two tables is filled, using the same creation-type test as above.
            if (selectCreationTypeBean.getCreationType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray"))) {

                displayPhysicalDeviceTable = true;
                selectedDeviceList = new ArrayList<RaidMemberList>();
                if(selectRaidMembersBean.getPdiskList()!=null&&!selectRaidMembersBean.getPdiskList().isEmpty())
                {
                    Iterator pdiskListItr=selectRaidMembersBean.getPdiskList().iterator();
                    while(pdiskListItr.hasNext())
                    {
                        RaidMemberList physicalDevice = (RaidMemberList)pdiskListItr.next();
                        // Entries whose raid object is not a CcodeHardDrive are left out even when
                        // selected.
                        if(physicalDevice.getRaidObject() instanceof CcodeHardDrive)
                        {
                            if(physicalDevice.isSelected())
                            {
                                if(selectedDeviceList.add(physicalDevice))
                                {
                                    LOGGER.trace("Added the element");
                                }
                            }
                        }
                    }
                }
            } else {

                displayPhysicalDeviceTable = false;
                selectedArrayList =new ArrayList<>();
                SelectArraysBean selectArraysBean=(SelectArraysBean)BackingBean.getBackingBean("selectArraysBean");
                // When the arrays bean is missing, the method logs and returns with the array
                // table empty.
                if(selectArraysBean!=null){
                if(selectArraysBean.getExistingArrayList()!=null&&!selectArraysBean.getExistingArrayList().isEmpty())
                {
                    Iterator arrayListItr=selectArraysBean.getExistingArrayList().iterator();
                    while(arrayListItr.hasNext())
                    {
                        NewRaidVolumeList logicalDevice = (NewRaidVolumeList)arrayListItr.next();

                        if(logicalDevice.isSelected())
                        {
                            if(selectedArrayList.add(logicalDevice))
                            {
                                LOGGER.trace("Added the element");
                            }
                        }
                    }
                }
                }else{
                    LOGGER.error("BackingBean.getBackingBean('selectArraysBean') returns null value");
                    return;
                }
            }
        }catch(IllegalArgumentException | UnsupportedOperationException | ClassCastException | MissingResourceException | IndexOutOfBoundsException e){
            LOGGER.error(e);
        }

    }

    /**
     * method returns the Name of the Array
     * @param arrayCount int
     * @return string
     */
    private String getArrayName(int arrayCount) {
        // Builds names in a bijective base 26. 25 gives "Z", 27 gives "AB" (getArrayName(0) plus
        // 'B'), 701 gives "ZZ" and 702 gives "AAA", because each level of recursion subtracts one
        // before dividing. A negative count ends the recursion with "".
        if(arrayCount < 0){
            return "";
        }
        return getArrayName((arrayCount / 26) - 1)
                + (char) ((int) 'A' + (arrayCount % 26));
    }

    public Vector getFinalChunks(){
        // A missing Vector is reported as an empty one. Otherwise Vector.clone gives a shallow
        // copy, so callers can change the list but share its elements.
        if(finalChunks==null)
        {
            return new Vector();
        }
        return (Vector)finalChunks.clone();
    }

    /**
     * Method to get and return the List of PhysicalDevices that are to be selected as a HotSpare
     * Getting hotSpare List in Summary
     * @return Vector
     */
    private Vector getHotSpares(){
        // Finds spares only for levels where RaidLevel.hasFaultTolerance is true; other levels get
        // an empty Vector.
        final Vector hotSpares = new Vector();
        Chunk smallestDataChunk;
        Chunk largestSpareHole;
        SelectRaidLevelBean selectRaidLevelBean=(SelectRaidLevelBean)BackingBean.getBackingBean("selectRaidLevelBean");
        if(selectRaidLevelBean==null){
            LOGGER.error("BackingBean.getBackingBean('selectRaidMembersBean') returns null value");
            return hotSpares;
        }

        SelectRaidMembersBean selectRaidMembersBean=(SelectRaidMembersBean)BackingBean.getBackingBean("selectRaidMembersBean");
        if(selectRaidMembersBean==null){
            LOGGER.error("BackingBean.getBackingBean('selectRaidMembersBean') returns null value");
            return hotSpares;
        }
        final int raidLevel = selectRaidLevelBean.getSelectedLevel().getRaidLevel();

        long selectedHardDriveBlockSize;
        CreateVDOperation createArrayOperation;
        Enumeration e;
        CcodeHardDrive hardDrive;
        ArrayList<CcodeHardDrive> raidMembersList = selectRaidMembersBean.getSelectedDrives();
        // Spare candidates must match the first selected drive's block size; an empty selection
        // throws IndexOutOfBoundsException, which this method does not catch.
        selectedHardDriveBlockSize=raidMembersList.get(0).getBlockSize();
        WizardBean wizardBean=(WizardBean)BackingBean.getBackingBean("wizardBean");
        if(wizardBean==null){
            LOGGER.error("BackingBean.getBackingBean('wizardBean') returns null value");
            return hotSpares;
        }
        final CcodeAdapter adapter = (CcodeAdapter)((MaxViewNode)wizardBean.getNode().getData()).getRaidObject();
        if (RaidLevel.hasFaultTolerance(raidLevel)) {
            // Walks the adapter's physical devices filtered by PhysicalDeviceTypeFilter(0),
            // keeping only CcodeHardDrive objects.
            e = adapter.getPhysicalDeviceCollection(
                    new PhysicalDeviceTypeFilter(0)).elements();
            while (e.hasMoreElements()) {
                RaidObject raidObject = (RaidObject) e.nextElement();
                if (raidObject instanceof CcodeHardDrive) {
                    hardDrive = (CcodeHardDrive) raidObject;
                    if (hardDrive.isGlobalSpare()) {
                        if(selectedHardDriveBlockSize == hardDrive.getBlockSize()){
                            // The wizard's current operation is cast to CreateVDOperation to get
                            // the interface type each spare must be valid for.
                            createArrayOperation = ((CreateVDOperation)wizardBean.getCurrentOperation());
                            final int interfaceType = createArrayOperation.getInterfaceType();
                            if (hardDrive.validHSPInterfaceType(interfaceType)) {
                                // The smallest data chunk comes from setRaidAttributesBean's final
                                // chunks, and a spare qualifies only if its largest spare chunk
                                // compares greater than or equal to it; a null on either side
                                // rejects the drive.
                                smallestDataChunk = getSmallestChunk();
                                largestSpareHole = hardDrive.getLargestSpare();
                                if ((smallestDataChunk != null) && (largestSpareHole != null) &&
                                        (largestSpareHole.compareTo(smallestDataChunk) >= 0)) {
                                    hotSpares.addElement(hardDrive);
                                }
                            }
                        }
                    }
                }
            }
        }
        return hotSpares;
    }

    /**
     * Method to get and return the List of PhysicalDevices that are to be selected as a HotSpare
     * Getting hotSpare List in Express Config
     * @param raidLevel int
     * @param chunks Vector
     * @return Vector
     */
    private Vector getHotSparesForGivenRaid(final int raidLevel,Vector chunks){
        // Same filter as getHotSpares, but it uses the chunks passed in instead of the attributes
        // bean's chunks.
        final Vector hotSpares = new Vector();
        Chunk smallestDataChunk;
        Chunk largestSpareHole;

        WizardBean wizardBean=(WizardBean)BackingBean.getBackingBean("wizardBean");
        if(wizardBean==null){
            LOGGER.error("BackingBean.getBackingBean('wizardBean') returns null value");
            return hotSpares;
        }
        final CcodeAdapter adapter = (CcodeAdapter)((MaxViewNode)wizardBean.getNode().getData()).getRaidObject();
        if (RaidLevel.hasFaultTolerance(raidLevel)) {
            final Enumeration e = adapter.getPhysicalDeviceCollection(
                    new PhysicalDeviceTypeFilter(0)).elements();
            while (e.hasMoreElements()) {
                RaidObject raidObject= (RaidObject) e.nextElement();
                if (raidObject instanceof CcodeHardDrive) {
                    CcodeHardDrive hardDrive = (CcodeHardDrive) raidObject;
                    if (hardDrive.isGlobalSpare()) {
                        // Each drive is checked against its own interface type rather than the
                        // wizard operation's.
                        if (hardDrive.validHSPInterfaceType(hardDrive.getInterfaceType())) {
                            smallestDataChunk = getSmallestOfGivenChunks(chunks);
                            largestSpareHole = hardDrive.getLargestSpare();
                            if ((smallestDataChunk != null) && (largestSpareHole != null) &&
                                    (hardDrive.getBlockSize()==smallestDataChunk.getHardDriveBlockSize()) &&(largestSpareHole.compareTo(smallestDataChunk) >= 0)) {
                                hotSpares.addElement(hardDrive);
                            }
                        }
                    }
                }
            }
        }
        return hotSpares;
    }

    /**
     * Returns the int_value for the sizeVal passed by String
     * @param sizeInString String
     * @return int
     */

    private int getIntSizeForStringSize(String sizeInString)
    {
        // Anything other than GB or MB, such as "TB" or "", falls to 2; the match ignores case,
        // and a null argument throws NullPointerException.
        int sizeInInt=2;
        if(sizeInString.equalsIgnoreCase("GB"))
        {
            sizeInInt=1;
        }
        else if(sizeInString.equalsIgnoreCase("MB"))
        {
            sizeInInt=0;
        }
        return sizeInInt;
    }

    public List<NewLDiskList> getLdisks() {
        // The one-element array holds the same reference, so the field itself is returned.
        final List ldisksArray[] = {ldisks} ;
        return ldisksArray[0];
    }

    public List<Property> getPropertiesLeft() {
        final  List propertiesLeftArray[] = {propertiesLeft};
        return propertiesLeftArray[0];
    }

    public List<Property> getPropertiesRight() {
        return propertiesRight;
    }

    public List<NewRaidVolumeList> getSelectedArrayList() {
        return selectedArrayList;
    }

    public List<RaidMemberList> getSelectedDeviceList() {
        return selectedDeviceList;
    }

    public TreeNode getSelectedDeviceTree() {
        return selectedDeviceTree;
    }

    public TreeNode getSelectedLogicalDeviceTree() {

        return selectedLogicalDeviceTree;
    }

    // *********** METHODS ***********//
    /**
     * Method to calculate the final size of the RaidVolume according to RaidLevel.
     *
     * @param chunks
     *            - Represent the list of raidMembers.
     * @param raidLevel
     *            - Represent raidlevel of the RaidVolume
     * @return returns size of the RaidVolume in MB
     */

    private long getSize(Vector chunks,final int raidLevel) {
        // A negative level is only logged; the method continues.
        if(raidLevel < 0){
            LOGGER.trace("raidLevel is in negative");
        }
        WizardBean wizardBean=(WizardBean)BackingBean.getBackingBean("wizardBean");
        if(wizardBean==null){
            LOGGER.error("BackingBean.getBackingBean('wizardBean') returns null value");
            return 0;
        }
        final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode)wizardBean.getNode().getData()).getRaidObject();
        // Sizes are computed on the coerced copies, so every member counts as the smallest chunk.
        Vector newChunks = coerceChunkSizes(chunks);
        long hddBlockSize = 0L;

        long size = 0L;
        // Fewer chunks than RaidLevel.getMinimumDriveCount requires, or none at all, give 0 and
        // add nothing to finalChunks.
        if (!newChunks.isEmpty()
                && (newChunks.size() >= RaidLevel.getMinimumDriveCount(raidLevel))) {
            Chunk chunk;
            for (Enumeration e = newChunks.elements(); e.hasMoreElements();) {
                chunk = (Chunk) e.nextElement();
                // Math.addExact throws ArithmeticException if the sector total overflows a long;
                // this method does not catch it.
                size = Math.addExact(size, chunk.getLongSectorCount());
                // The block size kept is that of the last chunk in the set.
                hddBlockSize = chunk.getHardDriveBlockSize();
            }
            // finalChunks must already be set, because the whole coerced set is appended to it as
            // one element.
            if(finalChunks.add(newChunks))
            {
                LOGGER.trace("newChunks is added to finalChunks");
            }
            int chunkCount = newChunks.size();

            // The sub-array count from getSubArrayCount is passed to
            // RaidLevel.calculateMaxDataSize with the summed sectors and chunk count.
            long sectors = RaidLevel.calculateMaxDataSize(size, chunkCount, raidLevel,
                    getSubArrayCount(raidLevel, chunkCount), adapter);
            // Integer division truncates: 2000000 sectors at 512 bytes give 1024000000 / 1048576 =
            // 976 MB, not 976.5625.
            return (sectors * hddBlockSize) / (1024L * 1024L);  // size in sectors times the block size, converted to MB
        }

        return 0L;
    }

    /**
     * Method to get and return the smallest DataChunk
     * @return Chunk
     */
    private Chunk getSmallestChunk(){
        Chunk chunk;
        long size = Long.MAX_VALUE;
        Chunk smallestChunk = null;
        SetRaidAttributesBean setRaidAttributesBean=(SetRaidAttributesBean)BackingBean.getBackingBean("setRaidAttributesBean");
        if(setRaidAttributesBean==null){
            LOGGER.error("BackingBean.getBackingBean('setRaidAttributesBean') returns null value");
            return smallestChunk;
        }
        // Scans the attributes bean's final chunks. Strict less-than keeps the first of equal
        // smallest chunks, and an empty set gives null.
        for (final Enumeration e = setRaidAttributesBean.getFinalChunks().elements(); e.hasMoreElements();) {
            chunk = (Chunk) e.nextElement();

            if (chunk.getLongSectorCount() < size) {
                size = chunk.getLongSectorCount();
                smallestChunk = chunk;
            }
        }
        return smallestChunk;

    }

    /**
     * Method to get and return the smallest DataChunk of the given Vector
     * @param chunks Vector
     * @return Chunk
     */
    private Chunk getSmallestOfGivenChunks(Vector chunks){
        Chunk chunk;
        long size = Long.MAX_VALUE;
        Chunk smallestChunk = null;

        // Same scan over the given Vector; an empty Vector gives null.
        for (final Enumeration e = chunks.elements(); e.hasMoreElements();) {
            chunk = (Chunk) e.nextElement();
            if (chunk.getLongSectorCount() < size) {
                size = chunk.getLongSectorCount();
                smallestChunk = chunk;
            }
        }
        return smallestChunk;
    }

    /**
     * Given a RaidLevel and a chunk count, returns the number of subarrays
     * that will/should be used in the calculation for the max data size.
     */
    public int getSubArrayCount(final int raidLevel, final int chunkCount) {
        // Negative arguments are only logged.
        if(raidLevel < 0){
            LOGGER.trace("raidLevel is in negative");
        }
        if(chunkCount < 0){
            LOGGER.trace("chunkCount is in negative");
        }
        int subArrayCount = 1;

        switch (raidLevel)
        {

            // These three levels (160, 150 and 19 in decimal) always count as two sub-arrays.
            case 0x00A0:
            case 0x0096:
            case 0x0013:
                subArrayCount = 2;
                break;
            case 0x006E:
                // Integer division, so 6 chunks give 3 and 5 chunks give 2.
                subArrayCount = chunkCount / 2;
                break;
            default:
                subArrayCount = 1;
        }
        return subArrayCount;
    }

    /**
     * Method returns the valid initialization methods for the given RaidLevel
     * @param raidLevel int
     * @return int[]
     */
    public int[] getValidInitMethods(final int raidLevel) {
        final TreeNode adapterNode;
        CcodeAdapter adapter ;

        WizardBean wizardBean =(WizardBean)BackingBean.getBackingBean("wizardBean");
        if(wizardBean==null){
            LOGGER.error("BackingBean.getBackingBean('wizardBean') returns null value");
            return new int[0];
        }
        adapterNode = wizardBean.getNode();
        EnterPriseTreeBean enterPriseTreeBean=(EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
        if(enterPriseTreeBean==null){
            LOGGER.error("BackingBean.getBackingBean('enterPriseTreeBean') returns null value");
            return new int[0];
        }

        Object raidObject;
        raidObject = enterPriseTreeBean.getSelectedNode().getData();
        raidObject = ((MaxViewNode)raidObject).getRaidObject();

        // The adapter is resolved as in customNext: from the selected array if there is one,
        // otherwise from the wizard node.
        if(raidObject instanceof CcodeArray) {
            CcodeArray ccodeArray = (CcodeArray)raidObject;
            adapter = (CcodeAdapter)ccodeArray.getAdapter();
        }
        else{
            adapter =
                    (CcodeAdapter) ((MaxViewNode)adapterNode.getData()).getRaidObject();
        }

        switch (raidLevel) {
            case 0:
                return new int[]{2};
            // Levels 1, 11 and 110 get the same three methods; only their order depends on whether
            // getMirrorFastInit() is above zero.
            case 1:
            case 11:
            case 110:

                CcodeAdapterFeatures features = adapter.getFeatures();
                if(features.getMirrorFastInit() > 0){
                    return new int[]{2, 0, 1};
                }
                else{
                    return new int[]{0, 1, 2};
                }
            case 5:
            case 6:
            case 18:
            case 19:
            case 52:
            case 150:
            case 160:
                return new int[]{0, 1, 2};

            // An unlisted level gets an empty array, so no initialization method is offered.
            default:
                return new int[0];
        }
    }

    public boolean isArrayWithRaid0Selected() {
        return arrayWithRaid0Selected;
    }

    public boolean isDiplayLogicalDevicesTable() {
        return diplayLogicalDevicesTable;
    }

    public boolean isDisplayPhysicalDeviceTable() {
        return displayPhysicalDeviceTable;
    }

    public boolean isExpressConfig() {
        return expressConfig;
    }

    /**
     * Method to check if HotSpare is protected or not
     * @return boolean
     */
    private boolean isHotSpareProtected(){
        SelectRaidLevelBean selectRaidLevelBean=(SelectRaidLevelBean)BackingBean.getBackingBean("selectRaidLevelBean");
        if(selectRaidLevelBean==null){
            LOGGER.error("BackingBean.getBackingBean('selectRaidLevelBean') returns null value");
            return false;
        }
        final int raidLevel = selectRaidLevelBean.getSelectedLevel().getRaidLevel();
        // Level 0x34 counts as protected without any spare search; every other level needs at
        // least one spare from getHotSpares.
        if (raidLevel == 0x34) {

            return true;
        } else {
            if (!getHotSpares().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Method returns true if the selected node is a Smart Array Controller
     * @return boolean
     */
    public boolean isSmartArrayController() {
        TreeNode treeNode;
        MaxViewNode selectedNode;
        CcodeAdapter ccodeAdapter ;
        EnterPriseTreeBean enterPriseTreeBean=(EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
        if(enterPriseTreeBean==null){
            LOGGER.error("BackingBean.getBackingBean('treeBean') returns null value");
            return false;
        }
        treeNode = enterPriseTreeBean.getSelectedNode();
        // A missing selection gives false, as does a selected node that is not a CcodeAdapter or
        // that lacks feature 203.
        if(treeNode != null){
            selectedNode = (MaxViewNode)treeNode.getData();
            if(selectedNode.getRaidObject() instanceof CcodeAdapter){
                ccodeAdapter = (CcodeAdapter)selectedNode.getRaidObject();
                if(ccodeAdapter.supports(203)){

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This setter and the ones after it only trace-log and then assign; none of them validates its
     * value.
     */
    public void setArrayWithRaid0Selected(boolean arrayWithRaid0Selected) {
        if(arrayWithRaid0Selected)
        {
            LOGGER.trace("arrayWithRaid0Selected is false");
        }
        this.arrayWithRaid0Selected = arrayWithRaid0Selected;
    }

    public void setDiplayLogicalDevicesTable(boolean diplayLogicalDevicesTable) {
        if(diplayLogicalDevicesTable)
        {
            LOGGER.trace("diplayLogicalDevicesTable is false");
        }
        this.diplayLogicalDevicesTable = diplayLogicalDevicesTable;
    }

    public void setDisplayPhysicalDeviceTable(boolean displayPhyscialDeviceTable) {
        if(displayPhyscialDeviceTable)
        {
            LOGGER.trace("displayPhysicalDeviceTable is false");
        }
        this.displayPhysicalDeviceTable = displayPhyscialDeviceTable;
    }

    public void setExpressConfig(boolean expressConfig) {
        if(expressConfig)
        {
            LOGGER.trace("expressConfig is false");
        }
        this.expressConfig = expressConfig;
    }

    /**
     * Stores the caller's Vector itself, which getSize later appends to.
     */
    public void setFinalChunks(Vector finalChunks) {
        if(finalChunks==null){
            LOGGER.trace("finalChunks is null");
        }
        this.finalChunks = finalChunks;
    }

    public void setLdisks(List<NewLDiskList> ldisks) {
        if(ldisks==null){
            LOGGER.trace("ldisks is null");
        }
        this.ldisks = ldisks;
    }

    public void setPropertiesLeft(List<Property> propertiesLeft) {
        if(propertiesLeft==null){
            LOGGER.trace("propertiesLeft is null");
        }
        this.propertiesLeft = propertiesLeft;
    }

    public void setPropertiesRight(List<Property> propertiesRight) {
        if(propertiesRight==null){
            LOGGER.trace("propertiesRight is null");
        }
        this.propertiesRight = propertiesRight;
    }

    public void setSelectedArrayList(List<NewRaidVolumeList> selectedArrayList) {
        if(selectedArrayList==null){
            LOGGER.trace("selectedArrayList is null");
        }
        this.selectedArrayList = selectedArrayList;
    }

    public void setSelectedDeviceList(List<RaidMemberList> selectedDeviceList) {
        if(selectedDeviceList==null){
            LOGGER.trace("selectedDeviceList is null");
        }
        this.selectedDeviceList = selectedDeviceList;
    }

    public void setSelectedDeviceTree(TreeNode selectedDeviceTree) {
        if(selectedDeviceTree==null){
            LOGGER.trace("selectedDeviceTree is null");
        }
        this.selectedDeviceTree = selectedDeviceTree;
    }

    public void setSelectedLogicalDeviceTree(TreeNode selectedLogicalDeviceTree) {
        if(selectedLogicalDeviceTree==null){
            LOGGER.trace("selectedLogicalDeviceTree is null");
        }
        this.selectedLogicalDeviceTree = selectedLogicalDeviceTree;
    }

    public boolean isSoftwareRaidSupported() {
        return softwareRaidSupported;
    }

    /**
     * Called from customNext with the adapter's feature 259 result.
     */
    public void setSoftwareRaidSupported(boolean softwareRaidSupported) {
        if(softwareRaidSupported)
        {
            LOGGER.trace("softwareRaidSupported is true");
        }
        this.softwareRaidSupported = softwareRaidSupported;
    }
}
