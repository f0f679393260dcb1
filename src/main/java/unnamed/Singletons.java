/*
 * A single shared instance whose post queues each step on the context's main looper, so the step
 * runs later even when post is called on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/** Posts login start-up steps to the main thread of the app. */
public final class Singletons {
    private static final Singletons INSTANCE = new Singletons();

    public static Singletons getInstance() {
        return INSTANCE;
    }

    public void post(Context context, Runnable step) {
        new Handler(context.getMainLooper()).post(step);
    }
}
