/*
 * A grid adapter over search results. Binding draws each item's checkbox and NasMedia thumbnail
 * and sets a click that calls open. In selection mode, open toggles the item through
 * SearchGuideActivity. Otherwise it publishes the whole list to GalleryMediaStore and starts
 * GalleryActivity at the tapped index for a result.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.search.SearchGuideActivity;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;

/**
 * The files found by a search (SearchGuideActivity) as a thumbnail grid. A tap opens the file in
 * GalleryActivity (the found files become its items); in selection mode it toggles the file.
 */
public final class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SearchGuideActivity activity;
    public final GridLayoutManager layoutManager;
    public ArrayList items = new ArrayList();
    public boolean selectionMode;
    public Object pagingListener;
    public Object selectionListener;

    public FilesAdapter(SearchGuideActivity activity, GridLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
        // The holder stores no views; they are looked up again on each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseItem item = (BaseItem) this.items.get(position);
        View view = holder.itemView;
        CheckBox checkBox = view.findViewById(R.id.item_media_checkbox);
        // Both values are set on every bind because a recycled view keeps the previous item's
        // state.
        checkBox.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
        checkBox.setChecked(item.isSelected());
        ImageView image = view.findViewById(R.id.item_media_image);
        if (item instanceof NasMedia) {
            // The application context keeps the request out of the activity's lifecycle; other
            // item types load no image.
            Glide.with(view.getContext().getApplicationContext()).load(new FileLoadState((NasMedia) item, 256)).centerCrop().into(image);
        }
        view.setOnClickListener(v -> {
            // The position is read at tap time, so changes since binding don't open the wrong
            // item; NO_POSITION means the holder no longer has a position.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                open(index);
            }
        });
    }

    public final void open(int index) {
        SearchGuideActivity activity = this.activity;
        BaseItem item = (BaseItem) this.items.get(index);
        if (this.selectionMode) {
            SearchGuideActivity.toggleItemSelection(activity, item, index);
            return;
        }
        // The list is copied into a SparseArray keyed by list index and stored in
        // GalleryMediaStore's static items, where index then picks the tapped file.
        SparseArray files = new SparseArray(this.items.size());
        for (int i = 0; i < this.items.size(); i++) {
            files.append(i, this.items.get(i));
        }
        GalleryMediaStore.items = files;
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra("BUNDLE_KEY_SELECT_POSITION", index);
        intent.putExtra("BUNDLE_KEY_SOURCE_TYPE", "SOURCE_TYPE_TIMELINE");
        // Request code 1021 identifies this launch when its result comes back to the activity.
        activity.startActivityForResult(intent, 1021);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
