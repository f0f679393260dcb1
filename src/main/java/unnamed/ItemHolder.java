/*
 * The content reference is final, so a holder always refreshes the same content.
 */
package unnamed;

/**
 * Holder of one bound item: the content that its binder refreshes.
 */
public class ItemHolder {
    public final BindableContent content;

    public ItemHolder(BindableContent content) {
        this.content = content;
    }
}
