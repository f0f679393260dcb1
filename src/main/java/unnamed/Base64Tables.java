/*
 * Builds both Base64 lookup tables once, when the class loads.
 */
package unnamed;

/**
 * The lookup tables of Base64Codec (as android.util.Base64's coder has them): ENCODE is the standard
 * alphabet; DECODE gives each byte's value in it, -2 for the padding '=', and -1 (skipped) for every
 * other byte.
 */
public final class Base64Tables {
    public static final byte[] ENCODE =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    public static final int[] DECODE = new int[256];

    static {
        // Every byte starts at -1, then each alphabet byte gets its index; for example 'A' is 0,
        // 'a' is 26, '0' is 52 and '/' is 63.
        java.util.Arrays.fill(DECODE, -1);
        for (int i = 0; i < ENCODE.length; i++) {
            DECODE[ENCODE[i] & 0xff] = i;
        }
        // Set after the loop; '=' is not in the alphabet, so nothing overwrites it.
        DECODE['='] = -2;
    }

    private Base64Tables() {
    }
}
