/*
 * Static wrappers over Glide's Util, plus one lazily created main-looper Handler that every caller
 * shares.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.List;

/**
 * Main-thread helpers of the image loader (Glide's Util).
 */
public final class ThreadChecker {
    private static volatile Handler mainHandler;

    private ThreadChecker() {
    }

    public static void assertMainThread() {
        com.bumptech.glide.util.Util.assertMainThread();
    }

    // A copy to iterate over while listeners may be added or removed.
    public static List snapshot(Collection collection) {
        return com.bumptech.glide.util.Util.getSnapshot(collection);
    }

    // One handler on the main looper, created on first use.
    public static Handler getMainHandler() {
        // Double-checked locking: the volatile field publishes the handler to other threads, and
        // the second check inside the lock keeps two racing callers from each creating one.
        if (mainHandler == null) {
            synchronized (ThreadChecker.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
