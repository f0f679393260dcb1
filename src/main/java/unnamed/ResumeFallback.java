/*
 * A continuation that never retries and, on failure, tries to attach the request to the callback's
 * next handle. If that fails, it appends ErrorResult(2) to the request's handles and tries the
 * next handle once more. Failing again, it finalizes the request state with the token and passes
 * the result to afterCompletion.
 */
package unnamed;

public final class ResumeFallback extends BaseContinuation2 {

    public final CoroutineJob owner;
    public final RequestState request;
    public final CallbackHandle callback;
    public final Object token;

    public ResumeFallback(CoroutineJob owner, RequestState request, CallbackHandle callback, Object token) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.token = token;
    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }

    @Override
    public final void resumeWithException(Throwable lastError) {
        CallbackHandle callback = this.callback;
        CallbackHandle next = CoroutineJob.nextHandle(callback);
        CoroutineJob owner = this.owner;
        RequestState request = this.request;
        Object token = this.token;

        if (next != null && owner.tryAttach(request, next, token)) {
            return;
        }

        request.handles.append(new ErrorResult(2), 2);

        next = CoroutineJob.nextHandle(callback);

        if (next != null && owner.tryAttach(request, next, token)) {
            return;
        }

        owner.afterCompletion(owner.finalizeState(request, token));
    }
}
