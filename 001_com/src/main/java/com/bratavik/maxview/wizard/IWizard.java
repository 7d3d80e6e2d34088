package com.bratavik.maxview.wizard;

/**
 * An operation run by the wizard. WizardBean creates it by reflection from the id of the link that
 * was clicked and hands it each Back, Next, Cancel and Finish; a false result keeps the wizard on
 * its current page.
 */
public interface IWizard {

	void init();

	boolean next();

	boolean back();

	boolean cancel();

	boolean finish();

	boolean validate(int pageIndex);

	boolean handleListSelection();
}
