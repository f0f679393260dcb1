/*
 * Identity and content are answered separately, so an item can be the same yet changed.
 */
package unnamed;

/**
 * Compares two list items for a diff (DiffUtil.ItemCallback's questions): whether they are the
 * same item, and whether that item's content is unchanged.
 */
public interface ItemComparator {
    boolean isSameItem(Object oldItem, Object newItem);

    boolean isSameContent(Object oldItem, Object newItem);
}
