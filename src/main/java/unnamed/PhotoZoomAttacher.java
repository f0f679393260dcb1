/*
 * Extends ScaleState so scale levels can be set before an image arrives, and listens to its
 * attacher so zoomMatrix always holds the latest zoom and pan. Reading zoomMatrix and later
 * calling updateMatrix puts that saved zoom back onto the view.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.ImageView;

import io.getstream.photoview.OnMatrixChangedListener;
import io.getstream.photoview.PhotoViewAttacher;

/**
 * The zoom state of a PhotoView over the served io.getstream.photoview PhotoViewAttacher (which
 * handles the gestures): zoomMatrix mirrors the attacher's support matrix (the user's zoom and
 * pan), updateMatrix() puts zoomMatrix back into the attacher, and the scale levels of ScaleState
 * are handed to the attacher by applyScaleLevels().
 */
public final class PhotoZoomAttacher extends ScaleState implements OnMatrixChangedListener {
    public final ImageView imageView;
    public final Matrix zoomMatrix = new Matrix();
    public final PhotoViewAttacher attacher;
    public OnMatrixChangedListener matrixListener;

    public PhotoZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        this.attacher = new PhotoViewAttacher(imageView);
        // The levels start equal to the attacher's own, so applyScaleLevels changes nothing until
        // one of them is set.
        this.minScale = attacher.getMinimumScale();
        this.midScale = attacher.getMediumScale();
        this.maxScale = attacher.getMaximumScale();
        // The attacher holds a single matrix listener, which is this object, so the view's
        // listener is reached through matrixListener instead.
        attacher.setOnMatrixChangeListener(this);
    }

    /** Shows zoomMatrix as the view's zoom; without a drawable nothing changes. */
    public final void updateMatrix() {
        attacher.setDisplayMatrix(zoomMatrix);
    }

    /** Hands the levels set on this state to the attacher (they are checked to be ascending). */
    public final void applyScaleLevels() {
        // Calls the attacher only when a level differs, so the repeated calls from PhotoView do
        // nothing while the levels stay the same.
        if (minScale != attacher.getMinimumScale() || midScale != attacher.getMediumScale() || maxScale != attacher.getMaximumScale()) {
            attacher.setScaleLevels(minScale, midScale, maxScale);
        }
    }

    @Override
    public final void onMatrixChanged(RectF rect) {
        // Every change of the attacher's matrix is mirrored first, so zoomMatrix is current when
        // the view reads it before a new image.
        attacher.getSuppMatrix(zoomMatrix);
        // Read once into a local so the null check and the call see the same listener.
        OnMatrixChangedListener listener = matrixListener;
        if (listener != null) {
            listener.onMatrixChanged(rect);
        }
    }
}
