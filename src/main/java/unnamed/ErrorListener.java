package unnamed;

/**
 * Told a failure of the work it waits on; each implementor takes the failure in its own form
 * (LookupHolder as onFailure / onError(code, message), CallbackRouter2 as RefreshCallback.onError).
 */
public interface ErrorListener {
    /** The failure as its NAS error code and message. */
    void onError(int code, String errorMessage);
}
