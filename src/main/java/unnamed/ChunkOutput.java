/*
 * Sink that a chunk writes its body into, with finish to complete the output.
 */
package unnamed;

import java.io.IOException;

/** Where a chunk's body goes; finish completes what has been written so far. */
public interface ChunkOutput {
    void finish() throws IOException;
}
