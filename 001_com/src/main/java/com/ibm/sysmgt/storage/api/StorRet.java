/*
 * Carries the outcome of a storage operation as six integer codes (overall return, API, IOCTL,
 * retry count, unsigned value and signed value), plus an operation name, a lookup string and a
 * text of failure codes. The constructors and the SetValues overloads fill the codes from the left
 * and leave the rest at 0. SetValues writes under the object's monitor, and the string builders
 * that read several codes read under the same monitor, so a reader sees one consistent set.
 * Success is judged from the overall code alone, and any value of zero or more counts. Text forms
 * come from a fixed name table for toString and toDebugString, and from localized message keys for
 * the return-code strings, which toXML wraps in an XML description element.
 */
package com.ibm.sysmgt.storage.api;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceIntf;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.Debuggable;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.NLSString;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Used to return the return code of the operation attempted.
 * 
 */
public class StorRet implements Cloneable, Debuggable, XMLSourceIntf {
    /**
     * Zero is the only value named SUCCESSFUL, but isSuccessful accepts any value of zero or more.
     * The FAILED_ codes below are all negative, so each of them reports failure.
     */
    public static final int             SUCCESSFUL                  = 0;

    // Function not supported by current hardware
    public static final int             FAILED_NOT_SUPPORTED        = -1;

    // Function not passed correct input parameter
    public static final int             FAILED_PARAMETER_CHECK      = -2;

    // Ioctl or other resource allocate /release error
    public static final int             FAILED_RESOURCE             = -3;

    /**
     * Each negative code from here down to FAILED_INVALID_COMMAND has a matching case in
     * getReturnCodeInStringFormat, which prints its constant name. Any other negative value prints
     * as UNKNOWN.
     */
    public static final int             FAILED_IOCTL                = -4;

    public static final int             FAILED_API                  = -5;

    public static final int             FAILED_BUSY                 = -6;

    public static final int             FAILED_TIME_OUT             = -7;

    public static final int             FAILED_PARAMETER_LIMIT      = -8;

    public static final int             FAILED                      = -9;

    public static final int             FAILED_MORE_INFO            = -10;

    // object (eg. Controller must be initiated first
    public static final int             FAILED_NOT_INITIALIZED      = -11;

    // object not found
    public static final int             FAILED_OBJECT_NOT_FOUND     = -12;

    public static final int             FAILED_EXCEPTION_THROWN     = -13;

    // output of binary has overflown from range
    public static final int             FAILED_OUTPUT_OVERFLOW      = -14;

    public static final int             FAILED_DEBUG_OVERFLOW       = -15;

    public static final int             FAILED_INVALID_COMMAND      = -16;

    /**
     * These helper and Redfish values are zero or positive, so none of them marks a failure
     * through isSuccessful if stored as the overall code. Some values repeat: CIM_NOT_RECOVERABLE
     * and REDFISH_SERVER_NOT_FOUND are both 4, so the number alone does not tell which meaning
     * applies.
     */
    public static final int             CIM_NOT_RECOVERABLE         = 0x00000004;

    /*
     * HAPI_GEN_RETVALS Return code of helper API
     */
    public static final int             CIM_ALIVE                   = 0x00000000;          /* CIM is alive	 */
    public static final int             CIM_UNDER_RECOVERY          = 0x00000001;          /* CIM is under recovery */
    public static final int             CIM_RECOVERED_ALIVE         = 0x00000002;          /* CIM is recovered and alive */
    public static final int             DRIVER_FIRMWARE_NOT_RESPONSIVE = 0x00000003;       /* CIM provider is up and alive but driver or firmware is not responsive */

    // Return values for Redfish API
    public static final int             REDFISH_SERVER_NOT_FOUND    = 0x00000004;          /* Redfish server is not found */
    public static final int             REDFISH_OBJECT_URI_NOT_FOUND = 0x00000003;         /* Redfish object URI is not found */

    /**
     * At 0x430 this value lies outside the FAILED_ range, so getReturnCodeInStringFormat would
     * print it as UNKNOWN.
     */
    public static final int             ACTION_NOT_IMPLEMENTED      = 0x00000430;          /* This Operation is not
                                                                                              * implemented */

