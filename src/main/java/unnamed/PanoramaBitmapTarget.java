/*
 * Glide calls onResourceReady with the decoded panorama bitmap. The target stores it on the
 * activity and then hands it to the callback. A cleared load leaves both untouched.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velveza.aifoto.plus.gallery.panorama.PanoramaActivity;

/**
 * Receives the panorama image as a bitmap: the activity keeps it (and recycles it in onDestroy)
 * and the callback hands it to the viewer.
 */
public final class PanoramaBitmapTarget extends CustomTarget<Bitmap> {
    public final PanoramaActivity activity;
    public final ResultCallback2 callback;

    public PanoramaBitmapTarget(PanoramaActivity activity, ResultCallback2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The bitmap is stored before the callback runs, so the activity already holds it by the
        // time the callback builds on it.
        this.activity.bitmap = resource;
        this.callback.invoke(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // The bitmap belongs to the activity, which recycles it in onDestroy; nothing is shown
        // from a placeholder.
    }
}
