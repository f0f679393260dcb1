/*
 * Single-method source that hands out a camera's quirk list on request.
 */
package unnamed;

/** Gives a camera's quirk list. */
public interface QuirksProvider {
    ShapeResult getQuirks();
}
