// Plain stand-in for the camera-camera2-pipe library (not served by any registry): its UnsafeWrapper.
package unnamed;

/** Something that wraps a framework camera object and hands it out when asked for its class. */
public interface ParameterProvider {
    /** The wrapped object if it is of the asked class, else null. */
    Object get(TypeKey typeKey);
}