    private AtomicInteger               iReturnCode;
    /**
     * Each code is held in its own AtomicInteger, so a single get or set is atomic without a lock.
     * Keeping several codes consistent with each other still needs the object's monitor, as
     * SetValues uses it.
     */
    private AtomicInteger               iAPIReturnCode;
    private AtomicInteger               iIOCTLReturnCode;
    private AtomicInteger               iRetryNumber;
    private AtomicInteger               iunSignedReturnValue;
    private AtomicInteger               iSignedReturnValue;
    /**
     * The three strings are volatile, so a value written by one thread is visible to later reads
     * in other threads. Only the no-argument constructor sets operationName to an empty string.
     * All other constructors leave it null unless copied or set.
     */
    private volatile String             operationName;
    private volatile String             lookupString;
    private volatile String             failureReturnCodes;

    private static final MaxViewLogger  LOGGER = JCRMLogger.getRaidLogger();

    /**
     * Constructor for StorRet.
     */
    public StorRet() {
        // Every code starts at SUCCESSFUL, which is 0. The object therefore reads as successful
        // until a failure code is stored.
        iReturnCode = new AtomicInteger();
        iReturnCode.set(SUCCESSFUL);
        iAPIReturnCode = new AtomicInteger();
        iAPIReturnCode.set(SUCCESSFUL);
        iIOCTLReturnCode = new AtomicInteger();
        iIOCTLReturnCode.set(SUCCESSFUL);
        iRetryNumber = new AtomicInteger();
        iRetryNumber.set(SUCCESSFUL);
        iunSignedReturnValue = new AtomicInteger();
        iunSignedReturnValue.set(SUCCESSFUL);
        iSignedReturnValue = new AtomicInteger();
        iSignedReturnValue.set(SUCCESSFUL);
        operationName = "";
    }

    /**
     * A negative iReturn is kept as given. Zero or any positive value is stored as SUCCESSFUL; for
     * example, 5 is stored as 0 and -4 is stored as -4. The other codes start at 0.
     */
    public StorRet(int iReturn) {
        iReturnCode = new AtomicInteger();
        iAPIReturnCode = new AtomicInteger();
        iIOCTLReturnCode = new AtomicInteger();
        iRetryNumber = new AtomicInteger();
        iunSignedReturnValue = new AtomicInteger();
        iSignedReturnValue = new AtomicInteger();
        if (iReturn >= 0)
            iReturnCode.set(SUCCESSFUL);
        else
            iReturnCode.set(iReturn);
        iAPIReturnCode.set(SUCCESSFUL);
        iIOCTLReturnCode.set(SUCCESSFUL);

        iRetryNumber.set(SUCCESSFUL);
        iunSignedReturnValue.set(SUCCESSFUL);
        iSignedReturnValue.set(SUCCESSFUL);
    }

    /**
     * Constructor for StorRet.
     */
    public StorRet(int iReturn, int iApiRc) {

        // Unlike the one-argument form, this constructor stores iReturn unchanged even when it is
        // positive. A negative argument only produces a trace message, and the value is stored
        // regardless.
        iReturnCode = new AtomicInteger();
        iAPIReturnCode = new AtomicInteger();
        iIOCTLReturnCode = new AtomicInteger();
        iRetryNumber = new AtomicInteger();
        iunSignedReturnValue = new AtomicInteger();
        iSignedReturnValue = new AtomicInteger();
        if (iReturn < 0)
            LOGGER.trace("iReturn is in negative");
        if (iApiRc < 0)
            LOGGER.trace("iApiRc is in negative");

        iReturnCode.set(iReturn);
        iAPIReturnCode.set(iApiRc);
        iIOCTLReturnCode.set(SUCCESSFUL);

        iRetryNumber.set(SUCCESSFUL);
        iunSignedReturnValue.set(SUCCESSFUL);
        iSignedReturnValue.set(SUCCESSFUL);
    }

