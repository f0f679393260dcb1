/*
 * Glide drives this target. Loading sets the view's pending flag, and a ready file is stored on
 * the view and shown only while no full image has been set. Failure and clearing change nothing on
 * the view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.velveza.aifoto.plus.utilities.view.image.VelvezaSubsamplingScaleImageView;

import java.io.File;

/**
 * The Glide target of the photo page's preview download (SubsamplingGalleryFragment.glideOptions,
 * short side 2160): the file becomes the view's preview and is shown until the full image is.
 */
public final class ScaleImageController extends CustomViewTarget<VelvezaSubsamplingScaleImageView, File> {

    public ScaleImageController(VelvezaSubsamplingScaleImageView view) {
        super(view);
    }

    /** The preview is on its way: the page may follow it with the original (loadOriginalIfReady). */
    @Override
    protected void onResourceLoading(Drawable placeholder) {
        getView().isLoadPending = true;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        VelvezaSubsamplingScaleImageView view = getView();
        // The preview file is recorded even when it is not shown, so the view keeps a reference to
        // it.
        view.previewFile = resource;
        if (!view.hasImageFile) {
            // Uri.fromFile gives a file URI that the subsampling view decodes from disk.
            view.setImage(ImageSource.uri(Uri.fromFile(resource)));
        }
    }

    /** A failed download leaves what the view shows (the listener of the request reports it). */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    /** The view keeps its own copy of the decoded tiles; clearing the request frees only the file. */
    @Override
    protected void onResourceCleared(Drawable placeholder) {
    }
}
