/*
 * Shared constants for center-crop image loading, built once when the class loads so that every
 * request reuses the same options and transformation instances.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

/** Glide's center-crop request options and transformation, as the image loads share them. */
public final class CenterCropOptions {
    /**
     * No instances; only the static constants are used.
     */
    private CenterCropOptions() {
    }

    /** Options that scale the image to fill the target, cropping what overflows. */
    public static final RequestOptions CENTER_CROP = RequestOptions.centerCropTransform();
    /** The same shared center-crop options, under the name the list adapters use. */
    public static final RequestOptions DEFAULT = CENTER_CROP;
    /** The center-crop transformation itself. */
    public static final CenterCrop centerCrop = new CenterCrop();
}
