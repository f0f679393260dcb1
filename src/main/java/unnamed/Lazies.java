/*
 * create passes the initializer straight to LazyKt.lazy and returns the resulting Lazy; no
 * instance can be made.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy values (kotlin.lazy with the synchronized default), as the compiled callers make them. */
public final class Lazies {
    private Lazies() {
    }

    public static Lazy create(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
