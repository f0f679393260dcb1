package unnamed;

/**
 * Delayed tasks of the discovery and login code (R8's merged Runnable lambdas). Kind 3: the
 * service-info wait of NsdDiscoveryManager (API 34+) gives up after its delay, so the callback is
 * unregistered through the manager's unregister callback (ServiceInfoCallback removes this task
 * when it hears back first).
 */
public final class RetryRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RetryRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                ((ResultCallback) this.first).invoke(this.second);
                return;
            default:
                throw new IllegalStateException("Unknown retry kind " + this.kind);
        }
    }
}
