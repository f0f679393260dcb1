/*
 * Keeps the source selector screen's root and MaterialToolbar as given. getRoot hands back the
 * ConstraintLayout for setContentView, and any other child has to be reached through the root.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of activity_upload_source_selector: its toolbar (the folder browser is a fragment below
 * the bread crumbs).
 */
public final class ActivityUploadSourceSelectorBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;

    public ActivityUploadSourceSelectorBinding(ConstraintLayout root, MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    public final View getRoot() {
        return this.root;
    }
}
