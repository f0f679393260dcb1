package unnamed;

/**
 * A future completed by hand. Made for a completer's future (WeakOwnerFuture) it describes itself
 * by the completer's tag while pending; made with kind 1 it is complete at once with the value.
 */
public class ResultFuture extends FutureBase {
    public final Object owner;

    public ResultFuture() {
        this.owner = null;
    }

    public ResultFuture(Object owner) {
        this.owner = owner;
    }

    public ResultFuture(int kind, Object value) {
        this.owner = null;
        if (kind == 1) {
            set(value);
        }
    }

    @Override
    protected String pendingToString() {
        if (!(this.owner instanceof WeakOwnerFuture)) {
            return null;
        }
        CameraListCallback callback = (CameraListCallback) ((WeakOwnerFuture) this.owner).ownerRef.get();
        if (callback == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + callback.tag + "]";
    }
}
