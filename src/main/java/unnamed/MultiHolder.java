/*
 * Immutable holder of one lazy-list interval: its kind, the key callback and the item content, all
 * fixed at construction and never reassigned.
 */
package unnamed;

/**
 * A lazy list interval's content (Compose's LazyListInterval; LazyItemsList builds kind 14): the
 * key lambda and the item content.
 */
public final class MultiHolder {
    public final int kind;
    public final ResultCallback2 key;
    public final Object item;

    public MultiHolder(int kind, ResultCallback2 key, Object item) {
        this.kind = kind;
        this.key = key;
        this.item = item;
    }
}
