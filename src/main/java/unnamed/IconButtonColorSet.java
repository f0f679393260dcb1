/*
 * Holds one Material3 IconButtonColors value and gives it value semantics: equality, hash and text
 * all come from the held colors.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;

/** The icon button colors an OutlinedCancelIconButtonColors pairs with its tint (Material3's IconButtonColors, held). */
public final class IconButtonColorSet {
    public final IconButtonColors colors;

    public IconButtonColorSet(IconButtonColors colors) {
        this.colors = colors;
    }

    @Override
    public boolean equals(Object other) {
        // Two sets are equal exactly when their colors are equal; any other type, or null, gives
        // false.
        return other instanceof IconButtonColorSet && this.colors.equals(((IconButtonColorSet) other).colors);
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
