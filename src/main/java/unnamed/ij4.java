package unnamed;

import androidx.collection.ScatterMapKt;

/** androidx.collection's ScatterMapKt: a = EmptyGroup, the metadata of an empty map. */
public final class ij4 {
    public static final long[] a = ScatterMapKt.EmptyGroup;

    private ij4() {
    }
}
