/*
 * Read-only indexed access to float components, valid from 0 to size() minus one.
 */
package unnamed;

/** The components of an animated value (Compose's AnimationVector): size and each component. */
public interface ValueVector {
    int size();

    float get(int index);
}
