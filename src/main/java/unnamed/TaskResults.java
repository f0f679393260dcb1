/*
 * Completes a task from a Play services Status. A code of zero or less counts as success and sets
 * the result. A positive code becomes an ApiException, or a ResolvableApiException when the status
 * carries a resolution.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public abstract class TaskResults {

    public static void setTaskResult(Status status, Object object, TaskCompletionHelper taskCompletionHelper) {
        CompletionSource source = taskCompletionHelper.completionSource;
        if (status.getStatusCode() <= 0) {
            source.setResult(object);
        } else {
            source.setException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
        }
    }

    /**
     * Same status mapping as setTaskResult, but it goes through the try variants of result and
     * exception setting.
     */
    public static void invokeResult(Status status, Object object, TaskCompletionHelper taskCompletionHelper) {
        if (status.getStatusCode() <= 0) {
            taskCompletionHelper.completionSource.trySetResult(object);
        } else {
            taskCompletionHelper.trySetException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
        }
    }
}
