/*
 * Carries the code and message of a failed transfer, next to the task that the TaskResult base
 * holds. Two pairs of getters read the same final fields.
 */
package unnamed;

/**
 * Result of a transfer task: The NAS answered the request with an error (or the request failed before an answer), with its code and message.
 */
public final class ServiceError extends TaskResult {
    public final int code;
    public final String message;

    public ServiceError(Object task, int code, String message) {
        super(task);
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    /** The code under the name the share runner reads. */
    public final int getErrorCode() {
        return this.code;
    }

    /**
     * Like getErrorCode, this is a second name for the same field, for readers that use the
     * error-prefixed names.
     */
    public final String getErrorMessage() {
        return this.message;
    }
}
