/*
 * Contract for two actions that each take any object and report a boolean result.
 */
package com.bratavik.maxview.maxviewvsphere.services;

public interface SampleActionService {
    boolean sampleAction1(final Object input);
    boolean sampleAction2(final Object input);
}
