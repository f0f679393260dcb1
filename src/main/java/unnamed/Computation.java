/*
 * Lets Java code supply a lazily run value by writing compute() alone; the default invoke forwards
 * to it, so any Kotlin API that takes a () -> Any? accepts an instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value computed on demand (the calculation of a Compose derived state or a remembered
 * factory, Kotlin's Function0): compute() is the work, and invoke() gives it to Kotlin callers.
 */
public interface Computation extends Function0 {
    Object compute();

    @Override
    default Object invoke() {
        return compute();
    }
}
