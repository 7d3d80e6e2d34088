package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

/**
 * The root of the managed systems tree. Its children are the systems and the system groups.
 */
public class RaidSystems extends RaidObject
{
    private static final long serialVersionUID = 1L;

    /** The caller hands in its Launch; the root needs nothing from it. */
    public RaidSystems( Launch launchIN )
    {
    }

    @Override
    public void add( RaidObject object )
    {
        super.add( object );
    }

    public int compareTo( Object object )
    {
        return ( object instanceof RaidSystems ) ? 0 : -1;
    }

    public String[] getDisplayDataSetNames()
    {
        return new String[] {JCRMUtil.nls("infoSystemName"), JCRMUtil.nls("infoSystemValue")};
    }

    public String[] getDisplayDataSetToolTips()
    {
        return new String[] {JCRMUtil.nls("TTinfoSystemName"), JCRMUtil.nls("TTinfoSystemValue")};
    }

    public String getDisplayIconFilename()
    {
        return "config/s_system.gif";
    }

    public String getDisplayName()
    {
        return JCRMUtil.nls("managedSystems");
    }

    public RaidObjectPropertySet getRaidObjectPropertySet()
    {
        return new RaidObjectPropertySet( getDisplayName(), getLargeDisplayIconFilename() );
    }
}
