/*
 * Has a single abstract method, so callers can supply it as a lambda.
 */
package unnamed;

/** Gives the scale factor to use for a requested scale. */
public interface ScaleProvider {
    float getScaleFactor(float scale);
}
