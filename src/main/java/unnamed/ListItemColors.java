/*
 * Holds the colour set of a library list row as values fixed by the constructor. The background,
 * content and divider colours are plain long values, and the chip, badge and primary colours each
 * come as a ColorPair.
 */
package unnamed;

/**
 * Colours of the library list: item background and content, chip, badge and primary colour pairs,
 * and the divider between items.
 */
public final class ListItemColors {
    public final long backgroundColor;
    public final long contentColor;
    public final ColorPair chipColors;
    public final ColorPair badgeColors;
    public final ColorPair primaryColors;
    public final long dividerColor;

    public ListItemColors(long backgroundColor, long contentColor, ColorPair chipColors, ColorPair badgeColors,
                          ColorPair primaryColors, long dividerColor) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.chipColors = chipColors;
        this.badgeColors = badgeColors;
        this.primaryColors = primaryColors;
        this.dividerColor = dividerColor;
    }
}
