/*
 * Base for parameter objects that are identified by an adapter number and can be filled field by
 * field through setField. Equality and hashing depend on the runtime class and the adapter ID.
 * isFullyInitialized treats a non-negative adapter ID as the minimum for a usable object.
 * Subclasses extend each of these by calling the base version.
 */
package com.ibm.sysmgt.raidmgr.dataproc.parms;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLTargetIntf;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.Debuggable;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public abstract class DataProcParms
    implements Debuggable, XMLTargetIntf
{
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    /**
     * Multiplier used by hashCode here and in LogicalDriveParms; it is not final, so changing it
     * changes the hash of every instance.
     */
    static int PRIME = 103;
    private int adapterID;

    /**
     *  basic constructor
     */

    public DataProcParms() {
        // -1 marks an adapter that has not been set, which makes isFullyInitialized return false
        // until a non-negative ID is set.
        adapterID = -1;
    }

    /**
     * basic constructor
     *
     */

    public DataProcParms( int adapterID ) {
        if( adapterID < 0)
        {
            LOGGER.trace("adapterID is negative");
        }

        this.adapterID = adapterID;
    }

    /**
     * standard equals method
     *
     */
    @Override
	public boolean equals( Object object ) {
        if( object == null )
        {
            LOGGER.info("object is null");
            return false;
        }
        if (this == object) {
            return true;
        }
        // Requiring the exact same runtime class means a subclass instance is never equal to a
        // base or sibling instance, even with the same adapter ID.
        if ((object == null) || (object.getClass() != getClass())) {
            return false;
        }

        DataProcParms dataProcParms = (DataProcParms) object;
        if (getAdapterID() != dataProcParms.getAdapterID()) {
            return false;
        }
        return true;
    }

    /**
     * returns adapterID
     *
     */

    public final int getAdapterID() {
        return adapterID;
    }

    public final int getPRIME()
    {
        return DataProcParms.PRIME;
    }

    /**
     * standard hashCode method
     *
     */
    @Override
	public int hashCode() {
        int hashCode = getPRIME();
        // Gives 103 * 103 + adapterID, for example 10611 for adapter 2 or 10608 for the unset -1;
        // addExact throws ArithmeticException if the sum overflows int.
        hashCode = Math.addExact( getPRIME() * hashCode, getAdapterID() );
        return hashCode;
    }

    /**
     * true if fields had values set, according to
     * the rules of that specific subclass.
     *
     */
    @Override
    public boolean isFullyInitialized()
    {
    	return( adapterID >= 0 );
    }

    /**
     * sets adapterID
     *
     */

    public void setAdapterID(int adapterID) {
        if( adapterID < 0)
        {
            LOGGER.trace("adapterID is negative");
        }
        this.adapterID = adapterID;
    }

    /**
     * sets a field
     * fieldName is case insensitive
     * for primitive types, use the object value
     */
    @Override
	public void setField( String fieldName, Object value ) {
    	if( fieldName == null)
        {
        	LOGGER.info("fieldName is null, returning");
            return;
        }
        if( value == null)
        {
            LOGGER.trace("value is null");
        }
        // Only adapterID is known here and its value must be an Integer. Any other name throws
        // IllegalArgumentException, so subclasses pass down to this method only the names they
        // don't handle.
        if (fieldName.equalsIgnoreCase("adapterID")) {
            this.adapterID = ((Integer) value).intValue();
            return;
        }else
        {
            throw new IllegalArgumentException(fieldName + ":" + value);
        }
    }
}
