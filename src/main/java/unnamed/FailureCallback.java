/*
 * Declares the one callback that gets a failed request's code and message.
 */
package unnamed;

/** Told that a request failed, with the error code and its message. */
public interface FailureCallback {
    void onFailure(int code, String errorMessage);
}
