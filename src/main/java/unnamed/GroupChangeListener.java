/*
 * Handles an album change for a target chosen by kind. Only kind 0 acts, and it treats the target
 * as a FaceDetailActivity.
 */
package unnamed;

import com.velveza.aifoto.plus.album.FaceDetailActivity;

/**
 * Album change listener of the people detail screen (kind 0, FaceDetailActivity), handed to its
 * photo grid (BackupTaskFragment.changeListener) and removed from AlbumEventManager when the screen
 * closes. A change to the group's photos marks the screen as changed (the people list reloads on
 * return) and fetches the group's cover again.
 */
public final class GroupChangeListener {

    public final Object target;

    public final int kind;

    public GroupChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onChanged() {
        if (this.kind == 0) {
            // Kind 0 must be built with a FaceDetailActivity, or this cast throws
            // ClassCastException.
            FaceDetailActivity activity = (FaceDetailActivity) this.target;
            activity.hasChanged = true;
            // The cover is cleared only when a group is loaded; the reload runs either way.
            if (activity.faceGroup != null) {
                activity.faceGroup.setCover(null);
            }
            activity.loadFaceGroup();
        }
    }
}
