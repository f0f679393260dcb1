/*
 * Adds no behaviour; the context passed up is what the parent decoder resolves resource Uris
 * against.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

/** Glide's ResourceDrawableDecoder (android.resource Uri to Drawable, in this or another package). */
public class ResourceUriDecoder extends ResourceDrawableDecoder {
    public ResourceUriDecoder(Context context) {
        super(context);
    }
}
