/*
 * Binds each saved login to a row: name, description, logo and the selection and wake indicators.
 * selectMode and each login's selection flag decide which indicator shows, so changing them needs
 * refreshItems to redraw. Click handlers are set anew on every bind and read the adapter's
 * listener fields only when tapped, so listeners assigned later still receive clicks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velveza.libraryasustorlogin.R;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

/**
 * The saved servers of ServerManagerActivity (rows of item_login_list). A tap goes to
 * itemClickListener (edit the server, or toggle it in select mode); in select mode the selected
 * rows show the selection mask; outside it a server with wake-on-LAN/WAN shows the wake button,
 * which goes to selectAllListener. itemLongClickListener is kept for the screen; a long press does
 * nothing here.
 */
public final class ServerManagerAdapter extends RecyclerView.Adapter<LoginViewHolder> {
    /**
     * Null counts as an empty list; every element must be a login entity, as binding casts it.
     */
    public ArrayList items;
    public boolean selectMode;
    public ItemClickListener itemClickListener;
    public MultiCallbackAdapter itemLongClickListener;
    public LoginInfoCallback selectAllListener;

    /** Redraws every row, e.g. after the selection or select mode changed. */
    public final void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final LoginViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_list, parent, false);
        LoginViewHolder holder = new LoginViewHolder(view);
        holder.iconView = view.findViewById(R.id.imageView_nas_icon);
        holder.selectedView = view.findViewById(R.id.imageView_selected);
        holder.wowIconView = view.findViewById(R.id.imageView_wow_icon);
        holder.serverNameView = view.findViewById(R.id.textView_serverName);
        holder.descriptionView = view.findViewById(R.id.textView_description);
        return holder;
    }

    @Override
    public final void onBindViewHolder(LoginViewHolder holder, int position) {
        NasLoginInfoEntity entity = (NasLoginInfoEntity) this.items.get(position);
        String serverName = entity.getServerName();
        holder.serverNameView.setText(serverName != null ? serverName : "");
        String description = entity.getDescription();
        // An empty description falls back to the account name.
        holder.descriptionView.setText(description != null && description.length() != 0 ? description : entity.getAccount());

        // The NAS logo is read from its first usable address, as on the login screen.
        String port = entity.getPortHttp() != null && entity.getPortHttp().length() != 0 ? entity.getPortHttp() : entity.getPort();
        // Port comes from portHttp, else port, else 8000 when both are null or empty; e.g.
        // portHttp "" and port "8001" give 8001.
        if (port == null || port.length() == 0) {
            port = "8000";
        }
        String logoUrl = "";
        String[] ips = IpUtils.split(entity.getIpArray());
        for (String ip : ips) {
            if (!ip.equals("0.0.0.0")) {
                logoUrl = "http://" + ip + ":" + port + "/portal/resources/images/login/logo.jpg";
                break;
            }
        }
        if (logoUrl.length() == 0 && entity.getHost() != null) {
            logoUrl = "http://" + entity.getHost() + ":" + port + "/portal/resources/images/login/logo.jpg";
        }
        // The placeholder shows while loading and the same avatar replaces a failed load.
        Glide.with(holder.itemView.getContext()).load(logoUrl)
                .placeholder(R.drawable.ic_avatar_velveza)
                .error(R.drawable.ic_avatar_velveza)
                .into(holder.iconView);

        // The mask shows only in select mode and only for logins whose selection flag is set.
        holder.selectedView.setVisibility(this.selectMode && entity.isSelect() ? View.VISIBLE : View.GONE);
        // Comparing from the literal side means a null flag simply counts as off, as does any text
        // other than true.
        boolean canWake = "true".equals(entity.getEnableWow()) || "true".equals(entity.getEnableWol());
        // Hidden in select mode even for wakeable servers, so a tap there can't start a wake
        // request.
        holder.wowIconView.setVisibility(!this.selectMode && canWake ? View.VISIBLE : View.GONE);

        // Each bind replaces the previous handler, and the lambda holds this bind's entity, so a
        // recycled row reports the login it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onClick(v, entity);
            }
        });
        holder.wowIconView.setOnClickListener(v -> {
            if (this.selectAllListener != null) {
                this.selectAllListener.onLoginInfoLoaded(entity);
            }
        });
    }
}
