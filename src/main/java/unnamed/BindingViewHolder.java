/*
 * Wraps a generated binding in a RecyclerView view holder, using the binding's root layout as the
 * item view and keeping the binding for adapters.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final AlbumEventManager binding;

    public BindingViewHolder(AlbumEventManager albumEventManager) {
        super((ConstraintLayout) albumEventManager.root);
        binding = albumEventManager;
    }
}
