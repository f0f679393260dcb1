package unnamed;

import androidx.collection.LongSparseArray;

/** The pager adapter's fragments by item id (androidx's LongSparseArray). */
public class LongKeyedArray<E> extends LongSparseArray<E> {
}
