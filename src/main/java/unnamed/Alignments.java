/*
 * Named Compose alignment constants, each read once at class load. ICON_IN_ROW and ICON_IN_COLUMN
 * are the same centre alignment under two names, so changing one constant leaves the other as it
 * is. The vertical and horizontal ones are typed narrowly, so they only fit the matching Row or
 * Column parameter.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignments of the scanner screens: boxes keep Box's default (top start), the illustration sits in
 * the centre of its panel, rows and columns keep their defaults and the prompt centres its texts and
 * button horizontally.
 */
public final class Alignments {
    public static final Alignment BOX_DEFAULT = Alignment.Companion.getTopStart();
    public static final Alignment ICON_IN_ROW = Alignment.Companion.getCenter();
    public static final Alignment ICON_IN_COLUMN = Alignment.Companion.getCenter();
    public static final Alignment.Vertical ROW_VERTICAL = Alignment.Companion.getTop();
    public static final Alignment.Horizontal COLUMN_HORIZONTAL = Alignment.Companion.getStart();
    public static final Alignment.Horizontal PROMPT_HORIZONTAL = Alignment.Companion.getCenterHorizontally();

    private Alignments() {
    }
}
