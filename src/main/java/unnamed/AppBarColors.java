/*
 * Value wrapper whose equality, hash and text all come from the held colors, so two wrappers of
 * equal TopAppBarColors match as map keys. equals is false for any other class, including null.
 */
package unnamed;

import androidx.compose.material3.TopAppBarColors;

/** The app bar colors a ColorsKey pairs with its title color (Material3's TopAppBarColors, held). */
public final class AppBarColors {
    public final TopAppBarColors colors;

    public AppBarColors(TopAppBarColors colors) {
        this.colors = colors;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppBarColors && this.colors.equals(((AppBarColors) other).colors);
    }

    @Override
    public int hashCode() {
        return this.colors.hashCode();
    }

    @Override
    public String toString() {
        return this.colors.toString();
    }
}
