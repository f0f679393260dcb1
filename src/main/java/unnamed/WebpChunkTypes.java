/*
 * Holds the four-character code for the "VP8 " chunk type. The trailing space is part of the code.
 */
package unnamed;

public final class WebpChunkTypes extends ChunkType {
    public static final int VP8_FOURCC = ChunkType.toFourCc("VP8 ");
}
