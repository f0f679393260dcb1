/*
 * Callback with one method that a timeline list calls to open the gallery at the tapped item.
 */
package unnamed;

/** A tap on a timeline item: its snapshot, its position and the item (ShareReceiverHolder kind for SearchGuideActivity). */
public interface ItemClickCallback {
    void openTimelineGallery(int snapshotId, int selectPosition, com.velveza.aifoto.plus.utilities.beans.BaseItem selectedItem);
}
