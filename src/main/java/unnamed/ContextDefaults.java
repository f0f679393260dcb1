/*
 * One static context, Dispatchers.Main, read when the class initialises and shared by every
 * caller.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The coroutine context that the login dialogs launch their view-model work on: the main thread. */
public final class ContextDefaults {
    public static final CoroutineContext DEFAULT = Dispatchers.getMain();

    private ContextDefaults() {
    }
}
