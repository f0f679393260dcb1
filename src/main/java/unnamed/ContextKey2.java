package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The key a coroutine-context element is found under (Kotlin's CoroutineContext.Key). */
public interface ContextKey2 extends CoroutineContext.Key {
}
