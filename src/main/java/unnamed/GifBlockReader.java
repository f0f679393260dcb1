/*
 * Callback that reads one block of GIF data from a GifReader, and may throw IOException.
 */
package unnamed;

import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

public interface GifBlockReader {
    void read(GifReader reader) throws IOException;
}
