/*
 * One public mutable slot for a CameraProperties, null until something assigns it.
 */
package unnamed;

/** Holds a camera's properties (ViewBinderDispatcher's default kind). */
public class CameraInfoHolder {
    public CameraProperties properties;
}
