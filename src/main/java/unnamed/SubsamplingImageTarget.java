/*
 * Receives a loaded file and shows it in a subsampling image view, and reports a missing file or
 * any other failure to the view's error listener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.velveza.aifoto.plus.utilities.view.image.VelvezaSubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.ImageSource;

import java.io.File;
import java.io.FileNotFoundException;

public final class SubsamplingImageTarget extends ViewBoundTarget {

    public static final int DEFAULT_FLAG = 0;

    public SubsamplingImageTarget(View view) {
        super(view);
    }

    @Override
    public final void onCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceLoaded(Object resource) {
        // The resource must be a File and the bound view must be the subsampling view. Either cast
        // failing throws ClassCastException, which happens outside the try.
        File file = (File) resource;
        VelvezaSubsamplingScaleImageView velvezaSubsamplingImageScaleView =
                ((VelvezaSubsamplingScaleImageView) view);

        try {
            // A missing file is turned into FileNotFoundException, so the catch below reports it
            // as ImageFileNotFoundException rather than as a general load failure.
            if (!file.exists()) {
                throw new FileNotFoundException(file.getAbsolutePath());
            }
            velvezaSubsamplingImageScaleView.previewFile = file;
            velvezaSubsamplingImageScaleView.hasImageFile = false;
            velvezaSubsamplingImageScaleView.setImage(ImageSource.uri(Uri.fromFile(file)));

        } catch (Exception e) {
            ViewerException image = e instanceof FileNotFoundException ? new ImageFileNotFoundException() : new ImageLoadFailedException();

            OnImageLoadErrorListener imageLoadErrorListener =
                    velvezaSubsamplingImageScaleView.imageLoadErrorListener;
            // With no listener set, the error is dropped without any report.
            if (imageLoadErrorListener != null) {
                ((OnImageLoadErrorListener) imageLoadErrorListener).onImageLoadError(image);
            }
        }
    }
}
