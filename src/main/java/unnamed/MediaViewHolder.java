/*
 * Needs the timeline-cell form of MediaItemBinding, whose root is cast to View and used as the
 * item view and as the source of the context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** A media cell of TimelineMediaAdapter (item_media); context is the cell's, for Glide. */
public final class MediaViewHolder extends TimelineViewHolder {
    public final MediaItemBinding binding;
    public final Context context;

    public MediaViewHolder(MediaItemBinding binding) {
        super((View) binding.root);
        this.binding = binding;
        this.context = ((View) binding.root).getContext();
    }
}
