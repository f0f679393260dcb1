/*
 * Inflates and binds the duplicate finder screen in one step. inflate creates the layout without a
 * parent, finds each required view in a fixed order and stops at the first missing one. The
 * binding then exposes each view with its own type, and the root view is returned unattached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velveza.aifoto.plus.R;

/**
 * View binding of activity_duplicate, the duplicate finder: the normal and the selection toolbar,
 * the pull-to-refresh list, the select-all bar and the empty view.
 */
public final class ActivityDuplicateBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final Toolbar selectionToolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final ConstraintLayout selectLayout;
    public final AppCompatCheckBox selectAllCheckBox;
    public final LinearLayout emptyLayout;

    public ActivityDuplicateBinding(ConstraintLayout root, Toolbar toolbar, Toolbar selectionToolbar, SwipeRefreshLayout swipeRefresh,
                                    RecyclerView recyclerView, ConstraintLayout selectLayout, AppCompatCheckBox selectAllCheckBox,
                                    LinearLayout emptyLayout) {
        this.root = root;
        this.toolbar = toolbar;
        this.selectionToolbar = selectionToolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.selectLayout = selectLayout;
        this.selectAllCheckBox = selectAllCheckBox;
        this.emptyLayout = emptyLayout;
    }

    /**
     * Every view is required; a missing one throws, naming the first id not found.
     */
    public static ActivityDuplicateBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, detached, so its
        // root layout attributes get no parent's layout params.
        View view = inflater.inflate(R.layout.activity_duplicate, null, false);
        // The order of the ids fixes the index each view is read from below, 0 the toolbar through
        // 6 the empty layout, so the ids and the casts must change together.
        int[] ids = {R.id.toolbar, R.id.duplicate_selection_toolbar, R.id.duplicate_swipe_refresh, R.id.duplicate_recycler_view,
                R.id.duplicate_select_layout, R.id.duplicate_select_all_checkbox, R.id.empty_layout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            // Example: if only duplicate_swipe_refresh is missing, views 0 and 1 are found and
            // index 2 throws with that id; later ids are never looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast follows the index order above; a view of another class under the right id
        // throws ClassCastException here.
        return new ActivityDuplicateBinding((ConstraintLayout) view, (Toolbar) views[0], (Toolbar) views[1], (SwipeRefreshLayout) views[2],
                (RecyclerView) views[3], (ConstraintLayout) views[4], (AppCompatCheckBox) views[5], (LinearLayout) views[6]);
    }
}
