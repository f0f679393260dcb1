/*
 * Models a future whose value exists from construction: it reports done at once, refuses
 * cancellation, and both get overloads return the stored value without blocking. Subclasses supply
 * kind, which this class only stores.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A future that is complete from the start (as Guava's ImmediateFuture): get() gives the value at once,
 * it cannot be cancelled. kind picks the role among several, kept as given.
 */
public abstract class CompletedFuture implements Future {
    public final int kind;
    public final Object value;

    public CompletedFuture(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation always fails because the work has already finished, so isCancelled stays
        // false for the life of the object.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return this.value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        // The timeout is ignored because no waiting happens, and neither get ever throws
        // ExecutionException or TimeoutException.
        return this.value;
    }

    @Override
    public String toString() {
        // Example: a value of 5 gives the default object text followed by "[status=SUCCESS,
        // result=[5]]"; a null value shows as result=[null].
        return super.toString() + "[status=SUCCESS, result=[" + this.value + "]]";
    }
}
