/*
 * Scales a dp length by the density the implementer reports; at density 2.5, 8 dp becomes 20 px.
 */
package unnamed;

/**
 * Screen density: how many pixels one dp holds. toPx converts a dp length to pixels.
 */
public interface DensityScale extends DrawBase {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
