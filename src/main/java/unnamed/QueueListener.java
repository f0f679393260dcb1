/*
 * Receives each image as it is removed from an image ring buffer.
 */
package unnamed;

/** Told when an image leaves an ImageRingBuffer (CameraX's RingBuffer.OnRemoveCallback). */
public interface QueueListener {
    void onRemove(Object image);
}
