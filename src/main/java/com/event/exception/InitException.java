/*
 * A checked exception with only a message, so callers of AdLauncher.init must catch it or declare
 * it.
 */
package com.event.exception;

/**
 * Thrown when an SDK is started with an incomplete configuration.
 */
public class InitException extends Exception {
    public InitException(String message) {
        super(message);
    }
}
