/*
 * A process-wide INSTANCE whose AtomicReference starts empty, alongside a static GlobalHolder kept
 * in GLOBAL.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
   public static final ReferenceHolder INSTANCE = new ReferenceHolder();
   public static final GlobalHolder GLOBAL = new GlobalHolder();

   public final AtomicReference reference = new AtomicReference();
}
