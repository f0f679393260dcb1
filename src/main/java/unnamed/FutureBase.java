package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed by hand (the app's copy of concurrent-futures' AbstractResolvableFuture):
 * set gives it a value, setError a failure, cancel a CancelledState. state is null while it is
 * pending; the listeners run once, on their executors, when it completes.
 */
public abstract class FutureBase implements ListenableResult {
    /** Null while pending, then the value holder, a Failure or a CancelledState. */
    public volatile Object state;
    private ArrayList<Object[]> listeners = new ArrayList<>();

    /** A completed value, kept apart from null (pending). */
    private static final class Value {
        final Object value;

        Value(Object value) {
            this.value = value;
        }
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private boolean complete(Object newState) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            if (this.state != null) {
                return false;
            }
            this.state = newState;
            toRun = this.listeners;
            this.listeners = null;
            notifyAll();
        }
        for (Object[] listener : toRun) {
            runListener((Runnable) listener[0], (Executor) listener[1]);
        }
        return true;
    }

    private static void runListener(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // An executor that rejects the listener must not stop the others.
            android.util.Log.e("FutureBase", "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
        }
    }

    public boolean set(Object value) {
        return complete(new Value(value));
    }

    public boolean setError(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    public boolean setException(Throwable throwable) {
        return setError(throwable);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancelledState(mayInterruptIfRunning));
    }

    @Override
    public boolean isDone() {
        return this.state != null;
    }

    @Override
    public boolean isCancelled() {
        return this.state instanceof CancelledState;
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        synchronized (this) {
            if (this.listeners != null) {
                this.listeners.add(new Object[]{runnable, executor});
                return;
            }
        }
        runListener(runnable, executor);
    }

    /** The value; a failure is thrown as an ExecutionException, a cancellation as itself. */
    @Override
    public Object get() {
        Object current;
        synchronized (this) {
            while ((current = this.state) == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    throw ErrorUtils.asUnchecked(e);
                }
            }
        }
        return valueOf(current);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        Object current;
        synchronized (this) {
            while ((current = this.state) == null) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, remaining);
            }
        }
        return valueOf(current);
    }

    private static Object valueOf(Object current) {
        if (current instanceof CancelledState) {
            throw new CancellationException("Task was cancelled.");
        }
        if (current instanceof Failure) {
            throw ErrorUtils.asUnchecked(new ExecutionException(((Failure) current).cause));
        }
        return ((Value) current).value;
    }

    /** What a pending future adds to its description (nothing by default). */
    protected String pendingToString() {
        return null;
    }

    @Override
    public String toString() {
        Object current = this.state;
        StringBuilder builder = new StringBuilder(super.toString()).append("[status=");
        if (current == null) {
            String pending = pendingToString();
            builder.append("PENDING");
            if (pending != null) {
                builder.append(", info=[").append(pending).append("]");
            }
        } else if (current instanceof CancelledState) {
            builder.append("CANCELLED");
        } else if (current instanceof Failure) {
            builder.append("FAILURE, cause=[").append(((Failure) current).cause).append("]");
        } else {
            builder.append("SUCCESS, result=[").append(((Value) current).value).append("]");
        }
        return builder.append("]").toString();
    }
}
