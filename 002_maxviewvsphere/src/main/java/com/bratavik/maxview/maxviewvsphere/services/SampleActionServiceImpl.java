package com.bratavik.maxview.maxviewvsphere.services;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The sample actions: each logs the object it was called on and succeeds only when there is one.
 */
public class SampleActionServiceImpl implements SampleActionService {
    private static final Log _logger = LogFactory.getLog(SampleActionServiceImpl.class);

    @Override
    public boolean sampleAction1(final Object input) {
        _logger.info("sampleAction1 called on " + input);
        return input != null;
    }

    @Override
    public boolean sampleAction2(final Object input) {
        _logger.info("sampleAction2 called on " + input);
        return input != null;
    }
}
