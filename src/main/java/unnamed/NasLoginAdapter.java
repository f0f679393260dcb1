/*
 * Shows saved NAS login entries as RecyclerView rows with the server name, a description that
 * falls back to the account, and a logo that Glide loads from the server's first usable address.
 * Each row view carries its holder as a tag and sends clicks to this adapter. The adapter drops
 * clicks within two seconds of the last accepted one and passes the position and entry to
 * itemClickListener. items is a public field, and refresh redraws every row after it changes.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.receiver.ShareReceiverActivity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

public final class NasLoginAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public ItemClickListener itemClickListener;
    public ArrayList<NasLoginInfoEntity> items;
    public final ShareReceiverActivity activity;
    /**
     * Clock value of the last accepted click; starting at 0 lets the first click through once
     * elapsed realtime reaches 2000 ms.
     */
    public long lastClickTime;

    public NasLoginAdapter(ShareReceiverActivity activity){
        this.activity = activity;
        lastClickTime = 0;
    }

    /** Shows the entries of items again (after they were replaced). */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // A null list shows as empty rather than failing.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoginViewHolder loginViewHolder = (LoginViewHolder)holder;

        Context context = activity;

        // Cancels any Glide load still aimed at this recycled icon, so an image for the row's
        // previous entry cannot appear late.
        com.bumptech.glide.Glide.with(context.getApplicationContext()).clear(loginViewHolder.iconView);
        NasLoginInfoEntity nasLoginInfoEntity = items.get(position);
        // For a null entry the texts keep whatever the recycled row last showed; only the icon is
        // cleared.
        if (nasLoginInfoEntity != null) {
            loginViewHolder.serverNameView.setText(nasLoginInfoEntity.getServerName() != null ? nasLoginInfoEntity.getServerName() : "");
            if (nasLoginInfoEntity.getDescription() == null || nasLoginInfoEntity.getDescription().equalsIgnoreCase("")) {
                loginViewHolder.descriptionView.setText(nasLoginInfoEntity.getAccount());
            } else {
                loginViewHolder.descriptionView.setText(nasLoginInfoEntity.getDescription());
            }
            // Port order is portHttp if non-empty, else port, else 8000; e.g. portHttp "" and port
            // "5000" give 5000.
            String portHttp = nasLoginInfoEntity.getPortHttp() != null && !nasLoginInfoEntity.getPortHttp().equals("") ? nasLoginInfoEntity.getPortHttp() : nasLoginInfoEntity.getPort();
            if (portHttp == null || portHttp.equals("")) {
                portHttp = "8000";
            }
            // iconUrl stays empty when the entry has no IP array or every listed address is
            // 0.0.0.0.
            String iconUrl = "";
            if (nasLoginInfoEntity.getIpArray() != null) {
                String[] ipArray = IpUtils.split(nasLoginInfoEntity.getIpArray());
                if (ipArray.length > 0) {
                    int length = ipArray.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        String ip = ipArray[i];
                        if (!ip.equals("0.0.0.0")) {
                            iconUrl = "http://" + ip + ":" + portHttp + "/portal/resources/images/login/logo.jpg";
                            break;
                        }
                        i++;
                    }
                } else {
                    // Only an IP array that splits into no addresses falls back to the host name.
                    iconUrl = "http://" + nasLoginInfoEntity.getHost() + ":" + portHttp + "/portal/resources/images/login/logo.jpg";
                }
            }
            com.bumptech.glide.Glide.with(context.getApplicationContext()).load(iconUrl)
                    .placeholder(R.drawable.ic_avatar_velveza)
                    .error(R.drawable.ic_avatar_velveza)
                    .dontAnimate()
                    .into(loginViewHolder.iconView);
        }
        View view = loginViewHolder.itemView;
        // Lets the shared onClick find this row's holder and from it the position.
        view.setTag(R.id.holder, loginViewHolder);
        view.setOnClickListener(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Exceptions.inflate(parent, R.layout.item_login_list, parent, false);
        // The holder's constructor sets its itemView to view.
        LoginViewHolder loginViewHolder = new LoginViewHolder(view);
        loginViewHolder.iconView = view.findViewById(R.id.imageView_nas_icon);
        loginViewHolder.selectedView = view.findViewById(R.id.imageView_selected);
        loginViewHolder.wowIconView = view.findViewById(R.id.imageView_wow_icon);
        loginViewHolder.serverNameView = view.findViewById(R.id.textView_serverName);
        loginViewHolder.descriptionView = view.findViewById(R.id.textView_description);
        // Both icons start hidden, and nothing in this adapter shows them.
        loginViewHolder.selectedView.setVisibility(View.GONE);
        loginViewHolder.wowIconView.setVisibility(View.GONE);
        return loginViewHolder;
    }

    @Override
    public final void onClick(View v) {
        LoginViewHolder loginViewHolder;
        int position;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long lastClick = this.lastClickTime;
        // Ignore clicks within two seconds of the previous one
        if (elapsedRealtime - lastClick >= 2000) {
            // Only accepted clicks move lastClickTime, so the window counts from the last click
            // that got through, not from dropped ones.
            this.lastClickTime = SystemClock.elapsedRealtime();
            // A negative adapter position, as for a row not currently bound, or a missing listener
            // drops the click. Such a click still starts a new two-second window.
            if ((loginViewHolder = (LoginViewHolder) v.getTag(R.id.holder)) != null && (position = loginViewHolder.getAdapterPosition()) >= 0 && this.itemClickListener != null) {
                this.itemClickListener.onItemClick(position, this.items.get(position));
            }
        }
    }
}
