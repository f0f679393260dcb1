/*
 * Builds the passcode screen's lazily made values. invoke returns a new object chosen by kind, and
 * create hands such an initializer to Kotlin's lazy, either with the synchronized default or with
 * a mode the caller chooses. Any kind other than 1 or 2 fails with IllegalStateException on the
 * first read.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy { } as the callers spell it: a value computed by the initializer on
 * first use, once, under a lock (LazyKt.lazy).
 */
public final class LazyFactory implements Function0 {
    /** The initializer's kind (the passcode screen's lazies: 1 its entry, 2 its check result). */
    public final int kind;

    private LazyFactory() {
        this.kind = 0;
    }

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                // Starts at the empty string rather than null.
                return new androidx.lifecycle.MutableLiveData("");
            case 2:
                return new PinResultHolder();
            default:
                throw new IllegalStateException("LazyFactory kind " + this.kind);
        }
    }

    public static Lazy create(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** lazy(mode) { } : the initializer runs under the given thread-safety mode. */
    public static Lazy create(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
