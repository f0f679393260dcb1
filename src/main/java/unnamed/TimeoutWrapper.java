/*
 * A CameraX RetryPolicy that keeps a non-negative total timeout and otherwise lets another policy
 * decide each retry.
 */
package unnamed;

import androidx.camera.core.RetryPolicy;

public final class TimeoutWrapper
implements RetryPolicy {

    public final long timeoutMillis;
    public final RetryPolicy delegate;

    public TimeoutWrapper(long l, RetryPolicy interceptor) {
        boolean bl = l >= 0L;
        Preconditions.checkArgument("Timeout must be non-negative.", bl);
        this.timeoutMillis = l;
        this.delegate = interceptor;
    }

    @Override
    public long getTimeoutInMillis() {
        return this.timeoutMillis;
    }

    @Override
    public RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState cameraInitResult) {
        RetryPolicy.RetryConfig interceptResult = this.delegate.onRetryDecisionRequested(cameraInitResult);
        long l = this.timeoutMillis;
        long l2 = 0;
        // Retrying stops when the timeout is positive and the elapsed time has reached the timeout
        // minus the next retry delay. For example, timeout 1000, delay 200 and elapsed 850 give
        // NOT_RETRY because 850 >= 800. A timeout of 0 never overrides the delegate.
        int n = l > l2 && (l2 = cameraInitResult.getExecutedTimeInMillis()) >= (l -= interceptResult.getRetryDelayInMillis()) ? 1 : 0;
        if (n != 0) {
            interceptResult = RetryPolicy.RetryConfig.NOT_RETRY;
        }
        return interceptResult;
    }
}
