/*
 * The constructor splits the defaults mask into two flags and stores colour and size unchanged,
 * whatever the flags say.
 */
package unnamed;

/**
 * A text style of the library list as a colour and a font size (packed Compose values) with
 * TextStyle's default mask: bit 0 leaves the colour and bit 1 the size to the theme.
 */
public final class TextColors {
    public final long color;
    public final long fontSize;
    public final boolean isColorDefault;
    public final boolean isFontSizeDefault;

    public TextColors(int defaults, long color, long fontSize) {
        this.color = color;
        this.fontSize = fontSize;
        // defaults 3 sets both flags and 2 sets only isFontSizeDefault; other bits are ignored.
        this.isColorDefault = (defaults & 1) != 0;
        this.isFontSizeDefault = (defaults & 2) != 0;
    }
}
