package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

/**
 * A named group of systems in the managed systems tree. Groups sort by name, after the systems
 * (see RaidSystem.compareTo).
 */
public class RaidSystemGroup extends RaidObject
{
    private static final long serialVersionUID = 1L;

    private final String groupName;

    /**
     * @param overallStatusIN the overall status the group starts with, until its children update it
     */
    public RaidSystemGroup( String groupNameIN, Launch launchIN, int overallStatusIN )
    {
        this.groupName = groupNameIN;
        setOverallStatus( overallStatusIN );
    }

    @Override
    public void add( RaidObject object )
    {
        super.add( object );
    }

    public int compareTo( Object object )
    {
        if ( object instanceof RaidSystemGroup )
        {
            return String.valueOf( groupName ).compareToIgnoreCase( String.valueOf( ( ( RaidSystemGroup ) object ).groupName ) );
        }
        return 1;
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
        return groupName;
    }

    public RaidObjectPropertySet getRaidObjectPropertySet()
    {
        return new RaidObjectPropertySet( getDisplayName(), getLargeDisplayIconFilename() );
    }
}
