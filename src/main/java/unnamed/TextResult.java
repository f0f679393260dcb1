/*
 * result begins as the very source object; only result can be reassigned, so an unstyled text
 * reads the same through both.
 */
package unnamed;

/**
 * The text being styled (MultiActionCallback kind 18): source is the text as given, result the
 * text with the link's styles applied.
 */
public final class TextResult {
    public final SpannedText source;
    public SpannedText result;

    public TextResult(SpannedText source) {
        this.source = source;
        this.result = source;
    }
}
