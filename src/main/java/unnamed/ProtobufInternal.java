/*
 * Holds the charset used for protobuf strings, looked up once when the class is loaded.
 */
package unnamed;

import java.nio.charset.Charset;

/** The protobuf runtime copy's constants (Internal): strings are UTF-8. */
public final class ProtobufInternal {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private ProtobufInternal() {
    }
}
