/*
 * Base for chunk writers: each subclass writes its body to a ChunkOutput.
 */
package unnamed;

import java.io.IOException;

/**
 * One chunk of an animated PNG stream: its four-character type as an int and how its body is written.
 */
public abstract class ChunkBase {

    /** The four characters of a chunk type packed little-endian into an int, as the decoder compares them. */
    public static int fourCC(String type) {
        // Only each char's low byte is kept, chars past the fourth are ignored, and a name shorter
        // than four chars throws.
        return (type.charAt(0) & 0xff) | (type.charAt(1) & 0xff) << 8 | (type.charAt(2) & 0xff) << 16 | (type.charAt(3) & 0xff) << 24;
    }

    public abstract void writeBody(ChunkOutput output) throws IOException;
}
