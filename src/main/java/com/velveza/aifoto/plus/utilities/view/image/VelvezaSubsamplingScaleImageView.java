/*
 * SubsamplingScaleImageView that loads a full-resolution file, optionally over a preview file,
 * while carrying the user's zoom and centre across to the new image. The static loadImage records
 * the file, reads its EXIF orientation and bounds, scales the current state with
 * computeScaledState and only then recycles and sets the new source. onTouchEvent tracks press and
 * release and, on release, loads the file held by the fragment's view model if no full image is
 * loaded yet. Load errors reach imageLoadErrorListener as ViewerException subclasses.
 */
package com.velveza.aifoto.plus.utilities.view.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileNotFoundException;

import unnamed.ExifReader;
import unnamed.FileLoaded;
import unnamed.ImageEventHandler;
import unnamed.ImageFileNotFoundException;
import unnamed.ImageLoadFailedException;
import unnamed.OnImageLoadErrorListener;
import unnamed.OnImageLoadedListener;
import unnamed.OnImageScaleChangedListener;
import unnamed.OnUserTouchChangedListener;
import unnamed.StateChangedHandler;
import unnamed.SubsamplingGalleryFragment;
import unnamed.ImageEventListener;
import unnamed.ViewerException;

/**
 * 解決相片旋轉問題的 {@link SubsamplingScaleImageView}。
 * */
