/*
 * The counter starts at 0, and nextId changes it atomically without locks;
 * AtomicIntegerFieldUpdater requires the field to be volatile.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** The counter of camera-pipe instances: nextId hands out 1, 2, 3... (CameraPipe-1, CameraPipe-2 ...). */
public final class SessionIds {
    public volatile int counter;

    public static final AtomicIntegerFieldUpdater<SessionIds> nextId =
            AtomicIntegerFieldUpdater.newUpdater(SessionIds.class, "counter");
}
