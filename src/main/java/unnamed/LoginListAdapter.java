/*
 * RecyclerView adapter for saved login entries, with an optional add row at the end. getItemCount,
 * getItemViewType and onCreateViewHolder agree that view type 0 is the add row at index
 * entities.size() and uses AddViewHolder, and that other positions are entries using
 * ItemViewHolder2. Binding fills an entry and builds its avatar URL from the stored addresses and
 * port. getSelectedEntities collects the entries marked selected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velveza.libraryasustorlogin.login.database.LoginInfo;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;
import java.util.Iterator;

import com.bumptech.glide.load.model.GlideUrl;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestBuilder;

public final class LoginListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    public LoginInfoCallback actionListener;

    /**
     * May be null. Counting and binding then treat it as empty, and getSelectedEntities returns
     * null.
     */
    public ArrayList entities;

    /**
     * Adds one row after the entities, and that row is counted even when entities is null.
     */
    public boolean hasFooter;
    /**
     * While true, the wake button is hidden on every entry row.
     */
    public boolean isSelecting;
    public MultiCallbackAdapter itemClickListener;
    public SelectionListener2 selectionListener;

    @Override // androidx.recyclerview.widget.g
    public final int getItemCount() {
        // Example: three entities plus the footer give 4 rows, entries at 0-2 and the add row at
        // 3. A null list plus the footer gives 1.
        if (this.hasFooter) {
            if (this.entities != null) {
                return this.entities.size() + 1;
            }
            return 1;
        }
        if (this.entities != null) {
            return this.entities.size();
        }
        return 0;
    }

    // The footer row (view type 0) follows the last entity.
    @Override // androidx.recyclerview.widget.g
    public final int getItemViewType(int position) {
        // When entities is null this returns 1 for every position, even for the row that hasFooter
        // adds.
        return (this.entities == null || position != this.entities.size() || !this.hasFooter) ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.g
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, final int position) {
        NasLoginInfoEntity loginInfo;
        // Avatar URL. It stays empty when there is no address list or no usable address, and the
        // default avatar is shown instead.
        String encl = "";
        // Any holder other than ItemViewHolder2 is treated as the add row and only gets its click
        // listener.
        if (!(holder instanceof ItemViewHolder2)) {
            AddViewHolder addViewHolder = (AddViewHolder) holder;
            View view = addViewHolder.itemView;
            LoginListAdapter adapter = addViewHolder.adapter;
            view.setOnClickListener(new ClickListener(1, adapter));
            return;
        }
        final ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) holder;
        final ImageView avatarView = itemViewHolder2.avatarView;
        final View wakeView = itemViewHolder2.wakeView;
        final TextView descriptionView = itemViewHolder2.descriptionView;
        final ImageView maskView = itemViewHolder2.selectedMask;
        final View itemView = itemViewHolder2.itemView;
        final LoginListAdapter loginListAdapter = itemViewHolder2.adapter;
        ArrayList entities = loginListAdapter.entities;
        if (entities != null) {
            loginInfo = (NasLoginInfoEntity) entities.get(position);
        } else {
            loginInfo = null;
        }

        // With no entity, the row's views are left as they were.
        if (loginInfo != null) {
            TextView nameView = itemViewHolder2.nameView;
            String serverName = loginInfo.getServerName();
            nameView.setText(serverName == null ? "" : serverName);
            String description = loginInfo.getDescription();
            // A missing or empty description falls back to the account name.
            if (description != null && description.length() != 0) {
                descriptionView.setText(description);
            } else {
                descriptionView.setText(loginInfo.getAccount());
            }
            String portHttp = loginInfo.getPortHttp();
            // The port is portHttp if it is non-empty, else port, else 8000. For example, an empty
            // portHttp and a port of 9000 give 9000.
            if (portHttp != null && portHttp.length() != 0) {
                portHttp = loginInfo.getPortHttp();
            } else {
                portHttp = loginInfo.getPort();
            }
            if (portHttp == null || portHttp.length() == 0) {
                portHttp = "8000";
            }
            if (loginInfo.getIpArray() != null) {
                String[] ips = IpUtils.split(loginInfo.getIpArray());
                Intrinsics.checkNotNull(ips);
                if (ips.length == 0) {
                    encl = "http://" + (HostUtils.isIpv6Literal(loginInfo.getHost()) ? RoomBuilderFactory.surround("[", loginInfo.getHost(), "]") : loginInfo.getHost()) + ":" + portHttp + "/portal/resources/images/login/logo.jpg";
                } else {
                    // Use the first stored address that is not the unspecified one.
                    Iterator iterator = LongEquality.iteratorOf(ips);
                    while (iterator.hasNext()) {
                        String next = (String) iterator.next();
                        if (!Intrinsics.areEqual(next, "0.0.0.0")) {
                            encl = "http://" + next + ":" + portHttp + "/portal/resources/images/login/logo.jpg";
                            break;
                        }
                    }
                }
            }

            if (loginInfo.isSelect()) {
                // 0 is View.VISIBLE and 8 is View.GONE. A selected entry shows a circle-cropped
                // mask drawable.
                maskView.setVisibility(0);
                ((RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(Integer.valueOf(R.drawable.bg_login_picker_mask)).circleCrop()).into(maskView);
            } else {
                maskView.setVisibility(8);
            }
            // Shown only outside selection mode, and only when enableWow or enableWol is exactly
            // the string true.
            wakeView.setVisibility((!loginListAdapter.isSelecting && (Intrinsics.areEqual(loginInfo.getEnableWow(), "true") || Intrinsics.areEqual(loginInfo.getEnableWol(), "true"))) ? 0 : 8);
            if (encl.length() > 0) {
                // The default avatar serves as both placeholder and error image. The loaded image
                // is circle-cropped, then CenterCropOptions.DEFAULT is applied.
                RequestBuilder options = com.bumptech.glide.Glide.with(itemView.getContext()).load(new GlideUrl(encl));
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) options.placeholder(R.drawable.ic_avatar_velveza)).error(R.drawable.ic_avatar_velveza)).circleCrop().apply(CenterCropOptions.DEFAULT)).into(avatarView);
            } else {
                avatarView.setImageResource(R.drawable.ic_avatar_velveza);
            }
            // The listeners are replaced on every bind: kind 0 goes on the row and kind 1 on the
            // wake button, with a separate long-click listener.
            itemView.setOnClickListener(new LoginListClickListener(loginListAdapter, itemViewHolder2, 0));
            itemView.setOnLongClickListener(new LoginItemLongClickListener(loginListAdapter, itemViewHolder2));
            wakeView.setOnClickListener(new LoginListClickListener(loginListAdapter, itemViewHolder2, 1));
        }
    }

    @Override // androidx.recyclerview.widget.g
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Type 0 inflates the add-row layout; any other type inflates an entry row.
        if (i == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_manage, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new AddViewHolder(this, view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ItemViewHolder2(this, view);
    }

    /**
     * Returns null when entities is null. Otherwise it returns a new list, possibly empty, of the
     * entries whose isSelect is set, in list order.
     */
    public final ArrayList getSelectedEntities() {
        if (this.entities == null) {
            return null;
        }
        ArrayList selected = new ArrayList();
        ArrayList entities = this.entities;
        if (entities != null) {
            for (Object item : entities) {
                LoginInfo info = (NasLoginInfoEntity) item;
                if (info.isSelect()) {
                    selected.add(info);
                }
            }
        }
        return selected;
    }
}
