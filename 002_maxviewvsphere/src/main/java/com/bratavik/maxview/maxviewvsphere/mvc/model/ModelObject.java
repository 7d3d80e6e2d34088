package com.bratavik.maxview.maxviewvsphere.mvc.model;

import com.bratavik.maxview.maxviewvsphere.util.Constants;

public abstract class ModelObject implements Constants {
    /**
     * Prefix for getType. It matches the "maxView:Host" and "maxView:Event" literals used
     * elsewhere.
     */
    public final static String NAMESPACE = "maxView:";

	/* VIM data model type */
	private String _type;

	public static final Object UNSUPPORTED_PROPERTY = new Object();

	private Object _objectReference;

	public Object getObjectReference() {
		return _objectReference;
	}

	/**
	 * Retrieves property value of this managed object.
	 */

	public abstract Object getProperty(String propertyName);

	/**
	 * Returns the type, built lazily from the namespace and the simple class
	 * name.
	 */
	public String getType() {
		// Computed on first use. For example, a subclass named Disk gives "maxView:Disk".
		// Concurrent first calls may each compute it, but they produce the same string.
		if (_type == null) {
			_type = NAMESPACE + getClass().getSimpleName();
		}

		return _type;
	}

	protected void setObjectReference(Object objectReference) {
		_objectReference = objectReference;
	}
}
