/*
 * The fast path reads the volatile instance once, with no lock. Only while it still holds the
 * sentinel does get lock and check again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A provider that asks its delegate once and then hands out the same instance (a double-checked,
 * thread-safe single value; Dagger's DoubleCheck). The delegate is a ValueProvider (or a Kotlin
 * function of no arguments) and is dropped once the instance exists.
 */
public final class CachedProvider implements ValueProvider {
    /**
     * A private sentinel, so a delegate that returned null still counts as done and is never asked
     * again.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Object delegate;
    private volatile Object instance = UNINITIALIZED;

    private CachedProvider(Object delegate) {
        this.delegate = delegate;
    }

    /** Wraps the delegate; a delegate that already caches is returned as it is. */
    public static ValueProvider of(Object delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        // Wrapping a CachedProvider again would only add a second lock around the same cached
        // value.
        if (delegate instanceof CachedProvider) {
            return (CachedProvider) delegate;
        }
        return new CachedProvider(delegate);
    }

    @Override
    public Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    Object source = this.delegate;
                    // A delegate that is neither ValueProvider nor Function0 fails with
                    // ClassCastException on the first get.
                    if (source instanceof ValueProvider) {
                        result = ((ValueProvider) source).get();
                    } else {
                        result = ((Function0<?>) source).invoke();
                    }
                    // The delegate may re-enter get on this thread, since the lock is reentrant,
                    // and store a value first. The same value is accepted; a different one means a
                    // cycle.
                    Object current = this.instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
