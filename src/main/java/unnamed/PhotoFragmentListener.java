/*
 * One listener object serves several callback interfaces for PhotoFragment. Which interface is
 * called decides the action, and kind matters only for activity results.
 */
package unnamed;

import android.app.Activity;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * PhotoFragment's listeners: kinds 0 and 2 the adapter's selection and section-selection changes
 * (the title shows the new count), 1 the pull-to-refresh (a full reload), 3 the file picker's
 * result (a full reload when files were chosen), 4 the return from the permission settings (the
 * file permission is asked again), 5 the selection toolbar's items (handed to the timeline).
 */
public final class PhotoFragmentListener implements ResultCallback2, SwipeRefreshLayout.OnRefreshListener,
        Toolbar.OnMenuItemClickListener, ActivityResultCallback<ActivityResult> {
    public final PhotoFragment fragment;
    public final int kind;

    public PhotoFragmentListener(PhotoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The passed value is ignored, and the title is recomputed from the fragment.
        this.fragment.updateTitle();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onRefresh() {
        this.fragment.resetData(true);
        // The spinner is hidden right away, rather than when the reload finishes.
        this.fragment.binding.photoRefreshLayout.setRefreshing(false);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.fragment.getViewModel().getFactory().onMenuItemClicked(item);
        // Returning true marks every item as handled.
        return true;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Kind 4 asks again regardless of the result code. Any other kind reloads only on
        // RESULT_OK, so a cancelled pick changes nothing.
        if (this.kind == 4) {
            this.fragment.requestFilePermission();
        } else if (result.getResultCode() == Activity.RESULT_OK) {
            this.fragment.resetData(true);
        }
    }
}
