/*
 * Reloads the album list when the people screen returns with a change.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Return from the people screen (kind 6, target: the albums tab): RESULT_OK means groups were
 * named, merged, hidden or given new covers, so the albums are loaded again (the people album's
 * covers come from them).
 */
public final class FaceResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final AlbumListFragment fragment;

    public FaceResultCallback(int kind, AlbumListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Any other result, such as leaving with back, keeps the albums as they were loaded.
        if (result.getResultCode() == Activity.RESULT_OK) {
            this.fragment.loadAlbums();
        }
    }
}
