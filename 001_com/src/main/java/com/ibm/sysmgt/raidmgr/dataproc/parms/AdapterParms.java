package com.ibm.sysmgt.raidmgr.dataproc.parms;

/**
 * The parameters of a request that names only an adapter.
 */
public class AdapterParms
    extends DataProcParms
{
    public AdapterParms() {
        super();
    }

    public AdapterParms( int adapterID ) {
        super( adapterID );
    }

    @Override
    public String toDebugString()
    {
        String sep = System.getProperty( "line.separator" );
        return "AdapterParms" + sep + "adapterID                : " + getAdapterID() + sep;
    }
}
