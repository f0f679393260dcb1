/*
 * Checked base exception for the app, built with or without a message.
 */
package com.velveza.exception;

public class VelvezaException extends Exception {
    public VelvezaException() {}

    public VelvezaException(String errorMessage) {
        super(errorMessage);
    }
}
