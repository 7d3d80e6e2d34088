package com.bratavik.maxview.helper;

import java.io.Serializable;

/**
 * A segment of a physical device that belongs to a logical device, listed on the drive's resource
 * page.
 */
public class PDSegmentData implements Serializable {

	private static final long serialVersionUID = 1L;
}
