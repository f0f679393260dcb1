/*
 * create inflates the item layout without attaching it to the parent. bind shows the check box
 * only in the adapter's selection mode and loads NasMedia thumbnails through Glide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

/** Draws FolderDetailAdapter's media cells: thumbnail, and a check box in selection mode. */
public final class MediaViewBinder {
    public final FolderDetailAdapter adapter;
    public final int kind;

    public MediaViewBinder(FolderDetailAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    public final View create(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
    }

    public final void bind(View view, BaseItem item) {
        CheckBox checkBox = view.findViewById(R.id.item_media_checkbox);
        checkBox.setVisibility(this.adapter.selectionMode ? View.VISIBLE : View.GONE);
        // The checked state is set even while the box is hidden, so turning selection mode on
        // shows each item's current state.
        checkBox.setChecked(item.isSelected());
        ImageView image = view.findViewById(R.id.item_media_image);
        if (item instanceof NasMedia) {
            // Glide gets the application context, so the request is not tied to an activity's
            // lifecycle; items that are not NasMedia load nothing.
            Glide.with(view.getContext().getApplicationContext()).load(new FileLoadState((NasMedia) item, 256)).centerCrop().into(image);
        }
    }
}
