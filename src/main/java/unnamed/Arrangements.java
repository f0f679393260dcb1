/*
 * Shared Compose arrangements built once at class load.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangements of the scanner screens: rows start at the start, portrait columns at the top; in
 * landscape the prompt is centred vertically in its panel.
 */
public final class Arrangements {
    public static final Arrangement.Horizontal ROW_DEFAULT = Arrangement.INSTANCE.getStart();
    /**
     * Top wrapped as TopArrangement, so it can be handed where a VerticalArrangement is expected.
     */
    public static final TopArrangement COLUMN_DEFAULT = new TopArrangement(Arrangement.INSTANCE.getTop());
    /** A column's default arrangement (Arrangement.Top), as DefaultHolder's default column policy uses it. */
    public static final TopArrangement DEFAULT = COLUMN_DEFAULT;
    /**
     * Centre is wrapped the same way, so the landscape prompt takes the column's slot type.
     */
    public static final VerticalArrangement LANDSCAPE_PROMPT = new TopArrangement(Arrangement.INSTANCE.getCenter());

    private Arrangements() {
    }
}
