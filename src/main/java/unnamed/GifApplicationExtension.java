/*
 * Adapts the GIF library's ApplicationExtension to GifBlockParser. Reading and size are delegated
 * to it, and the loop count is copied out after each read.
 */
package unnamed;

import com.github.penfeizhou.animation.gif.decode.ApplicationExtension;
import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

/**
 * A GIF application extension (0xFF), read by the GIF library's ApplicationExtension; loopCount is
 * its loop count (-1 until a NETSCAPE loop block gives one).
 */
public final class GifApplicationExtension extends GifBlockParser {
    public final ApplicationExtension block = new ApplicationExtension();
    public int loopCount;

    @Override
    public void receive(GifReader reader) throws IOException {
        block.receive(reader);
        // This is copied after receive, so loopCount holds the value from the last block read.
        loopCount = block.loopCount;
    }

    @Override
    public int size() {
        return block.size();
    }
}
