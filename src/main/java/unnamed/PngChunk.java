/*
 * Base for chunk readers: the fields describe one chunk, readContent reads its body, and typeCode
 * packs a four-letter type into an int.
 */
package unnamed;

import java.io.IOException;

/**
 * One chunk of a PNG/APNG stream (the APNG decoder's Chunk): its length, four-character type code
 * and CRC; each chunk kind reads its own content.
 */
public abstract class PngChunk {
    public int length;
    public int type;
    public int crc;
    public int offset;

    /** The four ASCII characters of a chunk type packed into an int, first character lowest. */
    public static int typeCode(String code) {
        // Null, or any length other than four, gets one fixed value instead of an exception.
        if (code == null || code.length() != 4) {
            return 0xbadeed;
        }
        // IHDR gives 0x52444849, the four bytes read as a little-endian int; the & 0xff keeps only
        // each character's low byte.
        return (code.charAt(0) & 0xff)
                | (code.charAt(1) & 0xff) << 8
                | (code.charAt(2) & 0xff) << 16
                | (code.charAt(3) & 0xff) << 24;
    }

    /** Reads this chunk's content (the part after its length and type) from input. */
    public abstract void readContent(ChunkInput input) throws IOException;
}
