package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.appbar.AppBarLayout;
import com.velveza.aifoto.plus.photo.TagActivity;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;

/**
 * Base of the pages of GalleryActivity's pager: each page shows the item at its position in
 * GalleryMediaStore.items, the position being handed over by GalleryPagerAdapter as the
 * "position" argument.
 */
public abstract class BaseDetailFragment extends BaseFragment {

    public static Bundle positionArguments(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        return bundle;
    }

    public final int getPosition() {
        Bundle arguments = getArguments();
        return arguments == null ? 0 : arguments.getInt("position", 0);
    }

    public final NasMedia getMedia() {
        return (NasMedia) GalleryMediaStore.items.get(getPosition());
    }

    /** The name FullScreenFragment uses for getMedia. */
    public final NasMedia getCurrentMedia() {
        return getMedia();
    }

    public abstract AppBarLayout getAppBarLayout();

    /** Opens the tag editor for the item of this page. */
    public final void openTagEditor() {
        ArrayList<String> mediaIds = new ArrayList<>();
        mediaIds.add(getMedia().getMediaId());
        Intent intent = new Intent(requireContext(), TagActivity.class);
        intent.putStringArrayListExtra("media_id", mediaIds);
        startActivity(intent);
    }
}
