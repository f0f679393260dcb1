/*
 * Subclass with no overrides, so every decode behaves as in Glide's ByteBufferGifDecoder; the
 * constructor only forwards the context, header parsers and pools.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;

import java.util.List;

/** Glide's ByteBufferGifDecoder (decodes a GIF from a ByteBuffer into a GifDrawable). */
public class AnimatedBufferDecoder extends ByteBufferGifDecoder {
    public AnimatedBufferDecoder(Context context, List<ImageHeaderParser> parsers, BitmapPool bitmapPool, ArrayPool arrayPool) {
        super(context, parsers, bitmapPool, arrayPool);
    }
}
