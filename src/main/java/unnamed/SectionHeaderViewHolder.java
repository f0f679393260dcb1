/*
 * RecyclerView view holder for a section header that keeps its adapter and looks up the title
 * TextView once.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final LoginListAdapter2 adapter;
    public final TextView titleView;

    public SectionHeaderViewHolder(LoginListAdapter2 adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(ViewIds2.section_title);
        // Throws if the inflated layout lacks the section_title view, so the holder is never built
        // with a null title.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
    }
}
