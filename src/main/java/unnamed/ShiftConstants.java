/*
 * A single constant, so bit extraction and its callers agree on the slot width.
 */
package unnamed;

/** Width in bits of one packed slot (InputStreamCodec.extractBits15 reads 15-bit slots). */
public final class ShiftConstants {
    public static final int BITS = 15;

    private ShiftConstants() {}
}
