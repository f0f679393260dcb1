/*
 * Declares the chunk type code built from "fdAT" and writes a chunk body by finishing the given
 * output.
 */
package unnamed;

import java.io.IOException;

public final class AnimatedFrameDataChunk extends ChunkBase {

    public static final int chunkType = ChunkBase.fourCC("fdAT");

    @Override
    public final void writeBody(ChunkOutput source) throws IOException {
        source.finish();
    }
}
