/*
 * A holder of one constant, read when the class loads; the private constructor stops instances.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The background dispatchers the Java code launches on: DEFAULT is kotlinx's Dispatchers.Default. */
public final class BackgroundDispatchers {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private BackgroundDispatchers() {
    }
}
