/*
 * Routes a row click to the adapter's listener, but only after confirming that the row still maps
 * to an album in the current list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;

/**
 * Row clicks of the add-to-album list (kind 1, target: its AlbumAdapter): the tapped row's holder
 * is read from the view's tag, and the adapter's click listener is told its position and album.
 */
public final class AdapterTask implements View.OnClickListener {
    public final int kind;
    public final AlbumAdapter adapter;

    public AdapterTask(int kind, AlbumAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The holder comes from the view's tag, so a view with no holder stored under R.id.holder
        // is ignored.
        Object tag = view.getTag(R.id.holder);
        if (!(tag instanceof RecyclerView.ViewHolder)) {
            return;
        }
        int position = ((RecyclerView.ViewHolder) tag).getBindingAdapterPosition();
        AlbumAdapter adapter = this.adapter;
        // NO_POSITION marks a row that is being removed or not yet bound. The size check keeps get
        // in range if the list shrank: for example, position 5 with only 3 albums is dropped.
        if (position == RecyclerView.NO_POSITION || adapter.albums == null || position >= adapter.albums.size()) {
            return;
        }
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(position, adapter.albums.get(position));
        }
    }
}
