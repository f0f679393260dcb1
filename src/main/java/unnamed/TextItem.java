/*
 * Immutable holder; the constructor stores the given reference, null included.
 */
package unnamed;

/** An item with a text (a licence text shown as HTML by DbQueryTask kind 17); text may be null. */
public class TextItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
