package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class PersistentListsKt {
    /**
     * Returns the input unchanged if it is already frozen, builds it if it is a builder, and
     * otherwise copies it.
     */
    public static final FrozenList toPersistentList(List list) {
        FrozenList frozenList = list instanceof FrozenList ? (FrozenList) list : null;
        if (frozenList == null) {
            AbstractFrozenList abstractList = list instanceof AbstractFrozenList ? (AbstractFrozenList) list : null;
            if (abstractList != null) {
                return abstractList;
            }
            FrozenListBuilder listBuilder = list instanceof FrozenListBuilder ? (FrozenListBuilder) list : null;
            AbstractFrozenList result;
            if (listBuilder != null) {
                result = ((FrozenVectorBuilder) listBuilder).build();
            } else {
                result = null;
            }
            if (result == null) {
                SmallFrozenVector empty = SmallFrozenVector.EMPTY;
                result = empty;
                if (!list.isEmpty()) {
                    // Up to 32 elements fit in a single flat buffer. Larger lists go through the
                    // vector builder.
                    if (empty.buffer.length + list.size() <= 32) {
                        Object[] buffer = empty.buffer;
                        // The copy is sized as the empty buffer's length plus the list size, and
                        // the elements are then filled in after the existing slots.
                        Object[] bufferCopy = Arrays.copyOf(buffer, buffer.length + list.size());
                        Intrinsics.checkNotNullExpressionValue(bufferCopy, "copyOf(...)");
                        int length = empty.buffer.length;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            bufferCopy[length] = it.next();
                            length++;
                        }
                        result = new SmallFrozenVector(bufferCopy);
                    } else {
                        FrozenVectorBuilder builder = new FrozenVectorBuilder(result, null, empty.buffer, 0);
                        builder.addAll(list);
                        result = builder.build();
                    }
                }
            }
            return result;
        }
        return frozenList;
    }

    /**
     * Element order follows the iteration order of the source, and duplicates are added only once.
     */
    public static final FrozenSet toPersistentSet(Iterable iterable) {
        FrozenSet frozenSet = iterable instanceof FrozenSet ? (FrozenSet) iterable : null;
        if (frozenSet != null) {
            return frozenSet;
        }
        FrozenSetBuilder setBuilder = iterable instanceof FrozenSetBuilder ? (FrozenSetBuilder) iterable : null;
        OrderedFrozenSet snapshot = setBuilder != null ? ((LinkedNodeSet) setBuilder).snapshot() : null;
        if (snapshot != null) {
            return snapshot;
        }
        OrderedFrozenSet empty = OrderedFrozenSet.EMPTY;
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            // An empty collection returns the shared EMPTY set without allocating a builder.
            if (collection.isEmpty()) {
                return empty;
            }
            LinkedNodeSet builder = new LinkedNodeSet(empty);
            builder.addAll(collection);
            return builder.snapshot();
        }
        LinkedNodeSet builder = new LinkedNodeSet(empty);
        // An Iterable that is not a Collection has no isEmpty, so it always goes through a
        // builder.
        CollectionsKt.addAll(builder, iterable);
        return builder.snapshot();
    }
}
