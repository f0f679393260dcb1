/*
 * Wraps another Retrofit call and forwards every method to it. Only enqueue differs: the callback
 * is wrapped in a RequestCallForwarder so outcomes are handed to callbackExecutor. A synchronous
 * execute runs on the caller's thread and returns the inner call's response directly.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A call whose callbacks run on callbackExecutor (Retrofit's ExecutorCallbackCall); state is the
 * call it forwards to.
 */
public final class RequestCall<T> implements Call<T> {
    public final Executor callbackExecutor;
    public final Call<T> state;

    public RequestCall(Executor callbackExecutor, Call<T> state) {
        this.callbackExecutor = callbackExecutor;
        this.state = state;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        // The forwarder keeps this wrapper, so the caller's callback is told about this call, not
        // the inner one.
        state.enqueue(new RequestCallForwarder(this, callback));
    }

    @Override
    public Response<T> execute() throws IOException {
        return state.execute();
    }

    @Override
    public boolean isExecuted() {
        return state.isExecuted();
    }

    @Override
    public void cancel() {
        state.cancel();
    }

    @Override
    public boolean isCanceled() {
        return state.isCanceled();
    }

    @Override
    public Call<T> clone() {
        // Cloning keeps the same executor but clones the inner call, since a Retrofit call can be
        // executed only once.
        return new RequestCall<>(callbackExecutor, state.clone());
    }

    @Override
    public Request request() {
        return state.request();
    }

    @Override
    public Timeout timeout() {
        return state.timeout();
    }
}
