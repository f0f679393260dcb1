/*
 * A list that can be made read-only and can hand out a mutable copy with room for a given number
 * of elements.
 */
package unnamed;

import java.util.List;

// A list that can be frozen and copied into a mutable list of a given capacity (protobuf's ProtobufList)
public interface CopyableList extends List {
    void makeImmutable();

    boolean isModifiable();

    CopyableList mutableCopyWithCapacity(int capacity);
}
