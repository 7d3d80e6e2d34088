package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

/**
 * Contains all of the information necessary to display both a StatusString and
 * an associated Tool Tip.
 *
 */
public class ToolTipString {
    /**
     * Prepended to the string key when no tooltip key is passed. For example, key "diskFailed"
     * gives tooltip key "TTdiskFailed".
     */
    private static final String TOOLTIP_PREFIX = "TT";
    private final String LEARN_MORE = JCRMUtil.nls("learnMore");

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * Key used to create the status string text.
     */
    private volatile String stringKey;

    /**
     * Key used to create the status string tooltip.
     */
    private volatile String toolTipKey;

    /**
     * Arguments used to plug values into the stringKey's text.
     */
    private Object[] args;

    /**
     * Filename for the corresponding icon.
     */
    private volatile String displayIconFilename;

    /**
     * Held by getString so the key and args are read together. No other method takes this lock.
     */
    private final Object LOCK = new Object();

    /**
     * Creates a new <code>ToolTipString</code> instance.
     * <p>
     * This constructor uses the prefix "TT" to generate the toolTipKey.
     *
     * @param stringKeyIN   <code>String</code> used as key to display status
     */
    public ToolTipString(final String stringKeyIN) {
        if (stringKeyIN == null) {
            ToolTipString.LOGGER.trace("stringKeyIN is null");
        }
        // A null key is stored as an empty string, so getStringKey never returns null and the
        // prefix concatenation never sees null.
        this.stringKey = (stringKeyIN != null) ? stringKeyIN : "";
        this.toolTipKey = ToolTipString.TOOLTIP_PREFIX + this.stringKey;
    }

    /**
     * Creates a new <code>ToolTipString</code> instance.
     * <p>
     * This constructor uses the prefix "TT" to generate the toolTipKey.
     *
     * @param stringKeyIN key used to create the status string text.
     * @param argsIN array of arguments used to plug values into the 
     * <code>stringKeyIN</code>'s text
     */
    public ToolTipString(final String stringKeyIN, final Object[] argsIN) {
        if (stringKeyIN == null) {
            ToolTipString.LOGGER.trace("stringKeyIN is null");
        }
        if (argsIN == null) {
            ToolTipString.LOGGER.trace("argsIN is null");
        }
        this.stringKey = (stringKeyIN != null) ? stringKeyIN : "";
        // Keeps the caller's array itself, so later changes to it alter the text getString
        // produces.
        this.args = argsIN;
        this.toolTipKey = ToolTipString.TOOLTIP_PREFIX + this.stringKey;
    }

    /**
     * Creates a new <code>ToolTipString</code> instance.
     *
     * @param stringKeyIN key used to create the status string text.
     * @param argsIN array of arguments used to plug values into the
     * <code>stringKeyIN</code>'s text
     * @param toolTipKeyIN key used to create the status string
     * tooltip.
     */
    public ToolTipString(final String stringKeyIN, final Object[] argsIN, final String toolTipKeyIN) {
        if (stringKeyIN == null) {
            ToolTipString.LOGGER.trace("stringKeyIN is null");
        }
        if (argsIN == null) {
            ToolTipString.LOGGER.trace("argsIN is null");
        }
        if (toolTipKeyIN == null) {
            ToolTipString.LOGGER.trace("toolTipKeyIN is null");
        }
        this.stringKey = (stringKeyIN != null) ? stringKeyIN : "";
        this.args = argsIN;
        // An explicit tooltip key is used as is, with no "TT" prefix. Null becomes an empty
        // string.
        this.toolTipKey = (toolTipKeyIN != null) ? toolTipKeyIN : "";
    }

    /**
     * Creates a new <code>ToolTipString</code> instance.
     *
     * @param stringKeyIN key used to create the status string text.
     * @param toolTipKeyIN key used to create the status string
     * tooltip.
     */
    public ToolTipString(final String stringKeyIN, final String toolTipKeyIN) {
        if (stringKeyIN == null) {
            ToolTipString.LOGGER.trace("stringKeyIN is null");
        }
        if (toolTipKeyIN == null) {
            ToolTipString.LOGGER.trace("toolTipKeyIN is null");
        }
        this.stringKey = (stringKeyIN != null) ? stringKeyIN : "";
        // This form leaves args null, so getString looks up the key without argument substitution.
        this.toolTipKey = (toolTipKeyIN != null) ? toolTipKeyIN : "";
    }

    /**
     * <code>getDisplayIconFilename</code> method.
     *
     * @return a <code>String</code> of the filename of the icon 
     */
    public String getDisplayIconFilename() {
        // Null until setDisplayIconFilename is called, because no constructor sets it.
        return this.displayIconFilename;
    }

    /**
     * Returns the localized string text, or the key if none is found.
     *
     *
     * @return the string text
     */
    public String getString() {
        synchronized (this.LOCK) {
            // With no args the key is only looked up. With args the text is formatted with them
            // through nls.
            String stringValue = (this.args == null) ? JCRMUtil.checkNLSString(this.stringKey) : JCRMUtil.nls(this.stringKey,
                    this.args);

            // Falls back to the key itself. Since no constructor stores a null key, this method
            // never returns null.
            stringValue = (stringValue != null) ? stringValue : this.stringKey;

            return stringValue;
        }
    }

    /**
     * <code>getStringKey</code> method.
     *
     * @return a <code>String</code> value of the key 
     *               used to access the string
     */
    public String getStringKey() {
        return this.stringKey;
    }

    /**
     * <code>getToolTip</code> method.
     *
     * @return a <code>String</code> of the StatusString associated tooltip 
     */
    public String getToolTip() {
        final String toolTipValue = JCRMUtil.checkNLSString(this.toolTipKey);

        // When the key has no text there is no tooltip at all, rather than an empty HTML body.
        if (toolTipValue == null) {
            return null;
        }

        // The html prefix makes Swing render the trimmed text as HTML in a smaller sans-serif
        // font.
        final StringBuffer toolTipBuffer = new StringBuffer("<html><font face=sans-serif size=-1>");
        toolTipBuffer.append(toolTipValue.trim());
        toolTipBuffer.append("</html>");

        return toolTipBuffer.toString();
    }

    /**
     * <code>getTooltipKey</code> method.
     *
     * @return a <code>String</code> of the key used to access the 
     *               associated tooltip
     */
    public String getTooltipKey() {
        return this.toolTipKey;
    }

    /**
     * <code>setDisplayIconFilename</code> method.
     *
     * @param filename the String's filename 
     */
    public void setDisplayIconFilename(final String filename) {
        if (filename == null) {
            ToolTipString.LOGGER.trace("filename is null");
        }
        this.displayIconFilename = filename;
    }

    /**
     * <code>toString</code> method.
     *
     * @return a <code>String</code> value 
     */
    @Override
    public String toString() {
        // Returns the localized text, or the key when none is found, not the key alone.
        return this.getString();
    }
}
