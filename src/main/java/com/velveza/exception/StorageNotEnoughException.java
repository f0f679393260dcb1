/*
 * Signals too little storage, always with the fixed "Storage Not Enough!" message.
 */
package com.velveza.exception;

public final class StorageNotEnoughException extends VelvezaException {
    public StorageNotEnoughException() {
        super("Storage Not Enough!");
    }

    /**
     * The int argument is discarded, and the message matches the no-arg form.
     */
    public StorageNotEnoughException(int ignored) {
        super("Storage Not Enough!");
    }
}
