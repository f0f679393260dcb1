/*
 * The activity fills items and sets clickListener directly. getItemCount and onBindViewHolder read
 * items at the moment RecyclerView asks, so a replaced list shows only after a notify call. Rows
 * are fixed-width cells built from the same folder layout as the main grid. A click reports the
 * row's current position and its folder to clickListener, when one is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.search.SearchGuideActivity;

import java.util.ArrayList;

/** The folders found by a search (SearchGuideActivity): cover, name and item count per row. */
public final class FoldersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SearchGuideActivity activity;
    public final boolean selectable;
    public ArrayList<FolderInfo> items = new ArrayList<>();
    public AlbumSelectCallback clickListener;

    public FoldersAdapter(SearchGuideActivity activity, boolean selectable) {
        this.activity = activity;
        this.selectable = selectable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_list, parent, false);
        // The width is fixed at 120 dp, for example 360 px at density 3, and overrides the
        // layout's own width; the layout params exist because the view was inflated against its
        // parent.
        view.getLayoutParams().width = (int) (120 * parent.getResources().getDisplayMetrics().density);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderInfo folder = this.items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.item_folder_list_name)).setText(folder.getName());
        ((TextView) view.findViewById(R.id.item_folder_list_count)).setText(String.valueOf(folder.getMediaNum()));
        ImageView cover = view.findViewById(R.id.item_folder_list_cover);
        Glide.with(view.getContext().getApplicationContext()).load(new AlbumCoverModel(null, folder)).into(cover);
        view.setOnClickListener(v -> {
            // getBindingAdapterPosition gives the position within this adapter, and NO_POSITION
            // while the row is being removed; clicks like that, and clicks with no listener set,
            // are dropped.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && this.clickListener != null) {
                this.clickListener.onItemClick(index, this.items.get(index));
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
