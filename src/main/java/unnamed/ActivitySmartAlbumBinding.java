/*
 * Holds only the root and toolbar the caller passes. getRoot hands the ConstraintLayout to
 * setContentView, and nothing here looks views up or checks them.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_smart_album: its toolbar (the album fragment is added into its container).
 */
public final class ActivitySmartAlbumBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;

    public ActivitySmartAlbumBinding(ConstraintLayout root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    public final View getRoot() {
        return this.root;
    }
}
