/*
 * Handles clicks in the folder detail list, with kind choosing the behaviour. Kind 0 is the normal
 * item click: a folder opens by being pushed on the activity's folderStack and loading the top of
 * it, and a plain item either toggles selection or opens the gallery. Any other kind only toggles
 * selection on TimeSpan items while selection mode is on.
 */
package unnamed;

import android.content.Intent;

import com.velveza.aifoto.plus.folder.FolderDetailActivity;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.TimeSpan;

public final class FolderItemClickHandler implements AlbumSelectCallback
{
    public final int kind;
    public final FolderDetailActivity activity;

    public FolderItemClickHandler(final FolderDetailActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final int position, final Object o) {
        final int kind = this.kind;
        final FolderDetailActivity activity = this.activity;
        switch (kind) {
            case 0: {
                final BaseItem baseItem = (BaseItem)o;
                // Clicks are dropped while a folder load is in progress, and the back callback is
                // left as it is.
                if (activity.isLoading) {
                    return;
                }
                if (baseItem instanceof FolderInfo) {
                    // In selection mode a folder click does nothing, but updateBackCallback still
                    // runs below.
                    if (!activity.adapter.selectionMode) {
                        activity.folderStack.push((FolderInfo)baseItem);
                        activity.loadFolder((FolderInfo)activity.folderStack.peek(), "click");
                    }
                }
                else {
                    if (baseItem instanceof TimeSpan) {
                        // Under kind 0, TimeSpan items return early and skip updateBackCallback.
                        return;
                    }
                    if (activity.adapter.selectionMode) {
                        FolderDetailActivity.toggleItemSelection(activity, position, baseItem);
                    }
                    else {
                        // The whole item list is handed over through the static
                        // GalleryMediaStore.items. The intent carries only the clicked item's
                        // index in that list and the source type, and 1021 is the request code for
                        // the result.
                        GalleryMediaStore.items = activity.viewModel.items;
                        final Intent intent = new Intent(activity, GalleryActivity.class);
                        intent.putExtra("BUNDLE_KEY_SELECT_POSITION", activity.viewModel.items.indexOfValue(baseItem));
                        intent.putExtra("BUNDLE_KEY_SOURCE_TYPE", "SOURCE_TYPE_TIMELINE");
                        activity.startActivityForResult(intent, 1021);
                    }
                }
                activity.updateBackCallback();
                return;
            }
            default: {
                final BaseItem baseItem2 = (BaseItem)o;
                if (baseItem2 instanceof TimeSpan) {
                    if (activity.adapter.selectionMode) {
                        FolderDetailActivity.toggleItemSelection(activity, position, baseItem2);
                    }
                }
                return;
            }
        }
    }
}
