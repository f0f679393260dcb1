/*
 * A single-method conversion that maps any value to its text form and returns it untyped.
 */
package unnamed;

/** Turns a value into its text form. */
public interface Stringifier {
    Object toText(Object value);
}
