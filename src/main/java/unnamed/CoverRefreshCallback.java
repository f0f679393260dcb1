/*
 * A callback that rebinds one adapter row. On success it tells the adapter that the item at
 * position changed, and an error does nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * getCover reply for one album row (kind 0): the row at position is bound again, now with its
 * covers. A failed request leaves the row as it is.
 */
public final class CoverRefreshCallback implements ResultCallback3 {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int kind;

    public CoverRefreshCallback(RecyclerView.Adapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        // position is fixed when the callback is made, so the adapter rebinds whatever row is at
        // that index when the reply arrives.
        this.adapter.notifyItemChanged(this.position);
    }

    @Override
    public final void onError(int code, String message) {
    }
}
