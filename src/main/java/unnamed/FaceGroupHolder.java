/*
 * Binds one people group into a recycled grid row made of plain view references. bind fills in the
 * name, count text, type badge and cover. setChecked and setMasked go with it, and the adapter
 * calls them for the selection check mark and for the veil over hidden groups.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.data.Cover;
import com.velveza.aifoto.plus.album.data.FaceGroupData;

/**
 * Grid row of one people group: its face cover, name (or the add-name hint) and photo count,
 * with a check mark in selection mode and a veil over hidden groups.
 */
public final class FaceGroupHolder extends RecyclerView.ViewHolder {
    public final FacePickerHeaderBinding binding;

    public FaceGroupHolder(FacePickerHeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public final void setChecked(boolean checked) {
        binding.imageCheckMask.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    public final void setMasked(boolean masked) {
        binding.imageVisualMask.setVisibility(masked ? View.VISIBLE : View.GONE);
    }

    public final void bind(FaceGroupData group) {
        Context context = itemView.getContext();
        String name = group.getGroupName();
        // A null or empty name shows the add-name hint instead.
        binding.albumName.setText(name != null && name.length() != 0 ? name : context.getString(R.string.album_title_hint_add_name));
        Integer count = group.getCount();
        // A missing count is treated as 0. For example, 0 shows no_items, 1 shows one_item, and 12
        // fills n_items with "12".
        int number = count != null ? count : 0;
        if (number == 0) {
            binding.albumNumber.setText(context.getString(R.string.no_items));
        } else if (number == 1) {
            binding.albumNumber.setText(context.getString(R.string.one_item));
        } else {
            binding.albumNumber.setText(context.getString(R.string.n_items, String.valueOf(number)));
        }
        binding.coverType.setImageResource(R.drawable.ic_album_face);
        Cover.FaceCover cover = group.getCover();
        if (cover != null) {
            // The cover and group reach Glide as one model object, so the loader registered for
            // FaceCoverModel fetches it; the application context keeps the request off the
            // activity's lifecycle.
            Glide.with(context.getApplicationContext()).load(new FaceCoverModel(cover, group))
                    .transform(new CenterCrop()).into(binding.cover);
        } else {
            // Without a cover the default picture is set, so a recycled row does not keep the
            // previous group's image.
            binding.cover.setImageResource(R.drawable.bg_album_default_cover);
        }
    }
}
