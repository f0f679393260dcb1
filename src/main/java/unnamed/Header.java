/*
 * Immutable heading element: level and text are set once at construction and never change.
 */
package unnamed;

/** A heading element of a parsed document, with its level and text. */
public class Header implements Element {
    public final int level;
    public final String text;

    public Header(int level, String text) {
        this.level = level;
        this.text = text;
    }
}
