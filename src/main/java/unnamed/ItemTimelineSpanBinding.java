/*
 * Holds the three views of a section header row. The references are final and set once in the
 * constructor, so the binding never swaps views after it is created.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The view binding of item_timeline_span (a timeline section header): its root, checkbox and title. */
public final class ItemTimelineSpanBinding {
    public final LinearLayout root;
    public final AppCompatCheckBox checkbox;
    public final TextView title;

    public ItemTimelineSpanBinding(LinearLayout root, AppCompatCheckBox checkbox, TextView title) {
        this.root = root;
        this.checkbox = checkbox;
        this.title = title;
    }
}
