/*
 * Delivers the item's list position, its type and the item itself in one call, so the implementor
 * needs no lookup.
 */
package unnamed;

import com.velveza.aifoto.plus.utilities.beans.BaseItem;

/**
 * Told that an item of a search result list was picked for selection (SearchGuideActivity's files
 * list: LookupHolder kind 5 enters selection mode and toggles the item).
 */
public interface ViewItemClickListener {
    void onItemClick(int position, int type, BaseItem item);
}
