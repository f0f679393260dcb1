/*
 * Adapts the GIF library's GraphicControlExtension to GifBlockParser: receive fills the held
 * extension from the reader, and size reports its size.
 */
package unnamed;

import com.github.penfeizhou.animation.gif.decode.GraphicControlExtension;
import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

/**
 * A GIF graphic control extension (0xF9: disposal, delay, transparent colour), read by the GIF
 * library's GraphicControlExtension, which holds the values.
 */
public final class GraphicControlExtensionBlock extends GifBlockParser {
    public final GraphicControlExtension block = new GraphicControlExtension();

    @Override
    public void receive(GifReader reader) throws IOException {
        // An IOException from the reader passes to the caller unchanged.
        block.receive(reader);
    }

    @Override
    public int size() {
        return block.size();
    }
}
