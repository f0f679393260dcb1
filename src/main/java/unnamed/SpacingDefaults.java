/*
 * Sets INVALID_INDEX to 0 and, on class load, reads SpacingValues' horizontal and vertical values
 * into locals.
 */
package unnamed;

public abstract class SpacingDefaults {
    public static final int INVALID_INDEX;

    static {
        INVALID_INDEX = 0;
        float horizontal = SpacingValues.horizontal;
        float vertical = SpacingValues.vertical;
    }
}
