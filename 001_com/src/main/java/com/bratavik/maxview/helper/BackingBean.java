package com.bratavik.maxview.helper;

import jakarta.el.ELContext;
import jakarta.faces.context.FacesContext;

/**
 * Finds a managed bean by the name it is declared under in faces-config.xml. The Faces EL resolver
 * creates the bean in its scope when it does not exist yet. Outside a Faces request (worker
 * threads, start-up) there is no FacesContext and the result is null.
 */
public final class BackingBean {

	private BackingBean() {
	}

	public static Object getBackingBean(String name) {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		if (facesContext == null || name == null) {
			return null;
		}
		ELContext elContext = facesContext.getELContext();
		return facesContext.getApplication().getELResolver().getValue(elContext, null, name);
	}
}
