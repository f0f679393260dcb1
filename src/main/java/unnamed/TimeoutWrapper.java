package unnamed;

public final class TimeoutWrapper
implements Interceptor {

    public final long timeoutMillis;
    public final Interceptor delegate;

    public TimeoutWrapper(long l, Interceptor interceptor) {
        boolean bl = l >= 0L;
        // A timeout of 0 is allowed and turns the timeout check off entirely.
        Preconditions.checkArgument("Timeout must be non-negative.", bl);
        this.timeoutMillis = l;
        this.delegate = interceptor;
    }

    @Override
    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    @Override
    public InterceptResult intercept(CameraInitResult cameraInitResult) {
        InterceptResult interceptResult = this.delegate.intercept(cameraInitResult);
        long l = this.timeoutMillis;
        long l2 = 0;
        // The result becomes TIMED_OUT when timeout > 0 and duration >= timeout minus the delay.
        // For example, with timeout 1000, delay 300 and duration 700, it times out.
        int n = l > l2 && (l2 = cameraInitResult.durationMs) >= (l -= interceptResult.delayMillis) ? 1 : 0;
        if (n != 0) {
            interceptResult = InterceptResult.TIMED_OUT;
        }
        return interceptResult;
    }
}
