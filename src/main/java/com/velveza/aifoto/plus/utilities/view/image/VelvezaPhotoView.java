/*
 * PhotoView that keeps its current zoom and pan when the image is swapped, and turns draw failures
 * into a reload request. Each setImage override copies g0's zoomMatrix into savedMatrix before the
 * superclass call, then applySavedMatrix writes that copy back. onDraw swallows any exception and,
 * if a listener is set, asks its fragment to load the media image again.
 */
package com.velveza.aifoto.plus.utilities.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import unnamed.PhotoView;

import unnamed.FullScreenDrawFailedListener;
import unnamed.OnDrawFailedListener;
import unnamed.PhotoZoomAttacher;

/**
 * 處理過 savedMatrix 的 {@link PhotoView}。
 * */
public final class VelvezaPhotoView extends PhotoView {
    public Matrix savedMatrix;
    public OnDrawFailedListener drawFailedListener;

    public VelvezaPhotoView(Context context,
                            AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing until savedMatrix is set and a drawable is attached, so clearing the image
     * leaves the matrix untouched; updateMatrix then runs on the restored values.
     */
    public final void applySavedMatrix() {
        final Matrix m = savedMatrix;
        if(m != null) {
            final PhotoZoomAttacher attacher = g0;
            if(attacher.imageView.getDrawable() != null) {
                attacher.zoomMatrix.set(m);
                attacher.updateMatrix();
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        }catch(Exception ex) {
            // A failed draw is reported to the listener instead of crashing.
            final OnDrawFailedListener listener = drawFailedListener;
            if(listener != null) {
                ((FullScreenDrawFailedListener) listener).fragment.loadMediaImage();
            }
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The snapshot is a separate Matrix taken before super.setImageBitmap, so it holds the
        // zoom from before the new bitmap and is what applySavedMatrix restores.
        savedMatrix = new Matrix();
        savedMatrix.set(g0.zoomMatrix);
        super.setImageBitmap(bm);
        applySavedMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        savedMatrix = new Matrix();
        savedMatrix.set(g0.zoomMatrix);
        super.setImageDrawable(drawable);
        applySavedMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        savedMatrix = new Matrix();
        savedMatrix.set(g0.zoomMatrix);
        super.setImageURI(uri);
        applySavedMatrix();
    }

    public final void setOnDrawFailedListener(OnDrawFailedListener listener) {
        drawFailedListener = listener;
    }

    public final void setOrientation(float orientation) {
    }
}
