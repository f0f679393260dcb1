/*
 * Links a CompletableFuture's cancellation to one Retrofit call, while completion arrives from
 * outside through the usual complete methods.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

/**
 * The future of one Retrofit call (Retrofit's CompletableFuture adapter): cancelling the future
 * cancels the call; the call's callback completes it.
 */
public final class CallFuture<T> extends CompletableFuture<T> {
    public final Call<?> call;

    public CallFuture(Call<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // cancel(false) only marks the future cancelled; the HTTP call keeps running.
        if (mayInterruptIfRunning) {
            this.call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
