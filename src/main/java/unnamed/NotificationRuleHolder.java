/*
 * A recycler row whose binding is set after construction and is null until then.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a notification rule in the rule sheet; binding holds its check icon and its text.
 */
public final class NotificationRuleHolder extends RecyclerView.ViewHolder {
    public AlbumEventManager binding;

    public NotificationRuleHolder(View itemView) {
        super(itemView);
    }
}
