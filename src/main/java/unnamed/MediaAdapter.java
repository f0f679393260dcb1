package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** A list adapter of media items: the items shown, redrawn with refresh(). */
public abstract class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items;

    public void refresh() {
        notifyDataSetChanged();
    }
}
