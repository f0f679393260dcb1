/*
 * RecyclerView adapter of label and value rows. setItems copies the given list and redraws every
 * row. Binding puts element 0 of a row in its label view and element 1 in its value view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the information screen's media details (InformationActivity): each row is a label
 * and its value (file name, size, resolution, camera, ...), as a two-element String array.
 */
public final class MediaInfoAdapter extends RecyclerView.Adapter<MediaInfoAdapter.RowHolder> {
    private final Object owner;
    /**
     * Owned by the adapter, so later changes to the caller's list do not show until setItems is
     * called again.
     */
    private final List<String[]> rows = new ArrayList<>();

    public MediaInfoAdapter(Object owner) {
        this.owner = owner;
    }

    public void setItems(List<String[]> list) {
        this.rows.clear();
        // A null list leaves the adapter empty, and the redraw still follows.
        if (list != null) {
            this.rows.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_info, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        String[] row = this.rows.get(position);
        // Each array needs at least two elements; a shorter one throws
        // ArrayIndexOutOfBoundsException when the row is bound.
        holder.label.setText(row[0]);
        holder.value.setText(row[1]);
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final TextView value;

        public RowHolder(View itemView) {
            super(itemView);
            // The two views are looked up once per holder and reused on every bind.
            this.label = itemView.findViewById(R.id.media_info_label);
            this.value = itemView.findViewById(R.id.media_info_value);
        }
    }
}
