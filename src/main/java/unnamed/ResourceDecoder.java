/*
 * Decoder contract using Glide types: handles checks a source against options, and decode returns
 * a Resource for a given width and height.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import java.io.IOException;

public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;

    com.bumptech.glide.load.engine.Resource decode(Object source, int width, int height, Options options)
            throws IOException;
}
