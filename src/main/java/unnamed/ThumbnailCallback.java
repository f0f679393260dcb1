/*
 * Glide listener bound to one adapter row; both callbacks return false, which tells Glide the
 * event was not consumed, so Glide itself still updates the target. Only a failure does anything
 * here, and neither adapter nor kind affects either callback.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Told how a duplicate row's thumbnail load ended (kind 0: the grid, 1: the list, at [position] of
 * [adapter]); a failed load is logged with the row and left to Glide's error drawable, a loaded one
 * is shown by Glide.
 */
public final class ThumbnailCallback implements RequestListener<Drawable> {
    public final DuplicateAdapter adapter;
    public final int position;
    public final int kind;

    public ThumbnailCallback(DuplicateAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // e can be null for a failure without a cause; Log.w accepts a null throwable.
        android.util.Log.w("DuplicateAdapter", "thumbnail of row " + this.position + " failed", e);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
