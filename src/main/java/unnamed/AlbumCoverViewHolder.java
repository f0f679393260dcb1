/*
 * Wraps an album-cover row binding, using its root ConstraintLayout as the item view, and shows a
 * fixed cover drawable in a given ImageView through Glide, center-cropped and with rounded
 * corners.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;

public final class AlbumCoverViewHolder extends RecyclerView.ViewHolder {
    public final AlbumCoverBinding binding;

    public AlbumCoverViewHolder(AlbumCoverBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }

    public final void loadCover(ImageView target) {
        // 0 is View.VISIBLE; the target is shown before loading.
        target.setVisibility(0);
        View itemView = this.itemView;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the corner radius is 2 dp in pixels, truncated
        // to int: 4 px at density 2.0, 5 px at 2.75.
        com.bumptech.glide.Glide.with(itemView.getContext().getApplicationContext())
                .load(R.drawable.bg_radius_album_cover)
                .transform(new CenterCrop(),
                        new RoundedCorners((int) TypedValue.applyDimension(1, 2.0f, itemView.getContext().getResources().getDisplayMetrics())))
                .apply(CenterCropOptions.DEFAULT).into(target);
    }
}
