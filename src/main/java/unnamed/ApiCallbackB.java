/*
 * Implementers only supply onError: notifyError routes to it, and onSuccess does nothing by
 * default, so a receiver that needs the success value must override onSuccess.
 */
package unnamed;

/**
 * Receiver of a NAS API reply: errors come with the NAS error code (or 9000/9001/9002 for no
 * reply, bad JSON, failed read) and a message.
 */
public interface ApiCallbackB {
    void onError(int code, String message);

    /** The form the response parser reports errors in; same as onError. */
    default void notifyError(int code, String message) {
        onError(code, message);
    }

    /**
     * A successful reply with no payload for this receiver. Receivers that take the reply's items
     * get them through their own method instead, so by default there is nothing to deliver.
     */
    default void onSuccess(Object result) {
    }
}
