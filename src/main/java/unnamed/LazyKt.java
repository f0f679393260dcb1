/*
 * Wraps a lazy initializer in a ValueHolder. For NONE it builds a LazyValue holding the
 * initializer and the UNINITIALIZED marker; for any other mode it builds Kotlin's lazy and exposes
 * that lazy's getValue as the holder.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy(mode, initializer) as a ValueHolder: NONE gives the unsynchronized LazyValue, the other
 * modes Kotlin's own lazy.
 */
public final class LazyKt {
    private LazyKt() {
    }

    public static ValueHolder lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        if (mode == LazyThreadSafetyMode.NONE) {
            LazyValue value = new LazyValue();
            value.initializer = initializer;
            value.value = Sentinels.UNINITIALIZED;
            return value;
        }
        // Fully qualified because this class is itself named LazyKt.
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(mode, initializer);
        return lazy::getValue;
    }
}
