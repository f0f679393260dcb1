package unnamed;

/**
 * Base of the parts of a vector drawable's tree (a group or a path; VectorDrawableCompat's
 * VObject, which is private to the library).
 */
public abstract class VectorElement {
}
