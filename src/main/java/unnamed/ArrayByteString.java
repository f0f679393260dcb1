/*
 * Holds an immutable-looking byte sequence backed directly by a caller-supplied array, exposed
 * through the AbstractByteString contract. Reads, size and iteration all go to the array;
 * getOffset is 0, so the whole array is the content. Equality first screens by type and size, then
 * by the cached hash values, and only then compares bytes one by one.
 */
package unnamed;

import java.util.Iterator;

public class ArrayByteString extends AbstractByteString {
    private static final long serialVersionUID = 1;
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        this.hash = 0;
        // Calling getClass on the argument throws NullPointerException for a null array, so a null
        // never reaches the field.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset) {
        // Copies the first sourceOffset bytes of this array to the start of target; the argument
        // acts as a byte count, not as a position.
        System.arraycopy(this.bytes, 0, target, 0, sourceOffset);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof AbstractByteString) || size() != ((AbstractByteString) object).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        // Other byte string kinds decide equality themselves, by calling their equals with this
        // object.
        if (!(object instanceof ArrayByteString)) {
            return object.equals(this);
        }
        ArrayByteString other = (ArrayByteString) object;
        int i = this.hash;
        int i2 = other.hash;
        // A zero hash is treated as unknown; only two known, differing hashes rule out equality
        // without a scan.
        if (i == 0 || i2 == 0 || i == i2) {
            int size = size();
            if (size > other.size()) {
                throw new IllegalArgumentException("Length too large: " + size + size());
            }
            if (size > other.size()) {
                throw new IllegalArgumentException(StringBuilders.withValue(size, "Ran off end of other: 0, ", ", ")
                        .append(other.size()).toString());
            }
            byte[] otherBytes = other.bytes;
            // With getOffset at 0 and size 3, the loop compares indices 0, 1 and 2 of both arrays.
            int end = getOffset() + size;
            int index = getOffset();
            int otherIndex = other.getOffset();
            while (index < end) {
                if (this.bytes[index] != otherBytes[otherIndex]) {
                    return false;
                }
                index++;
                otherIndex++;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new ByteIterator(this);
    }

    public byte getByte(int index) {
        return this.bytes[index];
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
