// Plain stand-in for the penfeizhou webp library (com.github.penfeizhou.android.animation:webp,
// not served by any registry here): its WebPDecoder, called members only.
package com.github.penfeizhou.animation.webp.decode;

import com.github.penfeizhou.animation.decode.FrameSeqDecoder;
import com.github.penfeizhou.animation.loader.Loader;

/**
 * Abstract with no decoding, unlike the library's concrete WebPDecoder.
 */
public abstract class WebPDecoder extends FrameSeqDecoder {

    public WebPDecoder(Loader loader, FrameSeqDecoder.RenderListener renderListener) {
        super(loader, renderListener);
    }
}
