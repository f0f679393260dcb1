/*
 * Clones the array on construction, so later changes to the caller's array never show; byteAt
 * throws past either end.
 */
package unnamed;

/** An immutable sequence of bytes (protobuf's ByteString as the text escaper reads it). */
public final class ByteString2 {
    private final byte[] bytes;

    public ByteString2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }
}
