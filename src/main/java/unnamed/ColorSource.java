/*
 * Interface whose single abstract getter supplies a packed colour; its defaults return that colour
 * as a raw long or boxed.
 */
package unnamed;

/** Produces a colour as a packed Compose colour value (16 = unspecified). */
public interface ColorSource {
    long getDefaultLength();

    /** The colour as it is now (the packed value getDefaultLength gives). */
    default long resolve() {
        return getDefaultLength();
    }

    /** The colour as a value holder (ColorUtils), as ConnectionTask kind 5 reads it. */
    default Object getValue() {
        // Boxes anew on every call; ColorUtils compares by value, so two boxes of the same colour
        // are equal.
        return new ColorUtils(getDefaultLength());
    }
}
