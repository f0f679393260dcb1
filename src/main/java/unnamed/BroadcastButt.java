/*
 * Turns a click on an info panel button into one of two navigations: MediaLocation.open with the
 * fragment's activity and the MediaInfo, or TagActivity for this media id. Which one runs is fixed
 * at construction by kind and by whether a MediaInfo was given.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velveza.aifoto.plus.photo.TagActivity;

import java.util.ArrayList;

/**
 * The info panel's buttons (kind chosen by the constructor): 5, the tags row, opens TagActivity
 * for the media (a one-item "media_id" list, as InformationActivity does); 4, the map card's
 * button, opens the place the media was taken (its EXIF latitude/longitude) in a maps app.
 */
public final class BroadcastButt implements View.OnClickListener {
    public final Fragment fragment;
    public final String mediaId;
    public final com.velveza.aifoto.plus.photo.beans.MediaInfo info;
    public final int kind;

    public BroadcastButt(Fragment fragment, String mediaId, int kind) {
        this.fragment = fragment;
        this.mediaId = mediaId;
        this.info = null;
        this.kind = kind;
    }

    public BroadcastButt(Fragment fragment, com.velveza.aifoto.plus.photo.beans.MediaInfo info, int kind) {
        this.fragment = fragment;
        // The id comes from the info, so both constructors leave mediaId set; a null info throws
        // NullPointerException here.
        this.mediaId = info.getId();
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 4 built through the id-only constructor has no info, so it falls through to
        // TagActivity like every other kind.
        if (this.kind == 4 && this.info != null) {
            MediaLocation.open(this.fragment.getActivity(), this.info);
            return;
        }
        Intent intent = new Intent(view.getContext(), TagActivity.class);
        ArrayList<String> ids = new ArrayList<>();
        ids.add(this.mediaId);
        intent.putStringArrayListExtra("media_id", ids);
        this.fragment.startActivity(intent);
    }
}
