/*
 * All seven values are final and set only by the constructor, so a style is fixed once built and
 * one instance can serve any number of lists.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Paddings and sizes of the library list: each item's padding, the list's own content padding, the
 * name, version and badge paddings, the name's line limit and the badge corner radius (dp).
 */
public final class MenuStyle {
    /**
     * Each padding applies to the part its name gives; none is derived from another.
     */
    public final PaddingValues itemPadding;
    public final PaddingValues listPadding;
    public final PaddingValues namePadding;
    public final PaddingValues versionPadding;
    public final PaddingValues badgePadding;
    /**
     * A count of lines, not characters.
     */
    public final int nameMaxLines;
    /**
     * In dp rather than pixels, so the rounding scales with screen density.
     */
    public final float radius;

    public MenuStyle(PaddingValues itemPadding, PaddingValues listPadding, PaddingValues namePadding,
                     PaddingValues versionPadding, PaddingValues badgePadding, int nameMaxLines, float radius) {
        this.itemPadding = itemPadding;
        this.listPadding = listPadding;
        this.namePadding = namePadding;
        this.versionPadding = versionPadding;
        this.badgePadding = badgePadding;
        this.nameMaxLines = nameMaxLines;
        this.radius = radius;
    }
}
