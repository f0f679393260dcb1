/*
 * run wraps runBlocking, which declares the checked InterruptedException. That exception is passed
 * through ErrorUtils.asUnchecked and thrown, so run itself declares no checked exception.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Runs a coroutine and blocks the calling thread until it finishes (kotlinx's runBlocking). */
public final class BlockingRunner {
    private BlockingRunner() {
    }

    /** The block's result; an interrupt of the waiting thread is rethrown as it is. */
    public static Object run(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw ErrorUtils.asUnchecked(e);
        }
    }
}
