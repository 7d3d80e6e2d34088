package com.ibm.sysmgt.storage.api;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceIntf;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.Debuggable;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Pairs a StorRet result with a Progress value for debug text and XML output.
 */
public class ProgressRet implements Debuggable, XMLSourceIntf  {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    static final long serialVersionUID = 1877312029346153034L;


    private StorRet sRet = null;
    private Progress progress = null;

    /**
     * This method gets the progress field.
     * @return Progress This is the progress field.
     */
    public Progress getProgress() {
        // The stored Progress reference itself is returned, not a copy.
        return this.progress;
    }

    /**
     * This method gets the ret field.
     * @return StorRet This is the ret field.
     */
    public StorRet getRet() {
        // Returns a new StorRet built from the stored one rather than the field itself.
        return new StorRet(this.sRet);
    }


    /**
     * This method sets the progress field.
     * @param progressIN Progress This argument specifies the progress field.
     */
    public void setProgress(Progress progressIN) {
        // A null argument is logged but still stored, as in setRet.
        if(progressIN == null) {
            LOGGER.trace("progressIN is null");
        }
        this.progress = progressIN;
    }

    /**
     * This method sets the ret field.
     * @param sRetIN StorRet This argument specifies the ret field.
     */
    public void setRet(StorRet sRetIN) {
        if(sRetIN == null) {
            LOGGER.trace("sRetIN is null");
        }
        this.sRet = sRetIN;
    }


    /**
     * This method gets a description of the object's contents.
     *
     * @return String This is the description of the object's contents.
     */
    public String toDebugString() {
        StringBuffer sb = new StringBuffer();
        String sep = System.getProperty("line.separator");

        sb.append("ProgressRet").append(sep);
        sb.append((sRet == null ? "null StorRet" : sRet.toDebugString())).append(sep);
        sb.append((progress == null ? "null Progress" : progress.toDebugString()));

        return sb.toString().trim();
    }

    public String toXML(boolean header, boolean recurse) {
    	StringBuffer sb = new StringBuffer(128);

        if (header) {
            sb.append("<?xml version=\"1.0\" ?>");
        }

        sb.append("<ac:progressRet xsi:type=\"o:ProgressRet\">");
        // Both sRet and progress must be set before this call. Unlike toDebugString, there is no
        // null check here.
        sb.append(sRet.toXML(false, true));
        sb.append(progress.toXML(false, true));
        sb.append("</ac:progressRet>");

        return sb.toString();
    }



}