    public StorRet(int iReturn, int iApiRc, int iIoctlRc) {

        // The codes are filled from the left: the three given values are stored, and the retry
        // count and both return values start at 0. Negative inputs are traced and still stored.
        iReturnCode = new AtomicInteger();
        iAPIReturnCode = new AtomicInteger();
        iIOCTLReturnCode = new AtomicInteger();
        iRetryNumber = new AtomicInteger();
        iunSignedReturnValue = new AtomicInteger();
        iSignedReturnValue = new AtomicInteger();
        if (iReturn < 0)
            LOGGER.trace("iReturn is in negative");
        if (iApiRc < 0)
            LOGGER.trace("iApiRc is in negative");
        if (iIoctlRc < 0)
            LOGGER.trace("iIoctlRc is in negative");

        iReturnCode.set(iReturn);
        iAPIReturnCode.set(iApiRc);
        iIOCTLReturnCode.set(iIoctlRc);

        iRetryNumber.set(SUCCESSFUL);
        iunSignedReturnValue.set(SUCCESSFUL);
        iSignedReturnValue.set(SUCCESSFUL);
    }

    public StorRet(int iReturn, int iApiRc, int iIoctlRc, int iRetry) {

        // This form also takes the retry count, and the two return values start at 0. Negative
        // arguments are traced only, not rejected.
        iReturnCode = new AtomicInteger();
        iAPIReturnCode = new AtomicInteger();
        iIOCTLReturnCode = new AtomicInteger();
        iRetryNumber = new AtomicInteger();
        iunSignedReturnValue = new AtomicInteger();
        iSignedReturnValue = new AtomicInteger();
        if (iReturn < 0)
            LOGGER.trace("iReturn is in negative");
        if (iApiRc < 0)
            LOGGER.trace("iApiRc is in negative");
        if (iIoctlRc < 0)
            LOGGER.trace("iIoctlRc is in negative");
        if (iRetry < 0)
            LOGGER.trace("iRetry is in negative");

        iReturnCode.set(iReturn);
        iAPIReturnCode.set(iApiRc);
        iIOCTLReturnCode.set(iIoctlRc);

        iRetryNumber.set(iRetry);
        iunSignedReturnValue.set(SUCCESSFUL);
        iSignedReturnValue.set(SUCCESSFUL);
    }

    public StorRet(int iReturn, int iApiRc, int iIoctlRc, int iRetry, int iuRetValue) {

        // This form fills five codes and leaves the signed return value at 0. Each negative
        // argument gets its own trace line, and the value is stored unchanged.
        iReturnCode = new AtomicInteger();
        iAPIReturnCode = new AtomicInteger();
        iIOCTLReturnCode = new AtomicInteger();
        iRetryNumber = new AtomicInteger();
        iunSignedReturnValue = new AtomicInteger();
        iSignedReturnValue = new AtomicInteger();
        if (iReturn < 0)
            LOGGER.trace("iReturn is in negative");
        if (iApiRc < 0)
            LOGGER.trace("iApiRc is in negative");
        if (iIoctlRc < 0)
            LOGGER.trace("iIoctlRc is in negative");
        if (iRetry < 0)
            LOGGER.trace("iRetry is in negative");
        if (iuRetValue < 0)
            LOGGER.trace("iuRetValue is in negative");

        iReturnCode.set(iReturn);
        iAPIReturnCode.set(iApiRc);
        iIOCTLReturnCode.set(iIoctlRc);

        iRetryNumber.set(iRetry);
        iunSignedReturnValue.set(iuRetValue);
        iSignedReturnValue.set(SUCCESSFUL);
    }

    public StorRet(int iReturn, int iApiRc, int iIoctlRc, int iRetry, int iuRetValue, int iRetValue) {

        // This form sets all six codes directly from the arguments. The only check is a trace for
        // each negative value.
        iReturnCode = new AtomicInteger();
        iAPIReturnCode = new AtomicInteger();
        iIOCTLReturnCode = new AtomicInteger();
        iRetryNumber = new AtomicInteger();
        iunSignedReturnValue = new AtomicInteger();
        iSignedReturnValue = new AtomicInteger();
        if (iReturn < 0)
            LOGGER.trace("iReturn is in negative");
        if (iApiRc < 0)
            LOGGER.trace("iApiRc is in negative");
        if (iIoctlRc < 0)
            LOGGER.trace("iIoctlRc is in negative");
        if (iRetry < 0)
            LOGGER.trace("iRetry is in negative");
        if (iuRetValue < 0)
            LOGGER.trace("iuRetValue is in negative");
        if (iRetValue < 0)
            LOGGER.trace("iRetValue is in negative");

        iReturnCode.set(iReturn);
        iAPIReturnCode.set(iApiRc);
        iIOCTLReturnCode.set(iIoctlRc);

        iRetryNumber.set(iRetry);
        iunSignedReturnValue.set(iuRetValue);
        iSignedReturnValue.set(iRetValue);
    }

