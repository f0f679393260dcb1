/*
 * Supplies an item's text styles and chooses its text padding from two candidates under a defaults
 * bit mask.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

/**
 * Defaults of the library list's styles: the text styles of an item and the paddings of its texts.
 */
public final class ColorSchemeDefaults {
    /**
     * Shared all-zero padding, returned when neither candidate is usable.
     */
    private static final Insets NONE = new Insets(0f, 0f, 0f, 0f);

    private ColorSchemeDefaults() {
    }

    /** The styles of an item's name, authors, version and description. */
    public static TextStyles textStyles(TextColors name, TextColors author, TextColors version, TextColors description,
                                        Composer composer, int changed) {
        // Builds a new TextStyles on every call, holding the four colours in name, author, version
        // and description order.
        return new TextStyles(name, author, version, description);
    }

    /**
     * The padding of an item's text: the given padding, else the fallback, else none (bit 0 of
     * defaults drops the given padding, bit 1 the fallback).
     */
    public static PaddingValues paddingValues(PaddingValues padding, PaddingValues fallback, Composer composer, int defaults) {
        // For example, defaults 1 with both candidates present skips padding and returns fallback;
        // defaults 3 always gives NONE.
        if ((defaults & 1) == 0 && padding != null) {
            return padding;
        }
        // A null candidate falls through exactly as if its bit were set.
        if ((defaults & 2) == 0 && fallback != null) {
            return fallback;
        }
        return NONE;
    }
}
