/*
 * Runs one remote API call against a client and routes its outcome into a completion helper. The
 * operation is pulled out of the method's delegate and called with the client and the helper.
 * Remote errors are turned into a Status and then into an API exception. Runtime errors go
 * straight to the helper. Auto-resolve and the required features come from the method object.
 * notifyResult records the helper in a holder's map and queues a main-executor callback on the
 * helper's task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ApiCallTask extends ApiCallBase {
    public final ThumbnailHelper featureCheck;
    public final RequestBuilder method;
    public final TaskCompletionHelper completionSource;

    public ApiCallTask(int i, RequestBuilder requestBuilder, TaskCompletionHelper taskCompletionHelper, ThumbnailHelper thumbnailHelper) {
        super(i);
        this.completionSource = taskCompletionHelper;
        this.method = requestBuilder;
        this.featureCheck = thumbnailHelper;
        // Kind 2, which the message calls a best-effort write, may not be combined with an
        // auto-resolving method, so construction fails at once.
        if (i == 2 && requestBuilder.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override // unnamed.ApiCallBase
    public final boolean shouldAutoResolve(ApiRequest request) {
        return this.method.autoResolve;
    }

    @Override // unnamed.ApiCallBase
    public final Feature[] getRequiredFeatures(ApiRequest request) {
        return (Feature[]) this.method.requiredFeatures;
    }

    @Override // unnamed.ApiCallBase
    public final void failWithStatus(Status status) {
        this.featureCheck.getClass();
        // When the status's Z field is non-null, the failure becomes a ResolvableApiException;
        // otherwise it is a plain ApiException.
        ApiException resolvableApiException = status.Z != null ? new ResolvableApiException(status) : new ApiException(status);
        this.completionSource.trySetException(resolvableApiException);
    }

    @Override // unnamed.ApiCallBase
    public final void failWithException(Exception exception) {
        this.completionSource.trySetException(exception);
    }

    @Override // unnamed.ApiCallBase
    public final void runOperation(ApiRequest request) {
        try {
            TaskCompletionHelper taskCompletionHelper = this.completionSource;
            try {
                if (false) {
                    throw (DeadObjectException) null;
                }
                // The operation is called with the helper itself, so the helper is completed from
                // inside the call.
                RequestBuilder requestBuilder = this.method;
                ClientApi clientApi = request.client;
                ((RemoteCall) ((RequestBuilder) requestBuilder.delegate).requiredFeatures).accept(clientApi, taskCompletionHelper);
            } catch (DeadObjectException e) {
                // This catch comes before RemoteException, of which DeadObjectException is a
                // subclass, so a dead binder reaches the caller instead of failing the task.
                throw e;
            } catch (RemoteException e2) {
                // Any other remote error becomes a Status and goes through failWithStatus, so the
                // task receives an ApiException.
                failWithStatus(ApiCallBase.statusFromException(e2));
            } catch (RuntimeException e3) {
                taskCompletionHelper.trySetException(e3);
            }
        } catch (Throwable th) {
            // Whatever is rethrown here, including the checked DeadObjectException, leaves
            // undeclared through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override // unnamed.ApiCallBase
    public final void notifyResult(CacheHolder holder, boolean z) {
        Boolean valueOf = Boolean.valueOf(z);
        Map map = (Map) holder.map;
        TaskCompletionHelper taskCompletionHelper = this.completionSource;
        // The helper is stored in the holder's map with the flag before the callback is queued, so
        // the map already has the entry when the callback is built.
        map.put(taskCompletionHelper, valueOf);
        Task task = taskCompletionHelper.completionSource;
        AppRegistry runnable = new AppRegistry(26, holder, taskCompletionHelper, false);
        task.getClass();
        TaskExecutor2 taskExecutor2 = MainExecutors.MAIN;
        // An AppRegistry runnable over the holder and the helper is wrapped to run on the main
        // executor, queued on the task, and then notifyListeners is called.
        ExecutorTask executorTask = new ExecutorTask(taskExecutor2, runnable);
        task.queue.enqueue(executorTask);
        task.notifyListeners();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
