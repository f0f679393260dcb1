/*
 * Records the position and insets on each onBind; holder comes from the constructor and stays null
 * with the no-argument one.
 */
package unnamed;

/**
 * Base of the item binders: keeps the holder it binds, and the position and insets of the last bind.
 */
public abstract class BaseBinder {
    public ItemHolder holder;
    /**
     * -1 until the first onBind.
     */
    public int position = -1;
    public ItemInsets insets;

    public BaseBinder() {
    }

    public BaseBinder(ItemHolder holder) {
        this.holder = holder;
    }

    public void onBind(int position, ItemInsets insets) {
        this.position = position;
        this.insets = insets;
    }

    /** Called when the binder is attached to a holder. */
    public abstract void onAttach(ItemHolder holder);
}
