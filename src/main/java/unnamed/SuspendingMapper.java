/*
 * Maps a value directly, or through a suspending variant that takes a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingMapper {
    Object mapValue(Object obj);

    Object mapValueSuspending(Object obj, Continuation suspending);
}
