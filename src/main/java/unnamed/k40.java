package unnamed;

import java.util.Arrays;

/**
 * Tink's util.Bytes (an immutable byte sequence): a(byte[]) = copyFrom, the field a
 * its bytes.
 */
public final class k40 {
    public final byte[] a;

    private k40(byte[] data) {
        this.a = data;
    }

    /** copyFrom: a copy of data. */
    public static k40 a(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new k40(Arrays.copyOf(data, data.length));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k40 && Arrays.equals(((k40) other).a, this.a);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.a);
    }
}
