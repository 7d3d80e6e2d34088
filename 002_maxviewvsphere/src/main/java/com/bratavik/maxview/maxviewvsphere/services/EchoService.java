/*
 * Contract for a service that returns a string for a given string input.
 */
package com.bratavik.maxview.maxviewvsphere.services;

public interface EchoService {
    String echo(final String input);
}
