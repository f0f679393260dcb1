/*
 * A Glide listener for one of four cover slots. When the image is ready, it finds that slot's
 * badge ImageView on the holder and makes it visible. A failed load leaves the badge as it is.
 * kind decides how holder is cast: 0 reads the fields of an AlbumGridCoverHolder directly, and any
 * other value goes through an AlbumCoverViewHolder's binding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Cover load of one slot (1 to 4) of a smart album's 2x2 cover grid: the slot's type badge is
 * shown once its cover is drawn. kind 0: the general grid row (AlbumGridCoverHolder); kind 1: the
 * people row (AlbumCoverViewHolder).
 */
public final class CoverLoadListener implements RequestListener<Drawable> {
    public final int slot;
    public final Object holder;
    public final int kind;

    public CoverLoadListener(int slot, Object holder, int kind) {
        this.slot = slot;
        this.holder = holder;
        this.kind = kind;
    }

    /**
     * A slot outside 1 to 4 gives null, and onResourceReady skips a null badge.
     */
    public final ImageView badge() {
        if (this.kind == 0) {
            AlbumGridCoverHolder h = (AlbumGridCoverHolder) this.holder;
            switch (this.slot) {
                case 1: return h.cover1Type;
                case 2: return h.cover2Type;
                case 3: return h.cover3Type;
                case 4: return h.cover4Type;
                default: return null;
            }
        }
        // Every kind except 0 reaches this cast, so for those kinds holder must be an
        // AlbumCoverViewHolder.
        AlbumCoverBinding b = ((AlbumCoverViewHolder) this.holder).binding;
        switch (this.slot) {
            case 1: return (ImageView) b.cover1Type;
            case 2: return (ImageView) b.cover2Type;
            case 3: return (ImageView) b.cover3Type;
            case 4: return (ImageView) b.cover4Type;
            default: return null;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on with its own failure handling, such as showing an error
        // drawable.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageView badge = badge();
        if (badge != null) {
            badge.setVisibility(View.VISIBLE);
        }
        // Returning false lets Glide set the drawable on the target as usual; this listener only
        // adds the badge.
        return false;
    }
}
