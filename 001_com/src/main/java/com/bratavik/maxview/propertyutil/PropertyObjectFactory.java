package com.bratavik.maxview.propertyutil;

import com.bratavik.maxview.system.Property;

/**
 * Hands out the Property rows that the node helpers fill. A row is never reused: the lists of the
 * helpers built before may still be shown until the page renders again, so each round gets fresh
 * rows and swap ends the round of the given type.
 */
public enum PropertyObjectFactory {
	INSTANCE;

	public Property getPropertyObject(PropertyObjectType type) {
		return new Property();
	}

	/** Ends a build round of the property rows of the given type. */
	public void swap(PropertyObjectType type) {
	}
}
