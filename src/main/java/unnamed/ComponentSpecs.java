/*
 * Maps a component index to that component's animation spec.
 */
package unnamed;

/** One ComponentSpec per component of an animated vector (Compose's Animations). */
public interface ComponentSpecs {
    ComponentSpec get(int index);
}
