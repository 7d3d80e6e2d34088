/*
 * Holds two values fixed at construction: both fields are final and have no setters, though the
 * objects they refer to may still change.
 */
package com.bratavik.maxview.util;

import java.io.Serializable;

/**
 * Two values returned together.
 */
public class Couple<F, S> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final F pairFirst;
	private final S pairSecond;

	public Couple(F pairFirst, S pairSecond) {
		this.pairFirst = pairFirst;
		this.pairSecond = pairSecond;
	}

	public F getPairFirst() {
		return pairFirst;
	}

	public S getPairSecond() {
		return pairSecond;
	}
}
