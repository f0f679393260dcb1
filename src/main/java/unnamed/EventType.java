/*
 * Names the barcode detector's logged events, from load through detection to close.
 */
package unnamed;

// The ML Kit events the barcode detector logs
public enum EventType {
    UNKNOWN_EVENT,
    ON_DEVICE_BARCODE_DETECT,
    ON_DEVICE_BARCODE_LOAD,
    ON_DEVICE_BARCODE_CLOSE,
    AGGREGATED_ON_DEVICE_BARCODE_DETECTION
}
