/*
 * Both fields are final and unchecked, so either may be null, and the pair never changes after
 * construction.
 */
package unnamed;

/** A request for a camera: the key of its registry entry, and an extra value carried with it. */
public final class CameraKeyRequest {
    public final Object key;
    public final Object extra;

    public CameraKeyRequest(Object key, Object extra) {
        this.key = key;
        this.extra = extra;
    }
}
