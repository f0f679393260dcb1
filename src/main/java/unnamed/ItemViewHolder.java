package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CameraProvider binding;

    public ItemViewHolder(CameraProvider binding) {
        super(((ConstraintLayout) binding.root));
        this.binding = binding;
    }
}
