/*
 * Static header helper over okhttp's addUnsafeNonAscii, so non-ASCII header values are added
 * instead of being rejected by the builder's usual check.
 */
package unnamed;

import okhttp3.Headers;

/** Header helpers of Retrofit's parameter handlers (ParamHandler). */
public final class HeaderSupport {
    private HeaderSupport() {
    }

    /** Adds a header without checking the value's characters (okhttp's lenient add). */
    public static void add(Headers.Builder builder, String name, String value) {
        builder.addUnsafeNonAscii(name, value);
    }
}
