/*
 * Single-method contract that maps one float value to another float.
 */
package unnamed;

public interface FloatScaler
{
    float scale(final float p0);
}
