/*
 * An immutable trio of packed Compose colours set once in the constructor: background, primary and
 * outline, each a raw long.
 */
package unnamed;

/**
 * The theme colours the library items fall back to (ContentDefaults.localColors): background,
 * primary and outline (packed Compose colours).
 */
public final class ContentStyle {
    public final long background;
    public final long primary;
    public final long outline;

    public ContentStyle(long background, long primary, long outline) {
        this.background = background;
        this.primary = primary;
        this.outline = outline;
    }
}
