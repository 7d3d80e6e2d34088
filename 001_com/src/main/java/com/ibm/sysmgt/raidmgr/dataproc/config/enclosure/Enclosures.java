/*
 * Groups an adapter's enclosure devices into Enclosure objects in the constructor, one for each
 * peer group the adapter lists. The list is fixed after construction and exposed as an enumeration
 * and a count.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * The enclosures of an adapter: one Enclosure for each peer group of its enclosure devices, built
 * when this object is created.
 */
public class Enclosures
{
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private final Vector enclosures = new Vector();

    public Enclosures( final Adapter adapter )
    {
        // A null adapter leaves the list empty, so the count is 0.
        if( adapter == null ) {
            LOGGER.info("adapter is null, returning");
            return;
        }
        final Enumeration peerGroups = adapter.enumerateEnclosurePeerGroups();
        while( peerGroups.hasMoreElements() )
        {
            final Vector peerGroup = ( Vector ) peerGroups.nextElement();
            try {
                // A peer group that the Enclosure constructor rejects is logged and skipped, so
                // the count can be lower than the number of peer groups.
                enclosures.addElement( new Enclosure( peerGroup ) );
            } catch( IllegalArgumentException e ) {
                LOGGER.error("Unable to build the enclosure: " + e.getMessage());
            }
        }
    }

    public Enumeration enumerateEnclosures()
    {
        return enclosures.elements();
    }

    public int getEnclosureCount()
    {
        return enclosures.size();
    }
}
