/*
 * Both values are constant instance fields, so every instance holds the same pair.
 */
package unnamed;

/**
 * The overscroll configuration default (Compose's OverscrollConfiguration()): glow colour
 * 0xFF666666 and no draw padding.
 */
public final class OverscrollHolder {
    public final int glowColor = 0xFF666666;
    public final float drawPadding = 0.0f;
}
