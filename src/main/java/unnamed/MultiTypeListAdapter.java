/*
 * Serves four row kinds from one RecyclerView adapter, chosen once by the type given to the
 * constructor rather than per position: backup-source folders (0), time zones (1), removable user
 * names (2) and user info rows (any other value). onCreateViewHolder inflates the matching layout
 * and looks its views up, and onBindViewHolder fills them from items cast to FolderInfo, TimeZone
 * or CharSequence, storing the holder as a view tag and attaching the shared click listener. All
 * rows of one adapter are thus the same kind, and items must hold that kind's elements.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public final class MultiTypeListAdapter extends RecyclerView.Adapter {

    /**
     * Null until setItems or getItems; getItemCount treats null as empty, but binding needs a
     * list.
     */
    public ArrayList items;
    /**
     * Cast to ClickListenerTask on every bind, so a listener of another type fails there.
     */
    public View.OnClickListener clickListener;
    /**
     * Fixed per adapter and used by every switch; the view-type argument RecyclerView passes is
     * not consulted.
     */
    public final int viewType;
    public AlbumSelectCallback selectedItem;

    /**
     * Leaves clickListener null; casting null succeeds, so rows bound before setClickListener get
     * a null click listener.
     */
    public MultiTypeListAdapter(int type, boolean flag) {
        this.viewType = type;
    }

    /** The rows' click listener (the screens that build the adapter with the two-argument constructor set it). */
    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /** The callback told which item was picked. */
    public final void setSelectedItem(AlbumSelectCallback callback) {
        this.selectedItem = callback;
    }

    /** Replaces the rows (the caller notifies the change). */
    public final void setItems(ArrayList items) {
        this.items = items;
    }

    /**
     * Installs a ClickListenerTask over this adapter, passing 21 for type 1 and 13 for every other
     * type.
     */
    public MultiTypeListAdapter(int i) {
        this.viewType = i;
        if (i != 1) {
            this.clickListener = new ClickListenerTask(13, this);
        } else {
            this.clickListener = new ClickListenerTask(21, this);
        }
    }

    /**
     * Every branch returns the list size, or 0 while items is null.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return items == null ? 0 : this.items.size();
            case 1:
                return items == null ? 0 : this.items.size();
            case 2:
                return items == null ? 0 : this.items.size();
            default:
                return items == null ? 0 : this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                FolderViewHolder fvh = (FolderViewHolder) holder;
                FolderInfo folder = (FolderInfo) items.get(position);
                fvh.nameView.setText(folder.getName());
                CheckBox cb = fvh.checkBox;
                cb.setChecked(folder.isSelected());
                boolean clickable = true;
                // Folders named by these two fixed strings, or flagged isUploadShare, are listed
                // but locked: the checkbox and the row are both disabled.
                if (folder.getName().equals("Home/MyPhoto") || folder.getName().equals("Photos") || folder.isUploadShare()) {
                    clickable = false;
                }
                cb.setEnabled(clickable);
                fvh.itemView.setEnabled(clickable);
                // 8 is View.GONE: the cover, info and path views of the shared layout are hidden
                // in this list.
                fvh.coverLayout.setVisibility(8);
                fvh.infoView.setVisibility(8);
                fvh.pathView.setVisibility(8);
                fvh.pathTitleView.setVisibility(8);
                // Tags are set on each bind so a recycled view carries this row's holder and
                // folder, not an earlier row's.
                fvh.itemView.setTag(R.id.holder, fvh);
                fvh.itemView.setTag(R.id.nasMediaFile, folder);
                fvh.itemView.setOnClickListener((ClickListenerTask) clickListener);
                break;
            case 1:
                TimeZoneViewHolder tzViewHolder = (TimeZoneViewHolder) holder;
                TimeZone tz = (TimeZone) items.get(position);
                // Short standard-time name in brackets, then the long name, both in the default
                // locale.
                String display = "(" + tz.getDisplayName(false, 0) + ") " + tz.getDisplayName();
                tzViewHolder.zoneName.setText(display);
                tzViewHolder.itemView.setTag(R.id.holder, tzViewHolder);
                tzViewHolder.itemView.setOnClickListener((ClickListenerTask) clickListener);
                break;
            case 2:
                UserChooserViewHolder usersViewHolder = (UserChooserViewHolder) holder;
                CharSequence name = (CharSequence) items.get(position);
                usersViewHolder.nameView.setText(name);
                // Only the remove icon takes clicks here; the row itself is not given a listener.
                usersViewHolder.removeView.setTag(R.id.holder, usersViewHolder);
                usersViewHolder.removeView.setOnClickListener((ClickListenerTask) clickListener);
                break;
            default:
                UserInfoViewHolder userViewHolder = (UserInfoViewHolder) holder;
                CharSequence userName = (CharSequence) items.get(position);
                userViewHolder.nameView.setText(userName);
                // Here the info layout, not the whole row, is tagged and clickable.
                userViewHolder.infoLayout.setTag(R.id.holder, userViewHolder);
                userViewHolder.infoLayout.setOnClickListener((ClickListenerTask) clickListener);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (viewType) {
            case 0:
                View view = Exceptions.inflate(parent, R.layout.item_backup_source, parent, false);
                FolderViewHolder folderViewHolder = new FolderViewHolder(view);
                // Views are looked up once per holder and kept, so binding does no findViewById.
                folderViewHolder.checkBox = (CheckBox) view.findViewById(R.id.checkBox_check_source);
                folderViewHolder.nameView = (TextView) view.findViewById(R.id.source_name);
                folderViewHolder.infoView = (TextView) view.findViewById(R.id.source_info);
                ImageView sourceImg = (ImageView) view.findViewById(R.id.source_cover);
                folderViewHolder.pathView = (TextView) view.findViewById(R.id.source_path);
                folderViewHolder.pathTitleView = (TextView) view.findViewById(R.id.source_path_title);
                folderViewHolder.coverLayout = (ConstraintLayout) view.findViewById(R.id.item_cover_content_layout);
                return folderViewHolder;
            case 1:
                View viewTime = Exceptions.inflate(parent, R.layout.item_time_zone, parent, false);
                TimeZoneViewHolder tzViewHolder = new TimeZoneViewHolder(viewTime);
                return tzViewHolder;
            case 2:
                View viewUser = Exceptions.inflate(parent, R.layout.item_user_chooser, parent, false);
                UserChooserViewHolder usersViewHolder = new UserChooserViewHolder(viewUser);
                usersViewHolder.nameView = (TextView) viewUser.findViewById(R.id.user_chooser_name);
                ImageView img = (ImageView) viewUser.findViewById(R.id.user_chooser_image);
                usersViewHolder.removeView = (ImageView) viewUser.findViewById(R.id.user_chooser_remove);
                ConstraintLayout layout = (ConstraintLayout) viewUser.findViewById(R.id.user_chooser_layout);
                return usersViewHolder;
            default:
                View viewUserInfo = Exceptions.inflate(parent, R.layout.item_user_info, parent, false);
                UserInfoViewHolder userViewHolder = new UserInfoViewHolder(viewUserInfo);
                ImageView userImg = (ImageView) viewUserInfo.findViewById(R.id.user_image);
                ImageView maskImg = (ImageView) viewUserInfo.findViewById(R.id.user_image_mask);
                userViewHolder.nameView = (TextView) viewUserInfo.findViewById(R.id.user_name);
                userViewHolder.infoLayout = (LinearLayout) viewUserInfo.findViewById(R.id.user_info_layout);
                return userViewHolder;
        }
    }

    /**
     * Creates and keeps an empty list on first call while items is null, so the returned list is
     * the adapter's own and additions to it are what the adapter binds.
     */
    public List getItems() {
        if (items == null) {
            items = new ArrayList();
        }
        return items;
    }
}
