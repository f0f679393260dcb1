/*
 * Maps a boxed index to the list element at that position: index 2 of [a, b, c] gives c, and an
 * index out of range throws from List.get.
 */
package unnamed;

import java.util.List;

/**
 * The key lambda of a lazy list's items (DispatchLambda kind 10 builds kind 3): the key of the
 * item at an index is that list entry.
 */
public final class ItemKeyFactory implements ResultCallback2 {
    public final int kind;
    public final List list;

    public ItemKeyFactory(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return list.get(((Number) index).intValue());
    }
}
