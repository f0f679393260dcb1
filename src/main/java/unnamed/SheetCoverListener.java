/*
 * A Glide listener bound to one row holder. It reacts only to a successful load, where it hides
 * the badge, and it never consumes an event.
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
 * Face cover load of a round row of the people sheet: once the face shows, the type badge standing in for it
 * is hidden; a failed load leaves the badge.
 */
public final class SheetCoverListener implements RequestListener<Drawable> {
    public final SheetFaceGroupHolder holder;

    public SheetCoverListener(SheetFaceGroupHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide run its usual failure handling on the target, so the badge
        // stays visible.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ((ImageView) this.holder.binding.coverType).setVisibility(View.GONE);
        // Returning false lets Glide still set the drawable on the target after the badge is
        // hidden.
        return false;
    }
}
