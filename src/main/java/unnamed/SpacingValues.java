/*
 * Holds two mutable static gap values in dp, shared by every reader, both starting at 8.
 */
package unnamed;

/**
 * Spacing tokens (dp) of a layout: the horizontal and the vertical gap between its items.
 */
public final class SpacingValues {
    public static float horizontal = 8.0f;
    public static float vertical = 8.0f;

    private SpacingValues() {
    }
}
