/*
 * Value holder read by AnimationDecoderAdapter, which builds the stream or buffer decoder from it;
 * parsers is a raw List that is cast to header parsers there.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

/** What Glide's AnimatedImageDecoder (API 28+) is made from: the header parsers and the array pool. */
public final class AnimatedDecoderHolder {
    public final List parsers;
    public final ArrayPool arrayPool;

    public AnimatedDecoderHolder(int kind, List parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }
}
