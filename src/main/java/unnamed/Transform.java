/*
 * A single method that turns one untyped value into another.
 */
package unnamed;

/** A transform of a value, as held in a remembered state. */
public interface Transform {
    Object apply(Object value);
}
