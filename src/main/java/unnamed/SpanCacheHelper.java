package unnamed;

public abstract class SpanCacheHelper {
    public static final byte[] STANDARD_ALPHABET;

    static {
        i40 empty = i40.d0;
        // Standard Base64 alphabet; the URL-safe variant below is built but not kept.
        STANDARD_ALPHABET = zo5.g("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").X;
        zo5.g("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
