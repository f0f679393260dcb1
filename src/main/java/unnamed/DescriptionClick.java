package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velveza.aifoto.plus.photo.DescriptionActivity;
import com.velveza.aifoto.plus.photo.beans.MediaInfo;
import com.velveza.aifoto.plus.photo.beans.MediaInfoExtKt;

/**
 * The info panel's description row (kind 1: the gallery page): opens DescriptionActivity with the
 * media's id and its current description ("media_id", "media_desc"), as InformationActivity does.
 */
public final class DescriptionClick implements View.OnClickListener {
    public final Fragment fragment;
    public final String mediaId;
    public final MediaInfo info;
    public final int kind;

    public DescriptionClick(Fragment fragment, String mediaId, MediaInfo info, int kind) {
        this.fragment = fragment;
        this.mediaId = mediaId;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), DescriptionActivity.class);
        intent.putExtra("media_id", this.mediaId);
        intent.putExtra("media_desc", MediaInfoExtKt.getDecodedDescription(this.info));
        this.fragment.startActivity(intent);
    }
}
