/*
 * It has one abstract method, so Java can supply it as a lambda.
 */
package unnamed;

/** Rewrites a layout value (for example with an offset of the opposite sign). */
public interface ShapeTransform {
    LayoutValue wrapNegated(LayoutValue value);
}
