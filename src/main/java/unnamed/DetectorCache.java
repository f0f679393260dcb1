/*
 * Holds one static, thread-safe map shared across the whole process, with untyped keys and values.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// The detectors created per options; cleared when the last detector user closes
public final class DetectorCache {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap();

    private DetectorCache() {
    }
}
