package unnamed;

import com.github.penfeizhou.animation.gif.decode.ApplicationExtension;
import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

/**
 * A GIF application extension (0xFF), read by the GIF library's ApplicationExtension; a is its
 * loop count (-1 until a NETSCAPE loop block gives one).
 */
public final class lm extends GifBlockParser {
    public final ApplicationExtension block = new ApplicationExtension();
    public int a;

    @Override
    public void receive(GifReader reader) throws IOException {
        block.receive(reader);
        a = block.loopCount;
    }

    @Override
    public int size() {
        return block.size();
    }
}
