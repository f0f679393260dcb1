/*
 * Holds the standard Base64 alphabet, including '+' and '/', as a byte array built once when the
 * class loads.
 */
package unnamed;

import okio.ByteString;

public abstract class SpanCacheHelper {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteString empty = ByteString.EMPTY;
        STANDARD_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
