/*
 * Owns a single ImageRingBuffer created with the collector. The final field is never replaced.
 */
package unnamed;

/**
 * Keeps the camera's settled frames for zero-shutter-lag capture (CameraX's ZslControlImpl; its
 * image-available callback is CallbackDispatcher2's last onImageAvailable kind).
 */
public final class FrameCollector {
    public final ImageRingBuffer buffer = new ImageRingBuffer();
}
