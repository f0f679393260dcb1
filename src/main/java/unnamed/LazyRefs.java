/*
 * create adapts Kotlin's Lazy to LazyRef with an anonymous class that forwards getValue and
 * isInitialized to the wrapped lazy, so get reads through it as well.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Makes LazyRefs: Kotlin's lazy(initializer) (synchronized, computed once on first read). */
public final class LazyRefs {
    private LazyRefs() {
    }

    public static LazyRef create(Function0 initializer) {
        kotlin.Lazy lazy = LazyKt.lazy(initializer);
        return new LazyRef() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
