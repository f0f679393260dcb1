/*
 * The hash is computed once, in the constructor, from the head bytes only. equals compares the
 * full bytes from getBytes on both sides and accepts any BlobBase subclass as the other side.
 */
package unnamed;

import java.util.Arrays;

/**
 * A byte blob compared by the hash of its first bytes (GMS's certificate data base): subclasses hand
 * out their full bytes.
 */
public abstract class BlobBase {
    private final int hash;

    protected BlobBase(byte[] head) {
        this.hash = Arrays.hashCode(head);
    }

    public abstract byte[] getBytes();

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlobBase && Arrays.equals(getBytes(), ((BlobBase) other).getBytes());
    }
}
