/*
 * Runnable that delivers a capture event to its owner when run: it stores the target, timestamp
 * and callback, and calls onCaptureBegin when kind is 0 and onCaptureEnd for any other value.
 */
package unnamed;

public final class DelayedCallRunnable implements Runnable {
    public final int kind;
    public final CaptureCallback owner;
    public final CaptureTarget target;
    public final long time;
    public final ActionCallback callback;

    public DelayedCallRunnable(CaptureCallback owner, CaptureTarget target, long timestamp,
                        ActionCallback callback, int flag) {
        // The last constructor argument picks the event; only 0 means begin.
        this.kind = flag;
        this.owner = owner;
        this.target = target;
        this.time = timestamp;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                long timestamp = this.time;
                ActionCallback result = this.callback;
                owner.onCaptureBegin(target, timestamp, result);
                return;
            }
            default: {
                long timestamp = this.time;
                ActionCallback result = this.callback;
                owner.onCaptureEnd(target, timestamp, result);
                return;
            }
        }
    }
}
