/*
 * Exception type that carries an integer code in a public final field, set once at construction,
 * for handlers to inspect.
 */
package com.velveza.libraryasustorlogin.ui.password.model;

import com.velveza.exception.VelvezaException;

public final class PasswordException extends VelvezaException {

    public final int code;

    public PasswordException(int code) {
        this.code = code;
    }
}
