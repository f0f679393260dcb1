/*
 * Ties a row binding to RecyclerView's recycling: the binding's root becomes the item view, and
 * the binding stays reachable for listeners.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Round face row of the people bottom sheet (item_sheet_circle_face_group): cover, type badge
 * and check mark.
 */
public final class SheetFaceGroupHolder extends RecyclerView.ViewHolder {
    public final SheetFaceGroupBinding binding;

    public SheetFaceGroupHolder(SheetFaceGroupBinding binding) {
        super((View) binding.root);
        this.binding = binding;
    }
}
