/*
 * Holds the views of the people grid layout as public final fields, so fragment code reaches them
 * without repeated lookups. The constructor stores each reference in the order given, with no
 * checks, so a null argument leaves that field null. root is the layout's top ConstraintLayout.
 * The bottom bar is its own ConstraintLayout, and bottomBarAction is the TextView in it. The
 * object never changes after construction.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of fragment_face_group, the people grid: its selection-mode toolbar and bottom
 * bar, the pull-to-refresh grid and the loading spinner.
 */
public final class FragmentFaceGroupBinding {
    public final ConstraintLayout root;
    public final TextView bottomBarAction;
    public final ConstraintLayout bottomBarLayout;
    public final ProgressBar groupProgress;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public FragmentFaceGroupBinding(ConstraintLayout root, TextView bottomBarAction, ConstraintLayout bottomBarLayout, ProgressBar groupProgress,
                                    SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.bottomBarAction = bottomBarAction;
        this.bottomBarLayout = bottomBarLayout;
        this.groupProgress = groupProgress;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
