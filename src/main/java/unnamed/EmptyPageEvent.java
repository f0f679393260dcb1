/*
 * Paging message for a static list with no items: instances equal each other, share one fixed
 * hash, and describe themselves from the shared empty item list.
 */
package unnamed;

public final class EmptyPageEvent extends PagingMessage {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof EmptyPageEvent) && EmptyItemList.INSTANCE.equals(EmptyItemList.INSTANCE)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 31 * 31 is the constant 961, so every instance hashes the same, as equals requires.
        return 31 * 31;
    }

    @Override
    public final String toString() {
        EmptyItemList list = EmptyItemList.INSTANCE;
        // The first and last items are read from the same empty list that equals uses.
        return StringFormatter.trimMargin(("PageEvent.StaticList with 0 items (\n                    |   first item: " + ListUtils.firstItem(list) + "\n                    |   last item: " + ListUtils.lastItem(list) + "\n                    |   sourceLoadStates: null\n                    ") + "|)");
    }
}
