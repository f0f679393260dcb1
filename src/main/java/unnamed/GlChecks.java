/*
 * Each check throws IllegalStateException on a mismatch and otherwise returns without any effect.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Preconditions of GL renderer calls: the renderer's state and the calling thread. */
public final class GlChecks {
    private GlChecks() {
    }

    /**
     * expected is the required state: true demands a renderer that is initialized and false one
     * that is not yet initialized, so one method guards both setup and later calls.
     */
    public static void checkInitialized(AtomicBoolean initialized, boolean expected) {
        if (initialized.get() != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkThread(Thread glThread) {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