public final class VelvezaSubsamplingScaleImageView
extends SubsamplingScaleImageView {
    /**
     * Lower-resolution file shown first when it exists; isUpright also falls back to it when no
     * full file is set.
     */
    public File previewFile;
    public File imageFile;
    public boolean resetOnLoad = true;
    /**
     * Set true only by loadImage once the file exists; a released touch loads the full image only
     * while this is false.
     */
    public boolean hasImageFile;
    public boolean isTouching;
    public boolean isLoadPending;
    public OnImageLoadedListener imageLoadedListener;
    public OnImageScaleChangedListener scaleChangedListener;
    public OnImageLoadErrorListener imageLoadErrorListener;
    public OnUserTouchChangedListener userTouchListener;

    public VelvezaSubsamplingScaleImageView(Context context,
                                            AttributeSet attrs) {
        super(context, attrs);
        setOrientation(ORIENTATION_USE_EXIF);
        setMinimumScaleType(3);
        setOnStateChangedListener(new StateChangedHandler(this));
        setOnImageEventListener(new ImageEventHandler(this));
    }

    public static void loadImage(
            VelvezaSubsamplingScaleImageView view, File file) {
        try {
            // Checked before any field changes, so a missing file leaves the view as it was and is
            // reported as ImageFileNotFoundException.
            if(!file.exists()) {
                throw new FileNotFoundException(file.getAbsolutePath());
            }
            // Recorded before loading succeeds, so a later failure still leaves hasImageFile true.
            view.imageFile = file;
            view.hasImageFile = true;
            ImageSource fullImageSource = ImageSource.uri(Uri.fromFile(file));
            File f = view.previewFile;
            ImageSource previewSource = null;

            if(f != null) {
                if(!f.exists()) {
                    f = null;
                }
                if(f != null) {
                    previewSource = ImageSource.uri(Uri.fromFile(f));
                }
            }

            if(previewSource == null) {
                // Without a preview the full image loads with no saved state, so zoom and centre
                // return to defaults; recycle runs only if something was loaded.
                if(view.isReady() || view.isImageLoaded()) {
                    view.recycle();
                }
                view.setImage(fullImageSource);
                return;
            }

            final ExifReader exif = new ExifReader(file);
            final int orientation = exif.getIntAttribute(1, ExifInterface.TAG_ORIENTATION);

            // Get file resolution
            // 본질적으로 메타데이터를 읽어와 width, height 세팅한다.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes only the header, so no pixels are allocated; outWidth and outHeight are -1
            // if the header cannot be decoded.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(file.getAbsolutePath(), options);

            final Size size;

            int width = options.outWidth;
            int height = options.outHeight;

            // Sizes are in display orientation: a 4000x3000 file tagged ROTATE_90 becomes
            // Size(3000, 4000).
            if (width > 0 && height > 0) {
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    size = new Size(height, width);
                } else {
                    size = new Size(width, height);
                }
            } else {
                size = null;
            }

            ImageViewState imageState = null;
            if (size != null) {
                // SubsamplingScaleImageView refuses a preview unless the full source has
                // dimensions, so with size null the preview branch below throws and ends as
                // ImageLoadFailedException.
                fullImageSource.dimensions(size.getWidth(), size.getHeight());
                // Must run before recycle below, because computeScaledState reads the image that
                // is still loaded.
                imageState = view.computeScaledState(size);
            }

            // Load full-res with thumbnail image source
            view.recycle();

            // 그림이 회전된 경우는 따로 작업해준다.
            if (ExifInterface.ORIENTATION_ROTATE_90 == orientation || ExifInterface.ORIENTATION_ROTATE_270 == orientation || ExifInterface.ORIENTATION_ROTATE_180 == orientation) {
                // For the three rotated orientations only the full source is passed, so no preview
                // is shown for them.
                view.setImage(fullImageSource, imageState);
            }else {
                view.setImage(fullImageSource, previewSource, imageState);
            }
        }catch(Exception ex) {
            final ViewerException exception = ex instanceof FileNotFoundException
                    ? new ImageFileNotFoundException() : new ImageLoadFailedException();
            final OnImageLoadErrorListener listener = view.imageLoadErrorListener;
            if(listener != null) {
                ((ImageEventListener) listener).onImageLoadError(exception);
            }
        }
    }

    private Size getCurrentImageSize() {
        // Source size in display orientation, or null before the view is ready or while a side is
        // not positive; 90 and 270 degrees swap the sides.
        if (!this.isReady() || this.getSWidth() <= 0 || this.getSHeight() <= 0) {
            return null;
        } else {
            int appliedOrientationDegree = this.getAppliedOrientation();
            if (appliedOrientationDegree != 90 && appliedOrientationDegree != 270) {
                return new Size(this.getSWidth(), this.getSHeight());
            } else {
                return new Size(this.getSHeight(), this.getSWidth());
            }
        }
    }

    /**
     * Maps the current scale and centre onto newImageSize: the old/new size ratio is averaged over
     * both axes, scale is multiplied by it and the centre divided by it. Example: a 1000x750
     * preview at scale 2.0 centred on (500, 375), replaced by 4000x3000, gives ratio 0.25, scale
     * 0.5 and centre (2000, 1500), the same region on screen. Returns null when nothing is loaded,
     * no state exists or the current size is unknown.
     */
    public final ImageViewState computeScaledState(Size newImageSize) {
        if(isImageLoaded()) {
            final ImageViewState state = getState();
            if(state != null) {
                final Size currentImageSize = getCurrentImageSize();
                if(currentImageSize != null) {
                    final float previewImageDivision =
                            (float) currentImageSize.getWidth() /
                                    newImageSize.getWidth();
                    final float previewImageDivision2 =
                            (float) currentImageSize.getHeight() /
                                    newImageSize.getHeight();
                    final float previewImageDivisionAverage =
                            (previewImageDivision +
                                    previewImageDivision2) / 2F;
                    return new ImageViewState(
                            state.getScale() * previewImageDivisionAverage,
                            new PointF(
                                    state.getCenter().x * (1 / previewImageDivisionAverage),
                                    state.getCenter().y * (1 / previewImageDivisionAverage)),
                            state.getOrientation());
                }
            }
        }
        return null;
    }

    /**
     * Reads EXIF orientation from the full file once one is loaded, else from the preview; true
     * with no file, a value of 0, normal or ROTATE_180, and false for every other value such as
     * ROTATE_90.
     */
    public final boolean isUpright() {
        File file = null;
        if (this.hasImageFile) {
            file = this.imageFile;
        }

        if (file == null) {
            file = this.previewFile;
        }

        File file1 = file;
        boolean flag = true;
        if(file1 != null) {
            ExifReader exif = new ExifReader(file1);
            int orientation = exif.getIntAttribute(1, ExifInterface.TAG_ORIENTATION);
            if (orientation == 0) {
                orientation = ExifInterface.ORIENTATION_NORMAL;
            }

            if (orientation == ExifInterface.ORIENTATION_NORMAL || orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                flag = true;
            } else {
                flag = false;
            }
        }

        return flag;
    }

    /**
     * Restores the constructor's orientation and flag defaults, drops both files and recycles, so
     * the next loadImage starts from an empty view.
     */
    public final void resetState() {
        setOrientation(ORIENTATION_USE_EXIF);
        imageFile = null;
        previewFile = null;
        hasImageFile = false;
        isTouching = false;
        isLoadPending = false;
        resetOnLoad = true;
        recycle();
    }

    public final float getImageHeight() {
        final Integer hv;
        // When not upright the ternary yields null and falls back to getSWidth(), so the source
        // sides swap for any orientation isUpright rejects; getImageWidth mirrors this.
        return (hv = !isUpright() ? null : getSHeight()) == null
                ? getSWidth() : (float) hv;
    }

    public final float getImageWidth() {
        final Integer wv;
        return (wv = !isUpright() ? null : getSWidth()) == null
                ? getSHeight() : (float) wv;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        final boolean wasTouching = isTouching;

        final int action = event.getAction();

        // Only ACTION_DOWN starts a touch and only ACTION_UP or ACTION_CANCEL end it; moves and
        // other actions keep the previous value.
        if(action != MotionEvent.ACTION_DOWN) {
            if(action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_CANCEL) {
                isTouching = false;
            }
        }else {
            isTouching = true;
        }

        final boolean touching = isTouching;
        // The listener logic runs only on a change, so a press and its release each trigger it
        // once.
        if(wasTouching != touching) {
            final OnUserTouchChangedListener listener = userTouchListener;
            if(listener != null) {
                final ImageEventListener handler = (ImageEventListener) listener;
                final VelvezaSubsamplingScaleImageView imageView = handler.imageView;
                final SubsamplingGalleryFragment fragment = handler.fragment;
                // Once the touch ends, load the full image if it is ready but not shown yet.
                if(!touching && !imageView.hasImageFile) {
                    // Loaded only when the view model's state is FileLoaded and its value is a
                    // File that exists.
                    final Object state = fragment.getViewModel().fileState.getValue();
                    if(state instanceof FileLoaded) {
                        final Object value = ((FileLoaded) state).value;
                        final File file = ((File) value).exists() ? (File) value : null;
                        if(file != null) {
                            loadImage(imageView, file);
                        }
                    }
                }
            }
        }
        // The event always goes on to the superclass, so touch tracking never consumes it.
        return super.onTouchEvent(event);
    }

    public final void setOnImageLoadErrorListener(OnImageLoadErrorListener listener) {
        imageLoadErrorListener = listener;
    }

    public final void setOnImageLoadedListener(OnImageLoadedListener listener) {
        imageLoadedListener = listener;
    }

    public final void setOnImageScaleChangedListener(OnImageScaleChangedListener listener) {
        scaleChangedListener = listener;
    }

    /**
     * onTouchEvent casts this listener to ImageEventListener to reach its image view and fragment,
     * and loadImage does the same with the error listener.
     */
    public final void setOnUserTouchChangedListener(OnUserTouchChangedListener listener) {
        userTouchListener = listener;
    }

}
