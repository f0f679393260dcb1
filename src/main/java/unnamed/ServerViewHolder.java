/*
 * Row holder for a server list owned by LoginListAdapter2. The constructor finds the two icons and
 * two text views once by id and keeps them, so they need no later lookup.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class ServerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final LoginListAdapter2 this$0;
    public final ImageView nasIcon;
    public final TextView serverName;
    public final TextView description;
    public final ImageView wowIcon;
    public ServerViewHolder(LoginListAdapter2 adapter, View view) {
        super(view);
        this.this$0 = adapter;
        // Each lookup is null-checked through Intrinsics before the cast, so a layout without any
        // one of these ids fails during construction with an exception naming findViewById(...).
        View nasIconView = view.findViewById(ViewIds2.imageView_nas_icon);
        Intrinsics.checkNotNullExpressionValue(nasIconView, "findViewById(...)");
        ImageView nasIcon = (ImageView) nasIconView;

        View wowIconView = view.findViewById(ViewIds2.imageView_wow_icon);
        Intrinsics.checkNotNullExpressionValue(wowIconView, "findViewById(...)");
        ImageView wowIcon = (ImageView) wowIconView;

        View serverName = view.findViewById(ViewIds2.textView_serverName);
        Intrinsics.checkNotNullExpressionValue(serverName, "findViewById(...)");
        TextView serverNameView = (TextView) serverName;

        View desc = view.findViewById(ViewIds2.textView_description);
        Intrinsics.checkNotNullExpressionValue(desc, "findViewById(...)");
        TextView descView = (TextView) desc;

        // The four fields are assigned only after every lookup has succeeded.
        this.nasIcon = nasIcon;
        this.wowIcon = wowIcon;
        this.serverName = serverNameView;
        this.description = descView;
    }
}
