/*
 * Static forwards to CameraX's Logger and Futures and to android.util.Log, in a class that cannot
 * be instantiated. Each method only passes its arguments on, so blocking and exceptions are those
 * of the wrapped call.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.futures.Futures;

/**
 * CameraX's small static utilities under one name: its Logger (d, the debug line of the
 * texture-view surface release in TaskHolder; isLoggable, the camera-pipe level check) and its
 * Futures (getDone, the value of a future known to be done).
 */
public final class Log2 {
    private Log2() {
    }

    public static void d(String tag, String message) {
        Logger.d(tag, message);
    }

    /** Whether messages of priority level (android.util.Log levels) are written for tag. */
    public static boolean isLoggable(int level, String tag) {
        // android.util.Log takes the tag first, so the arguments are swapped here; callers pass
        // the level before the tag.
        return android.util.Log.isLoggable(tag, level);
    }

    /** The value of a future, waiting through interrupts (CameraX Futures.getUninterruptibly). */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        return Futures.getUninterruptibly(future);
    }

    public static <V> V getDone(Future<V> future) throws ExecutionException {
        // getDone does not wait: the future must already be complete, or the call fails instead of
        // blocking.
        return Futures.getDone(future);
    }

    /** A debug line (the camera-pipe quirk list's log). */
    public static void log(String tag, String message) {
        // Same call as d; both names write a debug line through CameraX's Logger.
        Logger.d(tag, message);
    }

    /** A future complete at once with value (the immediate future of a state value). */
    public static com.google.common.util.concurrent.ListenableFuture toFuture(Object value) {
        return Futures.immediateFuture(value);
    }
}
