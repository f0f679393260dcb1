/*
 * Only carries the callback; it stores no result and calls nothing itself.
 */
package unnamed;

/** A pending result with the callback told when it is done (LookupHolder's last onResult kind). */
public final class CallbackResult {
    public final AsyncCallback callback;

    public CallbackResult(AsyncCallback callback) {
        this.callback = callback;
    }
}
