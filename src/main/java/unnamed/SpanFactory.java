/*
 * Subclasses Glide's transcoder and only adds a kind tag; the transcoding itself is the base
 * class's.
 */
package unnamed;

import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;

/** Glide's GifDrawableBytesTranscoder (GifDrawable to its GIF bytes); kind 10 is the only one used. */
public class SpanFactory extends GifDrawableBytesTranscoder {
    public final int kind;

    public SpanFactory(int kind) {
        this.kind = kind;
    }
}
