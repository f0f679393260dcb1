package unnamed;

import android.view.View;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.folder.FolderDetailActivity;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.TimeSpan;

/**
 * Long-click listener shared by two adapters and selected by kind. Kind 0 drives selection in a
 * folder detail screen. Any other kind hands the event to a media adapter's callback. Both paths
 * read the view holder and item from view tags, and both return false only when the adapter has no
 * handler installed.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final androidx.recyclerview.widget.RecyclerView.Adapter target;

    public LongClickListener(androidx.recyclerview.widget.RecyclerView.Adapter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                // This cast assumes kind 0 was constructed with a FolderDetailAdapter. Any other
                // kind must be given a MediaAdapter.
                FolderDetailAdapter folderAdapter = (FolderDetailAdapter) this.target;
                if (folderAdapter.longClickHandler != null) {
                    // The clicked view must carry both the R.id.holder and R.id.nasMediaFile tags,
                    // or the casts and position lookup fail.
                    androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) view.getTag(R.id.holder);
                    int itemIndex = holder.getBindingAdapterPosition();
                    BaseItem item = (BaseItem) view.getTag(R.id.nasMediaFile);
                    FileStorage listener = folderAdapter.longClickHandler;
                    FolderDetailActivity instance = (FolderDetailActivity) listener.target;
                    // Selection is refused while loading, for FolderInfo items, and for TimeSpan
                    // items whose section is "folder". Every other item is toggled.
                    if (!instance.isLoading && !(item instanceof FolderInfo) && (!(item instanceof TimeSpan) || !item.getSection().equals("folder"))) {
                        // Selection mode is switched on first, so the toggle below happens with
                        // the adapter already in that mode.
                        if (!instance.adapter.selectionMode) {
                            instance.setSelectionMode(true);
                        }
                        FolderDetailActivity.toggleItemSelection(instance, itemIndex, item);
                        return true;
                    }
                    // A refused long click is still reported as handled, so the view's default
                    // long-click behaviour does not run.
                    return true;
                }
                // Without a handler the event is not consumed.
                return false;
            default:
                MediaAdapter mediaAdapter = (MediaAdapter) this.target;
                if (mediaAdapter.longClickCallback != null) {
                    androidx.recyclerview.widget.RecyclerView.ViewHolder holder2 = (androidx.recyclerview.widget.RecyclerView.ViewHolder) view.getTag(R.id.holder);
                    int itemIndex2 = holder2.getBindingAdapterPosition();
                    BaseItem item2 = (BaseItem) view.getTag(R.id.nasMediaFile);
                    // The callback receives the holder's root view, which may differ from the
                    // tagged view that was long-pressed.
                    View view2 = holder2.itemView;
                    mediaAdapter.longClickCallback.onItemLongClick(view2, itemIndex2, item2);
                    return true;
                }
                return false;
        }
    }
}
