/*
 * Returns its argument unchanged, including null, as the echo result.
 */
package com.bratavik.maxview.maxviewvsphere.services;

public class EchoServiceImpl implements EchoService {
    @Override
    public String echo(final String input) {
        return input;
    }
}
