/*
 * Builds Glide's BitmapBytesTranscoder through its no-argument constructor, so its default format
 * and quality apply.
 */
package unnamed;

import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;

/** Glide's Bitmap to bytes transcoder (JPEG, quality 100) as the app's registry setup (RegistryFactory) builds it. */
public final class BytesTranscoder extends BitmapBytesTranscoder {
    public BytesTranscoder(int kind) {
        super();
    }
}
