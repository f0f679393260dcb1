/*
 * Holds one fling constant: the ratio of log(0.78) to log(0.9).
 */
package unnamed;

public abstract class FlingConstants {
    public static final float FRICTION_LOG_RATIO = (float)(Math.log(0.78) / Math.log(0.9));
}
