/*
 * Reads and writes a list-valued field stored at offset j inside message objects, through
 * UnsafeFields. resetField clears the list's mutable flag. mergeField combines two messages'
 * lists, and getList hands out a list that is safe to change, copying it first when needed.
 */
package unnamed;

import java.util.List;

public final class ListFieldAccessor extends FieldAccessor {
    @Override
    public final void resetField(long j, Object obj) {
        FieldReader reader = UnsafeFields.ACCESSOR;
        ((AbstractProtoList) (ProtoList) reader.getObject(j, obj)).mutable = false;
    }

    @Override
    public final void mergeField(long j, Object obj, Object obj2) {
        FieldReader reader = UnsafeFields.ACCESSOR;
        ProtoList protoList = (ProtoList) reader.getObject(j, obj);
        ProtoList protoList2 = (ProtoList) reader.getObject(j, obj2);
        int size = protoList.size();
        int size2 = protoList2.size();
        // Appends only when both lists have elements, copying the target first with capacity for
        // both when it is not mutable; for example, sizes 3 and 2 give a copy of capacity 5.
        if (size > 0 && size2 > 0) {
            if (!((AbstractProtoList) protoList).mutable) {
                protoList = protoList.mutableCopyWithCapacity(size2 + size);
            }
            protoList.addAll(protoList2);
        }
        // When obj's list is empty, obj ends up holding obj2's list object itself rather than a
        // copy.
        if (size > 0) {
            protoList2 = protoList;
        }
        UnsafeFields.putObject(j, obj, protoList2);
    }

    @Override
    public final List getList(long j, Object obj) {
        ProtoList protoList = (ProtoList) UnsafeFields.ACCESSOR.getObject(j, obj);
        if (!((AbstractProtoList) protoList).mutable) {
            int size = protoList.size();
            // The copy gets capacity 10 for an empty list and twice the size otherwise, so a list
            // of 4 becomes a mutable copy with capacity 8, which is written back into the field.
            protoList = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeFields.putObject(j, obj, protoList);
        }
        return protoList;
    }
}
