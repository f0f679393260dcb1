/*
 * Manages list fields read and written through MemoryAccess at a field offset inside an object.
 * mutableListWithCapacity swaps an empty, wrapped or frozen list for a mutable one with spare room
 * and stores it back. freeze makes the stored list read-only, and mergeFrom appends another
 * object's list at the same offset. All of them go through the accessor, so the offset must name a
 * List field in every object passed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListSchemaBase {
    /**
     * The runtime class of Collections.unmodifiableList results, used to detect lists that are
     * already wrapped.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    // Returns the list stored at the offset, replacing it with a mutable copy when needed
    public static List mutableListWithCapacity(int i, long j, Object obj) {
        List newList;
        List list = (List) MemoryAccess.accessor.getObject(j, obj);
        // An empty list is replaced outright by a fresh one with capacity i, keeping the lazy-text
        // or primitive list kind.
        if (list.isEmpty()) {
            if (list instanceof LazyTextList) {
                newList = new LazyTextArrayList(i);
            } else if ((list instanceof PrimitiveCollection) && (list instanceof ResizableList)) {
                newList = ((ResizableList) list).withCapacity(i);
            } else {
                newList = new ArrayList(i);
            }
            MemoryAccess.putObject(j, obj, newList);
            return newList;
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            ArrayList arrayList2 = new ArrayList(list.size() + i);
            arrayList2.addAll(list);
            MemoryAccess.putObject(j, obj, arrayList2);
            return arrayList2;
        } else if (list instanceof ReadOnlyTextList) {
            LazyTextArrayList textList = new LazyTextArrayList(list.size() + i);
            textList.addAll((ReadOnlyTextList) list);
            MemoryAccess.putObject(j, obj, textList);
            return textList;
        } else if ((list instanceof PrimitiveCollection) && (list instanceof ResizableList) && !((BaseResizableList) ((ResizableList) list)).mutable) {
            ResizableList copy = ((ResizableList) list).withCapacity(list.size() + i);
            MemoryAccess.putObject(j, obj, copy);
            return copy;
        } else {
            // Any other list is returned as stored and edited in place.
            return list;
        }
    }

    @Override
    public final void freeze(long j, Object obj) {
        List unmodifiableList;
        List list = (List) MemoryAccess.accessor.getObject(j, obj);
        if (list instanceof LazyTextList) {
            unmodifiableList = ((LazyTextList) list).unmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if ((list instanceof PrimitiveCollection) && (list instanceof ResizableList)) {
                BaseResizableList resizable = (BaseResizableList) ((ResizableList) list);
                // Primitive lists are frozen by clearing their flag in place, with no wrapper
                // stored.
                if (resizable.mutable) {
                    resizable.mutable = false;
                    return;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        }
        MemoryAccess.putObject(j, obj, unmodifiableList);
    }

    @Override
    public final void mergeFrom(long j, Object obj, Object obj2) {
        List unmodifiableList;
        List list = (List) MemoryAccess.accessor.getObject(j, obj2);
        List mutableListWithCapacity = mutableListWithCapacity(list.size(), j, obj);
        int size = mutableListWithCapacity.size();
        int size2 = list.size();
        // Elements are appended only when both lists are non-empty. For example, target [a] and
        // source [b, c] give [a, b, c]. An empty target stores the source list object itself, so
        // both objects then share one list.
        if (size > 0 && size2 > 0) {
            mutableListWithCapacity.addAll(list);
        }
        if (size > 0) {
            unmodifiableList = mutableListWithCapacity;
        } else {
            unmodifiableList = list;
        }
        MemoryAccess.putObject(j, obj, unmodifiableList);
    }

    @Override
    public final List mutableListAt(long j, Object obj) {
        // 10 is the extra capacity used when a fresh or copied list has to be made.
        return mutableListWithCapacity(10, j, obj);
    }
}
