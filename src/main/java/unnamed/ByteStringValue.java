/*
 * Adds no behaviour; content equality makes any empty ByteString equal to DEFAULT.
 */
package unnamed;

/** ByteString as the sinks write it; DEFAULT is the empty value. */
public class ByteStringValue extends ByteString {
    public static final ByteStringValue DEFAULT = new ByteStringValue(new byte[0]);

    public ByteStringValue(byte[] data) {
        super(data);
    }
}
