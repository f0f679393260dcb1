/*
 * Hosts a PhotoZoomAttacher that wraps a PhotoViewAttacher and routes scale type, click listeners,
 * image changes and frame changes to it. The view itself stays on the MATRIX scale type that the
 * attacher draws through. Image and frame updates make the attacher refit, and setImageDrawable
 * and setScale first hand over any scale levels set on scaleState.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import io.getstream.photoview.OnMatrixChangedListener;

/**
 * The zoomable image view that VelvezaPhotoView extends (pinch, double tap, fling), built like
 * io.getstream.photoview.PhotoView (which is final) around its served PhotoViewAttacher. g0 is the
 * zoom state (PhotoZoomAttacher); scaleState is the same object seen as its scale levels.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoZoomAttacher g0;
    public ScaleState scaleState;
    /**
     * Set only while g0 is still null. Having no initializer, the field keeps a value stored
     * during the superclass constructor instead of being reset to null afterwards.
     */
    private ImageView.ScaleType pendingScaleType;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        // ImageView's constructor may call the overridden setters before g0 is assigned, which is
        // why each override below checks g0 for null first.
        super(context, attrs, defStyle);
        g0 = new PhotoZoomAttacher(this);
        scaleState = g0;
        // The attacher draws through the image matrix; a scale type asked for before it existed
        // goes to it now.
        super.setScaleType(ImageView.ScaleType.MATRIX);
        if (pendingScaleType != null) {
            setScaleType(pendingScaleType);
            pendingScaleType = null;
        }
    }

    @Override
    public ImageView.ScaleType getScaleType() {
        return g0 == null ? super.getScaleType() : g0.attacher.getScaleType();
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        if (g0 == null) {
            pendingScaleType = scaleType;
        } else {
            g0.attacher.setScaleType(scaleType);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The attacher handles the view's touches, so clicks are delivered through it. A listener
        // set before the attacher exists stays on the view itself.
        if (g0 == null) {
            super.setOnClickListener(listener);
        } else {
            g0.attacher.setOnClickListener(listener);
        }
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        if (g0 == null) {
            super.setOnLongClickListener(listener);
        } else {
            g0.attacher.setOnLongClickListener(listener);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The scale levels set on scaleState take effect with the new image.
        if (g0 != null) {
            g0.applyScaleLevels();
            g0.attacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Unlike setImageDrawable, no scale levels are handed over here; levels set on scaleState
        // wait for the next setImageDrawable or setScale.
        if (g0 != null) {
            g0.attacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (g0 != null) {
            g0.attacher.update();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Only a real change of bounds makes the attacher refit the image to the new size.
        if (changed && g0 != null) {
            g0.attacher.update();
        }
        return changed;
    }

    /**
     * These final methods use g0 without a null check, so they expect construction to have
     * finished.
     */
    public final void setZoomable(boolean zoomable) {
        g0.attacher.setZoomable(zoomable);
    }

    public final float getScale() {
        return g0.attacher.getScale();
    }

    public final void setScale(float scale, float focalX, float focalY, boolean animate) {
        // Levels set on scaleState since the last image are handed over first, so the scale is
        // checked against them.
        g0.applyScaleLevels();
        g0.attacher.setScale(scale, focalX, focalY, animate);
    }

    public final void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        g0.attacher.setOnDoubleTapListener(listener);
    }

    /** The listener hears every change of the zoom or pan, after g0.zoomMatrix follows it. */
    public final void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        g0.matrixListener = listener;
    }
}
