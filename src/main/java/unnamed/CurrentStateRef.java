/*
 * Holds one process-wide AtomicReference, starting as InputStreamCodec.emptyDecoder, that threads
 * can read and swap without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CurrentStateRef {
   public static final AtomicReference CURRENT_STATE = new AtomicReference<>(InputStreamCodec.emptyDecoder);
}
