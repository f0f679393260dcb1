/*
 * Integer resource identifiers for three animation resources, fixed per build.
 */
package unnamed;

public abstract class AnimResources {
    public static final int fade_in = 2130771997;
    public static final int fade_out = 2130771998;
    public static final int shake = 2130772019;
}
