/*
 * TextLayout.params holds one of these, keeping the source text beside its layout.
 */
package unnamed;

/** What a TextLayout was made from (Compose's TextLayoutInput): its text. */
public final class TextLayoutInput {
    public final SpannedText text;

    public TextLayoutInput(SpannedText text) {
        this.text = text;
    }
}
