/*
 * A RecyclerView adapter that keeps its own copy of the items. setItems and submit replace the
 * contents and redraw every row. Each row inflates item_info_tag and shows either a TagBean's tag
 * or the item's string form.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.beans.TagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tag names as chips of a flexbox list (the information panel's tags and albums). Items are
 * tag names (the media info's general tags) or TagBeans (album names wrapped as tags).
 */
public final class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.TagHolder> {
    /**
     * Owned by the adapter: setItems copies into this list, so the caller's list can change
     * afterwards without affecting what is shown.
     */
    private final List<Object> items = new ArrayList<>();

    public void setItems(List list) {
        this.items.clear();
        // A null list empties the adapter instead of failing.
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The name the gallery's info panel passes its tags under. */
    public void submit(List list) {
        setItems(list);
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_tag, parent, false);
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {
        Object item = this.items.get(position);
        // String.valueOf turns a null item into the text "null" instead of throwing.
        String text = item instanceof TagBean ? ((TagBean) item).getTag() : String.valueOf(item);
        holder.text.setText(text);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class TagHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public TagHolder(View itemView) {
            super(itemView);
            this.text = itemView.findViewById(R.id.info_tag_text);
        }
    }
}
