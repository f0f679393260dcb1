/*
 * Shows NAS servers in one RecyclerView with up to two sections, saved logins (NasLoginInfoEntity)
 * and servers found by network service discovery (NsdServiceInfo), each led by a header row. With
 * n saved and m discovered entries, the positions are 0 header, 1..n saved, n+1 header and
 * n+2..n+1+m discovered; with no saved entries, the discovered header sits at 0. getItemCount,
 * getItemViewType, resolveSectionType and resolveSectionOffset each recompute this layout from the
 * two lists. onBindViewHolder uses the last two to find a row's list and index.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.net.nsd.NsdServiceInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velveza.libraryasustorautoscan.data.AutoScanInfo;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import com.bumptech.glide.load.model.GlideUrl;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;

public final class LoginListAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Saved entries are cast to NasLoginInfoEntity when bound; a null or empty list drops the
     * saved section and its header.
     */
    public ArrayList savedLogins;
    /**
     * Discovered entries are cast to NsdServiceInfo when bound; a null or empty list drops the
     * discovered section and its header.
     */
    public ArrayList discoveredServices;
    public LookupHolder listener;
    public MultiCallbackAdapter actionHandler;

    /**
     * Returns 1 for a saved row, 2 for a discovered row and 0 otherwise. With saved entries, 0 or
     * less gives 0, 1..n gives 1, and anything higher gives 2, even the header at n+1. Without
     * saved entries, 1..m gives 2 and everything else gives 0. Example with n=3 and m=2: position
     * 2 gives 1 and position 5 gives 2.
     */
    public static final int resolveSectionType(LoginListAdapter2 adapter, int position) {
        Collection savedLogins = adapter.savedLogins;
        Integer integer = null;
        if (savedLogins != null && !savedLogins.isEmpty()) {
            if (position <= 0) {
                return 0;
            }
            ArrayList savedList = adapter.savedLogins;
            if (savedList != null) {
                integer = savedList.size();
            }
            Intrinsics.checkNotNull(integer);
            if (position <= integer.intValue()) {
                return 1;
            }
        } else {
            Collection discoveredServices = adapter.discoveredServices;
            if (discoveredServices == null || discoveredServices.isEmpty() || position <= 0) {
                return 0;
            }
            ArrayList discoveredList = adapter.discoveredServices;
            if (discoveredList != null) {
                integer = discoveredList.size();
            }
            Intrinsics.checkNotNull(integer);
            if (position > integer.intValue()) {
                return 0;
            }
        }
        return 2;
    }

    // Offset to subtract from an adapter position to get the index into its backing list
    public static final int resolveSectionOffset(LoginListAdapter2 adapter, int position) {
        // Saved rows give 1, and rows after the saved section give n+2, so with n=3 position 2
        // maps to index 1 and position 6 to index 6-5=1. Without saved entries, positions 1..m
        // give 1. Positions 0 or less, and the discovered header at n+1, give 0.
        Collection savedLogins = adapter.savedLogins;
        if (savedLogins != null && !savedLogins.isEmpty()) {
            ArrayList savedList = adapter.savedLogins;
            int size;
            if (savedList != null) {
                size = savedList.size();
            } else {
                size = 0;
            }
            if (position <= 0) {
                return 0;
            }
            // Positions past the saved rows get n+2 only when discovered entries exist; n+1 is
            // their header, so it gets 0.
            if (position > size) {
                Collection discoveredServices = adapter.discoveredServices;
                if (discoveredServices != null && !discoveredServices.isEmpty() && position != size + 1) {
                    size += 2;
                    return size;
                }
                return 0;
            }
        } else {
            Collection discoveredServices = adapter.discoveredServices;
            if (discoveredServices == null || discoveredServices.isEmpty()) {
                return 0;
            }
            ArrayList discoveredList = adapter.discoveredServices;
            int count = discoveredList != null ? discoveredList.size() : 0;
            if (position <= 0 || position > count) {
                return 0;
            }
        }
        return 1;
    }

    @Override
    public final int getItemCount() {
        // Each non-empty list adds its size plus one header row: n=3 and m=2 give 4+3=7 rows, and
        // two empty lists give 0.
        Collection savedLogins = this.savedLogins;
        int discoveredCount = 0;
        ArrayList savedList;
        int savedCount;
        if (savedLogins != null && !savedLogins.isEmpty() && (savedList = this.savedLogins) != null) {
            savedCount = savedList.size() + 1;
        } else {
            savedCount = 0;
        }
        Collection discoveredServices = this.discoveredServices;
        if (discoveredServices != null && !discoveredServices.isEmpty()) {
            ArrayList discoveredList = this.discoveredServices;
            if (discoveredList != null) {
                discoveredCount = discoveredList.size() + 1;
            }
        }
        return savedCount + discoveredCount;
    }

    // View type 1 is a section header, 2 a server row
    @Override
    public final int getItemViewType(int position) {
        // With saved entries, the headers sit at 0 and n+1; without them, only position 0 is a
        // header, and only when discovered entries exist.
        Collection savedLogins = this.savedLogins;
        if (savedLogins != null && !savedLogins.isEmpty()) {
            if (position != 0) {
                ArrayList savedList = this.savedLogins;
                if (savedList == null || position != savedList.size() + 1) {
                    return 2;
                }
            }
        } else {
            Collection discoveredServices = this.discoveredServices;
            if (discoveredServices == null || discoveredServices.isEmpty() || position != 0) {
                return 2;
            }
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The header text is chosen by probing position+1. After the first header, that lands in
        // the saved rows and gives the saved label. After the header at n+1, or when there are no
        // saved entries, it is not a saved row and gives the local server label.
        if (holder instanceof SectionHeaderViewHolder) {
            SectionHeaderViewHolder header = (SectionHeaderViewHolder) holder;
            TextView titleView = header.titleView;
            if (resolveSectionType(header.adapter, position + 1) == 1) {
                titleView.setText(R.string.lib_velveza_login_label_saved);
                return;
            }
            titleView.setText(R.string.local_server);
            return;
        }
        if (holder instanceof ServerViewHolder) {
            RequestManager requestManager = com.bumptech.glide.Glide.with(holder.itemView.getContext());
            ServerViewHolder server = (ServerViewHolder) holder;
            TextView nameView = server.serverName;
            TextView descView = server.description;
            ImageView nasIconView = server.nasIcon;
            // Cancels any image load still aimed at this reused icon; the blanked texts stop old
            // values showing when no entry is found.
            requestManager.clear(nasIconView);
            String logoUrl = "";
            descView.setText("");
            nameView.setText("");
            ImageView wowIconView = server.wowIcon;
            View itemView = server.itemView;
            LoginListAdapter2 adapter = server.this$0;
            // Type 1 binds a saved entry; any other value, including 0, falls through to the
            // discovered branch.
            int type = resolveSectionType(adapter, position);
            int visible = 0;
            com.bumptech.glide.request.RequestOptions options = CenterCropOptions.DEFAULT;
            String port = null;
            if (type == 1) {
                ArrayList savedList = adapter.savedLogins;
                NasLoginInfoEntity entity;
                if (savedList != null) {
                    // The index is the position minus the section offset, so saved position 1 maps
                    // to index 0.
                    entity = (NasLoginInfoEntity) savedList.get(position - resolveSectionOffset(adapter, position));
                } else {
                    entity = null;
                }
                if (entity != null) {
                    String name = entity.getServerName();
                    nameView.setText(name == null ? "" : name);
                    String description = entity.getDescription();
                    // An empty or missing description falls back to the account name.
                    if (description != null && description.length() != 0) {
                        descView.setText(description);
                    } else {
                        descView.setText(entity.getAccount());
                    }
                    // The HTTP port takes precedence over the plain port, and 8000 is used when
                    // both are empty.
                    String portHttp = entity.getPortHttp();
                    String portNumber;
                    if (portHttp != null && portHttp.length() != 0) {
                        portNumber = entity.getPortHttp();
                    } else {
                        portNumber = entity.getPort();
                    }
                    if (portNumber == null || portNumber.length() == 0) {
                        portNumber = "8000";
                    }
                    ipLoop: {
                        if (entity.getIpArray() != null) {
                            String[] ips = IpUtils.splitIps(entity.getIpArray());
                            Intrinsics.checkNotNull(ips);
                            if (ips.length != 0) {
                                Iterator iterator = LongEquality.iteratorOf(ips);
                                String ip;
                                do {
                                    if (!iterator.hasNext()) {
                                        break ipLoop;
                                    }
                                    Object next = iterator.next();
                                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                    ip = (String) next;
                                } while (ip.equals("0.0.0.0"));
                                logoUrl = "http://" + ip + ":" + portNumber + "/portal/resources/images/login/logo.jpg";
                            } else {
                                logoUrl = "http://" + entity.getHost() + ":" + portNumber
                                        + "/portal/resources/images/login/logo.jpg";
                            }
                        }
                    }
                    // The server's logo.jpg is loaded circle-cropped, with the avatar drawable as
                    // placeholder and error image, and CenterCropOptions.DEFAULT is applied.
                    RequestBuilder request = com.bumptech.glide.Glide.with(itemView.getContext()).load(logoUrl);
                    int placeholder = R.drawable.ic_avatar_velveza;
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) request.placeholder(placeholder)).error(placeholder)).circleCrop()).apply(options)).into(nasIconView);
                }
                // Row clicks use listener mode 0 and wowIcon clicks use mode 1.
                itemView.setOnClickListener(new ServerClickListener(adapter, server, 0));
                wowIconView.setVisibility(0);
                wowIconView.setOnClickListener(new ServerClickListener(adapter, server, 1));
                // wowIcon stays visible (0) only when the entity's enableWol or enableWow is the
                // string "true"; otherwise it is set to gone (8), and a null entity also hides it.
                wowIconView.setVisibility(!Intrinsics.areEqual(entity != null ? entity.getEnableWol() : null, "true")
                        && !Intrinsics.areEqual(entity != null ? entity.getEnableWow() : port, "true") ? 8 : visible);
                return;
            }
            ArrayList discoveredList = adapter.discoveredServices;
            NsdServiceInfo info;
            if (discoveredList != null) {
                // Discovered rows use offset n+2 when saved entries exist, or 1 when they do not;
                // with n=3, position 5 maps to index 0.
                info = (NsdServiceInfo) discoveredList.get(position - resolveSectionOffset(adapter, position));
            } else {
                info = null;
            }
            if (info != null) {
                // The raw service name is shown first, then replaced by the AutoScanMapper result,
                // which also supplies the host shown as the description.
                nameView.setText(info.getServiceName());
                AutoScanInfo scanInfo = AutoScanMapper.map(info);
                nameView.setText(scanInfo != null ? scanInfo.getServiceName() : null);
                descView.setText(scanInfo != null ? scanInfo.getHost() : null);
                String serviceType = info.getServiceType();
                Intrinsics.checkNotNullExpressionValue(serviceType, "getServiceType(...)");
                // Service types containing _VELVEZA_INIT._tcp mark an uninitialized server: the
                // description gets the uninitialized label and its own color, and the row shows
                // the disabled avatar instead of a network logo.
                if (StringsKt.contains(serviceType, "_VELVEZA_INIT._tcp", false)) {
                    descView.append(" " + itemView.getContext().getString(R.string.uninitialized));
                    descView.setTextColor(itemView.getContext().getColor(ColorResourceIds.colorUninitializedNAS));
                } else {
                    descView.setTextColor(itemView.getContext().getColor(ColorResourceIds.colorLoginTextHint));
                }
                // An IPv6 host is passed to RoomBuilderFactory.wrap with square brackets, so it
                // can sit before the port colon in the URL.
                String host = HostUtils.isIpv6(scanInfo != null ? scanInfo.getHost() : null)
                        ? RoomBuilderFactory.wrap("[", scanInfo != null ? scanInfo.getHost() : null, "]")
                        : scanInfo != null ? scanInfo.getHost() : null;
                // An empty HTTP port falls back to the plain port. With no mapped info, host and
                // port stay null, and the URL text contains "null".
                if (Intrinsics.areEqual(scanInfo != null ? scanInfo.getHttpPort() : null, "")) {
                    port = scanInfo.getPort();
                } else if (scanInfo != null) {
                    port = scanInfo.getHttpPort();
                }
                String iconUrl = "http://" + host + ":" + port + "/portal/resources/images/login/logo.jpg";
                String serviceType1 = info.getServiceType();
                Intrinsics.checkNotNullExpressionValue(serviceType1, "getServiceType(...)");
                if (StringsKt.contains(serviceType1, "_VELVEZA_INIT._tcp", false)) {
                    RequestManager requestManager1 = com.bumptech.glide.Glide.with(itemView.getContext());
                    int ic_avatar_velveza_dis = R.drawable.ic_avatar_velveza_dis;
                    ((RequestBuilder) ((RequestBuilder) requestManager1.load(ic_avatar_velveza_dis).placeholder(ic_avatar_velveza_dis)).error(ic_avatar_velveza_dis)).into(nasIconView);
                } else {
                    // This branch wraps the URL in a GlideUrl, while the saved branch loads the
                    // plain string.
                    GlideUrl urlModel = new GlideUrl(iconUrl);
                    RequestBuilder request1 = com.bumptech.glide.Glide.with(itemView.getContext()).load(urlModel);
                    int ic_avatar_velveza = R.drawable.ic_avatar_velveza;
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) request1.placeholder(ic_avatar_velveza)).error(ic_avatar_velveza)).circleCrop()).apply(options)).into(nasIconView);
                }
            }
            // Discovered rows use listener mode 2 and never show wowIcon.
            itemView.setOnClickListener(new ServerClickListener(adapter, server, 2));
            wowIconView.setVisibility(8);
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 inflates the section header layout, and any other type gets a server row.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_login_list_section, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new SectionHeaderViewHolder(this, view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_login_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ServerViewHolder(this, view);
    }

    @Override
    public final void onViewRecycled(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Saved rows never set the description color, so without this reset a reused view could
        // keep the uninitialized color from a discovered row.
        if (holder instanceof ServerViewHolder) {
            int color = holder.itemView.getContext().getColor(ColorResourceIds.colorLoginTextHint);
            ((ServerViewHolder) holder).description.setTextColor(color);
        }
    }
}
