package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines.BuildersKt (d = launch$default: the mask marks the arguments
 * left to their defaults, 1 = context, 2 = start), through the app's CoroutineLauncher2.
 */
public final class wl6 {
    private wl6() {
    }

    public static Job d(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return CoroutineLauncher2.launch(scope, context, start, block, mask);
    }
}
