/*
 * cancel reports false once completer is null; otherwise the answer is the completer's
 * setCancelled.
 */
package unnamed;

// A future completed through its completer; cancelling it cancels through the completer
public class CallbackFuture {
    public CameraListCallback completer;

    public CallbackFuture(CameraListCallback completer) {
        this.completer = completer;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        // Read once into a local, so the null check and the call see the same object.
        CameraListCallback current = this.completer;
        return current != null && current.setCancelled();
    }
}
