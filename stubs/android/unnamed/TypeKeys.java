// Plain stand-in for the camera-camera2-pipe library (not served by any registry): the class keys of
// UnsafeWrapper.unwrapAs.
package unnamed;

/** Makes the key of a framework class. */
public final class TypeKeys {
    private TypeKeys() {
    }

    public static TypeKey nativeClass(Class<?> type) {
        return new TypeKey(type);
    }
}
