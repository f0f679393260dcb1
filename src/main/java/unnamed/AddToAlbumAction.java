/*
 * Starts the album picker with the chosen photo ids, using whichever host the action was built
 * with. Each constructor sets only one of fragmentHost and activity, and onClick prefers the
 * fragment's activity when a fragment is present.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.velveza.aifoto.plus.album.AddToAlbumActivity;

import java.util.ArrayList;

/**
 * The "add to album" toolbar action of the photo grids: opens the album picker
 * (AddToAlbumActivity) with the ids of the chosen photos (extra "media_id").
 */
public final class AddToAlbumAction implements Clickable {
    public PhotoFragment fragmentHost;
    public AppCompatActivity activity;
    public final ArrayList mediaIds;

    /** An action hosted by a photo grid fragment. */
    public AddToAlbumAction(PhotoFragment fragmentHost, ArrayList mediaIds) {
        this.fragmentHost = fragmentHost;
        this.mediaIds = mediaIds;
    }

    /** An action hosted by an activity (folder detail, search). */
    public AddToAlbumAction(AppCompatActivity activity, ArrayList mediaIds) {
        this.activity = activity;
        this.mediaIds = mediaIds;
    }

    @Override
    public final void onClick() {
        Context context = null;
        PhotoFragment host = this.fragmentHost;
        if (host != null) {
            // getActivity returns null once the fragment is detached, so the context can still be
            // missing here even though a host was given.
            context = host.getActivity();
        } else {
            context = this.activity;
        }
        // A fragment no longer attached to its activity opens nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AddToAlbumActivity.class);
        // The list object itself goes into the intent, and the picker reads it back under
        // media_id.
        intent.putStringArrayListExtra("media_id", this.mediaIds);
        context.startActivity(intent);
    }
}
