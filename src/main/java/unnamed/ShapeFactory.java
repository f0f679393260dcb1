/*
 * The size is packed into a long, and the outline comes back untyped for the caller to cast.
 */
package unnamed;

/** A shape: makes the outline of a packed size for a layout direction and density. */
public interface ShapeFactory {
    Object createOutline(long size, Paint2 layoutDirection, DrawBase density);
}
