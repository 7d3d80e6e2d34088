package com.bratavik.maxview.dialog;

import jakarta.faces.event.ActionEvent;

/**
 * An operation shown in the dialog template. DialogTemplateBean creates it by reflection from the
 * id of the link that was clicked, calls init to fill the dialog and operation when OK is pressed.
 */
public interface DialogIntf {

	void init(ActionEvent evt);

	void operation();
}
