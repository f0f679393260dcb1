/*
 * Holds per-driver state made up of a pool map, a callback list, a frame callback and a post
 * runnable bound to this instance, plus the owning scheduler. It starts unpaused at speed 1.0, and
 * all instances share one static ThreadLocal.
 */
package unnamed;

import java.util.ArrayList;

public final class MotionDriver {

    public static final ThreadLocal THREAD_LOCAL = new ThreadLocal();
    public final androidx.collection.SimpleArrayMap pool = new androidx.collection.SimpleArrayMap(0);
    public final ArrayList callbacks = new ArrayList();
    /**
     * Both callbacks receive this driver when they are built, so each driver has its own pair.
     */
    public final GenericDispatcher frameCallback = new GenericDispatcher(6, this);
    public final PostLayoutRunnable postCallback = new PostLayoutRunnable(6, this);
    public final FrameScheduler owner;
    public DurationScaleHolder timeline;
    public boolean paused = false;
    public float speed = 1.0F;

    public MotionDriver(FrameScheduler appRegistry) {
        owner = appRegistry;
    }
}
