/*
 * Holds the face album screen's views: root and toolbar are passed in, while the bottom bar is
 * looked up from root by id.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velveza.aifoto.plus.R;

/**
 * View binding of activity_album_face: the root, its toolbar and the bottom bar that the people
 * fragment hides while it is in selection mode.
 */
public final class ActivityAlbumFaceBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final View bottomBar;

    public ActivityAlbumFaceBinding(ConstraintLayout root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
        // findViewById returns null when root has no bottom_layout view, and the field then stays
        // null.
        this.bottomBar = root.findViewById(R.id.bottom_layout);
    }
}
