/*
 * Keeps the row's view binding for the adapter and hands the binding's root view to
 * TimelineViewHolder as the holder's item view.
 */
package unnamed;

import android.view.View;

/** A section header row of TimelineMediaAdapter (item_timeline_span: checkbox and title). */
public final class SpanViewHolder extends TimelineViewHolder {
    public final ItemTimelineSpanBinding binding;

    public SpanViewHolder(ItemTimelineSpanBinding binding) {
        super((View) binding.root);
        this.binding = binding;
    }
}
