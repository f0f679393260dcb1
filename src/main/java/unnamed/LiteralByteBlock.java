/*
 * Wraps the given array without copying it, so later writes to that array show through. The offset
 * is always 0 and the size is the array length.
 */
package unnamed;

/** A byte block backed by one array (LiteralByteString): the block is bytes from offsetIntoBytes() on. */
public final class LiteralByteBlock extends ByteBlock {
    public final byte[] bytes;

    public LiteralByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    public int offsetIntoBytes() {
        return 0;
    }

    @Override
    public int size() {
        return bytes.length;
    }
}
