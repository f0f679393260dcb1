/*
 * Keeps the full byte array while handing BlobBase a 25-byte copy of its start, zero-padded when
 * the array is shorter.
 */
package unnamed;

import java.util.Arrays;

public final class ParcelBlob extends BlobBase {
    public final byte[] bytes;

    public ParcelBlob(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return bytes;
    }
}
