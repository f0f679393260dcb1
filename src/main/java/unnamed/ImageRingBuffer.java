/*
 * Removes the oldest kept frame and tells the listener about it, all while the lock is held.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * The last few camera frames kept for zero-shutter-lag capture (CameraX's ZslRingBuffer): queue
 * holds the newest first; removeOldest takes the oldest out.
 */
public final class ImageRingBuffer {
    public final Object lock = new Object();
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public QueueListener listener;

    public final Object removeOldest() {
        synchronized (lock) {
            // Newest frames sit at the head, so the tail is the oldest; an empty queue returns
            // null and tells no one.
            Object oldest = queue.pollLast();
            if (oldest != null && listener != null) {
                listener.onRemove(oldest);
            }
            return oldest;
        }
    }
}
