/*
 * Adds nothing to Glide's StreamGifDecoder: the buffer decoder passed in does the GIF decoding, so
 * stream input ends in that decoder's results. Parsers and pool are forwarded as given.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.StreamGifDecoder;

import java.nio.ByteBuffer;
import java.util.List;

/** Glide's StreamGifDecoder (reads the stream into a buffer and hands it to the buffer GIF decoder). */
public class AnimatedStreamDecoder extends StreamGifDecoder {
    public AnimatedStreamDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> bufferDecoder, ArrayPool arrayPool) {
        super(parsers, bufferDecoder, arrayPool);
    }
}
