/*
 * Lets DiffUtil compare an old and a new media list through an ItemComparator, with both sizes
 * fixed when the callback is made. Item and content checks pass at once for the same object and
 * otherwise ask the comparator.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class ListDiffCallback extends DiffUtil.Callback {

    public final int oldSize;
    public final MediaPage newList;
    public final MediaSnapshot oldList;
    public final int newSize;
    public final ItemComparator itemComparator;

    @Override
    public final int getOldListSize() {

        return this.oldSize;
    }

    @Override
    public final int getNewListSize() {

        return this.newSize;
    }
    @Override
    public final boolean areItemsTheSame( int oldPos, int newPos ) {

        // oldList is read through a MediaPage cast, so the object passed in must be a MediaPage at
        // run time.
        Object old_value = ((MediaPage)oldList).get(oldPos);
        Object new_value = newList.get(newPos);

        boolean result = old_value == new_value || itemComparator.isSameItem(old_value,new_value);

        return result;
    }

    @Override
    public final boolean areContentsTheSame( int _old, int _new ) {


        Object old_value = ((MediaPage)oldList).get(_old);
        Object new_value = newList.get(_new);

        if( old_value == new_value )
            return true;

        boolean result = itemComparator.isSameContent(old_value,new_value);

        return result;
    }

    @Override
    public final Object getChangePayload( int _old, int _new ) {

        Object old_value = ((MediaPage)oldList).get(_old);
        Object new_value = newList.get(_new);

        // Boolean.TRUE is returned only for the very same object; every other change carries no
        // payload.
        return old_value == new_value ? Boolean.TRUE : null;
    }


    /**
     * Note the order: newSize comes before oldSize.
     */
    public ListDiffCallback(MediaSnapshot oldList, MediaPage newList, ItemComparator itemComparator, int newSize, int oldSize) {

        this.oldList = oldList;
        this.newList = newList;
        this.itemComparator = itemComparator;
        this.newSize = newSize;
        this.oldSize = oldSize;
    }
}
