/*
 * Binds the rows that the activity holds. It maps each row's class to one of three view types,
 * lets the matching binder create and fill the view, and routes taps and long presses. Rows live
 * in the activity's items and are read fresh on every call, so the activity must notify the
 * adapter after changing them. Header taps and other taps go to separate callbacks. Long presses
 * on media enter selection mode and toggle that row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.folder.FolderDetailActivity;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.TimeSpan;

/**
 * The rows of FolderDetailActivity (its items): section headers (TimeSpan), sub-folders
 * (FolderInfo, large cells) and media (small cells), each drawn by its binder. A tap goes to
 * onItemClick, a tap on a header to onItemLongClick (headers act only in selection mode); a long
 * press on a media cell starts selection mode with that cell selected.
 */
public final class FolderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view type follows the row's class: TimeSpan is a section, FolderInfo a folder, and
     * anything else media.
     */
    public static final int TYPE_SECTION = 0;
    public static final int TYPE_FOLDER = 1;
    public static final int TYPE_MEDIA = 2;
    public FolderDetailActivity activity;
    public boolean selectionMode;
    public int smallItemSize;
    public int largeItemSize;
    public FolderViewBinder folderViewBinder;
    public FolderViewBinder sectionViewBinder;
    public MediaViewBinder mediaViewBinder;
    public AlbumSelectCallback onItemClick;
    public AlbumSelectCallback onItemLongClick;
    /**
     * The long-press handler LongClickListener kind 0 reads (its target is the FolderDetailActivity).
     * Nothing sets it or makes that listener: the rows take long presses in onBindViewHolder.
     */
    public FileStorage longClickHandler;
    public Object onFolderClick;

    /**
     * Rows are read by index with valueAt, so position is an index in key order, not a SparseArray
     * key.
     */
    public final BaseItem getItem(int position) {
        return this.activity.items == null ? null : this.activity.items.valueAt(position);
    }

    @Override
    public int getItemCount() {
        // A null activity or null items gives zero rows.
        return this.activity == null || this.activity.items == null ? 0 : this.activity.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseItem item = getItem(position);
        if (item instanceof TimeSpan) {
            return TYPE_SECTION;
        }
        return item instanceof FolderInfo ? TYPE_FOLDER : TYPE_MEDIA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_SECTION) {
            // Each view type gets its view from its own binder; sections and folders use two
            // instances of the same binder class.
            view = this.sectionViewBinder.create(parent);
        } else if (viewType == TYPE_FOLDER) {
            view = this.folderViewBinder.create(parent);
        } else {
            view = this.mediaViewBinder.create(parent);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseItem item = getItem(position);
        // Branches on the holder's view type, not the item, so each view is filled by the binder
        // that created it.
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_SECTION) {
            this.sectionViewBinder.bind(holder.itemView, item);
        } else if (viewType == TYPE_FOLDER) {
            this.folderViewBinder.bind(holder.itemView, item);
        } else {
            this.mediaViewBinder.bind(holder.itemView, item);
        }
        // Listeners are set on every bind and replace those of the recycled row. They read the
        // position at tap time.
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            BaseItem clicked = getItem(index);
            // Header taps go to onItemLongClick; every other row, folders included, goes to
            // onItemClick.
            AlbumSelectCallback callback = clicked instanceof TimeSpan ? this.onItemLongClick : this.onItemClick;
            if (callback != null) {
                callback.onItemClick(index, clicked);
            }
        });
        // Returns true on every path, so a long press is always consumed and no click follows it.
        holder.itemView.setOnLongClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return true;
            }
            BaseItem pressed = getItem(index);
            // Folders and headers are ignored, and so is any press while loading.
            if (this.activity.isLoading || pressed instanceof FolderInfo || pressed instanceof TimeSpan) {
                return true;
            }
            // Checked first, so setSelectionMode runs only on the press that enters selection
            // mode.
            if (!this.selectionMode) {
                this.activity.setSelectionMode(true);
            }
            FolderDetailActivity.toggleItemSelection(this.activity, index, pressed);
            return true;
        });
    }
}
