/*
 * Holds four span styles set once in constructor order. Readers merge them in that order, so the
 * first is the base and each later one overrides the properties it sets.
 */
package unnamed;

import androidx.compose.ui.text.SpanStyle;

/**
 * The styles of a link (Compose's TextLinkStyles): the plain one and those of the focused, hovered
 * and pressed states, merged in that order (MultiActionCallback kind 18).
 */
public final class LinkStyles {
    public final SpanStyle fontStyle;
    public final SpanStyle boldStyle;
    public final SpanStyle italicStyle;
    public final SpanStyle underlineStyle;

    public LinkStyles(SpanStyle fontStyle, SpanStyle boldStyle, SpanStyle italicStyle, SpanStyle underlineStyle) {
        this.fontStyle = fontStyle;
        this.boldStyle = boldStyle;
        this.italicStyle = italicStyle;
        this.underlineStyle = underlineStyle;
    }
}
