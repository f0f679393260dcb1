/*
 * Each call takes the newest image from the reader, lowers a shared pending count under a lock,
 * and then closes the image if there was one.
 */
package unnamed;

/**
 * An image consumer that counts the images it is handed (CallbackDispatcher2 kind 3: the count is
 * raised under lock, then processImage takes the latest image and closes it).
 */
public class StateTarget {
    public final Object lock = new Object();
    public int pendingCount;

    public void processImage(ImageReaderProxy reader) {
        ResourceHolder image = reader.acquireLatestImage();
        synchronized (lock) {
            pendingCount--;
        }
        // The count is lowered even when the reader had no image to give.
        if (image != null) {
            try {
                image.close();
            } catch (Exception ignored) {
            }
        }
    }
}
