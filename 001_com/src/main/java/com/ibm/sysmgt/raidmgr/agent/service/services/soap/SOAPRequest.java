package com.ibm.sysmgt.raidmgr.agent.service.services.soap;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.Debuggable;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.Vector;

/**
 * This class contains a parsed soap request.  It contains the method name
 * to call, and the argument list.  Arguments in the list are either simple
 * types, or compound types that have been populated by the parser.
 * All argument classes implement interfaces that can be used to get data out
 * of the request object.
 *
 */
public class SOAPRequest implements XMLTargetIntf, Debuggable {

    // these are defined strictly for debugging purposes
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();


    // fields

    // the method named in the body of the SOAP request
    private volatile String method;

    // the resource to return in place of SOAPResponse
    // can be null
    private volatile String resource;

    // a vector containing the arguments to pass to the method
    private Vector args;


    // constructors

    SOAPRequest(String methodIN) {
        if (methodIN == null)
            LOGGER.trace("methodIN is null");

        // A null method name is stored anyway; isFullyInitialized then reports false for this
        // request.
        method = methodIN;
        resource = null;
        args = new Vector();
    }


    // operations

    /**
     * Get the value of args.
     * @return Value of args.
     */
    public Object[] getArgs() {
        // An empty list gives a new zero-length array, never null, so callers can loop without a
        // null check.
        if (args.isEmpty())
            return new Object[0]; // no arguments

        // The array is a snapshot: later setField calls do not change it, though its elements are
        // the same objects held in args.
        Object[] argArray = new Object[args.size()];
        args.copyInto(argArray);
        return argArray;
    } // ** end of getArgs **


    /**
     * Get the value of method.
     * @return Value of method.
     */
    public final String getMethod() {
        return method;
    } // ** end of getMethod **


    /**
     * Get the value of resource.
     * @return Value of resource.
     */
    public final String getResource() {
        return resource;
    } // ** end of getResource **


    /**
     * Whether this object is fully initialized, and ready to have data extracted
     * from it.  All required fields must be filled in (all fields are required).
     */
    public boolean isFullyInitialized() {
        // everything must be initialized
        return (method != null && method.length() > 0);
    } // ** end of isFullyInitialized **


    // interface XMLTargetIntf

    /**
     * @param fieldName The field id.  Not needed, and not used.
     * @param value The value of the field.  Field can be of any type.  For example,
     *              if the field is an inner object, then the value is the object.
     */
    public void setField(String fieldName, Object value) {
        if (value == null)
            LOGGER.trace("value is null");

        // The field name is ignored, so arguments are kept only by arrival order. The order of
        // child elements in the request therefore decides argument positions. Null values are
        // appended like any other value.
        args.addElement(value);
    } // ** end of setField **


    /**
     * Set the value of method.
     * @param methodIN The value to assign to method.
     */
    public final void setMethod(String methodIN) {
        if (methodIN == null)
            LOGGER.trace("methodIN is null");

        method = methodIN;
    } // ** end of setMethod **


    /**
     * Set the value of resource.
     * @param resourceIN The value to assign to resource.
     */
    public final void setResource(String resourceIN) {
        if (resourceIN == null)
            LOGGER.trace("resourceIN is null");

        resource = resourceIN;
    } // ** end of setResource **


    /**
     * Return a string with the contents of this object, for debugging purposes.
     */
    public String toDebugString() {
        StringBuffer buffer = new StringBuffer(0);
        // The platform line separator keeps nested debug output readable in the local log.
        String sep = System.getProperty("line.separator");

        buffer.append("SOAPRequest").append(sep);
        buffer.append("Method:    ").append(method).append(sep);
        buffer.append("Arg count: ").append(args.size()).append(sep);
        for (int loop = 0, loopCount = args.size(); loop < loopCount; loop++) {
            Object o = args.elementAt(loop);
            buffer.append("Arg " + loop + ": ");
            // Debuggable arguments start on a new line, so a nested object's own multi-line dump
            // follows its "Arg n:" label.
            if (o instanceof Debuggable)
                buffer.append(sep).append(((Debuggable)o).toDebugString());
            else
                buffer.append(String.valueOf(o));
            buffer.append(sep);
        }

        return buffer.toString();
    } // ** end of toDebugString **

} // ** end of SOAPRequest **
