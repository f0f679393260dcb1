/*
 * Click listener that hands one media item's id and description text to the description editor
 * screen. All four values are fixed at construction. onClick casts the fragment to
 * BaseDetailFragment, so it must be one. The item is cleared from that fragment's view model
 * before the editor starts.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velveza.aifoto.plus.photo.DescriptionActivity;
import com.velveza.aifoto.plus.photo.beans.MediaInfo;
import com.velveza.aifoto.plus.photo.beans.MediaInfoExtKt;

/**
 * The info panel's description row (kind 1: the gallery page): opens DescriptionActivity with the
 * media's id and its current description ("media_id", "media_desc"), as InformationActivity does;
 * the page's kept information of the media is dropped, so that it is read again from the NAS.
 */
public final class DescriptionClick implements View.OnClickListener {
    public final Fragment fragment;
    public final String mediaId;
    public final MediaInfo info;
    /**
     * kind is stored, but onClick does not branch on it.
     */
    public final int kind;

    public DescriptionClick(Fragment fragment, String mediaId, MediaInfo info, int kind) {
        this.fragment = fragment;
        this.mediaId = mediaId;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The page shows the saved description on its return (BaseDetailFragment.onStartLoading).
        ((BaseDetailFragment) this.fragment).getDetailViewModel().clearMediaInfo(this.mediaId);
        // The intent is built from the clicked view's context but started through the fragment, so
        // the editor opens over the fragment's activity.
        Intent intent = new Intent(view.getContext(), DescriptionActivity.class);
        intent.putExtra("media_id", this.mediaId);
        // The extra carries whatever getDecodedDescription returns for the MediaInfo given at
        // construction, not a value read again at click time.
        intent.putExtra("media_desc", MediaInfoExtKt.getDecodedDescription(this.info));
        this.fragment.startActivity(intent);
    }
}
