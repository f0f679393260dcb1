/*
 * Static pass-throughs that forward both the dispatch-needed question and the work itself,
 * unchanged, to the given base dispatcher, so a wrapping dispatcher can delegate both.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

// Calls on a base dispatcher for a dispatcher built on it
public final class DispatcherSupport {
    private DispatcherSupport() {
    }

    public static boolean isDispatchNeeded(CoroutineDispatcher base, CoroutineContext context) {
        return base.isDispatchNeeded(context);
    }

    public static void dispatch(CoroutineDispatcher base, CoroutineContext context, Runnable block) {
        base.dispatch(context, block);
    }
}