    public StorRet(int iReturn, int iApiRc, String additionalReturnCodes) {

        // The IOCTL code, the retry count and both return values start at 0. A null
        // additionalReturnCodes is traced and stored as null, so getFailureReturnCodes can return
        // null.
        iReturnCode = new AtomicInteger();
        iAPIReturnCode = new AtomicInteger();
        iIOCTLReturnCode = new AtomicInteger();
        iRetryNumber = new AtomicInteger();
        iunSignedReturnValue = new AtomicInteger();
        iSignedReturnValue = new AtomicInteger();
        if (iReturn < 0)
            LOGGER.trace("iReturn is in negative");
        if (iApiRc < 0)
            LOGGER.trace("iApiRc is in negative");
        if (additionalReturnCodes == null)
            LOGGER.trace("additionalReturnCodes is null");

        iReturnCode.set(iReturn);
        iAPIReturnCode.set(iApiRc);
        iIOCTLReturnCode.set(SUCCESSFUL);

        iRetryNumber.set(SUCCESSFUL);
        iunSignedReturnValue.set(SUCCESSFUL);
        iSignedReturnValue.set(SUCCESSFUL);
        failureReturnCodes = additionalReturnCodes;
    }

    /**
     * Constructor for StorRet.
     * 
     * @param ret
     */
    public StorRet(StorRet ret) {
        // Fresh counters are created first, so a null ret yields an object with every code at 0
        // and all three strings null. Note that operationName is not an empty string in that case.
        iReturnCode = new AtomicInteger();
        iAPIReturnCode = new AtomicInteger();
        iIOCTLReturnCode = new AtomicInteger();
        iRetryNumber = new AtomicInteger();
        iunSignedReturnValue = new AtomicInteger();
        iSignedReturnValue = new AtomicInteger();

        if (ret != null) {
            // The copy takes the current counter values of ret into its own AtomicInteger
            // objects, so a later setter or SetValues call on either object does not change the
            // other. The strings are copied by reference.
            this.iReturnCode.set(ret.iReturnCode.get());
            this.iAPIReturnCode.set(ret.iAPIReturnCode.get());
            this.iIOCTLReturnCode.set(ret.iIOCTLReturnCode.get());
            this.iRetryNumber.set(ret.iRetryNumber.get());
            this.iunSignedReturnValue.set(ret.iunSignedReturnValue.get());
            this.iSignedReturnValue.set(ret.iSignedReturnValue.get());
            this.operationName = ret.operationName;
            this.lookupString = ret.lookupString;
            failureReturnCodes = ret.failureReturnCodes;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies field references only, so the clone is given its own AtomicInteger
        // counters holding the original's current values.
        StorRet copy = (StorRet) super.clone();
        copy.iReturnCode = new AtomicInteger(iReturnCode.get());
        copy.iAPIReturnCode = new AtomicInteger(iAPIReturnCode.get());
        copy.iIOCTLReturnCode = new AtomicInteger(iIOCTLReturnCode.get());
        copy.iRetryNumber = new AtomicInteger(iRetryNumber.get());
        copy.iunSignedReturnValue = new AtomicInteger(iunSignedReturnValue.get());
        copy.iSignedReturnValue = new AtomicInteger(iSignedReturnValue.get());
        return copy;
    }

    /**
     * Returns an empty string when the API code is 0 or negative, or is exactly 6. Otherwise it
     * looks up the key "ccodeApi" plus the decimal code, so an API code of 3 uses "ccodeApi3". A
     * missing message also yields an empty string.
     */
    public String getCcodeReturnCodeString() {
        int apiReturnCode = iAPIReturnCode.get();
        if (apiReturnCode <= 0 || apiReturnCode == 6)
            return "";
        String s = JCRMUtil.nls("ccodeApi" + apiReturnCode);
        return s == null ? "" : JCRMUtil.nls("ccodeApi" + apiReturnCode);
    }

    public String getCcodeReturnCodeStringForLog() {
        // Holding this object's monitor, which SetValues uses, keeps the codes from changing
        // while the log string is built.
        synchronized (this) {
            // The arguments are the localized API text, the return code in decimal, and the API
            // and IOCTL codes in lowercase hex. For example, an API code of 31 prints as "0x1f"
            // and an IOCTL code of -4 prints as "0xfffffffc". The API lookup here has no guard, so
            // it runs even for 0 or 6.
            Object[] args = {JCRMUtil.nls("ccodeApi" + iAPIReturnCode.get()), iReturnCode.get(),
                    new String("0x" + Integer.toHexString(iAPIReturnCode.get())),
                    new String("0x" + Integer.toHexString(iIOCTLReturnCode.get())) };
            return JCRMUtil.nls("ccodeReturnCodes", args);
        }
    }

    public String getFailureReturnCodes() {
        return failureReturnCodes;
    }

    /**
     * Returns the apiReturnCode.
     * 
     * @return int
     */
    public int getiAPIReturnCode() {
        return iAPIReturnCode.get();
    }

    /**
     * Returns the iIOCTLReturnCode.
     * 
     * @return int
     */
    public int getiIOCTLReturnCode() {
        return iIOCTLReturnCode.get();
    }

    /**
     * Returns the iReturnCode.
     * 
     * @return int
     */
    public int getiReturnCode() {
        return iReturnCode.get();
    }

    /**
     * Gets the lookupString.
     * 
     * @return String
     */
    public String getLookupString() {
        return lookupString;
    }

    /**
     * Gets the name of the XML client method that was executed.
     * 
     * @return String
     */
    public String getOperationName() {
        return operationName;
    }

    /**
     * Gets the return code in String format.
     * 
     * @return String
     */
    private String getReturnCodeInStringFormat() {
        // Maps the overall code to its constant name, and this result is what toString returns.
        // The FAILED entry carries a trailing space, and any value not listed, including positive
        // ones, becomes UNKNOWN.
        String iReturnCodeString = "";
        switch (iReturnCode.get()) {
        case FAILED_NOT_SUPPORTED:
            iReturnCodeString = "FAILED_NOT_SUPPORTED";
            break;
        case FAILED_PARAMETER_CHECK:
            iReturnCodeString = "FAILED_PARAMETER_CHECK";
            break;
        case FAILED_RESOURCE:
            iReturnCodeString = "FAILED_RESOURCE";
            break;
        case FAILED_IOCTL:
            iReturnCodeString = "FAILED_IOCTL";
            break;
        case FAILED_API:
            iReturnCodeString = "FAILED_API";
            break;
        case FAILED_BUSY:
            iReturnCodeString = "FAILED_BUSY";
            break;
        case FAILED_TIME_OUT:
            iReturnCodeString = "FAILED_TIME_OUT";
            break;
        case FAILED_PARAMETER_LIMIT:
            iReturnCodeString = "FAILED_PARAMETER_LIMIT";
            break;
        case FAILED:
            iReturnCodeString = "FAILED ";
            break;
        case FAILED_MORE_INFO:
            iReturnCodeString = "FAILED_MORE_INFO";
            break;
        case FAILED_NOT_INITIALIZED:
            iReturnCodeString = "FAILED_NOT_INITIALIZED";
            break;
        case FAILED_OBJECT_NOT_FOUND:
            iReturnCodeString = "FAILED_OBJECT_NOT_FOUND";
            break;
        case FAILED_EXCEPTION_THROWN:
            iReturnCodeString = "FAILED_EXCEPTION_THROWN";
            break;
        case FAILED_OUTPUT_OVERFLOW:
            iReturnCodeString = "FAILED_OUTPUT_OVERFLOW";
            break;
        case FAILED_DEBUG_OVERFLOW:
            iReturnCodeString = "FAILED_DEBUG_OVERFLOW";
            break;
        case FAILED_INVALID_COMMAND:
            iReturnCodeString = "FAILED_INVALID_COMMAND";
            break;
        case SUCCESSFUL:
            iReturnCodeString = "SUCCESSFUL";
            break;

        default:
            iReturnCodeString = "UNKNOWN";
            break;
        }
        return iReturnCodeString;
    }

    /**
     * The API code is split into two hex fields: bits 8 to 11, and the low byte. For example,
     * 0x1234 gives (0x1234 & 0xf00) >> 8 = 2, printed as "0x2", and 0x1234 & 0xff = 0x34, printed
     * as "0x34". Bits 12 and above do not appear. The codes are read once under the monitor so
     * both fields come from the same value.
     */
    public NLSString getReturnCodeNLSString() {
        synchronized (this) {
            int returnCode = iReturnCode.get();
            int apiReturnCode = iAPIReturnCode.get();
            Object[] args = { returnCode,
                    new String("0x" + Integer.toHexString((apiReturnCode & 0xf00) >> 8)),
                    new String("0x" + Integer.toHexString(apiReturnCode & 0xff)) };
            return new NLSString("serveRaidReturnCodes", args);
        }
    }

    /**
     * Gets the returnCodeString.
     * 
     * @return String
     */
    public String getReturnCodeString() {
        synchronized (this) {
            // Builds the same three arguments as getReturnCodeNLSString, but resolves the
            // "serveRaidReturnCodes" message at once through JCRMUtil. That method instead returns
            // an NLSString holding the key and arguments. The monitor keeps SetValues from
            // changing the API code between its two reads.
            Object[] args = {
                    new Integer(iReturnCode.get()),
                    new String("0x" + Integer.toHexString((iAPIReturnCode.get() & 0xf00) >> 8)),
                    new String("0x" + Integer.toHexString(iAPIReturnCode.get() & 0xff)) };
            return JCRMUtil.nls("serveRaidReturnCodes", args);
        }
    }

    /**
     * Returns whether there is a lookupString.
     * 
     * @return boolean
     */
    public boolean hasLookupString() {
        // Only null counts as absent, so an empty string set through setLookupString still returns
        // true.
        return lookupString != null;
    }

    /**
     * Returns whether the return code indicates the method was executed successfully.
     * 
     * @return boolean
     */
    public boolean isSuccessful() {
        // The test is on the overall code only. A nonzero API or IOCTL code does not make the
        // result false while the overall code is zero or more.
        return iReturnCode.get() >= 0;
    }

    public void setFailureReturnCodes(String failureReturnCodes) {
        if (failureReturnCodes == null) {
            LOGGER.trace("failureReturnCodes is null");
        }
        // A null value is stored as given, after a trace. It then reads back as null from
        // getFailureReturnCodes.
        this.failureReturnCodes = failureReturnCodes;
    }

    /**
     * Sets the apiReturnCode.
     * 
     * @param apiReturnCode
     *            The apiReturnCode to set
     */
    public void setiAPIReturnCode(int apiReturnCode) {
        if (apiReturnCode < 0) {
            LOGGER.trace("iAPIReturnCode is in negative");
        }
        // This setter does not take the monitor and leaves the other codes alone. A string builder
        // can therefore see the new API code only before or after its whole read, never halfway
        // through.
        this.iAPIReturnCode.set(apiReturnCode);
    }

    /**
     * Sets the iIOCTLReturnCode.
     * 
     * @param ioctlReturnCode
     *            The iIOCTLReturnCode to set
     */
    public void setiIOCTLReturnCode(int ioctlReturnCode) {
        if (ioctlReturnCode < 0) {
            LOGGER.trace("iIOCTLReturnCode is in negative");
        }
        this.iIOCTLReturnCode.set(ioctlReturnCode);
    }

    /**
     * Sets the iReturnCode.
     * 
     * @param returnCode
     *            The iReturnCode to set
     */
    public void setiReturnCode(int returnCode) {
        if (returnCode < 0) {
            LOGGER.trace("iReturnCode is null");
        }
        // This overwrites only the overall code, and any value of zero or more makes isSuccessful
        // true. The API, IOCTL and other codes keep their earlier values, whereas SetValues would
        // reset them.
        this.iReturnCode.set(returnCode);
    }

    /**
     * Sets the lookupString.
     * 
     * @param lookupString
     *            The lookupString to set
     */
    public void setLookupString(String lookupString) {
        if (lookupString == null) {
            LOGGER.trace("lookupStringIN is null");
        }
        // Storing null makes hasLookupString return false.
        this.lookupString = lookupString;
    }

    /**
     * Sets the name of the XML client method that has been executed.
     * 
     * @param operationName
     *            The operationName to set
     */
    public void setOperationName(String operationName) {
        if (operationName == null) {
            LOGGER.trace("operationName is null");
        }
        // Null is accepted and stored after a trace, so getOperationName may return null.
        this.operationName = operationName;
    }

    /**
     * Sets the return code and resets all other values to 0.
     */
    public void SetValues(int iReturn) {
        if (iReturn < 0) {
            LOGGER.trace("iReturn is in negative");
        }
        // All six codes are written inside one monitor block, so getReturnCodeString and the log
        // builder never see the new overall code paired with a stale API or IOCTL code. The
        // negative-value trace runs before the lock and does not block the write.
        synchronized (this) {
            this.iReturnCode.set(iReturn);
            this.iAPIReturnCode.set(0);
            this.iIOCTLReturnCode.set(0);
            this.iRetryNumber.set(0);
            this.iunSignedReturnValue.set(0);
            this.iSignedReturnValue.set(0);
        }
    }

    /**
     * Sets the return code and API return code and resets all other values to 0.
     */
    public void SetValues(int iReturn, int iApiRc) {
        // Only the overall and API codes come from the arguments. The IOCTL code, retry count and
        // both return values are reset to 0 inside the same locked block.
        if (iReturn < 0) {
            LOGGER.trace("iReturn is in negative");
        }
        if (iApiRc < 0) {
            LOGGER.trace("iApiRc is in negative");
        }
        synchronized (this) {
            this.iReturnCode.set(iReturn);
            this.iAPIReturnCode.set(iApiRc);
            this.iIOCTLReturnCode.set(0);
            this.iRetryNumber.set(0);
            this.iunSignedReturnValue.set(0);
            this.iSignedReturnValue.set(0);
        }
    }

    /**
     * Sets all context structure values.
     */
    public void SetValues(int iReturn, int iApiRc, int iIoctlRc) {
        // Stores the three leading codes and resets the retry count and both return values to 0,
        // all under the monitor.
        if (iReturn < 0) {
            LOGGER.trace("iReturn is in negative");
        }
        if (iApiRc < 0) {
            LOGGER.trace("iApiRc is in negative");
        }
        if (iIoctlRc < 0) {
            LOGGER.trace("iIoctlRc is in negative");
        }
        synchronized (this) {
            this.iReturnCode.set(iReturn);
            this.iAPIReturnCode.set(iApiRc);
            this.iIOCTLReturnCode.set(iIoctlRc);
            this.iRetryNumber.set(0);
            this.iunSignedReturnValue.set(0);
            this.iSignedReturnValue.set(0);
        }
    }

    /**
     * Sets all context structure values.
     */
    public void SetValues(int iReturn, int iApiRc, int iIoctlRc, int iRetry) {
        // Stores four codes and resets the unsigned and signed return values to 0, all in one
        // locked step.
        if (iReturn < 0) {
            LOGGER.trace("iReturn is in negative");
        }
        if (iApiRc < 0) {
            LOGGER.trace("iApiRc is in negative");
        }
        if (iIoctlRc < 0) {
            LOGGER.trace("iIoctlRc is in negative");
        }
        if (iRetry < 0) {
            LOGGER.trace("iRetry is in negative");
        }
        synchronized (this) {
            this.iReturnCode.set(iReturn);
            this.iAPIReturnCode.set(iApiRc);
            this.iIOCTLReturnCode.set(iIoctlRc);
            this.iRetryNumber.set(iRetry);
            this.iunSignedReturnValue.set(0);
            this.iSignedReturnValue.set(0);
        }
    }

    /**
     * Sets all context structure values.
     */
    public void SetValues(int iReturn, int iApiRc, int iIoctlRc, int iRetry, int iuRetValue) {
        // Stores five codes and resets only the signed return value to 0, under the monitor like
        // the other overloads.
        if (iReturn < 0) {
            LOGGER.trace("iReturn is in negative");
        }
        if (iApiRc < 0) {
            LOGGER.trace("iApiRc is in negative");
        }
        if (iIoctlRc < 0) {
            LOGGER.trace("iIoctlRc is in negative");
        }
        if (iRetry < 0) {
            LOGGER.trace("iRetry is in negative");
        }
        if (iuRetValue < 0) {
            LOGGER.trace("iuRetValue is in negative");
        }
        synchronized (this) {
            this.iReturnCode.set(iReturn);
            this.iAPIReturnCode.set(iApiRc);
            this.iIOCTLReturnCode.set(iIoctlRc);
            this.iRetryNumber.set(iRetry);
            this.iunSignedReturnValue.set(iuRetValue);
            this.iSignedReturnValue.set(0);
        }
    }

    /**
     * Replaces all six codes in one locked step. A negative argument is traced but stored
     * unchanged.
     */
    public void SetValues(int iReturn, int iApiRc, int iIoctlRc, int iRetry, int iuRetValue, int iRetValue) {
        if (iReturn < 0) {
            LOGGER.trace("iReturn is in negative");
        }
        if (iApiRc < 0) {
            LOGGER.trace("iApiRc is in negative");
        }
        if (iIoctlRc < 0) {
            LOGGER.trace("iIoctlRc is in negative");
        }
        if (iRetry < 0) {
            LOGGER.trace("iRetry is in negative");
        }
        if (iuRetValue < 0) {
            LOGGER.trace("iuRetValue is in negative");
        }
        if (iRetValue < 0) {
            LOGGER.trace("iRetValue is in negative");
        }
        synchronized (this) {
            this.iReturnCode.set(iReturn);
            this.iAPIReturnCode.set(iApiRc);
            this.iIOCTLReturnCode.set(iIoctlRc);
            this.iRetryNumber.set(iRetry);
            this.iunSignedReturnValue.set(iuRetValue);
            this.iSignedReturnValue.set(iRetValue);
        }
    }

    /**
     * @see com.ibm.sysmgt.raidmgr.dataproc.util.Debuggable#toDebugString()
     */
    @Override
    public String toDebugString() {
        // Each AtomicInteger prints as its decimal value in the concatenations below. For example,
        // an overall code of -9 gives the first line "StorRet FAILED (-9)", because the FAILED
        // name ends with a space.
        StringBuffer buffer = new StringBuffer();
        String sep = System.getProperty("line.separator");
        String iReturnCodeString = getReturnCodeInStringFormat();
        buffer.append("StorRet ");
        buffer.append((iReturnCodeString + "(" + this.iReturnCode + ")")).append(sep);
        buffer.append(("API return code (" + this.iAPIReturnCode + ")")).append(sep);
        // The detailed block appears whenever the overall code is nonzero, which includes positive
        // values that count as success. For a code of 0, only the first two lines are written.
        if (iReturnCode.get() != 0) {
            buffer.append(("API return code:       " + this.iAPIReturnCode + sep));
            buffer.append(("IOCTL return code:     " + this.iIOCTLReturnCode + sep));
            buffer.append(("Retry count:           " + this.iRetryNumber + sep));
            buffer.append(("Unsigned return value: " + this.iunSignedReturnValue + sep));
            buffer.append(("Signed return value:   " + this.iSignedReturnValue + sep));
        }
        // trim removes the trailing line separator left after the last appended line.
        return buffer.toString().trim();
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Returns only the constant name of the overall code, with no numbers. Debug output needs
        // toDebugString instead.
        return getReturnCodeInStringFormat();
    }

    /**
     * @see com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceIntf#toXML(boolean, boolean)
     */
    @Override
    public String toXML(boolean includeHeader, boolean recurse) {
        StringBuffer buffer = new StringBuffer(256);
        if (includeHeader) {
            buffer.append("<?xml version=\"1.0\" ?>");
        }
        // The description inside the element is the localized text from getReturnCodeString.
        // XMLUtilities.makeStringArg wraps it as a named argument.
        buffer.append("<ac:ret xsi:type=\"o:StorRet\">");
        buffer.append(XMLUtilities.makeStringArg("description", getReturnCodeString()));
        buffer.append("</ac:ret>");
        return buffer.toString();
    }
}
