/*
 * Callback for a picked list item, given its position and the item.
 */
package unnamed;

/**
 * Told which item of an album (or folder) list was picked: its adapter position and the item.
 */
public interface AlbumSelectCallback {
    void onItemClick(int position, Object item);
}
