/*
 * Gives any density-aware scope a dp-to-pixel conversion.
 */
package unnamed;

/**
 * The density a drawing scope or an inset measurement works in (Compose's Density under the name the
 * drawing code uses; DensityScale, the pixels-per-dp side of it, extends it).
 */
public interface DrawBase {
    /** Pixels of dp at this density (a Compose Density's; 1 px per dp where no density is known). */
    default float toPx(float dp) {
        // For example, 4 dp at density 2.5 gives 10 px; a scope that is not a Density gets 4 back.
        return this instanceof androidx.compose.ui.unit.Density ? dp * ((androidx.compose.ui.unit.Density) this).getDensity() : dp;
    }
}
