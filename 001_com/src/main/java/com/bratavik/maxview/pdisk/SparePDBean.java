/*
 * Sets up a three-step wizard: an ordered list of page view paths and a parallel list of
 * WizNavigation entries with labels and positions 0, 1 and 2 matching the order the pages are
 * added. Both lists are filled in the constructor, and the setters replace each list as a whole.
 */
package com.bratavik.maxview.pdisk;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.WizNavigation;

import java.util.ArrayList;
import java.util.List;

public class SparePDBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Page view paths in wizard order; the first entry is the first page.
     */
    private List<String> optPages = new ArrayList<String>();
    /**
     * Raw list of WizNavigation entries, kept in the same order as optPages.
     */
    private List nav;

    public SparePDBean() {
        // ArrayList.add always returns true, so each trace line below runs every time.
        boolean first = this.optPages.add("pdisk/ChooseType.xhtml");

        if (first)
            LOGGER.trace("Added the element");

        first = this.optPages.add("pdisk/ChooseDisks.xhtml");

        if (first)
            LOGGER.trace("Added the element");

        first = this.optPages.add("pdisk/Summary.xhtml");

        if (first)
            LOGGER.trace("Added the element");

        this.nav = new ArrayList();

        // The third argument is the step position; it matches this entry's index in the list and
        // the index of its page in optPages.
        first = this.nav.add(new WizNavigation(false, "Choose Type", 0));

        if (first)
            LOGGER.trace("Added the element");

        first = this.nav.add(new WizNavigation(false, "Choose Disks", 1));

        if (first)
            LOGGER.trace("Added the element");

        first = this.nav.add(new WizNavigation(false, "Summary", 2));

        if (first)
            LOGGER.trace("Added the element");
    }

    /**
     * The method is used to get the navList
     */
    public List getNavList() {
        return this.nav;
    }

    /**
     * The method is used to get the optPages
     */
    public List getOptPages() {
        return this.optPages;
    }

    /**
     * The method is used to set the navList
     */
    public void setNavList(final List navList) {
        // Replaces the whole list; null is accepted and only traced.
        if (navList == null)
            LOGGER.trace("navList is null");
        this.nav = navList;
    }

    /**
     * The method is used to set the optPages
     */
    public void setOptPages(final List optPages) {
        // Replaces the page list; keep its order in line with the navigation list.
        if (optPages == null)
            LOGGER.trace("optPages is null");
        this.optPages = optPages;
    }
}
