/*
 * A RecyclerView view holder that only wraps the item view it is given; TYPE_UNKNOWN is the
 * constant 0.
 */
package unnamed;

import android.view.View;

public final class PhotoViewHolder
extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int TYPE_UNKNOWN;

    static {
        TYPE_UNKNOWN = 0;
    }

    public PhotoViewHolder(View object) {
        super(object);
    }
}
