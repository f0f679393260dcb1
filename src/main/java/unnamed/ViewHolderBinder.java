/*
 * Binder that refreshes the holder's content right after the base constructor runs, leaves onBind
 * to BaseBinder, and does nothing in onAttach.
 */
package unnamed;

public class ViewHolderBinder extends BaseBinder {

    public ViewHolderBinder() {
    }

    public ViewHolderBinder(ItemHolder holder) {
        super(holder);
        holder.content.refresh();
    }

    @Override
    public void onBind(int position, ItemInsets insets) {
        super.onBind(position, insets);
    }

    @Override
    public void onAttach(ItemHolder holder) {
    }
}
