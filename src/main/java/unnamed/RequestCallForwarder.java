/*
 * Sits between the inner call and the caller's callback and only re-posts outcomes. Both handlers
 * queue a runnable on the call's callback executor instead of calling back on the thread that
 * delivered the result. Callbacks that are a ResultCallback4 go through DispatchRunnable4; any
 * other callback goes through the nested ForwardedOutcome. ForwardedOutcome reads the call's
 * cancel state only when it runs.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback RequestCall gives its delegate (Retrofit's ExecutorCallbackCall callback): the
 * outcome is posted to the call's callback executor, where DispatchRunnable4 kinds 5 and 6 tell
 * the caller's callback (a call cancelled meanwhile reports "Canceled").
 */
public final class RequestCallForwarder implements Callback {
    public final RequestCall call;
    public final Callback callback;

    public RequestCallForwarder(RequestCall call, Callback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call delegate, Response response) {
        if (callback instanceof ResultCallback4) {
            // The response is handed over with kind 5; the failure branch below uses another
            // DispatchRunnable4 constructor, so each runnable carries exactly one of the two
            // cases.
            call.callbackExecutor.execute(new DispatchRunnable4(this, callback, response, 5));
        } else {
            call.callbackExecutor.execute(new ForwardedOutcome(this, response, null));
        }
    }

    @Override
    public void onFailure(Call delegate, Throwable t) {
        if (callback instanceof ResultCallback4) {
            call.callbackExecutor.execute(new DispatchRunnable4(this, (ResultCallback4) callback, t));
        } else {
            call.callbackExecutor.execute(new ForwardedOutcome(this, null, t));
        }
    }

    /** The same delivery for a plain Retrofit callback. */
    static final class ForwardedOutcome implements Runnable {
        final RequestCallForwarder forwarder;
        final Response response;
        final Throwable failure;

        /**
         * Exactly one of response and failure is non-null, as the two handlers above build it.
         */
        ForwardedOutcome(RequestCallForwarder forwarder, Response response, Throwable failure) {
            this.forwarder = forwarder;
            this.response = response;
            this.failure = failure;
        }

        @Override
        public void run() {
            RequestCall call = forwarder.call;
            // The failure is checked first, so a failed call reports its own throwable even if it
            // was also cancelled.
            if (failure != null) {
                forwarder.callback.onFailure(call, failure);
            } else if (call.state.isCanceled()) {
                forwarder.callback.onFailure(call, new java.io.IOException("Canceled"));
            } else {
                forwarder.callback.onResponse(call, response);
            }
        }
    }
}
