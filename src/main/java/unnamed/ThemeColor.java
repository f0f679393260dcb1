/*
 * Immutable pair of packed colour longs; the handle colour comes first in the constructor and the
 * background second.
 */
package unnamed;

/**
 * Text selection colours (Compose's TextSelectionColors, whose constructor Java can't call): the
 * selection handles' colour and the selected text's background, as packed Compose colours.
 */
public final class ThemeColor {
    public final long handleColor;
    public final long backgroundColor;

    public ThemeColor(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
