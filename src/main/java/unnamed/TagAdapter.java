/*
 * Binds a raw list of rows to the single item_media_info row layout. An InfoItem row shows its
 * label with a visible value line; any other object shows its string as the label, with the value
 * line hidden. The list sends no change events of its own, so the caller fills items directly and
 * then calls refresh. Every row uses the same view type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;

import java.util.ArrayList;

/**
 * The rows of the gallery page's info panel (ItemFactory's list): a text row shows as a heading,
 * an InfoItem row its primary and secondary text (item_media_info). listener is the
 * panel's action handler (MediaActionHandler), told of the dialogs the rows' actions open.
 */
public final class TagAdapter extends RecyclerView.Adapter<MediaInfoAdapter.RowHolder> {
    /**
     * Raw list that mixes InfoItem rows with plain objects. It is read by position while binding,
     * so every change to it must be followed by refresh.
     */
    public final ArrayList items = new ArrayList();
    public ResultListener listener;

    @Override
    public MediaInfoAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_info, parent, false);
        return new MediaInfoAdapter.RowHolder(view);
    }

    @Override
    public void onBindViewHolder(MediaInfoAdapter.RowHolder holder, int position) {
        Object item = this.items.get(position);
        if (item instanceof InfoItem) {
            InfoItem row = (InfoItem) item;
            holder.label.setText(row.getPrimary());
            holder.value.setText(row.getSecondary());
            // Visibility is set on both paths because a recycled holder may come from the other
            // kind of row; otherwise a heading could keep a stale value line.
            holder.value.setVisibility(View.VISIBLE);
        } else {
            // String.valueOf turns a null row into the text "null" rather than throwing.
            holder.label.setText(String.valueOf(item));
            holder.value.setText("");
            holder.value.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** Shows the rows again after the caller replaced items. */
    public final void refresh() {
        // Rebinds every visible row at once, with no per-item change animations.
        notifyDataSetChanged();
    }
}
