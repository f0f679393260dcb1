/*
 * One static constructor reference, reused so that every caller shares the same function object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Shared factory lambdas of the vector drawing code. */
public final class SharedLambdas {
    /** Makes a new PathMeasurer (the lazy measure of a trimmed path). */
    public static final Function0 PATH_MEASURE_FACTORY = PathMeasurer::new;

    private SharedLambdas() {
    }
}
