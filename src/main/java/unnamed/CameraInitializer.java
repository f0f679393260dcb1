/*
 * Carries only the Executor passed in, and the field is final, so it never changes afterwards.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The camera start-up (CameraX's CameraX instance): executor runs its initialisation. */
public final class CameraInitializer {
    public final Executor executor;

    public CameraInitializer(Executor executor) {
        this.executor = executor;
    }
}
