/*
 * Shows folders as inflated rows with name, media count and a Glide-loaded cover, and reports taps
 * through onItemClickListener. The caller sets items and the listener after construction. A null
 * items list shows no rows.
 */
package unnamed;

import android.content.Context;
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

import java.util.ArrayList;

/**
 * A list of folders as cover cells (FolderListActivity: FolderStore.folders as a grid); a tap goes
 * to onItemClickListener with the position and the folder.
 */
public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final boolean grid;
    public ArrayList<FolderInfo> items;
    public AlbumSelectCallback onItemClickListener;

    public FolderAdapter(Context context, boolean grid) {
        this.context = context;
        this.grid = grid;
    }

    @Override
    public int getItemCount() {
        // Null items gives zero rows, so the adapter can be attached before the data arrives.
        return this.items == null ? 0 : this.items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: RecyclerView adds the row itself, but the parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_list, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // items is non-null here, because RecyclerView binds only positions below getItemCount.
        FolderInfo folder = this.items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.item_folder_list_name)).setText(folder.getName());
        ((TextView) view.findViewById(R.id.item_folder_list_count)).setText(String.valueOf(folder.getMediaNum()));
        ImageView cover = view.findViewById(R.id.item_folder_list_cover);
        // Glide is bound to the application context, so the load follows the app's lifecycle
        // rather than an activity's.
        Glide.with(this.context.getApplicationContext()).load(new AlbumCoverModel(null, folder)).into(cover);
        // The position is looked up at tap time, so it stays right after rows shift. NO_POSITION,
        // for a row being removed, and a missing listener are both ignored.
        view.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && this.onItemClickListener != null) {
                this.onItemClickListener.onItemClick(index, this.items.get(index));
            }
        });
    }
}
