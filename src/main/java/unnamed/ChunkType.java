/*
 * Base for the decoder's chunk kinds, offering a static packer of four-character codes.
 */
package unnamed;

/**
 * Base of the chunk kinds of the WebP/RIFF decoder: toFourCc packs a four-character code into the int a
 * chunk header holds (first character in the lowest byte, as RIFF stores it).
 */
public class ChunkType {
    public static int toFourCc(String fourCc) {
        // Each char contributes only its low byte, chars past the fourth are ignored, and a string
        // shorter than four throws.
        return (fourCc.charAt(0) & 0xff)
                | (fourCc.charAt(1) & 0xff) << 8
                | (fourCc.charAt(2) & 0xff) << 16
                | (fourCc.charAt(3) & 0xff) << 24;
    }
}
