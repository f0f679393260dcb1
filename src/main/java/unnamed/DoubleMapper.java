/*
 * One double in, one double out, with no other state passed.
 */
package unnamed;

/** A double-to-double function (Compose color space's DoubleFunction: transfer functions). */
public interface DoubleMapper {
    double transform(double value);
}
