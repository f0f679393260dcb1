/*
 * A RecyclerView adapter for three fixed notification-rule options, 0, 1 and 2. The icon is shown
 * only on the option equal to selectedOption. Each row stores its holder as a view tag and uses
 * the adapter itself as click listener. On a click, the adapter reads the holder back from the tag
 * and passes the option at the holder's current position to the CallbackRouter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import com.velveza.libraryasustorpasscodelock.R;
import kotlin.collections.CollectionsKt;

public final class NotificationRuleAdapter extends RecyclerView.Adapter
implements View.OnClickListener {
    public final List options;
    public final CallbackRouter listener;
    public final int selectedOption;

    public NotificationRuleAdapter(int n, CallbackRouter callbackRouter) {
        this.selectedOption = n;
        this.listener = callbackRouter;
        this.options = CollectionsKt.listOf(new Integer[]{0, 1, 2});
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        NotificationRuleHolder notificationRuleHolder = (NotificationRuleHolder)viewHolder;
        View view = notificationRuleHolder.itemView;
        // The option value is read from the list rather than taken as the position itself.
        int n3 = (Integer)this.options.get(n);
        // 0 is View.VISIBLE and 8 is View.GONE, so only the selected rule's icon takes up space.
        AlbumEventManager albumEventManager = notificationRuleHolder.binding;
        ((ImageView)albumEventManager.iconView).setVisibility(n3 == this.selectedOption ? 0 : 8);
        TextView textView = (TextView)albumEventManager.messageView;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String string;
        // Values outside 0 to 2 get an empty message. Each of the three resource strings is
        // checked for null.
        if (n3 != 0) {
            if (n3 != 1) {
                if (n3 != 2) {
                    string = "";
                } else {
                    string = context.getString(R.string.lib_passcode_lock_sheet_notification_rule_message_replace);
                    Intrinsics.checkNotNull(string);
                }
            } else {
                string = context.getString(R.string.lib_passcode_lock_sheet_notification_rule_message_hide);
                Intrinsics.checkNotNull(string);
            }
        } else {
            string = context.getString(R.string.lib_passcode_lock_sheet_notification_rule_message_none);
            Intrinsics.checkNotNull(string);
        }
        textView.setText(string);
        // Tagging the row with its holder lets the single shared listener find the position
        // clicked, with no listener object per row.
        view.setTag(R.id.holder, notificationRuleHolder);
        view.setOnClickListener(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // The row is inflated without attaching it to the parent, as RecyclerView requires. It is
        // bound twice: once to obtain the root and once to keep a binding on the holder.
        ConstraintLayout layout = (ConstraintLayout) AlbumEventManager.bind(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.sheet_item_notification_rule, viewGroup, false)).root;
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        NotificationRuleHolder notificationRuleHolder = new NotificationRuleHolder(layout);
        notificationRuleHolder.binding = AlbumEventManager.bind(layout);
        return notificationRuleHolder;
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            Object tag = view.getTag(R.id.holder);
            RecyclerView.ViewHolder viewHolder = tag instanceof RecyclerView.ViewHolder ? (RecyclerView.ViewHolder)tag : null;
            if (viewHolder != null) {
                // The position is -1 (NO_POSITION) while the item is being removed or not yet laid
                // out, so such clicks are ignored.
                int position = viewHolder.getBindingAdapterPosition();
                if (position >= 0) {
                    int n = (Integer)this.options.get(position);
                    this.listener.invoke(n);
                }
            }
        }
    }
}
