package com.velveza.connection.kt;

import com.velveza.exception.VelvezaException;

/**
 * Carries a numeric error code beside the message so callers can branch on the code.
 */
public final class VelvezaConnectionException extends VelvezaException {
    public final int errorCode;

    /**
     * The message goes to the superclass; the code is kept only in this field.
     */
    public VelvezaConnectionException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    /** The error code under the name the repositories read it by (Kotlin: e.code). */
    public int getCode() {
        return this.errorCode;
    }
}
