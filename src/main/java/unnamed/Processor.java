/*
 * Field holder for the processor's state; every field is public and is set or read directly by
 * callers.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

/**
 * WorkManager's Processor as its foreground move reads it: the lock, the enqueued and foreground
 * workers by work spec id, the shared foreground wake lock and the context.
 */
public class Processor {
    public static final String TAG = "WM-Processor";
    public final Object lock = new Object();
    /**
     * Plain HashMaps, which are not synchronized, so concurrent access has to hold lock.
     */
    public final Map<String, WorkerWrapper> enqueuedWorkMap = new HashMap<>();
    public final Map<String, WorkerWrapper> foregroundWorkMap = new HashMap<>();
    public PowerManager.WakeLock wakeLock;
    public Context context;
}
