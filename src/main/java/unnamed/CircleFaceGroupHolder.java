/*
 * RecyclerView holder around a row binding. The binding's root becomes the item view, and the
 * binding stays reachable for binders and listeners such as CircleCoverListener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Round face row of the people picker (item_circle_face_group): cover and type badge.
 */
public final class CircleFaceGroupHolder extends RecyclerView.ViewHolder {
    public final AlbumEventManager binding;

    public CircleFaceGroupHolder(AlbumEventManager binding) {
        super((View) binding.root);
        this.binding = binding;
    }
}
