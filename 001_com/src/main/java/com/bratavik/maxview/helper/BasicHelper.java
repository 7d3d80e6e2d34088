package com.bratavik.maxview.helper;

import java.io.Serializable;

/**
 * Common base of the node helpers; each helper also implements IHelper.
 */
public abstract class BasicHelper implements Serializable {

	private static final long serialVersionUID = 1L;
}
