/*
 * Each binder serves one row kind. create inflates that kind's layout, and bind fills an existing
 * view from an item. bind casts the item to FolderInfo for kind 0 and to TimeSpan otherwise, so
 * the item must match the binder's kind. The header check box reads the adapter's selectionMode at
 * bind time, so headers show a change of mode only when they are bound again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.TimeSpan;

/**
 * Draws FolderDetailAdapter's rows: kind 0 a sub-folder (cover, name, item count), kind 1 a section
 * header (title, with a check box in selection mode).
 */
public final class FolderViewBinder {
    public final FolderDetailAdapter adapter;
    public final int kind;

    public FolderViewBinder(FolderDetailAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    public final View create(ViewGroup parent) {
        // Any kind other than 0 gets the header layout.
        int layout = this.kind == 0 ? R.layout.item_folder_list : R.layout.item_timeline_span;
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    public final void bind(View view, BaseItem item) {
        if (this.kind == 0) {
            FolderInfo folder = (FolderInfo) item;
            ((TextView) view.findViewById(R.id.item_folder_list_name)).setText(folder.getName());
            ((TextView) view.findViewById(R.id.item_folder_list_count)).setText(String.valueOf(folder.getMediaNum()));
            ImageView cover = view.findViewById(R.id.item_folder_list_cover);
            // The AlbumCoverModel wraps the folder for Glide, and loading into the image view
            // replaces whatever load an earlier bind started for it.
            Glide.with(view.getContext().getApplicationContext()).load(new AlbumCoverModel(null, folder)).into(cover);
            return;
        }
        ((TextView) view.findViewById(R.id.item_span_title)).setText(((TimeSpan) item).getTitle());
        CheckBox checkBox = view.findViewById(R.id.item_media_checkbox);
        // The box is hidden outside selection mode, but its checked state is still set from the
        // item, so it is already right when selection mode shows it.
        checkBox.setVisibility(this.adapter.selectionMode ? View.VISIBLE : View.GONE);
        checkBox.setChecked(item.isSelected());
    }
}
