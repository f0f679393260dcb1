/*
 * Glide listener for a place row's cover: a loaded cover makes the holder's coverType view
 * visible, and a failed load changes nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Cover load of a place row (kind 3, LocationHolder): the place badge is shown once the cover is
 * drawn.
 */
public final class HolderLoadListener implements RequestListener<Drawable> {
    public final int kind;
    public final LocationHolder holder;

    public HolderLoadListener(int kind, LocationHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide, such as showing an error drawable.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.coverType.setVisibility(View.VISIBLE);
        // Returning false after showing the badge lets Glide still put the drawable into the
        // target.
        return false;
    }
}
