/*
 * Both Glide callbacks share hideProgress and return false. The listener only tidies the progress
 * bar and leaves showing the result to Glide.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.core.widget.ContentLoadingProgressBar;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * FullScreenFragment's image load listener: when the load ends either way the progress bar shown
 * before the load is hidden; Glide shows the image or its error drawable.
 */
public final class FullScreenLoadListener implements RequestListener<Drawable> {
    public final FullScreenFragment fragment;

    public FullScreenLoadListener(FullScreenFragment fragment) {
        this.fragment = fragment;
    }

    private void hideProgress() {
        MediaItemBinding binding = this.fragment.binding;
        // A null binding leaves nothing to hide, so the callback does nothing in that case.
        if (binding != null) {
            ((ContentLoadingProgressBar) binding.progressBar).hide();
        }
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        hideProgress();
        // false tells Glide the event is not consumed, so Glide still puts the error drawable or
        // the resource on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        hideProgress();
        return false;
    }
}
