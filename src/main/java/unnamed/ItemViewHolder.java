/*
 * RecyclerView holder that keeps a view binding; the binding's root must be a ConstraintLayout, or
 * the constructor's cast throws ClassCastException.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final androidx.viewbinding.ViewBinding binding;

    public ItemViewHolder(androidx.viewbinding.ViewBinding binding) {
        super(((ConstraintLayout) binding.getRoot()));
        this.binding = binding;
    }
}
