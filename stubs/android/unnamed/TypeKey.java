// Plain stand-in for the camera-camera2-pipe library (not served by any registry): the class key of
// UnsafeWrapper.unwrapAs.
package unnamed;

/** A class asked for from a wrapper, compared by the class. */
public final class TypeKey {
    public final Class<?> type;

    public TypeKey(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && ((TypeKey) other).type == this.type;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }
}
