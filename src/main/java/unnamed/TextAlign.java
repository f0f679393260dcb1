/*
 * Immutable int holder; Texts.text unwraps it and sends 0 for a null TextAlign.
 */
package unnamed;

/**
 * A text alignment by its Compose value (1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end),
 * as the scanner texts pass it to Texts.text.
 */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
