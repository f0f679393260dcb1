/*
 * Base of an immutable byte sequence whose subclasses supply size, byteAt and copyTo; toByteArray
 * and hashCode are built only on those three. The content hash is cached in hash, so the bytes
 * must not change after the first hashCode call.
 */
package unnamed;

import java.io.Serializable;

/**
 * An immutable sequence of bytes (protobuf's ByteString): subclasses give the bytes, size and
 * copying; the hash is computed once from the contents and kept in hash (0 = not computed yet).
 */
public abstract class AbstractByteString implements Iterable, Serializable {
    public int hash = 0;

    public abstract byte byteAt(int index);

    // Copies the first length bytes into target
    public abstract void copyTo(byte[] target, int length);

    public abstract int size();

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final byte[] toByteArray() {
        int size = size();
        byte[] result = new byte[size];
        // An empty sequence skips copyTo and gets the fresh zero-length array.
        if (size != 0) {
            copyTo(result, size);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            h = size;
            for (int i = 0; i < size; i++) {
                h = h * 31 + byteAt(i);
            }
            // 0 is reserved for "not computed", so a result of 0 is stored as 1. An empty sequence
            // starts and ends at h = 0, so it hashes to 1 and is not recomputed on every call.
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }
}
