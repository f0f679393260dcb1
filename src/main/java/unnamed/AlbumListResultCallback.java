/*
 * Decides what the albums tab does when the full album list returns. On RESULT_OK it recreates the
 * host activity; otherwise it reloads only when the repository has lost one of its lists.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

/**
 * Return from the full album list (kind 5, target: the albums tab). That screen answers
 * RESULT_OK only when the app language was changed while it was open, so the hosting screen is
 * recreated in the new language; otherwise the tab reloads only if its lists were cleared.
 */
public final class AlbumListResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final AlbumListFragment fragment;

    public AlbumListResultCallback(int kind, AlbumListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            FragmentActivity activity = this.fragment.getActivity();
            // getActivity is null once the fragment is detached, and then nothing is recreated.
            if (activity != null) {
                activity.recreate();
            }
            return;
        }
        // Either list being null triggers a full reload, so a cleared shared list alone is enough.
        // When both lists are present, nothing is requested.
        if (AlbumRepository.getInstance().generalAlbums == null || AlbumRepository.getInstance().sharedAlbums == null) {
            this.fragment.loadAlbums();
        }
    }
}
